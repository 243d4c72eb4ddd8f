package ir.ralnedex.borseamjad;

import android.app.Service;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class chatroomservice extends Service {
	/**
	 * Stores an incoming message, then updates the UI or posts a notification. It finishes with
	 * false for an id below 1 and with null after every other path; it never finishes with true.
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
						// Messages with an id below 1 are dropped before anything is stored or
						// shown.
						if (_instance_model.id<1)
									{this.state = 3;}if (true) break;

					case 3:
						state = 6;
						Common.ReturnFromResumableSub(this,false);return;

					case 6:
						state = 7;
						// Yields once before the insert. The insert runs in state 40, and its
						// result is read in state 41 before state 7.
						Common.Sleep(processBA,this,0);
						this.state = 40;
						return;
					case 7:
						state = 39;
						// The badge, chat room and notification steps run only when the insert
						// reported success.
						if (_this_result) {this.state = 9;};if (true) break;

					case 9:
						state = 10;
						if (true) break;

					case 10:
						state = 13;
						// The badge is refreshed only while the home activity is not paused.
						if (Common.IsPaused(processBA,mostCurrent.homeActivity.getObject())==false) {
							this.state = 12;
						} ;if (true) break;

					case 12:
						state = 13;
						Common.CallSubNew(processBA,mostCurrent.homeActivity.getObject(),"Refresh_BadgeCount_Offline");if (true) break;

					case 13:
						state = 38;
						// Only messages whose SoketIdTo equals keyListUserIds go on to the chat
						// room or notification steps.
						if (_instance_model.SoketIdTo.equals(mostCurrent.starter.keyListUserIds)) {
							this.state = 15;
						}if (true) break;

					case 15:
						state = 16;
						if (true) break;

					case 16:
						state = 37;
						// A visible chat room handles the message itself. Otherwise the
						// notification path is taken.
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
						// When _inloop is true, no action is posted to the chat room for this
						// message.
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
						// No notification is shown while the user's alias name is empty.
						if (mostCurrent.myCode.getMyAliasName(processBA).equals("")==false)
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
						// Because of the appended ": ", _t is never empty. The check in state 31
						// therefore depends only on the shortened content.
						_t = _instance_model.AliasName+": ";
						_mc_short = new Object();
						_mc_short = mostCurrent.chatUtils._shorten_text(processBA,_instance_model.Content,75);
						_complete_title = new Object();
						_complete_content = new Object();
						_summarytext = new Object();
						if (true) break;

					case 31:
						state = 34;
						if (_t.equals("")==false && _mc_short.equals("")==false) {
							this.state = 33;
						} ;if (true) break;

					case 33:
						state = 34;
						// The long id is narrowed to int. Ids outside the int range keep only
						// their low 32 bits.
						_notifyid = (int) (_instance_model.id);
						_tag_notif = mostCurrent.myCode._getjson_tagnotif_newpost(processBA,mostCurrent.chatRoom.getObject(),_notifyid);
						mostCurrent.starter._sgn_chat._send_group_notif("DEFAULT",mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_t)),mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_complete_title)),mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_mc_short)),mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_complete_content)),mostCurrent.myCode._setfont_notifi(processBA,BA.ObjectToString(_summarytext)),_tag_notif,true,false,false,_notifyid,"دریافت بازخورد",(Object)(_mc_short),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(Object)(mostCurrent.chatRoom.getObject()));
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
						_rs1 = mostCurrent.starter.chatMessageManager._insertinto_message_new(_instance_model);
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
	 * Updates a user's alias name and modification time. It finishes with the update result, or
	 * with false when the map has no UserId.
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
						// A missing UserId defaults to -1 and is skipped. 0 and above are
						// processed.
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
						Common.WaitFor("complete", processBA, this, mostCurrent.starter.chatMessageManager._update_useraliasname(_uid,_aname,_ultimemod));
						this.state = 13;
						return;
					case 13:
						state = 4;
						_this_result = (Boolean) result[0];
						// Runs whether or not the update succeeded.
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
						// Own info is refreshed only after a successful update of the cached user.
						if (_uid==mostCurrent.myCode.getCachedUserId(processBA))
									{this.state = 9;}if (true) break;

					case 9:
						state = 10;
						parent.refreshMyInfo(_uid,_aname,_ultimemod);if (true) break;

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
	 * Updates a stored message from the map. It finishes with the update result, or with false
	 * when the map has no id.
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
						Common.WaitFor("complete", processBA, this, mostCurrent.starter.chatMessageManager._update_message(_instance_model));
						this.state = 5;
						return;
					case 5:
						state = 4;
						_this_result = (Boolean) result[0];
						_mid = mostCurrent.chatUtils._twice(processBA,_mid);
						// Runs whether or not the update succeeded.
						parent._notify_changedinfo_inreply(_mid,true);
						Common.ReturnFromResumableSub(this,_this_result);return;

					case 4:
						state = -1;
						Common.ReturnFromResumableSub(this,false);return;
				}
			}
		}
	}
	static chatroomservice mostCurrent;
	public static BA processBA=null;
	public home homeActivity = null;
	public chatroom chatRoom = null;
	public chatutils chatUtils = null;
	public mycode myCode = null;
	public starter starter = null;
}
