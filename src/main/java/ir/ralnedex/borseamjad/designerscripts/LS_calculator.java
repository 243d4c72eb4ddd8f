/*
 * Lays out a calculator screen: an image near the top, three equal-height input fields stacked
 * under it, a full-width button filling the bottom tenth, and a full-width panel that starts at
 * the first field and reaches the bottom. Placing the fields and the panel reads back the image's
 * and the first field's positions, so the image must be placed first.
 */
package ir.ralnedex.borseamjad.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_calculator
{
    public static void LS_general(BA ba, View vw, LayoutValues lv, Map props, Map<String, ViewWrapperAndAnchor> designerViews , int width, int height, float scale)throws Exception
    {
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(designerViews);
        
		
        // The image's top is 2% of the height plus a fixed offset multiplied by scale: 64 when the
        // library reports a screen size above 6.5 and 56 otherwise. With height 2000 and scale 2
        // that gives 168 or 152.
        if (LayoutBuilder.getScreenSize()>6.5)
			designerViews.get("imageview1").vw.setTop((int)(0d  + height * 0.020+ 64d * scale));
		else
			designerViews.get("imageview1").vw.setTop((int)(0d  + height * 0.020+ 56d * scale));
		
		designerViews.get("imageview1").vw.setLeft((int)(0d + width * 0.220));
        // Spans 22% to 79% of the width, so it is not centred: width 1000 gives left 220 and width
        // 570.
        designerViews.get("imageview1").vw.setWidth((int)(0d + width * 0.790 - width * 0.220));
        designerViews.get("imageview1").vw.setHeight((int)(0d + height * 0.270));
		
		//et_pricefinal
        designerViews.get("et_pricefinal").vw.setLeft((int)(0d + width * 0.080));
        designerViews.get("et_pricefinal").vw.setWidth((int)(0d + width * 0.920 - width * 0.080));
        // With height 2000, scale 2 and the smaller offset, the image ends at 152 + 540 = 692, so
        // this field starts 80 pixels lower at 772 and is 180 tall.
        designerViews.get("et_pricefinal").vw.setTop((int)((0d + designerViews.get("imageview1").vw.getTop() + designerViews.get("imageview1").vw.getHeight()) + height * 0.040));
        designerViews.get("et_pricefinal").vw.setHeight((int)(0d + height * 0.090));
		
		//et_count
        designerViews.get("et_count").vw.setLeft((int)(designerViews.get("et_pricefinal").vw.getLeft()));
        designerViews.get("et_count").vw.setWidth((int)(designerViews.get("et_pricefinal").vw.getLeft() + designerViews.get("et_pricefinal").vw.getWidth() - designerViews.get("et_pricefinal").vw.getLeft()));
        // Two-percent gaps follow: et_count runs from 992 to 1172 and et_percentage_ic from 1212
        // to 1392 in the same example.
        designerViews.get("et_count").vw.setTop((int)((0d + designerViews.get("et_pricefinal").vw.getTop() + designerViews.get("et_pricefinal").vw.getHeight()) + height * 0.020));
        designerViews.get("et_count").vw.setHeight((int)(0d + height * 0.090));
		
		//et_percentage_ic
        designerViews.get("et_percentage_ic").vw.setLeft((int)(designerViews.get("et_pricefinal").vw.getLeft()));
        designerViews.get("et_percentage_ic").vw.setWidth((int)(designerViews.get("et_pricefinal").vw.getLeft() + designerViews.get("et_pricefinal").vw.getWidth() - designerViews.get("et_pricefinal").vw.getLeft()));
        designerViews.get("et_percentage_ic").vw.setTop((int)((0d + designerViews.get("et_count").vw.getTop() + designerViews.get("et_count").vw.getHeight()) + height * 0.020));
        designerViews.get("et_percentage_ic").vw.setHeight((int)(0d + height * 0.090));
		
			
			
		//btn_calculate
        designerViews.get("btn_calculate").vw.setLeft((int)(0d + width * 0.000));
        designerViews.get("btn_calculate").vw.setWidth((int)(0d + width * 1 - width * 0.000));
        designerViews.get("btn_calculate").vw.setTop((int)(0d + height * 0.900));
        // The height is the remaining 10%, so the button's bottom meets the bottom edge.
        designerViews.get("btn_calculate").vw.setHeight((int)(0d + height * 1 - height * 0.900));
			
        //pnl_showresults
        designerViews.get("pnl_showresults").vw.setLeft((int)(0d + width * 0.000));
        designerViews.get("pnl_showresults").vw.setWidth((int)(0d + width * 1 - width * 0.000));
        designerViews.get("pnl_showresults").vw.setTop((int)(designerViews.get("et_pricefinal").vw.getTop()));
        // The height covers everything from et_pricefinal's top down, 2000 - 772 = 1228 in the
        // example, so the panel overlaps all three fields and btn_calculate's area.
        designerViews.get("pnl_showresults").vw.setHeight((int)(0d + height * 1 - designerViews.get("et_pricefinal").vw.getTop()));

			
	}
}
