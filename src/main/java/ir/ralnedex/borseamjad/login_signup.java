/*
 * Runs the phone-number sign-in screen: it loads the "login_signup" layout, checks the local login
 * table, and shows either the full form (phone number, SMS code, referral code) or, for a user who
 * is already logged in, only the referral-code field. The verify button sends a POST carrying a
 * locally generated code, and the typed code is compared on the device by a resumable sub. The
 * entry button then posts a signup, login or referral-only request, whose kind is chosen by the
 * static _currentaction string. That same string is set as the request tag, so _volley_onresponse
 * and _volley_onerrorresponse branch on it. The Android lifecycle overrides pass everything to the
 * BA runtime, which calls _globals, then _activity_create, then _activity_resume once the first
 * layout pass has measured the root view.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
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
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import ariagp.sharedprefrences.AriaSharedPreferences;

import com.sylavio.activity.StartActivity2;
import com.daimajia.androidanimations.library.Techniques;
import com.dalvilia.arminkh.smartstring;

import de.torviro.AnimationComposerWrapper;
import de.torviro.ObliqueViewWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that bridges Android callbacks to the BA event model; the static _-prefixed methods are
 * the event subs, and they reach views through mostCurrent.
 */
public class login_signup extends AppCompatActivity implements B4AActivity {
	/**
	 * The instance that the static subs act on; set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set, so it can be null while the activity is paused.
	 */
	public static login_signup mostCurrent;
	/**
	 * Reset to false on every onCreate and set true by WaitForLayout, which keeps a late poll from
	 * running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to it as the
	 * firstTime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it so that only
     * one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    
/**
 * Process-wide BA, created on the first onCreate only; later instances reuse it, so it outlives
 * any single activity.
 */
public static BA processBA;

/**
 * The four action strings are assigned in _globals. Each one selects a branch in _getorpostdata
 * and doubles as the Volley request tag that _volley_onresponse switches on.
 */
public static String _action_justsubmit_codereagent = "";
public static String _action_login = "";
public static String _action_sendsms = "";
public static String _action_signup = "";
public static String _code_introduction = "";
/**
 * Color used when the request-again label is clickable; _lbl_timer_requestagain_click checks the
 * label's current color against this value, so the color itself acts as the enabled marker.
 */
public static int _color_enabled_lbl_timer_requestagain;
public static int _color_page;
/**
 * Chooses the back-key branch in _activity_keypress: reset the starter variables, or finish this
 * screen.
 */
public static boolean _exitapplication_keyback;
public static int _green_textcolor;
public static boolean _hasfocus_etcode;
/**
 * Logical enabled state of the entry button, kept apart from the view's own enabled state;
 * _btn_entrytoapp_click returns at once when this is false.
 */
public static boolean _isenabled_btn_entrytoapp;
/**
 * Captured from et_phonenumber's text color in _activity_create and later applied to et_code, so
 * the code field can be returned to its normal color after being shown red or green.
 */
public static int _normal_textcolor_et_code;
/**
 * Number saved when the SMS response arrives; written back into et_phonenumber once the code
 * matches, so later edits to the field do not change what is submitted.
 */
public static String _phonenumber_user = "";
public static int _red_textcolor;
/**
 * When set, the next _activity_resume finishes this screen and starts a fresh one.
 */
public static boolean _should_restart;
public static Phone.PhoneWakeState _phonewakestate;
/**
 * Current step of the flow. The verify click sets it to the send-SMS action, a successful SMS
 * response replaces it with the server's "action" field, and a logged-in start sets it to the
 * referral-only action.
 */
public static String _currentaction = "";
/**
 * Set true only after CheckCompareCodes matches the typed code. The entry click for a new user
 * requires it, and et_code_TextChanged stops checking once it is true.
 */
public static boolean _codematched;
/**
 * Allows exactly one silent resend after an AuthFailureError. It is cleared by each request that
 * shows the progress dialog and by every success or final error.
 */
private static boolean _authretried;

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the hook subs and records
		// the display density for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.login_signup");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login_signup).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises activity_resume. The shared activityBA
        // reference is cleared so no event reaches a stale activity context.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The root BALayout has no size until Android lays it out, so WaitForLayout polls for it.
		// wl is also handed to StarterHelper.startFromActivity, and only when that call returns
		// true is it posted here after 5 ms.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}

    @Override
    public void addMenuItem(B4AMenuItem item) { 
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The home button is turned on through reflection, and only when an
        // activity_actionbarhomeclick sub exists; any reflection failure is printed and the menu
        // is still built.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items marked addToBar are promoted to the action bar by reflective setShowAsAction
            // calls on API 11 and above; failures are only printed.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and a click raises "<name>_click" with
			// the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Item id 16908332 is turned into the activity_actionbarhomeclick event and consumed; every
    // other id goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a handler sub exists, which avoids a lookup failure on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * One listener per menu item; it stores the lower-cased event prefix given in
	 * onCreateOptionsMenu.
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
     * Class token passed to StartActivity, for example by _activity_resume when it restarts this
     * screen.
     */
    public static Class<?> getObject() {
		return login_signup.class;
	}
    /**
     * Null means the sub has not been looked up yet; after the first key event the result is
     * cached for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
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
         * A null or true result from activity_keypress consumes the key. A false result for the
         * back key calls finish(). Because _activity_keypress below returns false on every path, a
         * back press that reaches this method takes the finish() branch.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
		
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during creation raises no
        // events.
        if (_activity == null)
            return;
		// A paused instance that has already been replaced as mostCurrent does nothing further.
		if (true && mostCurrent != this)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (login_signup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (login_signup) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing() as UserClosed; _activity_pause uses it to cancel
        // network requests and the timer service.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // dontPause keeps mostCurrent and the unpaused state, so the static subs go on working on
        // this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The weak reference is dropped so a destroyed instance cannot be finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null because afterFirstLayout raises
        // activity_resume itself; later resumes post a ResumeMessage instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from the handler queue, holding the activity weakly; it gives up if a
     * different instance became current before or during the unpause step.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
		    login_signup mc = mostCurrent;
			if (mc == null || mc != this.activity.get())
				return;
	        processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login_signup) Resume **");
			if (mc != mostCurrent)
				return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
    }
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to the BA's registered callers first, then to the onactivityresult hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to create the view wrappers and default
		// values.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event per permission; a grantResults value of 0 is
            // PackageManager.PERMISSION_GRANTED, so the boolean is true only for granted entries.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Created in afterFirstLayout; onPause tests it for null to detect an unfinished creation.
     */
    ActivityWrapper _activity;
public Common __c = null;
/**
 * Initialized in _activity_create with the event prefix "Volley", so replies arrive at
 * _volley_onresponse and _volley_onerrorresponse.
 */
public JK_VolleyPlus volleyClient = null;
public XmlLayoutBuilder xmlLayoutBuilder = null;
public ImageViewWrapper _imageview1 = null;
public PanelWrapper _pnl1 = null;
public EditTextWrapper _et_phonenumber = null;
public ButtonWrapper _btn_verifyphonenumber = null;
public EditTextWrapper _et_code = null;
public EditTextWrapper _et_codereagent = null;
public ButtonWrapper _btn_entrytoapp = null;
public LabelWrapper _lbl_privacy_policy = null;
/**
 * Three icon labels created in _globals: index 0 sits beside et_phonenumber, 1 beside et_code and
 * 2 beside et_codereagent.
 */
public LabelWrapper[] _ic_field = null;
public IME ime = null;
public LabelWrapper _lbl_timer_requestagain = null;
public AriaSharedPreferences sharedPreferences = null;
public ObliqueViewWrapper _obliqueview1 = null;
public smartstring smartString = null;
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
public last_tahlil _last_tahlil = null;
public lvs lvs = null;
public lvsservice lvsService = null;
public manage_watch_list_1 _manage_watch_list_1 = null;
public match match = null;
public menu_calculator _menu_calculator = null;
public mip subscriptionHelper = null;
public multipage_1 _multipage_1 = null;
public mwc subscriptionStore = null;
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
public setting settingPage = null;
public showcontentpost showContentPost = null;
/**
 * Reached for the shared user database (_sql_infouser), the stored verification code, the
 * expired-code list and the user id.
 */
public starter starterPage = null;
public subcategoriesorposts subCategoriesOrPosts = null;
/**
 * Countdown service. The SMS response starts it; a code match, a new SMS response or a user-closed
 * pause stops and unschedules it.
 */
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

    /**
     * Re-posts itself every 5 ms while the root width is 0. It then fixes the layout params to the
     * measured size and calls afterFirstLayout once; a null mostCurrent ends the polling.
     */
    static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Returns when another instance has become current while the layout was being waited for.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.login_signup");
        
        // Publishes a weak reference to this activity's BA so that process-level code can reach it
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each newly built activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.login_signup", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: the main module's process globals, then this module's _globals, and only
        // then activity_create, which uses the wrappers _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (login_signup) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this screen or start another one, so currency is checked
		// again before the screen is unpaused and activity_resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login_signup) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during activity_create
        // are shown; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
    
    /**
     * Looks up "<package>.main" by reflection and invokes its static initializeProcessGlobals; any
     * failure is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
		 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

/**
 * Builds the screen once the wrappers exist. The icon geometry below reads measured view sizes, so
 * LoadLayout must come before it.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent.myCode.setSystemBarsColor(mostCurrent.activityBA,_color_page);
mostCurrent._activity.LoadLayout("login_signup",mostCurrent.activityBA);
mostCurrent._activity.setColor(Colors.White);
// The default text color is read from the phone field and later applied to et_code, so all the
// fields share one normal color.
_normal_textcolor_et_code = mostCurrent._et_phonenumber.getTextColor();
mostCurrent._et_codereagent.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// apply the common background, elevation and font to every view of the layout
final BA.IterableList group4 = mostCurrent._activity.GetAllViewsRecursive();
final int groupLen4 = group4.getSize();
for (int index4 = 0; index4 < groupLen4;index4++){
ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group4.Get(index4)));
// In Android both EditText and Button extend TextView. An EditText therefore gets the background
// and elevation here plus the font from the TextView branch, and a Button gets the font twice.
if (_v.getObjectOrNull() instanceof EditText) { 
EditTextWrapper _et = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_v.getObject()));
_et.setBackground((Drawable)(_getbg_ets((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#9A9A9A")))));
mostCurrent.myCode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_et.getObject())),Common.DipToCurrent(4));
 }
if (_v.getObjectOrNull() instanceof Button) { 
ButtonWrapper _btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_v.getObject()));
_btn.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
 }
if (_v.getObjectOrNull() instanceof TextView) { 
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_v.getObject()));
_lbl.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
 }
 }
mostCurrent.myCode.setIconWithTint(mostCurrent.activityBA,mostCurrent._imageview1,"app_logo_with_border",0,mostCurrent.myCode._st_fit_center);
// smartString must be initialized before _autofitsingleline is called on the icon labels below.
mostCurrent.smartString._initialize(mostCurrent.activityBA);
// icon labels drawn inside the three input fields
for (int _i = 0; _i <= mostCurrent._ic_field.length - 1; _i++) {
String _fontname = "";
mostCurrent._ic_field[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl1.AddView((View)(mostCurrent._ic_field[_i].getObject()),0,0,0,0);
// Each icon is a square whose side is the phone field's height minus 8% of the screen width minus
// 4dip, so it fits inside the field.
mostCurrent._ic_field[_i].setHeight(mostCurrent._et_phonenumber.getHeight()-Common.PerXToCurrent(8.0f,mostCurrent.activityBA)-Common.DipToCurrent(4));
mostCurrent._ic_field[_i].setWidth(mostCurrent._ic_field[_i].getHeight());
// Centers the icon inside a square of field height at the field's right end. Example: left 20,
// width 300, field height 60 and icon 40 give 20+300-40-(60-40)/2 = 270.
mostCurrent._ic_field[_i].setLeft((int) (((mostCurrent._et_phonenumber.getLeft()+mostCurrent._et_phonenumber.getWidth())-mostCurrent._ic_field[_i].getWidth())-(mostCurrent._et_phonenumber.getHeight()-mostCurrent._ic_field[_i].getWidth())/(double)2));
// Index 0 and index 2 use FontAwesome glyphs and index 1 a Material Icons glyph; the matching font
// file name is passed to the autofit call.
if (_i==0) { 
mostCurrent._ic_field[_i].setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._ic_field[_i].setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xf095))));
_fontname = "B4X_FontAwesome.otf";
 }else if(_i==1) { 
mostCurrent._ic_field[_i].setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._ic_field[_i].setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xe876))));
_fontname = "B4X_MaterialIcons.ttf";
 }else if(_i==2) { 
mostCurrent._ic_field[_i].setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._ic_field[_i].setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xf234))));
_fontname = "B4X_FontAwesome.otf";
 }
mostCurrent._ic_field[_i].setTextColor(mostCurrent.myCode._red_color);
mostCurrent.myCode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._ic_field[_i].getObject())),Common.DipToCurrent(4));
mostCurrent.smartString._autofitsingleline(mostCurrent._activity,mostCurrent._ic_field[_i].getObject(),_fontname);
 }
// In the BA padding order of left, top, right, bottom, this reserves a right margin equal to
// et_code's height, which is where the icon sits in every field.
int[] _padding = new int[]{0,0,mostCurrent._et_code.getHeight(),0};
mostCurrent._et_phonenumber.setPadding(_padding);
mostCurrent._et_code.setPadding(_padding);
mostCurrent._et_codereagent.setPadding(_padding);
mostCurrent.sharedPreferences.Initialize("ASP");
mostCurrent.ime.Initialize("");
// The verify button shows the red gradient while enabled; -state_enabled matches the disabled
// state, which gets the gray ColorDrawable with 7dip corners.
StateListDrawable _btn_enabled_state = new StateListDrawable();
_btn_enabled_state.Initialize();
_btn_enabled_state.AddState(android.R.attr.state_enabled,_getbg_btn_1(anywheresoftware.b4a.keywords.Common.True).getObject());
ColorDrawable _bg_disabledcolor = new ColorDrawable();
_bg_disabledcolor.Initialize((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#878787")),Common.DipToCurrent(7));
_btn_enabled_state.AddState(-android.R.attr.state_enabled,(Drawable)(_bg_disabledcolor.getObject()));
mostCurrent._btn_verifyphonenumber.setBackground((Drawable)(_btn_enabled_state.getObject()));
mostCurrent.myCode.setViewRipple(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btn_verifyphonenumber.getObject())),anywheresoftware.b4a.keywords.Common.False);
mostCurrent.myCode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btn_verifyphonenumber.getObject())),Common.DipToCurrent(4));
mostCurrent._et_phonenumber.setText(BA.ObjectToCharSequence(""));
// The entry button starts disabled; it is enabled by a code match or by the logged-in branch
// below.
_setenable_btn_entrytoapp(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_entrytoapp.setText(BA.ObjectToCharSequence(_buttonsetattributedtext_icon("\u0639\u0636\u0648\u06cc\u062a / \u0648\u0631\u0648\u062f ",20,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),Common.Chr(0xf090)).getObject()));
mostCurrent.myCode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btn_entrytoapp.getObject())),Common.DipToCurrent(4));
mostCurrent._lbl_privacy_policy.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
// Restricts et_phonenumber to the listed digit characters.
mostCurrent.ime.SetCustomFilter(mostCurrent._et_phonenumber.getObject(),2,"1234567890");
// Reads the first row of the local login table; the flow expects that table to hold one row.
SQL.CursorWrapper _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.starterPage._sql_infouser.ExecQuery("SELECT * FROM login"));
_cursor.setPosition(0);
// For a logged-in user only the referral field stays in use. The phone number is decrypted back
// into the hidden field because the referral request sends it, and the stored invite_code becomes
// _code_introduction.
if (_cursor.GetInt("login")==1) { 
// already logged in: only the referral code field stays
mostCurrent._et_phonenumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_phonenumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_phonenumber.setText(BA.ObjectToCharSequence(mostCurrent.myCode._decrypt(mostCurrent.activityBA,_cursor.GetString("phone_number"))));
mostCurrent._et_phonenumber.setTextColor((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#9A9A9A")));
mostCurrent._lbl_timer_requestagain.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_timer_requestagain.setText(BA.ObjectToCharSequence(""));
mostCurrent._btn_verifyphonenumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_verifyphonenumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_code.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_code.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_code.setText(BA.ObjectToCharSequence(""));
mostCurrent._et_codereagent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The referral field moves up into the phone field's slot so the form has no gap.
mostCurrent._et_codereagent.setTop(mostCurrent._et_phonenumber.getTop());
_setenable_btn_entrytoapp(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_entrytoapp.setText(BA.ObjectToCharSequence(_buttonsetattributedtext_icon("\u0648\u0631\u0648\u062f ",21,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),Common.Chr(0xf090)).getObject()));
_code_introduction = _cursor.GetString("invite_code");
_currentaction = _action_justsubmit_codereagent;
// The oblique background ends 2dip below the referral field, and the entry button sits 5% of the
// screen height below it.
mostCurrent._obliqueview1.setHeight(mostCurrent._pnl1.getTop()+mostCurrent._et_codereagent.getTop()+mostCurrent._et_codereagent.getHeight()+Common.DipToCurrent(2));
mostCurrent._btn_entrytoapp.setTop(mostCurrent._obliqueview1.getTop()+mostCurrent._obliqueview1.getHeight()+Common.PerYToCurrent(5.0f,mostCurrent.activityBA));
mostCurrent._lbl_privacy_policy.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// For a new user the background ends 5% of the screen height above the panel's bottom, with the
// button and the privacy label stacked beneath it.
mostCurrent._obliqueview1.setHeight(mostCurrent._pnl1.getTop()+mostCurrent._pnl1.getHeight()-Common.PerYToCurrent(5.0f,mostCurrent.activityBA)+Common.DipToCurrent(2));
mostCurrent._btn_entrytoapp.setTop(mostCurrent._obliqueview1.getTop()+mostCurrent._obliqueview1.getHeight()+Common.PerYToCurrent(2.1f,mostCurrent.activityBA));
mostCurrent._lbl_privacy_policy.setTop(mostCurrent._btn_entrytoapp.getTop()+mostCurrent._btn_entrytoapp.getHeight()+Common.PerYToCurrent(2.0f,mostCurrent.activityBA));
// A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the label grows to fit its text.
mostCurrent._lbl_privacy_policy.setHeight(-2);
 }
_cursor.Close();
mostCurrent._obliqueview1.setScaleType(mostCurrent._obliqueview1.getFIT_XY());
mostCurrent._obliqueview1.setBaseColor(_color_page);
mostCurrent._obliqueview1.setStartAngle(4.0f);
mostCurrent._obliqueview1.setEndAngle(0.0f);
// A scaleX of -1 mirrors the oblique shape horizontally.
mostCurrent.myCode.setImageScaleX(mostCurrent.activityBA,(ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(mostCurrent._obliqueview1.getObject())),-1.0f);
// Vertical offset that centers an icon in its field: (field height − icon height) / 2, for example
// (60 − 40) / 2 = 10.
int _bias = (int) ((mostCurrent._et_phonenumber.getHeight()-mostCurrent._ic_field[0].getHeight())/(double)2);
mostCurrent._ic_field[0].setTop(mostCurrent._et_phonenumber.getTop()+_bias);
mostCurrent._ic_field[1].setTop(mostCurrent._et_code.getTop()+_bias);
mostCurrent._ic_field[2].setTop(mostCurrent._et_codereagent.getTop()+_bias);
// Each icon follows its field's visibility, so the hidden phone and code fields in the logged-in
// branch lose their icons too.
mostCurrent._ic_field[0].setVisible(mostCurrent._et_phonenumber.getVisible());
mostCurrent._ic_field[1].setVisible(mostCurrent._et_code.getVisible());
mostCurrent._ic_field[2].setVisible(mostCurrent._et_codereagent.getVisible());
mostCurrent.myCode.setViewRipple(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btn_entrytoapp.getObject())),anywheresoftware.b4a.keywords.Common.True);
mostCurrent.volleyClient.Initialize(processBA,"Volley");
return "";
}
/**
 * Returns false on every path, so the runDirectly caller also finishes the activity on a back
 * press. With _exitapplication_keyback set, the starter variables are reset first.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (_exitapplication_keyback) { 
mostCurrent.myCode._reinitializestartervars(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
 }
 }
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
// Only a user-closed pause marks the screen as opened once for home, cancels queued requests
// tagged with the current action, and stops the countdown service.
if (_userclosed) { 
mostCurrent.homeActivity._isoncestarted_login_signup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent.volleyClient.getGetRequestQueue().CancelAll(_currentaction);
Common.CancelScheduledService(processBA,mostCurrent._timer_verifitioncode.getObject());
Common.StopService(processBA,mostCurrent._timer_verifitioncode.getObject());
 }
// The keep-alive taken in _activity_resume is released on every pause.
Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
public static String  _activity_resume() throws Exception{
SQL.CursorWrapper _cursor_accesauthserver = null;
// A true result from the starter's handle_activity ends the resume here.
if (mostCurrent.starterPage._handle_activity(mostCurrent._activity)) { 
return "";
 }
// The flag is cleared first so the restarted instance does not restart again.
if (_should_restart) { 
_should_restart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,login_signup.getObject());
return "";
 }
// Keeps the screen awake while this screen is in front; it is released in _activity_pause.
Phone.PhoneWakeState.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_cursor_accesauthserver = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.starterPage._sql_infouser.ExecQuery("SELECT * FROM login"));
_cursor_accesauthserver.setPosition(0);
// If the countdown ran out while the screen was paused, the label is switched back to its
// clickable request-again state; this applies only to a new user whose verify button is disabled.
if (mostCurrent._btn_verifyphonenumber.getEnabled()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._timer_verifitioncode._second_remains==0 && _cursor_accesauthserver.GetInt("login")==0) { 
mostCurrent._lbl_timer_requestagain.setText(BA.ObjectToCharSequence(" \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062c\u062f\u062f \u06a9\u062f"));
mostCurrent._lbl_timer_requestagain.setTextColor(_color_enabled_lbl_timer_requestagain);
 }
_cursor_accesauthserver.Close();
return "";
}
/**
 * Dismissing the connection-error dialog acts like a back press.
 */
public static String  _bd_connection_error_onnegative() throws Exception{
_activity_keypress(KeyCodes.KEYCODE_BACK);
return "";
}
/**
 * Retrying resends the request for whatever _currentaction is now, with the progress dialog shown.
 */
public static String  _bd_connection_error_onpositive() throws Exception{
_getorpostdata(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btn_entrytoapp_click() throws Exception{
// Gate on the logical flag rather than on the view's enabled state.
if (_isenabled_btn_entrytoapp==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 }
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
// Logged-in branch: an empty referral field goes straight to home; a non-empty one must pass the
// English-characters check and contain no space before it is posted.
if ((_currentaction).equals(_action_justsubmit_codereagent)) { 
if ((mostCurrent._et_codereagent.getText()).equals("") == false) { 
if (mostCurrent.myCode._check_englishallcharecters(mostCurrent.activityBA,mostCurrent._et_codereagent.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_show_errorfarsi_codereagent();
 }else if(mostCurrent._et_codereagent.getText().contains(" ")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"\u06a9\u062f \u0645\u0639\u0631\u0641 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0634\u0627\u0645\u0644 \u0641\u0627\u0635\u0644\u0647 \u0628\u0627\u0634\u062f.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
_getorpostdata(anywheresoftware.b4a.keywords.Common.True);
 }
 }else {
Common.StartActivity(processBA,(Object)(mostCurrent.homeActivity.getObject()));
mostCurrent._activity.Finish();
 }
return "";
 }
// New-user branch: the SMS code must have matched. The same referral checks then run, and the
// request is sent with the action the server returned after the SMS step.
if (_codematched) { 
if (mostCurrent.myCode._check_englishallcharecters(mostCurrent.activityBA,mostCurrent._et_codereagent.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_show_errorfarsi_codereagent();
 }else if(mostCurrent._et_codereagent.getText().contains(" ")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"\u06a9\u062f \u0645\u0639\u0631\u0641 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0634\u0627\u0645\u0644 \u0641\u0627\u0635\u0644\u0647 \u0628\u0627\u0634\u062f.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
_getorpostdata(anywheresoftware.b4a.keywords.Common.True);
 }
 }else {
// The code has not been matched yet, so only a toast is shown and nothing is sent.
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0634\u0645\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }
return "";
}
public static String  _btn_verifyphonenumber_click() throws Exception{
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
// An empty number shows a toast; the next helper validates the number with its own rules and its
// result stops the flow when false.
if ((mostCurrent._et_phonenumber.getText()).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
 }
if (mostCurrent.myCode._isvalidphonenumber_withmyrules_andshowtoast(mostCurrent.activityBA,mostCurrent._et_phonenumber)==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 }
// The phone field is locked and grayed, and the referral field stays disabled until the SMS
// response says whether it may be used.
mostCurrent._et_phonenumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_phonenumber.setTextColor((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#9A9A9A")));
mostCurrent._lbl_timer_requestagain.setText(BA.ObjectToCharSequence(""));
mostCurrent._et_codereagent.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The action must be set before _getorpostdata, which selects the endpoint and the tag from it.
_currentaction = _action_sendsms;
_getorpostdata(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds a centered, white CharSequence: the icon glyph at size 25, lifted 4dip, then two spaces
 * and the text in the light font at size _faa. The two Pop calls close the color and
 * vertical-offset spans, and PopAll closes the rest.
 */
public static CSBuilder  _buttonsetattributedtext_icon(String _text,int _faa,TypefaceWrapper _iconfontawesome,char _iconcharfontawesome) throws Exception{
CSBuilder _c = null;
_c = new CSBuilder();
_c.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Typeface(_iconfontawesome.getObject()).Size(25).VerticalAlign(Common.DipToCurrent(4)).Color(Colors.White).Append(BA.ObjectToCharSequence(_iconcharfontawesome)).Pop().Pop().Typeface(mostCurrent.myCode._fontiransans_light.getObject()).Size(_faa).Color(Colors.White).Append(BA.ObjectToCharSequence("  "+_text)).PopAll();
return _c;
}
/**
 * Only true has an effect, giving a red border and red text; false leaves the field unchanged.
 */
public static String  _change_mode_et(EditTextWrapper _et,boolean _b) throws Exception{
// error mode
if (_b==anywheresoftware.b4a.keywords.Common.True) { 
_et.setBackground((Drawable)(_getbg_ets(_red_textcolor)));
_et.setTextColor(_red_textcolor);
 }
return "";
}
public static void _checkcomparecodes() throws Exception{
// Starts the comparison coroutine on the main thread; parent is null because the sub uses only
// static state and mostCurrent.
new ResumableSub_CheckCompareCodes(null).resume(processBA, null);
}
/**
 * Each case sets the next state and continues. A return either waits for Sleep to call resume
 * again or ends the sub, and state -1 ends it for good.
 */
public static class ResumableSub_CheckCompareCodes extends BA.ResumableSub {
public ResumableSub_CheckCompareCodes(login_signup parent) {
this.parent = parent;
}
login_signup parent;
String _final_code = "";
AnimationComposerWrapper _anim1 = null;
String _msg_text = "";
AnimationComposerWrapper _anim2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sleep(0) gives control back to the message queue; the sub resumes at state 21 and only then
// reads the field.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 21;
return;

case 21:
this.state = 1;
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
// Trimmed, with Persian digits converted so they can be parsed as a number.
_final_code = mostCurrent.myCode._convertpersiandigits(mostCurrent.activityBA,mostCurrent._et_code.getText().trim());
continue;

case 1:
this.state = 20;
// The typed text is parsed as a double and compared with the stored code. A text that is not a
// number makes Double.parseDouble throw, and the exception propagates out of resume.
if (mostCurrent.starterPage._verification_code==Double.parseDouble(_final_code)) { 
this.state = 3;
}else {
this.state = 9;
}
continue;

// On a match the countdown stops, the saved number is put back and locked, verify and et_code are
// disabled, et_code turns green, and the entry button is enabled.
case 3:
this.state = 4;
Common.CancelScheduledService(processBA,mostCurrent._timer_verifitioncode.getObject());
Common.StopService(processBA,mostCurrent._timer_verifitioncode.getObject());
_codematched = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._et_phonenumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_phonenumber.setText(BA.ObjectToCharSequence(_phonenumber_user));
mostCurrent._et_phonenumber.setTextColor((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#9A9A9A")));
mostCurrent._lbl_timer_requestagain.setText(BA.ObjectToCharSequence(""));
mostCurrent._btn_verifyphonenumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_code.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_code.setBackground((Drawable)(_getbg_ets(_green_textcolor)));
mostCurrent._et_code.setTextColor(_green_textcolor);
_setenable_btn_entrytoapp(anywheresoftware.b4a.keywords.Common.True);
continue;

case 4:
this.state = 7;
// An enabled but empty referral field is shaken to draw attention; the match stands either way.
if (mostCurrent._et_codereagent.getEnabled() && (mostCurrent._et_codereagent.getText()).equals("")) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
_anim1 = new AnimationComposerWrapper();
_anim1.Initialize(processBA,"Anim1",BA.getEnumFromString(Techniques.class,"Shake"));
_anim1.delay(50L).duration(550L).playOn(mostCurrent._et_codereagent.getObject());
continue;

case 7:
this.state = 20;
continue;

// On a mismatch the entry button is disabled and the phone field and verify button stay locked
// until a new SMS response.
case 9:
this.state = 10;
_codematched = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._et_phonenumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_phonenumber.setTextColor((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#9A9A9A")));
mostCurrent._btn_verifyphonenumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setenable_btn_entrytoapp(anywheresoftware.b4a.keywords.Common.False);
continue;

case 10:
this.state = 19;
// A code found in the expired list shows the red field and the expired dialog, then returns, so
// state 19 is never run for this path.
if (mostCurrent.starterPage._list_acode_expired.IndexOf(mostCurrent.myCode._stringtoint(mostCurrent.activityBA,_final_code))>-1) { 
this.state = 12;
}else {
this.state = 14;
}
continue;

case 12:
this.state = 19;
_change_mode_et(mostCurrent._et_code,anywheresoftware.b4a.keywords.Common.True);
_msg_text = "\u0627\u06cc\u0646 \u06a9\u062f \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647.";
_show_bderror_notmatchcode("\u0627\u06cc\u0646 \u06a9\u062f \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647.");
return;

case 14:
this.state = 15;
continue;

case 15:
this.state = 18;
// The shake and dialog run only when the field is not red yet. After the first mismatch, state 19
// turns it red, so later wrong entries are quiet until the SMS response restores the normal color.
if (mostCurrent._et_code.getTextColor()!=_red_textcolor) { 
this.state = 17;
}
continue;

case 17:
this.state = 18;
_anim2 = new AnimationComposerWrapper();
_anim2.Initialize(processBA,"anim2",BA.getEnumFromString(Techniques.class,"Shake"));
_anim2.delay(50L).duration(400L).playOn(mostCurrent._et_code.getObject());
_msg_text = "\u06a9\u062f \u0645\u0639\u0631\u0641\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f!\u0644\u0637\u0641\u0627 \u0646\u0633\u0628\u062a \u0628\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u062f\u062f \u0627\u06cc\u0646 \u06a9\u062f \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u0626\u06cc\u062f.";
_show_bderror_notmatchcode(_msg_text);
continue;

case 18:
this.state = 19;
continue;

case 19:
this.state = 20;
// Every mismatch that reaches here leaves et_code red.
_change_mode_et(mostCurrent._et_code,anywheresoftware.b4a.keywords.Common.True);
continue;

case 20:
this.state = -1;
continue;

default:
continue;
        }
    }
}
}
public static String  _et_code_focuschanged(boolean _hasfocus) throws Exception{
return "";
}
public static void _et_code_textchanged(String _old,String _new) throws Exception{
// Starts a fresh coroutine for each text change; each runs independently.
new ResumableSub_et_code_TextChanged(null,_old,_new).resume(processBA, null);
}
public static class ResumableSub_et_code_TextChanged extends BA.ResumableSub {
public ResumableSub_et_code_TextChanged(login_signup parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
login_signup parent;
String _old;
String _new;
String _final_text = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
// nothing more to check once the code has matched
this.state = 6;
if (_codematched) { 
this.state = 3;
}
continue;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
// Spaces are removed anywhere in the text, not only at the ends.
_final_text = _new.trim().replace(" ","");
continue;

case 7:
this.state = 12;
// A comparison starts only when the length equals the digit count of the stored code: with 12345
// stored, "1234" returns here and "12345" goes on.
if (_final_text.length()!=mostCurrent.myCode.intToString(mostCurrent.activityBA,mostCurrent.starterPage._verification_code).length()) { 
this.state = 9;
}
continue;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
continue;

case 13:
this.state = 16;
if (_final_text.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}
continue;

case 15:
this.state = 16;
// Waits 50 ms before calling _checkcomparecodes.
Common.Sleep(mostCurrent.activityBA,this,50);
this.state = 17;
return;

case 17:
this.state = 16;
_checkcomparecodes();
continue;

case 16:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
public static String  _et_phonenumber_enterpressed() throws Exception{
// The keyboard's enter key behaves exactly like the verify button.
_btn_verifyphonenumber_click();
return "";
}
public static String  _et_phonenumber_textchanged(String _old,String _new) throws Exception{
return "";
}
/**
 * Both gradient stops use the same color, so the result is a solid fill: red when true, dark gray
 * when false, with 10dip corners.
 */
public static GradientDrawable  _getbg_btn_1(boolean _b) throws Exception{
GradientDrawable _btn = null;
int[] _torestargradient = null;
_btn = new GradientDrawable();
_torestargradient = new int[2];
if (_b) { 
_torestargradient[0] = mostCurrent.myCode._red_color;
_torestargradient[1] = mostCurrent.myCode._red_color;
 }else {
_torestargradient[0] = (int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#33333d"));
_torestargradient[1] = (int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#33333d"));
 }
_btn.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_torestargradient);
_btn.setCornerRadius((float) (Common.DipToCurrent(10)));
return _btn;
}
public static Object  _getbg_ets(int _clr) throws Exception{
ColorDrawable _c = null;
_c = new ColorDrawable();
// no border for the neutral gray state
int _strokewidth_i = Common.DipToCurrent(2);
// Initialize2 takes the fill, a 4dip corner radius, the stroke width and the stroke color; the
// neutral gray gets a stroke width of 0.
if (_clr==mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#9A9A9A")) { 
_strokewidth_i = 0;
 }
_c.Initialize2(Colors.White,Common.DipToCurrent(4),_strokewidth_i,_clr);
return _c.getObject();
}
/**
 * Builds a POST for the current action and queues it. If _currentaction matches none of the four
 * branches, _req stays null.
 */
public static String  _getorpostdata(boolean _viewprogressdialog) throws Exception{
JK_Request _req = null;
String _msg = "";
if ((_currentaction).equals(_action_sendsms)) { 
// A new code is generated before every SMS request, including retries, and stored in the starter
// module where CheckCompareCodes reads it.
mostCurrent.starterPage._verification_code = mostCurrent.myCode._generate_verifing_code_phonenumber(mostCurrent.activityBA);
_req = mostCurrent.volleyClient.StringRequest(mostCurrent.volleyClient.POST,mostCurrent.myCode._baseurl+"/restapi/"+mostCurrent.myCode._apifolder+"/sendsms_verificationCode.php");
// The form keys are "pn" for the number and "ac" for the code; both values go through
// myCode._encrypt.
_req.SetParams(Common.createMap(new Object[] {(Object)("pn"),(Object)(mostCurrent.myCode._encrypt(mostCurrent.activityBA,mostCurrent._et_phonenumber.getText())),(Object)("ac"),(Object)(mostCurrent.myCode._encrypt(mostCurrent.activityBA,BA.NumberToString(mostCurrent.starterPage._verification_code)))}));
_msg = "\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ...";
 }else if((_currentaction).equals(_action_signup)) { 
_req = mostCurrent.volleyClient.StringRequest(mostCurrent.volleyClient.POST,mostCurrent.myCode._baseurl+"/restapi/"+mostCurrent.myCode._apifolder+"/login_signup.php");
// Signup and login send the same fields under different keys. The referral code has its spaces
// removed and goes through _encrypt_ifnotempty.
_req.SetParams(Common.createMap(new Object[] {(Object)("action"),(Object)("signup"),(Object)("pn_signup"),(Object)(mostCurrent.myCode._encrypt(mostCurrent.activityBA,mostCurrent._et_phonenumber.getText())),(Object)("codereagent_signup"),(Object)(mostCurrent.myCode._encrypt_ifnotempty(mostCurrent.activityBA,mostCurrent.myCode._getstring_nospace(mostCurrent.activityBA,mostCurrent._et_codereagent.getText())))}));
_msg = "\u062f\u0631\u062d\u0627\u0644 \u062b\u0628\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc ...";
 }else if((_currentaction).equals(_action_login)) { 
_req = mostCurrent.volleyClient.StringRequest(mostCurrent.volleyClient.POST,mostCurrent.myCode._baseurl+"/restapi/"+mostCurrent.myCode._apifolder+"/login_signup.php");
_req.SetParams(Common.createMap(new Object[] {(Object)("action"),(Object)("login"),(Object)("pn_login"),(Object)(mostCurrent.myCode._encrypt(mostCurrent.activityBA,mostCurrent._et_phonenumber.getText())),(Object)("codereagent_login"),(Object)(mostCurrent.myCode._encrypt_ifnotempty(mostCurrent.activityBA,mostCurrent.myCode._getstring_nospace(mostCurrent.activityBA,mostCurrent._et_codereagent.getText())))}));
_msg = "\u062f\u0631\u062d\u0627\u0644 \u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc ...";
 }else if((_currentaction).equals(_action_justsubmit_codereagent)) { 
_req = mostCurrent.volleyClient.StringRequest(mostCurrent.volleyClient.POST,mostCurrent.myCode._baseurl+"/restapi/"+mostCurrent.myCode._apifolder+"/login_signup.php");
// The referral-only request also sends the stored invite code as "invitecode".
_req.SetParams(Common.createMap(new Object[] {(Object)("action"),(Object)("justsubmit_codereagent"),(Object)("pn"),(Object)(mostCurrent.myCode._encrypt(mostCurrent.activityBA,mostCurrent._et_phonenumber.getText())),(Object)("invitecode"),(Object)(_code_introduction),(Object)("codereagent"),(Object)(mostCurrent.myCode._encrypt_ifnotempty(mostCurrent.activityBA,mostCurrent.myCode._getstring_nospace(mostCurrent.activityBA,mostCurrent._et_codereagent.getText())))}));
_msg = "\u062f\u0631\u062d\u0627\u0644 \u062b\u0628\u062a \u06a9\u062f \u0645\u0639\u0631\u0641 ...";
 }
// A request started by the user resets the auth-retry flag. The silent retry passes false, so the
// flag stays set and the progress dialog from the first try stays on screen.
if (_viewprogressdialog) { 
_authretried = false;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,_msg).getObject()),anywheresoftware.b4a.keywords.Common.False);
 }
// The tag carries the action string, which response dispatch and CancelAll in _activity_pause both
// match on.
_req.SetTag((Object)(_currentaction));
// A token is built for each call, so a retry after an auth failure sends a new one.
_req.SetHeaders(Common.createMap(new Object[] {(Object)("Authorization"),(Object)(mostCurrent.myCode._create_token(mostCurrent.activityBA))}));
// Volley retry policy of a 20000 ms timeout, 0 automatic retries and a backoff multiplier of 1.0;
// the only resend is the manual one in _volley_onerrorresponse.
_req.SetRetryPolicy(20*1000,0,1.0f);
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.volleyClient.RequestQueue(_req);
return "";
}
/**
 * Raised through initializeGlobals before activity_create; it replaces every wrapper and resets
 * the flow flags, so each new instance starts with no matched code and no action.
 */
public static String  _globals() throws Exception{
mostCurrent.volleyClient = new JK_VolleyPlus();
mostCurrent.xmlLayoutBuilder = new XmlLayoutBuilder();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._btn_verifyphonenumber = new ButtonWrapper();
mostCurrent._btn_entrytoapp = new ButtonWrapper();
// The array length of 3 matches the three branches in _activity_create's icon loop.
mostCurrent._ic_field = new LabelWrapper[3];
{
int d0 = mostCurrent._ic_field.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ic_field[i0] = new LabelWrapper();
}
}
mostCurrent._pnl1 = new PanelWrapper();
mostCurrent._et_phonenumber = new EditTextWrapper();
mostCurrent._et_code = new EditTextWrapper();
mostCurrent._et_codereagent = new EditTextWrapper();
mostCurrent._lbl_privacy_policy = new LabelWrapper();
_currentaction = "";
_action_sendsms = "sendsmsandgetinvitecode";
_action_signup = "signup";
_action_login = "login";
_action_justsubmit_codereagent = "justsubmit_codereagent";
_code_introduction = "";
mostCurrent.ime = new IME();
_phonenumber_user = "";
mostCurrent._lbl_timer_requestagain = new LabelWrapper();
mostCurrent.sharedPreferences = new AriaSharedPreferences();
_normal_textcolor_et_code = 0;
_green_textcolor = Colors.RGB(92,184,92);
// Opaque red in ARGB; CheckCompareCodes compares et_code's text color against it to tell whether
// the field is already in error mode.
_red_textcolor = 0xfffa0000;
_codematched = anywheresoftware.b4a.keywords.Common.False;
_hasfocus_etcode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._obliqueview1 = new ObliqueViewWrapper();
_isenabled_btn_entrytoapp = anywheresoftware.b4a.keywords.Common.False;
// Copied once from myCode, so a later change there does not reach this screen.
_color_page = mostCurrent.myCode._color_page;
_color_enabled_lbl_timer_requestagain = 0xfff8f8f8;
mostCurrent.smartString = new smartstring();
return "";
}
public static String  _lbl_privacy_policy_click() throws Exception{
// Opens the post viewer with a fixed post id and title and marks it to restart on return.
mostCurrent.showContentPost._postid = BA.NumberToString(36358);
mostCurrent.showContentPost._from_activity = "login_signup";
mostCurrent.showContentPost._pagetitle = "\u0633\u06cc\u0627\u0633\u062a \u0646\u0627\u0645\u0647 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc";
mostCurrent.showContentPost._should_restart = anywheresoftware.b4a.keywords.Common.True;
Common.StartActivity(processBA,(Object)(mostCurrent.showContentPost.getObject()));
return "";
}
public static String  _lbl_timer_requestagain_click() throws Exception{
// Runs only while the verify button is disabled and the label holds text in the enabled color, so
// a running countdown ignores clicks. It resets the timer variables and repeats the verify click,
// which checks the number again.
if (mostCurrent._btn_verifyphonenumber.getEnabled()==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._lbl_timer_requestagain.getText()).equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._lbl_timer_requestagain.getTextColor()==_color_enabled_lbl_timer_requestagain) { 
mostCurrent.myCode._resetvariables_timer_verifitioncode(mostCurrent.activityBA);
_btn_verifyphonenumber_click();
 }
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process through the process-globals chain, unlike _globals.
_exitapplication_keyback = anywheresoftware.b4a.keywords.Common.False;
_should_restart = anywheresoftware.b4a.keywords.Common.False;
_phonewakestate = new Phone.PhoneWakeState();
return "";
}
public static String  _reset_statusenable_notif() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent.myCode._topics_notif.length-1);
_i = (int) (0) ;
// Visits indexes 0 through length−1 with step 1, setting each topic to the default; an empty array
// gives a limit of −1 and no iterations.
for (;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
mostCurrent.myCode._setenable_notifi_topic(mostCurrent.activityBA,mostCurrent.myCode._topics_notif[_i],mostCurrent.myCode._defualt_enable_notif_post);
 }
}
return "";
}
public static String  _setenable_btn_entrytoapp(boolean _enable) throws Exception{
// Only the flag and the background change; the view itself stays enabled, so clicks still arrive
// and the handler checks the flag.
_isenabled_btn_entrytoapp = _enable;
if (_enable) { 
mostCurrent._btn_entrytoapp.setBackground((Drawable)(_getbg_btn_1(_enable).getObject()));
 }else {
mostCurrent._btn_entrytoapp.setBackground((Drawable)(_getbg_btn_1(_enable).getObject()));
 }
return "";
}
public static String  _show_bderror_notmatchcode(String _msg) throws Exception{
// The dialog's event prefix "bdError_notmatchCode" decides which subs receive its button events.
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bdError_notmatchCode").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence(_msg)).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_error_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
}
public static String  _show_errorequal_codereagentandintroduction() throws Exception{
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bd_ErrorEqual_CodeReagentAndIntroduction").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u06a9\u062f \u0645\u0639\u0631\u0641 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u06a9\u062f \u0645\u0639\u0631\u0641\u06cc \u062e\u0648\u062f\u062a\u0627\u0646 \u0628\u0627\u0634\u062f.")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
}
public static String  _show_errorfarsi_codereagent() throws Exception{
// Uses the same event prefix as the previous dialog, so both dialogs raise the same handlers.
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bd_ErrorEqual_CodeReagentAndIntroduction").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u06a9\u062f \u0645\u0639\u0631\u0641 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0647\u0645\u0631\u0627\u0647 \u0628\u0627 \u062d\u0631\u0648\u0641 \u0641\u0627\u0631\u0633\u06cc \u0628\u0627\u0634\u062f.")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
}
/**
 * _time is in seconds and is multiplied by 1000 for the formatter. At 0 the label returns to its
 * clickable color; otherwise it shows the countdown in a different color, which the click handler
 * treats as disabled.
 */
public static String  _updatetime_remains(int _time) throws Exception{
if (_time==0) { 
mostCurrent._lbl_timer_requestagain.setText(BA.ObjectToCharSequence(" \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062c\u062f\u062f \u06a9\u062f"));
mostCurrent._lbl_timer_requestagain.setTextColor(_color_enabled_lbl_timer_requestagain);
 }else {
mostCurrent._lbl_timer_requestagain.setText(BA.ObjectToCharSequence("("+mostCurrent.myCode.formatMinutesSeconds(mostCurrent.activityBA,_time*1000)+") \u062a\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062c\u062f\u062f"));
mostCurrent._lbl_timer_requestagain.setTextColor(-3355444);
 }
return "";
}
public static String  _volley_onerrorresponse(JK_VolleyError _error,Object _tag) throws Exception{
mostCurrent.myCode._log_1(mostCurrent.activityBA,BA.ObjectToString(_error));
// The error is matched by its class-name string. The first AuthFailureError resends the same
// action silently, and a second failure falls through to the error dialog.
if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && !_authretried) { 
_authretried = true;
_getorpostdata(anywheresoftware.b4a.keywords.Common.False);
 }else {
_authretried = false;
Common.ProgressDialogHide();
mostCurrent.myCode._show_bd_error_response(mostCurrent.activityBA);
 }
return "";
}
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
 // The whole handler is wrapped in try, so a JSON parse failure or a missing key shows the
 // connection-error dialog.
 try {
_authretried = false;
mostCurrent.myCode._log_1(mostCurrent.activityBA,"Response: "+_response);
Common.ProgressDialogHide();
// An empty body or one containing "error_connection" shows a generic failure dialog; the progress
// dialog is hidden first.
if ((_response).equals("") || _response.toLowerCase().contains("error_connection")) { 
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bdError_doperations").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f!\n\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 }
// referral code errors reported by the server for any request other than sending the sms
if (!_tag.equals(_action_sendsms)) { 
if (_response.contains("ErrorEqual_CodeReagentAndIntroduction")) { 
_show_errorequal_codereagentandintroduction();
return "";
 }
if (_response.contains("alreadysubmited_reagentcode")) { 
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bdError_alreadysubmited_reagentcode").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u06cc\u06a9\u0628\u0627\u0631 \u06a9\u062f \u0645\u0639\u0631\u0641 \u0631\u0627 \u062b\u0628\u062a \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f.\n\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0630\u0628\u0648\u0631 \u0631\u0627 \u062e\u0627\u0644\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f.")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 }
if (_response.contains("notexist_codereagent")) { 
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bdError_notexist_codereagent").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u06a9\u062f \u0645\u0639\u0631\u0641 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.\n\u0627\u06af\u0631 \u06a9\u062f \u0645\u0639\u0631\u0641 \u0646\u062f\u0627\u0631\u06cc\u062f \u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u062e\u0627\u0644\u06cc \u06af\u0630\u0627\u0634\u062a\u0647 \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 }
if (_response.contains("notupdatedscore_reagentuser")) { 
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bdError_notupdatedscore_reagentuser").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u06a9\u062f \u0645\u0639\u0631\u0641 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0634\u06a9\u0644 \u062f\u0627\u0631\u062f!\n\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0630\u0628\u0648\u0631 \u0631\u0627 \u062e\u0627\u0644\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f.")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 }
 }
// The tag's index among the four action strings picks the case: 0 send SMS, 1 signup, 2 login, 3
// referral only; any other tag matches no case.
switch (BA.switchObjectToInt(_tag,_action_sendsms,_action_signup,_action_login,_action_justsubmit_codereagent)) {
case 0: {
// Before any result is checked, the number is saved, et_code is cleared and reset to its normal
// color, the request-again label becomes clickable, and the countdown is stopped.
_phonenumber_user = mostCurrent._et_phonenumber.getText();
mostCurrent._btn_verifyphonenumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._et_code.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._et_code.setText(BA.ObjectToCharSequence(""));
mostCurrent._et_code.setBackground((Drawable)(_getbg_ets((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#9A9A9A")))));
mostCurrent._et_code.setTextColor(_normal_textcolor_et_code);
mostCurrent._lbl_timer_requestagain.setText(BA.ObjectToCharSequence(" \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062c\u062f\u062f \u06a9\u062f"));
mostCurrent._lbl_timer_requestagain.setTextColor(_color_enabled_lbl_timer_requestagain);
Common.CancelScheduledService(processBA,mostCurrent._timer_verifitioncode.getObject());
Common.StopService(processBA,mostCurrent._timer_verifitioncode.getObject());
// An invalid number returns with the request-again label already clickable, so the user can send
// again.
if (_response.contains("phonenumber_invalid")) { 
return "";
 }
if (_response.contains("baned_phonenumber_user")) { 
JSONParser _parser1 = new JSONParser();
_parser1.Initialize(_response);
// Reads "time" from the JSON body, with "..:.." as the fallback, and shows it converted to Persian
// digits.
String _msgexpired_time = BA.ObjectToString(_parser1.NextObject().GetDefault("time",(Object)("..:..")));
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bdError_phonenumber_baned").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0634\u0645\u0627 \u062a\u0627 \u0633\u0627\u0639\u062a "+mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,_msgexpired_time)+" \u0645\u062d\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a.\n\u0644\u0630\u0627 \u0628\u0639\u062f \u0627\u0632 \u0632\u0645\u0627\u0646 \u0645\u0632\u0628\u0648\u0631 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u0626\u06cc\u062f")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_error_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 }
if (_response.contains("<b>Warning</b>")) { 
// A body containing a PHP warning gets a newly generated code, so the code sent with the failed
// request no longer matches.
mostCurrent.starterPage._verification_code = mostCurrent.myCode._generate_verifing_code_phonenumber(mostCurrent.activityBA);
mostCurrent.myCode._show_bd_connection_error(mostCurrent.activityBA);
return "";
 }
JSONParser _parser2 = new JSONParser();
_parser2.Initialize(_response);
Map _m2 = _parser2.NextObject();
// A false success_sendsms replaces the code the same way and shows the server's "result" text.
if (_m2.Get((Object)("success_sendsms")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent.starterPage._verification_code = mostCurrent.myCode._generate_verifing_code_phonenumber(mostCurrent.activityBA);
String _show_result = BA.ObjectToString(_m2.GetDefault("result",(Object)("")));
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bdError_sendSms").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence(_show_result)).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 }
mostCurrent._et_codereagent.setText(BA.ObjectToCharSequence(""));
// The server decides whether a referral code may still be entered; the field is cleared either
// way.
if (_m2.Get((Object)("isentered_reagentcode")).equals((Object)("true"))) { 
mostCurrent._et_codereagent.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._et_codereagent.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
// The next action comes from the server's "action" field, and the entry click sends it.
_currentaction = BA.ObjectToString(_m2.Get((Object)("action")));
// The label starts at 30000 ms shown as minutes and seconds, and the timer service then drives
// _updatetime_remains.
mostCurrent._lbl_timer_requestagain.setText(BA.ObjectToCharSequence("("+mostCurrent.myCode.formatMinutesSeconds(mostCurrent.activityBA,30000)+") \u062a\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062c\u062f\u062f"));
mostCurrent._lbl_timer_requestagain.setTextColor(-3355444);
Common.StartService(processBA,mostCurrent._timer_verifitioncode.getObject());
 break; }
case 1: {
JSONParser _parser3 = new JSONParser();
_parser3.Initialize(_response);
Map _results = _parser3.NextObject();
BA.ObjectToString(_results.Get((Object)("result")));
// Signup succeeds on either reply marker. The uid goes through _aes_withoutiv._encrypt into the id
// column, the row is marked logged in with the encrypted phone and invite code, and notifications,
// topics and data are set up before home opens.
if (_response.contains("reagentsubmited") || _response.contains("codereagentisempty")) { 
long _user_id = BA.ObjectToLongNumber(_results.Get((Object)("uid")));
String _final_invite_code = mostCurrent.starterPage._aes_withoutiv._encrypt(BA.NumberToString(_user_id));
_code_introduction = BA.ObjectToString(_results.Get((Object)("inviteCode")));
mostCurrent.starterPage._myuserid = _user_id;
mostCurrent.starterPage._sql_infouser.ExecNonQuery("UPDATE login SET id = '"+_final_invite_code+"', phone_number ='"+mostCurrent.myCode._encrypt(mostCurrent.activityBA,mostCurrent._et_phonenumber.getText())+"' , login =1 , invite_code='"+mostCurrent.myCode._encrypt(mostCurrent.activityBA,_code_introduction)+"'");
_reset_statusenable_notif();
mostCurrent.myCode._subscribeto_userid_topic_fcm(mostCurrent.activityBA,BA.NumberToString(_user_id));
mostCurrent.starterPage._loadandsave_alldata_fromserver();
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"\u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f.").getObject()),anywheresoftware.b4a.keywords.Common.False);
Common.StartActivity(processBA,(Object)(mostCurrent.homeActivity.getObject()));
mostCurrent._activity.Finish();
 }
 break; }
case 2: {
if (_response.contains("inactive_accountuser")) { 
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"bd_inactive_accountuser").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062a\u0648\u0633\u0637 \u0645\u062f\u06cc\u0631\u06cc\u062a \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f\u0647.\n(\u062f\u0631 \u0635\u0648\u0631\u062a \u0646\u06cc\u0627\u0632 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f)")).PositiveText(BA.ObjectToCharSequence("\u062e\u064f\u0628")).Cancelable(anywheresoftware.b4a.keywords.Common.True)
.Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 }
// The "vorod_ok" marker is removed before parsing because the JSON follows it in the same body.
if (_response.contains("vorod_ok")) { 
JSONParser _parser4 = new JSONParser();
_parser4.Initialize(_response.replace("vorod_ok",""));
Map _m1 = _parser4.NextObject();
String _codemeli = "";
// code_meli is encrypted only when not empty; otherwise an empty string is stored.
if ((_m1.Get((Object)("code_meli"))).equals(("")) == false) { 
_codemeli = mostCurrent.myCode._encrypt(mostCurrent.activityBA,BA.ObjectToString(_m1.Get((Object)("code_meli"))));
 }
long _user_id2 = BA.ObjectToLongNumber(_m1.Get((Object)("uid")));
String _final_invite_code = mostCurrent.starterPage._aes_withoutiv._encrypt(BA.NumberToString(_user_id2));
_code_introduction = BA.ObjectToString(_m1.Get((Object)("inviteCode")));
mostCurrent.myCode._log_1(mostCurrent.activityBA,_code_introduction);
mostCurrent.starterPage._myuserid = _user_id2;
String _name = BA.ObjectToString(_m1.GetDefault("name",(Object)("")));
String _family = BA.ObjectToString(_m1.GetDefault("family",(Object)("")));
String _phone = mostCurrent.myCode._encrypt(mostCurrent.activityBA,mostCurrent._et_phonenumber.getText());
String _bankcardnumber = BA.ObjectToString(_m1.GetDefault("bankcardnumber",(Object)("")));
// Uses a parameterized update: values bind in order to id, name, family, phone_number,
// bankcardnumber, invite_code and code_meli.
mostCurrent.starterPage._sql_infouser.ExecNonQuery2("UPDATE login SET id = ?, name = ?, family = ?, phone_number = ?, bankcardnumber = ?, login = 1, invite_code = ?, code_meli = ?",Common.ArrayToList(new Object[] {_final_invite_code,_name,_family,_phone,_bankcardnumber,mostCurrent.myCode._encrypt(mostCurrent.activityBA,_code_introduction),_codemeli}));
_reset_statusenable_notif();
mostCurrent.myCode._subscribeto_userid_topic_fcm(mostCurrent.activityBA,BA.NumberToString(_user_id2));
mostCurrent.starterPage._loadandsave_alldata_fromserver();
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"\u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f.").getObject()),anywheresoftware.b4a.keywords.Common.False);
Common.StartActivity(processBA,(Object)(mostCurrent.homeActivity.getObject()));
mostCurrent._activity.Finish();
 }
 break; }
case 3: {
if (_response.contains("reagentsubmited")) { 
// Marks the referral code as entered on the row of the cached user id, then opens home.
mostCurrent.starterPage._sql_infouser.ExecNonQuery("UPDATE login SET isentered_reagentcode ='true' WHERE id = "+mostCurrent.myCode._getuserid_inconditional_query(mostCurrent.activityBA,mostCurrent.myCode.getCachedUserId(mostCurrent.activityBA)));
Common.StartActivity(processBA,(Object)(mostCurrent.homeActivity.getObject()));
mostCurrent._activity.Finish();
 }
 break; }
}
 } 
       catch (Exception e70) {
			// The exception is stored as the BA's last exception, the connection-error dialog is
			// shown, and the exception is logged.
			processBA.setLastException(e70);
mostCurrent.myCode._show_bd_connection_error(mostCurrent.activityBA);
mostCurrent.myCode._log_1(mostCurrent.activityBA,BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
}
