/*
 * Builds a real activity with a BALayout root and puts a 300 by 120 label holding a long title on
 * it. It then runs smartstring's single-line auto-fit on the label and checks the result with the
 * label's own paint and layout: the size shrank, the text width is within the label, and the text
 * takes one line.
 */
package com.dalvilia.arminkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class smartstringTest {
    @Test
    public void autoFitSingleLineShrinksTheTextUntilItFitsTheLabelOnOneLine() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout layout = new BALayout(activity);
        activity.setContentView(layout);
        // The BA is built around this activity and its root layout, so the fitter works on views
        // that are really attached and measurable.
        BA ba = new BA(activity, layout, null, "", "test.Module");
        ActivityWrapper activityWrapper = new ActivityWrapper(ba, "activity");
        TextView label = new TextView(activity);
        label.setText("A rather long title that cannot fit at seventy-two points");
        layout.addView(label, new BALayout.LayoutParams(0, 0, 300, 120));

        smartstring fitter = new smartstring();
        fitter._initialize(ba);
        fitter._autofitsingleline(activityWrapper, label, "");

        // Measures with a copy of the label's paint, which carries the text size the fitter chose,
        // so the width check uses the final size; 300 is the label width set above.
        Paint paint = new Paint(label.getPaint());
        assertTrue(label.getTextSize() < 72);
        assertTrue(paint.measureText(label.getText().toString()) <= 300);
        // Measuring and laying out at 300 by 120 makes the TextView compute its line breaks at
        // that width; one line means the fitted text did not wrap.
        label.measure(0, 0);
        label.layout(0, 0, 300, 120);
        assertEquals(1, label.getLineCount());
    }
}
