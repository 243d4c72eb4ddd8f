/*
 * Sets the pixel bounds of the match layout's views from the screen's width, height and scale. The
 * library's screen-size value chooses a top offset of 64 or 56 scaled units. Five full-width views
 * (a list view and four panels) start at that offset and fill the rest of the height. A floating
 * button is then placed, along with a scroll view sized to the help panel and a column of
 * user-info fields ending in a button. Several heights are read back from views set earlier, so
 * the order of the statements matters.
 */
package ir.ralnedex.borseamjad.designerscripts;

import java.util.Map;

public class LS_match 
{
    public static void LS_general(anywheresoftware.b4a.BA ba, 
            android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, 
            Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) throws Exception 
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		// A screen size above 6.5 uses a 64-unit offset and anything else uses 56, each multiplied
		// by scale. At scale 2 and height 2000 that gives a top of 128 and a height of 1872, or a
		// top of 112 and a height of 1888. All five views get the same pair of values.
		if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
			views.get("hlv").vw.setTop((int) (64d*scale));
			views.get("hlv").vw.setHeight((int) ((1d* height) - (64d*scale)));

			views.get("pnl_help").vw.setTop((int) (64d*scale));
			views.get("pnl_help").vw.setHeight((int) ((1d* height) - (64d*scale)));

			views.get("pnl_getprice").vw.setTop((int) (64d*scale));
			views.get("pnl_getprice").vw.setHeight((int) ((1d* height) - (64d*scale)));

			views.get("pnl_getinfouser").vw.setTop((int) (64d*scale));
			views.get("pnl_getinfouser").vw.setHeight((int) ((1d* height) - (64d*scale)));

			views.get("pnl_show_positionuserinmatch").vw.setTop((int) (64d*scale));
			views.get("pnl_show_positionuserinmatch").vw.setHeight((int) ((1d* height) - (64d*scale)));
		}
		else {
			views.get("hlv").vw.setTop((int) (56d*scale));
			views.get("hlv").vw.setHeight((int) ((1d* height) - (56d*scale)));

			views.get("pnl_help").vw.setTop((int) (56d*scale));
			views.get("pnl_help").vw.setHeight((int) ((1d* height) - (56d*scale)));

			views.get("pnl_getprice").vw.setTop((int) (56d*scale));
			views.get("pnl_getprice").vw.setHeight((int) ((1d* height) - (56d*scale)));

			views.get("pnl_getinfouser").vw.setTop((int) (56d*scale));
			views.get("pnl_getinfouser").vw.setHeight((int) ((1d* height) - (56d*scale)));

			views.get("pnl_show_positionuserinmatch").vw.setTop((int) (56d*scale));
			views.get("pnl_show_positionuserinmatch").vw.setHeight((int) ((1d* height) - (56d*scale)));
		}

			views.get("hlv").vw.setLeft((int)(0d)*width);
			views.get("hlv").vw.setWidth((int)((1d)*width-(0d)*width));

///region FAB

			views.get("fab1").vw.setLeft((int)((0.05d) * width));

			// The button is sized purely by fractions of the screen. At width 1000 and height 2000
			// it sits at left 50 and top 1740, and is 170 wide and 200 tall.
			views.get("fab1").vw.setTop((int)((0.87d) * height));

			views.get("fab1").vw.setWidth((int)((0.17d) * width));

			views.get("fab1").vw.setHeight((int)((0.1d) * height));
///endregion

///region RuleRegion
			views.get("pnl_help").vw.setLeft((int)(0d)*width);
			views.get("pnl_help").vw.setWidth((int)((1d)*width-(0d)*width));
			views.get("scrollview1").vw.setLeft((int)((0d)*width));
			views.get("scrollview1").vw.setWidth(-1);
			views.get("scrollview1").vw.setTop((int)((0d)*height));
			// The scroll view copies the help panel's height, which is only set in the screen-size
			// branch above. That branch must therefore run before this line.
			views.get("scrollview1").vw.setHeight((int)(views.get("pnl_help").vw.getHeight()-(0d)*height));
///endregion

///region UserInformationRegion
			views.get("pnl_getinfouser").vw.setLeft((int)(0d)*width);
			views.get("pnl_getinfouser").vw.setWidth((int)((1d)*width-(0d)*width));
			views.get("et_name").vw.setLeft((int)(0.080d*width));
			views.get("et_name").vw.setWidth((int)((0.92d)* width-(0.08d)*width));
			views.get("et_name").vw.setTop((int)((0.04d)*height));
			views.get("et_name").vw.setHeight((int)((0.09d)*height));
			views.get("et_lastname").vw.setLeft((int)(0.080d*width));
			views.get("et_lastname").vw.setWidth((int)((0.92d)* width-(0.08d)*width));
			views.get("et_lastname").vw.setTop((int)(views.get("et_name").vw.getTop()+views.get("et_name").vw.getHeight()+ 0.03d*height));
			views.get("et_lastname").vw.setHeight((int)((0.09d)*height));
			views.get("et_phonenumber_lock").vw.setLeft((int)(0.080d*width));
			views.get("et_phonenumber_lock").vw.setWidth((int)((0.92d)* width-(0.08d)*width));
			views.get("et_phonenumber_lock").vw.setTop((int)(views.get("et_lastname").vw.getTop()+views.get("et_lastname").vw.getHeight()+ 0.03d*height));
			views.get("et_phonenumber_lock").vw.setHeight((int)((0.09d)*height));
			views.get("et_bankcardnumber").vw.setLeft((int)(0.080d*width));
			views.get("et_bankcardnumber").vw.setWidth((int)((0.92d)* width-(0.08d)*width));
			views.get("et_bankcardnumber").vw.setTop((int)(views.get("et_phonenumber_lock").vw.getTop()+views.get("et_phonenumber_lock").vw.getHeight()+ 0.03d*height));
			views.get("et_bankcardnumber").vw.setHeight((int)((0.09d)*height));
			views.get("lbl_desc").vw.setLeft((int)(0.060d*width));
			views.get("lbl_desc").vw.setWidth((int)((0.94d)* width- (0.06d*width)));
			views.get("lbl_desc").vw.setTop((int)(views.get("et_bankcardnumber").vw.getTop()+views.get("et_bankcardnumber").vw.getHeight()+ 0.02d*height));
			// The description stretches from 2% below the card field to 17% of height above the
			// panel's bottom. At height 2000 and scale 2 on a small screen, the card field ends at
			// 980, so the label's top is 1020 and its height is 1888 - 340 - 1020 = 528.
			views.get("lbl_desc").vw.setHeight((int)((views.get("pnl_getinfouser").vw.getHeight()) - (0.17d* height) -(views.get("et_bankcardnumber").vw.getTop()+views.get("et_bankcardnumber").vw.getHeight()+ 0.02d*height)));
			views.get("btn_contest").vw.setLeft((int)(0.060d*width));
			views.get("btn_contest").vw.setWidth((int)((0.94d)* width- (0.06d*width)));
			// With the example values, the button's top is 1020 + 528 + 40 = 1588, and it ends at
			// 1788.
			views.get("btn_contest").vw.setTop((int)(views.get("lbl_desc").vw.getTop()+views.get("lbl_desc").vw.getHeight()+ 0.02d*height));
			views.get("btn_contest").vw.setHeight((int)((0.1d)*height));
///endregion

///region GetMatchPricePanel
			views.get("pnl_getprice").vw.setLeft((int)(0d)*width);
			views.get("pnl_getprice").vw.setWidth((int)((1d)*width-(0d)*width));
///endregion

///region ShowPositionRegion
			views.get("pnl_show_positionuserinmatch").vw.setLeft((int)(0d)*width);
			views.get("pnl_show_positionuserinmatch").vw.setWidth((int)((1d)*width-(0d)*width));

///endregion
    }
}
