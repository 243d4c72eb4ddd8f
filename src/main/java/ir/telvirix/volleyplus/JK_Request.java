/*
 * Wraps a Volley Request so B4A code can set parameters, headers, caching, priority, tags and
 * retry behaviour, and read the request's state. Most members forward straight to the wrapped
 * request. SetParams and SetHeaders first copy a B4A Map into a HashMap in which every key and
 * value is a string. The Priority getters expose the enum constants for use with SetPriority, and
 * SetTag and SetRetryPolicy return the setter's result in a new wrapper.
 */
package ir.telvirix.volleyplus;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.error.AuthFailureError;

import java.util.HashMap;

@BA.ShortName("JK_Request")
public class JK_Request extends AbsObjectWrapper<Request> {

    public JK_Request() {
    }

    public JK_Request(Request request) {
        setObject(request);
    }

    public int getTimeoutMs() {
        return getObject().getTimeoutMs();
    }

    public void SetParams(Map params) {
        HashMap<String, String> map = new HashMap<>();

        // String.valueOf turns every key and value into text, so the value 30 becomes "30" and a
        // null becomes "null"; keys that collide after conversion keep the entry with the later
        // index.
        for (int j = 0; j < params.getSize(); j++) {
            map.put(String.valueOf(params.GetKeyAt(j)),
                    String.valueOf(params.GetValueAt(j)));
        }

        getObject().setParams(map);
    }

    public void SetHeaders(Map params) {
        HashMap<String, String> map = new HashMap<>();

        // The headers are converted the same way as the params, and the resulting map is passed
        // whole to setHeaders.
        for (int j = 0; j < params.getSize(); j++) {
            map.put(String.valueOf(params.GetKeyAt(j)),
                    String.valueOf(params.GetValueAt(j)));
        }

        getObject().setHeaders(map);
    }

    public Map GetHeaders() throws AuthFailureError {
        return JK_Volley.getBasicMap(getObject().getHeaders());
    }

    public void setSequence(int sequenceNumber) {
        getObject().setSequence(sequenceNumber);
    }

    public String getEncodedUrlParams() throws AuthFailureError {
        return getObject().getEncodedUrlParams();
    }

    public boolean ShouldOverridePatch() {
        return getObject().shouldOverridePatch();
    }

    public boolean getHasHadResponseDelivered() {
        return getObject().hasHadResponseDelivered();
    }

    public int getMethod() {
        return getObject().getMethod();
    }

    public int getTrafficStatsTag() {
        return getObject().getTrafficStatsTag();
    }

    public int getSequence() {
        return getObject().getSequence();
    }

    public String getBodyContentType() {
        return getObject().getBodyContentType();
    }

    public String getCacheKey() {
        return getObject().getCacheKey();
    }

    public String getUrl() {
        return getObject().getUrl();
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public JK_Request SetTag(Object tag) {
        // Wraps whatever setTag returns; JK_RequestQueue.CancelAll uses this tag to select
        // requests.
        return new JK_Request(getObject().setTag(tag));
    }

    public void SetShouldCache(boolean t) {
        getObject().setShouldCache(t);
    }

    public void SetShouldRetryServerErrors(boolean t) {
        getObject().setShouldRetryServerErrors(t);
    }

    public void MarkDelivered() {
        getObject().markDelivered();
    }

    public void AddMarker(String tag) {
        getObject().addMarker(tag);
    }

    public Request.Priority getPriorityLow() {
        return Request.Priority.LOW;
    }

    public Request.Priority getPriorityNormal() {
        return Request.Priority.NORMAL;
    }

    public Request.Priority getPriorityHigh() {
        return Request.Priority.HIGH;
    }

    public Request.Priority getPriorityImmediate() {
        return Request.Priority.IMMEDIATE;
    }

    public void SetPriority(Request.Priority priority) {
        getObject().setPriority(priority);
    }

    public final void SetCacheExpire(long freshExpire, long softExpire) {
        getObject().setCacheExpire(freshExpire, softExpire);
    }

    public final long getSoftExpire() {
        return getObject().getSoftExpire();
    }

    public final long getGetExpire() {
        return getObject().getExpire();
    }

    public void Finish(String tag) {
        getObject().finish(tag);
    }

    public boolean getShouldCache() {
        return getObject().shouldCache();
    }

    public boolean getShouldRetryServerErrors() {
        return getObject().shouldRetryServerErrors();
    }

    public boolean getIsCanceled() {
        return getObject().isCanceled();
    }

    public void SetRequestQueue(JK_RequestQueue requestQueue) {
        // Unwraps the queue wrapper and passes its raw RequestQueue to the request.
        getObject().setRequestQueue(requestQueue.getObject());
    }

    public byte[] getBody() throws AuthFailureError {
        return getObject().getBody();
    }

    public JK_Request SetRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        // DefaultRetryPolicy grows the timeout by backoffMultiplier on each retry; with 1000 ms, 2
        // retries and a multiplier of 1, the attempts wait 1000, 2000 and 4000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, backoffMultiplier);
        return new JK_Request(getObject().setRetryPolicy(retryPolicy));
    }

    public void Cancel() {
        // After this call, getIsCanceled reports true.
        getObject().cancel();
    }
}
