// Stand-in for VolleyPlus's com.android.volley.RequestTickle: runs one request at once on the calling thread.
package com.android.volley;

import com.android.volley.error.VolleyError;
import com.android.volley.toolbox.HurlStack;

public class RequestTickle {
    private final HurlStack mStack;
    private Request<?> mRequest;

    public RequestTickle(HurlStack stack) {
        mStack = stack;
    }

    public <T> Request<T> add(Request<T> request) {
        mRequest = request;
        return request;
    }

    /** Sends the request added last, delivers its answer on the main looper and returns the raw answer. */
    public NetworkResponse start() {
        Request<?> request = mRequest;
        mRequest = null;
        NetworkResponse response = null;
        VolleyError error = null;
        try {
            response = RequestQueue.execute(mStack, request);
        } catch (VolleyError e) {
            error = e;
        }
        RequestQueue.deliver(request, response, error);
        return response != null ? response : error.networkResponse;
    }
}
