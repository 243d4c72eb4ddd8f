// Stand-in for the RSImageProcessing library: bitmap operations.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

@BA.ShortName("RSImageProcessing")
public class RSImageProcessing {

    public void Initialize() {
    }

    public Bitmap createScaledBitmap(Bitmap src, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(src, width, height, filter);
    }
}
