/*
 * Runs a ZarinPal payment through its REST web gate. _initialize sets which module receives
 * results. _startpayment sends the payment request as JSON, and _jobdone turns the reply into a
 * gateway URL and view intent. After the gateway returns to the app, _handleintent checks the
 * callback URI and, when it matches, sends a verification request; _jobdone reports that result
 * too. The pending request lives in _paymentrequest between these calls, so the order is
 * _initialize, _startpayment, the reply to _jobdone, then _handleintent.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;

public class zarinpalpurchase extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator{
	/**
	 * Static, so all instances share it; only the first instance to initialize fills it from
	 * loadHtSubs.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * This and the following *_params fields hold the JSON key names; they stay empty strings
	 * until _class_globals runs.
	 */
	public String _merchant_id_params = "";
	public String _amount_params = "";
	public String _description_params = "";
	public String _callback_url_params = "";
	public String _mobile_params = "";
	public String _email_params = "";
	public String _authority_params = "";
	public String _payment_gateway_url = "";
	public String _payment_request_url = "";
	public String _verification_payment_url = "";
	/**
	 * The pending payment. _startpayment replaces it, the StartPayment reply stores its Authority,
	 * and _handleintent reads that Authority, MerchantID and Amount to build the verification
	 * body.
	 */
	public zarinpalpurchase._zpaymentrequest _paymentrequest = null;
	/**
	 * Results go to the sub named _modulename plus "_ResultPaymentRequest" or
	 * "_ResultVerificationPayment" on _sender; for example, module name "shop" targets
	 * shop_ResultPaymentRequest.
	 */
	public String _modulename = "";
	public Object _sender = null;
	public com.sylavio.activity.StartActivity2 _activity = null;
	public ir.ralnedex.borseamjad.main _main = null;
	public ir.ralnedex.borseamjad.home _home = null;
	public ir.ralnedex.borseamjad.myarchive_match _myarchive_match = null;
	public ir.ralnedex.borseamjad.match_results _match_results = null;
	public ir.ralnedex.borseamjad.showmeeting _showmeeting = null;
	public ir.ralnedex.borseamjad.revenueuser_shareapp _revenueuser_shareapp = null;
	public ir.ralnedex.borseamjad.search_inposts _search_inposts = null;
	public ir.ralnedex.borseamjad.service_manage_wc _service_manage_wc = null;
	public ir.ralnedex.borseamjad.calculator _calculator = null;
	public ir.ralnedex.borseamjad.web_app_1 _web_app_1 = null;
	public ir.ralnedex.borseamjad.mediaplayer _mediaplayer = null;
	public ir.ralnedex.borseamjad.news _news = null;
	public ir.ralnedex.borseamjad.aboutus _aboutus = null;
	public ir.ralnedex.borseamjad.categorysqhavanin_bazaarsarmaieh _categorysqhavanin_bazaarsarmaieh = null;
	public ir.ralnedex.borseamjad.chart _chart = null;
	public ir.ralnedex.borseamjad.chatroom _chatroom = null;
	public ir.ralnedex.borseamjad.chatroomservice _chatroomservice = null;
	public ir.ralnedex.borseamjad.chatutils _chatutils = null;
	public ir.ralnedex.borseamjad.chatutils_lvs _chatutils_lvs = null;
	public ir.ralnedex.borseamjad.color_utils _color_utils = null;
	public ir.ralnedex.borseamjad.config_lvs _config_lvs = null;
	public ir.ralnedex.borseamjad.dateutils _dateutils = null;
	public ir.ralnedex.borseamjad.file_utils _file_utils = null;
	public ir.ralnedex.borseamjad.firebasemessaging _firebasemessaging = null;
	public ir.ralnedex.borseamjad.home_class _home_class = null;
	public ir.ralnedex.borseamjad.htmlshower_1 _htmlshower_1 = null;
	public ir.ralnedex.borseamjad.inapp_1 _inapp_1 = null;
	public ir.ralnedex.borseamjad.last_tahlil _last_tahlil = null;
	public ir.ralnedex.borseamjad.login_signup _login_signup = null;
	public ir.ralnedex.borseamjad.lvs _lvs = null;
	public ir.ralnedex.borseamjad.lvsservice _lvsservice = null;
	public ir.ralnedex.borseamjad.manage_watch_list_1 _manage_watch_list_1 = null;
	public ir.ralnedex.borseamjad.match _match = null;
	public ir.ralnedex.borseamjad.menu_calculator _menu_calculator = null;
	public ir.ralnedex.borseamjad.mip _mip = null;
	public ir.ralnedex.borseamjad.multipage_1 _multipage_1 = null;
	public ir.ralnedex.borseamjad.mwc _mwc = null;
	public ir.ralnedex.borseamjad.mycode _mycode = null;
	public ir.ralnedex.borseamjad.mycourses_instructor _mycourses_instructor = null;
	public ir.ralnedex.borseamjad.openlink_byclickonnotifi _openlink_byclickonnotifi = null;
	public ir.ralnedex.borseamjad.otherfeatures _otherfeatures = null;
	public ir.ralnedex.borseamjad.page_2 _page_2 = null;
	public ir.ralnedex.borseamjad.page_info_1 _page_info_1 = null;
	public ir.ralnedex.borseamjad.qhavanin_bazaarsarmaieh _qhavanin_bazaarsarmaieh = null;
	public ir.ralnedex.borseamjad.request_withdrawsavingcontest _request_withdrawsavingcontest = null;
	public ir.ralnedex.borseamjad.service_manage_purchases _service_manage_purchases = null;
	public ir.ralnedex.borseamjad.service_manage_tutor _service_manage_tutor = null;
	public ir.ralnedex.borseamjad.service_synclastiditemsofcat _service_synclastiditemsofcat = null;
	public ir.ralnedex.borseamjad.service_tse _service_tse = null;
	public ir.ralnedex.borseamjad.setting _setting = null;
	public ir.ralnedex.borseamjad.showcontentpost _showcontentpost = null;
	public ir.ralnedex.borseamjad.starter _starter = null;
	public ir.ralnedex.borseamjad.subcategoriesorposts _subcategoriesorposts = null;
	public ir.ralnedex.borseamjad.timer_verifitioncode _timer_verifitioncode = null;
	public ir.ralnedex.borseamjad.utils_db _utils_db = null;
	public ir.ralnedex.borseamjad.utils_direction _utils_direction = null;
	public ir.ralnedex.borseamjad.utils_fileprovider _utils_fileprovider = null;
	public ir.ralnedex.borseamjad.utils_home_class _utils_home_class = null;
	public ir.ralnedex.borseamjad.utils_image _utils_image = null;
	public ir.ralnedex.borseamjad.utils_user _utils_user = null;
	public ir.ralnedex.borseamjad.web_app_2 _web_app_2 = null;
	public ir.ralnedex.borseamjad.website_shower _website_shower = null;
	public ir.ralnedex.borseamjad.wutils _wutils = null;
	public ir.ralnedex.borseamjad.dbutils _dbutils = null;
	public ir.ralnedex.borseamjad.httputils2service _httputils2service = null;

	/**
	 * Creates the BA context only once per instance. It then runs class_globals, by reflection in
	 * shell mode or by raiseEvent2 otherwise. That resets every global, so callers must assign
	 * their own values after this method returns.
	 */
	private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
		if (ba == null) {
			ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.zarinpalpurchase");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.ralnedex.borseamjad.zarinpalpurchase.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	
	/**
	 * Input to _startpayment. Initialize fills the strings with "" and sets Amount to 0; Authority
	 * is filled later from the gateway reply.
	 */
	public static class _zpaymentrequest{
		public boolean IsInitialized;
		public String MerchantID;
		public long Amount;
		public String Description;
		public String CallbackURL;
		public String Email;
		public String Mobile;
		public String Authority;

		public void Initialize() {
			IsInitialized = true;
			MerchantID = "";
			Amount = 0L;
			Description = "";
			CallbackURL = "";
			Email = "";
			Mobile = "";
			Authority = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Delivered to the receiver's _ResultPaymentRequest sub. On failure Status is 0 and the intent
	 * wraps null.
	 */
	public static class _resultpaymentrequest{
		public boolean IsInitialized;
		public int Status;
		public String Authority;
		public String Url;
		public anywheresoftware.b4a.objects.IntentWrapper Intent;

		public void Initialize() {
			IsInitialized = true;
			Status = 0;
			Authority = "";
			Url = "";
			Intent = new anywheresoftware.b4a.objects.IntentWrapper();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Delivered to the receiver's _ResultVerificationPayment sub. Payment refers to the shared
	 * pending request object, not a separate copy.
	 */
	public static class _resultverificationpayment{
		public boolean IsInitialized;
		public boolean IsPaymentSuccess;
		public String RefId;
		public ir.ralnedex.borseamjad.zarinpalpurchase._zpaymentrequest Payment;

		public void Initialize() {
			IsInitialized = true;
			IsPaymentSuccess = false;
			RefId = "";
			Payment = new ir.ralnedex.borseamjad.zarinpalpurchase._zpaymentrequest();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_merchant_id_params = "MerchantID";
_amount_params = "Amount";
_description_params = "Description";
_callback_url_params = "CallbackURL";
_mobile_params = "Mobile";
_email_params = "Email";
_authority_params = "Authority";
_payment_gateway_url = "https://www.zarinpal.com/pg/StartPay/";
_payment_request_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentRequest.json";
_verification_payment_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentVerification.json";
// Created without Initialize, so IsInitialized is false and its strings are null until
// _startpayment supplies a request.
_paymentrequest = new _zpaymentrequest();
_modulename = "";
_sender = new Object();
return "";
}
/**
 * innerInitialize runs class_globals, which blanks _modulename and _sender; they are assigned
 * afterwards so those values survive.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _modname,Object _send) throws Exception{
innerInitialize(_ba);
_modulename = _modname;
_sender = _send;
return "";
}
/**
 * Serializes six fields of the request under the key names from _class_globals; Authority is not
 * sent. For example, Amount 1000 becomes "Amount":1000 in the body.
 */
public String  _buildpaymentrequestjson(ir.ralnedex.borseamjad.zarinpalpurchase._zpaymentrequest _req) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongen.Initialize(__c.createMap(new Object[] {(Object)(_merchant_id_params),(Object)(_req.MerchantID),(Object)(_amount_params),(Object)(_req.Amount),(Object)(_description_params),(Object)(_req.Description),(Object)(_callback_url_params),(Object)(_req.CallbackURL),(Object)(_mobile_params),(Object)(_req.Mobile),(Object)(_email_params),(Object)(_req.Email)}));
return _jsongen.ToString();
}
/**
 * Completion callback for both HTTP jobs, dispatched by job name and by whether the request
 * succeeded.
 */
public String  _jobdone(ir.ralnedex.borseamjad.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _loaded = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
String _url = "";
ir.ralnedex.borseamjad.zarinpalpurchase._resultpaymentrequest _res = null;
ir.ralnedex.borseamjad.zarinpalpurchase._resultverificationpayment _pay = null;
if (_job._success==__c.True) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_loaded = new anywheresoftware.b4a.objects.collections.Map();
// Parses the response body as a single JSON object; the fields are then read from this map.
_loaded = _parser.NextObject();
// "StartPayment" selects case 0 and "VerificationPayment" case 1; any other job name matches no
// case and only reaches the release below.
switch (BA.switchObjectToInt(_job._jobname,"StartPayment","VerificationPayment")) {
case 0: {
// Intent that opens the gateway page for the returned authority
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// Appends the returned authority to the gateway base URL; for example, Authority "A1" gives
// ".../pg/StartPay/A1".
_url = _payment_gateway_url+BA.ObjectToString(_loaded.Get((Object)("Authority")));
_intent.Initialize(_intent.ACTION_VIEW,_url);
_res = new ir.ralnedex.borseamjad.zarinpalpurchase._resultpaymentrequest();
_res.Initialize();
_res.Authority = BA.ObjectToString(_loaded.Get((Object)("Authority")));
_res.Intent = _intent;
// The status is passed on unchecked, so the receiver must test it before opening the URL or
// intent.
_res.Status = (int) (BA.ObjectToNumber(_loaded.Get((Object)("Status"))));
_res.Url = _url;
// Saving the authority is what lets _handleintent match the later callback against this payment.
_paymentrequest.Authority = _res.Authority;
// This result is delivered with CallSubNew2; every other result in this file goes through
// CallSubDelayed2.
__c.CallSubNew2(ba,_sender,_modulename+"_ResultPaymentRequest",(Object)(_res));
 break; }
case 1: {
_pay = new ir.ralnedex.borseamjad.zarinpalpurchase._resultverificationpayment();
_pay.Initialize();
// Success needs a present Status equal to 100. Status 101, or a missing Status, both give false.
_pay.IsPaymentSuccess = _loaded.Get((Object)("Status")) != null && BA.ObjectToNumber(_loaded.Get((Object)("Status"))) == 100;
_pay.RefId = BA.ObjectToString(_loaded.Get((Object)("RefID")));
_pay.Payment = _paymentrequest;
__c.CallSubDelayed2(ba,_sender,_modulename+"_ResultVerificationPayment",(Object)(_pay));
 break; }
}
;
 }else {
// A failed HTTP request yields empty results of the same shape as a success, so receivers take the
// same path in both cases.
switch (BA.switchObjectToInt(_job._jobname,"StartPayment","VerificationPayment")) {
case 0: {
_res = new ir.ralnedex.borseamjad.zarinpalpurchase._resultpaymentrequest();
_res.Initialize();
_res.Authority = BA.ObjectToString(__c.Null);
// The intent field wraps a null Android intent here, so it must not be started.
_res.Intent = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(__c.Null));
_res.Status = 0;
_res.Url = BA.ObjectToString(__c.Null);
__c.CallSubDelayed2(ba,_sender,_modulename+"_ResultPaymentRequest",(Object)(_res));
 break; }
case 1: {
_pay = new ir.ralnedex.borseamjad.zarinpalpurchase._resultverificationpayment();
_pay.Initialize();
_pay.IsPaymentSuccess = __c.False;
_pay.RefId = BA.ObjectToString(__c.Null);
_pay.Payment = _paymentrequest;
__c.CallSubDelayed2(ba,_sender,_modulename+"_ResultVerificationPayment",(Object)(_pay));
 break; }
}
;
 };
// Reached after every branch, success or failure, so each job is released once its result has been
// handled.
_job._release();
return "";
}
/**
 * The request is stored before sending, so the later verification reuses the same MerchantID and
 * Amount and the reply can record the Authority on it.
 */
public String  _startpayment(ir.ralnedex.borseamjad.zarinpalpurchase._zpaymentrequest _paymentrequest1) throws Exception{
ir.ralnedex.borseamjad.httpjob _job1 = null;
_job1 = new ir.ralnedex.borseamjad.httpjob();
_job1._initialize(ba,"StartPayment",zarinpalpurchase.this);
_paymentrequest = _paymentrequest1;
_job1._poststring(_payment_request_url,_buildpaymentrequestjson(_paymentrequest));
// The content type is applied to the request object fetched after _poststring has run.
_job1._getrequest().SetContentType("application/json");
return "";
}
/**
 * Called with the intent the activity received from the gateway redirect. It either starts
 * verification or reports failure, then clears the activity's intent.
 */
public String  _handleintent(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
ir.ralnedex.borseamjad.httpjob _job2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen2 = null;
anywheresoftware.b4a.objects.IntentWrapper _clearintent = null;
ir.ralnedex.borseamjad.zarinpalpurchase._resultverificationpayment _pay2 = null;
// A null or uninitialized intent returns with no effect and no result.
if (_intent== null || __c.Not(_intent.IsInitialized())) { 
if (true) return "";};
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_intent.getObject());
// The target becomes the intent's data Uri, which carries the callback query parameters.
_r.Target = _r.RunMethod("getData");
// Android's Uri.getQueryParameter throws on non-hierarchical URIs, so those return early along
// with a missing Uri or an absent pending request.
if (_r.Target== null || _paymentrequest== null || __c.Not(BA.ObjectToBoolean(_r.RunMethod("isHierarchical")))) { 
if (true) return "";};
_job2 = new ir.ralnedex.borseamjad.httpjob();
_job2._initialize(ba,"VerificationPayment",zarinpalpurchase.this);
_jsongen2 = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// Verify only when the callback carries the pending authority and an OK status
if (BA.ObjectToString(_r.RunMethod2("getQueryParameter","Authority","java.lang.String")).equals(_paymentrequest.Authority) && !__c.Not(_r.RunMethod2("getQueryParameter","Status","java.lang.String").equals("OK"))) {
// The verification body holds Authority, MerchantID and Amount from the stored request. For a
// callback "?Authority=A1&Status=OK" with stored authority A1, this posts to the verification URL.
_jsongen2.Initialize(__c.createMap(new Object[] {(Object)(_authority_params),(Object)(_paymentrequest.Authority),(Object)(_merchant_id_params),(Object)(_paymentrequest.MerchantID),(Object)(_amount_params),(Object)(_paymentrequest.Amount)}));
_job2._poststring(_verification_payment_url,_jsongen2.ToString());
_job2._getrequest().SetContentType("application/json");
 }else {
// A mismatched authority or a status other than OK reports failure straight away without any
// network call.
_pay2 = new ir.ralnedex.borseamjad.zarinpalpurchase._resultverificationpayment();
_pay2.Initialize();
_pay2.IsPaymentSuccess = __c.False;
_pay2.RefId = BA.ObjectToString(__c.Null);
_pay2.Payment = _paymentrequest;
__c.CallSubDelayed2(ba,_sender,_modulename+"_ResultVerificationPayment",(Object)(_pay2));
 };
// Replace the activity's intent with an empty one
_clearintent = new anywheresoftware.b4a.objects.IntentWrapper();
// After the activity's intent is replaced below, its getIntent no longer returns the callback with
// its Authority and Status.
_clearintent.Initialize("","");
_r.Target = _r.GetActivity(ba);
_r.RunMethod4("setIntent",new Object[]{(Object)(_clearintent.getObject())},new String[]{"android.content.Intent"});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the caller so code reached from this call can read it as the sender.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((ir.ralnedex.borseamjad.httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
