/*
 * Checks the designer path of the oblique view. A base panel placed in a root layout is handed to
 * DesignerCreateView with a property map of two angles and an empty image name. Afterwards the
 * oblique view must stand at index 0 of the root, where the base was.
 */
package de.torviro;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObliqueViewWrapperTest {
    @Test
    public void designerPropertiesApplyAndTheViewReplacesItsBase() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout root = new BALayout(activity), base = new BALayout(activity);
        // The base must sit inside a parent so the created view has a place to take over.
        root.addView(base, new BALayout.LayoutParams(0, 0, 100, 40));
        BA ba = new BA(activity, root, null, "", "test.Module");
        PanelWrapper basePanel = new PanelWrapper();
        basePanel.setObject(base);
        Map props = new Map();
        props.Initialize();
        props.Put("StartAngle", 4.0f);
        props.Put("EndAngle", 0.0f);
        props.Put("ImageResource", "");

        ObliqueViewWrapper oblique = new ObliqueViewWrapper();
        // _initialize comes first so the wrapper holds its BA and event name before
        // DesignerCreateView runs.
        oblique._initialize(ba, null, "oblique");
        oblique.DesignerCreateView(basePanel, null, props);
        assertSame(oblique.getObject(), root.getChildAt(0));
    }
}
