// Stand-in for the B4A runtime's CSBuilder: builds styled text (an Android SpannableStringBuilder) span by span.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayDeque;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    /** Styles opened and not yet popped, each with the text position where it starts. */
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.push(new Object[]{span, getObject().length()});
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return push(new AlignmentSpan.Standard(alignment));
    }

    /** Moves the text down by shift pixels (up when negative). */
    public CSBuilder VerticalAlign(final int shift) {
        return push(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint tp) {
                tp.baselineShift += shift;
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                tp.baselineShift += shift;
            }
        });
    }

    /** A tap on the text raises eventName_click(tag); the TextView needs EnableClickEvents. */
    public CSBuilder Clickable(final BA ba, String eventName, final Object tag) {
        final String event = eventName.toLowerCase(BA.cul) + "_click";
        return push(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ba.raiseEvent(widget, event, tag);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // keeps the colour of the text's own spans, no link underline
            }
        });
    }

    public void EnableClickEvents(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Closes the latest style. A style opened inside another wins where both apply: the outer one is applied first. */
    public CSBuilder Pop() {
        Object[] style = open.pop();
        int priority = 255 - Math.min(open.size(), 255);
        getObject().setSpan(style[0], (Integer) style[1], getObject().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | priority << Spanned.SPAN_PRIORITY_SHIFT);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) {
            Pop();
        }
        return this;
    }
}
