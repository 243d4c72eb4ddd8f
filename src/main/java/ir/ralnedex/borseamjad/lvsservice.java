package ir.ralnedex.borseamjad;

import android.app.Service;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import com.sylavio.activity.StartActivity2;
import com.sylavio.socketio.Amir_SocketIO;
import com.devil.signature.CheckSignature;

// Background service behind the lvs page: service lifecycle, socket calls, status callbacks
// forwarded to the lvs page and the foreground service notification.
public class lvsservice extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so the static subs below that read mostCurrent
     * only work while the service is created.
     */
    static lvsservice mostCurrent = null;
    public static BA processBA;
    public static Amir_SocketIO socketIO = null;
    public static boolean _isconnected_socket = false;
    public static String _name_insideserver_lvs = "";
    public static long _interval_timer_stoptyping_lvs = 0L;
    public static Timer _timer_stoptyping_lvs = null;
    public static int _count_sendingmsg_queue_lvs = 0;
    public static List _list_queue_delete_msg_lvs = null;
    public static List _list_queue_edit_name_user_lvs = null;
    public static List _list_queue_edit_msg_lvs = null;
    public static List _list_recived_butnotsubmit_msg_lvs = null;
    public static Map _map_statusloading_actions_lvs = null;
    public static Phone.PhoneWakeState wakeState;
    public static int _service_state;
	
    private ServiceHelper _service;
    public Common __c = null;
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
    public lvs lvsModule = null;
    public manage_watch_list_1 _manage_watch_list_1 = null;
    public match _match = null;
    public menu_calculator _menu_calculator = null;
    public mip _mip = null;
    public multipage_1 _multipage_1 = null;
    public mwc _mwc = null;
    public mycode myCodeModule = null;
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
    public timer_verifitioncode _timer_verifitioncode = null;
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

    public static Class<?> getObject() {
		return lvsservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        
        // processBA is built once per process, and later service instances reuse it. Process
        // globals from main must be initialised first; if that fails, the exception is rethrown so
        // the service does not run half set up.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.lvsservice");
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
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.lvsservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. The runnable queued in
        // onStartCommand raises it later, before service_start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (lvsservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			onStartCommand(intent, 0, 0);
		}
        @Override
        public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
			// If the starter is not ready yet, the start is deferred. The queued runnable raises
			// service_create, then service_start, then releases the wait, and that order must be
			// kept.
			if (
                ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
				public void run() {
				handleStart(intent);
            }}));
			else {
				ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
					public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (lvsservice) Create **");
                        processBA.raiseEvent(null, "service_create");
						handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
					}
				});
			}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android will not recreate this service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
        }
		private void handleStart(android.content.Intent intent) {
            BA.LogInfo("** Service (lvsservice) Start **");
            java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
            if (startEvent != null) {
                // The service_start handler may take the intent or no argument, and its parameter
                // count decides which form is raised.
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
            BA.LogInfo("** Service (lvsservice) Destroy **");
            // service_destroy is raised before service and mostCurrent are cleared, so the handler
            // can still reach them.
            processBA.raiseEvent(null, "service_destroy");
            processBA.service = null;
            mostCurrent = null;
            processBA.setActivityPaused(true);
            processBA.runHook("ondestroy", this, null);
		}

public static String  _callsubs_notify_changedusers(boolean _changedcurrent) throws Exception{
// Nothing is forwarded while the archive messages are still loading
if (_isloading_getarchivemsgs()==Common.False) { 
// True reports changed messages and false reports changed users. Both are sent only while the lvs
// page is not paused, and CallSubDelayed runs them later rather than inline.
if (_changedcurrent){ 
if (Common.Not(Common.IsPaused(processBA,(Object)(mostCurrent.lvsModule.getObject())))) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent.lvsModule.getObject()),"notify_ChangedMsgs");
 };
 }else {
if (Common.Not(Common.IsPaused(processBA,(Object)(mostCurrent.lvsModule.getObject())))) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent.lvsModule.getObject()),"notify_ChangedUsers");
 };
 };
 };
return "";
}
public static String  _changerole_user(long _id,String _role) throws Exception{
// While disconnected, the role change is dropped, not queued.
if (_is_socket_disconnected()) { 
if (true) return "";
 };
anywheresoftware.b4a.objects.collections.Map _msg_obj = new anywheresoftware.b4a.objects.collections.Map();
_msg_obj.Initialize();
_msg_obj.Put((Object)("id"),(Object)(_id));
_msg_obj.Put((Object)("role"),(Object)(_role));
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongeneretor = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongeneretor.Initialize(_msg_obj);
// The payload is the map as JSON. For example, id 12 with role "r" sends {"id":12,"role":"r"} with
// those two keys.
socketIO.Emit("ChangeRole_User",_jsongeneretor.ToString());
return "";
}
public static String  _changestatus_cb(anywheresoftware.b4a.objects.collections.Map _m_msg) throws Exception{
// The status is stored before the call so changeStatusCB can read it. It is called even when the
// page is paused.
mostCurrent.lvsModule._laststatus_cb = BA.ObjectToString(_m_msg.Get((Object)("LSCB")));
Common.CallSubNew(processBA,(Object)(mostCurrent.lvsModule.getObject()),"changeStatusCB");
// A paused lvs page applies the change when it resumes
if (Common.IsPaused(processBA,(Object)(mostCurrent.lvsModule.getObject()))) { 
mostCurrent.lvsModule._isundone_changestatuschatbox_afterchanges_addedtoqueue = Common.True;
 };
return "";
}
public static String  _changestatus_lvs(anywheresoftware.b4a.objects.collections.Map _m_msg) throws Exception{
mostCurrent.lvsModule._laststatus_lvs = BA.ObjectToString(_m_msg.Get((Object)("LSLVS")));
Common.CallSubNew(processBA,(Object)(mostCurrent.lvsModule.getObject()),"changeStatusLVS");
if (Common.IsPaused(processBA,(Object)(mostCurrent.lvsModule.getObject()))) { 
mostCurrent.lvsModule._isundone_changestatuslvs_afterchanges_addedtoqueue = Common.True;
 };
return "";
}
public static String  _changestatus_pinmsg(anywheresoftware.b4a.objects.collections.Map _m_msg) throws Exception{
String _pinned_msg_id = BA.ObjectToString(_m_msg.Get((Object)("LPPID")));
// LPPID is parsed as a number, and only a value above 0 counts as pinned, so 0 or a negative value
// means unpinned. A non-numeric value throws NumberFormatException out of this sub.
if ((double)(Double.parseDouble(_pinned_msg_id))>0) { 
mostCurrent.lvsModule._laststatus_pinmsg = "pinned_msg";
 }else {
mostCurrent.lvsModule._laststatus_pinmsg = "unpinned_msg";
 };
Common.CallSubNew(processBA,(Object)(mostCurrent.lvsModule.getObject()),"changeStatus_PinMsg");
if (Common.IsPaused(processBA,(Object)(mostCurrent.lvsModule.getObject()))) { 
mostCurrent.lvsModule._isundone_changestatuspinmsg_afterchanges_addedtoqueue = Common.True;
 };
// A pin fetches the pinned message. An unpin has nothing to fetch, so the special-message loading
// action is marked as no longer loading.
if ((double)(Double.parseDouble(_pinned_msg_id))>0) { 
_get_pinned_msg();
 }else {
_map_statusloading_actions_lvs.Put((Object)(mostCurrent.myCodeModule._ac_get_special_msg /*String*/ ),(Object)(Common.False));
 };
return "";
}
public static String  _chnagetitle_1(String _ltitle) throws Exception{
mostCurrent._starter._lasttitle_lvs = _ltitle;
Common.CallSubNew(processBA,(Object)(mostCurrent.lvsModule.getObject()),"changedTitle_1");
return "";
}
public static String  _create_token_chat() throws Exception{
// Token is the app signature hash plus the current time, encrypted by the starter module
String _token = new CheckSignature().sha1(processBA);
_token = _token+"#"+BA.NumberToString(DateTime.getNow());
return mostCurrent._starter._crypto._encrypt(_token);
}
/**
 * Builds the ongoing notification for this service on the "LVS_Service" channel with LOW
 * importance. Auto-cancel is off so a tap does not remove it.
 */
public static NotificationWrapper  _createservicenotification(String _title,String _body) throws Exception{
nb6 _builder = new nb6();
CanvasWrapper.BitmapWrapper _bitmapsmallicon = new CanvasWrapper.BitmapWrapper();
// The small icon is 24dip in white, and the large icon below is 150dip in dark gray, both from the
// same vector.
_bitmapsmallicon = mostCurrent.myCodeModule._vectortobitmap(processBA,"ic_noun_meeting_27335",Common.DipToCurrent((int)(24)),Colors.White,(float)(0));
_builder._initialize(processBA,"LVS_Service","LVS Service","LOW")._autocancel(Common.False)._smallicon(_bitmapsmallicon);
mostCurrent.myCodeModule._setdefaults_nb6_usecustomsound(processBA,_builder,(Object)(mostCurrent.lvsModule.getObject()),Common.False,Common.False);
CanvasWrapper.BitmapWrapper _bitmaplargeicon = new CanvasWrapper.BitmapWrapper();
_bitmaplargeicon = mostCurrent.myCodeModule._vectortobitmap(processBA,"ic_noun_meeting_27335",Common.DipToCurrent((int)(150)),Colors.DarkGray,(float)(0));
_builder._largeicon(mostCurrent._utils_image._getlargeicon_notif(processBA,_bitmaplargeicon));
// The button has no icon and raises the "disconnect" sub in this service.
_builder._addbuttonaction((CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),"قطع اتصال",(Object)(lvsservice.getObject()),"disconnect");
String _tag = BA.ObjectToString(Common.Null);
return _builder._build(_title,_body,_tag,(Object)(mostCurrent.lvsModule.getObject()));
}
/**
 * Starts the Delete_Msg resumable sub immediately. The returned wrapper lets callers wait for it
 * to finish.
 */
public static Common.ResumableSubWrapper  _delete_msg(anywheresoftware.b4a.objects.collections.Map _msg_obj,boolean _issubmit_withoutqueue) throws Exception{
ResumableSub_Delete_Msg rsub = new ResumableSub_Delete_Msg(null,_msg_obj,_issubmit_withoutqueue);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
