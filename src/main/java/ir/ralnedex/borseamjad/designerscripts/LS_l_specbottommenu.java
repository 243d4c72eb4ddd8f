/*
 * Lays out the single bottom-menu view. The library's 0.3 uniform scaling runs first, then
 * explicit bounds based on the parent's width and height replace the scaled values.
 */
package ir.ralnedex.borseamjad.designerscripts;

public class LS_l_specbottommenu{

// Places the bottom menu across the full width at the top of its parent.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map myClass, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("asbottommenu1").vw.setLeft(0);
views.get("asbottommenu1").vw.setWidth((int)((1d)*width-0d));
views.get("asbottommenu1").vw.setTop((int)((0d)*height));
// The menu is 16% of the available height, e.g. 1920*0.16 = 307.2, truncated to 307.
views.get("asbottommenu1").vw.setHeight((int)((0.16d)*height-(0d)*height));
}
}
