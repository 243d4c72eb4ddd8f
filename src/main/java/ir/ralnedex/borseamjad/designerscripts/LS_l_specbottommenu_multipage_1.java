/*
 * Places the asbottommenu1 view at the top edge, spanning the full layout width, after scaling all
 * designer views at rate 0.3.
 */
package ir.ralnedex.borseamjad.designerscripts;

public class LS_l_specbottommenu_multipage_1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int originalWidth, int originalHeight, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("asbottommenu1");
vw.vw.setLeft((int)(0d / 100 * originalWidth));
vw.vw.setWidth((int)(((100d / 100 - 0 / 100d)) * originalWidth));
vw.vw.setTop((int)((0.0d / 100) * originalHeight));
// Height is 16% of the layout height, e.g. 320 px when originalHeight is 2000.
vw.vw.setHeight((int)(((16.0d / 100 - (0.0d) / 100) * originalHeight)));
}
;

}
}
