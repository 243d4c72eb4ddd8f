/*
 * Wraps a bottom-dialog builder so B4A code can set up a dialog through chained calls and receive
 * its button and dismiss actions as B4A events. Initialize must run first, because it creates the
 * builder that every other method writes into, and that builder is null until then. Each setter
 * passes one option to the builder and returns this wrapper. PositiveText and NegativeText attach
 * click handlers only when a matching event sub exists at the time they are called. Show builds
 * the visible dialog from the builder and keeps it for dismiss.
 */
package ir.mellalix.bottom;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.github.javiersantos.bottomdialogs.BottomDialog;

@BA.ShortName("Mellalix_BottomDialog")
@BA.Version(1.1f)
public class Mellalix_BottomDialog {
    public BA ba;
    /**
     * Lower-cased prefix for event sub names; a prefix of "Sheet" gives subs named
     * "sheet_onpositive", "sheet_onnegative" and "sheet_ondismiss".
     */
    private String EventName;
    private BottomDialog bDialog;
    private BottomDialog.Builder bottomDialog;

    public Mellalix_BottomDialog Initialize(final BA ba, final String EventName) {
        this.ba = ba;
        // Lower-casing with BA.cul puts the prefix in the same lower-case form as the suffixes
        // appended below, so the combined names checked with subExists are entirely lower case.
        this.EventName = EventName.toLowerCase(BA.cul);

        bottomDialog = new BottomDialog.Builder(ba.context);
        // Until Show runs, bDialog holds this dialog built from the fresh builder, so a dismiss
        // call made before Show acts on it and not on a displayed dialog.
        bDialog=new BottomDialog(bottomDialog);

        return this;
    }

    public Mellalix_BottomDialog Title(final CharSequence title) {
        bottomDialog.setTitle(title);
        return this;
    }

    public Mellalix_BottomDialog Content(final CharSequence content) {
        bottomDialog.setContent(content);
        return this;
    }

    public Mellalix_BottomDialog Icon(final Drawable icon) {
        //Android Icons.
        bottomDialog.setIcon(icon);
        return this;
    }

    public Mellalix_BottomDialog Icon2(CanvasWrapper.BitmapWrapper icon) {
        //B4A Bitmaps.
        BitmapDrawable drawable = new BitmapDrawable(ba.activity.getResources(),
                icon.getObject());

        bottomDialog.setIcon(drawable);
        return this;
    }

    public Mellalix_BottomDialog NegativeTextColor(final int color) {
        bottomDialog.setNegativeTextColor(color);
        return this;
    }

    public Mellalix_BottomDialog PositiveTextColor(final int color) {
        bottomDialog.setPositiveTextColor(color);
        return this;
    }

    public Mellalix_BottomDialog PositiveBackgroundColor(final int color) {
        bottomDialog.setPositiveBackgroundColor(color);
        return this;
    }

    public Mellalix_BottomDialog AutoDismiss(final boolean auto) {
        bottomDialog.autoDismiss(auto);
        return this;
    }

    public Mellalix_BottomDialog SetTypeface(final TypefaceWrapper fontScrew) {
        bottomDialog.setTypeface(fontScrew.getObject());
        return this;
    }

    public Mellalix_BottomDialog SetGravity(final int gravity) {
        bottomDialog.setGravity(gravity);
        return this;
    }

    public Mellalix_BottomDialog TitleTextSize(final float size) {
        bottomDialog.setTitleTextSize(size);
        return this;
    }

    public Mellalix_BottomDialog ContentTextSize(final float size) {
        bottomDialog.setContentTextSize(size);
        return this;
    }

    public Mellalix_BottomDialog Cancelable(final boolean trueOrFalse) {
        bottomDialog.setCancelable(trueOrFalse);
        return this;
    }

    public Mellalix_BottomDialog SetCustomView(final View view) {
        bottomDialog.setCustomView(view);
        return this;
    }

    public Mellalix_BottomDialog SetCustomView2(final View view, final int p,
                                             final int r, final int s, final int t) {
        // The view and the four ints are passed to the builder unchanged.
        bottomDialog.setCustomView(view, p, r, s, t);
        return this;
    }

    public Mellalix_BottomDialog PositiveText(final CharSequence text) {
        bottomDialog.setPositiveText(text);
        // The callback is registered only if the "_onpositive" sub exists when the text is set;
        // the raised event names the builder as its sender, not the dialog passed to onClick.
        if (ba.subExists(EventName + "_onpositive")) {
            bottomDialog.onPositive(new BottomDialog.ButtonCallback() {
                @Override
                public void onClick(BottomDialog dialog) {
                    ba.raiseEventFromUI(bottomDialog, EventName + "_onpositive");
                }
            });
        }
        return this;
    }

    public Mellalix_BottomDialog NegativeText(final CharSequence text) {
        bottomDialog.setNegativeText(text);
        // Same pattern as PositiveText: without an "_onnegative" sub, no callback is attached.
        if (ba.subExists(EventName + "_onnegative")) {
            bottomDialog.onNegative(new BottomDialog.ButtonCallback() {
                @Override
                public void onClick(BottomDialog dialog) {
                    ba.raiseEventFromUI(bottomDialog, EventName + "_onnegative");
                }
            });
        }
        return this;
    }

    public void Show() {
        // show() returns the displayed dialog, which replaces the one from Initialize so that
        // dismiss closes the dialog on screen.
        bDialog = bottomDialog.show();
        // The dismiss handler goes on the builder, not on the returned dialog, and only when an
        // "_ondismiss" sub exists.
        if (ba.subExists(EventName + "_ondismiss")) {
            bottomDialog.onDismiss(new BottomDialog.DialogCallback() {
                @Override
                public void onDismiss(BottomDialog dialog) {
                    ba.raiseEventFromUI(bottomDialog, EventName + "_ondismiss");
                }
            });
        }
    }

    public void dismiss() {
        // Closes whichever dialog bDialog holds at the time of the call.
        bDialog.dismiss();
    }
}
