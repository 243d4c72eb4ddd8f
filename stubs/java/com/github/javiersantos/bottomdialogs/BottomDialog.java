// Stand-in for the BottomDialogs library (not served): a dialog at the bottom of the screen with an icon,
// title, content or a custom view, and a positive and a negative button.
package com.github.javiersantos.bottomdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomDialog {
    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    public interface DialogCallback {
        void onDismiss(BottomDialog dialog);
    }

    private final Builder builder;
    private final Dialog dialog;

    public BottomDialog(Builder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(builder.cancelable);
        // callbacks are read when they happen, so those registered on the builder later still count
        dialog.setOnDismissListener(d -> {
            if (builder.onDismiss != null) {
                builder.onDismiss.onDismiss(this);
            }
        });
        dialog.setContentView(buildView());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The views are built in code here, with fixed colours and paddings, unlike the BottomDialogs
     * library, which inflates a layout resource of its own; a look that comes from that layout or
     * its styles does not appear with this stub.
     */
    private View buildView() {
        Context c = builder.context;
        int pad = dip(16);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        LinearLayout header = new LinearLayout(c);
        header.setGravity(Gravity.CENTER_VERTICAL | builder.gravity);
        if (builder.icon != null) {
            ImageView icon = new ImageView(c);
            icon.setImageDrawable(builder.icon);
            header.addView(icon, new LinearLayout.LayoutParams(dip(32), dip(32)));
        }
        TextView title = text(builder.title, builder.titleTextSize, Color.BLACK);
        title.setTypeface(builder.typeface, Typeface.BOLD);
        header.addView(title);
        root.addView(header);
        if (builder.customView != null) {
            builder.customView.setPadding(builder.customPadding[0], builder.customPadding[1],
                    builder.customPadding[2], builder.customPadding[3]);
            root.addView(builder.customView);
        } else {
            root.addView(text(builder.content, builder.contentTextSize, Color.DKGRAY));
        }
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        if (builder.negativeText != null) {
            Button negative = button(builder.negativeText, builder.negativeTextColor, Color.TRANSPARENT);
            negative.setOnClickListener(v -> click(builder.onNegative));
            buttons.addView(negative);
        }
        if (builder.positiveText != null) {
            Button positive = button(builder.positiveText, builder.positiveTextColor, builder.positiveBackgroundColor);
            positive.setOnClickListener(v -> click(builder.onPositive));
            buttons.addView(positive);
        }
        root.addView(buttons);
        return root;
    }

    private void click(ButtonCallback callback) {
        if (callback != null) {
            callback.onClick(this);
        }
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    private TextView text(CharSequence s, float size, int color) {
        TextView t = new TextView(builder.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        t.setTypeface(builder.typeface);
        t.setGravity(builder.gravity);
        t.setPadding(dip(8), dip(8), dip(8), dip(8));
        return t;
    }

    private Button button(CharSequence s, int textColor, int background) {
        Button b = new Button(builder.context);
        b.setText(s);
        b.setTextColor(textColor);
        b.setBackgroundColor(background);
        b.setTypeface(builder.typeface);
        return b;
    }

    private int dip(int value) {
        return (int) (value * builder.context.getResources().getDisplayMetrics().density);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        final Context context;
        CharSequence title, content, positiveText, negativeText;
        Drawable icon;
        int positiveTextColor = Color.WHITE, negativeTextColor = Color.BLACK, positiveBackgroundColor = Color.BLUE;
        int gravity = Gravity.NO_GRAVITY;
        float titleTextSize = 18, contentTextSize = 14;
        Typeface typeface = Typeface.DEFAULT;
        boolean autoDismiss = true, cancelable;
        View customView;
        int[] customPadding = new int[4];
        ButtonCallback onPositive, onNegative;
        DialogCallback onDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setNegativeTextColor(int color) {
            negativeTextColor = color;
            return this;
        }

        public Builder setPositiveTextColor(int color) {
            positiveTextColor = color;
            return this;
        }

        public Builder setPositiveBackgroundColor(int color) {
            positiveBackgroundColor = color;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTitleTextSize(float size) {
            titleTextSize = size;
            return this;
        }

        public Builder setContentTextSize(float size) {
            contentTextSize = size;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCustomView(View view) {
            return setCustomView(view, 0, 0, 0, 0);
        }

        public Builder setCustomView(View view, int left, int top, int right, int bottom) {
            customView = view;
            customPadding = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(ButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder onDismiss(DialogCallback callback) {
            onDismiss = callback;
            return this;
        }

        public BottomDialog show() {
            BottomDialog dialog = new BottomDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
