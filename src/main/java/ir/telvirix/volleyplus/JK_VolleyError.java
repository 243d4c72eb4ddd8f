/*
 * Wraps a Volley error so B4A code can read its timing, stack trace, messages and the HTTP status
 * of the failed request; each getter reads from the wrapped error.
 */
package ir.telvirix.volleyplus;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.NetworkError;
import com.android.volley.error.NoConnectionError;
import com.android.volley.error.ParseError;
import com.android.volley.error.ServerError;
import com.android.volley.error.TimeoutError;
import com.android.volley.error.VolleyError;

@BA.ShortName("VolleyError")
public class JK_VolleyError extends AbsObjectWrapper<VolleyError> {
	public JK_VolleyError() {
	}

	@Override
	public boolean IsInitialized() {
		return super.IsInitialized();
	}

	/**
	 * Used by the request builders' error listener to hand the Volley error to the app inside its
	 * _onerrorresponse event.
	 */
	public JK_VolleyError(VolleyError err) {
		setObject(err);
	}

	public long getNetworkTimeMs() {
		return getObject().getNetworkTimeMs();
	}

	public void setNetworkTimeMs(long networkTimeMs) {
		getObject().setNetworkTimeMs(networkTimeMs);
	}

	public JK_NetworkResponse getNetworkResponse() {
		return new JK_NetworkResponse(getObject().networkResponse);
	}

	public StackTraceElement[] getStackTrace() {
		return getObject().getStackTrace();
	}

	public String getLocalizedMessage() {
		return getObject().getLocalizedMessage();
	}

	public String getToString() {
		return getObject().toString();
	}

	/**
	 * Subtypes are checked in this order and the first match wins, so put a more specific subclass
	 * before any broader class it extends.
	 */
	public String getMessage() {
		Object obj = getObject();
		if (obj instanceof TimeoutError) 
            return  "Server Timeout";
        
		else if (obj instanceof ServerError )  
            return  "Server down";
        
		else if (obj instanceof AuthFailureError) 
            return  "Authentication Failure";
        
		else if (obj instanceof NetworkError) 
            return  "No internet";
        
		else if (obj instanceof NoConnectionError) 
            return  "No network connection found";
        
		else if (obj instanceof ParseError) 
            return  "Parsing Failure";
		
		// Any error type not listed above, including a plain VolleyError, is reported with this
		// message.
		return "No internet";

	}
    public int getStatusCode(){
        try{
           // Any exception while reading the wrapped response's status is caught, so callers get
           // -1 instead of an exception.
           return this.getNetworkResponse().getStatusCode();
        }catch(Exception ex){
            return -1;
        }
    } 

}
