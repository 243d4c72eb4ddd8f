package ir.ralnedex.borseamjad;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Receiver that restarts this service; the triggering intent is forwarded under the
 * "b4a_internal_intent" extra only when it is not null.
 */
public class chatroomservice extends Service {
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
    /**
     * Pending-change queues shared by every call; items are raw maps and are added only when not
     * already present.
     */
    public static List _list_queue_delete_msg = null;
    public static List _list_queue_edit_aliasname_user = null;
    public static List _list_queue_edit_msg = null;
    static chatroomservice mostCurrent;
    public static BA processBA;
    public home _home = null;
    public chatroom _chatroom = null;
    public chatutils _chatutils = null;
    public mycode _mycode = null;
    public starter _starter = null;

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
// The limit was fixed before any removal, so once items are removed the index can pass the current
// size; such indices are skipped rather than read.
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
// Looks up the first equal item, so the value can differ from _i when the list holds equal maps.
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
// An action matching none of the three names runs nothing, removes nothing and leaves the previous
// result in place.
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
// While archive messages are loading, handled items stay in the queue, so a later pass handles
// them again.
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
_l.RemoveAt(_indexitem);
// Steps back one so the next pass reads the item that moved into the removed slot. For example,
// after removing index 2 of [a,b,c,d], d is at index 2 and is read next.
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
// Returns the result of the last item handled, not a combined result for the whole list.
Common.ReturnFromResumableSub(this, _this_result);
return;

case 48:
this.state = 49;
this.catchState = 0;
// Any failure outside the per-item read is logged, and the routine then returns false.
mycode._log_1(processBA, BA.ObjectToString(Common.LastException(processBA)));
break;

case 49:
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this, false);
return;

case 50:
this.state = 1;
// The last index is read after the Sleep(0) yield, so items queued before the resume are covered.
// An empty list gives -1, the loop never runs and false is returned.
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
            // With no catch state set, the exception propagates to the caller.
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
// Only adds the map when no equal map is already queued, so repeated notifications are not
// processed twice.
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
// Always processes the alias-name queue, whatever list the map was added to.
_rs1 = _doactions_cleaninglist(_list_queue_edit_aliasname_user, mycode._edited_aliasname);
Common.WaitFor("complete", processBA, this, _rs1);
this.state = 11;
return;

case 11:
this.state = 5;
_this_result = (Boolean) result[0];
// The UserId is read after the queue has been processed. The notify flag is true only when it
// equals the cached user id.
_uid = BA.ObjectToLongNumber(_root.Get("UserId"));
_iscontainmyuserid = false;
break;

case 5:
this.state = 10;
if (_uid == mycode._getcacheduserid(processBA)) {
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
Common.Sleep(processBA, this, 0);
this.state = 13;
return;

case 13:
this.state = 5;
_rs1 = new Common.ResumableSubWrapper();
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
// Only the last delete's result decides the badge refresh. It runs once here because deletes from
// the loop skip their own refresh.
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
// Reports true whatever the edit queue returned.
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
// A missing id defaults to -1. Only ids of 0 and above are deleted; any other id returns false at
// once.
_mid = BA.ObjectToLongNumber(_m.GetDefault("id", -1));
break;

case 1:
this.state = 27;
if (_mid > -1L) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.WaitFor("complete", processBA, this, starter._chatmessagemanager._dalete_message(_mid));
this.state = 28;
return;

case 28:
this.state = 4;
_this_result = (Boolean) result[0];
// The deleted-reply notice is sent whatever the delete returned. _mid is replaced by the value
// from chatutils.twice, and the popup check below compares against that value.
_notify_deletedinfo_inreply(_mid = chatutils.twice(processBA, _mid));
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
// Clears the last clicked item only when it matches, so an open popup for another message stays.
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
// Per-item badge refresh is skipped inside a queue loop; the caller refreshes once afterwards.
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
