/*
 * Places and sizes the views of one screen, looking each view up by key in designerMap and setting
 * its left, top, width and height as fractions of desiredWidth and desiredHeight. The three static
 * methods share no fields. Each one reuses its own local left, top, width and height, so later
 * lines depend on values left there by earlier lines. LS_general also places mainpanel, the top
 * row of buttons and images, and button2. The two size-named methods only place the form rows and
 * set fixed text sizes. The ba, parent, layoutValues, parms and scale arguments are not read in
 * any shown body.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_selectcontainertagcodelayout {

/**
 * For 800x1280, lb3 lands at left 8, top 512, width 240 and height 128, because each product is
 * truncated toward zero by the int cast.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues layoutValues, 
        Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMap, int desiredWidth, int desiredHeight, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
int width = 0;
int height = 0;
int left = 0;
int top = 0;
 width = (int)(desiredWidth * 0.01);
 left = width;
 designerMap.get("lb3").vw.setLeft(left);
 height = (int)(desiredHeight * 0.4);
 // top and height are saved here so that lb4 reuses them below, putting lb4 on the same row and at
 // the same height as lb3.
 top = height;
 designerMap.get("lb3").vw.setTop(top);
 width = (int)(desiredWidth * 0.3);
 designerMap.get("lb3").vw.setWidth(width);
 height = (int)(desiredHeight * 0.1);
 designerMap.get("lb3").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("lb3").vw).setTextSize(26);
 left = (int)(desiredWidth * 0.32);
 designerMap.get("lb4").vw.setLeft(left);
 designerMap.get("lb4").vw.setTop(top);
 width = (int)(desiredWidth * 0.65);
 designerMap.get("lb4").vw.setWidth(width);
 designerMap.get("lb4").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("lb4").vw).setTextSize(24);
 left = (int)(desiredWidth * 0.01);
 designerMap.get("lb5").vw.setLeft(left);
 // The second row starts at 0.64 of the height, which is 819 for a height of 1280 (819.2
 // truncated).
 top = (int)(desiredHeight * 0.64);
 designerMap.get("lb5").vw.setTop(top);
 width = (int)(desiredWidth * 0.3);
 designerMap.get("lb5").vw.setWidth(width);
 height = (int)(desiredHeight * 0.1);
 designerMap.get("lb5").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("lb5").vw).setTextSize(26);
 left = (int)(desiredWidth * 0.32);
 designerMap.get("edittext1").vw.setLeft(left);
 designerMap.get("edittext1").vw.setTop(top);
 width = (int)(desiredWidth * 0.65);
 designerMap.get("edittext1").vw.setWidth(width);
 designerMap.get("edittext1").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("edittext1").vw).setTextSize(26);
 left = (int)(desiredWidth * 0.7);
 designerMap.get("button1").vw.setLeft(left);
 // button1's top goes through height rather than top. Its height is then set to its width, making
 // it square: 160 by 160 at 800 wide.
 height = (int)(desiredHeight * 0.9);
 designerMap.get("button1").vw.setTop(height);
 width = (int)(desiredWidth * 0.2);
 designerMap.get("button1").vw.setWidth(width);
 designerMap.get("button1").vw.setHeight(width);
 left = (int)(desiredWidth * 0.59);
 designerMap.get("lbbtn1").vw.setLeft(left);
 // A factor above 1.0 puts lbbtn1's top at 1561 for a height of 1280, past desiredHeight, and it
 // spans down to 1714.
 height = (int)(desiredHeight * 1.22);
 designerMap.get("lbbtn1").vw.setTop(height);
 width = (int)(desiredWidth * 0.4);
 designerMap.get("lbbtn1").vw.setWidth(width);
 height = (int)(desiredHeight * 0.12);
 designerMap.get("lbbtn1").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("lbbtn1").vw).setTextSize(26);
}

/**
 * Runs the same steps and fractions as LS_800x1280_1, but as separate code, so editing one does
 * not change the other. At 693x1094, lb3 gets left 6, top 437, width 207 and height 109.
 */
public static void LS_693x1094_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues layoutValues, 
        Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMap, int desiredWidth, int desiredHeight, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
int width = 0;
int height = 0;
int left = 0;
int top = 0;
 width = (int)(desiredWidth * 0.01);
 left = width;
 designerMap.get("lb3").vw.setLeft(left);
 height = (int)(desiredHeight * 0.4);
 top = height;
 designerMap.get("lb3").vw.setTop(top);
 width = (int)(desiredWidth * 0.3);
 designerMap.get("lb3").vw.setWidth(width);
 height = (int)(desiredHeight * 0.1);
 designerMap.get("lb3").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("lb3").vw).setTextSize(26);
 left = (int)(desiredWidth * 0.32);
 designerMap.get("lb4").vw.setLeft(left);
 designerMap.get("lb4").vw.setTop(top);
 width = (int)(desiredWidth * 0.65);
 designerMap.get("lb4").vw.setWidth(width);
 designerMap.get("lb4").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("lb4").vw).setTextSize(24);
 left = (int)(desiredWidth * 0.01);
 designerMap.get("lb5").vw.setLeft(left);
 top = (int)(desiredHeight * 0.64);
 designerMap.get("lb5").vw.setTop(top);
 width = (int)(desiredWidth * 0.3);
 designerMap.get("lb5").vw.setWidth(width);
 height = (int)(desiredHeight * 0.1);
 designerMap.get("lb5").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("lb5").vw).setTextSize(26);
 left = (int)(desiredWidth * 0.32);
 designerMap.get("edittext1").vw.setLeft(left);
 designerMap.get("edittext1").vw.setTop(top);
 width = (int)(desiredWidth * 0.65);
 designerMap.get("edittext1").vw.setWidth(width);
 designerMap.get("edittext1").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("edittext1").vw).setTextSize(26);
 left = (int)(desiredWidth * 0.7);
 designerMap.get("button1").vw.setLeft(left);
 height = (int)(desiredHeight * 0.9);
 designerMap.get("button1").vw.setTop(height);
 width = (int)(desiredWidth * 0.2);
 designerMap.get("button1").vw.setWidth(width);
 designerMap.get("button1").vw.setHeight(width);
 left = (int)(desiredWidth * 0.59);
 designerMap.get("lbbtn1").vw.setLeft(left);
 height = (int)(desiredHeight * 1.22);
 designerMap.get("lbbtn1").vw.setTop(height);
 width = (int)(desiredWidth * 0.4);
 designerMap.get("lbbtn1").vw.setWidth(width);
 height = (int)(desiredHeight * 0.12);
 designerMap.get("lbbtn1").vw.setHeight(height);
 ((LayoutBuilder.DesignerTextSizeMethod)designerMap.get("lbbtn1").vw).setTextSize(26);
}

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues layoutValues, 
        Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerMap, int desiredWidth, int desiredHeight, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs once over every entry before any explicit placement. The setters below then
// replace the bounds of each view they name. This method sets no text sizes.
LayoutBuilder.scaleAll(designerMap);
int width = 0;
int height = 0;
int left = 0;
int top = 0;
 // Landscape and portrait use the same panel layout
 if ((double)1.0 * desiredWidth> 1.0 * desiredHeight) { 
  left = (int)(desiredWidth * 0.0);
  designerMap.get("mainpanel").vw.setLeft(left);
  top = (int)(desiredHeight * 0.0);
  designerMap.get("mainpanel").vw.setTop(top);
  designerMap.get("mainpanel").vw.setWidth((int)((double)1.0 * desiredWidth));
  // mainpanel is 1.9 times desiredHeight tall, for example 2432 when the height is 1280, while its
  // width matches desiredWidth.
  designerMap.get("mainpanel").vw.setHeight((int)((double)1.9 * desiredHeight));
 } else {
  left = (int)(desiredWidth * 0.0);
  designerMap.get("mainpanel").vw.setLeft(left);
  top = (int)(desiredHeight * 0.0);
  designerMap.get("mainpanel").vw.setTop(top);
  designerMap.get("mainpanel").vw.setWidth((int)((double)1.0 * desiredWidth));
  designerMap.get("mainpanel").vw.setHeight((int)((double)1.9 * desiredHeight));
 }
 height = (int)(desiredHeight * 0.02);
 top = height;
 // button4, imageview2, button5 and imageview3 all share this top of 2% of the height (25 at
 // 1280). Each is made square by reusing its width as its height.
 designerMap.get("button4").vw.setTop(height);
 left = (int)(desiredWidth * 0.02);
 designerMap.get("button4").vw.setLeft(left);
 width = (int)(desiredWidth * 0.14);
 designerMap.get("button4").vw.setWidth(width);
 designerMap.get("button4").vw.setHeight(width);
 designerMap.get("imageview2").vw.setTop(top);
 left = (int)(desiredWidth * 0.15);
 designerMap.get("imageview2").vw.setLeft(left);
 width = (int)(desiredWidth * 0.11);
 designerMap.get("imageview2").vw.setWidth(width);
 designerMap.get("imageview2").vw.setHeight(width);
 designerMap.get("button5").vw.setTop(top);
 left = (int)(desiredWidth * 0.2);
 designerMap.get("button5").vw.setLeft(left);
 designerMap.get("button5").vw.setWidth((int)(desiredWidth * 0.14));
 designerMap.get("button5").vw.setHeight((int)(desiredWidth * 0.14));
 designerMap.get("imageview3").vw.setTop(top);
 left = (int)(desiredWidth * 0.45);
 designerMap.get("imageview3").vw.setLeft(left);
 width = (int)(desiredWidth * 0.11);
 designerMap.get("imageview3").vw.setWidth(width);
 designerMap.get("imageview3").vw.setHeight(width);
 left = (int)(desiredWidth * 0.01);
 designerMap.get("lb3").vw.setLeft(left);
 // The form rows sit higher here than in the size-named methods, at 0.2 and 0.32 of the height
 // instead of 0.4 and 0.64, with the same left and width fractions.
 height = (int)(desiredHeight * 0.2);
 top = height;
 designerMap.get("lb3").vw.setTop(height);
 width = (int)(desiredWidth * 0.3);
 designerMap.get("lb3").vw.setWidth(width);
 height = (int)(desiredHeight * 0.1);
 designerMap.get("lb3").vw.setHeight(height);
 left = (int)(desiredWidth * 0.32);
 designerMap.get("lb4").vw.setLeft(left);
 designerMap.get("lb4").vw.setTop(top);
 width = (int)(desiredWidth * 0.65);
 designerMap.get("lb4").vw.setWidth(width);
 designerMap.get("lb4").vw.setHeight(height);
 left = (int)(desiredWidth * 0.01);
 designerMap.get("lb5").vw.setLeft(left);
 top = (int)(desiredHeight * 0.32);
 designerMap.get("lb5").vw.setTop(top);
 width = (int)(desiredWidth * 0.3);
 designerMap.get("lb5").vw.setWidth(width);
 height = (int)(desiredHeight * 0.1);
 designerMap.get("lb5").vw.setHeight(height);
 left = (int)(desiredWidth * 0.32);
 designerMap.get("edittext1").vw.setLeft(left);
 designerMap.get("edittext1").vw.setTop(top);
 width = (int)(desiredWidth * 0.65);
 designerMap.get("edittext1").vw.setWidth(width);
 designerMap.get("edittext1").vw.setHeight(height);
 left = (int)(desiredWidth * 0.65);
 designerMap.get("button1").vw.setLeft(left);
 // button1's top is 0.45 of the height (576 at 1280), and its left is 0.65 rather than the 0.7
 // used in the other methods.
 height = (int)(desiredHeight * 0.45);
 designerMap.get("button1").vw.setTop(height);
 width = (int)(desiredWidth * 0.2);
 designerMap.get("button1").vw.setWidth(width);
 designerMap.get("button1").vw.setHeight(width);
 left = (int)(desiredWidth * 0.54);
 designerMap.get("lbbtn1").vw.setLeft(left);
 height = (int)(desiredHeight * 0.61);
 designerMap.get("lbbtn1").vw.setTop(height);
 width = (int)(desiredWidth * 0.45);
 designerMap.get("lbbtn1").vw.setWidth(width);
 // lbbtn1 is 0.15 of the height tall here (192 at 1280), compared with 0.12 in the size-named
 // methods.
 height = (int)(desiredHeight * 0.15);
 designerMap.get("lbbtn1").vw.setHeight(height);
 left = (int)(desiredWidth * 0.75);
 designerMap.get("button2").vw.setLeft(left);
 // button2 sits 1% of the height from the top. It is square at 0.2 of the width, so at 800 wide it
 // spans 600 to 760 horizontally.
 height = (int)(desiredHeight * 0.01);
 designerMap.get("button2").vw.setTop(height);
 width = (int)(desiredWidth * 0.2);
 designerMap.get("button2").vw.setWidth(width);
 designerMap.get("button2").vw.setHeight(width);
}
}
