/*
 * Converts a directory and a file name into a content URI through the AndroidX FileProvider, so
 * the file can be handed to other apps. The single lookup method builds a java.io.File, takes a
 * context from the process-level BA when one exists, and calls the static getUriForFile with the
 * "<package>.provider" authority. There is no shared state or required call order.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;

import com.sylavio.activity.StartActivity2;

public class utils_fileprovider {
/**
 * A single static instance created when the class loads; _getfileuri does not use it.
 */
private static utils_fileprovider mostCurrent = new utils_fileprovider();
public Common __c = null;
public StartActivity2 _activity = null;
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
public utils_home_class _utils_home_class = null;
public utils_image _utils_image = null;
public utils_user _utils_user = null;
public web_app_2 _web_app_2 = null;
public website_shower _website_shower = null;
public wutils _wutils = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
/**
 * This module only offers static methods, so asking for it as an object always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * No process globals are declared, so nothing is initialized here.
 */
public static String  _process_globals() throws Exception{
 
		return "";
	}
/**
 * _path is the parent directory and _filename the child name, so _filename may include subfolders.
 * For example, package ir.ralnedex.borseamjad gives the authority "ir.ralnedex.borseamjad.provider".
 * The manifest must declare a provider with that authority, and its paths must cover _path. If
 * not, getUriForFile throws IllegalArgumentException, and this method lets it through.
 */
public static Object  _getfileuri(BA ba,String _path,String _filename) throws Exception{
// A process-level BA is used when the caller's BA has one; otherwise ba itself supplies the
// context. Either kind of context can serve the provider lookup.
BA innerBA = ba.processBA == null ? ba : ba.processBA;
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(innerBA);
// getUriForFile is a static method, so the class is wrapped statically and no FileProvider
// instance is created.
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
// Uses the two-argument File(parent, child) constructor. The method does not check whether the
// file exists before asking for its URI.
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path),(Object)(_filename)});
// Content URI through the app's "<package>.provider" authority
return _fileprovider.RunMethod("getUriForFile",new Object[]{_context.getObject(),(Object)(B4AApplication.getPackageName()+".provider"),_file.getObject()});
}
}
