/*
 * Shows a category tree in which a static navigation stack of category maps decides what is
 * listed. The toolbar shows the top entry's title, and a Volley GET request fills a list view with
 * that category's subcategories and posts. Tapping a subcategory pushes it and reloads, tapping
 * anything else opens showcontentpost, and Back pops one level until a single entry is left, after
 * which the screen closes. With an empty stack the title is empty and no request is sent. The
 * lifecycle plumbing forwards Android callbacks as named events through processBA and raises
 * create and resume only after the first layout has a size.
 */
package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class subcategoriesorposts extends AppCompatActivity implements B4AActivity{
	/**
	 * Points at the running instance; the static subs reach the list, toolbar and volley through
	 * it.
	 */
	public static subcategoriesorposts mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;

		
		// The first instance in the process builds processBA and loads the subs; later ones reuse
		// it and finish any earlier instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.subcategoriesorposts");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (subcategoriesorposts).");
				p.finish();
			}
		}
        // Stays marked paused until the first-layout setup has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new layout's first measured size triggers setup exactly once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling starts after 5 ms when the starter helper allows it; otherwise the helper gets
        // the runnable.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has a nonzero width, pins the layout params to
	 * the measured size, then runs setup once for the current instance.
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
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and
	 * activity_resume. It skips the rest if another instance became current during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.subcategoriesorposts");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.subcategoriesorposts", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then per-instance globals, so _globals has created the volley and list
        // wrappers before _activity_create initializes them.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (subcategoriesorposts) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (subcategoriesorposts) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Refreshes the options menu after create, by reflection; errors are printed only.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are held until onCreateOptionsMenu builds the real menu from them.
	 */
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
	          if (processBA.subExists("activity_actionbarhomeclick")) {
	        	  Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	        	  getClass().getMethod("getActionBar").invoke(this), true);
	          }
	        } catch (Exception e) {
				e.printStackTrace();
			}
       // A hook returning true replaces the default menu building.
       if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
           return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// Each item raises its lower-cased event name plus _click, with the title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
    // Always returns true, so the menu is always shown.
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
    public static Class<?> getObject() {
		return subcategoriesorposts.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// When an activity_keypress sub is registered, such as _activity_keypress below, Back on
		// API 18 and above is always consumed and handled on a later handler turn; other keys are
		// handled immediately.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key, and a false result for Back finishes the
		 * activity, which is how the screen closes once the stack is down to one entry.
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
			// Only an explicit false from activity_keyup lets the key reach the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Keeps the newest intent visible to later getIntent calls.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Pauses that happen before setup, or on a stale instance, are ignored.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (subcategoriesorposts) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (subcategoriesorposts) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks processBA paused and drops mostCurrent; dontPause keeps both.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // Becomes current before the posted resume message checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, only if the instance it was made for is still the current one
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            subcategoriesorposts mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (subcategoriesorposts) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }


    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets the request and result codes only; the data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true for a result of 0 and false
     * otherwise.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            // A failed reflective call aborts with an unchecked exception.
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * When set, the next activity_resume clears it and recreates the screen.
 */
public static boolean _should_restart = false;
/**
 * Static and created in process globals, so it outlives instances of this screen. Each entry is a
 * raw java.util.Map with id, title and itemtype_limit, plus linkimage_parentcat for pushed
 * subcategories, and the last element is the category shown.
 */
public static anywheresoftware.b4a.objects.collections.List _navigationstack = null;
public static String  _process_globals() throws Exception{
_should_restart = false;
_navigationstack = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * The Volley wrapper whose responses arrive in _volley_onresponse and _volley_onerrorresponse
 * through the Volley event prefix.
 */
public ir.telvirix.volleyplus.JK_VolleyPlus _volley = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_items = null;
public com.telvirix.appcompat.wrapper.ToolBarWrapper _toolbar = null;
/**
 * Gives each new instance fresh volley and list wrappers, which _activity_create then initializes.
 */
public static String  _globals() throws Exception{
mostCurrent._volley = new ir.telvirix.volleyplus.JK_VolleyPlus();
mostCurrent._lv_items = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
// the toolbar shows the title of the category on top of the navigation stack, the list its subcategories and posts
public static String  _activity_create(boolean _firsttime) throws Exception{
String _title = "";
// The title stays empty when the stack is uninitialized or empty.
if (_navigationstack.IsInitialized() && _navigationstack.getSize()>0) { 
_title = BA.ObjectToString(((java.util.Map) _navigationstack.Get((int) (_navigationstack.getSize()-1))).get("title"));};
mostCurrent._toolbar = mycode._createtoolbar(mostCurrent.activityBA,mostCurrent._activity,_title,mycode._color_page,"");
// Events are prefixed Volley, matching the two response subs below.
mostCurrent._volley.Initialize(processBA,"Volley");
mostCurrent._lv_items.Initialize(mostCurrent.activityBA,"lv_items");
// The list spans the full width and the height below the action bar; with a full height of 800 and
// a bar of 56, it sits at y 56 and is 744 tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv_items.getObject()),(int) (0),mycode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mycode._height_actionbar));
// Requests the top category right away; _loadtop returns without a request if the stack is empty.
_loadtop();
return "";
}
// asks for the subcategories and posts of the category on top of the stack, as the laws' screen asks for its own
public static String  _loadtop() throws Exception{
anywheresoftware.b4a.objects.collections.Map _top = null;
ir.telvirix.volleyplus.JK_Request _request = null;
// Nothing to load without a stack entry; the list and title keep their current contents.
if (_navigationstack.IsInitialized()==false || _navigationstack.getSize()<1) { 
return "";};
_top = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_navigationstack.Get((int) (_navigationstack.getSize()-1))));
// The title is reset on every load, so pushes and pops both update it.
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(_top.Get((Object)("title"))));
_request = mostCurrent._volley.StringRequest(mostCurrent._volley.GET,mycode._baseurl+"/restapi/"+mycode._apifolder+"/getSubCategoriesAndPostsOfQhavaninbs.php");
_request.SetTag("getSubCategoriesAndPosts");
// Sends the top's id and itemtype_limit with a limit of 35 and both offsets at 0, so each load
// asks for the first 35 rows only.
_request.SetParams(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("idcat"),_top.Get((Object)("id")),(Object)("itemtype_limit"),_top.Get((Object)("itemtype_limit")),(Object)("limitval"),(Object)(35),(Object)("offsetval1"),(Object)(0),(Object)("offsetval2"),(Object)(0)}));
_request.SetHeaders(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Authorization"),(Object)(mycode._create_token(mostCurrent.activityBA))}));
// Caching is off, so each load fetches fresh rows.
_request.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// A still-queued request with the same tag is cancelled first, so after a quick push then pop only
// the latest top's reply fills the list.
mostCurrent._volley.getGetRequestQueue().CancelAll("getSubCategoriesAndPosts");
mostCurrent._volley.RequestQueue(_request);
return "";
}
/**
 * Expects a JSON array of row objects. The list is cleared and refilled with each row's title, and
 * the whole row map is the item value read by _lv_items_itemclick.
 */
public static String  _volley_onresponse(String _response,Object _jobname) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
anywheresoftware.b4a.objects.collections.List _rows = null;
_parser.Initialize(_response);
_rows = _parser.NextArray();
mostCurrent._lv_items.Clear();
for (int _i = 0; _i < _rows.getSize(); _i++) { 
java.util.Map _row = (java.util.Map) _rows.Get(_i);
mostCurrent._lv_items.AddSingleLine2(BA.ObjectToCharSequence(_row.get("title")),(Object)(_row));
 }
// An empty array leaves the list empty and shows a short toast with a fixed message in the app's
// light font.
if (_rows.getSize()<1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mycode.buildLightFontText(mostCurrent.activityBA,"در حال حاضر هیچگونه مطلب یا دسته ای وجود ندارد").getObject()),false);};
return "";
}
/**
 * Any error shows mycode's shared error message, and the list keeps whatever it showed before.
 */
public static String  _volley_onerrorresponse(ir.telvirix.volleyplus.JK_VolleyError _error,Object _jobname) throws Exception{
mycode._show_bd_error_response(mostCurrent.activityBA);
return "";
}
// a subcategory goes on top of the stack and is asked for; a post opens the post page
public static String  _lv_items_itemclick(int _position,Object _value) throws Exception{
// The value is the row map stored by _volley_onresponse.
java.util.Map _row = (java.util.Map) _value;
// Only an item_type of exactly -category- counts as a subcategory; any other type, including a
// missing one, is opened as a post.
if ("-category-".equals(_row.get("item_type"))) { 
// The pushed entry copies id and title but always uses non_limit as itemtype_limit and an empty
// linkimage_parentcat, whatever the parent had.
_navigationstack.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),_row.get("id"),(Object)("title"),_row.get("title"),(Object)("itemtype_limit"),(Object)("non_limit"),(Object)("linkimage_parentcat"),(Object)("")}).getObject()));
_loadtop();
 }else {
// The target page reads these static fields, so they are set before the activity is started.
showcontentpost._postid = BA.ObjectToString(_row.get("id"));
showcontentpost._pagetitle = BA.ObjectToString(_row.get("title"));
showcontentpost._from_activity = "subCategoriesOrPosts_OtherFeatures";
// Setting _should_restart makes an already open post page reload with the new id when it resumes.
showcontentpost._should_restart = true;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(showcontentpost.getObject()));
 };
return "";
}
// back leaves a subcategory for its parent, and the screen from its first category
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back with two or more entries pops one, reloads and consumes the key. With one entry left, or
// for any other key, the sub returns false and default handling closes the screen on Back. For a
// stack A, B, C: Back shows B, Back shows A, Back closes.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _navigationstack.IsInitialized() && _navigationstack.getSize()>1) { 
_navigationstack.RemoveAt((int) (_navigationstack.getSize()-1));
_loadtop();
return true;
 };
return false;
}
public static String  _back_actionbar_click() throws Exception{
// Closes the screen at once, without popping the stack.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// If starter._handle_activity returns true, resume stops before the restart check.
if (starter._handle_activity(mostCurrent._activity)) { 
if (true) return "";
 };
// The recreated instance runs _activity_create again and reloads from the top of the static stack,
// which survives the restart.
if (_should_restart) { 
_should_restart = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(subcategoriesorposts.getObject()));
 };
return "";
}
}
