/*
 * Lays out the main menu as three square option buttons, each with a wider label centred beneath
 * it. LS_general scales all views and makes mainpanel as wide as the root and twice as tall. It
 * then places two buttons side by side and the third below the first. LS_800x1280_1 repositions
 * the same six views with other fractions and sets the labels' text size, without calling
 * scaleAll. Every named view must be in views, or get returns null and the call throws.
 */
package com.soldavio.distromel.incidencias.designerscripts;

public class LS_d2dmainmenulayout
{

/**
 * At 800x1280 this puts btnopt1 and btnopt2 at top 256, each 240x240. lbbutton1 and lbbutton2
 * start at top 448 and are 230 tall.
 */
public static void LS_800x1280_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale)
throws Exception{

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    views.get("btnopt1").vw.setTop((int)(0.2d*height));
    views.get("btnopt1").vw.setLeft((int)(0.1d*width));
    views.get("btnopt1").vw.setWidth((int)(0.3d*width));
    views.get("btnopt1").vw.setHeight((int)(0.3d*width));
    views.get("lbbutton1").vw.setTop((int)(0.35d*height));
    views.get("lbbutton1").vw.setLeft((int)(0.05d*width));
    views.get("lbbutton1").vw.setWidth((int)(0.4d*width));
    views.get("lbbutton1").vw.setHeight((int)(0.18d*height));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton1").vw).setTextSize(26f);
    views.get("btnopt2").vw.setTop((int)(0.2d*height));
    views.get("btnopt2").vw.setLeft((int)(0.6d*width));
    views.get("btnopt2").vw.setWidth((int)(0.3d*width));
    views.get("btnopt2").vw.setHeight((int)(0.3d*width));
    views.get("lbbutton2").vw.setTop((int)(0.35d*height));
    views.get("lbbutton2").vw.setLeft((int)(0.55d*width));
    views.get("lbbutton2").vw.setWidth((int)(0.4d*width));
    views.get("lbbutton2").vw.setHeight((int)(0.18d*height));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton2").vw).setTextSize(26f);
    // At 800x1280, btnopt3 starts at 1075 and lbbutton3 at 1.26*1280 = 1612. Both are past the
    // root's height of 1280 but within the 2560 that LS_general gives mainpanel.
    views.get("btnopt3").vw.setTop((int)(0.84d*height));
    views.get("btnopt3").vw.setLeft((int)(0.1d*width));
    views.get("btnopt3").vw.setWidth((int)(0.3d*width));
    views.get("btnopt3").vw.setHeight((int)(0.3d*width));
    views.get("lbbutton3").vw.setTop((int)(1.26d*height));
    views.get("lbbutton3").vw.setLeft((int)(0.05d*width));
    views.get("lbbutton3").vw.setWidth((int)(0.4d*width));
    views.get("lbbutton3").vw.setHeight((int)(0.18d*height));
    ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbutton3").vw).setTextSize(26f);
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale)
throws Exception{

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    // Both branches give mainpanel full width and twice the root's height, whichever orientation.
    if ((width * 1.0) > (height * 1.0))
    {
     views.get("mainpanel").vw.setLeft((int)(0d*width));
     views.get("mainpanel").vw.setTop((int)(0.0d*height));
     views.get("mainpanel").vw.setWidth((int)(1.0d*width));
     views.get("mainpanel").vw.setHeight((int)(2.0d*height));
    }
    else
    {
     views.get("mainpanel").vw.setLeft((int)(0d*width));
     views.get("mainpanel").vw.setTop((int)(0.0d*height));
     views.get("mainpanel").vw.setWidth((int)(1.0d*width));
     views.get("mainpanel").vw.setHeight((int)(2.0d*height));
    };
    // Buttons take 0.3 of width on each side and labels take 0.4, offset 0.05 further left, so
    // each label shares its button's centre. For the left column, 0.1+0.15 = 0.05+0.2 = 0.25 of
    // width.
    views.get("btnopt1").vw.setTop((int)(0.1d*height));
    views.get("btnopt1").vw.setLeft((int)(0.1d*width));
    views.get("btnopt1").vw.setWidth((int)(0.3d*width));
    views.get("btnopt1").vw.setHeight((int)(0.3d*width));
    views.get("lbbutton1").vw.setTop((int)(0.31d*height));
    views.get("lbbutton1").vw.setLeft((int)(0.05d*width));
    views.get("lbbutton1").vw.setWidth((int)(0.4d*width));
    views.get("lbbutton1").vw.setHeight((int)(0.09d*height));
    // The right column mirrors the left: the button centre is 0.6+0.15 = 0.75 and the label centre
    // is 0.55+0.2 = 0.75.
    views.get("btnopt2").vw.setTop((int)(0.1d*height));
    views.get("btnopt2").vw.setLeft((int)(0.6d*width));
    views.get("btnopt2").vw.setWidth((int)(0.3d*width));
    views.get("btnopt2").vw.setHeight((int)(0.3d*width));
    views.get("lbbutton2").vw.setTop((int)(0.31d*height));
    views.get("lbbutton2").vw.setLeft((int)(0.55d*width));
    views.get("lbbutton2").vw.setWidth((int)(0.4d*width));
    views.get("lbbutton2").vw.setHeight((int)(0.09d*height));
    // At 800x1280, btnopt1 spans 128 to 368, its label starts at 396, and that label ends at 511.
    // The third row follows with btnopt3 at 537, ending at 777, and lbbutton3 at 806, which keeps
    // similar gaps.
    views.get("btnopt3").vw.setTop((int)(0.42d*height));
    views.get("btnopt3").vw.setLeft((int)(0.1d*width));
    views.get("btnopt3").vw.setWidth((int)(0.3d*width));
    views.get("btnopt3").vw.setHeight((int)(0.3d*width));
    views.get("lbbutton3").vw.setTop((int)(0.63d*height));
    views.get("lbbutton3").vw.setLeft((int)(0.05d*width));
    views.get("lbbutton3").vw.setWidth((int)(0.4d*width));
    views.get("lbbutton3").vw.setHeight((int)(0.09d*height));
}
}
