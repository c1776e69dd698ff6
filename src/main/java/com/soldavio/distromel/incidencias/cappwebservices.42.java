package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public String myUtils = "";
public String userName = "";
public String password = "";
public logger appLogger2 = null;

// Posts a list of extended positions as JSON and returns whether the job succeeded.
public static class ResumableSub_PostExtendedPositions extends BA.ResumableSub {
public ResumableSub_PostExtendedPositions(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _poslist,com.soldavio.distromel.incidencias.coperationresult _opres) {
this.parent = parent;
this._poslist = _poslist;
this._opres = _opres;
}
com.soldavio.distromel.incidencias.cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _poslist;
com.soldavio.distromel.incidencias.coperationresult _opres;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
boolean _ret = false;
anywheresoftware.b4a.objects.collections.List _maplist = null;
int _n = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.soldavio.distromel.incidencias.cextendedposition _mypos = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
String _str = "";
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
this._job1 = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_opres._initialize(ba);
_ret = parent.__c.False;
_job1._initialize(ba,"PostExtendedPositions",parent);
_job1._username = parent.userName;
_job1._password = parent.password;
_job1._tag = _poslist.getObject();
_maplist = new anywheresoftware.b4a.objects.collections.List();
_maplist.Initialize();
if (true) break;

case 1:
this.state = 4;
this.step11 = 1;
this.limit11 = (int) (_poslist.getSize()-1);
_n = (int) (0) ;
this.state = 17;
if (true) break;

case 3:
this.state = 18;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_mypos = new com.soldavio.distromel.incidencias.cextendedposition();
_mypos._initialize(ba);
// The freshly initialized position is replaced by the list element itself. An element of another
// type throws ClassCastException here.
_mypos = (com.soldavio.distromel.incidencias.cextendedposition)(_poslist.Get(_n));
// Altitude is rounded to a whole number. The other fields are sent as stored.
_m.Put((Object)("Altitude"),(Object)(parent.__c.Round(_mypos._altitude)));
_m.Put((Object)("Fix"),(Object)(_mypos._fix));
_m.Put((Object)("Latitude"),(Object)(_mypos._latitude));
_m.Put((Object)("Longitude"),(Object)(_mypos._longitude));
_m.Put((Object)("Satellites"),(Object)(_mypos._satellites));
_m.Put((Object)("Speed"),(Object)(_mypos._speed));
_m.Put((Object)("UtcDateTime"),(Object)(_mypos._utcdatetime));
_m.Put((Object)("DeviceId"),(Object)(_mypos._deviceid));
_maplist.Add((Object)(_m.getObject()));
 if (true) break;

case 4:
this.state = 5;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize2(_maplist);
parent.__c.LogImpl("49306158",_j.ToPrettyString(2),0);
_job1._poststring(parent.myUtils,_j.ToPrettyString(2));
// Resumes in state 19 once the job has finished.
parent.__c.WaitFor("jobdone", ba, this, _job1);
this.state = 19;
return;
case 19:
this.state = 5;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 5:
this.state = 16;
if (_job1._success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 16;
_str = "";
_str = _job1._getstring();
parent.__c.LogImpl("49306171",_str,0);
_opres = _opres._fromjsonstring(_str);
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
// If logging the error throws, control moves to state 14, which shows a toast instead. catchState
// is reset to 0 afterwards so later exceptions propagate.
this.catchState = 14;
this.state = 12;
if (true) break;
case 12:
this.state = 15;
this.catchState = 14;
parent.__c.LogImpl("49306178","Error PostExtendedPositions :"+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"PostExtendedPositions Error",_job1._errormessage);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error PostExtendedPositions: "+_job1._errorinfo),parent.__c.True);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
// The returned flag reflects only the job's success, not the parsed reply. The job is released
// before returning.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this, _ret);
return;

case 17:
this.state = 4;
// step11 is always 1, so only the first test applies and n runs 0 to size-1, e.g. 3 positions give
// indices 0..2. An empty list gives limit -1, skips to state 4 and posts an empty JSON array.
if ((step11 > 0 && _n <= limit11) || (step11 < 0 && _n >= limit11)) this.state = 3;
if (true) break;
case 18:
this.state = 17;
_n = (int) (_n + step11) ;
 if (true) break;
            }
        } catch (Exception e) {
            // Exceptions raised outside a protected state are rethrown to the caller.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
}
