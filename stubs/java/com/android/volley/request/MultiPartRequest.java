// Stand-in for VolleyPlus's com.android.volley.request.MultiPartRequest: a multipart/form-data body of text parts
// and files; its subclass parses the answer.
package com.android.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MultiPartRequest<T> extends Request<T> {
    public static final class MultiPartParam {
        public final String contentType;
        public final String value;

        public MultiPartParam(String contentType, String value) {
            this.contentType = contentType;
            this.value = value;
        }
    }

    private final Response.Listener<T> mListener;
    private final Map<String, MultiPartParam> mMultipartParams = new LinkedHashMap<>();
    private final Map<String, String> mFileUploads = new LinkedHashMap<>();
    private final String mBoundary = "VolleyPlus" + System.nanoTime();
    private boolean mFixedStreamingMode;

    public MultiPartRequest(int method, String url, Response.Listener<T> listener,
                            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    public MultiPartRequest<T> addMultipartParam(String name, String contentType, String value) {
        mMultipartParams.put(name, new MultiPartParam(contentType, value));
        return this;
    }

    public MultiPartRequest<T> addStringParam(String name, String value) {
        return addMultipartParam(name, "text/plain", value);
    }

    public MultiPartRequest<T> addFile(String name, String filePath) {
        mFileUploads.put(name, filePath);
        return this;
    }

    public Map<String, MultiPartParam> getMultipartParams() { return mMultipartParams; }
    public Map<String, String> getFilesToUpload() { return mFileUploads; }
    public void setFixedStreamingMode(boolean fixed) { mFixedStreamingMode = fixed; }
    public boolean isFixedStreamingMode() { return mFixedStreamingMode; }
    public String getProtocolCharset() { return "utf-8"; }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, MultiPartParam> parts = new LinkedHashMap<>(mMultipartParams);
        for (Map.Entry<String, String> param : getParams().entrySet()) {
            parts.put(param.getKey(), new MultiPartParam("text/plain", param.getValue()));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, MultiPartParam> part : parts.entrySet()) {
                write(out, "--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                        + "\"\r\nContent-Type: " + part.getValue().contentType + "; charset=" + getProtocolCharset()
                        + "\r\n\r\n" + part.getValue().value + "\r\n");
            }
            for (Map.Entry<String, String> upload : mFileUploads.entrySet()) {
                File file = new File(upload.getValue());
                write(out, "--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + upload.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                out.write(Files.readAllBytes(file.toPath()));
                write(out, "\r\n");
            }
            write(out, "--" + mBoundary + "--\r\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }
}
