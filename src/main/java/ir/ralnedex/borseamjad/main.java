/*
 * Serves as the app's launch screen, drawing a logo, a shimmering title and a loading spinner,
 * then asking the server for app-wide settings before moving on to the chosen target screen.
 * Android lifecycle callbacks are forwarded to the shared runtime object processBA, which raises
 * named events that reach the static handlers prefixed with an underscore. Those handlers run
 * their longer steps as resumable state machines (the ResumableSub_* classes) that pause on Sleep
 * or WaitFor and reach the live activity through the static mostCurrent. The app-info response is
 * parsed into fields of the _mycode, _starter and _home modules, may open a not-ready or update
 * dialog, and otherwise ends in _startactivity_target followed by finishing this activity. Network
 * errors either retry the same request after a one-second pause or open dialogs whose answers come
 * back through the _bd_* callbacks.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.intent.AriaIntent;

import com.sylavio.activity.StartActivity2;
import com.sylavio.shimmer.Amir_ShimmerViewWrapper;
import com.sylavio.shimmer.Amir_ShimmerWrapper;

import de.torviro.WhorlViewWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each lifecycle callback below hands control to processBA, either as a named hook through runHook
 * or as an event such as activity_pause, so the app's own logic lives in the static methods
 * further down. Static fields hold state that must outlive any single instance, while instance
 * fields hold objects tied to this activity. The static handlers reach those instance fields only
 * through mostCurrent, so they act on whichever instance is current.
 */
public class main extends AppCompatActivity implements B4AActivity {
    /**
     * Counts retries made after an SSL handshake failure while the security provider is not
     * installed. _globals sets it to 0, and the error handler retries while the count is 12 or
     * less, adding one per retry. That allows 13 retries: the 14th such failure sees 13, which is
     * greater than 12, and exits the app instead.
     */
    public static int _countretry_httpjob;
    /**
     * Action link and image link for the home screen's center item, filled from the app-info
     * response in state 32 of the response handler. An empty value or the literal "imagelink"
     * means no center image is loaded and the target screen starts after a plain pause.
     */
    public static String _linkaction_itemcenter = "";
    public static String _linkimage_itemcenter = "";
    /**
     * Set back to false in every onCreate and set to true by WaitForLayout just before it calls
     * afterFirstLayout, so a runnable still queued from an earlier post returns at once instead of
     * initializing the activity twice.
     */
    static boolean afterFirstLayout;
    /**
     * Key material for decodeString, shared across calls: parts 0 to 2 come from the package name
     * and package info on the first call only, while part 3 is rewritten from the seed on every
     * call.
     */
    private static byte[][] appKeyParts;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Passed to activity_create as its first-time flag and cleared right after, so only the first
     * creation in a process sees true.
     */
    static boolean isFirst = true;
    /**
     * The instance currently in front; set in onCreate and onResume and cleared in onPause unless
     * dontPause is set. Static handlers dereference it, so they act on whichever instance is
     * current.
     */
    public static main mostCurrent;
    /**
     * Weak link to an instance that was paused without finishing; a later onCreate finishes it so
     * that no more than one instance of this activity lingers.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime object, created by the first onCreate in the process and reused by
     * every later instance.
     */
    public static BA processBA;
    /**
     * Guards initializeProcessGlobals so the module-wide initializers run once per process.
     */
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Created on the first addMenuItem call; while it stays null, onCreateOptionsMenu returns
     * false and no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of asking processBA whether an activity_keypress handler exists; null until
     * the first key press, then reused so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Created afresh by _globals each time an instance is created, so a new instance gets its own
     * request queue, spinner, layout builder, target intent and shimmer objects.
     */
    public JK_VolleyPlus _volleyplus = null;
    public WhorlViewWrapper _whorlview_loading = null;
    public XmlLayoutBuilder _xmlbuilder = null;
    public IntentWrapper _intent_target = null;
    public Amir_ShimmerWrapper _shimwrapper = null;
    public Amir_ShimmerViewWrapper _shimview = null;
    public StartActivity2 _startactivity2 = null;
    /**
     * Handles to the app's other modules; the static handlers read and write their fields through
     * mostCurrent, for example _mycode for helpers and settings, _starter for state shared across
     * screens and _home for values handed to the home screen.
     */
    public home _home = null;
    public myarchive_match _myarchive_match = null;
    public match_results _match_results = null;
    public showmeeting _showmeeting = null;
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
        // Set before anything else so that WaitForLayout and the static handlers see this instance
        // as the current one.
        mostCurrent = this;
        // The first instance in the process builds processBA, loads this class's hook methods into
        // it and records the screen density used for scaling layouts.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "ir.ralnedex.borseamjad",
                    "ir.ralnedex.borseamjad.main")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A later instance finishes any earlier instance that was paused without finishing,
            // unless the reference points back to this same activity.
            WeakReference<Activity> previousOne = main.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (main).");
                    activity.finish();
                }
            }
        }
        // The runtime treats the activity as paused until afterFirstLayout calls
        // setActivityPaused(false), after the layout has a size and the create handler has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity-level runtime; afterFirstLayout installs a new
        // one once the layout is measured.
        processBA.sharedProcessBA.activityBA = null;
        // The BALayout becomes the whole content view, and WaitForLayout reads its measured width
        // to know when layout has happened.
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The starter helper receives waitForLayout; only when it returns true is the runnable
        // posted here, to run 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another instance may have taken over during the wait for layout; the stale one then does
        // nothing.
        if (this != mostCurrent) {
            return;
        }
        // The activity-level runtime is tied to this activity and its layout and has processBA as
        // parent; processBA keeps it only through a weak reference, so it does not hold the
        // activity alive.
        activityBA = new BA(this, layout, main.processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.main");
        main.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, CREATE passes the whole
        // runtime context, and the activity wrapper is then set up again for the shell.
        if (BA.isShellModeRuntimeCheck(main.processBA)) {
            if (isFirst) {
                main.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = main.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.main", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, while the globals event runs _globals on every
        // creation, replacing the per-instance objects.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raised by name and handled by _activity_create, which receives isFirst as its first-time
        // flag.
        main.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler can run long enough for another instance to become current; in that
        // case this one skips the resume step.
        if (this != mostCurrent) {
            return;
        }
        main.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        main.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on SDK 11 or later, so the
        // menu is rebuilt from the items added during activity_create.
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
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The home button of the action bar is enabled by reflection only when an
        // activity_actionbarhomeclick handler exists, so a tap on it has somewhere to go.
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        // Each collected item becomes one entry. Value 1 for setShowAsAction is
        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear in the action bar when
        // space allows. The click listener receives the lower-cased event name, so an item named
        // "mnuSave" raises "mnusave_click".
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's home button is turned into an event here; other items are handled
        // by their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored and true is returned, so the menu is shown whenever
        // onCreateOptionsMenu added entries.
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
        // The event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Gives other modules the class object for this activity, for example to compare with a target
     * activity or to build an intent for it.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook that handles the key wins. Key code 4 is KEYCODE_BACK: on SDK 18 and later it is
        // consumed at once and the handler runs later from the message queue, while other keys run
        // the handler now and fall back to the default only when it declines.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A missing or true result from activity_keyup counts as handled; only an explicit false
        // lets the default key handling run.
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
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
        // setIntent makes getIntent return the new intent from now on; the notification check in
        // the resume handler works from the starting intent.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips pause work for an instance that never reached afterFirstLayout, or one that
        // another instance has already replaced.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event so none is left tied to a paused
        // window.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        // activity_pause receives whether the activity is finishing as its user-closed flag and is
        // handled by _activity_pause.
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, processBA is marked paused and mostCurrent cleared, so queued
        // runnables such as WaitForLayout and ResumeMessage find no current instance and stop.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is only hidden is remembered, so a new instance created later can
        // finish it in onCreate.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the link here prevents a later onCreate from calling finish on a destroyed
        // instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // activityBA is still null on an instance's first resume because afterFirstLayout creates
        // it and raises activity_resume itself; later resumes post ResumeMessage instead, which
        // raises the event after checking that this instance is still current.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // processBA receives the full result, including the intent, while the hook gets only the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raised by name and handled by _globals, which builds the per-instance objects.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission, with true when the grant result is
        // 0, which is PackageManager.PERMISSION_GRANTED; a request for two permissions raises two
        // events in order.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static boolean isAnyActivityVisible() {
        // The non-short-circuit OR reads every listed activity module's current instance and gives
        // true when at least one of them is in front.
        return mostCurrent != null | false | home.mostCurrent != null | myarchive_match.mostCurrent != null
                | match_results.mostCurrent != null | showmeeting.mostCurrent != null
                | revenueuser_shareapp.mostCurrent != null | search_inposts.mostCurrent != null
                | calculator.mostCurrent != null | web_app_1.mostCurrent != null | mediaplayer.mostCurrent != null
                | news.mostCurrent != null | aboutus.mostCurrent != null
                | categorysqhavanin_bazaarsarmaieh.mostCurrent != null | chart.mostCurrent != null
                | chatroom.mostCurrent != null | config_lvs.mostCurrent != null | home_class.mostCurrent != null
                | htmlshower_1.mostCurrent != null | inapp_1.mostCurrent != null | last_tahlil.mostCurrent != null
                | login_signup.mostCurrent != null | lvs.mostCurrent != null | match.mostCurrent != null
                | menu_calculator.mostCurrent != null | multipage_1.mostCurrent != null
                | mycourses_instructor.mostCurrent != null | openlink_byclickonnotifi.mostCurrent != null
                | otherfeatures.mostCurrent != null | page_2.mostCurrent != null | page_info_1.mostCurrent != null
                | qhavanin_bazaarsarmaieh.mostCurrent != null | request_withdrawsavingcontest.mostCurrent != null
                | setting.mostCurrent != null | showcontentpost.mostCurrent != null
                | subcategoriesorposts.mostCurrent != null | web_app_2.mostCurrent != null
                | website_shower.mostCurrent != null;
    }

    public static void initializeProcessGlobals() {
        // The flag is set before any initializer runs, so a nested call does nothing and a failed
        // run is not repeated; any exception is rethrown wrapped in a RuntimeException.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                home._process_globals();
                myarchive_match._process_globals();
                match_results._process_globals();
                showmeeting._process_globals();
                revenueuser_shareapp._process_globals();
                search_inposts._process_globals();
                service_manage_wc._process_globals();
                calculator._process_globals();
                web_app_1._process_globals();
                mediaplayer._process_globals();
                news._process_globals();
                aboutus._process_globals();
                categorysqhavanin_bazaarsarmaieh._process_globals();
                chart._process_globals();
                chatroom._process_globals();
                chatroomservice._process_globals();
                chatutils._process_globals();
                chatutils_lvs._process_globals();
                color_utils._process_globals();
                config_lvs._process_globals();
                dateutils._process_globals();
                file_utils._process_globals();
                firebasemessaging._process_globals();
                home_class._process_globals();
                htmlshower_1._process_globals();
                inapp_1._process_globals();
                last_tahlil._process_globals();
                login_signup._process_globals();
                lvs._process_globals();
                lvsservice._process_globals();
                manage_watch_list_1._process_globals();
                match._process_globals();
                menu_calculator._process_globals();
                mip._process_globals();
                multipage_1._process_globals();
                mwc._process_globals();
                mycode._process_globals();
                mycourses_instructor._process_globals();
                openlink_byclickonnotifi._process_globals();
                otherfeatures._process_globals();
                page_2._process_globals();
                page_info_1._process_globals();
                qhavanin_bazaarsarmaieh._process_globals();
                request_withdrawsavingcontest._process_globals();
                service_manage_purchases._process_globals();
                service_manage_tutor._process_globals();
                service_synclastiditemsofcat._process_globals();
                service_tse._process_globals();
                setting._process_globals();
                showcontentpost._process_globals();
                starter._process_globals();
                subcategoriesorposts._process_globals();
                timer_verifitioncode._process_globals();
                utils_db._process_globals();
                utils_direction._process_globals();
                utils_fileprovider._process_globals();
                utils_home_class._process_globals();
                utils_image._process_globals();
                utils_user._process_globals();
                web_app_2._process_globals();
                website_shower._process_globals();
                wutils._process_globals();
                dbutils._process_globals();
                httputils2service._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void _activity_create(boolean _firsttime) throws Exception {
        // The create work runs as a resumable state machine so it can pause on Sleep without
        // blocking; the parent is null, so the sub reaches everything through main.mostCurrent.
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Clears the notification target and stops the loading spinner; any failure is recorded as
        // the last exception and logged instead of thrown.
        try {
            _reset_values_target();
            mostCurrent._whorlview_loading.stop();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static void _activity_resume() throws Exception {
        // Runs the notification and loading-animation checks on each resume, as a resumable sub so
        // it can yield with Sleep.
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }

    /**
     * Each _bd_* method matches, in lower case, the event name given to a dialog in the response
     * or error handler plus _onpositive or _onnegative; "bd_Connection_Error" pairs with this
     * method and the next one. Declining resets the starter variables through _mycode without
     * retrying.
     */
    public static String _bd_connection_error_onnegative() throws Exception {
        mostCurrent._mycode._reinitializestartervars(mostCurrent.activityBA);
        return "";
    }

    /**
     * Retrying sends the same app-info request again without touching the retry counter used for
     * SSL failures.
     */
    public static String _bd_connection_error_onpositive() throws Exception {
        _requestappinfo();
        return "";
    }

    /**
     * The not-ready dialog has only a positive button, and pressing it resets the starter
     * variables.
     */
    public static String _bd_notreadytouse_app_onpositive() throws Exception {
        mostCurrent._mycode._reinitializestartervars(mostCurrent.activityBA);
        return "";
    }

    /**
     * Declining the forced update only resets the starter variables; nothing here opens the target
     * screen.
     */
    public static String _bd_rupdateapp_force_onnegative() throws Exception {
        mostCurrent._mycode._reinitializestartervars(mostCurrent.activityBA);
        return "";
    }

    public static String _bd_rupdateapp_force_onpositive() throws Exception {
        // Opens the market page first and then resets the starter variables.
        _gotopageapp_update();
        mostCurrent._mycode._reinitializestartervars(mostCurrent.activityBA);
        return "";
    }

    public static void _bd_rupdateapp_optional_onnegative() throws Exception {
        // Declining the optional update continues into the app, loading the center image first
        // when one was given.
        new ResumableSub_bd_rupdateapp_optional_onNegative(null).resume(processBA, null);
    }

    public static String _bd_rupdateapp_optional_onpositive() throws Exception {
        // Accepting the optional update opens the market page and resets the starter variables,
        // the same steps as the forced update.
        _gotopageapp_update();
        mostCurrent._mycode._reinitializestartervars(mostCurrent.activityBA);
        return "";
    }

    public static String _requestappinfo() throws Exception {
        // Queued requests tagged getinfoapp are cancelled first, so a retry does not run beside an
        // earlier copy of the same request.
        mostCurrent._volleyplus.getGetRequestQueue().CancelAll("getinfoapp");
        new JK_Request();
        JK_VolleyPlus volley = mostCurrent._volleyplus;
        // The address is the base URL, then "/restapi/", then the API folder, then
        // "/getbaseappinfo.php".
        JK_Request _jkr = volley.StringRequest(volley.GET,
                mostCurrent._mycode._baseurl + "/restapi/" + mostCurrent._mycode._apifolder + "/getbaseappinfo.php");
        _jkr.SetTag("getinfoapp");
        // createMap takes alternating keys and values, so this map holds the version number and
        // the market type as two request parameters.
        Map _params = Common.createMap(new Object[]{"vern",
                mostCurrent._mycode._getversionnumber(mostCurrent.activityBA), "", mostCurrent._mycode.marketType});
        _jkr.SetParams(_params);
        // The Authorization header carries a token made by _mycode for each request.
        Map _headers = Common.createMap(new Object[]{"Authorization",
                mostCurrent._mycode._create_token(mostCurrent.activityBA)});
        _jkr.SetHeaders(_headers);
        // Following Volley's retry policy order: a 20000 ms timeout, 0 automatic retries and a
        // backoff multiplier of 1.0, so any retry comes from the error handler, not from the
        // queue.
        _jkr.SetRetryPolicy(20000, 0, 1.0F);
        _jkr.SetShouldCache(false);
        // Because the queue was initialized with the event prefix "Volley", results come back
        // through _volley_onresponse and _volley_onerrorresponse with the tag as their second
        // argument.
        mostCurrent._volleyplus.RequestQueue(_jkr);
        return "";
    }

    public static String _globals() throws Exception {
        // Runs on every creation through the globals event; it also clears the center-item links
        // and resets the retry counter, so each new instance starts with 0 retries.
        mostCurrent._volleyplus = new JK_VolleyPlus();
        mostCurrent._whorlview_loading = new WhorlViewWrapper();
        mostCurrent._xmlbuilder = new XmlLayoutBuilder();
        _linkimage_itemcenter = "";
        _linkaction_itemcenter = "";
        mostCurrent._intent_target = new IntentWrapper();
        mostCurrent._shimwrapper = new Amir_ShimmerWrapper();
        mostCurrent._shimview = new Amir_ShimmerViewWrapper();
        _countretry_httpjob = 0;
        return "";
    }

    public static String _gotopageapp_update() throws Exception {
        try {
            AriaIntent _i = new AriaIntent();
            // The market link is trimmed and opened with a VIEW intent; if no activity can take
            // it, the exception is recorded and a fixed toast message is shown instead.
            _i.initialize("android.intent.action.VIEW", mostCurrent._mycode._market_link.trim());
            Common.StartActivity(processBA, _i.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u062a\u0648\u0633\u0637 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u0634\u0648\u062f!")
                    .getObject()), true);
        }
        return "";
    }

    // Restores an obfuscated string by XOR-ing it with key parts derived from the package and the given seed.
    public static String decodeString(byte[] data, int seed) throws Exception {
        // All the work happens in the instance initializer of an anonymous Runnable whose run
        // method is empty; creating the object is what runs the byte transformation, and nothing
        // posts the runnable.
        new Runnable() {
            {
                // Integer division then offset, so seed 12 gives 12 / 6 + 193288 = 193290, and
                // seeds 12 to 17 give the same value.
                int mixedSeed = seed / 6 + 193288;
                if (main.appKeyParts == null) {
                    main.appKeyParts = new byte[4][];
                    // Part 0 is the package name, part 1 the version name and part 2 the low byte
                    // of the version code, all computed once per process; an empty version name is
                    // replaced by the bytes of another empty string.
                    main.appKeyParts[0] = BA.packageName.getBytes("UTF8");
                    main.appKeyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                            .getBytes("UTF8");
                    if (main.appKeyParts[1].length == 0) {
                        main.appKeyParts[1] = "".getBytes("UTF8");
                    }
                    main.appKeyParts[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                            .getPackageInfo(BA.packageName, 0).versionCode};
                }
                // Part 3 holds the mixed seed as four big-endian bytes; for 193290 these are 0x00,
                // 0x02, 0xF3 and 0x0A.
                main.appKeyParts[3] = new byte[]{(byte) (mixedSeed >>> 24), (byte) (mixedSeed >>> 16),
                        (byte) (mixedSeed >>> 8), (byte) mixedSeed};
                // Each of the four parts is applied over the whole array in turn, repeating from
                // its start, so a 3-byte part over 5 data bytes uses its bytes 0, 1, 2, 0, 1. The
                // data array is changed in place and then read as UTF-8.
                for (int part = 0; part < 4; part++) {
                    int index = 0;
                    try {
                        for (; index < data.length; index++) {
                            data[index] ^= main.appKeyParts[part][index % main.appKeyParts[part].length];
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void run() {}
        };
        return new String(data, "UTF8");
    }

    public static String _reset_values_target() throws Exception {
        // Clears the special target and leaves _intent_target as an uninitialized wrapper, so the
        // next _startactivity_target builds a fresh intent for the default target.
        mostCurrent._starter._targetact_special = Common.Null;
        mostCurrent._intent_target = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                (Intent) Common.Null);
        return "";
    }

    public static String _setmargins_view(ConcreteViewWrapper _pv, int _l, int _t, int _r, int _b) throws Exception {
        // JavaObject is bound to the runtime's context and calls setMargins by name with the
        // native view and four margins, reaching the static setMargins defined further down.
        new JavaObject().InitializeContext(processBA)
                .RunMethod("setMargins", new Object[]{_pv.getObject(), _l, _t, _r, _b});
        return "";
    }

    public static String _startactivity_target() throws Exception {
        // A login value of 0 drops any special target, so a logged-out user goes to the default
        // target instead of a notification's target.
        if (mostCurrent._mycode._getloginvalue(mostCurrent.activityBA) == 0) {
            mostCurrent._starter._targetact_special = Common.Null;
        }
        IntentWrapper target = mostCurrent._intent_target;
        // A ready intent is reused only when it is initialized and a special target is set.
        // Otherwise the default target is used and a new intent is built with its finish-all flag
        // set to true; for example, after a notification the resume handler has already stored an
        // initialized intent, which is used as it stands.
        if (target == null || !target.IsInitialized() || mostCurrent._starter._targetact_special == null) {
            if (mostCurrent._starter._targetact_special == null) {
                mostCurrent._starter._targetact_special = mostCurrent._starter._defualt_targetact;
            }
            mostCurrent._intent_target = mostCurrent._mycode._getintentactivity_withfinishallactivities(
                    mostCurrent.activityBA, mostCurrent._starter._targetact_special, true);
        }
        // Marks that this screen has loaded once, which lets later notification resumes start
        // their target right away.
        mostCurrent._starter._isloadedonce_beforestarteachotheractivity_inmain = true;
        // Going to the home screen clears its login-signup flag, and clears the pending
        // unread-count refresh when the chat service is not paused.
        if (mostCurrent._starter._targetact_special.equals(home.getObject())) {
            mostCurrent._home._isoncestarted_login_signup = false;
            if (mostCurrent._home._isneedrefresh_count_notseenmsgs
                    && !Common.IsPaused(processBA, chatroomservice.getObject())) {
                mostCurrent._home._isneedrefresh_count_notseenmsgs = false;
            }
        }
        try {
            // A failed start is recorded and logged; the caller still finishes this activity
            // afterwards.
            Common.StartActivity(processBA, mostCurrent._intent_target.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static void _volley_onerrorresponse(JK_VolleyError _error, Object _tag) throws Exception {
        // Volley error callback; the state machine may wait a second and retry, so it runs as a
        // resumable sub.
        new ResumableSub_Volley_onErrorResponse(null, _error, _tag).resume(processBA, null);
    }

    public static void _volley_onresponse(String _response, Object _tag) throws Exception {
        // Volley success callback; the state machine waits for an image download or a short delay,
        // so it runs as a resumable sub.
        new ResumableSub_Volley_onResponse(null, _response, _tag).resume(processBA, null);
    }

    public boolean hasvpn() {
        // Collects the names of interfaces that are up; an exception during enumeration ends the
        // scan, and whatever names were collected so far are then checked.
        List<String> interfaces = new ArrayList<String>();

        try {
            for (NetworkInterface iface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (iface.isUp()) {
                    interfaces.add(iface.getName());
                }
            }
        } catch (Exception e) {
            // ignore
        }

        return interfaces.contains("");
    }

    public static void setMargins(View v, int left, int top, int right, int bottom) {
        // Only views whose layout params support margins are changed; others are left as they are.
        // requestLayout makes the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    // Consumed through Wait For in the resumable subs.
    public static void _imgcenter_auto_ongetbitmap(Object _tag, CanvasWrapper.BitmapWrapper _getbitmap) throws Exception {}

    // Consumed through Wait For in the resumable subs.
    public static void _imgcenter_ongetbitmap(Object _tag, CanvasWrapper.BitmapWrapper _getbitmap) throws Exception {}

    /**
     * This module has no process-wide variables of its own; initializeProcessGlobals still calls
     * it first.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Handles a successful response. state selects the next step and catchState the step to jump
     * to on an exception; returning after Sleep or WaitFor suspends the sub, and the runtime calls
     * resume again with the waited result. The main path checks the tag and text, parses JSON, may
     * stop at a dialog, copies settings into other modules, then loads the center image or waits
     * and opens the target screen.
     */
    public static class ResumableSub_Volley_onResponse extends BA.ResumableSub {
        JSONParser _parser = null;
        Map _root = null;
        Mellalix_BottomDialog _bdialog = null;
        String _textcontent_dialogrupdate = "";
        Mellalix_BottomDialog _bdialog1 = null;
        Mellalix_BottomDialog _bdialog2 = null;
        String _adress_vps = "";
        String _lvs_pr = "";
        JK_Glide _jk_glide_1 = null;
        CanvasWrapper.BitmapWrapper _getbitmap = null;
        main parent;
        String _response;
        Object _tag;

        public ResumableSub_Volley_onResponse(main parent, String _response, Object _tag) {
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
                                main.mostCurrent._mycode._log_1(main.mostCurrent.activityBA, "Response: " + _response);
                                continue;
                            case 1:
                                // From here until state 42, any exception jumps to state 41, which
                                // shows the connection error dialog and logs it.
                                state = 42;
                                catchState = 41;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 41;
                                continue;
                            case 4:
                                state = 39;
                                // switchObjectToInt returns 0 only when the tag equals
                                // "getinfoapp"; any other tag skips to the end without handling
                                // the response.
                                if (BA.switchObjectToInt(_tag, "getinfoapp") != 0) {
                                    continue;
                                }
                                state = 6;
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 10;
                                // An empty body or one containing "error" in any case is treated
                                // as a failure: the connection error dialog is shown and the sub
                                // ends.
                                if (!_response.equals("") && !_response.toLowerCase().contains("error")) {
                                    continue;
                                }
                                state = 9;
                                continue;
                            case 9:
                                state = 10;
                                main.mostCurrent._mycode._show_bd_connection_error(main.mostCurrent.activityBA);
                                return;
                            case 10:
                                state = 11;
                                _parser = new JSONParser();
                                _parser.Initialize(_response);
                                _root = new Map();
                                // The response must be a JSON object; a parse failure jumps to
                                // state 41.
                                _root = _parser.NextObject();
                                continue;
                            case 11:
                                state = 14;
                                // Only the exact value "false" stops the app; a missing
                                // "ready_use" key counts as "true".
                                if (_root.GetDefault("ready_use", "true").equals("false")) {
                                    state = 13;
                                }
                                continue;
                            case 13:
                                state = 14;
                                _bdialog = new Mellalix_BottomDialog();
                                // The not-ready dialog cannot be cancelled and ends the sub, so no
                                // target screen opens; its positive button reaches
                                // _bd_notreadytouse_app_onpositive.
                                _bdialog.Initialize(main.mostCurrent.activityBA, "bd_Notreadytouse_app")
                                        .Title(BA.ObjectToCharSequence(""))
                                        .Content(BA.ObjectToCharSequence(_root.GetDefault("textcontentdialog_notready", "")))
                                        .PositiveText(BA.ObjectToCharSequence(""))
                                        .Cancelable(false)
                                        .Icon((Drawable) main.mostCurrent._mycode._icon_bd(main.mostCurrent.activityBA))
                                        .SetGravity(0)
                                        .SetTypeface(main.mostCurrent._mycode._fontiransans_light)
                                        .PositiveBackgroundColor(main.mostCurrent._mycode._color_page).Show();
                                return;
                            case 14:
                                // the fields below are read before the update check, so the "later" answer finds them set
                                state = 24;
                                // Server data is loaded and saved before the update text is read,
                                // and state 24 runs next rather than 15.
                                main.mostCurrent._starter._loadandsave_alldata_fromserver();
                                _textcontent_dialogrupdate = BA.ObjectToString(_root.GetDefault("textcontent_dialogrupdate", ""));
                                continue;
                            case 15:
                                state = 33;
                                if (!main.mostCurrent._mycode._getstring_nospace(main.mostCurrent.activityBA,
                                        _textcontent_dialogrupdate).equals("")) {
                                    state = 17;
                                }
                                continue;
                            case 17:
                                state = 18;
                                continue;
                            case 18:
                                state = 23;
                                // Only "forceupdate" selects the forced dialog; any other value,
                                // including a missing one, gives the optional dialog.
                                if (!_root.GetDefault("type_update", "").equals("forceupdate")) {
                                    state = 20;
                                    continue;
                                }
                                state = 22;
                                continue;
                            case 20:
                                state = 23;
                                _bdialog1 = new Mellalix_BottomDialog();
                                // Both update dialogs return from the sub in state 23, so the app
                                // continues only through the _bd_rupdateapp_* callbacks.
                                _bdialog1.Initialize(main.mostCurrent.activityBA, "bd_rupdateapp_optional")
                                        .Title(BA.ObjectToCharSequence(""))
                                        .Content(BA.ObjectToCharSequence(_textcontent_dialogrupdate))
                                        .PositiveText(BA.ObjectToCharSequence(""))
                                        .NegativeText(BA.ObjectToCharSequence(""))
                                        .Cancelable(false)
                                        .Icon((Drawable) main.mostCurrent._mycode._icon_bd(main.mostCurrent.activityBA))
                                        .SetGravity(0)
                                        .SetTypeface(main.mostCurrent._mycode._fontiransans_light)
                                        .PositiveBackgroundColor(main.mostCurrent._mycode._color_page).Show();
                                continue;
                            case 22:
                                state = 23;
                                _bdialog2 = new Mellalix_BottomDialog();
                                _bdialog2.Initialize(main.mostCurrent.activityBA, "bd_rupdateapp_force")
                                        .Title(BA.ObjectToCharSequence(""))
                                        .Content(BA.ObjectToCharSequence(_textcontent_dialogrupdate))
                                        .PositiveText(BA.ObjectToCharSequence(""))
                                        .NegativeText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641 \u0648 \u062e\u0631\u0648\u062c"))
                                        .Cancelable(false)
                                        .Icon((Drawable) main.mostCurrent._mycode._icon_bd(main.mostCurrent.activityBA))
                                        .SetGravity(0)
                                        .SetTypeface(main.mostCurrent._mycode._fontiransans_light)
                                        .PositiveBackgroundColor(main.mostCurrent._mycode._color_page).Show();
                                continue;
                            case 23:
                                state = 24;
                                return;
                            case 24:
                                state = 25;
                                // Chat stays enabled when the key is missing, because the default
                                // is 1.
                                main.mostCurrent._mycode._is_enable_chat = (int) BA.ObjectToNumber(_root.GetDefault("isenablechat", 1));
                                _adress_vps = BA.ObjectToString(_root.GetDefault("adress_vps", ""));
                                continue;
                            case 25:
                                state = 28;
                                // The address arrives encrypted and is decrypted by _mycode before
                                // it is stored as the host URL; an empty value leaves the current
                                // host as it is.
                                if (!_adress_vps.equals("")) {
                                    state = 27;
                                }
                                continue;
                            case 27:
                                state = 28;
                                _adress_vps = main.mostCurrent._mycode._decrypt(main.mostCurrent.activityBA, _adress_vps);
                                main.mostCurrent._mycode._url_host_vps = _adress_vps;
                                continue;
                            case 28:
                                state = 29;
                                _lvs_pr = BA.ObjectToString(_root.GetDefault("", ""));
                                continue;
                            case 29:
                                state = 32;
                                if (!_lvs_pr.equals("")) {
                                    state = 31;
                                }
                                continue;
                            case 31:
                                state = 32;
                                // The value is parsed as a double and then cut to a long, so "42"
                                // becomes 42 and "42.9" becomes 42.
                                main.mostCurrent._mycode._userid_presentor = (long) Double.parseDouble(_lvs_pr);
                                continue;
                            case 32:
                                // After the center-item links are stored, control jumps back to
                                // state 15, which checks for update text before state 33 handles
                                // the image.
                                state = 15;
                                main._linkimage_itemcenter = BA.ObjectToString(_root.GetDefault("image_centerhomepage", ""));
                                main._linkaction_itemcenter = BA.ObjectToString(_root.GetDefault("link_actionclickonimagec", ""));
                                continue;
                            case 33:
                                state = 38;
                                // A real image link is downloaded as a bitmap and the sub waits
                                // for imgcenter_auto_ongetbitmap; otherwise it only sleeps 1150 ms
                                // before opening the target.
                                if (!main._linkimage_itemcenter.equals("") && !main._linkimage_itemcenter.equals("imagelink")) {
                                    state = 35;
                                    continue;
                                }
                                state = 37;
                                continue;
                            case 35:
                                state = 38;
                                _jk_glide_1 = new JK_Glide();
                                _jk_glide_1.Integration().Volley();
                                _jk_glide_1.asBitmap().LoadURL(main._linkimage_itemcenter)
                                        .Into2(main.processBA, "imgcenter_auto", Common.Null);
                                Common.WaitFor("imgcenter_auto_ongetbitmap", main.processBA, this, null);
                                state = 43;
                                return;
                            case 37:
                                state = 38;
                                Common.Sleep(main.mostCurrent.activityBA, this, 1150);
                                state = 45;
                                return;
                            case 38:
                                state = 39;
                                continue;
                            case 39:
                                state = 42;
                                continue;
                            // Catch target for the whole handler: the connection error dialog is
                            // shown and the exception recorded by the outer catch is logged.
                            case 41:
                                state = 42;
                                catchState = 0;
                                main.mostCurrent._mycode._show_bd_connection_error(main.mostCurrent.activityBA);
                                main.mostCurrent._mycode._log_1(main.mostCurrent.activityBA,
                                        BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)));
                                continue;
                            case 42:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 43:
                                state = 38;
                                // The waited event gives the tag and the bitmap, which are handed
                                // to the home screen with the action link before the same 1150 ms
                                // pause.
                                _tag = result[0];
                                _getbitmap = (CanvasWrapper.BitmapWrapper) result[1];
                                main.mostCurrent._home._bitmap_itemcenter = _getbitmap;
                                main.mostCurrent._home._linkaction_imgcenter = main._linkaction_itemcenter;
                                Common.Sleep(main.mostCurrent.activityBA, this, 1150);
                                state = 44;
                                return;
                            case 44:
                                state = 38;
                                // Both paths end by opening the target screen and finishing this
                                // activity, so the splash screen does not stay in the back stack.
                                main._startactivity_target();
                                main.mostCurrent._activity.Finish();
                                continue;
                            case 45:
                                state = 38;
                                main._startactivity_target();
                                main.mostCurrent._activity.Finish();
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception propagates to the caller; otherwise it is
                    // recorded, so LastException can read it, and the loop goes on at the catch
                    // state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Handles a failed request, choosing by the error's text among a silent retry, a time-settings
     * dialog and a general connection dialog, after first logging the error.
     */
    public static class ResumableSub_Volley_onErrorResponse extends BA.ResumableSub {
        Mellalix_BottomDialog _bdialog = null;
        main parent;
        JK_VolleyError _error;
        Object _tag;

        public ResumableSub_Volley_onErrorResponse(main parent, JK_VolleyError _error, Object _tag) {
            this.parent = parent;
            this._error = _error;
            this._tag = _tag;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        main.mostCurrent._mycode._log_1(main.mostCurrent.activityBA, BA.ObjectToString(_error));
                        continue;
                    case 1:
                        state = 18;
                        // The checks run in order: a handshake failure first, then an exact
                        // AuthFailureError match, then an unknown host. An unknown host and any
                        // other error both go to the internet check in state 18.
                        if (_error.getToString().contains("SSLHandshakeException")) {
                            state = 3;
                            continue;
                        }
                        if (_error.getToString().equals("com.android.volley.error.AuthFailureError")) {
                            state = 15;
                            continue;
                        }
                        if (_error.getToString().contains("java.net.UnknownHostException")) {
                            state = 17;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 13;
                        // A handshake failure with the security provider installed skips the
                        // retries and goes through state 13 to the internet check.
                        if (!main.mostCurrent._starter._issuccessfuly_gmsproviderinstalled) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        // With count 13 or more the app shows a fixed toast and exits; otherwise
                        // it waits 1000 ms, adds one to the count and requests again.
                        if (main._countretry_httpjob > 12) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(main.mostCurrent._mycode.buildLightFontText(main.mostCurrent.activityBA,
                                "\u0627\u0628\u062a\u062f\u0627 \u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647\nGoogle Play Services\n\u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.")
                                .getObject()), true);
                        main.mostCurrent._mycode._exitapplication_permanent_withresetallvars(main.mostCurrent.activityBA);
                        continue;
                    case 11:
                        state = 12;
                        Common.Sleep(main.mostCurrent.activityBA, this, 1000);
                        state = 24;
                        return;
                    case 12:
                        state = 13;
                        return;
                    case 13:
                        state = 18;
                        continue;
                    case 15:
                        state = 18;
                        _bdialog = new Mellalix_BottomDialog();
                        // This dialog opens for an authentication failure; its positive button
                        // reaches _bd_connection_error_onpositive and sends the request again.
                        _bdialog.Initialize(main.mostCurrent.activityBA, "bd_Connection_Error")
                                .Title(BA.ObjectToCharSequence(""))
                                .Content(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u062e\u0637\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0628\u0647 \u0645\u0648\u062c\u0628 \u0646\u0627\u062f\u0631\u0633\u062a \u0628\u0648\u062f\u0646 \u0648 \u062f\u0642\u06cc\u0642 \u0646\u0628\u0648\u062f\u0646 \u062a\u0627\u0631\u06cc\u062e \u06cc\u0627 \u0632\u0645\u0627\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0627\u0634\u062f.\n\u0628\u0646\u0627\u0628\u0631\u0627\u06cc\u0646 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0631\u0641\u062a\u0647 \u0648 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u062a\u0646\u0638\u06cc\u0645 \u062e\u0648\u062f\u06a9\u0627\u0631 \u0622\u0646 \u0647\u0627 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u06a9\u0646\u06cc\u062f"))
                                .PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"))
                                .NegativeText(BA.ObjectToCharSequence(""))
                                .Cancelable(false)
                                .Icon((Drawable) main.mostCurrent._mycode._icon_bd(main.mostCurrent.activityBA))
                                .SetGravity(0)
                                .SetTypeface(main.mostCurrent._mycode._fontiransans_light)
                                .PositiveBackgroundColor(main.mostCurrent._mycode._color_page).Show();
                        return;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 23;
                        // With no internet, _mycode shows its own error dialog; with internet
                        // available, a connection error dialog with a retry button opens instead.
                        if (!main.mostCurrent._mycode.isInternetAvailable(main.mostCurrent.activityBA)) {
                            state = 20;
                            continue;
                        }
                        state = 22;
                        continue;
                    case 20:
                        state = 23;
                        main.mostCurrent._mycode._show_bd_error_response(main.mostCurrent.activityBA);
                        continue;
                    case 22:
                        state = 23;
                        _bdialog = new Mellalix_BottomDialog();
                        _bdialog.Initialize(main.mostCurrent.activityBA, "bd_Connection_Error")
                                .Title(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f!"))
                                .Content(BA.ObjectToCharSequence(""))
                                .PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"))
                                .NegativeText(BA.ObjectToCharSequence(""))
                                .Cancelable(false)
                                .Icon((Drawable) main.mostCurrent._mycode._icon_bd(main.mostCurrent.activityBA))
                                .SetGravity(0)
                                .SetTypeface(main.mostCurrent._mycode._fontiransans_light)
                                .PositiveBackgroundColor(main.mostCurrent._mycode._color_page).Show();
                        continue;
                    case 23:
                        state = -1;
                        continue;
                    case 24:
                        state = 12;
                        // The retry's outcome comes back to a new sub through the Volley
                        // callbacks; this one then ends through state 12.
                        main._countretry_httpjob++;
                        main._requestappinfo();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Continues after the optional update is declined. It follows the same image logic as the
     * response handler but without the 1150 ms pause, and listens on the "imgcenter" event.
     */
    public static class ResumableSub_bd_rupdateapp_optional_onNegative extends BA.ResumableSub {
        JK_Glide _jk_glide_1 = null;
        Object _tag = null;
        CanvasWrapper.BitmapWrapper _getbitmap = null;
        main parent;

        public ResumableSub_bd_rupdateapp_optional_onNegative(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // Only a non-empty link other than "imagelink" is downloaded; otherwise
                        // the target opens at once.
                        if (!main._linkimage_itemcenter.equals("") && !main._linkimage_itemcenter.equals("imagelink")) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _jk_glide_1 = new JK_Glide();
                        _jk_glide_1.Integration().Volley();
                        _jk_glide_1.asBitmap().LoadURL(main._linkimage_itemcenter)
                                .Into2(main.processBA, "imgcenter", Common.Null);
                        Common.WaitFor("imgcenter_ongetbitmap", main.processBA, this, null);
                        state = 7;
                        return;
                    case 5:
                        state = 6;
                        main._startactivity_target();
                        main.mostCurrent._activity.Finish();
                        continue;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 6;
                        // The bitmap and action link go to the home screen before it is opened, so
                        // the center item can be shown there.
                        _tag = result[0];
                        _getbitmap = (CanvasWrapper.BitmapWrapper) result[1];
                        main.mostCurrent._home._bitmap_itemcenter = _getbitmap;
                        main.mostCurrent._home._linkaction_imgcenter = main._linkaction_itemcenter;
                        main._startactivity_target();
                        main.mostCurrent._activity.Finish();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Runs on each resume. It turns a notification payload in the starting intent into a target
     * screen, then starts the loading animations and warns when a VPN is active.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        IntentWrapper _intent = null;
        JSONParser _jp = null;
        Map _m = null;
        main parent;

        public ResumableSub_Activity_Resume(main parent) {
            this.parent = parent;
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
                                state = 53;
                                // Any exception outside the inner notification block jumps to
                                // state 52, which only logs it.
                                catchState = 52;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 52;
                                _intent = new IntentWrapper();
                                _intent = main.mostCurrent._activity.GetStartingIntent();
                                continue;
                            case 4:
                                state = 42;
                                // A starting intent equal to the one stored in the starter module
                                // was already handled, so its target is cleared instead of being
                                // processed again.
                                if (main.mostCurrent._activity.GetStartingIntent().equals(main.mostCurrent._starter._previntent_main)) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                state = 42;
                                main._reset_values_target();
                                continue;
                            case 8:
                                state = 9;
                                // The new intent is stored so a later resume with the same intent
                                // is not treated as a fresh notification.
                                main.mostCurrent._starter._previntent_main = main.mostCurrent._activity.GetStartingIntent();
                                continue;
                            case 9:
                                state = 41;
                                if (_intent.IsInitialized()) {
                                    state = 11;
                                }
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            case 12:
                                state = 40;
                                // The Notification_Tag extra holds a JSON object; a parse failure
                                // jumps to state 38, which logs it and clears the target.
                                if (_intent.HasExtra("Notification_Tag")) {
                                    state = 14;
                                }
                                continue;
                            case 14:
                                state = 15;
                                continue;
                            case 15:
                                state = 39;
                                catchState = 38;
                                state = 17;
                                continue;
                            case 17:
                                state = 18;
                                catchState = 38;
                                _jp = new JSONParser();
                                _jp.Initialize(BA.ObjectToString(_intent.GetExtra("Notification_Tag")));
                                _m = new Map();
                                _m = _jp.NextObject();
                                continue;
                            case 18:
                                state = 36;
                                // Both Target_Module and Item_Id must be present; otherwise the
                                // target is cleared in state 35.
                                if (_m.ContainsKey("Target_Module") && _m.ContainsKey("Item_Id")) {
                                    state = 20;
                                    continue;
                                }
                                state = 35;
                                continue;
                            case 20:
                                state = 21;
                                main.mostCurrent._starter._targetact_special = _m.Get("Target_Module");
                                _intent = new IntentWrapper();
                                continue;
                            case 21:
                                state = 26;
                                // Before this screen has loaded once, a target other than
                                // home_class gets an intent that finishes all other activities;
                                // otherwise a plain activity intent is built.
                                if (!main.mostCurrent._starter._isloadedonce_beforestarteachotheractivity_inmain
                                        && !main.mostCurrent._mycode._getsimpleclassname(main.mostCurrent.activityBA,
                                                main.mostCurrent._starter._targetact_special).toLowerCase().equals("home_class")) {
                                    state = 25;
                                    continue;
                                }
                                state = 23;
                                continue;
                            case 23:
                                state = 26;
                                _intent = main.mostCurrent._mycode._createactivityintent(main.mostCurrent.activityBA,
                                        main.mostCurrent._starter._targetact_special);
                                continue;
                            case 25:
                                state = 26;
                                _intent = main.mostCurrent._mycode._getintentactivity_withfinishallactivities(main.mostCurrent.activityBA,
                                        main.mostCurrent._starter._targetact_special, true);
                                continue;
                            case 26:
                                state = 27;
                                // The item id is passed on under the Notification_Tag key, and
                                // Notif_Id gets a random number between 0 and _mycode's maximum.
                                _intent.PutExtra("Notification_Tag", _m.GetDefault("Item_Id", 0));
                                _intent.PutExtra("Notif_Id",
                                        Common.Rnd(0, main.mostCurrent._mycode._getmaxint(main.mostCurrent.activityBA)));
                                main.mostCurrent._intent_target = _intent;
                                continue;
                            case 27:
                                state = 30;
                                // For the subcategories screen, the match ignores case, and its
                                // navigation stack is rebuilt from the item id and title and
                                // marked for restart.
                                if (BA.ObjectToString(_m.GetDefault("activity_name", "null")).toLowerCase()
                                        .equals("subCategoriesOrPosts".toLowerCase())) {
                                    state = 29;
                                }
                                continue;
                            case 29:
                                state = 30;
                                main.mostCurrent._subcategoriesorposts._navigationstack = main.mostCurrent._mycode._getdata_1(main.mostCurrent.activityBA,
                                        BA.ObjectToLongNumber(_m.GetDefault("Item_Id", 0)),
                                        BA.ObjectToString(_m.GetDefault("Title", "")), "");
                                main.mostCurrent._subcategoriesorposts._should_restart = true;
                                continue;
                            case 30:
                                state = 33;
                                // If this screen has already loaded once, the target opens now.
                                // Otherwise the intent waits in _intent_target until the app-info
                                // response calls _startactivity_target.
                                if (main.mostCurrent._starter._isloadedonce_beforestarteachotheractivity_inmain) {
                                    state = 32;
                                }
                                continue;
                            case 32:
                                state = 33;
                                main._startactivity_target();
                                main.mostCurrent._activity.Finish();
                                continue;
                            case 33:
                                state = 36;
                                continue;
                            case 35:
                                state = 36;
                                main._reset_values_target();
                                continue;
                            case 36:
                                state = 39;
                                continue;
                            case 38:
                                state = 39;
                                catchState = 52;
                                Common.LogImpl("", BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)), 0);
                                main._reset_values_target();
                                continue;
                            case 39:
                                state = 40;
                                catchState = 52;
                                continue;
                            case 40:
                                state = 41;
                                continue;
                            case 41:
                                state = 42;
                                continue;
                            case 42:
                                state = 43;
                                // Sleep with 0 ms suspends the sub once and lets queued messages
                                // run before the animations start.
                                Common.Sleep(main.mostCurrent.activityBA, this, 0);
                                state = 54;
                                return;
                            case 43:
                                state = 46;
                                // The shimmer starts only once its view has been initialized by
                                // the create handler.
                                if (main.mostCurrent._shimview.IsInitialized()) {
                                    state = 45;
                                }
                                continue;
                            case 45:
                                state = 46;
                                main.mostCurrent._shimview.StartShimmer();
                                continue;
                            case 46:
                                state = 47;
                                main.mostCurrent._whorlview_loading.start();
                                continue;
                            case 47:
                                state = 50;
                                // The styled toast appears only when a VPN is active and internet
                                // is available, placed at 15% of the screen height.
                                if (main.mostCurrent._mycode.isVpnActive(main.mostCurrent.activityBA)
                                        && main.mostCurrent._mycode.isInternetAvailable(main.mostCurrent.activityBA)) {
                                    state = 49;
                                }
                                continue;
                            case 49:
                                state = 50;
                                main.mostCurrent._mycode.showStyledToast(main.mostCurrent.activityBA, 0,
                                        Common.PerYToCurrent(15.0F, main.mostCurrent.activityBA),
                                        "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 VPN \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u06a9\u0646\u062f \u0645\u06cc \u06a9\u0646\u062f!",
                                        true);
                                continue;
                            case 50:
                                state = 53;
                                continue;
                            case 52:
                                state = 53;
                                catchState = 0;
                                Common.LogImpl("", BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)), 0);
                                continue;
                            case 53:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 54:
                                state = 43;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds the splash screen and sends the first app-info request. If the starter module reports
     * redefined variables, it first runs the per-launch actions and suspends once with Sleep(0)
     * before building.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        boolean _isneedrecreat_starterservice = false;
        JavaObject _jo_1 = null;
        LabelWrapper _lblbg_logo_center = null;
        ImageViewWrapper _logo_center = null;
        int _base_color_1 = 0;
        LabelWrapper _lbl_title = null;
        ImageViewWrapper _img2 = null;
        main parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(main parent, boolean _firsttime) {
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
                        // _redefined_vars is cleared before the per-launch actions run, so the
                        // next creation skips them until something sets it again.
                        _isneedrecreat_starterservice = main.mostCurrent._starter._redefined_vars;
                        continue;
                    case 1:
                        state = 4;
                        if (_isneedrecreat_starterservice) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        main.mostCurrent._starter._redefined_vars = false;
                        main.mostCurrent._starter._doactions_aftereachlaunchapp();
                        Common.Sleep(main.mostCurrent.activityBA, this, 0);
                        state = 9;
                        return;
                    case 4:
                        state = 5;
                        _jo_1 = new JavaObject();
                        _jo_1.InitializeStatic("androidx.multidex.MultiDexApplication");
                        continue;
                    case 5:
                        state = 8;
                        // Unsupported devices get a fixed toast and an exit request from _mycode.
                        if (!main.mostCurrent._mycode._issupportandroiddevice_thisapp(main.mostCurrent.activityBA)) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(main.mostCurrent._mycode.buildLightFontText(main.mostCurrent.activityBA,
                                "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0645\u062a\u0631 \u0627\u0632 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f 5 \u0631\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u062f.")
                                .getObject()), false);
                        main.mostCurrent._mycode._exitapplication_permanent_withresetallvars(main.mostCurrent.activityBA);
                        continue;
                    case 8:
                        // state is set to -1 before the work, so when this block completes the
                        // loop returns and the sub ends.
                        state = -1;
                        main.mostCurrent._mycode.setSystemBarsColor(main.mostCurrent.activityBA,
                                (int) main.mostCurrent._mycode.parseHexColor(main.mostCurrent.activityBA, ""));
                        main.mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "bgnet_splash.JPG")
                                .getObject());
                        _lblbg_logo_center = new LabelWrapper();
                        _lblbg_logo_center.Initialize(main.mostCurrent.activityBA, "lblbg_logo_center");
                        // The logo background is placed at 28% from the left and 3% from the top
                        // and is 44% of the width wide; its height is then set to its width, so on
                        // a 1080 px wide screen it becomes a 475 by 475 square.
                        main.mostCurrent._activity.AddView(_lblbg_logo_center.getObject(),
                                Common.PerXToCurrent(28.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(3.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(44.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(36.0F, main.mostCurrent.activityBA));
                        _lblbg_logo_center.setHeight(_lblbg_logo_center.getWidth());
                        _logo_center = new ImageViewWrapper();
                        _logo_center.Initialize(main.mostCurrent.activityBA, "logo_center");
                        // The logo image takes the exact bounds of the square background, which is
                        // why it is added after the height change.
                        main.mostCurrent._activity.AddView(_logo_center.getObject(), _lblbg_logo_center.getLeft(),
                                _lblbg_logo_center.getTop(), _lblbg_logo_center.getWidth(),
                                _lblbg_logo_center.getHeight());
                        main.mostCurrent._mycode.setIconWithTint(main.mostCurrent.activityBA, _logo_center,
                                "app_logo_with_border", 0, main.mostCurrent._mycode._st_fit_xy);
                        // White
                        _base_color_1 = -1;
                        _lbl_title = new LabelWrapper();
                        _lbl_title.Initialize(main.mostCurrent.activityBA, "lbl_title");
                        // TOP | CENTER_HORIZONTAL
                        _lbl_title.setGravity(49);
                        _lbl_title.setSingleLine(true);
                        _lbl_title.setTextColor(-1);
                        _lbl_title.setTypeface(main.mostCurrent._mycode._fontiransans_medium.getObject());
                        _lbl_title.setTextSize(21.0F);
                        _lbl_title.setText(BA.ObjectToCharSequence("\u06a9\u0627\u0646\u0648\u0646 \u0633\u0647\u0627\u0645\u062f\u0627\u0631\u0627\u0646"));
                        // The shimmer is set up with a linear shape, a 1250 ms sweep, full base
                        // alpha and a repeat count of 0, then built onto the shimmer view.
                        main.mostCurrent._shimwrapper.Initialize2(main.processBA, -5131855, _base_color_1);
                        main.mostCurrent._shimwrapper.SetShape(main.mostCurrent._shimwrapper.SHAPE_LINEAR);
                        main.mostCurrent._shimwrapper.SetDuration(1250L);
                        main.mostCurrent._shimwrapper.SetBaseAlpha(1.0F);
                        main.mostCurrent._shimwrapper.SetRepeatCount(0);
                        main.mostCurrent._shimview.Initialize(main.processBA);
                        // The shimmer view sits 1.5% of the height below the logo, spanning 90% of
                        // the width from 5%, and the title label fills it.
                        main.mostCurrent._activity.AddView(main.mostCurrent._shimview.getObject(),
                                Common.PerXToCurrent(5.0F, main.mostCurrent.activityBA),
                                _logo_center.getTop() + _logo_center.getHeight()
                                        + Common.PerYToCurrent(1.5F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(90.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(9.0F, main.mostCurrent.activityBA));
                        main.mostCurrent._shimview.AddView(_lbl_title.getObject(), 0, 0,
                                main.mostCurrent._shimview.getWidth(), main.mostCurrent._shimview.getHeight());
                        main.mostCurrent._shimview.SetShimmer(main.mostCurrent._shimwrapper.Build());
                        main.mostCurrent._whorlview_loading.Initialize(main.processBA, "WhorlView_loading");
                        main.mostCurrent._whorlview_loading.setSweepAngle(200.0F);
                        main.mostCurrent._whorlview_loading.setStrokeWidth(7.0F);
                        // White, light gray
                        main.mostCurrent._whorlview_loading.setLayerColors(new int[]{-1, -3355444});
                        // The spinner is 10% of the width wide from 45%, so it covers 45% to 55%
                        // and is centered, 2% of the height below the title.
                        main.mostCurrent._activity.AddView(main.mostCurrent._whorlview_loading.getObject(),
                                Common.PerXToCurrent(45.0F, main.mostCurrent.activityBA),
                                main.mostCurrent._shimview.getTop() + main.mostCurrent._shimview.getHeight()
                                        + Common.PerYToCurrent(2.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(10.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA));
                        _img2 = new ImageViewWrapper();
                        _img2.Initialize(main.mostCurrent.activityBA, "");
                        main.mostCurrent._activity.AddView(_img2.getObject(),
                                Common.PerXToCurrent(7.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(53.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(86.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(45.0F, main.mostCurrent.activityBA));
                        main.mostCurrent._mycode.setIconWithTint(main.mostCurrent.activityBA, _img2,
                                "ic_bottom_splash", 0, main.mostCurrent._mycode._st_fit_xy);
                        // The queue gets the event prefix "Volley", which routes results to
                        // _volley_onresponse and _volley_onerrorresponse; the request is sent only
                        // after the queue exists.
                        main.mostCurrent._volleyplus.Initialize(main.processBA, "Volley");
                        main._requestappinfo();
                        continue;
                    case 9:
                        state = 4;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Raises activity_resume from the message queue for an instance that was already initialized.
     * The weak reference keeps a queued message from holding a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main mostCurrent = main.mostCurrent;
            // The event fires only if the instance that posted the message is still the current
            // one when the message runs.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (mostCurrent != main.mostCurrent) {
                    return;
                }
                main.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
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
            // A missing result counts as handled. An explicit false for key code 4 finishes the
            // activity and still reports handled, while false for any other key lets the default
            // handling run.
            Boolean handled = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    main.this.finish();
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
            // The item's title is passed as the event sender and the event name is the lower-cased
            // name plus "_click".
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then pins the layout params to the measured
     * size and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (main.afterFirstLayout) {
                return;
            }
            // A null mostCurrent means the activity was paused before layout, so polling stops.
            if (main.mostCurrent == null) {
                return;
            }
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width replace the layout params, so later layout passes keep
            // the size the screen had at first layout.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }
}
