// Stand-in for the B4A library module StateManager (code module): settings per key, saved to a file in the app's files dir.
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class statemanager {
    private static statemanager mostCurrent = new statemanager();
    public Common __c = null;
    public static java.util.Properties _settings = null;
    public static java.io.File _settingsfile = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        _settings = null;
        return "";
    }

    // Loads the settings file once per process (a missing file gives no settings).
    private static void _loadsettings() throws Exception {
        if (_settings != null) return;
        java.io.File _f = new java.io.File(BA.applicationContext.getFilesDir(), "state_settings.properties");
        _settingsfile = _f;
        _settings = new java.util.Properties();
        if (_f.exists()) {
            try (java.io.Reader _r = new java.io.InputStreamReader(new java.io.FileInputStream(_f), "UTF-8")) {
                _settings.load(_r);
            }
        }
    }

    public static String _getsetting(BA _ba, String _key) throws Exception {
        return _getsetting2(_ba, _key, "");
    }

    public static String _getsetting2(BA _ba, String _key, String _defaultvalue) throws Exception {
        _loadsettings();
        return _settings.getProperty(_key, _defaultvalue);
    }

    public static String _setsetting(BA _ba, String _key, String _value) throws Exception {
        _loadsettings();
        _settings.setProperty(_key, _value);
        return "";
    }

    public static String _savesettings(BA _ba) throws Exception {
        _loadsettings();
        try (java.io.Writer _w = new java.io.OutputStreamWriter(new java.io.FileOutputStream(_settingsfile), "UTF-8")) {
            _settings.store(_w, null);
        }
        return "";
    }
}
