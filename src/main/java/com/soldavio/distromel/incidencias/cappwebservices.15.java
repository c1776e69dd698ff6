package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the endpoint URLs and credentials shared by the web service calls. Each call runs as a
 * resumable sub that fills a caller-supplied list and completes with the job's success flag.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public String _containertypesurl = "";
public String _username = "";
public String _password = "";
public String _customeraddressesurl = "";
public logger _applogger = null;

/**
 * Fetches container types with a GET request and appends one ccontainertype per JSON object in the
 * returned array.
 */
public static class ResumableSub_GetContainerTypes extends BA.ResumableSub {
public ResumableSub_GetContainerTypes(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _returnedlist) {
this.parent = parent;
this._returnedlist = _returnedlist;
}
int limit27;
int step27;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.ccontainertype _cont = null;
com.soldavio.distromel.incidencias.cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _returnedlist;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
// The caller's list is re-initialized, so it only ever holds this call's results. On failure it
// stays empty.
_returnedlist.Initialize();
_list1.Initialize();
_job1._initialize(ba,"GetContainerTypes",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent._containertypesurl);
// Execution suspends here. resume is called again with the finished job in result[0] once its
// jobdone event fires.
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;

case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}
break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("49175063",_jobstr,0);
break;

case 4:
// The response may carry text before the JSON array
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
break;

case 16:
this.state = 19;
step27 = 1;
// An empty array gives a limit of -1, so the body never runs and the call still reports success
// with an empty list.
limit27 = _list1.getSize()-1;
_n = 0;
this.state = 30;
break;

case 30:
this.state = 19;
// step27 is fixed at 1, so only the ascending half of this test ever applies.
if (step27 > 0 && _n <= limit27 || step27 < 0 && _n >= limit27) {
this.state = 18;
}
break;

case 18:
this.state = 31;
// Each array element must be a JSON object, because it is cast to java.util.Map.
_map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _list1.Get(_n));
Common.LogImpl("49175088",BA.ObjectToString(_map1),0);
_cont = new com.soldavio.distromel.incidencias.ccontainertype();
_cont._initialize(ba);
_cont.brand = BA.ObjectToString(_map1.Get("Brand"));
// The (int) casts truncate fractional numbers, so a Capacity of 3.7 becomes 3.
_cont.capacity = (int) BA.ObjectToNumber(_map1.Get("Capacity"));
_cont.containerTypeId = (int) BA.ObjectToNumber(_map1.Get("ContainerTypeId"));
_cont.garbage = BA.ObjectToString(_map1.Get("Garbage"));
_cont.garbageId = (int) BA.ObjectToNumber(_map1.Get("GarbageId"));
_cont.model = BA.ObjectToString(_map1.Get("Model"));
_cont.name = BA.ObjectToString(_map1.Get("Name"));
_returnedlist.Add(_cont);
break;

case 31:
this.state = 30;
_n += step27;
break;

case 19:
this.state = 28;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
// catchState 26 makes an exception thrown while logging in state 24 jump to state 26.
this.catchState = 26;
this.state = 24;
break;

case 24:
this.state = 27;
this.catchState = 26;
Common.LogImpl("49175110","Error GetContainerTypes: "+_job1._errormessage,0);
logger.logError(parent.getActivityBA(),"GetContainerTypes Error",_job1._errormessage);
break;

// Reached only when the logging in state 24 threw. It shows a toast instead.
case 26:
this.state = 27;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainerTypes: "+_job1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0),true);
break;

case 27:
this.state = 28;
this.catchState = 0;
break;

// Every path ends here. The job is released whether or not it succeeded, and its success flag
// becomes the sub's result.
case 28:
this.state = -1;
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

default:
break;
                }
            }
        } catch (Exception e) {
            // With no handler active, the exception leaves the sub. Otherwise execution resumes at
            // the handler state with the exception recorded on ba.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Posts a customer id and appends one cd2dcustomeraddress per JSON object in the returned array.
 */
public static class ResumableSub_GetCustomerAddressesWithService extends BA.ResumableSub {
public ResumableSub_GetCustomerAddressesWithService(com.soldavio.distromel.incidencias.cappwebservices parent,int _customerid,anywheresoftware.b4a.objects.collections.List _returnedlist) {
this.parent = parent;
this._cusid = _customerid;
this._returnedlist = _returnedlist;
}
int limit28;
int step28;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.cd2dcustomeraddress _mycustomer = null;
com.soldavio.distromel.incidencias.cappwebservices parent;
int _cusid;
anywheresoftware.b4a.objects.collections.List _returnedlist;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_returnedlist.Initialize();
_list1.Initialize();
_job1._initialize(ba,"GetCustomerAddressesWithService",parent);
_job1._username = parent._username;
_job1._password = parent._password;
Common.LogImpl("411206674",BA.NumberToString(_cusid)+Common.CRLF,0);
// The request body is the id followed by CRLF, so 42 is sent as "42\r\n".
_job1._poststring(parent._customeraddressesurl,BA.NumberToString(_cusid)+Common.CRLF);
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;

case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}
break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("411206684",_jobstr,0);
break;

case 4:
// The response may carry text before the JSON array
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
break;

case 16:
this.state = 19;
step28 = 1;
limit28 = _list1.getSize()-1;
_n = 0;
this.state = 30;
break;

case 30:
this.state = 19;
if (step28 > 0 && _n <= limit28 || step28 < 0 && _n >= limit28) {
this.state = 18;
}
break;

case 18:
this.state = 31;
_map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _list1.Get(_n));
Common.LogImpl("411206710",BA.ObjectToString(_map1),0);
_mycustomer = new com.soldavio.distromel.incidencias.cd2dcustomeraddress();
_mycustomer.customerId = (int) BA.ObjectToNumber(_map1.Get("CustomerId"));
_mycustomer.address = BA.ObjectToString(_map1.Get("Address"));
// Integer fields are truncated by the (int) casts. Latitude and Longitude keep their full double
// value.
_mycustomer.customerAddressId = (int) BA.ObjectToNumber(_map1.Get("CustomerAddressId"));
_mycustomer.customerName = BA.ObjectToString(_map1.Get("CustomerName"));
_mycustomer.customerServiceId = (int) BA.ObjectToNumber(_map1.Get("CustomerServiceId"));
_mycustomer.garbage = BA.ObjectToString(_map1.Get("Garbage"));
_mycustomer.garbageId = (int) BA.ObjectToNumber(_map1.Get("GarbageId"));
_mycustomer.latitude = BA.ObjectToNumber(_map1.Get("Latitude"));
_mycustomer.longitude = BA.ObjectToNumber(_map1.Get("Longitude"));
_mycustomer.municipality = BA.ObjectToString(_map1.Get("Municipality"));
_mycustomer.postalCode = BA.ObjectToString(_map1.Get("PostalCode"));
_mycustomer.province = BA.ObjectToString(_map1.Get("Province"));
_mycustomer.vialNumber = BA.ObjectToString(_map1.Get("VialNumber"));
_returnedlist.Add(_mycustomer);
break;

case 31:
this.state = 30;
_n += step28;
break;

case 19:
this.state = 28;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
break;

case 24:
this.state = 27;
this.catchState = 26;
Common.LogImpl("411206735","Error GetCustomerAddressesWithService: "+_job1._errormessage,0);
logger.logError(parent.getActivityBA(),"GetCustomerAddressesWithService Error",_job1._errormessage);
break;

case 26:
this.state = 27;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetCustomerAddressesWithService: "+_job1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0),true);
break;

case 27:
this.state = 28;
this.catchState = 0;
break;

case 28:
this.state = -1;
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

default:
break;
                }
            }
        } catch (Exception e) {
            // With no handler active, the exception leaves the sub. Otherwise execution resumes at
            // the handler state with the exception recorded on ba.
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
