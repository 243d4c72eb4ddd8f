// Stand-in for VolleyPlus's com.android.volley.error.AuthFailureError: the server refused the credentials (401, 403).
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class AuthFailureError extends VolleyError {
    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
