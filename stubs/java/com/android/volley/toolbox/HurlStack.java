// Stand-in for VolleyPlus's com.android.volley.toolbox.HurlStack: sends a request over HttpURLConnection.
package com.android.volley.toolbox;

import android.os.SystemClock;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.error.AuthFailureError;
import com.android.volley.request.MultiPartRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HurlStack {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    /**
     * Reads the whole body into memory, disconnects and returns a finished NetworkResponse.
     * Volley's HurlStack instead returns a response whose body stream stays open for the network
     * layer to read, and its performRequest also takes extra headers as a second argument.
     */
    public NetworkResponse performRequest(Request<?> request) throws IOException, AuthFailureError {
        long start = SystemClock.elapsedRealtime();
        int method = request.getMethod();
        byte[] body = method == Request.Method.GET || method == Request.Method.DELETE || method == Request.Method.HEAD
                ? null : request.getBody();
        String url = request.getUrl();
        String query = method == Request.Method.GET ? request.getEncodedUrlParams() : "";
        if (!query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = createConnection(new URL(settings.Addresses.of(url)));
        try {
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.shouldOverridePatch()) {
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            }
            connection.setRequestMethod(method < 0 ? (body == null ? "GET" : "POST")
                    : request.shouldOverridePatch() ? "POST" : METHODS[method]);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                if (request instanceof MultiPartRequest && ((MultiPartRequest<?>) request).isFixedStreamingMode()) {
                    connection.setFixedLengthStreamingMode(body.length);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null && method != Request.Method.HEAD) {
                long total = connection.getContentLengthLong();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    data.write(buffer, 0, n);
                    request.onProgress(data.size(), total);
                }
                in.close();
            }
            return new NetworkResponse(status, data.toByteArray(), headers, status == HttpURLConnection.HTTP_NOT_MODIFIED,
                    SystemClock.elapsedRealtime() - start);
        } finally {
            connection.disconnect();
        }
    }

    protected HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
