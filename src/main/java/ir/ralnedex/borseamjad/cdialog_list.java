/*
 * Builds and drives a modal list dialog over an Android activity. _initialize lays out a
 * full-screen dimming panel that holds a rounded white card with a title, a scrolling list of
 * _model30 rows and one or two buttons, then returns the instance. The list adapter calls back
 * into the _lv1_* methods, which read the shared items list by position, so items must hold
 * _model30 values while the dialog is shown. User actions go to callbackModule as subs named from
 * the lower-cased eventName plus a suffix, each only if that sub exists. _initialize must run
 * first; _close tears the views down asynchronously and then raises _Dismissed.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cdialog_list extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub map; the first instance to initialize fills it, and
     * later instances pass it straight into their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, but runs _class_globals on every call, so calling
     * _initialize again replaces the panels, buttons and items with fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.cdialog_list");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked through reflection; otherwise it is raised as an
        // event through the BA built above.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.ralnedex.borseamjad.cdialog_list.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One list row: id is passed back to the caller on click, and title is the text shown in the row.
 */
public static class _model30 {
public boolean IsInitialized;
public long id;
public String title;
/**
 * Marks the row as initialized and resets id to 0 and title to empty.
 */
public void Initialize() {
IsInitialized = true;
id = 0L;
title = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Background and pressed colour of the title label; _class_globals sets it to white.
 */
public int _bgcolor_page = 0;
public anywheresoftware.b4a.objects.ActivityWrapper activity = null;
/**
 * Target of every callback sub; set by _initialize from its caller.
 */
public Object callbackModule = null;
/**
 * Prefix of the callback sub names; it is lower-cased before each lookup, so "Dlg" looks up
 * "dlg_ItemClick".
 */
public String eventName = "";
/**
 * Stored from _initialize and only reported back by _iscancelable.
 */
public boolean cancelable = false;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml_loader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cdialog_list = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_content = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_negative = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_positive = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper canvas = null;
public anywheresoftware.b4a.objects.collections.List items = null;
/**
 * Its event prefix "lv1" is what routes adapter callbacks to the _lv1_* methods below.
 */
public com.sylavio.rv.Amir_RecyclerView recyclerView = null;
public com.sylavio.rv.plugins.Amir_RVAdapterAnimator adapterAnimator = null;
/**
 * Name handed to mycode for both item and row animations; "Alpha" after _class_globals.
 */
public String animationType = "";
public int _duration_anim = 0;
/**
 * Delay passed with each bound row to mycode._run_animation_items.
 */
public int itemDelay = 0;
public com.sylavio.activity.StartActivity2 startActivity2 = null;
public ir.ralnedex.borseamjad.main mainActivity = null;
public ir.ralnedex.borseamjad.home homeActivity = null;
public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
public ir.ralnedex.borseamjad.match_results _match_results = null;
public ir.ralnedex.borseamjad.showmeeting showMeetingPage = null;
public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
public ir.ralnedex.borseamjad.service_manage_wc _service_manage_wc = null;
public ir.ralnedex.borseamjad.calculator calculatorPage = null;
public ir.ralnedex.borseamjad.web_app_1 _web_app_1 = null;
public ir.ralnedex.borseamjad.mediaplayer mediaPlayer = null;
public ir.ralnedex.borseamjad.news newsPage = null;
public ir.ralnedex.borseamjad.aboutus aboutUsPage = null;
public ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.chart chartPage = null;
public ir.ralnedex.borseamjad.chatroom chatRoom = null;
public ir.ralnedex.borseamjad.chatroomservice chatRoomService = null;
public ir.ralnedex.borseamjad.chatutils chatUtils = null;
public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
public ir.ralnedex.borseamjad.color_utils _color_utils = null;
public ir.ralnedex.borseamjad.config_lvs _config_lvs = null;
public ir.ralnedex.borseamjad.dateutils dateUtils = null;
public ir.ralnedex.borseamjad.file_utils _file_utils = null;
public ir.ralnedex.borseamjad.firebasemessaging firebaseMessaging = null;
public ir.ralnedex.borseamjad.home_class _home_class = null;
public ir.ralnedex.borseamjad.htmlshower_1 _htmlshower_1 = null;
public ir.ralnedex.borseamjad.inapp_1 _inapp_1 = null;
public ir.ralnedex.borseamjad.last_tahlil _last_tahlil = null;
public ir.ralnedex.borseamjad.login_signup _login_signup = null;
public ir.ralnedex.borseamjad.lvs lvsPage = null;
public ir.ralnedex.borseamjad.lvsservice lvsService = null;
public ir.ralnedex.borseamjad.manage_watch_list_1 _manage_watch_list_1 = null;
public ir.ralnedex.borseamjad.match matchPage = null;
public ir.ralnedex.borseamjad.menu_calculator _menu_calculator = null;
public ir.ralnedex.borseamjad.mip mipPage = null;
public ir.ralnedex.borseamjad.multipage_1 _multipage_1 = null;
public ir.ralnedex.borseamjad.mwc mwcPage = null;
public ir.ralnedex.borseamjad.mycode myCode = null;
public ir.ralnedex.borseamjad.mycourses_instructor _mycourses_instructor = null;
public ir.ralnedex.borseamjad.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public ir.ralnedex.borseamjad.otherfeatures otherFeatures = null;
public ir.ralnedex.borseamjad.page_2 _page_2 = null;
public ir.ralnedex.borseamjad.page_info_1 _page_info_1 = null;
public ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
public ir.ralnedex.borseamjad.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public ir.ralnedex.borseamjad.service_manage_purchases _service_manage_purchases = null;
public ir.ralnedex.borseamjad.service_manage_tutor _service_manage_tutor = null;
public ir.ralnedex.borseamjad.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public ir.ralnedex.borseamjad.service_tse _service_tse = null;
public ir.ralnedex.borseamjad.setting settingPage = null;
public ir.ralnedex.borseamjad.showcontentpost showContentPost = null;
public ir.ralnedex.borseamjad.starter starter = null;
public ir.ralnedex.borseamjad.subcategoriesorposts subCategoriesOrPosts = null;
public ir.ralnedex.borseamjad.timer_verifitioncode _timer_verifitioncode = null;
public ir.ralnedex.borseamjad.utils_db _utils_db = null;
public ir.ralnedex.borseamjad.utils_direction _utils_direction = null;
public ir.ralnedex.borseamjad.utils_fileprovider _utils_fileprovider = null;
public ir.ralnedex.borseamjad.utils_home_class _utils_home_class = null;
public ir.ralnedex.borseamjad.utils_image _utils_image = null;
public ir.ralnedex.borseamjad.utils_user _utils_user = null;
public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
public ir.ralnedex.borseamjad.website_shower _website_shower = null;
public ir.ralnedex.borseamjad.wutils wUtils = null;
public ir.ralnedex.borseamjad.dbutils dbUtils = null;
public ir.ralnedex.borseamjad.httputils2service httpUtils2Service = null;
/**
 * Closes the dialog without telling the caller anything beyond the later _Dismissed event.
 */
public String  _btn_negative_click() throws Exception{
_close();
return "";
}
/**
 * Only forwards the click; the dialog is not closed here.
 */
public String  _btn_positive_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,callbackModule,eventName.toLowerCase()+"_onPositive")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,callbackModule,eventName.toLowerCase()+"_onPositive");
 };
return "";
}
/**
 * Resets every view wrapper, the items list and the recycler objects to new uninitialized
 * instances, so _initialize must call Initialize on each before use.
 */
public String  _class_globals() throws Exception{
_bgcolor_page = anywheresoftware.b4a.keywords.Common.Colors.White;
activity = new anywheresoftware.b4a.objects.ActivityWrapper();
callbackModule = new Object();
eventName = "";
cancelable = false;
_xml_loader = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_pnl_cdialog_list = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_content = new anywheresoftware.b4a.objects.PanelWrapper();
_btn_negative = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_positive = new anywheresoftware.b4a.objects.ButtonWrapper();
canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
items = new anywheresoftware.b4a.objects.collections.List();
recyclerView = new com.sylavio.rv.Amir_RecyclerView();
adapterAnimator = new com.sylavio.rv.plugins.Amir_RVAdapterAnimator();
// Animation defaults: "Alpha" style and 100 ms for both the item durations and the per-row delay.
animationType = "Alpha";
_duration_anim = (int) (100);
itemDelay = (int) (100);
return "";
}
/**
 * Returns as soon as the resumable sub first yields at its Sleep, so the dialog is still visible
 * when _close returns.
 */
public void  _close() throws Exception{
ResumableSub_Close rsub = new ResumableSub_Close(this);
rsub.resume(ba, null);
}
// Waits briefly, hides and removes the dialog panel, then raises the Dismissed event.
public static class ResumableSub_Close extends BA.ResumableSub {
/**
 * Keeps the dialog instance so each resumed step can reach its panels and items.
 */
public ResumableSub_Close(ir.ralnedex.borseamjad.cdialog_list parent) {
this.parent = parent;
}
ir.ralnedex.borseamjad.cdialog_list parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the case for the current state; a case sets the next state and breaks to run
    // it, or returns to wait for resumption.
    while (true) {
try {

        switch (state) {
            case -1:
return;

// Sleep schedules this sub to resume after 100 ms; state 25 is where that resumption continues.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 25;
return;

// After the pause the overlay is hidden before anything is removed, so _isvisible turns false at
// this point.
case 25:
this.state = 1;
parent._pnl_cdialog_list.setVisible(false);
break;

// Clears the row data only if items was initialized, so a dialog closed before _initialize skips
// this step.
case 1:
this.state = 6;
if (parent.items.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent.items.Clear();
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// Empties the overlay only if it was initialized; the card and everything in it go with it.
if (parent._pnl_cdialog_list.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
parent._pnl_cdialog_list.RemoveAllViews();
break;

case 12:
this.state = 13;
break;

// From here catchState is 23, so an exception in the removal steps jumps to the logging case
// instead of propagating.
case 13:
this.state = 24;
this.catchState = 23;
this.state = 15;
break;

case 15:
this.state = 16;
this.catchState = 23;
break;

// Detaches the overlay itself from the activity, again only when it was initialized.
case 16:
this.state = 21;
if (parent._pnl_cdialog_list.IsInitialized()) { 
this.state = 18;
}
break;

case 18:
this.state = 21;
parent._pnl_cdialog_list.RemoveView();
break;

case 21:
this.state = 24;
break;

// Hands the last exception's text to mycode._log_1 and then continues to state 24, so _Dismissed
// is still raised after a removal failure.
case 23:
this.state = 24;
this.catchState = 0;
mycode._log_1(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
break;

// The final step: state -1 ends the loop on the next pass, and the callback learns the dialog is
// gone.
case 24:
this.state = -1;
this.catchState = 0;
parent._raisedismissed();
break;
}
} catch (Exception e) {
// With catchState 0, as in the steps before state 13, the exception leaves resume and _Dismissed
// is never raised.
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
ba.setLastException(e);}
}
}
}
}
/**
 * Calls the caller's <eventname>_Dismissed sub if it exists; it takes no arguments.
 */
public String  _raisedismissed() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,callbackModule,eventName.toLowerCase()+"_Dismissed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,callbackModule,eventName.toLowerCase()+"_Dismissed");
 };
return "";
}
/**
 * Builds the whole dialog in one pass and returns this, so the caller can keep the reference; the
 * list passed in is copied into items, so later changes to the caller's list are not shown.
 */
public ir.ralnedex.borseamjad.cdialog_list  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackmodule,String _eventname,anywheresoftware.b4a.objects.ActivityWrapper _activitywrapper,String _title,anywheresoftware.b4a.objects.collections.List _keykeydictionarylistlist1,String _positivetitle,String _negativetitle,boolean _cancelablemode) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
int _spread = 0;
int _btnh = 0;
ir.sylavio.radius.Radius _radus = null;
com.sylavio.rv.plugins.Amir_RVItemAnimator _itemanimator = null;
com.sylavio.rv.Amir_RVAdapter _rvadapter = null;
// Must come first: it sets ba and resets the globals that the following lines initialize.
innerInitialize(_ba);
callbackModule = _callbackmodule;
eventName = _eventname;
activity = _activitywrapper;
cancelable = _cancelablemode;
// Clear is a no-op on a new list but leaves items holding exactly the passed entries.
items.Initialize();
items.Clear();
items.AddAll(_keykeydictionarylistlist1);
_pnl_cdialog_list.Initialize(ba,"pnl_cdialog_list");
// The overlay spans 0% to 100% of the screen in both directions.
_activitywrapper.AddView((android.view.View)(_pnl_cdialog_list.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The overlay's tag points back to this dialog instance.
_pnl_cdialog_list.setTag((Object)(this));
_pnl_cdialog_list.RemoveAllViews();
_pnl_cdialog_list.BringToFront();
// Alpha 150 out of 255 makes the overlay a black layer about 59% opaque over the activity.
_pnl_cdialog_list.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mycode.setViewElevation(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_cdialog_list.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// The card is placed at 7% from the left with 86% width, leaving 7% on each side, so it is centred
// horizontally.
_pnl_dialog.Initialize(ba,"pnl_dialog");
// Height is set once the buttons are laid out.
_pnl_cdialog_list.AddView((android.view.View)(_pnl_dialog.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),ba),(int) (1));
// White background with corners of 10 dip radius for the card.
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_pnl_dialog.setBackground(_cd1.getObject());
mycode.setViewElevation(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_dialog.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_lbl_title.Initialize(ba,"lbl_title");
_pnl_content.Initialize(ba,"pnl_content");
_btn_positive.Initialize(ba,"btn_positive");
// Height -2 is Android's wrap-content size; the real height is set once the title text is in
// place.
_pnl_dialog.AddView((android.view.View)(_lbl_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),ba),_pnl_dialog.getWidth(),(int) (-2));
// A left of 10 dip and a width 20 dip less than the card leave a 10 dip margin on both sides.
_pnl_dialog.AddView((android.view.View)(_pnl_content.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_lbl_title.getTop()+_lbl_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),ba)),(int) (_pnl_dialog.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (-2));
_pnl_content.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Half the content width less 1% of the screen width; with a 900 px content width on a 1080 px
// wide screen that is 450 - about 11, roughly 440 px per button.
_spread = (int) ((_pnl_content.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba));
// Both buttons are 9% of the screen height tall.
_btnh = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),ba);
// With an empty negative title the negative button is never initialized, and the later
// IsInitialized checks use that to skip it.
if (_negativetitle.equals("") == false) { 
_btn_negative.Initialize(ba,"btn_negative");
_pnl_dialog.AddView((android.view.View)(_btn_negative.getObject()),_pnl_content.getLeft(),(int) (0),_spread,_btnh);
 };
// Placed one button width plus 2% of the screen width to the right; in the 440 px example the two
// buttons and the gap fill roughly the 900 px content width.
_pnl_dialog.AddView((android.view.View)(_btn_positive.getObject()),(int) (_pnl_content.getLeft()+_spread+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)),(int) (0),_spread,_btnh);
_lbl_title.setText(BA.ObjectToCharSequence(_title));
_lbl_title.setTypeface(mycode._fontiransans_medium.getObject());
_lbl_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Gives the title label a filled background with only its top two corners rounded by 10 dip,
// matching the card's top.
_radus = new ir.sylavio.radius.Radius();
_radus.Initialize((android.view.View)(_lbl_title.getObject()),ba);
_radus.setBackgroundColor(_bgcolor_page);
_radus.setBackgroundPressedColor(_bgcolor_page);
_radus.setTopRightRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_radus.setTopLeftRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_radus.setTextColor(mycode._color_page);
_radus.setTextPressedColor(mycode._color_page);
_radus.Start();
// Title height is the measured text height plus 3% of the screen height of padding.
_lbl_title.setHeight((int) (mycode.measureTextHeightWithSpacing(ba,_lbl_title)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)));
mycode._addshadow_custom(ba,_pnl_dialog,_lbl_title.getTop()+_lbl_title.getHeight(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// The list area starts 6 dip below the title, below the shadow added on the line above.
_pnl_content.setTop(_lbl_title.getTop()+_lbl_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// Built as a plain list whose adapter events use the "lv1" prefix.
recyclerView.Initializer(ba,"lv1").ListView().Build();
// The list area is fixed at 45% of the screen height, so long lists scroll inside it rather than
// growing the card.
_pnl_content.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),ba));
_pnl_content.AddView((android.view.View)(recyclerView.getObject()),(int) (0),(int) (0),_pnl_content.getWidth(),_pnl_content.getHeight());
mycode.setViewElevation(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(recyclerView.getObject())),(float) (0));
_itemanimator = new com.sylavio.rv.plugins.Amir_RVItemAnimator();
// The item animator's style comes from animationType through mycode._getanimationtype.
recyclerView.setItemAnimator(_itemanimator.Initialize(mycode._getanimationtype(ba,animationType)));
// Durations are set only when an item animator was actually installed.
if (recyclerView.getItemAnimator()!= null) { 
recyclerView.getItemAnimatorManager().setAddDuration((long) (_duration_anim));
recyclerView.getItemAnimatorManager().setRemoveDuration((long) (_duration_anim));
 };
// The adapter animator is handed to mycode._apply_animation_lv for each row in
// _lv1_onloadanimation.
adapterAnimator.Initialize();
adapterAnimator.setDuration((long) (_duration_anim));
adapterAnimator.setStartPosition((int) (1));
// Horizontal dividers 1 dip thick with a 10 dip margin.
recyclerView.DividerHorizontal().Color((int) (-460552)).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Build();
_rvadapter = new com.sylavio.rv.Amir_RVAdapter();
_rvadapter.Initialize(ba,"lv1",_rvadapter.LOOP_NEVER);
// Touch ripple tinted with mycode._color_page: 0.2 alpha, 100 ms ripple, 150 ms fade, and the
// click is delayed until the ripple shows.
_rvadapter.Ripple().Overlay(anywheresoftware.b4a.keywords.Common.True).DelayClick(anywheresoftware.b4a.keywords.Common.True).Alpha((float) (0.2)).Duration((int) (100)).Hover(anywheresoftware.b4a.keywords.Common.True).RoundedCorners((int) (0)).FadeDuration((int) (150)).Persistent(anywheresoftware.b4a.keywords.Common.False).Color(mycode._color_page).Build();
recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_rvadapter.getObject()));
// Disables Android motion-event splitting on the list, so one touch stream at a time goes to its
// rows.
recyclerView.setMotionEventSplitting(anywheresoftware.b4a.keywords.Common.False);
// Buttons sit 2% of the screen height below the list area; this needs the content height fixed
// above.
_btn_positive.setTop((int) (_pnl_content.getTop()+_pnl_content.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)));
// The negative button shares the positive button's row and is styled only if it was created.
if (_btn_negative.IsInitialized()) { 
_btn_negative.setTop(_btn_positive.getTop());
_btn_negative.setText(BA.ObjectToCharSequence(_negativetitle));
_btn_negative.setTypeface(mycode._fontiransans_light.getObject());
_btn_negative.setTextColor(mycode._tcolor_page);
_btn_negative.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn_negative.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mycode.fitButtonTextSize(ba,_btn_negative);
 };
_btn_positive.setText(BA.ObjectToCharSequence(_positivetitle));
_btn_positive.setTypeface(mycode._fontiransans_light.getObject());
_btn_positive.setTextColor(mycode._tcolor_page);
_btn_positive.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The positive button's background is the drawable named "bg_crossline".
_btn_positive.setBackground(_xml_loader.GetDrawable("bg_crossline"));
mycode.fitButtonTextSize(ba,_btn_positive);
// An empty positive title hides the button, but it still occupies its place in the layout.
if ((_btn_positive.getText()).equals("")) { 
_btn_positive.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The card's bottom is the bottom of the taller button plus 1.8% of the screen height.
if (_btn_negative.IsInitialized() && _btn_negative.getHeight()>_btn_positive.getHeight()) { 
_pnl_dialog.setHeight((int) (_btn_negative.getTop()+_btn_negative.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.8),ba)));
 }else {
_pnl_dialog.setHeight((int) (_btn_positive.getTop()+_btn_positive.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.8),ba)));
 };
// Center the dialog vertically on the overlay.
_pnl_dialog.setTop((int) ((_pnl_cdialog_list.getHeight()-_pnl_dialog.getHeight())/(double)2));
return this;
}
/**
 * Reports the cancelable mode passed to _initialize.
 */
public boolean  _iscancelable() throws Exception{
return cancelable;
}
/**
 * Reads the overlay's visibility, which _close sets to false after its pause.
 */
public boolean  _isvisible() throws Exception{
return _pnl_cdialog_list.getVisible();
}
/**
 * The adapter's row count; an empty items list shows an empty list.
 */
public int  _lv1_getitemcount() throws Exception{
return items.getSize();
}
/**
 * Fills a row created by _lv1_oncreateviewholder from items at the same position.
 */
public String  _lv1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
ir.ralnedex.borseamjad.cdialog_list._model30 _item = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _holdersv = null;
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 0 is the label that _lv1_oncreateviewholder adds, so both methods depend on that single
// child.
_lbl_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.GetView((int) (0)).getObject()));
_item = (ir.ralnedex.borseamjad.cdialog_list._model30)(items.Get(_position));
// The title passes through mycode.toPersianDigits before display.
_lbl_title.setText(BA.ObjectToCharSequence((mycode.toPersianDigits(ba,_item.title))));
// The row is sized to its text plus 3% of the screen height, so rows with longer titles are
// taller.
_lbl_title.setHeight((int) (mycode.measureMultilineTextHeight(ba,_lbl_title)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba)));
_holder.setHeight(_lbl_title.getHeight());
_holdersv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_holder.getObject()));
// Each bound row is animated with animationType and itemDelay.
mycode._run_animation_items(ba,_holdersv,animationType,itemDelay);
return "";
}
/**
 * Creates the row layout once per holder; the text is set later in _lv1_onbindviewholder.
 */
public String  _lv1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
// The holder takes the list's width from mycode._getwidth_rv so the label below can be sized from
// it.
_holder.setWidth(mycode._getwidth_rv(ba,recyclerView));
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title.Initialize(ba,"");
_lbl_title.setTypeface(mycode._fontiransans_medium.getObject());
// Text is right-aligned and vertically centred within the label.
_lbl_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl_title.setTextSize((float) (15));
// A left of 6% and a width 12% narrower than the holder leave a 6% margin of screen width on each
// side.
_holder.AddView((android.view.View)(_lbl_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba),(int) (0),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),ba)),(int) (-2));
return "";
}
/**
 * Sends the position and the clicked item's id to <eventname>_ItemClick; the dialog stays open.
 */
public String  _lv1_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _v,int _position) throws Exception{
ir.ralnedex.borseamjad.cdialog_list._model30 _item = null;
_item = (ir.ralnedex.borseamjad.cdialog_list._model30)(items.Get(_position));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,callbackModule,eventName.toLowerCase()+"_ItemClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,callbackModule,eventName.toLowerCase()+"_ItemClick",(Object)(_position),(Object)(_item.id));
 };
return "";
}
/**
 * Delegates the row's load animation to mycode with the shared adapterAnimator.
 */
public String  _lv1_onloadanimation(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
mycode._apply_animation_lv(ba,animationType,adapterAnimator,_holder,_position);
return "";
}
/**
 * Records the sender and returns SubNotFound, leaving BA to dispatch events through the reflected
 * methods in htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Handles taps on the overlay without doing anything; the dialog is not closed by them.
 */
public String  _pnl_cdialog_list_click() throws Exception{
return "";
}
public String  _pnl_dialog_click() throws Exception{
return "";
}
}
