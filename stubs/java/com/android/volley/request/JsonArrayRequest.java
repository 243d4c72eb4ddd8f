// Stand-in for VolleyPlus's com.android.volley.request.JsonArrayRequest: the answer as a JSONArray.
package com.android.volley.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.error.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayRequest extends JsonRequest<JSONArray> {
    public JsonArrayRequest(int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // No cache entry is made here; Volley's JsonArrayRequest builds one from the answer's
            // cache headers.
            return Response.success(new JSONArray(HttpHeaderParser.parseString(response, "utf-8")), null);
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
