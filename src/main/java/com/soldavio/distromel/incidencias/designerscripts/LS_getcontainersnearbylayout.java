/*
 * Places a fixed set of named views, looked up in viewWrappers, at fractions of the given width
 * and height after scaling them all with a 0.3 scale rate. LS_general does all the placement,
 * while LS_800x1280_1 only sets a text size of 26 on three of those views, and neither method
 * calls the other. Every key used must be present in viewWrappers, otherwise get returns null and
 * the .vw access throws a NullPointerException.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_getcontainersnearbylayout {

public static void LS_800x1280_1 (BA ba, View views, LayoutValues lv, Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewWrappers, int width, int height, float scale) throws Exception{
	// Only sets the rate and text sizes: no scaleAll and no view is moved; each cast throws
	// ClassCastException if that wrapper does not implement DesignerTextSizeMethod.
	LayoutBuilder.setScaleRate(0.3);
	((LayoutBuilder.DesignerTextSizeMethod)viewWrappers.get("lbbtn1").vw).setTextSize((float)26);
	((LayoutBuilder.DesignerTextSizeMethod)viewWrappers.get("lbbtn2").vw).setTextSize((float)26);
	((LayoutBuilder.DesignerTextSizeMethod)viewWrappers.get("spn1").vw).setTextSize((float)26);

}
public static void LS_general (BA ba, View views, LayoutValues lv, Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewWrappers, int width, int height, float scale) throws Exception{
	// The rate is set before scaleAll so the scaling uses 0.3, and every setter below runs after
	// it, so their values are the ones left on the views they touch.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(viewWrappers);
	// The comparison is strict, so a square area takes the else branch; both branches give pnl1
	// the full area, for example 0, 0, 800, 1280 at 800x1280.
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
	// Heights of btn1 and btn2 come from width so they stay square: at 800x1280 btn1 sits at left
	// 96, top 153 (0.12*1280 = 153.6, truncated by the cast) and is 160x160, ending at 313, above
	// lbbtn1's top of 345.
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
	// clv spans the full width from 0.41 to 0.86 of the height; at 1280 high that is top 524 and
	// height 576, ending at 1100, just above btn3's top of 1113.
	viewWrappers.get("clv").vw.setLeft((int)(0d*width));
	viewWrappers.get("clv").vw.setWidth((int)(1d*width));
	viewWrappers.get("clv").vw.setHeight((int)(0.45*height));
	viewWrappers.get("clv").vw.setTop((int)(0.41*height));
	viewWrappers.get("btn3").vw.setLeft((int)(0.8*width));
	viewWrappers.get("btn3").vw.setTop((int)(0.87*height));
	viewWrappers.get("btn3").vw.setWidth((int)(0.17*width));
	viewWrappers.get("btn3").vw.setHeight((int)(0.17*width));
	// btn4, btn5 and imageview1 share one row at 0.89 of the height, each square at 0.13 of the
	// width; at 800x1280 they are 104 px with top 1139 and bottom 1243.
	viewWrappers.get("btn4").vw.setLeft((int)(0.05*width));
	viewWrappers.get("btn4").vw.setTop((int)(0.89*height));
	viewWrappers.get("btn4").vw.setWidth((int)(0.13*width));
	viewWrappers.get("btn4").vw.setHeight((int)(0.13*width));
	viewWrappers.get("btn5").vw.setLeft((int)(0.25*width));
	viewWrappers.get("btn5").vw.setTop((int)(0.89*height));
	viewWrappers.get("btn5").vw.setWidth((int)(0.13*width));
	viewWrappers.get("btn5").vw.setHeight((int)(0.13*width));
	viewWrappers.get("imageview1").vw.setLeft((int)(0.42*width));
	viewWrappers.get("imageview1").vw.setTop((int)(0.89*height));
	viewWrappers.get("imageview1").vw.setWidth((int)(0.13*width));
	viewWrappers.get("imageview1").vw.setHeight((int)(0.13*width));

}
}
