/*
 * Sets the pixel bounds of each view in the login/signup layout from the screen's width and
 * height, mostly as fractions of them. Tops are chained: each view's top is taken from the bottom
 * of a view placed earlier, so the statements must stay in this order. Regions run top to bottom:
 * oblique view, centred logo, panel, phone field, timer label beside the verify button, code
 * field, reagent-code field, entry button and policy label. The panel's height is assigned twice,
 * and the second value is the one kept.
 */
package ir.ralnedex.borseamjad.designerscripts;

import java.util.Map;

public class LS_login_signup
{
    public static void LS_general(anywheresoftware.b4a.BA ba,
             android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map props,
             Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale) throws Exception
    {
        // The scale rate is set before scaleAll runs. Every absolute bound below is applied after
        // that pass, so those bounds are the ones the views keep.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

///region Oblique
        views.get("obliqueview1").vw.setLeft((int)((0d) * width));

			views.get("obliqueview1").vw.setWidth((int)((1d) * width - (0d) * width));

			views.get("obliqueview1").vw.setTop((int)((0d) * height));

			views.get("obliqueview1").vw.setHeight((int)((0.8d) * height - (0d) * height));

///endregion

///region "Logo"
			views.get("imageview1").vw.setWidth((int)((0.4d) * width));

			// Centring reads the width set just above, so the width must be assigned first. At
			// width 1000 the logo is 400 wide, and its left is 500 - 400/2 = 300.
			views.get("imageview1").vw.setLeft((int)((0.5d) * width - views.get("imageview1").vw.getWidth()/2));

			views.get("imageview1").vw.setTop((int)((0.05d) * height));

			views.get("imageview1").vw.setHeight((int)((0.32d) * height - (0.05d) * height));

///endregion

///region Panel
			views.get("pnl1").vw.setLeft((int)(0d)*width);
			views.get("pnl1").vw.setWidth((int)((1d) * width -(0d)*width));
			views.get("pnl1").vw.setTop((int)(views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight()+(0.04d) * height));
			// At height 2000 the logo spans 100 to 640, so the panel's top is 640 + 80 = 720. This
			// height runs to the screen bottom, 1280, until the fields below replace it.
			views.get("pnl1").vw.setHeight((int)((1d) * height - (views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight()+(0.04d) * height)));
///endregion

///region PhoneNumber

			views.get("et_phonenumber").vw.setLeft((int)(0.08d * width));
			views.get("et_phonenumber").vw.setWidth((int)(0.92d * width -(0.08d * width)));
			views.get("et_phonenumber").vw.setTop((int)(0));

			views.get("et_phonenumber").vw.setHeight((int)((0.09d) * height));

///endregion

///region RequestAgain

			views.get("lbl_timer_requestagain").vw.setLeft((int)(0.015d * width));

			views.get("lbl_timer_requestagain").vw.setWidth((int)((0.54d) * width-(0.015d * width)));
			views.get("lbl_timer_requestagain").vw.setTop((int)(views.get("et_phonenumber").vw.getTop() + views.get("et_phonenumber").vw.getHeight()+(0.02d) * height));
			views.get("lbl_timer_requestagain").vw.setHeight((int)((0.09d) * height));

///endregion

///region Verify
			views.get("btn_verifyphonenumber").vw.setLeft((int)(views.get("lbl_timer_requestagain").vw.getLeft() + views.get("lbl_timer_requestagain").vw.getWidth()+(0.02d) * width));
			// The button starts 2% of width right of the timer label and ends at 92% of width. At
			// width 1000 the label spans 15 to 540, so the button's left is 560 and its width is
			// 360.
			views.get("btn_verifyphonenumber").vw.setWidth((int)((0.92d) * width-(views.get("lbl_timer_requestagain").vw.getLeft() + views.get("lbl_timer_requestagain").vw.getWidth() + (0.02d) * width)));

			views.get("btn_verifyphonenumber").vw.setTop((int)(views.get("lbl_timer_requestagain").vw.getTop()));
			views.get("btn_verifyphonenumber").vw.setHeight((int)((0.09d) * height));
///endregion

///region CheckCode

            views.get("et_code").vw.setLeft((int)(0.08d * width));
            views.get("et_code").vw.setWidth((int)((0.92d) * width-(0.08d * width)));

			views.get("et_code").vw.setTop((int)(views.get("btn_verifyphonenumber").vw.getTop() + views.get("btn_verifyphonenumber").vw.getHeight() + ((0.02d) * height)));

            views.get("et_code").vw.setHeight(views.get("et_phonenumber").vw.getHeight());
///endregion

///region CheckReagent

            views.get("et_codereagent").vw.setLeft((int)(0.08d * width));
            views.get("et_codereagent").vw.setWidth((int)((0.92d) * width-(0.08d * width)));

			views.get("et_codereagent").vw.setTop((int)(views.get("et_code").vw.getTop() + views.get("et_code").vw.getHeight() + ((0.02d) * height)));

            views.get("et_codereagent").vw.setHeight(views.get("et_phonenumber").vw.getHeight());
///endregion

///region Panel
			views.get("pnl1").vw.setHeight((int)(views.get("et_codereagent").vw.getTop() + views.get("et_codereagent").vw.getHeight() + ((0.05d) * height)));
///endregion

///region EntryToApp

            views.get("btn_entrytoapp").vw.setLeft((int)(0.08d * width));
            views.get("btn_entrytoapp").vw.setWidth((int)((0.92d) * width-(0.08d * width)));

            views.get("btn_entrytoapp").vw.setTop((int)(views.get("pnl1").vw.getTop() + views.get("pnl1").vw.getHeight() + ((0.021d) * height)));
			views.get("btn_entrytoapp").vw.setHeight((int)((0.1d) * height));
///endregion

///region Policy
			views.get("lbl_privacy_policy").vw.setLeft((int)(0.05d * width));
			views.get("lbl_privacy_policy").vw.setWidth((int)((0.95d) * width-(0.05d * width)));
			views.get("lbl_privacy_policy").vw.setTop((int)(views.get("btn_entrytoapp").vw.getTop() + views.get("btn_entrytoapp").vw.getHeight() + ((0.02d) * height)));
			// The label fills from 2% below the entry button down to 99.5% of height. With the
			// entry button's top at 720 + 940 + 42 = 1702, the label's top is 1942 and its height
			// 1990 - 1942 = 48.
			views.get("lbl_privacy_policy").vw.setHeight((int)((0.995d * height) - (views.get("btn_entrytoapp").vw.getTop() + views.get("btn_entrytoapp").vw.getHeight() + ((0.02d) * height))));
///endregion
    }
}
