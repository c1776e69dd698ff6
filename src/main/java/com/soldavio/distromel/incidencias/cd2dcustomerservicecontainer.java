/*
 * Holds one record's fields (code, customer name, container type id, customer service id, state
 * date, tag, client flag) plus a few bookkeeping values, on top of the B4A class runtime.
 * _initialize must run first: it calls innerInitialize, which creates the BA context once per
 * instance and caches the class's sub table in a static map shared by all instances, then resets
 * every field through _class_globals. After that, _initialize changes the shared DateTime format
 * and time zone, stamps the start time and sets _isready. callSub dispatches nothing itself; it
 * only records the sender.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cd2dcustomerservicecontainer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one sub table serves every instance; it stays null until the first instance runs
     * innerInitialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is only null on the first call for this instance, so calling _initialize again reuses
        // the same context instead of building a new one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer");
            // On the very first instance the map passed to the BA constructor is still null, so
            // loadHtSubs scans this class and the result is copied into the static cache; later
            // instances pass the cached map and skip the scan.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either way the aim is to run _class_globals; outside shell mode the "class_globals"
        // event is raised through ba, which finds the matching sub by name in the sub table.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Bookkeeping values: they hold their defaults after _class_globals and get their working
     * values in _initialize.
     */
    public int _counter = 0;
    public long _starttime = 0L;
    public String _lastmessage = "";
    public String _lastcode = "";
    public String _lastname = "";
    public int _selectedindex = 0;
    public boolean _isready = false;
    /**
     * Record fields: this class only resets them to defaults, so callers fill them after
     * _initialize.
     */
    public boolean belongClient = false;
    public String code = "";
    public int containerTypeId = 0;
    public String customerName = "";
    public int customerServiceId = 0;
    /**
     * Stays 0 until a caller sets it; nothing here gives it a unit or format.
     */
    public long stateDate = 0L;
    public String tag = "";
    /**
     * Module references all start as null.
     */
    public b4a.example.dateutils _dateutils = null;
    public com.soldavio.distromel.incidencias.main _main = null;
    public com.soldavio.distromel.incidencias.activityselectincidencetoclose _selectincidencetocloseactivity = null;
    public com.soldavio.distromel.incidencias.activitygetcontainers _activitygetcontainers = null;
    public com.soldavio.distromel.incidencias.activitycreateincidence _createincidenceactivity = null;
    public com.soldavio.distromel.incidencias.activitycreatebin _createbinactivity = null;
    public com.soldavio.distromel.incidencias.myutils _myutils = null;
    public com.soldavio.distromel.incidencias.getserverdataservice _getserverdataservice = null;
    public com.soldavio.distromel.incidencias.activityupdateincidenceresource _updateincidenceresourceactivity = null;
    public com.soldavio.distromel.incidencias.dbutils _dbutils = null;
    public com.soldavio.distromel.incidencias.firebasemessaging _firebasemessaging = null;
    public com.soldavio.distromel.incidencias.starter _starter = null;
    public com.soldavio.distromel.incidencias.activityabout _aboutactivity = null;
    public com.soldavio.distromel.incidencias.activitybinmenu _binmenuactivity = null;
    public com.soldavio.distromel.incidencias.activitycfgdeviceid _cfgdeviceidactivity = null;
    public com.soldavio.distromel.incidencias.activitychangebincode _changebincodeactivity = null;
    public com.soldavio.distromel.incidencias.activitycloseincidence _closeincidenceactivity = null;
    public com.soldavio.distromel.incidencias.activitycontainersmap _containersmapactivity = null;
    public com.soldavio.distromel.incidencias.activitycontainersmaposmdroid _containersmaposmdroidactivity = null;
    public com.soldavio.distromel.incidencias.activitycreatelitterbin _createlitterbinactivity = null;
    public com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap _activityd2dcustomeraddressesmap = null;
    public com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses _d2dgetcustomeraddressesactivity = null;
    public com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers _activityd2dgetfilteredcustomers = null;
    public com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses _d2dgetroutecustomeraddressesactivity = null;
    public com.soldavio.distromel.incidencias.activityd2dinsertcollection _d2dinsertcollectionactivity = null;
    public com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer _d2dinsertcustomerservicecontaineractivity = null;
    public com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap _d2droutecustomeraddressesmapactivity = null;
    public com.soldavio.distromel.incidencias.activityd2droutesmainmenu _d2droutesmainmenuactivity = null;
    public com.soldavio.distromel.incidencias.activitydevicemapviewer _activitydevicemapviewer = null;
    public com.soldavio.distromel.incidencias.activityeditbin _editbinactivity = null;
    public com.soldavio.distromel.incidencias.activityenabledisablebin _enabledisablebinactivity = null;
    public com.soldavio.distromel.incidencias.activityenabledisablelitterbin _enabledisablelitterbinactivity = null;
    public com.soldavio.distromel.incidencias.activitygetlitterbins _getlitterbinsactivity = null;
    public com.soldavio.distromel.incidencias.activityincidencesopenedmap _incidencesopenedmapactivity = null;
    public com.soldavio.distromel.incidencias.activityincidencesopenedmaposmdroid _incidencesopenedmaposmdroidactivity = null;
    public com.soldavio.distromel.incidencias.activityinsertincidenceresource _insertincidenceresourceactivity = null;
    public com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer _linklocktodownloadedcontaineractivity = null;
    public com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer _linkvolumetrictodownloadedcontaineractivity = null;
    public com.soldavio.distromel.incidencias.activitylitterbinmenu _litterbinmenuactivity = null;
    public com.soldavio.distromel.incidencias.activitylitterbinsmap _litterbinsmapactivity = null;
    public com.soldavio.distromel.incidencias.activitymongps _mongpsactivity = null;
    public com.soldavio.distromel.incidencias.activitynfcread _nfcreadactivity = null;
    public com.soldavio.distromel.incidencias.activityopencloseincidences _opencloseincidencesactivity = null;
    public com.soldavio.distromel.incidencias.activityselectcoordinatesinmap _selectcoordinatesinmapactivity = null;
    public com.soldavio.distromel.incidencias.activityselectincidence _selectincidenceactivity = null;
    public com.soldavio.distromel.incidencias.activityselectincidenceresource _selectincidenceresourceactivity = null;
    public com.soldavio.distromel.incidencias.activityshowphoto _showphotoactivity = null;
    public com.soldavio.distromel.incidencias.activitytakecreationincidencephoto _takecreationincidencephotoactivity = null;
    public com.soldavio.distromel.incidencias.activitytakeexecutionincidencephoto _takeexecutionincidencephotoactivity = null;
    public com.soldavio.distromel.incidencias.activityupdatebinlocation _updatebinlocationactivity = null;
    public com.soldavio.distromel.incidencias.activityupdatelitterbinlocation _updatelitterbinlocationactivity = null;
    public com.soldavio.distromel.incidencias.activityzoomphoto _zoomphotoactivity = null;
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
     * Called from innerInitialize, so every field is back at its default before _initialize
     * assigns its own values; a second _initialize therefore also clears the record fields set by
     * callers.
     */
    public String _class_globals() throws Exception{
_counter = 0;
_starttime = 0L;
_lastmessage = "";
_lastcode = "";
_lastname = "";
_selectedindex = 0;
_isready = false;
belongClient = false;
code = "";
containerTypeId = 0;
customerName = "";
customerServiceId = 0;
stateDate = 0L;
tag = "";
return "";
}
/**
 * Call this before using the object: _isready is only true once it has returned.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
 // Dates are handled as compact UTC timestamps
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
// Offset 0 hours, so parsing and formatting use UTC instead of the device's local zone.
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone((int) (0));
// Milliseconds since the epoch at the moment of initialization, read after the time zone change
// (the tick value itself does not depend on the zone).
_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// These repeat the defaults _class_globals has just set.
_counter = (int) (0);
_lastmessage = "";
_lastcode = "";
_lastname = "";
_selectedindex = (int) (0);
// Set last, so if any step above throws, _isready keeps the false that _class_globals gave it.
_isready = anywheresoftware.b4a.keywords.Common.True;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored in the shared BA holder before returning, so it is recorded even though
// this class handles no sub here.
BA.senderHolder.set(sender);
// Returned for every sub name, which tells the caller that this class dispatched nothing itself.
return BA.SubDelegator.SubNotFound;
}
}
