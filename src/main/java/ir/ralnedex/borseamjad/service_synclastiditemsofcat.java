/*
 * Runs as an Android service that fetches the last item id of one category from the server and
 * records it as seen. _getorpostdata posts cat_id and parent_id with an Authorization header and
 * keeps the model map in _pendingmodel. When the HTTP job finishes, _jobdone parses last_id and
 * stores it through starter's badge database helper. It then clears _pendingmodel if that still
 * holds the same map and asks the observer module named in the model to refresh its badge.
 * _connectivitychanged resends the pending model once the state becomes CONNECTED. The static subs
 * rely on onCreate having set processBA and mostCurrent.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class service_synclastiditemsofcat extends android.app.Service {
	public static Class<?> getObject() {
		return service_synclastiditemsofcat.class;
	}
	/**
	 * Set in onCreate and cleared in onDestroy; _service_start dereferences it, so that sub relies
	 * on the service currently existing.
	 */
	static service_synclastiditemsofcat mostCurrent;
	/**
	 * Static and built only on the first onCreate in the process; later creations reuse it, so
	 * subs and process globals are set up once.
	 */
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
        super.onCreate();
        // The whole setup block below runs only when no processBA exists yet; a recreated service
        // keeps the earlier one.
        mostCurrent = this;if (processBA == null) {
		processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.service_synclastiditemsofcat");
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		 try {
             // Calls main.initializeProcessGlobals by reflection, with the class name resolved
             // from the package at runtime; any failure is rethrown unchecked, so creation fails
             // instead of continuing with unset globals.
             Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
         } catch (Exception e) {
				throw new RuntimeException(e);
		}
        // Registers this class's subs, so events raised by name, such as service_create and
        // service_start, can find them.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.service_synclastiditemsofcat", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper declines here, service_create is not raised now; onStartCommand
        // has its own path that raises it before handling the start.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (service_synclastiditemsofcat) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

	
    @Override
	public void onStart(final android.content.Intent intent, final int startId) {
        // The legacy start callback is forwarded with zero flags and start id, so both entry
        // points share one path.
        onStartCommand(intent, 0, 0);
    }
    /**
     * Returned from every onStartCommand call, whichever path below was taken.
     */
    final int defaultFlags = 2;
    @Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If the starter helper takes the runnable, handleStart runs through it. Otherwise a
        // runnable waiting for layout raises service_create, then handles the start, then removes
        // itself from the wait list, in that order.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
					
		}
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_synclastiditemsofcat) Create **");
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
     * Looks up service_start among the loaded subs and raises nothing if it is absent. A sub with
     * parameters gets the intent wrapped by the starter helper first, as _service_start below
     * expects an IntentWrapper; a parameterless sub gets no arguments.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (service_synclastiditemsofcat) Start **");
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
        BA.LogInfo("** Service (service_synclastiditemsofcat) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Detaches this instance before marking the process paused, so later code doesn't reach
        // the destroyed service through processBA or mostCurrent.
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
	/**
	 * Turns a broadcast into a service start: any received intent travels inside the new intent
	 * under b4a_internal_intent, and the starter helper starts the service with it.
	 */
	public static class service_synclastiditemsofcat_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (service_synclastiditemsofcat) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, service_synclastiditemsofcat.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);

		} 
    }
	public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The model of the latest request; a fresh, uninitialized Map wrapper stands for nothing pending,
 * which _connectivitychanged checks with IsInitialized.
 */
public static anywheresoftware.b4a.objects.collections.Map _pendingmodel = null;
public static String  _process_globals() throws Exception{
_pendingmodel = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Drops the automatic foreground state as soon as a start has been handled.
mostCurrent._service.StopAutomaticForeground();
return "";
}
// asks the server for the last item id of the model's category; JobDone saves it as seen
public static String  _getorpostdata(anywheresoftware.b4a.objects.collections.Map _model) throws Exception{
ir.ralnedex.borseamjad.httpjob _job = null;
// Stored before sending, so a request that fails stays pending for _connectivitychanged.
_pendingmodel = _model;
_job = new ir.ralnedex.borseamjad.httpjob();
_job._initialize(processBA,"GetOrPostData",getObject());
// The raw map rides along as the job's tag; _jobdone rewraps it and compares it by identity with
// _pendingmodel.
_job._tag = (Object)(_model.getObject());
// The body is form-encoded from the two model values; for cat_id 12 and parent_id 3 it reads
// cat_id=12&parent_id=3.
_job._poststring(mycode._baseurl+"/restapi/"+mycode._apifolder+"/getlastiditemsofcat.php","cat_id="+BA.ObjectToString(_model.Get((Object)("cat_id")))+"&parent_id="+BA.ObjectToString(_model.Get((Object)("parent_id"))));
_job._getrequest().SetHeader("Authorization",mycode._create_token(processBA));
return "";
}
public static String  _jobdone(ir.ralnedex.borseamjad.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _model = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
// Recovers the model this job was sent for, which may differ from the current _pendingmodel.
_model = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_job._tag));
// On failure nothing is saved and _pendingmodel is left alone, leaving the retry to
// _connectivitychanged; the job is released in both cases.
if (_job._success) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
// Takes last_id from the reply's first JSON object; a reply with last_id 250 for cat_id 12 and
// parent_id 3 stores 250 as the seen last id of category 12 under parent 3.
starter._dbm_countbadge._saveorupdate_seenlastid(BA.ObjectToLongNumber(_model.Get((Object)("cat_id"))),BA.ObjectToLongNumber(_parser.NextObject().Get((Object)("last_id"))),BA.ObjectToLongNumber(_model.Get((Object)("parent_id"))));
// Identity check: if another _getorpostdata call replaced the pending model meanwhile, that newer
// model stays pending.
if (_pendingmodel.IsInitialized() && _pendingmodel.getObject()==_model.getObject()) { 
_pendingmodel = new anywheresoftware.b4a.objects.collections.Map();};
// Only an observer that is not paused gets the delayed Refresh_BadgeCount_Offline call.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_model.Get((Object)("observer_module")))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_model.Get((Object)("observer_module")),"Refresh_BadgeCount_Offline");};
 };
_job._release();
return "";
}
// a request that failed while offline is sent again once the network is back
public static String  _connectivitychanged(String _state) throws Exception{
// Only the exact string CONNECTED with a model pending triggers a resend, and _getorpostdata then
// marks that same map as pending again.
if (_state.equals("CONNECTED") && _pendingmodel.IsInitialized()) { 
_getorpostdata(_pendingmodel);};
return "";
}
}
