// Stand-in for the StickyHeader library's StickyHeaderItemDecorator: draws the current section header pinned at the top.
package com.shuhart.stickyheader;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyHeaderItemDecorator extends RecyclerView.ItemDecoration {
    private final StickyAdapter adapter;
    public int currentStickyPosition = RecyclerView.NO_POSITION;
    public RecyclerView.ViewHolder currentStickyHolder;
    private float headerTop;

    public StickyHeaderItemDecorator(StickyAdapter adapter) {
        this.adapter = adapter;
    }

    public void attachToRecyclerView(RecyclerView rv) {
        rv.addItemDecoration(this);
        rv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (currentStickyHolder == null || currentStickyPosition == RecyclerView.NO_POSITION) return false;
                View header = currentStickyHolder.itemView;
                boolean inside = e.getY() >= headerTop && e.getY() <= headerTop + header.getHeight();
                if (inside && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    header.performClick();
                }
                return inside;
            }
        });
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View top = parent.getChildAt(0);
        int topPosition = top == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(top);
        if (topPosition == RecyclerView.NO_POSITION) return;
        int headerPosition = adapter.getHeaderPositionForItem(topPosition);
        if (headerPosition == RecyclerView.NO_POSITION) {
            currentStickyPosition = RecyclerView.NO_POSITION;
            return;
        }
        if (currentStickyHolder == null) {
            currentStickyHolder = adapter.onCreateHeaderViewHolder(parent);
        }
        View header = currentStickyHolder.itemView;
        if (headerPosition != currentStickyPosition || header.getWidth() == 0) {
            currentStickyPosition = headerPosition;
            adapter.onBindHeaderViewHolder(currentStickyHolder, headerPosition);
            int h = header.getLayoutParams() != null && header.getLayoutParams().height > 0 ? header.getLayoutParams().height : View.MeasureSpec.UNSPECIFIED;
            header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    h == View.MeasureSpec.UNSPECIFIED ? h : View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        headerTop = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p != RecyclerView.NO_POSITION && adapter.getHeaderPositionForItem(p) == p && child.getTop() < header.getHeight()) {
                headerTop = child.getTop() - header.getHeight();
                break;
            }
        }
        c.save();
        c.translate(0, headerTop);
        header.draw(c);
        c.restore();
    }
}
