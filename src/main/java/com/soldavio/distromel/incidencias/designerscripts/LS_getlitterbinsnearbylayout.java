/*
 * Places named views from viewWrappers at fractions of the given width and height after a scaleAll
 * at scale rate 0.3, with LS_general doing the placement and LS_800x1280_1 only setting text size
 * 26 on lbbtn1, lbbtn2 and spn1. Any key absent from viewWrappers makes get return null and the
 * .vw access throw a NullPointerException.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_getlitterbinsnearbylayout {

public static void LS_800x1280_1 (BA ba, View views, LayoutValues lv, Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewWrappers, int width, int height, float scale) throws Exception{
	// No scaleAll and no positioning here; each cast throws ClassCastException if that view's
	// wrapper does not implement DesignerTextSizeMethod.
	LayoutBuilder.setScaleRate(0.3);
	((LayoutBuilder.DesignerTextSizeMethod)viewWrappers.get("lbbtn1").vw).setTextSize((float)26);
	((LayoutBuilder.DesignerTextSizeMethod)viewWrappers.get("lbbtn2").vw).setTextSize((float)26);
	((LayoutBuilder.DesignerTextSizeMethod)viewWrappers.get("spn1").vw).setTextSize((float)26);

}
public static void LS_general (BA ba, View views, LayoutValues lv, Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewWrappers, int width, int height, float scale) throws Exception{
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(viewWrappers);
	// Strict comparison sends a square area to the else branch; pnl1 gets the full area either
	// way.
	if (width*1d > height*1d) {
		viewWrappers.get("pnl1").vw.setLeft((int)(0d*width));
		viewWrappers.get("pnl1").vw.setTop((int)(0d*height));
		viewWrappers.get("pnl1").vw.setWidth((int)(1d*width));
		viewWrappers.get("pnl1").vw.setHeight((int)(1d*height));
	}
	else {
		viewWrappers.get("pnl1").vw.setLeft((int)(0d*width));
		viewWrappers.get("pnl1").vw.setTop((int)(0d*height));
		viewWrappers.get("pnl1").vw.setWidth((int)(1d*width));
		viewWrappers.get("pnl1").vw.setHeight((int)(1d*height));
	}
	// btn1 and btn2 take their height from width so they stay square; at 800x1280 btn1 is 160x160
	// at left 96, top 153 (153.6 truncated), ending at 313 above the labels at 345.
	viewWrappers.get("btn1").vw.setLeft((int)(0.12*width));
	viewWrappers.get("btn1").vw.setTop((int)(0.12*height));
	viewWrappers.get("btn1").vw.setWidth((int)(0.2*width));
	viewWrappers.get("btn1").vw.setHeight((int)(0.2*width));
	viewWrappers.get("lbbtn1").vw.setLeft((int)(0.01*width));
	viewWrappers.get("lbbtn1").vw.setTop((int)(0.27*height));
	viewWrappers.get("lbbtn1").vw.setWidth((int)(0.43*width));
	viewWrappers.get("lbbtn1").vw.setHeight((int)(0.13*height));
	viewWrappers.get("btn2").vw.setLeft((int)(0.68*width));
	viewWrappers.get("btn2").vw.setTop((int)(0.12*height));
	viewWrappers.get("btn2").vw.setWidth((int)(0.2*width));
	viewWrappers.get("btn2").vw.setHeight((int)(0.2*width));
	viewWrappers.get("lbbtn2").vw.setLeft((int)(0.56*width));
	viewWrappers.get("lbbtn2").vw.setTop((int)(0.27*height));
	viewWrappers.get("lbbtn2").vw.setWidth((int)(0.43*width));
	viewWrappers.get("lbbtn2").vw.setHeight((int)(0.13*height));
	viewWrappers.get("spn1").vw.setLeft((int)(0.01*width));
	viewWrappers.get("spn1").vw.setTop((int)(0.01*height));
	viewWrappers.get("spn1").vw.setWidth((int)(0.98*width));
	viewWrappers.get("spn1").vw.setHeight((int)(0.1*height));
	// clv covers 0.41 to 0.86 of the height, e.g. top 524 and height 576 at 1280 high, leaving
	// btn3 from 1113 below it.
	viewWrappers.get("clv").vw.setLeft((int)(0d*width));
	viewWrappers.get("clv").vw.setWidth((int)(1d*width));
	viewWrappers.get("clv").vw.setHeight((int)(0.45*height));
	viewWrappers.get("clv").vw.setTop((int)(0.41*height));
	// btn3 is square at 0.17 of the width, so at 800x1280 it is 136 px at left 640 and ends at
	// 1249 inside the 1280 height.
	viewWrappers.get("btn3").vw.setLeft((int)(0.8*width));
	viewWrappers.get("btn3").vw.setTop((int)(0.87*height));
	viewWrappers.get("btn3").vw.setWidth((int)(0.17*width));
	viewWrappers.get("btn3").vw.setHeight((int)(0.17*width));

}
}
