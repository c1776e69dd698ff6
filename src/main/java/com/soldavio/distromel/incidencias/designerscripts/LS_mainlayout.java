/*
 * Sizes and places the views of one screen layout, looking each view up by its string key in the
 * map passed in and setting its top, left, width and height as fractions of the new width and
 * height, cut to whole pixels. Four static methods share the same parameter list, and each lays
 * the same six buttons and six labels out in two columns and three rows with its own factors.
 * Three of them also set a fixed text size on each label. Two of them first size the main panel
 * relative to the screen, and LS_general alone calls scaleAll before placing anything.
 */
package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_mainlayout {

/**
 * Lays out six square buttons with a label under each. Every label row sits well below the button
 * row above it, and the factors go past 1.0, so the lower rows land beyond newHeight. Each lookup
 * expects its key to be in the map: a missing key makes get return null and the .vw access throws
 * NullPointerException, which leaves the views before it already moved.
 */
public static void LS_752x1156_1(BA ba, View rootView, LayoutValues originalSize, Map additionalRules, 
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewToRealViewMap, int newWidth, int newHeight, float scale) throws Exception {
		// Sets LayoutBuilder's scale rate to 0.3 before any view is touched; each of the four
		// methods sets this same rate first.
		LayoutBuilder.setScaleRate(0.3);
		
// Positions are newHeight or newWidth times a factor, and the (int) cast truncates toward zero.
// With newWidth 752 and newHeight 1156, the top is 115.6, cut to 115, and the left is 75.2, cut to
// 75.
designerViewToRealViewMap.get("btnopt1").vw.setTop((int)(newHeight * 0.1d));
designerViewToRealViewMap.get("btnopt1").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt1").vw.setWidth((int)(newWidth * 0.27d));
// The height comes from newWidth, not newHeight, so each button stays square at any screen shape.
// With newWidth 752 both sides are 0.27 * 752 = 203.04, cut to 203.
designerViewToRealViewMap.get("btnopt1").vw.setHeight((int)(newWidth * 0.27d));
// Each label spans 0.02 to 0.47 of the width, a little wider than its button, and after its four
// bounds it gets a text size of 24. The cast to DesignerTextSizeMethod throws ClassCastException
// if that view's wrapper does not implement it. With 752 by 1156 the label is top 612, left 15,
// width 338 and height 104.
designerViewToRealViewMap.get("lbbutton1").vw.setTop((int)(newHeight * 0.53d));
designerViewToRealViewMap.get("lbbutton1").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton1").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton1").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton1").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt2").vw.setTop((int)(newHeight * 0.1d));
// The right column starts at 0.6 of the width. With newWidth 752 this is left 451, and with width
// 203 the right edge is 654, inside the 752 width.
designerViewToRealViewMap.get("btnopt2").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt2").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt2").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton2").vw.setTop((int)(newHeight * 0.53d));
// Right-column labels span 0.52 to 0.97, leaving a gap of 0.05 of the width between the two label
// columns. With newWidth 752: left 391, width 338, right edge 729.
designerViewToRealViewMap.get("lbbutton2").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton2").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton2").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton2").vw).setTextSize((float)(24d));
// Second row of buttons. With newHeight 1156 its top is 0.77 * 1156 = 890.12, cut to 890.
designerViewToRealViewMap.get("btnopt3").vw.setTop((int)(newHeight * 0.77d));
designerViewToRealViewMap.get("btnopt3").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt3").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt3").vw.setHeight((int)(newWidth * 0.27d));
// A factor above 1.0 puts this label below the bottom of newHeight. With 1156 the top is 1.18 *
// 1156 = 1364.08, cut to 1364.
designerViewToRealViewMap.get("lbbutton3").vw.setTop((int)(newHeight * 1.18d));
designerViewToRealViewMap.get("lbbutton3").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton3").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton3").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton3").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt4").vw.setTop((int)(newHeight * 0.77d));
designerViewToRealViewMap.get("btnopt4").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt4").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt4").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton4").vw.setTop((int)(newHeight * 1.18d));
designerViewToRealViewMap.get("lbbutton4").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton4").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton4").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton4").vw).setTextSize((float)(24d));
// Third button row, at 1.4 of the height. With newHeight 1156 this is 1618.4, cut to 1618.
designerViewToRealViewMap.get("btnopt5").vw.setTop((int)(newHeight * 1.4d));
designerViewToRealViewMap.get("btnopt5").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt5").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt5").vw.setHeight((int)(newWidth * 0.27d));
// Third-row labels at 1.83 of the height: 2115.48, cut to 2115, for newHeight 1156. The label then
// reaches to 2115 + 104 = 2219.
designerViewToRealViewMap.get("lbbutton5").vw.setTop((int)(newHeight * 1.83d));
designerViewToRealViewMap.get("lbbutton5").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton5").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton5").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton5").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt6").vw.setTop((int)(newHeight * 1.4d));
designerViewToRealViewMap.get("btnopt6").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt6").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt6").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton6").vw.setTop((int)(newHeight * 1.83d));
designerViewToRealViewMap.get("lbbutton6").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton6").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton6").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton6").vw).setTextSize((float)(24d));

	}
/**
 * Same grid and sizes as LS_752x1156_1, but with tighter row factors, so the rows sit closer
 * together on the vertical axis. The key lookups, casts and truncation behave the same way.
 */
public static void LS_683x1094_1(BA ba, View rootView, LayoutValues originalSize, Map additionalRules, 
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewToRealViewMap, int newWidth, int newHeight, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
		
designerViewToRealViewMap.get("btnopt1").vw.setTop((int)(newHeight * 0.1d));
designerViewToRealViewMap.get("btnopt1").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt1").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt1").vw.setHeight((int)(newWidth * 0.27d));
// Labels sit at 0.43 of the height here. With newHeight 1094 that is 470.42, cut to 470, and the
// button above, with newWidth 683, ends at 109 + 184 = 293.
designerViewToRealViewMap.get("lbbutton1").vw.setTop((int)(newHeight * 0.43d));
designerViewToRealViewMap.get("lbbutton1").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton1").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton1").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton1").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt2").vw.setTop((int)(newHeight * 0.1d));
designerViewToRealViewMap.get("btnopt2").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt2").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt2").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton2").vw.setTop((int)(newHeight * 0.43d));
designerViewToRealViewMap.get("lbbutton2").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton2").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton2").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton2").vw).setTextSize((float)(24d));
// With newHeight 1094 the second button row starts at 0.62 * 1094 = 678.28, cut to 678.
designerViewToRealViewMap.get("btnopt3").vw.setTop((int)(newHeight * 0.62d));
designerViewToRealViewMap.get("btnopt3").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt3").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt3").vw.setHeight((int)(newWidth * 0.27d));
// Second-row labels start at 0.95 of the height, 1039.3, cut to 1039, for newHeight 1094.
designerViewToRealViewMap.get("lbbutton3").vw.setTop((int)(newHeight * 0.95d));
designerViewToRealViewMap.get("lbbutton3").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton3").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton3").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton3").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt4").vw.setTop((int)(newHeight * 0.62d));
designerViewToRealViewMap.get("btnopt4").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt4").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt4").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton4").vw.setTop((int)(newHeight * 0.95d));
designerViewToRealViewMap.get("lbbutton4").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton4").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton4").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton4").vw).setTextSize((float)(24d));
// Third button row at 1.14 of the height: 1247.16, cut to 1247, for newHeight 1094, which is past
// the bottom of newHeight.
designerViewToRealViewMap.get("btnopt5").vw.setTop((int)(newHeight * 1.14d));
designerViewToRealViewMap.get("btnopt5").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt5").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt5").vw.setHeight((int)(newWidth * 0.27d));
// Third-row labels at 1.47 * 1094 = 1608.18, cut to 1608. With height 98 (0.09 * 1094 = 98.46)
// they end at 1706.
designerViewToRealViewMap.get("lbbutton5").vw.setTop((int)(newHeight * 1.47d));
designerViewToRealViewMap.get("lbbutton5").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton5").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton5").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton5").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt6").vw.setTop((int)(newHeight * 1.14d));
designerViewToRealViewMap.get("btnopt6").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt6").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt6").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton6").vw.setTop((int)(newHeight * 1.47d));
designerViewToRealViewMap.get("lbbutton6").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton6").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton6").vw.setHeight((int)(newHeight * 0.09d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton6").vw).setTextSize((float)(24d));

	}
/**
 * Sizes the main panel, then lays out the same button and label grid. Compared with the other two
 * sized methods, the button rows start lower and the labels are narrower (0.4 of the width) and
 * twice as tall (0.18 of the height). Every label still gets text size 24.
 */
public static void LS_800x1280_1(BA ba, View rootView, LayoutValues originalSize, Map additionalRules, 
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewToRealViewMap, int newWidth, int newHeight, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
		
// Compares width and height to pick the orientation. The *1 factors leave the values as they are.
if (newWidth*1 > newHeight*1) {
 			designerViewToRealViewMap.get("mainpanel").vw.setLeft((int)(newWidth * 0d));
 			designerViewToRealViewMap.get("mainpanel").vw.setTop((int)(newHeight * 0d));
 			designerViewToRealViewMap.get("mainpanel").vw.setWidth((int)(newWidth));
 			// In landscape the panel covers the full width, starts at 0,0 and is three times the
 			// height tall. With newHeight 800 that is 2400.
 			designerViewToRealViewMap.get("mainpanel").vw.setHeight((int)(newHeight * 3d));
 		}
 		else {
 			// Reached when the width is not greater than the height, so a square screen also takes
 			// this branch. It puts the panel at 0,0, full width and three times the height: 3840
 			// for newHeight 1280.
 			designerViewToRealViewMap.get("mainpanel").vw.setLeft((int)(newWidth * 0d));
 			designerViewToRealViewMap.get("mainpanel").vw.setTop((int)(newHeight * 0d));
 			designerViewToRealViewMap.get("mainpanel").vw.setWidth((int)(newWidth));
 			designerViewToRealViewMap.get("mainpanel").vw.setHeight((int)(newHeight * 3d));
 		}
// With newWidth 800 and newHeight 1280 the first button is at top 256 and left 80, and is 216
// square (0.27 * 800).
designerViewToRealViewMap.get("btnopt1").vw.setTop((int)(newHeight * 0.2d));
designerViewToRealViewMap.get("btnopt1").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt1").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt1").vw.setHeight((int)(newWidth * 0.27d));
// With 800 by 1280 the label is at top 793 (0.62 * 1280 = 793.6) and left 40, with width 320 and
// height 230 (230.4 cut). It starts 321 pixels below the button's bottom edge at 472.
designerViewToRealViewMap.get("lbbutton1").vw.setTop((int)(newHeight * 0.62d));
designerViewToRealViewMap.get("lbbutton1").vw.setLeft((int)(newWidth * 0.05d));
designerViewToRealViewMap.get("lbbutton1").vw.setWidth((int)(newWidth * 0.4d));
designerViewToRealViewMap.get("lbbutton1").vw.setHeight((int)(newHeight * 0.18d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton1").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt2").vw.setTop((int)(newHeight * 0.2d));
designerViewToRealViewMap.get("btnopt2").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt2").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt2").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton2").vw.setTop((int)(newHeight * 0.62d));
// Right-column labels span 0.55 to 0.95 of the width, mirroring the left column's 0.05 to 0.45.
// With newWidth 800 that is left 440 and right edge 760.
designerViewToRealViewMap.get("lbbutton2").vw.setLeft((int)(newWidth * 0.55d));
designerViewToRealViewMap.get("lbbutton2").vw.setWidth((int)(newWidth * 0.4d));
designerViewToRealViewMap.get("lbbutton2").vw.setHeight((int)(newHeight * 0.18d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton2").vw).setTextSize((float)(24d));
// The second row is 0.64 of the height below the first. With newHeight 1280 it starts at 1075
// (1075.2 cut).
designerViewToRealViewMap.get("btnopt3").vw.setTop((int)(newHeight * 0.84d));
designerViewToRealViewMap.get("btnopt3").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt3").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt3").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton3").vw.setTop((int)(newHeight * 1.26d));
designerViewToRealViewMap.get("lbbutton3").vw.setLeft((int)(newWidth * 0.05d));
designerViewToRealViewMap.get("lbbutton3").vw.setWidth((int)(newWidth * 0.4d));
designerViewToRealViewMap.get("lbbutton3").vw.setHeight((int)(newHeight * 0.18d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton3").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt4").vw.setTop((int)(newHeight * 0.84d));
designerViewToRealViewMap.get("btnopt4").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt4").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt4").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton4").vw.setTop((int)(newHeight * 1.26d));
designerViewToRealViewMap.get("lbbutton4").vw.setLeft((int)(newWidth * 0.55d));
designerViewToRealViewMap.get("lbbutton4").vw.setWidth((int)(newWidth * 0.4d));
designerViewToRealViewMap.get("lbbutton4").vw.setHeight((int)(newHeight * 0.18d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton4").vw).setTextSize((float)(24d));
// Third button row at 1.48 of the height, 1894 for newHeight 1280. The label below it starts at
// 1.9 * 1280 = 2432 and ends at 2662, inside the 3840-tall panel.
designerViewToRealViewMap.get("btnopt5").vw.setTop((int)(newHeight * 1.48d));
designerViewToRealViewMap.get("btnopt5").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt5").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt5").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton5").vw.setTop((int)(newHeight * 1.9d));
designerViewToRealViewMap.get("lbbutton5").vw.setLeft((int)(newWidth * 0.05d));
designerViewToRealViewMap.get("lbbutton5").vw.setWidth((int)(newWidth * 0.4d));
designerViewToRealViewMap.get("lbbutton5").vw.setHeight((int)(newHeight * 0.18d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton5").vw).setTextSize((float)(24d));
designerViewToRealViewMap.get("btnopt6").vw.setTop((int)(newHeight * 1.48d));
designerViewToRealViewMap.get("btnopt6").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt6").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt6").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton6").vw.setTop((int)(newHeight * 1.9d));
designerViewToRealViewMap.get("lbbutton6").vw.setLeft((int)(newWidth * 0.55d));
designerViewToRealViewMap.get("lbbutton6").vw.setWidth((int)(newWidth * 0.4d));
designerViewToRealViewMap.get("lbbutton6").vw.setHeight((int)(newHeight * 0.18d));
((LayoutBuilder.DesignerTextSizeMethod)designerViewToRealViewMap.get("lbbutton6").vw).setTextSize((float)(24d));

	}
/**
 * The only one of the four methods that calls scaleAll, and the only one that sets no label text
 * size. Its main panel is twice the height, and its rows are the most tightly packed of the four:
 * buttons at 0.1, 0.42 and 0.74 of the height, labels at 0.31, 0.63 and 0.95.
 */
public static void LS_general(BA ba, View rootView, LayoutValues originalSize, Map additionalRules, 
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViewToRealViewMap, int newWidth, int newHeight, float scale) throws Exception {
		LayoutBuilder.setScaleRate(0.3);
		// scaleAll runs on the whole map before the explicit placements. The bounds set below then
		// apply to every key they name, and those views keep whatever text size they had, since
		// this method sets none.
		LayoutBuilder.scaleAll(designerViewToRealViewMap);
		
		
// Same orientation test as in LS_800x1280_1; equal width and height go to the else branch.
if (newWidth*1 > newHeight*1) {
 			designerViewToRealViewMap.get("mainpanel").vw.setLeft((int)(newWidth * 0d));
 			designerViewToRealViewMap.get("mainpanel").vw.setTop((int)(newHeight * 0d));
 			designerViewToRealViewMap.get("mainpanel").vw.setWidth((int)(newWidth));
 			// In landscape the panel spans the full width and twice the height, so with newHeight
 			// 720 it is 1440 tall.
 			designerViewToRealViewMap.get("mainpanel").vw.setHeight((int)(newHeight * 2d));
 		}
 		else {
 			designerViewToRealViewMap.get("mainpanel").vw.setLeft((int)(newWidth * 0d));
 			designerViewToRealViewMap.get("mainpanel").vw.setTop((int)(newHeight * 0d));
 			designerViewToRealViewMap.get("mainpanel").vw.setWidth((int)(newWidth));
 			// Portrait panel height is also twice the height: 2560 for newHeight 1280.
 			designerViewToRealViewMap.get("mainpanel").vw.setHeight((int)(newHeight * 2d));
 		}
// With newWidth 720 and newHeight 1280 the first button is at top 128 and left 72, and is 194
// square (0.27 * 720 = 194.4).
designerViewToRealViewMap.get("btnopt1").vw.setTop((int)(newHeight * 0.1d));
designerViewToRealViewMap.get("btnopt1").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt1").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt1").vw.setHeight((int)(newWidth * 0.27d));
// The label starts at 0.31 of the height: 396 for newHeight 1280 (396.8 cut). That is 74 pixels
// below the button's bottom at 322, and the label is 115 tall (0.09 * 1280 = 115.2).
designerViewToRealViewMap.get("lbbutton1").vw.setTop((int)(newHeight * 0.31d));
designerViewToRealViewMap.get("lbbutton1").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton1").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton1").vw.setHeight((int)(newHeight * 0.09d));
designerViewToRealViewMap.get("btnopt2").vw.setTop((int)(newHeight * 0.1d));
designerViewToRealViewMap.get("btnopt2").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt2").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt2").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton2").vw.setTop((int)(newHeight * 0.31d));
designerViewToRealViewMap.get("lbbutton2").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton2").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton2").vw.setHeight((int)(newHeight * 0.09d));
// Each row here is 0.32 of the height below the one before it. With newHeight 1280 the second
// button row starts at 537 (537.6 cut).
designerViewToRealViewMap.get("btnopt3").vw.setTop((int)(newHeight * 0.42d));
designerViewToRealViewMap.get("btnopt3").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt3").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt3").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton3").vw.setTop((int)(newHeight * 0.63d));
designerViewToRealViewMap.get("lbbutton3").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton3").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton3").vw.setHeight((int)(newHeight * 0.09d));
designerViewToRealViewMap.get("btnopt4").vw.setTop((int)(newHeight * 0.42d));
designerViewToRealViewMap.get("btnopt4").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt4").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt4").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton4").vw.setTop((int)(newHeight * 0.63d));
designerViewToRealViewMap.get("lbbutton4").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton4").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton4").vw.setHeight((int)(newHeight * 0.09d));
// Third button row at 0.74 of the height, 947 for newHeight 1280, which is still inside the first
// screen height.
designerViewToRealViewMap.get("btnopt5").vw.setTop((int)(newHeight * 0.74d));
designerViewToRealViewMap.get("btnopt5").vw.setLeft((int)(newWidth * 0.1d));
designerViewToRealViewMap.get("btnopt5").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt5").vw.setHeight((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("lbbutton5").vw.setTop((int)(newHeight * 0.95d));
designerViewToRealViewMap.get("lbbutton5").vw.setLeft((int)(newWidth * 0.02d));
designerViewToRealViewMap.get("lbbutton5").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton5").vw.setHeight((int)(newHeight * 0.09d));
designerViewToRealViewMap.get("btnopt6").vw.setTop((int)(newHeight * 0.74d));
designerViewToRealViewMap.get("btnopt6").vw.setLeft((int)(newWidth * 0.6d));
designerViewToRealViewMap.get("btnopt6").vw.setWidth((int)(newWidth * 0.27d));
designerViewToRealViewMap.get("btnopt6").vw.setHeight((int)(newWidth * 0.27d));
// The last label starts at 0.95 of the height and ends at 1.04 of it, so with newHeight 1280 it
// runs from 1216 to 1331, past the bottom edge at 1280 but well inside the 2560-tall panel.
designerViewToRealViewMap.get("lbbutton6").vw.setTop((int)(newHeight * 0.95d));
designerViewToRealViewMap.get("lbbutton6").vw.setLeft((int)(newWidth * 0.52d));
designerViewToRealViewMap.get("lbbutton6").vw.setWidth((int)(newWidth * 0.45d));
designerViewToRealViewMap.get("lbbutton6").vw.setHeight((int)(newHeight * 0.09d));

	}
}
