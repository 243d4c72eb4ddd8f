/*
 * Runs a search screen over the posts of one category. A search bar takes a query, pages of
 * results come back from a GET request, and a recycler list shows them with an icon chosen per
 * category. Android lifecycle callbacks forward into named events raised through processBA, and
 * those events reach the static underscore handlers below, which share state through static fields
 * and act on the instance held in mostCurrent. After onCreate, WaitForLayout waits for a measured
 * layout, then afterFirstLayout raises globals, activity_create and activity_resume in that order.
 * A submitted query clears _results and calls _getorpostdata, whose reply arrives in
 * _volley_onresponse and appends _model5 rows; scrolling near the end asks for the next page, and
 * a floating button opens a dialog of filter checkboxes saved per category.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.plugins.Amir_RVAdapterAnimator;
import com.sylavio.rv.plugins.Amir_RVItemAnimator;
import com.telvirix.appcompat.wrapper.AlertDialogWrapper;
import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;
import com.telvirix.appcompat.wrapper.CheckBoxWrapper;
import com.lapism.searchview.Search;

import de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.glide.JK_GlideTransformation;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class search_inposts extends AppCompatActivity implements B4AActivity {
    /**
     * Category the search runs in. It picks the hint title, the row icon fallback, the idcat
     * request parameter, the preference key suffix and the screen name passed on to
     * showcontentpost; _process_globals resets it to 0.
     */
    public static int _base_idcat;
    public static int _color_page;
    /**
     * Number of filter checkboxes. _globals sets it to 2 and sizes _jk_accheckbox from it, so it
     * has to match the lengths of _filterids and _filtertitles, which loops index with the same i.
     */
    public static int _count_viewgroup_1;
    /**
     * Checked on each resume: when true it is cleared, this activity finishes and a fresh instance
     * is started.
     */
    public static boolean _should_restart;
    public static String _text_mshwhennotconnecttonet = "";
    public static String _animationtype = "";
    public static int _animationduration;
    public static int _offset;
    /**
     * Query of the last accepted submit; paging requests from _hlv_onscrolled reuse it rather than
     * reading the search bar again.
     */
    public static String _querytext = "";
    /**
     * Set once a request is queued and cleared by the response or by a final error;
     * _hlv_onscrolled checks it so a page request is not sent while another is outstanding.
     */
    public static boolean _isloadingmore;
    /**
     * Lets the first auth failure resend the request once. Any response, and any error handled
     * without a retry, reset it, so the next failure again gets one retry.
     */
    private static boolean authRetried;
    /**
     * Becomes false when an extra page comes back empty, which stops _hlv_onscrolled from asking
     * again; a new submit or any non-empty page sets it back to true.
     */
    public static boolean _hasmore;
    /**
     * Filter ids in checkbox order. Index i here, in _filtertitles and in _jk_accheckbox refers to
     * the same filter, and the id builds both the preference key and the request filter code.
     */
    public static int[] _filterids;
    public static String[] _filtertitles;
    public static int _page;
    /**
     * Guard so that WaitForLayout calls afterFirstLayout once per onCreate; onCreate clears it and
     * WaitForLayout sets it.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises the pause event but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * True until activity_create has been raised once in this process; its value reaches the
     * handler as firstTime.
     */
    static boolean isFirst = true;
    /**
     * Instance the static handlers work on. onCreate and onResume set it, onPause clears it unless
     * dontPause is set, and afterFirstLayout and onPause return early when called on any other
     * instance.
     */
    public static search_inposts mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate and kept for the whole process; later instances reuse it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of looking up the activity_keypress handler; null until the first key press,
     * so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Backing list of _model5 rows. _hlv_getitemcount returns its size, so the adapter's item
     * count equals this size and serves as the paging offset.
     */
    public List _results = null;
    public Search _msview = null;
    public Search.SearchHistoryTableItem _searchhistorytable = null;
    public Amir_RecyclerView _hlv = null;
    public Amir_RVAdapterAnimator _animatorhlv = null;
    public ARIAlib _aria = null;
    public JK_Glide _jk_glide_1 = null;
    public JK_GlideRequestOptions _glideoptions = null;
    public JK_GlideTransformation _glidetransformation = null;
    public AnimationWrapper _animation = null;
    public AppCompatBaseWrapper _appcompat = null;
    public XmlLayoutBuilder _xmlbuilder = null;
    public CanvasWrapper _paint = null;
    public LabelWrapper _lbl_msg_centerscreen = null;
    public JK_VolleyPlus _volley = null;
    public IME _ime = null;
    public FloatingActionButtonWrapper _fab1 = null;
    public AlertDialogWrapper _alertdialog = null;
    /**
     * Filter checkboxes created in _globals; they are initialized again each time the filter
     * dialog opens and each time a request is built.
     */
    public CheckBoxWrapper[] _jk_accheckbox = null;
    public Mellalix_BottomDialog _bdialog_pinapp_1 = null;
    public StartActivity2 _startactivity2 = null;
    public main _main = null;
    public home _home = null;
    public myarchive_match _myarchive_match = null;
    public match_results _match_results = null;
    public showmeeting _showmeeting = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance creates the process-wide object and loads its handlers; a later
        // instance instead finishes a previous one still held in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.ralnedex.borseamjad",
                    "ir.ralnedex.borseamjad.search_inposts");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (search_inposts).");
                previous.finish();
            }
        }
        // Stays marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts window features only before content is set, so this call must stay ahead
        // of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the old activity link; afterFirstLayout stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Resetting the guard lets WaitForLayout run the first-layout step again for this new
        // instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The 5 ms WaitForLayout poll is scheduled here only when startFromActivity returns true;
        // the same runnable is also passed into that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout has a size: builds the activity-level object and wrapper, raises
     * the globals and create events, then raises resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; the stale one
        // then does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.search_inposts");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resets the view id counter so ids for this activity's views start again from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode only, SHELL is raised on first creation, then a CREATE event carrying the
        // objects, and the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.search_inposts", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before the per-activity globals, and both before
        // activity_create, because the create handler reads fields they fill.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (search_inposts) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the create event so the handler sees true only on the first creation.
        isFirst = false;
        // The create handler may have started another activity that replaced mostCurrent; then no
        // resume is raised here.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search_inposts) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection so the menu is rebuilt with items added
        // during creation; a failure is only printed.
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
        // Items collect in order and become menu entries in onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no added items, returning false tells Android not to show a menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 = show as action if room
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each entry raises its event name plus _click, with the name lowercased using BA.cul.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class used to start this screen, as the restart in ResumableSub_Activity_Resume
     * does.
     */
    public static Class<?> getObject() {
        return search_inposts.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any handler lookup.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and up, back is answered true at once and the handler runs later from the
            // handler queue; the keypress handler here then finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys run the handler inline; when it does not consume the key, Android's
            // default handling runs.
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
            // A null result counts as handled, like true; only an explicit false lets the key
            // reach the default handling.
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
        // Replaces the stored intent so later getIntent calls see the new one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing has been created yet if the first layout has not run, so there is no pause event
        // to raise.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Any open message box is dismissed before the pause event.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (search_inposts) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (search_inposts) Pause event (activity is not paused). **");
        }
        // The handler receives whether the activity is finishing; _activity_pause uses it to
        // cancel pending requests.
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and the static handlers lose their
        // instance until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so a later onCreate finds no previous instance to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first resume, because afterFirstLayout raises that
        // resume itself; later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first; the hook receives only the request and result codes, not
        // the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising the globals event runs _globals, which recreates the per-activity objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One activity_permissionresult event per permission, carrying true when its grant
            // result is 0, the value Android uses for granted.
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection; any failure is rethrown unchecked
            // and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void _activity_create(boolean firstTime) throws Exception {
        // Starts the create state machine, which continues over several resume calls after each
        // Sleep.
        new ResumableSub_Activity_Create(null, firstTime).resume(processBA, null);
    }

    public static boolean _activity_keypress(int keyCode) throws Exception {
        // Back finishes the activity. Returning false means not consumed, so for back
        // HandleKeyDelayed.runDirectly also calls finish, and other keys fall to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mostCurrent._activity.Finish();
        }
        return false;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        // Pending search requests are cancelled by their tag only when the user is closing the
        // screen.
        if (userClosed) {
            mostCurrent._volley.getGetRequestQueue().CancelAll("Search_inPosts");
        }
        return "";
    }

    public static void _activity_resume() throws Exception {
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }

    public static String _alertdialog_1_onpositiveclick() throws Exception {
        // Saves each checkbox state under its preference key, then runs the search again with the
        // current bar text so the new filters apply at once.
        int last = mostCurrent._jk_accheckbox.length - 1;
        for (int i = 0; i <= last; i++) {
            mycode._setstatusenabled_settings(mostCurrent.activityBA, _getkey_pref(i),
                    mostCurrent._jk_accheckbox[i].getChecked());
        }
        _msview_onquerytextsubmit(BA.ObjectToString(mostCurrent._msview.GetQuery()));
        return "";
    }

    public static String _bd_connection_error_onnegative() throws Exception {
        // The negative button acts like back, which finishes the activity.
        _activity_keypress(KeyEvent.KEYCODE_BACK);
        return "";
    }

    public static String _bd_connection_error_onpositive() throws Exception {
        // Retrying sends the same query again, this time with a progress dialog.
        _getorpostdata(true);
        return "";
    }

    public static String _bdialog_pinapp_1_onnegative() throws Exception {
        // Leaving the purchase dialog closes this screen as well.
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _bdialog_pinapp_1_onpositive() throws Exception {
        // The purchase screen's restart flag is set before it is started.
        inapp_1._should_restart = true;
        Common.StartActivity(processBA, inapp_1.getObject());
        return "";
    }

    public static boolean _check_subscription() throws Exception {
        // Without a local subscription the purchase dialog is shown and false blocks opening the
        // post; with one, any open purchase dialog is closed and true is returned.
        if (Common.Not(mycode._hassubscription_tahlil_local(mostCurrent.activityBA))) {
            _showdialog_purchase_sub_inapp_1();
            return false;
        }
        mostCurrent._bdialog_pinapp_1.dismiss();
        return true;
    }

    public static String _fab1_click() throws Exception {
        // Hides the keyboard before the dialog opens.
        mostCurrent._msview.HideKeyboard();
        CSBuilder sb = new CSBuilder();
        PanelWrapper pnl = new PanelWrapper();
        pnl.Initialize(mostCurrent.activityBA, "");
        // top is the running y position for the next checkbox; it starts 10dip down and, after the
        // loop, becomes the panel height.
        int top = Common.DipToCurrent(10);
        int last = mostCurrent._jk_accheckbox.length - 1;
        for (int i = 0; i <= last; i++) {
            mostCurrent._jk_accheckbox[i].Initialize(mostCurrent.activityBA, "JK_ACCheckBox");
            // The tag holds the filter id, which _jk_accheckbox_checkedchange reads back from the
            // sender.
            mostCurrent._jk_accheckbox[i].setTag(_filterids[i]);
            pnl.AddView(mostCurrent._jk_accheckbox[i].getObject(), 0, top, -1,
                    Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
            // Each row adds its height plus 6dip, so with two rows the panel ends 10dip + 2 × (row
            // height + 6dip) tall.
            top = top + mostCurrent._jk_accheckbox[i].getHeight() + Common.DipToCurrent(6);
            mostCurrent._jk_accheckbox[i].setText(BA.ObjectToCharSequence(sb.Initialize().Color(mycode._color_page)
                    .Typeface(mycode._fontiransans_medium.getObject())
                    .Append(BA.ObjectToCharSequence(_filtertitles[i])).PopAll().getObject()));
            mostCurrent._jk_accheckbox[i].setSingleLine(true);
            mostCurrent._jk_accheckbox[i].setEllipsize("END");
            // The saved or default state is restored each time the dialog opens.
            mostCurrent._jk_accheckbox[i].setChecked(BA.ObjectToBoolean(_isfilterenabled(i)));
        }
        // The event prefix AlertDialog_1 routes the positive button to
        // _alertdialog_1_onpositiveclick.
        mostCurrent._alertdialog.Initialize(mostCurrent.activityBA, "AlertDialog_1");
        mostCurrent._alertdialog.setTitle(BA.ObjectToCharSequence(sb.Initialize()
                .Typeface(mycode._fontiransans_medium.getObject())
                .Append(BA.ObjectToCharSequence("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633:"))
                .PopAll().getObject()));
        mostCurrent._alertdialog.setRecycleOnMeasureEnabled(true);
        mostCurrent._alertdialog.setView2(pnl.getObject(), Common.DipToCurrent(14), 0, Common.DipToCurrent(14), 0);
        Reflection r = new Reflection();
        r.Target = mostCurrent._alertdialog;
        // The wrapper's builder field is read by reflection so the dialog can be made cancelable.
        JavaObject builder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), r.GetField("builder"));
        builder.RunMethod("setCancelable", new Object[]{true});
        mostCurrent._alertdialog.setPositiveButton(BA.ObjectToCharSequence(sb.Initialize().Color(mycode._red_color)
                .Typeface(mycode._fontiransans_medium.getObject())
                .Append(BA.ObjectToCharSequence("\u0627\u0639\u0645\u0627\u0644 \u0648 \u0630\u062e\u06cc\u0631\u0647"))
                .PopAll().getObject()));
        mostCurrent._alertdialog.setNegativeButton(BA.ObjectToCharSequence(sb.Initialize()
                .Typeface(mycode._fontiransans_light.getObject())
                .Append(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a")).PopAll().getObject()));
        // create and show run before the height step, because that step works on the created
        // dialog window.
        mostCurrent._alertdialog.create();
        mostCurrent._alertdialog.show();
        // Calls setHeight_AlertDialog_Content by name with the dialog object read from the
        // wrapper's alertDialog field.
        builder.InitializeContext(processBA)
                .RunMethod("setHeight_AlertDialog_Content", new Object[]{r.GetField("alertDialog")});
        // Panel height is set last, from the accumulated top.
        pnl.setHeight(top);
        return "";
    }

    /**
     * id is an index into _filterids, not a filter id; a saved value wins over the default chosen
     * here.
     */
    public static Object _isfilterenabled(Object id) throws Exception {
        boolean defaultValue;
        // the content filter (468) is off by default in the daily-analysis category
        if (_filterids[(int) BA.ObjectToNumber(id)] == 468) {
            defaultValue = _base_idcat != mycode._catid_tahlilrooz;
        } else {
            defaultValue = true;
        }
        return mycode._getstatusenabled_settings_boolean(mostCurrent.activityBA, _getkey_pref(id), defaultValue);
    }

    public static int _getindexofspecfield_itemlist(List li, Object num) throws Exception {
        // Linear scan for a row whose id equals num, used to drop duplicate posts; returns -1 when
        // none matches. Entries that are not _model5 are skipped with the exception recorded.
        int last = li.getSize() - 1;
        for (int i = 0; i <= last; i++) {
            if (li.getSize() > i) {
                _model5 mo5;
                try {
                    mo5 = (_model5) li.Get(i);
                } catch (Exception e) {
                    processBA.setLastException(e);
                    continue;
                }
                if (mo5.id == BA.ObjectToNumber(num)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static String _getkey_pref(Object id) throws Exception {
        // The key joins filter id and category, so each category keeps its own choices; index 0 in
        // category 7 gives option_search_123_7.
        return "option_search_" + BA.NumberToString(_filterids[(int) BA.ObjectToNumber(id)]) + "_"
                + BA.NumberToString(_base_idcat);
    }

    /**
     * Builds and queues one page request for _querytext; showProgress adds a blocking progress
     * dialog, which the retry from the error dialog uses.
     */
    public static String _getorpostdata(boolean showProgress) throws Exception {
        if (showProgress) {
            Common.ProgressDialogShow2(mostCurrent.activityBA,
                    BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                            "\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc ...").getObject()),
                    false);
        }
        mostCurrent._msview.ShowProgress();
        // A query that fails _issearchable_query sends nothing and removes both progress
        // indicators; _isloadingmore keeps its value.
        if (!_issearchable_query(_querytext)) {
            Common.ProgressDialogHide();
            mostCurrent._msview.HideProgress();
            mostCurrent._msview.SetShouldShowProgress(false);
            return "";
        }
        mycode._log_1(mostCurrent.activityBA, _querytext);
        JK_VolleyPlus volley = mostCurrent._volley;
        JK_Request request = volley.StringRequest(volley.GET,
                mycode._baseurl + "/restapi/" + mycode._apifolder + "/Search_Posts.php");
        // The tag lets pause, a new submit and errors cancel these requests together, and lets the
        // response handler recognise them.
        request.SetTag("Search_inPosts");
        // isWithCat is sent as an int and is true only for the mycode._catid_majaleh category.
        boolean isWithCat = _base_idcat == mycode._catid_majaleh;
        Map listFilterMap = new Map();
        listFilterMap.Initialize();
        int index = 0;
        int last = mostCurrent._jk_accheckbox.length - 1;
        for (int i = 0; i <= last; i++) {
            mostCurrent._jk_accheckbox[i].Initialize(mostCurrent.activityBA, "JK_ACCheckBox");
            if (BA.ObjectToBoolean(_isfilterenabled(i))) {
                String sourceType;
                // Filter id 123 maps to code t and 468 to c; any other id adds nothing. Keys count
                // up from 0 with no gaps, so with only index 1 enabled the map is {0: c}.
                switch (BA.switchObjectToInt(_filterids[i], 123, 468)) {
                    case 0:
                        sourceType = "t";
                        break;
                    case 1:
                        sourceType = "c";
                        break;
                    default:
                        sourceType = "";
                        break;
                }
                if (!sourceType.equals("")) {
                    listFilterMap.Put(index, sourceType);
                    index++;
                }
            }
        }
        // The codes go out as JSON under sifs in the filters parameter.
        Map jmap = new Map();
        jmap.Initialize();
        jmap.Put("sifs", listFilterMap.getObject());
        JSONParser.JSONGenerator json = new JSONParser.JSONGenerator();
        json.Initialize(jmap);
        String genJson = json.ToString();
        // limitval 35 matches the 35-row threshold in _hlv_onscrolled; offsetval is the number of
        // rows already listed, 0 after a fresh submit and 35 for the second page.
        request.SetParams(Common.createMap(new Object[]{
                "querysearch", _querytext,
                "limitval", 35,
                "offsetval", mostCurrent._hlv.getAdapter2().getItemCount(),
                "idcat", _base_idcat,
                "isWithCat", mycode._boolean_to_int(mostCurrent.activityBA, isWithCat),
                "filters", genJson}));
        // The Authorization header comes from mycode._create_token on every request, including the
        // resend after an auth failure.
        request.SetHeaders(Common.createMap(new Object[]{
                "Authorization", mycode._create_token(mostCurrent.activityBA)}));
        // 20 second timeout, no retries, backoff multiplier 1.0; failures go to
        // _volley_onerrorresponse instead.
        request.SetRetryPolicy(20000, 0, 1.0F);
        request.SetShouldCache(false);
        mostCurrent._volley.RequestQueue(request);
        // Set after queuing; the response or a final error clears it.
        _isloadingmore = true;
        return "";
    }

    public static String _globals() throws Exception {
        // Runs through the globals event before activity_create, recreating the per-activity
        // objects and resetting paging state for the new instance.
        mostCurrent._results = new List();
        mostCurrent._msview = new Search();
        mostCurrent._searchhistorytable = new Search.SearchHistoryTableItem();
        mostCurrent._hlv = new Amir_RecyclerView();
        mostCurrent._animatorhlv = new Amir_RVAdapterAnimator();
        mostCurrent._aria = new ARIAlib();
        mostCurrent._jk_glide_1 = new JK_Glide();
        mostCurrent._glideoptions = new JK_GlideRequestOptions();
        mostCurrent._glidetransformation = new JK_GlideTransformation();
        mostCurrent._animation = new AnimationWrapper();
        _animationtype = "Alpha";
        _animationduration = 200;
        mostCurrent._appcompat = new AppCompatBaseWrapper();
        mostCurrent._xmlbuilder = new XmlLayoutBuilder();
        mostCurrent._paint = new CanvasWrapper();
        _page = 0;
        _offset = 0;
        _color_page = mycode._color_page;
        mostCurrent._lbl_msg_centerscreen = new LabelWrapper();
        _text_mshwhennotconnecttonet = "\u0627\u0628\u062a\u062f\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f\n\u0648 \u0627\u06cc\u0646\u062c\u0627 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f";
        mostCurrent._volley = new JK_VolleyPlus();
        _isloadingmore = false;
        _hasmore = true;
        mostCurrent._ime = new IME();
        _querytext = "";
        mostCurrent._fab1 = new FloatingActionButtonWrapper();
        mostCurrent._alertdialog = new AlertDialogWrapper();
        // The filter arrays and the checkbox count must stay the same length, since loops index
        // all of them with the same i.
        _count_viewgroup_1 = 2;
        _filtertitles = new String[]{"\u0639\u0646\u0627\u0648\u06cc\u0646", "\u0645\u062d\u062a\u0648\u0627"};
        mostCurrent._jk_accheckbox = new CheckBoxWrapper[_count_viewgroup_1];
        for (int i = 0; i < mostCurrent._jk_accheckbox.length; i++) {
            mostCurrent._jk_accheckbox[i] = new CheckBoxWrapper();
        }
        _filterids = new int[]{123, 468};
        mostCurrent._bdialog_pinapp_1 = new Mellalix_BottomDialog();
        return "";
    }

    public static int _hlv_getitemcount() throws Exception {
        // The adapter's count comes straight from _results, which keeps the two in step.
        return mostCurrent._results.getSize();
    }

    public static String _hlv_onbindviewholder(PanelWrapper itemView, int position) throws Exception {
        // Children are read by index in the order _hlv_oncreateviewholder added them: icon, title,
        // side label.
        ImageViewWrapper iconView = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) itemView.GetView(0).getObject());
        LabelWrapper titleTxt = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) itemView.GetView(1).getObject());
        LabelWrapper lblCat = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) itemView.GetView(2).getObject());
        _model5 mo5 = (_model5) mostCurrent._results.Get(position);
        // The icon goes by the post's own categories first, checking mycode._catid_news,
        // mycode._catid_tahlilrooz and mycode._catid_tourism in that order; only when none match
        // does _base_idcat decide.
        if (_isexist_inlist(mo5.cats_id, mycode._catid_news)) {
            iconView.setBitmap(mycode.createIconBitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(61930)),
                    false, 23.0F, mycode._tcolor_page).getObject());
        } else if (_isexist_inlist(mo5.cats_id, mycode._catid_tahlilrooz)) {
            iconView.setBitmap(mycode.createIconBitmap(mostCurrent.activityBA, BA.ObjectToString(Common.Chr(61953)),
                    false, 23.0F, mycode._tcolor_page).getObject());
        } else if (_isexist_inlist(mo5.cats_id, mycode._catid_tourism)) {
            mycode.setIconWithTint(mostCurrent.activityBA, iconView, "ic_img_mi_5_4", _color_page,
                    mycode._st_center_inside);
        } else {
            switch (BA.switchObjectToInt(_base_idcat, (int) mycode._catid_ghavaninbazaarsarmaieh,
                    (int) mycode._catid_tahlilrooz)) {
                case 0:
                    mycode.setIconWithTint(mostCurrent.activityBA, iconView, "law", _color_page,
                            mycode._st_fit_center);
                    break;
                case 1:
                    mycode.setIconWithTint(mostCurrent.activityBA, iconView, "ic_tahlil_rooz", mycode._tcolor_page,
                            mycode._st_fit_center);
                    break;
                default:
                    iconView.setBitmap(mycode.createIconBitmap(mostCurrent.activityBA,
                            BA.ObjectToString(Common.Chr(58836)), true, 23.0F, mycode._tcolor_page).getObject());
                    break;
            }
        }
        // Title height is measured after the text is set, so the row grows with a long title.
        titleTxt.setText(BA.ObjectToCharSequence(mycode.toPersianDigits(mostCurrent.activityBA, mo5.Title)));
        titleTxt.setHeight((int) mycode.measureMultilineTextHeight(mostCurrent.activityBA, titleTxt));
        lblCat.setTypeface(TypefaceWrapper.getFONTAWESOME());
        if (mo5.Content.equals("-category-")) {
            lblCat.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61700))));
        } else {
            lblCat.setText(BA.ObjectToCharSequence(""));
        }
        // The side label starts as icon top + icon height + icon top, e.g. 5 + 60 + 5 = 70.
        lblCat.setHeight(iconView.getTop() + iconView.getHeight() + iconView.getTop());
        // A title at least as tall as the icon sits 3dip from the top; a shorter one is centered,
        // e.g. (70 - 40) / 2 = 15, but never placed above 3dip.
        if (titleTxt.getHeight() >= iconView.getHeight()) {
            titleTxt.setTop(Common.DipToCurrent(3));
        } else {
            // center the title vertically beside the icon
            int top = (int) ((lblCat.getHeight() - titleTxt.getHeight()) / 2.0);
            if (top <= Common.DipToCurrent(3)) {
                titleTxt.setTop(Common.DipToCurrent(3));
            } else {
                titleTxt.setTop(top);
            }
        }
        // Row height is the title with equal space above and below: top 15 with height 40 gives
        // 70, and an 80 high title at top 3 gives 86.
        lblCat.setHeight(titleTxt.getTop() + titleTxt.getHeight() + titleTxt.getTop());
        itemView.setHeight(lblCat.getHeight());
        // The item animation runs on every bind, not only the first one.
        mycode._run_animation_items(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) itemView.getObject()), _animationtype, _animationduration);
        return "";
    }

    /**
     * Builds the row from right to left: icon at the right edge, title in the middle, side label
     * on the left; _hlv_onbindviewholder relies on this child order.
     */
    public static String _hlv_oncreateviewholder(PanelWrapper itemView, int viewType) throws Exception {
        ImageViewWrapper iconView = new ImageViewWrapper();
        iconView.Initialize(mostCurrent.activityBA, "");
        // The mycode._catid_ghavaninbazaarsarmaieh category gets a taller, filling icon slot, 13%x
        // minus 3dip wide and 19%x minus 6dip tall; other categories get a square centered slot.
        if (_base_idcat == mycode._catid_ghavaninbazaarsarmaieh) {
            iconView.setGravity(Gravity.FILL);
            itemView.AddView(iconView.getObject(), Common.PerXToCurrent(84.0F, mostCurrent.activityBA),
                    Common.DipToCurrent(3),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA) - Common.DipToCurrent(3),
                    Common.PerXToCurrent(19.0F, mostCurrent.activityBA) - Common.DipToCurrent(6));
        } else {
            iconView.setGravity(Gravity.CENTER);
            itemView.AddView(iconView.getObject(), Common.PerXToCurrent(82.0F, mostCurrent.activityBA),
                    Common.DipToCurrent(5),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA) - Common.DipToCurrent(5),
                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA) - Common.DipToCurrent(5));
        }
        LabelWrapper titleTxt = new LabelWrapper();
        titleTxt.Initialize(mostCurrent.activityBA, "");
        titleTxt.setTypeface(mycode._fontiransans_medium.getObject());
        titleTxt.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        titleTxt.setTextColor(Color.DKGRAY);
        titleTxt.setTextSize(15.0F);
        // The title spans from 10%x + 20dip to 80%x - 5dip, leaving room for the side label on the
        // left and the icon, which starts at 82%x or 84%x.
        itemView.AddView(titleTxt.getObject(),
                Common.DipToCurrent(20) + Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.DipToCurrent(3),
                Common.PerXToCurrent(80.0F, mostCurrent.activityBA) - Common.DipToCurrent(5) - Common.DipToCurrent(20)
                        - Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
        LabelWrapper lblCat = new LabelWrapper();
        lblCat.Initialize(mostCurrent.activityBA, "");
        lblCat.setTypeface(mycode._fontiransans_medium.getObject());
        lblCat.setGravity(Gravity.CENTER);
        lblCat.setTextColor(_color_page);
        lblCat.setTextSize(23.0F);
        // The side label's height starts as icon top + height + top, which _hlv_onbindviewholder
        // then adjusts to the title.
        itemView.AddView(lblCat.getObject(), 0, 0,
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA) + Common.DipToCurrent(20),
                iconView.getTop() + iconView.getHeight() + iconView.getTop());
        return "";
    }

    public static String _hlv_onitemclick(PanelWrapper itemView, int position) throws Exception {
        _model5 mo5 = (_model5) mostCurrent._results.Get(position);
        // Posts in mycode._catid_tahlilrooz or mycode._catid_fardadtahlils need a subscription;
        // without one the purchase dialog opens and the post is not shown.
        if (_isexist_inlist(mo5.cats_id, mycode._catid_tahlilrooz)
                || _isexist_inlist(mo5.cats_id, mycode._catid_fardadtahlils)) {
            if (!_check_subscription()) {
                return "";
            }
        }
        // showcontentpost reads these static fields, so they are set before it starts.
        showcontentpost._postid = BA.NumberToString(mo5.id);
        showcontentpost._pagetitle = mo5.Title;
        String fromActivity;
        // fromActivity names the screen showcontentpost is told it came from; categories not
        // listed give search_inPosts.
        switch (BA.switchObjectToInt(_base_idcat, (int) mycode._catid_ghavaninbazaarsarmaieh,
                (int) mycode._catid_majaleh, (int) mycode._catid_tahlilrooz)) {
            case 0:
                fromActivity = "qhavanin_bazaarsarmaieh";
                break;
            case 1:
                fromActivity = "subCategoriesOrPosts_OtherFeatures";
                break;
            case 2:
                fromActivity = "last_tahlil";
                break;
            default:
                fromActivity = "search_inPosts";
                break;
        }
        showcontentpost._from_activity = fromActivity;
        showcontentpost._should_restart = true;
        Common.StartActivity(processBA, showcontentpost.getObject());
        return "";
    }

    public static String _hlv_onloadanimation(PanelWrapper itemView, int position) throws Exception {
        // Delegates the per-item load animation to mycode with the shared adapter animator.
        mycode._apply_animation_lv(mostCurrent.activityBA, _animationtype, mostCurrent._animatorhlv, itemView,
                position);
        return "";
    }

    public static String _hlv_onscrolled(int dx, int dy) throws Exception {
        // load the next page when scrolling down near the end of the list
        if (dy > 0 && _hasmore && !_isloadingmore
                && mostCurrent._hlv.getAdapter2().getItemCount() >= 35
                && mostCurrent._hlv.getAdapter2().getItemCount()
                        - mostCurrent._hlv.GetVisibleItemPosition(false, false) <= 18) {
            // With 40 rows and 25 as the returned visible position, 40 - 25 = 15 is within 18 and
            // a page is requested; fewer than 35 rows means the first page was short, so nothing
            // more is asked.
            _getorpostdata(false);
        }
        return "";
    }

    public static String _hlv_onscrolledtoend() throws Exception {
        // Reaching the end of the list hides the filter button.
        mostCurrent._fab1.Hide(true);
        return "";
    }

    public static String _hlv_onscrollstatechanged(int state) throws Exception {
        // 0 = idle
        if (state == 0) {
            // On idle the button is shown only if hidden; any other scroll state hides it.
            if (!mostCurrent._fab1.getIsShowing()) {
                mostCurrent._fab1.Show(false);
            }
        } else {
            mostCurrent._fab1.Hide(false);
        }
        return "";
    }

    public static String _ime_heightchanged(int newHeight, int oldHeight) throws Exception {
        mycode._log_1(mostCurrent.activityBA, "IME_HeightChanged");
        // Any height other than the full 100%y activity height calls _msview_onopen, which clears
        // the search bar's progress.
        if (newHeight != Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
            _msview_onopen();
        }
        // Keeps the button 7%x above the new bottom edge: height 1200, button 150 and 7%x of 50
        // give top 1000.
        mostCurrent._fab1.setTop(newHeight - mostCurrent._fab1.getHeight()
                - Common.PerXToCurrent(7.0F, mostCurrent.activityBA));
        // The hide offset equals the distance from the button's top to the new bottom, 200 in that
        // example.
        mostCurrent._fab1.setHideOffset(newHeight - mostCurrent._fab1.getTop());
        return "";
    }

    public static boolean _isexist_inlist(List li, Object objectToFind) throws Exception {
        // objectToFind is converted with mycode._getstring_object before IndexOf; true when any
        // element equals the converted value.
        return li.IndexOf(mycode._getstring_object(mostCurrent.activityBA, objectToFind)) > -1;
    }

    public static boolean _issearchable_query(String query) throws Exception {
        // A query counts only when the text mycode._getstring_nospace returns has at least two
        // characters.
        return mycode._getstring_nospace(mostCurrent.activityBA, query).length() >= 2;
    }

    public static String _jk_accheckbox_checkedchange(boolean isChecked) throws Exception {
        CheckBoxWrapper cb = (CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CheckBoxWrapper(),
                (AppCompatCheckBox) Common.Sender(mostCurrent.activityBA));
        // keep at least one of the filters checked
        if (!isChecked && (cb.getTag().equals(123) || cb.getTag().equals(468))) {
            // Counts other checked filters with id 123 or 468, leaving out the sender; with none
            // left, the sender is checked again, so the last checked filter cannot be unchecked.
            int count = 0;
            int last = mostCurrent._jk_accheckbox.length - 1;
            for (int i = 0; i <= last; i++) {
                if ((_filterids[i] == 123 || _filterids[i] == 468)
                        && Common.Not(cb.equals(mostCurrent._jk_accheckbox[i]))
                        && mostCurrent._jk_accheckbox[i].getChecked()) {
                    count++;
                }
            }
            if (count < 1) {
                cb.setChecked(true);
            }
        }
        return "";
    }

    public static String _msview_onnavigationiconclick(float x) throws Exception {
        // The navigation icon submits the current bar text the same way as the keyboard submit.
        _msview_onquerytextsubmit(BA.ObjectToString(mostCurrent._msview.GetQuery()));
        return "";
    }

    public static String _msview_onopen() throws Exception {
        // Clears the progress indicator and stops it from reappearing.
        mostCurrent._msview.HideProgress();
        mostCurrent._msview.SetShouldShowProgress(false);
        return "";
    }

    public static String _msview_onquerytextsubmit(String query) throws Exception {
        // Shorter queries are ignored and the current results stay on screen.
        if (_issearchable_query(query)) {
            mostCurrent._msview.HideKeyboard();
            // Results are cleared and the adapter notified before the request, so offsetval
            // becomes 0 and old rows do not mix with new ones.
            mostCurrent._results.Clear();
            mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
            _hasmore = true;
            // Pending page requests for the old query are cancelled before the new one is sent.
            mostCurrent._volley.getGetRequestQueue().CancelAll("Search_inPosts");
            // The query is read again from the search bar rather than taken from the parameter.
            _querytext = BA.ObjectToString(mostCurrent._msview.GetQuery());
            _getorpostdata(false);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Process-wide defaults, set once per process.
        _base_idcat = 0;
        _should_restart = false;
        return "";
    }

    public static String _showdialog_purchase_sub_inapp_1() throws Exception {
        // Dismisses first so repeated calls do not stack dialogs; the dialog cannot be cancelled,
        // so the user must pick one of its buttons.
        mostCurrent._bdialog_pinapp_1.dismiss();
        mostCurrent._bdialog_pinapp_1.Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"))
                .Content(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0645\u0637\u0627\u0644\u0628 \u0645\u0633\u062a\u0644\u0632\u0645 \u0627\u0634\u062a\u0631\u0627\u06a9 (\u062a\u062d\u0644\u06cc\u0644) \u0645\u06cc \u0628\u0627\u0634\u062f\u060c \u0644\u0630\u0627 \u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0622\u0646 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f. "))
                .PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9"))
                .NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"))
                .Cancelable(false)
                .Icon((Drawable) mycode._icon_error_bd(mostCurrent.activityBA))
                .SetGravity(Gravity.NO_GRAVITY)
                .SetTypeface(mycode._fontiransans_light)
                .PositiveBackgroundColor(mycode._color_page)
                .Show();
        return "";
    }

    public static String _showcentermessage(String message) throws Exception {
        mostCurrent._lbl_msg_centerscreen.setText(BA.ObjectToCharSequence(message));
        // Height is the measured text height plus 5%y, and top then centers the label in the full
        // height: 2000 high with a 150 label gives top 925.
        mostCurrent._lbl_msg_centerscreen.setHeight((int) (mycode.measureMultilineTextHeight(mostCurrent.activityBA,
                mostCurrent._lbl_msg_centerscreen) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA)));
        mostCurrent._lbl_msg_centerscreen.setTop((int) ((Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                - mostCurrent._lbl_msg_centerscreen.getHeight()) / 2.0));
        // Fades in over 400 ms; a non-empty response fades it out again.
        mostCurrent._lbl_msg_centerscreen.SetVisibleAnimated(400, true);
        return "";
    }

    public static String _volley_onerrorresponse(JK_VolleyError error, Object tag) throws Exception {
        mycode._log_1(mostCurrent.activityBA, BA.ObjectToString(error));
        // All pending search requests are cancelled before either resending or giving up.
        mostCurrent._volley.getGetRequestQueue().CancelAll("Search_inPosts");
        // The first auth failure re-sends the same request at once, without a progress dialog. Any
        // other error, or a repeated one, ends loading and shows the error dialog unless the filter
        // dialog is showing.
        if (error.getToString().equals("com.android.volley.error.AuthFailureError") && !authRetried) {
            authRetried = true;
            _getorpostdata(false);
            return "";
        }
        authRetried = false;
        Common.ProgressDialogHide();
        _isloadingmore = false;
        mostCurrent._msview.HideProgress();
        mostCurrent._msview.SetShouldShowProgress(false);
        // The error dialog is skipped while the filter dialog is open.
        if (!mycode._isshowing_mdialog(mostCurrent.activityBA, mostCurrent._alertdialog)) {
            mycode._show_bd_error_response(mostCurrent.activityBA);
        }
        return "";
    }

    public static String _volley_onresponse(String response, Object tag) throws Exception {
        // Any response ends the auth-retry window.
        authRetried = false;
        try {
            mycode._log_1(mostCurrent.activityBA, "Response: " + response);
            Common.ProgressDialogHide();
            // Only replies tagged Search_inPosts are processed; the progress dialog is hidden for
            // every tag.
            if (BA.switchObjectToInt(tag, "Search_inPosts") == 0) {
                mostCurrent._msview.HideProgress();
                mostCurrent._msview.SetShouldShowProgress(false);
                _isloadingmore = false;
                JSONParser parser = new JSONParser();
                parser.Initialize(response);
                // The body must be a JSON array; any parse error lands in the catch below.
                List li = parser.NextArray();
                // An empty array after earlier rows ends paging; with no rows at all the
                // no-results message is shown.
                if (li.getSize() < 1) {
                    if (mostCurrent._hlv.getAdapter2().getItemCount() > 0) {
                        _hasmore = false;
                    } else {
                        _showcentermessage("\u0646\u062a\u06cc\u062c\u0647 \u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
                    }
                    return "";
                }
                _hasmore = true;
                mostCurrent._lbl_msg_centerscreen.SetVisibleAnimated(400, false);
                // The visible position and last index are taken before adding, so the steps below
                // can find the new range.
                int visiblePosition = mostCurrent._hlv.GetVisibleItemPosition(false, false);
                int maxCount = mostCurrent._hlv.getAdapter2().getItemCount() - 1;
                int size = li.getSize();
                for (int i = 0; i < size; i++) {
                    Map mm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) li.Get(i));
                    // Rows with an empty post_title are skipped.
                    if (!mm.Get("post_title").equals("")) {
                        _model5 mo5 = new _model5();
                        mo5.Initialize();
                        mo5.id = BA.ObjectToLongNumber(mm.Get("id"));
                        mo5.Title = BA.ObjectToString(mm.Get("post_title"));
                        List emptyList = new List();
                        emptyList.Initialize();
                        // Posts without csid get an empty category list, so _isexist_inlist finds
                        // nothing for them.
                        mo5.cats_id = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) mm.GetDefault("csid", emptyList.getObject()));
                        // Ids already listed are skipped, so overlapping pages do not duplicate
                        // rows.
                        if (_getindexofspecfield_itemlist(mostCurrent._results, Long.valueOf(mo5.id)) == -1) {
                            mostCurrent._results.Add(mo5);
                        }
                    }
                }
                // Notifies just the new positions: 35 rows before (maxCount 34) and 70 after gives
                // inserts for 35 through 69.
                if (mostCurrent._hlv.getAdapter2().getItemCount() - 1 > maxCount) {
                    for (int p = maxCount + 1; p <= mostCurrent._hlv.getAdapter2().getItemCount() - 1; p++) {
                        mostCurrent._hlv.getAdapter2().NotifyDataItemInserted(p);
                    }
                }
                // If the visible position had reached the old last row, the list scrolls one row
                // further so the new rows come into view.
                if (mostCurrent._hlv.GetVisibleItemPosition(false, false) == maxCount) {
                    mostCurrent._hlv.SmoothScrollToPosition(visiblePosition + 1);
                }
            }
        } catch (Exception e) {
            // Errors while parsing or adding rows are recorded and, unless the filter dialog is
            // open, the connection error dialog offers a retry.
            processBA.setLastException(e);
            if (!mycode._isshowing_mdialog(mostCurrent.activityBA, mostCurrent._alertdialog)) {
                mycode._show_bd_connection_error(mostCurrent.activityBA);
            }
            mycode._log_1(mostCurrent.activityBA, BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Keeps the dialog window's width and makes its height wrap the content, so the filter panel
     * decides the height.
     */
    public void setHeight_AlertDialog_Content(AlertDialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        int width = lp.width;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static String _msview_onclose() throws Exception {
        return "";
    }

    public static String _msview_onquerytextchange(String query) throws Exception {
        return "";
    }

    /**
     * Resume handler as a state machine: it stops when starter._handle_activity returns true,
     * otherwise restarts the screen when _should_restart is set, otherwise, when rows are already
     * listed, waits one Sleep(0) round and hides the keyboard.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        search_inposts parent;

        public ResumableSub_Activity_Resume(search_inposts parent) {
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
                        // True leads to state 3, which returns without any further step.
                        if (starter._handle_activity(mostCurrent._activity)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        if (_should_restart) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        _should_restart = false;
                        mostCurrent._activity.Finish();
                        // Finishing and then starting a new instance makes the whole create flow
                        // run again.
                        Common.StartActivity(processBA, search_inposts.getObject());
                        return;
                    case 10:
                        state = 13;
                        if (mostCurrent._hlv.getAdapter2().getItemCount() > 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        // Sleep returns control; the next resume call enters state 14 and hides
                        // the keyboard.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 14;
                        return;
                    case 13:
                        state = -1;
                        continue;
                    case 14:
                        state = 13;
                        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Create handler as a state machine that runs states 0, 1, an optional 3 and 4, then 15 after
     * one Sleep(0), 16 after another, then 5, one of 7, 9, 11 or 13, and finally 14. Each Sleep
     * returns, and the next resume call picks up at the state set just before it.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        Amir_RVItemAnimator _animator = null;
        Amir_RVAdapter _adapter = null;
        String _title = "";
        search_inposts parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(search_inposts parent, boolean firstTime) {
            this.parent = parent;
            _firsttime = firstTime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // State 0 colours the bars, prepares the bottom dialog and the results
                        // list, and builds the list with its item animator.
                        mycode.setSystemBarsColor(mostCurrent.activityBA, _color_page);
                        mostCurrent._activity.setColor(Color.WHITE);
                        mostCurrent._jk_glide_1.Integration().Volley();
                        mostCurrent._bdialog_pinapp_1.Initialize(mostCurrent.activityBA, "BDialog_PInApp_1");
                        mostCurrent._results.Initialize();
                        mostCurrent._hlv.SetRecyclerViewStyle(mostCurrent.activityBA, "VerticalScrollbarRecyclerView");
                        mostCurrent._hlv.Initializer(mostCurrent.activityBA, "HLV").ListView().Vertical().Build();
                        // The list starts 85dip down and fills the rest of the screen height.
                        mostCurrent._activity.AddView(mostCurrent._hlv.getObject(), 0, Common.DipToCurrent(85),
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(85));
                        mycode.setViewElevation(mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._hlv.getObject()), 0.0F);
                        mostCurrent._hlv.BringToFront();
                        _animator = new Amir_RVItemAnimator();
                        mostCurrent._hlv.setItemAnimator(_animator.Initialize(
                                mycode._getanimationtype(mostCurrent.activityBA, _animationtype)));
                        continue;
                    case 1:
                        state = 4;
                        // Add and remove durations are set only when an item animator is present.
                        if (mostCurrent._hlv.getItemAnimator() != null) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        mostCurrent._hlv.getItemAnimatorManager().setAddDuration(_animationduration);
                        mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(_animationduration);
                        continue;
                    case 4:
                        state = 5;
                        mostCurrent._animatorhlv.Initialize();
                        mostCurrent._animatorhlv.setDuration(_animationduration);
                        // Adapter animations start from position 1.
                        mostCurrent._animatorhlv.setStartPosition(1);
                        mostCurrent._hlv.DividerHorizontal().Color(0xFFECECEC)
                                .Margin(Common.DipToCurrent(10)).Size(Common.DipToCurrent(1)).Build();
                        _adapter = new Amir_RVAdapter();
                        // The adapter's event prefix HLV routes binding, click and scroll
                        // callbacks to the _hlv_ handlers.
                        _adapter.Initialize(processBA, "HLV", _adapter.LOOP_NEVER);
                        _adapter.Ripple().Overlay(true).DelayClick(true).Alpha(0.2F).Duration(100).Hover(true)
                                .RoundedCorners(0).FadeDuration(150).Persistent(false).Color(_color_page)
                                .Build();
                        mostCurrent._hlv.setAdapter((RecyclerView.Adapter) _adapter.getObject());
                        mostCurrent._hlv.setMotionEventSplitting(false);
                        mostCurrent._hlv.ScrollToEndListener(true);
                        // Sleep returns; the next resume call enters state 15.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 15;
                        return;
                    case 5:
                        state = 14;
                        // Picks the search hint from _base_idcat; categories not listed get the
                        // generic hint.
                        switch (BA.switchObjectToInt(_base_idcat, (int) mycode._catid_ghavaninbazaarsarmaieh,
                                (int) mycode._catid_majaleh, (int) mycode._catid_tahlilrooz)) {
                            case 0:
                                state = 7;
                                break;
                            case 1:
                                state = 9;
                                break;
                            case 2:
                                state = 11;
                                break;
                            default:
                                state = 13;
                                break;
                        }
                        continue;
                    case 7:
                        state = 14;
                        _title = "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0628\u0627\u0632\u0627\u0631 \u0633\u0631\u0645\u0627\u06cc\u0647";
                        continue;
                    case 9:
                        state = 14;
                        _title = "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u06a9\u062a\u0627\u0628\u062e\u0627\u0646\u0647";
                        continue;
                    case 11:
                        state = 14;
                        _title = "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u062a\u062d\u0644\u06cc\u0644 \u0631\u0648\u0632";
                        continue;
                    case 13:
                        state = 14;
                        _title = "\u062c\u0633\u062a\u062c\u0648 ...";
                        continue;
                    case 14:
                        state = -1;
                        // Final state: configures and opens the search bar, adds the centre
                        // message label and the filter button, then sets up the request queue.
                        mostCurrent._msview.SetVersionMargins(2000);
                        mostCurrent._msview.SetHint(BA.ObjectToCharSequence(_title));
                        mostCurrent._msview.SetElevation(Common.DipToCurrent(4));
                        mostCurrent._msview.SetCustomHeight(Common.DipToCurrent(60));
                        mostCurrent._msview.SetNavigationIcon(mostCurrent._xmlbuilder.GetDrawable("search"));
                        mostCurrent._msview.SetNavigationIconAnimation(true);
                        mostCurrent._msview.Open(true);
                        mostCurrent._msview.HideProgress();
                        mostCurrent._msview.SetShouldShowProgress(false);
                        mostCurrent._msview.SetVoice(false);
                        mostCurrent._msview.SetTheme(3000);
                        mostCurrent._msview.SetTextFont(mycode._fontiransans_light.getObject());
                        mostCurrent._searchhistorytable.Initialize(processBA);
                        mostCurrent._msview.SetCursorDrawable(
                                mostCurrent._xmlbuilder.GetResourceId("drawable", "color_cursor"));
                        mostCurrent._msview.ShowKeyboard();
                        mycode._init_lblmsgcenterscreen_modemostusage(mostCurrent.activityBA,
                                mostCurrent._lbl_msg_centerscreen);
                        mostCurrent._activity.AddView(mostCurrent._lbl_msg_centerscreen.getObject(),
                                Common.PerXToCurrent(4.0F, mostCurrent.activityBA), Common.DipToCurrent(85),
                                Common.PerXToCurrent(92.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(85));
                        mostCurrent._fab1.Initialize(mostCurrent.activityBA, "Fab1");
                        mostCurrent._activity.AddView(mostCurrent._fab1.getObject(), 0, 0, 0, 0);
                        mostCurrent._fab1.setLeft(Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                        mostCurrent._fab1.setWidth(Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
                        mostCurrent._fab1.setHeight(Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
                        // The button sits 7%x above the bottom with a hide offset equal to its
                        // distance to the bottom; _ime_heightchanged repeats this when the
                        // keyboard height changes.
                        mostCurrent._fab1.setTop(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                - mostCurrent._fab1.getHeight()
                                - Common.PerXToCurrent(7.0F, mostCurrent.activityBA));
                        mostCurrent._fab1.setHideOffset(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                - mostCurrent._fab1.getTop());
                        mostCurrent._fab1.setType(0);
                        mostCurrent._fab1.setShowShadow(true);
                        mostCurrent._fab1.setColor(mycode._color_page);
                        mostCurrent._fab1.setColorPressed(Color.LTGRAY);
                        mostCurrent._fab1.setIcon(mostCurrent._xmlbuilder.GetDrawable("ic_filter"));
                        mostCurrent._fab1.Show(true);
                        // The request queue is set up at the end of creation; its events reach the
                        // _volley_ handlers through the Volley prefix.
                        mostCurrent._volley.Initialize(processBA, "Volley");
                        continue;
                    case 15:
                        state = 5;
                        // Keyboard height events reach _ime_heightchanged; another Sleep then
                        // leads to state 16.
                        mostCurrent._ime.Initialize("IME");
                        mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 16;
                        return;
                    case 16:
                        state = 5;
                        // Search bar events reach the _msview_ handlers; after the bar is added,
                        // control goes to state 5.
                        mostCurrent._msview.Initialize(mostCurrent.activityBA, "MSView");
                        mostCurrent._activity.AddView(mostCurrent._msview.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), -1);
                        _title = "";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * One search result row. id drives duplicate checks and becomes the post id passed on; cats_id
     * holds the categories from csid used for icon choice and the subscription check.
     */
    public static class _model5 {
        public boolean IsInitialized;
        public long id;
        public String Title;
        public String Content;
        public List cats_id;

        /**
         * Sets every field to an empty default, so a row without csid still has a usable list.
         */
        public void Initialize() {
            IsInitialized = true;
            id = 0L;
            Title = "";
            Content = "";
            cats_id = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Posted by onResume; raises activity_resume later only if the instance it was made for is
     * still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            search_inposts current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (search_inposts) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress either inline or posted; runDirectly returns true when the key counts
     * as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false is unhandled; then back finishes the activity and returns
            // true, while other keys return false.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Forwards a menu click as the item's _click event with the item title as sender, and always
     * reports the click consumed.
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
     * Polls every 5 ms until the root layout has a width, then fixes its layout params to the
     * measured size and calls afterFirstLayout.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Posts still pending after the first successful run stop here.
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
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
}
