/*
 * Shows one post as right-to-left HTML in a WebView. The HTML comes either from content handed in
 * through static fields or from a REST posts endpoint. Depending on which screen opened it, the
 * page also offers a rule-accept button or a buy button. The Android lifecycle methods drive a
 * process-wide BA object: onCreate polls until the layout is measured, then afterFirstLayout
 * builds the activity BA, runs the globals and raises activity_create and activity_resume, which
 * dispatch to the underscore-prefixed static subs. Those subs act on the instance held in
 * mostCurrent and on shared statics such as _from_activity, _postid and the token kept in _mycode.
 * Fetching is a chain of Volley callbacks: with no token, a token request runs first and its
 * response starts the post request, whose response fills the WebView and the buy button.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import de.torviro.WhorlViewWrapper;

import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import thalmy.webviewxtended.xtender;

public class showcontentpost extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that every static sub below works on. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set, so a sub that runs while no instance is current
	 * would dereference null.
	 */
	public static showcontentpost mostCurrent;
	/**
	 * Makes the one-time setup in WaitForLayout run once per onCreate; onCreate resets it to false
	 * before posting the poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; afterFirstLayout
	 * passes it as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared across all instances of this activity: built once, on the first onCreate that finds
	 * it null, and used to raise every event and hook.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one, so an older copy does not linger
     * beside it; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * BA paused.
     */
    public static boolean dontPause;
    /**
     * Inputs read by this screen and reset to empty by _process_globals: the post id goes into the
     * request URL and the purchase product id, and the page title goes into the toolbar and the
     * payment description.
     */
    public static String _postid = "";
	public static String _pagetitle = "";
	/**
	 * HTML shown without any request when _from_activity is "notifs_1"; _from_activity also picks
	 * the extra button and the image and selection rules in the create sub.
	 */
	public static String _content_1 = "";
	public static String _from_activity = "";
    /**
     * Kept alive in _activity_resume and released in _activity_pause, so the screen stays on only
     * while this activity is in front.
     */
    public static Phone.PhoneWakeState _phonewakestate;
	/**
	 * One-shot flag: the next _activity_resume clears it, finishes this instance and starts a
	 * fresh one. Because the flag is cleared before the restart, the new instance does not restart
	 * again.
	 */
	public static boolean _should_restart = false;
	/**
	 * Payment helper shared by the process; _activity_resume initializes it only if needed and
	 * passes it the starting intent on every resume.
	 */
	public static zarinpalpurchase _zarinpalpurchase;

	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then copies the measured
	 * height and width into the layout params and runs afterFirstLayout, at most once per onCreate
	 * because of the afterFirstLayout flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // A null mostCurrent means the activity paused before it was ever measured; polling
            // stops, and nothing here restarts it.
            if (mostCurrent == null)
                return;

			// Width 0 means Android has not measured the layout yet, so the same runnable is
			// posted again rather than building views against a zero size.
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
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, from the application context,
        // and loads this class's subs. It also sets the device scale from the display density,
        // which the dip and percent conversions used later depend on.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.showcontentpost");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showcontentpost).");
				p.finish();
			}
		}
        // The BA stays marked paused until afterFirstLayout clears the flag just before raising
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
       	// Android requires requestFeature before any content is set, so this has to come before
       	// setContentView below.
       	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared reference to an older activity BA; afterFirstLayout replaces it with a
        // weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is handed to the starter helper; the first check is posted here only
        // when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Runs once the layout has a size. The order matters: the activity BA and wrapper come first,
	 * then the globals, then create, then resume. _globals allocates the view wrappers that the
	 * create sub initializes, so raising create first would hit null fields.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; in that case the
        // stale instance builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.showcontentpost");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so the views created by this instance are numbered from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about this activity before the normal events. SHELL is
        // sent only on the process's first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.showcontentpost", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        
		// Runs the process globals of the main module through reflection before this module's own
		// globals.
		initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showcontentpost) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this activity or let another instance become current;
		// resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showcontentpost) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection so items added during
        // create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added during create; onCreateOptionsMenu turns them into menu entries in
	 * insertion order, and duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and menu building continues.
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
        // Returning false when no items were added tells Android not to show a menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // A value of 1 is SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
                        // into the action bar when there is space.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the BA culture, so a click raises "<name>_click"
            // in lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button, which maps to the
    // activity_actionbarhomeclick event.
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
    // Always returns true after the hook, so the menu is shown even when the hook does nothing.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a matching sub exists, so a missing handler costs no
       // event dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the StartActivity target when _activity_resume restarts this screen.
     */
    public static Class<?> getObject() {
		return showcontentpost.class;
	}
	/**
	 * Caches whether the key subs exist; null means "not looked up yet", so each lookup happens
	 * once per instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is reported as consumed at once and the keypress sub runs
            // from a posted runnable. The finish or stay decision therefore happens on the next
            // message rather than inside this callback.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    // Other keys run the sub synchronously; a false result falls through to the
			    // default handling.
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
            runDirectly(kc);
		}
        /**
         * A null or true result from activity_keypress consumes the key. A false result for Back
         * finishes the activity anyway, and a false result for any other key returns false. With
         * _activity_keypress below, Back finishes and returns true, while every other key returns
         * false and reaches super.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Mirrors onKeyDown: the hook comes first, then activity_keyup, where a null or true
        // result consumes the key.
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
		// Replacing the stored intent makes the starting intent that _activity_resume passes to
		// the payment helper reflect the newest launch.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing was created yet, or this is a stale instance, so no pause event is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so they don't outlive the
		// paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showcontentpost) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showcontentpost) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent. With dontPause set, the instance stays current and
        // the static subs keep working on it.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}
	@Override public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first create activityBA is still null and afterFirstLayout raises resume
        // itself. Later resumes go through a posted ResumeMessage instead of raising the event
        // inline.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
          // The BA receives the full result; the hook gets only the request and result codes, not
          // the data intent.
          processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals below, which allocates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission. A grant result of 0 is PERMISSION_GRANTED and becomes
        // true. The loop indexes grantResults by the permissions index, so both arrays are read
        // with the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public XmlLayoutBuilder _xmllayoutbuilder = null;
/**
 * Static copy of the page color taken from _mycode in the create sub; it is used for the system
 * bars and the toolbar.
 */
public static int _color_page = 0;
/**
 * Request queue whose callbacks arrive as _volley_onresponse and _volley_onerrorresponse because
 * it is initialized with the "Volley" prefix.
 */
public JK_VolleyPlus _volleyplus = null;
public AriaSharedPreferences _sharedpreferences = null;
/**
 * The post view. Its event name "WebView1" routes page events to the _webview1_ subs through the
 * client set in the create sub.
 */
public WebViewWrapper _webview1 = null;
public xtender _webviewextender = null;
public JavaObject _javaobject = null;
/**
 * Full-screen overlay holding the spinner and label while content loads; its visibility decides
 * whether the spinner is restarted on resume.
 */
public PanelWrapper _pnl_loading = null;
public WhorlViewWrapper _whorlview_loading = null;
/**
 * Full-screen message panel loaded from a layout; the label and button fields listed below it are
 * filled by that layout load.
 */
public PanelWrapper _panelfullscreen = null;
public PanelWrapper _pnl_fullscreenmessage_touchout = null;
public LabelWrapper _lbl_fonticon_fullscreenmessage = null;
public LabelWrapper _lbl_title_fullscreenmessage = null;
public ButtonWrapper _btn1_fullscreenmessage = null;
public ButtonWrapper _btn_acceptrule = null;
public ButtonWrapper _btn_buy = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
public static String _categories_post = "";
/**
 * Tag of the last queued request; _activity_pause cancels requests with this tag when the user
 * closes the screen.
 */
public static String _current_action = "";
/**
 * Counts token attempts for the retry limit in _volley_onerrorresponse; the retry dialog resets it
 * to 0.
 */
public static int _cont_try_gettoken_jwt = 0;
/**
 * Status string from the fetched post. "publish" allows image links to open, and "private"
 * disables text selection.
 */
public static String _post_status = "";
/**
 * When false, links to image files are not opened from the post. It starts true in _globals, and
 * the rule and sample branches of the create sub clear it.
 */
public static boolean _stable_openable_images = false;
public static String _symbol_id = "";
/**
 * Price from the post response, or "null" when the field is absent; it drives the buy button and
 * the purchase amount.
 */
public static String _price_1 = "";
/**
 * Handles to the app's other modules; the code below reaches shared helpers such as _mycode,
 * _home, _starter and _mip through these.
 */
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
 * Runs the create logic as a resumable sub because it contains a Sleep. The parent passed is null;
 * every parent.x used inside is a static member, which Java resolves without dereferencing parent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case is one step. Setting state and breaking moves to the next step, and returning after
 * Sleep leaves the loop until the BA calls resume again.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.ralnedex.borseamjad.showcontentpost parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.ralnedex.borseamjad.showcontentpost parent;
boolean _firsttime;
String _eventname_webview1 = "";
uk.co.martinpearman.b4a.webkit.WebViewExtras _webviewextras = null;
anywheresoftware.b4a.phone.Phone _p = null;
DefaultWebViewClient _webviewclient1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_loading = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine: each case is one step of the sub, state 32 resumes after Sleep(0)
    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
// Takes the page color first because the system bars and the toolbar both use it.
_color_page = parent.mostCurrent._mycode._color_page;
parent.mostCurrent._mycode.setSystemBarsColor(parent.mostCurrent.activityBA,_color_page);
parent.mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._mycode._createtoolbar(parent.mostCurrent.activityBA,parent.mostCurrent._activity,parent._pagetitle,_color_page,"iconapp_toolbar");
_eventname_webview1 = "WebView1";
parent.mostCurrent._webview1.Initialize(parent.mostCurrent.activityBA,_eventname_webview1);
// The WebView starts just below the action bar and fills the rest of the screen: height is 100%y
// minus the bar height. For example, on a 1920 px tall screen with a 168 px bar it gets 1752 px.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._webview1.getObject()),(int) (0),parent.mostCurrent._mycode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-parent.mostCurrent._mycode._height_actionbar));
if (true) break;

case 1:
this.state = 14;
// Picks the extra views from the screen that opened this one. A value that matches none of these
// lists skips straight to the common setup, with no button and images still openable.
if ((parent._from_activity).equals("home") || (parent._from_activity).equals("web_app_1")) { 
this.state = 3;
}else if((parent._from_activity).equals("page_2")) { 
this.state = 5;
}else if((parent._from_activity).equals("qhavanin_bazaarsarmaieh") || (parent._from_activity).equals("CategorysQhavanin_bazaarsarmaieh") || (parent._from_activity).equals("match")) { 
this.state = 7;
}else if((parent._from_activity).equals("login_signup") || (parent._from_activity).equals("last_tahlil") || (parent._from_activity).equals("archive_tahlil") || (parent._from_activity).equals("subCategoriesOrPosts_OtherFeatures")) { 
this.state = 9;
}if (true) break;

case 3:
this.state = 14;
// Home and web_app_1 open the rules page. The WebView is shortened so the bottom 11%y stays free:
// on a 1920 px screen with its top at 168 px, the height becomes about 1920 − 168 − 211 = 1541 px.
// The accept button fills 89%y to 100%y.
parent.mostCurrent._webview1.SetLayout(parent.mostCurrent._webview1.getLeft(),parent.mostCurrent._webview1.getTop(),parent.mostCurrent._webview1.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-parent.mostCurrent._webview1.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),parent.mostCurrent.activityBA)));
parent.mostCurrent._btn_acceptrule.Initialize(parent.mostCurrent.activityBA,"Btn_AcceptRule");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._btn_acceptrule.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),parent.mostCurrent.activityBA));
parent.mostCurrent._btn_acceptrule.setColor((int) (parent.mostCurrent._mycode.parseHexColor(parent.mostCurrent.activityBA,"#6BB329")));
parent.mostCurrent._btn_acceptrule.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_acceptrule.setEllipsize("END");
// The icon character is drawn by _buttonsetattributedtext_icon in the Material Icons typeface,
// followed by the button text.
parent.mostCurrent._btn_acceptrule.setText(BA.ObjectToCharSequence(parent.mostCurrent._buttonsetattributedtext_icon("قبول دارم",anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5ca))).getObject()));
// On the rules page, image links never open and text selection and screenshots are blocked.
_stable_openable_images = anywheresoftware.b4a.keywords.Common.False;
_disable_selectabletextwebview();
 if (true) break;

case 5:
this.state = 14;
// page_2 shows a purchasable item, so the WebView leaves the bottom 10%y free for the buy button
// placed at 90%y. _volley_onresponse later hides that button and regrows the WebView when there is
// no price.
parent.mostCurrent._webview1.SetLayout(parent.mostCurrent._webview1.getLeft(),parent.mostCurrent._webview1.getTop(),parent.mostCurrent._webview1.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-parent.mostCurrent._webview1.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA)));
parent.mostCurrent._btn_buy.Initialize(parent.mostCurrent.activityBA,"Btn_Buy");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._btn_buy.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),parent.mostCurrent.activityBA));
parent.mostCurrent._btn_buy.setColor((int) (-15416832));
parent.mostCurrent._btn_buy.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btn_buy.setEllipsize("END");
parent.mostCurrent._btn_buy.setTextSize((float) (16));
parent.mostCurrent._btn_buy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
parent.mostCurrent._btn_buy.setTypeface((android.graphics.Typeface)(parent.mostCurrent._mycode._fontiransans_medium.getObject()));
 if (true) break;

case 7:
// These sources need no extra button and keep the default image and selection rules.
this.state = 14;
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// The tahlil sources, and any title containing the given text, also stop image links from opening.
// Every source in this group then goes through the selection block at the next step.
if ((parent._from_activity).equals("last_tahlil") || (parent._from_activity).equals("archive_tahlil") || parent._pagetitle.contains("\u0646\u0645\u0648\u0646\u0647")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_stable_openable_images = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 13:
this.state = 14;
_disable_selectabletextwebview();
 if (true) break;

case 14:
this.state = 15;
_webviewextras = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
_webviewextras.Initialize((android.webkit.WebView)(parent.mostCurrent._webview1.getObject()));
// Pinch zoom stays available through the built-in zoom while the on-screen zoom buttons are
// hidden.
_webviewextras.GetSettings().SetBuiltInZoomControls(anywheresoftware.b4a.keywords.Common.True);
_webviewextras.GetSettings().SetSupportZoom(anywheresoftware.b4a.keywords.Common.True);
_webviewextras.GetSettings().SetDisplayZoomControls(anywheresoftware.b4a.keywords.Common.False);
_p = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 15:
this.state = 18;
// The media gesture setting is applied only above SDK 17, so on newer devices media may start
// without a tap.
if (_p.getSdkVersion()>17) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_webviewextras.GetSettings().SetMediaPlaybackRequiresUserGesture(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 18:
this.state = 19;
_webviewextras.GetSettings().SetAllowContentAccess(anywheresoftware.b4a.keywords.Common.True);
_webviewextras.GetSettings().SetDOMStorageEnabled(anywheresoftware.b4a.keywords.Common.True);
_webviewextras.GetSettings().SetLoadsImagesAutomatically(anywheresoftware.b4a.keywords.Common.True);
_webviewextras.GetSettings().SetAppCacheEnabled(anywheresoftware.b4a.keywords.Common.True);
// Cache mode -1 is WebSettings.LOAD_DEFAULT, so cached pages are used when still valid.
_webviewextras.GetSettings().SetCacheMode((int) (-1));
_webviewclient1 = new DefaultWebViewClient();
// The client is given the same "WebView1" event name, so page finished, error, resource and URL
// override events reach the _webview1_ subs.
_webviewclient1.Initialize(parent.mostCurrent.activityBA,_eventname_webview1);
_webviewextras.SetWebViewClient(_webviewclient1.getObject());
parent.mostCurrent._pnl_loading.Initialize(parent.mostCurrent.activityBA,"pnl_loading");
parent.mostCurrent._mycode.setViewElevation(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._pnl_loading.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._pnl_loading.setColor((int) (-1250068));
// The loading panel covers the whole screen, with elevation so it sits above the WebView until it
// is hidden.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnl_loading.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA));
parent.mostCurrent._whorlview_loading.Initialize(processBA,"WhorlView_loading");
parent.mostCurrent._whorlview_loading.setSweepAngle((float) (200));
parent.mostCurrent._whorlview_loading.setStrokeWidth((float) (10));
parent.mostCurrent._whorlview_loading.setLayerColors(new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,parent.mostCurrent._mycode._red_color,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.DarkGray});
parent.mostCurrent._pnl_loading.AddView((android.view.View)(parent.mostCurrent._whorlview_loading.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (32),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),parent.mostCurrent.activityBA));
_lbl_loading = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_loading.Initialize(parent.mostCurrent.activityBA,"lbl_loading");
_lbl_loading.setText(BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc ..."));
_lbl_loading.setTextColor((int) (-14079703));
_lbl_loading.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_loading.setTypeface((android.graphics.Typeface)(parent.mostCurrent._mycode._fontiransans_medium.getObject()));
_lbl_loading.setTextSize((float) (20));
// The label is placed right below the spinner. With the spinner at 32%y and 20%y tall, the label
// starts at 52%y and is 12%y tall, spanning 7%x to 93%x.
parent.mostCurrent._pnl_loading.AddView((android.view.View)(_lbl_loading.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._whorlview_loading.getTop()+parent.mostCurrent._whorlview_loading.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),parent.mostCurrent.activityBA));
 if (true) break;

case 19:
this.state = 22;
// Home and web_app_1 use a progress dialog in _fetchpost instead of this panel, so the panel is
// hidden at once for them.
if ((parent._from_activity).equals("home") || (parent._from_activity).equals("web_app_1")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_hide_pnl_loading();
 if (true) break;

case 22:
this.state = 25;
// The spinner is started only if the panel is still showing.
if (parent.mostCurrent._pnl_loading.getVisible()) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._whorlview_loading.start();
 if (true) break;

case 25:
this.state = 26;
// Runs settingWebView1 of this class on the WebView through JavaObject, turning on JavaScript and,
// on KitKat and above, text autosizing.
parent.mostCurrent._javaobject.InitializeContext(processBA).RunMethod("settingWebView1",new Object[]{(Object)(parent.mostCurrent._webview1.getObject())});
parent.mostCurrent._panelfullscreen.Initialize(parent.mostCurrent.activityBA,"pnl_fullscreenmessage_touchout");
parent.mostCurrent._panelfullscreen.LoadLayout("fullscreendialog_message",parent.mostCurrent.activityBA);
parent.mostCurrent._mycode.setViewElevation(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._panelfullscreen.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._panelfullscreen.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA));
parent.mostCurrent._panelfullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbl_fonticon_fullscreenmessage.setTextColor(parent.mostCurrent._mycode._color_page);
parent.mostCurrent._lbl_title_fullscreenmessage.setTypeface((android.graphics.Typeface)(parent.mostCurrent._mycode._fontiransans_light.getObject()));
parent.mostCurrent._btn1_fullscreenmessage.setTypeface((android.graphics.Typeface)(parent.mostCurrent._mycode._fontiransans_medium.getObject()));
// Preferences must be ready before _set_token_authrestapiwp reads the stored token from them.
parent.mostCurrent._sharedpreferences.Initialize("ASP");
_set_token_authrestapiwp();
parent.mostCurrent._volleyplus.Initialize(processBA,"Volley");
if (true) break;

case 26:
this.state = 31;
// A notification already carries the content, so it is shown without a request. Every other source
// fetches the post by id.
if ((parent._from_activity).equals("notifs_1")) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
parent.mostCurrent._panelfullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_pnl_loading();
// The passed content goes through _adjust_content_1, which adds a wrapper for plain text or a
// placeholder for empty input.
_loadhtml_webview1(_adjust_content_1(parent._content_1));
 if (true) break;

case 30:
this.state = 31;
// Sleep(0) returns control to the message queue so create and resume can finish before the request
// starts; execution continues at state 32.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 32;
return;

case 32:
this.state = 31;
_fetchpost(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 31:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Back finishes the activity and returns true, which HandleKeyDelayed treats as consumed. Any
 * other key returns false and reaches the default key handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The spinner animation is stopped only while the loading panel is showing, matching where
// _activity_resume restarts it.
if (mostCurrent._pnl_loading.getVisible()) { 
mostCurrent._whorlview_loading.stop();};
_phonewakestate.ReleaseKeepAlive();
// Pending requests are cancelled only when the user is closing the screen. A plain pause leaves
// them running, and their callbacks later use mostCurrent.
if (_userclosed) { 
mostCurrent._volleyplus.getGetRequestQueue().CancelAll(_current_action);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// When the starter's handler returns true, it has dealt with this activity and the rest of resume
// is skipped.
if (mostCurrent._starter._handle_activity(mostCurrent._activity)) { 
if (true) return "";};
if (_should_restart) { 
_should_restart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,getObject());
if (true) return "";
 };
if (mostCurrent._pnl_loading.getVisible()) { 
mostCurrent._whorlview_loading.start();};
// The payment helper is initialized lazily with the "ZP" prefix, so its results arrive in the _zp_
// subs below.
if (anywheresoftware.b4a.keywords.Common.Not(_zarinpalpurchase.IsInitialized())) { 
_zarinpalpurchase._initialize(processBA,"ZP",getObject());};
// Every resume passes the starting intent to the payment helper, which is how a return from the
// payment flow is picked up; onNewIntent keeps that intent current.
_zarinpalpurchase._handleintent(mostCurrent._activity.GetStartingIntent());
try { // keep the screen on while the post is shown
_phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			// A wake lock failure is only logged, and the screen still resumes.
			processBA.setLastException(e);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Empty text gets a centered placeholder, and text that _mycode sees as HTML is returned
 * unchanged. Plain text is wrapped in a right-aligned paragraph: "abc" becomes <p
 * style="text-align: right;">abc</p>.
 */
public static String  _adjust_content_1(String _text) throws Exception{
if ((_text).equals("") == false) { 
String _temp = _text;
if (mostCurrent._mycode._ishas_html_tags(mostCurrent.activityBA,_temp)) { 
if (true) return _text;
 }else {
if (true) return "<p style=\"text-align: right;\">"+_text+"</p>";
 };
 }else {
if (true) return "<p style=\"text-align: center;\"><strong>محتوایی برای این آیتم وجود ندارد!</strong></p>";
 };
return "";
}
/**
 * Handlers for the toolbar back action and the negative buttons of the error dialogs close the
 * screen.
 */
public static String  _back_actionbar_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bd_connection_error_onnegative() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bd_connection_error_onpositive() throws Exception{
// Retrying from the connection error dialog resets the token counter, so the auth retry limit
// starts over.
_cont_try_gettoken_jwt = (int) (0);
_fetchpost(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _bd_error_httprequest_onnegative() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_acceptrule_click() throws Exception{
// Home saves the rules flag, marks that home has started, opens home and closes this screen.
// web_app_1 saves its own flag and only closes. Any other source leaves the click without effect.
if ((_from_activity).equals("home")) { 
mostCurrent._sharedpreferences.SaveBoolean("statusaccepted_rules",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._home._isoncestarted_login_signup = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
mostCurrent._activity.Finish();
 }else if((_from_activity).equals("web_app_1")) { 
mostCurrent._sharedpreferences.SaveBoolean("statusaccepted_rules_academy_1",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_buy_click() throws Exception{
// Uses the price stored by the post response; an empty price makes _request_purchase show a toast
// instead of paying.
_request_purchase(_price_1);
return "";
}
public static String  _btn1_fullscreenmessage_click() throws Exception{
// The button's text decides the action. The first literal goes through the Back-key path, which
// finishes the activity; the second, which the message methods below set, fetches the post again.
if ((mostCurrent._btn1_fullscreenmessage.getText()).equals("خروج")) { 
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 }else if((mostCurrent._btn1_fullscreenmessage.getText()).equals("تلاش مجدد")) { 
_fetchpost(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static anywheresoftware.b4a.objects.CSBuilder  _buttonsetattributedtext_icon(String _main_text,char _icon_char) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Builds two centered white spans. The icon uses the Material Icons font at size 26, raised by 4
// dip, and the text uses the light font at size 22 after two spaces. Each Pop closes one style,
// and PopAll closes what remains.
_csb.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS())).Size((int) (26)).VerticalAlign(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_icon_char)).Pop().Pop().Typeface((android.graphics.Typeface)(mostCurrent._mycode._fontiransans_light.getObject())).Size((int) (22)).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("  "+_main_text)).PopAll();
if (true) return _csb;
return null;
}
public static boolean  _checkpossible_openlink(String _link) throws Exception{
// A non-image link is always openable. An image link is openable only if the post status is
// "publish" and _stable_openable_images is true, so an image on a "private" post returns false.
if (true) return anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mycode.isImageFileName(mostCurrent.activityBA,_link)) || (_post_status.toLowerCase().equals("publish") && _stable_openable_images);
return false;
}
public static String  _hideloadingindicators() throws Exception{
// Home and web_app_1 showed a progress dialog in _fetchpost, so that is closed as well as the
// panel.
if ((_from_activity).equals("home") || (_from_activity).equals("web_app_1")) { 
_hide_pnl_loading();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
_hide_pnl_loading();
 };
return "";
}
public static String  _fetchpost(boolean _showloading) throws Exception{
JK_Request _request = null;
// Home and web_app_1 show a modal progress dialog; other sources hide any message panel and show
// the loading overlay instead.
if (_showloading) { 
if ((_from_activity).equals("home") || (_from_activity).equals("web_app_1")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...\n\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._panelfullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
_show_pnl_loading();
 };
 };
// without a token, request one first; the token response fetches the post again
if ((mostCurrent._mycode._token_authrestapiwp).equals("")) { 
_request = new JK_Request();
_request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._mycode._baseurl_restapiwp+"/jwt-auth/v1/token");
_request.SetTag("get_token_auth");
// Each request's tag is kept so _activity_pause can cancel it and the response handlers can tell
// the two requests apart.
_current_action = BA.ObjectToString(_request.getTag());
_request.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("username"),(Object)(mostCurrent._mycode._un_contributor),(Object)("password"),(Object)(mostCurrent._mycode._up_contributor)}));
// Timeout 20000 ms, no retries and backoff 1. A slow server therefore fails after one 20-second
// attempt and lands in _volley_onerrorresponse.
_request.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volleyplus.RequestQueue(_request);
 }else {
_request = new JK_Request();
// The post is requested by id with _embed=true and the bearer token; caching is off, so each fetch
// goes to the server.
_request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.GET,mostCurrent._mycode._baseurl_restapiwp+"/wp/v2/posts/"+_postid+"?_embed=true");
_request.SetTag("get_info_thepost");
_current_action = BA.ObjectToString(_request.getTag());
_request.SetHeaders(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Authorization"),(Object)("Bearer "+mostCurrent._mycode._token_authrestapiwp)}));
_request.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volleyplus.RequestQueue(_request);
 };
return "";
}
public static String  _hide_pnl_loading() throws Exception{
// The spinner is stopped as well as hidden, so it doesn't keep animating behind the WebView.
mostCurrent._pnl_loading.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._whorlview_loading.stop();
mostCurrent._whorlview_loading.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loadhtml_webview1(String _body) throws Exception{
String _html = "";
// The body is placed as-is inside a right-to-left page that loads the light font from the app
// assets. Images are centered and scaled to at most the page width, and videos span the full
// width.
_html = "<Html dir=\"rtl\" lang=\"\">\n\n  <head>\n  <style Type=\"text/css\">\n  \n  @font-face {\n\t  font-family: IRANSans;\n\t  src: url(\"file:///android_asset/iransans-light.ttf\")\n  }\n  body {\n\tfont-family: IRANSans;\n\tfont-size: medium;\n\ttext-align: justify;\n\tmargin: 16px;\n  }\n  img{\n\tdisplay: block;\n\theight: auto;\n\tmax-width: 100%;\n\tmargin-left: auto;\n    margin-right: auto;\n  }\n  video{\n  \tposition: absolute;\n \tright: 0;\n\tleft: 0;\n\theight: auto;\n\tmin-width: 100%;\n\tmax-width: 100%;\n\tmargin-left: auto;\n    margin-right: auto;\n  }\n  \n  </style>\n  </head>\n  \n  <body>"+_body+"</body>\n  </html>";
mostCurrent._webview1.LoadHtml(_html);
return "";
}
public static String  _process_globals() throws Exception{
// Resets the shared inputs and makes new wake state and payment objects; the inputs stay empty
// unless set before this screen starts.
_postid = "";
_pagetitle = "";
_content_1 = "";
_from_activity = "";
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_should_restart = anywheresoftware.b4a.keywords.Common.False;
_zarinpalpurchase = new ir.ralnedex.borseamjad.zarinpalpurchase();
return "";
}
public static String  _request_purchase(String _price) throws Exception{
ir.ralnedex.borseamjad.zarinpalpurchase._zpaymentrequest _req = null;
// Checks the connection first. An empty price shows a long toast saying the item can't be bought,
// and no connection shows a short toast.
if (mostCurrent._mycode.isInternetAvailable(mostCurrent.activityBA)) { 
if ((_price).equals("") == false) { 
_req = new ir.ralnedex.borseamjad.zarinpalpurchase._zpaymentrequest();
_req.Initialize();
// The amount is parsed as a double and truncated, so "12000" gives 12000 and "12000.7" also gives
// 12000. Text that is not a number throws out of this method.
_req.Amount = (long) (Double.parseDouble(_price_1));
_req.MerchantID = mostCurrent._mycode._merchantid_zarinpal;
_req.Description = _pagetitle;
_req.Email = "info@test.example";
_req.Mobile = mostCurrent._mycode._getphonenumber(mostCurrent.activityBA);
_req.CallbackURL = "kanoonsahamdaran://app";
// Starting the payment leads to _zp_resultpaymentrequest once the helper has an answer.
_zarinpalpurchase._startpayment(_req);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"متاسفانه مشکلی برای این محصول رخ داده و فعلا امکان خرید آن وجود ندارد!").getObject()),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"ابتدا اینترنت خود را متصل کنید و مجددا امتحان کنید.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _scrollwebview() throws Exception{
// Only when the WebView has a horizontal scrollbar does it scroll sideways, to 1000%x (ten screen
// widths) on the x axis, keeping the current vertical offset.
if (mostCurrent._webviewextender.isHorizontalScrollBarEnabled((android.webkit.WebView)(mostCurrent._webview1.getObject()))) { 
mostCurrent._webviewextender.scrollTo((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1000),mostCurrent.activityBA),mostCurrent._webviewextender.getScrollY((android.webkit.WebView)(mostCurrent._webview1.getObject())));
 };
return "";
}
public static String  _set_token_authrestapiwp() throws Exception{
String _last_tok_enc = "";
// The token is stored encrypted under "last_tokenauthrestapi". A stored value is decrypted into
// _mycode, and no stored value sets the token to empty, which makes _fetchpost request a new one.
_last_tok_enc = mostCurrent._sharedpreferences.GetString("last_tokenauthrestapi","");
if ((_last_tok_enc).equals("") == false) { 
mostCurrent._mycode._token_authrestapiwp = mostCurrent._mycode._decrypt(mostCurrent.activityBA,_last_tok_enc);
 }else {
mostCurrent._mycode._token_authrestapiwp = "";
 };
return "";
}
public static String  _show_pnl_loading() throws Exception{
// The panel is brought to the front so it covers the WebView and any views added after it.
mostCurrent._pnl_loading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whorlview_loading.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whorlview_loading.start();
mostCurrent._pnl_loading.BringToFront();
return "";
}
public static String  _showmessage_notconnectioninternet() throws Exception{
// Loaders are hidden first so the message isn't covered. The icon is sized to its label height,
// and the button gets the retry text that _btn1_fullscreenmessage_click checks for.
_hideloadingindicators();
mostCurrent._lbl_fonticon_fullscreenmessage.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()));
mostCurrent._lbl_fonticon_fullscreenmessage.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe1da))));
mostCurrent._mycode._fittextsizetolabelheight(mostCurrent.activityBA,mostCurrent._lbl_fonticon_fullscreenmessage);
mostCurrent._lbl_title_fullscreenmessage.setText(BA.ObjectToCharSequence("عدم دسترسی به اینترنت!"));
mostCurrent._btn1_fullscreenmessage.setText(BA.ObjectToCharSequence("تلاش مجدد"));
mostCurrent._panelfullscreen.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfullscreen.BringToFront();
return "";
}
public static String  _volley_onerrorresponse(JK_VolleyError _error,Object _tag) throws Exception{
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(_error));
// The error kind is matched by its string form, and only an auth failure retries with a new token.
// Every other error shows the no-internet panel.
if ((_error.getToString()).equals("com.android.volley.error.AuthFailureError")) { 
// the stored token was rejected: drop it and request a new one, at most a few times
if (("get_token_auth").equals(_tag)) { 
// Only failed token requests count here, and successful token responses count too. For a post
// request that keeps getting rejected, each round adds one through the token response: after
// rounds that leave the counter at 1, 2, 3 and 4, the next rejection finds 4 > 3 and shows the
// connection error dialog.
_cont_try_gettoken_jwt = (int) (_cont_try_gettoken_jwt+1);};
if (_cont_try_gettoken_jwt<=3) { 
// The stored token is deleted and reloaded as empty, so the following _fetchpost sends the token
// request again.
mostCurrent._sharedpreferences.Delete("last_tokenauthrestapi");
_set_token_authrestapiwp();
_fetchpost(anywheresoftware.b4a.keywords.Common.True);
 }else {
_hideloadingindicators();
mostCurrent._panelfullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
 };
 }else {
_hideloadingindicators();
_showmessage_notconnectioninternet();
 };
return "";
}
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _jo = null;
String _token_ = "";
int _id = 0;
String _date = "";
String _link = "";
String _title_renderd = "";
String _content_renderd = "";
String _date_modified = "";
anywheresoftware.b4a.objects.collections.List _categroies = null;
int _i = 0;
int _temp = 0;
String _guid_renderd = "";
String _caption_renderd = "";
try { 
// Responses are logged except the token response, so the token never reaches the log.
if (("get_token_auth").equals(_tag) == false) { 
mostCurrent._mycode._log_1(mostCurrent.activityBA,"Response: "+_response);
 };
// The tag picks the step. A token response chains into the post request, and a post response fills
// the page; any other tag does nothing.
switch (BA.switchObjectToInt(_tag,"get_token_auth","get_info_thepost")) {
case 0:
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_response);
_jo = new anywheresoftware.b4a.objects.collections.Map();
_jo = _jp.NextObject();
_token_ = BA.ObjectToString(_jo.Get((Object)("token")));
// A successful token response also raises the attempt counter, which bounds the cycle of post
// rejections traced in the error handler.
_cont_try_gettoken_jwt = (int) (_cont_try_gettoken_jwt+1);
mostCurrent._sharedpreferences.SaveString("last_tokenauthrestapi",mostCurrent._mycode._encrypt(mostCurrent.activityBA,_token_));
_set_token_authrestapiwp();
// The loading indicators are already showing from the first call, so this fetch doesn't show them
// again.
_fetchpost(anywheresoftware.b4a.keywords.Common.False);
 break;
case 1:
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_response);
_jo = new anywheresoftware.b4a.objects.collections.Map();
_jo = _jp.NextObject();
// the server answers with a message instead of the post when it can't be shown
if (_jo.ContainsKey("message")) { 
_hideloadingindicators();
mostCurrent._lbl_fonticon_fullscreenmessage.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()));
mostCurrent._lbl_fonticon_fullscreenmessage.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe000))));
mostCurrent._mycode._fittextsizetolabelheight(mostCurrent.activityBA,mostCurrent._lbl_fonticon_fullscreenmessage);
mostCurrent._lbl_title_fullscreenmessage.setText(BA.ObjectToCharSequence(_jo.Get((Object)("message"))));
mostCurrent._btn1_fullscreenmessage.setText(BA.ObjectToCharSequence("تلاش مجدد"));
mostCurrent._panelfullscreen.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelfullscreen.BringToFront();
if (true) return "";
 };
_id = (int) (BA.ObjectToNumber(_jo.Get((Object)("id"))));
_date = BA.ObjectToString(_jo.Get((Object)("date")));
_link = BA.ObjectToString(_jo.Get((Object)("link")));
_title_renderd = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jo.Get((Object)("title")))))).Get((Object)("rendered")));
_content_renderd = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jo.GetDefault((Object)("content"),(Object)("")))))).Get((Object)("rendered")));
_date_modified = BA.ObjectToString(_jo.Get((Object)("modified")));
_categroies = new anywheresoftware.b4a.objects.collections.List();
_categroies = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_jo.Get((Object)("categories")))));
{
final int step = 1;
final int limit = (int) (_categroies.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_temp = (int) (BA.ObjectToNumber(_categroies.Get(_i)));
 }
};
_guid_renderd = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jo.Get((Object)("guid")))))).Get((Object)("rendered")));
_caption_renderd = BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jo.Get((Object)("excerpt")))))).Get((Object)("rendered")));
// A missing price_1 becomes the string "null", which is treated the same as an empty price.
_price_1 = BA.ObjectToString(_jo.GetDefault((Object)("price_1"),(Object)("null")));
// Without a price the buy button, if it was created, is hidden and the WebView grows to the bottom
// of the screen. With a price the button shows it with Persian digits and digit grouping.
if (_price_1.toLowerCase().equals("null") || (_price_1).equals("")) { 
if (mostCurrent._btn_buy.IsInitialized()) { 
mostCurrent._btn_buy.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._webview1.SetLayout(mostCurrent._webview1.getLeft(),mostCurrent._webview1.getTop(),mostCurrent._webview1.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._webview1.getTop()));
 }else {
mostCurrent._btn_buy.setText(BA.ObjectToCharSequence("پرداخت "+mostCurrent._mycode.addNumberDivider(mostCurrent.activityBA,mostCurrent._mycode._convertpersiandigits(mostCurrent.activityBA,_price_1))+" تومان"));
 };
// A missing sy_id becomes "-1".
_symbol_id = BA.ObjectToString(_jo.GetDefault((Object)("sy_id"),(Object)(-1)));
_post_status = BA.ObjectToString(_jo.Get((Object)("status")));
// Private posts disable text selection and screenshots whatever the source screen chose.
if (_post_status.toLowerCase().equals("private")) { 
_disable_selectabletextwebview();
 };
// Empty rendered content shows a placeholder message rather than an empty page.
if ((_content_renderd).equals("") == false) { 
_loadhtml_webview1(_content_renderd);
 }else {
_loadhtml_webview1("<p style=\"text-align: center;\"><strong>درحال حاضر محتوایی برای این آیتم وجود ندارد!</strong></p>");
 };
 break;
}
;
 } 
       catch (Exception e) {
			// Any parse or view error is logged, the loaders and message panel are hidden, and the
			// connection error dialog is shown. Its positive button retries through
			// _bd_connection_error_onpositive.
			processBA.setLastException(e);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
_hideloadingindicators();
mostCurrent._panelfullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
 };
return "";
}
public static String  _webview1_loadresource(String _url) throws Exception{
// The overlay is hidden as soon as the WebView loads its first resource, before the page finishes.
_hide_pnl_loading();
return "";
}
public static boolean  _webview1_overrideurl(String _url) throws Exception{
IntentWrapper _newintent = null;
try { 
// URLs containing this text load inside the WebView.
if (_url.contains("inbox.example")) { 
mostCurrent._webview1.LoadUrl(_url);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// other links open outside the app when allowed
if (_url.contains("whitelist") == false && _checkpossible_openlink(_url)) { 
_newintent = new IntentWrapper();
_newintent.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_newintent.getObject()));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Failing to start the external activity, for example when nothing handles the URL, is only
// logged.
mostCurrent._mycode._log_1(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// Always returns true, so the WebView never follows a link by itself; the only in-view navigation
// is the LoadUrl above.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static void  _webview1_pagefinished(String _url) throws Exception{
ResumableSub_WebView1_PageFinished rsub = new ResumableSub_WebView1_PageFinished(null,_url);
rsub.resume(processBA, null);
}
/**
 * Scrolls and hides the loaders when the page finishes, then waits 100 ms and scrolls again, once
 * more of the page has been laid out.
 */
public static class ResumableSub_WebView1_PageFinished extends BA.ResumableSub {
public ResumableSub_WebView1_PageFinished(ir.ralnedex.borseamjad.showcontentpost parent,String _url) {
this.parent = parent;
this._url = _url;
}
ir.ralnedex.borseamjad.showcontentpost parent;
String _url;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
_scrollwebview();
_hideloadingindicators();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = -1;
_scrollwebview();
 if (true) break;

            }
        }
    }
}
public static String  _webview1_receivederror(int _errorcode,String _description,String _failingurl) throws Exception{
// Stops loading only on an initialized WebView, then replaces the page with the no-internet panel
// and its retry button.
if (mostCurrent._webview1.IsInitialized()) { 
mostCurrent._webview1.StopLoading();};
_showmessage_notconnectioninternet();
return "";
}
public static String  _zp_resultpaymentrequest(ir.ralnedex.borseamjad.zarinpalpurchase._resultpaymentrequest _req) throws Exception{
// Statuses 100 and 101 start the payment intent from the result; any other status does nothing.
if (_req.Status==100 || _req.Status==101) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_req.Intent.getObject()));
 };
return "";
}
public static String  _zp_resultverificationpayment(ir.ralnedex.borseamjad.zarinpalpurchase._resultverificationpayment _result) throws Exception{
String _transid = "";
anywheresoftware.b4a.objects.collections.Map _map = null;
if (_result.IsPaymentSuccess==anywheresoftware.b4a.keywords.Common.True) { 
// The transaction id joins the lowercased provider name, the phone number and the reference id
// with underscores. The product id is "tourism_" plus the post id, for example "tourism_42" for
// post 42, and the time is the current moment in seconds.
_transid = "ZarinPal".toLowerCase()+"_"+mostCurrent._mycode._getphonenumber(mostCurrent.activityBA)+"_"+_result.RefId;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = mostCurrent._mip._getmap_submit_purchase(mostCurrent.activityBA,"tourism_"+_postid,_price_1,BA.NumberToString(mostCurrent._mycode._convert_milliseconds_into_seconds(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.NumberToString(mostCurrent._mip._tp_purchasable),_transid);
// queue the purchase and send it to the server
mostCurrent._starter._kvs_temp._put("queue_save_to_server_inapp",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{_transid,_map.getObject()}).getObject());
mostCurrent._starter._save_purchased_sub_products_toserver();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"پرداخت انجام شد.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Calls initializeProcessGlobals of the main module by reflection; any failure is rethrown as a
 * RuntimeException, which stops create.
 */
public static void initializeProcessGlobals() {
		try {
        		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
    /**
     * Posted from onResume. It raises activity_resume only if the instance it was made for is
     * still mostCurrent, and it checks again after clearing the paused flag.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            showcontentpost mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showcontentpost) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
 /**
  * Reached through JavaObject from the create sub. Text autosizing needs KitKat or later, while
  * JavaScript is enabled on every version.
  */
 public WebView settingWebView1(WebView wv1) {
   if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)) {
      wv1.getSettings().setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
   }
   wv1.getSettings().setJavaScriptEnabled(true);

  return wv1;
 }
	public static String  _pnl_fullscreenmessage_touchout_click() throws Exception{
return "";
}
	public static String  _pnl_loading_click() throws Exception{
return "";
}
/**
 * Consuming long clicks and turning off long-clickable and haptic feedback stops the selection
 * handles from appearing. The same WebView is returned for the JavaObject call.
 */
public WebView disable_selectabletextwebview(WebView wv1) {
   // consume long clicks so the text can't be selected
   wv1.setOnLongClickListener(new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
   });  
  wv1.setLongClickable(false);
  wv1.setHapticFeedbackEnabled(false);


  return wv1;
 }
public static String  _disable_selectabletextwebview() throws Exception{
// Besides blocking selection through the instance method above, this asks _mycode to prevent
// screenshots of the activity.
mostCurrent._javaobject.InitializeContext(processBA).RunMethod("disable_selectabletextwebview",new Object[]{(Object)(mostCurrent._webview1.getObject())});
mostCurrent._mycode._prevent_screenshot(mostCurrent.activityBA);
return "";
}
/**
 * Allocates this instance's view wrappers and resets per-screen state. Images start openable and
 * the symbol id starts as "-1", until the create sub and the post response change them.
 */
public static String  _globals() throws Exception{
mostCurrent._xmllayoutbuilder = new XmlLayoutBuilder();
_color_page = (int) (0);
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._sharedpreferences = new ariagp.sharedprefrences.AriaSharedPreferences();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webviewextender = new thalmy.webviewxtended.xtender();
mostCurrent._javaobject = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._pnl_loading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whorlview_loading = new de.torviro.WhorlViewWrapper();
mostCurrent._panelfullscreen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_fullscreenmessage_touchout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_fonticon_fullscreenmessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_title_fullscreenmessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn1_fullscreenmessage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._categories_post = "";
mostCurrent._btn_acceptrule = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_buy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._current_action = "";
_cont_try_gettoken_jwt = (int) (0);
_post_status = "";
_stable_openable_images = anywheresoftware.b4a.keywords.Common.True;
_symbol_id = BA.NumberToString(-1);
_price_1 = "";
return "";
}
}
