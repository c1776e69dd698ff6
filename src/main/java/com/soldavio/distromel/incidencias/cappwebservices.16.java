package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _appusername = "";
public String _appuserpassw = "";
public String _murl = "";
public com.soldavio.distromel.incidencias.logger _applogger = null;

// Posts the customer filter as JSON and fills the returned list with the customers found.
public static class ResumableSub_GetCustomersFiltered extends BA.ResumableSub {
public ResumableSub_GetCustomersFiltered(com.soldavio.distromel.incidencias.cappwebservices parent,com.soldavio.distromel.incidencias.cd2dcustomersquery _query,anywheresoftware.b4a.objects.collections.List _returnedlist) {
this.parent = parent;
this._query = _query;
this._returnedlist = _returnedlist;
}
int limit35;
int step35;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.cd2dcustomer _cus = null;
com.soldavio.distromel.incidencias.cappwebservices parent;
com.soldavio.distromel.incidencias.cd2dcustomersquery _query;
anywheresoftware.b4a.objects.collections.List _returnedlist;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
// Emptied first so the caller gets an empty list when the request fails.
_returnedlist.Initialize();
_list1.Initialize();
_job1._initialize(ba,"GetCustomersFiltered",parent);
_job1._username = parent._appusername;
_job1._password = parent._appuserpassw;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Name"),(Object)(_query.customerName));
_m.Put((Object)("Code"),(Object)(_query.customerCode));
_m.Put((Object)("Cif"),(Object)(_query.textValueC));
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
anywheresoftware.b4a.keywords.Common.LogImpl("411141147",_j.ToPrettyString(2),0);
_job1._poststring(parent._murl,_j.ToPrettyString(2));
// Waits for the job's JobDone event
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
// Resumes in state 29 with the finished job passed back in result[0].
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success /*boolean*/ ) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring /*String*/ ();
anywheresoftware.b4a.keywords.Common.LogImpl("411141157",_jobstr,0);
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
// The response does not start with "[" but may hold an array later on, e.g. "ok[...]" is parsed
// from "[...]".
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Skips any text before the JSON array
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

// With no "[" the whole text is parsed, and because catchState is still 0 here, a parse failure in
// NextArray is rethrown to the caller.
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
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
this.state = 19;
step35 = 1;
// Inclusive upper bound: three elements give _n = 0, 1 and 2.
limit35 = (int) (_list1.getSize()-1);
_n = (int) (0);
this.state = 30;
if (true) break;

case 18:
this.state = 31;
// Each array element must be a JSON object; any other element makes the cast throw, which is also
// rethrown.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("411141183",BA.ObjectToString(_map1),0);
_cus = new com.soldavio.distromel.incidencias.cd2dcustomer();
_cus.ready = BA.ObjectToBoolean(_map1.Get((Object)("Active")));
_cus.customerEmail = BA.ObjectToString(_map1.Get((Object)("Category")));
_cus.customerAddress = BA.ObjectToString(_map1.Get((Object)("Cif")));
_cus.customerCode = BA.ObjectToString(_map1.Get((Object)("Code")));
_cus.customerContact = BA.ObjectToString(_map1.Get((Object)("Contact")));
_cus.state = (int) (BA.ObjectToNumber(_map1.Get((Object)("CustomerId"))));
_cus.customerName = BA.ObjectToString(_map1.Get((Object)("Name")));
_cus.customerNotes = BA.ObjectToString(_map1.Get((Object)("Observations")));
_returnedlist.Add((Object)(_cus));
if (true) break;

case 30:
this.state = 19;
// Runs the loop body while _n is at most limit35; an empty array gives limit35 = -1, so no
// customer is added.
if ((step35 > 0 && _n <= limit35) || (step35 < 0 && _n >= limit35)) this.state = 18;
if (true) break;

case 31:
this.state = 30;
_n = _n + step35;
if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
// Lets a failure while logging or showing the error fall through to the toast in state 26.
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("411141202","Error GetCustomersFiltered: "+_job1._errormessage /*String*/ ,0);
parent._applogger.showError(parent.getActivityBA(),"GetCustomersFiltered Error",_job1._errormessage /*String*/ );
 if (true) break;

case 26:
this.state = 27;
// Cleared before the toast so a further exception is not caught again.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetCustomersFiltered: "+_job1._errortext /*String*/ ),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
// Success is read before cleanup releases the job; the sub returns this flag rather than the
// number of customers.
_ret = _job1._success /*boolean*/ ;
_job1._cleanup /*String*/ ();
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);return;};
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
}
}
