package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

// Web service client. GetContainerByTag requests a container by its tag
// and fills a container object from the response.
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    //user variables
    public String containersMapOsmdroidActivity = "";
    public String userName = "", password = "";
    public logger appLogger2 = null;
    public Common __c = null;

    /**
     * State machine for GetContainerByTag. It completes with the job's success flag, not with
     * whether a container was found. The caller's container is filled in place and is left
     * untouched when the response is a short "null".
     */
    public static class ResumableSub_GetContainerByTag extends BA.ResumableSub {
        public ResumableSub_GetContainerByTag(com.soldavio.distromel.incidencias.cappwebservices parent,String code,
                                              com.soldavio.distromel.incidencias.ccontainer container) {
            this.parent = parent;
            this._code = code;
            this._container = container;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        String _code;
        com.soldavio.distromel.incidencias.ccontainer _container;
        com.soldavio.distromel.incidencias.httpjob _job1 = null;
        anywheresoftware.b4a.objects.collections.JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        String _str = "";
        anywheresoftware.b4a.objects.collections.Map _map1 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            // Each case sets the next state and breaks back into this loop. The loop only leaves
            // through a return: after starting the request, or when the sub completes.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // Only reached if the sub is resumed again after it has already
                            // completed. It then completes with null.
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            _job1 = new com.soldavio.distromel.incidencias.httpjob();
                            _p = new anywheresoftware.b4a.objects.collections.JSONParser();
                            _ret = false;
                            _jobstr = "";
                            // Events for this job are raised on parent under the name
                            // "GetContainerByTag".
                            _job1._initialize(ba,"GetContainerByTag",parent);
                            _job1._username = parent.userName;
                            _job1._password = parent.password;
                            _str = "";
                            // the request body is the tag as a quoted string
                            _str = "\""+_code+"\"\n";
                            _job1._poststring(parent.containersMapOsmdroidActivity,_str);
                            // The sub suspends here. The jobdone event resumes it in state 44.
                            Common.WaitFor("jobdone", ba, this, _job1);
                            this.state = 44;
                            return;
                        case 1:
                            this.state = 43;
                            if (_job1._success) { 
                            this.state = 3;
                            }else {
                            this.state = 36;
                            }if (true) break;

                        case 3:
                            this.state = 4;
                            _jobstr = _job1._getstring();
                            Common.LogImpl("411272218",_jobstr,0);
                            if (true) break;

                        case 4:
                            this.state = 15;
                            // The parser is given text that starts at the first "[", if there is
                            // one. For example, "xx[{...}]" is parsed from index 2. Text with no
                            // "[" is parsed whole.
                            if (_jobstr.startsWith("[")) { 
                            this.state = 6;
                            }else {
                            this.state = 8;
                            }if (true) break;

                        case 6:
                            this.state = 15;
                            _p.Initialize(_jobstr);
                            if (true) break;

                        case 8:
                            this.state = 9;
                            if (true) break;

                        case 9:
                            this.state = 14;
                            if (_jobstr.indexOf("[")>-1) { 
                            this.state = 11;
                            }else {
                            this.state = 13;
                            }if (true) break;

                        case 11:
                            this.state = 14;
                            _p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
                            if (true) break;

                        case 13:
                            this.state = 14;
                            _p.Initialize(_jobstr);
                            if (true) break;

                        case 14:
                            this.state = 15;
                            if (true) break;

                        case 15:
                            this.state = 34;
                            // a short response holding "null" means no container was found
                            if (Common.Not(_jobstr.contains("null") && _jobstr.length()<12)) { 
                            this.state = 17;
                            }if (true) break;

                        // catchState is still 0 here, so an exception from NextObject or
                        // _initialize is rethrown out of resume rather than handled in state 32.
                        case 17:
                            this.state = 18;
                            _map1 = new anywheresoftware.b4a.objects.collections.Map();
                            _map1 = _p.NextObject();
                            Common.LogImpl("411272244",BA.ObjectToString(_map1),0);
                            _container._initialize(ba);
                            if (true) break;

                        case 18:
                            this.state = 33;
                            // From here to state 30, any exception jumps to state 32. There it is
                            // logged and the sub still completes with the job's success. The
                            // container keeps whatever fields were set before the failure.
                            this.catchState = 32;
                            this.state = 20;
                            if (true) break;

                        case 20:
                            this.state = 21;
                            this.catchState = 32;
                            _container._code = BA.ObjectToString(_map1.Get((Object)("Code")));
                            _container._containerid = (int) (BA.ObjectToNumber(_map1.Get((Object)("ContainerId"))));
                            _container._containertype = BA.ObjectToString(_map1.Get((Object)("ContainerType")));
                            _container._containertypeid = (int) (BA.ObjectToNumber(_map1.Get((Object)("ContainerTypeId"))));
                            _container._fromdate = BA.ObjectToString(_map1.Get((Object)("FromDate")));
                            _container._garbage = BA.ObjectToString(_map1.Get((Object)("Garbage")));
                            _container._garbageid = (int) (BA.ObjectToNumber(_map1.Get((Object)("GarbageId"))));
                            _container._latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
                            _container._longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
                            _container._locationobservations = BA.ObjectToString(_map1.Get((Object)("LocationObservations")));
                            _container._municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
                            _container._province = BA.ObjectToString(_map1.Get((Object)("Province")));
                            _container._state = BA.ObjectToBoolean(_map1.Get((Object)("State")));
                            _container._statedate = BA.ObjectToString(_map1.Get((Object)("StateDate")));
                            _container._tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
                            _container._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
                            _container._address = BA.ObjectToString(_map1.Get((Object)("Address")));
                            _container._distance = (int) (BA.ObjectToNumber(_map1.Get((Object)("Distance"))));
                            _container._hasvolumetric = BA.ObjectToBoolean(_map1.Get((Object)("HasVolumetric")));
                            _container._distancepercent = (int) (BA.ObjectToNumber(_map1.Get((Object)("DistancePercent"))));
                            _container._nfc = BA.ObjectToString(_map1.Get((Object)("Nfc")));
                            _container._tag2 = BA.ObjectToString(_map1.Get((Object)("Tag2")));
                            _container._unlinkvolumetric = BA.ObjectToBoolean(_map1.Get((Object)("UnlinkVolumetric")));
                            _container._cadastreaddressid = (int) (BA.ObjectToNumber(_map1.Get((Object)("CadastreAddressId"))));
                            _container._isdoor2door = BA.ObjectToBoolean(_map1.Get((Object)("IsDoor2Door")));
                            if (true) break;

                        case 21:
                            this.state = 24;
                            // These fields are set only when the key is present. Otherwise they
                            // keep the values left by _initialize.
                            if (_map1.Get((Object)("DeviceCode"))!= null) { 
                            this.state = 23;
                            }if (true) break;

                        case 23:
                            this.state = 24;
                            _container._devicecode = (int) (BA.ObjectToNumber(_map1.Get((Object)("DeviceCode"))));
                            if (true) break;

                        case 24:
                            this.state = 27;
                            if (_map1.Get((Object)("FullDateVolumetric"))!= null) { 
                            this.state = 26;
                            }if (true) break;

                        case 26:
                            this.state = 27;
                            // The date format is process-wide, so any later DateParse or Date call
                            // elsewhere uses this pattern too.
                            DateTime.setDateFormat("yyyyMMddHHmmss");
                            _container._fulldatevolumetric = DateTime.DateParse(BA.ObjectToString(_map1.Get((Object)("FullDateVolumetric"))));
                            if (true) break;

                        case 27:
                            this.state = 30;
                            if (_map1.Get((Object)("FullDateLastCollection"))!= null) { 
                            this.state = 29;
                            }if (true) break;

                        case 29:
                            this.state = 30;
                            DateTime.setDateFormat("yyyyMMddHHmmss");
                            _container._fulldatelastcollection = DateTime.DateParse(BA.ObjectToString(_map1.Get((Object)("FullDateLastCollection"))));
                            if (true) break;

                        case 30:
                            this.state = 33;
                            // The cast to int drops any fractional part. For example, 3.7 becomes
                            // 3.
                            _container._batterytension = (int) (BA.ObjectToNumber(_map1.Get((Object)("BatteryTension"))));
                            _container._temperature = (int) (BA.ObjectToNumber(_map1.Get((Object)("Temperature"))));
                            if (true) break;

                        case 32:
                            this.state = 33;
                            this.catchState = 0;
                            Common.LogImpl("411272307",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
                            if (true) break;

                        case 33:
                            this.state = 34;
                            this.catchState = 0;
                            if (true) break;

                        case 34:
                            this.state = 43;
                            if (true) break;

                        case 36:
                            this.state = 37;
                            if (true) break;

                        case 37:
                            this.state = 42;
                            // If writing the error log throws, state 41 shows a toast instead.
                            // That toast gives the job name, not the error message.
                            this.catchState = 41;
                            this.state = 39;
                            if (true) break;

                        case 39:
                            this.state = 42;
                            this.catchState = 41;
                            Common.LogImpl("411272316","Error GetContainerByTag :"+_job1._errormessage,0);
                            logger._writemessageerrormethodsub(parent.getActivityBA(),"GetContainerByTag Error",_job1._errormessage);
                            if (true) break;

                        case 41:
                            this.state = 42;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainerByTag: "+_job1._jobname),true);
                            if (true) break;

                        case 42:
                            this.state = 43;
                            this.catchState = 0;
                            if (true) break;

                        case 43:
                            this.state = -1;
                            // The success flag is read before _release, so the result does not
                            // depend on the released job.
                            _ret = _job1._success;
                            _job1._release();
                            Common.ReturnFromResumableSub(this, _ret);
                            return;

                        case 44:
                            this.state = 1;
                            // The completed job delivered by the jobdone event replaces the local
                            // reference.
                            this._job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With no handler active (catchState 0), the exception leaves resume.
                    // Otherwise it is stored for LastException and execution continues at the
                    // handler state.
                    if (this.catchState == 0) 
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                    }
            }}
        }}
