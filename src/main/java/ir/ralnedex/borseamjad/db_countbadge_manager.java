/*
 * Keeps a SQLite file, count_badge.db in the internal directory, that stores the last seen id for
 * each category in a badge table whose rows also carry a parent id. _initialize sets up the BA and
 * a fresh SQL object, then opens the database, replacing the file when its DBInfo version is below
 * mycode._versiondb_countbadge. After that, callers store values with _saveorupdate_seenlastid.
 * They read one value with _get_seenlastid_saved, or every child of a parent through the resumable
 * _get_listseenlastid_byparent, which waits on an async query. All methods share the single _sql
 * connection, and the readers and the writer log and return early when it is not open.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import com.sylavio.activity.StartActivity2;

public class db_countbadge_manager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, loaded by reflection for the first instance and then shared by every later
     * instance of the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    /**
     * Single connection used by every method; _class_globals creates it unopened and
     * _initialize_countbadge_db opens it.
     */
    public SQL _sql = null;
    public StartActivity2 _startactivity2 = null;
    public main _main = null;
    public home _home = null;
    public myarchive_match _myarchive_match = null;
    public match_results _match_results = null;
    public showmeeting _showmeeting = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
    public search_inposts _search_inposts = null;
    public service_manage_wc _service_manage_wc = null;
    public calculator _calculator = null;
    public web_app_1 _web_app_1 = null;
    public mediaplayer _mediaplayer = null;
    public news _news = null;
    public aboutus _aboutus = null;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public chart _chart = null;
    public chatroom _chatroom = null;
    public chatroomservice _chatroomservice = null;
    public chatutils _chatutils = null;
    public chatutils_lvs _chatutils_lvs = null;
    public color_utils _color_utils = null;
    public config_lvs _config_lvs = null;
    public dateutils _dateutils = null;
    public file_utils _file_utils = null;
    public firebasemessaging _firebasemessaging = null;
    public home_class _home_class = null;
    public htmlshower_1 _htmlshower_1 = null;
    public inapp_1 _inapp_1 = null;
    public last_tahlil _last_tahlil = null;
    public login_signup _login_signup = null;
    public lvs _lvs = null;
    public lvsservice _lvsservice = null;
    public manage_watch_list_1 _manage_watch_list_1 = null;
    public match _match = null;
    public menu_calculator _menu_calculator = null;
    public mip _mip = null;
    public multipage_1 _multipage_1 = null;
    public mwc _mwc = null;
    public mycode _mycode = null;
    public mycourses_instructor _mycourses_instructor = null;
    public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public otherfeatures _otherfeatures = null;
    public page_2 _page_2 = null;
    public page_info_1 _page_info_1 = null;
    public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
    public service_manage_purchases _service_manage_purchases = null;
    public service_manage_tutor _service_manage_tutor = null;
    public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public service_tse _service_tse = null;
    public setting _setting = null;
    public showcontentpost _showcontentpost = null;
    public starter _starter = null;
    public subcategoriesorposts _subcategoriesorposts = null;
    public timer_verifitioncode _timer_verifitioncode = null;
    public utils_db _utils_db = null;
    public utils_direction _utils_direction = null;
    public utils_fileprovider _utils_fileprovider = null;
    public utils_home_class _utils_home_class = null;
    public utils_image _utils_image = null;
    public utils_user _utils_user = null;
    public web_app_2 _web_app_2 = null;
    public website_shower _website_shower = null;
    public wutils _wutils = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA only once per instance, then runs _class_globals, by reflection in shell mode
     * or as an event otherwise, which replaces _sql with a new unopened object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.db_countbadge_manager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass()
					.getMethod("_class_globals", db_countbadge_manager.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
// A new SQL object reports IsInitialized as false, so _initialize goes on to open the database
// file.
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Starts the state machine at once and returns its wrapper, so callers can Wait For the map it
 * completes with, keyed by cat_id with seen_lastid values.
 */
public Common.ResumableSubWrapper  _get_listseenlastid_byparent(long _parent_id,anywheresoftware.b4a.objects.collections.List _ignoree_list_catids) throws Exception{
ResumableSub_Get_ListSeenLastId_ByParent rsub = new ResumableSub_Get_ListSeenLastId_ByParent(this,_parent_id,_ignoree_list_catids);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Get_ListSeenLastId_ByParent extends BA.ResumableSub {
public ResumableSub_Get_ListSeenLastId_ByParent(ir.ralnedex.borseamjad.db_countbadge_manager parent,long _parent_id,anywheresoftware.b4a.objects.collections.List _ignoree_list_catids) {
this.parent = parent;
this._parent_id = _parent_id;
this._ignoree_list_catids = _ignoree_list_catids;
}
ir.ralnedex.borseamjad.db_countbadge_manager parent;
long _parent_id;
anywheresoftware.b4a.objects.collections.List _ignoree_list_catids;
/**
 * Result map; it stays empty when the connection is not open, the query fails or no row matches.
 */
anywheresoftware.b4a.objects.collections.Map _m = null;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
long _cat_id = 0L;
long _seen_lastid = 0L;

// State machine: queries the badges of a parent asynchronously and collects cat_id -> seen_lastid,
// skipping ids found in the ignore list
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// An unopened connection sends control to state 3, which logs and returns an empty map without
// querying.
if (parent._sql.IsInitialized()==parent.__c.False) { 
this.state = 3;
}
break;

case 3:
this.state = 26;
parent._mycode._log_1(parent.getActivityBA(),"not Initialized sql");
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
break;

case 6:
this.state = 7;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Clear();
// parent_id is bound as a string parameter, and the returned sender filter ties the WaitFor below
// to this query alone.
_senderfilter = parent._sql.ExecQueryAsync(ba, "SQL", ("SELECT cat_id, seen_lastid FROM badge WHERE parent_id = ?"), anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_parent_id)}));
parent.__c.WaitFor("sql_querycomplete", ba, this, _senderfilter);
// Execution resumes in state 27, with result[0] as the success flag and result[1] as the cursor.
this.state = 27;
return;
case 27:
this.state = 7;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
break;

case 7:
this.state = 26;
if (_success) { 
this.state = 9;
}else {
this.state = 25;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 23;
// Each row passes through states 12 to 22 and back here; once NextRow is false, state 23 closes
// the cursor.
if (_rs.NextRow()) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_cat_id = _rs.GetLong("cat_id");
_seen_lastid = _rs.GetLong("seen_lastid");
break;

case 13:
this.state = 22;
// With a null or uninitialized ignore list every row is kept (state 21); otherwise only rows whose
// cat_id the list does not contain are kept.
if (_ignoree_list_catids!= null && _ignoree_list_catids.IsInitialized()) { 
this.state = 15;
}else {
this.state = 21;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 19;
if (_ignoree_list_catids.IndexOf((Object)(_cat_id))==-1) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// Put replaces an earlier value, so if one cat_id appears in two rows the later row's seen_lastid
// wins.
_m.Put((Object)(_cat_id),(Object)(_seen_lastid));
break;

case 19:
this.state = 22;
break;

case 21:
this.state = 22;
_m.Put((Object)(_cat_id),(Object)(_seen_lastid));
break;

case 22:
this.state = 10;
break;

case 23:
this.state = 26;
_rs.Close();
break;

case 25:
this.state = 26;
// On a failed query the last exception is logged and the still-empty map is returned.
parent.__c.LogImpl("564028698",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
break;

case 26:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_m);
return;

            }
        }
    }
}
/**
 * Returns -1 without querying when the connection is not open; otherwise returns what
 * utils_db._getlong_single reads for this cat_id.
 */
public long  _get_seenlastid_saved(long _cat_id) throws Exception{
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mycode._log_1(getActivityBA(),"not Initialized sql");
return -1L;
 }
return utils_db._getlong_single(getActivityBA(),_sql,("SELECT seen_lastid FROM badge WHERE cat_id = ?"),new String[]{BA.NumberToString(_cat_id)});
}
/**
 * Reads the version from the first DBInfo row. A missing table, null, empty or non-numeric text
 * gives -1. Numeric text is parsed as a double and truncated, so "2.7" gives 2.
 */
public int  _getversiondb_countbadge() throws Exception{
String _s = "";
if (dbutils.tableExists(getActivityBA(),_sql,"DBInfo")) { 
_s = _sql.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1");
 }else {
_s = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 }
if (_s== null || _s.toLowerCase().equals("null") || _s.equals("") || anywheresoftware.b4a.keywords.Common.IsNumber(_s)==anywheresoftware.b4a.keywords.Common.False) { 
return (int) (-1);
 }else {
return (int)(Double.parseDouble(_s));
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Opens the database only while _sql is unopened, which is the normal case right after
// innerInitialize.
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initialize_countbadge_db();}
return "";
}
public String  _initialize_countbadge_db() throws Exception{
boolean _success = false;
// Checked before starter._initialize_db is called, so the flag tells whether the file was already
// on disk, not what that call left behind.
_success = anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"count_badge.db");
starter._initialize_db(_sql,"count_badge.db");
// an existing database older than the expected version is deleted and created again
if (_success && _getversiondb_countbadge()<mycode._versiondb_countbadge) { 
mycode._log_2(getActivityBA(),"Replacement DataBase CountBadge",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_sql.IsInitialized()) { 
_sql.Close();}
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"count_badge.db");
// In the recursive call File.Exists is false because the file was just deleted, so the version
// check is skipped and recursion stops after one level.
_initialize_countbadge_db();
 }
return "";
}
/**
 * Values of seen_lastid below 1 are dropped, so 0 or a negative id never overwrites a stored one.
 */
public String  _saveorupdate_seenlastid(long _cat_id,long _seen_lastid,long _parent_id) throws Exception{
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return mycode._log_1(getActivityBA(),"not Initialized sql");
 }
if (_seen_lastid<1) { 
return "";}
_sql.BeginTransaction();
try {
// INSERT OR IGNORE skips the row when it would break a constraint. The UPDATE then writes both
// values to the rows with this cat_id, whether new or existing. The numbers are formatted straight
// into the SQL text.
_sql.ExecNonQuery("INSERT Or IGNORE INTO badge (cat_id, seen_lastid, parent_id) VALUES ("+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cat_id))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_seen_lastid))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_parent_id))+") ;");
_sql.ExecNonQuery("UPDATE badge SET seen_lastid = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_seen_lastid))+", parent_id = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_parent_id))+" WHERE cat_id = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cat_id))+" ;");
_sql.TransactionSuccessful();
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
mycode._log_1(getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage());
 }
_sql.EndTransaction();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty handler; results of ExecQueryAsync reach the waiting resumable sub through WaitFor with
 * its sender filter.
 */
public void  _sql_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _resultset) throws Exception{
}
}
