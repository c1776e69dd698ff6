/*
 * Lays out a menu of eight square buttons (btnopt1 to btnopt8) in a two-column grid inside
 * mainpanel, each with a label (lbbutton1 to lbbutton8) below it. Each view is looked up by name
 * in the Views map, and its left, top, width and height are set as fractions of rootWidth and
 * rootHeight. The four static methods share no state and only write to the views they are given.
 * LS_general calls scaleAll and then places every view. LS_800x1280_1 and LS_693x1094_1 place the
 * full grid with wider row spacing and a fixed label text size. LS_752x1156_1 changes only six
 * buttons and their labels, placing each row below the one above it.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds only static layout methods and no fields. Every method requires each view name it uses to
 * be a key in Views. A missing name makes Views.get return null, and the following .vw access then
 * throws before the remaining views are placed.
 */
public class LS_litterbinmenulayout {
/**
 * Places the whole grid. Button tops fall at 0.2, 0.94, 1.68 and 2.48 of rootHeight, and the left
 * and right columns share each top. A label's top is 0.42 of rootHeight below its button's top in
 * the first three rows and 0.5 below it in the fourth. With rootHeight 1280, btnopt7 gets top
 * (int)(2.48*1280) = (int)3174.4 = 3174, and lbbutton7 gets top (int)3814.4 = 3814 and height
 * (int)179.2 = 179. That label therefore ends at 3993, inside the panel height of 5120 set below.
 */
public static void LS_800x1280_1(BA ba, View rootView, LayoutValues LayoutValues,
Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int rootWidth, int rootHeight, float scale) throws Exception{
// Sets the LayoutBuilder scale rate to 0.3 before any view is changed. All four methods in this
// class set this same value as their first step.
LayoutBuilder.setScaleRate(0.3d);
// Multiplying by 1.0d compares the root sides as doubles, so the branch is chosen by whether the
// root is wider than tall. Both branches assign the same values: mainpanel gets left 0, top 0, the
// full root width and a height of 4 * rootHeight. For example, a root of 800 by 1280 yields a
// panel of 800 by 5120. This extent reaches past the root's own height and holds the lowest row,
// whose top is at 2.98 * rootHeight. Only the first call in each branch casts vw to ViewWrapper.
if ((1.0d * rootWidth) > 1.0d * rootHeight) {
((ViewWrapper)Views.get("mainpanel").vw).setLeft((int)((rootWidth) * (0.0d)));
(Views.get("mainpanel").vw).setTop((int)((rootHeight) * (0.0d)));
(Views.get("mainpanel").vw).setWidth((int)((rootWidth) * (1.0d)));
(Views.get("mainpanel").vw).setHeight((int)((rootHeight) * (4.0d)));
} else {
((ViewWrapper)Views.get("mainpanel").vw).setLeft((int)((rootWidth) * (0.0d)));
(Views.get("mainpanel").vw).setTop((int)((rootHeight) * (0.0d)));
(Views.get("mainpanel").vw).setWidth((int)((rootWidth) * (1.0d)));
(Views.get("mainpanel").vw).setHeight((int)((rootHeight) * (4.0d)));
};
(Views.get("btnopt1").vw).setTop((int)((rootHeight) * (0.2d)));
(Views.get("btnopt1").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt1").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt1").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton1").vw).setTop((int)((rootHeight) * (0.62d)));
(Views.get("lbbutton1").vw).setLeft((int)((rootWidth) * (0.05d)));
(Views.get("lbbutton1").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton1").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton1").vw).setTextSize(24.0f);
(Views.get("btnopt2").vw).setTop((int)((rootHeight) * (0.2d)));
(Views.get("btnopt2").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt2").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt2").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton2").vw).setTop((int)((rootHeight) * (0.62d)));
(Views.get("lbbutton2").vw).setLeft((int)((rootWidth) * (0.55d)));
(Views.get("lbbutton2").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton2").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton2").vw).setTextSize(24.0f);
(Views.get("btnopt3").vw).setTop((int)((rootHeight) * (0.94d)));
(Views.get("btnopt3").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt3").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt3").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton3").vw).setTop((int)((rootHeight) * (1.36d)));
(Views.get("lbbutton3").vw).setLeft((int)((rootWidth) * (0.05d)));
(Views.get("lbbutton3").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton3").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton3").vw).setTextSize(24.0f);
(Views.get("btnopt4").vw).setTop((int)((rootHeight) * (0.94d)));
(Views.get("btnopt4").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt4").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt4").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton4").vw).setTop((int)((rootHeight) * (1.36d)));
(Views.get("lbbutton4").vw).setLeft((int)((rootWidth) * (0.55d)));
(Views.get("lbbutton4").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton4").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton4").vw).setTextSize(24.0f);
(Views.get("btnopt5").vw).setTop((int)((rootHeight) * (1.68d)));
(Views.get("btnopt5").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt5").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt5").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton5").vw).setTop((int)((rootHeight) * (2.1d)));
(Views.get("lbbutton5").vw).setLeft((int)((rootWidth) * (0.05d)));
(Views.get("lbbutton5").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton5").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton5").vw).setTextSize(24.0f);
(Views.get("btnopt6").vw).setTop((int)((rootHeight) * (1.68d)));
(Views.get("btnopt6").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt6").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt6").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton6").vw).setTop((int)((rootHeight) * (2.1d)));
(Views.get("lbbutton6").vw).setLeft((int)((rootWidth) * (0.55d)));
(Views.get("lbbutton6").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton6").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton6").vw).setTextSize(24.0f);
(Views.get("btnopt7").vw).setTop((int)((rootHeight) * (2.48d)));
(Views.get("btnopt7").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt7").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt7").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton7").vw).setTop((int)((rootHeight) * (2.98d)));
(Views.get("lbbutton7").vw).setLeft((int)((rootWidth) * (0.05d)));
(Views.get("lbbutton7").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton7").vw).setHeight((int)((rootHeight) * (0.14d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton7").vw).setTextSize(24.0f);
(Views.get("btnopt8").vw).setTop((int)((rootHeight) * (2.48d)));
(Views.get("btnopt8").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt8").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt8").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton8").vw).setTop((int)((rootHeight) * (2.98d)));
(Views.get("lbbutton8").vw).setLeft((int)((rootWidth) * (0.55d)));
(Views.get("lbbutton8").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton8").vw).setHeight((int)((rootHeight) * (0.14d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton8").vw).setTextSize(24.0f);
}
/**
 * Places the same grid as LS_800x1280_1 with tighter rows. Button tops step by 0.64 of rootHeight
 * (0.2, 0.84, 1.48, 2.12), and each label sits 0.32 of rootHeight below its button's top. Buttons
 * stay square, with both sides taken from rootWidth. With a root of 693 by 1094, each button is
 * (int)(0.27*693) = (int)187.11 = 187 pixels on a side. btnopt3 then gets top (int)(0.84*1094) =
 * (int)918.96 = 918. Labels in the first three rows are 0.24 of rootHeight tall and those in the
 * last row 0.14. Every label gets text size 24 through the DesignerTextSizeMethod cast, so each
 * lbbutton view must implement that interface.
 */
public static void LS_693x1094_1(BA ba, View rootView, LayoutValues LayoutValues,
Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int rootWidth, int rootHeight, float scale) throws Exception{
// Same scale rate as every other method here, set before any geometry.
LayoutBuilder.setScaleRate(0.3d);
// The orientation test again gives identical branches. mainpanel spans the full width and 4 *
// rootHeight, so with rootHeight 1094 it is 4376 tall. That covers lbbutton8, which ends at
// (int)(2.44*1094) + (int)(0.14*1094) = 2669 + 153 = 2822.
if ((1.0d * rootWidth) > 1.0d * rootHeight) {
((ViewWrapper)Views.get("mainpanel").vw).setLeft((int)((rootWidth) * (0.0d)));
(Views.get("mainpanel").vw).setTop((int)((rootHeight) * (0.0d)));
(Views.get("mainpanel").vw).setWidth((int)((rootWidth) * (1.0d)));
(Views.get("mainpanel").vw).setHeight((int)((rootHeight) * (4.0d)));
} else {
((ViewWrapper)Views.get("mainpanel").vw).setLeft((int)((rootWidth) * (0.0d)));
(Views.get("mainpanel").vw).setTop((int)((rootHeight) * (0.0d)));
(Views.get("mainpanel").vw).setWidth((int)((rootWidth) * (1.0d)));
(Views.get("mainpanel").vw).setHeight((int)((rootHeight) * (4.0d)));
};
(Views.get("btnopt1").vw).setTop((int)((rootHeight) * (0.2d)));
(Views.get("btnopt1").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt1").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt1").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton1").vw).setTop((int)((rootHeight) * (0.52d)));
(Views.get("lbbutton1").vw).setLeft((int)((rootWidth) * (0.05d)));
(Views.get("lbbutton1").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton1").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton1").vw).setTextSize(24.0f);
(Views.get("btnopt2").vw).setTop((int)((rootHeight) * (0.2d)));
(Views.get("btnopt2").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt2").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt2").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton2").vw).setTop((int)((rootHeight) * (0.52d)));
(Views.get("lbbutton2").vw).setLeft((int)((rootWidth) * (0.55d)));
(Views.get("lbbutton2").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton2").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton2").vw).setTextSize(24.0f);
(Views.get("btnopt3").vw).setTop((int)((rootHeight) * (0.84d)));
(Views.get("btnopt3").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt3").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt3").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton3").vw).setTop((int)((rootHeight) * (1.16d)));
(Views.get("lbbutton3").vw).setLeft((int)((rootWidth) * (0.05d)));
(Views.get("lbbutton3").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton3").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton3").vw).setTextSize(24.0f);
(Views.get("btnopt4").vw).setTop((int)((rootHeight) * (0.84d)));
(Views.get("btnopt4").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt4").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt4").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton4").vw).setTop((int)((rootHeight) * (1.16d)));
(Views.get("lbbutton4").vw).setLeft((int)((rootWidth) * (0.55d)));
(Views.get("lbbutton4").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton4").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton4").vw).setTextSize(24.0f);
(Views.get("btnopt5").vw).setTop((int)((rootHeight) * (1.48d)));
(Views.get("btnopt5").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt5").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt5").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton5").vw).setTop((int)((rootHeight) * (1.8d)));
(Views.get("lbbutton5").vw).setLeft((int)((rootWidth) * (0.05d)));
(Views.get("lbbutton5").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton5").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton5").vw).setTextSize(24.0f);
(Views.get("btnopt6").vw).setTop((int)((rootHeight) * (1.48d)));
(Views.get("btnopt6").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt6").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt6").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton6").vw).setTop((int)((rootHeight) * (1.8d)));
(Views.get("lbbutton6").vw).setLeft((int)((rootWidth) * (0.55d)));
(Views.get("lbbutton6").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton6").vw).setHeight((int)((rootHeight) * (0.24d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton6").vw).setTextSize(24.0f);
(Views.get("btnopt7").vw).setTop((int)((rootHeight) * (2.12d)));
(Views.get("btnopt7").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt7").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt7").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton7").vw).setTop((int)((rootHeight) * (2.44d)));
(Views.get("lbbutton7").vw).setLeft((int)((rootWidth) * (0.05d)));
(Views.get("lbbutton7").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton7").vw).setHeight((int)((rootHeight) * (0.14d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton7").vw).setTextSize(24.0f);
(Views.get("btnopt8").vw).setTop((int)((rootHeight) * (2.12d)));
(Views.get("btnopt8").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt8").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt8").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton8").vw).setTop((int)((rootHeight) * (2.44d)));
(Views.get("lbbutton8").vw).setLeft((int)((rootWidth) * (0.55d)));
(Views.get("lbbutton8").vw).setWidth((int)((rootWidth) * (0.4d)));
(Views.get("lbbutton8").vw).setHeight((int)((rootHeight) * (0.14d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton8").vw).setTextSize(24.0f);
}
/**
 * Adjusts the views in place instead of placing the full grid. It leaves mainpanel, btnopt7,
 * btnopt8, lbbutton7 and lbbutton8 unchanged. It also never sets the tops of btnopt1 and btnopt2,
 * or the left, width and height of any label, so those keep the values they held on entry. Rows
 * are chained. Each label's top is its button's bottom plus 0.03 of rootHeight. The next left
 * button's top is that label's bottom plus 0.1 of rootHeight. Each right-column view copies the
 * top of its left neighbour. Because each step reads getTop and getHeight from views set just
 * before it, reordering these lines would compute from stale values.
 */
public static void LS_752x1156_1(BA ba, View rootView, LayoutValues LayoutValues,
Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int rootWidth, int rootHeight, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
(Views.get("btnopt1").vw).setLeft((int)((rootWidth) * (0.15d)));
(Views.get("btnopt3").vw).setLeft((int)((rootWidth) * (0.15d)));
(Views.get("btnopt5").vw).setLeft((int)((rootWidth) * (0.15d)));
(Views.get("btnopt2").vw).setLeft((int)((rootWidth) * (0.65d)));
(Views.get("btnopt4").vw).setLeft((int)((rootWidth) * (0.65d)));
(Views.get("btnopt6").vw).setLeft((int)((rootWidth) * (0.65d)));
(Views.get("btnopt1").vw).setWidth((int)((rootWidth) * (0.2d)));
(Views.get("btnopt1").vw).setHeight((int)((rootWidth) * (0.2d)));
(Views.get("btnopt2").vw).setWidth((int)((rootWidth) * (0.2d)));
(Views.get("btnopt2").vw).setHeight((int)((rootWidth) * (0.2d)));
(Views.get("lbbutton1").vw).setTop((int)((Views.get("btnopt1").vw).getTop()+(Views.get("btnopt1").vw).getHeight()+(rootHeight) * (0.03d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton1").vw).setTextSize(24.0f);
(Views.get("lbbutton2").vw).setTop((int)((Views.get("lbbutton1").vw).getTop()));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton2").vw).setTextSize(24.0f);
(Views.get("btnopt3").vw).setTop((int)((Views.get("lbbutton1").vw).getTop()+(Views.get("lbbutton1").vw).getHeight()+(rootHeight) * (0.1d)));
(Views.get("btnopt3").vw).setWidth((int)((rootWidth) * (0.2d)));
(Views.get("btnopt3").vw).setHeight((int)((rootWidth) * (0.2d)));
(Views.get("lbbutton3").vw).setTop((int)((Views.get("btnopt3").vw).getTop()+(Views.get("btnopt3").vw).getHeight()+(rootHeight) * (0.03d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton3").vw).setTextSize(24.0f);
(Views.get("btnopt4").vw).setTop((int)((Views.get("btnopt3").vw).getTop()));
(Views.get("btnopt4").vw).setWidth((int)((rootWidth) * (0.2d)));
(Views.get("btnopt4").vw).setHeight((int)((rootWidth) * (0.2d)));
(Views.get("lbbutton4").vw).setTop((int)((Views.get("lbbutton3").vw).getTop()));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton4").vw).setTextSize(24.0f);
(Views.get("btnopt5").vw).setTop((int)((Views.get("lbbutton3").vw).getTop()+(Views.get("lbbutton3").vw).getHeight()+(rootHeight) * (0.1d)));
(Views.get("btnopt5").vw).setWidth((int)((rootWidth) * (0.2d)));
(Views.get("btnopt5").vw).setHeight((int)((rootWidth) * (0.2d)));
(Views.get("lbbutton5").vw).setTop((int)((Views.get("btnopt5").vw).getTop()+(Views.get("btnopt5").vw).getHeight()+(rootHeight) * (0.03d)));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton5").vw).setTextSize(24.0f);
(Views.get("btnopt6").vw).setTop((int)((Views.get("btnopt5").vw).getTop()));
(Views.get("btnopt6").vw).setWidth((int)((rootWidth) * (0.2d)));
(Views.get("btnopt6").vw).setHeight((int)((rootWidth) * (0.2d)));
(Views.get("lbbutton6").vw).setTop((int)((Views.get("lbbutton5").vw).getTop()));
((LayoutBuilder.DesignerTextSizeMethod)Views.get("lbbutton6").vw).setTextSize(24.0f);
}
/**
 * Places the full two-column grid at a tighter scale than the other full layouts. Button tops step
 * by 0.38 of rootHeight (0.1, 0.48, 0.86, 1.24). Each label starts 0.22 of rootHeight below its
 * button's top and is 0.14 of rootHeight tall. Labels are wider here, at 0.46 of rootWidth, with
 * lefts at 0.02 and 0.52. No label text size is set in this method. With rootHeight 1280,
 * lbbutton8 gets top (int)1868.8 = 1868 and height 179, so it ends at 2047. That lies inside the
 * panel height of 2 * 1280 = 2560.
 */
public static void LS_general(BA ba, View rootView, LayoutValues LayoutValues,
Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int rootWidth, int rootHeight, float scale) throws Exception{
// Sets the 0.3 scale rate before scaleAll runs on the next line.
LayoutBuilder.setScaleRate(0.3d);
// scaleAll runs on every entry in Views first. The explicit assignments below run after it, so for
// the views they name, they replace whatever left, top, width and height scaleAll produced. Views
// that this method does not name keep the scaleAll result.
LayoutBuilder.scaleAll(Views);
// Both branches give mainpanel left 0, top 0, the full root width and a height of 2 * rootHeight.
// This is half the panel height used in LS_800x1280_1 and LS_693x1094_1, matching the shorter grid
// in this method.
if ((1.0d * rootWidth) > 1.0d * rootHeight) {
((ViewWrapper)Views.get("mainpanel").vw).setLeft((int)((rootWidth) * (0.0d)));
(Views.get("mainpanel").vw).setTop((int)((rootHeight) * (0.0d)));
(Views.get("mainpanel").vw).setWidth((int)((rootWidth) * (1.0d)));
(Views.get("mainpanel").vw).setHeight((int)((rootHeight) * (2.0d)));
} else {
((ViewWrapper)Views.get("mainpanel").vw).setLeft((int)((rootWidth) * (0.0d)));
(Views.get("mainpanel").vw).setTop((int)((rootHeight) * (0.0d)));
(Views.get("mainpanel").vw).setWidth((int)((rootWidth) * (1.0d)));
(Views.get("mainpanel").vw).setHeight((int)((rootHeight) * (2.0d)));
};
(Views.get("btnopt1").vw).setTop((int)((rootHeight) * (0.1d)));
(Views.get("btnopt1").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt1").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt1").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton1").vw).setTop((int)((rootHeight) * (0.32d)));
(Views.get("lbbutton1").vw).setLeft((int)((rootWidth) * (0.02d)));
(Views.get("lbbutton1").vw).setWidth((int)((rootWidth) * (0.46d)));
(Views.get("lbbutton1").vw).setHeight((int)((rootHeight) * (0.14d)));
(Views.get("btnopt2").vw).setTop((int)((rootHeight) * (0.1d)));
(Views.get("btnopt2").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt2").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt2").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton2").vw).setTop((int)((rootHeight) * (0.32d)));
(Views.get("lbbutton2").vw).setLeft((int)((rootWidth) * (0.52d)));
(Views.get("lbbutton2").vw).setWidth((int)((rootWidth) * (0.46d)));
(Views.get("lbbutton2").vw).setHeight((int)((rootHeight) * (0.14d)));
(Views.get("btnopt3").vw).setTop((int)((rootHeight) * (0.48d)));
(Views.get("btnopt3").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt3").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt3").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton3").vw).setTop((int)((rootHeight) * (0.7d)));
(Views.get("lbbutton3").vw).setLeft((int)((rootWidth) * (0.02d)));
(Views.get("lbbutton3").vw).setWidth((int)((rootWidth) * (0.46d)));
(Views.get("lbbutton3").vw).setHeight((int)((rootHeight) * (0.14d)));
(Views.get("btnopt4").vw).setTop((int)((rootHeight) * (0.48d)));
(Views.get("btnopt4").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt4").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt4").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton4").vw).setTop((int)((rootHeight) * (0.7d)));
(Views.get("lbbutton4").vw).setLeft((int)((rootWidth) * (0.52d)));
(Views.get("lbbutton4").vw).setWidth((int)((rootWidth) * (0.46d)));
(Views.get("lbbutton4").vw).setHeight((int)((rootHeight) * (0.14d)));
(Views.get("btnopt5").vw).setTop((int)((rootHeight) * (0.86d)));
(Views.get("btnopt5").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt5").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt5").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton5").vw).setTop((int)((rootHeight) * (1.08d)));
(Views.get("lbbutton5").vw).setLeft((int)((rootWidth) * (0.02d)));
(Views.get("lbbutton5").vw).setWidth((int)((rootWidth) * (0.46d)));
(Views.get("lbbutton5").vw).setHeight((int)((rootHeight) * (0.14d)));
(Views.get("btnopt6").vw).setTop((int)((rootHeight) * (0.86d)));
(Views.get("btnopt6").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt6").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt6").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton6").vw).setTop((int)((rootHeight) * (1.08d)));
(Views.get("lbbutton6").vw).setLeft((int)((rootWidth) * (0.52d)));
(Views.get("lbbutton6").vw).setWidth((int)((rootWidth) * (0.46d)));
(Views.get("lbbutton6").vw).setHeight((int)((rootHeight) * (0.14d)));
(Views.get("btnopt7").vw).setTop((int)((rootHeight) * (1.24d)));
(Views.get("btnopt7").vw).setLeft((int)((rootWidth) * (0.1d)));
(Views.get("btnopt7").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt7").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton7").vw).setTop((int)((rootHeight) * (1.46d)));
(Views.get("lbbutton7").vw).setLeft((int)((rootWidth) * (0.02d)));
(Views.get("lbbutton7").vw).setWidth((int)((rootWidth) * (0.46d)));
(Views.get("lbbutton7").vw).setHeight((int)((rootHeight) * (0.14d)));
(Views.get("btnopt8").vw).setTop((int)((rootHeight) * (1.24d)));
(Views.get("btnopt8").vw).setLeft((int)((rootWidth) * (0.6d)));
(Views.get("btnopt8").vw).setWidth((int)((rootWidth) * (0.27d)));
(Views.get("btnopt8").vw).setHeight((int)((rootWidth) * (0.27d)));
(Views.get("lbbutton8").vw).setTop((int)((rootHeight) * (1.46d)));
(Views.get("lbbutton8").vw).setLeft((int)((rootWidth) * (0.52d)));
(Views.get("lbbutton8").vw).setWidth((int)((rootWidth) * (0.46d)));
(Views.get("lbbutton8").vw).setHeight((int)((rootHeight) * (0.14d)));
}
}
