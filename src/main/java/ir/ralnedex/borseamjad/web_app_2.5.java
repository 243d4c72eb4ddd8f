package ir.ralnedex.borseamjad;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import com.telvirix.appcompat.wrapper.ToolBarWrapper;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

/**
 * Activity whose static helpers all act on mostCurrent, so they need a live instance with its web
 * view, toolbar and mycode already set.
 */
public class web_app_2 extends AppCompatActivity implements B4AActivity {
	public static int _color_page;
	public static String _first_action_1 = "";
	public static web_app_2 mostCurrent;
	public static BA processBA;
    BA activityBA;
		
	public ToolBarWrapper toolBar = null;
	public WebViewExtras _webview = null;
	public Mellalix_BottomDialog _bdialog_4 = null;
	public Mellalix_BottomDialog _bdialog_6 = null;
	public mycode _mycode = null;

public static String _setariachecked_checkbox(String _id,boolean _bool) throws Exception{
// Both statements go in one script, so ariaChecked and ariaPressed always get the same value.
String _js = _elementbyname(_id)+".ariaChecked  = "+mostCurrent._mycode._boolean_to_string(mostCurrent.activityBA,_bool)+";";
_js = _js+"\n"+_elementbyname(_id)+".ariaPressed  = "+mostCurrent._mycode._boolean_to_string(mostCurrent.activityBA,_bool)+";";
mostCurrent._webview.ExecuteJavascript(_js);
return "";
}
public static String  _setchecked_checkbox(String _id,boolean _bool) throws Exception{
// Sets only the checked property; the aria flags are left as they are.
mostCurrent._webview.ExecuteJavascript(_elementbyname(_id)+".checked = "+mostCurrent._mycode._boolean_to_string(mostCurrent.activityBA,_bool)+";");
return "";
}
public static void  _setdatasubbar(anywheresoftware.b4a.objects.collections.List _data,String _selecteditem) throws Exception{
// Returns as soon as the resumable sub yields, so the sub bar may still be filling when this
// method returns.
ResumableSub_setDataSubBar rsub = new ResumableSub_setDataSubBar(null,_data,_selecteditem);
rsub.resume(processBA, null);
}
// Enables or disables the first page element with the given name
public static String _setenabled_field(String _id,boolean _bool) throws Exception{
// Enabled is the inverse of disabled, so passing true writes "disabled =false;". Only the first
// element with that name changes.
String _js = "document.getElementsByName('"+_id+"')[0].disabled ="+BA.ObjectToString(Common.Not(_bool))+";";
Common.LogImpl("5168034306",_js,0);
mostCurrent._webview.ExecuteJavascript(_js);
return "";
}
public static String _setmargins_view(ConcreteViewWrapper _view,int _left,int _top,int _right,int _bottom) throws Exception{
// Runs setMargins on this activity's context by reflection, with the view then left, top, right
// and bottom in that order.
new JavaObject().InitializeContext(processBA).RunMethod("setMargins",new Object[]{_view.getObject(),_left,_top,_right,_bottom});
return "";
}
public static String _setmydata_subbar() throws Exception{
// If _first_action_1 matches neither action, the sub bar still gets set, with an empty list.
List _list = new List();
_list.Initialize();
if (_first_action_1.equals("instructor-authentication")) {
_list.Add(_getmodelmap_1(1L,"1.\u062b\u0628\u062a \u0646\u0627\u0645 \u0645\u062f\u0631\u0633 ").getObject());
_list.Add(_getmodelmap_1(2L,"2.\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a").getObject());
} else if (_first_action_1.equals("user-authentication")) {
_list.Add(_getmodelmap_1(1L,"1.\u0634\u0631\u06a9\u062a \u062f\u0631 \u062f\u0648\u0631\u0647 ").getObject());
_list.Add(_getmodelmap_1(2L,"2.\u062a\u06a9\u0645\u06cc\u0644 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644").getObject());
}
_setdatasubbar(_list,"");
return "";
}
public static String _settitle_toolbar(String _title) throws Exception{
// The title is set first, so the toolbar setup runs after each title change.
mostCurrent.toolBar.setTitle(BA.ObjectToCharSequence(_title));
mostCurrent._mycode._setup_toolbar(mostCurrent.activityBA,mostCurrent.toolBar);
return "";
}
public static String _setvalue_field(String _id,Object _value) throws Exception{
// Escape the value so it stays inside the quoted JavaScript string
String _escaped = BA.ObjectToString(_value).replace("\\","\\\\").replace("'","\\'").replace("\r","\\r").replace("\n","\\n");
// Backslashes must be doubled before quotes are escaped, or the added backslashes would be doubled
// again and end the string early. For example, a\b'c becomes a\\b\'c.
mostCurrent._webview.ExecuteJavascript("document.getElementsByName('"+_id+"')[0].value='"+_escaped+"';");
return "";
}
public static String _showbdialog_1() throws Exception{
// A new dialog each call, raising events under BDialog_1; it cannot be cancelled, so the user has
// to pick a button.
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"BDialog_1").Title(BA.ObjectToCharSequence("\u062e\u0637\u0627")).Content(BA.ObjectToCharSequence("\u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f \u0648 \u0633\u067e\u0633 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u0646\u0645\u0627\u0626\u06cc\u062f.")).PositiveText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f/\u0639\u0636\u0648\u06cc\u062a")).NegativeText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c")).Cancelable(false).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String _showbdialog_3() throws Exception{
// Cancelable, unlike BDialog_1, so the dialog can be closed without choosing a button.
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"BDialog_3").Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647")).Content(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u0632 \u062a\u06a9\u0645\u06cc\u0644 \u0635\u062d\u06cc\u062d \u062a\u0645\u0627\u0645\u06cc \u0641\u06cc\u0644\u062f \u0647\u0627 \u062f\u0631 \u062a\u0645\u0627\u0645\u06cc \u0628\u062e\u0634 \u0647\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f")).PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).Cancelable(true).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String _showbdialog_4() throws Exception{
// _bdialog_4 is not created here and must be initialized first. With auto-dismiss off, it stays
// open after a button tap until it is closed in code.
mostCurrent._bdialog_4.AutoDismiss(false);
mostCurrent._bdialog_4.Title(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f\u06cc\u0647 \u0646\u0647\u0627\u06cc\u06cc")).Content(BA.ObjectToCharSequence("\u067e\u0633 \u0627\u0632 \u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc \u0646\u0647\u0627\u06cc\u06cc\u060c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u0645\u0627 \u062a\u0648\u0633\u0637 \u0645\u0627 \u0628\u0631\u0631\u0633\u06cc \u0634\u062f\u0647 \u0648 \u062f\u0631\u0635\u0648\u0631\u062a \u0635\u062d\u062a \u0628\u0647 \u062c\u0645\u0639 \u0645\u062f\u0631\u0633\u0627\u0646 \u062e\u0648\u0627\u0647\u06cc\u062f \u067e\u06cc\u0648\u0633\u062a \u0648 \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.")).PositiveText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc")).NegativeText(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641")).Cancelable(true).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String _showbdialog_5() throws Exception{
// Only a positive button and not cancelable, so that button is the only way to close it.
new Mellalix_BottomDialog().Initialize(mostCurrent.activityBA,"BDialog_5").Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647")).Content(BA.ObjectToCharSequence("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u062f\u0631\u06cc\u0633 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f \u067e\u0633 \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.")).PositiveText(BA.ObjectToCharSequence("\u0628\u0633\u06cc\u0627\u0631 \u062e\u064f\u0628")).Cancelable(false).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
public static String _showbdialog_6() throws Exception{
// Same rule as _bdialog_4: it must already be initialized, and it stays open after a button tap.
mostCurrent._bdialog_6.AutoDismiss(false);
mostCurrent._bdialog_6.Title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647")).Content(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u0632 \u062a\u06a9\u0645\u06cc\u0644 \u0635\u062d\u06cc\u062d \u062a\u0645\u0627\u0645\u06cc \u0641\u06cc\u0644\u062f \u0647\u0627 \u062f\u0631 \u062a\u0645\u0627\u0645\u06cc \u0628\u062e\u0634 \u0647\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f")).PositiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).NegativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).Cancelable(true).Icon((Drawable) (mostCurrent._mycode._icon_bd(mostCurrent.activityBA))).SetGravity(0)	.SetTypeface(mostCurrent._mycode._fontiransans_light).PositiveBackgroundColor(mostCurrent._mycode._color_page).Show();
return "";
}
}
