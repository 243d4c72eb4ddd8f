/*
 * Runs an Android foreground service that keeps one socket connection to the chat server and
 * connects it to the app's chat room and home screens. On start it builds a connection query that
 * carries an encrypted, time-stamped token and registers a fixed set of event names. Each
 * registered event is then handled by name in ResumableSub_Socket_onCall, which writes to local
 * storage through starter._dm and the login table and calls subs on chatroom or home, mostly only
 * when they are not paused. Outgoing requests go through static emit helpers, and each of them
 * returns early when the socket is disconnected; several also set an in-flight flag in
 * _map_statusloading_actions that the matching response handler clears. Edits, deletions and alias
 * changes are queued in static lists and replayed by ResumableSub_DoActions_CleaningList.
 * _service_create must run before the helpers are used, because it rebuilds the socket, lists and
 * timer.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import com.sylavio.socketio.Amir_SocketIO;
import android.app.Notification;
import android.app.Service;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.sql.SQL;
import com.sylavio.socketio.Amir_SocketOptions;
import anywheresoftware.b4a.keywords.DateTime;
import android.graphics.Bitmap;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import com.devil.signature.CheckSignature;

// Background service that keeps the chat room socket connection open.
public class chatroomservice extends  android.app.Service{
    /**
     * Set in onCreate and cleared in onDestroy. The static helpers reach module references such as
     * _mycode, _starter and _chatroom through it, so they need a service that has been created and
     * not yet destroyed.
     */
    static chatroomservice mostCurrent;
	public static BA processBA;
	public static Phone.PhoneWakeState _wakestate;
	public static int _pendingstatus;
	public static Amir_SocketIO _socketio;
	/**
	 * Keyed by a request's event name, with true while that request awaits its reply.
	 * _getarchive_messages, _getstatusexistorinfouser and _reguser refuse to emit while their key
	 * is true, and the matching cases in ResumableSub_Socket_onCall set it back to false.
	 */
	public static Map _map_statusloading_actions;
	/**
	 * Set true by the connect event and false by disconnect and _service_destroy. The emit helpers
	 * ask _socketio directly through _isdisconnected rather than reading this flag.
	 */
	public static boolean _isconnected_socket;
	/**
	 * Deletion payloads (server maps with an "id"). DoAction_ChangedMsg appends to it, and
	 * DoActions_CleaningList drains it through Delete_Msg.
	 */
	public static List _list_queue_delete_msg;
	/**
	 * Edit payloads, appended by DoAction_ChangedMsg for the edited_msg event and drained through
	 * Edit_Msg.
	 */
	public static List _list_queue_edit_msg;
	/**
	 * Alias-change maps (UserId, AliasName, uLTimeMod), appended by DoAction_ChangedUser and
	 * drained through Edit_User.
	 */
	public static List _list_queue_edit_aliasname_user;
	/**
	 * Holds models from new_message events that arrive before the archive has ever been loaded.
	 * They are replayed through _handle_newmessage after the archive reply has been processed, and
	 * the list is then cleared.
	 */
	public static List _list_recived_butnotsubmit_msg;
	/**
	 * Filled from the getmyinfo_afteronlineme event. While it is empty, _setstatustyping sends
	 * nothing.
	 */
	public static String _aliasname_insideserver = "";
	public static anywheresoftware.b4a.objects.Timer _timer_stoptyping;
	public static long _interval_timer_stoptyping;
	/**
	 * Counts sendMsg emits that have not yet been acknowledged. _sendmsg adds one, the
	 * emited_mynewmessage handler subtracts one, and _editmsg sets it to 0.
	 */
	public static int _count_sendingmsg_queue;
	public chatroom _chatroom = null;
	public mycode _mycode = null;
	/**
	 * Id passed to StartForeground in _service_start, set to 1 by _process_globals.
	 */
	public static int _notificationid;
	public ir.ralnedex.borseamjad.starter _starter = null;
	public home _home = null;
	public chatutils _chatutils = null;
	public dateutils _dateutils = null;
	public home homeActivity = null;
	public chatroom chatRoom = null;
	public chatutils chatUtils = null;
	public mycode myCode = null;
	private ServiceHelper _service;

	/**
	 * Used as the target class for StopService, CancelScheduledService and the notification's
	 * disconnect action.
	 */
	public static Class<?> getObject() {
		return chatroomservice.class;
	}
	/**
	 * Creates the process-wide BA only while processBA is null. It runs the main module's
	 * initializeProcessGlobals and loads this class's subs so that events like service_create can
	 * be raised by name. Later instances only rebind processBA.service and mostCurrent to
	 * themselves.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.chatroomservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Any reflection failure is rethrown as RuntimeException, so creation does not go
				// on with uninitialised globals.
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
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.chatroomservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// service_create is raised here only when StarterHelper allows it. Otherwise the runnable
		// queued in onStartCommand raises it just before handleStart.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (chatroomservice) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
		processBA.runHook("oncreate", this, null);
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
	}
	@Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// When StarterHelper can run the start now, it calls handleStart. When it returns false,
		// the start is deferred to a runnable that raises service_create, handles the start and
		// then removes the wait.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}})) {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (chatroomservice) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not recreate the service after its process is
		// killed, so only a new explicit start brings the connection back.
		return android.app.Service.START_NOT_STICKY;
	}
	/**
	 * Looks up service_start among the loaded subs and passes the wrapped intent only when that
	 * sub declares a parameter, as _service_start here does.
	 */
	private void handleStart(android.content.Intent intent) {
		BA.LogInfo("** Service (chatroomservice) Start **");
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
	/**
	 * service_destroy is raised before processBA.service and mostCurrent are cleared, because
	 * _service_destroy still reads mostCurrent._starter and mostCurrent._chatroom.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (chatroomservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
		processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}
	/**
	 * Binding is not offered; callers use started intents and the static helpers instead.
	 */
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

	/**
	 * Emits editAliasName with the JSON text {AliasName, LTimeMod} only when connected and the
	 * user already has an alias. A user without one goes through _reguser, which proceeds only in
	 * exactly that case. The return value is an empty string on every path.
	 */
	public static String  _editaliasname(String _n,long _ltm) throws Exception{
		Map _mpt = new Map();
		if (_isdisconnected()) {
			return "";
		}
		if (mostCurrent._mycode._get_myaliasname(processBA).equals("")==true) {
			return "";
		}
		_mpt.Initialize();
		_mpt.Put((Object)("AliasName"),(Object)(_n));
		_mpt.Put((Object)("LTimeMod"),(Object)(_ltm));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		_socketio.Emit("editAliasName",(Object)(_m.ToString()));
		return "";
	}

	/**
	 * Forwards the edit payload unchanged and sets the pending-send counter to 0. Its reply,
	 * emited_editmymsg, reports to the chat room without looking at that counter.
	 */
	public static String  _editmsg(Object _m) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		_socketio.Emit("editMsg",_m);
		_count_sendingmsg_queue = (int) (0);
		return "";
	}

	/**
	 * Requests an older archive page. It stops when disconnected, when an archive request is
	 * already in flight, or when starter says no more archive data exists. The id goes through
	 * chatutils._halve before it is sent as first_msgid, together with starter._key_chat as
	 * SoketIdTo.
	 */
	public static String  _getarchive_messages(long _idmin) throws Exception{
		Map _mpt = new Map();
		if (_isdisconnected()) {
			return "";
		}
		if (_isloading_getarchivemsgs()==true) {
			return "";
		}
		if (mostCurrent._starter._ismoredataavailable_archivemsgs==false) {
			return "";
		}
		_idmin = mostCurrent._chatutils._halve(processBA,_idmin);
		_mpt.Initialize();
		_mpt.Put((Object)("first_msgid"),(Object)(_idmin));
		_mpt.Put((Object)("SoketIdTo"),(Object)(mostCurrent._starter._key_chat));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		// marked as loading until the server answers
		_map_statusloading_actions.Put((Object)(mostCurrent._mycode._get_archive_msgs),(Object)(true));
		_socketio.Emit(mostCurrent._mycode._get_archive_msgs,(Object)(_m.ToString()));
		return "";
	}

	/**
	 * Asks the server about a user id and is refused while a previous request of this kind is
	 * unanswered. The reply is handled in the getstatusexistorinfouser case of Socket_onCall,
	 * which clears the flag and passes shortresult to the chat room.
	 */
	public static String  _getstatusexistorinfouser(long _idt) throws Exception{
		Map _mpt = new Map();
		if (_isdisconnected()) {
			return "";
		}
		if (BA.ObjectToBoolean(_map_statusloading_actions.GetDefault((Object)(mostCurrent._mycode._getstatusexistorinfouser),(Object)(false)))) {
			return "";
		}
		_mpt.Initialize();
		_mpt.Put((Object)("userid"),(Object)(_idt));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		_map_statusloading_actions.Put((Object)(mostCurrent._mycode._getstatusexistorinfouser),(Object)(true));
		_socketio.Emit(mostCurrent._mycode._getstatusexistorinfouser,(Object)(_m.ToString()));
		return "";
	}

	/**
	 * Starts the new-message sub and returns its wrapper so that callers can wait on it. The sub
	 * completes with false for ids below 1 and with null when it runs through its normal path.
	 */
	public static Common.ResumableSubWrapper _handle_newmessage(final chatroom._smessage _mi,final boolean _s_acction) throws Exception{
		ResumableSub_handle_NewMessage rsub = new ResumableSub_handle_NewMessage(null,_mi,_s_acction);
		rsub.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Scans the list linearly for a map whose UserId equals the id and returns true at the first
	 * match, or false for an empty list. The size check inside the loop skips indexes past the
	 * list's current end.
	 */
	public static boolean  _isexistsuser_list(List _list,long _userid) throws Exception{
		int _limit = _list.getSize() - 1;
		for (int _i = 0; _i <= _limit; _i++) {
			if (_list.getSize() > _i) {
				Map _mpt;
				// items that are not maps are skipped
				try {
					_mpt = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list.Get(_i));
				} catch (Exception e) {
					processBA.setLastException(e);
					continue;
				}
				if (BA.ObjectToLongNumber(_mpt.Get((Object)("UserId"))) == _userid) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True from the moment _getarchive_messages or _primaryandgetbasedata sends a request until
	 * the get_archive_msgs reply clears the flag.
	 */
	public static boolean  _isloading_getarchivemsgs() throws Exception{
		return BA.ObjectToBoolean(_map_statusloading_actions.GetDefault((Object)(mostCurrent._mycode._get_archive_msgs),(Object)(false)));
	}

	/**
	 * An exception while asking the socket is logged and treated as disconnected, so every emit
	 * helper returns early instead of throwing.
	 */
	public static boolean  _isdisconnected() throws Exception{
		try {
			return !_socketio.getConnected();
		} catch (Exception e11) {
			processBA.setLastException(e11);
			mostCurrent._mycode._log_1(processBA,Common.LastException(processBA).getMessage());
			return true;
		}
	}

	/**
	 * With _byid the id is compared with the shown item's message id, otherwise with its UserId;
	 * because && binds tighter than ||, exactly one comparison applies. Nothing happens when no
	 * item is set, when its id is below 1, or when the chat room is paused.
	 */
	public static String  _notify_changedinfo_inreply(long _id,boolean _byid) throws Exception{
		if (mostCurrent._chatroom._infoitem_inreplyoredit!= null && mostCurrent._chatroom._infoitem_inreplyoredit.id >=1) {
			if (_byid && mostCurrent._chatroom._infoitem_inreplyoredit.id ==_id || !_byid && mostCurrent._chatroom._infoitem_inreplyoredit.UserId ==_id) {
				if (!Common.IsPaused(processBA,mostCurrent._chatroom.getObject())) {
					Common.CallSubDelayed(processBA,(Object)(mostCurrent._chatroom.getObject()),"Refresh_PnlTopEtMessage");
				}
			}
		}
		return "";
	}

	/**
	 * Clears the reply/edit item when its message id equals the argument, which Delete_Msg passes
	 * after chatutils._twice. The chat room is asked to hide its bar only when it is active.
	 */
	public static String  _notify_deletedinfo_inreply(long _userid) throws Exception{
		if (mostCurrent._chatroom._infoitem_inreplyoredit!= null && mostCurrent._chatroom._infoitem_inreplyoredit.id >=1) {
			if (mostCurrent._chatroom._infoitem_inreplyoredit.id ==_userid) {
				mostCurrent._chatroom._infoitem_inreplyoredit = (chatroom._smessage) (Common.Null);
				if (!Common.IsPaused(processBA,mostCurrent._chatroom.getObject())) {
					Common.CallSubDelayed(processBA,(Object)(mostCurrent._chatroom.getObject()),"Hide_PnlTopEtMessage");
				}
			}
		}
		return "";
	}

	/**
	 * Calls Restricted_User synchronously with false, and only while the chat room is active.
	 */
	public static String  _notify_restricted_user() throws Exception{
		if (!Common.IsPaused(processBA,mostCurrent._chatroom.getObject())) {
			Common.CallSubNew2(processBA,(Object)(mostCurrent._chatroom.getObject()),"Restricted_User",(Object)(false));
		}
		return "";
	}

	/**
	 * Emits PrimaryAndGetBaseData with no payload. It first marks the archive request as in
	 * flight, so _getarchive_messages stays refused until a get_archive_msgs reply clears the
	 * flag.
	 */
	public static String  _primaryandgetbasedata() throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		_map_statusloading_actions.Put((Object)(mostCurrent._mycode._get_archive_msgs),(Object)(true));
		_socketio.Emit("PrimaryAndGetBaseData",Common.Null);
		return "";
	}

	/**
	 * Resets every static to its default and creates a new socket object, map, lists and timer, so
	 * nothing from an earlier run of the service carries over. The collections still need
	 * Initialize, which _service_create does right after calling this.
	 */
	public static String  _process_globals() throws Exception{
		_isconnected_socket = false;
		_socketio = new Amir_SocketIO();
		_map_statusloading_actions = new Map();
		_list_queue_delete_msg = new List();
		_list_queue_edit_msg = new List();
		_list_queue_edit_aliasname_user = new List();
		_list_recived_butnotsubmit_msg = new List();
		_aliasname_insideserver = "";
		_timer_stoptyping = new anywheresoftware.b4a.objects.Timer();
		// 5000 ms is the pause after the last typing call before the timer sends status false.
		_interval_timer_stoptyping = 5000L;
		_count_sendingmsg_queue = (int) (0);
		_wakestate = new Phone.PhoneWakeState();
		_pendingstatus = (int) (-1);
		_notificationid = 1;
		return "";
	}

	/**
	 * Registers an alias for the cached user id. It goes ahead only while the user has no alias
	 * and no registration is in flight. In the reply, Success_Registry takes its timestamp from
	 * uLTimeMod, while Success_Login passes -1 so that the infouser record's own LTimeMod is used.
	 */
	public static String  _reguser(String _n) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		if (BA.ObjectToBoolean(_map_statusloading_actions.GetDefault((Object)(mostCurrent._mycode._reguser),(Object)(false)))) {
			return "";
		}
		if ((mostCurrent._mycode._get_myaliasname(processBA)).equals("") == false) {
			return "";
		}
		Map _mpt = new Map();
		_mpt.Initialize();
		_mpt.Put((Object)("userid"),(Object)(mostCurrent._mycode.getCachedUserId(processBA)));
		_mpt.Put((Object)("AliasName"),(Object)(_n));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		_map_statusloading_actions.Put((Object)(mostCurrent._mycode._reguser),(Object)(true));
		_socketio.Emit(mostCurrent._mycode._reguser,(Object)(_m.ToString()));
		return "";
	}

	/**
	 * Reports a message with violation code _r. The text is always empty, and item_type comes from
	 * mycode._rt_msg_group.
	 */
	public static String  _report_msg(long _msgid,int _r) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		Map _mpt = new Map();
		_mpt.Initialize();
		_mpt.Put((Object)("item_id"),(Object)(_msgid));
		_mpt.Put((Object)("violation_id"),(Object)(_r));
		_mpt.Put((Object)("text"),(Object)(""));
		_mpt.Put((Object)("item_type"),(Object)(mostCurrent._mycode._rt_msg_group));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		_socketio.Emit("Report",(Object)(_m.ToString()));
		return "";
	}

	/**
	 * Both events carry the same {id} payload; _deletemsgs only chooses the event name.
	 */
	public static String  _restrictinguseranddeletingmsgs(long _userid,boolean _deletemsgs) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		Map _mpt = new Map();
		_mpt.Initialize();
		_mpt.Put((Object)("id"),(Object)(_userid));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		if (!_deletemsgs) {
			_socketio.Emit("Restricting_User",(Object)(_m.ToString()));
		} else {
			_socketio.Emit("RestrictingUserAndDeletingMsgs",(Object)(_m.ToString()));
		}
		return "";
	}

	/**
	 * Sends an already serialised message. With no alias, the chat room is called synchronously
	 * with AliasName_Is_Empty and nothing is emitted. Each emit raises _count_sendingmsg_queue by
	 * one, and the emited_mynewmessage handler counts it back down.
	 */
	public static String  _sendmsg(String _s) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		if (mostCurrent._mycode._get_myaliasname(processBA).equals("")) {
			Common.CallSubNew2(processBA,(Object)(mostCurrent._chatroom.getObject()),"fetch_up_SendOrEditMyMsg",(Object)("AliasName_Is_Empty"));
			return "";
		}
		_socketio.Emit("sendMsg",(Object)(_s));
		_count_sendingmsg_queue = (int) (_count_sendingmsg_queue+1);
		return "";
	}

	/**
	 * Rebuilds the globals, then takes a partial wake lock that _service_destroy releases, and
	 * initialises the shared collections. The timer branch covers both a fresh and an already
	 * initialised timer, leaving it disabled with the 5000 ms interval.
	 */
	public static String  _service_create() throws Exception{
		Common.LogImpl("555902211","reLoad Process_Globals",Colors.Red);
		_process_globals();
		_wakestate.PartialLock(processBA);
		_map_statusloading_actions.Initialize();
		_list_queue_delete_msg.Initialize();
		_list_queue_edit_msg.Initialize();
		_list_queue_edit_aliasname_user.Initialize();
		_list_recived_butnotsubmit_msg.Initialize();
		if (_timer_stoptyping.IsInitialized()) {
			_timer_stoptyping.setEnabled(false);
			_timer_stoptyping.setInterval(_interval_timer_stoptyping);
		} else {
			_timer_stoptyping.Initialize(processBA,"timer_stopTyping",_interval_timer_stoptyping);
		}
		return "";
	}

/**
 * Clears the connected flag, lets starter reset its data, tells the chat room synchronously
 * through socket_is_disconnected, stops the typing timer and releases the wake lock. Closing the
 * socket itself is left to _stop_service.
 */
public static String  _service_destroy() throws Exception{
_isconnected_socket = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._reset_data();
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._chatroom.getObject()),"socket_is_disconnected");
_timer_stoptyping.setEnabled(anywheresoftware.b4a.keywords.Common.False);
Phone.PhoneWakeState.ReleasePartialLock();
return "";
}
/**
 * Handles every start intent. A "disconnect" action, the same string that _createnotification
 * attaches to its button, stops the service. Otherwise the service goes to the foreground and
 * opens a fresh socket connection with a newly built token.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
com.sylavio.socketio.Amir_SocketOptions _options = null;
String _encodedstring = "";
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
// An uninitialised intent skips the action check and carries on to connect.
if (_startingintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 }else {
if ((_startingintent.getAction()).equals("disconnect")) { 
_stop_service();
if (true) return "";
 };
 };
mostCurrent._service.StopAutomaticForeground();
// Without a cached user or a server address there is nothing to connect to.
if (mostCurrent._mycode.getCachedUserId(processBA)<1 || (mostCurrent._mycode._url_host_vps /*String*/ ).equals("")) { 
_stop_service();
if (true) return "";
 };
// Goes to the foreground with id _notificationid and the notification built by
// _createnotification, whose body is empty.
mostCurrent._service.StartForeground(_notificationid,(Notification)(_createnotification("\u06a9\u0627\u0646\u0648\u0646 \u06af\u0641\u062a\u06af\u0648 \u0647\u0645\u0648\u0627\u0631\u0647 \u0645\u062a\u0635\u0644 \u0627\u0633\u062a.","").getObject()));
_options = new com.sylavio.socketio.Amir_SocketOptions();
_options.Initialize();
// forceNew asks for a new connection on every start, and reconnection is off, so a dropped link
// ends in the disconnect event, whose handler stops the service. The timeout comes from
// mycode._timeout_socket.
_options.setTimeOut(mostCurrent._mycode._timeout_socket /*int*/ );
_options.setForceNew(anywheresoftware.b4a.keywords.Common.True);
_options.setReconnection(anywheresoftware.b4a.keywords.Common.False);
_options.setSecure(anywheresoftware.b4a.keywords.Common.True);
// The token goes into the query string Base64-encoded, so "abc" becomes "YWJj", then URL-encoded.
_encodedstring = new StringUtils().EncodeUrl(new StringUtils().EncodeBase64(_create_token_chat().getBytes("UTF8")),"UTF8");
// A cached socket id from mycode is sent as socketid; without one, the device id is sent as
// deviceid. userid and the encoded token are sent in both cases.
if (mostCurrent._mycode._getsocketid(processBA).length()>0) { 
_options.setQuery("socketid="+mostCurrent._mycode._getsocketid(processBA)+"&userid="+BA.NumberToString(mostCurrent._mycode.getCachedUserId(processBA))+"&token="+_encodedstring);
 }else {
_options.setQuery("deviceid="+mostCurrent._mycode._getdeviceid(processBA)+"&userid="+BA.NumberToString(mostCurrent._mycode.getCachedUserId(processBA))+"&token="+_encodedstring);
 };
// The URL and options are applied before any handler is registered. The 26 event names registered
// below are the same 26 that ResumableSub_Socket_onCall switches on.
_socketio.Initializer().WithOptions(mostCurrent._mycode._url_host_vps /*String*/ ,_options);
_socketio.On("connect",processBA,"Socket");
_socketio.On("disconnect",processBA,"Socket");
_socketio.On("connect_timeout",processBA,"Socket");
_socketio.On(mostCurrent._mycode._error_auth /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._getstatusexistorinfouser /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._reguser /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._cmd_join_room /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._cmd_leave_room /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._cmd_typing /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._getmyinfo_afteronlineme /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._notify_changed_ctotalusers /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._update_sonline_user /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._new_message /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._edited_aliasname /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._edited_msg /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._deleted_msg /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._get_archive_msgs /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._update_styping /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._emited_editmyaliasname /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._emited_mynewmessage /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._emited_editmymsg /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._emited_deletemymsg /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode.roleUserMessage /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._restrict_user /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._changedrole_user /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode.ownerMessage /*String*/ ,processBA,"Socket");
return "";
}
/**
 * A key missing from the map reads as -1 and is skipped. A count is written only when _ltimemod is
 * strictly newer: with a stored time of 1000, an _ltimemod of 1000 is ignored. A written count
 * advances its stored time.
 */
public static String  _updatecounts(anywheresoftware.b4a.objects.collections.Map _values,long _ltimemod) throws Exception{
long _counttotal = 0L;
long _countonline = 0L;
// Because the default is -1, a missing Count_Total leaves the stored total alone, while a present
// 0 is still written when the timestamp is newer.
_counttotal = BA.ObjectToLongNumber(_values.GetDefault("Count_Total",(int) (-1)));
if (_counttotal>-1) { 
// Only take counts that are newer than the ones already stored.
if (mostCurrent._starter._ltime_getcounttotalusers /*long*/ <_ltimemod) { 
mostCurrent._starter._count_totalusers /*long*/ =_counttotal;
mostCurrent._starter._ltime_getcounttotalusers /*long*/ =_ltimemod;
 };
 };
_countonline = BA.ObjectToLongNumber(_values.GetDefault("Count_Onlines",(int) (-1)));
if (_countonline>-1) { 
if (mostCurrent._starter._ltime_getcountonlineusers /*long*/ <_ltimemod) { 
mostCurrent._starter._count_onlineusers /*long*/ =_countonline;
mostCurrent._starter._ltime_getcountonlineusers /*long*/ =_ltimemod;
 };
 };
return "";
}
/**
 * Needs a connection and a server-side alias. Status true always resends and restarts the stop
 * timer, so each call pushes the pause back. Status false stops the timer and is sent only when
 * starter still records this user as typing. Example: calls of true, true, false, false emit three
 * times, two trues and one false.
 */
public static String  _setstatustyping(boolean _status,long _ltimemod) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jgen = null;
if (_isdisconnected()) { 
if (true) return "";};
if ((_aliasname_insideserver).equals("")) { 
if (true) return "";};
if (_status) { 
// Restart the timer that sends "stopped typing" after a pause.
_timer_stoptyping.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer_stoptyping.setInterval(_interval_timer_stoptyping);
_timer_stoptyping.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_status==anywheresoftware.b4a.keywords.Common.False) { 
_timer_stoptyping.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_status==mostCurrent._starter._status_typing_me /*boolean*/ ) { 
if (true) return "";};
 };
mostCurrent._starter._status_typing_me /*boolean*/ =_status;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("status"),(Object)(_status));
_map.Put((Object)("to_sid"),(Object)(mostCurrent._starter._key_chat));
_map.Put((Object)("LTimeMod"),(Object)(_ltimemod));
_jgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jgen.Initialize(_map);
_socketio.Emit(mostCurrent._mycode._update_styping /*String*/ ,_jgen.ToString());
return "";
}
public static String  _logsocketio(String _data) throws Exception{
// -8388608 is 0xFF800000 (dark red).
mostCurrent._mycode._log_2(processBA,"SocketIO: "+_data,-8388608);
return "";
}
/**
 * Receives each registered socket event with its arguments and hands them to a new
 * ResumableSub_Socket_onCall. Nothing waits for that sub, so it may pause at its Wait For points
 * while later events start their own instances.
 */
public static void  _socket_oncall(String _eventname,Object[] _data) throws Exception{
ResumableSub_Socket_onCall rsub = new ResumableSub_Socket_onCall(null,_eventname,_data);
rsub.resume(processBA, null);
}
/**
 * Off is called before Disconnect and the service is then stopped. If any step throws, the message
 * is logged and StopService is still attempted, so the service does not stay up after a failed
 * shutdown.
 */
public static String  _stop_service() throws Exception{
try { 
_socketio.Off();
_socketio.Disconnect();
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,getObject());
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
 } 
catch (Exception e) {
processBA.setLastException(e);
mostCurrent._mycode._log_1(processBA,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
 };
return "";
}
/**
 * Expects text whose top level is a JSON object. Every handler in Socket_onCall that reads fields
 * passes _args[0] through here.
 */
public static anywheresoftware.b4a.objects.collections.Map  _parsejsonobject(String _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_data);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _parser.NextObject();
if (true) return _m;
return null;
}
/**
 * Disables itself so it ticks once per typing burst, then sends status false stamped with
 * mycode.getNowTime. A user without an alias gets no tick action.
 */
public static String  _timer_stoptyping_tick() throws Exception{
if (mostCurrent._mycode._get_myaliasname(processBA).equals("")) { 
if (true) return "";};
_timer_stoptyping.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setstatustyping(anywheresoftware.b4a.keywords.Common.False,mostCurrent._mycode.getNowTime(processBA));
mostCurrent._mycode._log_1(processBA,"stopTyping By Timer");
return "";
}
/**
 * The exact string "0" first tells the chat room the user is restricted. Double.parseDouble
 * accepts both "1" and "1.0" before the cast to int, and text that is not a number throws
 * NumberFormatException before anything is stored.
 */
public static String  _update_isactive_thisuser(String _active) throws Exception{
if ((_active).equals(BA.NumberToString(0))) { 
_notify_restricted_user();};
mostCurrent._starter._isactive_inchatroom /*int*/  = (int)(Double.parseDouble(_active));
SQL _sql = mostCurrent._starter._sql_infouser;
// The new value is bound as a parameter, encrypted as the readers expect. The id condition comes
// from the helper.
_sql.ExecNonQuery2("UPDATE login SET isActiveInChatRoom = ? WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode.getCachedUserId(processBA)),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._starter._aes._encrypt(_active))}));
return "";
}
/**
 * Keeps the role in starter and writes it to the cached user's login row, encrypted by
 * starter._aes in the same way as isActiveInChatRoom.
 */
public static String  _update_role_thisuser(String _role) throws Exception{
mostCurrent._starter._user_role /*String*/  = _role;
SQL _sql = mostCurrent._starter._sql_infouser;
_sql.ExecNonQuery2("UPDATE login SET Role = ? WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode.getCachedUserId(processBA)),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._starter._aes._encrypt(_role))}));
return "";
}
/**
 * Builds the notification on channel Chat_Service with importance LOW, without auto-cancel, using
 * a 24 dip white logo_outlined icon. The button targets this service with the action "disconnect",
 * which _service_start checks before connecting.
 */
public static NotificationWrapper  _createnotification(String _title,String _body) throws Exception{
nb6 _builder = new nb6();
_builder._initialize(processBA,"Chat_Service","Chat Service","LOW")._autocancel(Common.False)._smallicon(mycode._vectortobitmap(processBA,"logo_outlined",Common.DipToCurrent((int)(24)),Colors.White,(float)(0)));
_builder._addbuttonaction((CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),"\u0642\u0637\u0639 \u0627\u062a\u0635\u0627\u0644",(Object)(chatroomservice.getObject()),"disconnect");
return _builder._build(_title,_body,BA.ObjectToString(Common.Null),(Object)(chatroom.getObject()));
}
/**
 * The token is the app signature SHA-1 from CheckSignature, then "#", then DateTime.getNow in
 * milliseconds, for example "<sha1>#12345". The whole string is encrypted by starter._aes, and
 * _service_start then Base64- and URL-encodes it.
 */
public static String  _create_token_chat() throws Exception{
String _token = new CheckSignature().sha1(processBA);
_token = _token+"#"+BA.NumberToString(DateTime.getNow());
return mostCurrent._starter._aes._encrypt(_token);
}
/**
 * Applies the first map of an infouser list to the current user. A _ltimemod of -1 means that
 * map's own LTimeMod is used. isActive defaults to 1 and Role to "member" when they are missing.
 */
public static String  _updateinfousers(List _list,long _ltimemod) throws Exception{
Map _mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list.Get(0));
if (_ltimemod==-1) { 
_ltimemod = BA.ObjectToLongNumber(_mp.Get("LTimeMod"));};
_updateuseraliasname(mycode.getCachedUserId(processBA),BA.ObjectToString(_mp.Get("AliasName")),_ltimemod);
_updatemyinfo_exceptaliasname(mycode.getCachedUserId(processBA),BA.ObjectToString(_mp.GetDefault("isActive",1)),BA.ObjectToString(_mp.GetDefault("Role","member")));
return "";
}
/**
 * Two separate newer-only guards apply: memory changes only when _ltimemod exceeds
 * mycode._getltimemod_myaliasname, and the SQL update matches only a row whose LTimeMod is
 * smaller. Example: with 1000 stored, 900 changes neither, 1200 updates both, and a second 1200
 * changes nothing.
 */
public static String  _updateuseraliasname(long _uid,String _aliasname,long _ltimemod) throws Exception{
if (mycode._getltimemod_myaliasname(processBA)<_ltimemod) { 
mostCurrent._starter._myaliasname = _aliasname;
mostCurrent._starter._ultimemod_myaliasname = _ltimemod;
 };
mostCurrent._starter._sql_infouser.ExecNonQuery2("UPDATE login SET AliasName = ?, LTimeMod = ? WHERE id = "+mycode._getuserid_inconditional_query(processBA,_uid)+" AND LTimeMod < ?",Common.ArrayToList(new Object[]{_aliasname,_ltimemod,_ltimemod}));
return "";
}
public static String  _updatemyinfo_exceptaliasname(long _uid,String _isactive,String _role) throws Exception{
_update_isactive_thisuser(_isactive);
_update_role_thisuser(_role);
return "";
}
/**
 * Does nothing while an archive load is running or the chat room is paused. Otherwise it sends
 * notify_ChangedMsgs when the current user changed and notify_ChangedUsers when another user did.
 */
public static String  _callsubs_notify_changedusers(boolean _changedcurrent) throws Exception{
if (_isloading_getarchivemsgs()==false && !Common.IsPaused(processBA,chatroom.getObject())) { 
if (_changedcurrent) { 
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs");
 }else {
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedUsers");
 };
 };
return "";
}
/**
 * Returns no wrapper, unlike the message variants, so callers cannot wait for it to finish.
 */
public static void  _doaction_changeduser(List _list,Map _root) throws Exception{
ResumableSub_DoAction_ChangedUser rsub = new ResumableSub_DoAction_ChangedUser(null,_list,_root);
rsub.resume(processBA, null);
}
public static Common.ResumableSubWrapper  _doaction_changedmsg(List _list,Map _root) throws Exception{
ResumableSub_DoAction_ChangedMsg rsub = new ResumableSub_DoAction_ChangedMsg(null,_list,_root);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * The wrapper completes with the result of the last action run, or with false when none ran or an
 * exception was caught.
 */
public static Common.ResumableSubWrapper  _doactions_cleaninglist(List _l,String _action) throws Exception{
ResumableSub_DoActions_CleaningList rsub = new ResumableSub_DoActions_CleaningList(null,_l,_action);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static Common.ResumableSubWrapper  _edit_user(Map _m) throws Exception{
ResumableSub_Edit_User rsub = new ResumableSub_Edit_User(null,_m);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static Common.ResumableSubWrapper  _edit_msg(Map _m) throws Exception{
ResumableSub_Edit_Msg rsub = new ResumableSub_Edit_Msg(null,_m);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Passing true for _calledfromloop skips the home badge refresh, as happens when the delete queue
 * is replayed.
 */
public static Common.ResumableSubWrapper  _delete_msg(Map _m,boolean _calledfromloop) throws Exception{
ResumableSub_Delete_Msg rsub = new ResumableSub_Delete_Msg(null,_m,_calledfromloop);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Handles one incoming event. State 4 maps the event name to a handler state, every handler path
 * ends in state 343 which finishes the sub, and states 344 to 355 are loop steps and resumption
 * points after Wait For. The fields keep values across pauses, which is why each event needs its
 * own instance.
 */
public static class ResumableSub_Socket_onCall extends BA.ResumableSub {
public ResumableSub_Socket_onCall(ir.ralnedex.borseamjad.chatroomservice parent,String _event,Object[] _args) {
this.parent = parent;
this._event = _event;
this._args = _args;
}
ir.ralnedex.borseamjad.chatroomservice parent;
BA.IterableList groupList;
int groupLength;
int groupIndex;
int loopLimit;
int loopStep;
String _error_inresult = "";
Map _root = null;
String _shortresult = "";
String _aname = "";
long _ultimemod = 0L;
String _myisactive = "";
String _user_role = "";
long _timeemit_1 = 0L;
long _uid = 0L;
String _err = "";
String _groupid = "";
long _timeemit = 0L;
int _io = 0;
long _from_userid = 0L;
long _tgso = 0L;
String _to_sid = "";
List _result = null;
Map _item_map = null;
chatroom._smessage _instance_model = null;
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
long _mid = 0L;
int _index1 = 0;
int _istyping = 0;
String _from_sid_1 = "";
long _from_userid_1 = 0L;
long _ultimemod_1 = 0L;
int _indexof_listtyping = 0;
String _from_name = "";
Map _mp = null;
Map _value_map = null;
long _field_1 = 0L;
String _terget_role = "";
String _msg = "";
String _event;
Object[] _args;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Only the first argument is logged, and only when there is one.
if (_args.length>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_logsocketio("Event => "+_event+", Response => "+BA.ObjectToString(_args[0]));
if (true) break;

case 4:
// dispatch the socket event by its name
this.state = 343;
// A name that is not in the list gives -1, matches no case, and the sub ends at state 343 without
// doing anything.
switch (BA.switchObjectToInt(_event,"connect","disconnect","connect_timeout",mycode._error_auth,mycode._getstatusexistorinfouser,mycode._reguser,mycode._getmyinfo_afteronlineme,mycode._cmd_typing,mycode._edited_aliasname,mycode._emited_editmyaliasname,mycode._cmd_join_room,mycode._cmd_leave_room,mycode._notify_changed_ctotalusers,mycode._update_sonline_user,mycode._get_archive_msgs,mycode._new_message,mycode._emited_mynewmessage,mycode._deleted_msg,mycode._emited_deletemymsg,mycode._edited_msg,mycode._emited_editmymsg,mycode._update_styping,mycode._restrict_user,mycode.roleUserMessage,mycode._changedrole_user,mycode.ownerMessage)) {
case 0: {
this.state = 6;
continue;
}
case 1: {
this.state = 8;
continue;
}
case 2: {
this.state = 10;
continue;
}
case 3: {
this.state = 12;
continue;
}
case 4: {
this.state = 26;
continue;
}
case 5: {
this.state = 32;
continue;
}
case 6: {
this.state = 40;
continue;
}
case 7: {
this.state = 42;
continue;
}
case 8: {
this.state = 58;
continue;
}
case 9: {
this.state = 60;
continue;
}
case 10: {
this.state = 62;
continue;
}
case 11: {
this.state = 64;
continue;
}
case 12: {
this.state = 66;
continue;
}
case 13: {
this.state = 72;
continue;
}
case 14: {
this.state = 100;
continue;
}
case 15: {
this.state = 202;
continue;
}
case 16: {
this.state = 214;
continue;
}
case 17: {
this.state = 220;
continue;
}
case 18: {
this.state = 240;
continue;
}
case 19: {
this.state = 246;
continue;
}
case 20: {
this.state = 260;
continue;
}
case 21: {
this.state = 262;
continue;
}
case 22: {
this.state = 310;
continue;
}
case 23: {
this.state = 316;
continue;
}
case 24: {
this.state = 332;
continue;
}
case 25: {
this.state = 338;
continue;
}
}
if (true) break;

case 6:
this.state = 343;
_isconnected_socket = true;
_logsocketio("Connected");
// The new socket id is kept in starter and bound as a parameter in the login row update for the
// cached user.
starter._mysocketid = _socketio.getId();
List socketIdArgs = new List();
socketIdArgs.Initialize();
socketIdArgs.Add(_socketio.getId());
starter._sql_infouser.ExecNonQuery2("UPDATE login SET SoketId = ? WHERE id = "+mycode._getuserid_inconditional_query(processBA,mycode.getCachedUserId(processBA)),socketIdArgs);
if (true) break;

case 8:
this.state = 343;
_isconnected_socket = false;
_logsocketio("Disconnected");
// Any disconnect stops the whole service; with reconnection turned off in _service_start, no retry
// follows.
_stop_service();
if (true) break;

case 10:
this.state = 343;
_logsocketio("CONNECT_TIMEOUT");
_stop_service();
if (true) break;

case 12:
this.state = 13;
_error_inresult = BA.ObjectToString(_args[0]);
if (true) break;

case 13:
this.state = 24;
// Both sides are lowercased, so the match ignores case. UserIdentifi_IsNull and any unknown code
// end the event without stopping the service.
switch (BA.switchObjectToInt(_error_inresult.toLowerCase(),"Bad_Authorization_Token".toLowerCase(),"Expired_Token".toLowerCase(),"UserIdentifi_IsNull".toLowerCase())) {
case 0: {
this.state = 15;
continue;
}
case 1: {
this.state = 17;
continue;
}
case 2: {
this.state = 23;
continue;
}
}
if (true) break;

case 15:
this.state = 24;
// An expired token also stops the service, and an active chat room is told the device time is
// wrong, because the token carries the device clock (see _create_token_chat).
_stop_service();
if (true) break;

case 17:
this.state = 18;
_stop_service();
if (true) break;

case 18:
this.state = 21;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
Common.CallSubDelayed(processBA,chatroom.getObject(),"TimeDevice_Is_Incorrect");
if (true) break;

case 21:
this.state = 24;
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 343;
if (true) break;

case 26:
this.state = 27;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_shortresult = BA.ObjectToString(_root.Get("shortresult"));
if (true) break;

case 27:
this.state = 30;
// AlreadyExists applies the infouser record with its own LTimeMod. The flag is cleared and
// shortresult passed to the chat room whatever the value was.
if (_shortresult.equals("AlreadyExists")) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_updateinfousers((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("infouser")),-1L);
if (true) break;

case 30:
this.state = 343;
_map_statusloading_actions.Put(mycode._getstatusexistorinfouser,false);
Common.CallSubDelayed3(processBA,chatroom.getObject(),"SocketonCallme","getStatusExistOrInfoUser",_shortresult);
if (true) break;

case 32:
this.state = 33;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_shortresult = BA.ObjectToString(_root.Get("shortresult"));
if (true) break;

case 33:
this.state = 38;
// Any other shortresult skips the local update but still clears the flag and reaches the chat
// room.
if (_shortresult.equals("Success_Registry")) { 
this.state = 35;
}else if (_shortresult.equals("Success_Login")) { 
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
_updateinfousers((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("infouser")),BA.ObjectToLongNumber(_root.Get("uLTimeMod")));
if (true) break;

case 37:
this.state = 38;
_updateinfousers((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("infouser")),-1L);
if (true) break;

case 38:
this.state = 343;
_map_statusloading_actions.Put(mycode._reguser,false);
Common.CallSubDelayed3(processBA,chatroom.getObject(),"SocketonCallme","reguser",_shortresult);
if (true) break;

case 40:
this.state = 343;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_aname = BA.ObjectToString(_root.Get("AliasName"));
// This is the only place _aliasname_insideserver is set from a server reply, which unblocks
// _setstatustyping.
_aliasname_insideserver = _aname;
_ultimemod = BA.ObjectToLongNumber(_root.Get("uLTimeMod"));
_myisactive = BA.ObjectToString(_root.GetDefault("isActive",1));
_user_role = BA.ObjectToString(_root.GetDefault("Role","member"));
_updateuseraliasname(mycode.getCachedUserId(processBA),_aname,_ultimemod);
_updatemyinfo_exceptaliasname(mycode.getCachedUserId(processBA),_myisactive,_user_role);
if (true) break;

case 42:
this.state = 43;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_timeemit_1 = BA.ObjectToLongNumber(_root.Get("TimeEmit"));
// The counts are applied before the clock check, so they are stored even when the service then
// stops because the device time is wrong.
_updatecounts(_root,_timeemit_1);
if (true) break;

case 43:
// the device clock is treated as wrong when it differs from the server time by more than 20 seconds
this.state = 56;
if (dateutils._getdatedifference(processBA,_timeemit_1,DateTime.getNow()).Seconds>20) { 
this.state = 45;
}else {
this.state = 51;
}if (true) break;

case 45:
this.state = 46;
_stop_service();
if (true) break;

case 46:
this.state = 49;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
Common.CallSubDelayed(processBA,chatroom.getObject(),"TimeDevice_Is_Incorrect");
if (true) break;

case 49:
this.state = 56;
if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 55;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
Common.CallSubNew(processBA,chatroom.getObject(),"Refresh_TextCountTotalAndOnlineUsers");
if (true) break;

case 55:
this.state = 56;
// This call sits outside the pause check and uses CallSubDelayed, so it is requested whether or
// not the chat room is active.
Common.CallSubDelayed(processBA,chatroom.getObject(),"check_subscription_afterLoadBaseChatRoom");
if (true) break;

case 56:
this.state = 343;
if (true) break;

case 58:
this.state = 343;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
// The whole map is queued in _list_queue_edit_aliasname_user, and DoAction_ChangedUser drains that
// queue at once.
_doaction_changeduser(_list_queue_edit_aliasname_user,_root);
if (true) break;

case 60:
this.state = 343;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_err = BA.ObjectToString(_root.Get("err"));
Common.CallSubDelayed2(processBA,chatroom.getObject(),"editedMyAliasName_Successfully",_err);
if (true) break;

case 62:
this.state = 343;
_groupid = BA.ObjectToString(_args[0]);
if (true) break;

case 64:
this.state = 343;
_groupid = BA.ObjectToString(_args[0]);
if (true) break;

case 66:
this.state = 67;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_timeemit = BA.ObjectToLongNumber(_root.Get("TimeEmit"));
// Same count handling as above, but without the clock check: the counts are stored and the text
// refreshed if the chat room is active.
_updatecounts(_root,_timeemit);
if (true) break;

case 67:
this.state = 70;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
Common.CallSubNew(processBA,chatroom.getObject(),"Refresh_TextCountTotalAndOnlineUsers");
if (true) break;

case 70:
this.state = 343;
if (true) break;

case 72:
this.state = 73;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_io = (int) BA.ObjectToNumber(_root.GetDefault("io",-1));
if (true) break;

case 73:
this.state = 76;
// An event without io is ignored entirely, counts included.
if (_io==-1) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 343;
if (true) break;

case 76:
this.state = 77;
_from_userid = BA.ObjectToLongNumber(_root.Get("UserId"));
_tgso = BA.ObjectToLongNumber(_root.Get("tgso"));
_updatecounts(_root,_tgso);
if (true) break;

case 77:
this.state = 82;
// io 1 records the user as online in the local store, and any other value marks them offline; both
// are stamped with tgso.
if (_io==1) { 
this.state = 79;
}else {
this.state = 81;
}if (true) break;

case 79:
this.state = 82;
starter._dm._insertuserstatus(_from_userid,_io,_tgso);
if (true) break;

case 81:
this.state = 82;
starter._dm._setoffline_user(_from_userid,_tgso);
if (true) break;

case 82:
this.state = 83;
_to_sid = BA.ObjectToString(_root.Get("to_sid"));
if (true) break;

case 83:
this.state = 98;
// Only our own id updates the local status flag. For other users the UI is refreshed only when the
// chat room is active and to_sid equals starter._key_chat.
if (_from_userid==mycode.getCachedUserId(processBA)) { 
this.state = 85;
}else if (!Common.IsPaused(processBA,chatroom.getObject()) && starter._key_chat.equals(_to_sid)) { 
this.state = 97;
}
if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 95;
// Our own online flag follows only events newer than starter._lasttimechangedstatusonline, so an older
// event arriving out of order leaves it unchanged.
if (starter._lasttimechangedstatusonline<_tgso) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
if (true) break;

case 89:
this.state = 94;
starter._lasttimechangedstatusonline = _tgso;
if (_io==1) { 
this.state = 91;
}else {
this.state = 93;
}if (true) break;

case 91:
this.state = 94;
starter._status_online_me = true;
if (true) break;

case 93:
this.state = 94;
starter._status_online_me = false;
if (true) break;

case 94:
this.state = 95;
if (true) break;

case 95:
this.state = 98;
if (true) break;

case 97:
this.state = 98;
Common.CallSubNew(processBA,chatroom.getObject(),"Refresh_TextCountTotalAndOnlineUsers");
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedUsers");
if (true) break;

case 98:
this.state = 343;
if (true) break;

case 100:
this.state = 101;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
// err defaults to an empty string, so a reply without it is treated as success.
_err = BA.ObjectToString(_root.GetDefault("err",""));
if (true) break;

case 101:
this.state = 104;
if (_err != null && !_err.equals("")) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_map_statusloading_actions.Put(mycode._get_archive_msgs,false);
// An error reply clears the loading flag and ends the event here, so no items are stored and no
// queued work is replayed.
return;

case 104:
this.state = 105;
_result = new List();
_result = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("itemlist"));
if (true) break;

case 105:
this.state = 108;
_item_map = new Map();
groupList = _result;
groupIndex = 0;
// Each item map becomes a message model and is inserted into the archive table one at a time, with
// each insert awaited in states 344 to 346.
groupLength = groupList.getSize();
this.state = 344;
if (true) break;

case 107:
this.state = 345;
_instance_model = chatutils._getmodelmsg_frommap(processBA,_item_map);
_rs1 = new Common.ResumableSubWrapper();
_rs1 = starter._dm._insertinto_message_archive(_instance_model);
Common.WaitFor("complete", processBA, this, _rs1);
this.state = 346;
return;

case 108:
this.state = 109;
_map_statusloading_actions.Put(mycode._get_archive_msgs,false);
// Once set, this flag lets new_message events bypass the pending list, even if the archive came
// back empty.
starter._isloadedarchivemsgs_once = true;
if (true) break;

case 109:
this.state = 120;
// An empty page ends paging only when messages are already listed. With none listed, more data
// stays marked available, so _getarchive_messages is not blocked.
if (_result.getSize()==0) { 
this.state = 111;
}else {
this.state = 119;
}if (true) break;

case 111:
this.state = 112;
if (true) break;

case 112:
this.state = 117;
if (starter._idlist_msgs.getSize()>0) { 
this.state = 114;
}else {
this.state = 116;
}if (true) break;

case 114:
this.state = 117;
starter._ismoredataavailable_archivemsgs = false;
if (true) break;

case 116:
this.state = 117;
starter._ismoredataavailable_archivemsgs = true;
if (true) break;

case 117:
this.state = 120;
Common.CallSubNew(processBA,chatroom.getObject(),"notify_stopLoading_ArchiveMsg");
if (true) break;

case 119:
this.state = 120;
starter._ismoredataavailable_archivemsgs = true;
if (true) break;

case 120:
this.state = 121;
_iscontainmyuserid = false;
// Each queue's size is taken before it is drained. These sizes and the page size decide which chat
// room refresh runs at the end.
_size_list0 = _list_queue_edit_aliasname_user.getSize();
_rs2 = new Common.ResumableSubWrapper();
// Alias changes that waited for the archive are applied now. The count of pending new messages is
// read right after this, in state 347.
_rs2 = _doactions_cleaninglist(_list_queue_edit_aliasname_user,mycode._edited_aliasname);
Common.WaitFor("complete", processBA, this, _rs2);
this.state = 347;
return;

case 121:
// submit the new messages that arrived while the archive was loading
this.state = 128;
loopStep = 1;
loopLimit = _list_recived_butnotsubmit_msg.getSize()-1;
_i = 0;
this.state = 348;
if (true) break;

case 123:
this.state = 124;
if (true) break;

case 124:
this.state = 127;
if (_i<_list_recived_butnotsubmit_msg.getSize()) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 127;
_rs3 = new Common.ResumableSubWrapper();
// Replayed with _inloop true, so each message skips its own DoActions_AfterGetNewMessage call; one
// refresh chosen below covers the whole batch.
_rs3 = _handle_newmessage((chatroom._smessage) _list_recived_butnotsubmit_msg.Get(_i),true);
Common.WaitFor("complete", processBA, this, _rs3);
this.state = 350;
return;

case 127:
this.state = 349;
if (true) break;

case 128:
this.state = 129;
// The pending list is cleared only after every replayed message has finished.
_list_recived_butnotsubmit_msg.Clear();
_size_list1 = _list_queue_delete_msg.getSize();
_rs4 = new Common.ResumableSubWrapper();
_rs4 = _doactions_cleaninglist(_list_queue_delete_msg,mycode._deleted_msg);
Common.WaitFor("complete", processBA, this, _rs4);
this.state = 351;
return;

case 129:
this.state = 136;
// _this_result_1 is the result of the last deletion run from the queue. When it is true, the home
// badge is refreshed if home is active.
if (_this_result_1) { 
this.state = 131;
}if (true) break;

case 131:
this.state = 132;
if (true) break;

case 132:
this.state = 135;
if (!Common.IsPaused(processBA,home.getObject())) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 135;
Common.CallSubNew(processBA,home.getObject(),"Refresh_BadgeCount_Offline");
if (true) break;

case 135:
this.state = 136;
if (true) break;

case 136:
this.state = 137;
_size_list2 = _list_queue_edit_msg.getSize();
_rs5 = new Common.ResumableSubWrapper();
_rs5 = _doactions_cleaninglist(_list_queue_edit_msg,mycode._edited_msg);
Common.WaitFor("complete", processBA, this, _rs5);
this.state = 352;
return;

case 137:
this.state = 200;
// If deletes or edits were queued, a non-empty page gets notify_ChangedMsgs_SpecialArchiveMsgs and
// an empty page gets notify_ChangedMsgs. With neither queued, a non-empty page gets the same
// special refresh. For an empty page, the alias and pending counts choose between
// notify_ChangedMsgs and _callsubs_notify_changedusers, and with nothing queued at all
// notify_ChangedMsgs runs only when no messages are listed.
if (_sum_size2lists>0L) { 
this.state = 139;
}else {
this.state = 157;
}if (true) break;

case 139:
this.state = 140;
if (true) break;

case 140:
this.state = 155;
if (_result.getSize()>0) { 
this.state = 142;
}else {
this.state = 150;
}if (true) break;

case 142:
this.state = 143;
if (true) break;

case 143:
this.state = 148;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 145;
}else {
this.state = 147;
}if (true) break;

case 145:
this.state = 148;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs_SpecialArchiveMsgs");
if (true) break;

case 147:
this.state = 148;
// While the chat room is paused, the sub name is stored in
// chatroom._doaction_should_resumeactivity instead of being called. The other refreshes in this
// handler are simply skipped while it is paused.
chatroom._doaction_should_resumeactivity = "notify_ChangedMsgs_SpecialArchiveMsgs";
if (true) break;

case 148:
this.state = 155;
if (true) break;

case 150:
this.state = 151;
if (true) break;

case 151:
this.state = 154;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 154;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs");
if (true) break;

case 154:
this.state = 155;
if (true) break;

case 155:
this.state = 200;
if (true) break;

case 157:
this.state = 158;
if (true) break;

case 158:
this.state = 199;
if (_result.getSize()>0) { 
this.state = 160;
}else {
this.state = 168;
}if (true) break;

case 160:
this.state = 161;
if (true) break;

case 161:
this.state = 166;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 163;
}else {
this.state = 165;
}if (true) break;

case 163:
this.state = 166;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs_SpecialArchiveMsgs");
if (true) break;

case 165:
this.state = 166;
chatroom._doaction_should_resumeactivity = "notify_ChangedMsgs_SpecialArchiveMsgs";
if (true) break;

case 166:
this.state = 199;
if (true) break;

case 168:
this.state = 169;
if (true) break;

case 169:
this.state = 198;
if (_size_list0>0) { 
this.state = 171;
}else if (_size_list01>0) { 
this.state = 183;
}else {
this.state = 189;
}if (true) break;

case 171:
this.state = 172;
if (true) break;

case 172:
this.state = 181;
if (_size_list01>0) { 
this.state = 174;
}else {
this.state = 180;
}if (true) break;

case 174:
this.state = 175;
if (true) break;

case 175:
this.state = 178;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 177;
}if (true) break;

case 177:
this.state = 178;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs");
if (true) break;

case 178:
this.state = 181;
if (true) break;

case 180:
this.state = 181;
// _iscontainmyuserid is set to false at the start of the archive path and not changed in this
// handler, so this call takes the notify_ChangedUsers branch, subject to that method's own checks.
_callsubs_notify_changedusers(_iscontainmyuserid);
if (true) break;

case 181:
this.state = 198;
if (true) break;

case 183:
this.state = 184;
if (true) break;

case 184:
this.state = 187;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 186;
}if (true) break;

case 186:
this.state = 187;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs");
if (true) break;

case 187:
this.state = 198;
if (true) break;

case 189:
this.state = 190;
if (true) break;

case 190:
this.state = 197;
if (starter._idlist_msgs.getSize()<1) { 
this.state = 192;
}if (true) break;

case 192:
this.state = 193;
if (true) break;

case 193:
this.state = 196;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 195;
}if (true) break;

case 195:
this.state = 196;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs");
if (true) break;

case 196:
this.state = 197;
if (true) break;

case 197:
this.state = 198;
if (true) break;

case 198:
this.state = 199;
if (true) break;

case 199:
this.state = 200;
if (true) break;

case 200:
this.state = 343;
if (true) break;

case 202:
this.state = 203;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_instance_model = chatutils._getmodelmsg_frommap(processBA,_root);
if (true) break;

case 203:
// until the archive has been loaded once, new messages are queued instead of handled
this.state = 212;
if (starter._idlist_msgs.getSize()<=0 && !starter._isloadedarchivemsgs_once) { 
this.state = 207;
}else {
this.state = 205;
}if (true) break;

case 205:
this.state = 212;
// Not awaited: the handler ends while the insert and any notification are still running.
_handle_newmessage(_instance_model,false);
if (true) break;

case 207:
this.state = 208;
if (true) break;

case 208:
this.state = 211;
// A model that is already in the list is not added again.
if (_list_recived_butnotsubmit_msg.IndexOf(_instance_model)==-1) { 
this.state = 210;
}if (true) break;

case 210:
this.state = 211;
_list_recived_butnotsubmit_msg.Add(_instance_model);
if (true) break;

case 211:
this.state = 212;
if (true) break;

case 212:
this.state = 343;
if (true) break;

case 214:
this.state = 215;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_err = BA.ObjectToString(_root.Get("err"));
_m_id = BA.ObjectToLongNumber(_root.Get("id"));
_count_sendingmsg_queue--;
if (true) break;

case 215:
this.state = 218;
// Example: two sendMsg emits raise the counter to 2. The first acknowledgement leaves 1 and
// reports nothing; the second reaches 0 and passes err to fetch_up_SendOrEditMyMsg.
if (_count_sendingmsg_queue<1) { 
this.state = 217;
}if (true) break;

case 217:
this.state = 218;
Common.CallSubDelayed2(processBA,chatroom.getObject(),"fetch_up_SendOrEditMyMsg",_err);
if (true) break;

case 218:
this.state = 343;
if (true) break;

case 220:
this.state = 221;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
// The payload is queued in _list_queue_delete_msg, and both queues are drained.
// DoAction_ChangedMsg always completes with true, so _this_result is true afterwards.
Common.WaitFor("complete", processBA, this, _doaction_changedmsg(_list_queue_delete_msg,_root));
this.state = 353;
return;

case 221:
this.state = 238;
// The else-if repeats the negation, so exactly one branch runs. While the chat room is paused, a
// listed notification for the message, keyed by the id after chatutils._twice, is cancelled. While
// it is active, the list is refreshed unless an archive load is running.
if (Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 223;
}else if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 229;
}if (true) break;

case 223:
this.state = 224;
_mid = chatutils._twice(processBA,BA.ObjectToLongNumber(_root.Get("id")));
_index1 = starter._sgn_chat._list_notifid.IndexOf((int) _mid);
if (true) break;

case 224:
this.state = 227;
if (_index1>-1) { 
this.state = 226;
}if (true) break;

case 226:
this.state = 227;
starter._sgn_chat._cancel_notification((int) _mid);
if (true) break;

case 227:
this.state = 238;
if (true) break;

case 229:
this.state = 230;
if (true) break;

case 230:
this.state = 237;
if (_this_result) { 
this.state = 232;
}if (true) break;

case 232:
this.state = 233;
if (true) break;

case 233:
this.state = 236;
if (!_isloading_getarchivemsgs()) { 
this.state = 235;
}if (true) break;

case 235:
this.state = 236;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs");
if (true) break;

case 236:
this.state = 237;
if (true) break;

case 237:
this.state = 238;
if (true) break;

case 238:
this.state = 343;
if (true) break;

case 240:
this.state = 241;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_err = BA.ObjectToString(_root.Get("err"));
_m_id = BA.ObjectToLongNumber(_root.Get("id"));
if (true) break;

case 241:
this.state = 244;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 243;
}if (true) break;

case 243:
this.state = 244;
Common.CallSubDelayed2(processBA,chatroom.getObject(),"emited_deleteMyMsg",_err);
if (true) break;

case 244:
this.state = 343;
if (true) break;

case 246:
this.state = 247;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
// Same flow as deleted_msg, but the payload goes into the edit queue. Since the result is always
// true, the refresh depends only on the chat room being active and no archive load running.
Common.WaitFor("complete", processBA, this, _doaction_changedmsg(_list_queue_edit_msg,_root));
this.state = 354;
return;

case 247:
this.state = 258;
if (_this_result) { 
this.state = 249;
}if (true) break;

case 249:
this.state = 250;
if (true) break;

case 250:
this.state = 257;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 252;
}if (true) break;

case 252:
this.state = 253;
if (true) break;

case 253:
this.state = 256;
if (!_isloading_getarchivemsgs()) { 
this.state = 255;
}if (true) break;

case 255:
this.state = 256;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs");
if (true) break;

case 256:
this.state = 257;
if (true) break;

case 257:
this.state = 258;
if (true) break;

case 258:
this.state = 343;
if (true) break;

case 260:
this.state = 343;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_err = BA.ObjectToString(_root.Get("err"));
_m_id = BA.ObjectToLongNumber(_root.Get("id"));
// Edit acknowledgements report straight to the chat room and leave _count_sendingmsg_queue
// unchanged.
Common.CallSubDelayed2(processBA,chatroom.getObject(),"fetch_up_SendOrEditMyMsg",_err);
if (true) break;

case 262:
this.state = 263;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_istyping = (int) BA.ObjectToNumber(_root.GetDefault("istyping",-1));
if (true) break;

case 263:
this.state = 266;
// A missing istyping ends the event here; so does a uLTimeMod below 1, including a missing one,
// which defaults to 0. In both cases the typing text is not refreshed.
if (_istyping==-1) { 
this.state = 265;
}if (true) break;

case 265:
this.state = 343;
if (true) break;

case 266:
this.state = 267;
_from_sid_1 = BA.ObjectToString(_root.Get("sid"));
if (true) break;

case 267:
this.state = 270;
if (_istyping==1) { 
this.state = 269;
}if (true) break;

case 269:
this.state = 270;
_from_userid_1 = BA.ObjectToLongNumber(_root.GetDefault("UserId",0));
if (true) break;

case 270:
this.state = 271;
_ultimemod_1 = BA.ObjectToLongNumber(_root.GetDefault("uLTimeMod",0));
if (true) break;

case 271:
this.state = 274;
if (_ultimemod_1<1L) { 
this.state = 273;
}if (true) break;

case 273:
this.state = 343;
if (true) break;

case 274:
// typing events sent from this socket are ignored
this.state = 308;
if (_from_sid_1.equals(_socketio.getId())) { 
this.state = 276;
}else {
this.state = 278;
}if (true) break;

case 276:
this.state = 308;
if (true) break;

case 278:
this.state = 279;
if (true) break;

case 279:
// 0 = typing canceled, 1 = typing started (only for other users)
this.state = 307;
if (_istyping!=0) { 
if (_istyping!=1) {
break;
}
if (_from_userid_1==mycode.getCachedUserId(processBA)) {
break;
}
}
this.state = 281;
if (true) break;

case 281:
this.state = 282;
// Entries are matched by socket id, not user id, so the same user typing from two sockets shows up
// as two entries.
_indexof_listtyping = mycode._getindexofspecfield_itemlist(processBA,starter._list_typing_users,"sid",_from_sid_1);
if (true) break;

case 282:
this.state = 303;
if (_istyping==1) { 
this.state = 284;
}else {
this.state = 294;
}if (true) break;

case 284:
this.state = 285;
_from_name = BA.ObjectToString(_root.GetDefault("AliasName",""));
_mp = new Map();
_mp = Common.createMap(new Object[] {"sid",_from_sid_1,"UserId",_from_userid_1,"AliasName",_from_name,"LTimeMod",_ultimemod_1});
if (true) break;

case 285:
this.state = 292;
if (_indexof_listtyping==-1) { 
this.state = 287;
}if (true) break;

case 287:
this.state = 288;
if (true) break;

case 288:
this.state = 291;
// At most 8 typists are kept. A start event beyond that jumps straight to the end state, so the
// typing text is not refreshed either. A start for a sid that is already listed leaves its entry
// unchanged.
if (starter._list_typing_users.getSize()>=8) { 
this.state = 290;
}if (true) break;

case 290:
this.state = 343;
if (true) break;

case 291:
this.state = 292;
starter._list_typing_users.Add(_mp.getObject());
if (true) break;

case 292:
this.state = 303;
if (true) break;

case 294:
this.state = 295;
if (true) break;

case 295:
this.state = 302;
if (_indexof_listtyping>-1 && _indexof_listtyping<starter._list_typing_users.getSize()) { 
this.state = 297;
}if (true) break;

case 297:
this.state = 298;
_value_map = new Map();
_value_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) starter._list_typing_users.Get(_indexof_listtyping));
_field_1 = BA.ObjectToLongNumber(_value_map.GetDefault("LTimeMod",0));
if (true) break;

case 298:
this.state = 301;
// A cancel removes the entry only if its stored LTimeMod is positive and older than the event's.
// Example: an entry at 500 is removed by a cancel stamped 600 but kept by one stamped 400; an
// entry at 0 is never removed this way.
if (_field_1>0L && _field_1<_ultimemod_1) { 
this.state = 300;
}if (true) break;

case 300:
this.state = 301;
starter._list_typing_users.RemoveAt(_indexof_listtyping);
if (true) break;

case 301:
this.state = 302;
if (true) break;

case 302:
this.state = 303;
if (true) break;

case 303:
this.state = 306;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 305;
}if (true) break;

case 305:
this.state = 306;
Common.CallSubNew(processBA,chatroom.getObject(),"Refresh_TextTypingUsers");
if (true) break;

case 306:
this.state = 307;
if (true) break;

case 307:
this.state = 308;
if (true) break;

case 308:
this.state = 343;
if (true) break;

case 310:
this.state = 311;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
if (true) break;

case 311:
this.state = 314;
if (_uid==mycode.getCachedUserId(processBA)) { 
this.state = 313;
}if (true) break;

case 313:
this.state = 314;
// For the current user, starter, the login row and the chat room are updated through
// _update_isactive_thisuser. The local user store is set to isActive 0 for whichever user was
// named.
_update_isactive_thisuser(BA.NumberToString(0));
if (true) break;

case 314:
this.state = 343;
starter._dm._update_integerfieldofuser(_uid,"isActive",0);
if (true) break;

case 316:
this.state = 317;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
// Removes the user and every message of theirs from the local store. On success, an active chat
// room refreshes unless an archive load is running; otherwise the home badge is refreshed when
// home is active.
Common.WaitFor("complete", processBA, this, starter._dm.deleteUserAndAllHisMsgs(_uid));
this.state = 355;
return;

case 317:
this.state = 330;
if (_this_result) { 
this.state = 319;
}if (true) break;

case 319:
this.state = 320;
if (true) break;

case 320:
this.state = 329;
if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 322;
}else if (!Common.IsPaused(processBA,home.getObject())) { 
this.state = 328;
}
if (true) break;

case 322:
this.state = 323;
if (true) break;

case 323:
this.state = 326;
if (!_isloading_getarchivemsgs()) { 
this.state = 325;
}if (true) break;

case 325:
this.state = 326;
Common.CallSubDelayed(processBA,chatroom.getObject(),"notify_ChangedMsgs");
if (true) break;

case 326:
this.state = 329;
if (true) break;

case 328:
this.state = 329;
Common.CallSubNew(processBA,home.getObject(),"Refresh_BadgeCount_Offline");
if (true) break;

case 329:
this.state = 330;
if (true) break;

case 330:
this.state = 343;
if (true) break;

case 332:
this.state = 333;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
_terget_role = BA.ObjectToString(_root.Get("Role"));
if (true) break;

case 333:
this.state = 336;
if (_uid==mycode.getCachedUserId(processBA)) { 
this.state = 335;
}if (true) break;

case 335:
this.state = 336;
_update_role_thisuser(_terget_role);
if (true) break;

case 336:
this.state = 343;
// LPermission is derived from the role by chatutils._get_ulpermission and stored for any user;
// only the current user's role string is also saved.
starter._dm._update_integerfieldofuser(_uid,"LPermission",chatutils._get_ulpermission(processBA,_terget_role));
if (true) break;

case 338:
this.state = 339;
_root = new Map();
_root = _parsejsonobject(BA.ObjectToString(_args[0]));
_m_id = BA.ObjectToLongNumber(_root.GetDefault("id",-1));
_msg = BA.ObjectToString(_root.GetDefault("msg",""));
if (true) break;

case 339:
this.state = 342;
// Text that is empty after mycode._getstring_nospace is not shown. Otherwise ShowToastMessage is
// called with no pause check.
if (!mycode._getstring_nospace(processBA,_msg).equals("")) { 
this.state = 341;
}if (true) break;

case 341:
this.state = 342;
Common.CallSubNew3(processBA,chatroom.getObject(),"ShowToastMessage",_msg,false);
if (true) break;

case 342:
this.state = 343;
if (true) break;

case 343:
this.state = -1;
if (true) break;

case 344:
this.state = 108;
if (groupIndex < groupLength) {
this.state = 107;
_item_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) groupList.Get(groupIndex));
}
if (true) break;

case 345:
this.state = 344;
groupIndex++;
if (true) break;

case 346:
this.state = 345;
_this_result = (Boolean) result[0];
if (true) break;

case 347:
this.state = 121;
_this_result = (Boolean) result[0];
_size_list01 = _list_recived_butnotsubmit_msg.getSize();
if (true) break;

case 348:
this.state = 128;
// The bound is fixed from the pending list's size before the replay starts; state 124 skips any
// index that has since fallen past the end.
if (loopStep > 0 && _i <= loopLimit || loopStep < 0 && _i >= loopLimit) {
this.state = 123;
}
if (true) break;

case 349:
this.state = 348;
_i = _i + 0 + loopStep;
if (true) break;

case 350:
this.state = 127;
// Boolean.TRUE.equals is used instead of a cast because _handle_newmessage completes with null on
// its normal path.
_this_result = Boolean.TRUE.equals(result[0]);
if (true) break;

case 351:
this.state = 129;
_this_result_1 = (Boolean) result[0];
if (true) break;

case 352:
this.state = 137;
_this_result = (Boolean) result[0];
_sum_size2lists = _size_list1 + _size_list2;
if (true) break;

case 353:
this.state = 221;
_this_result = (Boolean) result[0];
if (true) break;

case 354:
this.state = 247;
_this_result = (Boolean) result[0];
if (true) break;

case 355:
this.state = 317;
_this_result = (Boolean) result[0];
if (true) break;

default:
if (true) break;
}
}
}
}
	/**
	 * Stores one incoming message, then decides how to show it. After a zero-length sleep it
	 * inserts the message into the new-message table and, on success, refreshes the home badge.
	 * For the current chat key it then either lets an active chat room react or raises a
	 * notification. If the insert fails, the sub ends without either step.
	 */
	public static class ResumableSub_handle_NewMessage extends BA.ResumableSub {
		public ResumableSub_handle_NewMessage(ir.ralnedex.borseamjad.chatroomservice parent,chatroom._smessage _instance_model,boolean _inloop) {
			this.parent = parent;
			this._instance_model = _instance_model;
			this._inloop = _inloop;
		}
		ir.ralnedex.borseamjad.chatroomservice parent;
		chatroom._smessage _instance_model;
		boolean _inloop;
		Common.ResumableSubWrapper _rs1 = null;
		boolean _this_result = false;
		Object _t = null;
		Object _mc_short = null;
		Object _complete_title = null;
		Object _complete_content = null;
		Object _summarytext = null;
		int _notifyid = 0;
		String _tag_notif = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null); return;
					case 0:
						state = 1;
						if (true) break;

					case 1:
						state = 6;
						if (_instance_model.id<1)
									{this.state = 3;}if (true) break;

					case 3:
						state = 6;
						Common.ReturnFromResumableSub(this,false);return;

					case 6:
						state = 7;
						// Sleep(0) yields first. The state is then overwritten with 40, so the
						// insert runs when the sub resumes, and state 41 carries its result back
						// to state 7.
						Common.Sleep(processBA,this,0);
						this.state = 40;
						return;
					case 7:
						state = 39;
						if (_this_result) {this.state = 9;};if (true) break;

					case 9:
						state = 10;
						if (true) break;

					case 10:
						state = 13;
						if (Common.IsPaused(processBA,mostCurrent.homeActivity.getObject())==false) {
							this.state = 12;
						} ;if (true) break;

					case 12:
						state = 13;
						Common.CallSubNew(processBA,mostCurrent.homeActivity.getObject(),"Refresh_BadgeCount_Offline");if (true) break;

					case 13:
						state = 38;
						// Only messages whose SoketIdTo equals starter._key_chat go on to the chat
						// room or notification steps.
						if (_instance_model.SoketIdTo.equals(mostCurrent._starter._key_chat)) {
							this.state = 15;
						}if (true) break;

					case 15:
						state = 16;
						if (true) break;

					case 16:
						state = 37;
						if (Common.IsPaused(processBA,mostCurrent.chatRoom.getObject())==false) {
							this.state = 18;
						}else 
							{this.state = 24;
						}if (true) break;

					case 18:
						state = 19;
						if (true) break;

					case 19:
						state = 22;
						// Inside a replay loop the per-message call is skipped, because the caller
						// issues one refresh for the whole batch.
						if (_inloop==false) {
							this.state = 21;
						} ;if (true) break;

					case 21:
						state = 22;
						Common.CallSubDelayed2(processBA,mostCurrent.chatRoom.getObject(),"DoActions_AfterGetNewMessage",_instance_model.isMe);if (true) break;

					case 22:
						state = 37;
						if (true) break;

					case 24:
						state = 25;
						if (true) break;

					case 25:
						state = 36;
						// Notifications are raised only for a user who has an alias.
						if (mostCurrent.myCode._get_myaliasname(processBA).equals("")==false)
									{this.state = 27;}if (true) break;

					case 27:
						state = 28;
						if (true) break;

					case 28:
						state = 35;
						// notify only for replies from others to the current user
						if (_instance_model.isMe==0 && _instance_model.uid_inreply==mostCurrent.myCode.getCachedUserId(processBA))
							{this.state = 30;
						}
						if (true) break;

					case 30:
						state = 31;
						_t = _instance_model.AliasName+": ";
						_mc_short = new Object();
						// The body is shortened by chatutils._flattentext with a limit of 75,
						// while the full content is kept for the expanded view.
						_mc_short = mostCurrent.chatUtils._flattentext(processBA,_instance_model.Content,75);
						_complete_title = _t;
						_complete_content = _instance_model.Content;
						_summarytext = "";
						if (true) break;

					case 31:
						state = 34;
						// _t always ends with ": ", so only an empty shortened body stops the
						// notification.
						if (_t.equals("")==false && _mc_short.equals("")==false) {
							this.state = 33;
						} ;if (true) break;

					case 33:
						state = 34;
						// The cast to int keeps only the low 32 bits, so message ids above
						// 2147483647 wrap around in the notification id and tag.
						_notifyid = (int) (_instance_model.id);
						_tag_notif = mostCurrent.myCode._getjson_tagnotif_newpost(processBA,mostCurrent.chatRoom.getObject(),_notifyid);
						mostCurrent._starter._sgn_chat._send_group_notif("DEFAULT",mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_t)),mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_complete_title)),mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_mc_short)),mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_complete_content)),mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_summarytext)),_tag_notif,true,false,false,_notifyid,"دریافت بازخورد",(Object)(_mc_short),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(Object)(mostCurrent.chatRoom.getObject()));
						if (true) break;

					case 34:
						state = 35;
						if (true) break;

					case 35:
						state = 36;
						if (true) break;

					case 36:
						state = 37;
						if (true) break;

					case 37:
						state = 38;
						if (true) break;

					case 38:
						state = 39;
						if (true) break;

					case 39:
						state = -1;
						;if (true) break;

					case 40:
						state = 7;
						_rs1 = new Common.ResumableSubWrapper();
						_rs1 = mostCurrent._starter._dm._insertinto_message_new(_instance_model);
						Common.WaitFor("complete", processBA, this, _rs1);
						this.state = 41;
						return;
					case 41:
						state = 7;
						_this_result = (Boolean) result[0];
						;if (true) break;

				}
			}
		}
	}
	/**
	 * Completes with false when UserId is missing. Otherwise it writes the alias to the local user
	 * store, refreshes the reply bar if it shows this user, and on success copies the change into
	 * the current user's own alias fields through _updateuseraliasname, which applies its own
	 * newer-only check.
	 */
	public static class ResumableSub_Edit_User extends BA.ResumableSub {
		public ResumableSub_Edit_User(ir.ralnedex.borseamjad.chatroomservice parent,Map _m) {
			this.parent = parent;
			this._m = _m;
		}
		ir.ralnedex.borseamjad.chatroomservice parent;
		Map _m;
		long _uid = 0L;
		String _aname = "";
		long _ultimemod = 0L;
		boolean _this_result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null); return;
					case 0:
						state = 1;
						_uid = BA.ObjectToLongNumber(_m.GetDefault("UserId",(Object)(-1)));
						if (true) break;

					case 1:
						state = 12;
						if (_uid>-1) {
							this.state = 3;
						}if (true) break;

					case 3:
						state = 4;
						_aname = BA.ObjectToString(_m.Get((Object)("AliasName")));
						_ultimemod = BA.ObjectToLongNumber(_m.Get((Object)("uLTimeMod")));
						Common.WaitFor("complete", processBA, this, mostCurrent._starter._dm._update_useraliasname(_uid,_aname,_ultimemod));
						this.state = 13;
						return;
					case 13:
						state = 4;
						_this_result = (Boolean) result[0];
						// The reply bar check runs whether or not the store update succeeded.
						parent._notify_changedinfo_inreply(_uid,false);
						if (true) break;

					case 4:
						state = 11;
						if (_this_result) {
							this.state = 6;
						}if (true) break;

					case 6:
						state = 7;
						if (true) break;

					case 7:
						state = 10;
						if (_uid==mostCurrent.myCode.getCachedUserId(processBA))
									{this.state = 9;}if (true) break;

					case 9:
						state = 10;
						parent._updateuseraliasname(_uid,_aname,_ultimemod);if (true) break;

					case 10:
						state = 11;
						;if (true) break;

					case 11:
						state = 12;
						Common.ReturnFromResumableSub(this,_this_result);return;
					case 12:
						state = -1;
						Common.ReturnFromResumableSub(this,false);return;
				}
			}
		}
	}
	/**
	 * Completes with false when id is missing. Otherwise it updates the stored message from the
	 * map, refreshes the reply bar if it shows that message (using the id after chatutils._twice),
	 * and completes with the update result.
	 */
	public static class ResumableSub_Edit_Msg extends BA.ResumableSub {
		public ResumableSub_Edit_Msg(ir.ralnedex.borseamjad.chatroomservice parent,Map _m) {
			this.parent = parent;
			this._m = _m;
		}
		ir.ralnedex.borseamjad.chatroomservice parent;
		Map _m;
		long _mid = 0L;
		chatroom._smessage _instance_model = null;
		boolean _this_result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null); return;
					case 0:
						state = 1;
						_mid = BA.ObjectToLongNumber(_m.GetDefault("id",(Object)(-1)));
						if (true) break;

					case 1:
						state = 4;
						if (_mid>-1) {
							this.state = 3;
						}if (true) break;

					case 3:
						state = 4;
						_instance_model = mostCurrent.chatUtils._getmodelmsg_frommap(processBA,_m);
						Common.WaitFor("complete", processBA, this, mostCurrent._starter._dm._update_message(_instance_model));
						this.state = 5;
						return;
					case 5:
						state = 4;
						_this_result = (Boolean) result[0];
						_mid = mostCurrent.chatUtils._twice(processBA,_mid);
						parent._notify_changedinfo_inreply(_mid,true);
						Common.ReturnFromResumableSub(this,_this_result);return;

					case 4:
						state = -1;
						Common.ReturnFromResumableSub(this,false);return;
				}
			}
		}
	}
    /**
     * Wraps the received intent as the b4a_internal_intent extra of a new intent for
     * chatroomservice and starts the service through StarterHelper.
     */
    public static class chatroomservice_BR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (chatroomservice) OnReceive **");
            Intent in = new Intent(context, chatroomservice.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, BA.class);
        }
    }

// Runs the queued action on every item of the list; handled items are removed
// unless archive messages are being loaded.
public static class ResumableSub_DoActions_CleaningList extends BA.ResumableSub {
public ResumableSub_DoActions_CleaningList(chatroomservice parent,List list,String s) {
this.parent = parent;
this._l = list;
this._action = s;
}
int limit4;
int step4;
int _end_index = 0;
int _i = 0;
Map _colresult = null;
int _indexitem = 0;
boolean _this_result = false;
boolean _isremovingfromlist = false;
chatroomservice parent;
List _l;
String _action;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Sleep(0) lets the caller's current step finish before the queue is touched. State 50 then fixes
// the upper bound at size minus 1, so an empty list gives -1 and no pass at all.
Common.Sleep(processBA, this, 0);
this.state = 50;
return;

case 1:
this.state = 49;
this.catchState = 48;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 48;
break;

case 4:
this.state = 46;
step4 = 1;
limit4 = _end_index;
_i = 0;
this.state = 51;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 18;
// Indexes past the current size are skipped. Removals shrink the list while the bound stays fixed.
if (_l.getSize() > _i) {
this.state = 9;
} else {
this.state = 17;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
break;

case 12:
this.state = 15;
this.catchState = 14;
_colresult = new Map();
_colresult = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _l.Get(_i));
break;

case 14:
// the item could not be read as a map: skip to the next index
this.state = 15;
this.catchState = 48;
this.state = 52;
break;

case 15:
this.state = 18;
this.catchState = 48;
break;

case 17:
this.state = 18;
this.state = 52;
break;

case 18:
this.state = 19;
// The item is looked up again with IndexOf, so the first equal entry is the one removed.
_indexitem = _l.IndexOf(_colresult.getObject());
break;

case 19:
this.state = 45;
if (_indexitem != -1) {
this.state = 21;
} else {
this.state = 44;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 42;
if (_l.getSize() > _indexitem) {
this.state = 24;
} else {
this.state = 41;
}
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 32;
// An action name other than the three queue events runs nothing and removes nothing for that item.
switch (BA.switchObjectToInt(_action, mycode._edited_aliasname, mycode._deleted_msg, mycode._edited_msg)) {
case 0:
this.state = 27;
break;
case 1:
this.state = 29;
break;
case 2:
this.state = 31;
break;
}
break;

case 27:
this.state = 32;
Common.WaitFor("complete", processBA, this, _edit_user(_colresult));
this.state = 53;
return;

case 53:
this.state = 32;
_this_result = (Boolean) result[0];
break;

case 29:
this.state = 32;
Common.WaitFor("complete", processBA, this, _delete_msg(_colresult, true));
this.state = 54;
return;

case 54:
this.state = 32;
_this_result = (Boolean) result[0];
break;

case 31:
this.state = 32;
Common.WaitFor("complete", processBA, this, _edit_msg(_colresult));
this.state = 55;
return;

case 55:
this.state = 32;
_this_result = (Boolean) result[0];
break;

case 32:
this.state = 39;
if (_action.equals(mycode._edited_aliasname) || _action.equals(mycode._deleted_msg) || _action.equals(mycode._edited_msg)) {
this.state = 34;
}
break;

case 34:
this.state = 35;
_isremovingfromlist = Common.Not(_isloading_getarchivemsgs());
break;

case 35:
this.state = 38;
if (_isremovingfromlist) {
this.state = 37;
}
break;

case 37:
this.state = 38;
// _i steps back after RemoveAt so that the next step revisits the same index, which now holds the
// following item. Example with three items and no archive load: each pass handles index 0 and
// removes it, then indexes 1 and 2 fall past the empty list and the loop ends.
_l.RemoveAt(_indexitem);
_i--;
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 42;
break;

case 41:
this.state = 42;
this.state = 52;
break;

case 42:
this.state = 45;
break;

case 44:
this.state = 45;
this.state = 52;
break;

case 45:
this.state = 52;
break;

case 46:
this.state = 49;
// Completes with the result of the last action run. With no action run, the initial false is
// returned.
Common.ReturnFromResumableSub(this, _this_result);
return;

case 48:
this.state = 49;
this.catchState = 0;
// An uncaught exception lands in state 48: it is logged and the sub completes with false, leaving
// the remaining items queued.
mycode._log_1(processBA, BA.ObjectToString(Common.LastException(processBA)));
break;

case 49:
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this, false);
return;

case 50:
this.state = 1;
_end_index = _l.getSize() - 1;
break;

case 51:
this.state = 46;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
break;

case 52:
this.state = 51;
_i = _i + 0 + step4;
break;

default:
break;
                }
            }
        } catch (Exception e) {
            // A catchState of 0 means no handler is set, so the exception propagates; otherwise
            // the sub resumes at the recorded catch state.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}

// Queues a changed user, processes the queue and notifies whether the own user was affected.
public static class ResumableSub_DoAction_ChangedUser extends BA.ResumableSub {
public ResumableSub_DoAction_ChangedUser(chatroomservice parent,List list,Map map) {
this.parent = parent;
this._list = list;
this._root = map;
}
Common.ResumableSubWrapper _rs1 = null;
boolean _this_result = false;
long _uid = 0L;
boolean _iscontainmyuserid = false;
chatroomservice parent;
List _list;
Map _root;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// The map is added only if an equal one is not already queued.
if (_list.IndexOf(_root.getObject()) == -1) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_list.Add(_root.getObject());
break;

case 4:
this.state = 5;
_rs1 = new Common.ResumableSubWrapper();
// Drains _list_queue_edit_aliasname_user, which is also the list that the only caller in this code
// passes in.
_rs1 = _doactions_cleaninglist(_list_queue_edit_aliasname_user, mycode._edited_aliasname);
Common.WaitFor("complete", processBA, this, _rs1);
this.state = 11;
return;

case 11:
this.state = 5;
_this_result = (Boolean) result[0];
_uid = BA.ObjectToLongNumber(_root.Get("UserId"));
_iscontainmyuserid = false;
break;

case 5:
this.state = 10;
// _uid comes from the incoming map, so only this event decides whether the current user is
// reported as changed.
if (_uid == mycode.getCachedUserId(processBA)) {
this.state = 7;
} else {
this.state = 9;
}
break;

case 7:
this.state = 10;
_iscontainmyuserid = true;
break;

case 9:
this.state = 10;
_iscontainmyuserid = false;
break;

case 10:
this.state = -1;
_callsubs_notify_changedusers(_iscontainmyuserid);
break;

default:
break;
        }
    }
}
}

// Queues a changed message, then processes the delete and edit queues.
public static class ResumableSub_DoAction_ChangedMsg extends BA.ResumableSub {
public ResumableSub_DoAction_ChangedMsg(chatroomservice parent,List list,Map map) {
this.parent = parent;
this._list = list;
this._root = map;
}
Common.ResumableSubWrapper _rs1 = null;
boolean _this_result = false;
Common.ResumableSubWrapper _rs2 = null;
chatroomservice parent;
List _list;
Map _root;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (_list.IndexOf(_root.getObject()) == -1) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_list.Add(_root.getObject());
break;

case 4:
this.state = 5;
// Yields once before draining, so the caller's current state finishes first.
Common.Sleep(processBA, this, 0);
this.state = 13;
return;

case 13:
this.state = 5;
_rs1 = new Common.ResumableSubWrapper();
// Deletes are drained before edits, whichever list received the new item.
_rs1 = _doactions_cleaninglist(_list_queue_delete_msg, mycode._deleted_msg);
Common.WaitFor("complete", processBA, this, _rs1);
this.state = 14;
return;

case 14:
this.state = 5;
_this_result = (Boolean) result[0];
break;

case 5:
this.state = 12;
if (_this_result) {
this.state = 7;
}
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 11;
if (!Common.IsPaused(processBA, home.getObject())) {
this.state = 10;
}
break;

case 10:
this.state = 11;
Common.CallSubNew(processBA, home.getObject(), "Refresh_BadgeCount_Offline");
break;

case 11:
this.state = 12;
break;

case 12:
this.state = -1;
_rs2 = new Common.ResumableSubWrapper();
_rs2 = _doactions_cleaninglist(_list_queue_edit_msg, mycode._edited_msg);
Common.WaitFor("complete", processBA, this, _rs2);
this.state = 15;
return;

case 15:
this.state = -1;
_this_result = (Boolean) result[0];
// Completes with true whatever the two drains returned.
Common.ReturnFromResumableSub(this, true);
return;

default:
break;
        }
    }
}
}

// Deletes a message by its id and updates the chat room and home screens.
public static class ResumableSub_Delete_Msg extends BA.ResumableSub {
public ResumableSub_Delete_Msg(chatroomservice parent,Map map,boolean z) {
this.parent = parent;
this._m = map;
this._calledfromloop = z;
}
long _mid = 0L;
boolean _this_result = false;
chatroomservice parent;
Map _m;
boolean _calledfromloop;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_mid = BA.ObjectToLongNumber(_m.GetDefault("id", -1));
break;

case 1:
this.state = 27;
// An id of 0 passes; only a missing id (-1) or a negative one ends with false.
if (_mid > -1L) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.WaitFor("complete", processBA, this, starter._dm._dalete_message(_mid));
this.state = 28;
return;

case 28:
this.state = 4;
_this_result = (Boolean) result[0];
// _mid is replaced by its chatutils._twice form here, and the comparison with
// chatroom._infoitem_lastclicked below uses that form.
_notify_deletedinfo_inreply(_mid = chatutils._twice(processBA, _mid));
break;

case 4:
this.state = 26;
if (_this_result) {
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 18;
// When chatroom._infoitem_lastclicked is the deleted message, the reference is cleared and an
// active chat room is asked to run closePopUpMenu.
if (chatroom._infoitem_lastclicked != null && chatroom._infoitem_lastclicked.id > 0L) {
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 17;
if (chatroom._infoitem_lastclicked.id == _mid) {
this.state = 12;
}
break;

case 12:
this.state = 13;
chatroom._infoitem_lastclicked = (chatroom._smessage) Common.Null;
break;

case 13:
this.state = 16;
if (!Common.IsPaused(processBA, chatroom.getObject())) {
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.CallSubDelayed(processBA, chatroom.getObject(), "closePopUpMenu");
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 25;
// The home badge is refreshed only for single deletions; queue replays skip it here and refresh
// once afterwards.
if (!_calledfromloop) {
this.state = 20;
}
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
if (!Common.IsPaused(processBA, home.getObject())) {
this.state = 23;
}
break;

case 23:
this.state = 24;
Common.CallSubNew(processBA, home.getObject(), "Refresh_BadgeCount_Offline");
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 27;
Common.ReturnFromResumableSub(this, _this_result);
return;

case 27:
this.state = -1;
Common.ReturnFromResumableSub(this, false);
return;

default:
break;
        }
    }
}
}
}
