/*
 * Keeps in-app purchase subscriptions in step with a remote endpoint, running as an Android
 * service whose lifecycle methods raise events into the static handlers below. _sendaction posts
 * each request through a shared Volley queue and tags it with the JSON of its own parameter map.
 * The response and error callbacks parse that tag back to learn which action they answer. A "last
 * plans" reply records each returned product locally and enables topic notifications, while a
 * submit-purchase reply marks the product as saved and drops it from the pending queue held in the
 * starter module's key-value store. _process_globals must fill the action constants and queue
 * object, and _service_create must initialize that queue, before any request is sent.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;

import com.sylavio.activity.StartActivity2;

import java.util.List;

public class service_manage_purchases extends  android.app.Service{
	/**
	 * Set in onCreate and cleared in onDestroy; every static handler below reaches the other
	 * modules through it, so they depend on a live service instance.
	 */
	static service_manage_purchases mostCurrent;
	/**
	 * Restarts the service for any broadcast it receives, passing the original intent under the
	 * "b4a_internal_intent" extra so the start path can unwrap it.
	 */
	public static class service_manage_purchases_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (service_manage_purchases) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, service_manage_purchases.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}
	}
	
	private anywheresoftware.b4a.objects.ServiceHelper _service;
	/**
	 * One context per process: the null check in onCreate creates it only for the first service
	 * instance, and later instances reuse it.
	 */
	public static BA processBA;
    public static Class<?> getObject() {
		return service_manage_purchases.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.service_manage_purchases");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the main module's process-global setup by reflection before subs are
                // loaded; any failure is rethrown unchecked, so service creation fails instead of
                // continuing half-initialized.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs, the map handleStart consults to find the "service_start"
            // handler and its parameter count.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.service_manage_purchases", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // The create event is raised here only when the helper returns true; onStartCommand's
        // deferred runnable is the other place that raises "service_create", immediately before
        // handleStart.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_manage_purchases) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards the legacy callback with flags and startId both zero.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The helper receives a runnable that calls handleStart; when it returns false, start
    	// handling is instead queued behind a layout wait that first raises the create event and
    	// then releases the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }));
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_manage_purchases) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system is not asked to recreate the service after killing it, so pending queue
		// entries are only resent when something starts the service again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises the start event only if a "service_start" sub was loaded, wrapping the intent when
     * that sub declares a parameter. If the sub is absent, nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service_manage_purchases) Start **");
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
        // The destroy event is raised while processBA.service and mostCurrent are still set; both
        // are cleared only afterwards, so the handler can still reach other modules.
        super.onDestroy();
        BA.LogInfo("** Service (service_manage_purchases) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One request queue shared by every call, initialized in _service_create with the "Volley" event
 * prefix.
 */
public static ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
/**
 * These two action constants are the only values the switches below match on; a tag whose "action"
 * equals neither is ignored by every dispatcher.
 */
public static String _ac_get_last_plans_purchased = "";
public static String _ac_submit_purchase = "";
/**
 * Module references reached through mostCurrent; the handlers use _mycode, _mipshelper, _starter
 * and _firebasemessagingc.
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
public ir.ralnedex.borseamjad.firebasemessaging _firebasemessagingc = null;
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
public ir.ralnedex.borseamjad.mip _mipshelper = null;
public ir.ralnedex.borseamjad.multipage_1 _multipage_1 = null;
public ir.ralnedex.borseamjad.mwc _mwchelper = null;
public ir.ralnedex.borseamjad.mycode _mycode = null;
public ir.ralnedex.borseamjad.mycourses_instructor _mycourses_instructor = null;
public ir.ralnedex.borseamjad.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public ir.ralnedex.borseamjad.otherfeatures _otherfeatures = null;
public ir.ralnedex.borseamjad.page_2 _page_2 = null;
public ir.ralnedex.borseamjad.page_info_1 _page_info_1 = null;
public ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public ir.ralnedex.borseamjad.service_manage_tutor _service_manage_tutor = null;
public ir.ralnedex.borseamjad.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public ir.ralnedex.borseamjad.service_tse _service_tse = null;
public ir.ralnedex.borseamjad.setting _settings = null;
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
 * Resends a request rebuilt from its tag: the JSON is parsed back into the original parameter map
 * and posted again under its "action". Because _sendaction builds the Authorization token at call
 * time, the retry carries a freshly created token.
 */
public static String  _doaction_2(String _tag) throws Exception{
anywheresoftware.b4a.objects.collections.Map _return = null;
_return = new anywheresoftware.b4a.objects.collections.Map();
_return = mostCurrent._mycode.parseJsonObject(processBA,_tag);
_sendaction(BA.ObjectToString(_return.Get((Object)("action"))),_return);
return "";
}
/**
 * Subscribes only when the local subscription check passes. CallSubDelayed2 queues the call to the
 * messaging module's SubscribeToTopics instead of running it now.
 */
public static String  _enablenotifofproducts_purchased() throws Exception{
if (mostCurrent._mycode._hassubscription_tahlil_local(processBA)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._firebasemessagingc.getObject()),"SubscribeToTopics",(Object)(mostCurrent._mycode._topic_fardadtahlils));
 };
return "";
}
/**
 * Routes a failed request by the action stored in its tag. For the plans action the error text is
 * passed as a plain String, which _onget_last_plans_purchased skips because it is not a List. For
 * submit, the text becomes the status string, so the queue entry stays unless the text is exactly
 * "successfully" or "already_exist".
 */
public static String  _handleerror(String _action,String _errmsg) throws Exception{
anywheresoftware.b4a.objects.collections.Map _response_data = null;
_response_data = new anywheresoftware.b4a.objects.collections.Map();
_response_data = mostCurrent._mycode.parseJsonObject(processBA,_action);
switch (BA.switchObjectToInt(BA.ObjectToString(_response_data.Get((Object)("action"))),_ac_get_last_plans_purchased,_ac_submit_purchase)) {
case 0: {
_onget_last_plans_purchased((Object)(_errmsg));
 break; }
case 1: {
_onresponse_submit_purchase(_response_data,_errmsg);
 break; }
}
;
return "";
}
/**
 * Sends only the action and the cached user id, converted to a string and then encrypted; the
 * server response is handled in _volley_onresponse case 0.
 */
public static String  _get_last_plans_purchased() throws Exception{
String _action = _ac_get_last_plans_purchased;
anywheresoftware.b4a.objects.collections.Map _data = null;
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Clear();
_data.Put((Object)("action"),(Object)(_action));
_data.Put((Object)("uid"),(Object)(mostCurrent._mycode._encrypt(processBA,BA.NumberToString(mostCurrent._mycode.getCachedUserId(processBA)))));
_sendaction(_action,_data);
return "";
}
/**
 * Creates the queue wrapper and the action constants; it must run before _service_create
 * initializes the queue.
 */
public static String  _process_globals() throws Exception{
_volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
_ac_get_last_plans_purchased = ir.ralnedex.borseamjad.main.decodeString(new byte[]{}, 528988);
_ac_submit_purchase = ir.ralnedex.borseamjad.main.decodeString(new byte[]{}, 969671);
return "";
}
/**
 * Resubmits every pending purchase held under "queue_save_to_server_inapp"; each value is itself a
 * parameter map. A missing, uninitialized or empty queue sends nothing. Entries are removed only
 * later by _onresponse_submit_purchase, so each run resends whatever is still pending.
 */
public static String  _save_purchased_sub_products_toserver() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _q = null;
int _i = 0;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_q = new anywheresoftware.b4a.objects.collections.Map();
_q = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._starter._kvs_temp._get("queue_save_to_server_inapp")));
if (_q != null && _q.IsInitialized() && _q.getSize()>0) { 
{
final int step4 = 1;
final int limit5 = (int) (_q.getSize()-1);
_i = (int) (0) ;
// The bounds run from 0 to size-1 inclusive, so a queue of 3 entries produces 3 submit requests.
for (;_i <= limit5 ;_i = _i + step4 ) {
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_q.GetValueAt(_i)));
_submit_purchase(_map1);
anywheresoftware.b4a.keywords.Common.LogImpl("","submit_purchase in (save_purchased_sub_products_toServer)",anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
 };
return "";
}
/**
 * Posts the map as form parameters to baseurl + "/restapi/" + apifolder + "/manage_purchases.php".
 * The same map, serialized to JSON, is stored as the request tag, which is how the callbacks
 * recover "action", "pid" and "tracking_code" without any other state.
 */
public static String  _sendaction(String _action,anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
ir.telvirix.volleyplus.JK_Request _request = null;
_request = new ir.telvirix.volleyplus.JK_Request();
_request = _volleyplus.StringRequest(_volleyplus.POST,mostCurrent._mycode._baseurl+"/restapi/"+mostCurrent._mycode._apifolder+"/manage_purchases.php");
_request.SetTag((Object)(mostCurrent._mycode.mapToJsonString(processBA,_data)));
_request.SetParams(_data);
switch (BA.switchObjectToInt(_action,_ac_get_last_plans_purchased,_ac_submit_purchase)) {
case 0: {
 break; }
case 1: {
 break; }
}
;
// A new token is created for each request, so a resend after an auth failure does not reuse the
// old header.
_request.SetHeaders(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Authorization"),(Object)(mostCurrent._mycode._create_token(processBA))}));
// The values 20000, 0 and 1 line up with Volley's retry policy fields: a 20000 ms timeout, no
// automatic retries and a backoff multiplier of 1.
_request.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
// Caching is turned off so every sync reaches the server instead of being answered from a cached
// response.
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_volleyplus.RequestQueue(_request);
return "";
}
/**
 * The "Volley" prefix routes queue results to _volley_onresponse and _volley_onerrorresponse.
 */
public static String  _service_create() throws Exception{
_volleyplus.Initialize(processBA,"Volley");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Leaves the automatic foreground state as soon as the service starts.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _submit_purchase(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
_sendaction(_ac_submit_purchase,_data);
return "";
}
/**
 * Reads the action from the tag for logging, then branches on the error's string form. An error
 * whose text is exactly "com.android.volley.error.AuthFailureError" resends the same request
 * through _doaction_2. Any other error goes to _handleerror with the tag and the error text.
 */
public static String  _volley_onerrorresponse(final ir.telvirix.volleyplus.JK_VolleyError _error,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _return = null;
String _action = "";
_return = new anywheresoftware.b4a.objects.collections.Map();
_return = mostCurrent._mycode.parseJsonObject(processBA,BA.ObjectToString(_data));
_action = BA.ObjectToString(_return.Get((Object)("action")));
mostCurrent._mycode._log_1(processBA,_action);
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(_error));
if ((_error.getToString()).equals("com.android.volley.error.AuthFailureError")) { 
_doaction_2(BA.ObjectToString(_data));
 }else {
_handleerror(BA.ObjectToString(_data),_error.getToString());
 };
return "";
}
/**
 * The callback receives the response body and the tag. For the plans action the body must be a
 * JSON array, which is handed over as a list. For submit, the raw body is the status string. A
 * parse failure or any other exception is caught and sent to _handleerror with its message, so it
 * follows the same path as a network error.
 */
public static String  _volley_onresponse(final String _response,Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _return = null;
JSONParser _list = null;
try { 
mostCurrent._mycode._log_1(processBA,"Response: "+_response);
_return = new anywheresoftware.b4a.objects.collections.Map();
_return = mostCurrent._mycode.parseJsonObject(processBA,BA.ObjectToString(_data));
switch (BA.switchObjectToInt(BA.ObjectToString(_return.Get((Object)("action"))),_ac_get_last_plans_purchased,_ac_submit_purchase)) {
case 0: {
_list = new JSONParser();
_list.Initialize(_response);
_onget_last_plans_purchased((Object)(_list.NextArray().getObject()));
 break; }
case 1: {
_onresponse_submit_purchase(_return,_response);
 break; }
}
;
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
_handleerror(BA.ObjectToString(_data),anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
/**
 * Acts only when _ls is a java.util.List, so the error strings passed from _handleerror fall
 * through with no effect. For each element map, "pid" and "date" are stored locally as a
 * subscription with the true flag. For example, [{"pid":"p1","date":12345}] stores one
 * subscription for p1 and triggers one notification check. An empty array changes nothing.
 */
public static String  _onget_last_plans_purchased(Object _ls) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _pid = "";
long _date = 0L;
if (_ls instanceof List) { 
_list = new anywheresoftware.b4a.objects.collections.List();
_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_ls));
if (_list.IsInitialized()) { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
final int limit6 = _list.getSize();
for (int index6 = 0; index6 < limit6; index6++) {
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(index6)));
_pid = BA.ObjectToString(_map1.Get((Object)("pid")));
_date = BA.ObjectToLongNumber(_map1.Get((Object)("date")));
mostCurrent._mipshelper._submitpurchase_subscription_local(processBA,_pid,_date,anywheresoftware.b4a.keywords.Common.True);
// Runs once per element, so a list of three products queues three topic-subscription calls when
// the local check passes.
_enablenotifofproducts_purchased();
anywheresoftware.b4a.keywords.Common.LogImpl("","onGet_last_plans_purchased, in Loop Product Id: "+_pid,anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
 };
 };
return "";
}
/**
 * _status_return is the parsed tag, meaning the original submit parameters, and the string is the
 * server's reply. Any non-empty reply marks the pid saved_to_server, only "successfully" enables
 * notifications, and both "successfully" and "already_exist" remove the queue entry. For example,
 * "already_exist" marks the pid saved, skips the topic subscription and removes the entry.
 */
public static String  _onresponse_submit_purchase(anywheresoftware.b4a.objects.collections.Map _status_return,String _status_return_string) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _pid = "";
if ((_status_return_string).equals("") == false) { 
_pid = BA.ObjectToString(_status_return.Get((Object)("pid")));
mostCurrent._mipshelper._update_field_local(processBA,_pid,"saved_to_server",anywheresoftware.b4a.keywords.Common.True);
 };
if ((_status_return_string).equals("successfully")) { 
_enablenotifofproducts_purchased();
 };
if ((_status_return_string).equals("successfully") || (_status_return_string).equals("already_exist")) { 
try { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._starter._kvs_temp._get("queue_save_to_server_inapp")));
// Entries are keyed by the tag's "tracking_code" value; if that is absent, -1 is used as the key.
// The changed map is then written back under the same store key.
_map1.Remove(_status_return.GetDefault((Object)("tracking_code"),(Object)(-1)));
mostCurrent._starter._kvs_temp._put("queue_save_to_server_inapp",_map1.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(mostCurrent._starter._kvs_temp._get("queue_save_to_server_inapp")),anywheresoftware.b4a.keywords.Common.Colors.Green);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 };
return "";
}
}
