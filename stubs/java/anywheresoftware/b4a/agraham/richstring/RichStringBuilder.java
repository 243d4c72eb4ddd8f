// Stand-in for the B4A RichString library: Android spannable text built and styled by character ranges.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("RichStringBuilder")
public class RichStringBuilder extends AbsObjectWrapper<SpannableStringBuilder> {

    public void Initialize() {
        setObject(new SpannableStringBuilder());
    }

    public RichStringBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    @BA.ShortName("RichString")
    public static class RichString extends AbsObjectWrapper<SpannableString> {

        public void Initialize(CharSequence text) {
            setObject(new SpannableString(text));
        }

        private void span(Object what, int start, int end) {
            getObject().setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public void Color(int color, int start, int end) {
            span(new ForegroundColorSpan(color), start, end);
        }

        public void BackColor(int color, int start, int end) {
            span(new BackgroundColorSpan(color), start, end);
        }

        public void Underscore(int start, int end) {
            span(new UnderlineSpan(), start, end);
        }

        public void Strikethrough(int start, int end) {
            span(new StrikethroughSpan(), start, end);
        }

        public void Subscript(int start, int end) {
            span(new SubscriptSpan(), start, end);
        }

        public void Superscript(int start, int end) {
            span(new SuperscriptSpan(), start, end);
        }

        public void RelativeSize(float proportion, int start, int end) {
            span(new RelativeSizeSpan(proportion), start, end);
        }

        public void ScaleX(float proportion, int start, int end) {
            span(new ScaleXSpan(proportion), start, end);
        }

        public void Style(int style, int start, int end) {
            span(new StyleSpan(style), start, end);
        }

        public void Typeface(String family, int start, int end) {
            span(new TypefaceSpan(family), start, end);
        }
    }
}
