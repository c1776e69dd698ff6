package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Holds the address and credentials used by the web service calls below.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
	public String _dbutils = "";
	public String _username = "";
	public String _password = "";
	public logger _appLogger2 = null;

// Posts the filter to the web service and fills the given list with the incidences it returns.
public static class ResumableSub_GetIncidencesFromDate extends BA.ResumableSub {
public ResumableSub_GetIncidencesFromDate(cappwebservices parent,String _date,int _deviceid,int _groupcode,int _typecode,int _descriptioncode,anywheresoftware.b4a.objects.collections.List _areas,anywheresoftware.b4a.objects.collections.List _incidences) {
this.parent = parent;
this._date = _date;
this._deviceid = _deviceid;
this._groupcode = _groupcode;
this._typecode = _typecode;
this._descriptioncode = _descriptioncode;
this._areas = _areas;
this._incidences = _incidences;
}
int limit41;
int step41;
cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _areas;
anywheresoftware.b4a.objects.collections.List _incidences;
String _date;
int _deviceid;
int _groupcode;
int _typecode;
int _descriptioncode;
/**
 * Locals are kept as fields so their values survive the suspension at WaitFor.
 */
httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
cmanagementincidence _incidence = null;
simplysoftware.base64image.base64image _base64con = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and then moves to the next. Exceptions raised in a state that has a
    // catchState go to that state, and any others leave resume.
    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
this._job1 = new httpjob();
this._list1 = new anywheresoftware.b4a.objects.collections.List();
this._p = new anywheresoftware.b4a.objects.collections.JSONParser();
this._ret = false;
this._jobstr = "";
anywheresoftware.b4a.keywords.Common.LogImpl("410223624","GetIncidencesFromDate",0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_list1.Initialize();
// The caller's list is reinitialized here, so anything it held before this call is dropped.
_incidences.Initialize();
_m.Initialize();
_m.Put((Object)("UtcFromDate"),(Object)(_date));
_m.Put((Object)("DeviceId"),(Object)(_deviceid));
_m.Put((Object)("GroupId"),(Object)(_groupcode));
_m.Put((Object)("TypeId"),(Object)(_typecode));
_m.Put((Object)("DescriptionId"),(Object)(_descriptioncode));
if (true) break;

case 1:
//if
this.state = 4;
// AreaIds is sent only when at least one area is given. An empty list leaves the key out of the
// request.
if (_areas.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_m.Put((Object)("AreaIds"),(Object)(_areas.getObject()));
 if (true) break;

case 4:
this.state = 5;
// The parent receives the job's events under the name GetIncidencesFromDate.
_job1._initialize(ba,"GetIncidencesFromDate",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
anywheresoftware.b4a.keywords.Common.LogImpl("410223651",_j.ToPrettyString(2),0);
// The posted body is the same pretty-printed JSON that is logged just above, sent to the address
// held in _dbutils.
_job1._poststring(parent._dbutils,_j.ToPrettyString(2));
// This suspends the sub until the job fires jobdone. The sub then resumes at state 62 with the
// finished job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 62;
return;
case 62:
this.state = 5;
_job1 = (httpjob) result[0];
if (true) break;

case 5:
//if
this.state = 61;
if (_job1._success) { 
this.state = 7;
}else {
this.state = 54;
}if (true) break;

case 7:
this.state = 8;
_jobstr = _job1._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("410223660",_jobstr,0);
if (true) break;

case 8:
//if
this.state = 19;
// The body may have text before the JSON array. If it does not start with "[", parsing begins at
// the first "[". If there is no "[" at all, the whole body is parsed as is.
if (_jobstr.startsWith("[")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 19;
_p.Initialize(_jobstr);
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//if
this.state = 18;
if (_jobstr.indexOf("[")>-1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
 if (true) break;

case 17:
this.state = 18;
_p.Initialize(_jobstr);
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 20;
// No try block is active here, so a body that is not a JSON array ends the sub with an exception.
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 20:
//for
this.state = 52;
step41 = 1;
// The loop bound is inclusive. For example, 3 items give limit 2 and n runs 0, 1, 2. An empty
// array gives -1, so nothing is added.
limit41 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 63;
if (true) break;
case 63:
this.state = 52;
if ((step41 > 0 && _n <= limit41) || (step41 < 0 && _n >= limit41)) this.state = 22;
if (true) break;
case 64:
this.state = 63;
_n = ((int)(0 + _n + step41)) ;
if (true) break;

case 22:
this.state = 23;
// Each array element is taken to be a JSON object.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("410223689",BA.ObjectToString(_map1),0);
_incidence = new cmanagementincidence();
_incidence._initialize(ba);
_incidence._code = (int) (BA.ObjectToNumber(_map1.Get((Object)("Code"))));
_incidence._address = BA.ObjectToString(_map1.Get((Object)("Address")));
_incidence._areaid = (int) (BA.ObjectToNumber(_map1.Get((Object)("AreaId"))));
_incidence._creationdate = (long) (BA.ObjectToLongNumber(_map1.Get((Object)("CreationDate"))));
_base64con = new simplysoftware.base64image.base64image();
_base64con._initialize(ba);
if (true) break;

case 23:
//if
this.state = 34;
if (_map1.Get((Object)("CreationPhoto"))!= null) { 
this.state = 25;
}else {
this.state = 33;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
//Try
this.state = 31;
this.catchState = 30;
this.state = 28;
if (true) break;

case 28:
this.state = 31;
this.catchState = 30;
// If decoding fails, the error is logged and the incidence is still added without a creation
// photo.
_incidence._creationphoto = _base64con._decodetoimage(BA.ObjectToString(_map1.Get((Object)("CreationPhoto"))));
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410223706","Error incidence.CreationPhoto Decoding",0);
 if (true) break;

case 31:
this.state = 34;
this.catchState = 0;
 if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("410223709","CreationPhoto=null",0);
 if (true) break;

case 34:
this.state = 35;
_incidence._descriptioncode = (int) (BA.ObjectToNumber(_map1.Get((Object)("DescriptionCode"))));
if (true) break;

case 35:
//if
this.state = 40;
if (_map1.Get((Object)("ExecutionDate"))!= null) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
// When ExecutionDate is absent, the field keeps the value it had after _initialize.
_incidence._executiondate = BA.ObjectToLongNumber(_map1.Get((Object)("ExecutionDate")));
 if (true) break;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.LogImpl("410223719","ExecutionDate=null",0);
 if (true) break;

case 40:
//if
this.state = 51;
if (_map1.Get((Object)("ExecutionPhoto"))!= null) { 
this.state = 42;
}else {
this.state = 50;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//Try
this.state = 48;
this.catchState = 47;
this.state = 45;
if (true) break;

case 45:
this.state = 48;
this.catchState = 47;
// If decoding fails, the error is logged and the incidence is still added without an execution
// photo.
_incidence._executionphoto = _base64con._decodetoimage(BA.ObjectToString(_map1.Get((Object)("ExecutionPhoto"))));
 if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410223729","Error incidence.ExecutionPhoto Decoding",0);
 if (true) break;

case 48:
this.state = 51;
this.catchState = 0;
 if (true) break;

case 50:
this.state = 51;
anywheresoftware.b4a.keywords.Common.LogImpl("410223732","ExecutionPhoto=null",0);
 if (true) break;

case 51:
this.state = 64;
_incidence._groupcode = (int) (BA.ObjectToNumber(_map1.Get((Object)("GroupCode"))));
_incidence._incidencegroup = BA.ObjectToString(_map1.Get((Object)("IncidenceGroup")));
_incidence._incidencedescription = BA.ObjectToString(_map1.Get((Object)("IncidenceDescription")));
_incidence._incidencestateid = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceStateId"))));
_incidence._latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_incidence._longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_incidence._municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_incidence._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
_incidence._observations = BA.ObjectToString(_map1.Get((Object)("Observations")));
_incidence._postalcode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_incidence._province = BA.ObjectToString(_map1.Get((Object)("Province")));
_incidence._tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
_incidence._applicantname = BA.ObjectToString(_map1.Get((Object)("ApplicantName")));
_incidence._applicantphonenumber = BA.ObjectToString(_map1.Get((Object)("ApplicantPhoneNumber")));
_incidence._applicantsurname = BA.ObjectToString(_map1.Get((Object)("ApplicantSurname")));
_incidence._creationusername = BA.ObjectToString(_map1.Get((Object)("CreationUsername")));
_incidences.Add((Object)(_incidence));
 if (true) break;

case 52:
this.state = 61;
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
//Try
this.state = 60;
this.catchState = 59;
this.state = 57;
if (true) break;

case 57:
this.state = 60;
this.catchState = 59;
anywheresoftware.b4a.keywords.Common.LogImpl("410223763","Error GetIncidencesFromDate :"+_job1._errormessage,0);
parent._appLogger2._logadd(parent.getActivityBA(),"GetIncidencesFromDate Error",_job1._errormessage);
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
// This returns whether the HTTP job succeeded, not whether any incidences were parsed. Both
// branches arrive here, so the job is always released.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this, _ret);
return;

            }
        } catch (Exception e) {
            // A catchState of 0 means no try block is active, so the exception goes on to the
            // caller.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
    }
}

}
