/*
 * Keeps a local chat message store in SQLite across three tables: tbl_Messages for messages and
 * date-divider rows, tbl_users for authors, and tbl_MsgsReplied for short snapshots of quoted
 * messages. _initialize must run first, because only an open database it receives is kept in
 * _database; until then the database-touching methods return early with false, 0, -1, null or an
 * empty string. The query builders only produce SQL strings; the insert, delete and update flows
 * run them inside one transaction. These flows are resumable subs: each is a state machine object
 * that the framework resumes, and the insert flows first wait for a divider check before they open
 * their transaction. Committed changes are mirrored into shared state on starter: the id list
 * _idlist_msgs_lvs and the highest seen id _last_msg_id_lvs_1.
 */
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
 * Instances are framework class objects: the ba context is built in innerInitialize, and callSub
 * is the delegator hook the framework calls by sub name.
 */
public class db_message_manager_2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Static, so every instance shares one sub table; the first instance to initialize fills it
	 * from its own class through loadHtSubs, and later instances pass the existing table into
	 * their BA.
	 */
	private static HashMap<String, Method> htSubs;
    @SuppressWarnings("RedundantCast")
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.db_message_manager_2");
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
            
        }
        // Either branch ends up running the class_globals sub: in shell mode it is invoked
        // directly by reflection with a null argument, otherwise it is raised as the class_globals
        // event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", db_message_manager_2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * The connection behind every query. _class_globals replaces it with a new unopened SQL object,
 * and _initialize stores the caller's database only when that one is open, so IsInitialized on
 * this field is how the methods tell whether to do any work.
 */
public SQL _database = null;
public StartActivity2 _startactivity = null;
public ir.ralnedex.borseamjad.main _main = null;
public ir.ralnedex.borseamjad.home _home = null;
public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
public ir.ralnedex.borseamjad.match_results _match_results = null;
public ir.ralnedex.borseamjad.showmeeting _showmeeting = null;
public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
public ir.ralnedex.borseamjad.service_manage_wc _service_manage_wc = null;
public ir.ralnedex.borseamjad.calculator _calculator = null;
public ir.ralnedex.borseamjad.web_app_1 _web_app_1 = null;
public ir.ralnedex.borseamjad.mediaplayer _mediaplayer = null;
public ir.ralnedex.borseamjad.news _news = null;
public ir.ralnedex.borseamjad.aboutus _aboutus = null;
public ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.chart _chart = null;
public ir.ralnedex.borseamjad.chatroom _chatroom = null;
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
public ir.ralnedex.borseamjad.setting _setting = null;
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

// Doubles single quotes so a value can be placed inside an SQL string literal
private static String escapeSqlText(String text) {
return text == null ? null : text.replace("'", "''");
}

/**
 * Records a committed message id, plus its date-divider id when a day boundary was found, in the
 * shared starter list through mycode._adduniqueobject_tolist. The divider id follows the insert
 * flows: the archive insert puts the divider at id + 1, the new-message insert at id - 1. For
 * example id 50 with a day change adds 50 then 51 when archived, and 49 then 50 when new.
 */
public String  _addingtoidlist_msgs_lvs(long _id,boolean _ischangedday,boolean _isarchive) throws Exception{
if (_isarchive) { 
mycode._adduniqueobject_tolist(getActivityBA(),starter._idlist_msgs_lvs,_id);
if (_ischangedday) { 
mycode._adduniqueobject_tolist(getActivityBA(),starter._idlist_msgs_lvs,_id+1L);
 };
 }else {
if (_ischangedday) { 
mycode._adduniqueobject_tolist(getActivityBA(),starter._idlist_msgs_lvs,_id-1L);
 };
mycode._adduniqueobject_tolist(getActivityBA(),starter._idlist_msgs_lvs,_id);
 };
return "";
}
/**
 * Runs while innerInitialize sets up the object; the fresh SQL object is not open, so every
 * IsInitialized check fails until _initialize assigns an open database.
 */
public String  _class_globals() throws Exception{
_database = new SQL();
return "";
}
/**
 * Creates the delete state machine and resumes it at once; this flow has no wait state, so it runs
 * through to its result in this first call. The returned wrapper delivers false when the database
 * is closed or the id is below 1, otherwise whether the transaction was marked successful.
 */
public Common.ResumableSubWrapper  _dalete_message(long _mid) throws Exception{
ResumableSub_Dalete_Message rsub = new ResumableSub_Dalete_Message(this, _mid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Holds the caller's id, which the flow overwrites with its mapped value, and the success flag
 * that the finally state returns.
 */
public static class ResumableSub_Dalete_Message extends BA.ResumableSub {
public ResumableSub_Dalete_Message(db_message_manager_2 parent,long _mid) {
this.parent = parent;
this._mid = _mid;
}
db_message_manager_2 parent;
long _mid;
boolean _is_transactionsuccessful = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into this loop; a case that returns ends the
    // run. An exception jumps to catchState when a try region is active.
    while (true) {
        try {
            switch (state) {
                // Terminal state, reached only if the machine is resumed after it has finished; it
                // reports a null result.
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
                // Ids of zero or below are rejected with false before any transaction is opened,
                // so EndTransaction is never called without a matching BeginTransaction.
                case 7:
                    this.state = 12;
                    if (_mid < 1L) {
                        this.state = 9;
                    }
                    break;
                case 9:
                    this.state = 12;
                    Common.ReturnFromResumableSub(this, false);
                    return;
                case 12:
                    this.state = 13;
                    // The caller's id is mapped through chatutils_lvs._twice before the delete.
                    // The mapped id is also the one removed from the in-memory list once the delete commits.
                    _mid = chatutils_lvs._twice(parent.getActivityBA(), _mid);
                    // The transaction is opened just before the try region, and the finally state
                    // is the only place that ends it, on both the success and the failure path.
                    _is_transactionsuccessful = false;
                    parent._database.BeginTransaction();
                    break;
                // From here catchState is 17, so an exception thrown by any of the statements
                // below is routed to the catch state instead of leaving the method.
                case 13:
                    // try
                    this.state = 18;
                    this.catchState = 17;
                    this.state = 15;
                    break;
                case 15:
                    this.state = 18;
                    this.catchState = 17;
                    // Deletes the message row whose id matches the mapped id.
                    parent._database.ExecNonQuery("DELETE FROM tbl_Messages WHERE id = " + BA.NumberToString(_mid));
                    // Messages that quoted the deleted one are pointed at the
                    // chatutils_lvs._msg_inreply_deleted marker rather than left with its id; the
                    // insert flows write no reply snapshot for a message carrying that marker.
                    parent._database.ExecNonQuery("UPDATE tbl_Messages SET mid_inreply = "
                            + Common.SmartStringFormatter("", chatutils_lvs._msg_inreply_deleted)
                            + " WHERE mid_inreply = " + Common.SmartStringFormatter("", _mid) + ";");
                    // tbl_MsgsReplied is keyed by the id of the quoted message, so the snapshot of
                    // the deleted message goes by the same mapped id.
                    parent._database.ExecNonQuery("DELETE FROM tbl_MsgsReplied WHERE id = " + BA.NumberToString(_mid));
                    // The transaction is marked successful before the in-memory list is touched,
                    // so the list loses the id only after all three statements ran without an
                    // exception.
                    parent._database.TransactionSuccessful();
                    parent._removingfromidlist_msgs_lvs(_mid);
                    _is_transactionsuccessful = true;
                    break;
                // Catch state: clears the flag, logs the stored exception through mycode._log_1,
                // and sets catchState back to 0 so an error from here on is rethrown.
                case 17:
                    // catch
                    this.state = 18;
                    this.catchState = 0;
                    _is_transactionsuccessful = false;
                    mycode._log_1(parent.getActivityBA(), Common.LastException(parent.getActivityBA()).getMessage());
                    break;
                // Finally state: EndTransaction commits when TransactionSuccessful was called and
                // rolls back otherwise; the flag then becomes the result.
                case 18:
                    // finally
                    this.state = -1;
                    this.catchState = 0;
                    parent._database.EndTransaction();
                    Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
                    return;
                default:
                    break;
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
 * Starts the user-deletion state machine and resumes it at once; like the message delete it has no
 * wait state. The result is false for a closed database or a user id below 1, otherwise whether
 * the transaction succeeded.
 */
public Common.ResumableSubWrapper  _deleteuserandmessages(long _uid) throws Exception{
ResumableSub_DeletingUserAndAllHisMsgs rsub = new ResumableSub_DeletingUserAndAllHisMsgs(this, _uid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Walks the user's message ids first to detach replies and update the in-memory list, then deletes
 * the rows in bulk.
 */
public static class ResumableSub_DeletingUserAndAllHisMsgs extends BA.ResumableSub {
public ResumableSub_DeletingUserAndAllHisMsgs(db_message_manager_2 parent,long _uid) {
this.parent = parent;
this._uid = _uid;
}
db_message_manager_2 parent;
long _uid;
/**
 * Cursor over the user's message ids; it is opened before the transaction and closed in the
 * finally state after EndTransaction.
 */
SQL.CursorWrapper _cur = null;
boolean _is_transactionsuccessful = false;
int _i = 0;
long _mid = 0L;
/**
 * step7 and limit7 carry the bounds of the For loop over cursor rows between states.
 */
int step7;
int limit7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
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
                    if (_uid < 1L) {
                        this.state = 9;
                    }
                    break;
                case 9:
                    this.state = 12;
                    Common.ReturnFromResumableSub(this, false);
                    return;
                case 12:
                    this.state = 13;
                    _cur = new SQL.CursorWrapper();
                    // The id query runs before the try region begins, so a failure here is not
                    // handled by the catch state.
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            parent._database.ExecQuery("SELECT id FROM tbl_Messages WHERE UserId = " + BA.NumberToString(_uid)));
                    _is_transactionsuccessful = false;
                    parent._database.BeginTransaction();
                    break;
                case 13:
                    // try
                    this.state = 28;
                    this.catchState = 27;
                    this.state = 15;
                    break;
                case 15:
                    this.state = 16;
                    this.catchState = 27;
                    break;
                // Loop setup: limit7 is RowCount - 1. With three rows the loop visits positions 0,
                // 1 and 2; with no rows limit7 is -1, so state 29 goes straight to the bulk
                // deletes.
                case 16:
                    // for i = 0 to RowCount - 1
                    this.state = 25;
                    step7 = 1;
                    limit7 = _cur.getRowCount() - 1;
                    _i = 0;
                    this.state = 29;
                    break;
                case 18:
                    this.state = 19;
                    // Moves the cursor to row _i before reading the id.
                    _cur.setPosition(_i);
                    _mid = _cur.GetLong("id");
                    break;
                case 19:
                    this.state = 24;
                    // Ids below 1 are skipped: state 21 jumps to the increment without touching
                    // the database or the list.
                    if (_mid < 1L) {
                        this.state = 21;
                    }
                    break;
                case 21:
                    // skip to the next row
                    this.state = 24;
                    this.state = 30;
                    break;
                case 24:
                    this.state = 30;
                    // Each of the user's messages that others quoted gets the deleted marker, as
                    // in the single delete.
                    parent._database.ExecNonQuery("UPDATE tbl_Messages SET mid_inreply = "
                            + Common.SmartStringFormatter("", chatutils_lvs._msg_inreply_deleted)
                            + " WHERE mid_inreply = " + Common.SmartStringFormatter("", _mid) + ";");
                    // This removal happens per row inside the open transaction, so it is already
                    // done when a later statement fails and the catch state rolls the database
                    // back.
                    parent._removingfromidlist_msgs_lvs(_mid);
                    break;
                case 25:
                    this.state = 28;
                    // After the loop the user's messages and reply snapshots are deleted by UserId
                    // in two statements.
                    parent._database.ExecNonQuery("DELETE FROM tbl_Messages WHERE UserId = " + BA.NumberToString(_uid));
                    parent._database.ExecNonQuery("DELETE FROM tbl_MsgsReplied WHERE UserId = " + BA.NumberToString(_uid));
                    parent._database.TransactionSuccessful();
                    _is_transactionsuccessful = true;
                    break;
                case 27:
                    // catch
                    this.state = 28;
                    this.catchState = 0;
                    _is_transactionsuccessful = false;
                    mycode._log_1(parent.getActivityBA(), Common.LastException(parent.getActivityBA()).getMessage());
                    break;
                case 28:
                    // finally
                    this.state = -1;
                    this.catchState = 0;
                    parent._database.EndTransaction();
                    // The cursor is closed after the transaction ends, on both the success and the
                    // failure path.
                    _cur.Close();
                    Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
                    return;
                case 29:
                    this.state = 25;
                    // Generic For test covering positive and negative steps; with step7 fixed at 1
                    // only the first clause matters. When it fails, state 25 runs the bulk
                    // deletes.
                    if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) {
                        this.state = 18;
                    }
                    break;
                case 30:
                    this.state = 29;
                    // Advances to the next row and returns to the loop test.
                    _i = _i + 0 + step7;
                    break;
                default:
                    break;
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
 * Shared SELECT that has no WHERE clause and ends with a newline, so callers append a where or
 * ORDER BY clause. The reply author, reply author name and reply snippet come from correlated
 * subqueries on tbl_MsgsReplied by msg.mid_inreply. The LEFT JOIN keeps messages that have no
 * tbl_users row, whose user columns then come back as NULL.
 */
public String  _getbasequery_getmessages() throws Exception{
return "\nSELECT\n msg.id\n,msg.mid_inreply\n,msg.UserId\n,(SELECT msgr.UserId FROM tbl_MsgsReplied as msgr where msgr.id = msg.mid_inreply) as uid_inreply\n,user1.AliasName\n,(SELECT user_r.AliasName FROM tbl_MsgsReplied as msgr LEFT JOIN tbl_users as user_r ON user_r.id = msgr.UserId where msgr.id = msg.mid_inreply) as aname_inreply\n,user1.isonline\n,user1.LPermission\n,msg.Content\n,(SELECT msgr.shortContent FROM tbl_MsgsReplied as msgr where msgr.id = msg.mid_inreply) as mc_inreply\n,msg.Time\n,msg.Send\n,msg.isEdited\n,msg.isMe\n,msg.VT\nFROM tbl_Messages as msg LEFT JOIN tbl_users as user1 ON user1.id = msg.UserId\n";
}
/**
 * Counts distinct ids of messages not marked isMe, above the given id; the id goes in as the ?
 * argument. Returns 0 when the database is closed or the id is below 1.
 */
public long  _getcount_notseennewmsgs(long _getafterid) throws Exception{
if (!_database.IsInitialized()) {
return 0L;}
if (_getafterid<1L) { 
return 0L;}
return utils_db._getlong_single(getActivityBA(),_database,"SELECT COUNT( DISTINCT id ) AS item_count FROM tbl_Messages WHERE isMe = 0 AND id > ?",new String[]{BA.NumberToString(_getafterid)});
}
/**
 * Builds a single-row insert for a message; Content and SoketIdTo are quoted and escaped, and the
 * other values are inlined as numbers. With OR IGNORE, SQLite skips the row instead of failing
 * when it would break a uniqueness constraint, so replaying a message leaves the stored row
 * unchanged.
 */
public String  _getinsertmessagequery(lvs._mlvs_1 _msg) throws Exception{
return "\nINSERT OR IGNORE INTO tbl_Messages (\n id\n,mid_inreply\n,UserId\n,Content\n,Time\n,Send\n,isEdited\n,isMe\n,SoketIdTo\n,LTimeMod\n,VT\n\n) VALUES (\n\n\t"
        + Common.SmartStringFormatter("", _msg.id) + "\n\t,"
        + Common.SmartStringFormatter("", _msg.mid_inreply) + "\n\t,"
        + Common.SmartStringFormatter("", _msg.UserId) + "\n\t,'"
        + Common.SmartStringFormatter("", escapeSqlText(_msg.Content)) + "'\n\t,"
        + Common.SmartStringFormatter("", _msg.Time) + "\n\t," + Common.SmartStringFormatter("", _msg.Send)
        + "\n\t," + Common.SmartStringFormatter("", _msg.isEdited) + "\n\t,"
        + Common.SmartStringFormatter("", _msg.isMe) + "\n\t,'"
        + Common.SmartStringFormatter("", escapeSqlText(_msg.SoketIdTo)) + "'\n\t,"
        + Common.SmartStringFormatter("", _msg.mLTimeMod) + "\n\t,"
        + Common.SmartStringFormatter("", _msg.viewtype) + "\n);\n";
}
/**
 * Inserts an author row with alias, modification time, online state, status time and permission;
 * OR IGNORE leaves an existing row as it is, so the insert flows follow it with timestamp-guarded
 * updates.
 */
public String  _getinsertuserquery(lvs._mlvs_1 _ms) throws Exception{
return "\nINSERT Or IGNORE INTO tbl_users (id, AliasName, LTimeMod, isonline, TimeGetStatusOnline, LPermission) VALUES ("
        + Common.SmartStringFormatter("", _ms.UserId) + ", '"
        + Common.SmartStringFormatter("", escapeSqlText(_ms.AliasName)) + "', "
        + Common.SmartStringFormatter("", _ms.uLTimeMod) + ", "
        + Common.SmartStringFormatter("", _ms.isonline) + ", "
        + Common.SmartStringFormatter("", _ms.TimeGetStatusOnline) + ", "
        + Common.SmartStringFormatter("", _ms.uLPermission) + ");\n";
}
/**
 * A divider row carries only id, Time, SoketIdTo and VT set to lvs._vt_justdate. The message is
 * used only for SoketIdTo, which ties the divider to the same conversation, while id and time come
 * from the caller.
 */
public String  _getqueryinsertmsg_timedivider(lvs._mlvs_1 _msg,long _id,long _time) throws Exception{
return "INSERT OR IGNORE INTO tbl_Messages (id, Time, SoketIdTo, VT) VALUES ("
        + Common.SmartStringFormatter("", _id) + ", " + Common.SmartStringFormatter("", _time) + ", '"
        + Common.SmartStringFormatter("", escapeSqlText(_msg.SoketIdTo)) + "', "
        + Common.SmartStringFormatter("", lvs._vt_justdate) + ");";
}
/**
 * Creates a minimal tbl_users row for the quoted message's author, with only id, alias and
 * modification time; the other columns are left to their defaults.
 */
public String  _getqueryinsertuser_inreply(lvs._mlvs_1 _msg) throws Exception{
return "\nINSERT OR IGNORE INTO tbl_users (id, AliasName, LTimeMod) VALUES ("
        + Common.SmartStringFormatter("", _msg.uid_inreply) + ", '"
        + Common.SmartStringFormatter("", escapeSqlText(_msg.aname_inreply)) + "', "
        + Common.SmartStringFormatter("", _msg.uLTimeMod_ir) + ");\n";
}
/**
 * Returns the highest stored message id. The DESC query is read at position 0, and if that throws,
 * for example on an empty table, the fallback asks for the row matching last_insert_rowid().
 */
public long  _getlastmessageid() throws Exception{
if (!_database.IsInitialized()) {
return 0L;}
Object _id = new Object();
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
try {
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery("SELECT id FROM tbl_Messages ORDER BY id DESC"));
_cur.setPosition(0);
_id = _cur.GetLong("id");
_cur.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (_cur.IsInitialized()) _cur.Close();
_id = _database.ExecQuerySingleResult("SELECT id FROM tbl_Messages WHERE id = ( SELECT last_insert_rowid() )");
 };
mycode._log_1(getActivityBA(),BA.ObjectToString(_id));
// A null fallback result, when no row matched, becomes 0.
return _id == null ? 0L : BA.ObjectToLongNumber(_id);
}
/**
 * Total number of message rows, divider rows included; 0 when the database is closed.
 */
public long  _getmessagecount() throws Exception{
if (!_database.IsInitialized()) {
return 0L;}
return utils_db._getlong_single(getActivityBA(),_database,"SELECT COUNT(*) FROM tbl_Messages",new String[0]);
}
/**
 * Returns -1 for a closed database, which keeps that case apart from zero users online. The single
 * result string is parsed as a double and then cut to a long.
 */
public long  _getonlineuserscount() throws Exception{
if (!_database.IsInitialized()) {
return -1L;}
return (long) Double.parseDouble(_database.ExecQuerySingleResult("SELECT COUNT(*) FROM tbl_users WHERE isonline = 1"));
}
public SQL.CursorWrapper  _getmessagesbefore(String _usid,long _beforeid,int _max) throws Exception{
if (!_database.IsInitialized()) {
return null;}
// Returns null when the database is not open. DESC with LIMIT keeps the highest matching ids, which
// are then returned in ascending order. For example, with ids 1 to 99 below _beforeid 100 and _max
// 20, rows 80 to 99 come back.
return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery("SELECT * FROM ("+_getbasequery_getmessages()+"where msg.SoketIdTo = '"+escapeSqlText(_usid)+"' and msg.id < "+BA.NumberToString(_beforeid)+" ORDER BY msg.id DESC limit "+BA.NumberToString(_max)+") ORDER BY id ASC"));
}
/**
 * Returns a cursor for one stored id, or null when the database is closed; the id is used as
 * passed, with no mapping.
 */
public SQL.CursorWrapper  _getmessagesbyid(long _targetid) throws Exception{
if (!_database.IsInitialized()) {
return null;}
return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery(_getbasequery_getmessages()+"where msg.id = "+BA.NumberToString(_targetid)));
}
/**
 * The offset counts rows, not ids: rows are sorted by id and _lastid + 1 rows are skipped. For
 * example _lastid 4 skips five rows and returns the sixth.
 */
public SQL.CursorWrapper  _getnextmessage(long _lastid) throws Exception{
if (!_database.IsInitialized()) {
return null;}
return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery(_getbasequery_getmessages()+"ORDER BY msg.id ASC limit 1 offset "+BA.NumberToString(_lastid+1L)));
}
/**
 * An empty _usid drops the conversation filter, so unsent messages of every conversation come
 * back. With a value the text becomes "where msg.SoketIdTo = '...' and msg.Send = 0". GROUP BY
 * msg.id collapses repeated ids into one row.
 */
public SQL.CursorWrapper  _getunsentmessages(String _usid) throws Exception{
if (!_database.IsInitialized()) {
return null;}
String _where = !_usid.equals("") ? " msg.SoketIdTo = '"+escapeSqlText(_usid)+"' and" : "";
return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery(_getbasequery_getmessages()+"where"+_where+" msg.Send = 0 GROUP BY msg.id ORDER BY msg.id ASC"));
}
/**
 * The snapshot row's id is the quoted message's id (mid_inreply), which is why the delete flows
 * remove snapshots by message id.
 */
public String  _getquery_insert_msgreplied(lvs._mlvs_1 _msg) throws Exception{
return "\n\t\t INSERT OR IGNORE INTO tbl_MsgsReplied (\n\t\t id\n\t\t,UserId\n\t\t,shortContent\n\t\t,LTimeMod\n\n\t\t) VALUES (\n\t\t"
        + Common.SmartStringFormatter("", _msg.mid_inreply) + "\n\t\t,"
        + Common.SmartStringFormatter("", _msg.uid_inreply) + "\n\t,'"
        + Common.SmartStringFormatter("", escapeSqlText(_msg.mc_inreply)) + "'\n\t\t,"
        + Common.SmartStringFormatter("", _msg.mLTimeMod_ir) + "\n\t\t);\n\t\t";
}
/**
 * The LTimeMod guard applies an alias only when its timestamp is strictly newer: with 100 stored,
 * 100 changes nothing and 101 replaces the alias. An absent user row also means no change.
 */
public String  _getquery_update_aliasname(String _aliasname,long _ultimemod,long _uid) throws Exception{
return "UPDATE tbl_users SET AliasName = '"+Common.SmartStringFormatter("",escapeSqlText(_aliasname))+"', LTimeMod = "+Common.SmartStringFormatter("",_ultimemod)+" WHERE id = "+Common.SmartStringFormatter("",_uid)+" AND LTimeMod < "+Common.SmartStringFormatter("",_ultimemod)+";";
}
/**
 * Same strict guard on TimeGetStatusOnline, so an older or equal status report never overwrites a
 * newer one.
 */
public String  _getquery_update_isonline(int _isonline,long _timegetstatusonline,long _uid) throws Exception{
return "UPDATE tbl_users SET isonline = "+Common.SmartStringFormatter("",_isonline)+", TimeGetStatusOnline = "+Common.SmartStringFormatter("",_timegetstatusonline)+" WHERE id = "+Common.SmartStringFormatter("",_uid)+" AND TimeGetStatusOnline < "+Common.SmartStringFormatter("",_timegetstatusonline)+";";
}
/**
 * Snapshot text changes only when _lastmodtime is strictly greater than the stored LTimeMod of
 * that quoted message.
 */
public String  _getquery_update_shortcontent(String _shortcontentmsg,long _lastmodtime,long _mid) throws Exception{
return "UPDATE tbl_MsgsReplied SET shortContent = '"+Common.SmartStringFormatter("",escapeSqlText(_shortcontentmsg))+"', LTimeMod = "+Common.SmartStringFormatter("",_lastmodtime)+" WHERE id = "+Common.SmartStringFormatter("",_mid)+" AND LTimeMod < "+Common.SmartStringFormatter("",_lastmodtime)+";";
}
/**
 * Must run before any other call. innerInitialize resets _database to an unopened object, so an
 * unopened _db leaves the manager inert instead of holding a closed connection.
 */
public String  _initialize(BA _ba,SQL _db) throws Exception{
innerInitialize(_ba);
if (!_db.IsInitialized()) { 
return "";}
_database = _db;
return "";
}
/**
 * Starts the archive insert and resumes it up to its first wait; the returned wrapper completes
 * later with true only if the transaction was marked successful.
 */
public Common.ResumableSubWrapper  _insertinto_message_archive(lvs._mlvs_1 _msg) throws Exception{
ResumableSub_INSERTINTO_Message_Archive rsub = new ResumableSub_INSERTINTO_Message_Archive(this, _msg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Used for messages older than the stored ones: the divider check compares against the smallest
 * id, and a divider goes after the message at id + 1.
 */
public static class ResumableSub_INSERTINTO_Message_Archive extends BA.ResumableSub {
public ResumableSub_INSERTINTO_Message_Archive(db_message_manager_2 parent,lvs._mlvs_1 _msg) {
this.parent = parent;
this._m = _msg;
}
db_message_manager_2 parent;
lvs._mlvs_1 _m;
Common.ResumableSubWrapper _rs1 = null;
Map _m1 = null;
boolean _ischangedday = false;
long _timedivider = 0L;
boolean _is_transactionsuccessful = false;
long _mid_timedivider = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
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
                    if (_m.id < 1L) {
                        this.state = 9;
                    }
                    break;
                case 9:
                    this.state = 12;
                    Common.ReturnFromResumableSub(this, false);
                    return;
                case 12:
                    this.state = 13;
                    // _m refers to the caller's object, so the mapped id is written back into it;
                    // the same mapped value is used for the row, the divider, the last id and the
                    // list.
                    _m.id = chatutils_lvs._twice(parent.getActivityBA(), _m.id);
                    break;
                case 13:
                    this.state = 16;
                    // The reply id is mapped only when it is -1 or greater; smaller values are
                    // stored as they came.
                    if (_m.mid_inreply > -1L) {
                        this.state = 15;
                    }
                    break;
                case 15:
                    this.state = 16;
                    _m.mid_inreply = chatutils_lvs._twice(parent.getActivityBA(), _m.mid_inreply);
                    break;
                case 16:
                    this.state = 17;
                    _rs1 = new Common.ResumableSubWrapper();
                    // The divider check runs before the transaction opens, and the machine
                    // suspends here; it continues at state 37 once the check's complete event
                    // delivers its result.
                    _rs1 = parent._isneed_insertdividertime(false, _m.Time, _m.id);
                    Common.WaitFor("complete", ba, this, _rs1);
                    this.state = 37;
                    return;
                case 17:
                    // try
                    this.state = 36;
                    this.catchState = 35;
                    this.state = 19;
                    break;
                case 19:
                    this.state = 20;
                    this.catchState = 35;
                    // The message row is inserted first; every later step in this region can still
                    // fail and roll it back.
                    parent._database.ExecNonQuery(parent._getinsertmessagequery(_m));
                    break;
                case 20:
                    this.state = 23;
                    // An author row is inserted only when the message carries a non-empty alias.
                    if (!_m.AliasName.equals("")) {
                        this.state = 22;
                    }
                    break;
                case 22:
                    this.state = 23;
                    parent._database.ExecNonQuery(parent._getinsertuserquery(_m));
                    break;
                case 23:
                    this.state = 26;
                    if (_ischangedday) {
                        this.state = 25;
                    }
                    break;
                case 25:
                    this.state = 26;
                    _mid_timedivider = 0L;
                    // Archive divider: the id right after the message. Its time comes from the
                    // check's result, which for the min branch is the time of the previously
                    // oldest stored message.
                    _mid_timedivider = _m.id + 1L;
                    parent._database.ExecNonQuery(parent._getqueryinsertmsg_timedivider(_m, _mid_timedivider, _timedivider));
                    break;
                case 26:
                    this.state = 29;
                    if (!_m.AliasName.equals("")) {
                        this.state = 28;
                    }
                    break;
                case 28:
                    this.state = 29;
                    // These updates follow the insert-or-ignore, so a user row that already
                    // existed still takes newer alias and status values through their timestamp
                    // guards.
                    parent._database.ExecNonQuery(parent._getquery_update_aliasname(_m.AliasName, _m.uLTimeMod, _m.UserId));
                    parent._database.ExecNonQuery(parent._getquery_update_isonline(_m.isonline, _m.TimeGetStatusOnline, _m.UserId));
                    break;
                case 29:
                    this.state = 30;
                    // Permission is written with no timestamp guard, whenever the user id is 1 or
                    // higher.
                    parent._update_integerfieldofuser(_m.UserId, "LPermission", _m.uLPermission);
                    break;
                case 30:
                    this.state = 33;
                    // A reply snapshot is written only for a real quoted message: the id is
                    // neither the not-existed nor the deleted marker, the author id is not -1, and
                    // the snippet is not empty.
                    if (_m.mid_inreply != chatutils_lvs._msg_inreply_notexisted
                            && _m.mid_inreply != chatutils_lvs._msg_inreply_deleted
                            && _m.uid_inreply != -1L && !_m.mc_inreply.equals("")) {
                        this.state = 32;
                    }
                    break;
                case 32:
                    this.state = 33;
                    // Insert-or-ignore followed by guarded updates, so the snapshot and its
                    // author's alias end up with whichever timestamp is newest.
                    parent._database.ExecNonQuery(parent._getquery_insert_msgreplied(_m));
                    parent._database.ExecNonQuery(parent._getquery_update_shortcontent(_m.mc_inreply, _m.mLTimeMod_ir, _m.mid_inreply));
                    parent._database.ExecNonQuery(parent._getqueryinsertuser_inreply(_m));
                    parent._database.ExecNonQuery(parent._getquery_update_aliasname(_m.aname_inreply, _m.uLTimeMod_ir, _m.uid_inreply));
                    break;
                case 33:
                    this.state = 36;
                    // In-memory state is updated only after all statements above ran without an
                    // exception; the actual commit happens in the finally state.
                    parent._database.TransactionSuccessful();
                    parent._update_last_msg_id(_m.id);
                    parent._addingtoidlist_msgs_lvs(_m.id, _ischangedday, true);
                    _is_transactionsuccessful = true;
                    break;
                case 35:
                    // catch
                    this.state = 36;
                    this.catchState = 0;
                    _is_transactionsuccessful = false;
                    mycode._log_1(parent.getActivityBA(), Common.LastException(parent.getActivityBA()).getMessage());
                    break;
                case 36:
                    // finally
                    this.state = -1;
                    this.catchState = 0;
                    parent._database.EndTransaction();
                    Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
                    return;
                case 37:
                    // result of isNeed_InsertDividerTime
                    this.state = 17;
                    // The check's result is a Map with isNeed and Time; only after reading it does
                    // the machine open the transaction and enter the try region.
                    _m1 = (Map) result[0];
                    _ischangedday = BA.ObjectToBoolean(_m1.Get("isNeed"));
                    _timedivider = BA.ObjectToLongNumber(_m1.Get("Time"));
                    _is_transactionsuccessful = false;
                    parent._database.BeginTransaction();
                    break;
                default:
                    break;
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
 * Starts the new-message insert and resumes it up to its first wait; the wrapper later yields
 * whether the transaction was marked successful.
 */
public Common.ResumableSubWrapper  _insertinto_message_new(lvs._mlvs_1 _msg) throws Exception{
ResumableSub_INSERTINTO_Message_New rsub = new ResumableSub_INSERTINTO_Message_New(this, _msg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Used for messages newer than the stored ones: the divider check compares against the largest id,
 * and a divider goes before the message at id - 1.
 */
public static class ResumableSub_INSERTINTO_Message_New extends BA.ResumableSub {
public ResumableSub_INSERTINTO_Message_New(db_message_manager_2 parent,lvs._mlvs_1 _msg) {
this.parent = parent;
this._m = _msg;
}
db_message_manager_2 parent;
lvs._mlvs_1 _m;
Common.ResumableSubWrapper _rs1 = null;
Map _m1 = null;
boolean _ischangedday = false;
long _timedivider = 0L;
boolean _is_transactionsuccessful = false;
long _mid_timedivider = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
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
                    if (_m.id < 1L) {
                        this.state = 9;
                    }
                    break;
                case 9:
                    this.state = 12;
                    Common.ReturnFromResumableSub(this, false);
                    return;
                case 12:
                    this.state = 13;
                    _m.id = chatutils_lvs._twice(parent.getActivityBA(), _m.id);
                    break;
                case 13:
                    this.state = 16;
                    if (_m.mid_inreply > -1L) {
                        this.state = 15;
                    }
                    break;
                case 15:
                    this.state = 16;
                    _m.mid_inreply = chatutils_lvs._twice(parent.getActivityBA(), _m.mid_inreply);
                    break;
                case 16:
                    this.state = 17;
                    _rs1 = new Common.ResumableSubWrapper();
                    // The check runs against the newest stored row; the machine resumes at state
                    // 35 with its result.
                    _rs1 = parent._isneed_insertdividertime(true, _m.Time, _m.id);
                    Common.WaitFor("complete", ba, this, _rs1);
                    this.state = 35;
                    return;
                case 17:
                    // try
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
                    if (_ischangedday) {
                        this.state = 22;
                    }
                    break;
                case 22:
                    this.state = 23;
                    _mid_timedivider = 0L;
                    // New-message divider: the id just before the message, carrying the time
                    // returned by the check, which is the new message's own time.
                    _mid_timedivider = _m.id - 1L;
                    parent._database.ExecNonQuery(parent._getqueryinsertmsg_timedivider(_m, _mid_timedivider, _timedivider));
                    break;
                case 23:
                    this.state = 24;
                    // Unlike the archive flow, the divider row is written before the message row
                    // here.
                    parent._database.ExecNonQuery(parent._getinsertmessagequery(_m));
                    break;
                case 24:
                    this.state = 27;
                    if (!_m.AliasName.equals("")) {
                        this.state = 26;
                    }
                    break;
                case 26:
                    this.state = 27;
                    parent._database.ExecNonQuery(parent._getinsertuserquery(_m));
                    break;
                case 27:
                    this.state = 28;
                    // These run even when AliasName is empty, unlike the archive flow; the
                    // timestamp guards decide whether anything changes.
                    parent._database.ExecNonQuery(parent._getquery_update_aliasname(_m.AliasName, _m.uLTimeMod, _m.UserId));
                    parent._database.ExecNonQuery(parent._getquery_update_isonline(_m.isonline, _m.TimeGetStatusOnline, _m.UserId));
                    parent._update_integerfieldofuser(_m.UserId, "LPermission", _m.uLPermission);
                    break;
                case 28:
                    this.state = 31;
                    if (_m.mid_inreply != chatutils_lvs._msg_inreply_notexisted
                            && _m.mid_inreply != chatutils_lvs._msg_inreply_deleted
                            && _m.uid_inreply != -1L && !_m.mc_inreply.equals("")) {
                        this.state = 30;
                    }
                    break;
                case 30:
                    this.state = 31;
                    parent._database.ExecNonQuery(parent._getquery_insert_msgreplied(_m));
                    parent._database.ExecNonQuery(parent._getquery_update_shortcontent(_m.mc_inreply, _m.mLTimeMod_ir, _m.mid_inreply));
                    parent._database.ExecNonQuery(parent._getqueryinsertuser_inreply(_m));
                    parent._database.ExecNonQuery(parent._getquery_update_aliasname(_m.aname_inreply, _m.uLTimeMod_ir, _m.uid_inreply));
                    break;
                case 31:
                    this.state = 34;
                    parent._database.TransactionSuccessful();
                    parent._update_last_msg_id(_m.id);
                    parent._addingtoidlist_msgs_lvs(_m.id, _ischangedday, false);
                    // Logs the commit mark through mycode._log_2 in blue, then sets the flag the
                    // finally state returns.
                    mycode._log_2(parent.getActivityBA(), "INSERTINTO_Message_New => TransactionSuccessful", Colors.Blue);
                    _is_transactionsuccessful = true;
                    break;
                case 33:
                    // catch
                    this.state = 34;
                    this.catchState = 0;
                    _is_transactionsuccessful = false;
                    mycode._log_1(parent.getActivityBA(), Common.LastException(parent.getActivityBA()).getMessage());
                    break;
                case 34:
                    // finally
                    this.state = -1;
                    this.catchState = 0;
                    parent._database.EndTransaction();
                    Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
                    return;
                case 35:
                    // result of isNeed_InsertDividerTime
                    this.state = 17;
                    // Reads the check's result map, then opens the transaction that the finally
                    // state will close.
                    _m1 = (Map) result[0];
                    _ischangedday = BA.ObjectToBoolean(_m1.Get("isNeed"));
                    _timedivider = BA.ObjectToLongNumber(_m1.Get("Time"));
                    _is_transactionsuccessful = false;
                    parent._database.BeginTransaction();
                    break;
                default:
                    break;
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
 * Records a status without a resumable sub. The insert creates a minimal row for an unknown user,
 * and the guarded update changes an existing row only for a newer time. Errors are logged and not
 * rethrown, and EndTransaction runs on both paths.
 */
public String  _insertuserstatus(long _uid,int _isonline,long _utime) throws Exception{
if (!_database.IsInitialized()) {
return "";}
if (_uid<1L) { 
return "";}
_database.BeginTransaction();
try {
_database.ExecNonQuery("INSERT Or IGNORE INTO tbl_users (id, isonline, TimeGetStatusOnline) VALUES ("+Common.SmartStringFormatter("",_uid)+", "+Common.SmartStringFormatter("",_isonline)+", "+Common.SmartStringFormatter("",_utime)+");");
_database.ExecNonQuery(_getquery_update_isonline(_isonline,_utime,_uid));
_database.TransactionSuccessful();
 } 
       catch (Exception e) {
			ba.setLastException(e);
mycode._log_1(getActivityBA(),Common.LastException(getActivityBA()).getMessage());
 };
_database.EndTransaction();
return "";
}
/**
 * Decides whether a date divider is needed. It returns a Map with isNeed and Time; every early
 * exit gives isNeed false and Time 0.
 */
public Common.ResumableSubWrapper  _isneed_insertdividertime(boolean _according_to_max,long _time,long _id) throws Exception{
ResumableSub_isNeed_InsertDividerTime rsub = new ResumableSub_isNeed_InsertDividerTime(this, _according_to_max, _time, _id);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_isNeed_InsertDividerTime extends BA.ResumableSub {
public ResumableSub_isNeed_InsertDividerTime(db_message_manager_2 parent,boolean _according_to_max,long _time,long _id) {
this.parent = parent;
this._according_to_max = _according_to_max;
this._time = _time;
this._id = _id;
}
db_message_manager_2 parent;
boolean _according_to_max;
long _time;
long _id;
/**
 * The async query object; passing it to WaitFor as the sender means only this query's completion
 * event resumes the machine.
 */
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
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
                Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {"isNeed", false, "Time", 0}));
                return;
            case 6:
                this.state = 7;
                break;
            case 7:
                this.state = 12;
                if (_according_to_max) {
                    this.state = 9;
                } else {
                    this.state = 11;
                }
                break;
            case 9:
                this.state = 12;
                // Max is the single aggregate, so SQLite returns Time from the row holding the
                // largest id. On an empty table the one row has NULL id and NULL Time, which the
                // null check below catches.
                _senderfilter = parent._database.ExecQueryAsync(ba, "SQL1",
                        "SELECT Max(id) as id, Time FROM tbl_Messages WHERE id = id",
                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                break;
            case 11:
                this.state = 12;
                _senderfilter = parent._database.ExecQueryAsync(ba, "SQL1",
                        "SELECT Min(id) as id, Time FROM tbl_Messages WHERE id = id",
                        (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                break;
            case 12:
                this.state = 13;
                // Suspends until the SQL1 querycomplete event for this sender; state 55 stores the
                // success flag and the result set.
                Common.WaitFor("sql1_querycomplete", ba, this, _senderfilter);
                this.state = 55;
                return;
            case 13:
                this.state = 54;
                // A failed query goes to state 53, which logs the last exception and reports no
                // divider.
                if (_success) {
                    this.state = 15;
                } else {
                    this.state = 53;
                }
                break;
            case 15:
                this.state = 16;
                break;
            case 16:
                this.state = 37;
                // Reads at most one row; the aggregate query returns a single row.
                if (_rs.NextRow()) {
                    this.state = 18;
                }
                break;
            case 18:
                this.state = 19;
                break;
            case 19:
                this.state = 36;
                if (_according_to_max) {
                    this.state = 21;
                } else {
                    this.state = 29;
                }
                break;
            case 21:
                this.state = 22;
                _maxtime = _rs.GetString("Time");
                break;
            case 22:
                this.state = 27;
                // A NULL Time, whether read as null or as the text "null", means there is no
                // stored row to compare with, so the set is closed and no divider is reported.
                if (_maxtime == null || _maxtime.toLowerCase().equals("null")) {
                    this.state = 24;
                }
                break;
            case 24:
                this.state = 27;
                _rs.Close();
                Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {"isNeed", false, "Time", 0}));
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
                Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {"isNeed", false, "Time", 0}));
                return;
            case 35:
                this.state = 36;
                _minid = _rs.GetLong("id");
                break;
            // Leaves the row loop after the first row.
            case 36:
                // only the first row is read
                this.state = 16;
                this.state = 37;
                break;
            case 37:
                this.state = 38;
                _rs.Close();
                break;
            case 38:
                this.state = 51;
                if (_according_to_max) {
                    this.state = 40;
                } else {
                    this.state = 46;
                }
                break;
            case 40:
                this.state = 41;
                break;
            case 41:
                this.state = 44;
                // A divider is needed when the new id is above the stored maximum and
                // mycode._periodbetween_days reports a positive count from the stored time to the
                // new one; for example stored id 100 on one day and new id 102 on the next. The
                // stored time string is parsed as a double and then cut to a long.
                if (_id > _maxid && mycode._periodbetween_days(parent.getActivityBA(), (long) Double.parseDouble(_maxtime), _time) > 0) {
                    this.state = 43;
                }
                break;
            case 43:
                this.state = 44;
                Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {"isNeed", true, "Time", _time}));
                return;
            case 44:
                this.state = 51;
                break;
            case 46:
                this.state = 47;
                break;
            case 47:
                this.state = 50;
                // Mirror test for archives: the id must be below the stored minimum, with a
                // positive day count from the new time to the stored time. Time in the result is
                // the stored string, which callers convert with ObjectToLongNumber.
                if (_id < _minid && mycode._periodbetween_days(parent.getActivityBA(), _time, (long) Double.parseDouble(_mintime)) > 0) {
                    this.state = 49;
                }
                break;
            case 49:
                this.state = 50;
                Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {"isNeed", true, "Time", _mintime}));
                return;
            case 50:
                this.state = 51;
                break;
            case 51:
                this.state = 54;
                break;
            case 53:
                this.state = 54;
                Common.LogImpl("566977841", BA.ObjectToString(Common.LastException(parent.getActivityBA())), 0);
                Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {"isNeed", false, "Time", 0}));
                return;
            // Reached when no divider rule matched; reports isNeed false.
            case 54:
                this.state = -1;
                Common.ReturnFromResumableSub(this, Common.createMap(new Object[] {"isNeed", false, "Time", 0}));
                return;
            case 55:
                // result of the async query
                this.state = 13;
                // The completion event passes the success flag first and the result set second.
                _success = (Boolean) result[0];
                _rs = (SQL.ResultSetWrapper) result[1];
                break;
            default:
                break;
        }
    }
}
}

/**
 * Drops one id from the shared starter list through mycode._removeobject_fromlist.
 */
public String  _removingfromidlist_msgs_lvs(long _id) throws Exception{
mycode._removeobject_fromlist(getActivityBA(),starter._idlist_msgs_lvs,_id);
return "";
}
/**
 * Marks a user offline through the guarded status update, so a timestamp older than or equal to
 * the stored one is ignored.
 */
public String  _setoffline_user(long _uid,long _timegetstatusonline) throws Exception{
if (!_database.IsInitialized()) {
return "";}
if (_uid<1L) { 
return "";}
_database.ExecNonQuery(_getquery_update_isonline(0,_timegetstatusonline,_uid));
return "";
}
/**
 * Named after the SQL1 completion event; the divider check receives that event through WaitFor,
 * and this body does nothing.
 */
public void  _sql1_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
/**
 * _fieldname goes into the SQL text as the column name, so callers pass a column name such as
 * LPermission; there is no timestamp guard, and the value is written whenever the user id is 1 or
 * higher.
 */
public String  _update_integerfieldofuser(long _uid,String _fieldname,int _value) throws Exception{
if (!_database.IsInitialized()) {
return "";}
if (_uid<1L) { 
return "";}
String _query = "UPDATE tbl_users SET "+Common.SmartStringFormatter("",_fieldname)+" = "+Common.SmartStringFormatter("",_value)+" WHERE id = "+Common.SmartStringFormatter("",_uid)+";";
_database.ExecNonQuery(_query);
return "";
}
/**
 * Keeps starter._last_msg_id_lvs_1 from moving down: with 80 stored, 75 leaves it at 80 and 90
 * raises it to 90.
 */
public String  _update_last_msg_id(long _id) throws Exception{
if (_id>starter._last_msg_id_lvs_1) { 
starter._last_msg_id_lvs_1 = _id;}
return "";
}
/**
 * Starts the edit flow and resumes it; with no wait state it completes in this call, giving false
 * for a closed database or an id below 1.
 */
public Common.ResumableSubWrapper  _update_message(lvs._mlvs_1 _msg) throws Exception{
ResumableSub_Update_Message rsub = new ResumableSub_Update_Message(this, _msg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Update_Message extends BA.ResumableSub {
public ResumableSub_Update_Message(db_message_manager_2 parent,lvs._mlvs_1 _msg) {
this.parent = parent;
this._m = _msg;
}
db_message_manager_2 parent;
lvs._mlvs_1 _m;
boolean _is_transactionsuccessful = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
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
                    if (_m.id < 1L) {
                        this.state = 9;
                    }
                    break;
                case 9:
                    this.state = 12;
                    Common.ReturnFromResumableSub(this, false);
                    return;
                case 12:
                    this.state = 13;
                    // The id is mapped through chatutils_lvs._twice as in the insert flows, so
                    // callers pass the same id form they used there.
                    _m.id = chatutils_lvs._twice(parent.getActivityBA(), _m.id);
                    _is_transactionsuccessful = false;
                    parent._database.BeginTransaction();
                    break;
                case 13:
                    // try
                    this.state = 18;
                    this.catchState = 17;
                    this.state = 15;
                    break;
                case 15:
                    this.state = 18;
                    this.catchState = 17;
                    // Sets the new content, marks it edited and stores the new time, but only when
                    // the stored LTimeMod is older. A statement that matches no row still counts
                    // as success, because the result comes from whether the transaction was
                    // marked, not from the number of rows changed.
                    parent._database.ExecNonQuery("UPDATE tbl_Messages SET Content = '"+Common.SmartStringFormatter("",escapeSqlText(_m.Content))+"', isEdited = 1, LTimeMod = "+Common.SmartStringFormatter("",_m.mLTimeMod)+" WHERE id = "+Common.SmartStringFormatter("",_m.id)+" AND LTimeMod < "+Common.SmartStringFormatter("",_m.mLTimeMod)+";");
                    parent._database.TransactionSuccessful();
                    _is_transactionsuccessful = true;
                    break;
                case 17:
                    // catch
                    this.state = 18;
                    this.catchState = 0;
                    _is_transactionsuccessful = false;
                    mycode._log_1(parent.getActivityBA(), Common.LastException(parent.getActivityBA()).getMessage());
                    break;
                case 18:
                    // finally
                    this.state = -1;
                    this.catchState = 0;
                    parent._database.EndTransaction();
                    Common.ReturnFromResumableSub(this, _is_transactionsuccessful);
                    return;
                default:
                    break;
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
 * Updates one alias through the guarded query, without a transaction, returning false for a closed
 * database or a user id below 1.
 */
public Common.ResumableSubWrapper  _update_useraliasname(long _uid,String _aliasname,long _ultimemod) throws Exception{
ResumableSub_Update_UserAliasName rsub = new ResumableSub_Update_UserAliasName(this, _uid, _aliasname, _ultimemod);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Update_UserAliasName extends BA.ResumableSub {
public ResumableSub_Update_UserAliasName(db_message_manager_2 parent,long _uid,String _aliasname,long _ultimemod) {
this.parent = parent;
this._uid = _uid;
this._aliasname = _aliasname;
this._ultimemod = _ultimemod;
}
db_message_manager_2 parent;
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
                if (_uid < 1L) {
                    this.state = 9;
                }
                break;
            case 9:
                this.state = 12;
                Common.ReturnFromResumableSub(this, false);
                return;
            // Returns true once the statement has run, even when the timestamp guard matched no
            // row; an exception from ExecNonQuery is not caught here.
            case 12:
                this.state = -1;
                parent._database.ExecNonQuery(parent._getquery_update_aliasname(_aliasname, _ultimemod, _uid));
                Common.ReturnFromResumableSub(this, true);
                return;
            default:
                break;
        }
    }
}
}

/**
 * Sets the Send flag of one message after mapping the caller's id with chatutils_lvs._twice;
 * _getunsentmessages lists rows whose Send is 0.
 */
public String  _updatesendforspecid_message(int _send,long _id) throws Exception{
if (!_database.IsInitialized()) {
return "";}
long _localid = chatutils_lvs._twice(getActivityBA(),_id);
_database.ExecNonQuery("UPDATE tbl_Messages SET Send = "+BA.NumberToString(_send)+" WHERE id = "+BA.NumberToString(_localid));
return "";
}
/**
 * Empty handler with the complete event's name; the flows above receive complete through WaitFor.
 */
public void  _complete(Map _result) throws Exception {}
/**
 * Records the sender in BA.senderHolder and answers BA.SubDelegator.SubNotFound for every sub
 * name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
