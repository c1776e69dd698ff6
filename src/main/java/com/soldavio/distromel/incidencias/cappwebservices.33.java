package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the credentials and service URL that every request made by this class copies into its job.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public String userName = "";
	public String password = "";
	public String serviceUrl = "";
	public logger appLogger2 = null;

/**
 * Resumable sub that posts a nearby-bins query, fills the caller's list and returns the job's
 * success flag.
 */
public static class ResumableSub_GetLitterBinsNearby extends BA.ResumableSub {
public ResumableSub_GetLitterBinsNearby(cappwebservices parent,int _litterbintypeid,int _radius,double _latitude,double _longitude,List _binlist) {
this.parent = parent;
this._litterbintypeid = _litterbintypeid;
this._radius = _radius;
this._latitude = _latitude;
this._longitude = _longitude;
this._binlist = _binlist;
}
int limit;
int step;
cappwebservices parent;
int _litterbintypeid;
int _radius;
double _latitude;
double _longitude;
List _binlist;
httpjob _job = null;
Map _params = null;
List _items = null;
JSONParser _parser = null;
boolean _ret = false;
String _jobstring = "";
JSONParser.JSONGenerator _generator = null;
Map _item = null;
int _i = 0;
clitterbin _bin = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
// Build the JSON request, post it and wait for the job to finish (resumes in state 29)
this.state = 1;
_job = new httpjob();
_params = new Map();
_items = new List();
_parser = new JSONParser();
_ret = false;
_jobstring = "";
_params.Initialize();
_items.Initialize();
// Initializing the caller's list discards its previous contents, so results never accumulate
// across calls.
_binlist.Initialize();
_params.Put((Object)("LitterBinTypeId"),(Object)(_litterbintypeid));
_params.Put((Object)("Radio"),(Object)(_radius));
_params.Put((Object)("Latitude"),(Object)(_latitude));
_params.Put((Object)("Longitude"),(Object)(_longitude));
_job._initialize(ba,"GetLitterBinsNearby",parent);
_job._username = parent.userName;
_job._password = parent.password;
_generator = new JSONParser.JSONGenerator();
_generator.Initialize(_params);
parent.__c.LogImpl("47929884",_generator.ToPrettyString((int) (2)),0);
_job._poststring(parent.serviceUrl,_generator.ToPrettyString((int) (2)));
// Execution leaves here; when jobdone fires for this job, resume runs state 29, which stores the
// finished job and goes on to state 1.
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 29;
return;

case 1:
this.state = 28;
if (_job._success) { 
this.state = 3;
}else {
this.state = 21;
}
break;

case 3:
this.state = 4;
_jobstring = _job._getstring();
parent.__c.LogImpl("47929894",_jobstring,0);
break;

case 4:
// The response may carry a prefix before the JSON array
this.state = 15;
if (_jobstring.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 15;
_parser.Initialize(_jobstring);
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 14;
if (_job._getstring().indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
// Parses from the first '[' so any leading text is skipped.
_parser.Initialize(_jobstring.substring(_job._getstring().indexOf("[")));
break;

case 13:
this.state = 14;
// catchState is 0 outside the try region, so a parse error in this string is rethrown to the
// caller.
_parser.Initialize(_jobstring);
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 16;
_items = _parser.NextArray();
_item = new Map();
break;

case 16:
// Loop over every item of the returned array
this.state = 19;
step = 1;
// limit is size minus 1, so an empty array gives -1 and the loop body never runs, leaving the list
// empty.
limit = (int) (_items.getSize()-1);
_i = (int) (0) ;
this.state = 30;
break;

case 18:
this.state = 31;
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _items.Get(_i));
parent.__c.LogImpl("47929923",BA.ObjectToString(_item),0);
_bin = new clitterbin();
_bin._initialize(ba);
_bin.active = BA.ObjectToBoolean(_item.Get((Object)("Active")));
_bin.address = BA.ObjectToString(_item.Get((Object)("Address")));
_bin.brand = BA.ObjectToString(_item.Get((Object)("Brand")));
// Numeric values are truncated to int, so 12.9 becomes 12.
_bin.capacity = (int) (BA.ObjectToNumber(_item.Get((Object)("Capacity"))));
_bin.country = BA.ObjectToString(_item.Get((Object)("Country")));
_bin.fromDate = BA.ObjectToLongNumber(_item.Get((Object)("FromDate")));
_bin.latitude = BA.ObjectToNumber(_item.Get((Object)("Latitude")));
_bin.longitude = BA.ObjectToNumber(_item.Get((Object)("Longitude")));
_bin.litterBinId = (int) (BA.ObjectToNumber(_item.Get((Object)("LitterBinId"))));
_bin.litterBinType = BA.ObjectToString(_item.Get((Object)("LitterBinType")));
_bin.litterBinTypeId = (int) (BA.ObjectToNumber(_item.Get((Object)("LitterBinTypeId"))));
_bin.model = BA.ObjectToString(_item.Get((Object)("Model")));
_bin.municipality = BA.ObjectToString(_item.Get((Object)("Municipality")));
_bin.observations = BA.ObjectToString(_item.Get((Object)("Observations")));
_bin.postalCode = BA.ObjectToString(_item.Get((Object)("PostalCode")));
_bin.province = BA.ObjectToString(_item.Get((Object)("Province")));
_bin.reference = BA.ObjectToString(_item.Get((Object)("Reference")));
_bin.stateDate = BA.ObjectToLongNumber(_item.Get((Object)("StateDate")));
_bin.styleInfo = BA.ObjectToString(_item.Get((Object)("StyleInfo")));
_bin.tag = BA.ObjectToString(_item.Get((Object)("Tag")));
_bin.vialNumber = BA.ObjectToString(_item.Get((Object)("VialNumber")));
_binlist.Add((Object)(_bin));
break;

case 19:
this.state = 28;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
// catchState 26 marks the try region: an exception while logging jumps to the toast state.
this.catchState = 26;
this.state = 24;
break;

case 24:
// Failed job: log the error, falling back to a toast if logging throws
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("47929959","GetLitterBinsNearby :"+_job._errormessage,0);
logger._logerror(parent.getActivityBA(),"GetLitterBinsNearby Error",_job._errormessage);
break;

case 26:
this.state = 27;
// Reset before the toast so an exception from it is rethrown.
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetLitterBinsNearby: "+_job._errordetails),true);
break;

case 27:
this.state = 28;
this.catchState = 0;
break;

case 28:
this.state = -1;
// A successful job returns true even when it yields no bins, and the flag is read before the job
// is released.
_ret = _job._success;
_job._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

case 29:
this.state = 1;
_job = (httpjob) result[0];
break;

case 30:
this.state = 19;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 18;
break;

case 31:
this.state = 30;
_i += step;
break;

default:
break;
            }
        } catch (Exception e) {
            // Exceptions are rethrown unless a try region set catchState.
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
