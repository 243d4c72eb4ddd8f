/*
 * Static helpers for the chat screens: sizing message labels, shortening text for previews,
 * building chatroom._smessage records from a Map or a SQL cursor, mapping role names to permission
 * levels, rounding bubble corners and matching search keywords against message text. All state is
 * held in static fields that _process_globals fills in. It must run before the other methods,
 * because they read those fields for width limits, reply markers, view types and role names.
 * _autosizelabel measures width with a scratch canvas and then calls _gettextheight for the
 * height. The two message builders share the reply sentinels and view-type codes.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVUtils;

public class chatutils {
	
	private static chatutils mostCurrent = new chatutils();
	public Common __c;
	public StartActivity2 _startactivity2;
	public main _main;
	public home _home;
	public myarchive_match _myarchive_match;
	public match_results _match_results;
	public showmeeting _showmeeting;
	public revenueuser_shareapp _revenueuser_shareapp;
	public search_inposts _search_inposts;
	public service_manage_wc _service_manage_wc;
	public calculator _calculator;
	public web_app_1 _web_app_1;
	public mediaplayer _mediaplayer;
	public news _news;
	public aboutus _aboutus;
	public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh;
	public chart _chart;
	public chatroom _chatroom;
	public chatroomservice _chatroomservice;
	public chatutils_lvs _chatutils_lvs;
	public color_utils _color_utils;
	public config_lvs _config_lvs;
	public dateutils _dateutils;
	public file_utils _file_utils;
	public firebasemessaging _firebasemessaging;
	public home_class _home_class;
	public htmlshower_1 _htmlshower_1;
	public inapp_1 _inapp_1;
	public last_tahlil _last_tahlil;
	public login_signup _login_signup;
	public lvs _lvs;
	public lvsservice _lvsservice;
	public manage_watch_list_1 _manage_watch_list_1;
	public match _match;
	public menu_calculator _menu_calculator;
	public mip _mip;
	public multipage_1 _multipage_1;
	public mwc _mwc;
	public mycode _mycode;
	public mycourses_instructor _mycourses_instructor;
	public openlink_byclickonnotifi _openlink_byclickonnotifi;
	public otherfeatures _otherfeatures;
	public page_2 _page_2;
	public page_info_1 _page_info_1;
	public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh;
	public request_withdrawsavingcontest _request_withdrawsavingcontest;
	public service_manage_purchases _service_manage_purchases;
	public service_manage_tutor _service_manage_tutor;
	public service_synclastiditemsofcat _service_synclastiditemsofcat;
	public service_tse _service_tse;
	public setting _setting;
	public showcontentpost _showcontentpost;
	public starter _starter;
	public subcategoriesorposts _subcategoriesorposts;
	public timer_verifitioncode _timer_verifitioncode;
	public utils_db _utils_db;
	public utils_direction _utils_direction;
	public utils_fileprovider _utils_fileprovider;
	public utils_home_class _utils_home_class;
	public utils_image _utils_image;
	public utils_user _utils_user;
	public web_app_2 _web_app_2;
	public website_shower _website_shower;
	public wutils _wutils;
	public dbutils _dbutils;
	public httputils2service _httputils2service;

	/**
	 * Percentages of the screen width, not pixels; _autosizelabel converts them with
	 * PerXToCurrent.
	 */
	public static int _max_width;
	public static int _min_width;
	/**
	 * Pixel values converted from dip in _process_globals, so they are zero until that runs.
	 */
	public static int _padding_horizontally_messageview;
	public static int _uiradius_messageview;
	/**
	 * Sentinels stored in a message's mid_inreply: -1 means it has no usable reply target and -2
	 * means the replied message was deleted. _getmodelmsg_fromcur keeps -2 but replaces any other
	 * value with -1 when reply data is missing.
	 */
	public static int _msg_inreply_notexisted;
	public static int _msg_inreply_deleted;
	/**
	 * View-type codes for a message; messages built from a Map always get _vt_justtext.
	 */
	public static int _vt_justtext;
	public static int _vt_justdate;
	/**
	 * Empty until _process_globals decodes them; _get_ulpermission compares incoming role names
	 * against these.
	 */
	public static String _role_creator = "";
	public static String _role_admin = "";
	public static String _role_member = "";
	/**
	 * Permission levels rise from member (0) to admin (1) to creator (2).
	 */
	public static int _int_role_creator;
	public static int _int_role_admin;
	public static int _int_role_member;

	/**
	 * A code module has only static members, so there is no instance object to return.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * DipToCurrent depends on the device density, so these values are computed at runtime rather
	 * than as constants.
	 */
	public static String  _process_globals() throws Exception{
_max_width = 65;
_min_width = 28;
_padding_horizontally_messageview = Common.DipToCurrent((int) (12));
_uiradius_messageview = Common.DipToCurrent((int) (20));
_msg_inreply_notexisted = (int) (-1);
_msg_inreply_deleted = (int) (-2);
_vt_justtext = (int) (0);
_vt_justdate = (int) (2);
_role_creator = main.decodeString(new byte[]{},(int) (947509));
_role_admin = main.decodeString(new byte[]{},(int) (708446));
_role_member = main.decodeString(new byte[]{},(int) (577953));
_int_role_creator = (int) (2);
_int_role_admin = (int) (1);
_int_role_member = (int) (0);
return "";
}
// Sizes the label to its widest line, kept between min_width and max_width percent of the screen width.
public static int[]  _autosizelabel(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
// The 1x1 mutable bitmap exists only to back a canvas for MeasureStringWidth; nothing is drawn on
// it.
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
String[] _strs = null;
int _i = 0;
float _txtwidth = 0f;
int _maxwidth = 0;
_cnvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable((int) (1),(int) (1));
_cnvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// Each line is measured on its own, so the width comes from the widest line rather than the whole
// text.
_strs = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_lbl.getText());
_i = 0;
_txtwidth = 0f;
_maxwidth = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (_strs.length-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_txtwidth = (float) (_cnvs.MeasureStringWidth(_strs[_i],_lbl.getTypeface(),_lbl.getTextSize()));
if (_txtwidth>_maxwidth) { 
_maxwidth = (int) (_txtwidth);};
 }
};
// Adds 2dip of slack unless that would reach the maximum. For example, on a 1080px-wide screen at
// density 2, 65% is 702px, so a 300px line becomes 304.
if (_maxwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(_max_width),_ba)) { 
_maxwidth = (int) (_maxwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else {
_maxwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(_max_width),_ba));
 };
// The minimum is applied after the maximum, so it wins if the two conflict. With the example, 28%
// of 1080 is 302.4, plus 4 is 306.4, so the value becomes 306.
_maxwidth = (int) (anywheresoftware.b4a.keywords.Common.Max(_maxwidth,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(_min_width),_ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// A further 2dip goes on the label itself, giving 310 in the example.
_lbl.setWidth((int) (_maxwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The height is measured after the width is set, so wrapping reflects the new width. It never goes
// below 18dip.
_lbl.setHeight((int) (anywheresoftware.b4a.keywords.Common.Max(_gettextheight(_ba,_lbl),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)))));
// Returns width and height read back from the label, not the computed locals.
return new int[]{_lbl.getWidth(),_lbl.getHeight()};
}
// Joins the non-blank lines with single spaces and cuts the result to numchar_max characters.
public static String  _flattentext(BA _ba,String _txt,int _numchar_max) throws Exception{
String _txt2 = "";
String[] _sstxt = null;
String _s = "";
// Outer whitespace is trimmed before splitting, so leading and trailing newlines produce no empty
// pieces.
_txt2 = _txt.trim();
_sstxt = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_txt2);
_txt2 = "";
{
final String[] group7 = _sstxt;
final int groupLen7 = group7.length
;int index7 = 0;
;
for (; index7 < groupLen7;index7++){
_s = group7[index7];
// A line made only of spaces is skipped. For example, "a\n  \n b " gives "a b".
if ((_s.trim()).replace(" ","").equals("") == false) { 
if ((_txt2).equals("")) { 
_txt2 = _s.trim();
 }else {
_txt2 = _txt2+" "+_s.trim();
 };
 };
 }
};
// Cuts hard at numchar_max characters with no ellipsis, so "a b c" with a limit of 3 becomes "a
// b".
if (_txt2.length()>_numchar_max) { 
_txt2 = _txt2.substring((int) (0),_numchar_max);
 };
return _txt2;
}
/**
 * Divides as a double and casts back, truncating toward zero: 5 gives 2 and -5 gives -2.
 */
public static long  _halve(BA _ba,long _timemod) throws Exception{
return (long) (_timemod/(double)2);
}
/**
 * Long multiplication wraps silently on overflow.
 */
public static long  _twice(BA _ba,long _timemod) throws Exception{
return (long) (_timemod*2);
}
/**
 * Every field falls back to a default when its key is missing. mid_inreply defaults to -1, the
 * same value as _msg_inreply_notexisted. isMe is derived by comparing UserId with
 * mycode.getCachedUserId.
 */
public static chatroom._smessage  _getmodelmsg_frommap(BA _ba,anywheresoftware.b4a.objects.collections.Map _mp) throws Exception{
chatroom._smessage _m = null;
_m = new chatroom._smessage();
_m.Initialize();
_m.id = BA.ObjectToLongNumber(_mp.GetDefault((Object)(""),(Object)(0)));
_m.UserId = BA.ObjectToLongNumber(_mp.GetDefault((Object)("UserId"),(Object)(0)));
_m.AliasName = BA.ObjectToString(_mp.GetDefault((Object)("AliasName"),(Object)("")));
_m.isonline = (int) (BA.ObjectToNumber(_mp.GetDefault((Object)(""),(Object)(0))));
_m.TimeGetStatusOnline = BA.ObjectToLongNumber(_mp.GetDefault((Object)(""),(Object)(0)));
_m.Content = BA.ObjectToString(_mp.GetDefault((Object)("Content"),(Object)("")));
_m.Time = BA.ObjectToLongNumber(_mp.GetDefault((Object)("Time"),(Object)(0)));
_m.Send = (int) (BA.ObjectToNumber(_mp.GetDefault((Object)("Send"),(Object)(0))));
_m.uid_inreply = BA.ObjectToLongNumber(_mp.GetDefault((Object)("uid_inreply"),(Object)(0)));
_m.aname_inreply = BA.ObjectToString(_mp.GetDefault((Object)("aname_inreply"),(Object)("")));
_m.mid_inreply = BA.ObjectToLongNumber(_mp.GetDefault((Object)("mid_inreply"),(Object)(-1)));
_m.mc_inreply = BA.ObjectToString(_mp.GetDefault((Object)("mc_inreply"),(Object)("")));
_m.isEdited = (int) (BA.ObjectToNumber(_mp.GetDefault((Object)("isEdited"),(Object)(0))));
if (_m.UserId==mycode.getCachedUserId(_ba)) { 
_m.isMe = 1;
 }else {
_m.isMe = (int) (0);
 };
_m.SoketIdTo = BA.ObjectToString(_mp.GetDefault((Object)(""),(Object)("")));
_m.viewtype = _vt_justtext;
_m.mLTimeMod = BA.ObjectToLongNumber(_mp.GetDefault((Object)("mLTimeMod"),(Object)(0)));
_m.uLTimeMod = BA.ObjectToLongNumber(_mp.GetDefault((Object)("uLTimeMod"),(Object)(0)));
_m.mLTimeMod_ir = BA.ObjectToLongNumber(_mp.GetDefault((Object)("mLTimeMod_ir"),(Object)(0)));
_m.uLTimeMod_ir = BA.ObjectToLongNumber(_mp.GetDefault((Object)("uLTimeMod_ir"),(Object)(0)));
_m.uLPermission = (int) (BA.ObjectToNumber(_mp.GetDefault((Object)(""),(Object)(0))));
return _m;
}
// Reads the first row of the cursor into a message and closes the cursor.
public static chatroom._smessage  _getmodelmsg_fromcur(BA _ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cur) throws Exception{
// Only the row at position 0 is read. The cursor is closed before returning, so the caller must
// not use it afterwards.
chatroom._smessage _m = null;
String _aliasn = "";
String _uidinreply = "";
String _anameinreply = "";
String _mcinreply = "";
_m = new chatroom._smessage();
_m.Initialize();
_cur.setPosition((int) (0));
_m.id = _cur.GetLong("");
_m.UserId = _cur.GetLong("UserId");
_aliasn = _cur.GetString("AliasName");
// Both a real null and the literal text "null" (in any case) are treated as missing.
if (_aliasn == null || _aliasn.toLowerCase().equals("null")) { 
_m.AliasName = "";
 }else {
_m.AliasName = _aliasn;
 };
_m.isonline = _cur.GetInt("isonline");
_m.Content = _cur.GetString("Content");
_m.Time = _cur.GetLong("Time");
_m.Send = _cur.GetInt("Send");
_m.mid_inreply = _cur.GetLong("mid_inreply");
_uidinreply = _cur.GetString("uid_inreply");
// If any of the three reply columns is missing, the reply is marked as not existing. A deleted
// marker (-2) is kept so the deleted state survives.
if (_uidinreply == null || _uidinreply.toLowerCase().equals("null")) { 
if (_m.mid_inreply!=_msg_inreply_deleted) { 
_m.mid_inreply = _msg_inreply_notexisted;};
_m.uid_inreply = (long) (-1);
 }else {
// Parsed through Double so values such as "12.0" also work; the fraction is truncated by the cast.
_m.uid_inreply = (long) (Double.parseDouble(_uidinreply));
 };
_anameinreply = _cur.GetString("aname_inreply");
if (_anameinreply == null || _anameinreply.toLowerCase().equals("null")) { 
if (_m.mid_inreply!=_msg_inreply_deleted) { 
_m.mid_inreply = _msg_inreply_notexisted;};
_m.aname_inreply = "";
 }else {
_m.aname_inreply = _anameinreply;
 };
_mcinreply = _cur.GetString("mc_inreply");
if (_mcinreply == null || _mcinreply.toLowerCase().equals("null")) { 
if (_m.mid_inreply!=_msg_inreply_deleted) { 
_m.mid_inreply = _msg_inreply_notexisted;};
_m.mc_inreply = "";
 }else {
_m.mc_inreply = _mcinreply;
 };
_m.isEdited = _cur.GetInt("isEdited");
_m.isMe = _cur.GetInt("");
_m.viewtype = _cur.GetInt("");
_m.uLPermission = _cur.GetInt("LPermission");
_cur.Close();
return _m;
}
/**
 * Changes the shared DateTime time format before formatting, so the setting stays in effect for
 * later DateTime.Time calls elsewhere.
 */
public static String  _formattime(BA _ba,long _time) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("");
return anywheresoftware.b4a.keywords.Common.DateTime.Time(_time);
}
// Maps a role name to its permission level; unknown roles get 0.
public static int  _get_ulpermission(BA _ba,String _role) throws Exception{
final String ID = _role;
// switchObjectToInt returns the index of the first equal value, so member, admin and creator map
// to cases 0, 1 and 2. An unknown role falls to default, which equals the member level.
switch (BA.switchObjectToInt(ID,_role_member,_role_admin,_role_creator)) {
case 0: {
return _int_role_member;
 }
case 1: {
return _int_role_admin;
 }
case 2: {
return _int_role_creator;
 }
default: {
return 0;
 }
}
}
// Rounds all corners of the drawable except the top-right one (isright) or the bottom-left one.
public static String  _roundcorners(BA _ba,Object _panel1,int _value,boolean _isright) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wraps the object so setCornerRadii can be called by reflection; panel1 must be an object that
// has that method.
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _panel1);
if (_isright==anywheresoftware.b4a.keywords.Common.True) { 
// The eight radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left corners.
// Zeroing indices 2–3 squares the top-right corner, and zeroing indices 6–7 squares the
// bottom-left one.
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float)(_value),(float)(_value),(float)(0),(float)(0),(float)(_value),(float)(_value),(float)(_value),(float)(_value)})});
 }else {
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{(float)(_value),(float)(_value),(float)(_value),(float)(_value),(float)(_value),(float)(_value),(float)(0),(float)(0)})});
 };
return "";
}
/**
 * Counts how many space-separated keys occur in the message, using case-sensitive contains. When
 * hasatleast1match is true, every key must match; otherwise more keys must match than fail. For
 * example, "buy gold now" against a message with "buy" and "gold" gives 2 > 1, so it returns true
 * in the second mode and false in the first.
 */
public static boolean  _isincludesearching_msg(BA _ba,String _key,String _msgtxt,boolean _hasatleast1match) throws Exception{
String[] _keys = null;
int _i = 0;
int _countnotmatch = 0;
int _countmatch = 0;
_keys = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_key.replace("  ",""));
_i = 0;
_countnotmatch = 0;
_countmatch = 0;
{
final int step7 = 1;
final int limit7 = (int) (_keys.length-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
if (_msgtxt.contains(_keys[_i])==anywheresoftware.b4a.keywords.Common.True) { 
_countmatch = (int) (_countmatch+1);
 }else {
_countnotmatch = (int) (_countnotmatch+1);
 };
 }
};
// An empty message returns false whatever the key counts are.
if ((_msgtxt).equals("") || _keys.length<1) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else if(_hasatleast1match) { 
if (_countmatch==_keys.length) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }else {
if (_countmatch>_countnotmatch) { 
return anywheresoftware.b4a.keywords.Common.True;};
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Measures the label's current text with Amir_RVUtils; _autosizelabel calls this after fixing the
 * width.
 */
public static int  _gettextheight(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
return new Amir_RVUtils().GetTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
}
}
