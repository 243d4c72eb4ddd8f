/*
 * Checks, on a Robolectric AppCompat activity, that the wrapper resolves the colorPrimary theme
 * attribute to a value other than -1 and that its click effect leaves a plain view with a
 * background.
 */
package com.telvirix.appcompat.wrapper;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCompatBaseWrapperTest {
    @Test
    public void themeAttributesResolveAndClickEffectSetsABackground() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BA ba = new BA(activity, null, null, "", "test.Module");
        AppCompatBaseWrapper wrapper = new AppCompatBaseWrapper();

        assertNotEquals(-1, wrapper.GetThemeAttribute(ba, "colorPrimary"));
        View view = new View(activity);
        wrapper.SetClickEffect(ba, view, false);
        // The assertion only checks that some background drawable exists, not which one
        // SetClickEffect chose.
        assertNotNull(view.getBackground());
    }
}
