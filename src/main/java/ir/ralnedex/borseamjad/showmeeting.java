/*
 * Shows one meeting's content in an activity with a toolbar, a horizontal category strip, a
 * WebView, a loading panel and a full-screen message panel. After the first layout pass the
 * activity raises globals, activity_create and activity_resume through the BA event system; the
 * create sub builds the views and sends a GET request through the Volley queue. _volley_onresponse
 * parses the JSON reply, wraps its content in an RTL HTML template for the WebView, and turns its
 * category list into a styled strip above it. Network, page and server errors show the message
 * panel, whose button either finishes the activity or resends the request. Static subs reach views
 * through mostCurrent, so they need a live instance. Keep-alive is taken on each resume and
 * released on each pause.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.activity.StartActivity2;
import com.talsarix.linearlayout.HorizontalScrollViewWrapper;
import com.talsarix.linearlayout.LinearLayoutWrapper;

import de.torviro.WhorlViewWrapper;

import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import thalmy.webviewxtended.xtender;

import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class showmeeting extends AppCompatActivity implements B4AActivity {
    public static String _categories_post = "";
    /**
     * Copied from mycode._color_page at create and used for the system bars and the toolbar
     * background.
     */
    public static int _color_page;
    /**
     * Tag of the request last queued by _requestpostinfo; "" until one is sent, and used by
     * _activity_pause to cancel that request on a user close.
     */
    public static String _current_action = "";
    /**
     * Written from the response's post_status field. "private" turns off long-press on the
     * WebView, and "publish" (any case) lets image links open outside the app when
     * _stable_openable_images is also true.
     */
    public static String _post_status = "";
    /**
     * Read by _activity_resume: when true it is cleared first, so the finish-and-restart happens
     * once per setting.
     */
    public static boolean _should_restart;
    public static boolean _stable_openable_images;
    /**
     * Created in _process_globals; the keep-alive calls in resume and pause use the static methods
     * of Phone.PhoneWakeState.
     */
    public static Phone.PhoneWakeState _phonewake;
    public static String _cachedtexta = "";
    /**
     * Used as the toolbar title and, when it differs from the last category title, appended as the
     * final item of the category strip.
     */
    public static String _alltitle = "";
    /**
     * Set when the toolbar shadow is added under the category strip, so a second response does not
     * add another image; reset to false by _globals.
     */
    public static boolean _scrolledonce;
    /**
     * Set by WaitForLayout once the root layout has a size, and reset in each onCreate so the poll
     * runs again for the new instance.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked resumed and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Passed to activity_create and then cleared, so it is true only for the first activity
     * creation in the process.
     */
    static boolean isFirst = true;
    /**
     * The instance now in front: set in onCreate and onResume, cleared by onPause unless dontPause
     * is set. Static subs dereference it, so they must run while an instance is current.
     */
    public static showmeeting mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing; onCreate finishes it when a
     * different instance is created, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA built on the first onCreate; being static it outlives the activity, so later
     * instances reuse it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    /**
     * Null until afterFirstLayout runs; onResume uses that to skip the resume message before the
     * first layout.
     */
    BA activityBA;
    BALayout layout;
    /**
     * Filled by addMenuItem, created on first use, and read by onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached once per instance: null means not yet checked whether an activity_keypress sub
     * exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public XmlLayoutBuilder xmlLayoutBuilder = null;
    /**
     * Initialized in the create sub with the event prefix "Volley", which matches
     * _volley_onresponse and _volley_onerrorresponse.
     */
    public JK_VolleyPlus volleyQueue = null;
    public WebViewWrapper _webview = null;
    public xtender _webviewextender = null;
    /**
     * Reused for two purposes: wrapping the activity context to call settingWebView1 or
     * disable_selectabletextwebview by name, or wrapping the category scroll view _sh_1 to call
     * its methods. Each use rewraps it first.
     */
    public JavaObject _javaobject = null;
    /**
     * Full-screen panel with the spinner and loading label, shown while a request or page is
     * loading.
     */
    public PanelWrapper _pnl_loading = null;
    public WhorlViewWrapper _whorlview_loading = null;
    /**
     * Full-screen message panel loaded from a layout; its icon, title and button are set by the
     * error paths before it is shown.
     */
    public PanelWrapper _panelfullscreen = null;
    public PanelWrapper _pnl_fullscreenmessage_touchout = null;
    public LabelWrapper _lbl_fonticon_fullscreenmessage = null;
    public LabelWrapper _lbl_title_fullscreenmessage = null;
    public ButtonWrapper _btn1_fullscreenmessage = null;
    /**
     * Icon label at the end of the category strip; its height follows the strip's.
     */
    public LabelWrapper _lbl_0 = null;
    /**
     * Label holding the styled category titles; its width and height are set after each response.
     */
    public LabelWrapper _lbl_1 = null;
    /**
     * Horizontal scroll view directly under the toolbar. Its height is 0 until a response gives
     * the strip a size, and the WebView is placed below it.
     */
    public HorizontalScrollViewWrapper _sh_1 = null;
    public LinearLayoutWrapper _llh_1 = null;
    /**
     * Fields for the app's other modules; each stays null in this class, and calls to modules such
     * as mycode and starter go through their static members.
     */
    public StartActivity2 _startactivity = null;
    public main _main = null;
    public home _home = null;
    public myarchive_match _myarchive_match = null;
    public match_results _match_results = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
    public search_inposts _search_inposts = null;
    public service_manage_wc _service_manage_wc = null;
    public calculator _calculator = null;
    public web_app_1 _web_app_1 = null;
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before any other step so WaitForLayout, which reads mostCurrent, polls this
        // instance.
        mostCurrent = this;
        // The first creation builds the process BA and loads its event subs; the device scale is
        // also set once here.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "ir.ralnedex.borseamjad",
                    "ir.ralnedex.borseamjad.showmeeting")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // On a later creation, a previous instance that paused without finishing is finished,
            // so at most that one older instance is closed here.
            WeakReference<Activity> previous = showmeeting.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (showmeeting).");
                    activity.finish();
                }
            }
        }
        // Marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android only accepts requestFeature before
        // setContentView, so this order must stay.
        getWindow().requestFeature(1);
        // Drops the shared reference to any older activity BA until afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Cleared so the WaitForLayout run for this instance is not skipped by the previous
        // instance's flag.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper; when it returns true, the 5 ms layout
        // poll is started here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // The poll is delayed, so another instance may have become current meanwhile; only the
        // current one sets up.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad",
                "ir.ralnedex.borseamjad.showmeeting");
        // Held weakly so the process BA does not keep this activity from being collected.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids are numbered again from 0 for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode branch: raises SHELL on the first creation and CREATE with the runtime
        // objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.showmeeting", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module run first and this activity's _globals second, both
        // before activity_create, because the create sub uses the wrappers _globals makes.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (showmeeting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish this activity or start another, so the resume steps run only
        // if this is still current.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showmeeting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so menu items added during create are
        // shown; a failure is only printed.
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
        // Items are kept in insertion order and turned into menu entries in onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed, not thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the item list is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no items added, false is returned and no menu is shown.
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
                    // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go to
                    // the action bar when there is space.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The lower-cased event name is stored in the listener, which raises "<name>_click" on
            // a tap.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; other
        // items go to the default handling.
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
        // Raised only when the sub exists, so activities without it pay no event cost.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Used by _activity_resume to restart this same activity class.
     */
    public static Class<?> getObject() {
        return showmeeting.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and above the back key is consumed at once and the keypress event is
            // posted to run later on the handler.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys raise the event now; when it does not consume the key, the default
            // handling runs.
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
            // A null result, meaning no value, or true consumes the key; only an explicit false
            // passes it on.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the new one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to pause when the first layout never completed, since _activity is still null.
        if (_activity == null) {
            return;
        }
        // An instance already replaced by a newer one raises no pause event.
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (showmeeting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (showmeeting) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // activity_pause receives isFinishing as its userclosed flag; true, for example, after
            // _activity.Finish.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set, the process stays marked resumed and mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a destroyed instance is not finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed instance becomes current again after onPause cleared mostCurrent.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA stays null until the first layout pass has finished
        if (activityBA != null) {
            // The resume event is posted so it runs after onResume returns; ResumeMessage checks
            // that this instance is still current.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the process BA first, then to hooks with only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One permission event is raised per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED. The loop indexes grantResults by the permissions
        // index, so both arrays must be the same length.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // The main module's process globals are called by reflection; any failure is wrapped
            // in a RuntimeException, which stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void _activity_create(boolean _firsttime) throws Exception {
        // Runs as a resumable sub because creation sleeps once before sending the first request.
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // 4 = KEYCODE_BACK
        if (_keycode == 4) {
            // Finishing marks the activity as user-closed, so the pause sub also cancels the
            // pending request.
            mostCurrent._activity.Finish();
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // The spinner is stopped only while the loading panel is visible, matching the restart in
        // _activity_resume.
        if (mostCurrent._pnl_loading.getVisible()) {
            mostCurrent._whorlview_loading.stop();
        }
        // Every pause releases the keep-alive. Only a user close cancels the pending request by its
        // tag. If no request was sent, the tag is "".
        Phone.PhoneWakeState.ReleaseKeepAlive();
        if (_userclosed) {
            mostCurrent.volleyQueue.getGetRequestQueue().CancelAll(_current_action);
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        // When the starter module handles the activity, the rest of the resume is skipped.
        if (starter._handle_activity(mostCurrent._activity)) {
            return "";
        }
        // The flag is cleared before the restart so the new instance does not restart again.
        if (_should_restart) {
            _should_restart = false;
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, getObject());
            return "";
        }
        // Restarts the spinner that _activity_pause stopped if loading is still shown.
        if (mostCurrent._pnl_loading.getVisible()) {
            mostCurrent._whorlview_loading.start();
        }
        try {
            // Keeps the device awake while resumed. It is released by every _activity_pause, and
            // failures are logged, not thrown.
            Phone.PhoneWakeState.KeepAlive(processBA, true);
        } catch (Exception e) {
            processBA.setLastException(e);
            // The last exception is logged through mycode, and the resume finishes normally.
            mycode._log_1(mostCurrent.activityBA, BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    public static String _back_actionbar_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _bd_connection_error_onnegative() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _bd_connection_error_onpositive() throws Exception {
        // Resends the request with the loading panel shown.
        _requestpostinfo(true);
        return "";
    }

    public static String _bd_error_httprequest_onnegative() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btn1_fullscreenmessage_click() throws Exception {
        // The button caption picks the action. One fixed caption acts like the back key and
        // finishes the activity; the caption set by the error paths resends the request; any other
        // caption does nothing.
        if (mostCurrent._btn1_fullscreenmessage.getText().equals("\u062e\u0631\u0648\u062c")) {
            _activity_keypress(4);
        } else if (mostCurrent._btn1_fullscreenmessage.getText()
                .equals("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f")) {
            _requestpostinfo(true);
        }
        return "";
    }

    public static CSBuilder _buttonsetattributedtext_icon(String _text, char _icon) throws Exception {
        // Builds a centred label text: the icon in the Material Icons face at size 26 lifted 4dip,
        // then two spaces and the text in the light font at size 22, both in colour -1 (opaque
        // white). PopAll closes every span still open.
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                .Typeface(TypefaceWrapper.getMATERIALICONS()).Size(26).VerticalAlign(Common.DipToCurrent(4))
                .Color(-1).Append(BA.ObjectToCharSequence(_icon)).Pop().Pop()
                .Typeface(mycode._fontiransans_light.getObject()).Size(22)
                .Color(-1).Append(BA.ObjectToCharSequence("  " + _text)).PopAll();
        return _cs;
    }

    public static boolean _checkpossible_openlink(String _link) throws Exception {
        // && binds tighter than ||, so a link that mycode does not report as an image passes, and
        // an image link passes only when the post status is "publish" in any case and
        // _stable_openable_images is true. Example: "a.jpg" on a "private" post gives false.
        return !mycode.isImageFileName(mostCurrent.activityBA, _link)
                || _post_status.toLowerCase().equals("publish") && _stable_openable_images;
    }

    public static String _hideloading() throws Exception {
        _hide_pnl_loading();
        return "";
    }

    public static String _disable_selectabletextwebview() throws Exception {
        // Calls this class's disable_selectabletextwebview by name through the wrapped context,
        // passing the native WebView.
        mostCurrent._javaobject.InitializeContext(processBA).RunMethod("disable_selectabletextwebview",
                new Object[]{mostCurrent._webview.getObject()});
        return "";
    }

    public static String _requestpostinfo(boolean _showdialogloading) throws Exception {
        JK_Request _requestvolley = null;
        // The message panel is hidden before the loading panel is shown, so a retry from the
        // message button clears it.
        if (_showdialogloading) {
            mostCurrent._panelfullscreen.setVisible(false);
            _show_pnl_loading();
        }
        _requestvolley = new JK_Request();
        // GET to mycode._baseurl + "/restapi/" + mycode._apifolder + "/getInfoMeeting.php", with
        // no query parameters added here.
        _requestvolley = mostCurrent.volleyQueue.StringRequest(mostCurrent.volleyQueue.GET,
                mycode._baseurl + "/restapi/" + mycode._apifolder + "/getInfoMeeting.php");
        // The tag routes the reply in _volley_onresponse and is kept in _current_action so a user
        // close can cancel it.
        _requestvolley.SetTag("get_info_thepost");
        _current_action = BA.ObjectToString(_requestvolley.getTag());
        // The Authorization header carries the token made by mycode._create_token.
        _requestvolley.SetHeaders(Common.createMap(new Object[]{"Authorization",
                mycode._create_token(mostCurrent.activityBA)}));
        // Volley retry policy: 20000 ms timeout, 0 retries, backoff multiplier 1.0, so a slow
        // server fails after one 20 s attempt.
        _requestvolley.SetRetryPolicy(20000, 0, 1.0F);
        // Caching is off, so each call reaches the server.
        _requestvolley.SetShouldCache(false);
        mostCurrent.volleyQueue.RequestQueue(_requestvolley);
        return "";
    }

    public static int _gettextheight_1(int _width, Object _text) throws Exception {
        // Measures height by adding a hidden label of the given width to the activity, setting the
        // text, measuring it through mycode and removing the label again.
        LabelWrapper _label = new LabelWrapper();
        _label.Initialize(mostCurrent.activityBA, "");
        _label.setVisible(false);
        // The label must be attached with the target width for the measure to wrap lines at that
        // width; its height of 0 does not matter.
        mostCurrent._activity.AddView(_label.getObject(), 0, 0, _width, 0);
        _label.setText(BA.ObjectToCharSequence(_text));
        int _h = (int) mycode.measureMultilineTextHeight(mostCurrent.activityBA, _label);
        _label.RemoveView();
        return _h;
    }

    public static String _globals() throws Exception {
        // Runs from afterFirstLayout before activity_create, so each instance starts with fresh,
        // uninitialized wrappers that the create sub then initializes.
        mostCurrent.xmlLayoutBuilder = new XmlLayoutBuilder();
        _color_page = 0;
        mostCurrent.volleyQueue = new JK_VolleyPlus();
        mostCurrent._webview = new WebViewWrapper();
        mostCurrent._webviewextender = new xtender();
        mostCurrent._javaobject = new JavaObject();
        mostCurrent._pnl_loading = new PanelWrapper();
        mostCurrent._whorlview_loading = new WhorlViewWrapper();
        mostCurrent._panelfullscreen = new PanelWrapper();
        mostCurrent._pnl_fullscreenmessage_touchout = new PanelWrapper();
        mostCurrent._lbl_fonticon_fullscreenmessage = new LabelWrapper();
        mostCurrent._lbl_title_fullscreenmessage = new LabelWrapper();
        mostCurrent._btn1_fullscreenmessage = new ButtonWrapper();
        _categories_post = "";
        _current_action = "";
        _post_status = "";
        _stable_openable_images = true;
        mostCurrent._lbl_0 = new LabelWrapper();
        mostCurrent._lbl_1 = new LabelWrapper();
        mostCurrent._sh_1 = new HorizontalScrollViewWrapper();
        mostCurrent._llh_1 = new LinearLayoutWrapper();
        // Reset with the other globals, so each new instance adds its own toolbar shadow once.
        _scrolledonce = false;
        return "";
    }

    public static String _hide_pnl_loading() throws Exception {
        // Hides the panel and both stops and hides the spinner, so _activity_pause finds it not
        // visible.
        mostCurrent._pnl_loading.setVisible(false);
        mostCurrent._whorlview_loading.stop();
        mostCurrent._whorlview_loading.setVisible(false);
        return "";
    }

    public static String _loadhtml_webview1(String _text) throws Exception {
        // The text is placed unchanged inside a right-to-left body with the IRANSans font from the
        // app assets, justified text, 16px margins, images centred and scaled to the page width,
        // and videos at full width.
        String _text_html = "<Html dir=\"rtl\" lang=\"\">\n\n  <head>\n  <style Type=\"text/css\">\n  \n  @font-face {\n\t  font-family: IRANSans;\n\t  src: url(\"file:///android_asset/iransans-light.ttf\")\n  }\n  body {\n\tfont-family: IRANSans;\n\tfont-size: medium;\n\ttext-align: justify;\n\tmargin: 16px;\n  }\n  img{\n\tdisplay: block;\n\theight: auto;\n\tmax-width: 100%;\n\tmargin-left: auto;\n    margin-right: auto;\n  }\n  video{\n  \tposition: absolute;\n \tright: 0;\n\tleft: 0;\n\theight: auto;\n\tmin-width: 100%;\n\tmax-width: 100%;\n\tmargin-left: auto;\n    margin-right: auto;\n  }\n  \n  </style>\n  </head>\n  \n  <body>"
                + _text + "</body>\n  </html>";
        mostCurrent._webview.LoadHtml(_text_html);
        return "";
    }

    public static String _process_globals() throws Exception {
        // Process-level values: they hold for the whole process, unlike the per-instance values
        // reset in _globals.
        _cachedtexta = "";
        _alltitle = "";
        _phonewake = new Phone.PhoneWakeState();
        _should_restart = false;
        return "";
    }

    public static String _fullscroll() throws Exception {
        // Only when the WebView reports its horizontal scroll bar as enabled, scrolls X to 1000%
        // of the activity width, keeping Y. Example: a 1080 px wide activity gives scrollTo(10800,
        // currentY).
        if (xtender.isHorizontalScrollBarEnabled(mostCurrent._webview.getObject())) {
            xtender.scrollTo(mostCurrent._webview.getObject(),
                    Common.PerXToCurrent(1000.0F, mostCurrent.activityBA),
                    xtender.getScrollY(mostCurrent._webview.getObject()));
        }
        return "";
    }

    public static String _show_pnl_loading() throws Exception {
        mostCurrent._pnl_loading.setVisible(true);
        mostCurrent._whorlview_loading.setVisible(true);
        mostCurrent._whorlview_loading.start();
        // Brought to the front so it covers the WebView and the message panel.
        mostCurrent._pnl_loading.BringToFront();
        return "";
    }

    public static String _showmessage_notconnectioninternet() throws Exception {
        // The loading panel is hidden first so it does not stay over the message.
        _hideloading();
        mostCurrent._lbl_fonticon_fullscreenmessage.setTypeface(TypefaceWrapper.getMATERIALICONS());
        // The icon is one Material Icons character, and its text size is then fitted to the label
        // height by mycode.
        mostCurrent._lbl_fonticon_fullscreenmessage.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57818))));
        mycode._fittextsizetolabelheight(mostCurrent.activityBA, mostCurrent._lbl_fonticon_fullscreenmessage);
        mostCurrent._lbl_title_fullscreenmessage.setText(BA.ObjectToCharSequence("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a!"));
        // Sets the caption that _btn1_fullscreenmessage_click answers by resending the request.
        mostCurrent._btn1_fullscreenmessage.setText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"));
        mostCurrent._panelfullscreen.setVisible(true);
        // Brought to the front so it covers the WebView and the category strip.
        mostCurrent._panelfullscreen.BringToFront();
        return "";
    }

    public static String _volley_onerrorresponse(JK_VolleyError _error, Object _jobname) throws Exception {
        // Every error is logged first; the job name argument is not used.
        mycode._log_1(mostCurrent.activityBA, BA.ObjectToString(_error));
        // An AuthFailureError, matched by its class name string, hides both panels and opens the
        // connection error dialog from mycode; any other error shows the full-screen message.
        if (_error.getToString().equals("com.android.volley.error.AuthFailureError")) {
            _hideloading();
            mostCurrent._panelfullscreen.setVisible(false);
            mycode._show_bd_connection_error(mostCurrent.activityBA);
            return "";
        }
        _hideloading();
        _showmessage_notconnectioninternet();
        return "";
    }

    public static void _volley_onresponse(String _response, Object _tag) throws Exception {
        // Runs as a resumable sub because the reply handling sleeps before scrolling the category
        // strip.
        new ResumableSub_Volley_onResponse(null, _response, _tag).resume(processBA, null);
    }

    public static String _webview1_loadresource(String _url) throws Exception {
        // Any resource load hides the loading panel, so the spinner goes away with the first
        // resource, before the page finishes.
        _hide_pnl_loading();
        return "";
    }

    public static boolean _webview1_overrideurl(String _url) throws Exception {
        try {
            // Links on the meeting host load inside this WebView.
            if (isMeetingHost(_url)) {
                mostCurrent._webview.LoadUrl(_url);
                return true;
            }
            // Other links open through an ACTION_VIEW intent only when the URL does not contain
            // "whitelist" and _checkpossible_openlink allows it; otherwise the tap does nothing.
            if (!_url.contains("whitelist") && _checkpossible_openlink(_url)) {
                IntentWrapper _inn = new IntentWrapper();
                _inn.Initialize("android.intent.action.VIEW", _url);
                Common.StartActivity(processBA, _inn.getObject());
            }
            // Each path returns true, so the WebView itself never navigates to a URL it offers
            // here.
            return true;
        } catch (Exception e) {
            // Failures such as a missing app for the intent are logged, and the navigation is
            // still consumed.
            processBA.setLastException(e);
            mycode._log_1(mostCurrent.activityBA, Common.LastException(mostCurrent.activityBA).getMessage());
            return true;
        }
    }

    private static boolean isMeetingHost(String url) {
        // getHost is null for opaque or relative URLs such as "mailto:x" or "/page", and those
        // never count as the meeting host.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Lower-cased with Locale.ROOT so the check does not depend on case or on the device
        // locale.
        host = host.toLowerCase(Locale.ROOT);
        // Exact host or any subdomain; the leading dot makes "evilmeetings.example" fail while
        // "a.meetings.example" passes.
        return host.equals("meetings.example") || host.endsWith(".meetings.example");
    }

    public static void _webview1_pagefinished(String _url) throws Exception {
        // Runs as a resumable sub because it scrolls again after a 100 ms sleep.
        new ResumableSub_WebView1_PageFinished(null, _url).resume(processBA, null);
    }

    public static String _webview1_receivederror(int _errorcode, String _description, String _failingurl) throws Exception {
        // Loading is stopped only on an initialized WebView, then the full-screen message replaces
        // the page.
        if (mostCurrent._webview.IsInitialized()) {
            mostCurrent._webview.StopLoading();
        }
        _showmessage_notconnectioninternet();
        return "";
    }

    // Invoked by name through JavaObject.RunMethod
    public WebView settingWebView1(WebView view) {
        // TEXT_AUTOSIZING exists only from API 19, so older devices keep the default layout
        // algorithm.
        if (Build.VERSION.SDK_INT >= 19) {
            view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        // JavaScript is turned on for the loaded meeting content; the view is returned for the
        // reflective caller.
        view.getSettings().setJavaScriptEnabled(true);
        return view;
    }

    // Invoked by name through JavaObject.RunMethod
    public WebView disable_selectabletextwebview(WebView view) {
        // A long-click listener that returns true consumes the gesture, so text selection does not
        // start.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Also turns off long-click and its haptic feedback, so a long press neither selects nor
        // vibrates.
        view.setLongClickable(false);
        view.setHapticFeedbackEnabled(false);
        return view;
    }

    public static String _pnl_fullscreenmessage_touchout_click() throws Exception {
        // Empty handler: a tap on the message panel's outside area does nothing.
        return "";
    }

    public static String _pnl_loading_click() throws Exception {
        // Empty handler: a tap on the loading panel does nothing.
        return "";
    }

    /**
     * Page-finished handling as a two-step state machine: scroll and hide loading, then sleep 100
     * ms and scroll again.
     */
    public static class ResumableSub_WebView1_PageFinished extends BA.ResumableSub {
        showmeeting parent;
        String _url;

        public ResumableSub_WebView1_PageFinished(showmeeting parent, String _url) {
            this.parent = parent;
            this._url = _url;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        // The first scroll and hiding run as soon as the page reports finished.
                        _fullscroll();
                        _hideloading();
                        Common.Sleep(mostCurrent.activityBA, this, 100);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // A second scroll after the sleep, when the page may have laid out
                        // further.
                        _fullscroll();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Response handling as a state machine, with catchState naming the state to jump to when an
     * exception occurs.
     */
    public static class ResumableSub_Volley_onResponse extends BA.ResumableSub {
        /**
         * Bounds and step of the category cleanup loop (47) and the strip-building loop (65).
         */
        int limit47;
        int limit65;
        int step47;
        int step65;
        JSONParser _parser = null;
        Map _root = null;
        int _id_post = 0;
        String _content_rendered = "";
        String _date_modified = "";
        List _l1 = null;
        List _cats = null;
        CSBuilder _cs_1 = null;
        int _index_1 = 0;
        Map _cat = null;
        long _id_cat = 0L;
        String _title_cat = "";
        float _ts_1 = 0.0F;
        int _index_2 = 0;
        float _wt_1 = 0.0F;
        int _ht_1 = 0;
        showmeeting parent;
        String _response;
        Object _tag;

        public ResumableSub_Volley_onResponse(showmeeting parent, String _response, Object _tag) {
            this.parent = parent;
            this._response = _response;
            this._tag = _tag;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 67;
                                // From here until state 67 a failure goes to state 66, which shows
                                // the connection error dialog and logs.
                                catchState = 66;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 66;
                                mycode._log_1(mostCurrent.activityBA, "Response: " + _response);
                                continue;
                            case 4:
                                state = 64;
                                // switchObjectToInt gives 0 on a match with "get_info_thepost";
                                // any other tag goes to state 64 and the sub ends.
                                if (BA.switchObjectToInt(_tag, "get_info_thepost") != 0) {
                                    continue;
                                }
                                state = 6;
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 10;
                                // A body containing "Connection_Error" is treated as a server-side
                                // failure and shown without parsing.
                                if (_response.contains("Connection_Error")) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                _hideloading();
                                mostCurrent._lbl_fonticon_fullscreenmessage.setTypeface(TypefaceWrapper.getMATERIALICONS());
                                // Same panel as the no-internet message but with another icon and
                                // title; returning here ends the sub.
                                mostCurrent._lbl_fonticon_fullscreenmessage.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57344))));
                                mycode._fittextsizetolabelheight(mostCurrent.activityBA,
                                        mostCurrent._lbl_fonticon_fullscreenmessage);
                                mostCurrent._lbl_title_fullscreenmessage.setText(BA.ObjectToCharSequence("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f.\n\u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f"));
                                mostCurrent._btn1_fullscreenmessage.setText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"));
                                mostCurrent._panelfullscreen.setVisible(true);
                                mostCurrent._panelfullscreen.BringToFront();
                                return;
                            case 10:
                                state = 11;
                                (_parser = new JSONParser()).Initialize(_response);
                                _root = new Map();
                                _root = _parser.NextObject();
                                continue;
                            case 11:
                                state = 14;
                                // A reply with a "message" key is an error: its text becomes the
                                // panel title, and the sub ends.
                                if (_root.ContainsKey("message")) {
                                    state = 13;
                                }
                                continue;
                            case 13:
                                state = 14;
                                _hideloading();
                                mostCurrent._lbl_fonticon_fullscreenmessage.setTypeface(TypefaceWrapper.getMATERIALICONS());
                                mostCurrent._lbl_fonticon_fullscreenmessage.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57344))));
                                mycode._fittextsizetolabelheight(mostCurrent.activityBA,
                                        mostCurrent._lbl_fonticon_fullscreenmessage);
                                mostCurrent._lbl_title_fullscreenmessage.setText(BA.ObjectToCharSequence(_root.Get("message")));
                                mostCurrent._btn1_fullscreenmessage.setText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"));
                                mostCurrent._panelfullscreen.setVisible(true);
                                mostCurrent._panelfullscreen.BringToFront();
                                return;
                            case 14:
                                state = 15;
                                // id and date_modified are read but not used further in this sub;
                                // _post_status is static so link handling sees it.
                                _id_post = (int) BA.ObjectToNumber(_root.Get("id"));
                                _content_rendered = BA.ObjectToString(_root.Get("content"));
                                _date_modified = BA.ObjectToString(_root.Get("date_modified"));
                                _post_status = BA.ObjectToString(_root.Get("post_status"));
                                continue;
                            case 15:
                                state = 18;
                                // A "private" post, in any case, gets the long-press selection
                                // turned off.
                                if (_post_status.toLowerCase().equals("private")) {
                                    state = 17;
                                }
                                continue;
                            case 17:
                                state = 18;
                                _disable_selectabletextwebview();
                                continue;
                            case 18:
                                state = 23;
                                // Empty content loads a centred bold placeholder paragraph
                                // instead.
                                if (!_content_rendered.equals("")) {
                                    state = 20;
                                    continue;
                                }
                                state = 22;
                                continue;
                            case 20:
                                state = 23;
                                _loadhtml_webview1(_content_rendered);
                                continue;
                            case 22:
                                state = 23;
                                _loadhtml_webview1("<p style=\"text-align: center;\"><strong>\u062f\u0631\u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062c\u0644\u0633\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f!</strong></p>");
                                continue;
                            case 23:
                                state = 24;
                                (_l1 = new List()).Initialize();
                                _cats = new List();
                                // A reply without "cats" yields the empty list _l1, so the loops
                                // below run zero times.
                                _cats = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                        (java.util.List) _root.GetDefault("cats", _l1.getObject()));
                                (_cs_1 = new CSBuilder()).Initialize();
                                continue;
                            case 24:
                                state = 35;
                                step47 = 1;
                                // limit47 is size - 1, so an empty list gives -1 and state 68
                                // skips the loop.
                                limit47 = _cats.getSize() - 1;
                                _index_1 = 0;
                                state = 68;
                                continue;
                            case 26:
                                state = 27;
                                continue;
                            case 27:
                                // items may have been removed from the list while iterating
                                state = 30;
                                if (_index_1 >= _cats.getSize()) {
                                    state = 29;
                                }
                                continue;
                            case 29:
                                state = 69;
                                continue;
                            case 30:
                                state = 31;
                                _cat = new Map();
                                _cat = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _cats.Get(_index_1));
                                // Ids are read as long numbers to compare with
                                // mycode._base_catid_app_wp.
                                _id_cat = BA.ObjectToLongNumber(_cat.Get("id"));
                                continue;
                            case 31:
                                state = 34;
                                // The category whose id equals the app's base category id is
                                // removed from the list.
                                if (_id_cat == mycode._base_catid_app_wp) {
                                    state = 33;
                                }
                                continue;
                            case 33:
                                state = 34;
                                mycode._removeobject_fromlist(mostCurrent.activityBA, _cats, _cat.getObject());
                                continue;
                            case 34:
                                state = 69;
                                continue;
                            case 35:
                                state = 42;
                                // With at least one category left, _alltitle is appended as a
                                // synthetic entry with id -9 unless the last title already matches
                                // it after Persian-digit conversion. Example: [A, B] with
                                // _alltitle C becomes [A, B, C], while [A, C] stays unchanged.
                                if (_cats.getSize() > 0) {
                                    state = 37;
                                }
                                continue;
                            case 37:
                                state = 38;
                                _cat = new Map();
                                _cat = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _cats.Get(_cats.getSize() - 1));
                                _title_cat = BA.ObjectToString(_cat.Get("title"));
                                continue;
                            case 38:
                                state = 41;
                                if (!mycode.toPersianDigits(mostCurrent.activityBA, _title_cat)
                                        .equals(mycode.toPersianDigits(mostCurrent.activityBA, _alltitle))) {
                                    state = 40;
                                }
                                continue;
                            case 40:
                                state = 41;
                                _cats.Add(Common.createMap(new Object[]{"id", -9, "title",
                                        mycode.toPersianDigits(mostCurrent.activityBA, _alltitle)}).getObject());
                                continue;
                            case 41:
                                state = 42;
                                continue;
                            case 42:
                                state = 43;
                                // Text size 16 for every title; _lbl_0 is given the same size.
                                _ts_1 = 16.0F;
                                continue;
                            case 43:
                                state = 52;
                                step65 = 1;
                                // The bounds are taken after the append above, so the synthetic
                                // entry is included.
                                limit65 = _cats.getSize() - 1;
                                _index_2 = 0;
                                state = 70;
                                continue;
                            case 45:
                                state = 46;
                                _cat = new Map();
                                _cat = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _cats.Get(_index_2));
                                _id_cat = BA.ObjectToLongNumber(_cat.Get("id"));
                                _title_cat = BA.ObjectToString(_cat.Get("title"));
                                // Each title is converted to Persian digits before styling.
                                _title_cat = mycode.toPersianDigits(mostCurrent.activityBA, _title_cat);
                                continue;
                            case 46:
                                state = 51;
                                // Each title but the last is followed by spaces, a Font Awesome
                                // separator in opaque black and more spaces; the last closes all
                                // spans with PopAll.
                                if (_index_2 < _cats.getSize() - 1) {
                                    state = 48;
                                    continue;
                                }
                                state = 50;
                                continue;
                            case 48:
                                state = 51;
                                // Titles use the light font at size 16 in colour -9671572.
                                _cs_1.Typeface(mycode._fontiransans_light.getObject()).Size((int) _ts_1).Color(-9671572)
                                        .Append(BA.ObjectToCharSequence(_title_cat)).Pop().Pop()
                                        .Append(BA.ObjectToCharSequence(" \t"))
                                        .Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) _ts_1)
                                        .Color(-16777216).Append(BA.ObjectToCharSequence(Common.Chr(61700))).Pop()
                                        .Pop().Append(BA.ObjectToCharSequence("  \t")).Pop().Pop();
                                continue;
                            case 50:
                                state = 51;
                                _cs_1.Typeface(mycode._fontiransans_light.getObject()).Size((int) _ts_1)
                                        .Color(-9671572).Append(BA.ObjectToCharSequence(_title_cat)).PopAll();
                                continue;
                            case 51:
                                state = 71;
                                continue;
                            case 52:
                                state = 53;
                                mostCurrent._lbl_0.setTextSize(_ts_1);
                                mostCurrent._lbl_1.setText(BA.ObjectToCharSequence(_cs_1.getObject()));
                                // Width is measured from the plain text at size 17 in the light
                                // font; height is the label's wrapped height at that width plus
                                // 1.7% of the activity height.
                                _wt_1 = mycode._textwidth_2(mostCurrent.activityBA, BA.ObjectToString(_cs_1),
                                        mycode._fontiransans_light, 17.0F);
                                _ht_1 = _gettextheight_1((int) _wt_1, _cs_1.getObject())
                                        + Common.PerYToCurrent(1.7F, mostCurrent.activityBA);
                                continue;
                            case 53:
                                state = 56;
                                // A strip narrower than the screen is stretched to full width, so
                                // with gravity 21 the text sits at its right edge.
                                if (_wt_1 < Common.PerXToCurrent(100.0F, mostCurrent.activityBA)) {
                                    state = 55;
                                }
                                continue;
                            case 55:
                                state = 56;
                                mostCurrent._lbl_1.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
                                continue;
                            case 56:
                                state = 59;
                                // No categories gives height 0, hiding the strip, so the WebView
                                // starts right under the toolbar.
                                if (_cats.getSize() < 1) {
                                    state = 58;
                                }
                                continue;
                            case 58:
                                state = 59;
                                _ht_1 = 0;
                                continue;
                            case 59:
                                state = 60;
                                // The text label, the icon label and the scroll view all get the
                                // same height.
                                mostCurrent._lbl_1.setHeight(_ht_1);
                                mostCurrent._lbl_0.setHeight(_ht_1);
                                mostCurrent._sh_1.setHeight(_ht_1);
                                continue;
                            case 60:
                                state = 63;
                                if (!_scrolledonce) {
                                    state = 62;
                                }
                                continue;
                            case 62:
                                state = 63;
                                _scrolledonce = true;
                                // A 3dip shadow image is placed under the strip once, at its
                                // bottom edge.
                                mycode._addimageview(mostCurrent.activityBA, mostCurrent._activity.getObject(),
                                        mostCurrent._sh_1.getTop() + mostCurrent._sh_1.getHeight(),
                                        Common.DipToCurrent(3), "toolbar_shadow_5");
                                continue;
                            case 63:
                                state = 64;
                                // The WebView is moved under the strip and shortened to the rest
                                // of the screen. Example: strip top 56, height 40, activity height
                                // 2000 gives top 96 and height 1904.
                                mostCurrent._webview.setTop(mostCurrent._sh_1.getTop() + mostCurrent._sh_1.getHeight());
                                mostCurrent._webview.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - mostCurrent._webview.getTop());
                                // Rewrapped because _disable_selectabletextwebview may have left
                                // _javaobject wrapping the activity context.
                                mostCurrent._javaobject = new JavaObject();
                                mostCurrent._javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                        mostCurrent._sh_1.getObject());
                                // Waits 500 ms, then state 72 scrolls the strip to its right end.
                                Common.Sleep(mostCurrent.activityBA, this, 500);
                                state = 72;
                                return;
                            case 64:
                                state = 67;
                                continue;
                            case 66:
                                state = 67;
                                // catchState is cleared first, so an error inside this handler is
                                // thrown instead of looping back here.
                                catchState = 0;
                                _hideloading();
                                mostCurrent._panelfullscreen.setVisible(false);
                                mycode._show_bd_connection_error(mostCurrent.activityBA);
                                mycode._log_1(mostCurrent.activityBA,
                                        BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                                continue;
                            case 67:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 68:
                                state = 35;
                                // The condition handles either sign of step, though both loops
                                // here use a step of 1.
                                if (step47 > 0 && _index_1 <= limit47 || step47 < 0 && _index_1 >= limit47) {
                                    state = 26;
                                }
                                continue;
                            case 69:
                                state = 68;
                                // Advances to the next index; the size check in state 27 stops the
                                // loop when entries have been removed.
                                _index_1 = _index_1 + 0 + step47;
                                continue;
                            case 70:
                                state = 52;
                                if (step65 > 0 && _index_2 <= limit65 || step65 < 0 && _index_2 >= limit65) {
                                    state = 45;
                                }
                                continue;
                            case 71:
                                state = 70;
                                _index_2 = _index_2 + 0 + step65;
                                continue;
                            case 72:
                                state = 64;
                                // 66 = View.FOCUS_RIGHT
                                mostCurrent._javaobject.RunMethod("fullScroll", new Object[]{66});
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means the failing state was outside a protected range, so the
                    // exception propagates.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    // The exception is stored so the handler state can log it through
                    // Common.LastException.
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds the activity's views step by step, sleeps once, then sends the first request.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        String _eventname_webview1 = "";
        WebViewExtras _webviewextras = null;
        Phone _p = null;
        DefaultWebViewClient _webviewclient1 = null;
        LabelWrapper _lbl_loading = null;
        showmeeting parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(showmeeting parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The page colour comes from mycode and tints the system bars and the
                        // toolbar.
                        _color_page = mycode._color_page;
                        mycode.setSystemBarsColor(mostCurrent.activityBA, _color_page);
                        mostCurrent._activity.setColor(-1);
                        mycode._createtoolbar(mostCurrent.activityBA, mostCurrent._activity, _alltitle, _color_page,
                                "iconapp_toolbar");
                        mostCurrent._sh_1.Initialize(mostCurrent.activityBA, "sh_1");
                        // The strip starts at the toolbar height, full width and 0 high, until a
                        // response gives it a height.
                        mostCurrent._activity.AddView(mostCurrent._sh_1.getObject(), 0, mycode._height_actionbar,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), 0);
                        mostCurrent._llh_1.Initialize(mostCurrent.activityBA, "llh_1");
                        mostCurrent._llh_1.setOrientation(mostCurrent._llh_1.HORIZONTAL);
                        // 21 = RIGHT | CENTER_VERTICAL
                        mostCurrent._llh_1.setHorizontalGravity(21);
                        mostCurrent._sh_1.addView(mostCurrent._llh_1.getObject());
                        mostCurrent._javaobject = new JavaObject();
                        mostCurrent._javaobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                mostCurrent._sh_1.getObject());
                        // The scroll bar is turned off through reflection on the native scroll
                        // view.
                        mostCurrent._javaobject.RunMethod("setHorizontalScrollBarEnabled", new Object[]{false});
                        mostCurrent._lbl_1.Initialize(mostCurrent.activityBA, "");
                        mostCurrent._llh_1.addView(mostCurrent._lbl_1.getObject());
                        mostCurrent._lbl_1.setColor(mycode._color_page);
                        mostCurrent._lbl_1.setColor(mycode._color_page);
                        mostCurrent._lbl_1.setGravity(21);
                        mostCurrent._lbl_1.setPadding(new int[]{Common.DipToCurrent(10), 0, Common.DipToCurrent(10), 0});
                        mostCurrent._lbl_0.Initialize(mostCurrent.activityBA, "");
                        mostCurrent._llh_1.addView(mostCurrent._lbl_0.getObject());
                        mostCurrent._lbl_0.setGravity(17);
                        mostCurrent._lbl_0.setTypeface(TypefaceWrapper.getFONTAWESOME());
                        // A Font Awesome glyph in opaque black, centred, with 10dip right padding.
                        mostCurrent._lbl_0.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61696))));
                        mostCurrent._lbl_0.setTextColor(-16777216);
                        mostCurrent._lbl_0.setPadding(new int[]{0, 0, Common.DipToCurrent(10), 0});
                        _eventname_webview1 = "WebView1";
                        // The WebView's event name "WebView1" matches the _webview1_* subs.
                        mostCurrent._webview.Initialize(mostCurrent.activityBA, _eventname_webview1);
                        // Fills the area below the toolbar until a response moves it under the
                        // strip.
                        mostCurrent._activity.AddView(mostCurrent._webview.getObject(), 0, mycode._height_actionbar,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mycode._height_actionbar);
                        (_webviewextras = new WebViewExtras()).Initialize(mostCurrent._webview.getObject());
                        // Pinch zoom is on while the on-screen zoom buttons stay hidden.
                        _webviewextras.GetSettings().SetBuiltInZoomControls(true);
                        _webviewextras.GetSettings().SetSupportZoom(true);
                        _webviewextras.GetSettings().SetDisplayZoomControls(false);
                        _p = new Phone();
                        continue;
                    case 1:
                        state = 4;
                        // SDK above 17, meaning API 18 and up, lets media play without a user
                        // gesture.
                        if (Phone.getSdkVersion() > 17) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _webviewextras.GetSettings().SetMediaPlaybackRequiresUserGesture(false);
                        continue;
                    case 4:
                        state = 5;
                        _webviewextras.GetSettings().SetAllowContentAccess(true);
                        _webviewextras.GetSettings().SetDOMStorageEnabled(true);
                        _webviewextras.GetSettings().SetLoadsImagesAutomatically(true);
                        _webviewextras.GetSettings().SetAppCacheEnabled(true);
                        // -1 = LOAD_DEFAULT
                        _webviewextras.GetSettings().SetCacheMode(-1);
                        (_webviewclient1 = new DefaultWebViewClient()).Initialize(mostCurrent.activityBA,
                                _eventname_webview1);
                        _webviewextras.SetWebViewClient(_webviewclient1.getObject());
                        mostCurrent._pnl_loading.Initialize(mostCurrent.activityBA, "pnl_loading");
                        mycode.setViewElevation(mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._pnl_loading.getObject()), Common.DipToCurrent(8));
                        // Full-screen panel with 8dip elevation, raised above the WebView, in
                        // colour -1250068.
                        mostCurrent._pnl_loading.setColor(-1250068);
                        mostCurrent._activity.AddView(mostCurrent._pnl_loading.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                        mostCurrent._whorlview_loading.Initialize(processBA, "WhorlView_loading");
                        mostCurrent._whorlview_loading.setSweepAngle(200.0F);
                        mostCurrent._whorlview_loading.setStrokeWidth(10.0F);
                        mostCurrent._whorlview_loading.setLayerColors(new int[]{-16777216, mycode._red_color,
                                -3355444, -12303292});
                        // The spinner spans 40% to 60% of the width and 32% to 52% of the height.
                        mostCurrent._pnl_loading.AddView(mostCurrent._whorlview_loading.getObject(),
                                Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(32.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
                        (_lbl_loading = new LabelWrapper()).Initialize(mostCurrent.activityBA, "lbl_loading");
                        _lbl_loading.setText(BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc ..."));
                        _lbl_loading.setTextColor(-14079703);
                        _lbl_loading.setGravity(17);
                        _lbl_loading.setTypeface(mycode._fontiransans_medium.getObject());
                        _lbl_loading.setTextSize(20.0F);
                        // The loading label sits right under the spinner, 7% in from the left and
                        // 86% wide.
                        mostCurrent._pnl_loading.AddView(_lbl_loading.getObject(),
                                Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
                                mostCurrent._whorlview_loading.getTop() + mostCurrent._whorlview_loading.getHeight(),
                                Common.PerXToCurrent(86.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
                        continue;
                    case 5:
                        state = 8;
                        // The spinner starts only when the loading panel is visible.
                        if (mostCurrent._pnl_loading.getVisible()) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        mostCurrent._whorlview_loading.start();
                        continue;
                    case 8:
                        state = -1;
                        // WebView settings are applied through this class's settingWebView1,
                        // called by name on the activity context.
                        mostCurrent._javaobject.InitializeContext(processBA).RunMethod("settingWebView1",
                                new Object[]{mostCurrent._webview.getObject()});
                        mostCurrent._panelfullscreen.Initialize(mostCurrent.activityBA, "pnl_fullscreenmessage_touchout");
                        mostCurrent._panelfullscreen.LoadLayout("fullscreendialog_message", mostCurrent.activityBA);
                        // The message panel gets the same 8dip elevation and full-screen size as
                        // the loading panel, and starts hidden.
                        mycode.setViewElevation(mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._panelfullscreen.getObject()), Common.DipToCurrent(8));
                        mostCurrent._activity.AddView(mostCurrent._panelfullscreen.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                        mostCurrent._panelfullscreen.setVisible(false);
                        mostCurrent._lbl_fonticon_fullscreenmessage.setTextColor(mycode._color_page);
                        mostCurrent._lbl_title_fullscreenmessage.setTypeface(mycode._fontiransans_light.getObject());
                        mostCurrent._btn1_fullscreenmessage.setTypeface(mycode._fontiransans_medium.getObject());
                        // Initialized here, before the request below is queued, which needs the
                        // queue.
                        mostCurrent.volleyQueue.Initialize(processBA, "Volley");
                        // A zero-length sleep yields to the message loop once, so the request is
                        // sent after create returns.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 9;
                        return;
                    case 9:
                        state = -1;
                        // The first request shows the loading panel.
                        _requestpostinfo(true);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Posted by onResume to raise activity_resume after onResume returns.
     */
    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so a queued message does not keep a closed activity in memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            showmeeting mc = mostCurrent;
            // Runs only when the posted instance is still current; otherwise the message does
            // nothing.
            if (mc != null && mc == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (showmeeting) Resume **");
                if (mc != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress for one key code, either now through runDirectly or later through
     * the handler.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int kc) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
            // Only an explicit false leaves the key unconsumed; for the back key this finishes the
            // activity anyway.
            if (res != null && !res) {
                if (kc == 4) {
                    finish();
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
            // The menu item's title is passed as the event sender and the click is reported as
            // handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Polls until the root layout has a size, then runs the first-layout setup
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Runs once per onCreate: a repeat post or an extra run stops here.
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            // A root layout still 0 wide is checked again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The root layout's params are pinned to its measured pixel size before the setup
            // runs.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
