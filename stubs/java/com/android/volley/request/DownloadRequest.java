// Stand-in for VolleyPlus's com.android.volley.request.DownloadRequest: saves the answer to a file and gives its path.
package com.android.volley.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.io.FileOutputStream;
import java.io.IOException;

public class DownloadRequest extends Request<String> {
    private final Response.Listener<String> mListener;
    private final String mDownloadPath;
    private Response.ProgressListener mProgressListener;

    public DownloadRequest(String url, String downloadPath, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        mDownloadPath = downloadPath;
        mListener = listener;
    }

    public void setOnProgressListener(Response.ProgressListener listener) {
        mProgressListener = listener;
    }

    @Override
    public void onProgress(long transferredBytes, long totalSize) {
        if (mProgressListener != null) {
            mProgressListener.onProgress(transferredBytes, totalSize);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try (FileOutputStream out = new FileOutputStream(mDownloadPath)) {
            out.write(response.data);
            return Response.success(mDownloadPath, null);
        } catch (IOException e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
