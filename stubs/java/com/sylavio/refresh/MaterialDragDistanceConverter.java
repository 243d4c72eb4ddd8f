// Stand-in for the RecyclerRefreshLayout library's MaterialDragDistanceConverter: one-to-one, then a tension curve.
package com.sylavio.refresh;

public class MaterialDragDistanceConverter implements IDragDistanceConverter {
    @Override
    public float convert(float scrollDistance, float refreshDistance) {
        float bounded = Math.min(1f, Math.abs(scrollDistance / refreshDistance));
        float tension = Math.max(0, Math.min(Math.abs(scrollDistance) - refreshDistance, refreshDistance * 2)) / refreshDistance / 4;
        float extra = (float) (tension - Math.pow(tension, 2)) * 4f * refreshDistance;
        return (int) (refreshDistance * bounded + extra);
    }
}
