// Stand-in for the B4A shimmer library's Amir_ShimmerWrapper: builds a com.facebook.shimmer Shimmer.
package com.sylavio.shimmer;

import com.facebook.shimmer.Shimmer;

import anywheresoftware.b4a.BA;

@BA.ShortName("Amir_ShimmerWrapper")
public class Amir_ShimmerWrapper {
    public final int SHAPE_LINEAR = Shimmer.Shape.LINEAR, SHAPE_RADIAL = Shimmer.Shape.RADIAL;
    private Shimmer.ColorHighlightBuilder builder;

    /** A shimmer drawn in colours: the highlight over the base colour. */
    public void Initialize2(BA ba, int highlightColor, int baseColor) {
        builder = new Shimmer.ColorHighlightBuilder();
        builder.setHighlightColor(highlightColor).setBaseColor(baseColor);
    }

    public void SetShape(int shape) {
        builder.setShape(shape);
    }

    public void SetDuration(long duration) {
        builder.setDuration(duration);
    }

    public void SetBaseAlpha(float alpha) {
        builder.setBaseAlpha(alpha);
    }

    public void SetRepeatCount(int count) {
        builder.setRepeatCount(count);
    }

    public Shimmer Build() {
        return builder.build();
    }
}
