/*
 * Logs the user out by wiping local state and then ending the app through mycode. _logout first
 * runs the user-id topic unsubscription while every store is still in place. It then closes,
 * deletes and recreates the two SQLite files through starter and queues an unsubscription from
 * every notification topic on firebasemessaging. After that it clears all shared preferences with
 * _reset_all_sharedp, calls two reset routines on mip and removes the cookies. Every cross-module
 * call goes through the static mostCurrent instance.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import com.sylavio.activity.StartActivity2;

import uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager;

public class utils_user {
	/**
	 * Single instance whose module reference fields _logout and _reset_all_sharedp use for every
	 * call into another module.
	 */
	private static utils_user mostCurrent = new utils_user();
	public Common __c = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * If any step inside the try fails, the rest of the wipe is skipped and the exception is only
 * recorded with setLastException. The toast and the exit call after the catch still run.
 */
public static String  _logout(anywheresoftware.b4a.BA ba) throws Exception{
try {
if (mostCurrent._starter._sql_infouser.IsInitialized()) { 
// Only a login value of exactly 1 triggers the unsubscription. The check runs before anything is
// closed, deleted or reset, so the login value and cached user id are read from intact state.
if (mostCurrent._mycode._getloginvalue(ba)==1) { 
mostCurrent._mycode._unsubscribe_userid_topic_fcm(ba,BA.NumberToString(mostCurrent._mycode.getCachedUserId(ba)));
 };
 };
// The connection is closed before its file is deleted, and the file is then recreated through
// starter. lvs_data_1.db below follows the same close, delete, recreate order.
if (mostCurrent._starter._sql_infouser.IsInitialized()) { 
mostCurrent._starter._sql_infouser.Close();
 };
File.Delete(File.getDirInternal(),"infouser.db");
mostCurrent._starter._initialize_infouser_db();
mostCurrent._starter._reset_aliasname_chatroom_sharedp();
if (mostCurrent._starter._sql_lvs_data.IsInitialized()) { 
mostCurrent._starter._sql_lvs_data.Close();
 };
File.Delete(File.getDirInternal(),"lvs_data_1.db");
mostCurrent._starter._initialize_lvs_data_1_db();
// unsubscribe from every notification topic
{
final int step = 1;
// The limit is the array length minus one, so an empty topic array gives -1 and the body never
// runs. With three topics it runs for indexes 0, 1 and 2.
final int limit = (int) (mostCurrent._mycode._topics_notif.length-1);
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
// CallSubDelayed2 only queues the call, so UnSubscribeFromTopic on firebasemessaging runs later
// from the message queue, not during this loop.
Common.CallSubDelayed2(ba.processBA == null ? ba : ba.processBA,mostCurrent._firebasemessaging.getObject(),"UnSubscribeFromTopic",(Object)(mostCurrent._mycode._topics_notif[i]));
 }
};
_reset_all_sharedp(ba);
mostCurrent._mip._reset_owned_sub_products_1(ba);
mostCurrent._mip._reset_finishtime_testmode_chatroom(ba);
B4ACookieManager _ac = new B4ACookieManager();
_ac.RemoveAllCookies();
_ac.RemoveSessionCookies();
 }
catch (Exception e) {
		(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
// Outside the try, so the user sees the toast and the app exits even when a wipe step threw.
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(ba,"خارج شدید.").getObject()),false);
mostCurrent._mycode._exitapplication_permanent_withresetallvars(ba);
return "";
}
/**
 * Deletes every shared-preference entry, always the first one left. With an empty store the limit
 * is -1 and the loop does not run.
 */
public static String  _reset_all_sharedp(anywheresoftware.b4a.BA ba) throws Exception{
{
final int step = 1;
// The limit is fixed once from the starting size. With 3 entries it is 2, so the loop runs three
// times, and each pass deletes whatever key sits at index 0 at that moment.
final int limit = (int) (mostCurrent._starter._sharedpreferences.GetAll().getSize()-1);
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
// the store shrinks while keys are deleted
if (mostCurrent._starter._sharedpreferences.GetAll().getSize()==0) { 
// Leaves early if the store empties before the counter reaches the fixed limit, so GetKeyAt(0) is
// never asked for a key that is gone.
break;};
// Reading index 0 instead of i keeps the index in range as the map shrinks: with three keys, index
// 2 would no longer exist on the third pass.
mostCurrent._starter._sharedpreferences.Delete(BA.ObjectToString(mostCurrent._starter._sharedpreferences.GetAll().GetKeyAt(0)));
 }
};
return "";
}
/**
 * Of these module references, this module's code uses starter, mycode, firebasemessaging and mip.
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
public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
public ir.ralnedex.borseamjad.website_shower _website_shower = null;
public ir.ralnedex.borseamjad.wutils _wutils = null;
public ir.ralnedex.borseamjad.dbutils _dbutils = null;
public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;
}
