/*
 * Auto-fits and styles Android TextView labels. The fit methods load a typeface, set a trial text
 * size and measure the text with the shared canvas and string utilities. They then halve a size
 * step until the text fits, and some finish by shrinking in small percentage steps. The other
 * methods restyle a range of the label's text through the rich-string builder, or set view
 * properties by name through JavaObject reflection. _initialize must run first, because the canvas
 * and string-utility fields are only created when the class_globals event runs _class_globals;
 * until then the fit methods would dereference null fields.
 */
package com.dalvilia.arminkh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance gets its own BA on first initialization. The name-to-method table is static, so
 * all instances share it.
 */
public class smartstring extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once, from the first instance's class, and reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Builds the BA only once per instance, so a second _initialize call skips construction and
	 * only re-raises class_globals, which resets every field.
	 */
	private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.dalvilia.arminkh.smartstring");
            // The sub table is loaded by reflection for the first instance only. Later instances
            // pass the cached table into the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode the CREATE event is raised and the method returns early, so
            // class_globals is not raised here.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.dalvilia.arminkh.smartstring", ba);
                return;
            }
        }
        // This event is answered by _class_globals, which creates the canvas and string utilities
        // that every fit method needs.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Width of the text at the preferred size divided by the label width, capped in _autofitwidth;
 * this is the ratio the search must not exceed.
 */
public float _widthratiolimit = 0f;
/**
 * Current text width over label width, recomputed on each iteration of _autofitwidth.
 */
public float _widthratio = 0f;
/**
 * Width budget in pixels: the text width at the preferred size in _autofitwidth, or label width
 * times maxLines in _autofitlines.
 */
public float _widthlimit = 0f;
public float _textwidth = 0f;
/**
 * Single-line height read from the view's getLineHeight; used to turn a total height into a line
 * count.
 */
public float _targetlineheight = 0f;
/**
 * Measured multiline text height, scaled by the line-spacing multiplier in the height and lines
 * fits.
 */
public float _targettextheight = 0f;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Current step of the halving search. It starts at the trial size (72) and halves each pass, e.g.
 * 72, 36, 18, … until it drops to 0.1 or below.
 */
public float _autodecrease = 0f;
/**
 * Rounded count of lines: text height divided by line height, e.g. 130 / 40 = 3.25 gives 3.
 */
public double _lines = 0;

/**
 * Resets every measurement field to zero and creates fresh canvas and string-utility objects; this
 * runs on each initialization.
 */
public String  _class_globals() throws Exception{
_widthratiolimit = 0f;
_widthratio = 0f;
_widthlimit = 0f;
_textwidth = 0f;
_targetlineheight = 0f;
_targettextheight = 0f;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_autodecrease = 0f;
_lines = 0;
return "";
}
/**
 * Reads the view's extra line spacing by reflection and converts the result to a float.
 */
public float  _getlinespacingextra(Object _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_view));
return (float)(BA.ObjectToNumber(_j.RunMethod("getLineSpacingExtra",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
/**
 * Reads the view's line-spacing multiplier by reflection. The fit methods use it when the caller
 * passes 0 as the multiplier.
 */
public float  _getlinespacingmultiplier(Object _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_view));
return (float)(BA.ObjectToNumber(_j.RunMethod("getLineSpacingMultiplier",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
}
/**
 * Entry point that callers must use before any fit method, since it triggers creation of the
 * canvas and string utilities.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Fits the label's text height within the label height. With autofontsize false it starts from the
 * given size and only shrinks when the text overflows. With autofontsize true it starts from 72
 * and never goes above that.
 */
public String  _autofitheight(anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _lbl,String _fontname,double _textsize,boolean _autofontsize,float _linespacingmultiplier) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
float _mylinespacingmultiplier = 0f;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_l.setObject((android.widget.TextView)(_lbl));
// The canvas is bound to the activity so it can be used for measuring.
_cvs.Initialize(_activity.getObject());
// An empty font name keeps the label's current typeface; any other name is loaded from the app
// assets.
if ((_fontname).equals("")) { 
_tf.setObject(_l.getTypeface());}
else {
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname)));};
_l.setTypeface((android.graphics.Typeface)(_tf.getObject()));
// A multiplier argument of 0 means keep the label's own multiplier. It is still written back
// through _setlinespacing, and that call sets the extra spacing to 0.
_mylinespacingmultiplier = _getlinespacingmultiplier(_l.getObject());
if (_linespacingmultiplier==0) { 
_linespacingmultiplier = _mylinespacingmultiplier;};
_setlinespacing(_l.getObject(),_linespacingmultiplier);
if (_autofontsize==anywheresoftware.b4a.keywords.Common.False) { 
_l.setTextSize((float) (_textsize));
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
// If the text already fits at the requested size, nothing else changes and that size stays.
if (_targettextheight>_l.getHeight()) { 
// The first step equals the current size, so the first pass moves the size by half of it.
_autodecrease = _l.getTextSize();
// binary search for a size whose text height fits the label
while (_autodecrease>0.1 || _targettextheight>_l.getHeight()) {
_autodecrease = (float) (_autodecrease/(double)2);
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
if (_targettextheight>_l.getHeight()) { 
_l.setTextSize((float) (_l.getTextSize()-_autodecrease));
 }else {
_l.setTextSize((float) (_l.getTextSize()+_autodecrease));
 };
 }
;
// Re-measures after the search. The 1% loop below measures before each shrink, so it exits on the
// pass after a fitting size is measured.
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
// shrink by 1% steps until the text fits
while (_targettextheight>_l.getHeight()) {
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
_l.setTextSize((float) (_l.getTextSize()*0.99));
 }
;
 };
 }else {
// Auto mode always starts from 72, so 72 is the largest size it can produce.
_l.setTextSize((float) (72));
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
// Runs the same halving search and 1% finishing loop as the fixed-size branch, but starting from
// 72.
if (_targettextheight>_l.getHeight()) { 
_autodecrease = _l.getTextSize();
while (_autodecrease>0.1 || _targettextheight>_l.getHeight()) {
_autodecrease = (float) (_autodecrease/(double)2);
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
if (_targettextheight>_l.getHeight()) { 
_l.setTextSize((float) (_l.getTextSize()-_autodecrease));
 }else {
_l.setTextSize((float) (_l.getTextSize()+_autodecrease));
 };
 }
;
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
while (_targettextheight>_l.getHeight()) {
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
_l.setTextSize((float) (_l.getTextSize()*0.99));
 }
;
 };
 };
return "";
}
/**
 * Searches for the largest size up to 72 at which the text width, as a ratio of the label width,
 * stays within the limit and the text height fits the label height. The limit comes from the
 * preferred size.
 */
public String  _autofitwidth(anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _lbl,int _maxlines,String _fontname,double _prefferedsize) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_l.setObject((android.widget.TextView)(_lbl));
if ((_fontname).equals("")) { 
_tf.setObject(_l.getTypeface());}
else {
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname)));};
_l.setTypeface((android.graphics.Typeface)(_tf.getObject()));
_cvs.Initialize(_activity.getObject());
_l.setTextSize((float) (_prefferedsize));
// The canvas measures the width of the whole text on one line with the chosen typeface at the
// preferred size.
_widthlimit = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),(float) (_prefferedsize));
// The limit is that width divided by the label width, capped at maxLines (at least 1). E.g. 300 px
// on a 100 px label with maxLines 2 gives 3, which is capped to 2.
_widthratiolimit = (float) (_widthlimit/(double)_l.getWidth());
if (_widthratiolimit>__c.Max(1,_maxlines)) { 
_widthratiolimit = (float) (__c.Max(1,_maxlines));};
// The search always starts from 72, whatever the preferred size.
_l.setTextSize((float) (72));
_autodecrease = _l.getTextSize();
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_widthratio = (float) (_textwidth/(double)_l.getWidth());
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText());
// Keeps looping while the step is above 0.1 or either constraint fails. Each pass measures at the
// current size, halves the step, then shrinks if the text overflows and grows otherwise.
while (_autodecrease>0.1 || _widthratio>_widthratiolimit || _targettextheight>_l.getHeight()) {
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_widthratio = (float) (_textwidth/(double)_l.getWidth());
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText());
_autodecrease = (float) (_autodecrease/(double)2);
if (_widthratio>_widthratiolimit || _targettextheight>_l.getHeight()) { 
_l.setTextSize((float) (_l.getTextSize()-_autodecrease));
 }else {
_l.setTextSize((float) (_l.getTextSize()+_autodecrease));
 };
 }
;
return "";
}
/**
 * Keeps the preferred size if the one-line width fits within maxLines label widths, the rounded
 * line count is at most maxLines, and the scaled height fits the label. Otherwise it searches down
 * from 72 and finishes with 0.5% shrink steps.
 */
public String  _autofitlines(anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _lbl,String _fontname,double _prefferedsize,int _maxlines,float _linespacingmultiplier) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
float _mylinespacingmultiplier = 0f;
anywheresoftware.b4j.object.JavaObject _j = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_l.setObject((android.widget.TextView)(_lbl));
_cvs.Initialize(_activity.getObject());
if ((_fontname).equals("")) { 
_tf.setObject(_l.getTypeface());}
else {
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname)));};
_l.setTypeface((android.graphics.Typeface)(_tf.getObject()));
// As in _autofitheight, a multiplier of 0 takes the label's current one.
_mylinespacingmultiplier = _getlinespacingmultiplier(_l.getObject());
if (_linespacingmultiplier==0) { 
_linespacingmultiplier = _mylinespacingmultiplier;};
_setlinespacing(_l.getObject(),_linespacingmultiplier);
// The reflection wrapper is kept so the loops can re-read getLineHeight, which changes with every
// size change.
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_l.getObject()));
_l.setTextSize((float) (_prefferedsize));
_targetlineheight = (float)(BA.ObjectToNumber(_j.RunMethod("getLineHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
// Example: a scaled height of 130 px and a line height of 40 px round to 3 lines.
_lines = anywheresoftware.b4a.keywords.Common.Round(_targettextheight/(double)_targetlineheight);
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),(float) (_prefferedsize));
// the text may span up to maxLines label widths
_widthlimit = (float) (_l.getWidth()*_maxlines);
// All three tests are checked; failing any one of them triggers the search.
if (_textwidth>_widthlimit || _lines>_maxlines || _targettextheight>_l.getHeight()) { 
_l.setTextSize((float) (72));
_autodecrease = _l.getTextSize();
// Each pass halves the step first, then re-measures width, height and line count at the current
// size before moving it.
while (_autodecrease>0.1 || _textwidth>_widthlimit || _lines>_maxlines || _targettextheight>_l.getHeight()) {
_autodecrease = (float) (_autodecrease/(double)2);
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
// The line height is read live here; the _targetlineheight field keeps the value taken at the
// preferred size.
_lines = anywheresoftware.b4a.keywords.Common.Round(_targettextheight/BA.ObjectToNumber(_j.RunMethod("getLineHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_textwidth>_widthlimit || _lines>_maxlines || _targettextheight>_l.getHeight()) { 
_l.setTextSize((float) (_l.getTextSize()-_autodecrease));
 }else {
_l.setTextSize((float) (_l.getTextSize()+_autodecrease));
 };
 }
;
// Re-measures after the search so the 0.5% loop starts from current values. That loop measures
// before each shrink, so it ends on the pass after a fitting size is measured.
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
_lines = anywheresoftware.b4a.keywords.Common.Round(_targettextheight/BA.ObjectToNumber(_j.RunMethod("getLineHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// shrink by 0.5% steps until everything fits
while (_textwidth>_widthlimit || _lines>_maxlines || _targettextheight>_l.getHeight()) {
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText())*_linespacingmultiplier;
_lines = anywheresoftware.b4a.keywords.Common.Round(_targettextheight/BA.ObjectToNumber(_j.RunMethod("getLineHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_l.setTextSize((float) (_l.getTextSize()*0.995));
 }
;
 };
return "";
}
/**
 * Fits the text on one line inside the label: the width must fit the label width, the height the
 * label height, and the rounded line count must be 1.
 */
public String  _autofitsingleline(anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _lbl,String _fontname) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
anywheresoftware.b4j.object.JavaObject _j = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_l.setObject((android.widget.TextView)(_lbl));
if ((_fontname).equals("")) { 
_tf.setObject(_l.getTypeface());}
else {
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname)));};
_l.setTypeface((android.graphics.Typeface)(_tf.getObject()));
_cvs.Initialize(_activity.getObject());
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_l.getObject()));
// Always starts the halving search from 72.
_l.setTextSize((float) (72));
_autodecrease = _l.getTextSize();
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText());
// This search tests only width and height. Wrapping onto more lines is caught by the line-count
// test in the loop after it.
while (_autodecrease>0.1 || _textwidth>_l.getWidth() || _targettextheight>_l.getHeight()) {
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText());
_autodecrease = (float) (_autodecrease/(double)2);
if (_textwidth>_l.getWidth() || _targettextheight>_l.getHeight()) { 
_l.setTextSize((float) (_l.getTextSize()-_autodecrease));
 }else {
_l.setTextSize((float) (_l.getTextSize()+_autodecrease));
 };
 }
;
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_targetlineheight = (float)(BA.ObjectToNumber(_j.RunMethod("getLineHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText());
// Example: a height of 90 px over a line height of 45 px gives 2 lines, which keeps the 0.5% loop
// shrinking.
_lines = anywheresoftware.b4a.keywords.Common.Round(_targettextheight/(double)_targetlineheight);
// shrink by 0.5% steps until the text fits on a single line
while (_textwidth>_l.getWidth() || _targettextheight>_l.getHeight() || _lines>1.0) {
_textwidth = _cvs.MeasureStringWidth(_l.getText(),(android.graphics.Typeface)(_tf.getObject()),_l.getTextSize());
_targetlineheight = (float)(BA.ObjectToNumber(_j.RunMethod("getLineHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_targettextheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_l.getText());
_lines = anywheresoftware.b4a.keywords.Common.Round(_targettextheight/(double)_targetlineheight);
_l.setTextSize((float) (_l.getTextSize()*0.995));
 }
;
return "";
}
/**
 * Copies only the text size and typeface from the first label to the second; other properties stay
 * as they are.
 */
public String  _copytextstyle(Object _fromlbl,Object _tolbl) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _f = null;
anywheresoftware.b4a.objects.LabelWrapper _t = null;
_f = new anywheresoftware.b4a.objects.LabelWrapper();
_t = new anywheresoftware.b4a.objects.LabelWrapper();
_f.setObject((android.widget.TextView)(_fromlbl));
_t.setObject((android.widget.TextView)(_tolbl));
_t.setTextSize(_f.getTextSize());
_t.setTypeface(_f.getTypeface());
return "";
}
/**
 * Uppercases the mode. END, START and MIDDLE are passed by name to setEllipsize, MARQUEE takes its
 * own branch, and any other mode changes nothing.
 */
public String  _setellipsize(Object _view,String _mode,int _repeatlimit) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4j.object.JavaObject _j = null;
String _myel = "";
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_view));
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_l.getObject()));
_myel = _mode.toUpperCase();
switch (BA.switchObjectToInt(_myel,"END","START","MIDDLE","MARQUEE")) {
case 0: case 1: case 2: 
_j.RunMethod("setEllipsize",new Object[]{(Object)(_myel)});
 break;
case 3: 
// A repeat limit of 0 sets the marquee ellipsize and turns off horizontal scrolling, without
// making the view single-line or selected.
if (_repeatlimit==0) { 
_j.RunMethod("setEllipsize",new Object[]{(Object)("MARQUEE")});
_j.RunMethod("setHorizontallyScrolling",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
 }else {
// Otherwise the view is made single-line and selected before the repeat limit is set; Android only
// animates a marquee on a selected view.
_j.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
_j.RunMethod("setEllipsize",new Object[]{(Object)(_myel)});
_j.RunMethod("setSelected",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
_j.RunMethod("setMarqueeRepeatLimit",new Object[]{(Object)(_repeatlimit)});
 };
 break;
}
;
return "";
}
/**
 * n of 0 or 1 makes the label single-line, n above 1 sets that many lines, and a negative n leaves
 * the line settings alone. An empty ellipsize string skips the ellipsize step.
 */
public String  _setlines(Object _lbl,int _n,String _ellipsize,int _repeatlimit) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4j.object.JavaObject _j = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_lbl));
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_l.getObject()));
if (_n==0 || _n==1) { 
_j.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});};
if (_n!=0 && _n!=1) { 
if (_n>0) { 
_j.RunMethod("setLines",new Object[]{(Object)(_n)});};
 };
if (!(_ellipsize).equals("")) { 
// The mode is uppercased here and again inside _setellipsize, so any letter case is accepted.
_setellipsize(_l.getObject(),_ellipsize.toUpperCase(),_repeatlimit);};
return "";
}
/**
 * Passes the four values as ints straight to the view's setPadding; Android treats them as pixels.
 */
public String  _setpadding(Object _lbl,int _leftp,int _topp,int _rightp,int _bottomp) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_lbl));
_j.RunMethod("setPadding",new Object[]{(Object)(_leftp),(Object)(_topp),(Object)(_rightp),(Object)(_bottomp)});
return "";
}
/**
 * Rebuilds the label's current text as a rich string. Type 1 colours the given range of
 * characters, type 2 gives it a background colour, and any other type writes the text back
 * unchanged.
 */
public String  _settextcolor(Object _lbl,int _types,int _textcolor,int _s,int _e) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _typess = 0;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsb = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_lbl));
_typess = 0;
_typess = _types;
_r = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rsb = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
// The text is wrapped, appended to a new builder, and then wrapped again around the builder, so
// that the span calls below apply to the builder's copy.
_r.Initialize(_l.getText());
_rsb.Initialize();
_rsb.Append((CharSequence)(_r.getObject()));
_r.Initialize(_rsb.getObject());
switch (_typess) {
case 1: 
_r.Color(_textcolor,_s,_e);
 break;
case 2: 
_r.BackColor(_textcolor,_s,_e);
 break;
}
;
// The label's text is replaced by the styled result, whichever case ran.
_l.setText(BA.ObjectToCharSequence(_r.getObject()));
return "";
}
/**
 * Applies one decoration to the given range: 1 underline, 2 strikethrough, 3 subscript, 4
 * superscript. Any other type only rewrites the same text.
 */
public String  _settextdecoration(Object _lbl,int _types,int _s,int _e) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsb = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_lbl));
_r = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rsb = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_r.Initialize(_l.getText());
_rsb.Initialize();
_rsb.Append((CharSequence)(_r.getObject()));
_r.Initialize(_rsb.getObject());
switch (_types) {
case 1: 
_r.Underscore(_s,_e);
 break;
case 2: 
_r.Strikethrough(_s,_e);
 break;
case 3: 
_r.Subscript(_s,_e);
 break;
case 4: 
_r.Superscript(_s,_e);
 break;
}
;
_l.setText(BA.ObjectToCharSequence(_r.getObject()));
return "";
}
/**
 * Type 1 scales the range's text size by the factor, type 2 stretches only its width. For example,
 * 1.5 means 150%.
 */
public String  _settextscale(Object _lbl,int _types,double _scaled,int _s,int _e) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsb = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_lbl));
_r = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rsb = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_r.Initialize(_l.getText());
_rsb.Initialize();
_rsb.Append((CharSequence)(_r.getObject()));
_r.Initialize(_rsb.getObject());
switch (_types) {
case 1: 
_r.RelativeSize((float) (_scaled),_s,_e);
 break;
case 2: 
_r.ScaleX((float) (_scaled),_s,_e);
 break;
}
;
_l.setText(BA.ObjectToCharSequence(_r.getObject()));
return "";
}
/**
 * Scales a default size by how the screen's width plus height in pixels compares with a reference
 * built from the inch, dpi and density arguments, weighted by percent.
 */
public String  _settextsizebydensity(Object _lbl,double _deviceinch,double _dpi,double _density,String _fontname,double _defaultsize,double _percent) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_lbl));
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
if ((_fontname).equals("")) { 
_tf.setObject(_l.getTypeface());}
else {
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname)));};
_l.setTypeface((android.graphics.Typeface)(_tf.getObject()));
double _currentdensity = anywheresoftware.b4a.keywords.Common.Density;
// 100%x plus 100%y gives the current screen width plus height in pixels.
double _screensize = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
// Example: default 16, screen sum 2000, inch+dpi 1000, density ratio 1 gives 2000/1000 = 2, so
// (2-1)*0.5+1 = 1.5 with percent 0.5, for a size of 24. A percent of 0 leaves the default size
// unchanged.
_l.setTextSize((float) (_defaultsize*((_screensize/((_deviceinch+_dpi)/(_currentdensity/_density))-1.0)*_percent+1.0)));
return "";
}
/**
 * Type 1 treats the style string as a number. Type 2 treats it as a typeface family name,
 * lowercased.
 */
public String  _settextstyle(Object _lbl,int _types,String _style,int _s,int _e) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder _rsb = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_lbl));
_r = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rsb = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder();
_r.Initialize(_l.getText());
_rsb.Initialize();
_rsb.Append((CharSequence)(_r.getObject()));
_r.Initialize(_rsb.getObject());
switch (_types) {
case 1: 
// Double.parseDouble throws NumberFormatException for text that is not a number, so type 1 needs a
// numeric style string such as "1".
_r.Style((int)(Double.parseDouble(_style.toUpperCase())),_s,_e);
 break;
case 2: 
_r.Typeface(_style.toLowerCase(),_s,_e);
 break;
}
;
_l.setText(BA.ObjectToCharSequence(_r.getObject()));
return "";
}
/**
 * Sets the line spacing with 0 extra pixels and the given multiplier, so any extra spacing set
 * earlier is removed.
 */
public String  _setlinespacing(Object _lbl,float _f) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.setObject((java.lang.Object)(_lbl));
_j.RunMethod("setLineSpacing",new Object[]{(Object)(0.0f),(Object)(_f)});
return "";
}
/**
 * Stores the sender and then reports that no sub was found, for any name passed in.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Returns an empty string without touching the view.
 */
public String  applyView(anywheresoftware.b4a.objects.ConcreteViewWrapper v) throws Exception {
return "";
}
}
