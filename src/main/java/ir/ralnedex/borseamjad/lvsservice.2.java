package ir.ralnedex.borseamjad;

import android.app.Notification;
import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import com.sylavio.socketio.Amir_SocketIO;
import com.sylavio.socketio.Amir_SocketOptions;

public class lvsservice extends Service {

	public lvs lvsModule = null;
	public mycode myCodeModule = null;
	public starter starterModule = null;
    static lvsservice mostCurrent;
    public static BA processBA;
	
    public static Amir_SocketIO socketIO;
    public static int notificationId;
    public static Map _map_statusloading_actions_lvs;
    public static List _list_queue_delete_msg_lvs;
    public static List _list_queue_edit_msg_lvs;
    public static List _list_queue_edit_name_user_lvs;
    public static List _list_recived_butnotsubmit_msg_lvs;
    public static boolean _isconnected_socket;
    public static int _count_sendingmsg_queue_lvs;
    public static Timer _timer_stoptyping_lvs;
    public static long _interval_timer_stoptyping_lvs;
	
    public static String _reguser(String _fullname_user_reg /*String*/ ) throws Exception{
 		// Every emitting method returns an empty string and sends nothing while the service is
 		// stopping.
 		if (_stopping__lvsservice())
 			return "";
 		 
        // Only one registration may be pending: while the flag for mycode._reguser is true,
        // further calls send nothing.
        if (BA.ObjectToBoolean(_map_statusloading_actions_lvs.GetDefault(mycode._reguser,(Object)(false)))) {
            return "";
        }
        // Registration happens only when no full name is stored yet; a user who already has one is
        // never re-registered from here.
        if (!(mycode._getfullname_lvs(processBA).equals(""))) {
            return "";
        }
        Map _jmap = new Map();
        _jmap.Initialize();
        _jmap.Put((Object)("userid"),(Object)(mycode.getCachedUserId(processBA)));
        _jmap.Put((Object)("AliasName"),(Object)(_fullname_user_reg));
        JSONParser.JSONGenerator _jwriter = new JSONParser.JSONGenerator();
        _jwriter.Initialize(_jmap);
        // The flag is set before the emit, so a second call made while this request is in flight
        // is dropped instead of registering twice.
        _map_statusloading_actions_lvs.Put((Object)(mycode._reguser),(Object)(true));
        socketIO.Emit(mycode._reguser,_jwriter.ToString());
        return "";
    }
    public static String _report_msg(long _m_id /*long*/ ,int _m_type /*int*/ ) throws Exception{
 		if (_stopping__lvsservice())
 			return "";
 		 
        Map _jmap = new Map();
        _jmap.Initialize();
        _jmap.Put((Object)("item_id"),(Object)(_m_id));
        _jmap.Put((Object)("violation_id"),(Object)(_m_type));
        _jmap.Put((Object)("text"),(Object)(""));
        _jmap.Put((Object)("item_type"),(Object)(mycode._rt_msg_group));
        JSONParser.JSONGenerator _jwriter = new JSONParser.JSONGenerator();
        _jwriter.Initialize(_jmap);
        socketIO.Emit("Report",_jwriter.ToString());
        return "";
    }
    public static String _restrictinguseranddeletingmsgs(long _mid /*long*/ ,boolean _bannow /*boolean*/ ) throws Exception{
 		if (_stopping__lvsservice())
 			return "";
 		 
        Map _jmap = new Map();
        _jmap.Initialize();
        _jmap.Put((Object)("id"),(Object)(_mid));
        JSONParser.JSONGenerator _jwriter = new JSONParser.JSONGenerator();
        _jwriter.Initialize(_jmap);
        // False only restricts the user; true also deletes that user's messages, through a
        // different event.
        if (!_bannow) {
            socketIO.Emit("Restricting_User",_jwriter.ToString());
        }
        else {
            socketIO.Emit("RestrictingUserAndDeletingMsgs",_jwriter.ToString());
        }
        return "";
    }
    public static String _sendmsg(String _msg /*String*/ ) throws Exception{
 		if (_stopping__lvsservice())
 			return "";
 		 
        // No message goes out without an alias name; the lvs module is told why through
        // fetch_up_SendOrEditMyMsg.
        if (mycode._getfullname_lvs(processBA).equals("")) {
            Common.CallSubNew2(processBA,lvs.getObject(),"fetch_up_SendOrEditMyMsg","AliasName_Is_Empty");
            return "";
        }
        socketIO.Emit("sendMsg",_msg);
        // Counts one per emitted message and is never decreased in this method.
        _count_sendingmsg_queue_lvs++;
        return "";
    }
    public static String _service_create() throws Exception{
        Common.LogImpl("5105644035","reLoad Process_Globals",Colors.Red);
        // Process globals are reloaded on every create, so the static lists, map and timer are
        // rebuilt before they are initialized below.
        _process_globals();
        Phone.PhoneWakeState.PartialLock(processBA);
        _map_statusloading_actions_lvs.Initialize();
        _list_queue_delete_msg_lvs.Initialize();
        _list_queue_edit_msg_lvs.Initialize();
        _list_queue_edit_name_user_lvs.Initialize();
        _list_recived_butnotsubmit_msg_lvs.Initialize();
        // The timer is created only once; on a later create it is switched off and given the
        // current interval instead.
        if (!_timer_stoptyping_lvs.IsInitialized()) {
            _timer_stoptyping_lvs.Initialize(processBA,"timer_stopTyping_lvs",_interval_timer_stoptyping_lvs);
        }else {
            _timer_stoptyping_lvs.setEnabled(false);
            _timer_stoptyping_lvs.setInterval(_interval_timer_stoptyping_lvs);
        }
        return "";
    }
    public static String _service_destroy() throws Exception{
        // Marked disconnected first, so the data reset and the lvs callback both see the socket as
        // down.
        _isconnected_socket = false;
        starter._reset_data_lvs();
        Common.CallSubNew(processBA,lvs.getObject(),"socket_is_disconnected");
        _timer_stoptyping_lvs.setEnabled(false);
        // Releases the partial wake lock taken in _service_create.
        Phone.PhoneWakeState.ReleasePartialLock();
        return "";
    }
    public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
        String _mtoken = "";
        String _ridup_sc = "";
        String _roomtitel = "";
        Amir_SocketOptions _options = null;
        new IntentWrapper();
        // A "disconnect" action stops the service before anything else runs, so no foreground
        // notification and no connection are set up.
        if (_startingintent.IsInitialized() && _startingintent.getAction().equals("disconnect")) {
            _stop_service();
            return "";
        }
        // The service takes over its own foreground state here and calls StartForeground only once
        // a connection can actually be made.
        mostCurrent._service.StopAutomaticForeground();
        // Without a user id or a host there is nothing to connect to
        if (mycode.getCachedUserId(processBA) == 0L || mycode._url_host_vps_lvs.equals("")) {
            _stop_service();
            return "";
        }
        mostCurrent._service.StartForeground(notificationId,(Notification)(_createservicenotification("ویدئو کنفرانس همواره متصل است.","").getObject()));
        _options = new Amir_SocketOptions();
        _options.Initialize();
        _options.setTimeOut(mycode._timeout_socket_lvs);
        // ForceNew gives every start its own connection, and with reconnection off a dropped
        // socket stays down until the service is started again.
        _options.setForceNew(true);
        _options.setReconnection(false);
        _options.setSecure(true);
        // The token is Base64 of the UTF-8 bytes, so its characters can go straight into the query
        // string.
        _mtoken = new StringUtils().EncodeBase64(_create_token_chat().getBytes("UTF8"));
        _ridup_sc = "none";
        // With no room selected, both ridup_lvs and roomTitle are sent as "none", while roomId is
        // always taken from starter._socketidto_lvs.
        if (isRoomSelected()) {
            _ridup_sc = starter._socketidto_lvs;
        }
        _roomtitel = "none";
        if (isRoomSelected()) {
            _roomtitel = starter._lasttitle_lvs;
        }
        // Identify by a saved socket id when there is one, else by the device id
        if (mycode._getsoketid_lvs_1(processBA).length()>0) {
            _options.setQuery("socketid="+mycode._getsoketid_lvs_1(processBA)+"&userid="+BA.NumberToString(mycode.getCachedUserId(processBA))+"&token="+_mtoken+"&ridup_lvs="+_ridup_sc+"&roomId="+starter._socketidto_lvs+"&roomTitle="+_roomtitel);
        } else {
            _options.setQuery("deviceid="+mycode.getDeviceId(processBA)+"&userid="+BA.NumberToString(mycode.getCachedUserId(processBA))+"&token="+_mtoken+"&ridup_lvs="+_ridup_sc+"&roomId="+starter._socketidto_lvs+"&roomTitle="+_roomtitel);
        }
        // Every listener below is registered after the client is built with these options, and all
        // of them go to handlers under the "Socket" prefix.
        socketIO.Initializer().WithOptions(mycode._url_host_vps_lvs,_options);
        socketIO.On("connect",processBA,"Socket");
        socketIO.On("disconnect",processBA,"Socket");
        socketIO.On(mycode._error_auth,processBA,"Socket");
        socketIO.On(mycode._getstatusexistorinfouser,processBA,"Socket");
        socketIO.On(mycode._reguser,processBA,"Socket");
        socketIO.On(mycode.eventName2,processBA,"Socket");
        socketIO.On(mycode.eventName3,processBA,"Socket");
        socketIO.On(mycode.eventName7,processBA,"Socket");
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
        socketIO.On(mycode.eventName0,processBA,"Socket");
        socketIO.On(mycode._ac_notify_changed_pinnedmsg,processBA,"Socket");
        socketIO.On(mycode.eventName5,processBA,"Socket");
        socketIO.On(mycode._restrict_user,processBA,"Socket");
        socketIO.On(mycode._changedrole_user,processBA,"Socket");
        return "";
    }
    public static String _set_msg_as_pin(long _msg_id /*long*/ ) throws Exception{
 		if (_stopping__lvsservice())
 			return "";
 		 
        Map _jmap = new Map();
        _jmap.Initialize();
        _jmap.Put((Object)("smid"),(Object)(_msg_id));
        JSONParser.JSONGenerator _jwriter = new JSONParser.JSONGenerator();
        _jwriter.Initialize(_jmap);
        socketIO.Emit(mycode._ac_set_msg_as_pin,_jwriter.ToString());
        return "";
    }

}
