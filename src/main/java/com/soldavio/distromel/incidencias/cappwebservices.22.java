package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Wraps web service calls. Each request copies userName and password from this instance and is
 * sent to createBinActivity.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public anywheresoftware.b4a.keywords.Common __c = null;
	public String createBinActivity = "";
	public String userName = "";
	public String password = "";
	public com.soldavio.distromel.incidencias.logger _logger = null;

/**
 * Fetches the positions of one resource between two dates. It fills the caller's positions list
 * and completes with the job's success flag.
 */
public static class ResumableSub_GetDevicePositionsBetweenDates extends BA.ResumableSub {
		public ResumableSub_GetDevicePositionsBetweenDates(com.soldavio.distromel.incidencias.cappwebservices parent,int _id,String _startdate,String _enddate,anywheresoftware.b4a.objects.collections.List _positions) {
			this.parent = parent;
			this._id = _id;
			this._startdate = _startdate;
			this._enddate = _enddate;
			this._positions = _positions;
		}
		int limit36;
		int step36;
		com.soldavio.distromel.incidencias.cappwebservices parent;
		int _id;
		String _startdate;
		String _enddate;
		anywheresoftware.b4a.objects.collections.List _positions;
		com.soldavio.distromel.incidencias.httpjob _job1 = null;
		boolean _ret = false;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		anywheresoftware.b4a.objects.collections.JSONParser _p = null;
		anywheresoftware.b4a.objects.collections.List _list1 = null;
		String _jobstr = "";
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		int _n = 0;
		com.soldavio.distromel.incidencias.cextendedposition _pos = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
            try {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_m = new anywheresoftware.b4a.objects.collections.Map();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_jobstr = "";
_m.Initialize();
// Clears the caller's list before the request, so a failed call leaves it empty.
_positions.Initialize();
_list1.Initialize();
_m.Put((Object)("ResourceId"),(Object)(_id));
_m.Put((Object)("StartDate"),(Object)(_startdate));
_m.Put((Object)("EndDate"),(Object)(_enddate));
_job1._initialize(ba,"GetDevicePositionsBetweenDates",parent);
_job1.userName = parent.userName;
_job1.password = parent.password;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
Common.LogImpl("410027035",(BA.NumberToString(_id)+" "+_startdate+" "+_enddate+"\n"),0);
Common.LogImpl("410027036",_j.ToPrettyString(2),0);
_job1.sendRequest(parent.createBinActivity,_j.ToPrettyString(2));
// Suspends until the job raises jobdone; execution resumes in state 45 with the finished job in
// result[0].
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 45;
return;
case 45:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 44;
if (_job1.success) { 
this.state = 3;
}else {
this.state = 37;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1.getResult();
Common.LogImpl("410027046",_jobstr,0);
if (true) break;

case 4:
//if
this.state = 15;
// A reply that starts with '[' is parsed as is; otherwise any text before the first '[' is
// skipped.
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
//if
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Example: "OK[{...}]" becomes "[{...}]" so NextArray starts at the array.
_p.Initialize(_jobstr.substring(_job1.getResult().indexOf("[")));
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
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
//for
this.state = 35;
this.step36 = 1;
// With an empty array the limit is -1, so the body never runs and positions stays empty.
this.limit36 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 46;
if (true) break;

case 46:
this.state = 35;
if ((this.step36 > 0 && _n <= this.limit36) || (this.step36 < 0 && _n >= this.limit36)) this.state = 18;
if (true) break;

case 18:
this.state = 19;
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n)));
Common.LogImpl("410027074",BA.ObjectToString(_map1),0);
_pos = new com.soldavio.distromel.incidencias.cextendedposition();
_pos._initialize(ba);
_pos.altitude = BA.ObjectToNumber(_map1.Get((Object)("Altitude")));
_pos.course = (int) (BA.ObjectToNumber(_map1.Get((Object)("Course"))));
_pos.deviceId = (int) (BA.ObjectToNumber(_map1.Get((Object)("DeviceId"))));
// Narrowed to byte, so values outside -128..127 wrap, e.g. 200 becomes -56.
_pos.fix = (byte) (BA.ObjectToNumber(_map1.Get((Object)("Fix"))));
_pos.latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_pos.longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_pos.positionId = (int) (BA.ObjectToNumber(_map1.Get((Object)("PositionId"))));
_pos.byteFieldB = (byte) (BA.ObjectToNumber(_map1.Get((Object)("Satellites"))));
_pos.speed = (int) (BA.ObjectToNumber(_map1.Get((Object)("Speed"))));
_pos.resource = BA.ObjectToString(_map1.Get((Object)("Resource")));
if (true) break;

case 19:
//if
this.state = 22;
// staff is only set when the key is present and not null.
if (_map1.Get((Object)("Staff"))!= null) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_pos.staff = BA.ObjectToString(_map1.Get((Object)("Staff")));
 if (true) break;

case 22:
this.state = 23;
_pos.utcDateTime = BA.ObjectToString(_map1.Get((Object)("UtcDateTime")));
if (true) break;

case 23:
//try
this.state = 34;
// Only the ResourceId conversion is guarded. A failure there is logged and the position is still
// added.
this.catchState = 33;
this.state = 25;
if (true) break;

case 25:
this.state = 26;
this.catchState = 33;
if (true) break;

case 26:
//if
this.state = 31;
if (_map1.Get((Object)("ResourceId"))!= null) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_pos.resourceId = (int) (BA.ObjectToNumber(_map1.Get((Object)("ResourceId"))));
 if (true) break;

case 30:
this.state = 31;
// A missing ResourceId is stored as 0.
_pos.resourceId = (int) (0);
 if (true) break;

case 31:
this.state = 34;
 if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
Common.LogImpl("410027103",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 34:
this.state = 47;
this.catchState = 0;
_positions.Add((Object)(_pos));
 if (true) break;

case 35:
this.state = 44;
 if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
//try
this.state = 43;
// If error logging throws, the error text is shown in a toast instead.
this.catchState = 42;
this.state = 40;
if (true) break;

case 40:
this.state = 43;
this.catchState = 42;
Common.LogImpl("410027114","Error GetDevicePositionsBetweenDates: "+_job1.errorMessage,0);
logger.logError(parent.getActivityBA(),"GetDevicePositionsBetweenDates Error",_job1.errorMessage);
 if (true) break;

case 42:
this.state = 43;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetDevicePositionsBetweenDates: "+_job1.errorText),true);
 if (true) break;

case 43:
this.state = 44;
this.catchState = 0;
 if (true) break;

case 44:
this.state = -1;
// Success only reflects the HTTP job, so it can be true with no positions. The job is released
// after its flag is read.
_ret = _job1.success;
_job1.release();
Common.ReturnFromResumableSub(this,(Object)(_ret));
 return;
case 47:
this.state = 46;
_n = _n + this.step36 ;
 if (true) break;

            }
            } catch (Exception e) {
                // catchState 0 means no try block is active, so the exception propagates.
                // Otherwise control moves to the catch state.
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
