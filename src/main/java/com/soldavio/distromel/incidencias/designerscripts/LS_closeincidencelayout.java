/*
 * Places the controls of one screen inside a panel several screens tall, with two entry points:
 * LS_800x1280_1 and LS_general each size pnl1 to the full width and a multiple of the given
 * height. Each then lays out a heading label, an applicant label, four square buttons with caption
 * labels, a square image and an observations label at fractions of the width and height. The
 * 800x1280 method spreads items further down and sets an explicit text size on every label, while
 * LS_general auto-scales the views first and sizes text only on lbapplicant. Both require each
 * named view to be present in the map.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_closeincidencelayout {

    public static void LS_800x1280_1 (BA ba, View view, LayoutValues LV,Map props, 
            Map<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The rate is set here, but this method does not call scaleAll, so the views are not
        // auto-scaled in it.
        LayoutBuilder.setScaleRate(0.3);
        // pnl1 spans the full width and 3.2 times the given height; at 800x1280 that is 800 by
        // 4096.
        if ((1.0 * width) > (1.0 * height)) {
            views.get("pnl1").vw.setLeft((int)(0.0 * width));
            views.get("pnl1").vw.setTop((int)(0.0 * height));
            views.get("pnl1").vw.setWidth((int)(1.0 * width));
            views.get("pnl1").vw.setHeight((int)(3.2 * height));
            }
        else {
            views.get("pnl1").vw.setLeft((int)(0.0 * width));
            views.get("pnl1").vw.setTop((int)(0.0 * height));
            views.get("pnl1").vw.setWidth((int)(1.0 * width));
            views.get("pnl1").vw.setHeight((int)(3.2 * height));
            }
        // Text sizes are set through a cast to DesignerTextSizeMethod, so each label sized this
        // way must implement that interface or a ClassCastException is thrown; lb1 covers 0.01 to
        // 1.25 of the height.
        views.get("lb1").vw.setLeft((int)(0.01 * width));
        views.get("lb1").vw.setTop((int)(0.01 * height));
        views.get("lb1").vw.setWidth((int)(0.98 * width));
        views.get("lb1").vw.setHeight((int)(1.24 * height));
        ((DesignerTextSizeMethod)views.get("lb1").vw).setTextSize(28f);
        views.get("lbapplicant").vw.setLeft((int)(0.01 * width));
        views.get("lbapplicant").vw.setTop((int)(1.26 * height));
        views.get("lbapplicant").vw.setWidth((int)(0.98 * width));
        views.get("lbapplicant").vw.setHeight((int)(0.22 * height));
        ((DesignerTextSizeMethod)views.get("lbapplicant").vw).setTextSize(24f);
        // Buttons take their height from the width, not the height, so they stay square: at width
        // 800 and height 1280, btn1 is 160 by 160 at left 96 and top 1920.
        views.get("btn1").vw.setLeft((int)(0.12 * width));
        views.get("btn1").vw.setTop((int)(1.5 * height));
        views.get("btn1").vw.setWidth((int)(0.2 * width));
        views.get("btn1").vw.setHeight((int)(0.2 * width));
        // Caption labels are 43% of the width, so lbbtn1 at 0.01 ends at 0.44 and lbbtn2 starts at
        // 0.56, leaving a gap in the middle.
        views.get("lbbtn1").vw.setLeft((int)(0.01 * width));
        views.get("lbbtn1").vw.setTop((int)(1.82 * height));
        views.get("lbbtn1").vw.setWidth((int)(0.43 * width));
        views.get("lbbtn1").vw.setHeight((int)(0.26 * height));
        ((DesignerTextSizeMethod)views.get("lbbtn1").vw).setTextSize(26f);
        views.get("btn2").vw.setLeft((int)(0.68 * width));
        views.get("btn2").vw.setTop((int)(1.5 * height));
        views.get("btn2").vw.setWidth((int)(0.2 * width));
        views.get("btn2").vw.setHeight((int)(0.2 * width));
        views.get("lbbtn2").vw.setLeft((int)(0.56 * width));
        views.get("lbbtn2").vw.setTop((int)(1.82 * height));
        views.get("lbbtn2").vw.setWidth((int)(0.43 * width));
        views.get("lbbtn2").vw.setHeight((int)(0.26 * height));
        ((DesignerTextSizeMethod)views.get("lbbtn2").vw).setTextSize(26f);
        // The image row starts at 2.14 of the height; imageview1 is square at 0.3 of the width, so
        // at width 800 it is 240 by 240 at left 64.
        views.get("imageview1").vw.setLeft((int)(0.08 * width));
        views.get("imageview1").vw.setTop((int)(2.14 * height));
        views.get("imageview1").vw.setWidth((int)(0.3 * width));
        views.get("imageview1").vw.setHeight((int)(0.3 * width));
        views.get("btn3").vw.setLeft((int)(0.68 * width));
        views.get("btn3").vw.setTop((int)(2.14 * height));
        views.get("btn3").vw.setWidth((int)(0.2 * width));
        views.get("btn3").vw.setHeight((int)(0.2 * width));
        views.get("lbbtn3").vw.setLeft((int)(0.56 * width));
        views.get("lbbtn3").vw.setTop((int)(2.46 * height));
        views.get("lbbtn3").vw.setWidth((int)(0.43 * width));
        views.get("lbbtn3").vw.setHeight((int)(0.26 * height));
        ((DesignerTextSizeMethod)views.get("lbbtn3").vw).setTextSize(26f);
        // lbobservations ends at 2.76 + 0.36 = 3.12 of the height, under the 3.2 given to pnl1.
        views.get("lbobservations").vw.setTop((int)(2.76 * height));
        views.get("lbobservations").vw.setLeft((int)(0.02 * width));
        views.get("lbobservations").vw.setWidth((int)(0.95 * width));
        views.get("lbobservations").vw.setHeight((int)(0.36 * height));
        ((DesignerTextSizeMethod)views.get("lbobservations").vw).setTextSize(26f);
        views.get("btn4").vw.setLeft((int)(0.12 * width));
        views.get("btn4").vw.setTop((int)(1.5 * height));
        views.get("btn4").vw.setWidth((int)(0.2 * width));
        views.get("btn4").vw.setHeight((int)(0.2 * width));
        // lbbtn4 has the same left, width and height as lbbtn1 but starts at 1.76 of the height,
        // 0.06 higher.
        views.get("lbbtn4").vw.setLeft((int)(0.01 * width));
        views.get("lbbtn4").vw.setTop((int)(1.76 * height));
        views.get("lbbtn4").vw.setWidth((int)(0.43 * width));
        views.get("lbbtn4").vw.setHeight((int)(0.26 * height));
        ((DesignerTextSizeMethod)views.get("lbbtn4").vw).setTextSize(26f);
    }

    public static void LS_general (BA ba, View view, LayoutValues LV,Map props, 
            Map<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // Here the views are auto-scaled first, and the bounds set below replace the scaled ones
        // for each view named.
        LayoutBuilder.scaleAll(views);
        // pnl1 is twice the given height in this method; at 720x1280 it measures 720 by 2560.
        if ((1.0 * width) > (1.0 * height)) {
            views.get("pnl1").vw.setLeft((int)(0.0 * width));
            views.get("pnl1").vw.setTop((int)(0.0 * height));
            views.get("pnl1").vw.setWidth((int)(1.0 * width));
            views.get("pnl1").vw.setHeight((int)(2.0 * height));
            }
        else {
            views.get("pnl1").vw.setLeft((int)(0.0 * width));
            views.get("pnl1").vw.setTop((int)(0.0 * height));
            views.get("pnl1").vw.setWidth((int)(1.0 * width));
            views.get("pnl1").vw.setHeight((int)(2.0 * height));
            }
        // The vertical fractions are smaller than in LS_800x1280_1: the button row starts at 0.9
        // instead of 1.5, with captions at 1.06 and 0.13 of the height tall.
        views.get("btn1").vw.setLeft((int)(0.12 * width));
        views.get("btn1").vw.setTop((int)(0.9 * height));
        views.get("btn1").vw.setWidth((int)(0.2 * width));
        views.get("btn1").vw.setHeight((int)(0.2 * width));
        views.get("lbbtn1").vw.setLeft((int)(0.01 * width));
        views.get("lbbtn1").vw.setTop((int)(1.06 * height));
        views.get("lbbtn1").vw.setWidth((int)(0.43 * width));
        views.get("lbbtn1").vw.setHeight((int)(0.13 * height));
        views.get("btn2").vw.setLeft((int)(0.68 * width));
        views.get("btn2").vw.setTop((int)(0.9 * height));
        views.get("btn2").vw.setWidth((int)(0.2 * width));
        views.get("btn2").vw.setHeight((int)(0.2 * width));
        views.get("lbbtn2").vw.setLeft((int)(0.56 * width));
        views.get("lbbtn2").vw.setTop((int)(1.06 * height));
        views.get("lbbtn2").vw.setWidth((int)(0.43 * width));
        views.get("lbbtn2").vw.setHeight((int)(0.13 * height));
        views.get("lb1").vw.setLeft((int)(0.01 * width));
        views.get("lb1").vw.setTop((int)(0.01 * height));
        views.get("lb1").vw.setWidth((int)(0.98 * width));
        views.get("lb1").vw.setHeight((int)(0.67 * height));
        views.get("lbapplicant").vw.setLeft((int)(0.01 * width));
        views.get("lbapplicant").vw.setTop((int)(0.69 * height));
        views.get("lbapplicant").vw.setWidth((int)(0.98 * width));
        views.get("lbapplicant").vw.setHeight((int)(0.2 * height));
        ((DesignerTextSizeMethod)views.get("lbapplicant").vw).setTextSize(24f);
        // imageview1 and btn3 share a top at 1.22 of the height, with lbbtn3 below at 1.38; at
        // height 1280 these are 1561 and 1766 after truncation.
        views.get("imageview1").vw.setLeft((int)(0.08 * width));
        views.get("imageview1").vw.setTop((int)(1.22 * height));
        views.get("imageview1").vw.setWidth((int)(0.3 * width));
        views.get("imageview1").vw.setHeight((int)(0.3 * width));
        views.get("btn3").vw.setLeft((int)(0.68 * width));
        views.get("btn3").vw.setTop((int)(1.22 * height));
        views.get("btn3").vw.setWidth((int)(0.2 * width));
        views.get("btn3").vw.setHeight((int)(0.2 * width));
        views.get("lbbtn3").vw.setLeft((int)(0.56 * width));
        views.get("lbbtn3").vw.setTop((int)(1.38 * height));
        views.get("lbbtn3").vw.setWidth((int)(0.43 * width));
        views.get("lbbtn3").vw.setHeight((int)(0.13 * height));
        // lbobservations ends at 1.53 + 0.18 = 1.71 of the height, within the 2.0 given to pnl1.
        views.get("lbobservations").vw.setTop((int)(1.53 * height));
        views.get("lbobservations").vw.setLeft((int)(0.02 * width));
        views.get("lbobservations").vw.setWidth((int)(0.95 * width));
        views.get("lbobservations").vw.setHeight((int)(0.18 * height));
        views.get("btn4").vw.setLeft((int)(0.12 * width));
        views.get("btn4").vw.setTop((int)(0.9 * height));
        views.get("btn4").vw.setWidth((int)(0.2 * width));
        views.get("btn4").vw.setHeight((int)(0.2 * width));
        views.get("lbbtn4").vw.setLeft((int)(0.01 * width));
        views.get("lbbtn4").vw.setTop((int)(1.06 * height));
        views.get("lbbtn4").vw.setWidth((int)(0.43 * width));
        views.get("lbbtn4").vw.setHeight((int)(0.13 * height));
    }

}
