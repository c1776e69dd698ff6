package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String  _userName = "";
    public String  _password = "";
    public String _litterBinMenuActivity = "";
    public logger _applogger2 = null;

// Posts a container code to the web service and fills the given container from the JSON reply.
public static class ResumableSub_GetD2dContainerByCode extends BA.ResumableSub {
public ResumableSub_GetD2dContainerByCode(com.soldavio.distromel.incidencias.cappwebservices parent,String _code,com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer _d2dcontainer) {
this.parent = parent;
this._code = _code;
this._d2dcontainer = _d2dcontainer;
}
com.soldavio.distromel.incidencias.cappwebservices parent;
String _code;
com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer _d2dcontainer;
httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
boolean _result = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _map = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job = new httpjob();
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_result = false;
_jobstr = "";
_map = new anywheresoftware.b4a.objects.collections.Map();
_job._initialize(ba,"GetD2dContainerByCode",parent);
_job.UserName /*String*/  = parent._userName /*String*/ ;
_job.Password /*String*/  = parent._password /*String*/ ;
_map.Initialize();
Common.LogImpl("48454161","\""+_code+"\"\n",0);
// The code is sent as a JSON string literal: ABC becomes "ABC". The target URL is
// _litterBinMenuActivity.
_job.PostString /*void*/ (parent._litterBinMenuActivity /*String*/ ,"\""+_code+"\"");
// Suspended until the job finishes; resumed in state 38.
Common.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 38;
return;
case 38:
this.state = 1;
_job = (httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 37;
if (_job.Success /*boolean*/ ==Common.True) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job.GetString /*String*/ ();
Common.LogImpl("48454171",_jobstr,0);
 if (true) break;

case 4:
//if
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_jsonparser.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
//if
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Skips any text before the first "[", so a reply like ab[{...}] is parsed from index 2.
_jsonparser.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
_jsonparser.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
//if
this.state = 28;
// A short reply containing "null" means no container was found.
if (Common.Not(_jobstr.contains("null") && _jobstr.length()<12)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// This runs before the try state is entered, so a parse exception here is rethrown to the caller
// rather than logged.
_map = _jsonparser.NextObject();
Common.LogImpl("48454194",BA.ObjectToString(_map),0);
_d2dcontainer._initialize(ba);
if (true) break;

case 18:
//try
this.state = 27;
this.catchState = 26;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 26;
_d2dcontainer.activityD2DGetFilteredCustomers /*String*/  = BA.ObjectToString(_map.Get((Object)("Tag")));
_d2dcontainer.belongClient /*boolean*/  = BA.ObjectToBoolean(_map.Get((Object)("BelongClient")));
_d2dcontainer.containerTypeId /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("ContainerTypeId"))));
_d2dcontainer.activityDeviceMapViewer /*String*/  = BA.ObjectToString(_map.Get((Object)("Code")));
_d2dcontainer.activityD2DCustomerAddressesMap /*String*/  = BA.ObjectToString(_map.Get((Object)("CustomerName")));
 if (true) break;

case 21:
//if
this.state = 24;
// Without a StateDate key, stateDate keeps the value set by _initialize.
if (_map.Get((Object)("StateDate"))!= null) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
// The B4A date format is process-wide and stays set to this pattern after the call, affecting
// later DateParse and Date calls elsewhere.
DateTime.setDateFormat("yyyyMMddHHmmss");
_d2dcontainer.stateDate /*long*/  = DateTime.DateParse(BA.ObjectToString(_map.Get((Object)("StateDate"))));
 if (true) break;

case 24:
this.state = 27;
;
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
Common.LogImpl("48454212","GetD2dContainerByCode Json Parser Exception "+BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
;
 if (true) break;

case 28:
this.state = 37;
;
 if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
//try
this.state = 36;
this.catchState = 35;
this.state = 33;
if (true) break;

case 33:
this.state = 36;
this.catchState = 35;
Common.LogImpl("48454222","Error GetD2dContainerByCode: "+_job.ErrorMessage /*String*/ ,0);
parent._applogger2 /*com.soldavio.distromel.incidencias.logger*/ ._logerror /*String*/ (parent.getActivityBA(),"GetD2dContainerByCode Error",_job.ErrorMessage /*String*/ );
 if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
// Runs only if logging the error itself throws.
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dContainerByCode: "+_job.ErrorDetails /*String*/ ),true);
 if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
;
 if (true) break;

case 37:
this.state = -1;
// Returns the HTTP success flag only, so a reply of "null" or one that failed to parse still
// yields true, with the container left uninitialized or partly filled.
_result = _job.Success /*boolean*/ ;
// The job is released on every path, success or failure.
_job.Release /*String*/ ();
Common.ReturnFromResumableSub(this,(Object)(_result));
return;
default:
continue;
}
      } catch (Exception e) {
        if (this.catchState == 0) {
            throw e;
        }
        this.state = this.catchState;
        ba.setLastException(e);
      }
    }
}
}
}
