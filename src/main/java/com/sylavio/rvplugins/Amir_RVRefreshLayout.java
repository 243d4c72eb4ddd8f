/*
 * Wraps an existing RecyclerView in a RecyclerRefreshLayout for pull-to-refresh and passes the
 * layout's callbacks on to B4A subs named from the lowercased event prefix. Initializer must run
 * first, because every other method and every inner class dereferences Layout. Initializer returns
 * a Views factory whose builders create and install a refresh indicator. UpdateView returns an
 * UpdateViews factory that wraps the indicator already installed so its fields can be changed. The
 * remaining methods pass settings through to the layout, or read its fields, and map the style
 * constants to RefreshStyle values.
 */
package com.sylavio.rvplugins;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import com.sylavio.refresh.IDragDistanceConverter;
import com.sylavio.refresh.IRefreshStatus;
import com.sylavio.refresh.MaterialDragDistanceConverter;
import com.sylavio.refresh.MaterialRefreshView;
import com.sylavio.refresh.RecyclerRefreshLayout;
import com.sylavio.refresh.RefreshView;

@BA.Author("AmirHosseinSylavio")
@BA.ShortName("Amir_RVRefreshLayout")
@BA.Version(1.0f)
public class Amir_RVRefreshLayout {

    /**
     * Created in Initializer. It is null before then, so any call that reaches it earlier throws a
     * NullPointerException.
     */
    RecyclerRefreshLayout Layout;

    /**
     * Public codes accepted by setStyle and returned by getStyle, each mapped to one
     * RecyclerRefreshLayout.RefreshStyle value.
     */
    public final static int STYLE_NORMAL = 0;
    public final static int STYLE_FLOAT = 1;
    public final static int STYLE_PINNED = 2;


    BA ba;
    String ev;

    public com.sylavio.rvplugins.Amir_RVRefreshLayout.Views Initializer(final BA ba, String EventName, RecyclerView Views) {
        this.ba = ba;
        this.ev = EventName.toLowerCase(ba.cul);
        // The layout receives the event name as given; the lowercased copy is kept in ev for the
        // subs raised from this class.
        Layout = new RecyclerRefreshLayout(ba.context, ba, EventName);


        // Parent and layout params are captured before removeView detaches the RecyclerView, so
        // the wrapper can take over its exact slot.
        final ViewGroup.LayoutParams layoutParams = Views.getLayoutParams();
        final ViewGroup viewParent = (ViewGroup) Views.getParent();
        int indexInParent = 0;
        // Wrapping twice is refused, so a RecyclerView already inside a RecyclerRefreshLayout
        // makes Initializer throw before anything is moved.
        if (viewParent != null && viewParent instanceof RecyclerRefreshLayout) {
            throw new IllegalStateException("RecyclerRefreshLayout could not be created: " +
                    "parent of the RecyclerView already is a RecyclerRefreshLayout");
        }
        // Example: if the RecyclerView was child 2 of its parent, it is removed, and the layout is
        // inserted at index 2 with the RecyclerView's old params. Sibling order and sizing stay
        // the same.
        if (viewParent != null) {
            indexInParent = viewParent.indexOfChild(Views);
            viewParent.removeView(Views);
        }
        // Inside the wrapper the RecyclerView fills the layout completely; its original params now
        // belong to the layout.
        Layout.addView(Views, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // When the RecyclerView had no parent, the new layout is not attached anywhere.
        if (viewParent != null) {
            viewParent.addView(Layout, indexInParent, layoutParams);
        }
        // Fires <prefix>_onrefreshstart, with the listener object as sender, when the layout
        // reports a refresh; nothing is raised if the sub is missing.
        Layout.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ba.subExists(ev + "_onrefreshstart")) {
                    ba.raiseEvent(this, ev + "_onrefreshstart");
                }
            }
        });

        // The returned factory's builders all act on this instance's Layout, ba and ev.
        return new com.sylavio.rvplugins.Amir_RVRefreshLayout.Views();
    }

    /**
     * Each call returns a fresh factory; its wrappers read the refresh view installed at the
     * moment they are constructed.
     */
    public com.sylavio.rvplugins.Amir_RVRefreshLayout.UpdateViews UpdateView() {
        return new com.sylavio.rvplugins.Amir_RVRefreshLayout.UpdateViews();
    }


    public void setAnimateToStartDuration(int duration) {
        Layout.setAnimateToStartDuration(duration);
    }

    public void setAnimateToRefreshDuration(int duration) {
        Layout.setAnimateToRefreshDuration(duration);
    }

    /**
     * Value forwarded unchanged; its units and meaning are decided by RecyclerRefreshLayout.
     */
    public void setRefreshTargetOffset(float targetPercent) {
        Layout.setRefreshTargetOffset(targetPercent);
    }

    public void setRefreshInitialOffset(float refreshInitialOffset) {
        Layout.setRefreshInitialOffset(refreshInitialOffset);
    }


    public void setNestedScrollingEnabled(boolean enabled) {
        Layout.setNestedScrollingEnabled(enabled);
    }

    public boolean getNestedScrollingEnabled() {
        return  Layout.isNestedScrollingEnabled();
    }

    /**
     * The nested-scrolling members from here on delegate to the standard View nested-scrolling API
     * on the wrapping layout, not on the RecyclerView.
     */
    public boolean StartNestedScroll(int axes) {
        return Layout.startNestedScroll(axes);
    }

    public void StopNestedScroll() {
        Layout.stopNestedScroll();
    }

    public boolean getHasNestedScrollingParent() {
        return Layout.hasNestedScrollingParent();
    }

    public boolean NestedFling(float velocityX, float velocityY, boolean consumed) {
        return Layout.dispatchNestedFling(velocityX, velocityY,consumed);
    }

    public boolean NestedPreFling(float velocityX, float velocityY) {
        return Layout.dispatchNestedPreFling(velocityX, velocityY);
    }

    public void setRefreshing(boolean refreshing) {
        Layout.setRefreshing(refreshing);
    }

    /**
     * Reads the layout's field directly, not through a getter.
     */
    public boolean getRefreshing() {
        return Layout.mIsRefreshing;
    }

    /**
     * Any code other than 0, 1 or 2 is ignored and the current style stays.
     */
    public void setStyle(int refreshStyle) {
        if (refreshStyle == STYLE_NORMAL) {
            Layout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.NORMAL);
        } else if (refreshStyle == STYLE_FLOAT) {
            Layout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.FLOAT);
        } else if (refreshStyle == STYLE_PINNED) {
            Layout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.PINNED);
        }
    }

    /**
     * Inverse of setStyle. It returns -1 when the layout's style matches none of the three, for
     * example when the field is null.
     */
    public int getStyle() {
        if (Layout.mRefreshStyle == RecyclerRefreshLayout.RefreshStyle.NORMAL) {
            return 0;
        } else if (Layout.mRefreshStyle == RecyclerRefreshLayout.RefreshStyle.FLOAT) {
            return 1;
        } else if (Layout.mRefreshStyle == RecyclerRefreshLayout.RefreshStyle.PINNED) {
            return 2;
        }
        return -1;
    }

    /**
     * When enabled, every conversion asks the sub <prefix>_ondragdistanceconverter, with the
     * layout as sender and scrollY and dragParam as arguments. A missing sub, or an unusable
     * result, falls back to MaterialDragDistance. When disabled, the library's
     * MaterialDragDistanceConverter is installed instead.
     */
    public void setOnDragDistanceEnabled(boolean enabled) {
        if (enabled) {
            Layout.setDragDistanceConverter(new IDragDistanceConverter() {
                @Override
                public float convert(float scrollY, float dragParam) {
                    if (ba.subExists(ev + "_ondragdistanceconverter")) {
                        Object result = ba.raiseEvent(Layout, ev + "_ondragdistanceconverter", scrollY, dragParam);
                        // Only Float or Integer results are accepted; any other type, such as a
                        // Double, a String or null, uses the built-in curve.
                        if (result != null && (result instanceof Float || result instanceof Integer)) {
                            return ((Number) result).floatValue();
                        } else {
                            return MaterialDragDistance(scrollY, dragParam);
                        }
                    }
                    return MaterialDragDistance(scrollY, dragParam);
                }
            });
        } else {
            Layout.setDragDistanceConverter(new MaterialDragDistanceConverter());
        }
    }

    /**
     * Up to dragDistance the output follows |scrollY|; beyond it a tension term adds distance that
     * levels off, and the total is truncated to a whole number. Example with dragDistance 100:
     * scrollY 50 gives 50. scrollY 150 gives bounded 1, tension input 50/100/4 = 0.125, tension
     * 0.109375, extra 43.75, result 143. scrollY 400 reaches the clamp of 200, so the tension
     * input is 0.5, extra is 100 and the result is 200, which is the ceiling of twice
     * dragDistance.
     */
    public float MaterialDragDistance(float scrollY, float dragDistance) {
        float originalDragPercent = Math.abs(scrollY / dragDistance);

        float boundedDragPercent = Math.min(1f, Math.abs(originalDragPercent));

        float slingshotDist = dragDistance;
        // The excess over dragDistance is clamped to at most twice slingshotDist and at least 0,
        // so the tension input stays in 0 to 0.5.
        float tensionSlingshotPercent = Math.max(0, Math.min(Math.abs(scrollY) - dragDistance, slingshotDist * 2)
                / slingshotDist / 4);
        double tensionPercent = ((tensionSlingshotPercent) - Math.pow(tensionSlingshotPercent, 2));
        float extraMove = (float) tensionPercent * 2f * slingshotDist * 2f;
        return (int) ((slingshotDist * boundedDragPercent) + extraMove);
    }

    /**
     * Uses View.setEnabled on the wrapping layout.
     */
    public void setEnabled(boolean enabled) {
        Layout.setEnabled(enabled);
    }

    public boolean getEnabled() {
        return Layout.isEnabled();
    }

    /**
     * Stored straight into the layout's AddTargetSize field and read back unchanged by the getter
     * below.
     */
    public void setRecyclerViewAddTop(int size){
        Layout.AddTargetSize = size;
    }

    public int getRecyclerViewAddTop(){
        return Layout.AddTargetSize;
    }

    /**
     * Edits the refresh view already installed in the layout. The constructor casts it to
     * MaterialRefreshView, so a different installed view type makes construction throw
     * ClassCastException. Each setter only writes a field and returns this for chaining; Build
     * then calls initialize() on the view after the fields are set.
     */
    public class MaterialViewUpdate {
        MaterialRefreshView refreshView;

        public MaterialViewUpdate() {
            refreshView = (MaterialRefreshView) Layout.mRefreshView;
        }

        public View getView() {
            return refreshView;
        }

        public MaterialViewUpdate AnimationDuration(int animationDuration) {
            refreshView.ANIMATION_DURATION = animationDuration;
            return this;
        }

        public MaterialViewUpdate StartDegrees(int StartDegrees) {
            refreshView.DEFAULT_START_DEGREES = StartDegrees;
            return this;
        }

        public MaterialViewUpdate MaxArcDegree(int MaxArcDegree) {
            refreshView.MAX_ARC_DEGREE = MaxArcDegree;
            return this;
        }

        public MaterialViewUpdate AutoReset(boolean resetAuto) {
            refreshView.resetAuto = resetAuto;
            return this;
        }

        public MaterialViewUpdate AutoStart(boolean startAuto) {
            refreshView.startAuto = startAuto;
            return this;
        }

        public MaterialViewUpdate StrokeWidth(int StrokeWidth) {
            refreshView.DEFAULT_STROKE_WIDTH = StrokeWidth;
            return this;
        }

        public MaterialViewUpdate FillShadowColor(int FillShadowColor) {
            refreshView.FILL_SHADOW_COLOR = FillShadowColor;
            return this;
        }

        public MaterialViewUpdate KeyShadowColor(int KeyShadowColor) {
            refreshView.KEY_SHADOW_COLOR = KeyShadowColor;
            return this;
        }

        public MaterialViewUpdate ShadowElevation(int ShadowElevation) {
            refreshView.SHADOW_ELEVATION = ShadowElevation;
            return this;
        }

        public MaterialViewUpdate ShadowRadius(float ShadowRadius) {
            refreshView.SHADOW_RADIUS = ShadowRadius;
            return this;
        }

        public MaterialViewUpdate ShadowXOffset(float XOffset) {
            refreshView.X_OFFSET = XOffset;
            return this;
        }

        public MaterialViewUpdate ShadowYOffset(float YOffset) {
            refreshView.Y_OFFSET = YOffset;
            return this;
        }

        public MaterialViewUpdate Color(int Color) {
            refreshView.mColor = Color;
            return this;
        }

        public MaterialViewUpdate BackgroundColor(int BackgroundColor) {
            refreshView.BackgroundColor = BackgroundColor;
            return this;
        }

        /**
         * Calls the view directly and does not depend on Build having run.
         */
        public void StartRefreshing() {
            refreshView.Start();
        }

        public void ResetRefreshing() {
            refreshView.Reset();
        }


        public void Build() {
            refreshView.initialize();
        }

    }

    public class DefaultViewUpdate {
        RefreshView refreshView;

        public DefaultViewUpdate() {
            refreshView = (RefreshView) Layout.mRefreshView;
        }

        public View getView() {
            return refreshView;
        }

        public DefaultViewUpdate AnimationDuration(int animationDuration) {
            refreshView.ANIMATION_DURATION = animationDuration;
            return this;
        }

        public DefaultViewUpdate StartDegrees(int StartDegrees) {
            refreshView.DEFAULT_START_DEGREES = StartDegrees;
            return this;
        }

        public DefaultViewUpdate MaxArcDegree(int MaxArcDegree) {
            refreshView.MAX_ARC_DEGREE = MaxArcDegree;
            return this;
        }

        public DefaultViewUpdate AutoReset(boolean resetAuto) {
            refreshView.resetAuto = resetAuto;
            return this;
        }

        public DefaultViewUpdate AutoStart(boolean startAuto) {
            refreshView.startAuto = startAuto;
            return this;
        }

        public DefaultViewUpdate StrokeWidth(int StrokeWidth) {
            refreshView.DEFAULT_STROKE_WIDTH = StrokeWidth;
            return this;
        }


        public DefaultViewUpdate Color(int Color) {
            refreshView.mColor = Color;
            return this;
        }

        public void StartRefreshing() {
            refreshView.Start();
        }

        public void ResetRefreshing() {
            refreshView.Reset();
        }

        public void Build() {
            refreshView.Initialize();
        }

    }

    /**
     * Each method wraps whatever refresh view the layout holds right now. CustomView returns it
     * uncast, so it works for any view type.
     */
    public class UpdateViews {
        public DefaultViewUpdate DefaultRefreshView() {
            return new DefaultViewUpdate();
        }

        public MaterialViewUpdate MaterialRefreshView() {
            return new MaterialViewUpdate();
        }

        public View CustomView() {
            return Layout.mRefreshView;
        }

    }

    /**
     * Creates a new MaterialRefreshView bound to ba and ev. Width and height default to the
     * layout's mRefreshViewSize until ViewWidth or ViewHeight changes them. Nothing reaches the
     * layout until Build.
     */
    public class MaterialViewBulder {

        MaterialRefreshView refreshView;
        int width, height;

        public MaterialViewBulder() {
            refreshView = new MaterialRefreshView(ba.context, ba, ev);
            width = height = Layout.mRefreshViewSize;
        }

        public MaterialViewBulder AnimationDuration(int animationDuration) {
            refreshView.ANIMATION_DURATION = animationDuration;
            return this;
        }

        public MaterialViewBulder StartDegrees(int StartDegrees) {
            refreshView.DEFAULT_START_DEGREES = StartDegrees;
            return this;
        }

        public MaterialViewBulder MaxArcDegree(int MaxArcDegree) {
            refreshView.MAX_ARC_DEGREE = MaxArcDegree;
            return this;
        }

        public MaterialViewBulder AutoReset(boolean resetAuto) {
            refreshView.resetAuto = resetAuto;
            return this;
        }

        public MaterialViewBulder AutoStart(boolean startAuto) {
            refreshView.startAuto = startAuto;
            return this;
        }

        /**
         * Only stored here; the size is applied as layout params when Build installs the view.
         */
        public MaterialViewBulder ViewWidth(int ViewWidth) {
            width = ViewWidth;
            return this;
        }

        public MaterialViewBulder ViewHeight(int ViewHeight) {
            height = ViewHeight;
            return this;
        }

        public MaterialViewBulder StrokeWidth(int StrokeWidth) {
            refreshView.DEFAULT_STROKE_WIDTH = StrokeWidth;
            return this;
        }


        public MaterialViewBulder FillShadowColor(int FillShadowColor) {
            refreshView.FILL_SHADOW_COLOR = FillShadowColor;
            return this;
        }

        public MaterialViewBulder KeyShadowColor(int KeyShadowColor) {
            refreshView.KEY_SHADOW_COLOR = KeyShadowColor;
            return this;
        }

        public MaterialViewBulder ShadowElevation(int ShadowElevation) {
            refreshView.SHADOW_ELEVATION = ShadowElevation;
            return this;
        }

        public MaterialViewBulder ShadowRadius(float ShadowRadius) {
            refreshView.SHADOW_RADIUS = ShadowRadius;
            return this;
        }

        public MaterialViewBulder ShadowXOffset(float XOffset) {
            refreshView.X_OFFSET = XOffset;
            return this;
        }

        public MaterialViewBulder ShadowYOffset(float YOffset) {
            refreshView.Y_OFFSET = YOffset;
            return this;
        }

        public MaterialViewBulder Color(int Color) {
            refreshView.mColor = Color;
            return this;
        }

        public MaterialViewBulder BackgroundColor(int BackgroundColor) {
            refreshView.BackgroundColor = BackgroundColor;
            return this;
        }


        /**
         * initialize() runs on the view before it is handed to the layout with the chosen width
         * and height.
         */
        public void Build() {
            refreshView.initialize();
            Layout.setRefreshView(refreshView, new ViewGroup.LayoutParams(width, height));
            // Installing this view also forces the FLOAT style and replaces any earlier setStyle
            // choice; call setStyle after Build to use another style.
            Layout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.FLOAT);
        }


    }

    /**
     * Creates a new RefreshView bound to ba and ev, sized by default to the layout's
     * mRefreshViewSize. Unlike MaterialViewBulder, its Build leaves the current refresh style
     * unchanged.
     */
    public class DefaultViewBuilder {

        int width, height;
        RefreshView refreshView;

        public DefaultViewBuilder() {
            refreshView = new RefreshView(ba.context, ba, ev);
            width = height = Layout.mRefreshViewSize;
        }

        public DefaultViewBuilder AnimationDuration(int animationDuration) {
            refreshView.ANIMATION_DURATION = animationDuration;
            return this;
        }

        public DefaultViewBuilder StartDegrees(int StartDegrees) {
            refreshView.DEFAULT_START_DEGREES = StartDegrees;
            return this;
        }

        public DefaultViewBuilder MaxArcDegree(int MaxArcDegree) {
            refreshView.MAX_ARC_DEGREE = MaxArcDegree;
            return this;
        }

        public DefaultViewBuilder AutoReset(boolean resetAuto) {
            refreshView.resetAuto = resetAuto;
            return this;
        }

        public DefaultViewBuilder AutoStart(boolean startAuto) {
            refreshView.startAuto = startAuto;
            return this;
        }

        public DefaultViewBuilder StrokeWidth(int StrokeWidth) {
            refreshView.DEFAULT_STROKE_WIDTH = StrokeWidth;
            return this;
        }

        public DefaultViewBuilder ViewWidth(int ViewWidth) {
            width = ViewWidth;
            return this;
        }

        public DefaultViewBuilder ViewHeight(int ViewHeight) {
            height = ViewHeight;
            return this;
        }

        public DefaultViewBuilder Color(int Color) {
            refreshView.mColor = Color;
            return this;
        }


        public void Build() {
            refreshView.Initialize();
            Layout.setRefreshView(refreshView, new ViewGroup.LayoutParams(width, height));
        }


    }

    /**
     * Factory returned by Initializer. Each call makes a fresh builder or installs a view at once,
     * and all of them act on the outer instance's Layout.
     */
    public class Views {
        public DefaultViewBuilder DefaultRefreshView() {
            return new DefaultViewBuilder();
        }

        public MaterialViewBulder MaterialRefreshView() {
            return new MaterialViewBulder();
        }

        /**
         * Installs the caller's view at the given size, with a status listener that turns each
         * layout callback into a sub of the same name with an _on prefix. Each sub is raised only
         * if it exists, with the listener object as sender.
         */
        public void CustomView(View view, int width, int height) {
            Layout.setRefreshView(view, new ViewGroup.LayoutParams(width, height), new IRefreshStatus() {

                @Override
                public void reset() {
                    if (ba.subExists(ev + "_onreset")) {
                        ba.raiseEvent(this, ev + "_onreset");
                    }
                }

                @Override
                public void refreshing() {
                    if (ba.subExists(ev + "_onrefreshing")) {
                        ba.raiseEvent(this, ev + "_onrefreshing");
                    }
                }

                @Override
                public void refreshComplete() {
                    if (ba.subExists(ev + "_onrefreshcomplete")) {
                        ba.raiseEvent(this, ev + "_onrefreshcomplete");
                    }
                }

                @Override
                public void pullToRefresh() {
                    if (ba.subExists(ev + "_onpulltorefresh")) {
                        ba.raiseEvent(this, ev + "_onpulltorefresh");
                    }
                }

                @Override
                public void releaseToRefresh() {
                    if (ba.subExists(ev + "_onreleasetorefresh")) {
                        ba.raiseEvent(this, ev + "_onreleasetorefresh");
                    }
                }

                // The one callback that carries data: distance and progress are passed on to
                // <prefix>_onpullprogress exactly as received.
                @Override
                public void pullProgress(float distance, float progress) {
                    if (ba.subExists(ev + "_onpullprogress")) {
                        ba.raiseEvent(this, ev + "_onpullprogress", distance, progress);
                    }
                }
            });
        }

    }

}
