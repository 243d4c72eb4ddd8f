// Stand-in for the B4A runtime's CustomViewWrapper: helpers for views that the designer makes from a base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
    /** Puts the view where the designer's base panel is, with its bounds, and removes the base. */
    public static void replaceBaseWithView(PanelWrapper base, View view) {
        ViewGroup parent = (ViewGroup) base.getObject().getParent();
        int index = parent.indexOfChild(base.getObject());
        ViewGroup.LayoutParams lp = base.getObject().getLayoutParams();
        parent.removeView(base.getObject());
        parent.addView(view, index, lp);
    }
}
