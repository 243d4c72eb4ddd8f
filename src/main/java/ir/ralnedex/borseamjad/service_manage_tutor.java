/*
 * Runs an Android service that sends three kinds of requests to a remote JSON API through a
 * Volley-based request queue and hands the replies back to other modules. Each request method
 * builds a map with the action name and the academy user name, and _sendrequest picks the HTTP
 * method and endpoint for that action, then queues the request with the map as its params and as a
 * JSON tag. Replies arrive in _volley_onresponse or _volley_onerrorresponse. These read the action
 * back from the tag and route to the matching handler, which either forwards a message to
 * web_app_2 or stores the instructor flag through mycode. The action names are set in
 * _process_globals and the queue is initialized in _service_create, so both must run before any
 * request is sent.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;

public class service_manage_tutor extends  android.app.Service{
	/**
	 * Forwards each broadcast to the service by starting it. The received intent is wrapped under
	 * the "b4a_internal_intent" extra so the start handling can still reach the original
	 * broadcast.
	 */
	public static class service_manage_tutor_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (service_manage_tutor) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, service_manage_tutor.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set to the instance in onCreate and cleared in onDestroy. The static methods below reach
     * _service, _mycode and _web_app_2 through it, so they need a live instance.
     */
    static service_manage_tutor mostCurrent;
	/**
	 * Shared for the whole process. It is created by the first onCreate only, and onDestroy does
	 * not clear it, so later creates skip the setup block.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;

	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // One-time process setup: it reflectively calls main.initializeProcessGlobals and then
        // loads this class's subs. Any reflection failure becomes a RuntimeException, so service
        // creation fails outright.
        if (processBA == null) {
			processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.service_manage_tutor");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> appClass = Class.forName(BA.applicationContext.getPackageName() + ".main");
                appClass.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart reads to find service_start.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.service_manage_tutor", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. In that case the deferred
        // runnable in onStartCommand raises it just before handling the start.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_manage_tutor) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy entry point forwards with zero flags and start id, so both paths go through
		// the same start handling.
		onStartCommand(intent, 0, 0);
    }
	@Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// A true result means the helper accepted the runnable that calls handleStart. A false
		// result means the runtime is not ready, so creation and start are queued together until
		// the layout is ready.
		if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }}))
			// Not started yet: create the service once the layout is ready, then handle the start
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (service_manage_tutor) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});

	// START_NOT_STICKY tells Android not to recreate the service on its own after the process is
	// killed.
	return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service_manage_tutor) Start **");
    	// If no service_start sub was loaded, nothing is raised. A sub that takes parameters
    	// receives the start intent wrapped by the helper; one without parameters is raised bare.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (service_manage_tutor) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // Only the per-instance links are cleared here; processBA itself stays for the next
        // create.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Action names filled by _process_globals. They are the keys in three switches, always in the
 * order submit (0), status (1), info (2), so any new action must be added at the same index in
 * each switch.
 */
public static String _ac_submit_request_apply_instructor = "";
/**
 * A single static flag shared by every request. It is set on the first AuthFailureError and reset
 * by any success or any other error.
 */
private static boolean _auth_retried = false;
public static String _ac_getstatus_auth_student = "";
public static String _ac_getinfo_user = "";
/**
 * Created in _process_globals and initialized in _service_create with the "Volley" event prefix,
 * which routes results to _volley_onresponse and _volley_onerrorresponse.
 */
public static ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
/**
 * References to other modules, all null here. The code below reads _mycode and _web_app_2 through
 * mostCurrent.
 */
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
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
public ir.ralnedex.borseamjad.wutils _wutils = null;
public ir.ralnedex.borseamjad.dbutils _dbutils = null;
public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;
/**
 * Rebuilds a request from its JSON tag. The parsed map carries the same "action" and "uid" keys
 * that were sent, so the resend repeats the original request with those values as params.
 */
public static String  _doaction_2(String _action) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = mostCurrent._mycode.parseJsonObject(processBA,_action);
_action = "";
_action = BA.ObjectToString(_map1.Get((Object)("action")));
_sendrequest(_action,_map1);
return "";
}
/**
 * Routes a plain message string, such as an error text, to the handler chosen by the action in the
 * JSON body. An action that matches no name reaches no case and only returns.
 */
public static String  _dispatchresult(String _jsonbody,String _msg) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _action = "";
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = mostCurrent._mycode.parseJsonObject(processBA,_jsonbody);
_action = "";
_action = BA.ObjectToString(_map1.Get((Object)("action")));
// switchObjectToInt gives the index of the first argument equal to the action, or -1. For example,
// an action equal to _ac_getinfo_user yields 2 and calls _ongetinfo_user.
switch (BA.switchObjectToInt(_action,mostCurrent._ac_submit_request_apply_instructor,mostCurrent._ac_getstatus_auth_student,mostCurrent._ac_getinfo_user)) {
case 0:
_onsubmit_request_apply_instructor(_msg);
 break;
case 1:
_ongetstatus_auth_student(_msg);
 break;
case 2:
_ongetinfo_user(_msg);
 break;
}
;
return "";
}
/**
 * Queues a request for the current user's info. Its reply eventually updates the stored instructor
 * status.
 */
public static String  _getinfo_user() throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _misc = null;
_action = _ac_getinfo_user;
_misc = new anywheresoftware.b4a.objects.collections.Map();
// A new Map must be initialized before Put can be called on it.
_misc.Initialize();
_misc.Clear();
_misc.Put((Object)("action"),(Object)(_action));
_misc.Put((Object)("uid"),(Object)(mostCurrent._mycode._getusername_academy(processBA)));
_sendrequest(_action,_misc);
return "";
}
/**
 * Queues a request for the student's authentication status. The reply message is forwarded to
 * web_app_2.
 */
public static String  _getstatus_auth_student() throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _misc = null;
_action = _ac_getstatus_auth_student;
_misc = new anywheresoftware.b4a.objects.collections.Map();
_misc.Initialize();
_misc.Clear();
_misc.Put((Object)("action"),(Object)(_action));
_misc.Put((Object)("uid"),(Object)(mostCurrent._mycode._getusername_academy(processBA)));
_sendrequest(_action,_misc);
return "";
}
/**
 * Acts only when the parsed reply is a java.util.Map. It reads the nested "result" object and
 * stores its "isInstructor" value, which defaults to false when the key is absent. Any other input
 * is just logged in red.
 */
public static String  _ongetinfo_user(Object _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _msg = "";
anywheresoftware.b4a.objects.collections.Map _result = null;
boolean _isinstructor = false;
if (_response instanceof java.util.Map) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _response);
_msg = BA.ObjectToString(_m.GetDefault((Object)("message"),(Object)("unknown")));
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _m.Get((Object)("result")));
anywheresoftware.b4a.keywords.Common.LogImpl("","onGetInfo_User, result: "+BA.ObjectToString(_result),anywheresoftware.b4a.keywords.Common.Colors.Blue);
_isinstructor = false;
_isinstructor = BA.ObjectToBoolean(_result.GetDefault((Object)("isInstructor"),(Object)(anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._mycode._setstatus_instructor_academy(processBA,_isinstructor);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","onGetInfo_User Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Forwards the reply's "message" field, or "unknown" when it is missing, to web_app_2's
 * onGetStatus_Auth_Student. CallSubDelayed2 queues the call instead of invoking it at once. A
 * reply that is not a map is ignored.
 */
public static String  _ongetstatus_auth_student(Object _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _msg = "";
if (_response instanceof java.util.Map) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _response);
_msg = BA.ObjectToString(_m.GetDefault((Object)("message"),(Object)("unknown")));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._web_app_2.getObject()),"onGetStatus_Auth_Student",(Object)(_msg));
 };
return "";
}
/**
 * Same pattern as the status handler, but the message goes to web_app_2's
 * onSubmit_request_apply_instructor.
 */
public static String  _onsubmit_request_apply_instructor(Object _response) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _msg = "";
if (_response instanceof java.util.Map) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _response);
_msg = BA.ObjectToString(_m.GetDefault((Object)("message"),(Object)("unknown")));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._web_app_2.getObject()),"onSubmit_request_apply_instructor",(Object)(_msg));
 };
return "";
}
/**
 * Sets the action names and creates the queue wrapper. It must run before any request, because
 * every switch compares actions against these fields.
 */
public static String  _process_globals() throws Exception{
_ac_submit_request_apply_instructor = ir.ralnedex.borseamjad.main.decodeString(new byte[]{},657852);
_ac_getstatus_auth_student = ir.ralnedex.borseamjad.main.decodeString(new byte[]{},962512);
_ac_getinfo_user = ir.ralnedex.borseamjad.main.decodeString(new byte[]{},545072);
_volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
return "";
}
public static String  _service_create() throws Exception{
// The "Volley" prefix is what connects the queue's callbacks to the two _volley_ handlers below.
_volleyplus.Initialize(processBA,"Volley");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Ends the automatic foreground state that the B4A runtime may apply when the service is started
// from the background.
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Queues a request to apply as an instructor. This is the only action sent with POST.
 */
public static String  _submit_request_apply_instructor() throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _misc = null;
_action = _ac_submit_request_apply_instructor;
_misc = new anywheresoftware.b4a.objects.collections.Map();
_misc.Initialize();
_misc.Clear();
_misc.Put((Object)("action"),(Object)(_action));
_misc.Put((Object)("uid"),(Object)(mostCurrent._mycode._getusername_academy(processBA)));
_sendrequest(_action,_misc);
return "";
}
/**
 * Failure path: the action is recovered from the request's JSON tag and logged along with the
 * error.
 */
public static String  _volley_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _act = "";
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = mostCurrent._mycode.parseJsonObject(processBA,BA.ObjectToString(_data));
_act = BA.ObjectToString(_map1.Get((Object)("action")));
mostCurrent._mycode._log_1(processBA,_act);
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(_error));
// On the first authentication failure the same request is sent again
if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && !_auth_retried) {
// The flag is set before resending. A second AuthFailureError in a row therefore takes the else
// branch and is reported instead of looping.
_auth_retried = true;
_doaction_2(BA.ObjectToString(_data));
 }else {
// The flag is cleared so the next request gets its own single auth retry. The error text is then
// handed to the action's handler.
_auth_retried = false;
_dispatchresult(BA.ObjectToString(_data),_error.getToString());
 };
return "";
}
/**
 * Success path: the retry flag is reset first, then the action is read from the tag and the
 * response body is parsed as a JSON object for the matching handler.
 */
public static String  _volley_onresponse(String _response,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _action = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
_auth_retried = false;
try {
mostCurrent._mycode._log_1(processBA,"Response: "+_response);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = mostCurrent._mycode.parseJsonObject(processBA,BA.ObjectToString(_data));
_action = BA.ObjectToString(_map1.Get((Object)("action")));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
switch (BA.switchObjectToInt(_action,mostCurrent._ac_submit_request_apply_instructor,mostCurrent._ac_getstatus_auth_student,mostCurrent._ac_getinfo_user)) {
case 0:
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_onsubmit_request_apply_instructor(_parser.NextObject().getObject());
 break;
case 1:
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_ongetstatus_auth_student(_parser.NextObject().getObject());
 break;
case 2:
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_ongetinfo_user(_parser.NextObject().getObject());
 break;
}
;
 } 
       catch (Exception e) {
			// A parse failure, such as a body that is not a JSON object, lands here. The exception
			// message is routed to the action's handler through _dispatchresult.
			processBA.setLastException(e);
_dispatchresult(BA.ObjectToString(_data),anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}

/**
 * Returns this class so that other modules can name this service as a call or start target.
 */
public static Class<?> getObject() {
		return ir.ralnedex.borseamjad.service_manage_tutor.class;
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service; it is used only through start
		// calls.
		return null;
	}
/**
 * Maps each action to its HTTP method and endpoint: submit uses POST, while status and info use
 * GET.
 */
public static String  _sendrequest(String _action,anywheresoftware.b4a.objects.collections.Map _kvs) throws Exception{
ir.telvirix.volleyplus.JK_Request _request = null;
String _parast = "";
String _postbody = "";
_request = new ir.telvirix.volleyplus.JK_Request();
switch (BA.switchObjectToInt(_action,_ac_submit_request_apply_instructor,_ac_getstatus_auth_student,_ac_getinfo_user)) {
case 0:
_request = _volleyplus.StringRequest(_volleyplus.POST,"https://academy.example/academy/wp-json/bd-api-1/v1/request-apply-instructor");
 break;
case 1:
_request = _volleyplus.StringRequest(_volleyplus.GET,"https://academy.example/academy/wp-json/bd-api-1/v1/get-status-auth-student");
 break;
case 2:
_request = _volleyplus.StringRequest(_volleyplus.GET,"https://academy.example/academy/wp-json/bd-api-1/v1/get-info-user-1");
 break;
default:
_request = null;
 break;
}
;
// The request parameters as JSON travel as the tag, so responses and errors can be matched to their action
_parast = mostCurrent._mycode.mapToJsonString(processBA,_kvs);
_postbody = _parast;
_request.SetTag(_postbody);
// The key-value map is also sent as the request parameters, so the server receives "action" and
// "uid".
_request.SetParams(_kvs);
// Sets a 20000 ms timeout, 0 retries and a backoff multiplier of 1. Volley itself never resends,
// so the only resend is the auth-failure path.
_request.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
// Caching is off, so every status or info request reaches the server.
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// The call returns at once; the result arrives later in one of the two _volley_ handlers.
_volleyplus.RequestQueue(_request);
return "";
}
}
