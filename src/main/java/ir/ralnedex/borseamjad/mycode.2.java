package ir.ralnedex.borseamjad;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.intent.AriaIntent;

import b4a.example.bitmapcreator;
import com.devil.signature.CheckSignature;
import com.persian.aescipher.MyCipher;

import ir.mellalix.bottom.Mellalix_BottomDialog;
import ir.sparhamahmadi.utils.langdetet.LanguageDetector;

import java.util.Arrays;

public class mycode {
	private static mycode mostCurrent = new mycode();
	public static int _color_page = 0;
	public static String marketType = "";
	public static String _marketname_fa = "";
	public static String shareText = "";
	public static String _pn_market = "";
	public static String _url_review_market = "";

	/**
	 * Every pixel not reported transparent is overwritten with tintColor as a whole, so shading
	 * and partial alpha inside the shape are replaced by the tint's own color and alpha.
	 */
	public static B4XViewWrapper.B4XBitmapWrapper tintBitmap(
			BA ba,
			B4XViewWrapper.B4XBitmapWrapper source,
			int tintColor) throws Exception {
		bitmapcreator bmp = new bitmapcreator();
		bmp._initialize(ba.processBA != null ? ba.processBA : ba,
				(int) source.getWidth(),
				(int) source.getHeight());
		bmp._copypixelsfrombitmap(source);
		int i = 0;
		for (int my = 0; my <= bmp._mheight - 1; my++) {
			i = 0;
			while (i <= bmp._mwidth - 1) {
				if (bmp._istransparent(i, my) == false) {
					bmp._setcolor(i, my, tintColor);
				}
				i = i + 1;
			}
		}
		return bmp._getbitmap();
	}

	/**
	 * True only when every character is recognised as English. An empty string counts as all
	 * English because 0 equals 0.
	 */
	public static boolean _check_englishallcharecters(BA ba, String _input) throws Exception {
		boolean _result = false;
		LanguageDetector _l = new LanguageDetector();
		int _i = 0;
		int _glo_index = 0;
		_i = 0;
		String _charsearcher = "";

		{
			final int step1 = 1;
			final int limit1 = (int) (_input.length() - 1);
			_i = (int) (0);
			for (; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int) (0 + _i + step1))) {
				if (_input.length() > _i) {
					try {
						_charsearcher = BA.ObjectToString(_input.charAt(_i));
					} catch (Exception e) {
						(ba.processBA == null ? ba : ba.processBA).setLastException(e);
						continue;
					}
					if (_l.isEnglish(BA.ObjectToCharSequence(_charsearcher))) {
						_glo_index = (int) (_glo_index + 1);
					}
				}

			}

		}
		;
		if (_input.length() == _glo_index) {
			_result = true;
		} else {
			_result = false;
		}
		return _result;
	}

	/**
	 * Drops started meetings whose submit time is more than 4 whole hours in the past.
	 */
	public static String _cleaning_lmeetings_started(BA ba) throws Exception {
		List _tempref = new List();
		double _timespan1 = 0;
		starter._m50 _ma = null;
		// This is the starter module's own list object, so removals here change that shared list.
		_tempref = mostCurrent.starterModule._lmeetings_started;
		int _i;

		int step1 = 1;
		// The limit is computed once. The size check below stops reads past the end after entries
		// have been removed.
		int limit1 = (int) (_tempref.getSize() - 1);
		_i = (int) (0);
		for (; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int) (0 + _i + step1))) {
			int _glo_index;
			if (_tempref.getSize() > _i) {
				try {
					_ma = (starter._m50) _tempref.Get(_i);
				} catch (Exception e) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e);
					continue;
				}
				_timespan1 = mostCurrent.dateUtils._gettimespan(
						ba,
						_ma.submitTime_ms,
						DateTime.getNow()
				).Hours;
				if (_timespan1 > 4) {
					// Removal is by the index found for the meeting's Id, not by the loop
					// position.
					_glo_index = _getindexofspecfield_lmeetings_started(ba, _ma.Id);
					if (_glo_index > -1) {
						try {
							_tempref.RemoveAt(_glo_index);
						} catch (Exception e) {
							(ba.processBA == null ? ba : ba.processBA).setLastException(e);
							Common.LogImpl("5137166869",
									BA.ObjectToString(Common.LastException(ba)),
									0
							);
						}
					}
				}
			}

		}
		return "";
	}

	public static boolean _check_website_url(BA ba, String _input) throws Exception {
		boolean _result = false;
		if (_input.startsWith("https://")
				|| _input.startsWith("http://")
				|| _input.startsWith("www.")
		) {
			_result = true;
		} else {
			_result = false;
		}
		return _result;
	}

	public static String closeAllActivities(BA ba) throws Exception {
		JavaObject activity = new JavaObject();
		activity.InitializeContext(ba.processBA != null ? ba.processBA : ba);
		activity.RunMethod("finishAffinity", (Object[]) Common.Null);
		return "";
	}

	public static boolean isNetworkConnected(BA ba) throws Exception {
		Reflection reflection = new Reflection();
		reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
		reflection.Target = reflection.RunMethod2("getSystemService", "connectivity", "java.lang.String");
		// Android returns null when there is no default network, which is reported as
		// disconnected.
		reflection.Target = reflection.RunMethod("getActiveNetworkInfo");
		if (reflection.Target != null) {
			return BA.ObjectToBoolean(reflection.RunMethod("isConnectedOrConnecting"));
		}
		return false;
	}

	// Validates a 10-digit national code against its weighted mod-11 check digit.
	public static boolean isValidNationalCode(BA ba, String _code) throws Exception {
		String[] _chars = new String[10];
		Arrays.fill(_chars, "");
		String[] _digits = new String[10];
		Arrays.fill(_digits, "");
		if (_code.length() == 10) {
			for (int _i = 0; _i <= 9; _i++) {
				_chars[_i] = BA.ObjectToString(_code.charAt(_i));
				_digits[_i] = _chars[_i];
			}
			int _remainder = (int) (Double.parseDouble(_digits[0]) * 10.0 + Double.parseDouble(_digits[1]) * 9.0
					+ Double.parseDouble(_digits[2]) * 8.0 + Double.parseDouble(_digits[3]) * 7.0
					+ Double.parseDouble(_digits[4]) * 6.0 + Double.parseDouble(_digits[5]) * 5.0
					+ Double.parseDouble(_digits[6]) * 4.0 + Double.parseDouble(_digits[7]) * 3.0
					+ Double.parseDouble(_digits[8]) * 2.0) % 11;
			int _check = 11 - _remainder;
			// Remainders 0 and 1 use the remainder itself as the check digit. Otherwise the check
			// digit is 11 minus the remainder.
			if (_remainder < 2) {
				return _remainder == Double.parseDouble(_digits[9]);
			}
			if (_check == Double.parseDouble(_digits[9])) {
				return true;
			}
		}
		return false;
	}

	public static long _convert_milliseconds_into_seconds(BA ba, long _ms) throws Exception {
		// Truncates toward zero, so 1999 ms gives 1.
		return (long) (((double) (_ms)) / (double) 1000.0);
	}

	public static String _daritostandard_persian(BA ba, String _input) throws Exception {
		String _result = "";
		// Maps Arabic yeh (U+064A) to Persian yeh (U+06CC) and Arabic kaf (U+0643) to keheh
		// (U+06A9).
		_result = _input.replace("\u064a", "\u06cc");
		_result = _result.replace("\u0643", "\u06a9");
		return _result;
	}

	/**
	 * Ids 4, 6, 7 and 12 restart their page even when it is the current one. The other page ids do
	 * nothing if already there.
	 */
	public static String _doaction_pditemclick(BA ba, Object _activity, int _id) throws Exception {
		XmlLayoutBuilder _xml = new XmlLayoutBuilder();
		if (_id == 1) {
			if (_activity.equals(home.getObject()) == false) {
				Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (home.getObject()));
			}
		} else if (_id == 9) {
			if (_activity.equals(otherfeatures.getObject()) == false) {
				mostCurrent.otherFeatures._should_restart = true;
				Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (otherfeatures.getObject()));
			}
		} else if (_id == 2) {
			if (_activity.equals(categorysqhavanin_bazaarsarmaieh.getObject()) == false) {
				mostCurrent._categorysqhavanin_bazaarsarmaieh._should_restart = true;
				Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (categorysqhavanin_bazaarsarmaieh.getObject()));
			}
		} else if (_id == 10) {
			if (_activity.equals(chatroom.getObject()) == false) {
				_goto_chatroom(ba);
			}
		} else if (_id == 3) {
			if (_activity.equals(match.getObject()) == false) {
				_gpto_match(ba);
			}
		} else if (_id == 4) {
			mostCurrent._website_shower._should_restart = true;
			Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (website_shower.getObject()));
		} else if (_id == 5) {
			Mellalix_BottomDialog _dg = new Mellalix_BottomDialog().Initialize(ba, "bd_contactus").Title(BA.ObjectToCharSequence("تماس با ما")).Content(BA.ObjectToCharSequence(toPersianDigits(ba, "آدرس: شهر نمونه، خیابان نمونه، پلاک 1\n" + "شرکت نمونه")))
					.PositiveText(BA.ObjectToCharSequence("برقراری تماس")).NegativeText(BA.ObjectToCharSequence("بازگشت")).Cancelable(true).Icon((Drawable) (_icon_bd(ba)));
			_dg.SetGravity(Gravity.NO_GRAVITY).SetTypeface(mycode._fontiransans_light).PositiveBackgroundColor(mycode._color_page).Show();
		} else if (_id == 6) {
			mostCurrent.aboutUsActivity._should_restart = true;
			Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (aboutus.getObject()));
		} else if (_id == 7) {
			mostCurrent._revenueuser_shareapp._should_restart = true;
			Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (revenueuser_shareapp.getObject()));
		} else if (_id == 12) {
			mostCurrent.settingPage._should_restart = true;
			Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (setting.getObject()));
		} else if (_id == 8) {
			Mellalix_BottomDialog _dgx = new Mellalix_BottomDialog().Initialize(ba, "bd_questionsignout").Title(BA.ObjectToCharSequence("خروج از حساب کاربری")).Content(BA.ObjectToCharSequence("ایا برای این انجام این کار اطمینان دارید؟")).PositiveText(BA.ObjectToCharSequence("بله")).NegativeText(BA.ObjectToCharSequence("خیر")).Cancelable(true).Icon((Drawable) (_icon_bd(ba)));
			_dgx.SetGravity(Gravity.NO_GRAVITY).SetTypeface(_fontiransans_light).PositiveBackgroundColor(_color_page).Show();
		} else if (_id == 13) {
			if (_getstring_nospace(ba, _url_review_market).equals("") == false) {
				AriaIntent _intent = new AriaIntent();
				// The market named "bazaar" takes the EDIT action for its review page. Others take
				// VIEW. SetPackage limits the intent to the market app, so a missing app lands in
				// the catch.
				if (marketType.toLowerCase().equals("bazaar")) {
					_intent.initialize("android.intent.action.EDIT", _url_review_market.trim());
				} else {
					_intent.initialize("android.intent.action.VIEW", _url_review_market.trim());
				}
				_intent.SetPackage(_pn_market);
				try {
					Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (_intent.getObject()));
				} catch (Exception e) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e);
					Common.ToastMessageShow(BA.ObjectToCharSequence((Object) (_buildlightfonttext(ba, "اپلیکیشن " + _marketname_fa + " نصب نیست.").getObject())), false);
				}
			}
		} else if (_id == 11) {
			// A failure while decrypting the invite code or starting the chooser both end in the
			// same toast.
			try {
				IntentWrapper i = new IntentWrapper();
				i.Initialize("android.intent.action.SEND", "");
				i.SetType("text/plain");
				i.PutExtra("android.intent.extra.TEXT", (Object) (shareText + "\n\nبا این کد اپلیکیشن کانون سهامداران را نصب کن و درآمد کسب کن" + "\nکد معرفی :\n" + _decrypt(ba, _getinvitecode(ba))));
				i.WrapAsIntentChooser("اشتراک گذاری از طریق:");
				Common.StartActivity(ba.processBA != null ? ba.processBA : ba, (Object) (i.getObject()));

			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.ToastMessageShow(BA.ObjectToCharSequence((Object) (_buildlightfonttext(ba, "متاسفانه در دستگاه شما امکان اشتراک گذاری وجود ندارد!").getObject())), false);
			}

		}
		return "";
	}

	public static String setLabelText(BA ba, LabelWrapper _lblinput, String _txt) throws Exception {
		_setlablinesandellipsize(ba, _lblinput, (int) (1), _txt);
		return "";
	}

	public static String _secretkey_pe = "";
	public static TypefaceWrapper _fontiransans_light = null;
	public static MyCipher _p_e = null;
	/**
	 * _p_e and _secretkey_pe must be assigned before this and _decrypt are called.
	 */
	public static String _encrypt(BA ba, String _text) throws Exception {
		return _p_e.Encrypt(_secretkey_pe, _text);
	}

	public static String _decrypt(BA ba, String _encryptedtext) throws Exception {
		return _p_e.Decrypt(_secretkey_pe, _encryptedtext);
	}

	public static long parseDateTime(BA ba, String _sqldate) throws Exception {
		String _datepart = "";
		String _timepart = "";
		// Expects exactly "date time" separated by a space. Input with no space throws on index 1.
		// Parsing follows the current DateTime date and time formats.
		_datepart = Regex.Split(" ", _sqldate)[0];
		_timepart = Regex.Split(" ", _sqldate)[1];
		return (long) (DateTime.DateTimeParse(_datepart, _timepart));
	}

	public static String _create_token(BA ba) throws Exception {
		String _raw = "";
		// The current tick count makes each token different even for the same signature.
		_raw = new StringBuilder().append(signatureChecker.sha1(ba.processBA == null ? ba : ba.processBA)).append("#").append(BA.NumberToString(DateTime.getNow())).toString();
		_raw = _encrypt(ba, _raw);
		ByteConverter b = new ByteConverter();
		byte[] encbytes = b.StringToBytes(_raw, "utf-8");
		return new StringUtils().EncodeBase64(encbytes);
	}

	public static String formatDuration(BA ba, long _millis) throws Exception {
		String _dtformated = "";
		// Hours are not wrapped at 24, and minutes and seconds are padded to two digits. For
		// example, 3725000 ms gives "1:02:05".
		_dtformated = Common.SmartStringFormatter("1.0", (int) (((double) _millis) / DateTime.TicksPerHour)) + ":" + Common.SmartStringFormatter("2.0", (int) (((double) (_millis % DateTime.TicksPerHour)) / DateTime.TicksPerMinute))
				+ ":" + Common.SmartStringFormatter("2.0", (int) (((double) (_millis % DateTime.TicksPerMinute)) / DateTime.TicksPerSecond));
		return _dtformated;
	}

	public static String formatMinutesSeconds(BA ba, int _millis) throws Exception {
		// Rounds to the nearest second before splitting, so 59600 ms gives "1:00".
		int _totalseconds = (int) Common.Round(((double) _millis) / 1000.0);
		int _minutes = (int) Common.Floor(((double) _totalseconds) / 60.0);
		int _seconds = _totalseconds % 60;
		return Common.NumberFormat(_minutes, 1, 0) + ":" + Common.NumberFormat(_seconds, 2, 0);
	}

	public static char _amount_number_divider = '\0';
	/**
	 * Walks right to left and inserts the divider before every third digit. Inserting at _i shifts
	 * only characters not yet visited. With ',' as the divider, "1234567" becomes "1,234,567".
	 * Non-digits are skipped without resetting the count. The _i != 0 check prevents a leading
	 * divider, so "123456" becomes "123,456". An empty string is returned unchanged.
	 */
	public static String addNumberDivider(BA ba, String _amount) throws Exception {
		int _number_counter = 0;
		int _i = 0;
		String _txt = "";
		_number_counter = 0;
		int step = -1;
		int limt = 0;
		_i = (int) (((_amount).length() - 1));
		for (; ((step > 0 && _i <= limt) || (step < 0 && _i >= limt)); _i = _i + step) {
			_txt = BA.ObjectToString((_amount).charAt(_i));
			if (Common.IsNumber(_txt)) {
				if (_number_counter < 2) {
					_number_counter = (int) (_number_counter + 1);
				} else {
					if (_number_counter == 2) {
						if (_i != 0) {
							_amount = _amount.substring((int) (0), (int) (_i)) + BA.ObjectToString(_amount_number_divider) + _amount.substring((int) (_i), (int) (_amount.length()));
							_number_counter = (int) (0);
						}
					}
				}
			}
		}
		return _amount;
	}

	public static CheckSignature signatureChecker = null;
}
