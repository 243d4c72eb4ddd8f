/*
 * An activity that shows one stock's information, with a button to watch or unwatch it. The shared
 * lifecycle code builds processBA once per process, polls every 5 ms until the BALayout has a
 * size, then creates activityBA, runs the globals subs and raises activity_create and
 * activity_resume. activity_create places the button and a label below it, and queues two requests
 * for _stockcode on service_tse. Response text is appended to the label, and errors are shown as
 * toasts. The button toggles the code in the list held by manage_watch_list_1 and then updates its
 * caption.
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

public class page_info_1 extends AppCompatActivity implements B4AActivity{
	/**
	 * Static subs find the live instance here. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set.
	 */
	public static page_info_1 mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	static boolean afterFirstLayout;
	/**
	 * Given to activity_create as its first-time flag and then set to false for the rest of the
	 * process.
	 */
	static boolean isFirst = true;
	
    /**
     * Made on the first onCreate in the process from the application context, and shared by every
     * later instance.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set on a pause that is not a finish; the next onCreate finishes that instance if it is still
     * alive and is not itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, a pause raises activity_pause but leaves the activity marked active and
     * mostCurrent set.
     */
    public static boolean dontPause;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;

		
		// Only the first instance builds processBA; later ones instead finish any stale instance
		// left after a pause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.page_info_1");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (page_info_1).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears the flag, once the views have been created.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// Clears the shared reference to the old activity's BA until afterFirstLayout stores the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is posted here only on a true result; the helper also receives it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * While the layout width is 0, this runnable posts itself again 5 ms later, so a layout
	 * measured on the second run starts the screen about 5 ms after the first.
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
			// Fixes the layout params at the measured size before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set first, so a run still queued exits without building the screen
			// again.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance does nothing here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ralnedex.borseamjad", "ir.ralnedex.borseamjad.page_info_1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ralnedex.borseamjad.page_info_1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run, then _globals creates the button and label wrappers, and only then
        // does activity_create initialize them; another order would hit null fields.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (page_info_1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may pause this instance or make another current, so resume is raised
		// only while this one is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (page_info_1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection so the menu is rebuilt with items added during create.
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
		// A null list makes onCreateOptionsMenu return false, which means no menu.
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
       // A hook returning true supplies the menu itself, and the stored items are not added.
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
			// Lowercases the event name with BA.cul and raises it with "_click" appended; for
			// example, "mnuShare" becomes "mnushare_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only this id raises activity_actionbarhomeclick; other ids are left to the default handling.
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
		return page_info_1.class;
	}
	/**
	 * Lazily cached results of subExists, looked up on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above, back is consumed immediately and the keypress sub runs later on
			// the handler, where a false answer finishes the activity.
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
		 * Null or true from the sub means handled. False on back finishes and returns true, and
		 * false on any other key returns false so the default handling runs.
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
			// Only an explicit false from the key-up sub lets super see the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout _activity is null, and the pause stops after super.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (page_info_1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (page_info_1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An unfinished paused instance is kept so the next onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later handler turn through this message, not inside onResume.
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
            page_info_1 mc = mostCurrent;
			// Skipped if this instance is no longer current by the time the message runs.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (page_info_1) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }


    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the result first; the hook receives just the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event per permission. Code 0 maps to true and any other code to false; [X, Y] with
        // [0, -1] raises (X, true) then (Y, false).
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
            // Finds the main class by package name; any reflection failure becomes a
            // RuntimeException thrown from afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_result = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_watch = null;
// the stock that this page shows: its caller sets the code before starting it
public static String _stockcode = "";
/**
 * Resets the code once per process when process globals run.
 */
public static String  _process_globals() throws Exception{
_stockcode = "";
return "";
}
/**
 * New wrappers are made on mostCurrent for each create; they are initialized in activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._lbl_result = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_watch = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._btn_watch.Initialize(mostCurrent.activityBA,"btn_watch");
// The button spans the full width and is 50 dip tall at the top; the label below starts at 50 dip
// and is 100% of height minus 50 dip tall. For example, on a 1000 px screen at density 2, that
// gives a 100 px button and a 900 px label.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btn_watch.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Only the button is touched here, so it can run before the label is initialized.
_show_watchstate();
mostCurrent._lbl_result.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_result.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Two calls are queued on service_tse with the same stock code: details first, then contact
// information.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(service_tse.getObject()),"getDetailStock_1",(Object)(_stockcode));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(service_tse.getObject()),"getContactInfoStock_1",(Object)(_stockcode));
return "";
}
// the button adds the stock to the user's watch list, or removes it when it is there
public static String  _btn_watch_click() throws Exception{
// IndexOf above -1 means the code is already listed, so a click removes it; otherwise it is added.
// The list is reloaded on every click.
if (manage_watch_list_1.loadWatchList(mostCurrent.activityBA).IndexOf((Object)(_stockcode))>-1) { 
manage_watch_list_1.removeFromWatchList(mostCurrent.activityBA,_stockcode);
 }else {
manage_watch_list_1.addToWatchList(mostCurrent.activityBA,_stockcode);
 };
// Re-reads the list so the caption matches the state after the change.
_show_watchstate();
return "";
}
public static String  _show_watchstate() throws Exception{
// Chooses between the two captions by whether the code is in the freshly loaded list.
if (manage_watch_list_1.loadWatchList(mostCurrent.activityBA).IndexOf((Object)(_stockcode))>-1) { 
mostCurrent._btn_watch.setText(BA.ObjectToCharSequence("حذف از دیده‌بان"));
 }else {
mostCurrent._btn_watch.setText(BA.ObjectToCharSequence("افزودن به دیده‌بان"));
 };
return "";
}
// the stock's details or contact page that service_tse fetched
public static String  _volley_onresponse(String _response,Object _tag) throws Exception{
// Appends rather than replaces, so each response follows the earlier ones, each ending in a line
// break; the tag is ignored.
mostCurrent._lbl_result.setText(BA.ObjectToCharSequence(mostCurrent._lbl_result.getText()+_response+anywheresoftware.b4a.keywords.Common.CRLF));
return "";
}
/**
 * Shows the error as a short toast; nothing else on the screen changes.
 */
public static String  _volley_onerrorresponse_tse_2(Object _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_error),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handled the same way as the other error sub: a short toast built from the error object.
 */
public static String  _volley_onerrorresponse_tse_3(Object _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_error),anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
