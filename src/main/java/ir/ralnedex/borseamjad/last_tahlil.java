/*
 * Shows a list of "tahlil" posts that are fetched page by page from a REST endpoint into a
 * recycler view, marks the ones the user owns, and opens a post's content only when a local
 * subscription check passes. Android lifecycle callbacks forward into a process-wide BA object,
 * which raises named events such as activity_create and activity_resume; the static underscore
 * methods here are the handlers for those events. They share state through static fields and the
 * mostCurrent instance. _getorpostdata sends requests tagged with an action string. The response
 * handler is a resumable state machine that branches on that tag, fills items, notifies the
 * adapter and shows bottom dialogs.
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.PersianDate;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.plugins.Amir_RVAdapterAnimator;
import com.sylavio.rv.plugins.Amir_RVItemAnimator;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.glide.JK_GlideTransformation;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class last_tahlil extends AppCompatActivity implements B4AActivity {
    /**
     * These three action strings are empty until _globals assigns them. Each is used as a request
     * tag, as a key for the switch in _getorpostdata and the response handler, and as the tag that
     * CancelAll matches.
     */
    public static String _action_getidpurchased_products = "";
    public static String _action_getlasttahlil = "";
    public static String _action_submitedpurchasedproduct_user = "";
    /**
     * _globals sets this to the category id from mycode. The first non-empty list response passes
     * it to mycode._getmodel_countitem for the sync service.
     */
    public static long _cat_id;
    public static int _color_page;
    /**
     * Holds the action most recently passed to _getorpostdata. The retry handlers for dialogs and
     * auth failures resend whatever is stored here, so it must be assigned before any request is
     * queued.
     */
    public static String _current_action = "";
    /**
     * Holds today's Persian date as yyyy/mm/dd with a zero-padded month and day. It is rebuilt on
     * every request, and _hlv_onbindviewholder compares it against each row's Date to pick the
     * highlight colours.
     */
    public static String _pdate_now = "";
    /**
     * Receives the decrypted phone number from the first row of the login table each time
     * _getorpostdata runs.
     */
    public static String _phonenumber_user = "";
    /**
     * When _activity_resume finds this set, it clears the flag, finishes this instance and starts
     * the activity again.
     */
    public static boolean _should_restart;
    public static boolean _status_fromlogin_signup;
    /**
     * The value "custom" makes the refresh callbacks drive _img_rl as the pull-to-refresh
     * indicator. Activity_Create always sets it to "custom".
     */
    public static String _style_rl = "";
    /**
     * Holds the last starting intent that _activity_resume processed. A resume whose intent equals
     * this one skips the notification reload check.
     */
    public static IntentWrapper _lastintent;
    /**
     * The animation name and its duration in milliseconds (200) are shared by the item animator,
     * the adapter animator and mycode._apply_animation_lv.
     */
    public static String _animationtype = "";
    public static int _animationduration;
    public static int _scrolloffset;
    /**
     * _hasloadedlist returns this flag. While it is true, both refresh callbacks stop the spinner
     * at once and a resume opened from a notification does not reload.
     */
    public static boolean _islistloaded;
    /**
     * Set right after a request is queued and cleared as soon as a response starts being handled.
     * _hlv_onscrolled reads it so that only one next-page request is in flight.
     */
    public static boolean _isrequesting;
    /**
     * Cleared when a list page comes back empty while rows already exist, and set again by any
     * non-empty page. While it is false, scrolling never asks for more rows.
     */
    public static boolean _canloadmore;
    public static int _pageindex;
    /**
     * Sent to the list endpoint as the "isonceloaded" parameter. It becomes true once the first
     * list response has been parsed.
     */
    public static boolean _isonceloaded;
    /**
     * Holds the position of the row last clicked. The purchase-submission request and its success
     * branch both read items at this index, so it must still be valid when the response arrives.
     */
    public static int _selected_index;
    /**
     * Cleared in onCreate and set by WaitForLayout just before afterFirstLayout runs. It makes
     * sure that setup runs once for each created instance.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause, but it neither marks the BA paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create event of the process. It is passed to that event as the
     * first-time flag and also gates the SHELL event.
     */
    static boolean isFirst = true;
    /**
     * Every static handler acts on this instance. onCreate and onResume set it, onPause clears it
     * unless dontPause is set, and code that is still running checks it to detect that a newer
     * instance has taken over.
     */
    public static last_tahlil mostCurrent;
    /**
     * Refers to an instance that paused without finishing. The next onCreate finishes it if it is
     * a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate in the process and reused by every later instance. Lifecycle
     * hooks and raised events all go through it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Both caches stay null until the first key event, then hold whether the matching handler
     * exists, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public List items = null;
    public List _itemlist_backupfromfirstitems = null;
    /**
     * Holds the ids of purchased posts as strings, taken from the purchased-ids response. Row
     * binding looks up each row id converted to a string.
     */
    public List _listownedproducts_lasttahlil = null;
    public Amir_RecyclerView _hlv = null;
    public Amir_RVAdapterAnimator listAnimator = null;
    public Amir_RVRefreshLayout refreshLayout = null;
    public ImageViewWrapper _img_rl = null;
    public ARIAlib ariaLib = null;
    public JK_Glide _jk_glide_1 = null;
    public JK_GlideRequestOptions glideOptions = null;
    public JK_GlideTransformation glideTransform = null;
    public AnimationWrapper animation = null;
    public AppCompatBaseWrapper baseWrapper = null;
    public XmlLayoutBuilder xmlLayoutBuilder = null;
    public CanvasWrapper canvasWrapper = null;
    /**
     * A full-screen panel that starts hidden and is added above the list. The back key hides it
     * with an animation before it finishes the activity.
     */
    public PanelWrapper _pnl_requestpayment_tahlils = null;
    public Phone.PhoneId phoneId = null;
    public LabelWrapper _lbl_contentdialog = null;
    public JK_VolleyPlus volleyQueue = null;
    /**
     * A single dialog reused for the subscription prompt. Its event prefix BDialog_PInApp_1 routes
     * its buttons to _bdialog_pinapp_1_onpositive and _bdialog_pinapp_1_onnegative.
     */
    public Mellalix_BottomDialog _bdialog_pinapp_1 = null;
    /**
     * These fields reference other modules of the app and stay null in this class. The code here
     * reaches those modules through their static members and getObject.
     */
    public StartActivity2 startActivity2 = null;
    public main mainActivity = null;
    public home homeActivity = null;
    public myarchive_match _myarchive_match = null;
    public match_results _match_results = null;
    public showmeeting showMeeting = null;
    public revenueuser_shareapp _revenueuser_shareapp = null;
    public search_inposts _search_inposts = null;
    public service_manage_wc _service_manage_wc = null;
    public calculator calculator = null;
    public web_app_1 _web_app_1 = null;
    public mediaplayer mediaPlayer = null;
    public news news = null;
    public aboutus aboutUs = null;
    public categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
    public chart chart = null;
    public chatroom chatRoom = null;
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
    public login_signup _login_signup = null;
    public lvs lvs = null;
    public lvsservice lvsService = null;
    public manage_watch_list_1 _manage_watch_list_1 = null;
    public match match = null;
    public menu_calculator _menu_calculator = null;
    public mip mip = null;
    public multipage_1 _multipage_1 = null;
    public mwc mwc = null;
    public mycode myCode = null;
    public mycourses_instructor _mycourses_instructor = null;
    public openlink_byclickonnotifi _openlink_byclickonnotifi = null;
    public otherfeatures otherFeatures = null;
    public page_2 _page_2 = null;
    public page_info_1 _page_info_1 = null;
    public qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
    public request_withdrawsavingcontest _request_withdrawsavingcontest = null;
    public service_manage_purchases _service_manage_purchases = null;
    public service_manage_tutor _service_manage_tutor = null;
    public service_synclastiditemsofcat _service_synclastiditemsofcat = null;
    public service_tse _service_tse = null;
    public setting setting = null;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The BA is built only on the first creation in the process. Passing this class to
        // loadHtSubs lets it find the handler methods that subExists and raiseEvent look up by
        // name.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "ir.ralnedex.borseamjad",
                    "ir.ralnedex.borseamjad.last_tahlil")).loadHtSubs(getClass());
            // The display density is recorded once, together with the BA, so that later dip and
            // percentage conversions use this device's scale.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A later instance finishes the previous one when it is still alive and is not this
            // object, so two copies of the screen never drive the shared static state.
            WeakReference<Activity> previousOne = last_tahlil.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (last_tahlil).");
                    activity.finish();
                }
            }
        }
        // The BA is marked paused until afterFirstLayout clears the flag right before raising
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The previous activity BA reference is dropped here. afterFirstLayout installs a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Resetting this flag lets the WaitForLayout poll run afterFirstLayout for this new
        // instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The same WaitForLayout runnable goes to the starter helper. When the call returns true,
        // the layout poll also starts 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout has a real size. It creates the activity-level BA and wrapper,
     * runs global initialisation, and then raises activity_create followed by activity_resume.
     */
    private void afterFirstLayout() {
        // Another instance may have become current during the layout wait. In that case this stale
        // one does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, last_tahlil.processBA, "ir.ralnedex.borseamjad",
                "ir.ralnedex.borseamjad.last_tahlil");
        last_tahlil.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarting view ids at 0 gives the views that the create handler adds a fresh sequence
        // for this activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the SHELL event (first time only) and the CREATE event are raised before
        // the wrapper is reinitialised for that mode.
        if (BA.isShellModeRuntimeCheck(last_tahlil.processBA)) {
            if (isFirst) {
                last_tahlil.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = last_tahlil.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.last_tahlil", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the globals event, and both run before activity_create.
        // _globals allocates items, _hlv, the panels and the queue that the create handler then
        // initialises, so reversing this order would leave those fields null.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (last_tahlil) Create, isFirst = " + isFirst + " **");
        last_tahlil.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Because isFirst is cleared after the first create, later instances pass false and skip
        // the topic subscription in Activity_Create.
        isFirst = false;
        // The create handler can start or finish activities, so mostCurrent is checked again
        // before resume is raised.
        if (this != mostCurrent) {
            return;
        }
        last_tahlil.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (last_tahlil) Resume **");
        last_tahlil.processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt through reflection so that items added with AddMenuItem3 during
        // create become visible.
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
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when a handler
            // named activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When a registered hook reports that it handled menu creation, the collected items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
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
                        // The value 1 passed to setShowAsAction is
                        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar show in the
                        // bar when there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The click listener raises the lower-cased event name plus "_click". For example, the
            // item added as "MenuActionSearch" raises "menuactionsearch_click", which is handled
            // by _menuactionsearch_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the home item raises activity_actionbarhomeclick and is consumed. Every other
        // item falls through to the default handling.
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
        // The focus event is raised only when a matching handler exists, which avoids an event
        // lookup on every focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class token that StartActivity and other modules use to refer to this screen.
     */
    public static Class<?> getObject() {
        return last_tahlil.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            // The lookup runs only on the first key press. After that the cached Boolean answers.
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key is handled after the current event to avoid re-entrancy issues.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // For keys other than a delayed back press, the handler runs inline. If runDirectly
            // returns false, the key goes on to the default handling.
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
        // Replacing the stored intent makes GetStartingIntent return the new one, so the next
        // _activity_resume sees that it differs from _lastintent and can react to notification
        // extras.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout ran, and there is
        // nothing to raise yet.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event, so no dialog stays attached to
        // a window that is going away.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (last_tahlil) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (last_tahlil) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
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
        // The first resume of a new instance raises no event here, because activityBA is still
        // null; afterFirstLayout raises activity_resume for it. Later resumes post a ResumeMessage
        // that raises the event after the current callback returns.
        super.onResume();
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
        // The result is handed to the BA, which dispatches it. Hooks then receive only the request
        // and result codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising the "globals" event runs _globals, which resets this activity's fields before
     * activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, pairing its name with
        // whether the result equals 0, the value of PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Process globals live in the main module, which is found by name under the app's package. Any
     * reflection failure is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the create state machine. It finishes synchronously up to its Sleep and then
     * continues on a later message.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    /**
     * A back press first closes the payment panel if it is visible, and that press is consumed.
     * Otherwise the activity finishes and false is returned. Any other key returns false.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent._pnl_requestpayment_tahlils.getVisible()) {
                mostCurrent._pnl_requestpayment_tahlils.SetVisibleAnimated(300, false);
                return true;
            }
            mostCurrent._activity.Finish();
        }
        return false;
    }

    /**
     * Only when the user closes the screen are pending list requests cancelled, matched by their
     * getLastTahlil tag. Requests with the other two tags keep running.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        if (_userclosed) {
            mostCurrent.volleyQueue.getGetRequestQueue().CancelAll(_action_getlasttahlil);
        }
        return "";
    }

    /**
     * Checks run in a fixed order: the starter module's handling, then a pending restart, then
     * login state, and only then the starting intent. Each earlier check returns early, so for
     * example a logged-out user is sent to login_signup before any notification extras are read.
     */
    public static String _activity_resume() throws Exception {
        if (starter._handle_activity(mostCurrent._activity)) {
            return "";
        }
        if (_should_restart) {
            _should_restart = false;
            mostCurrent._activity.Finish();
            Common.StartActivity(processBA, getObject());
            return "";
        }
        // A login value of 0 cancels this screen's notification, flags login_signup to exit on
        // back and to restart, opens it, and finishes this screen.
        if (mycode._getloginvalue(mostCurrent.activityBA) == 0) {
            mycode._cancel_notification2(mostCurrent.activityBA, mycode._notifid_tahlilrooz);
            login_signup._exitapplication_keyback = true;
            login_signup._should_restart = true;
            Common.StartActivity(processBA, login_signup.getObject());
            mostCurrent._activity.Finish();
            return "";
        }
        IntentWrapper _i = mostCurrent._activity.GetStartingIntent();
        // A new starting intent carrying a Notification_Tag above 0 cancels the notification. If
        // the list is not marked loaded and rows exist, it refreshes, which clears the rows and
        // fetches from offset 0. If there are no rows, it cancels pending list requests and
        // fetches the first page with a progress dialog.
        if (!mostCurrent._activity.GetStartingIntent().equals(_lastintent)) {
            _lastintent = mostCurrent._activity.GetStartingIntent();
            // Opened from a notification: reload the list.
            if (_i.IsInitialized() && _i.HasExtra("Notification_Tag")
                    && BA.ObjectToLongNumber(_i.GetExtra("Notification_Tag")) > 0L) {
                mycode._cancel_notification2(mostCurrent.activityBA, mycode._notifid_tahlilrooz);
                if (!_hasloadedlist()) {
                    if (mostCurrent._hlv.getAdapter2().getItemCount() > 0) {
                        Common.ProgressDialogHide();
                        _recycler_onrefreshstart();
                    } else if (mostCurrent._hlv.getAdapter2().getItemCount() == 0) {
                        Common.ProgressDialogHide();
                        mostCurrent.volleyQueue.getGetRequestQueue().CancelAll(_action_getlasttahlil);
                        _getorpostdata(_action_getlasttahlil, true);
                    }
                }
            }
        }
        return "";
    }

    /**
     * The toolbar back action follows the same path as the hardware back key.
     */
    public static String _back_actionbar_click() throws Exception {
        _activity_keypress(KeyCodes.KEYCODE_BACK);
        return "";
    }

    /**
     * Handlers for the connection-error dialog's buttons. Negative closes the screen. Positive
     * resends the action stored in _current_action with a progress dialog.
     */
    public static String _bd_connection_error_onnegative() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _bd_connection_error_onpositive() throws Exception {
        _getorpostdata(_current_action, true);
        return "";
    }

    /**
     * Negative finishes the screen. The positive handler below belongs to the dialog created with
     * the prefix bdError_submitedPurchasedProductUser, and because event names are lower-cased it
     * catches bderror_submitedpurchasedproductuser_onpositive and resends the last action.
     */
    public static String _bd_error_submitedpurchasedproduct_user_onnegative() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _bderror_submitedpurchasedproductuser_onpositive() throws Exception {
        _getorpostdata(_current_action, true);
        return "";
    }

    /**
     * Handlers for the subscription dialog. Negative leaves the screen. Positive opens the in-app
     * purchase screen with its restart flag set and keeps this screen open.
     */
    public static String _bdialog_pinapp_1_onnegative() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _bdialog_pinapp_1_onpositive() throws Exception {
        inapp_1._should_restart = true;
        Common.StartActivity(processBA, inapp_1.getObject());
        return "";
    }

    public static String _btn_backdialog_click() throws Exception {
        mostCurrent._pnl_requestpayment_tahlils.SetVisibleAnimated(300, false);
        return "";
    }

    /**
     * Shows the purchase prompt and returns false when the local subscription check fails.
     * Otherwise it dismisses any prompt still showing and returns true.
     */
    public static boolean _check_subscription() throws Exception {
        if (Common.Not(mycode._hassubscription_tahlil_local(mostCurrent.activityBA))) {
            _showdialog_purchase_sub_inapp();
            return false;
        }
        mostCurrent._bdialog_pinapp_1.dismiss();
        return true;
    }

    /**
     * Builds a row background. ColorDrawable.Initialize2 takes the fill colour, corner radius,
     * border width and border colour, here a 200 dip radius and a 2 dip border in
     * mycode._red_color. Type 1 is white, type 2 uses another fill colour for owned rows, and any
     * other type returns null.
     */
    public static Object _getbg_item_1(int _type) throws Exception {
        if (_type == 1) {
            ColorDrawable _b = new ColorDrawable();
            _b.Initialize2(Colors.White, Common.DipToCurrent(200), Common.DipToCurrent(2), mycode._red_color);
            return _b.getObject();
        }
        if (_type == 2) {
            ColorDrawable _b = new ColorDrawable();
            _b.Initialize2(0xFFDEFFCE, Common.DipToCurrent(200), Common.DipToCurrent(2), mycode._red_color);
            return _b.getObject();
        }
        return null;
    }

    /**
     * Builds the page title for showcontentpost as a fixed prefix, then the Date, then the name in
     * parentheses. For Date "D" and name "N" the result is the prefix followed by "D (N)".
     */
    public static String _buildtahlilpayloadname(_model6 _b) throws Exception {
        return "\u062a\u062d\u0644\u06cc\u0644 \u0631\u0648\u0632 : " + _b.Date + " (" + _b.name + ")";
    }

    /**
     * A linear scan for the first row whose id equals the given id. It returns that index, or -1
     * when there is none. Entries that cannot be cast to _model6 are skipped after their exception
     * is recorded. An empty list gives a limit of -1, so the loop never runs and -1 is returned.
     */
    public static int _getindexofspecfield_itemlist(List _l, Object _build_id) throws Exception {
        int limit = _l.getSize() - 1;
        for (int _index = 0; _index <= limit; _index++) {
            if (_l.getSize() > _index) {
                _model6 _b;
                try {
                    _b = (_model6) _l.Get(_index);
                } catch (Exception e) {
                    processBA.setLastException(e);
                    continue;
                }
                // The row's long id is compared with the numeric form of the argument, so passing
                // a Long such as Long.valueOf(9) matches a row whose id is 9.
                if (_b.id == BA.ObjectToNumber(_build_id)) {
                    return _index;
                }
            }
        }
        return -1;
    }

    /**
     * Records the action, optionally shows a progress dialog that cannot be cancelled, refreshes
     * today's date and the phone number, builds one request for the action, and queues it. The
     * action must be one of the three action strings assigned in _globals. Responses come back to
     * _volley_onresponse or _volley_onerrorresponse with the action as their tag.
     */
    public static String _getorpostdata(String _action, boolean _showprogress) throws Exception {
        _current_action = _action;
        if (_showprogress) {
            Common.ProgressDialogShow2(mostCurrent.activityBA,
                    BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc ...\n\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f")
                    .getObject()), false);
        }
        PersianDate _persiandate = new PersianDate();
        long now = DateTime.getNow();
        _pdate_now = _persiandate.getDate(DateTime.GetYear(now), DateTime.GetMonth(now), DateTime.GetDayOfMonth(now), "/");
        // Pad month and day to two digits (yyyy/mm/dd).
        String[] _s = Regex.Split("/", _pdate_now);
        // For example, a split date whose month part is "5" and day part is "12" becomes month
        // "05" and day "12". The string equality in row binding depends on this fixed width.
        String _yy = _s[0];
        String _mm = _s[1];
        if (_mm.length() == 1) {
            _mm = BA.NumberToString(0) + _mm;
        }
        String _dd = _s[2];
        if (_dd.length() == 1) {
            _dd = BA.NumberToString(0) + _dd;
        }
        _pdate_now = _yy + "/" + _mm + "/" + _dd;
        // Only the first row of the login table is read. The cursor stays open through the switch
        // because two of the cases read phone_number again.
        SQL.CursorWrapper _c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                starter._sql_infouser.ExecQuery("SELECT * FROM login"));
        _c.setPosition(0);
        _phonenumber_user = mycode._decrypt(mostCurrent.activityBA, _c.GetString("phone_number"));
        JK_Request _j = null;
        switch (BA.switchObjectToInt(_action, _action_getidpurchased_products, _action_getlasttahlil,
                _action_submitedpurchasedproduct_user)) {
            case 0:
                _j = mostCurrent.volleyQueue.StringRequest(mostCurrent.volleyQueue.POST,
                        mycode._baseurl + "/restapi/" + mycode._apifolder + "/getorupdate_idpurchasedproducts_user.php");
                // This request sends the stored phone_number value exactly as read from the table,
                // not the decrypted copy, and asks the server only to return the purchased ids.
                _j.SetParams(Common.createMap(new Object[]{"pn_user", _c.GetString("phone_number"), "action",
                        "justget"}));
                break;
            case 1:
                _j = mostCurrent.volleyQueue.StringRequest(mostCurrent.volleyQueue.GET,
                        mycode._baseurl + "/restapi/" + mycode._apifolder + "/getLastTahlil.php");
                // Fetches the list in pages of 35, using the current row count as the offset. With
                // 35 rows loaded, the next request asks for rows 35 to 69.
                _j.SetParams(Common.createMap(new Object[]{"limitval", 35, "offsetval",
                        mostCurrent._hlv.getAdapter2().getItemCount(), "isonceloaded", _isonceloaded}));
                break;
            case 2: {
                _j = mostCurrent.volleyQueue.StringRequest(mostCurrent.volleyQueue.POST,
                        mycode._baseurl + "/restapi/" + mycode._apifolder + "/getorupdate_idpurchasedproducts_user.php");
                // Submitting a purchase reads the row at _selected_index and sends its id
                // encrypted through mycode._encrypt.
                _model6 _item = (_model6) mostCurrent.items.Get(_selected_index);
                _j.SetParams(Common.createMap(new Object[]{"pn_user", _c.GetString("phone_number"), "action",
                        "submitpurchase_tahlilrooz", "idpurchasedproduct_submit",
                        mycode._encrypt(mostCurrent.activityBA, BA.NumberToString(_item.id))}));
                break;
            }
        }
        _c.Close();
        // The tag lets the response and error handlers, and CancelAll, tell the three kinds of
        // request apart.
        _j.SetTag(_action);
        _j.SetHeaders(Common.createMap(new Object[]{"Authorization", mycode._create_token(mostCurrent.activityBA)}));
        // Volley's retry policy is set to a 20000 ms timeout, 0 retries and a backoff multiplier
        // of 1.0, so a request fails once after 20 s instead of being repeated. The response is
        // never cached.
        _j.SetRetryPolicy(20000, 0, 1.0F);
        _j.SetShouldCache(false);
        mostCurrent.volleyQueue.RequestQueue(_j);
        // The in-flight flag is set only after queuing. The response handler clears it, and the
        // scroll-paging check reads it.
        _isrequesting = true;
        return "";
    }

    /**
     * Resets this activity's fields each time an instance is created, before activity_create runs.
     * It allocates the wrappers and lists that create then initialises, and assigns the action
     * strings, which stay empty until this runs.
     */
    public static String _globals() throws Exception {
        _cat_id = mycode._catid_tahlilrooz;
        mostCurrent.items = new List();
        mostCurrent._itemlist_backupfromfirstitems = new List();
        mostCurrent._listownedproducts_lasttahlil = new List();
        _islistloaded = false;
        mostCurrent._hlv = new Amir_RecyclerView();
        mostCurrent.listAnimator = new Amir_RVAdapterAnimator();
        mostCurrent.refreshLayout = new Amir_RVRefreshLayout();
        _style_rl = "";
        mostCurrent._img_rl = new ImageViewWrapper();
        mostCurrent.ariaLib = new ARIAlib();
        mostCurrent._jk_glide_1 = new JK_Glide();
        mostCurrent.glideOptions = new JK_GlideRequestOptions();
        mostCurrent.glideTransform = new JK_GlideTransformation();
        mostCurrent.animation = new AnimationWrapper();
        _animationtype = "Alpha";
        _animationduration = 200;
        mostCurrent.baseWrapper = new AppCompatBaseWrapper();
        mostCurrent.xmlLayoutBuilder = new XmlLayoutBuilder();
        mostCurrent.canvasWrapper = new CanvasWrapper();
        _pageindex = 0;
        _scrolloffset = 0;
        _color_page = mycode._color_page;
        mostCurrent._pnl_requestpayment_tahlils = new PanelWrapper();
        mostCurrent.phoneId = new Phone.PhoneId();
        _selected_index = 0;
        mostCurrent._lbl_contentdialog = new LabelWrapper();
        mostCurrent.volleyQueue = new JK_VolleyPlus();
        _isrequesting = false;
        _canloadmore = true;
        _status_fromlogin_signup = false;
        _action_submitedpurchasedproduct_user = "submitedpurchasedproduct_user";
        _action_getidpurchased_products = "getidpurchased_products";
        _action_getlasttahlil = "getLastTahlil";
        _current_action = "";
        _phonenumber_user = "";
        _isonceloaded = false;
        _pdate_now = "";
        mostCurrent._bdialog_pinapp_1 = new Mellalix_BottomDialog();
        return "";
    }

    /**
     * Reports the size of items as the list length. The adapter counts used elsewhere in this
     * class follow this value.
     */
    public static int _hlv_getitemcount() throws Exception {
        return mostCurrent.items.getSize();
    }

    /**
     * Fills one row. The holder's first child is the panel built in _hlv_oncreateviewholder, and
     * that panel's children are fetched by index in the order they were added there: icon, arrow,
     * date, title. Changing the add order breaks these casts. The method also sets the background,
     * colours and text, then derives every height from the date label.
     */
    public static String _hlv_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
        PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _holder.GetView(0).getObject());
        ImageViewWrapper _img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                (ImageView) _p.GetView(0).getObject());
        LabelWrapper _lbl_icon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(1).getObject());
        LabelWrapper _lbl_sub_2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(2).getObject());
        LabelWrapper _lbl_sub1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _p.GetView(3).getObject());
        _model6 _b = (_model6) mostCurrent.items.Get(_position);
        // Owned items get a different background; the owned list holds ids as strings.
        if (mostCurrent._listownedproducts_lasttahlil.IsInitialized()
                && mostCurrent._listownedproducts_lasttahlil.getSize() > 0) {
            if (mostCurrent._listownedproducts_lasttahlil.IndexOf(BA.NumberToString(_b.id)) != -1) {
                _p.setBackground((Drawable) _getbg_item_1(2));
            } else {
                _p.setBackground((Drawable) _getbg_item_1(1));
            }
        } else {
            _p.setBackground((Drawable) _getbg_item_1(1));
        }
        String _time2 = mycode.toPersianDigits(mostCurrent.activityBA, _pdate_now);
        // Today's analysis is highlighted.
        if (_time2.equals(mycode.toPersianDigits(mostCurrent.activityBA, _b.Date))) {
            // A row whose Date equals today, compared after both sides pass through
            // toPersianDigits, gets a fixed title colour and black date text, and its icon is
            // tinted to match the title. Other rows use dark gray and the page colour.
            _lbl_sub1.setTextColor(-14396622);
            _lbl_sub_2.setTextColor(Colors.Black);
            mycode.setIconWithTint(mostCurrent.activityBA, _img, "ic_tahlil_rooz", _lbl_sub1.getTextColor(),
                    mycode._st_fit_center);
        } else {
            _lbl_sub1.setTextColor(Colors.DarkGray);
            _lbl_sub_2.setTextColor(_color_page);
            mycode.setIconWithTint(mostCurrent.activityBA, _img, "ic_tahlil_rooz", _color_page,
                    mycode._st_fit_center);
        }
        mycode.setLabelLinesAndEllipsize(mostCurrent.activityBA, _lbl_sub1, 1, "END");
        _lbl_sub1.setText(BA.ObjectToCharSequence(mycode.toPersianDigits(mostCurrent.activityBA, _b.name)));
        mycode.setLabelLinesAndEllipsize(mostCurrent.activityBA, _lbl_sub_2, 1, "END");
        _lbl_sub_2.setText(BA.ObjectToCharSequence(mycode.toPersianDigits(mostCurrent.activityBA, _b.Date)));
        mycode._fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(mostCurrent.activityBA, _lbl_sub_2);
        _lbl_sub1.setHeight(_img.getHeight());
        _lbl_icon.setTypeface(TypefaceWrapper.getFONTAWESOME());
        // The arrow label gets a FontAwesome glyph from a fixed character code.
        _lbl_icon.setText(BA.ObjectToCharSequence(Common.Chr(61700)));
        // The arrow's height is assigned twice. The second assignment, the date label's top plus
        // its height, is the one that counts, and the date label, title label and panel all copy
        // it.
        _lbl_icon.setHeight(_img.getTop() + _img.getHeight() + _img.getTop());
        _lbl_sub1.setTop(0);
        _lbl_icon.setHeight(_lbl_sub_2.getTop() + _lbl_sub_2.getHeight());
        _lbl_sub_2.setHeight(_lbl_icon.getHeight());
        _lbl_sub1.setHeight(_lbl_icon.getHeight());
        _p.setHeight(_lbl_icon.getHeight());
        // The holder's height is the panel's top offset plus its height plus the title's top,
        // which was just set to 0. So the row equals the panel height plus the 2%-of-height gap
        // set when the view was created.
        _holder.setHeight(_p.getTop() + _p.getHeight() + _lbl_sub1.getTop());
        return "";
    }

    /**
     * Lays out a row once per view holder with positions in screen-width percentages. The inner
     * panel is inset by 4% on each side and starts 2% down. Its height stays 0 until binding. The
     * children are added in the fixed order that _hlv_onbindviewholder relies on.
     */
    public static String _hlv_oncreateviewholder(PanelWrapper _holder, int _viewtype) throws Exception {
        _holder.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
        _holder.setColor(Colors.Transparent);
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(mostCurrent.activityBA, "");
        _holder.AddView(_p.getObject(), Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                _holder.getWidth() - Common.PerXToCurrent(8.0F, mostCurrent.activityBA), 0);
        _p.setBackground((Drawable) _getbg_item_1(1));
        // icon
        ImageViewWrapper _img = new ImageViewWrapper();
        _img.Initialize(mostCurrent.activityBA, "");
        _img.setGravity(Gravity.FILL);
        // The icon sits at 77% of the width, is 13% wide minus 3 dip, and is 19% of the width high
        // minus 6 dip. The labels below copy its height.
        _p.AddView(_img.getObject(), Common.PerXToCurrent(77.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(13.0F, mostCurrent.activityBA) - Common.DipToCurrent(3),
                Common.PerXToCurrent(19.0F, mostCurrent.activityBA) - Common.DipToCurrent(6));
        // arrow
        LabelWrapper _lbl_icon = new LabelWrapper();
        _lbl_icon.Initialize(mostCurrent.activityBA, "");
        _lbl_icon.setTypeface(mycode._fontiransans_medium.getObject());
        _lbl_icon.setGravity(Gravity.CENTER);
        _lbl_icon.setTextColor(_color_page);
        _lbl_icon.setTextSize(23.0F);
        _p.AddView(_lbl_icon.getObject(), 0, 0,
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA) + Common.DipToCurrent(20),
                _img.getTop() + _img.getHeight() + _img.getTop());
        // After it has been added, the arrow's width is set to 0, so it takes no horizontal room
        // even though binding gives it text.
        _lbl_icon.setWidth(0);
        // date
        LabelWrapper _lbl_sub_2 = new LabelWrapper();
        _lbl_sub_2.Initialize(mostCurrent.activityBA, "");
        _lbl_sub_2.setTypeface(mycode._fontiransans_light.getObject());
        _lbl_sub_2.setGravity(Gravity.CENTER_VERTICAL + Gravity.LEFT);
        _lbl_sub_2.setTextColor(_color_page);
        _lbl_sub_2.setTextSize(14.0F);
        _p.AddView(_lbl_sub_2.getObject(), Common.PerXToCurrent(4.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA), _img.getHeight());
        // title
        LabelWrapper _lbl_sub1 = new LabelWrapper();
        _lbl_sub1.Initialize(mostCurrent.activityBA, "");
        _lbl_sub1.setTypeface(mycode._fontiransans_medium.getObject());
        _lbl_sub1.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        _lbl_sub1.setTextColor(Colors.DarkGray);
        _lbl_sub1.setTextSize(15.0F);
        // The title starts 3% after the date label ends. The date label spans 4% to 24%, so the
        // title spans 27% to 76%, just left of the icon at 77%.
        _p.AddView(_lbl_sub1.getObject(),
                _lbl_sub_2.getLeft() + _lbl_sub_2.getWidth() + Common.PerXToCurrent(3.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(49.0F, mostCurrent.activityBA), _img.getHeight());
        return "";
    }

    /**
     * Records the clicked position first. A row with id 0 shows a toast and stops. Otherwise, when
     * the subscription check passes, it passes the post id, the built title and the source screen
     * to showcontentpost through its statics and starts it.
     */
    public static String _hlv_onitemclick(PanelWrapper _holder, int _position) throws Exception {
        _model6 _b = (_model6) mostCurrent.items.Get(_position);
        _selected_index = _position;
        if (_b.id == 0L) {
            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,
                    "\u0622\u06cc\u062a\u0645 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f!")
                    .getObject()), false);
            return "";
        }
        if (_check_subscription()) {
            showcontentpost._postid = BA.NumberToString(_b.id);
            showcontentpost._pagetitle = _buildtahlilpayloadname(_b);
            showcontentpost._from_activity = "last_tahlil";
            showcontentpost._should_restart = true;
            Common.StartActivity(processBA, showcontentpost.getObject());
        }
        return "";
    }

    /**
     * Each row's entry animation is handed to mycode using the shared animation type and the
     * adapter animator.
     */
    public static String _hlv_onloadanimation(PanelWrapper _holder, int _position) throws Exception {
        mycode._apply_animation_lv(mostCurrent.activityBA, _animationtype, mostCurrent.listAnimator, _holder,
                _position);
        return "";
    }

    /**
     * A next-page request needs all of the following: a downward scroll, paging still allowed, no
     * request in flight, at least one full page of 35 rows, and the position from
     * GetVisibleItemPosition(false, false) within 18 rows of the end. For example, with 35 rows
     * and position 20, 35 - 20 = 15 is at most 18, so the rows from offset 35 are requested
     * without a progress dialog.
     */
    public static String _hlv_onscrolled(int _dx, int _dy) throws Exception {
        // Load the next page when scrolling down close to the end of the list.
        if (_dy > 0) {
            if (_canloadmore) {
                if (!_isrequesting) {
                    if (mostCurrent._hlv.getAdapter2().getItemCount() >= 35) {
                        if (mostCurrent._hlv.getAdapter2().getItemCount()
                                - mostCurrent._hlv.GetVisibleItemPosition(false, false) <= 18) {
                            _getorpostdata(_action_getlasttahlil, false);
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns _islistloaded unchanged.
     */
    public static boolean _hasloadedlist() throws Exception {
        if (_islistloaded) {
            return true;
        }
        return false;
    }

    /**
     * Opens the search screen limited to this category, with the category id narrowed to int, and
     * asks it to restart.
     */
    public static String _menuactionsearch_click() throws Exception {
        search_inposts._base_idcat = (int) mycode._catid_tahlilrooz;
        search_inposts._should_restart = true;
        Common.StartActivity(processBA, search_inposts.getObject());
        return "";
    }

    /**
     * Resets the process-level statics: a fresh intent wrapper to compare against, no category,
     * and no pending restart.
     */
    public static String _process_globals() throws Exception {
        _lastintent = new IntentWrapper();
        _cat_id = 0L;
        _should_restart = false;
        return "";
    }

    /**
     * Both pull callbacks stop the spinner at once when the list is marked loaded. Otherwise, with
     * the custom style, they rotate or animate the indicator image.
     */
    public static String _recycler_onpulltorefresh() throws Exception {
        if (_hasloadedlist()) {
            mostCurrent.refreshLayout.setRefreshing(false);
            return "";
        }
        if (_style_rl.equals("custom")) {
            mycode._rotateimageview(mostCurrent.activityBA, false, mostCurrent._img_rl);
        }
        return "";
    }

    public static String _recycler_onrefreshing() throws Exception {
        if (_hasloadedlist()) {
            mostCurrent.refreshLayout.setRefreshing(false);
            return "";
        }
        if (_style_rl.equals("custom")) {
            mycode._startframeanimation(mostCurrent.activityBA, mostCurrent._img_rl);
        }
        return "";
    }

    /**
     * Cancels pending list requests so that a late page cannot append to the cleared list. It
     * empties the rows and tells the adapter, shows the spinner, clears the owned ids, and then
     * requests only the list. The row count is now 0, so the request uses offset 0.
     */
    public static String _recycler_onrefreshstart() throws Exception {
        mostCurrent.volleyQueue.getGetRequestQueue().CancelAll(_action_getlasttahlil);
        mostCurrent.items.Clear();
        mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
        mostCurrent.refreshLayout.setRefreshing(true);
        mostCurrent._listownedproducts_lasttahlil.Clear();
        _getorpostdata(_action_getlasttahlil, false);
        return "";
    }

    /**
     * Rotates the custom indicator back when the pull is released past the refresh point.
     */
    public static String _recycler_onreleasetorefresh() throws Exception {
        if (_style_rl.equals("custom")) {
            mycode._rotateimageview(mostCurrent.activityBA, true, mostCurrent._img_rl);
        }
        return "";
    }

    /**
     * Puts the default indicator image back once the refresh layout resets.
     */
    public static String _recycler_onreset() throws Exception {
        if (_style_rl.equals("custom")) {
            mostCurrent._img_rl.SetBackgroundImageNew(
                    Common.LoadBitmap(File.getDirAssets(), "refresh/default.png").getObject());
            mostCurrent._img_rl.setGravity(Gravity.FILL);
        }
        return "";
    }

    /**
     * Shows a dialog that cannot be cancelled. Its event prefix routes the positive button to
     * _bderror_submitedpurchasedproductuser_onpositive, which resends the last action.
     */
    public static String _show_bd_submitedpurchasedproductuser_error() throws Exception {
        new Mellalix_BottomDialog()
                .Initialize(mostCurrent.activityBA, "bdError_submitedPurchasedProductUser")
                .Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"))
                .Content(BA.ObjectToCharSequence("\u062b\u0628\u062a \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f\n\u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0627\u06cc\u0646 \u062e\u0637\u0627\u060c \u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u062f\u0627\u0626\u0645\u06cc \u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u062a\u0648\u0633\u0637 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0645\u0627\u0633 \u0628\u0627\u0645\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u0626\u06cc\u062f\n\u0644\u0630\u0627 \u0627\u06a9\u0646\u0648\u0646 \u0641\u0642\u0637 \u062a\u0627 \u0632\u0645\u0627\u0646\u06cc \u06a9\u0647 \u062f\u0631\u0627\u06cc\u0646 \u0628\u062e\u0634 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a\u06cc\u062f \u0627\u0645\u06a9\u0627\u0646 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u062d\u0644\u06cc\u0644 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f\u0647 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f."))
                .PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"))
                .Cancelable(false)
                .Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA))
                .SetGravity(Gravity.NO_GRAVITY)
                .SetTypeface(mycode._fontiransans_light)
                .PositiveBackgroundColor(_color_page)
                .Show();
        return "";
    }

    /**
     * Dismisses the shared dialog before reconfiguring and showing it again, so repeated checks do
     * not stack prompts. Its buttons go to the _bdialog_pinapp_1 handlers.
     */
    public static String _showdialog_purchase_sub_inapp() throws Exception {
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

    /**
     * Logs every error. An AuthFailureError resends the stored action without a progress dialog
     * and stops there. Any other error stops the spinner and hides the progress dialog, then shows
     * the submission dialog when the failed request was a purchase submission, or the shared error
     * dialog for the other tags.
     */
    public static String _volley_onerrorresponse(JK_VolleyError _error, Object _tag) throws Exception {
        Common.LogImpl("586441985", BA.ObjectToString(_error), 0);
        if (_error.getToString().equals("com.android.volley.error.AuthFailureError")) {
            _getorpostdata(_current_action, false);
            return "";
        }
        mostCurrent.refreshLayout.setRefreshing(false);
        Common.ProgressDialogHide();
        if (_tag.equals(_action_submitedpurchasedproduct_user)) {
            new Mellalix_BottomDialog()
                    .Initialize(mostCurrent.activityBA, "bdError_submitedPurchasedProductUser")
                    .Title(BA.ObjectToCharSequence("\u062e\u0637\u0627\u06cc \u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"))
                    .Content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f\n\u0644\u0630\u0627 \u062b\u0628\u062a \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\n\u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0627\u06cc\u0646 \u062e\u0637\u0627 \u062f\u0631 \u0634\u0631\u0627\u06cc\u0637 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646\u060c \u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u062f\u0627\u0626\u0645\u06cc \u062e\u0631\u06cc\u062f \u062e\u0648\u062f \u062a\u0648\u0633\u0637 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0645\u0627\u0633 \u0628\u0627\u0645\u0627 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u0626\u06cc\u062f\n\u0632\u06cc\u0631\u0627\u061b \u0627\u06a9\u0646\u0648\u0646 \u0641\u0642\u0637 \u062a\u0627 \u0632\u0645\u0627\u0646\u06cc \u06a9\u0647 \u062f\u0631\u0627\u06cc\u0646 \u0628\u062e\u0634 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a\u06cc\u062f \u0627\u0645\u06a9\u0627\u0646 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u062d\u0644\u06cc\u0644 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0634\u062f\u0647 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f."))
                    .PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"))
                    .Cancelable(false)
                    .Icon((Drawable) mycode._icon_bd(mostCurrent.activityBA))
                    .SetGravity(Gravity.NO_GRAVITY)
                    .SetTypeface(mycode._fontiransans_light)
                    .PositiveBackgroundColor(_color_page)
                    .Show();
        } else {
            mycode._show_bd_error_response(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Handles each successful response in the state machine below, passing the raw body and the
     * request tag.
     */
    public static void _volley_onresponse(String _response, Object _tag) throws Exception {
        new ResumableSub_Volley_onResponse(null, _response, _tag).resume(processBA, null);
    }

    /**
     * These handlers have empty bodies and do nothing when their events fire.
     */
    public static String _actoolbardark1_navigationitemclick() throws Exception {
        return "";
    }

    public static String _archive_actionbar_click() throws Exception {
        return "";
    }

    /**
     * These two have empty bodies, but the response state machine calls WaitFor on the same event
     * names, so the dialog's positive button resumes that machine instead.
     */
    public static void _bd_error_notacssestodata_onpositive() throws Exception {
    }

    public static void _bd_error_submitedpurchasedproduct_user_onpositive() throws Exception {
    }

    public static String _btn_paymentdialog_click() throws Exception {
        return "";
    }

    public static String _hlv_onscrolledtoend() throws Exception {
        return "";
    }

    public static String _pnl_dialog_click() throws Exception {
        return "";
    }

    public static String _pnl_touchout_click() throws Exception {
        return "";
    }

    public static String _recycler_onrefreshcomplete() throws Exception {
        return "";
    }

    public static String _request_purchase() throws Exception {
        return "";
    }

    public static String _showdialog_requestpayment_tahlils() throws Exception {
        return "";
    }

    public static String _zarin_pal_request(String _amount, String _description_invoice) throws Exception {
        return "";
    }

    /**
     * A resumable state machine for one response. The state field selects the next step, and a
     * return leaves the machine to be resumed later by WaitFor. catchState 82 sends any exception
     * in the body to the connection-error step. rootGroup, rootIndex and rootLength walk the JSON
     * array, and _i, idStep and idLimit walk the purchased ids.
     */
    public static class ResumableSub_Volley_onResponse extends BA.ResumableSub {
        BA.IterableList rootGroup;
        int rootLength;
        int rootIndex;
        int idLimit;
        int idStep;
        String[] _arr_idpurchased_products = null;
        int _i = 0;
        JSONParser _parser = null;
        List _root = null;
        Mellalix_BottomDialog _bdialog = null;
        int _index_firstvisibleitemposition_beforeloadnewdata = 0;
        int _last_p = 0;
        Map _colroot = null;
        String _post_title = "";
        String _price = "";
        _model6 _item = null;
        last_tahlil parent;
        String _response;
        Object _tag;

        public ResumableSub_Volley_onResponse(last_tahlil parent, String _response, Object _tag) {
            this.parent = parent;
            this._response = _response;
            this._tag = _tag;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            // The assignment of 83 is overwritten at once. What matters is that
                            // catchState 82 is set before any work, so a failure anywhere from
                            // state 3 on, such as bad JSON, ends in the connection-error step.
                            state = 83;
                            catchState = 82;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 82;
                            Common.LogImpl("586376451", "Response: " + _response, 0);
                            // The spinner and the in-flight flag are cleared for every tag before
                            // branching, so a failing branch still allows paging again.
                            last_tahlil.mostCurrent.refreshLayout.setRefreshing(false);
                            last_tahlil._isrequesting = false;
                            break;
                        case 4:
                            state = 80;
                            // A tag matching none of the three actions falls to state 80 and ends
                            // without doing anything.
                            switch (BA.switchObjectToInt(_tag, last_tahlil._action_getidpurchased_products,
                                    last_tahlil._action_getlasttahlil, last_tahlil._action_submitedpurchasedproduct_user)) {
                                case 0:
                                    state = 6;
                                    break;
                                case 1:
                                    state = 23;
                                    break;
                                case 2:
                                    state = 68;
                                    break;
                            }
                            break;
                        // purchased product ids
                        case 6:
                            state = 7;
                            break;
                        case 7:
                            state = 10;
                            // The purchased-ids reply "notfounduser", compared with spaces
                            // removed, or a reply containing Connection_Error hides the progress
                            // dialog, shows the connection dialog and ends the handling.
                            if (_response.replace(" ", "").equals("notfounduser")
                                    || _response.contains("Connection_Error")) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            Common.ProgressDialogHide();
                            mycode._show_bd_connection_error(last_tahlil.mostCurrent.activityBA);
                            return;
                        case 10:
                            state = 21;
                            // The reply "notfound_purchasedproduct" skips parsing and jumps to the
                            // list request, so the list still loads with no owned ids.
                            if (!_response.replace(" ", "").equals("notfound_purchasedproduct")) {
                                state = 12;
                            }
                            break;
                        case 12:
                            state = 13;
                            // The reply is decrypted after its spaces are removed, then split on
                            // commas. For example, "12,,15" yields "12", "" and "15", and the loop
                            // adds only "12" and "15" to the owned ids.
                            _arr_idpurchased_products = Regex.Split(",",
                                    mycode._decrypt(last_tahlil.mostCurrent.activityBA, _response.replace(" ", "")));
                            break;
                        case 13:
                            state = 20;
                            idStep = 1;
                            idLimit = _arr_idpurchased_products.length - 1;
                            _i = 0;
                            state = 84;
                            break;
                        case 15:
                            state = 16;
                            break;
                        case 16:
                            state = 19;
                            if (!_arr_idpurchased_products[_i].equals("")) {
                                state = 18;
                            }
                            break;
                        case 18:
                            state = 19;
                            last_tahlil.mostCurrent._listownedproducts_lasttahlil.Add(_arr_idpurchased_products[_i]);
                            break;
                        case 19:
                            state = 85;
                            break;
                        case 20:
                            state = 21;
                            break;
                        case 21:
                            state = 80;
                            // Whether or not any ids came back, the list request follows without a
                            // progress dialog. Rows bound afterwards can use the owned ids.
                            last_tahlil._getorpostdata(last_tahlil._action_getlasttahlil, false);
                            break;
                        // list of analyses
                        case 23:
                            state = 24;
                            Common.ProgressDialogHide();
                            break;
                        case 24:
                            state = 27;
                            // A list reply containing Connection_Error shows the connection dialog
                            // and ends the handling. The progress dialog was already hidden in
                            // state 23.
                            if (_response.contains("Connection_Error")) {
                                state = 26;
                            }
                            break;
                        case 26:
                            state = 27;
                            mycode._show_bd_connection_error(last_tahlil.mostCurrent.activityBA);
                            return;
                        case 27:
                            state = 28;
                            // The body must be a JSON array. NextArray throws otherwise, and
                            // catchState routes that to state 82.
                            _parser = new JSONParser();
                            _parser.Initialize(_response);
                            _root = _parser.NextArray();
                            last_tahlil._isonceloaded = true;
                            break;
                        case 28:
                            state = 31;
                            // When the first page arrives non-empty, the notification is
                            // cancelled, the sync service is asked through a delayed call to
                            // record the item count for this category, and the new-post count for
                            // the topic is reset to 0.
                            if (last_tahlil.mostCurrent._hlv.getAdapter2().getItemCount() == 0 && _root.getSize() > 0) {
                                state = 30;
                            }
                            break;
                        case 30:
                            state = 31;
                            mycode._cancel_notification2(last_tahlil.mostCurrent.activityBA, mycode._notifid_tahlilrooz);
                            Common.CallSubDelayed2(last_tahlil.processBA, service_synclastiditemsofcat.getObject(),
                                    "GetOrPostData",
                                    mycode._getmodel_countitem(last_tahlil.mostCurrent.activityBA, last_tahlil.getObject(),
                                    otherfeatures.getObject(), last_tahlil._cat_id, mycode._catid_majaleh));
                            mycode._setcount_newpost_notif(last_tahlil.mostCurrent.activityBA, mycode._topic_tahlilrooz,
                                    0L);
                            break;
                        case 31:
                            state = 40;
                            // An empty page with rows already shown just turns paging off. With no
                            // rows at all, it shows the "no data" dialog, waits for its positive
                            // button through WaitFor, and continues in state 86, which finishes
                            // the screen.
                            if (_root.getSize() < 1) {
                                state = 33;
                            }
                            break;
                        case 33:
                            state = 34;
                            break;
                        case 34:
                            state = 39;
                            if (last_tahlil.mostCurrent._hlv.getAdapter2().getItemCount() > 0) {
                                state = 36;
                            } else {
                                state = 38;
                            }
                            break;
                        case 36:
                            state = 39;
                            last_tahlil._canloadmore = false;
                            break;
                        case 38:
                            state = 39;
                            (_bdialog = new Mellalix_BottomDialog())
                                    .Initialize(last_tahlil.mostCurrent.activityBA, "bd_error_notacssestodata")
                                    .Title(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!"))
                                    .Content(BA.ObjectToCharSequence("\u0647\u06cc\u0686 \u062a\u062d\u0644\u06cc\u0644\u06cc \u062a\u0627 \u06a9\u0646\u0648\u0646 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f!"))
                                    .PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"))
                                    .Cancelable(false)
                                    .Icon((Drawable) mycode._icon_bd(last_tahlil.mostCurrent.activityBA))
                                    .SetGravity(Gravity.NO_GRAVITY)
                                    .SetTypeface(mycode._fontiransans_light)
                                    .PositiveBackgroundColor(last_tahlil._color_page)
                                    .Show();
                            Common.WaitFor("bd_error_notacssestodata_onpositive", last_tahlil.processBA, this, null);
                            state = 86;
                            return;
                        case 39:
                            state = 40;
                            // State 39 returns, so an empty page never reaches the parsing states.
                            return;
                        case 40:
                            state = 41;
                            // For a non-empty page, paging is allowed again, and the first visible
                            // position and the last index before the append are recorded for the
                            // insert notifications and the scroll below.
                            last_tahlil._canloadmore = true;
                            _index_firstvisibleitemposition_beforeloadnewdata = last_tahlil.mostCurrent._hlv
                                    .GetVisibleItemPosition(false, false);
                            _last_p = last_tahlil.mostCurrent._hlv.getAdapter2().getItemCount() - 1;
                            break;
                        case 41:
                            state = 60;
                            _colroot = new Map();
                            rootGroup = _root;
                            rootIndex = 0;
                            rootLength = rootGroup.getSize();
                            state = 87;
                            break;
                        case 43:
                            state = 44;
                            _post_title = BA.ObjectToString(_colroot.Get("post_title"));
                            break;
                        case 44:
                            state = 59;
                            // Rows whose title is empty or only spaces are skipped entirely.
                            if (!_post_title.trim().replace(" ", "").equals("")) {
                                state = 46;
                            }
                            break;
                        case 46:
                            state = 47;
                            _post_title = _post_title.trim();
                            _price = "";
                            break;
                        case 47:
                            state = 54;
                            if (_post_title.contains("/")) {
                                state = 49;
                            }
                            break;
                        case 49:
                            // A title may end with "/price".
                            state = 50;
                            _price = _post_title.substring(_post_title.lastIndexOf("/") + 1);
                            // Digits go through mycode._convertpersiandigits before the number test, so
                            // the test sees the normalised text.
                            _price = mycode._convertpersiandigits(last_tahlil.mostCurrent.activityBA, _price);
                            break;
                        case 50:
                            state = 53;
                            // A suffix is removed from the title only when it is numeric and
                            // longer than 2 characters. "T/25000" becomes title "T", but "T/12"
                            // and "T/B" keep the full title. The suffix, "12" or "B" in those
                            // cases, is still stored as Price.
                            if (Common.IsNumber(_price) && _price.length() > 2) {
                                state = 52;
                            }
                            break;
                        case 52:
                            state = 53;
                            _post_title = _post_title.substring(0, _post_title.lastIndexOf("/"));
                            break;
                        case 53:
                            state = 54;
                            break;
                        case 54:
                            state = 55;
                            _item = new _model6();
                            _item.Initialize();
                            // Each row takes its id, title and date from the JSON fields "id",
                            // "post_title" and "post_date". A missing id converts to 0, which the
                            // click handler treats as unavailable.
                            _item.id = BA.ObjectToLongNumber(_colroot.Get("id"));
                            _item.name = _post_title.trim();
                            _item.Date = BA.ObjectToString(_colroot.Get("post_date"));
                            _item.Price = _price;
                            break;
                        case 55:
                            state = 58;
                            // A row whose id is already in items is dropped, so overlapping pages
                            // do not add duplicates.
                            if (last_tahlil._getindexofspecfield_itemlist(last_tahlil.mostCurrent.items,
                                    Long.valueOf(_item.id)) == -1) {
                                state = 57;
                            }
                            break;
                        case 57:
                            state = 58;
                            last_tahlil.mostCurrent.items.Add(_item);
                            break;
                        case 58:
                            state = 59;
                            break;
                        case 59:
                            state = 88;
                            break;
                        case 60:
                            state = 63;
                            // Only the appended positions are notified. For example, with _last_p
                            // 34 and 70 rows now, positions 35 to 69 are reported as inserted.
                            if (last_tahlil.mostCurrent._hlv.getAdapter2().getItemCount() - 1 > _last_p) {
                                state = 62;
                            }
                            break;
                        case 62:
                            state = 63;
                            for (int _p = _last_p + 1; _p <= last_tahlil.mostCurrent._hlv.getAdapter2().getItemCount() - 1; _p++) {
                                last_tahlil.mostCurrent._hlv.getAdapter2().NotifyDataItemInserted(_p);
                            }
                            break;
                        case 63:
                            state = 66;
                            // When the reported visible position equals the previous last index,
                            // the list scrolls one row past the earlier first visible position to
                            // reveal the new rows.
                            if (last_tahlil.mostCurrent._hlv.GetVisibleItemPosition(false, false) == _last_p) {
                                state = 65;
                            }
                            break;
                        case 65:
                            state = 66;
                            last_tahlil.mostCurrent._hlv
                                    .SmoothScrollToPosition(_index_firstvisibleitemposition_beforeloadnewdata + 1);
                            break;
                        case 66:
                            state = 80;
                            break;
                        // purchase submission
                        case 68:
                            state = 69;
                            Common.ProgressDialogHide();
                            break;
                        case 69:
                            state = 72;
                            // A submission reply "notfounduser" or one containing Connection_Error
                            // shows the connection dialog and ends the handling.
                            if (_response.replace(" ", "").equals("notfounduser")
                                    || _response.contains("Connection_Error")) {
                                state = 71;
                            }
                            break;
                        case 71:
                            state = 72;
                            mycode._show_bd_connection_error(last_tahlil.mostCurrent.activityBA);
                            return;
                        case 72:
                            state = 79;
                            // On success it shows a toast, then opens the content of the row at
                            // _selected_index in showcontentpost with a restart. This path does
                            // not set showcontentpost._from_activity the way the click handler
                            // does.
                            if (_response.replace(" ", "").equals("idpurchased_products_updated_successfully")) {
                                state = 74;
                            } else if (_response.contains("error update idpurchased_products")
                                    || _response.replace(" ", "").equals("notfounduser")) {
                                state = 76;
                            } else if (_response.contains("idproduct already exists")) {
                                state = 78;
                            }
                            break;
                        case 74:
                            state = 79;
                            Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(
                                    last_tahlil.mostCurrent.activityBA,
                                    "\u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f.\n\u0628\u0627 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u062d\u0645\u0627\u06cc\u062a\u062a\u0627\u0646")
                                    .getObject()), true);
                            _item = (_model6) last_tahlil.mostCurrent.items.Get(last_tahlil._selected_index);
                            showcontentpost._postid = BA.NumberToString(_item.id);
                            showcontentpost._pagetitle = last_tahlil._buildtahlilpayloadname(_item);
                            showcontentpost._should_restart = true;
                            Common.StartActivity(last_tahlil.processBA, showcontentpost.getObject());
                            break;
                        case 76:
                            state = 79;
                            (_bdialog = new Mellalix_BottomDialog())
                                    .Initialize(last_tahlil.mostCurrent.activityBA, "bd_error_submitedpurchasedproduct_user")
                                    .Title(BA.ObjectToCharSequence("\u062e\u0637\u0627"))
                                    .Content(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0646\u0634\u062f\n\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0633\u0645\u062a \u0633\u0631\u0648\u0631 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f!"))
                                    .PositiveText(BA.ObjectToCharSequence("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"))
                                    .NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"))
                                    .Cancelable(false)
                                    .Icon((Drawable) mycode._icon_bd(last_tahlil.mostCurrent.activityBA))
                                    .SetGravity(Gravity.NO_GRAVITY)
                                    .SetTypeface(mycode._fontiransans_light)
                                    .PositiveBackgroundColor(last_tahlil._color_page)
                                    .Show();
                            Common.WaitFor("bd_error_submitedpurchasedproduct_user_onpositive", last_tahlil.processBA,
                                    this, null);
                            state = 89;
                            return;
                        case 78:
                            state = 79;
                            last_tahlil.mostCurrent._pnl_requestpayment_tahlils.setVisible(false);
                            (_bdialog = new Mellalix_BottomDialog())
                                    .Initialize(last_tahlil.mostCurrent.activityBA, "bd_alreadyexists")
                                    .Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"))
                                    .Content(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u062e\u0631\u06cc\u062f \u0642\u0628\u0644\u0627 \u06cc\u06a9\u0628\u0627\u0631 \u062b\u0628\u062a \u0634\u062f\u0647!"))
                                    .PositiveText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a"))
                                    .Cancelable(true)
                                    .Icon((Drawable) mycode._icon_bd(last_tahlil.mostCurrent.activityBA))
                                    .SetGravity(Gravity.NO_GRAVITY)
                                    .SetTypeface(mycode._fontiransans_light)
                                    .PositiveBackgroundColor(last_tahlil._color_page)
                                    .Show();
                            break;
                        case 79:
                            state = 80;
                            break;
                        case 80:
                            state = 83;
                            break;
                        case 82:
                            state = 83;
                            catchState = 0;
                            // The catch step hides the progress dialog, shows the connection
                            // dialog and logs the last exception. It sets catchState to 0 first,
                            // so a failure inside this step propagates instead of looping.
                            Common.ProgressDialogHide();
                            mycode._show_bd_connection_error(last_tahlil.mostCurrent.activityBA);
                            Common.LogImpl("586376590",
                                    BA.ObjectToString(Common.LastException(last_tahlil.mostCurrent.activityBA)), 0);
                            break;
                        case 83:
                            state = -1;
                            catchState = 0;
                            break;
                        case 84:
                            state = 20;
                            // A generic bounded-loop test that works for either step sign. Here
                            // idStep is always 1, so _i runs from 0 to the last index, and an
                            // empty array ends the loop at once.
                            if (idStep > 0 && _i <= idLimit || idStep < 0 && _i >= idLimit) {
                                state = 15;
                            }
                            break;
                        case 85:
                            state = 84;
                            _i = _i + idStep;
                            break;
                        case 86:
                            state = 39;
                            last_tahlil.mostCurrent._activity.Finish();
                            break;
                        case 87:
                            state = 60;
                            if (rootIndex < rootLength) {
                                state = 43;
                                _colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) rootGroup.Get(rootIndex));
                            }
                            break;
                        case 88:
                            state = 87;
                            rootIndex++;
                            break;
                        case 89:
                            state = 79;
                            last_tahlil._getorpostdata(last_tahlil._action_submitedpurchasedproduct_user, true);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0, exceptions leave resume and reach the caller. Otherwise
                    // the machine records the exception and jumps to the catch state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    last_tahlil.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * The create sequence as a state machine. It styles the window and toolbar, subscribes to the
     * topic on first creation, builds the recycler view, refresh layout, adapter, payment panel
     * and request queue, then sleeps 0 ms and requests the first page with a progress dialog.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        Amir_RVItemAnimator _animator = null;
        Amir_RVAdapter _adapter = null;
        last_tahlil parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(last_tahlil parent, boolean _firsttime) {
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
                        // The status bar and window take the page colour. The search item's event
                        // name MenuActionSearch leads, through the menu listener, to
                        // _menuactionsearch_click.
                        mycode.setStatusBarColorOnly(last_tahlil.mostCurrent.activityBA, last_tahlil._color_page);
                        last_tahlil.mostCurrent._activity.setColor(last_tahlil._color_page);
                        last_tahlil.mostCurrent._activity.AddMenuItem3(
                                BA.ObjectToCharSequence(mycode.buildLightFontText(last_tahlil.mostCurrent.activityBA,
                                "\u062c\u0633\u062a\u062c\u0648").getObject()),
                                "MenuActionSearch",
                                mycode._geticon_toolbar(last_tahlil.mostCurrent.activityBA, "search",
                                mycode._ctint_tb_items_2).getObject(),
                                true);
                        mycode._createtoolbar(last_tahlil.mostCurrent.activityBA, last_tahlil.mostCurrent._activity,
                                "\u062a\u062d\u0644\u06cc\u0644 \u0631\u0648\u0632", last_tahlil._color_page,
                                "iconapp_toolbar");
                        last_tahlil.mostCurrent._jk_glide_1.Integration().Volley();
                        break;
                    case 1:
                        state = 4;
                        if (_firsttime) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // Only on the first creation in the process is the messaging module asked,
                        // through a delayed call, to determine the topic subscription.
                        Common.CallSubDelayed2(last_tahlil.processBA, firebasemessaging.getObject(),
                                "Determine_Subscription", mycode._topic_tahlilrooz);
                        break;
                    case 4:
                        state = 5;
                        // Both lists are initialised before the adapter can call back into
                        // _hlv_getitemcount or _hlv_onbindviewholder.
                        last_tahlil.mostCurrent.items.Initialize();
                        last_tahlil.mostCurrent._listownedproducts_lasttahlil.Initialize();
                        last_tahlil.mostCurrent._hlv.SetRecyclerViewStyle(last_tahlil.mostCurrent.activityBA,
                                "VerticalScrollbarRecyclerView");
                        // The event prefix "HLV" routes the recycler's callbacks to the _hlv_
                        // handlers. The view is placed below the action bar at full width, with
                        // the bar's height taken from the full screen height.
                        last_tahlil.mostCurrent._hlv.Initializer(last_tahlil.mostCurrent.activityBA, "HLV")
                                .ListView().Vertical().Build();
                        last_tahlil.mostCurrent._activity.AddView(last_tahlil.mostCurrent._hlv.getObject(), 0,
                                mycode._height_actionbar,
                                Common.PerXToCurrent(100.0F, last_tahlil.mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, last_tahlil.mostCurrent.activityBA) - mycode._height_actionbar);
                        mycode.setViewElevation(last_tahlil.mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) last_tahlil.mostCurrent._hlv.getObject()), 0.0F);
                        _animator = new Amir_RVItemAnimator();
                        last_tahlil.mostCurrent._hlv.setItemAnimator(_animator.Initialize(
                                mycode._getanimationtype(last_tahlil.mostCurrent.activityBA, last_tahlil._animationtype)));
                        break;
                    case 5:
                        state = 8;
                        // The add and remove durations are set only when an item animator was
                        // actually installed.
                        if (last_tahlil.mostCurrent._hlv.getItemAnimator() != null) {
                            state = 7;
                        }
                        break;
                    case 7:
                        state = 8;
                        last_tahlil.mostCurrent._hlv.getItemAnimatorManager().setAddDuration(last_tahlil._animationduration);
                        last_tahlil.mostCurrent._hlv.getItemAnimatorManager()
                                .setRemoveDuration(last_tahlil._animationduration);
                        break;
                    case 8:
                        state = 9;
                        last_tahlil.mostCurrent.listAnimator.Initialize();
                        last_tahlil.mostCurrent.listAnimator.setDuration(last_tahlil._animationduration);
                        // The adapter animator uses the shared 200 ms duration and starts
                        // animating from position 1.
                        last_tahlil.mostCurrent.listAnimator.setStartPosition(1);
                        last_tahlil._style_rl = "custom";
                        break;
                    case 9:
                        state = 12;
                        // _style_rl was just set to "custom", so this branch always runs and
                        // installs a 30 by 30 dip indicator image in the refresh layout.
                        if (last_tahlil._style_rl.equals("custom")) {
                            state = 11;
                        }
                        break;
                    case 11:
                        state = 12;
                        last_tahlil.mostCurrent._img_rl.Initialize(last_tahlil.mostCurrent.activityBA, "");
                        last_tahlil.mostCurrent._img_rl.SetBackgroundImageNew(
                                Common.LoadBitmap(File.getDirAssets(), "refresh/default.png").getObject());
                        last_tahlil.mostCurrent._img_rl.setGravity(Gravity.FILL);
                        // The prefix "Recycler" routes pull-to-refresh events to the _recycler_
                        // handlers.
                        last_tahlil.mostCurrent.refreshLayout.Initializer(last_tahlil.processBA, "Recycler",
                                last_tahlil.mostCurrent._hlv.getObject())
                                .CustomView(last_tahlil.mostCurrent._img_rl.getObject(), Common.DipToCurrent(30),
                                Common.DipToCurrent(30));
                        break;
                    case 12:
                        state = -1;
                        last_tahlil.mostCurrent.refreshLayout.setEnabled(true);
                        _adapter = new Amir_RVAdapter();
                        // The adapter uses the "HLV" prefix as well, so item count, creation,
                        // binding, click and animation all come from the _hlv_ handlers. The
                        // ripple uses the page colour.
                        _adapter.Initialize(last_tahlil.processBA, "HLV", _adapter.LOOP_NEVER);
                        _adapter.Ripple().Overlay(true).DelayClick(true).Alpha(0.2F).Duration(100).Hover(true)
                                .RoundedCorners(0).FadeDuration(150).Persistent(false)
                                .Color(last_tahlil._color_page).Build();
                        last_tahlil.mostCurrent._hlv.setAdapter((RecyclerView.Adapter) _adapter.getObject());
                        last_tahlil.mostCurrent._hlv.setMotionEventSplitting(false);
                        last_tahlil.mostCurrent._hlv.ScrollToEndListener(true);
                        last_tahlil.mostCurrent._bdialog_pinapp_1.Initialize(last_tahlil.mostCurrent.activityBA,
                                "BDialog_PInApp_1");
                        // The payment panel covers the whole screen and is added after the list,
                        // so it sits above the list when shown, but it starts hidden.
                        last_tahlil.mostCurrent._pnl_requestpayment_tahlils.Initialize(last_tahlil.mostCurrent.activityBA,
                                "");
                        last_tahlil.mostCurrent._pnl_requestpayment_tahlils.setVisible(false);
                        last_tahlil.mostCurrent._activity.AddView(
                                last_tahlil.mostCurrent._pnl_requestpayment_tahlils.getObject(),
                                Common.PerXToCurrent(0.0F, last_tahlil.mostCurrent.activityBA),
                                Common.PerYToCurrent(0.0F, last_tahlil.mostCurrent.activityBA),
                                Common.PerXToCurrent(100.0F, last_tahlil.mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, last_tahlil.mostCurrent.activityBA));
                        // The prefix "Volley" routes request results to _volley_onresponse and
                        // _volley_onerrorresponse. The queue must be initialised before the first
                        // request below.
                        last_tahlil.mostCurrent.volleyQueue.Initialize(last_tahlil.processBA, "Volley");
                        // Sleeping 0 ms returns control to the message loop, so the views added
                        // above are laid out before the state machine resumes in state 13 to send
                        // the first list request.
                        Common.Sleep(last_tahlil.mostCurrent.activityBA, this, 0);
                        state = 13;
                        return;
                    case 13:
                        state = -1;
                        last_tahlil._getorpostdata(last_tahlil._action_getlasttahlil, true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * One list row: a post id, its title, its date string and any price taken from the title
     * suffix. Initialize sets id to 0 and every string to empty. An id of 0 marks a row the click
     * handler refuses to open.
     */
    public static class _model6 {
        public String Date;
        public boolean IsInitialized;
        public String Price;
        public long id;
        public String name;

        public void Initialize() {
            IsInitialized = true;
            id = 0L;
            Date = "";
            Price = "";
            name = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Posted from onResume for instances that have already been created. It raises activity_resume
     * only if the same instance is still current when the message runs, and the weak reference
     * keeps the message from holding the activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            last_tahlil mostCurrent = last_tahlil.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                last_tahlil.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (last_tahlil) Resume **");
                if (mostCurrent != last_tahlil.mostCurrent) {
                    return;
                }
                last_tahlil.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress for one key code, either inline or posted for the back key. A null
     * or true result counts as handled. A false result on back finishes the activity directly and
     * counts as handled, while a false result on any other key returns false so that the default
     * handling runs.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) last_tahlil.processBA.raiseEvent2(last_tahlil.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    last_tahlil.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Connects one native menu item to its event, raising the stored lower-cased name with
     * "_click" appended, and always reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            last_tahlil.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, fixes the layout params to the
     * measured size, and then runs afterFirstLayout once. It stops without doing anything when
     * setup already ran or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (last_tahlil.afterFirstLayout) {
                return;
            }
            if (last_tahlil.mostCurrent == null) {
                return;
            }
            // A width of 0 means layout has not happened yet, so the same runnable is posted again
            // after 5 ms.
            if (last_tahlil.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            last_tahlil.mostCurrent.layout.getLayoutParams().height = last_tahlil.mostCurrent.layout.getHeight();
            last_tahlil.mostCurrent.layout.getLayoutParams().width = last_tahlil.mostCurrent.layout.getWidth();
            last_tahlil.afterFirstLayout = true;
            last_tahlil.mostCurrent.afterFirstLayout();
        }
    }
}
