/*
 * Positions and sizes each view of a text-input dialog from the screen width and height, mostly as
 * percentages of them. The views map is keyed by view name. Every lookup assumes its key is
 * present, because a missing key returns null and the call on it throws. Each view is placed after
 * the views it reads, so the description hangs below the title, the field row below the
 * description, and the buttons below the field row. The dialog panel's height and vertical
 * position are set last, once the buttons' bottom edge is known.
 */
package ir.ralnedex.borseamjad.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ldialog_inputtext_2 {

// Lays out the text input dialog relative to the given screen width and height.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
// The scale rate is set before scaleAll runs.
LayoutBuilder.setScaleRate(0.3);
 
// scaleAll runs first, and every view named below then has its bounds overwritten, so those views
// end up with exactly the values computed here.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The touch-out panel spans the whole screen, from 0 to width and 0 to height.
views.get("pnl_touchout_textinputdialog").vw.setLeft(((int)(0)));
views.get("pnl_touchout_textinputdialog").vw.setWidth(((int)((((double) 100 / (double)100)*width - 0))));
views.get("pnl_touchout_textinputdialog").vw.setTop(((int)(0)));
views.get("pnl_touchout_textinputdialog").vw.setHeight(((int)((((double) 100 / (double)100)*height - 0))));
// With width 1000 and height 2000, the dialog gets left 70 and width 930 - 70 = 860.
views.get("pnl_dialog_textinputdialog").vw.setLeft(((int)(((((double) 7 / (double)100)*width)))));
views.get("pnl_dialog_textinputdialog").vw.setWidth(((int)((((double) 93 / (double)100)*width - ((double) 7 / (double)100)*width))));
views.get("pnl_dialog_textinputdialog").vw.setTop(((int)(((((double) 27 / (double)100)*height)))));
// This height of 1420 - 540 = 880 is provisional; the height is replaced from the buttons' bottom
// edge near the end of this method.
views.get("pnl_dialog_textinputdialog").vw.setHeight(((int)((((double) 71 / (double)100)*height - ((double) 27 / (double)100)*height))));
views.get("lbl_title_textinputdialog").vw.setLeft(((int)(((((double) 0 / (double)100)*width)))));
// The title spans the dialog's full width, read from the dialog width set above, so that width
// must be set first.
views.get("lbl_title_textinputdialog").vw.setWidth(((int)((views.get("pnl_dialog_textinputdialog").vw.getWidth() - ((((double) 0 / (double)100)*width))))));
views.get("lbl_title_textinputdialog").vw.setTop(((int)(((((double) 0 / (double)100)*height)))));
views.get("lbl_title_textinputdialog").vw.setHeight(((int)((((double) 9 / (double)100)*height - ((double) 0 / (double)100)*height))));
views.get("lbl_desc_textinputdialog").vw.setLeft(((int)(((((double) 2.9 / (double)100)*width)))));
// The description is inset 2.9% of the width on both sides: 860 - 29 - 29 = 802, starting at left
// 29.
views.get("lbl_desc_textinputdialog").vw.setWidth(((int)((views.get("pnl_dialog_textinputdialog").vw.getWidth() - ((((double) 2.9 / (double)100)*width)) - ((((double) 2.9 / (double)100)*width))))));
// In the example, the description starts below the title at 0 + 180 + 10 = 190.
views.get("lbl_desc_textinputdialog").vw.setTop(((int)((views.get("lbl_title_textinputdialog").vw.getTop()+views.get("lbl_title_textinputdialog").vw.getHeight() + ((((double) 0.5 / (double)100)*height))))));
views.get("lbl_desc_textinputdialog").vw.setHeight(((int)((((double) 13 / (double)100)*height))));
// The field row sits 1% of the height below the description: 190 + 260 + 20 = 470.
views.get("pnlbg_field1").vw.setTop(((int)((views.get("lbl_desc_textinputdialog").vw.getTop()+views.get("lbl_desc_textinputdialog").vw.getHeight() + ((((double) 1 / (double)100)*height))))));
views.get("pnlbg_field1").vw.setLeft(((int)(0)));
views.get("pnlbg_field1").vw.setWidth(((int)((views.get("pnl_dialog_textinputdialog").vw.getWidth() - 0))));
views.get("pnlbg_field1").vw.setHeight(((int)((((double) 10 / (double)100)*height))));
views.get("et1_textinputdialog").vw.setTop(((int)(((((double) 0.7 / (double)100)*height)))));
views.get("et1_textinputdialog").vw.setLeft(((int)(((((double) 3 / (double)100)*width)))));
// The field leaves three 3% margins and a 9% slot for the icon: 860 - 90 - 90 = 680. The int cast
// truncates any fraction.
views.get("et1_textinputdialog").vw.setWidth(((int)((views.get("pnlbg_field1").vw.getWidth() - ((((double) 3 / (double)100)*width)) * 3 - ((((double) 9 / (double)100)*width))))));
views.get("et1_textinputdialog").vw.setHeight(((int)((((double) 8.6 / (double)100)*height))));
// The icon offsets are density-scaled. With scale 2 the icon gets top 14 + 10 = 24, left 30 + 680
// + 14 = 724, and height 172 - 20 = 152, so it is inset 5 * scale at its top and bottom.
views.get("lbl_ficonaside_et1").vw.setTop(((int)((views.get("et1_textinputdialog").vw.getTop() + ((5d * scale))))));
views.get("lbl_ficonaside_et1").vw.setLeft(((int)((views.get("et1_textinputdialog").vw.getLeft()+views.get("et1_textinputdialog").vw.getWidth() + ((7d * scale))))));
views.get("lbl_ficonaside_et1").vw.setWidth(((int)(((((double) 9 / (double)100)*width)))));
views.get("lbl_ficonaside_et1").vw.setHeight(((int)((views.get("et1_textinputdialog").vw.getHeight() - ((5d * scale) * 2)))));
views.get("btn_negative_textinputdialog").vw.setLeft(((int)(views.get("lbl_desc_textinputdialog").vw.getLeft())));
// Half the description width, less 1% of the width, less the description's left: 802 / 2 - 10 - 29
// = 362.
views.get("btn_negative_textinputdialog").vw.setWidth(((int)((views.get("lbl_desc_textinputdialog").vw.getWidth() / (double)2 - ((((double) 1 / (double)100)*width)) - views.get("lbl_desc_textinputdialog").vw.getLeft()))));
views.get("btn_negative_textinputdialog").vw.setTop(((int)((views.get("pnlbg_field1").vw.getTop()+views.get("pnlbg_field1").vw.getHeight() + ((((double) 1 / (double)100)*height))))));
views.get("btn_negative_textinputdialog").vw.setHeight(((int)((((double) 10 / (double)100)*height))));
views.get("btn_positive_textinputdialog").vw.setLeft(((int)((views.get("btn_negative_textinputdialog").vw.getLeft()+views.get("btn_negative_textinputdialog").vw.getWidth() + ((((double) 1 / (double)100)*width))))));
// The positive button starts at 29 + 362 + 10 = 401 and runs to the description's right edge, 29 +
// 802 = 831, giving width 430.
views.get("btn_positive_textinputdialog").vw.setWidth(((int)((views.get("lbl_desc_textinputdialog").vw.getLeft()+views.get("lbl_desc_textinputdialog").vw.getWidth() - (views.get("btn_negative_textinputdialog").vw.getLeft()+views.get("btn_negative_textinputdialog").vw.getWidth() + ((((double) 1 / (double)100)*width)))))));
views.get("btn_positive_textinputdialog").vw.setTop(((int)(views.get("btn_negative_textinputdialog").vw.getTop())));
views.get("btn_positive_textinputdialog").vw.setHeight(((int)(views.get("btn_negative_textinputdialog").vw.getHeight())));
// The dialog height now wraps its content: 690 + 200 + 36 = 926.
views.get("pnl_dialog_textinputdialog").vw.setHeight(((int)((views.get("btn_positive_textinputdialog").vw.getTop()+views.get("btn_positive_textinputdialog").vw.getHeight() + ((((double) 1.8 / (double)100)*height))))));
// This line centres the dialog vertically, at 1000 - 463 = 537. It must follow the height line,
// because it reads the final height.
views.get("pnl_dialog_textinputdialog").vw.setTop(((int)(((((double) 50 / (double)100)*height - (views.get("pnl_dialog_textinputdialog").vw.getHeight()/2))))));
}
}
