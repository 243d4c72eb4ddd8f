package ir.ralnedex.borseamjad;

import android.app.Notification;
import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import com.sylavio.socketio.Amir_SocketIO;
import com.sylavio.socketio.Amir_SocketOptions;

// Background service that keeps the chat room socket connection open.
public class chatroomservice extends Service {
	public static String _aliasname_insideserver = "";
	public static long _interval_timer_stoptyping;
	public static boolean _isconnected_socket = false;
	public static Timer _timer_stoptyping;
	public static Amir_SocketIO _socketio;
	public static int _notificationid;
	static chatroomservice mostCurrent;
	public static BA processBA;
	public ir.ralnedex.borseamjad.chatroom _chatroom = null;
	public ir.ralnedex.borseamjad.mycode _mycode = null;
	public ir.ralnedex.borseamjad.starter _starter = null;

public static String  _service_destroy() throws Exception{
// The connected flag is cleared before the chat room is notified, so anything that reads it during
// that callback already sees false.
_isconnected_socket = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._reset_data();
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._chatroom.getObject()),"socket_is_disconnected");
_timer_stoptyping.setEnabled(anywheresoftware.b4a.keywords.Common.False);
Phone.PhoneWakeState.ReleasePartialLock();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ii = null;
com.sylavio.socketio.Amir_SocketOptions _options = null;
String _encodedstring = "";
_ii = new anywheresoftware.b4a.objects.IntentWrapper();
// An uninitialized intent skips the action check and goes on to connect. Only the "disconnect"
// action stops the service here.
if (_startingintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 }else {
if ((_startingintent.getAction()).equals("disconnect")) { 
_stop_service();
if (true) return "";
 };
 };
// Automatic foreground mode is dropped here. From this point the service either stops or enters
// foreground with its own notification.
mostCurrent._service.StopAutomaticForeground();
// Without a cached user or a server address there is nothing to connect to.
if (mostCurrent._mycode.getCachedUserId(processBA)==0 || (mostCurrent._mycode._url_host_vps /*String*/ ).equals("")) { 
_stop_service();
if (true) return "";
 };
mostCurrent._service.StartForeground(_notificationid,(Notification)(_createnotification("\u06a9\u0627\u0646\u0648\u0646 \u06af\u0641\u062a\u06af\u0648 \u0647\u0645\u0648\u0627\u0631\u0647 \u0645\u062a\u0635\u0644 \u0627\u0633\u062a.","").getObject()));
_options = new com.sylavio.socketio.Amir_SocketOptions();
_options.Initialize();
_options.setTimeOut(mostCurrent._mycode._timeout_socket /*int*/ );
// Each start builds a fresh connection, and reconnecting is left to a later start of this service
// rather than to the socket library.
_options.setForceNew(anywheresoftware.b4a.keywords.Common.True);
_options.setReconnection(anywheresoftware.b4a.keywords.Common.False);
_options.setSecure(anywheresoftware.b4a.keywords.Common.True);
// The token goes into the query string Base64-encoded, so "abc" becomes "YWJj".
_encodedstring = new StringUtils().EncodeBase64(_create_token_chat().getBytes("UTF8"));
// A cached socket id is sent in place of the device id. Both forms carry userid and token.
if (mostCurrent._mycode.getSocketId(processBA).length()>0) { 
_options.setQuery("socketid="+mostCurrent._mycode.getSocketId(processBA)+"&userid="+BA.NumberToString(mostCurrent._mycode.getCachedUserId(processBA))+"&token="+_encodedstring);
 }else {
_options.setQuery("deviceid="+mostCurrent._mycode.getDeviceId(processBA)+"&userid="+BA.NumberToString(mostCurrent._mycode.getCachedUserId(processBA))+"&token="+_encodedstring);
 };
_socketio.Initializer().WithOptions(mostCurrent._mycode._url_host_vps /*String*/ ,_options);
// Every event goes to the same "Socket" prefix, so _socket_oncall receives the name and data for
// all of them. An event not registered here never reaches it.
_socketio.On("connect",processBA,"Socket");
_socketio.On("disconnect",processBA,"Socket");
_socketio.On(mostCurrent._mycode._error_auth /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._getstatusexistorinfouser /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._reguser /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._online_state_event /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._user_row_event /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._gps_error_event /*String*/ ,processBA,"Socket");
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
_socketio.On(mostCurrent._mycode._visibility_event /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._restrict_user /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._changedrole_user /*String*/ ,processBA,"Socket");
_socketio.On(mostCurrent._mycode._row_count_event /*String*/ ,processBA,"Socket");
return "";
}
/**
 * A key missing from the map reads as -1 and is skipped. A count is written only when _ltimemod is
 * strictly newer: with a stored time of 1000, an _ltimemod of 1000 is ignored. This method does
 * not advance the stored times.
 */
public static String  _updatecounts(anywheresoftware.b4a.objects.collections.Map _values,long _ltimemod) throws Exception{
long _counttotal = 0L;
long _countonline = 0L;
_counttotal = anywheresoftware.b4a.keywords.Common.ObjectToLongNumber(_values.GetDefault("Count_Total",(int) (-1)));
if (_counttotal>-1) { 
// Only take counts that are newer than the ones already stored.
if (mostCurrent._starter._ltime_getcounttotalusers /*long*/ <_ltimemod) { 
mostCurrent._starter._count_totalusers /*long*/ =_counttotal;
 };
 };
_countonline = anywheresoftware.b4a.keywords.Common.ObjectToLongNumber(_values.GetDefault("Count_Onlines",(int) (-1)));
if (_countonline>-1) { 
if (mostCurrent._starter._ltime_getcountonlineusers /*long*/ <_ltimemod) { 
mostCurrent._starter._count_onlineusers /*long*/ =_countonline;
 };
 };
return "";
}
/**
 * Nothing is sent while disconnected or before the server alias is known. True is sent every time
 * and restarts the timer. False is sent only when the stored state was true.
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
// A repeated "stopped" is dropped, so the timer tick and an explicit stop don't both emit.
if (_status==mostCurrent._starter._status_typing_me /*boolean*/ ) { 
if (true) return "";};
 };
mostCurrent._starter._status_typing_me /*boolean*/ =_status;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("status"),(Object)(_status));
_map.Put((Object)("to_sid"),(Object)(mostCurrent._starter._target_sid));
_map.Put((Object)("LTimeMod"),(Object)(_ltimemod));
_jgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jgen.Initialize(_map);
// The payload looks like {"status":true,"to_sid":...,"LTimeMod":...}.
_socketio.Emit(mostCurrent._mycode._update_styping /*String*/ ,_jgen.ToString());
return "";
}
public static String  _logsocketio(String _data) throws Exception{
// -8388608 is 0xFF800000 (dark red).
mostCurrent._mycode._log_2(processBA,"SocketIO: "+_data,-8388608);
return "";
}
/**
 * The handler runs as a resumable sub, so this call can return before the event is fully handled.
 */
public static void  _socket_oncall(String _eventname,Object[] _data) throws Exception{
ResumableSub_Socket_onCall rsub = new ResumableSub_Socket_onCall(null,_eventname,_data);
rsub.resume(processBA, null);
}
/**
 * If any step fails, the error is logged and StopService still runs, so the service ends either
 * way.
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
 * Expects _data to be a JSON object. Its top-level keys become the map's keys.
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
public static String  _timer_stoptyping_tick() throws Exception{
// Returning here leaves the timer enabled, so it keeps firing until the own alias is set.
if (mostCurrent._mycode.getMyAliasName(processBA).equals("")) { 
if (true) return "";};
_timer_stoptyping.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setstatustyping(anywheresoftware.b4a.keywords.Common.False,mostCurrent._mycode.getNowTime(processBA));
mostCurrent._mycode._log_1(processBA,"stopTyping By Timer");
return "";
}
public static String  _update_isactive_thisuser(String _active) throws Exception{
// A value of "0" triggers the restricted notice before the state is stored. A non-numeric value
// throws after that notice and before the database update.
if ((_active).equals(BA.NumberToString(0))) { 
_notify_restricted_user();};
// Parsing through Double accepts "1.0" as 1.
mostCurrent._starter._isactive_inchatroom /*int*/  = (int)(Double.parseDouble(_active));
SQL _sql = mostCurrent._starter._sql_infouser;
// The new value is bound as a parameter. The id condition comes from the helper.
_sql.ExecNonQuery2("UPDATE login SET isActiveInChatRoom = ? WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode.getCachedUserId(processBA)),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_active)}));
return "";
}
public static String  _update_role_thisuser(String _role) throws Exception{
mostCurrent._starter._user_role /*String*/  = _role;
SQL _sql = mostCurrent._starter._sql_infouser;
_sql.ExecNonQuery2("UPDATE login SET Role = ? WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode.getCachedUserId(processBA)),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_role)}));
return "";
}
}
