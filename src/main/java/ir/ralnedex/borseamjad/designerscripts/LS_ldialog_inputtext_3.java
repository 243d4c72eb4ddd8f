/*
 * Positions and sizes each view of a text-input dialog from the screen width and height, mostly as
 * percentages of them. The views map is keyed by view name. Every lookup assumes its key is
 * present, because a missing key returns null and the call on it throws. Views are placed in
 * dependency order: the title first, then the description below it, the field row below that, and
 * the two buttons beneath. The dialog panel's height and top are recomputed last, from the
 * buttons' bottom edge.
 */
package ir.ralnedex.borseamjad.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ldialog_inputtext_3 {

// Lays out the text input dialog relative to the given screen width and height.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
// The scale rate is set before scaleAll runs.
LayoutBuilder.setScaleRate(0.3);
 
// scaleAll runs first, and every view named below then has its bounds overwritten by the explicit
// values computed here.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The touch-out panel covers the whole screen, from 0 to width and 0 to height.
views.get("pnl_touchout_textinputdialog").vw.setLeft(((int)(0)));
views.get("pnl_touchout_textinputdialog").vw.setWidth(((int)((((double) 100 / (double)100)*width - 0))));
views.get("pnl_touchout_textinputdialog").vw.setTop(((int)(0)));
views.get("pnl_touchout_textinputdialog").vw.setHeight(((int)((((double) 100 / (double)100)*height - 0))));
// With width 1000 and height 2000, the dialog gets left 70 and width 860.
views.get("pnl_dialog_textinputdialog").vw.setLeft(((int)(((((double) 7 / (double)100)*width)))));
views.get("pnl_dialog_textinputdialog").vw.setWidth(((int)((((double) 93 / (double)100)*width - ((double) 7 / (double)100)*width))));
views.get("pnl_dialog_textinputdialog").vw.setTop(((int)(((((double) 27 / (double)100)*height)))));
// This height of 880 is only provisional; it is recomputed from the buttons near the end of this
// method.
views.get("pnl_dialog_textinputdialog").vw.setHeight(((int)((((double) 71 / (double)100)*height - ((double) 27 / (double)100)*height))));
views.get("lbl_title_textinputdialog").vw.setLeft(((int)(((((double) 0 / (double)100)*width)))));
// The title reads the dialog width set above, so that line must come first.
views.get("lbl_title_textinputdialog").vw.setWidth(((int)((views.get("pnl_dialog_textinputdialog").vw.getWidth() - ((((double) 0 / (double)100)*width))))));
views.get("lbl_title_textinputdialog").vw.setTop(((int)(((((double) 0 / (double)100)*height)))));
views.get("lbl_title_textinputdialog").vw.setHeight(((int)((((double) 9 / (double)100)*height - ((double) 0 / (double)100)*height))));
views.get("lbl_desc_textinputdialog").vw.setLeft(((int)(((((double) 2.9 / (double)100)*width)))));
// The description is inset by 29 on each side: 860 - 58 = 802.
views.get("lbl_desc_textinputdialog").vw.setWidth(((int)((views.get("pnl_dialog_textinputdialog").vw.getWidth() - ((((double) 2.9 / (double)100)*width)) - ((((double) 2.9 / (double)100)*width))))));
views.get("lbl_desc_textinputdialog").vw.setTop(((int)((views.get("lbl_title_textinputdialog").vw.getTop()+views.get("lbl_title_textinputdialog").vw.getHeight() + ((((double) 0.5 / (double)100)*height))))));
views.get("lbl_desc_textinputdialog").vw.setHeight(((int)((((double) 13 / (double)100)*height))));
// The field row is stacked under the description: 190 + 260 + 20 = 470.
views.get("pnlbg_field1").vw.setTop(((int)((views.get("lbl_desc_textinputdialog").vw.getTop()+views.get("lbl_desc_textinputdialog").vw.getHeight() + ((((double) 1 / (double)100)*height))))));
views.get("pnlbg_field1").vw.setLeft(((int)(0)));
views.get("pnlbg_field1").vw.setWidth(((int)((views.get("pnl_dialog_textinputdialog").vw.getWidth() - 0))));
views.get("pnlbg_field1").vw.setHeight(((int)((((double) 10 / (double)100)*height))));
views.get("et1_textinputdialog").vw.setTop(((int)(((((double) 0.7 / (double)100)*height)))));
views.get("et1_textinputdialog").vw.setLeft(((int)(((((double) 3 / (double)100)*width)))));
// Three 3% margins plus a 9% icon slot are removed from the row width: 860 - 180 = 680. The int
// cast truncates.
views.get("et1_textinputdialog").vw.setWidth(((int)((views.get("pnlbg_field1").vw.getWidth() - ((((double) 3 / (double)100)*width)) * 3 - ((((double) 9 / (double)100)*width))))));
views.get("et1_textinputdialog").vw.setHeight(((int)((((double) 8.6 / (double)100)*height))));
// Density-scaled offsets: with scale 2, the icon gets top 24, left 724 and height 152, which
// centres it vertically against the field.
views.get("lbl_ficonaside_et1").vw.setTop(((int)((views.get("et1_textinputdialog").vw.getTop() + ((5d * scale))))));
views.get("lbl_ficonaside_et1").vw.setLeft(((int)((views.get("et1_textinputdialog").vw.getLeft()+views.get("et1_textinputdialog").vw.getWidth() + ((7d * scale))))));
views.get("lbl_ficonaside_et1").vw.setWidth(((int)(((((double) 9 / (double)100)*width)))));
views.get("lbl_ficonaside_et1").vw.setHeight(((int)((views.get("et1_textinputdialog").vw.getHeight() - ((5d * scale) * 2)))));
views.get("btn_negative_textinputdialog").vw.setLeft(((int)(views.get("lbl_desc_textinputdialog").vw.getLeft())));
// The negative button's width is 802 / 2 - 10 - 29 = 362.
views.get("btn_negative_textinputdialog").vw.setWidth(((int)((views.get("lbl_desc_textinputdialog").vw.getWidth() / (double)2 - ((((double) 1 / (double)100)*width)) - views.get("lbl_desc_textinputdialog").vw.getLeft()))));
// The buttons sit 1% of the height below the field row: 470 + 200 + 20 = 690.
views.get("btn_negative_textinputdialog").vw.setTop(((int)((views.get("pnlbg_field1").vw.getTop()+views.get("pnlbg_field1").vw.getHeight() + ((((double) 1 / (double)100)*height))))));
views.get("btn_negative_textinputdialog").vw.setHeight(((int)((((double) 10 / (double)100)*height))));
views.get("btn_positive_textinputdialog").vw.setLeft(((int)((views.get("btn_negative_textinputdialog").vw.getLeft()+views.get("btn_negative_textinputdialog").vw.getWidth() + ((((double) 1 / (double)100)*width))))));
// The positive button fills from 401 to the description's right edge at 831, giving width 430.
views.get("btn_positive_textinputdialog").vw.setWidth(((int)((views.get("lbl_desc_textinputdialog").vw.getLeft()+views.get("lbl_desc_textinputdialog").vw.getWidth() - (views.get("btn_negative_textinputdialog").vw.getLeft()+views.get("btn_negative_textinputdialog").vw.getWidth() + ((((double) 1 / (double)100)*width)))))));
views.get("btn_positive_textinputdialog").vw.setTop(((int)(views.get("btn_negative_textinputdialog").vw.getTop())));
views.get("btn_positive_textinputdialog").vw.setHeight(((int)(views.get("btn_negative_textinputdialog").vw.getHeight())));
// The dialog wraps its content: 690 + 200 + 36 = 926.
views.get("pnl_dialog_textinputdialog").vw.setHeight(((int)((views.get("btn_positive_textinputdialog").vw.getTop()+views.get("btn_positive_textinputdialog").vw.getHeight() + ((((double) 1.8 / (double)100)*height))))));
// This line centres the dialog at 1000 - 463 = 537, and it depends on the final height set just
// above.
views.get("pnl_dialog_textinputdialog").vw.setTop(((int)(((((double) 50 / (double)100)*height - (views.get("pnl_dialog_textinputdialog").vw.getHeight()/2))))));
}
}
