// Stand-in for VolleyPlus's com.android.volley.request.JsonObjectRequest: the answer as a JSONObject.
package com.android.volley.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.error.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;
import org.json.JSONException;

public class JsonObjectRequest extends JsonRequest<JSONObject> {
    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // No cache entry is made here; Volley's JsonObjectRequest builds one from the answer's
            // cache headers.
            return Response.success(new JSONObject(HttpHeaderParser.parseString(response, "utf-8")), null);
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
