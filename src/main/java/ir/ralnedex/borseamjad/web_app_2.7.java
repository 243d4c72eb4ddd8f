package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import com.talsarix.linearlayout.HorizontalScrollViewWrapper;

import java.lang.ref.WeakReference;

public class web_app_2 extends AppCompatActivity implements B4AActivity{
	public static web_app_2 mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			web_app_2 current = mostCurrent;
			// The weak reference lets a paused or destroyed instance be collected, and the
			// identity check drops a resume posted for an instance that is no longer current.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (web_app_2) Resume **");
			// the activity may have been replaced while logging
			if (current != mostCurrent)
				return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed, so the key is handled and the back key does not
			// close the activity.
			if (res == null || res == true)
				return true;
			// the back key closes the activity when the event did not consume it
			else if (keyCode == 4) {
				finish();
				return true;
			}
			return false;
		}
	}
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// retry until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is pinned into the layout params so later child layout works
			// against fixed values rather than wrap or match rules.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Setting the flag before the callback stops a queued retry from running
			// afterFirstLayout a second time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
public WebViewWrapper webView = null;
public LabelWrapper _lbl_0 = null;
public LabelWrapper _lbl_1 = null;
public static String _foldername_1 = "";
public static String _folderpath_1 = "";
public static String _pathsavetempfiles_1 = "";
public HorizontalScrollViewWrapper _sh_1 = null;
public static boolean webViewExtras = false;
public static Phone.ContentChooser contentChooser = null;
public file_utils _file_utils = null;
public mycode _mycode = null;
public starter _starter = null;
private static String _basename(String name) {
if (name == null) return name;
// Both separator kinds are stripped, so "a/b\c.txt" gives "c.txt". With no separator lastIndexOf
// is -1 and the whole name is returned. A null name is returned as null.
int i = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
return name.substring(i + 1);
}
public static class ResumableSub_webchromeclient1_showfile_chooser extends BA.ResumableSub {
public ResumableSub_webchromeclient1_showfile_chooser(ir.ralnedex.borseamjad.web_app_2 parent,Object _webview,Object _filepathcallback,Object _filechooserparams) {
this.parent = parent;
this._webview = _webview;
this._filepathcallback = _filepathcallback;
this._filechooserparams = _filechooserparams;
}
ir.ralnedex.borseamjad.web_app_2 parent;
Object _webview;
Object _filepathcallback;
Object _filechooserparams;
boolean _success = false;
String _dir = "";
String _filename = "";
JavaObject _jo = null;
String _fn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
web_app_2.contentChooser.Initialize("CC");
web_app_2.contentChooser.Show(web_app_2.processBA,"*/*","Choose File");
// resumes in state 14 with the chooser's result
Common.WaitFor("cc_result", web_app_2.processBA, this, null);
this.state = 14;
return;
case 14:
this.state = 1;
// The result holds success, directory and file name, in that order, as read here.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
_jo = new JavaObject();
_jo.InitializeContext(web_app_2.processBA);
 if (true) break;

case 1:
this.state = 13;
if (_success) { 
this.state = 3;
}else {
this.state = 12;
}if (true) break;

case 3:
this.state = 4;
_fn = web_app_2._basename(file_utils._getcontentcolumnvalue(web_app_2.mostCurrent.activityBA,"_display_name",_filename));
Common.LogImpl("5170459145",_fn,0);
Common.LogImpl("5170459147",web_app_2._pathsavetempfiles_1,Common.Colors.Blue);
if (true) break;

case 4:
this.state = 7;
// The folder is created only when missing. The second check below then logs whether it exists now.
if ((File.Exists(web_app_2._pathsavetempfiles_1,""))==Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.LogImpl("5170459150","not Exists folder",Common.Colors.Red);
File.MakeDir(web_app_2._folderpath_1,web_app_2._foldername_1);
 if (true) break;

case 7:
this.state = 10;
if (File.Exists(web_app_2._pathsavetempfiles_1,"")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.LogImpl("5170459155"," Exists folder",Common.Colors.Green);
 if (true) break;

case 10:
this.state = 13;
// copy the chosen file into the temp folder and hand its provider uri to the callback
File.Copy(_dir,_filename,web_app_2._pathsavetempfiles_1,_fn);
// The uri is built from the folder name joined to the base name with "/". For example, folder
// "tmp" and file "x.pdf" give "tmp/x.pdf".
_jo.RunMethod("SendResult",new Object[]{(Object)(starter._serviceprovider._getfileuri((web_app_2._foldername_1)+"/"+_fn)),_filepathcallback});
 if (true) break;

// A cancelled or failed choice still answers the callback, with Null instead of a uri.
case 12:
this.state = 13;
_jo.RunMethod("SendResult",new Object[]{Common.Null,_filepathcallback});
 if (true) break;

case 13:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_setDataSubBar extends BA.ResumableSub {
public ResumableSub_setDataSubBar(ir.ralnedex.borseamjad.web_app_2 parent,List _cats,String _special_last_title) {
this.parent = parent;
this._cats = _cats;
this._special_last_title = _special_last_title;
}
ir.ralnedex.borseamjad.web_app_2 parent;
List _cats;
String _special_last_title;
CSBuilder _cs_1 = null;
Map _cat = null;
String _title_cat = "";
float _ts_1 = 0f;
int _index_2 = 0;
long _id_cat = 0L;
float _wt_1 = 0f;
int _ht_1 = 0;
JavaObject _jo = null;
int step13;
int limit13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs_1 = new CSBuilder();
_cs_1.Initialize();
if (true) break;

case 1:
this.state = 12;
if ((_special_last_title).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
// With an empty list the special title is never appended, so the bar stays empty.
if (_cats.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_cat = new Map();
// Only the last category is compared, by title. Its id is ignored.
_cat = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cats.Get((int) (_cats.getSize()-1))));
_title_cat = BA.ObjectToString(_cat.Get((Object)("title")));
 if (true) break;

case 7:
this.state = 10;
// append the special title only when it differs from the last category
if (!mycode._topersiandigits(web_app_2.mostCurrent.activityBA,_title_cat).equals(mycode._topersiandigits(web_app_2.mostCurrent.activityBA,_special_last_title))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// This adds to the caller's own list, so the caller sees the extra entry with id -9.
_cats.Add((Object)(Common.createMap(new Object[]{(Object)("id"),(Object)(-9),(Object)("title"),(Object)(mycode._topersiandigits(web_app_2.mostCurrent.activityBA,_special_last_title))}).getObject()));
 if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
_ts_1 = (float) (16);
if (true) break;

case 13:
this.state = 22;
step13 = 1;
// With an empty list the limit is -1 and the loop body never runs.
limit13 = (int) (_cats.getSize()-1);
_index_2 = (int) (0) ;
this.state = 34;
if (true) break;

case 34:
this.state = 22;
if ((step13 > 0 && _index_2 <= limit13) || (step13 < 0 && _index_2 >= limit13)) {
this.state = 15;
}if (true) break;

case 35:
this.state = 34;
_index_2 = _index_2 + step13;
if (true) break;

case 15:
this.state = 16;
_cat = new Map();
_cat = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_cats.Get(_index_2)));
_id_cat = BA.ObjectToLongNumber(_cat.Get((Object)("id")));
_title_cat = BA.ObjectToString(_cat.Get((Object)("title")));
_title_cat = mycode._topersiandigits(web_app_2.mostCurrent.activityBA,_title_cat);
 if (true) break;

case 16:
this.state = 21;
// Every entry but the last gets a trailing separator. The last one closes all styles with PopAll.
if (_index_2<_cats.getSize()-1) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
// title followed by a separator glyph
_cs_1.Typeface((android.graphics.Typeface)(mycode._fontiransans_light.getObject())).Size((int) (_ts_1)).Color(Common.Colors.White).Append(BA.ObjectToCharSequence(_title_cat)).Pop().Pop().Append(BA.ObjectToCharSequence(" \t")).Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) (_ts_1)).Color(Common.Colors.LightGray).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf104)))).Pop().Pop().Append(BA.ObjectToCharSequence("  \t")).Pop().Pop();
 if (true) break;

case 20:
this.state = 21;
_cs_1.Typeface((android.graphics.Typeface)(mycode._fontiransans_light.getObject())).Size((int) (_ts_1)).Color(Common.Colors.White).Append(BA.ObjectToCharSequence(_title_cat)).PopAll();
 if (true) break;

case 21:
this.state = 35;
 if (true) break;

case 22:
this.state = 23;
web_app_2.mostCurrent._lbl_0.setTextSize(_ts_1);
web_app_2.mostCurrent._lbl_1.setText(BA.ObjectToCharSequence(_cs_1.getObject()));
_wt_1 = mycode._textwidth_2(web_app_2.mostCurrent.activityBA,BA.ObjectToString(_cs_1),mycode._fontiransans_light,(float) (17));
// The height is the wrapped text height at the measured width plus 1.7% of the screen height as
// padding.
_ht_1 = web_app_2._gettextheight_1((int) (_wt_1),_cs_1.getObject())+Common.PerYToCurrent((float) (1.7),web_app_2.mostCurrent.activityBA);
if (true) break;

case 23:
this.state = 26;
// Narrow text is stretched to the full screen width. Wider text keeps its own width and scrolls
// inside the scroll view.
if (_wt_1<Common.PerXToCurrent((float) (100),web_app_2.mostCurrent.activityBA)) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
web_app_2.mostCurrent._lbl_1.setWidth(Common.PerXToCurrent((float) (100),web_app_2.mostCurrent.activityBA));
 if (true) break;

case 26:
this.state = 29;
// An empty list collapses the bar to zero height.
if (_cats.getSize()<1) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_ht_1 = (int) (0);
 if (true) break;

case 29:
this.state = 30;
web_app_2.mostCurrent._lbl_1.setHeight(_ht_1);
web_app_2.mostCurrent._lbl_0.setHeight(_ht_1);
web_app_2.mostCurrent._sh_1.setHeight(_ht_1);
 if (true) break;

case 30:
this.state = 33;
if (web_app_2.webViewExtras == false) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// the shadow below the bar is added only once
web_app_2.webViewExtras = Common.True;
mycode._addshadow(web_app_2.mostCurrent.activityBA,web_app_2.mostCurrent._activity.getObject(),web_app_2.mostCurrent._sh_1.getTop()+web_app_2.mostCurrent._sh_1.getHeight(),Common.DipToCurrent((int) (3)),"toolbar_shadow");
 if (true) break;

case 33:
this.state = -1;
web_app_2.mostCurrent.webView.setTop((int) (web_app_2.mostCurrent._sh_1.getTop()+web_app_2.mostCurrent._sh_1.getHeight()));
// The web view fills the space from the bottom of the bar to the bottom of the screen.
web_app_2.mostCurrent.webView.setHeight((int) (Common.PerYToCurrent((float) (100),web_app_2.mostCurrent.activityBA)-web_app_2.mostCurrent.webView.getTop()));
_jo = new JavaObject();
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), web_app_2.mostCurrent._sh_1.getObject()));
// The scroll waits 500 ms, so the resized label has had a chance to lay out before scrolling to
// its end. Execution resumes in state 36.
Common.Sleep(web_app_2.mostCurrent.activityBA,this,(int) (500));
this.state = 36;
return;
case 36:
this.state = -1;
// 66 = View.FOCUS_RIGHT
_jo.RunMethod("fullScroll",new Object[]{(Object)(66)});
 if (true) break;

            }
        }
    }
}
}
