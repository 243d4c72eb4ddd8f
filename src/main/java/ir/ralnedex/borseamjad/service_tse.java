/*
 * Runs as an Android background service that fetches stock-market JSON and HTML from remote
 * endpoints and hands the replies to screen modules. Callers pick a request through one of the
 * _get methods or _doaction_2, which build a parameter map holding an action entry and pass it to
 * _requestaction. _requestaction starts an HTTP job whose tag is that map written as JSON. When
 * the job finishes, _jobdone reads the action back from the tag and sends the body to the matching
 * deliver method, or sends the error through _handleaction. The static methods reach shared state
 * through mostCurrent and processBA, so they need the service to have been created first.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The lifecycle callbacks below turn Android service events into calls to named runtime subs
 * (service_create, service_start, service_destroy), which processBA looks up by reflection.
 */
public class service_tse extends android.app.Service {
	/**
	 * _requestaction passes this class as the target that receives each job's completion.
	 */
	public static Class<?> getObject() {
		return service_tse.class;
	}
	/**
	 * Set in onCreate and cleared in onDestroy. The static methods read module fields through it,
	 * so they must run only between those two callbacks.
	 */
	static service_tse mostCurrent;
	/**
	 * Shared runtime context, built once per process on the first onCreate and not cleared on
	 * destroy, so a later re-creation skips the one-time setup.
	 */
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
        super.onCreate();
        // The block below runs only on the first creation in a process, because processBA stays
        // non-null afterwards.
        mostCurrent = this;if (processBA == null) {
		processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.service_tse");
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		 try {
             // Calls main.initializeProcessGlobals by reflection before loading subs. Any failure
             // is rethrown unchecked and aborts service creation.
             Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
         } catch (Exception e) {
				throw new RuntimeException(e);
		}
        // Builds the name-to-method table that handleStart later searches for service_start.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
		// Runs on every creation, unlike the block above, so each new instance gets its own helper
		// and is registered as processBA.service.
		_service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.service_tse", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when startFromServiceCreate reports true. When it
        // reports false, the runnable queued in onStartCommand raises it instead.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_tse) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

	
    @Override
	public void onStart(final android.content.Intent intent, final int startId) {
        // The legacy start callback forwards to onStartCommand with flags and startId of 0.
        onStartCommand(intent, 0, 0);
    }
    /**
     * Returned from onStartCommand. 2 is the platform value START_NOT_STICKY, so the system does
     * not recreate the service after killing it.
     */
    final int defaultFlags = 2;
    @Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When StarterHelper accepts the start, it is given handleStart to run. Otherwise the
        // start waits for layout, and the queued runnable raises service_create before handleStart
        // so the create handler runs ahead of the start handler.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
					
		}
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_tse) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return defaultFlags;
    }

	
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }
    /**
     * Does nothing when no service_start sub exists. The intent is wrapped and passed only when
     * that sub declares a parameter, as _service_start does.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (service_tse) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

	
    @Override
	public void onDestroy() {
        super.onDestroy();
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so the
        // handler can still reach module state. processBA itself is kept for a later re-creation.
        BA.LogInfo("** Service (service_tse) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null refuses binding; the service can only be started.
		return null;
	}
	/**
	 * Forwards any broadcast by starting the service with the received intent attached under
	 * b4a_internal_intent. A null intent starts it with no extra.
	 */
	public static class service_tse_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (service_tse) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, service_tse.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);

		} 
    }
	public anywheresoftware.b4a.keywords.Common __c = null;
	public com.sylavio.activity.StartActivity2 _startactivity2 = null;
/**
 * Created in _process_globals and initialized in _service_create with the event prefix Volley.
 */
public static ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
/**
 * Action names compared by every switch in this module, always in the order observer messages, all
 * stocks, stock detail, contact info (cases 0 to 3). They stay empty until _process_globals
 * assigns them.
 */
public static String _ac_getobservermsgs = "";
public static String _ac_getallstocks = "";
public static String _ac_getdetailstock_1 = "";
public static String _ac_getcontactinfostock_1 = "";
/**
 * References to the app's other modules. This file reaches _mycode, _news, _multipage_1 and
 * _page_info_1 through mostCurrent.
 */
public ir.ralnedex.borseamjad.main _mainactivity = null;
public ir.ralnedex.borseamjad.home _homeactivity = null;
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
 * Parses the JSON text into a map and forwards its action value with the whole map. A JSON object
 * whose action equals _ac_getallstocks goes to case 1 of _requestaction, while an unknown action
 * sends nothing.
 */
public static String  _doaction_2(String _jsonvalue) throws Exception{
anywheresoftware.b4a.objects.collections.Map _jsonmap = null;
_jsonmap = new anywheresoftware.b4a.objects.collections.Map();
_jsonmap = (anywheresoftware.b4a.objects.collections.Map)(mostCurrent._mycode.parseJsonObject(processBA,_jsonvalue));
_requestaction(BA.ObjectToString(_jsonmap.Get((Object)("action"))),_jsonmap);
return "";
}
/**
 * The action is both the switch key and an entry in the map, because _jobdone later reads it back
 * from the job tag.
 */
public static String  _getallstocks() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_ac_getallstocks));
_requestaction(_ac_getallstocks,_params);
return "";
}
/**
 * The stock code goes into the map because _requestaction builds the contact-info URL from it. An
 * empty code is not rejected and still sends a request.
 */
public static String  _getcontactinfostock_1(String _stockcode) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_ac_getcontactinfostock_1));
_params.Put((Object)(""),(Object)(_stockcode));
_requestaction(_ac_getcontactinfostock_1,_params);
return "";
}
/**
 * Same shape as _getcontactinfostock_1 but for the detail request. Both replies reach page_info_1,
 * told apart by the action passed with them.
 */
public static String  _getdetailstock_1(String _stockcode) throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_ac_getdetailstock_1));
_params.Put((Object)(""),(Object)(_stockcode));
_requestaction(_ac_getdetailstock_1,_params);
return "";
}
/**
 * Requests the observer messages, whose reply goes to the news module.
 */
public static String  _getobservermsgs() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Clear();
_params.Put((Object)("action"),(Object)(_ac_getobservermsgs));
_requestaction(_ac_getobservermsgs,_params);
return "";
}
/**
 * Called on failure with the job tag as _result and the error text in _action. It parses the tag
 * to find which request failed, then passes the text on as the error argument.
 */
public static String  _handleaction(String _result,String _action) throws Exception{
anywheresoftware.b4a.objects.collections.Map _doactionmyresultmap = null;
_doactionmyresultmap = new anywheresoftware.b4a.objects.collections.Map();
_doactionmyresultmap = (anywheresoftware.b4a.objects.collections.Map)(mostCurrent._mycode.parseJsonObject(processBA,_result));
// on failure the receivers get no result, only the error text
switch (BA.switchObjectToInt(BA.ObjectToString(_doactionmyresultmap.Get((Object)("action"))),_ac_getobservermsgs,_ac_getallstocks,_ac_getdetailstock_1,_ac_getcontactinfostock_1)) {
case 0: {
_deliverToNews(anywheresoftware.b4a.keywords.Common.Null,_action);
 break; }
case 1: {
_deliverToMultipage(anywheresoftware.b4a.keywords.Common.Null,_action);
 break; }
case 2: {
_ongetdetailstock_1(anywheresoftware.b4a.keywords.Common.Null,_action);
 break; }
case 3: {
_ongetcontactinfostock_1(anywheresoftware.b4a.keywords.Common.Null,_action);
 break; }
}
;
return "";
}
/**
 * On success, queues Volley_onResponse on multipage_1 with a tag from _gettag_1(1, "getList_2"), a
 * JSON object holding 1 under the empty key and getList_2 under action. On failure, logs and
 * queues Volley_onErrorResponse_TSE_2.
 */
public static String  _deliverToMultipage(Object _result,Object _error) throws Exception{
if (_result!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._multipage_1.getObject()),"Volley_onResponse",_result,_gettag_1((int) (1),"getList_2"));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._multipage_1.getObject()),"Volley_onErrorResponse_TSE_2",_error);
 };
return "";
}
/**
 * Contact-info failures use Volley_onErrorResponse_TSE_3, which keeps them apart from detail
 * failures that use _TSE_2 on the same module.
 */
public static String  _ongetcontactinfostock_1(Object _result,Object _error) throws Exception{
if (_result!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._page_info_1.getObject()),"Volley_onResponse",_result,_ac_getcontactinfostock_1);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._page_info_1.getObject()),"Volley_onErrorResponse_TSE_3",_error);
 };
return "";
}
/**
 * Detail replies carry _ac_getdetailstock_1 as their tag so page_info_1 can tell them from
 * contact-info replies.
 */
public static String  _ongetdetailstock_1(Object _result,Object _error) throws Exception{
if (_result!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._page_info_1.getObject()),"Volley_onResponse",_result,_ac_getdetailstock_1);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._page_info_1.getObject()),"Volley_onErrorResponse_TSE_2",_error);
 };
return "";
}
/**
 * News replies are tagged with the fixed text get_1, and failures go to
 * Volley_onErrorResponse_TSE_1.
 */
public static String  _deliverToNews(Object _result,Object _error) throws Exception{
if (_result!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._news.getObject()),"Volley_onResponse",_result,"get_1");
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Not Map",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._news.getObject()),"Volley_onErrorResponse_TSE_1",_error);
 };
return "";
}
/**
 * Assigns the four action names and creates the Volley object. This must run before any request or
 * response switch, since until then the names are empty.
 */
public static String  _process_globals() throws Exception{
_ac_getobservermsgs = main.decodeString(new byte[]{},(int) (379498));
_ac_getallstocks = main.decodeString(new byte[]{},(int) (996265));
_ac_getdetailstock_1 = main.decodeString(new byte[]{},(int) (1747));
_ac_getcontactinfostock_1 = main.decodeString(new byte[]{},(int) (179228));
_volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
return "";
}
/**
 * Each case names the job after the action, makes this service the completion target, and stores
 * the params JSON as the tag. An action matching no case creates no job and sends nothing.
 */
public static String  _requestaction(String _action,anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
ir.ralnedex.borseamjad.httpjob _job = null;
// the request params travel with the job so JobDone can tell the action apart
switch (BA.switchObjectToInt(_action,_ac_getobservermsgs,_ac_getallstocks,_ac_getdetailstock_1,_ac_getcontactinfostock_1)) {
case 0: {
_job = new ir.ralnedex.borseamjad.httpjob();
_job._initialize(processBA,_action,getObject());
_job._tag = mostCurrent._mycode.mapToJsonString(processBA,_params);
// Unlike the other three, this URL carries no timestamp.
_job._download("https://tse.ir/json/HomePage/nazerMSG.json");
 break; }
case 1: {
_job = new ir.ralnedex.borseamjad.httpjob();
_job._initialize(processBA,_action,getObject());
_job._tag = mostCurrent._mycode.mapToJsonString(processBA,_params);
// Appends the current time in milliseconds, so each call produces a distinct URL.
_job._download("https://tse.ir/json/MarketWatch/data_1.json?_="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 break; }
case 2: {
_job = new ir.ralnedex.borseamjad.httpjob();
_job._initialize(processBA,_action,getObject());
_job._tag = mostCurrent._mycode.mapToJsonString(processBA,_params);
// the stock code is stored under the empty key
_job._download("https://tse.ir/json/Instrument/info_"+BA.ObjectToString(_params.Get((Object)("")))+".json?"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 break; }
case 3: {
_job = new ir.ralnedex.borseamjad.httpjob();
_job._initialize(processBA,_action,getObject());
_job._tag = mostCurrent._mycode.mapToJsonString(processBA,_params);
// Reads the stock code back from the empty key. For a code of 123 the path ends in
// ContactInfo_123.html, followed by the updated timestamp query.
_job._download("https://tse.ir/json/Instrument/ContactInfo/ContactInfo_"+BA.ObjectToString(_params.Get((Object)("")))+".html?updated="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 break; }
}
;
return "";
}
/**
 * Completion callback for every job started by _requestaction. The action is recovered from the
 * tag JSON. On success the body string goes to the matching deliver method; on failure the tag and
 * the job's error message go to _handleaction.
 */
public static String  _jobdone(ir.ralnedex.borseamjad.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mymap = null;
String _action = "";
Object _result = null;
_result = (Object) (anywheresoftware.b4a.keywords.Common.Null);
try {
_action = "";
_mymap = new anywheresoftware.b4a.objects.collections.Map();
// _result holds the tag, not the body, so the failure paths below can hand the original request to
// _handleaction.
_result = _job._tag;
_mymap = (anywheresoftware.b4a.objects.collections.Map)(mostCurrent._mycode.parseJsonObject(processBA,BA.ObjectToString(_result)));
_action = BA.ObjectToString(_mymap.Get((Object)("action")));
if (_job._success) { 
mostCurrent._mycode._log_1(processBA,"Response: "+_job._getstring());
switch (BA.switchObjectToInt(_action,_ac_getobservermsgs,_ac_getallstocks,_ac_getdetailstock_1,_ac_getcontactinfostock_1)) {
case 0: {
_deliverToNews(_job._getstring(),anywheresoftware.b4a.keywords.Common.Null);
 break; }
case 1: {
// The all-stocks body is also logged in full before delivery.
anywheresoftware.b4a.keywords.Common.LogImpl("",_job._getstring(),0);
_deliverToMultipage(_job._getstring(),anywheresoftware.b4a.keywords.Common.Null);
 break; }
case 2: {
_ongetdetailstock_1(_job._getstring(),anywheresoftware.b4a.keywords.Common.Null);
 break; }
case 3: {
_ongetcontactinfostock_1(_job._getstring(),anywheresoftware.b4a.keywords.Common.Null);
 break; }
}
;
 }else {
_handleaction(BA.ObjectToString(_result),_job._errormessage);
 };
 } 
       catch (Exception e) {
			// Any exception in parsing or delivery is recorded, turned into an error delivery
			// using its message, and then logged.
			processBA.setLastException(e);
_handleaction(BA.ObjectToString(_result),anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
mostCurrent._mycode._log_1(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
return "";
}
/**
 * Builds the tag handed to receivers as JSON: the index under the empty key and the action under
 * action.
 */
public static Object  _gettag_1(int _index,String _action) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)(""),(Object)(_index));
_map1.Put((Object)("action"),(Object)(_action));
return mostCurrent._mycode.mapToJsonString(processBA,_map1);
}
public static String  _service_create() throws Exception{
// Depends on _process_globals having already created _volleyplus.
_volleyplus.Initialize(processBA,"Volley");
return "";
}
public static String  _service_destroy() throws Exception{
// No cleanup is done when the service stops.
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Ends the automatic foreground mode once the start event arrives.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
