package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import com.devil.signature.CheckSignature;
import com.persian.aescipher.MyCipher;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import ariagp.intent.AriaIntent;
import b4a.example.bitmapcreator;
import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.sparhamahmadi.utils.langdetet.LanguageDetector;
import java.util.Arrays;
import android.text.Layout;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.objects.CSBuilder;
import android.widget.ImageView;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import com.sylavio.rv.Amir_RVUtils;
import com.sylavio.rv.Amir_RecyclerView;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;
import de.torviro.VectorDrawablesWrapper;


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
	public static String _baseurl = "";
	public static String _apifolder = "";
	public static boolean _istablet = false;
	public static int _notifcountlimit = 0;
	public static String _billingpublickey = "";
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
_item = _mymenuythislistcontainer.Add2(_groupid,_id,BA.ObjectToCharSequence(mycode.buildLightFontText(_ba,_mytitle).getObject()),_bd.getCurrent());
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

	/**
	 * Every pixel not reported transparent is overwritten with tintColor as a whole, so shading
	 * and partial alpha inside the shape are replaced by the tint's own color and alpha.
	 */
	public static B4XViewWrapper.B4XBitmapWrapper tintBitmap(
			BA ba,
			B4XViewWrapper.B4XBitmapWrapper source,
			int tintColor) throws Exception {
		bitmapcreator bmp = new bitmapcreator();
		bmp._initialize(ba.processBA != null ? ba.processBA : ba,
				(int) source.getWidth(),
				(int) source.getHeight());
		bmp._copypixelsfrombitmap(source);
		int i = 0;
		for (int my = 0; my <= bmp._mheight - 1; my++) {
			i = 0;
			while (i <= bmp._mwidth - 1) {
				if (bmp._istransparent(i, my) == false) {
					bmp._setcolor(i, my, tintColor);
				}
				i = i + 1;
			}
		}
		return bmp._getbitmap();
	}

	/**
	 * True only when every character is recognised as English. An empty string counts as all
	 * English because 0 equals 0.
	 */
	public static boolean _check_englishallcharecters(BA ba, String _input) throws Exception {
		boolean _result = false;
		LanguageDetector _l = new LanguageDetector();
		int _i = 0;
		int _glo_index = 0;
		_i = 0;
		String _charsearcher = "";

		{
			final int step1 = 1;
			final int limit1 = (int) (_input.length() - 1);
			_i = (int) (0);
			for (; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int) (0 + _i + step1))) {
				if (_input.length() > _i) {
					try {
						_charsearcher = BA.ObjectToString(_input.charAt(_i));
					} catch (Exception e) {
						(ba.processBA == null ? ba : ba.processBA).setLastException(e);
						continue;
					}
					if (_l.isEnglish(BA.ObjectToCharSequence(_charsearcher))) {
						_glo_index = (int) (_glo_index + 1);
					}
				}

			}

		}
		;
		if (_input.length() == _glo_index) {
			_result = true;
		} else {
			_result = false;
		}
		return _result;
	}

	/**
	 * Drops started meetings whose submit time is more than 4 whole hours in the past.
	 */
	public static String _cleaning_lmeetings_started(BA ba) throws Exception {
		List _tempref = new List();
		double _timespan1 = 0;
		starter._pendingrequest _ma = null;
		// This is the starter module's own list object, so removals here change that shared list.
		_tempref = mostCurrent._starter._lmeetings_started;
		int _i;

		int step1 = 1;
		// The limit is computed once. The size check below stops reads past the end after entries
		// have been removed.
		int limit1 = (int) (_tempref.getSize() - 1);
		_i = (int) (0);
		for (; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int) (0 + _i + step1))) {
			int _glo_index;
			if (_tempref.getSize() > _i) {
				try {
					_ma = (starter._pendingrequest) _tempref.Get(_i);
				} catch (Exception e) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e);
					continue;
				}
				_timespan1 = mostCurrent._dateutils._gettimespan(
						ba,
						_ma.submitTime_ms,
						DateTime.getNow()
				).Hours;
				if (_timespan1 > 4) {
					// Removal is by the index found for the meeting's Id, not by the loop
					// position.
					_glo_index = _getindexofspecfield_lmeetings_started(ba, _ma.Id);
					if (_glo_index > -1) {
						try {
							_tempref.RemoveAt(_glo_index);
							_i = _i - 1;
						} catch (Exception e) {
							(ba.processBA == null ? ba : ba.processBA).setLastException(e);
							Common.LogImpl("5137166869",
									BA.ObjectToString(Common.LastException(ba)),
									0
							);
						}
					}
				}
			}

		}
		return "";
	}

	public static boolean _check_website_url(BA ba, String _input) throws Exception {
		boolean _result = false;
		if (_input.startsWith("https://")
				|| _input.startsWith("http://")
				|| _input.startsWith("www.")
		) {
			_result = true;
		} else {
			_result = false;
		}
		return _result;
	}

	public static String closeAllActivities(BA ba) throws Exception {
		JavaObject activity = new JavaObject();
		activity.InitializeContext(ba.processBA != null ? ba.processBA : ba);
		activity.RunMethod("finishAffinity", (Object[]) Common.Null);
		return "";
	}

	public static boolean isNetworkConnected(BA ba) throws Exception {
		Reflection reflection = new Reflection();
		reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
		reflection.Target = reflection.RunMethod2("getSystemService", "connectivity", "java.lang.String");
		// Android returns null when there is no default network, which is reported as
		// disconnected.
		reflection.Target = reflection.RunMethod("getActiveNetworkInfo");
		if (reflection.Target != null) {
			return BA.ObjectToBoolean(reflection.RunMethod("isConnectedOrConnecting"));
		}
		return false;
	}

	// Validates a 10-digit national code against its weighted mod-11 check digit.
	public static boolean isValidNationalCode(BA ba, String _code) throws Exception {
		String[] _chars = new String[10];
		Arrays.fill(_chars, "");
		String[] _digits = new String[10];
		Arrays.fill(_digits, "");
		if (_code.length() == 10) {
			for (int _i = 0; _i <= 9; _i++) {
				_chars[_i] = BA.ObjectToString(_code.charAt(_i));
				_digits[_i] = _chars[_i];
			}
			int _remainder = (int) (Double.parseDouble(_digits[0]) * 10.0 + Double.parseDouble(_digits[1]) * 9.0
					+ Double.parseDouble(_digits[2]) * 8.0 + Double.parseDouble(_digits[3]) * 7.0
					+ Double.parseDouble(_digits[4]) * 6.0 + Double.parseDouble(_digits[5]) * 5.0
					+ Double.parseDouble(_digits[6]) * 4.0 + Double.parseDouble(_digits[7]) * 3.0
					+ Double.parseDouble(_digits[8]) * 2.0) % 11;
			int _check = 11 - _remainder;
			// Remainders 0 and 1 use the remainder itself as the check digit. Otherwise the check
			// digit is 11 minus the remainder.
			if (_remainder < 2) {
				return _remainder == Double.parseDouble(_digits[9]);
			}
			if (_check == Double.parseDouble(_digits[9])) {
				return true;
			}
		}
		return false;
	}

	public static long _convert_milliseconds_into_seconds(BA ba, long _ms) throws Exception {
		// Truncates toward zero, so 1999 ms gives 1.
		return (long) (((double) (_ms)) / (double) 1000.0);
	}

	public static String _daritostandard_persian(BA ba, String _input) throws Exception {
		String _result = "";
		// Maps Arabic yeh (U+064A) to Persian yeh (U+06CC) and Arabic kaf (U+0643) to keheh
		// (U+06A9).
		_result = _input.replace("\u064a", "\u06cc");
		_result = _result.replace("\u0643", "\u06a9");
		return _result;
	}

	/**
	 * Ids 4, 6, 7 and 12 restart their page even when it is the current one. The other page ids do
	 * nothing if already there.
	 */
	public static String _doaction_pditemclick(BA ba, Object _activity, int _id) throws Exception {
		XmlLayoutBuilder _xml = new XmlLayoutBuilder();
		if (_id == 1) {
			if (_activity.equals(home.getObject()) == false) {
				Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (home.getObject()));
			}
		} else if (_id == 9) {
			if (_activity.equals(otherfeatures.getObject()) == false) {
				mostCurrent._otherfeatures._should_restart = true;
				Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (otherfeatures.getObject()));
			}
		} else if (_id == 2) {
			if (_activity.equals(categorysqhavanin_bazaarsarmaieh.getObject()) == false) {
				mostCurrent._categorysqhavanin_bazaarsarmaieh._should_restart = true;
				Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (categorysqhavanin_bazaarsarmaieh.getObject()));
			}
		} else if (_id == 10) {
			if (_activity.equals(chatroom.getObject()) == false) {
				_goto_chatroom(ba);
			}
		} else if (_id == 3) {
			if (_activity.equals(match.getObject()) == false) {
				_gpto_match(ba);
			}
		} else if (_id == 4) {
			mostCurrent._website_shower._should_restart = true;
			Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (website_shower.getObject()));
		} else if (_id == 5) {
			Mellalix_BottomDialog _dg = new Mellalix_BottomDialog().Initialize(ba, "bd_contactus").Title(BA.ObjectToCharSequence("تماس با ما")).Content(BA.ObjectToCharSequence(toPersianDigits(ba, "آدرس: شهر نمونه، خیابان نمونه، پلاک 1\n" + "شرکت نمونه")))
					.PositiveText(BA.ObjectToCharSequence("برقراری تماس")).NegativeText(BA.ObjectToCharSequence("بازگشت")).Cancelable(true).Icon((Drawable) (_icon_bd(ba)));
			_dg.SetGravity(Gravity.NO_GRAVITY).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(mycode._color_page).Show();
		} else if (_id == 6) {
			mostCurrent._aboutus._should_restart = true;
			Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (aboutus.getObject()));
		} else if (_id == 7) {
			mostCurrent._revenueuser_shareapp._should_restart = true;
			Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (revenueuser_shareapp.getObject()));
		} else if (_id == 12) {
			mostCurrent._setting._should_restart = true;
			Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (setting.getObject()));
		} else if (_id == 8) {
			Mellalix_BottomDialog _dgx = new Mellalix_BottomDialog().Initialize(ba, "bd_questionsignout").Title(BA.ObjectToCharSequence("خروج از حساب کاربری")).Content(BA.ObjectToCharSequence("ایا برای این انجام این کار اطمینان دارید؟")).PositiveText(BA.ObjectToCharSequence("بله")).NegativeText(BA.ObjectToCharSequence("خیر")).Cancelable(true).Icon((Drawable) (_icon_bd(ba)));
			_dgx.SetGravity(Gravity.NO_GRAVITY).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
		} else if (_id == 13) {
			if (_getstring_nospace(ba, _url_review_market).equals("") == false) {
				AriaIntent _intent = new AriaIntent();
				// The market named "bazaar" takes the EDIT action for its review page. Others take
				// VIEW. SetPackage limits the intent to the market app, so a missing app lands in
				// the catch.
				if (marketType.toLowerCase().equals("bazaar")) {
					_intent.initialize("android.intent.action.EDIT", _url_review_market.trim());
				} else {
					_intent.initialize("android.intent.action.VIEW", _url_review_market.trim());
				}
				_intent.SetPackage(_pn_market);
				try {
					Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (_intent.getObject()));
				} catch (Exception e) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e);
					Common.ToastMessageShow(BA.ObjectToCharSequence((Object) (buildLightFontText(ba, "اپلیکیشن " + _marketname_fa + " نصب نیست.").getObject())), false);
				}
			}
		} else if (_id == 11) {
			// A failure while decrypting the invite code or starting the chooser both end in the
			// same toast.
			try {
				IntentWrapper i = new IntentWrapper();
				i.Initialize("android.intent.action.SEND", "");
				i.SetType("text/plain");
				i.PutExtra("android.intent.extra.TEXT", (Object) (shareText + "\n\nبا این کد اپلیکیشن کانون سهامداران را نصب کن و درآمد کسب کن" + "\nکد معرفی :\n" + _decrypt(ba, _getinvitecode(ba))));
				i.WrapAsIntentChooser("اشتراک گذاری از طریق:");
				Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (i.getObject()));

			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.ToastMessageShow(BA.ObjectToCharSequence((Object) (buildLightFontText(ba, "متاسفانه در دستگاه شما امکان اشتراک گذاری وجود ندارد!").getObject())), false);
			}

		}
		return "";
	}

	public static String setLabelText(BA ba, LabelWrapper _lblinput, String _txt) throws Exception {
		setLabelLinesAndEllipsize(ba, _lblinput, (int) (1), _txt);
		return "";
	}

	/**
	 * _p_e and _secretkey_pe must be assigned before this and _decrypt are called.
	 */
	public static String _encrypt(BA ba, String _text) throws Exception {
		return _p_e.Encrypt(_secretkey_pe, _text);
	}

	public static String _decrypt(BA ba, String _encryptedtext) throws Exception {
		return _p_e.Decrypt(_secretkey_pe, _encryptedtext);
	}

	public static long parseDateTime(BA ba, String _sqldate) throws Exception {
		String _datepart = "";
		String _timepart = "";
		// Expects exactly "date time" separated by a space. Input with no space throws on index 1.
		// Parsing follows the current DateTime date and time formats.
		_datepart = Regex.Split(" ", _sqldate)[0];
		_timepart = Regex.Split(" ", _sqldate)[1];
		return (long) (DateTime.DateTimeParse(_datepart, _timepart));
	}

	public static String _create_token(BA ba) throws Exception {
		String _raw = "";
		// The current tick count makes each token different even for the same signature.
		_raw = new StringBuilder().append(signatureChecker.sha1(ba.processBA == null ? ba : ba.processBA)).append("#").append(BA.NumberToString(DateTime.getNow())).toString();
		_raw = _encrypt(ba, _raw);
		ByteConverter b = new ByteConverter();
		byte[] encbytes = b.StringToBytes(_raw, "utf-8");
		return new StringUtils().EncodeBase64(encbytes);
	}

	public static String formatDuration(BA ba, long _millis) throws Exception {
		String _dtformated = "";
		// Hours are not wrapped at 24, and minutes and seconds are padded to two digits. For
		// example, 3725000 ms gives "1:02:05".
		_dtformated = Common.SmartStringFormatter("1.0", (int) (((double) _millis) / DateTime.TicksPerHour)) + ":" + Common.SmartStringFormatter("2.0", (int) (((double) (_millis % DateTime.TicksPerHour)) / DateTime.TicksPerMinute))
				+ ":" + Common.SmartStringFormatter("2.0", (int) (((double) (_millis % DateTime.TicksPerMinute)) / DateTime.TicksPerSecond));
		return _dtformated;
	}

	public static String formatMinutesSeconds(BA ba, int _millis) throws Exception {
		// Rounds to the nearest second before splitting, so 59600 ms gives "1:00".
		int _totalseconds = (int) Common.Round(((double) _millis) / 1000.0);
		int _minutes = (int) Common.Floor(((double) _totalseconds) / 60.0);
		int _seconds = _totalseconds % 60;
		return Common.NumberFormat(_minutes, 1, 0) + ":" + Common.NumberFormat(_seconds, 2, 0);
	}

	/**
	 * Walks right to left and inserts the divider before every third digit. Inserting at _i shifts
	 * only characters not yet visited. With ',' as the divider, "1234567" becomes "1,234,567".
	 * Non-digits are skipped without resetting the count. The _i != 0 check prevents a leading
	 * divider, so "123456" becomes "123,456". An empty string is returned unchanged.
	 */
	public static String addNumberDivider(BA ba, String _amount) throws Exception {
		int _number_counter = 0;
		int _i = 0;
		String _txt = "";
		_number_counter = 0;
		int step = -1;
		int limt = 0;
		_i = (int) (((_amount).length() - 1));
		for (; ((step > 0 && _i <= limt) || (step < 0 && _i >= limt)); _i = _i + step) {
			_txt = BA.ObjectToString((_amount).charAt(_i));
			if (Common.IsNumber(_txt)) {
				if (_number_counter < 2) {
					_number_counter = (int) (_number_counter + 1);
				} else {
					if (_number_counter == 2) {
						if (_i != 0) {
							_amount = _amount.substring((int) (0), (int) (_i)) + BA.ObjectToString(_amount_number_divider) + _amount.substring((int) (_i), (int) (_amount.length()));
							_number_counter = (int) (0);
						}
					}
				}
			}
		}
		return _amount;
	}


	/**
	 * Returns "" when the text holds only whitespace or spaces, so blank values are never passed
	 * to encrypt. A null argument throws a NullPointerException at the trim call.
	 */
	public static String _encrypt_ifnotempty (anywheresoftware.b4a.BA ba, String _s) throws Exception{
if ((_s.trim().replace(" ","").equals(""))) { 
if (true) return "";
 }else {
if (true) return _encrypt(ba,_s);
 };
return "";
}
/**
 * Activities are closed and the services stopped before ExitApplication ends the process. Nothing
 * placed after that call can be relied on to run.
 */
public static String _exitapplication_permanent_withresetallvars (anywheresoftware.b4a.BA ba) throws Exception{
closeAllActivities(ba);
mostCurrent._starter._stop_someservices(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _reinitializestartervars(anywheresoftware.b4a.BA ba) throws Exception{
// _isexiting is True only while the activities are closing. Any exception is recorded as the
// last exception and logged instead of being thrown, and the caller gets "" either way.
try {
mostCurrent._starter._isexiting = anywheresoftware.b4a.keywords.Common.True;
closeAllActivities(ba);
mostCurrent._starter._isexiting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._redefined_vars = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);Common.LogImpl("5135397398",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Splits on "_" and returns the part at _index, e.g. "a_b_c" with index 1 gives "b". Text with no
 * "_" or an index past the end gives Null. A negative index throws.
 */
public static Object _extract_value_string_meeting (anywheresoftware.b4a.BA ba, String _s,int _index) throws Exception{
if (_s.contains("_")) { 
String[] _parts = anywheresoftware.b4a.keywords.Common.Regex.Split("_",_s);
if (_index<_parts.length) { 
if (true) return _parts[_index];
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.Null;
return null;
}
/**
 * findViewById searches the panel and its descendants and returns null when no view carries that
 * id.
 */
public static Object  findViewByIdName(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.PanelWrapper _pa1,String _sidname) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_pa1.getObject()));
// The view id is looked up by its resource name.
if (true) return _jo.RunMethod("findViewById",new Object[]{(Object)(new anywheresoftware.b4a.object.XmlLayoutBuilder().GetResourceId("id",_sidname))});
return null;
}
public static String  _fittexttoheightoflabel_ifheightoftextgreaterthanheightoflabel(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.LabelWrapper _label1) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stn = null;
int _i = 0;
_stn = new anywheresoftware.b4a.objects.StringUtils();
if ((_label1.getText()).equals("")) { 
if (true) return "";};
// Shrinking happens only when the text is already too tall. Text that fits is left at its current
// size, and empty text is never measured.
if (_stn.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText()))>_label1.getHeight()) { 
// Shrink the text size until the text fits the label's height.
{
final int step8 = -1;
final int limit8 = (int) (1);
// The start size is the current size truncated, so 18.7 is first tried as 18. If the text is still
// too tall at size 1, the size is left at 1.
_i = (int) (_label1.getTextSize()) ;
for (;_i >= limit8 ;_i = _i + step8 ) {
_label1.setTextSize((float) (_i));
if (_stn.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText()))<=_label1.getHeight()) { 
if (true) break;
 };
 }
};
 };
return "";
}
public static String  _fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.LabelWrapper _label1) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stn = null;
int _i = 0;
_stn = new anywheresoftware.b4a.objects.StringUtils();
if ((_label1.getText()).equals("")) { 
if (true) return "";};
if (_measurelabelwidth(ba,_label1)>_label1.getWidth()) { 
// Shrink the text size until the text fits the label's width.
{
final int step4 = -1;
final int limit4 = (int) (1);
// The start size is truncated as in the height version. The loop stops at size 1 even when the
// text is still wider than the label.
_i = (int) (_label1.getTextSize()) ;
for (;_i >= limit4 ;_i = _i + step4 ) {
_label1.setTextSize((float) (_i));
if (_measurelabelwidth(ba,_label1)<=_label1.getWidth()) { 
if (true) break;
 };
 }
};
 };
return "";
}
/**
 * Sizes are tried upward from 1. An exact height match keeps that size, and the first size that
 * overflows is stepped back by one. If nothing overflows by 1000, the size stays 1000. The
 * comparison uses the label's full height.
 */
public static String  _fittextsizetolabelheight(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stn = null;
int _i = 0;
_stn = new anywheresoftware.b4a.objects.StringUtils();
if ((_lbl.getText()).equals("")) { 
if (true) return "";};
// Grow the text size until the text reaches the label's height.
{
final int step3 = 1;
final int limit3 = (int) (1000);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_lbl.setTextSize((float) (_i));
if (_stn.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))==_lbl.getHeight()) { 
if (true) return "";
 }else if(_stn.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) { 
_lbl.setTextSize((float) (_i-1));
if (true) return "";
 };
 }
};
return "";
}
/**
 * Despite the name, this fits the width. It grows the size from 1 until the single-line string
 * width measured on a canvas equals the label width, or it steps back one size after the first
 * overflow.
 */
public static String  _fittolabelsize_vector(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.LabelWrapper _label1) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
int _i = 0;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize((android.view.View)(_label1.getObject()));
if ((_label1.getText()).equals("")) { 
if (true) return "";};
{
final int step3 = 1;
final int limit3 = (int) (1000);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_label1.setTextSize((float) (_i));
if (_canvas.MeasureStringWidth(_label1.getText(),_label1.getTypeface(),_label1.getTextSize())==_label1.getWidth()) { 
if (true) return "";
 }else if(_canvas.MeasureStringWidth(_label1.getText(),_label1.getTypeface(),_label1.getTextSize())>_label1.getWidth()) { 
_label1.setTextSize((float) (_i-1));
if (true) return "";
 };
 }
};
return "";
}
/**
 * Same upward search as _fittextsizetolabelheight. Here the text height is compared with the
 * height returned by _getheight_withoutcalculationpadding instead of the label's full height.
 */
public static String  _fittolabelsize_withcalculationpadding(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _stn = null;
int _i = 0;
_stn = new anywheresoftware.b4a.objects.StringUtils();
if ((_lbl.getText()).equals("")) { 
if (true) return "";};
{
final int step3 = 1;
final int limit3 = (int) (1000);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_lbl.setTextSize((float) (_i));
if (_stn.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))==_getheight_withoutcalculationpadding(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())))) { 
if (true) return "";
 }else if(_stn.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_getheight_withoutcalculationpadding(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())))) { 
_lbl.setTextSize((float) (_i-1));
if (true) return "";
 };
 }
};
return "";
}
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  createIconBitmap(anywheresoftware.b4a.BA ba, String _iconchar, boolean _materialicons, float _textsize, int _color) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.B4XViewWrapper _b4xpanel = null;
anywheresoftware.b4a.objects.B4XCanvas _b4xcanvas = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
double _textheight = 0d;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_b4xpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b4xpanel = _xui.CreatePanel(ba.processBA == null ? ba : ba.processBA,"");
// The panel is a fixed 32dip square whatever _textsize is, so a glyph larger than that is cut off
// at the edges.
_b4xpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_b4xcanvas = new anywheresoftware.b4a.objects.B4XCanvas();
_b4xcanvas.Initialize(_b4xpanel);
_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typeface = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()));
if (_materialicons) { 
_typeface = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()));};
_font = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_font = _xui.CreateFont((android.graphics.Typeface)(_typeface.getObject()),_textsize);
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_r = _b4xcanvas.MeasureText(_iconchar,_font);
// Baseline that centers the glyph vertically.
_textheight = (double) (_b4xcanvas.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop());
// Worked example for the baseline: on a 32-pixel target the center is 16. A glyph 20 high whose
// top lies 16 above the baseline gives 16 - 10 + 16 = 22, so the glyph spans 6 to 26 around the
// center.
_b4xcanvas.DrawText(ba.processBA != null ? ba.processBA : ba,_iconchar,_b4xcanvas.getTargetRect().getCenterX(),(int) (_textheight),_font,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _b4xcanvas.CreateBitmap();
// The bitmap must be taken before the canvas is released.
_b4xcanvas.Release();
if (true) return _bmp;
return new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
}
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  createIconDrawable(anywheresoftware.b4a.BA ba, String _iconchar, float _textsize, int _color, boolean _big) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.B4XCanvas _b4xcanvas = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
double _textheight = 0d;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(ba.processBA == null ? ba : ba.processBA,"").getObject()));
// _big selects a 64dip square; otherwise the icon is 32dip.
if (_big==anywheresoftware.b4a.keywords.Common.True) { 
_panel2.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
 }else {
_panel2.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 };
_b4xcanvas = new anywheresoftware.b4a.objects.B4XCanvas();
_b4xcanvas.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_panel2.getObject()))));
// A helper label sized like the action bar gives the icon's text size.
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(ba,"");
_label1.setHeight(_height_actionbar);
_label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_fittextsizetolabelheight(ba,_label1);
_typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_typeface = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()));
_font = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
// The font is twice the helper label's text size and always uses the Material Icons typeface.
_font = _xui.CreateFont((android.graphics.Typeface)(_typeface.getObject()),(float) (_label1.getTextSize()*2d));
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_r = _b4xcanvas.MeasureText(_iconchar,_font);
_textheight = (double) (_b4xcanvas.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop());
_b4xcanvas.DrawText(ba.processBA != null ? ba.processBA : ba,_iconchar,_b4xcanvas.getTargetRect().getCenterX(),(int) (_textheight),_font,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _b4xcanvas.CreateBitmap();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The bitmap is wrapped in the drawable before the canvas is released.
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_b4xcanvas.Release();
if (true) return _bd;
return null;
}
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _fonttodrawable_2(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,String _iconchar,float _textsize,int _color) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.B4XCanvas _b4xcanvas = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
double _textheight = 0d;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(ba.processBA == null ? ba : ba.processBA,"").getObject()));
// Like createIconBitmap, but the caller chooses the typeface and a drawable is returned.
_panel2.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_b4xcanvas = new anywheresoftware.b4a.objects.B4XCanvas();
_b4xcanvas.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.ViewGroup)(_panel2.getObject()))));
_font = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
_font = _xui.CreateFont((android.graphics.Typeface)(_typeface.getObject()),_textsize);
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_r = _b4xcanvas.MeasureText(_iconchar,_font);
_textheight = (double) (_b4xcanvas.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop());
_b4xcanvas.DrawText(ba.processBA != null ? ba.processBA : ba,_iconchar,_b4xcanvas.getTargetRect().getCenterX(),(int) (_textheight),_font,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _b4xcanvas.CreateBitmap();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_b4xcanvas.Release();
if (true) return _bd;
return null;
}
public static int  _generate_random_number(anywheresoftware.b4a.BA ba) throws Exception{
// Value in the range 10000 (inclusive) to 99999 (exclusive).
if (true) return 10000 + new java.security.SecureRandom().nextInt(99999 - 10000);
return 0;
}
public static String  _generate_randomstring(anywheresoftware.b4a.BA ba, int _numberofchars) throws Exception{
String _keychars = "";
int _i = 0;
String _res = "";
java.security.SecureRandom _random = new java.security.SecureRandom();
// 62 letters and digits, each picked uniformly. The result has exactly _numberofchars characters,
// and a count of zero or less gives "".
_keychars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
_i = 0;
_res = "";
{
final int step3 = 1;
final int limit3 = (int) (_numberofchars-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_res = _res+BA.ObjectToString(_keychars.charAt(_random.nextInt(_keychars.length())));
 }
};
if (true) return _res;
return "";
}
public static int  _generate_verifing_code_phonenumber(anywheresoftware.b4a.BA ba) throws Exception{
int _acode = 0;
_acode = 0;
_acode = _generate_random_number(ba);
// Draw again while the code is one that has already expired.
while (mostCurrent._starter._list_acode_expired.IndexOf((Object)(_acode))>-1) {
_acode = _generate_random_number(ba);
 }
;
if (true) return _acode;
return 0;
}
public static Object  _get_activityobject(anywheresoftware.b4a.BA ba, String _classname) throws Exception{
if (true) return mycode.getPageByName(ba,_getmodulename_fromurl_1(ba,_classname));
return null;
}
public static String  _get_myrole(anywheresoftware.b4a.BA ba) throws Exception{
String _r = "";
// The role is read from the database only while the cached value in the starter is empty. A stored
// value is decrypted only when it is non-empty and not numeric. An empty or numeric value leaves
// the cache empty, so every later call reads the database again and returns "".
if (mostCurrent._starter._user_role.length()<1) { 
_r = _valueoffield_database(ba,"Role");
if (_r.equals("")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.IsNumber(_r)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._user_role = mostCurrent._starter._aes._decrypt(_r);
 };
 };
if (true) return mostCurrent._starter._user_role;
return "";
}
public static String  _get_myrole_lvs(anywheresoftware.b4a.BA ba) throws Exception{
String _r = "";
// Same caching rule as _get_myrole, but it uses the lvs database field and the separate
// _user_role_lvs cache.
if (mostCurrent._starter._user_role_lvs.length()<1) { 
_r = _valueoffield_database_lvs(ba,"Role");
if (_r.equals("")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.IsNumber(_r)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._user_role_lvs = mostCurrent._starter._aes._decrypt(_r);
 };
 };
if (true) return mostCurrent._starter._user_role_lvs;
return "";
}
public static String  _get_netnumber(anywheresoftware.b4a.BA ba, String _s) throws Exception{
// After digit conversion, the text is trimmed and all spaces and commas are removed. Other
// separators such as a decimal point are kept.
if (true) return mycode._convertpersiandigits(ba,_s).trim().replace(" ","").replace(",","");
return "";
}
public static String  _get_shortnumb(anywheresoftware.b4a.BA ba, long _number,String _len) throws Exception{
String _result = "";
// Example: 123 with _len "2" gives "+99", and 99 gives "99". A minus sign counts toward the
// length. A _len that is not a number throws NumberFormatException.
_result = BA.NumberToString(_number);
if (_result.length()>Double.parseDouble(_len)) { 
_result = "+99";
 };
if (true) return _result;
return "";
}
public static Object  _getobject_fromclassname(anywheresoftware.b4a.BA ba, String _classname) throws Exception{
Object _o = null;
_o = anywheresoftware.b4a.keywords.Common.Null;
// Expects text in the form a Class prints, "class <package>.<name>". The lowercased application
// package and the dot are stripped, so "class <package>.main" looks up "main". Any other text
// yields Null without a lookup.
if (_classname.startsWith("class")) { 
_o = mycode.getPageByName(ba,_classname.replace("class "+anywheresoftware.b4a.keywords.B4AApplication.getPackageName().toLowerCase()+".",""));
 };
if (true) return _o;
return null;
}
public static String  _getadjustedurl_spaces(anywheresoftware.b4a.BA ba, String _s) throws Exception{
// Only spaces are encoded, e.g. "a b.png" becomes "a%20b.png". Other characters are left as they
// are.
if (true) return _s.replace(" ","%20");
return "";
}
public static String  _get_myaliasname(anywheresoftware.b4a.BA ba) throws Exception{
// Cached in the starter. An empty database value leaves the cache empty, so the database is read
// again on the next call. Every call writes the value to the log.
if (mostCurrent._starter._myaliasname.length()<1) { 
mostCurrent._starter._myaliasname = _valueoffield_database(ba,"AliasName");
 };
_log_1(ba,"myAliasName: "+mostCurrent._starter._myaliasname);
if (true) return mostCurrent._starter._myaliasname;
return "";
}
public static Object  _getbgpercentage_label_1(anywheresoftware.b4a.BA ba, Object _divideby) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
float _mydouble = 0f;
int _color = 0;
_mydouble = 0f;
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_divideby))==anywheresoftware.b4a.keywords.Common.True) { 
_mydouble = (float) (BA.ObjectToNumber(_divideby));
if (_mydouble<0) { 
_color = (int) (0xffca0000);
 }else if(_mydouble>0) { 
_color = (int) (0xff00d100);
 }else {
_color = (int) (0xff595959);
 };
 }else {
// This value has a zero alpha byte, so a non-numeric input gives a transparent background. Numbers
// give a color by sign: negative, positive or zero. Corners are rounded by 8dip.
_color = (int) (0xff0000);
 };
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
if (true) return _cd.getObject();
return null;
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _vectortobitmap(anywheresoftware.b4a.BA ba, String _drawable, int _size, int _color, float _rotationdegrees) throws Exception{
de.torviro.VectorDrawablesWrapper _vector = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _rotated = null;
_vector = new de.torviro.VectorDrawablesWrapper();
_vector.Initialize(ba.processBA == null ? ba : ba.processBA,BA.NumberToString(mycode._getdrawableid(ba,_drawable)));
_vector.setAutoMirrored(anywheresoftware.b4a.keywords.Common.True);
// A color of 0 means no color filter, so the drawable keeps its own colors.
if (_color!=0) { 
_vector.setColorFilter(_color);};
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap.InitializeMutable(_size,_size);
_canvas.Initialize2((android.graphics.Bitmap)(_bitmap.getObject()));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The rect starts empty and is then sized to the bitmap, so the drawable fills the whole _size by
// _size square.
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_rect.setWidth(_bitmap.getWidth());
_rect.setHeight(_bitmap.getHeight());
_canvas.DrawDrawable((android.graphics.drawable.Drawable)(_vector.getCurrent()),(android.graphics.Rect)(_rect.getObject()));
// Only a nonzero angle goes through _rotatebitmap; otherwise the unrotated bitmap is returned.
if (_rotationdegrees==0) { 
if (true) return _bitmap;};
_rotated = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rotated = rotateBitmap(ba,_bitmap,_rotationdegrees);
if (true) return _rotated;
return null;
}
public static String  _getfirstnonspacechars(anywheresoftware.b4a.BA ba, String _text,int _numberofchars) throws Exception{
int _i = 0;
String _res = "";
_i = 0;
_res = "";
{
final int step3 = 1;
final int limit3 = (int) (_numberofchars-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Takes up to _numberofchars characters from the result of _getstring_nospace. Shorter text yields
// all of it, and a count of zero or less gives "".
if (mycode._getstring_nospace(ba,(Object)(_text)).length()>_i) { 
_res = _res+BA.ObjectToString(mycode._getstring_nospace(ba,(Object)(_text)).charAt(_i));};
 }
};
if (true) return _res;
return "";
}
public static double parseHexColor(final BA _ba,String hexString) throws Exception{
ByteConverter _byteconverter = new ByteConverter();
 
// Expects "#RRGGBB": the first character is skipped. "#FF8000" gives RGB(255,128,0). A string
// shorter than 7 characters throws.
return Common.Colors.RGB(Common.Bit.ParseInt(hexString.substring(1,3),16),Common.Bit.ParseInt(hexString.substring(3,5),16),Common.Bit.ParseInt(hexString.substring(5,7),16));
}
public static long _getcount_newpost_notif(final BA _ba,String _target_module_type) throws Exception{
 
// Stored under "newpost_count_" plus the module type; 0 when the key is absent.
return mostCurrent._starter._sharedpreferences.GetLong(("newpost_count_"+_target_module_type),0L);
}
// Lower-case module name of the top activity of the foreground task.
public static String  _getcurrent_activityname(final BA _ba) throws Exception{
com.rootsoft.oslibrary.OSLibrary _olib = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 
_olib = new com.rootsoft.oslibrary.OSLibrary();
_olib.Initialize(_ba.processBA != null ? _ba.processBA : _ba,"");
_li = new anywheresoftware.b4a.objects.collections.List();
// Asks for the single top task only.
_li = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), _olib.getRunningTasks(1));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
if (_li.getSize()>0) { 
_r.Target = _li.Get((int) (0));
// Order matters: "ComponentInfo{", "}", "/" and the package name go before the dots. With package
// "a.b", "ComponentInfo{a.b/a.b.main}" becomes "a.ba.b.main", then ".main", then "main".
return BA.ObjectToString(_r.GetField("topActivity")).replace("ComponentInfo{","").replace("}","").replace("/","").replace(anywheresoftware.b4a.keywords.Common.Application.getPackageName(),"").replace(".","").toLowerCase();
 }else {
// Empty when no running task is returned.
return "";
 }
}
public static anywheresoftware.b4a.objects.ActivityWrapper  _getactivity(final BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _nm = null;
 
_nm = new anywheresoftware.b4a.agraham.reflection.Reflection();
_nm.Target = _nm.GetActivityBA(_ba.processBA != null ? _ba.processBA : _ba);
// The activity's root layout is read from the "vg" field of its BA.
return (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_nm.GetField("vg")));
}
public static anywheresoftware.b4a.objects.collections.List  _getdata_1(final BA _ba,long _id,String _title,String _linkimage_parentcat) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
 
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
_mylist.Clear();
// The list always holds exactly one map, and itemtype_limit is always "non_limit".
_mylist.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("id"),(Object)(_id),(Object)("title"),(Object)(_title),(Object)("itemtype_limit"),(Object)("non_limit"),(Object)("linkimage_parentcat"),(Object)(_linkimage_parentcat)}).getObject()));
return _mylist;
}
public static String  _getdeviceid(final BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _serial = "";
 
_p = new anywheresoftware.b4a.phone.Phone();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// SDK_INT is read through reflection. Before level 9 android_id is used. From level 9 on,
// Build.SERIAL is used, with android_id as the fallback when it reads "unknown" in any case.
if ((int) BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT"))<9) { 
_serial = _p.GetSettings("android_id");
 }else {
_serial = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if (_serial.toLowerCase().equals("unknown")) { 
_serial = _p.GetSettings("android_id");};
 };
return _serial;
}
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _getspinnerdrawable(final BA _ba,int _position) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpw = null;
 
_bmpw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Position 3 loads "refresh/spinner_3.png" from the assets.
_bmpw.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),("refresh/spinner_"+BA.NumberToString(_position))+".png").getObject()));
return _bmpw;
}
public static String  _getfullname_lvs(final BA _ba) throws Exception{
 
// Lazy cache: an empty name triggers a read of "AliasName". If the database value is empty, it is
// read again on the next call.
if (mostCurrent._starter._myfullname_lvs.length()<1) { 
mostCurrent._starter._myfullname_lvs = _valueoffield_database_lvs(_ba,"AliasName");};
return mostCurrent._starter._myfullname_lvs;
}
public static int  _getheight_recycler(final BA _ba,com.sylavio.rv.Amir_RecyclerView _lstbox) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _lstparentpanel = null;
 
_lstparentpanel = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_lstparentpanel = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lstbox.getParent())));
// Measures the parent view, not the list itself. The parent must be a View.
return _lstparentpanel.getHeight();
}
public static int  _getheight_rv(final BA _ba,com.sylavio.rv.Amir_RecyclerView _lst) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl = null;
 
_pnl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pnl = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lst.getParent())));
// Same as _getheight_recycler: this is the parent's height.
return _pnl.getHeight();
}
// Absolute difference between the view's height and the vertical padding of its background.
public static int  _getheight_withoutcalculationpadding(final BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _paddingdirection = 0;
 
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_paddingdirection = 0;
_r1.Target = _pnl.getBackground();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r1.RunMethod4("getPadding",new Object[]{(Object)(_r.getObject())},new String[]{"android.graphics.Rect"});
_paddingdirection = (int) (_r.getTop()+_r.getBottom());
// Gives the gap between height and padding, never negative. Height 100 with padding 8+12 gives 80.
// Height 10 with padding 20 gives 10.
return (int) (anywheresoftware.b4a.keywords.Common.Max(_pnl.getHeight(),_paddingdirection)-anywheresoftware.b4a.keywords.Common.Min(_pnl.getHeight(),_paddingdirection));
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _geticon_toolbar(final BA _ba,String _databasename,int _imageid) throws Exception{
 
// The icon side is half the action bar height, truncated: 57 gives 28. While _height_actionbar is
// 0, the requested size is 0.
return _vectortobitmap(_ba,_databasename,(int) ((_height_actionbar/(double)2)),_imageid,(int) (0));
}
public static String  _getscaledheight(final BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _targetwidth) throws Exception{
 
// Keeps the aspect ratio and returns it as text. A 200x100 bitmap with target width 300 gives 150.
return BA.NumberToString((float) _targetwidth*(float) (_bitmap.getHeight()/(double)_bitmap.getWidth()));
}
public static int  _getindexof_array(final BA _ba,Object _arr,Object _desiredobj) throws Exception{
Object[] _arr2 = null;
int _i = 0;
 
// Only works on object arrays: a primitive array fails the cast. Returns the first matching index,
// or -1.
_arr2 = (Object[]) _arr;
{
final int step2 = 1;
final int limit2 = (int) (_arr2.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if ((_arr2[_i]).equals(_desiredobj)) { 
return _i;
 };
 }
};
return (int) (-1);
}
public static int  _getanimationtype(final BA _ba,String _txt) throws Exception{
 
// Case-sensitive: the five names map to 1 to 5. Any other text, including a different case, gives
// 0.
switch (BA.switchObjectToInt(_txt,"Alpha","Scale","SlideInBottom","SlideInLeft","SlideInRight")) {
case 0: {
return (int) (1);
 }
case 1: {
return (int) (2);
 }
case 2: {
return (int) (3);
 }
case 3: {
return (int) (4);
 }
case 4: {
return (int) (5);
 }
default: {
return (int) (0);
 }
}
}
public static int  _getindexofspecfield_itemlist(final BA _ba,anywheresoftware.b4a.objects.collections.List _list,String _strfield,Object _objtofind) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map_item = null;
int _i = 0;
 
_map_item = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_list.getSize()>_i) { 
// Items that cannot be cast to a Map are skipped. The exception is recorded as the last exception.
try {
_map_item.setObject((java.util.Map)(_list.Get(_i)));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
continue;
 };
// equals also compares types, so a stored Long 5 does not match an Integer 5. An item whose field
// is missing or null never matches.
if (_map_item.GetDefault((Object)(_strfield),anywheresoftware.b4a.keywords.Common.Null)!= null && (_map_item.GetDefault((Object)(_strfield),anywheresoftware.b4a.keywords.Common.Null)).equals(_objtofind)) { 
return _i;
 };
 };
 }
};
return (int) (-1);
}
public static int  _getindexofspecfield_lmeetings_started(final BA _ba,Object _value_tofind) throws Exception{
ir.ralnedex.borseamjad.starter._pendingrequest _m = null;
anywheresoftware.b4a.objects.collections.List _lscope = null;
int _i = 0;
 
_lscope = new anywheresoftware.b4a.objects.collections.List();
_lscope = mostCurrent._starter._lmeetings_started;
{
final int step3 = 1;
final int limit3 = (int) (_lscope.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_lscope.getSize()>_i) { 
try {
// Items that are not _pendingrequest are skipped the same way.
_m = (ir.ralnedex.borseamjad.starter._pendingrequest)(_lscope.Get(_i));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
continue;
 };
// Both sides are compared as numbers, so 5 and "5" both match an Id of 5.
if (_m.Id==BA.ObjectToNumber(_value_tofind)) { 
return _i;
 };
 };
 }
};
return (int) (-1);
}
public static anywheresoftware.b4a.objects.IntentWrapper  _createactivityintent(final BA _ba,Object _targetactivityclassorpackage) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ltmpin = null;
String _modulename = "";
 
// Returns null for a null target, or for one whose _getstring_nospace form is empty.
if (_targetactivityclassorpackage== null || (_getstring_nospace(_ba,_targetactivityclassorpackage)).equals("")) { 
return null;
 };
_modulename = _getsimpleclassname(_ba,_targetactivityclassorpackage);
_ltmpin = new anywheresoftware.b4a.objects.IntentWrapper();
_ltmpin.Initialize("","");
// Builds the component "<package>/.<module>". "x.y.Main" gives "<package>/.main".
_ltmpin.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/."+_modulename.toLowerCase());
return _ltmpin;
}
public static anywheresoftware.b4a.objects.IntentWrapper  _getintentactivity_withfinishallactivities(final BA _ba,Object _targetactivityclassorpackage,boolean _closeallpreviousactivities) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ltmpin = null;
 
if (_targetactivityclassorpackage== null || (_getstring_nospace(_ba,_targetactivityclassorpackage)).equals("")) { 
return null;
 };
_ltmpin = new anywheresoftware.b4a.objects.IntentWrapper();
// Never null here, because the same guard as _createactivityintent already passed.
_ltmpin = _createactivityintent(_ba,_targetactivityclassorpackage);
// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, otherwise FLAG_ACTIVITY_CLEAR_TOP
if (_closeallpreviousactivities) { 
_ltmpin.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(0x10000000,0x8000));
 }else {
// setFlags replaces any earlier flags rather than adding to them.
_ltmpin.setFlags(0x4000000);
 };
return _ltmpin;
}
public static String  _getinvitecode(final BA _ba) throws Exception{
if (mostCurrent._starter._temp_value.length()<1) { 
// The invite code is cached in the starter's _temp_value field. It is read again while that
// field is empty.
mostCurrent._starter._temp_value = _valueoffield_database(_ba,"invite_code");};
return mostCurrent._starter._temp_value;
}
public static String  _getjson_tagnotif_newpost(final BA _ba,Object _targetmodule,Object _post_id) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jgen = null;
 
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Clear();
_map.Put((Object)("Target_Module"),_targetmodule);
_map.Put((Object)("Item_Id"),_post_id);
_jgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jgen.Initialize(_map);
return _jgen.ToString();
}
public static String  _getjson_tagnotif_newpost_2(final BA _ba,Object _targetmodule,Object _post_id,String _title,String _activity_name) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jgen = null;
 
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Clear();
_map.Put((Object)("Target_Module"),_targetmodule);
_map.Put((Object)("Item_Id"),_post_id);
_map.Put((Object)("Title"),(Object)(_title));
_map.Put((Object)("activity_name"),(Object)(_activity_name));
_jgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jgen.Initialize(_map);
return _jgen.ToString();
}
public static String  _getjustnumber_percentage_1(final BA _ba,String _percentage) throws Exception{
String _txt = "";
 
_txt = _percentage.replace("-","").replace(" ","").replace(".00","");
if (anywheresoftware.b4a.keywords.Common.IsNumber(_txt)) { 
// Every "-", space and ".00" is removed before rounding to one decimal, so the sign is lost.
// "-3.47" gives "3.5" and "5.00" gives "5".
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((float)(Double.parseDouble(_txt)),(int) (1)));
 }else {
return "-";
 }
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getlargeicon_notif(final BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
int _iconwidth = 0;
int _iconheight = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _new_bmp = null;
 
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
_r.Target = _r.RunMethod("getResources");
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
// Both dimensions are read from the platform dimen resources, in pixels.
_iconwidth = (int) (BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_xml.GetResourceId("dimen","notification_large_icon_width")),"java.lang.int")));
_iconheight = (int) (BA.ObjectToNumber(_r.RunMethod2("getDimension",BA.NumberToString(_xml.GetResourceId("dimen","notification_large_icon_height")),"java.lang.int")));
_new_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_new_bmp.Initialize3((android.graphics.Bitmap)(_bmp.getObject()));
// Resizes only when both sides exceed the notification large-icon size, keeping the aspect ratio.
if (_new_bmp.getWidth()>_iconwidth && _new_bmp.getHeight()>_iconheight) { 
_new_bmp.Resize((float) (_iconwidth),(float) (_iconheight),anywheresoftware.b4a.keywords.Common.True);
 };
return _new_bmp;
}
public static int  _getlinecount(final BA _ba,Object _lbl_or_txb) throws Exception{
anywheresoftware.b4j.object.JavaObject _ctrl = null;
 
_ctrl = new anywheresoftware.b4j.object.JavaObject();
_ctrl.setObject((java.lang.Object)(_lbl_or_txb));
// Called by reflection, so it works on any object that has getLineCount; other objects throw.
return (int) (BA.ObjectToNumber(_ctrl.RunMethod("getLineCount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public static int  _getloginvalue(final BA _ba) throws Exception{
// Reads the login column of the first row. Non-numeric text throws NumberFormatException.
return (int) (Double.parseDouble(mostCurrent._starter._sql_infouser.ExecQuerySingleResult("SELECT login FROM login")));
}
public static long  _getltimemod_myaliasname(final BA _ba) throws Exception{
 
if (mostCurrent._starter._ultimemod_myaliasname<1) { 
// Zero means not yet loaded. The text is parsed as a double and truncated, so "123.0" gives 123.
mostCurrent._starter._ultimemod_myaliasname = (long) (Double.parseDouble(_valueoffield_database(_ba,"LTimeMod")));};
return mostCurrent._starter._ultimemod_myaliasname;
}
public static long  _getltimemod_myfullname_lvs(final BA _ba) throws Exception{
 
if (mostCurrent._starter._ultimemod_myfullname_lvs<1) { 
// Zero means not yet loaded, as in _getltimemod_myaliasname.
mostCurrent._starter._ultimemod_myfullname_lvs = (long) (Double.parseDouble(_valueoffield_database_lvs(_ba,"LTimeMod")));};
return mostCurrent._starter._ultimemod_myfullname_lvs;
}
public static anywheresoftware.b4a.objects.collections.Map  _getmodel_countitem(final BA _ba,Object _from_module,Object _observer_module,long _cat_id,long _parent_id) throws Exception{
 
return anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("from_module"),_from_module,(Object)("observer_module"),_observer_module,(Object)("cat_id"),(Object)(_cat_id),(Object)("parent_id"),(Object)(_parent_id)});
}
public static String  _getmodulename_fromurl_1(final BA _ba,String _txt) throws Exception{
if (_txt.startsWith("app://")) { 
_txt = _txt.replace("app://","");
if (_txt.contains("/")) { 
_txt = _txt.substring((int) (0),_txt.lastIndexOf("/"));
 };
 };
return _txt;
}
public static String  _getsimpleclassname(final BA _ba,Object _obj) throws Exception{
String _objname = "";
int _pos1 = 0;
 
_objname = BA.ObjectToString(_obj);
if (_objname.contains(".")) { 
_pos1 = (int) (_objname.lastIndexOf(".")+1);
if (_pos1<_objname.length()) { 
// "x.y.Main" gives "Main". A name with no dot, or one ending in a dot, comes back whole.
return _objname.substring(_pos1,_objname.length());};
 };
return BA.ObjectToString(_obj);
}
public static String  _getversionnumber(final BA _ba) throws Exception{
// Every 'b', 'm' and 'g' is removed from the version name, so "2.1b" gives "2.1".
return anywheresoftware.b4a.keywords.Common.Application.getVersionName().replace("b","").replace("m","").replace("g","");
}
// Moves all items of l into a new list and empties l.
public static anywheresoftware.b4a.objects.collections.List  _drainlist(final BA _ba,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
anywheresoftware.b4a.objects.collections.List _l2 = null;
int _i = 0;
 
_l2 = new anywheresoftware.b4a.objects.collections.List();
_l2.Initialize();
if (_l.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// An uninitialized list gives an empty, initialized result and is left untouched.
return _l2;};
_i = (int) (_l.getSize()-1);
_l2.AddAll(_l);
if (_i>-1) { 
{
final int step3 = -1;
final int limit3 = (int) (0);
for (;_i >= limit3 ;_i = _i + step3 ) {
// Removes from the end so the indices still to be removed stay valid. _l2 already holds the same
// item references.
_l.RemoveAt(_i);
 }
};};
return _l2;
}
public static String  _getphonenumber(final BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _d = null;
String _s = "";
 
// The number is cached only when it starts with "0". Any other value is read and decrypted from
// the login table on every call.
if (mostCurrent._starter._phonenumber_1.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
return mostCurrent._starter._phonenumber_1;};
_d = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_d = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sql_infouser.ExecQuery("SELECT * FROM login")));
try {
// Only the first row of the login table is used.
_d.setPosition((int) (0));
_s = _decrypt(_ba,_d.GetString("phone_number"));
} finally {
_d.Close();
}
if (_s.startsWith("0")) { 
mostCurrent._starter._phonenumber_1 = _s;};
return _s;
}
public static String  _getphonenumber_withoutfirstdigit(final BA _ba) throws Exception{
// "0123" gives "123" (and a user with no number yet gives "").
return _getphonenumber(_ba).replaceFirst("^.", "");
}
public static long  _getpostid_meeting(final BA _ba,String _txt) throws Exception{
Object _x = null;
 
_x = _extract_value_string_meeting(_ba,_txt,(int) (2));
// Returns 0 when the value at index 2 is missing or not a number.
if (_x== null || anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_x))==anywheresoftware.b4a.keywords.Common.False) { 
return 0L;};
return BA.ObjectToLongNumber(_x);
}
public static int  _getdrawableid(final BA _ba,String _drawableorpngname) throws Exception{
return new anywheresoftware.b4a.object.XmlLayoutBuilder().GetResourceId("drawable",_drawableorpngname);
}
public static int  _getselectionstart(final BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _p) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_p.getObject()));
return (int) (BA.ObjectToNumber(_jo.RunMethod("getSelectionStart",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
public static String  _getsocketid(final BA _ba) throws Exception{
if (mostCurrent._starter._mysocketid.length()<1) { 
// The socket id is cached in _mysocketid under the database key "SoketId".
mostCurrent._starter._mysocketid = _valueoffield_database(_ba,"SoketId");};
return mostCurrent._starter._mysocketid;
}

	public static String _getsoketid_lvs_1(anywheresoftware.b4a.BA _ba) throws Exception{
		// An empty cached id triggers a database read. If the read also returns empty, the next
		// call reads again.
		if (starter._mysocketid_lvs.length()<1) {
			starter._mysocketid_lvs = _valueoffield_database_lvs(_ba , "SoketId");
		}
		return starter._mysocketid_lvs;
	}
	public static boolean _getstatusenabled_settings_boolean(anywheresoftware.b4a.BA _ba,String _mykey,Object _defaultvalue) throws Exception{
		return starter._sharedpreferences.GetBoolean(_mykey,BA.ObjectToBoolean(_defaultvalue));
	}
	public static String _getstring_nospace(anywheresoftware.b4a.BA _ba,Object _first) throws Exception{
		// Removes every space, not just leading and trailing ones, so "1 2 3 " becomes "123".
		return _getstring_object(_ba,_first).trim().replace(" ","");
	}
	public static String _getstring_object(anywheresoftware.b4a.BA _ba,Object _input) throws Exception{
		return BA.ObjectToString(_input);
	}
public static String  extractBetweenParentheses(BA ba ,String input) throws Exception {
        int start = input.indexOf("(");
        int end = input.indexOf(")", start + 1);
		// Returns "" if "(" is missing or no ")" follows it. Otherwise it returns the text between the first
		// "(" and the first ")" after it, so "a (12) (3)" gives "12".
		if(!input.contains("(") || end < 0) {
			return "";
		}
        return input.substring(start + 1, end);
    }
public static anywheresoftware.b4a.objects.CSBuilder buildAlignedText(BA ba, String fullText) throws Exception {
	String alignType = "ALIGN_NORMAL";
	// Because of the case test in isNonLetterStart, text that starts with a digit, a symbol or a
	// caseless letter such as Persian gets ALIGN_OPPOSITE.
	if(isNonLetterStart(ba , fullText)) {
		alignType = "ALIGN_OPPOSITE";
	}
    // Create a CSBuilder instance
    anywheresoftware.b4a.objects.CSBuilder builder = new anywheresoftware.b4a.objects.CSBuilder();

    // Initialize the builder
    builder.Initialize()
	// Set the font and the alignment of the text
	.Typeface(_fontiransans_light.getObject())
	.Alignment(BA.getEnumFromString(Layout.Alignment.class, alignType))
    // Set the color of the text 
    .Color(_colortext_messageview_dark)
    // Append the text
    .Append(BA.ObjectToCharSequence(fullText))
    // Close all open spans
    .PopAll();
   // Return the final builder
    return builder;
}
public static float measureTextHeightWithSpacing(BA ba, anywheresoftware.b4a.objects.LabelWrapper lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils su = new anywheresoftware.b4a.objects.StringUtils(); float originalH = su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(lbl.getText()));
JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), lbl.getObject());
float lineMetricsHeightOriginal = ( float) BA.ObjectToNumber(jo.RunMethod("getLineHeight", (Object[])(Common.Null)));
//now the LabelWrapper lbl uses 1.5 as the LineSpacingMultiplier.
jo.RunMethod("setLineSpacing", new Object[] {0.0F, 1.5F});
double lineMetricsHeightMultiplied = BA.ObjectToNumber(jo.RunMethod("getLineHeight", (Object[])(Common.Null)));
// Scales the measured height by the ratio of line heights after and before the 1.5 spacing. For
// example, originalH 120 with line height 40 going to 60 gives 60 * 120 / 40 = 180.
float correctTextHeight = (float) ((float) (lineMetricsHeightMultiplied * originalH) / lineMetricsHeightOriginal);
return correctTextHeight;
		
	}public static float measureMultilineTextHeight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _s =new anywheresoftware.b4a.objects.StringUtils();
return (float) (_s.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
}
    public static long _gettime_sendmsg(BA ba) throws Exception {
        return anywheresoftware.b4a.keywords.Common.DateTime.getNow();
    }

    public static long getNowTime(BA ba) throws Exception {
        return anywheresoftware.b4a.keywords.Common.DateTime.getNow();
    }
    public static int _gettop_recycler(anywheresoftware.b4a.BA _ba,com.sylavio.rv.Amir_RecyclerView _rv) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _rvparent = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_rv.getParent())));
// Returns the parent's top, not the recycler's own.
return _rvparent.getTop();
}

public static String trimNewlineEscapes(BA ba, String text) throws Exception {
    // An empty or whitespace-only text is returned trimmed
    String trimmed = text.trim();
    if (trimmed.length() == 0) return trimmed;

    // Trim "\\n" from the beginning, one sequence at a time
    while (text.startsWith("\\n")) {
        text = text.substring(2);
    }

    // Trim "\\n" from the end, one sequence at a time
    while (text.endsWith("\\n")) {
        text = text.substring(0, text.length() - 2);
    }

    return text;
}
	public static long getCachedUserId(BA ba) throws Exception {
		    // Any value below 1 counts as not cached. An empty or plain numeric stored value is
		    // not decoded, so the cache stays unset and the database is read again on the next
		    // call.
		    if (starter._myuserid < 1) {
		    	String strId = _valueoffield_database(ba , "id");
		    	// Only a stored encrypted (non-numeric) value is decrypted and cached
		    	if (!strId.equals("") && !Common.IsNumber(strId)) {
		    		String idStr = starter._aes_withoutiv._decrypt(strId);
		    		// Parsing through double accepts a decrypted value like "42.0", and the cast
		    		// then truncates it to 42.
		    		starter._myuserid = (long) Double.parseDouble(idStr);
		    	}
			}
		    return starter._myuserid;
	}
	public static String _getuserid_inconditional_query(anywheresoftware.b4a.BA _ba,long _userid) throws Exception{
		return _string_intwosinglequote(_ba,starter._aes_withoutiv._encrypt(BA.NumberToString(_userid)));
	}
	public static String _getusername_academy(anywheresoftware.b4a.BA _ba) throws Exception{

		// Drops the first character of the phone number and prefixes "98", so "0123" becomes
		// "98123" (and a user with no number yet gives "98").
		return "98"+_getphonenumber(_ba).replaceFirst("^.", "");
	}
	public static int getUserDbVersion(BA ba) throws Exception {
		String dbVersionStr = (dbutils.tableExists(ba , starter._sql_infouser , "DBInfo")) ? starter._sql_infouser.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1") : BA.ObjectToString(Common.Null);

		// A missing table, a null or "null" result, an empty string or a non-numeric version all
		// become -1. "3.0" parses to 3.
		if (dbVersionStr==null || dbVersionStr.toLowerCase().equals("null") || dbVersionStr.equals("") || !Common.IsNumber(dbVersionStr)) {
	        dbVersionStr = "-1";
	    }
		int result = (int) Double.parseDouble(dbVersionStr);
	    return result;
	}

	 public static int _getversiondb_lvs(BA ba) throws Exception {
		String dbVersionStr = (dbutils.tableExists(ba , starter._sql_lvs_data , "DBInfo")) ? starter._sql_lvs_data.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1") : BA.ObjectToString(Common.Null);

		// Same fallback as getUserDbVersion: any unusable version becomes -1.
		if (dbVersionStr==null || dbVersionStr.toLowerCase().equals("null") || dbVersionStr.equals("") || !Common.IsNumber(dbVersionStr)) {
			    dbVersionStr = "-1";
		 } 
		 int result = (int) Double.parseDouble(dbVersionStr);
		 return result;
}
	public static anywheresoftware.b4a.objects.ConcreteViewWrapper _getviewbyid_panel_xml(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,String _idstring) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _result = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
XmlLayoutBuilder _xmlprossor = new XmlLayoutBuilder();
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
{
final anywheresoftware.b4a.BA.IterableList allViews = _panel.GetAllViewsRecursive();
final int viewCount = allViews.getSize();
for (int index = 0; index < viewCount; index++){
_v = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(allViews.Get(index))));
JavaObject _jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()));
Object _idint = _jo.RunMethod("getId",(Object[])(Common.Null));
// Compare the view id with the resource id of the given name
if (_idint != null && (int)(BA.ObjectToNumber(_idint))==_xmlprossor.GetResourceId("id",_idstring)) {
_result = _v;
break;
}
}
}
// If nothing matches, this is a new, unwrapped ConcreteViewWrapper, not a found view.
return _result;
}
	public static anywheresoftware.b4a.objects.ConcreteViewWrapper _getviewbytag_panel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,Object _tag) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _result = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
{
final anywheresoftware.b4a.BA.IterableList allViews = _panel.GetAllViewsRecursive();
final int viewCount = allViews.getSize();
for (int index = 0; index < viewCount; index++){
_v = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(allViews.Get(index))));
// Tags are compared as strings, so a numeric tag 5 matches the string "5". Views with a null tag
// never match.
if (_v.getTag()!= null && BA.ObjectToString(_v.getTag()).equals(BA.ObjectToString(_tag))) {
_result = _v;
break;
}
}
}
// If nothing matches, this is a new, unwrapped ConcreteViewWrapper.
return _result;
}
        public static int _getwidth_rv(anywheresoftware.b4a.BA _ba,com.sylavio.rv.Amir_RecyclerView _rv) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _rvparent = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_rv.getParent())));
// Returns the parent's width, not the recycler's own.
return _rvparent.getWidth();
}

	public static int _getwidth_withoutcalculationpadding(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r =new anywheresoftware.b4a.agraham.reflection.Reflection();
CanvasWrapper.RectWrapper _pad =new CanvasWrapper.RectWrapper();
int _padding =0;
_r.Target = _v.getBackground();
_pad.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Read the horizontal padding of the background drawable
_r.RunMethod4("getPadding",new Object[]{(Object)(_pad.getObject())},new String[]{"android.graphics.Rect"});
_padding = (int) (_pad.getLeft()+_pad.getRight());
// The result is the absolute difference between width and horizontal padding, so it is never
// negative. Width 200 with padding 30 gives 170, and width 20 with padding 30 gives 10.
return (int) (Common.Max(_v.getWidth(),_padding)-Common.Min(_padding,_v.getWidth()));
}
    public static String _goto_chatroom(BA ba) throws Exception {
    	// Both conditions are required: chat enabled (1) and a non-empty host. Otherwise only a
    	// toast is shown.
    	if (_is_enable_chat==1 && !_url_host_vps.equals("")) {
			// The flag is set before StartActivity, so it is already in place when the activity
			// runs.
			chatroom._should_restart = true;
			// Falls back to the given BA when no processBA is set.
			anywheresoftware.b4a.BA ba1 = ba.processBA != null ? ba.processBA : ba;
	    	anywheresoftware.b4a.keywords.Common.StartActivity(ba1,chatroom.getObject());
    	}
    	else{
    		anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(buildLightFontText(ba,"تا اطلاع ثانوی در دسترس نمی باشد.").getObject()),false);
    	}
    	return "";
	}
	public static String startSubcategoriesActivity(anywheresoftware.b4a.BA _ba,long _forumid,String _forumname,String _parentid) throws Exception{
			// The navigation stack and restart flag are assigned before the activity starts.
			subcategoriesorposts._navigationstack = _getdata_1(_ba,_forumid,_forumname,_parentid);
		subcategoriesorposts._should_restart = true;
		anywheresoftware.b4a.BA ba1 = _ba.processBA != null ? _ba.processBA : _ba;
		anywheresoftware.b4a.keywords.Common.StartActivity(ba1,subcategoriesorposts.getObject());		return "";

	}
	public static String _gpto_match(BA ba) throws Exception {
		match._should_restart = true;
		anywheresoftware.b4a.BA ba1 = ba.processBA != null ? ba.processBA : ba;
    	anywheresoftware.b4a.keywords.Common.StartActivity(ba1,match.getObject());
    	return "";
	}
	public static anywheresoftware.b4a.objects.drawable.GradientDrawable createGradientDrawable(
	        anywheresoftware.b4a.BA ba,
	        int color,
	        int radius) throws Exception {

	    // Create a new GradientDrawable
	    anywheresoftware.b4a.objects.drawable.GradientDrawable gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();

	    // Initialize with orientation and colors
	    int[] colors = new int[]{color, color}; // single color solid gradient
	    // Both colors are the same, so the fill is solid and the orientation has no visible
	    // effect.
	    gd.Initialize(
	        BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
	        colors
	    );

	    // Set corner radius
	    gd.setCornerRadius(radius);

	    return gd;
	}


	/**
	 * Only case is tested: a character whose lower and upper case forms are equal counts as a
	 * non-letter. Digits and punctuation qualify, and so do letters of scripts without case, such
	 * as Persian, so text starting in Persian also returns true.
	 */
	public static boolean isNonLetterStart(BA ba, String text) throws Exception {
	    text = text.trim().replace(" ", ""); // Remove all spaces

	    // Text that is empty or only spaces returns true.
	    if (text.equals("")) return true; // Empty text counts as a non-letter start

	    String firstChar = BA.ObjectToString(text.charAt(0));

	    // Check if firstChar is NOT a letter
	    if (firstChar.toLowerCase().equals(firstChar.toUpperCase())) {
	        // If lowercase and uppercase are the same -> it's NOT a letter
	        return true;
	    } else {
	        return false;
	    }
	}

		public static boolean _hassubscription_cafebourse_local(BA ba) throws Exception {
		String[] keys = {"plan_2_1","plan_2_2","plan_2_3","plan_2_4","plan_2_5"};
	    return mip._hassubscription_local(ba ,keys);
	}
	public static boolean _hassubscription_tahlil_local(BA ba) throws Exception {
		String[] keys = {"plan_1_0","plan_1_1","plan_1_2","plan_1_3","plan_1_4","plan_1_5"};
	    return mip._hassubscription_local(ba ,keys);
	}
	public static Object _icon_bd(BA ba) throws Exception {
        return new XmlLayoutBuilder().GetDrawable("logo_app_dark");
	}
	public static Object _icon_error_bd(BA ba) throws Exception {
        return new XmlLayoutBuilder().GetDrawable("ic_warning");
	}

    public static String _image_roundcorners(BA ba, anywheresoftware.b4a.objects.ImageViewWrapper imgview , int radius) throws Exception {  
		RSImageEffects rse = new RSImageEffects();
		RSImageProcessing rsi = new RSImageProcessing();
		rsi.Initialize();
		CanvasWrapper.BitmapWrapper ib = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), imgview.getBitmap());
		// The bitmap is scaled to the view size before rounding, so the radius is applied in the
		// view's pixels.
		CanvasWrapper.BitmapWrapper scaledBitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), rsi.createScaledBitmap(ib.getObject(), imgview.getWidth(), imgview.getHeight(), false));
        imgview.setBitmap(rse.RoundCorner(scaledBitmap.getObject(), radius));
        return "";
	}
	public static String _init_lblmsgcenterscreen_modemostusage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception {
        _lbl.Initialize(_ba , "lbl_msg_centerscreen");
		_lbl.setTypeface(_fontiransans_light.getObject());
		_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
        anywheresoftware.b4a.objects.drawable.ColorDrawable lbl_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
        lbl_back.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(232, 232, 232), anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
        _lbl.setBackground((android.graphics.drawable.Drawable)(lbl_back.getObject()));
        _lbl.setTextSize((float) 20);
		_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
        setViewPadding(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))), anywheresoftware.b4a.keywords.Common.DipToCurrent(10), (int) (0), anywheresoftware.b4a.keywords.Common.DipToCurrent(10), (int) (0));
        // The label starts hidden, with horizontal padding of 10dip on each side and none at top
        // and bottom.
        _lbl.setVisible(false);
        return "";
	}
	
	public static String intToString(BA ba, int value) throws Exception {
	    return BA.NumberToString(value);
	}
	
	public static int getActiveInChatRoom(BA ba) throws Exception {
	    // -1 means not loaded yet. An empty or numeric stored value leaves it at -1, so every call
	    // reads the database again until an encrypted value is present.
	    if (starter._isactive_inchatroom == -1) {
	    	String strId = _valueoffield_database(ba , "isActiveInChatRoom");
	    	// Only a stored encrypted (non-numeric) value is decrypted and cached
	    	if (!strId.equals("") && !Common.IsNumber(strId)) {
	    		String idStr = starter._aes._decrypt(strId);
	    		starter._isactive_inchatroom = (int) Double.parseDouble(idStr);
	    	}
	    }

	    return starter._isactive_inchatroom;
	}
	
	public static int getActiveInLvs(BA ba) throws Exception {
	    // Uses the same -1 rule as getActiveInChatRoom, but reads the LVS store while decrypting
	    // with starter._aes.
	    if (starter._isactive_lvs == -1) {
	    	String strId = _valueoffield_database_lvs(ba , "isActiveInLVS");
	    	// Only a stored encrypted (non-numeric) value is decrypted and cached
	    	if (!strId.equals("") && !Common.IsNumber(strId)) {
	    		String idStr = starter._aes._decrypt(strId);
	    		starter._isactive_lvs = (int) Double.parseDouble(idStr);
	    	}
	    }

	    return starter._isactive_lvs;
	}


	public static boolean _isadministrator_thisuser(BA ba) throws Exception {

	   // Counts as administrator for either the creator or the admin role.
	   return (_get_myrole(ba).equals(chatutils._role_creator)
				|| _get_myrole(ba).equals(chatutils._role_admin));

	}
	
	



	/**
	 * _catid_cnotifs starts at 0, so a category id of 0 matches until the field is assigned.
	 */
	public static boolean _iscnotifs_homeclass(anywheresoftware.b4a.BA ba, long _catid) throws Exception{
		if(anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_catid))&& _catid == _catid_cnotifs)
			return true;
		else
			return false;
	}

	/**
	 * Only map1's keys are checked, so extra keys in map2 are ignored. Values are compared as
	 * strings, so 1 and "1" count as equal.
	 */
	public static boolean _iscompare_2maps(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _map1,anywheresoftware.b4a.objects.collections.Map _map2) throws Exception{
		BA.IterableList _mylist = null;
		int _i = 0;
		String _key = "",
				_vl1 = "",
				_vl2 = "";

		// An empty map1 never enters the loop and gives true.
		_mylist = _map1.Keys();
		for (_i = 0; _i <= _mylist.getSize()-1; _i++) {
			_key = BA.ObjectToString(_mylist.Get(_i));
			_vl1 = BA.ObjectToString(_map1.Get(_key));

			// A key missing from map2 fails at once, even when its map1 value would stringify to
			// the same text as a missing entry.
			if(!_map2.ContainsKey(_key))
			{
				return false;
			}

			_vl2 = BA.ObjectToString(_map2.Get(_key));
			if(!_vl1.equals(_vl2))
			{
				return false;
			}
		}
		//True is returned if every key of the first map has the same value in the second map
		return true;
	}





	public static boolean isInternetAvailable(BA ba) throws Exception{
		anywheresoftware.b4a.ariagplib.ARIAlib ariaplibrary = new ARIAlib();
		return ariaplibrary.TestInterntConnection();
	}



	public static boolean _isconnectedtointernet_arialib(anywheresoftware.b4a.BA ba) throws Exception{
		anywheresoftware.b4a.ariagplib.ARIAlib ariaplibrary = new ARIAlib();
		return ariaplibrary.TestInterntConnection();
	}


	public static boolean isVpnActive(anywheresoftware.b4a.BA ba) throws Exception {
		boolean _vpnTrue = false;
		anywheresoftware.b4j.object.JavaObject javapages = new anywheresoftware.b4j.object.JavaObject();
		javapages.InitializeContext(ba.processBA != null ? ba.processBA : ba);//obtaining the context


		// Only a returned Boolean true counts as an active VPN; any other value gives false.
		Object sendOut = javapages.RunMethod("hasvpn",(Object[]) Common.Null);

		if(sendOut.equals(true))
		{
			_vpnTrue = true;
		}
		else//no vpn
		{
			_vpnTrue = false;
		}
		return _vpnTrue;
	}



	public static boolean _isenable_notifi_topic(anywheresoftware.b4a.BA ba, String _topic_name) throws Exception {
		// Each topic has its own preference key, "isEnableNotifi_" plus the topic name. An unset
		// key falls back to _defualt_enable_notif_post.
		return mostCurrent._starter._sharedpreferences.GetBoolean("isEnableNotifi_"+_topic_name,_defualt_enable_notif_post);
	}

	public static boolean isEvenNumber(BA ba, Object _input) throws Exception{

		//Checks whether the input is an even number or not.
		double _numToCheck = BA.ObjectToNumber(_input);
		_numToCheck = _numToCheck % 2;
		return _numToCheck == 0;
	}

	public static boolean _ishas_html_tags(anywheresoftware.b4a.BA ba, String _htmlcode) throws Exception
	{
		// Flag 2 makes the match case-insensitive. Any "<...>" span counts, including text like "a
		// <b> c".
		boolean res = anywheresoftware.b4a.keywords.Common.Regex.IsMatch2("<[^>]*>", 2, _htmlcode);
		return res;
	}

















	public static boolean isImageFileName(BA ba, String filename) throws Exception{

		//Verifies whether the filename is referencing a png, jpg, or jpeg image.
		String f = filename.toLowerCase().trim();
		return f.endsWith(".png") || f.endsWith(".jpg") || f.endsWith(".jpeg");
	}


	public static boolean _isinstructor_academy (BA ba) throws Exception{
		return mostCurrent._starter._sharedpreferences.GetBoolean("isInstructor_Academy",false);
	}


	public static boolean _islogined_academy(BA ba) throws Exception{
		return mostCurrent._starter._sharedpreferences.GetBoolean("isLogined_Academy",false);
	}




	/**
	 * Both meeting ids start at 0, so an id of 0 matches until they are assigned.
	 */
	public static boolean _ismeetings_homeclass(BA ba, long _catid) throws Exception{
		if(anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_catid))&& (_catid == _catid_free_meetings || _catid == _catid_meetings))
			return true;
		else
			return false;
	}




	public static boolean isNumericString(BA ba, String _input) throws Exception{
		_input = _convertpersiandigits(ba,_input);
		return anywheresoftware.b4a.keywords.Common.IsNumber(_input);
	}



	public static boolean _ispossible_management_usersrole(anywheresoftware.b4a.BA ba) throws Exception
	{
		if(_get_myrole(ba).equals(mostCurrent._chatutils._role_creator))
		{
			return true;
		}
		else
			return false;
	}

	/**
	 * Reads the wrapper's private "alertDialog" field by reflection. Any failure, such as a
	 * missing field, is recorded as the last exception and reported as not showing.
	 */
	public static boolean _isshowing_mdialog(anywheresoftware.b4a.BA ba, com.telvirix.appcompat.wrapper.AlertDialogWrapper _dialog) throws Exception {
		try {
			anywheresoftware.b4a.agraham.reflection.Reflection reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
			reflect.Target = _dialog; //reference to dialog;
			anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
			jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), reflect.GetField("alertDialog"));//reflection on b4aWrapper object
			return BA.ObjectToBoolean(jo.RunMethod("isShowing",(Object[]) Common.Null));
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return false;
		}
	}

	public static boolean _issupport_groupnotification(anywheresoftware.b4a.BA ba) throws Exception{
		anywheresoftware.b4a.phone.Phone phone = new anywheresoftware.b4a.phone.Phone();
		// API 24 is Android 7.0, where notification grouping is supported.
		return phone.getSdkVersion() >= 24;
	}


	public static boolean _issupportandroiddevice_thisapp(anywheresoftware.b4a.BA ba) throws Exception{
		anywheresoftware.b4a.phone.Phone phone = new anywheresoftware.b4a.phone.Phone();
		// API 21 is Android 5.0, the lowest level this check accepts.
		return (phone.getSdkVersion() >= 21);
	}


	public static boolean _isurl_web(anywheresoftware.b4a.BA ba, String url1) throws Exception{
		if(url1.trim().equals("")) return false;
		else if(url1.length()<9) return false;
		else if(!url1.toLowerCase().startsWith("http")) return false;
		else if(!url1.contains(".")) return false;
		else if(!url1.contains(":/")) return false;
		else if(!url1.contains("//")) return false;
		else return true;
	}


	/**
	 * The checks run in order and stop at the first failure, so only one toast shows. A valid
	 * input is exactly 11 digits starting with "09", e.g. "09123456789".
	 */
	public static boolean _isvalidphonenumber_withmyrules_andshowtoast(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.EditTextWrapper _edtvusername_login) throws Exception{
		if(!anywheresoftware.b4a.keywords.Common.IsNumber(_edtvusername_login.getText()))
		{
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.BA.ObjectToCharSequence(buildLightFontText(ba,"لطفا شماره موبایل را به صورت عدد لاتین وارد کنید").getObject()), false);
			return false;
		}
		if(!_edtvusername_login.getText().startsWith("09"))
		{
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.BA.ObjectToCharSequence(buildLightFontText(ba,"لطفا شماره موبایل را به این صورت وارد کنید:\n09** *** ****").getObject()), true);
			return false;
		}
		if(_edtvusername_login.getText().length() < 11 || _edtvusername_login.getText().length() > 11)
		{
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.BA.ObjectToCharSequence(buildLightFontText(ba,"شماره موبایل خود را صحیح وارد کنید").getObject()), false);
			return false;
		}
		return true;
	}

	public static anywheresoftware.b4a.objects.collections.Map parseJsonObject(anywheresoftware.b4a.BA ba, String jObj) throws Exception
	{
		anywheresoftware.b4a.objects.collections.Map m  = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {});

		// Empty input returns an initialized empty map. Anything else must be a JSON object, and
		// parse errors propagate to the caller.
		if (jObj.equals("") == false) {


			anywheresoftware.b4a.objects.collections.JSONParser p = new anywheresoftware.b4a.objects.collections.JSONParser();
			p.Initialize(jObj);
			m = p.NextObject();
		}
		return m;
	}

	public static int longToInt(anywheresoftware.b4a.BA ba, long _l) throws Exception{

		// Goes through a double, so out-of-range values clamp to Integer.MIN_VALUE or MAX_VALUE
		// instead of wrapping.
		return 	(int) (double)Double.parseDouble(BA.NumberToString(_l));
	}


	public static boolean _lvs_isadministrator_thisuser(anywheresoftware.b4a.BA ba) throws Exception
	{
		if(_get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_creator) || _get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_admin))
		{
			return true;
		}
		else
			return false;
	}

	public static boolean _lvs_ispossible_management_usersrole(anywheresoftware.b4a.BA ba) throws Exception
	{
		if(_get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_creator))
		{
			return true;
		}
		else
			return false;
	}

	public static String mapToJsonString(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _currentmap) throws Exception{
		// An uninitialized map gives "" instead of JSON text.
		if(_currentmap.IsInitialized() == true)
		{
			anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
			jsongenerator.Initialize(_currentmap);
			return jsongenerator.ToString();
		}
		else
			return "";
	}


	public static Object getPageByName(anywheresoftware.b4a.BA ba, String _pageName) throws Exception{
		Object _fmPagObj = anywheresoftware.b4a.keywords.Common.Null;
		// Both sides are lower-cased, so matching ignores case. The array index must match the
		// case number below. An unknown name returns Common.Null.
		switch (BA.switchObjectToInt(_pageName.toLowerCase(),
									new String[]{"home".toLowerCase(),
												"last_tahlil".toLowerCase(),
									"news".toLowerCase(),
									"match".toLowerCase(),
												"match_results".toLowerCase(),
												"myarchive_match".toLowerCase(),
												"CategorysQhavanin_bazaarsarmaieh".toLowerCase(),
												"OtherFeatures".toLowerCase(),
												"subCategoriesOrPosts".toLowerCase(),
												"revenueuser_shareapp".toLowerCase(),
												"home_class".toLowerCase(),
												"lvs".toLowerCase()
												})) {
			case 0:
				_fmPagObj = mostCurrent._home.getObject();
				break;
			case 1:
				_fmPagObj = mostCurrent._last_tahlil.getObject();
				break;
			case 2:
				_fmPagObj = mostCurrent._news.getObject();
				break;
			case 3:
				_fmPagObj = mostCurrent._match.getObject();
				break;
			case 4:
				_fmPagObj = mostCurrent._match_results.getObject();
				break;
			case 5:
				_fmPagObj = mostCurrent._myarchive_match.getObject();
				break;
			case 6:
				_fmPagObj = mostCurrent._categorysqhavanin_bazaarsarmaieh.getObject();
				break;
			case 7:
				_fmPagObj = mostCurrent._otherfeatures.getObject();
				break;
			case 8:
				_fmPagObj = mostCurrent._subcategoriesorposts.getObject();
				break;
			case 9:
				_fmPagObj = mostCurrent._revenueuser_shareapp.getObject();
				break;
			case 10:
				_fmPagObj = mostCurrent._home_class.getObject();
				break;
			case 11:
				_fmPagObj = mostCurrent._lvs.getObject();
				break;

		}
		return _fmPagObj;

	}



	public static String filterAlphanumeric(anywheresoftware.b4a.BA ba, String inputString) throws Exception{
		anywheresoftware.b4a.keywords.Regex.MatcherWrapper match = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
		// Only ASCII letters and digits are kept and the runs are joined, e.g. "a-b 1!" gives
		// "ab1". Persian digits are dropped.
		match = anywheresoftware.b4a.keywords.Common.Regex.Matcher("[a-zA-Z0-9]+", inputString);
		anywheresoftware.b4a.keywords.StringBuilderWrapper s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		s.Initialize();
		while (match.Find())
			s.Append(match.getMatch());
		return s.ToString();
	}


	public static String openUrlInPackage(anywheresoftware.b4a.BA ba, String _url, String packagename) throws Exception {
		// Only spaces are stripped, so a name of spaces alone means any app may handle the URL.
		if(packagename.replace(" ", "").equals("")) {
			try {
				AriaIntent intent = new AriaIntent();
				intent.initialize("android.intent.action.VIEW", _url);
				anywheresoftware.b4a.keywords.Common.StartActivity((ba.processBA != null ? ba.processBA : ba),
						intent.getObject());
			} catch (Exception e) {
				(ba.processBA != null ? ba.processBA : ba).setLastException(e);
				anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(buildLightFontText(ba,
						"برنامه ای برای اجرای این لینک وجود ندارد!").getObject()), false);
			}
		}
		else {
			try {
				AriaIntent intent = new AriaIntent();
				intent.initialize("android.intent.action.VIEW", _url);
				intent.SetPackage(packagename);
				anywheresoftware.b4a.keywords.Common.StartActivity((ba.processBA != null ? ba.processBA : ba),
						intent.getObject());
			} catch (Exception e) {
				(ba.processBA != null ? ba.processBA : ba).setLastException(e);
				// If the named package cannot open the URL, any handler is tried next. The toast
				// appears only when both attempts fail.
				try {
					//استفاده از بروزر
					AriaIntent intent = new AriaIntent();
					intent.initialize("android.intent.action.VIEW", _url);
					anywheresoftware.b4a.keywords.Common.StartActivity((ba.processBA != null ? ba.processBA : ba),
							intent.getObject());
				} catch (Exception xe) {
					(ba.processBA != null ? ba.processBA : ba).setLastException(xe);
					anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(buildLightFontText(ba,
							"برنامه ای برای اجرای این لینک وجود ندارد!").getObject()), false);
				}
			}
		}
		// Always returns "", whether or not an activity was started.
		return "";
	}

	public static boolean _overrides_constants_academy_webview_1(anywheresoftware.b4a.BA ba, String _url) throws Exception
	{

		// "/shop/" must end the URL, trailing slash included; "/course-category/" may appear
		// anywhere.
		if(_url.contains("/course-category/"))
		{
			return true;
		}
		else if(_url.endsWith("/shop/"))
		{
			return true;
		}
		 return false;
	}


	// True when the origin has the scheme, host and port of the url, e.g. a web page's origin and an
	// address that the app opened.
	public static boolean _isoriginof(anywheresoftware.b4a.BA ba, String origin, String url)
	{
		if(origin == null || url == null || url.equals(""))
		{
			return false;
		}
		android.net.Uri o = android.net.Uri.parse(origin);
		android.net.Uri p = android.net.Uri.parse(url);
		return p.getScheme() != null && p.getScheme().equalsIgnoreCase(o.getScheme())
				&& p.getHost() != null && p.getHost().equalsIgnoreCase(o.getHost())
				&& p.getPort() == o.getPort();
	}


	public static Object parseUri(anywheresoftware.b4a.BA ba, String url) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection android = new anywheresoftware.b4a.agraham.reflection.Reflection();
		return android.RunStaticMethod("android.net.Uri", "parse", new Object[] { url }, new String[] { "java.lang.String" });
	
	}
	


	public static float _percantageof_1(anywheresoftware.b4a.BA ba, float _input_value,int _over) throws Exception{
		// Gives input percent of _over, e.g. input 25 and _over 200 give 50.
		double ret = (_input_value / 100.0);
		double retx = (double)_over * ret;
		return (float)(retx);
	}


	public static int _periodbetween_days(anywheresoftware.b4a.BA ba, long clc1, long clc2) throws Exception{
		int month = 0;
		// Calendar days in the app's time zone, in either argument order: the day-of-year difference
		// plus the length of each year between, so 31 December and 1 January give 1.
		if(clc1 > clc2)//clc1 higher
		{
			month = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(clc1) - anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(clc2);
		}
		else//clc2 higher
		{
			month = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(clc2) - anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(clc1);
		}
		int year1 = DateTime.GetYear(clc1);
		int year2 = DateTime.GetYear(clc2);
		for(int year = Math.min(year1, year2); year < Math.max(year1, year2); year++)
		{
			month += new java.util.GregorianCalendar().isLeapYear(year) ? 366 : 365;
		}
		return month;
	}


	public static String toPersianDigits(anywheresoftware.b4a.BA ba, String value) throws Exception
	{
		// The order of these replacements does not matter, since no output character is an ASCII
		// digit.
		value = value.replace("0", "۰");
		value = value.replace("1", "۱");
		value = value.replace("2", "۲");
		value = value.replace("3", "۳");
		value = value.replace("4", "۴");
		value = value.replace("5", "۵");
		value = value.replace("6", "۶");
		value = value.replace("7", "۷");
		value = value.replace("8", "۸");
		value = value.replace("9", "۹");
		return value;
	}


	public static String _prevent_screenshot(anywheresoftware.b4a.BA ba) throws Exception{
		String res = "";
		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection(); //create a new reflection object
		// Needs a live activity from the given BA. The flag applies to that activity's window
		// only.
		r.Target =  r.GetActivity(ba.processBA != null ? ba.processBA : ba); //get the current activity
		r.Target =  r.RunMethod("getWindow"); //get the window of the current activity
		// The mask is also 8192, so only the secure bit is set and the window's other flags stay
		// as they are.
		r.RunMethod3("setFlags", "8192", "java.lang.int", "8192", "java.lang.int"); //FLAG_SECURE
		return res;
	}
	


	

	

	public static String _salt_pe = "";
	public static String _iv_pe = "";
	public static String _market_package = "";
	public static String _market_link = "";
	public static boolean _is_enable_market = false;
	public static String _cmd_join_room = "";
	public static String _cmd_leave_room = "";
	public static String _cmd_typing = "";

	public static String _process_globals() throws Exception {
		_fontiransans_light = new TypefaceWrapper();
		_fontiransans_light = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
				TypefaceWrapper.LoadFromAssets(main.decodeString(new byte[]{},629587)));
		_fontiransans_medium = new TypefaceWrapper();
		_fontiransans_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
				TypefaceWrapper.LoadFromAssets(main.decodeString(new byte[]{},326164)));
		_font_vectors = new TypefaceWrapper();
		_font_vectors = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
				TypefaceWrapper.LoadFromAssets(main.decodeString(new byte[]{},609547)));
		_salt_pe = main.decodeString(new byte[]{},530260);
		_iv_pe = main.decodeString(new byte[]{},38939);
		_p_e = new MyCipher();
		_pdecry_keyspe = main.decodeString(new byte[]{},712407);
		_secretkey_pe = "";
		//Main colors
		_color_page = _tcolor_page = Common.Colors.RGB((int) (51), (int) (51), (int) (61));
		_bgcolor_page = Common.Colors.RGB((int) (250), (int) (250), (int) (250));
		_red_color = Common.Colors.RGB((int) (30), (int) (185), (int) (128));
		_ctitle_tb_1 = _red_color;
		_ctint_tb_items = _red_color;
		_ctint_tb_items_2 = _red_color;
		//Zarinpal stuff
		_merchantid_zarinpal = main.decodeString(new byte[]{},22394);
		//WP Catids stuff
		_base_catid_app_wp = 801L;
		_catid_cnotifs = -1200L;
		_catid_meetings = 1197L;
		_catid_free_meetings = -1196L;
		_catid_majaleh = 768L;
		_catid_cafebourse = -1L;
		_catid_match = -5L;
		_catid_news = 753L;
		_catid_tahlilrooz = 22L;
		_catid_ghavaninbazaarsarmaieh = 1L;
		_catid_fardadtahlils = 1201L;
		_catid_amjadiaan = 797L;
		_catid_observermsgs = -11L;
		_catid_tourism = 1210L;
		_arr_catsid_inhome = new long[]{}; 
		
		marketType = "";
		_marketname_fa = "";
		_market_package = "";
		marketType = main.decodeString(new byte[]{},604964);
		_marketname_fa = main.decodeString(new byte[]{},884964);
		_market_package = main.decodeString(new byte[]{},290583);
		shareText = main.decodeString(new byte[]{},771638);
		_market_link = "";
		_urldownloadapk_direct = "";
		_pn_market = "";
		_url_review_market = "";
		_market_link = main.decodeString(new byte[]{},688235) + main.decodeString(new byte[]{},991387) + 
		 marketType + main.decodeString(new byte[]{},868272);
		_urldownloadapk_direct = main.decodeString(new byte[]{},582249) + Common.Application.getPackageName();
		_pn_market = main.decodeString(new byte[]{},901992);
		_url_review_market = main.decodeString(new byte[]{},452831) + Common.Application.getPackageName();
		//Notification topics
		_topic_itself_entireapp = main.decodeString(new byte[]{},411323);
		_defualt_enable_notif_post = true;
		_topic_news = main.decodeString(new byte[]{},985418);
		_topic_tahlilrooz = main.decodeString(new byte[]{},635285);
		_topic_tourism = main.decodeString(new byte[]{},183136);
		_topic_other = main.decodeString(new byte[]{},9601);
		_topic_match = main.decodeString(new byte[]{},248052);
		_topic_meeting = main.decodeString(new byte[]{},440134);
		_topic_cnotifs = main.decodeString(new byte[]{},878029);
		_topic_fardadtahlils = main.decodeString(new byte[]{},437865);
		_topic_subcats_1 = main.decodeString(new byte[]{},878286);
		_userid_presentor = 25L;
		_topics_notif = new String[]{_topic_news,_topic_tahlilrooz,_topic_match,_topic_other,_topic_meeting,_topic_cnotifs,_topic_fardadtahlils,_topic_subcats_1};
		//Notif
		_notifid_news = 11;
		_notifid_tahlilrooz = 12;
		_notifid_fardadtahlils = 13;
		_notifid_tourism = 14;
		_prefix_id_course = main.decodeString(new byte[]{},966523);
		_prefix_topic_userid_1 = main.decodeString(new byte[]{},79455);
		_percentage_price_match = 5;
		signatureChecker = new CheckSignature();
		_is_enable_market = false;
		_height_actionbar = 0;
		_versiondb_infouser = 1;
		_versiondb_countbadge = 2;
		// RestAPI stuff
		Map _settings = Common.File.ReadMap(Common.File.getDirAssets(), "settings.properties");
		_baseurl = BA.ObjectToString(_settings.Get("api_base_url"));
		_apifolder = BA.ObjectToString(_settings.Get("api_folder"));
		_baseurl_restapiwp = main.decodeString(new byte[]{},481172);
		_un_contributor = main.decodeString(new byte[]{},94542);
		_up_contributor = main.decodeString(new byte[]{},910246);
		_token_authrestapiwp = "";
		// Consts
		_st_center = main.decodeString(new byte[]{},448352);
		_st_center_crop = main.decodeString(new byte[]{},855496);
		_st_center_inside = main.decodeString(new byte[]{},468414);
		_st_fit_center = main.decodeString(new byte[]{},285720);
		_st_fit_end = main.decodeString(new byte[]{},907956);
		_st_fit_start = main.decodeString(new byte[]{},170892);
		_st_fit_xy = main.decodeString(new byte[]{},458212);
		_st_matrix = main.decodeString(new byte[]{},889195);
		_amount_number_divider =BA.ObjectToChar( main.decodeString(new byte[]{},656925));
		_card_number_divider = BA.ObjectToChar(main.decodeString(new byte[]{},936806));
		_card_date_divider = BA.ObjectToChar(main.decodeString(new byte[]{},812884));
		_no_max_length = -1;
		_is_enable_chat = 0;
		//Chat
		_url_host_vps =
		main.decodeString(new byte[]{},563365);
		_time_between_eachretry_tringtoconnect_first_ms = BA.NumberToString(((int) (1200)) );
		_maxentiretime_tringtoconnect_first_ms = 6000;
		_timeout_socket =  3000L;
		_timeduration_testmode_chatroom_ms = 30 * 60 * 1000;
		_clr_messageview_myself = _red_color;
		_clr_messageview_others = Common.Colors.RGB((int) (245), (int) (245), (int) (245));
		_colorname_messageview_dark = Common.Colors.Black;
		_colorname_messageview_light = Common.Colors.White;
		_colortext_messageview_dark = Common.Colors.DarkGray;
		_colortext_messageview_light = Common.Colors.RGB((int) (252), (int) (252), (int) (252));
		_error_auth = 
		main.decodeString(new byte[]{},738993);
		_getstatusexistorinfouser = main.decodeString(new byte[]{},382433);
		_reguser = main.decodeString(new byte[]{},85497);
		_cmd_join_room = main.decodeString(new byte[]{},19262);
		_cmd_leave_room = main.decodeString(new byte[]{},995770);
		_cmd_typing = main.decodeString(new byte[]{},404646);
		_getmyinfo_afteronlineme = main.decodeString(new byte[]{},283685);
		_notify_changed_ctotalusers = main.decodeString(new byte[]{},132338);
		_update_sonline_user = main.decodeString(new byte[]{},644168);
		_new_message = main.decodeString(new byte[]{},690878);
		_edited_aliasname = main.decodeString(new byte[]{},426410);
		_edited_msg = main.decodeString(new byte[]{},520658);
		_deleted_msg =  main.decodeString(new byte[]{},790886);
		_get_archive_msgs = main.decodeString(new byte[]{},272273);
		_update_styping = main.decodeString(new byte[]{},144364);
		_emited_editmyaliasname = main.decodeString(new byte[]{},167098);
		_emited_mynewmessage = main.decodeString(new byte[]{},6677);
		_emited_editmymsg = main.decodeString(new byte[]{},324058);
		_emited_deletemymsg = main.decodeString(new byte[]{},692183);
		_restrict_user = main.decodeString(new byte[]{},283896);
		roleUserMessage = main.decodeString(new byte[]{},593692);
		_changedrole_user = main.decodeString(new byte[]{},81140);
		ownerMessage = main.decodeString(new byte[]{},419919);
		_rt_msg_group = 5;
		_rt_msg_pv = 2;
		_spam_violation_id =  1;
		_promotingviolence_violation_id = 2;
		_inappropriatecontent_violation_id = 3;
		_copyright_violation_id = 4;
		_lie_violation_id = 5;
		_report_subjects = new Map[]{};
		// Menu item show-as-action flags
		_show_as_action_never = 0;
		_show_as_action_if_room = 1;
		_show_as_action_always = 2;
		_show_as_action_with_text = 4;
		_show_as_action_collapse_action_view = 8;
		_url_host_vps_lvs = main.decodeString(new byte[]{},970751);
		_url_lvs = main.decodeString(new byte[]{},674807);
		_versiondb_lvs_data_1 = 2;
		_timeout_socket_lvs = 20000L;
		_clr_messageview_lvs_myself = -11184811;
		_status_chatbox_lock = main.decodeString(new byte[]{},197486);
		_status_chatbox_unlock = main.decodeString(new byte[]{},962202);
		lvsStatusMessage = main.decodeString(new byte[]{},266078);
		_changestatuslvs = main.decodeString(new byte[]{},757473);
		_ac_getlistusers = main.decodeString(new byte[]{},429086);
		lvsUpdateMessage = main.decodeString(new byte[]{},947754);
		_ac_notify_changed_pinnedmsg = main.decodeString(new byte[]{},494833);
		_ac_get_special_msg = main.decodeString(new byte[]{},635683);
		_ac_set_msg_as_pin = main.decodeString(new byte[]{},26528);
		_status_notstarted = main.decodeString(new byte[]{},291114);
		_status_started = main.decodeString(new byte[]{},882518);
		_status_paused = main.decodeString(new byte[]{},332866);
		_status_terminated = main.decodeString(new byte[]{},244622);
		statusCode = (-2147483648);
		return "";
	}



public static String _remove_customtagshtml(BA ba,String _text) throws Exception{
// Only these exact, case-sensitive strings are removed. Other tags and attributes stay, and &nbsp;
// is dropped without leaving a space.
_text = _text.replace("<p>","");
_text = _text.replace("</p>","");
_text = _text.replace("</h1>","");
_text = _text.replace("<h1>","");
_text = _text.replace("<h2>","");
_text = _text.replace("</h2>","");
_text = _text.replace("&nbsp;","");
_text = _text.replace("</strong>","");
_text = _text.replace("<strong>","");
_text = _text.replace("</span>","");
_text = _text.replace("</em>","");
// Chr(34) is the double quote, so this matches the exact text <h2 dir="RTL"><span lang="FA">.
_text = _text.replace("<h2 dir="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"RTL"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"><span lang="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"FA"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+">","");
// This runs after the longer RTL-plus-span pattern above because it is that pattern's prefix. In
// the other order it would strip only the h2 part and leave the span opening tag in the text.
_text = _text.replace("<h2 dir="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"RTL"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+">","");
_text = _text.replace("<p dir="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"RTL"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))) +">","");
_text = _text.replace("<div class="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"td-paragraph-padding-1"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))) +">","");
_text = _text.replace("</div>","");
_text = _text.replace("</ul>","");
return _text;
}
public static String  _removeobject_fromlist(BA ba,anywheresoftware.b4a.objects.collections.List _list,Object _obj) throws Exception{
int _pos = 0;
_pos = _list.IndexOf(_obj);
// IndexOf finds only the first match, so with duplicates one copy is removed per call. A missing
// object changes nothing.
if (_pos>-1) { 
try { 
// A failure here is stored as the last exception and not rethrown.
_list.RemoveAt(_pos);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
 };
 };
return "";
}
public static String  stripHtmlTags(BA ba,String _html) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher = null;
anywheresoftware.b4a.agraham.reflection.Reflection _jo = null;
_matcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// The pattern runs from a '<' to the next '>', so a '<' with no later '>' stays in the text. The
// flag has no effect because the pattern holds no letters.
_matcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher2("<[^>]*>",anywheresoftware.b4a.keywords.Common.Regex.CASE_INSENSITIVE,_html);
_jo = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reflection reaches the underlying java.util.regex.Matcher to call its replaceAll.
_jo.Target = (Object)(_matcher.getObject());
// every tag is replaced by a single space
return BA.ObjectToString(_jo.RunMethod2("replaceAll"," ","java.lang.String"));
}
public static String  _resetvariables_timer_verifitioncode(BA ba) throws Exception{
// The timer is stopped before its interval changes. The counters below are reset even when it was
// never initialized.
if (mostCurrent._timer_verifitioncode._verifytimer.IsInitialized()) { 
mostCurrent._timer_verifitioncode._verifytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer_verifitioncode._verifytimer.setInterval((long) (100));
 };
mostCurrent._timer_verifitioncode._second_remains = (int) (70);
mostCurrent._timer_verifitioncode._time_past = (int) (0);
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  rotateBitmap(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _original,float _degrees) throws Exception{
anywheresoftware.b4j.object.JavaObject _m = null;
anywheresoftware.b4j.object.JavaObject _bwa = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _rotatedbitmap = null;
_m = new anywheresoftware.b4j.object.JavaObject();
_m.InitializeNewInstance("android.graphics.Matrix",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_m.RunMethod("postRotate",new Object[]{(Object)(_degrees)});
_bwa = new anywheresoftware.b4j.object.JavaObject();
_bwa.InitializeStatic("android.graphics.Bitmap");
_rotatedbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The whole source area is drawn through the rotation, and the result is sized to the rotated
// bounding box. A 100x50 bitmap turned 90 degrees gives 50x100, and at 45 degrees about 106x106.
// The last True turns on filtering.
_rotatedbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bwa.RunMethod("createBitmap",new Object[]{(Object)(_original.getObject()),(Object)(0),(Object)(0),(Object)(_original.getWidth()),(Object)(_original.getHeight()),(Object)(_m.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.True)})));
return _rotatedbitmap;
}
public static String  _run_animation_items(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw,String _animationtype,int _duration) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _animtion = null;
_animtion = new anywheresoftware.b4a.objects.AnimationWrapper();
// Type names must match exactly, case included. Any other name leaves the view unanimated.
// Durations are in milliseconds.
switch (BA.switchObjectToInt(_animationtype,"Scale","ScaleCenter","Alpha","Translate","Rotate","RotateCenter")) {
case 0: {
// The view grows from zero size about its top-left corner, while ScaleCenter below grows from the
// middle.
_animtion.InitializeScale(ba,"",(float) (0),(float) (0),(float) (1),(float) (1));
_animtion.setDuration((long) (_duration));
_animtion.Start((android.view.View)(_vw.getObject()));
 break; }
case 1: {
_animtion.InitializeScaleCenter(ba,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_vw.getObject()));
_animtion.setDuration((long) (_duration));
_animtion.Start((android.view.View)(_vw.getObject()));
 break; }
case 2: {
_animtion.InitializeAlpha(ba,"Anim",(float) (0),(float) (1));
_animtion.setDuration((long) (_duration));
_animtion.Start((android.view.View)(_vw.getObject()));
 break; }
case 3: {
// The view starts one full activity width (100%x) to the right and slides back to its own place.
_animtion.InitializeTranslate(ba,"Anim",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(float) (0),(float) (0),(float) (0));
_animtion.setDuration((long) (_duration));
_animtion.Start((android.view.View)(_vw.getObject()));
 break; }
case 4: {
// This turns only from 270 to 360 degrees, a quarter turn about the view's top-left corner.
_animtion.InitializeRotate(ba,"Anim",(float) (270),(float) (360));
_animtion.setDuration((long) (_duration));
_animtion.Start((android.view.View)(_vw.getObject()));
 break; }
case 5: {
_animtion.InitializeRotateCenter(ba,"Anim",(float) (0),(float) (360),(android.view.View)(_vw.getObject()));
_animtion.setDuration((long) (_duration));
_animtion.Start((android.view.View)(_vw.getObject()));
 break; }
}
;
return "";
}
public static String  attachLabelToContext(BA ba,anywheresoftware.b4a.objects.LabelWrapper _newl) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba.processBA == null ? ba : ba.processBA);
// This runs a public method named zxc on the process context, passing the label's view. The
// context class must declare it, or the call throws.
_jo.RunMethod("zxc",new Object[]{(Object)(_newl.getObject())});
return "";
}
public static String  setBitmapCentered(BA ba,anywheresoftware.b4a.objects.B4XViewWrapper _iv,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imageView = null;
_iv.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_imageView = new anywheresoftware.b4a.objects.ImageViewWrapper();
// This casts the view to ImageView, so _iv must wrap one or the call throws.
_imageView.setObject((android.widget.ImageView)(_iv.getObject()));
// FILL stretches the bitmap to the view's bounds, so its aspect ratio is not kept.
_imageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
public static String  fitButtonTextSize(BA ba,anywheresoftware.b4a.objects.ButtonWrapper _b) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
float _savedsize = 0f;
int _twcurr = 0;
_log_1(ba,">> This is going to change:"+BA.ObjectToString(_b));
_su = new anywheresoftware.b4a.objects.StringUtils();
_b.setText(BA.ObjectToCharSequence(_b.getText()));
_b.setTextSize((float) (72));
_savedsize = _b.getTextSize();
_twcurr = (int) (_su.MeasureMultilineTextHeight(_b.getObject(),(CharSequence)(_b.getText())));
// halve the step each round, shrinking or growing the text until the step is small and the text fits the height
while (!(_savedsize<=0.5 && _twcurr<=_b.getHeight())) {
// From a starting size of 72 the steps are 36, 18, 9, 4.5, 2.25, 1.125, 0.5625 and 0.28125, so at
// least eight rounds run before the step is 0.5 or less.
_savedsize = (float) (_savedsize/(double)2);
// This is measured before this round's change, so each comparison sees the height at the size set
// in the previous round.
_twcurr = (int) (_su.MeasureMultilineTextHeight(_b.getObject(),(CharSequence)(_b.getText())));
if (_twcurr>_b.getHeight()) { 
_b.setTextSize((float) (_b.getTextSize()-_savedsize));
 }else {
_b.setTextSize((float) (_b.getTextSize()+_savedsize));
 };
 }
;
// The size the search settles on is halved once more, so the button ends at about half the size
// that fit.
_b.setTextSize((float) (_b.getTextSize()*0.5));
return "";
}
public static String  clipViewToOutline(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _myview) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// setClipToOutline exists from API 21, and on older systems the view is left as it is.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _myview.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
 };
return "";
}
public static String  _setcount_newpost_notif(BA ba,String _topic,long _count) throws Exception{
// Each topic keeps one count under "newpost_count_" plus the topic, and a new value overwrites the
// old one.
mostCurrent._starter._sharedpreferences.SaveLong("newpost_count_"+_topic,_count);
return "";
}
public static String  _setdefaults_nb6_usecustomsound(BA ba,nb6 _nb,Object _topic,boolean _enablevinit,boolean _enableledinit) throws Exception{
String _filename = "";
if (_enablevinit) { 
_filename = "";
// each topic has its own sound file, copied from the assets on first use
switch (BA.switchObjectToInt(_topic,(Object)(mostCurrent._firebasemessaging.getObject()),(Object)(mostCurrent._news.getObject()),(Object)(mostCurrent._last_tahlil.getObject()))) {
// The firebasemessaging topic keeps an empty file name and so falls to the default sound branch
// below.
case 0: {
 break; }
case 1: {
_filename = "sound_notif1.mp3";
 break; }
case 2: {
_filename = "sound_notif2.mp3";
 break; }
}
;
if ((_filename).equals("") == false) { 
// The file is copied only once, and an existing file in the shared folder is kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._shareddir,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,mostCurrent._starter._shareddir,_filename);
 };
// This is checked again after the copy. If the file is still missing, no defaults are set at all.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._shareddir,_filename)==anywheresoftware.b4a.keywords.Common.True) { 
// With a custom sound the first flag is False regardless of _enablevinit.
_nb._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_enableledinit);
// The sound is handed over as a file-provider URI of the copy in the shared folder.
_nb._setsound(mostCurrent._utils_fileprovider._getfileuri(ba,mostCurrent._starter._shareddir,_filename));
 };
}else {
_nb._setdefaults(_enablevinit,anywheresoftware.b4a.keywords.Common.True,_enableledinit);
 };
 }else {
_nb._setdefaults(_enablevinit,anywheresoftware.b4a.keywords.Common.True,_enableledinit);
 };
return "";
}
public static String  _setdivider_listview(BA ba,anywheresoftware.b4a.objects.ListViewWrapper _lv,int _color,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_lv.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is a corner radius of 0.
_cd.Initialize(_color,(int) (0));
// The divider height is set after the divider because ListView.setDivider resets the height to the
// drawable's intrinsic height. A ColorDrawable has none, so the other order would lose _height.
_reflector.RunMethod4("setDivider",new Object[]{(Object)(_cd.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_reflector.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
public static String  setViewElevation(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _myview,float _elv) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// setElevation exists from API 21. Below that the call is skipped and _elv is ignored.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _myview.getObject());
_jo.RunMethod("setElevation",new Object[]{(Object)(_elv)});
 };
return "";
}
public static String  _setelipsizeandgravity_automatically(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,int _defaultgravity,boolean _setalso_lbltext) throws Exception{
// Views that are not TextViews are left unchanged.
if (_lbl.getObjectOrNull() instanceof android.widget.TextView) { 
_setelipsizeandgravity_automatically_label(ba,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lbl.getObject()))),_defaultgravity,_setalso_lbltext);
 }else if(_lbl.getObjectOrNull() instanceof android.widget.EditText) { 
_setelipsizeandgravity_automatically_edittext(ba,(anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_lbl.getObject()))),_defaultgravity,_setalso_lbltext);
 };
return "";
}
public static String  _setelipsizeandgravity_automatically_edittext(BA ba,anywheresoftware.b4a.objects.EditTextWrapper _txt,int _defaultgravity,boolean _setalso_lbltext) throws Exception{
// Only spaces are stripped for this test. Text made only of spaces counts as empty and is
// right-aligned, while tabs or line breaks count as text.
if (_txt.getText().replace(" ","").equals("") == false) { 
if (isNonLetterStart(ba,_txt.getText())) { 
if (_setalso_lbltext) { 
setLabelText(ba,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_txt.getObject()))),"END");
 };
// Flags are added, not OR-ed, so _defaultgravity should hold only vertical bits. CENTER_VERTICAL
// (16) plus RIGHT (5) gives 21.
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgravity);
 }else {
if (_setalso_lbltext) { 
setLabelText(ba,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_txt.getObject()))),"START");
 };
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+_defaultgravity);
 };
 }else {
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgravity);
 };
return "";
}
public static boolean  _setelipsizeandgravity_automatically_label(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _defaultgravity,boolean _setalso_lbltext) throws Exception{
boolean _right = false;
// right-aligned unless the text is left-aligned below
_right = anywheresoftware.b4a.keywords.Common.True;
// Text made only of spaces ends right-aligned and returns True.
if (_lbl.getText().replace(" ","").equals("") == false) { 
if (isNonLetterStart(ba,_lbl.getText())) { 
if (_setalso_lbltext) { 
setLabelText(ba,_lbl,"END");
 };
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgravity);
 }else {
if (_setalso_lbltext) { 
setLabelText(ba,_lbl,"START");
 };
_right = anywheresoftware.b4a.keywords.Common.False;
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+_defaultgravity);
 };
 }else {
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgravity);
 };
return _right;
}
public static String  setLabelLinesAndEllipsize(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _count,String _elipsize_type) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod2("setLines",BA.NumberToString(_count),"java.lang.int");
// Horizontal scrolling is turned off so the text wraps across the set number of lines rather than
// running on in one.
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// _elipsize_type must name a TextUtils.TruncateAt constant, such as END.
_r.RunMethod2("setEllipsize",_elipsize_type,"android.text.TextUtils$TruncateAt");
return "";
}
public static String  _setenable_notifi_topic(BA ba,String _topic,boolean _value) throws Exception{
// This is stored per topic under "isEnableNotifi_" plus the topic.
mostCurrent._starter._sharedpreferences.SaveBoolean("isEnableNotifi_"+_topic,_value);
return "";
}
public static CSBuilder  buildLightFontText(BA ba,String _val) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _tmpb = null;
_tmpb = new anywheresoftware.b4a.objects.CSBuilder();
_tmpb.Initialize();
// PopAll closes the open spans, so later appends to this builder carry no styling.
_tmpb.Typeface((android.graphics.Typeface)(_fontiransans_light.getObject())).Size((int) (15)).Append(BA.ObjectToCharSequence(_val)).PopAll();
return _tmpb;
}
public static String  _setfont_allviews(BA ba,anywheresoftware.b4a.objects.PanelWrapper _p,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
try { 
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Nested views are walked too. Buttons and EditTexts are TextViews, so they change as well.
group = _p.GetAllViewsRecursive();
index = 0;
groupLen = group.getSize();
for (; index < groupLen;index++){
_vw.setObject((android.view.View)(group.Get(index)));
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_vw.getObject()));
// icon fonts are left untouched
if ((anywheresoftware.b4a.keywords.Common.Not(_lb.getTypeface().equals(TypefaceWrapper.getMATERIALICONS()))) && (anywheresoftware.b4a.keywords.Common.Not(_lb.getTypeface().equals(TypefaceWrapper.getFONTAWESOME())))) { 
_lb.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 };
 };
 }
} 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Any failure stops the loop part way. The views already changed keep the new font, and the error
// is only logged.
_log_1(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 };
return "";
}
public static Object  _setfont_notifi(BA ba,String _text) throws Exception{
// No font is applied here. The text returned is whatever toPersianDigits gives
// back.
_text = toPersianDigits(ba,_text);
return (Object)(_text);
}
public static String  setActivityTextFont(BA ba,anywheresoftware.b4a.objects.ActivityWrapper _act,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
try { 
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Nested views are included, and Buttons and EditTexts count as TextViews.
group = _act.GetAllViewsRecursive();
index = 0;
groupLen = group.getSize();
for (; index < groupLen;index++){
_vw.setObject((android.view.View)(group.Get(index)));
if (_vw.getObjectOrNull() instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_vw.getObject()));
// labels already using the app's own fonts are left untouched
if ((anywheresoftware.b4a.keywords.Common.Not(_lb.getTypeface().equals(_fontiransans_light.getObject()))) && (anywheresoftware.b4a.keywords.Common.Not(_lb.getTypeface().equals(_fontiransans_medium.getObject())))) { 
_lb.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
 };
 };
 }
} 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// A failure stops the loop part way and is only logged.
_log_1(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 };
return "";
}
public static String  _setheight_recycler(BA ba,com.sylavio.rv.Amir_RecyclerView _rv,int _height) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _parent = null;
_parent = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_parent.setObject((android.view.View)(_rv.getParent()));
// This sets the height of the recycler's parent, not of the recycler itself, and the parent must
// be a View.
_parent.setHeight(_height);
return "";
}

    public static String setIconWithTint(BA ba, ImageViewWrapper img, String iconName, int tintColor, String scaleType) throws Exception {
        Colors colors = Common.Colors;
        // This clears the view's background color before the icon is drawn.
        img.setColor(0);
        setImageScaleType(ba, img, scaleType);
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, img.getObject())).RunMethod("setImageResource", new Object[]{Integer.valueOf(_getdrawableid(ba, iconName))});
        // A tint of 0 means "no tint", so a fully transparent tint cannot be requested. SRC_IN
        // keeps the icon's alpha shape and fills it with the tint color.
        if (tintColor != 0) {
            JavaObject imgObj2 = new JavaObject();
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj2, img.getObject())).RunMethod("setColorFilter", new Object[]{Integer.valueOf(tintColor), "SRC_IN"});
        }
        return "";
    }

    public static String setImageIcon(BA ba, ImageViewWrapper img, String iconName) throws Exception {
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, img.getObject())).RunMethod("setImageResource", new Object[]{Integer.valueOf(_getdrawableid(ba, iconName))});
        return "";
    }

    public static String _setimageview_scaletype(BA ba, ImageViewWrapper imv, CanvasWrapper.BitmapWrapper bmp, String st) throws Exception {
        JavaObject imgObj = new JavaObject();
        JavaObject nativeObj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, imv.getObject());
        nativeObj.RunMethod("setImageBitmap", new Object[]{bmp.getObject()});
        nativeObj.RunMethod("setScaleType", new Object[]{st});
        return "";
    }

    public static String _setimageview_scaletype_2(BA ba, ImageViewWrapper imv, String st) throws Exception {
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, imv.getObject())).RunMethod("setScaleType", new Object[]{st});
        return "";
    }

    public static String setLabelIncludeFontPadding(BA ba, LabelWrapper lbl, boolean include) throws Exception {
        JavaObject labelObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(labelObj, lbl.getObject())).RunMethod("setIncludeFontPadding", new Object[]{Boolean.valueOf(include)});
        return "";
    }

    public static String setLabelLineSpacing(BA ba, LabelWrapper lbl, float lineSpacing) throws Exception {
        Reflection lblReflection = new Reflection();
        lblReflection.Target = lbl.getObject();
        // TextView.setLineSpacing takes (extra, multiplier), so lineSpacing is a multiplier on top
        // of 1 extra pixel. For example, 1.5 gives 1.5 times the normal line height plus 1px.
        lblReflection.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(lineSpacing), "java.lang.float");
        return "";
    }

    /**
     * Left and Top move the edge inward and shrink the size by the same amount, and Right and
     * Bottom only shrink the width and height. For example, left 10, width 100 with Left 5 and Right 5 gives left 15,
     * width 90. Each call is relative to the current bounds, so calling twice applies the insets
     * twice.
     */
    public static String _setmargins_view(BA ba, ConcreteViewWrapper v, int Left, int Top, int Right, int Bottom) throws Exception {
        v.setLeft(v.getLeft() + Left);
        v.setWidth(v.getWidth() - Left);
        v.setTop(v.getTop() + Top);
        v.setHeight(v.getHeight() - Top);
        // This reads the width already reduced by Left, so both insets are subtracted.
        v.setWidth(v.getWidth() - Right);
        v.setHeight(v.getHeight() - Bottom);
        return "";
    }

    public static String _setnavigationicondrawable_toolbar(BA ba, ToolBarWrapper tb, String iconName, int tint, boolean setImage) throws Exception {
        VectorDrawablesWrapper vectorDrawable = new VectorDrawablesWrapper();
        // The process-level BA is preferred when present, so the drawable does not depend on an
        // activity context.
        vectorDrawable.Initialize(ba.processBA == null ? ba : ba.processBA, BA.NumberToString(_getdrawableid(ba, iconName)));
        // Auto-mirroring flips the icon in right-to-left layouts.
        vectorDrawable.setAutoMirrored(true);
        vectorDrawable.setColorFilter(tint);
        tb.setNavigationIconDrawable(vectorDrawable.getCurrent());
        if (setImage) {
            ConcreteViewWrapper v = new ConcreteViewWrapper();
            BA.IterableList views = tb.GetAllViewsRecursive();
            int size = views.getSize();
            // Only the first ImageView found in recursive order is mirrored; if the toolbar has
            // none, nothing else happens.
            for (int x = 0; x < size; x++) {
                v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(v, (View) views.Get(x));
                if (v.getObjectOrNull() instanceof ImageView) {
                    ImageViewWrapper iv = new ImageViewWrapper();
                    iv.setObject((ImageView) v.getObject());
                    // A scaleX of -1 mirrors the image horizontally around its center.
                    setImageScaleX(ba, iv, -1.0f);
                    return "";
                }
            }
        }
        return "";
    }

    public static String setViewPadding(BA ba, ConcreteViewWrapper v, int l, int t, int r, int b) throws Exception {
        JavaObject viewObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(viewObj, v.getObject())).RunMethod("setPadding", new Object[]{Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)});
        return "";
    }

    public static String setViewRipple(BA ba, ConcreteViewWrapper v, boolean light) throws Exception {
        Amir_RVUtils rvUtils = new Amir_RVUtils();
        int color = light ? Common.Colors.White : Common.Colors.Black;
        // A light ripple is white and otherwise black, drawn at 20% alpha.
        rvUtils.RippleToView(v.getObject()).Overlay(true).DelayClick(true).Alpha(0.2f).Duration(100).Hover(true).RoundedCorners(0).FadeDuration(150).Persistent(false).Color(color).Build();
        return "";
    }

    /**
     * The scale type is passed by name and must match an ImageView.ScaleType constant, such as
     * "CENTER_CROP".
     */
    public static String setImageScaleType(BA ba, ImageViewWrapper imageView, String st) throws Exception {
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, imageView.getObject())).RunMethod("setScaleType", new Object[]{st});
        return "";
    }

    public static String setImageScaleX(BA ba, ImageViewWrapper imageView, float scale) throws Exception {
        JavaObject imgObj = new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(imgObj, imageView.getObject())).RunMethod("setScaleX", new Object[]{Float.valueOf(scale)});
        return "";
    }

    public static String _setstatus_instructor_academy(BA ba, boolean st) throws Exception {
        // The key string is what readers of this flag look up; renaming it makes stored values
        // unreachable.
        mostCurrent._starter._sharedpreferences.SaveBoolean("isInstructor_Academy", st);
        return "";
    }

    public static String _setstatus_logined_academy(BA ba, boolean st) throws Exception {
        mostCurrent._starter._sharedpreferences.SaveBoolean("isLogined_Academy", st);
        return "";
    }


    // Combined status bar + navigation bar color/icon setup
    public static String setStatusBarColors(BA ba, int statusBarColor, int navBarColor, boolean lightSystemBars) throws Exception {
        Phone phone = new Phone();
        if (phone.getSdkVersion() >= 21) {
            JavaObject app = new JavaObject();
            app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            Object nullObj = Common.Null;
            JavaObject window = app.RunMethodJO("getWindow", (Object[]) nullObj);
            // Draw system bar backgrounds and clear the translucent status flag
            window.RunMethod("addFlags", new Object[]{-2147483648});
            window.RunMethod("clearFlags", new Object[]{67108864});

            // On API 21 and 22 only the window flags change here; neither bar color is set.
            if (phone.getSdkVersion() >= 23) {
                window.RunMethod("setStatusBarColor", new Object[]{Integer.valueOf(statusBarColor)});
            }
            // The navigation bar color is only applied from API 26, unlike setSystemBarsColor,
            // which sets it from API 21.
            if (phone.getSdkVersion() >= 26) {
                window.RunMethod("setNavigationBarColor", new Object[]{Integer.valueOf(navBarColor)});
            }
            if (phone.getSdkVersion() >= 23) {
                Object nullObj2 = Common.Null;
                JavaObject decorView = window.RunMethodJO("getDecorView", (Object[]) nullObj2);
                if (lightSystemBars) {
                    if (phone.getSdkVersion() >= 26) {
                        Bit bit = Common.Bit;
                        // 8192 is the light status bar flag and 16 the light navigation bar flag
                        // (8192 | 16 = 8208). This replaces every other visibility flag rather
                        // than adding to them.
                        decorView.RunMethod("setSystemUiVisibility", new Object[]{Integer.valueOf(Bit.Or(8192, 16))});
                    } else {
                        Bit bit2 = Common.Bit;
                        Object nullObj3 = Common.Null;
                        // Below API 26 only the light status bar flag is ORed into the current
                        // flags, so existing flags survive and the navigation bar icons stay
                        // unchanged.
                        Object currentVisibility = decorView.RunMethod("getSystemUiVisibility", (Object[]) nullObj3);
                        decorView.RunMethod("setSystemUiVisibility", new Object[]{Integer.valueOf(Bit.Or(8192, (int) BA.ObjectToNumber(currentVisibility)))});
                    }
                } else {
                    // Writing 0 clears all system UI flags, including light icons and any
                    // fullscreen or hide flags set elsewhere.
                    decorView.RunMethod("setSystemUiVisibility", new Object[]{0});
                }
            }
        }
        return "";
    }

    // Status bar color only
    public static String setStatusBarColorOnly(BA ba, int statusBarColor) throws Exception {
        Phone phone = new Phone();
        if (phone.getSdkVersion() >= 21) {
            JavaObject app = new JavaObject();
            app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            Object nullObj = Common.Null;
            JavaObject window = app.RunMethodJO("getWindow", (Object[]) nullObj);
            // setStatusBarColor only shows if the window draws the bar backgrounds and the
            // translucent status flag is cleared, so both flag calls must come first.
            window.RunMethod("addFlags", new Object[]{-2147483648});
            window.RunMethod("clearFlags", new Object[]{67108864});
            window.RunMethod("setStatusBarColor", new Object[]{Integer.valueOf(statusBarColor)});
        }
        return "";
    }

    // Sets status and navigation bar color and clears the system UI flags
    public static String setSystemBarsColor(BA ba, int color) throws Exception {
        Phone phone = new Phone();
        if (phone.getSdkVersion() >= 21) {
            JavaObject app = new JavaObject();
            app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            Object nullObj = Common.Null;
            JavaObject window = app.RunMethodJO("getWindow", (Object[]) nullObj);
            window.RunMethod("addFlags", new Object[]{-2147483648});
            window.RunMethod("clearFlags", new Object[]{67108864});
            window.RunMethod("setStatusBarColor", new Object[]{Integer.valueOf(color)});
            window.RunMethod("setNavigationBarColor", new Object[]{Integer.valueOf(color)});
            if (phone.getSdkVersion() >= 23) {
                Object nullObj3 = Common.Null;
                // Clearing the flags also removes light status bar icons, so dark icons on a light
                // color become light icons.
                window.RunMethodJO("getDecorView", (Object[]) nullObj3).RunMethod("setSystemUiVisibility", new Object[]{0});
            }
        }
        return "";
    }

    /**
     * Only Boolean, String, Integer and Long keep their type. Anything else, for example a Double
     * or null, goes through ObjectToString and must be read back as a string.
     */
    public static String _setstatusenabled_settings(BA ba, String strkey, Object value) throws Exception {
        if (value instanceof Boolean) {
            mostCurrent._starter._sharedpreferences.SaveBoolean(strkey, BA.ObjectToBoolean(value));
        } else if (value instanceof String) {
            mostCurrent._starter._sharedpreferences.SaveString(strkey, BA.ObjectToString(value));
        } else if (value instanceof Integer) {
            mostCurrent._starter._sharedpreferences.SaveInt(strkey, (int) BA.ObjectToNumber(value));
        } else if (value instanceof Long) {
            mostCurrent._starter._sharedpreferences.SaveLong(strkey, BA.ObjectToLongNumber(value));
        } else {
            mostCurrent._starter._sharedpreferences.SaveString(strkey, BA.ObjectToString(value));
        }
        return "";
    }

    public static String _settop_recycler(BA ba, Amir_RecyclerView recyclerview, int top) throws Exception {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        // This moves the recycler's parent, not the recycler itself. The parent must be a View or
        // the cast fails.
        v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(v, (View) recyclerview.getParent());
        v.setTop(top);
        return "";
    }


    public static String _setup_toolbar(BA ba, ToolBarWrapper tb) throws Exception {
        // The font fields start as null and must be assigned before this runs, or getObject throws
        // a NullPointerException.
        tb.setTitleTypeface(_fontiransans_medium.getObject());
        tb.setSubTitleTypeface(_fontiransans_light.getObject());
        tb.setTitleTextSize(16.0f);
        tb.setSubTitleTextSize(12.0f);
        tb.setTitleTextColor(_ctitle_tb_1);
        tb.setSubTitleTextColor(_ctitle_tb_1);
        return "";
    }

    public static String _setuserid_db_lvs_data_1(BA ba) throws Exception {
        // Only rowid 1 is updated. The id text is inserted into the statement as returned, so it
        // must already form a valid SQL value.
        mostCurrent._starter._sql_lvs_data.ExecNonQuery("UPDATE login SET id = " + _getuserid_inconditional_query(ba, getCachedUserId(ba)) + " WHERE rowid = " + BA.NumberToString(1));
        return "";
    }

    public static String _show_bd_connection_error(BA ba) throws Exception {
        // Cancelable(false) forces the user to pick one of the two buttons. This dialog and the
        // next share the same event name, so the same handlers receive both.
        new Mellalix_BottomDialog().Initialize(ba, "bd_Connection_Error").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627!")).Content(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.\n\u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f")).PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")).NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c")).Cancelable(false).Icon((Drawable) _icon_bd(ba)).SetGravity(0).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
        return "";
    }

    public static String _show_bd_error_response(BA ba) throws Exception {
        new Mellalix_BottomDialog().Initialize(ba, "bd_Connection_Error").Title(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f!")).Content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.")).PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")).NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c")).Cancelable(false).Icon((Drawable) _icon_bd(ba)).SetGravity(0).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
        return "";
    }

    public static String showToast(BA ba, Object message, boolean hasToastLengthLong, int color) throws Exception {
        JavaObject app = new JavaObject();
        app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject toastClass = new JavaObject();
        // Toast duration 1 is LENGTH_LONG and 0 is LENGTH_SHORT.
        JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), toastClass.InitializeStatic("android.widget.Toast").RunMethod("makeText", new Object[]{app.getObject(), message, Integer.valueOf(hasToastLengthLong ? 1 : 0)}));
        ConcreteViewWrapper toastView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) toast.RunMethod("getView", (Object[]) Common.Null));
        ColorDrawable cd = new ColorDrawable();
        // The second argument is the corner radius, so the background has 20dip rounded corners.
        cd.Initialize(color, Common.DipToCurrent(20));
        toastView.setBackground(cd.getObject());
        toast.RunMethod("show", (Object[]) Common.Null);
        return "";
    }

    public static String showStyledToast(BA ba, int xOffset, int yOffset, String text, boolean isLong) throws Exception {
        int duration = isLong ? 1 : 0;
        JavaObject app = new JavaObject();
        app.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject toastClass = new JavaObject();
        CSBuilder spannable = new CSBuilder();
        // PopAll closes the typeface and size spans, so the whole text uses the light font at size
        // 15.
        spannable.Initialize().Typeface(_fontiransans_light.getObject()).Size(15).Append(BA.ObjectToCharSequence(text)).PopAll();
        JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), toastClass.InitializeStatic("android.widget.Toast").RunMethod("makeText", new Object[]{app.getObject(), spannable.getObject(), Integer.valueOf(duration)}));
        Bit bit = Common.Bit;
        Gravity gravity = Common.Gravity;
        Gravity gravity2 = Common.Gravity;
        // 48 | 48 is still 48 (Gravity.TOP), so the toast sits at the top, shifted by the given
        // offsets.
        toast.RunMethod("setGravity", new Object[]{Integer.valueOf(Bit.Or(48, 48)), Integer.valueOf(xOffset), Integer.valueOf(yOffset)});
        toast.RunMethod("show", (Object[]) Common.Null);
        return "";
    }

/**
 * Builds a right-to-left toolbar. Without an activity it is only configured: it is not added, not
 * made the action bar, and gets no back item.
 */
public static com.telvirix.appcompat.wrapper.ToolBarWrapper  _createtoolbar(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _title,int _color,String _navigationicon) throws Exception{
com.telvirix.appcompat.wrapper.ToolBarWrapper _toolbar = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _builder = null;
_toolbar = new com.telvirix.appcompat.wrapper.ToolBarWrapper();
_builder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
if (_activity!= null) { 
_toolbar.Initialize(ba,"ACToolBarDark1");
// The toolbar spans the full width at the top. Its height is _height_actionbar, which starts at 0,
// so that field needs a value before this call or the toolbar has no height.
_activity.AddView((android.view.View)(_toolbar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_height_actionbar);
_toolbar.SetAsActionBar(ba);
_toolbar.InitMenuListener();
 };
// A colour of 0 means keep the default, so a fully transparent colour is never applied here.
if (_color!=0) { 
_toolbar.setColor(_color);
 };
_toolbar.setRTL(anywheresoftware.b4a.keywords.Common.True);
// The title must not be null. _setup_toolbar runs only when a non-empty title is given.
if ((_title).equals("") == false) { 
_toolbar.setTitle((CharSequence)(BA.ObjectToCharSequence(_title)));
_setup_toolbar(ba,_toolbar);
 };
if ((_navigationicon).equals("") == false) { 
_setnavigationicondrawable_toolbar(ba,_toolbar,_navigationicon,_ctint_tb_items,anywheresoftware.b4a.keywords.Common.False);
 };
 // "back" item shown in the action bar
if (_activity!= null) { 
_activity.AddMenuItem3((CharSequence)(BA.ObjectToCharSequence(buildLightFontText(ba,"بازگشت").getObject())),"back_actionbar",_geticon_toolbar(ba,"arrow_back",_ctint_tb_items_2).getObject(),anywheresoftware.b4a.keywords.Common.True);
 };
return _toolbar;
}
public static String  _startframeanimation(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception{
anywheresoftware.b4j.object.JavaObject _frameanimation = null;
int _i = 0;
_frameanimation = new anywheresoftware.b4j.object.JavaObject();
_frameanimation.InitializeNewInstance("android.graphics.drawable.AnimationDrawable",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
 // twelve frames, 100 ms each
{
final int step3 = 1;
final int limit3 = (int) (11);
_i = (int) (0) ;
// Both bounds are inclusive, so frames 0 to 11 are added.
for (;_i <= limit3 ;_i = _i + step3 ) {
_frameanimation.RunMethod("addFrame",new Object[]{_getspinnerdrawable(ba,_i).getObject(),(Object)(100)});
 }
};
_iv.setBackground((android.graphics.drawable.Drawable)(_frameanimation.getObject()));
_frameanimation.RunMethod("start",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _rotateimageview(anywheresoftware.b4a.BA ba,boolean _clockwise,anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _au = null;
_au = new flm.b4a.animationplus.AnimationPlusWrapper();
if (_clockwise) { 
// Clockwise turns from -180 back to 0, otherwise from 0 to -180. Persist-after keeps the final
// angle once the 250 ms run ends.
_au.InitializeRotateCenter(ba,"",(float) (-180),(float) (0),(android.view.View)(_iv.getObject()));
 }else {
_au.InitializeRotateCenter(ba,"",(float) (0),(float) (-180),(android.view.View)(_iv.getObject()));
 };
_au.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_au.setDuration((long) (250));
_au.Start((android.view.View)(_iv.getObject()));
return "";
}
public static String  _string_intwosinglequote(anywheresoftware.b4a.BA ba,String _text) throws Exception{
return "'"+_text+"'";
}
public static boolean  _stringtoboolean(anywheresoftware.b4a.BA ba,String _string) throws Exception{
// The match ignores case. Any other text, including "1", gives false, and null throws.
if ((_string.toLowerCase()).equals("true")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * The text is parsed as a double and then truncated toward zero, so "3.9" gives 3 and "-2.5" gives
 * -2. Values beyond the int range saturate at Integer.MAX_VALUE or MIN_VALUE, and text that is not
 * a number throws.
 */
public static int  _stringtoint(anywheresoftware.b4a.BA ba,String _text) throws Exception{
return (int) (Double.parseDouble(_text));
}
public static String  _reversestring(anywheresoftware.b4a.BA ba,String _string) throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
_i = 0;
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s.Initialize();
{
final int step3 = -1;
final int limit3 = (int) (0);
// Walks UTF-16 units from the end. An empty string skips the loop and returns "".
_i = (int) (_string.length()-1) ;
for (;_i >= limit3 ;_i = _i + step3 ) {
_s.Append(BA.ObjectToString(_string.charAt(_i)));
 }
};
return _s.ToString();
}
public static String  _subscribeto_userid_topic_fcm(anywheresoftware.b4a.BA ba,String _userid) throws Exception{
// Only non-empty numeric ids are subscribed. The topic is _prefix_topic_userid_1 followed by the
// id, so "42" with an empty prefix gives "42". The call is queued to the messaging service rather
// than run at once.
if ((_userid).equals("") == false && anywheresoftware.b4a.keywords.Common.IsNumber(_userid)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba.processBA != null ? ba.processBA : ba,mostCurrent._firebasemessaging.getObject(),"SubscribeToTopics",(Object)(_prefix_topic_userid_1+_userid));
 };
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createtextbitmap(anywheresoftware.b4a.BA ba,String _text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,float _textsize,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcount = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscount = null;
double _textheight = 0;
_bmpcount = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The bitmap is a fixed 32 by 32 dip, so longer or larger text is clipped at the edges.
_bmpcount.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvscount = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvscount.Initialize2((android.graphics.Bitmap)(_bmpcount.getObject()));
_textheight = _cvscount.MeasureStringHeight(_text,(android.graphics.Typeface)(_typeface.getObject()),_textsize);
// The x position is the bitmap's middle because the paint aligns text to CENTER. The baseline sits
// half the text height below the middle, so text 10 pixels high on a 32-pixel-high bitmap has its
// baseline at 21.
_cvscount.DrawText(ba,_text,(float) (_bmpcount.getWidth()/(double)2),(float) (_bmpcount.getHeight()/(double)2+_textheight/(double)2),(android.graphics.Typeface)(_typeface.getObject()),_textsize,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return _bmpcount;
}
public static float  _measurelabelwidth(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _cvsb = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvsb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The 1x1 bitmap only gives the canvas a target. The measured width does not depend on its size.
_cvsb.InitializeMutable((int) (1),(int) (1));
_canvas.Initialize2((android.graphics.Bitmap)(_cvsb.getObject()));
return _canvas.MeasureStringWidth(_label.getText(),_label.getTypeface(),_label.getTextSize());
}
public static float  _textwidth_2(anywheresoftware.b4a.BA ba,String _string,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _cvsb = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvsb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvsb.InitializeMutable((int) (1),(int) (1));
_canvas.Initialize2((android.graphics.Bitmap)(_cvsb.getObject()));
return _canvas.MeasureStringWidth(_string,(android.graphics.Typeface)(_typeface.getObject()),_size);
}
public static String  _convertpersiandigits(anywheresoftware.b4a.BA ba,String _text) throws Exception{
_text = _text.replace("۰","0").replace("۱","1").replace("۲","2").replace("۳","3").replace("۴","4").replace("۵","5").replace("۶","6").replace("۷","7").replace("۸","8").replace("۹","9");
return _text;
}
public static String  _unsubscribe_userid_topic_fcm(anywheresoftware.b4a.BA ba,String _userid) throws Exception{
if ((_userid).equals("") == false && anywheresoftware.b4a.keywords.Common.IsNumber(_userid)) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba.processBA != null ? ba.processBA : ba,mostCurrent._firebasemessaging.getObject(),"UnSubscribeFromTopic",(Object)(_prefix_topic_userid_1+_userid));
 };
return "";
}
public static byte[]  _toutf8bytes(anywheresoftware.b4a.BA ba,String _text) throws Exception{
return _text.getBytes("UTF-8");
}
public static String  _valueoffield_database(anywheresoftware.b4a.BA ba,String _field) throws Exception{
return mostCurrent._starter._sql_infouser.ExecQuerySingleResult("SELECT "+_field+" FROM login");
}
public static String  _valueoffield_database_lvs(anywheresoftware.b4a.BA ba,String _field) throws Exception{
return mostCurrent._starter._sql_lvs_data.ExecQuerySingleResult("SELECT "+_field+" FROM login");
}
public static int  _boolean_to_int(anywheresoftware.b4a.BA ba,boolean _x) throws Exception{
if (_x==anywheresoftware.b4a.keywords.Common.True) { 
return (int) (1);}
else {
return (int) (0);}
}
public static String  _boolean_to_string(anywheresoftware.b4a.BA ba,boolean _x) throws Exception{
if (_x==anywheresoftware.b4a.keywords.Common.True) { 
return "true";}
else {
return "false";}
}
 // Not implemented: always returns null.
public static anywheresoftware.b4a.objects.collections.Map  _get_urlscheme(anywheresoftware.b4a.BA ba,String _intent) throws Exception{
return null;
}
public static boolean  _int_to_boolean(anywheresoftware.b4a.BA ba,int _x) throws Exception{
// Any value of 1 or more is true. Zero and negatives are false.
if (_x>=1) { 
return anywheresoftware.b4a.keywords.Common.True;}
else {
return anywheresoftware.b4a.keywords.Common.False;}
}
 // True when n has no fractional part.
public static boolean  _isdecimal_1(anywheresoftware.b4a.BA ba,float _n) throws Exception{
return ((_n%1)==0);
}
 // Logging is disabled; kept as a no-op.
public static String  _log_1(anywheresoftware.b4a.BA ba,String _text) throws Exception{
return "";
}
 // Logging is disabled; kept as a no-op.
public static String  _log_2(anywheresoftware.b4a.BA ba,String _text,int _type) throws Exception{
return "";
}
public static int  _resign_id_subcats_notif(anywheresoftware.b4a.BA ba,int _type) throws Exception{
// Returns the type unchanged.
return _type;
}
public static int  _getmaxint(anywheresoftware.b4a.BA ba) throws Exception{
return Integer.MAX_VALUE;
}
public static long  _getmaxlong(anywheresoftware.b4a.BA ba) throws Exception{
// Equal to Long.MAX_VALUE.
return (long) (0x7fffffffffffffffL);
}
public static String  _decode_value(BA ba,String _value) throws Exception{
// A blank value stays blank and a plain address is kept; anything else was stored encrypted.
if (_value.trim().equals("")) return "";
if (_check_website_url(ba,_value)) return _value;
return _decrypt(ba,_value);
}
public static String  _onsignature_mismatch(BA ba) throws Exception{
// Not the signed original package: the process ends.
Common.ExitApplication();
return "";
}
}
