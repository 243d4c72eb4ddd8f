/*
 * Counts down a verification code's lifetime in an Android service and, when the time runs out,
 * expires that code and generates a new one. A broadcast receiver forwards its intent to the
 * service. onCreate builds the shared process BA once, and the create and start events pass
 * through the ServiceHelper starter logic into _service_create and _service_start. _service_start
 * enables a 100 ms timer and holds a wake state. Each _timer_tick updates the shown remaining time
 * and, at zero, stops the service, whose onDestroy raises _service_destroy to release the wake
 * state.
 */
package ir.ralnedex.borseamjad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.sylavio.activity.StartActivity2;

public class timer_verifitioncode extends  android.app.Service{
	/**
	 * Wraps the received intent as the extra b4a_internal_intent of a new intent aimed at the
	 * service, so the start handling can recover it. A null intent is sent on without the extra.
	 */
	public static class timer_verifitioncode_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (timer_verifitioncode) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, timer_verifitioncode.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The static event subs reach other modules through
     * it, so it is only valid while the service exists.
     */
    static timer_verifitioncode mostCurrent;
	/**
	 * Created on the first onCreate in the process and kept after destroy, so later restarts reuse
	 * the same BA and its loaded subs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
public timer_verifitioncode() {
}
    public static Class<?> getObject() {
		return timer_verifitioncode.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.timer_verifitioncode");
         if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            // Runs the main module's process globals by reflection before any sub runs. Any
            // failure is rethrown unchecked and aborts service creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
           } catch (Exception e) {
			throw new RuntimeException(e);
		}
        // Indexes this class's subs by name; handleStart later uses this index to find
        // service_start.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
		processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.timer_verifitioncode", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// When the starter is ready, the create event is raised here. Otherwise it is raised later
		// from the waiting runnable in onStartCommand.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (timer_verifitioncode) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Routes the legacy start callback through the same path, with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }})) {
			// the starter service is not ready yet: create and start once the layout is available
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (timer_verifitioncode) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system is not asked to recreate the service if it is killed, so the countdown ends
		// with the process.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (timer_verifitioncode) Start **");
    	// Looks up the start sub by name and passes an intent wrapper only if the sub declares a
    	// parameter. _service_start takes one, so the first branch is the one used here.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (timer_verifitioncode) Destroy **");
		// Raised before mostCurrent is cleared, because _service_destroy reads module references
		// through mostCurrent.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered, so clients can only start this service.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Process-wide countdown state shared by the event subs: the timer, the seconds left, the
 * milliseconds gathered toward the next whole second, and a wake state held while counting.
 */
public static anywheresoftware.b4a.objects.Timer _verifytimer = null;
public static int _second_remains = 0;
public static int _time_past = 0;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = null;
public static String  _process_globals() throws Exception{
_verifytimer = new anywheresoftware.b4a.objects.Timer();
_second_remains = 0;
_time_past = 0;
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("5165216259","reLoad Process_Globals",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Rebuilds the timer and wake state and zeroes both counters on every create, so each service
// lifetime begins from fresh state before the mycode reset call runs.
_process_globals();
timer_verifitioncode.mostCurrent._mycode._resetvariables_timer_verifitioncode(timer_verifitioncode.processBA);
// ticks every 100 ms
_verifytimer.Initialize(processBA,"Timer",(long) (100));
return "";
}
public static String  _service_destroy() throws Exception{
timer_verifitioncode.mostCurrent._mycode._resetvariables_timer_verifitioncode(timer_verifitioncode.processBA);
timer_verifitioncode._phonewakestate.ReleaseKeepAlive();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The event prefix Timer given at create ties each tick to _timer_tick. Enabling the timer here
// rather than at create means counting starts only once the service is started.
_verifytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Keeps the device awake with a bright screen while counting; _service_destroy releases it.
_phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timer_tick() throws Exception{
// ten ticks of 100 ms make one second of the countdown
_time_past = (int) (_time_past+100);
// Example: on the tenth tick _time_past reaches 1000, goes back to 0, and _second_remains drops,
// say, from 30 to 29. The exact equality holds because the counter only ever moves from 0 in steps
// of 100.
if (_time_past==1000) { 
_time_past = (int) (0);
_second_remains = (int) (_second_remains-1);
 };
// Sends the remaining seconds to login_signup's updatetime_remains on every tick, so the shown
// value refreshes ten times a second even when it has not changed.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,timer_verifitioncode.mostCurrent._login_signup.getObject(),"updatetime_remains",(Object)(_second_remains));
// time is up: expire the current code, generate a new one and stop this service
if (_second_remains<1) { 
// The current code is added to the expired list before it is overwritten. Swapping these two lines
// would record the new code instead.
timer_verifitioncode.mostCurrent._starter._list_acode_expired.Add((Object)(timer_verifitioncode.mostCurrent._starter._verification_code));
timer_verifitioncode.mostCurrent._starter._verification_code = timer_verifitioncode.mostCurrent._mycode._generate_verifing_code_phonenumber(timer_verifitioncode.processBA);
// Stopping the service leads to onDestroy, which raises _service_destroy and releases the wake
// state. If _second_remains is not above 0 at the first tick, all of this happens on that first
// tick.
timer_verifitioncode.mostCurrent._service.StopAutomaticForeground();
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,timer_verifitioncode.getObject());
anywheresoftware.b4a.keywords.Common.StopService(processBA,timer_verifitioncode.getObject());
 };
return "";
}
}
