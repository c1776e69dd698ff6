package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String containersMapActivity = "";
    public String userName = "";
    public String password = "";
    public logger appLogger2 = null;

	/**
	 * Resumable state machine for GetContainersNearby. Locals are kept as fields so they survive
	 * the WaitFor pause. The caller gets the job's Success flag back, and the containers arrive in
	 * returnedList.
	 */
	public static class ResumableSub_GetContainersNearby extends BA.ResumableSub {
		
		public ResumableSub_GetContainersNearby(com.soldavio.distromel.incidencias.cappwebservices parent,
			int GarbageId, int ContainerTypeId, int radio, double latitude, double longitude,
			boolean hasVolumetric, List returnedList) {
			this.parent = parent;
			this.GarbageId = GarbageId;
			this.ContainerTypeId = ContainerTypeId;
			this.radio = radio;
			this.latitude = latitude;
			this.longitude = longitude;
			this.hasVolumetric = hasVolumetric;
			this.returnedList = returnedList;
		}
		com.soldavio.distromel.incidencias.cappwebservices parent;
		int GarbageId;
		int ContainerTypeId;
		int radio;
		double latitude;
		double longitude;
		boolean hasVolumetric;
		List returnedList;
		int limit38;
		int step38;
		httpjob Job = null;
		Map m = null;
		List list1 = null;
		JSONParser p = null;
		boolean ret = false;
		String jobString = "";
		JSONParser.JSONGenerator j = null;
		Map map1 = null;
		int i = 0;
		ccontainer container = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            // Each case sets the next state and breaks back into this loop. Only the WaitFor pause
            // and the final states leave resume.
            while (true) {
			try {
			switch (state) {
				case -1:
				// Reached only if the sub is cancelled or resumed after completion. It returns
				// null instead of a result.
				parent.__c.ReturnFromResumableSub(this, null);
				return;

				case 0:
				this.state = 1;
				Job = new httpjob();
				m = new Map();
				list1 = new List();
				p = new JSONParser();
				ret = false;
				jobString = "";
				list1.Initialize();
				// The caller-supplied list is reinitialized before the request. It is emptied even
				// when the job fails.
				returnedList.Initialize();
				m.Initialize();
				m.Put("GarbageId",GarbageId);
				m.Put("ContainerTypeId",ContainerTypeId);
				m.Put("Radio",radio);
				m.Put("Latitude",latitude);
				m.Put("Longitude",longitude);
				m.Put("HasVolumetric",hasVolumetric);
				Job._initialize(ba,"GetContainersNearby",parent);
				Job.username = parent.userName;
				Job.password = parent.password;
				j = new JSONParser.JSONGenerator();
				j.Initialize(m);
				// The same pretty-printed JSON, with an indent of 2, is logged and then posted.
				parent.__c.LogImpl("49044003",j.ToPrettyString((int) (2)),0);
				Job.PostJson(parent.containersMapActivity,j.ToPrettyString((int) (2)));
				// resumes in state 48 once the job raises its jobdone event
				parent.__c.WaitFor("jobdone", ba, this, (Object)(Job));
				// The state is set after WaitFor registers. When jobdone fires, resume runs with
				// the job in result[0].
				this.state = 48;
				return;
				case 48:
				this.state = 1;
				Job = (httpjob) result[0];
				if (true) break;

				case 1:
				//if
				this.state = 47;
				if (Job.Success) { 
					this.state = 3;
				}
				else {
					this.state = 40;
				}if (true) break;

				case 3:
				this.state = 4;
				jobString = Job.GetString();
				parent.__c.LogImpl("49044014",jobString,0);
				if (true) break;

				case 4:
				//if
				this.state = 15;
				// A body starting with "[" is parsed as-is. Otherwise parsing starts at the first
				// "[", or the whole body is used when none exists. A parse exception here is not
				// caught, because catchState is 0.
				if (jobString.startsWith("[")) { 
					this.state = 6;
				}
				else {
					this.state = 8;
				}if (true) break;

				case 6:
				this.state = 15;
				p.Initialize(jobString);
				if (true) break;

				case 8:
				this.state = 9;
				if (true) break;

				case 9:
				//if
				this.state = 14;
				if (jobString.indexOf("[")>-1) { 
					this.state = 11;
				}
				else {
					this.state = 13;
				}if (true) break;

				case 11:
				this.state = 14;
				// skip anything before the JSON array
				p.Initialize(jobString.substring(jobString.indexOf("[")));
				if (true) break;

				case 13:
				this.state = 14;
				p.Initialize(jobString);
				if (true) break;

				case 14:
				this.state = 15;
				if (true) break;

				case 15:
				this.state = 16;
				list1 = p.NextArray();
				map1 = new Map();
				if (true) break;

				case 16:
				//for
				this.state = 38;
				step38 = 1;
				// The limit is the size minus one. An empty array gives -1, so state 49 goes
				// straight to 38 and no container is added.
				limit38 = (int) (list1.getSize()-1);
				i = (int) (0) ;
				this.state = 49;
				if (true) break;

				case 18:
				this.state = 19;
				map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) list1.Get(i));
				container = new ccontainer();
				container._initialize(ba);
				container.address = BA.ObjectToString(map1.Get((Object)("Address")));
				container.altitude = BA.ObjectToNumber(map1.Get((Object)("Altitude")));
				container.code = BA.ObjectToString(map1.Get((Object)("Code")));
				// The (int) casts truncate fractional values, so 12.7 becomes 12.
				container.containerId = (int) (BA.ObjectToNumber(map1.Get((Object)("ContainerId"))));
				container.containerType = BA.ObjectToString(map1.Get((Object)("ContainerType")));
				container.containerTypeId = (int) (BA.ObjectToNumber(map1.Get((Object)("ContainerTypeId"))));
				container.fromDate = BA.ObjectToString(map1.Get((Object)("FromDate")));
				container.garbage = BA.ObjectToString(map1.Get((Object)("Garbage")));
				container.garbageId = (int) (BA.ObjectToNumber(map1.Get((Object)("GarbageId"))));
				container.latitude = BA.ObjectToNumber(map1.Get((Object)("Latitude")));
				container.longitude = BA.ObjectToNumber(map1.Get((Object)("Longitude")));
				container.locationObservations = BA.ObjectToString(map1.Get((Object)("LocationObservations")));
				container.municipality = BA.ObjectToString(map1.Get((Object)("Municipality")));
				container.province = BA.ObjectToString(map1.Get((Object)("Province")));
				container.state = BA.ObjectToBoolean(map1.Get((Object)("State")));
				container.stateDate = BA.ObjectToString(map1.Get((Object)("StateDate")));
				container.tag = BA.ObjectToString(map1.Get((Object)("Tag")));
				container.address = BA.ObjectToString(map1.Get((Object)("Address")));
				container.vialNumber = BA.ObjectToString(map1.Get((Object)("VialNumber")));
				container.distance = (int) (BA.ObjectToNumber(map1.Get((Object)("Distance"))));
				container.hasVolumetric = BA.ObjectToBoolean(map1.Get((Object)("HasVolumetric")));
				container.distancePercent = (int) (BA.ObjectToNumber(map1.Get((Object)("DistancePercent"))));
				container.cadastreAddressId = (int) (BA.ObjectToNumber(map1.Get((Object)("CadastreAddressId"))));
				container.isDoor2Door = BA.ObjectToBoolean(map1.Get((Object)("IsDoor2Door")));
				if (true) break;

				case 19:
				//if
				this.state = 22;
				// Optional keys are copied only when present. Otherwise the field keeps the value
				// set by container._initialize.
				if (map1.Get((Object)("Nfc"))!= null) { 
					this.state = 21;
				}if (true) break;

				case 21:
				this.state = 22;
				container.nfc = BA.ObjectToString(map1.Get((Object)("Nfc")));
				if (true) break;

				case 22:
				//if
				this.state = 25;
				if (map1.Get((Object)("Tag2"))!= null) { 
					this.state = 24;
				}if (true) break;

				case 24:
				this.state = 25;
				container.tag2 = BA.ObjectToString(map1.Get((Object)("Tag2")));
				if (true) break;

				case 25:
				//if
				this.state = 28;
				if (map1.Get((Object)("UnlinkVolumetric"))!= null) { 
					this.state = 27;
				}if (true) break;

				case 27:
				this.state = 28;
				container.unlinkVolumetric = BA.ObjectToBoolean(map1.Get((Object)("UnlinkVolumetric")));
				if (true) break;

				case 28:
				//if
				this.state = 31;
				if (map1.Get((Object)("DeviceCode"))!= null) { 
					this.state = 30;
				}if (true) break;

				case 30:
				this.state = 31;
				container.deviceCode = (int) (BA.ObjectToNumber(map1.Get((Object)("DeviceCode"))));
				if (true) break;

				case 31:
				//if
				this.state = 34;
				if (map1.Get((Object)("FullDateVolumetric"))!= null) { 
					this.state = 33;
				}if (true) break;

				case 33:
				this.state = 34;
				// setDateFormat changes the shared DateTime format. Later DateTime parsing and
				// formatting elsewhere also uses yyyyMMddHHmmss.
				DateTime.setDateFormat("yyyyMMddHHmmss");
				container.fullDateVolumetric = DateTime.DateParse(BA.ObjectToString(map1.Get((Object)("FullDateVolumetric"))));
				if (true) break;

				case 34:
				//if
				this.state = 37;
				if (map1.Get((Object)("FullDateLastCollection"))!= null) { 
					this.state = 36;
				}if (true) break;

				case 36:
				this.state = 37;
				DateTime.setDateFormat("yyyyMMddHHmmss");
				container.fullDateLastCollection = DateTime.DateParse(BA.ObjectToString(map1.Get((Object)("FullDateLastCollection"))));
				if (true) break;

				case 37:
				this.state = 50;
				container.batteryTension = (int) (BA.ObjectToNumber(map1.Get((Object)("BatteryTension"))));
				container.temperature = (int) (BA.ObjectToNumber(map1.Get((Object)("Temperature"))));
				returnedList.Add((Object)(container));
				if (true) break;

				case 50:
				this.state = 49;
				i = i + step38;
				if (true) break;

				case 38:
				this.state = 47;
				if (true) break;

				case 40:
				this.state = 41;
				if (true) break;

				case 41:
				this.state = 46;
				this.catchState = 45;
				// Only the logging in state 43 runs under handler 45. If showError throws, the
				// toast in state 45 reports the error instead.
				this.state = 43;
				if (true) break;

				case 43:
				this.state = 46;
				this.catchState = 45;
				parent.__c.LogImpl("49044121","Error GetContainersNearby :"+Job.ErrorMessage,0);
				parent.appLogger2.showError(parent.getActivityBA(),"GetContainersNearby Error",Job.ErrorMessage);
				if (true) break;

				case 45:
				this.state = 46;
				this.catchState = 0;
				parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainersNearby: "+Job.ErrorDetail),parent.__c.True);
				if (true) break;

				case 46:
				this.state = 47;
				this.catchState = 0;
				if (true) break;

				case 47:
				this.state = -1;
				// Success is read before Release, and it is returned even when the list was filled
				// partially.
				ret = Job.Success;
				Job.Release();
				parent.__c.ReturnFromResumableSub(this, ret);
				return;

				case 49:
				//for
				this.state = 38;
				// This test handles both loop directions. Step is always 1 here, so it runs while
				// i <= limit.
				if ((step38 > 0 && i <= limit38) || (step38 < 0 && i >= limit38)) this.state = 18;
				if (true) break;
			}
			} catch (Exception e) {
				// A catchState of 0 means no handler is active, so the exception propagates.
				// Otherwise control jumps to the handler state and the exception is recorded.
				if (this.catchState == 0) throw e;
				this.state = this.catchState;
				ba.setLastException(e);
			}
            }
		}
}
}
