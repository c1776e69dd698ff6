package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class cappwebservices extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance. It stays null until the first instance is
     * initialized, and later instances reuse it instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
   public Object _callbackobject = null;
   /**
    * String settings start as empty strings rather than null, so they can be read safely before
    * class_globals assigns them.
    */
   public String _serverurl = "";
public String _encodedcredentials = "";
public String _authkey = "";
public String _incidencetypesurl = "";
public String _incidencegroupsurl = "";
public String _baseurl = "";
public String _baseurl2 = "";
public String _username = "";
public String _password = "";
public String _d2dcollectionurl = "";
public String _d2dcustomerservicecontainerurl = "";
public String _endpointpath = "";
public String _apikey = "";
public String _apikey2 = "";
public String _endpointurl = "";
public String _authtoken = "";
public String _serverurl2 = "";
public String _textfield05 = "";
public String _textfield06 = "";
public String _textfield07 = "";
public String _textfield08 = "";
public String _requestbody = "";
public String _wsconfig01 = "";
public String _wsconfig02 = "";
public String _wsconfig03 = "";
public String _wsconfig04 = "";
public String _wsconfig05 = "";
public String _wsconfig06 = "";
public String _wsconfig07 = "";
public String _wsconfig08 = "";
public String _wsconfig09 = "";
public String _wsconfig10 = "";
public String _wsconfig11 = "";
public String _wsconfig12 = "";
public String _wsconfig13 = "";
public String _wsconfig14 = "";
public String _wsconfig15 = "";
public String _wsconfig16 = "";
public String _wsconfig17 = "";
public String _wsconfig18 = "";
public String _wsconfig19 = "";
public String _wsconfig20 = "";
public String _wsconfig21 = "";
public String _wsconfig22 = "";
public String _wsconfig23 = "";
public String _wsconfig24 = "";
public String _wsconfig25 = "";
public String _wsconfig26 = "";
public String _wsconfig27 = "";
public String _wsconfig28 = "";
public String _wsconfig29 = "";
public String _wsconfig30 = "";
public String _wsconfig31 = "";
public String _wsconfig32 = "";
public String _wsconfig33 = "";
public String _wsconfig34 = "";
public String _wsconfig35 = "";
public String _wsconfig36 = "";
public String _wsconfig37 = "";
public String _wsconfig38 = "";
public String _wsconfig39 = "";
public String _wsconfig40 = "";
public String _wsconfig41 = "";
public String _wsconfig42 = "";
public String _wsconfig43 = "";
public String _wsconfig44 = "";
/**
 * Module references start as null and must be assigned before use.
 */
public dateutils _dateutils = null;
public main _main = null;
public activityselectincidencetoclose _activityselectincidencetoclose = null;
public activitygetcontainers _activitygetcontainers = null;
public activitycreateincidence _activitycreateincidence = null;
public activitycreatebin _activitycreatebin = null;
public myutils _myutils = null;
public getserverdataservice _getserverdataservice = null;
public activityupdateincidenceresource _activityupdateincidenceresource = null;
public dbutils _dbutils = null;
public firebasemessaging _firebasemessaging = null;
public starter _starter = null;
public activityabout _activityabout = null;
public activitybinmenu _activitybinmenu = null;
public activitycfgdeviceid _activitycfgdeviceid = null;
public activitychangebincode _activitychangebincode = null;
public activitycloseincidence _activitycloseincidence = null;
public activitycontainersmap _activitycontainersmap = null;
public activitycontainersmaposmdroid _activitycontainersmaposmdroid = null;
public activitycreatelitterbin _activitycreatelitterbin = null;
public activityd2dcustomeraddressesmap _activityd2dcustomeraddressesmap = null;
public activityd2dgetcustomeraddresses _activityd2dgetcustomeraddresses = null;
public activityd2dgetfilteredcustomers _activityd2dgetfilteredcustomers = null;
public activityd2dgetroutecustomeraddresses _activityd2dgetroutecustomeraddresses = null;
public activityd2dinsertcollection _activityd2dinsertcollection = null;
public activityd2dinsertcustomerservicecontainer _activityd2dinsertcustomerservicecontainer = null;
public activityd2droutecustomeraddressesmap _activityd2droutecustomeraddressesmap = null;
public activityd2droutesmainmenu _activityd2droutesmainmenu = null;
public activitydevicemapviewer _activitydevicemapviewer = null;
public activityeditbin _activityeditbin = null;
public activityenabledisablebin _activityenabledisablebin = null;
public activityenabledisablelitterbin _activityenabledisablelitterbin = null;
public activitygetlitterbins _activitygetlitterbins = null;
public activityincidencesopenedmap _activityincidencesopenedmap = null;
public activityincidencesopenedmaposmdroid _activityincidencesopenedmaposmdroid = null;
public activityinsertincidenceresource _activityinsertincidenceresource = null;
public activitylinklocktodownloadedcontainer _activitylinklocktodownloadedcontainer = null;
public activitylinkvolumetrictodownloadedcontainer _activitylinkvolumetrictodownloadedcontainer = null;
public activitylitterbinmenu _activitylitterbinmenu = null;
public activitylitterbinsmap _activitylitterbinsmap = null;
public activitymongps _activitymongps = null;
public activitynfcread _activitynfcread = null;
public activityopencloseincidences _activityopencloseincidences = null;
public activityselectcoordinatesinmap _activityselectcoordinatesinmap = null;
public activityselectincidence _activityselectincidence = null;
public activityselectincidenceresource _activityselectincidenceresource = null;
public activityshowphoto _activityshowphoto = null;
public activitytakecreationincidencephoto _activitytakecreationincidencephoto = null;
public activitytakeexecutionincidencephoto _activitytakeexecutionincidencephoto = null;
public activityupdatebinlocation _activityupdatebinlocation = null;
public activityupdatelitterbinlocation _activityupdatelitterbinlocation = null;
public activityzoomphoto _activityzoomphoto = null;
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

    /**
     * Sets up this instance's BA and then runs class_globals. Call it before any other method
     * here, because _changecontainersstates passes ba on and would otherwise pass null.
     */
    private void innerInitialize(BA ba) throws Exception {
        // Only the first call creates a BA. A later call keeps the existing one, but it still runs
        // class_globals again below.
        if (this.ba == null) {
            // On the very first instance htSubs is still null here. It is filled just after, from
            // this.ba, once the class has been scanned.
            this.ba = new BA(ba, this, htSubs, "com.soldavio.distromel.incidencias.cappwebservices");
            if (htSubs == null) {
                // Built from this class by reflection, so the table matches whatever subs the
                // class declares.
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals initializer is looked up by name and invoked directly
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            // The single parameter is passed as null, so _class_globals must not rely on its
            // argument in shell mode.
            getClass().getMethod("_class_globals", cappwebservices.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Starts the resumable sub at once, so everything up to its first wait has already run when
     * the wrapper is returned. Callers wait on the wrapper to learn when the whole sub has
     * finished.
     */
    public Common.ResumableSubWrapper _changecontainersstates(List _containerslist,
            coperationresult _coopresult) throws Exception {
        ResumableSub_ChangeContainersStates rsub = new ResumableSub_ChangeContainersStates(this, _containerslist,
                _coopresult);
        // The resumable sub starts with no result. Later resumes feed it the outcomes of whatever
        // it waits for.
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }
}
