/*
 * Lays out one screen's views as percentages of the given width and height, looking each view up
 * by name in the views map and setting its position, size or text size. LS_general scales every
 * view, then stacks a search field, a spinner and a two-column grid of square buttons with labels,
 * placing each row from the bounds of rows above it. The other three methods share one body: they
 * stretch pnl1 across the width at four times the height and set a text size of 24 on nine views.
 * Every name a method looks up must be in the map, since a missing key gives null and the next
 * dereference throws.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Every method is static and keeps no state of its own, so each call works only on the views map
 * and sizes passed to it.
 */
public class LS_devicemapviewermainlayout {

/**
 * Moves no view except pnl1; the other views keep whatever bounds they already had and only get a
 * new text size.
 */
public static void LS_800x1280_1 (BA ba, View parent, LayoutValues la, Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The scale rate is set here, but this method never calls scaleAll.
LayoutBuilder.setScaleRate(0.3);
// Both branches assign the same values, so the result is the same whichever side is longer. With a
// height of 1280, pnl1 gets a height of 400% of it, 5120, so it is taller than the visible area.
if ((100d / 100 * width) > (100d / 100 * height)) { 
(views.get("pnl1")).vw.setLeft((int)((0d / 100 * width)));
(views.get("pnl1")).vw.setTop((int)((0d / 100 * height)));
(views.get("pnl1")).vw.setWidth((int)((100d / 100 * width)));
(views.get("pnl1")).vw.setHeight((int)((400d / 100 * height)));
}else {
(views.get("pnl1")).vw.setLeft((int)((0d / 100 * width)));
(views.get("pnl1")).vw.setTop((int)((0d / 100 * height)));
(views.get("pnl1")).vw.setWidth((int)((100d / 100 * width)));
(views.get("pnl1")).vw.setHeight((int)((400d / 100 * height)));
}
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edittext1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn2")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn3")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn4")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("spn1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn5")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn6")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn7")).vw).setTextSize(24);
}
/**
 * Same body as LS_800x1280_1: pnl1 fills the width at 400% of the height, and nine named views get
 * text size 24. Each of those views must implement LayoutBuilder.DesignerTextSizeMethod, or its
 * cast throws ClassCastException.
 */
public static void LS_693x1094_1 (BA ba, View parent, LayoutValues la, Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Sets the rate with no scaleAll after it, as in the method above.
LayoutBuilder.setScaleRate(0.3);
// Both branches are identical. With a height of 1094, pnl1 is (int)(4 × 1094) = 4376 tall.
if ((100d / 100 * width) > (100d / 100 * height)) { 
(views.get("pnl1")).vw.setLeft((int)((0d / 100 * width)));
(views.get("pnl1")).vw.setTop((int)((0d / 100 * height)));
(views.get("pnl1")).vw.setWidth((int)((100d / 100 * width)));
(views.get("pnl1")).vw.setHeight((int)((400d / 100 * height)));
}else {
(views.get("pnl1")).vw.setLeft((int)((0d / 100 * width)));
(views.get("pnl1")).vw.setTop((int)((0d / 100 * height)));
(views.get("pnl1")).vw.setWidth((int)((100d / 100 * width)));
(views.get("pnl1")).vw.setHeight((int)((400d / 100 * height)));
}
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edittext1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn2")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn3")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn4")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("spn1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn5")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn6")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn7")).vw).setTextSize(24);
}
/**
 * A third copy of the same body, so any change to it has to be made in all three methods to keep
 * them alike.
 */
public static void LS_752x1156_1 (BA ba, View parent, LayoutValues la, Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Sets the rate with no scaleAll after it, as in the two methods above.
LayoutBuilder.setScaleRate(0.3);
// Both branches are identical. With a height of 1156, pnl1 is (int)(4 × 1156) = 4624 tall.
if ((100d / 100 * width) > (100d / 100 * height)) { 
(views.get("pnl1")).vw.setLeft((int)((0d / 100 * width)));
(views.get("pnl1")).vw.setTop((int)((0d / 100 * height)));
(views.get("pnl1")).vw.setWidth((int)((100d / 100 * width)));
(views.get("pnl1")).vw.setHeight((int)((400d / 100 * height)));
}else {
(views.get("pnl1")).vw.setLeft((int)((0d / 100 * width)));
(views.get("pnl1")).vw.setTop((int)((0d / 100 * height)));
(views.get("pnl1")).vw.setWidth((int)((100d / 100 * width)));
(views.get("pnl1")).vw.setHeight((int)((400d / 100 * height)));
}
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edittext1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn2")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn3")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn4")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("spn1")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn5")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn6")).vw).setTextSize(24);
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbbtn7")).vw).setTextSize(24);
}
/**
 * Each setTop below adds the top and height of a view set earlier plus a gap, so the lines must
 * stay in this order; moving one above the view it reads would use that view's old bounds. With
 * height 1000 and width 600, edittext1 gets top 20 and height 100, spn1 gets top 20 + 100 + 20 =
 * 140, btn1 gets top 140 + 100 + 20 = 260, and btn1 is a 162 by 162 square because both its sides
 * use 27% of the width. lbbtn1 then gets top 260 + 162 + 20 = 442. Each sum is cast to int only at
 * the end, so the fraction is dropped once.
 */
public static void LS_general (BA ba, View parent, LayoutValues la, Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate must be set before scaleAll on the next line, which then scales every view in the map
// at once.
LayoutBuilder.setScaleRate(0.3);
// Scaling runs before any explicit bounds are set, so the positions and sizes set below replace
// whatever scaleAll gave those views.
LayoutBuilder.scaleAll(views);
// pnl1 takes the full width and 210% of the height in both branches. With a height of 1000 that is
// 2100, so the view stack can run below the bottom of the screen. Buttons sit at 10% and 60% of
// the width with labels at 2% and 52%, 46% wide. Each right-hand button or label reads the same
// row anchor as the left one, which keeps the pairs level. btn4 and lbbtn4 hang off lbbtn1 and
// btn3, like btn3 and lbbtn3. adpdatestart and adpdateend take the right-hand slot beside btn5 and
// btn6, using a 5% gap instead of 2%. The last row, btn7 and lbbtn7, has no right-hand partner.
if ((100d / 100 * width) > (100d / 100 * height)) { 
(views.get("pnl1")).vw.setLeft((int)((0d / 100 * width)));
(views.get("pnl1")).vw.setTop((int)((0d / 100 * height)));
(views.get("pnl1")).vw.setWidth((int)((100d / 100 * width)));
(views.get("pnl1")).vw.setHeight((int)((210d / 100 * height)));
}else {
(views.get("pnl1")).vw.setLeft((int)((0d / 100 * width)));
(views.get("pnl1")).vw.setTop((int)((0d / 100 * height)));
(views.get("pnl1")).vw.setWidth((int)((100d / 100 * width)));
(views.get("pnl1")).vw.setHeight((int)((210d / 100 * height)));
}
(views.get("edittext1")).vw.setLeft((int)((1d / 100 * width)));
(views.get("edittext1")).vw.setTop((int)((2d / 100 * height)));
(views.get("edittext1")).vw.setWidth((int)((98d / 100 * width)));
(views.get("edittext1")).vw.setHeight((int)((10d / 100 * height)));
(views.get("spn1")).vw.setLeft((int)((1d / 100 * width)));
(views.get("spn1")).vw.setTop((int)((views.get("edittext1")).vw.getTop()+(views.get("edittext1")).vw.getHeight()+2d / 100 * height));
(views.get("spn1")).vw.setWidth((int)((98d / 100 * width)));
(views.get("spn1")).vw.setHeight((int)((10d / 100 * height)));
(views.get("btn1")).vw.setLeft((int)((10d / 100 * width)));
(views.get("btn1")).vw.setTop((int)((views.get("spn1")).vw.getTop()+(views.get("spn1")).vw.getHeight()+2d / 100 * height));
(views.get("btn1")).vw.setWidth((int)((27d / 100 * width)));
(views.get("btn1")).vw.setHeight((int)((27d / 100 * width)));
(views.get("lbbtn1")).vw.setLeft((int)((2d / 100 * width)));
(views.get("lbbtn1")).vw.setTop((int)((views.get("btn1")).vw.getTop()+(views.get("btn1")).vw.getHeight()+2d / 100 * height));
(views.get("lbbtn1")).vw.setWidth((int)((46d / 100 * width)));
(views.get("lbbtn1")).vw.setHeight((int)((12d / 100 * height)));
(views.get("btn2")).vw.setLeft((int)((60d / 100 * width)));
(views.get("btn2")).vw.setTop((int)((views.get("spn1")).vw.getTop()+(views.get("spn1")).vw.getHeight()+2d / 100 * height));
(views.get("btn2")).vw.setWidth((int)((27d / 100 * width)));
(views.get("btn2")).vw.setHeight((int)((27d / 100 * width)));
(views.get("lbbtn2")).vw.setLeft((int)((52d / 100 * width)));
(views.get("lbbtn2")).vw.setTop((int)((views.get("btn1")).vw.getTop()+(views.get("btn1")).vw.getHeight()+2d / 100 * height));
(views.get("lbbtn2")).vw.setWidth((int)((46d / 100 * width)));
(views.get("lbbtn2")).vw.setHeight((int)((12d / 100 * height)));
(views.get("btn3")).vw.setLeft((int)((10d / 100 * width)));
(views.get("btn3")).vw.setTop((int)((views.get("lbbtn1")).vw.getTop()+(views.get("lbbtn1")).vw.getHeight()+2d / 100 * height));
(views.get("btn3")).vw.setWidth((int)((27d / 100 * width)));
(views.get("btn3")).vw.setHeight((int)((27d / 100 * width)));
(views.get("lbbtn3")).vw.setLeft((int)((2d / 100 * width)));
(views.get("lbbtn3")).vw.setTop((int)((views.get("btn3")).vw.getTop()+(views.get("btn3")).vw.getHeight()+2d / 100 * height));
(views.get("lbbtn3")).vw.setWidth((int)((46d / 100 * width)));
(views.get("lbbtn3")).vw.setHeight((int)((12d / 100 * height)));
(views.get("btn4")).vw.setLeft((int)((60d / 100 * width)));
(views.get("btn4")).vw.setTop((int)((views.get("lbbtn1")).vw.getTop()+(views.get("lbbtn1")).vw.getHeight()+2d / 100 * height));
(views.get("btn4")).vw.setWidth((int)((27d / 100 * width)));
(views.get("btn4")).vw.setHeight((int)((27d / 100 * width)));
(views.get("lbbtn4")).vw.setLeft((int)((52d / 100 * width)));
(views.get("lbbtn4")).vw.setTop((int)((views.get("btn3")).vw.getTop()+(views.get("btn3")).vw.getHeight()+2d / 100 * height));
(views.get("lbbtn4")).vw.setWidth((int)((46d / 100 * width)));
(views.get("lbbtn4")).vw.setHeight((int)((12d / 100 * height)));
(views.get("btn5")).vw.setLeft((int)((10d / 100 * width)));
(views.get("btn5")).vw.setTop((int)((views.get("lbbtn3")).vw.getTop()+(views.get("lbbtn3")).vw.getHeight()+2d / 100 * height));
(views.get("btn5")).vw.setWidth((int)((27d / 100 * width)));
(views.get("btn5")).vw.setHeight((int)((27d / 100 * width)));
(views.get("lbbtn5")).vw.setLeft((int)((2d / 100 * width)));
(views.get("lbbtn5")).vw.setTop((int)((views.get("btn5")).vw.getTop()+(views.get("btn5")).vw.getHeight()+2d / 100 * height));
(views.get("lbbtn5")).vw.setWidth((int)((46d / 100 * width)));
(views.get("lbbtn5")).vw.setHeight((int)((12d / 100 * height)));
(views.get("adpdatestart")).vw.setLeft((int)((46d / 100 * width)));
(views.get("adpdatestart")).vw.setTop((int)((views.get("lbbtn3")).vw.getTop()+(views.get("lbbtn3")).vw.getHeight()+5d / 100 * height));
(views.get("adpdatestart")).vw.setWidth((int)((50d / 100 * width)));
(views.get("adpdatestart")).vw.setHeight((int)((13d / 100 * height)));
(views.get("btn6")).vw.setLeft((int)((10d / 100 * width)));
(views.get("btn6")).vw.setTop((int)((views.get("lbbtn5")).vw.getTop()+(views.get("lbbtn5")).vw.getHeight()+2d / 100 * height));
(views.get("btn6")).vw.setWidth((int)((27d / 100 * width)));
(views.get("btn6")).vw.setHeight((int)((27d / 100 * width)));
(views.get("lbbtn6")).vw.setLeft((int)((2d / 100 * width)));
(views.get("lbbtn6")).vw.setTop((int)((views.get("btn6")).vw.getTop()+(views.get("btn6")).vw.getHeight()+2d / 100 * height));
(views.get("lbbtn6")).vw.setWidth((int)((46d / 100 * width)));
(views.get("lbbtn6")).vw.setHeight((int)((12d / 100 * height)));
(views.get("adpdateend")).vw.setLeft((int)((46d / 100 * width)));
(views.get("adpdateend")).vw.setTop((int)((views.get("lbbtn5")).vw.getTop()+(views.get("lbbtn5")).vw.getHeight()+5d / 100 * height));
(views.get("adpdateend")).vw.setWidth((int)((50d / 100 * width)));
(views.get("adpdateend")).vw.setHeight((int)((13d / 100 * height)));
(views.get("btn7")).vw.setLeft((int)((10d / 100 * width)));
(views.get("btn7")).vw.setTop((int)((views.get("lbbtn6")).vw.getTop()+(views.get("lbbtn6")).vw.getHeight()+2d / 100 * height));
(views.get("btn7")).vw.setWidth((int)((27d / 100 * width)));
(views.get("btn7")).vw.setHeight((int)((27d / 100 * width)));
(views.get("lbbtn7")).vw.setLeft((int)((2d / 100 * width)));
(views.get("lbbtn7")).vw.setTop((int)((views.get("btn7")).vw.getTop()+(views.get("btn7")).vw.getHeight()+2d / 100 * height));
(views.get("lbbtn7")).vw.setWidth((int)((46d / 100 * width)));
(views.get("lbbtn7")).vw.setHeight((int)((12d / 100 * height)));
}
}
