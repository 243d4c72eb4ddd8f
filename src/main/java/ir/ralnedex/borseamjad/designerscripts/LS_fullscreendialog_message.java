/*
 * Lays out a full-screen message: a panel covering the whole area, a square icon label centred
 * horizontally at a quarter of the height, a title directly under it, a centred button under the
 * title, and a loading label with a square spinner view to its right. Each view below the icon
 * takes its top from the view above it. Several views read back their own width before setting
 * their left or height, so the statements depend on their order.
 */
package ir.ralnedex.borseamjad.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_fullscreendialog_message
{
    public static void LS_general(BA ba, View vw, LayoutValues lv, Map props, Map<String, ViewWrapperAndAnchor> designerViews , int width, int height, float scale)throws Exception
    {
        LayoutBuilder.setScaleRate(0.300);
        LayoutBuilder.scaleAll(designerViews);
        
        //pnl_fullscreenmessage_touchout
        designerViews.get("pnl_fullscreenmessage_touchout").vw.setLeft((int)(0d + width * 0));
        designerViews.get("pnl_fullscreenmessage_touchout").vw.setWidth((int)(0d + width * 1 - width * 0));
        designerViews.get("pnl_fullscreenmessage_touchout").vw.setTop((int)(0d + height * 0));
        designerViews.get("pnl_fullscreenmessage_touchout").vw.setHeight((int)(0d + height * 1 - height * 0));
        
        
        //lbl_fonticon_fullscreenmessage
        designerViews.get("lbl_fonticon_fullscreenmessage").vw.setWidth((int)(0d + width * 0.350));
        // Centres the label by subtracting half of the width just set; with width 1000 the label
        // is 350 wide and starts at 325.
        designerViews.get("lbl_fonticon_fullscreenmessage").vw.setLeft((int)(0d + width * 0.5 - designerViews.get("lbl_fonticon_fullscreenmessage").vw.getWidth()/2));
        // The height copies the width, making the label square.
        designerViews.get("lbl_fonticon_fullscreenmessage").vw.setHeight((int)(designerViews.get("lbl_fonticon_fullscreenmessage").vw.getWidth()));
        designerViews.get("lbl_fonticon_fullscreenmessage").vw.setTop((int)(0d + height * 0.250));
        
        //lbl_title_fullscreenmessage
        designerViews.get("lbl_title_fullscreenmessage").vw.setLeft((int)(0d + width * 0.080));
        designerViews.get("lbl_title_fullscreenmessage").vw.setWidth((int)(0d + width * 0.920 - width * 0.080));
        // There is no gap: with height 2000 the icon runs from 500 to 850, so the title starts at
        // 850 and ends at 1150.
        designerViews.get("lbl_title_fullscreenmessage").vw.setTop((int)(designerViews.get("lbl_fonticon_fullscreenmessage").vw.getTop() + designerViews.get("lbl_fonticon_fullscreenmessage").vw.getHeight()));
        designerViews.get("lbl_title_fullscreenmessage").vw.setHeight((int)(0d + height * 0.150));
        
        //btn1_fullscreenmessage
        designerViews.get("btn1_fullscreenmessage").vw.setWidth((int)(0d + width * 0.350));
        // Uses the same centring as the icon; in the height-2000 example the button then runs from
        // 1150 to 1330.
        designerViews.get("btn1_fullscreenmessage").vw.setLeft((int)(0d + width * 0.5 - designerViews.get("btn1_fullscreenmessage").vw.getWidth()/2));
        designerViews.get("btn1_fullscreenmessage").vw.setTop((int)(designerViews.get("lbl_title_fullscreenmessage").vw.getTop() + designerViews.get("lbl_title_fullscreenmessage").vw.getHeight()));
        designerViews.get("btn1_fullscreenmessage").vw.setHeight((int)(0d + height * 0.090));
		
		//lbl_isloading
        designerViews.get("lbl_isloading").vw.setLeft((int)(designerViews.get("lbl_title_fullscreenmessage").vw.getLeft()));
        // Reads the left set on the line above and subtracts twice that margin and 30% of the
        // width from the full width. With width 1000 and left 80, the label is 540 wide and ends
        // at 620.
        designerViews.get("lbl_isloading").vw.setWidth((int)(0d + width - designerViews.get("lbl_isloading").vw.getLeft() * 2 - width * 0.300));
		designerViews.get("lbl_isloading").vw.setTop((int)(designerViews.get("btn1_fullscreenmessage").vw.getTop() + designerViews.get("btn1_fullscreenmessage").vw.getHeight() + height * 0.020));
        designerViews.get("lbl_isloading").vw.setHeight((int)(0d + height * 0.100));
			
		//whorlview_loading
        designerViews.get("whorlview_loading").vw.setLeft((int)(designerViews.get("lbl_isloading").vw.getLeft() + designerViews.get("lbl_isloading").vw.getWidth()));
        designerViews.get("whorlview_loading").vw.setWidth((int)(0d + width * 0.100));
		designerViews.get("whorlview_loading").vw.setHeight((int)(designerViews.get("whorlview_loading").vw.getWidth()));
		// Centres the spinner vertically against the label, so its height must be set first. A
		// label top of 1370, a label height of 200 and a 100-pixel spinner give a top of 1420.
		designerViews.get("whorlview_loading").vw.setTop((int)(designerViews.get("lbl_isloading").vw.getTop() + (designerViews.get("lbl_isloading").vw.getHeight() - designerViews.get("whorlview_loading").vw.getHeight())/2.0));


    }
}
