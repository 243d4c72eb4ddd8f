/*
 * Places the single view xlc across the full width at the top of the layout, after the library
 * scales all views at a rate of 0.3.
 */
package ir.ralnedex.borseamjad.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_chart_1
{
    public static void LS_general(BA ba, View vw, LayoutValues lv, Map props, Map<String, ViewWrapperAndAnchor> designerViews , int width, int height, float scale)throws Exception
    {
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(designerViews);
        
        //xlc
        designerViews.get("xlc").vw.setLeft((int)(0d + width * 0));
        designerViews.get("xlc").vw.setWidth((int)(0d + width * 1 - width * 0));
        designerViews.get("xlc").vw.setTop((int)(0d + height * 0));
        // Only the top 28% of the height is used; with height 2000 the view is 560 tall.
        designerViews.get("xlc").vw.setHeight((int)(0d + height * 0.280));
    }
}
