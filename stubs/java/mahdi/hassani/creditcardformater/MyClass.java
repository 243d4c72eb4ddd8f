// Stand-in for the CreditCardFormatter library: groups the digits typed in an EditText, as card numbers are written.
package mahdi.hassani.creditcardformater;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

@BA.ShortName("CreditCardFormatter")
public class MyClass {

    /** Keeps at most maxDigits digits in the field, in groups of groupSize split by spaces. */
    public void Initialize(BA ba, final EditText editText, final int maxDigits, final int groupSize) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                StringBuilder sb = new StringBuilder();
                int digits = 0;
                for (int i = 0; i < s.length() && digits < maxDigits; i++) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c)) {
                        if (digits > 0 && digits % groupSize == 0) {
                            sb.append(' ');
                        }
                        sb.append(c);
                        digits++;
                    }
                }
                if (!sb.toString().equals(s.toString())) {
                    s.replace(0, s.length(), sb);
                }
            }
        });
    }
}
