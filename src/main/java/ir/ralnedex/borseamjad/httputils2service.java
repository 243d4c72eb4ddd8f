/*
 * An Android service whose useful work is _submitjob, which runs each job's HTTP exchange. The
 * lifecycle methods create one process-wide BA, forward start commands through the starter helper,
 * and raise the service_create, service_start and service_destroy events, whose subs here are
 * empty. _submitjob opens the connection, sends headers and any body, and reads the whole reply
 * into memory before handing the result to the job's _complete.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class httputils2service extends android.app.Service {
	public static Class<?> getObject() {
		return httputils2service.class;
	}
	static httputils2service mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
        super.onCreate();
        // processBA is static, so the setup in this block runs once per process even when the
        // service is created again. main's process globals are initialized by reflection before
        // the subs are loaded.
        mostCurrent = this;if (processBA == null) {
		processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.httputils2service");
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		 try {
             Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
         } catch (Exception e) {
				throw new RuntimeException(e);
		}
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.httputils2service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the helper returns true; the deferred runnable
        // in onStartCommand raises it together with the start.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (httputils2service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

	
    @Override
	public void onStart(final android.content.Intent intent, final int startId) {
        onStartCommand(intent, 0, 0);
    }
    final int defaultFlags = 2;
    @Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If the helper accepts the runnable, it runs handleStart itself. Otherwise create and
        // start are queued until layout, and the wait marker is removed after both have run.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
					
		}
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (httputils2service) Create **");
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
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (httputils2service) Start **");
        // service_start gets the wrapped intent only when the loaded sub declares a parameter; if
        // no sub is loaded, no event is raised.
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
        BA.LogInfo("** Service (httputils2service) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // processBA stays set, so a later onCreate skips the one-time setup.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	public static class httputils2service_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (httputils2service) OnReceive **");
            // The broadcast becomes a start intent for this service, carrying the original intent
            // as an extra when one was given.
            android.content.Intent in = new android.content.Intent(context, httputils2service.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);

		} 
    }
	public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
// runs the job's request on a worker thread and completes the job on the main thread
public static String  _submitjob(final ir.ralnedex.borseamjad.httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
boolean _success = false;
byte[] _body = null;
String _error = "";
java.net.HttpURLConnection _c = null;
try {
// Each job gets its own thread and connection; the job's Url is passed through
// settings.Addresses.of before it is opened.
_c = (java.net.HttpURLConnection) new java.net.URL(settings.Addresses.of(_job._req.Url)).openConnection();
_c.setRequestMethod(_job._req.Method);
// Headers must be set before getOutputStream, which connects the request; request properties set
// after that point are rejected.
for (java.util.Map.Entry<String,String> _h : _job._req.Headers.entrySet()) _c.setRequestProperty(_h.getKey(),_h.getValue());
if (_job._req.Data != null) {
_c.setDoOutput(true);
// ContentType is sent only with a body; a _download job has null Data and sends no body.
_c.setRequestProperty("Content-Type", _job._req.ContentType);
java.io.OutputStream _os = _c.getOutputStream();
try { _os.write(_job._req.Data); } finally { _os.close(); }
}
int _code = _c.getResponseCode();
// Codes of 400 and above are read from the error stream. If that stream is null, the loop reads
// nothing and the body is empty.
java.io.InputStream _in = _code < 400 ? _c.getInputStream() : _c.getErrorStream();
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
byte[] _buf = new byte[8192];
try {
for (int _n; _in != null && (_n = _in.read(_buf)) > 0;) _out.write(_buf, 0, _n);
} finally {
if (_in != null) _in.close();
}
_body = _out.toByteArray();
// Only 2xx counts as success. For example, a 404 keeps its body as the response and also copies
// it, decoded as UTF-8, into the error text.
_success = _code >= 200 && _code < 300;
if (!_success) _error = new String(_body, "UTF8");
} catch (Exception e) {
// Any exception leaves success false and the body null, so the job receives a null response along
// with the exception text.
_error = e.toString();
} finally {
if (_c != null) _c.disconnect();
}
// The anonymous Runnable can capture only final locals, so the mutable results are copied here.
final boolean _s = _success;
final byte[] _b = _body;
final String _e = _error;
BA.handler.post(new Runnable() {
public void run() {
try {
_job._complete(_s, _b, _e);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
}).start();
return "";
}
}
