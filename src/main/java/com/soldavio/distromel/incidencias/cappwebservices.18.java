package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Wraps the web service calls. Each call runs as a resumable state machine that waits for the
 * "jobdone" event and returns the job's Success flag to whoever awaits it.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public String userName = "";
public String password = "";
public String constants = "";
public String gpsService = "";
public com.soldavio.distromel.incidencias.logger _applogger = null;

/**
 * Fills the caller's container in place. The result only reports whether the HTTP job succeeded,
 * not whether a container was found or mapped.
 */
public static class ResumableSub_GetD2dContainerByTag extends BA.ResumableSub {
public ResumableSub_GetD2dContainerByTag(cappwebservices parent,String _tag,com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer _myd2dcont) {
this.parent = parent;
this._tag = _tag;
this._myd2dcont = _myd2dcont;
}
cappwebservices parent;
String _tag;
com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer _myd2dcont;
httpjob _job1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
String _str = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_map1 = new Map();
_map1.Initialize();
_job1._initialize(ba,"GetD2dContainerByTag",parent);
_job1.userName = parent.userName;
_job1.password = parent.password;
_str = "";
// the tag is sent as a quoted string followed by a line feed
_str = "\"" + _tag + "\"\n";
_job1.sendRequest(parent.constants,_str);
parent.__c.WaitFor("jobdone", ba, this, _job1);
// Execution resumes at state 38 with the finished job in result[0].
this.state = 38;
return;

case 38:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 37;
if (_job1.Success==parent.__c.True) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1.GetString();
parent.__c.LogImpl("48388639",_jobstr,0);
 if (true) break;

case 4:
this.state = 15;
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
// A reply that does not start with "[" but contains one has any leading text skipped, so parsing
// starts at the first "[". A reply with no "[" at all is parsed as it is.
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
{
this.state = 28;
// a short reply containing "null" means no container was found
boolean isNullReply = _jobstr.contains("null") && _jobstr.length() < 12;
// For example, "null" (4 chars) or "[null]" (6 chars) skip the mapping and leave the container
// untouched. A longer reply that merely contains "null" in a field is still mapped.
if (parent.__c.Not(isNullReply)) {
this.state = 17;
}
if (true) break;
}

case 17:
this.state = 18;
_map1 = _p.NextObject();
parent.__c.LogImpl("48388662",BA.ObjectToString(_map1),0);
 if (true) break;

case 18:
this.state = 27;
// Any exception while mapping jumps to state 26. That state logs the exception, and the sub still
// returns the job's Success, so the container may be only partly filled.
this.catchState = 26;
this.state = 20;
 if (true) break;

case 20:
this.state = 21;
this.catchState = 26;
_myd2dcont._initialize(ba);
_myd2dcont.tag = BA.ObjectToString(_map1.Get("Tag"));
_myd2dcont.belongClient = BA.ObjectToBoolean(_map1.Get("BelongClient"));
_myd2dcont.containerTypeId = (int) BA.ObjectToNumber(_map1.Get("ContainerTypeId"));
_myd2dcont.code = BA.ObjectToString(_map1.Get("Code"));
_myd2dcont.customerName = BA.ObjectToString(_map1.Get("CustomerName"));
 if (true) break;

case 21:
this.state = 24;
// StateDate is optional. When it is absent, stateDate keeps the value set by _initialize.
if (_map1.Get("StateDate") != null) {
this.state = 23;
}
 if (true) break;

case 23:
this.state = 24;
// This sets the shared date format, so later date parsing and formatting elsewhere also uses this
// 14-digit pattern.
DateTime.setDateFormat("yyyyMMddHHmmss");
_myd2dcont.stateDate = DateTime.DateParse(BA.ObjectToString(_map1.Get("StateDate")));
 if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
parent.__c.LogImpl("48388679","GetD2dContainerByTag Json Parser Exception "+BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = 37;
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 36;
// If logging the error itself throws, state 35 shows a toast with errorDetail instead.
this.catchState = 35;
this.state = 33;
 if (true) break;

case 33:
this.state = 36;
this.catchState = 35;
parent.__c.LogImpl("48388689","Error GetD2dContainerByTag: "+_job1.ErrorMessage,0);
parent._applogger._logerror(parent.getActivityBA(),"GetD2dContainerByTag Error",_job1.ErrorMessage);
 if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dContainerByTag: "+_job1.errorDetail),parent.__c.True);
 if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
 if (true) break;

case 37:
this.state = -1;
// Success is read before Release, because the job is not used after it is released.
_ret = _job1.Success;
_job1.Release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

            default:
 if (true) break;
        }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception leaves the sub.
            // Otherwise the sub jumps to the handler state and records the exception for
            // LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
};

/**
 * Re-initializes the caller's list, so anything it held before is dropped. The list is then filled
 * with one cd2dcontainertype per array element.
 */
public static class ResumableSub_GetD2dContainerTypes extends BA.ResumableSub {
public ResumableSub_GetD2dContainerTypes(cappwebservices parent,anywheresoftware.b4a.objects.collections.List _returnedlist) {
this.parent = parent;
this._returnedlist = _returnedlist;
}
cappwebservices parent;
List _returnedlist;
httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.cd2dcontainertype _d2dconttype = null;
int limit28;
int step28;


@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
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
_returnedlist.Initialize();
_job1._initialize(ba,"GetD2dContainerTypes",parent);
_job1.userName = parent.userName;
_job1.password = parent.password;
_job1.setGpsService(parent.gpsService);
parent.__c.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;

case 29:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1.Success==parent.__c.True) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1.GetString();
parent.__c.LogImpl("48323098",_jobstr,0);
 if (true) break;

case 4:
this.state = 15;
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
this.state = 16;
// The reply must hold a JSON array. Otherwise this throws with no handler active.
_list1 = _p.NextArray();
_map1 = new Map();
_map1.Initialize();
if (true) break;

case 16:
this.state = 19;
step28 = 1;
// The loop runs n from 0 to size-1. For example, 3 elements give limit 2 and n = 0, 1, 2. An empty
// array gives limit -1, so the body never runs and the list stays empty.
limit28 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 30;
if (true) break;

case 18:
this.state = 31;
// Each element must be a JSON object, or the cast to java.util.Map throws.
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n)));
_d2dconttype = new com.soldavio.distromel.incidencias.cd2dcontainertype();
_d2dconttype.name = BA.ObjectToString(_map1.Get((Object)("Name")));
// The numeric fields are truncated to int.
_d2dconttype.capacity = (int)(BA.ObjectToNumber(_map1.Get((Object)("Capacity"))));
_d2dconttype.containerTypeId = (int)(BA.ObjectToNumber(_map1.Get((Object)("ContainerTypeId"))));
_d2dconttype.garbage = BA.ObjectToString(_map1.Get((Object)("Garbage")));
_d2dconttype.garbageId = (int)(BA.ObjectToNumber(_map1.Get((Object)("GarbageId"))));
_returnedlist.Add(_d2dconttype);
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("48323144","Error GetD2dContainerTypes: "+_job1.ErrorMessage,0);
parent._applogger._logerror(parent.getActivityBA(),"GetD2dContainerTypes Error",_job1.ErrorMessage);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dContainerTypes: "+_job1.errorDetail),parent.__c.True);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
_ret = _job1.Success;
_job1.Release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

case 30:
this.state = 19;
// This check covers either sign of step, though step is always 1 here.
if ((step28 > 0 && _n <= limit28) || (step28 < 0 && _n >= limit28)) this.state = 18;
if (true) break;

case 31:
this.state = 30;
_n = ((int)(0 + _n + step28)) ;
if (true) break;

            default:
 if (true) break;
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
};
}
