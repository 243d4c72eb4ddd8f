// Stand-in for the B4A shimmer library's Amir_ShimmerViewWrapper: a B4A view over com.facebook.shimmer ShimmerFrameLayout.
package com.sylavio.shimmer;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewGroupWrapper;

@BA.ShortName("Amir_ShimmerViewWrapper")
public class Amir_ShimmerViewWrapper extends ViewGroupWrapper<ShimmerFrameLayout> {
    public void Initialize(BA ba) {
        setObject(new ShimmerFrameLayout(ba.context));
        innerInitialize(ba, "", true);
    }

    public void SetShimmer(Shimmer shimmer) {
        getObject().setShimmer(shimmer);
    }

    public void StartShimmer() {
        getObject().startShimmer();
    }
}
