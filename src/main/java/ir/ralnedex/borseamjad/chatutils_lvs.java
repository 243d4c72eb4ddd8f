/*
 * Static helpers for a chat message list: they build message model objects of type lvs._mlvs_1
 * from either a database cursor row or a Map, turn role strings into integer permission levels,
 * size message labels within screen-width limits and round the corners of a drawable. All shared
 * state lives in static fields that _process_globals fills, so it must run before the other
 * methods. get_ulpermission matches against the role strings, getmodelmsg_fromcur_lvs compares
 * against the reply sentinels and measurelabelsize reads the width percentages. measurelabelsize
 * calls measuretextheight for the label height.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVUtils;

public class chatutils_lvs {
	private static chatutils_lvs mostCurrent = new chatutils_lvs();

public Common __c = null;
public StartActivity2 _startactivity2 = null;
public main _main = null;
public home _home = null;
public myarchive_match _myarchive_match = null;
public match_results _match_results = null;
public showmeeting _showmeeting = null;
public revenueuser_shareapp _revenueuser_shareapp = null;
public search_inposts _search_inposts = null;
public service_manage_wc _service_manage_wc = null;
public calculator _calculator = null;
public web_app_1 _web_app_1 = null;
public mediaplayer _mediaplayer = null;
public news _news = null;
public aboutus _aboutus = null;
public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public chart _chart = null;
public chatroom _chatroom = null;
public chatroomservice _chatroomservice = null;
public chatutils _chatutils = null;
public color_utils _color_utils = null;
public config_lvs _config_lvs = null;
public dateutils _dateutils = null;
public file_utils _file_utils = null;
public firebasemessaging _firebasemessaging = null;
public home_class _home_class = null;
public htmlshower_1 _htmlshower_1 = null;
public inapp_1 _inapp_1 = null;
public last_tahlil _last_tahlil = null;
public login_signup _login_signup = null;
public lvs _lvs = null;
public lvsservice _lvsservice = null;
public manage_watch_list_1 _manage_watch_list_1 = null;
public match _match = null;
public menu_calculator _menu_calculator = null;
public mip _mip = null;
public multipage_1 _multipage_1 = null;
public mwc _mwc = null;
public mycode _mycode = null;
public mycourses_instructor _mycourses_instructor = null;
public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public otherfeatures _otherfeatures = null;
public page_2 _page_2 = null;
public page_info_1 _page_info_1 = null;
public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public service_manage_purchases _service_manage_purchases = null;
public service_manage_tutor _service_manage_tutor = null;
public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public service_tse _service_tse = null;
public setting _setting = null;
public showcontentpost _showcontentpost = null;
public starter _starter = null;
public subcategoriesorposts _subcategoriesorposts = null;
public timer_verifitioncode _timer_verifitioncode = null;
public utils_db _utils_db = null;
public utils_direction _utils_direction = null;
public utils_fileprovider _utils_fileprovider = null;
public utils_home_class _utils_home_class = null;
public utils_image _utils_image = null;
public utils_user _utils_user = null;
public web_app_2 _web_app_2 = null;
public website_shower _website_shower = null;
public wutils _wutils = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
/**
 * Upper and lower bounds, in percent of screen width, that measurelabelsize converts to pixels
 * with PerXToCurrent.
 */
public static int _max_width = 0;
public static int _min_width = 0;
/**
 * Pixel values, converted from dip by _process_globals.
 */
public static int _padding_horizontally_messageview = 0;
public static int _uiradius_messageview = 0;
/**
 * Negative sentinel values stored in a message's mid_inreply in place of a real id.
 */
public static int _msg_inreply_notexisted = 0;
public static int _msg_inreply_deleted = 0;
/**
 * Role names compared by get_ulpermission; they hold the decoded strings only after
 * _process_globals has run.
 */
public static String _role_creator = "";
public static String _role_admin = "";
public static String _role_member = "";
/**
 * Permission levels ordered creator 2 > admin 1 > member 0.
 */
public static int _int_role_creator = 0;
public static int _int_role_admin = 0;
public static int _int_role_member = 0;
/**
 * The module exposes only static methods, so asking for an instance object always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
// Message bubble width limits, in percent of the screen width
_max_width = (int) (65);
_min_width = (int) (28);
_padding_horizontally_messageview = (int) (Common.DipToCurrent((int) (12)));
_uiradius_messageview = Common.DipToCurrent((int) (20));
_msg_inreply_notexisted = (int) (-1);
_msg_inreply_deleted = (int) (-2);
_role_creator = main.decodeString(new byte[]{},251602);
_role_admin = main.decodeString(new byte[]{},730381);
_role_member = main.decodeString(new byte[]{},250706);
_int_role_creator = (int) (2);
_int_role_admin = (int) (1);
_int_role_member = (int) (0);
return "";
}
/**
 * Sets the shared DateTime time format before formatting, so the change also applies to later
 * DateTime.Time calls made anywhere else.
 */
public static String  _formattime(BA ba,long _time) throws Exception{
DateTime.setTimeFormat("");
return DateTime.Time(_time);
}
/**
 * switchObjectToInt gives the index of the matching role string, checked as member, admin,
 * creator, which picks the case. For example, the admin string gives case 1 and so level 1. Null
 * or any other string matches no case, so _u keeps 0, the member level.
 */
public static int  _get_ulpermission(BA ba,String _ulpermission) throws Exception{
int _u = 0;
_u = 0;
switch (BA.switchObjectToInt(_ulpermission,_role_member,_role_admin,_role_creator)) {
case 0:
_u = _int_role_member;
break;
case 1:
_u = _int_role_admin;
break;
case 2:
_u = _int_role_creator;
break;
}
;
return _u;
}
/**
 * _a is wrapped in a JavaObject and setCornerRadii is called by reflection, so the object must
 * have that method. The array holds eight floats, an x/y pair per corner. With box true and radius
 * 20 it is {20,20,20,20,0,0,20,20}, which leaves the bottom-right corner square. With box false it
 * is {20,20,20,20,20,20,0,0}, which leaves the bottom-left corner square.
 */
public static String  _setcornerradius(BA ba,Object _a,int _radius_lefttop,boolean _box) throws Exception{
JavaObject _rf = null;
_rf = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _a);
// Radii run top-left, top-right, bottom-right, bottom-left; one bottom corner stays square
if (_box) { 
_rf.RunMethod("setCornerRadii",new Object[]{new float[]{(float) (_radius_lefttop),(float) (_radius_lefttop),(float) (_radius_lefttop),(float) (_radius_lefttop),(float) (0),(float) (0),(float) (_radius_lefttop),(float) (_radius_lefttop)}});
 }else {
_rf.RunMethod("setCornerRadii",new Object[]{new float[]{(float) (_radius_lefttop),(float) (_radius_lefttop),(float) (_radius_lefttop),(float) (_radius_lefttop),(float) (_radius_lefttop),(float) (_radius_lefttop),(float) (0),(float) (0)}});
 };
return "";
}
/**
 * Reads only the first row, so the cursor must have at least one. The cursor is closed before
 * returning, so the caller must not use it afterwards.
 */
public static lvs._mlvs_1  _getmodelmsg_fromcur_lvs(BA ba,SQL.CursorWrapper _cur) throws Exception{
lvs._mlvs_1 _m = null;
_m = new lvs._mlvs_1();
_m.Initialize();
_cur.setPosition((int) (0));
_m.id = _cur.GetLong("");
_m.UserId = _cur.GetLong("UserId");
String _aname = _cur.GetString("AliasName");
// A text value of "null" in any letter case counts as missing, the same as a real null.
if (_aname== null || (_aname.toLowerCase()).equals("null")) { 
_m.AliasName = "";
 }else {
_m.AliasName = _aname;
 };
_m.isonline = _cur.GetInt("isonline");
_m.Content = _cur.GetString("Content");
_m.Time = _cur.GetLong("Time");
_m.Send = _cur.GetInt("Send");
_m.mid_inreply = _cur.GetLong("mid_inreply");
// A missing reply field marks the replied-to message as not existing, unless it was deleted
String _uid_inreply = _cur.GetString("uid_inreply");
// The same rule repeats for all three reply fields: if any one is missing, mid_inreply becomes -1.
// For example, with mid_inreply 57 and no aname_inreply, it becomes -1. A value already equal to
// -2 is kept, so the deleted state survives.
if (_uid_inreply== null || (_uid_inreply.toLowerCase()).equals("null")) { 
if (_m.mid_inreply !=_msg_inreply_deleted) { 
_m.mid_inreply = (long) (_msg_inreply_notexisted);
 };
_m.uid_inreply = (long) (-1);
 }else {
// The id text is parsed as a double and then truncated, so decimal text such as "12.0" still gives
// 12.
_m.uid_inreply = (long)(Double.parseDouble(_uid_inreply));
 };
String _aname_inreply = _cur.GetString("aname_inreply");
if (_aname_inreply== null || (_aname_inreply.toLowerCase()).equals("null")) { 
if (_m.mid_inreply !=_msg_inreply_deleted) { 
_m.mid_inreply = (long) (_msg_inreply_notexisted);
 };
_m.aname_inreply = "";
 }else {
_m.aname_inreply = _aname_inreply;
 };
String _mc_inreply = _cur.GetString("mc_inreply");
if (_mc_inreply== null || (_mc_inreply.toLowerCase()).equals("null")) { 
if (_m.mid_inreply !=_msg_inreply_deleted) { 
_m.mid_inreply = (long) (_msg_inreply_notexisted);
 };
_m.mc_inreply = "";
 }else {
_m.mc_inreply = _mc_inreply;
 };
_m.isEdited = _cur.GetInt("isEdited");
_m.isMe = _cur.GetInt("");
_m.viewtype = _cur.GetInt("");
_m.uLPermission = _cur.GetInt("LPermission");
_cur.Close();
return _m;
}
/**
 * Each field falls back to a default when its key is absent, and nothing turns "null" text into
 * empty strings as the cursor version does. A missing mid_inreply defaults to -1, the same value
 * as _msg_inreply_notexisted.
 */
public static lvs._mlvs_1  _getmodelmsg_frommap_lvs(BA ba,Map _map0) throws Exception{
lvs._mlvs_1 _m = null;
_m = new lvs._mlvs_1();
_m.Initialize();
_m.id = BA.ObjectToLongNumber(_map0.GetDefault("",(Object)(0)));
_m.UserId = BA.ObjectToLongNumber(_map0.GetDefault("UserId",(Object)(0)));
_m.AliasName = BA.ObjectToString(_map0.GetDefault("AliasName",(Object)("")));
_m.isonline = (int) (BA.ObjectToNumber(_map0.GetDefault("",(Object)(0))));
_m.TimeGetStatusOnline = BA.ObjectToLongNumber(_map0.GetDefault("",(Object)(0)));
_m.Content = BA.ObjectToString(_map0.GetDefault("Content",(Object)("")));
_m.Time = BA.ObjectToLongNumber(_map0.GetDefault("Time",(Object)(0)));
_m.Send = (int) (BA.ObjectToNumber(_map0.GetDefault("Send",(Object)(0))));
_m.uid_inreply = BA.ObjectToLongNumber(_map0.GetDefault("uid_inreply",(Object)(0)));
_m.aname_inreply = BA.ObjectToString(_map0.GetDefault("aname_inreply",(Object)("")));
_m.mid_inreply = BA.ObjectToLongNumber(_map0.GetDefault("mid_inreply",(Object)(-1)));
_m.mc_inreply = BA.ObjectToString(_map0.GetDefault("mc_inreply",(Object)("")));
_m.isEdited = (int) (BA.ObjectToNumber(_map0.GetDefault("isEdited",(Object)(0))));
// isMe is not read from the map: it is 1 only when the sender's UserId equals the cached id of the
// current user.
_m.isMe = (int) ((_m.UserId==mycode.getCachedUserId(ba))?1:0);
_m.SoketIdTo = BA.ObjectToString(_map0.GetDefault("",(Object)("")));
// Without a "Type" key the message gets the normal message view type from lvs.
_m.viewtype = (int) (BA.ObjectToNumber(_map0.GetDefault("Type",(Object)(lvs._vt_msg_normal))));
_m.mLTimeMod = BA.ObjectToLongNumber(_map0.GetDefault("mLTimeMod",(Object)(0)));
_m.uLTimeMod = BA.ObjectToLongNumber(_map0.GetDefault("uLTimeMod",(Object)(0)));
_m.mLTimeMod_ir = BA.ObjectToLongNumber(_map0.GetDefault("mLTimeMod_ir",(Object)(0)));
_m.uLTimeMod_ir = BA.ObjectToLongNumber(_map0.GetDefault("uLTimeMod_ir",(Object)(0)));
_m.uLPermission = (int) (BA.ObjectToNumber(_map0.GetDefault("",(Object)(0))));
return _m;
}
/**
 * Returns {width, height} and also applies both sizes to the label. Taking 1 dip as 1 pixel on a
 * 1000-pixel screen: a widest line of 900 becomes 902 and is capped at 650 (65%), giving a label
 * width of 652. A line of 100 becomes 102 and is raised to 282 (28% plus 2), giving 284.
 */
public static int[]  _measurelabelsize(BA ba,LabelWrapper _l) throws Exception{
CanvasWrapper _c = null;
CanvasWrapper.BitmapWrapper _b = null;
String[] _s = null;
int _width2 = 0;
int _i = 0;
int _ww = 0;
double _width = 0;
int _height = 0;
_c = new CanvasWrapper();
_b = new CanvasWrapper.BitmapWrapper();
// A 1x1 bitmap is enough because the canvas is used only to measure text widths, never to draw.
_b.InitializeMutable((int) (1),(int) (1));
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// MeasureStringWidth measures one line, so the text is split on line breaks and each line is
// measured separately.
_s = Regex.Split(""+Common.CRLF,_l.getText());
_width2 = (int) (0);
// Widest line of the label text
{
final int step7 = 1;
final int limit7 = (int) (_s.length-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_ww = (int) (_c.MeasureStringWidth(_s[_i],_l.getTypeface(),_l.getTextSize()));
if (_ww>_width2) { 
_width2 = _ww;};
 }
};
_width2 = (int) (_width2+Common.DipToCurrent((int) (2)));
_width = Common.Max((_width2>Common.PerXToCurrent(_max_width,ba) ? Common.PerXToCurrent(_max_width,ba) : _width2),Common.PerXToCurrent(_min_width,ba)+Common.DipToCurrent((int) (2)));
_l.setWidth((int) (_width+Common.DipToCurrent((int) (2))));
// The height comes from measuretextheight and is never below 18 dip.
_height = (int) (Common.Max(_measuretextheight(ba,_l),Common.DipToCurrent((int) (18))));
_l.setHeight(_height);
return new int[]{_l.getWidth(),_l.getHeight()};
}
/**
 * Divides as a double and then casts, which truncates toward zero: 7 gives 3 and -7 gives -3.
 */
public static long  _halve(BA ba,long _a) throws Exception{
return (long) (_a/(double)2);
}
/**
 * Delegates to Amir_RVUtils.GetTextHeight, passing the label's native view and its current text;
 * measurelabelsize calls it after setting the width.
 */
public static int  _measuretextheight(BA ba,LabelWrapper _lbl) throws Exception{
return new Amir_RVUtils().GetTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
}
/**
 * Long multiplication wraps around for inputs above Long.MAX_VALUE / 2.
 */
public static long  _twice(BA ba,long _a) throws Exception{
return (long) (_a*2);
}
}
