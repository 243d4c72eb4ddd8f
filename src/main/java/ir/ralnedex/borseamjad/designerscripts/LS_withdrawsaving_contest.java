/*
 * Lays out the withdrawal screen as two groups, using proportions of the given width and height or
 * multiples of _scale. Below a size-dependent top offset, two panels stack downward, each with a
 * thin strip at its right edge and sized from its own labels, followed by a button. A second panel
 * below the same offset holds four stacked input fields, a description label that takes the
 * leftover height, and two buttons side by side. Heights that depend on children are written only
 * after those children, so statement order carries the layout.
 */
package ir.ralnedex.borseamjad.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_withdrawsaving_contest {

    public static void LS_general(BA ba, View v, LayoutValues _lv , Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _anchors, int _width, int _height, float _scale) throws Exception {
        // Every anchored view is scaled first so that the sets below override the scaled
        // positions.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(_anchors);

        // The top offset depends on the screen size
        if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) { 
        // Screens above 6.5 use an offset of 64*_scale, others 56*_scale. panel1 starts 15*_scale
        // lower, so with _scale 2 it sits at 158 or 142. pnl_getinfouser's height must be set here
        // because lbl_desc_requestwithdraw reads it further down.
        _anchors.get("panel1").vw.setTop((int)(15*(double)_scale+64*(double)_scale));

        _anchors.get("pnl_getinfouser").vw.setTop((int)(64*(double)_scale));
        _anchors.get("pnl_getinfouser").vw.setHeight((int)(1*_height-64*(double)_scale));
        }else {
        _anchors.get("panel1").vw.setTop((int)(15*(double)_scale+56*(double)_scale));

        _anchors.get("pnl_getinfouser").vw.setTop((int)(56*(double)_scale));
        _anchors.get("pnl_getinfouser").vw.setHeight((int)(1*_height-56*(double)_scale));
        }
        _anchors.get("panel1").vw.setLeft((int)(0.04*_width));
        // There is a 4% margin on each side: with _width 1000, left 40 and width 920.
        _anchors.get("panel1").vw.setWidth((int)(0.96*_width-0.04*_width));
        _anchors.get("lbl_line1_vr").vw.setLeft((int)(_anchors.get("panel1").vw.getWidth()-(10*(double)_scale)));
        // The width works out to exactly 10*_scale, so the strip is flush with panel1's right
        // edge: 20 wide at 900 for _scale 2.
        _anchors.get("lbl_line1_vr").vw.setWidth((int)(_anchors.get("panel1").vw.getWidth()-(_anchors.get("panel1").vw.getWidth()-(10*(double)_scale))));
        _anchors.get("lbl_line1_vr").vw.setTop((int)(0));

        _anchors.get("lbl_title_countpaid").vw.setLeft((int)((8*(double)_scale)));
        // The title fills the space between an 8*_scale left margin and the strip, keeping another
        // 8*_scale before the strip: 920-(20+16)-16 = 868.
        _anchors.get("lbl_title_countpaid").vw.setWidth((int)((_anchors.get("panel1").vw.getWidth()-(_anchors.get("lbl_line1_vr").vw.getWidth()+(8*(double)_scale)))-(8*(double)_scale)));
        _anchors.get("lbl_title_countpaid").vw.setTop((int)((5*(double)_scale)));
        _anchors.get("lbl_title_countpaid").vw.setHeight((int)(0.11*_height));
        _anchors.get("lbl_countpaid").vw.setLeft((int)(_anchors.get("lbl_title_countpaid").vw.getLeft()+0.01*_width));
        // The value label is indented 0.01*_width but keeps the title's right edge, (16+868)-26 =
        // 858 wide. It starts at the title's bottom, 10+220 = 230 for _height 2000.
        _anchors.get("lbl_countpaid").vw.setWidth((int)((_anchors.get("lbl_title_countpaid").vw.getLeft()+_anchors.get("lbl_title_countpaid").vw.getWidth())-(_anchors.get("lbl_title_countpaid").vw.getLeft()+0.01*_width)));
        _anchors.get("lbl_countpaid").vw.setTop((int)(_anchors.get("lbl_title_countpaid").vw.getTop()+_anchors.get("lbl_title_countpaid").vw.getHeight()));
        _anchors.get("lbl_countpaid").vw.setHeight((int)(0.08*_height));
        // panel1 wraps its labels, with bottom padding equal to the title's top margin: 230+160+10
        // = 400. The strip's height is copied from it only afterwards.
        _anchors.get("panel1").vw.setHeight((int)(_anchors.get("lbl_countpaid").vw.getTop()+_anchors.get("lbl_countpaid").vw.getHeight()+_anchors.get("lbl_title_countpaid").vw.getTop()));
        _anchors.get("lbl_line1_vr").vw.setHeight((int)(_anchors.get("panel1").vw.getHeight()));

        _anchors.get("panel2").vw.setLeft((int)(_anchors.get("panel1").vw.getLeft()));
        _anchors.get("panel2").vw.setWidth((int)((_anchors.get("panel1").vw.getLeft()+_anchors.get("panel1").vw.getWidth())-(_anchors.get("panel1").vw.getLeft())));
        // panel2 copies panel1's horizontal extent and starts 15*_scale below it: 158+400+30 =
        // 588.
        _anchors.get("panel2").vw.setTop((int)(_anchors.get("panel1").vw.getTop()+_anchors.get("panel1").vw.getHeight()+(15*(double)_scale)));

        _anchors.get("lbl_line2_vr").vw.setLeft((int)(_anchors.get("panel2").vw.getWidth()-(10*(double)_scale)));
        _anchors.get("lbl_line2_vr").vw.setWidth((int)(_anchors.get("panel2").vw.getWidth()-(_anchors.get("panel2").vw.getWidth()-(10*(double)_scale))));
        _anchors.get("lbl_line2_vr").vw.setTop((int)(0));

        _anchors.get("lbl_amountpayable").vw.setLeft((int)((8*(double)_scale)));
        _anchors.get("lbl_amountpayable").vw.setWidth((int)((_anchors.get("panel2").vw.getWidth()-(_anchors.get("lbl_line2_vr").vw.getWidth()+8*(double)_scale))-8*(double)_scale));
        _anchors.get("lbl_amountpayable").vw.setTop((int)((5*(double)_scale)));
        _anchors.get("lbl_amountpayable").vw.setHeight((int)(0.09*_height));

        _anchors.get("lbl_desc_panel2").vw.setLeft((int)(_anchors.get("lbl_amountpayable").vw.getLeft()));
        _anchors.get("lbl_desc_panel2").vw.setWidth((int)((_anchors.get("lbl_amountpayable").vw.getLeft()+_anchors.get("lbl_amountpayable").vw.getWidth())-(_anchors.get("lbl_amountpayable").vw.getLeft())));
        _anchors.get("lbl_desc_panel2").vw.setTop((int)(_anchors.get("lbl_amountpayable").vw.getTop()+_anchors.get("lbl_amountpayable").vw.getHeight()));
        _anchors.get("lbl_desc_panel2").vw.setHeight((int)(0.14*_height));

        // This is the same wrapping as panel1 with a fixed 5*_scale padding: the description ends
        // at 190+280 = 470, giving a height of 480.
        _anchors.get("panel2").vw.setHeight((int)((_anchors.get("lbl_desc_panel2").vw.getTop()+_anchors.get("lbl_desc_panel2").vw.getHeight())+(5*(double)_scale)));
        _anchors.get("lbl_line2_vr").vw.setHeight((int)(_anchors.get("panel2").vw.getHeight()));
        _anchors.get("btn_requestwithdraw").vw.setLeft((int)(_anchors.get("panel2").vw.getLeft()));
        _anchors.get("btn_requestwithdraw").vw.setWidth((int)((_anchors.get("panel2").vw.getLeft()+_anchors.get("panel2").vw.getWidth())-(_anchors.get("panel2").vw.getLeft())));
        // The button matches panel2's width and sits 0.05*_height below it: 588+480+100 = 1168.
        _anchors.get("btn_requestwithdraw").vw.setTop((int)(_anchors.get("panel2").vw.getTop()+_anchors.get("panel2").vw.getHeight()+0.05*_height));
        _anchors.get("btn_requestwithdraw").vw.setHeight((int)(0.1*_height));


        //-----------------pnl_getinfouser----------------
        _anchors.get("pnl_getinfouser").vw.setLeft((int)(0));
        _anchors.get("pnl_getinfouser").vw.setWidth((int)(1*_width-0));

        //-----------et_name---------------
        _anchors.get("et_name").vw.setLeft((int)(0.08*_width));
        // Each field is 0.84*_width wide and stacks 0.03*_height under the one above, at tops 80,
        // 320, 560 and 800 for _height 2000.
        _anchors.get("et_name").vw.setWidth((int)(0.92*_width-0.08*_width));
        _anchors.get("et_name").vw.setTop((int)(0.04*_height));
        _anchors.get("et_name").vw.setHeight((int)(0.09*_height));

        _anchors.get("et_lastname").vw.setLeft((int)(0.08*_width));
        _anchors.get("et_lastname").vw.setWidth((int)(0.92*_width-0.08*_width));
        _anchors.get("et_lastname").vw.setTop((int)(_anchors.get("et_name").vw.getTop()+_anchors.get("et_name").vw.getHeight()+0.03*_height));
        _anchors.get("et_lastname").vw.setHeight((int)(0.09*_height));

        _anchors.get("et_codemeli").vw.setLeft((int)(0.08*_width));
        _anchors.get("et_codemeli").vw.setWidth((int)(0.92*_width-0.08*_width));
        _anchors.get("et_codemeli").vw.setTop((int)(_anchors.get("et_lastname").vw.getTop()+_anchors.get("et_lastname").vw.getHeight()+0.03*_height));
        _anchors.get("et_codemeli").vw.setHeight((int)(0.09*_height));

        _anchors.get("et_bankcardnumber").vw.setLeft((int)(0.08*_width));
        _anchors.get("et_bankcardnumber").vw.setWidth((int)(0.92*_width-0.08*_width));
        _anchors.get("et_bankcardnumber").vw.setTop((int)(_anchors.get("et_codemeli").vw.getTop()+_anchors.get("et_codemeli").vw.getHeight()+0.03*_height));
        _anchors.get("et_bankcardnumber").vw.setHeight((int)(0.09*_height));
        _anchors.get("lbl_desc_requestwithdraw").vw.setLeft((int)(0.06*_width));
        _anchors.get("lbl_desc_requestwithdraw").vw.setWidth((int)(0.94*_width-0.06*_width));

        _anchors.get("lbl_desc_requestwithdraw").vw.setTop((int)(_anchors.get("et_bankcardnumber").vw.getTop()+_anchors.get("et_bankcardnumber").vw.getHeight()+0.02*_height));

        // The description takes what remains of pnl_getinfouser after the fields, a 0.02*_height
        // gap, and 0.17*_height kept for the buttons. With a panel height of 2000-128 = 1872 and
        // top 1020, this gives 1872-340-1020 = 512.
        _anchors.get("lbl_desc_requestwithdraw").vw.setHeight((int)(_anchors.get("pnl_getinfouser").vw.getHeight()-0.17*_height-(_anchors.get("et_bankcardnumber").vw.getTop()+_anchors.get("et_bankcardnumber").vw.getHeight()+0.02*_height)));
        //---------------------btn_cancel_requestwithdraw
        _anchors.get("btn_cancel_requestwithdraw").vw.setLeft((int)(0.06*_width));
        _anchors.get("btn_cancel_requestwithdraw").vw.setWidth((int)(0.48*_width-0.06*_width));
        // The buttons start 0.02*_height below the description, here at 1572. Being 0.1*_height
        // tall, they end 0.05*_height above the panel's bottom.
        _anchors.get("btn_cancel_requestwithdraw").vw.setTop((int)(_anchors.get("lbl_desc_requestwithdraw").vw.getTop()+_anchors.get("lbl_desc_requestwithdraw").vw.getHeight()+0.02*_height));
        _anchors.get("btn_cancel_requestwithdraw").vw.setHeight((int)(0.1*_height));
        //--------------------btn_confirmationinfo_requestwithdraw
        _anchors.get("btn_confirmationinfo_requestwithdraw").vw.setLeft((int)(0.51*_width));
        // The two buttons split the 6% margins into widths of 420 and 430, with a 0.03*_width gap
        // from 480 to 510.
        _anchors.get("btn_confirmationinfo_requestwithdraw").vw.setWidth((int)(0.94*_width-0.51*_width));

        _anchors.get("btn_confirmationinfo_requestwithdraw").vw.setTop((int)(_anchors.get("lbl_desc_requestwithdraw").vw.getTop()+_anchors.get("lbl_desc_requestwithdraw").vw.getHeight()+0.02*_height));

        _anchors.get("btn_confirmationinfo_requestwithdraw").vw.setHeight((int)(0.1*_height));

    }
}
