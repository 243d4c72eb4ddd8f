package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import com.sylavio.socketio.Amir_SocketIO;

public class chatroomservice extends  android.app.Service{
    static chatroomservice mostCurrent;
	public static BA processBA;
	public static Phone.PhoneWakeState _wakestate;
	public static int _pendingstatus;
	public static Amir_SocketIO _socketio;
	public static Map _map_statusloading_actions;
	public static boolean _isconnected_socket;
	public static List _list_queue_delete_msg;
	public static List _list_queue_edit_msg;
	public static List _list_queue_edit_aliasname_user;
	public static List _list_recived_butnotsubmit_msg;
	public static String _aliasname_insideserver = "";
	public static anywheresoftware.b4a.objects.Timer _timer_stoptyping;
	public static long _interval_timer_stoptyping;
	public static int _count_sendingmsg_queue;
	public chatroom _chatroom = null;
	public mycode _mycode = null;

	public static String  _editaliasname(String _n,long _ltm) throws Exception{
		Map _mpt = new Map();
		if (_isdisconnected()) {
			return "";
		}
		// Editing needs an existing alias name. With none, nothing is sent.
		if (mostCurrent._mycode._getmyaliasname(processBA).equals("")==true) {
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

	public static String  _editmsg(Object _m) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		_socketio.Emit("editMsg",_m);
		_count_sendingmsg_queue = (int) (0);
		return "";
	}

	public static String  _getarchive_messages(long _idmin) throws Exception{
		Map _mpt = new Map();
		if (_isdisconnected()) {
			return "";
		}
		// At most one archive request can be in flight. A second call while the flag is set is
		// dropped rather than queued.
		if (_isloading_getarchivemsgs()==true) {
			return "";
		}
		if (mostCurrent._starter._ismoredataavailable_archivemsgs==false) {
			return "";
		}
		_idmin = mostCurrent._chatutils._halve(processBA,_idmin);
		_mpt.Initialize();
		_mpt.Put((Object)("first_msgid"),(Object)(_idmin));
		_mpt.Put((Object)("SoketIdTo"),(Object)(mostCurrent._starter._keylistuserids));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		// marked as loading until the server answers
		_map_statusloading_actions.Put((Object)(mostCurrent._mycode._get_archive_msgs),(Object)(true));
		_socketio.Emit(mostCurrent._mycode._get_archive_msgs,(Object)(_m.ToString()));
		return "";
	}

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
		// The flag is set before the emit, so a repeated tap before the server replies sends
		// nothing more.
		_map_statusloading_actions.Put((Object)(mostCurrent._mycode._getstatusexistorinfouser),(Object)(true));
		_socketio.Emit(mostCurrent._mycode._getstatusexistorinfouser,(Object)(_m.ToString()));
		return "";
	}

	public static Common.ResumableSubWrapper _handle_newmessage(final chatroom._smessage _mi,final boolean _s_acction) throws Exception{
		// This starts the resumable sub immediately and returns its wrapper, so callers can Wait
		// For completion.
		ResumableSub_handle_NewMessage rsub = new ResumableSub_handle_NewMessage(null,_mi,_s_acction);
		rsub.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public static boolean  _isexistsuser_list(List _list,long _userid) throws Exception{
		// The upper bound is taken once, so the loop also checks the current size before each
		// read. An empty list returns false.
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
				// A missing or non-numeric UserId goes through ObjectToLongNumber, and only an
				// exact match on the long value counts.
				if (BA.ObjectToLongNumber(_mpt.Get((Object)("UserId"))) == _userid) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean  _isloading_getarchivemsgs() throws Exception{
		return BA.ObjectToBoolean(_map_statusloading_actions.GetDefault((Object)(mostCurrent._mycode._get_archive_msgs),(Object)(false)));
	}

	/**
	 * Any exception from the socket while reading its state counts as disconnected and is logged,
	 * so every sender below quietly does nothing instead of throwing.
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

	public static String  _notify_changedinfo_inreply(long _id,boolean _byid) throws Exception{
		if (mostCurrent._chatroom._infoitem_inreplyoredit!= null && mostCurrent._chatroom._infoitem_inreplyoredit.id >=1) {
			// && binds tighter than ||, so when _byid is true the message id is compared,
			// otherwise the reply item's UserId.
			if (_byid && mostCurrent._chatroom._infoitem_inreplyoredit.id ==_id || !_byid && mostCurrent._chatroom._infoitem_inreplyoredit.UserId ==_id) {
				// Paused activities are skipped, so a refresh requested while the chat room is in
				// the background is lost.
				if (!Common.IsPaused(processBA,mostCurrent._chatroom.getObject())) {
					Common.CallSubDelayed(processBA,(Object)(mostCurrent._chatroom.getObject()),"Refresh_PnlTopEtMessage");
				}
			}
		}
		return "";
	}

	public static String  _notify_deletedinfo_inreply(long _userid) throws Exception{
		if (mostCurrent._chatroom._infoitem_inreplyoredit!= null && mostCurrent._chatroom._infoitem_inreplyoredit.id >=1) {
			if (mostCurrent._chatroom._infoitem_inreplyoredit.id ==_userid) {
				// The reply or edit item is cleared even when the chat room is paused. Only the
				// hide call is skipped.
				mostCurrent._chatroom._infoitem_inreplyoredit = (chatroom._smessage) (Common.Null);
				if (!Common.IsPaused(processBA,mostCurrent._chatroom.getObject())) {
					Common.CallSubDelayed(processBA,(Object)(mostCurrent._chatroom.getObject()),"Hide_PnlTopEtMessage");
				}
			}
		}
		return "";
	}

	public static String  _notify_restricted_user() throws Exception{
		if (!Common.IsPaused(processBA,mostCurrent._chatroom.getObject())) {
			Common.CallSubNew2(processBA,(Object)(mostCurrent._chatroom.getObject()),"Restricted_User",(Object)(false));
		}
		return "";
	}

	public static String  _primaryandgetbasedata() throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		// This sets the same archive loading flag as _getarchive_messages, so no archive page can
		// be requested until that flag is cleared.
		_map_statusloading_actions.Put((Object)(mostCurrent._mycode._get_archive_msgs),(Object)(true));
		_socketio.Emit("PrimaryAndGetBaseData",Common.Null);
		return "";
	}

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
		// Stop-typing timeout in milliseconds, for example 5000 ms means five seconds of silence.
		_interval_timer_stoptyping = 5000L;
		_count_sendingmsg_queue = (int) (0);
		_wakestate = new Phone.PhoneWakeState();
		// -1 is the starting value of the pending status.
		_pendingstatus = (int) (-1);
		return "";
	}

	public static String  _reguser(String _n) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		if (BA.ObjectToBoolean(_map_statusloading_actions.GetDefault((Object)(mostCurrent._mycode._reguser),(Object)(false)))) {
			return "";
		}
		// Registration is sent only while no alias name is stored. Once one exists, _editaliasname
		// is the path to change it.
		if ((mostCurrent._mycode._getmyaliasname(processBA)).equals("") == false) {
			return "";
		}
		Map _mpt = new Map();
		_mpt.Initialize();
		_mpt.Put((Object)("userid"),(Object)(mostCurrent._mycode._getcacheduserid(processBA)));
		_mpt.Put((Object)("AliasName"),(Object)(_n));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		_map_statusloading_actions.Put((Object)(mostCurrent._mycode._reguser),(Object)(true));
		_socketio.Emit(mostCurrent._mycode._reguser,(Object)(_m.ToString()));
		return "";
	}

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

	public static String  _restrictinguseranddeletingmsgs(long _userid,boolean _deletemsgs) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		Map _mpt = new Map();
		_mpt.Initialize();
		_mpt.Put((Object)("id"),(Object)(_userid));
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _m = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
		_m.Initialize(_mpt);
		// The flag only picks the event name. Both events carry the same {"id": userid} payload.
		if (!_deletemsgs) {
			_socketio.Emit("Restricting_User",(Object)(_m.ToString()));
		} else {
			_socketio.Emit("RestrictingUserAndDeletingMsgs",(Object)(_m.ToString()));
		}
		return "";
	}

	public static String  _sendmsg(String _s) throws Exception{
		if (_isdisconnected()) {
			return "";
		}
		// With no alias name the message is not sent, and the chat room is told why through
		// "AliasName_Is_Empty".
		if (mostCurrent._mycode._getmyaliasname(processBA).equals("")) {
			Common.CallSubNew2(processBA,(Object)(mostCurrent._chatroom.getObject()),"fetch_up_SendOrEditMyMsg",(Object)("AliasName_Is_Empty"));
			return "";
		}
		_socketio.Emit("sendMsg",(Object)(_s));
		// This counts messages emitted since the last reset. _editmsg sets it back to 0.
		_count_sendingmsg_queue = (int) (_count_sendingmsg_queue+1);
		return "";
	}

	public static String  _service_create() throws Exception{
		Common.LogImpl("555902211","reLoad Process_Globals",Colors.Red);
		// This recreates every global object, so the Initialize calls below must come after it or
		// the lists and map are unusable.
		_process_globals();
		// The partial wake lock is taken on every service create.
		_wakestate.PartialLock(processBA);
		_map_statusloading_actions.Initialize();
		_list_queue_delete_msg.Initialize();
		_list_queue_edit_msg.Initialize();
		_list_queue_edit_aliasname_user.Initialize();
		_list_recived_butnotsubmit_msg.Initialize();
		// An already initialized timer is stopped and given the interval again instead of being
		// initialized a second time.
		if (_timer_stoptyping.IsInitialized()) {
			_timer_stoptyping.setEnabled(false);
			_timer_stoptyping.setInterval(_interval_timer_stoptyping);
		} else {
			_timer_stoptyping.Initialize(processBA,"timer_stopTyping",_interval_timer_stoptyping);
		}
		return "";
	}
}
