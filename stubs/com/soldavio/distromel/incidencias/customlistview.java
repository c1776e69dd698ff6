// Stand-in for the B4A library class CustomListView (designer custom view): a scrolling list of text items
// that raises <eventname>_itemclick(index, value) when an item is clicked.
package com.soldavio.distromel.incidencias;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", customlistview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public BA _callbackba = null;
    public String _eventname = "";
    public LinearLayout _items = null;
    public int _textsize = 0;
    public int _textcolor = 0;
    public int _backgroundcolor = 0;

    public String _class_globals() throws Exception {
        _textsize = 16;
        _textcolor = 0xFF000000;
        _backgroundcolor = 0xFFFFFFFF;
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _callbackba = _ba;
        this._eventname = _eventname.toLowerCase(BA.cul);
        return "";
    }

    /**
     * Here _lbl and _props go unused, so every item takes the text size and colours fixed in
     * _class_globals, whereas the library's CustomListView takes its settings from the designer.
     */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        ViewGroup _parent = (ViewGroup) (_base instanceof ObjectWrapper ? ((ObjectWrapper<?>) _base).getObject() : _base);
        ScrollView _sv = new ScrollView(_parent.getContext());
        _items = new LinearLayout(_parent.getContext());
        _items.setOrientation(LinearLayout.VERTICAL);
        _sv.addView(_items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        _parent.addView(_sv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public String _add2(String _text, Object _value) throws Exception {
        final int _index = _items.getChildCount();
        TextView _tv = new TextView(_items.getContext());
        _tv.setText(_text);
        _tv.setTextSize(_textsize);
        _tv.setTextColor(_textcolor);
        _tv.setBackgroundColor(_backgroundcolor);
        _tv.setPadding(10, 10, 10, 10);
        _tv.setOnClickListener((View _v) -> _callbackba.raiseEventFromUI(this, _eventname + "_itemclick", _index, _value));
        _items.addView(_tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return "";
    }

    public String _clear() throws Exception {
        if (_items != null) _items.removeAllViews();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
