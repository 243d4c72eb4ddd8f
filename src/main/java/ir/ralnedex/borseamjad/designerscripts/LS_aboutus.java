/*
 * Positions the views of an about-us layout as fractions of the given width and height: a label
 * across the top 40% and five equal buttons stacked beneath it. After the library scales every
 * view at a rate of 0.3, label1 and btn_website get absolute placements. Each later button copies
 * btn_website's left, width and height and reads the top and height of the button just above it,
 * so the blocks must run in this order.
 */
package ir.ralnedex.borseamjad.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_aboutus
{
    /**
     * Receives the parent's width and height in pixels. Every getTop, getLeft, getWidth or
     * getHeight below reads a value set earlier in this same call, and each (int) cast drops the
     * fraction.
     */
    public static void LS_general(BA ba, View vw, LayoutValues lv, Map props, Map<String, ViewWrapperAndAnchor> designerViews , int width, int height, float scale)throws Exception
    {
        // The scaling pass runs first, so the explicit placements below overwrite the position and
        // size it gives these views.
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(designerViews);
        
        //label1
        designerViews.get("label1").vw.setLeft((int)(0d + width * 0));
        designerViews.get("label1").vw.setWidth((int)(0d + width * 1 - width * 0));
        designerViews.get("label1").vw.setTop((int)(0d + height * 0));
        designerViews.get("label1").vw.setHeight((int)(0d + height * 0.400 - height * 0));
		
		//btn_website
        designerViews.get("btn_website").vw.setLeft((int)(0d + width * 0.030));
        // Leaves a 3% margin on each side: with width 1000 the button spans 30 to 970, a width of
        // 940.
        designerViews.get("btn_website").vw.setWidth((int)(0d + width * 0.970 - width * 0.030));
        // Starts 1.5% of the height below label1's bottom. With height 2000, label1 ends at 800
        // and this view starts at 830.
        designerViews.get("btn_website").vw.setTop((int)((0d + designerViews.get("label1").vw.getTop() + designerViews.get("label1").vw.getHeight()) + height * 0.015));
        // Ten percent of the height, which is 200 with height 2000; the four buttons below reuse
        // this height rather than computing their own.
        designerViews.get("btn_website").vw.setHeight((int)(0d + height * 0.100));
		
		//btn_telegram
        designerViews.get("btn_telegram").vw.setLeft((int)(designerViews.get("btn_website").vw.getLeft()));
        // Left plus width minus left reduces to btn_website's width, so with width 1000 this is
        // also 940.
        designerViews.get("btn_telegram").vw.setWidth((int)(designerViews.get("btn_website").vw.getLeft() + designerViews.get("btn_website").vw.getWidth() - designerViews.get("btn_website").vw.getLeft()));
        designerViews.get("btn_telegram").vw.setTop((int)((0d + designerViews.get("btn_website").vw.getTop() + designerViews.get("btn_website").vw.getHeight()) + height * 0.015));
        designerViews.get("btn_telegram").vw.setHeight((int)(designerViews.get("btn_website").vw.getHeight()));
		
		//btn_instagram
        designerViews.get("btn_instagram").vw.setLeft((int)(designerViews.get("btn_website").vw.getLeft()));
        designerViews.get("btn_instagram").vw.setWidth((int)(designerViews.get("btn_website").vw.getLeft() + designerViews.get("btn_website").vw.getWidth() - designerViews.get("btn_website").vw.getLeft()));
        // Continuing the height-2000 example with 30-pixel gaps and 200-pixel buttons, telegram
        // sits at 1060 to 1260 and instagram at 1290 to 1490.
        designerViews.get("btn_instagram").vw.setTop((int)((0d + designerViews.get("btn_telegram").vw.getTop() + designerViews.get("btn_telegram").vw.getHeight()) + height * 0.015));
        designerViews.get("btn_instagram").vw.setHeight((int)(designerViews.get("btn_website").vw.getHeight()));
		
		//btn_aparat
        designerViews.get("btn_aparat").vw.setLeft((int)(designerViews.get("btn_website").vw.getLeft()));
        designerViews.get("btn_aparat").vw.setWidth((int)(designerViews.get("btn_website").vw.getLeft() + designerViews.get("btn_website").vw.getWidth() - designerViews.get("btn_website").vw.getLeft()));
        designerViews.get("btn_aparat").vw.setTop((int)((0d + designerViews.get("btn_instagram").vw.getTop() + designerViews.get("btn_instagram").vw.getHeight()) + height * 0.015));
        designerViews.get("btn_aparat").vw.setHeight((int)(designerViews.get("btn_website").vw.getHeight()));
		
		//btn_youtube
        designerViews.get("btn_youtube").vw.setLeft((int)(designerViews.get("btn_website").vw.getLeft()));
        designerViews.get("btn_youtube").vw.setWidth((int)(designerViews.get("btn_website").vw.getLeft() + designerViews.get("btn_website").vw.getWidth() - designerViews.get("btn_website").vw.getLeft()));
        // Aparat ends at 1720, so youtube runs from 1750 to 1950. At this spacing the label, five
        // buttons and five gaps take 97.5% of the height.
        designerViews.get("btn_youtube").vw.setTop((int)((0d + designerViews.get("btn_aparat").vw.getTop() + designerViews.get("btn_aparat").vw.getHeight()) + height * 0.015));
        designerViews.get("btn_youtube").vw.setHeight((int)(designerViews.get("btn_website").vw.getHeight()));
	}
}
