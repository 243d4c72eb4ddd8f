// Stand-in for the B4A runtime's ViewGroupWrapper: the child-view members shared by Panel and Activity.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class ViewGroupWrapper<T extends ViewGroup> extends ViewWrapper<T> {

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(getObject().getChildAt(index));
        return v;
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    /** Every view inside, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> views = new ArrayList<>();
        addAll(getObject(), views);
        return new BA.IterableList() {
            @Override
            public int getSize() {
                return views.size();
            }

            @Override
            public Object Get(int index) {
                return views.get(index);
            }
        };
    }

    private static void addAll(ViewGroup group, ArrayList<View> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            views.add(v);
            if (v instanceof ViewGroup) {
                addAll((ViewGroup) v, views);
            }
        }
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
