// Stand-in for the B4A Glide library's JK_GlideTransformation: the app only makes one.
package ir.telvirix.glide;

import anywheresoftware.b4a.BA;

@BA.ShortName("JK_GlideTransformation")
public class JK_GlideTransformation {
}
