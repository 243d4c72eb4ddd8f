/*
 * Shows the signed-in user's courses as a paged, searchable list, and hands a tapped course back
 * to config_lvs before closing. Android lifecycle callbacks go through the B4A runtime objects
 * processBA and activityBA, which raise events by name into the static underscore-prefixed subs
 * below. The subs act on the instance in mostCurrent and on static flags. The data path runs from
 * _getorpostdata, which queues a GET tagged "get_1" with an offset equal to the rows already
 * shown, to _volley_onresponse, which parses a JSON array into _model41 rows and appends the new
 * ones to the current list. The HLV adapter callbacks then read that list through _currentlist.
 * Searching swaps the current list for a separate one, and pull-to-refresh clears it and loads
 * again from offset zero.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import com.sylavio.activity.StartActivity2;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.plugins.Amir_RVAdapterAnimator;
import com.sylavio.rv.plugins.Amir_RVItemAnimator;
import com.sylavio.rvplugins.Amir_RVRefreshLayout;
import com.telvirix.appcompat.wrapper.MenuItemWrapper;
import com.telvirix.appcompat.wrapper.MenuWrapper;
import com.telvirix.appcompat.wrapper.SearchViewWrapper;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.telvirix.glide.JK_Glide;
import ir.telvirix.glide.JK_GlideRequestOptions;
import ir.telvirix.glide.JK_GlideTransformation;
import ir.telvirix.volleyplus.JK_Request;
import ir.telvirix.volleyplus.JK_VolleyError;
import ir.telvirix.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity whose Android callbacks forward to processBA hooks and named events. Instance fields
 * hold the per-screen objects that _globals rebuilds; static fields hold flags that outlive a
 * single instance.
 */
public class mycourses_instructor extends   AppCompatActivity implements B4AActivity{
	/**
	 * The instance that static subs act on. onCreate and onResume set it. onPause clears it unless
	 * dontPause is set, so it is null between a real pause and the next resume.
	 */
	public static mycourses_instructor mostCurrent;
	/**
	 * Keeps WaitForLayout from calling afterFirstLayout more than once per creation; onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed to that event
	 * as the first-time flag, then set to false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it if it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * Read in _activity_resume: when set, it is cleared and the activity finishes and starts
     * itself again. _process_globals resets it.
     */
    public static boolean _should_restart = false;
    /**
     * Lets only one AuthFailureError in a row trigger an automatic resend. Any successful response
     * clears it, and so does an error that is not retried.
     */
    private static boolean _auth_retried = false;
public Common __c = null;
public static int _color_page = 0;
public static String _style_rl = "";
/**
 * Rows of type _model41 loaded outside search mode; this is the list that pull-to-refresh clears.
 */
public List items = null;
public List allItems = null;
/**
 * Rows for the current search. _searchbar_querysubmitted initializes and empties it, and it is
 * shown only while searchActive is true.
 */
public List _itemlist_search = null;
/**
 * Picks which list _currentlist returns, so every adapter callback and every response append
 * follows this flag.
 */
public static boolean searchActive = false;
/**
 * Set when the menu item with id 6 is clicked. While it is true, the Back key is consumed without
 * finishing; _searchbar_closed clears it.
 */
public static boolean exitPending = false;
public MenuItemWrapper _item_search_1 = null;
/**
 * Sent as the querysearch parameter. _getorpostdata blanks it whenever search is off, so a plain
 * page load never carries a query.
 */
public static String lastQuery = "";
public XmlLayoutBuilder xmlLayoutBuilder = null;
public JK_VolleyPlus volleyPlus = null;
public Amir_RecyclerView _hlv = null;
public Amir_RVAdapterAnimator adapterAnimator = null;
public Amir_RVRefreshLayout refreshLayout = null;
/**
 * True from the moment a request is queued until a "get_1" response or error arrives. It stops
 * _hlv_onscrolled from queueing overlapping page loads.
 */
public static boolean isLoadingMore = false;
public ImageViewWrapper _img_rl = null;
public static String animationType = "";
public static int animationDuration = 0;
public static int _dividerhorizontal_color_1 = 0;
public static int _dividerhorizontal_size_1 = 0;
public static int _green_1 = 0;
public mycourses_instructor._model41 _lastitem_clicked = null;
public ToolBarWrapper toolBar = null;
public SearchViewWrapper searchView = null;
public static int _color_linesv = 0;
public static int _width_linesv = 0;
/**
 * Set to false when a page comes back empty while rows are already shown, which stops scroll
 * paging. Refresh, closing search and any non-empty page set it to true again.
 */
public static boolean canLoadMore = false;
/**
 * First visible row in list mode, saved when a search starts and restored when the search bar
 * closes.
 */
public static int _lastpostion_scrollfirstitems = 0;
public JK_Glide _jk_glide_1 = null;
public JK_GlideRequestOptions glideOptions = null;
public JK_GlideTransformation glideTransformation = null;
public IME ime = null;
public StringUtils stringUtils = null;
/**
 * The config_lvs row built from the tapped course and handed to config_lvs.notifyAdded_Course.
 */
public config_lvs._model50 _last_item_clicked = null;
public StartActivity2 _startactivity2 = null;
public main _main = null;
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

    /**
     * Creates the process-wide BA on first use and installs an empty BALayout. The real setup
     * waits until that layout has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA means this is the first activity of the process: the runtime, its hooks
        // and the device scale are set up once. Otherwise any stale paused instance is finished,
        // so two copies never share the static state.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.mycourses_instructor");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mycourses_instructor).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout. Clearing the shared activityBA keeps events
        // from reaching a BA from a destroyed instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; when the call returns true, the layout polling
        // starts here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the layout has a non-zero width, then fixes its layout params to the
     * measured size and calls afterFirstLayout once. It gives up silently if no instance is
     * current.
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
            // Pinning the size keeps views that are placed with percentages of the screen from
            // seeing a layout that changes later.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Runs the create sequence in a fixed order: build activityBA and the activity wrapper,
     * initialize process and activity globals, raise activity_create, then mark the activity
     * resumed and raise activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may already be current, and then this one must not build views.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.mycourses_instructor");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation adds.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the runtime objects also passed out through SHELL and CREATE
        // events, and the activity wrapper rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.mycourses_instructor", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because the create sub uses the toolbar, list,
        // recycler and network objects that _globals builds on mostCurrent.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (mycourses_instructor) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started or replaced the activity; the resume steps run only if
        // this is still the current instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mycourses_instructor) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoking invalidateOptionsMenu through reflection asks the system to rebuild the menu
        // now that activityBA exists, so activity_createmenu can add the search item.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure,
 * including a missing class, is rethrown as a RuntimeException.
 */
public static void  initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return mycourses_instructor.class;
	}
    /**
     * Caches whether activity_keypress exists, looked up on the first key press; onKeyUpSubExist
     * does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. With a keypress sub present, Back on API 18 and later is
	 * posted to the handler and consumed at once, and other keys run the sub synchronously. For
	 * example, a volume key makes _activity_keypress return false, so super handles it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (!new HandleKeyDelayed().runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
				else
					return true;
			}
		}
		else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress. A null or true result means the key was handled; a false result for
	 * Back finishes the activity; any other false result lets the default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * The keyup sub, when present, consumes the key on a null or true result; otherwise the
     * default handling runs.
     */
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
		// Replacing the stored intent makes later getIntent calls see the newest launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
 	}
    /**
     * Pauses only the current instance; a pause that comes before the first layout returns early
     * because _activity is still null.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this == mostCurrent) {
            anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (mycourses_instructor) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (mycourses_instructor) Pause event (activity is not paused). **");
            // Passes isFinishing as the user-closed flag; _activity_pause cancels pending "get_1"
            // requests only when that flag is true.
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Only an instance that is not finishing is remembered, so that a later onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * While the activity is being created activityBA is null, and afterFirstLayout raises the
     * resume itself; on later resumes the event is posted to run after this callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			mycourses_instructor mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mycourses_instructor) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult event per permission, with granted true when its result
	 * is 0, the Android value for a granted permission.
	 */
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
	}
    /**
     * Collects items added through AddMenuItem3, such as back_actionbar, for onCreateOptionsMenu
     * to place in the menu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	/**
	 * Returns false, and so shows no menu, when no items were collected. Each collected item gets
	 * its icon, is shown on the bar when addToBar is set, and raises its lower-cased event name
	 * plus "_click"; back_actionbar, for example, reaches _back_actionbar_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists;
            // reflection failures are only printed.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A click on this fixed item id becomes activity_actionbarhomeclick; every other item goes to
    // the default handling.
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
     * Hands the menu to activity_createmenu when that sub exists and reports it as handled; here
     * that sub rebuilds the menu with the search item.
     */
    public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new MenuWrapper(menu));
            return true;
        }
        return false;
    }
    /**
     * One course row: the numeric id used for de-duplication, plus the title and date that are
     * displayed. Initialize sets IsInitialized and empty defaults.
     */
    public static class _model41{
public boolean IsInitialized;
public long id;
public String title;
public String date_submit;
public void Initialize() {
IsInitialized = true;
id = 0L;
title = "";
date_submit = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Raised by initializeGlobals on every creation. It builds fresh per-screen objects on mostCurrent
 * and resets the paging and search flags, so a recreated activity starts with canLoadMore true,
 * isLoadingMore false, no query, and an Alpha animation of 100 ms.
 */
public static String  _globals() throws Exception{
mostCurrent.items = new List();
mostCurrent.allItems = new List();
mostCurrent._itemlist_search = new List();
searchActive = false;
exitPending = false;
mostCurrent._item_search_1 = new MenuItemWrapper();
lastQuery = "";
// The page colour comes from mycode; the search line colour and the row text colours below reuse
// it.
_color_page = mycode._color_page;
mostCurrent.xmlLayoutBuilder = new XmlLayoutBuilder();
mostCurrent.volleyPlus = new JK_VolleyPlus();
mostCurrent._hlv = new Amir_RecyclerView();
mostCurrent.adapterAnimator = new Amir_RVAdapterAnimator();
mostCurrent.refreshLayout = new Amir_RVRefreshLayout();
_style_rl = "";
mostCurrent._img_rl = new ImageViewWrapper();
animationType = "Alpha";
animationDuration = 100;
_dividerhorizontal_color_1 = -2132943395;
_dividerhorizontal_size_1 = 1;
mostCurrent._lastitem_clicked = new _model41();
_color_linesv = _color_page;
// Converts 2 dip to pixels for the current density, for example 4 px at density 2.
_width_linesv = Common.DipToCurrent(2);
mostCurrent.toolBar = new ToolBarWrapper();
mostCurrent.searchView = new SearchViewWrapper();
isLoadingMore = false;
canLoadMore = true;
_lastpostion_scrollfirstitems = 0;
mostCurrent._jk_glide_1 = new JK_Glide();
mostCurrent.glideOptions = new JK_GlideRequestOptions();
mostCurrent.glideTransformation = new JK_GlideTransformation();
mostCurrent.ime = new IME();
mostCurrent.stringUtils = new StringUtils();
_green_1 = 1855258368;
mostCurrent._last_item_clicked = new config_lvs._model50();
return "";
}
/**
 * Starts the creation steps as a resumable sub with no parent; every step reaches the screen
 * through mostCurrent.
 */
public static void  _activity_create(final boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
}
/**
 * Each step sets the next state before it works. Sleep(0) in state 8 returns control, and the
 * runtime later calls resume again, which continues at state 9 with the first data load.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(mycourses_instructor parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
mycourses_instructor parent;
boolean _firsttime;
Amir_RVItemAnimator _animator = null;
Amir_RVAdapter _adapter = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mycode.setSystemBarsColor(mostCurrent.activityBA,_color_page);
mostCurrent._activity.setColor(Common.Colors.White);
mostCurrent.toolBar.Initialize(mostCurrent.activityBA,"ACToolBarDark1");
// Places the toolbar across the full width at the top, with mycode's action bar height.
mostCurrent._activity.AddView((View)(mostCurrent.toolBar.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.PerYToCurrent((float) (0),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mycode._height_actionbar);
mostCurrent.toolBar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent.toolBar.InitMenuListener();
mostCurrent.toolBar.setColor(_color_page);
mostCurrent.toolBar.setRTL(true);
_settitle_toolbar("دوره های من");
mycode._setnavigationicondrawable_toolbar(mostCurrent.activityBA,mostCurrent.toolBar,"iconapp_toolbar",mycode._ctint_tb_items,false);
// Adds the back item to the action bar; its event name routes clicks to _back_actionbar_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,"بازگشت").getObject()),"back_actionbar",mycode._geticon_toolbar(mostCurrent.activityBA,"arrow_back",mycode._ctint_tb_items_2).getObject(),true);
// Makes Glide load images through the Volley stack.
mostCurrent._jk_glide_1.Integration().Volley();
mostCurrent.items.Initialize();
mostCurrent._hlv.SetRecyclerViewStyle(mostCurrent.activityBA,"VerticalScrollbarRecyclerView");
mostCurrent._hlv.Initializer(mostCurrent.activityBA,"HLV").ListView().Vertical().Build();
// The list starts below the toolbar and fills the rest of the screen. With a 2000 px screen and a
// 150 px toolbar, for example, it sits at y 150 and is 1850 px tall.
mostCurrent._activity.AddView((View)(mostCurrent._hlv.getObject()),(int) (0),mycode._height_actionbar,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mycode._height_actionbar);
mycode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._hlv.getObject()))),0.0F);
mycode.setViewElevation(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._hlv.getParent()))),0.0F);
_animator = new Amir_RVItemAnimator();
mostCurrent._hlv.setItemAnimator(_animator.Initialize(mycode._getanimationtype(mostCurrent.activityBA,animationType)));
break;

case 1:
this.state = 4;
// Add and remove durations are set only when an item animator was installed.
if (mostCurrent._hlv.getItemAnimator()!= null) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._hlv.getItemAnimatorManager().setAddDuration(animationDuration);
mostCurrent._hlv.getItemAnimatorManager().setRemoveDuration(animationDuration);
break;

case 4:
this.state = 5;
mostCurrent.adapterAnimator.Initialize();
mostCurrent.adapterAnimator.setDuration(animationDuration);
// The adapter animator starts with position 1 and the shared 100 ms duration; the divider is inset
// 10 dip and is 1 dip thick.
mostCurrent.adapterAnimator.setStartPosition((int) (1));
mostCurrent._hlv.DividerHorizontal().Color(-1250068).Margin(Common.DipToCurrent((int) (10))).Size(Common.DipToCurrent((int) (1))).Build();
// Setting the custom style here makes state 7 always build the custom refresh image on this path.
_style_rl = "custom";
break;

case 5:
this.state = 8;
if ((_style_rl).equals("custom")) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
// The refresh indicator is a 30 by 30 dip image loaded from the assets refresh folder and attached
// to the recycler under the event name Recycler.
mostCurrent._img_rl.Initialize(mostCurrent.activityBA,"");
mostCurrent._img_rl.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"refresh/default.png").getObject());
mostCurrent._img_rl.setGravity(Common.Gravity.FILL);
mostCurrent.refreshLayout.Initializer(processBA,"Recycler",mostCurrent._hlv.getObject()).CustomView(mostCurrent._img_rl.getObject(),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (30)));
break;

case 8:
this.state = -1;
mostCurrent.refreshLayout.setEnabled(true);
_adapter = new Amir_RVAdapter();
// The adapter's event name HLV routes its callbacks to the _hlv_ subs; LOOP_NEVER is passed as its
// loop mode.
_adapter.Initialize(processBA,"HLV",_adapter.LOOP_NEVER);
_adapter.Ripple().Overlay(true).DelayClick(true).Alpha((float) (0.2)).Duration((int) (100)).Hover(true).RoundedCorners((int) (0)).FadeDuration((int) (150)).Persistent(false).Color(_color_page).Build();
mostCurrent._hlv.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
mostCurrent._hlv.setMotionEventSplitting(false);
// With splitting off and the scroll-to-end listener on, _hlv_onscrolled drives paging.
mostCurrent._hlv.ScrollToEndListener(true);
mostCurrent.ime.Initialize("IME");
// Named Volley, so replies reach _volley_onresponse and _volley_onerrorresponse.
mostCurrent.volleyPlus.Initialize(processBA,"Volley");
// Yielding once lets the layout and event setup finish before the first request is sent.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 9;
return;
case 9:
this.state = -1;
// The first load shows the progress dialog.
_getorpostdata(true);
break;

default:
break;

            }
        }
    }
}
/**
 * Back closes an active search first; while exitPending is set it is swallowed; otherwise it
 * finishes the activity. Back is always reported as handled, and other keys return false, which
 * sends them to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (_issearching()) { 
_searchbar_closed();
return true;
 }
if (exitPending) { 
return true;
 }
mostCurrent._activity.Finish();
return true;
 }
return false;
}
/**
 * Queued "get_1" requests are cancelled only when the user is leaving, so a plain pause still
 * delivers the response.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent.volleyPlus.getGetRequestQueue().CancelAll("get_1");
 };
return "";
}
public static String  _activity_resume() throws Exception{
// When the starter reports that it handled this activity, the rest of the resume is skipped.
if (starter._handle_activity(mostCurrent._activity)) { 
return "";};
if (_should_restart) { 
_should_restart = false;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,getObject());
 };
return "";
}
public static String  _settitle_toolbar(String _title) throws Exception{
mostCurrent.toolBar.setTitle(BA.ObjectToCharSequence(_title));
mycode._setup_toolbar(mostCurrent.activityBA,mostCurrent.toolBar);
return "";
}
/**
 * Id 6 is the search item that _activity_createmenu adds, so opening search sets exitPending.
 */
public static String  _actoolbardark1_menuitemclick(MenuItemWrapper _item) throws Exception{
if (_item.getId()==6) { 
exitPending = true;};
return "";
}
public static String  _bd_connection_error_onnegative() throws Exception{
_activity_keypress(Common.KeyCodes.KEYCODE_BACK);
return "";
}
public static String  _bd_connection_error_onpositive() throws Exception{
_getorpostdata(true);
return "";
}
public static void  _bd_notfounditem_onpositive() throws Exception{
}
/**
 * The searchbar event name routes the search view's events to the _searchbar_ subs. The menu is
 * cleared first, so repeated rebuilds leave a single search item, with id 6 and order 5, that
 * hosts the search view.
 */
public static String  _activity_createmenu(MenuWrapper _menu) throws Exception{
mostCurrent.searchView.Initialize2(mostCurrent.activityBA,"searchbar",1);
mostCurrent.searchView.setQueryHint(BA.ObjectToCharSequence("نماد مورد نظر را وارد کنید..."));
mostCurrent.searchView.setIconifiedByDefault(true);
mostCurrent.searchView.setTypeface(mycode._fontiransans_light.getObject());
_menu.Clear();
mostCurrent._item_search_1 = _menu.Add((int) (6),(int) (5),BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,"جستجو").getObject()),mycode._geticon_toolbar(mostCurrent.activityBA,"search",mycode._ctint_tb_items_2).getObject());
mostCurrent._item_search_1.setSearchView(mostCurrent.searchView);
mostCurrent.searchView.setSubmitButtonEnabled(true);
return "";
}
public static String  _back_actionbar_click() throws Exception{
_activity_keypress(Common.KeyCodes.KEYCODE_BACK);
return "";
}
// The list shown in the recycler view: the loaded items, or the search results while searching.
public static List  _currentlist() throws Exception{
if (!_issearching()) { 
return mostCurrent.items;
 }
return mostCurrent._itemlist_search;
}
/**
 * Linear search for the first row whose id equals idspec; non-_model41 entries are skipped, and
 * the result is -1 when nothing matches. With ids 5, 9 and 12, looking up 9 gives 1 and looking up
 * 7 gives -1. The size check inside the loop stops the scan if the list shrinks while it runs.
 */
public static int  _getindexofspecfield_itemlist(List _items,Object _idspec) throws Exception{
final int limit = _items.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
if (_items.getSize()>_i) { 
_model41 _model;
try {
_model = (_model41)(_items.Get(_i));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
continue;
 }
if (_model.id==BA.ObjectToNumber(_idspec)) { 
return _i;
 };
 };
 }
return -1;
}
/**
 * Same lookup as above, but over match_results._model14 rows.
 */
public static int  _getindexofspecfield_itemlist2(List _items,Object _idspec) throws Exception{
final int limit = _items.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
if (_items.getSize()>_i) { 
match_results._model14 _model;
try {
_model = (match_results._model14)(_items.Get(_i));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
continue;
 }
if (_model.id==BA.ObjectToNumber(_idspec)) { 
return _i;
 };
 };
 }
return -1;
}
/**
 * Shows the progress dialog when asked, then sends a "get_1" GET for up to 35 rows starting at the
 * current adapter count. With 35 rows shown, for example, the offset is 35 and the next page
 * follows.
 */
public static String  _getorpostdata(boolean _showprogress) throws Exception{
if (_showprogress) { 
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,"درحال بارگذاری اطلاعات...").getObject()),false);
 };
JK_Request _requestor = new JK_Request();
_requestor = mostCurrent.volleyPlus.StringRequest(mostCurrent.volleyPlus.GET,"https://courses.example/academy/wp-json/bd-api-1/v1/mycourses-instructor");
_requestor.SetTag("get_1");
// In search mode a blank query hides the progress dialog and returns before anything is queued or
// isLoadingMore is set.
if (searchActive) { 
if ((mycode._getstring_nospace(mostCurrent.activityBA,lastQuery)).equals("")) { 
Common.ProgressDialogHide();
return "";
 };
 };
if (!searchActive) { 
lastQuery = "";};
_requestor.SetParams(Common.createMap(new Object[]{"uid",mycode._getusername_academy(mostCurrent.activityBA),"querysearch",lastQuery,"limit",35,"offset",mostCurrent._hlv.getAdapter2().getItemCount()}));
isLoadingMore = true;
// A 20 second timeout with no retries and no cache, so each page comes straight from the server.
_requestor.SetRetryPolicy((int) (20000),(int) (0),(float) (1));
_requestor.SetShouldCache(false);
mostCurrent.volleyPlus.RequestQueue(_requestor);
return "";
}
/**
 * Reports the size of whichever list is active, so the recycler follows searchActive.
 */
public static int  _hlv_getitemcount() throws Exception{
return _currentlist().getSize();
}
/**
 * Fills a row and sizes it. The title is measured and the subtitle placed 2 dip below it. If that
 * text, less 7 dip, reaches the icon's height, the text starts 7 dip from the top and the row
 * grows to fit it. Otherwise the text is centred against the side label's height, with a top of at
 * least 7 dip.
 */
public static String  _hlv_onbindviewholder(PanelWrapper _p,int _index) throws Exception{
ImageViewWrapper _img_main = null;
LabelWrapper _lbltitle_main = null;
LabelWrapper _txtsubtitle_main = null;
LabelWrapper _lblpercentage_main = null;
_model41 _item = null;
int _calculatedheightofimage = 0;
_img_main = new ImageViewWrapper();
// Child indexes 0 to 3 follow the order in which _hlv_oncreateviewholder adds the views.
_img_main = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(_img_main, (ImageView)(_p.GetView((int) (0)).getObject()));
_lbltitle_main = new LabelWrapper();
_lbltitle_main = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbltitle_main, (TextView)(_p.GetView((int) (1)).getObject()));
_txtsubtitle_main = new LabelWrapper();
_txtsubtitle_main = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_txtsubtitle_main, (TextView)(_p.GetView((int) (2)).getObject()));
_lblpercentage_main = new LabelWrapper();
_lblpercentage_main = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblpercentage_main, (TextView)(_p.GetView((int) (3)).getObject()));
_item = (_model41)(_currentlist().Get(_index));
mycode.setIconWithTint(mostCurrent.activityBA,_img_main,"book_education_outline",_color_page,mycode._st_fit_center);
_lbltitle_main.setText(BA.ObjectToCharSequence(mycode.toPersianDigits(mostCurrent.activityBA,_item.title)));
_txtsubtitle_main.setText(BA.ObjectToCharSequence(mycode.toPersianDigits(mostCurrent.activityBA,_item.date_submit)));
_lbltitle_main.setHeight((int) (mycode.measureMultilineTextHeight(mostCurrent.activityBA,_lbltitle_main)));
_txtsubtitle_main.setTop((int) (_lbltitle_main.getTop()+_lbltitle_main.getHeight()+Common.DipToCurrent((int) (2))));
_txtsubtitle_main.setHeight((int) (mycode.measureMultilineTextHeight(mostCurrent.activityBA,_txtsubtitle_main)));
_lblpercentage_main.setTypeface(TypefaceWrapper.getFONTAWESOME());
// The side label shows a single Font Awesome glyph.
_lblpercentage_main.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (61700)))));
_lblpercentage_main.setHeight((int) ((_img_main.getTop()+_img_main.getHeight()+_img_main.getTop())));
if (_txtsubtitle_main.getTop()+_txtsubtitle_main.getHeight()-Common.DipToCurrent((int) (7))>=_img_main.getHeight()) { 
_lbltitle_main.setTop(Common.DipToCurrent((int) (7)));
_txtsubtitle_main.setTop((int) (_lbltitle_main.getTop()+_lbltitle_main.getHeight()+Common.DipToCurrent((int) (2))));
_lblpercentage_main.setHeight((int) (_txtsubtitle_main.getTop()+_txtsubtitle_main.getHeight()+Common.DipToCurrent((int) (7))));
 }else {
// At density 1, an icon 100 tall at top 7 gives a label 114 tall; a 40 px title and a 30 px
// subtitle take 72 with the gap, so the title top is (114 - 72) / 2 = 21.
_calculatedheightofimage = (int) ((_lblpercentage_main.getHeight()-(_lbltitle_main.getHeight()+Common.DipToCurrent((int) (2))+_txtsubtitle_main.getHeight()))/(double)2);
if (_calculatedheightofimage<=Common.DipToCurrent((int) (7))) { 
_lbltitle_main.setTop(Common.DipToCurrent((int) (7)));
 }else {
_lbltitle_main.setTop(_calculatedheightofimage);
 };
_txtsubtitle_main.setTop((int) (_lbltitle_main.getTop()+_lbltitle_main.getHeight()+Common.DipToCurrent((int) (2))));
_lblpercentage_main.setHeight((int) (_img_main.getTop()+_img_main.getHeight()+Common.DipToCurrent((int) (7))));
// Checked again after centring, because the measured text may still reach past the icon.
if (_txtsubtitle_main.getTop()+_txtsubtitle_main.getHeight()-Common.DipToCurrent((int) (7))>=_img_main.getHeight()) { 
_lbltitle_main.setTop(Common.DipToCurrent((int) (7)));
_txtsubtitle_main.setTop((int) (_lbltitle_main.getTop()+_lbltitle_main.getHeight()+Common.DipToCurrent((int) (2))));
_lblpercentage_main.setHeight((int) (_txtsubtitle_main.getTop()+_txtsubtitle_main.getHeight()+Common.DipToCurrent((int) (7))));
 };
 };
// The row's height is the side label's final height.
_p.setHeight(_lblpercentage_main.getHeight());
mycode._run_animation_items(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p.getObject()))),animationType,animationDuration);
return "";
}
/**
 * Builds the four row views; the order in which they are added fixes their indexes for binding. On
 * a 1000 px wide screen at density 1, the icon is at x 840, 123 wide and 176 tall. The title is at
 * x 120 and 675 wide, the subtitle sits under it, and the side label spans x 0 to 120 and is 190
 * tall. Binding recomputes these heights.
 */
public static String  _hlv_oncreateviewholder(PanelWrapper _p,int _viewtype) throws Exception{
ImageViewWrapper _icon_card_main = null;
LabelWrapper _lbltitle_main = null;
LabelWrapper _txtsubtitle_main = null;
LabelWrapper _lblpercentage_main = null;
_icon_card_main = new ImageViewWrapper();
_icon_card_main.Initialize(mostCurrent.activityBA,"");
_icon_card_main.setGravity(Common.Gravity.FILL);
_p.AddView((View)(_icon_card_main.getObject()),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),Common.DipToCurrent((int) (7)),Common.PerXToCurrent((float) (13),mostCurrent.activityBA)-Common.DipToCurrent((int) (7)),Common.PerXToCurrent((float) (19),mostCurrent.activityBA)-Common.DipToCurrent((int) (7+7)));
_lbltitle_main = new LabelWrapper();
_lbltitle_main.Initialize(mostCurrent.activityBA,"");
_lbltitle_main.setTypeface(mycode._fontiransans_medium.getObject());
_lbltitle_main.setGravity((int) (Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL));
_lbltitle_main.setTextColor(Common.Colors.DarkGray);
_lbltitle_main.setTextSize((float) (15));
_p.AddView((View)(_lbltitle_main.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (7)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))-Common.DipToCurrent((int) (20))-Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (_icon_card_main.getHeight()/(double)2));
_txtsubtitle_main = new LabelWrapper();
_txtsubtitle_main.Initialize(mostCurrent.activityBA,"");
_txtsubtitle_main.setTypeface(mycode._fontiransans_light.getObject());
_txtsubtitle_main.setGravity((int) (Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL));
_txtsubtitle_main.setTextColor(_color_page);
_txtsubtitle_main.setTextSize((float) (15));
_p.AddView((View)(_txtsubtitle_main.getObject()),_lbltitle_main.getLeft(),_lbltitle_main.getTop()+_lbltitle_main.getHeight(),_lbltitle_main.getWidth(),(int) (_icon_card_main.getHeight()/(double)2));
_lblpercentage_main = new LabelWrapper();
_lblpercentage_main.Initialize(mostCurrent.activityBA,"");
_lblpercentage_main.setTypeface(mycode._fontiransans_medium.getObject());
_lblpercentage_main.setGravity(Common.Gravity.CENTER);
_lblpercentage_main.setTextColor(Common.Colors.DarkGray);
_lblpercentage_main.setTextSize((float) (23));
_p.AddView((View)(_lblpercentage_main.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+Common.DipToCurrent((int) (20)),_icon_card_main.getTop()+_icon_card_main.getHeight()+_icon_card_main.getTop());
return "";
}
public static void  _hlv_onitemclick(PanelWrapper _clickeditem,int _position) throws Exception{
new ResumableSub_HLV_onItemClick(null,_clickeditem,_position).resume(processBA, null);
}
/**
 * Reads the tapped row and hides the keyboard, yields once, then builds a config_lvs row with the
 * id as text and a fixed label prefix followed by the title, a newline and the date. That row is
 * queued for config_lvs.notifyAdded_Course and the activity finishes.
 */
public static class ResumableSub_HLV_onItemClick extends BA.ResumableSub {
public ResumableSub_HLV_onItemClick(mycourses_instructor parent,PanelWrapper _clickeditem,int _position) {
this.parent = parent;
this._clickeditem = _clickeditem;
this._position = _position;
}
mycourses_instructor parent;
PanelWrapper _clickeditem;
int _position;
mycourses_instructor._model41 _item = null;
config_lvs._model50 _iem2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The row is taken from _currentlist, so a tap during search sends the search result.
_item = (mycourses_instructor._model41)(_currentlist().Get(_position));
mostCurrent.searchView.clearFocus();
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_iem2 = new config_lvs._model50();
_iem2.Initialize();
_iem2.id = BA.NumberToString(_item.id);
_iem2.text_1 = "دوره: "+_item.title+"\n"+_item.date_submit;
mostCurrent._last_item_clicked = _iem2;
Common.CallSubDelayed2(processBA,config_lvs.getObject(),"notifyAdded_Course",mostCurrent._last_item_clicked);
mostCurrent._activity.Finish();
break;

default:
break;

            }
        }
    }
}
public static String  _hlv_onloadanimation(PanelWrapper _p,int _index) throws Exception{
mycode._apply_animation_lv(mostCurrent.activityBA,animationType,mostCurrent.adapterAnimator,_p,_index);
return "";
}
public static String  _hlv_onscrolled(int __x,int __y) throws Exception{
// Loads the next page when scrolling down near the end of the list.
if (__y>0 && canLoadMore && !isLoadingMore && mostCurrent._hlv.getAdapter2().getItemCount()>=35) { 
// Loads only with at least one full page of 35 rows, and only within 18 rows of the end. For
// example, 35 rows with the first visible at 17 gives 35 - 17 = 18, which triggers a load.
if (mostCurrent._hlv.getAdapter2().getItemCount()-mostCurrent._hlv.GetVisibleItemPosition(false,false)<=18) { 
_getorpostdata(false);
 };
 };
return "";
}
public static String  _hlv_onscrolledtoend() throws Exception{
return "";
}
public static boolean  _issearching() throws Exception{
if (searchActive) { 
return true;
 }
return false;
}
/**
 * Resets _should_restart to false.
 */
public static String  _process_globals() throws Exception{
_should_restart = false;
return "";
}
/**
 * Pull gestures are cancelled during search, so a refresh never replaces the search results; in
 * list mode the custom image is rotated.
 */
public static String  _recycler_onpulltorefresh() throws Exception{
if (_issearching()) { 
mostCurrent.refreshLayout.setRefreshing(false);
return "";
 };
if ((_style_rl).equals("custom")) { 
mycode._rotateimageview(mostCurrent.activityBA,false,mostCurrent._img_rl);
 };
return "";
}
public static String  _recycler_onrefreshcomplete() throws Exception{
return "";
}
public static String  _recycler_onrefreshing() throws Exception{
if (_issearching()) { 
mostCurrent.refreshLayout.setRefreshing(false);
return "";
 };
if ((_style_rl).equals("custom")) { 
mycode._startframeanimation(mostCurrent.activityBA,mostCurrent._img_rl);
 };
return "";
}
/**
 * Clears the list-mode rows and cancels any "get_1" request still in flight, so a stale page
 * cannot be appended. With the adapter now empty, the reload asks for offset 0.
 */
public static String  _recycler_onrefreshstart() throws Exception{
mostCurrent.items.Clear();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
mostCurrent.refreshLayout.setRefreshing(true);
mostCurrent.volleyPlus.getGetRequestQueue().CancelAll("get_1");
isLoadingMore = false;
canLoadMore = true;
_getorpostdata(false);
return "";
}
public static String  _recycler_onreleasetorefresh() throws Exception{
if ((_style_rl).equals("custom")) { 
mycode._rotateimageview(mostCurrent.activityBA,true,mostCurrent._img_rl);
 };
return "";
}
/**
 * Puts the default refresh image back after each refresh cycle.
 */
public static String  _recycler_onreset() throws Exception{
if ((_style_rl).equals("custom")) { 
mostCurrent._img_rl.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"refresh/default.png").getObject());
mostCurrent._img_rl.setGravity(Common.Gravity.FILL);
 };
return "";
}
/**
 * In search mode it switches back to the stored rows and restores the saved scroll position when
 * that row still exists; a saved 40 with only 35 rows skips the scroll. Paging is re-enabled and
 * the in-flight search request is dropped. The query and exitPending are cleared in every case.
 */
public static String  _searchbar_closed() throws Exception{
if (_issearching()) { 
searchActive = false;
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
if (mostCurrent._hlv.getAdapter2().getItemCount()-1>=_lastpostion_scrollfirstitems) { 
mostCurrent._hlv.ScrollToPosition(_lastpostion_scrollfirstitems);
 };
canLoadMore = true;
mostCurrent.volleyPlus.getGetRequestQueue().CancelAll("get_1");
isLoadingMore = false;
 };
mostCurrent.searchView.setQuery(BA.ObjectToCharSequence(""));
lastQuery = "";
exitPending = false;
return "";
}
public static String  _searchbar_querysubmitted(String _query) throws Exception{
mycode._log_1(mostCurrent.activityBA,_query);
// Needs at least two characters once spaces are removed: "a b" becomes "ab" and passes, while "a"
// is ignored without any message.
if (mostCurrent.searchView.getQuery().replace(" ","").length()>=2) { 
mostCurrent.searchView.clearFocus();
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
// The list-mode position is saved only on the first search, so a search started from another
// search keeps the original position.
if (!_issearching() && mostCurrent._hlv.getAdapter2().getItemCount()>0) { 
_lastpostion_scrollfirstitems = mostCurrent._hlv.GetVisibleItemPosition(false,false);
 };
searchActive = true;
mostCurrent._itemlist_search.Initialize();
mostCurrent._itemlist_search.Clear();
mostCurrent._hlv.getAdapter2().NotifyDataSetChanged();
mostCurrent.volleyPlus.getGetRequestQueue().CancelAll("get_1");
isLoadingMore = false;
// The query is read from the search view rather than from the event argument.
lastQuery = mostCurrent.searchView.getQuery();
_getorpostdata(true);
 };
return "";
}
public static void  _volley_onresponse(String _response,Object _tag) throws Exception{
// A successful reply re-arms the single automatic resend for a later AuthFailureError.
_auth_retried = false;
new ResumableSub_Volley_onResponse(null,_response,_tag).resume(processBA, null);
}
/**
 * Works through one reply as numbered states. From state 3 onward, an exception sends it to state
 * 39, which logs the error and shows the connection error dialog. Only replies tagged "get_1" are
 * parsed, and the response must be a JSON array of objects.
 */
public static class ResumableSub_Volley_onResponse extends BA.ResumableSub {
public ResumableSub_Volley_onResponse(mycourses_instructor parent,String _response,Object _tag) {
this.parent = parent;
this._response = _response;
this._tag = _tag;
}
mycourses_instructor parent;
String _response;
Object _tag;
JSONParser _parser = null;
List _root = null;
Mellalix_BottomDialog _bdialog = null;
int _index_firstvisibleitemposition_beforeloadnewdata = 0;
int _last_p = 0;
Map _colroot = null;
mycourses_instructor._model41 _item = null;
BA.IterableList rootGroup;
int rootIndex;
int rootLength;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 40;
this.catchState = 39;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 39;
mycode._log_1(mostCurrent.activityBA,"Response: "+_response);
Common.ProgressDialogHide();
break;

case 4:
this.state = 37;
// switchObjectToInt gives 0 when the tag equals "get_1"; any other tag skips straight to state 37
// and ends the sub.
if (BA.switchObjectToInt(_tag,"get_1") == 0) {
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent.refreshLayout.setRefreshing(false);
isLoadingMore = false;
_parser = new JSONParser();
_parser.Initialize(_response);
_root = new List();
// A reply that is not a JSON array throws here and is handled by state 39.
_root = _parser.NextArray();
break;

case 7:
this.state = 22;
// An empty page with rows already shown only stops paging. With nothing shown, a not-found dialog
// appears; outside search it waits for the dialog's button and then closes the screen.
if (_root.getSize()<1) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 21;
if (mostCurrent._hlv.getAdapter2().getItemCount()>0) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 21;
canLoadMore = false;
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 20;
if (!_issearching()) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 20;
_bdialog = new Mellalix_BottomDialog();
_bdialog.Initialize(mostCurrent.activityBA,"bd_notfounditem").Title(BA.ObjectToCharSequence("خطا")).Content(BA.ObjectToCharSequence("درحال حاضر نتیجه ای یافت نشد")).PositiveText(BA.ObjectToCharSequence("بازگشت")).Cancelable(true).Icon((Drawable)(mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
// The sub suspends until the bd_notfounditem_onpositive event is raised, then resumes at state 41,
// which finishes the activity.
Common.WaitFor("bd_notfounditem_onpositive", processBA, this, null);
this.state = 41;
return;

case 19:
this.state = 20;
_bdialog = new Mellalix_BottomDialog();
// Search misses get a dialog without waiting, so the empty search list stays on screen.
_bdialog.Initialize(mostCurrent.activityBA,"bd_notfounditem_search").Title(BA.ObjectToCharSequence("جستجو")).Content(BA.ObjectToCharSequence("نتیجه ای یافت نشد.")).PositiveText(BA.ObjectToCharSequence("بازگشت")).Cancelable(true).Icon((Drawable)(mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(_color_page).Show();
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 22;
// Ends the sub, so an empty page never reaches the append steps.
return;

case 22:
this.state = 23;
mostCurrent.ime.HideKeyboard(mostCurrent.activityBA);
canLoadMore = true;
// Records the first visible row and the last index before appending; with 35 rows shown, _last_p
// is 34.
_index_firstvisibleitemposition_beforeloadnewdata = mostCurrent._hlv.GetVisibleItemPosition(false,false);
_last_p = mostCurrent._hlv.getAdapter2().getItemCount()-1;
break;

case 23:
this.state = 30;
_colroot = new Map();
rootGroup = _root;
rootIndex = 0;
rootLength = rootGroup.getSize();
this.state = 42;
break;

case 25:
this.state = 26;
_item = new mycourses_instructor._model41();
_item.Initialize();
// Row fields come from the ID, post_title and post_date keys of each JSON object.
_item.id = BA.ObjectToLongNumber(_colroot.Get("ID"));
_item.title = BA.ObjectToString(_colroot.Get("post_title"));
_item.date_submit = BA.ObjectToString(_colroot.Get("post_date"));
break;

case 26:
this.state = 29;
// Rows whose id is already in the active list are dropped, so a page that repeats rows adds no
// duplicates.
if (_getindexofspecfield_itemlist(_currentlist(),Long.valueOf(_item.id))==-1) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
_currentlist().Add(_item);
break;

case 29:
this.state = 43;
break;

case 30:
this.state = 33;
if (mostCurrent._hlv.getAdapter2().getItemCount()-1>_last_p) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
// Each new position is announced separately; going from 35 to 70 rows notifies positions 35 to 69.
for (int _p = _last_p+1; _p <= mostCurrent._hlv.getAdapter2().getItemCount()-1; _p++) {
mostCurrent._hlv.getAdapter2().NotifyDataItemInserted(_p);
}
break;

case 33:
this.state = 36;
// If the first visible row was the old last row, the list smooth-scrolls one row past the saved
// position to show new rows arriving, for example from 34 to 35.
if (mostCurrent._hlv.GetVisibleItemPosition(false,false)==_last_p) { 
this.state = 35;
}
break;

case 35:
this.state = 36;
mostCurrent._hlv.SmoothScrollToPosition(_index_firstvisibleitemposition_beforeloadnewdata+1);
break;

case 36:
this.state = 37;
break;

case 37:
this.state = 40;
break;

// Parsing or building errors are logged and reported through the connection error dialog, and the
// sub then ends.
case 39:
this.state = 40;
this.catchState = 0;
mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
mycode._show_bd_connection_error(mostCurrent.activityBA);
break;

case 40:
this.state = -1;
this.catchState = 0;
break;

case 41:
this.state = 20;
mostCurrent._activity.Finish();
break;

case 42:
this.state = 30;
if (rootIndex < rootLength) {
this.state = 25;
// Every array element must be a JSON object; anything else fails this cast and goes to state 39.
_colroot = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(rootGroup.Get(rootIndex))));
}
break;

case 43:
this.state = 42;
rootIndex++;
break;

default:
break;

            }
        }
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception is rethrown;
            // otherwise the sub jumps to the handler state and stores the exception for
            // LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _volley_onerrorresponse(JK_VolleyError _error,Object _tag) throws Exception{
mycode._log_1(mostCurrent.activityBA,BA.ObjectToString(_error));
// The first AuthFailureError re-sends the request at once without a progress dialog. Any other
// error, or a repeated one, hides the progress dialog, stops refresh for "get_1" and shows the error dialog.
if (_error.getToString().equals("com.android.volley.error.AuthFailureError") && !_auth_retried) { 
// A first failure resends at once; a second failure in a row, with no success in between, shows
// the error dialog instead.
_auth_retried = true;
_getorpostdata(false);
return "";
 }
_auth_retried = false;
Common.ProgressDialogHide();
if (BA.switchObjectToInt(_tag,"get_1") == 0) {
mostCurrent.refreshLayout.setRefreshing(false);
isLoadingMore = false;
}
mycode._show_bd_error_response(mostCurrent.activityBA);
return "";
}
}
