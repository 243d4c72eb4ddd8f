package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.securityinbilling;

import com.sylavio.activity.Amir_ActivityManager;
import com.sylavio.activity.StartActivity2;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;
import com.telvirix.inappbilling.Purchase;
import com.telvirix.inappbilling.Wrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.evtedor.webviewextras_custom.net.http.SslError;
import ir.evtedor.webviewextras_custom.webkit.ConsoleMessage;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebChromeClient;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebViewClient;
import ir.evtedor.webviewextras_custom.webkit.PermissionRequest;
import ir.evtedor.webviewextras_custom.webkit.SslErrorHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import thalmy.webviewxtended.xtender;

import uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager;
import uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class inapp_1 extends AppCompatActivity implements B4AActivity{
	/**
	 * Derives the package by cutting the class name at its last dot, so
	 * "ir.ralnedex.borseamjad.inapp_1" gives "ir.ralnedex.borseamjad".
	 */
	private static final String CLASS_NAME = inapp_1.class.getName();
	private static final String PACKAGE_NAME = CLASS_NAME.substring(0, CLASS_NAME.lastIndexOf('.'));
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub reads views through it, so those subs expect a current
	 * activity.
	 */
	public static inapp_1 mostCurrent;
	/**
	 * Set by WaitForLayout once the first layout pass is seen, so afterFirstLayout() runs at most
	 * once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run, and passed to that event as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances, so static
	 * state survives a new activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that is not finishing, so the next onCreate can finish
     * it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * mostCurrent intact.
     */
    public static boolean dontPause;
    public static Phone.PhoneWakeState phoneWakeState;
    public static boolean pendingFlag;
    public static Phone.ContentChooser _camera;
        /**
         * Cached result of the activity_keypress lookup. Null means it has not been checked yet.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;

public Common __c = null;
public Amir_ActivityManager _activitymanager = null;
public ToolBarWrapper _tb = null;
public XmlLayoutBuilder _xmlbuilder = null;
public IME _ime = null;
public WebViewWrapper _wv1 = null;
public WebViewExtras _webviewextras = null;
public DefaultWebViewClient _webviewclient1 = null;
public xtender _wv1xt = null;
public uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager _cm = null;
public ARIAlib _arialib = null;
public ir.ralnedex.borseamjad.amp_with _ampw = null;
public com.sylavio.activity.StartActivity2 _sa2 = null;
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
 * Becomes true when the DOM-ready callback runs, and false when a load error reports the payment
 * URL as the failing URL.
 */
public static boolean _issuccessloaded_webpage_1 = false;
public static String _url_webpage_1 = "";
/**
 * After the first payment-page load, _load_or_reload_page reloads the current page instead of
 * loading the URL again.
 */
public static boolean _isonce_tryloadpage_webview = false;
public static int _color_page = 0;
public static boolean _should_restart = false;
public static boolean _inapp_supported = false;
public static String _inapp_message_unsupported = "";
/**
 * Random tag created in each activity_create and sent with payment requests. Purchase and
 * inventory results are accepted only when their payload equals it.
 */
public static String _developerpayload = "";
/**
 * Compared case-insensitively with _ac_request_payment or _ac_getownedproducts in
 * _inappbilling_setupfinished to choose the step that follows setup.
 */
public static String _actionafter_setupfinished_inapppay = "";
public static String _ac_getownedproducts = "";
public static String _ac_request_payment = "";
public static com.telvirix.inappbilling.Wrapper _billingwrapper = null;
public static String _requestsku = "";
public static boolean _isoncechecked_inventory = false;
public static boolean _ischecking_inventory = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // On the first creation in this process, builds processBA and loads the table of its event
        // subs. On later creations, finishes any earlier instance that is still alive.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, PACKAGE_NAME, CLASS_NAME)).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (inapp_1).");
                    activity.finish();
                }
            }
        }
        // Kept paused until layout completes, when afterFirstLayout un-pauses it and raises
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Clears the shared activity BA so nothing uses a stale one before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // WaitForLayout polls every 5 ms for a non-zero width. The runnable is handed to the
        // starter helper, and the first poll is posted here only when the helper returns true.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // this one does nothing.
        if (this != mostCurrent) {
            return;
        }
        // The activity BA can only be built now, because it needs the measured BALayout.
        activityBA = new BA(this, layout, processBA, PACKAGE_NAME, CLASS_NAME);
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, CLASS_NAME, processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then globals, which create the wrapper objects
        // that activity_create dereferences.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (inapp_1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish or replace the activity, so resume runs only if this instance
        // is still current.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (inapp_1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection, so menu items added during activity_create
        // appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use. If no item is ever added, onCreateOptionsMenu returns
        // false and no menu is shown.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists to receive the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items flagged addToBar are placed on the action bar through reflection, when
                    // there is room.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased and given "_click", so "back_actionbar" reaches
            // _back_actionbar_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home icon arrives with the platform home ID and is routed to
        // activity_actionbarhomeclick.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return inapp_1.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Back (key code 4) on API 18 and above is posted to run after the current dispatch,
            // and true is returned at once. HandleKeyDelayed finishes the activity later if the
            // sub declines the key.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys run the keypress sub synchronously. Keys it declines fall through to
            // default handling.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as handled, like an explicit true.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if the pause comes before the first layout completed, so there
        // is nothing to report.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Dismisses any open message box before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (inapp_1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (inapp_1) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an activity that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume, activityBA does not exist yet, because afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the result value 0
        // (PERMISSION_GRANTED) turned into true.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class through reflection. Any
            // failure is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Paints the status bar, then adds the toolbar across the full width at the top, with the shared
// action-bar height.
mostCurrent._mycode.setStatusBarColorOnly(mostCurrent.activityBA,mostCurrent._mycode._color_page);
mostCurrent._activity.setColor(mostCurrent._mycode._bgcolor_page);
mostCurrent._tb.Initialize(mostCurrent.activityBA,"ACToolBarDark1");
mostCurrent._activity.AddView(mostCurrent._tb.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._mycode._height_actionbar);
mostCurrent._tb.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._tb.InitMenuListener();
mostCurrent._tb.setColor(_color_page);
mostCurrent._tb.setRTL(true);
_settitle_toolbar("خرید اشتراک");
mostCurrent._mycode._setnavigationicondrawable_toolbar(mostCurrent.activityBA,mostCurrent._tb,"iconapp_toolbar",mostCurrent._mycode._ctint_tb_items,false);
// Adds the back item to the toolbar. Its event name "back_actionbar" maps to
// _back_actionbar_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"بازگشت").getObject()),"back_actionbar",mostCurrent._mycode._geticon_toolbar(mostCurrent.activityBA,"arrow_back",mostCurrent._mycode._ctint_tb_items_2).getObject(),true);
mostCurrent._ime.Initialize("IME");
// A fresh 16-character payload per creation. Purchases that carry a payload from an earlier
// creation fail the equality checks later on.
_developerpayload = mostCurrent._mycode._generate_randomstring(mostCurrent.activityBA,(int) (16));
// The view must be added before _config_webview_1 wraps it with the extras object.
_define_webview_1();
_config_webview_1();
// destroyWebView calls pauseTimers, which pauses WebView timers across the whole process, so a new
// page needs them resumed.
mostCurrent._webviewextras.ResumeTimers();
// Offline, the page is not loaded at all. The blocking dialog offers retry, which restarts the
// activity, or exit.
if (!mostCurrent._mycode._isconnectedtointernet_arialib(mostCurrent.activityBA)) { 
_show_bd_error_disinternet_2();
return "";
 };
_loadpaymentpage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// On the plan list, back closes the screen. On any other page, it steps back in web history.
// Returning true stops HandleKeyDelayed from finishing the activity as well.
if (mostCurrent._webviewextras.getUrl().endsWith("/buy-plan-sub-app/")) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._webviewextras.Back();
 };
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
// The web view is destroyed only when the user closes the screen, not when the activity is merely
// paused.
_destroywebviewwrapper(mostCurrent._wv1);
 };
Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
// The starter gets the first chance to take over this resume. If it does, nothing else runs.
if (mostCurrent._starter._handle_activity(mostCurrent._activity)) { 
return "";};
// When a restart was requested, the activity finishes and starts a new copy, which runs
// activity_create again.
if (_should_restart) { 
_should_restart = false;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,inapp_1.getObject());
return "";
 };
try { 
// Keeps the screen on while the screen is visible. activity_pause releases this. Failures are only
// logged.
Phone.PhoneWakeState.KeepAlive(processBA,true);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _anotherprocess_overrideurl(String _url) throws Exception{
// Any navigation that is not a purchase link shows the wait overlay. DOM-ready removes it.
_showpaymessage("لطفا کمی صبر کنید");
return "";
}
public static String  _back_actionbar_click() throws Exception{
_activity_keypress(KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _bd_connection_error_2_onnegative() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Retry finishes and starts a new instance, so the connection check and page load run again from
 * activity_create.
 */
public static String  _bd_connection_error_2_onpositive() throws Exception{
_should_restart = false;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,inapp_1.getObject());
return "";
}
public static String  _config_webview_1() throws Exception{
mostCurrent._webviewextras.Initialize(mostCurrent._wv1.getObject());
mostCurrent._webviewextras.setJavaScriptEnabled(true);
// Sets a fixed user-agent string for every request the page makes.
mostCurrent._webviewextras.GetSettings().SetUserAgentString("Fake/5.0 (FakeOS) AppleWebKit/123 (KHTML, like Gecko) Fake/12.3.4567.89 Fake/123.45");
mostCurrent._webviewextras.GetSettings().SetAllowFileAccess(true);
mostCurrent._webviewextras.GetSettings().SetRenderPriority("HIGH");
mostCurrent._webviewextras.GetSettings().SetAppCacheEnabled(true);
mostCurrent._webviewextras.ClearHistory();
mostCurrent._webviewextras.GetSettings().SetLoadWithOverviewMode(true);
mostCurrent._webviewextras.GetSettings().SetUseWideViewPort(true);
// Built-in zoom is enabled while zoom support and on-screen controls are off, which leaves the
// page at its overview scale.
mostCurrent._webviewextras.GetSettings().SetBuiltInZoomControls(true);
mostCurrent._webviewextras.GetSettings().SetSupportZoom(false);
mostCurrent._webviewextras.GetSettings().SetDisplayZoomControls(false);
// The autoplay setting is applied only on SDK versions above 17.
if (Phone.getSdkVersion()>17) { 
mostCurrent._webviewextras.GetSettings().SetMediaPlaybackRequiresUserGesture(false);};
mostCurrent._webviewextras.GetSettings().SetAllowContentAccess(true);
mostCurrent._webviewextras.GetSettings().SetDOMStorageEnabled(true);
mostCurrent._webviewextras.GetSettings().SetDatabaseEnabled(true);
mostCurrent._webviewextras.GetSettings().SetLoadsImagesAutomatically(true);
// Its event prefix "WebChromeClient1" routes console and permission callbacks to the
// _webchromeclient1_ subs.
DefaultWebChromeClient _webchromeclient1 = new DefaultWebChromeClient();
_webchromeclient1.Initialize(mostCurrent.activityBA,"WebChromeClient1");
mostCurrent._webviewextras.SetWebChromeClient(_webchromeclient1.getObject());
// The prefix "WebViewClient1" routes URL override, page-finished, error and SSL callbacks to the
// _webviewclient1_ subs.
mostCurrent._webviewclient1.Initialize(mostCurrent.activityBA,"WebViewClient1");
mostCurrent._webviewextras.SetWebViewClient(mostCurrent._webviewclient1.getObject());
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
// Calls this activity's SetLayerType instance method through JavaObject to choose the layer type
// for the view.
_jo.RunMethod("SetLayerType",new Object[]{mostCurrent._wv1.getObject()});
DefaultJavascriptInterface _defaultjavascriptinterface1 = new DefaultJavascriptInterface();
_defaultjavascriptinterface1.Initialize(mostCurrent.activityBA);
// Exposed to page scripts as "B4A". The pagefinished scripts use B4A.CallSub to reach _onready_1.
mostCurrent._webviewextras.AddJavascriptInterface(_defaultjavascriptinterface1,"B4A");
B4ACookieManager.SetAcceptCookies(true);
return "";
}
public static String  _define_webview_1() throws Exception{
mostCurrent._wv1.Initialize(mostCurrent.activityBA,"WebView1");
// Placed just under the toolbar and sized to fill the rest of the height. A 1920-pixel screen with
// a 168-pixel toolbar gives a 1752-pixel view.
mostCurrent._activity.AddView(mostCurrent._wv1.getObject(),0,mostCurrent._mycode._height_actionbar,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._mycode._height_actionbar);
return "";
}
public static String  _destroywebviewwrapper(WebViewWrapper _webviewwrapper) throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
// Reaches the instance method destroyWebView through the activity context.
_jo.RunMethod("destroyWebView",new Object[]{_webviewwrapper.getObject()});
return "";
}
public static String  _logdomcontentloaded(String _event,String _tag) throws Exception{
String _strlog = "";
_strlog = "DOMContentLoaded, Event: "+_event+" Tag = "+_tag;
Common.LogImpl("582771969",_strlog,Colors.Blue);
// Ends a load: removes the wait overlay, reveals the web view and marks the page as loaded. This
// runs for every page, whatever the tag.
if (mostCurrent._ampw.IsInitialized()) { 
mostCurrent._ampw._remove();};
mostCurrent._wv1.setVisible(true);
_issuccessloaded_webpage_1 = true;
_tag.equals("inapp_1");
return "";
}
public static String  _checkinventory() throws Exception{
// Clears the SKU and sets the action to GetOwnedProducts. Setup then continues to
// GetOwnedProducts, whose result arrives in _inappbilling_inventoryfinished.
_ischecking_inventory = true;
_showpaymessage("لطفا کمی صبر کنید");
_requestsku = "";
_actionafter_setupfinished_inapppay = _ac_getownedproducts;
_initialize_inapp_pay();
return "";
}
public static String  _globals() throws Exception{
// Runs before each activity_create, so every creation gets new wrapper objects and reset flags.
mostCurrent._activitymanager = new Amir_ActivityManager();
pendingFlag = false;
mostCurrent._tb = new ToolBarWrapper();
mostCurrent._xmlbuilder = new XmlLayoutBuilder();
mostCurrent._ime = new IME();
mostCurrent._wv1 = new WebViewWrapper();
mostCurrent._webviewextras = new WebViewExtras();
mostCurrent._webviewclient1 = new DefaultWebViewClient();
mostCurrent._wv1xt = new xtender();
mostCurrent._cm = new B4ACookieManager();
_issuccessloaded_webpage_1 = false;
_url_webpage_1 = "";
_isonce_tryloadpage_webview = false;
_color_page = mostCurrent._mycode._color_page;
mostCurrent._arialib = new ARIAlib();
mostCurrent._ampw = new amp_with();
_inapp_supported = false;
_inapp_message_unsupported = "";
_developerpayload = "";
_actionafter_setupfinished_inapppay = "";
// These two values are the action names that _inappbilling_setupfinished compares against.
_ac_getownedproducts = "GetOwnedProducts";
_ac_request_payment = "Request_Payment";
_requestsku = "";
_isoncechecked_inventory = false;
_ischecking_inventory = false;
return "";
}
public static String  _inappbilling_consumefinished(boolean _issuccess,Purchase _purchase) throws Exception{
// A failed consume leaves the screen open. A successful one closes it.
if (_issuccess) { 
mostCurrent._activity.Finish();};
return "";
}
public static String  _inappbilling_inventoryfinished(boolean _issuccess,Map _inventory) throws Exception{
// The wait overlay is removed before the result is examined, so it never stays up after an
// inventory query.
if (mostCurrent._ampw.IsInitialized()) { 
mostCurrent._ampw._remove();};
_ischecking_inventory = false;
if (_issuccess) { 
_isoncechecked_inventory = true;
List _aproductsownedlist = new List();
_aproductsownedlist.Initialize();
BA.IterableList _items = _inventory.Values();
final int limit8 = _items.getSize();
for (int _i = 0;_i < limit8 ;_i++ ) {
Purchase _purchase = (Purchase)(_items.Get(_i));
Common.LogImpl("583886089","type : "+_purchase.getItemType()+"/"+_purchase.getSku()+"/"+_purchase.getDeveloperPayload(),0);
// 0 = purchased
if (_purchase.getPurchaseState()==0 && _purchase.getDeveloperPayload().equals(_developerpayload)) { 
Common.LogImpl("583886092",BA.ObjectToString(_purchase),0);
_aproductsownedlist.Add(_purchase.getSku().replace(" ",""));
_submitpurchase(_purchase);
 };
 }
// Asks the starter to send the queued purchase records to the server once every matching item has
// been submitted.
mostCurrent._starter._save_purchased_sub_products_toserver();
 }else {
// If the inventory query failed, the page is loaded or reloaded instead.
_load_or_reload_page();
 };
return "";
}
public static String  _inappbilling_purchasefinished(boolean _issuccess,Purchase _purchase) throws Exception{
if (_issuccess) { 
// A purchase whose payload differs from the current one is only logged, and neither submitted nor
// announced.
if (_purchase.getDeveloperPayload().equals(_developerpayload)) { 
Common.LogImpl("584017156","Purchased"+_purchase.getSku(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"خرید انجام شد.").getObject()),true);
_submitpurchase(_purchase);
mostCurrent._starter._save_purchased_sub_products_toserver();
}else {
Common.LogImpl("584017164","no match DeveloperPayload, means Market account Bought in another account of the App",Colors.Red);
 };
 }else {
// Any failed purchase, including one the user cancelled, shows the purchase-error dialog.
_show_bd_error_purchase();
 };
return "";
}
public static String  _inappbilling_requestpaymenterror() throws Exception{
return "";
}
public static String  _inappbilling_setupfinished(boolean _issuccess,String _errtext) throws Exception{
_inapp_supported = _issuccess;
_inapp_message_unsupported = _errtext;
if (_issuccess) { 
// Index 0 is a payment request and index 1 is an owned-products query. Any other action matches no
// case and does nothing. For example, "Request_Payment" lower-cases to "request_payment" and gives
// 0.
switch (BA.switchObjectToInt(_actionafter_setupfinished_inapppay.toLowerCase(),_ac_request_payment.toLowerCase(),_ac_getownedproducts.toLowerCase())) {
case 0: {
if (mostCurrent._ampw.IsInitialized()) { 
mostCurrent._ampw._remove();};
// The payment request goes out only after the purchasability checks. Spaces are removed from the
// SKU, and the item type is "inapp".
if (_isrequestpurchasable()) { 
try { 
_billingwrapper.RequestPayment(_requestsku.trim().replace(" ",""),"inapp",_developerpayload);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("583755021",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"دستگاه شما از این درون پرداخت پشتیبانی نمی کند!").getObject()),false);
 };
 };
 break; }
case 1: {
try { 
_billingwrapper.GetOwnedProducts();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.LogImpl("583755035",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (mostCurrent._ampw.IsInitialized()) { 
mostCurrent._ampw._remove();};
 };
 break; }
}
;
 }else {
if (mostCurrent._ampw.IsInitialized()) { 
mostCurrent._ampw._remove();};
switch (BA.switchObjectToInt(_actionafter_setupfinished_inapppay.toLowerCase(),_ac_request_payment.toLowerCase(),_ac_getownedproducts.toLowerCase())) {
case 0: {
if (!_inapp_message_unsupported.equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,_inapp_message_unsupported).getObject()),false);
 };
 break; }
case 1: {
_ischecking_inventory = false;
Common.LogImpl("583755062",_inapp_message_unsupported,Colors.Red);
 break; }
}
;
 };
return "";
}
public static String  _initialize_inapp_pay() throws Exception{
_showpaymessage("لطفا کمی صبر کنید");
try { 
// The "InAppBilling" prefix sends the setup, purchase, inventory and consume results to the
// _inappbilling_ subs, with setup first.
_billingwrapper.Initialize(processBA,"InAppBilling",mostCurrent._mycode.marketType,mostCurrent._mycode._billingpublickey);
_billingwrapper.setDebugLogging(false);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.LogImpl("583689483",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// If initialization throws, the overlay is removed here.
if (mostCurrent._ampw.IsInitialized()) { 
mostCurrent._ampw._remove();};
 };
return "";
}
public static boolean  _isrequestpurchasable() throws Exception{
Common.LogImpl("583623937","isRequestPurchasable: "+_requestsku,0);
// Blocks the purchase if the market app is not installed, and tells the user which market is
// missing.
if (!mostCurrent._arialib.isAppInstalled(mostCurrent._mycode._pn_market)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"شما اپلیکیشن "+mostCurrent._mycode._marketname_fa+" را نصب ندارید.").getObject()),true);
return false;
 };
securityinbilling _security = new securityinbilling();
_security._initialize(processBA);
// Proceeds only when the security check reports false and the named package is absent. It then
// still needs a working connection, or the offline dialog is shown.
if (!_security._checkpatcher() && !mostCurrent._arialib.isAppInstalled("ru.HTahWatA.mvURaHjde")) { 
if (!mostCurrent._arialib.TestInterntConnection()) { 
_show_bd_error_disinternet();
return false;
 };
return true;
 };
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"خطا:"+"\n"+"شما از برنامه ای جهت هک درون پرداخت استفاده می کنید.").getObject()),true);
return false;
}
public static String  _load_or_reload_page() throws Exception{
// The first call loads the payment URL. Every later call reloads whatever page is showing.
if (_isonce_tryloadpage_webview) { 
_reloadinventory();
 }else {
_loadpaymentpage();
 };
return "";
}
public static String  _loadpaymentpage() throws Exception{
_url_webpage_1 = "https://shop.example/academy/buy-plan-sub-app/";
_showpaymessage("لطفا کمی صبر کنید");
// The view stays hidden behind the overlay until the DOM-ready callback reveals it.
mostCurrent._wv1.setVisible(false);
mostCurrent._webviewextras.LoadUrl(_url_webpage_1);
_isonce_tryloadpage_webview = true;
return "";
}
public static String  _onready_1(String _ev) throws Exception{
// Called from page JavaScript with the tag made in pagefinished. The event argument is passed as
// null.
_logdomcontentloaded(BA.ObjectToString(Common.Null),_ev);
return "";
}
public static String  _onpayresponse(String _response) throws Exception{
return "";
}
public static String  _onresponse_submit_purchase_inserver(String _jobname) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_should_restart = false;
// Runs once per process, so the billing wrapper and wake-state object outlive individual
// activities.
phoneWakeState = new Phone.PhoneWakeState();
_camera = new Phone.ContentChooser();
_billingwrapper = new Wrapper();
return "";
}
public static String  _reloadinventory() throws Exception{
_showpaymessage("لطفا کمی صبر کنید");
mostCurrent._wv1.setVisible(false);
// Reloads the current page, which may not be the payment URL, and hides it until DOM-ready.
mostCurrent._webviewextras.Reload();
return "";
}
public static String  _requestpaymentfor(String _sku) throws Exception{
// Stores the SKU and action before initializing billing, because the setup callback reads both.
_requestsku = _sku;
_actionafter_setupfinished_inapppay = _ac_request_payment;
_initialize_inapp_pay();
return "";
}
public static String  _setmargins_view(ConcreteViewWrapper _view,int _left,int _top,int _right,int _bottom) throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
// Calls the static setMargins through JavaObject. It changes only views whose layout params
// support margins.
_jo.RunMethod("setMargins",new Object[]{_view.getObject(),_left,_top,_right,_bottom});
return "";
}
public static String  _settitle_toolbar(String _title) throws Exception{
mostCurrent._tb.setTitle(BA.ObjectToCharSequence(_title));
// The shared toolbar setup runs after the title is set, so it sees the new title.
mostCurrent._mycode._setup_toolbar(mostCurrent.activityBA,mostCurrent._tb);
return "";
}
public static String  _show_bd_error_disinternet() throws Exception{
Mellalix_BottomDialog _bd = new Mellalix_BottomDialog();
// The "bd_Connection_Error" event prefix and cancelable single button let the user dismiss this
// dialog and stay on the screen.
_bd = _bd.Initialize(mostCurrent.activityBA,"bd_Connection_Error");
_bd = _bd.Title(BA.ObjectToCharSequence("توجه!"));
_bd = _bd.Content(BA.ObjectToCharSequence("دستگاه شما به اینترنت متصل نیست"+"\n"+"لطفا دستگاه را به اینترنت متصل کنید"));
_bd = _bd.PositiveText(BA.ObjectToCharSequence("بازگشت")).Cancelable(true);
_bd = _bd.Icon((Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0);
_bd = _bd.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page);
_bd.Show();
return "";
}
public static String  _show_bd_error_disinternet_2() throws Exception{
Mellalix_BottomDialog _bd = new Mellalix_BottomDialog();
_bd = _bd.Initialize(mostCurrent.activityBA,"bd_Connection_Error_2");
_bd = _bd.Title(BA.ObjectToCharSequence("توجه!"));
_bd = _bd.Content(BA.ObjectToCharSequence("دستگاه شما به اینترنت متصل نیست"+"\n"+"لطفا دستگاه را به اینترنت متصل کنید"));
// Not cancelable, so the user must choose retry, which restarts, or exit, which finishes.
_bd = _bd.PositiveText(BA.ObjectToCharSequence("تلاش مجدد")).NegativeText(BA.ObjectToCharSequence("خروج")).Cancelable(false);
_bd = _bd.Icon((Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0);
_bd = _bd.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page);
_bd.Show();
return "";
}
public static String  _show_bd_error_purchase() throws Exception{
Mellalix_BottomDialog _bd = new Mellalix_BottomDialog();
_bd = _bd.Initialize(mostCurrent.activityBA,"bd_Purchase_Error");
_bd = _bd.Title(BA.ObjectToCharSequence("نتیجه خرید"));
_bd = _bd.Content(BA.ObjectToCharSequence("خرید به درستی انجام نشد."));
_bd = _bd.PositiveText(BA.ObjectToCharSequence("بازگشت")).Cancelable(true);
_bd = _bd.Icon((Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0);
_bd = _bd.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page);
_bd.Show();
return "";
}
public static String  _showmessage_1() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"پلن موردنظر فعال می باشد.").getObject()),false);
return "";
}
public static String  _showpaymessage(String _txt) throws Exception{
// Creates the overlay on the activity on first use. While IsInitialized reports true, later calls
// only change its text.
if (mostCurrent._ampw.IsInitialized()) { 
mostCurrent._ampw._settext(_txt);
 }else {
mostCurrent._ampw._initialize(mostCurrent.activityBA,mostCurrent._activity)._settext(_txt);
 };
return "";
}
public static String  _submitpurchase(Purchase _purchase) throws Exception{
String _ppssku = "";
String _purchaseid = "";
Map _params_form = null;
_ppssku = _purchase.getSku();
// Records the subscription locally first, using the purchase time converted from milliseconds to
// seconds.
mostCurrent._mip._submitpurchase_subscription_local(mostCurrent.activityBA,_ppssku,mostCurrent._mycode._convert_milliseconds_into_seconds(mostCurrent.activityBA,_purchase.getPurchaseTime()),false);
// The purchase ID is the lower-cased market type, an underscore and the token. A type "Market"
// with token "abc" gives "market_abc".
_purchaseid = mostCurrent._mycode.marketType.toLowerCase()+"_"+_purchase.getToken();
_params_form = mostCurrent._mip._getmap_submit_purchase(mostCurrent.activityBA,_ppssku,BA.NumberToString(-1),BA.NumberToString(mostCurrent._mycode._convert_milliseconds_into_seconds(mostCurrent.activityBA,_purchase.getPurchaseTime())),BA.NumberToString(mostCurrent._mip._tp_subscription),_purchaseid);
// Stores a one-entry map keyed by purchase ID under a fixed key. This is what the starter's
// save-to-server step reads.
mostCurrent._starter._kvs_temp._put("queue_save_to_server_inapp",Common.createMap(new Object[]{_purchaseid,_params_form.getObject()}).getObject());
// Only "plan_" SKUs are consumed. Their consume result closes the screen through
// _inappbilling_consumefinished.
if (_ppssku.startsWith("plan_")) { 
_billingwrapper.ConsumeProduct(_purchase);
 };
return "";
}
public static boolean  _webchromeclient1_consolemessage(ConsoleMessage _consolemessage) throws Exception{
StringBuilderWrapper _strlog = null;
_strlog = new StringBuilderWrapper();
_strlog.Initialize();
_strlog.Append("WebChromeClient1_ConsoleMessage: ");
// Maps the level to its name by index in the order DEBUG, ERROR, LOG, TIP, WARNING. An unknown
// level adds no name.
switch (BA.switchObjectToInt(_consolemessage.MessageLevel(),ConsoleMessage.DEBUG,ConsoleMessage.ERROR,ConsoleMessage.LOG,ConsoleMessage.TIP,ConsoleMessage.WARNING)) {
case 0: {
_strlog.Append("DEBUG");
 break; }
case 1: {
_strlog.Append("ERROR");
 break; }
case 2: {
_strlog.Append("LOG");
 break; }
case 3: {
_strlog.Append("TIP");
 break; }
case 4: {
_strlog.Append("WARNING");
 break; }
}
;
Common.LogImpl("583099672",_strlog.ToString(),0);
_strlog.Initialize();
_strlog.Append(_consolemessage.Message());
_strlog.Append(" in ");
_strlog.Append(_consolemessage.SourceId());
_strlog.Append(" (Line: ");
_strlog.Append(BA.NumberToString(_consolemessage.LineNumber()));
_strlog.Append(")");
Common.LogImpl("583099682",_strlog.ToString(),0);
// Returning true marks the console message as handled.
return true;
}
public static String  _webchromeclient1_permissionrequest(PermissionRequest _request) throws Exception{
Common.LogImpl("582903041","WebChromeClient1_PermissionRequest: ",Colors.Black);
// Grants the requested resources only to the payment page's origin. Every other origin is denied.
if (_isoriginofpaymentpage(_request.GetOrigin())) { 
_request.Grant(_request.GetResources());
 }else {
_request.Deny();
 };
return "";
}
private static boolean _isoriginofpaymentpage(String _origin) {
// Returns false until a payment URL has been set, so requests made before the first load are
// denied.
if (_origin == null || _url_webpage_1 == null || _url_webpage_1.equals("")) { 
return false;};
Uri _o = Uri.parse(_origin);
Uri _p = Uri.parse(_url_webpage_1);
return _p.getScheme() != null && _p.getScheme().equalsIgnoreCase(_o.getScheme())
&& _p.getHost() != null && _p.getHost().equalsIgnoreCase(_o.getHost())
&& _p.getPort() == _o.getPort();
}
public static String  _webchromeclient1_permissionrequestcanceled(PermissionRequest _request) throws Exception{
Common.LogImpl("582837505","WebChromeClient1_PermissionRequestCanceled",0);
return "";
}
public static boolean  _webviewclient1_overrideurl(String _url) throws Exception{
String _url_plan_id = "";
if (_url.startsWith("http://buy_")) { 
_url_plan_id = _url.replace("http://buy_","").trim();
if (_url_plan_id.endsWith("/")) { 
_url_plan_id = _url_plan_id.replace("/","");};
// "plan_1_" and "plan_2_" IDs each check their own local subscription. If the plan is already
// active, a notice is shown and nothing is bought.
if (_url_plan_id.startsWith("plan_1_")) { 
if (mostCurrent._mycode._hassubscription_tahlil_local(mostCurrent.activityBA)) { 
_showmessage_1();
return true;
 };
 }else if (_url_plan_id.startsWith("plan_2_")) { 
if (mostCurrent._mycode._hassubscription_cafebourse_local(mostCurrent.activityBA)) { 
_showmessage_1();
return true;
 };
 };
_requestpaymentfor(_url_plan_id);
// Returning true stops the WebView from navigating to the purchase link.
return true;
 };
_anotherprocess_overrideurl(_url);
// Other URLs load normally, because false is returned, with the view hidden and the overlay shown
// until DOM-ready.
mostCurrent._wv1.setVisible(false);
return false;
}
public static String  _webviewclient1_pagefinished(String _url) throws Exception{
String _tag;
_doactionsallpages_immediatelyafterpagefinished();
// Only the exact payment URL is tagged "inapp_1". Every other page gets the literal tag "null".
if (_url.equals(_url_webpage_1)) { 
_tag = "inapp_1";
 }else {
_tag = "null";
 };
mostCurrent._webviewextras.ExecuteJavascript("B4A.CallSub('onPageTitle', true, document.title)");
// Calls onReady_1 through the "B4A" interface at once if the document is no longer loading.
// Otherwise it waits for DOMContentLoaded.
mostCurrent._webviewextras.ExecuteJavascript("\n\t\tif( document.readyState !== 'loading' ) {\n\t\t\tconsole.log( 'document is already ready, just execute code here' );\n    \t\tB4A.CallSub('onReady_1', true, '"
+Common.SmartStringFormatter("",_tag)
+"'); \t\t\n\t\t\t\n\t\t} else {\n\t\t\tdocument.addEventListener('DOMContentLoaded', function () {\n\t\t\tconsole.log( 'document was not ready, place code here' );\n       \t    B4A.CallSub('onReady_1', true, '"
+Common.SmartStringFormatter("",_tag)+"'); \t\t\n\t  \t\t});\n\t\t}\n\t\t");
Common.LogImpl("582706461","WebViewClient1_PageFinished",0);
return "";
}
public static String  _webviewclient1_receivederror(int _errorcode,String _description,String _failingurl) throws Exception{
// Only an error on the payment URL clears the loaded flag.
if (_failingurl.equals(_url_webpage_1)) { 
_issuccessloaded_webpage_1 = false;};
// -8 is WebViewClient.ERROR_TIMEOUT; while online only a timeout shows the dialog
if (mostCurrent._mycode._isconnectedtointernet_arialib(mostCurrent.activityBA)) { 
if (_errorcode != -8) { 
return "";
 };
 };
_show_bd_error_disinternet_2();
return "";
}
public static String  _webviewclient1_receivedsslerror(SslErrorHandler _handler,SslError _error) throws Exception{
Common.LogImpl("582968578","ReceivedSslError",0);
// Cancelling stops any page with a certificate error from loading.
_handler.Cancel();
return "";
}

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views without margin-capable layout params are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                || view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public void destroyWebView(WebView view) {
        view.clearHistory();
        view.clearCache(true);
        // Blanks the page and pauses it before removing child views and destroying it. pauseTimers
        // here also stops timers in every other WebView in the process.
        view.loadUrl("about:blank");
        view.onPause();
        view.removeAllViews();
        view.destroyDrawingCache();
        view.pauseTimers();
        view.destroy();
    }

    /**
     * Returns the same view so the JavaObject call yields it back.
     */
    public WebView SetLayerType(WebView view) {
        // hardware layer on API 19+, software layer before
        if (Build.VERSION.SDK_INT >= 19) {
            view.setLayerType(2, null);
        } else {
            view.setLayerType(1, null);
        }
        return view;
    }

public static String  _doactionsallpages_immediatelyafterpagefinished() throws Exception{
return "";
}

    private static class ResumeMessage implements Runnable {
        /**
         * A weak reference, so a queued message does not keep a finished activity alive.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            inapp_1 current = inapp_1.mostCurrent;
            // Raises resume only when the instance that posted the message is still current. A
            // newer instance handles its own resume.
            if (current != null && current == activity.get()) {
                inapp_1.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (inapp_1) Resume **");
                if (current != inapp_1.mostCurrent) {
                    return;
                }
                inapp_1.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) inapp_1.processBA.raiseEvent2(inapp_1.this._activity, false, "activity_keypress",
                    false, keyCode);
            // A null result counts as handled. An explicit false on back finishes the activity,
            // and false on any other key passes it on.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    inapp_1.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu item's title is passed as the event sender.
            inapp_1.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once layout has been handled, or when no instance is current.
            if (inapp_1.afterFirstLayout) {
                return;
            }
            if (inapp_1.mostCurrent == null) {
                return;
            }
            // A width of 0 means layout has not happened yet, so it polls again in 5 ms.
            if (inapp_1.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout params to the measured size, then runs afterFirstLayout exactly
            // once.
            inapp_1.mostCurrent.layout.getLayoutParams().height = inapp_1.mostCurrent.layout.getHeight();
            inapp_1.mostCurrent.layout.getLayoutParams().width = inapp_1.mostCurrent.layout.getWidth();
            inapp_1.afterFirstLayout = true;
            inapp_1.mostCurrent.afterFirstLayout();
        }
    }
}
