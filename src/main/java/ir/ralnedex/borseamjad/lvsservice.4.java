package ir.ralnedex.borseamjad;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class lvsservice extends Service {
	static lvsservice mostCurrent;
	public static BA processBA;

	/**
	 * Steps through the "complete" wait for the message update; ends with false when the map has
	 * no "id" of at least 0.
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
					// A missing "id" becomes -1, which case 1 treats as "nothing to update".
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
					// Suspends here; resume is called again in state 5 with the update's Boolean
					// in result[0].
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
					// The id passed to the reply notification is the value returned by
					// chatutils_lvs.twice, not the raw "id".
					_mid = chatutils_lvs.twice(processBA, _mid);
					_notify_changedinfo_inreply(_mid,true);
					// Returns the update's result; the notification runs whether or not the update
					// succeeded.
					Common.ReturnFromResumableSub(this,_this_result);
					return;
				}
			}
		}
	}
	/**
	 * Queues a changed-user map, drains the alias-name queue, then tells subscribers whether the
	 * current user was among the changes.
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
					// Adds the map only when its underlying object is not already listed, so
					// repeated events do not queue duplicates.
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
					// Always drains the shared alias-name queue with the alias-name action,
					// whatever list was passed in.
					_rs1 = _doactions_cleaninglist(_list_queue_edit_name_user_lvs, mycode._edited_aliasname);
					Common.WaitFor("complete", processBA, this, _rs1);
					this.state = 11;
					return;

				case 5:
					state = 10;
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
					// "UserId" is read only after the drain has completed.
					_uid = BA.ObjectToLongNumber(_root.Get("UserId"));
					_iscontainmyuserid = false;
					if (true) break;
				}
			}
		}
	}
	/**
	 * Applies _action to every map in _l and removes each handled item unless the archive is still
	 * loading. Completes with the last handler's result, false if no handler ran, and false after
	 * any uncaught error, which is logged.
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
					// Sleep(0) suspends before any work, so the caller's WaitFor is in place
					// before completion. The end index is read after it, so items added meanwhile
					// are included.
					Common.Sleep(processBA, this, 0);
					state = 50;
					return;
				case 50:
					state = 1;
					_end_index = (int) (_l.getSize()-1);
					if (true) break;
				case 1:
					state = 49;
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
					// The loop limit is fixed here; removals shrink the list, so case 7 checks the
					// live size on each pass and skips indexes past the end.
					limit4 = _end_index;
					_i = 0 ;
					this.state = 51;
					if (true) break;
				case 51:
					state = 46;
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
					// A failed cast lands in case 14 through catchState and only skips that item;
					// other errors use catchState 48.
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
					// The index is looked up again because an awaited handler may have changed the
					// list. A value of -1 skips the item.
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
					// switchObjectToInt gives the position of the matching constant: 0 is alias
					// name, 1 is deleted message, 2 is edited message. Any other action calls
					// nothing and removes nothing.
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
					// While the archive is loading, items stay in the list so a later pass handles
					// them again.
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
					_l.RemoveAt(_indexitem);
					// After RemoveAt the next item shifts into index _i, so _i is stepped back to
					// visit it.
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
					Common.ReturnFromResumableSub(this, _this_result);
					return;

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
					// catchState 0 means no handler is active, so the exception propagates to the
					// caller.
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
	 * Stores a new alias name for "UserId"; when the row belongs to the cached current user, also
	 * updates that user's full name. Ends with false when "UserId" is missing.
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
					Common.WaitFor("complete", processBA, this, starter._dm_lvs._update_useraliasname(_uid,_aname,_ultimemod));
					this.state = 13;
					return;
				case 13:
					state = 4;
					_this_result = (Boolean) result[0];
					// Reply views are notified with false here, whereas Edit_Msg passes true.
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
					Common.ReturnFromResumableSub(this,false);
					return;
				}
			}
		}
	}
	/**
	 * Stores a new message, refreshes the home badge, and runs the chat screen's follow-up only
	 * for the current socket. Messages with an id below 1 are rejected with false.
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
					// CallSubNew runs only when home is not paused.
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
					// When _inloop is true, the per-message follow-up is skipped.
					if (_inloop==anywheresoftware.b4a.keywords.Common.False) { 
					state = 21;
					}
					if (true) break;

				case 21:
					state = 22;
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
	 * Shared queue of alias-name change maps. DoAction_ChangedUser adds to it, and
	 * DoActions_CleaningList removes the entries it handles.
	 */
	public static List _list_queue_edit_name_user_lvs;
	public home homeModule = null;
	public chatutils_lvs _chatutils_lvs = null;
	public lvs lvsModule = null;
	public mycode myCodeModule = null;
	public starter starterModule = null;

}
