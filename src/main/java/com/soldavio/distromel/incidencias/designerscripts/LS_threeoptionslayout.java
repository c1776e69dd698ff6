/*
 * Sizes a main panel to the full width and stacks three full-width option buttons on it, each 15
 * percent of the height tall. Every top is a fixed fraction of the height rather than being
 * chained to the button above.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_threeoptionslayout {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("mainpanel").vw.setTop((int)(height * 0.0d));
views.get("mainpanel").vw.setLeft((int)(width * 0.0d));
views.get("mainpanel").vw.setWidth((int)(width * 1.0d));
// The panel is 1.5 times the available height, so it extends below it: height 1000 gives 1500.
views.get("mainpanel").vw.setHeight((int)(height * 1.5d));
// The tops at 10, 27 and 44 percent, each with a height of 15 percent, leave a 2 percent gap
// between buttons. With height 1000 the buttons span 100 to 250, 270 to 420 and 440 to 590.
views.get("btnopt1").vw.setTop((int)(height * 0.10d));
views.get("btnopt1").vw.setLeft((int)(width * 0.0d));
views.get("btnopt1").vw.setWidth((int)(width * 1.0d));
views.get("btnopt1").vw.setHeight((int)(height * 0.15d));
views.get("btnopt2").vw.setTop((int)(height * 0.27d));
views.get("btnopt2").vw.setLeft((int)(width * 0.0d));
views.get("btnopt2").vw.setWidth((int)(width * 1.0d));
views.get("btnopt2").vw.setHeight((int)(height * 0.15d));
views.get("btnopt3").vw.setTop((int)(height * 0.44d));
views.get("btnopt3").vw.setLeft((int)(width * 0.0d));
views.get("btnopt3").vw.setWidth((int)(width * 1.0d));
views.get("btnopt3").vw.setHeight((int)(height * 0.15d));
}
}
