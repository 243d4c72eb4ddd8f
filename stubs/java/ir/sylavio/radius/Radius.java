// Stand-in for the B4A Radius library: rounded corners and pressed colours on a view's background and text.
package ir.sylavio.radius;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

@BA.ShortName("Radius")
public class Radius {
    private View view;
    private int backgroundColor, backgroundPressedColor, textColor, textPressedColor;
    private float topLeft, topRight;

    public void Initialize(View view, BA ba) {
        this.view = view;
    }

    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setBackgroundPressedColor(int color) { backgroundPressedColor = color; }
    public void setTextColor(int color) { textColor = color; }
    public void setTextPressedColor(int color) { textPressedColor = color; }
    public void setTopLeftRadius(int radius) { topLeft = radius; }
    public void setTopRightRadius(int radius) { topRight = radius; }

    private GradientDrawable shape(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, 0, 0, 0, 0});
        return d;
    }

    /** Applies the settings to the view. */
    public void Start() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressedColor));
        background.addState(new int[0], shape(backgroundColor));
        view.setBackground(background);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressedColor, textColor}));
        }
    }
}
