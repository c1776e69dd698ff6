package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the credentials and endpoint URLs that each resumable sub copies onto its own HTTP job.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public String userName = "";
	public String password = "";
	public String d2dCollectionUrl = "";
	public String d2dCustomerServiceContainerUrl = "";

	public logger _logger = null;

	/**
	 * Posts one collection and returns True only if the HTTP job succeeded. The parsed response
	 * does not change that result.
	 */
	public static class ResumableSub_InsertD2dCollection extends
			BA.ResumableSub {
		httpjob _job1 = null;
		boolean _ret = false;
		Map _m = null;
		int _alt = 0;
		List _data = null;
		JSONParser.JSONGenerator _j = null;
		String _str = "";
		cappwebservices parent;
		cd2dcollection _collection;
		coperationresult _opres;

		public ResumableSub_InsertD2dCollection(cappwebservices parent,
				cd2dcollection _collection, coperationresult _opres) {
			this.parent = parent;
			this._collection = _collection;
			this._opres = _opres;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// An exception goes to catchState when it is non-zero, and the loop resumes there.
			// When catchState is 0 it is rethrown.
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
							_ret = false;
							_opres._initialize(ba);
							_ret = false;
							_job1._initialize(ba, "InsertD2dCollection", parent);
							_job1.userName = parent.userName;
							_job1.password = parent.password;
							_job1._entity = _collection;
							(_m = new Map()).Initialize();
							_m.Put("CustomerAddressId", _collection.customerAddressId);
							_m.Put("GarbageId", _collection.garbageId);
							_m.Put("RouteId", _collection.routeId);
							_m.Put("IncidenceGroupCode", _collection.incidenceGroupCode);
							_m.Put("IncidenceTypeCode", _collection.incidenceTypeCode);
							_m.Put("Weight", _collection.weight);
							// dates are sent in UTC
							DateTime.SetTimeZone(0);
							DateTime.setDateFormat("yyyyMMddHHmmss");
							_m.Put("CreationDate", DateTime.Date(DateTime.getNow()));
							_m.Put("Tag", _collection.tag);
							_m.Put("Latitude", _collection.latitude);
							_m.Put("Longitude", _collection.longitude);
							_alt = 0;
							// Altitude is sent as a whole number, so 12.6 is sent as 13.
							_alt = (int) Common.Round(_collection.altitude);
							_m.Put("Altitude", _alt);
							_m.Put("ContainerCode", _collection.containerCode);
							_m.Put("EndCustomerServiceContainer",
									_collection.endCustomerServiceContainer);
							(_data = new List()).Initialize();
							_data.Add(_m.getObject());
							(_j = new JSONParser.JSONGenerator()).Initialize2(_data);
							Common.LogImpl("410944564", _j.ToPrettyString(2), 0);
							// The body is generated twice, once for the log and once to post. Both
							// use an indent of 2.
							_job1.Post(parent.d2dCollectionUrl, _j.ToPrettyString(2));
							// resumes in state 13 when the job completes
							Common.WaitFor("jobdone", ba, this, _job1);
							state = 13;
							return;
						case 1:
							state = 12;
							if (_job1.success) {
								state = 3;
								continue;
							}
							state = 5;
							continue;
						case 3:
							state = 12;
							_str = "";
							_str = _job1.getString();
							Common.LogImpl("410944577", _str, 0);
							_opres = _opres.parseResponse(_str);
							continue;
						case 5:
							state = 6;
							continue;
						case 6:
							state = 11;
							// If logging or showing the error throws, state 10 falls back to a
							// toast with errorDetail.
							catchState = 10;
							state = 8;
							continue;
						case 8:
							state = 11;
							catchState = 10;
							Common.LogImpl("410944584",
									"Error InsertD2dCollection :" + _job1._errormessage,
									0);
							logger.showError(parent.getActivityBA(),
									"InsertD2dCollection Error", _job1._errormessage);
							continue;
						case 10:
							state = 11;
							catchState = 0;
							Common.ToastMessageShow(
									BA.ObjectToCharSequence("Error InsertD2dCollection: "
											+ _job1.errorDetail),
									true);
							continue;
						case 11:
							state = 12;
							catchState = 0;
							continue;
						case 12:
							state = -1;
							// Success is read before Release, which must come last so the job is
							// freed on both paths.
							_ret = _job1.success;
							_job1.Release();
							Common.ReturnFromResumableSub(this, _ret);
							return;
						case 13:
							state = 1;
							// WaitFor hands the completed job back as the first result.
							_job1 = (httpjob) result[0];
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

	/**
	 * Same flow as InsertD2dCollection, but it posts the container as a single JSON object and
	 * stamps StartDate instead of CreationDate.
	 */
	public static class ResumableSub_InsertD2dCustomerServiceContainer extends
			BA.ResumableSub {
		httpjob _job1 = null;
		boolean _ret = false;
		Map _m = null;
		JSONParser.JSONGenerator _j = null;
		String _str = "";
		cappwebservices parent;
		cd2dcustomerservicecontainer _cont;
		coperationresult _opres;

		public ResumableSub_InsertD2dCustomerServiceContainer(
				cappwebservices parent,
				cd2dcustomerservicecontainer _cont, coperationresult _opres) {
			this.parent = parent;
			this._cont = _cont;
			this._opres = _opres;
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
							_ret = false;
							_opres._initialize(ba);
							_ret = false;
							_job1._initialize(ba, "InsertD2dCustomerServiceContainer",
									parent);
							_job1.userName = parent.userName;
							_job1.password = parent.password;
							_job1._entity = _cont;
							(_m = new Map()).Initialize();
							_m.Put("CustomerName", _cont.customerName);
							_m.Put("CustomerServiceId", _cont.customerServiceId);
							_m.Put("Tag", _cont.tag);
							_m.Put("ContainerCode", _cont.containerCode);
							_m.Put("ContainerTypeId", _cont.containerTypeId);
							_m.Put("BelongClient", _cont.belongClient);
							// dates are sent in UTC
							DateTime.SetTimeZone(0);
							DateTime.setDateFormat("yyyyMMddHHmmss");
							_m.Put("StartDate", DateTime.Date(DateTime.getNow()));
							(_j = new JSONParser.JSONGenerator()).Initialize(_m);
							Common.LogImpl("411010082", _j.ToPrettyString(2), 0);
							_job1.Post(parent.d2dCustomerServiceContainerUrl,
									_j.ToPrettyString(2));
							// resumes in state 13 when the job completes
							Common.WaitFor("jobdone", ba, this, _job1);
							state = 13;
							return;
						case 1:
							state = 12;
							if (_job1.success) {
								state = 3;
								continue;
							}
							state = 5;
							continue;
						case 3:
							state = 12;
							_str = "";
							_str = _job1.getString();
							Common.LogImpl("411010095", _str, 0);
							_opres = _opres.parseResponse(_str);
							continue;
						case 5:
							state = 6;
							continue;
						case 6:
							state = 11;
							// If logging or showing the error throws, state 10 falls back to a
							// toast with errorDetail.
							catchState = 10;
							state = 8;
							continue;
						case 8:
							state = 11;
							catchState = 10;
							Common.LogImpl("411010102",
									"Error InsertD2dCustomerServiceContainer :"
											+ _job1._errormessage, 0);
							logger.showError(parent.getActivityBA(),
									"InsertD2dCustomerServiceContainer Error",
									_job1._errormessage);
							continue;
						case 10:
							state = 11;
							catchState = 0;
							Common.ToastMessageShow(
									BA.ObjectToCharSequence("Error InsertD2dCustomerServiceContainer: "
											+ _job1.errorDetail),
									true);
							continue;
						case 11:
							state = 12;
							catchState = 0;
							continue;
						case 12:
							state = -1;
							// Success is read before Release, so the returned value is the HTTP
							// outcome and not the parsed response.
							_ret = _job1.success;
							_job1.Release();
							Common.ReturnFromResumableSub(this, _ret);
							return;
						case 13:
							state = 1;
							_job1 = (httpjob) result[0];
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
