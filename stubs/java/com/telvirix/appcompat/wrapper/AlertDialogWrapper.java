// Stand-in for the B4A AppCompat library's AlertDialogWrapper: a B4A wrapper of androidx AlertDialog.
package com.telvirix.appcompat.wrapper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.BA;

@BA.ShortName("ACAlertDialog")
public class AlertDialogWrapper {
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private BA ba;
    private String ev;

    /** Events: _OnPositiveClick, _OnNegativeClick. */
    public void Initialize(BA ba, String EventName) {
        this.ba = ba;
        ev = EventName.toLowerCase(BA.cul);
        builder = new AlertDialog.Builder(ba.context);
    }

    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    @SuppressWarnings("deprecation")
    public void setRecycleOnMeasureEnabled(boolean enabled) {
        builder.setRecycleOnMeasureEnabled(enabled);
    }

    /** The content view with the given spacing (pixels) around it. */
    public void setView2(View view, int left, int top, int right, int bottom) {
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.setPadding(left, top, right, bottom);
        frame.addView(view);
        builder.setView(frame);
    }

    public void setPositiveButton(CharSequence text) {
        builder.setPositiveButton(text, (d, which) -> ba.raiseEvent(this, ev + "_onpositiveclick"));
    }

    public void setNegativeButton(CharSequence text) {
        builder.setNegativeButton(text, (d, which) -> ba.raiseEvent(this, ev + "_onnegativeclick"));
    }

    public void create() {
        alertDialog = builder.create();
    }

    public void show() {
        alertDialog.show();
    }
}
