package ir.ralnedex.borseamjad;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.activity.Amir_ActivityManager;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;
import com.talsarix.linearlayout.HorizontalScrollViewWrapper;
import com.talsarix.linearlayout.LinearLayoutWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebChromeClient;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebViewClient;

import thalmy.webviewxtended.xtender;

import uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class web_app_2 extends AppCompatActivity implements B4AActivity {
	public static web_app_2 mostCurrent;
	ActivityWrapper _activity;
	BA activityBA;
	public Amir_ActivityManager activityManager = null;
	public ToolBarWrapper toolBar = null;
	public XmlLayoutBuilder layoutBuilder = null;
	public PanelWrapper _pnl_part_1 = null;
	public PanelWrapper _pnl_bg_board_1_1 = null;
	public IME ime = null;
	public WebViewWrapper webView = null;
	public WebViewExtras webViewExtras = null;
	public DefaultWebViewClient webViewClient = null;
	public xtender webXtender = null;
	public B4ACookieManager cookieManager = null;
	public LabelWrapper _lbl_0 = null;
	public LabelWrapper _lbl_1 = null;
	public HorizontalScrollViewWrapper _sh_1 = null;
	public LinearLayoutWrapper _llh_1 = null;
	public static String _foldername_1 = "";
	public static String _folderpath_1 = "";
	public static boolean _issuccessloaded_webpage_1 = false;
	public static String _pathsavetempfiles_1 = "";
	public static int _color_page = 0;
	public static String _url_webpage_1 = "";
	public static boolean pendingLoad;
	public static String _current_action = "";
	public Mellalix_BottomDialog _bdialog_4 = null;
	public Mellalix_BottomDialog _bdialog_6 = null;
	public Mellalix_BottomDialog _bdialog_8 = null;
	public static web_app_1._tag_class tagInfo;
	public static boolean animationEnabled;
	public mycode myCode = null;
	public starter starterModule = null;

// Creates the activity's objects and resets its state.
public static String _globals() throws Exception{
// mostCurrent must already point at this activity, because every instance field is replaced
// through it.
mostCurrent.activityManager = new Amir_ActivityManager();
animationEnabled = false;
mostCurrent.toolBar = new ToolBarWrapper();
mostCurrent.layoutBuilder = new XmlLayoutBuilder();
mostCurrent._pnl_part_1 = new PanelWrapper();
mostCurrent._pnl_bg_board_1_1 = new PanelWrapper();
mostCurrent.ime = new IME();
mostCurrent.webView = new WebViewWrapper();
mostCurrent.webViewExtras = new WebViewExtras();
mostCurrent.webViewClient = new DefaultWebViewClient();
mostCurrent.webChromeClient = new DefaultWebChromeClient();
mostCurrent.webXtender = new xtender();
mostCurrent.cookieManager = new B4ACookieManager();
_issuccessloaded_webpage_1 = false;
// The starter's file provider must be set up before this runs.
_folderpath_1 = starter.serviceFileProvider.tempFolder;
_foldername_1 = "TempFilesUpload-1";
_pathsavetempfiles_1 = "";
// The page colour is copied once here; later changes to mycode._color_page do not reach this
// activity.
_color_page = mycode._color_page;
_url_webpage_1 = "";
mostCurrent._lbl_0 = new LabelWrapper();
mostCurrent._lbl_1 = new LabelWrapper();
mostCurrent._sh_1 = new HorizontalScrollViewWrapper();
mostCurrent._llh_1 = new LinearLayoutWrapper();
pendingLoad = false;
mostCurrent.button = new ButtonWrapper();
_current_action = "";
mostCurrent._bdialog_4 = new Mellalix_BottomDialog();
mostCurrent._bdialog_6 = new Mellalix_BottomDialog();
mostCurrent._bdialog_8 = new Mellalix_BottomDialog();
return "";
}
// Builds the horizontal strip below the action bar with its two labels.
public static String  _initviews() throws Exception{
mostCurrent._sh_1.Initialize(mostCurrent.activityBA,"sh_1");
// The strip starts just below the action bar and spans the full screen width.
mostCurrent._activity.AddView((View)(mostCurrent._sh_1.getObject()),(int) (0),mycode._height_actionbar,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
mostCurrent._sh_1.setColor(_color_page);
mostCurrent._llh_1.Initialize(mostCurrent.activityBA,"llh_1");
mostCurrent._llh_1.setOrientation(mostCurrent._llh_1.HORIZONTAL);
mostCurrent._llh_1.setHorizontalGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
mostCurrent._sh_1.addView((View)(mostCurrent._llh_1.getObject()));
// Hide the scroll bar of the horizontal scroll view.
JavaObject jo_sh = new JavaObject();
// The wrapper is converted to a JavaObject so a view method the wrapper does not expose can be
// called by name.
jo_sh = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._sh_1.getObject());
jo_sh.RunMethod("setHorizontalScrollBarEnabled",new Object[]{(Object)(false)});
mostCurrent._lbl_1.Initialize(mostCurrent.activityBA,"");
// _lbl_1 is added before _lbl_0, so in the horizontal row the text label sits before the icon.
mostCurrent._llh_1.addView((View)(mostCurrent._lbl_1.getObject()));
mostCurrent._lbl_1.setColor(Common.Colors.Transparent);
mostCurrent._lbl_1.setTextColor(Common.Colors.LightGray);
mostCurrent._lbl_1.setGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
// Padding order is left, top, right, bottom: 10dip on both horizontal sides.
mostCurrent._lbl_1.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._lbl_0.Initialize(mostCurrent.activityBA,"");
mostCurrent._llh_1.addView((View)(mostCurrent._lbl_0.getObject()));
mostCurrent._lbl_0.setGravity(Common.Gravity.CENTER);
// The glyph set below renders only with this icon font.
mostCurrent._lbl_0.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._lbl_0.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xf100)))));
mostCurrent._lbl_0.setTextColor(Common.Colors.White);
mostCurrent._lbl_0.setPadding(new int[]{(int) (0),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
return "";
}
public static String  _intent_updated(Amir_ActivityManager am_,Object tag,boolean isRecreation) throws Exception{
// On recreation the stored manager, tag and animation flag are kept and the am_ and tag arguments
// are ignored.
if (!isRecreation) { 
mostCurrent.activityManager = am_;
// The tag must be a web_app_1._tag_class; any other type throws ClassCastException.
tagInfo = (web_app_1._tag_class) (tag);
animationEnabled = tagInfo.Animation;
 };
// When isRecreation is true, tagInfo and activityManager keep the values from an earlier
// non-recreation call, so one such call must come first or tagInfo is null here.
Common.LogImpl("5166854664",mostCurrent.activityManager.getActivityName()+" Value : "+BA.NumberToString(tagInfo.Value),Common.Colors.Blue);
return "";
}
public static boolean  _isauthenticationpage(String path) throws Exception{
// The match is exact and case-sensitive, and the trailing slash is required, so
// "/user-authentication" alone returns false.
return path.endsWith("/user-authentication/") || path.endsWith("/instructor-authentication/");
}
}
