package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// This file holds one section of a larger class of UI and string helpers. This section covers
// text fitting, icon and bitmap creation, random values, and small string utilities.
// Members used here, declared elsewhere in the class:
//   the field _starter (the starter service module)
//   public static String _closeallactivities(BA ba) throws Exception
//   public static String encrypt(BA ba, String s) throws Exception
//   public static int _getheight_withoutcalculationpadding(BA ba, ConcreteViewWrapper wrapper) throws Exception
//   public static String _getmodulename_fromurl_1(BA ba, String s) throws Exception
//   public static int getDrawableId(BA ba, String s) throws Exception
//   public static String _getstring_nospace(BA ba, Object o) throws Exception
//   public static Object _getpagebyname(BA ba, String s) throws Exception
//   public static CanvasWrapper.BitmapWrapper _rotatebitmap(BA ba, CanvasWrapper.BitmapWrapper wrapper, float f) throws Exception
//   public static float _measurelabelwidth(BA ba, LabelWrapper wrapper) throws Exception
//   public static String _convertpersiandigits(BA ba, String s) throws Exception
//   public static String _valueoffield_database(BA ba, String s) throws Exception
//   public static String _valueoffield_database_lvs(BA ba, String s) throws Exception
//   public static String _log_1(BA ba, String s) throws Exception
public class mycode {

	private static mycode mostCurrent = new mycode();
	/**
	 * Stays 0 until assigned elsewhere. createIconDrawable uses it as its helper label's height.
	 */
	public static int _height_actionbar = 0;
	/**
	 * Returns "" when the text holds only whitespace or spaces, so blank values are never passed
	 * to encrypt. A null argument throws a NullPointerException at the trim call.
	 */
	public static String _encrypt_ifnotempty (anywheresoftware.b4a.BA ba, String _s) throws Exception{
if ((_s.trim().replace(" ","").equals(""))) { 
if (true) return "";
 }else {
if (true) return encrypt(ba,_s);
 };
return "";
}
/**
 * Activities are closed and the services stopped before ExitApplication ends the process. Nothing
 * placed after that call can be relied on to run.
 */
public static String _exitapplication_permanent_withresetallvars (anywheresoftware.b4a.BA ba) throws Exception{
_closeallactivities(ba);
mostCurrent._starter._stop_someservices(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _reinitializestartervars(anywheresoftware.b4a.BA ba) throws Exception{
// _exitrequested is True only while the activities are closing. Any exception is recorded as the
// last exception and logged instead of being thrown, and the caller gets "" either way.
try {
mostCurrent._starter._exitrequested = anywheresoftware.b4a.keywords.Common.True;
_closeallactivities(ba);
mostCurrent._starter._exitrequested = anywheresoftware.b4a.keywords.Common.False;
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
if (true) return mycode._getpagebyname(ba,_getmodulename_fromurl_1(ba,_classname));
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
mostCurrent._starter._user_role = mostCurrent._starter._encrypter1._decrypt(_r);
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
mostCurrent._starter._user_role_lvs = mostCurrent._starter._encrypter1._decrypt(_r);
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
_o = mycode._getpagebyname(ba,_classname.replace("class "+anywheresoftware.b4a.keywords.B4AApplication.getPackageName().toLowerCase()+".",""));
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
_vector.Initialize(ba.processBA == null ? ba : ba.processBA,BA.NumberToString(mycode.getDrawableId(ba,_drawable)));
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
_rotated = _rotatebitmap(ba,_bitmap,_rotationdegrees);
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
}
