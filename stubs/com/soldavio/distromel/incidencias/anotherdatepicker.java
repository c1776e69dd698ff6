// Stand-in for the B4A library class AnotherDatePicker (designer custom view): a date label and a date dialog
// that raises <eventname>_closed(cancelled, date ticks).
package com.soldavio.distromel.incidencias;

import android.app.DatePickerDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;

public class anotherdatepicker extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.anotherdatepicker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", anotherdatepicker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public BA _callbackba = null;
    public String _eventname = "";
    public LabelWrapper dateLabel = null;
    public long _date = 0L;

    public String _class_globals() throws Exception {
        dateLabel = new LabelWrapper();
        _date = System.currentTimeMillis();
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _callbackba = _ba;
        this._eventname = _eventname.toLowerCase(BA.cul);
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        ViewGroup _parent = (ViewGroup) (_base instanceof ObjectWrapper ? ((ObjectWrapper<?>) _base).getObject() : _base);
        TextView _tv = new TextView(_parent.getContext());
        dateLabel.setObject(_tv);
        _parent.addView(_tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    // Sets the date the dialog opens at; with _updatelabel the label shows it too.
    public String _setdate(long _ticks, boolean _updatelabel) throws Exception {
        _date = _ticks;
        if (_updatelabel) dateLabel.setText(BA.ObjectToCharSequence(Common.DateTime.Date(_ticks)));
        return "";
    }

    public String _show() throws Exception {
        Calendar _c = Calendar.getInstance();
        _c.setTimeInMillis(_date);
        // This stub opens the platform DatePickerDialog, whereas the library's AnotherDatePicker
        // draws its own calendar in a panel.
        DatePickerDialog _d = new DatePickerDialog(dateLabel.getObject().getContext(), (_v, _y, _m, _day) -> {
            Calendar _sel = Calendar.getInstance();
            _sel.clear();
            _sel.set(_y, _m, _day);
            _date = _sel.getTimeInMillis();
            _callbackba.raiseEventFromUI(this, _eventname + "_closed", false, _date);
        }, _c.get(Calendar.YEAR), _c.get(Calendar.MONTH), _c.get(Calendar.DAY_OF_MONTH));
        _d.setOnCancelListener(_di -> _callbackba.raiseEventFromUI(this, _eventname + "_closed", true, _date));
        _d.show();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
