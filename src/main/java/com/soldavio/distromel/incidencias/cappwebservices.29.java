package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Holds the endpoint and the credentials that each request copies onto its job before posting.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String updateIncidenceResourceActivity = "";
    public String userName = "";
    public String password = "";
    public logger appLogger2 = null;

    // Posts the search filter to the web service and fills the given list with the incidences it returns.
    public static class ResumableSub_GetIncidencesNearby extends BA.ResumableSub {
        public ResumableSub_GetIncidencesNearby(com.soldavio.distromel.incidencias.cappwebservices parent,String _date,int _deviceid,int _groupcode,int _typecode,int _descriptioncode,double _latitude,double _longitude,anywheresoftware.b4a.objects.collections.List _incidences) {
            this.parent = parent;
            this._date = _date;
            this._deviceid = _deviceid;
            this._groupcode = _groupcode;
            this._typecode = _typecode;
            this._descriptioncode = _descriptioncode;
            this._latitude = _latitude;
            this._longitude = _longitude;
            this._incidences = _incidences;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        String _date;
        int _deviceid;
        int _groupcode;
        int _typecode;
        int _descriptioncode;
        double _latitude;
        double _longitude;
        anywheresoftware.b4a.objects.collections.List _incidences;
        com.soldavio.distromel.incidencias.httpjob _job1 = null;
        anywheresoftware.b4a.objects.collections.List _list1 = null;
        anywheresoftware.b4a.objects.collections.JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        anywheresoftware.b4a.objects.collections.Map _m = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
        anywheresoftware.b4a.objects.collections.Map _map1 = null;
        int _n = 0;
        com.soldavio.distromel.incidencias.cmanagementincidence _incidence = null;
        simplysoftware.base64image.base64image _base64con = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

            while (true) {
                switch (state) {
                    case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;}

case 0:
//C
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.LogImpl("410158090","GetIncidencesNearby",0);
_list1.Initialize();
// Replaces the caller's list contents, so any incidences it held before this call are gone even
// when the request fails.
_incidences.Initialize();
_m.Initialize();
_m.Put((Object)("UtcFromDate"),(Object)(_date));
_m.Put((Object)("DeviceId"),(Object)(_deviceid));
_m.Put((Object)("Latitude"),(Object)(_latitude));
_m.Put((Object)("Longitude"),(Object)(_longitude));
_m.Put((Object)("GroupId"),(Object)(_groupcode));
_m.Put((Object)("TypeId"),(Object)(_typecode));
_m.Put((Object)("DescriptionId"),(Object)(_descriptioncode));
_job1._initialize(ba,"GetIncidencesNearby",parent);
// Credentials are copied onto the job before posting, so later changes to userName or password do
// not affect a request already sent.
_job1._username = parent.userName;
_job1._password = parent.password;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
anywheresoftware.b4a.keywords.Common.LogImpl("410158113",_j.ToPrettyString((int) (2)),0);
// The same two-space pretty-printed JSON that was logged is the request body.
_job1._poststring(parent.updateIncidenceResourceActivity,_j.ToPrettyString((int) (2)));
// Suspends until the job raises JobDone; resumes in state 58.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job1);
this.state = 58;
return;

case 58:
//C
this.state = 1;
// result[0] is the finished job passed with JobDone.
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
break;

case 1:
//if
this.state = 57;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 50;
}
break;

case 3:
//C
this.state = 4;
_jobstr = _job1._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("410158122",_jobstr,0);
break;

case 4:
//if
this.state = 15;
// A body that starts with "[" is parsed as is; otherwise it is cut from its first "[", and with no
// "[" at all the whole body is handed to the parser.
if (_job1._getstring().startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
//C
this.state = 15;
_p.Initialize(_jobstr);
break;

case 8:
//C
this.state = 9;
break;

case 9:
//if
this.state = 14;
if (_job1._getstring().indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
//C
this.state = 14;
// Skips any text in front of the JSON array.
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
break;

case 13:
//C
this.state = 14;
_p.Initialize(_jobstr);
break;

case 14:
//C
this.state = 15;
break;

case 15:
//C
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
break;

case 16:
//for
this.state = 48;
this.step40 = 1;
// The bound is size - 1, so an empty array gives -1, the loop body never runs, and the call still
// returns True with an empty list.
this.limit40 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 59;
break;

case 18:
//C
this.state = 19;
// Each array element must be a JSON object; the cast to java.util.Map throws otherwise, and
// outside any Try that exception leaves resume.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("410158151",BA.ObjectToString(_map1),0);
_incidence = new com.soldavio.distromel.incidencias.cmanagementincidence();
_incidence._initialize(ba);
_incidence._code = (int) (BA.ObjectToNumber(_map1.Get((Object)("Code"))));
_incidence._address = BA.ObjectToString(_map1.Get((Object)("Address")));
_incidence._areaid = (int) (BA.ObjectToNumber(_map1.Get((Object)("AreaId"))));
_incidence._creationdate = BA.ObjectToLongNumber(_map1.Get((Object)("CreationDate")));
_base64con = new simplysoftware.base64image.base64image();
_base64con._initialize(ba);
break;

case 19:
//if
this.state = 30;
// A photo is decoded only when the key is present and not null; a failed decode is only logged and
// the incidence is still added without that photo.
if (_map1.Get((Object)("CreationPhoto"))!= null) { 
this.state = 21;
}else {
this.state = 29;
}
break;

case 21:
//C
this.state = 22;
break;

case 22:
//try
this.state = 27;
// catchState is set before entering the Try states so an exception thrown there jumps to the
// matching catch state instead of propagating.
this.catchState = 26;
this.state = 24;
break;

case 24:
//C
this.state = 27;
this.catchState = 26;
_incidence._creationphoto = _base64con._decodetoimage(BA.ObjectToString(_map1.Get((Object)("CreationPhoto"))));
break;

case 26:
//C
this.state = 27;
// Reset to 0 so that exceptions after the catch block propagate again.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410158168","Error incidence.CreationPhoto Decoding",0);
break;

case 27:
//C
this.state = 30;
this.catchState = 0;
break;

case 29:
//C
this.state = 30;
anywheresoftware.b4a.keywords.Common.LogImpl("410158171","CreationPhoto=null",0);
break;

case 30:
//C
this.state = 31;
_incidence._descriptioncode = (int) (BA.ObjectToNumber(_map1.Get((Object)("DescriptionCode"))));
break;

case 31:
//if
this.state = 36;
// When ExecutionDate is null the field keeps whatever _initialize gave it.
if (_map1.Get((Object)("ExecutionDate"))!= null) { 
this.state = 33;
}else {
this.state = 35;
}
break;

case 33:
//C
this.state = 36;
_incidence._executiondate = BA.ObjectToLongNumber(_map1.Get((Object)("ExecutionDate")));
break;

case 35:
//C
this.state = 36;
anywheresoftware.b4a.keywords.Common.LogImpl("410158182","ExecutionDate=null",0);
break;

case 36:
//if
this.state = 47;
if (_map1.Get((Object)("ExecutionPhoto"))!= null) { 
this.state = 38;
}else {
this.state = 46;
}
break;

case 38:
//C
this.state = 39;
break;

case 39:
//try
this.state = 44;
this.catchState = 43;
this.state = 41;
break;

case 41:
//C
this.state = 44;
this.catchState = 43;
_incidence._executionphoto = _base64con._decodetoimage(BA.ObjectToString(_map1.Get((Object)("ExecutionPhoto"))));
break;

case 43:
//C
this.state = 44;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410158191","Error incidence.ExecutionPhoto Decoding",0);
break;

case 44:
//C
this.state = 47;
this.catchState = 0;
break;

case 46:
//C
this.state = 47;
anywheresoftware.b4a.keywords.Common.LogImpl("410158194","ExecutionPhoto=null",0);
break;

case 47:
//C
this.state = 60;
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
break;

case 48:
//C
this.state = 57;
break;

case 50:
//C
this.state = 51;
break;

case 51:
//try
this.state = 56;
this.catchState = 55;
this.state = 53;
break;

case 53:
//C
this.state = 56;
this.catchState = 55;
// The failure logging sits in a Try so that an error while logging does not stop the job from
// being released.
anywheresoftware.b4a.keywords.Common.LogImpl("410158226","Error GetIncidencesNearby :"+_job1._errormessage,0);
parent.appLogger2._logerror(parent.getActivityBA(),"GetIncidencesNearby Error",_job1._errormessage);
break;

case 55:
//C
this.state = 56;
this.catchState = 0;
break;

case 56:
//C
this.state = 57;
this.catchState = 0;
break;

case 57:
//C
this.state = -1;
// Both the success and failure paths end here; _success is read before _release and becomes the
// value the caller waits for.
_ret = _job1._success;
_job1._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
return;

case 59:
//for condition
this.state = 48;
// The step is always 1, so only the first half of this test ever applies.
if (this.step40 > 0 && _n <= this.limit40 || this.step40 < 0 && _n >= this.limit40) {
this.state = 18;
}
break;

case 60:
//C
this.state = 59;
_n = ((int)(0 + _n + step40));
break;

default:
break;
}
}
} 
       catch (Exception e) {
           // Errors outside a Try block propagate; inside one they jump to its catch state.
           if (this.catchState == 0) {
               throw e;
           }
           // Stores the exception so the catch state can read it as LastException.
           this.state = this.catchState;
			ba.setLastException(e); 
       }
}
	}
	/**
	 * The loop bound and step are fields rather than locals because they must survive between
	 * separate calls to resume.
	 */
	int limit40;
int step40;

}
}
