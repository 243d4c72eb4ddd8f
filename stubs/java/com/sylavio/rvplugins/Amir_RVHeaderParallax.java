// Stand-in for the B4A RecyclerView library's Amir_RVHeaderParallax: a list header that scrolls at half speed.
package com.sylavio.rvplugins;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

@BA.ShortName("Amir_RVHeaderParallax")
public class Amir_RVHeaderParallax {
    private FrameLayout frame;

    public void Initialize(BA ba, String EventName, RecyclerView rv, final View header, boolean clip) {
        frame = new FrameLayout(ba.context);
        frame.setClipChildren(clip);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (header.getParent() != null) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        frame.addView(header, new FrameLayout.LayoutParams(lp == null ? -1 : lp.width, lp == null ? -2 : lp.height));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (frame.getParent() == recyclerView) {
                    header.setTranslationY(-frame.getTop() / 2f);
                }
            }
        });
    }

    public View getHeader() {
        return frame;
    }
}
