// Stand-in for VolleyPlus's com.android.volley.error.TimeoutError: the connection or the answer timed out.
package com.android.volley.error;

public class TimeoutError extends VolleyError {
    public TimeoutError() {
    }
}
