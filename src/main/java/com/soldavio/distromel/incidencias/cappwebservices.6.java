package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * application web services
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public String incidenceStateUrl = "";
	public String userName = "";
	public String password = "";
	public String litterBinsStatesUrl = "";
	public logger appLogger2 = null;

	public static class ResumableSub_ChangeLitterBinsStates extends BA.ResumableSub {

		httpjob _job1 = null;
		boolean _ret = false;
		List _maplist = null;
		int _n = 0;
		Map _m = null;
		clitterbin _mybin = null;
		JSONParser.JSONGenerator _j = null;
		String _str = "";

		public ResumableSub_ChangeLitterBinsStates(cappwebservices parent, List binList,
				coperationresult opres) {
			this.parent = parent;
			this._binlist = binList;
			this._opres = opres;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this,null);
							return;
						case 0: {
							state = 1;
							_job1 = new httpjob();

							_ret = false;

							_opres._initialize(ba);

							_ret = false;

							_job1._initialize(ba, "ChangeLitterBinsStates", parent);

							_job1.userName = parent.userName;
							_job1.password = parent.password;

							_job1.data = _binlist.getObject();

							_maplist = new List();
							_maplist.Initialize();
							break;
						}
						case 1:
							// loop over every bin of the list
							state = 4;
							this.step11 = 1;
							// For an empty list the limit is -1, so the loop condition fails at
							// once and an empty JSON array is still sent.
							this.limit11 = _binlist.getSize() - 1;
							_n = 0;
							state = 17;
							break;
						case 3:
							// loop body: one map per bin
							state = 18;
							_m = new Map();

							_m.Initialize();

							_mybin = new clitterbin();

							_mybin._initialize(ba);

							// Every element of the list must be a clitterbin; any other type
							// throws ClassCastException, which is not caught here because no catch
							// state is active.
							_mybin = (clitterbin)(_binlist.Get(_n));

							_m.Put("LitterBinId",_mybin.litterBinId);
							_m.Put("Tag",_mybin.tag);
							_m.Put("Reference",_mybin.reference);
							_m.Put("Active",_mybin.active);

							_maplist.Add(_m.getObject());
							break;
						case 18:
							// next loop index
							state = 17;
							_n = ((int)(0 + _n + step11));
							break;
						case 4:
							// after the loop: send the list as JSON
							state = 5;

							_j = new JSONParser.JSONGenerator();
							_j.Initialize2(_maplist);

							Common.LogImpl("48126505", _j.ToPrettyString(2), 0);

							_job1.send(parent.litterBinsStatesUrl, _j.ToPrettyString(2));

							Common.WaitFor("jobdone", ba, this, _job1);
							// The next state must be set before returning, because WaitFor
							// suspends the sub and the jobdone event calls resume again, which
							// continues at this state.
							state = 19;
							return;
						case 5:
							state = 16;
							if (_job1.success) {
								state = 7;
							} else
								state = 9;
							break;
						case 7:
							// job succeeded: parse the server's answer
							state = 16;

							_str = "";
							_str = _job1.getResponse();

							Common.LogImpl("48126518", _str, 0);

							_opres = _opres.parseResult(_str);

							break;
						case 9:
							state = 10;
							break;
						case 10:
							// start of the try block for the error report
							state = 15;
							catchState = 14;
							state = 12;
							break;
						case 12:
							state = 15;
							// While the error is logged and shown, a failure jumps to state 14,
							// which shows a toast instead of ending the sub.
							catchState = 14;
							Common.LogImpl("48126525", "Error ChangeLitterBinsStates :" + _job1.errorMessage, 0);

							parent.appLogger2.showError(parent.getActivityBA(), "ChangeLitterBinsStates Error",
									_job1.errorMessage);
							break;
						case 14:
							// catch block
							state = 15;
							// The catch state is cleared so that an exception in the toast itself
							// ends the sub instead of looping back here.
							catchState = 0;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error ChangeLitterBinsStates: " + _job1.errorDetails),
									true);
							break;
						case 15:
							state = 16;
							catchState = 0;
							break;
						case 16:
							state = -1;
							// The result is the HTTP job's success flag, not the parsed operation
							// result, and the job is released on both the success and the error
							// paths.
							_ret = _job1.success;

							_job1.release();

							Common.ReturnFromResumableSub(this,_ret);
							return;
						case 17:
							// loop condition
							state = 4;
							if (step11 > 0 && _n <= limit11 || step11 < 0 && _n >= limit11) {
								state = 3;
							}
							break;
						case 19:
							// resumed after the job finished
							state = 5;
							// The finished job passed back by the event replaces the field, so the
							// success flag and response are read from that object.
							_job1 = (httpjob)(result[0]);
							break;
						default:
							break;
					}
				} catch (Exception e) {
					// Only the error-report steps set a catch state, so an exception anywhere else
					// (parsing, casting, sending) leaves this sub and reaches the caller instead
					// of the toast.
					if (catchState == 0)
						throw e;
					else {
						state = catchState;
						ba.setLastException(e);
					}
				}
			}
		}

		cappwebservices parent;
		List _binlist;
		coperationresult _opres;
		int step11;
		int limit11;

	}

	public static class ResumableSub_ChangeManagementIncidenceState extends BA.ResumableSub {

		httpjob _job1 = null;
		boolean _ret = false;
		Map _m = null;
		List _data = null;
		JSONParser.JSONGenerator _j = null;
		String _str = "";

		public ResumableSub_ChangeManagementIncidenceState(cappwebservices parent, cmanagementincidence reg, int state,
				coperationresult opres) {
			this.parent = parent;
			this._reg = reg;
			this._state = state;
			this._opres = opres;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this,null);
							return;
						case 0: {
							state = 1;
							_job1 = new httpjob();

							_ret = false;

							_opres._initialize(ba);

							_ret = false;

							_job1._initialize(ba, "ChangeManagementIncidenceState", parent);

							_job1.userName = parent.userName;
							_job1.password = parent.password;

							_m = new Map();
							_m.Initialize();

							_m.Put("Code",_reg.code);
							_m.Put("IncidenceStateId",_state);

							// state date is sent in UTC
							DateTime.SetTimeZone(0);
							// The date is sent as 14 digits: year, month, day, hour, minute and
							// second, with no separators.
							DateTime.setDateFormat("yyyyMMddHHmmss");
							_m.Put("StateDate",DateTime.Date(DateTime.getNow()));

							_data = new List();
							_data.Initialize();

							_data.Add(_m.getObject());

							_j = new JSONParser.JSONGenerator();
							_j.Initialize2(_data);

							Common.LogImpl("410551329", _j.ToPrettyString(2), 0);

							_job1.send(parent.incidenceStateUrl, _j.ToPrettyString(2));

							Common.WaitFor("jobdone", ba, this, _job1);
							state = 13;
							return;
						}
						case 1:
							state = 12;
							if (_job1.success) {
								state = 3;
							} else
								state = 5;
							break;
						case 3:
							// job succeeded: parse the server's answer
							state = 12;

							_str = "";
							_str = _job1.getResponse();

							Common.LogImpl("410551342", _str, 0);

							_opres = _opres.parseResult(_str);

							break;
						case 5:
							state = 6;
							break;
						case 6:
							// start of the try block for the error report
							state = 11;
							catchState = 10;
							state = 8;
							break;
						case 8:
							state = 11;
							catchState = 10;
							Common.LogImpl("410551349",
									"Error ChangeManagementIncidenceState :" + _job1.errorMessage, 0);

							parent.appLogger2.showError(parent.getActivityBA(),
									"ChangeManagementIncidenceState Error", _job1.errorMessage);
							break;
						case 10:
							// catch block
							state = 11;
							catchState = 0;
							Common.ToastMessageShow(
									BA.ObjectToCharSequence("Error ChangeManagementIncidenceState: " + _job1.errorDetails),
									true);
							break;
						case 11:
							state = 12;
							catchState = 0;
							break;
						case 12:
							// The job is released and the result returned on every path, whether
							// it succeeded or failed.
							state = -1;
							_ret = _job1.success;

							_job1.release();

							Common.ReturnFromResumableSub(this,_ret);
							return;
						case 13:
							// resumed after the job finished
							state = 1;
							_job1 = (httpjob)(result[0]);
							break;
						default:
							break;
					}
				} catch (Exception e) {
					if (catchState == 0)
						throw e;
					else {
						state = catchState;
						ba.setLastException(e);
					}
				}
			}
		}

		cappwebservices parent;
		cmanagementincidence _reg;
		int _state;
		coperationresult _opres;

	}
}
