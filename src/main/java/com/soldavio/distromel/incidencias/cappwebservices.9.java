package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the endpoints and credentials shared by the web service calls. Each call copies userName
 * and password onto its own httpjob.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public String incidenceGroupsUrl = "";
	public String userName = "";
	public String password = "";
	public String sendDataToServerService = "";
	public logger appLogger2 = null;

	// Posts the NIF to the server and fills the returned list with the parsed cadastre addresses
	public static class ResumableSub_GetCadastreAddressesByNif extends BA.ResumableSub {
		int limit28;
		int step28;
		httpjob _job1 = null;
		List _list1 = null;
		JSONParser _p = null;
		boolean _ret = false;
		String _jobstr = "";
		Map _map1 = null;
		int _n = 0;
		ccadastreaddress _address = null;
		cappwebservices parent;
		String _nif;
		List _returnedlist;

		public ResumableSub_GetCadastreAddressesByNif(cappwebservices parent, String _nif, List _returnedlist) {
			this.parent = parent;
			this._nif = _nif;
			this._returnedlist = _returnedlist;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// The outer loop re-enters the state machine after a caught exception. When catchState
			// is 0 the exception is rethrown to the caller instead.
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								Common.ReturnFromResumableSub(this, null);
								return;
							case 0:
								state = 1;
								_job1 = new httpjob();
								_list1 = new List();
								_p = new JSONParser();
								_ret = false;
								_jobstr = "";
								_list1.Initialize();
								// The caller's list is initialized before the request, so it is
								// empty after any failure and holds only this response's addresses
								// on success.
								_returnedlist.Initialize();
								_job1._initialize(ba, "GetCadastreAddressesByNif", parent);
								_job1._username = parent.userName;
								_job1._password = parent.password;
								Common.LogImpl("411403286", _nif + "\n", 0);
								// The NIF is sent as a quoted JSON string followed by a newline.
								// For example, NIF 123 posts "123" plus a newline.
								_job1._poststring(parent.sendDataToServerService, "\"" + _nif + "\"\n");
								// Execution stops here and resumes at state 35 when the job raises
								// jobdone.
								Common.WaitFor("jobdone", ba, this, _job1);
								state = 35;
								return;
							case 1:
								state = 34;
								if (_job1._success) {
									state = 3;
									continue;
								}
								state = 27;
								continue;
							case 3:
								state = 4;
								_jobstr = _job1._getstring();
								Common.LogImpl("411403297", _jobstr, 0);
								continue;
							case 4:
								state = 15;
								// An unparseable body fails at NextArray with catchState 0, so the
								// exception leaves resume without returning a value.
								if (_jobstr.startsWith("[")) {
									state = 6;
									continue;
								}
								state = 8;
								continue;
							case 6:
								state = 15;
								_p.Initialize(_jobstr);
								continue;
							case 8:
								state = 9;
								continue;
							case 9:
								state = 14;
								if (_jobstr.indexOf("[") > -1) {
									state = 11;
									continue;
								}
								state = 13;
								continue;
							case 11:
								// Skip anything before the JSON array
								state = 14;
								_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
								continue;
							case 13:
								state = 14;
								_p.Initialize(_jobstr);
								continue;
							case 14:
								state = 15;
								continue;
							case 15:
								state = 16;
								_list1 = _p.NextArray();
								_map1 = new Map();
								continue;
							case 16:
								state = 25;
								this.step28 = 1;
								// limit is the last index. With 3 entries _n runs 0, 1, 2; an
								// empty array gives -1, so no entries are added.
								limit28 = _list1.getSize() - 1;
								_n = 0;
								state = 36;
								continue;
							case 18:
								state = 19;
								continue;
							case 19:
								state = 24;
								catchState = 23;
								state = 21;
								continue;
							case 21:
								state = 24;
								catchState = 23;
								// Each entry must be a JSON object; anything else throws and goes
								// to state 23.
								_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
										(java.util.Map) _list1.Get(_n));
								Common.LogImpl("411403326", BA.ObjectToString(_map1), 0);
								_address = new ccadastreaddress();
								_address._addressobservations = BA.ObjectToString(_map1.Get("AddressObservations"));
								// BA.ObjectToNumber yields a double, so the cast truncates any
								// fractional part.
								_address._cadastreaddressid = (int) BA.ObjectToNumber(_map1.Get("CadastreAddressId"));
								_address._cadastreid = (int) BA.ObjectToNumber(_map1.Get("CadastreId"));
								_address._municipality = BA.ObjectToString(_map1.Get("Municipality"));
								_address._floor = BA.ObjectToString(_map1.Get("Floor"));
								_address._postalcode = BA.ObjectToString(_map1.Get("PostalCode"));
								_address._province = BA.ObjectToString(_map1.Get("Province"));
								_address._vialnumber = BA.ObjectToString(_map1.Get("VialNumber"));
								_returnedlist.Add(_address);
								continue;
							case 23:
								// An entry that cannot be parsed is logged and skipped
								state = 24;
								catchState = 0;
								Common.LogImpl("411403343",
										BA.ObjectToString(Common.LastException(parent.getActivityBA())), 0);
								continue;
							case 24:
								state = 37;
								catchState = 0;
								continue;
							case 25:
								state = 34;
								continue;
							case 27:
								state = 28;
								continue;
							case 28:
								state = 33;
								// If writing the log fails, the toast shows the job's error detail
								// instead.
								catchState = 32;
								state = 30;
								continue;
							case 30:
								state = 33;
								catchState = 32;
								Common.LogImpl("411403353",
										"Error UrlGetCadastreAddressesByNif: " + _job1._errormessage, 0);
								logger._appendlogtofile(parent.getActivityBA(),
										"UrlGetCadastreAddressesByNif Error", _job1._errormessage);
								continue;
							case 32:
								state = 33;
								catchState = 0;
								Common.ToastMessageShow(BA.ObjectToCharSequence(
										"Error UrlGetCadastreAddressesByNif: " + _job1._errordetail), true);
								continue;
							case 33:
								state = 34;
								catchState = 0;
								continue;
							case 34:
								state = -1;
								// The result is the job's success flag, even when some entries
								// were skipped. The job is released on both paths before
								// returning.
								_ret = _job1._success;
								_job1._release();
								Common.ReturnFromResumableSub(this, _ret);
								return;
							case 35:
								state = 1;
								// The completed job delivered by jobdone replaces the local
								// reference.
								_job1 = (httpjob) result[0];
								continue;
							case 36:
								state = 25;
								if (this.step28 > 0 && _n <= limit28 || this.step28 < 0 && _n >= limit28) {
									state = 18;
								}
								continue;
							case 37:
								state = 36;
								_n += this.step28;
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	// Downloads the incidence groups and fills the list with the parsed groups
	public static class ResumableSub_GetCollectionIncidenceGroups extends BA.ResumableSub {
		int limit27;
		int step27;
		httpjob _job1 = null;
		List _list1 = null;
		JSONParser _p = null;
		boolean _ret = false;
		String _jobstr = "";
		Map _map1 = null;
		int _n = 0;
		cincidencegroup _group = null;
		cappwebservices parent;
		List _inclist;

		public ResumableSub_GetCollectionIncidenceGroups(cappwebservices parent, List _inclist) {
			this.parent = parent;
			this._inclist = _inclist;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								Common.ReturnFromResumableSub(this, null);
								return;
							case 0:
								state = 1;
								_job1 = new httpjob();
								_list1 = new List();
								_p = new JSONParser();
								_ret = false;
								_jobstr = "";
								_list1.Initialize();
								// Cleared before the download, so a failed request leaves the
								// caller's list empty.
								_inclist.Initialize();
								_job1._initialize(ba, "GetCollectionIncidenceGroupsJob", parent);
								_job1._username = parent.userName;
								_job1._password = parent.password;
								// Execution stops here and resumes at state 29 when the job raises
								// jobdone.
								_job1._download(parent.incidenceGroupsUrl);
								Common.WaitFor("jobdone", ba, this, _job1);
								state = 29;
								return;
							case 1:
								state = 28;
								if (_job1._success) {
									state = 3;
									continue;
								}
								state = 21;
								continue;
							case 3:
								state = 4;
								_jobstr = _job1._getstring();
								Common.LogImpl("49437210", _jobstr, 0);
								continue;
							case 4:
								state = 15;
								if (_jobstr.startsWith("[")) {
									state = 6;
									continue;
								}
								state = 8;
								continue;
							case 6:
								state = 15;
								_p.Initialize(_jobstr);
								continue;
							case 8:
								state = 9;
								continue;
							case 9:
								state = 14;
								if (_jobstr.indexOf("[") > -1) {
									state = 11;
									continue;
								}
								state = 13;
								continue;
							case 11:
								// Skip anything before the JSON array
								state = 14;
								_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
								continue;
							case 13:
								state = 14;
								_p.Initialize(_jobstr);
								continue;
							case 14:
								state = 15;
								continue;
							case 15:
								state = 16;
								_list1 = _p.NextArray();
								_map1 = new Map();
								continue;
							case 16:
								state = 19;
								this.step27 = 1;
								// Same bounds as the address loop: size minus one, so an empty
								// array adds nothing.
								limit27 = _list1.getSize() - 1;
								_n = 0;
								state = 30;
								continue;
							case 18:
								state = 31;
								// Unlike the address loop, a bad entry is not caught here. With
								// catchState 0 the exception leaves resume and no result is
								// returned.
								_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
										(java.util.Map) _list1.Get(_n));
								Common.LogImpl("49437239", BA.ObjectToString(_map1), 0);
								_group = new cincidencegroup();
								_group._initialize(ba);
								_group._code = (int) BA.ObjectToNumber(_map1.Get("Code"));
								_group._description = BA.ObjectToString(_map1.Get("Description"));
								_inclist.Add(_group);
								continue;
							case 19:
								state = 28;
								continue;
							case 21:
								state = 22;
								continue;
							case 22:
								state = 27;
								// If writing the log fails, the toast shows the job's error detail
								// instead.
								catchState = 26;
								state = 24;
								continue;
							case 24:
								state = 27;
								catchState = 26;
								Common.LogImpl("49437252",
										"Error GetCollectionIncidenceGroupsJob: " + _job1._errormessage, 0);
								logger._appendlogtofile(parent.getActivityBA(),
										"GetCollectionIncidenceGroupsJob Error", _job1._errormessage);
								continue;
							case 26:
								state = 27;
								catchState = 0;
								Common.ToastMessageShow(BA.ObjectToCharSequence(
										"Error GetCollectionIncidenceGroupsJob: " + _job1._errordetail), true);
								continue;
							case 27:
								state = 28;
								catchState = 0;
								continue;
							case 28:
								state = -1;
								// The result is the job's success flag. The job is released before
								// returning on both paths.
								_ret = _job1._success;
								_job1._release();
								Common.ReturnFromResumableSub(this, _ret);
								return;
							case 29:
								state = 1;
								_job1 = (httpjob) result[0];
								continue;
							case 30:
								state = 19;
								if (this.step27 > 0 && _n <= limit27 || this.step27 < 0 && _n >= limit27) {
									state = 18;
								}
								continue;
							case 31:
								state = 30;
								_n += this.step27;
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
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
