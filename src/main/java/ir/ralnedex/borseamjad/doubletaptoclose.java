/*
 * Keeps a floating tap counter that each shown toast raises by 1.3 and the Ti timer lowers by 0.49
 * once per second while it is above zero. The Timr timer polls the counter every 100 ms and, once
 * it reaches 2, stops both timers and calls mycode._reinitializestartervars. For example, two
 * calls to _showmessage within one second give 2.6 and trigger it; a call, a one-second wait, then
 * another call gives 1.3 - 0.49 + 1.3 = 2.11 and also triggers. _initialize must run before
 * _showmessage, because it creates the BA, the timers and the message text.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;

import com.sylavio.activity.StartActivity2;

import java.lang.reflect.Method;
import java.util.HashMap;

@SuppressWarnings({"WeakerAccess", "unused", "FieldCanBeLocal", "Convert2Lambda"})
public class doubletaptoclose extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    // Shared by every instance: the first instance to initialize fills it by reflection, and later
    // instances reuse it.
    private static HashMap<String, Method> htSubs;
    
// Builds the BA only once per instance, then runs _class_globals so the timers exist before
// _initialize configures them.
private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.doubletaptoclose");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
      }
      // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
      // class_globals event.
      if (BA.isShellModeRuntimeCheck(ba)) {
          this.getClass().getMethod("_class_globals", doubletaptoclose.class).invoke(this, new Object[] {null});
      } else
          ba.raiseEvent2(null, true, "class_globals", false);
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
   public Common common = null;
// Once-per-second decay timer, whose ticks arrive in _ti_tick through the "Ti" event prefix.
public Timer _ti = null;
// 100 ms polling timer, whose ticks arrive in _timr_tick through the "Timr" event prefix.
public Timer _timr = null;
// Rises by 1.3 per shown message and falls by 0.49 per Ti tick while above zero, so it can settle
// slightly below zero, e.g. 1.3 → 0.81 → 0.32 → -0.17.
public float _tapcount = 0f;
public String _message = "";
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
public file_utils _file_utils = null;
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
public String  _class_globals() throws Exception{
_ti = new Timer();
_timr = new Timer();
_tapcount = 0f;
_message = "";
return "";
}
// Resets the counter and restarts both timers, so calling it again after the threshold has stopped
// them re-arms the detector.
public String  _initialize(anywheresoftware.b4a.BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
_tapcount = (float) (0);
_ti.Initialize(ba,"Ti",(long) (1*1000));
_ti.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Because polling runs every 100 ms, the threshold is noticed at most about 100 ms after
// _showmessage pushes the counter to 2.
_timr.Initialize(ba,"Timr",(long) (100));
_timr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_message = _msg;
return "";
}
// Each shown message raises the tap counter; Ti lets it decay again every second.
public String  _showmessage() throws Exception{
// Shows a short toast of the stored message, styled by mycode.buildLightFontText against the
// activity's BA.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(getActivityBA(),_message).getObject()),anywheresoftware.b4a.keywords.Common.False);
_tapcount = (float) (_tapcount+1.3);
return "";
}
public String  _ti_tick() throws Exception{
if (_tapcount>0) { 
// Each step is smaller than one increment, so a single message takes three ticks to fall to zero
// or below.
_tapcount = (float) (_tapcount-0.49);
 };
return "";
}
// Once the counter reaches 2, both timers stop and mycode takes over.
public String  _timr_tick() throws Exception{
// Logs the counter on every poll, about ten times a second while the timer runs.
anywheresoftware.b4a.keywords.Common.LogImpl("568681729",BA.NumberToString(_tapcount),0);
if (_tapcount>=2) { 
_timr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ti.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// After both timers are disabled nothing in this class starts them again, so the hand-off happens
// once per _initialize.
mycode._reinitializestartervars(getActivityBA());
 };
return "";
}
}
