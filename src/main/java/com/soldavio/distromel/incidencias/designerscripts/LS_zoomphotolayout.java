/*
 * Sets the scale rate to 0.3 and runs scaleAll over the views, then sets the bounds of panel1 and
 * imageview1 so that both cover the whole area from the top-left corner.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_zoomphotolayout {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setTop((int)(0.0d * height));
views.get("panel1").vw.setLeft((int)(0.0d * width));
views.get("panel1").vw.setWidth((int)(1.0d * width));
views.get("panel1").vw.setHeight((int)(1.0d * height));
// imageview1 gets the same bounds as panel1: with width 800 and height 1280 both are 800 by 1280
// at the origin.
views.get("imageview1").vw.setTop((int)(0.0d * height));
views.get("imageview1").vw.setLeft((int)(0.0d * width));
views.get("imageview1").vw.setWidth((int)(1.0d * width));
views.get("imageview1").vw.setHeight((int)(1.0d * height));
}
}
