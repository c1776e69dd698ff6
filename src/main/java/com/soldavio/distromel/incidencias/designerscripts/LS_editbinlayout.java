/*
 * Sets the position, size and text size of the named views on one screen, working out each value
 * as a fraction of the width w and height h passed in. Each view is found in the map m by its
 * lowercase name, and its vw object is then changed. Any name missing from m gives null, so the
 * .vw access throws NullPointerException. LS_general scales every view, then places all of them.
 * The three size-named methods do different amounts of work: a near-full re-placement, text-size
 * changes only, or a restack of the lower block relative to where edittext2 already sits. Each
 * method first sets the shared static scale rate on LayoutBuilder to 0.3.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import java.util.Map;

/**
 * Holds only static methods with the same parameter list and keeps no fields, so the only state
 * they share is the scale rate stored in LayoutBuilder.
 */
public class LS_editbinlayout {

/**
 * Re-places almost every form view for the 800x1280 variant and sets a 26 or 24 text size on some
 * of them. Tops go well past 1.0h, so the content runs down to about 2.92h, the bottom of
 * imageviewpicturemap. It still fits inside the 3.5h mainpanel. Each pixel value is a fraction of
 * w or h cut to an int. For example, with h = 1280, lb1's top is (int)(1280 * 0.28) = (int)358.4 =
 * 358.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m, int w, int h, float sr) throws Exception{
;
// This static setting is read by later LayoutBuilder scaling calls, not by the fraction arithmetic
// below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Tests for landscape (w wider than h). Both branches give mainpanel the same full width and the
// same 3.5h height, so orientation does not change the result here.
if (((double)(w) * 1d) > ((double)h * 1d)) {
m.get("mainpanel").vw.setLeft((int)((double)(w) * 0d));
m.get("mainpanel").vw.setTop((int)((double)h * 0d));
m.get("mainpanel").vw.setWidth((int)((double)(w) * 1d));
// With h = 1280 this gives 4480 px, several screens tall, which is what lets later rows use tops
// above 1.0h.
m.get("mainpanel").vw.setHeight((int)((double)h * 3.5d));
}else {
m.get("mainpanel").vw.setLeft((int)((double)(w) * 0d));
m.get("mainpanel").vw.setTop((int)((double)h * 0d));
m.get("mainpanel").vw.setWidth((int)((double)(w) * 1d));
m.get("mainpanel").vw.setHeight((int)((double)h * 3.5d));
};
// The upper rows are each 0.1h tall and start 0.11h apart (0.28, 0.39, 0.5, 0.61), leaving about
// 0.01h between them. The cast to DesignerTextSizeMethod before setTextSize throws
// ClassCastException if the view is not of a type that supports it.
m.get("lb1").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb1").vw.setTop((int)((double)h * 0.28d));
m.get("lb1").vw.setWidth((int)((double)(w) * 0.98d));
m.get("lb1").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb1").vw)).setTextSize((float)(26d));
m.get("spn1").vw.setLeft((int)((double)(w) * 0.01d));
m.get("spn1").vw.setTop((int)((double)h * 0.39d));
m.get("spn1").vw.setWidth((int)((double)(w) * 0.98d));
m.get("spn1").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("spn1").vw)).setTextSize((float)(26d));
m.get("lb2").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb2").vw.setTop((int)((double)h * 0.5d));
m.get("lb2").vw.setWidth((int)((double)(w) * 0.98d));
m.get("lb2").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb2").vw)).setTextSize((float)(26d));
m.get("spn2").vw.setLeft((int)((double)(w) * 0.01d));
m.get("spn2").vw.setTop((int)((double)h * 0.61d));
m.get("spn2").vw.setWidth((int)((double)(w) * 0.98d));
m.get("spn2").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("spn2").vw)).setTextSize((float)(26d));
// The row is split into a 0.3w label at 0.01w and a 0.65w value at 0.32w, so the two edges are
// about 0.01w apart.
m.get("lb3").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb3").vw.setTop((int)((double)h * 0.73d));
m.get("lb3").vw.setWidth((int)((double)(w) * 0.3d));
m.get("lb3").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb3").vw)).setTextSize((float)(26d));
m.get("lb4").vw.setLeft((int)((double)(w) * 0.32d));
m.get("lb4").vw.setTop((int)((double)h * 0.73d));
m.get("lb4").vw.setWidth((int)((double)(w) * 0.65d));
m.get("lb4").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb4").vw)).setTextSize((float)(24d));
m.get("lb5").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb5").vw.setTop((int)((double)h * 0.85d));
m.get("lb5").vw.setWidth((int)((double)(w) * 0.3d));
m.get("lb5").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb5").vw)).setTextSize((float)(26d));
// edittext1 ends at 0.84w and button7 starts at 0.85w with width 0.13w, so the row ends at 0.98w.
// That leaves the same 0.01w margins as the full-width rows above.
m.get("edittext1").vw.setLeft((int)((double)(w) * 0.32d));
m.get("edittext1").vw.setTop((int)((double)h * 0.85d));
m.get("edittext1").vw.setWidth((int)((double)(w) * 0.52d));
m.get("edittext1").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edittext1").vw)).setTextSize((float)(26d));
m.get("button7").vw.setLeft((int)((double)(w) * 0.85d));
m.get("button7").vw.setTop((int)((double)h * 0.85d));
m.get("button7").vw.setWidth((int)((double)(w) * 0.13d));
m.get("button7").vw.setHeight((int)((double)h * 0.1d));
// No text size is set for lb7 through lb13 or checkbox1 in this method, so they keep whatever text
// size they had before the call.
m.get("lb7").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb7").vw.setTop((int)((double)h * 0.97d));
m.get("lb7").vw.setWidth((int)((double)(w) * 0.75d));
m.get("lb7").vw.setHeight((int)((double)h * 0.1d));
m.get("checkbox1").vw.setLeft((int)((double)(w) * 0.77d));
m.get("checkbox1").vw.setTop((int)((double)h * 0.97d));
m.get("checkbox1").vw.setWidth((int)((double)(w) * 0.13d));
m.get("checkbox1").vw.setHeight((int)((double)h * 0.1d));
m.get("lb8").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb8").vw.setTop((int)((double)h * 1.09d));
m.get("lb8").vw.setWidth((int)((double)(w) * 0.45d));
m.get("lb8").vw.setHeight((int)((double)h * 0.1d));
m.get("lb9").vw.setLeft((int)((double)(w) * 0.47d));
m.get("lb9").vw.setTop((int)((double)h * 1.09d));
m.get("lb9").vw.setWidth((int)((double)(w) * 0.52d));
m.get("lb9").vw.setHeight((int)((double)h * 0.1d));
m.get("lb10").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb10").vw.setTop((int)((double)h * 1.23d));
m.get("lb10").vw.setWidth((int)((double)(w) * 0.49d));
m.get("lb10").vw.setHeight((int)((double)h * 0.11d));
m.get("spn3").vw.setLeft((int)((double)(w) * 0.51d));
m.get("spn3").vw.setTop((int)((double)h * 1.23d));
m.get("spn3").vw.setWidth((int)((double)(w) * 0.48d));
m.get("spn3").vw.setHeight((int)((double)h * 0.11d));
m.get("lb11").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb11").vw.setTop((int)((double)h * 1.37d));
m.get("lb11").vw.setWidth((int)((double)(w) * 0.25d));
m.get("lb11").vw.setHeight((int)((double)h * 0.1d));
m.get("lb12").vw.setLeft((int)((double)(w) * 0.27d));
m.get("lb12").vw.setTop((int)((double)h * 1.37d));
m.get("lb12").vw.setWidth((int)((double)(w) * 0.72d));
m.get("lb12").vw.setHeight((int)((double)h * 0.1d));
m.get("lb13").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb13").vw.setTop((int)((double)h * 1.5d));
m.get("lb13").vw.setWidth((int)((double)(w) * 0.79d));
m.get("lb13").vw.setHeight((int)((double)h * 0.1d));
// button6 takes its height from w, not h, so it stays square: with w = 800 it is 120 x 120 px,
// whatever h is.
m.get("button6").vw.setTop((int)((double)h * 1.5d));
m.get("button6").vw.setLeft((int)((double)(w) * 0.82d));
m.get("button6").vw.setWidth((int)((double)(w) * 0.15d));
m.get("button6").vw.setHeight((int)((double)(w) * 0.15d));
m.get("lb6").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb6").vw.setTop((int)((double)h * 1.7d));
m.get("lb6").vw.setWidth((int)((double)(w) * 0.3d));
m.get("lb6").vw.setHeight((int)((double)h * 0.1d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb6").vw)).setTextSize((float)(26d));
// At 0.3h tall, edittext2 spans three normal rows and ends at 2.0h, just above the 2.02h top of
// button1 and button3.
m.get("edittext2").vw.setLeft((int)((double)(w) * 0.32d));
m.get("edittext2").vw.setTop((int)((double)h * 1.7d));
m.get("edittext2").vw.setWidth((int)((double)(w) * 0.65d));
m.get("edittext2").vw.setHeight((int)((double)h * 0.3d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edittext2").vw)).setTextSize((float)(26d));
// button1 and button3 are 0.2w squares on one row, at 0.7w and 0.1w. Their captions, lbbtn1 and
// lbbtn3, start 0.22h lower, at 2.24h, and are 0.4w wide, so each sits roughly under its button.
m.get("button1").vw.setLeft((int)((double)(w) * 0.7d));
m.get("button1").vw.setTop((int)((double)h * 2.02d));
m.get("button1").vw.setWidth((int)((double)(w) * 0.2d));
// With w = 800 the button is 160 px tall, and with h = 1280 its caption starts (int)(1280 * 0.22)
// = 281 px below the button's top. The caption therefore clears the button in portrait.
m.get("button1").vw.setHeight((int)((double)(w) * 0.2d));
m.get("lbbtn1").vw.setLeft((int)((double)(w) * 0.59d));
m.get("lbbtn1").vw.setTop((int)((double)h * 2.24d));
m.get("lbbtn1").vw.setWidth((int)((double)(w) * 0.4d));
m.get("lbbtn1").vw.setHeight((int)((double)h * 0.12d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lbbtn1").vw)).setTextSize((float)(26d));
m.get("button3").vw.setLeft((int)((double)(w) * 0.1d));
m.get("button3").vw.setTop((int)((double)h * 2.02d));
m.get("button3").vw.setWidth((int)((double)(w) * 0.2d));
m.get("button3").vw.setHeight((int)((double)(w) * 0.2d));
m.get("lbbtn3").vw.setLeft((int)((double)(w) * 0.02d));
m.get("lbbtn3").vw.setTop((int)((double)h * 2.24d));
m.get("lbbtn3").vw.setWidth((int)((double)(w) * 0.4d));
m.get("lbbtn3").vw.setHeight((int)((double)h * 0.12d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lbbtn3").vw)).setTextSize((float)(26d));
// The picture view is 0.5w by 0.5h, so it is square only when w equals h. It ends at 2.92h, inside
// the 3.5h panel.
m.get("imageviewpicturemap").vw.setLeft((int)((double)(w) * 0.01d));
m.get("imageviewpicturemap").vw.setTop((int)((double)h * 2.42d));
m.get("imageviewpicturemap").vw.setWidth((int)((double)(w) * 0.5d));
m.get("imageviewpicturemap").vw.setHeight((int)((double)h * 0.5d));
;
}
/**
 * Changes only mainpanel and text sizes for the 693x1094 variant: 22 for the labels and edit
 * texts, 20 for the two spinners. Every left, top and width other than mainpanel's is left as the
 * views held them when this method was called. lbbtn1, lbbtn3 and lb10 to lb13 get no text size
 * here.
 */
public static void LS_693x1094_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m, int w, int h, float sr) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Both branches are the same again, so mainpanel is 2.9h tall in either orientation. For example,
// with h = 1094 that is (int)3172.6 = 3172 px.
if (((double)(w) * 1d) > ((double)h * 1d)) {
m.get("mainpanel").vw.setLeft((int)((double)(w) * 0d));
m.get("mainpanel").vw.setTop((int)((double)h * 0d));
m.get("mainpanel").vw.setWidth((int)((double)(w) * 1d));
m.get("mainpanel").vw.setHeight((int)((double)h * 2.9d));
}else {
m.get("mainpanel").vw.setLeft((int)((double)(w) * 0d));
m.get("mainpanel").vw.setTop((int)((double)h * 0d));
m.get("mainpanel").vw.setWidth((int)((double)(w) * 1d));
m.get("mainpanel").vw.setHeight((int)((double)h * 2.9d));
};
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb1").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb2").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb3").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb4").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb5").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb6").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb7").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb8").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lb9").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edittext1").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edittext2").vw)).setTextSize((float)(22d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("spn1").vw)).setTextSize((float)(20d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("spn2").vw)).setTextSize((float)(20d));
;
}
/**
 * Shrinks the top icon views and button7 to 0.1w squares. It then stacks the bottom block downward
 * from edittext2's current top and height, so the result depends on where earlier code left
 * edittext2. The statements form a chain and must keep this order: each one reads a top or height
 * written just before it.
 */
public static void LS_752x1156_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m, int w, int h, float sr) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With w = 752, each 0.1w square is (int)75.2 = 75 px on a side.
m.get("button2").vw.setWidth((int)((double)(w) * 0.1d));
m.get("button2").vw.setHeight((int)((double)(w) * 0.1d));
m.get("button4").vw.setWidth((int)((double)(w) * 0.1d));
m.get("button4").vw.setHeight((int)((double)(w) * 0.1d));
m.get("button4").vw.setWidth((int)((double)(w) * 0.1d));
m.get("button4").vw.setHeight((int)((double)(w) * 0.1d));
m.get("imageview2").vw.setWidth((int)((double)(w) * 0.1d));
m.get("imageview2").vw.setHeight((int)((double)(w) * 0.1d));
m.get("button7").vw.setWidth((int)((double)(w) * 0.1d));
m.get("button7").vw.setHeight((int)((double)(w) * 0.1d));
// Places button1 0.1h below edittext2's bottom edge. For example, if edittext2 sat at top 1803
// with height 346 and h = 1156, this gives (int)(2149 + 115.6) = 2264.
m.get("button1").vw.setTop((int)((double)(m.get("edittext2").vw.getTop() + m.get("edittext2").vw.getHeight()) + (0.1d * (double)h)));
// Copies button1's new top so the two buttons stay level. This must run after the line above, or
// it would copy the old value.
m.get("button3").vw.setTop(m.get("button1").vw.getTop());
// button1's height is not set in this method, so the caption's 0.03h gap is measured from whatever
// height button1 already had.
m.get("lbbtn1").vw.setTop((int)((double)(m.get("button1").vw.getTop() + m.get("button1").vw.getHeight()) + (0.03d * (double)h)));
// Copies lbbtn1's new top so both captions line up.
m.get("lbbtn3").vw.setTop(m.get("lbbtn1").vw.getTop());
// Hangs the picture view 0.05h below the bottom of lbbtn3, so moving edittext2 moves this whole
// lower stack with it.
m.get("imageviewpicturemap").vw.setTop((int)((double)(m.get("lbbtn3").vw.getTop() + m.get("lbbtn3").vw.getHeight()) + (0.05d * (double)h)));
;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lbbtn1").vw)).setTextSize((float)(24d));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lbbtn3").vw)).setTextSize((float)(24d));
;
}
/**
 * Gives the base layout. It scales all views first, then sets absolute positions and sizes for the
 * top icon bar and for every form row. Its tops mostly sit about 0.1h higher than in the 800x1280
 * variant because the icon bar fills the first 0.17h.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m, int w, int h, float sr) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scales every view in m by the rate just set, so it must come after setScaleRate. The explicit
// assignments that follow then overwrite left, top, width and height for each view they name.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(m);
// This is the only place in the file where orientation changes a value. For example, 1280x800
// (landscape) gets (int)(800 * 3.1) = 2480 px, while 800x1280 (portrait) gets 1280 * 3 = 3840 px.
if (((double)(w) * 1d) > ((double)h * 1d)) {
m.get("mainpanel").vw.setLeft((int)((double)(w) * 0d));
m.get("mainpanel").vw.setTop((int)((double)h * 0d));
m.get("mainpanel").vw.setWidth((int)((double)(w) * 1d));
m.get("mainpanel").vw.setHeight((int)((double)h * 3.1d));
}else {
m.get("mainpanel").vw.setLeft((int)((double)(w) * 0d));
m.get("mainpanel").vw.setTop((int)((double)h * 0d));
m.get("mainpanel").vw.setWidth((int)((double)(w) * 1d));
m.get("mainpanel").vw.setHeight((int)((double)h * 3d));
};
// The icon bar along the top uses squares sized from w and tops of 0.01h to 0.02h, so the icons
// keep their shape on any aspect ratio.
m.get("button2").vw.setLeft((int)((double)(w) * 0.75d));
m.get("button2").vw.setTop((int)((double)h * 0.01d));
m.get("button2").vw.setWidth((int)((double)(w) * 0.2d));
m.get("button2").vw.setHeight((int)((double)(w) * 0.2d));
m.get("button4").vw.setTop((int)((double)h * 0.02d));
m.get("button4").vw.setLeft((int)((double)(w) * 0.02d));
m.get("button4").vw.setWidth((int)((double)(w) * 0.15d));
m.get("button4").vw.setHeight((int)((double)(w) * 0.15d));
m.get("imageview2").vw.setTop((int)((double)h * 0.02d));
// imageview2 starts at 0.15w, which is inside button4's span of 0.02w to 0.17w, so the two
// overlap. The same holds for imageview3 at 0.45w inside buttonmap's span of 0.38w to 0.53w.
m.get("imageview2").vw.setLeft((int)((double)(w) * 0.15d));
m.get("imageview2").vw.setWidth((int)((double)(w) * 0.11d));
m.get("imageview2").vw.setHeight((int)((double)(w) * 0.11d));
m.get("button5").vw.setTop((int)((double)h * 0.02d));
m.get("button5").vw.setLeft((int)((double)(w) * 0.2d));
m.get("button5").vw.setWidth((int)((double)(w) * 0.15d));
m.get("button5").vw.setHeight((int)((double)(w) * 0.15d));
m.get("buttonmap").vw.setTop((int)((double)h * 0.02d));
m.get("buttonmap").vw.setLeft((int)((double)(w) * 0.38d));
m.get("buttonmap").vw.setWidth((int)((double)(w) * 0.15d));
m.get("buttonmap").vw.setHeight((int)((double)(w) * 0.15d));
m.get("imageview3").vw.setTop((int)((double)h * 0.02d));
m.get("imageview3").vw.setLeft((int)((double)(w) * 0.45d));
m.get("imageview3").vw.setWidth((int)((double)(w) * 0.11d));
m.get("imageview3").vw.setHeight((int)((double)(w) * 0.11d));
// The form starts at 0.18h, just below the 0.17w-tall icon bar when w is at most about h. The rows
// then repeat the pattern of a 0.1h height with 0.11h to 0.12h steps.
m.get("lb1").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb1").vw.setTop((int)((double)h * 0.18d));
m.get("lb1").vw.setWidth((int)((double)(w) * 0.98d));
m.get("lb1").vw.setHeight((int)((double)h * 0.1d));
m.get("spn1").vw.setLeft((int)((double)(w) * 0.01d));
m.get("spn1").vw.setTop((int)((double)h * 0.29d));
m.get("spn1").vw.setWidth((int)((double)(w) * 0.98d));
m.get("spn1").vw.setHeight((int)((double)h * 0.1d));
m.get("lb2").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb2").vw.setTop((int)((double)h * 0.4d));
m.get("lb2").vw.setWidth((int)((double)(w) * 0.98d));
m.get("lb2").vw.setHeight((int)((double)h * 0.1d));
m.get("spn2").vw.setLeft((int)((double)(w) * 0.01d));
m.get("spn2").vw.setTop((int)((double)h * 0.51d));
m.get("spn2").vw.setWidth((int)((double)(w) * 0.98d));
m.get("spn2").vw.setHeight((int)((double)h * 0.1d));
m.get("lb3").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb3").vw.setTop((int)((double)h * 0.63d));
m.get("lb3").vw.setWidth((int)((double)(w) * 0.3d));
m.get("lb3").vw.setHeight((int)((double)h * 0.1d));
m.get("lb4").vw.setLeft((int)((double)(w) * 0.32d));
m.get("lb4").vw.setTop((int)((double)h * 0.63d));
m.get("lb4").vw.setWidth((int)((double)(w) * 0.65d));
m.get("lb4").vw.setHeight((int)((double)h * 0.1d));
m.get("lb5").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb5").vw.setTop((int)((double)h * 0.75d));
m.get("lb5").vw.setWidth((int)((double)(w) * 0.3d));
m.get("lb5").vw.setHeight((int)((double)h * 0.1d));
m.get("edittext1").vw.setLeft((int)((double)(w) * 0.32d));
m.get("edittext1").vw.setTop((int)((double)h * 0.75d));
m.get("edittext1").vw.setWidth((int)((double)(w) * 0.52d));
m.get("edittext1").vw.setHeight((int)((double)h * 0.1d));
// button7 is 0.12w wide but 0.13w tall, both taken from w, so its shape does not change with h.
m.get("button7").vw.setTop((int)((double)h * 0.75d));
m.get("button7").vw.setLeft((int)((double)(w) * 0.85d));
m.get("button7").vw.setWidth((int)((double)(w) * 0.12d));
m.get("button7").vw.setHeight((int)((double)(w) * 0.13d));
m.get("lb7").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb7").vw.setTop((int)((double)h * 0.88d));
m.get("lb7").vw.setWidth((int)((double)(w) * 0.75d));
m.get("lb7").vw.setHeight((int)((double)h * 0.1d));
m.get("checkbox1").vw.setLeft((int)((double)(w) * 0.77d));
m.get("checkbox1").vw.setTop((int)((double)h * 0.87d));
m.get("checkbox1").vw.setWidth((int)((double)(w) * 0.16d));
m.get("checkbox1").vw.setHeight((int)((double)h * 0.12d));
m.get("lb8").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb8").vw.setTop((int)((double)h * 1d));
m.get("lb8").vw.setWidth((int)((double)(w) * 0.45d));
m.get("lb8").vw.setHeight((int)((double)h * 0.1d));
m.get("lb9").vw.setLeft((int)((double)(w) * 0.47d));
m.get("lb9").vw.setTop((int)((double)h * 1d));
m.get("lb9").vw.setWidth((int)((double)(w) * 0.52d));
m.get("lb9").vw.setHeight((int)((double)h * 0.1d));
// lb10 and spn3 are 0.11h tall, one step taller than the other rows. The next row starts at 1.25h,
// 0.12h below them.
m.get("lb10").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb10").vw.setTop((int)((double)h * 1.13d));
m.get("lb10").vw.setWidth((int)((double)(w) * 0.49d));
m.get("lb10").vw.setHeight((int)((double)h * 0.11d));
m.get("spn3").vw.setLeft((int)((double)(w) * 0.51d));
m.get("spn3").vw.setTop((int)((double)h * 1.13d));
m.get("spn3").vw.setWidth((int)((double)(w) * 0.48d));
m.get("spn3").vw.setHeight((int)((double)h * 0.11d));
m.get("lb11").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb11").vw.setTop((int)((double)h * 1.25d));
m.get("lb11").vw.setWidth((int)((double)(w) * 0.25d));
m.get("lb11").vw.setHeight((int)((double)h * 0.1d));
m.get("lb12").vw.setLeft((int)((double)(w) * 0.27d));
m.get("lb12").vw.setTop((int)((double)h * 1.25d));
m.get("lb12").vw.setWidth((int)((double)(w) * 0.72d));
m.get("lb12").vw.setHeight((int)((double)h * 0.1d));
m.get("lb13").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb13").vw.setTop((int)((double)h * 1.4d));
m.get("lb13").vw.setWidth((int)((double)(w) * 0.79d));
m.get("lb13").vw.setHeight((int)((double)h * 0.1d));
m.get("button6").vw.setTop((int)((double)h * 1.4d));
m.get("button6").vw.setLeft((int)((double)(w) * 0.82d));
m.get("button6").vw.setWidth((int)((double)(w) * 0.15d));
m.get("button6").vw.setHeight((int)((double)(w) * 0.15d));
m.get("lb6").vw.setLeft((int)((double)(w) * 0.01d));
m.get("lb6").vw.setTop((int)((double)h * 1.56d));
m.get("lb6").vw.setWidth((int)((double)(w) * 0.3d));
m.get("lb6").vw.setHeight((int)((double)h * 0.1d));
// edittext2 spans 1.56h to 1.86h, leaving 0.02h above the 1.88h button row.
m.get("edittext2").vw.setLeft((int)((double)(w) * 0.32d));
m.get("edittext2").vw.setTop((int)((double)h * 1.56d));
m.get("edittext2").vw.setWidth((int)((double)(w) * 0.65d));
m.get("edittext2").vw.setHeight((int)((double)h * 0.3d));
m.get("button1").vw.setLeft((int)((double)(w) * 0.7d));
m.get("button1").vw.setTop((int)((double)h * 1.88d));
m.get("button1").vw.setWidth((int)((double)(w) * 0.2d));
m.get("button1").vw.setHeight((int)((double)(w) * 0.2d));
// The caption top uses h but the button height uses w, so the gap between them changes with aspect
// ratio. For example, with w = 800 and h = 1280, button1 covers 2406 to 2566 and lbbtn1 starts at
// (int)2598.4 = 2598, a 32 px gap.
m.get("lbbtn1").vw.setLeft((int)((double)(w) * 0.59d));
m.get("lbbtn1").vw.setTop((int)((double)h * 2.03d));
m.get("lbbtn1").vw.setWidth((int)((double)(w) * 0.4d));
m.get("lbbtn1").vw.setHeight((int)((double)h * 0.1d));
m.get("button3").vw.setLeft((int)((double)(w) * 0.1d));
m.get("button3").vw.setTop((int)((double)h * 1.88d));
m.get("button3").vw.setWidth((int)((double)(w) * 0.2d));
m.get("button3").vw.setHeight((int)((double)(w) * 0.2d));
m.get("lbbtn3").vw.setLeft((int)((double)(w) * 0.02d));
m.get("lbbtn3").vw.setTop((int)((double)h * 2.03d));
m.get("lbbtn3").vw.setWidth((int)((double)(w) * 0.4d));
m.get("lbbtn3").vw.setHeight((int)((double)h * 0.1d));
// The picture view ends at 2.58h, inside the panel's 3h (portrait) or 3.1h (landscape) height.
m.get("imageviewpicturemap").vw.setLeft((int)((double)(w) * 0.01d));
m.get("imageviewpicturemap").vw.setTop((int)((double)h * 2.18d));
m.get("imageviewpicturemap").vw.setWidth((int)((double)(w) * 0.4d));
m.get("imageviewpicturemap").vw.setHeight((int)((double)h * 0.4d));
;
}
}
