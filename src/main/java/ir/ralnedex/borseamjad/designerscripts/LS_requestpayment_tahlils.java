/*
 * Positions the views of a payment-request dialog for the current screen: a full-screen touch
 * panel, a centred dialog panel, a title, a content label and two side-by-side buttons. LS_general
 * first applies a 0.3 scale rate and scales every view, then sets each view's left, width, top and
 * height in a fixed order. Later views read the geometry of views set earlier, so statements that
 * read another view must stay after the statements that size that view.
 */
package ir.ralnedex.borseamjad.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_requestpayment_tahlils {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("pnl_touchout").vw.setLeft((int)(0d  / (double)100 * width));
views.get("pnl_touchout").vw.setWidth((int)(1d * width - 0d));
views.get("pnl_touchout").vw.setTop((int)(0d  / (double)100 * height));
views.get("pnl_touchout").vw.setHeight((int)(1d * height - 0d));
// The dialog spans 7%–93% of the width and 27%–71% of the height; for 1000x2000 that gives left
// 70, width 860, top 540, height 880.
views.get("pnl_dialog").vw.setLeft((int)(7d  / (double)100 * width));
views.get("pnl_dialog").vw.setWidth((int)(93d / (double)100 * width - (7d  / (double)100 * width)));
views.get("pnl_dialog").vw.setTop((int)(27d  / (double)100 * height));
views.get("pnl_dialog").vw.setHeight((int)(71d / (double)100 * height - (27d  / (double)100 * height)));
views.get("lbl_titledialog").vw.setLeft((int)(0d  / (double)100 * width));
// The title matches the dialog's width, and its 9% height plus the 25% content and 10% button rows
// add up to the dialog's 44% height (180+500+200 = 880 for a height of 2000).
views.get("lbl_titledialog").vw.setWidth((int)(views.get("pnl_dialog").vw.getWidth() - (0d  / (double)100 * width)));
views.get("lbl_titledialog").vw.setTop((int)(0d  / (double)100 * height));
views.get("lbl_titledialog").vw.setHeight((int)(9d / (double)100 * height - (0d  / (double)100 * height)));
views.get("lbl_contentdialog").vw.setLeft((int)(0.028999999999999998d * width));
// 2.9% of the width is taken off each side, so with width 1000 and dialog width 860 the content
// label is at left 29 with width 802.
views.get("lbl_contentdialog").vw.setWidth((int)(views.get("pnl_dialog").vw.getWidth() - 0.028999999999999998d * width - 0.028999999999999998d * width));
views.get("lbl_contentdialog").vw.setTop((int)(views.get("lbl_titledialog").vw.getTop() + views.get("lbl_titledialog").vw.getHeight()));
views.get("lbl_contentdialog").vw.setHeight((int)(25d / (double)100 * height));
views.get("btn_backdialog").vw.setLeft((int)(views.get("lbl_contentdialog").vw.getLeft()));
// The width is half the content width minus the content's left inset, e.g. 401 − 29 = 372, so the
// pair of buttons stays within the content label's span.
views.get("btn_backdialog").vw.setWidth((int)((50d) / (double)100 * views.get("lbl_contentdialog").vw.getWidth() - (views.get("lbl_contentdialog").vw.getLeft())));
views.get("btn_backdialog").vw.setTop((int)(views.get("lbl_contentdialog").vw.getTop() + views.get("lbl_contentdialog").vw.getHeight()));
views.get("btn_backdialog").vw.setHeight((int)(10d / (double)100 * height));
views.get("btn_paymentdialog").vw.setLeft((int)(views.get("btn_backdialog").vw.getLeft() + views.get("btn_backdialog").vw.getWidth() + (1d  / (double)100  * width)));
// The payment button starts 1% of the width after the back button and stretches to the content
// label's right edge: left 29+372+10 = 411, width 831 − 411 = 420.
views.get("btn_paymentdialog").vw.setWidth((int)((views.get("lbl_contentdialog").vw.getLeft() + views.get("lbl_contentdialog").vw.getWidth()) - (views.get("btn_backdialog").vw.getLeft() + views.get("btn_backdialog").vw.getWidth() + (1d  / (double)100  * width))));
views.get("btn_paymentdialog").vw.setTop((int)(views.get("lbl_contentdialog").vw.getTop() + views.get("lbl_contentdialog").vw.getHeight()));
views.get("btn_paymentdialog").vw.setHeight((int)(10d / (double)100 * height));
}
}
