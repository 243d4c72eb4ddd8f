// Stand-in for the B4A Glide library's JK_GlideRequestOptions: the app only makes one.
package ir.telvirix.glide;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_GlideRequestOptions")
public class JK_GlideRequestOptions {
}
