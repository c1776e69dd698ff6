/*
 * Holds one incidence description record as five public fields: id, typeCode, description,
 * groupCode and code. _initialize sets up the BA context through innerInitialize and then puts
 * those fields back to their defaults. innerInitialize builds the context only once per instance
 * and fills the static sub table only once per class. callSub runs no sub of its own; it records
 * the sender and reports that no sub was found.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cincidencedescription
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Static, so every instance shares it: the first instance to initialize fills it from its own
     * BA, and later instances pass the filled table into their BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Record fields start at zero or the empty string, and both _class_globals and _initialize set
     * them back to these values.
     */
    public int id = 0;
    public int typeCode = 0;
    public String description = "";
    public int groupCode = 0;
    public int code = 0;
    /**
     * Module references are declared here, but this class never assigns them, so they all stay
     * null.
     */
    public dateutils _dateutils = null;
    public main _main = null;
    public activityselectincidencetoclose _selectincidencetoclose = null;
    public activitygetcontainers _getcontainers = null;
    public activitycreateincidence _createincidence = null;
    public activitycreatebin _createbin = null;
    public myutils _myutils = null;
    public getserverdataservice _getserverdata = null;
    public activityupdateincidenceresource _updateincidenceresource = null;
    public dbutils _dbutils = null;
    public firebasemessaging _firebasemsg = null;
    public starter _starter = null;
    public activityabout _about = null;
    public activitybinmenu _binmenu = null;
    public activitycfgdeviceid _configdeviceid = null;
    public activitychangebincode _changebincode = null;
    public activitycloseincidence _closeincidence = null;
    public activitycontainersmap _containersmap = null;
    public activitycontainersmaposmdroid _containersmaposmdroid = null;
    public activitycreatelitterbin _createlitterbin = null;
    public activityd2dcustomeraddressesmap _d2dcustomeraddressesmap = null;
    public activityd2dgetcustomeraddresses _d2dgetcustomeraddresses = null;
    public activityd2dgetfilteredcustomers _d2dgetfilteredcustomers = null;
    public activityd2dgetroutecustomeraddresses _d2dgetroutecustomeraddresses = null;
    public activityd2dinsertcollection _d2dinsertcollection = null;
    public activityd2dinsertcustomerservicecontainer _d2dinsertcustomerservicecontainer = null;
    public activityd2droutecustomeraddressesmap _d2droutecustomeraddressesmap = null;
    public activityd2droutesmainmenu _d2droutesmainmenu = null;
    public activitydevicemapviewer _devicemapviewer = null;
    public activityeditbin _editcontainer = null;
    public activityenabledisablebin _enabledisablecontainer = null;
    public activityenabledisablelitterbin _enabledisablelitterbin = null;
    public activitygetlitterbins _getlitterbins = null;
    public activityincidencesopenedmap _incidencesopenedmap = null;
    public activityincidencesopenedmaposmdroid _incidencesopenedmaposmdroid = null;
    public activityinsertincidenceresource _insertincidenceresource = null;
    public activitylinklocktodownloadedcontainer _linklocktodownloadedcontainer = null;
    public activitylinkvolumetrictodownloadedcontainer _linkvolumetrictodownloadedcontainer = null;
    public activitylitterbinmenu _litterbinmenu = null;
    public activitylitterbinsmap _litterbinsmap = null;
    public activitymongps _mongps = null;
    public activitynfcread _nfcread = null;
    public activityopencloseincidences _opencloseincidences = null;
    public activityselectcoordinatesinmap _selectcoordinatesinmap = null;
    public activityselectincidence _selectincidence = null;
    public activityselectincidenceresource _selectincidenceresource = null;
    public activityshowphoto _showphoto = null;
    public activitytakecreationincidencephoto _takecreationincidencephoto = null;
    public activitytakeexecutionincidencephoto _takeexecutionincidencephoto = null;
    public activityupdatebinlocation _updatebinlocation = null;
    public activityupdatelitterbinlocation _updatelitterbinlocation = null;
    public activityzoomphoto _zoomphoto = null;
    public appdbutils _appdbutils = null;
    public constants _constants = null;
    public getlicenseservice _getlicenseservice = null;
    public gpsservice _gpsservice = null;
    public httputils2service _httputils2service = null;
    public lasthourspositionsmap _lasthourspositionsmap = null;
    public lasthourspositionsmaposmdroid _lasthourspositionsmaposmdroid = null;
    public lastpositionmap _lastpositionmap = null;
    public lastpositionmaposmdroid _lastpositionmaposmdroid = null;
    public logger _logger = null;
    public scale _scale = null;
    public senddatatoserverservice _senddatatoserverservice = null;
    public shake _shake = null;
    public statemanager _statemanager = null;

    private void innerInitialize(BA _ba) throws Exception {
        // Creating the context only when ba is null means a repeat call to _initialize reuses the
        // existing context instead of replacing it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cincidencedescription");
            // The table is loaded from this class's methods only while it is still null, so the
            // class is scanned a single time.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Shell mode runs _class_globals on a separate path; otherwise the class_globals sub is
        // raised as an event on the new context.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", cincidencedescription.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Puts the five record fields back to their defaults and returns the empty string, the value
     * these subs return.
     */
    public String _class_globals() throws Exception {
        id = 0;
        typeCode = 0;
        description = "";
        groupCode = 0;
        code = 0;
        return "";
    }

    /**
     * After innerInitialize, the five fields are set again here, so a reused object is cleared
     * whichever path ran class_globals. For example, with description "Broken lid" and code 7, a
     * call to _initialize leaves "" and 0.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        id = 0;
        typeCode = 0;
        description = "";
        groupCode = 0;
        code = 0;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Sets the sender before answering, so code reading the shared holder sees the caller even
        // though no sub runs here.
        BA.senderHolder.set(sender);
        // SubNotFound tells the caller that this class handled no sub.
        return BA.SubDelegator.SubNotFound;
    }
}
