// Stand-in for VolleyPlus's com.android.volley.toolbox.VolleyTickle: makes a RequestTickle.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestTickle;

public class VolleyTickle {
    public static RequestTickle newRequestTickle(Context context) {
        return new RequestTickle(new HurlStack());
    }
}
