package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String userName = "";
    public String password = "";
    public String stateManager = "";
    public logger appLogger2 = null;

    // Resumable subroutine that fetches the resources of an incidence over HTTP and fills a list with them.
    public static class ResumableSub_GetIncidenceResources extends BA.ResumableSub {
    	public ResumableSub_GetIncidenceResources(com.soldavio.distromel.incidencias.cappwebservices parent,int _incidenceid,anywheresoftware.b4a.objects.collections.List _incresources) {
    		this.parent = parent;
    		this._incidenceid = _incidenceid;
    		this._incresources = _incresources;
    	}
    	com.soldavio.distromel.incidencias.cappwebservices parent;
    	int _incidenceid;
    	anywheresoftware.b4a.objects.collections.List _incresources;
    	anywheresoftware.b4a.objects.collections.Map _map1 = null;
    	int limit;
    	int step;
    	com.soldavio.distromel.incidencias.httpjob _job1 = null;
    	anywheresoftware.b4a.objects.collections.List _list1 = null;
    	anywheresoftware.b4a.objects.collections.JSONParser _p = null;
    	boolean _ret = false;
    	String _jobstr = "";
    	anywheresoftware.b4a.objects.collections.Map _m = null;
    	anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
    	int _n = 0;
    	com.soldavio.distromel.incidencias.cincidenceresource _inc = null;

    @Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
		switch (state) {
			case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
    return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_list1.Initialize();
// The caller's list is reset before the request, so on failure or an empty array it comes back
// empty rather than keeping old entries.
_incresources.Initialize();
_job1._initialize(ba,"GetIncidenceResources",parent);
_job1.username = parent.userName;
_job1.password = parent.password;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
anywheresoftware.b4a.keywords.Common.LogImpl("410616858",BA.NumberToString(_incidenceid)+anywheresoftware.b4a.keywords.Common.CRLF,0);
// The request body is the incidence id followed by CRLF, sent to the stateManager address.
_job1.Download2(parent.stateManager,BA.NumberToString(_incidenceid)+anywheresoftware.b4a.keywords.Common.CRLF);
// Returning here suspends the sub; it resumes at state 29 with the finished job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 28;
if (_job1.success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1.GetResult();
anywheresoftware.b4a.keywords.Common.LogImpl("410616869",_jobstr,0);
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
_p.Initialize(_jobstr);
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
// The slice starts at the first "[" of the response, so any text before the JSON array is dropped;
// for "OK[{...}]" only "[{...}]" is parsed.
_p.Initialize(_jobstr.substring(_job1.GetResult().indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
// A response with no "[" is parsed whole, so NextArray fails unless it is an array.
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
if (true) break;

case 16:
//for
this.state = 19;
this.step = 1;
this.limit = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 30;
if (true) break;

case 18:
this.state = 31;
// Every array element must be a JSON object; any other element fails this cast.
_map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list1.Get(_n)));
anywheresoftware.b4a.keywords.Common.LogImpl("410616899",BA.ObjectToString(_map1),0);
_inc = new com.soldavio.distromel.incidencias.cincidenceresource();
_inc._initialize(ba);
// Each JSON key is copied into the field on its own line and the field names don't follow the
// keys, so match by key when changing this mapping.
_inc.litterBinMenuRef /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("DeviceId"))));
_inc.changeBinCodeActivityRef /*String*/  = BA.ObjectToString(_map1.Get((Object)("IncidenceDescription")));
_inc.getLitterBinsRef /*String*/  = BA.ObjectToString(_map1.Get((Object)("IncidenceGroup")));
_inc.isOnline /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceDescriptionId"))));
_inc.lastIncidenceId /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceGroupId"))));
_inc.insertIncidenceResourceRef /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceId"))));
_inc.d2dRoutesMainMenuRef /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceResourceId"))));
_inc.incidenceState /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceState"))));
_inc.resource /*String*/  = BA.ObjectToString(_map1.Get((Object)("Resource")));
_inc.resourceId /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("ResourceId"))));
_inc.userName /*String*/  = BA.ObjectToString(_map1.Get((Object)("UserName")));
_incresources.Add((Object)(_inc));
 if (true) break;

case 19:
this.state = 28;
;
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
//Try
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("410616933","Error GetIncidenceResources :"+_job1.errorMessage,0);
logger.logError(parent.getActivityBA(),"GetIncidenceResources Error",_job1.errorMessage);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
;
 if (true) break;

case 28:
this.state = -1;
;
// Success is read before Release, and the returned value is the HTTP outcome, not whether any rows
// were parsed.
_ret = _job1.success;
_job1.Release();
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);return;};

case 30:
this.state = 19;
// With an empty array the limit is -1 and the body never runs, so no resources are added.
if (this.step>0 && _n<=limit || this.step<0 && _n>=limit) this.state = 18;
if (true) break;

case 31:
this.state = 30;
_n = ((int)(0 + _n + step)) ;
if (true) break;
}
    } catch (Exception e) {
        if (catchState == 0) {
            throw e;
        }
        // Only the logging block sets a nonzero catchState; parse or cast errors run with
        // catchState 0 and are rethrown out of resume.
        state = catchState;
        ba.setLastException(e);
    }
}
   }
}
}
