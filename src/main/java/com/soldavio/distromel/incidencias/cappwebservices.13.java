package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	public Common __c = null;
	
	 public String userName = "";
	 public String password = "";

	public String endpointPath ="";

	public logger appLogger2 =null;

	/**
	 * Resumable sub run as a state machine: each case is one step, and it returns at WaitFor and
	 * resumes later with the job in result[0].
	 */
	public static class ResumableSub_GetContainersByCustomerService extends BA.ResumableSub {
		public ResumableSub_GetContainersByCustomerService(cappwebservices parent,int _id,anywheresoftware.b4a.objects.collections.List _returnedlist) {
			this.parent = parent;
			this._id = _id;
			this._returnedlist = _returnedlist;
		}
		int limit28;
		int step28;
		cappwebservices parent;
		int _id;
		anywheresoftware.b4a.objects.collections.List _returnedlist;
		httpjob _job1 = null;
		anywheresoftware.b4a.objects.collections.List _list1 = null;
		anywheresoftware.b4a.objects.collections.JSONParser _p = null;
		boolean _ret = false;
		String _jobstr = "";
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		int _n = 0;
		cd2dcontainer _d2dcont = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
	try {
	while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this,null);
				return;

			case 0:
				state = 1;
				_job1 = new httpjob();
				_list1 = new anywheresoftware.b4a.objects.collections.List();
				_p = new anywheresoftware.b4a.objects.collections.JSONParser();
				_ret = false;
				_jobstr = "";
_list1.Initialize();
// The caller's list is re-initialized, so it holds only containers from this call.
_returnedlist.Initialize();
_job1._initialize(ba,"GetContainersByCustomerService",parent);
_job1._username = parent.userName;
_job1._password = parent.password;
Common.LogImpl("411075602",BA.NumberToString(_id)+Common.CRLF,0);
// The customer id is sent as the request body
_job1._poststring(parent.endpointPath,BA.NumberToString(_id)+Common.CRLF);
Common.WaitFor("jobdone", ba, this, _job1);
// Resumes at state 29 once the "jobdone" event fires for this job.
state = 29;
return;
case 29:
state = 1;
_job1 = (httpjob) result[0];
;
if (true) break;

case 1:
//if
state = 28;
if (_job1._success) { 
state = 3;
}else {
state = 21;
}if (true) break;

case 3:
state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("411075612",_jobstr,0);
if (true) break;

case 4:
//if
state = 15;
if (_jobstr.startsWith("[")) { 
state = 6;
}else {
state = 8;
}if (true) break;

case 6:
state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
state = 9;
if (true) break;

case 9:
//if
// Skip anything in front of the JSON array, if there is one
state = 14;
// With no "[", the whole text is parsed and NextArray throws; catchState is 0 there, so the
// exception leaves the sub.
if (_jobstr.indexOf("[")>-1) { 
state = 11;
}else {
state = 13;
}if (true) break;

case 11:
state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

case 13:
state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
state = 15;
;
 if (true) break;

case 15:
state = 16;
;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
//for
state = 19;
step28 = 1;
// An empty array gives a limit of -1, so the loop never runs and the returned list stays empty.
limit28 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
state = 30;
if (true) break;

case 18:
state = 31;
// Every array element must be a JSON object, or this cast throws.
_map1 = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n))));
Common.LogImpl("411075638",BA.ObjectToString(_map1),0);
_d2dcont = new cd2dcontainer();
_d2dcont._active = BA.ObjectToBoolean(_map1.Get((Object)("Active")));
// Numeric fields are truncated to int; only StateDate is kept as a long.
_d2dcont._capacity = (int) (BA.ObjectToNumber(_map1.Get((Object)("Capacity"))));
_d2dcont._containerid = (int) (BA.ObjectToNumber(_map1.Get((Object)("ContainerId"))));
_d2dcont._statedate = BA.ObjectToLongNumber(_map1.Get((Object)("StateDate")));
_d2dcont._tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
_d2dcont._code = BA.ObjectToString(_map1.Get((Object)("Code")));
_d2dcont._belongclient = BA.ObjectToBoolean(_map1.Get((Object)("BelongClient")));
_returnedlist.Add((Object)(_d2dcont));
 if (true) break;

case 19:
state = 28;
;
if (true) break;

case 21:
state = 22;
if (true) break;

case 22:
//Try
state = 27;
// Only the logging in state 24 is guarded; if it throws, state 26 shows a toast instead.
catchState = 26;
state = 24;
if (true) break;

case 24:
state = 27;
catchState = 26;
Common.LogImpl("411075655","GetContainersByCustomerService :"+_job1._errormessage,0);
logger._exceptionerror(parent.getActivityBA(),"GetContainersByCustomerService Error",_job1._errormessage);
 if (true) break;

case 26:
state = 27;
catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainersByCustomerService: "+_job1._jobname),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 27:
state = 28;
catchState = 0;
;
 if (true) break;

case 28:
state = -1;
;
// The result is the HTTP success flag, true even when no containers were returned.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

case 30:
//for
state = 19;
if ((step28 > 0 && _n <= limit28) || (step28 < 0 && _n >= limit28)) this.state = 18;
continue;
case 31:
state = 30;
_n = ((int)(0 + _n + step28)) ;
continue;
}
}
	} catch (Exception e) {
		// A catchState of 0 means no enclosing try, so the exception is rethrown.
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
