/*
 * Keeps the app's process-wide state in static fields: database handles, notification groupers,
 * request-throttle timers, cipher objects and the chat and lvs session values that other modules
 * read and write. onCreate builds processBA once per process, runs main's initializeProcessGlobals
 * by reflection and raises service_create. That event runs ResumableSub_Service_Create, which
 * initializes the state in dependency order: signature-derived key before the AES objects,
 * key-value store before restoring lists, databases before message managers. Start requests go
 * through handleStart to _service_start. Task removal and the destroy sub stop helper services,
 * and the destroy sub also closes the databases. Each resumable sub is a state machine that resume
 * advances until state -1.
 */
package ir.ralnedex.borseamjad;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import com.sylavio.activity.StartActivity2;
import com.devil.signature.CheckSignature;
import com.persian.aescipher.MyCipher;

import ir.evtedor.hbrecorder.HBRecorder_Wrapper;

import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Nearly every field is static, so its value belongs to the process rather than to one Service
 * instance and survives the Service being recreated. mostCurrent and processBA tie that static
 * state to the live instance.
 */
public class starter extends Service {
    public static aes_encryption _aes_withoutiv;
    public static TypefaceWrapper _cf_1;
    public static TypefaceWrapper _cf_2;
    public static long _count_onlineusers;
    public static long _count_onlineusers_lvs;
    public static long _count_totalusers;
    public static long _count_totalusers_lvs;
    /**
     * Counts how many times the infouser database has been deleted and replaced in this process.
     * It is compared with _max_count_try_alternative_sql, which _process_globals sets to 1, so the
     * recursive replacement in _initialize_infouser_db happens at most once per process.
     */
    public static int _count_try_alternative_sql;
    public static int _count_try_alternative_sql_2;
    public static db_countbadge_manager _dbm_countbadge;
    public static Object _defualt_targetact;
    public static db_message_manager_2 _dm_lvs;
    public static List _idlist_msgs;
    public static List _idlist_msgs_lvs;
    /**
     * Period in milliseconds for the first request-throttle timer; _process_globals sets it to
     * 60000, that is 60 seconds.
     */
    public static int _interval_timer_limit_interval_httprequests;
    public static int _interval_timer_limit_interval_httprequests_2;
    public static boolean _isloadedarchivemsgs_once;
    public static boolean _isloadedarchivemsgs_once_lvs;
    /**
     * While false, _handle_activity finishes the calling activity and starts main instead.
     * Service_Destroy sets it back to false.
     */
    public static boolean _isloadedonce_beforestarteachotheractivity_inmain;
    public static boolean _ismoredataavailable_archivemsgs;
    public static boolean _ismoredataavailable_archivemsgs_lvs;
    public static boolean _issuccessfuly_gmsproviderinstalled;
    public static boolean _issupport_groupnotification;
    /**
     * Keys under which notification-id and watch lists are saved in _kvs_temp. _process_globals
     * fills them through main.decodeString, and Service_Create reads the lists back with them.
     */
    public static String _key_list_meetings_started = "";
    public static String _key_list_notifid_cnotifs = "";
    public static String _key_list_notifid_lvs_1 = "";
    public static String _key_list_notifid_match = "";
    public static String _key_list_notifid_meeting = "";
    public static String _key_list_notifid_other = "";
    public static String _key_list_notifid_repliedusers = "";
    public static String _key_list_watch_1 = "";
    public static keyvaluestore _kvs_temp;
    /**
     * A value of -1 marks "no message id yet"; _process_globals and ResumableSub_ReSet_Data both
     * set it there.
     */
    public static long _last_msg_id;
    public static long _last_msg_id_lvs_1;
    public static long _last_postcount_other;
    public static long _lasttimechangedmystatustyping_lvs;
    public static long _lasttimechangedstatusonline_lvs;
    public static String _lasttitle_lvs = "";
    public static List _list_acode_expired;
    public static List _list_catsid_changed_home_class_1;
    public static List _list_catsid_changed_multipage_1_1;
    public static List _list_typing_users;
    public static List _list_typing_users_lvs;
    public static List _list_watch_1;
    public static List _listtargets_lvs_1;
    public static List _lmeetings_started;
    /**
     * Time stamps and counters in this group start at -1, and the reset subs put them back to -1
     * rather than to 0.
     */
    public static long _ltime_getcountonlineusers;
    public static long _ltime_getcountonlineusers_lvs;
    public static long _ltime_getcounttotalusers;
    public static long _ltime_getcounttotalusers_lvs;
    public static int _max_count_try_alternative_sql;
    public static int _max_count_try_alternative_sql_2;
    public static String _myfullname_lvs = "";
    public static String _mysocketid_lvs = "";
    public static MyCipher _p_e;
    public static String _phonenumber_1 = "";
    public static IntentWrapper _previntent_main;
    public static boolean _redefined_vars;
    public static send_group_notification _sgn_chat;
    public static send_group_notification _sgn_cnotifs;
    public static send_group_notification _sgn_match;
    public static send_group_notification _sgn_meeting;
    public static send_group_notification _sgn_posts_other;
    /**
     * _process_globals creates 8 send_notification objects, but Service_Create initializes only
     * indices 0, 1, 6 and 7 with main as the target.
     */
    public static send_notification[] _sn_posts;
    public static String _socketidto_lvs = "";
    public static SQL _sql_chat;
    public static SQL _sql_infouser;
    public static SQL _sql_lvs;
    public static SQL _sql_lvs_data;
    public static boolean _status_online_me;
    public static boolean _status_online_me_lvs;
    public static boolean _status_typing_me;
    public static boolean _status_typing_me_lvs;
    public static Object _targetact_special;
    public static Timer _timer_limit_interval_httprequests;
    public static Timer _timer_limit_interval_httprequests_2;
    public static long _ultimemod_myaliasname;
    public static long _ultimemod_myfullname_lvs;
    public static String _user_role = "";
    public static String _user_role_lvs = "";
    public static long _myuserid;
    /**
     * Held as int, while the chat counterpart _myuserid is a long; both start at -1.
     */
    public static int _myuserid_lvs;
    public static fileprovider _provider_2;
    public static fileprovider _provider;
    public static CheckSignature _checksignature;
    public static boolean _isexiting;
    public static int _verification_code;
    /**
     * Starts at -1 in _process_globals; it is an int rather than a boolean, so it can hold more
     * than two states.
     */
    public static int _isactive_inchatroom;
    public static int _isactive_lvs;
    public static int _tempcount;
    public static String _temp_value = "";
    public static AriaSharedPreferences _sharedpreferences;
    public static AriaSharedPreferences _sharedprefs;
    public static String _mysocketid = "";
    public static RuntimePermissions _runtimepermissions;
    public static String _shareddir = "";
    public static db_message_manager _dm;
    public static PhoneEvents _pevents;
    public static String _key_chat = "";
    public static long _ltime_chat;
    public static String _myaliasname = "";
    public static long _lasttimechangedstatusonline;
    public static long _lasttimechangedmystatustyping;
    public static aes_encryption _aes;
    static starter mostCurrent;
    /**
     * Created once per process in onCreate. The null check there stops a recreated Service from
     * building a second runtime.
     */
    public static BA processBA;
    private ServiceHelper _service;

    /**
     * Returns the class token that CallSub, StartService and similar calls use to name this
     * component.
     */
    public static Class<?> getObject() {
        return starter.class;
    }

    /**
     * The block inside the processBA null check runs once per process. The lines after it run on
     * every creation, rebinding _service and processBA.service to the new instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.starter");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
            try {
                // A failure here is rethrown unchecked, so Service creation stops before
                // service_create is raised.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by name, so later raiseEvent calls such as
            // "service_create" and "service_start" can find the matching static methods.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs the runnables that onStartCommand queued with addWaitForLayout while creation was
        // still pending.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
    @Override
    public void onStart(Intent intent, int startId) {
        // The legacy entry point passes flags and startId as 0 and shares the onStartCommand path.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // When StarterHelper accepts the start, the first runnable calls handleStart. Otherwise
        // the queued runnable raises service_create again before handleStart and then removes
        // itself from the wait list.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the process, it does not recreate this Service
		// until a new start request arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // Raises service_taskremoved, which reaches _service_taskremoved and stops the helper
        // services, including the sync service.
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * Checks how many parameters the registered service_start sub takes. _service_start in this
     * class takes an IntentWrapper, so the first branch is used: the intent is wrapped through
     * StarterHelper and passed as the argument.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs and calls super; service_destroy is not raised from here, so
        // ResumableSub_Service_Destroy does not start from this callback.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind to this Service.
        return null;
    }
/**
 * Instance references to the app's other modules; each one is set to null here, and this file does
 * not assign them.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public StartActivity2 startActivity = null;
public main mainActivity = null;
public home homeActivity = null;
public myarchive_match _myarchive_match = null;
public match_results _match_results = null;
public showmeeting showMeetingActivity = null;
public revenueuser_shareapp _revenueuser_shareapp = null;
public search_inposts _search_inposts = null;
public service_manage_wc _service_manage_wc = null;
public calculator calculatorActivity = null;
public web_app_1 _web_app_1 = null;
public mediaplayer mediaPlayerActivity = null;
public news newsActivity = null;
public aboutus aboutUsActivity = null;
public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public chart chartActivity = null;
public chatroom chatRoomActivity = null;
public chatroomservice chatRoomService = null;
public chatutils chatUtils = null;
public chatutils_lvs _chatutils_lvs = null;
public color_utils _color_utils = null;
public config_lvs _config_lvs = null;
public dateutils dateUtils = null;
public file_utils _file_utils = null;
public firebasemessaging firebaseMessaging = null;
public home_class _home_class = null;
public htmlshower_1 _htmlshower_1 = null;
public inapp_1 _inapp_1 = null;
public last_tahlil _last_tahlil = null;
public login_signup _login_signup = null;
public lvs lvsActivity = null;
public lvsservice lvsService = null;
public manage_watch_list_1 _manage_watch_list_1 = null;
public match matchActivity = null;
public menu_calculator _menu_calculator = null;
public mip messagingHelper = null;
public multipage_1 _multipage_1 = null;
public mwc manageWebCalls = null;
public mycode appSettings = null;
public mycourses_instructor _mycourses_instructor = null;
public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public otherfeatures otherFeatures = null;
public page_2 _page_2 = null;
public page_info_1 _page_info_1 = null;
public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public service_manage_purchases _service_manage_purchases = null;
public service_manage_tutor _service_manage_tutor = null;
public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public service_tse _service_tse = null;
public setting settingActivity = null;
public showcontentpost showContentPost = null;
public subcategoriesorposts subcategoriesActivity = null;
public timer_verifitioncode _timer_verifitioncode = null;
public utils_db _utils_db = null;
public utils_direction _utils_direction = null;
public utils_fileprovider _utils_fileprovider = null;
public utils_home_class _utils_home_class = null;
public utils_image _utils_image = null;
public utils_user _utils_user = null;
public web_app_2 _web_app_2 = null;
public website_shower _website_shower = null;
public wutils wUtils = null;
public dbutils dbUtils = null;
public httputils2service httpUtilsService = null;
/**
 * Reads Build.VERSION.SDK_INT through JavaObject reflection. Above 9, it builds a StrictMode
 * ThreadPolicy with permitAll and installs it, so disk or network work on the calling thread is
 * not flagged. Service_Create calls it inside a try region, so a failure is only logged.
 */
public static String  _permitallthreadpolicy() throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_jo.GetField("SDK_INT"))>9) { 
JavaObject _p = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null)).RunMethodJO("permitAll",(Object[])(Common.Null)).RunMethodJO("build",(Object[])(Common.Null));
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_p.getObject()});
 };
return "";
}
/**
 * Starts the resumable sub and returns its wrapper, so a caller can Wait For its completion. The
 * body currently only logs.
 */
public static Common.ResumableSubWrapper  _doactions_aftereachlaunchapp() throws Exception{
ResumableSub_doActions_AfterEachLaunchApp rsub = new ResumableSub_doActions_AfterEachLaunchApp(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_doActions_AfterEachLaunchApp extends BA.ResumableSub {
public ResumableSub_doActions_AfterEachLaunchApp(ir.ralnedex.borseamjad.starter parent) {
this.parent = parent;
}
ir.ralnedex.borseamjad.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop keeps dispatching on state until a case returns. Here case 0 logs and sets state
    // -1, and the next pass completes the sub.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = -1;
mycode._log_2(starter.processBA,"doActions_AfterEachLaunchApp",Colors.Red);
break;

default:
break;
}
}
}
}
/**
 * Each of the three calls is queued with CallSubDelayed to a service, so the server work runs
 * later and not inside this call.
 */
public static String  _loadandsave_alldata_fromserver() throws Exception{
_loadandsave_subscription_purchases_fromserver();
_loadandsave_enrolled_courses_fromserver();
_loadandsave_getinfo_user_academy_fromserver();
return "";
}
/**
 * Returns true when the activity has been finished, so the caller should stop its own setup. The
 * _isexiting check comes first, so an exiting app finishes the activity without starting main.
 */
public static boolean  _handle_activity(ActivityWrapper _activity) throws Exception{
if (_isexiting) { 
_activity.Finish();
return true;
};
// The process was started from an activity other than main, so restart from main
if (_isneed_restart()) { 
// Passing true also stops the sync service before main is started again.
_stop_someservices(true);
Common.StartActivity(processBA,main.getObject());
_activity.Finish();
return true;
};
return false;
}
public static String  _initialize_chat_db() throws Exception{
_initialize_db(_sql_chat,"Messages.db");
return "";
}
/**
 * _existed is read before _initialize_db, because that call copies the asset when the file is
 * missing; a freshly copied file is not version-checked. Example: the stored version is below
 * mycode._versiondb_infouser and the counter is 0 (max 1). The file is closed and deleted, the
 * counter becomes 1, and the recursive call copies the asset, finds _existed false and returns.
 */
public static String  _initialize_infouser_db() throws Exception{
boolean _existed = File.Exists(File.getDirInternal(),"infouser.db");
_initialize_db(_sql_infouser,"infouser.db");
if (_existed) { 
// An outdated database is replaced by the bundled copy
if (mycode.getUserDbVersion(processBA)<mycode._versiondb_infouser && _count_try_alternative_sql<_max_count_try_alternative_sql) { 
mycode._log_2(processBA,"Replacement DataBase InfoUser",Colors.Red);
// Closing is needed both to release the file before it is deleted and because _initialize_db
// returns at once for an already-initialized handle, which would stop the recursive call from
// reopening it.
if (_sql_infouser.IsInitialized()) { 
_sql_infouser.Close();};
File.Delete(File.getDirInternal(),"infouser.db");
_count_try_alternative_sql = _count_try_alternative_sql+1;
_initialize_infouser_db();
 };
 };
return "";
}
/**
 * Same check-and-replace pattern as _initialize_infouser_db, applied to _sql_lvs_data. It uses its
 * own counter pair and mycode's lvs version values, so the two databases are limited separately.
 */
public static String  _initialize_lvs_data_1_db() throws Exception{
boolean _existed = File.Exists(File.getDirInternal(),"");
_initialize_db(_sql_lvs_data,"");
if (_existed) { 
if (mycode._getversiondb_lvs(processBA)<mycode._versiondb_lvs_data_1 && _count_try_alternative_sql_2<_max_count_try_alternative_sql_2) { 
mycode._log_2(processBA,"Replacement DataBase InfoUser",Colors.Red);
if (_sql_lvs_data.IsInitialized()) { 
_sql_lvs_data.Close();};
File.Delete(File.getDirInternal(),"");
_count_try_alternative_sql_2 = _count_try_alternative_sql_2+1;
_initialize_lvs_data_1_db();
 };
 };
return "";
}
public static String  _initialize_lvs_db() throws Exception{
_initialize_db(_sql_lvs,"");
return "";
}
/**
 * Builds the grouping and channel names from the topic. Example: topic "chatroom" gives group key
 * and channel id "chatroom", channel name "chatroom Channel", summary channel id
 * "chnSummary_chatroom" and summary name "chatroom Summary Channel".
 */
public static String  _initialize_sgn(send_group_notification _sgn,Object _targetact,int _grpnotifyid,int _sumnotifyid,String _topic) throws Exception{
String _groupkey = ""+_topic;
String _channelid = ""+_topic;
String _channelname = _topic+" Channel";
String _summarychannelid = "chnSummary_"+_topic;
String _summarychannelname = _topic+" Summary Channel";
_sgn._initialize(processBA,_targetact,_grpnotifyid,_sumnotifyid,_groupkey,_topic,_channelid,_channelname,_summarychannelid,_summarychannelname);
return "";
}
/**
 * Can be called more than once: an open handle returns at once. Otherwise the file is copied from
 * the assets if it is missing, then opened with create set to true.
 */
public static String  _initialize_db(SQL _sql,String _filename) throws Exception{
if (_sql.IsInitialized()) { 
return "";};
// The database is copied from the assets on first use
if (Common.Not(File.Exists(File.getDirInternal(),_filename))) { 
File.Copy(File.getDirAssets(),_filename,File.getDirInternal(),_filename);};
if (!_sql.IsInitialized()) { 
_sql.Initialize(File.getDirInternal(),_filename,true);
mycode._log_1(processBA,"Open Database: "+_filename);
 };
return "";
}
/**
 * Restart is needed while main has not yet set the loaded-once flag in this process.
 */
public static boolean  _isneed_restart() throws Exception{
return Common.Not(_isloadedonce_beforestarteachotheractivity_inmain);
}
public static String  _loadandsave_enrolled_courses_fromserver() throws Exception{
Common.CallSubDelayed(processBA,service_manage_wc.getObject(),"get_enrolled_courses");
return "";
}
public static String  _loadandsave_getinfo_user_academy_fromserver() throws Exception{
Common.CallSubDelayed(processBA,service_manage_tutor.getObject(),"getInfo_User");
return "";
}
public static String  _loadandsave_subscription_purchases_fromserver() throws Exception{
Common.CallSubDelayed(processBA,service_manage_purchases.getObject(),"get_last_plans_purchased");
return "";
}
/**
 * Raised by _pevents, which Service_Create initializes with the "PEvents" prefix. The new state is
 * passed directly to home, the sync service and match, each only when that component is not
 * paused, so stopped components do not receive it.
 */
public static String  _pevents_connectivitychanged(String _networktype,String _state,IntentWrapper _intent) throws Exception{
mycode._log_1(processBA,"\u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a: "+_state);
if (!Common.IsPaused(processBA,home.getObject())) { 
Common.CallSubNew2(processBA,home.getObject(),"ConnectivityChanged",_state);};
if (!Common.IsPaused(processBA,service_synclastiditemsofcat.getObject())) { 
Common.CallSubNew2(processBA,service_synclastiditemsofcat.getObject(),"ConnectivityChanged",_state);};
if (!Common.IsPaused(processBA,match.getObject())) { 
Common.CallSubNew2(processBA,match.getObject(),"ConnectivityChanged",_state);};
return "";
}
/**
 * Sets default values and creates objects without initializing most of them; Service_Create
 * initializes them later. Numeric sentinels start at -1 and the archive "more data" flags start at
 * true.
 */
public static String  _process_globals() throws Exception{
_provider = new fileprovider();
_targetact_special = Common.Null;
_defualt_targetact = new Object();
_isloadedonce_beforestarteachotheractivity_inmain = false;
_previntent_main = new IntentWrapper();
_redefined_vars = false;
_checksignature = new CheckSignature();
_sql_infouser = new SQL();
_p_e = new MyCipher();
_phonenumber_1 = "";
_issuccessfuly_gmsproviderinstalled = false;
_isexiting = false;
_isactive_inchatroom = -1;
_isactive_lvs = -1;
_kvs_temp = new keyvaluestore();
_tempcount = 0;
_list_acode_expired = new List();
_temp_value = "";
_sharedpreferences = new AriaSharedPreferences();
_sharedprefs = new AriaSharedPreferences();
_list_watch_1 = new List();
_key_list_watch_1 = main.decodeString(new byte[]{}, 547946);
// All 8 slots are filled here, so indexing any of them later does not hit null, even though only
// some are initialized.
_sn_posts = new send_notification[8];
{
int d0 = _sn_posts.length;
for (int i0 = 0;i0 < d0;i0++) {
_sn_posts[i0] = new send_notification();
}
}
;
_issupport_groupnotification = false;
_sgn_posts_other = new send_group_notification();
_last_postcount_other = -1L;
_key_list_notifid_other = main.decodeString(new byte[]{}, 712518);
_sgn_match = new send_group_notification();
_key_list_notifid_match = main.decodeString(new byte[]{}, 180080);
_sgn_meeting = new send_group_notification();
_key_list_notifid_meeting = main.decodeString(new byte[]{}, 323942);
_sgn_cnotifs = new send_group_notification();
_key_list_notifid_cnotifs = main.decodeString(new byte[]{}, 106199);
_list_catsid_changed_home_class_1 = new List();
_list_catsid_changed_multipage_1_1 = new List();
_provider_2 = new fileprovider();
_runtimepermissions = new RuntimePermissions();
_shareddir = "";
_dbm_countbadge = new db_countbadge_manager();
_timer_limit_interval_httprequests = new Timer();
_interval_timer_limit_interval_httprequests = 60000;
_timer_limit_interval_httprequests_2 = new Timer();
_interval_timer_limit_interval_httprequests_2 = 60000;
_sql_chat = new SQL();
_dm = new db_message_manager();
_pevents = new PhoneEvents();
_sgn_chat = new send_group_notification();
_key_list_notifid_repliedusers = main.decodeString(new byte[]{}, 571132);
_key_chat = main.decodeString(new byte[]{}, 648767);
_ltime_chat = -1L;
_myaliasname = "";
_ultimemod_myaliasname = -1L;
_mysocketid = "";
_myuserid = -1;
_user_role = "";
_status_online_me = false;
_lasttimechangedstatusonline = -1L;
_list_typing_users = new List();
_status_typing_me = false;
_lasttimechangedmystatustyping = -1L;
_idlist_msgs = new List();
_isloadedarchivemsgs_once = false;
_ismoredataavailable_archivemsgs = true;
_count_totalusers = -1L;
_ltime_getcounttotalusers = -1L;
_count_onlineusers = -1L;
_ltime_getcountonlineusers = -1L;
_last_msg_id = -1L;
_aes = new aes_encryption();
_aes_withoutiv = new aes_encryption();
_max_count_try_alternative_sql = 1;
_count_try_alternative_sql = 0;
_cf_1 = new TypefaceWrapper();
_cf_2 = new TypefaceWrapper();
_lmeetings_started = new List();
_key_list_meetings_started = main.decodeString(new byte[]{}, 814729);
_lasttitle_lvs = "";
_listtargets_lvs_1 = new List();
_sql_lvs_data = new SQL();
_sql_lvs = new SQL();
_dm_lvs = new db_message_manager_2();
_key_list_notifid_lvs_1 = main.decodeString(new byte[]{}, 147652);
_socketidto_lvs = "";
_myfullname_lvs = "";
_ultimemod_myfullname_lvs = -1L;
_mysocketid_lvs = "";
_myuserid_lvs = -1;
_user_role_lvs = "";
_status_online_me_lvs = false;
_lasttimechangedstatusonline_lvs = -1L;
_list_typing_users_lvs = new List();
_status_typing_me_lvs = false;
_lasttimechangedmystatustyping_lvs = -1L;
_idlist_msgs_lvs = new List();
_isloadedarchivemsgs_once_lvs = false;
_ismoredataavailable_archivemsgs_lvs = true;
_count_totalusers_lvs = -1L;
_ltime_getcounttotalusers_lvs = -1L;
_count_onlineusers_lvs = -1L;
_ltime_getcountonlineusers_lvs = -1L;
_last_msg_id_lvs_1 = -1L;
_max_count_try_alternative_sql_2 = 1;
_count_try_alternative_sql_2 = 0;
return "";
}
/**
 * Removes the two saved chat-room alias keys from the "SharedP" preferences.
 */
public static String  _reset_aliasname_chatroom_sharedp() throws Exception{
_sharedpreferences.Delete("BackUp_Value_ChatRoom_1");
_sharedpreferences.Delete("isReSetedOnce_AliasName_ChatRoom");
return "";
}
/**
 * Clears the cached alias and, in the login row of the current user, sets AliasName to empty and
 * LTimeMod to 0. The row id comes from mycode's cached user id.
 */
public static String  _reset_aliasname_chatroom_sql() throws Exception{
_myaliasname = "";
_sql_infouser.ExecNonQuery("UPDATE login SET AliasName = '', LTimeMod = "+BA.NumberToString(0)+" WHERE id = "+mycode._getuserid_inconditional_query(processBA,mycode.getCachedUserId(processBA)));
return "";
}
/**
 * Starts the reset and returns nothing, so callers cannot wait for it; the reset finishes after
 * its Sleep(0) yield.
 */
public static void  _reset_data() throws Exception{
ResumableSub_ReSet_Data rsub = new ResumableSub_ReSet_Data(null);
rsub.resume(processBA, null);
}
public static void  _reset_data_lvs() throws Exception{
ResumableSub_ReSet_Data_LVS rsub = new ResumableSub_ReSet_Data_LVS(null);
rsub.resume(processBA, null);
}
public static String  _save_purchased_sub_products_toserver() throws Exception{
Common.CallSubDelayed(processBA,service_manage_purchases.getObject(),"save_purchased_sub_products_toServer");
return "";
}
public static void  _service_create() throws Exception{
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create(null);
rsub.resume(processBA, null);
}
/**
 * Unlike _reset_data, this returns a wrapper so a caller can wait until shutdown finishes.
 */
public static Common.ResumableSubWrapper  _service_destroy() throws Exception{
ResumableSub_Service_Destroy rsub = new ResumableSub_Service_Destroy(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Sets the DateTime time zone to an offset of +3.5 hours from UTC on every start request.
DateTime.SetTimeZone(3.5);
return "";
}
public static String  _service_taskremoved() throws Exception{
_stop_someservices(true);
return "";
}
public static String  _stop_chatroomservice() throws Exception{
// Scheduled starts are cancelled before stopping, so a pending scheduled start cannot bring the
// service back right after it stops.
Common.CancelScheduledService(processBA,chatroomservice.getObject());
Common.StopService(processBA,chatroomservice.getObject());
return "";
}
public static String  _stop_lvsservice() throws Exception{
Common.CancelScheduledService(processBA,lvsservice.getObject());
Common.StopService(processBA,lvsservice.getObject());
return "";
}
/**
 * The sync service is stopped only when _stopsync is true. The verification-code timer service,
 * the chat-room service and the lvs service are stopped on every call.
 */
public static String  _stop_someservices(boolean _stopsync) throws Exception{
if (_stopsync) { 
Common.CancelScheduledService(processBA,service_synclastiditemsofcat.getObject());
Common.StopService(processBA,service_synclastiditemsofcat.getObject());
 };
Common.CancelScheduledService(processBA,timer_verifitioncode.getObject());
Common.StopService(processBA,timer_verifitioncode.getObject());
_stop_chatroomservice();
_stop_lvsservice();
return "";
}
public static String  _timer_limit_interval_httprequests_2_tick() throws Exception{
// One-shot gate: the tick marks the interval as elapsed in home and disables the timer, so it
// fires once per enable. The other tick below works the same way with home's first flag.
home._iselapsed_intervaltimelimit_reqs_2 = true;
_timer_limit_interval_httprequests_2.setEnabled(false);
return "";
}
public static String  _timer_limit_interval_httprequests_tick() throws Exception{
home._iselapsed_intervaltimelimit_reqs = true;
_timer_limit_interval_httprequests.setEnabled(false);
return "";
}
/**
 * Installs the socket factory of a newly initialized SSL context as the default for
 * HttpsURLConnection. If getInstance or init throws, the exception is dropped and the previous
 * default stays in place.
 */
public static void handleSSLHandshake() {
try {
// Uses the platform's default certificate and host name checks
SSLContext instance = SSLContext.getInstance("SSL");
instance.init(null, null, new SecureRandom());
HttpsURLConnection.setDefaultSSLSocketFactory(instance.getSocketFactory());
} catch (Exception e) {}
}
/**
 * Returns true to the runtime's error hook and does nothing else with the error or the stack
 * trace.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return true;
}
public static String  _doactionsafter_servicedestroied() throws Exception{
return "";
}
/**
 * Empty body. While Service_Create waits on listener_event, the raised event resumes that sub with
 * the method name and arguments.
 */
public static void  _listener_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Shutdown order: disable both throttle timers, stop the helper services, close the infouser and
 * chat databases, clear the session flags, close the two lvs databases, then stop screen recording
 * if a recording is in progress.
 */
public static class ResumableSub_Service_Destroy extends BA.ResumableSub {
public ResumableSub_Service_Destroy(ir.ralnedex.borseamjad.starter parent) {
this.parent = parent;
}
ir.ralnedex.borseamjad.starter parent;
HBRecorder_Wrapper _sr_1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
mycode._log_2(starter.processBA,"Service_Destroy",Colors.Blue);
starter._redefined_vars = false;
break;

case 1:
state = 6;
// The timers are checked first because this sub could run before Service_Create reached the step
// that initializes them.
if (starter._timer_limit_interval_httprequests.IsInitialized()) { 
state = 3;
}
break;

case 3:
state = 6;
starter._timer_limit_interval_httprequests.setEnabled(false);
break;

case 6:
state = 7;
break;

case 7:
state = 12;
if (starter._timer_limit_interval_httprequests_2.IsInitialized()) { 
state = 9;
}
break;

case 9:
state = 12;
starter._timer_limit_interval_httprequests_2.setEnabled(false);
break;

case 12:
state = 13;
starter._stop_someservices(true);
starter._doactionsafter_servicedestroied();
break;

case 13:
state = 18;
if (starter._sql_infouser.IsInitialized()) { 
state = 15;
}
break;

case 15:
state = 18;
starter._sql_infouser.Close();
break;

case 18:
state = 19;
break;

case 19:
state = 24;
if (starter._sql_chat.IsInitialized()) { 
state = 21;
}
break;

case 21:
state = 24;
starter._sql_chat.Close();
break;

case 24:
state = 25;
// Clearing this flag makes the next _handle_activity call restart from main.
starter._isloadedonce_beforestarteachotheractivity_inmain = false;
starter._phonenumber_1 = "";
starter._list_catsid_changed_home_class_1.Clear();
break;

case 25:
state = 30;
if (starter._sql_lvs_data.IsInitialized()) { 
state = 27;
}
break;

case 27:
state = 30;
starter._sql_lvs_data.Close();
break;

case 30:
state = 31;
break;

case 31:
state = 36;
if (starter._sql_lvs.IsInitialized()) { 
state = 33;
}
break;

case 33:
state = 36;
starter._sql_lvs.Close();
break;

case 36:
state = 37;
// A new recorder wrapper is created and initialized here just to ask whether a recording is in
// progress, and to stop it if so.
_sr_1 = new HBRecorder_Wrapper();
_sr_1.Initialize(starter.processBA,"srec1");
break;

case 37:
state = 40;
if (_sr_1.IsInitialized() && _sr_1.isBusyRecording()) { 
state = 39;
}
break;

case 39:
state = 40;
_sr_1.stopScreenRecording();
break;

case 40:
state = -1;
break;

default:
break;
}
}
}
}
/**
 * Locals live in fields because resume returns at the Wait For and is called again later; values
 * such as _listener and _methodname must survive between calls.
 */
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(ir.ralnedex.borseamjad.starter parent) {
this.parent = parent;
}
ir.ralnedex.borseamjad.starter parent;
String _sha1 = "";
int _grpnotifyid = 0;
int _sumnotifyid = 0;
JavaObject _jo = null;
JavaObject _context = null;
Object _listener = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
starter._provider._initialize(starter.processBA);
break;

case 1:
state = 6;
// An approximate screen size above 6.5 inches counts as a tablet and gets a 64 dip action bar;
// otherwise the action bar is 56 dip.
if (Common.GetDeviceLayoutValues(starter.processBA).getApproximateScreenSize()>6.5) { 
state = 3;
}else {
state = 5;
}
break;

case 3:
state = 6;
mycode._istablet = true;
mycode._height_actionbar = Common.DipToCurrent(64);
break;

case 5:
state = 6;
mycode._istablet = false;
mycode._height_actionbar = Common.DipToCurrent(56);
break;

case 6:
state = 7;
mycode._log_1(starter.processBA,"istablet: "+BA.ObjectToString(mycode._istablet));
starter._provider_2._initialize(starter.processBA);
starter._shareddir = starter._runtimepermissions.GetSafeDirDefaultExternal("shared");
starter._defualt_targetact = home.getObject();
// The cipher key is derived from the signing certificate
_sha1 = starter._checksignature.sha1(starter.processBA).substring(2,18);
mycode._secretkey_pe = starter._p_e.Decrypt(_sha1,mycode._pdecry_keyspe);
mycode._baseurl = mycode._decode_value(starter.processBA,mycode._baseurl);
mycode._baseurl_restapiwp = mycode._decode_value(starter.processBA,mycode._baseurl_restapiwp);
break;

case 7:
state = 10;
// State 10 is set before the test. When both conditions hold, the break goes straight to 10;
// otherwise state 9 calls mycode._onsignature_mismatch and then moves on to 10.
if (starter._checksignature.md5(starter.processBA).substring(5).equals("") && B4AApplication.getPackageName().equals("ir.ralnedex.borseamjad")) { 
break;
}
state = 9;
break;

case 9:
state = 10;
mycode._onsignature_mismatch(starter.processBA);
break;

case 10:
state = 11;
// The key-value store is opened here because states 11 to 37 read saved lists from it.
starter._kvs_temp._initialize(starter.processBA,File.getDirInternal(),"datastore");
mycode._resetvariables_timer_verifitioncode(starter.processBA);
starter._list_acode_expired.Initialize();
break;

case 11:
state = 14;
// Restores the saved watch list if its key exists. State 14 then initializes an empty list when
// nothing was restored.
if (starter._kvs_temp._containskey(starter._key_list_watch_1)) { 
state = 13;
}
break;

case 13:
state = 14;
starter._list_watch_1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) starter._kvs_temp._get(starter._key_list_watch_1));
break;

case 14:
state = 17;
if (Common.Not(starter._list_watch_1.IsInitialized())) { 
state = 16;
}
break;

case 16:
state = 17;
starter._list_watch_1.Initialize();
break;

case 17:
state = 18;
starter._list_catsid_changed_home_class_1.Initialize();
starter._list_catsid_changed_multipage_1_1.Initialize();
// The notification slots initialized here are 0, 1, 6 and 7, all targeting main.
starter._sn_posts[0]._initialize(starter.processBA,main.getObject());
starter._sn_posts[1]._initialize(starter.processBA,main.getObject());
starter._sn_posts[6]._initialize(starter.processBA,main.getObject());
starter._sn_posts[7]._initialize(starter.processBA,main.getObject());
starter._issupport_groupnotification = mycode._issupport_groupnotification(starter.processBA);
// Each group uses a negative pair whose group id is its summary id minus 1: -601/-600 for cnotifs,
// -401/-400 for meeting, -301/-300 for match, -201/-200 for other posts and -101/-100 for chat.
_grpnotifyid = -601;
_sumnotifyid = -600;
starter._initialize_sgn(starter._sgn_cnotifs,main.getObject(),_grpnotifyid,_sumnotifyid,mycode._topic_cnotifs);
break;

case 18:
state = 21;
// Each saved id list is restored after its _initialize_sgn call, so the restored list replaces
// whatever list that call set up.
if (starter._kvs_temp._containskey(starter._key_list_notifid_cnotifs)) { 
state = 20;
}
break;

case 20:
state = 21;
starter._sgn_cnotifs._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) starter._kvs_temp._get(starter._key_list_notifid_cnotifs));
break;

case 21:
state = 22;
_grpnotifyid = -401;
_sumnotifyid = -400;
starter._initialize_sgn(starter._sgn_meeting,main.getObject(),_grpnotifyid,_sumnotifyid,mycode._topic_meeting);
break;

case 22:
state = 25;
if (starter._kvs_temp._containskey(starter._key_list_notifid_meeting)) { 
state = 24;
}
break;

case 24:
state = 25;
starter._sgn_meeting._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) starter._kvs_temp._get(starter._key_list_notifid_meeting));
break;

case 25:
state = 26;
_grpnotifyid = -301;
_sumnotifyid = -300;
starter._initialize_sgn(starter._sgn_match,main.getObject(),_grpnotifyid,_sumnotifyid,mycode._topic_match);
break;

case 26:
state = 29;
if (starter._kvs_temp._containskey(starter._key_list_notifid_match)) { 
state = 28;
}
break;

case 28:
state = 29;
starter._sgn_match._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) starter._kvs_temp._get(starter._key_list_notifid_match));
break;

case 29:
state = 30;
_grpnotifyid = -201;
_sumnotifyid = -200;
starter._initialize_sgn(starter._sgn_posts_other,main.getObject(),_grpnotifyid,_sumnotifyid,mycode._topic_other);
break;

case 30:
state = 33;
if (starter._kvs_temp._containskey(starter._key_list_notifid_other)) { 
state = 32;
}
break;

case 32:
state = 33;
starter._sgn_posts_other._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) starter._kvs_temp._get(starter._key_list_notifid_other));
break;

case 33:
state = 34;
_grpnotifyid = -101;
_sumnotifyid = -100;
starter._initialize_sgn(starter._sgn_chat,main.getObject(),_grpnotifyid,_sumnotifyid,"chatroom");
break;

case 34:
state = 37;
if (starter._kvs_temp._containskey(starter._key_list_notifid_repliedusers)) { 
state = 36;
}
break;

case 36:
state = 37;
// The chat group's ids come back from the replied-users key rather than a chat-named key.
starter._sgn_chat._list_notifid = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) starter._kvs_temp._get(starter._key_list_notifid_repliedusers));
break;

case 37:
state = 38;
starter._dbm_countbadge._initialize(starter.processBA);
// The event names match the two _tick subs. The timers are only initialized here; they run when
// other code enables them.
starter._timer_limit_interval_httprequests.Initialize(starter.processBA,"Timer_Limit_Interval_HttpRequests",starter._interval_timer_limit_interval_httprequests);
starter._timer_limit_interval_httprequests_2.Initialize(starter.processBA,"Timer_Limit_Interval_HttpRequests_2",starter._interval_timer_limit_interval_httprequests_2);
mycode._url_host_vps = mycode._decode_value(starter.processBA,mycode._url_host_vps);
starter._pevents.Initialize(starter.processBA,"PEvents");
starter._list_typing_users.Initialize();
starter._idlist_msgs.Initialize();
// Both cipher objects use the key derived in state 6 and differ only in their fourth argument.
starter._aes._initialize(starter.processBA,mycode._secretkey_pe,true,"");
starter._aes_withoutiv._initialize(starter.processBA,mycode._secretkey_pe,true,mycode._secretkey_pe);
// The databases are opened before _dm and _dm_lvs are initialized, because those managers receive
// the SQL handles.
starter._initialize_infouser_db();
starter._initialize_chat_db();
starter._dm._initialize(starter.processBA,starter._sql_chat);
mycode._url_host_vps_lvs = mycode._decode_value(starter.processBA,mycode._url_host_vps_lvs);
mycode._url_lvs = mycode._decode_value(starter.processBA,mycode._url_lvs);
starter._cf_1 = mycode._fontiransans_light;
starter._cf_2 = mycode._fontiransans_medium;
// If the key is missing the result may be null or an uninitialized wrapper; state 38 checks for
// both and initializes an empty list.
starter._lmeetings_started = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) starter._kvs_temp._get(starter._key_list_meetings_started));
break;

case 38:
state = 41;
if (starter._lmeetings_started != null && !Common.Not(starter._lmeetings_started.IsInitialized())) { 
break;
}
state = 40;
break;

case 40:
state = 41;
starter._lmeetings_started.Initialize();
break;

case 41:
state = 42;
starter._listtargets_lvs_1.Initialize();
starter._list_typing_users_lvs.Initialize();
starter._idlist_msgs_lvs.Initialize();
starter._initialize_lvs_data_1_db();
starter._initialize_lvs_db();
starter._dm_lvs._initialize(starter.processBA,starter._sql_lvs);
starter._sharedpreferences.Initialize("SharedP");
// the screens' shared settings ("ASP"), where showcontentpost keeps the accepted rules
starter._sharedprefs.Initialize("ASP");
// Subscribes to the app-wide topic and to a market-specific one. Example: topic T with marketType
// "AB" subscribes to "T" and "T_ab".
Common.CallSubDelayed2(starter.processBA,firebasemessaging.getObject(),"SubscribeToTopics",mycode._topic_itself_entireapp);
Common.CallSubDelayed2(starter.processBA,firebasemessaging.getObject(),"SubscribeToTopics",mycode._topic_itself_entireapp+"_"+mycode.marketType.toLowerCase());
break;

case 42:
state = 47;
// A login value of 0 unsubscribes from the user-id topic. Any other value subscribes to it and
// asks firebasemessaging to decide the match-topic subscription.
if (mycode._getloginvalue(starter.processBA)==0) { 
state = 44;
}else {
state = 46;
}
break;

case 44:
state = 47;
mycode._unsubscribe_userid_topic_fcm(starter.processBA,BA.NumberToString(mycode.getCachedUserId(starter.processBA)));
break;

case 46:
state = 47;
mycode._subscribeto_userid_topic_fcm(starter.processBA,BA.NumberToString(mycode.getCachedUserId(starter.processBA)));
Common.CallSubDelayed2(starter.processBA,firebasemessaging.getObject(),"Determine_Subscription",mycode._topic_match);
break;

case 47:
state = 48;
Common.CallSubDelayed2(starter.processBA,firebasemessaging.getObject(),"SubscribeToTopics",mycode._topic_subcats_1);
break;

case 48:
//try
state = 53;
// catchState 52 marks the try region: if _permitallthreadpolicy throws, the catch in resume jumps
// to state 52, which logs the error, and startup continues at 53.
catchState = 52;
state = 50;
break;

case 50:
state = 53;
catchState = 52;
starter._permitallthreadpolicy();
break;

case 52:
state = 53;
catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(starter.processBA)),0);
break;

case 53:
//try
state = 64;
catchState = 0;
catchState = 63;
state = 55;
break;

case 55:
state = 56;
catchState = 63;
_jo = new JavaObject();
_jo.InitializeStatic("com.google.android.gms.security.ProviderInstaller");
_context = new JavaObject();
_context.InitializeContext(starter.processBA);
// CreateEventFromUI builds a proxy for ProviderInstallListener. Calls on it are raised as
// listener_event with the method name and its arguments, which the Wait For below receives in
// state 65.
_listener = _jo.CreateEventFromUI(starter.processBA,"com.google.android.gms.security.ProviderInstaller.ProviderInstallListener","listener",Common.Null);
mycode._log_1(starter.processBA,"Installing security provider if needed...");
_jo.RunMethod("installIfNeededAsync",new Object[]{_context.getObject(),_listener});
Common.WaitFor("listener_event", starter.processBA, this, null);
state = 65;
return;

case 56:
state = 61;
// onProviderInstalled means success. Any other callback, such as onProviderInstallFailed, goes to
// state 60, where _args[0] is its error code.
if (_methodname.equals("onProviderInstalled")) { 
state = 58;
}else {
state = 60;
}
break;

case 58:
state = 61;
mycode._log_1(starter.processBA,"Provider installed successfully");
starter._issuccessfuly_gmsproviderinstalled = true;
break;

case 60:
state = 61;
mycode._log_1(starter.processBA,"Error installing provider: "+BA.ObjectToString(_args[0]));
starter._issuccessfuly_gmsproviderinstalled = false;
break;

case 61:
state = 64;
break;

// Reached when the try region throws, for example when the ProviderInstaller class cannot be
// loaded. The flag is set to false and startup continues.
case 63:
state = 64;
catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(starter.processBA)),0);
starter._issuccessfuly_gmsproviderinstalled = false;
break;

case 64:
state = -1;
catchState = 0;
// Runs after the success, failure and exception paths, so the per-launch actions happen whether or
// not the provider was installed.
starter._doactions_aftereachlaunchapp();
break;

case 65:
state = 56;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

default:
break;
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
state = catchState;
starter.processBA.setLastException(e);
}
}
}
}
/**
 * Resets the lvs session values to their starting sentinels, clears the typing and id lists, and
 * recreates the lvs database. Errors in the try region are logged instead of propagated.
 */
public static class ResumableSub_ReSet_Data_LVS extends BA.ResumableSub {
public ResumableSub_ReSet_Data_LVS(ir.ralnedex.borseamjad.starter parent) {
this.parent = parent;
}
ir.ralnedex.borseamjad.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
//try
state = 12;
catchState = 11;
state = 3;
break;

case 3:
state = 4;
catchState = 11;
starter._count_totalusers_lvs = -1L;
starter._ltime_getcounttotalusers_lvs = -1L;
starter._count_onlineusers_lvs = -1L;
starter._ltime_getcountonlineusers_lvs = -1L;
starter._last_msg_id_lvs_1 = -1L;
starter._myfullname_lvs = "";
starter._ultimemod_myfullname_lvs = -1L;
starter._mysocketid_lvs = "";
starter._myuserid_lvs = -1;
starter._user_role_lvs = "";
starter._status_online_me_lvs = false;
starter._lasttimechangedstatusonline_lvs = -1L;
starter._list_typing_users_lvs.Clear();
starter._status_typing_me_lvs = false;
starter._lasttimechangedmystatustyping_lvs = -1L;
starter._idlist_msgs_lvs.Clear();
starter._isloadedarchivemsgs_once_lvs = false;
starter._ismoredataavailable_archivemsgs_lvs = true;
// -2 is written rather than -1 for the list position that lvs keeps for its view.
lvs._last_firstvisible_id_rv = -2L;
break;

case 4:
state = 9;
if (starter._sql_lvs.IsInitialized()) { 
state = 6;
}
break;

case 6:
state = 9;
starter._sql_lvs.Close();
break;

case 9:
state = 12;
File.Delete(File.getDirInternal(),"");
starter._initialize_lvs_db();
// Sleep(0) lets pending messages run before the sub finishes in state 12.
Common.Sleep(starter.processBA,this,0);
state = 13;
return;

case 11:
state = 12;
catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(starter.processBA)),0);
break;

case 12:
state = -1;
catchState = 0;
break;

case 13:
state = 12;
break;

default:
break;
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
state = catchState;
starter.processBA.setLastException(e);
}
}
}
}
/**
 * Resets the chat session to the same defaults _process_globals sets. It then closes and deletes
 * Messages.db, so the _initialize_chat_db call in state 9 finds no file and copies a fresh one
 * from the assets.
 */
public static class ResumableSub_ReSet_Data extends BA.ResumableSub {
public ResumableSub_ReSet_Data(ir.ralnedex.borseamjad.starter parent) {
this.parent = parent;
}
ir.ralnedex.borseamjad.starter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
//try
state = 12;
catchState = 11;
state = 3;
break;

case 3:
state = 4;
catchState = 11;
starter._count_totalusers = -1L;
starter._ltime_getcounttotalusers = -1L;
starter._count_onlineusers = -1L;
starter._ltime_getcountonlineusers = -1L;
starter._myaliasname = "";
starter._ultimemod_myaliasname = -1L;
starter._mysocketid = "";
starter._myuserid = -1;
starter._user_role = "";
starter._status_online_me = false;
starter._lasttimechangedstatusonline = -1L;
starter._list_typing_users.Clear();
starter._status_typing_me = false;
starter._lasttimechangedmystatustyping = -1L;
starter._idlist_msgs.Clear();
starter._isloadedarchivemsgs_once = false;
starter._ismoredataavailable_archivemsgs = true;
chatroom._last_firstvisible_id_rv = -2L;
break;

case 4:
state = 9;
if (starter._sql_chat.IsInitialized()) { 
state = 6;
}
break;

case 6:
state = 9;
starter._sql_chat.Close();
break;

case 9:
state = 12;
File.Delete(File.getDirInternal(),"Messages.db");
starter._initialize_chat_db();
Common.Sleep(starter.processBA,this,0);
state = 13;
return;

case 11:
state = 12;
catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(starter.processBA)),0);
break;

case 12:
state = -1;
catchState = 0;
break;

case 13:
state = 12;
break;

default:
break;
}
} catch (Exception e) {
if (catchState == 0) {
throw e;
}
state = catchState;
starter.processBA.setLastException(e);
}
}
}
}
/**
 * Serializable record type with a time in milliseconds; Initialize zeros the id and time, creates
 * an empty Map and sets IsInitialized.
 */
public static class _pendingrequest implements java.io.Serializable{
public boolean IsInitialized;
public long Id;
public Map data;
public long submitTime_ms;

public void Initialize() {
IsInitialized = true;
Id = 0L;
submitTime_ms = 0L;
data = new Map();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Forwards a broadcast to the starter Service by putting the received intent in the
 * "b4a_internal_intent" extra. A null intent starts the Service without that extra.
 */
public static class starter_BR extends BroadcastReceiver {
@Override
public void onReceive(Context context, Intent intent) {
BA.LogInfo("** Receiver (starter) OnReceive **");
Intent in = new Intent(context, starter.class);
if (intent != null)
in.putExtra("b4a_internal_intent", intent);
ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
}
}
}
