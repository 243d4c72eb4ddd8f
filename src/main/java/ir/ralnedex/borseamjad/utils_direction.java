/*
 * Sets the layout direction of a whole activity window or of a single view to left-to-right or
 * right-to-left, using reflection through JavaObject. Each method reads Build.VERSION.SDK_INT and
 * does nothing on API 16 or lower. Otherwise it reads the matching constant from android.view.View
 * and passes it to setLayoutDirection. The window variants reach the target through the context's
 * getWindow and getDecorView, while the view variants wrap the given view directly. The methods
 * share no state and need no call order; the module fields below are only declared null and are
 * never read by them.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.sylavio.activity.StartActivity2;

public class utils_direction {
/**
 * A single static instance is created when the class loads; none of the methods here use it.
 */
private static utils_direction mostCurrent = new utils_direction();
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
 * This module only offers static methods, so asking for it as an object always fails with this
 * exception.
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
public static String  _setwindowlayoutltr(BA ba) throws Exception{
// Uses the BA passed in. The context it resolves
// to must be an Activity, because getWindow exists only there.
BA innerBA = ba;
anywheresoftware.b4j.object.JavaObject _ver = null;
anywheresoftware.b4j.object.JavaObject _v = null;
_ver = new anywheresoftware.b4j.object.JavaObject();
_v = new anywheresoftware.b4j.object.JavaObject();
// Static wrappers let GetField read View.LAYOUT_DIRECTION_* and Build.VERSION.SDK_INT without a
// View or Build instance.
_v.InitializeStatic("android.view.View");
_ver.InitializeStatic("android.os.Build$VERSION");
// setLayoutDirection needs API 17 or newer
if (BA.ObjectToNumber(_ver.GetField("SDK_INT"))>16) { 
// InitializeContext re-points _ver at the context after SDK_INT has already been read, then the
// chain getWindow → getDecorView reaches the window's root view. For example, SDK_INT 16 fails the
// test and leaves the window unchanged, while 17 applies the direction.
_ver.InitializeContext(innerBA).RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getDecorView",(Object[])(Common.Null)).RunMethod("setLayoutDirection",new Object[]{_v.GetField("LAYOUT_DIRECTION_LTR")});
 };
// The empty string carries no result; callers learn nothing about whether the direction was
// applied.
return "";
}
/**
 * Changes only the given view, so no Activity context is involved and ba is not used. Descendants
 * left on the default inherited direction follow it.
 */
public static String  _setviewlayoutltr(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _ver = null;
anywheresoftware.b4j.object.JavaObject _v = null;
anywheresoftware.b4j.object.JavaObject _viewobj = null;
_ver = new anywheresoftware.b4j.object.JavaObject();
_v = new anywheresoftware.b4j.object.JavaObject();
_v.InitializeStatic("android.view.View");
_ver.InitializeStatic("android.os.Build$VERSION");
// setLayoutDirection needs API 17 or newer
if (BA.ObjectToNumber(_ver.GetField("SDK_INT"))>16) { 
// Wraps the underlying Android view so that setLayoutDirection can be called on it by name.
_viewobj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_view.getObject()));
_viewobj.RunMethod("setLayoutDirection",new Object[]{_v.GetField("LAYOUT_DIRECTION_LTR")});
 };
return "";
}
/**
 * Mirror of _setwindowlayoutltr with the RTL constant; it has the same Activity-context
 * requirement and the same API 17 cutoff.
 */
public static String  _setwindowlayoutrtl(BA ba) throws Exception{
BA innerBA = ba;
anywheresoftware.b4j.object.JavaObject _ver = null;
anywheresoftware.b4j.object.JavaObject _v = null;
_ver = new anywheresoftware.b4j.object.JavaObject();
_v = new anywheresoftware.b4j.object.JavaObject();
_v.InitializeStatic("android.view.View");
_ver.InitializeStatic("android.os.Build$VERSION");
// setLayoutDirection needs API 17 or newer
if (BA.ObjectToNumber(_ver.GetField("SDK_INT"))>16) { 
// Uses ba itself rather than a process-level BA, because only the activity's own context has a
// window.
_ver.InitializeContext(innerBA).RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getDecorView",(Object[])(Common.Null)).RunMethod("setLayoutDirection",new Object[]{_v.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Mirror of _setviewlayoutltr with the RTL constant, applied to the given view only.
 */
public static String  _setviewlayoutrtl(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _ver = null;
anywheresoftware.b4j.object.JavaObject _v = null;
anywheresoftware.b4j.object.JavaObject _viewobj = null;
_ver = new anywheresoftware.b4j.object.JavaObject();
_v = new anywheresoftware.b4j.object.JavaObject();
_v.InitializeStatic("android.view.View");
_ver.InitializeStatic("android.os.Build$VERSION");
// setLayoutDirection needs API 17 or newer
if (BA.ObjectToNumber(_ver.GetField("SDK_INT"))>16) { 
_viewobj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_view.getObject()));
_viewobj.RunMethod("setLayoutDirection",new Object[]{_v.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
}
