package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String incidenceTypesUrl = "";
    public String userName = "";
    public String password = "";
    public logger appLogger2 = null;

    // Downloads the incidence types, parses the JSON array and fills _inclist; returns whether the job succeeded.
    public static class ResumableSub_GetCollectionIncidenceTypes extends BA.ResumableSub {
        int limit27;
        int step27;
        httpjob _job1 = null;
        List _list1 = null;
        JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        Map _map1 = null;
        int _n = 0;
        cincidencetype _inc = null;
        cappwebservices parent;
        List _inclist;

        public ResumableSub_GetCollectionIncidenceTypes(cappwebservices parent, List _inclist) {
            this.parent = parent;
            this._inclist = _inclist;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop re-enters the state machine after an exception has been routed to a
            // handler state, so processing continues at catchState.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                {
                                    Common common = parent.__c;
                                    // State -1 is reached only if the sub is resumed after it has
                                    // already returned, and it then returns null.
                                    Common.ReturnFromResumableSub(this, null);
                                    return;
                                }
                            case 0:
                                {
                                    state = 1;
                                    _job1 = new httpjob();
                                    _list1 = new List();
                                    _p = new JSONParser();
                                    _ret = false;
                                    _jobstr = "";
                                    _list1.Initialize();
                                    // The caller's list is cleared before the request. After a
                                    // failed job or an empty array it is empty rather than holding
                                    // old entries.
                                    _inclist.Initialize();
                                    _job1._initialize(ba, "GetCollectionIncidenceTypesJob", parent);
                                    _job1.userName = parent.userName;
                                    _job1.password = parent.password;
                                    _job1.setUrl(parent.incidenceTypesUrl);
                                    Common common = parent.__c;
                                    // WaitFor registers this sub for the "jobdone" event and
                                    // returns. The next resume call lands in state 29 with the
                                    // finished job in result[0].
                                    Common.WaitFor("jobdone", ba, this, _job1);
                                    state = 29;
                                    return;
                                }
                            case 1:
                                state = 28;
                                if (_job1.success) {
                                    state = 3;
                                    continue;
                                }
                                state = 21;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    _jobstr = _job1.getResult();
                                    Common common = parent.__c;
                                    Common.LogImpl("49371673", _jobstr, 0);
                                    continue;
                                }
                            case 4:
                                state = 15;
                                // Three cases: a body starting with "[" is parsed whole. A body
                                // containing "[" later is parsed from that bracket, e.g.
                                // `x[{"Code":1}]` parses `[{"Code":1}]`. Any other body is parsed
                                // whole.
                                if (_jobstr.startsWith("[")) {
                                    state = 6;
                                    continue;
                                }
                                state = 8;
                                continue;
                            case 6:
                                state = 15;
                                _p.Initialize(_jobstr);
                                continue;
                            case 8:
                                state = 9;
                                continue;
                            case 9:
                                state = 14;
                                if (_jobstr.indexOf("[") > -1) {
                                    state = 11;
                                    continue;
                                }
                                state = 13;
                                continue;
                            case 11:
                                {
                                    // Skip any text before the JSON array
                                    state = 14;
                                    JSONParser jSONParser = _p;
                                    String str = _jobstr;
                                    jSONParser.Initialize(str.substring(str.indexOf("[")));
                                    continue;
                                }
                            case 13:
                                state = 14;
                                _p.Initialize(_jobstr);
                                continue;
                            case 14:
                                state = 15;
                                continue;
                            case 15:
                                state = 16;
                                _list1 = _p.NextArray();
                                _map1 = new Map();
                                continue;
                            case 16:
                                state = 19;
                                this.step27 = 1;
                                // With an empty array, limit27 is -1, so the loop test fails at
                                // once and no entries are added.
                                limit27 = _list1.getSize() - 1;
                                _n = 0;
                                state = 30;
                                continue;
                            case 18:
                                {
                                    state = 31;
                                    _map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _list1.Get(_n));
                                    Common common = parent.__c;
                                    Common.LogImpl("49371701", BA.ObjectToString(_map1), 0);
                                    (_inc = new cincidencetype())._initialize(ba);
                                    // The numeric Code is narrowed to int, so a fractional value
                                    // is truncated.
                                    _inc.code = (int) BA.ObjectToNumber(_map1.Get("Code"));
                                    _inc.description = BA.ObjectToString(_map1.Get("Description"));
                                    _inclist.Add(_inc);
                                    continue;
                                }
                            case 19:
                                state = 28;
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 27;
                                // Setting catchState to 26 means a failure while logging or
                                // showing the error message falls through to the toast instead of
                                // propagating.
                                catchState = 26;
                                state = 24;
                                continue;
                            case 24:
                                {
                                    state = 27;
                                    catchState = 26;
                                    Common common = parent.__c;
                                    Common.LogImpl("49371714",
                                            "Error GetCollectionIncidenceTypesJob: " + _job1.errorMessage, 0);
                                    logger logger1 = parent.appLogger2;
                                    logger.showMessage(parent.getActivityBA(),
                                            "GetCollectionIncidenceTypesJob Error", _job1.errorMessage);
                                    continue;
                                }
                            case 26:
                                {
                                    state = 27;
                                    // The handler is cleared before the toast, so an exception
                                    // raised while showing it propagates.
                                    catchState = 0;
                                    Common common5 = parent.__c;
                                    CharSequence charSequence = BA.ObjectToCharSequence(
                                            "Error GetCollectionIncidenceTypesJob: " + _job1.errorDetail);
                                    Common common6 = parent.__c;
                                    Common.ToastMessageShow(charSequence, true);
                                    continue;
                                }
                            case 27:
                                state = 28;
                                catchState = 0;
                                continue;
                            case 28:
                                {
                                    state = -1;
                                    // The result reflects only the HTTP job's success, not how
                                    // many entries were parsed. The job is closed on every path
                                    // that reaches here.
                                    _ret = _job1.success;
                                    _job1.close();
                                    Common common = parent.__c;
                                    Common.ReturnFromResumableSub(this, _ret);
                                    return;
                                }
                            case 29:
                                state = 1;
                                // The completed job replaces _job1, so success, result and error
                                // fields are read from the object the event delivered.
                                _job1 = (httpjob) result[0];
                                continue;
                            case 30:
                                {
                                    state = 19;
                                    int step27 = this.step27;
                                    // This test handles both positive and negative steps. Here
                                    // step27 is always 1, so it runs _n from 0 to size-1
                                    // inclusive.
                                    if (step27 > 0 && _n <= limit27 || step27 < 0 && _n >= limit27) {
                                        state = 18;
                                    }
                                    continue;
                                }
                            case 31:
                                state = 30;
                                _n += this.step27;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception leaves resume
                    // and reaches the caller. This covers JSON parsing and map conversion, which
                    // run with catchState 0.
                    if (catchState == 0) {
                        throw e;
                    }
                    // The exception is recorded on ba before jumping to the handler state. In this
                    // sub the only handler is state 26, the toast.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
