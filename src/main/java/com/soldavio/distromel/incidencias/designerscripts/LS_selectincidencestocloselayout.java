/*
 * Lays out one screen with every size and position taken as a fraction of the available width and
 * height. The general method stacks three full-width spinners from the top, then two square
 * buttons with a label under each, then a third button under the first label, and puts a list
 * across the bottom. A second method sets the text size of two labels and one spinner to 26. The
 * tops are chained, because each view reads the top and height of the view placed before it, so
 * the statements must keep their order.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_selectincidencestocloselayout {

/**
 * Sets the text size only for lbbtn1, lbbtn2 and spn1, so spn2 and spn3 keep their own size. Each
 * view must implement DesignerTextSizeMethod or the cast fails, and a missing key fails on
 * get(...).vw with a NullPointerException.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod m;
m = (LayoutBuilder.DesignerTextSizeMethod) views.get("lbbtn1").vw;
m.setTextSize(26.0f);
m = (LayoutBuilder.DesignerTextSizeMethod) views.get("lbbtn2").vw;
m.setTextSize(26.0f);
m = (LayoutBuilder.DesignerTextSizeMethod) views.get("spn1").vw;
m.setTextSize(26.0f);
}

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnl1").vw.setLeft((int)(0.0d * width));
views.get("pnl1").vw.setTop((int)(0.0d * height));
// Both branches assign the full width and height, so pnl1 covers the whole area in either
// orientation.
if ((width * 1.0) > (height * 1.0)){
views.get("pnl1").vw.setWidth((int)((width * 1.00)));
views.get("pnl1").vw.setHeight((int)((height * 1.00)));
}else {
views.get("pnl1").vw.setWidth((int)((width * 1.00)));
views.get("pnl1").vw.setHeight((int)((height * 1.00)));
};
views.get("spn1").vw.setLeft((int)(0.01d * width));
views.get("spn1").vw.setTop((int)(0.01d * height));
views.get("spn1").vw.setWidth((int)(0.98d * width));
views.get("spn1").vw.setHeight((int)(0.08d * height));
views.get("spn2").vw.setLeft((int)(0.01d * width));
// spn2 starts 1 percent of the height below the bottom of spn1: with height 1000, spn1 runs from
// 10 to 90, so spn2 starts at 100 and spn3 at 190.
views.get("spn2").vw.setTop((int)(views.get("spn1").vw.getTop() + views.get("spn1").vw.getHeight()+0.01d * height));
views.get("spn2").vw.setWidth((int)(0.98d * width));
views.get("spn2").vw.setHeight((int)(0.08d * height));
views.get("spn3").vw.setLeft((int)(0.01d * width));
views.get("spn3").vw.setTop((int)(views.get("spn2").vw.getTop() + views.get("spn2").vw.getHeight()+0.01d * height));
views.get("spn3").vw.setWidth((int)(0.98d * width));
views.get("spn3").vw.setHeight((int)(0.08d * height));
views.get("btn1").vw.setLeft((int)(0.14d * width));
// btn1 and btn2 share the row below spn3 (top 280 in the example above). Their height is taken
// from the width, so they stay square: width 800 gives 120 by 120.
views.get("btn1").vw.setTop((int)(views.get("spn3").vw.getTop() + views.get("spn3").vw.getHeight()+0.01d * height));
views.get("btn1").vw.setWidth((int)(0.15d * width));
views.get("btn1").vw.setHeight((int)(0.15d * width));
views.get("btn2").vw.setLeft((int)(0.68d * width));
views.get("btn2").vw.setTop((int)(views.get("spn3").vw.getTop() + views.get("spn3").vw.getHeight()+0.01d * height));
views.get("btn2").vw.setWidth((int)(0.15d * width));
views.get("btn2").vw.setHeight((int)(0.15d * width));
views.get("lbbtn1").vw.setLeft((int)(0.01d * width));
// Each label is placed below its own button, and the two buttons have the same top and height, so
// both labels fall on one row.
views.get("lbbtn1").vw.setTop((int)(views.get("btn1").vw.getTop() + views.get("btn1").vw.getHeight()+0.01d * height));
views.get("lbbtn1").vw.setWidth((int)(0.45d * width));
views.get("lbbtn1").vw.setHeight((int)(0.1d * height));
views.get("lbbtn2").vw.setLeft((int)(0.54d * width));
views.get("lbbtn2").vw.setTop((int)(views.get("btn2").vw.getTop() + views.get("btn2").vw.getHeight()+0.01d * height));
views.get("lbbtn2").vw.setWidth((int)(0.45d * width));
views.get("lbbtn2").vw.setHeight((int)(0.1d * height));
views.get("btn3").vw.setLeft((int)(0.86d * width));
// btn3 is placed below lbbtn1, and its left of 0.86 plus its width of 0.12 put its right edge at
// 98 percent of the width.
views.get("btn3").vw.setTop((int)(views.get("lbbtn1").vw.getTop() + views.get("lbbtn1").vw.getHeight()+0.01d * height));
views.get("btn3").vw.setWidth((int)(0.12d * width));
views.get("btn3").vw.setHeight((int)(0.12d * width));
// clv is not chained to the views above it and takes fixed fractions instead: with height 1000 it
// gets top 600 and height 400.
views.get("clv").vw.setLeft((int)(0.0d * width));
views.get("clv").vw.setWidth((int)(1.0d * width));
views.get("clv").vw.setHeight((int)(0.4d * height));
views.get("clv").vw.setTop((int)(0.6d * height));
}
}
