/*
 * Checks that LinearLayoutWrapper's DesignerCreateView puts a LinearLayout in the place of the
 * designer's base panel, at its left, top and width, with the base panel no longer a child of the
 * root. Children added after a vertical orientation is set stack top to bottom.
 */
package com.talsarix.linearlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinearLayoutWrapperTest {
    @Test
    public void designerViewTakesTheBasePanelsPlaceAndStacksItsChildren() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout root = new BALayout(activity);
        activity.setContentView(root);
        BA ba = new BA(activity, root, null, "", "test.Module");
        BALayout base = new BALayout(activity);
        // BALayout params here are left 10, top 20, width 200 and height 300; the wrapper's view
        // must come out at the same left, top and width.
        root.addView(base, new BALayout.LayoutParams(10, 20, 200, 300));
        PanelWrapper basePanel = new PanelWrapper();
        basePanel.setObject(base);

        LinearLayoutWrapper list = new LinearLayoutWrapper();
        list._initialize(ba, null, "ll");
        Map props = new Map();
        // The properties map is initialized but left empty, so DesignerCreateView runs with no
        // designer properties.
        props.Initialize();
        list.DesignerCreateView(basePanel, null, props);
        list.setOrientation(list.VERTICAL);
        View first = new View(activity), second = new View(activity);
        // Full-width rows of 50 and 70 pixels; stacked vertically, the second starts at 50, the
        // first row's height.
        list.addView2(first, list.MATCH_PARENT, 50);
        list.addView2(second, list.MATCH_PARENT, 70);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);

        LinearLayout view = list.getObject();
        // One child in the root shows the base panel was replaced rather than kept alongside the
        // new view.
        assertEquals(1, root.getChildCount());
        assertSame(view, root.getChildAt(0));
        assertEquals(10, view.getLeft());
        assertEquals(20, view.getTop());
        assertEquals(200, view.getWidth());
        assertEquals(50, second.getTop());
    }
}
