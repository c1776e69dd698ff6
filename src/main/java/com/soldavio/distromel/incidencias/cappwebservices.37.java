package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public String _closeincidenceactivity = "";
	public String _username = "";
	public String _password = "";
	public com.soldavio.distromel.incidencias.logger _applogger2 = null;
public static class  ResumableSub_InsertContainersAndLocations extends BA.ResumableSub {
public ResumableSub_InsertContainersAndLocations(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _contlist,coperationresult _opres) {
this.parent = parent;
this._contlist = _contlist;
this._opres = _opres;
}
int limit10;
int step10;
com.soldavio.distromel.incidencias.cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _contlist;
coperationresult _opres;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
boolean _ret = false;
anywheresoftware.b4a.objects.collections.List _maplist = null;
int _n = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.soldavio.distromel.incidencias.ccontainer _mycont = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
String _str = "";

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
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_opres._initialize(ba);
_ret = false;
_job1._initialize(ba,"InsertContainersAndLocations",this.parent);
_job1._username = parent._username;
_job1._password = parent._password;
_maplist = new anywheresoftware.b4a.objects.collections.List();
_maplist.Initialize();
 if (true) break;

case 1:
// loop over every container in the list
this.state = 8;
step10 = 1;
// An empty list gives a limit of -1, so no container is added and an empty JSON array is still
// posted.
limit10 = (int) (_contlist.getSize()-1);
_n = (int) (0);
this.state = 21;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_mycont = new com.soldavio.distromel.incidencias.ccontainer();
_mycont._initialize(ba);
_mycont = (com.soldavio.distromel.incidencias.ccontainer)(_contlist.Get(_n));
_m.Put((Object)("RecordId"),(Object)(_mycont.recordId));
// Altitude is rounded before sending, while longitude and latitude are sent unchanged.
_m.Put((Object)("Altitude"),(Object)(Common.Round(_mycont.altitude)));
_m.Put((Object)("Longitude"),(Object)(_mycont.longitude));
_m.Put((Object)("Latitude"),(Object)(_mycont.latitude));
_m.Put((Object)("Garbage"),(Object)(_mycont.garbage));
_m.Put((Object)("GarbageId"),(Object)(_mycont.garbageId));
if (true) break;

case 4:
// the container type is only sent when it is set
this.state = 7;
if (_mycont.containerTypeId!=0 && _mycont.containerType.length()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_m.Put((Object)("ContainerType"),(Object)(_mycont.containerType));
_m.Put((Object)("ContainerTypeId"),(Object)(_mycont.containerTypeId));
 if (true) break;

case 7:
this.state = 22;
_m.Put((Object)("Tag"),(Object)(_mycont.tag));
_m.Put((Object)("Code"),(Object)(_mycont.code));
_m.Put((Object)("Tag2"),(Object)(_mycont.tag2));
_m.Put((Object)("Nfc"),(Object)(_mycont.nfc));
_m.Put((Object)("UnlinkVolumetric"),(Object)(_mycont.unlinkVolumetric));
_m.Put((Object)("LocationObservations"),(Object)(_mycont.locationObservations));
_m.Put((Object)("IsDoor2Door"),(Object)(_mycont.isDoor2Door));
_m.Put((Object)("CadastreAddressId"),(Object)(_mycont.cadastreAddressId));
// The underlying map object is stored, which is why a fresh Map is created for every container
// instead of reusing one.
_maplist.Add(_m.getObject());
 if (true) break;

case 8:
this.state = 9;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize2(_maplist);
Common.LogImpl("49109571",_j.ToPrettyString(2),0);
// The same two-space indented JSON that was just logged is the request body, posted to the address
// held in _closeincidenceactivity.
_job1._postjson(parent._closeincidenceactivity,_j.ToPrettyString(2));
// Execution suspends here and re-enters at state 23 once the job raises jobdone, with the finished
// job passed in result[0].
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 23;
return;
case 23:
this.state = 9;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 9:
this.state = 20;
if (_job1._success) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 20;
_str = "";
_str = _job1._getstring();
Common.LogImpl("49109584",_str,0);
_opres = _opres.parseResult(_str);
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 19;
// Any exception thrown while logging or showing the error in state 16 jumps to state 18 instead of
// leaving the method.
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
Common.LogImpl("49109592","Error InsertContainersAndLocations :"+_job1._errormessage,0);
parent._applogger2.ShowError(parent.getActivityBA(),"InsertContainersAndLocations Error",_job1._errormessage);
 if (true) break;

case 18:
// reached when reporting the error failed
this.state = 19;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error InsertContainersAndLocations: "+_job1._errortext),true);
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
 if (true) break;

case 20:
this.state = -1;
// The caller gets only whether the HTTP request succeeded, not the parsed operation result; the
// job is released on both paths before returning.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

case 21:
this.state = 8;
if ((step10 > 0 && _n <= limit10) || (step10 < 0 && _n >= limit10)) this.state = 3;
if (true) break;

case 22:
this.state = 21;
_n = _n + step10 ;
if (true) break;
}
        } catch (Exception e) {
            // With no catch state set the exception escapes to the caller; otherwise execution
            // continues at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
}
}
}
}
