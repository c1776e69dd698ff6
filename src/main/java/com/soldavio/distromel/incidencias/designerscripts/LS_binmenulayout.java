/*
 * Lays out a menu of twelve square buttons, each with a label under it, in two columns and six
 * rows inside one panel, by setting every view's left, top, width and height as fractions of the
 * given _width and _height. The four static methods each hold one set of fractions and look up the
 * same 25 view names in _views; none calls another, and the only shared state they touch is the
 * scale rate passed to LayoutBuilder. Buttons take both sides from _width, so they stay square,
 * while tops, label heights and the panel height follow _height. Every name must be present in
 * _views, because Map.get returns null for a missing key and the following .vw access then throws
 * a NullPointerException.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Has only static methods and no fields, so calls cannot affect one another except through the
 * scale rate that each method sets on LayoutBuilder.
 */
public class LS_binmenulayout {

/**
 * Gives the deepest of the four grids: a panel five times _height, button rows whose tops are 0.2,
 * 0.94, 1.68, 2.48, 3.36 and 4.24 of _height, and labels with a fixed text size of 24. It does not
 * call scaleAll, so positions and sizes come only from the fractions below.
 */
public static void LS_800x1280_1(BA __c, View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			_views, int _width, int _height, float _scale) throws Exception{
// Set before any view is touched; all four methods pass the same 0.3, so the rate LayoutBuilder
// holds afterwards does not depend on which method ran last.
LayoutBuilder.setScaleRate(0.3);
		// Both branches assign the same four values, so here the orientation test only chooses
		// which copy runs and does not change the result.
		if (_width>_height) { 
		//landscape
		_views.get("mainpanel").vw.setLeft((int)(0d* _width));
		_views.get("mainpanel").vw.setTop((int)(0d* _height));
		_views.get("mainpanel").vw.setWidth((int)((1)* _width));
		// With _height 1280 the panel is 6400 pixels tall, more than the 4.6 + 0.24 = 4.84 times
		// _height, or 6195 pixels, where the last row of labels ends.
		_views.get("mainpanel").vw.setHeight((int)((5d)* _height));
		} 
		else { 
		//portrait
		_views.get("mainpanel").vw.setLeft((int)(0d* _width));
		// Same origin as the landscape branch; a change to one branch has to be copied to the
		// other to keep both orientations alike.
		_views.get("mainpanel").vw.setTop((int)(0d* _height));
		_views.get("mainpanel").vw.setWidth((int)((1)* _width));
		// Same 5 times _height as in landscape, so rotating does not change the panel height
		// relative to _height.
		_views.get("mainpanel").vw.setHeight((int)((5d)* _height));
		} 
		
		
		 
		 
		 
		 
		// Worked for _width 800 and _height 1280: top 256, left 80, and width and height both 216,
		// because both sides use 0.27 of _width and the int cast truncates.
		_views.get("btnopt1").vw.setTop((int)(0.2d* _height));
			 
		_views.get("btnopt1").vw.setLeft((int)(0.1d* _width));
			 
		// The button runs from 0.1 to 0.37 of the width; the label under it runs from 0.05 to
		// 0.45, so both are centred near a quarter of the width.
		_views.get("btnopt1").vw.setWidth((int)(0.27d* _width));
		// Height taken from _width rather than _height is what keeps the button square on any
		// aspect ratio; switching it to _height would stretch it on tall screens.
		_views.get("btnopt1").vw.setHeight((int)(0.27d* _width));
		// The label starts 0.42 of _height below the button's top; for _height 1280 that is 793,
		// since 0.62 × 1280 = 793.6 is truncated.
		_views.get("lbbutton1").vw.setTop((int)(0.62d* _height));
			 
		_views.get("lbbutton1").vw.setLeft((int)(0.05d* _width));
			 
		// Label width 0.4 of _width, 320 for _width 800, is wider than the 216-pixel button above
		// it so longer captions fit.
		_views.get("lbbutton1").vw.setWidth((int)(0.4d* _width));
		// The label's height follows _height, 307 for 1280, and the next line casts the view to
		// DesignerTextSizeMethod, so every label view must implement it or a ClassCastException is
		// thrown.
		_views.get("lbbutton1").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton1").vw).setTextSize((float)(24d));
		// The right column mirrors the left: button at 0.6 of the width and label at 0.55, with
		// the same top fractions, so each row's two pairs line up.
		_views.get("btnopt2").vw.setTop((int)(0.2d* _height));
			 
		_views.get("btnopt2").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt2").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt2").vw.setHeight((int)(0.27d* _width));
		// Same top as lbbutton1, keeping both labels of a row on one line.
		_views.get("lbbutton2").vw.setTop((int)(0.62d* _height));
			 
		_views.get("lbbutton2").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton2").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton2").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton2").vw).setTextSize((float)(24d));
		// Second row starts 0.74 of _height below the first; the later gaps are 0.74, 0.8, 0.88
		// and 0.88, so the rows are not evenly spaced.
		_views.get("btnopt3").vw.setTop((int)(0.94d* _height));
			 
		_views.get("btnopt3").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt3").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt3").vw.setHeight((int)(0.27d* _width));
		// 1.36 of _height, 1740 for _height 1280; this label ends at 1.6, before the third row
		// begins at 1.68.
		_views.get("lbbutton3").vw.setTop((int)(1.36d* _height));
			 
		_views.get("lbbutton3").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton3").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton3").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton3").vw).setTextSize((float)(24d));
		_views.get("btnopt4").vw.setTop((int)(0.94d* _height));
			 
		_views.get("btnopt4").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt4").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt4").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton4").vw.setTop((int)(1.36d* _height));
			 
		_views.get("lbbutton4").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton4").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton4").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton4").vw).setTextSize((float)(24d));
		// Third row at 1.68 of _height, 2150 pixels for _height 1280.
		_views.get("btnopt5").vw.setTop((int)(1.68d* _height));
			 
		_views.get("btnopt5").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt5").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt5").vw.setHeight((int)(0.27d* _width));
		// Label offset below the button stays 0.42 of _height in rows one to three.
		_views.get("lbbutton5").vw.setTop((int)(2.1d* _height));
			 
		_views.get("lbbutton5").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton5").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton5").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton5").vw).setTextSize((float)(24d));
		_views.get("btnopt6").vw.setTop((int)(1.68d* _height));
			 
		_views.get("btnopt6").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt6").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt6").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton6").vw.setTop((int)(2.1d* _height));
			 
		_views.get("lbbutton6").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton6").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton6").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton6").vw).setTextSize((float)(24d));
		// Fourth row at 2.48 of _height, 3174 pixels for _height 1280, 0.8 below the third row.
		_views.get("btnopt7").vw.setTop((int)(2.48d* _height));
			 
		_views.get("btnopt7").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt7").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt7").vw.setHeight((int)(0.27d* _width));
		// In this row the label sits 0.5 of _height below its button instead of 0.42; the fifth
		// row returns to 0.42 and the sixth uses 0.36.
		_views.get("lbbutton7").vw.setTop((int)(2.98d* _height));
			 
		_views.get("lbbutton7").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton7").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton7").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton7").vw).setTextSize((float)(24d));
		_views.get("btnopt8").vw.setTop((int)(2.48d* _height));
			 
		_views.get("btnopt8").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt8").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt8").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton8").vw.setTop((int)(2.98d* _height));
			 
		_views.get("lbbutton8").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton8").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton8").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton8").vw).setTextSize((float)(24d));
		// Fifth row at 3.36 of _height, 4300 pixels for _height 1280.
		_views.get("btnopt9").vw.setTop((int)(3.36d* _height));
			 
		_views.get("btnopt9").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt9").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt9").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton9").vw.setTop((int)(3.78d* _height));
			 
		_views.get("lbbutton9").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton9").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton9").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton9").vw).setTextSize((float)(24d));
		_views.get("btnopt10").vw.setTop((int)(3.36d* _height));
			 
		_views.get("btnopt10").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt10").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt10").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton10").vw.setTop((int)(3.78d* _height));
			 
		_views.get("lbbutton10").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton10").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton10").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton10").vw).setTextSize((float)(24d));
		// Sixth and last row at 4.24 of _height, 5427 pixels for _height 1280.
		_views.get("btnopt11").vw.setTop((int)(4.24d* _height));
			 
		_views.get("btnopt11").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt11").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt11").vw.setHeight((int)(0.27d* _width));
		// 4.6 of _height is 5888 pixels for _height 1280; with the 0.24 label height this row ends
		// at 4.84, inside the panel's 5.
		_views.get("lbbutton11").vw.setTop((int)(4.6d* _height));
			 
		_views.get("lbbutton11").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton11").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton11").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton11").vw).setTextSize((float)(24d));
		_views.get("btnopt12").vw.setTop((int)(4.24d* _height));
			 
		_views.get("btnopt12").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt12").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt12").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton12").vw.setTop((int)(4.6d* _height));
			 
		_views.get("lbbutton12").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton12").vw.setWidth((int)(0.4d* _width));
		// Last label; any new view added to this grid needs its own lines here and in each of the
		// other three methods.
		_views.get("lbbutton12").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton12").vw).setTextSize((float)(24d));

		 
		 
		
}
/**
 * Same two-column grid in a more compact form: panel 4.2 times _height, button rows every 0.64 of
 * _height starting at 0.2, each label exactly 0.32 of _height below its button, and text size 24
 * on all labels.
 */
public static void LS_693x1094_1(BA __c, View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			_views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
		if (_width>_height) { 
		//landscape
		_views.get("mainpanel").vw.setLeft((int)(0d* _width));
		_views.get("mainpanel").vw.setTop((int)(0d* _height));
		_views.get("mainpanel").vw.setWidth((int)((1)* _width));
		// For _height 1094 the panel is 4594 pixels tall (4594.8 truncated); the last labels end
		// at 3.72 + 0.24 = 3.96 of _height, 4332 pixels.
		_views.get("mainpanel").vw.setHeight((int)((4.2d)* _height));
		} 
		else { 
		//portrait
		_views.get("mainpanel").vw.setLeft((int)(0d* _width));
		_views.get("mainpanel").vw.setTop((int)(0d* _height));
		_views.get("mainpanel").vw.setWidth((int)((1)* _width));
		// Identical to the landscape value, as in the other variant methods.
		_views.get("mainpanel").vw.setHeight((int)((4.2d)* _height));
		} 
		
		
		 
		 
		 
		 
		// Worked for _width 693 and _height 1094: top 218, left 69, and a 187-pixel square, each
		// value truncated from 218.8, 69.3 and 187.11.
		_views.get("btnopt1").vw.setTop((int)(0.2d* _height));
			 
		_views.get("btnopt1").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt1").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt1").vw.setHeight((int)(0.27d* _width));
		// 0.52 of 1094 gives 568; with height 262 the label ends at 0.76 of _height, before the
		// next row at 0.84.
		_views.get("lbbutton1").vw.setTop((int)(0.52d* _height));
			 
		_views.get("lbbutton1").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton1").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton1").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton1").vw).setTextSize((float)(24d));
		_views.get("btnopt2").vw.setTop((int)(0.2d* _height));
			 
		_views.get("btnopt2").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt2").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt2").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton2").vw.setTop((int)(0.52d* _height));
			 
		_views.get("lbbutton2").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton2").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton2").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton2").vw).setTextSize((float)(24d));
		// Second row, 0.64 of _height below the first; the same step repeats for every row in this
		// method.
		_views.get("btnopt3").vw.setTop((int)(0.84d* _height));
			 
		_views.get("btnopt3").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt3").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt3").vw.setHeight((int)(0.27d* _width));
		// 1.16 = 0.84 + 0.32, the fixed offset that every label in this method keeps from its
		// button's top.
		_views.get("lbbutton3").vw.setTop((int)(1.16d* _height));
			 
		_views.get("lbbutton3").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton3").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton3").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton3").vw).setTextSize((float)(24d));
		_views.get("btnopt4").vw.setTop((int)(0.84d* _height));
			 
		_views.get("btnopt4").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt4").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt4").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton4").vw.setTop((int)(1.16d* _height));
			 
		_views.get("lbbutton4").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton4").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton4").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton4").vw).setTextSize((float)(24d));
		// Third row at 1.48 of _height, 1619 pixels for _height 1094.
		_views.get("btnopt5").vw.setTop((int)(1.48d* _height));
			 
		_views.get("btnopt5").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt5").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt5").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton5").vw.setTop((int)(1.8d* _height));
			 
		_views.get("lbbutton5").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton5").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton5").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton5").vw).setTextSize((float)(24d));
		_views.get("btnopt6").vw.setTop((int)(1.48d* _height));
			 
		_views.get("btnopt6").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt6").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt6").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton6").vw.setTop((int)(1.8d* _height));
			 
		_views.get("lbbutton6").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton6").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton6").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton6").vw).setTextSize((float)(24d));
		// Fourth row at 2.12 of _height, 2319 pixels for _height 1094.
		_views.get("btnopt7").vw.setTop((int)(2.12d* _height));
			 
		_views.get("btnopt7").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt7").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt7").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton7").vw.setTop((int)(2.44d* _height));
			 
		_views.get("lbbutton7").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton7").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton7").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton7").vw).setTextSize((float)(24d));
		_views.get("btnopt8").vw.setTop((int)(2.12d* _height));
			 
		_views.get("btnopt8").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt8").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt8").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton8").vw.setTop((int)(2.44d* _height));
			 
		_views.get("lbbutton8").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton8").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton8").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton8").vw).setTextSize((float)(24d));
		// Fifth row at 2.76 of _height, 3019 pixels for _height 1094.
		_views.get("btnopt9").vw.setTop((int)(2.76d* _height));
			 
		_views.get("btnopt9").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt9").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt9").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton9").vw.setTop((int)(3.08d* _height));
			 
		_views.get("lbbutton9").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton9").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton9").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton9").vw).setTextSize((float)(24d));
		_views.get("btnopt10").vw.setTop((int)(2.76d* _height));
			 
		_views.get("btnopt10").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt10").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt10").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton10").vw.setTop((int)(3.08d* _height));
			 
		_views.get("lbbutton10").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton10").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton10").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton10").vw).setTextSize((float)(24d));
		// Sixth row at 3.4 of _height, 3719 pixels for _height 1094.
		_views.get("btnopt11").vw.setTop((int)(3.4d* _height));
			 
		_views.get("btnopt11").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt11").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt11").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton11").vw.setTop((int)(3.72d* _height));
			 
		_views.get("lbbutton11").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton11").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton11").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton11").vw).setTextSize((float)(24d));
		_views.get("btnopt12").vw.setTop((int)(3.4d* _height));
			 
		_views.get("btnopt12").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt12").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt12").vw.setHeight((int)(0.27d* _width));
		// Last label top 3.72 of _height; changing the row step means updating every top below it
		// and the panel height, since nothing here derives one from another.
		_views.get("lbbutton12").vw.setTop((int)(3.72d* _height));
			 
		_views.get("lbbutton12").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton12").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton12").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton12").vw).setTextSize((float)(24d));

		 
		 
		
}
/**
 * Uses the same button tops and 4.2 panel height as LS_693x1094_1, but its labels sit 0.35 of
 * _height below their buttons, except in the second row where the gap is 0.34.
 */
public static void LS_752x1156_1(BA __c, View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			_views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
		if (_width>_height) { 
		//landscape
		_views.get("mainpanel").vw.setLeft((int)(0d* _width));
		_views.get("mainpanel").vw.setTop((int)(0d* _height));
		_views.get("mainpanel").vw.setWidth((int)((1)* _width));
		// For _height 1156 the panel is 4855 pixels; the last labels end at 3.75 + 0.24 = 3.99 of
		// _height, 4612 pixels.
		_views.get("mainpanel").vw.setHeight((int)((4.2d)* _height));
		} 
		else { 
		//portrait
		_views.get("mainpanel").vw.setLeft((int)(0d* _width));
		_views.get("mainpanel").vw.setTop((int)(0d* _height));
		_views.get("mainpanel").vw.setWidth((int)((1)* _width));
		_views.get("mainpanel").vw.setHeight((int)((4.2d)* _height));
		} 
		
		
		 
		 
		 
		 
		// Worked for _width 752 and _height 1156: top 231, left 75, and a 203-pixel square from
		// 0.27 × 752 = 203.04.
		_views.get("btnopt1").vw.setTop((int)(0.2d* _height));
			 
		_views.get("btnopt1").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt1").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt1").vw.setHeight((int)(0.27d* _width));
		// 0.55 of 1156 is 635 after truncation, 0.35 of _height below the button's top.
		_views.get("lbbutton1").vw.setTop((int)(0.55d* _height));
			 
		_views.get("lbbutton1").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton1").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton1").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton1").vw).setTextSize((float)(24d));
		_views.get("btnopt2").vw.setTop((int)(0.2d* _height));
			 
		_views.get("btnopt2").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt2").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt2").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton2").vw.setTop((int)(0.55d* _height));
			 
		_views.get("lbbutton2").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton2").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton2").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton2").vw).setTextSize((float)(24d));
		_views.get("btnopt3").vw.setTop((int)(0.84d* _height));
			 
		_views.get("btnopt3").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt3").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt3").vw.setHeight((int)(0.27d* _width));
		// 1.18 - 0.84 gives a 0.34 offset, one hundredth less than in the other rows of this
		// method.
		_views.get("lbbutton3").vw.setTop((int)(1.18d* _height));
			 
		_views.get("lbbutton3").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton3").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton3").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton3").vw).setTextSize((float)(24d));
		_views.get("btnopt4").vw.setTop((int)(0.84d* _height));
			 
		_views.get("btnopt4").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt4").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt4").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton4").vw.setTop((int)(1.18d* _height));
			 
		_views.get("lbbutton4").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton4").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton4").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton4").vw).setTextSize((float)(24d));
		_views.get("btnopt5").vw.setTop((int)(1.48d* _height));
			 
		_views.get("btnopt5").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt5").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt5").vw.setHeight((int)(0.27d* _width));
		// From here on every label is back to 0.35 below its button: 1.83 - 1.48.
		_views.get("lbbutton5").vw.setTop((int)(1.83d* _height));
			 
		_views.get("lbbutton5").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton5").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton5").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton5").vw).setTextSize((float)(24d));
		_views.get("btnopt6").vw.setTop((int)(1.48d* _height));
			 
		_views.get("btnopt6").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt6").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt6").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton6").vw.setTop((int)(1.83d* _height));
			 
		_views.get("lbbutton6").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton6").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton6").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton6").vw).setTextSize((float)(24d));
		_views.get("btnopt7").vw.setTop((int)(2.12d* _height));
			 
		_views.get("btnopt7").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt7").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt7").vw.setHeight((int)(0.27d* _width));
		// 2.47 of _height, 2855 pixels for _height 1156.
		_views.get("lbbutton7").vw.setTop((int)(2.47d* _height));
			 
		_views.get("lbbutton7").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton7").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton7").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton7").vw).setTextSize((float)(24d));
		_views.get("btnopt8").vw.setTop((int)(2.12d* _height));
			 
		_views.get("btnopt8").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt8").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt8").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton8").vw.setTop((int)(2.47d* _height));
			 
		_views.get("lbbutton8").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton8").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton8").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton8").vw).setTextSize((float)(24d));
		_views.get("btnopt9").vw.setTop((int)(2.76d* _height));
			 
		_views.get("btnopt9").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt9").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt9").vw.setHeight((int)(0.27d* _width));
		// 3.11 of _height, 3595 pixels for _height 1156.
		_views.get("lbbutton9").vw.setTop((int)(3.11d* _height));
			 
		_views.get("lbbutton9").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton9").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton9").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton9").vw).setTextSize((float)(24d));
		_views.get("btnopt10").vw.setTop((int)(2.76d* _height));
			 
		_views.get("btnopt10").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt10").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt10").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton10").vw.setTop((int)(3.11d* _height));
			 
		_views.get("lbbutton10").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton10").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton10").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton10").vw).setTextSize((float)(24d));
		_views.get("btnopt11").vw.setTop((int)(3.4d* _height));
			 
		_views.get("btnopt11").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt11").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt11").vw.setHeight((int)(0.27d* _width));
		// Last row of labels at 3.75 of _height, 4335 pixels for _height 1156.
		_views.get("lbbutton11").vw.setTop((int)(3.75d* _height));
			 
		_views.get("lbbutton11").vw.setLeft((int)(0.05d* _width));
			 
		_views.get("lbbutton11").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton11").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton11").vw).setTextSize((float)(24d));
		_views.get("btnopt12").vw.setTop((int)(3.4d* _height));
			 
		_views.get("btnopt12").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt12").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt12").vw.setHeight((int)(0.27d* _width));
		_views.get("lbbutton12").vw.setTop((int)(3.75d* _height));
			 
		_views.get("lbbutton12").vw.setLeft((int)(0.55d* _width));
			 
		_views.get("lbbutton12").vw.setWidth((int)(0.4d* _width));
		_views.get("lbbutton12").vw.setHeight((int)(0.24d* _height));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbbutton12").vw).setTextSize((float)(24d));

		 
		 
		
}
/**
 * Shortest grid of the four: panel 2.5 times _height in portrait, rows every 0.38 then 0.44 of
 * _height, labels 0.46 of the width and 0.14 of _height tall. It calls scaleAll and sets no text
 * size, unlike the other three methods.
 */
public static void LS_general(BA __c, View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> 
			_views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Runs before the explicit setters, so any left, top, width or height it changes on these 25 views
// is replaced below, and whatever else it changes is kept.
LayoutBuilder.scaleAll(_views);
		// This is the only method where the two branches differ: in landscape the panel height also
		// covers the square buttons, whose size comes from _width; in portrait it is 2.5 times.
		if (_width>_height) { 
		//landscape
		_views.get("mainpanel").vw.setLeft((int)(0d* _width));
		_views.get("mainpanel").vw.setTop((int)(0d* _height));
		_views.get("mainpanel").vw.setWidth((int)((1)* _width));
		// Example: _width 1280 and _height 800 give 2041. The lowest labels end at 2.32 + 0.14 =
		// 2.46 times the height, and the last buttons at 2.12 times the height plus 0.27 of the width.
		_views.get("mainpanel").vw.setHeight((int)(Math.max(2.5d* _height, 2.12d* _height + 0.27d* _width)));
		} 
		else { 
		//portrait
		_views.get("mainpanel").vw.setLeft((int)(0d* _width));
		_views.get("mainpanel").vw.setTop((int)(0d* _height));
		_views.get("mainpanel").vw.setWidth((int)((1)* _width));
		// Worked for _width 720 and _height 1280: 3200 pixels, above the 2.46 × 1280 = 3148 where
		// the last labels end.
		_views.get("mainpanel").vw.setHeight((int)((2.5d)* _height));
		} 
		
		
		 
		 
		 
		 		 
		// Button tops are 0.1, 0.48, 0.86, 1.24, 1.68 and 2.12 of _height: three steps of 0.38,
		// then two of 0.44.
		_views.get("btnopt1").vw.setTop((int)(0.1d* _height));
			 
		_views.get("btnopt1").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt1").vw.setWidth((int)(0.27d* _width));
		// For _width 720, top 128 when _height is 1280, left 72, and a 194-pixel square from 0.27
		// × 720 = 194.4.
		_views.get("btnopt1").vw.setHeight((int)(0.27d* _width));

		// Each label starts 0.22 of _height below its button's top, except in the last row where
		// the gap is 0.2; for _height 1280 this top is 409.
		_views.get("lbbutton1").vw.setTop((int)(0.32d* _height));
			 
		// The two label columns run from 0.02 to 0.48 and from 0.52 to 0.98 of the width, leaving
		// a 0.04 gap between them in the middle.
		_views.get("lbbutton1").vw.setLeft((int)(0.02d* _width));
			 
		_views.get("lbbutton1").vw.setWidth((int)(0.46d* _width));
		// 0.14 of _height, 179 pixels for 1280, so a label ends at 0.46 of _height, before the
		// next row starts at 0.48.
		_views.get("lbbutton1").vw.setHeight((int)(0.14d* _height));
		 		// Right column button at 0.6 of the width, same top as btnopt1 so the row stays
		 		// level.
		 		_views.get("btnopt2").vw.setTop((int)(0.1d* _height));
			 
		_views.get("btnopt2").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt2").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt2").vw.setHeight((int)(0.27d* _width));

		_views.get("lbbutton2").vw.setTop((int)(0.32d* _height));
			 
		_views.get("lbbutton2").vw.setLeft((int)(0.52d* _width));
			 
		_views.get("lbbutton2").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton2").vw.setHeight((int)(0.14d* _height));
		 		// Second row, 0.38 of _height below the first.
		 		_views.get("btnopt3").vw.setTop((int)(0.48d* _height));
			 
		_views.get("btnopt3").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt3").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt3").vw.setHeight((int)(0.27d* _width));

		// 0.7 = 0.48 + 0.22, the label offset used in rows one to five.
		_views.get("lbbutton3").vw.setTop((int)(0.7d* _height));
			 
		_views.get("lbbutton3").vw.setLeft((int)(0.02d* _width));
			 
		_views.get("lbbutton3").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton3").vw.setHeight((int)(0.14d* _height));
		 		_views.get("btnopt4").vw.setTop((int)(0.48d* _height));
			 
		_views.get("btnopt4").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt4").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt4").vw.setHeight((int)(0.27d* _width));

		_views.get("lbbutton4").vw.setTop((int)(0.7d* _height));
			 
		_views.get("lbbutton4").vw.setLeft((int)(0.52d* _width));
			 
		_views.get("lbbutton4").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton4").vw.setHeight((int)(0.14d* _height));
		 		// Third row at 0.86 of _height, 1100 pixels for _height 1280.
		 		_views.get("btnopt5").vw.setTop((int)(0.86d* _height));
			 
		_views.get("btnopt5").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt5").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt5").vw.setHeight((int)(0.27d* _width));

		_views.get("lbbutton5").vw.setTop((int)(1.08d* _height));
			 
		_views.get("lbbutton5").vw.setLeft((int)(0.02d* _width));
			 
		_views.get("lbbutton5").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton5").vw.setHeight((int)(0.14d* _height));
		 		_views.get("btnopt6").vw.setTop((int)(0.86d* _height));
			 
		_views.get("btnopt6").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt6").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt6").vw.setHeight((int)(0.27d* _width));

		_views.get("lbbutton6").vw.setTop((int)(1.08d* _height));
			 
		_views.get("lbbutton6").vw.setLeft((int)(0.52d* _width));
			 
		_views.get("lbbutton6").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton6").vw.setHeight((int)(0.14d* _height));
		 		// Fourth row at 1.24 of _height; the next step grows to 0.44.
		 		_views.get("btnopt7").vw.setTop((int)(1.24d* _height));
			 
		_views.get("btnopt7").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt7").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt7").vw.setHeight((int)(0.27d* _width));

		_views.get("lbbutton7").vw.setTop((int)(1.46d* _height));
			 
		_views.get("lbbutton7").vw.setLeft((int)(0.02d* _width));
			 
		_views.get("lbbutton7").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton7").vw.setHeight((int)(0.14d* _height));
		 		_views.get("btnopt8").vw.setTop((int)(1.24d* _height));
			 
		_views.get("btnopt8").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt8").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt8").vw.setHeight((int)(0.27d* _width));

		_views.get("lbbutton8").vw.setTop((int)(1.46d* _height));
			 
		_views.get("lbbutton8").vw.setLeft((int)(0.52d* _width));
			 
		_views.get("lbbutton8").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton8").vw.setHeight((int)(0.14d* _height));
		 		// Fifth row at 1.68 of _height, 0.44 below the fourth.
		 		_views.get("btnopt9").vw.setTop((int)(1.68d* _height));
			 
		_views.get("btnopt9").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt9").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt9").vw.setHeight((int)(0.27d* _width));

		// 1.9 = 1.68 + 0.22; this label ends at 2.04, before the last row at 2.12.
		_views.get("lbbutton9").vw.setTop((int)(1.9d* _height));
			 
		_views.get("lbbutton9").vw.setLeft((int)(0.02d* _width));
			 
		_views.get("lbbutton9").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton9").vw.setHeight((int)(0.14d* _height));
		 		_views.get("btnopt10").vw.setTop((int)(1.68d* _height));
			 
		_views.get("btnopt10").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt10").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt10").vw.setHeight((int)(0.27d* _width));

		_views.get("lbbutton10").vw.setTop((int)(1.9d* _height));
			 
		_views.get("lbbutton10").vw.setLeft((int)(0.52d* _width));
			 
		_views.get("lbbutton10").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton10").vw.setHeight((int)(0.14d* _height));
		 		// Last row at 2.12 of _height, the same 2.12 used in the landscape panel height
		 		// above, so moving this row means changing that expression too.
		 		_views.get("btnopt11").vw.setTop((int)(2.12d* _height));
			 
		_views.get("btnopt11").vw.setLeft((int)(0.1d* _width));
			 
		_views.get("btnopt11").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt11").vw.setHeight((int)(0.27d* _width));

		// Only this row and lbbutton12 use a 0.2 offset; 2.32 is the label top that the landscape
		// panel height is built on.
		_views.get("lbbutton11").vw.setTop((int)(2.32d* _height));
			 
		_views.get("lbbutton11").vw.setLeft((int)(0.02d* _width));
			 
		_views.get("lbbutton11").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton11").vw.setHeight((int)(0.14d* _height));
		 		_views.get("btnopt12").vw.setTop((int)(2.12d* _height));
			 
		_views.get("btnopt12").vw.setLeft((int)(0.6d* _width));
			 
		_views.get("btnopt12").vw.setWidth((int)(0.27d* _width));
		_views.get("btnopt12").vw.setHeight((int)(0.27d* _width));

		// Same top as lbbutton11; with the 0.14 height below, it ends at 2.46 of _height, the
		// deepest point the panel height must cover.
		_views.get("lbbutton12").vw.setTop((int)(2.32d* _height));
			 
		_views.get("lbbutton12").vw.setLeft((int)(0.52d* _width));
			 
		_views.get("lbbutton12").vw.setWidth((int)(0.46d* _width));
		_views.get("lbbutton12").vw.setHeight((int)(0.14d* _height));
		
}
}
