package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Web-service settings and the resumable subs that fetch incidence groups and incidence types from the server.
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String incidenceTypesUrl = "";
    public String incidenceGroupsUrl = "";
    public String userName = "";
    public String password = "";
    public logger appLogger2 = null;

    /**
     * Fills the given list with groups from incidenceGroupsUrl and completes with true only when
     * the download succeeded.
     */
    public static class ResumableSub_GetManagementIncidenceGroups extends BA.ResumableSub {

        public ResumableSub_GetManagementIncidenceGroups(com.soldavio.distromel.incidencias.cappwebservices parent,List _incgroups) {
            this.parent = parent;
            this._incgroups = _incgroups;
        }
        int limit1;
        int step1;
        httpjob job = null;
        List list = null;
        JSONParser _jp = null;
        boolean returnValue = false;
        String _jobstr = "";
        Map _j_map = null;
        int _index = 0;
        cincidencegroup _j_incidencegroup = null;
        com.soldavio.distromel.incidencias.cappwebservices parent;
        List _incgroups;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
        try {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
            case 0:
                state = 1;
                this.job = new httpjob();
                this.list = new List();
                this._jp = new JSONParser();
                this.returnValue = false;
this._jobstr = "";
list.Initialize();
// The caller's list is reset before the request, so after a failed download it is left empty
// rather than holding earlier groups.
_incgroups.Initialize();
job._initialize(ba,"GetManagementIncidenceGroups",parent);
job._username = parent.userName;
job._password = parent.password;
job._download(parent.incidenceGroupsUrl);
// Execution stops here. When jobdone fires for this job, resume re-enters at state 29 with the
// finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, job);
this.state = 29;
return;
case 29:
//C
this.state = 1;
this.job = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 28;
if (job._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
//C
this.state = 4;
this._jobstr = job._getstring();
parent.__c.LogImpl("49633815",_jobstr,0);
 if (true) break;

case 4:
//if
this.state = 15;
// A body that already starts with "[" is parsed as it is. Otherwise parsing starts at the first
// "[" if there is one, or else at the whole body.
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 15;
_jp.Initialize(_jobstr);
 if (true) break;

case 8:
//C
this.state = 9;
if (true) break;

case 9:
//if
this.state = 14;
if ((_jobstr.indexOf("[")>-1)) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
// skip any text in front of the JSON array
_jp.Initialize(_jobstr.substring(job._getstring().indexOf("[")));
 if (true) break;

case 13:
//C
this.state = 14;
_jp.Initialize(_jobstr);
 if (true) break;

case 14:
//C
this.state = 15;
 if (true) break;

case 15:
//C
this.state = 16;
list = _jp.NextArray();
_j_map = new Map();
if (true) break;

case 16:
//for
this.state = 19;
this.step1 = 1;
// For an empty array limit1 is -1, so the loop body never runs and the sub still completes with
// true and no groups.
this.limit1 = list.getSize()-1;
_index = 0 ;
this.state = 30;
if (true) break;

case 18:
//C
this.state = 31;
// Each array element must be a JSON object. Any other element fails this cast, and the exception
// is rethrown because catchState is 0 here.
_j_map = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(list.Get(_index))));
parent.__c.LogImpl("49633842",BA.ObjectToString(_j_map),0);
_j_incidencegroup = new cincidencegroup();
_j_incidencegroup._initialize(ba);
// The number is truncated, not rounded, so a Code of 3.7 becomes 3.
_j_incidencegroup.code = (int) (BA.ObjectToNumber(_j_map.Get("Code")));
_j_incidencegroup.description = BA.ObjectToString(_j_map.Get("Description"));
_incgroups.Add(_j_incidencegroup);
 if (true) break;

case 19:
//C
this.state = 28;
 if (true) break;

case 21:
//C
this.state = 22;
 if (true) break;

case 22:
//C
this.state = 27;
// While the error is being logged and shown, catchState is 26, so an exception from either call
// jumps to the toast in case 26 instead of leaving the sub.
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
//C
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("49633856","Error GetManagementIncidenceGroups: "+job._errormessage,0);
logger._show(parent.getActivityBA(),"GetManagementIncidenceGroups Error",job._errormessage);
 if (true) break;

case 26:
//C
this.state = 27;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetManagementIncidenceGroups: "+job._errordetail),true);
 if (true) break;

case 27:
//C
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
//C
this.state = -1;
// The result reports only the download outcome. Parsing errors never get this far because they are
// rethrown earlier.
returnValue = job._success;
// The job is released on both the success and error paths before returning.
job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,returnValue);
return;

case 30:
//for
this.state = 19;
// step1 is always 1 here, so _index runs from 0 up to limit1.
if (step1 > 0 && _index <= limit1 || step1 < 0 && _index >= limit1) this.state = 18;
if (true) break;

case 31:
//C
this.state = 30;
_index = _index + step1 ;
if (true) break;
}
} 
       catch (Exception e) { 
         // With catchState 0, as during parsing and the loop, any exception is rethrown out of
         // resume. Otherwise the state jumps to the handler and the exception is stored in ba.
         if (catchState == 0)
           throw e; 
         else {
           state = catchState; 
           ba.setLastException(e); } 
       }
     }
    }
}

    /**
     * Same flow as the groups sub, filling the given list with types from incidenceTypesUrl.
     */
    public static class ResumableSub_GetManagementIncidenceTypes extends BA.ResumableSub {

        public ResumableSub_GetManagementIncidenceTypes(com.soldavio.distromel.incidencias.cappwebservices parent,List _inctypes) {
            this.parent = parent;
            this._inctypes = _inctypes;
        }
        int limit1;
        int step1;
        httpjob job = null;
        List list = null;
        JSONParser _jp = null;
        boolean returnValue = false;
        String _jobstr = "";
        Map _j_map = null;
        int _index = 0;
        cincidencetype _j_incidencetype = null;
        com.soldavio.distromel.incidencias.cappwebservices parent;
        List _inctypes;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
        try {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
            case 0:
                state = 1;
                this.job = new httpjob();
                this.list = new List();
                this._jp = new JSONParser();
                this.returnValue = false;
this._jobstr = "";
list.Initialize();
_inctypes.Initialize();
job._initialize(ba,"GetManagementIncidenceTypes",parent);
job._username = parent.userName;
job._password = parent.password;
job._download(parent.incidenceTypesUrl);
parent.__c.WaitFor("jobdone", ba, this, job);
this.state = 29;
return;
case 29:
//C
this.state = 1;
this.job = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 28;
if (job._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
//C
this.state = 4;
this._jobstr = job._getstring();
parent.__c.LogImpl("49699351",_jobstr,0);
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
//C
this.state = 15;
_jp.Initialize(_jobstr);
 if (true) break;

case 8:
//C
this.state = 9;
if (true) break;

case 9:
//if
this.state = 14;
if ((_jobstr.indexOf("[")>-1)) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
// skip any text in front of the JSON array
_jp.Initialize(_jobstr.substring(job._getstring().indexOf("[")));
 if (true) break;

case 13:
//C
this.state = 14;
_jp.Initialize(_jobstr);
 if (true) break;

case 14:
//C
this.state = 15;
 if (true) break;

case 15:
//C
this.state = 16;
list = _jp.NextArray();
_j_map = new Map();
if (true) break;

case 16:
//for
this.state = 19;
this.step1 = 1;
this.limit1 = list.getSize()-1;
_index = 0 ;
this.state = 30;
if (true) break;

case 18:
//C
this.state = 31;
_j_map = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(list.Get(_index))));
parent.__c.LogImpl("49699378",BA.ObjectToString(_j_map),0);
_j_incidencetype = new cincidencetype();
_j_incidencetype._initialize(ba);
_j_incidencetype.code = (int) (BA.ObjectToNumber(_j_map.Get("Code")));
_j_incidencetype.Type = BA.ObjectToString(_j_map.Get("Type"));
// GroupCode is read the same way as Code, as a truncated number, and ties the type to a group's
// code.
_j_incidencetype.groupCode = (int) (BA.ObjectToNumber(_j_map.Get("GroupCode")));
_inctypes.Add(_j_incidencetype);
 if (true) break;

case 19:
//C
this.state = 28;
 if (true) break;

case 21:
//C
this.state = 22;
 if (true) break;

case 22:
//C
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
//C
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("49699393","Error UrlGetManagementIncidenceTypes: "+job._errormessage,0);
logger._show(parent.getActivityBA(),"UrlGetManagementIncidenceTypes Error",job._errormessage);
 if (true) break;

case 26:
//C
this.state = 27;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error UrlGetManagementIncidenceTypes: "+job._errordetail),true);
 if (true) break;

case 27:
//C
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
//C
this.state = -1;
returnValue = job._success;
job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,returnValue);
return;

case 30:
//for
this.state = 19;
if (step1 > 0 && _index <= limit1 || step1 < 0 && _index >= limit1) this.state = 18;
if (true) break;

case 31:
//C
this.state = 30;
_index = _index + step1 ;
if (true) break;
}
} 
       catch (Exception e) { 
         if (catchState == 0)
           throw e; 
         else {
           state = catchState; 
           ba.setLastException(e); } 
       }
     }
    }
}
}
