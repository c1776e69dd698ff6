package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public String userName = "";
	public String password = "";
	public String lastHoursPositionsMap = "";
	public logger appLogger = null;
	public Common __c = null;
	/**
	 * Coroutine state machine: each resume() call runs states until it returns at the WaitFor,
	 * then continues from the saved state. State -1 ends it.
	 */
	public static class ResumableSub_InsertLitterBins extends BA.ResumableSub {
		public ResumableSub_InsertLitterBins(com.soldavio.distromel.incidencias.cappwebservices parent,List _contlist,coperationresult _opres) {
			this.parent = parent;
			this._contlist = _contlist;
			this._opres = _opres;
		}
		com.soldavio.distromel.incidencias.cappwebservices parent;
		httpjob _job1 = null;
		boolean _ret = false;
		List _maplist = null;
		List _contlist;
		coperationresult _opres;
		int _n = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		clitterbin _mybin = null;
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		String _str = "";
		int step;
		int limit;

		// Builds a JSON list from the bins, posts it and waits for the job to finish.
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
				this.state = 1;
_job1 = new httpjob();
_ret = false;
_opres._initialize(ba);
_ret = Common.False;
_job1._initialize(ba,"InsertLitterBins",parent);
_job1._username = parent.userName;
_job1._password = parent.password;
_job1._tag = _contlist.getObject();
_maplist = new List();
_maplist.Initialize();
if (true) break;

case 1:
this.state = 4;
this.step = 1;
// Loop runs n from 0 to size-1. A list of 3 bins gives limit 2 and n = 0, 1, 2. An empty list
// gives limit -1, so no map is built and an empty JSON list is posted.
this.limit = (int) (_contlist.getSize()-1);
_n = (int) (0) ;
this.state = 17;
if (true) break;

case 17:
this.state = 4;
if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) this.state = 3;
if (true) break;

case 18:
this.state = 17;
_n = ((int)(0 + _n + step)) ;
if (true) break;

case 3:
this.state = 18;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_mybin = new clitterbin();
_mybin._initialize(ba);
_mybin = (clitterbin)(_contlist.Get(_n));
_m.Put((Object)("Longitude"),(Object)(_mybin._longitude));
_m.Put((Object)("Latitude"),(Object)(_mybin._latitude));
_m.Put((Object)("LitterBinTypeId"),(Object)(_mybin._litterbintypeid));
_m.Put((Object)("Tag"),(Object)(_mybin._tag));
_m.Put((Object)("Reference"),(Object)(_mybin._reference));
_m.Put((Object)("Observations"),(Object)(_mybin._observations));
_maplist.Add(_m.getObject());
 if (true) break;

case 4:
this.state = 5;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize2(_maplist);
Common.LogImpl("48192048",_j.ToPrettyString((int) (2)),0);
_job1._poststring(parent.lastHoursPositionsMap,_j.ToPrettyString((int) (2)));
// Suspends here. The next resume enters state 19, with the finished job in result[0].
Common.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 19;
return;
case 19:
this.state = 5;
_job1 = (httpjob) result[0];
;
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
Common.LogImpl("48192061",_str,0);
_opres = _opres._parsejsonstring(_str);
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// While the error is logged, any exception jumps to state 14, which shows a toast instead of
// propagating.
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
Common.LogImpl("48192068","Error InsertLitterBins :"+_job1._errormessage,0);
logger._logerror(parent.getActivityBA(),"InsertLitterBins Error",_job1._errormessage);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error InsertLitterBins: "+_job1._errordescription),Common.True);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
;
 if (true) break;

case 16:
this.state = -1;
;
// The result is read before _release(). On failure _opres stays as freshly initialized.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;
}
}
} catch (Exception e) {
	// catchState 0 means no handler is active, so the exception leaves the coroutine.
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
