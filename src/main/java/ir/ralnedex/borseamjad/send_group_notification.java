/*
 * Posts Android notifications for one notification group and keeps the ids it has posted in a list
 * that is saved to the shared key-value store, so they can be cancelled later. `_initialize` must
 * run first: it sets up the runtime context, the texts, the two base ids, the logo bitmap and an
 * empty id list. `_send_group_notif` then builds each notification with `nb6`, records its id and
 * saves the list. When grouping is supported, it also re-posts a silent summary under the second
 * id. `_cancel_notification` removes one id and saves the list again, and it drops the summary
 * once the list is empty.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class send_group_notification extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is filled from the class on the first instance's initialization
     * and then reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's `BA` only once, then always resets the globals, either by calling
     * `_class_globals` directly in shell mode or by raising the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.send_group_notification");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", send_group_notification.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Id that `_notifid` starts from and returns to when the group empties.
 */
public int _notifidbase = 0;
/**
 * Fixed id of the group summary; every send re-posts the summary under it, so the new one replaces
 * the old.
 */
public int _notifidsecond = 0;
public String _titletext = "";
public String _subtitletext = "";
public String _messagetext = "";
public String _extratext1 = "";
public String _extratext2 = "";
public String _extratext3 = "";
public int _notifid = 0;
public Object _act_obj = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logobitmap = null;
/**
 * Ids of the notifications posted by this instance, in the order they were sent; it is saved under
 * the key from `_getnotiflistkey`.
 */
public anywheresoftware.b4a.objects.collections.List _list_notifid = null;
public com.sylavio.activity.StartActivity2 _startactivity2helper = null;
/**
 * Of these module references, the shown methods use only `_mycode`, `_starter` and `_utils_image`.
 */
public ir.ralnedex.borseamjad.main _main = null;
public ir.ralnedex.borseamjad.home _home = null;
public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
public ir.ralnedex.borseamjad.match_results _match_results = null;
public ir.ralnedex.borseamjad.showmeeting _showmeeting = null;
public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
public ir.ralnedex.borseamjad.service_manage_wc _service_manage_wc = null;
public ir.ralnedex.borseamjad.calculator _calculator = null;
public ir.ralnedex.borseamjad.web_app_1 _web_app_1 = null;
public ir.ralnedex.borseamjad.mediaplayer _mediaplayer = null;
public ir.ralnedex.borseamjad.news _news = null;
public ir.ralnedex.borseamjad.aboutus _aboutus = null;
public ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.chart _chart = null;
public ir.ralnedex.borseamjad.chatroom _chatroom = null;
public ir.ralnedex.borseamjad.chatroomservice _chatroomservice = null;
public ir.ralnedex.borseamjad.chatutils _chatutils = null;
public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
public ir.ralnedex.borseamjad.color_utils _color_utils = null;
public ir.ralnedex.borseamjad.config_lvs _config_lvs = null;
public ir.ralnedex.borseamjad.dateutils _dateutils = null;
public ir.ralnedex.borseamjad.file_utils _file_utils = null;
public ir.ralnedex.borseamjad.firebasemessaging _firebasemessaging = null;
public ir.ralnedex.borseamjad.home_class _home_class = null;
public ir.ralnedex.borseamjad.htmlshower_1 _htmlshower_1 = null;
public ir.ralnedex.borseamjad.inapp_1 _inapp_1 = null;
public ir.ralnedex.borseamjad.last_tahlil _last_tahlil = null;
public ir.ralnedex.borseamjad.login_signup _login_signup = null;
public ir.ralnedex.borseamjad.lvs _lvs = null;
public ir.ralnedex.borseamjad.lvsservice _lvsservice = null;
public ir.ralnedex.borseamjad.manage_watch_list_1 _manage_watch_list_1 = null;
public ir.ralnedex.borseamjad.match _match = null;
public ir.ralnedex.borseamjad.menu_calculator _menu_calculator = null;
public ir.ralnedex.borseamjad.mip _mip = null;
public ir.ralnedex.borseamjad.multipage_1 _multipage_1 = null;
public ir.ralnedex.borseamjad.mwc _mwc = null;
public ir.ralnedex.borseamjad.mycode _mycode = null;
public ir.ralnedex.borseamjad.mycourses_instructor _mycourses_instructor = null;
public ir.ralnedex.borseamjad.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public ir.ralnedex.borseamjad.otherfeatures _otherfeatures = null;
public ir.ralnedex.borseamjad.page_2 _page_2 = null;
public ir.ralnedex.borseamjad.page_info_1 _page_info_1 = null;
public ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public ir.ralnedex.borseamjad.service_manage_purchases _service_manage_purchases = null;
public ir.ralnedex.borseamjad.service_manage_tutor _service_manage_tutor = null;
public ir.ralnedex.borseamjad.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public ir.ralnedex.borseamjad.service_tse _service_tse = null;
public ir.ralnedex.borseamjad.setting _setting = null;
public ir.ralnedex.borseamjad.showcontentpost _showcontentpost = null;
public ir.ralnedex.borseamjad.starter _starter = null;
public ir.ralnedex.borseamjad.subcategoriesorposts _subcategoriesorposts = null;
public ir.ralnedex.borseamjad.timer_verifitioncode _timer_verifitioncode = null;
public ir.ralnedex.borseamjad.utils_db _utils_db = null;
public ir.ralnedex.borseamjad.utils_direction _utils_direction = null;
public ir.ralnedex.borseamjad.utils_fileprovider _utils_fileprovider = null;
public ir.ralnedex.borseamjad.utils_home_class _utils_home_class = null;
public ir.ralnedex.borseamjad.utils_image _utils_image = null;
public ir.ralnedex.borseamjad.utils_user _utils_user = null;
public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
public ir.ralnedex.borseamjad.website_shower _website_shower = null;
public ir.ralnedex.borseamjad.wutils _wutils = null;
public ir.ralnedex.borseamjad.dbutils _dbutils = null;
public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;

/**
 * Hands the whole id list to the `_mycode` helper; unlike `_cancel_notification`, it neither
 * empties nor saves the list here.
 */
public String  _cancel_all_notification() throws Exception{
_mycode._cancel_notifs_idlist(getActivityBA(),this,_list_notifid);
return "";
}
public String  _cancel_notification(int _notificationid) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
JavaObject _nbo = null;
int _index = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba);
_nbo = new JavaObject();
// Looks up the system notification service by its "notification" name through the context, so
// `cancel` can be called on it by reflection.
_nbo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_nbo.RunMethod("cancel",new Object[]{(Object)(_notificationid)});
// `IndexOf` gives -1 for an id that was never recorded; the guard below then skips the removal,
// but the system cancel above has already run.
_index = _list_notifid.IndexOf((Object)(_notificationid));
// Example: with a list of [7, 9], cancelling 9 finds index 1, leaves [7] and saves that list.
if (_list_notifid.getSize()>_index && _index>-1) { 
try { 
_list_notifid.RemoveAt(_index);
_update_sharedpref();
 } 
       catch (Exception e) {
			// A failure while removing or saving is logged and swallowed, so the cancel still goes
			// through and the summary check below still runs.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("5152961040",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
 };
// with no grouped notification left, the group summary is removed as well
if (_starter._issupport_groupnotification && _list_notifid.getSize()==0) { 
_nbo.RunMethod("cancel",new Object[]{(Object)(_notifidsecond)});
_notifid = _notifidbase;
 };
return "";
}
/**
 * Resets every field to its default and gives the list a fresh object, which stays uninitialized
 * until `_initialize` calls `Initialize` on it.
 */
public String  _class_globals() throws Exception{
_notifidbase = 0;
_notifidsecond = 0;
_titletext = "";
_subtitletext = "";
_messagetext = "";
_extratext1 = "";
_extratext2 = "";
_extratext3 = "";
_notifid = 0;
_act_obj = new Object();
_logobitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_list_notifid = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// key under which this group's notification ids are stored
public String  _getnotiflistkey() throws Exception{
// The instance is matched against the five group constants in order, and the position of the match
// picks the key; if nothing matches, the default case returns an empty key.
switch (BA.switchObjectToInt(this,_starter._sgn_chat,_starter._sgn_posts_other,_starter._sgn_match,_starter._sgn_meeting,_starter._sgn_cnotifs)) {
case 0: {
return _starter._key_list_notifid_repliedusers;
 }
case 1: {
return _starter._key_list_notifid_other;
 }
case 2: {
return _starter._key_list_notifid_match;
 }
case 3: {
return _starter._key_list_notifid_meeting;
 }
case 4: {
return _starter._key_list_notifid_cnotifs;
 }
default: {
return "";
 }
}
}
/**
 * `innerInitialize` has to come first, because `ba` and the reset globals must exist before
 * `getActivityBA` and the list are used. The list starts out empty; it is not reloaded from the
 * saved store.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _activity,int _notificationidbase,int _notificationidsecond,String _titletx,String _subtitletx,String _messagetx,String _extratext1tx,String _extratext2tx,String _extratext3tx) throws Exception{
innerInitialize(_ba);
_act_obj = _activity;
// Renders the outlined logo vector at 24 dip in white; every notification from this instance uses
// it as its small icon.
_logobitmap = _mycode._vectortobitmap(getActivityBA(),"logo_outlined",(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (0));
_notifidbase = _notificationidbase;
_notifidsecond = _notificationidsecond;
_titletext = _titletx;
_subtitletext = _subtitletx;
_messagetext = _messagetx;
_extratext1 = _extratext1tx;
_extratext2 = _extratext2tx;
_extratext3 = _extratext3tx;
// Sending starts from the base id; `_cancel_notification` sets this back to the base when the
// group empties.
_notifid = _notificationidbase;
_list_notifid.Initialize();
return "";
}
/**
 * Returns null when grouping is unsupported and this instance otherwise. The
 * `_nb6_id_or_comment_id` argument is the id each child notification is posted and recorded under.
 */
public ir.ralnedex.borseamjad.send_group_notification  _send_group_notif(String _groupid,Object _intent_nb6,Object _intent_nb6_ag,Object _intent_nb6_ao,Object _nb6_file_path,Object _nb6_image_path,String _group_key,boolean _commentautocancel,boolean _ongoingnotif,boolean _usecustomsound,int _nb6_id_or_comment_id,Object _intent_ag_chat_second,Object _intent_ao_chat_second,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nb6_largeicon,Object _nb6_soundresid) throws Exception{
ir.ralnedex.borseamjad.nb6 _nb = null;
ir.ralnedex.borseamjad.nb6 _nb_second = null;
_nb = new ir.ralnedex.borseamjad.nb6();
// An empty group id, or "defualt" in any letter case, becomes "DEFAULT"; for example, "Defualt"
// becomes "DEFAULT".
if ((_groupid.equals("")) || (_groupid.toLowerCase().equals("defualt"))) { 
_groupid = "DEFAULT";};
_nb._initialize(ba,_messagetext,_extratext1,_groupid)._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_logobitmap);
// Sound and auto-cancel settings are delegated to the `_mycode` helper, after auto-cancel has
// already been set to true above.
_mycode._setdefaults_nb6_usecustomsound(getActivityBA(),_nb,_nb6_soundresid,_commentautocancel,_usecustomsound);
_nb._ongoing(_ongoingnotif);
// A large icon is added only when a bitmap is passed in and initialized; otherwise the
// notification shows only the small logo.
if (_nb6_largeicon!= null && _nb6_largeicon.IsInitialized()) { 
_nb._largeicon(_utils_image._getlargeicon_notif(getActivityBA(),_nb6_largeicon));
 };
// Without group support, a single standalone notification is posted and no summary is created.
if (_starter._issupport_groupnotification==anywheresoftware.b4a.keywords.Common.False) { 
// Nothing is posted or recorded when the main intent is the empty string.
if ((_intent_nb6).equals(BA.ObjectToString("")) == false) { 
// The big-text style needs both the `_ag` intent and a non-empty file path; if either is missing,
// the plain style is kept.
if ((_intent_nb6_ag).equals(BA.ObjectToString("")) == false && (_nb6_file_path).equals(BA.ObjectToString("")) == false) { 
_nb._bigtextstyle(_intent_nb6_ag,_nb6_image_path,_nb6_file_path);
 };
_nb._build(_intent_nb6,_intent_nb6_ao,_group_key,_act_obj).Notify(_nb6_id_or_comment_id);
// Records the id through the `_mycode` list helper and saves the list right away, so the store
// matches what was posted.
_mycode._adduniqueobject_tolist(getActivityBA(),_list_notifid,(Object)(_nb6_id_or_comment_id));
_update_sharedpref();
 };
return null;
 }else {
// The child joins the group named by the title and subtitle texts, and it is marked as not being
// the summary.
_nb._group(_titletext,_subtitletext);
_nb._ticker(_titletext);
_nb._groupsummary(anywheresoftware.b4a.keywords.Common.False);
if ((_intent_nb6).equals(BA.ObjectToString("")) == false) { 
if ((_intent_nb6_ag).equals(BA.ObjectToString("")) == false && (_nb6_file_path).equals(BA.ObjectToString("")) == false) { 
_nb._bigtextstyle(_intent_nb6_ag,_nb6_image_path,_nb6_file_path);
 };
_nb._build(_intent_nb6,_intent_nb6_ao,_group_key,_act_obj).Notify(_nb6_id_or_comment_id);
_mycode._adduniqueobject_tolist(getActivityBA(),_list_notifid,(Object)(_nb6_id_or_comment_id));
_update_sharedpref();
// silent summary notification shown for the whole group
_nb_second = new ir.ralnedex.borseamjad.nb6();
// The summary uses the second and third extra texts and passes "LOW" where children pass the group
// id.
_nb_second._initialize(ba,_extratext2,_extratext3,"LOW")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_logobitmap);
// All three defaults are switched off, so posting the summary adds no sound, vibration or light of
// its own.
_nb_second._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_nb_second._group(_titletext,_subtitletext);
_nb_second._ticker(_titletext);
_nb_second._groupsummary(anywheresoftware.b4a.keywords.Common.True);
_nb_second._build(_intent_ag_chat_second,_intent_ao_chat_second,_group_key,_act_obj).Notify(_notifidsecond);
 };
return this;
 }
}
public String  _update_sharedpref() throws Exception{
// Stores the list's underlying object under this group's key, replacing any earlier value saved
// under that key.
_starter._kvs_temp._put(_getnotiflistkey(),(Object)(_list_notifid.getObject()));
return "";
}

/**
 * No sub is dispatched through this path: it only records the sender and always reports that the
 * sub was not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
