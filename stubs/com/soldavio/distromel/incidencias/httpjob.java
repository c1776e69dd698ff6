// Stand-in for the B4A library class HttpJob (HttpUtils2): one HTTP request; httputils2service runs it and
// raises jobdone (sender and argument: this job) on the target when it ends.
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public String _jobname = "";
    public boolean _success = false;
    public String _username = "";
    public String _password = "";
    public String _errormessage = "";
    public Object _tag = null;
    public BA _targetba = null;
    public String _url = "";
    public byte[] _postdata = null;
    public byte[] _response = null;

    public String _class_globals() throws Exception {
        _jobname = "";
        _success = false;
        _username = "";
        _password = "";
        _errormessage = "";
        _tag = null;
        return "";
    }

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        innerInitialize(_ba);
        _jobname = _name;
        // When the target is not a class instance, jobdone goes to the caller's BA instead,
        // whereas HttpUtils2 calls JobDone in the module passed as target.
        _targetba = _targetmodule instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) _targetmodule).ba : _ba;
        return "";
    }

    public String _download(String _link) throws Exception {
        _url = _link;
        _postdata = null;
        return httputils2service._submitjob(ba, this);
    }

    public String _poststring(String _link, String _text) throws Exception {
        _url = _link;
        _postdata = _text.getBytes("UTF-8");
        return httputils2service._submitjob(ba, this);
    }

    public String _getstring() throws Exception {
        // The body is held in memory here, while HttpUtils2 saves it to a temporary file and reads
        // it back from there.
        return _response == null ? "" : new String(_response, "UTF-8");
    }

    public String _release() throws Exception {
        _response = null;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
