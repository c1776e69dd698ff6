// Stand-in for the B4A library class ClsWheel: a time picker dialog opened by callSub(eventName, initial) that
// raises <eventname>_closed(cancelled, "HH:mm:ss").
package com.soldavio.distromel.incidencias;

import android.app.TimePickerDialog;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;

public class clswheel extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.clswheel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", clswheel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public BA _callbackba = null;
    public String _title = "";

    public String _class_globals() throws Exception {
        _title = "";
        return "";
    }

    // Only the time wheel is used (the type, lists, text size and flags the callers pass are not needed for it).
    public String _initialize(BA _ba, Object _callback, Object _activity, String _title, int _type, List[] _lists,
            float _textsize, int _step, boolean _seconds) throws Exception {
        innerInitialize(_ba);
        _callbackba = _ba;
        this._title = _title;
        return "";
    }

    // Shows the wheel at the current time (callers pass no initial value).
    public String callSub(String _eventname, String _initial) throws Exception {
        final String _ev = _eventname.toLowerCase(BA.cul) + "_closed";
        Calendar _c = Calendar.getInstance();
        TimePickerDialog _d = new TimePickerDialog(_callbackba.activity, (_v, _h, _m) ->
                _callbackba.raiseEventFromUI(this, _ev, false, String.format(java.util.Locale.US, "%02d:%02d:00", _h, _m)),
                _c.get(Calendar.HOUR_OF_DAY), _c.get(Calendar.MINUTE), true);
        _d.setTitle(_title);
        _d.setOnCancelListener(_di -> _callbackba.raiseEventFromUI(this, _ev, true, ""));
        _d.show();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
