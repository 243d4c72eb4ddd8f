// Stand-in for VolleyPlus's com.android.volley.toolbox.HttpHeaderParser: reads the text of an answer in its charset.
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;

import java.io.UnsupportedEncodingException;

public class HttpHeaderParser {
    /** The body as text in the Content-Type's charset, else in defaultCharset. */
    public static String parseString(NetworkResponse response, String defaultCharset) {
        String charset = defaultCharset;
        String contentType = response.headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    charset = pair[1].replace("\"", "");
                }
            }
        }
        try {
            return new String(response.data, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(response.data);
        }
    }
}
