package ir.ralnedex.borseamjad;
import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import com.sylavio.socketio.Amir_SocketIO;

public class chatroomservice extends Service {
	public static String _aliasname_insideserver = "";
	public static int _count_sendingmsg_queue;
	public static boolean _isconnected_socket;
	public static List _list_queue_delete_msg;
	public static List _list_queue_edit_aliasname_user;
	public static List _list_queue_edit_msg;
	public static List _list_recived_butnotsubmit_msg;
	public static Map _map_statusloading_actions;
	public static Amir_SocketIO socketIO;
	static chatroomservice mostCurrent;
    public static BA processBA;
	public home _home = null;
	public chatroom _chatroom = null;
	public chatutils _chatutils = null;
	public dateutils _dateutils = null;
	public mycode _mycode = null;
	public starter _starter = null;

/**
 * This handles one socket event as a resumable state machine. Its fields keep the locals alive
 * across the awaits.
 */
public static class ResumableSub_Socket_onCall extends BA.ResumableSub {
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

    // Each pass runs the step for the current state, and both break and continue loop back. A
    // return after WaitFor suspends until resume is called again with the awaited result, and
    // state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Every handler past the connection events reads _args[0], so those events must carry at least one
// argument.
if (_args.length>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_logmessage("Event => "+_event+", Response => "+BA.ObjectToString(_args[0]));
if (true) break;

case 4:
// dispatch the socket event by its name
this.state = 343;
// The position of the matched name selects the case below, so the names and the case labels must
// stay in the same order. An event not in the list matches no case and ends at state 343.
switch (BA.switchObjectToInt(_event,"connect","disconnect","connect_timeout",mycode._error_auth,mycode._getstatusexistorinfouser,mycode._reguser,mycode._getmyinfo_afteronlineme,mycode._timeemit_event,mycode._edited_aliasname,mycode._emited_editmyaliasname,mycode._join_group_event,mycode._leave_group_event,mycode._notify_changed_ctotalusers,mycode._update_sonline_user,mycode._get_archive_msgs,mycode._new_message,mycode._emited_mynewmessage,mycode._deleted_msg,mycode._emited_deletemymsg,mycode._edited_msg,mycode._emited_editmymsg,mycode._update_styping,mycode._restrict_user,mycode._user_removed_event,mycode._changedrole_user,mycode._toast_message_event)) {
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
_logmessage("Connected");
// The alias cache is set to the socket id on every connect.
starter._aliasnamecache = socketIO.getId();
List socketIdArgs = new List();
socketIdArgs.Initialize();
socketIdArgs.Add(socketIO.getId());
// The socket id is bound as a parameter, while the WHERE clause is built from the cached user id.
starter._sql_infouser.ExecNonQuery2("UPDATE login SET SoketId = ? WHERE id = "+mycode._getuserid_inconditional_query(processBA,mycode._getcacheduserid(processBA)),socketIdArgs);
if (true) break;

case 8:
this.state = 343;
_isconnected_socket = false;
_logmessage("Disconnected");
// Any disconnect stops the service.
_stop_service();
if (true) break;

case 10:
this.state = 343;
_logmessage("CONNECT_TIMEOUT");
_stop_service();
if (true) break;

case 12:
this.state = 13;
_error_inresult = BA.ObjectToString(_args[0]);
if (true) break;

case 13:
this.state = 24;
// Both sides are lowercased, so the match ignores case. A bad token stops the service. An expired
// token also tells the chat room its clock is off, if the chat room is active. UserIdentifi_IsNull
// and unknown codes change nothing.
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_shortresult = BA.ObjectToString(_root.Get("shortresult"));
if (true) break;

case 27:
this.state = 30;
if (_shortresult.equals("AlreadyExists")) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
// Only a registration passes the server's uLTimeMod; an existing user and a login pass -1.
_updateinfousers((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("infouser")),-1L);
if (true) break;

case 30:
this.state = 343;
// The loading flag is cleared whatever shortresult is, before the chat room hears of the result.
_map_statusloading_actions.Put(mycode._getstatusexistorinfouser,false);
Common.CallSubDelayed3(processBA,chatroom.getObject(),"SocketonCallme","getStatusExistOrInfoUser",_shortresult);
if (true) break;

case 32:
this.state = 33;
_root = new Map();
_root = _parseresponse(BA.ObjectToString(_args[0]));
_shortresult = BA.ObjectToString(_root.Get("shortresult"));
if (true) break;

case 33:
this.state = 38;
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_aname = BA.ObjectToString(_root.Get("AliasName"));
_aliasname_insideserver = _aname;
_ultimemod = BA.ObjectToLongNumber(_root.Get("uLTimeMod"));
// Missing fields default to active (1) and the "member" role.
_myisactive = BA.ObjectToString(_root.GetDefault("isActive",1));
_user_role = BA.ObjectToString(_root.GetDefault("Role","member"));
_updateuseraliasname(mycode._getcacheduserid(processBA),_aname,_ultimemod);
_updatemyinfo_exceptaliasname(mycode._getcacheduserid(processBA),_myisactive,_user_role);
if (true) break;

case 42:
this.state = 43;
_root = new Map();
_root = _parseresponse(BA.ObjectToString(_args[0]));
_timeemit_1 = BA.ObjectToLongNumber(_root.Get("TimeEmit"));
// The user event is handled before the clock check, so it is applied even when the service then
// stops.
_handleuserevent(_root,_timeemit_1);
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
Common.CallSubDelayed(processBA,chatroom.getObject(),"check_subscription_afterLoadBaseChatRoom");
if (true) break;

case 56:
this.state = 343;
if (true) break;

case 58:
this.state = 343;
_root = new Map();
_root = _parseresponse(BA.ObjectToString(_args[0]));
_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
_doaction_changeduser(_list_queue_edit_aliasname_user,_root);
if (true) break;

case 60:
this.state = 343;
_root = new Map();
_root = _parseresponse(BA.ObjectToString(_args[0]));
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_timeemit = BA.ObjectToLongNumber(_root.Get("TimeEmit"));
_handleuserevent(_root,_timeemit);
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_io = (int) BA.ObjectToNumber(_root.GetDefault("io",-1));
if (true) break;

case 73:
this.state = 76;
// A missing io field ends the event. 1 marks the user online; any other value marks them offline.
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
_handleuserevent(_root,_tgso);
if (true) break;

case 77:
this.state = 82;
if (_io==1) { 
this.state = 79;
}else {
this.state = 81;
}if (true) break;

case 79:
this.state = 82;
starter._chatmessagemanager.updateOnlineStatus(_from_userid,_io,_tgso);
if (true) break;

case 81:
this.state = 82;
starter._chatmessagemanager._setoffline_user(_from_userid,_tgso);
if (true) break;

case 82:
this.state = 83;
_to_sid = BA.ObjectToString(_root.Get("to_sid"));
if (true) break;

case 83:
this.state = 98;
// Only our own id updates the local status flag. For other users the UI is refreshed only when the
// chat room is active and to_sid equals starter._keylistuserids.
if (_from_userid==mycode._getcacheduserid(processBA)) { 
this.state = 85;
}else if (!Common.IsPaused(processBA,chatroom.getObject()) && starter._keylistuserids.equals(_to_sid)) { 
this.state = 97;
}
if (true) break;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 95;
// Our own online flag follows only events newer than starter._lastonlinestatustime, so an older
// event arriving out of order leaves it unchanged.
if (starter._lastonlinestatustime<_tgso) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
if (true) break;

case 89:
this.state = 94;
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_err = BA.ObjectToString(_root.GetDefault("err",""));
if (true) break;

case 101:
this.state = 104;
// On a server error the loading flag is cleared and the sub ends without touching the archive or
// the queues.
if (_err != null && !_err.equals("")) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_map_statusloading_actions.Put(mycode._get_archive_msgs,false);
return;

case 104:
this.state = 105;
_result = new List();
_result = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get("itemlist"));
if (true) break;

case 105:
this.state = 108;
_item_map = new Map();
// Items are inserted one at a time, each insert awaited before the next index, so the archive
// receives them in itemlist order.
groupList = _result;
groupIndex = 0;
groupLength = groupList.getSize();
this.state = 344;
if (true) break;

case 107:
this.state = 345;
_instance_model = chatutils._getmodelmsg_frommap(processBA,_item_map);
_rs1 = new Common.ResumableSubWrapper();
_rs1 = starter._chatmessagemanager._insertinto_message_archive(_instance_model);
Common.WaitFor("complete", processBA, this, _rs1);
this.state = 346;
return;

case 108:
this.state = 109;
_map_statusloading_actions.Put(mycode._get_archive_msgs,false);
// This is set only after every item of the page is inserted, so new messages keep being held until
// the whole page is in the archive.
starter._isloadedarchivemsgs_once = true;
if (true) break;

case 109:
this.state = 120;
// An empty page reports more data only when nothing is stored locally yet. A non-empty page always
// reports more data.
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
// The size is captured before the alias queue is drained, so the branches after the archive load
// still know whether alias edits were pending.
_size_list0 = _list_queue_edit_aliasname_user.getSize();
_rs2 = new Common.ResumableSubWrapper();
_rs2 = _doactions_cleaninglist(_list_queue_edit_aliasname_user,mycode._edited_aliasname);
Common.WaitFor("complete", processBA, this, _rs2);
this.state = 347;
return;

case 121:
// submit the new messages that arrived while the archive was loading
this.state = 128;
loopStep = 1;
// The limit is taken once. The size check in the loop body guards against the list shrinking
// during the awaited calls. An empty list gives a limit of -1 and skips the loop.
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
// Held messages are submitted in arrival order, each one awaited, with the second argument true,
// unlike the direct path for new messages.
_rs3 = _handle_newmessage((chatroom._smessage) _list_recived_butnotsubmit_msg.Get(_i),true);
Common.WaitFor("complete", processBA, this, _rs3);
this.state = 350;
return;

case 127:
this.state = 349;
if (true) break;

case 128:
this.state = 129;
// The held list is cleared only after every held message has been submitted.
_list_recived_butnotsubmit_msg.Clear();
_size_list1 = _list_queue_delete_msg.getSize();
_rs4 = new Common.ResumableSubWrapper();
_rs4 = _doactions_cleaninglist(_list_queue_delete_msg,mycode._deleted_msg);
Common.WaitFor("complete", processBA, this, _rs4);
this.state = 351;
return;

case 129:
this.state = 136;
// A true result from draining the delete queue refreshes the home badge when home is active.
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
// This is the sum of the delete and edit queue sizes taken before they were drained. With 2 queued
// deletes and 3 queued edits it is 5, which picks the branch that always refreshes messages.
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
// With the chat room paused, the sub name is stored in chatroom._doaction_should_resumeactivity
// instead of being called.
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
// If alias edits were pending, messages are refreshed when held messages were also submitted, and
// user changes are notified otherwise. If only held messages were pending, messages are refreshed.
// If neither was pending, messages are refreshed only when none are stored locally.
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_instance_model = chatutils._getmodelmsg_frommap(processBA,_root);
if (true) break;

case 203:
// until the archive has been loaded once, new messages are queued instead of handled
this.state = 212;
// Messages are held only while nothing is stored locally and no archive page has ever loaded. Once
// starter._isloadedarchivemsgs_once is set, they go straight to _handle_newmessage.
if (starter._idlist_msgs.getSize()<=0 && !starter._isloadedarchivemsgs_once) { 
this.state = 207;
}else {
this.state = 205;
}if (true) break;

case 205:
this.state = 212;
_handle_newmessage(_instance_model,false);
if (true) break;

case 207:
this.state = 208;
if (true) break;

case 208:
this.state = 211;
// The same model is not queued twice.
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_err = BA.ObjectToString(_root.Get("err"));
_m_id = BA.ObjectToLongNumber(_root.Get("id"));
// Every acknowledgement decrements the count, and the chat room is told only when it falls below
// 1. With 3 sends pending, only the third acknowledgement triggers the callback.
_count_sendingmsg_queue--;
if (true) break;

case 215:
this.state = 218;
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
Common.WaitFor("complete", processBA, this, _doaction_changedmsg(_list_queue_delete_msg,_root));
this.state = 353;
return;

case 221:
this.state = 238;
// While the chat room is paused, the deleted message's notification is cancelled if its id is
// listed. The id is narrowed to int for that call.
if (Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 223;
}else if (!Common.IsPaused(processBA,chatroom.getObject())) { 
this.state = 229;
}if (true) break;

case 223:
this.state = 224;
_mid = BA.ObjectToLongNumber(_root.Get("id"));
_index1 = starter._sgn_chat._list_notifid.IndexOf(_mid);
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
// The refresh is skipped while an archive page is loading.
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_err = BA.ObjectToString(_root.Get("err"));
_m_id = BA.ObjectToLongNumber(_root.Get("id"));
Common.CallSubDelayed2(processBA,chatroom.getObject(),"fetch_up_SendOrEditMyMsg",_err);
if (true) break;

case 262:
this.state = 263;
_root = new Map();
_root = _parseresponse(BA.ObjectToString(_args[0]));
_istyping = (int) BA.ObjectToNumber(_root.GetDefault("istyping",-1));
if (true) break;

case 263:
this.state = 266;
// A missing istyping field ends the event.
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
// Events without a positive uLTimeMod are dropped; the removal rule for cancels relies on that
// timestamp.
if (_ultimemod_1<1L) { 
this.state = 273;
}if (true) break;

case 273:
this.state = 343;
if (true) break;

case 274:
// typing events sent from this socket are ignored
this.state = 308;
if (_from_sid_1.equals(socketIO.getId())) { 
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
if (_from_userid_1==mycode._getcacheduserid(processBA)) {
break;
}
}
this.state = 281;
if (true) break;

case 281:
this.state = 282;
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
// An entry with the same sid is left as is; only a new sid is added.
if (_indexof_listtyping==-1) { 
this.state = 287;
}if (true) break;

case 287:
this.state = 288;
if (true) break;

case 288:
this.state = 291;
// At most 8 typing users are kept. A new typer beyond that ends the event without a UI refresh.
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
// The index is checked against the current size before the entry is read.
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
// A cancel removes the stored typing entry only when that entry has a positive LTimeMod older than
// the cancel's. With a stored 1005 and a cancel carrying 1003 the entry stays, so a late cancel
// cannot erase a newer typing start.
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
if (true) break;

case 311:
this.state = 314;
if (_uid==mycode._getcacheduserid(processBA)) { 
this.state = 313;
}if (true) break;

case 313:
this.state = 314;
// Our own restriction is also stored locally. The isActive update below runs for every uid,
// including -1 when UserId is missing.
_update_isactive_thisuser(BA.NumberToString(0));
if (true) break;

case 314:
this.state = 343;
starter._chatmessagemanager._update_integerfieldofuser(_uid,"isActive",0);
if (true) break;

case 316:
this.state = 317;
_root = new Map();
_root = _parseresponse(BA.ObjectToString(_args[0]));
_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
// The user's info is reloaded first. On a true result the chat room is refreshed if it is active;
// otherwise the home badge is refreshed if home is active.
Common.WaitFor("complete", processBA, this, starter._chatmessagemanager._loaduserinfo(_uid));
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
_root = _parseresponse(BA.ObjectToString(_args[0]));
_uid = BA.ObjectToLongNumber(_root.GetDefault("UserId",-1));
_terget_role = BA.ObjectToString(_root.Get("Role"));
if (true) break;

case 333:
this.state = 336;
if (_uid==mycode._getcacheduserid(processBA)) { 
this.state = 335;
}if (true) break;

case 335:
this.state = 336;
_update_role_thisuser(_terget_role);
if (true) break;

case 336:
this.state = 343;
// The stored permission is derived from the role name.
starter._chatmessagemanager._update_integerfieldofuser(_uid,"LPermission",chatutils._get_ulpermission(processBA,_terget_role));
if (true) break;

case 338:
this.state = 339;
_root = new Map();
_root = _parseresponse(BA.ObjectToString(_args[0]));
_m_id = BA.ObjectToLongNumber(_root.GetDefault("id",-1));
_msg = BA.ObjectToString(_root.GetDefault("msg",""));
if (true) break;

case 339:
this.state = 342;
// Blank or space-only messages are not shown.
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
// Each insert's result overwrites _this_result; only the last one survives the loop.
_this_result = (Boolean) result[0];
if (true) break;

case 347:
this.state = 121;
_this_result = (Boolean) result[0];
// This is captured after the alias queue is drained and before the loop below empties the held
// list. A nonzero value means messages were held back while the archive loaded.
_size_list01 = _list_recived_butnotsubmit_msg.getSize();
if (true) break;

case 348:
this.state = 128;
// The step is 1, so _i runs from 0 up to the limit.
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
_this_result = (Boolean) result[0];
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
}
