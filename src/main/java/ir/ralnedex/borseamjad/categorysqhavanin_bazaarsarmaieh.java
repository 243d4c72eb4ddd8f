/*
 * Shows a scrollable list of categories fetched from a REST endpoint, with an icon and a title on
 * each row, and opens a detail activity for the row that is tapped. It can also ask the server
 * for, or report, a purchase status before it loads the list. The Android lifecycle methods turn
 * callbacks into named events on processBA, and those events reach the static underscore subs:
 * activity_create, activity_resume, the HLV list callbacks and the Volley responses. Every static
 * sub reaches the live screen through mostCurrent, so it only works while an instance is current.
 * Network replies come back tagged with the action that sent them, and that tag chooses the branch
 * that handles them.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity class also implements B4AActivity, which gives the event runtime the menu-item hook
 * it needs.
 */
@SuppressWarnings("ALL")
public class categorysqhavanin_bazaarsarmaieh extends    AppCompatActivity implements B4AActivity{
	/**
	 * Holds the instance that last ran onCreate or onResume. onPause clears it unless dontPause is
	 * set, so static subs and posted runnables find null after a real pause.
	 */
	public static categorysqhavanin_bazaarsarmaieh mostCurrent;
	/**
	 * Cleared in each onCreate and set by WaitForLayout once the root has a width. This stops the
	 * runnable from rescheduling itself or running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and that event
	 * receives it as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    public static final boolean fullScreen = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one copy of this screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
	
	/**
	 * StartActivity and the drawer setup use the returned class to refer to this screen.
	 */
	public static Class<?> getObject() {
		return categorysqhavanin_bazaarsarmaieh.class;
	}

	/**
	 * These start as null and cache the subExists lookup on the first key event, so each instance
	 * checks for a key handler only once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is built only once per process and the density scale is set with it. On later
        // creations the existing processBA is reused and any older live instance is finished
        // instead.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (categorysqhavanin_bazaarsarmaieh).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised create and resume,
        // so events for this screen are held back until then.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature has to run before setContentView, and the line below installs the
        	// content.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

		
		// Drops the link to the previous activity BA so that nothing reaches views of the old
		// layout before afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The 5 ms layout poll is scheduled here only when the starter helper returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout on the main handler until it has a width, then fixes its size and
	 * starts the event setup.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the root has not been laid out yet, so the check is posted again
			// after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so that the root keeps that size
			// while views are added to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity BA and wrapper, runs the globals, and then raises activity_create
	 * followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout, and in
        // that case this one sets nothing up.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters here. _globals creates the objects that _activity_create uses straight
        // away, such as _hlv, _volleyplus and _drawerright, so both globals steps must run before
        // the create event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (categorysqhavanin_bazaarsarmaieh) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can hand control to another instance, and then the resume steps below
		// are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (categorysqhavanin_bazaarsarmaieh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that menu items added during
        // create, such as the search action, appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists. Any failure is printed and otherwise
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook returns true it takes over the menu and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items the method returns false, so the menu is not shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
            // The event name is lowercased and gets "_click" appended when the item is clicked.
            // For example, "MenuActionSearch" becomes menuactionsearch_click, which is handled by
            // _menuactionsearch_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}  
    @Override
     public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // An item whose id equals this constant is sent to activity_actionbarhomeclick and counts
        // as handled. All other ids go to the default handling.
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
        // The method always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a handler exists, and it passes the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Carries one item's lowercased event name and raises that name plus "_click", with the item
     * title as the sender.
     */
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, back is handled in a post to the main handler and reported as
            // consumed right away. Other keys are handled inline and fall through to super when
            // the handler does not consume them.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for one key code, either right away through runDirectly or later
     * through run.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for back finishes the
			// activity. _activity_keypress returns false for back once it has closed an
			// already-closed drawer by finishing, so finish can be asked for twice in that case.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the intent makes later getIntent calls return the new intent and not the one
		// that first created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so that they do not outlive the
		// paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (categorysqhavanin_bazaarsarmaieh) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (categorysqhavanin_bazaarsarmaieh) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference lets the next onCreate skip the previous-instance check.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised inline, and the runnable checks when it runs
        	// that this instance is still the current one.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the post runs. A pause in between makes it do nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (categorysqhavanin_bazaarsarmaieh) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and resets the per-screen objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event for each permission, with its name and
        // whether its result equals 0, which is PackageManager.PERMISSION_GRANTED. The loop reads
        // grantResults at the same index, so that array has to be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds the main class of the app package by name and calls its
            // initializeProcessGlobals through reflection. Any failure, including a missing class
            // or method, is rethrown unchecked and stops the activity setup.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * When true, the next activity_resume clears it, finishes this instance and starts a new one.
 */
public static boolean _should_restart = false;
/**
 * Copied from the shared page colour in _globals and used for the status bar, the icons, the
 * ripple and the dialog buttons.
 */
public static int _color_page = 0;
/**
 * The action of the most recent request. Retries, pause cancellation and auth-failure resends all
 * reuse it.
 */
public static String _current_action = "";
/**
 * These three action strings are set in _globals. They serve both as request tags and as the
 * switch keys in _getorpostdata and the response handler.
 */
public static String _action_getcats_qbs = "";
public static String _action_submitpurchase_qbs = "";
public static String _action_getstatuspurchase_qbs = "";
public static String _phonenumber_user = "";
/**
 * Set by the status-check reply: true when the decrypted response is "true", false when it is
 * "false".
 */
public static boolean _ispurchased_qbs = false;
/**
 * The rows of the list. _hlv_getitemcount reports its size, and rows are appended only when their
 * id is not already present.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmlLayoutBuilder = null;
public static int _animationduration = 0;
public static String _animationname = "";
public anywheresoftware.b4a.ariagplib.ARIAlib _ariaLib = null;
public com.sylavio.rv.Amir_RecyclerView _hlv = null;
public com.sylavio.rv.plugins.Amir_RVAdapterAnimator _listanimator = null;
public com.telvirix.appcompat.wrapper.AppCompatBaseWrapper _appcompatwrapper = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _ariaLib2 = null;
public ir.telvirix.volleyplus.JK_VolleyPlus _volleyplus = null;
public ariagp.sharedprefrences.AriaSharedPreferences _sharedprefs = null;
/**
 * Sent with every category request and set to true after the first category reply has been parsed.
 */
public static boolean _isonceloaded = false;
public ir.telvirix.glide.JK_Glide _jk_glide_1 = null;
public ir.telvirix.glide.JK_GlideRequestOptions _glideoptions = null;
public ir.telvirix.glide.JK_GlideTransformation _glidetransformation = null;
public ir.ralnedex.borseamjad.drawer_right _drawerright = null;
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
 * One list row, made of a numeric id and a title. Initialize sets id to 0 and title to "" and
 * marks the record as initialized.
 */
public static class _model3{
public boolean IsInitialized;
public long id;
public String title;
public void Initialize() {
IsInitialized = true;
id = 0L;
title = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Runs the create steps as a resumable sub so that they can pause at Sleep and continue later on
 * the same object.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh parent;
boolean _firsttime;
com.sylavio.rv.plugins.Amir_RVItemAnimator _animator = null;
com.sylavio.rv.Amir_RVAdapter _adapter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // Each pass of the loop runs the code for the current state. Returning without setting state
    // to -1 means the runtime will call resume again later and continue from the stored state.
    while (true)
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
mostCurrent._mycode.setStatusBarColorOnly(mostCurrent.activityBA,_color_page);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Adds the search action to the toolbar. Its event name is MenuActionSearch, which leads to
// _menuactionsearch_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,"جستجو").getObject()),"MenuActionSearch",mostCurrent._mycode._geticon_toolbar(mostCurrent.activityBA,"search",mostCurrent._mycode._ctint_tb_items_2).getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mycode._createtoolbar(mostCurrent.activityBA,mostCurrent._activity,"قوانین بازار سرمایه",_color_page,"menu_24dp");
mostCurrent._hlv.SetRecyclerViewStyle(mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().Build();
// The list is placed under the action bar at the full screen width, with a height of 100%y minus
// the action bar height, so it fills the rest of the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hlv.getObject()),(int) (0),mostCurrent._mycode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._mycode._height_actionbar));
mostCurrent._jk_glide_1.Integration().Volley();
mostCurrent._drawerright._initialize(mostCurrent.activityBA,categorysqhavanin_bazaarsarmaieh.getObject(),"drawer",mostCurrent._activity);
mostCurrent._items.Initialize();
mostCurrent._mycode.setViewElevation(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._hlv.getObject()))),(float) (0));
_animator = new com.sylavio.rv.plugins.Amir_RVItemAnimator();
// The animator type comes from _animationname, which _globals sets to "Alpha".
mostCurrent._hlv.setItemAnimator(_animator.Initialize(mostCurrent._mycode._getanimationtype(mostCurrent.activityBA,_animationname)));
break;
case 1:
this.state = 4;
// The add and remove durations are set only when the list actually has an item animator.
if (mostCurrent._hlv.getItemAnimator() != null) {
this.state = 3;
}
break;
case 3:
this.state = 4;
mostCurrent._hlv.getItemAnimatorManager().setAddDuration(_animationduration);
mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(_animationduration);
break;
case 4:
this.state = -1;
mostCurrent._listanimator.Initialize();
mostCurrent._listanimator.setDuration(_animationduration);
mostCurrent._listanimator.setStartPosition((int) (1));
// Rows are separated by a 1 dip light grey divider with a 10 dip margin.
mostCurrent._hlv.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (236),(int) (236))).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Build();
_adapter = new com.sylavio.rv.Amir_RVAdapter();
// The event prefix "HLV" connects the adapter to the _hlv_ subs below, and LOOP_NEVER keeps the
// list from repeating.
_adapter.Initialize(processBA,"HLV",_adapter.LOOP_NEVER);
_adapter.Ripple().Overlay(anywheresoftware.b4a.keywords.Common.True).DelayClick(anywheresoftware.b4a.keywords.Common.True).Alpha((float) (0.2)).Duration((int) (100)).Hover(anywheresoftware.b4a.keywords.Common.True).RoundedCorners((int) (0)).FadeDuration((int) (150)).Persistent(anywheresoftware.b4a.keywords.Common.False).Color(_color_page).Build();
mostCurrent._hlv.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
mostCurrent._hlv.setMotionEventSplitting(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sharedprefs.Initialize("ASP");
// The prefix "Volley" connects replies to _volley_onresponse and _volley_onerrorresponse.
mostCurrent._volleyplus.Initialize(processBA,"Volley");
// Sleep(0) gives up control for one message cycle so that the UI built above can settle. State 5
// then sends the first category request with a progress dialog.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 5;
return;
case 5:
this.state = -1;
_getorpostdata(_action_getcats_qbs,anywheresoftware.b4a.keywords.Common.True);
break;
            }
        }
}
/**
 * Back closes the drawer when it is open and reports the key as consumed. Otherwise it finishes
 * the activity and returns false. Keys other than back are never consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._drawerright._isopened_drawer()) { 
mostCurrent._drawerright._close_drawer();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
// When the user leaves the screen, pending requests tagged with the current action are cancelled,
// except a purchase submission, which is allowed to finish.
if ((_current_action).equals(_action_submitpurchase_qbs) == false) { 
mostCurrent._volleyplus.getGetRequestQueue().CancelAll(_current_action);
 };
 };
return "";
}
/**
 * Runs the resume steps as a resumable sub so that it can stop early or sleep.
 */
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh parent) {
this.parent = parent;
}
ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true)
        switch (state) {
            case -1:
                return;
            case 0:
                state = 1;
break;

case 1:
this.state = 6;
// When the starter module takes charge of this activity, the sub ends without restarting the
// screen or touching the drawer.
if (mostCurrent._starter._handle_activity(mostCurrent._activity)) { 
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
// A pending restart finishes this instance and starts a fresh one. The caller sets the flag before
// calling StartActivity.
if (_should_restart) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_should_restart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,categorysqhavanin_bazaarsarmaieh.getObject());
return;

case 10:
this.state = 11;
// Sleep(0) lets one message cycle pass before the drawer is closed, so a drawer left open shuts
// after the screen is shown.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 15;
return;
case 15:
this.state = 11;
break;

case 11:
this.state = 14;
if (mostCurrent._drawerright.IsInitialized()) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
mostCurrent._drawerright._close_drawer();
break;

case 14:
this.state = -1;
break;
            }
        }
}
/**
 * The toolbar navigation button opens the right-hand drawer.
 */
public static String  _actoolbardark1_navigationitemclick() throws Exception{
mostCurrent._drawerright._open_drawer();
return "";
}
public static String  _back_actionbar_click() throws Exception{
// The toolbar back button goes through the same drawer-or-finish logic as the hardware back key.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _bd_connection_error_onnegative() throws Exception{
// Choosing the negative option in the connection error dialog leaves the screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _bd_connection_error_onpositive() throws Exception{
// The retry sends the last action again with a progress dialog.
_getorpostdata(_current_action,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _bd_requestloginorsignup_onpositive() throws Exception{
// Marks the login screen for a restart and changes its back-key setting before starting it.
mostCurrent._login_signup._exitapplication_keyback = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._login_signup._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._login_signup.getObject());
return "";
}
public static String  _bderror_submitpurchase_qbs_onpositive() throws Exception{
// Retries the purchase submission with a progress dialog.
_getorpostdata(_action_submitpurchase_qbs,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _emptytext() throws Exception{
return "";
}
/**
 * Returns the index of the first row whose id equals the given value, or -1. Entries that are not
 * rows are skipped. For example, with ids [5, 9], looking for 9 gives 1, 7 gives -1, and an empty
 * list gives a limit of -1, so the loop never runs and the result is -1.
 */
public static int  _getindexofspecfield_itemlist(anywheresoftware.b4a.objects.collections.List _itemlist,Object _idlookingfor) throws Exception{
int _i = 0;
{
final int step4 = 1;
final int limit5 = (int) (_itemlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step4 ) {
if (_itemlist.getSize()>_i) { 
_model3 _m = null;
// When an entry cannot be cast to a row, the exception is recorded as the last exception and the
// search moves on to the next index.
try {
_m = (_model3)(_itemlist.Get(_i));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); 
continue;
 };
// The long id is compared with the lookup value after that value has been converted to a number.
if (_m.id==BA.ObjectToNumber(_idlookingfor)) { 
return _i;
 };
 };
 }
};
return (int) (-1);
}
/**
 * Sends one request for the given action and returns without waiting for the reply. The reply is
 * tagged with that action. The action has to be one of the three action strings, because the
 * request is only built for those.
 */
public static String  _getorpostdata(String _action,boolean _showprogress) throws Exception{
ir.telvirix.volleyplus.JK_Request _req = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_current_action = _action;
if (_showprogress) { 
// The purchase submission shows its own progress message, and every other action shows the loading
// message.
if ((_action).equals(_action_submitpurchase_qbs)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,("درحال ثبت خرید ...\n"+"لطفا کمی صبر کنید")).getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,("درحال بارگذاری ...\n"+"لطفا کمی صبر کنید")).getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 };
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads the first row of the login table on each call. _phonenumber_user keeps the decrypted
// number, while the purchase requests send the stored column value without decrypting it.
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql_infouser.ExecQuery("SELECT * FROM login")));
_cur.setPosition((int) (0));
_phonenumber_user = mostCurrent._mycode._decrypt(mostCurrent.activityBA,_cur.GetString("phone_number"));
// Case 0 fetches the categories with GET. Cases 1 and 2 POST to the same status endpoint and
// differ only in the action parameter.
switch (BA.switchObjectToInt(_action,_action_getcats_qbs,_action_submitpurchase_qbs,_action_getstatuspurchase_qbs)) {
case 0:
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.GET,mostCurrent._mycode._baseurl+"/restapi/"+mostCurrent._mycode._apifolder+"/getCategories_Qhavaninbs.php");
_req.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("isonceloaded"),(Object)(_isonceloaded)}));
 break;
case 1:
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._mycode._baseurl+"/restapi/"+mostCurrent._mycode._apifolder+"/getstatus_submitpurchase_qbs.php");
_req.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("pn_user"),(Object)(_cur.GetString("phone_number")),(Object)("action"),(Object)("submitpurchase")}));
 break;
case 2:
_req = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._mycode._baseurl+"/restapi/"+mostCurrent._mycode._apifolder+"/getstatus_submitpurchase_qbs.php");
_req.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("pn_user"),(Object)(_cur.GetString("phone_number")),(Object)("action"),(Object)("getstatuspurchase")}));
 break;
}
;
// The cursor is closed only after the switch, because both POST branches still read from it.
_cur.Close();
// The action tag tells the response handler which branch to run and gives _activity_pause the key
// it cancels by.
_req.SetTag((Object)(_action));
// A new token is made for each request and sent in the Authorization header.
_req.SetHeaders(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Authorization"),(Object)(mostCurrent._mycode._create_token(mostCurrent.activityBA))}));
// The request has a 20000 ms timeout, 0 retries and a backoff multiplier of 1, so a slow reply
// fails once and goes to the error handler.
_req.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_req.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._volleyplus.RequestQueue(_req);
return "";
}
/**
 * Creates the per-screen objects and resets the action state. It runs before activity_create, and
 * each new instance gets fresh objects.
 */
public static String  _globals() throws Exception{
mostCurrent._items = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._xmlLayoutBuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._ariaLib = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._hlv = new com.sylavio.rv.Amir_RecyclerView();
mostCurrent._listanimator = new com.sylavio.rv.plugins.Amir_RVAdapterAnimator();
mostCurrent._appcompatwrapper = new com.telvirix.appcompat.wrapper.AppCompatBaseWrapper();
_animationname = "Alpha";
_animationduration = (int) (200);
mostCurrent._ariaLib2 = new anywheresoftware.b4a.ariagplib.ARIAlib();
// Takes the page colour from the shared code module at globals time, so later changes there only
// show on the next create.
_color_page = mostCurrent._mycode._color_page;
mostCurrent._volleyplus = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._sharedprefs = new ariagp.sharedprefrences.AriaSharedPreferences();
_current_action = "";
_action_getcats_qbs = "getcats_qbs";
_action_submitpurchase_qbs = "submitpurchase_qbs";
_action_getstatuspurchase_qbs = "getstatuspurchase_qbs";
_phonenumber_user = "";
_ispurchased_qbs = anywheresoftware.b4a.keywords.Common.False;
_isonceloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._jk_glide_1 = new ir.telvirix.glide.JK_Glide();
mostCurrent._glideoptions = new ir.telvirix.glide.JK_GlideRequestOptions();
mostCurrent._glidetransformation = new ir.telvirix.glide.JK_GlideTransformation();
mostCurrent._drawerright = new ir.ralnedex.borseamjad.drawer_right();
return "";
}
public static int  _hlv_getitemcount() throws Exception{
// Gives the list its item count from _items, so rows have to be added to _items before they are
// reported as inserted.
return mostCurrent._items.getSize();
}
/**
 * Fills a row built by _hlv_oncreateviewholder. Its child 0 is the icon, 1 is the title and 2 is
 * the arrow label, and the row height is set from the wrapped title.
 */
public static String  _hlv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _index) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.LabelWrapper _titlet = null;
anywheresoftware.b4a.objects.LabelWrapper _labelicon = null;
ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh._model3 _m = null;
int _y = 0;
_imgv = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_item.GetView((int) (0)).getObject())));
_titlet = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item.GetView((int) (1)).getObject())));
_labelicon = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item.GetView((int) (2)).getObject())));
_m = (ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh._model3)(mostCurrent._items.Get(_index));
mostCurrent._mycode.setIconWithTint(mostCurrent.activityBA,_imgv,"law",_color_page,mostCurrent._mycode._st_fit_center);
_titlet.setText(BA.ObjectToCharSequence(""+mostCurrent._mycode.toPersianDigits(mostCurrent.activityBA,_m.title)));
// The title grows to the measured height of its wrapped text, and that height decides the vertical
// placement below.
_titlet.setHeight((int) (mostCurrent._mycode.measureMultilineTextHeight(mostCurrent.activityBA,_titlet)));
_labelicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_labelicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf104))));
// The label first takes the icon height plus the icon top margin above and below it. At density 1,
// an icon 60 px high with a 3 px top gives 66.
_labelicon.setHeight((int) (_imgv.getTop()+_imgv.getHeight()+_imgv.getTop()));
// center the title vertically beside the icon, keeping at least a 3dip top margin
if (_titlet.getHeight()>=_imgv.getHeight()) { 
_titlet.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 }else {
// For example, with a 66 px label and a 40 px title, y is 13, so the title top is 13. A title of
// 60 px or more is pinned at 3 dip instead.
_y = (int) ((_labelicon.getHeight()-_titlet.getHeight())/(double)2);
if (_y<=(0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)))) { 
_titlet.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 }else {
_titlet.setTop(_y);
 };
 };
// The label and then the row take the title height plus its top margin on both sides. In the
// examples above that is 13 + 40 + 13 = 66, or 3 + 80 + 3 = 86 for an 80 px title.
_labelicon.setHeight((int) (_titlet.getTop()+_titlet.getHeight()+_titlet.getTop()));
_item.setHeight(_labelicon.getHeight());
mostCurrent._mycode._run_animation_items(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_item.getObject()))),_animationname,_animationduration);
return "";
}
/**
 * Builds the three row children in the order that _hlv_onbindviewholder reads them back.
 */
public static String  _hlv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.LabelWrapper _titlet = null;
anywheresoftware.b4a.objects.LabelWrapper _labelicon = null;
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The icon sits at 84%x with a width of 13%x - 3 dip and a height of 19%x - 6 dip. On a 400 px
// wide screen at density 1 that gives a left of 336, a width of 49 and a height of 70.
_item.AddView((android.view.View)(_imgv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
_titlet = new anywheresoftware.b4a.objects.LabelWrapper();
_titlet.Initialize(mostCurrent.activityBA,"");
_titlet.setTypeface(mostCurrent._mycode._fontiransans_medium.getObject());
_titlet.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_titlet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_titlet.setTextSize((float) (15));
// The title runs from 10%x + 20 dip with a width of 70%x - 25 dip, which is 60 and 255 px in the
// same example. It is right-aligned so that it meets the icon.
_item.AddView((android.view.View)(_titlet.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_labelicon = new anywheresoftware.b4a.objects.LabelWrapper();
_labelicon.Initialize(mostCurrent.activityBA,"");
_labelicon.setTypeface(mostCurrent._mycode._fontiransans_medium.getObject());
_labelicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labelicon.setTextColor(_color_page);
_labelicon.setTextSize((float) (23));
// The arrow label fills the left strip up to where the title starts, and it is as tall as the icon
// plus its top margin twice, 76 px in the example.
_item.AddView((android.view.View)(_labelicon.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_imgv.getTop()+_imgv.getHeight()+_imgv.getTop()));
return "";
}
/**
 * Passes the tapped row to the detail screen as a one-entry page stack holding its id and title,
 * with itemtype_limit set to non_limit, then restarts that screen.
 */
public static String  _hlv_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _item,int _index) throws Exception{
ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh._model3 _m = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_m = (ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh._model3)(mostCurrent._items.Get(_index));
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Clear();
_l.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(_m.id),(Object)("title"),(Object)(_m.title),(Object)("itemtype_limit"),(Object)("non_limit")}).getObject()));
mostCurrent._qhavanin_bazaarsarmaieh._pagestack = _l;
mostCurrent._qhavanin_bazaarsarmaieh._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._qhavanin_bazaarsarmaieh.getObject());
return "";
}
public static String  _hlv_onloadanimation(anywheresoftware.b4a.objects.PanelWrapper _item,int _index) throws Exception{
// Applies the list-wide load animation chosen by _animationname to the row at this index.
mostCurrent._mycode._apply_animation_lv(mostCurrent.activityBA,_animationname,mostCurrent._listanimator,_item,_index);
return "";
}
public static String  _menuactionsearch_click() throws Exception{
// Limits the search screen to this screen's category id and makes it restart so that it picks up
// the new base.
mostCurrent._search_inposts._base_idcat = (int) (mostCurrent._mycode._catid_ghavaninbazaarsarmaieh);
mostCurrent._search_inposts._should_restart = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._search_inposts.getObject());
return "";
}
public static String  _process_globals() throws Exception{
// Resets the restart flag once for each process.
_should_restart = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _volley_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,Object _tag) throws Exception{
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(_error));
// An auth failure sends the same action again without a new progress dialog, so the dialog from
// the first attempt stays until that action's reply arrives. Any other error hides the dialog and
// shows the error sheet.
if (_error.getToString().equals("com.android.volley.error.AuthFailureError")) { 
_getorpostdata(_current_action,anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycode._show_bd_error_response(mostCurrent.activityBA);
 };
return "";
}
/**
 * Runs the reply handling as a resumable sub because one branch waits for a dialog button.
 */
public static void  _volley_onresponse(String _response,Object _tag) throws Exception{
ResumableSub_Volley_onResponse rsub = new ResumableSub_Volley_onResponse(null,_response,_tag);
rsub.resume(processBA, null);
}
public static class ResumableSub_Volley_onResponse extends BA.ResumableSub {
public ResumableSub_Volley_onResponse(ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh parent,String _response,Object _tag) {
this.parent = parent;
this._response = _response;
this._tag = _tag;
}
ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh parent;
String _response;
Object _tag;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
Mellalix_BottomDialog _bdialog = null;
int _last_p = 0;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh._model3 _item = null;
anywheresoftware.b4a.BA.IterableList group25;
int index25;
int groupLen25;

@Override
public void resume(BA ba, Object[] result) throws Exception {

// Any exception thrown while catchState is 51 jumps to state 51. Once catchState is 0, exceptions
// are thrown on to the caller.
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 52;
this.catchState = 51;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 51;
mostCurrent._mycode._log_1(mostCurrent.activityBA,"Response: "+_response);
break;

case 4:
this.state = 49;
Object _action = _tag;
// The tag is the action string set in _getorpostdata. It picks the category branch (6), the status
// branch (30) or the submission branch (41).
switch (BA.switchObjectToInt(_action ,_action_getcats_qbs,_action_getstatuspurchase_qbs,_action_submitpurchase_qbs)) {
case 0: {
this.state = 6;
 break; }
case 1: {
this.state = 30;
 break; }
case 2: {
this.state = 41;
 break; }
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 7:
this.state = 10;
// A reply that starts with "error" in any letter case shows the connection error dialog and ends
// the sub before any parsing.
if (_response.toLowerCase().startsWith("error")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
return;

case 10:
this.state = 11;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
_root = new anywheresoftware.b4a.objects.collections.List();
_root = _parser.NextArray();
// Marks the first load as done, so later category requests send isonceloaded as true.
_isonceloaded = anywheresoftware.b4a.keywords.Common.True;
break;

case 11:
this.state = 14;
// The sync service is called only when the list is still empty and the reply has rows, which means
// once for each fresh screen.
if (mostCurrent._hlv.getAdapter2().getItemCount()==0 && _root.getSize()>0) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._service_synclastiditemsofcat.getObject(),"GetOrPostData",mostCurrent._mycode._getmodel_countitem(mostCurrent.activityBA,categorysqhavanin_bazaarsarmaieh.getObject(),mostCurrent._home.getObject(),mostCurrent._mycode._catid_ghavaninbazaarsarmaieh,(long) (0)));
break;

case 14:
this.state = 17;
// An empty array shows a dialog. The sub then waits for the bd_notfounditem_onpositive event and
// finishes the activity when it resumes.
if (_root.getSize()<1) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
(_bdialog = new Mellalix_BottomDialog()).Initialize(mostCurrent.activityBA,"bd_notfounditem").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062f\u0633\u062a\u0647 \u0627\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f!")).PositiveText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a")).Cancelable(anywheresoftware.b4a.keywords.Common.True).Icon((android.graphics.drawable.Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(anywheresoftware.b4a.keywords.Common.Gravity.NO_GRAVITY).SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
anywheresoftware.b4a.keywords.Common.WaitFor("bd_notfounditem_onpositive",processBA,this,null);
this.state = 53;
return;

case 53:
this.state = 17;
mostCurrent._activity.Finish();
return;

case 17:
this.state = 18;
// Stores the index of the last row shown before this reply, which is -1 when the list is empty, so
// that only new rows are reported.
_last_p = mostCurrent._hlv.getAdapter2().getItemCount()-1;
break;

case 18:
this.state = 25;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group25 = _root;
index25 = 0;
groupLen25 = group25.getSize();
this.state = 54;
break;

case 54:
this.state = 25;
// Walks the parsed array through one map at a time. State 55 moves the index forward and comes
// back here until all entries are done.
if (index25 < groupLen25) {
this.state = 20;
_colroot = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group25.Get(index25))));}
break;

case 55:
this.state = 54;
index25++;
break;

case 20:
this.state = 21;
_item = new ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh._model3();
_item.Initialize();
_item.id = BA.ObjectToLongNumber(_colroot.Get((Object)("id")));
_item.title = BA.ObjectToString(_colroot.Get((Object)("name")));
break;

case 21:
this.state = 24;
// A row whose id is already listed is skipped, so fetching again does not create duplicates.
if (_getindexofspecfield_itemlist(mostCurrent._items,(Object)(_item.id))==-1) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
mostCurrent._items.Add((Object)(_item));
break;

case 24:
this.state = 55;
break;

case 25:
this.state = 28;
if (mostCurrent._hlv.getAdapter2().getItemCount()-1>_last_p) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
// For example, with 3 rows before the reply (last index 2) and 5 after it, positions 3 and 4 are
// reported as inserted.
for (int _p = _last_p+1; _p <= mostCurrent._hlv.getAdapter2().getItemCount()-1; _p++) {
mostCurrent._hlv.getAdapter2().NotifyDataItemInserted(_p);
}
break;

case 28:
this.state = 49;
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 34;
// A missing user, a connection error or an empty reply hides the progress dialog, shows an error
// sheet and ends the sub without loading categories.
if (_response.contains("notfounduser") || _response.contains("Connection_Error") || _response.equals("")) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
(_bdialog = new Mellalix_BottomDialog()).Initialize(mostCurrent.activityBA,"bdError_getstatuspurchase_qbs").Title(BA.ObjectToCharSequence("خطا")).Content(BA.ObjectToCharSequence("عملیات با خطا مواجه شد!\n"+"لطفا مجددا امتحان کنید")).PositiveText(BA.ObjectToCharSequence("خُب")).Cancelable(anywheresoftware.b4a.keywords.Common.True).Icon((android.graphics.drawable.Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(anywheresoftware.b4a.keywords.Common.Gravity.NO_GRAVITY).SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return;

case 34:
this.state = 39;
// The reply is decrypted before it is compared. Values other than "true" or "false" leave
// _ispurchased_qbs as it was.
if (mostCurrent._mycode._decrypt(mostCurrent.activityBA,_response).equals("true")) { 
this.state = 36;
} else if (mostCurrent._mycode._decrypt(mostCurrent.activityBA,_response).equals("false")) { 
this.state = 38;
}
break;

case 36:
this.state = 39;
_ispurchased_qbs = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sharedprefs.SaveString("isPurchased_cqbs",mostCurrent._mycode._encrypt(mostCurrent.activityBA,"Purchased"));
break;

case 38:
this.state = 39;
_ispurchased_qbs = anywheresoftware.b4a.keywords.Common.False;
break;

case 39:
this.state = 49;
// Loads the categories next without a new progress dialog. The one shown for the status check
// stays until the category branch hides it in state 6.
_getorpostdata(_action_getcats_qbs,anywheresoftware.b4a.keywords.Common.False);
break;

case 41:
this.state = 42;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;

case 42:
this.state = 45;
// Any of these markers in the reply shows an error sheet whose positive button sends the
// submission again.
if (_response.contains("notfounduser") || _response.contains("problem submited purchase_qbs") || _response.contains("Connection_Error")) { 
this.state = 44;
}
break;

case 44:
this.state = 45;
(_bdialog = new Mellalix_BottomDialog()).Initialize(mostCurrent.activityBA,"bdError_submitpurchase_qbs").Title(BA.ObjectToCharSequence("خطا")).Content(BA.ObjectToCharSequence("مشکلی در ثبت خرید برای حساب کاربری شما به وجود آمده، لذا فقط تا زمانی که برنامه روی همین دستگاه نصب باشد استفاده از محتوا ممکن خواهد بود.\n"+"اگر با تلاش مجدد همچنان این پیغام نمایش داده شد با پشتیبانی درمیان بگذارید")).PositiveText(BA.ObjectToCharSequence("تلاش مجدد")).Cancelable(anywheresoftware.b4a.keywords.Common.True).Icon((android.graphics.drawable.Drawable)(mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(anywheresoftware.b4a.keywords.Common.Gravity.NO_GRAVITY).SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
return;

case 45:
this.state = 48;
// Only a reply that contains the success marker shows the confirmation toast. Other replies end
// silently.
if (_response.contains("purchase_qbs submited successfully")) { 
this.state = 47;
}
break;

case 47:
this.state = 48;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycode.buildLightFontText(mostCurrent.activityBA,("خرید شما ثبت گردید.\n"+"با تشکر از حمایتتان")).getObject()),anywheresoftware.b4a.keywords.Common.True);
break;

case 48:
this.state = 49;
break;

case 49:
this.state = 52;
break;

// Reached when a step above throws. It hides the progress dialog, shows the connection error and
// logs the recorded exception.
case 51:
this.state = 52;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycode._show_bd_connection_error(mostCurrent.activityBA);
mostCurrent._mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
break;

case 52:
this.state = -1;
this.catchState = 0;
break;
}
} catch (Exception e) {
// An exception raised outside the guarded states is thrown on. An exception inside them is
// recorded and handled at catchState.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
processBA.setLastException(e);
}
}
}
}
/**
 * The WaitFor in the category branch resumes on this event name, and this static sub itself has an
 * empty body.
 */
public static void  _bd_notfounditem_onpositive() throws Exception{
}
public static String  _zarin_pal_request(String _description,String _phonenumber_custommer) throws Exception{
return "";
}
}
