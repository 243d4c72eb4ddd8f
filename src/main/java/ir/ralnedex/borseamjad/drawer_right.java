/*
 * Builds and drives a right-side navigation drawer. The drawer holds a list of menu rows under a
 * header that shows the user's name and phone. `_initialize` wires the drawer, a vertical list,
 * its adapter, a parallax header and a hidden measuring label, in a fixed order. `_buildheader`
 * lays out the header views, and `_loaditems` fills `_items` from the `login` table and a few
 * settings. The list's callbacks (`_hlv_*`) read `_items` and the measuring label. `_open_drawer`,
 * `_close_drawer`, `_refreshitems` and `_isopened_drawer` all do nothing, or return false, until
 * `_callbackmodule` is set.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class drawer_right extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table loaded for the first instance is reused by every later instance
     * of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance and then runs `_class_globals`. It does this by
     * reflection in shell mode and by raising the `class_globals` event otherwise, so all fields
     * are replaced by fresh objects on each call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.drawer_right");
            // The sub table is loaded only on the first construction; after that the static copy
            // is handed to each new BA.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) this.getClass().getMethod("_class_globals", ir.ralnedex.borseamjad.drawer_right.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
public b4xdrawer _drawer = null;
/**
 * View type given to every menu row; it stays 0, so all rows share one holder layout.
 */
public int _vt_singletitle = 0;
/**
 * Holds the drawer content panel's width, set in `_initialize`. It is used as the width for the
 * list container and the header.
 */
public int _viewtypedefault = 0;
/**
 * Always 0 here. It serves as the placeholder top, width or height when views are added and later
 * resized.
 */
public int _origin = 0;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayoutbuilder = null;
public com.sylavio.rv.Amir_RecyclerView _hlv = null;
public com.sylavio.rv.plugins.Amir_RVAdapterAnimator _adapteranimator = null;
public String _animationtype = "";
public int _animationduration = 0;
public com.sylavio.rvplugins.Amir_RVHeaderParallax _headerparallax = null;
public com.sylavio.rvplugins.Amir_RVHeader _headerview = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_measurementhight1 = null;
/**
 * Height of one line of row text, measured once in `_initialize`. It gives each title label its
 * initial height in `_hlv_oncreateviewholder`.
 */
public int _measuredtextheight = 0;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public String _eventname = "";
/**
 * Set by `_initialize`. Whether it is null is the only test `_isinitialized_2` makes, and it is
 * also passed on to handle row clicks.
 */
public Object _callbackmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_header = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _headerbackground = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_2 = null;
/**
 * Height of the gradient strip under the header. It is added to the header size and subtracted
 * from the background height.
 */
public int _height_shadow_header = 0;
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
 * Handles the positive button of the contact dialog by starting a dial intent for a fixed number.
 */
public String  _bd_contactus_onpositive() throws Exception{
ariagp.intent.AriaIntent _i = null;
try {
_i = new ariagp.intent.AriaIntent();
_i.initialize("android.intent.action.DIAL","tel:09000000000");
anywheresoftware.b4a.keywords.Common.StartActivity(ba, (Object)(_i.getObject()));
}catch (Exception e5) {
			ba.setLastException(e5);

anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mycode.buildLightFontText(ba,"\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0645\u062c\u0648\u0632\u06cc \u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0633 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0646\u0645\u06cc \u062f\u0647\u062f!").getObject()), anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * Positive button of the sign-out question; the logout itself is left to `_utils_user`.
 */
public String  _bd_questionsignout_onpositive() throws Exception{
_utils_user._logout(ba);
return "";
}
/**
 * Clears the login module's back-key-exit flag and sets its restart flag before starting it. Both
 * must be set before `StartActivity`, because that module reads them when it starts.
 */
public String  _bd_requestloginorsignup_onpositive() throws Exception{
_login_signup._exitapplication_keyback = anywheresoftware.b4a.keywords.Common.False;
_login_signup._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba, (Object)(_login_signup.getObject()));
return "";
}
/**
 * Resets every field to a new empty object or default value. It runs from `innerInitialize`, so
 * any views built earlier in this instance are discarded. The list animation is set to "Alpha" for
 * 200 ms, and the shadow height is 3 dip in pixels.
 */
public String  _class_globals() throws Exception{
_drawer = new b4xdrawer();
_vt_singletitle = 0;
_viewtypedefault = 0;
_origin = 0;
_xmllayoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_hlv = new com.sylavio.rv.Amir_RecyclerView();
_adapteranimator = new com.sylavio.rv.plugins.Amir_RVAdapterAnimator();
_animationtype = "Alpha";
_animationduration = (int) (200);
_headerparallax = new com.sylavio.rvplugins.Amir_RVHeaderParallax();
_headerview = new com.sylavio.rvplugins.Amir_RVHeader();
_items = new anywheresoftware.b4a.objects.collections.List();
_lbl_measurementhight1 = new anywheresoftware.b4a.objects.LabelWrapper();
_measuredtextheight = 0;
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_eventname = "";
_callbackmodule = new Object();
_pnl_header = new anywheresoftware.b4a.objects.PanelWrapper();
_headerbackground = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_2 = new anywheresoftware.b4a.objects.LabelWrapper();
_height_shadow_header = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
return "";
}
/**
 * Does nothing before `_initialize`, and it only changes the drawer state when the drawer is
 * currently open.
 */
public String  _close_drawer() throws Exception{
if (_isinitialized_2()==anywheresoftware.b4a.keywords.Common.False) { 
return "";}
if (_drawer._getisopen()==anywheresoftware.b4a.keywords.Common.True) { 
_drawer._setisopen(anywheresoftware.b4a.keywords.Common.False);
 }
return "";
}
/**
 * The list asks for the item count through the "HLV" event prefix; the header row is supplied
 * separately by the header adapter, not counted here.
 */
public int  _hlv_getitemcount() throws Exception{
return _items.getSize();
}
public int  _hlv_getitemviewtype(int _index) throws Exception{
// The element at `_index` must be a `_model_drawer`; any other object in `_items` would fail the
// cast.
return ((ir.ralnedex.borseamjad.drawer_right._model_drawer)(_items.Get(_index))).view_type;
}
/**
 * Fills a row built by `_hlv_oncreateviewholder`. It relies on child 0 being the icon and child 1
 * being the title, which is the order they are added there.
 */
public String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _index) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img_icon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
ir.ralnedex.borseamjad.drawer_right._model_drawer _item = null;
_img_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_icon = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_view.GetView((int) (0)).getObject()));
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_view.GetView((int) (1)).getObject()));
_item = (ir.ralnedex.borseamjad.drawer_right._model_drawer)(_items.Get(_index));
_mycode.setIconWithTint(ba,_img_icon,_item.icon_name,_mycode._color_page,_mycode._st_fit_center);
// The title's digits are converted to Persian digits and limited to one line with an end ellipsis.
_lbl_title.setText(BA.ObjectToCharSequence(_mycode.toPersianDigits(ba,_item.title_1)));
_mycode.setLabelLinesAndEllipsize(ba,_lbl_title,(int) (1),"END");
// The row height is the label height plus 4%y, and the label is then centred in it. For example,
// with a 50 px label and 4%y = 80 px, the row is 130 px and the label top is (130-50)/2 = 40.
_view.setHeight((int) (_lbl_title.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),ba)));
_lbl_title.setTop((int) ((_view.getHeight()-_lbl_title.getHeight())/(double)2));
// The icon takes the label's top and height so it lines up vertically with the text.
_img_icon.setTop(_lbl_title.getTop());
_img_icon.setHeight(_lbl_title.getHeight());
return "";
}
/**
 * Builds the same two-child layout for every view type. The geometry comes from the hidden
 * measuring label, so that label must be laid out before the list creates any holder.
 */
public String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img_icon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
_img_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_icon.Initialize(ba,"");
_img_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The icon sits 3%x right of the label's end and is 7%x wide. On a 1000 px screen with a 700 px
// drawer, the label spans 30–560 and the icon spans 560–630, which leaves 4%x at the right edge.
_view.AddView((android.view.View)(_img_icon.getObject()),(int) (_lbl_measurementhight1.getLeft()+_lbl_measurementhight1.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),_origin,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba));
_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_title.Initialize(ba,"");
_lbl_title.setTypeface(_lbl_measurementhight1.getTypeface());
_lbl_title.setGravity(_lbl_measurementhight1.getGravity());
_lbl_title.setTextSize((float) (_lbl_measurementhight1.getTextSize()));
_lbl_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The label starts 3 dip from the top with the measured single-line height;
// `_hlv_onbindviewholder` later recentres it.
_view.AddView((android.view.View)(_lbl_title.getObject()),_lbl_measurementhight1.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_lbl_measurementhight1.getWidth(),_measuredtextheight);
return "";
}
/**
 * Closes the drawer before acting, then passes the clicked row's `id`, not its position, to
 * `_mycode._doaction_pditemclick` together with the callback module.
 */
public String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _viewitem,int _index) throws Exception{
ir.ralnedex.borseamjad.drawer_right._model_drawer _item = null;
_close_drawer();
_item = (ir.ralnedex.borseamjad.drawer_right._model_drawer)(_items.Get(_index));
_mycode._doaction_pditemclick(ba,_callbackmodule,_item.id);
return "";
}
/**
 * The setup order matters. `innerInitialize` resets all fields first, and the drawer must exist
 * before its content width is read. `_buildheader` must run before the parallax header uses
 * `_pnl_header`. The measuring label must be measured before the adapter creates rows. Returns
 * null rather than this instance.
 */
public ir.ralnedex.borseamjad.drawer_right  _initialize(BA _ba,Object _callbackmodule2,String _eventname2,anywheresoftware.b4a.objects.ActivityWrapper _activityname) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _styley = null;
com.sylavio.rv.Amir_RVAdapter _adapter = null;
innerInitialize(_ba);
_callbackmodule = _callbackmodule2;
_eventname = _eventname2;
_activity = _activityname;
_items.Initialize();
// `_items` was just created empty by `_class_globals`, so it starts with no rows.
_items.Clear();
// The drawer is 70%x wide, takes its events through the caller's module and event name, and hosts
// its views on the given activity.
_drawer._initialize(ba,_callbackmodule,_eventname,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_activityname.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba));
_viewtypedefault = _drawer._getcontentpanel().getWidth();
_drawer._getcontentpanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Dragging is turned off, so the drawer is meant to open and close through `_open_drawer` and
// `_close_drawer`.
_drawer._setallowdrag(anywheresoftware.b4a.keywords.Common.False);
_styley = new anywheresoftware.b4a.objects.PanelWrapper();
_styley.Initialize(ba,"");
// A full-height light-grey container fills the content panel; both the list and the measuring
// label are placed inside it.
_drawer._getcontentpanel().AddView((android.view.View)(_styley.getObject()),(int) (0),(int) (0),_viewtypedefault,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_styley.setColor((int) (0xfff8f8f8));
_hlv.SetRecyclerViewStyle(ba,"VerticalScrollbarRecyclerView");
// The list raises its adapter and click events under the "HLV" prefix, which the `_hlv_*` methods
// answer.
_hlv.Initializer(ba,"HLV").ListView().Vertical().Build();
_styley.AddView((android.view.View)(_hlv.getObject()),(int) (0),(int) (0),_styley.getWidth(),_styley.getHeight());
_mycode.setViewElevation(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_hlv.getObject()))),(float) (0));
_lbl_measurementhight1.Initialize(ba,"");
_lbl_measurementhight1.setTypeface(_mycode._fontiransans_light.getObject());
_lbl_measurementhight1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl_measurementhight1.setTextSize((float) (15));
_lbl_measurementhight1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The measuring label is hidden, starts at 3%x, and is the container width minus 17%x wide (6%x +
// 8%x + 3%x). Its height of -2 lets it wrap its text.
_styley.AddView((android.view.View)(_lbl_measurementhight1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (0),(int) (_styley.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba)),(int) (-2));
_lbl_measurementhight1.setText(BA.ObjectToCharSequence("اجرا"));
// Measures one line of sample text in the row font; the result becomes the row label height.
_measuredtextheight = (int) (_mycode.measureMultilineTextHeight(ba,_lbl_measurementhight1));
_hlv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Divider visibility is asked through the "RV" prefix, which `_rv_dividervisibility` answers.
_hlv.DividerHorizontal().Color((int) (0xffececec)).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))).VisibilityProvider(ba,"RV").Build();
_adapter = new com.sylavio.rv.Amir_RVAdapter();
// The item adapter also uses the "HLV" prefix, so the count, type, create and bind callbacks above
// serve it.
_adapter.Initialize(ba,"HLV",_adapter.LOOP_NEVER);
_adapter.Ripple().Overlay(anywheresoftware.b4a.keywords.Common.True).DelayClick(anywheresoftware.b4a.keywords.Common.True).Alpha((float) (0.2f)).Duration((int) (100)).Hover(anywheresoftware.b4a.keywords.Common.True).RoundedCorners((int) (0)).FadeDuration((int) (150)).Persistent(anywheresoftware.b4a.keywords.Common.False).Color(_mycode._color_page).Build();
// The header adapter wraps the item adapter, and that wrapper is what gets attached to the list.
_headerview.Initialize((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
_buildheader();
_loaditems();
_headerparallax.Initialize(ba,"HLV",_hlv.getObject(),_pnl_header.getObject(),anywheresoftware.b4a.keywords.Common.True);
// Every header gets the full width (-1) and a height equal to the background plus the shadow
// strip, which matches the panel height set at the end of `_buildheader`.
_headerview.SetAllHeadersSize((int) (-1),(int) (_headerbackground.getHeight()+_height_shadow_header));
_headerview.AddHeader(_headerparallax.getHeader());
_hlv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_headerview.getObject()));
_hlv.setMotionEventSplitting(anywheresoftware.b4a.keywords.Common.False);
// The container's top is 0, so it keeps the content panel's full height.
_styley.setHeight((int) (_drawer._getcontentpanel().getHeight()-_styley.getTop()));
_hlv.getAdapter2().NotifyDataSetChanged();
// The drawer is enabled only after the list and header are fully attached.
_drawer._setenabled(anywheresoftware.b4a.keywords.Common.True);
return null;
}
/**
 * Lays out the header from top to bottom, placing each view using the bottom of the one before it.
 * The text in the labels is placeholder text for measuring heights; `_loaditems` replaces it.
 */
public String  _buildheader() throws Exception{
int _pl = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img_1background = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _top = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _v = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_pnl_header.Initialize(ba,"");
_pnl_header.setTop((int) (0));
_pnl_header.setLeft((int) (0));
_pnl_header.setWidth(_viewtypedefault);
_pnl_header.setHeight(_origin);
_headerbackground.Initialize(ba,"");
_pnl_header.AddView((android.view.View)(_headerbackground.getObject()),(int) (0),(int) (0),_pnl_header.getWidth(),_origin);
_headerbackground.setColor(_mycode._color_page);
_img_1.Initialize(ba,"img_1");
// The logo starts at 3%x top with placeholder size, then becomes a square 23%x wide, centred
// horizontally. With a 700 px panel and a 230 px image, its left edge is (700-230)/2 = 235.
_pnl_header.AddView((android.view.View)(_img_1.getObject()),_origin,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),ba),_origin,_origin);
_img_1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),ba));
_img_1.setHeight(_img_1.getWidth());
_img_1.setLeft((int) ((_viewtypedefault-_img_1.getWidth())/(double)2));
_img_1background = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img_1background.Initialize(ba,"");
// A second view with the same bounds sits behind the logo and shows a red rounded background. The
// very large corner radius makes it a circle, and `BringToFront` keeps the logo above it.
_pnl_header.AddView((android.view.View)(_img_1background.getObject()),_img_1.getLeft(),_img_1.getTop(),_img_1.getWidth(),_img_1.getHeight());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_mycode._red_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5000)));
_img_1background.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_img_1.BringToFront();
_pl = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
_top = 0;
_top = (int) (_img_1.getTop()+_img_1.getHeight());
_lbl_1.Initialize(ba,"");
// Both text labels use a 12 dip margin on each side. They are placed 2.5%y below the logo and 2
// dip below each other, and each is cut to one line.
_pnl_header.AddView((android.view.View)(_lbl_1.getObject()),_pl,(int) (_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),ba)),(int) (_pnl_header.getWidth()-_pl*2),_origin);
_lbl_1.setTextSize((float) (15));
_lbl_1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl_1.setTypeface(_mycode._fontiransans_medium.getObject());
_lbl_1.setText(BA.ObjectToCharSequence("A\u0622"));
_mycode.setLabelLinesAndEllipsize(ba,_lbl_1,(int) (1),"END");
// The label height is measured from its text after the one-line limit is applied.
_lbl_1.setHeight((int) (_mycode.measureMultilineTextHeight(ba,_lbl_1)));
_pl = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12));
_lbl_2.Initialize(ba,"");
_pnl_header.AddView((android.view.View)(_lbl_2.getObject()),_pl,(int) (_lbl_1.getTop()+_lbl_1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_pnl_header.getWidth()-_pl*2),_origin);
_lbl_2.setTextSize((float) (15));
_lbl_2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl_2.setTypeface(_mycode._fontiransans_light.getObject());
_lbl_2.setText(BA.ObjectToCharSequence("A\u0622"));
_mycode.setLabelLinesAndEllipsize(ba,_lbl_2,(int) (1),"END");
_lbl_2.setHeight((int) (_mycode.measureMultilineTextHeight(ba,_lbl_2)));
_v = new anywheresoftware.b4a.objects.ImageViewWrapper();
_v.Initialize(ba,"");
// A strip of `_height_shadow_header` pixels, 2%y below the second label, draws a
// light-grey-to-transparent gradient from top to bottom.
_pnl_header.AddView((android.view.View)(_v.getObject()),(int) (0),(int) (_lbl_2.getTop()+_lbl_2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),ba)),_pnl_header.getWidth(),_height_shadow_header);
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Transparent});
_v.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_v.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
// The panel ends at the bottom of the shadow, and the coloured background stops just above the
// shadow.
_pnl_header.setHeight((int) (_v.getTop()+_v.getHeight()));
_headerbackground.setHeight((int) (_pnl_header.getHeight()-_height_shadow_header));
return "";
}
/**
 * Reports whether `_callbackmodule` is non-null; `_initialize` sets it from its caller.
 */
public boolean  _isinitialized_2() throws Exception{
return _callbackmodule!= null;
}
public boolean  _isopened_drawer() throws Exception{
if (_isinitialized_2()==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;}
return _drawer._getisopen();
}
/**
 * Opens the drawer only if setup has happened and it is currently closed; otherwise nothing
 * happens.
 */
public String  _open_drawer() throws Exception{
if (_isinitialized_2()==anywheresoftware.b4a.keywords.Common.False) { 
return "";}
if (_drawer._getisopen()==anywheresoftware.b4a.keywords.Common.False) { 
_drawer._setisopen(anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * Rebuilds the rows from scratch and tells the adapter that all data changed. It also rewrites the
 * header labels, since `_loaditems` sets those too. It is the only method `callSub` can reach by
 * name.
 */
public String  _refreshitems() throws Exception{
if (_isinitialized_2()==anywheresoftware.b4a.keywords.Common.False || _items.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";}
_items.Clear();
_loaditems();
_hlv.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Sets the header logo and texts and appends the menu rows to `_items`. It only appends, so
 * callers clear the list first.
 */
public String  _loaditems() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _names = "";
ir.ralnedex.borseamjad.drawer_right._model_drawer _r1 = null;
ir.ralnedex.borseamjad.drawer_right._model_drawer _r2 = null;
ir.ralnedex.borseamjad.drawer_right._model_drawer _r3 = null;
ir.ralnedex.borseamjad.drawer_right._model_drawer _r4 = null;
ir.ralnedex.borseamjad.drawer_right._model_drawer _r5 = null;
ir.ralnedex.borseamjad.drawer_right._model_drawer _r6 = null;
ir.ralnedex.borseamjad.drawer_right._model_drawer _r7 = null;
ir.ralnedex.borseamjad.drawer_right._model_drawer _r8 = null;
_mycode.setIconWithTint(ba,_img_1,"logo_outlined",anywheresoftware.b4a.keywords.Common.Colors.White,_mycode._st_fit_xy);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads the first row of the `login` table. The `login` column decides both the header text and
// whether the sign-out row appears.
_c.setObject((android.database.Cursor)(_starter._sql_infouser.ExecQuery("SELECT * FROM login")));
_c.setPosition((int) (0));
// A value of 0 shows a guest name and a masked phone. Any other value shows the user's name and
// the decrypted phone number.
if (_c.GetInt("login")==0) { 
_lbl_1.setText(BA.ObjectToCharSequence("مهمان"));
_lbl_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_2.setText(BA.ObjectToCharSequence("09** *** ****"));
_lbl_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else {
_names = "";
// If both name and family are empty strings, a fixed lowercase fallback text is shown instead.
if ((_c.GetString("name")).equals("") && (_c.GetString("family")).equals("")) { 
_names = "WWW.MYAPP.EXAMPLE".toLowerCase();
 }else {
_names = _c.GetString("name")+" "+_c.GetString("family");
 };
_lbl_1.setText(BA.ObjectToCharSequence(_names));
_lbl_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_2.setText(BA.ObjectToCharSequence(_mycode._decrypt(ba,_c.GetString("phone_number"))));
_lbl_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// Both labels are passed through `toPersianDigits` after either branch, so digits in the phone or
// name appear in Persian form.
_lbl_1.setText(BA.ObjectToCharSequence(_mycode.toPersianDigits(ba,(java.lang.String)(_lbl_1.getText()))));
_lbl_2.setText(BA.ObjectToCharSequence(_mycode.toPersianDigits(ba,(java.lang.String)(_lbl_2.getText()))));
// Six rows are always added, in this order, with ids 1, 4, 5, 6, 7 and 12. Their `id` values, not
// their positions, are what a click passes on.
_r1 = new ir.ralnedex.borseamjad.drawer_right._model_drawer();
_r1.Initialize();
_r1.id = (int) (1);
_r1.title_1 = "خانه";
_r1.icon_name = "home";
_r1.view_type = _vt_singletitle;
_items.Add((Object)(_r1));
_r2 = new ir.ralnedex.borseamjad.drawer_right._model_drawer();
_r2.Initialize();
_r2.id = (int) (4);
_r2.title_1 = "tsetmc";
_r2.icon_name = "ic_tsetmc_24dp";
_r2.view_type = _vt_singletitle;
_items.Add((Object)(_r2));
_r3 = new ir.ralnedex.borseamjad.drawer_right._model_drawer();
_r3.Initialize();
_r3.id = (int) (5);
_r3.title_1 = "تماس با ما";
_r3.icon_name = "chat";
_r3.view_type = _vt_singletitle;
_items.Add((Object)(_r3));
_r4 = new ir.ralnedex.borseamjad.drawer_right._model_drawer();
_r4.Initialize();
_r4.id = (int) (6);
_r4.title_1 = "درباره ما";
_r4.icon_name = "info";
_r4.view_type = _vt_singletitle;
_items.Add((Object)(_r4));
_r5 = new ir.ralnedex.borseamjad.drawer_right._model_drawer();
_r5.Initialize();
_r5.id = (int) (7);
_r5.title_1 = "درآمد شما از معرفی برنامه";
_r5.icon_name = "revenue_share";
_r5.view_type = _vt_singletitle;
_items.Add((Object)(_r5));
_r6 = new ir.ralnedex.borseamjad.drawer_right._model_drawer();
_r6.Initialize();
_r6.id = (int) (12);
_r6.title_1 = "تنظیمات اعلان";
_r6.icon_name = "notifications_black_24dp";
_r6.view_type = _vt_singletitle;
_items.Add((Object)(_r6));
// The rating row (id 13) is added only when the review URL, with spaces removed, is not empty.
if ((_mycode._getstring_nospace(ba,_mycode._url_review_market)).equals("") == false) { 
_r7 = new ir.ralnedex.borseamjad.drawer_right._model_drawer();
_r7.Initialize();
_r7.id = (int) (13);
_r7.title_1 = "امتیاز به برنامه";
_r7.icon_name = "ic_rating_star_24dp";
_r7.view_type = _vt_singletitle;
_items.Add((Object)(_r7));
 };
// The sign-out row (id 8) is added only when `login` is exactly 1. For example, a logged-in user
// with no review URL gets 7 rows: 1, 4, 5, 6, 7, 12, 8.
if (_c.GetInt("login")==1) { 
_r8 = new ir.ralnedex.borseamjad.drawer_right._model_drawer();
_r8.Initialize();
_r8.id = (int) (8);
_r8.title_1 = "خروج از حساب کاربری";
_r8.icon_name = "exit_to_app";
_r8.view_type = _vt_singletitle;
_items.Add((Object)(_r8));
 };
// The cursor is closed only after the last `login` read, because the sign-out check needs it.
_c.Close();
return "";
}
/**
 * Returns true only for position 0, so the divider rule applies to the first position alone.
 */
public boolean  _rv_dividervisibility(int _index) throws Exception{
return _index==0;
}

@Override
public Object  callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "REFRESHITEMS")) return _refreshitems();
return BA.SubDelegator.SubNotFound;
}
/**
 * One drawer row: a click `id`, a title, an icon resource name and a view type. `Initialize`
 * resets all fields and marks the row initialized.
 */
public static class _model_drawer{
public boolean IsInitialized;
public int id;
public String title_1;
public String icon_name;
public int view_type;
public void Initialize() {
IsInitialized = true;
id = 0;
title_1 = "";
icon_name = "";
view_type = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
