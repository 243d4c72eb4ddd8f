/*
 * Shows a drill-down list of categories and posts fetched page by page from a REST endpoint, with
 * a back stack of opened levels. onCreate sets up the BA runtime and a root layout, WaitForLayout
 * polls until that layout has a width, and afterFirstLayout then runs the globals and raises
 * activity_create, which runs ResumableSub_Activity_Create to build the toolbar, RecyclerView,
 * pull-to-refresh and adapter before calling _getorpostdata. Responses arrive in
 * _volley_onresponse, which appends _model4 rows to the list for the current stack depth and
 * advances the paging offsets; the _hlv_* adapter callbacks read rows from that same list. The
 * static _pagestack (one map per level with id, title, pscroll, offsetval1, offsetval2 and
 * itemtype_limit) must already hold at least one entry when the screen is created, or the screen
 * finishes at once.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.plugins.Amir_RVAdapterAnimator;
import com.sylavio.rv.plugins.Amir_RVItemAnimator;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.telvirix.appcompat.wrapper.AppCompatBaseWrapper;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.glide.JK_GlideTransformation;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem; the static
 * fields below are shared by every instance in the process, and the static event handlers reach
 * the live instance through mostCurrent.
 */
public class qhavanin_bazaarsarmaieh extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that currently owns the screen: set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. Delayed runnables compare themselves against it and return
	 * early when another instance has taken over.
	 */
	public static qhavanin_bazaarsarmaieh mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width, and reset by every onCreate,
	 * so afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; its value is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built only by the first onCreate while it is null and then reused by
	 * later instances; activityBA is rebuilt for each instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * when it is a different object, so at most one such screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Looked up on the first key event and then cached, so subExists runs once per instance;
     * onKeyUpSubExist works the same way for key-up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Used as the target of StartActivity when _activity_resume restarts this screen.
     */
    public static Class<?> getObject() {
		return qhavanin_bazaarsarmaieh.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA, loads the event subs and records
		// the display density; any later instance instead finishes a previous instance that is
		// still alive.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (qhavanin_bazaarsarmaieh).");
				p.finish();
			}
		}
        // The runtime counts as paused until afterFirstLayout raises activity_resume, so events
        // arriving before the layout exists are not delivered as resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView below, or the window rejects it.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Clears the shared link to the old activity runtime until afterFirstLayout creates the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created on the next line starts polling again for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; wl is also
        // passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a size: it builds the per-instance runtime, runs the globals,
	 * raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was still pending; in that
        // case nothing is built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the first create and CREATE with the runtime objects, then
        // reinitializes the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals, and both run before activity_create,
        // because the create code reads the fields they set (for example _pagestack,
        // _animationtype and _color_page).
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (qhavanin_bazaarsarmaieh) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has been raised, so that event saw true on the first
		// run in this process.
		isFirst = false;
		// activity_create may finish the screen or a new instance may appear while it runs; in
		// either case resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (qhavanin_bazaarsarmaieh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt with the items
        // added during activity_create; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and otherwise ignored.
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
		// Returning false with no collected items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are shown on the bar through setShowAsAction with the
                    // value 1, called by reflection.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul and gets "_click" appended on click; for
			// example "back_actionbar" becomes back_actionbar_click, which is handled by
			// _back_actionbar_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // A selection with this id raises activity_actionbarhomeclick and is consumed; every other id
    // goes to the base class.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook cannot cancel the menu here: the method returns true whatever the hook returns.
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
       // The focus change is forwarded only when a matching sub exists, so nothing is raised
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener created per menu item; it raises the item's click event with the item title
	 * as sender and consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to rebuild the instance fields for this
		// activity.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back key is handled on the next message loop iteration on newer devices
			if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			// Other keys are handled synchronously; when runDirectly returns false the key falls
			// through to the base class.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runnable used for delayed back-key handling; kc holds the key code to pass on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and decides whether the key is consumed: a null or true result
		 * consumes it, a false result for back finishes the activity, and any other false result
		 * lets the key through. With this file's _activity_keypress, back yields True and other
		 * keys False.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(qhavanin_bazaarsarmaieh.this._activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				qhavanin_bazaarsarmaieh.this.finish();
				return true;
			}
			return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for key-up: hook first, then an activity_keyup sub whose null
        // or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity has nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause is reported.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (qhavanin_bazaarsarmaieh) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (qhavanin_bazaarsarmaieh) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause marks the runtime paused and clears mostCurrent, so static handlers
        // stop reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A screen that is paused without finishing is remembered so that a later onCreate can
        // finish it.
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
        // activityBA is null on the first resume after create; in that case afterFirstLayout
        // raises activity_resume itself, so the message is posted only on later resumes.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume on the next loop pass; it holds the activity weakly and does
     * nothing if mostCurrent has changed by then.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            qhavanin_bazaarsarmaieh mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (qhavanin_bazaarsarmaieh) Resume **");
            // Checked again after setActivityPaused, in case the current instance changed in
            // between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the runtime first; the hook receives only the two codes and not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Polls every 5 ms until the root layout has a width, then pins the layout params to the
     * measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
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

public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission, with a granted flag that is true
    // when the result equals 0, Android's PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
 * rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Copied from _mycode in _globals; used to tint the system bars, toolbar, row icons, the chevron
 * glyph and the ripple.
 */
public static int _color_page = 0;
/**
 * When set, the next _activity_resume clears it, finishes this screen and starts a fresh one.
 */
public static boolean _should_restart = false;
/**
 * Created in _globals as 100 lists; the list at index depth-1 holds the rows of the level at the
 * top of _pagestack, so parent levels keep their rows while a child is open.
 */
public anywheresoftware.b4a.objects.collections.List[] _itemlists = null;
/**
 * Static back stack of maps, one per opened level, with the top entry being the shown level;
 * another screen has to fill it before starting this one.
 */
public static anywheresoftware.b4a.objects.collections.List _pagestack = null;
public com.telvirix.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayoutbuilder = null;
public com.sylavio.rv.Amir_RecyclerView _hlv = null;
public com.sylavio.rv.plugins.Amir_RVAdapterAnimator _adapteranimator = null;
/**
 * "custom" switches the pull-to-refresh handlers to the image-based indicator in _img_rl; it is
 * set in create state 8.
 */
public static String _style_rl = "";
public static boolean _status_firstattemptedforgetpostsafterloadedsubcategories = false;
public com.sylavio.rvplugins.Amir_RVRefreshLayout _refreshlayout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_rl = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _arialib = null;
public ir.telvirix.glide.JK_Glide _jk_glide_1 = null;
public ir.telvirix.glide.JK_GlideRequestOptions _glideoptions = null;
public ir.telvirix.glide.JK_GlideTransformation _glidetransform = null;
/**
 * Set in _globals to "Alpha" and 100; both the item animator and the per-row animations use them.
 */
public static String _animationtype = "";
public static int _animationduration = 0;
public anywheresoftware.b4a.objects.AnimationWrapper _animationwrapper = null;
public com.telvirix.appcompat.wrapper.AppCompatBaseWrapper _appcompatwrapper = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvaswrapper = null;
public static int _pageindex = 0;
public static int _lastscrollpos = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_msg_centerscreen = null;
public static String _text_mshwhennotconnecttonet = "";
public ir.telvirix.volleyplus.JK_VolleyPlus _volley = null;
/**
 * True from the moment a request is queued until a response, an empty result or a final error
 * arrives; while true, scrolling does not queue another request.
 */
public static boolean _isloadingmore = false;
/**
 * Allows exactly one silent resend after an auth failure; a success or a final error resets it.
 */
private static boolean _auth_retried = false;
/**
 * Turned off when an empty page shows that every row is loaded; turned back on by a non-empty page
 * or a back navigation.
 */
public static boolean _canloadmore = false;
// Number of loaded categories and posts, sent to the server as paging offsets
public static int _offsetval1 = 0;
public static int _offsetval2 = 0;
public com.sylavio.activity.StartActivity2 _urlhandler = null;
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
/**
 * Helper module used throughout for sizes, fonts, toolbar setup, base URL, API folder, auth token,
 * logging and error dialogs.
 */
public ir.ralnedex.borseamjad.mycode _mycode = null;
public ir.ralnedex.borseamjad.mycourses_instructor _mycourses_instructor = null;
public ir.ralnedex.borseamjad.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
public ir.ralnedex.borseamjad.otherfeatures _otherfeatures = null;
public ir.ralnedex.borseamjad.page_2 _page_2 = null;
public ir.ralnedex.borseamjad.page_info_1 _page_info_1 = null;
public ir.ralnedex.borseamjad.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
public ir.ralnedex.borseamjad.service_manage_purchases _service_manage_purchases = null;
public ir.ralnedex.borseamjad.service_manage_tutor _service_manage_tutor = null;
public ir.ralnedex.borseamjad.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
public ir.ralnedex.borseamjad.service_tse _service_tse = null;
public ir.ralnedex.borseamjad.setting _setting = null;
/**
 * Receives the post id, title, origin screen and a restart flag in _hlv_onitemclick before it is
 * started.
 */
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
/**
 * One row of the list; an item_type of "-category-" makes the row open a deeper level, while any
 * other value opens the post screen.
 */
public static class _model4{
public boolean IsInitialized;
public long id;
public String Title;
public String item_type;
/**
 * Resets the row to its defaults: id 0, and empty title and type.
 */
public void Initialize() {
IsInitialized = true;
id = 0L;
Title = "";
item_type = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * parent is passed as null, but every parent field the sub reads is static, so Java resolves those
 * reads without dereferencing the null reference.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for activity_create: resume loops over state, and a return after Sleep leaves
 * state at 13 so the runtime can re-enter later and continue with the first fetch.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh parent;
boolean _firsttime;
anywheresoftware.b4a.objects.collections.Map _mcs = null;
com.sylavio.rv.plugins.Amir_RVItemAnimator _animator = null;
com.sylavio.rv.Amir_RVAdapter _adapter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// State 0 sets the colors, enables the image loader's integration, and builds the toolbar at full
// width with the helper's action bar height as its height.
case 0:
this.state = 1;
parent.mostCurrent._mycode.setSystemBarsColor(parent.mostCurrent.activityBA,_color_page);
parent.mostCurrent._activity.setColor(Colors.White);
parent.mostCurrent._jk_glide_1.Integration().Volley();
parent.mostCurrent._toolbar.Initialize(parent.mostCurrent.activityBA,"ACToolBarDark1");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._toolbar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),parent.mostCurrent._mycode._height_actionbar);
parent.mostCurrent._toolbar.SetAsActionBar(parent.mostCurrent.activityBA);
parent.mostCurrent._toolbar.InitMenuListener();
parent.mostCurrent._toolbar.setColor(_color_page);
parent.mostCurrent._toolbar.setRTL(anywheresoftware.b4a.keywords.Common.True);
_mcs = new anywheresoftware.b4a.objects.collections.Map();
// The toolbar title comes from the top stack entry when one exists.
if (parent._pagestack.IsInitialized() && parent._pagestack.getSize()>0) {
_mcs = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent._pagestack.Get((int) (parent._pagestack.getSize()-1))));
_settitle_toolbar(BA.ObjectToString(_mcs.Get((Object)("title"))));
}
parent.mostCurrent._mycode._setnavigationicondrawable_toolbar(parent.mostCurrent.activityBA,parent.mostCurrent._toolbar,"iconapp_toolbar",parent.mostCurrent._mycode._ctint_tb_items,anywheresoftware.b4a.keywords.Common.False);
// Adds a back item shown on the bar; its event name back_actionbar routes clicks to
// _back_actionbar_click.
parent.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(parent.mostCurrent._mycode.buildLightFontText(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a").getObject()),"back_actionbar",parent.mostCurrent._mycode._geticon_toolbar(parent.mostCurrent.activityBA,"arrow_back",parent.mostCurrent._mycode._ctint_tb_items_2).getObject(),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 1:
//if
this.state = 4;
// An uninitialized or empty stack leads to state 3, which finishes the screen before any list is
// built.
if (parent._pagestack.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || parent._pagestack.getSize()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._activity.Finish();
return;

case 4:
this.state = 5;
// Prepares the list for the first stack level; lists for deeper levels are prepared in
// _hlv_onitemclick.
parent.mostCurrent._itemlists[(int) (0)].Initialize();
parent.mostCurrent._hlv.SetRecyclerViewStyle(parent.mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
// The event prefix "HLV" ties the RecyclerView to the _hlv_* callbacks in this class.
parent.mostCurrent._hlv.Initializer(parent.mostCurrent.activityBA,"HLV").ListView().Vertical().Build();
// The list fills the screen below the toolbar: its top is the action bar height and its height is
// 100%y minus that height.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._hlv.getObject()),(int) (0),parent.mostCurrent._mycode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-parent.mostCurrent._mycode._height_actionbar));
parent.mostCurrent._mycode.setViewElevation(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._hlv.getObject()))),(float) (0));
_animator = new com.sylavio.rv.plugins.Amir_RVItemAnimator();
// The item animator is chosen from _animationtype through the helper.
parent.mostCurrent._hlv.setItemAnimator(_animator.Initialize(parent.mostCurrent._mycode._getanimationtype(parent.mostCurrent.activityBA,parent._animationtype)));
if (true) break;

case 5:
//if
this.state = 8;
// Durations are set only when an item animator is present; otherwise state 7 is skipped.
if (parent.mostCurrent._hlv.getItemAnimator()!= null) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._hlv.getItemAnimatorManager().setAddDuration(parent._animationduration);
parent.mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(parent._animationduration);
 if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._adapteranimator.Initialize();
parent.mostCurrent._adapteranimator.setDuration(parent._animationduration);
// Adapter animations use the shared duration and start at position 1.
parent.mostCurrent._adapteranimator.setStartPosition(1);
parent.mostCurrent._hlv.DividerHorizontal().Color((int) (0xffececec)).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Build();
// The style is set unconditionally here, so state 9 continues into state 11.
parent._style_rl = "custom";
if (true) break;

case 9:
//if
this.state = 12;
if (parent._style_rl.equals("custom")) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._img_rl.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._img_rl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"refresh/default.png").getObject()));
parent.mostCurrent._img_rl.setGravity(Gravity.FILL);
// The refresh layout uses the event prefix "Recycler", which routes to the _recycler_* handlers,
// and shows _img_rl at 30 by 30 dip as its indicator.
parent.mostCurrent._refreshlayout.Initializer(parent.processBA,"Recycler",parent.mostCurrent._hlv.getObject()).CustomView(parent.mostCurrent._img_rl.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 if (true) break;

case 12:
this.state = -1;
parent.mostCurrent._refreshlayout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_adapter = new com.sylavio.rv.Amir_RVAdapter();
// The adapter uses the same "HLV" prefix as the RecyclerView, so item count, create, bind and
// click all come to the _hlv_* handlers.
_adapter.Initialize(parent.processBA,"HLV",_adapter.LOOP_NEVER);
_adapter.Ripple().Overlay(anywheresoftware.b4a.keywords.Common.True).DelayClick(anywheresoftware.b4a.keywords.Common.True).Alpha((float) (0.2)).Duration((int) (100)).Hover(anywheresoftware.b4a.keywords.Common.True).RoundedCorners((int) (0)).FadeDuration((int) (150)).Persistent(anywheresoftware.b4a.keywords.Common.False).Color(parent._color_page).Build();
parent.mostCurrent._hlv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
parent.mostCurrent._hlv.setMotionEventSplitting(anywheresoftware.b4a.keywords.Common.False);
// Scroll-to-end events are enabled but their handler does nothing; paging is driven by
// _hlv_onscrolled.
parent.mostCurrent._hlv.ScrollToEndListener(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._mycode._init_lblmsgcenterscreen_modemostusage(parent.mostCurrent.activityBA,parent.mostCurrent._lbl_msg_centerscreen);
// The center message label sits below the toolbar, 92% wide with a 4% margin on the left.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._lbl_msg_centerscreen.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),parent.mostCurrent.activityBA),parent.mostCurrent._mycode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-parent.mostCurrent._mycode._height_actionbar));
parent.mostCurrent._volley.Initialize(parent.processBA,"Volley");
// Resumes in state 13 after the layout pass
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = -1;
// The first page is requested with the progress dialog.
_getorpostdata(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Back pops one level while more than one is open and finishes the screen at the root; back is
 * consumed in both cases, while every other key returns False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (_pagestack.getSize()>1) { 
_poppage();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
 }
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a pause caused by closing the screen cancels the in-flight requests carrying this tag.
if (_userclosed) { 
mostCurrent._volley.getGetRequestQueue().CancelAll("getSubCategoriesAndPostsOfQhavaninbs");
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The starter module can claim the resume, in which case nothing else runs here.
if (mostCurrent._starter._handle_activity(mostCurrent._activity)) { 
return "";};
if (_should_restart) { 
_should_restart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,getObject());
 };
return "";
}
public static String  _back_actionbar_click() throws Exception{
// The toolbar back item behaves exactly like the hardware back key.
_activity_keypress(KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _bd_connection_error_onnegative() throws Exception{
// Dismissing the connection error dialog also goes back one level.
_activity_keypress(KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _bd_connection_error_onpositive() throws Exception{
// Retrying from the dialog reloads the current page with the progress dialog.
_getorpostdata(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Linear search over a list of _model4 rows for the first with the given id, returning its index
 * or -1; an element that fails the cast is skipped. Example: ids [7, 9, 12] and id 9 give 1.
 */
public static int  _getindexofspecfield_itemlist(anywheresoftware.b4a.objects.collections.List _datastore,Object _id) throws Exception{
int _i = 0;
ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh._model4 _model = null;
{
final int step2 = 1;
final int limit2 = (int) (_datastore.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Guards against the list shrinking during the loop, since the limit was fixed before it began.
if (_datastore.getSize()>_i) { 
try {
_model = (ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh._model4)(_datastore.Get(_i));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
			continue; }
if (_model.id==BA.ObjectToNumber(_id)) { 
return _i;};
 };
 }
};
return (int) (-1);
}
public static String  _getorpostdata(boolean _showprogress) throws Exception{
anywheresoftware.b4a.objects.collections.Map _lastselecteditem = null;
ir.telvirix.volleyplus.JK_Request _request = null;
// The progress dialog is shown as not cancelable.
if (_showprogress==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc ...").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
_request = new ir.telvirix.volleyplus.JK_Request();
// The URL joins the helper's base URL, "/restapi/", the API folder and the script name.
_request = mostCurrent._volley.StringRequest(mostCurrent._volley.GET,mostCurrent._mycode._baseurl+"/restapi/"+mostCurrent._mycode._apifolder+"/getSubCategoriesAndPostsOfQhavaninbs.php");
// The tag lets CancelAll in pause, back, drill-down and refresh drop this request.
_request.SetTag("getSubCategoriesAndPostsOfQhavaninbs");
_lastselecteditem = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_pagestack.Get((int) (_pagestack.getSize()-1))));
// The category id and itemtype_limit come from the top stack entry, the page size is 35, and the
// two offsets say how many categories and posts are already loaded. Example: after a first page of
// 10 categories and 25 posts, the next request sends offsetval1 10 and offsetval2 25.
_request.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("idcat"),_lastselecteditem.Get((Object)("id")),(Object)("itemtype_limit"),_lastselecteditem.Get((Object)("itemtype_limit")),(Object)("limitval"),(Object)(35),(Object)("offsetval1"),(Object)(_offsetval1),(Object)("offsetval2"),(Object)(_offsetval2)}));
// A fresh token is built for every request.
_request.SetHeaders(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Authorization"),(Object)(mostCurrent._mycode._create_token(mostCurrent.activityBA))}));
// A 20000 ms timeout, 0 retries and a backoff multiplier of 1.
_request.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volley.RequestQueue(_request);
// Marked after queueing so that _hlv_onscrolled does not send a second request for the same page.
_isloadingmore = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _globals() throws Exception{
// One list per possible stack depth; _hlv_onitemclick reinitializes the list at the new depth
// before it is used.
mostCurrent._itemlists = new anywheresoftware.b4a.objects.collections.List[(int) (100)];
{
int d0 = mostCurrent._itemlists.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._itemlists[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._toolbar = new com.telvirix.appcompat.wrapper.ToolBarWrapper();
mostCurrent._xmllayoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._hlv = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._adapteranimator = new com.sylavio.rv.plugins.Amir_RVAdapterAnimator();
mostCurrent._refreshlayout = new com.sylavio.rvplugins.Amir_RVRefreshLayout();
_style_rl = "";
mostCurrent._img_rl = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._arialib = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._jk_glide_1 = new ir.telvirix.glide.JK_Glide();
mostCurrent._glideoptions = new ir.telvirix.glide.JK_GlideRequestOptions();
mostCurrent._glidetransform = new ir.telvirix.glide.JK_GlideTransformation();
mostCurrent._animationwrapper = new anywheresoftware.b4a.objects.AnimationWrapper();
_animationtype = "Alpha";
_animationduration = (int) (100);
mostCurrent._appcompatwrapper = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent._canvaswrapper = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pageindex = (int) (0);
_lastscrollpos = (int) (0);
// Read from the helper when the globals run, so a color change there shows up when this activity
// is next created.
_color_page = mostCurrent._mycode._color_page;
mostCurrent._lbl_msg_centerscreen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._volley = new ir.telvirix.volleyplus.JK_VolleyPlus();
_text_mshwhennotconnecttonet = "\u0627\u0628\u062a\u062f\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f\n\u0648 \u0627\u06cc\u0646\u062c\u0627 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f";
// Paging restarts from zero for each new activity instance.
_isloadingmore = false;
_canloadmore = true;
_offsetval1 = 0;
_offsetval2 = 0;
_status_firstattemptedforgetpostsafterloadedsubcategories = false;
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the stack survives across instances of this screen.
_pagestack = new anywheresoftware.b4a.objects.collections.List();
_should_restart = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Removes the top level and restores the parent: its title, scroll position and paging offsets,
 * without fetching again since the parent's rows are still in its list. Any exception is caught
 * and logged.
 */
public static String  _poppage() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
// An empty stack has nothing to pop.
if (_pagestack.getSize()<1) { 
return "";};
try { 
mostCurrent._lbl_msg_centerscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volley.getGetRequestQueue().CancelAll("getSubCategoriesAndPostsOfQhavaninbs");
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
_pagestack.RemoveAt((int) (_pagestack.getSize()-1));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_pagestack.Get((int) (_pagestack.getSize()-1))));
_settitle_toolbar(BA.ObjectToString(_m.Get((Object)("title"))));
// The item count now reads the parent's list because the stack size has dropped by one.
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
// pscroll is the position stored when the child level was opened.
mostCurrent._hlv.ScrollToPosition((int) (BA.ObjectToNumber(_m.Get((Object)("pscroll")))));
_canloadmore = anywheresoftware.b4a.keywords.Common.True;
_isloadingmore = anywheresoftware.b4a.keywords.Common.False;
_offsetval1 = (int) (BA.ObjectToNumber(_m.Get((Object)("offsetval1"))));
_offsetval2 = (int) (BA.ObjectToNumber(_m.Get((Object)("offsetval2"))));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The row count is the size of the list for the current depth; for example, with three levels open
 * it reads _itemlists[2].
 */
public static int  _hlv_getitemcount() throws Exception{
return mostCurrent._itemlists[(int) (_pagestack.getSize()-1)].getSize();
}
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _layout,int _position) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh._model4 _model = null;
try { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Child indexes 0, 1 and 2 are the image, the text label and the icon label, in the order
// _hlv_oncreateviewholder adds them.
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_img, (android.widget.ImageView)(_layout.GetView((int) (0)).getObject()));
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbltext, (android.widget.TextView)(_layout.GetView((int) (1)).getObject()));
_lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lblicon, (android.widget.TextView)(_layout.GetView((int) (2)).getObject()));
_model = (ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh._model4)(mostCurrent._itemlists[(int) (_pagestack.getSize()-1)].Get(_position));
mostCurrent._mycode.setIconWithTint(mostCurrent.activityBA,_img,"law",_color_page,mostCurrent._mycode._st_fit_center);
_lbltext.setText(BA.ObjectToCharSequence(mostCurrent._mycode.toPersianDigits(mostCurrent.activityBA,_model.Title)));
// The label height follows its measured multiline text height, so long titles make taller rows.
_lbltext.setHeight((int) (mostCurrent._mycode.measureMultilineTextHeight(mostCurrent.activityBA,_lbltext)));
_lblicon.setTypeface(TypefaceWrapper.getFONTAWESOME());
// Category rows show a FontAwesome glyph as a drill-down marker; post rows show nothing in that
// label.
if (_model.item_type.equals("-category-")) { 
_lblicon.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf104)))));
 }else {
_lblicon.setText(BA.ObjectToCharSequence(""));
 };
// The icon label is as tall as the image plus equal margins above and below it.
_lblicon.setHeight((int) (_img.getTop()+_img.getHeight()+_img.getTop()));
// Center the text vertically when it is shorter than the icon
if (_lbltext.getHeight()<_img.getHeight()) { 
// Example: an icon label of 120 px and a text height of 60 px give a top of 30; a result of 3 dip
// or less is raised to 3 dip.
int _m = (int) ((_lblicon.getHeight()-_lbltext.getHeight())/(double)2);
if (_m<=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))) { 
_lbltext.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 }else {
_lbltext.setTop(_m);
 };
 }else {
_lbltext.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 };
// The row height is set from the text with equal padding above and below it, so it replaces the
// image-based height set earlier.
_lblicon.setHeight((int) (_lbltext.getTop()+_lbltext.getHeight()+_lbltext.getTop()));
_layout.setHeight(_lblicon.getHeight());
mostCurrent._mycode._run_animation_items(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_layout.getObject()))),_animationtype,_animationduration);
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Builds the three child views of a row; their order fixes the indexes used in
 * _hlv_onbindviewholder.
 */
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _layout,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(Gravity.FILL);
// The image sits at 84%x with a width of 13%x minus 3 dip and a height of 19%x minus 6 dip.
_layout.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltext.Initialize(mostCurrent.activityBA,"");
_lbltext.setTypeface((android.graphics.Typeface)(mostCurrent._mycode._fontiransans_medium.getObject()));
_lbltext.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
_lbltext.setTextColor(Colors.DarkGray);
_lbltext.setTextSize((float) (15));
// The text label starts right after the icon column (20 dip plus 10%x) and is right-aligned.
_layout.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon.Initialize(mostCurrent.activityBA,"");
_lblicon.setTypeface((android.graphics.Typeface)(mostCurrent._mycode._fontiransans_medium.getObject()));
_lblicon.setGravity(Gravity.CENTER);
_lblicon.setTextColor(_color_page);
_lblicon.setTextSize((float) (23));
// The icon column occupies the left edge, 20 dip plus 10%x wide, with the same height formula used
// when binding.
_layout.AddView((android.view.View)(_lblicon.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_img.getTop()+_img.getHeight()+_img.getTop()));
return "";
}
public static String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _layout,int _position) throws Exception{
ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh._model4 _model = null;
anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
// Reads the clicked row from the list of the current depth.
_model = (ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh._model4)(mostCurrent._itemlists[(int) (_pagestack.getSize()-1)].Get(_position));
if (_model.item_type.equals("-category-")) { 
mostCurrent._volley.getGetRequestQueue().CancelAll("getSubCategoriesAndPostsOfQhavaninbs");
// The list at index size() becomes the child level's list once the new entry is pushed, so it is
// emptied first.
mostCurrent._itemlists[(int) (_pagestack.getSize())].Initialize();
mostCurrent._itemlists[(int) (_pagestack.getSize())].Clear();
// Remember the scroll position and paging state of the current page
if (_pagestack.getSize()>=1) { 
_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
_m_tmp = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_pagestack.Get((int) (_pagestack.getSize()-1))));
_m_tmp.Put((Object)("pscroll"),(Object)(mostCurrent._hlv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)));
_m_tmp.Put((Object)("offsetval1"),(Object)(_offsetval1));
_m_tmp.Put((Object)("offsetval2"),(Object)(_offsetval2));
_pagestack.Set((int) (_pagestack.getSize()-1),(Object)(_m_tmp.getObject()));
 };
// The new level starts with "non_limit" as its itemtype_limit; the offsets stored with it are the
// parent's values at this moment.
_pagestack.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(_model.id),(Object)("title"),(Object)(_model.Title),(Object)("pscroll"),(Object)(mostCurrent._hlv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)),(Object)("offsetval1"),(Object)(_offsetval1),(Object)("offsetval2"),(Object)(_offsetval2),(Object)("itemtype_limit"),(Object)("non_limit")}).getObject()));
// Notified after the push, so the adapter now counts the empty child list.
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
_settitle_toolbar(_model.Title);
// The child level starts paging from zero before its first request.
_offsetval1 = (int) (0);
_offsetval2 = (int) (0);
_getorpostdata(anywheresoftware.b4a.keywords.Common.True);
_status_firstattemptedforgetpostsafterloadedsubcategories = anywheresoftware.b4a.keywords.Common.False;
 }else {
// A post row hands its id, title, origin screen name and a restart flag to the post screen and
// then starts it.
mostCurrent._showcontentpost._postid = BA.NumberToString(_model.id);
mostCurrent._showcontentpost._pagetitle = _model.Title;
mostCurrent._showcontentpost._from_activity = "qhavanin_bazaarsarmaieh";
mostCurrent._showcontentpost._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showcontentpost.getObject()));
 };
return "";
}
public static String  _hlv_onloadanimation(anywheresoftware.b4a.objects.PanelWrapper _layout,int _position) throws Exception{
// Applies the shared animation type through the adapter animator for each row as it loads.
mostCurrent._mycode._apply_animation_lv(mostCurrent.activityBA,_animationtype,mostCurrent._adapteranimator,_layout,_position);
return "";
}
public static String  _hlv_onscrolled(int _dx,int _dy) throws Exception{
// Loads the next page when scrolling down near the end of the list
if (_dy>0 && _canloadmore) { 
if (_isloadingmore==anywheresoftware.b4a.keywords.Common.False) { 
// Paging starts only after at least one full page of 35 rows is on screen.
if (mostCurrent._hlv.getAdapter2().getItemCount()>=35) { 
// A fetch without the dialog is sent once the item count minus the visible position from
// GetVisibleItemPosition is 18 or less; for example, 35 rows at position 20 gives 15 and triggers
// it.
if (mostCurrent._hlv.getAdapter2().getItemCount()-mostCurrent._hlv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)<=18) { 
_getorpostdata(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 };
return "";
}
public static String  _hlv_onscrolledtoend() throws Exception{
return "";
}
public static String  _recycler_onpulltorefresh() throws Exception{
// With the custom style, the indicator image is rotated while the user pulls.
if (_style_rl.equals("custom")) { 
mostCurrent._mycode._rotateimageview(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,mostCurrent._img_rl);
 };
return "";
}
public static String  _recycler_onrefreshcomplete() throws Exception{
return "";
}
public static String  _recycler_onrefreshing() throws Exception{
// With the custom style, a frame animation runs on the indicator while refreshing.
if (_style_rl.equals("custom")) { 
mostCurrent._mycode._startframeanimation(mostCurrent.activityBA,mostCurrent._img_rl);
 };
return "";
}
/**
 * A refresh cancels pending requests, empties the current level, resets both offsets and fetches
 * page one again without the dialog.
 */
public static String  _recycler_onrefreshstart() throws Exception{
mostCurrent._volley.getGetRequestQueue().CancelAll("getSubCategoriesAndPostsOfQhavaninbs");
mostCurrent._itemlists[(int) (_pagestack.getSize()-1)].Clear();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
_offsetval1 = (int) (0);
_offsetval2 = (int) (0);
_getorpostdata(anywheresoftware.b4a.keywords.Common.False);
_status_firstattemptedforgetpostsafterloadedsubcategories = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _recycler_onreleasetorefresh() throws Exception{
if (_style_rl.equals("custom")) { 
mostCurrent._mycode._rotateimageview(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,mostCurrent._img_rl);
 };
return "";
}
public static String  _recycler_onreset() throws Exception{
if (_style_rl.equals("custom")) { 
// The default indicator image is restored once the refresh view resets.
mostCurrent._img_rl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"refresh/default.png").getObject()));
mostCurrent._img_rl.setGravity(Gravity.FILL);
 };
return "";
}
public static String  _settitle_toolbar(String _title) throws Exception{
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(_title));
// The helper's toolbar setup runs after the title is changed.
mostCurrent._mycode._setup_toolbar(mostCurrent.activityBA,mostCurrent._toolbar);
return "";
}
/**
 * Shows a centered message over the list, with a height equal to the measured text plus 5%y.
 * Example: 100%y of 2000 and a height of 300 give a top of 850.
 */
public static String  _showcentermessage(String _maintitle) throws Exception{
mostCurrent._lbl_msg_centerscreen.setText(BA.ObjectToCharSequence(_maintitle));
mostCurrent._lbl_msg_centerscreen.setHeight((int) (mostCurrent._mycode.measureMultilineTextHeight(mostCurrent.activityBA,mostCurrent._lbl_msg_centerscreen)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._lbl_msg_centerscreen.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lbl_msg_centerscreen.getHeight())/(double)2));
mostCurrent._lbl_msg_centerscreen.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _volley_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,Object _jobname) throws Exception{
// Every error is logged before it is classified.
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(_error));
// The first auth failure sends the same request again without a dialog. Any other error, or a
// repeated one, hides the refresh and progress indicators and shows the error dialog.
if ((_error.getToString()).equals("com.android.volley.error.AuthFailureError") && !_auth_retried) { 
_auth_retried = true;
_getorpostdata(anywheresoftware.b4a.keywords.Common.False);
 }else {
_auth_retried = false;
_isloadingmore = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycode._show_bd_error_response(mostCurrent.activityBA);
 };
return "";
}
public static String  _volley_onresponse(String _response,Object _jobname) throws Exception{
// A successful response clears the retry flag, so a later auth failure is again retried once.
_auth_retried = false;
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.List _mapresult = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _itemcountbeforechangeindataset = 0;
int _itemcountafterchangeindataset = 0;
int _visiblepos = 0;
int _i = 0;
ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh._model4 _model = null;
anywheresoftware.b4a.objects.collections.Map _m_forsearchstate = null;
try { 
mostCurrent._mycode._log_1(mostCurrent.activityBA,"Response: "+_response);
// Only the getSubCategoriesAndPostsOfQhavaninbs job is handled; other job names do nothing.
switch (BA.switchObjectToInt(_jobname,(Object)("getSubCategoriesAndPostsOfQhavaninbs"))) {
case 0: {
_isloadingmore = anywheresoftware.b4a.keywords.Common.False;
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparser.Initialize(_response);
_mapresult = new anywheresoftware.b4a.objects.collections.List();
_mapresult = _jsonparser.NextArray();
// An empty page stops the indicators. With rows already shown it is the end of the data, otherwise
// the empty message is shown.
if (_mapresult.getSize()<1) { 
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (mostCurrent._hlv.getAdapter2().getItemCount()>0) { 
// All items are loaded, stop paging
if (_offsetval1+_offsetval2==mostCurrent._hlv.getAdapter2().getItemCount()) { 
_canloadmore = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_showcentermessage("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0647\u06cc\u0686\u06af\u0648\u0646\u0647 \u0645\u0637\u0644\u0628 \u06cc\u0627 \u062f\u0633\u062a\u0647 \u0627\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f\n\u25cf\ufe3f\u25cf");
 };
return "";
 };
// A non-empty page re-enables paging and hides any center message.
_canloadmore = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lbl_msg_centerscreen.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_visiblepos = mostCurrent._hlv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// The last index before new rows are added; for example 35 rows give 34, and an empty list gives
// -1.
_itemcountbeforechangeindataset = (int) (mostCurrent._hlv.getAdapter2().getItemCount()-1);
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step16 = 1;
final int limit16 = (int) (_mapresult.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapresult.Get(_i)));
// Entries with an empty title are skipped, neither counted nor added.
if ((_m.Get((Object)("title"))).equals((Object)(""))== false) { 
_model = new ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh._model4();
_model.Initialize();
_model.id = BA.ObjectToLongNumber(_m.Get((Object)("id")));
_model.Title = BA.ObjectToString(_m.Get((Object)("title")));
_model.item_type = BA.ObjectToString(_m.Get((Object)("item_type")));
// Skip items that are already in the list
if (_getindexofspecfield_itemlist(mostCurrent._itemlists[(int) (_pagestack.getSize()-1)],(Object)(_model.id))==-1) { 
// New rows advance the category or post offset by type, so the next request starts after the
// loaded rows.
if ((_m.Get((Object)("item_type"))).equals((Object)("-category-"))) { 
_offsetval1 = (int) (_offsetval1+1);
 }else {
_offsetval2 = (int) (_offsetval2+1);
 };
mostCurrent._itemlists[(int) (_pagestack.getSize()-1)].Add((Object)(_model));
 };
 };
 }
};
// While 35 or fewer rows are loaded, the top entry records which kind dominates: more than one
// category gives "justload_categories", otherwise more than one post gives "justload_posts".
// Example: 4 categories and 10 posts give justload_categories.
if (_offsetval1+_offsetval2<=35) { 
_m_forsearchstate = new anywheresoftware.b4a.objects.collections.Map();
_m_forsearchstate = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_pagestack.Get((int) (_pagestack.getSize()-1))));
if (_offsetval1>1) { 
_m_forsearchstate.Put((Object)("itemtype_limit"),(Object)("justload_categories"));
 }else if(_offsetval2>1) { 
_m_forsearchstate.Put((Object)("itemtype_limit"),(Object)("justload_posts"));
 };
// The map is written back into the stack so the next _getorpostdata sends the new itemtype_limit.
_pagestack.Set((int) (_pagestack.getSize()-1),(Object)(_m_forsearchstate.getObject()));
 };
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_itemcountafterchangeindataset = (int) (mostCurrent._hlv.getAdapter2().getItemCount()-1);
// Example: 35 rows before (last index 34) and 70 after marks inserts at indexes 35 to 69.
for (int _p = _itemcountbeforechangeindataset+1; _p <= _itemcountafterchangeindataset; _p++) {
mostCurrent._hlv.getAdapter2().NotifyDataItemInserted(_p);
}
// When the visible position equals the old last index, the list scrolls one step further to show
// the new rows.
if (mostCurrent._hlv.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)==_itemcountbeforechangeindataset) { 
mostCurrent._hlv.SmoothScrollToPosition((int) (_visiblepos+1));
 };
 break; }
}
;
 } 
       catch (Exception e63) {
			// A parse or processing failure stops the indicators and shows the connection error
			// dialog, whose buttons retry or go back.
			processBA.setLastException(e63);
mostCurrent._refreshlayout.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
}
