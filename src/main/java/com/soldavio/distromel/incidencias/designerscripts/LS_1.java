/*
 * Applies one layout's designer script: LS_general sets a scale rate of 0.3 and then auto-scales
 * the views in the map by it, with no per-view positioning.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_1 {

    public static void LS_general (BA ba, View view, LayoutValues LV,Map props, 
            Map<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }

}
