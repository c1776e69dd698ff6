/*
 * Lays out the customer-search screen as a label, a text field with a square button beside it, and
 * the list clv below them. LS_general scales all views and places each one as a fraction of the
 * root size. LS_800x1280_1 sets no positions and only gives lbbtn1 and edittext1 their text sizes.
 * Each named view must be present in views, or get returns null and the call throws.
 */
package com.soldavio.distromel.incidencias.designerscripts;

public class LS_d2dcustomerslayout
{

/**
 * Both casts require the view to implement DesignerTextSizeMethod, or a ClassCastException is
 * thrown.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale)
throws Exception{

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbtn1").vw).setTextSize(26f);
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize(24f);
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
    // btn1 uses 0.18 of width for both sides, so it stays square. At 800x1280 it spans left 616
    // and top 204 and is 144x144, to the right of edittext1, which runs from 8 to 592.
    views.get("btn1").vw.setLeft((int)(0.77d*width));
    views.get("btn1").vw.setTop((int)(0.16d*height));
    views.get("btn1").vw.setWidth((int)(0.18d*width));
    views.get("btn1").vw.setHeight((int)(0.18d*width));
    // lbbtn1 ends at 0.15 of the height, just above edittext1, which starts at 0.16.
    views.get("lbbtn1").vw.setLeft((int)(0.01d*width));
    views.get("lbbtn1").vw.setTop((int)(0.02d*height));
    views.get("lbbtn1").vw.setWidth((int)(0.43d*width));
    views.get("lbbtn1").vw.setHeight((int)(0.13d*height));
    views.get("edittext1").vw.setLeft((int)(0.01d*width));
    views.get("edittext1").vw.setTop((int)(0.16d*height));
    views.get("edittext1").vw.setWidth((int)(0.73d*width));
    views.get("edittext1").vw.setHeight((int)(0.13d*height));
    // clv starts at 0.35 of the height and runs to 0.99, below btn1. At 800x1280, btn1 ends at 348
    // and clv starts at 448.
    views.get("clv").vw.setLeft((int)(0.0d*width));
    views.get("clv").vw.setWidth((int)(1.0d*width));
    views.get("clv").vw.setHeight((int)(0.64d*height));
    views.get("clv").vw.setTop((int)(0.35d*height));
}
}
