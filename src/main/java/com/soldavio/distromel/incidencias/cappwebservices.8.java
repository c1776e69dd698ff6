package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the credentials, server URL and token that each request job is given before it is sent.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;

    public String _username = "";

    public String _password = "";

    public String _serverurl2 = "";

    public String _authtoken = "";
    public logger _applogger2 = null;

// Downloads the area list and fills areaslist; returns the job's success flag.
public static class ResumableSub_GetAreas extends BA.ResumableSub {
public ResumableSub_GetAreas(com.soldavio.distromel.incidencias.cappwebservices parent,List _areaslist) {
this.parent = parent;
this._areaslist = _areaslist;
}
int limit27;
int step27;
com.soldavio.distromel.incidencias.cappwebservices parent;
List _areaslist;
httpjob _job1 = null;
List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
carea _myarea = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
// Reached only if resume runs again after the sub has already returned.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// Reset before the request, so on failure the caller gets an empty list instead of earlier items.
_areaslist.Initialize();
_job1._initialize(ba,"GetAreasJob",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent._authtoken);
// Suspends until jobdone fires. Resume then re-enters at state 29 with the finished job in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job1);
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
anywheresoftware.b4a.keywords.Common.LogImpl("411665434",_jobstr,0);
if (true) break;

case 4:
this.state = 15;
// A response starting with '[' is parsed as is. Otherwise any text before the first '[' is
// dropped. With no '[' the whole text goes to the parser, and a parse error propagates because no
// handler is set.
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
_list1 = _p.NextArray();
_map1 = new Map();
if (true) break;

case 16:
this.state = 19;
this.step27 = 1;
// The limit is inclusive. Three entries give limit 2 and n = 0, 1, 2. An empty array gives -1, so
// the body never runs.
this.limit27 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 30;
if (true) break;

case 18:
this.state = 31;
// No handler covers this mapping, so an entry that fails to convert ends the whole sub with that
// exception and leaves areaslist partly filled.
_map1 = (Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("411665463",BA.ObjectToString(_map1),0);
_myarea = new carea();
_myarea._initialize(ba);
_myarea.aboutActivity = BA.ObjectToString(_map1.Get((Object)("Area")));
_myarea.insertIncidenceResourceActivity = (int) (BA.ObjectToNumber(_map1.Get((Object)("AreaId"))));
_areaslist.Add((Object)(_myarea));
 if (true) break;

case 19:
this.state = 28;
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
// The error report runs under a handler. If the logger's toast throws, state 26 falls back to a
// plain toast showing errordetail.
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("411665476","Error GetAreas: "+_job1._errormessage,0);
parent._applogger2._showtoastlog(parent.getActivityBA(),"GetAreas Error",_job1._errormessage);
if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetAreas: "+_job1._errordetail),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
// Read before release. The success and failure branches both end here, so the job is released on
// each of them.
_ret = _job1._success;
_job1._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
return;

case 30:
this.state = 19;
int step27 = this.step27;
int limit27 = this.limit27;
if ((step27 > 0 && _n <= limit27) || (step27 < 0 && _n >= limit27)) this.state = 18;
if (true) break;

case 31:
this.state = 30;
_n = _n + this.step27 ;
if (true) break;
}
}
        } catch (Exception e) {
            // Only steps that set catchState run under a handler. With catchState 0 the exception
            // leaves resume and reaches the caller, so the job is not released in that case.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
}
}
}

// Posts the NIF to serverUrl2 and fills returnedlist with the cadastre addresses; returns the job's success flag.
public static class ResumableSub_GetCadastreAddressesByCode extends BA.ResumableSub {
public ResumableSub_GetCadastreAddressesByCode(com.soldavio.distromel.incidencias.cappwebservices parent,String _nif,List _returnedlist) {
this.parent = parent;
this._nif = _nif;
this._returnedlist = _returnedlist;
}
int limit28;
int step28;
com.soldavio.distromel.incidencias.cappwebservices parent;
String _nif;
List _returnedlist;
httpjob _job1 = null;
List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
ccadastreaddress _address = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
_returnedlist.Initialize();
_job1._initialize(ba,"GetCadastreAddressesByCode",parent);
_job1._username = parent._username;
_job1._password = parent._password;
anywheresoftware.b4a.keywords.Common.LogImpl("411468822",_nif+anywheresoftware.b4a.keywords.Common.CRLF,0);
// The body is the NIF wrapped in double quotes and followed by CRLF. For example, ABC is sent as
// "ABC" plus CRLF.
_job1._poststring(parent._serverurl2,anywheresoftware.b4a.keywords.Common.Chr((int) (34))+_nif+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+anywheresoftware.b4a.keywords.Common.CRLF);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job1);
this.state = 35;
return;
case 35:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 34;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("411468833",_jobstr,0);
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
_list1 = _p.NextArray();
_map1 = new Map();
if (true) break;

case 16:
this.state = 25;
this.step28 = 1;
this.limit28 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 36;
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// Each entry is mapped under its own handler. A malformed entry is logged in state 23 and skipped,
// so returnedlist may hold fewer items than the array.
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
_map1 = (Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("411468862",BA.ObjectToString(_map1),0);
_address = new ccadastreaddress();
_address._addressobservations = BA.ObjectToString(_map1.Get((Object)("AddressObservations")));
_address._cadastreaddressid = (int) (BA.ObjectToNumber(_map1.Get((Object)("CadastreAddressId"))));
_address._cadastreid = (int) (BA.ObjectToNumber(_map1.Get((Object)("CadastreId"))));
_address._municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_address._floor = BA.ObjectToString(_map1.Get((Object)("Floor")));
_address._postalcode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_address._province = BA.ObjectToString(_map1.Get((Object)("Province")));
_address._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
_returnedlist.Add((Object)(_address));
 if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("411468879",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 24:
// Go on to the next index whether the entry mapped or failed.
this.state = 37;
this.catchState = 0;
 if (true) break;

case 25:
this.state = 34;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
this.catchState = 32;
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
this.catchState = 32;
anywheresoftware.b4a.keywords.Common.LogImpl("411468889","Error UrlGetCadastreAddressesByCode: "+_job1._errormessage,0);
parent._applogger2._showtoastlog(parent.getActivityBA(),"UrlGetCadastreAddressesByCode Error",_job1._errormessage);
if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error UrlGetCadastreAddressesByCode: "+_job1._errordetail),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
 if (true) break;

case 34:
this.state = -1;
_ret = _job1._success;
_job1._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
return;

case 36:
this.state = 25;
int step28 = this.step28;
int limit28 = this.limit28;
if ((step28 > 0 && _n <= limit28) || (step28 < 0 && _n >= limit28)) this.state = 18;
if (true) break;

case 37:
this.state = 36;
_n = _n + this.step28 ;
if (true) break;
}
}
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            // Stored here so state 23 can log it through LastException.
            ba.setLastException(e);
        }
}
}
}
}
