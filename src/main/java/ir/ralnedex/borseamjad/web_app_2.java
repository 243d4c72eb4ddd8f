package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;

import java.lang.ref.WeakReference;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class web_app_2 extends AppCompatActivity implements B4AActivity{
	public static web_app_2 mostCurrent;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later reads of the intent see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		// Only the current instance reports its pause.
		if (this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (web_app_2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (web_app_2) Pause event (activity is not paused). **");
            if (web_app_2.mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // With dontPause set, this instance stays current and the process is not marked
            // paused, although the pause event was still raised.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Only an activity that is not finishing is remembered. onDestroy clears it again.
            if (!activityBA.activity.isFinishing())
	            previousOne = new WeakReference<Activity>(this);
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
		}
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
        if (activityBA != null) {
        	// The message holds only a weak reference, so a pending post does not keep a finished
        	// activity alive. activityBA is null until the activity is set up, so no resume event
        	// is posted before then.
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
			web_app_2 current = web_app_2.mostCurrent;
			// The resume event is posted, so by the time it runs another instance may have become
			// current, or a pause may have cleared mostCurrent. Either case drops the event so a
			// stale message never unpauses the process.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (web_app_2) Resume **");
            if (current != web_app_2.mostCurrent)
            	return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 means the permission was granted. One event is raised per
            // permission, and grantResults is read at the same index as permissions.
            Object result[] = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, result);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the package's main class and are reached by reflection. Any
            // lookup or call failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static int _color_page = 0;
public static String _current_action = "";
public static String _foldername_1 = "";
public static String _folderpath_1 = "";
public static String _pathsavetempfiles_1 = "";
public static String _first_action_1 = "";
public ToolBarWrapper toolbar = null;
public PanelWrapper _pnl_part_1 = null;
public PanelWrapper _pnl_bg_board_1_1 = null;
public IME ime = null;
public WebViewWrapper webView = null;
public WebViewExtras webViewExtras = null;
public Mellalix_BottomDialog _bdialog_4 = null;
public Mellalix_BottomDialog _bdialog_6 = null;
public Mellalix_BottomDialog _bdialog_8 = null;
public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
public ir.ralnedex.borseamjad.file_utils _file_utils = null;
public ir.ralnedex.borseamjad.mycode _mycode = null;
public static String  _activity_create(boolean _firstrun) throws Exception{
// The starting action is also passed to _config_button_1 at the end of creation.
_current_action = _first_action_1;
mycode._applypagecolor(mostCurrent.activityBA,mycode._color_page);
mostCurrent._activity.setColor(mycode._bgcolor_page);
mostCurrent.toolbar.Initialize(mostCurrent.activityBA,"ACToolBarDark1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent.toolbar.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mycode._height_actionbar);
mostCurrent.toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent.toolbar.InitMenuListener();
mostCurrent.toolbar.setColor(_color_page);
mostCurrent.toolbar.setRTL(anywheresoftware.b4a.keywords.Common.True);
_settitle_toolbar("\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a");
mycode._setnavigationicondrawable_toolbar(mostCurrent.activityBA,mostCurrent.toolbar,"iconapp_toolbar",mycode._ctint_tb_items,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mycode._buildlightfonttext(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a").getObject()),"back_actionbar",(android.graphics.drawable.Drawable)(mycode._geticon_toolbar(mostCurrent.activityBA,"arrow_back",mycode._ctint_tb_items_2).getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bdialog_4.Initialize(mostCurrent.activityBA,"BDialog_4");
mostCurrent._bdialog_6.Initialize(mostCurrent.activityBA,"BDialog_6");
mostCurrent._bdialog_8.Initialize(mostCurrent.activityBA,"BDialog_8");
_init_dialogs();
// The temp path is built at creation, so it uses the folder fields as set at that time. Pause
// deletes the folder from those same fields.
_pathsavetempfiles_1 = anywheresoftware.b4a.keywords.Common.File.Combine(_folderpath_1,_foldername_1);
mostCurrent.ime.Initialize("IME");
// Panel fills the screen below the action bar.
int _height_pnl_part_1 = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mycode._height_actionbar);
mostCurrent._pnl_part_1.Initialize(mostCurrent.activityBA,"pnl_part_1");
// The panel starts hidden.
mostCurrent._pnl_part_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_part_1.getObject()),(int) (0),mycode._height_actionbar,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height_pnl_part_1);
mostCurrent._pnl_part_1.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11)));
ColorDrawable _cd_entry_bcolor_pnl = new ColorDrawable();
_cd_entry_bcolor_pnl.Initialize((int) (0xfff7f7f7),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._pnl_part_1.setBackground(_cd_entry_bcolor_pnl.getObject());
int _pnle1 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
int _pnle2 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
int _pnle3 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
int _pnle4 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA);
// Width of the entry area inside the panel. On a 1000 px wide screen, 1000 - (150 + 120) = 730.
int _pnl_entry_text_r_btnleftadj = (int) (mostCurrent._pnl_part_1.getWidth()-(_pnle3+_pnle4));
int _pxy_adj_pnl_bg = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA);
mostCurrent._pnl_bg_board_1_1.Initialize(mostCurrent.activityBA,"");
// The board extends _pxy_adj_pnl_bg past the entry area on every side. With a 1000 x 1000 px
// screen and a 100 px action bar (panel height 900): left 150-70 = 80, top 70-70 = 0, width
// 730+140 = 870, height 900-140+140 = 900.
mostCurrent._pnl_part_1.AddView((android.view.View)(mostCurrent._pnl_bg_board_1_1.getObject()),(int) (_pnle3-_pxy_adj_pnl_bg),(int) (_pnle1-_pxy_adj_pnl_bg),(int) (_pnl_entry_text_r_btnleftadj+(_pxy_adj_pnl_bg*2)),(int) (_height_pnl_part_1-(_pnle1+_pnle2)+(_pxy_adj_pnl_bg*2)));
ColorDrawable _cd_entry_bcolor_pnl2 = new ColorDrawable();
_cd_entry_bcolor_pnl2.Initialize2((int) (0xffa71f18),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (0xffcccccc));
mostCurrent._chatutils_lvs._setcornerradius(mostCurrent.activityBA,_cd_entry_bcolor_pnl2.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_bg_board_1_1.setBackground(_cd_entry_bcolor_pnl2.getObject());
mostCurrent._pnl_bg_board_1_1.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
mycode._clipviewtooutline(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnl_part_1.getObject()))));
_define_webview_1();
_config_webview_1();
// WebView timers apply to every WebView in the process, so they are resumed when this one is
// created.
mostCurrent.webViewExtras.ResumeTimers();
_setup_extras();
_setmydata_subbar();
_add_button_1();
_config_button_1(_first_action_1);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// A keycode other than KEYCODE_BACK maps to no case and falls through.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Leave the activity when there is no history or on the authentication pages.
if (mostCurrent.webView.CanGoback()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 }else {
if (mostCurrent.webView.getUrl().endsWith("/user-authentication/")) { 
mostCurrent._activity.Finish();
 }else if(mostCurrent.webView.getUrl().endsWith("/instructor-authentication/")) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent.webView.Back();
 };
 };
// Back is always consumed, whether it finishes the activity or navigates history, so the default
// back handling never runs.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break;
}
}
;
// Any other key is left to the default handling.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The WebView is stopped and the temp folder deleted only when the user closed the activity, not
// on a pause caused by leaving it.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_stop_webview(mostCurrent.webView);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_pathsavetempfiles_1,"")) { 
mostCurrent._file_utils.deleteFileOrDirectory(mostCurrent.activityBA,_folderpath_1,_foldername_1);
 };
 };
// The keep-alive is released on every pause, whatever the reason.
anywheresoftware.b4a.phone.Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
}
