/*
 * Places three buttons, each with a label under it, in a two-column grid, with every coordinate
 * computed as a percentage of the layout's width or height. LS_general scales all views at a 0.3
 * rate and sizes the main panel to twice the layout height. It then places the buttons and labels.
 * LS_800x1280_1 places the same six views at other offsets and sets the label text size, without
 * calling scaleAll.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_opencloseincidenceslayout {

/**
 * Uses larger label heights (18%) and lower offsets than LS_general.
 */
public static void LS_800x1280_1 (BA _ba, android.view.View _rootview, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The buttons start at 10% and 60% of the width and are 30% wide, which leaves 10% margins on each
// side; each label is 10% wider and starts 5% further left, so it is centred under its button.
views.get("btnopt1").vw.setTop((int)((height)*(20/100.0)));
views.get("btnopt1").vw.setLeft((int)((width)*(10/100.0)));
views.get("btnopt1").vw.setWidth((int)((width)*(30/100.0)));
// The height is taken from the width, so each button is square: with a width of 800, both sides
// are 240.
views.get("btnopt1").vw.setHeight((int)((width)*(30/100.0)));
views.get("lbbutton1").vw.setTop((int)((height)*(35/100.0)));
views.get("lbbutton1").vw.setLeft((int)((width)*(5/100.0)));
views.get("lbbutton1").vw.setWidth((int)((width)*(40/100.0)));
views.get("lbbutton1").vw.setHeight((int)((height)*(18/100.0)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbbutton1").vw).setTextSize((float)(26));
views.get("btnopt2").vw.setTop((int)((height)*(20/100.0)));
views.get("btnopt2").vw.setLeft((int)((width)*(60/100.0)));
views.get("btnopt2").vw.setWidth((int)((width)*(30/100.0)));
views.get("btnopt2").vw.setHeight((int)((width)*(30/100.0)));
views.get("lbbutton2").vw.setTop((int)((height)*(35/100.0)));
views.get("lbbutton2").vw.setLeft((int)((width)*(55/100.0)));
views.get("lbbutton2").vw.setWidth((int)((width)*(40/100.0)));
views.get("lbbutton2").vw.setHeight((int)((height)*(18/100.0)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbbutton2").vw).setTextSize((float)(26));
// The third button goes in the left column, lower down at 84% of the height.
views.get("btnopt3").vw.setTop((int)((height)*(84/100.0)));
views.get("btnopt3").vw.setLeft((int)((width)*(10/100.0)));
views.get("btnopt3").vw.setWidth((int)((width)*(30/100.0)));
views.get("btnopt3").vw.setHeight((int)((width)*(30/100.0)));
// At 126%, the label's top lies beyond the layout height; with a height of 1280, it is 1612.
views.get("lbbutton3").vw.setTop((int)((height)*(126/100.0)));
views.get("lbbutton3").vw.setLeft((int)((width)*(5/100.0)));
views.get("lbbutton3").vw.setWidth((int)((width)*(40/100.0)));
views.get("lbbutton3").vw.setHeight((int)((height)*(18/100.0)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbbutton3").vw).setTextSize((float)(26));
}
/**
 * Scales first, then overwrites the position and size of the main panel and of each button and
 * label.
 */
public static void LS_general (BA _ba, android.view.View _rootview, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Landscape and portrait place the main panel the same way
if ((double)(width)*1.0 > 1.0*(double)(height)) { 
views.get("mainpanel").vw.setLeft((int)((width)*(0/100.0)));
views.get("mainpanel").vw.setTop((int)((height)*(0/100.0)));
views.get("mainpanel").vw.setWidth((int)((width)*(100/100.0)));
// At 200% of the height, the panel is twice as tall as the layout; a height of 1280 gives 2560.
views.get("mainpanel").vw.setHeight((int)((height)*(200/100.0)));
 }else {
views.get("mainpanel").vw.setLeft((int)((width)*(0/100.0)));
views.get("mainpanel").vw.setTop((int)((height)*(0/100.0)));
views.get("mainpanel").vw.setWidth((int)((width)*(100/100.0)));
views.get("mainpanel").vw.setHeight((int)((height)*(200/100.0)));
 };
views.get("btnopt1").vw.setTop((int)((height)*(10/100.0)));
views.get("btnopt1").vw.setLeft((int)((width)*(10/100.0)));
views.get("btnopt1").vw.setWidth((int)((width)*(30/100.0)));
// The buttons are square here too, because the height is computed from the width.
views.get("btnopt1").vw.setHeight((int)((width)*(30/100.0)));
// The label sits just below its button: with an 800×1280 layout, the button spans 128 to 368 (10%
// of height plus 30% of width), and the label starts at 396.
views.get("lbbutton1").vw.setTop((int)((height)*(31/100.0)));
views.get("lbbutton1").vw.setLeft((int)((width)*(5/100.0)));
views.get("lbbutton1").vw.setWidth((int)((width)*(40/100.0)));
views.get("lbbutton1").vw.setHeight((int)((height)*(9/100.0)));
views.get("btnopt2").vw.setTop((int)((height)*(10/100.0)));
views.get("btnopt2").vw.setLeft((int)((width)*(60/100.0)));
views.get("btnopt2").vw.setWidth((int)((width)*(30/100.0)));
views.get("btnopt2").vw.setHeight((int)((width)*(30/100.0)));
views.get("lbbutton2").vw.setTop((int)((height)*(31/100.0)));
views.get("lbbutton2").vw.setLeft((int)((width)*(55/100.0)));
views.get("lbbutton2").vw.setWidth((int)((width)*(40/100.0)));
views.get("lbbutton2").vw.setHeight((int)((height)*(9/100.0)));
// The second row starts at 42%, which is 2% below the first row's labels (31% plus 9%).
views.get("btnopt3").vw.setTop((int)((height)*(42/100.0)));
views.get("btnopt3").vw.setLeft((int)((width)*(10/100.0)));
views.get("btnopt3").vw.setWidth((int)((width)*(30/100.0)));
views.get("btnopt3").vw.setHeight((int)((width)*(30/100.0)));
views.get("lbbutton3").vw.setTop((int)((height)*(63/100.0)));
views.get("lbbutton3").vw.setLeft((int)((width)*(5/100.0)));
views.get("lbbutton3").vw.setWidth((int)((width)*(40/100.0)));
views.get("lbbutton3").vw.setHeight((int)((height)*(9/100.0)));
}
}
