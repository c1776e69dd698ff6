/*
 * Scales all views at a 0.3 rate, then places six views as percentages of the layout's width and
 * height. Four views of the same size sit in rows on the left. A fifth view sits beside the
 * fourth, and a tall block fills the space below.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mongpslayout {

public static void LS_general (BA _ba, android.view.View _rootview, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Rows start at 5%, 17%, 29% and 41% of the height and are each 10% tall, which leaves a 2% gap
// between them; with a height of 1000, the first row spans 50 to 150.
views.get("lblatitude").vw.setTop((int)((height)*(5/100.0)));
views.get("lblatitude").vw.setLeft((int)((width)*(5/100.0)));
views.get("lblatitude").vw.setHeight((int)((height)*(10/100.0)));
views.get("lblatitude").vw.setWidth((int)((width)*(55/100.0)));
views.get("lblongitude").vw.setTop((int)((height)*(17/100.0)));
views.get("lblongitude").vw.setLeft((int)((width)*(5/100.0)));
views.get("lblongitude").vw.setHeight((int)((height)*(10/100.0)));
views.get("lblongitude").vw.setWidth((int)((width)*(55/100.0)));
views.get("lbaltitude").vw.setTop((int)((height)*(29/100.0)));
views.get("lbaltitude").vw.setLeft((int)((width)*(5/100.0)));
views.get("lbaltitude").vw.setHeight((int)((height)*(10/100.0)));
views.get("lbaltitude").vw.setWidth((int)((width)*(55/100.0)));
views.get("lbaccuracy").vw.setTop((int)((height)*(41/100.0)));
views.get("lbaccuracy").vw.setLeft((int)((width)*(5/100.0)));
views.get("lbaccuracy").vw.setHeight((int)((height)*(10/100.0)));
views.get("lbaccuracy").vw.setWidth((int)((width)*(55/100.0)));
// lbspeed shares the 41% row with lbaccuracy. It starts at 60% of the width, which is lbaccuracy's
// 5% plus 55%, and its 40% width reaches the right edge.
views.get("lbspeed").vw.setTop((int)((height)*(41/100.0)));
views.get("lbspeed").vw.setLeft((int)((width)*(60/100.0)));
views.get("lbspeed").vw.setHeight((int)((height)*(10/100.0)));
views.get("lbspeed").vw.setWidth((int)((width)*(40/100.0)));
// The last block starts at 53% of the height and is 45% tall, so it ends at 98%. Its 90% width,
// offset 5% from the left, leaves equal margins on both sides.
views.get("lbsatellites").vw.setTop((int)((height)*(53/100.0)));
views.get("lbsatellites").vw.setLeft((int)((width)*(5/100.0)));
views.get("lbsatellites").vw.setHeight((int)((height)*(45/100.0)));
views.get("lbsatellites").vw.setWidth((int)((width)*(90/100.0)));
}
}
