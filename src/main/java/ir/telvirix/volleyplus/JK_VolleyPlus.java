/*
 * Builds Volley requests of several kinds for a B4A app and reports their results back as B4A
 * events named after the prefix given to Initialize. Each builder subclasses a Volley request,
 * stores it as this wrapper's object and returns it in a JK_Request for the app to configure and
 * queue. Every request raises _parsenetworkresponse with the raw response and the request's tag
 * before parsing, then either a success event or _onerrorresponse from the shared error listener.
 * Initialize must run before any builder, because the listeners use the BA and event prefix it
 * stores. RequestQueue or RequestQueueWithProxy then hands the request to the JK_Volley queue.
 */
package ir.telvirix.volleyplus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.StrictMode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.proxy.JK_Proxy;
import com.android.volley.request.ByteRequest;
import com.android.volley.request.DownloadRequest;
import com.android.volley.request.GZipRequest;
import com.android.volley.request.ImageRequest;
import com.android.volley.request.JsonArrayRequest;
import com.android.volley.request.JsonObjectRequest;
import com.android.volley.request.MultiPartRequest;
import com.android.volley.request.StringRequest;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;

import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.InetSocketAddress;
import java.net.Proxy;

import org.json.JSONArray;
import org.json.JSONObject;

@BA.Author("Alex Example")
@BA.ShortName("JK_VolleyPlus")
@BA.Version(1.5f)
public class JK_VolleyPlus extends AbsObjectWrapper<Request> {
	/**
	 * These values match Volley's Request.Method constants and are passed unchanged as the method
	 * argument of the builders.
	 */
	public int GET = 0;
	public int POST = 1;
	public int PUT = 2;
	public int DELETE = 3;
	public int HEAD = 4;
	public int OPTIONS = 5;
	public int TRACE = 6;
	public int PATCH = 7;
	private BA ba;
	private String EventName;
	/**
	 * Static, so the StrictMode thread policy is replaced only once per process, however many
	 * instances call Initialize.
	 */
	private static boolean isPolicy = false;
    /**
     * Set only by Proxy and read by RequestQueueWithProxy, so Proxy must be called first.
     */
    private Proxy.Type type;
    private Proxy myproxy;

	/**
	 * Installs a process-wide CookieManager that accepts all cookies; passing false does nothing
	 * and leaves any handler already installed in place.
	 */
	public void SetCookieEnabled(boolean enable) {
		if (enable) {
			CookieManager manager = new CookieManager();
			manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
			CookieHandler.setDefault(manager);
		}
	}

	/**
	 * permitAll lets network calls on the calling thread pass StrictMode without the default
	 * network-on-main-thread check.
	 */
	public void Initialize(final BA ba, String EventName) {
		if (!isPolicy) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
					.permitAll().build());
			isPolicy = true;
		}
		// Lowercased with B4A's locale so the concatenated event names match B4A's lowercase sub
		// names.
		this.EventName = EventName.toLowerCase(BA.cul);
		this.ba = ba;
	}

	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public JK_Request ByteRequest(int method, String url) {
		final BA ba1 = ba;
		// The listeners are created before the request exists, so they read it through this
		// one-element array; req[0] is filled once the constructor returns, before the request can
		// be queued, so callbacks always see it.
		final Request[] req = new Request[1];
		setObject(new ByteRequest(method, url,
				new Response.Listener<byte[]>() {

					@Override
					public void onResponse(byte[] response) {
						ba1.raiseEventFromDifferentThread(req[0], null,
								0, EventName + "_onresponse", false,
								new Object[] { response, (String) req[0].getTag() });
					}
				}, getErrorListener(req)) {
			@Override
			protected Response<byte[]> parseNetworkResponse(
					NetworkResponse paramNetworkResponse) {
				// Raised on Volley's worker thread before the base class parses, giving the app
				// the status, headers and raw data; the tag is the second argument of every event
				// so one handler can tell requests apart.
				ba1.raiseEventFromDifferentThread(req[0], null, 0,
						EventName + "_parsenetworkresponse", false,
						new Object[] {
								new JK_NetworkResponse(paramNetworkResponse),
								(String) req[0].getTag() });
				return super.parseNetworkResponse(paramNetworkResponse);
			}
		});

		req[0] = getObject();
		return new JK_Request(getObject());
	}

	/**
	 * When the download succeeds, the reported path is cut at its last slash, so
	 * "/sdcard/dl/file.zip" is reported as "/sdcard/dl"; an empty string is passed on unchanged.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public JK_Request DownloadRequest(String url, String outfile) {

		final BA ba1 = ba;
		final Request[] req = new Request[1];
		DownloadRequest down = new DownloadRequest(url, outfile,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						ba1.raiseEventFromDifferentThread(req[0], null,
								1, EventName + "_onresponse", false,
								new Object[] { response.length() > 0 ? response
										.substring(0, response.lastIndexOf("/"))
										: response,
										(String) req[0].getTag() });

					}
				}, getErrorListener(req)) {

			@Override
			protected com.android.volley.Response<String> parseNetworkResponse(
					NetworkResponse response) {
				ba1.raiseEventFromDifferentThread(req[0], null, 0,
						EventName + "_parsenetworkresponse", false,
						new Object[] { new JK_NetworkResponse(response),
								(String) req[0].getTag() });

				return super.parseNetworkResponse(response);
			}
		};
		setObject(down);
		// The progress listener is attached only when the app defines the _onprogress sub, so no
		// progress events are raised for apps that do not handle them.
		if (ba.subExists(EventName + "_onprogress")) {
			down.setOnProgressListener(new Response.ProgressListener() {

				@Override
				public void onProgress(long transferredBytes, long totalSize) {
					ba1.raiseEventFromDifferentThread(req[0], null, 2,
							EventName + "_onprogress", true, new Object[] {
									transferredBytes, totalSize,
									(String) req[0].getTag() });
				}
			});
		}
		req[0] = getObject();
		return new JK_Request(getObject());
	}

	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public JK_Request GZipRequest(int method, String url) {

		final BA ba1 = ba;
		final Request[] req = new Request[1];
		setObject(new GZipRequest(method, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				ba1.raiseEventFromDifferentThread(req[0], null, 0,
						EventName + "_onresponse", false, new Object[] {
								response, (String) req[0].getTag() });
			}
		}, getErrorListener(req)) {
			@Override
			protected Response<String> parseNetworkResponse(
					NetworkResponse response) {
				ba1.raiseEventFromDifferentThread(req[0], null, 0,
						EventName + "_parsenetworkresponse", false,
						new Object[] { new JK_NetworkResponse(response),
								(String) req[0].getTag() });
				return super.parseNetworkResponse(response);
			}
		});

		req[0] = getObject();
		return new JK_Request(getObject());
	}



    /**
     * maxSize is given as both the maximum width and the maximum height of the decoded bitmap.
     */
    @SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
    public JK_Request ImageRequest(String url,int imgScale, int maxSize)
    {
        final BA ba1 = ba;
		final Request[] req = new Request[1];
		// The content resolver comes from the activity held by the shared process BA, so an
		// activity must still be alive when the request is built, or the cast get() result is
		// null.
		WeakReference activityBA = ba.sharedProcessBA.activityBA;
		ImageRequest img = new ImageRequest(url, null,
				((BA) activityBA.get()).activity.getContentResolver(),new Response.Listener<Bitmap>(){
					@Override
					public void onResponse(Bitmap bmp){
						// The bitmap is wrapped first in an Android BitmapDrawable and then in
						// B4A's BitmapDrawable wrapper, so the _onresponse event hands B4A a
						// drawable object.
						BitmapDrawable drawable = new BitmapDrawable(bmp);
						anywheresoftware.b4a.objects.drawable.BitmapDrawable bitDrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
						bitDrawable.setObject(drawable);
				ba1.raiseEventFromDifferentThread(req[0], null, 2, EventName+"_onresponse", false, new Object[]{bitDrawable,(String) req[0].getTag()});
					}
				}, maxSize, maxSize, null,getErrorListener(req)){
					@Override
					protected Response<Bitmap> parseNetworkResponse(
							NetworkResponse response) {
						ba1.raiseEventFromDifferentThread(
								req[0], null, 0, EventName + "_parsenetworkresponse", false, new Object[]{new JK_NetworkResponse(response),(String) req[0].getTag()});
						return super.parseNetworkResponse(response);
					}
				};
		setObject(img);
		

		req[0] = getObject();
		return new JK_Request(getObject());
    }
    @SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
    public JK_Request ImageRequestTo(String url,final ImageViewWrapper ImageView, int  scale, int maxSize)
    {
        final BA ba1 = ba;
		final Request[] req = new Request[1];
		WeakReference activityBA = ba.sharedProcessBA.activityBA;
    	ImageRequest img = new ImageRequest(url, null,
				((BA) activityBA.get()).activity.getContentResolver(),new Response.Listener<Bitmap>(){
					@Override
					public void onResponse(Bitmap bmp){
                        // The bitmap is set directly as the view's background and no _onresponse
                        // event is raised; the parse and error events still fire.
                        ImageView.SetBackgroundImage(bmp);
					}
				}, maxSize, maxSize, null,getErrorListener(req)){
					@Override
					protected Response<Bitmap> parseNetworkResponse(
							NetworkResponse response) {
						ba1.raiseEventFromDifferentThread(
								req[0], null, 0, EventName + "_parsenetworkresponse", false, new Object[]{new JK_NetworkResponse(response),(String) req[0].getTag()});
						return super.parseNetworkResponse(response);
					}
				};
		setObject(img);

		req[0] = getObject();
		return new JK_Request(getObject());
    }

	 /**
	  * An uninitialized JK_JSONArray sends no body (null), which lets GET requests pass an empty
	  * wrapper; the parsed reply arrives through _onjsonarrayresponse.
	  */
	 @SuppressWarnings({  "deprecation", "unchecked", "rawtypes" })
	public JK_Request JsonArrayRequest(int method, String url,
			final JK_JSONArray array) {
		final BA ba1 = ba;
		final Request[] req = new Request[1];
		JsonArrayRequest jsonArray = new JsonArrayRequest(method, url,
				 array.IsInitialized() ? array.getObject() : null , 
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						ba1.raiseEventFromDifferentThread(req[0], null,
								1, EventName + "_onjsonarrayresponse", false,
								new Object[] { new JK_JSONArray(response),
										(String) req[0].getTag() });
					}
				}, getErrorListener(req)) {
			@Override
			protected Response<JSONArray> parseNetworkResponse(
					NetworkResponse response) {
				ba1.raiseEventFromDifferentThread(req[0], null, 0,
						EventName + "_parsenetworkresponse", false,
						new Object[] { new JK_NetworkResponse(response),
								(String) req[0].getTag() });
				return super.parseNetworkResponse(response);
			}
		};
		setObject(jsonArray);
		req[0] = getObject();
		return new JK_Request(getObject());
	}

	/**
	 * As with arrays, an uninitialized JK_JSONObject means no body; the reply is wrapped in
	 * JK_JSONObject and raised as _onjsonobjectresponse.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public JK_Request JsonObjectRequest(int method, String url,
			final JK_JSONObject object) {

		final BA ba1 = ba;
		final Request[] req = new Request[1];

		JsonObjectRequest jsonobj = new JsonObjectRequest(method, url,
				 object.IsInitialized() ? object.getObject() : null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						ba1.raiseEventFromDifferentThread(req[0], null,
								1, EventName + "_onjsonobjectresponse", false,
								new Object[] { new JK_JSONObject(response),
										(String) req[0].getTag() });
					}
				}, getErrorListener(req)) {

			@Override
			protected Response<JSONObject> parseNetworkResponse(
					NetworkResponse response) {
				ba1.raiseEventFromDifferentThread(req[0], null, 0,
						EventName + "_parsenetworkresponse", false,
						new Object[] { new JK_NetworkResponse(response),
								(String) req[0].getTag() });
				return super.parseNetworkResponse(response);
			}
		};

		setObject(jsonobj);

		req[0] = getObject();
		return new JK_Request(getObject());
	}

	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public JK_MultiPartRequest MultiPartRequest(int method, String url) {
		final BA ba1 = ba;
		final Request[] req = new Request[1];
		setObject(new MultiPartRequest(method, url, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				ba1.raiseEventFromDifferentThread(req[0], null, 1,
						EventName + "_onresponse", false, new Object[] {
								response, (String) req[0].getTag() });
			}
		}, getErrorListener(req)) {
			@Override
			protected Response<String> parseNetworkResponse(
					NetworkResponse response) {
				ba1.raiseEventFromDifferentThread(req[0], null, 0,
						EventName + "_parsenetworkresponse", false,
						new Object[] { new JK_NetworkResponse(response),
								(String) req[0].getTag() });
				// The base parser is replaced: the body is decoded with the platform default
				// charset and returned with a null cache entry, so the reply is not stored in the
				// cache.
				return Response.success(new String(response.data), null);
			}

		});
		req[0] = getObject();
		// The multipart wrapper is returned so the app can add parts before queueing.
		return new JK_MultiPartRequest(getObject());
	}

	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public JK_Request StringRequest(int method, String url) {
		final BA ba1 = ba;
		final Request[] req = new Request[1];

		setObject(new StringRequest(method, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String paramString) {
						ba1.raiseEventFromDifferentThread(req[0], null,
								0, EventName + "_onresponse", false,
								new String[] { paramString, (String) req[0].getTag() });
					}
				}, getErrorListener(req)) {
			@Override
			protected com.android.volley.Response<String> parseNetworkResponse(
					NetworkResponse response) {
				ba1.raiseEventFromDifferentThread(req[0], null, 0,
						EventName + "_parsenetworkresponse", false,
						new Object[] { new JK_NetworkResponse(response),
								(String) req[0].getTag() });
				return super.parseNetworkResponse(response);
			}
		});

		req[0] = getObject();
		return new JK_Request(getObject());
	}

	/**
	 * Queues the request on JK_Volley's queue; until then, none of its events fire.
	 */
	public void RequestQueue(JK_Request req) {
		JK_Volley.Initialize().NewRequestQueue(req.getObject());
	}
	/**
	 * Only stores the proxy; it takes effect for requests queued later through
	 * RequestQueueWithProxy.
	 */
	public void Proxy(boolean isSocks, String address, int port){
        if(isSocks)
            this.type = Proxy.Type.SOCKS;
        else
            this.type = Proxy.Type.HTTP;
        myproxy = new Proxy(this.type, new InetSocketAddress(address, port));
    }
    public void RequestQueueWithProxy(JK_Request req ){
        // myproxy is null unless Proxy was called before this.
        JK_Volley.Initialize().NewRequestQueue2(req.getObject(), new JK_Proxy(myproxy));
    }
	/**
	 * Exposes JK_Volley's queue wrapped for B4A.
	 */
	public JK_RequestQueue getGetRequestQueue() {
		return new JK_RequestQueue(
				JK_Volley.Initialize().getRequestQueue2());
	}

	/**
	 * Shared by every builder; it reads req[0] at error time, so it sees the request the builder
	 * stored after construction.
	 */
	private Response.ErrorListener getErrorListener(final Request[] req) {
		final BA ba1 = ba;
		return new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				ba1.raiseEventFromDifferentThread(req[0], null, 1,
						EventName + "_onerrorresponse", false, new Object[] {
								new JK_VolleyError(error),
								(String) req[0].getTag() });
			}
		};
	}
	/**
	 * Asks Google Play services to update the security provider in the background; the result is
	 * only logged.
	 */
	public void ProviderInstaller(){
		ProviderInstaller.installIfNeededAsync(ba.context, new ProviderInstaller.ProviderInstallListener(){


			@Override
			public void onProviderInstalled() {
				BA.Log("Provider installed successfully");

			}

			@Override
			public void onProviderInstallFailed(int i, Intent intent) {
			     BA.Log("Error installing provider: " + i);

                // On failure the error code is passed to Play services, which may post a
                // notification for the user to resolve it.
                GooglePlayServicesUtil.showErrorNotification(i, ba.context);

			}
		});
	}

	/**
	 * Always true, so B4A code can check for the library's presence by calling it.
	 */
	public boolean HaveVolley() {
		return true;
	}
}
