/*
 * Runs a foreground service that holds one socket connection to the live chat server. It sends the
 * user's chat actions as socket emits, and it turns incoming socket events into local database
 * writes and into calls on the lvs and home pages. onCreate builds the process BA once and raises
 * service_create, which resets the globals, takes a partial wake lock and prepares the queues.
 * service_start then checks the start intent, shows the notification, builds the connection query
 * and routes each handled server event to the Socket handler. Each event runs in its own
 * ResumableSub_Socket_onCall_Thread. That sub waits on other resumable subs to insert archive
 * messages and to apply queued edits, deletions and alias changes, which share the static queues
 * and the in-flight flags in _map_statusloading_actions_lvs.
 */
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
import android.app.Notification;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import com.sylavio.socketio.Amir_SocketOptions;
import android.content.Intent;
import android.os.IBinder;
import anywheresoftware.b4a.sql.SQL;
import android.content.Context;

// Background service behind the lvs page: service lifecycle, socket calls, status callbacks
// forwarded to the lvs page and the foreground service notification.
public class lvsservice extends Service {
    /**
     * The instance that is alive now. onCreate sets it and onDestroy clears it. The static methods
     * reach the module references through it, so they need a created service.
     */
    static lvsservice mostCurrent = null;
    /**
     * Created once per process in onCreate and kept after the service is destroyed. Every raised
     * event, CallSub, WaitFor and Sleep in this class goes through it.
     */
    public static BA processBA;
    /**
     * Replaced with a new, unconnected instance by _process_globals each time service_create runs.
     * _service_start then configures it and registers the events.
     */
    public static Amir_SocketIO socketIO = null;
    /**
     * Set to true by the connect event and to false by the disconnect event and by
     * _service_destroy. The emit guards check the live socket through _is_socket_disconnected
     * rather than this flag.
     */
    public static boolean _isconnected_socket = false;
    /**
     * The alias name the server reported for this user when it came online. _setstatustyping sends
     * nothing while it is empty.
     */
    public static String _name_insideserver_lvs = "";
    /**
     * Delay in milliseconds before the stop-typing timer fires. _process_globals sets it to 5000.
     */
    public static long _interval_timer_stoptyping_lvs = 0L;
    /**
     * Raises timer_stopTyping_lvs, which is handled by _timer_stoptyping_lvs_tick, once the
     * interval passes without a new typing call.
     */
    public static Timer _timer_stoptyping_lvs = null;
    /**
     * Number of sendMsg emits still waiting for the server's acknowledgement. _sendmsg raises it
     * and each new-message acknowledgement in the socket handler lowers it.
     */
    public static int _count_sendingmsg_queue_lvs = 0;
    /**
     * Server maps for deleted messages, waiting to be applied by _doactions_cleaninglist. Entries
     * stay in the list while the archive is loading, so they are applied again after the load.
     */
    public static List _list_queue_delete_msg_lvs = null;
    /**
     * Server maps for changed alias names. They are drained with the same rules as the deletion
     * queue.
     */
    public static List _list_queue_edit_name_user_lvs = null;
    /**
     * Server maps for edited messages. They are drained with the same rules as the deletion queue.
     */
    public static List _list_queue_edit_msg_lvs = null;
    /**
     * New messages that arrived before any archive was loaded. They are replayed in order once the
     * archive result has been stored, then the list is cleared.
     */
    public static List _list_recived_butnotsubmit_msg_lvs = null;
    /**
     * Maps an action or event name to true while a request for it is in flight. It is read with a
     * default of false, so a missing key means the request is not loading.
     */
    public static Map _map_statusloading_actions_lvs = null;
    public static Phone.PhoneWakeState wakeState;
    public static int _service_state;
	
    /**
     * Built per instance in onCreate. _service_start uses it to leave automatic foreground mode
     * and start its own foreground notification.
     */
    private ServiceHelper _service;
    /**
     * The static methods below reach these module references through mostCurrent.
     */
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
	public starter starterModule = null;
    /**
     * Id of the foreground notification passed to StartForeground. _process_globals sets it.
     */
    public static int notificationId;
	public mycode _mycode = null;
	public home homeModule = null;

    /**
     * Returns the class used as the target for StopService, CancelScheduledService and the
     * notification's action button.
     */
    public static Class<?> getObject() {
		return lvsservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        
        // The BA exists once per process, so a second create of the service only rebuilds the
        // helper and relinks the service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.lvsservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs main's initializeProcessGlobals by reflection before any sub of this
                // service. Any failure is rethrown unchecked, so the create fails as a whole.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's static subs by name, so that raiseEvent with "service_create"
            // or "service_start" can find _service_create and _service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Links the BA to the live instance, and onDestroy clears the link again.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.lvsservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the helper reports that the start must wait, service_create is not raised here. The
        // waiting branch of onStartCommand raises it instead, before the first start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		}
		else {
            // The service is marked as not paused, so CallSub calls aimed at it are delivered.
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (lvsservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy start callback goes through the same path, with zero flags and start id.
			onStartCommand(intent, 0, 0);
		}
        @Override
        public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
			// The runnable handed to the helper calls handleStart. When the helper returns false,
			// the else branch queues a runnable that first raises the service_create event that
			// onCreate skipped, then runs handleStart.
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
		// With START_NOT_STICKY the system does not recreate the service after killing it, so the
		// connection comes back only with an explicit start.
		return android.app.Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
        }
		private void handleStart(android.content.Intent intent) {
            BA.LogInfo("** Service (lvsservice) Start **");
            // Looks up the registered start sub. _service_start takes the starting intent, so it
            // gets the wrapped intent from the first branch.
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
            BA.LogInfo("** Service (lvsservice) Destroy **");
            // service_destroy is raised before processBA.service and mostCurrent are cleared, so
            // the destroy handler still runs with the service linked.
            processBA.raiseEvent(null, "service_destroy");
            processBA.service = null;
            mostCurrent = null;
            processBA.setActivityPaused(true);
            processBA.runHook("ondestroy", this, null);
		}

public static String  _callsubs_notify_changedusers(boolean _changedcurrent) throws Exception{
// Nothing is forwarded while the archive messages are still loading
if (_isloading_getarchivemsgs()==Common.False) { 
// true asks the lvs page to redraw messages and false asks it to redraw users. Either call is
// delayed and is skipped while the page is paused.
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
// While disconnected the role change is dropped, not queued.
if (_is_socket_disconnected()) { 
if (true) return "";
 };
anywheresoftware.b4a.objects.collections.Map _msg_obj = new anywheresoftware.b4a.objects.collections.Map();
_msg_obj.Initialize();
_msg_obj.Put((Object)("id"),(Object)(_id));
_msg_obj.Put((Object)("role"),(Object)(_role));
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongeneretor = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongeneretor.Initialize(_msg_obj);
// Sends {"id":…, "role":…} under the ChangeRole_User event and does not wait for any reply.
socketIO.Emit("ChangeRole_User",_jsongeneretor.ToString());
return "";
}
public static String  _changestatus_cb(anywheresoftware.b4a.objects.collections.Map _m_msg) throws Exception{
// The lvs module field is written before the call, because changeStatusCB reads the new status
// from that field.
mostCurrent.lvsModule._laststatus_cb = BA.ObjectToString(_m_msg.Get((Object)("LSCB")));
Common.CallSubNew(processBA,(Object)(mostCurrent.lvsModule.getObject()),"changeStatusCB");
// A paused lvs page applies the change when it resumes
if (Common.IsPaused(processBA,(Object)(mostCurrent.lvsModule.getObject()))) { 
mostCurrent.lvsModule._isundone_changestatuschatbox_afterchanges_addedtoqueue = Common.True;
 };
return "";
}
public static String  _changestatus_lvs(anywheresoftware.b4a.objects.collections.Map _m_msg) throws Exception{
// The same order as in _changestatus_cb: the status field is written first, then changeStatusLVS
// is called, and a flag is left for a paused page.
mostCurrent.lvsModule._laststatus_lvs = BA.ObjectToString(_m_msg.Get((Object)("LSLVS")));
Common.CallSubNew(processBA,(Object)(mostCurrent.lvsModule.getObject()),"changeStatusLVS");
if (Common.IsPaused(processBA,(Object)(mostCurrent.lvsModule.getObject()))) { 
mostCurrent.lvsModule._isundone_changestatuslvs_afterchanges_addedtoqueue = Common.True;
 };
return "";
}
public static String  _changestatus_pinmsg(anywheresoftware.b4a.objects.collections.Map _m_msg) throws Exception{
String _pinned_msg_id = BA.ObjectToString(_m_msg.Get((Object)("LPPID")));
// LPPID is the pinned message id as text. For example, "57" gives pinned_msg and a fetch of that
// message, while "0" gives unpinned_msg. Text that is not a number throws from Double.parseDouble.
if ((double)(Double.parseDouble(_pinned_msg_id))>0) { 
mostCurrent.lvsModule._laststatus_pinmsg = "pinned_msg";
 }else {
mostCurrent.lvsModule._laststatus_pinmsg = "unpinned_msg";
 };
Common.CallSubNew(processBA,(Object)(mostCurrent.lvsModule.getObject()),"changeStatus_PinMsg");
if (Common.IsPaused(processBA,(Object)(mostCurrent.lvsModule.getObject()))) { 
mostCurrent.lvsModule._isundone_changestatuspinmsg_afterchanges_addedtoqueue = Common.True;
 };
// A pinned id starts a fetch. An unpin instead clears the in-flight flag of the special-message
// request, so a later pin can fetch again.
if ((double)(Double.parseDouble(_pinned_msg_id))>0) { 
_get_pinned_msg();
 }else {
_map_statusloading_actions_lvs.Put((Object)(mostCurrent.myCodeModule._ac_get_special_msg /*String*/ ),(Object)(Common.False));
 };
return "";
}
public static String  _chnagetitle_1(String _ltitle) throws Exception{
// The title is stored in starter first, because _service_start reads it from there for the
// roomTitle query value on the next connection.
mostCurrent._starter._lasttitle_lvs = _ltitle;
Common.CallSubNew(processBA,(Object)(mostCurrent.lvsModule.getObject()),"changedTitle_1");
return "";
}
public static String  _create_token_chat() throws Exception{
// Token is the app signature hash plus the current time, encrypted by the starter module
String _token = new CheckSignature().sha1(processBA);
// The result has the form "<signature text>#<current milliseconds>" before encryption. Because of
// the time part, a device clock that is wrong produces the Expired_Token error handled in the
// socket handler.
_token = _token+"#"+BA.NumberToString(DateTime.getNow());
return mostCurrent._starter._aes._encrypt(_token);
}
public static NotificationWrapper  _createservicenotification(String _title,String _body) throws Exception{
nb6 _builder = new nb6();
CanvasWrapper.BitmapWrapper _bitmapsmallicon = new CanvasWrapper.BitmapWrapper();
// Small and large icons are drawn from the same vector: 24 dip in white for the status bar and 150
// dip in dark gray for the large icon.
_bitmapsmallicon = mostCurrent.myCodeModule._vectortobitmap(processBA,"ic_noun_meeting_27335",Common.DipToCurrent((int)(24)),Colors.White,(float)(0));
// Sets up the LVS_Service channel with LOW importance and with auto-cancel off, so tapping the
// notification does not remove it while the service runs.
_builder._initialize(processBA,"LVS_Service","LVS Service","LOW")._autocancel(Common.False)._smallicon(_bitmapsmallicon);
mostCurrent.myCodeModule._setdefaults_nb6_usecustomsound(processBA,_builder,(Object)(mostCurrent.lvsModule.getObject()),Common.False,Common.False);
CanvasWrapper.BitmapWrapper _bitmaplargeicon = new CanvasWrapper.BitmapWrapper();
_bitmaplargeicon = mostCurrent.myCodeModule._vectortobitmap(processBA,"ic_noun_meeting_27335",Common.DipToCurrent((int)(150)),Colors.DarkGray,(float)(0));
_builder._largeicon(mostCurrent._utils_image._getlargeicon_notif(processBA,_bitmaplargeicon));
// The only action button has no icon. It targets this service with the action "disconnect", which
// _service_start checks first in order to stop.
_builder._addbuttonaction((CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),"قطع اتصال",(Object)(lvsservice.getObject()),"disconnect");
String _tag = BA.ObjectToString(Common.Null);
// The built notification goes to StartForeground in _service_start, together with notificationId.
return _builder._build(_title,_body,_tag,(Object)(mostCurrent.lvsModule.getObject()));
}
public static Common.ResumableSubWrapper  _delete_msg(anywheresoftware.b4a.objects.collections.Map _msg_obj,boolean _issubmit_withoutqueue) throws Exception{
// The sub starts right away and runs until its first wait. The returned wrapper lets the caller
// Wait For its boolean completion.
ResumableSub_Delete_Msg rsub = new ResumableSub_Delete_Msg(null,_msg_obj,_issubmit_withoutqueue);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
	
    public static String _reguser(String _fullname_user_reg /*String*/ ) throws Exception{
 		// Like every emit helper here, it returns without sending or queuing anything while the
 		// socket is down.
 		if (_is_socket_disconnected())
 			return "";
 		 
        // A registration already in flight blocks a second one. The socket handler clears the flag
        // when the server answers, and service_create resets the map.
        if (BA.ObjectToBoolean(_map_statusloading_actions_lvs.GetDefault(mycode._reguser,(Object)(false)))) {
            return "";
        }
        // Registers only when no local alias name is stored. A user who already has a name is left
        // alone.
        if (!(mycode._getfullname_lvs(processBA).equals(""))) {
            return "";
        }
        Map _jmap = new Map();
        _jmap.Initialize();
        _jmap.Put((Object)("userid"),(Object)(mycode.getCachedUserId(processBA)));
        _jmap.Put((Object)("AliasName"),(Object)(_fullname_user_reg));
        JSONParser.JSONGenerator _jwriter = new JSONParser.JSONGenerator();
        _jwriter.Initialize(_jmap);
        // The flag is set before the emit, so a second call made before the answer arrives sees it
        // and returns.
        _map_statusloading_actions_lvs.Put((Object)(mycode._reguser),(Object)(true));
        socketIO.Emit(mycode._reguser,_jwriter.ToString());
        return "";
    }
    public static String _report_msg(long _m_id /*long*/ ,int _m_type /*int*/ ) throws Exception{
 		if (_is_socket_disconnected())
 			return "";
 		 
        Map _jmap = new Map();
        _jmap.Initialize();
        _jmap.Put((Object)("item_id"),(Object)(_m_id));
        _jmap.Put((Object)("violation_id"),(Object)(_m_type));
        _jmap.Put((Object)("text"),(Object)(""));
        // The report carries an empty text, and its item type is the group-message type from
        // mycode.
        _jmap.Put((Object)("item_type"),(Object)(mycode._rt_msg_group));
        JSONParser.JSONGenerator _jwriter = new JSONParser.JSONGenerator();
        _jwriter.Initialize(_jmap);
        socketIO.Emit("Report",_jwriter.ToString());
        return "";
    }
    public static String _restrictinguseranddeletingmsgs(long _mid /*long*/ ,boolean _bannow /*boolean*/ ) throws Exception{
 		if (_is_socket_disconnected())
 			return "";
 		 
        Map _jmap = new Map();
        _jmap.Initialize();
        _jmap.Put((Object)("id"),(Object)(_mid));
        JSONParser.JSONGenerator _jwriter = new JSONParser.JSONGenerator();
        _jwriter.Initialize(_jmap);
        // false sends only the restriction request. true sends the event that restricts the user
        // and deletes their messages in one request.
        if (!_bannow) {
            socketIO.Emit("Restricting_User",_jwriter.ToString());
        }
        else {
            socketIO.Emit("RestrictingUserAndDeletingMsgs",_jwriter.ToString());
        }
        return "";
    }
    public static String _sendmsg(String _msg /*String*/ ) throws Exception{
 		if (_is_socket_disconnected())
 			return "";
 		 
        // Without a local alias name the message is not sent. The lvs page gets AliasName_Is_Empty
        // through its fetch_up_SendOrEditMyMsg sub instead.
        if (mycode._getfullname_lvs(processBA).equals("")) {
            Common.CallSubNew2(processBA,lvs.getObject(),"fetch_up_SendOrEditMyMsg","AliasName_Is_Empty");
            return "";
        }
        // _msg is emitted as it is, so the caller must pass the already serialized message.
        socketIO.Emit("sendMsg",_msg);
        // Counted after the emit. Each acknowledgement in the socket handler lowers the count, and
        // the page is told only when it falls below 1.
        _count_sendingmsg_queue_lvs++;
        return "";
    }
    public static String _service_create() throws Exception{
        Common.LogImpl("5105644035","reLoad Process_Globals",Colors.Red);
        // Replaces the socket, timer, lists and map with new objects first. The Initialize calls
        // below must come after that, or they would prepare the objects that were just discarded.
        _process_globals();
        // Keeps the CPU awake while the service lives. _service_destroy releases the lock.
        Phone.PhoneWakeState.PartialLock(processBA);
        _map_statusloading_actions_lvs.Initialize();
        _list_queue_delete_msg_lvs.Initialize();
        _list_queue_edit_msg_lvs.Initialize();
        _list_queue_edit_name_user_lvs.Initialize();
        _list_recived_butnotsubmit_msg_lvs.Initialize();
        // Sets up the timer with the 5000 ms interval and the event name timer_stopTyping_lvs.
        if (!_timer_stoptyping_lvs.IsInitialized()) {
            _timer_stoptyping_lvs.Initialize(processBA,"timer_stopTyping_lvs",_interval_timer_stoptyping_lvs);
        }else {
            _timer_stoptyping_lvs.setEnabled(false);
            _timer_stoptyping_lvs.setInterval(_interval_timer_stoptyping_lvs);
        }
        return "";
    }
    public static String _service_destroy() throws Exception{
        // The socket itself is not closed here. _stop_service closes it before the service stops.
        _isconnected_socket = false;
        starter._reset_data_lvs();
        // Called synchronously, so the lvs page shows the disconnected state before the timer is
        // stopped and the wake lock is released.
        Common.CallSubNew(processBA,lvs.getObject(),"socket_is_disconnected");
        _timer_stoptyping_lvs.setEnabled(false);
        Phone.PhoneWakeState.ReleasePartialLock();
        return "";
    }
    public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
        String _mtoken = "";
        String _ridup_sc = "";
        String _roomtitel = "";
        Amir_SocketOptions _options = null;
        new IntentWrapper();
        // The notification's button starts the service with this action. In that case it stops
        // without reconnecting.
        if (_startingintent.IsInitialized() && _startingintent.getAction().equals("disconnect")) {
            _stop_service();
            return "";
        }
        // Automatic foreground mode is turned off before StartForeground is called with this
        // service's own notification. On the early exit below, it stops instead.
        mostCurrent._service.StopAutomaticForeground();
        // Without a user id or a host there is nothing to connect to
        if (mycode.getCachedUserId(processBA) == 0L || mycode._url_host_vps_lvs.equals("")) {
            // Without a cached user id or a server host there is nothing to connect to, so the
            // service stops before showing its notification.
            _stop_service();
            return "";
        }
        // The Persian text is the notification title, and the body is empty.
        mostCurrent._service.StartForeground(notificationId,(Notification)(_createservicenotification("ویدئو کنفرانس همواره متصل است.","").getObject()));
        _options = new Amir_SocketOptions();
        _options.Initialize();
        // forceNew builds a fresh connection on every start. With reconnection off, a dropped link
        // raises disconnect, which stops the service instead of retrying.
        _options.setTimeOut(mycode._timeout_socket_lvs);
        _options.setForceNew(true);
        _options.setReconnection(false);
        _options.setSecure(true);
        // The token is Base64 of the UTF-8 bytes, URL-encoded so its characters survive the query
        // string.
        _mtoken = new StringUtils().EncodeUrl(new StringUtils().EncodeBase64(_create_token_chat().getBytes("UTF8")),"UTF8");
        // ridup_lvs and roomTitle are "none" when no room is selected. roomId always carries
        // starter._socketidto_lvs, which is empty in that case.
        _ridup_sc = "none";
        if (isRoomSelected()) {
            _ridup_sc = starter._socketidto_lvs;
        }
        _roomtitel = "none";
        if (isRoomSelected()) {
            _roomtitel = new StringUtils().EncodeUrl(starter._lasttitle_lvs,"UTF8");
        }
        // Identify by a saved socket id when there is one, else by the device id
        if (mycode._getsoketid_lvs_1(processBA).length()>0) {
            // A saved socket id from an earlier connection takes the place of the device id. The
            // connect handler stores the new socket id in the login row for the next start.
            _options.setQuery("socketid="+mycode._getsoketid_lvs_1(processBA)+"&userid="+BA.NumberToString(mycode.getCachedUserId(processBA))+"&token="+_mtoken+"&ridup_lvs="+_ridup_sc+"&roomId="+starter._socketidto_lvs+"&roomTitle="+_roomtitel);
        } else {
            _options.setQuery("deviceid="+mycode._getdeviceid(processBA)+"&userid="+BA.NumberToString(mycode.getCachedUserId(processBA))+"&token="+_mtoken+"&ridup_lvs="+_ridup_sc+"&roomId="+starter._socketidto_lvs+"&roomTitle="+_roomtitel);
        }
        // The socket is configured here. Each On call below routes a server event to the handler
        // whose prefix is Socket, which is _socket_oncall.
        socketIO.Initializer().WithOptions(mycode._url_host_vps_lvs,_options);
        // The dispatch list in ResumableSub_Socket_onCall_Thread names the same events. Adding an
        // event means registering it here and adding its name to that list at the position that
        // matches its case number.
        socketIO.On("connect",processBA,"Socket");
        socketIO.On("disconnect",processBA,"Socket");
        socketIO.On(mycode._error_auth,processBA,"Socket");
        socketIO.On(mycode._getstatusexistorinfouser,processBA,"Socket");
        socketIO.On(mycode._reguser,processBA,"Socket");
        socketIO.On(mycode._cmd_join_room,processBA,"Socket");
        socketIO.On(mycode._cmd_leave_room,processBA,"Socket");
        socketIO.On(mycode._cmd_typing,processBA,"Socket");
        socketIO.On(mycode._getmyinfo_afteronlineme,processBA,"Socket");
        socketIO.On(mycode._notify_changed_ctotalusers,processBA,"Socket");
        socketIO.On(mycode._update_sonline_user,processBA,"Socket");
        socketIO.On(mycode._new_message,processBA,"Socket");
        socketIO.On(mycode._edited_aliasname,processBA,"Socket");
        socketIO.On(mycode._deleted_msg,processBA,"Socket");
        socketIO.On(mycode._get_archive_msgs,processBA,"Socket");
        socketIO.On(mycode._update_styping,processBA,"Socket");
        socketIO.On(mycode._ac_get_special_msg,processBA,"Socket");
        socketIO.On(mycode._emited_editmyaliasname,processBA,"Socket");
        socketIO.On(mycode._emited_mynewmessage,processBA,"Socket");
        socketIO.On(mycode._emited_deletemymsg,processBA,"Socket");
        socketIO.On(mycode._changestatuslvs,processBA,"Socket");
        socketIO.On(mycode._ac_getlistusers,processBA,"Socket");
        socketIO.On(mycode.lvsUpdateMessage,processBA,"Socket");
        socketIO.On(mycode._ac_notify_changed_pinnedmsg,processBA,"Socket");
        socketIO.On(mycode.lvsStatusMessage,processBA,"Socket");
        socketIO.On(mycode._restrict_user,processBA,"Socket");
        socketIO.On(mycode._changedrole_user,processBA,"Socket");
        return "";
    }
    public static String _set_msg_as_pin(long _msg_id /*long*/ ) throws Exception{
 		if (_is_socket_disconnected())
 			return "";
 		 
        Map _jmap = new Map();
        _jmap.Initialize();
        _jmap.Put((Object)("smid"),(Object)(_msg_id));
        JSONParser.JSONGenerator _jwriter = new JSONParser.JSONGenerator();
        _jwriter.Initialize(_jmap);
        // Sends {"smid":…}. The new pin state comes back as a pinned-message event, handled by
        // _changestatus_pinmsg.
        socketIO.Emit(mycode._ac_set_msg_as_pin,_jwriter.ToString());
        return "";
    }

	// Holds the local variables of the socket on-call handler between resumes.
	public static class ResumableSub_Socket_onCall_Thread extends BA.ResumableSub {
		public ResumableSub_Socket_onCall_Thread(ir.ralnedex.borseamjad.lvsservice parent,String _event,Object[] _args) {
			this.parent = parent;
			this._event = _event;
			this._args = _args;
		}
		ir.ralnedex.borseamjad.lvsservice parent;
		String _event;
		Object[] _args;
		String _error_inresult = "";
		Map _root = null;
		String _shortresult = "";
		String _aname = "";
		long _ultimemod = 0L;
		String _myisactive = "";
		String _user_role = "";
		String _roomtitle = "";
		long _timeemit_1 = 0L;
		String _err = "";
		List _result = null;
		long _uid = 0L;
		String _groupid = "";
		long _timeemit = 0L;
		int _io = 0;
		long _from_userid = 0L;
		long _tgso = 0L;
		String _to_sid = "";
		Map _item_map = null;
		ir.ralnedex.borseamjad.lvs._mlvs_1 _instance_model = null;
		Common.ResumableSubWrapper _rs1 = null;
		boolean _this_result = false;
		boolean _iscontainmyuserid = false;
		int _size_list0 = 0;
		Common.ResumableSubWrapper _rs2 = null;
		int _size_list01 = 0;
		int _i = 0;
		Common.ResumableSubWrapper _rs3 = null;
		int _size_list1 = 0;
		Common.ResumableSubWrapper _rs4 = null;
		boolean _this_result_1 = false;
		int _size_list2 = 0;
		Common.ResumableSubWrapper _rs5 = null;
		long _sum_size2lists = 0L;
		long _m_id = 0L;
		int _istyping = 0;
		String _from_sid_1 = "";
		long _from_userid_1 = 0L;
		long _ultimemod_1 = 0L;
		int _indexof_listtyping = 0;
		String _from_name = "";
		Map _mp = null;
		/**
		 * Loop cursors for the archive list (175), the user-status list (191) and the replay of
		 * buffered messages (214). They are fields so that the loops can continue after each
		 * awaited insert.
		 */
		BA.IterableList group175;
		int index175;
		int groupLen175;
		BA.IterableList group191;
		int index191;
		int groupLen191;
		int step214;
		int limit214;
		Map _value_map = null;
		long _field_1 = 0L;
		String _terget_role = "";
		String _msg = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			// state selects the step to run. Cases 0, 40 and 41 serve single events. Cases 30 to
			// 34 carry the archive handling across its waits, and -1 ends the sub.
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					this.state = -1;
					// Only the first argument is logged. Every handler below reads its payload
					// from _args[0].
					if (_args.length>0) _logsocketmessage("Event => "+_event+", Response => "+BA.ObjectToString(_args[0]));
					// Returns the position of _event in the list that follows, starting at 0. For
					// example, connect gives 0, _new_message gives 11 and _update_styping gives
					// 15, so the order of the list fixes which case runs.
					switch (BA.switchObjectToInt(_event,"connect","disconnect",mycode._error_auth,mycode._getstatusexistorinfouser,mycode._reguser,mycode._cmd_join_room,mycode._cmd_leave_room,mycode._cmd_typing,mycode._getmyinfo_afteronlineme,mycode._notify_changed_ctotalusers,mycode._update_sonline_user,mycode._new_message,mycode._edited_aliasname,mycode._deleted_msg,mycode._get_archive_msgs,mycode._update_styping,mycode._ac_get_special_msg,mycode._emited_editmyaliasname,mycode._emited_mynewmessage,mycode._emited_deletemymsg,mycode._changestatuslvs,mycode._ac_getlistusers,mycode.lvsUpdateMessage,mycode._ac_notify_changed_pinnedmsg,mycode.lvsStatusMessage,mycode._restrict_user,mycode._changedrole_user)) {
					case 0:
						// Case 0, connect: the socket id is saved with a bound parameter. The next
						// _service_start sends it as socketid= instead of the device id.
						_isconnected_socket = true;
						starter._sql_lvs_data.ExecNonQuery2("UPDATE login SET SoketId = ? WHERE id = "+mycode._getuserid_inconditional_query(processBA,mycode.getCachedUserId(processBA)),Common.ArrayToList(new Object[]{socketIO.getId()}));
						break;
					case 1:
						// Case 1, disconnect: reconnection is off, so a lost connection always
						// ends the service.
						_isconnected_socket = false;
						_stop_service();
						break;
					case 2:
						// Case 2, authorization error: the error text is compared in lower case.
						// Errors other than the two known ones are ignored.
						_error_inresult = BA.ObjectToString(_args[0]).toLowerCase();
						// A bad token stops the service silently.
						if (_error_inresult.equals("Bad_Authorization_Token".toLowerCase())) {
							_stop_service();
						} else if (_error_inresult.equals("Expired_Token".toLowerCase())) {
							// An expired token stops the service. Because the token carries the
							// device time, the lvs page is told the device time is wrong.
							_stop_service();
							if (!Common.IsPaused(processBA,lvs.getObject())) Common.CallSubDelayed(processBA,lvs.getObject(),"TimeDevice_Is_Incorrect");
						}
						break;
					// Cases 3 and 4 are the answers to the user-status check and to registration.
					// Both carry shortresult and an infouser list.
					case 3:
					case 4:
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						_shortresult = BA.ObjectToString(_root.Get("shortresult"));
						// For AlreadyExists and Success_Login, the time passed is -1, so
						// _updateuserfromlist takes LTimeMod from the user item.
						if (_shortresult.equals("AlreadyExists") || _shortresult.equals("Success_Login")) {
							_updateuserfromlist((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("infouser")),-1L);
						} else if (_shortresult.equals("Success_Registry")) {
							// For Success_Registry, the time comes from uLTimeMod at the top level
							// of the answer.
							_updateuserfromlist((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("infouser")),BA.ObjectToLongNumber(_root.Get("uLTimeMod")));
						}
						// Clears the in-flight flag of whichever of the two requests answered.
						_map_statusloading_actions_lvs.Put(_event,false);
						// Tells the lvs page which request answered, as reguser or
						// getStatusExistOrInfoUser, together with the shortresult text.
						Common.CallSubDelayed3(processBA,lvs.getObject(),"SocketonCallme",_event.equals(mycode._reguser) ? "reguser" : "getStatusExistOrInfoUser",_shortresult);
						break;
					case 5:
					case 6:
						_groupid = BA.ObjectToString(_args[0]);
						break;
					case 7:
						// Case 7: the server's TimeEmit is also the time passed to the count
						// update, so only newer counts are stored.
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						_timeemit_1 = BA.ObjectToLongNumber(_root.Get("TimeEmit"));
						_updatecountsfrommap(_root,_timeemit_1);
						// When the Seconds field of the difference between the emit time and the
						// device clock is over 20, the device clock is taken as wrong and the
						// service stops.
						if (dateutils._getdatedifference(processBA,_timeemit_1,DateTime.getNow()).Seconds>20) {
							_stop_service();
							if (!Common.IsPaused(processBA,lvs.getObject())) Common.CallSubDelayed(processBA,lvs.getObject(),"TimeDevice_Is_Incorrect");
						} else if (!Common.IsPaused(processBA,lvs.getObject())) {
							Common.CallSubNew(processBA,lvs.getObject(),"Refresh_TextCountTotalAndOnlineUsers");
						}
						break;
					case 8:
						// Case 8, this user's info after coming online: the alias goes both to
						// _name_insideserver_lvs, which the typing emits check, and to the login
						// row.
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						_aname = BA.ObjectToString(_root.Get("AliasName"));
						_name_insideserver_lvs = _aname;
						_ultimemod = BA.ObjectToLongNumber(_root.Get("uLTimeMod"));
						// A missing isActive counts as active (1) and a missing Role counts as
						// member.
						_myisactive = BA.ObjectToString(_root.GetDefault("isActive",1));
						_user_role = BA.ObjectToString(_root.GetDefault("Role","member"));
						_updatemyfullname_lvsuser(mycode.getCachedUserId(processBA),_aname,_ultimemod);
						_updatemyinfo_exceptaliasname(mycode.getCachedUserId(processBA),_myisactive,_user_role);
						break;
					case 9:
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						_timeemit = BA.ObjectToLongNumber(_root.Get("TimeEmit"));
						_updatecountsfrommap(_root,_timeemit);
						if (!Common.IsPaused(processBA,lvs.getObject())) Common.CallSubNew(processBA,lvs.getObject(),"Refresh_TextCountTotalAndOnlineUsers");
						break;
					case 10:
						// Case 10, a user went online or offline: io is 1 for online. A payload
						// without io is ignored.
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						_io = (int) BA.ObjectToNumber(_root.GetDefault("io",-1));
						if (_io==-1) break;
						_from_userid = BA.ObjectToLongNumber(_root.Get("UserId"));
						_tgso = BA.ObjectToLongNumber(_root.Get("tgso"));
						_updatecountsfrommap(_root,_tgso);
						// Any io other than 1 marks the user offline at time tgso.
						if (_io==1) starter._dm_lvs._insertuserstatus(_from_userid,_io,_tgso); else starter._dm_lvs._setoffline_user(_from_userid,_tgso);
						_to_sid = BA.ObjectToString(_root.Get("to_sid"));
						// For this user's own status, an update is applied only when it is newer.
						// For example, a stored time of 900 ignores an update with tgso 850.
						if (_from_userid==mycode.getCachedUserId(processBA)) {
							if (starter._lasttimechangedstatusonline_lvs<_tgso) { starter._status_online_me_lvs = _io==1; starter._lasttimechangedstatusonline_lvs = _tgso; }
						} else if (!Common.IsPaused(processBA,lvs.getObject()) && starter._socketidto_lvs.equals(_to_sid)) {
							// For other users, the lvs page refreshes only when the update belongs
							// to the room that is open (to_sid equals the current socket id
							// target).
							Common.CallSubNew(processBA,lvs.getObject(),"Refresh_TextCountTotalAndOnlineUsers");
							Common.CallSubDelayed(processBA,lvs.getObject(),"notify_ChangedUsers");
						}
						break;
					case 11:
						// Case 11, new message: the JSON payload is turned into the message model
						// first.
						_instance_model = chatutils_lvs._getmodelmsg_frommap_lvs(processBA,_parsejsonobject(BA.ObjectToString(_args[0])));
						// Before any archive has loaded and while there are no message ids, the
						// message is buffered once (IndexOf stops duplicates). State 32 replays it
						// after the archive arrives.
						if (starter._idlist_msgs_lvs.getSize()<=0 && !starter._isloadedarchivemsgs_once_lvs) {
							if (_list_recived_butnotsubmit_msg_lvs.IndexOf(_instance_model)==-1) _list_recived_butnotsubmit_msg_lvs.Add(_instance_model);
						} else {
							// Otherwise the message is stored and shown at once, with the page
							// notified per message because inloop is false.
							_handle_newmessage(_instance_model,false);
						}
						break;
					case 12:
						// Case 12, alias changed: the payload is queued and the whole alias queue
						// is drained by the DoAction_ChangedUser sub.
						_doaction_changeduser(_list_queue_edit_name_user_lvs,_parsejsonobject(BA.ObjectToString(_args[0])));
						break;
					case 13:
						// Case 13, message deleted: the sub waits for the queue drain. When it
						// completes, state 40 decides whether to redraw.
						Common.WaitFor("complete", processBA, this, _doaction_changedmsg(_list_queue_delete_msg_lvs,_parsejsonobject(BA.ObjectToString(_args[0]))));
						this.state = 40;
						return;
					case 14:
						// Case 14, archive messages: an err value clears the loading flag and ends
						// the handling without storing anything.
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						_err = BA.ObjectToString(_root.GetDefault("err",""));
						if (!_err.equals("")) {
							_map_statusloading_actions_lvs.Put(mycode._get_archive_msgs,false);
							break;
						}
						// The items are stored one at a time in state 30, which waits for each
						// insert before starting the next.
						_result = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("itemlist"));
						group175 = _result;
						index175 = 0;
						groupLen175 = group175.getSize();
						this.state = 30;
						break;
					case 15:
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						// Case 15, typing state: istyping is 1 for start and 0 for stop. A missing
						// value (-1), a missing or zero time, or an echo of this socket's own emit
						// is ignored.
						_istyping = (int) BA.ObjectToNumber(_root.GetDefault("istyping",-1));
						_from_sid_1 = BA.ObjectToString(_root.Get("sid"));
						_from_userid_1 = BA.ObjectToLongNumber(_root.GetDefault("UserId",0));
						_ultimemod_1 = BA.ObjectToLongNumber(_root.GetDefault("uLTimeMod",0));
						if (_istyping==-1 || _ultimemod_1<1L || _from_sid_1.equals(socketIO.getId())) break;
						// A typing start from this same user on another connection is not listed.
						if (_istyping==1 && _from_userid_1==mycode.getCachedUserId(processBA)) break;
						// Finds the entry of the sending socket by its sid, or gets -1 when it is
						// not listed.
						_indexof_listtyping = mycode._getindexofspecfield_itemlist(processBA,starter._list_typing_users_lvs,"sid",_from_sid_1);
						if (_istyping==1) {
							_from_name = BA.ObjectToString(_root.GetDefault("AliasName",""));
							_mp = Common.createMap(new Object[] {"sid",_from_sid_1,"UserId",_from_userid_1,"AliasName",_from_name,"LTimeMod",_ultimemod_1});
							if (_indexof_listtyping==-1) {
								// At most 8 users are listed as typing. A ninth start is dropped
								// and the page is not refreshed for it.
								if (starter._list_typing_users_lvs.getSize()>=8) break;
								starter._list_typing_users_lvs.Add(_mp.getObject());
							}
						} else if (_istyping==0 && _indexof_listtyping>-1 && _indexof_listtyping<starter._list_typing_users_lvs.getSize()) {
							// A stop removes the entry only if the stored LTimeMod is positive and
							// older. For example, stored 100 with a stop at 120 is removed, while
							// a stop at 90 is stale and the entry stays.
							_value_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) starter._list_typing_users_lvs.Get(_indexof_listtyping));
							_field_1 = BA.ObjectToLongNumber(_value_map.GetDefault("LTimeMod",0));
							if (_field_1>0L && _field_1<_ultimemod_1) starter._list_typing_users_lvs.RemoveAt(_indexof_listtyping);
						}
						if (!Common.IsPaused(processBA,lvs.getObject())) Common.CallSubNew(processBA,lvs.getObject(),"Refresh_TextTypingUsers");
						break;
					case 16:
						// Case 16, the special (pinned) message: the in-flight flag is cleared
						// before the insert, so a new pin can ask again while this one is stored.
						_map_statusloading_actions_lvs.Put(mycode._ac_get_special_msg,false);
						_instance_model = chatutils_lvs._getmodelmsg_frommap_lvs(processBA,_parsejsonobject(BA.ObjectToString(_args[0])));
						// The pinned message is stored in the archive table. State 41 tells the
						// lvs page once the insert completes.
						Common.WaitFor("complete", processBA, this, starter._dm_lvs._insertinto_message_archive(_instance_model));
						this.state = 41;
						return;
					case 17:
					case 18:
					case 19:
						// Cases 17 to 19 are acknowledgements of this user's own alias edit,
						// deletion and new message. The err text is forwarded as it is.
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						_err = BA.ObjectToString(_root.Get("err"));
						_m_id = BA.ObjectToLongNumber(_root.GetDefault("id",-1));
						if (_event.equals(mycode._emited_editmyaliasname)) {
							Common.CallSubDelayed2(processBA,lvs.getObject(),"editedMyAliasName_Successfully",_err);
						} else if (_event.equals(mycode._emited_deletemymsg)) {
							if (!Common.IsPaused(processBA,lvs.getObject())) Common.CallSubDelayed2(processBA,lvs.getObject(),"emited_deleteMyMsg",_err);
						} else {
							// A new-message acknowledgement. For example, three sends leave the
							// count at 3, and the acks take it to 2, 1, then 0. Only the third
							// calls the page, with that ack's err.
							_count_sendingmsg_queue_lvs--;
							if (_count_sendingmsg_queue_lvs<1) Common.CallSubDelayed2(processBA,lvs.getObject(),"fetch_up_SendOrEditMyMsg",_err);
						}
						break;
					case 20:
						_changestatus_lvs(_parsejsonobject(BA.ObjectToString(_args[0])));
						break;
					case 21:
						// Case 21, online state of the room's users: each item is stored with
						// isonline 0 and time 0 when those fields are missing.
						_result = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _parsejsonobject(BA.ObjectToString(_args[0])).Get("itemlist"));
						group191 = _result;
						groupLen191 = group191.getSize();
						for (index191 = 0; index191 < groupLen191; index191++) {
							_item_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group191.Get(index191));
							starter._dm_lvs._insertuserstatus(BA.ObjectToLongNumber(_item_map.Get("UserId")),(int) BA.ObjectToNumber(_item_map.GetDefault("isonline",0)),BA.ObjectToLongNumber(_item_map.GetDefault("TimeGetStatusOnline",0)));
						}
						_callsubs_notify_changedusers(false);
						break;
					case 22:
						// Case 22: only a non-empty roomTitle changes the stored title.
						_roomtitle = BA.ObjectToString(_parsejsonobject(BA.ObjectToString(_args[0])).GetDefault("roomTitle",""));
						if (!_roomtitle.equals("")) _chnagetitle_1(_roomtitle);
						break;
					case 23:
						_changestatus_pinmsg(_parsejsonobject(BA.ObjectToString(_args[0])));
						break;
					case 24:
						_changestatus_cb(_parsejsonobject(BA.ObjectToString(_args[0])));
						break;
					case 25:
					case 26:
						// Cases 25 and 26: restriction of a user, or a change of a user's role. A
						// missing UserId gives -1, which matches no user.
						_root = _parsejsonobject(BA.ObjectToString(_args[0]));
						_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
						if (_event.equals(mycode._restrict_user)) {
							if (_uid==mycode.getCachedUserId(processBA)) _update_isactive_thisuser(BA.NumberToString(0));
							// A restricted user is stored with isActive 0. For this user,
							// _update_isactive_thisuser also shows the restricted notice and
							// stores the state in the login row.
							starter._dm_lvs._update_integerfieldofuser(_uid,"isActive",0);
						} else {
							_terget_role = BA.ObjectToString(_root.Get("Role"));
							if (_uid==mycode.getCachedUserId(processBA)) _update_role_thisuser(_terget_role);
							// The role is stored as the LPermission number that chatutils_lvs
							// derives from the role text.
							starter._dm_lvs._update_integerfieldofuser(_uid,"LPermission",chatutils_lvs._get_ulpermission(processBA,_terget_role));
						}
						break;
					}
					break;
				// State 40 follows the deletion drain, whose sub always completes with true. The
				// redraw is therefore skipped only while the archive is loading or the page is
				// paused.
				case 40:
					this.state = -1;
					// While the archive loads, no redraw is needed here, because state 34 redraws
					// once the archive is done.
					if ((Boolean) result[0] && !_isloading_getarchivemsgs() && !Common.IsPaused(processBA,lvs.getObject())) Common.CallSubDelayed(processBA,lvs.getObject(),"notify_ChangedMsgs");
					break;
				case 41:
					this.state = -1;
					if (!Common.IsPaused(processBA,lvs.getObject())) Common.CallSubNew(processBA,lvs.getObject(),"changeStatus_PinMsg");
					break;
				// State 30 stores one archive item per pass.
				case 30:
					if (index175 < groupLen175) {
						_item_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) group175.Get(index175));
						// The index moves before the wait, so when the insert completes the next
						// resume picks up the next item.
						index175++;
						Common.WaitFor("complete", processBA, this, starter._dm_lvs._insertinto_message_archive(chatutils_lvs._getmodelmsg_frommap_lvs(processBA,_item_map)));
						return;
					}
					// After the last item, the archive is no longer loading, which lets the queue
					// drains below remove the entries they apply.
					_map_statusloading_actions_lvs.Put(mycode._get_archive_msgs,false);
					starter._isloadedarchivemsgs_once_lvs = true;
					// More archive data is assumed when this batch had items, or when nothing is
					// stored yet. For example, an empty batch with 12 stored ids gives false, and
					// an empty batch with no ids gives true.
					starter._ismoredataavailable_archivemsgs_lvs = _result.getSize()>0 || starter._idlist_msgs_lvs.getSize()==0;
					if (_result.getSize()==0 && !Common.IsPaused(processBA,lvs.getObject())) Common.CallSubNew(processBA,lvs.getObject(),"notify_stopLoading_ArchiveMsg");
					// The queue sizes are taken before the drains so that state 34 can choose
					// which page redraw to send. Alias changes are applied first.
					_size_list0 = _list_queue_edit_name_user_lvs.getSize();
					Common.WaitFor("complete", processBA, this, _doactions_cleaninglist(_list_queue_edit_name_user_lvs,mycode._edited_aliasname));
					this.state = 31;
					return;
				case 31:
					_size_list01 = _list_recived_butnotsubmit_msg_lvs.getSize();
					step214 = 1;
					// The replay covers the buffered messages counted at this point.
					limit214 = _size_list01-1;
					_i = 0;
					this.state = 32;
					break;
				case 32:
					// The index is also checked against the current size, so a list that shrank
					// ends the loop early. Each message is stored with inloop true, so the page is
					// not called once per message.
					if (_i <= limit214 && _i < _list_recived_butnotsubmit_msg_lvs.getSize()) {
						Common.WaitFor("complete", processBA, this, _handle_newmessage((lvs._mlvs_1) _list_recived_butnotsubmit_msg_lvs.Get(_i),true));
						_i = _i + step214;
						return;
					}
					// Once replayed, the buffer is emptied so that later new messages are handled
					// directly.
					_list_recived_butnotsubmit_msg_lvs.Clear();
					// Deletions and edits together decide in state 34 whether messages must be
					// redrawn.
					_size_list1 = _list_queue_delete_msg_lvs.getSize();
					_size_list2 = _list_queue_edit_msg_lvs.getSize();
					_sum_size2lists = _size_list1 + _size_list2;
					Common.WaitFor("complete", processBA, this, _doactions_cleaninglist(_list_queue_delete_msg_lvs,mycode._deleted_msg));
					this.state = 33;
					return;
				case 33:
					_this_result_1 = (Boolean) result[0];
					// The home badge is refreshed once for the whole deletion drain. Delete_Msg
					// skips the refresh when called from a loop.
					if (_this_result_1 && !Common.IsPaused(processBA,home.getObject())) Common.CallSubNew(processBA,home.getObject(),"Refresh_BadgeCount_Offline");
					// Edits are applied after deletions, so an edit of a message that was deleted
					// meanwhile finds nothing to update.
					Common.WaitFor("complete", processBA, this, _doactions_cleaninglist(_list_queue_edit_msg_lvs,mycode._edited_msg));
					this.state = 34;
					return;
				case 34:
					// State 34 sends only one redraw. New archive items take precedence, then
					// queued deletions or edits, replayed messages or an empty store, and last of
					// all alias changes alone.
					this.state = -1;
					if (Common.IsPaused(processBA,lvs.getObject())) break;
					if (_result.getSize()>0) {
						Common.CallSubDelayed(processBA,lvs.getObject(),"notify_ChangedMsgs_SpecialArchiveMsgs");
					} else if (_sum_size2lists>0L || _size_list01>0 || starter._idlist_msgs_lvs.getSize()<1) {
						Common.CallSubDelayed(processBA,lvs.getObject(),"notify_ChangedMsgs");
					} else if (_size_list0>0) {
						_callsubs_notify_changedusers(false);
					}
					break;
				}
			}
		}
	}

/**
 * Every registered server event arrives here with its name and argument array. The handler itself
 * returns at once.
 */
public static String  _socket_oncall(String _event,Object[] _args) throws Exception{
_socket_oncall_thread(_event,_args);
return "";
}
public static void  _socket_oncall_thread(String _event,Object[] _args) throws Exception{
// Each event gets its own sub, so an event can be handled while an earlier one still waits on a
// database insert.
ResumableSub_Socket_onCall_Thread rsub = new ResumableSub_Socket_onCall_Thread(null,_event,_args);
rsub.resume(processBA, null);
}
/**
 * Stops listening and disconnects, then cancels any scheduled start and stops the service.
 * onDestroy later raises service_destroy.
 */
public static String  _stop_service() throws Exception{
try {
socketIO.Off();
socketIO.Disconnect();
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,(Object)(lvsservice.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(lvsservice.getObject()));
 } 
       catch (Exception e10) {
			// If the socket calls throw, the error is logged and the service is still stopped. The
			// scheduled start is not cancelled on this path.
			processBA.setLastException(e10);
mostCurrent._mycode._log_1(processBA,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(lvsservice.getObject()));
 };
return "";
}
/**
 * Every handler routes _args[0] through here. The text must be a JSON object, because NextObject
 * reads the top-level value as a Map.
 */
public static Map _parsejsonobject(String _thestring) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _thismap = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_thestring);
_thismap = new anywheresoftware.b4a.objects.collections.Map();
_thismap = _parser.NextObject();
return _thismap;
}
public static String  _timer_stoptyping_lvs_tick() throws Exception{
// Without a local alias name there is no typing state to end.
if ((mostCurrent._mycode._getfullname_lvs(processBA)).equals("")) { 
if (true) return "";};
// The timer is disabled before the emit so the stop is sent once per quiet period.
// _setstatustyping then sends false only if typing was marked.
_timer_stoptyping_lvs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setstatustyping(anywheresoftware.b4a.keywords.Common.False,mostCurrent._mycode.getNowTime(processBA));
mostCurrent._mycode._log_1(processBA,"stopTyping By Timer");
return "";
}
public static String  _update_isactive_thisuser(String _isactive) throws Exception{
String _ur = "";
// "0" means the user is restricted. The page is told before the new state is stored.
if ((_isactive).equals(BA.NumberToString(0))) { 
_notify_restricted_user();};
// The text must be numeric. It is parsed as a double and then truncated to an int.
mostCurrent._starter._isactive_lvs = (int)(Double.parseDouble(_isactive));
// The value is encrypted before it goes into the isActiveInLVS column, like the role in
// _update_role_thisuser.
_ur = mostCurrent._starter._aes._encrypt(_isactive);
SQL _sql = mostCurrent._starter._sql_lvs_data;
_sql.ExecNonQuery("UPDATE login SET isActiveInLVS = '"+_ur+"' WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode.getCachedUserId(processBA)));
return "";
}
/**
 * Keeps the role in memory and stores an encrypted copy in the login row.
 */
public static String  _update_role_thisuser(String _v) throws Exception{
mostCurrent._starter._user_role_lvs = _v;
mostCurrent._starter._sql_lvs_data.ExecNonQuery("UPDATE login SET Role = '"+mostCurrent._starter._aes._encrypt(_v)+"' WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode.getCachedUserId(processBA)));
return "";
}
/**
 * Both stores keep only the newest name. For example, with a stored time of 500, an update at 400
 * changes neither the memory copy nor the row, while an update at 600 changes both.
 */
public static String  _updatemyfullname_lvsuser(long _uid,String _aliasname,long _ltimemod) throws Exception{
if (mostCurrent._mycode._getltimemod_myfullname_lvs(processBA)<_ltimemod) { 
mostCurrent._starter._myfullname_lvs = _aliasname;
mostCurrent._starter._ultimemod_myfullname_lvs = _ltimemod;
 };
// The alias name comes from the server, so it is bound as a parameter.
List _sqlargs = new List();
_sqlargs.Initialize();
_sqlargs.Add((Object)(_aliasname));
// The extra condition LTimeMod < new time makes the row update a no-op for an older or equal time.
mostCurrent._starter._sql_lvs_data.ExecNonQuery2("UPDATE login SET AliasName = ?, LTimeMod = "+BA.NumberToString(_ltimemod)+" WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,_uid)+" AND LTimeMod < "+BA.NumberToString(_ltimemod),_sqlargs);
return "";
}
/**
 * The same rules as _update_isactive_thisuser, but the role is stored in the same update.
 */
public static String  _updatemyinfo_exceptaliasname(long _sqlite_uid,String _isactive,String _role) throws Exception{
if ((_isactive).equals(BA.NumberToString(0))) { 
_notify_restricted_user();};
mostCurrent._starter._isactive_lvs = (int)(Double.parseDouble(_isactive));
mostCurrent._starter._user_role_lvs = _role;
mostCurrent._starter._sql_lvs_data.ExecNonQuery("UPDATE login SET isActiveInLVS = '"+mostCurrent._starter._aes._encrypt(_isactive)+"', Role = '"+mostCurrent._starter._aes._encrypt(_role)+"' WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,_sqlite_uid));
return "";
}
/**
 * -1 stands for a missing count. Each count is replaced only when the sender's time is newer than
 * the stored one.
 */
public static String  _updatecountsfrommap(anywheresoftware.b4a.objects.collections.Map _mp,long _lastmodified_sender) throws Exception{
long _count_total_i = 0L;
long _count_onlines_i = 0L;
_count_total_i = BA.ObjectToLongNumber(_mp.GetDefault((Object)("Count_Total"),(Object)(-1)));
if (_count_total_i>-1) { 
// For example, a stored time of 150 and a Count_Total of 40 at time 200 stores 40 with time 200. A
// later message timed 180 is then ignored.
if (mostCurrent._starter._ltime_getcounttotalusers_lvs<_lastmodified_sender) { 
mostCurrent._starter._count_totalusers_lvs = _count_total_i; mostCurrent._starter._ltime_getcounttotalusers_lvs = _lastmodified_sender;};};
_count_onlines_i = BA.ObjectToLongNumber(_mp.GetDefault((Object)("Count_Onlines"),(Object)(-1)));
if (_count_onlines_i>-1) { 
if (mostCurrent._starter._ltime_getcountonlineusers_lvs<_lastmodified_sender) { 
mostCurrent._starter._count_onlineusers_lvs = _count_onlines_i; mostCurrent._starter._ltime_getcountonlineusers_lvs = _lastmodified_sender;};};
return "";
}
/**
 * Only the first map in _listx is read. An empty list makes Get(0) throw.
 */
public static String  _updateuserfromlist(anywheresoftware.b4a.objects.collections.List _listx,long _ltimemod) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
String _aliasname = "";
String _isactive = "";
String _role = "";
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listx.Get((int) (0)))));
_aliasname = BA.ObjectToString(_mp2.Get((Object)("AliasName")));
_isactive = BA.ObjectToString(_mp2.GetDefault((Object)("isActive"),(Object)(1)));
_role = BA.ObjectToString(_mp2.GetDefault((Object)("Role"),(Object)("member")));
// -1 means the caller has no separate time, so the time comes from the item's LTimeMod.
if (_ltimemod==-1) { 
_ltimemod = BA.ObjectToLongNumber(_mp2.Get((Object)("LTimeMod")));};
// The name update keeps its own time check, and the active state and role are then stored
// unconditionally.
_updatemyfullname_lvsuser(mostCurrent._mycode.getCachedUserId(processBA),_aliasname,_ltimemod);
_updatemyinfo_exceptaliasname(mostCurrent._mycode.getCachedUserId(processBA),_isactive,_role);
return "";
}
public static void  _complete(boolean _untilall1done) throws Exception{
}
/**
 * With _byid the id is compared to the message being replied to or edited; without it, to that
 * message's author. && binds before ||.
 */
public static String  _notify_changedinfo_inreply(long _id,boolean _byid) throws Exception{
if (lvs._infoitem_inreplyoredit!= null && lvs._infoitem_inreplyoredit.id >=1) {
if (_byid && lvs._infoitem_inreplyoredit.id ==_id || !_byid && lvs._infoitem_inreplyoredit.UserId ==_id) {
if (!Common.IsPaused(processBA,lvs.getObject())) {
Common.CallSubDelayed(processBA,lvs.getObject(),"Refresh_PnlTopEtMessage");
}
}
}
return "";
}
/**
 * Resets every global to a fresh, uninitialized object. _service_create must initialize them
 * afterwards.
 */
public static String  _process_globals() throws Exception{
socketIO = new Amir_SocketIO();
_isconnected_socket = false;
_name_insideserver_lvs = "";
// 5000 ms of no typing calls before the stop-typing timer fires.
_interval_timer_stoptyping_lvs = 5000L;
_timer_stoptyping_lvs = new Timer();
_count_sendingmsg_queue_lvs = 0;
_list_queue_delete_msg_lvs = new List();
_list_queue_edit_name_user_lvs = new List();
_list_queue_edit_msg_lvs = new List();
_list_recived_butnotsubmit_msg_lvs = new List();
_map_statusloading_actions_lvs = new Map();
notificationId = 3;
return "";
}
/**
 * Reports a socket that is not connected. Any exception from the check also counts as
 * disconnected, so callers skip their emit.
 */
public static boolean  _is_socket_disconnected() throws Exception{
try {
return !socketIO.getConnected();
} catch (Exception e) {
processBA.setLastException(e);
mycode._log_1(processBA,Common.LastException(processBA).getMessage());
return true;
}
}
/**
 * A room is selected when the current socket id target is not empty. _service_start uses this to
 * fill ridup_lvs and roomTitle.
 */
public static boolean  isRoomSelected() throws Exception{
return !starter._socketidto_lvs.equals("");
}
/**
 * A missing key counts as not loading.
 */
public static boolean  _isloading_getarchivemsgs() throws Exception{
return BA.ObjectToBoolean(_map_statusloading_actions_lvs.GetDefault(mycode._get_archive_msgs,false));
}
/**
 * The flag is set before the emit and cleared when the special message arrives, in case 16 of the
 * socket handler.
 */
public static String  _get_pinned_msg() throws Exception{
if (_is_socket_disconnected()) return "";
_map_statusloading_actions_lvs.Put(mycode._ac_get_special_msg,true);
socketIO.Emit(mycode._ac_get_special_msg,Common.Null);
return "";
}
public static String  _notify_restricted_user() throws Exception{
if (!Common.IsPaused(processBA,lvs.getObject())) {
Common.CallSubNew2(processBA,lvs.getObject(),"Restricted_User",false);
}
return "";
}
/**
 * Starts message storage at once. The wrapper lets the archive replay in state 32 wait for each
 * message in turn.
 */
public static Common.ResumableSubWrapper  _handle_newmessage(lvs._mlvs_1 _mi,boolean _inloop) throws Exception{
ResumableSub_handle_NewMessage rsub = new ResumableSub_handle_NewMessage(null,_mi,_inloop);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns nothing, so the socket handler cannot wait for the alias drain to finish.
 */
public static void  _doaction_changeduser(List _list,Map _root) throws Exception{
ResumableSub_DoAction_ChangedUser rsub = new ResumableSub_DoAction_ChangedUser(null,_list,_root);
rsub.resume(processBA, null);
}
/**
 * The returned wrapper completes with true when both queue drains are done.
 */
public static Common.ResumableSubWrapper  _doaction_changedmsg(List _list,Map _root) throws Exception{
ResumableSub_DoAction_ChangedMsg rsub = new ResumableSub_DoAction_ChangedMsg(null,_list,_root);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Drains _l by applying each map with the handler chosen by _action. It completes with the last
 * handler's result, or with false on an error or an empty list.
 */
public static Common.ResumableSubWrapper  _doactions_cleaninglist(List _l,String _action) throws Exception{
ResumableSub_DoActions_CleaningList rsub = new ResumableSub_DoActions_CleaningList(null,_l,_action);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Applies one alias change and completes with the database result, or with false when UserId is
 * missing.
 */
public static Common.ResumableSubWrapper  _edit_user(Map _m) throws Exception{
ResumableSub_Edit_User rsub = new ResumableSub_Edit_User(null,_m);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Applies one message edit and completes with the database result, or with false when id is
 * missing.
 */
public static Common.ResumableSubWrapper  _edit_msg(Map _m) throws Exception{
ResumableSub_Edit_Msg rsub = new ResumableSub_Edit_Msg(null,_m);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Prefixes SocketIO: and logs through mycode with a fixed color value.
 */
public static String  _logsocketmessage(String _msg) throws Exception{
mostCurrent._mycode._log_2(processBA,"SocketIO: "+_msg,-8388608);
return "";
}
/**
 * Sends a typing start or stop for the open room. LTimeMod lets receivers drop stop events that
 * are older than a start.
 */
public static String  _setstatustyping(boolean _status,long _ltimemod_foractive) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _js = null;
if (_is_socket_disconnected()) { 
if (true) return "";};
// Typing is reported only after the server has confirmed this user's alias name.
if ((_name_insideserver_lvs).equals("")) { 
if (true) return "";};
// Each typing start restarts the timer, so the stop fires 5000 ms after the last call rather than
// after the first.
if (_status) { 
_timer_stoptyping_lvs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer_stoptyping_lvs.setInterval(_interval_timer_stoptyping_lvs);
_timer_stoptyping_lvs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// A stop always halts the timer. When this user is not marked as typing, it sends nothing, so
// repeated stops emit once.
if (_status==anywheresoftware.b4a.keywords.Common.False) { 
_timer_stoptyping_lvs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._starter._status_typing_me_lvs==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
 };
// The state is stored before the emit, which is what lets the next stop decide whether to send.
mostCurrent._starter._status_typing_me_lvs = _status;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("status"),(Object)(_status));
_m.Put((Object)("to_sid"),(Object)(mostCurrent._starter._socketidto_lvs));
_m.Put((Object)("LTimeMod"),(Object)(_ltimemod_foractive));
_js = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_js.Initialize(_m);
// The payload is {"status":…, "to_sid":…, "LTimeMod":…} for the open room.
socketIO.Emit(mostCurrent._mycode._update_styping,_js.ToString());
return "";
}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Resumable sub that applies one edited message and completes with a boolean.
	 */
	public static class ResumableSub_Edit_Msg extends BA.ResumableSub {
		
		lvsservice parent;
		long _mid = 0L;
		lvs._mlvs_1 _instance_model = null;
		boolean _this_result = false;
		Map _m;

		public ResumableSub_Edit_Msg(ir.ralnedex.borseamjad.lvsservice parent, Map _m) {
			this.parent = parent;
			this._m = _m;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;

				case 0:
					state = 1;
					// A missing id gives -1, which leads straight to state 4 and a false result.
					_mid = BA.ObjectToLongNumber(_m.GetDefault("id",(int) (-1)));
					if (true) break;

				case 1:
					state = 4;
					if (_mid>-1) { 
					state = 3;
					}
					if (true) break;

				case 3:
					state = 4;
					_instance_model = chatutils_lvs._getmodelmsg_frommap_lvs(processBA, _m);
					// The edited model is written to the database, and state 5 resumes with the
					// update result.
					Common.WaitFor("complete", processBA, this, starter._dm_lvs._update_message(_instance_model));
					this.state = 5;
					return;

				case 4:
					state = -1;
					Common.ReturnFromResumableSub(this,false);
					return;

				case 5:
					state = 4;
					_this_result = (Boolean) result[0];
					// The reply panel is matched against the id as returned by
					// chatutils_lvs._twice, not against the raw server id.
					_mid = chatutils_lvs._twice(processBA, _mid);
					_notify_changedinfo_inreply(_mid,true);
					Common.ReturnFromResumableSub(this,_this_result);
					return;
				}
			}
		}
	}
	/**
	 * Resumable sub that queues an alias change once, drains the whole alias queue, and then asks
	 * the page to redraw.
	 */
	public static class ResumableSub_DoAction_ChangedUser extends BA.ResumableSub {
		
		lvsservice parent;
		Common.ResumableSubWrapper _rs1 = null;
		boolean _this_result = false;
		long _uid = 0L;
		boolean _iscontainmyuserid = false;
		List _list;
		Map _root;

		public ResumableSub_DoAction_ChangedUser(ir.ralnedex.borseamjad.lvsservice parent, List _list, Map _root) {
			this.parent = parent;
			this._list = _list;
			this._root = _root;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					state = 1;
					if (true) break;

				case 1:
					state = 4;
					// The payload is added only when it is not already queued, so a repeated event
					// does not apply the same change twice.
					if (_list.IndexOf(_root.getObject())==-1) { 
					state = 3;
					}
					if (true) break;

				case 3:
					state = 4;
					_list.Add(_root.getObject());
					if (true) break;

				case 4:
					state = 5;
					_rs1 = new Common.ResumableSubWrapper();
					// The alias queue is drained after the add. While the archive is loading, the
					// entry stays queued and is applied again later.
					_rs1 = _doactions_cleaninglist(_list_queue_edit_name_user_lvs, mycode._edited_aliasname);
					Common.WaitFor("complete", processBA, this, _rs1);
					this.state = 11;
					return;

				case 5:
					state = 10;
					// A change to this user's own alias asks for a message redraw, and any other
					// user asks for a user redraw.
					if ((_uid == mycode.getCachedUserId(processBA))) { 
						state = 7;
					}
					else {
						state = 9;
					}
					if (true) break;

				case 7:
					state = 10;
					_iscontainmyuserid = true;
					if (true) break;

				case 9:
					state = 10;
					_iscontainmyuserid = false;
					if (true) break;

				case 10:
					state = -1;
					_callsubs_notify_changedusers(_iscontainmyuserid);
					if (true) break;
					
				case 11:
					state = 5;
					_this_result = (Boolean)(result[0]);
					// UserId is read only after the drain. A missing key gives a value that
					// matches no cached user id.
					_uid = BA.ObjectToLongNumber(_root.Get("UserId"));
					_iscontainmyuserid = false;
					if (true) break;
				}
			}
		}
	}
	/**
	 * Resumable sub that walks a queue and applies each map in it by _action. Entries are removed
	 * only when the archive is not loading.
	 */
	public static class ResumableSub_DoActions_CleaningList extends BA.ResumableSub {
		
		lvsservice parent;
		int _end_index = 0;
		int _i = 0;
		Map _colresult = null;
		int _indexitem = 0;
		boolean _this_result = false;
		boolean _isremovingfromlist = false;
		int step4;
		int limit4;
		List _l;
		String _action;

		public ResumableSub_DoActions_CleaningList(ir.ralnedex.borseamjad.lvsservice parent, List _l, String _action) {
			this.parent = parent;
			this._l = _l;
			this._action = _action;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
				switch (state) {
				case -1:
                    Common.ReturnFromResumableSub(this, null);
                    return;

				case 0:
					state = 1;
					// Sleep(0) gives control back to the caller before any work, so the caller's
					// Wait For is in place before this sub can complete.
					Common.Sleep(processBA, this, 0);
					state = 50;
					return;
				case 50:
					state = 1;
					// The last index is read after the yield. For an empty list it is -1, so the
					// loop never runs and the result stays false.
					_end_index = (int) (_l.getSize()-1);
					if (true) break;
				case 1:
					state = 49;
					// While catchState is 48, an exception in the loop jumps to state 48, which
					// logs it and completes with false.
					this.catchState = 48;
					state = 3;
					if (true) break;

				case 3:
					state = 4;
					this.catchState = 48;
					if (true) break;

				case 4:
					state = 46;
					step4 = 1;
					limit4 = _end_index;
					_i = 0 ;
					this.state = 51;
					if (true) break;
				case 51:
					state = 46;
					// The loop runs from 0 to the end index fixed above. Entries added during the
					// drain wait for the next drain.
					if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
					if (true) break;
				case 52:
					state = 51;
					_i = _i + 0 + step4;
					if (true) break;

				case 6:
					state = 7;
					if (true) break;

				case 7:
					state = 18;
					// After removals the list can be shorter than the index, and those indices are
					// skipped.
					if (_l.getSize()>_i) { 
					state = 9;
					}
					else {
					state = 17;
					}
					if (true) break;
				case 9:
					state = 10;
					if (true) break;

				case 10:
					state = 15;
					this.catchState = 14;
					state = 12;
					if (true) break;

				case 12:
					state = 15;
					this.catchState = 14;
					_colresult = new Map();
					// An entry that is not a map throws here. catchState 14 then moves to the next
					// index.
					_colresult = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _l.Get(_i));
					if (true) break;

				case 14:
					// the item is not a map: skip it
					state = 15;
					this.catchState = 48;
					state = 52;
					if (true) break;

				case 15:
					state = 18;
					this.catchState = 48;
					if (true) break;

				case 17:
					state = 18;
					state = 52;
					if (true) break;

				case 18:
					state = 19;
					// The position is looked up again because an awaited handler can change the
					// list.
					_indexitem = _l.IndexOf(_colresult.getObject());
					if (true) break;

				case 19:
					state = 45;
					if (_indexitem!=-1) { 
					state = 21;
					}
					else {
					state = 44;
					}
					if (true) break;

				case 21:
					state = 22;
					if (true) break;

				case 22:
					state = 42;
					if (_l.getSize()>_indexitem) { 
					state = 24;
					}
					else {
					state = 41;
					}
					if (true) break;

				case 24:
					state = 25;
					if (true) break;

				case 25:
					state = 32;
					// _action picks the handler: alias edits go to _edit_user, deletions to
					// _delete_msg with the loop flag set, and message edits to _edit_msg.
					switch (BA.switchObjectToInt( _action,mycode._edited_aliasname ,mycode._deleted_msg ,mycode._edited_msg )) {
						case 0:
							state = 27;
							if (true) break;
						case 1:
							state = 29;
							if (true) break;
						case 2:
							state = 31;
							if (true) break;
					}
					if (true) break;

				case 27:
					state = 32;
					Common.WaitFor("complete", processBA, this, _edit_user(_colresult));
					this.state = 53;
					return;
				case 53:
					state = 32;
					_this_result = (Boolean) result[0];
					if (true) break;

				case 29:
					state = 32;
					Common.WaitFor("complete", processBA, this, _delete_msg(_colresult ,true));
					this.state = 54;
					return;
				case 54:
					state = 32;
					_this_result = (Boolean) result[0];
					if (true) break;

				case 31:
					state = 32;
					Common.WaitFor("complete", processBA, this, _edit_msg(_colresult));
					this.state = 55;
					return;
				case 55:
					state = 32;
					_this_result = (Boolean) result[0];
					if (true) break;

				case 32:
					state = 39;
					if (_action.equals(mycode._edited_aliasname) || _action.equals(mycode._deleted_msg) || _action.equals(mycode._edited_msg)) { 
					state = 34;
					}
					if (true) break;

				case 34:
					state = 35;
					// While the archive is loading, the change is applied but left in the queue.
					// The archive handling drains the queues again after the archive is stored.
					_isremovingfromlist = Common.Not(_isloading_getarchivemsgs());
					if (true) break;

				case 35:
					state = 38;
					if (_isremovingfromlist) { 
					state = 37;
					}
					if (true) break;

				case 37:
					// the list shrank, so the same index is visited again
					state = 38;
					// For example, with [A,B,C] and end index 2, applying A leaves [B,C] and i
					// goes back to -1. The step then brings it to 0, which is B. At i = 2 the size
					// check skips.
					_l.RemoveAt(_indexitem);
					_i = _i-1;
					if (true) break;

				case 38:
					state = 39;
					if (true) break;

				case 39:
					state = 42;
					if (true) break;

				case 41:
					state = 42;
					state = 52;
					if (true) break;

				case 42:
					state = 45;
					if (true) break;

				case 44:
					state = 45;
					state = 52;
					if (true) break;

				case 45:
					state = 52;
					if (true) break;
				case 46:
					state = 49;
					// Completes with the result of the last applied handler only. Earlier failures
					// do not change it.
					Common.ReturnFromResumableSub(this, _this_result);
					return;

				// The error is logged and state 49 completes with false.
				case 48:
					state = 49;
					this.catchState = 0;
					mycode._log_1(processBA,BA.ObjectToString(Common.LastException(processBA)));
					if (true) break;

				case 49:
					state = -1;
					this.catchState = 0;
					Common.ReturnFromResumableSub(this, false);
					return;
				}
				}
				catch (Exception e) {
					// Outside a try region the error goes on to the caller. Inside one, it moves
					// to the catch state.
					if (this.catchState == 0) {
						throw e;
					}
					state = this.catchState;
					processBA.setLastException(e);
				}
			}
		}
	}
	/**
	 * Resumable sub that stores one alias change and completes with the database result.
	 */
	public static class ResumableSub_Edit_User extends BA.ResumableSub {
		
		lvsservice parent;
		long _uid = 0L;
		String _aname = "";
		long _ultimemod = 0L;
		boolean _this_result = false;
		Map _m;

		public ResumableSub_Edit_User(ir.ralnedex.borseamjad.lvsservice parent, Map _m) {
			this.parent = parent;
			this._m = _m;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;

				case 0:
					state = 1;
					// A missing UserId gives -1, which leads to state 12 and a false result.
					_uid = BA.ObjectToLongNumber(_m.GetDefault("UserId",(int) (-1)));
					if (true) break;

				case 1:
					state = 12;
					if (_uid>-1) { 
					state = 3;
					}
					if (true) break;

				case 3:
					state = 4;
					_aname = BA.ObjectToString(_m.Get("AliasName"));
					_ultimemod = BA.ObjectToLongNumber(_m.Get("uLTimeMod"));
					// The stored alias carries uLTimeMod, and the database helper's boolean comes
					// back in state 13.
					Common.WaitFor("complete", processBA, this, starter._dm_lvs._update_useraliasname(_uid,_aname,_ultimemod));
					this.state = 13;
					return;
				case 13:
					state = 4;
					_this_result = (Boolean) result[0];
					// The reply panel is refreshed whether the update succeeded or not.
					_notify_changedinfo_inreply(_uid,false);
					if (true) break;

				case 4:
					state = 11;
					if (_this_result) { 
					state = 6;
					}
					if (true) break;

				case 6:
					state = 7;
					if (true) break;

				case 7:
					state = 10;
					// A change to this user's own alias also updates the name held in memory and
					// in the login row. That update keeps its own newer-time check.
					if ((_uid==mycode.getCachedUserId(processBA))) { 
					state = 9;
					}
					if (true) break;

				case 9:
					state = 10;
					_updatemyfullname_lvsuser( _uid, _aname, _ultimemod);
					if (true) break;

				case 10:
					state = 11;
					if (true) break;

				case 11:
					state = 12;
					Common.ReturnFromResumableSub(this,_this_result);
					return;

				case 12:
					state = -1;
					// Reached only through the missing-UserId path.
					Common.ReturnFromResumableSub(this,false);
					return;
				}
			}
		}
	}
	/**
	 * Resumable sub that stores one new message, refreshes the home badge, and tells the lvs page
	 * when the message belongs to the open room.
	 */
	public static class ResumableSub_handle_NewMessage extends BA.ResumableSub {
		
		lvsservice parent;
		Common.ResumableSubWrapper _rs1 = null;
		boolean _this_result = false;
		lvs._mlvs_1 _instance_model;
		boolean _inloop;

		public ResumableSub_handle_NewMessage(ir.ralnedex.borseamjad.lvsservice parent, lvs._mlvs_1 _instance_model, boolean _inloop) {
			this.parent = parent;
			this._instance_model = _instance_model;
			this._inloop = _inloop;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;

				case 0:
					state = 1;
					if (true) break;

				case 1:
					state = 6;
					// A message whose id is below 1 is not stored and completes with false. The
					// other paths complete without a boolean.
					if (_instance_model.id<1) { 
					state = 3;
					}
					if (true) break;

				case 3:
					state = 6;
					Common.ReturnFromResumableSub(this, false);
					return;

				case 6:
					state = 7;
					_rs1 = new Common.ResumableSubWrapper();
					// The home badge and the page are touched only if this insert reports success.
					_rs1 = starter._dm_lvs._insertinto_message_new(_instance_model);
					Common.WaitFor("complete", processBA, this, _rs1);
					this.state = 28;
					return;
				case 28:
					state = 7;
					_this_result = (Boolean) result[0];
					if (true) break;

				case 7:
					state = 27;
					if (_this_result) { 
					state = 9;
					}
					if (true) break;

				case 9:
					state = 10;
					if (true) break;

				case 10:
					state = 13;
					if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,ir.ralnedex.borseamjad.home.getObject()))) { 
					state = 12;
					}
					if (true) break;

				case 12:
					state = 13;
					anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,ir.ralnedex.borseamjad.home.getObject(),"Refresh_BadgeCount_Offline");
					if (true) break;

				case 13:
					state = 26;
					// Messages for other rooms are stored but do not reach the lvs page.
					if (_instance_model.SoketIdTo.equals(starter._socketidto_lvs)) { 
					state = 15;
					}
					if (true) break;

				case 15:
					state = 16;
					if (true) break;

				case 16:
					state = 25;
					if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,ir.ralnedex.borseamjad.lvs.getObject()))) { 
					state = 18;
					}
					else {
					state = 24;
					}
					if (true) break;

				case 18:
					state = 19;
					if (true) break;

				case 19:
					state = 22;
					// During the archive replay, inloop is true and the page is not called per
					// message. State 34 of the socket handler sends one redraw instead.
					if (_inloop==anywheresoftware.b4a.keywords.Common.False) { 
					state = 21;
					}
					if (true) break;

				case 21:
					state = 22;
					// isMe tells the page whether the new message is this user's own.
					anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,ir.ralnedex.borseamjad.lvs.getObject(),"DoActions_AfterGetNewMessage",_instance_model.isMe);
					if (true) break;

				case 22:
					state = 25;
					if (true) break;

				case 24:
					state = 25;
					if (true) break;

				case 25:
					state = 26;
					if (true) break;

				case 26:
					state = 27;
					if (true) break;

				case 27:
					state = -1;
					if (true) break;
				}
			}
		}
	}

 /**
  * Resumable sub for a deleted-message event. It queues the payload once, drains deletions and
  * then edits, and always completes with true.
  */
 public static class ResumableSub_DoAction_ChangedMsg extends BA.ResumableSub {
public ResumableSub_DoAction_ChangedMsg(ir.ralnedex.borseamjad.lvsservice parent,anywheresoftware.b4a.objects.collections.List _list,anywheresoftware.b4a.objects.collections.Map _root) {
this.parent = parent;
this._list = _list;
this._root = _root;
}
ir.ralnedex.borseamjad.lvsservice parent;
anywheresoftware.b4a.objects.collections.List _list;
anywheresoftware.b4a.objects.collections.Map _root;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs1 = null;
boolean _this_result = false;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
// A repeated event is queued only once.
if (_list.IndexOf(_root.getObject())==-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_list.Add(_root.getObject());
 if (true) break;

case 4:
this.state = 5;
// Yields once before draining, like the queue drain itself.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 5;
;
// wait for the queued deletions to be processed
_rs1 = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The whole deletion queue is drained, including entries left from earlier events while the
// archive was loading.
_rs1 = lvsservice._doactions_cleaninglist(lvsservice._list_queue_delete_msg_lvs,mostCurrent.myCodeModule._deleted_msg);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs1);
this.state = 14;
return;
case 14:
this.state = 5;
// A true deletion result leads to one home badge refresh for the whole drain.
_this_result = (Boolean) result[0];
;
 if (true) break;
case 15:
this.state = -1;
_this_result = (Boolean) result[0];
;
// Completes with true whatever the drains returned. The socket handler's state 40 relies on this
// value.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 5:
this.state = 12;
// Skipped when the last deletion applied returned false or nothing was applied.
if (_this_result) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
;

case 8:
this.state = 11;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent.homeModule.getObject()))) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.homeModule.getObject()),"Refresh_BadgeCount_Offline");
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
// wait for the queued edits to be processed
_rs2 = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// Edits are drained after deletions, so they run against the messages that are left.
_rs2 = lvsservice._doactions_cleaninglist(lvsservice._list_queue_edit_msg_lvs,mostCurrent.myCodeModule._edited_msg);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs2);
this.state = 15;
return;

default:
continue;
}
}
}
}
/**
 * Resumable sub that deletes one stored message and completes with the database result, or with
 * false when the id is missing.
 */
public static class ResumableSub_Delete_Msg extends BA.ResumableSub {
public ResumableSub_Delete_Msg(ir.ralnedex.borseamjad.lvsservice parent,anywheresoftware.b4a.objects.collections.Map _m,boolean _calledfromloop) {
this.parent = parent;
this._m = _m;
this._calledfromloop = _calledfromloop;
}
ir.ralnedex.borseamjad.lvsservice parent;
anywheresoftware.b4a.objects.collections.Map _m;
boolean _calledfromloop;
long _mid = 0L;
boolean _this_result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// A missing id gives -1, which leads to state 27 and a false result.
_mid = BA.ObjectToLongNumber(_m.GetDefault("id",(Object)(-1)));
if (true) break;

case 1:
this.state = 27;
if (_mid>-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The database call's boolean comes back in state 28.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent.starterModule._dm_lvs._dalete_message(_mid));
this.state = 28;
return;
case 28:
this.state = 4;
_this_result = (Boolean) result[0];
;
// The last-clicked item is compared against the id as returned by chatutils_lvs._twice, the same
// form used by the edit path.
_mid = mostCurrent._chatutils_lvs._twice(processBA, _mid);
if (true) break;

case 4:
this.state = 26;
if (_this_result) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 18;
// If the message the user last clicked was deleted, the reference is cleared and the popup menu is
// closed, so no menu acts on a missing message.
if (parent.mostCurrent.lvsModule._infoitem_lastclicked /*lvs._mlvs_1*/ !=anywheresoftware.b4a.keywords.Common.Null && parent.mostCurrent.lvsModule._infoitem_lastclicked /*lvs._mlvs_1*/ .id>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 17;
if (parent.mostCurrent.lvsModule._infoitem_lastclicked /*lvs._mlvs_1*/ .id==_mid) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent.lvsModule._infoitem_lastclicked /*lvs._mlvs_1*/  = (ir.ralnedex.borseamjad.lvs._mlvs_1)(anywheresoftware.b4a.keywords.Common.Null);
if (true) break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,parent.mostCurrent.lvsModule.getObject()))) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(parent.mostCurrent.lvsModule.getObject()),"closePopUpMenu");
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = 25;
// When called from a queue drain, the badge refresh is left to the caller, which refreshes once
// for the whole drain.
if (anywheresoftware.b4a.keywords.Common.Not(_calledfromloop)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,parent.mostCurrent.homeModule.getObject()))) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(parent.mostCurrent.homeModule.getObject()),"Refresh_BadgeCount_Offline");
 if (true) break;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 27;
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _this_result);
return;

case 27:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, false);
return;

default:
continue;
}
}
}
}
/**
 * Receiver that starts this service when a broadcast arrives.
 */
public static class lvsservice_BR extends android.content.BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (lvsservice) OnReceive **");
		android.content.Intent in = new android.content.Intent(context, lvsservice.class);
		// The received intent travels as the b4a_internal_intent extra. handleStart gets the start
		// intent through the helper's handleStartIntent.
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
	}

}
}
