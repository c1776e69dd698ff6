/*
 * Lays out the routes screen from top to bottom: a full-width spinner, a square button btn1 with
 * its label below, the list clv, and a small square button btn3 at the bottom right. LS_general
 * scales all views and then places each one as a fraction of the root size. LS_800x1280_1 only
 * sets text sizes for lbbtn1 and spnroutes.
 */
package com.soldavio.distromel.incidencias.designerscripts;

public class LS_d2drouteslayout
{

/**
 * Both casts need the view to implement DesignerTextSizeMethod, or a ClassCastException is thrown.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale)
throws Exception{

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbtn1").vw).setTextSize(26f);
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spnroutes").vw).setTextSize(26f);
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale)
throws Exception{

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    if ((width * 1.0) > (height * 1.0))
    {
     views.get("pnl1").vw.setLeft((int)(0d*width));
     views.get("pnl1").vw.setTop((int)(0.0d*height));
     views.get("pnl1").vw.setWidth((int)(1.0d*width));
     views.get("pnl1").vw.setHeight((int)(1.0d*height));
    }
    else
    {
     views.get("pnl1").vw.setLeft((int)(0d*width));
     views.get("pnl1").vw.setTop((int)(0.0d*height));
     views.get("pnl1").vw.setWidth((int)(1.0d*width));
     views.get("pnl1").vw.setHeight((int)(1.0d*height));
    };
    // btn1 is sized from width alone, so it is square. At 800x1280 it is 144x144 at top 153,
    // ending at 297, after spnroutes, which spans 12 to 140.
    views.get("btn1").vw.setLeft((int)(0.09d*width));
    views.get("btn1").vw.setTop((int)(0.12d*height));
    views.get("btn1").vw.setWidth((int)(0.18d*width));
    views.get("btn1").vw.setHeight((int)(0.18d*width));
    // lbbtn1 starts at 0.27 of the height, which is 345 at 1280 and below btn1's bottom.
    views.get("lbbtn1").vw.setLeft((int)(0.01d*width));
    views.get("lbbtn1").vw.setTop((int)(0.27d*height));
    views.get("lbbtn1").vw.setWidth((int)(0.43d*width));
    views.get("lbbtn1").vw.setHeight((int)(0.13d*height));
    views.get("spnroutes").vw.setLeft((int)(0.01d*width));
    views.get("spnroutes").vw.setTop((int)(0.01d*height));
    views.get("spnroutes").vw.setWidth((int)(0.98d*width));
    views.get("spnroutes").vw.setHeight((int)(0.1d*height));
    // clv spans 0.41 to 0.90 of the height. btn3 starts at 0.91, which at 800x1280 is top 1164,
    // and is 96x96, so it ends at 1260 inside the root.
    views.get("clv").vw.setLeft((int)(0.0d*width));
    views.get("clv").vw.setWidth((int)(1.0d*width));
    views.get("clv").vw.setHeight((int)(0.49d*height));
    views.get("clv").vw.setTop((int)(0.41d*height));
    views.get("btn3").vw.setLeft((int)(0.8d*width));
    views.get("btn3").vw.setTop((int)(0.91d*height));
    views.get("btn3").vw.setWidth((int)(0.12d*width));
    views.get("btn3").vw.setHeight((int)(0.12d*width));
}
}
