/*
 * Hosts a single WebView under a toolbar and drives an academy website's login, registration,
 * course, cart and checkout pages from native code. Android lifecycle, menu and key callbacks are
 * relayed through processBA as named events, which the static underscore-prefixed handlers answer
 * using the live instance in mostCurrent and shared static fields. onCreate polls with
 * WaitForLayout until the layout has a width; afterFirstLayout then runs _globals and
 * _activity_create, which builds the views, configures the WebView and loads the first URL. After
 * each page finishes, injected script calls back through the B4A JavaScript interface into
 * _ondomcontentloaded and _processhtml_2_onthread.
 */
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
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.activity.Amir_ActivityManager;
import com.sylavio.activity.StartActivity2;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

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

public class web_app_1 extends AppCompatActivity implements B4AActivity {
    /**
     * The instance in the foreground; every static handler reaches its views through it. It is set
     * in onCreate and onResume and cleared in onPause unless dontPause is set, so a handler that
     * runs while it is null would hit a null reference.
     */
    public static web_app_1 mostCurrent;
    /**
     * Set by WaitForLayout once the first real layout has happened; onCreate clears it so that
     * each new instance waits again.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of this process has been raised; it is passed to that
     * event as the first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; a later onCreate finishes it so that
     * only one instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Copied from the tag's Animation flag by _manager_created and _intent_updated, and reset to
     * false in _globals.
     */
    public static boolean animationFlag;
    public static Phone.PhoneWakeState phoneWakeState;
    /**
     * Callers set this before starting the activity; _activity_resume then replaces the running
     * instance with a new one so that the new start values take effect.
     */
    public static boolean _should_restart;

    /**
     * Tag object handed over with the activity manager events; its Value is logged by
     * _intent_updated and its Animation flag feeds animationFlag.
     */
    public static class _tag_class {
        public boolean IsInitialized;
        public int Value;
        public boolean Animation;

        /**
         * Puts the tag back to its defaults and marks it initialized.
         */
        public void Initialize() {
            IsInitialized = true;
            Value = 0;
            Animation = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    /**
     * Created in _process_globals and replaced by _manager_created, and by _intent_updated when no
     * animation is involved.
     */
    public static _tag_class tagInfo;
    /**
     * Process-wide chooser used by the file-chooser resumable sub; its answer arrives as the
     * cc_result event.
     */
    public static Phone.ContentChooser contentChooser;
    public Amir_ActivityManager _activitymanager = null;
    public ToolBarWrapper _toolbar = null;
    public XmlLayoutBuilder _xmllayoutbuilder = null;
    public PanelWrapper _pnl_part_1 = null;
    public PanelWrapper _pnl_bg_board_1_1 = null;
    public IME _ime = null;
    /**
     * The only WebView; created in _globals, placed by _define_webview_1, set up by
     * _config_webview_1 and destroyed in _activity_pause when the user closes the activity.
     */
    public WebViewWrapper _webview = null;
    public WebViewExtras _webviewextras = null;
    public DefaultWebViewClient _webviewclient = null;
    public xtender _webviewxtender = null;
    public B4ACookieManager _cookiemanager = null;
    /**
     * Dialog asking the user to complete the account; its buttons lead to _bdialog_4_onpositive
     * and _bdialog_4_onnegative.
     */
    public Mellalix_BottomDialog _bdialog_4 = null;
    /**
     * Offline dialog opened by _webviewclient1_receivederror; its retry button leads to
     * _bdialog_8_onpositive.
     */
    public Mellalix_BottomDialog _bdialog_8 = null;
    public StartActivity2 _startactivity2 = null;
    /**
     * References to the app's other modules stay null here; this class calls the static members of
     * those classes directly.
     */
    public main _main = null;
    public home _home = null;
    public myarchive_match _myarchive_match = null;
    public match_results _match_results = null;
    public showmeeting _showmeeting = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
    public search_inposts _search_inposts = null;
    public service_manage_wc _service_manage_wc = null;
    public calculator _calculator = null;
    public mediaplayer _mediaplayer = null;
    public news _news = null;
    public aboutus _aboutus = null;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public chart _chart = null;
    public chatroom _chatroom = null;
    public chatroomservice _chatroomservice = null;
    public chatutils _chatutils = null;
    public chatutils_lvs _chatutils_lvs = null;
    public color_utils _color_utils = null;
    public config_lvs _config_lvs = null;
    public dateutils _dateutils = null;
    public file_utils _file_utils = null;
    public firebasemessaging _firebasemessaging = null;
    public home_class _home_class = null;
    public htmlshower_1 _htmlshower_1 = null;
    public inapp_1 _inapp_1 = null;
    public last_tahlil _last_tahlil = null;
    public login_signup _login_signup = null;
    public lvs _lvs = null;
    public lvsservice _lvsservice = null;
    public manage_watch_list_1 _manage_watch_list_1 = null;
    public match _match = null;
    public menu_calculator _menu_calculator = null;
    public mip _mip = null;
    public multipage_1 _multipage_1 = null;
    public mwc _mwc = null;
    public mycode _mycode = null;
    public mycourses_instructor _mycourses_instructor = null;
    public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public otherfeatures _otherfeatures = null;
    public page_2 _page_2 = null;
    public page_info_1 _page_info_1 = null;
    public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
    public service_manage_purchases _service_manage_purchases = null;
    public service_manage_tutor _service_manage_tutor = null;
    public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public service_tse _service_tse = null;
    public setting _setting = null;
    public showcontentpost _showcontentpost = null;
    public starter _starter = null;
    public subcategoriesorposts _subcategoriesorposts = null;
    public timer_verifitioncode _timer_verifitioncode = null;
    public utils_db _utils_db = null;
    public utils_direction _utils_direction = null;
    public utils_fileprovider _utils_fileprovider = null;
    public utils_home_class _utils_home_class = null;
    public utils_image _utils_image = null;
    public utils_user _utils_user = null;
    public web_app_2 _web_app_2 = null;
    public website_shower _website_shower = null;
    public wutils _wutils = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public static String _un_user_1 = "";
    public static String _pwd_user_1 = "";
    /**
     * Starting URL. _loadwebpage opens it directly when _first_action_1 is showPage_1 or the user
     * is logged in, and the value unknown stops the restart after login.
     */
    public static String _first_url_1 = "";
    public static String _foldername_1 = "";
    public static String _folderpath_1 = "";
    public static int _color_page;
    /**
     * Combined from _folderpath_1 and _foldername_1 in _activity_create. Chosen files are copied
     * here for upload, and the folder is deleted when the user closes the activity.
     */
    public static String _pathsavetempfiles_1 = "";
    /**
     * Set by _btn_enroll_tutor_onclick. If it is still true at a user-closed pause, enrolled
     * courses are reloaded from the server; each reload path clears it first.
     */
    public static boolean _isneedtosync_1;
    public static String _url_webpage_1 = "";
    /**
     * Becomes true when DOM ready is reported, and false after a load error or a fresh _globals
     * run.
     */
    public static boolean _issuccessloaded_webpage_1;
    /**
     * Chooses the toolbar title and the loading rule. _webviewclient1_pagefinished rewrites it to
     * registry or login when the first page lands on those paths.
     */
    public static String _first_action_1 = "";
    /**
     * _ispossible_enrolltocourse allows enrolment only when this equals verified.
     */
    public static String _status_auth_1 = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance in the process creates processBA and sets the device scale; later
        // instances instead finish any earlier instance recorded in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "ir.ralnedex.borseamjad",
                    "ir.ralnedex.borseamjad.web_app_1")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (web_app_1).");
                    activity.finish();
                }
            }
        }
        // Stays paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(1);
        // The old activity context is dropped here; afterFirstLayout installs the new one once the
        // layout is measured.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first layout check is posted here, 5 ms later, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; a stale instance
        // does nothing.
        if (this != mostCurrent) {
            return;
        }
        // Activity-level context bound to the measured layout, shared through a weak reference so
        // that it does not keep this activity alive.
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.web_app_1");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.web_app_1", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and per-activity globals second, so _activity_create finds
        // the wrappers that _globals created.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (web_app_1) Create, isFirst = " + isFirst + " **");
        // Handled by _activity_create with the first-time flag; isFirst is cleared only
        // afterwards.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish this activity or start another one, so the check is repeated
        // before the resume.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (web_app_1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection so that onCreateOptionsMenu sees the items added
        // during activity_create.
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
        // Items collect here until onCreateOptionsMenu turns them into real menu entries.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook handles the menu itself, the default building is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items, no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises its event name in lower case plus _click. For example,
            // back_actionbar becomes back_actionbar_click, which _back_actionbar_click handles.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button raises activity_actionbarhomeclick instead of getting the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises the item's click event with the item title as sender and reports the click as
     * consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return web_app_1.class;
    }

    /**
     * Filled on the first key event, so subExists runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and handled on a later pass of
            // the message loop; other keys are handled right away.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // A non-back key reaches the default handling only when the handler returned false.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Raises activity_keypress. A false result lets back finish the activity and lets other
         * keys go to the default handling; a null or true result means the key was handled.
         * _activity_keypress returns true for back, so back is consumed there.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is reported if the pause comes before afterFirstLayout has created _activity, or
        // for an instance that has already been replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (web_app_1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (web_app_1) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing; _activity_pause cleans up
        // only in that case.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause the event is still raised, but the activity stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept so that a new instance created while this one is only stopped can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted instead of raised here, so it runs after onResume
            // returns; ResumeMessage drops it if another instance has become current in the
            // meantime.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the activity weakly so that a pending message does not keep a closed activity in
     * memory.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            web_app_1 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (web_app_1) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises globals, which _globals answers by replacing this instance's wrapper fields.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result equals 0, the platform's granted value.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Finds the main module by package name and runs its initializeProcessGlobals; any failure,
     * including a missing class, is rethrown unchecked and stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Re-posts itself every 5 ms until the root layout has a non-zero width, then fixes the
     * measured size in the layout params and runs afterFirstLayout once. It stops if no instance
     * is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    public static void _cc_result(boolean _success, String _dir, String _filename) throws Exception {
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        mycode.setStatusBarColorOnly(mostCurrent.activityBA, mycode._color_page);
        mostCurrent._activity.setColor(mycode._bgcolor_page);
        mostCurrent._toolbar.Initialize(mostCurrent.activityBA, "ACToolBarDark1");
        // The toolbar spans the full width at the top with the app's action bar height; the panel
        // and the WebView are placed below that height.
        mostCurrent._activity.AddView((View) mostCurrent._toolbar.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mycode._height_actionbar);
        mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
        mostCurrent._toolbar.InitMenuListener();
        mostCurrent._toolbar.setColor(_color_page);
        mostCurrent._toolbar.setRTL(true);
        // The title comes from _first_action_1: each of the four known actions gets its own fixed
        // title, and any other value gets a default one. _onpagetitle later replaces it with the
        // page's title.
        if (_first_action_1.equals("showPage_1")) {
            _settitle_toolbar("\u0635\u0641\u062d\u0647 \u0627\u0648\u0644");
        } else if (_first_action_1.equals("investment-advice-form-1")) {
            _settitle_toolbar("\u0641\u0631\u0645 \u0645\u0634\u0627\u0648\u0631\u0647 \u0633\u0631\u0645\u0627\u06cc\u0647 \u06af\u0630\u0627\u0631\u06cc");
        } else if (_first_action_1.equals("insurance-service-advice-form-1")) {
            _settitle_toolbar("\u0641\u0631\u0645 \u0645\u0634\u0627\u0648\u0631\u0647 \u062e\u062f\u0645\u0627\u062a \u0628\u06cc\u0645\u0647 \u0627\u06cc");
        } else if (_first_action_1.equals("membership-form-in-normal-center")) {
            _settitle_toolbar("\u0641\u0631\u0645 \u0639\u0636\u0648\u06cc\u062a \u062f\u0631 \u06a9\u0627\u0646\u0648\u0646");
        } else {
            _settitle_toolbar("\u06a9\u0644\u0627\u0633");
        }
        mycode._setnavigationicondrawable_toolbar(mostCurrent.activityBA, mostCurrent._toolbar, "iconapp_toolbar",
                mycode._ctint_tb_items, false);
        // Back item shown on the bar; its back_actionbar_click event behaves like the back key.
        mostCurrent._activity.AddMenuItem3(
                BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                        "\u0628\u0627\u0632\u06af\u0634\u062a").getObject()),
                "back_actionbar",
                mycode._geticon_toolbar(mostCurrent.activityBA, "arrow_back", mycode._ctint_tb_items_2).getObject(),
                true);
        mostCurrent._bdialog_4.Initialize(mostCurrent.activityBA, "BDialog_4");
        mostCurrent._bdialog_8.Initialize(mostCurrent.activityBA, "BDialog_8");
        _pathsavetempfiles_1 = File.Combine(_folderpath_1, _foldername_1);
        mostCurrent._ime.Initialize("IME");
        // h2 is the height left under the toolbar; for example, 2000 - 100 = 1900 px.
        int h2 = Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mycode._height_actionbar;
        // The panel covers the area under the toolbar and starts hidden.
        mostCurrent._pnl_part_1.Initialize(mostCurrent.activityBA, "pnl_part_1");
        mostCurrent._pnl_part_1.setVisible(false);
        mostCurrent._activity.AddView((View) mostCurrent._pnl_part_1.getObject(), 0, mycode._height_actionbar,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), h2);
        mostCurrent._pnl_part_1.setElevation(Common.DipToCurrent(11));
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.Initialize(-526345, Common.DipToCurrent(10));
        mostCurrent._pnl_part_1.setBackground(colorDrawable.getObject());
        // Padding for the inner board in screen percentages; pad_b then widens the board beyond it
        // on each side.
        int padtop = Common.PerYToCurrent(7.0F, mostCurrent.activityBA);
        int padbot = Common.PerYToCurrent(7.0F, mostCurrent.activityBA);
        int padleft = Common.PerXToCurrent(15.0F, mostCurrent.activityBA);
        int padright = Common.PerXToCurrent(12.0F, mostCurrent.activityBA);
        int w2 = mostCurrent._pnl_part_1.getWidth() - (padright + padleft);
        int pad_b = Common.PerXToCurrent(7.0F, mostCurrent.activityBA);
        mostCurrent._pnl_bg_board_1_1.Initialize(mostCurrent.activityBA, "");
        // Example on a 1000 x 2000 px screen with a 100 px toolbar, if the panel reports its 1000
        // px width: padleft is 150, padright 120, padtop and padbot 140, pad_b 70 and w2 730. The
        // board then sits at (80, 70) with a size of 870 x 1760.
        mostCurrent._pnl_part_1.AddView((View) mostCurrent._pnl_bg_board_1_1.getObject(), padleft - pad_b,
                padtop - pad_b, w2 + (pad_b * 2), (h2 - (padtop + padbot)) + (pad_b * 2));
        ColorDrawable boardDrawable = new ColorDrawable();
        boardDrawable.Initialize2(-5824744, 0, Common.DipToCurrent(2), -3355444);
        chatutils_lvs._setcornerradius(mostCurrent.activityBA, boardDrawable.getObject(),
                Common.PerXToCurrent(9.0F, mostCurrent.activityBA), true);
        mostCurrent._pnl_bg_board_1_1.setBackground(boardDrawable.getObject());
        mostCurrent._pnl_bg_board_1_1.setElevation(Common.DipToCurrent(6));
        mycode.clipViewToOutline(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) mostCurrent._pnl_part_1.getObject()));
        // The order is required. _define_webview_1 creates and places the WebView,
        // _config_webview_1 attaches the clients and the JavaScript interface, and only then does
        // _loadwebpage start the first load.
        _define_webview_1();
        _config_webview_1();
        // Undoes the timer pause left by destroyWebView in an earlier instance.
        mostCurrent._webviewextras.ResumeTimers();
        _loadwebpage();
        return "";
    }

    /**
     * Back closes the activity when there is no history or the page is the app's login or
     * registration page; otherwise the WebView goes one page back. Back is reported as handled,
     * other keys are not.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyEvent.KEYCODE_BACK) {
            if (!mostCurrent._webview.CanGoback()) {
                mostCurrent._activity.Finish();
            } else if (mostCurrent._webview.getUrl().endsWith("/registry-app/")) {
                mostCurrent._activity.Finish();
            } else if (mostCurrent._webview.getUrl().endsWith("/login-app/")) {
                mostCurrent._activity.Finish();
            } else {
                mostCurrent._webview.Back();
            }
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Cleanup runs only when the user closed the activity, not on a plain pause.
        if (_userclosed) {
            _destroywebviewwrapper(mostCurrent._webview);
            // The temporary upload folder is removed so that copied files do not pile up.
            if (File.Exists(_pathsavetempfiles_1, "")) {
                file_utils._deletefileordirectory(mostCurrent.activityBA, _folderpath_1, _foldername_1);
            }
            if (_isneedtosync_1) {
                _isneedtosync_1 = false;
                _refreshenrolled_courses_fromserver();
            }
        }
        // Releases the keep-alive taken in _activity_resume, on every pause.
        Phone.PhoneWakeState.ReleaseKeepAlive();
        return "";
    }

    public static String _activity_resume() throws Exception {
        // A restart request replaces this instance: Finish comes before StartActivity, and the
        // keep-alive step is skipped.
        if (_should_restart) {
            _should_restart = false;
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, getObject());
            return "";
        }
        try {
            // Keeps the device awake while the activity is shown; a failure is only logged.
            Phone.PhoneWakeState.KeepAlive(processBA, true);
        } catch (Exception e) {
            processBA.setLastException(e);
            BA activityBA = mostCurrent.activityBA;
            mycode._log_1(activityBA, BA.ObjectToString(Common.LastException(activityBA)));
        }
        return "";
    }

    /**
     * Shows a wait dialog, which cannot be cancelled, for a URL the WebView is about to load;
     * _showwebview or one of the HTML checks hides it later.
     */
    public static String _anotherprocess_overrideurl(String _url1) throws Exception {
        Common.ProgressDialogShow2(mostCurrent.activityBA,
                BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                        "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.").getObject()),
                false);
        _ispage_details_course(_url1);
        return "";
    }

    public static String _back_actionbar_click() throws Exception {
        _activity_keypress(KeyEvent.KEYCODE_BACK);
        return "";
    }

    public static String _bdialog_4_onnegative() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Goes to the authentication page only when the internet is available; otherwise it shows a
     * toast asking the user to connect.
     */
    public static String _bdialog_4_onpositive() throws Exception {
        if (!mycode.isInternetAvailable(mostCurrent.activityBA)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u0627\u0628\u062a\u062f\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f")
                    .getObject()), false);
            return "";
        }
        _gotoauth_student();
        return "";
    }

    public static String _bdialog_7_onpositive() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _bdialog_7_onnegative() throws Exception {
        return "";
    }

    public static String _bdialog_8_onnegative() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * On retry while offline, a toast appears and the dialog stays open because AutoDismiss is
     * off; when online, the dialog closes and the page reloads.
     */
    public static String _bdialog_8_onpositive() throws Exception {
        if (!mycode.isInternetAvailable(mostCurrent.activityBA)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u0627\u0628\u062a\u062f\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f")
                    .getObject()), false);
            return "";
        }
        mostCurrent._bdialog_8.dismiss();
        _reloadwebview();
        return "";
    }

    /**
     * Marks that the enrolled courses must be reloaded. The reload happens at the user-closed
     * pause unless a page event has already done it and cleared the flag.
     */
    public static String _btn_enroll_tutor_onclick(String _user_id) throws Exception {
        _isneedtosync_1 = true;
        return "";
    }

    /**
     * Runs commands in the page's active rich-text editor: focus, select all, then full screen.
     */
    public static String _btn1_click() throws Exception {
        mostCurrent._webview.ExecuteJavascript("\n" +
                "\t\t\ttinymce.activeEditor.execCommand('mceFocus');\n" +
                "\t\t\ttinymce.activeEditor.execCommand('SelectAll');\n" +
                "\t\t\ttinymce.activeEditor.execCommand('mceFullScreen');\n" +
                "\t\t\t");
        return "";
    }

    public static String _clickelementbyid(String _elementid) throws Exception {
        // For example, wp-submit gives document.getElementById('wp-submit').click(); if the
        // element is missing, the page throws, and _webchromeclient1_consolemessage sees that
        // error.
        mostCurrent._webview.ExecuteJavascript(_getelementbyid(_elementid) + ".click();");
        return "";
    }

    public static String _check_content_tag_check_out_cart_1() throws Exception {
        // The page sends its full HTML back through the B4A interface to ProcessHTML_2 with this
        // tag, which _processhtml_2_onthread matches to run the cart and checkout check.
        mostCurrent._webview.ExecuteJavascript("B4A.CallSub('ProcessHTML_2', true, '"
                + Common.SmartStringFormatter("", "Check_Content_Tag_check_out_cart_1")
                + "', document.documentElement.outerHTML)");
        return "";
    }

    public static String _check_content_tag_paymentstatus() throws Exception {
        // Same round trip with the payment-status tag, used on the order-received page.
        mostCurrent._webview.ExecuteJavascript("B4A.CallSub('ProcessHTML_2', true, '"
                + Common.SmartStringFormatter("", "Check_Content_Tag_PaymentStatus")
                + "', document.documentElement.outerHTML)");
        return "";
    }

    public static String _checkalreadylogined_accordingtocontentpage() throws Exception {
        // Same round trip with the tag that decides whether the login form page means the user is
        // already logged in.
        mostCurrent._webview.ExecuteJavascript("B4A.CallSub('ProcessHTML_2', true, '"
                + Common.SmartStringFormatter("", "checkAlreadyLogined_AccordingToContentPage")
                + "', document.documentElement.outerHTML)");
        return "";
    }

    public static String _click_btn_1() throws Exception {
        _clickelementbyid("wp-submit");
        return "";
    }

    public static String _config_webview_1() throws Exception {
        // The extras object must wrap the WebView before any setting is applied, and the clients
        // and the B4A interface must be set before _loadwebpage runs.
        mostCurrent._webviewextras.Initialize(mostCurrent._webview.getObject());
        mostCurrent._webviewextras.setJavaScriptEnabled(true);
        mostCurrent._webviewextras.GetSettings().SetUserAgentString("Fake/5.0 (FakeOS) AppleWebKit/123 (KHTML, like Gecko) Fake/12.3.4567.89 Fake/123.45");
        mostCurrent._webviewextras.GetSettings().SetAllowFileAccess(true);
        mostCurrent._webviewextras.GetSettings().SetRenderPriority("HIGH");
        mostCurrent._webviewextras.GetSettings().SetAppCacheEnabled(true);
        mostCurrent._webviewextras.ClearHistory();
        mostCurrent._webviewextras.GetSettings().SetLoadWithOverviewMode(true);
        mostCurrent._webviewextras.GetSettings().SetUseWideViewPort(true);
        mostCurrent._webviewextras.GetSettings().SetBuiltInZoomControls(true);
        mostCurrent._webviewextras.GetSettings().SetSupportZoom(false);
        mostCurrent._webviewextras.GetSettings().SetDisplayZoomControls(false);
        // Autoplay without a user gesture is set only above SDK 17.
        if (Phone.getSdkVersion() > 17) {
            mostCurrent._webviewextras.GetSettings().SetMediaPlaybackRequiresUserGesture(false);
        }
        mostCurrent._webviewextras.GetSettings().SetAllowContentAccess(true);
        mostCurrent._webviewextras.GetSettings().SetDOMStorageEnabled(true);
        mostCurrent._webviewextras.GetSettings().SetDatabaseEnabled(true);
        mostCurrent._webviewextras.GetSettings().SetLoadsImagesAutomatically(true);
        // Chrome client events (console messages, permission requests and the file chooser) go to
        // the WebChromeClient1 handlers below; the view client's events go to the WebViewClient1
        // handlers.
        DefaultWebChromeClient webChromeClient = new DefaultWebChromeClient();
        webChromeClient.Initialize(mostCurrent.activityBA, "WebChromeClient1");
        mostCurrent._webviewextras.SetWebChromeClient(webChromeClient.getObject());
        mostCurrent._webviewclient.Initialize(mostCurrent.activityBA, "WebViewClient1");
        mostCurrent._webviewextras.SetWebViewClient(mostCurrent._webviewclient.getObject());
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        // Calls this class's SetLayerType through the current context by reflection, which picks
        // the layer type by API level.
        context.RunMethod("SetLayerType", new Object[] {mostCurrent._webview.getObject()});
        new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._webview.getObject()))
                .RunMethod("setWebContentsDebuggingEnabled", new Object[] {false});
        DefaultJavascriptInterface javascriptInterface = new DefaultJavascriptInterface();
        javascriptInterface.Initialize(mostCurrent.activityBA);
        // Pages call back with B4A.CallSub(name, ...); that is how onPageTitle, onReady_1 and
        // ProcessHTML_2 are reached.
        mostCurrent._webviewextras.AddJavascriptInterface(javascriptInterface, "B4A");
        B4ACookieManager.SetAcceptCookies(true);
        return "";
    }

    public static String _define_webview_1() throws Exception {
        // Gets the same bounds as pnl_part_1: full width, under the toolbar.
        mostCurrent._webview.Initialize(mostCurrent.activityBA, "WebView1");
        mostCurrent._activity.AddView((View) mostCurrent._webview.getObject(), 0, mycode._height_actionbar,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mycode._height_actionbar);
        return "";
    }

    public static String _destroywebviewwrapper(WebViewWrapper _wv) throws Exception {
        // Calls destroyWebView on the current context by reflection, passing the native view.
        new JavaObject().InitializeContext(processBA).RunMethod("destroyWebView", new Object[] {_wv.getObject()});
        return "";
    }

    /**
     * Hides the page and asks the user through bdialog_4 to complete the account.
     */
    public static String _doactionsafter_auth_error() throws Exception {
        mostCurrent._webview.setVisible(false);
        _showbdialog_4();
        return "";
    }

    public static String _doactionsallpages_immediatelyafterpagefinished(String _tag) throws Exception {
        if (_tag.equals("page_details_course")) {
            _status_auth_1 = _getelementbyid("AuthStatus") + ".value;";
        }
        return "";
    }

    /**
     * Dispatches on the tag chosen by _webviewclient1_pagefinished. Login and registry pages have
     * their phone field filled from the stored number and locked, and the course list hides its
     * result count and layout switcher. Cart, checkout and order-received return early and leave
     * the wait dialog to their HTML checks; every other tag ends in _showwebview.
     */
    public static String _ondomcontentloaded(String _event, String _actiontag) throws Exception {
        Common.LogImpl("519464193", "DOMContentLoaded, Event: " + _event + " Tag = " + _actiontag, -16776961);
        _issuccessloaded_webpage_1 = true;
        _afterpageloaded();
        if (_actiontag.equals("login")) {
            Common.ProgressDialogHide();
            _checkalreadylogined_accordingtocontentpage();
            _setvalue_field("mobmail", mycode._getphonenumber_withoutfirstdigit(mostCurrent.activityBA));
            _setreadonly_field("countrycode", true);
            _setreadonly_field("mobmail", true);
        } else if (_actiontag.equals("registry")) {
            Common.ProgressDialogHide();
            _checkalreadylogined_accordingtocontentpage();
            // The first name is filled only when a stored academy user name exists.
            if (!mycode._getusername_academy(mostCurrent.activityBA).equals("")) {
                _setvalue_field("digits_reg_firstname", mycode._getusername_academy(mostCurrent.activityBA));
            }
            _setvalue_field("digits_reg_mail", mycode._getphonenumber_withoutfirstdigit(mostCurrent.activityBA));
            _setreadonly_field("digregcode", true);
            _setreadonly_field("digits_reg_mail", true);
        } else if (_actiontag.equals("list_courses_1")) {
            String _script = _getelementbyclassname("archive-result-count", 0) + ".style.display='none';";
            mostCurrent._webview.ExecuteJavascript(_script);
            _script = _getelementbyid("archive-layout-switcher") + ".style.display='none';";
            mostCurrent._webview.ExecuteJavascript(_script);
        } else if (!_actiontag.equals("page_details_course")) {
            if (_actiontag.equals("cart")) {
                _check_content_tag_check_out_cart_1();
                return "";
            }
            if (_actiontag.equals("checkout")) {
                _check_content_tag_check_out_cart_1();
                return "";
            }
            if (_actiontag.equals("order-received")) {
                _check_content_tag_paymentstatus();
                return "";
            }
        }
        _showwebview();
        return "";
    }

    /**
     * Returns script text, not an element; for example, AuthStatus gives
     * document.getElementById('AuthStatus').
     */
    public static String _getelementbyid(String _elementid) throws Exception {
        return "document.getElementById('" + _elementid + "')";
    }

    /**
     * Negative indexes are clamped, so ("archive-result-count", -2) gives
     * document.getElementsByClassName('archive-result-count')[0].
     */
    public static String _getelementbyclassname(String _elementid, int _indexpos) throws Exception {
        return "document.getElementsByClassName('" + _elementid + "')["
                + BA.NumberToString(_indexpos < 0 ? 0 : _indexpos) + "]";
    }

    /**
     * Runs for each new instance through the globals event. It creates fresh wrappers and resets
     * the per-screen state, but leaves _first_url_1, _first_action_1 and _should_restart alone.
     */
    public static String _globals() throws Exception {
        mostCurrent._activitymanager = new Amir_ActivityManager();
        animationFlag = false;
        mostCurrent._toolbar = new ToolBarWrapper();
        mostCurrent._xmllayoutbuilder = new XmlLayoutBuilder();
        mostCurrent._pnl_part_1 = new PanelWrapper();
        mostCurrent._pnl_bg_board_1_1 = new PanelWrapper();
        mostCurrent._ime = new IME();
        mostCurrent._webview = new WebViewWrapper();
        mostCurrent._webviewextras = new WebViewExtras();
        mostCurrent._webviewclient = new DefaultWebViewClient();
        mostCurrent._webviewxtender = new xtender();
        mostCurrent._cookiemanager = new B4ACookieManager();
        _issuccessloaded_webpage_1 = false;
        _un_user_1 = "class-manager";
        _pwd_user_1 = "YOUR_PASSWORD";
        // The temporary folder sits under the shared folder of the starter's provider, so files
        // copied there can be handed to the page as provider URIs.
        _folderpath_1 = starter._provider._sharedfolder;
        _foldername_1 = "TempFilesUpload-1";
        // Stays empty until _activity_create combines the folder path and name.
        _pathsavetempfiles_1 = "";
        _color_page = mycode._color_page;
        _url_webpage_1 = "";
        mostCurrent._bdialog_4 = new Mellalix_BottomDialog();
        mostCurrent._bdialog_8 = new Mellalix_BottomDialog();
        _isneedtosync_1 = false;
        _status_auth_1 = "";
        return "";
    }

    /**
     * Prepares web_app_2 with the authentication URL and action and asks it to restart, so a
     * running instance reloads with these values.
     */
    public static String _gotoauth_student() throws Exception {
        Common.ProgressDialogHide();
        web_app_2._first_url_1 = "https://academy-site.example/academy/user-authentication/";
        web_app_2._first_action_1 = "user-authentication";
        web_app_2._should_restart = true;
        Common.StartActivity(processBA, web_app_2.getObject());
        return "";
    }

    /**
     * Opens a fixed post in showcontentpost, telling it that this activity was the caller; used
     * before registration while the rules have not been accepted.
     */
    public static String _openshowcontentpost() throws Exception {
        Common.ProgressDialogHide();
        showcontentpost._postid = BA.NumberToString(112341);
        showcontentpost._from_activity = "web_app_1";
        showcontentpost._pagetitle = "\u0642\u0631\u0627\u0631\u062f\u0627\u062f\u060c \u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a";
        showcontentpost._should_restart = true;
        Common.StartActivity(processBA, showcontentpost.getObject());
        return "";
    }

    public static String _showwebview() throws Exception {
        Common.ProgressDialogHide();
        mostCurrent._webview.setVisible(true);
        return "";
    }

    public static String _intent_updated(Amir_ActivityManager _data, Object _tag, boolean _animation) throws Exception {
        // Without animation the manager and tag are replaced; with animation the earlier ones stay
        // and only the log runs. The tag must be a _tag_class or the cast fails.
        if (!_animation) {
            mostCurrent._activitymanager = _data;
            tagInfo = (_tag_class) _tag;
            animationFlag = tagInfo.Animation;
        }
        Common.LogImpl("517039368", mostCurrent._activitymanager.getActivityName() + " Value : "
                + BA.NumberToString(tagInfo.Value), -16776961);
        return "";
    }

    /**
     * True unless _ispossible_enrolltocourse reports Non-authentication, which means only when
     * _status_auth_1 equals verified.
     */
    public static boolean _isenrollallowed() throws Exception {
        new Map();
        return !_ispossible_enrolltocourse().Get("Reason").equals("Non-authentication");
    }

    /**
     * A course detail page is any URL containing /courses/?page_id=, or a URL containing /courses/
     * that does not end with it and is not an archive preset, a listing page or another query. For
     * example, .../courses/intro/ gives true, while .../courses/ and .../courses/page/2/ give
     * false.
     */
    public static boolean _ispage_details_course(String _url) throws Exception {
        if (_url.contains("/courses/?page_id=")) {
            return true;
        }
        return Common.Not(_url.endsWith("/courses/")) && _url.contains("/courses/")
                && Common.Not(_url.contains("/courses/?course_archive_preset"))
                && Common.Not(_url.contains("/courses/page/"))
                && Common.Not(_url.contains("/courses/?"));
    }

    /**
     * Returns a map with isPossible and Reason; Reason is Non-authentication when the status is
     * not verified and empty otherwise.
     */
    public static Map _ispossible_enrolltocourse() throws Exception {
        new Map().Initialize();
        if (!_status_auth_1.equals("verified")) {
            return Common.createMap(new Object[] {"isPossible", false, "Reason", "Non-authentication"});
        }
        return Common.createMap(new Object[] {"isPossible", true, "Reason", ""});
    }

    public static boolean _isfirsturlunknown() throws Exception {
        if (_first_url_1.equals("unknown")) {
            return true;
        }
        return false;
    }

    public static String _loadwebpage() throws Exception {
        // A showPage_1 start or a logged-in user opens _first_url_1; anyone else gets the
        // register-or-login page, with the stored academy user name as the un query value.
        if (_first_action_1.equals("showPage_1")) {
            _url_webpage_1 = _first_url_1;
        } else if (mycode._islogined_academy(mostCurrent.activityBA)) {
            _url_webpage_1 = _first_url_1;
        } else {
            _url_webpage_1 = "https://academy-site.example/academy/cc/page_register_or_login_app.php?un="
                    + mycode._getusername_academy(mostCurrent.activityBA);
        }
        // The wait dialog stays up until a page event hides it.
        Common.ProgressDialogShow2(mostCurrent.activityBA,
                BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                        "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.").getObject()),
                false);
        mostCurrent._webview.LoadUrl(_url_webpage_1);
        return "";
    }

    public static String _clearcookies() throws Exception {
        // Both calls are needed to drop persistent and session cookies, so a reload starts without
        // the old session.
        B4ACookieManager.RemoveAllCookies();
        B4ACookieManager.RemoveSessionCookies();
        return "";
    }

    public static String _manager_created(Amir_ActivityManager _data, Object _tag) throws Exception {
        // Stores the manager and tag handed over when the manager is created, and copies the tag's
        // Animation flag.
        mostCurrent._activitymanager = _data;
        tagInfo = (_tag_class) _tag;
        animationFlag = tagInfo.Animation;
        Common.LogImpl("516973829", Common.SmartStringFormatter("", mostCurrent._activitymanager.getActivityName())
                + " Manager_Created", -65536);
        return "";
    }

    /**
     * Called by the page with document.title after each load. The app's login and registration
     * pages get fixed titles instead, and each change also reruns the toolbar setup.
     */
    public static String _onpagetitle(String _title) throws Exception {
        _settitle_toolbar(_title);
        String _murl = mostCurrent._webview.getUrl();
        if (_murl.endsWith("/login-app/")) {
            _settitle_toolbar("\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628");
        } else if (_murl.endsWith("/registry-app/")) {
            _settitle_toolbar("\u0639\u0636\u0648\u06cc\u062a \u062f\u0631 \u0622\u06a9\u0627\u062f\u0645\u06cc \u0646\u0645\u0648\u0646\u0647");
        }
        return "";
    }

    public static String _onready_1(String _actiontag) throws Exception {
        // Entry point for the readiness script; passes a null event string and the tag on to
        // _ondomcontentloaded.
        _ondomcontentloaded(BA.ObjectToString(Common.Null), _actiontag);
        return "";
    }

    public static String _process_globals() throws Exception {
        // Creates the tag, wake-state and chooser objects shared across instances, and empties the
        // start values.
        tagInfo = new _tag_class();
        phoneWakeState = new Phone.PhoneWakeState();
        contentChooser = new Phone.ContentChooser();
        _first_url_1 = "";
        _first_action_1 = "";
        _should_restart = false;
        return "";
    }

    public static String _processhtml(String _actiontag, String _html) throws Exception {
        // Dispatches again onto the GUI thread as ProcessHTML_onThread, so the handler can work
        // with views.
        Threading _th = new Threading();
        _th.Initialise(processBA, "Thread_2");
        _th.setPriority(_th.getMaxPriority());
        _th.RunOnGuiThread("ProcessHTML_onThread", new Object[] {_actiontag, _html});
        return "";
    }

    public static String _processhtml_2(String _actiontag, String _html) throws Exception {
        // Dispatches again onto the GUI thread as ProcessHTML_2_onThread, so the handler can
        // change views and show dialogs.
        Threading _th1 = new Threading();
        _th1.Initialise(processBA, "Thread_1");
        _th1.setPriority(_th1.getMaxPriority());
        _th1.RunOnGuiThread("ProcessHTML_2_onThread", new Object[] {_actiontag, _html});
        return "";
    }

    public static String _processhtml_onthread(String _actiontag, String _html) throws Exception {
        return "";
    }

    public static String _processhtml_2_onthread(String _actiontag, String _html) throws Exception {
        Common.LogImpl("520512769", _actiontag, -16711936);
        // If the login page's HTML lacks a fixed phrase, the user is taken as logged in: the
        // status is stored, the page is hidden and the activity closes.
        if (_actiontag.equals("checkAlreadyLogined_AccordingToContentPage")) {
            if (Common.Not(_html.contains("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644"))) {
                mycode._setstatus_logined_academy(mostCurrent.activityBA, true);
                mostCurrent._webview.setVisible(false);
                mostCurrent._activity.Finish();
                return "";
            }
        } else if (_actiontag.equals("Check_Content_Tag_check_out_cart_1")) {
            Common.ProgressDialogHide();
            if (_html.contains("\u0644\u0637\u0641\u0627 \u0645\u0631\u0627\u062d\u0644 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f")) {
                mostCurrent._webview.setVisible(false);
                _showbdialog_4();
            }
        } else if (_actiontag.equals("Check_Content_Tag_PaymentStatus")) {
            Common.ProgressDialogHide();
            if (_html.contains("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a")) {
                mostCurrent._webview.setVisible(false);
                Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                        "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a")
                        .getObject()), false);
                mostCurrent._activity.Finish();
            } else if (_html.contains("\u0633\u0641\u0627\u0631\u0634 \u0634\u0645\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f")) {
                mostCurrent._webview.setVisible(false);
                _isneedtosync_1 = false;
                _refreshenrolled_courses_fromserver();
                _showbdialog_7();
            }
        }
        return "";
    }

    public static String _refreshenrolled_courses_fromserver() throws Exception {
        starter._loadandsave_enrolled_courses_fromserver();
        return "";
    }

    /**
     * Hides the page behind the wait dialog and reloads it; the next page-finished cycle shows it
     * again.
     */
    public static String _reloadwebview() throws Exception {
        Common.ProgressDialogShow2(mostCurrent.activityBA,
                BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                        "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.").getObject()),
                false);
        mostCurrent._webview.setVisible(false);
        mostCurrent._webviewextras.Reload();
        return "";
    }

    public static String _callprocesshtml(String _actiontag) throws Exception {
        // Sends the whole page HTML to ProcessHTML with the given tag.
        mostCurrent._webview.ExecuteJavascript("B4A.CallSub('ProcessHTML', true, '"
                + Common.SmartStringFormatter("", _actiontag) + "', document.documentElement.outerHTML)");
        return "";
    }

    /**
     * Sets both ariaChecked and ariaPressed of the element in a single script.
     */
    public static String _setariachecked_checkbox(String _elementid, boolean _c) throws Exception {
        String _script = _getelementbyid(_elementid) + ".ariaChecked  = "
                + mycode._boolean_to_string(mostCurrent.activityBA, _c) + ";";
        _script = _script + "\n" + _getelementbyid(_elementid) + ".ariaPressed  = "
                + mycode._boolean_to_string(mostCurrent.activityBA, _c) + ";";
        mostCurrent._webview.ExecuteJavascript(_script);
        return "";
    }

    public static String _setchecked_checkbox(String _elementid, boolean _c) throws Exception {
        String _script = _getelementbyid(_elementid) + ".checked = "
                + mycode._boolean_to_string(mostCurrent.activityBA, _c) + ";";
        mostCurrent._webview.ExecuteJavascript(_script);
        return "";
    }

    /**
     * Builds the script for the first element with the given name and logs it before running it.
     */
    public static String _setdisabledfield(String _namefield, boolean _is) throws Exception {
        String _script = "document.getElementsByName('" + _namefield + "')[0].disabled ="
                + BA.ObjectToString(Common.Not(_is)) + ";";
        Common.LogImpl("518087938", _script, 0);
        mostCurrent._webview.ExecuteJavascript(_script);
        return "";
    }

    /**
     * Reaches the static setMargins below through the current context by reflection.
     */
    public static String _setmargins_view(ConcreteViewWrapper _v, int _left, int _top, int _right, int _bottom)
            throws Exception {
        new JavaObject().InitializeContext(processBA)
                .RunMethod("setMargins", new Object[] {_v.getObject(), _left, _top, _right, _bottom});
        return "";
    }

    public static String _setreadonly_field(String _namefield, boolean _is) throws Exception {
        // For example, (mobmail, true) gives document.getElementsByName('mobmail')[0].readOnly
        // =true; and only the first element with that name is changed.
        String _script = "document.getElementsByName('" + _namefield + "')[0].readOnly =" + BA.ObjectToString(_is) + ";";
        mostCurrent._webview.ExecuteJavascript(_script);
        return "";
    }

    public static String _settitle_toolbar(String _title1) throws Exception {
        // Each title change is followed by _setup_toolbar.
        mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(_title1));
        mycode._setup_toolbar(mostCurrent.activityBA, mostCurrent._toolbar);
        return "";
    }

    public static String _setvalue_field(String _namefield, Object _values) throws Exception {
        // escape the value so it stays inside the single-quoted JavaScript string
        String _value = BA.ObjectToString(_values).replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped, because the other order would also
        // double the backslash added before each quote. For example, O'Neil becomes O\'Neil.
        String _script = "document.getElementsByName('" + _namefield + "')[0].value='" + _value + "';";
        mostCurrent._webview.ExecuteJavascript(_script);
        return "";
    }

    public static String _showbdialog_4() throws Exception {
        // Cannot be cancelled, so the user has to pick either completing the account or leaving.
        mostCurrent._bdialog_4.Title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062a\u06a9\u0645\u06cc\u0644 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644"))
                .Content(BA.ObjectToCharSequence("\u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc \u062b\u0628\u062a \u0646\u0627\u0645 \u062f\u0631 \u062f\u0648\u0631\u0647 \u0627\u0644\u0632\u0627\u0645\u06cc\u0633\u062a."))
                .PositiveText(BA.ObjectToCharSequence("\u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"))
                .NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"))
                .Cancelable(false)
                .Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA))
                .SetGravity(0)
                .SetTypeface(mycode._fontiransans_light)
                .PositiveBackgroundColor(mycode._color_page)
                .Show();
        return "";
    }

    public static String _showbdialog_7() throws Exception {
        // A new dialog is built each time under the BDialog_7 event name; its only button finishes
        // the activity.
        new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA, "BDialog_7")
                .Title(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642"))
                .Content(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f \u0648 \u0627\u06a9\u0646\u0648\u0646 \u0634\u0645\u0627 \u0639\u0636\u0648 \u062f\u0648\u0631\u0647 \u0634\u062f\u0647 \u0627\u06cc\u062f.\n\u0644\u0630\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0628 \u062c\u0644\u0633\u0627\u062a (\u0644\u0627\u06cc\u0648) \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062f\u0646\u0628\u0627\u0644 \u06a9\u0646\u06cc\u062f"))
                .PositiveText(BA.ObjectToCharSequence("\u0628\u0633\u06cc\u0627\u0631 \u062e\u064f\u0628"))
                .Cancelable(false)
                .Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA))
                .SetGravity(0)
                .SetTypeface(mycode._fontiransans_light)
                .PositiveBackgroundColor(mycode._color_page)
                .Show();
        return "";
    }

    public static String _showbdialog_8() throws Exception {
        // With AutoDismiss off, the dialog stays up when a retry finds no connection;
        // _bdialog_8_onpositive dismisses it itself.
        mostCurrent._bdialog_8.AutoDismiss(false);
        mostCurrent._bdialog_8.Title(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"))
                .Content(BA.ObjectToCharSequence("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f."))
                .PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"))
                .NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"))
                .Cancelable(false)
                .Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA))
                .SetGravity(0)
                .SetTypeface(mycode._fontiransans_light)
                .PositiveBackgroundColor(mycode._color_page)
                .Show();
        return "";
    }

    public static String _student_auth_verified() throws Exception {
        // Reloads the current page behind the wait dialog.
        _reloadwebview();
        return "";
    }

    public static boolean _webchromeclient1_consolemessage(ConsoleMessage _cm) throws Exception {
        // Console output from the page drives app state as well as logging. The message level
        // picks a branch by its position in the list DEBUG, ERROR, LOG, TIP, WARNING.
        Common.LogImpl("519922945", BA.ObjectToString(_cm), -65536);
        StringBuilderWrapper _msg = new StringBuilderWrapper();
        _msg.Initialize();
        _msg.Append("WebChromeClient1_ConsoleMessage: ");
        switch (BA.switchObjectToInt(_cm.MessageLevel(), ConsoleMessage.DEBUG, ConsoleMessage.ERROR,
                ConsoleMessage.LOG, ConsoleMessage.TIP, ConsoleMessage.WARNING)) {
            case 0:
                _msg.Append("DEBUG");
                break;
            case 1:
                _msg.Append("ERROR");
                if (_cm.Message().toLowerCase()
                        .contains("Uncaught TypeError: Cannot read properties of null (reading 'click')".toLowerCase())) {
                    // When a script clicked a missing element, the current URL is logged.
                    Common.LogImpl("519922957", mostCurrent._webview.getUrl(), -65536);
                    _msg.ToString().toLowerCase().contains("academy-site.example/wp-admin/post-new.php".toLowerCase());
                } else if (_cm.Message().toLowerCase()
                        .contains("Uncaught TypeError: Cannot set properties of undefined (setting 'value')".toLowerCase())
                        && (mostCurrent._webview.getUrl().toLowerCase().contains("/academy/login-app/".toLowerCase())
                        || mostCurrent._webview.getUrl().toLowerCase().contains("/academy/registry-app/".toLowerCase()))) {
                    // Setting a value on a missing field while the app's login or registration
                    // page is open counts as a stale session: the login status is cleared, the
                    // cookies are removed and the page reloads.
                    mycode._setstatus_logined_academy(mostCurrent.activityBA, false);
                    _clearcookies();
                    _reloadwebview();
                }
                break;
            case 2:
                _msg.Append("LOG");
                // Messages of the form key:value carry commands from the page. Regex.Split cuts at
                // every colon, so Auth_Error: not-verified-in-cart gives the key Auth_Error and
                // the value not-verified-in-cart, while a:b:c keeps only b as the value.
                if (_cm.Message().contains(":")) {
                    String[] _words = Regex.Split(":", _cm.Message());
                    String _key = _words.length > 0 ? _words[0] : "";
                    String _value = _words.length > 1 ? _words[1].trim() : "";
                    switch (BA.switchObjectToInt(_key, "Auth_Error", "tutor_log")) {
                        case 0:
                            // Either auth-error value hides the page and opens the account dialog.
                            if (_value.contains("not-verified-course-enroll") || _value.contains("not-verified-in-cart")) {
                                _doactionsafter_auth_error();
                            }
                            break;
                        case 1:
                            // user_enrolled syncs the enrolled courses at once and clears the
                            // pending flag, so the closing pause does not sync again.
                            if (_value.contains("user_enrolled")) {
                                _isneedtosync_1 = false;
                                _refreshenrolled_courses_fromserver();
                                Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                                        "\u062b\u0628\u062a \u0646\u0627\u0645 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.")
                                        .getObject()), false);
                            }
                            break;
                    }
                }
                break;
            case 3:
                _msg.Append("TIP");
                break;
            case 4:
                _msg.Append("WARNING");
                break;
        }
        // After the level line, a second line logs the message, its source and its line number.
        Common.LogImpl("519923009", _msg.ToString(), 0);
        _msg.Initialize();
        _msg.Append(_cm.Message());
        _msg.Append(" in ");
        _msg.Append(_cm.SourceId());
        _msg.Append(" (Line: ");
        _msg.Append(BA.NumberToString(_cm.LineNumber()));
        _msg.Append(")");
        Common.LogImpl("519923019", _msg.ToString(), 0);
        // Returns true, reporting the message as handled.
        return true;
    }

    public static String _webchromeclient1_permissionrequest(PermissionRequest _request) throws Exception {
        Common.LogImpl("519660801", "WebChromeClient1_PermissionRequest: ", -16777216);
        // Only a page of a site the app opened (the scheme, host and port of _first_url_1 or
        // _url_webpage_1) gets what it asks for; any other origin is denied.
        if (mycode._isoriginof(mostCurrent.activityBA, _request.GetOrigin(), _first_url_1)
                || mycode._isoriginof(mostCurrent.activityBA, _request.GetOrigin(), _url_webpage_1)) {
            _request.Grant(_request.GetResources());
        } else {
            _request.Deny();
        }
        return "";
    }

    public static String _webchromeclient1_permissionrequestcanceled(PermissionRequest _request) throws Exception {
        Common.LogImpl("519595265", "WebChromeClient1_PermissionRequestCanceled", 0);
        return "";
    }

    public static void _webchromeclient1_showfile_chooser(Object _webview, Object _filepathcallback,
            Object _filechooserparams) throws Exception {
        // Starts the resumable sub that answers the page's file input; the sub finishes after the
        // chooser returns.
        ResumableSub_webchromeclient1_showfile_chooser rsub = new ResumableSub_webchromeclient1_showfile_chooser(null,
                _webview, _filepathcallback, _filechooserparams);
        rsub.resume(processBA, null);
    }

    /**
     * State machine: each resume runs states until it reaches a wait or the end. The path is 0
     * (show the chooser), 14 (store the result), 1 (branch), then either 3, 4, 6, 7, 9, 10 (copy
     * the file and send its URI) or 12 (send null), then 13 and -1.
     */
    public static class ResumableSub_webchromeclient1_showfile_chooser extends BA.ResumableSub {
        web_app_1 parent;
        Object _webview;
        Object _filepathcallback;
        Object _filechooserparams;
        boolean _success = false;
        String _dir = "";
        String _filename = "";
        JavaObject _jo = null;
        String _fn = "";

        public ResumableSub_webchromeclient1_showfile_chooser(web_app_1 parent, Object _webview,
                Object _filepathcallback, Object _filechooserparams) {
            this.parent = parent;
            this._webview = _webview;
            this._filepathcallback = _filepathcallback;
            this._filechooserparams = _filechooserparams;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    // -1 means finished; the break leads to the return, which leaves the loop.
                    case -1:
                        break;
                    case 0:
                        // show the content chooser and wait for its CC_Result event
                        this.state = 1;
                        contentChooser.Initialize("CC");
                        contentChooser.Show(processBA, "*/*", "Choose File");
                        // WaitFor registers this sub for cc_result, and state 14 is set so that
                        // the next resume starts by reading the result.
                        Common.WaitFor("cc_result", processBA, this, null);
                        this.state = 14;
                        break;
                    case 1:
                        this.state = 13;
                        if (_success) {
                            this.state = 3;
                            continue;
                        }
                        this.state = 12;
                        continue;
                    case 3:
                        this.state = 4;
                        // The display name of the content, cut to its last path segment, becomes
                        // the copy's file name; for example, docs/a.pdf becomes a.pdf.
                        _fn = file_utils._getcontentcolumnvalue(mostCurrent.activityBA, "_display_name", _filename);
                        _fn = new java.io.File(_fn).getName();
                        Common.LogImpl("519726343", _fn, 0);
                        Common.LogImpl("519726345", _pathsavetempfiles_1, -16776961);
                        continue;
                    case 4:
                        this.state = 7;
                        // The folder is created only when it is missing; states 7 and 9 then just
                        // log that it exists.
                        if (Common.Not(File.Exists(_pathsavetempfiles_1, ""))) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        this.state = 7;
                        Common.LogImpl("519726348", "not Exists folder", -65536);
                        File.MakeDir(_folderpath_1, _foldername_1);
                        continue;
                    case 7:
                        this.state = 10;
                        if (File.Exists(_pathsavetempfiles_1, "")) {
                            this.state = 9;
                        }
                        continue;
                    case 9:
                        this.state = 10;
                        Common.LogImpl("519726353", " Exists folder", -16711936);
                        continue;
                    case 10:
                        this.state = 13;
                        // The file is copied into the temporary folder, and the page receives a
                        // provider URI for foldername/fn through the static SendResult.
                        File.Copy(_dir, _filename, _pathsavetempfiles_1, _fn);
                        _jo.RunMethod("SendResult", new Object[] {starter._provider._getfileuri(_foldername_1+"/"+_fn), _filepathcallback});
                        continue;
                    case 12:
                        this.state = 13;
                        // A cancelled choice still answers the callback with null, which completes
                        // the page's pending file request.
                        _jo.RunMethod("SendResult", new Object[] {Common.Null, _filepathcallback});
                        continue;
                    case 13:
                        this.state = -1;
                        continue;
                    case 14:
                        this.state = 1;
                        // result holds success, folder and file name from cc_result, in that
                        // order.
                        _success = (Boolean) result[0];
                        _dir = (String) result[1];
                        _filename = (String) result[2];
                        _jo = new JavaObject();
                        // Wraps the class itself, so RunMethod calls the static SendResult.
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), web_app_1.getObject());
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Returning true stops the WebView from loading the URL; false lets it load behind the wait
     * dialog from _anotherprocess_overrideurl. The checks run in order, so a URL ending in
     * /courses/ closes the activity before any other rule applies.
     */
    public static boolean _webviewclient1_overrideurl(String _url) throws Exception {
        Common.LogImpl("518874369", _url, 0);
        if (_url.endsWith("/courses/")) {
            mostCurrent._activity.Finish();
            return true;
        }
        // URLs claimed by _overrides_constants_academy_webview_1 are blocked here too.
        if (mycode._overrides_constants_academy_webview_1(mostCurrent.activityBA, _url)) {
            return true;
        }
        // Links to the academy home, the dashboard, the terms and course creation are blocked
        // without a message; profile and category links are blocked with a fixed toast.
        if (_url.endsWith("/academy/") || _url.endsWith("/dashboard/")) {
            return true;
        }
        if (_url.endsWith("/terms-of-service/")) {
            return true;
        }
        if (_url.contains("/create-course/?")) {
            return true;
        }
        if (_url.contains("/academy/profile/")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u062f\u0631 \u0622\u067e\u062f\u06cc\u062a \u0647\u0627\u06cc \u0628\u0639\u062f\u06cc \u0641\u0639\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.")
                    .getObject()), false);
            return true;
        }
        if (_url.contains("/academy/course-category/")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u062f\u0631 \u0622\u067e\u062f\u06cc\u062a \u0647\u0627\u06cc \u0628\u0639\u062f\u06cc \u0641\u0639\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.")
                    .getObject()), false);
            return true;
        }
        // Registration before the rules are accepted (the statusaccepted_rules_academy_1
        // preference) opens the rules post and still lets the registration page load; once the
        // rules are accepted, the URL falls through to the final load.
        if (_url.endsWith("/registry-app/")) {
            if (!starter._sharedprefs.GetBoolean("statusaccepted_rules_academy_1", false)) {
                _openshowcontentpost();
                _anotherprocess_overrideurl(_url);
                return false;
            }
        } else if (!_url.endsWith("/login-app/")) {
            // A URL ending in /logined marks a finished login: the user's info is fetched, the
            // login is stored and the activity closes. Unless the first URL is unknown, the
            // activity starts again, and the new instance's _loadwebpage opens _first_url_1
            // because the user is now logged in.
            if (_url.endsWith("/logined")) {
                starter._loadandsave_getinfo_user_academy_fromserver();
                mycode._setstatus_logined_academy(mostCurrent.activityBA, true);
                Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                        "\u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f.").getObject()), false);
                mostCurrent._activity.Finish();
                if (!_isfirsturlunknown()) {
                    Common.StartActivity(processBA, getObject());
                }
                return true;
            }
            if (_url.endsWith("/auth-error/not-verified-in-cart")) {
                _doactionsafter_auth_error();
                return true;
            }
        }
        _anotherprocess_overrideurl(_url);
        return false;
    }

    public static String _webviewclient1_pagefinished(String _url) throws Exception {
        Common.LogImpl("519398660", _url, 0);
        // login is the default tag and is kept for a /login-app/ page reached with history.
        String _actiontag = "login";
        // A page other than the first URL, with back history, is classified by its path. For
        // example, .../cart/ gives cart, .../checkout/order-received/12/ gives order-received
        // (checkout needs a path ending in /checkout/), and any other page gives more.
        if (!_url.equals(_first_url_1) && mostCurrent._webview.CanGoback()) {
            if (_ispage_details_course(_url)) {
                _actiontag = "page_details_course";
            } else if (!_url.endsWith("/login-app/")) {
                if (_url.endsWith("/registry-app/")) {
                    _actiontag = "registry";
                } else if (_url.endsWith("/cart/")) {
                    _actiontag = "cart";
                } else if (_url.endsWith("/checkout/")) {
                    _actiontag = "checkout";
                } else if (_url.contains("/order-received/")) {
                    _actiontag = "order-received";
                } else {
                    _actiontag = "more";
                }
            }
        } else {
            // On the first page or with no history, the URL is kept and _first_action_1 is updated
            // for login or registration pages; otherwise the earlier _first_action_1 becomes the
            // tag.
            _url_webpage_1 = _url;
            if (_url.endsWith("/registry-app/")) {
                _first_action_1 = "registry";
            } else if (_url.endsWith("/login-app/")) {
                _first_action_1 = "login";
            }
            _actiontag = _first_action_1;
        }
        // Asks the page for its title through the bridge; _onpagetitle answers.
        mostCurrent._webview.ExecuteJavascript("B4A.CallSub('onPageTitle', true, document.title)");
        _doactionsallpages_immediatelyafterpagefinished(_actiontag);
        // The injected script calls onReady_1 with the tag at once if the document is past
        // loading, or on DOMContentLoaded otherwise, so _ondomcontentloaded runs in either case.
        mostCurrent._webview.ExecuteJavascript("\n" +
                "\t\tif( document.readyState !== 'loading' ) {\n" +
                "\t\t\tconsole.log( 'document is already ready, just execute code here' );\n" +
                "    \t\tB4A.CallSub('onReady_1', true, '" + Common.SmartStringFormatter("", _actiontag) + "'); \t\t\n" +
                "\t\t\t\n" +
                "\t\t} else {\n" +
                "\t\t\tdocument.addEventListener('DOMContentLoaded', function () {\n" +
                "\t\t\tconsole.log( 'document was not ready, place code here' );\n" +
                "       \t    B4A.CallSub('onReady_1', true, '" + Common.SmartStringFormatter("", _actiontag) + "'); \t\t\n" +
                "\t  \t\t});\n" +
                "\t\t}\n" +
                "\t\t");
        Common.LogImpl("519398720", "WebViewClient1_PageFinished", 0);
        return "";
    }

    public static String _webviewclient1_receivederror(int _errorcode, String _description, String _failingurl)
            throws Exception {
        // While a connection exists, only error code -8 goes on and other codes are ignored.
        // Without a connection, or on -8, the page is hidden, the title changes and the retry
        // dialog opens.
        _issuccessloaded_webpage_1 = false;
        if (mycode._isconnectedtointernet_arialib(mostCurrent.activityBA) && _errorcode != -8) {
            return "";
        }
        mostCurrent._webview.setVisible(false);
        _settitle_toolbar("\u0639\u062f\u0645 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
        _showbdialog_8();
        return "";
    }

    public static String _webviewclient1_receivedsslerror(SslErrorHandler _handler, SslError _sslerror) throws Exception {
        Common.LogImpl("519791874", "ReceivedSslError", 0);
        // Cancels the load on every certificate error.
        _handler.Cancel();
        return "";
    }

    public static String _afterpageloaded() throws Exception {
        return "";
    }

    /**
     * Completes the WebView file request with a one-element array holding the URI, or with null
     * when the chooser was cancelled.
     */
    public static void SendResult(Uri uri, ValueCallback<Uri[]> callback) {
        if (uri != null) {
            callback.onReceiveValue(new Uri[] {uri});
        } else {
            callback.onReceiveValue(null);
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Margins change only when the view's layout params support them; requestLayout then
        // applies them.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                || view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public void destroyWebView(WebView view) {
        // Teardown order: clear history and cache, load a blank page so the old content stops,
        // pause the view, drop its child views, then destroy it.
        view.clearHistory();
        view.clearCache(true);
        view.loadUrl("about:blank");
        view.onPause();
        view.removeAllViews();
        view.destroyDrawingCache();
        // pauseTimers acts on every WebView in the process; the ResumeTimers call in
        // _activity_create undoes it for the next instance.
        view.pauseTimers();
        view.destroy();
    }

    public WebView SetLayerType(WebView view) {
        // API 19 and later get layer type 2 and older versions get type 1; the view is returned to
        // the caller that invoked this by reflection.
        if (Build.VERSION.SDK_INT >= 19) {
            view.setLayerType(2, null);
        } else {
            view.setLayerType(1, null);
        }
        return view;
    }
}
