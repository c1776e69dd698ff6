/*
 * Sizes one panel: LS_general auto-scales the views at rate 0.3, then gives mainpanel the full
 * width and a height several times the given height, with the factor chosen by orientation.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_changebincodelayout {

    public static void LS_general (BA ba, View view, LayoutValues LV,Map props, 
            Map<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // Only an area strictly wider than tall takes the first branch, so a square area goes to
        // the else branch; at 1280x800 the panel is 2000 tall, and at 720x1280 it is 2944.
        if ((1.0 * width) > (1.0 * height)) {
            views.get("mainpanel").vw.setLeft((int)(0.0 * width));
            views.get("mainpanel").vw.setTop((int)(0.0 * height));
            views.get("mainpanel").vw.setWidth((int)(1.0 * width));
            views.get("mainpanel").vw.setHeight((int)(2.5 * height));
            }
        else {
            views.get("mainpanel").vw.setLeft((int)(0.0 * width));
            views.get("mainpanel").vw.setTop((int)(0.0 * height));
            views.get("mainpanel").vw.setWidth((int)(1.0 * width));
            views.get("mainpanel").vw.setHeight((int)(2.3 * height));
            }
    }

}
