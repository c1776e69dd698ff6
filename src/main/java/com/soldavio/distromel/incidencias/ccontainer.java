/*
 * Holds one container's data as public fields: identity, location, state, lock and volumetric
 * links, battery and fill readings, and text details. _initialize must run before the object is
 * used. It calls innerInitialize, which sets up the shared BA wrapper and triggers the
 * class_globals routine that resets every field. It then sets its own defaults, including enabled
 * and the creation and update timestamps. The class has no business logic, and callSub handles no
 * sub by name.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so BA can ask this object to run a sub by name before using the
 * reflected method map.
 */
public class ccontainer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so all instances share it: the first innerInitialize fills it by reflection, and
	 * later instances pass the filled map straight to their BA.
	 */
	private static HashMap<String, Method> htSubs;
public Common __c = null;
public int _id = 0;
public int _containertypeid = 0;
public double _latitude = 0.0;
public double _longitude = 0.0;
public double _accuracy = 0.0;
/**
 * Status, order, index and similar int fields start at 0 in both reset routines.
 */
public int _status = 0;
public String _code = "";
public int _zoneid = 0;
public String _description = "";
public boolean _isenabled = false;
public String _address = "";
public String _notes = "";
public String _tag = "";
public String _label = "";
public String _typename = "";
public String _zonename = "";
/**
 * Holds a yyyyMMddHHmmss string once _initialize has run, which is 14 digits; _class_globals
 * leaves it empty.
 */
public String _datecreated = "";
public String _dateupdated = "";
public String _message = "";
public boolean _isselected = false;
public int _order = 0;
public boolean _hasincidences = false;
public int _lockid = 0;
/**
 * Both time fields are longs that start at 0L in both reset routines.
 */
public long _lastlocktime = 0L;
public int _volumetricid = 0;
public long _lastreadtime = 0L;
public int _filllevel = 0;
public boolean _isvisible = false;
public String _lockcode = "";
public String _volumetriccode = "";
public boolean _haslock = false;
public int _batterylevel = 0;
public String _photopath = "";
public boolean _hasvolumetric = false;
public int _index = 0;
public String _filter = "";
/**
 * This field and the ones after it are reset only by _class_globals; _initialize does not reassign
 * them, so they keep whatever that routine set.
 */
public double altitude = 0;
public int _batterytension = 0;
public int cadastreAddressId = 0;
public int _containerid = 0;
public String containerType = "";
public String date = "";
public int _devicecode = 0;
public int _distance = 0;
public int _distancepercent = 0;
public String _fromdate = "";
public long _fulldatelastcollection = 0L;
public long _fulldatevolumetric = 0L;
public String garbage = "";
public int garbageId = 0;
public boolean isDoor2Door = false;
public String locationObservations = "";
public String closeCode = "";
public String _municipality = "";
public String nfc = "";
public String _province = "";
public boolean Sended = false;
public boolean state = false;
public String _statedate = "";
public String tag2 = "";
public int _temperature = 0;
public boolean dissociate = false;
public boolean unlinkVolumetric = false;
public String _vialnumber = "";
public dateutils _dateutils = null;
public com.soldavio.distromel.incidencias.main _main = null;
public com.soldavio.distromel.incidencias.activityselectincidencetoclose _activityselectincidencetoclose = null;
public com.soldavio.distromel.incidencias.activitygetcontainers _activitygetcontainers = null;
public com.soldavio.distromel.incidencias.activitycreateincidence _activitycreateincidence = null;
public com.soldavio.distromel.incidencias.activitycreatebin _activitycreatebin = null;
public com.soldavio.distromel.incidencias.myutils _myutils = null;
public com.soldavio.distromel.incidencias.getserverdataservice _getserverdataservice = null;
public com.soldavio.distromel.incidencias.activityupdateincidenceresource _activityupdateincidenceresource = null;
public com.soldavio.distromel.incidencias.dbutils _dbutils = null;
public com.soldavio.distromel.incidencias.firebasemessaging _firebasemessaging = null;
public com.soldavio.distromel.incidencias.starter _starter = null;
public com.soldavio.distromel.incidencias.activityabout _activityabout = null;
public com.soldavio.distromel.incidencias.activitybinmenu _activitybinmenu = null;
public com.soldavio.distromel.incidencias.activitycfgdeviceid _activitycfgdeviceid = null;
public com.soldavio.distromel.incidencias.activitychangebincode _activitychangebincode = null;
public com.soldavio.distromel.incidencias.activitycloseincidence _activitycloseincidence = null;
public com.soldavio.distromel.incidencias.activitycontainersmap _activitycontainersmap = null;
public com.soldavio.distromel.incidencias.activitycontainersmaposmdroid _activitycontainersmaposmdroid = null;
public com.soldavio.distromel.incidencias.activitycreatelitterbin _activitycreatelitterbin = null;
public com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap _activityd2dcustomeraddressesmap = null;
public com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses _activityd2dgetcustomeraddresses = null;
public com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers _activityd2dgetfilteredcustomers = null;
public com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses _activityd2dgetroutecustomeraddresses = null;
public com.soldavio.distromel.incidencias.activityd2dinsertcollection _activityd2dinsertcollection = null;
public com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer _activityd2dinsertcustomerservicecontainer = null;
public com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap _activityd2droutecustomeraddressesmap = null;
public com.soldavio.distromel.incidencias.activityd2droutesmainmenu _activityd2droutesmainmenu = null;
public com.soldavio.distromel.incidencias.activitydevicemapviewer _activitydevicemapviewer = null;
public com.soldavio.distromel.incidencias.activityeditbin _activityeditbin = null;
public com.soldavio.distromel.incidencias.activityenabledisablebin _activityenabledisablebin = null;
public com.soldavio.distromel.incidencias.activityenabledisablelitterbin _activityenabledisablelitterbin = null;
public com.soldavio.distromel.incidencias.activitygetlitterbins _activitygetlitterbins = null;
public com.soldavio.distromel.incidencias.activityincidencesopenedmap _activityincidencesopenedmap = null;
public com.soldavio.distromel.incidencias.activityincidencesopenedmaposmdroid _activityincidencesopenedmaposmdroid = null;
public com.soldavio.distromel.incidencias.activityinsertincidenceresource _activityinsertincidenceresource = null;
public com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer _activitylinklocktodownloadedcontainer = null;
public com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer _activitylinkvolumetrictodownloadedcontainer = null;
public com.soldavio.distromel.incidencias.activitylitterbinmenu _activitylitterbinmenu = null;
public com.soldavio.distromel.incidencias.activitylitterbinsmap _activitylitterbinsmap = null;
public com.soldavio.distromel.incidencias.activitymongps _activitymongps = null;
public com.soldavio.distromel.incidencias.activitynfcread _activitynfcread = null;
public com.soldavio.distromel.incidencias.activityopencloseincidences _activityopencloseincidences = null;
public com.soldavio.distromel.incidencias.activityselectcoordinatesinmap _activityselectcoordinatesinmap = null;
public com.soldavio.distromel.incidencias.activityselectincidence _activityselectincidence = null;
public com.soldavio.distromel.incidencias.activityselectincidenceresource _activityselectincidenceresource = null;
public com.soldavio.distromel.incidencias.activityshowphoto _activityshowphoto = null;
public com.soldavio.distromel.incidencias.activitytakecreationincidencephoto _activitytakecreationincidencephoto = null;
public com.soldavio.distromel.incidencias.activitytakeexecutionincidencephoto _activitytakeexecutionincidencephoto = null;
public com.soldavio.distromel.incidencias.activityupdatebinlocation _activityupdatebinlocation = null;
public com.soldavio.distromel.incidencias.activityupdatelitterbinlocation _activityupdatelitterbinlocation = null;
public com.soldavio.distromel.incidencias.activityzoomphoto _activityzoomphoto = null;
public com.soldavio.distromel.incidencias.appdbutils _appdbutils = null;
public com.soldavio.distromel.incidencias.constants _constants = null;
public com.soldavio.distromel.incidencias.getlicenseservice _getlicenseservice = null;
public com.soldavio.distromel.incidencias.gpsservice _gpsservice = null;
public com.soldavio.distromel.incidencias.httputils2service _httputils2service = null;
public com.soldavio.distromel.incidencias.lasthourspositionsmap _lasthourspositionsmap = null;
public com.soldavio.distromel.incidencias.lasthourspositionsmaposmdroid _lasthourspositionsmaposmdroid = null;
public com.soldavio.distromel.incidencias.lastpositionmap _lastpositionmap = null;
public com.soldavio.distromel.incidencias.lastpositionmaposmdroid _lastpositionmaposmdroid = null;
public com.soldavio.distromel.incidencias.logger _logger = null;
public com.soldavio.distromel.incidencias.scale _scale = null;
public com.soldavio.distromel.incidencias.senddatatoserverservice _senddatatoserverservice = null;
public com.soldavio.distromel.incidencias.shake _shake = null;
public com.soldavio.distromel.incidencias.statemanager _statemanager = null;

	/**
	 * The null check on this.ba makes a repeated call on the same instance reuse its BA instead of
	 * building a new one. The class_globals step still runs on every call, so each call resets all
	 * fields.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			// On the first instance htSubs is still null here, so the BA is built without a method
			// map until loadHtSubs fills it just below.
			this.ba = new BA(ba, this, htSubs, "com.soldavio.distromel.incidencias.ccontainer");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				// The map is copied into the static field so no other instance repeats the
				// reflection scan.
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals routine is reached through reflection. Otherwise it goes
		// through BA's event raising under the name class_globals.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", ccontainer.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Resets every data field to its zero, empty or false value, including fields that _initialize
	 * never touches. Here _isenabled becomes false and both date strings become empty, and
	 * _initialize then overrides those values.
	 */
	public String _class_globals() throws Exception {
		_id = 0;
		_containertypeid = 0;
		_latitude = 0.0;
		_longitude = 0.0;
		_accuracy = 0.0;
		_status = 0;
		_code = "";
		_zoneid = 0;
		_description = "";
		_isenabled = false;
		_address = "";
		_notes = "";
		_tag = "";
		_label = "";
		_typename = "";
		_zonename = "";
		_datecreated = "";
		_dateupdated = "";
		_message = "";
		_isselected = false;
		_order = 0;
		_hasincidences = false;
		_lockid = 0;
		_lastlocktime = 0L;
		_volumetricid = 0;
		_lastreadtime = 0L;
		_filllevel = 0;
		_isvisible = false;
		_lockcode = "";
		_volumetriccode = "";
		_haslock = false;
		_batterylevel = 0;
		_photopath = "";
		_hasvolumetric = false;
		_index = 0;
		_filter = "";
		altitude = 0;
		_batterytension = 0;
		cadastreAddressId = 0;
		_containerid = 0;
		containerType = "";
		date = "";
		_devicecode = 0;
		_distance = 0;
		_distancepercent = 0;
		_fromdate = "";
		_fulldatelastcollection = 0L;
		_fulldatevolumetric = 0L;
		garbage = "";
		garbageId = 0;
		isDoor2Door = false;
		locationObservations = "";
		closeCode = "";
		_municipality = "";
		nfc = "";
		_province = "";
		Sended = false;
		state = false;
		_statedate = "";
		tag2 = "";
		_temperature = 0;
		dissociate = false;
		unlinkVolumetric = false;
		_vialnumber = "";
		return "";
	}

	/**
	 * innerInitialize has to come first: it runs class_globals, so any assignment placed before it
	 * would be wiped. The assignments after it restate the globals values and change only
	 * _isenabled and the two dates.
	 */
	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		_id = 0;
		_containertypeid = 0;
		_latitude = 0.0;
		_longitude = 0.0;
		_accuracy = 0.0;
		_status = 0;
		_code = "";
		_zoneid = 0;
		_description = "";
		// This is the only flag whose _initialize default, true, differs from the _class_globals
		// default, false.
		_isenabled = true;
		_address = "";
		_notes = "";
		_tag = "";
		_label = "";
		_typename = "";
		_zonename = "";
		// Both dates start as the current UTC time in yyyyMMddHHmmss form
		DateTime.setDateFormat("yyyyMMddHHmmss");
		// An offset of 0 makes the formatted time UTC. Like the format, it stays set for any later
		// DateTime formatting in the process.
		DateTime.SetTimeZone(0);
		// getNow is read separately for each field, so the two stamps can differ. If the first
		// read falls at second 59 and the second read falls just after, the update stamp is one
		// second later than the creation stamp.
		_datecreated = DateTime.Date(DateTime.getNow());
		_dateupdated = DateTime.Date(DateTime.getNow());
		_isselected = false;
		_message = "";
		_order = 0;
		_hasincidences = false;
		_lockid = 0;
		_lastlocktime = 0L;
		_volumetricid = 0;
		_lastreadtime = 0L;
		_filllevel = 0;
		_isvisible = false;
		_lockcode = "";
		_volumetriccode = "";
		_haslock = false;
		_photopath = "";
		_hasvolumetric = false;
		// _batterylevel is reset after _hasvolumetric rather than beside _filllevel; the order has
		// no effect because these are plain assignments.
		_batterylevel = 0;
		_index = 0;
		_filter = "";
		return "";
	}

	/**
	 * Stores the sender so the running sub can read who raised it, then reports SubNotFound for
	 * every name, so BA has to find the sub elsewhere, such as in htSubs.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
