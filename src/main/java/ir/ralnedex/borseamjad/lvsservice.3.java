package ir.ralnedex.borseamjad;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import com.sylavio.socketio.Amir_SocketIO;

/**
 * Android service that holds the Socket.IO connection and keeps the user's name, role, active flag
 * and counts in step with the local login table.
 */
public class lvsservice extends Service {
	public static long _interval_timer_stoptyping_lvs;
	public static String _name_insideserver_lvs = "";
	public static Timer _timer_stoptyping_lvs;
	public static Amir_SocketIO _socketio;
	static lvsservice mostCurrent;
	public static BA processBA;
	public mycode _mycode = null;
	public starter _starter = null;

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
	}

/**
 * Returns at once; the handler runs as a resumable sub and may continue after this call has
 * returned.
 */
public static String  _socket_oncall(String _event,Object[] _args) throws Exception{
_socket_oncall_thread(_event,_args);
return "";
}
public static void  _socket_oncall_thread(String _event,Object[] _args) throws Exception{
// No parent instance is passed because the handler is static.
ResumableSub_Socket_onCall_Thread rsub = new ResumableSub_Socket_onCall_Thread(null,_event,_args);
rsub.resume(processBA, null);
}
public static String  _stop_service() throws Exception{
// If any step throws, the error is logged and the service is still stopped, but the scheduled
// start is not cancelled on that path.
try {
_socketio.Off();
_socketio.Disconnect();
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,(Object)(lvsservice.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(lvsservice.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._mycode._log_1(processBA,anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(lvsservice.getObject()));
 };
return "";
}
/**
 * NextObject expects a JSON object at the top level; an array or malformed text throws.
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
// Returning here leaves the timer enabled, so it ticks again on the next interval.
if ((mostCurrent._mycode._getfullname_lvs(processBA)).equals("")) { 
if (true) return "";};
_timer_stoptyping_lvs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The current time is sent as the LTimeMod of the stop.
_setstatustyping(anywheresoftware.b4a.keywords.Common.False,mostCurrent._mycode._getnowtime(processBA));
mostCurrent._mycode._log_1(processBA,"stopTyping By Timer");
return "";
}
public static String  _update_isactive_thisuser(String _isactive) throws Exception{
String _ur = "";
// The test is a string compare, so "0.0" does not notify but still stores 0 below; text that is
// not a number throws before the database is written.
if ((_isactive).equals(BA.NumberToString(0))) { 
_notify_restricted_user();};
mostCurrent._starter._isactive_lvs = (int)(Double.parseDouble(_isactive));
_ur = mostCurrent._starter._encryptor.encrypt(_isactive);
SQL _sql = mostCurrent._starter._sql_lvs_data;
_sql.ExecNonQuery("UPDATE login SET isActiveInLVS = '"+_ur+"' WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode._getcached_userid(processBA)));
return "";
}
public static String  _update_role_thisuser(String _v) throws Exception{
mostCurrent._starter._user_role_lvs = _v;
mostCurrent._starter._sql_lvs_data.ExecNonQuery("UPDATE login SET Role = '"+mostCurrent._starter._encryptor.encrypt(_v)+"' WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,mostCurrent._mycode._getcached_userid(processBA)));
return "";
}
public static String  _updatemyfullname_lvsuser(long _uid,String _aliasname,long _ltimemod) throws Exception{
// The in-memory name follows the same rule as the row below: it is replaced only by a strictly
// newer timestamp.
if (mostCurrent._mycode._getltimemod_myfullname_lvs(processBA)<_ltimemod) { 
mostCurrent._starter._myfullname_lvs = _aliasname;
mostCurrent._starter._ultimemod_myfullname_lvs = _ltimemod;
 };
// The alias name comes from the server, so it is bound as a parameter.
List _sqlargs = new List();
_sqlargs.Initialize();
_sqlargs.Add((Object)(_aliasname));
// The row changes only when the incoming LTimeMod is strictly newer than the stored one, so a
// repeated or older update (stored 1000, incoming 1000) leaves AliasName untouched.
mostCurrent._starter._sql_lvs_data.ExecNonQuery2("UPDATE login SET AliasName = ?, LTimeMod = "+BA.NumberToString(_ltimemod)+" WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,_uid)+" AND LTimeMod < "+BA.NumberToString(_ltimemod),_sqlargs);
return "";
}
public static String  _updatemyinfo_exceptaliasname(long _sqlite_uid,String _isactive,String _role) throws Exception{
if ((_isactive).equals(BA.NumberToString(0))) { 
_notify_restricted_user();};
mostCurrent._starter._isactive_lvs = (int)(Double.parseDouble(_isactive));
mostCurrent._starter._user_role_lvs = _role;
mostCurrent._starter._sql_lvs_data.ExecNonQuery("UPDATE login SET isActiveInLVS = '"+mostCurrent._starter._encryptor.encrypt(_isactive)+"', Role = '"+mostCurrent._starter._encryptor.encrypt(_role)+"' WHERE id = "+mostCurrent._mycode._getuserid_inconditional_query(processBA,_sqlite_uid));
return "";
}
public static String  _updatecountsfrommap(anywheresoftware.b4a.objects.collections.Map _mp,long _lastmodified_sender) throws Exception{
long _count_total_i = 0L;
long _count_onlines_i = 0L;
// The -1 default marks a missing key, so a real count of 0 is still applied, but only when the
// sender's time is newer than the stored time.
_count_total_i = BA.ObjectToLongNumber(_mp.GetDefault((Object)("Count_Total"),(Object)(-1)));
if (_count_total_i>-1) { 
if (mostCurrent._starter._ltime_getcounttotalusers_lvs<_lastmodified_sender) { 
mostCurrent._starter._count_totalusers_lvs = _count_total_i;};};
_count_onlines_i = BA.ObjectToLongNumber(_mp.GetDefault((Object)("Count_Onlines"),(Object)(-1)));
if (_count_onlines_i>-1) { 
if (mostCurrent._starter._ltime_getcountonlineusers_lvs<_lastmodified_sender) { 
mostCurrent._starter._count_onlineusers_lvs = _count_onlines_i;};};
return "";
}
public static String  _updateuserfromlist(anywheresoftware.b4a.objects.collections.List _listx,long _ltimemod) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
String _aliasname = "";
String _isactive = "";
String _role = "";
_mp = new anywheresoftware.b4a.objects.collections.Map();
// Only the first element of the list is read; an empty list makes Get(0) throw.
_mp2 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listx.Get((int) (0)))));
_aliasname = BA.ObjectToString(_mp2.Get((Object)("AliasName")));
// Missing keys fall back to active (1) and the "member" role.
_isactive = BA.ObjectToString(_mp2.GetDefault((Object)("isActive"),(Object)(1)));
_role = BA.ObjectToString(_mp2.GetDefault((Object)("Role"),(Object)("member")));
// A value of -1 means the caller has no timestamp, so the one carried in the first map is used
// instead.
if (_ltimemod==-1) { 
_ltimemod = BA.ObjectToLongNumber(_mp2.Get((Object)("LTimeMod")));};
_updatemyfullname_lvsuser(mostCurrent._mycode._getcached_userid(processBA),_aliasname,_ltimemod);
_updatemyinfo_exceptaliasname(mostCurrent._mycode._getcached_userid(processBA),_isactive,_role);
return "";
}
public static void  _complete(boolean _untilall1done) throws Exception{
}
public static String  _notify_changedinfo_inreply(long _lastmissedmessageid,boolean _ischildfinallyroom) throws Exception{
return "";
}
public static String  _logsocketmessage(String _msg) throws Exception{
mostCurrent._mycode._log_2(processBA,"SocketIO: "+_msg,-8388608);
return "";
}
public static String  _setstatustyping(boolean _status,long _ltimemod_foractive) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _js = null;
if (_isconnected()) { 
if (true) return "";};
// Nothing is sent until a server-side name is known.
if ((_name_insideserver_lvs).equals("")) { 
if (true) return "";};
// Disabling, resetting the interval and re-enabling restarts the countdown, so each typing call
// pushes the automatic stop back by a full interval.
if (_status) { 
_timer_stoptyping_lvs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer_stoptyping_lvs.setInterval(_interval_timer_stoptyping_lvs);
_timer_stoptyping_lvs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// A stop while already not typing returns without emitting, so only one stop goes out per typing
// session.
if (_status==anywheresoftware.b4a.keywords.Common.False) { 
_timer_stoptyping_lvs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._starter._status_typing_me_lvs==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
 };
mostCurrent._starter._status_typing_me_lvs = _status;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("status"),(Object)(_status));
_m.Put((Object)("to_sid"),(Object)(mostCurrent._starter._socketidto_lvs));
_m.Put((Object)("LTimeMod"),(Object)(_ltimemod_foractive));
_js = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_js.Initialize(_m);
_socketio.Emit(mostCurrent._mycode._update_styping,_js.ToString());
return "";
}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
