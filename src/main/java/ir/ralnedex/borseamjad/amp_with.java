/*
 * Shows a modal loading overlay over an activity: a full-screen translucent black panel holding a
 * white rounded box with an animated GIF loader and a one-line message. _initialize must run
 * first; it builds the view tree but leaves the overlay detached with width 0. _settext then sets
 * the message and attaches the overlay to the activity at full screen size. _remove strips the
 * overlay's children, detaches it and sets its width back to 0, so the next _settext attaches it
 * and rebuilds it. _settext and _initialize return this, so calls can be chained.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class amp_with extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once by the first instance and shared by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first call for this instance; later calls skip straight to
        // re-running the class globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.amp_with");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which replaces the view wrappers with fresh,
        // uninitialized ones.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.ralnedex.borseamjad.amp_with.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _overlaypanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _messagelabel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _loaderimage = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public ir.telvirix.glide.JK_Glide _glide = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
/**
 * References to the app's other modules; of these, only _mycode is used here, for label
 * ellipsizing and the font.
 */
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
 * Creates the wrappers without initializing them, so _initialize must call Initialize on each view
 * before it is sized or added.
 */
public String _class_globals() throws Exception{
_overlaypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_contentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_messagelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_loaderimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_glide = new ir.telvirix.glide.JK_Glide();
return "";
}
/**
 * Returns this on success or when the overlay was never initialized; if anything throws, the
 * exception is recorded and logged and null is returned, so a chained call on the result can fail.
 */
public ir.ralnedex.borseamjad.amp_with  _remove() throws Exception{
try {
if (__c.Not(_overlaypanel.IsInitialized())) { 
if (true) return amp_with.this;};
// Children are removed first so the content panel is free to be added again later; _settext
// re-adds it when the overlay has no views.
_overlaypanel.RemoveAllViews();
_overlaypanel.RemoveView();
// Width 0 marks the detached state, which _settext's full-width check relies on.
_overlaypanel.setWidth((int) (0));
if (true) return amp_with.this;
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("532374794",BA.ObjectToString(__c.LastException(ba)),0);
 } 
       return null;
}
public ir.ralnedex.borseamjad.amp_with  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _ma) throws Exception{
innerInitialize(_ba);
_activity = _ma;
// The "P" event prefix routes overlay clicks to _p_click, which does nothing.
_overlaypanel.Initialize(ba,"P");
// Starting at width 0 makes the first _settext see a non-full width and attach the overlay.
_overlaypanel.setWidth((int) (0));
// ARGB value: alpha 0xb4 (180 of 255) over black, a dark, partly see-through backdrop.
_overlaypanel.setColor((int) (0xb4000000));
_contentpanel.Initialize(ba,"");
// Box at 10%x, 45%y with size 80%x by 10%y, so it is centred horizontally. On a 1080x1920 screen
// that is left 108, top 864, 864 wide, 192 tall.
_overlaypanel.AddView((android.view.View)(_contentpanel.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (45),ba),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (10),ba));
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Solid white with a corner radius of 10.
_cd.Initialize(__c.Colors.White,(int) (10));
_contentpanel.setBackground(_cd.getObject());
_loaderimage.Initialize(ba,"");
// Position and size both use %y, so the image stays square. It is 8%y with a 1%y margin on each
// side, which fills the 10%y box height exactly.
_contentpanel.AddView((android.view.View)(_loaderimage.getObject()),__c.PerYToCurrent((float) (1),ba),__c.PerYToCurrent((float) (1),ba),__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (8),ba));
// Loads the animated GIF from the app assets into the image view.
_glide.With().LoadAssets("progress_dialog_1.gif").Into(_loaderimage);
_messagelabel.Initialize(ba,"");
// Label starts at 10%y, right after the image (1 + 8 + 1), and is 75%x − 10%y wide, ending 5%x
// short of the box's right edge. On 1080x1920 it runs from 192 to 810 inside an 864-wide box.
_contentpanel.AddView((android.view.View)(_messagelabel.getObject()),__c.PerYToCurrent((float) (10),ba),(int) (0),(int) (__c.PerXToCurrent((float) (75),ba)-__c.PerYToCurrent((float) (10),ba)),__c.PerYToCurrent((float) (10),ba));
_messagelabel.setTextColor(__c.Colors.Black);
// Right-aligned and vertically centred within the box height.
_messagelabel.setGravity((int) (__c.Gravity.CENTER_VERTICAL | __c.Gravity.RIGHT));
_messagelabel.setTextSize((float) (14));
// One line, with overflow cut off by an ellipsis at the end.
_mycode.setLabelLinesAndEllipsize(ba,_messagelabel,(int) (1),"END");
_messagelabel.setTypeface((android.graphics.Typeface)(_mycode._fontiransans_medium.getObject()));
return amp_with.this;
}
public String _p_click() throws Exception{
return "";
}
/**
 * Does nothing but return this if _initialize has not run.
 */
public ir.ralnedex.borseamjad.amp_with  _settext(String _message) throws Exception{
if (__c.Not(_overlaypanel.IsInitialized())) { 
if (true) return amp_with.this;};
_messagelabel.setText(BA.ObjectToCharSequence(_message));
// attach the overlay to the activity unless it already spans the full width
if (_overlaypanel.getWidth()!=__c.PerXToCurrent((float) (100),ba)) { 
// After this add, the overlay's width is 100%x, so repeated _settext calls only change the text
// and do not attach the overlay again.
_activity.AddView((android.view.View)(_overlaypanel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// After _remove the overlay has no children, so the content box is restored with the same geometry
// _initialize used.
if (_overlaypanel.getNumberOfViews()==0) { 
_overlaypanel.AddView((android.view.View)(_contentpanel.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (45),ba),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (10),ba));
 };
 };
// Makes sure the overlay shows even if it is attached but hidden.
if (_overlaypanel.getVisible()==__c.False) { 
_overlaypanel.setVisible(__c.True);
 };
return amp_with.this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports that no sub is handled here, whatever the name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
