package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _baseurl2 = "";
public String _username = "";
public String _password = "";
public com.soldavio.distromel.incidencias.logger _applogger2 = null;
// Downloads the landfills as JSON and fills the given list; returns whether the job succeeded.
public static class ResumableSub_GetLandfills extends BA.ResumableSub {
public ResumableSub_GetLandfills(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _landfilllist) {
this.parent = parent;
this._landfilllist = _landfilllist;
}
int limit27;
int step27;
com.soldavio.distromel.incidencias.cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _landfilllist;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.clandfill _landfill = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// The caller's list is cleared before the request, so it stays empty when the job fails.
_landfilllist.Initialize();
_job1._initialize(ba,"GetLandFillsJob",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._seturl(parent._baseurl2);
// Resumes in state 29 once the job raises JobDone.
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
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
parent.__c.LogImpl("48519709",_jobstr,0);
 if (true) break;

case 4:
this.state = 15;
if (_job1._getstring().startsWith("[")) { 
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
if (_job1._getstring().indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Skips anything before the JSON array.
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
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
this.state = 19;
this.step27 = 1;
// An empty array gives a limit of -1, so no landfill is added.
this.limit27 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 30;
if (true) break;
case 30:
this.state = 19;
if ((this.step27 > 0 && _n <= this.limit27) || (this.step27 < 0 && _n >= this.limit27)) this.state = 18;
if (true) break;
case 31:
this.state = 30;
_n = ((int)(0 + _n + step27)) ;
if (true) break;

case 18:
this.state = 31;
// Each array element must be a JSON object. catchState is 0 on this path, so a failed cast is
// thrown to the caller.
_map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n)));
parent.__c.LogImpl("48519735",BA.ObjectToString(_map1),0);
_landfill = new com.soldavio.distromel.incidencias.clandfill();
_landfill._initialize(ba);
_landfill._code = BA.ObjectToString(_map1.Get((Object)("Code")));
_landfill._description = BA.ObjectToString(_map1.Get((Object)("Description")));
// The number is truncated toward zero, so 12.7 becomes 12.
_landfill._landfillid = (int) (BA.ObjectToNumber(_map1.Get((Object)("LandfillId"))));
_landfilllist.Add((Object)(_landfill));
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
// Errors thrown while logging or showing the job error go to state 26 and do not end the sub.
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("48519751","Error GetLandFillsJob :"+_job1._errormessage,0);
com.soldavio.distromel.incidencias.logger.showError(parent.getActivityBA(),"GetLandFillsJob Error",_job1._errormessage);
 if (true) break;

case 26:
// Reached when reporting the error above throws.
this.state = 27;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetLandFillsJob: "+_job1._errordetail),parent.__c.True);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
// The result reports only whether the HTTP job succeeded, not whether parsing did. The job is
// released on both the success and failure paths.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this,(Object)(_ret));
return;
            }
        } catch (Exception e) {
            // With catchState 0, no handler is active and the exception leaves the resumable sub.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
}
