/*
 * Positions and sizes the views of one screen as fractions of FirstWidth and FirstHeight. One
 * method handles an 800x1280 variant, one a 693x1094 variant, and one is general. All three take
 * the same arguments, look up each view by its lowercase name in the views map, and write left,
 * top, width and height through its vw field. Each method first sets the static LayoutBuilder
 * scale rate to 0.3, so calling any of them changes that shared state. The general method also
 * scales every XML-defined dimension before its explicit assignments, so those assignments win for
 * the views it names.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_selectcontainertagcodevollayout {

/**
 * Lays out three label rows plus a button and its caption. Text sizes are fixed constants of 24 or
 * 26 rather than fractions, so they do not follow the panel size.
 */
public static void LS_800x1280_1 (BA ba, android.view.View rootPanel, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int FirstWidth, int FirstHeight, float Scale) throws Exception {
double ScaleRate = 0.3; 
LayoutBuilder.setScaleRate(ScaleRate);
// Each name looked up here must be present in views, because Map.get returns null for a missing
// key and the .vw access would then throw. Example: with FirstWidth 800, left is (int)(800*0.01) =
// 8 and width is (int)(800*0.3) = 240. The setTextSize casts require the view to implement
// DesignerTextSizeMethod, otherwise a ClassCastException is thrown.
views.get("lb3").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb3").vw.setTop((int) (FirstHeight * 0.4d));
views.get("lb3").vw.setWidth((int) (FirstWidth * 0.3d));
views.get("lb3").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb3").vw).setTextSize((float) (26));
// lb4 sits right of lb3, and its left of 0.32 leaves a gap after lb3's 0.01 + 0.3 = 0.31. At
// FirstWidth 800 it spans 256 to 776 px, 520 wide, and its text is 24 rather than 26.
views.get("lb4").vw.setLeft((int) (FirstWidth * 0.32d));
views.get("lb4").vw.setTop((int) (FirstHeight * 0.4d));
views.get("lb4").vw.setWidth((int) (FirstWidth * 0.65d));
views.get("lb4").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb4").vw).setTextSize((float) (24));
// The second row, lb5 and edittext1, starts at 0.64 of the height, 0.24 below the first row, which
// is 0.1 tall.
views.get("lb5").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb5").vw.setTop((int) (FirstHeight * 0.64d));
views.get("lb5").vw.setWidth((int) (FirstWidth * 0.3d));
views.get("lb5").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb5").vw).setTextSize((float) (26));
views.get("edittext1").vw.setLeft((int) (FirstWidth * 0.32d));
views.get("edittext1").vw.setTop((int) (FirstHeight * 0.64d));
views.get("edittext1").vw.setWidth((int) (FirstWidth * 0.65d));
views.get("edittext1").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edittext1").vw).setTextSize((float) (26));
// Tops of 1.1 here and 1.42 for lbbtn1 exceed FirstHeight, so at FirstHeight 1280 the button
// starts at 1408 px, beyond the first screen height.
views.get("button1").vw.setLeft((int) (FirstWidth * 0.7d));
views.get("button1").vw.setTop((int) (FirstHeight * 1.1d));
views.get("button1").vw.setWidth((int) (FirstWidth * 0.2d));
// Height is taken from FirstWidth like the width, which keeps the button square: 160x160 px at
// FirstWidth 800.
views.get("button1").vw.setHeight((int) (FirstWidth * 0.2d));
// The caption spans 0.59 to 0.99 of the width, covering the button's 0.7 to 0.9 span. At 800x1280
// the button ends at 1408 + 160 = 1568 px and the caption starts at (int)(1280*1.42) = 1817 px.
views.get("lbbtn1").vw.setLeft((int) (FirstWidth * 0.59d));
views.get("lbbtn1").vw.setTop((int) (FirstHeight * 1.42d));
views.get("lbbtn1").vw.setWidth((int) (FirstWidth * 0.4d));
views.get("lbbtn1").vw.setHeight((int) (FirstHeight * 0.12d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lbbtn1").vw).setTextSize((float) (26));
// The third row sits at 0.88. lb7 starts at 0.43, just after lb6's 0.01 + 0.4 = 0.41, and ends at
// 0.96.
views.get("lb6").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb6").vw.setTop((int) (FirstHeight * 0.88d));
views.get("lb6").vw.setWidth((int) (FirstWidth * 0.4d));
views.get("lb6").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb6").vw).setTextSize((float) (26));
views.get("lb7").vw.setLeft((int) (FirstWidth * 0.43d));
views.get("lb7").vw.setTop((int) (FirstHeight * 0.88d));
views.get("lb7").vw.setWidth((int) (FirstWidth * 0.53d));
views.get("lb7").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb7").vw).setTextSize((float) (26));
}
/**
 * Uses the same fractions and text sizes as the 800x1280 method, so only the inputs change the
 * pixels, and truncation shifts them. For example, lb4's left is (int)(693*0.32) = 221 from
 * 221.76.
 */
public static void LS_693x1094_1 (BA ba, android.view.View rootPanel, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int FirstWidth, int FirstHeight, float Scale) throws Exception {
double ScaleRate = 0.3; 
LayoutBuilder.setScaleRate(ScaleRate);
views.get("lb3").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb3").vw.setTop((int) (FirstHeight * 0.4d));
views.get("lb3").vw.setWidth((int) (FirstWidth * 0.3d));
views.get("lb3").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb3").vw).setTextSize((float) (26));
views.get("lb4").vw.setLeft((int) (FirstWidth * 0.32d));
views.get("lb4").vw.setTop((int) (FirstHeight * 0.4d));
views.get("lb4").vw.setWidth((int) (FirstWidth * 0.65d));
views.get("lb4").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb4").vw).setTextSize((float) (24));
views.get("lb5").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb5").vw.setTop((int) (FirstHeight * 0.64d));
views.get("lb5").vw.setWidth((int) (FirstWidth * 0.3d));
views.get("lb5").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb5").vw).setTextSize((float) (26));
views.get("edittext1").vw.setLeft((int) (FirstWidth * 0.32d));
views.get("edittext1").vw.setTop((int) (FirstHeight * 0.64d));
views.get("edittext1").vw.setWidth((int) (FirstWidth * 0.65d));
views.get("edittext1").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("edittext1").vw).setTextSize((float) (26));
views.get("button1").vw.setLeft((int) (FirstWidth * 0.7d));
// At FirstHeight 1094 this is (int)(1094*1.1) = 1203 px, again past the first screen height.
views.get("button1").vw.setTop((int) (FirstHeight * 1.1d));
views.get("button1").vw.setWidth((int) (FirstWidth * 0.2d));
views.get("button1").vw.setHeight((int) (FirstWidth * 0.2d));
views.get("lbbtn1").vw.setLeft((int) (FirstWidth * 0.59d));
views.get("lbbtn1").vw.setTop((int) (FirstHeight * 1.42d));
views.get("lbbtn1").vw.setWidth((int) (FirstWidth * 0.4d));
views.get("lbbtn1").vw.setHeight((int) (FirstHeight * 0.12d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lbbtn1").vw).setTextSize((float) (26));
views.get("lb6").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb6").vw.setTop((int) (FirstHeight * 0.88d));
views.get("lb6").vw.setWidth((int) (FirstWidth * 0.4d));
views.get("lb6").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb6").vw).setTextSize((float) (26));
views.get("lb7").vw.setLeft((int) (FirstWidth * 0.43d));
views.get("lb7").vw.setTop((int) (FirstHeight * 0.88d));
views.get("lb7").vw.setWidth((int) (FirstWidth * 0.53d));
views.get("lb7").vw.setHeight((int) (FirstHeight * 0.1d));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lb7").vw).setTextSize((float) (26));
}
/**
 * Lays out the full view set, including the top-strip buttons and images and mainpanel. Unlike the
 * variants, it sets no text sizes and packs the label rows higher, at 0.2, 0.32 and 0.44 of the
 * height.
 */
public static void LS_general (BA ba, android.view.View rootPanel, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int FirstWidth, int FirstHeight, float Scale) throws Exception {
double ScaleRate = 0.3; 
// The rate must be set before scaleAll runs on the next lines, since scaleAll applies to every
// view before the explicit placements below.
LayoutBuilder.setScaleRate(ScaleRate);
//automatically scale all xml-defined dimensions.
LayoutBuilder.scaleAll(views);
// Both orientations give mainpanel the full width and 1.9 times the height, so at 800x1280 it is
// 800x2432 px.
if (FirstWidth * (1d) > FirstHeight * (1d)) {
views.get("mainpanel").vw.setLeft((int) (FirstWidth * 0.0d));
views.get("mainpanel").vw.setTop((int) (FirstHeight * 0.0d));
views.get("mainpanel").vw.setWidth((int) (FirstWidth * (1d)));
views.get("mainpanel").vw.setHeight((int) (FirstHeight * (1.9d)));
} else {
views.get("mainpanel").vw.setLeft((int) (FirstWidth * 0.0d));
views.get("mainpanel").vw.setTop((int) (FirstHeight * 0.0d));
views.get("mainpanel").vw.setWidth((int) (FirstWidth * (1d)));
views.get("mainpanel").vw.setHeight((int) (FirstHeight * (1.9d)));
}
// In the top strip, button4 and button5 are squares of 0.14*FirstWidth and the two images are
// squares of 0.11*FirstWidth. At FirstWidth 800, button4 covers 16 to 128 px and is 112 px tall.
views.get("button4").vw.setTop((int) (FirstHeight * 0.02d));
views.get("button4").vw.setLeft((int) (FirstWidth * 0.02d));
views.get("button4").vw.setWidth((int) (FirstWidth * 0.14d));
views.get("button4").vw.setHeight((int) (FirstWidth * 0.14d));
views.get("imageview2").vw.setTop((int) (FirstHeight * 0.02d));
views.get("imageview2").vw.setLeft((int) (FirstWidth * 0.15d));
views.get("imageview2").vw.setWidth((int) (FirstWidth * 0.11d));
views.get("imageview2").vw.setHeight((int) (FirstWidth * 0.11d));
views.get("button5").vw.setTop((int) (FirstHeight * 0.02d));
views.get("button5").vw.setLeft((int) (FirstWidth * 0.2d));
views.get("button5").vw.setWidth((int) (FirstWidth * 0.14d));
views.get("button5").vw.setHeight((int) (FirstWidth * 0.14d));
views.get("imageview3").vw.setTop((int) (FirstHeight * 0.02d));
views.get("imageview3").vw.setLeft((int) (FirstWidth * 0.45d));
views.get("imageview3").vw.setWidth((int) (FirstWidth * 0.11d));
views.get("imageview3").vw.setHeight((int) (FirstWidth * 0.11d));
views.get("lb3").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb3").vw.setTop((int) (FirstHeight * 0.2d));
views.get("lb3").vw.setWidth((int) (FirstWidth * 0.3d));
views.get("lb3").vw.setHeight((int) (FirstHeight * 0.1d));
views.get("lb4").vw.setLeft((int) (FirstWidth * 0.32d));
views.get("lb4").vw.setTop((int) (FirstHeight * 0.2d));
views.get("lb4").vw.setWidth((int) (FirstWidth * 0.65d));
views.get("lb4").vw.setHeight((int) (FirstHeight * 0.1d));
views.get("lb5").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb5").vw.setTop((int) (FirstHeight * 0.32d));
views.get("lb5").vw.setWidth((int) (FirstWidth * 0.3d));
views.get("lb5").vw.setHeight((int) (FirstHeight * 0.1d));
views.get("edittext1").vw.setLeft((int) (FirstWidth * 0.32d));
views.get("edittext1").vw.setTop((int) (FirstHeight * 0.32d));
views.get("edittext1").vw.setWidth((int) (FirstWidth * 0.65d));
views.get("edittext1").vw.setHeight((int) (FirstHeight * 0.1d));
// Compared with the variants, button1 sits 0.05 further left and much higher, at 0.57 of the
// height. Its caption lbbtn1 below is wider and taller, 0.45 by 0.15.
views.get("button1").vw.setLeft((int) (FirstWidth * 0.65d));
views.get("button1").vw.setTop((int) (FirstHeight * 0.57d));
views.get("button1").vw.setWidth((int) (FirstWidth * 0.2d));
views.get("button1").vw.setHeight((int) (FirstWidth * 0.2d));
views.get("lbbtn1").vw.setLeft((int) (FirstWidth * 0.54d));
views.get("lbbtn1").vw.setTop((int) (FirstHeight * 0.73d));
views.get("lbbtn1").vw.setWidth((int) (FirstWidth * 0.45d));
views.get("lbbtn1").vw.setHeight((int) (FirstHeight * 0.15d));
// button2 takes the top-right corner, from 0.75 to 0.95 of the width, as a square of
// 0.2*FirstWidth. At 800x1280 it is 160 px tall from a top of (int)12.8 = 12 px.
views.get("button2").vw.setLeft((int) (FirstWidth * 0.75d));
views.get("button2").vw.setTop((int) (FirstHeight * 0.01d));
views.get("button2").vw.setWidth((int) (FirstWidth * 0.2d));
views.get("button2").vw.setHeight((int) (FirstWidth * 0.2d));
views.get("lb6").vw.setLeft((int) (FirstWidth * 0.01d));
views.get("lb6").vw.setTop((int) (FirstHeight * 0.44d));
views.get("lb6").vw.setWidth((int) (FirstWidth * 0.4d));
views.get("lb6").vw.setHeight((int) (FirstHeight * 0.1d));
// lb7 is 0.54 wide here versus 0.53 in the variants, so it ends at 0.97 of the width, like lb4 and
// edittext1.
views.get("lb7").vw.setLeft((int) (FirstWidth * 0.43d));
views.get("lb7").vw.setTop((int) (FirstHeight * 0.44d));
views.get("lb7").vw.setWidth((int) (FirstWidth * 0.54d));
views.get("lb7").vw.setHeight((int) (FirstHeight * 0.1d));
}
}
