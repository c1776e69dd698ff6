package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _createincidenceactivity = "";
public String _username = "";
public String _password = "";
public com.soldavio.distromel.incidencias.logger _applogger = null;
/**
 * Resumable body of GetDeviceLast24HoursPositions. It fills the caller's list with one
 * cextendedposition per timeline event and completes with the job's success flag.
 */
public static class ResumableSub_GetDeviceLast24HoursPositions extends BA.ResumableSub {
public ResumableSub_GetDeviceLast24HoursPositions(com.soldavio.distromel.incidencias.cappwebservices parent,int _id,anywheresoftware.b4a.objects.collections.List _positions) {
this.parent = parent;
this._id = _id;
this._positions = _positions;
}
int limit29;
int step29;
com.soldavio.distromel.incidencias.cappwebservices parent;
int _id;
anywheresoftware.b4a.objects.collections.List _positions;
com.soldavio.distromel.incidencias.httpjob _hjgetlast24hours = null;
anywheresoftware.b4a.objects.collections.List _idlist = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _timelineevents = null;
boolean _success = false;
String _result = "";
anywheresoftware.b4a.objects.collections.Map _evt = null;
int _i = 0;
com.soldavio.distromel.incidencias.cextendedposition _pos = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
_hjgetlast24hours = new com.soldavio.distromel.incidencias.httpjob();
_idlist = new anywheresoftware.b4a.objects.collections.List();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_timelineevents = new anywheresoftware.b4a.objects.collections.List();
_success = false;
_result = "";
// Re-initializing the caller's list discards anything it held before, so it only ever holds this
// call's results.
_positions.Initialize();
_timelineevents.Initialize();
_hjgetlast24hours._initialize(ba,"GetLast24HoursPositions",parent);
_hjgetlast24hours._username = parent._username;
_hjgetlast24hours._password = parent._password;
parent.__c.LogImpl("49961491",BA.NumberToString(_id)+parent.__c.CRLF,0);
// the device id is sent as the body of the request
_hjgetlast24hours._poststring(parent._createincidenceactivity,BA.NumberToString(_id)+parent.__c.CRLF);
// Suspends until the job raises jobdone. Execution resumes at state 45 with the finished job in
// result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_hjgetlast24hours));
this.state = 45;
return;
case 45:
//C
this.state = 1;
_hjgetlast24hours = (com.soldavio.distromel.incidencias.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 44;
if (_hjgetlast24hours._success) { 
this.state = 3;
}else {
this.state = 37;
}if (true) break;

case 3:
//C
this.state = 4;
_result = _hjgetlast24hours._getstring();
parent.__c.LogImpl("49961501",_result,0);
 if (true) break;

case 4:
//if
this.state = 15;
// The body may carry text before the JSON array. Parsing starts at the first "[" when the body
// does not begin with one, and the whole body is parsed when it has no "[".
if (_result.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 15;
_parser.Initialize(_result);
 if (true) break;

case 8:
//C
this.state = 9;
 if (true) break;

case 9:
//if
this.state = 14;
if (_result.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
// skip any text before the JSON array
_parser.Initialize(_result.substring(_hjgetlast24hours._getstring().indexOf("[")));
 if (true) break;

case 13:
//C
this.state = 14;
_parser.Initialize(_result);
 if (true) break;

case 14:
//C
this.state = 15;
;
 if (true) break;

case 15:
//C
this.state = 16;
_timelineevents = _parser.NextArray();
_evt = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
//for
this.state = 35;
step29 = 1;
// With 3 events the limit is 2 and i runs 0..2. An empty array gives -1, so the loop body never
// runs.
limit29 = (int) (_timelineevents.getSize()-1);
_i = (int) (0) ;
this.state = 46;
if (true) break;

case 46:
//C
this.state = 35;
if ((step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29)) this.state = 18;
if (true) break;

case 47:
//C
this.state = 46;
_i = ((int)(0 + _i + step29)) ;
if (true) break;

case 18:
//C
this.state = 19;
_evt = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_timelineevents.Get(_i))));
parent.__c.LogImpl("49961530",BA.ObjectToString(_evt),0);
_pos = new com.soldavio.distromel.incidencias.cextendedposition();
_pos._initialize(ba);
_pos.mainActivity = BA.ObjectToNumber(_evt.Get((Object)("Altitude")));
_pos.course = (int) (BA.ObjectToNumber(_evt.Get((Object)("Course"))));
_pos.deviceId = (int) (BA.ObjectToNumber(_evt.Get((Object)("DeviceId"))));
_pos.fix = (byte) (BA.ObjectToNumber(_evt.Get((Object)("Fix"))));
_pos.latitude = BA.ObjectToNumber(_evt.Get((Object)("Latitude")));
_pos.longitude = BA.ObjectToNumber(_evt.Get((Object)("Longitude")));
_pos.positionId = (int) (BA.ObjectToNumber(_evt.Get((Object)("PositionId"))));
_pos.byteFieldB = (byte) (BA.ObjectToNumber(_evt.Get((Object)("Satellites"))));
_pos.speed = (int) (BA.ObjectToNumber(_evt.Get((Object)("Speed"))));
_pos.resource = BA.ObjectToString(_evt.Get((Object)("Resource")));
if (true) break;

case 19:
//if
this.state = 22;
// Staff is set only when present, otherwise it keeps its initial value.
if (_evt.Get((Object)("Staff"))!= null) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
_pos.staff = BA.ObjectToString(_evt.Get((Object)("Staff")));
 if (true) break;

case 22:
//C
this.state = 23;
;
_pos.utcDateTime = BA.ObjectToString(_evt.Get((Object)("UtcDateTime")));
if (true) break;

case 23:
//try
this.state = 34;
// Only the ResourceId read is guarded. A failure there is logged, and the position is still added
// with the fields set so far.
this.catchState = 33;
this.state = 25;
if (true) break;

case 25:
//C
this.state = 26;
this.catchState = 33;
if (true) break;

case 26:
//if
this.state = 31;
// A missing ResourceId becomes 0.
if (_evt.Get((Object)("ResourceId"))!= null) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
//C
this.state = 31;
_pos.resourceId = (int) (BA.ObjectToNumber(_evt.Get((Object)("ResourceId"))));
 if (true) break;

case 30:
//C
this.state = 31;
_pos.resourceId = (int) (0);
 if (true) break;

case 31:
//C
this.state = 34;
;
 if (true) break;

case 33:
//C
this.state = 34;
this.catchState = 0;
parent.__c.LogImpl("49961560",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 34:
//C
this.state = 47;
this.catchState = 0;
;
// Every event reaches this point, including those whose ResourceId conversion failed.
_positions.Add((Object)(_pos));
 if (true) break;

case 35:
//C
this.state = 44;
;
 if (true) break;

case 37:
//C
this.state = 38;
 if (true) break;

case 38:
//try
this.state = 43;
this.catchState = 42;
this.state = 40;
if (true) break;

case 40:
//C
this.state = 43;
this.catchState = 42;
parent.__c.LogImpl("49961570","Error GetLast24HoursPositions: "+_hjgetlast24hours._errormessage,0);
parent._applogger._showerror(parent.getActivityBA(),"GetLast24HoursPositions Error",_hjgetlast24hours._errormessage);
 if (true) break;

case 42:
//C
this.state = 43;
this.catchState = 0;
// The toast appears only if showing the error through the logger throws.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetLast24HoursPositions: "+_hjgetlast24hours._errortext),parent.__c.True);
 if (true) break;

case 43:
//C
this.state = 44;
this.catchState = 0;
;
 if (true) break;

case 44:
//C
this.state = -1;
;
// The flag is read before release, and it is the value the caller receives.
_success = _hjgetlast24hours._success;
_hjgetlast24hours._release();
parent.__c.ReturnFromResumableSub(this,(Object)(_success));
return;

            }
        } catch (Exception e) {
            // catchState 0 means no enclosing try block is active, so the exception propagates.
            // Otherwise execution jumps to the catch state with the exception recorded for
            // LastException.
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
