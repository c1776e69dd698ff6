package com.soldavio.distromel.incidencias.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Designer layout script with one static method per screen variant plus LS_general. Each method
 * writes Left, Top, Width, Height and text size straight into the view wrappers it looks up by
 * lower-case name in views. A later assignment to the same property of the same view replaces the
 * earlier one. Every name a method uses must be present in views, or that method throws before
 * finishing.
 */
public class LS_createbinlayout{

/**
 * Places every view of the layout as fractions of width and height and sets most text sizes.
 * mainPanel is 3.6 heights tall in both branches of the orientation test, so the test does not
 * change the result here. At width 800 and height 1280, mainPanel is 800 by 4608, and edittext1
 * sits at Left 256, Top 1088, Width 400, Height 128.
 */
public static void LS_800x1280_1 (BA ba, View rootView, LayoutValues LV, Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Every method in this class sets the rate to 0.3 first, so the rate is 0.3 whichever of them ran
// last.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLineNum = 5;BA.debugLine="If 1.0 * getWidth > 1.0 * getHeight Then";
if (1.0 * width > 1.0 * height) { 
//BA.debugLineNum = 6;BA.debugLine="mainPanel.Left = 1.0 * getWidth * 0";
views.get("mainpanel").vw.setLeft((int)(width*1.0*0));
//BA.debugLineNum = 7;BA.debugLine="mainPanel.Top = 1.0 * getHeight * 0";
views.get("mainpanel").vw.setTop((int)(height*1.0*0));
//BA.debugLineNum = 8;BA.debugLine="mainPanel.Width = 1.0 * getWidth";
views.get("mainpanel").vw.setWidth((int)(width*1.0));
//BA.debugLineNum = 9;BA.debugLine="mainPanel.Height = 1.0 * getHeight * 3.6";
views.get("mainpanel").vw.setHeight((int)(height*1.0*3.6));
} else {
//BA.debugLineNum = 11;BA.debugLine="mainPanel.Left = 1.0 * getWidth * 0";
views.get("mainpanel").vw.setLeft((int)(width*1.0*0));
//BA.debugLineNum = 12;BA.debugLine="mainPanel.Top = 1.0 * getHeight * 0";
views.get("mainpanel").vw.setTop((int)(height*1.0*0));
//BA.debugLineNum = 13;BA.debugLine="mainPanel.Width = 1.0 * getWidth";
views.get("mainpanel").vw.setWidth((int)(width*1.0));
//BA.debugLineNum = 14;BA.debugLine="mainPanel.Height = 1.0 * getHeight * 3.6";
views.get("mainpanel").vw.setHeight((int)(height*1.0*3.6));
};
//BA.debugLineNum = 18;BA.debugLine="lb1.Left = 1.0 * getWidth * 0.01";
views.get("lb1").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 19;BA.debugLine="lb1.Top = 1.0 * getHeight * 0.28";
views.get("lb1").vw.setTop((int)(height*1.0*0.28));
//BA.debugLineNum = 20;BA.debugLine="lb1.Width = 1.0 * getWidth * 0.98";
views.get("lb1").vw.setWidth((int)(width*1.0*0.98));
//BA.debugLineNum = 21;BA.debugLine="lb1.Height = 1.0 * getHeight * 0.1";
views.get("lb1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 22;BA.debugLine="lb1.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb1").vw).setTextSize((float)(26));

//BA.debugLineNum = 23;BA.debugLine="spn1.Left = 1.0 * getWidth * 0.01";
views.get("spn1").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 24;BA.debugLine="spn1.Top = 1.0 * getHeight * 0.39";
views.get("spn1").vw.setTop((int)(height*1.0*0.39));
//BA.debugLineNum = 25;BA.debugLine="spn1.Width = 1.0 * getWidth * 0.98";
views.get("spn1").vw.setWidth((int)(width*1.0*0.98));
//BA.debugLineNum = 26;BA.debugLine="spn1.Height = 1.0 * getHeight * 0.1";
views.get("spn1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 27;BA.debugLine="spn1.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spn1").vw).setTextSize((float)(26));

//BA.debugLineNum = 29;BA.debugLine="lb2.Left = 1.0 * getWidth * 0.01";
views.get("lb2").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 30;BA.debugLine="lb2.Top = 1.0 * getHeight * 0.5";
views.get("lb2").vw.setTop((int)(height*1.0*0.5));
//BA.debugLineNum = 31;BA.debugLine="lb2.Width = 1.0 * getWidth * 0.98";
views.get("lb2").vw.setWidth((int)(width*1.0*0.98));
//BA.debugLineNum = 32;BA.debugLine="lb2.Height = 1.0 * getHeight * 0.1";
views.get("lb2").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 33;BA.debugLine="lb2.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb2").vw).setTextSize((float)(26));

//BA.debugLineNum = 34;BA.debugLine="spn2.Left = 1.0 * getWidth * 0.01";
views.get("spn2").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 35;BA.debugLine="spn2.Top = 1.0 * getHeight * 0.61";
views.get("spn2").vw.setTop((int)(height*1.0*0.61));
//BA.debugLineNum = 36;BA.debugLine="spn2.Width = 1.0 * getWidth * 0.98";
views.get("spn2").vw.setWidth((int)(width*1.0*0.98));
//BA.debugLineNum = 37;BA.debugLine="spn2.Height = 1.0 * getHeight * 0.1";
views.get("spn2").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 38;BA.debugLine="spn2.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spn2").vw).setTextSize((float)(26));

//BA.debugLineNum = 40;BA.debugLine="lb3.Left = 1.0 * getWidth * 0.01";
views.get("lb3").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 41;BA.debugLine="lb3.Top = 1.0 * getHeight * 0.73";
views.get("lb3").vw.setTop((int)(height*1.0*0.73));
//BA.debugLineNum = 42;BA.debugLine="lb3.Width = 1.0 * getWidth * 0.3";
views.get("lb3").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 43;BA.debugLine="lb3.Height = 1.0 * getHeight * 0.1";
views.get("lb3").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 44;BA.debugLine="lb3.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb3").vw).setTextSize((float)(26));

//BA.debugLineNum = 45;BA.debugLine="lb4.Left = 1.0 * getWidth * 0.32";
views.get("lb4").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 46;BA.debugLine="lb4.Top = 1.0 * getHeight * 0.73";
views.get("lb4").vw.setTop((int)(height*1.0*0.73));
//BA.debugLineNum = 47;BA.debugLine="lb4.Width = 1.0 * getWidth * 0.65";
views.get("lb4").vw.setWidth((int)(width*1.0*0.65));
//BA.debugLineNum = 48;BA.debugLine="lb4.Height = 1.0 * getHeight * 0.1";
views.get("lb4").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 49;BA.debugLine="lb4.TextSize = 24";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb4").vw).setTextSize((float)(24));

//BA.debugLineNum = 50;BA.debugLine="lb5.Left = 1.0 * getWidth * 0.01";
views.get("lb5").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 51;BA.debugLine="lb5.Top = 1.0 * getHeight * 0.85";
views.get("lb5").vw.setTop((int)(height*1.0*0.85));
//BA.debugLineNum = 52;BA.debugLine="lb5.Width = 1.0 * getWidth * 0.3";
views.get("lb5").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 53;BA.debugLine="lb5.Height = 1.0 * getHeight * 0.1";
views.get("lb5").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 54;BA.debugLine="lb5.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb5").vw).setTextSize((float)(26));

//BA.debugLineNum = 56;BA.debugLine="edittext1.Left = 1.0 * getWidth * 0.32";
views.get("edittext1").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 57;BA.debugLine="edittext1.Top = 1.0 * getHeight * 0.85";
views.get("edittext1").vw.setTop((int)(height*1.0*0.85));
//BA.debugLineNum = 58;BA.debugLine="edittext1.Width = 1.0 * getWidth * 0.5";
views.get("edittext1").vw.setWidth((int)(width*1.0*0.5));
//BA.debugLineNum = 59;BA.debugLine="edittext1.Height = 1.0 * getHeight * 0.1";
views.get("edittext1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 60;BA.debugLine="edittext1.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize((float)(26));

//BA.debugLineNum = 63;BA.debugLine="button7.Top = 1.0 * getHeight * 0.85";
views.get("button7").vw.setTop((int)(height*1.0*0.85));
//BA.debugLineNum = 64;BA.debugLine="button7.Left = 1.0 * getWidth * 0.83";
views.get("button7").vw.setLeft((int)(width*1.0*0.83));
//BA.debugLineNum = 65;BA.debugLine="button7.Width = 1.0 * getWidth * 0.15";
views.get("button7").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 66;BA.debugLine="button7.Height = 1.0 * getWidth * 0.15";
views.get("button7").vw.setHeight((int)(width*1.0*0.15));

//BA.debugLineNum = 67;BA.debugLine="lb6.Left = 1.0 * getWidth * 0.01";
views.get("lb6").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 68;BA.debugLine="lb6.Top = 1.0 * getHeight * 1.2";
views.get("lb6").vw.setTop((int)(height*1.0*1.2));
//BA.debugLineNum = 69;BA.debugLine="lb6.Width = 1.0 * getWidth * 0.3";
views.get("lb6").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 70;BA.debugLine="lb6.Height = 1.0 * getHeight * 0.1";
views.get("lb6").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 71;BA.debugLine="lb6.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb6").vw).setTextSize((float)(26));

//BA.debugLineNum = 72;BA.debugLine="edittext2.Left = 1.0 * getWidth * 0.32";
views.get("edittext2").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 73;BA.debugLine="edittext2.Top = 1.0 * getHeight * 1.2";
views.get("edittext2").vw.setTop((int)(height*1.0*1.2));
//BA.debugLineNum = 74;BA.debugLine="edittext2.Width = 1.0 * getWidth * 0.65";
views.get("edittext2").vw.setWidth((int)(width*1.0*0.65));
//BA.debugLineNum = 75;BA.debugLine="edittext2.Height = 1.0 * getHeight * 0.3";
views.get("edittext2").vw.setHeight((int)(height*1.0*0.3));
//BA.debugLineNum = 76;BA.debugLine="edittext2.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext2").vw).setTextSize((float)(26));

//BA.debugLineNum = 78;BA.debugLine="lb7.Left = 1.0 * getWidth * 0.01";
views.get("lb7").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 79;BA.debugLine="lb7.Top = 1.0 * getHeight * 0.97";
views.get("lb7").vw.setTop((int)(height*1.0*0.97));
//BA.debugLineNum = 80;BA.debugLine="lb7.Width = 1.0 * getWidth * 0.75";
views.get("lb7").vw.setWidth((int)(width*1.0*0.75));
//BA.debugLineNum = 81;BA.debugLine="lb7.Height = 1.0 * getHeight * 0.1";
views.get("lb7").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 82;BA.debugLine="checkbox1.Left = 1.0 * getWidth * 0.77";
views.get("checkbox1").vw.setLeft((int)(width*1.0*0.77));
//BA.debugLineNum = 83;BA.debugLine="checkbox1.Top = 1.0 * getHeight * 0.97";
views.get("checkbox1").vw.setTop((int)(height*1.0*0.97));
//BA.debugLineNum = 84;BA.debugLine="checkbox1.Width = 1.0 * getWidth * 0.13";
views.get("checkbox1").vw.setWidth((int)(width*1.0*0.13));
//BA.debugLineNum = 85;BA.debugLine="checkbox1.Height = 1.0 * getHeight * 0.1";
views.get("checkbox1").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 87;BA.debugLine="lb8.Left = 1.0 * getWidth * 0.01";
views.get("lb8").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 88;BA.debugLine="lb8.Top = 1.0 * getHeight * 1.09";
views.get("lb8").vw.setTop((int)(height*1.0*1.09));
//BA.debugLineNum = 89;BA.debugLine="lb8.Width = 1.0 * getWidth * 0.45";
views.get("lb8").vw.setWidth((int)(width*1.0*0.45));
//BA.debugLineNum = 90;BA.debugLine="lb8.Height = 1.0 * getHeight * 0.1";
views.get("lb8").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 92;BA.debugLine="lb9.Left = 1.0 * getWidth * 0.47";
views.get("lb9").vw.setLeft((int)(width*1.0*0.47));
//BA.debugLineNum = 93;BA.debugLine="lb9.Top = 1.0 * getHeight * 1.09";
views.get("lb9").vw.setTop((int)(height*1.0*1.09));
//BA.debugLineNum = 94;BA.debugLine="lb9.Width = 1.0 * getWidth * 0.52";
views.get("lb9").vw.setWidth((int)(width*1.0*0.52));
//BA.debugLineNum = 95;BA.debugLine="lb9.Height = 1.0 * getHeight * 0.1";
views.get("lb9").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 97;BA.debugLine="spn3.Left = 1.0 * getWidth * 0.51";
views.get("spn3").vw.setLeft((int)(width*1.0*0.51));
//BA.debugLineNum = 98;BA.debugLine="spn3.Top = 1.0 * getHeight * 1.55";
views.get("spn3").vw.setTop((int)(height*1.0*1.55));
//BA.debugLineNum = 99;BA.debugLine="spn3.Width = 1.0 * getWidth * 0.48";
views.get("spn3").vw.setWidth((int)(width*1.0*0.48));
//BA.debugLineNum = 100;BA.debugLine="spn3.Height = 1.0 * getHeight * 0.1";
views.get("spn3").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 102;BA.debugLine="lb11.Left = 1.0 * getWidth * 0.01";
views.get("lb11").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 103;BA.debugLine="lb11.Top = 1.0 * getHeight * 1.55";
views.get("lb11").vw.setTop((int)(height*1.0*1.55));
//BA.debugLineNum = 104;BA.debugLine="lb11.Width = 1.0 * getWidth * 0.49";
views.get("lb11").vw.setWidth((int)(width*1.0*0.49));
//BA.debugLineNum = 105;BA.debugLine="lb11.Height = 1.0 * getHeight * 0.1";
views.get("lb11").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 107;BA.debugLine="lb10.Left = 1.0 * getWidth * 0.01";
views.get("lb10").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 108;BA.debugLine="lb10.Top = 1.0 * getHeight * 1.68";
views.get("lb10").vw.setTop((int)(height*1.0*1.68));
//BA.debugLineNum = 109;BA.debugLine="lb10.Width = 1.0 * getWidth * 0.3";
views.get("lb10").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 110;BA.debugLine="lb10.Height = 1.0 * getHeight * 0.1";
views.get("lb10").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 111;BA.debugLine="edittext3.Left = 1.0 * getWidth * 0.32";
views.get("edittext3").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 112;BA.debugLine="edittext3.Top = 1.0 * getHeight * 1.68";
views.get("edittext3").vw.setTop((int)(height*1.0*1.68));
//BA.debugLineNum = 113;BA.debugLine="edittext3.Width = 1.0 * getWidth * 0.5";
views.get("edittext3").vw.setWidth((int)(width*1.0*0.5));
//BA.debugLineNum = 114;BA.debugLine="edittext3.Height = 1.0 * getHeight * 0.1";
views.get("edittext3").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 116;BA.debugLine="button8.Left = 1.0 * getWidth * 0.83";
views.get("button8").vw.setLeft((int)(width*1.0*0.83));
//BA.debugLineNum = 117;BA.debugLine="button8.Top = 1.0 * getHeight * 1.68";
views.get("button8").vw.setTop((int)(height*1.0*1.68));
//BA.debugLineNum = 118;BA.debugLine="button8.Width = 1.0 * getWidth * 0.15";
views.get("button8").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 119;BA.debugLine="button8.Height = 1.0 * getWidth * 0.15";
views.get("button8").vw.setHeight((int)(width*1.0*0.15));

//BA.debugLineNum = 120;BA.debugLine="lbAddress.Left = 1.0 * getWidth * 0.01";
views.get("lbaddress").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 121;BA.debugLine="lbAddress.Top = 1.0 * getHeight * 1.80";
views.get("lbaddress").vw.setTop((int)(height*1.0*1.80));
//BA.debugLineNum = 122;BA.debugLine="lbAddress.Width = 1.0 * getWidth * 0.80";
views.get("lbaddress").vw.setWidth((int)(width*1.0*0.80));
//BA.debugLineNum = 123;BA.debugLine="lbAddress.Height = 1.0 * getHeight * 0.1";
views.get("lbaddress").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 125;BA.debugLine="button6.Top = 1.0 * getHeight * 1.80";
views.get("button6").vw.setTop((int)(height*1.0*1.80));
//BA.debugLineNum = 126;BA.debugLine="button6.Left = 1.0 * getWidth * 0.82";
views.get("button6").vw.setLeft((int)(width*1.0*0.82));
//BA.debugLineNum = 127;BA.debugLine="button6.Width = 1.0 * getWidth * 0.15";
views.get("button6").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 128;BA.debugLine="button6.Height = 1.0 * getWidth * 0.15";
views.get("button6").vw.setHeight((int)(width*1.0*0.15));

//BA.debugLineNum = 130;BA.debugLine="spn4.Left = 1.0 * getWidth * 0.01";
views.get("spn4").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 131;BA.debugLine="spn4.Top = 1.0 * getHeight * 1.91";
views.get("spn4").vw.setTop((int)(height*1.0*1.91));
//BA.debugLineNum = 132;BA.debugLine="spn4.Width = 1.0 * getWidth * 0.95";
views.get("spn4").vw.setWidth((int)(width*1.0*0.95));
//BA.debugLineNum = 133;BA.debugLine="spn4.Height = 1.0 * getHeight * 0.1";
views.get("spn4").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 135;BA.debugLine="button1.Left = 1.0 * getWidth * 0.7";
views.get("button1").vw.setLeft((int)(width*1.0*0.7));
//BA.debugLineNum = 136;BA.debugLine="button1.Top = 1.0 * getHeight * 2.05";
views.get("button1").vw.setTop((int)(height*1.0*2.05));
//BA.debugLineNum = 137;BA.debugLine="button1.Width = 1.0 * getWidth * 0.2";
views.get("button1").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 138;BA.debugLine="button1.Height = 1.0 * getWidth * 0.2";
views.get("button1").vw.setHeight((int)(width*1.0*0.2));

//BA.debugLineNum = 140;BA.debugLine="lbBtn1.Left = 1.0 * getWidth * 0.59";
views.get("lbbtn1").vw.setLeft((int)(width*1.0*0.59));
//BA.debugLineNum = 141;BA.debugLine="lbBtn1.Top = 1.0 * getHeight * 2.2";
views.get("lbbtn1").vw.setTop((int)(height*1.0*2.2));
//BA.debugLineNum = 142;BA.debugLine="lbBtn1.Width = 1.0 * getWidth * 0.4";
views.get("lbbtn1").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 143;BA.debugLine="lbBtn1.Height = 1.0 * getHeight * 0.1";
views.get("lbbtn1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 144;BA.debugLine="lbBtn1.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbtn1").vw).setTextSize((float)(26));

//BA.debugLineNum = 146;BA.debugLine="button3.Left = 1.0 * getWidth * 0.7";
views.get("button3").vw.setLeft((int)(width*1.0*0.7));
//BA.debugLineNum = 147;BA.debugLine="button3.Top = 1.0 * getHeight * 2.35";
views.get("button3").vw.setTop((int)(height*1.0*2.35));
//BA.debugLineNum = 148;BA.debugLine="button3.Width = 1.0 * getWidth * 0.2";
views.get("button3").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 149;BA.debugLine="button3.Height = 1.0 * getWidth * 0.2";
views.get("button3").vw.setHeight((int)(width*1.0*0.2));
//BA.debugLineNum = 150;BA.debugLine="lbBtn3.Left = 1.0 * getWidth * 0.59";
views.get("lbbtn3").vw.setLeft((int)(width*1.0*0.59));
//BA.debugLineNum = 151;BA.debugLine="lbBtn3.Top = 1.0 * getHeight * 2.5";
views.get("lbbtn3").vw.setTop((int)(height*1.0*2.5));
//BA.debugLineNum = 152;BA.debugLine="lbBtn3.Width = 1.0 * getWidth * 0.4";
views.get("lbbtn3").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 153;BA.debugLine="lbBtn3.Height = 1.0 * getHeight * 0.12";
views.get("lbbtn3").vw.setHeight((int)(height*1.0*0.12));
//BA.debugLineNum = 154;BA.debugLine="lbBtn3.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbtn3").vw).setTextSize((float)(26));

//BA.debugLineNum = 155;BA.debugLine="imageviewpicturemap.Left = 1.0 * getWidth * 0.01";
views.get("imageviewpicturemap").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 156;BA.debugLine="imageviewpicturemap.Top = 1.0 * getHeight * 2.2";
views.get("imageviewpicturemap").vw.setTop((int)(height*1.0*2.2));
//BA.debugLineNum = 157;BA.debugLine="imageviewpicturemap.Width = 1.0 * getWidth * 0.5";
views.get("imageviewpicturemap").vw.setWidth((int)(width*1.0*0.5));
//BA.debugLineNum = 158;BA.debugLine="imageviewpicturemap.Height = 1.0 * getHeight * 0.5";
views.get("imageviewpicturemap").vw.setHeight((int)(height*1.0*0.5));

}
/**
 * Only spn3 through imageviewpicturemap are given bounds here. lb1 to lb9, spn1, spn2, edittext1,
 * edittext2, button7 and checkbox1 keep whatever bounds they had when this runs. The bounds that
 * are assigned use the same fractions as LS_800x1280_1, so both methods give these views the same
 * bounds at a given width and height.
 */
public static void LS_693x1094_1 (BA ba, View rootView, LayoutValues LV, Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLineNum = 5;BA.debugLine="If 1.0 * getWidth > 1.0 * getHeight Then";
if (1.0 * width > 1.0 * height) { 
//BA.debugLineNum = 6;BA.debugLine="mainPanel.Left = 1.0 * getWidth * 0";
views.get("mainpanel").vw.setLeft((int)(width*1.0*0));
//BA.debugLineNum = 7;BA.debugLine="mainPanel.Top = 1.0 * getHeight * 0";
views.get("mainpanel").vw.setTop((int)(height*1.0*0));
//BA.debugLineNum = 8;BA.debugLine="mainPanel.Width = 1.0 * getWidth";
views.get("mainpanel").vw.setWidth((int)(width*1.0));
//BA.debugLineNum = 9;BA.debugLine="mainPanel.Height = 1.0 * getHeight * 3.5";
views.get("mainpanel").vw.setHeight((int)(height*1.0*3.5));
} else {
//BA.debugLineNum = 11;BA.debugLine="mainPanel.Left = 1.0 * getWidth * 0";
views.get("mainpanel").vw.setLeft((int)(width*1.0*0));
//BA.debugLineNum = 12;BA.debugLine="mainPanel.Top = 1.0 * getHeight * 0";
views.get("mainpanel").vw.setTop((int)(height*1.0*0));
//BA.debugLineNum = 13;BA.debugLine="mainPanel.Width = 1.0 * getWidth";
views.get("mainpanel").vw.setWidth((int)(width*1.0));
//BA.debugLineNum = 14;BA.debugLine="mainPanel.Height = 1.0 * getHeight * 3.1";
views.get("mainpanel").vw.setHeight((int)(height*1.0*3.1));
};
//BA.debugLineNum = 17;BA.debugLine="lb1.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb1").vw).setTextSize((float)(22));

//BA.debugLineNum = 18;BA.debugLine="lb2.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb2").vw).setTextSize((float)(22));

//BA.debugLineNum = 19;BA.debugLine="lb3.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb3").vw).setTextSize((float)(22));

//BA.debugLineNum = 20;BA.debugLine="lb4.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb4").vw).setTextSize((float)(22));

//BA.debugLineNum = 21;BA.debugLine="lb5.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb5").vw).setTextSize((float)(22));

//BA.debugLineNum = 22;BA.debugLine="lb6.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb6").vw).setTextSize((float)(22));

//BA.debugLineNum = 23;BA.debugLine="lb7.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb7").vw).setTextSize((float)(22));

//BA.debugLineNum = 24;BA.debugLine="lb8.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb8").vw).setTextSize((float)(22));

//BA.debugLineNum = 25;BA.debugLine="lb9.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lb9").vw).setTextSize((float)(22));

//BA.debugLineNum = 26;BA.debugLine="edittext1.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext1").vw).setTextSize((float)(22));

//BA.debugLineNum = 27;BA.debugLine="edittext2.TextSize = 22";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edittext2").vw).setTextSize((float)(22));

//BA.debugLineNum = 29;BA.debugLine="spn1.TextSize = 20";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spn1").vw).setTextSize((float)(20));

//BA.debugLineNum = 30;BA.debugLine="spn2.TextSize = 20";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spn2").vw).setTextSize((float)(20));

//BA.debugLineNum = 31;BA.debugLine="spn3.TextSize = 20";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("spn3").vw).setTextSize((float)(20));

//BA.debugLineNum = 38;BA.debugLine="spn3.Left = 1.0 * getWidth * 0.51";
views.get("spn3").vw.setLeft((int)(width*1.0*0.51));
//BA.debugLineNum = 39;BA.debugLine="spn3.Top = 1.0 * getHeight * 1.55";
views.get("spn3").vw.setTop((int)(height*1.0*1.55));
//BA.debugLineNum = 40;BA.debugLine="spn3.Width = 1.0 * getWidth * 0.48";
views.get("spn3").vw.setWidth((int)(width*1.0*0.48));
//BA.debugLineNum = 41;BA.debugLine="spn3.Height = 1.0 * getHeight * 0.1";
views.get("spn3").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 43;BA.debugLine="lb11.Left = 1.0 * getWidth * 0.01";
views.get("lb11").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 44;BA.debugLine="lb11.Top = 1.0 * getHeight * 1.55";
views.get("lb11").vw.setTop((int)(height*1.0*1.55));
//BA.debugLineNum = 45;BA.debugLine="lb11.Width = 1.0 * getWidth * 0.49";
views.get("lb11").vw.setWidth((int)(width*1.0*0.49));
//BA.debugLineNum = 46;BA.debugLine="lb11.Height = 1.0 * getHeight * 0.1";
views.get("lb11").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 48;BA.debugLine="lb10.Left = 1.0 * getWidth * 0.01";
views.get("lb10").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 49;BA.debugLine="lb10.Top = 1.0 * getHeight * 1.68";
views.get("lb10").vw.setTop((int)(height*1.0*1.68));
//BA.debugLineNum = 50;BA.debugLine="lb10.Width = 1.0 * getWidth * 0.3";
views.get("lb10").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 51;BA.debugLine="lb10.Height = 1.0 * getHeight * 0.1";
views.get("lb10").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 52;BA.debugLine="edittext3.Left = 1.0 * getWidth * 0.32";
views.get("edittext3").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 53;BA.debugLine="edittext3.Top = 1.0 * getHeight * 1.68";
views.get("edittext3").vw.setTop((int)(height*1.0*1.68));
//BA.debugLineNum = 54;BA.debugLine="edittext3.Width = 1.0 * getWidth * 0.5";
views.get("edittext3").vw.setWidth((int)(width*1.0*0.5));
//BA.debugLineNum = 55;BA.debugLine="edittext3.Height = 1.0 * getHeight * 0.1";
views.get("edittext3").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 57;BA.debugLine="button8.Left = 1.0 * getWidth * 0.83";
views.get("button8").vw.setLeft((int)(width*1.0*0.83));
//BA.debugLineNum = 58;BA.debugLine="button8.Top = 1.0 * getHeight * 1.68";
views.get("button8").vw.setTop((int)(height*1.0*1.68));
//BA.debugLineNum = 59;BA.debugLine="button8.Width = 1.0 * getWidth * 0.15";
views.get("button8").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 60;BA.debugLine="button8.Height = 1.0 * getWidth * 0.15";
views.get("button8").vw.setHeight((int)(width*1.0*0.15));

//BA.debugLineNum = 61;BA.debugLine="lbAddress.Left = 1.0 * getWidth * 0.01";
views.get("lbaddress").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 62;BA.debugLine="lbAddress.Top = 1.0 * getHeight * 1.80";
views.get("lbaddress").vw.setTop((int)(height*1.0*1.80));
//BA.debugLineNum = 63;BA.debugLine="lbAddress.Width = 1.0 * getWidth * 0.80";
views.get("lbaddress").vw.setWidth((int)(width*1.0*0.80));
//BA.debugLineNum = 64;BA.debugLine="lbAddress.Height = 1.0 * getHeight * 0.1";
views.get("lbaddress").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 66;BA.debugLine="button6.Top = 1.0 * getHeight * 1.80";
views.get("button6").vw.setTop((int)(height*1.0*1.80));
//BA.debugLineNum = 67;BA.debugLine="button6.Left = 1.0 * getWidth * 0.82";
views.get("button6").vw.setLeft((int)(width*1.0*0.82));
//BA.debugLineNum = 68;BA.debugLine="button6.Width = 1.0 * getWidth * 0.15";
views.get("button6").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 69;BA.debugLine="button6.Height = 1.0 * getWidth * 0.15";
views.get("button6").vw.setHeight((int)(width*1.0*0.15));

//BA.debugLineNum = 71;BA.debugLine="spn4.Left = 1.0 * getWidth * 0.01";
views.get("spn4").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 72;BA.debugLine="spn4.Top = 1.0 * getHeight * 1.91";
views.get("spn4").vw.setTop((int)(height*1.0*1.91));
//BA.debugLineNum = 73;BA.debugLine="spn4.Width = 1.0 * getWidth * 0.95";
views.get("spn4").vw.setWidth((int)(width*1.0*0.95));
//BA.debugLineNum = 74;BA.debugLine="spn4.Height = 1.0 * getHeight * 0.1";
views.get("spn4").vw.setHeight((int)(height*1.0*0.1));

//BA.debugLineNum = 76;BA.debugLine="button1.Left = 1.0 * getWidth * 0.7";
views.get("button1").vw.setLeft((int)(width*1.0*0.7));
//BA.debugLineNum = 77;BA.debugLine="button1.Top = 1.0 * getHeight * 2.05";
views.get("button1").vw.setTop((int)(height*1.0*2.05));
//BA.debugLineNum = 78;BA.debugLine="button1.Width = 1.0 * getWidth * 0.2";
views.get("button1").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 79;BA.debugLine="button1.Height = 1.0 * getWidth * 0.2";
views.get("button1").vw.setHeight((int)(width*1.0*0.2));

//BA.debugLineNum = 81;BA.debugLine="lbBtn1.Left = 1.0 * getWidth * 0.59";
views.get("lbbtn1").vw.setLeft((int)(width*1.0*0.59));
//BA.debugLineNum = 82;BA.debugLine="lbBtn1.Top = 1.0 * getHeight * 2.2";
views.get("lbbtn1").vw.setTop((int)(height*1.0*2.2));
//BA.debugLineNum = 83;BA.debugLine="lbBtn1.Width = 1.0 * getWidth * 0.4";
views.get("lbbtn1").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 84;BA.debugLine="lbBtn1.Height = 1.0 * getHeight * 0.1";
views.get("lbbtn1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 85;BA.debugLine="lbBtn1.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbtn1").vw).setTextSize((float)(26));

//BA.debugLineNum = 87;BA.debugLine="button3.Left = 1.0 * getWidth * 0.7";
views.get("button3").vw.setLeft((int)(width*1.0*0.7));
//BA.debugLineNum = 88;BA.debugLine="button3.Top = 1.0 * getHeight * 2.35";
views.get("button3").vw.setTop((int)(height*1.0*2.35));
//BA.debugLineNum = 89;BA.debugLine="button3.Width = 1.0 * getWidth * 0.2";
views.get("button3").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 90;BA.debugLine="button3.Height = 1.0 * getWidth * 0.2";
views.get("button3").vw.setHeight((int)(width*1.0*0.2));
//BA.debugLineNum = 91;BA.debugLine="lbBtn3.Left = 1.0 * getWidth * 0.59";
views.get("lbbtn3").vw.setLeft((int)(width*1.0*0.59));
//BA.debugLineNum = 92;BA.debugLine="lbBtn3.Top = 1.0 * getHeight * 2.5";
views.get("lbbtn3").vw.setTop((int)(height*1.0*2.5));
//BA.debugLineNum = 93;BA.debugLine="lbBtn3.Width = 1.0 * getWidth * 0.4";
views.get("lbbtn3").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 94;BA.debugLine="lbBtn3.Height = 1.0 * getHeight * 0.12";
views.get("lbbtn3").vw.setHeight((int)(height*1.0*0.12));
//BA.debugLineNum = 95;BA.debugLine="lbBtn3.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbtn3").vw).setTextSize((float)(26));

//BA.debugLineNum = 96;BA.debugLine="imageviewpicturemap.Left = 1.0 * getWidth * 0.01";
views.get("imageviewpicturemap").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 97;BA.debugLine="imageviewpicturemap.Top = 1.0 * getHeight * 2.2";
views.get("imageviewpicturemap").vw.setTop((int)(height*1.0*2.2));
//BA.debugLineNum = 98;BA.debugLine="imageviewpicturemap.Width = 1.0 * getWidth * 0.5";
views.get("imageviewpicturemap").vw.setWidth((int)(width*1.0*0.5));
//BA.debugLineNum = 99;BA.debugLine="imageviewpicturemap.Height = 1.0 * getHeight * 0.5";
views.get("imageviewpicturemap").vw.setHeight((int)(height*1.0*0.5));

}
/**
 * The vertical positions of button1, lbBtn1, button3 and lbBtn3 are chained here, unlike in the
 * other methods. Each Top is read back from the view set just before it as its top plus its height
 * plus a gap. These four blocks must therefore stay in this order, and each view's Top and Height
 * must be assigned before the next view reads them.
 */
public static void LS_752x1156_1 (BA ba, View rootView, LayoutValues LV, Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Sets the same 0.3 scale rate as every other method in this class. This method makes no scaleAll
// call of its own, so the rate does not change any value assigned below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLineNum = 6;BA.debugLine="button4.Width = 1.0 * getWidth * 0.10";
views.get("button4").vw.setWidth((int)(width*1.0*0.10));
//BA.debugLineNum = 7;BA.debugLine="button4.Height = 1.0 * getWidth * 0.10";
views.get("button4").vw.setHeight((int)(width*1.0*0.10));

//BA.debugLineNum = 8;BA.debugLine="button5.Width = 1.0 * getWidth * 0.10";
views.get("button5").vw.setWidth((int)(width*1.0*0.10));
//BA.debugLineNum = 9;BA.debugLine="button5.Height = 1.0 * getWidth * 0.10";
views.get("button5").vw.setHeight((int)(width*1.0*0.10));

//BA.debugLineNum = 10;BA.debugLine="button6.Width = 1.0 * getWidth * 0.10";
views.get("button6").vw.setWidth((int)(width*1.0*0.10));
//BA.debugLineNum = 11;BA.debugLine="button6.Height = 1.0 * getWidth * 0.10";
views.get("button6").vw.setHeight((int)(width*1.0*0.10));

//BA.debugLineNum = 12;BA.debugLine="button7.Width = 1.0 * getWidth * 0.10";
views.get("button7").vw.setWidth((int)(width*1.0*0.10));
//BA.debugLineNum = 13;BA.debugLine="button7.Height = 1.0 * getWidth * 0.10";
views.get("button7").vw.setHeight((int)(width*1.0*0.10));

//BA.debugLineNum = 16;BA.debugLine="button2.Width = 1.0 * getWidth * 0.10";
views.get("button2").vw.setWidth((int)(width*1.0*0.10));
//BA.debugLineNum = 17;BA.debugLine="button2.Height = 1.0 * getWidth * 0.10";
views.get("button2").vw.setHeight((int)(width*1.0*0.10));

//BA.debugLineNum = 18;BA.debugLine="button4.Width = 1.0 * getWidth * 0.10";
views.get("button4").vw.setWidth((int)(width*1.0*0.10));
//BA.debugLineNum = 19;BA.debugLine="button4.Height = 1.0 * getWidth * 0.10";
views.get("button4").vw.setHeight((int)(width*1.0*0.10));

//BA.debugLineNum = 20;BA.debugLine="imageview2.Width = 1.0 * getWidth * 0.10";
views.get("imageview2").vw.setWidth((int)(width*1.0*0.10));
//BA.debugLineNum = 21;BA.debugLine="imageview2.Height = 1.0 * getWidth * 0.10";
views.get("imageview2").vw.setHeight((int)(width*1.0*0.10));

//BA.debugLineNum = 23;BA.debugLine="button1.Left = 1.0 * getWidth * 0.7";
views.get("button1").vw.setLeft((int)(width*1.0*0.7));
//BA.debugLineNum = 24;BA.debugLine="button1.Top = spn4.Top + spn4.Height + 1.0 * getHeight * 0.1";
views.get("button1").vw.setTop((int)(views.get("spn4").vw.getTop()+views.get("spn4").vw.getHeight()+1.0*height*0.1));
//BA.debugLineNum = 25;BA.debugLine="button1.Width = 1.0 * getWidth * 0.2";
views.get("button1").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 26;BA.debugLine="button1.Height = 1.0 * getWidth * 0.2";
views.get("button1").vw.setHeight((int)(width*1.0*0.2));
//BA.debugLineNum = 28;BA.debugLine="lbBtn1.Left = 1.0 * getWidth * 0.59";
views.get("lbbtn1").vw.setLeft((int)(width*1.0*0.59));
//BA.debugLineNum = 29;BA.debugLine="lbBtn1.Top = button1.Top + button1.Height + 1.0 * getHeight * 0.02";
views.get("lbbtn1").vw.setTop((int)(views.get("button1").vw.getTop()+views.get("button1").vw.getHeight()+1.0*height*0.02));
//BA.debugLineNum = 30;BA.debugLine="lbBtn1.Width = 1.0 * getWidth * 0.4";
views.get("lbbtn1").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 31;BA.debugLine="lbBtn1.Height = 1.0 * getHeight * 0.1";
views.get("lbbtn1").vw.setHeight((int)(1.0*height*0.1));
//BA.debugLineNum = 32;BA.debugLine="lbBtn1.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbtn1").vw).setTextSize((float)(26));

//BA.debugLineNum = 34;BA.debugLine="button3.Left = 1.0 * getWidth * 0.7";
views.get("button3").vw.setLeft((int)(width*1.0*0.7));
//BA.debugLineNum = 35;BA.debugLine="button3.Top = lbBtn1.Top + lbBtn1.Height + 1.0 * getHeight * 0.04";
views.get("button3").vw.setTop((int)(views.get("lbbtn1").vw.getTop()+views.get("lbbtn1").vw.getHeight()+1.0*height*0.04));
//BA.debugLineNum = 36;BA.debugLine="button3.Width = 1.0 * getWidth * 0.2";
views.get("button3").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 37;BA.debugLine="button3.Height = 1.0 * getWidth * 0.2";
views.get("button3").vw.setHeight((int)(width*1.0*0.2));
//BA.debugLineNum = 38;BA.debugLine="lbBtn3.Left = 1.0 * getWidth * 0.59";
views.get("lbbtn3").vw.setLeft((int)(width*1.0*0.59));
//BA.debugLineNum = 39;BA.debugLine="lbBtn3.Top = button3.Top + button3.Height + 1.0 * getHeight * 0.02";
views.get("lbbtn3").vw.setTop((int)(views.get("button3").vw.getTop()+views.get("button3").vw.getHeight()+1.0*height*0.02));
//BA.debugLineNum = 40;BA.debugLine="lbBtn3.Width = 1.0 * getWidth * 0.4";
views.get("lbbtn3").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 41;BA.debugLine="lbBtn3.Height = 1.0 * getHeight * 0.12";
views.get("lbbtn3").vw.setHeight((int)(1.0*height*0.12));
//BA.debugLineNum = 42;BA.debugLine="lbBtn3.TextSize = 26";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbbtn3").vw).setTextSize((float)(26));

//BA.debugLineNum = 44;BA.debugLine="spn4.Width = 1.0 * getWidth * 0.75";
views.get("spn4").vw.setWidth((int)(width*1.0*0.75));
}
/**
 * The order of the first two calls matters. scaleAll(views) comes after setScaleRate so that it
 * works with the 0.3 rate. It also comes before every explicit assignment below, because each
 * setter replaces whatever scaleAll produced for that property. Properties this method never
 * assigns, such as every TextSize, keep the value they had after scaleAll.
 */
public static void LS_general (BA ba, View rootView, LayoutValues LV, Map extras, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
//BA.debugLineNum = 3;BA.debugLine="LayoutBuilder.setScaleRate(0.3)";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLineNum = 5;BA.debugLine="LayoutBuilder.scaleAll(Root)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//BA.debugLineNum = 8;BA.debugLine="If 1.0 * getWidth > 1.0 * getHeight Then";
if (1.0 * width > 1.0 * height) { 
//BA.debugLineNum = 9;BA.debugLine="mainPanel.Left = 1.0 * getWidth * 0";
views.get("mainpanel").vw.setLeft((int)(width*1.0*0));
//BA.debugLineNum = 10;BA.debugLine="mainPanel.Top = 1.0 * getHeight * 0";
views.get("mainpanel").vw.setTop((int)(height*1.0*0));
//BA.debugLineNum = 11;BA.debugLine="mainPanel.Width = 1.0 * getWidth";
views.get("mainpanel").vw.setWidth((int)(width*1.0));
//BA.debugLineNum = 12;BA.debugLine="mainPanel.Height = 1.0 * getHeight * 3";
views.get("mainpanel").vw.setHeight((int)(height*1.0*3));
} else {
//BA.debugLineNum = 14;BA.debugLine="mainPanel.Left = 1.0 * getWidth * 0";
views.get("mainpanel").vw.setLeft((int)(width*1.0*0));
//BA.debugLineNum = 15;BA.debugLine="mainPanel.Top = 1.0 * getHeight * 0";
views.get("mainpanel").vw.setTop((int)(height*1.0*0));
//BA.debugLineNum = 16;BA.debugLine="mainPanel.Width = 1.0 * getWidth";
views.get("mainpanel").vw.setWidth((int)(width*1.0));
//BA.debugLineNum = 17;BA.debugLine="mainPanel.Height = 1.0 * getHeight * 3";
views.get("mainpanel").vw.setHeight((int)(height*1.0*3));
};
//BA.debugLineNum = 20;BA.debugLine="button4.Top = 1.0 * getHeight * 0.02";
views.get("button4").vw.setTop((int)(height*1.0*0.02));
//BA.debugLineNum = 21;BA.debugLine="button4.Left = 1.0 * getWidth * 0.02";
views.get("button4").vw.setLeft((int)(width*1.0*0.02));
//BA.debugLineNum = 22;BA.debugLine="button4.Width = 1.0 * getWidth * 0.15";
views.get("button4").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 23;BA.debugLine="button4.Height = 1.0 * getWidth * 0.15";
views.get("button4").vw.setHeight((int)(width*1.0*0.15));

//BA.debugLineNum = 24;BA.debugLine="imageview2.Top = 1.0 * getHeight * 0.02";
views.get("imageview2").vw.setTop((int)(height*1.0*0.02));
//BA.debugLineNum = 25;BA.debugLine="imageview2.Left = 1.0 * getWidth * 0.15";
views.get("imageview2").vw.setLeft((int)(width*1.0*0.15));
//BA.debugLineNum = 26;BA.debugLine="imageview2.Width =1.0 * getWidth * 0.11";
views.get("imageview2").vw.setWidth((int)(1.0*width*0.11));
//BA.debugLineNum = 27;BA.debugLine="imageview2.Height =1.0 * getWidth * 0.11";
views.get("imageview2").vw.setHeight((int)(1.0*width*0.11));

//BA.debugLineNum = 29;BA.debugLine="button5.Top = 1.0 * getHeight * 0.02";
views.get("button5").vw.setTop((int)(height*1.0*0.02));
//BA.debugLineNum = 30;BA.debugLine="button5.Left = 1.0 * getWidth * 0.2";
views.get("button5").vw.setLeft((int)(width*1.0*0.2));
//BA.debugLineNum = 31;BA.debugLine="button5.Width = 1.0 * getWidth * 0.15";
views.get("button5").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 32;BA.debugLine="button5.Height = 1.0 * getWidth * 0.15";
views.get("button5").vw.setHeight((int)(width*1.0*0.15));

//BA.debugLineNum = 34;BA.debugLine="buttonmap.Top = 1.0 * getHeight * 0.02";
views.get("buttonmap").vw.setTop((int)(height*1.0*0.02));
//BA.debugLineNum = 35;BA.debugLine="buttonmap.Left = 1.0 * getWidth * 0.38";
views.get("buttonmap").vw.setLeft((int)(width*1.0*0.38));
//BA.debugLineNum = 36;BA.debugLine="buttonmap.Width = 1.0 * getWidth * 0.15";
views.get("buttonmap").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 37;BA.debugLine="buttonmap.Height = 1.0 * getWidth * 0.15";
views.get("buttonmap").vw.setHeight((int)(width*1.0*0.15));

//BA.debugLineNum = 39;BA.debugLine="imageview3.Top = 1.0 * getHeight * 0.02";
views.get("imageview3").vw.setTop((int)(height*1.0*0.02));
//BA.debugLineNum = 40;BA.debugLine="imageview3.Left = 1.0 * getWidth * 0.45";
views.get("imageview3").vw.setLeft((int)(width*1.0*0.45));
//BA.debugLineNum = 41;BA.debugLine="imageview3.Width = 1.0 * getWidth * 0.11";
views.get("imageview3").vw.setWidth((int)(width*1.0*0.11));
//BA.debugLineNum = 42;BA.debugLine="imageview3.Height = 1.0 * getWidth * 0.11";
views.get("imageview3").vw.setHeight((int)(width*1.0*0.11));

//BA.debugLineNum = 44;BA.debugLine="lb1.Left = 1.0 * getWidth * 0.01";
views.get("lb1").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 45;BA.debugLine="lb1.Top = 1.0 * getHeight * 0.18";
views.get("lb1").vw.setTop((int)(height*1.0*0.18));
//BA.debugLineNum = 46;BA.debugLine="lb1.Width = 1.0 * getWidth * 0.98";
views.get("lb1").vw.setWidth((int)(width*1.0*0.98));
//BA.debugLineNum = 47;BA.debugLine="lb1.Height = 1.0 * getHeight * 0.1";
views.get("lb1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 49;BA.debugLine="spn1.Left = 1.0 * getWidth * 0.01";
views.get("spn1").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 50;BA.debugLine="spn1.Top = 1.0 * getHeight * 0.29";
views.get("spn1").vw.setTop((int)(height*1.0*0.29));
//BA.debugLineNum = 51;BA.debugLine="spn1.Width = 1.0 * getWidth * 0.98";
views.get("spn1").vw.setWidth((int)(width*1.0*0.98));
//BA.debugLineNum = 52;BA.debugLine="spn1.Height = 1.0 * getHeight * 0.1";
views.get("spn1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 54;BA.debugLine="lb2.Left = 1.0 * getWidth * 0.01";
views.get("lb2").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 55;BA.debugLine="lb2.Top = 1.0 * getHeight * 0.4";
views.get("lb2").vw.setTop((int)(height*1.0*0.4));
//BA.debugLineNum = 56;BA.debugLine="lb2.Width = 1.0 * getWidth * 0.98";
views.get("lb2").vw.setWidth((int)(width*1.0*0.98));
//BA.debugLineNum = 57;BA.debugLine="lb2.Height = 1.0 * getHeight * 0.1";
views.get("lb2").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 59;BA.debugLine="spn2.Left = 1.0 * getWidth * 0.01";
views.get("spn2").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 60;BA.debugLine="spn2.Top = 1.0 * getHeight * 0.51";
views.get("spn2").vw.setTop((int)(height*1.0*0.51));
//BA.debugLineNum = 61;BA.debugLine="spn2.Width = 1.0 * getWidth * 0.98";
views.get("spn2").vw.setWidth((int)(width*1.0*0.98));
//BA.debugLineNum = 62;BA.debugLine="spn2.Height = 1.0 * getHeight * 0.1";
views.get("spn2").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 64;BA.debugLine="lb3.Left = 1.0 * getWidth * 0.01";
views.get("lb3").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 65;BA.debugLine="lb3.Top = 1.0 * getHeight * 0.63";
views.get("lb3").vw.setTop((int)(height*1.0*0.63));
//BA.debugLineNum = 66;BA.debugLine="lb3.Width = 1.0 * getWidth * 0.3";
views.get("lb3").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 67;BA.debugLine="lb3.Height = 1.0 * getHeight * 0.1";
views.get("lb3").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 69;BA.debugLine="lb4.Left = 1.0 * getWidth * 0.32";
views.get("lb4").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 70;BA.debugLine="lb4.Top = 1.0 * getHeight * 0.63";
views.get("lb4").vw.setTop((int)(height*1.0*0.63));
//BA.debugLineNum = 71;BA.debugLine="lb4.Width = 1.0 * getWidth * 0.65";
views.get("lb4").vw.setWidth((int)(width*1.0*0.65));
//BA.debugLineNum = 72;BA.debugLine="lb4.Height = 1.0 * getHeight * 0.1";
views.get("lb4").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 74;BA.debugLine="lb5.Left = 1.0 * getWidth * 0.01";
views.get("lb5").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 75;BA.debugLine="lb5.Top = 1.0 * getHeight * 0.75";
views.get("lb5").vw.setTop((int)(height*1.0*0.75));
//BA.debugLineNum = 76;BA.debugLine="lb5.Width = 1.0 * getWidth * 0.3";
views.get("lb5").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 77;BA.debugLine="lb5.Height = 1.0 * getHeight * 0.1";
views.get("lb5").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 78;BA.debugLine="edittext1.Left = 1.0 * getWidth * 0.32";
views.get("edittext1").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 79;BA.debugLine="edittext1.Top = 1.0 * getHeight * 0.75";
views.get("edittext1").vw.setTop((int)(height*1.0*0.75));
//BA.debugLineNum = 80;BA.debugLine="edittext1.Width = 1.0 * getWidth * 0.5";
views.get("edittext1").vw.setWidth((int)(width*1.0*0.5));
//BA.debugLineNum = 81;BA.debugLine="edittext1.Height = 1.0 * getHeight * 0.1";
views.get("edittext1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 84;BA.debugLine="button7.Top = 1.0 * getHeight * 0.75";
views.get("button7").vw.setTop((int)(height*1.0*0.75));
//BA.debugLineNum = 85;BA.debugLine="button7.Left = 1.0 * getWidth * 0.83";
views.get("button7").vw.setLeft((int)(width*1.0*0.83));
//BA.debugLineNum = 86;BA.debugLine="button7.Width = 1.0 * getWidth * 0.15";
views.get("button7").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 87;BA.debugLine="button7.Height = 1.0 * getWidth * 0.15";
views.get("button7").vw.setHeight((int)(width*1.0*0.15));
//BA.debugLineNum = 89;BA.debugLine="lb6.Left = 1.0 * getWidth * 0.01";
views.get("lb6").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 90;BA.debugLine="lb6.Top = 1.0 * getHeight * 1.16";
views.get("lb6").vw.setTop((int)(height*1.0*1.16));
//BA.debugLineNum = 91;BA.debugLine="lb6.Width = 1.0 * getWidth * 0.3";
views.get("lb6").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 92;BA.debugLine="lb6.Height = 1.0 * getHeight * 0.1";
views.get("lb6").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 93;BA.debugLine="edittext2.Left = 1.0 * getWidth * 0.32";
views.get("edittext2").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 94;BA.debugLine="edittext2.Top = 1.0 * getHeight * 1.16";
views.get("edittext2").vw.setTop((int)(height*1.0*1.16));
//BA.debugLineNum = 95;BA.debugLine="edittext2.Width = 1.0 * getWidth * 0.65";
views.get("edittext2").vw.setWidth((int)(width*1.0*0.65));
//BA.debugLineNum = 96;BA.debugLine="edittext2.Height = 1.0 * getHeight * 0.3";
views.get("edittext2").vw.setHeight((int)(height*1.0*0.3));
//BA.debugLineNum = 98;BA.debugLine="button2.Left = 1.0 * getWidth * 0.75";
views.get("button2").vw.setLeft((int)(width*1.0*0.75));
//BA.debugLineNum = 99;BA.debugLine="button2.Top = 1.0 * getHeight * 0.01";
views.get("button2").vw.setTop((int)(height*1.0*0.01));
//BA.debugLineNum = 100;BA.debugLine="button2.Width = 1.0 * getWidth * 0.2";
views.get("button2").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 101;BA.debugLine="button2.Height = 1.0 * getWidth * 0.2";
views.get("button2").vw.setHeight((int)(width*1.0*0.2));
//BA.debugLineNum = 102;BA.debugLine="lb7.Left = 1.0 * getWidth * 0.01";
views.get("lb7").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 103;BA.debugLine="lb7.Top = 1.0 * getHeight * 0.88";
views.get("lb7").vw.setTop((int)(height*1.0*0.88));
//BA.debugLineNum = 104;BA.debugLine="lb7.Width = 1.0 * getWidth * 0.75";
views.get("lb7").vw.setWidth((int)(width*1.0*0.75));
//BA.debugLineNum = 105;BA.debugLine="lb7.Height = 1.0 * getHeight * 0.1";
views.get("lb7").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 106;BA.debugLine="checkbox1.Left = 1.0 * getWidth * 0.77";
views.get("checkbox1").vw.setLeft((int)(width*1.0*0.77));
//BA.debugLineNum = 107;BA.debugLine="checkbox1.Top = 1.0 * getHeight * 0.87";
views.get("checkbox1").vw.setTop((int)(height*1.0*0.87));
//BA.debugLineNum = 108;BA.debugLine="checkbox1.Width = 1.0 * getWidth * 0.16";
views.get("checkbox1").vw.setWidth((int)(width*1.0*0.16));
//BA.debugLineNum = 109;BA.debugLine="checkbox1.Height = 1.0 * getHeight * 0.12";
views.get("checkbox1").vw.setHeight((int)(height*1.0*0.12));
//BA.debugLineNum = 111;BA.debugLine="lb8.Left = 1.0 * getWidth * 0.01";
views.get("lb8").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 112;BA.debugLine="lb8.Top = 1.0 * getHeight * 1";
views.get("lb8").vw.setTop((int)(height*1.0*1));
//BA.debugLineNum = 113;BA.debugLine="lb8.Width = 1.0 * getWidth * 0.45";
views.get("lb8").vw.setWidth((int)(width*1.0*0.45));
//BA.debugLineNum = 114;BA.debugLine="lb8.Height = 1.0 * getHeight * 0.1";
views.get("lb8").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 116;BA.debugLine="lb9.Left = 1.0 * getWidth * 0.47";
views.get("lb9").vw.setLeft((int)(width*1.0*0.47));
//BA.debugLineNum = 117;BA.debugLine="lb9.Top = 1.0 * getHeight * 1";
views.get("lb9").vw.setTop((int)(height*1.0*1));
//BA.debugLineNum = 118;BA.debugLine="lb9.Width = 1.0 * getWidth * 0.52";
views.get("lb9").vw.setWidth((int)(width*1.0*0.52));
//BA.debugLineNum = 119;BA.debugLine="lb9.Height = 1.0 * getHeight * 0.1";
views.get("lb9").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 121;BA.debugLine="spn3.Left = 1.0 * getWidth * 0.51";
views.get("spn3").vw.setLeft((int)(width*1.0*0.51));
//BA.debugLineNum = 122;BA.debugLine="spn3.Top = 1.0 * getHeight * 1.5";
views.get("spn3").vw.setTop((int)(height*1.0*1.5));
//BA.debugLineNum = 123;BA.debugLine="spn3.Width = 1.0 * getWidth * 0.48";
views.get("spn3").vw.setWidth((int)(width*1.0*0.48));
//BA.debugLineNum = 124;BA.debugLine="spn3.Height = 1.0 * getHeight * 0.1";
views.get("spn3").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 126;BA.debugLine="lb11.Left = 1.0 * getWidth * 0.01";
views.get("lb11").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 127;BA.debugLine="lb11.Top = 1.0 * getHeight * 1.5";
views.get("lb11").vw.setTop((int)(height*1.0*1.5));
//BA.debugLineNum = 128;BA.debugLine="lb11.Width = 1.0 * getWidth * 0.49";
views.get("lb11").vw.setWidth((int)(width*1.0*0.49));
//BA.debugLineNum = 129;BA.debugLine="lb11.Height = 1.0 * getHeight * 0.1";
views.get("lb11").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 131;BA.debugLine="lb10.Left = 1.0 * getWidth * 0.01";
views.get("lb10").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 132;BA.debugLine="lb10.Top = 1.0 * getHeight * 1.63";
views.get("lb10").vw.setTop((int)(height*1.0*1.63));
//BA.debugLineNum = 133;BA.debugLine="lb10.Width = 1.0 * getWidth * 0.3";
views.get("lb10").vw.setWidth((int)(width*1.0*0.3));
//BA.debugLineNum = 134;BA.debugLine="lb10.Height = 1.0 * getHeight * 0.1";
views.get("lb10").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 135;BA.debugLine="edittext3.Left = 1.0 * getWidth * 0.32";
views.get("edittext3").vw.setLeft((int)(width*1.0*0.32));
//BA.debugLineNum = 136;BA.debugLine="edittext3.Top = 1.0 * getHeight * 1.63";
views.get("edittext3").vw.setTop((int)(height*1.0*1.63));
//BA.debugLineNum = 137;BA.debugLine="edittext3.Width = 1.0 * getWidth * 0.5";
views.get("edittext3").vw.setWidth((int)(width*1.0*0.5));
//BA.debugLineNum = 138;BA.debugLine="edittext3.Height = 1.0 * getHeight * 0.1";
views.get("edittext3").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 140;BA.debugLine="button8.Left = 1.0 * getWidth * 0.83";
views.get("button8").vw.setLeft((int)(width*1.0*0.83));
//BA.debugLineNum = 141;BA.debugLine="button8.Top = 1.0 * getHeight * 1.63";
views.get("button8").vw.setTop((int)(height*1.0*1.63));
//BA.debugLineNum = 142;BA.debugLine="button8.Width = 1.0 * getWidth * 0.15";
views.get("button8").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 143;BA.debugLine="button8.Height = 1.0 * getWidth * 0.15";
views.get("button8").vw.setHeight((int)(width*1.0*0.15));
//BA.debugLineNum = 144;BA.debugLine="lbAddress.Left = 1.0 * getWidth * 0.01";
views.get("lbaddress").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 145;BA.debugLine="lbAddress.Top = 1.0 * getHeight * 1.75";
views.get("lbaddress").vw.setTop((int)(height*1.0*1.75));
//BA.debugLineNum = 146;BA.debugLine="lbAddress.Width = 1.0 * getWidth * 0.80";
views.get("lbaddress").vw.setWidth((int)(width*1.0*0.80));
//BA.debugLineNum = 147;BA.debugLine="lbAddress.Height = 1.0 * getHeight * 0.1";
views.get("lbaddress").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 149;BA.debugLine="button6.Top = 1.0 * getHeight * 1.75";
views.get("button6").vw.setTop((int)(height*1.0*1.75));
//BA.debugLineNum = 150;BA.debugLine="button6.Left = 1.0 * getWidth * 0.82";
views.get("button6").vw.setLeft((int)(width*1.0*0.82));
//BA.debugLineNum = 151;BA.debugLine="button6.Width = 1.0 * getWidth * 0.15";
views.get("button6").vw.setWidth((int)(width*1.0*0.15));
//BA.debugLineNum = 152;BA.debugLine="button6.Height = 1.0 * getWidth * 0.15";
views.get("button6").vw.setHeight((int)(width*1.0*0.15));
//BA.debugLineNum = 154;BA.debugLine="spn4.Left = 1.0 * getWidth * 0.01";
views.get("spn4").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 155;BA.debugLine="spn4.Top = 1.0 * getHeight * 1.86";
views.get("spn4").vw.setTop((int)(height*1.0*1.86));
//BA.debugLineNum = 156;BA.debugLine="spn4.Width = 1.0 * getWidth * 0.95";
views.get("spn4").vw.setWidth((int)(width*1.0*0.95));
//BA.debugLineNum = 157;BA.debugLine="spn4.Height = 1.0 * getHeight * 0.1";
views.get("spn4").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 160;BA.debugLine="button1.Left = 1.0 * getWidth * 0.7";
views.get("button1").vw.setLeft((int)(width*1.0*0.7));
//BA.debugLineNum = 161;BA.debugLine="button1.Top = 1.0 * getHeight * 1.98";
views.get("button1").vw.setTop((int)(height*1.0*1.98));
//BA.debugLineNum = 162;BA.debugLine="button1.Width = 1.0 * getWidth * 0.2";
views.get("button1").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 163;BA.debugLine="button1.Height = 1.0 * getWidth * 0.2";
views.get("button1").vw.setHeight((int)(width*1.0*0.2));
//BA.debugLineNum = 165;BA.debugLine="lbBtn1.Left = 1.0 * getWidth * 0.59";
views.get("lbbtn1").vw.setLeft((int)(width*1.0*0.59));
//BA.debugLineNum = 166;BA.debugLine="lbBtn1.Top = 1.0 * getHeight * 2.13";
views.get("lbbtn1").vw.setTop((int)(height*1.0*2.13));
//BA.debugLineNum = 167;BA.debugLine="lbBtn1.Width = 1.0 * getWidth * 0.4";
views.get("lbbtn1").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 168;BA.debugLine="lbBtn1.Height = 1.0 * getHeight * 0.1";
views.get("lbbtn1").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 170;BA.debugLine="button3.Left = 1.0 * getWidth * 0.7";
views.get("button3").vw.setLeft((int)(width*1.0*0.7));
//BA.debugLineNum = 171;BA.debugLine="button3.Top = 1.0 * getHeight * 2.28";
views.get("button3").vw.setTop((int)(height*1.0*2.28));
//BA.debugLineNum = 172;BA.debugLine="button3.Width = 1.0 * getWidth * 0.2";
views.get("button3").vw.setWidth((int)(width*1.0*0.2));
//BA.debugLineNum = 173;BA.debugLine="button3.Height = 1.0 * getWidth * 0.2";
views.get("button3").vw.setHeight((int)(width*1.0*0.2));
//BA.debugLineNum = 175;BA.debugLine="lbBtn3.Left = 1.0 * getWidth * 0.59";
views.get("lbbtn3").vw.setLeft((int)(width*1.0*0.59));
//BA.debugLineNum = 176;BA.debugLine="lbBtn3.Top = 1.0 * getHeight * 2.44";
views.get("lbbtn3").vw.setTop((int)(height*1.0*2.44));
//BA.debugLineNum = 177;BA.debugLine="lbBtn3.Width = 1.0 * getWidth * 0.4";
views.get("lbbtn3").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 178;BA.debugLine="lbBtn3.Height = 1.0 * getHeight * 0.1";
views.get("lbbtn3").vw.setHeight((int)(height*1.0*0.1));
//BA.debugLineNum = 181;BA.debugLine="imageviewpicturemap.Left = 1.0 * getWidth * 0.01";
views.get("imageviewpicturemap").vw.setLeft((int)(width*1.0*0.01));
//BA.debugLineNum = 182;BA.debugLine="imageviewpicturemap.Top = 1.0 * getHeight * 2.28";
views.get("imageviewpicturemap").vw.setTop((int)(height*1.0*2.28));
//BA.debugLineNum = 183;BA.debugLine="imageviewpicturemap.Width = 1.0 * getWidth * 0.4";
views.get("imageviewpicturemap").vw.setWidth((int)(width*1.0*0.4));
//BA.debugLineNum = 184;BA.debugLine="imageviewpicturemap.Height = 1.0 * getHeight * 0.4";
views.get("imageviewpicturemap").vw.setHeight((int)(height*1.0*0.4));
}
}
