/*
 * Lays out a four-item column: LS_general auto-scales the views at rate 0.3, then places an image
 * and three labels 10% from the left at 80% of the given width, each with a top and height as a
 * fraction of the given height. The int casts drop fractions, so a computed size can be up to one
 * unit short.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_aboutlayout2 {

    public static void LS_general (BA ba, View view, LayoutValues LV,Map props, 
            Map<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("imagedistromel").vw.setTop((int)(0.05 * height));
        views.get("imagedistromel").vw.setLeft((int)(0.1 * width));
        views.get("imagedistromel").vw.setWidth((int)(0.8 * width));
        views.get("imagedistromel").vw.setHeight((int)(0.3 * height));
        // Rows start at 0.4, 0.65 and 0.8 of the height; at height 1280 the address label spans
        // 512 to 768, which leaves a 64-unit gap above the phone label at 832.
        views.get("lbaddress").vw.setTop((int)(0.4 * height));
        views.get("lbaddress").vw.setLeft((int)(0.1 * width));
        views.get("lbaddress").vw.setWidth((int)(0.8 * width));
        views.get("lbaddress").vw.setHeight((int)(0.2 * height));
        views.get("lbphone").vw.setTop((int)(0.65 * height));
        views.get("lbphone").vw.setLeft((int)(0.1 * width));
        views.get("lbphone").vw.setWidth((int)(0.8 * width));
        views.get("lbphone").vw.setHeight((int)(0.1 * height));
        views.get("lbmail").vw.setTop((int)(0.8 * height));
        views.get("lbmail").vw.setLeft((int)(0.1 * width));
        views.get("lbmail").vw.setWidth((int)(0.8 * width));
        views.get("lbmail").vw.setHeight((int)(0.1 * height));
    }

}
