/*
 * Lays out one screen by giving a fixed set of named views absolute pixel positions and sizes,
 * each computed as a fraction of the width and height passed in. Each of the three static methods
 * places the whole set for one variant, and each first calls setScaleRate with 0.3. Views are
 * fetched from the views map by lowercase key, so a key missing from the map ends in a
 * NullPointerException when .vw is read. A few views take their geometry from views placed
 * earlier, so imageview3 must be set before imageview2, lbincidenciasel before lbresource, and
 * lbresource before lbobservations. mainpanel is made several screens tall so that content placed
 * below one screen height still fits inside it.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no fields or state; each method reads only its own arguments and writes geometry into the
 * views in the map, so the methods do not depend on each other.
 */
public class LS_openincidencelayout {

// Designer script for the 800x1280 variant; positions are fractions of the screen size.
public static void LS_800x1280_1 (BA ba, View rootView, LayoutValues lv, Map props, 
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception { 
	// The 0.3 rate is set before any view is touched in all three methods, so it is in place for
	// everything that follows.
	final double DEFAULTSCALE = 0.3; 
	LayoutBuilder.setScaleRate(DEFAULTSCALE);
// Multiplying by zero always gives 0, so mainpanel sits at the top-left corner whatever width and
// height are.
views.get("mainpanel").vw.setTop((int)(0d*height));views.get("mainpanel").vw.setLeft((int)(0d*width));
// 100d / 100 is 1.0, so mainpanel spans the full width and four screen heights; with height 1280
// that is 5120 px, enough for the lowest view in this method, which ends at about 3.42 times the
// height.
views.get("mainpanel").vw.setWidth((int)((100d / 100) * width));views.get("mainpanel").vw.setHeight((int)((100d / 100) * height * 4));
// Each (int) cast truncates toward zero, so with height 1280 the top 0.04 * 1280 = 51.2 becomes
// 51; in the top row, width follows width and height follows height, so these buttons are not
// square.
views.get("button4").vw.setTop((int)((0.04d)*(height)));
views.get("button4").vw.setLeft((int)((0.02d)*(width)));
views.get("button4").vw.setWidth((int)((0.11d)*(width)));
views.get("button4").vw.setHeight((int)((0.18d)*(height)));
views.get("button5").vw.setTop((int)((0.04d)*(height)));
views.get("button5").vw.setLeft((int)((0.2d)*(width)));
views.get("button5").vw.setWidth((int)((0.11d)*(width)));
views.get("button5").vw.setHeight((int)((0.18d)*(height)));
// imageview3 must get its final geometry here, because the four imageview2 lines below read its
// top, left, width and height.
views.get("imageview3").vw.setTop((int)((0.04d)*(height)));
views.get("imageview3").vw.setLeft((int)((0.38d)*(width)));
views.get("imageview3").vw.setWidth((int)((0.11d)*(width)));
views.get("imageview3").vw.setHeight((int)((0.18d)*(height)));
// With width 800 and height 1280, imageview3 has left 304, width 88, top 51 and height 230, so
// imageview2 gets top 25.6 + 51 = 76.6 → 76, left 304 + 88 + 40 = 432, width 88 − 16 = 72 and
// height 230 − 25.6 = 204.4 → 204.
views.get("imageview2").vw.setTop((int)((0.02d)*(height)+views.get("imageview3").vw.getTop()));
views.get("imageview2").vw.setLeft((int)(views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()+(0.05d)*(width)));
views.get("imageview2").vw.setWidth((int)((1)*(views.get("imageview3").vw.getWidth())-(0.02d)*(width)));
views.get("imageview2").vw.setHeight((int)((1)*(views.get("imageview3").vw.getHeight())-(0.02d)*(height)));
// button6 is pinned near the right edge at 0.85 of the width, with the same size as the other
// top-row views.
views.get("button6").vw.setTop((int)((0.04d)*(height)));
views.get("button6").vw.setLeft((int)((0.85d)*(width)));
views.get("button6").vw.setWidth((int)((0.11d)*(width)));
views.get("button6").vw.setHeight((int)((0.18d)*(height)));
// The large buttons form a two-column grid, left column at 0.12 and right at 0.62 of the width,
// with rows at 0.28, 0.9 and 1.52 of the height; both sides use 0.25 * width, so each button is
// square, 200 × 200 px for width 800.
views.get("button1").vw.setTop((int)((0.28d)*(height)));
views.get("button1").vw.setLeft((int)((0.12d)*(width)));
views.get("button1").vw.setWidth((int)((0.25d)*(width)));
views.get("button1").vw.setHeight((int)((0.25d)*(width)));
// Each label sits below its button and is wider than it, from 0.05 to 0.45 of the width on the
// left; the cast on the following line requires the view to implement DesignerTextSizeMethod,
// otherwise it throws ClassCastException.
views.get("lbbutton1").vw.setTop((int)((0.64d)*(height)));
views.get("lbbutton1").vw.setLeft((int)((0.05d)*(width)));
views.get("lbbutton1").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton1").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton1").vw).setTextSize(24.0F);
views.get("button2").vw.setTop((int)((0.28d)*(height)));
views.get("button2").vw.setLeft((int)((0.62d)*(width)));
views.get("button2").vw.setWidth((int)((0.25d)*(width)));
views.get("button2").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton2").vw.setTop((int)((0.64d)*(height)));
views.get("lbbutton2").vw.setLeft((int)((0.55d)*(width)));
views.get("lbbutton2").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton2").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton2").vw).setTextSize(24.0F);
// button3 starts at 1.52 of the height, below the first screen, so it is only visible because
// mainpanel was made four heights tall.
views.get("button3").vw.setTop((int)((1.52d)*(height)));
views.get("button3").vw.setLeft((int)((0.62d)*(width)));
views.get("button3").vw.setWidth((int)((0.25d)*(width)));
views.get("button3").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton3").vw.setTop((int)((1.88d)*(height)));
views.get("lbbutton3").vw.setLeft((int)((0.55d)*(width)));
views.get("lbbutton3").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton3").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton3").vw).setTextSize(24.0F);
// button8 and button9 make up the middle grid row at 0.9 of the height, between the first row at
// 0.28 and the last at 1.52.
views.get("button8").vw.setTop((int)((0.9d)*(height)));
views.get("button8").vw.setLeft((int)((0.62d)*(width)));
views.get("button8").vw.setWidth((int)((0.25d)*(width)));
views.get("button8").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton8").vw.setTop((int)((1.26d)*(height)));
views.get("lbbutton8").vw.setLeft((int)((0.55d)*(width)));
views.get("lbbutton8").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton8").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton8").vw).setTextSize(24.0F);
views.get("button7").vw.setTop((int)((1.52d)*(height)));
views.get("button7").vw.setLeft((int)((0.12d)*(width)));
views.get("button7").vw.setWidth((int)((0.25d)*(width)));
views.get("button7").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton7").vw.setTop((int)((1.88d)*(height)));
views.get("lbbutton7").vw.setLeft((int)((0.05d)*(width)));
views.get("lbbutton7").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton7").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton7").vw).setTextSize(24.0F);
views.get("button9").vw.setTop((int)((0.9d)*(height)));
views.get("button9").vw.setLeft((int)((0.12d)*(width)));
views.get("button9").vw.setWidth((int)((0.25d)*(width)));
views.get("button9").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton9").vw.setTop((int)((1.26d)*(height)));
views.get("lbbutton9").vw.setLeft((int)((0.05d)*(width)));
views.get("lbbutton9").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton9").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton9").vw).setTextSize(24.0F);
// imageview1 is square at 0.28 * width on both sides and shares its top with lbtag, so the image
// stands to the left of the label column.
views.get("imageview1").vw.setTop((int)((2.18d)*(height)));
views.get("imageview1").vw.setLeft((int)((0.02d)*(width)));
views.get("imageview1").vw.setWidth((int)((0.28d)*(width)));
views.get("imageview1").vw.setHeight((int)((0.28d)*(width)));
// lbtag, lbcode and lbincidenciasel stack at 0.35 of the width in steps of 0.22 heights (2.18,
// 2.4, 2.62); each is 0.2 heights tall, leaving a 0.02-height gap between them.
views.get("lbtag").vw.setLeft((int)((0.35d)*(width)));
views.get("lbtag").vw.setTop((int)((2.18d)*(height)));
views.get("lbtag").vw.setWidth((int)((0.62d)*(width)));
views.get("lbtag").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbtag").vw).setTextSize(24.0F);
views.get("lbcode").vw.setLeft((int)((0.35d)*(width)));
views.get("lbcode").vw.setTop((int)((2.4d)*(height)));
views.get("lbcode").vw.setWidth((int)((0.62d)*(width)));
views.get("lbcode").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbcode").vw).setTextSize(24.0F);
views.get("lbincidenciasel").vw.setLeft((int)((0.35d)*(width)));
views.get("lbincidenciasel").vw.setTop((int)((2.62d)*(height)));
views.get("lbincidenciasel").vw.setWidth((int)((0.62d)*(width)));
views.get("lbincidenciasel").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbincidenciasel").vw).setTextSize(24.0F);
// lbresource copies the left, width and height of lbincidenciasel and sits one gap below it; with
// height 1280 its top is 3353 + 256 + 25.6 = 3634.6 → 3634.
views.get("lbresource").vw.setLeft((int)(views.get("lbincidenciasel").vw.getLeft()));
views.get("lbresource").vw.setTop((int)(views.get("lbincidenciasel").vw.getTop()+views.get("lbincidenciasel").vw.getHeight()+0.02d*(height)));
views.get("lbresource").vw.setWidth((int)(views.get("lbincidenciasel").vw.getWidth()));
views.get("lbresource").vw.setHeight((int)(views.get("lbincidenciasel").vw.getHeight()));
// lbobservations sits one gap below lbresource at 3634 + 256 + 25.6 = 3915.6 → 3915 and spans
// almost the full width; with height 460 it ends at 4375, still inside the 5120 px panel.
views.get("lbobservations").vw.setTop((int)(views.get("lbresource").vw.getTop()+views.get("lbresource").vw.getHeight()+0.02d*(height)));
views.get("lbobservations").vw.setLeft((int)((0.02d)*(width)));
views.get("lbobservations").vw.setWidth((int)((0.95d)*(width)));
views.get("lbobservations").vw.setHeight((int)((0.36d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbobservations").vw).setTextSize(24.0F);
}
// Designer script for the 693x1094 variant; positions are fractions of the screen size.
public static void LS_693x1094_1 (BA ba, View rootView, LayoutValues lv, Map props, 
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception { 
	// Apart from the label tops, this variant repeats the previous method line for line, including
	// the four-height mainpanel.
	final double DEFAULTSCALE = 0.3; 
	LayoutBuilder.setScaleRate(DEFAULTSCALE);
views.get("mainpanel").vw.setTop((int)(0d*height));views.get("mainpanel").vw.setLeft((int)(0d*width));
views.get("mainpanel").vw.setWidth((int)((100d / 100) * width));views.get("mainpanel").vw.setHeight((int)((100d / 100) * height * 4));
// With height 1094, the top row starts at 0.04 * 1094 = 43.76 → 43, and its views are 0.18 * 1094
// = 196.92 → 196 px tall.
views.get("button4").vw.setTop((int)((0.04d)*(height)));
views.get("button4").vw.setLeft((int)((0.02d)*(width)));
views.get("button4").vw.setWidth((int)((0.11d)*(width)));
views.get("button4").vw.setHeight((int)((0.18d)*(height)));
views.get("button5").vw.setTop((int)((0.04d)*(height)));
views.get("button5").vw.setLeft((int)((0.2d)*(width)));
views.get("button5").vw.setWidth((int)((0.11d)*(width)));
views.get("button5").vw.setHeight((int)((0.18d)*(height)));
views.get("imageview3").vw.setTop((int)((0.04d)*(height)));
views.get("imageview3").vw.setLeft((int)((0.38d)*(width)));
views.get("imageview3").vw.setWidth((int)((0.11d)*(width)));
views.get("imageview3").vw.setHeight((int)((0.18d)*(height)));
// imageview2 is again derived from imageview3; with width 693 and height 1094, imageview3 has left
// 263, width 76 and height 196, so imageview2 gets left 263 + 76 + 34.65 = 373.65 → 373 and width
// 76 − 13.86 = 62.14 → 62.
views.get("imageview2").vw.setTop((int)((0.02d)*(height)+views.get("imageview3").vw.getTop()));
views.get("imageview2").vw.setLeft((int)(views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()+(0.05d)*(width)));
views.get("imageview2").vw.setWidth((int)((1)*(views.get("imageview3").vw.getWidth())-(0.02d)*(width)));
views.get("imageview2").vw.setHeight((int)((1)*(views.get("imageview3").vw.getHeight())-(0.02d)*(height)));
views.get("button6").vw.setTop((int)((0.04d)*(height)));
views.get("button6").vw.setLeft((int)((0.85d)*(width)));
views.get("button6").vw.setWidth((int)((0.11d)*(width)));
views.get("button6").vw.setHeight((int)((0.18d)*(height)));
views.get("button1").vw.setTop((int)((0.28d)*(height)));
views.get("button1").vw.setLeft((int)((0.12d)*(width)));
views.get("button1").vw.setWidth((int)((0.25d)*(width)));
views.get("button1").vw.setHeight((int)((0.25d)*(width)));
// The labels under the grid start at 0.6, 1.22 and 1.84 of the height, 0.04 heights higher than
// the 0.64, 1.26 and 1.88 of the previous variant; the buttons keep the same positions.
views.get("lbbutton1").vw.setTop((int)((0.6d)*(height)));
views.get("lbbutton1").vw.setLeft((int)((0.05d)*(width)));
views.get("lbbutton1").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton1").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton1").vw).setTextSize(24.0F);
views.get("button2").vw.setTop((int)((0.28d)*(height)));
views.get("button2").vw.setLeft((int)((0.62d)*(width)));
views.get("button2").vw.setWidth((int)((0.25d)*(width)));
views.get("button2").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton2").vw.setTop((int)((0.6d)*(height)));
views.get("lbbutton2").vw.setLeft((int)((0.55d)*(width)));
views.get("lbbutton2").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton2").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton2").vw).setTextSize(24.0F);
views.get("button3").vw.setTop((int)((1.52d)*(height)));
views.get("button3").vw.setLeft((int)((0.62d)*(width)));
views.get("button3").vw.setWidth((int)((0.25d)*(width)));
views.get("button3").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton3").vw.setTop((int)((1.84d)*(height)));
views.get("lbbutton3").vw.setLeft((int)((0.55d)*(width)));
views.get("lbbutton3").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton3").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton3").vw).setTextSize(24.0F);
views.get("button8").vw.setTop((int)((0.9d)*(height)));
views.get("button8").vw.setLeft((int)((0.62d)*(width)));
views.get("button8").vw.setWidth((int)((0.25d)*(width)));
views.get("button8").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton8").vw.setTop((int)((1.22d)*(height)));
views.get("lbbutton8").vw.setLeft((int)((0.55d)*(width)));
views.get("lbbutton8").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton8").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton8").vw).setTextSize(24.0F);
views.get("button7").vw.setTop((int)((1.52d)*(height)));
views.get("button7").vw.setLeft((int)((0.12d)*(width)));
views.get("button7").vw.setWidth((int)((0.25d)*(width)));
views.get("button7").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton7").vw.setTop((int)((1.84d)*(height)));
views.get("lbbutton7").vw.setLeft((int)((0.05d)*(width)));
views.get("lbbutton7").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton7").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton7").vw).setTextSize(24.0F);
views.get("button9").vw.setTop((int)((0.9d)*(height)));
views.get("button9").vw.setLeft((int)((0.12d)*(width)));
views.get("button9").vw.setWidth((int)((0.25d)*(width)));
views.get("button9").vw.setHeight((int)((0.25d)*(width)));
views.get("lbbutton9").vw.setTop((int)((1.22d)*(height)));
views.get("lbbutton9").vw.setLeft((int)((0.05d)*(width)));
views.get("lbbutton9").vw.setWidth((int)((0.4d)*(width)));
views.get("lbbutton9").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton9").vw).setTextSize(24.0F);
// From imageview1 down, this variant uses the same fractions as the previous one.
views.get("imageview1").vw.setTop((int)((2.18d)*(height)));
views.get("imageview1").vw.setLeft((int)((0.02d)*(width)));
views.get("imageview1").vw.setWidth((int)((0.28d)*(width)));
views.get("imageview1").vw.setHeight((int)((0.28d)*(width)));
views.get("lbtag").vw.setLeft((int)((0.35d)*(width)));
views.get("lbtag").vw.setTop((int)((2.18d)*(height)));
views.get("lbtag").vw.setWidth((int)((0.62d)*(width)));
views.get("lbtag").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbtag").vw).setTextSize(24.0F);
views.get("lbcode").vw.setLeft((int)((0.35d)*(width)));
views.get("lbcode").vw.setTop((int)((2.4d)*(height)));
views.get("lbcode").vw.setWidth((int)((0.62d)*(width)));
views.get("lbcode").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbcode").vw).setTextSize(24.0F);
views.get("lbincidenciasel").vw.setLeft((int)((0.35d)*(width)));
views.get("lbincidenciasel").vw.setTop((int)((2.62d)*(height)));
views.get("lbincidenciasel").vw.setWidth((int)((0.62d)*(width)));
views.get("lbincidenciasel").vw.setHeight((int)((0.2d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbincidenciasel").vw).setTextSize(24.0F);
// The same chain as before: lbresource follows lbincidenciasel, and lbobservations follows
// lbresource, so these lines must stay after the lines they read.
views.get("lbresource").vw.setLeft((int)(views.get("lbincidenciasel").vw.getLeft()));
views.get("lbresource").vw.setTop((int)(views.get("lbincidenciasel").vw.getTop()+views.get("lbincidenciasel").vw.getHeight()+0.02d*(height)));
views.get("lbresource").vw.setWidth((int)(views.get("lbincidenciasel").vw.getWidth()));
views.get("lbresource").vw.setHeight((int)(views.get("lbincidenciasel").vw.getHeight()));
// With height 1094, lbresource starts at 2866 + 218 + 21.88 = 3105.88 → 3105, and lbobservations
// at 3105 + 218 + 21.88 = 3344.88 → 3344.
views.get("lbobservations").vw.setTop((int)(views.get("lbresource").vw.getTop()+views.get("lbresource").vw.getHeight()+0.02d*(height)));
views.get("lbobservations").vw.setLeft((int)((0.02d)*(width)));
views.get("lbobservations").vw.setWidth((int)((0.95d)*(width)));
views.get("lbobservations").vw.setHeight((int)((0.36d)*(height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbobservations").vw).setTextSize(24.0F);
}
// Default designer script; scales all views before positioning them.
public static void LS_general (BA ba, View rootView, LayoutValues lv, Map props, 
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception { 
	final double DEFAULTSCALE = 0.3; 
	LayoutBuilder.setScaleRate(DEFAULTSCALE);
	// scaleAll is given the whole views map before any placement, and every setTop, setLeft,
	// setWidth and setHeight below then writes over the geometry of the views it names.
	LayoutBuilder.scaleAll(views);
views.get("mainpanel").vw.setTop((int)(0d*height));views.get("mainpanel").vw.setLeft((int)(0d*width));
// Here mainpanel is only two screen heights tall, because this layout is packed more tightly and
// its lowest view ends at about 1.55 of the height.
views.get("mainpanel").vw.setWidth((int)((100d / 100) * width));views.get("mainpanel").vw.setHeight((int)((100d / 100) * height * 2));
// In the top row both sides use 0.13 * width, so these views are square, 104 × 104 px for width
// 800, unlike the 0.11 × 0.18 rectangles of the other two variants.
views.get("button4").vw.setTop((int)((0.02d)*(height)));
views.get("button4").vw.setLeft((int)((0.02d)*(width)));
views.get("button4").vw.setWidth((int)((0.13d)*(width)));
views.get("button4").vw.setHeight((int)((0.13d)*(width)));
views.get("button5").vw.setTop((int)((0.02d)*(height)));
views.get("button5").vw.setLeft((int)((0.2d)*(width)));
views.get("button5").vw.setWidth((int)((0.13d)*(width)));
views.get("button5").vw.setHeight((int)((0.13d)*(width)));
views.get("imageview3").vw.setTop((int)((0.02d)*(height)));
views.get("imageview3").vw.setLeft((int)((0.38d)*(width)));
views.get("imageview3").vw.setWidth((int)((0.13d)*(width)));
views.get("imageview3").vw.setHeight((int)((0.13d)*(width)));
// imageview2 still reads imageview3, but imageview3's height now depends on width, so the derived
// height mixes both axes; with width 800 and height 1280 it is 104 − 25.6 = 78.4 → 78.
views.get("imageview2").vw.setTop((int)((0.02d)*(height)+views.get("imageview3").vw.getTop()));
views.get("imageview2").vw.setLeft((int)(views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()+(0.05d)*(width)));
views.get("imageview2").vw.setWidth((int)((1)*(views.get("imageview3").vw.getWidth())-(0.02d)*(width)));
views.get("imageview2").vw.setHeight((int)((1)*(views.get("imageview3").vw.getHeight())-(0.02d)*(height)));
views.get("button6").vw.setTop((int)((0.02d)*(height)));
views.get("button6").vw.setLeft((int)((0.85d)*(width)));
views.get("button6").vw.setWidth((int)((0.13d)*(width)));
views.get("button6").vw.setHeight((int)((0.13d)*(width)));
// The grid rows move up to 0.14, 0.45 and 0.76 of the height, the columns to 0.1 and 0.6 of the
// width, and each square button is 0.27 * width, which is 216 px for width 800.
views.get("button1").vw.setTop((int)((0.14d)*(height)));
views.get("button1").vw.setLeft((int)((0.1d)*(width)));
views.get("button1").vw.setWidth((int)((0.27d)*(width)));
views.get("button1").vw.setHeight((int)((0.27d)*(width)));
// Labels here are 0.46 of the width and 0.1 of the height, starting at 0.02 or 0.52; unlike the
// other two methods, this method never sets a text size.
views.get("lbbutton1").vw.setTop((int)((0.34d)*(height)));
views.get("lbbutton1").vw.setLeft((int)((0.02d)*(width)));
views.get("lbbutton1").vw.setWidth((int)((0.46d)*(width)));
views.get("lbbutton1").vw.setHeight((int)((0.1d)*(height)));
views.get("button2").vw.setTop((int)((0.14d)*(height)));
views.get("button2").vw.setLeft((int)((0.6d)*(width)));
views.get("button2").vw.setWidth((int)((0.27d)*(width)));
views.get("button2").vw.setHeight((int)((0.27d)*(width)));
views.get("lbbutton2").vw.setTop((int)((0.34d)*(height)));
views.get("lbbutton2").vw.setLeft((int)((0.52d)*(width)));
views.get("lbbutton2").vw.setWidth((int)((0.46d)*(width)));
views.get("lbbutton2").vw.setHeight((int)((0.1d)*(height)));
// button3 and button7 form the bottom grid row at 0.76 of the height, and their labels sit at
// 0.97, just below one screen height.
views.get("button3").vw.setTop((int)((0.76d)*(height)));
views.get("button3").vw.setLeft((int)((0.6d)*(width)));
views.get("button3").vw.setWidth((int)((0.27d)*(width)));
views.get("button3").vw.setHeight((int)((0.27d)*(width)));
views.get("lbbutton3").vw.setTop((int)((0.97d)*(height)));
views.get("lbbutton3").vw.setLeft((int)((0.52d)*(width)));
views.get("lbbutton3").vw.setWidth((int)((0.46d)*(width)));
views.get("lbbutton3").vw.setHeight((int)((0.1d)*(height)));
views.get("button8").vw.setTop((int)((0.45d)*(height)));
views.get("button8").vw.setLeft((int)((0.6d)*(width)));
views.get("button8").vw.setWidth((int)((0.27d)*(width)));
views.get("button8").vw.setHeight((int)((0.27d)*(width)));
views.get("lbbutton8").vw.setTop((int)((0.65d)*(height)));
views.get("lbbutton8").vw.setLeft((int)((0.52d)*(width)));
views.get("lbbutton8").vw.setWidth((int)((0.46d)*(width)));
views.get("lbbutton8").vw.setHeight((int)((0.1d)*(height)));
views.get("button7").vw.setTop((int)((0.76d)*(height)));
views.get("button7").vw.setLeft((int)((0.1d)*(width)));
views.get("button7").vw.setWidth((int)((0.27d)*(width)));
views.get("button7").vw.setHeight((int)((0.27d)*(width)));
views.get("lbbutton7").vw.setTop((int)((0.97d)*(height)));
views.get("lbbutton7").vw.setLeft((int)((0.02d)*(width)));
views.get("lbbutton7").vw.setWidth((int)((0.46d)*(width)));
views.get("lbbutton7").vw.setHeight((int)((0.1d)*(height)));
views.get("button9").vw.setTop((int)((0.45d)*(height)));
views.get("button9").vw.setLeft((int)((0.1d)*(width)));
views.get("button9").vw.setWidth((int)((0.27d)*(width)));
views.get("button9").vw.setHeight((int)((0.27d)*(width)));
views.get("lbbutton9").vw.setTop((int)((0.65d)*(height)));
views.get("lbbutton9").vw.setLeft((int)((0.02d)*(width)));
views.get("lbbutton9").vw.setWidth((int)((0.46d)*(width)));
views.get("lbbutton9").vw.setHeight((int)((0.1d)*(height)));
// imageview1 is no longer square here: it is 0.28 of the width by 0.2 of the height, and it shares
// its top of 1.09 heights with lbtag.
views.get("imageview1").vw.setTop((int)((1.09d)*(height)));
views.get("imageview1").vw.setLeft((int)((0.02d)*(width)));
views.get("imageview1").vw.setWidth((int)((0.28d)*(width)));
views.get("imageview1").vw.setHeight((int)((0.2d)*(height)));
// The right-hand label column keeps its 0.35 left edge, but with 0.1-height labels in steps of
// 0.11 (1.09, 1.2, 1.31), leaving a 0.01-height gap.
views.get("lbtag").vw.setLeft((int)((0.35d)*(width)));
views.get("lbtag").vw.setTop((int)((1.09d)*(height)));
views.get("lbtag").vw.setWidth((int)((0.62d)*(width)));
views.get("lbtag").vw.setHeight((int)((0.1d)*(height)));
views.get("lbcode").vw.setLeft((int)((0.35d)*(width)));
views.get("lbcode").vw.setTop((int)((1.2d)*(height)));
views.get("lbcode").vw.setWidth((int)((0.62d)*(width)));
views.get("lbcode").vw.setHeight((int)((0.1d)*(height)));
views.get("lbincidenciasel").vw.setLeft((int)((0.35d)*(width)));
views.get("lbincidenciasel").vw.setTop((int)((1.31d)*(height)));
views.get("lbincidenciasel").vw.setWidth((int)((0.62d)*(width)));
views.get("lbincidenciasel").vw.setHeight((int)((0.1d)*(height)));
views.get("lbresource").vw.setLeft((int)(views.get("lbincidenciasel").vw.getLeft()));
views.get("lbresource").vw.setTop((int)(views.get("lbincidenciasel").vw.getTop()+views.get("lbincidenciasel").vw.getHeight()+0.02d*(height)));
views.get("lbresource").vw.setWidth((int)(views.get("lbincidenciasel").vw.getWidth()));
views.get("lbresource").vw.setHeight((int)(views.get("lbincidenciasel").vw.getHeight()));
// lbobservations starts at 1829 + 128 + 25.6 = 1982.6 → 1982, one 0.02-height gap below
// lbresource.
views.get("lbobservations").vw.setTop((int)(views.get("lbresource").vw.getTop()+views.get("lbresource").vw.getHeight()+0.02d*(height)));
views.get("lbobservations").vw.setLeft((int)((0.02d)*(width)));
views.get("lbobservations").vw.setWidth((int)((0.95d)*(width)));
// At 0.18 * 1280 = 230.4 → 230 px tall, lbobservations ends at 2212, inside the 2560 px that the
// two-height mainpanel provides.
views.get("lbobservations").vw.setHeight((int)((0.18d)*(height)));
}
}
