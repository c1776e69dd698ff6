package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String _username = "";
public String _password = "";
public String _litterbinsmapactivity = "";
public logger _appLogger2 = null;

// Resumable sub that posts a route id to the web service and fills the returned list with the route's customer addresses.
public static class ResumableSub_GetD2dRouteCustomerAddresses extends BA.ResumableSub {
public ResumableSub_GetD2dRouteCustomerAddresses(cappwebservices parent,long _routeid,List _returnedlist) {
this.parent = parent;
this._routeid = _routeid;
this._returnedlist = _returnedlist;
}
cappwebservices parent;
long _routeid;
List _returnedlist;
httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _m = null;
JSONParser.JSONGenerator _j = null;
Map _map1 = null;
int _n = 0;
cd2droutecustomeraddress _customer = null;
int step32;
int limit32;

@Override
public void resume(BA ba, Object[] result) throws Exception{
      while (true) {
            try {
                  while (true) {
                switch (state) {
                    case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;}
case 0:
{
this.state = 1;
this._job1 = new httpjob();
this._list1 = new List();
this._p = new JSONParser();
this._ret = false;
this._jobstr = "";
_list1.Initialize();
// The caller's list is re-initialised so entries from an earlier call do not survive.
_returnedlist.Initialize();
_job1._initialize(ba,"GetD2dRouteCustomerAddresses",parent);
_job1.userName = parent._username;
_job1._password = parent._password;
_m = new Map();
_m.Initialize();
_m.Put((Object)("routeId"),(Object)(_routeid));
_j = new JSONParser.JSONGenerator();
_j.Initialize(_m);
parent.__c.LogImpl("410879007",BA.NumberToString(_routeid)+"\n",0);
_job1.PostString(parent._litterbinsmapactivity,BA.NumberToString(_routeid)+"\n");
// Suspends until the job's "jobdone" event; state 29 then takes the finished job from result[0]
// and continues at state 1.
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 29;
return;
}
case 1:
this.state = 28;
if (_job1._success) {
this.state = 3;
continue;
}
this.state = 21;
continue;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
parent.__c.LogImpl("410879017",_jobstr,0);
continue;

case 4:
this.state = 15;
// Body starting with "[" is parsed as is; otherwise anything before the first "[" is dropped, and
// a body with no "[" is parsed whole.
if (_jobstr.startsWith("[")) {
this.state = 6;
continue;
}
this.state = 8;
continue;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
continue;

case 8:
this.state = 9;
continue;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) {
this.state = 11;
continue;
}
this.state = 13;
continue;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
continue;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
continue;

case 14:
this.state = 15;
continue;

case 15:
this.state = 16;
_map1 = new Map();
continue;

case 16:
this.state = 19;
step32 = 1;
// Inclusive upper bound, so a list of 3 gives n = 0, 1, 2 and an empty list gives -1 and no pass.
limit32 = _list1.getSize()-1;
_n = 0;
this.state = 30;
continue;

case 18:
this.state = 31;
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list1.Get(_n));
parent.__c.LogImpl("410879042",BA.ObjectToString(_map1),0);
_customer = new cd2droutecustomeraddress();
_customer.address = BA.ObjectToString(_map1.Get((Object)("Address")));
// Numbers are narrowed with an int cast, so a fraction such as 12.7 becomes 12.
_customer.customerAddressId = (int)(BA.ObjectToNumber(_map1.Get((Object)("CustomerAddressId"))));
_customer.customerName = BA.ObjectToString(_map1.Get((Object)("CustomerName")));
_customer.customerServiceId = (int)(BA.ObjectToNumber(_map1.Get((Object)("CustomerServiceId"))));
_customer.garbage = BA.ObjectToString(_map1.Get((Object)("Garbage")));
_customer.garbageId = (int)(BA.ObjectToNumber(_map1.Get((Object)("GarbageId"))));
_customer.Latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_customer.Longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_customer.municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_customer.postalCode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_customer.province = BA.ObjectToString(_map1.Get((Object)("Province")));
_customer.route = BA.ObjectToString(_map1.Get((Object)("Route")));
_customer.routeCustomerAddressId = (int)(BA.ObjectToNumber(_map1.Get((Object)("RouteCustomerAddressId"))));
_customer.routeId = (int)(BA.ObjectToNumber(_map1.Get((Object)("RouteId"))));
_customer.routePosition = (int)(BA.ObjectToNumber(_map1.Get((Object)("RoutePosition"))));
_customer.vialNumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
_customer.isCollected = BA.ObjectToBoolean(_map1.Get((Object)("IsCollected")));
_returnedlist.Add((Object)(_customer));
continue;

case 19:
this.state = 28;
continue;

case 21:
this.state = 22;
continue;

case 22:
this.state = 27;
// While the error is logged, an exception jumps to state 26 and shows a toast instead of escaping
// the sub.
this.catchState = 26;
this.state = 24;
continue;

case 24:
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("410879075","Error GetD2dRouteCustomerAddresses: "+_job1._errormessage,0);
logger.logError(parent.getActivityBA(),"GetD2dRouteCustomerAddresses Error",_job1._errormessage);
continue;

case 26:
this.state = 27;
// Cleared so an exception raised from here on is rethrown.
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dRouteCustomerAddresses: "+_job1._lasterror),true);
continue;

case 27:
this.state = 28;
this.catchState = 0;
continue;

case 28:
{
this.state = -1;
// Success and failure paths both end here, so the job is always released and the result is its
// success flag.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;
}
case 29:
this.state = 1;
_job1 = (httpjob) result[0];
continue;

case 30:
this.state = 19;
if ((step32 > 0 && _n <= limit32) || (step32 < 0 && _n >= limit32)) this.state = 18;
continue;

case 31:
this.state = 30;
_n += step32;
continue;

default:
continue;
            }
                  }
        } catch (Exception e) {
            // With no catch state set, the exception leaves the sub; otherwise it resumes at the
            // catch state.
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
