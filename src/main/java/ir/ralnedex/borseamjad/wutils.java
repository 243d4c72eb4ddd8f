/*
 * Builds JavaScript source text for a page shown in a WebView, assembled by plain string
 * concatenation. _elementbyclassnamescript yields an expression that selects one element by class
 * name and position. That expression can be passed to _clicklistenerscript as its element, which
 * wraps it in a script that registers a click handler calling back into a named B4A sub. Neither
 * method runs the text or touches shared state, so the caller must evaluate the returned string in
 * the page itself.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.sylavio.activity.StartActivity2;

public class wutils {
	/**
	 * Single private instance carrying the module reference fields; neither script builder reads
	 * it.
	 */
	private static wutils mostCurrent = new wutils();
	public Common __c = null;

public static Object getObject() {
// A code module has only static members, so asking for its object always fails with this
// exception.
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
// No process globals are declared, so this returns an empty string.
return "";
}
// builds a script that attaches a click listener to the element and forwards the click to a B4A sub
public static String  _clicklistenerscript(anywheresoftware.b4a.BA ba,String _element,String _callsub,String _parameter) throws Exception{
// _element is inserted as a JavaScript expression in two places, while _callsub and _parameter are
// placed inside single-quoted string literals as given. The script acts only when
// document.readyState is not 'loading'; while the page is still loading it does nothing and
// schedules no retry. The !! turns a null or undefined element into false, so no listener is
// added. Example: the element from ("btn", 0), with "btn_click" and "ok", makes a click run
// B4A.CallSub('btn_click', true, 'ok').
return "\n"+"\t\tif( document.readyState !== 'loading' ) {\n"+"\t\t\n"+"\t\t\tvar checkExistElement_b4a_element_1 = !!"+Common.SmartStringFormatter("",_element)+";\t\n"+"\t\t\tif (checkExistElement_b4a_element_1) {\n"+"\t\t\t\t"+Common.SmartStringFormatter("",_element)+".addEventListener(\"click\", function() {\n"+"\t\t\t\t\tB4A.CallSub('"+Common.SmartStringFormatter("",_callsub)+"', true, '"+Common.SmartStringFormatter("",_parameter)+"'); \t\n"+"\t\t\t\t});\n"+"\t\t\t\t\t\t\n"+"\t\t\t}\n"+"\t\t}\n"+"\t\t";
}
// negative indexes select the first element
public static String  _elementbyclassnamescript(anywheresoftware.b4a.BA ba,String _classname,int _indexofelement) throws Exception{
// ("card", 2) gives document.getElementsByClassName('card')[2], and ("card", -3) gives the same
// expression with [0]. An index past the last match evaluates to undefined in the page, which the
// existence check in _clicklistenerscript treats as a missing element. The class name goes between
// single quotes unchanged.
return ("document.getElementsByClassName('"+_classname+"')["+BA.NumberToString(_indexofelement<0?0:_indexofelement)+"]");
}
/**
 * References to the app's other modules, reachable through mostCurrent; neither method in this
 * module reads any of them.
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
public ir.ralnedex.borseamjad.utils_image _utils_image = null;
public ir.ralnedex.borseamjad.utils_user _utils_user = null;
public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
public ir.ralnedex.borseamjad.website_shower _website_shower = null;
public ir.ralnedex.borseamjad.dbutils _dbutils = null;
public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;
}
