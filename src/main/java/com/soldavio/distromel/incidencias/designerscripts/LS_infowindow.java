/*
 * Scales every view at rate 0.3, then places lb1 as a short strip at the top and lb2 as a taller
 * block under it, both at 0.8 of the width, with different height fractions for landscape and
 * portrait. Views other than lb1 and lb2 keep only their scaled bounds.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_infowindow {

public static void LS_general (BA ba, View views, LayoutValues lv, Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewWrappers, int width, int height, float scale) throws Exception{
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(viewWrappers);
	// Strict test, so a square area uses the portrait fractions; at 1280x800 lb1 is 56 high and
	// lb2 starts at 72 with height 520, while at 800x1280 lb1 is 51 high and lb2 starts at 76 with
	// height 576.
	if (width*1d > height*1d) {
		viewWrappers.get("lb1").vw.setTop((int)(0.01*height));
		viewWrappers.get("lb1").vw.setLeft((int)(0.01*width));
		viewWrappers.get("lb1").vw.setWidth((int)(0.8*width));
		viewWrappers.get("lb1").vw.setHeight((int)(0.07*height));
		viewWrappers.get("lb2").vw.setTop((int)(0.09*height));
		viewWrappers.get("lb2").vw.setLeft((int)(0.01*width));
		viewWrappers.get("lb2").vw.setWidth((int)(0.8*width));
		viewWrappers.get("lb2").vw.setHeight((int)(0.65*height));
	}
	else {
		viewWrappers.get("lb1").vw.setTop((int)(0.01*height));
		viewWrappers.get("lb1").vw.setLeft((int)(0.01*width));
		viewWrappers.get("lb1").vw.setWidth((int)(0.8*width));
		viewWrappers.get("lb1").vw.setHeight((int)(0.04*height));
		viewWrappers.get("lb2").vw.setTop((int)(0.06*height));
		viewWrappers.get("lb2").vw.setLeft((int)(0.01*width));
		viewWrappers.get("lb2").vw.setWidth((int)(0.8*width));
		viewWrappers.get("lb2").vw.setHeight((int)(0.45*height));
	}

}
}
