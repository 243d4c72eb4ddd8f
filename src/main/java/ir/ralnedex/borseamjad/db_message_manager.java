package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import com.sylavio.activity.StartActivity2;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extends B4AClass.ImplB4AClass for its BA and activity context. getActivityBA supplies the
 * context passed to the mycode, chatutils and utils_db helpers used throughout.
 */
public class db_message_manager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Name-to-method table shared by all instances. It is loaded from this class on the first
     * innerInitialize and handed to each later BA, so the lookup runs once.
     */
    private static HashMap<String,Method> htSubs;
    public Common __c = null;
    /**
     * _class_globals replaces this with a fresh, uninitialized SQL wrapper, and _initialize then
     * swaps in the caller's open connection. The methods that run statements test IsInitialized
     * first and return false, 0, -1, null or an empty string while it is still the placeholder.
     */
    public SQL _database = null;
    public StartActivity2 _startactivity2 = null;
    public ir.ralnedex.borseamjad.main _mainactivity = null;
    public ir.ralnedex.borseamjad.home _homeactivity = null;
    public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
    public ir.ralnedex.borseamjad.match_results _match_results = null;
    public ir.ralnedex.borseamjad.showmeeting _showmeetingactivity = null;
    public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
    public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
    public ir.ralnedex.borseamjad.service_manage_wc _service_manage_wc = null;
    public ir.ralnedex.borseamjad.calculator _calculatoractivity = null;
    public ir.ralnedex.borseamjad.web_app_1 _web_app_1 = null;
    public ir.ralnedex.borseamjad.mediaplayer _mediaplayeractivity = null;
    public ir.ralnedex.borseamjad.news _newsactivity = null;
    public ir.ralnedex.borseamjad.aboutus _aboutusactivity = null;
    public ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public ir.ralnedex.borseamjad.chart _chartactivity = null;
    public ir.ralnedex.borseamjad.chatroom _chatroomactivity = null;
    public ir.ralnedex.borseamjad.chatroomservice _chatroomservice = null;
    public ir.ralnedex.borseamjad.chatutils _chatutils = null;
    public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
    public ir.ralnedex.borseamjad.color_utils _color_utils = null;
    public ir.ralnedex.borseamjad.config_lvs _config_lvs = null;
    public ir.ralnedex.borseamjad.dateutils _dateutils = null;
    public ir.ralnedex.borseamjad.file_utils _file_utils = null;
    public ir.ralnedex.borseamjad.firebasemessaging _firebasemessaging = null;
    public ir.ralnedex.borseamjad.home_class _home_class = null;
    public ir.ralnedex.borseamjad.htmlshower_1 _htmlshower_1 = null;
    public ir.ralnedex.borseamjad.inapp_1 _inapp_1 = null;
    public ir.ralnedex.borseamjad.last_tahlil _last_tahlil = null;
    public ir.ralnedex.borseamjad.login_signup _login_signup = null;
    public ir.ralnedex.borseamjad.lvs _lvs = null;
    public ir.ralnedex.borseamjad.lvsservice _lvsservice = null;
    public ir.ralnedex.borseamjad.manage_watch_list_1 _manage_watch_list_1 = null;
    public ir.ralnedex.borseamjad.match _match = null;
    public ir.ralnedex.borseamjad.menu_calculator _menu_calculator = null;
    public ir.ralnedex.borseamjad.mip _mip = null;
    public ir.ralnedex.borseamjad.multipage_1 _multipage_1 = null;
    public ir.ralnedex.borseamjad.mwc _mwc = null;
    public ir.ralnedex.borseamjad.mycode _mycode = null;
    public ir.ralnedex.borseamjad.mycourses_instructor _mycourses_instructor = null;
    public ir.ralnedex.borseamjad.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public ir.ralnedex.borseamjad.otherfeatures _otherfeatures = null;
    public ir.ralnedex.borseamjad.page_2 _page_2 = null;
    public ir.ralnedex.borseamjad.page_info_1 _page_info_1 = null;
    public ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public ir.ralnedex.borseamjad.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
    public ir.ralnedex.borseamjad.service_manage_purchases _service_manage_purchases = null;
    public ir.ralnedex.borseamjad.service_manage_tutor _service_manage_tutor = null;
    public ir.ralnedex.borseamjad.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public ir.ralnedex.borseamjad.service_tse _service_tse = null;
    public ir.ralnedex.borseamjad.setting _settingactivity = null;
    public ir.ralnedex.borseamjad.showcontentpost _showcontentpost = null;
    public ir.ralnedex.borseamjad.starter _starter = null;
    public ir.ralnedex.borseamjad.subcategoriesorposts _subcategoriesorposts = null;
    public ir.ralnedex.borseamjad.timer_verifitioncode _timer_verifitioncode = null;
    public ir.ralnedex.borseamjad.utils_db _utils_db = null;
    public ir.ralnedex.borseamjad.utils_direction _utils_direction = null;
    public ir.ralnedex.borseamjad.utils_fileprovider _utils_fileprovider = null;
    public ir.ralnedex.borseamjad.utils_home_class _utils_home_class = null;
    public ir.ralnedex.borseamjad.utils_image _utils_image = null;
    public ir.ralnedex.borseamjad.utils_user _utils_user = null;
    public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
    public ir.ralnedex.borseamjad.website_shower _website_shower = null;
    public ir.ralnedex.borseamjad.wutils _wutils = null;
    public ir.ralnedex.borseamjad.dbutils _dbutils = null;
    public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;

    /**
     * Creates this instance's BA only once, so repeated calls keep the existing one. It then runs
     * _class_globals, through reflection in shell mode or as a raised event otherwise, and that
     * call resets _database.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.db_message_manager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.ralnedex.borseamjad.db_message_manager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

// Doubles single quotes so the text can be embedded in an SQL string literal.
private static String escapeSqlText(String _text) {
if (_text == null) {
return null;}
// For example it's becomes it''s, which SQLite reads back as it's inside a quoted literal.
return _text.replace("'", "''");
}

/**
 * Ids go into starter._idlist_msgs through mycode._adduniqueobject_tolist, so an id already
 * present is not added a second time. Each divider id matches the row the insert subs write: a new
 * message stored as 40 on a new day adds 39 then 40, while an archived one stored as 40 adds 40
 * then 41.
 */
public String  _addingtoidlist_msgs(long _msgid,boolean _ischangedday,boolean _isarchive) throws Exception{
if (_isarchive==__c.True) { 
ir.ralnedex.borseamjad.mycode._adduniqueobject_tolist(getActivityBA(),ir.ralnedex.borseamjad.starter._idlist_msgs,(Object)(_msgid));
// an archived message's time divider sits right after it
if (_ischangedday==__c.True) { 
ir.ralnedex.borseamjad.mycode._adduniqueobject_tolist(getActivityBA(),ir.ralnedex.borseamjad.starter._idlist_msgs,(Object)(_msgid+1));
 };
 }else {
// a new message's time divider sits right before it
if (_ischangedday==__c.True) { 
ir.ralnedex.borseamjad.mycode._adduniqueobject_tolist(getActivityBA(),ir.ralnedex.borseamjad.starter._idlist_msgs,(Object)(_msgid-1));
 };
ir.ralnedex.borseamjad.mycode._adduniqueobject_tolist(getActivityBA(),ir.ralnedex.borseamjad.starter._idlist_msgs,(Object)(_msgid));
 };
return "";
}
/**
 * Runs from innerInitialize before _initialize assigns the caller's SQL, so the placeholder it
 * creates is overwritten whenever the passed connection is open.
 */
public String  _class_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Starts the delete state machine at once. No step in it waits, so it runs to its end before the
 * wrapper is returned, and callers can Wait For its boolean result.
 */
public Common.ResumableSubWrapper _dalete_message(long _mid) throws Exception{
ResumableSub_Dalete_Message rsub = new ResumableSub_Dalete_Message(this,_mid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Keeps the arguments and locals as fields so they survive between resume calls of the state
 * machine.
 */
public static class ResumableSub_Dalete_Message extends BA.ResumableSub {
public ResumableSub_Dalete_Message(ir.ralnedex.borseamjad.db_message_manager parent,long _mid) {
this.parent = parent;
this._mid = _mid;
}
ir.ralnedex.borseamjad.db_message_manager parent;
long _mid;
/**
 * The result handed back in the final state. It stays false unless every statement in the try
 * block ran.
 */
boolean _is_transactionsuccessful = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// A closed database, or an id below 1, ends the sub with false before any transaction is opened,
// so EndTransaction is never reached without a matching BeginTransaction.
if (!parent._database.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, false);
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_mid<1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this, false);
return;

case 12:
this.state = 13;
// The caller's id goes through chatutils._twice so that it matches the id form the insert subs
// store. Delete and insert must share that conversion.
_mid = ir.ralnedex.borseamjad.chatutils._twice(parent.getActivityBA(),_mid);
_is_transactionsuccessful = false;
parent._database.BeginTransaction();
break;

case 13:
//try
this.state = 18;
// catchState names the state that runs when a statement throws. The outer catch jumps there and
// keeps the exception for LastException.
this.catchState = 17;
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
// Removes the row, then points every message that replied to it at the
// chatutils._msg_inreply_deleted marker, then removes its reply summary. After this the reply
// lookups in _getbasequery_getmessages no longer target the deleted id.
parent._database.ExecNonQuery("DELETE FROM tbl_Messages WHERE id = "+BA.NumberToString(_mid));
parent._database.ExecNonQuery("UPDATE tbl_Messages SET mid_inreply = "+Common.SmartStringFormatter("",(Object)(ir.ralnedex.borseamjad.chatutils._msg_inreply_deleted))+" WHERE mid_inreply = "+Common.SmartStringFormatter("",(Object)(_mid))+";");
parent._database.ExecNonQuery("DELETE FROM tbl_MsgsReplied WHERE id = "+BA.NumberToString(_mid));
parent._database.TransactionSuccessful();
// The shared id list changes only after all three statements have run without throwing, so a
// delete that fails leaves the list as it was.
parent._removingfromidlist_msgs(_mid);
_is_transactionsuccessful = true;
break;

case 17:
//catch
this.state = 18;
this.catchState = 0;
_is_transactionsuccessful = false;
ir.ralnedex.borseamjad.mycode._log_1(parent.getActivityBA(),Common.LastException(parent.getActivityBA()).getMessage());
break;

// Both the success path and the catch path reach this state, so the transaction opened in state 12
// is always ended. EndTransaction commits only if TransactionSuccessful ran.
case 18:
this.state = -1;
this.catchState = 0;
parent._database.EndTransaction();
Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
return;

default:
break;
}
}
} catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception leaves resume and reaches the
// caller.
if (catchState == 0) {
throw e;
}
this.state = catchState;
ba.setLastException(e);
}
}
}
}
/**
 * Same pattern as _dalete_message, but the argument is a user id and is used as given, without
 * chatutils._twice.
 */
public Common.ResumableSubWrapper  deleteUserAndAllHisMsgs(long _uid) throws Exception{
ResumableSub_DeletingUserAndAllHisMsgs rsub = new ResumableSub_DeletingUserAndAllHisMsgs(this,_uid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Keeps the user id, the cursor, the loop bounds and the current row's id as fields, so they
 * persist across resume calls.
 */
public static class ResumableSub_DeletingUserAndAllHisMsgs extends BA.ResumableSub {
public ResumableSub_DeletingUserAndAllHisMsgs(ir.ralnedex.borseamjad.db_message_manager parent,long _uid) {
this.parent = parent;
this._uid = _uid;
}
ir.ralnedex.borseamjad.db_message_manager parent;
long _uid;
int limit;
int step;
/**
 * Opened in state 12 and closed in state 28, which every path after the query passes through.
 */
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
boolean _is_transactionsuccessful = false;
int _i = 0;
long _mid = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (!parent._database.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, false);
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_uid<1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this, false);
return;

case 12:
this.state = 13;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The user's message ids are read before the transaction begins and before any delete, so the loop
// sees every message the user had.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._database.ExecQuery("SELECT id FROM tbl_Messages WHERE UserId = "+BA.NumberToString(_uid)));
_is_transactionsuccessful = false;
parent._database.BeginTransaction();
break;

case 13:
//try
this.state = 28;
this.catchState = 27;
this.state = 15;
break;

case 15:
this.state = 16;
this.catchState = 27;
break;

case 16:
//for each row of the cursor
this.state = 25;
step = 1;
// B4A For loop bounds: limit is the last row index. With no rows it is -1, and state 29 goes
// straight to the bulk deletes.
limit = (int) ((_cur.getRowCount()-1));
_i = (int) (0) ;
this.state = 29;
break;

case 18:
this.state = 19;
_cur.setPosition(_i);
// The stored id is used as read, since it is already in the form the insert subs wrote.
_mid = _cur.GetLong("id");
break;

case 19:
this.state = 24;
// Ids below 1 skip the reply update and the list removal, but those rows are still removed by the
// bulk delete in state 25.
if (_mid<1) { 
this.state = 21;
}
break;

case 21:
//skip invalid ids
this.state = 30;
break;

case 24:
this.state = 30;
// For each of the user's messages, replies to it are redirected to the deleted marker and its id
// leaves starter._idlist_msgs.
parent._database.ExecNonQuery("UPDATE tbl_Messages SET mid_inreply = "+Common.SmartStringFormatter("",(Object)(ir.ralnedex.borseamjad.chatutils._msg_inreply_deleted))+" WHERE mid_inreply = "+Common.SmartStringFormatter("",(Object)(_mid))+";");
parent._removingfromidlist_msgs(_mid);
break;

case 25:
this.state = 28;
// After the loop, the user's messages and reply summaries are removed in two bulk deletes inside
// the same transaction. The user's row in tbl_users is not touched.
parent._database.ExecNonQuery("DELETE FROM tbl_Messages WHERE UserId = "+BA.NumberToString(_uid));
parent._database.ExecNonQuery("DELETE FROM tbl_MsgsReplied WHERE UserId = "+BA.NumberToString(_uid));
parent._database.TransactionSuccessful();
_is_transactionsuccessful = true;
break;

case 27:
//catch
this.state = 28;
this.catchState = 0;
_is_transactionsuccessful = false;
ir.ralnedex.borseamjad.mycode._log_1(parent.getActivityBA(),Common.LastException(parent.getActivityBA()).getMessage());
break;

case 28:
this.state = -1;
this.catchState = 0;
parent._database.EndTransaction();
// Closed after EndTransaction on both the success path and the catch path.
_cur.Close();
Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
return;

case 29:
this.state = 25;
// Loop test for either direction of step. With step 1 it continues while _i is at most limit.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 18;
break;

case 30:
this.state = 29;
_i = ((int)(0 + _i + step)) ;
break;

default:
break;
}
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
this.state = catchState;
ba.setLastException(e);
}
}
}
}
/**
 * Counts incoming messages (isMe = 0) stored after _lid, passing _lid as a bound parameter. A
 * closed database or an _lid below 1 gives 0. For example, with incoming ids 5, 7 and 9 and _lid 6
 * the result is 2.
 */
public long  _getcount_notseennewmsgs(long _lid) throws Exception{
long _result = 0L;
if (_database.IsInitialized()!=__c.True) { 
if (true) return (long) (0);};
if (_lid<1) { 
if (true) return (long) (0);};
_result = ir.ralnedex.borseamjad.utils_db._getlong_single(getActivityBA(),_database,"SELECT COUNT( DISTINCT id ) AS item_count FROM tbl_Messages WHERE isMe = 0 AND id > ?",new String[]{BA.NumberToString(_lid)});
return _result;
}
/**
 * Returns 0 both when the database is closed and when tbl_Messages is empty.
 */
public long  getTotalMessageCount() throws Exception{
if (_database.IsInitialized()!=__c.True) { 
if (true) return (long) (0);};
return ir.ralnedex.borseamjad.utils_db._getlong_single(getActivityBA(),_database,"SELECT COUNT(*) FROM tbl_Messages",new String[0]);
}
/**
 * Unlike the other counters, this one returns -1 for a closed database, so a result of 0 means the
 * query ran and found no online user.
 */
public long  getOnlineUserCount() throws Exception{
long _countonline = 0L;
if (_database.IsInitialized()!=__c.True) { 
if (true) return (long) (-1);};
// The single result comes back as text and is parsed as a double before being narrowed to long.
_countonline = (long)(Double.parseDouble(_database.ExecQuerySingleResult("SELECT COUNT(*) FROM tbl_users WHERE isonline = 1")));
return _countonline;
}
/**
 * Reads the highest id from the first row of a descending query. If anything in that attempt
 * throws, the cursor is closed and the id of the row matching last_insert_rowid() is used instead.
 */
public long  getLastMessageId() throws Exception{
Object _id = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
if (_database.IsInitialized()!=__c.True) { 
if (true) return (long) (0);};
_id = new Object();
try {
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery("SELECT id FROM tbl_Messages ORDER BY id DESC"));
_cur.setPosition((int) (0));
_id = (Object)(_cur.GetLong("id"));
_cur.Close();
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
if (_cur != null && _cur.IsInitialized()) { 
_cur.Close();};
// fall back to the row inserted last
_id = (Object)(_database.ExecQuerySingleResult("SELECT id FROM tbl_Messages WHERE id = ( SELECT last_insert_rowid() )"));
 };
ir.ralnedex.borseamjad.mycode._log_1(getActivityBA(),BA.ObjectToString(_id));
// A null from the fallback, as when no row matches, is returned as 0.
return _id == null ? 0L : BA.ObjectToLongNumber(_id);
}
/**
 * The id goes into the query as given, without chatutils._twice, so callers pass the stored form.
 * A closed database gives null rather than a cursor.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper  getMessageById(long _mid) throws Exception{
if (_database.IsInitialized()!=__c.True) { 
if (true) return null;};
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery(_getbasequery_getmessages()+"where msg.id = "+BA.NumberToString(_mid)));
}
/**
 * Skips _lastid+1 rows in ascending id order and returns at most the next one, so the row chosen
 * depends on row position, not on id value. With _lastid 4 it skips five rows and returns the
 * sixth.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper  getMessageAfter(long _lastid) throws Exception{
if (_database.IsInitialized()!=__c.True) { 
if (true) return null;};
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery(_getbasequery_getmessages()+"ORDER BY msg.id ASC limit 1 offset "+BA.NumberToString(_lastid+1)));
}
/**
 * The inner query takes the _limit newest messages of the socket below _mid, and the outer query
 * puts them back in ascending order. With ids 1 to 10, _mid 8 and _limit 3, the inner query yields
 * 7, 6, 5 and the caller reads 5, 6, 7.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper  getMessagesOfSocketBefore(String _soketidto,long _mid,int _limit) throws Exception{
if (_database.IsInitialized()!=__c.True) { 
if (true) return null;};
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery("SELECT * FROM ("+_getbasequery_getmessages()+"where msg.SoketIdTo = '"+escapeSqlText(_soketidto)+"' and msg.id < "+BA.NumberToString(_mid)+" ORDER BY msg.id DESC limit "+BA.NumberToString(_limit)+") ORDER BY id ASC"));
}
/**
 * A closed database gives null rather than an empty cursor, so callers check before reading.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper  getUnsentMessages(String _soketidto) throws Exception{
String _filter = "";
if (_database.IsInitialized()!=__c.True) { 
if (true) return null;};
// an empty socket id selects unsent messages of all sockets
_filter = !_soketidto.equals("") ? " msg.SoketIdTo = '"+escapeSqlText(_soketidto)+"' and" : "";
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _database.ExecQuery(_getbasequery_getmessages()+"where"+_filter+" msg.Send = 0 GROUP BY msg.id ORDER BY msg.id ASC"));
}
/**
 * Marks the user offline through the timestamp-guarded update, so an _timegetstatusonline older
 * than the stored one leaves the row unchanged. User ids below 1 are ignored.
 */
public String  _setoffline_user(long _uid,long _timegetstatusonline) throws Exception{
if (_database.IsInitialized()!=__c.True) { 
if (true) return "";};
if (_uid<1) { 
if (true) return "";};
_database.ExecNonQuery(_getquery_update_isonline((int) (0),_timegetstatusonline,_uid));
return "";
}
/**
 * Only builds the statement. The LTimeMod guard is strict: with 100 stored, 90 or 100 change
 * nothing, while 120 writes the name and 120.
 */
public String  _getquery_update_aliasname(String _aliasname,long _ltimemod,long _uid) throws Exception{
String _query = "";
// only applies when the stored row is older
_query = "UPDATE tbl_users SET AliasName = '"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_aliasname)))+"', LTimeMod = "+Common.SmartStringFormatter("",(Object)(_ltimemod))+" WHERE id = "+Common.SmartStringFormatter("",(Object)(_uid))+" AND LTimeMod < "+Common.SmartStringFormatter("",(Object)(_ltimemod))+";";
return _query;
}
/**
 * Makes sure the user row exists and then applies the status, both in one transaction that is
 * ended whether or not a statement threw.
 */
public String  _insertuserstatus(long _uid,int _isonline,long _timegetstatusonline) throws Exception{
if (_database.IsInitialized()!=__c.True) { 
if (true) return "";};
if (_uid<1) { 
if (true) return "";};
_database.BeginTransaction();
try {
// For a new row, the insert already holds these values, so the guarded update that follows changes
// nothing. For an existing row, the insert is ignored and only a newer timestamp takes effect.
_database.ExecNonQuery("INSERT Or IGNORE INTO tbl_users (id, isonline, TimeGetStatusOnline) VALUES ("+Common.SmartStringFormatter("",(Object)(_uid))+", "+Common.SmartStringFormatter("",(Object)(_isonline))+", "+Common.SmartStringFormatter("",(Object)(_timegetstatusonline))+");");
_database.ExecNonQuery(_getquery_update_isonline(_isonline,_timegetstatusonline,_uid));
_database.TransactionSuccessful();
 } 
       catch (Exception e26) {
			 ba.setLastException(e26);
ir.ralnedex.borseamjad.mycode._log_1(getActivityBA(),Common.LastException(getActivityBA()).getMessage());
 };
_database.EndTransaction();
return "";
}
/**
 * innerInitialize must come first because it runs _class_globals, which would otherwise overwrite
 * the assigned connection. An unopened _sql is not stored; the placeholder stays, so every later
 * operation returns early.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _sql) throws Exception{
innerInitialize(_ba);
if (_sql.IsInitialized()!=__c.True) { 
if (true) return "";};
_database = _sql;
return "";
}
/**
 * Inserts a message loaded from history. The sub waits on _isneed_insertdividertime, so its
 * boolean result arrives later and callers Wait For it.
 */
public Common.ResumableSubWrapper  _insertinto_message_archive(ir.ralnedex.borseamjad.chatroom._smessage _m) throws Exception{
ResumableSub_INSERTINTO_Message_Archive rsub = new ResumableSub_INSERTINTO_Message_Archive(this,_m);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_INSERTINTO_Message_Archive extends BA.ResumableSub {
public ResumableSub_INSERTINTO_Message_Archive(ir.ralnedex.borseamjad.db_message_manager parent,ir.ralnedex.borseamjad.chatroom._smessage _m) {
this.parent = parent;
this._m = _m;
}
ir.ralnedex.borseamjad.db_message_manager parent;
ir.ralnedex.borseamjad.chatroom._smessage _m;
Common.ResumableSubWrapper _rs1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
/**
 * Filled from the divider decision map after the wait. _timedivider is the time written on the
 * divider row.
 */
boolean _ischangedday = false;
long _timedivider = 0L;
boolean _is_transactionsuccessful = false;
long _mid_timedivider = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (!parent._database.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, false);
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_m.id<1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this, false);
return;

case 12:
this.state = 13;
// Converted through chatutils._twice before the divider check. The comparison, the stored row, the
// divider id and the id list then all use the converted id.
_m.id = ir.ralnedex.borseamjad.chatutils._twice(parent.getActivityBA(),_m.id);
break;

case 13:
this.state = 16;
// mid_inreply values of -1 or below stay as they are. Larger ones get the same conversion as
// message ids, so the reply link matches the id the replied message was stored under.
if (_m.mid_inreply>-1) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_m.mid_inreply = ir.ralnedex.borseamjad.chatutils._twice(parent.getActivityBA(),_m.mid_inreply);
break;

case 16:
this.state = 17;
_rs1 = new Common.ResumableSubWrapper();
// false selects the Min(id) comparison in _isneed_insertdividertime.
_rs1 = parent._isneed_insertdividertime(false,_m.Time,_m.id);
// WaitFor hands control back to the caller here. The complete event later re-enters resume at
// state 37 with the decision map in result[0].
Common.WaitFor("complete", ba, this, _rs1);
this.state = 37;
return;

case 37:
this.state = 17;
// Every exit of _isneed_insertdividertime returns a map with both isNeed and Time, so both reads
// find their key.
_m1 = (anywheresoftware.b4a.objects.collections.Map) result[0];
_ischangedday = BA.ObjectToBoolean(_m1.Get((Object)("isNeed")));
_timedivider = BA.ObjectToLongNumber(_m1.Get((Object)("Time")));
_is_transactionsuccessful = false;
// The transaction begins only after the asynchronous check, so no transaction stays open while
// waiting.
parent._database.BeginTransaction();
break;

case 17:
//try
this.state = 36;
this.catchState = 35;
this.state = 19;
break;

case 19:
this.state = 20;
this.catchState = 35;
// INSERT OR IGNORE leaves any row already stored under this id untouched.
parent._database.ExecNonQuery(parent.getQueryInsertMessage(_m));
break;

case 20:
this.state = 23;
// A user row is created, and its name and online status refreshed, only when the message carries
// an alias.
if ((_m.AliasName).equals("") == false) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
parent._database.ExecNonQuery(parent.getQueryInsertUser(_m));
break;

case 23:
this.state = 26;
if (_ischangedday==true) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
_mid_timedivider = (long) (0);
// The divider takes the next id up, so it sorts right after the archived message. If that id is
// taken, INSERT OR IGNORE skips the row, but the id still goes into the id list.
_mid_timedivider = (long) ((_m.id+1));
parent._database.ExecNonQuery(parent._getqueryinsertmsg_timedivider(_m,_mid_timedivider,_timedivider));
break;

case 26:
this.state = 29;
if ((_m.AliasName).equals("") == false) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
parent._database.ExecNonQuery(parent._getquery_update_aliasname(_m.AliasName,_m.uLTimeMod,_m.UserId));
parent._database.ExecNonQuery(parent._getquery_update_isonline(_m.isonline,_m.TimeGetStatusOnline,_m.UserId));
break;

case 29:
this.state = 30;
// Runs even without an alias. It returns at once for user ids below 1.
parent._update_integerfieldofuser(_m.UserId,"LPermission",_m.uLPermission);
// Refreshes this message's reply summary only if tbl_MsgsReplied already holds a row with its id
// and an older LTimeMod. It never creates that row.
parent._database.ExecNonQuery(parent._getquery_update_shortcontent(ir.ralnedex.borseamjad.chatutils._flattentext(parent.getActivityBA(),_m.Content,(int) (75)),_m.mLTimeMod,_m.id));
break;

case 30:
this.state = 33;
// The reply summary and the replied user are written only when the reply is usable: it is not the
// _msg_inreply_notexisted or _msg_inreply_deleted marker, it has a user id other than -1, and it
// has non-empty preview text.
if (_m.mid_inreply!=ir.ralnedex.borseamjad.chatutils._msg_inreply_notexisted && _m.mid_inreply!=ir.ralnedex.borseamjad.chatutils._msg_inreply_deleted && _m.uid_inreply!=-1 && (_m.mc_inreply).equals("") == false) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
// Insert-or-ignore followed by guarded updates means the preview and the replied user's name end
// up with the newest LTimeMod among all messages that quote them.
parent._database.ExecNonQuery(parent._getquery_insert_msgreplied(_m));
parent._database.ExecNonQuery(parent._getquery_update_shortcontent(_m.mc_inreply,_m.mLTimeMod_ir,_m.mid_inreply));
parent._database.ExecNonQuery(parent._getqueryinsertuser_inreply(_m));
parent._database.ExecNonQuery(parent._getquery_update_aliasname(_m.aname_inreply,_m.uLTimeMod_ir,_m.uid_inreply));
break;

case 33:
this.state = 36;
// Starter state changes only on this path, after the statements succeeded and before
// EndTransaction commits in state 36.
parent._database.TransactionSuccessful();
parent._update_last_msg_id(_m.id);
// true puts the divider id after the message id in the list.
parent._addingtoidlist_msgs(_m.id,_ischangedday,true);
_is_transactionsuccessful = true;
break;

case 35:
//catch
this.state = 36;
this.catchState = 0;
_is_transactionsuccessful = false;
ir.ralnedex.borseamjad.mycode._log_1(parent.getActivityBA(),Common.LastException(parent.getActivityBA()).getMessage());
break;

case 36:
this.state = -1;
this.catchState = 0;
parent._database.EndTransaction();
Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
return;

default:
break;
}
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
this.state = catchState;
ba.setLastException(e);
}
}
}
}
public String  _getbasequery_getmessages() throws Exception{
String _query = "";
// The reply columns come from correlated subqueries on tbl_MsgsReplied keyed by msg.mid_inreply. A
// message whose reply target has no summary row gets null uid_inreply, aname_inreply and
// mc_inreply.
_query = "\nSELECT\n msg.id\n,msg.mid_inreply\n,msg.UserId\n,(SELECT msgr.UserId FROM tbl_MsgsReplied as msgr where msgr.id = msg.mid_inreply) as uid_inreply\n,user1.AliasName\n,(SELECT user_r.AliasName FROM tbl_MsgsReplied as msgr LEFT JOIN tbl_users as user_r ON user_r.id = msgr.UserId where msgr.id = msg.mid_inreply) as aname_inreply\n,user1.isonline\n,user1.LPermission\n,msg.Content\n,(SELECT msgr.shortContent FROM tbl_MsgsReplied as msgr where msgr.id = msg.mid_inreply) as mc_inreply\n,msg.Time\n,msg.Send\n,msg.isEdited\n,msg.isMe\n,msg.VT\n";
// The LEFT JOIN keeps rows without a user, such as divider rows, with null user columns. Callers
// append their where or ORDER BY clause right after the trailing newline.
_query = _query+"FROM tbl_Messages as msg LEFT JOIN tbl_users as user1 ON user1.id = msg.UserId\n";
return _query;
}
/**
 * Edits a message's text. The sub never waits, so its result is ready when the wrapper is
 * returned.
 */
public Common.ResumableSubWrapper  _update_message(ir.ralnedex.borseamjad.chatroom._smessage _m) throws Exception{
ResumableSub_Update_Message rsub = new ResumableSub_Update_Message(this,_m);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Update_Message extends BA.ResumableSub {
public ResumableSub_Update_Message(ir.ralnedex.borseamjad.db_message_manager parent,ir.ralnedex.borseamjad.chatroom._smessage _m) {
this.parent = parent;
this._m = _m;
}
ir.ralnedex.borseamjad.db_message_manager parent;
ir.ralnedex.borseamjad.chatroom._smessage _m;
boolean _is_transactionsuccessful = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (!parent._database.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, false);
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_m.id<1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this, false);
return;

case 12:
this.state = 13;
_m.id = ir.ralnedex.borseamjad.chatutils._twice(parent.getActivityBA(),_m.id);
_is_transactionsuccessful = false;
parent._database.BeginTransaction();
break;

case 13:
//try
this.state = 18;
this.catchState = 17;
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
// Only a newer mLTimeMod replaces the text and sets isEdited, so an older or equal edit that
// arrives late is ignored. The text update and the summary update share one transaction.
parent._database.ExecNonQuery("UPDATE tbl_Messages SET Content = '"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_m.Content)))+"', isEdited = 1, LTimeMod = "+Common.SmartStringFormatter("",(Object)(_m.mLTimeMod))+" WHERE id = "+Common.SmartStringFormatter("",(Object)(_m.id))+" AND LTimeMod < "+Common.SmartStringFormatter("",(Object)(_m.mLTimeMod))+";");
parent._database.ExecNonQuery(parent._getquery_update_shortcontent(ir.ralnedex.borseamjad.chatutils._flattentext(parent.getActivityBA(),_m.Content,(int) (75)),_m.mLTimeMod,_m.id));
parent._database.TransactionSuccessful();
_is_transactionsuccessful = true;
break;

case 17:
//catch
this.state = 18;
this.catchState = 0;
_is_transactionsuccessful = false;
ir.ralnedex.borseamjad.mycode._log_1(parent.getActivityBA(),Common.LastException(parent.getActivityBA()).getMessage());
break;

case 18:
this.state = -1;
this.catchState = 0;
parent._database.EndTransaction();
Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
return;

default:
break;
}
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
this.state = catchState;
ba.setLastException(e);
}
}
}
}
/**
 * Inserts a message received live. Unlike the archive variant, it compares with the newest stored
 * message, writes the divider before the message, and updates the sender's name, status and
 * permission even without an alias.
 */
public Common.ResumableSubWrapper  _insertinto_message_new(ir.ralnedex.borseamjad.chatroom._smessage _m) throws Exception{
ResumableSub_INSERTINTO_Message_New rsub = new ResumableSub_INSERTINTO_Message_New(this,_m);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_INSERTINTO_Message_New extends BA.ResumableSub {
public ResumableSub_INSERTINTO_Message_New(ir.ralnedex.borseamjad.db_message_manager parent,ir.ralnedex.borseamjad.chatroom._smessage _m) {
this.parent = parent;
this._m = _m;
}
ir.ralnedex.borseamjad.db_message_manager parent;
ir.ralnedex.borseamjad.chatroom._smessage _m;
Common.ResumableSubWrapper _rs1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
boolean _ischangedday = false;
long _timedivider = 0L;
boolean _is_transactionsuccessful = false;
long _mid_timedivider = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (!parent._database.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, false);
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_m.id<1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this, false);
return;

case 12:
this.state = 13;
_m.id = ir.ralnedex.borseamjad.chatutils._twice(parent.getActivityBA(),_m.id);
break;

case 13:
this.state = 16;
if (_m.mid_inreply>-1) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_m.mid_inreply = ir.ralnedex.borseamjad.chatutils._twice(parent.getActivityBA(),_m.mid_inreply);
break;

case 16:
this.state = 17;
_rs1 = new Common.ResumableSubWrapper();
// true selects the Max(id) comparison. It runs before this message is inserted, so the newest
// stored row is still the previous message.
_rs1 = parent._isneed_insertdividertime(true,_m.Time,_m.id);
Common.WaitFor("complete", ba, this, _rs1);
this.state = 35;
return;

case 35:
this.state = 17;
_m1 = (anywheresoftware.b4a.objects.collections.Map) result[0];
_ischangedday = BA.ObjectToBoolean(_m1.Get((Object)("isNeed")));
_timedivider = BA.ObjectToLongNumber(_m1.Get((Object)("Time")));
_is_transactionsuccessful = false;
parent._database.BeginTransaction();
break;

case 17:
//try
this.state = 34;
this.catchState = 33;
this.state = 19;
break;

case 19:
this.state = 20;
this.catchState = 33;
break;

case 20:
this.state = 23;
if (_ischangedday==true) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
_mid_timedivider = (long) (0);
// The divider takes the id just below the message, so it sorts immediately before it. If a row
// with that id already exists, the insert does nothing.
_mid_timedivider = (long) ((_m.id-1));
parent._database.ExecNonQuery(parent._getqueryinsertmsg_timedivider(_m,_mid_timedivider,_timedivider));
break;

case 23:
this.state = 24;
parent._database.ExecNonQuery(parent.getQueryInsertMessage(_m));
break;

case 24:
this.state = 27;
if ((_m.AliasName).equals("") == false) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
parent._database.ExecNonQuery(parent.getQueryInsertUser(_m));
break;

case 27:
this.state = 28;
// Runs whether or not the message carries an alias. Each of these updates is guarded by its own
// timestamp, and the permission update skips user ids below 1.
parent._database.ExecNonQuery(parent._getquery_update_aliasname(_m.AliasName,_m.uLTimeMod,_m.UserId));
parent._database.ExecNonQuery(parent._getquery_update_isonline(_m.isonline,_m.TimeGetStatusOnline,_m.UserId));
parent._update_integerfieldofuser(_m.UserId,"LPermission",_m.uLPermission);
break;

case 28:
this.state = 31;
if (_m.mid_inreply!=ir.ralnedex.borseamjad.chatutils._msg_inreply_notexisted && _m.mid_inreply!=ir.ralnedex.borseamjad.chatutils._msg_inreply_deleted && _m.uid_inreply!=-1 && (_m.mc_inreply).equals("") == false) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
parent._database.ExecNonQuery(parent._getquery_insert_msgreplied(_m));
parent._database.ExecNonQuery(parent._getquery_update_shortcontent(_m.mc_inreply,_m.mLTimeMod_ir,_m.mid_inreply));
parent._database.ExecNonQuery(parent._getqueryinsertuser_inreply(_m));
parent._database.ExecNonQuery(parent._getquery_update_aliasname(_m.aname_inreply,_m.uLTimeMod_ir,_m.uid_inreply));
break;

case 31:
this.state = 34;
parent._database.TransactionSuccessful();
parent._update_last_msg_id(_m.id);
// false puts the divider id before the message id in the list.
parent._addingtoidlist_msgs(_m.id,_ischangedday,false);
ir.ralnedex.borseamjad.mycode._log_2(parent.getActivityBA(),"INSERTINTO_Message_New => TransactionSuccessful",Colors.Blue);
_is_transactionsuccessful = true;
break;

case 33:
//catch
this.state = 34;
this.catchState = 0;
_is_transactionsuccessful = false;
ir.ralnedex.borseamjad.mycode._log_1(parent.getActivityBA(),Common.LastException(parent.getActivityBA()).getMessage());
break;

case 34:
this.state = -1;
this.catchState = 0;
parent._database.EndTransaction();
Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
return;

default:
break;
}
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
this.state = catchState;
ba.setLastException(e);
}
}
}
}
/**
 * Answers, through a Map with keys isNeed and Time, whether a day-divider row must go with the
 * message that has this converted id and time. Time is 0 whenever isNeed is false.
 */
public Common.ResumableSubWrapper  _isneed_insertdividertime(boolean _according_to_max,long _time,long _id) throws Exception{
ResumableSub_isNeed_InsertDividerTime rsub = new ResumableSub_isNeed_InsertDividerTime(this,_according_to_max,_time,_id);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_isNeed_InsertDividerTime extends BA.ResumableSub {
public ResumableSub_isNeed_InsertDividerTime(ir.ralnedex.borseamjad.db_message_manager parent,boolean _according_to_max,long _time,long _id) {
this.parent = parent;
this._according_to_max = _according_to_max;
this._time = _time;
this._id = _id;
}
ir.ralnedex.borseamjad.db_message_manager parent;
boolean _according_to_max;
long _time;
long _id;
/**
 * The object returned by ExecQueryAsync. WaitFor uses it to match the completion event to this
 * query.
 */
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _maxtime = "";
long _maxid = 0L;
String _mintime = "";
long _minid = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (!parent._database.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {(Object)("isNeed"),(Object)(false),(Object)("Time"),(Object)(0)}));
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_according_to_max==true) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// Runs asynchronously and raises SQL1_QueryComplete. As an aggregate without GROUP BY it returns
// one row even for an empty table, and SQLite fills the bare Time column from the row holding the
// maximum id.
_senderfilter = parent._database.ExecQueryAsync(ba, "SQL1", "SELECT Max(id) as id, Time FROM tbl_Messages WHERE id = id", (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(Common.Null))));
break;

case 11:
this.state = 12;
_senderfilter = parent._database.ExecQueryAsync(ba, "SQL1", "SELECT Min(id) as id, Time FROM tbl_Messages WHERE id = id", (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(Common.Null))));
break;

case 12:
this.state = 13;
Common.WaitFor("sql1_querycomplete", ba, this, (Object)(_senderfilter));
this.state = 55;
return;

case 55:
this.state = 13;
// result[0] is the success flag and result[1] the result set of the completed query.
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
break;

case 13:
this.state = 54;
if (_success==true) { 
this.state = 15;
}else {
this.state = 53;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 37;
if (_rs.NextRow()) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 36;
if (_according_to_max==true) { 
this.state = 21;
}else {
this.state = 29;
}
break;

case 21:
this.state = 22;
_maxtime = _rs.GetString("Time");
break;

case 22:
this.state = 27;
// An empty table gives a null Time, read either as null or as the text null. No divider is needed
// then.
if (_maxtime == null || _maxtime.toLowerCase().equals("null")) { 
this.state = 24;
}
break;

case 24:
this.state = 27;
_rs.Close();
Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {(Object)("isNeed"),(Object)(false),(Object)("Time"),(Object)(0)}));
return;

case 27:
this.state = 36;
_maxid = _rs.GetLong("id");
break;

case 29:
this.state = 30;
_mintime = _rs.GetString("Time");
break;

case 30:
this.state = 35;
if (_mintime == null || _mintime.toLowerCase().equals("null")) { 
this.state = 32;
}
break;

case 32:
this.state = 35;
_rs.Close();
Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {(Object)("isNeed"),(Object)(false),(Object)("Time"),(Object)(0)}));
return;

case 35:
this.state = 36;
_minid = _rs.GetLong("id");
break;

case 36:
// only the first row of the result is read
this.state = 37;
break;

case 37:
this.state = 38;
_rs.Close();
break;

case 38:
this.state = 51;
if (_according_to_max==true) { 
this.state = 40;
}else {
this.state = 46;
}
break;

case 40:
this.state = 41;
break;

case 41:
// a newer message on a later day than the newest stored one needs a divider
this.state = 44;
if (_id>_maxid && ir.ralnedex.borseamjad.mycode._periodbetween_days(parent.getActivityBA(),(long)(Double.parseDouble(_maxtime)),_time)>0) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
// The divider row gets the new message's own time. For example, with the newest stored id 40 and a
// new message 42 on a later day, the caller writes the divider as 41.
Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {(Object)("isNeed"),(Object)(true),(Object)("Time"),(Object)(_time)}));
return;

case 44:
this.state = 51;
break;

case 46:
this.state = 47;
break;

case 47:
// an older message on an earlier day than the oldest stored one needs a divider
this.state = 50;
if (_id<_minid && ir.ralnedex.borseamjad.mycode._periodbetween_days(parent.getActivityBA(),_time,(long)(Double.parseDouble(_mintime)))>0) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
// Here the divider gets the oldest stored message's time, as a string that the caller converts to
// a number. With 50 as the oldest id and an archived message 48 from an earlier day, the divider
// is written as 49 with message 50's time.
Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {(Object)("isNeed"),(Object)(true),(Object)("Time"),(Object)(_mintime)}));
return;

case 50:
this.state = 51;
break;

case 51:
this.state = 54;
break;

case 53:
this.state = 54;
// A failed query is logged with the last exception and treated as needing no divider.
Common.LogImpl("564749617",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {(Object)("isNeed"),(Object)(false),(Object)("Time"),(Object)(0)}));
return;

case 54:
this.state = -1;
// Reached when the message is not beyond the stored range or no day boundary lies between the two
// times.
Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {(Object)("isNeed"),(Object)(false),(Object)("Time"),(Object)(0)}));
return;

default:
break;
}
}
}
}
/**
 * Sets one integer column of a user. The column name goes into the statement as given, and no
 * timestamp guard applies, so the latest call wins.
 */
public String  _update_integerfieldofuser(long _uid,String _fieldname,int _value) throws Exception{
String _query = "";
if (_database.IsInitialized()!=__c.True) { 
if (true) return "";};
if (_uid<1) { 
if (true) return "";};
_query = "UPDATE tbl_users SET "+Common.SmartStringFormatter("",(Object)(_fieldname))+" = "+Common.SmartStringFormatter("",(Object)(_value))+" WHERE id = "+Common.SmartStringFormatter("",(Object)(_uid))+";";
_database.ExecNonQuery(_query);
return "";
}
/**
 * Removes the id from the shared starter._idlist_msgs through mycode._removeobject_fromlist,
 * without touching the database.
 */
public String  _removingfromidlist_msgs(long _mid) throws Exception{
ir.ralnedex.borseamjad.mycode._removeobject_fromlist(getActivityBA(),ir.ralnedex.borseamjad.starter._idlist_msgs,(Object)(_mid));
return "";
}
/**
 * Divider rows carry only an id, a time, the socket and the chatutils._vt_justdate view type.
 * Their user, content and reply columns keep their defaults, and the LEFT JOIN in the base query
 * still returns them.
 */
public String  _getqueryinsertmsg_timedivider(ir.ralnedex.borseamjad.chatroom._smessage _m,long _id_divider,long _datetime) throws Exception{
String _query = "";
_query = "INSERT OR IGNORE INTO tbl_Messages (id, Time, SoketIdTo, VT) VALUES ("+Common.SmartStringFormatter("",(Object)(_id_divider))+", "+Common.SmartStringFormatter("",(Object)(_datetime))+", '"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_m.SoketIdTo)))+"', "+Common.SmartStringFormatter("",(Object)(ir.ralnedex.borseamjad.chatutils._vt_justdate))+");";
return _query;
}
/**
 * Runs one guarded alias update and returns true once it has run, whether or not a row changed. It
 * returns false only for a closed database or a user id below 1.
 */
public Common.ResumableSubWrapper  _update_useraliasname(long _uid,String _aliasname,long _ultimemod) throws Exception{
ResumableSub_Update_UserAliasName rsub = new ResumableSub_Update_UserAliasName(this,_uid,_aliasname,_ultimemod);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Update_UserAliasName extends BA.ResumableSub {
public ResumableSub_Update_UserAliasName(ir.ralnedex.borseamjad.db_message_manager parent,long _uid,String _aliasname,long _ultimemod) {
this.parent = parent;
this._uid = _uid;
this._aliasname = _aliasname;
this._ultimemod = _ultimemod;
}
ir.ralnedex.borseamjad.db_message_manager parent;
long _uid;
String _aliasname;
long _ultimemod;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (!parent._database.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, false);
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_uid<1) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this, false);
return;

case 12:
this.state = -1;
parent._database.ExecNonQuery(parent._getquery_update_aliasname(_aliasname,_ultimemod,_uid));
Common.ReturnFromResumableSub(this, true);
return;

default:
break;
}
}
}
}
/**
 * Strict timestamp guard, as for the alias: a status observed at 500 replaces one stored at 400,
 * but not one stored at 500 or later.
 */
public String  _getquery_update_isonline(int _isonline,long _timegetstatusonline,long _uid) throws Exception{
String _query = "";
_query = "UPDATE tbl_users SET isonline = "+Common.SmartStringFormatter("",(Object)(_isonline))+", TimeGetStatusOnline = "+Common.SmartStringFormatter("",(Object)(_timegetstatusonline))+" WHERE id = "+Common.SmartStringFormatter("",(Object)(_uid))+" AND TimeGetStatusOnline < "+Common.SmartStringFormatter("",(Object)(_timegetstatusonline))+";";
return _query;
}
/**
 * Applies chatutils._twice like the other writers, so the caller passes the same id form as to the
 * insert subs. _val goes into Send, which getUnsentMessages filters on 0.
 */
public String  _updatesendforspecid_message(int _val,long _mid) throws Exception{
if (_database.IsInitialized()!=__c.True) { 
if (true) return "";};
_mid = ir.ralnedex.borseamjad.chatutils._twice(getActivityBA(),_mid);
_database.ExecNonQuery("UPDATE tbl_Messages SET Send = "+BA.NumberToString(_val)+" WHERE id = "+BA.NumberToString(_mid));
return "";
}
/**
 * Only updates an existing summary row whose LTimeMod is older. _getquery_insert_msgreplied is
 * what creates the row.
 */
public String  _getquery_update_shortcontent(String _shortcontent,long _ltimemod,long _mid) throws Exception{
String _query = "";
_query = "UPDATE tbl_MsgsReplied SET shortContent = '"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_shortcontent)))+"', LTimeMod = "+Common.SmartStringFormatter("",(Object)(_ltimemod))+" WHERE id = "+Common.SmartStringFormatter("",(Object)(_mid))+" AND LTimeMod < "+Common.SmartStringFormatter("",(Object)(_ltimemod))+";";
return _query;
}
/**
 * Insert-or-ignore, so the first message quoting a reply creates its summary and later ones fall
 * through to the guarded update.
 */
public String  _getquery_insert_msgreplied(ir.ralnedex.borseamjad.chatroom._smessage _m) throws Exception{
String _query = "";
_query = "\n\t\t";
_query = _query+" INSERT OR IGNORE INTO tbl_MsgsReplied (\n\t\t id\n\t\t,UserId\n\t\t,shortContent\n\t\t,LTimeMod\n\n\t\t) VALUES (\n\t\t"+Common.SmartStringFormatter("",(Object)(_m.mid_inreply))+"\n\t\t,"+Common.SmartStringFormatter("",(Object)(_m.uid_inreply))+"\n";
_query = _query+"\t,'"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_m.mc_inreply)))+"'\n\t\t,"+Common.SmartStringFormatter("",(Object)(_m.mLTimeMod_ir))+"\n\t\t);\n\t\t";
return _query;
}
/**
 * Text fields go through escapeSqlText and numbers are formatted in directly. INSERT OR IGNORE
 * keeps a row already stored under the id, so edits go through _update_message.
 */
public String  getQueryInsertMessage(ir.ralnedex.borseamjad.chatroom._smessage _m) throws Exception{
String _query = "";
_query = "\n";
_query = _query+"INSERT OR IGNORE INTO tbl_Messages (\n id\n,mid_inreply\n,UserId\n,Content\n,Time\n,Send\n,isEdited\n,isMe\n,SoketIdTo\n,LTimeMod\n\n) VALUES (\n\n";
_query = _query+"\t"+Common.SmartStringFormatter("",(Object)(_m.id))+"\n\t,"+Common.SmartStringFormatter("",(Object)(_m.mid_inreply))+"\n\t,"+Common.SmartStringFormatter("",(Object)(_m.UserId))+"\n\t,'"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_m.Content)))+"'\n\t,"+Common.SmartStringFormatter("",(Object)(_m.Time))+"\n";
_query = _query+"\t,"+Common.SmartStringFormatter("",(Object)(_m.Send))+"\n";
_query = _query+"\t,"+Common.SmartStringFormatter("",(Object)(_m.isEdited))+"\n";
_query = _query+"\t,"+Common.SmartStringFormatter("",(Object)(_m.isMe))+"\n";
_query = _query+"\t,'"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_m.SoketIdTo)))+"'\n";
_query = _query+"\t,"+Common.SmartStringFormatter("",(Object)(_m.mLTimeMod))+"\n";
_query = _query+");\n";
return _query;
}
/**
 * Creates a minimal row for the replied author with only the name and LTimeMod, leaving online
 * status and permission unset.
 */
public String  _getqueryinsertuser_inreply(ir.ralnedex.borseamjad.chatroom._smessage _m) throws Exception{
String _query = "";
_query = "\n";
_query = _query+"INSERT OR IGNORE INTO tbl_users (id, AliasName, LTimeMod) VALUES ("+Common.SmartStringFormatter("",(Object)(_m.uid_inreply))+", '"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_m.aname_inreply)))+"', "+Common.SmartStringFormatter("",(Object)(_m.uLTimeMod_ir))+");\n";
return _query;
}
/**
 * A full user row built from the sender's fields. It is ignored when the id exists, and the
 * callers' guarded updates then decide what changes.
 */
public String  getQueryInsertUser(ir.ralnedex.borseamjad.chatroom._smessage _m) throws Exception{
String _query = "";
_query = "\n";
_query = _query+"INSERT Or IGNORE INTO tbl_users (id, AliasName, LTimeMod, isonline, TimeGetStatusOnline, LPermission) VALUES ("+Common.SmartStringFormatter("",(Object)(_m.UserId))+", '"+Common.SmartStringFormatter("",(Object)(escapeSqlText(_m.AliasName)))+"', "+Common.SmartStringFormatter("",(Object)(_m.uLTimeMod))+", "+Common.SmartStringFormatter("",(Object)(_m.isonline))+", "+Common.SmartStringFormatter("",(Object)(_m.TimeGetStatusOnline))+", "+Common.SmartStringFormatter("",(Object)(_m.uLPermission))+");\n";
return _query;
}
/**
 * Keeps starter._last_msg_id as the running maximum: with 30 stored, 25 changes nothing and 40
 * raises it to 40.
 */
public String  _update_last_msg_id(long _mid) throws Exception{
if (_mid>ir.ralnedex.borseamjad.starter._last_msg_id) { 
ir.ralnedex.borseamjad.starter._last_msg_id = _mid;};
return "";
}
public String  _set_maxandmin_times_msgloaded(long _time) throws Exception{
return "";
}
/**
 * Records the sender and answers SubNotFound for every name.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty body. The insert subs wait for the complete event through Common.WaitFor, with the divider
 * sub's wrapper as sender.
 */
public void  _complete(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
}
/**
 * Empty body. _isneed_insertdividertime waits for this event through Common.WaitFor and receives
 * its two arguments in result.
 */
public void  _sql1_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
}
}
