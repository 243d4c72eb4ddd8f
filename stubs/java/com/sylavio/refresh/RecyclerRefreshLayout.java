// Stand-in for the RecyclerRefreshLayout library's layout: pull the list down past an offset to refresh.
package com.sylavio.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class RecyclerRefreshLayout extends ViewGroup {
    public enum RefreshStyle { NORMAL, PINNED, FLOAT }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public boolean mIsRefreshing;
    public RefreshStyle mRefreshStyle = RefreshStyle.NORMAL;
    public int AddTargetSize;
    public View mRefreshView;
    public int mRefreshViewSize;
    private IRefreshStatus mStatus;
    private IDragDistanceConverter mConverter = new MaterialDragDistanceConverter();
    private OnRefreshListener mListener;
    private float mRefreshTargetOffset, mRefreshInitialOffset, mOffset, mDownY;
    private int mAnimateToStartDuration = 300, mAnimateToRefreshDuration = 300;
    private final int mTouchSlop;
    private boolean mDragging, mPastTarget;
    private ValueAnimator mAnimator;

    public RecyclerRefreshLayout(Context context, BA ba, String eventName) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshViewSize = (int) (30 * density);
        mRefreshTargetOffset = 50 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setDragDistanceConverter(IDragDistanceConverter converter) {
        mConverter = converter;
    }

    public void setRefreshStyle(RefreshStyle style) {
        mRefreshStyle = style;
        requestLayout();
    }

    public void setAnimateToStartDuration(int duration) {
        mAnimateToStartDuration = duration;
    }

    public void setAnimateToRefreshDuration(int duration) {
        mAnimateToRefreshDuration = duration;
    }

    public void setRefreshTargetOffset(float offset) {
        mRefreshTargetOffset = offset;
    }

    public void setRefreshInitialOffset(float offset) {
        mRefreshInitialOffset = offset;
        requestLayout();
    }

    public void setRefreshView(View view, ViewGroup.LayoutParams lp) {
        setRefreshView(view, lp, view instanceof IRefreshStatus ? (IRefreshStatus) view : null);
    }

    public void setRefreshView(View view, ViewGroup.LayoutParams lp, IRefreshStatus status) {
        if (mRefreshView != null) {
            removeView(mRefreshView);
        }
        mRefreshView = view;
        mStatus = status;
        addView(view, lp);
        view.setVisibility(GONE);
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mRefreshView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == mIsRefreshing) {
            return;
        }
        mIsRefreshing = refreshing;
        if (refreshing) {
            showRefreshView();
            animateOffsetTo(mRefreshTargetOffset, mAnimateToRefreshDuration, null);
            if (mStatus != null) mStatus.refreshing();
        } else {
            if (mStatus != null) mStatus.refreshComplete();
            animateOffsetTo(0, mAnimateToStartDuration, this::reset);
        }
    }

    private void showRefreshView() {
        if (mRefreshView != null) mRefreshView.setVisibility(VISIBLE);
    }

    private void reset() {
        mPastTarget = false;
        if (mRefreshView != null) mRefreshView.setVisibility(GONE);
        if (mStatus != null) mStatus.reset();
    }

    private void animateOffsetTo(float to, int duration, Runnable end) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mOffset, to).setDuration(duration);
        mAnimator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        if (end != null) {
            mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    end.run();
                }
            });
        }
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (!isEnabled() || mIsRefreshing || target == null || target.canScrollVertically(-1)) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - mDownY > mTouchSlop) {
            mDragging = true;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mIsRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float pulled = Math.max(0, mConverter.convert(ev.getY() - mDownY, mRefreshTargetOffset));
                showRefreshView();
                setOffset(pulled);
                if (mStatus != null) {
                    mStatus.pullProgress(pulled, pulled / mRefreshTargetOffset);
                    if (pulled >= mRefreshTargetOffset != mPastTarget) {
                        mPastTarget = !mPastTarget;
                        if (mPastTarget) mStatus.releaseToRefresh();
                        else mStatus.pullToRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mOffset >= mRefreshTargetOffset) {
                    setRefreshing(true);
                    if (mListener != null) mListener.onRefresh();
                } else {
                    animateOffsetTo(0, mAnimateToStartDuration, this::reset);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h - AddTargetSize), MeasureSpec.EXACTLY));
        }
        if (mRefreshView != null) {
            LayoutParams lp = mRefreshView.getLayoutParams();
            mRefreshView.measure(MeasureSpec.makeMeasureSpec(lp.width > 0 ? lp.width : mRefreshViewSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(lp.height > 0 ? lp.height : mRefreshViewSize, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = target();
        int offset = (int) mOffset;
        if (target != null) {
            int top = AddTargetSize + (mRefreshStyle == RefreshStyle.FLOAT ? 0 : offset);
            target.layout(0, top, r - l, top + target.getMeasuredHeight());
        }
        if (mRefreshView != null) {
            int w = mRefreshView.getMeasuredWidth(), h = mRefreshView.getMeasuredHeight();
            int top = (int) mRefreshInitialOffset + (mRefreshStyle == RefreshStyle.PINNED ? 0 : offset - h);
            int left = (r - l - w) / 2;
            mRefreshView.layout(left, top, left + w, top + h);
        }
    }
}
