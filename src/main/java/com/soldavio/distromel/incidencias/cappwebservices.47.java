package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Resumable subroutines of cappwebservices that send container coordinates and
// incidence resource updates to the web service.
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	public Common __c = null;
	public String baseUrl = "";
	public String userName = "";
	public String password = "";
	public String incidenceResourceUrl = "";
	public logger appLogger2 = null;

    public static class ResumableSub_UpdateContainersCoordenates extends BA.ResumableSub
	{
		public ResumableSub_UpdateContainersCoordenates(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _contlist,coperationresult _opres)
		{
			this.parent = parent;
			this._contlist = _contlist;
			this._opres = _opres;
		}
		int limit;
		int step;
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
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception
		{

            while (true) {
				try {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						this.state = 1;
						_job1 = new com.soldavio.distromel.incidencias.httpjob();
						_ret = false;
						// The caller's result object is initialized again before any request is
						// made.
						_opres._initialize(ba);
						_ret = false;
						_job1._initialize(ba,"UpdateContainersCoordenates",parent);
						_job1.username = parent.userName;
						_job1.password	 = parent.password;
     	            _job1.payload = _contlist.getObject();
						_maplist = new anywheresoftware.b4a.objects.collections.List();
						_maplist.Initialize();
						if (true) break;

					case 1:
						// for n = 0 to contlist.Size - 1
						this.state = 4;
						this.step = 1;
						// limit is Size - 1, so a list of 3 gives n = 0, 1, 2; an empty list gives
						// limit -1, skips the body and posts an empty JSON array.
						this.limit = (int) (_contlist.getSize()-1);
						_n = (int) (0) ;
						this.state = 17;
						if (true) break;

					case 3:
						// loop body: one map per container
						this.state = 18;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m.Initialize();
						_mycont = new com.soldavio.distromel.incidencias.ccontainer();
						_mycont._initialize(ba);
						// The element must be a ccontainer; a failed cast throws while catchState
						// is 0, so the exception leaves resume.
						_mycont = (com.soldavio.distromel.incidencias.ccontainer)(_contlist.Get((int) (_n)));
						// Only altitude is rounded; longitude and latitude are sent unchanged.
						_m.Put((Object)("Altitude"),(Object)(anywheresoftware.b4a.keywords.Common.Round(_mycont.altitude)));
						_m.Put((Object)("Longitude"),(Object)(_mycont.longitude));
						_m.Put((Object)("Latitude"),(Object)(_mycont.latitude));
						_m.Put((Object)("ContainerId"),(Object)(_mycont.containerId));
						_m.Put((Object)("Tag"),(Object)(_mycont.tag));
						_m.Put((Object)("Code"),(Object)(_mycont.code));
						_maplist.Add(_m.getObject());
						if (true) break;

					case 4:
						this.state = 5;
						_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
						_j.Initialize2(_maplist);
						anywheresoftware.b4a.keywords.Common.LogImpl("48716331",_j.ToPrettyString((int) (2)),0);
						_job1.PostJson(parent.baseUrl,_j.ToPrettyString((int) (2)));
						// resumes in state 19 once the job is done
						anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
						// The state is set after WaitFor because resume is called again later,
						// with the finished job in result[0].
						this.state = 19;
						return;
					case 5:
						this.state = 16;
						if (_job1.success) {
							this.state = 7;
						}
						else {
							this.state = 9;
						}
						if (true) break;

					case 7:
						this.state = 16;
						_str = "";
						_str = _job1.GetString();
						anywheresoftware.b4a.keywords.Common.LogImpl("48716344",_str,0);
						// This replaces only the local reference; the returned value does not
						// depend on the parse.
						_opres = _opres.parseResult(_str);
						if (true) break;

					case 9:
						this.state = 10;
						if (true) break;

					case 10:
						// try block; errors continue in state 14
						this.state = 15;
						// A non-zero catchState sends any exception thrown while reporting the
						// error to state 14 instead of out of resume.
						this.catchState = 14;
						this.state = 12;
						if (true) break;

					case 12:
						this.state = 15;
						this.catchState = 14;
						anywheresoftware.b4a.keywords.Common.LogImpl("48716351","Error UpdateContainersCoordenates :"+_job1.ErrorMessage,0);
						parent.appLogger2.showError(parent.getActivityBA(),"UpdateContainersCoordenates Error",_job1.ErrorMessage);
						if (true) break;

					case 14:
						// catch block
						this.state = 15;
						this.catchState = 0;
						anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateContainersCoordenates: "+_job1.JobName),true);
						if (true) break;

					case 15:
						this.state = 16;
						this.catchState = 0;
						if (true) break;

					case 16:
						this.state = -1;
						// Every path ends here, so the job is released whether it succeeded or
						// failed, and the caller gets the HTTP success flag.
						_ret = _job1.success;
						_job1.Release();
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
						return;

					case 17:
						// loop condition
						this.state = 4;
						if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) {
							this.state = 3;
						}
						if (true) break;
					case 18:
						this.state = 17;
						_n = _n + step ;
						if (true) break;
					case 19:
						this.state = 5;
						_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
						if (true) break;
				}
				} catch (Exception e) {
					// With no active try block the exception propagates to the caller of the
					// resumable sub.
					if (this.catchState == 0) {
						throw e;
					}
					// The next loop pass continues in the catch state, with the exception kept as
					// the last exception.
					this.state = this.catchState;
					ba.setLastException(e);
				}
            }
        }
    }

    public static class ResumableSub_UpdateIncidenceResource extends BA.ResumableSub
	{
		public ResumableSub_UpdateIncidenceResource(com.soldavio.distromel.incidencias.cappwebservices parent,com.soldavio.distromel.incidencias.cincidenceresource _incres)
		{
			this.parent = parent;
			this._incres = _incres;
		}
		com.soldavio.distromel.incidencias.cappwebservices parent;
		com.soldavio.distromel.incidencias.cincidenceresource _incres;
		com.soldavio.distromel.incidencias.httpjob _job1 = null;
		boolean _ret = false;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		String _str = "";

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception
		{

            while (true) {
				try {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						this.state = 1;
						_job1 = new com.soldavio.distromel.incidencias.httpjob();
						_ret = false;
						_ret = false;
						_job1._initialize(ba,"UpdateIncidenceResource",parent);
						_job1.username = parent.userName;
						_job1.password	 = parent.password;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m.Initialize();
						// the date is sent in UTC
						anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(0);
						// DateTime time zone and format are shared settings, so UTC and this
						// format stay in effect after this sub for all later DateTime calls.
						anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
						// The pattern gives a 14-digit string, four year digits followed by two
						// each for month, day, hour, minute and second.
						_m.Put((Object)("FullDate"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
						_m.Put((Object)("IncidenceResourceId"),(Object)(_incres.incidenceResourceId));
						_m.Put((Object)("ResourceId"),(Object)(_incres.resourceId));
						_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
						_j.Initialize(_m);
						anywheresoftware.b4a.keywords.Common.LogImpl("410682400",_j.ToPrettyString((int) (2)),0);
						// The same generator is rendered twice with indent 2, once for the log and
						// once as the request body.
						_job1.PostJson(parent.incidenceResourceUrl,_j.ToPrettyString((int) (2)));
						// resumes in state 13 once the job is done
						anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
						// The finished job arrives in result[0] on the next resume and is copied
						// back in state 13.
						this.state = 13;
						return;
					case 1:
						this.state = 12;
						if (_job1.success) {
							this.state = 3;
						}
						else {
							this.state = 5;
						}
						if (true) break;

					case 3:
						this.state = 12;
						_str = "";
						_str = _job1.GetString();
						anywheresoftware.b4a.keywords.Common.LogImpl("410682413",_str,0);
						if (true) break;

					case 5:
						this.state = 6;
						if (true) break;

					case 6:
						// try block; errors continue in state 10
						this.state = 11;
						// A non-zero catchState sends any exception thrown while reporting the
						// error to state 10.
						this.catchState = 10;
						this.state = 8;
						if (true) break;

					case 8:
						this.state = 11;
						this.catchState = 10;
						anywheresoftware.b4a.keywords.Common.LogImpl("410682420","Error UpdateIncidenceResource :"+_job1.ErrorMessage,0);
						parent.appLogger2.showError(parent.getActivityBA(),"UpdateIncidenceResource Error",_job1.ErrorMessage);
						if (true) break;

					case 10:
						// catch block
						this.state = 11;
						this.catchState = 0;
						anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateIncidenceResource: "+_job1.JobName),true);
						if (true) break;

					case 11:
						this.state = 12;
						this.catchState = 0;
						if (true) break;

					case 12:
						this.state = -1;
						// The returned flag is the HTTP success only; the response body is just
						// logged.
						_ret = _job1.success;
						_job1.Release();
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
						return;
					case 13:
						this.state = 1;
						_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
						if (true) break;
				}
				} catch (Exception e) {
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
