package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;

/**
 * Static helpers. Several of them cache values in fields reached through
 * mostCurrent.mostCurrentStarter.
 */
public class mycode {
private static mycode mostCurrent = new mycode();
public static int _height_actionbar = 0;
public static double parseHexColor(final BA _ba,String hexString) throws Exception{
ByteConverter _byteconverter = new ByteConverter();
 
// Expects "#RRGGBB": the first character is skipped. "#FF8000" gives RGB(255,128,0). A string
// shorter than 7 characters throws.
return Common.Colors.RGB(Common.Bit.ParseInt(hexString.substring(1,3),16),Common.Bit.ParseInt(hexString.substring(3,5),16),Common.Bit.ParseInt(hexString.substring(5,7),16));
}
public static long _getcount_newpost_notif(final BA _ba,String _target_module_type) throws Exception{
 
// Stored under "newpost_count_" plus the module type; 0 when the key is absent.
return mostCurrent.mostCurrentStarter._sharedprefs.GetLong(("newpost_count_"+_target_module_type),0L);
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
if (mostCurrent.mostCurrentStarter._myfullname_lvs.length()<1) { 
mostCurrent.mostCurrentStarter._myfullname_lvs = _valueoffield_database_lvs(_ba,"AliasName");};
return mostCurrent.mostCurrentStarter._myfullname_lvs;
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
ir.ralnedex.borseamjad.starter._m50 _m = null;
anywheresoftware.b4a.objects.collections.List _lscope = null;
int _i = 0;
 
_lscope = new anywheresoftware.b4a.objects.collections.List();
_lscope = mostCurrent.mostCurrentStarter._lmeetings_started;
{
final int step3 = 1;
final int limit3 = (int) (_lscope.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (_lscope.getSize()>_i) { 
try {
// Items that are not _m50 are skipped the same way.
_m = (ir.ralnedex.borseamjad.starter._m50)(_lscope.Get(_i));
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
// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP, otherwise FLAG_ACTIVITY_CLEAR_TOP
if (_closeallpreviousactivities) { 
_ltmpin.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(0x10000000,0x20000000));
 }else {
// setFlags replaces any earlier flags rather than adding to them.
_ltmpin.setFlags(0x4000000);
 };
return _ltmpin;
}
public static String  _getinvitecode(final BA _ba) throws Exception{
if (mostCurrent.mostCurrentStarter._sessiontoken.length()<1) { 
// The invite code is cached in the starter's _sessiontoken field. It is read again while that
// field is empty.
mostCurrent.mostCurrentStarter._sessiontoken = _valueoffield_database(_ba,"invite_code");};
return mostCurrent.mostCurrentStarter._sessiontoken;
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
return (int) (Double.parseDouble(mostCurrent.mostCurrentStarter._sql_infouser.ExecQuerySingleResult("SELECT login FROM login")));
}
public static long  _getltimemod_myaliasname(final BA _ba) throws Exception{
 
if (mostCurrent.mostCurrentStarter._ultimemod_myaliasname<1) { 
// Zero means not yet loaded. The text is parsed as a double and truncated, so "123.0" gives 123.
mostCurrent.mostCurrentStarter._ultimemod_myaliasname = (long) (Double.parseDouble(_valueoffield_database(_ba,"LTimeMod")));};
return mostCurrent.mostCurrentStarter._ultimemod_myaliasname;
}
public static long  _getltimemod_myfullname_lvs(final BA _ba) throws Exception{
 
if (mostCurrent.mostCurrentStarter._ultimemod_myfullname_lvs<1) { 
// Zero means not yet loaded, as in _getltimemod_myaliasname.
mostCurrent.mostCurrentStarter._ultimemod_myfullname_lvs = (long) (Double.parseDouble(_valueoffield_database_lvs(_ba,"LTimeMod")));};
return mostCurrent.mostCurrentStarter._ultimemod_myfullname_lvs;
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
if (mostCurrent.mostCurrentStarter._phonenumber_1.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
return mostCurrent.mostCurrentStarter._phonenumber_1;};
_d = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_d = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent.mostCurrentStarter._sql_infouser.ExecQuery("SELECT * FROM login")));
// Only the first row of the login table is used.
_d.setPosition((int) (0));
_s = _decrypt(_ba,_d.GetString("phone_number"));
if (_s.startsWith("0")) { 
mostCurrent.mostCurrentStarter._phonenumber_1 = _s;};
return _s;
}
public static String  _getphonenumber_withoutfirstdigit(final BA _ba) throws Exception{
// "0123" gives "123". An empty number throws StringIndexOutOfBoundsException.
return _getphonenumber(_ba).substring((int) (1));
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
if (mostCurrent.mostCurrentStarter._aliasnamecache.length()<1) { 
// The socket id is cached in _aliasnamecache under the database key "SoketId".
mostCurrent.mostCurrentStarter._aliasnamecache = _valueoffield_database(_ba,"SoketId");};
return mostCurrent.mostCurrentStarter._aliasnamecache;
}
}
