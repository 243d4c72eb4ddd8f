// Stand-in for the LanguageDetector library: tells English (Basic Latin) text from Persian (Arabic-script) text.
package ir.sparhamahmadi.utils.langdetet;

import anywheresoftware.b4a.BA;

@BA.ShortName("LanguageDetector")
public class LanguageDetector {

    /** True when every character is Basic Latin (U+0000 to U+007F). */
    public boolean isEnglish(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0x7f) {
                return false;
            }
        }
        return true;
    }

    /** True when some character is in the Arabic script blocks that Persian is written in. */
    public boolean hasPersian2(String text) {
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeBlock b = Character.UnicodeBlock.of(text.charAt(i));
            if (b == Character.UnicodeBlock.ARABIC || b == Character.UnicodeBlock.ARABIC_PRESENTATION_FORMS_A
                    || b == Character.UnicodeBlock.ARABIC_PRESENTATION_FORMS_B) {
                return true;
            }
        }
        return false;
    }
}
