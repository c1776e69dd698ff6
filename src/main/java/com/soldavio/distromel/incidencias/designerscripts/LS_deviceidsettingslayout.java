/*
 * Positions the views of one screen as fractions of the given source width and height. LS_general
 * first sets a scale rate and calls LayoutBuilder.scaleAll on the designer map. It then looks up
 * each view by key and writes its left, top, width and height. The views form a full-size panel
 * pnl1, three rows that each pair a label lbN at the left with a field edtxtN in the middle, and a
 * wide button btn1 below them; every key used must be present in designer, since each entry's vw
 * is dereferenced directly.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_deviceidsettingslayout{
/**
 * Each bound is a fraction of sourceWidth or sourceHeight cast to int, which drops any fractional
 * part; ba, rootPanel, LV, tag and defaultTextSize are not read here.
 */
public static void LS_general(final BA ba, View rootPanel, LayoutValues LV, Map tag, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designer, int sourceWidth, int sourceHeight, float defaultTextSize) throws Exception {
LayoutBuilder.setScaleRate(0.3);
// Scaling runs before the explicit placements below, so for the views set here those placements
// are the last values written.
LayoutBuilder.scaleAll(designer);
		// Landscape (width greater than height) and portrait use the same layout
		if (Double.valueOf(sourceWidth) * 1 > Double.valueOf(sourceHeight) * 1) {
			// pnl1 covers the whole source area, from the origin to sourceWidth by sourceHeight.
			designer.get("pnl1").vw.setLeft((int)(sourceWidth * 0.0));
			designer.get("pnl1").vw.setTop((int)(sourceHeight * 0.0));
			designer.get("pnl1").vw.setWidth((int)(sourceWidth * 1));
			designer.get("pnl1").vw.setHeight((int)(sourceHeight * 1));
			// With sourceWidth 800 and sourceHeight 480, edtxt1 gets left 400, top 4 (4.8
			// truncated), width 240 and height 48.
			designer.get("edtxt1").vw.setLeft((int)(sourceWidth * 0.5));
			designer.get("edtxt1").vw.setTop((int)(sourceHeight * 0.01));
			designer.get("edtxt1").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("edtxt1").vw.setHeight((int)(sourceHeight * 0.1));
			// Labels sit 5% from the left and share their field's top, so a label ends at 35% and
			// leaves a gap up to the field at 50%.
			designer.get("lb1").vw.setLeft((int)(sourceWidth * 0.05));
			designer.get("lb1").vw.setTop((int)(sourceHeight * 0.01));
			designer.get("lb1").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("lb1").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("edtxt2").vw.setLeft((int)(sourceWidth * 0.5));
			// Rows start at 1%, 15% and 29% of the height and are each 10% tall, leaving a 4% gap
			// between rows.
			designer.get("edtxt2").vw.setTop((int)(sourceHeight * 0.15));
			designer.get("edtxt2").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("edtxt2").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("lb2").vw.setLeft((int)(sourceWidth * 0.05));
			designer.get("lb2").vw.setTop((int)(sourceHeight * 0.15));
			designer.get("lb2").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("lb2").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("edtxt3").vw.setLeft((int)(sourceWidth * 0.5));
			designer.get("edtxt3").vw.setTop((int)(sourceHeight * 0.29));
			designer.get("edtxt3").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("edtxt3").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("lb3").vw.setLeft((int)(sourceWidth * 0.05));
			designer.get("lb3").vw.setTop((int)(sourceHeight * 0.29));
			designer.get("lb3").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("lb3").vw.setHeight((int)(sourceHeight * 0.1));
		}
		else {
			designer.get("pnl1").vw.setLeft((int)(sourceWidth * 0.0));
			designer.get("pnl1").vw.setTop((int)(sourceHeight * 0.0));
			designer.get("pnl1").vw.setWidth((int)(sourceWidth * 1));
			designer.get("pnl1").vw.setHeight((int)(sourceHeight * 1));
			designer.get("edtxt1").vw.setLeft((int)(sourceWidth * 0.5));
			designer.get("edtxt1").vw.setTop((int)(sourceHeight * 0.01));
			designer.get("edtxt1").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("edtxt1").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("lb1").vw.setLeft((int)(sourceWidth * 0.05));
			designer.get("lb1").vw.setTop((int)(sourceHeight * 0.01));
			designer.get("lb1").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("lb1").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("edtxt2").vw.setLeft((int)(sourceWidth * 0.5));
			designer.get("edtxt2").vw.setTop((int)(sourceHeight * 0.15));
			designer.get("edtxt2").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("edtxt2").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("lb2").vw.setLeft((int)(sourceWidth * 0.05));
			designer.get("lb2").vw.setTop((int)(sourceHeight * 0.15));
			designer.get("lb2").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("lb2").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("edtxt3").vw.setLeft((int)(sourceWidth * 0.5));
			designer.get("edtxt3").vw.setTop((int)(sourceHeight * 0.29));
			designer.get("edtxt3").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("edtxt3").vw.setHeight((int)(sourceHeight * 0.1));
			designer.get("lb3").vw.setLeft((int)(sourceWidth * 0.05));
			designer.get("lb3").vw.setTop((int)(sourceHeight * 0.29));
			designer.get("lb3").vw.setWidth((int)(sourceWidth * 0.3));
			designer.get("lb3").vw.setHeight((int)(sourceHeight * 0.1));
		}
// btn1 is placed after the if/else, so it gets the same bounds in either orientation; at 800 by
// 480 it is left 40, top 196, width 720 and height 48. It spans 5% to 95% of the width, just below
// the third row, which ends at 39%.
designer.get("btn1").vw.setLeft((int)(sourceWidth * 0.05));
designer.get("btn1").vw.setTop((int)(sourceHeight * 0.41));
designer.get("btn1").vw.setWidth((int)(sourceWidth * 0.9));
designer.get("btn1").vw.setHeight((int)(sourceHeight * 0.1));
}
}
