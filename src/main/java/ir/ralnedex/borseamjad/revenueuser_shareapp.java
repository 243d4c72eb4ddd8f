/*
 * Runs the referral-income screen: it shows the user's score, the rate per score point and the
 * payable amount, and shows the user's invite code with copy and share actions. It also offers a
 * form for requesting payout. The activity lifecycle code builds a process-wide BA runtime and
 * waits for the first layout, then raises "globals" and "activity_create", which loads the layout,
 * styles the views and makes the first server call through _getorpostdata. Every request goes by
 * Volley to one endpoint and carries a tag; _volley_onresponse switches on that tag, and
 * _volley_onerrorresponse resends once on an auth failure. Static strings filled from the score
 * response (_score_user, _rate_score, _minscore_requestpayment, _famount) are read later by the
 * payout button and the payout request. Whether _pnl_getinfouser is visible decides which action
 * is sent, what refresh does and what the back key does.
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
import anywheresoftware.b4a.keywords.constants.Gravity;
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
 * Activity that hosts the B4A runtime for this screen. Instance fields hold the view wrappers and
 * helpers for one instance, while static fields hold state that outlives an instance and that the
 * static event subs read through mostCurrent.
 */
public class revenueuser_shareapp extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance that all static event subs act on. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so a sub that dereferences it must run while an instance
	 * is current.
	 */
	public static revenueuser_shareapp mostCurrent;
	/**
	 * Guards afterFirstLayout so that it runs once per creation; onCreate sets it to false and
	 * WaitForLayout sets it to true just before the call.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created only when null, so later recreations of the activity reuse the
	 * same instance and its loaded subs.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to the layout. It stays null until afterFirstLayout, and onResume
     * uses that null to tell a first creation from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem, in call order, and turned into real menu entries
     * in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that two instances are not left alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Read by the Activity_Resume state machine: when true it is reset, this instance finishes and
     * a new one is started.
     */
    public static boolean _should_restart = false;
    /**
     * Page colour copied from myCode in _globals and used for the system bars, the toolbar and the
     * positive button of every bottom dialog here.
     */
    public static int _color_page = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the event subs of this class
		// and sets the device scale that BALayout uses for dip sizes.
		if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null,
            "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.revenueuser_shareapp");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
		
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (revenueuser_shareapp).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout calls setActivityPaused(false) just
        // before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the shared per-activity runtime so that nothing reaches the old instance's BA
        // before afterFirstLayout publishes a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout poll started below runs afterFirstLayout for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper as well; when startFromActivity returns true the
        // layout poll begins here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and starts afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            // The activity may have paused while the poll waited, and then no instance is current
            // to continue with.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root layout at its measured height and width so that later
			// percentage-based sizes refer to stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation in a fixed order: new activityBA, published weakly in sharedProcessBA,
	 * view ids reset, activity wrapper, process and activity globals, activity_create, then
	 * resume. The guard stops an instance that was replaced while its layout poll waited.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.revenueuser_shareapp");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.revenueuser_shareapp", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global initializers run before activity_create, so the wrappers that _globals
        // creates exist when _activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (revenueuser_shareapp) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, which changes
		// mostCurrent; resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (revenueuser_shareapp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection so that the refresh item added during
        // activity_create appears.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Creates the list on first use and appends items, so the menu shows them in the order they
	 * were added.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only if an activity_actionbarhomeclick sub exists. The
	 * oncreateoptionsmenu hook can take over the whole menu, and with no items the method returns
	 * false, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked
				        // addToBar, such as the refresh item added in activity_create.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased and the listener appends "_click", so the item added as
            // "refresh_actionbar" reaches _refresh_actionbar_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
	 // The home (navigation) button raises activity_actionbarhomeclick; every other item goes to
	 // the default handling, because the B4A items have their own click listeners.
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
	// The focus event is raised only when the matching sub exists, so a screen without that sub
	// does no reflection work.
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
    /**
     * Click listener for one B4A menu item. It raises the event from the UI thread with the item's
     * title as the sender.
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
     * Class handle passed to StartActivity and to myCode._doaction_pditemclick.
     */
    public static Class<?> getObject() {
		return revenueuser_shareapp.class;
	}
    /**
     * Cached results of the subExists lookups; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any B4A event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above the back key is posted to the handler and reported as consumed
			// at once; the event then runs after onKeyDown has returned.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event at once, and its result decides whether the key goes on
				// to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. A null or true result consumes the key. A false
	 * result for back finishes the activity, and a false result for any other key lets the default
	 * handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// For back with the form hidden, _activity_keypress has already called Finish and
			// returns false, which also leads to finish() here.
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
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same contract as activity_keypress: a null or true result consumes the key-up event.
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
        // A pause that comes before afterFirstLayout, or to an instance that is no longer current,
        // raises no B4A event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (revenueuser_shareapp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (revenueuser_shareapp) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, processBA is marked paused and mostCurrent is cleared, so any
        // posted ResumeMessage or layout poll for this instance stops.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so that a destroyed instance is never finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During creation the resume event comes from afterFirstLayout instead, so posting here
        // too would raise activity_resume twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume after onResume has returned, but only if the instance it was made
      * for is still current. The check is repeated after the log call.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			revenueuser_shareapp mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (revenueuser_shareapp) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Passes the result to processBA first, then to the hook; the hook receives only the
        // request and result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	/**
	 * Raising "globals" runs _globals, which creates new view wrappers and resets the static score
	 * strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true for granted permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the app's main class by reflection. Any failure is
     * rethrown unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public ToolBarWrapper toolBar = null;
public XmlLayoutBuilder xmlLayoutBuilder = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _lbl_line1_vr = null;
public LabelWrapper _lbl_scoreuser = null;
public LabelWrapper _lbl_descscore = null;
public PanelWrapper _panel2 = null;
public LabelWrapper _lbl_line2_vr = null;
public LabelWrapper _lbl_pricepayable = null;
public ButtonWrapper _btn_requestpayment = null;
public PanelWrapper _panel3 = null;
public LabelWrapper _lbl_line3_vr = null;
public LabelWrapper _lbl_fi_copy = null;
public LabelWrapper _lbl_invitecodeuser = null;
public ButtonWrapper _btn_shareinvitecode = null;
public ARIAlib ariaLib = null;
public JK_VolleyPlus volleyPlus = null;
/**
 * Raw score text from the last score response; it may contain spaces, and empty means no score is
 * loaded.
 */
public static String _score_user = "";
public PanelWrapper _pnl_getinfouser = null;
public EditTextWrapper _et_name = null;
public EditTextWrapper _et_lastname = null;
public EditTextWrapper _et_codemeli = null;
public EditTextWrapper _et_bankcardnumber = null;
public static boolean _isediting_et_bcn = false;
public LabelWrapper _lbl_desc_requestpayment = null;
public ButtonWrapper _btn_cancel_requestpayment = null;
public ButtonWrapper _btn_confirmationinfo_requestpayment = null;
/**
 * Riyal amount per score point as sent by the server; it is shown in _lbl_descscore.
 */
public static String _rate_score = "";
/**
 * Minimum score for a payout; it is parsed with Double.parseDouble when the payout button is
 * pressed.
 */
public static String _minscore_requestpayment = "";
/**
 * Payable amount string from the server. It becomes "0" when score or rate is missing, and is sent
 * unchanged as amount_rp.
 */
public static String _famount = "";
/**
 * Limits the auth-failure resend to one per user-started send; a send with the progress dialog, a
 * response and a final error each reset it.
 */
private static boolean _auth_retried = false;
/**
 * Holds the drawable loaded from the layout builder in activity_create; it becomes the background
 * of each EditText in the form.
 */
public Object _bg1_et = null;
public StartActivity2 _startactivity2 = null;
public main _main = null;
public home _home = null;
public myarchive_match _myarchive_match = null;
public match_results _match_results = null;
public showmeeting _showmeeting = null;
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
public mycode myCode = null;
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
public starter starterActivity = null;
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
/**
 * Starts the creation state machine. The parent is null, so the whole sequence reaches views only
 * through mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Resumable creation sequence. Common.Sleep returns out of resume and the runtime calls resume
 * again later, so the state to continue from is stored before each Sleep.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(revenueuser_shareapp parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
revenueuser_shareapp parent;
boolean _firsttime;
BA.IterableList group30;
int index30;
int groupLen30;
ConcreteViewWrapper _v = null;
EditTextWrapper _et = null;
ButtonWrapper _btn = null;
LabelWrapper _lb = null;
MyClass _mc = null;
ColorDrawable _bg1_btns = null;
ColorDrawable _bg2_btns = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine: setup, loop over the views of pnl_getinfouser, final setup, sleep, then load the data
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
mostCurrent.myCode.setSystemBarsColor(mostCurrent.activityBA,_color_page);
// Loading the layout binds the view fields such as _pnl_getinfouser and _et_bankcardnumber, so
// every later step in this state depends on it.
mostCurrent._activity.LoadLayout("revenueuser_shareapp",mostCurrent.activityBA);
mostCurrent._bg1_et = mostCurrent.xmlLayoutBuilder.GetDrawable("bg1_et_crossline");
mostCurrent.myCode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(mostCurrent._pnl_getinfouser.getObject())),Common.DipToCurrent((int) (8)));
// Adds the refresh item, shown in the bar because the last argument is true, before the toolbar
// becomes the action bar; its clicks reach _refresh_actionbar_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"بروزرسانی").getObject()),"refresh_actionbar",mostCurrent.myCode._geticon_toolbar(mostCurrent.activityBA,"refresh_black_24dp",mostCurrent.myCode._ctint_tb_items_2).getObject(),Common.True);
mostCurrent.toolBar.Initialize(mostCurrent.activityBA,"ACToolBarDark1");
// Places the toolbar at the top left across 100 percent of the width, with the height from
// myCode._height_actionbar.
mostCurrent._activity.AddView((View)(mostCurrent.toolBar.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.myCode._height_actionbar);
mostCurrent.toolBar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent.toolBar.InitMenuListener();
mostCurrent.toolBar.setColor(_color_page);
mostCurrent.toolBar.setRTL(Common.True);
_settitle_toolbar("درآمد شما از معرفی اپلیکیشن");
mostCurrent.myCode._setnavigationicondrawable_toolbar(mostCurrent.activityBA,mostCurrent.toolBar,"iconapp_toolbar",mostCurrent.myCode._ctint_tb_items,Common.False);
// Placeholder texts that stay until a score response arrives, and that the error branches of
// _volley_onresponse put back.
mostCurrent._lbl_scoreuser.setText(BA.ObjectToCharSequence("امتیاز شما: ......."));
mostCurrent._lbl_scoreuser.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
mostCurrent._lbl_descscore.setText(BA.ObjectToCharSequence(mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,"به ازای هر امتیاز ... ریال به مبلغ قابل پرداخت افزوده می شود.")));
mostCurrent._lbl_descscore.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
mostCurrent._lbl_pricepayable.setText(BA.ObjectToCharSequence("مبلغ قابل پرداخت ......"));
mostCurrent._lbl_pricepayable.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
mostCurrent._btn_requestpayment.setText(BA.ObjectToCharSequence(_buttonsetattributedtext_icon("درخواست تصفیه \u200cحساب ",(int) (19),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.getFONTAWESOME()),Common.Chr(61597)).getObject()));
mostCurrent._btn_requestpayment.setSingleLine(Common.True);
mostCurrent._btn_requestpayment.setEllipsize("END");
// The invite code is kept encrypted and is decrypted for display; _lbl_fi_copy_click decrypts the
// same value again for the clipboard.
mostCurrent._lbl_invitecodeuser.setText(BA.ObjectToCharSequence("کد معرف شما: "+mostCurrent.myCode._decrypt(mostCurrent.activityBA,mostCurrent.myCode._getinvitecode(mostCurrent.activityBA))));
mostCurrent._lbl_invitecodeuser.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
mostCurrent._lbl_fi_copy.setTextColor(mostCurrent._lbl_invitecodeuser.getTextColor());
mostCurrent.myCode._fittextsizetolabelheight(mostCurrent.activityBA,mostCurrent._lbl_fi_copy);
mostCurrent._btn_shareinvitecode.setText(BA.ObjectToCharSequence(_buttonsetattributedtext_icon("معرفی به دوستان و کسب درآمد",(int) (16),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.getFONTAWESOME()),Common.Chr(61920)).getObject()));
mostCurrent._btn_shareinvitecode.setSingleLine(Common.True);
mostCurrent._btn_shareinvitecode.setEllipsize("END");
break;

case 1:
this.state = 14;
_v = new ConcreteViewWrapper();
// Takes all descendant views of the form panel once. States 15, 3 through 13 and 16 then walk that
// list by index and leave through state 14.
group30 = mostCurrent._pnl_getinfouser.GetAllViewsRecursive();
index30 = 0;
groupLen30 = group30.getSize();
this.state = 15;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// The three type checks are independent, so one view can match more than one. An EditText is also
// a TextView, so it gets the crossline background in state 6 and the light font in state 12; a
// Button is a TextView too, so it gets the font in both states 9 and 12.
if (_v.getObjectOrNull() instanceof EditText) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_et = new EditTextWrapper();
_et = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(),(EditText)(_v.getObject()));
_et.setBackground((Drawable)(mostCurrent._bg1_et));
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
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),(Button)(_v.getObject()));
_btn.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
break;

case 10:
this.state = 13;
if (_v.getObjectOrNull() instanceof TextView) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_lb = new LabelWrapper();
_lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView)(_v.getObject()));
_lb.setTypeface(mostCurrent.myCode._fontiransans_light.getObject());
break;

case 13:
this.state = 16;
break;

case 14:
this.state = -1;
_mc = new MyClass();
// Attaches the card formatter to the card number field with the arguments 16 and 4.
_mc.Initialize(mostCurrent.activityBA,mostCurrent._et_bankcardnumber.getObject(),(int) (16),(int) (4));
_bg1_btns = new ColorDrawable();
// Rounded backgrounds for the confirm (green) and cancel (gray) buttons: 10 dip corner radius and
// a 2 dip light gray border.
_bg1_btns.Initialize2((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#6BB329")),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (2)),Colors.LightGray);
mostCurrent._btn_confirmationinfo_requestpayment.setBackground((Drawable)(_bg1_btns.getObject()));
_bg2_btns = new ColorDrawable();
_bg2_btns.Initialize2((int) (mostCurrent.myCode.parseHexColor(mostCurrent.activityBA,"#9A9A9A")),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (2)),Colors.LightGray);
mostCurrent._btn_cancel_requestpayment.setBackground((Drawable)(_bg2_btns.getObject()));
// The "Volley" event prefix routes results to _volley_onresponse and _volley_onerrorresponse.
mostCurrent.volleyPlus.Initialize(processBA,"Volley");
// Sleep(0) gives control back to the message queue so the screen can draw before the first
// request; resume continues at state 17.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 17;
return;

case 15:
this.state = 14;
// Once index30 reaches groupLen30 the state stays 14 and the final setup runs; an empty panel goes
// straight there.
if (index30 < groupLen30) {
this.state = 3;
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(group30.Get(index30)));
}
break;

case 16:
this.state = 15;
index30 = index30 + 1;
break;

case 17:
this.state = -1;
// First load, with the progress dialog. The action sent follows the panel's visibility as set by
// the loaded layout.
_getorpostdata(Common.True);
break;
            }
        }
    }
}
/**
 * For back: if the form is visible it restores the screen title, hides the form over 200 ms and
 * returns true; otherwise it finishes and returns false. Other keys return false. Cancel buttons
 * call it directly to get the same behaviour.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_getinfouser.getVisible()) { 
_settitle_toolbar("درآمد شما از معرفی اپلیکیشن");
mostCurrent._pnl_getinfouser.SetVisibleAnimated((int) (200),Common.False);
return Common.True;
 };
mostCurrent._activity.Finish();
 };
return Common.False;
}
/**
 * Only a user-closed pause cancels requests, and only those tagged getscoreuserandamountpayable; a
 * payout request already queued keeps going.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent.volleyPlus.getGetRequestQueue().CancelAll("getscoreuserandamountpayable");
 };
return "";
}
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Resume sequence: the starter module may take over the activity; a pending restart recreates the
 * screen; otherwise, after one Sleep(0), a login value of 0 sends the user to login_signup.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(revenueuser_shareapp parent) {
this.parent = parent;
}
revenueuser_shareapp parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// When _handle_activity returns true the sequence ends in state 3 without the restart or login
// checks.
if (mostCurrent.starterActivity._handle_activity(mostCurrent._activity)) { 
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
_should_restart = Common.False;
mostCurrent._activity.Finish();
// Finish is called before the new instance starts, so the old instance is paused with isFinishing
// true and is not kept as previousOne.
Common.StartActivity(processBA,(Object)(revenueuser_shareapp.getObject()));
return;

case 10:
this.state = 11;
// The login check runs only after this Sleep returns, going through state 15 to state 11.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 15;
return;

case 11:
this.state = 14;
if (mostCurrent.myCode._getloginvalue(mostCurrent.activityBA)==0) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
// The login screen's static flags are set before it starts, so its own resume sees them.
login_signup._exitapplication_keyback = Common.False;
login_signup._should_restart = Common.True;
Common.StartActivity(processBA,(Object)(login_signup.getObject()));
mostCurrent._activity.Finish();
return;

case 14:
this.state = -1;
break;

case 15:
this.state = 11;
break;
            }
        }
    }
}
public static String  _back_actionbar_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The negative button of the connection-error dialog acts as back: it hides a visible form or
 * finishes the screen.
 */
public static String  _bd_connection_error_onnegative() throws Exception{
_activity_keypress(KeyCodes.KEYCODE_BACK);
return "";
}
/**
 * The positive button resends with a new progress dialog; the action again follows the form's
 * visibility.
 */
public static String  _bd_connection_error_onpositive() throws Exception{
_getorpostdata(Common.True);
return "";
}
/**
 * The success dialog cannot be cancelled, so its positive button is the way it closes, and it also
 * finishes the screen.
 */
public static String  _bd_successfully_requestpayment_onpositive() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_cancel_requestpayment_click() throws Exception{
_activity_keypress(KeyCodes.KEYCODE_BACK);
return "";
}
/**
 * Checks run in order and the first failure shows a toast and stops: all fields filled, last name
 * and name, numeric national code, myCode.isValidNationalCode, numeric card number, then a length
 * of exactly 16. Once all pass, the visible form makes _getorpostdata send requestpayment.
 */
public static String  _btn_confirmationinfo_requestpayment_click() throws Exception{
if (mostCurrent._et_name.getText().equals("") || mostCurrent._et_lastname.getText().equals("") || mostCurrent._et_codemeli.getText().equals("") || _getcardnumber_entered().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"لطفا تمامی فیلد ها را پر کنید").getObject()),Common.False);
return "";
 };
// Only the last name has a minimum length: "Al" has length 2, below 3, and is rejected. The first
// name is only required to be non-empty and not numeric, so "123" is rejected.
if (mostCurrent._et_lastname.getText().length()<3 || Common.IsNumber(mostCurrent._et_name.getText()) || Common.IsNumber(mostCurrent._et_lastname.getText())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"نام خانوادگی وارد شده نادرست می باشد").getObject()),Common.False);
return "";
 };
if (Common.IsNumber(mostCurrent._et_codemeli.getText())==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"لطفا کد ملی را به صورت عدد لاتین وارد کنید").getObject()),Common.False);
return "";
 };
if (mostCurrent.myCode.isValidNationalCode(mostCurrent.activityBA,mostCurrent._et_codemeli.getText())==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"کد ملی وارد شده صحت ندارد").getObject()),Common.False);
return "";
 };
if (Common.IsNumber(_getcardnumber_entered())==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"لطفا شماره کارت را به صورت عدد لاتین وارد کنید").getObject()),Common.False);
return "";
 };
// A field holding "6037 9912 3456 7890" normalizes to "6037991234567890", 16 characters, and
// passes.
if (_getcardnumber_entered().length()!=16) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"شماره کارت میبایست 16 کاراکتر باشد").getObject()),Common.False);
return "";
 };
_getorpostdata(Common.True);
return "";
}
public static String  _btn_requestpayment_click() throws Exception{
// The zero check compares strings with "0". With no score loaded (a failed load) nothing is payable either.
if (_famount.equals(BA.NumberToString(0)) || _score_user.replace(" ","").equals("")) { 
Mellalix_BottomDialog _bd = new Mellalix_BottomDialog();
_bd = _bd.Initialize(mostCurrent.activityBA,"bd_Error_zero_scoreuser");
_bd.Title(BA.ObjectToCharSequence("توجه")).Content(BA.ObjectToCharSequence(mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,"مبلغ قابل پرداخت صفر می باشد."))).PositiveText(BA.ObjectToCharSequence("خُب")).Cancelable(Common.True).Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(Gravity.NO_GRAVITY).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 };
// Both strings must parse as numbers; the score is not empty here.
if ((double)(Double.parseDouble(_score_user.replace(" ","")))<(double)(Double.parseDouble(_minscore_requestpayment))) { 
Mellalix_BottomDialog _bd = new Mellalix_BottomDialog();
_bd = _bd.Initialize(mostCurrent.activityBA,"bd_Error_score_islowerthan_minimumallowableharvest");
_bd.Title(BA.ObjectToCharSequence("توجه")).Content(BA.ObjectToCharSequence("امتیاز شما برای درخواست تصفیه حساب کافی نمی باشد.\nشما به حدّ نصاب معرفی "+_minscore_requestpayment+" نفر نرسیده اید")).PositiveText(BA.ObjectToCharSequence("خُب")).Cancelable(Common.True).Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(Gravity.NO_GRAVITY).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 };
// Pre-fills the form from the first row of the local login table, so that table must hold at least
// one row.
SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent.starterActivity._sql_infouser.ExecQuery("SELECT * FROM login"));
_cursor.setPosition((int) (0));
mostCurrent._et_name.setText(BA.ObjectToCharSequence(_cursor.GetString("name")));
mostCurrent._et_lastname.setText(BA.ObjectToCharSequence(_cursor.GetString("family")));
// The stored national code is encrypted and is decrypted only when it is non-empty; an empty value
// leaves the field blank.
if (_cursor.GetString("code_meli").equals("")==Common.False) { 
mostCurrent._et_codemeli.setText(BA.ObjectToCharSequence(mostCurrent.myCode._decrypt(mostCurrent.activityBA,_cursor.GetString("code_meli"))));
 }else {
mostCurrent._et_codemeli.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._et_bankcardnumber.setText(BA.ObjectToCharSequence(_cursor.GetString("bankcardnumber")));
_cursor.Close();
mostCurrent._lbl_desc_requestpayment.setText(BA.ObjectToCharSequence("خواهشمندم مبلغ هدیه را به شماره کارت فوق واریز نمایید"));
// Showing the form changes what _getorpostdata sends, what refresh does and what the back key
// does.
_settitle_toolbar("ورود یا بررسی اطلاعات کاربری");
mostCurrent._pnl_getinfouser.SetVisibleAnimated((int) (100),Common.True);
return "";
}
public static String  _btn_shareinvitecode_click() throws Exception{
// Delegates sharing the invite code to myCode, passing this activity's class and the number 11.
mostCurrent.myCode._doaction_pditemclick(mostCurrent.activityBA,(Object)(revenueuser_shareapp.getObject()),(int) (11));
return "";
}
/**
 * Builds centered white text: the icon character in the given font at size 26, raised by 3 dip,
 * then two spaces and the label in the light font at the given size.
 */
public static CSBuilder  _buttonsetattributedtext_icon(String _othertext,int _sizeothertext,TypefaceWrapper _font_icon,char _icon) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Typeface(_font_icon.getObject()).Size((int) (26)).VerticalAlign(Common.DipToCurrent((int) (3))).Color(Colors.White).Append(BA.ObjectToCharSequence(_icon)).Pop().Pop().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Typeface(mostCurrent.myCode._fontiransans_light.getObject()).Size(_sizeothertext).Color(Colors.White).Append(BA.ObjectToCharSequence("  "+_othertext)).PopAll();
return _cs;
}
public static String  _getcardnumber_entered() throws Exception{
// Normalizes the entered card number: it trims, removes spaces and the configured divider, then
// converts Persian digits, so "6037 9912 3456 7890" becomes "6037991234567890".
return mostCurrent.myCode._convertpersiandigits(mostCurrent.activityBA,mostCurrent._et_bankcardnumber.getText().trim().replace(" ","").replace(BA.ObjectToString(mostCurrent.myCode._card_number_divider),""));
}
/**
 * The action depends on whether the form panel is visible, not on the caller. Hidden sends
 * getscoreuserandamountpayable. Visible sends requestpayment with the form values. _showprogressdialog only
 * controls the progress dialog.
 */
public static String  _getorpostdata(boolean _showprogressdialog) throws Exception{
if (_showprogressdialog) { 
// A send with the progress dialog starts a new request cycle, so it clears the retry flag. The
// auth resend passes false and keeps the flag set.
_auth_retried = false;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"درحال بارگذاری اطلاعات...").getObject()),Common.False);
 };
SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
// The first login row supplies the phone number and invite code sent with both actions.
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent.starterActivity._sql_infouser.ExecQuery("SELECT * FROM login"));
_cursor.setPosition((int) (0));
JK_Request _jk = null;
if (mostCurrent._pnl_getinfouser.getVisible()==Common.False) { 
_jk = new JK_Request();
_jk = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent.myCode._baseurl+"/restapi/"+mostCurrent.myCode._apifolder+"/user_revenueoperations.php");
// This tag lets _activity_pause cancel the request and lets _volley_onresponse pick its branch.
_jk.SetTag("getscoreuserandamountpayable");
_jk.SetParams(Common.createMap(new Object[]{(Object)("action"),(Object)("getscoreuserandamountpayable"),(Object)("pn"),(Object)(_cursor.GetString("phone_number")),(Object)("incode"),(Object)(_cursor.GetString("invite_code"))}));
 }else {
_jk = new JK_Request();
_jk = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent.myCode._baseurl+"/restapi/"+mostCurrent.myCode._apifolder+"/user_revenueoperations.php");
_jk.SetTag("requestpayment");
// The national code and card number are encrypted before sending; score_rp and amount_rp are the
// strings from the last score load.
_jk.SetParams(Common.createMap(new Object[]{(Object)("action"),(Object)("requestpayment"),(Object)("pn"),(Object)(_cursor.GetString("phone_number")),(Object)("incode"),(Object)(_cursor.GetString("invite_code")),(Object)("name"),(Object)(mostCurrent._et_name.getText()),(Object)("family"),(Object)(mostCurrent._et_lastname.getText()),(Object)("cmeli"),(Object)(mostCurrent.myCode._encrypt(mostCurrent.activityBA,mostCurrent._et_codemeli.getText())),(Object)("bankcardnumber"),(Object)(mostCurrent.myCode._encrypt(mostCurrent.activityBA,_getcardnumber_entered())),(Object)("score_rp"),(Object)(_score_user),(Object)("amount_rp"),(Object)(_famount)}));
 };
_cursor.Close();
// A new token is made for each send, so the auth resend goes out with a different token.
_jk.SetHeaders(Common.createMap(new Object[]{(Object)("Authorization"),(Object)(mostCurrent.myCode._create_token(mostCurrent.activityBA))}));
// 20000 ms timeout with 0 Volley retries and a backoff multiplier of 1; the only resend is the one
// in _volley_onerrorresponse.
_jk.SetRetryPolicy(((int)20000),((int)0),(float) (1));
_jk.SetShouldCache(Common.False);
mostCurrent.volleyPlus.RequestQueue(_jk);
return "";
}
/**
 * Runs on each activity creation: it makes new wrappers for the layout to bind and clears the
 * static score, rate, minimum and amount strings, so a recreated screen starts empty until the
 * next response.
 */
public static String  _globals() throws Exception{
mostCurrent.toolBar = new ToolBarWrapper();
mostCurrent.xmlLayoutBuilder = new XmlLayoutBuilder();
_color_page = mostCurrent.myCode._color_page;
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._lbl_line1_vr = new LabelWrapper();
mostCurrent._lbl_scoreuser = new LabelWrapper();
mostCurrent._lbl_descscore = new LabelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._lbl_line2_vr = new LabelWrapper();
mostCurrent._lbl_pricepayable = new LabelWrapper();
mostCurrent._btn_requestpayment = new ButtonWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._lbl_line3_vr = new LabelWrapper();
mostCurrent._lbl_fi_copy = new LabelWrapper();
mostCurrent._lbl_invitecodeuser = new LabelWrapper();
mostCurrent._btn_shareinvitecode = new ButtonWrapper();
mostCurrent.ariaLib = new ARIAlib();
mostCurrent.xmlLayoutBuilder = new XmlLayoutBuilder();
mostCurrent.volleyPlus = new JK_VolleyPlus();
_score_user = "";
mostCurrent._pnl_getinfouser = new PanelWrapper();
mostCurrent._et_name = new EditTextWrapper();
mostCurrent._et_lastname = new EditTextWrapper();
mostCurrent._et_codemeli = new EditTextWrapper();
mostCurrent._et_bankcardnumber = new EditTextWrapper();
_isediting_et_bcn = false;
mostCurrent._lbl_desc_requestpayment = new LabelWrapper();
mostCurrent._btn_cancel_requestpayment = new ButtonWrapper();
mostCurrent._btn_confirmationinfo_requestpayment = new ButtonWrapper();
_rate_score = "";
_minscore_requestpayment = "";
_famount = "";
// Plain placeholder; activity_create replaces it with the crossline drawable.
mostCurrent._bg1_et = new Object();
return "";
}
public static String  _lbl_fi_copy_click() throws Exception{
// Copies the decrypted invite code to the clipboard and confirms with a toast.
mostCurrent.ariaLib.setClipboadText(mostCurrent.myCode._decrypt(mostCurrent.activityBA,mostCurrent.myCode._getinvitecode(mostCurrent.activityBA)));
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.myCode.buildLightFontText(mostCurrent.activityBA,"کپی شد.").getObject()),Common.False);
return "";
}
public static String  _process_globals() throws Exception{
// Runs with the process globals and clears any pending restart.
_should_restart = Common.False;
return "";
}
/**
 * With the form hidden, refresh reloads the score with a progress dialog; with the form visible,
 * it clears the four form fields and sends nothing.
 */
public static String  _refresh_actionbar_click() throws Exception{
if (mostCurrent._pnl_getinfouser.getVisible()==Common.False) { 
_getorpostdata(Common.True);
 }else {
mostCurrent._et_name.setText(BA.ObjectToCharSequence(""));
mostCurrent._et_lastname.setText(BA.ObjectToCharSequence(""));
mostCurrent._et_codemeli.setText(BA.ObjectToCharSequence(""));
mostCurrent._et_bankcardnumber.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public static String  _settitle_toolbar(String _txt) throws Exception{
// myCode._setup_toolbar runs after each title change, so the toolbar styling is applied again
// whenever the form opens or closes.
mostCurrent.toolBar.setTitle(BA.ObjectToCharSequence(_txt));
mostCurrent.myCode._setup_toolbar(mostCurrent.activityBA,mostCurrent.toolBar);
return "";
}
public static String  _volley_onerrorresponse(JK_VolleyError _error,Object _tag) throws Exception{
// Every error is logged. The tag is not checked, so both actions get the same handling.
mostCurrent.myCode._log_1(mostCurrent.activityBA,BA.ObjectToString(_error));
// An auth failure resends the same action once with a fresh token from _create_token. _showprogressdialog is false, so
// no new dialog is shown and the progress dialog from the first send stays up.
if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && !_auth_retried) { 
_auth_retried = true;
_getorpostdata(Common.False);
 }else {
// After the single resend, or for any other error, the flag is cleared, the dialog is hidden and a
// generic error dialog appears.
_auth_retried = false;
Common.ProgressDialogHide();
mostCurrent.myCode._show_bd_error_response(mostCurrent.activityBA);
 };
return "";
}
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
try {
mostCurrent.myCode._log_1(mostCurrent.activityBA,"Response: "+_response);
// Any response ends the request cycle: the retry flag is cleared and the progress dialog is hidden
// before the tag is checked.
_auth_retried = false;
Common.ProgressDialogHide();
// Tag getscoreuserandamountpayable maps to case 0 and requestpayment to case 1; any other tag does
// nothing further.
switch (BA.switchObjectToInt(_tag,"getscoreuserandamountpayable","requestpayment")) {
case 0: {
// The match ignores case, so any response containing "error", such as "Error_x", lands here. The
// labels go back to placeholders, while the static strings keep their earlier values.
if (_response.toLowerCase().contains("error") || _response.toLowerCase().contains("notfound_user")) { 
mostCurrent._lbl_scoreuser.setText(BA.ObjectToCharSequence("امتیاز شما: ......."));
mostCurrent._lbl_pricepayable.setText(BA.ObjectToCharSequence("مبلغ قابل پرداخت ......"));
mostCurrent._lbl_descscore.setText(BA.ObjectToCharSequence(mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,"به ازای هر امتیاز ... ریال به مبلغ قابل پرداخت افزوده می شود.")));
Mellalix_BottomDialog _bd = new Mellalix_BottomDialog();
_bd = _bd.Initialize(mostCurrent.activityBA,"bdError_getscoreuser");
_bd.Title(BA.ObjectToCharSequence("خطا")).Content(BA.ObjectToCharSequence("عملیات با خطا مواجه شد!\nلطفا مجددا امتحان کنید")).PositiveText(BA.ObjectToCharSequence("خُب")).Cancelable(Common.True).Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(Gravity.NO_GRAVITY).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
 }else {
// The stored values are cleared before parsing, so a response without them leaves score, rate and
// minimum empty.
_score_user = "";
_rate_score = "";
_minscore_requestpayment = "";
if (_response.equals("")==Common.False) { 
JSONParser _jp = new JSONParser();
_jp.Initialize(_response);
Map _map1 = new Map();
_map1 = _jp.NextObject();
// At least three entries are required before the four keys are read; a smaller object keeps the
// cleared values.
if (_map1.getSize()>=3) { 
_score_user = BA.ObjectToString(_map1.Get((Object)("score")));
_rate_score = BA.ObjectToString(_map1.Get((Object)("rate")));
_minscore_requestpayment = BA.ObjectToString(_map1.Get((Object)("minScore_requestpayment")));
_famount = BA.ObjectToString(_map1.Get((Object)("famount")));
mostCurrent._lbl_descscore.setText(BA.ObjectToCharSequence(mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,"به ازای هر امتیاز "+_rate_score+" ریال به مبلغ قابل پرداخت افزوده می شود.")));
 };
 };
// Score and rate must both be present. For score "12", rate "5000" and famount "60000", the score
// label shows the score with digit grouping in Persian digits; the amount is the server's famount,
// not computed here from score times rate.
if (_score_user.equals("")==Common.False && _rate_score.equals("")==Common.False) { 
mostCurrent._lbl_scoreuser.setText(BA.ObjectToCharSequence("امتیاز شما: "+mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,mostCurrent.myCode.addNumberDivider(mostCurrent.activityBA,_score_user))));
String _s = "";
_s = mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,mostCurrent.myCode.addNumberDivider(mostCurrent.activityBA,_famount));
CSBuilder _cs = new CSBuilder();
// Right-aligned line with three spans: a green label at size 18, the amount in the medium font at
// size 23 in the score label's colour, then a light gray unit at size 16.
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_RIGHT")).Typeface(mostCurrent.myCode._fontiransans_light.getObject()).Size((int) (18)).Color(Colors.RGB((int) (92),(int) (184),(int) (92))).Append(BA.ObjectToCharSequence("مبلغ قابل پرداخت: ")).Pop().Pop().Typeface(mostCurrent.myCode._fontiransans_medium.getObject()).Size((int) (23)).Color(mostCurrent._lbl_scoreuser.getTextColor()).Append(BA.ObjectToCharSequence(_s)).Pop().Pop().Typeface(mostCurrent.myCode._fontiransans_light.getObject()).Size((int) (16)).Color(Colors.LightGray).Append(BA.ObjectToCharSequence(" ریال")).PopAll();
mostCurrent._lbl_pricepayable.setText(BA.ObjectToCharSequence(_cs.getObject()));
 }else {
mostCurrent._lbl_scoreuser.setText(BA.ObjectToCharSequence("امتیاز شما: ......."));
// Setting "0" makes the payout button show the zero-amount dialog instead of opening the form.
_famount = BA.NumberToString(0);
mostCurrent._lbl_pricepayable.setText(BA.ObjectToCharSequence("مبلغ قابل پرداخت ......"));
mostCurrent._lbl_descscore.setText(BA.ObjectToCharSequence(mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,"به ازای هر امتیاز ... ریال به مبلغ قابل پرداخت افزوده می شود.")));
 };
 };
 break; }
case 1: {
// Checked first, and it returns early. The server appends the minimum to the marker, so
// "score_islowerthan_minimumallowableharvest 10" leaves "10" once the marker and spaces are
// removed.
if (_response.contains("score_islowerthan_minimumallowableharvest")) { 
String _s = "";
_s = _response.replace("score_islowerthan_minimumallowableharvest","").replace(" ","");
Mellalix_BottomDialog _bd = new Mellalix_BottomDialog();
_bd = _bd.Initialize(mostCurrent.activityBA,"bd_Error_score_islowerthan_minimumallowableharvest");
_bd.Title(BA.ObjectToCharSequence("توجه")).Content(BA.ObjectToCharSequence("امتیاز شما برای درخواست تصفیه حساب کافی نمی باشد.\nشما به حدّ نصاب معرفی "+_s+" نفر نرسیده اید")).PositiveText(BA.ObjectToCharSequence("خُب")).Cancelable(Common.True).Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(Gravity.NO_GRAVITY).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
 };
// Any of these five markers shows the generic payout error dialog and leaves the form open for
// another try.
if (_response.contains("notfound_user") || _response.contains("Error_extrascore_requestedpayment") || _response.contains("Error_extraamount_requestedpayment") || _response.contains("Error_requestingpayment") || _response.contains("Error_updateinfouser")) { 
Mellalix_BottomDialog _bd = new Mellalix_BottomDialog();
_bd = _bd.Initialize(mostCurrent.activityBA,"bd_Error_requestpayment");
_bd.Title(BA.ObjectToCharSequence("خطا")).Content(BA.ObjectToCharSequence("درخواست تصفیه\u200c حساب با مشکل رو به رو شد.\nلطفا بعدا امتحان کنید یا نهایتا با پشتیبانی تماس حاصل فرمائید")).PositiveText(BA.ObjectToCharSequence("خُب")).Cancelable(Common.True).Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(Gravity.NO_GRAVITY).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
 }else {
if (_response.contains("successfully_requestpayment")) { 
// Before the tracking code is parsed, the form values are written to the local login row: the
// national code encrypted, the card number in normalized form. The row is chosen through
// myCode._getuserid_inconditional_query on the cached user id.
mostCurrent.starterActivity._sql_infouser.ExecNonQuery2("UPDATE login SET name=? , family=? , code_meli=? , bankcardnumber=? WHERE id = "+mostCurrent.myCode._getuserid_inconditional_query(mostCurrent.activityBA,mostCurrent.myCode.getCachedUserId(mostCurrent.activityBA)),Common.ArrayToList(new Object[]{(Object)(mostCurrent._et_name.getText()),(Object)(mostCurrent._et_lastname.getText()),(Object)(mostCurrent.myCode._encrypt(mostCurrent.activityBA,mostCurrent._et_codemeli.getText())),(Object)(_getcardnumber_entered())}));
JSONParser _jp = new JSONParser();
_jp.Initialize(_response);
Map _map = new Map();
_map = _jp.NextObject();
// The success response must also be a JSON object carrying "tcode"; if parsing fails, the catch
// below shows the connection error even though the local row was already updated.
String _s = BA.ObjectToString(_map.Get((Object)("tcode")));
Mellalix_BottomDialog _bd1 = new Mellalix_BottomDialog();
_bd1 = _bd1.Initialize(mostCurrent.activityBA,"bd_successfully_requestpayment");
_bd1.Title(BA.ObjectToCharSequence("انجام شد")).Content(BA.ObjectToCharSequence("درخواست تصفیه\u200c حساب با موفقیت انجام شد.\nکد پیگیری درخواست شما :\n"+mostCurrent.myCode.toPersianDigits(mostCurrent.activityBA,_s))).PositiveText(BA.ObjectToCharSequence("خروج")).Cancelable(Common.False).Icon((Drawable)(mostCurrent.myCode._icon_bd(mostCurrent.activityBA))).SetGravity(Gravity.NO_GRAVITY).SetTypeface(mostCurrent.myCode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
 };
 };
 break; }
}
;
 } 
       catch (Exception e67) {
			// Any exception while handling a response is stored, then shown as the
			// connection-error dialog and logged.
			processBA.setLastException(e67);
mostCurrent.myCode._show_bd_connection_error(mostCurrent.activityBA);
mostCurrent.myCode._log_1(mostCurrent.activityBA,BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _pnl_getinfouser_click() throws Exception{
return "";
}
}
