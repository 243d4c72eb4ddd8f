/*
 * Stretches the single view simpleexoplayerview1 to fill the whole layout area, after the
 * library's scaling pass at rate 0.3 has run.
 */
package ir.ralnedex.borseamjad.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_exoplayer_1
{
    public static void LS_general(BA ba, View vw, LayoutValues lv, Map props, Map<String, ViewWrapperAndAnchor> designerViews , int width, int height, float scale)throws Exception
    {
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(designerViews);
        
        //simpleexoplayerview1
        designerViews.get("simpleexoplayerview1").vw.setLeft((int)(0d + width * 0));
        designerViews.get("simpleexoplayerview1").vw.setWidth((int)(0d + width * 1 - width * 0));
        designerViews.get("simpleexoplayerview1").vw.setTop((int)(0d + height * 0));
        // Left and top are 0, and width and height equal the passed dimensions, so whatever size
        // scaleAll gave the view is replaced.
        designerViews.get("simpleexoplayerview1").vw.setHeight((int)(0d + height * 1));
    }
}
