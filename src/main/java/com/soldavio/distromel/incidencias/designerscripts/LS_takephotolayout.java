/*
 * Gives a panel the full height and 99 percent of the width, and places three equal square buttons
 * on it. Two sit along the bottom, at the left and right edges, and one sits in the top-left
 * corner. Button sizes come from the width so the buttons stay square, while their tops come from
 * the height.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_takephotolayout {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)(0.0d * width));
views.get("panel1").vw.setTop((int)(0.0d * height));
views.get("panel1").vw.setWidth((int)(0.99d * width));
views.get("panel1").vw.setHeight((int)(1.00d * height));
views.get("button1").vw.setLeft((int)(0.02d * width));
views.get("button1").vw.setWidth((int)(0.25d * width));
// With width 800 and height 1280, each bottom button is 200 by 200 with its top at 1024, and
// button2 starts at left 584.
views.get("button1").vw.setTop((int)(0.80d * height));
views.get("button1").vw.setHeight((int)(0.25d * width));
views.get("button2").vw.setLeft((int)(0.73d * width));
views.get("button2").vw.setWidth((int)(0.25d * width));
views.get("button2").vw.setTop((int)(0.80d * height));
views.get("button2").vw.setHeight((int)(0.25d * width));
views.get("button3").vw.setLeft((int)(0.02d * width));
views.get("button3").vw.setWidth((int)(0.25d * width));
views.get("button3").vw.setTop((int)(0.02d * height));
views.get("button3").vw.setHeight((int)(0.25d * width));
}
}
