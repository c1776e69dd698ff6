package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the endpoint URLs and credentials that both downloads read when they start. The
 * application logger reports failed jobs.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public Common __c = null;
public String _incidencedescriptionsurl = "";
public String _username = "";
public String _password = "";
public String _litterbintypesurl = "";
public logger _applogger = null;

// Downloads the litter bin types into the given list and returns whether the job succeeded.
public static class ResumableSub_GetLitterBinTypes extends BA.ResumableSub {
public ResumableSub_GetLitterBinTypes(cappwebservices parent,List _bintypes) {
this.parent = parent;
this._bintypes = _bintypes;
}
int limit;
int step;
httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
clitterbintype _bintype = null;
cappwebservices parent;
List _bintypes;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
// Resuming after completion returns null to the waiter instead of the success flag.
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// The caller's list is cleared up front, so after a failed job it is left empty rather than
// holding older entries.
_bintypes.Initialize();
_job1._initialize(ba,"GetLitterBinTypes",parent);
// Credentials are copied into the job here, so later changes to the fields only affect the next
// download.
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent._litterbintypesurl);
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("48257558",_jobstr,0);
if (true) break;

case 4:
this.state = 15;
// A body starting with "[" is parsed as is. Otherwise any leading text is cut off before the first
// "[".
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_parserInitialize: {
_p.Initialize(_jobstr);
}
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
// skip any text before the JSON array
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
// With no "[" at all, the whole body goes to the parser as is. Any parse error leaves resume,
// because catchState is 0 on this branch.
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new Map();
if (true) break;

case 16:
this.state = 19;
this.step = 1;
// limit is size minus 1. Three entries run n = 0, 1, 2, and an empty array gives limit -1, so no
// item is added.
this.limit = (int) (_list1.getSize()-1);
this._n = (int) (0) ;
this.state = 30;
if (true) break;
case 30:
this.state = 19;
if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) this.state = 18;
if (true) break;
case 31:
this.state = 30;
_n = ((int)(0 + _n + step)) ;
if (true) break;

case 18:
this.state = 31;
// Each array element must be a JSON object. Any other element fails the cast, and because
// catchState is 0 the exception leaves resume.
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_list1.Get(_n)));
Common.LogImpl("48257587",BA.ObjectToString(_map1),0);
_bintype = new clitterbintype();
_bintype._initialize(ba);
_bintype.brand = BA.ObjectToString(_map1.Get((Object)("Brand")));
_bintype.capacity = (int) (BA.ObjectToNumber(_map1.Get((Object)("Capacity"))));
_bintype.litterBinTypeId = (int) (BA.ObjectToNumber(_map1.Get((Object)("LitterBinTypeId"))));
_bintype.model = BA.ObjectToString(_map1.Get((Object)("Model")));
_bintype.name = BA.ObjectToString(_map1.Get((Object)("Name")));
_bintype.styleInfo = BA.ObjectToString(_map1.Get((Object)("StyleInfo")));
_bintypes.Add((Object)(_bintype));
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
// Only the error reporting runs under catchState 26. If logging or showing the error throws, a
// toast with the error detail is shown instead.
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
Common.LogImpl("48257608","GetLitterBinTypes :"+_job1._errormessage,0);
parent._applogger._showerror(parent.getActivityBA(),"GetLitterBinTypes Error",_job1._errormessage);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetLitterBinTypes: "+_job1._errordetail),true);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
// The flag is read before the job is released and is the only result. Items already added stay in
// the list.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,(Object)(_ret));
return;

}
        }
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception goes to the caller;
            // otherwise the loop jumps to the handler state and records the exception.
            if (catchState == 0) throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

// Downloads the management incidence descriptions into the given list and returns whether the job succeeded.
public static class ResumableSub_GetManagementIncidenceDescriptions extends BA.ResumableSub {
public ResumableSub_GetManagementIncidenceDescriptions(cappwebservices parent,List _inctypes) {
this.parent = parent;
this._inctypes = _inctypes;
}
int limit;
int step;
httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
cincidencedescription _inc = null;
cappwebservices parent;
List _inctypes;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// The caller's list is cleared before the download, so a failed job leaves it empty.
_inctypes.Initialize();
_job1._initialize(ba,"GetManagementIncidenceDescriptions",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent._incidencedescriptionsurl);
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("49568279",_jobstr,0);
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
// skip any text before the JSON array
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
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
_list1 = _p.NextArray();
_map1 = new Map();
if (true) break;

case 16:
this.state = 19;
this.step = 1;
this.limit = (int) (_list1.getSize()-1);
this._n = (int) (0) ;
this.state = 30;
if (true) break;
case 30:
this.state = 19;
if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) this.state = 18;
if (true) break;
case 31:
this.state = 30;
_n = ((int)(0 + _n + step)) ;
if (true) break;

case 18:
this.state = 31;
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_list1.Get(_n)));
Common.LogImpl("49568307",BA.ObjectToString(_map1),0);
_inc = new cincidencedescription();
_inc._initialize(ba);
_inc.code = (int) (BA.ObjectToNumber(_map1.Get((Object)("Code"))));
_inc.stringValue1 = BA.ObjectToString(_map1.Get((Object)("Description")));
_inc.intValue3 = (int) (BA.ObjectToNumber(_map1.Get((Object)("GroupCode"))));
_inc.intValue4 = (int) (BA.ObjectToNumber(_map1.Get((Object)("TypeCode"))));
_inctypes.Add((Object)(_inc));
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
Common.LogImpl("49568322","Error GetManagementIncidenceDescriptions: "+_job1._errormessage,0);
parent._applogger._showerror(parent.getActivityBA(),"GetManagementIncidenceDescriptions Error",_job1._errormessage);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetManagementIncidenceDescriptions: "+_job1._errordetail),true);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,(Object)(_ret));
return;

}
        }
        catch (Exception e) {
            if (catchState == 0) throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
}
