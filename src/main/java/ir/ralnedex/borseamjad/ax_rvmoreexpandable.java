/*
 * Manages collapsible text rows. Each row has a data record holding its label, the label's parent
 * panel, a cached short text (cut to a few lines and ending in a clickable "more" link), a cached
 * full text (optionally ending in a "less" link) and the heights measured for both. _createdata
 * and _setText reset the cached texts, _measureheights builds them and computes the heights, and
 * _applystate snaps a row to its expanded or collapsed layout. Expanding runs a ValueAnimator that
 * grows the parent's height; the shared animators map ties each animator to its record so the
 * per-frame and end handlers can find it. Every height change repositions tagged child views and
 * can post events to the host, and _initialize prepares the map and settings the rest rely on.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

import com.nineoldandroids_b4a.animation.ObjectAnimator;
import com.nineoldandroids_b4a.animation.ValueAnimator;

public class ax_rvmoreexpandable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of this class's sub methods, shared by all instances. It is loaded by the first
     * innerInitialize and passed into every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA only once. It then runs class_globals, reflectively in shell mode
	 * and through raiseEvent2 otherwise, so every call resets the fields to the defaults in
	 * _class_globals.
	 */
	private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.ax_rvmoreexpandable");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
		if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.ralnedex.borseamjad.ax_rvmoreexpandable.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Key looked up in a child view's Map tag to read that child's vertical offset below the label.
 */
public String _child_tag = "";
/**
 * Number of lines shown when collapsed. Only texts with more lines than this get truncated and a
 * "more" link.
 */
public int _min_line = 0;
/**
 * Extra characters trimmed from the short text, beyond the lengths of the ellipsis and the "more"
 * text.
 */
public int _magic_number = 0;
/**
 * When true, the full text ends in a clickable "less" link. When false, the full text is just
 * MainText.
 */
public boolean lessLinkEnabled = false;
public String ellipsisText = "";
public String moreText = "";
public String lessText = "";
public int moreColor = 0;
public int lessColor = 0;
/**
 * Maps each running ValueAnimator to its data record. The animation handlers only receive the
 * animator as sender, so this map is how they find the row.
 */
public anywheresoftware.b4a.objects.collections.Map animators = null;
/**
 * Host that receives onExpandUpdate and onExpandStateChanged calls. Events are posted only when
 * eventName is non-empty.
 */
public Object eventTarget = null;
public String eventName = "";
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
public ir.ralnedex.borseamjad.mycode _mycode = null;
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
/**
 * Runs when a "moreAnim" animator ends. It snaps that animator's record to its final expanded
 * state and drops the animator from the map. If there is no sender or anything throws,
 * _finishanimations(true) instead finalises every entry whose animator is missing or no longer
 * running.
 */
public String  _moreanim_end() throws Exception{
try {
		ValueAnimator va;
		va = (ValueAnimator)(anywheresoftware.b4a.keywords.Common.Sender(getActivityBA()));
		if (va == null) {
			_finishanimations(true);
		} else {
			ax_rvmoreexpandable._ax_rvmoreexpandabledata r;
			r = (ax_rvmoreexpandable._ax_rvmoreexpandabledata)(animators.Get(va));
			// Sets the full text and expanded heights and clears Animating, so the row accepts
			// clicks again.
			_applystate(r, true);
			animators.Remove(va);
		}
	} 
       catch (Exception e) {
			ba.setLastException(e);
_finishanimations(true);
	} 
	return "";
}
/**
 * Called on every animation frame. The animated value is the parent height, running from
 * CollapseHeight to ExpandHeight. The label height is scaled against ExpandHeight; for example,
 * ExpandLabelHeight 300, ExpandHeight 400 and h 200 give a label height of 150.
 */
public String  _moreanim_update() throws Exception{
try {
		ValueAnimator va;
		int h;
		ax_rvmoreexpandable._ax_rvmoreexpandabledata r;
		LabelWrapper pl;
		va = (ValueAnimator)(anywheresoftware.b4a.keywords.Common.Sender(getActivityBA()));
		// Frames with no sender or no value are skipped, leaving the heights as they were.
		if (va == null || va.getAnimatedValue() == null) return "";
		h = (int)(BA.ObjectToNumber(va.getAnimatedValue()));
		r = (ax_rvmoreexpandable._ax_rvmoreexpandabledata)(animators.Get(va));
		r.Parent.setHeight(h);
		pl = r.Label;
		// Label height follows the parent height proportionally
		pl.setHeight((int)(((r.ExpandLabelHeight*h)/(double)r.ExpandHeight)));
		// Repositions child views and notifies the host on every frame, not only at the end.
		_fireexpandupdate(r, h);
	} 
       catch (Exception e) {
			// Errors are recorded and swallowed, so one bad frame does not stop the animation.
			ba.setLastException(e);
	} 
	return "";
}
/**
 * Reads the TextView's line count through reflection and returns true only when it is strictly
 * greater than _min_line. The label must already hold MainText and be laid out for the count to
 * reflect that text.
 */
public boolean  _exceedsminlines(anywheresoftware.b4a.objects.LabelWrapper pl) throws Exception{
	anywheresoftware.b4j.object.JavaObject jo;
	jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), pl.getObject());
	return (int)(BA.ObjectToNumber(jo.RunMethod("getLineCount",(Object[]) anywheresoftware.b4a.keywords.Common.Null))) > _min_line;
}
/**
 * Click handler for the "more" span. The span's tag is the record, and clicks during an animation
 * are ignored.
 */
public String  _moreclick_click(Object _o) throws Exception{
ax_rvmoreexpandable._ax_rvmoreexpandabledata _d = null;
_d = (ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata)(_o);
if (_d.Animating) { 
return "";};
_d.Expanded = anywheresoftware.b4a.keywords.Common.True;
_animateexpand(_d);
return "";
}
/**
 * Click handler for the "less" span. It collapses at once through _collapse, with no animation.
 */
public String  _lessclick_click(Object _o) throws Exception{
ax_rvmoreexpandable._ax_rvmoreexpandabledata _d = null;
_d = (ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata)(_o);
if (_d.Animating) { 
return "";};
_d.Expanded = anywheresoftware.b4a.keywords.Common.False;
_collapse(_d);
return "";
}
/**
 * Returns a record whose ShortText and FullText are null, so the first _measureheights builds
 * them. Label and Parent wrap null views, so the caller must assign real views and ParentHeight
 * before measuring.
 */
public ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata  _createdata(String _maintext) throws Exception{
ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d = null;
_d = new ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata();
_d.Initialize();
_d.Label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null));
_d.Parent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
_d.ParentHeight = (int) (0);
_d.MainText = _maintext;
_d.ShortText = anywheresoftware.b4a.keywords.Common.Null;
_d.FullText = anywheresoftware.b4a.keywords.Common.Null;
_d.Expanded = anywheresoftware.b4a.keywords.Common.False;
_d.Animating = anywheresoftware.b4a.keywords.Common.False;
return _d;
}
/**
 * The label receives the plain MainText before measuring, because _buildshorttext reads the
 * label's line count and layout for that text. The caches are nulled so both texts are rebuilt.
 */
public String  _setText(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d,String _newtext) throws Exception{
_d.MainText = _newtext;
_d.ShortText = anywheresoftware.b4a.keywords.Common.Null;
_d.FullText = anywheresoftware.b4a.keywords.Common.Null;
_d.Label.setText(BA.ObjectToCharSequence(_d.MainText));
_measureheights(_d);
return "";
}
public Object  _buildshorttext(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d) throws Exception{
String _textshort = "";
anywheresoftware.b4j.object.JavaObject _jo = null;
int _l = 0;
int _lastindex = 0;
int _end = 0;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
// ShortText and FullText are caches rebuilt only when null. _createdata and _setText reset them to
// null; a data object set up only by Initialize already holds a non-null placeholder and is never
// rebuilt. A text within min_line lines is shown whole, without the link.
if (_d.ShortText== null && !_exceedsminlines(_d.Label)) { 
_d.ShortText = _d.MainText;};
if (_d.ShortText== null) { 
_textshort = "";
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _d.Label.getObject());
_l = 0;
_lastindex = (int) (0);
_end = 0;
// Collect the text of the first min_line lines of the label layout
{
final int step = 1;
final int limit = (int) (_min_line-1);
_l = (int) (0) ;
for (;_l <= limit ;_l = _l + step ) {
// getLineEnd(l) is the index just past line l. With lines ending at 40 and 82 and _min_line 2, the
// loop collects MainText[0,82).
_end = (int)(BA.ObjectToNumber(_jo.RunMethodJO("getLayout",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("getLineEnd",new Object[]{(Object)(_l)})));
_textshort = _textshort+_d.MainText.substring(_lastindex,_end);
_lastindex = _end;
 }
};
// Leave room for the ellipsis and the "more" link
_textshort = _textshort.substring((int) (0),_textshort.length()-(ellipsisText.length()+moreText.length()+_magic_number));
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Appends the kept text, then "... more" in moreColor as a span whose click raises MoreClick with
// this record as its tag.
_csb.Initialize().Append((CharSequence)(BA.ObjectToCharSequence(_textshort))).PopAll().Color(moreColor).Clickable(ba,"MoreClick",_d).Append((CharSequence)(BA.ObjectToCharSequence(ellipsisText+" "+moreText))).PopAll();
// Click events must be enabled on the TextView for the clickable span to receive touches.
_csb.EnableClickEvents((android.widget.TextView)(_d.Label.getObject()));
_d.ShortText = _csb.getObject();
 };
return _d.ShortText;
}
/**
 * Builds the full text once and reuses it until _createdata or _setText resets FullText to null.
 * With the less link enabled, it appends " less" in lessColor as a span that raises LessClick with
 * this record.
 */
public Object  _buildfulltext(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
if (_d.FullText== null) { 
if (lessLinkEnabled) { 
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Append((CharSequence)(BA.ObjectToCharSequence(_d.MainText))).PopAll().Color(lessColor).Clickable(ba,"LessClick",_d).Append((CharSequence)(BA.ObjectToCharSequence(" "+lessText))).PopAll();
_csb.EnableClickEvents((android.widget.TextView)(_d.Label.getObject()));
_d.FullText = _csb.getObject();
 }else {
_d.FullText = _d.MainText;
 };
 };
return _d.FullText;
}
/**
 * Builds both texts, then measures each with GetTextHeight on the label's TextView. ParentHeight
 * (the panel's height apart from the label) is added to each; for example, ParentHeight 60 and a
 * full label height of 300 give an ExpandHeight of 360. A null record is ignored.
 */
public String  _measureheights(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d) throws Exception{
com.sylavio.rv.Amir_RVUtils _u = null;
if (_d== null) { 
return "";};
_u = new com.sylavio.rv.Amir_RVUtils();
// The short text is built first, while the label still holds MainText and its layout matches that
// text.
_d.ShortText = _buildshorttext(_d);
_d.FullText = _buildfulltext(_d);
_d.ExpandLabelHeight = _u.GetTextHeight((android.widget.TextView)(_d.Label.getObject()),anywheresoftware.b4a.BA.ObjectToCharSequence(_d.FullText));
_d.CollapseLabelHeight = _u.GetTextHeight((android.widget.TextView)(_d.Label.getObject()),anywheresoftware.b4a.BA.ObjectToCharSequence(_d.ShortText));
_d.ExpandHeight = (int) (_d.ParentHeight+_d.ExpandLabelHeight);
_d.CollapseHeight = (int) (_d.ParentHeight+_d.CollapseLabelHeight);
return "";
}
/**
 * Reapplies the record's current state without animating. A null record is ignored.
 */
public String  _refreshstate(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d) throws Exception{
if (_d== null) { 
return "";};
_applystate(_d,_d.Expanded);
return "";
}
/**
 * _updatemorebutton selects the layout: true sets the full text and expanded heights, false sets
 * the short text and collapsed heights. In both cases the host gets the new parent height,
 * Expanded takes the flag and Animating is cleared.
 */
public String  _applystate(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d,boolean _updatemorebutton) throws Exception{
if (_updatemorebutton) {
_d.Label.setText(BA.ObjectToCharSequence(_d.FullText));
_d.Parent.setHeight(_d.ExpandHeight);
_d.Label.setHeight(_d.ExpandLabelHeight);
_fireexpandupdate(_d,_d.ExpandHeight);
} else {
_d.Label.setText(BA.ObjectToCharSequence(_d.ShortText));
_d.Parent.setHeight(_d.CollapseHeight);
_d.Label.setHeight(_d.CollapseLabelHeight);
_fireexpandupdate(_d,_d.CollapseHeight);
};
// Forces a redraw so the newly set spans and heights show.
_d.Label.Invalidate();
_d.Expanded = _updatemorebutton;
_d.Animating = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * When a collapsed row is toggled without skipping, _applystate first snaps it fully open, and
 * then _animateexpand animates it again from CollapseHeight to ExpandHeight.
 */
public String  _toggle(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d,boolean _skipapply) throws Exception{
// Unless skipped, first flip the applied state, then collapse or expand based on the state before
boolean _wasexpanded = _d.Expanded;
if (!_skipapply) {
_applystate(_d,anywheresoftware.b4a.keywords.Common.Not(_d.Expanded));
};
// An expanded item collapses immediately and a collapsed one animates open.
if (_wasexpanded) {
_collapse(_d);
} else {
_animateexpand(_d);
};
return "";
}
/**
 * Returns one millisecond per dip of height change. For example, heights of 360 and 120 pixels at
 * 2 pixels per dip give 240/2 = 120 ms.
 */
public long  _animationduration(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d) throws Exception{
return (long)((anywheresoftware.b4a.keywords.Common.Abs(_d.ExpandHeight-_d.CollapseHeight))/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
}
/**
 * Sets Animating first so clicks are ignored until the end handler clears it. The full text is set
 * before the panel grows. The animator is registered in the map before Start, so the first update
 * frame can find its record. The host is told the row is expanded when the animation starts, not
 * when it ends.
 */
public String  _animateexpand(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d) throws Exception{
ValueAnimator _va = null;
_d.Animating = anywheresoftware.b4a.keywords.Common.True;
_va = new ValueAnimator();
// The "moreAnim" prefix routes this animator's events to _moreanim_update and _moreanim_end.
_va.InitializeInt(ba,_d.CollapseHeight,_d.ExpandHeight,"moreAnim");
_va.setDuration(_animationduration(_d));
_va.setInterpolator(ValueAnimator.INTERPOLATOR_ACCELERATE_DECELERATE());
_d.Label.setText(BA.ObjectToCharSequence(_d.FullText));
animators.Put((Object)(_va),(Object)(_d));
_va.Start();
_fireexpandstatechanged(_d,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Applies _wasexpand to every record whose animator is null or has stopped, and leaves animators
 * that are still running alone. The keys are collected first and removed in a second loop, because
 * removing entries while walking the map by index would shift the later indexes.
 */
public String  _finishanimations(boolean _wasexpand) throws Exception{
anywheresoftware.b4a.objects.collections.List _done = null;
int _i = 0;
ValueAnimator _va = null;
int _j = 0;
_done = new anywheresoftware.b4a.objects.collections.List();
_done.Initialize();
{
final int step = 1;
final int limit = (int) (animators.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
try {
_va = (ValueAnimator)(animators.GetKeyAt(_i));
if (_va == null || !_va.isRunning()) { 
_done.Add((Object)(_va));
_applystate((ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata)(animators.GetValueAt(_i)),_wasexpand);
 };
 } 
       catch (Exception e) {
			// If reading or applying an entry fails, that entry is still finalised and queued for
			// removal.
			ba.setLastException(e);
_done.Add(animators.GetKeyAt(_i));
_applystate((ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata)(animators.GetValueAt(_i)),_wasexpand);
 };
 }
};
{
final int step = 1;
final int limit = (int) (_done.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit ;_j = _j + step ) {
animators.Remove(_done.Get(_j));
 }
};
return "";
}
/**
 * Collapses immediately by snapping to the short text and collapsed heights, then tells the host
 * the row is now collapsed.
 */
public String  _collapse(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d) throws Exception{
_applystate(_d,anywheresoftware.b4a.keywords.Common.False);
_fireexpandstatechanged(_d,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Repositions child views first. The host is called only if it defines <eventName>_onExpandUpdate,
 * and CallSubDelayed3 posts the call so it runs after the current code finishes.
 */
public String  _fireexpandupdate(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d,int _newheight) throws Exception{
_adjustchildtops(_d);
if (eventTarget!= null && eventName.length()>0 && anywheresoftware.b4a.keywords.Common.SubExists(ba,eventTarget,eventName+"_onExpandUpdate")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,eventTarget,eventName+"_onExpandUpdate",(Object)(_d),(Object)(_newheight));
 };
return "";
}
/**
 * Same flow as _fireexpandupdate, but reports the new expanded flag through
 * <eventName>_onExpandStateChanged.
 */
public String  _fireexpandstatechanged(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d,boolean _isexpanded) throws Exception{
_adjustchildtops(_d);
if (eventTarget!= null && eventName.length()>0 && anywheresoftware.b4a.keywords.Common.SubExists(ba,eventTarget,eventName+"_onExpandStateChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,eventTarget,eventName+"_onExpandStateChanged",(Object)(_d),(Object)(_isexpanded));
 };
return "";
}
/**
 * Each child whose tag is a Map holding _child_tag gets its top set to the label's current height
 * plus that offset; for example, label 150 and offset 10 give a top of 160. Because it reads the
 * live label height, tagged children follow the label during an animation. Children without such a
 * tag are not moved.
 */
public String  _adjustchildtops(ir.ralnedex.borseamjad.ax_rvmoreexpandable._ax_rvmoreexpandabledata _d) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
double _labelbottom = 0;
double _childoffset = 0;
{
final int step = 1;
final int limit = (int) (_d.Parent.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_cv = _d.Parent.GetView(_i);
if (_cv.getTag()== null) { 
continue;};
if (anywheresoftware.b4a.keywords.Common.Not((_cv.getTag() instanceof java.util.Map))) { 
continue;};
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.setObject((java.util.Map)(_cv.getTag()));
// Children tagged with an offset are placed below the label
if (_mp.ContainsKey((Object)(_child_tag))) { 
_labelbottom = _d.Label.getHeight();
_childoffset = BA.ObjectToNumber(_mp.Get((Object)(_child_tag)));
_cv.setTop((int) (_labelbottom+_childoffset));
 };
 }
};
return "";
}
/**
 * Defaults restored by every innerInitialize call. _initialize then overrides some of them with
 * its arguments.
 */
public String  _class_globals() throws Exception{
_child_tag = "child_expand_height";
_min_line = (int) (2);
_magic_number = (int) (5);
lessLinkEnabled = anywheresoftware.b4a.keywords.Common.True;
ellipsisText = "...";
moreText = "more";
lessText = "less";
moreColor = anywheresoftware.b4a.keywords.Common.Colors.Blue;
// The "less" colour comes from a static field of the mycode module.
lessColor = ir.ralnedex.borseamjad.mycode._red_color;
animators = new anywheresoftware.b4a.objects.collections.Map();
// Placeholder target. With eventName empty, no event is posted until _initialize sets both fields.
eventTarget = new Object();
eventName = "";
return "";
}
/**
 * Must run before the other methods. innerInitialize goes first because it reruns _class_globals,
 * which would overwrite any values set before it. It also initializes the animators map that
 * _animateexpand writes to.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventtarget,String _eventname,int _minlinescount,String _moretext,String _lesstext) throws Exception{
innerInitialize(_ba);
eventName = _eventname;
eventTarget = _eventtarget;
animators.Initialize();
_min_line = _minlinescount;
moreText = _moretext;
lessText = _lesstext;
return "";
}
/**
 * Stores the sender so Sender(...) in the animation handlers can read it, then returns SubNotFound
 * for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Per-row state. ShortText and FullText hold either a String or a CSBuilder result, which is why
 * they are typed as Object.
 */
public static class _ax_rvmoreexpandabledata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper Parent;
public anywheresoftware.b4a.objects.LabelWrapper Label;
public String MainText;
public Object FullText;
public int ExpandHeight;
public int CollapseHeight;
public int ExpandLabelHeight;
public int CollapseLabelHeight;
public boolean Expanded;
public Object ShortText;
public boolean Animating;
public int ParentHeight;
public Object Tag;
/**
 * Fills every field with a non-null placeholder, including empty Parent and Label wrappers.
 */
public void Initialize() {
IsInitialized = true;
Parent = new anywheresoftware.b4a.objects.PanelWrapper();
Label = new anywheresoftware.b4a.objects.LabelWrapper();
MainText = "";
FullText = new Object();
ExpandHeight = 0;
CollapseHeight = 0;
ExpandLabelHeight = 0;
CollapseLabelHeight = 0;
Expanded = false;
ShortText = new Object();
Animating = false;
ParentHeight = 0;
Tag = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
