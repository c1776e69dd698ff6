/*
 * Scales every view in the given map at a 0.3 rate, then stretches the view keyed "mainscrollview"
 * to cover the whole layout from its top-left corner.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mainscrollverticallayout {

public static void LS_general (BA _ba, android.view.View _rootview, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each value is the width or height times percent/100, cut down by the int cast; with a height of
// 1280, 0% gives 0 and 100% gives 1280.
views.get("mainscrollview").vw.setTop((int)((height)*(0.00/100.0)));
views.get("mainscrollview").vw.setLeft((int)((width)*(0.00/100.0)));
views.get("mainscrollview").vw.setWidth((int)((width)*(100.00/100.0)));
views.get("mainscrollview").vw.setHeight((int)((height)*(100.00/100.0)));
}
}
