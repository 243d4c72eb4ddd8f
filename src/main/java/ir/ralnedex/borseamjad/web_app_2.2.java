package ir.ralnedex.borseamjad;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import com.talsarix.linearlayout.HorizontalScrollViewWrapper;
import ir.evtedor.webviewextras_custom.webkit.DefaultWebViewClient;

import uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class web_app_2 extends AppCompatActivity implements B4AActivity{
	public static web_app_2 mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static boolean _issuccessloaded_webpage_1 = false;
	public WebViewWrapper webView = null;
	public WebViewExtras webViewExtras = null;
	public DefaultWebViewClient webViewClient = null;
	public B4ACookieManager cookieManager = null;
	public HorizontalScrollViewWrapper _sh_1 = null;
	public mycode myCode = null;
public static String _config_webview_1() throws Exception{
String _webview_user_agent = "";
mostCurrent.webViewExtras.Initialize((android.webkit.WebView)(mostCurrent.webView.getObject()));
mostCurrent.webViewExtras.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
_webview_user_agent = "Fake/5.0 (FakeOS) AppleWebKit/123 (KHTML, like Gecko) Fake/12.3.4567.89 Fake/123.45";
mostCurrent.webViewExtras.GetSettings().SetUserAgentString(_webview_user_agent);
mostCurrent.webViewExtras.GetSettings().SetAllowFileAccess(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetRenderPriority("HIGH");
mostCurrent.webViewExtras.GetSettings().SetAppCacheEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.ClearHistory();
mostCurrent.webViewExtras.GetSettings().SetLoadWithOverviewMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetUseWideViewPort(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetBuiltInZoomControls(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetSupportZoom(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.webViewExtras.GetSettings().SetDisplayZoomControls(anywheresoftware.b4a.keywords.Common.False);
Phone _phone = new Phone();
if (_phone.getSdkVersion()>17) { 
mostCurrent.webViewExtras.GetSettings().SetMediaPlaybackRequiresUserGesture(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent.webViewExtras.GetSettings().SetAllowContentAccess(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetDOMStorageEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetDatabaseEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.webViewExtras.GetSettings().SetLoadsImagesAutomatically(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.webChromeClient.IsInitialized())==anywheresoftware.b4a.keywords.Common.False) { 
 }else {
mostCurrent.webChromeClient.Initialize(mostCurrent.activityBA,"WebChromeClient1");
 };
mostCurrent.webViewExtras.SetWebChromeClient((android.webkit.WebChromeClient)(mostCurrent.webChromeClient.getObject()));
mostCurrent.webViewClient.Initialize(mostCurrent.activityBA,"WebViewClient1");
mostCurrent.webViewExtras.SetWebViewClient((android.webkit.WebViewClient)(mostCurrent.webViewClient.getObject()));
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("SetLayerType",new Object[]{(Object)(mostCurrent.webView.getObject())});
// page scripts reach the activity's subs through the "B4A" object
uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface _i = new uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface();
_i.Initialize(mostCurrent.activityBA);
mostCurrent.webViewExtras.AddJavascriptInterface(_i,"B4A");
mostCurrent.cookieManager.SetAcceptCookies(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _define_webview_1() throws Exception{
mostCurrent.webView.Initialize(mostCurrent.activityBA,"WebView1");
mostCurrent._activity.AddView((android.view.View)(mostCurrent.webView.getObject()),(int) (0),(int) (mostCurrent._sh_1.getTop()+mostCurrent._sh_1.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
return "";
}
public static String  _destroywebview(anywheresoftware.b4a.objects.WebViewWrapper _webview1) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = _jo.InitializeContext(processBA);
_jo.RunMethod("destroyWebView",new Object[]{(Object)(_webview1.getObject())});
return "";
}
public static String  _ondomcontentloaded(String _event,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("5170131457","DOMContentLoaded, Event: "+_event+" Tag = "+_tag,anywheresoftware.b4a.keywords.Common.Colors.Blue);
_issuccessloaded_webpage_1 = anywheresoftware.b4a.keywords.Common.True;
if ((_tag).equals("instructor-authentication")) { 
_errorcheck_authpage();
 }else if((_tag).equals("user-authentication")) { 
_errorcheck_authpage();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent.webView.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _errorcheck_authpage() throws Exception{
String _elementscript = _getelementbyclassnamescript("mnsfpt-message-text",(int) (0));
String _jsexecuteanddone = "";
// reads the message text of the auth page and reports it back through onReadText_1
_jsexecuteanddone = ("\n"
+"\t\tif( document.readyState !== 'loading' ) {\n"
+"\t\t\tvar checkExistElement_b4a_element_1 = !!"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_elementscript)+";\t\n"
+"\t\t\tif (checkExistElement_b4a_element_1) {\n"
+"\t\t\t\t\tvar b4a_text_1 = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_elementscript)+".innerHTML;\t\n"
+"\t\t\t\t\tB4A.CallSub('onReadText_1', true, '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","auth")+"', b4a_text_1); \t\t\n"
+"\t\t\t\t\t\n"
+"\t\t\t} else {\n"
+"\t\t\t\t\tB4A.CallSub('onReadText_1', true, '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","auth")+"', 'error: not found element'); \t\n"
+"\t\t\t\t\t\t\n"
+"\t\t\t}\n"
+"\n"
+"\t\t}\n"
+"\t\t");
mostCurrent.webViewExtras.ExecuteJavascript(_jsexecuteanddone);
return "";
}
public static String  _getelementbyidscript(String _elementname) throws Exception{
return "document.getElementById('"+_elementname+"')";
}
public static String  _getelementbyclassnamescript(String _elementclassname,int _index) throws Exception{
if (_index<0) { 
_index = (int) (0);};
return "document.getElementsByClassName('"+_elementclassname+"')["+BA.NumberToString(_index)+"]";
}
public static anywheresoftware.b4a.objects.collections.Map  _getmodelmap_1(long _id,String _title) throws Exception{
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("id"),(Object)(_id),(Object)("title"),(Object)(_title)});
}
public static int  _gettextheight_1(int _maxwidth,Object _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _height = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_maxwidth,(int) (0));
_lbl.setText(BA.ObjectToCharSequence(_text));
_height = (int) (mostCurrent.myCode.measureMultilineTextHeight(mostCurrent.activityBA,_lbl));
// the label was only needed for measuring
_lbl.RemoveView();
return _height;
}
}
