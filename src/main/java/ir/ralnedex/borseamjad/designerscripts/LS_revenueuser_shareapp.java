/*
 * Lays out a revenue and sharing screen: three stacked cards (score, payable price with a request
 * button, invite code with a copy icon and share button) plus a form panel of four text fields, a
 * description label and two buttons. After scaling every view, the vertical offset is picked from
 * the screen size. Each card's height is computed only after its children are placed, and its
 * right-edge strip is then stretched to that height. Many sizes read views set earlier, so the
 * statement order carries the layout.
 */
package ir.ralnedex.borseamjad.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_revenueuser_shareapp {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// The top offset depends on the screen size
if (LayoutBuilder.getScreenSize()>6.5) { 
views.get("panel1").vw.setTop((int)(15d * scale + 64d * scale));
views.get("pnl_getinfouser").vw.setTop((int)(64d * scale));
views.get("pnl_getinfouser").vw.setHeight((int)((100d)/100*height  - 64d * scale));
}else {
views.get("panel1").vw.setTop((int)(15d * scale + 56d * scale));
views.get("pnl_getinfouser").vw.setTop((int)(56d * scale));
views.get("pnl_getinfouser").vw.setHeight((int)((100d)/100*height  - 56d * scale));
};
// panel1 spans 4%–96% of the width; panel2 and panel3 copy this left and width, so all three cards
// line up.
views.get("panel1").vw.setLeft((int)(4d  / (double)100 * width));
views.get("panel1").vw.setWidth((int)(96d / (double)100 * width - (4d  / (double)100 * width)));
views.get("lbl_line1_vr").vw.setLeft((int)(views.get("panel1").vw.getWidth() - 10d * scale));
// The expression reduces to 10dip: the strip is a 10dip column flush with the card's right edge.
views.get("lbl_line1_vr").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - (views.get("panel1").vw.getWidth()- 10d * scale)));
views.get("lbl_line1_vr").vw.setTop((int)(0 ));
views.get("lbl_scoreuser").vw.setLeft((int)(8d * scale));
// The score label runs from 8dip on the left to 8dip short of the strip, so its width is the card
// width minus the strip and both margins.
views.get("lbl_scoreuser").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - (views.get("lbl_line1_vr").vw.getWidth() + 8d * scale) - (8d * scale)));
views.get("lbl_scoreuser").vw.setTop((int)(5d * scale));
views.get("lbl_scoreuser").vw.setHeight((int)((11d) / (double)100 * height));
views.get("lbl_descscore").vw.setLeft((int)(views.get("lbl_scoreuser").vw.getLeft()));
// The left terms cancel, so the description takes exactly the score label's width.
views.get("lbl_descscore").vw.setWidth((int)((views.get("lbl_scoreuser").vw.getLeft()) + (views.get("lbl_scoreuser").vw.getWidth()) - (views.get("lbl_scoreuser").vw.getLeft())));
views.get("lbl_descscore").vw.setTop((int)(views.get("lbl_scoreuser").vw.getTop() + views.get("lbl_scoreuser").vw.getHeight()));
views.get("lbl_descscore").vw.setHeight((int)((8d) / (double)100 * height));
// Adding the score label's 5dip top again gives a bottom margin equal to the top margin.
views.get("panel1").vw.setHeight((int)(views.get("lbl_descscore").vw.getTop() + views.get("lbl_descscore").vw.getHeight() + views.get("lbl_scoreuser").vw.getTop()));
// The strip can only be sized here, after the card's own height has been set.
views.get("lbl_line1_vr").vw.setHeight((int)((100d) / (double)100 * views.get("panel1").vw.getHeight()));
views.get("panel2").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("panel2").vw.setWidth((int)((views.get("panel1").vw.getLeft()) + (views.get("panel1").vw.getWidth()) - (views.get("panel1").vw.getLeft())));
// Each following card sits 15dip below the bottom of the card above it.
views.get("panel2").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + 15d * scale));
views.get("lbl_line2_vr").vw.setLeft((int)(views.get("panel2").vw.getWidth() - 10d * scale));
views.get("lbl_line2_vr").vw.setWidth((int)((views.get("panel2").vw.getWidth()) - (views.get("panel2").vw.getWidth()- 10d * scale)));
views.get("lbl_line2_vr").vw.setTop((int)(0 ));
views.get("lbl_pricepayable").vw.setLeft((int)(8d * scale));
views.get("lbl_pricepayable").vw.setWidth((int)((views.get("panel2").vw.getWidth()) - (views.get("lbl_line2_vr").vw.getWidth() + 8d * scale) - (8d * scale)));
views.get("lbl_pricepayable").vw.setTop((int)(5d * scale));
views.get("lbl_pricepayable").vw.setHeight((int)((9d) / (double)100 * height));
views.get("btn_requestpayment").vw.setLeft((int)(views.get("lbl_pricepayable").vw.getLeft()));
views.get("btn_requestpayment").vw.setWidth((int)((views.get("lbl_pricepayable").vw.getLeft()) + (views.get("lbl_pricepayable").vw.getWidth()) - (views.get("lbl_pricepayable").vw.getLeft())));
views.get("btn_requestpayment").vw.setTop((int)(views.get("lbl_pricepayable").vw.getTop() + views.get("lbl_pricepayable").vw.getHeight() + 5d * scale));
views.get("btn_requestpayment").vw.setHeight((int)((10d) / (double)100 * height));
// The button's bottom plus 5dip plus 5dip leaves a 10dip margin under the request button.
views.get("panel2").vw.setHeight((int)(views.get("btn_requestpayment").vw.getTop() + views.get("btn_requestpayment").vw.getHeight() + views.get("lbl_scoreuser").vw.getTop() + 5d * scale));
views.get("lbl_line2_vr").vw.setHeight((int)((100d) / (double)100 * views.get("panel2").vw.getHeight()));
views.get("panel3").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("panel3").vw.setWidth((int)((views.get("panel1").vw.getLeft()) + (views.get("panel1").vw.getWidth()) - (views.get("panel1").vw.getLeft())));
views.get("panel3").vw.setTop((int)(views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + 15d * scale));
views.get("lbl_line3_vr").vw.setLeft((int)(views.get("panel3").vw.getWidth() - 10d * scale));
views.get("lbl_line3_vr").vw.setWidth((int)((views.get("panel3").vw.getWidth()) - (views.get("panel3").vw.getWidth()- 10d * scale)));
views.get("lbl_line3_vr").vw.setTop((int)(0 ));
views.get("lbl_fi_copy").vw.setLeft((int)(12d * scale));
views.get("lbl_fi_copy").vw.setWidth((int)((8d) / (double)100 * width));
// The copy icon is a square whose side is 8% of the width.
views.get("lbl_fi_copy").vw.setHeight((int)(views.get("lbl_fi_copy").vw.getWidth()));
// Centred vertically against the 9%y row that starts at 5dip
views.get("lbl_fi_copy").vw.setTop((int)(5d * scale + ((9d) / (double)100 * height - views.get("lbl_fi_copy").vw.getHeight()) / 2.0));
views.get("lbl_invitecodeuser").vw.setLeft((int)(views.get("lbl_fi_copy").vw.getLeft()+views.get("lbl_fi_copy").vw.getWidth() + 3d * scale));
// The invite code runs from 3dip right of the icon to 8dip short of panel3's strip.
views.get("lbl_invitecodeuser").vw.setWidth((int)((views.get("panel3").vw.getWidth()) - (8d * scale + views.get("lbl_line3_vr").vw.getWidth()) - (views.get("lbl_fi_copy").vw.getLeft()+views.get("lbl_fi_copy").vw.getWidth() + 3d * scale)));
views.get("lbl_invitecodeuser").vw.setTop((int)(5d * scale));
views.get("lbl_invitecodeuser").vw.setHeight((int)((9d) / (double)100 * height));
// The share button reuses lbl_pricepayable's left, width and top from panel2; since the cards
// share a width and both first rows are 9% tall at 5dip, it lands just under the invite code row.
views.get("btn_shareinvitecode").vw.setLeft((int)(views.get("lbl_pricepayable").vw.getLeft()));
views.get("btn_shareinvitecode").vw.setWidth((int)((views.get("lbl_pricepayable").vw.getLeft()) + (views.get("lbl_pricepayable").vw.getWidth()) - (views.get("lbl_pricepayable").vw.getLeft())));
views.get("btn_shareinvitecode").vw.setTop((int)(views.get("lbl_pricepayable").vw.getTop() + views.get("lbl_pricepayable").vw.getHeight() + 5d * scale));
views.get("btn_shareinvitecode").vw.setHeight((int)((10d) / (double)100 * height));
// Uses the same 5dip-plus-5dip bottom margin as panel2.
views.get("panel3").vw.setHeight((int)(views.get("btn_shareinvitecode").vw.getTop() + views.get("btn_shareinvitecode").vw.getHeight() + views.get("lbl_invitecodeuser").vw.getTop() + 5d * scale));
views.get("lbl_line3_vr").vw.setHeight((int)((100d) / (double)100 * views.get("panel3").vw.getHeight()));
views.get("pnl_getinfouser").vw.setLeft((int)(0 ));
views.get("pnl_getinfouser").vw.setWidth((int)(1d * width - 0d));
// The four fields share the 8%–92% span and 9% height, the first 4% from the top and each next 3%
// below the previous; at height 2000 their tops are 80, 320, 560 and 800.
views.get("et_name").vw.setLeft((int)(8d / (double)100 * width));
views.get("et_name").vw.setWidth((int)((92d) / (double)100 * width - (8d / (double)100 * width)));
views.get("et_name").vw.setTop((int)(4d  / (double)100 * height));
views.get("et_name").vw.setHeight((int)((9d) / (double)100 * height));
views.get("et_lastname").vw.setLeft((int)(8d / (double)100 * width));
views.get("et_lastname").vw.setWidth((int)((92d) / (double)100 * width - (8d / (double)100 * width)));
views.get("et_lastname").vw.setTop((int)(views.get("et_name").vw.getTop()+views.get("et_name").vw.getHeight()+3d  / (double)100 * height));
views.get("et_lastname").vw.setHeight((int)((9d) / (double)100 * height));
views.get("et_codemeli").vw.setLeft((int)(8d / (double)100 * width));
views.get("et_codemeli").vw.setWidth((int)((92d) / (double)100 * width - (8d / (double)100 * width)));
views.get("et_codemeli").vw.setTop((int)(views.get("et_lastname").vw.getTop()+views.get("et_lastname").vw.getHeight()+3d  / (double)100 * height));
views.get("et_codemeli").vw.setHeight((int)((9d) / (double)100 * height));
views.get("et_bankcardnumber").vw.setLeft((int)(8d / (double)100 * width));
views.get("et_bankcardnumber").vw.setWidth((int)((92d) / (double)100 * width - (8d / (double)100 * width)));
views.get("et_bankcardnumber").vw.setTop((int)(views.get("et_codemeli").vw.getTop()+views.get("et_codemeli").vw.getHeight()+3d  / (double)100 * height));
views.get("et_bankcardnumber").vw.setHeight((int)((9d) / (double)100 * height));
views.get("lbl_desc_requestpayment").vw.setLeft((int)(6d  / (double)100 * width));
views.get("lbl_desc_requestpayment").vw.setWidth((int)((94d) / (double)100 * width - (6d  / (double)100 * width)));
views.get("lbl_desc_requestpayment").vw.setTop((int)(views.get("et_bankcardnumber").vw.getTop()+views.get("et_bankcardnumber").vw.getHeight()+2d  / (double)100 * height));
// The description fills the room from 2% under the card number field down to 17% of the height
// above the panel's bottom; it reads pnl_getinfouser's height, which is set in the screen-size
// branch. Example: 1888 − 340 − 1020 = 528.
views.get("lbl_desc_requestpayment").vw.setHeight((int)(views.get("pnl_getinfouser").vw.getHeight() - (17d) / (double)100 * height - (views.get("et_bankcardnumber").vw.getTop()+views.get("et_bankcardnumber").vw.getHeight()+2d  / (double)100 * height)));
views.get("btn_cancel_requestpayment").vw.setLeft((int)(6d  / (double)100 * width));
views.get("btn_cancel_requestpayment").vw.setWidth((int)((48d) / (double)100 * width - (6d  / (double)100 * width)));
// Both buttons sit 2% below the description and are 10% tall, so they end 5% of the height above
// the panel's bottom (1588 + 200 = 1788 = 1888 − 100).
views.get("btn_cancel_requestpayment").vw.setTop((int)(views.get("lbl_desc_requestpayment").vw.getTop()+views.get("lbl_desc_requestpayment").vw.getHeight()+2d  / (double)100 * height));
views.get("btn_cancel_requestpayment").vw.setHeight((int)((10d) / (double)100 * height));
// The confirm button spans 51%–94%, leaving a 3% gap after the cancel button's 6%–48%.
views.get("btn_confirmationinfo_requestpayment").vw.setLeft((int)(51d  / (double)100 * width));
views.get("btn_confirmationinfo_requestpayment").vw.setWidth((int)((94d) / (double)100 * width - (51d  / (double)100 * width)));
views.get("btn_confirmationinfo_requestpayment").vw.setTop((int)(views.get("lbl_desc_requestpayment").vw.getTop()+views.get("lbl_desc_requestpayment").vw.getHeight()+2d  / (double)100 * height));
views.get("btn_confirmationinfo_requestpayment").vw.setHeight((int)((10d) / (double)100 * height));
}
}
