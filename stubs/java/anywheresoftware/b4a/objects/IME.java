// Stand-in for the B4A IME library: the soft keyboard.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static Activity activity(BA ba) {
        return ba.activity != null ? ba.activity : ba.getActivityBA() == null ? null : ba.getActivityBA().activity;
    }

    public void HideKeyboard(BA ba) {
        Activity activity = activity(ba);
        View focus = activity == null ? null : activity.getCurrentFocus();
        View view = focus != null ? focus : activity == null ? null : activity.getWindow().getDecorView();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Raises <event>_heightchanged(newHeight, oldHeight) when the visible height of the activity changes. */
    public void AddHeightChangedEvent(final BA ba) {
        final View root = activity(ba).getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (lastHeight != -1 && height != lastHeight) {
                    ba.raiseEvent(IME.this, eventName + "_heightchanged", height, lastHeight);
                }
                lastHeight = height;
            }
        });
    }

    /** Lets the field take only the accepted characters, with the given input type. */
    public void SetCustomFilter(EditText editText, int inputType, String acceptedChars) {
        editText.setKeyListener(DigitsKeyListener.getInstance(acceptedChars));
        editText.setRawInputType(inputType);
    }
}
