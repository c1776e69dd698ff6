/*
 * Lays out one screen's views by reading each view out of the hm map by name and setting its left,
 * top, width and height as fractions of the supplied width and height. Each of the three methods
 * first sets a scale rate and then applies its own factors. LS_general also runs scaleAll first.
 * The two fixed-size methods also set text sizes. No state is kept between calls. Each method only
 * writes to the views it names, and every name it uses must be present in hm.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_linkvolumetrictobinlayout2 {

/**
 * Positions views for one size variant using only width and height. For example, with width 800
 * and height 1280 every factor below multiplies those two numbers, and the result is truncated
 * toward zero by the int cast.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newLaidoutValues, java.util.Map oldPanelsAndLaidoutLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> hm, int width, int height, float scale) throws Exception{
 // Sets the library scale rate before any geometry is applied; this method never calls scaleAll,
 // so the rate takes no effect within this method.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 double Ymodpor_ajustar;
 double Xmodpor_ajustar;
 int Popup_Left;

// Both dimensions are held as doubles so each fractional product keeps its decimals until the
// final int cast truncates it.
Xmodpor_ajustar = (double)(1.0*width);
Ymodpor_ajustar = (double)(1.0*height);
// Landscape and portrait both get the same main panel layout
if (Xmodpor_ajustar/(double)1.0>Ymodpor_ajustar) { 
hm.get("mainpanel").vw.setLeft((int)(0d*Xmodpor_ajustar));
hm.get("mainpanel").vw.setTop((int)(0d*Ymodpor_ajustar));
hm.get("mainpanel").vw.setWidth((int)(Xmodpor_ajustar));
// The panel is made 2.7 times the given height, e.g. 1280 gives 3456, so it is taller than the
// area and the lower views below can sit past the first screenful.
hm.get("mainpanel").vw.setHeight((int)(2.7d*Ymodpor_ajustar));
 }else {
hm.get("mainpanel").vw.setLeft((int)(0d*Xmodpor_ajustar));
hm.get("mainpanel").vw.setTop((int)(0d*Ymodpor_ajustar));
hm.get("mainpanel").vw.setWidth((int)(Xmodpor_ajustar));
hm.get("mainpanel").vw.setHeight((int)(2.7d*Ymodpor_ajustar));
 };
// One variable is reused for every view's left edge, so each view's value must be assigned just
// before that view's setLeft.
Popup_Left = (int)(0.01*Xmodpor_ajustar);
// hm must hold an entry named lb3 with a non-null view, or this chained call fails.
hm.get("lb3").vw.setLeft(Popup_Left);
hm.get("lb3").vw.setTop((int)(0.4*Ymodpor_ajustar));
hm.get("lb3").vw.setWidth((int)(0.3*Xmodpor_ajustar));
// The next call casts the view to DesignerTextSizeMethod, so the view stored under this name must
// implement it or a ClassCastException is thrown.
hm.get("lb3").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb3").vw)).setTextSize((float)(26));
// The label sits beside lb3 at 0.32 of the width and spans 0.65 of it, ending at 0.97; for width
// 800 that is left 256, width 520 and right edge 776.
Popup_Left = (int)(0.32*Xmodpor_ajustar);
hm.get("lb4").vw.setLeft(Popup_Left);
hm.get("lb4").vw.setTop((int)(0.4*Ymodpor_ajustar));
hm.get("lb4").vw.setWidth((int)(0.65*Xmodpor_ajustar));
hm.get("lb4").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb4").vw)).setTextSize((float)(24));
Popup_Left = (int)(0.01*Xmodpor_ajustar);
hm.get("lb5").vw.setLeft(Popup_Left);
// lb5 and edittext1 share a row at 0.64 of the height, for example 819 when height is 1280, just
// below the 0.4 row ending at 0.5.
hm.get("lb5").vw.setTop((int)((0.64)*Ymodpor_ajustar));
hm.get("lb5").vw.setWidth((int)(0.3*Xmodpor_ajustar));
hm.get("lb5").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb5").vw)).setTextSize((float)(26));
Popup_Left = (int)(0.32*Xmodpor_ajustar);
hm.get("edittext1").vw.setLeft(Popup_Left);
hm.get("edittext1").vw.setTop((int)((0.64)*Ymodpor_ajustar));
hm.get("edittext1").vw.setWidth((int)(0.65*Xmodpor_ajustar));
hm.get("edittext1").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("edittext1").vw)).setTextSize((float)(26));
{
// Popup_Top is final and scoped to this block, so the next block can declare its own Popup_Top
// without a clash.
final int Popup_Top = (int)(1.1*Ymodpor_ajustar);
Popup_Left = (int)(0.7*Xmodpor_ajustar);
// Square button sized from the width
hm.get("button1").vw.setLeft(Popup_Left);
hm.get("button1").vw.setTop(Popup_Top);
// With width 800 and height 1280, button1 lands at left 560, top 1408 and is 160 by 160.
hm.get("button1").vw.setWidth((int)(0.2*Xmodpor_ajustar));
hm.get("button1").vw.setHeight((int)(0.2*Xmodpor_ajustar));
 };
{
// This top is 1.42 times the height, for example 1817 for height 1280, well below button1's bottom
// at 1568 in that case.
final int Popup_Top = (int)(1.42*Ymodpor_ajustar);
Popup_Left = (int)(0.59*Xmodpor_ajustar);
hm.get("lbbtn1").vw.setLeft(Popup_Left);
hm.get("lbbtn1").vw.setTop(Popup_Top);
hm.get("lbbtn1").vw.setWidth((int)(0.4*Xmodpor_ajustar));
// For width 800 and height 1280 the caption is 320 wide from left 472, ending at 792, and 153
// tall.
hm.get("lbbtn1").vw.setHeight((int)(0.12*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lbbtn1").vw)).setTextSize((float)(26));
 };
Popup_Left = (int)(0.01*Xmodpor_ajustar);
hm.get("lb6").vw.setLeft(Popup_Left);
// lb6 and lb7 form a row at 0.88 of the height, for example 1126, between the edittext row and
// button1.
hm.get("lb6").vw.setTop((int)((0.88)*Ymodpor_ajustar));
hm.get("lb6").vw.setWidth((int)(0.4*Xmodpor_ajustar));
hm.get("lb6").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb6").vw)).setTextSize((float)(26));
Popup_Left = (int)(0.43*Xmodpor_ajustar);
hm.get("lb7").vw.setLeft(Popup_Left);
hm.get("lb7").vw.setTop((int)((0.88)*Ymodpor_ajustar));
hm.get("lb7").vw.setWidth((int)(0.53*Xmodpor_ajustar));
hm.get("lb7").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb7").vw)).setTextSize((float)(26));
Popup_Left = (int)(0.01*Xmodpor_ajustar);
hm.get("lbndefmessage").vw.setLeft(Popup_Left);
// The message area starts at 1.65 times the height; for height 1280 it runs from 2112 to 3328,
// inside the 3456 panel.
hm.get("lbndefmessage").vw.setTop((int)(1.65*Ymodpor_ajustar));
// Left 0.01 plus width 0.98 of the width leaves a margin on each side; for width 800 it spans 8 to
// 792.
hm.get("lbndefmessage").vw.setWidth((int)(0.98*Xmodpor_ajustar));
hm.get("lbndefmessage").vw.setHeight((int)(0.95*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lbndefmessage").vw)).setTextSize((float)(20));
return;
}
/**
 * Uses the same factors and text sizes as LS_800x1280_1, so a change meant for both size variants
 * has to be made in each method.
 */
public static void LS_693x1094_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newLaidoutValues, java.util.Map oldPanelsAndLaidoutLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> hm, int width, int height, float scale) throws Exception{
 // As in the other fixed-size method, the scale rate is set but scaleAll is not called here.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 double Ymodpor_ajustar;
 double Xmodpor_ajustar;
 int Popup_Left;

Xmodpor_ajustar = (double)(1.0*width);
Ymodpor_ajustar = (double)(1.0*height);
// Landscape and portrait both get the same main panel layout
if (Xmodpor_ajustar/(double)1.0>Ymodpor_ajustar) { 
hm.get("mainpanel").vw.setLeft((int)(0d*Xmodpor_ajustar));
hm.get("mainpanel").vw.setTop((int)(0d*Ymodpor_ajustar));
hm.get("mainpanel").vw.setWidth((int)(Xmodpor_ajustar));
// The panel again gets 2.7 times the height, so the message area at 1.65 plus 0.95 of the height
// still fits inside it.
hm.get("mainpanel").vw.setHeight((int)(2.7d*Ymodpor_ajustar));
 }else {
hm.get("mainpanel").vw.setLeft((int)(0d*Xmodpor_ajustar));
hm.get("mainpanel").vw.setTop((int)(0d*Ymodpor_ajustar));
hm.get("mainpanel").vw.setWidth((int)(Xmodpor_ajustar));
hm.get("mainpanel").vw.setHeight((int)(2.7d*Ymodpor_ajustar));
 };
Popup_Left = (int)(0.01*Xmodpor_ajustar);
hm.get("lb3").vw.setLeft(Popup_Left);
hm.get("lb3").vw.setTop((int)(0.4*Ymodpor_ajustar));
hm.get("lb3").vw.setWidth((int)(0.3*Xmodpor_ajustar));
hm.get("lb3").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb3").vw)).setTextSize((float)(26));
Popup_Left = (int)(0.32*Xmodpor_ajustar);
hm.get("lb4").vw.setLeft(Popup_Left);
hm.get("lb4").vw.setTop((int)(0.4*Ymodpor_ajustar));
hm.get("lb4").vw.setWidth((int)(0.65*Xmodpor_ajustar));
hm.get("lb4").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb4").vw)).setTextSize((float)(24));
Popup_Left = (int)(0.01*Xmodpor_ajustar);
hm.get("lb5").vw.setLeft(Popup_Left);
hm.get("lb5").vw.setTop((int)((0.64)*Ymodpor_ajustar));
hm.get("lb5").vw.setWidth((int)(0.3*Xmodpor_ajustar));
hm.get("lb5").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb5").vw)).setTextSize((float)(26));
Popup_Left = (int)(0.32*Xmodpor_ajustar);
hm.get("edittext1").vw.setLeft(Popup_Left);
hm.get("edittext1").vw.setTop((int)((0.64)*Ymodpor_ajustar));
hm.get("edittext1").vw.setWidth((int)(0.65*Xmodpor_ajustar));
hm.get("edittext1").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("edittext1").vw)).setTextSize((float)(26));
{
final int Popup_Top = (int)(1.1*Ymodpor_ajustar);
Popup_Left = (int)(0.7*Xmodpor_ajustar);
// Square button sized from the width
hm.get("button1").vw.setLeft(Popup_Left);
hm.get("button1").vw.setTop(Popup_Top);
hm.get("button1").vw.setWidth((int)(0.2*Xmodpor_ajustar));
hm.get("button1").vw.setHeight((int)(0.2*Xmodpor_ajustar));
 };
{
final int Popup_Top = (int)(1.42*Ymodpor_ajustar);
Popup_Left = (int)(0.59*Xmodpor_ajustar);
hm.get("lbbtn1").vw.setLeft(Popup_Left);
hm.get("lbbtn1").vw.setTop(Popup_Top);
hm.get("lbbtn1").vw.setWidth((int)(0.4*Xmodpor_ajustar));
hm.get("lbbtn1").vw.setHeight((int)(0.12*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lbbtn1").vw)).setTextSize((float)(26));
 };
Popup_Left = (int)(0.01*Xmodpor_ajustar);
hm.get("lb6").vw.setLeft(Popup_Left);
hm.get("lb6").vw.setTop((int)((0.88)*Ymodpor_ajustar));
hm.get("lb6").vw.setWidth((int)(0.4*Xmodpor_ajustar));
hm.get("lb6").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb6").vw)).setTextSize((float)(26));
Popup_Left = (int)(0.43*Xmodpor_ajustar);
hm.get("lb7").vw.setLeft(Popup_Left);
hm.get("lb7").vw.setTop((int)((0.88)*Ymodpor_ajustar));
hm.get("lb7").vw.setWidth((int)(0.53*Xmodpor_ajustar));
hm.get("lb7").vw.setHeight((int)(0.1*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lb7").vw)).setTextSize((float)(26));
Popup_Left = (int)(0.01*Xmodpor_ajustar);
hm.get("lbndefmessage").vw.setLeft(Popup_Left);
hm.get("lbndefmessage").vw.setTop((int)(1.65*Ymodpor_ajustar));
hm.get("lbndefmessage").vw.setWidth((int)(0.98*Xmodpor_ajustar));
hm.get("lbndefmessage").vw.setHeight((int)(0.95*Ymodpor_ajustar));
((LayoutBuilder.DesignerTextSizeMethod)(hm.get("lbndefmessage").vw)).setTextSize((float)(20));
return;
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newLaidoutValues, java.util.Map oldPanelsAndLaidoutLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> hm, int width, int height, float scale) throws Exception{
 // The rate is set before scaleAll below, so the scaling pass uses this value; moving the call
 // after scaleAll would leave that pass running with whatever rate was set before.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 double Xmodpor_ajustar;
 double Ymodpor_ajustar;

// Every view in hm is scaled first, and the calls after this overwrite the geometry of each view
// they name; any other entry keeps the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(hm);
Xmodpor_ajustar = (double)(1.0*width);
Ymodpor_ajustar = (double)(1.0*height);
// Landscape and portrait both get the same main panel layout
if (Xmodpor_ajustar/(double)1.0>Ymodpor_ajustar) { 
hm.get("mainpanel").vw.setLeft((int)(0d*Xmodpor_ajustar));
hm.get("mainpanel").vw.setTop((int)(0d*Ymodpor_ajustar));
hm.get("mainpanel").vw.setWidth((int)(Xmodpor_ajustar));
// The panel here is 2.1 times the height, for example 2688 for height 1280, shorter than in the
// fixed-size methods because the rows below start higher.
hm.get("mainpanel").vw.setHeight((int)(2.1d*Ymodpor_ajustar));
 }else {
hm.get("mainpanel").vw.setLeft((int)(0d*Xmodpor_ajustar));
hm.get("mainpanel").vw.setTop((int)(0d*Ymodpor_ajustar));
hm.get("mainpanel").vw.setWidth((int)(Xmodpor_ajustar));
hm.get("mainpanel").vw.setHeight((int)(2.1d*Ymodpor_ajustar));
 };
// The top row holds two buttons and two images at 0.02 of the height, with sides taken from the
// width so they stay square.
hm.get("button4").vw.setTop((int)(0.02*Ymodpor_ajustar));
hm.get("button4").vw.setLeft((int)(0.02*Xmodpor_ajustar));
hm.get("button4").vw.setWidth((int)(0.14*Xmodpor_ajustar));
hm.get("button4").vw.setHeight((int)(0.14*Xmodpor_ajustar));
hm.get("imageview2").vw.setTop((int)(0.02*Ymodpor_ajustar));
hm.get("imageview2").vw.setLeft((int)(0.15*Xmodpor_ajustar));
hm.get("imageview2").vw.setWidth((int)(0.11*Xmodpor_ajustar));
hm.get("imageview2").vw.setHeight((int)(0.11*Xmodpor_ajustar));
hm.get("button5").vw.setTop((int)(0.02*Ymodpor_ajustar));
hm.get("button5").vw.setLeft((int)(0.32*Xmodpor_ajustar));
hm.get("button5").vw.setWidth((int)(0.14*Xmodpor_ajustar));
hm.get("button5").vw.setHeight((int)(0.14*Xmodpor_ajustar));
hm.get("imageview3").vw.setTop((int)(0.02*Ymodpor_ajustar));
hm.get("imageview3").vw.setLeft((int)(0.45*Xmodpor_ajustar));
hm.get("imageview3").vw.setWidth((int)(0.11*Xmodpor_ajustar));
hm.get("imageview3").vw.setHeight((int)(0.11*Xmodpor_ajustar));
// Rows sit higher than in the fixed-size methods: 0.2, 0.32 and 0.44 of the height instead of 0.4,
// 0.64 and 0.88.
hm.get("lb3").vw.setLeft((int)(0.01*Xmodpor_ajustar));
hm.get("lb3").vw.setTop((int)(0.2*Ymodpor_ajustar));
hm.get("lb3").vw.setWidth((int)(0.3*Xmodpor_ajustar));
hm.get("lb3").vw.setHeight((int)(0.1*Ymodpor_ajustar));
hm.get("lb4").vw.setLeft((int)(0.32*Xmodpor_ajustar));
hm.get("lb4").vw.setTop((int)(0.2*Ymodpor_ajustar));
hm.get("lb4").vw.setWidth((int)(0.65*Xmodpor_ajustar));
hm.get("lb4").vw.setHeight((int)(0.1*Ymodpor_ajustar));
hm.get("lb5").vw.setLeft((int)(0.01*Xmodpor_ajustar));
hm.get("lb5").vw.setTop((int)(0.32*Ymodpor_ajustar));
hm.get("lb5").vw.setWidth((int)(0.3*Xmodpor_ajustar));
hm.get("lb5").vw.setHeight((int)(0.1*Ymodpor_ajustar));
hm.get("edittext1").vw.setLeft((int)(0.32*Xmodpor_ajustar));
hm.get("edittext1").vw.setTop((int)(0.32*Ymodpor_ajustar));
hm.get("edittext1").vw.setWidth((int)(0.65*Xmodpor_ajustar));
hm.get("edittext1").vw.setHeight((int)(0.1*Ymodpor_ajustar));
// button1 is square at 0.2 of the width, for width 800 a 160 by 160 square at left 520, and its
// caption lbbtn1 starts at 0.73 of the height beneath it.
hm.get("button1").vw.setLeft((int)(0.65*Xmodpor_ajustar));
hm.get("button1").vw.setTop((int)(0.57*Ymodpor_ajustar));
hm.get("button1").vw.setWidth((int)(0.2*Xmodpor_ajustar));
hm.get("button1").vw.setHeight((int)(0.2*Xmodpor_ajustar));
hm.get("lbbtn1").vw.setLeft((int)(0.54*Xmodpor_ajustar));
hm.get("lbbtn1").vw.setTop((int)(0.73*Ymodpor_ajustar));
hm.get("lbbtn1").vw.setWidth((int)(0.45*Xmodpor_ajustar));
hm.get("lbbtn1").vw.setHeight((int)(0.15*Ymodpor_ajustar));
// button2 is square at the top right, from 0.75 to 0.95 of the width; for width 800 that is left
// 600 and a 160 side.
hm.get("button2").vw.setLeft((int)(0.75*Xmodpor_ajustar));
hm.get("button2").vw.setTop((int)(0.01*Ymodpor_ajustar));
hm.get("button2").vw.setWidth((int)(0.2*Xmodpor_ajustar));
hm.get("button2").vw.setHeight((int)(0.2*Xmodpor_ajustar));
hm.get("lb6").vw.setLeft((int)(0.01*Xmodpor_ajustar));
hm.get("lb6").vw.setTop((int)(0.44*Ymodpor_ajustar));
hm.get("lb6").vw.setWidth((int)(0.4*Xmodpor_ajustar));
hm.get("lb6").vw.setHeight((int)(0.1*Ymodpor_ajustar));
// lb7 here is 0.54 of the width rather than 0.53, ending at 0.97 of the width, the same right edge
// as lb4 and edittext1.
hm.get("lb7").vw.setLeft((int)(0.43*Xmodpor_ajustar));
hm.get("lb7").vw.setTop((int)(0.44*Ymodpor_ajustar));
hm.get("lb7").vw.setWidth((int)(0.54*Xmodpor_ajustar));
hm.get("lb7").vw.setHeight((int)(0.1*Ymodpor_ajustar));
hm.get("lbndefmessage").vw.setLeft((int)(0.01*Xmodpor_ajustar));
// The message area spans 0.9 to 1.85 of the height; for height 1280 that is 1152 to 2368, inside
// the 2688 panel.
hm.get("lbndefmessage").vw.setTop((int)(0.9*Ymodpor_ajustar));
hm.get("lbndefmessage").vw.setWidth((int)(0.98*Xmodpor_ajustar));
hm.get("lbndefmessage").vw.setHeight((int)(0.95*Ymodpor_ajustar));

// No text sizes are set in this method, so the views keep the sizes they had after the scaleAll
// pass.
return;
}
}
