/*
 * Lays out one screen as a single column: LS_general first auto-scales the views at rate 0.3, then
 * stacks an image and four labels, each 10% from the left and 80% of the given width, with tops
 * and heights as fractions of the given height. Each named view must be in the map, because a
 * missing key gives null and the .vw access then throws a NullPointerException.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_aboutlayout {

    public static void LS_general (BA ba, View view, LayoutValues LV,Map props, 
            Map<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // These bounds are set after scaleAll, so they are the final values for these views; for a
        // 720x1280 area the image gets top 64, left 72, width 576 and height 384.
        views.get("imagedistromel").vw.setTop((int)(0.05 * height));
        views.get("imagedistromel").vw.setLeft((int)(0.1 * width));
        views.get("imagedistromel").vw.setWidth((int)(0.8 * width));
        views.get("imagedistromel").vw.setHeight((int)(0.3 * height));
        views.get("lbaddress").vw.setTop((int)(0.37 * height));
        views.get("lbaddress").vw.setLeft((int)(0.1 * width));
        views.get("lbaddress").vw.setWidth((int)(0.8 * width));
        views.get("lbaddress").vw.setHeight((int)(0.2 * height));
        views.get("lbphone").vw.setTop((int)(0.59 * height));
        views.get("lbphone").vw.setLeft((int)(0.1 * width));
        views.get("lbphone").vw.setWidth((int)(0.8 * width));
        views.get("lbphone").vw.setHeight((int)(0.1 * height));
        views.get("lbmail").vw.setTop((int)(0.72 * height));
        views.get("lbmail").vw.setLeft((int)(0.1 * width));
        views.get("lbmail").vw.setWidth((int)(0.8 * width));
        views.get("lbmail").vw.setHeight((int)(0.1 * height));
        // The bottom label ends at 0.85 + 0.1 = 0.95 of the height, which leaves a 5% margin below
        // it.
        views.get("lbprivacity").vw.setTop((int)(0.85 * height));
        views.get("lbprivacity").vw.setLeft((int)(0.1 * width));
        views.get("lbprivacity").vw.setWidth((int)(0.8 * width));
        views.get("lbprivacity").vw.setHeight((int)(0.1 * height));
    }

}
