package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;

public class mycode {
private static mycode mostCurrent = new mycode();
public static int _ctint_tb_items = 0;
public static int _ctint_tb_items_2 = 0;
public static String _prefix_topic_userid_1 = "";
public static int _height_actionbar = 0;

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
_activity.AddMenuItem3((CharSequence)(BA.ObjectToCharSequence(_buildlightfonttext(ba,"بازگشت").getObject())),"back_actionbar",_geticon_toolbar(ba,"arrow_back",_ctint_tb_items_2).getObject(),anywheresoftware.b4a.keywords.Common.True);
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
_frameanimation.RunMethod("addFrame",new Object[]{_getanimationframe(ba,_i).getObject(),(Object)(100)});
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
}
