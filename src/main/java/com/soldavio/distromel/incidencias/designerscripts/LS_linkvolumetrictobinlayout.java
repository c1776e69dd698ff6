/*
 * Lays out the views of one screen by setting each view's left, top, width and height as fractions
 * of the width and height passed in, truncated to whole pixels. Views are found by name in the
 * props map, so every name used here must be a key there. LS_general first sets a scale rate and
 * scales all views, then places each view; the two size-named methods place a smaller set of views
 * and also set text sizes. Each method depends only on its arguments, so the same input always
 * gives the same bounds.
 */
package com.soldavio.distromel.incidencias.designerscripts;

/**
 * The class has no fields, so nothing carries over between calls and each call sets bounds afresh.
 */
public class LS_linkvolumetrictobinlayout {

    /**
     * Places the labels, the text field, the button and the message label, and fixes their text
     * sizes; a name missing from props makes get return null and the call throw
     * NullPointerException.
     */
    public static void LS_800x1280_1(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
        // The scale rate is set before any view is touched, as LS_general also does.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // With width 800 and height 1280, lb3 gets left 8, top 512, width 240 and height 128.
        props.get("lb3").vw.setLeft((int)(0.01d*width));
        props.get("lb3").vw.setTop((int)(0.4d*height));
        props.get("lb3").vw.setWidth((int)(0.3d*width));
        props.get("lb3").vw.setHeight((int)(0.1d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lb3").vw).setTextSize(26.0f);
        // lb4 starts at 0.32 of the width, just past lb3's right edge at 0.31, and ends at 0.97.
        props.get("lb4").vw.setLeft((int)(0.32d*width));
        props.get("lb4").vw.setTop((int)(0.4d*height));
        props.get("lb4").vw.setWidth((int)(0.65d*width));
        props.get("lb4").vw.setHeight((int)(0.1d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lb4").vw).setTextSize(24.0f);
        // The second row sits at 0.64 of the height, with the label on the left and the text field
        // on the right, matching the first row's columns.
        props.get("lb5").vw.setLeft((int)(0.01d*width));
        props.get("lb5").vw.setTop((int)(0.64d*height));
        props.get("lb5").vw.setWidth((int)(0.3d*width));
        props.get("lb5").vw.setHeight((int)(0.1d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lb5").vw).setTextSize(26.0f);
        props.get("edittext1").vw.setLeft((int)(0.32d*width));
        props.get("edittext1").vw.setTop((int)(0.64d*height));
        props.get("edittext1").vw.setWidth((int)(0.65d*width));
        props.get("edittext1").vw.setHeight((int)(0.1d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("edittext1").vw).setTextSize(26.0f);
        // button1's top is 0.9 of the height, so its bottom lies beyond the height passed in.
        props.get("button1").vw.setLeft((int)(0.7d*width));
        props.get("button1").vw.setTop((int)(0.9d*height));
        props.get("button1").vw.setWidth((int)(0.2d*width));
        // Height is taken from the width, keeping the button square: 160 by 160 for width 800.
        props.get("button1").vw.setHeight((int)(0.2d*width));
        props.get("lbbtn1").vw.setLeft((int)(0.59d*width));
        // A factor above 1 puts the top past the given height; with height 1280 it is (int)1561.6,
        // which is 1561.
        props.get("lbbtn1").vw.setTop((int)(1.22d*height));
        props.get("lbbtn1").vw.setWidth((int)(0.4d*width));
        props.get("lbbtn1").vw.setHeight((int)(0.12d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lbbtn1").vw).setTextSize(26.0f);
        // lbndefmessage spans from 0.9 to 1.35 of the height on the left half, beside button1.
        props.get("lbndefmessage").vw.setLeft((int)(0.01d*width));
        props.get("lbndefmessage").vw.setTop((int)(0.9d*height));
        props.get("lbndefmessage").vw.setWidth((int)(0.5d*width));
        props.get("lbndefmessage").vw.setHeight((int)(0.45d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lbndefmessage").vw).setTextSize(20.0f);
    }
    /**
     * Sets the same views to the same fractions and text sizes as LS_800x1280_1, with the message
     * label placed before the button; since each view is set on its own, the order does not change
     * the result.
     */
    public static void LS_693x1094_1(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        props.get("lb3").vw.setLeft((int)(0.01d*width));
        props.get("lb3").vw.setTop((int)(0.4d*height));
        props.get("lb3").vw.setWidth((int)(0.3d*width));
        props.get("lb3").vw.setHeight((int)(0.1d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lb3").vw).setTextSize(26.0f);
        props.get("lb4").vw.setLeft((int)(0.32d*width));
        props.get("lb4").vw.setTop((int)(0.4d*height));
        props.get("lb4").vw.setWidth((int)(0.65d*width));
        props.get("lb4").vw.setHeight((int)(0.1d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lb4").vw).setTextSize(24.0f);
        props.get("lb5").vw.setLeft((int)(0.01d*width));
        props.get("lb5").vw.setTop((int)(0.64d*height));
        props.get("lb5").vw.setWidth((int)(0.3d*width));
        props.get("lb5").vw.setHeight((int)(0.1d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lb5").vw).setTextSize(26.0f);
        props.get("edittext1").vw.setLeft((int)(0.32d*width));
        props.get("edittext1").vw.setTop((int)(0.64d*height));
        props.get("edittext1").vw.setWidth((int)(0.65d*width));
        props.get("edittext1").vw.setHeight((int)(0.1d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("edittext1").vw).setTextSize(26.0f);
        props.get("lbndefmessage").vw.setLeft((int)(0.01d*width));
        props.get("lbndefmessage").vw.setTop((int)(0.9d*height));
        props.get("lbndefmessage").vw.setWidth((int)(0.5d*width));
        props.get("lbndefmessage").vw.setHeight((int)(0.45d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lbndefmessage").vw).setTextSize(20.0f);
        // As in the other method, button1's height uses the width, so the button stays square.
        props.get("button1").vw.setLeft((int)(0.7d*width));
        props.get("button1").vw.setTop((int)(0.9d*height));
        props.get("button1").vw.setWidth((int)(0.2d*width));
        props.get("button1").vw.setHeight((int)(0.2d*width));
        props.get("lbbtn1").vw.setLeft((int)(0.59d*width));
        props.get("lbbtn1").vw.setTop((int)(1.22d*height));
        props.get("lbbtn1").vw.setWidth((int)(0.4d*width));
        props.get("lbbtn1").vw.setHeight((int)(0.12d*height));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lbbtn1").vw).setTextSize(26.0f);
    }
    /**
     * Scales all views, sizes the main panel from the width and height, then places the top icons,
     * the two rows of label and field, the buttons and the message label, without setting text
     * sizes.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map tag, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Scaling runs first, and the explicit bounds set below then replace the position and size
        // it gave each view.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
        // Width greater than height takes the first branch; a square size, where width equals
        // height, goes to the else branch.
        if ((double)(1d*width) > (double)(1d*height)) {
            props.get("mainpanel").vw.setLeft((int)(0d*width));
            props.get("mainpanel").vw.setTop((int)(0d*height));
            props.get("mainpanel").vw.setWidth((int)((1d*width)));
            // The panel is 1.9 times the given height, so it reaches past views whose bottoms
            // exceed the height, such as the message label.
            props.get("mainpanel").vw.setHeight((int)(1.9d*(height)));
        }
        else {
            props.get("mainpanel").vw.setLeft((int)(0d*width));
            props.get("mainpanel").vw.setTop((int)(0d*height));
            props.get("mainpanel").vw.setWidth((int)((1d*width)));
            // This branch gives the panel the same bounds as the landscape branch.
            props.get("mainpanel").vw.setHeight((int)(1.9d*height));
        }
        // The top strip holds two buttons and two image views, all 0.02 of the height from the
        // top, each square by using the width for both sides.
        props.get("button4").vw.setTop((int)(0.02d*height));
        props.get("button4").vw.setLeft((int)(0.02d*width));
        props.get("button4").vw.setWidth((int)(0.14d*width));
        props.get("button4").vw.setHeight((int)(0.14d*width));
        props.get("imageview2").vw.setTop((int)(0.02d*height));
        props.get("imageview2").vw.setLeft((int)(0.15d*width));
        props.get("imageview2").vw.setWidth((int)(0.11d*width));
        props.get("imageview2").vw.setHeight((int)(0.11d*width));
        props.get("button5").vw.setTop((int)(0.02d*height));
        props.get("button5").vw.setLeft((int)(0.2d*width));
        props.get("button5").vw.setWidth((int)(0.14d*width));
        props.get("button5").vw.setHeight((int)(0.14d*width));
        props.get("imageview3").vw.setTop((int)(0.02d*height));
        props.get("imageview3").vw.setLeft((int)(0.45d*width));
        props.get("imageview3").vw.setWidth((int)(0.11d*width));
        props.get("imageview3").vw.setHeight((int)(0.11d*width));
        // In this layout the two rows of label and field sit higher, at 0.2 and 0.32 of the
        // height, with the same columns as the size-named methods.
        props.get("lb3").vw.setLeft((int)(0.01d*width));
        props.get("lb3").vw.setTop((int)(0.2d*height));
        props.get("lb3").vw.setWidth((int)(0.3d*width));
        props.get("lb3").vw.setHeight((int)(0.1d*height));
        props.get("lb4").vw.setLeft((int)(0.32d*width));
        props.get("lb4").vw.setTop((int)(0.2d*height));
        props.get("lb4").vw.setWidth((int)(0.65d*width));
        props.get("lb4").vw.setHeight((int)(0.1d*height));
        props.get("lb5").vw.setLeft((int)(0.01d*width));
        props.get("lb5").vw.setTop((int)(0.32d*height));
        props.get("lb5").vw.setWidth((int)(0.3d*width));
        props.get("lb5").vw.setHeight((int)(0.1d*height));
        props.get("edittext1").vw.setLeft((int)(0.32d*width));
        props.get("edittext1").vw.setTop((int)(0.32d*height));
        props.get("edittext1").vw.setWidth((int)(0.65d*width));
        props.get("edittext1").vw.setHeight((int)(0.1d*height));
        // button1 sits at 0.45 of the height, its 0.2-of-width square extending right to 0.85 of
        // the width.
        props.get("button1").vw.setLeft((int)(0.65d*width));
        props.get("button1").vw.setTop((int)(0.45d*height));
        props.get("button1").vw.setWidth((int)(0.2d*width));
        props.get("button1").vw.setHeight((int)(0.2d*width));
        // lbbtn1 starts at 0.61 of the height, below button1, and spans 0.54 to 0.99 of the width.
        props.get("lbbtn1").vw.setLeft((int)(0.54d*width));
        props.get("lbbtn1").vw.setTop((int)(0.61d*height));
        props.get("lbbtn1").vw.setWidth((int)(0.45d*width));
        props.get("lbbtn1").vw.setHeight((int)(0.15d*height));
        // button2 is a square near the top right, from 0.75 to 0.95 of the width.
        props.get("button2").vw.setLeft((int)(0.75d*width));
        props.get("button2").vw.setTop((int)(0.01d*height));
        props.get("button2").vw.setWidth((int)(0.2d*width));
        props.get("button2").vw.setHeight((int)(0.2d*width));
        // The message label fills the left half from 0.45 to 0.9 of the height, level with
        // button1.
        props.get("lbndefmessage").vw.setLeft((int)(0.01d*width));
        props.get("lbndefmessage").vw.setTop((int)(0.45d*height));
        props.get("lbndefmessage").vw.setWidth((int)(0.5d*width));
        props.get("lbndefmessage").vw.setHeight((int)(0.45d*height));
    }
}
