// Stand-in for the B4A Glide library's JK_Glide: loads an image from a URL (over the Volley stand-in) or from the
// assets, decodes it and puts it into an ImageView or raises <event>_ongetbitmap(tag, bitmap).
package ir.telvirix.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.request.ByteRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@BA.ShortName("JK_Glide")
public class JK_Glide {
    private static RequestQueue queue;
    private String url, asset;

    /** Glide's Volley integration: the loads here always go over the Volley stand-in. */
    public JK_Glide Integration() {
        return this;
    }

    public JK_Glide Volley() {
        return this;
    }

    public JK_Glide With() {
        return this;
    }

    public JK_Glide asBitmap() {
        return this;
    }

    public JK_Glide LoadURL(String url) {
        this.url = url;
        asset = null;
        return this;
    }

    public JK_Glide LoadAssets(String fileName) {
        asset = fileName;
        url = null;
        return this;
    }

    public void Into(final ImageViewWrapper imageView) {
        // Unlike Glide, which cancels an earlier load into the same view when a new one starts,
        // each call here runs on its own, so a slower earlier load can set its bitmap after a
        // later one.
        load(imageView::setBitmap);
    }

    public void Into2(final BA ba, String eventName, final Object tag) {
        final String event = eventName.toLowerCase(BA.cul) + "_ongetbitmap";
        load(bitmap -> {
            CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
            wrapper.setObject(bitmap);
            ba.raiseEvent(JK_Glide.this, event, tag, wrapper);
        });
    }

    /** Decodes on the main looper, later, as Glide delivers; a failed load is only logged, as Glide does. */
    private void load(final Response.Listener<Bitmap> target) {
        final String source = asset != null ? asset : url;
        Response.Listener<byte[]> decode = data -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                Log.w("Glide", "Load failed for " + source + ": not an image");
            } else {
                target.onResponse(bitmap);
            }
        };
        if (asset != null) {
            BA.handler.post(() -> {
                try (InputStream in = BA.applicationContext.getAssets().open(source)) {
                    decode.onResponse(readAll(in));
                } catch (IOException e) {
                    Log.w("Glide", "Load failed for " + source, e);
                }
            });
            return;
        }
        synchronized (JK_Glide.class) {
            if (queue == null) {
                queue = com.android.volley.Volley.newRequestQueue(BA.applicationContext);
            }
        }
        queue.add(new ByteRequest(Request.Method.GET, source, decode,
                error -> Log.w("Glide", "Load failed for " + source, error)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
