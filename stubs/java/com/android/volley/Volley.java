// Stand-in for VolleyPlus's com.android.volley.Volley: makes and starts a request queue.
package com.android.volley;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;

public class Volley {
    /**
     * The context is ignored here; Volley's own version uses it to place a disk cache for the
     * queue.
     */
    public static RequestQueue newRequestQueue(Context context, HurlStack stack) {
        RequestQueue queue = new RequestQueue(stack == null ? new HurlStack() : stack);
        queue.start();
        return queue;
    }

    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }
}
