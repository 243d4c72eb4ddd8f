/*
 * Positions the views of one list row in fixed proportions of the given width and height, after
 * the layout builder has first scaled every anchored view. The outer item spans the full width and
 * 13% of the height, and an inner container is centred inside it. Labels are laid out in two rows:
 * a left-hand group stepping rightward, and a right-aligned pair. Each position reads values set
 * earlier in the method, so the statements work only in this order.
 */
package ir.ralnedex.borseamjad.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_row_item_1 {

    public static void LS_general(BA ba, View v, LayoutValues _lv , Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _anchors, int _width, int _height, float _scale) throws Exception {
        // Scaling runs first so that every explicit set below overrides the scaled values for
        // these views.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(_anchors);

        _anchors.get("primary_parent_item_1").vw.setLeft((int)(0));
        _anchors.get("primary_parent_item_1").vw.setWidth((int)((1*_width)-0));
        _anchors.get("primary_parent_item_1").vw.setTop((int)(0));
        _anchors.get("primary_parent_item_1").vw.setHeight((int)((0.13*_height)-0));
        // Width is set before left because the centring on the next line reads it. With _width
        // 1000 and _height 2000 the outer item is 1000x260, so the container is 940 wide at left
        // 500-470=30, and 200 high at top 130-100=30.
        _anchors.get("main_parent_item_1").vw.setWidth((int)(_anchors.get("primary_parent_item_1").vw.getWidth()-(0.06*_width)));
        _anchors.get("main_parent_item_1").vw.setLeft((int)(_anchors.get("primary_parent_item_1").vw.getWidth()/(double)2-_anchors.get("main_parent_item_1").vw.getWidth()/2));
        _anchors.get("main_parent_item_1").vw.setHeight((int)(_anchors.get("primary_parent_item_1").vw.getHeight()-(0.03*_height)));
        _anchors.get("main_parent_item_1").vw.setTop((int)(_anchors.get("primary_parent_item_1").vw.getHeight()/(double)2-_anchors.get("main_parent_item_1").vw.getHeight()/2));
        _anchors.get("lbl_1_item_1").vw.setLeft((int)(0.037000000000000005*_width));
        _anchors.get("lbl_1_item_1").vw.setWidth((int)(_width*0.16));
        _anchors.get("lbl_1_item_1").vw.setTop((int)(0.011000000000000001*_height));
        // The two label rows share the container's height minus equal top and bottom margins, less
        // 2*_scale. With the numbers above and _scale 2 this is (200-2*22)/2-4 = 74.
        _anchors.get("lbl_1_item_1").vw.setHeight((int)((_anchors.get("main_parent_item_1").vw.getHeight()-2*_anchors.get("lbl_1_item_1").vw.getTop())/(double)2-2*_scale));
        _anchors.get("lbl_2_item_1").vw.setLeft((int)(_anchors.get("lbl_1_item_1").vw.getLeft()));
        _anchors.get("lbl_2_item_1").vw.setWidth((int)(_anchors.get("lbl_1_item_1").vw.getWidth()));
        // The second row starts below lbl_1 with a 4*_scale gap: 22+74+8 = 104.
        _anchors.get("lbl_2_item_1").vw.setTop((int)(_anchors.get("lbl_1_item_1").vw.getTop()+_anchors.get("lbl_1_item_1").vw.getHeight()+4*(double)_scale));
        _anchors.get("lbl_2_item_1").vw.setHeight((int)(_anchors.get("lbl_1_item_1").vw.getHeight()));
        _anchors.get("lbl_3_item_1").vw.setLeft((int)(_anchors.get("lbl_1_item_1").vw.getLeft()+_anchors.get("lbl_1_item_1").vw.getWidth()+0.01*_width));
        _anchors.get("lbl_3_item_1").vw.setWidth((int)(_anchors.get("lbl_1_item_1").vw.getWidth()));
        _anchors.get("lbl_3_item_1").vw.setTop((int)(_anchors.get("lbl_1_item_1").vw.getTop()));
        _anchors.get("lbl_3_item_1").vw.setHeight((int)(_anchors.get("lbl_1_item_1").vw.getHeight()));
        // lbl_4 is indented 0.01*_width from lbl_3 and starts 0.004*_height above the second row,
        // with that much extra height, so it sits under lbl_3 at left 217, top 96, height 82.
        _anchors.get("lbl_4_item_1").vw.setLeft((int)(_anchors.get("lbl_3_item_1").vw.getLeft()+0.01*_width));
        _anchors.get("lbl_4_item_1").vw.setWidth((int)(0.1*_width));
        _anchors.get("lbl_4_item_1").vw.setTop((int)(_anchors.get("lbl_2_item_1").vw.getTop()-0.004*_height));
        _anchors.get("lbl_4_item_1").vw.setHeight((int)(_anchors.get("lbl_3_item_1").vw.getHeight()+0.004*_height));
        // lbl_5 repeats the step after lbl_3 (207+160+10 = 377), and lbl_6 sits under it as lbl_4
        // does under lbl_3.
        _anchors.get("lbl_5_item_1").vw.setLeft((int)(_anchors.get("lbl_3_item_1").vw.getLeft()+_anchors.get("lbl_3_item_1").vw.getWidth()+0.01*_width));
        _anchors.get("lbl_5_item_1").vw.setWidth((int)(_anchors.get("lbl_1_item_1").vw.getWidth()));
        _anchors.get("lbl_5_item_1").vw.setTop((int)(_anchors.get("lbl_1_item_1").vw.getTop()));
        _anchors.get("lbl_5_item_1").vw.setHeight((int)(_anchors.get("lbl_1_item_1").vw.getHeight()));
        _anchors.get("lbl_6_item_1").vw.setLeft((int)(_anchors.get("lbl_5_item_1").vw.getLeft()+0.01*_width));
        _anchors.get("lbl_6_item_1").vw.setWidth((int)(_anchors.get("lbl_4_item_1").vw.getWidth()));
        _anchors.get("lbl_6_item_1").vw.setTop((int)(_anchors.get("lbl_4_item_1").vw.getTop()));
        _anchors.get("lbl_6_item_1").vw.setHeight((int)(_anchors.get("lbl_4_item_1").vw.getHeight()));
        _anchors.get("lbl_7_item_1").vw.setWidth((int)(0.3*_width));
        // This uses the same 0.037*_width margin as the left group, mirrored on the right:
        // 940-37-300 = 603.
        _anchors.get("lbl_7_item_1").vw.setLeft((int)(_anchors.get("main_parent_item_1").vw.getWidth()-0.037000000000000005*_width-_anchors.get("lbl_7_item_1").vw.getWidth()));
        _anchors.get("lbl_7_item_1").vw.setTop((int)(_anchors.get("lbl_1_item_1").vw.getTop()));
        _anchors.get("lbl_7_item_1").vw.setHeight((int)((_anchors.get("main_parent_item_1").vw.getHeight()-2*_anchors.get("lbl_7_item_1").vw.getTop())/(double)2-2*_scale));

        _anchors.get("lbl_8_item_1").vw.setWidth((int)(0.35*_width));
        // The right edges of lbl_7 and lbl_8 line up, so the wider lbl_8 extends leftward:
        // 603+300-350 = 553.
        _anchors.get("lbl_8_item_1").vw.setLeft((int)(_anchors.get("lbl_7_item_1").vw.getLeft()+_anchors.get("lbl_7_item_1").vw.getWidth()-_anchors.get("lbl_8_item_1").vw.getWidth()));
        _anchors.get("lbl_8_item_1").vw.setTop((int)(_anchors.get("lbl_7_item_1").vw.getTop()+_anchors.get("lbl_7_item_1").vw.getHeight()+4*(double)_scale));
        _anchors.get("lbl_8_item_1").vw.setHeight((int)(_anchors.get("lbl_7_item_1").vw.getHeight()));

        _anchors.get("right_edge_item_1").vw.setWidth((int)(0.02*_width));
        // The strip is flush with the container's right edge at full height: left 940-20 = 920.
        _anchors.get("right_edge_item_1").vw.setLeft((int)(_anchors.get("main_parent_item_1").vw.getWidth()-_anchors.get("right_edge_item_1").vw.getWidth()));
        _anchors.get("right_edge_item_1").vw.setTop((int)(0));
        _anchors.get("right_edge_item_1").vw.setHeight((int)(_anchors.get("main_parent_item_1").vw.getHeight()));
    }
}
