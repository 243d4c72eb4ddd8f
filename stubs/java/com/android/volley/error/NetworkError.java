// Stand-in for VolleyPlus's com.android.volley.error.NetworkError: a network failure.
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class NetworkError extends VolleyError {
    public NetworkError(NetworkResponse response) {
        super(response);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
