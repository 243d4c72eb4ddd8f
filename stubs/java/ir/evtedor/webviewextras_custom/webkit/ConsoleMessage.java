// Stand-in for the WebViewExtras library's ConsoleMessage: wraps a platform console message of a web page.
package ir.evtedor.webviewextras_custom.webkit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ConsoleMessage_2")
public class ConsoleMessage extends AbsObjectWrapper<android.webkit.ConsoleMessage> {
    public static final String DEBUG = "DEBUG";
    public static final String ERROR = "ERROR";
    public static final String LOG = "LOG";
    public static final String TIP = "TIP";
    public static final String WARNING = "WARNING";

    public ConsoleMessage() {
    }

    public ConsoleMessage(android.webkit.ConsoleMessage m) {
        setObject(m);
    }

    public String MessageLevel() {
        return getObject().messageLevel().name();
    }

    public String Message() {
        return getObject().message();
    }

    public String SourceId() {
        return getObject().sourceId();
    }

    public int LineNumber() {
        return getObject().lineNumber();
    }
}
