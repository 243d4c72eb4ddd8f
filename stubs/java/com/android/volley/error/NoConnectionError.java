// Stand-in for VolleyPlus's com.android.volley.error.NoConnectionError: no connection could be made.
package com.android.volley.error;

public class NoConnectionError extends NetworkError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
