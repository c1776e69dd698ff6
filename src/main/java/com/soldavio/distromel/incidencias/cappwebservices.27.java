package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import simplysoftware.base64image.base64image;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _firebasemessaging = "";
    public String _username = "";
    public String _password = "";
    public com.soldavio.distromel.incidencias.logger _applogger2 = null;

    // Posts the device filter to the web service, waits for the job and fills the given list with the returned incidences.
    public static class ResumableSub_GetIncidencesByDevice extends BA.ResumableSub {
        public ResumableSub_GetIncidencesByDevice(com.soldavio.distromel.incidencias.cappwebservices parent,
                                                  int deviceCode, int groupCode, int typeCode, int descriptionCode,
                                                  anywheresoftware.b4a.objects.collections.List areas,
                                                  anywheresoftware.b4a.objects.collections.List incidences) {
            this.parent = parent;
            this.deviceCode = deviceCode;
            this.groupCode = groupCode;
            this.typeCode = typeCode;
            this.descriptionCode = descriptionCode;
            this.areas = areas;
            this.incidences = incidences;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;

        int deviceCode;

        int groupCode;

        int typeCode;

        int descriptionCode;

        anywheresoftware.b4a.objects.collections.List areas;

        anywheresoftware.b4a.objects.collections.List incidences;

        int limit50;
        int step50;
        httpjob _job = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        boolean _result = false;
        String _jobstring = "";
        anywheresoftware.b4a.objects.collections.Map _params = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
        anywheresoftware.b4a.objects.collections.Map _incidencemap = null;
        int _index = 0;
        cmanagementincidence _incidence = null;
        base64image _base64converter = null;

        /**
         * Each call runs from the saved state until a WaitFor or the end. Exceptions jump to
         * catchState when it is nonzero and are rethrown when it is 0.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _job = new httpjob();
                        _list = new anywheresoftware.b4a.objects.collections.List();
                        _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
                        _result = false;
                        _jobstring = "";
                        _params = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.LogImpl("410289162","GetIncidencesByDevice",0);
_list.Initialize();
// The caller's list is reinitialized, so afterwards it holds only the incidences from this call.
incidences.Initialize();
_params.Initialize();
_params.Put((Object)("deviceId"),(Object)(deviceCode));
_params.Put((Object)("groupId"),(Object)(groupCode));
_params.Put((Object)("TypeId"),(Object)(typeCode));
_params.Put((Object)("DescriptionId"),(Object)(descriptionCode));
if (true) break;

case 1:
this.state = 4;
// AreaIds is sent only when at least one area is given. An empty list leaves the key out rather
// than sending an empty array.
if (areas.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_params.Put((Object)("AreaIds"),(Object)(areas.getObject()));
if (true) break;

case 4:
this.state = 5;
_job._initialize(ba,"GetIncidencesByDevice",parent);
//<------------------------------- JOB AUTHENTICATION DATA ------------------------------->
_job.Username = parent._username;
_job.Password = parent._password;
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_generator.Initialize(_params);
anywheresoftware.b4a.keywords.Common.LogImpl("410289186",_generator.ToPrettyString(2),0);
// The body is the same two-space indented JSON that was just logged.
_job.PostString(parent._firebasemessaging,_generator.ToPrettyString(2));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job);
// Resuming at 62 rather than 5 lets the job returned by the wait replace _job before its success
// flag is read.
this.state = 62;
return;

case 5:
this.state = 61;
if (_job._success /*boolean*/ ) { 
this.state = 7;
}else {
this.state = 54;
}if (true) break;

case 7:
this.state = 8;
_jobstring = _job._getstring /*String*/ ();
anywheresoftware.b4a.keywords.Common.LogImpl("410289197",_jobstring,0);
if (true) break;

case 8:
this.state = 19;
// A body starting with "[" is parsed as-is. Otherwise text before the first "[" is dropped. A body
// with no "[" is parsed unchanged, and if NextArray then fails, the exception is rethrown because
// catchState is 0 here.
if (_jobstring.startsWith("[")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 19;
_parser.Initialize(_jobstring);
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_jobstring.indexOf("[")>-1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
// skip any leading text before the JSON array
_parser.Initialize(_jobstring.substring(_job._getstring /*String*/ ().indexOf("[")));
if (true) break;

case 17:
this.state = 18;
_parser.Initialize(_jobstring);
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 20;
_list = _parser.NextArray();
_incidencemap = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 20:
this.state = 52;
step50 = 1;
// _index runs from 0 to size-1. For an empty array the limit is -1, so nothing is added and the
// result still reports the HTTP success.
limit50 = (int) (_list.getSize()-1);
_index = (int) (0) ;
this.state = 63;
if (true) break;

case 22:
this.state = 23;
_incidencemap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_index))));
anywheresoftware.b4a.keywords.Common.LogImpl("410289226",anywheresoftware.b4a.BA.ObjectToString(_incidencemap),0);
(_incidence = new cmanagementincidence())._initialize(ba);
_incidence.code /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("Code"))));
_incidence.address /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Address")));
_incidence.areaId /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("AreaId"))));
_incidence.creationDate /*long*/  = anywheresoftware.b4a.BA.ObjectToLongNumber(_incidencemap.Get((Object)("CreationDate")));
(_base64converter = new base64image())._initialize(ba);
if (true) break;

case 23:
this.state = 34;
if (_incidencemap.Get((Object)("CreationPhoto"))!= null) { 
this.state = 25;
}else {
this.state = 33;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
// A decoding error jumps to state 30, which only logs. The incidence is still added, just without
// the creation photo.
this.catchState = 30;
this.state = 28;
if (true) break;

case 28:
this.state = 31;
this.catchState = 30;
_incidence.creationPhoto = _base64converter._decodetoimage(anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("CreationPhoto"))));
if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410289243","Error incidence.CreationPhoto Decoding",0);
if (true) break;

case 31:
this.state = 34;
this.catchState = 0;
if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("410289246","CreationPhoto=null",0);
if (true) break;

case 34:
this.state = 35;
_incidence.descriptionCode /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("DescriptionCode"))));
if (true) break;

case 35:
this.state = 40;
// ExecutionDate is assigned only when present. A missing value leaves the field as _initialize set
// it and is logged.
if (_incidencemap.Get((Object)("ExecutionDate"))!= null) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
_incidence.executionDate /*long*/  = anywheresoftware.b4a.BA.ObjectToLongNumber(_incidencemap.Get((Object)("ExecutionDate")));
if (true) break;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.LogImpl("410289257","ExecutionDate=null",0);
if (true) break;

case 40:
this.state = 51;
if (_incidencemap.Get((Object)("ExecutionPhoto"))!= null) { 
this.state = 42;
}else {
this.state = 50;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
// Same handling as CreationPhoto: a decoding failure is logged and the incidence is kept.
this.catchState = 47;
this.state = 45;
if (true) break;

case 45:
this.state = 48;
this.catchState = 47;
_incidence.executionPhoto = _base64converter._decodetoimage(anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("ExecutionPhoto"))));
if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410289266","Error incidence.ExecutionPhoto Decoding",0);
if (true) break;

case 48:
this.state = 51;
this.catchState = 0;
if (true) break;

case 50:
this.state = 51;
anywheresoftware.b4a.keywords.Common.LogImpl("410289269","ExecutionPhoto=null",0);
if (true) break;

case 51:
this.state = 64;
_incidence.groupCode /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("GroupCode"))));
_incidence.incidenceGroup /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("IncidenceGroup")));
_incidence.incidenceDescription /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("IncidenceDescription")));
_incidence.incidenceStateId /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("IncidenceStateId"))));
_incidence.latitude /*double*/  = anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("Latitude")));
_incidence.longitude /*double*/  = anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("Longitude")));
_incidence.municipality /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Municipality")));
_incidence.vialNumber /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("VialNumber")));
_incidence.observations /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Observations")));
_incidence.postalCode /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("PostalCode")));
_incidence.province /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Province")));
_incidence.tag /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Tag")));
_incidence.applicantName /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("ApplicantName")));
_incidence.applicantPhoneNumber /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("ApplicantPhoneNumber")));
_incidence.applicantSurname /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("ApplicantSurname")));
_incidence.creationUsername /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("CreationUsername")));
// The incidence is added only after every field is set. A conversion exception in the fields above
// is rethrown and ends the whole call.
incidences.Add((Object)(_incidence));
 if (true) break;

case 52:
this.state = 61;
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = 60;
// Exceptions from logging in the failure branch are caught, so execution still reaches the release
// in state 61.
this.catchState = 59;
this.state = 57;
if (true) break;

case 57:
this.state = 60;
this.catchState = 59;
anywheresoftware.b4a.keywords.Common.LogImpl("410289300","Error GetIncidencesByDevice :"+_job._errormessage ,0);
parent._applogger2.logError(parent.getActivityBA(),"GetIncidencesByDevice Error",_job._errormessage );
if (true) break;

case 59:
this.state = 60;
this.catchState = 0;
if (true) break;

case 60:
this.state = 61;
this.catchState = 0;
if (true) break;

case 61:
this.state = -1;
// Every path that reaches this point releases the job. The returned value is the HTTP success
// flag, not whether any incidence was parsed.
_result = _job._success /*boolean*/ ;
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result);
return;

case 62:
this.state = 5;
_job = (httpjob) result[0];
if (true) break;

case 63:
this.state = 52;
// The condition handles both step directions. With step50 fixed at 1, only the ascending half
// applies.
if ((step50 > 0 && _index <= limit50) || (step50 < 0 && _index >= limit50)) this.state = 22;
if (true) break;

case 64:
this.state = 63;
_index = _index + step50 ;
if (true) break;

default:
if (true) break;
            }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception leaves resume
                    // unchanged.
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
