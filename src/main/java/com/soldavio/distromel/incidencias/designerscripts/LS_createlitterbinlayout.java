/*
 * Lays out the named views of one form by giving each an absolute left, top, width and height
 * computed as fractions of the parent width pw and height ph, with each product truncated to int.
 * LS_general sets a scale rate, scales every view in props, and then gives fixed bounds to a main
 * panel, a top row of square icons, label and field rows, and two button-and-caption pairs. Three
 * more methods, whose names carry a screen size, override parts of that: one with a full bounds
 * and text-size set, one with panel heights, a few bounds and text sizes, and one with small icon
 * sizes and views placed relative to others. All four change the same view objects in props and
 * the static scale rate in LayoutBuilder. Relative placements read other views' current bounds, so
 * they must run after those views are placed.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds only static methods and no fields of its own.
 */
public class LS_createlitterbinlayout {

/**
 * Every key read here must be present in props, because a missing key makes get return null and
 * the .vw access throw NullPointerException. A view that gets a text size must implement
 * DesignerTextSizeMethod, or the cast throws ClassCastException.
 */
public static void LS_800x1280_1(BA ba, View activity, LayoutValues lv, Map userData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int pw, int ph, float padding) throws Exception {

// The rate is static state on LayoutBuilder, so it stays in effect after this call. All four
// methods set the same 0.3.
LayoutBuilder.setScaleRate(0.3d);
// The comparison is strict, so a square parent (pw equal to ph) takes the portrait branch. In this
// method both branches set the same bounds.
if (pw * 1.0 > ph* 1.0) {
	//LAND
	//mainpanel
	props.get("mainpanel").vw.setLeft((int) (pw * 0));
	props.get("mainpanel").vw.setTop((int) (ph * 0));
	props.get("mainpanel").vw.setWidth((int) (pw * 1.0));
	// At 2.5 times ph the panel is far taller than the parent: for ph 1280 it is 3200 px. This
	// leaves room for children placed as low as 2.1 ph.
	props.get("mainpanel").vw.setHeight((int) (ph * 2.5));
}
else {
	//PORT
	//mainpanel
	props.get("mainpanel").vw.setLeft((int) (pw * 0));
	props.get("mainpanel").vw.setTop((int) (ph * 0));
	props.get("mainpanel").vw.setWidth((int) (pw * 1.0));
	props.get("mainpanel").vw.setHeight((int) (ph * 2.5));
}
//lb1
props.get("lb1").vw.setLeft((int) (pw * 0.01));
// Example for 800x1280: left (int) 8.0 = 8, top (int) 358.4 = 358, width 784, height 128. The int
// cast truncates toward zero.
props.get("lb1").vw.setTop((int) (ph * 0.28));
props.get("lb1").vw.setWidth((int) (pw * 0.98));
props.get("lb1").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb1").vw).setTextSize((float)26.0);
//spn1
props.get("spn1").vw.setLeft((int) (pw * 0.01));
props.get("spn1").vw.setTop((int) (ph * 0.39));
props.get("spn1").vw.setWidth((int) (pw * 0.98));
props.get("spn1").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("spn1").vw).setTextSize((float)26.0);
//lb2
props.get("lb2").vw.setLeft((int) (pw * 0.01));
// lb2 gets the same rectangle as lb1, and spn2 gets the same rectangle as spn1, so each pair
// occupies the same spot.
props.get("lb2").vw.setTop((int) (ph * 0.28));
props.get("lb2").vw.setWidth((int) (pw * 0.98));
props.get("lb2").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb2").vw).setTextSize((float)26.0);
//spn2
props.get("spn2").vw.setLeft((int) (pw * 0.01));
props.get("spn2").vw.setTop((int) (ph * 0.39));
props.get("spn2").vw.setWidth((int) (pw * 0.98));
props.get("spn2").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("spn2").vw).setTextSize((float)26.0);
//lb3
props.get("lb3").vw.setLeft((int) (pw * 0.01));
// Rows are 0.1 ph tall and start about 0.11 to 0.12 ph apart. Each row has a label spanning
// 0.01–0.31 and a value view spanning 0.32–0.97.
props.get("lb3").vw.setTop((int) (ph * 0.51));
props.get("lb3").vw.setWidth((int) (pw * 0.3));
props.get("lb3").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb3").vw).setTextSize((float)26.0);
//lb4
props.get("lb4").vw.setLeft((int) (pw * 0.32));
props.get("lb4").vw.setTop((int) (ph * 0.51));
props.get("lb4").vw.setWidth((int) (pw * 0.65));
props.get("lb4").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb4").vw).setTextSize((float)24.0);
//lb5
props.get("lb5").vw.setLeft((int) (pw * 0.01));
props.get("lb5").vw.setTop((int) (ph * 0.63));
props.get("lb5").vw.setWidth((int) (pw * 0.3));
props.get("lb5").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb5").vw).setTextSize((float)26.0);
//edittext1
props.get("edittext1").vw.setLeft((int) (pw * 0.32));
props.get("edittext1").vw.setTop((int) (ph * 0.63));
props.get("edittext1").vw.setWidth((int) (pw * 0.65));
props.get("edittext1").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("edittext1").vw).setTextSize((float)26.0);
//lb6
props.get("lb6").vw.setLeft((int) (pw * 0.01));
props.get("lb6").vw.setTop((int) (ph * 0.74));
props.get("lb6").vw.setWidth((int) (pw * 0.3));
props.get("lb6").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb6").vw).setTextSize((float)26.0);
//edittext2
props.get("edittext2").vw.setLeft((int) (pw * 0.32));
props.get("edittext2").vw.setTop((int) (ph * 0.74));
props.get("edittext2").vw.setWidth((int) (pw * 0.65));
// edittext2 is three rows tall, so the next views start at 1.06 = 0.74 + 0.3 + 0.02.
props.get("edittext2").vw.setHeight((int) (ph * 0.3));
((LayoutBuilder.DesignerTextSizeMethod)props.get("edittext2").vw).setTextSize((float)26.0);
//imageviewpicturemap
props.get("imageviewpicturemap").vw.setLeft((int) (pw * 0.01));
props.get("imageviewpicturemap").vw.setTop((int) (ph * 1.06));
props.get("imageviewpicturemap").vw.setWidth((int) (pw * 0.7));
props.get("imageviewpicturemap").vw.setHeight((int) (ph * 0.7));
//button1
props.get("button1").vw.setLeft((int) (pw * 0.7));
props.get("button1").vw.setTop((int) (ph * 1.06));
props.get("button1").vw.setWidth((int) (pw * 0.2));
// The height is taken from pw, not ph, so the button is square: 160×160 when pw is 800, whatever
// ph is.
props.get("button1").vw.setHeight((int) (pw * 0.2));
//lbbtn1
props.get("lbbtn1").vw.setLeft((int) (pw * 0.59));
// The caption spans 0.59–0.99 of the width. Its centre at 0.79 is close to the button's centre at
// 0.8.
props.get("lbbtn1").vw.setTop((int) (ph * 1.38));
props.get("lbbtn1").vw.setWidth((int) (pw * 0.4));
props.get("lbbtn1").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lbbtn1").vw).setTextSize((float)26.0);
//button3
props.get("button3").vw.setLeft((int) (pw * 0.7));
props.get("button3").vw.setTop((int) (ph * 1.73));
props.get("button3").vw.setWidth((int) (pw * 0.2));
props.get("button3").vw.setHeight((int) (pw * 0.2));
//lbbtn3
props.get("lbbtn3").vw.setLeft((int) (pw * 0.59));
props.get("lbbtn3").vw.setTop((int) (ph * 2.1));
props.get("lbbtn3").vw.setWidth((int) (pw * 0.4));
props.get("lbbtn3").vw.setHeight((int) (ph * 0.12));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lbbtn3").vw).setTextSize((float)26.0);

}
/**
 * Sets the main panel height by orientation and the bounds of lbbtn1, button3 and lbbtn3 only.
 * Every other named view gets just a text size here, so its bounds come from whatever placed it
 * earlier. Every key used must exist in props.
 */
public static void LS_693x1094_1(BA ba, View activity, LayoutValues lv, Map userData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int pw, int ph, float padding) throws Exception {

LayoutBuilder.setScaleRate(0.3d);
if (pw * 1.0 > ph* 1.0) {
	//LAND
	//mainpanel
	props.get("mainpanel").vw.setLeft((int) (pw * 0));
	props.get("mainpanel").vw.setTop((int) (ph * 0));
	props.get("mainpanel").vw.setWidth((int) (pw * 1.0));
	props.get("mainpanel").vw.setHeight((int) (ph * 2.5));
}
else {
	//PORT
	//mainpanel
	props.get("mainpanel").vw.setLeft((int) (pw * 0));
	props.get("mainpanel").vw.setTop((int) (ph * 0));
	props.get("mainpanel").vw.setWidth((int) (pw * 1.0));
	// Portrait uses 2.1 ph, while landscape keeps 2.5 ph.
	props.get("mainpanel").vw.setHeight((int) (ph * 2.1));
}
//lbbtn1
props.get("lbbtn1").vw.setLeft((int) (pw * 0.59));
props.get("lbbtn1").vw.setTop((int) (ph * 1.21));
props.get("lbbtn1").vw.setWidth((int) (pw * 0.4));
props.get("lbbtn1").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lbbtn1").vw).setTextSize((float)22.0);
//button3
props.get("button3").vw.setLeft((int) (pw * 0.7));
props.get("button3").vw.setTop((int) (ph * 1.58));
props.get("button3").vw.setWidth((int) (pw * 0.2));
props.get("button3").vw.setHeight((int) (pw * 0.2));
//lbbtn3
props.get("lbbtn3").vw.setLeft((int) (pw * 0.59));
props.get("lbbtn3").vw.setTop((int) (ph * 1.82));
props.get("lbbtn3").vw.setWidth((int) (pw * 0.4));
props.get("lbbtn3").vw.setHeight((int) (ph * 0.1));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb1").vw).setTextSize((float)22.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb2").vw).setTextSize((float)22.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb3").vw).setTextSize((float)22.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb4").vw).setTextSize((float)22.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb5").vw).setTextSize((float)22.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("lb6").vw).setTextSize((float)22.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("edittext1").vw).setTextSize((float)22.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("edittext2").vw).setTextSize((float)22.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("spn1").vw).setTextSize((float)20.0);
((LayoutBuilder.DesignerTextSizeMethod)props.get("spn2").vw).setTextSize((float)20.0);

}
/**
 * Places lbbtn1 three percent of ph below button1's bottom edge, and places imageviewpicturemap
 * two percent of ph below edittext2's bottom edge. Both read those views' bounds at call time, so
 * the result depends on what set them before. Example with ph 1156: a button1 top of 900 and
 * height 150 give lbbtn1 top (int)(1050 + 34.68) = 1084.
 */
public static void LS_752x1156_1(BA ba, View activity, LayoutValues lv, Map userData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int pw, int ph, float padding) throws Exception {

LayoutBuilder.setScaleRate(0.3d);
//lbbtn1
props.get("lbbtn1").vw.setTop((int) ((props.get("button1").vw.getTop()+props.get("button1").vw.getHeight()) + ph* 0.03));
((LayoutBuilder.DesignerTextSizeMethod)props.get("lbbtn1").vw).setTextSize((float)24.0);
//button4
props.get("button4").vw.setHeight((int) (pw * 0.1));
// The four small views are made square from pw alone. For pw 752 that gives (int) 75.2 = 75 px a
// side.
props.get("button4").vw.setWidth((int) (pw * 0.1));
//button5
props.get("button5").vw.setHeight((int) (pw * 0.1));
props.get("button5").vw.setWidth((int) (pw * 0.1));
//button2
props.get("button2").vw.setHeight((int) (pw * 0.1));
props.get("button2").vw.setWidth((int) (pw * 0.1));
//imageview2
props.get("imageview2").vw.setWidth((int) (pw * 0.1));
props.get("imageview2").vw.setHeight((int) (pw * 0.1));
//imageviewpicturemap
props.get("imageviewpicturemap").vw.setTop((int) ((props.get("edittext2").vw.getTop()+props.get("edittext2").vw.getHeight()) + ph* 0.02));

}
/**
 * Works on a larger set of names than the other methods, including buttonmap, imageview3 and
 * button2, so props must contain every one of them.
 */
public static void LS_general(BA ba, View activity, LayoutValues lv, Map userData,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int pw, int ph, float padding) throws Exception {

// The rate is set before scaleAll runs on the views in props. The explicit setters below then
// overwrite the scaled bounds of each view they name, so only unnamed views keep their scaled
// values.
LayoutBuilder.setScaleRate(0.3d);
//scale All
LayoutBuilder.scaleAll(props);
if (pw * 1.0 > ph* 1.0) {
	//LAND
	//mainpanel
	props.get("mainpanel").vw.setLeft((int) (pw * 0));
	props.get("mainpanel").vw.setTop((int) (ph * 0));
	props.get("mainpanel").vw.setWidth((int) (pw * 1.0));
	props.get("mainpanel").vw.setHeight((int) (ph * 2.5));
}
else {
	//PORT
	//mainpanel
	props.get("mainpanel").vw.setLeft((int) (pw * 0));
	props.get("mainpanel").vw.setTop((int) (ph * 0));
	props.get("mainpanel").vw.setWidth((int) (pw * 1.0));
	// The portrait panel is 1.9 ph tall. The lowest child, lbbtn3, ends at 1.74 ph.
	props.get("mainpanel").vw.setHeight((int) (ph * 1.9));
}
//button4
props.get("button4").vw.setTop((int) (ph * 0.02));
props.get("button4").vw.setLeft((int) (pw * 0.02));
props.get("button4").vw.setWidth((int) (pw * 0.15));
// Icon sizes come from pw on both axes, so icons stay square. With pw 720, buttons are 108×108 and
// the image views are (int) 79.2 = 79 px a side.
props.get("button4").vw.setHeight((int) (pw * 0.15));
//imageview2
props.get("imageview2").vw.setTop((int) (ph * 0.02));
// imageview2 spans 0.15–0.26 of the width, so it overlaps button4's right edge at 0.17 and
// button5's left edge at 0.20.
props.get("imageview2").vw.setLeft((int) (pw * 0.15));
props.get("imageview2").vw.setWidth((int) (pw * 0.11));
props.get("imageview2").vw.setHeight((int) (pw * 0.11));
//button5
props.get("button5").vw.setTop((int) (ph * 0.02));
props.get("button5").vw.setLeft((int) (pw * 0.2));
props.get("button5").vw.setWidth((int) (pw * 0.15));
props.get("button5").vw.setHeight((int) (pw * 0.15));
//buttonmap
props.get("buttonmap").vw.setTop((int) (ph * 0.02));
props.get("buttonmap").vw.setLeft((int) (pw * 0.38));
props.get("buttonmap").vw.setWidth((int) (pw * 0.15));
props.get("buttonmap").vw.setHeight((int) (pw * 0.15));
//imageview3
props.get("imageview3").vw.setTop((int) (ph * 0.02));
props.get("imageview3").vw.setLeft((int) (pw * 0.45));
props.get("imageview3").vw.setWidth((int) (pw * 0.11));
props.get("imageview3").vw.setHeight((int) (pw * 0.11));
//lb1
props.get("lb1").vw.setLeft((int) (pw * 0.01));
// The form starts at 0.18 ph, below the icon row. With 720x1280 the icons end at 25 + 108 = 133 px
// and lb1 starts at (int) 230.4 = 230 px.
props.get("lb1").vw.setTop((int) (ph * 0.18));
props.get("lb1").vw.setWidth((int) (pw * 0.98));
props.get("lb1").vw.setHeight((int) (ph * 0.1));
//spn1
props.get("spn1").vw.setLeft((int) (pw * 0.01));
props.get("spn1").vw.setTop((int) (ph * 0.29));
props.get("spn1").vw.setWidth((int) (pw * 0.98));
props.get("spn1").vw.setHeight((int) (ph * 0.1));
//lb2
props.get("lb2").vw.setLeft((int) (pw * 0.01));
// As in the fixed-size variant, lb2 and spn2 take the same rectangles as lb1 and spn1.
props.get("lb2").vw.setTop((int) (ph * 0.18));
props.get("lb2").vw.setWidth((int) (pw * 0.98));
props.get("lb2").vw.setHeight((int) (ph * 0.1));
//spn2
props.get("spn2").vw.setLeft((int) (pw * 0.01));
props.get("spn2").vw.setTop((int) (ph * 0.29));
props.get("spn2").vw.setWidth((int) (pw * 0.98));
props.get("spn2").vw.setHeight((int) (ph * 0.1));
//lb3
props.get("lb3").vw.setLeft((int) (pw * 0.01));
props.get("lb3").vw.setTop((int) (ph * 0.41));
props.get("lb3").vw.setWidth((int) (pw * 0.3));
props.get("lb3").vw.setHeight((int) (ph * 0.1));
//lb4
props.get("lb4").vw.setLeft((int) (pw * 0.32));
props.get("lb4").vw.setTop((int) (ph * 0.41));
props.get("lb4").vw.setWidth((int) (pw * 0.65));
props.get("lb4").vw.setHeight((int) (ph * 0.1));
//lb5
props.get("lb5").vw.setLeft((int) (pw * 0.01));
props.get("lb5").vw.setTop((int) (ph * 0.53));
props.get("lb5").vw.setWidth((int) (pw * 0.3));
props.get("lb5").vw.setHeight((int) (ph * 0.1));
//edittext1
props.get("edittext1").vw.setLeft((int) (pw * 0.32));
props.get("edittext1").vw.setTop((int) (ph * 0.53));
props.get("edittext1").vw.setWidth((int) (pw * 0.65));
props.get("edittext1").vw.setHeight((int) (ph * 0.1));
//lb6
props.get("lb6").vw.setLeft((int) (pw * 0.01));
props.get("lb6").vw.setTop((int) (ph * 0.64));
props.get("lb6").vw.setWidth((int) (pw * 0.3));
props.get("lb6").vw.setHeight((int) (ph * 0.1));
//edittext2
props.get("edittext2").vw.setLeft((int) (pw * 0.32));
props.get("edittext2").vw.setTop((int) (ph * 0.64));
props.get("edittext2").vw.setWidth((int) (pw * 0.65));
// edittext2 ends at 0.94 ph, and button1 and the picture view start just below it at 0.96 ph.
props.get("edittext2").vw.setHeight((int) (ph * 0.3));
//button1
props.get("button1").vw.setLeft((int) (pw * 0.7));
props.get("button1").vw.setTop((int) (ph * 0.96));
props.get("button1").vw.setWidth((int) (pw * 0.2));
props.get("button1").vw.setHeight((int) (pw * 0.2));
//lbbtn1
props.get("lbbtn1").vw.setLeft((int) (pw * 0.59));
// This top is overwritten by the last statement, which re-places lbbtn1 just below button1. With
// 720x1280, button1 has top (int) 1228.8 = 1228 and height 144, so lbbtn1 ends at (int)(1372 +
// 38.4) = 1410 instead of 1420.
props.get("lbbtn1").vw.setTop((int) (ph * 1.11));
props.get("lbbtn1").vw.setWidth((int) (pw * 0.4));
props.get("lbbtn1").vw.setHeight((int) (ph * 0.1));
//button3
props.get("button3").vw.setLeft((int) (pw * 0.7));
// button3 spans 1.48 to 1.48 ph + 0.2 pw. Its caption at 1.64 ph lies below it only while 0.2 pw <
// 0.16 ph, which holds in portrait at 720x1280 (144 < 204.8).
props.get("button3").vw.setTop((int) (ph * 1.48));
props.get("button3").vw.setWidth((int) (pw * 0.2));
props.get("button3").vw.setHeight((int) (pw * 0.2));
//lbbtn3
props.get("lbbtn3").vw.setLeft((int) (pw * 0.59));
props.get("lbbtn3").vw.setTop((int) (ph * 1.64));
props.get("lbbtn3").vw.setWidth((int) (pw * 0.4));
props.get("lbbtn3").vw.setHeight((int) (ph * 0.1));
//button2
props.get("button2").vw.setLeft((int) (pw * 0.75));
// button2 closes the top row at the right, spanning 0.75–0.95 of the width.
props.get("button2").vw.setTop((int) (ph * 0.01));
props.get("button2").vw.setWidth((int) (pw * 0.2));
props.get("button2").vw.setHeight((int) (pw * 0.2));
//imageviewpicturemap
props.get("imageviewpicturemap").vw.setLeft((int) (pw * 0.01));
props.get("imageviewpicturemap").vw.setTop((int) (ph * 0.96));
props.get("imageviewpicturemap").vw.setWidth((int) (pw * 0.4));
// The picture view is 0.4 pw by 0.4 ph, so unlike the buttons it is not square. It shares
// button1's top at 0.96 ph and sits to its left.
props.get("imageviewpicturemap").vw.setHeight((int) (ph * 0.4));
//lbbtn1
props.get("lbbtn1").vw.setTop((int) ((props.get("button1").vw.getTop()+props.get("button1").vw.getHeight()) + ph* 0.03));

}
}
