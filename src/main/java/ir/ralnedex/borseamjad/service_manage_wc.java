/*
 * Runs a background Android service that asks a web endpoint which products the current user has
 * bought, records them locally and reacts when that set changes. _get_enrolled_courses builds a
 * parameter map keyed by "action", and _sendwebrequest turns it into a non-cached GET queued on
 * the shared Volley wrapper, with the same map serialized to JSON as the request tag. The wrapper
 * answers through _volley_onresponse or _volley_onerrorresponse, which parse the tag back to learn
 * the action and route the outcome to _onget_products_purchased. That handler stores each id,
 * subscribes to its topic and tells home_class to refresh its meetings tab. The action constants
 * and the wrapper are static process state: _process_globals creates them, and _service_create
 * must initialize the wrapper before any request is sent.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import com.sylavio.activity.StartActivity2;

import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

public class service_manage_wc extends  android.app.Service{
	/**
	 * Forwards any broadcast to this service and wraps the original intent under the
	 * "b4a_internal_intent" extra, so the start handling can still reach it.
	 */
	public static class service_manage_wc_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (service_manage_wc) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, service_manage_wc.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _service_start dereferences it, so it relies on an
     * instance being alive.
     */
    static service_manage_wc mostCurrent;
	/**
	 * Shared by all the static subs below and created only when null, so a later instance of the
	 * service reuses the one from the first onCreate in the process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return service_manage_wc.class;
	}

@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time process setup: build the BA, then call main.initializeProcessGlobals by
        // reflection; any reflection failure becomes a RuntimeException, so the service cannot
        // come up without it.
        if (processBA == null) {
		processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.service_manage_wc");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
			c.getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        		// Registers this class's subs by name, which is what raiseEvent and the htSubs
        		// lookup in handleStart search.
        		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // Rebuilt for every instance because onDestroy clears processBA.service, while processBA
        // itself survives.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.service_manage_wc", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Service_Create is raised here only when the starter is already done; otherwise the
        // deferred runnable in onStartCommand raises it just before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_manage_wc) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback delegates with zero flags and start id.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// Wait for the starter service before running Service_Create and Service_Start
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_manage_wc) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so if the system kills the process the service is not recreated until
		// something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises Service_Start only if such a sub is registered, passing a wrapped intent when the sub
     * declares a parameter and nothing otherwise; with no sub, a start does nothing.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service_manage_wc) Start **");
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
        BA.LogInfo("** Service (service_manage_wc) Destroy **");
		// Service_Destroy is raised before service and mostCurrent are cleared, so the sub can
		// still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service only works when started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Action name compared with each request's "action" value to pick a branch; both names are filled
 * in by _process_globals.
 */
public static String _ac_get_products_purchased = "";
public static String _ac_submit_purchase = "";
/**
 * One request queue for the process; initialized in _service_create with the event prefix
 * "Volley", which is why its callbacks arrive in _volley_onresponse and _volley_onerrorresponse.
 */
public static ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public StartActivity2 _startactivity = null;
public ir.ralnedex.borseamjad.main _main = null;
public ir.ralnedex.borseamjad.home _home = null;
public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
public ir.ralnedex.borseamjad.match_results _match_results = null;
public ir.ralnedex.borseamjad.showmeeting _showmeeting = null;
public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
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
public ir.ralnedex.borseamjad.wutils _wutils = null;
public ir.ralnedex.borseamjad.dbutils _dbutils = null;
public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
_ac_get_products_purchased = ir.ralnedex.borseamjad.main.decodeString(new byte[]{},(int)(63178));
_ac_submit_purchase = ir.ralnedex.borseamjad.main.decodeString(new byte[]{},(int)(774161));
_volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
return "";
}
public static String  _service_create() throws Exception{
_volleyplus.Initialize(processBA,"Volley");
return "";
}
/**
 * The action chooses the endpoint, and the whole parameter map is sent both as the request
 * parameters and, as JSON, as the tag.
 */
public static String  _sendwebrequest(String _action,anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
ir.telvirix.volleyplus.JK_Request _req = null;
// Only the purchased-products action builds a request
switch (BA.switchObjectToInt(_action,_ac_get_products_purchased)) {
case 0:
_req = _volleyplus.StringRequest(_volleyplus.GET,"https://site.example/academy/wp-json/bd-api-1/v1/mycourses-student");
break;
 }
;
// The request parameters travel as the tag so the response handlers can tell the action
_req.SetTag(ir.ralnedex.borseamjad.mycode.mapToJsonString(processBA,_params));
_req.SetParams(_params);
// Read in Volley's order: a 20000 ms timeout, zero retries and a backoff multiplier of 1, so a
// slow request fails once through the error callback.
_req.SetRetryPolicy((int)(20000),(int)(0),(float)(1));
// Caching is off so a repeated call is not answered from Volley's cache with an old list of
// purchases.
_req.SetShouldCache(false);
_volleyplus.RequestQueue(_req);
return "";
}
/**
 * Takes the JSON tag of an earlier request, rebuilds the map and sends it again under the action
 * it contains.
 */
public static String  _doaction_2(String _params) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = ir.ralnedex.borseamjad.mycode.parseJsonObject(processBA,_params);
_sendwebrequest(BA.ObjectToString(_m.Get((Object)("action"))),_m);
return "";
}
/**
 * Subscribes to a topic named as the course prefix followed by the product id, only when the local
 * subscription check passes; CallSubDelayed2 hands the call to firebasemessaging instead of
 * running it here.
 */
public static String  _enablenotifofproducts_purchased(String _productid) throws Exception{
if (ir.ralnedex.borseamjad.mycode._hassubscription_tahlil_local(processBA)) {
Common.CallSubDelayed2(processBA,ir.ralnedex.borseamjad.firebasemessaging.getObject(),"SubscribeToTopics",(Object)(ir.ralnedex.borseamjad.mycode._prefix_id_course+_productid));
 };
return "";
}
/**
 * Receives error text rather than a JSON body; for the purchased action it is passed on as a
 * String, which _onget_products_purchased ignores because it is not a java.util.List.
 */
public static String  _handlerequestresult(String _params,String _result) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = ir.ralnedex.borseamjad.mycode.parseJsonObject(processBA,_params);
switch (BA.switchObjectToInt(BA.ObjectToString(_m.Get((Object)("action"))),_ac_get_products_purchased)) {
case 0:
_onget_products_purchased(_result);
 }
;
return "";
}
/**
 * The tag arrives as the JSON parameter string; the action and the error are logged before
 * deciding what to do.
 */
public static String  _volley_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _jk_error,Object _objectparams) throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = ir.ralnedex.borseamjad.mycode.parseJsonObject(processBA,BA.ObjectToString(_objectparams));
_action = BA.ObjectToString(_m.Get((Object)("action")));
ir.ralnedex.borseamjad.mycode._log_1(processBA,_action);
ir.ralnedex.borseamjad.mycode._log_1(processBA,BA.ObjectToString(_jk_error));
// An auth failure sends the same request again
if ((_jk_error.getToString()).equals("com.android.volley.error.AuthFailureError")) { 
_doaction_2(BA.ObjectToString(_objectparams));
return "";
 }else {
_handlerequestresult(BA.ObjectToString(_objectparams),_jk_error.getToString());
 };
return "";
}
/**
 * On success the tag is parsed again to recover which action this body answers.
 */
public static String  _volley_onresponse(String _result,Object _objectparams) throws Exception{
String _action = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
try { ir.ralnedex.borseamjad.mycode._log_1(processBA,"Response: "+_result);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = ir.ralnedex.borseamjad.mycode.parseJsonObject(processBA,BA.ObjectToString(_objectparams));
_action = BA.ObjectToString(_m.Get((Object)("action")));
switch (BA.switchObjectToInt(_action,_ac_get_products_purchased)) {
case 0:
// The body must be a top-level JSON array; an object or invalid JSON throws and goes to the catch
// below.
JSONParser _json = new JSONParser();
_json.Initialize(_result);
_onget_products_purchased(_json.NextArray().getObject());
 }
;
 } 
       catch (Exception e14) {
			// Stored so Common.LastException returns this exception for the message and the log
			// line.
			processBA.setLastException(e14);
_handlerequestresult(BA.ObjectToString(_objectparams),Common.LastException(processBA).getMessage());
ir.ralnedex.borseamjad.mycode._log_1(processBA,BA.ObjectToString(Common.LastException(processBA)));
 };
return "";
}
/**
 * Sends the action, the user name from mycode as "uid", and "justIds" as the string "true".
 */
public static String  _get_enrolled_courses() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
String _action = "";
_action = _ac_get_products_purchased;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_action));
_params.Put((Object)("uid"),(Object)(ir.ralnedex.borseamjad.mycode._getusername_academy(processBA)));
_params.Put((Object)("justIds"),(Object)("true"));
_sendwebrequest(_action,_params);
return "";
}
/**
 * Accepts either the parsed array or error text; only a java.util.List leads to any local change.
 */
public static String  _onget_products_purchased(Object _result) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _templst = null;
anywheresoftware.b4a.objects.collections.Map _old = null;
anywheresoftware.b4a.objects.collections.Map _new = null;
int _i = 0;
String _l_id = "";
long _tab_catidmeetings = 0L;
// Error text passed in from _handlerequestresult is a String, so this branch is skipped and
// nothing changes.
if (_result instanceof java.util.List) { 
_lst = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result));
if (_lst.IsInitialized()) { 
_templst = new anywheresoftware.b4a.objects.collections.List();
_templst.Initialize();
_old = new anywheresoftware.b4a.objects.collections.Map();
// Snapshot of the owned products before the loop, compared with the map read after it to detect
// changes.
_old = ir.ralnedex.borseamjad.mwc._getowned_products_local(processBA);
final int limit10 = _lst.getSize();
for (_i = 0 ; _i < limit10; _i++) {
_l_id = BA.ObjectToString(_lst.Get(_i));
// Ids below 1 are skipped
if (!(Double.parseDouble(_l_id) < 1.0)) { 
// Each accepted id is stored with the current time.
ir.ralnedex.borseamjad.mwc._submitpurchase_subscription_local(processBA,_l_id,DateTime.getNow(),true);
_enablenotifofproducts_purchased(_l_id);
Common.LogImpl("","onGet_products_purchased, in Loop Product Id: "+_l_id,Colors.Red);
 }
};
_new = new anywheresoftware.b4a.objects.collections.Map();
_new = ir.ralnedex.borseamjad.mwc._getowned_products_local(processBA);
// Owned products changed: refresh the meetings tab now, or queue it while home_class is paused
if (Common.Not(ir.ralnedex.borseamjad.mycode._iscompare_2maps(processBA,_old,_new))) { 
_tab_catidmeetings = ir.ralnedex.borseamjad.mycode._catid_meetings;
if (!Common.IsPaused(processBA,ir.ralnedex.borseamjad.home_class.getObject())) { 
Common.CallSubDelayed2(processBA,ir.ralnedex.borseamjad.home_class.getObject(),"notifyDataChanged_theTab",(Object)(_tab_catidmeetings));
 }else {
// Added only if not already listed, so several changes while home_class is paused queue the
// meetings tab id once.
ir.ralnedex.borseamjad.mycode._adduniqueobject_tolist(processBA,ir.ralnedex.borseamjad.starter._list_catsid_changed_home_class_1,_tab_catidmeetings);
 };
 };
 };
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Uses the live instance to end B4A's automatic foreground mode, so the service does not stay in
// the foreground while it waits for responses.
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Nothing to release: the static Volley queue and the action names stay in place for the next
 * start in the same process.
 */
public static String  _service_destroy() throws Exception{
return "";
}
}
