/*
 * Static file helpers that empty or delete directory trees through the B4A File keyword, plus a
 * lookup that reads one column of the first row a content URI returns. Deletion works bottom-up:
 * _deletefileordirectory clears the contents of the target first and then removes the entry, and
 * _deletedirectorycontents recurses into each subfolder before deleting it. The column lookup
 * chooses its query by URI prefix and compares column names exactly. No state is shared between
 * the methods.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.sql.SQL;

import com.sylavio.activity.StartActivity2;

public class file_utils {
/**
 * Single static instance of this code module.
 */
private static file_utils mostCurrent = new file_utils();
public Common common = null;
public StartActivity2 startActivity = null;
public main mainModule = null;
public home homeModule = null;
public myarchive_match _myarchive_match = null;
public match_results _match_results = null;
public showmeeting showMeetingModule = null;
public revenueuser_shareapp _revenueuser_shareapp = null;
public search_inposts _search_inposts = null;
public service_manage_wc _service_manage_wc = null;
public calculator calculatorModule = null;
public web_app_1 _web_app_1 = null;
public mediaplayer mediaPlayerModule = null;
public news newsModule = null;
public aboutus aboutUsModule = null;
public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public chart chartModule = null;
public chatroom chatroomModule = null;
public chatroomservice chatroomServiceModule = null;
public chatutils chatUtilsModule = null;
public chatutils_lvs _chatutils_lvs = null;
public color_utils _color_utils = null;
public config_lvs _config_lvs = null;
public dateutils dateUtilsModule = null;
public firebasemessaging firebaseMessagingModule = null;
public home_class _home_class = null;
public htmlshower_1 _htmlshower_1 = null;
public inapp_1 _inapp_1 = null;
public last_tahlil _last_tahlil = null;
public login_signup _login_signup = null;
public lvs lvsModule = null;
public lvsservice lvsServiceModule = null;
public manage_watch_list_1 _manage_watch_list_1 = null;
public match matchModule = null;
public menu_calculator _menu_calculator = null;
public mip mipModule = null;
public multipage_1 _multipage_1 = null;
public mwc mwcModule = null;
public mycode myCodeModule = null;
public mycourses_instructor _mycourses_instructor = null;
public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public otherfeatures otherFeaturesModule = null;
public page_2 _page_2 = null;
public page_info_1 _page_info_1 = null;
public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public service_manage_purchases _service_manage_purchases = null;
public service_manage_tutor _service_manage_tutor = null;
public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public service_tse _service_tse = null;
public setting settingModule = null;
public showcontentpost showContentPostModule = null;
public starter starterModule = null;
public subcategoriesorposts subCategoriesOrPostsModule = null;
public timer_verifitioncode _timer_verifitioncode = null;
public utils_db _utils_db = null;
public utils_direction _utils_direction = null;
public utils_fileprovider _utils_fileprovider = null;
public utils_home_class _utils_home_class = null;
public utils_image _utils_image = null;
public utils_user _utils_user = null;
public web_app_2 _web_app_2 = null;
public website_shower _website_shower = null;
public wutils wUtilsModule = null;
public dbutils dbUtilsModule = null;
public httputils2service httpUtils2ServiceModule = null;
/**
 * Always throws, because a code module has no object to return.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Recursively deletes everything inside the given folder, leaving the folder itself.
public static String _deletedirectorycontents(anywheresoftware.b4a.BA _ba,String _path) throws Exception{
BA.IterableList _list1 = null;
int _for2 = 0;
String _fname = "";
_list1 = anywheresoftware.b4a.keywords.Common.File.ListFiles(_path);
{
final int step2 = 1;
// For an empty folder the limit is -1, so the loop body never runs.
final int limit2 = (int) (_list1.getSize()-1);
_for2 = 0 ;
for (;_for2 <= limit2 ;_for2 = _for2 + step2 ) {
_fname = "";
_fname = BA.ObjectToString(_list1.Get(_for2));
// Recursing first empties a subfolder before File.Delete is called on it, since a non-empty
// directory is not removed by java.io.File's delete.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_path,_fname)) { 
_deletedirectorycontents(_ba,anywheresoftware.b4a.keywords.Common.File.Combine(_path,_fname));
 };
// Removes plain files as well as subfolders that the recursion has already emptied.
anywheresoftware.b4a.keywords.Common.File.Delete(_path,_fname);
 }
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _deletefileordirectory(anywheresoftware.b4a.BA _ba,String _path,String _name) throws Exception{
// Clears the contents of the target first, so the following Delete acts on an empty directory.
_deletedirectorycontents(_ba,anywheresoftware.b4a.keywords.Common.File.Combine(_path,_name));
anywheresoftware.b4a.keywords.Common.File.Delete(_path,_name);
return "";
}
// Returns the value of the named column for a content URI; media URIs are queried by their trailing id.
public static String  _getcontentcolumnvalue(anywheresoftware.b4a.BA _ba,String _colname,String _contenturi) throws Exception{
SQL.CursorWrapper _cur = null;
ContentResolverWrapper.UriWrapper _uri = null;
int _i = 0;
ContentResolverWrapper _resolver = null;
String _id = "";
String _columnvalue = "";
new SQL.CursorWrapper();
_uri = new ContentResolverWrapper.UriWrapper();
_resolver = new ContentResolverWrapper();
_resolver.Initialize("");
if (_contenturi.startsWith("content://media/")) { 
_id = _contenturi.substring((int) (_contenturi.lastIndexOf("/")+1));
_uri.Parse(_contenturi);
// Selects every column of the row whose _id equals that id, with no sort order.
_cur = _resolver.Query(_uri,(String[]) Common.Null,"_id = ?",new String[]{_id},BA.ObjectToString(Common.Null));
_cur.setPosition((int) (0));
// Only the first row is examined, and the column loop runs only when the query returned at least
// one row.
if (_cur.getRowCount()!=0) { 
{
final int step12 = 1;
final int limit12 = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// Null column names are skipped so the equals call below cannot throw.
if (_cur.GetColumnName(_i)== null) { 
continue;};
// Matching is exact and case-sensitive; the first matching column wins, and break stops the
// search.
if (_cur.GetColumnName(_i).equals(_colname)) { 
_columnvalue = _cur.GetString2(_i);
break;
 };
 }
};
 };
 }else {
_uri.Parse(_contenturi);
// Non-media URIs are queried without a selection, so the value comes from whatever row the
// provider returns first.
_cur = _resolver.Query(_uri,(String[]) Common.Null,BA.ObjectToString(Common.Null),(String[]) Common.Null,BA.ObjectToString(Common.Null));
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
{
final int step23 = 1;
final int limit23 = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
if (_cur.GetColumnName(_i)== null) { 
continue;};
if (_cur.GetColumnName(_i).equals(_colname)) { 
_columnvalue = _cur.GetString2(_i);
break;
 };
 }
};
 };
 };
// The cursor is closed on both paths; an empty result or a missing column leaves the return value
// as "".
_cur.Close();
return _columnvalue;
}
}
