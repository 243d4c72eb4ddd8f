/*
 * Fits a bitmap to the size Android uses for a notification's large icon. _getlargeicon_notif
 * reaches the app's Resources through Reflection, looks up the two system dimension ids with
 * XmlLayoutBuilder, reads their pixel values, and shrinks the bitmap only when it is too big in
 * both directions. No state is kept between calls. getObject throws because a code module has no
 * object to return.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.sylavio.activity.StartActivity2;

public class utils_image {
	/**
	 * Single private instance that holds the module reference fields below; the image method in
	 * this module never reads it.
	 */
	private static utils_image mostCurrent = new utils_image();
	public Common __c = null;

public static Object getObject() {
// A code module is static-only, so every call ends in this exception.
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
// The module declares no process globals, so this returns an empty string.
return "";
}
/**
 * Expects an initialized bitmap in _b. The result is a different wrapper object from _b, holding
 * either _b's bitmap or a resized one.
 */
public static CanvasWrapper.BitmapWrapper  _getlargeicon_notif(anywheresoftware.b4a.BA ba,CanvasWrapper.BitmapWrapper _b) throws Exception{
Reflection _r = new Reflection();
// Uses processBA when it is set and falls back to ba itself otherwise, so a caller without a
// processBA can still reach the resources.
_r.Target = _r.GetContext(ba.processBA != null ? ba.processBA : ba);
_r.Target = _r.RunMethod("getResources");
XmlLayoutBuilder _x = new XmlLayoutBuilder();
// size of a notification's large icon, read from the system resources
int _nw = (int) (BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_x.GetResourceId("dimen","notification_large_icon_width")),"java.lang.int")));
// getDimension returns a float in pixels for the current density, and the int cast truncates it,
// so 127.9 becomes 127. The resource id is passed as text, and RunMethod2 converts it back as
// java.lang.int.
int _nh = (int) (BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_x.GetResourceId("dimen","notification_large_icon_height")),"java.lang.int")));
CanvasWrapper.BitmapWrapper _b1 = new CanvasWrapper.BitmapWrapper();
_b1.Initialize3(_b.getObject());
// shrink only when the bitmap is larger than the icon in both directions
if (_b1.getWidth()>_nw && _b1.getHeight()>_nh) { 
// Passing false ignores the aspect ratio, so the result is exactly _nw by _nh and may be
// stretched: 512x256 against a 128x128 icon becomes 128x128. A 512x100 bitmap fails the height
// test and comes back at full size, as does one that already fits.
_b1 = _b1.Resize(_nw,_nh,false);
 };
return _b1;
}
/**
 * References to the app's other modules for code reached through mostCurrent; the method above
 * uses none of them.
 */
public StartActivity2 _startactivity2 = null;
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
public ir.ralnedex.borseamjad.utils_user _utils_user = null;
public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
public ir.ralnedex.borseamjad.website_shower _website_shower = null;
public ir.ralnedex.borseamjad.wutils _wutils = null;
public ir.ralnedex.borseamjad.dbutils _dbutils = null;
public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;
}
