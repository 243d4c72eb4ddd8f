/*
 * Builds and runs a modal confirmation dialog, drawn in code over an activity. _initialize creates
 * a translucent full-screen panel and puts a rounded white card on it with a title, a text body
 * and two buttons. It then sizes each piece from measured heights, so the card fits its content
 * and sits centred. The caller passes a target module and an event name. The buttons and the
 * closing step call back into that target under the lowercased name plus a fixed suffix, but only
 * when such a sub exists. The negative button runs _close, which waits 100 ms, then removes the
 * panel and raises Dismissed; the positive button only raises onPositive and leaves closing to the
 * caller.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One instance is one dialog on screen, because _initialize adds a new overlay to the activity
 * each time; create a new instance for each dialog rather than reinitializing one that is showing.
 */
public class cdialog_basic extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once by the first instance and then shared by every later
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first initialization of this instance; later calls
        // reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.cdialog_basic");

            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets every view field to a fresh wrapper, so
        // this must happen before _initialize stores the caller's arguments, or they would be
        // overwritten.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", ir.ralnedex.borseamjad.cdialog_basic.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
/**
 * The module that receives the dialog's events; events are raised on it only through SubExists and
 * CallSubNew.
 */
public java.lang.Object _eventstarget = null;
/**
 * Prefix of the callback names, lowercased on use: a prefix of "Confirm" yields confirm_onPositive
 * and confirm_Dismissed.
 */
public String _eventsprefix = "";
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml_loader = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cdialog_basic = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_content = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_textcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_negative = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_positive = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
public com.sylavio.activity.StartActivity2 _startactivity1 = null;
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

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and then always reports SubNotFound, so no sub name is dispatched through
// this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// Waits briefly, then removes the dialog overlay and raises the Dismissed event; errors are logged.
public static class ResumableSub_Close extends BA.ResumableSub {
/**
 * The sub keeps a reference to the dialog so it can reach its views and its events after the sleep
 * resumes it.
 */
public ResumableSub_Close(ir.ralnedex.borseamjad.cdialog_basic parent) {
this.parent = parent;
}
ir.ralnedex.borseamjad.cdialog_basic parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The state machine loops until it either returns to wait for Sleep or reaches state -1;
    // catchState picks the state an exception jumps to, and 0 means rethrow.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;
case 1:
// Entering the try region sets catchState to 5, so a failure in the sleep or in the teardown is
// logged instead of thrown.
this.state = 6;
this.catchState = 5;
this.state = 3;
break;
case 3:
this.state = 6;
this.catchState = 5;
// Sleep returns at once and schedules resume to run again later, in state 7; _close therefore
// returns to its caller before the dialog is removed.
parent.__c.Sleep(ba,this,(int)(100));
this.state = 7;
return;

case 5:
this.state = 6;
this.catchState = 0;
// The error handler passes the last exception, as text, to mycode._log_1 and then falls through to
// the end state, so Dismissed is not raised after a failure.
mycode._log_1(ba,BA.ObjectToString(parent.__c.LastException(ba)));
break;

case 6:
this.state = -1;
this.catchState = 0;
break;

case 7:
this.state = 6;
// catchState is still 5 from state 3, so an exception here also goes to the logging state. The
// overlay is hidden first so _isshowing returns false, its children are cleared, and then it is
// detached from the activity before listeners are told.
parent._pnl_cdialog_basic.setVisible(parent.__c.False);
parent._pnl_cdialog_basic.RemoveAllViews();
parent._pnl_cdialog_basic.RemoveView();
parent._raisedismissed();
break;

            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            this.state = catchState;
            ba.setLastException(e);
        }
        }
    }

}
/**
 * Cancel only closes; Dismissed is raised later, from the resumable sub, and no separate negative
 * event exists.
 */
public String  _btn_negative_click() throws Exception{
_close();
return "";
}
public String  _btn_positive_click() throws Exception{
// The dialog stays open after this event; the target must call _close itself. A missing handler is
// skipped silently.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventstarget,_eventsprefix.toLowerCase()+"_onPositive")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventsprefix.toLowerCase()+"_onPositive");};
return "";
}
public String  _class_globals() throws Exception{
// Gives every view field a fresh, uninitialized wrapper; each one is initialized in _initialize
// before it is added to a parent.
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_eventstarget = new java.lang.Object();
_eventsprefix = "";
_xml_loader = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_pnl_cdialog_basic = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl_dialog = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl_content = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl_textcontent = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_negative = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_positive = new anywheresoftware.b4a.objects.ButtonWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
/**
 * Fire-and-forget: the first resume call runs up to the sleep and returns, so nothing here waits
 * for the dismissal.
 */
public void  _close() throws Exception{
ResumableSub_Close rsub = new ResumableSub_Close(this);
rsub.resume(ba, null);
}
public String  _raisedismissed() throws Exception{
// Runs after the overlay is detached, so the handler can safely show another dialog.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventstarget,_eventsprefix.toLowerCase()+"_Dismissed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventsprefix.toLowerCase()+"_Dismissed");};
return "";
}
/**
 * Returns this so creation and use can be chained. The content is a CSBuilder, so the body text
 * may carry styling.
 */
public ir.ralnedex.borseamjad.cdialog_basic  _initialize(anywheresoftware.b4a.BA _ba,Object _targetmodule,String _eventname,anywheresoftware.b4a.objects.ActivityWrapper _target,String _title,anywheresoftware.b4a.objects.CSBuilder _content,String _btn_positive_text,String _btn_negative_text) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
ir.sylavio.radius.Radius _r = null;
_eventstarget = _targetmodule;
_eventsprefix = _eventname;
_activity = _target;
// Full-screen translucent overlay that hosts the dialog
_pnl_cdialog_basic.Initialize(ba,"pnl_cdialog_basic");
// The overlay covers 0–100% of the activity on both axes, which blocks touches to the views
// beneath while it is shown.
_activity.AddView((android.view.View)(_pnl_cdialog_basic.getObject()),__c.PerXToCurrent((float) (0),ba),__c.PerYToCurrent((float) (0),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// The tag lets code that holds only the panel get back to this dialog object.
_pnl_cdialog_basic.setTag(this);
_pnl_cdialog_basic.RemoveAllViews();
_pnl_cdialog_basic.BringToFront();
// Black at alpha 150 of 255, about 59% opaque, dims the activity behind the card.
_pnl_cdialog_basic.setColor(__c.Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
mycode.setViewElevation(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_cdialog_basic.getObject())),__c.DipToCurrent((int) (8)));
_pnl_dialog.Initialize(ba,"pnl_dialog");
// The card spans 7%–93% of the width and starts 1 px tall at the top; its height and top are set
// at the end, once the contents are measured.
_pnl_cdialog_basic.AddView((android.view.View)(_pnl_dialog.getObject()),__c.PerXToCurrent((float) (7),ba),(int) (0),__c.PerXToCurrent((float) (86),ba),(int) (1));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A white fill with a 10 dip corner radius gives the card its rounded outline.
_cd.Initialize(__c.Colors.White,__c.DipToCurrent((int) (10)));
_pnl_dialog.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mycode.setViewElevation(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl_dialog.getObject())),__c.DipToCurrent((int) (6)));
_lbl_title.Initialize(ba,"lbl_title");
_pnl_content.Initialize(ba,"pnl_content");
_lbl_textcontent.Initialize(ba,"lbl_textcontent");
_btn_positive.Initialize(ba,"btn_positive");
_btn_negative.Initialize(ba,"btn_negative");
// -2 is WRAP_CONTENT
_pnl_dialog.AddView((android.view.View)(_lbl_title.getObject()),__c.PerXToCurrent((float) (0),ba),__c.PerYToCurrent((float) (0),ba),_pnl_dialog.getWidth(),(int) (-2));
// This first top uses the title's wrap-content height; it is set again once the title height is
// fixed.
_pnl_dialog.AddView((android.view.View)(_pnl_content.getObject()),(int) (0),(int) (_lbl_title.getTop()+_lbl_title.getHeight()+__c.PerYToCurrent((float) (0.5),ba)),_pnl_dialog.getWidth(),(int) (-2));
_pnl_content.AddView((android.view.View)(_lbl_textcontent.getObject()),__c.PerXToCurrent((float) (2.9),ba),__c.PerYToCurrent((float) (0),ba),(int) (-2),(int) (-2));
// Makes the body as wide as the card minus equal margins. On a 1000 px wide screen the card is 860
// wide and the left margin is 29, so the width is 860 - 58 = 802.
_lbl_textcontent.setWidth((int) (_pnl_dialog.getWidth()-_lbl_textcontent.getLeft()*2));
_pnl_content.setColor(__c.Colors.Transparent);
// These tops are provisional and are set again after the content is measured. The widths split the
// body width: (802 / 2) - 10 = 391 each, the positive button starts at 29 + 391 + 20 = 440 and
// ends at 831, which leaves the same 29 px margin on the right.
_pnl_dialog.AddView((android.view.View)(_btn_negative.getObject()),_lbl_textcontent.getLeft(),(int) (_pnl_content.getTop()+_pnl_content.getHeight()+__c.PerYToCurrent((float) (1),ba)),(int) (_lbl_textcontent.getWidth()/(double)2-__c.PerXToCurrent((float) (1),ba)),__c.PerYToCurrent((float) (9),ba));
_pnl_dialog.AddView((android.view.View)(_btn_positive.getObject()),(int) (_btn_negative.getLeft()+_btn_negative.getWidth()+__c.PerXToCurrent((float) (2),ba)),_btn_negative.getTop(),_btn_negative.getWidth(),__c.PerYToCurrent((float) (9),ba));
_lbl_title.setText(BA.ObjectToCharSequence(_title));
_lbl_title.setTypeface(mycode._fontiransans_medium.getObject());
_lbl_title.setGravity(__c.Gravity.CENTER);
// Rounded top corners for the title bar
_r = new ir.sylavio.radius.Radius();
// The Radius helper styles the title label itself, giving it the page colours and rounded top
// corners that match the card's 10 dip radius.
_r.Initialize((android.view.View)(_lbl_title.getObject()),ba);
_r.setBackgroundColor(mycode._tcolor_page);
_r.setBackgroundPressedColor(mycode._tcolor_page);
_r.setTopRightRadius(__c.DipToCurrent((int) (10)));
_r.setTopLeftRadius(__c.DipToCurrent((int) (10)));
_r.setTextColor(mycode._color_page);
_r.setTextPressedColor(mycode._color_page);
_r.Start();
// The title height is the measured text height plus 3% of the screen height as padding.
_lbl_title.setHeight((int) (mycode.measureMultilineTextHeight(ba,_lbl_title)+__c.PerYToCurrent((float) (3),ba)));
// The shadow sits at the title's final bottom edge, so it must come after the height above is set.
mycode._addshadow_custom(ba,_pnl_dialog,(int) (_lbl_title.getTop()+_lbl_title.getHeight()),__c.DipToCurrent((int) (3)));
// Content starts 6 dip below the title, overriding the 0.5% gap used at layout time.
_pnl_content.setTop((int) (_lbl_title.getTop()+_lbl_title.getHeight()+__c.DipToCurrent((int) (6))));
_lbl_textcontent.setText(BA.ObjectToCharSequence(_content.getObject()));
_lbl_textcontent.setTypeface(mycode._fontiransans_light.getObject());
_lbl_textcontent.setTextColor(mycode._tcolor_page);
_lbl_textcontent.setTextSize((float) (15));
// Both gravity constants are separate bits, so adding them is the same as OR-ing them:
// right-aligned and vertically centred.
_lbl_textcontent.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT);
// The label is sized to its measured text, and the panel height is its top plus that height, so
// the panel wraps the body exactly.
_lbl_textcontent.setHeight((int) (mycode.measureMultilineTextHeight(ba,_lbl_textcontent)));
_pnl_content.setHeight(_lbl_textcontent.getTop()+_lbl_textcontent.getHeight());
// Both buttons share one top, 2% of the screen height below the content.
_btn_negative.setTop((int) (_pnl_content.getTop()+_pnl_content.getHeight()+__c.PerYToCurrent((float) (2),ba)));
_btn_positive.setTop(_btn_negative.getTop());
_btn_negative.setText(BA.ObjectToCharSequence(_btn_negative_text));
_btn_negative.setTypeface(mycode._fontiransans_light.getObject());
_btn_negative.setTextColor(mycode._tcolor_page);
_btn_negative.setGravity(__c.Gravity.CENTER);
_btn_negative.setBackground(_xml_loader.GetDrawable("bg_crossline"));
mycode.fitButtonTextSize(ba,_btn_negative);
_btn_positive.setText(BA.ObjectToCharSequence(_btn_positive_text));
_btn_positive.setTypeface(mycode._fontiransans_light.getObject());
_btn_positive.setTextColor(mycode._tcolor_page);
_btn_positive.setGravity(__c.Gravity.CENTER);
_btn_positive.setBackground(_xml_loader.GetDrawable("bg_crossline"));
mycode.fitButtonTextSize(ba,_btn_positive);
// Fit the dialog height to the taller button
if (_btn_negative.getHeight()>_btn_positive.getHeight()) { 
// The card ends 1.8% below the lower button. That height is then used to centre it: an overlay
// 2000 px tall and a card 600 px tall give a top of (2000 - 600) / 2 = 700.
_pnl_dialog.setHeight((int) (_btn_negative.getTop()+_btn_negative.getHeight()+__c.PerYToCurrent((float) (1.8),ba)));
 }else {
// This also covers buttons of equal height.
_pnl_dialog.setHeight((int) (_btn_positive.getTop()+_btn_positive.getHeight()+__c.PerYToCurrent((float) (1.8),ba)));
 };
// Center the dialog vertically in the overlay
_pnl_dialog.setTop((int) ((_pnl_cdialog_basic.getHeight()-_pnl_dialog.getHeight())/(double)2));
mycode.setStatusBarColors(ba,(int) (mycode.parseHexColor(ba,"#5c5c5c")),(int) (mycode.parseHexColor(ba,"#5c5c5c")),__c.False);
return this;
}
public boolean  _isshowing() throws Exception{
// Visibility is set to false only by the close sequence, so this returns true from initialization
// until the close delay has passed.
return _pnl_cdialog_basic.getVisible();
}
public String  _pnl_cdialog_basic_click() throws Exception{
// An empty handler for the overlay's event name, so a tap on the dimmed area does nothing and
// leaves the dialog open.
return "";
}
public String  _pnl_dialog_click() throws Exception{
// An empty handler for the card, so a tap on the card outside the buttons does nothing.
return "";
}
}
