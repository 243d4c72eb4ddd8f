/*
 * Publishes WebViewWrapper to B4A under its own short name and version, with no added members.
 */
package ir.evtedor.webviewextras_custom.webkit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.WebViewWrapper;

@BA.Author("Sample Developer")
@BA.ShortName("WebViewExtras_2")
@BA.Version(2.30f)
public class WebViewExtras_Custom extends WebViewWrapper {
}
