package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the credentials and service address used by every request this class posts.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
public String userName = "";
public String password = "";
public String getLicenseService = "";
public logger appLogger2 = null;

/**
 * Runs as a state machine: "state" names the next step, and returning from resume suspends it
 * until the framework calls resume again.
 */
public static class ResumableSub_GetLitterBinByTag extends BA.ResumableSub {
public ResumableSub_GetLitterBinByTag(com.soldavio.distromel.incidencias.cappwebservices parent,String _code,clitterbin _bin) {
this.parent = parent;
this._code = _code;
this._bin = _bin;
}
httpjob _job1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
String _str = "";
Map _map1 = null;
clitterbin _retbin = null;
com.soldavio.distromel.incidencias.cappwebservices parent;
String _code;
clitterbin _bin;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_job1 = new httpjob();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_job1._initialize(ba,"GetLitterByTag",parent);
_job1._username = parent.userName;
_job1._password = parent.password;
_str = "";
// the tag is posted as a quoted string
_str = "\""+_code+"\"\n";
_job1._poststring(parent.getLicenseService,_str);
// Suspends until the job's "jobdone" event arrives; resume then continues at state 38 with the job
// in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 38;
return;
case 38:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 33;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 26;
}
if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
parent.__c.LogImpl("47995419",_jobstr,0);
if (true) break;

case 4:
//if
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
//if
this.state = 14;
// If the reply has text before its JSON, parsing starts at the first "["; for example, "x[{...}]"
// is parsed from "[{...}]".
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
if (true) break;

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
//if
this.state = 24;
// a short reply containing "null" means no bin was found
if (parent.__c.Not(_jobstr.contains("null") && _jobstr.length()<12)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_map1 = new Map();
_map1 = _p.NextObject();
parent.__c.LogImpl("47995445",BA.ObjectToString(_map1),0);
_bin._initialize(ba);
if (true) break;

case 18:
//try
this.state = 23;
// While this is set, an exception from any field copy jumps to state 22 and is only logged. Fields
// copied before the failure keep their values.
this.catchState = 22;
this.state = 20;
if (true) break;

case 20:
this.state = 23;
this.catchState = 22;
_bin._active = BA.ObjectToBoolean(_map1.Get((Object)("Active")));
_bin._address = BA.ObjectToString(_map1.Get((Object)("Address")));
_bin._brand = BA.ObjectToString(_map1.Get((Object)("Brand")));
_bin._capacity = (int) (BA.ObjectToNumber(_map1.Get((Object)("Capacity"))));
_bin._country = BA.ObjectToString(_map1.Get((Object)("Country")));
_bin._fromdate = BA.ObjectToLongNumber(_map1.Get((Object)("FromDate")));
_bin._latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_bin._longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_bin._litterbinid = (int) (BA.ObjectToNumber(_map1.Get((Object)("LitterBinId"))));
_bin._litterbintype = BA.ObjectToString(_map1.Get((Object)("LitterBinType")));
_bin._litterbintypeid = (int) (BA.ObjectToNumber(_map1.Get((Object)("LitterBinTypeId"))));
_bin._model = BA.ObjectToString(_map1.Get((Object)("Model")));
_bin._municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_bin._observations = BA.ObjectToString(_map1.Get((Object)("Observations")));
_bin._postalcode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_bin._province = BA.ObjectToString(_map1.Get((Object)("Province")));
_bin._reference = BA.ObjectToString(_map1.Get((Object)("Reference")));
_bin._statedate = BA.ObjectToLongNumber(_map1.Get((Object)("StateDate")));
_bin._styleinfo = BA.ObjectToString(_map1.Get((Object)("StyleInfo")));
_bin._tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
_bin._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
parent.__c.LogImpl("47995474",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
 if (true) break;

case 24:
this.state = 33;
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
//try
this.state = 32;
// If showing the error dialog throws, a toast is shown instead.
this.catchState = 31;
this.state = 29;
if (true) break;

case 29:
this.state = 32;
this.catchState = 31;
parent.__c.LogImpl("47995483","Error GetLitterBinByTag :"+_job1._errormessage,0);
parent.appLogger2._showerrordialog(parent.getActivityBA(),"GetLitterBinByTag Error",_job1._errormessage);
 if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetLitterBinByTag: "+_job1._toastmessage),true);
if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
 if (true) break;

case 33:
this.state = 34;
// The success flag is read before the job is released.
_ret = _job1._success;
_job1._release();
if (true) break;

case 34:
//if
this.state = 37;
// A reply such as "null" (4 characters) still returns true, but the bin variable is given a new,
// empty clitterbin.
if (_ret && _jobstr.contains("null") && _jobstr.length()<12) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_bin = _retbin = new clitterbin();
if (true) break;

case 37:
this.state = -1;
// The returned value is the HTTP success flag, not whether a bin was found.
parent.__c.ReturnFromResumableSub(this,_ret);
return;

            }
        } 
        catch (Exception e) {
			   // A catchState of 0 means no try block is active, so the exception propagates.
			   // Otherwise it is stored for LastException and the loop resumes at the catch step.
			   if (catchState == 0)
				    throw e;
			   state = catchState;
               ba.setLastException(e);
        }
     }
}
}
}
