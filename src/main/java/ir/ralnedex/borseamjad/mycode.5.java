package ir.ralnedex.borseamjad;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

public class mycode {
	private static mycode mostCurrent = new mycode();
public static int _is_enable_chat = 0;
public static String _url_host_vps = "";
public static int _colortext_messageview_dark = 0;
public ir.ralnedex.borseamjad.starter _starter = null;
public ir.ralnedex.borseamjad.dbutils _dbutils = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontiransans_light = null;

	public static String _getsoketid_lvs_1(anywheresoftware.b4a.BA _ba) throws Exception{
		// An empty cached id triggers a database read. If the read also returns empty, the next
		// call reads again.
		if (starter._mysocketid_lvs.length()<1) {
			starter._mysocketid_lvs = _valueoffield_database_lvs(_ba , "SoketId");
		}
		return starter._mysocketid_lvs;
	}
	public static boolean _getstatusenabled_settings_boolean(anywheresoftware.b4a.BA _ba,String _mykey,Object _defaultvalue) throws Exception{
		return starter.sharedPrefs.GetBoolean(_mykey,BA.ObjectToBoolean(_defaultvalue));
	}
	public static String _getstring_nospace(anywheresoftware.b4a.BA _ba,Object _first) throws Exception{
		// Removes every space, not just leading and trailing ones, so "1 2 3 " becomes "123".
		return _getstring_object(_ba,_first).trim().replace(" ","");
	}
	public static String _getstring_object(anywheresoftware.b4a.BA _ba,Object _input) throws Exception{
		return BA.ObjectToString(_input);
	}
public static String  extractBetweenParentheses(BA ba ,String input) throws Exception {
        int start = input.indexOf("(");
        int end = input.indexOf(")");
		// Returns "" if either bracket is missing. Otherwise it returns the text between the first
		// "(" and the first ")", so "a (12) (3)" gives "12".
		if(!input.contains("(") || !input.contains(")")) {
			return "";
		}
        return input.substring(start + 1, end);
    }
public static anywheresoftware.b4a.objects.CSBuilder buildAlignedText(BA ba, String fullText) throws Exception {
	String alignType = "ALIGN_NORMAL";
	// Because of the case test in isNonLetterStart, text that starts with a digit, a symbol or a
	// caseless letter such as Persian gets ALIGN_OPPOSITE.
	if(isNonLetterStart(ba , fullText)) {
		alignType = "ALIGN_OPPOSITE";
	}
    // Create a CSBuilder instance
    anywheresoftware.b4a.objects.CSBuilder builder = new anywheresoftware.b4a.objects.CSBuilder();

    // Initialize the builder
    builder.Initialize()
	// Set the font and the alignment of the text
	.Typeface(_fontiransans_light.getObject())
	.Alignment(BA.getEnumFromString(Layout.Alignment.class, alignType))
    // Set the color of the text 
    .Color(_colortext_messageview_dark)
    // Append the text
    .Append(BA.ObjectToCharSequence(fullText))
    // Close all open spans
    .PopAll();
   // Return the final builder
    return builder;
}
public static float measureTextHeightWithSpacing(BA ba, anywheresoftware.b4a.objects.LabelWrapper lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils su = new anywheresoftware.b4a.objects.StringUtils(); float originalH = su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(lbl.getText()));
JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), lbl.getObject());
float lineMetricsHeightOriginal = ( float) BA.ObjectToNumber(jo.RunMethod("getLineHeight", (Object[])(Common.Null)));
//now the LabelWrapper lbl uses 1.5 as the LineSpacingMultiplier.
jo.RunMethod("setLineSpacing", new Object[] {0.0F, 1.5F});
double lineMetricsHeightMultiplied = BA.ObjectToNumber(jo.RunMethod("getLineHeight", (Object[])(Common.Null)));
// Scales the measured height by the ratio of line heights after and before the 1.5 spacing. For
// example, originalH 120 with line height 40 going to 60 gives 60 * 120 / 40 = 180.
float correctTextHeight = (float) ((float) (lineMetricsHeightMultiplied * originalH) / lineMetricsHeightOriginal);
return correctTextHeight;
		
	}public static float measureMultilineTextHeight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _s =new anywheresoftware.b4a.objects.StringUtils();
return (float) (_s.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
}
    public static long _gettime_sendmsg(BA ba) throws Exception {
        return anywheresoftware.b4a.keywords.Common.DateTime.getNow();
    }

    public static long getNowTime(BA ba) throws Exception {
        return anywheresoftware.b4a.keywords.Common.DateTime.getNow();
    }
    public static int _gettop_recycler(anywheresoftware.b4a.BA _ba,com.sylavio.rv.Amir_RecyclerView _rv) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _rvparent = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_rv.getParent())));
// Returns the parent's top, not the recycler's own.
return _rvparent.getTop();
}

public static String trimNewlineEscapes(BA ba, String text) throws Exception {
    // An empty or whitespace-only text is returned trimmed
    String trimmed = text.trim();
    if (trimmed.length() == 0) return trimmed;

    // Trim "\\n" from the beginning, one character at a time
    while (text.startsWith("\\n")) {
        text = text.substring(1);
    }

    // Trim "\\n" from the end, one character at a time
    while (text.endsWith("\\n")) {
        text = text.substring(0, text.length() - 1);
    }

    return text;
}
	public static long getCachedUserId(BA ba) throws Exception {
		    // Any value below 1 counts as not cached. An empty or plain numeric stored value is
		    // not decoded, so the cache stays unset and the database is read again on the next
		    // call.
		    if (starter.sarteruserId < 1) {
		    	String strId = _valueoffield_database(ba , "id");
		    	// Only a stored encrypted (non-numeric) value is decrypted and cached
		    	if (!strId.equals("") && !Common.IsNumber(strId)) {
		    		String idStr = starter._aes_withoutiv.decrypt(strId);
		    		// Parsing through double accepts a decrypted value like "42.0", and the cast
		    		// then truncates it to 42.
		    		starter.sarteruserId = (long) Double.parseDouble(idStr);
		    	}
			}
		    return starter.sarteruserId;
	}
	public static String _getuserid_inconditional_query(anywheresoftware.b4a.BA _ba,long _userid) throws Exception{
		return _string_intwosinglequote(_ba,starter._aes_withoutiv.encrypt(BA.NumberToString(_userid)));
	}
	public static String _getusername_academy(anywheresoftware.b4a.BA _ba) throws Exception{

		// Drops the first character of the phone number and prefixes "98", so "0123" becomes
		// "98123".
		return "98"+getPhoneNumber(_ba).substring((1));
	}
	public static int getUserDbVersion(BA ba) throws Exception {
		String dbVersionStr = (dbutils.tableExists(ba , starter._sql_infouser , "DBInfo")) ? starter._sql_infouser.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1") : BA.ObjectToString(Common.Null);

		// A missing table, a null or "null" result, an empty string or a non-numeric version all
		// become -1. "3.0" parses to 3.
		if (dbVersionStr==null || dbVersionStr.toLowerCase().equals("null") || dbVersionStr.equals("") || !Common.IsNumber(dbVersionStr)) {
	        dbVersionStr = "-1";
	    }
		int result = (int) Double.parseDouble(dbVersionStr);
	    return result;
	}

	 public static int _getversiondb_lvs(BA ba) throws Exception {
		String dbVersionStr = (dbutils.tableExists(ba , starter._sql_lvs_data , "DBInfo")) ? starter._sql_lvs_data.ExecQuerySingleResult("SELECT version FROM DBInfo Limit 1") : BA.ObjectToString(Common.Null);

		// Same fallback as getUserDbVersion: any unusable version becomes -1.
		if (dbVersionStr==null || dbVersionStr.toLowerCase().equals("null") || dbVersionStr.equals("") || !Common.IsNumber(dbVersionStr)) {
			    dbVersionStr = "-1";
		 } 
		 int result = (int) Double.parseDouble(dbVersionStr);
		 return result;
}
	public static anywheresoftware.b4a.objects.ConcreteViewWrapper _getviewbyid_panel_xml(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,String _idstring) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _result = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
XmlLayoutBuilder _xmlprossor = new XmlLayoutBuilder();
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
{
final anywheresoftware.b4a.BA.IterableList allViews = _panel.GetAllViewsRecursive();
final int viewCount = allViews.getSize();
for (int index = 0; index < viewCount; index++){
_v = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(allViews.Get(index))));
JavaObject _jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject()));
Object _idint = _jo.RunMethod("getId",(Object[])(Common.Null));
// Compare the view id with the resource id of the given name
if (_idint != null && (int)(BA.ObjectToNumber(_idint))==_xmlprossor.GetResourceId("id",_idstring)) {
_result = _v;
break;
}
}
}
// If nothing matches, this is a new, unwrapped ConcreteViewWrapper, not a found view.
return _result;
}
	public static anywheresoftware.b4a.objects.ConcreteViewWrapper _getviewbytag_panel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,Object _tag) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _result = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
{
final anywheresoftware.b4a.BA.IterableList allViews = _panel.GetAllViewsRecursive();
final int viewCount = allViews.getSize();
for (int index = 0; index < viewCount; index++){
_v = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(allViews.Get(index))));
// Tags are compared as strings, so a numeric tag 5 matches the string "5". Views with a null tag
// never match.
if (_v.getTag()!= null && BA.ObjectToString(_v.getTag()).equals(BA.ObjectToString(_tag))) {
_result = _v;
break;
}
}
}
// If nothing matches, this is a new, unwrapped ConcreteViewWrapper.
return _result;
}
        public static int _getwidth_rv(anywheresoftware.b4a.BA _ba,com.sylavio.rv.Amir_RecyclerView _rv) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _rvparent = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_rv.getParent())));
// Returns the parent's width, not the recycler's own.
return _rvparent.getWidth();
}

	public static int _getwidth_withoutcalculationpadding(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r =new anywheresoftware.b4a.agraham.reflection.Reflection();
CanvasWrapper.RectWrapper _pad =new CanvasWrapper.RectWrapper();
int _padding =0;
_r.Target = _v.getBackground();
_pad.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Read the horizontal padding of the background drawable
_r.RunMethod4("getPadding",new Object[]{(Object)(_pad.getObject())},new String[]{"android.graphics.Rect"});
_padding = (int) (_pad.getLeft()+_pad.getRight());
// The result is the absolute difference between width and horizontal padding, so it is never
// negative. Width 200 with padding 30 gives 170, and width 20 with padding 30 gives 10.
return (int) (Common.Max(_v.getWidth(),_padding)-Common.Min(_padding,_v.getWidth()));
}
    public static String _goto_chatroom(BA ba) throws Exception {
    	// Both conditions are required: chat enabled (1) and a non-empty host. Otherwise only a
    	// toast is shown.
    	if (_is_enable_chat==1 && !_url_host_vps.equals("")) {
			// The flag is set before StartActivity, so it is already in place when the activity
			// runs.
			chatroom._should_restart = true;
			// Falls back to the given BA when no processBA is set.
			anywheresoftware.b4a.BA ba1 = ba.processBA != null ? ba.processBA : ba;
	    	anywheresoftware.b4a.keywords.Common.StartActivity(ba1,chatroom.getObject());
    	}
    	else{
    		anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(buildLightFontText(ba,"تا اطلاع ثانوی در دسترس نمی باشد.").getObject()),false);
    	}
    	return "";
	}
	public static String startSubcategoriesActivity(anywheresoftware.b4a.BA _ba,long _forumid,String _forumname,String _parentid) throws Exception{
			// The navigation stack and restart flag are assigned before the activity starts.
			subcategoriesorposts._navigationstack = _getdata_1(_ba,_forumid,_forumname,_parentid);
		subcategoriesorposts._should_restart = true;
		anywheresoftware.b4a.BA ba1 = _ba.processBA != null ? _ba.processBA : _ba;
		anywheresoftware.b4a.keywords.Common.StartActivity(ba1,subcategoriesorposts.getObject());		return "";

	}
	public static String _gpto_match(BA ba) throws Exception {
		match._should_restart = true;
		anywheresoftware.b4a.BA ba1 = ba.processBA != null ? ba.processBA : ba;
    	anywheresoftware.b4a.keywords.Common.StartActivity(ba1,match.getObject());
    	return "";
	}
	public static anywheresoftware.b4a.objects.drawable.GradientDrawable createGradientDrawable(
	        anywheresoftware.b4a.BA ba,
	        int color,
	        int radius) throws Exception {

	    // Create a new GradientDrawable
	    anywheresoftware.b4a.objects.drawable.GradientDrawable gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();

	    // Initialize with orientation and colors
	    int[] colors = new int[]{color, color}; // single color solid gradient
	    // Both colors are the same, so the fill is solid and the orientation has no visible
	    // effect.
	    gd.Initialize(
	        BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
	        colors
	    );

	    // Set corner radius
	    gd.setCornerRadius(radius);

	    return gd;
	}


	/**
	 * Only case is tested: a character whose lower and upper case forms are equal counts as a
	 * non-letter. Digits and punctuation qualify, and so do letters of scripts without case, such
	 * as Persian, so text starting in Persian also returns true.
	 */
	public static boolean isNonLetterStart(BA ba, String text) throws Exception {
	    text = text.trim().replace(" ", ""); // Remove all spaces

	    // Text that is empty or only spaces returns true.
	    if (text.equals("")) return true; // Empty text counts as a non-letter start

	    String firstChar = BA.ObjectToString(text.charAt(0));

	    // Check if firstChar is NOT a letter
	    if (firstChar.toLowerCase().equals(firstChar.toUpperCase())) {
	        // If lowercase and uppercase are the same -> it's NOT a letter
	        return true;
	    } else {
	        return false;
	    }
	}

		public static boolean _hassubscription_cafebourse_local(BA ba) throws Exception {
		String[] keys = {"plan_2_1","plan_2_2","plan_2_3","plan_2_4","plan_2_5"};
	    return mip._hassubscription_local(ba ,keys);
	}
	public static boolean _hassubscription_tahlil_local(BA ba) throws Exception {
		String[] keys = {"plan_1_0","plan_1_1","plan_1_2","plan_1_3","plan_1_4","plan_1_5"};
	    return mip._hassubscription_local(ba ,keys);
	}
	public static Object _icon_bd(BA ba) throws Exception {
        return new XmlLayoutBuilder().GetDrawable("logo_app_dark");
	}
	public static Object _icon_error_bd(BA ba) throws Exception {
        return new XmlLayoutBuilder().GetDrawable("ic_warning");
	}

    public static String _image_roundcorners(BA ba, anywheresoftware.b4a.objects.ImageViewWrapper imgview , int radius) throws Exception {  
		RSImageEffects rse = new RSImageEffects();
		RSImageProcessing rsi = new RSImageProcessing();
		rsi.Initialize();
		CanvasWrapper.BitmapWrapper ib = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), imgview.getBitmap());
		// The bitmap is scaled to the view size before rounding, so the radius is applied in the
		// view's pixels.
		CanvasWrapper.BitmapWrapper scaledBitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), rsi.createScaledBitmap(ib.getObject(), imgview.getWidth(), imgview.getHeight(), false));
        imgview.setBitmap(rse.RoundCorner(scaledBitmap.getObject(), radius));
        return "";
	}
	public static String _init_lblmsgcenterscreen_modemostusage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception {
        _lbl.Initialize(_ba , "lbl_msg_centerscreen");
		_lbl.setTypeface(_fontiransans_light.getObject());
		_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
        anywheresoftware.b4a.objects.drawable.ColorDrawable lbl_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
        lbl_back.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(232, 232, 232), anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
        _lbl.setBackground((android.graphics.drawable.Drawable)(lbl_back.getObject()));
        _lbl.setTextSize((float) 20);
		_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
        _setviewpadding(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))), anywheresoftware.b4a.keywords.Common.DipToCurrent(10), (int) (0), anywheresoftware.b4a.keywords.Common.DipToCurrent(10), (int) (0));
        // The label starts hidden, with horizontal padding of 10dip on each side and none at top
        // and bottom.
        _lbl.setVisible(false);
        return "";
	}
	
	public static String intToString(BA ba, int value) throws Exception {
	    return BA.NumberToString(value);
	}
	
	public static int getActiveInChatRoom(BA ba) throws Exception {
	    // -1 means not loaded yet. An empty or numeric stored value leaves it at -1, so every call
	    // reads the database again until an encrypted value is present.
	    if (starter.lastAliasStatusId == -1) {
	    	String strId = _valueoffield_database(ba , "isActiveInChatRoom");
	    	// Only a stored encrypted (non-numeric) value is decrypted and cached
	    	if (!strId.equals("") && !Common.IsNumber(strId)) {
	    		String idStr = starter.chatAes.decrypt(strId);
	    		starter.lastAliasStatusId = (int) Double.parseDouble(idStr);
	    	}
	    }

	    return starter.lastAliasStatusId;
	}
	
	public static int getActiveInLvs(BA ba) throws Exception {
	    // Uses the same -1 rule as getActiveInChatRoom, but reads the LVS store while decrypting
	    // with chatAes.
	    if (starter.lastAliasStatusIdLvs == -1) {
	    	String strId = _valueoffield_database_lvs(ba , "isActiveInLVS");
	    	// Only a stored encrypted (non-numeric) value is decrypted and cached
	    	if (!strId.equals("") && !Common.IsNumber(strId)) {
	    		String idStr = starter.chatAes.decrypt(strId);
	    		starter.lastAliasStatusIdLvs = (int) Double.parseDouble(idStr);
	    	}
	    }

	    return starter.lastAliasStatusIdLvs;
	}


	public static boolean _isadministrator_thisuser(BA ba) throws Exception {

	   // Counts as administrator for either the creator or the admin role.
	   return (_get_myrole(ba).equals(chatutils._role_creator)
				|| _get_myrole(ba).equals(chatutils._role_admin));

	}
}
