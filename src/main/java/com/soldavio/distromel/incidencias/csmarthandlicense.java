/*
 * Holds one set of license values (customer, device, product, dates, module flags) together with
 * generic record fields, as a B4A class instance. A caller first runs _initialize, which goes
 * through innerInitialize to build the BA context and resets every value field to its default by
 * the class_globals routine. _initialize then stamps the four record timestamps with the current
 * time. The sub table is kept in a static map shared by all instances, and callSub resolves no sub
 * by name, so the class is mainly a data holder read and written through its public fields.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class csmarthandlicense extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table loaded by the first instance to initialize is reused by every
     * later instance in the same process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // An existing BA context is kept when innerInitialize runs again, but the default-reset
        // step below still runs on every call, so calling _initialize again on a live instance
        // clears all its values.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.csmarthandlicense");
            // Only the first instance in the process finds this null and pays for the reflective
            // scan of its own methods.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Outside shell mode the field defaults are set by raising the class_globals event through
        // BA, which finds _class_globals through the sub table loaded above.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", csmarthandlicense.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _counter = 0;
/**
 * Like the other long time fields here, this holds DateTime ticks as returned by DateTime.getNow,
 * not a formatted string.
 */
public long _lastupdate = 0L;
public int _index = 0;
public boolean _isopen = false;
public boolean _issent = false;
public String _label = "";
public String _note = "";
public String _code = "";
public String _description = "";
public int _size = 0;
public long _createdat = 0L;
public String _title = "";
public String _message = "";
public long _updatedat = 0L;
public long _closedat = 0L;
/**
 * Starts at 0 both after class_globals and after _initialize; no other value is assigned in this
 * class.
 */
public int _status = 0;
public String _detail = "";
public String _extra = "";
public String _reference = "";
/**
 * The license fields from here down are reset only by _class_globals; _initialize does not touch
 * them again, so after it they read 0, false or "" until other code fills them.
 */
public int id = 0;
public int licenseId = 0;
public boolean active = false;
public boolean activeUpdates = false;
public int activeModules = 0;
public int caducityCount = 0;
/**
 * Unlike _createdat and the other record timestamps, the license dates stay at 0 after
 * _initialize, so a 0 here means the date was never assigned.
 */
public long caducityDate = 0L;
public long activationDate = 0L;
public long updateDate = 0L;
public long licenseDownLoadDate = 0L;
public String customerId = "";
public String siteId = "";
public String deviceId = "";
public String hardwareId = "";
public String productName = "";
public String productVersion = "";
public String observations = "";
public String clientSiteDescription = "";
/**
 * Empty after initialization; any code building service URLs from it gets "" until it is assigned.
 */
public String mobileServicesBaseUrl = "";
/**
 * The module references below start null and are never assigned in this class.
 */
public b4a.example.dateutils _dateutils = null;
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

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before returning so code that reads the current sender through BA still
// sees it for this call.
BA.senderHolder.set(sender);
// Every sub name gets the not-found marker, so no sub can be called on this class through this
// delegator.
return BA.SubDelegator.SubNotFound;
}
/**
 * Resets each value field to its type default (0, 0L, false or ""); the module references and __c
 * are left alone. The empty string return follows the B4A convention for subs.
 */
public String  _class_globals() throws Exception{
_counter = 0;
_lastupdate = 0L;
_index = 0;
_isopen = false;
_issent = false;
_label = "";
_note = "";
_code = "";
_description = "";
_size = 0;
_createdat = 0L;
_title = "";
_message = "";
_updatedat = 0L;
_closedat = 0L;
_status = 0;
_detail = "";
_extra = "";
_reference = "";
id = 0;
licenseId = 0;
active = false;
activeUpdates = false;
activeModules = 0;
caducityCount = 0;
caducityDate = 0L;
activationDate = 0L;
updateDate = 0L;
licenseDownLoadDate = 0L;
customerId = "";
siteId = "";
deviceId = "";
hardwareId = "";
productName = "";
productVersion = "";
observations = "";
clientSiteDescription = "";
mobileServicesBaseUrl = "";
return "";
}
/**
 * The fields assigned below were already reset by innerInitialize, so the only values that differ
 * from class_globals afterwards are the four timestamps: _createdat, _updatedat, _closedat and
 * _lastupdate all hold the current ticks.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_counter = 0;
_index = 0;
_isopen = false;
_issent = false;
_label = "";
_note = "";
_code = "";
_description = "";
_size = 0;
// All timestamps start at the current time
DateTime.setDateFormat("yyyyMMddHHmmss");
// Each timestamp calls getNow on its own, so the four values can differ by a few milliseconds when
// the clock ticks between calls.
_createdat = DateTime.getNow();
_updatedat = DateTime.getNow();
_closedat = DateTime.getNow();
// Set last, so _lastupdate is never earlier than _createdat after initialization.
_lastupdate = DateTime.getNow();
_title = "";
_message = "";
_status = 0;
_detail = "";
_extra = "";
_reference = "";
return "";
}
}
