/*
 * Lays out the customer-addresses screen by scaling all views and then sizing each one as a
 * fraction of the root's width and height. pnl1 fills the root, the list clv takes the top 89%,
 * and the square button btn3 sits near the bottom right.
 */
package com.soldavio.distromel.incidencias.designerscripts;

public class LS_d2dcustomeraddresseslayout
{

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale)
throws Exception{

    // The rate is set before scaleAll so that the scaling pass uses it. The
    // setLeft/setTop/setWidth/setHeight calls below then replace the bounds of each view they
    // touch, and each (int) cast truncates the product.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    // Both branches set the same bounds, so pnl1 covers the whole root in either orientation. A
    // square root, where width equals height, takes the else branch.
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
    views.get("clv").vw.setLeft((int)(0.0d*width));
    views.get("clv").vw.setWidth((int)(1.0d*width));
    views.get("clv").vw.setHeight((int)(0.89d*height));
    views.get("clv").vw.setTop((int)(0.0d*height));
    // btn3 takes its height from width, which keeps it square. At 800x1280 it lands at left 640
    // and top 1152 and is 96x96, so it sits just below clv, which ends at 1139.
    views.get("btn3").vw.setLeft((int)(0.8d*width));
    views.get("btn3").vw.setTop((int)(0.9d*height));
    views.get("btn3").vw.setWidth((int)(0.12d*width));
    views.get("btn3").vw.setHeight((int)(0.12d*width));
}
}
