/*
 * Computes pixel bounds for the home screen's views from the screen width, height and density
 * scale, after the library's uniform scaling has been applied to every view. Views are placed top
 * to bottom: two side-by-side item panels, then a full-width center image panel, then pnl_item3
 * with exactly the same bounds, then another pair of panels. Three child cells sit in pnl_item3
 * with dividers between them, and a drawer button sits near the right edge. Most bounds are read
 * back from views set earlier in this same call, so moving a statement can make it read stale
 * values. Each name must be in the map, because Map.get returns null for a missing key and the
 * following .vw then throws.
 */
package ir.ralnedex.borseamjad.designerscripts;

public class LS_home{

// Positions and sizes the views of the home layout relative to the screen width and height.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map myClass, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// scaleAll runs before every explicit setter below, so the explicit bounds replace the scaled
// values for each view they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The left margin is 1.5% of the width, e.g. 16 px for width 1080. It is reused as the gap between
// panels and as the top inset.
views.get("pnl_item1").vw.setLeft((int)((0.015d)*width));
// Half the width minus one and a half margins lets two panels and three margins fit: 540-16-8 =
// 516, and 16+516+16+516+16 = 1080.
views.get("pnl_item1").vw.setWidth((int)((0.5d)*width-views.get("pnl_item1").vw.getLeft()-(views.get("pnl_item1").vw.getLeft()/(double)2)));
views.get("pnl_item1").vw.setTop(views.get("pnl_item1").vw.getLeft());
// A third of the height minus the top inset and a quarter of it: for height 1920 this is 640-16-4
// = 620.
views.get("pnl_item1").vw.setHeight((int)(((1d)*height/(double)3)-views.get("pnl_item1").vw.getTop()-(views.get("pnl_item1").vw.getTop()/(double)4)));
// The image is inset by 10% of the width (108), and its width below drops that inset on both
// sides: 516-108-108 = 300.
views.get("img_item1").vw.setLeft((int)((0.1d)*width));
views.get("img_item1").vw.setWidth((int)(views.get("pnl_item1").vw.getWidth()-(0.1d)*width-(0.1d)*width));
views.get("img_item1").vw.setTop(views.get("img_item1").vw.getLeft());
views.get("img_item1").vw.setHeight((int)(views.get("pnl_item1").vw.getHeight()-(0.085d)*height-views.get("img_item1").vw.getLeft()));
// The final height equals the width, so the image is always square, e.g. 300x300.
views.get("img_item1").vw.setHeight(views.get("img_item1").vw.getWidth());
// scale converts density units to pixels, e.g. 11*3 = 33 px at scale 3.
views.get("lbl_title_item1").vw.setLeft((int)((11d)*scale));
// Subtracting the left inset twice centers the label: 516-66 = 450.
views.get("lbl_title_item1").vw.setWidth((int)(views.get("pnl_item1").vw.getWidth()-views.get("lbl_title_item1").vw.getLeft()*2));
// The label starts 4*scale below the image's bottom edge: 108+300+12 = 420.
views.get("lbl_title_item1").vw.setTop((int)(views.get("img_item1").vw.getTop()+views.get("img_item1").vw.getHeight()+(4d)*scale));
// The label fills the panel below that point: 620-420 = 200.
views.get("lbl_title_item1").vw.setHeight((int)(views.get("pnl_item1").vw.getHeight()-(views.get("img_item1").vw.getTop()+views.get("img_item1").vw.getHeight()+(4d)*scale)));
// Item1's right edge plus one margin: 16+516+16 = 548.
views.get("pnl_item2").vw.setLeft((int)(views.get("pnl_item1").vw.getLeft()+views.get("pnl_item1").vw.getWidth()+views.get("pnl_item1").vw.getLeft()));
views.get("pnl_item2").vw.setWidth((int)(views.get("pnl_item1").vw.getWidth()));
views.get("pnl_item2").vw.setTop((int)(views.get("pnl_item1").vw.getTop()));
views.get("pnl_item2").vw.setHeight((int)(views.get("pnl_item1").vw.getHeight()));
// Item2's image and label reuse item1's child bounds. Expressions such as left+width-left reduce
// to the plain width or height.
views.get("img_item2").vw.setLeft((int)(views.get("img_item1").vw.getLeft()));
views.get("img_item2").vw.setWidth((int)(views.get("img_item1").vw.getLeft()+views.get("img_item1").vw.getWidth()-views.get("img_item1").vw.getLeft()));
views.get("img_item2").vw.setTop((int)(views.get("img_item1").vw.getTop()));
views.get("img_item2").vw.setHeight((int)(views.get("img_item1").vw.getTop()+views.get("img_item1").vw.getHeight()-views.get("img_item1").vw.getTop()));
views.get("lbl_title_item2").vw.setLeft((int)(views.get("lbl_title_item1").vw.getLeft()));
views.get("lbl_title_item2").vw.setWidth((int)(views.get("lbl_title_item1").vw.getWidth()));
views.get("lbl_title_item2").vw.setTop((int)(views.get("lbl_title_item1").vw.getTop()));
views.get("lbl_title_item2").vw.setHeight((int)(views.get("lbl_title_item1").vw.getTop()+views.get("lbl_title_item1").vw.getHeight()-views.get("lbl_title_item1").vw.getTop()));
// The center panel spans the width minus both margins (1080-32 = 1048). It starts one margin below
// item1 (16+620+16 = 652) and is as tall as item1.
views.get("pnl_parent_img_itemcenter").vw.setLeft((int)(views.get("pnl_item1").vw.getLeft()));
views.get("pnl_parent_img_itemcenter").vw.setWidth((int)((1d)*width-views.get("pnl_item1").vw.getLeft()*2));
views.get("pnl_parent_img_itemcenter").vw.setTop((int)(views.get("pnl_item1").vw.getTop()+views.get("pnl_item1").vw.getHeight()+views.get("pnl_item1").vw.getTop()));
views.get("pnl_parent_img_itemcenter").vw.setHeight((int)(views.get("pnl_item1").vw.getHeight()));
views.get("img_itemcenter").vw.setLeft(0);
views.get("img_itemcenter").vw.setWidth((int)(views.get("pnl_parent_img_itemcenter").vw.getWidth()-0d));
views.get("img_itemcenter").vw.setTop(0);
views.get("img_itemcenter").vw.setHeight((int)(views.get("pnl_parent_img_itemcenter").vw.getHeight()-0d));
// pnl_item3 gets the same left, width, top and height as pnl_parent_img_itemcenter, so the two
// panels overlap exactly.
views.get("pnl_item3").vw.setLeft((int)(views.get("pnl_item1").vw.getLeft()));
views.get("pnl_item3").vw.setWidth((int)((1d)*width-views.get("pnl_item1").vw.getLeft()*2));
views.get("pnl_item3").vw.setTop((int)(views.get("pnl_item1").vw.getTop()+views.get("pnl_item1").vw.getHeight()+views.get("pnl_item1").vw.getTop()));
views.get("pnl_item3").vw.setHeight((int)(views.get("pnl_item1").vw.getHeight()));
views.get("pnl_item4").vw.setLeft((int)(views.get("pnl_item1").vw.getLeft()));
views.get("pnl_item4").vw.setWidth((int)(views.get("pnl_item1").vw.getWidth()));
// Item4 starts one margin below item3: 652+620+16 = 1288.
views.get("pnl_item4").vw.setTop((int)(views.get("pnl_item3").vw.getTop()+views.get("pnl_item3").vw.getHeight()+views.get("pnl_item1").vw.getTop()));
views.get("pnl_item4").vw.setHeight((int)(views.get("pnl_item1").vw.getHeight()));
views.get("img_item4").vw.setLeft((int)(views.get("img_item1").vw.getLeft()));
views.get("img_item4").vw.setWidth((int)(views.get("img_item1").vw.getLeft()+views.get("img_item1").vw.getWidth()-views.get("img_item1").vw.getLeft()));
views.get("img_item4").vw.setTop((int)(views.get("img_item1").vw.getTop()));
views.get("img_item4").vw.setHeight((int)(views.get("img_item1").vw.getTop()+views.get("img_item1").vw.getHeight()-views.get("img_item1").vw.getTop()));
views.get("lbl_title_item4").vw.setLeft((int)(views.get("lbl_title_item1").vw.getLeft()));
views.get("lbl_title_item4").vw.setWidth((int)(views.get("lbl_title_item1").vw.getWidth()));
views.get("lbl_title_item4").vw.setTop((int)(views.get("lbl_title_item1").vw.getTop()));
views.get("lbl_title_item4").vw.setHeight((int)(views.get("lbl_title_item1").vw.getTop()+views.get("lbl_title_item1").vw.getHeight()-views.get("lbl_title_item1").vw.getTop()));
// Item5 is placed after item4's right edge, the same way item2 follows item1.
views.get("pnl_item5").vw.setLeft((int)(views.get("pnl_item4").vw.getLeft()+views.get("pnl_item4").vw.getWidth()+views.get("pnl_item1").vw.getLeft()));
views.get("pnl_item5").vw.setWidth((int)(views.get("pnl_item1").vw.getWidth()));
views.get("pnl_item5").vw.setTop((int)(views.get("pnl_item4").vw.getTop()));
views.get("pnl_item5").vw.setHeight((int)(views.get("pnl_item1").vw.getHeight()));
views.get("img_item5").vw.setLeft((int)(views.get("img_item1").vw.getLeft()));
views.get("img_item5").vw.setWidth((int)(views.get("img_item1").vw.getLeft()+views.get("img_item1").vw.getWidth()-views.get("img_item1").vw.getLeft()));
views.get("img_item5").vw.setTop((int)(views.get("img_item1").vw.getTop()));
views.get("img_item5").vw.setHeight((int)(views.get("img_item1").vw.getTop()+views.get("img_item1").vw.getHeight()-views.get("img_item1").vw.getTop()));
views.get("lbl_title_item5").vw.setLeft((int)(views.get("lbl_title_item1").vw.getLeft()));
views.get("lbl_title_item5").vw.setWidth((int)(views.get("lbl_title_item1").vw.getWidth()));
views.get("lbl_title_item5").vw.setTop((int)(views.get("lbl_title_item1").vw.getTop()));
views.get("lbl_title_item5").vw.setHeight((int)(views.get("lbl_title_item1").vw.getTop()+views.get("lbl_title_item1").vw.getHeight()-views.get("lbl_title_item1").vw.getTop()));
views.get("pnl_childitem3_item1").vw.setLeft((int)((0.015d)*width));
// A third of item3's width minus one and a half margins: 1048/3 - 16 - 8 = 325.33, which truncates
// to 325.
views.get("pnl_childitem3_item1").vw.setWidth((int)((views.get("pnl_item3").vw.getWidth()/(double)3)-views.get("pnl_childitem3_item1").vw.getLeft()-views.get("pnl_childitem3_item1").vw.getLeft()/(double)2));
views.get("pnl_childitem3_item1").vw.setTop((int)(views.get("pnl_item1").vw.getTop()));
// The cell is inset top and bottom by item1's top: 620-32 = 588.
views.get("pnl_childitem3_item1").vw.setHeight((int)(views.get("pnl_item3").vw.getHeight()-views.get("pnl_childitem3_item1").vw.getTop()*2));
// The main image inset (108) minus the cell margin (16) gives 92.
views.get("img_childitem3_item1").vw.setLeft((int)(views.get("img_item1").vw.getLeft()-views.get("pnl_childitem3_item1").vw.getLeft()));
// 325-92*2 = 141 px wide. The next lines make the image square.
views.get("img_childitem3_item1").vw.setWidth((int)(views.get("pnl_childitem3_item1").vw.getWidth()-views.get("img_childitem3_item1").vw.getLeft()*2));
// 9% of the height minus 2*scale: 172.8-6 = 166.8, truncated to 166.
views.get("img_childitem3_item1").vw.setTop((int)((0.09d)*height-(2d)*scale));
views.get("img_childitem3_item1").vw.setHeight(views.get("img_childitem3_item1").vw.getWidth());
views.get("lbl_title_childitem3_item1").vw.setLeft((int)((5d)*scale));
views.get("lbl_title_childitem3_item1").vw.setWidth((int)(views.get("pnl_childitem3_item1").vw.getWidth()-views.get("lbl_title_childitem3_item1").vw.getLeft()*2));
// The label starts 6*scale below the image: 166+141+18 = 325.
views.get("lbl_title_childitem3_item1").vw.setTop((int)(views.get("img_childitem3_item1").vw.getTop()+views.get("img_childitem3_item1").vw.getHeight()+(6d)*scale));
// The label height is copied from the top-row label (200), not fitted to this cell.
views.get("lbl_title_childitem3_item1").vw.setHeight((int)(views.get("lbl_title_item1").vw.getHeight()));
// The divider is placed in the gap after cell1, pulled back by 2*scale: 16+325+16-6 = 351. It is
// 1*scale wide.
views.get("lbl_line1").vw.setLeft((int)(views.get("pnl_childitem3_item1").vw.getLeft()+views.get("pnl_childitem3_item1").vw.getWidth()+views.get("pnl_childitem3_item1").vw.getLeft()-(2d)*scale));
views.get("lbl_line1").vw.setWidth((int)((1d)*scale));
// The divider is trimmed by 5% of the height at each end: top 16+96 = 112, height 588-192 = 396.
views.get("lbl_line1").vw.setTop((int)(views.get("pnl_childitem3_item1").vw.getTop()+(0.05d)*height));
views.get("lbl_line1").vw.setHeight((int)(views.get("pnl_childitem3_item1").vw.getHeight()-(0.1d)*height));
// Cell2 follows cell1 after one margin: 16+325+16 = 357.
views.get("pnl_childitem3_item2").vw.setLeft((int)(views.get("pnl_childitem3_item1").vw.getLeft()+views.get("pnl_childitem3_item1").vw.getWidth()+views.get("pnl_childitem3_item1").vw.getLeft()));
views.get("pnl_childitem3_item2").vw.setWidth((int)(views.get("pnl_childitem3_item1").vw.getWidth()));
views.get("pnl_childitem3_item2").vw.setTop((int)(views.get("pnl_childitem3_item1").vw.getTop()));
views.get("pnl_childitem3_item2").vw.setHeight((int)(views.get("pnl_childitem3_item1").vw.getHeight()));
// Cell2's children use cell1's measurements. This works because every cell has cell1's width and
// height.
views.get("img_childitem3_item2").vw.setLeft((int)(views.get("img_item1").vw.getLeft()-views.get("pnl_childitem3_item1").vw.getLeft()));
views.get("img_childitem3_item2").vw.setWidth((int)(views.get("pnl_childitem3_item1").vw.getWidth()-views.get("img_childitem3_item1").vw.getLeft()*2));
views.get("img_childitem3_item2").vw.setTop((int)(views.get("img_childitem3_item1").vw.getTop()));
views.get("img_childitem3_item2").vw.setHeight(views.get("img_childitem3_item1").vw.getWidth());
views.get("lbl_title_childitem3_item2").vw.setLeft((int)(views.get("lbl_title_childitem3_item1").vw.getLeft()));
views.get("lbl_title_childitem3_item2").vw.setWidth((int)(views.get("pnl_childitem3_item1").vw.getWidth()-views.get("lbl_title_childitem3_item1").vw.getLeft()*2));
views.get("lbl_title_childitem3_item2").vw.setTop((int)(views.get("img_childitem3_item1").vw.getTop()+views.get("img_childitem3_item1").vw.getHeight()+(6d)*scale));
views.get("lbl_title_childitem3_item2").vw.setHeight((int)(views.get("lbl_title_item1").vw.getHeight()));
// No gap is added here, unlike lbl_line1: 357+325-6 = 676, which is inside cell2's right edge at
// 682.
views.get("lbl_line2").vw.setLeft((int)(views.get("pnl_childitem3_item2").vw.getLeft()+views.get("pnl_childitem3_item2").vw.getWidth()-(2d)*scale));
views.get("lbl_line2").vw.setWidth((int)(views.get("lbl_line1").vw.getWidth()));
views.get("lbl_line2").vw.setTop((int)(views.get("lbl_line1").vw.getTop()));
views.get("lbl_line2").vw.setHeight((int)(views.get("lbl_line1").vw.getHeight()));
// Cell3 follows cell2 after one margin: 682+16 = 698.
views.get("pnl_childitem3_item3").vw.setLeft((int)(views.get("pnl_childitem3_item2").vw.getLeft()+views.get("pnl_childitem3_item2").vw.getWidth()+views.get("pnl_childitem3_item1").vw.getLeft()));
views.get("pnl_childitem3_item3").vw.setWidth((int)(views.get("pnl_childitem3_item1").vw.getWidth()));
views.get("pnl_childitem3_item3").vw.setTop((int)(views.get("pnl_childitem3_item1").vw.getTop()));
views.get("pnl_childitem3_item3").vw.setHeight((int)(views.get("pnl_childitem3_item1").vw.getHeight()));
views.get("img_childitem3_item3").vw.setLeft((int)(views.get("img_item1").vw.getLeft()-views.get("pnl_childitem3_item1").vw.getLeft()));
views.get("img_childitem3_item3").vw.setWidth((int)(views.get("pnl_childitem3_item1").vw.getWidth()-views.get("img_childitem3_item1").vw.getLeft()*2));
views.get("img_childitem3_item3").vw.setTop((int)(views.get("img_childitem3_item1").vw.getTop()));
views.get("img_childitem3_item3").vw.setHeight(views.get("img_childitem3_item1").vw.getWidth());
views.get("lbl_title_childitem3_item3").vw.setLeft((int)(views.get("lbl_title_childitem3_item1").vw.getLeft()));
views.get("lbl_title_childitem3_item3").vw.setWidth((int)(views.get("pnl_childitem3_item1").vw.getWidth()-views.get("lbl_title_childitem3_item1").vw.getLeft()*2));
views.get("lbl_title_childitem3_item3").vw.setTop((int)(views.get("img_childitem3_item1").vw.getTop()+views.get("img_childitem3_item1").vw.getHeight()+(6d)*scale));
views.get("lbl_title_childitem3_item3").vw.setHeight((int)(views.get("lbl_title_item1").vw.getHeight()));
// The width is set before the left edge because the next line reads it: 129.6+12 = 141.6,
// truncated to 141.
views.get("bg_item_open_drawer").vw.setWidth((int)((0.12d)*width+(4d)*scale));
// Right-aligned with a 4% margin: 1080-43.2-141 = 895.8, truncated to 895.
views.get("bg_item_open_drawer").vw.setLeft((int)((1d)*width-(0.04d)*width-views.get("bg_item_open_drawer").vw.getWidth()));
// The button sits 1% of the height below the center panel's top: 652+19.2, truncated to 671.
views.get("bg_item_open_drawer").vw.setTop((int)(views.get("pnl_parent_img_itemcenter").vw.getTop()+(0.01d)*height));
// 118.8+12 = 130.8, truncated to 130 px tall.
views.get("bg_item_open_drawer").vw.setHeight((int)((0.11d)*width+(4d)*scale));
// The icon is 2*scale (6 px) from the left of its background, 129 px wide and 118 px tall.
views.get("img_openmenu_drawer").vw.setLeft((int)((2d)*scale));
views.get("img_openmenu_drawer").vw.setWidth((int)((0.12d)*width));
// The height must be set before the centering step reads it: (130-118)/2 = 6.
views.get("img_openmenu_drawer").vw.setHeight((int)((0.11d)*width));
// Centers the menu icon vertically inside its background.
views.get("img_openmenu_drawer").vw.setTop((int)((views.get("bg_item_open_drawer").vw.getHeight()-views.get("img_openmenu_drawer").vw.getHeight())/(double)2));
}
}
