package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.PersianDate;

import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.plugins.Amir_RVItemAnimator;

import ir.mellalix.bottom.Mellalix_BottomDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class page_2 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and nulled by onPause unless dontPause is set; the static subs
	 * below dereference it without a null check, so a sub that runs while it is null throws.
	 */
	public static page_2 mostCurrent;
	/**
	 * Guards WaitForLayout so the create sequence runs once per onCreate; onCreate resets it to
	 * false before starting the poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * first-time flag and cleared straight after, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once, by the first onCreate in the process, and reused by later instances; it carries
	 * event dispatch, hooks and the paused state.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity's layout; it stays null until afterFirstLayout, which
     * is how onResume tells an activity still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds the shared BA and registers the display density; a later
		// instance instead finishes an older instance left behind by a non-finishing pause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.page_2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (page_2).");
				p.finish();
			}
		}
        // Marked paused here; afterFirstLayout clears the flag just before raising
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before any content is set, so this must stay ahead of
        // setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the link to a previous activity BA; afterFirstLayout installs a weak link to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here only when startFromActivity returns true; in the false
        // case wl stays with the helper it was handed to.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, copies the measured width and height
	 * into its layout params, and then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the runnable re-posts
			// itself and returns.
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
	/**
	 * Runs the create sequence in order: activity BA, activity wrapper, shell events, process
	 * globals, globals, activity_create, then resume. _globals must come before activity_create
	 * because it creates the wrappers that _activity_create initializes.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the layout wait; in that case this
        // one skips creation entirely.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.page_2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised and the activity wrapper is rebound
        // before the regular sequence continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.page_2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Loads main's process globals by reflection; any failure there becomes a RuntimeException
        // and aborts creation.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (page_2) Create, isFirst = " + isFirst + " **");
        // _activity_create returns at its Sleep(0), so the steps below run before its first data
        // request, which continues later from the message queue.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or start another, which changes mostCurrent;
		// resume is then not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (page_2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively on API 11+ so the menu is rebuilt from the
        // items added during create; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Hooks get the key first. If an activity_keypress sub exists, Back on API 18+ is posted to
     * the handler and reported as consumed at once, while other keys run synchronously and fall
     * through to the default handler when runDirectly returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup is done once per instance and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity here, and any other false result lets the default handler run.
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
		   // Stores the new intent so that GetStartingIntent in _activity_resume sees it, where it
		   // is compared with _intentholder.
		   this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (page_2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (page_2) Pause event (activity is not paused). **");
        // mostCurrent is still this instance at this point, so activity_pause is raised with
        // UserClosed taken from isFinishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A real pause marks the BA paused and clears mostCurrent; with dontPause set, both are
        // left as they were.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A pause that is not a finish records this instance, so a recreated instance can finish
        // it in onCreate.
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
        	// Posting defers activity_resume until after onResume returns; ResumeMessage then
        	// checks that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance that posted it is still mostCurrent when the
     * message runs; it holds that instance through a weak reference, so a queued message does not
     * keep a finished activity reachable.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            page_2 current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (page_2) Resume **");
            // setActivityPaused may dispatch queued events that replace mostCurrent, so the check
            // is repeated before raising resume.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The result goes to processBA first, and the hooks receive only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which dispatches to _globals and resets this screen's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals",false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with granted meaning a result equal to
     * 0 (PERMISSION_GRANTED). For example, results {0, -1} raise (p0, true) and then (p1, false).
     * The two arrays are read at the same index.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Collects items added during create, such as the search item; onCreateOptionsMenu turns them
	 * into real menu entries.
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
            // Enables the action bar home button through reflection, and only when an
            // activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown on the bar through a reflective
                    // setShowAsAction call.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased and suffixed with _click. For example, MenuActionSearch
			// raises menuactionsearch_click, which dispatches to _menuactionsearch_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is routed to activity_actionbarhomeclick and consumed; any other item
    // goes to the default handler.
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
       // The event is raised only when a matching sub exists.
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
     * The class handed to StartActivity, as _activity_resume does when _should_restart is set.
     */
    public static Class<?> getObject() {
		return page_2.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public Common __c = null;
/**
 * Action names are assigned in _globals. They choose the request in _getorpostdata and become the
 * Volley tag that both response handlers switch on.
 */
public static String _action_getidpurchased_products = "";
public static String _action_getlist1 = "";
public static String _action_submitedpurchasedproduct_user = "";
/**
 * Category id copied from _mycode in _globals and passed to the sync service once a first page has
 * loaded.
 */
public static long _cat_id = 0L;
/**
 * The last action sent; the retry handlers and the auth-failure path resend it.
 */
public static String _current_action = "";
/**
 * Checked in _activity_resume: when true, the flag is cleared first, then this activity finishes
 * and a new page_2 is started, so the restart happens once.
 */
public static boolean _should_restart = false;
public static boolean _status_fromlogin_signup = false;
public static int _color_page = 0;
public static String _phonenumber_user = "";
/**
 * Today's Persian date with a two-digit month and day, rebuilt on each request; bind compares it
 * with each row's date to highlight rows from today.
 */
public static String _pdate_now = "";
public static String _style_rl = "";
/**
 * Last starting intent already handled by _activity_resume, so a notification intent is acted on
 * once, not on every resume.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _intentholder = null;
/**
 * Backing list of _model54 rows for the adapter. Item count, clicked row and bind position all
 * index into it.
 */
public anywheresoftware.b4a.objects.collections.List items = null;
public anywheresoftware.b4a.objects.collections.List _itemlist_backupfromfirstitems = null;
/**
 * Owned product ids, added as strings from the purchased-ids response; bind gives a row the
 * status-2 background when its id is found here.
 */
public anywheresoftware.b4a.objects.collections.List _listownedproducts_1 = null;
/**
 * _islistready reports this flag; the pull-to-refresh handlers stop refreshing when it is true.
 * _globals sets it to false.
 */
public static boolean _isonceloaded = false;
public com.sylavio.rv.Amir_RecyclerView _hlv = null;
public com.sylavio.rv.plugins.Amir_RVAdapterAnimator listAnimator = null;
public com.sylavio.rvplugins.Amir_RVRefreshLayout refreshLayout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_rl = null;
public anywheresoftware.b4a.ariagplib.ARIAlib ariaLib = null;
public ir.telvirix.glide.JK_Glide _jk_glide_1 = null;
public ir.telvirix.glide.JK_GlideRequestOptions glideOptions = null;
public ir.telvirix.glide.JK_GlideTransformation glideTransformation = null;
public anywheresoftware.b4a.objects.AnimationWrapper animation = null;
public static String animationType = "";
public static int animationDuration = 0;
public static int _pageindex = 0;
public static int animationStartPos = 0;
public com.telvirix.appcompat.wrapper.AppCompatBaseWrapper appCompatWrapper = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder xmlLayoutBuilder = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper canvasWrapper = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_requestpayment_tahlils = null;
public anywheresoftware.b4a.phone.Phone.PhoneId phoneId = null;
/**
 * Position of the last clicked row; the purchase-submit request reads the item at this position.
 */
public static int _clickedindex = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_contentdialog = null;
public ir.telvirix.volleyplus.JK_VolleyPlus volleyPlus = null;
/**
 * Set when a request is queued and cleared when a response or error arrives; while set, scrolling
 * does not queue another page.
 */
public static boolean _isloadingmore = false;
/**
 * Cleared when a page comes back empty while rows already exist, which marks the end of the data;
 * set again when a page has rows.
 */
public static boolean _canloadmore = false;
/**
 * Sent as isonceloaded with each list request; it stays false until the first list response has
 * been parsed.
 */
public static boolean isDataLoaded = false;
public ir.mellalix.bottom.Mellalix_BottomDialog _bdialog_pinapp_1 = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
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

public static String  _actoolbardark1_navigationitemclick() throws Exception{
return "";
}
/**
 * Starts the resumable create steps; they return at the Sleep(0), and the rest, including the
 * first list request, continues from the message queue.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine: each case runs one step and sets the next state. A conditional step sets its
 * fall-through state first and overrides it when the condition holds. For example, case 1 sets 4
 * and switches to 3 only when _firsttime is true.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.ralnedex.borseamjad.page_2 parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.ralnedex.borseamjad.page_2 parent;
boolean _firsttime;
com.sylavio.rv.plugins.Amir_RVItemAnimator _animator = null;
com.sylavio.rv.Amir_RVAdapter _adapter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Status bar and background use the page colour that _globals copied from _mycode.
mostCurrent._mycode.setStatusBarColorOnly(mostCurrent.activityBA,_color_page);
mostCurrent._activity.setColor(_color_page);
// Adds the search item with event name MenuActionSearch and puts it on the bar; clicks reach
// _menuactionsearch_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"جستجو").getObject()),"MenuActionSearch",mostCurrent._mycode._geticon_toolbar(mostCurrent.activityBA,"search",mostCurrent._mycode._ctint_tb_items_2).getObject(),Common.True);
mostCurrent._mycode._createtoolbar(mostCurrent.activityBA,mostCurrent._activity,"گردشگری",_color_page,"iconapp_toolbar");
mostCurrent._jk_glide_1.Integration().Volley();
if (true) break;

case 1:
this.state = 4;
if (_firsttime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Queues Determine_Subscription on the messaging service with this screen's topic, only on the
// first create in the process.
Common.CallSubDelayed2(processBA,mostCurrent._firebasemessaging.getObject(),"Determine_Subscription",mostCurrent._mycode._topic_tourism);
if (true) break;

case 4:
this.state = 5;
mostCurrent.items.Initialize();
mostCurrent._listownedproducts_1.Initialize();
mostCurrent._hlv.SetRecyclerViewStyle(mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
// The event prefix HLV ties the recycler callbacks to the _hlv_* subs below.
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().Build();
// Placed just under the action bar and sized to the rest of the screen: full width, and 100%y
// minus the action bar height.
mostCurrent._activity.AddView(mostCurrent._hlv.getObject(),0,mostCurrent._mycode._height_actionbar,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._mycode._height_actionbar);
mostCurrent._mycode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._hlv.getObject()),0.0F);
_animator = new Amir_RVItemAnimator();
// The animator type comes from animationType, which _globals sets to "Alpha".
mostCurrent._hlv.setItemAnimator(_animator.Initialize(mostCurrent._mycode._getanimationtype(mostCurrent.activityBA,animationType)));
if (true) break;

case 5:
this.state = 8;
// The add and remove durations are applied only when an item animator was actually installed.
if (mostCurrent._hlv.getItemAnimator() != null) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
mostCurrent._hlv.getItemAnimatorManager().setAddDuration(animationDuration);
mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(animationDuration);
if (true) break;

case 8:
this.state = 9;
mostCurrent.listAnimator.Initialize();
mostCurrent.listAnimator.setDuration(animationDuration);
mostCurrent.listAnimator.setStartPosition(1);
// _style_rl is forced to "custom" here, so the custom refresh image in case 11 is set up before
// case 12 runs.
_style_rl = "custom";
if (true) break;

case 9:
this.state = 12;
if (_style_rl.equals("custom")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
mostCurrent._img_rl.Initialize(mostCurrent.activityBA,"");
mostCurrent._img_rl.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"refresh/default.png").getObject()));
mostCurrent._img_rl.setGravity(Common.Gravity.FILL);
// The refresh layout wraps _hlv under the event prefix Recycler, which maps its callbacks to the
// _recycler_* subs, and uses the 30 by 30 dip image as its indicator.
mostCurrent.refreshLayout.Initializer(processBA,"Recycler",mostCurrent._hlv.getObject()).CustomView(mostCurrent._img_rl.getObject(),Common.DipToCurrent(30),Common.DipToCurrent(30));
if (true) break;

case 12:
this.state = -1;
mostCurrent.refreshLayout.setEnabled(Common.True);
_adapter = new Amir_RVAdapter();
// The adapter also uses the HLV prefix, so item count, create, bind and click events reach the
// _hlv_* subs.
_adapter.Initialize(processBA,"HLV",_adapter.LOOP_NEVER);
_adapter.Ripple().Overlay(true).DelayClick(true).Alpha(0.2F).Duration(100).Hover(true).RoundedCorners(0).FadeDuration(150).Persistent(false).Color(_color_page).Build();
mostCurrent._hlv.setAdapter((RecyclerView.Adapter) _adapter.getObject());
mostCurrent._hlv.setMotionEventSplitting(Common.False);
// Turns on the scroll-to-end callback; _hlv_onscrolledtoend is empty, and paging is driven from
// _hlv_onscrolled instead.
mostCurrent._hlv.ScrollToEndListener(Common.True);
mostCurrent._bdialog_pinapp_1.Initialize(mostCurrent.activityBA,"BDialog_PInApp_1");
// The full-screen panel starts hidden; _activity_keypress and _btn_backdialog_click hide it again
// with an animation.
mostCurrent._pnl_requestpayment_tahlils.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl_requestpayment_tahlils.setVisible(Common.False);
mostCurrent._activity.AddView(mostCurrent._pnl_requestpayment_tahlils.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// The event prefix Volley routes responses and errors to _volley_onresponse and
// _volley_onerrorresponse.
mostCurrent.volleyPlus.Initialize(processBA,"Volley");
// Yields to the message queue; the sub returns here and continues at state 13, where the first
// page is requested with the progress dialog.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 13;
return;

case 13:
this.state = -1;
_getorpostdata(_action_getlist1,Common.True);
if (true) break;

            }
        }
    }
}
/**
 * For Back: if the payment panel is visible, it is hidden with a 300 ms animation and the key is
 * consumed. Otherwise the activity finishes and False is returned, which runDirectly treats as an
 * unhandled Back. Other keys return False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_requestpayment_tahlils.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnl_requestpayment_tahlils.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Only when the user is closing the screen are pending list requests cancelled by their tag.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent.volleyPlus.getGetRequestQueue().CancelAll(_action_getlist1);
 };
return "";
}
/**
 * Resume checks run in order: starter handling, pending restart, login check, then handling of a
 * new starting intent. Each of the first three returns early when it applies.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _startingintent = null;
// When the starter service handles the activity, none of the checks below run.
if (mostCurrent._starter._handle_activity(mostCurrent._activity)) { 
return "";
 };
if (_should_restart) { 
_should_restart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(page_2.getObject()));
return "";
 };
// Not logged in: go to the login page instead.
if (mostCurrent._mycode._getloginvalue(mostCurrent.activityBA)==0) { 
mostCurrent._mycode._cancel_notification2(mostCurrent.activityBA,mostCurrent._mycode._notifid_tourism);
mostCurrent._login_signup._exitapplication_keyback = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._login_signup._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._login_signup.getObject()));
mostCurrent._activity.Finish();
return "";
 };
// A starting intent is processed only when it differs from _intentholder, so resuming with the
// same intent does not refresh the list again.
_startingintent = mostCurrent._activity.GetStartingIntent();
if (mostCurrent._activity.GetStartingIntent().equals((Object)(_intentholder))==anywheresoftware.b4a.keywords.Common.False) { 
_intentholder = mostCurrent._activity.GetStartingIntent();
if (_startingintent.IsInitialized()) { 
if (_startingintent.HasExtra("Notification_Tag")) { 
if (BA.ObjectToLongNumber(_startingintent.GetExtra("Notification_Tag"))>0) { 
mostCurrent._mycode._cancel_notification2(mostCurrent.activityBA,mostCurrent._mycode._notifid_tourism);
// Only while the list is not marked ready: with rows present, the list is refreshed from scratch
// through _recycler_onrefreshstart; with none, pending list requests are cancelled and the first
// page is reloaded with the progress dialog.
if (_islistready()==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._hlv.getAdapter2().getItemCount()>0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_recycler_onrefreshstart();
 }else if(mostCurrent._hlv.getAdapter2().getItemCount()==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent.volleyPlus.getGetRequestQueue().CancelAll(_action_getlist1);
_getorpostdata(_action_getlist1,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
 };
 };
return "";
}
/**
 * The toolbar back button takes the same path as the hardware Back key.
 */
public static String  _back_actionbar_click() throws Exception{
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _bd_connection_error_onnegative() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Retries whatever action was last sent, with the progress dialog shown.
 */
public static String  _bd_connection_error_onpositive() throws Exception{
_getorpostdata(_current_action,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _bd_error_notacssestodata_onpositive() throws Exception{
}
public static String  _bd_error_submitedpurchasedproduct_user_onnegative() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bderror_submitedpurchasedproductuser_onpositive() throws Exception{
_getorpostdata(_current_action,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _bdialog_pinapp_1_onnegative() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sets the purchase screen's restart flag and then opens the purchase screen.
 */
public static String  _bdialog_pinapp_1_onpositive() throws Exception{
mostCurrent._inapp_1._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._inapp_1.getObject()));
return "";
}
public static String  _btn_backdialog_click() throws Exception{
mostCurrent._pnl_requestpayment_tahlils.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_paymentdialog_click() throws Exception{
return "";
}
/**
 * Returns false and shows the purchase dialog when _mycode reports no local subscription;
 * otherwise it dismisses that dialog and returns true.
 */
public static boolean  _check_subscription() throws Exception{
if (mostCurrent._mycode._hassubscription_tahlil_local(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
_showdialog_purchase_sub_inapp();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._bdialog_pinapp_1.dismiss();
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Status 1 gives a white fill and status 2 a fixed light ARGB fill, both with a 200 dip corner
 * radius and a 2 dip border in _mycode's red. Any other status returns null.
 */
public static Object  _getbg_item_1(int _status) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
if (_status==1) { 
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._mycode._red_color);
return (Object)(_bg.getObject());
 }else if(_status==2) { 
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bg.Initialize2((int) (0xffdeffce),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._mycode._red_color);
return (Object)(_bg.getObject());
 };
return null;
}
/**
 * The title is the item's name alone; the price suffix was already stripped when the row was
 * parsed.
 */
public static String  _getcompeletetitle_1(ir.ralnedex.borseamjad.page_2._model54 _item) throws Exception{
String _post_title = "";
_post_title = _item.name;
return _post_title;
}
/**
 * Linear scan that returns the first position whose _model54 id equals post_id, or -1. For ids [5,
 * 9, 12], post_id 9 gives 1 and 7 gives -1. An empty list gives a limit of -1, so the loop is
 * skipped and -1 is returned.
 */
public static int  _getindexofspecfield_itemlist(anywheresoftware.b4a.objects.collections.List _list,Object _post_id) throws Exception{
ir.ralnedex.borseamjad.page_2._model54 _dish = null;
int _i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (_list.getSize()>_i) { 
// Entries that are not items are skipped.
try {
_dish = (ir.ralnedex.borseamjad.page_2._model54)(_list.Get(_i));
} catch (Exception e) {
processBA.setLastException(e);
continue;
}
// post_id goes through ObjectToNumber, and the result is compared numerically with the long id.
if (_dish.id==BA.ObjectToNumber(_post_id)) { 
return _i;
 };
 };
 }
};
return (int) (-1);
}
/**
 * Builds and queues one Volley request. It records the action for retries, refreshes _pdate_now,
 * reads the stored phone number, picks the endpoint and parameters by action, tags the request
 * with the action, and sets _isloadingmore.
 */
public static String  _getorpostdata(String _action_1,boolean _showprogress_dialog) throws Exception{
ir.telvirix.volleyplus.JK_Request _request = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cu = null;
PersianDate _pdate = null;
long _nowtime = 0L;
String[] _date_parts = null;
String _month = "";
String _day = "";
ir.ralnedex.borseamjad.page_2._model54 _item = null;
_current_action = _action_1;
// The progress dialog is not cancelable; response and error handling hide it.
if (_showprogress_dialog==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"درحال بارگذاری ...\nلطفا کمی صبر کنید").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
_pdate = new PersianDate();
_nowtime = DateTime.getNow();
_pdate_now = _pdate.getDate(DateTime.GetYear(_nowtime),DateTime.GetMonth(_nowtime),DateTime.GetDayOfMonth(_nowtime),"/");
// Pad month and day to two digits.
_date_parts = Regex.Split("/",_pdate_now);
_month = _date_parts[1];
if (_month.length()==1) { 
_month = BA.NumberToString(0)+_month;
 };
_day = _date_parts[2];
if (_day.length()==1) { 
_day = BA.NumberToString(0)+_day;
 };
// Single-digit parts gain a leading zero; for example, month 3 and day 7 become 03 and 07, and the
// year part is kept as it is.
_pdate_now = _date_parts[0]+"/"+_month+"/"+_day;
// Position 0 is the first row of the login table. The decrypted phone number goes to
// _phonenumber_user, while the requests send the stored value unchanged.
_cu = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),mostCurrent._starter._sql_infouser.ExecQuery("SELECT * FROM login"));
_cu.setPosition((int) (0));
_phonenumber_user = mostCurrent._mycode._decrypt(mostCurrent.activityBA,_cu.GetString("phone_number"));
// switchObjectToInt returns the index of the matching action: 0 for purchased ids, 1 for the list
// page, 2 for submitting a purchase.
switch (BA.switchObjectToInt(_action_1,_action_getidpurchased_products,_action_getlist1,_action_submitedpurchasedproduct_user)) {
case 0: {
_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent._mycode._baseurl+"/restapi/"+mostCurrent._mycode._apifolder+"/getorupdate_idpurchasedproducts_user.php");
_request.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("pn_user"),(Object)(_cu.GetString("phone_number")),(Object)("action"),(Object)("justget")}));
 break; }
case 1: {
_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.GET,mostCurrent._mycode._baseurl+"/restapi/"+mostCurrent._mycode._apifolder+"/getListTourists.php");
// Pages hold 35 rows, and the offset is the adapter's current count; with 35 rows loaded, the next
// request asks for offset 35.
_request.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("limitval"),(Object)(35),(Object)("offsetval"),(Object)(mostCurrent._hlv.getAdapter2().getItemCount()),(Object)("isonceloaded"),(Object)(isDataLoaded)}));
 break; }
case 2: {
_request = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.POST,mostCurrent._mycode._baseurl+"/restapi/"+mostCurrent._mycode._apifolder+"/getorupdate_idpurchasedproducts_user.php");
// Submits the row at _clickedindex, whose id is sent encrypted.
_item = (ir.ralnedex.borseamjad.page_2._model54)(mostCurrent.items.Get(_clickedindex));
_request.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("pn_user"),(Object)(_cu.GetString("phone_number")),(Object)("action"),(Object)("submitpurchase_tahlilrooz"),(Object)("idpurchasedproduct_submit"),(Object)(mostCurrent._mycode._encrypt(mostCurrent.activityBA,BA.NumberToString(_item.id)))}));
 break; }
}
;
_cu.Close();
// The action name becomes the tag, which the response handlers switch on and CancelAll uses to
// drop pending list requests.
_request.SetTag((Object)(_action_1));
// A fresh Authorization token from _mycode is attached to each request.
_request.SetHeaders(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Authorization"),(Object)(mostCurrent._mycode._create_token(mostCurrent.activityBA))}));
// A 20000 ms timeout, zero retries and a backoff multiplier of 1, with caching off, so every call
// reaches the server.
_request.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.volleyPlus.RequestQueue(_request);
_isloadingmore = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Runs from initializeGlobals before activity_create on each create. Per-activity wrappers become
 * fresh objects, and statics such as the action names, paging flags and isDataLoaded are reset;
 * _intentholder is left untouched.
 */
public static String  _globals() throws Exception{
_cat_id = mostCurrent._mycode._catid_tourism;
mostCurrent.items = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._itemlist_backupfromfirstitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listownedproducts_1 = new anywheresoftware.b4a.objects.collections.List();
_isonceloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._hlv = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent.listAnimator = new com.sylavio.rv.plugins.Amir_RVAdapterAnimator();
mostCurrent.refreshLayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
_style_rl = "";
mostCurrent._img_rl = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.ariaLib = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._jk_glide_1 = new ir.telvirix.glide.JK_Glide();
mostCurrent.glideOptions = new ir.telvirix.glide.JK_GlideRequestOptions();
mostCurrent.glideTransformation = new ir.telvirix.glide.JK_GlideTransformation();
mostCurrent.animation = new anywheresoftware.b4a.objects.AnimationWrapper();
animationType = "Alpha";
animationDuration = (int) (200);
mostCurrent.appCompatWrapper = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent.xmlLayoutBuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent.canvasWrapper = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pageindex = (int) (0);
animationStartPos = (int) (0);
_color_page = mostCurrent._mycode._color_page;
mostCurrent._pnl_requestpayment_tahlils = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent.phoneId = new anywheresoftware.b4a.phone.Phone.PhoneId();
_clickedindex = (int) (0);
mostCurrent._lbl_contentdialog = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.volleyPlus = new ir.telvirix.volleyplus.JK_VolleyPlus();
_isloadingmore = anywheresoftware.b4a.keywords.Common.False;
_canloadmore = anywheresoftware.b4a.keywords.Common.True;
_status_fromlogin_signup = anywheresoftware.b4a.keywords.Common.False;
_action_submitedpurchasedproduct_user = "submitedpurchasedproduct_user";
_action_getidpurchased_products = "getidpurchased_products";
_action_getlist1 = "getList1";
_current_action = "";
_phonenumber_user = "";
isDataLoaded = anywheresoftware.b4a.keywords.Common.False;
_pdate_now = "";
mostCurrent._bdialog_pinapp_1 = new ir.mellalix.bottom.Mellalix_BottomDialog();
return "";
}
/**
 * The adapter's row count is the size of items, so items must change before NotifyDataSetChanged
 * is called.
 */
public static int  _hlv_getitemcount() throws Exception{
return mostCurrent.items.getSize();
}
/**
 * Finds the four child views by the index order used in _hlv_oncreateviewholder (0 icon, 1 glyph
 * label, 2 date, 3 title); changing that order breaks these casts.
 */
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holderview,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblxidicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcompectetitle = null;
ir.ralnedex.borseamjad.page_2._model54 _item = null;
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mainpanel.setObject((anywheresoftware.b4a.BALayout)(_holderview.GetView((int) (0)).getObject()));
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgicon.setObject((android.widget.ImageView)(_mainpanel.GetView((int) (0)).getObject()));
_lblxidicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblxidicon.setObject((android.widget.TextView)(_mainpanel.GetView((int) (1)).getObject()));
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate.setObject((android.widget.TextView)(_mainpanel.GetView((int) (2)).getObject()));
_lblcompectetitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcompectetitle.setObject((android.widget.TextView)(_mainpanel.GetView((int) (3)).getObject()));
_item = (ir.ralnedex.borseamjad.page_2._model54)(mostCurrent.items.Get(_index));
// Items the user already owns get a different background.
if (mostCurrent._listownedproducts_1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._listownedproducts_1.getSize()>0) { 
if (mostCurrent._listownedproducts_1.IndexOf((Object)(_item.id))!=-1) { 
_mainpanel.setBackground((android.graphics.drawable.Drawable)(_getbg_item_1((int) (2))));
 }else {
_mainpanel.setBackground((android.graphics.drawable.Drawable)(_getbg_item_1((int) (1))));
 };
 }else {
_mainpanel.setBackground((android.graphics.drawable.Drawable)(_getbg_item_1((int) (1))));
 };
// Items dated today are highlighted.
if (mostCurrent._mycode.toPersianDigits(mostCurrent.activityBA,_pdate_now).equals(mostCurrent._mycode.toPersianDigits(mostCurrent.activityBA,_item.Date))) { 
_lblcompectetitle.setTextColor((int) (0xff245332));
_lbldate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._mycode.setIconWithTint(mostCurrent.activityBA,_imgicon,"ic_img_mi_5_4",_lblcompectetitle.getTextColor(),mostCurrent._mycode._st_center_inside);
 }else {
_lblcompectetitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbldate.setTextColor(_color_page);
mostCurrent._mycode.setIconWithTint(mostCurrent.activityBA,_imgicon,"ic_img_mi_5_4",_color_page,mostCurrent._mycode._st_center_inside);
 };
// Title and date are limited to one line ending in an ellipsis, and digits are shown in Persian.
mostCurrent._mycode.setLabelLinesAndEllipsize(mostCurrent.activityBA,_lblcompectetitle,(int) (1),"END");
_lblcompectetitle.setText(BA.ObjectToCharSequence(mostCurrent._mycode.toPersianDigits(mostCurrent.activityBA,_item.name)));
mostCurrent._mycode.setLabelLinesAndEllipsize(mostCurrent.activityBA,_lbldate,(int) (1),"END");
_lbldate.setText(BA.ObjectToCharSequence(mostCurrent._mycode.toPersianDigits(mostCurrent.activityBA,_item.Date)));
mostCurrent._mycode._fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(mostCurrent.activityBA,_lbldate);
_lblcompectetitle.setHeight(_imgicon.getHeight());
_lblxidicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// A FontAwesome glyph from a fixed code point is drawn in the side label.
_lblxidicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf104))));
_lblxidicon.setHeight(_imgicon.getTop()+_imgicon.getHeight()+_imgicon.getTop());
_lblcompectetitle.setTop((int) (0));
// This height replaces the one set just above: the glyph label takes the date label's bottom, and
// the date, title and main panel then copy that height.
_lblxidicon.setHeight(_lbldate.getTop()+_lbldate.getHeight());
_lbldate.setHeight(_lblxidicon.getHeight());
_lblcompectetitle.setHeight(_lblxidicon.getHeight());
_mainpanel.setHeight(_lblxidicon.getHeight());
// With the title's top at 0, the holder height is the main panel's top margin plus its height. For
// example, a 16 px top and 100 px panel give a 116 px holder.
_holderview.setHeight(_mainpanel.getTop()+_mainpanel.getHeight()+_lblcompectetitle.getTop());
return "";
}
/**
 * Builds each row: a full-width transparent holder with a main panel inset by 4%x on the left and
 * 2%y on top, its width the holder width minus 8%x and its height 0 until bind. Icon, glyph label,
 * date and title are added in the order that bind relies on.
 */
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holderview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblxidicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcompectetitle = null;
_holderview.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_holderview.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mainpanel.Initialize(mostCurrent.activityBA,"");
_holderview.AddView((android.view.View)(_mainpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),(int) (_holderview.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),(int) (0));
_mainpanel.setBackground((android.graphics.drawable.Drawable)(_getbg_item_1((int) (1))));
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgicon.Initialize(mostCurrent.activityBA,"");
_imgicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The icon sits at 77%x, sized 13%x minus 3 dip by 19%x minus 6 dip; the date and title heights
// copy its height.
_mainpanel.AddView((android.view.View)(_imgicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_lblxidicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblxidicon.Initialize(mostCurrent.activityBA,"");
_lblxidicon.setTypeface((android.graphics.Typeface)(mostCurrent._mycode._fontiransans_medium.getObject()));
_lblxidicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblxidicon.setTextColor(_color_page);
_lblxidicon.setTextSize((float) (23));
_mainpanel.AddView((android.view.View)(_lblxidicon.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (_imgicon.getTop()+_imgicon.getHeight()+_imgicon.getTop()));
_lblxidicon.setWidth((int) (0));
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate.Initialize(mostCurrent.activityBA,"");
_lbldate.setTypeface((android.graphics.Typeface)(mostCurrent._mycode._fontiransans_light.getObject()));
_lbldate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbldate.setTextColor(_color_page);
_lbldate.setTextSize((float) (14));
_mainpanel.AddView((android.view.View)(_lbldate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_imgicon.getHeight());
_lbldate.setWidth((int) (0));
_lblcompectetitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcompectetitle.Initialize(mostCurrent.activityBA,"");
_lblcompectetitle.setTypeface((android.graphics.Typeface)(mostCurrent._mycode._fontiransans_medium.getObject()));
_lblcompectetitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblcompectetitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblcompectetitle.setTextSize((float) (15));
// The title starts 3%x after the date label's right edge; because the date width was set to 0,
// that is 4%x plus 3%x.
_mainpanel.AddView((android.view.View)(_lblcompectetitle.getObject()),(int) (_lbldate.getLeft()+_lbldate.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA),_imgicon.getHeight());
return "";
}
/**
 * A row with id 0 only shows a toast. Other rows pass the subscription check and open the post
 * screen with the id, title and page_2 as the origin.
 */
public static String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holderview,int _index) throws Exception{
ir.ralnedex.borseamjad.page_2._model54 _item = null;
_item = (ir.ralnedex.borseamjad.page_2._model54)(mostCurrent.items.Get(_index));
_clickedindex = _index;
if (_item.id==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"آیتم مورد نظر موجود نمی باشد!").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if (_check_subscription()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._showcontentpost._postid = BA.NumberToString(_item.id);
mostCurrent._showcontentpost._pagetitle = _getcompeletetitle_1(_item);
mostCurrent._showcontentpost._from_activity = "page_2";
mostCurrent._showcontentpost._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showcontentpost.getObject()));
 };
return "";
}
public static String  _hlv_onloadanimation(anywheresoftware.b4a.objects.PanelWrapper _holderview,int _index) throws Exception{
// Each row's appearance is animated by _mycode with animationType and listAnimator.
mostCurrent._mycode._apply_animation_lv(mostCurrent.activityBA,animationType,mostCurrent.listAnimator,_holderview,_index);
return "";
}
public static String  _hlv_onscrolled(int _dx,int _dy) throws Exception{
// Load the next page when scrolling down near the end of the list.
if (_dy>0) { 
// Needs a full first page (35 or more rows) and no load in flight. With 70 rows and a visible
// position of 55, 70 minus 55 is 15, which is within 18, so a page loads; at 50 the gap is 20 and
// nothing loads.
if (_canloadmore==anywheresoftware.b4a.keywords.Common.True && _isloadingmore==anywheresoftware.b4a.keywords.Common.False && mostCurrent._hlv.getAdapter2().getItemCount()>=35) { 
if (mostCurrent._hlv.getAdapter2().getItemCount()-mostCurrent._hlv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)<=18) { 
_getorpostdata(_action_getlist1,anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
public static String  _hlv_onscrolledtoend() throws Exception{
return "";
}
/**
 * Reports _isonceloaded; _activity_resume and the refresh handlers branch on it.
 */
public static boolean  _islistready() throws Exception{
if (_isonceloaded==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _menuactionsearch_click() throws Exception{
mostCurrent._search_inposts._base_idcat = (int) (mostCurrent._mycode._catid_tourism);
mostCurrent._search_inposts._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._search_inposts.getObject()));
return "";
}
public static String  _pnl_dialog_click() throws Exception{
return "";
}
public static String  _pnl_touchout_click() throws Exception{
return "";
}
/**
 * Runs once per process, so _intentholder and _should_restart keep their values across
 * re-creations of the activity.
 */
public static String  _process_globals() throws Exception{
_intentholder = new anywheresoftware.b4a.objects.IntentWrapper();
_cat_id = (long) (0);
_should_restart = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * When the list is marked ready, refreshing is stopped at once; otherwise the custom image is
 * rotated while pulling.
 */
public static String  _recycler_onpulltorefresh() throws Exception{
if (_islistready()) { 
mostCurrent.refreshLayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if (_style_rl.equals("custom")) { 
mostCurrent._mycode._rotateimageview(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,mostCurrent._img_rl);
 };
return "";
}
public static String  _recycler_onrefreshcomplete() throws Exception{
return "";
}
public static String  _recycler_onrefreshing() throws Exception{
if (_islistready()) { 
mostCurrent.refreshLayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if (_style_rl.equals("custom")) { 
mostCurrent._mycode._startframeanimation(mostCurrent.activityBA,mostCurrent._img_rl);
 };
return "";
}
/**
 * Pending list requests are cancelled first, because a late response would append rows at an
 * offset that no longer matches. Items and owned ids are then cleared and the list is requested
 * from offset 0 without the dialog.
 */
public static String  _recycler_onrefreshstart() throws Exception{
mostCurrent.volleyPlus.getGetRequestQueue().CancelAll(_action_getlist1);
mostCurrent.items.Clear();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
mostCurrent.refreshLayout.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listownedproducts_1.Clear();
_getorpostdata(_action_getlist1,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _recycler_onreleasetorefresh() throws Exception{
// Rotates the custom image with the direction argument set to true once the pull passes the
// release point.
if (_style_rl.equals("custom")) { 
mostCurrent._mycode._rotateimageview(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,mostCurrent._img_rl);
 };
return "";
}
/**
 * Puts the default refresh image back so the next pull starts from the same image.
 */
public static String  _recycler_onreset() throws Exception{
if (_style_rl.equals("custom")) { 
mostCurrent._img_rl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"refresh/default.png").getObject()));
mostCurrent._img_rl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
return "";
}
public static String  _volley_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,Object _tag) throws Exception{
ir.mellalix.bottom.Mellalix_BottomDialog _bderror_submiteduser = null;
anywheresoftware.b4a.keywords.Common.LogImpl("5146014209",BA.ObjectToString(_error),0);
// Cleared first so that later scrolling can queue a page again.
_isloadingmore = anywheresoftware.b4a.keywords.Common.False;
// An authorization failure is retried silently.
if (_error.getToString().equals("com.android.volley.error.AuthFailureError")) { 
_getorpostdata(_current_action,anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent.refreshLayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A failed purchase submit shows its own retry dialog. Its event name, lowercased, dispatches to
// _bderror_submitedpurchasedproductuser_onpositive, which resends _current_action.
if (_tag.equals((Object)(_action_submitedpurchasedproduct_user))) { 
_bderror_submiteduser = new ir.mellalix.bottom.Mellalix_BottomDialog();
_bderror_submiteduser.Initialize(mostCurrent.activityBA,"bdError_submitedPurchasedProductUser");
_bderror_submiteduser.Title(BA.ObjectToCharSequence("خطای عدم دسترسی به اینترنت")).Content(BA.ObjectToCharSequence("لطفا پس از برقراری اتصال با اینترنت مجددا امتحان کنید\nلذا ثبت خرید شما با خطا مواجه شد\nدر صورت عدم رفع این خطا در شرایط اطمینان، برای ثبت دائمی خرید خود توسط پشتیبانی می توانید از طریق تماس باما اقدام نمائید\nزیرا؛ اکنون فقط تا زمانی که دراین بخش از برنامه هستید امکان مشاهده تحلیل خریداری شده وجود دارد.")).PositiveText(BA.ObjectToCharSequence("تلاش مجدد")).Cancelable(anywheresoftware.b4a.keywords.Common.False).Icon((Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
 }else {
mostCurrent._mycode._show_bd_error_response(mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Starts the resumable response handler; it can suspend at WaitFor when an empty first page shows
 * its dialog.
 */
public static void  _volley_onresponse(String _response,Object _tag) throws Exception{
ResumableSub_Volley_onResponse rsub = new ResumableSub_Volley_onResponse(null,_response,_tag);
rsub.resume(processBA, null);
}
/**
 * Switches on the tag: a purchased-ids response fills the owned ids and then requests the list, a
 * list response parses JSON rows into items, and other tags do nothing. An exception inside the
 * try region moves to state 69, which hides the dialog and shows the connection error.
 */
public static class ResumableSub_Volley_onResponse extends BA.ResumableSub {
public ResumableSub_Volley_onResponse(ir.ralnedex.borseamjad.page_2 parent,String _response,Object _tag) {
this.parent = parent;
this._response = _response;
this._tag = _tag;
}
ir.ralnedex.borseamjad.page_2 parent;
String _response;
Object _tag;
String[] _arr_idpurchased_products = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
ir.mellalix.bottom.Mellalix_BottomDialog _bdialog = null;
int _index_firstvisibleitemposition_beforeloadnewdata = 0;
int _last_p = 0;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
String _post_title = "";
String _price = "";
ir.ralnedex.borseamjad.page_2._model54 _item = null;
int step14;
int limit14;
anywheresoftware.b4a.objects.collections.List group50;
int index50;
int groupLen50;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 70;
// catchState 69 makes the catch block below jump to the error state rather than rethrow.
this.catchState = 69;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 69;
anywheresoftware.b4a.keywords.Common.LogImpl("5145948675","Response: "+_response,0);
// Refreshing stops and the loading flag clears before the tag is examined, whatever the outcome.
mostCurrent.refreshLayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
page_2._isloadingmore = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 4:
this.state = 67;
switch (BA.switchObjectToInt(_tag,page_2._action_getidpurchased_products,page_2._action_getlist1)) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 23;
if (true) break;
}
default: {
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// Spaces are removed before comparing, so the server's reply is matched even when it is padded.
if ((_response.replace(" ","").equals("notfounduser")) || (_response.contains("Connection_Error"))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
return;

case 10:
this.state = 21;
// Any reply other than notfound_purchasedproduct is decrypted and split on commas; empty entries
// are skipped when adding ids.
if ((_response.replace(" ","").equals("notfound_purchasedproduct"))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_arr_idpurchased_products = Regex.Split(",",mostCurrent._mycode._decrypt(mostCurrent.activityBA,_response.replace(" ","")));
if (true) break;

case 13:
this.state = 20;
step14 = 1;
// The for loop is spread over states: 71 tests _i against limit14, 15 to 19 form the body, and 72
// increments; a reply with no entries goes straight to 20.
limit14 = (int) (_arr_idpurchased_products.length-1);
_i = (int) (0) ;
this.state = 71;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
if ((_arr_idpurchased_products[_i].equals(""))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
mostCurrent._listownedproducts_1.Add((Object)(_arr_idpurchased_products[_i]));
if (true) break;

case 19:
this.state = 72;
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 67;
// After the owned ids, the list is requested without the dialog, so the rows are bound with
// ownership already known.
_getorpostdata(_action_getlist1,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 24:
this.state = 27;
if (_response.contains("Connection_Error")) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
return;

case 27:
this.state = 28;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
_root = new anywheresoftware.b4a.objects.collections.List();
// The reply must be a top-level JSON array; anything else throws and is handled by state 69.
_root = _parser.NextArray();
page_2.isDataLoaded = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 28:
this.state = 31;
// A non-empty first page cancels the notification, queues the sync service call and resets the
// new-post count.
if (mostCurrent._hlv.getAdapter2().getItemCount()==0 && _root.getSize()>0) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
mostCurrent._mycode._cancel_notification2(mostCurrent.activityBA,mostCurrent._mycode._notifid_tourism);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,page_2.mostCurrent._service_synclastiditemsofcat.getObject(),"GetOrPostData",mostCurrent._mycode._getmodel_countitem(mostCurrent.activityBA,page_2.getObject(),page_2.mostCurrent._otherfeatures.getObject(),_cat_id,mostCurrent._mycode._catid_majaleh));
mostCurrent._mycode._setcount_newpost_notif(mostCurrent.activityBA,mostCurrent._mycode._topic_tourism,(long) (0));
if (true) break;

case 31:
this.state = 40;
// An empty page with rows already shown stops paging. With no rows at all, a dialog is shown, and
// the handler waits for its button before finishing.
if (_root.getSize()<1) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
if (mostCurrent._hlv.getAdapter2().getItemCount()>0) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
page_2._canloadmore = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 38:
this.state = 39;
_bdialog = new ir.mellalix.bottom.Mellalix_BottomDialog();
_bdialog.Initialize(mostCurrent.activityBA,"bd_error_notacssestodata");
_bdialog.Title(BA.ObjectToCharSequence("اطلاعاتی یافت نشد!")).Content(BA.ObjectToCharSequence("هیچ آیتمی تا کنون وجود ندارد!")).PositiveText(BA.ObjectToCharSequence("خروج")).Cancelable(anywheresoftware.b4a.keywords.Common.False).Icon((Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
// Suspends until bd_error_notacssestodata_onpositive is raised; that sub is empty, and this
// handler resumes at state 73, which finishes the activity.
anywheresoftware.b4a.keywords.Common.WaitFor("bd_error_notacssestodata_onpositive", processBA, this, null);
this.state = 73;
return;

case 39:
this.state = 40;
// Returns without adding rows whenever the page is empty.
return;

case 40:
this.state = 41;
page_2._canloadmore = anywheresoftware.b4a.keywords.Common.True;
// The visible position and last index are saved before appending, so the check after the loop can
// tell whether rows were added.
_index_firstvisibleitemposition_beforeloadnewdata = mostCurrent._hlv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_last_p = (int) (mostCurrent._hlv.getAdapter2().getItemCount()-1);
if (true) break;

case 41:
this.state = 60;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group50 = _root;
index50 = 0;
groupLen50 = group50.getSize();
this.state = 74;
if (true) break;

case 43:
this.state = 44;
_post_title = BA.ObjectToString(_colroot.Get((Object)("post_title")));
if (true) break;

case 44:
this.state = 59;
// Rows whose title is blank or only spaces are skipped.
if (_post_title.trim().replace(" ","").equals("")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_post_title = _post_title.trim();
_price = "";
if (true) break;

case 47:
this.state = 54;
if (_post_title.contains("/")) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_price = _post_title.substring((int) (_post_title.lastIndexOf("/")+1));
_price = mostCurrent._mycode._convertpersiandigits(mostCurrent.activityBA,_price);
if (true) break;

case 50:
this.state = 53;
// The part after the last slash is treated as a price only if it is numeric and longer than two
// characters. For example, "Tour A/250000" gives the title "Tour A", while "Tour 2/3" keeps its
// title and still stores "3" as Price.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_price)&&_price.length()>2) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
// A numeric suffix after the last "/" is the price; drop it from the title.
_post_title = _post_title.substring((int) (0),_post_title.lastIndexOf("/"));
if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 55;
_item = new ir.ralnedex.borseamjad.page_2._model54();
_item.Initialize();
_item.id = BA.ObjectToLongNumber(_colroot.Get((Object)("id")));
_item.name = _post_title.trim();
_item.Date = BA.ObjectToString(_colroot.Get((Object)("post_date")));
_item.Price = _price;
if (true) break;

case 55:
this.state = 58;
// Rows whose id is already in items are dropped, so a page that overlaps an earlier one adds no
// duplicates.
if (_getindexofspecfield_itemlist(mostCurrent.items,(Object)(_item.id))==-1) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
mostCurrent.items.Add((Object)(_item));
if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 75;
if (true) break;

case 60:
this.state = 63;
// NotifyDataSetChanged runs only when the adapter count has grown past the saved last index.
if (mostCurrent._hlv.getAdapter2().getItemCount()-1>_last_p) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
if (true) break;

case 63:
this.state = 66;
// If the visible position is still the old last row, the list scrolls to one past the saved first
// visible position.
if (mostCurrent._hlv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)==_last_p) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
mostCurrent._hlv.SmoothScrollToPosition(_index_firstvisibleitemposition_beforeloadnewdata+1);
if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 70;
if (true) break;

case 69:
this.state = 70;
this.catchState = 0;
// Any exception while handling the reply hides the dialog, shows the connection error and logs the
// last exception.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("5145948784",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 70:
this.state = -1;
this.catchState = 0;
if (true) break;

case 71:
this.state = 20;
if (step14>0 && _i<=limit14 || step14<0 && _i>=limit14) this.state = 15;
if (true) break;

case 72:
this.state = 71;
_i = ((int)(0 + _i + step14)) ;
if (true) break;

case 73:
this.state = 39;
mostCurrent._activity.Finish();
if (true) break;

case 74:
this.state = 60;
// Each array entry is wrapped as a Map; an entry that is not a JSON object fails the cast and goes
// to state 69.
if (index50 < groupLen50) {
this.state = 43;
_colroot = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group50.Get(index50))));
}
if (true) break;

case 75:
this.state = 74;
index50++;
if (true) break;

            }
        }
        catch (Exception e) {
            // Outside the try region catchState is 0, so the exception propagates to the caller.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }

}
}
/**
 * Reuses _bdialog_pinapp_1, whose buttons reach _bdialog_pinapp_1_onpositive (open the purchase
 * screen) and _bdialog_pinapp_1_onnegative (finish the activity). Dismissing first avoids showing
 * it twice.
 */
public static String  _showdialog_purchase_sub_inapp() throws Exception{
mostCurrent._bdialog_pinapp_1.dismiss();
mostCurrent._bdialog_pinapp_1.Title(BA.ObjectToCharSequence("توجه")).Content(BA.ObjectToCharSequence("مشاهده این مطالب مستلزم اشتراک (تحلیل) می باشد، لذا برای خرید آن میتوانید اقدام کنید. ")).PositiveText(BA.ObjectToCharSequence("خرید اشتراک")).NegativeText(BA.ObjectToCharSequence("خروج")).Cancelable(anywheresoftware.b4a.keywords.Common.False).Icon((Drawable)(mostCurrent._mycode._icon_error_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String  _show_bd_submitedpurchasedproductuser_error() throws Exception{
ir.mellalix.bottom.Mellalix_BottomDialog _bderror_submiteduser = null;
_bderror_submiteduser = new ir.mellalix.bottom.Mellalix_BottomDialog();
// Same retry event as the error path in _volley_onerrorresponse, so the retry resends
// _current_action.
_bderror_submiteduser.Initialize(mostCurrent.activityBA,"bdError_submitedPurchasedProductUser");
_bderror_submiteduser.Title(BA.ObjectToCharSequence("خطا")).Content(BA.ObjectToCharSequence("ثبت خرید شما با خطا مواجه شد!\nلطفا مجددا امتحان کنید\nدر صورت عدم رفع این خطا، برای ثبت دائمی خرید خود توسط پشتیبانی می توانید از طریق تماس باما اقدام نمائید\nلذا اکنون فقط تا زمانی که دراین بخش از برنامه هستید امکان مشاهده تحلیل خریداری شده وجود دارد.")).PositiveText(BA.ObjectToCharSequence("تلاش مجدد")).Cancelable(anywheresoftware.b4a.keywords.Common.False).Icon((Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return "";
}
public static String  _showdialog_requestpayment_tahlils() throws Exception{
return "";
}

/**
 * One list row. Initialize blanks every field and sets id to 0, which _hlv_onitemclick treats as
 * an unavailable row.
 */
public static class _model54 {
public boolean IsInitialized;
public long id;
public String Date;
public String Price;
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
}
