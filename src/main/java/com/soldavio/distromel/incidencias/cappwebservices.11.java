package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Service wrapper that posts requests to the address in _createlitterbinactivity using the stored
 * credentials.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String _createlitterbinactivity = "";
    public String _username = "";
    public String _password = "";
    public logger _logger = null;

    /**
     * Looks up a container by code. The caller's ccontainer is filled in place and the awaited
     * result is a Boolean.
     */
    public static class ResumableSub_GetContainerByCode extends BA.ResumableSub {
        httpjob _job1 = null;
        JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        String _str = "";
        Map _map1 = null;
        cappwebservices parent;
        String _code;
        ccontainer _container;

        public ResumableSub_GetContainerByCode(cappwebservices parent, String code, ccontainer container) {
            this.parent = parent;
            _code = code;
            _container = container;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop lets resume continue at a handler state after an exception, without
            // returning to the caller.
            while (true) {
                try {
                    while (true) {
                        // Reset on every pass and only read in state 15, so it never carries over
                        // from an earlier state.
                        boolean isEmptyReply = true;
                        switch (this.state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                this.state = 1;
                                _job1 = new httpjob();
                                _p = new JSONParser();
                                _ret = false;
                                _jobstr = "";
                                _job1._initialize(ba, "GetContainerByCode", parent);
                                // Credentials are copied onto each new job, so changes to the
                                // parent's username or password affect only later calls.
                                _job1._username = parent._username;
                                _job1._password = parent._password;
                                _str = "";
                                // the container code is sent as a quoted JSON string
                                _str = "\"" + _code + "\"\n";
                                _job1._poststring(parent._createlitterbinactivity, _str);
                                // The sub suspends here. When "jobdone" fires, resume is called
                                // again in state 46 with the finished job in result[0].
                                Common.WaitFor("jobdone", ba, this, _job1);
                                this.state = 46;
                                return;
                            case 1:
                                this.state = 45;
                                if (_job1._success) {
                                    this.state = 3;
                                    continue;
                                }
                                this.state = 38;
                                continue;
                            case 3:
                                this.state = 4;
                                _jobstr = _job1._getstring();
                                // The raw reply is logged before parsing, so it can be seen even
                                // when mapping fails.
                                Common.LogImpl("411337752", _jobstr, 0);
                                continue;
                            case 4:
                                this.state = 15;
                                // Every branch from here initializes _p before state 15, so
                                // NextObject in state 17 never works on an uninitialized parser.
                                if (_jobstr.startsWith("[")) {
                                    this.state = 6;
                                    continue;
                                }
                                this.state = 8;
                                continue;
                            case 6:
                                this.state = 15;
                                _p.Initialize(_jobstr);
                                continue;
                            case 8:
                                this.state = 9;
                                continue;
                            case 9:
                                this.state = 14;
                                // A reply that does not start with "[" but contains one is parsed
                                // from that bracket on. With no bracket at all, the whole text is
                                // handed to the parser as is.
                                if (_jobstr.indexOf("[") > -1) {
                                    this.state = 11;
                                    continue;
                                }
                                this.state = 13;
                                continue;
                            case 11:
                                this.state = 14;
                                // skip anything before the JSON array
                                _p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
                                continue;
                            case 13:
                                this.state = 14;
                                _p.Initialize(_jobstr);
                                continue;
                            case 14:
                                this.state = 15;
                                continue;
                            case 15:
                                this.state = 36;
                                // a short reply containing "null" holds no container
                                if (!_jobstr.contains("null") || _jobstr.length() >= 12) {
                                    isEmptyReply = false;
                                }
                                // The cutoff is 12 characters. "[null]" (6 chars) counts as empty
                                // and leaves the container untouched. A 40-char array with one
                                // null field is still parsed.
                                if (Common.Not(isEmptyReply)) {
                                    this.state = 17;
                                    continue;
                                }
                                this.state = 35;
                                continue;
                            case 17:
                                this.state = 18;
                                _map1 = new Map();
                                // The container is re-initialized only when a non-empty reply
                                // arrives. On HTTP failure or an empty reply it keeps its previous
                                // contents.
                                _container._initialize(ba);
                                _map1 = _p.NextObject();
                                Common.LogImpl("411337778", BA.ObjectToString(_map1), 0);
                                continue;
                            case 18:
                                this.state = 33;
                                // Every field read from state 20 to 30 runs under handler 32. A
                                // bad value or failed conversion logs the exception and skips the
                                // remaining fields, so the container may be only partly filled.
                                catchState = 32;
                                this.state = 20;
                                continue;
                            case 20:
                                this.state = 21;
                                catchState = 32;
                                _container._code = BA.ObjectToString(_map1.Get("Code"));
                                _container._containerid = (int) BA.ObjectToNumber(_map1.Get("ContainerId"));
                                _container._containertype = BA.ObjectToString(_map1.Get("ContainerType"));
                                _container._containertypeid = (int) BA.ObjectToNumber(_map1.Get("ContainerTypeId"));
                                _container._fromdate = BA.ObjectToString(_map1.Get("FromDate"));
                                _container._garbage = BA.ObjectToString(_map1.Get("Garbage"));
                                _container._garbageid = (int) BA.ObjectToNumber(_map1.Get("GarbageId"));
                                _container._latitude = BA.ObjectToNumber(_map1.Get("Latitude"));
                                _container._longitude = BA.ObjectToNumber(_map1.Get("Longitude"));
                                _container._locationobservations = BA.ObjectToString(_map1.Get("LocationObservations"));
                                _container._municipality = BA.ObjectToString(_map1.Get("Municipality"));
                                _container._province = BA.ObjectToString(_map1.Get("Province"));
                                _container._state = BA.ObjectToBoolean(_map1.Get("State"));
                                _container._statedate = BA.ObjectToString(_map1.Get("StateDate"));
                                _container._tag = BA.ObjectToString(_map1.Get("Tag"));
                                _container._vialnumber = BA.ObjectToString(_map1.Get("VialNumber"));
                                _container._distance = (int) BA.ObjectToNumber(_map1.Get("Distance"));
                                _container._address = BA.ObjectToString(_map1.Get("Address"));
                                _container._hasvolumetric = BA.ObjectToBoolean(_map1.Get("HasVolumetric"));
                                _container._distancepercent = (int) BA.ObjectToNumber(_map1.Get("DistancePercent"));
                                _container._nfc = BA.ObjectToString(_map1.Get("Nfc"));
                                _container._tag2 = BA.ObjectToString(_map1.Get("Tag2"));
                                _container._unlinkvolumetric = BA.ObjectToBoolean(_map1.Get("UnlinkVolumetric"));
                                _container._cadastreaddressid = (int) BA.ObjectToNumber(_map1.Get("CadastreAddressId"));
                                _container._isdoor2door = BA.ObjectToBoolean(_map1.Get("IsDoor2Door"));
                                continue;
                            case 21:
                                this.state = 24;
                                // DeviceCode, FullDateVolumetric and FullDateLastCollection are
                                // optional. When a key is absent, the container keeps whatever
                                // value it held before.
                                if (_map1.Get("DeviceCode") != null) {
                                    this.state = 23;
                                }
                                continue;
                            case 23:
                                this.state = 24;
                                _container._devicecode = (int) BA.ObjectToNumber(_map1.Get("DeviceCode"));
                                continue;
                            case 24:
                                this.state = 27;
                                if (_map1.Get("FullDateVolumetric") != null) {
                                    this.state = 26;
                                }
                                continue;
                            case 26:
                                this.state = 27;
                                // DateTime's format is set through a static call, so this pattern
                                // stays in effect after the sub returns, for every later DateParse
                                // or Date call.
                                DateTime.setDateFormat("yyyyMMddHHmmss");
                                _container._fulldatevolumetric = DateTime.DateParse(BA.ObjectToString(_map1.Get("FullDateVolumetric")));
                                continue;
                            case 27:
                                this.state = 30;
                                if (_map1.Get("FullDateLastCollection") != null) {
                                    this.state = 29;
                                }
                                continue;
                            case 29:
                                this.state = 30;
                                DateTime.setDateFormat("yyyyMMddHHmmss");
                                _container._fulldatelastcollection = DateTime.DateParse(BA.ObjectToString(_map1.Get("FullDateLastCollection")));
                                continue;
                            case 30:
                                this.state = 33;
                                _container._batterytension = (int) BA.ObjectToNumber(_map1.Get("BatteryTension"));
                                _container._temperature = (int) BA.ObjectToNumber(_map1.Get("Temperature"));
                                continue;
                            case 32:
                                this.state = 33;
                                catchState = 0;
                                Common.LogImpl("411337838",
                                        BA.ObjectToString(Common.LastException(parent.getActivityBA())), 0);
                                continue;
                            case 33:
                                this.state = 36;
                                catchState = 0;
                                continue;
                            case 35:
                                this.state = 36;
                                continue;
                            case 36:
                                this.state = 45;
                                continue;
                            case 38:
                                this.state = 39;
                                continue;
                            case 39:
                                this.state = 44;
                                catchState = 43;
                                this.state = 41;
                                continue;
                            case 41:
                                this.state = 44;
                                // If logging the HTTP error itself throws, handler 43 shows a
                                // toast with the job's last error instead.
                                catchState = 43;
                                Common.LogImpl("411337849",
                                        "Error GetContainerByCode :" + _job1._errormessage,
                                        0);
                                logger._logmessage(parent.getActivityBA(),
                                        "GetContainerByCode Error",
                                        _job1._errormessage);
                                continue;
                            case 43:
                                this.state = 44;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainerByCode: "
                                        + _job1._lasterror), true);
                                continue;
                            case 44:
                                this.state = 45;
                                catchState = 0;
                                continue;
                            case 45:
                                this.state = -1;
                                // The result is the HTTP success flag, not whether a container was
                                // read. An empty reply or a field-mapping error still returns
                                // true.
                                _ret = _job1._success;
                                // The job is released on every path: success, empty reply, mapping
                                // error and HTTP failure all pass through this state.
                                _job1._release();
                                Common.ReturnFromResumableSub(this, _ret);
                                return;
                            case 46:
                                this.state = 1;
                                // The job is taken from the event result, which then routes back
                                // to state 1 to check its success flag.
                                _job1 = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // An exception raised while catchState is 0 leaves resume and ends the sub.
                    // Otherwise the machine jumps to the recorded handler state and the outer loop
                    // re-enters the switch.
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
