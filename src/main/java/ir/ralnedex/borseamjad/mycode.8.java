package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;

/**
 * These are static helpers, and the String returned by most of them is always empty.
 */
public class mycode
{

private static mycode mostCurrent = new mycode();

/**
 * Both start as null and must be assigned before buildLightFontText or setActivityTextFont run.
 */
public static TypefaceWrapper _fontiransans_light = null;
public static TypefaceWrapper _fontiransans_medium = null;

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
mostCurrent._starter._sharedprefs.SaveLong("newpost_count_"+_topic,_count);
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
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._shareddirpath,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,mostCurrent._starter._shareddirpath,_filename);
 };
// This is checked again after the copy. If the file is still missing, no defaults are set at all.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._shareddirpath,_filename)==anywheresoftware.b4a.keywords.Common.True) { 
// With a custom sound the first flag is False regardless of _enablevinit.
_nb._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,_enableledinit);
// The sound is handed over as a file-provider URI of the copy in the shared folder.
_nb._setsound(mostCurrent._utils_fileprovider.getFileUri(ba,mostCurrent._starter._shareddirpath,_filename));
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
if (_isnonletterstart(ba,_txt.getText())) { 
if (_setalso_lbltext) { 
_setlabeltext(ba,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_txt.getObject()))),"END");
 };
// Flags are added, not OR-ed, so _defaultgravity should hold only vertical bits. CENTER_VERTICAL
// (16) plus RIGHT (5) gives 21.
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgravity);
 }else {
if (_setalso_lbltext) { 
_setlabeltext(ba,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_txt.getObject()))),"START");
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
if (_isnonletterstart(ba,_lbl.getText())) { 
if (_setalso_lbltext) { 
_setlabeltext(ba,_lbl,"END");
 };
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+_defaultgravity);
 }else {
if (_setalso_lbltext) { 
_setlabeltext(ba,_lbl,"START");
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
mostCurrent._starter._sharedprefs.SaveBoolean("isEnableNotifi_"+_topic,_value);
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
// No font is applied here. The text returned is whatever _replaceenglishandarabicnumbers gives
// back.
_text = _replaceenglishandarabicnumbers(ba,_text);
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
}
