/*
 * Lays out a dialog over a full-screen touch panel: a dialog panel 86% of the layout wide, then a
 * title, a field row with an edit text and an icon beside it, a spinner, and a pair of buttons.
 * Each view's bounds come from percentages of originalWidth and originalHeight or from the bounds
 * of views placed earlier. The block order therefore matters, since a view must be placed before
 * any view that reads it. At the end the dialog panel's height is fitted to the buttons' bottom
 * and the panel is centred vertically. The worked numbers below assume originalWidth 1000 and
 * originalHeight 2000.
 */
package ir.ralnedex.borseamjad.designerscripts;

public class LS_ldialog_custom1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int originalWidth, int originalHeight, float scale) throws Exception{
// Scales every designer view at rate 0.3 first; the explicit bounds set below then replace the
// scaled ones for each view they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("pnl_touchout_custom1dialog");
// The touch panel covers the whole layout, 100% by 100%.
vw.vw.setLeft((int)(0d / 100 * originalWidth));
vw.vw.setWidth((int)(((100d / 100 - 0 / 100d)) * originalWidth));
vw.vw.setTop((int)((0.0d / 100) * originalHeight));
vw.vw.setHeight((int)(((100.0d / 100 - (0.0d) / 100) * originalHeight)));
}
;
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("pnl_dialog_custom1dialog");
// Gives left 70 and width 860; the height set here is replaced at the end, so later steps read
// only this panel's width.
vw.vw.setLeft((int)(7d / 100 * originalWidth));
vw.vw.setWidth((int)(93d / 100 * originalWidth - 7d / 100 * originalWidth));
vw.vw.setTop((int)((27d / 100) * originalHeight));
vw.vw.setHeight((int)(71.0d / 100 * originalHeight - 27d / 100 * originalHeight));
}
;
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("lbl_title_custom1dialog");
vw.vw.setLeft((int)(0d / 100 * originalWidth));
// The title spans the dialog panel's full width and 9% of the height, 180 px.
vw.vw.setWidth((int)(designerViews.get("pnl_dialog_custom1dialog").vw.getWidth() - 0d / 100 * originalWidth));
vw.vw.setTop((int)((0d / 100) * originalHeight));
vw.vw.setHeight((int)(((9.0d / 100 - (0d) / 100) * originalHeight)));
}
;
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("pnlbg_field1");
// Stacks the field panel 1.5% of the height below the title: 0 + 180 + 30 = 210, with height 200
// ending at 410.
vw.vw.setTop((int)(designerViews.get("lbl_title_custom1dialog").vw.getTop() + designerViews.get("lbl_title_custom1dialog").vw.getHeight() + (1.5d / 100) * originalHeight));
vw.vw.setLeft((int)(0d / 100 * originalWidth));
vw.vw.setWidth((int)(designerViews.get("pnl_dialog_custom1dialog").vw.getWidth() - 0d / 100 * originalWidth));
vw.vw.setHeight((int)((10d / 100-(0d) / 100) * originalHeight));
}
;
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("et1_custom1dialog");
// Unlike the stacked views, et1's top is a fixed 0.7% of the height (14 px) and is not offset by
// pnlbg_field1's top.
vw.vw.setTop((int)((0.7d / 100 - (0d) / 100) * originalHeight));
vw.vw.setLeft((int)(3d / 100 * originalWidth));
// Leaves room for the left inset, the icon and gaps: 860 - 3 × 30 - 90 = 680.
vw.vw.setWidth((int)(designerViews.get("pnlbg_field1").vw.getWidth() - 3d / 100 * originalWidth * 3 - 9d / 100 * originalWidth));
vw.vw.setHeight((int)((8.6d / 100) * originalHeight));
}
;
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("lbl_ficonaside_et1_custom1dialog");
// The icon sits 7·scale right of the edit text and is inset 5·scale at top and bottom, so it stays
// vertically centred on it.
vw.vw.setTop((int)(designerViews.get("et1_custom1dialog").vw.getTop() + 5d* scale));
vw.vw.setLeft((int)(designerViews.get("et1_custom1dialog").vw.getLeft() + designerViews.get("et1_custom1dialog").vw.getWidth() + 7d * scale));
vw.vw.setWidth((int)(9d / 100 * originalWidth));
vw.vw.setHeight((int)(designerViews.get("et1_custom1dialog").vw.getHeight() - 5d * scale * 2));
}
;
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("spinner1_custom1dialog");
vw.vw.setLeft((int)(2.9d / 100 * originalWidth));
// Inset 2.9% on each side: left 29 and width 860 - 29 - 29 = 802.
vw.vw.setWidth((int)(designerViews.get("pnl_dialog_custom1dialog").vw.getWidth() - 2.9d / 100 * originalWidth - 2.9d / 100 * originalWidth));
// Placed 1% below the field panel: 410 + 20 = 430, ending at 630.
vw.vw.setTop((int)(designerViews.get("pnlbg_field1").vw.getTop() + designerViews.get("pnlbg_field1").vw.getHeight() + (1d / 100) * originalHeight));
vw.vw.setHeight((int)((10d / 100 -(0d) / 100) * originalHeight));
}
;
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("btn_negative_custom1dialog");
vw.vw.setLeft((int)(designerViews.get("spinner1_custom1dialog").vw.getLeft()));
// Half the spinner width minus a 1% gap and the left inset: 401 - 10 - 29 = 362.
vw.vw.setWidth((int)(designerViews.get("spinner1_custom1dialog").vw.getWidth() / 2d  - 1d / 100 * originalWidth - designerViews.get("spinner1_custom1dialog").vw.getLeft()));
// Sits 1% below the spinner: 630 + 20 = 650.
vw.vw.setTop((int)(designerViews.get("spinner1_custom1dialog").vw.getTop() + designerViews.get("spinner1_custom1dialog").vw.getHeight() + (1d / 100) * originalHeight));
vw.vw.setHeight((int)((10d / 100 -(0d) / 100) * originalHeight));
}
;
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("btn_positive_custom1dialog");
// Starts 1% after the negative button's right edge: 29 + 362 + 10 = 401.
vw.vw.setLeft((int)(designerViews.get("btn_negative_custom1dialog").vw.getLeft() + designerViews.get("btn_negative_custom1dialog").vw.getWidth() + 1d / 100 * originalWidth));
// Runs to the spinner's right edge, 29 + 802 = 831, so the width is 831 - 401 = 430.
vw.vw.setWidth((int)(designerViews.get("spinner1_custom1dialog").vw.getLeft() + designerViews.get("spinner1_custom1dialog").vw.getWidth() - (designerViews.get("btn_negative_custom1dialog").vw.getLeft() + designerViews.get("btn_negative_custom1dialog").vw.getWidth() + 1d / 100 * originalWidth)));
}
;
// Copies the negative button's top and height so the two align; this must come after the negative
// button is placed.
designerViews.get("btn_positive_custom1dialog").vw.setTop((int)(designerViews.get("btn_negative_custom1dialog").vw.getTop()));
designerViews.get("btn_positive_custom1dialog").vw.setHeight((int)(designerViews.get("btn_negative_custom1dialog").vw.getHeight()));
{
final anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor vw = designerViews.get("pnl_dialog_custom1dialog");
// Fits the panel to its content: the positive button's bottom plus a 1.8% margin, 650 + 200 + 36 =
// 886.
vw.vw.setHeight((int)(designerViews.get("btn_positive_custom1dialog").vw.getTop() + designerViews.get("btn_positive_custom1dialog").vw.getHeight() + (1.8d / 100) * originalHeight));

// Centres the panel using the height just set: 1000 - 443 = 557; run before the line above, it
// would centre on the earlier height.
vw.vw.setTop((int)((50d / 100) * originalHeight - designerViews.get("pnl_dialog_custom1dialog").vw.getHeight() / 2));
}
;

}
}
