// Stand-in for the B4A RecyclerView library's Amir_RVUtils: text measuring, ripples on views, adapter observers.
package com.sylavio.rv;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import com.sylavio.rv.utils.MaterialRippleLayout;

import java.util.function.Consumer;

@BA.ShortName("Amir_RVUtils")
public class Amir_RVUtils {

    /** Height in pixels that the text takes in the label at the label's width. */
    public int GetTextHeight(TextView tv, CharSequence text) {
        int width = tv.getLayoutParams() != null && tv.getLayoutParams().width > 0 ? tv.getLayoutParams().width : tv.getWidth();
        width = Math.max(1, width - tv.getPaddingLeft() - tv.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding())
                .setUseLineSpacingFromFallbacks(tv.isFallbackLineSpacing()).build();
        return layout.getHeight() + tv.getPaddingTop() + tv.getPaddingBottom();
    }

    public RippleBuilder RippleToView(final View view) {
        return new RippleBuilder(rb -> {
            view.setClickable(true);
            if (rb.rippleOverlay) {
                view.setForeground(rb.drawable(view));
            } else {
                view.setBackground(rb.drawable(view));
            }
        });
    }

    /** Raises <ev>_OnDataChanged each time the adapter's data changes. */
    public static void EnableAdapterDataObserver(RecyclerView.Adapter<?> adapter, final BA ba, final String ev) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (ba.subExists(ev + "_ondatachanged")) {
                    ba.raiseEvent(adapter, ev + "_ondatachanged");
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    /** B4A-style chain over MaterialRippleLayout.RippleBuilder; Build hands the settings on. */
    public static class RippleBuilder {
        final MaterialRippleLayout.RippleBuilder ripple = new MaterialRippleLayout.RippleBuilder();
        private final Consumer<MaterialRippleLayout.RippleBuilder> onBuild;

        RippleBuilder(Consumer<MaterialRippleLayout.RippleBuilder> onBuild) {
            this.onBuild = onBuild;
        }

        public RippleBuilder Color(int color) { ripple.rippleColor(color); return this; }
        public RippleBuilder Overlay(boolean overlay) { ripple.rippleOverlay(overlay); return this; }
        public RippleBuilder Hover(boolean hover) { ripple.rippleHover(hover); return this; }
        public RippleBuilder Duration(int duration) { ripple.rippleDuration(duration); return this; }
        public RippleBuilder Alpha(float alpha) { ripple.rippleAlpha(alpha); return this; }
        public RippleBuilder DelayClick(boolean delayClick) { ripple.rippleDelayClick(delayClick); return this; }
        public RippleBuilder FadeDuration(int fadeDuration) { ripple.rippleFadeDuration(fadeDuration); return this; }
        public RippleBuilder Persistent(boolean persistent) { ripple.ripplePersistent(persistent); return this; }
        public RippleBuilder RoundedCorners(int radius) { ripple.rippleRoundedCorners(radius); return this; }

        public void Build() {
            onBuild.accept(ripple);
        }
    }
}
