// Stand-in for VolleyPlus's com.android.volley.Request: one HTTP request, its settings and what to do with its answer.
package com.android.volley;

import android.net.Uri;
import android.util.Log;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<?>> {
    public interface Method {
        int DEPRECATED_GET_OR_POST = -1, GET = 0, POST = 1, PUT = 2, DELETE = 3, HEAD = 4, OPTIONS = 5, TRACE = 6,
                PATCH = 7;
    }

    public enum Priority { LOW, NORMAL, HIGH, IMMEDIATE }

    private final int mMethod;
    private final String mUrl;
    private final int mTrafficStatsTag;
    private final Response.ErrorListener mErrorListener;
    private Map<String, String> mParams = new HashMap<>();
    private Map<String, String> mHeaders = new HashMap<>();
    private Object mTag;
    private int mSequence;
    private RequestQueue mRequestQueue;
    private boolean mShouldCache = true, mShouldRetryServerErrors;
    private volatile boolean mCanceled, mResponseDelivered;
    private Priority mPriority = Priority.NORMAL;
    private DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy();
    private long mSoftExpire, mExpire;

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
        String host = url == null ? null : Uri.parse(url).getHost();
        mTrafficStatsTag = host == null ? 0 : host.hashCode();
    }

    public int getMethod() { return mMethod; }
    public String getUrl() { return mUrl; }
    public int getTrafficStatsTag() { return mTrafficStatsTag; }
    public String getCacheKey() { return mMethod == Method.GET ? mUrl : mMethod + "-" + mUrl; }
    public Object getTag() { return mTag; }

    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public void setParams(Map<String, String> params) { mParams = params; }
    protected Map<String, String> getParams() throws AuthFailureError { return mParams; }
    public void setHeaders(Map<String, String> headers) { mHeaders = headers; }
    public Map<String, String> getHeaders() throws AuthFailureError { return mHeaders; }
    public void setSequence(int sequence) { mSequence = sequence; }
    public int getSequence() { return mSequence; }
    public void setRequestQueue(RequestQueue requestQueue) { mRequestQueue = requestQueue; }
    public void setShouldCache(boolean shouldCache) { mShouldCache = shouldCache; }
    public boolean shouldCache() { return mShouldCache; }
    public void setShouldRetryServerErrors(boolean retry) { mShouldRetryServerErrors = retry; }
    public boolean shouldRetryServerErrors() { return mShouldRetryServerErrors; }
    /** HttpURLConnection cannot send PATCH: it goes as POST with an override header. */
    public boolean shouldOverridePatch() { return mMethod == Method.PATCH; }
    public void setPriority(Priority priority) { mPriority = priority; }
    public void markDelivered() { mResponseDelivered = true; }
    public boolean hasHadResponseDelivered() { return mResponseDelivered; }
    public void cancel() { mCanceled = true; }
    public boolean isCanceled() { return mCanceled; }

    /**
     * Volley accepts any RetryPolicy here; this stub takes only DefaultRetryPolicy.
     */
    public Request<?> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }

    public DefaultRetryPolicy getRetryPolicy() { return mRetryPolicy; }
    public int getTimeoutMs() { return mRetryPolicy.getCurrentTimeout(); }

    public final void setCacheExpire(long softExpire, long expire) {
        mSoftExpire = softExpire;
        mExpire = expire;
    }

    public final long getSoftExpire() { return mSoftExpire; }
    public final long getExpire() { return mExpire; }

    public void addMarker(String tag) {
        // Each marker is logged at once, whereas Volley only collects markers while its marker log
        // is enabled and prints them when the request finishes.
        Log.v("Volley", tag + " " + mUrl);
    }

    public void finish(String tag) {
        if (mRequestQueue != null) {
            mRequestQueue.finish(this);
        }
        addMarker(tag);
    }

    public String getEncodedUrlParams() throws AuthFailureError {
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : getParams().entrySet()) {
                encoded.append(encoded.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return encoded.toString();
    }

    public String getBodyContentType() { return "application/x-www-form-urlencoded; charset=UTF-8"; }

    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        // The body is the joined pairs; Volley's body encoder also puts an '&' after the last
        // pair.
        return params == null || params.isEmpty() ? null : getEncodedUrlParams().getBytes();
    }

    /** Called by the network while the answer's body comes in. */
    public void onProgress(long transferredBytes, long totalSize) {
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected VolleyError parseNetworkError(VolleyError error) { return error; }

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    @Override
    public int compareTo(Request<?> other) {
        return mPriority == other.mPriority ? mSequence - other.mSequence
                : other.mPriority.ordinal() - mPriority.ordinal();
    }
}
