package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _username = "";
public String _password = "";
public String _d2dgetfilteredcustomersactivity = "";
public com.soldavio.distromel.incidencias.logger _applogger2 = null;

// Sends the garbage ids to the web service and fills the returned list with the routes it answers.
public static class ResumableSub_GetD2dRoutes extends BA.ResumableSub {
public ResumableSub_GetD2dRoutes(com.soldavio.distromel.incidencias.cappwebservices parent,int[] _garbajeid,List _returnedlist) {
this.parent = parent;
this._garbajeid = _garbajeid;
this._returnedlist = _returnedlist;
}
com.soldavio.distromel.incidencias.cappwebservices parent;
int[] _garbajeid;
List _returnedlist;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _m = null;
JSONParser.JSONGenerator _j = null;
int _n = 0;
String _str = "";
Map _map1 = null;
com.soldavio.distromel.incidencias.cd2droute _route = null;
int step20;
int limit20;
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

            switch (state) {
            case -1:{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new List();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// This is initialized up front so the caller gets an empty list when the request fails or the
// answer holds no routes.
_returnedlist.Initialize();
_job1._initialize(ba,"GetD2dRoutes",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent._d2dgetfilteredcustomersactivity);
_m = new Map();
_m.Initialize();
_m.Put((Object)("garbageIds"),(Object)(_garbajeid));
_j = new JSONParser.JSONGenerator();
_j.Initialize(_m);
_n = 0;
// the ids are sent as a JSON array built by hand
_str = "[";
if (true) break;

case 1:
//for
this.state = 4;
step20 = 1;
// Every id but the last gets a trailing comma here, and case 4 appends the last id and the closing
// bracket. For ids {5,7,9} the limit is 1 and the text becomes "[5,7,9]". At least one id is
// required, because case 4 reads the last element unconditionally.
limit20 = (int) (_garbajeid.length-2);
_n = 0 ;
this.state = 33;
if (true) break;

case 3:
//C
this.state = 34;
_str = _str+BA.NumberToString(_garbajeid[_n]);
_str = _str+",";
if (true) break;

case 4:
//C
this.state = 5;
_str = _str+BA.NumberToString(_garbajeid[(int) (_garbajeid.length-1)]);
_str = _str+"]";
Common.LogImpl("410813484",_str,0);
_job1._poststring(parent._d2dgetfilteredcustomersactivity,_str);
// Execution suspends here. When jobdone fires, state 35 takes the finished job from result[0]
// before state 5 checks it.
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 35;
return;

case 5:
//if
this.state = 32;
if (_job1._success) { 
this.state = 7;
}else {
this.state = 25;
}if (true) break;

case 7:
//C
this.state = 8;
_jobstr = _job1._getstring();
Common.LogImpl("410813494",_jobstr,0);
if (true) break;

case 8:
//if
this.state = 19;
if (_jobstr.startsWith("[")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
//C
this.state = 19;
_p.Initialize(_jobstr);
if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//if
this.state = 18;
if (_jobstr.indexOf("[")>-1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
//C
this.state = 18;
// skip anything the service puts before the array
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
if (true) break;

case 17:
//C
this.state = 18;
_p.Initialize(_jobstr);
if (true) break;

case 18:
//C
this.state = 19;
if (true) break;

case 19:
//C
this.state = 20;
// Every element of the array is read in state 22 as a JSON object.
_list1 = _p.NextArray();
_map1 = new Map();
_map1.Initialize();
if (true) break;

case 20:
//for
this.state = 23;
step44 = 1;
// An empty array gives a limit of -1, so no route is added.
limit44 = (int) (_list1.getSize()-1);
_n = 0 ;
this.state = 36;
if (true) break;

case 22:
//C
this.state = 37;
_map1 = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n))));
Common.LogImpl("410813522",BA.ObjectToString(_map1),0);
_route = new com.soldavio.distromel.incidencias.cd2droute();
_route._initialize(ba);
_route.appLogger = BA.ObjectToBoolean(_map1.Get((Object)("Active")));
_route.changeBinCodeActivity = BA.ObjectToNumber(_map1.Get((Object)("EstimatedDistance")));
_route.enableDisableBinActivity = BA.ObjectToNumber(_map1.Get((Object)("EstimatedTime")));
_route.observations = BA.ObjectToString(_map1.Get((Object)("Observations")));
_route.route = BA.ObjectToString(_map1.Get((Object)("Route")));
_route.d2dRouteCustomerAddressesMapActivity = (int) (BA.ObjectToNumber(_map1.Get((Object)("RouteId"))));
_returnedlist.Add((Object)(_route));
if (true) break;

case 23:
//C
this.state = 32;
if (true) break;

case 25:
//C
this.state = 26;
if (true) break;

case 26:
//try
this.state = 31;
// If logging the error throws, control moves to state 30, which shows the error text as a toast
// instead.
this.catchState = 30;
this.state = 28;
if (true) break;

case 28:
//C
this.state = 31;
this.catchState = 30;
Common.LogImpl("410813542","Error GetD2dRoutes: "+_job1._errormessage,0);
com.soldavio.distromel.incidencias.logger._errorlogger(parent.getActivityBA(),"GetD2dRoutes Error",_job1._errormessage);
if (true) break;

case 30:
//C
this.state = 31;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dRoutes: "+_job1._errortext),true);
if (true) break;

case 31:
//C
this.state = 32;
this.catchState = 0;
if (true) break;

case 32:
//C
this.state = -1;
// Success is read before _release, and the caller receives it as the sub's result.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

case 33:
//C
this.state = 4;
if ((step20 > 0 && _n <= limit20) || (step20 < 0 && _n >= limit20)) this.state = 3;
if (true) break;

case 34:
//C
this.state = 33;
_n = ((int)(0 + _n + step20)) ;
if (true) break;

case 35:
//C
this.state = 5;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 36:
//C
this.state = 23;
if ((step44 > 0 && _n <= limit44) || (step44 < 0 && _n >= limit44)) this.state = 22;
if (true) break;

case 37:
//C
this.state = 36;
_n = ((int)(0 + _n + step44)) ;
if (true) break;
            }
        } catch (Exception e) {
            // Outside a try block the exception propagates. Inside one, execution continues at the
            // catch state with the exception recorded.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
}
