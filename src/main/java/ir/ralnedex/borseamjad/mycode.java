package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.devil.signature.CheckSignature;
import com.persian.aescipher.MyCipher;

public class mycode extends Object{
	private static mycode mostCurrent = new mycode();
	public static String _getstatusexistorinfouser = ""; 
	public static TypefaceWrapper _fontiransans_light = null;
	public static TypefaceWrapper _fontiransans_medium = null;
	public static TypefaceWrapper _font_vectors = null;
	public static String appTitle = "";
	public static String appSubtitle = "";
	public static MyCipher _p_e = null;
	public static String _pdecry_keyspe = "";
	public static String _secretkey_pe = "";
	public static int _color_page = 0;
	public static int _tcolor_page = 0;
	public static int _bgcolor_page = 0;
	public static int _red_color = 0;
	public static int _ctitle_tb_1 = 0;
	public static int _ctint_tb_items = 0;
	public static int _ctint_tb_items_2 = 0;
	public static String _merchantid_zarinpal = "";
	public static long _base_catid_app_wp = 0L;
	public static long _catid_cnotifs = 0L;
	public static long _catid_meetings = 0L;
	public static long _catid_free_meetings = 0L;
	public static long _catid_majaleh = 0L;
	public static long _catid_cafebourse = 0L;
	public static long _catid_match = 0L;
	public static long _catid_news = 0L;
	public static long _catid_tahlilrooz = 0L;
	public static long _catid_ghavaninbazaarsarmaieh = 0L;
	public static long _catid_fardadtahlils = 0L;
	public static long _catid_amjadiaan = 0L;
	public static long _catid_observermsgs = 0L;
	public static long _catid_tourism = 0L;
	public static long[] _arr_catsid_inhome = null;
	public static String marketType = "";
	public static String _marketname_fa = "";
	public static String marketCode = "";
	public static String shareText = "";
	public static String marketRatingText = "";
	public static String _urldownloadapk_direct = "";
	public static String _pn_market = "";
	public static String _url_review_market = "";
	public static String _topic_itself_entireapp = "";
	public static boolean _defualt_enable_notif_post = false;
	public static String _topic_news = "";
	public static String _topic_tahlilrooz = "";
	public static String _topic_tourism = "";
	public static String _topic_other = "";
	public static String _topic_match = "";
	public static String _topic_meeting = "";
	public static String _topic_cnotifs = "";
	public static String _topic_fardadtahlils = "";
	public static String _topic_subcats_1 = "";
	public static long _userid_presentor = 0L;
	public static String[] _topics_notif = null;
	public static int _notifid_news = 0;
	public static int _notifid_tahlilrooz = 0;
	public static int _notifid_fardadtahlils = 0;
	public static int _notifid_tourism = 0;
	public static String _prefix_id_course = "";
	public static String _prefix_topic_userid_1 = "";
	public static int _percentage_price_match = 0;
	public static CheckSignature signatureChecker = null;
	public static boolean enableNotif = false;
	public static int _height_actionbar = 0;
	public static int _versiondb_infouser = 0;
	public static int _versiondb_countbadge = 0;
	public static String _baseurl_restapiwp = "";
	public static String _un_contributor = "";
	public static String _up_contributor = "";
	public static String _token_authrestapiwp = "";
	public static String _st_center = "";
	public static String _st_center_crop = "";
	public static String _st_center_inside = "";
	public static String _st_fit_center = "";
	public static String _st_fit_end = "";
	public static String _st_fit_start = "";
	public static String _st_fit_xy = "";
	public static String _st_matrix = "";
	public static char _amount_number_divider = '\u0000';
	public static char _card_number_divider = '\u0000';
	public static char _card_date_divider = '\u0000';
	public static int _no_max_length = 0;
	public static int _is_enable_chat = 0;
	public static String _url_host_vps = "";
	public static String _time_between_eachretry_tringtoconnect_first_ms = "";
	public static int _maxentiretime_tringtoconnect_first_ms = 0;
	public static long _timeout_socket = 0L;
	public static int _timeduration_testmode_chatroom_ms = 0;
	public static int _clr_messageview_myself = 0;
	public static int _clr_messageview_others = 0;
	public static int _colorname_messageview_dark = 0;
	public static int _colorname_messageview_light = 0;
	public static int _colortext_messageview_dark = 0;
	public static int _colortext_messageview_light = 0;
	public static String _error_auth = "";
	public static String _reguser = "";
	public static String authMessage = "";
	public static String connectMessage = "";
	public static String userInfoMessage = "";
	public static String _getmyinfo_afteronlineme = "";
	public static String _notify_changed_ctotalusers = "";
	public static String _update_sonline_user = "";
	public static String _new_message = "";
	public static String _edited_aliasname = "";
	public static String _edited_msg = "";
	public static String _deleted_msg = "";
	public static String _get_archive_msgs = "";
	public static String _update_styping = "";
	public static String _emited_editmyaliasname = "";
	public static String _emited_mynewmessage = "";
	public static String _emited_editmymsg = "";
	public static String _emited_deletemymsg = "";
	public static String _restrict_user = "";
	public static String roleUserMessage = "";
	public static String _changedrole_user = "";
	public static String ownerMessage = "";
	public static int _rt_msg_group = 0;
	public static int _rt_msg_pv = 0;
	public static int _spam_violation_id = 0;
	public static int _promotingviolence_violation_id = 0;
	public static int _inappropriatecontent_violation_id = 0;
	public static int _copyright_violation_id = 0;
	public static int _lie_violation_id = 0;
	public static Map[] _report_subjects = null;
	public static int _show_as_action_never = 0;
	public static int _show_as_action_if_room = 0;
	public static int _show_as_action_always = 0;
	public static int _show_as_action_with_text = 0;
	public static int _show_as_action_collapse_action_view = 0;
	public static String _url_host_vps_lvs = "";
	public static String _url_lvs = "";
	public static int _versiondb_lvs_data_1 = 0;
	public static long _timeout_socket_lvs = 0L;
	public static int _clr_messageview_lvs_myself = 0;
	public static String _status_chatbox_lock = "";
	public static String _status_chatbox_unlock = "";
	public static String lvsStatusMessage = "";
	public static String _changestatuslvs = "";
	public static String _ac_getlistusers = "";
	public static String lvsUpdateMessage = "";
	public static String _ac_notify_changed_pinnedmsg = "";
	public static String _ac_get_special_msg = "";
	public static String _ac_set_msg_as_pin = "";
	public static String _status_notstarted = "";
	public static String _status_started = "";
	public static String _status_paused = "";
	public static String _status_terminated = "";
	public static int statusCode = 0;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public com.sylavio.activity.StartActivity2 _startactivity2 = null;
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
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static com.telvirix.appcompat.wrapper.MenuItemWrapper  _add2_menutoolbar(anywheresoftware.b4a.BA _ba,com.telvirix.appcompat.wrapper.MenuWrapper _mymenuythislistcontainer,int _groupid,int _id,String _mytitle,String _iconname,int _iconcolor) throws Exception{
de.torviro.VectorDrawablesWrapper _bd = null;
com.telvirix.appcompat.wrapper.MenuItemWrapper _item = null;
_bd = new de.torviro.VectorDrawablesWrapper();
_bd.Initialize(_ba.processBA == null ? _ba : _ba.processBA,BA.NumberToString(_getdrawableid(_ba,_iconname)));
_bd.setAutoMirrored(anywheresoftware.b4a.keywords.Common.True);
_bd.setColorFilter(_iconcolor);
_item = new com.telvirix.appcompat.wrapper.MenuItemWrapper();
_item = _mymenuythislistcontainer.Add2(_groupid,_id,BA.ObjectToCharSequence(mycode._buildlightfonttext(_ba,_mytitle).getObject()),_bd.getCurrent());
if (true) return _item;
return null;
}
// Adds a full-width shadow image view to an activity or panel; falls back to "toolbar_shadow" when no drawable name is given.
public static String  _addimageview(anywheresoftware.b4a.BA _ba,Object _rootlayout,int _top,float _height,String _customcolor) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imsh1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.PanelWrapper _tmppnl = null;
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xmlb = null;
_imsh1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imsh1.Initialize(_ba,"");
if (_rootlayout instanceof anywheresoftware.b4a.BALayout) { 
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_activity = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_rootlayout));
_activity.AddView((android.view.View)(_imsh1.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),(int) (_height));
}else if(_rootlayout instanceof android.view.ViewGroup) { 
_tmppnl = new anywheresoftware.b4a.objects.PanelWrapper();
_tmppnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_rootlayout));
_tmppnl.AddView((android.view.View)(_imsh1.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),(int) (_height));
 };
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_xmlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
if (anywheresoftware.b4a.keywords.Common.Not(_customcolor.toLowerCase().equals("null")) && anywheresoftware.b4a.keywords.Common.Not(_customcolor.equals(""))) { 
_gd.setObject((android.graphics.drawable.GradientDrawable)(_xmlb.GetDrawable(_customcolor)));
 }else {
_gd.setObject((android.graphics.drawable.GradientDrawable)(_xmlb.GetDrawable("toolbar_shadow")));
 };
_imsh1.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
if (true) return "";
return "";
}
public static String  _addshadow_custom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnlwhichneedsshadow,int _topofshadow,float _heightofshadow) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _customshadow = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gwe = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xmlb = null;
_customshadow = new anywheresoftware.b4a.objects.ImageViewWrapper();
_customshadow.Initialize(_ba,"");
_pnlwhichneedsshadow.AddView((android.view.View)(_customshadow.getObject()),(int) (0),_topofshadow,_pnlwhichneedsshadow.getWidth(),(int) (_heightofshadow));
_gwe = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_xmlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_gwe.setObject((android.graphics.drawable.GradientDrawable)(_xmlb.GetDrawable("toolbar_shadow")));
_customshadow.setBackground((android.graphics.drawable.Drawable)(_gwe.getObject()));
if (true) return "";
return "";
}
public static String  _addshadowtobottombar_customclr(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _bottomofshadow,int _heightofshadow,int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _shadow_button = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _mygd = null;
_shadow_button = new anywheresoftware.b4a.objects.LabelWrapper();
_shadow_button.Initialize(_ba,"");
_activity.AddView((android.view.View)(_shadow_button.getObject()),(int) (0),_bottomofshadow,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),_heightofshadow);
_mygd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Gradient from the given color at the bottom to transparent at the top.
_mygd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{_color,anywheresoftware.b4a.keywords.Common.Colors.Transparent});
_shadow_button.setBackground((android.graphics.drawable.Drawable)(_mygd.getObject()));
if (true) return "";
return "";
}
public static String  _adduniqueobject_tolist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _listc,Object _objects) throws Exception{
if (_listc.IndexOf(_objects)==-1) { 
_listc.Add(_objects);
 };
if (true) return "";
return "";
}
public static String  _apply_animation_lv(anywheresoftware.b4a.BA _ba,String _anitype,com.sylavio.rv.plugins.Amir_RVAdapterAnimator _mor,anywheresoftware.b4a.objects.PanelWrapper _panel,int _duration1) throws Exception{
switch (BA.switchObjectToInt(_anitype.toLowerCase(),"Alpha".toLowerCase(),"Scale".toLowerCase(),"SlideInBottom".toLowerCase(),"SlideInLeft".toLowerCase(),"SlideInRight".toLowerCase())) {
case 0:
_mor.Apply(_mor.GetAlphaInAnimators((android.view.View)(_panel.getObject()),(float) (0)),_duration1,(android.view.View)(_panel.getObject()));
 break;
case 1:
_mor.Apply(_mor.GetScaleInAnimators((android.view.View)(_panel.getObject()),(float) (0)),_duration1,(android.view.View)(_panel.getObject()));
 break;
case 2:
_mor.Apply(_mor.GetSlideInBottomAnimators((android.view.View)(_panel.getObject())),_duration1,(android.view.View)(_panel.getObject()));
 break;
case 3:
_mor.Apply(_mor.GetSlideInLeftAnimators((android.view.View)(_panel.getObject())),_duration1,(android.view.View)(_panel.getObject()));
 break;
case 4:
_mor.Apply(_mor.GetSlideInRightAnimators((android.view.View)(_panel.getObject())),_duration1,(android.view.View)(_panel.getObject()));
 break;
}
;
if (true) return "";
return "";
}
public static Object  _array_add(anywheresoftware.b4a.BA _ba,Object[] _array,Object _value) throws Exception{
Object[] _arr = null;
int _i = 0;
_arr = new Object[_array.length+1];
{
int d0 = _arr.length;
for (int i0 = 0;i0 < d0;i0++) {
_arr[i0] = new Object();
}
}
;
{
final int step3 = 1;
final int limit3 = (int) (_array.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_arr[_i] = _array[_i];
 }
};
_arr[(int) (_arr.length-1)] = _value;
if (true) return _arr;
return null;
}
public static String  _bytestoutf8(anywheresoftware.b4a.BA _ba,byte[] _data) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_data.length,"UTF-8");
return "";
}
public static String  _cancel_notification2(anywheresoftware.b4a.BA _ba,int _notifid) throws Exception{
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _nm = null;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
// Cancels the notification through the system NotificationManager.
_nm = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_nm.RunMethod("cancel",new Object[]{(Object)(_notifid)});
if (true) return "";
return "";
}
public static String  _cancel_notifs_idlist(anywheresoftware.b4a.BA _ba,ir.ralnedex.borseamjad.send_group_notification _sgn,anywheresoftware.b4a.objects.collections.List _menu_idlists_key) throws Exception{
int _j = 0;
int _notifidforcancel = 0;
{
final int step1 = 1;
_j = (int) (0) ;
for (;_j < _menu_idlists_key.getSize() ;_j = _j + step1 ) {
if (_menu_idlists_key.getSize()==0) {
if (true) break;
};
try {
_notifidforcancel = (int)(BA.ObjectToNumber(_menu_idlists_key.Get(_j)));
 } 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("5133169169",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
continue;
 };
if (_sgn.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_sgn._cancel_notification(_notifidforcancel);
 };
 }
};
if (true) return "";
return "";
}
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _recolorbitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _color) throws Exception{
b4a.example.bitmapcreator _bc = null;
b4a.example.bitmapcreator._argbcolor _clr = null;
b4a.example.bitmapcreator._argbcolor _imgclr = null;
int _i = 0;
int _j = 0;
_bc = new b4a.example.bitmapcreator();
_bc._initialize(_ba.processBA != null ? _ba.processBA : _ba,(int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
_bc._copypixelsfrombitmap(_bmp);
_clr = new b4a.example.bitmapcreator._argbcolor();
_imgclr = new b4a.example.bitmapcreator._argbcolor();
_bc._colortoargb(_color,_clr);
{
final int step3 = 1;
final int limit3 = (int) (_bc._mheight-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
{
final int step4 = 1;
final int limit4 = (int) (_bc._mwidth-1);
_j = (int) (0) ;
for (;_j <= limit4 ;_j = _j + step4 ) {
_bc._getargb(_j,_i,_imgclr);
// Only non-transparent pixels take the new color; alpha is kept.
if (_imgclr.a > 0) {
_imgclr.r = _clr.r;
_imgclr.g = _clr.g;
_imgclr.b = _clr.b;
_bc._setargb(_j,_i,_imgclr);
 };
 }
};
 }
};
if (true) return _bc._getbitmap();
return null;
}
}
