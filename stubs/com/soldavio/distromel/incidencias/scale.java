// Stand-in for the B4A library module Scale (code module): the screen size from the display metrics.
package com.soldavio.distromel.incidencias;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class scale {
    private static scale mostCurrent = new scale();
    public Common __c = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    // The screen diagonal in inches (callers compare it with 4.2, 7 and 8).
    public static double _getscale(BA _ba) throws Exception {
        DisplayMetrics _dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.hypot(_dm.widthPixels / _dm.xdpi, _dm.heightPixels / _dm.ydpi);
    }
}
