/*
 * Shows how many contest payments the user has made and how much can be withdrawn, both fetched
 * from a server, and then collects name, family, national code and bank card number to file a
 * withdrawal request. onCreate builds processBA and polls with WaitForLayout until the root layout
 * has a size. afterFirstLayout then raises the globals, activity_create and activity_resume
 * events, which the static underscore methods handle through mostCurrent. Activity_Create loads
 * and styles the layout, then after a zero-length sleep calls _getorpostdata, whose request kind
 * depends on whether pnl_getinfouser is visible; the tag it sets picks the branch of the response
 * handler. countPaid and amountPaid are static and written by that handler and by _globals, and
 * authRetried limits each user-started send to one quiet resend after an auth failure.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import com.sylavio.activity.StartActivity2;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mahdi.hassani.creditcardformater.MyClass;

/**
 * Implements B4AActivity so the runtime can hand it menu items through addMenuItem; the instance
 * fields below are reached from the static handlers through mostCurrent.
 */
public class request_withdrawsavingcontest extends AppCompatActivity implements B4AActivity {
    /**
     * Instance that the static handlers act on. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set; lifecycle steps compare against it so that work for a
     * replaced instance is dropped.
     */
    public static request_withdrawsavingcontest mostCurrent;
    /**
     * Set by WaitForLayout once the root layout has a non-zero width, and reset to false in each
     * onCreate so the poll runs again for the new instance.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag and cleared right after, so it is true only
     * for the first instance created in the process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it still exists and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * When set, the next Activity_Resume clears it, finishes this instance and starts a fresh one
     * of this screen.
     */
    public static boolean _should_restart = false;
    public ToolBarWrapper toolBar = null;
    public XmlLayoutBuilder xmlLayoutBuilder = null;
    /**
     * Page colour copied from myCode in _globals; it colours the system bars, the toolbar and the
     * positive button of each bottom dialog here.
     */
    public static int _color_page = 0;
    public PanelWrapper _panel1 = null;
    public LabelWrapper _lbl_line1_vr = null;
    public PanelWrapper _panel2 = null;
    public LabelWrapper _lbl_line2_vr = null;
    public ARIAlib ariaLib = null;
    public JK_VolleyPlus volleyPlus = null;
    /**
     * Amount and count as strings from the last getnumandamountpayable response; empty until a
     * response carries both values. The withdrawal request sends them back, encrypted, as they
     * were last received.
     */
    public static String amountPaid = "";
    public static String countPaid = "";
    /**
     * Form panel. Its visibility is the only switch between the two request kinds in
     * _getorpostdata, and it decides whether back closes the form or the screen.
     */
    public PanelWrapper _pnl_getinfouser = null;
    public EditTextWrapper _et_name = null;
    public EditTextWrapper _et_lastname = null;
    public EditTextWrapper _et_codemeli = null;
    public EditTextWrapper _et_bankcardnumber = null;
    public static boolean _isediting_et_bcn = false;
    /**
     * True once an auth failure has been resent quietly; reset whenever _getorpostdata is called
     * with the progress dialog flag.
     */
    private static boolean authRetried = false;
    public LabelWrapper _lbl_desc_requestwithdraw = null;
    public ButtonWrapper _btn_cancel_requestwithdraw = null;
    public ButtonWrapper _btn_confirmationinfo_requestwithdraw = null;
    public ButtonWrapper _btn_requestwithdraw = null;
    public LabelWrapper _lbl_desc_panel2 = null;
    public LabelWrapper _lbl_amountpayable = null;
    public LabelWrapper _lbl_countpaid = null;
    public LabelWrapper _lbl_title_countpaid = null;
    /**
     * Holds the drawable named bg1_et_crossline from XmlLayoutBuilder; Activity_Create casts it to
     * Drawable and sets it on each EditText inside the form panel.
     */
    public Object _bg1_et = null;
    /**
     * Of these module references, the code here reads members only through myCode, starterService
     * and _login_signup.
     */
    public StartActivity2 startActivity2 = null;
    public main mainScreen = null;
    public home homeScreen = null;
    public myarchive_match _myarchive_match = null;
    public match_results _match_results = null;
    public showmeeting showMeetingScreen = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
    public search_inposts _search_inposts = null;
    public service_manage_wc _service_manage_wc = null;
    public calculator calculatorScreen = null;
    public web_app_1 _web_app_1 = null;
    public mediaplayer mediaPlayerScreen = null;
    public news newsScreen = null;
    public aboutus aboutUsScreen = null;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public chart chartScreen = null;
    public chatroom chatRoomScreen = null;
    public chatroomservice chatRoomService = null;
    public chatutils chatUtils = null;
    public chatutils_lvs _chatutils_lvs = null;
    public color_utils _color_utils = null;
    public config_lvs _config_lvs = null;
    public dateutils dateUtils = null;
    public file_utils _file_utils = null;
    public firebasemessaging firebaseMessaging = null;
    public home_class _home_class = null;
    public htmlshower_1 _htmlshower_1 = null;
    public inapp_1 _inapp_1 = null;
    public last_tahlil _last_tahlil = null;
    public login_signup _login_signup = null;
    public lvs lvsScreen = null;
    public lvsservice lvsService = null;
    public manage_watch_list_1 _manage_watch_list_1 = null;
    public match matchData = null;
    public menu_calculator _menu_calculator = null;
    public mip mipScreen = null;
    public multipage_1 _multipage_1 = null;
    public mwc mwcScreen = null;
    public mycode myCode = null;
    public mycourses_instructor _mycourses_instructor = null;
    public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public otherfeatures otherFeatures = null;
    public page_2 _page_2 = null;
    public page_info_1 _page_info_1 = null;
    public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public service_manage_purchases _service_manage_purchases = null;
    public service_manage_tutor _service_manage_tutor = null;
    public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public service_tse _service_tse = null;
    public setting settingScreen = null;
    public showcontentpost showContentPost = null;
    public starter starterService = null;
    public subcategoriesorposts subCategoriesOrPosts = null;
    public timer_verifitioncode _timer_verifitioncode = null;
    public utils_db _utils_db = null;
    public utils_direction _utils_direction = null;
    public utils_fileprovider _utils_fileprovider = null;
    public utils_home_class _utils_home_class = null;
    public utils_image _utils_image = null;
    public utils_user _utils_user = null;
    public web_app_2 _web_app_2 = null;
    public website_shower _website_shower = null;
    public wutils wUtils = null;
    public dbutils dbUtils = null;
    public httputils2service httpUtils2Service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is built only on the first creation in the process; it loads
        // the handler subs of this class and records the screen density used for scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.request_withdrawsavingcontest");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (request_withdrawsavingcontest).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared activity reference is dropped here and set again once afterFirstLayout has
        // built activityBA.
        processBA.sharedProcessBA.activityBA = null;
        // BALayout is the root view that the loaded layout and the toolbar are added to;
        // WaitForLayout watches its size.
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here, after 5 ms, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has been measured, then fixes its layout params to
     * the measured size and calls afterFirstLayout once on the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when the layout was already handled or no instance is current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means no layout pass has happened yet, so the runnable re-posts itself
            // and checks again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Width and height are pinned to the measured pixel size before any view is added to
            // the layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the poll waited; the stale one then
        // does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.request_withdrawsavingcontest");

        // Stored as a weak reference, so the shared process object does not keep this activity
        // reachable.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter restarts for each new activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // When isShellModeRuntimeCheck returns true, SHELL is raised for the first instance,
        // CREATE is raised with the activity objects, and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.request_withdrawsavingcontest", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process-wide globals come first, then this screen's globals through _globals, then
        // activity_create with isFirst; Activity_Create uses the wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (request_withdrawsavingcontest) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may finish or replace this instance; the resume steps run only while it
        // is still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (request_withdrawsavingcontest) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so onCreateOptionsMenu runs again and
        // picks up the items added during create.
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
        // Items are collected lazily and turned into real menu entries in onCreateOptionsMenu;
        // Activity_Create adds the back item this way.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // handler exists; this class defines no method of that name.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu returns true, and the items below are then not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items, returning false shows no menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items flagged addToBar get setShowAsAction(1), which is
                    // SHOW_AS_ACTION_IF_ROOM, so they appear on the bar when there is space.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The listener raises the lower-cased event name plus _click; for an item named
            // back_actionbar that is back_actionbar_click, which runs _back_actionbar_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and reports the item as handled;
        // other items go to the platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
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
     * Turns a platform menu click into the item's click event, passing the item title as the
     * sender, and always reports the click as consumed.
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

    /**
     * Class token passed to StartActivity, as when Activity_Resume restarts this screen.
     */
    public static Class<?> getObject() {
        return request_withdrawsavingcontest.class;
    }

    /**
     * Cached results of subExists, looked up on the first key event and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up the back key is handled in a later message and reported as consumed
            // at once.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys go through the handler now; a false result lets the platform handle
                // the key.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs activity_keypress. A null or true result consumes the key, and a false result for back
     * finishes the activity. Trace for back with the form hidden: _activity_keypress calls Finish
     * and returns false, so runDirectly then calls finish() too and returns true.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup, without the delayed back path; this class
        // defines no _activity_keyup method.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so later getIntent calls see it.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause before that raises nothing.
        if (_activity == null)
            return;
        // A replaced instance raises no pause events.
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (request_withdrawsavingcontest) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (request_withdrawsavingcontest) Pause event (activity is not paused). **");
        // UserClosed is isFinishing(), which is true when the activity is finishing, as after
        // Finish or the back key.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, mostCurrent stays and processBA keeps treating the activity as
        // running.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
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
        // mostCurrent is set before the resume message is posted, and ResumeMessage checks it
        // again when it runs.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume in a later message, but only when the instance it was created for is
     * still current; if the activity paused or was replaced in between, nothing happens.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (request_withdrawsavingcontest) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
        Intent data) {
        // processBA handles the result first, then the hook gets the request and result codes; the
        // hook does not receive the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and replaces this screen's view wrappers
        // and values.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one permission event per entry, reading permissions and grantResults by the same
        // index; a grant result of 0 is PERMISSION_GRANTED, so the second argument is true when
        // the permission was granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflection call on the main module of the app package; any failure, including a
            // missing class or method, is rethrown as a RuntimeException and aborts the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs Activity_Create as a resumable state machine; resume returns at the sleep in state 14,
     * and the rest runs when the sleep completes.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
        rsub.resume(processBA, null);
    }

    /**
     * State machine for Activity_Create. State 0 builds and positions the screen, states 1 to 16
     * walk every view nested in the form panel, state 14 styles the two form buttons, starts the
     * request queue and sleeps, and state 17 sends the first data request.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        public ResumableSub_Activity_Create(request_withdrawsavingcontest parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }
        request_withdrawsavingcontest parent;
        boolean _firsttime;
        /**
         * Snapshot of the form panel's descendants; states 15 and 16 walk it with viewIndex up to
         * allViewsCount.
         */
        BA.IterableList allViews;
        int allViewsCount;
        int viewIndex;
        ConcreteViewWrapper _v = null;
        EditTextWrapper _et = null;
        ButtonWrapper _btn = null;
        LabelWrapper _lb = null;
        MyClass _mc = null;
        ColorDrawable _bg1_btns = null;
        ColorDrawable _bg2_btns = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // System bars take _color_page, which _globals has already copied from
                        // myCode.
                        mostCurrent.myCode.setSystemBarsColor(mostCurrent.activityBA, _color_page);
                        // LoadLayout fills the view wrappers created in _globals, so every view
                        // step below depends on this line running first.
                        mostCurrent._activity.LoadLayout("withdrawsaving_contest", mostCurrent.activityBA);
                        mostCurrent._bg1_et = mostCurrent.xmlLayoutBuilder.GetDrawable("bg1_et_crossline");
                        // Gives the form panel an elevation of 8 dip; the panel is rewrapped as a
                        // ConcreteViewWrapper because setViewElevation takes one.
                        mostCurrent.myCode.setViewElevation(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnl_getinfouser.getObject()), Common.DipToCurrent(8));
                        mostCurrent.toolBar.Initialize(mostCurrent.activityBA, "ACToolBarDark1");
                        // The toolbar spans the full width at the top, with the action bar height
                        // from myCode. It is added after the layout, so it is drawn above the
                        // layout's views.
                        mostCurrent._activity.AddView((View) mostCurrent.toolBar.getObject(), Common.PerXToCurrent((float) (0), mostCurrent.activityBA), Common.PerYToCurrent((float) (0), mostCurrent.activityBA), Common.PerXToCurrent((float) (100), mostCurrent.activityBA), mostCurrent.myCode._height_actionbar);
                        mostCurrent.toolBar.SetAsActionBar(mostCurrent.activityBA);
                        mostCurrent.toolBar.InitMenuListener();
                        mostCurrent.toolBar.setColor(_color_page);
                        mostCurrent.toolBar.setRTL(Common.True);
                        // This toolbar title is the same text that _activity_keypress restores
                        // when the form closes.
                        _settitle_toolbar("\u0628\u0631\u062f\u0627\u0634\u062a \u067e\u0633 \u0627\u0646\u062f\u0627\u0632");
                        mostCurrent.myCode._setnavigationicondrawable_toolbar(mostCurrent.activityBA, mostCurrent.toolBar, "iconapp_toolbar", mostCurrent.myCode._ctint_tb_items, Common.False);
                        // Adds a menu item that raises back_actionbar_click, shown with an arrow
                        // icon in myCode's second toolbar tint.
                        mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA, "\u0628\u0627\u0632\u06af\u0634\u062a").getObject()), "back_actionbar", mostCurrent.myCode._geticon_toolbar(mostCurrent.activityBA, "arrow_back", mostCurrent.myCode._ctint_tb_items_2).getObject(), Common.True);
                        mostCurrent._lbl_title_countpaid.setText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u067e\u0631\u062f\u0627\u062e\u062a\u06cc \u0647\u0627\u06cc \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0634\u0631\u06a9\u062a \u062f\u0631 \u0645\u0633\u0627\u0628\u0642\u0647:"));
                        mostCurrent._lbl_title_countpaid.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
                        // Count and amount show placeholders until a response brings both values;
                        // the response handler restores the same placeholders on failure.
                        mostCurrent._lbl_countpaid.setText(BA.ObjectToCharSequence("..... \u0639\u062f\u062f"));
                        mostCurrent._lbl_countpaid.setTypeface(mostCurrent.myCode._fontiransans_medium.getObject());
                        mostCurrent._lbl_amountpayable.setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a ......"));
                        mostCurrent._lbl_amountpayable.setTypeface(mostCurrent.myCode._fontiransans_medium.getObject());
                        mostCurrent._lbl_desc_panel2.setText(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645 \u0645\u0628\u0627\u0644\u063a\u06cc \u06a9\u0647 \u0628\u0627\u0628\u062a \u0634\u0631\u06a9\u062a \u062f\u0631 \u0645\u0633\u0627\u0628\u0642\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u062f\u0631 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 \u06af\u0631\u062f\u06cc\u062f\u0647 \u0627\u0633\u062a.\n\u0644\u0630\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0622\u0646 \u0631\u0627 \u0628\u0631\u062f\u0627\u0634\u062a \u0646\u0645\u0627\u0626\u06cc\u062f."));
                        mostCurrent._lbl_desc_panel2.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
                        // The description label is sized to its measured text, then panel2 wraps
                        // it with 10 dip below. Example: label top 40 px, text height 200 px and
                        // 10 dip of 30 px at density 3 give panel2 a height of 270 px.
                        mostCurrent._lbl_desc_panel2.setHeight((int) (mostCurrent.myCode.measureMultilineTextHeight(mostCurrent.activityBA, mostCurrent._lbl_desc_panel2)));
                        mostCurrent._panel2.setHeight(mostCurrent._lbl_desc_panel2.getTop() + mostCurrent._lbl_desc_panel2.getHeight() + Common.DipToCurrent(10));
                        // The vertical line inside panel2 takes the new panel height.
                        mostCurrent._lbl_line2_vr.setHeight(mostCurrent._panel2.getHeight());
                        // The withdraw button sits 5% of the screen height below panel2, so this
                        // must follow the panel resize above.
                        mostCurrent._btn_requestwithdraw.setTop(mostCurrent._panel2.getTop() + mostCurrent._panel2.getHeight() + Common.PerYToCurrent((float) (5), mostCurrent.activityBA));
                        // The button text is a FontAwesome icon followed by the label at size 22,
                        // built by _buttonsetattributedtext_icon.
                        mostCurrent._btn_requestwithdraw.setText(BA.ObjectToCharSequence(_buttonsetattributedtext_icon("\u0628\u0631\u062f\u0627\u0634\u062a \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 ", 22, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()), Common.Chr(61831)).getObject()));
                        break;

                    // Starts the walk over every view nested in the form panel. State 15 tests the
                    // index, states 4, 7 and 10 test the view type, and state 16 advances to the
                    // next view.
                    case 1:
                        this.state = 14;
                        _v = new ConcreteViewWrapper();
                        allViews = mostCurrent._pnl_getinfouser.GetAllViewsRecursive();
                        viewIndex = 0;
                        allViewsCount = allViews.getSize();
                        this.state = 15;
                        break;

                    case 15:
                        this.state = 14;
                        // Once every view has been visited, the walk leaves through state 14.
                        if (viewIndex < allViewsCount) {
                            this.state = 3;
                            _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) allViews.Get(viewIndex));
                        }
                        break;

                    case 16:
                        this.state = 15;
                        viewIndex++;
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 7;
                        // An EditText gets the crossline background. EditText and Button both
                        // extend TextView, so each also passes the TextView test in state 10 and
                        // gets the light font; a Button receives that font twice.
                        if (_v.getObjectOrNull() instanceof EditText) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        _et = new EditTextWrapper();
                        _et = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) (_v.getObject()));
                        _et.setBackground((Drawable) (mostCurrent._bg1_et));
                        break;

                    case 7:
                        this.state = 10;
                        if (_v.getObjectOrNull() instanceof Button) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        _btn = new ButtonWrapper();
                        _btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button) (_v.getObject()));
                        _btn.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
                        break;

                    case 10:
                        this.state = 13;
                        // Any TextView, including the labels, buttons and edit texts, gets the
                        // light font.
                        if (_v.getObjectOrNull() instanceof TextView) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 13;
                        _lb = new LabelWrapper();
                        _lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_v.getObject()));
                        _lb.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
                        break;

                    case 13:
                        this.state = 16;
                        break;

                    case 14:
                        this.state = -1;
                        _mc = new MyClass();
                        _mc.Initialize(mostCurrent.activityBA, mostCurrent._et_bankcardnumber.getObject(), 16, 4);
                        _bg1_btns = new ColorDrawable();
                        // Both action buttons get a ColorDrawable with a 10 dip corner radius and
                        // a 2 dip light gray border; they differ only in the fill colour parsed
                        // from hex.
                        _bg1_btns.Initialize2((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA, "#6BB329")), Common.DipToCurrent(10), Common.DipToCurrent(2), Colors.LightGray);
                        mostCurrent._btn_confirmationinfo_requestwithdraw.setBackground(_bg1_btns.getObject());
                        _bg2_btns = new ColorDrawable();
                        _bg2_btns.Initialize2((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA, "#9A9A9A")), Common.DipToCurrent(10), Common.DipToCurrent(2), Colors.LightGray);
                        mostCurrent._btn_cancel_requestwithdraw.setBackground(_bg2_btns.getObject());
                        // The request queue raises its events with the prefix Volley, which routes
                        // responses to _volley_onresponse and errors to _volley_onerrorresponse.
                        mostCurrent.volleyPlus.Initialize(processBA, "Volley");
                        // Sleep(0) hands control back to the message loop. The sub resumes in
                        // state 17, so the first request and its progress dialog start after the
                        // screen set-up above has been processed.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        this.state = 17;
                        return;

                    case 17:
                        this.state = -1;
                        // Which request goes out depends on the form panel's visibility as the
                        // layout sets it.
                        _getorpostdata(Common.True);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Back with the form open hides it over 200 ms, restores the main title and returns true,
     * which keeps the screen. Back with the form closed calls Finish and returns false, and other
     * keys return false. The cancel button and the connection-error negative handler go through
     * this same path.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent._pnl_getinfouser.getVisible()) {
                _settitle_toolbar("\u0628\u0631\u062f\u0627\u0634\u062a \u067e\u0633 \u0627\u0646\u062f\u0627\u0632");
                mostCurrent._pnl_getinfouser.SetVisibleAnimated(200, Common.False);
                return Common.True;
            } else {
                mostCurrent._activity.Finish();
            }
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Runs Activity_Resume as a resumable state machine that can stop early in several states.
     */
    public static void _activity_resume() throws Exception {
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    /**
     * Order of checks: the starter's _handle_activity may claim the resume and stop it; a pending
     * restart then finishes and relaunches this screen; otherwise, after a zero sleep, a login
     * value of 0 sends the user to login_signup and closes this screen.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        public ResumableSub_Activity_Resume(request_withdrawsavingcontest parent) {
            this.parent = parent;
        }
        request_withdrawsavingcontest parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        // When the starter handles the activity, the sub returns in state 3 and
                        // nothing below runs.
                        if (mostCurrent.starterService._handle_activity(mostCurrent._activity)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 10;
                        if (_should_restart) {
                            this.state = 9;
                        }
                        break;

                    case 9:
                        this.state = 10;
                        // The flag is cleared before the relaunch, so the new instance does not
                        // restart again.
                        _should_restart = Common.False;
                        mostCurrent._activity.Finish();
                        Common.StartActivity(processBA, (Object) (request_withdrawsavingcontest.getObject()));
                        return;

                    case 10:
                        this.state = 11;
                        // The zero sleep lets the resume finish before the login check; the sub
                        // continues in state 15, then 11.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        this.state = 15;
                        return;

                    case 15:
                        this.state = 11;
                        break;

                    case 11:
                        this.state = 14;
                        // A login value of 0 leads to login_signup; any other value ends the sub
                        // in state 14.
                        if (mostCurrent.myCode._getloginvalue(mostCurrent.activityBA) == 0) {
                            this.state = 13;
                        }
                        break;

                    case 13:
                        this.state = 14;
                        // Both login_signup flags are set before it starts: not exiting the app on
                        // back, and restarting.
                        mostCurrent._login_signup._exitapplication_keyback = Common.False;
                        mostCurrent._login_signup._should_restart = Common.True;
                        Common.StartActivity(processBA, (Object) (mostCurrent._login_signup.getObject()));
                        mostCurrent._activity.Finish();
                        return;

                    case 14:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * The toolbar back item closes the screen directly, even with the form open, while the back
     * key closes the form first.
     */
    public static String _back_actionbar_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * The negative choice on the bd_connection_error sheet acts like the back key: it closes the
     * form if it is open, otherwise the screen.
     */
    public static String _bd_connection_error_onnegative() throws Exception {
        _activity_keypress(KeyCodes.KEYCODE_BACK);
        return "";
    }

    /**
     * The positive choice sends the current request kind again with the progress dialog, which
     * also resets authRetried.
     */
    public static String _bd_connection_error_onpositive() throws Exception {
        _getorpostdata(Common.True);
        return "";
    }

    /**
     * Cancel behaves like back. With the form open it hides the form, and the fields are filled
     * again from the login table the next time the form opens.
     */
    public static String _btn_cancel_requestwithdraw_click() throws Exception {
        _activity_keypress(KeyCodes.KEYCODE_BACK);
        return "";
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: any empty field, then a
     * last name under 3 characters or a numeric name, then a non-numeric national code, then
     * isValidNationalCode, then a non-numeric card number, then a card number that is not 16
     * characters. The card is always read through _getcardnumber_entered, so "1234 5678 9012 3456"
     * counts as 16.
     */
    public static String _btn_confirmationinfo_requestwithdraw_click() throws Exception {
        // Emptiness is checked for all four fields before any format check. The card is read after
        // spaces and the divider are stripped, so a card field holding only spaces counts as
        // empty.
        if (mostCurrent._et_name.getText().equals("") || mostCurrent._et_lastname.getText().equals("") || mostCurrent._et_codemeli.getText().equals("") || _getcardnumber_entered().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA, "\u0644\u0637\u0641\u0627 \u062a\u0645\u0627\u0645\u06cc \u0641\u06cc\u0644\u062f \u0647\u0627 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f").getObject()), Common.False);
            return "";
        }
        // Only the last name has a minimum length, and either name that parses as a number fails
        // here; a two-letter last name such as ab fails too.
        if (mostCurrent._et_lastname.getText().length() < 3 || Common.IsNumber(mostCurrent._et_name.getText()) || Common.IsNumber(mostCurrent._et_lastname.getText())) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA, "\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0646\u0627\u062f\u0631\u0633\u062a \u0645\u06cc \u0628\u0627\u0634\u062f").getObject()), Common.False);
            return "";
        }
        if (Common.IsNumber(mostCurrent._et_codemeli.getText()) == Common.False) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA, "\u0644\u0637\u0641\u0627 \u06a9\u062f \u0645\u0644\u06cc \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0639\u062f\u062f \u0644\u0627\u062a\u06cc\u0646 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f").getObject()), Common.False);
            return "";
        }
        // isValidNationalCode runs only after the numeric check above passes.
        if (mostCurrent.myCode.isValidNationalCode(mostCurrent.activityBA, mostCurrent._et_codemeli.getText()) == Common.False) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA, "\u06a9\u062f \u0645\u0644\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u062a \u0646\u062f\u0627\u0631\u062f").getObject()), Common.False);
            return "";
        }
        // The card check runs on the converted digits, so Persian digits typed in the card field
        // pass, while the national code checks read the raw text.
        if (Common.IsNumber(_getcardnumber_entered()) == Common.False) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA, "\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0639\u062f\u062f \u0644\u0627\u062a\u06cc\u0646 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f").getObject()), Common.False);
            return "";
        }
        if (_getcardnumber_entered().length() != 16) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA, "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0645\u06cc\u0628\u0627\u06cc\u0633\u062a 16 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f").getObject()), Common.False);
            return "";
        }
        // The form is visible at this point, so this sends the requestwithdraw request.
        _getorpostdata(Common.True);
        return "";
    }

    public static String _btn_requestwithdraw_click() throws Exception {
        SQL.CursorWrapper _c = null;
        // Only the exact string 0 stops here with a notice. An empty amountPaid, as when the last
        // load failed, does not match, and the form opens.
        if (amountPaid.equals(BA.NumberToString(0))) {
            new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA, "bd_Error_zero_amountpayable").Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647")).Content(BA.ObjectToCharSequence(mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA, "\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a \u0635\u0641\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f."))).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(Common.True).Icon((Drawable) (mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
            return "";
        }
        // Reads the first login row; setPosition(0) relies on the table holding at least one row.
        _c = new SQL.CursorWrapper();
        _c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c, mostCurrent.starterService._sql_infouser.ExecQuery("SELECT * FROM login"));
        _c.setPosition(0);
        mostCurrent._et_name.setText(BA.ObjectToCharSequence(_c.GetString("name")));
        mostCurrent._et_lastname.setText(BA.ObjectToCharSequence(_c.GetString("family")));
        // The national code is stored encrypted and decrypted for display; an empty stored value
        // is shown as empty without calling _decrypt.
        if (!_c.GetString("code_meli").equals("")) {
            mostCurrent._et_codemeli.setText(BA.ObjectToCharSequence(mostCurrent.myCode._decrypt(mostCurrent.activityBA, _c.GetString("code_meli"))));
        } else {
            mostCurrent._et_codemeli.setText(BA.ObjectToCharSequence(""));
        }
        // The card number is shown as stored; after a successful request the response handler
        // stores it without spaces or divider.
        mostCurrent._et_bankcardnumber.setText(BA.ObjectToCharSequence(_c.GetString("bankcardnumber")));
        _c.Close();
        mostCurrent._lbl_desc_requestwithdraw.setText(BA.ObjectToCharSequence("\u0628\u0627 \u0633\u0644\u0627\u0645 \u0648 \u0627\u062d\u062a\u0631\u0627\u0645\n\u0646\u0638\u0631 \u0628\u0647 \u0645\u0627\u062f\u0647 \u0647\u0634\u062a \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u06a9\u0627\u0646\u0648\u0646 \u0633\u0647\u0627\u0645\u062f\u0627\u0631\u0627\u0646\u060c\n\u062e\u0648\u0627\u0647\u0634\u0645\u0646\u062f \u0627\u0633\u062a \u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0631\u0627 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0628\u0627\u0646\u06a9\u06cc \u0641\u0648\u0642 \u0648\u0627\u0631\u06cc\u0632 \u0628\u0641\u0631\u0645\u0627\u06cc\u06cc\u062f ."));
        _settitle_toolbar("\u0648\u0631\u0648\u062f \u06cc\u0627 \u0628\u0631\u0631\u0633\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc");
        // Making the panel visible switches _getorpostdata to the requestwithdraw branch, and back
        // restores the title set just above.
        mostCurrent._pnl_getinfouser.SetVisibleAnimated(100, Common.True);
        return "";
    }

    public static CSBuilder _buttonsetattributedtext_icon(String _strbtn, int _sizefont, TypefaceWrapper _type, char _icon) throws Exception {
        CSBuilder _content = null;
        _content = new CSBuilder();
        // The icon is appended white in the given typeface at size 26 with a 4 dip vertical
        // alignment; after the pops, the label follows with two leading spaces, white, in the
        // light font at _sizefont, and PopAll closes the remaining spans. Example: size 22 with
        // Chr(61831) gives the icon at 26 and the label at 22.
        _content.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Typeface(_type.getObject()).Size(26).VerticalAlign(Common.DipToCurrent(4)).Color(Colors.White).Append(BA.ObjectToCharSequence(_icon)).Pop().Pop().Typeface(mostCurrent.myCode._fontiransans_light.getObject()).Size(_sizefont).Color(Colors.White).Append(BA.ObjectToCharSequence("  " + _strbtn)).PopAll();
        return _content;
    }

    /**
     * Trims the text, removes spaces and the card-number divider, then passes the result through
     * _convertpersiandigits. Example: "1234 5678 9012 3456" becomes "1234567890123456".
     */
    public static String _getcardnumber_entered() throws Exception {
        // The confirm handler calls this up to three times, and _getorpostdata once more; each
        // call reads the field afresh.
        return mostCurrent.myCode._convertpersiandigits(mostCurrent.activityBA, mostCurrent._et_bankcardnumber.getText().trim().replace(" ", "").replace(BA.ObjectToString(mostCurrent.myCode._card_number_divider), ""));
    }

    /**
     * Sends one POST to operationswithdrawsaving_contests.php. The tag set here picks the branch
     * in the response handler. Phone number and invite code come from the first login row. The
     * national code, card number, count and amount go through myCode._encrypt, while name and
     * family go as typed.
     */
    public static String _getorpostdata(boolean _showprogressdialog) throws Exception {
        SQL.CursorWrapper _c = null;
        JK_Request _m_request = null;
        Map _m = null;
        // A user-started send resets authRetried and shows a non-cancelable progress dialog. The
        // quiet auth resend passes false, so the dialog already on screen stays and the retry flag
        // stays set.
        if (_showprogressdialog) {
            authRetried = false;
            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA, "\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a...").getObject()), Common.False);
        }
        _c = new SQL.CursorWrapper();
        _c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c, mostCurrent.starterService._sql_infouser.ExecQuery("SELECT * FROM login"));
        // The first login row supplies the phone number and invite code for both request kinds.
        _c.setPosition(0);

        // With the form hidden, only the identity fields are sent, asking for the count and the
        // amount.
        if (mostCurrent._pnl_getinfouser.getVisible() == Common.False) {
            _m_request = new JK_Request();
            _m_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST, mostCurrent.myCode._baseurl + "/restapi/" + mostCurrent.myCode._apifolder + "/operationswithdrawsaving_contests.php");
            _m_request.SetTag("getnumandamountpayable");
            _m = new Map();
            _m.Initialize();
            _m.Put("action", "getnumandamountpayable");
            _m.Put("pn", _c.GetString("phone_number"));
            _m.Put("incode", _c.GetString("invite_code"));
            _m_request.SetParams(_m);
        } else {
            // With the form visible, the entered values are sent. The card number goes through
            // _getcardnumber_entered before encryption, so only its digits are encrypted, and
            // countPaid and amountPaid go as last received.
            _m_request = new JK_Request();
            _m_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST, mostCurrent.myCode._baseurl + "/restapi/" + mostCurrent.myCode._apifolder + "/operationswithdrawsaving_contests.php");
            _m_request.SetTag("requestwithdraw");
            _m = new Map();
            _m.Initialize();
            _m.Put("action", "requestwithdraw");
            _m.Put("pn", _c.GetString("phone_number"));
            _m.Put("incode", _c.GetString("invite_code"));
            _m.Put("name", mostCurrent._et_name.getText());
            _m.Put("family", mostCurrent._et_lastname.getText());
            _m.Put("cmeli", mostCurrent.myCode._encrypt(mostCurrent.activityBA, mostCurrent._et_codemeli.getText()));
            _m.Put("bankcardnumber", mostCurrent.myCode._encrypt(mostCurrent.activityBA, _getcardnumber_entered()));
            _m.Put("countpaid_requested_withdraw", mostCurrent.myCode._encrypt(mostCurrent.activityBA, countPaid));
            _m.Put("amount_requested_withdraw", mostCurrent.myCode._encrypt(mostCurrent.activityBA, amountPaid));
            _m.Put("incode", _c.GetString("invite_code"));
            _m_request.SetParams(_m);
        }
        // A fresh token from _create_token is attached on every send, including the quiet auth
        // resend.
        _m_request.SetHeaders(Common.createMap(new Object[]{"Authorization", mostCurrent.myCode._create_token(mostCurrent.activityBA)}));
        // The arguments follow Volley's retry policy order of timeout in ms, retry count and
        // backoff multiplier: one 20-second attempt and no automatic retry. The only resend is the
        // auth case in the error handler.
        _m_request.SetRetryPolicy(20000, 0, 1.0f);
        // Caching is off, so each send reaches the server instead of reusing an earlier response.
        _m_request.SetShouldCache(Common.False);
        mostCurrent.volleyPlus.RequestQueue(_m_request);
        // The cursor is closed after queueing; the request map already holds its values as
        // strings.
        _c.Close();
        return "";
    }

    public static String _globals() throws Exception {
        // Runs on each activity create through the globals event. It replaces every view wrapper
        // with a new one before LoadLayout fills them, and countPaid, amountPaid and the edit flag
        // start from empty or false again.
        mostCurrent.toolBar = new ToolBarWrapper();
        mostCurrent.xmlLayoutBuilder = new XmlLayoutBuilder();
        _color_page = mostCurrent.myCode._color_page;
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._lbl_line1_vr = new LabelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._lbl_line2_vr = new LabelWrapper();
        mostCurrent.ariaLib = new ARIAlib();
        mostCurrent.volleyPlus = new JK_VolleyPlus();
        countPaid = "";
        amountPaid = "";
        mostCurrent._pnl_getinfouser = new PanelWrapper();
        mostCurrent._et_name = new EditTextWrapper();
        mostCurrent._et_lastname = new EditTextWrapper();
        mostCurrent._et_codemeli = new EditTextWrapper();
        mostCurrent._et_bankcardnumber = new EditTextWrapper();
        _isediting_et_bcn = Common.False;
        mostCurrent._lbl_desc_requestwithdraw = new LabelWrapper();
        mostCurrent._btn_cancel_requestwithdraw = new ButtonWrapper();
        mostCurrent._btn_confirmationinfo_requestwithdraw = new ButtonWrapper();
        mostCurrent._btn_requestwithdraw = new ButtonWrapper();
        mostCurrent._lbl_desc_panel2 = new LabelWrapper();
        mostCurrent._lbl_amountpayable = new LabelWrapper();
        mostCurrent._lbl_countpaid = new LabelWrapper();
        mostCurrent._lbl_title_countpaid = new LabelWrapper();
        mostCurrent._bg1_et = new Object();
        return "";
    }

    public static String _process_globals() throws Exception {
        // Only the restart flag is reset per process here.
        _should_restart = false;
        return "";
    }

    /**
     * Each title change is followed by myCode's _setup_toolbar on the same toolbar; the main view
     * and the form each set their own title through here.
     */
    public static String _settitle_toolbar(String _title) throws Exception {
        mostCurrent.toolBar.setTitle(BA.ObjectToCharSequence(_title));
        mostCurrent.myCode._setup_toolbar(mostCurrent.activityBA, mostCurrent.toolBar);
        return "";
    }

    /**
     * The first auth failure resends the same request quietly, so the first progress dialog stays
     * up. Any other error, or a repeated auth failure, hides the dialog and shows the generic
     * error sheet.
     */
    public static String _volley_onerrorresponse(JK_VolleyError _error, Object _tag) throws Exception {
        // Every error is logged first. The auth case is matched by an exact comparison of the
        // error's class name string.
        mostCurrent.myCode._log_1(mostCurrent.activityBA, BA.ObjectToString(_error));
        if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && !authRetried) {
            authRetried = true;
            // Passing false skips the dialog and leaves authRetried true, so a second auth failure
            // takes the else branch.
            _getorpostdata(Common.False);
        } else {
            Common.ProgressDialogHide();
            mostCurrent.myCode._show_bd_error_response(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Responses go through a resumable so that a success can wait for the dialog button before the
     * screen closes.
     */
    public static void _volley_onresponse(String _response, Object _tag) throws Exception {
        ResumableSub_Volley_onResponse rsub = new ResumableSub_Volley_onResponse(null, _response, _tag);
        rsub.resume(processBA, null);
    }

    /**
     * Handles a response by its tag. Any exception while handling it jumps to state 35, which
     * shows the connection error sheet and logs the exception, and catchState is then cleared so
     * that a later exception propagates.
     */
    public static class ResumableSub_Volley_onResponse extends BA.ResumableSub {
        public ResumableSub_Volley_onResponse(request_withdrawsavingcontest parent, String _response, Object _tag) {
            this.parent = parent;
            this._response = _response;
            this._tag = _tag;
        }
        request_withdrawsavingcontest parent;
        String _response;
        Object _tag;
        Mellalix_BottomDialog _bdialog = null;
        JSONParser _parser = null;
        Map _root = null;
        String _amountpayable_2 = "";
        CSBuilder _cs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            this.state = 36;
                            // From here until state 36 any exception is caught and routed to state
                            // 35.
                            this.catchState = 35;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 35;
                            mostCurrent.myCode._log_1(mostCurrent.activityBA, "Response: " + _response);
                            // The progress dialog is hidden for every response before the tag is
                            // checked, including responses that end in an error sheet.
                            Common.ProgressDialogHide();
                            break;

                        case 4:
                            this.state = 33;
                            // switchObjectToInt gives 0 for getnumandamountpayable and 1 for
                            // requestwithdraw; any other tag leaves state 33 in place, and the sub
                            // ends.
                            switch (BA.switchObjectToInt(_tag, "getnumandamountpayable", "requestwithdraw")) {
                                case 0:
                                    this.state = 6;
                                    break;
                                case 1:
                                    this.state = 25;
                                    break;
                            }
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 10;
                            // The check is case-insensitive, so a body containing Error or ERROR
                            // counts as a failure. The labels return to placeholders, a bottom
                            // error sheet shows, and the sub ends without reading data.
                            if (_response.toLowerCase().contains("error") || _response.toLowerCase().contains("notfound_user")) {
                                this.state = 9;
                            }
                            break;

                        case 9:
                            this.state = 10;
                            mostCurrent._lbl_countpaid.setText(BA.ObjectToCharSequence("..... \u0639\u062f\u062f"));
                            mostCurrent._lbl_amountpayable.setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a ......"));
                            _bdialog = new Mellalix_BottomDialog();
                            _bdialog.Initialize(mostCurrent.activityBA, "bdError_gettnumandamountpayable").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(Common.True).Icon((Drawable) (mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
                            return;

                        case 10:
                            this.state = 11;
                            // Old values are cleared before parsing, so a body lacking both values
                            // leaves them empty and the placeholders show.
                            countPaid = "";
                            amountPaid = "";
                            break;

                        case 11:
                            this.state = 18;
                            // An empty body is not parsed and leaves both values empty.
                            if ((_response).equals("") == false) {
                                this.state = 13;
                            }
                            break;

                        case 13:
                            this.state = 14;
                            _parser = new JSONParser();
                            _parser.Initialize(_response);
                            _root = new Map();
                            // Malformed JSON makes the parser throw, and state 35 then handles it.
                            _root = _parser.NextObject();
                            break;

                        case 14:
                            this.state = 17;
                            // The values are read only when the object has at least two keys; with
                            // fewer, both stay empty.
                            if (_root.getSize() >= 2) {
                                this.state = 16;
                            }
                            break;

                        case 16:
                            this.state = 17;
                            countPaid = BA.ObjectToString(_root.Get("countpaid_contest"));
                            amountPaid = BA.ObjectToString(_root.Get("amountpaid_contest"));
                            break;

                        case 17:
                            this.state = 18;
                            break;

                        case 18:
                            this.state = 23;
                            // Both values must be non-empty to be shown; otherwise both labels
                            // return to placeholders.
                            if ((countPaid).equals("") == false && (amountPaid).equals("") == false) {
                                this.state = 20;
                            } else {
                                this.state = 22;
                            }
                            break;

                        case 20:
                            this.state = 23;
                            // The count gets digit grouping from addNumberDivider, then Persian
                            // digits, then the count-unit suffix.
                            mostCurrent._lbl_countpaid.setText(BA.ObjectToCharSequence(mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA, mostCurrent.myCode.addNumberDivider(mostCurrent.activityBA, countPaid)) + " \u0639\u062f\u062f"));
                            _amountpayable_2 = mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA, mostCurrent.myCode.addNumberDivider(mostCurrent.activityBA, amountPaid));
                            _cs = new CSBuilder();
                            // Builds three right-aligned spans: a caption in the light font at
                            // size 18 in RGB(92, 184, 92), the amount in the medium font at size
                            // 23 in the colour of the count title label, then the currency word in
                            // light gray at size 16.
                            _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_RIGHT")).Typeface(mostCurrent.myCode._fontiransans_light.getObject()).Size(18).Color(Colors.RGB(92, 184, 92)).Append(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a: ")).Pop().Pop().Typeface(mostCurrent.myCode._fontiransans_medium.getObject()).Size(23).Color(mostCurrent._lbl_title_countpaid.getTextColor()).Append(BA.ObjectToCharSequence(_amountpayable_2)).Pop().Pop().Typeface(mostCurrent.myCode._fontiransans_light.getObject()).Size(16).Color(Colors.LightGray).Append(BA.ObjectToCharSequence(" \u062a\u0648\u0645\u0627\u0646")).PopAll();
                            mostCurrent._lbl_amountpayable.setText(BA.ObjectToCharSequence(_cs.getObject()));
                            break;

                        case 22:
                            this.state = 23;
                            mostCurrent._lbl_countpaid.setText(BA.ObjectToCharSequence("..... \u0639\u062f\u062f"));
                            mostCurrent._lbl_amountpayable.setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a ......"));
                            break;

                        case 23:
                            this.state = 33;
                            break;

                        case 25:
                            this.state = 26;
                            break;

                        case 26:
                            this.state = 29;
                            // Unlike the first branch, these markers are matched case-sensitively
                            // by exact text. Any of them shows the error sheet and ends the sub,
                            // leaving the form open with its values.
                            if (_response.contains("notfound_user") || _response.contains("Error_amountrequested_excessive") || _response.contains("Error_requestwithdraw") || _response.contains("Error_updateinfouser")) {
                                this.state = 28;
                            }
                            break;

                        case 28:
                            this.state = 29;
                            _bdialog = new Mellalix_BottomDialog();
                            _bdialog.Initialize(mostCurrent.activityBA, "bd_Error_requestwithdraw").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u062f\u0627\u0634\u062a \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0631\u0648 \u0628\u0647 \u0631\u0648 \u0634\u062f.\n\u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0646\u0647\u0627\u06cc\u062a\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(Common.True).Icon((Drawable) (mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
                            return;

                        case 29:
                            this.state = 32;
                            // A body with neither an error marker nor the success marker shows
                            // nothing, and the sub ends with the form still open.
                            if (_response.contains("successfully_requestwithdraw")) {
                                this.state = 31;
                            }
                            break;

                        case 31:
                            // On success, the local login row takes the submitted values: name and
                            // family as typed, the national code encrypted, and the card number in
                            // the stripped form from _getcardnumber_entered.
                            this.state = 32;
                            // user-entered values are bound as parameters
                            mostCurrent.starterService._sql_infouser.ExecNonQuery2("UPDATE login SET name=? , family=? , code_meli=? , bankcardnumber=? WHERE id = " + mostCurrent.myCode._getuserid_inconditional_query(mostCurrent.activityBA, mostCurrent.myCode.getCachedUserId(mostCurrent.activityBA)), Common.ArrayToList(new Object[]{mostCurrent._et_name.getText(), mostCurrent._et_lastname.getText(), mostCurrent.myCode._encrypt(mostCurrent.activityBA, mostCurrent._et_codemeli.getText()), _getcardnumber_entered()}));
                            _bdialog = new Mellalix_BottomDialog();
                            // The success sheet cannot be cancelled, so its positive button is the
                            // way out.
                            _bdialog.Initialize(mostCurrent.activityBA, "bd_successfully_requestwithdraw").Title(BA.ObjectToCharSequence("\u0627\u0646\u062c\u0627\u0645 \u0634\u062f")).Content(BA.ObjectToCharSequence(mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA, "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u062a\u0627 \u062d\u062f\u0627\u06a9\u062b\u0631 48 \u0633\u0627\u0639\u062a \u0622\u06cc\u0646\u062f\u0647 \u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0648\u0627\u0631\u06cc\u0632 \u0645\u06cc \u06af\u0631\u062f\u062f.\n\u062a\u0644\u0641\u0646 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc:\n09000000000"))).PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c")).Cancelable(Common.False).Icon((Drawable) (mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
                            // The sub waits for bd_successfully_requestwithdraw_onpositive and
                            // resumes in state 37, which closes the screen.
                            Common.WaitFor("bd_successfully_requestwithdraw_onpositive", processBA, this, null);
                            this.state = 37;
                            return;

                        case 37:
                            this.state = 32;
                            mostCurrent._activity.Finish();
                            break;

                        case 32:
                            this.state = 33;
                            break;

                        case 33:
                            this.state = 36;
                            break;

                        case 35:
                            this.state = 36;
                            this.catchState = 0;
                            // Shows myCode's connection error sheet and logs the exception stored
                            // by the catch block below.
                            mostCurrent.myCode._show_bd_connection_error(mostCurrent.activityBA);
                            mostCurrent.myCode._log_1(mostCurrent.activityBA, BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                            break;

                        case 36:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception propagates to the caller. Otherwise the
                    // state jumps to the handler state and the exception is stored so that
                    // LastException returns it.
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * The body is empty; the Wait For in the response handler resumes on this event and closes the
     * screen.
     */
    public static void _bd_successfully_requestwithdraw_onpositive() throws Exception {
    }

    public static String _pnl_getinfouser_click() throws Exception {
        return "";
    }
}
