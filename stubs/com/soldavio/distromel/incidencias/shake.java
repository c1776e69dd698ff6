// Stand-in for the B4A library module Shake (code module): the modules only declare the type.
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.keywords.Common;

public class shake {
    private static shake mostCurrent = new shake();
    public Common __c = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
