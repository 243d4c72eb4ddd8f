/*
 * Sets the pixel bounds of the calculator menu's image and two buttons. The image sits below an
 * offset chosen by screen size, and the buttons are stacked beneath it. The second button copies
 * the first one's left, width and height.
 */
package ir.ralnedex.borseamjad.designerscripts;

import java.util.Map;

public class LS_menu_calculator
{
    public static void LS_general(anywheresoftware.b4a.BA ba,
            android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, Map props,
            Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale) throws Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		// The top is a scaled offset of 64 or 56 plus 2% of height. At scale 2, height 2000 and a
		// small screen, the top is 112 + 40 = 152.
		if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
			views.get("imageview1").vw.setTop((int) ( (64d*scale) + (0.02d)*height));
		}
		else {
			views.get("imageview1").vw.setTop((int) ( (56d*scale) + (0.02d)*height));
		}

			views.get("imageview1").vw.setLeft((int)((0.22d)* width));
			views.get("imageview1").vw.setWidth((int)(((0.79d)*width-(0.22d)*width)));
			views.get("imageview1").vw.setHeight((int)((0.27d)*height));
			views.get("btn_method1").vw.setLeft((int)(0.080d*width));
			views.get("btn_method1").vw.setWidth((int)((0.92d)* width-(0.08d)*width));
			views.get("btn_method1").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+ 0.08d*height));
			views.get("btn_method1").vw.setHeight((int)((0.14d)*height));
			views.get("btn_method2").vw.setLeft((int)(views.get("btn_method1").vw.getLeft()));
			// The first button's right edge minus its left edge gives its width. At width 1000
			// that is (80 + 840) - 80 = 840.
			views.get("btn_method2").vw.setWidth((int)((views.get("btn_method1").vw.getLeft() + views.get("btn_method1").vw.getWidth())- views.get("btn_method1").vw.getLeft()));
			// In the same example the first button's top is 152 + 540 + 160 = 852 and its height
			// is 280. The second button's top is therefore 852 + 280 + 40 = 1172.
			views.get("btn_method2").vw.setTop((int)(views.get("btn_method1").vw.getTop()+views.get("btn_method1").vw.getHeight()+ 0.02d*height));
			views.get("btn_method2").vw.setHeight(views.get("btn_method1").vw.getHeight());
    }
}
