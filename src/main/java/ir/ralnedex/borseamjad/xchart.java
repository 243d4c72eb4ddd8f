/*
 * Draws a single line chart into a bitmap and sets it as the background of a panel that the
 * designer supplies. DesignerCreateView hands over the panel, the setters store styling in public
 * fields, and _addseriesvalues appends one label and one value per call. _render reads all of this
 * state and paints the chart from scratch each time. _initialize must run first because
 * _class_globals sets the defaults (y range 0 to 100, five divisions, blue series, empty lists).
 * _resetchart empties the data but keeps the style.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class xchart extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator,Common.DesignerCustomView{
    /**
     * Filled by the first instance and reused by later ones, so the subs are looked up once per
     * process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built once per instance. Class globals then run, either directly in shell mode or
     * as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.xchart");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", xchart.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The designer's panel. Its size is the chart size and its background receives the rendered
 * bitmap; _render needs it to be set.
 */
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
public int _listposition = 0;
public String _title = "";
public int _titlecolor = 0;
public float _titlesize = 0f;
public String _subtitle = "";
public int _subtitlecolor = 0;
public float _subtitlesize = 0f;
public String _footer = "";
public String _xtitle = "";
public int _xcolor = 0;
public float _xsize = 0f;
/**
 * _ymin and _ymax are the values mapped onto the bottom and top of the plot.
 */
public double _ymin = 0;
public double _ymax = 0;
public boolean _gridvisible = false;
public int _gridcolor = 0;
/**
 * The number of grid intervals; divisions + 1 lines are drawn.
 */
public int _divisions = 0;
public int _decimals = 0;
/**
 * Dot radius in dip; 0 or less draws no dots.
 */
public int _pointsize = 0;
public int _axiscolor = 0;
public boolean _showaxis = false;
public boolean _fillarea = false;
public boolean _smooth = false;
public boolean _showvalues = false;
public int _labelcolor = 0;
public boolean _labelenabled = false;
public int _seriescolor = 0;
/**
 * _labels and _values are parallel lists: index i of each belongs to the same point.
 */
public anywheresoftware.b4a.objects.collections.List _labels = null;
public anywheresoftware.b4a.objects.collections.List _values = null;
public String  _class_globals() throws Exception{
_title = "";
_subtitle = "";
_footer = "";
_xtitle = "";
_ymax = 100;
_divisions = 5;
_seriescolor = Common.Colors.Blue;
_labels = new anywheresoftware.b4a.objects.collections.List();
_labels.Initialize();
_values = new anywheresoftware.b4a.objects.collections.List();
_values.Initialize();
return "";
}
public void _initialize(BA _ba,Object _callback,String _eventname) {
try {
innerInitialize(_ba);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * Only the panel is kept; the label and the property map are ignored.
 */
public void DesignerCreateView(anywheresoftware.b4a.objects.PanelWrapper _basepanel,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) {
_base = _basepanel;
}
/**
 * The style fields are untouched. Nothing changes on screen until _render runs again.
 */
public String  _resetchart() throws Exception{
_labels.Clear();
_values.Clear();
return "";
}
/**
 * Each setter only stores its value. Call _render afterwards to redraw.
 */
public String  _settitle(String _v) throws Exception{_title = _v;return "";}
public String  _settitlecolor(int _v) throws Exception{_titlecolor = _v;return "";}
public String  _settitlesize(float _v) throws Exception{_titlesize = _v;return "";}
public String  _setsubtitle(String _v) throws Exception{_subtitle = _v;return "";}
public String  _setsubtitlecolor(int _v) throws Exception{_subtitlecolor = _v;return "";}
public String  _setsubtitlesize(float _v) throws Exception{_subtitlesize = _v;return "";}
public String  _setfooter(String _v) throws Exception{_footer = _v;return "";}
public String  _setxtitle(String _v) throws Exception{_xtitle = _v;return "";}
public String  _setxcolor(int _v) throws Exception{_xcolor = _v;return "";}
public String  _setxsize(float _v) throws Exception{_xsize = _v;return "";}
public String  _setymax(double _v) throws Exception{_ymax = _v;return "";}
public String  _setymin(double _v) throws Exception{_ymin = _v;return "";}
public String  _setgridvisible(boolean _v) throws Exception{_gridvisible = _v;return "";}
public String  _setgridcolor(int _v) throws Exception{_gridcolor = _v;return "";}
public String  _setdivisions(int _v) throws Exception{_divisions = _v;return "";}
public String  _setdecimals(int _v) throws Exception{_decimals = _v;return "";}
public String  _setpointsize(int _v) throws Exception{_pointsize = _v;return "";}
public String  _setaxiscolor(int _v) throws Exception{_axiscolor = _v;return "";}
public String  _setshowaxis(boolean _v) throws Exception{_showaxis = _v;return "";}
public String  _setfillarea(boolean _v) throws Exception{_fillarea = _v;return "";}
public String  _setsmooth(boolean _v) throws Exception{_smooth = _v;return "";}
public String  _setshowvalues(boolean _v) throws Exception{_showvalues = _v;return "";}
public String  _setlabelcolor(int _v) throws Exception{_labelcolor = _v;return "";}
public String  _setlabelenabled(boolean _v) throws Exception{_labelenabled = _v;return "";}
// this plain chart draws one vertical line series with no legend, captions, ticks or touch: these change nothing
public String  _setxmax(double _v) throws Exception{return "";}
public String  _setxmin(double _v) throws Exception{return "";}
public String  _setenabled(boolean _v) throws Exception{return "";}
public String  _setcharttype(String _v) throws Exception{return "";}
public String  _setlabelsize(int _v) throws Exception{return "";}
public String  _setyticks(String _v) throws Exception{return "";}
public String  _setxticks(String _v) throws Exception{return "";}
public String  _setxvalues(String _v) throws Exception{return "";}
public String  _setcaptioncolor(int _v) throws Exception{return "";}
public String  _setcaptionsize(float _v) throws Exception{return "";}
public String  _setcaptionvisible(boolean _v) throws Exception{return "";}
public String  _setcaptionbold(boolean _v) throws Exception{return "";}
public String  _setcaptionitalic(boolean _v) throws Exception{return "";}
public String  _setcaptionshadow(boolean _v) throws Exception{return "";}
public String  _setcaptionunderline(boolean _v) throws Exception{return "";}
public String  _setorientation(String _v) throws Exception{return "";}
public String  _setlabelposition(String _v) throws Exception{return "";}
public String  _setlegendcolor(int _v) throws Exception{return "";}
public String  _setlegendsize(float _v) throws Exception{return "";}
public String  _setlegendvisible(boolean _v) throws Exception{return "";}
public String  _setlegendbackground(int _v) throws Exception{return "";}
public String  _setlegendenabled(boolean _v) throws Exception{return "";}
public String  _setlegendtextcolor(int _v) throws Exception{return "";}
public String  _setlegendposition(String _v) throws Exception{return "";}
public String  _setlegendbordersize(float _v) throws Exception{return "";}
public String  _setshowtooltip(boolean _v) throws Exception{return "";}
public String  _setannotation(String _v) throws Exception{return "";}
public String  _setanimate(boolean _v) throws Exception{return "";}
public String  _setoffset(double _v) throws Exception{return "";}
/**
 * The name is ignored, and the last color set applies to the whole line.
 */
public String  _addseriescolor(String _name,int _color) throws Exception{
_seriescolor = _color;
return "";
}
// one point per call: its x label and its (first) value
public String  _addseriesvalues(String _label,double[] _vals,boolean _showlabel) throws Exception{
// A hidden label is stored as "" so the label indices stay in step with _values.
_labels.Add((Object)(_showlabel ? _label : ""));
_values.Add((Object)(_vals[0]));
return "";
}
// draws titles, grid, axis, the line (smoothed and filled when set), points, values and x labels on the base panel
public String  _render() throws Exception{
int _w = _base.getWidth();
int _h = _base.getHeight();
// A panel that has not been measured yet yields no drawing.
if (_w<=0 || _h<=0) return "";
// Sizes below are in dip times density. At density 2, the 4 dip margins are 8 px.
float _d = Common.Density;
android.graphics.Bitmap _bmp = android.graphics.Bitmap.createBitmap(_w,_h,android.graphics.Bitmap.Config.ARGB_8888);
android.graphics.Canvas _cv = new android.graphics.Canvas(_bmp);
android.graphics.Paint _p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_p.setTextAlign(android.graphics.Paint.Align.CENTER);
float _top = 4*_d;
float _bottom = _h-4*_d;
float _left = 4*_d;
float _right = _w-4*_d;
// Colors and sizes travel as strings and are parsed back. Each non-empty line moves _top down by
// its text size, then by a 30% gap: size 16 at density 2 gives 32 px, so _top goes from 8 to 40
// (baseline), then 49.6.
for (String[] _t : new String[][]{{_title,""+_titlecolor,""+_titlesize},{_subtitle,""+_subtitlecolor,""+_subtitlesize}}) {
if (_t[0].equals("")) continue;
_p.setColor(Integer.parseInt(_t[1]));
_p.setTextSize(Float.parseFloat(_t[2])*_d);
_top += _p.getTextSize();
_cv.drawText(_t[0],_w/2f,_top,_p);
_top += _p.getTextSize()*0.3f;
}
_p.setTextSize(_xsize*_d);
// The footer sits lowest, and the x title goes one line above it. Both use the x size and color.
for (String _t : new String[]{_footer,_xtitle}) {
if (_t.equals("")) continue;
_p.setColor(_xcolor);
_cv.drawText(_t,_w/2f,_bottom,_p);
_bottom -= _p.getTextSize()*1.3f;
}
// Remembers the x-label baseline. Enabling labels lifts the plot bottom by one more line.
float _labelbase = _bottom;
if (_labelenabled) _bottom -= _p.getTextSize()*1.3f;
// The left margin grows by the width of the _ymax label.
if (_showaxis) _left += _p.measureText(Common.NumberFormat(_ymax,1,_decimals))+4*_d;
_p.setStrokeWidth(1*_d);
for (int _i = 0; _i <= _divisions; _i++) {
// Grid lines are evenly spaced from bottom to top. With bottom 500, top 100 and 5 divisions, y is
// 500, 420 and so on up to 100. With 0 divisions, max(1, ...) leaves a single line at the bottom.
float _y = _bottom-_i*(_bottom-_top)/Math.max(1,_divisions);
if (_gridvisible) {
_p.setColor(_gridcolor);
_cv.drawLine(_left,_y,_right,_y,_p);
}
if (_showaxis) {
_p.setColor(_axiscolor);
_p.setTextAlign(android.graphics.Paint.Align.RIGHT);
// Axis labels step evenly through the range: 0 to 100 with 5 divisions gives 0, 20, 40, 60, 80,
// 100.
_cv.drawText(Common.NumberFormat(_ymin+_i*(_ymax-_ymin)/Math.max(1,_divisions),1,_decimals),_left-2*_d,_y,_p);
_p.setTextAlign(android.graphics.Paint.Align.CENTER);
}
}
if (_showaxis) {
_p.setColor(_axiscolor);
_cv.drawLine(_left,_top,_left,_bottom,_p);
_cv.drawLine(_left,_bottom,_right,_bottom,_p);
}
int _n = _values.getSize();
// With no data, only the titles, grid and axes are shown.
if (_n==0) {
_base.getObject().setBackground(new android.graphics.drawable.BitmapDrawable(_base.getObject().getResources(),_bmp));
return "";
}
android.graphics.Path _line = new android.graphics.Path();
float[] _xs = new float[_n];
float[] _ys = new float[_n];
for (int _i = 0; _i < _n; _i++) {
// Points spread evenly across the plot, and a single point is centered. With left 50, right 450
// and n 5, x is 50, 150, 250, 350, 450.
_xs[_i] = _n==1 ? (_left+_right)/2 : _left+_i*(_right-_left)/(_n-1);
// Maps a value linearly into the plot. With 25 in a 0–100 range, bottom 500 and top 100, y is 500
// − 0.25 × 400 = 400.
_ys[_i] = (float) (_bottom-(BA.ObjectToNumber(_values.Get(_i))-_ymin)/(_ymax-_ymin)*(_bottom-_top));
if (_i==0) _line.moveTo(_xs[0],_ys[0]);
else if (_smooth) _line.cubicTo((_xs[_i-1]+_xs[_i])/2,_ys[_i-1],(_xs[_i-1]+_xs[_i])/2,_ys[_i],_xs[_i],_ys[_i]);
else _line.lineTo(_xs[_i],_ys[_i]);
}
if (_fillarea) {
// Copies the line and closes it down to the plot bottom, giving a filled area under the curve.
android.graphics.Path _area = new android.graphics.Path(_line);
_area.lineTo(_xs[_n-1],_bottom);
_area.lineTo(_xs[0],_bottom);
_area.close();
_p.setStyle(android.graphics.Paint.Style.FILL);
// Keeps the RGB part and sets alpha to 0x40: 0xFF123456 becomes 0x40123456, about a quarter
// opaque.
_p.setColor((_seriescolor & 0x00ffffff) | 0x40000000);
_cv.drawPath(_area,_p);
}
_p.setStyle(android.graphics.Paint.Style.STROKE);
_p.setStrokeWidth(2*_d);
_p.setColor(_seriescolor);
_cv.drawPath(_line,_p);
// Dots and value texts reuse the series color still set on the paint. The values are drawn 4 dip
// above each point.
_p.setStyle(android.graphics.Paint.Style.FILL);
for (int _i = 0; _i < _n; _i++) {
if (_pointsize>0) _cv.drawCircle(_xs[_i],_ys[_i],_pointsize*_d,_p);
if (_showvalues) _cv.drawText(Common.NumberFormat(BA.ObjectToNumber(_values.Get(_i)),1,_decimals),_xs[_i],_ys[_i]-4*_d,_p);
}
_p.setColor(_labelcolor);
for (int _i = 0; _i < _n && _labelenabled; _i++) {
_cv.drawText(BA.ObjectToString(_labels.Get(_i)),_xs[_i],_labelbase,_p);
}
// Each render builds a new bitmap and replaces the previous background.
_base.getObject().setBackground(new android.graphics.drawable.BitmapDrawable(_base.getObject().getResources(),_bmp));
return "";
}
/**
 * Stores the sender and reports SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
