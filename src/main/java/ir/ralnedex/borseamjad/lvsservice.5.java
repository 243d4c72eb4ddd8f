package ir.ralnedex.borseamjad;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class lvsservice extends Service {
	static lvsservice mostCurrent;

	public static BA processBA;
	public ir.ralnedex.borseamjad.home homeModule = null;
    
	public static anywheresoftware.b4a.objects.collections.List _list_queue_edit_msg_lvs = null;
	public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
public static List _list_queue_delete_msg_lvs = null;
public ir.ralnedex.borseamjad.lvs lvsModule = null;
public ir.ralnedex.borseamjad.mycode myCodeModule = null;
public ir.ralnedex.borseamjad.starter starterModule = null;

 /**
  * Adds _root to _list once, then drains the delete queue and the edit queue, in that order.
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
// Only missing items are added, so a repeated change does not create duplicates.
if (_list.IndexOf(_root.getObject())==-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_list.Add(_root.getObject());
 if (true) break;

case 4:
this.state = 5;
// Sleep(0) yields to the message queue before the queues are drained.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 5;
;
// wait for the queued deletions to be processed
_rs1 = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs1 = lvsservice._doactions_cleaninglist(lvsservice._list_queue_delete_msg_lvs,mostCurrent.myCodeModule._deleted_msg);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs1);
this.state = 14;
return;
case 14:
this.state = 5;
// Only a true result from the delete queue triggers the badge refresh.
_this_result = (Boolean) result[0];
;
 if (true) break;
case 15:
this.state = -1;
_this_result = (Boolean) result[0];
;
// Always completes with true, whatever the edit queue returned.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 5:
this.state = 12;
if (_this_result) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
;

case 8:
this.state = 11;
// The refresh runs only while home is in the foreground; otherwise it is skipped, not queued.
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
 * Deletes the message whose "id" is in _m and completes with the delete result, or with false when
 * there is no id.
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
// A map without "id" yields -1, which fails the check below, so nothing is deleted and the sub
// completes with false.
_mid = BA.ObjectToLongNumber(_m.GetDefault("id",(Object)(-1)));
if (true) break;

case 1:
this.state = 27;
if (_mid>-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Completes with the Boolean from _dalete_message; all later UI updates run only when that result
// is true.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent.starterModule._dm_lvs._dalete_message(_mid));
this.state = 28;
return;
case 28:
this.state = 4;
_this_result = (Boolean) result[0];
;
_mid = mostCurrent._chatutils_lvs._adjustmessageid(processBA, _mid);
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
// Null or non-positive ids are skipped, so a cleared or unset selection is never compared with the
// deleted id.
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
// The selection is cleared before the popup is closed; closePopUpMenu is queued with
// CallSubDelayed and only when the lvs activity is not paused.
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
// When _calledfromloop is true no badge refresh happens here.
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
 * Starts lvsservice and passes the received intent along as the "b4a_internal_intent" extra.
 */
public static class lvsservice_BR extends android.content.BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		BA.LogInfo("** Receiver (lvsservice) OnReceive **");
		android.content.Intent in = new android.content.Intent(context, lvsservice.class);
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
	}

}
}
