// Stand-in for the fast-scroll RecyclerView library: a draggable thumb and section popup drawn over a RecyclerView.
package com.sylavio.rvplugin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView.ItemDecoration {
    public interface SectionedAdapter {
        String getSectionName(int position);
    }

    public boolean enabled = true;
    private final RecyclerView rv;
    private final SectionedAdapter sections;
    private final int headerHeight;
    private final Drawable strip;
    private final FastScroller bar = new FastScroller();
    private boolean alwaysEnabled;

    public FastScrollRecyclerView(RecyclerView rv, SectionedAdapter sections, int headerHeight, Drawable strip) {
        this.rv = rv;
        this.sections = sections;
        this.headerHeight = headerHeight;
        this.strip = strip;
        float d = rv.getResources().getDisplayMetrics().density;
        bar.thumbWidth = bar.thumbMaxWidth = (int) (8 * d);
        bar.trackWidth = (int) (6 * d);
        bar.thumbHeight = (int) (52 * d);
        bar.popup.paint.setTextSize(32 * d);
        rv.addItemDecoration(this);
        rv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView v, MotionEvent e) {
                return enabled && e.getActionMasked() == MotionEvent.ACTION_DOWN && e.getX() >= v.getWidth() - bar.thumbMaxWidth * 3 && range() > 0
                        && startDrag();
            }

            @Override
            public void onTouchEvent(RecyclerView v, MotionEvent e) {
                int action = e.getActionMasked();
                if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_DOWN) {
                    scrollTo((e.getY() - headerHeight) / (v.getHeight() - headerHeight));
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    bar.dragging = false;
                    v.invalidate();
                }
            }
        });
    }

    private boolean startDrag() {
        bar.dragging = true;
        return true;
    }

    private int range() {
        return rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
    }

    private void scrollTo(float fraction) {
        int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        if (count == 0) return;
        int position = Math.max(0, Math.min(count - 1, (int) (fraction * count)));
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        bar.section = sections.getSectionName(position);
        rv.invalidate();
    }

    public void setFastScrollAlwaysEnabled(boolean always) {
        alwaysEnabled = always;
        rv.invalidate();
    }

    public boolean isFastScrollAlwaysEnabled() {
        return alwaysEnabled;
    }

    public FastScroller getFastScrollBar() {
        return bar;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int range = range();
        if (!enabled || range <= 0 || !(alwaysEnabled || bar.dragging || parent.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)) return;
        int right = parent.getWidth() - bar.thumbOffset.x;
        int trackHeight = parent.getHeight() - headerHeight;
        if (strip != null) {
            strip.setBounds(right - bar.trackWidth, headerHeight, right, parent.getHeight());
            strip.draw(c);
        } else {
            bar.paint.setColor(bar.trackColor);
            c.drawRect(right - bar.trackWidth, headerHeight, right, parent.getHeight(), bar.paint);
        }
        float top = headerHeight + bar.thumbOffset.y + (trackHeight - bar.thumbHeight) * (float) parent.computeVerticalScrollOffset() / range;
        bar.paint.setColor(bar.dragging ? bar.thumbActiveColor : bar.thumbInactiveColor);
        c.drawRoundRect(new RectF(right - bar.thumbWidth, top, right, top + bar.thumbHeight), bar.thumbWidth / 2f, bar.thumbWidth / 2f, bar.paint);
        if (bar.dragging && bar.section != null && !bar.section.isEmpty()) {
            bar.popup.draw(c, right - bar.thumbMaxWidth * 3, top + bar.thumbHeight / 2f, bar.section);
        }
    }

    public class FastScroller {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final FastScrollPopup popup = new FastScrollPopup();
        final Point thumbOffset = new Point();
        int thumbWidth, thumbMaxWidth, trackWidth, thumbHeight;
        int thumbActiveColor = 0xFF000000, thumbInactiveColor = 0x79000000, trackColor = 0x28000000;
        boolean dragging, detached, detachOnFastScroll;
        String section;

        public void setDetachThumbOnFastScroll() { detachOnFastScroll = true; detached = true; }
        public void reattachThumbToScroll() { detachOnFastScroll = false; detached = false; }
        public void setThumbOffset(int x, int y) { thumbOffset.set(x, y); rv.invalidate(); }
        public Point getThumbOffset() { return thumbOffset; }
        public void setThumbWidth(int width) { thumbWidth = width; }
        public int getThumbWidth() { return thumbWidth; }
        public void setTrackWidth(int width) { trackWidth = width; }
        public int getTrackWidth() { return trackWidth; }
        public int getThumbHeight() { return thumbHeight; }
        public int getThumbMaxWidth() { return thumbMaxWidth; }
        public boolean isDraggingThumb() { return dragging; }
        public boolean isThumbDetached() { return detached; }
        public void setThumbActiveColor(int color) { thumbActiveColor = color; }
        public void setThumbInactiveColor(int color) { thumbInactiveColor = color; }
        public void setTrackColor(int color) { trackColor = color; }
        public void setPopupBackgroundColor(int color) { popup.background.setColor(color); }
        public void setPopupTextColor(int color) { popup.paint.setColor(color); }
        public FastScrollPopup getFastScrollPopup() { return popup; }
    }

    public static class FastScrollPopup {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float alpha = 1f;

        FastScrollPopup() {
            paint.setColor(0xFFFFFFFF);
            background.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        public void setAlpha(float alpha) { this.alpha = alpha; }
        public float getAlpha() { return alpha; }
        public void setTextSize(float size) { paint.setTextSize(size); }
        public void setTextTypeface(Typeface typeface) { paint.setTypeface(typeface); }

        void draw(Canvas c, float right, float centerY, String text) {
            float r = paint.getTextSize() * 1.2f;
            int a = (int) (alpha * 255);
            background.setAlpha(a);
            paint.setAlpha(a);
            c.drawCircle(right - r, centerY, r, background);
            c.drawText(text, right - r, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
