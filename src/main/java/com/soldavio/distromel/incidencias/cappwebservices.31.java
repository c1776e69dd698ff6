package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Client for the app's web service. getContainersActivity is the URL that GetLastPosition posts
 * to, and userName and password are copied onto each job.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String getContainersActivity = "";
    public String userName = "";
    public String password = "";
    public logger appLogger2 = null;

    /**
     * State machine behind the GetLastPosition resumable sub. It posts _idslist as JSON, fills
     * _poslist with one cextendedposition per array element, and returns whether the HTTP job
     * succeeded.
     */
    public static class ResumableSub_GetLastPosition extends BA.ResumableSub {
        int limit30;
        int step30;
        httpjob _job1 = null;
        List _list1 = null;
        JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        JSONParser.JSONGenerator _j = null;
        Map _map1 = null;
        int _n = 0;
        cextendedposition _pos = null;
        cappwebservices parent;
        List _idslist;
        List _poslist;

        public ResumableSub_GetLastPosition(cappwebservices parent, List _idslist, List _poslist) {
            this.parent = parent;
            this._idslist = _idslist;
            this._poslist = _poslist;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // An exception jumps to catchState when one is set. With catchState 0 it is rethrown
            // and ends the sub, so a parse error outside the guarded blocks reaches the caller.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                // Only reached if the sub is resumed again after it has finished,
                                // and then it returns null.
                                parent.__c.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _job1 = new httpjob();
                                _list1 = new List();
                                _p = new JSONParser();
                                _ret = false;
                                _jobstr = "";
                                _list1.Initialize();
                                // The caller's list is re-initialized here, so positions from an
                                // earlier call never carry over.
                                _poslist.Initialize();
                                _job1._initialize(ba, "GetLastPosition", parent);
                                _job1.username = parent.userName;
                                _job1.password = parent.password;
                                (_j = new JSONParser.JSONGenerator()).Initialize2(_idslist);
                                parent.__c.LogImpl("49895954", _j.ToPrettyString(2), 0);
                                _job1.PostJson(parent.getContainersActivity, _j.ToPrettyString(2));
                                // Wait for the job's JobDone event
                                parent.__c.WaitFor("jobdone", ba, this, _job1);
                                // The next resume arrives through state 45, which takes the
                                // finished job from result[0] before checking success.
                                state = 45;
                                return;
                            case 1:
                                state = 44;
                                if (_job1.success) {
                                    state = 3;
                                    continue;
                                }
                                state = 37;
                                continue;
                            case 3:
                                state = 4;
                                _jobstr = _job1.GetString();
                                parent.__c.LogImpl("49895964", _jobstr, 0);
                                continue;
                            case 4:
                                state = 15;
                                // A body starting with "[" is parsed as it is. Otherwise parsing
                                // starts at the first "[", and a body with no "[" is parsed whole.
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
                                if (_job1.GetString().indexOf("[") > -1) {
                                    state = 11;
                                    continue;
                                }
                                state = 13;
                                continue;
                            case 11:
                                // Skip anything that precedes the JSON array
                                state = 14;
                                _p.Initialize(_jobstr.substring(_job1.GetString().indexOf("[")));
                                continue;
                            case 13:
                                state = 14;
                                // With no "[", NextArray in state 15 runs with catchState 0, so
                                // its exception is rethrown rather than logged.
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
                                state = 35;
                                this.step30 = 1;
                                // For an empty array limit30 is -1, so the loop body never runs
                                // and the sub returns with an empty _poslist.
                                limit30 = _list1.getSize() - 1;
                                _n = 0;
                                state = 46;
                                continue;
                            case 18:
                                state = 19;
                                // This code treats each element as a JSON object. A failure here
                                // has no catchState and aborts the whole sub.
                                _map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _list1.Get(_n));
                                parent.__c.LogImpl("49895993", BA.ObjectToString(_map1), 0);
                                (_pos = new cextendedposition())._initialize(ba);
                                _pos.altitude = BA.ObjectToNumber(_map1.Get("Altitude"));
                                _pos.course = (int) BA.ObjectToNumber(_map1.Get("Course"));
                                _pos.deviceId = (int) BA.ObjectToNumber(_map1.Get("DeviceId"));
                                // Fix and Satellites narrow to a signed byte, so values above 127
                                // wrap. For example, 200 becomes -56.
                                _pos.fix = (byte) (int) BA.ObjectToNumber(_map1.Get("Fix"));
                                _pos.latitude = BA.ObjectToNumber(_map1.Get("Latitude"));
                                _pos.longitude = BA.ObjectToNumber(_map1.Get("Longitude"));
                                _pos.positionId = (int) BA.ObjectToNumber(_map1.Get("PositionId"));
                                _pos.satellites = (byte) (int) BA.ObjectToNumber(_map1.Get("Satellites"));
                                _pos.speed = (int) BA.ObjectToNumber(_map1.Get("Speed"));
                                _pos.resource = BA.ObjectToString(_map1.Get("Resource"));
                                continue;
                            case 19:
                                state = 22;
                                // staff is assigned only when the key is present. Otherwise it
                                // keeps whatever _initialize set.
                                if (_map1.Get("Staff") != null) {
                                    state = 21;
                                }
                                continue;
                            case 21:
                                state = 22;
                                _pos.staff = BA.ObjectToString(_map1.Get("Staff"));
                                continue;
                            case 22:
                                state = 23;
                                _pos.utcDateTime = BA.ObjectToString(_map1.Get("UtcDateTime"));
                                continue;
                            case 23:
                                state = 34;
                                // Only the ResourceId read is guarded. If it fails, the exception
                                // is logged in state 33 and the position is still added in state
                                // 34.
                                catchState = 33;
                                state = 25;
                                continue;
                            case 25:
                                state = 26;
                                catchState = 33;
                                continue;
                            case 26:
                                state = 31;
                                if (_map1.Get("ResourceId") != null) {
                                    state = 28;
                                    continue;
                                }
                                state = 30;
                                continue;
                            case 28:
                                state = 31;
                                _pos.resourceId = (int) BA.ObjectToNumber(_map1.Get("ResourceId"));
                                continue;
                            case 30:
                                state = 31;
                                // A missing or null ResourceId is stored as 0.
                                _pos.resourceId = 0;
                                continue;
                            case 31:
                                state = 34;
                                continue;
                            case 33:
                                state = 34;
                                catchState = 0;
                                parent.__c.LogImpl("49896022",
                                        BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())), 0);
                                continue;
                            case 34:
                                state = 47;
                                catchState = 0;
                                _poslist.Add(_pos);
                                continue;
                            case 35:
                                state = 44;
                                continue;
                            case 37:
                                state = 38;
                                continue;
                            case 38:
                                state = 43;
                                // The error report is itself guarded. If logging throws, a toast
                                // with errorDetail is shown instead.
                                catchState = 42;
                                state = 40;
                                continue;
                            case 40:
                                state = 43;
                                catchState = 42;
                                parent.__c.LogImpl("49896032", "Error GetLastPosition: " + _job1.errorMessage, 0);
                                // The logged title names GetEquipmentResources, although this is
                                // the GetLastPosition call.
                                parent.appLogger2.logError(parent.getActivityBA(), "GetEquipmentResources Error",
                                        _job1.errorMessage);
                                continue;
                            case 42:
                                state = 43;
                                catchState = 0;
                                parent.__c.ToastMessageShow(
                                        BA.ObjectToCharSequence("Error GetLastPosition: " + _job1.errorDetail), true);
                                continue;
                            case 43:
                                state = 44;
                                catchState = 0;
                                continue;
                            case 44:
                                state = -1;
                                // The result reflects only the HTTP outcome. It is true even when
                                // the array was empty. The job is released on both the success and
                                // the error path.
                                _ret = _job1.success;
                                _job1.Release();
                                parent.__c.ReturnFromResumableSub(this, _ret);
                                return;
                            case 45:
                                // Resumed by JobDone
                                state = 1;
                                _job1 = (httpjob) result[0];
                                continue;
                            case 46: {
                                state = 35;
                                int step30 = this.step30;
                                // This is the usual For-loop test for either step sign. Here the
                                // step is always 1, so _n runs from 0 to size - 1.
                                if (step30 > 0 && _n <= limit30 || step30 < 0 && _n >= limit30) {
                                    state = 18;
                                }
                                continue;
                            }
                            case 47:
                                state = 46;
                                _n += this.step30;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
