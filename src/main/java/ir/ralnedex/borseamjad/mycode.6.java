package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.intent.AriaIntent;

public class mycode 
{
	private static mycode mostCurrent = new mycode();
	
	

	public static long
			_catid_cnotifs = 0,
			_catid_meetings = 0,
			_catid_free_meetings = 0;

	public static boolean
			_defualt_enable_notif_post = false;


	/**
	 * _catid_cnotifs starts at 0, so a category id of 0 matches until the field is assigned.
	 */
	public static boolean _iscnotifs_homeclass(anywheresoftware.b4a.BA ba, long _catid) throws Exception{
		if(anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_catid))&& _catid == _catid_cnotifs)
			return true;
		else
			return false;
	}

	/**
	 * Only map1's keys are checked, so extra keys in map2 are ignored. Values are compared as
	 * strings, so 1 and "1" count as equal.
	 */
	public static boolean _iscompare_2maps(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _map1,anywheresoftware.b4a.objects.collections.Map _map2) throws Exception{
		BA.IterableList _mylist = null;
		int _i = 0;
		String _key = "",
				_vl1 = "",
				_vl2 = "";

		// An empty map1 never enters the loop and gives true.
		_mylist = _map1.Keys();
		for (_i = 0; _i <= _mylist.getSize()-1; _i++) {
			_key = BA.ObjectToString(_mylist.Get(_i));
			_vl1 = BA.ObjectToString(_map1.Get(_key));

			// A key missing from map2 fails at once, even when its map1 value would stringify to
			// the same text as a missing entry.
			if(!_map2.ContainsKey(_key))
			{
				return false;
			}

			_vl2 = BA.ObjectToString(_map2.Get(_key));
			if(!_vl1.equals(_vl2))
			{
				return false;
			}
		}
		//True is returned if every key of the first map has the same value in the second map
		return true;
	}





	public static boolean isInternetAvailable(BA ba) throws Exception{
		anywheresoftware.b4a.ariagplib.ARIAlib ariaplibrary = new ARIAlib();
		return ariaplibrary.TestInterntConnection();
	}



	public static boolean _isconnectedtointernet_arialib(anywheresoftware.b4a.BA ba) throws Exception{
		anywheresoftware.b4a.ariagplib.ARIAlib ariaplibrary = new ARIAlib();
		return ariaplibrary.TestInterntConnection();
	}


	public static boolean isVpnActive(anywheresoftware.b4a.BA ba) throws Exception {
		boolean _vpnTrue = false;
		anywheresoftware.b4j.object.JavaObject javapages = new anywheresoftware.b4j.object.JavaObject();
		javapages.InitializeContext(ba.processBA != null ? ba.processBA : ba);//obtaining the context


		// Only a returned Boolean true counts as an active VPN; any other value gives false.
		Object sendOut = javapages.RunMethod("hasvpn",(Object[]) Common.Null);

		if(sendOut.equals(true))
		{
			_vpnTrue = true;
		}
		else//no vpn
		{
			_vpnTrue = false;
		}
		return _vpnTrue;
	}



	public static boolean _isenable_notifi_topic(anywheresoftware.b4a.BA ba, String _topic_name) throws Exception {
		// Each topic has its own preference key, "isEnableNotifi_" plus the topic name. An unset
		// key falls back to _defualt_enable_notif_post.
		return mostCurrent.starterModule.sharedPrefs.GetBoolean("isEnableNotifi_"+_topic_name,_defualt_enable_notif_post);
	}

	public static boolean isEvenNumber(BA ba, Object _input) throws Exception{

		//Checks whether the input is an even number or not.
		double _numToCheck = BA.ObjectToNumber(_input);
		_numToCheck = _numToCheck % 2;
		return _numToCheck == 0;
	}

	public static boolean _ishas_html_tags(anywheresoftware.b4a.BA ba, String _htmlcode) throws Exception
	{
		// Flag 2 makes the match case-insensitive. Any "<...>" span counts, including text like "a
		// <b> c".
		boolean res = anywheresoftware.b4a.keywords.Common.Regex.IsMatch2("<[^>]*>", 2, _htmlcode);
		return res;
	}

















	public static boolean isImageFileName(BA ba, String filename) throws Exception{

		//Verifies whether the filename is referencing a png, jpg, or jpeg image.
		String f = filename.toLowerCase().trim();
		return f.endsWith(".png") || f.endsWith(".jpg") || f.endsWith(".jpeg");
	}


	public static boolean _isinstructor_academy (BA ba) throws Exception{
		return mostCurrent.starterModule.sharedPrefs.GetBoolean("isInstructor_Academy",false);
	}


	public static boolean _islogined_academy(BA ba) throws Exception{
		return mostCurrent.starterModule.sharedPrefs.GetBoolean("isLogined_Academy",false);
	}




	/**
	 * Both meeting ids start at 0, so an id of 0 matches until they are assigned.
	 */
	public static boolean _ismeetings_homeclass(BA ba, long _catid) throws Exception{
		if(anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_catid))&& (_catid == _catid_free_meetings || _catid == _catid_meetings))
			return true;
		else
			return false;
	}




	public static boolean isNumericString(BA ba, String _input) throws Exception{
		_input = convertPersianDigits(ba,_input);
		return anywheresoftware.b4a.keywords.Common.IsNumber(_input);
	}



	public static boolean _ispossible_management_usersrole(anywheresoftware.b4a.BA ba) throws Exception
	{
		if(_get_myrole(ba).equals(mostCurrent._chatutils._role_creator))
		{
			return true;
		}
		else
			return false;
	}

	/**
	 * Reads the wrapper's private "alertDialog" field by reflection. Any failure, such as a
	 * missing field, is recorded as the last exception and reported as not showing.
	 */
	public static boolean _isshowing_mdialog(anywheresoftware.b4a.BA ba, com.telvirix.appcompat.wrapper.AlertDialogWrapper _dialog) throws Exception {
		try {
			anywheresoftware.b4a.agraham.reflection.Reflection reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
			reflect.Target = _dialog; //reference to dialog;
			anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
			jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), reflect.GetField("alertDialog"));//reflection on b4aWrapper object
			return BA.ObjectToBoolean(jo.RunMethod("isShowing",(Object[]) Common.Null));
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return false;
		}
	}

	public static boolean _issupport_groupnotification(anywheresoftware.b4a.BA ba) throws Exception{
		anywheresoftware.b4a.phone.Phone phone = new anywheresoftware.b4a.phone.Phone();
		// API 24 is Android 7.0, where notification grouping is supported.
		return phone.getSdkVersion() >= 24;
	}


	public static boolean _issupportandroiddevice_thisapp(anywheresoftware.b4a.BA ba) throws Exception{
		anywheresoftware.b4a.phone.Phone phone = new anywheresoftware.b4a.phone.Phone();
		// API 21 is Android 5.0, the lowest level this check accepts.
		return (phone.getSdkVersion() >= 21);
	}


	public static boolean _isurl_web(anywheresoftware.b4a.BA ba, String url1) throws Exception{
		if(url1.trim().equals("")) return false;
		else if(url1.length()<9) return false;
		else if(!url1.toLowerCase().startsWith("http")) return false;
		else if(!url1.contains(".")) return false;
		else if(!url1.contains(":/")) return false;
		else if(!url1.contains("//")) return false;
		else return true;
	}


	/**
	 * The checks run in order and stop at the first failure, so only one toast shows. A valid
	 * input is exactly 11 digits starting with "09", e.g. "09123456789".
	 */
	public static boolean _isvalidphonenumber_withmyrules_andshowtoast(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.EditTextWrapper _edtvusername_login) throws Exception{
		if(!anywheresoftware.b4a.keywords.Common.IsNumber(_edtvusername_login.getText()))
		{
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.BA.ObjectToCharSequence(buildLightFontText(ba,"لطفا شماره موبایل را به صورت عدد لاتین وارد کنید").getObject()), false);
			return false;
		}
		if(!_edtvusername_login.getText().startsWith("09"))
		{
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.BA.ObjectToCharSequence(buildLightFontText(ba,"لطفا شماره موبایل را به این صورت وارد کنید:\n09** *** ****").getObject()), true);
			return false;
		}
		if(_edtvusername_login.getText().length() < 11 || _edtvusername_login.getText().length() > 11)
		{
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.BA.ObjectToCharSequence(buildLightFontText(ba,"شماره موبایل خود را صحیح وارد کنید").getObject()), false);
			return false;
		}
		return true;
	}

	public static anywheresoftware.b4a.objects.collections.Map parseJsonObject(anywheresoftware.b4a.BA ba, String jObj) throws Exception
	{
		anywheresoftware.b4a.objects.collections.Map m  = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {});

		// Empty input returns an initialized empty map. Anything else must be a JSON object, and
		// parse errors propagate to the caller.
		if (jObj.equals("") == false) {


			anywheresoftware.b4a.objects.collections.JSONParser p = new anywheresoftware.b4a.objects.collections.JSONParser();
			p.Initialize(jObj);
			m = p.NextObject();
		}
		return m;
	}

	public static int longToInt(anywheresoftware.b4a.BA ba, long _l) throws Exception{

		// Goes through a double, so out-of-range values clamp to Integer.MIN_VALUE or MAX_VALUE
		// instead of wrapping.
		return 	(int) (double)Double.parseDouble(BA.NumberToString(_l));
	}


	public static boolean _lvs_isadministrator_thisuser(anywheresoftware.b4a.BA ba) throws Exception
	{
		if(_get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_creator) || _get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_admin))
		{
			return true;
		}
		else
			return false;
	}

	public static boolean _lvs_ispossible_management_usersrole(anywheresoftware.b4a.BA ba) throws Exception
	{
		if(_get_myrole_lvs(ba).equals(mostCurrent._chatutils_lvs._role_creator))
		{
			return true;
		}
		else
			return false;
	}

	public static String mapToJsonString(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _currentmap) throws Exception{
		// An uninitialized map gives "" instead of JSON text.
		if(_currentmap.IsInitialized() == true)
		{
			anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
			jsongenerator.Initialize(_currentmap);
			return jsongenerator.ToString();
		}
		else
			return "";
	}


	public static Object getPageByName(anywheresoftware.b4a.BA ba, String _pageName) throws Exception{
		Object _fmPagObj = anywheresoftware.b4a.keywords.Common.Null;
		// Both sides are lower-cased, so matching ignores case. The array index must match the
		// case number below. An unknown name returns Common.Null.
		switch (BA.switchObjectToInt(_pageName.toLowerCase(),
									new String[]{"home".toLowerCase(),
												"last_tahlil".toLowerCase(),
									"news".toLowerCase(),
									"match".toLowerCase(),
												"match_results".toLowerCase(),
												"myarchive_match".toLowerCase(),
												"CategorysQhavanin_bazaarsarmaieh".toLowerCase(),
												"OtherFeatures".toLowerCase(),
												"subCategoriesOrPosts".toLowerCase(),
												"revenueuser_shareapp".toLowerCase(),
												"home_class".toLowerCase(),
												"lvs".toLowerCase()
												})) {
			case 0:
				_fmPagObj = mostCurrent.homeModule.getObject();
				break;
			case 1:
				_fmPagObj = mostCurrent._last_tahlil.getObject();
				break;
			case 2:
				_fmPagObj = mostCurrent.news.getObject();
				break;
			case 3:
				_fmPagObj = mostCurrent.matchModule.getObject();
				break;
			case 4:
				_fmPagObj = mostCurrent._match_results.getObject();
				break;
			case 5:
				_fmPagObj = mostCurrent._myarchive_match.getObject();
				break;
			case 6:
				_fmPagObj = mostCurrent._categorysqhavanin_bazaarsarmaieh.getObject();
				break;
			case 7:
				_fmPagObj = mostCurrent.otherFeatures.getObject();
				break;
			case 8:
				_fmPagObj = mostCurrent.subCategoriesOrPosts.getObject();
				break;
			case 9:
				_fmPagObj = mostCurrent._revenueuser_shareapp.getObject();
				break;
			case 10:
				_fmPagObj = mostCurrent._home_class.getObject();
				break;
			case 11:
				_fmPagObj = mostCurrent.lvsModule.getObject();
				break;

		}
		return _fmPagObj;

	}



	public static String filterAlphanumeric(anywheresoftware.b4a.BA ba, String inputString) throws Exception{
		anywheresoftware.b4a.keywords.Regex.MatcherWrapper match = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
		// Only ASCII letters and digits are kept and the runs are joined, e.g. "a-b 1!" gives
		// "ab1". Persian digits are dropped.
		match = anywheresoftware.b4a.keywords.Common.Regex.Matcher("[a-zA-Z0-9]+", inputString);
		anywheresoftware.b4a.keywords.StringBuilderWrapper s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		s.Initialize();
		while (match.Find())
			s.Append(match.getMatch());
		return s.ToString();
	}


	public static String openUrlInPackage(anywheresoftware.b4a.BA ba, String _url, String packagename) throws Exception {
		// Only spaces are stripped, so a name of spaces alone means any app may handle the URL.
		if(packagename.replace(" ", "").equals("")) {
			try {
				AriaIntent intent = new AriaIntent();
				intent.initialize("android.intent.action.VIEW", _url);
				anywheresoftware.b4a.keywords.Common.StartActivity((ba.processBA != null ? ba.processBA : ba),
						intent.getObject());
			} catch (Exception e) {
				(ba.processBA != null ? ba.processBA : ba).setLastException(e);
				anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(buildLightFontText(ba,
						"برنامه ای برای اجرای این لینک وجود ندارد!").getObject()), false);
			}
		}
		else {
			try {
				AriaIntent intent = new AriaIntent();
				intent.initialize("android.intent.action.VIEW", _url);
				intent.SetPackage(packagename);
				anywheresoftware.b4a.keywords.Common.StartActivity((ba.processBA != null ? ba.processBA : ba),
						intent.getObject());
			} catch (Exception e) {
				(ba.processBA != null ? ba.processBA : ba).setLastException(e);
				// If the named package cannot open the URL, any handler is tried next. The toast
				// appears only when both attempts fail.
				try {
					//استفاده از بروزر
					AriaIntent intent = new AriaIntent();
					intent.initialize("android.intent.action.VIEW", _url);
					anywheresoftware.b4a.keywords.Common.StartActivity((ba.processBA != null ? ba.processBA : ba),
							intent.getObject());
				} catch (Exception xe) {
					(ba.processBA != null ? ba.processBA : ba).setLastException(xe);
					anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(buildLightFontText(ba,
							"برنامه ای برای اجرای این لینک وجود ندارد!").getObject()), false);
				}
			}
		}
		// Always returns "", whether or not an activity was started.
		return "";
	}

	public static boolean _overrides_constants_academy_webview_1(anywheresoftware.b4a.BA ba, String _url) throws Exception
	{

		// "/shop/" must end the URL, trailing slash included; "/course-category/" may appear
		// anywhere.
		if(_url.contains("/course-category/"))
		{
			return true;
		}
		else if(_url.endsWith("/shop/"))
		{
			return true;
		}
		 return false;
	}


	public static Object parseUri(anywheresoftware.b4a.BA ba, String url) throws Exception {

		anywheresoftware.b4a.agraham.reflection.Reflection android = new anywheresoftware.b4a.agraham.reflection.Reflection();
		return android.RunStaticMethod("android.net.Uri", "parse", new Object[] { url }, new String[] { "java.lang.String" });
	
	}
	


	public static float _percantageof_1(anywheresoftware.b4a.BA ba, float _input_value,int _over) throws Exception{
		// Gives input percent of _over, e.g. input 25 and _over 200 give 50.
		double ret = (_input_value / 100.0);
		double retx = (double)_over * ret;
		return (float)(retx);
	}


	public static int _periodbetween_days(anywheresoftware.b4a.BA ba, long clc1, long clc2) throws Exception{
		int month = 0;
		// Only the day of year of each timestamp is used, e.g. days 40 and 10 give 30 in either
		// argument order.
		if(clc1 > clc2)//clc1 higher
		{
			month = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(clc1) - anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(clc2);
		}
		else//clc2 higher
		{
			month = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(clc2) - anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(clc1);
		}
		return month;
	}


	public static String toPersianDigits(anywheresoftware.b4a.BA ba, String value) throws Exception
	{
		// The order of these replacements does not matter, since no output character is an ASCII
		// digit.
		value = value.replace("0", "۰");
		value = value.replace("1", "۱");
		value = value.replace("2", "۲");
		value = value.replace("3", "۳");
		value = value.replace("4", "۴");
		value = value.replace("5", "۵");
		value = value.replace("6", "۶");
		value = value.replace("7", "۷");
		value = value.replace("8", "۸");
		value = value.replace("9", "۹");
		return value;
	}


	public static String _prevent_screenshot(anywheresoftware.b4a.BA ba) throws Exception{
		String res = "";
		anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection(); //create a new reflection object
		// Needs a live activity from the given BA. The flag applies to that activity's window
		// only.
		r.Target =  r.GetActivity(ba.processBA != null ? ba.processBA : ba); //get the current activity
		r.Target =  r.RunMethod("getWindow"); //get the window of the current activity
		// The mask is also 8192, so only the secure bit is set and the window's other flags stay
		// as they are.
		r.RunMethod3("setFlags", "8192", "java.lang.int", "8192", "java.lang.int"); //FLAG_SECURE
		return res;
	}
	


	

	
}
