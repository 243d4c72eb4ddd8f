// Stand-in for VolleyPlus's com.android.volley.request.ImageRequest: decodes the answer into a bitmap no larger
// than the given size.
package com.android.volley.request;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.ParseError;

public class ImageRequest extends Request<Bitmap> {
    private final Response.Listener<Bitmap> mListener;
    private final int mMaxWidth, mMaxHeight;
    private final Bitmap.Config mDecodeConfig;

    public ImageRequest(String url, Resources resources, ContentResolver contentResolver,
                        Response.Listener<Bitmap> listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig,
                        Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        mListener = listener;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mDecodeConfig = decodeConfig;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (mDecodeConfig != null) {
            options.inPreferredConfig = mDecodeConfig;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(response.data, 0, response.data.length, options);
        if (bitmap == null) {
            return Response.error(new ParseError(response));
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Scales only when both limits are positive, and only after decoding at full size;
        // Volley's ImageRequest treats a zero limit as no limit, still fits the image to the other
        // one, and subsamples while decoding.
        if (mMaxWidth > 0 && mMaxHeight > 0 && (w > mMaxWidth || h > mMaxHeight)) {
            float scale = Math.min(mMaxWidth / (float) w, mMaxHeight / (float) h);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
        }
        return Response.success(bitmap, null);
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        mListener.onResponse(response);
    }
}
