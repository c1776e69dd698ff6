/*
 * Holds three text values that start empty and are reset to empty by both the globals setup and
 * initialization, plus reference fields to other modules of the app that all start null.
 * Initialization builds the class's BA context once per instance and shares one static sub lookup
 * table across instances. It then runs class_globals either by reflection or as a raised event.
 * callSub records the sender and answers SubNotFound for every name, so calls by sub name never
 * reach a method here.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cd2dcustomersquery extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it stays null until the first instance builds its
     * ba, and later instances pass the cached table into the BA constructor.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * This and every module reference field below start null, and nothing in this class assigns
     * them.
     */
    public Common common = null;
    /**
     * Together with the next two fields, set to empty in _class_globals and again in _initialize.
     */
    public String _textvaluea = "";
    public String _textvalueb = "";
    public String _textvaluec = "";
    public dateutils dateUtils = null;
    public main mainActivity = null;
    public activityselectincidencetoclose selectIncidenceToCloseActivity = null;
    public activitygetcontainers getContainersActivity = null;
    public activitycreateincidence createIncidenceActivity = null;
    public activitycreatebin createBinActivity = null;
    public myutils myUtils = null;
    public getserverdataservice getServerDataService = null;
    public activityupdateincidenceresource updateIncidenceResourceActivity = null;
    public dbutils dbUtils = null;
    public firebasemessaging firebaseMessaging = null;
    public starter starter = null;
    public activityabout aboutActivity = null;
    public activitybinmenu binMenuActivity = null;
    public activitycfgdeviceid cfgDeviceIdActivity = null;
    public activitychangebincode changeBinCodeActivity = null;
    public activitycloseincidence closeIncidenceActivity = null;
    public activitycontainersmap containersMapActivity = null;
    public activitycontainersmaposmdroid containersMapOsmdroidActivity = null;
    public activitycreatelitterbin createLitterBinActivity = null;
    public activityd2dcustomeraddressesmap d2dCustomerAddressesMapActivity = null;
    public activityd2dgetcustomeraddresses d2dGetCustomerAddressesActivity = null;
    public activityd2dgetfilteredcustomers d2dGetFilteredCustomersActivity = null;
    public activityd2dgetroutecustomeraddresses d2dGetRouteCustomerAddressesActivity = null;
    public activityd2dinsertcollection d2dInsertCollectionActivity = null;
    public activityd2dinsertcustomerservicecontainer d2dInsertCustomerServiceContainerActivity = null;
    public activityd2droutecustomeraddressesmap d2dRouteCustomerAddressesMapActivity = null;
    public activityd2droutesmainmenu d2dRoutesMainMenuActivity = null;
    public activitydevicemapviewer deviceMapViewerActivity = null;
    public activityeditbin editBinActivity = null;
    public activityenabledisablebin enableDisableBinActivity = null;
    public activityenabledisablelitterbin enableDisableLitterBinActivity = null;
    public activitygetlitterbins getLitterBinsActivity = null;
    public activityincidencesopenedmap incidencesOpenedMapActivity = null;
    public activityincidencesopenedmaposmdroid incidencesOpenedMapOsmdroidActivity = null;
    public activityinsertincidenceresource insertIncidenceResourceActivity = null;
    public activitylinklocktodownloadedcontainer linkLockToDownloadedContainerActivity = null;
    public activitylinkvolumetrictodownloadedcontainer linkVolumetricToDownloadedContainerActivity = null;
    public activitylitterbinmenu litterBinMenuActivity = null;
    public activitylitterbinsmap litterBinsMapActivity = null;
    public activitymongps monGpsActivity = null;
    public activitynfcread nfcReadActivity = null;
    public activityopencloseincidences openCloseIncidencesActivity = null;
    public activityselectcoordinatesinmap selectCoordinatesInMapActivity = null;
    public activityselectincidence selectIncidenceActivity = null;
    public activityselectincidenceresource selectIncidenceResourceActivity = null;
    public activityshowphoto showPhotoActivity = null;
    public activitytakecreationincidencephoto takeCreationIncidencePhotoActivity = null;
    public activitytakeexecutionincidencephoto takeExecutionIncidencePhotoActivity = null;
    public activityupdatebinlocation updateBinLocationActivity = null;
    public activityupdatelitterbinlocation updateLitterBinLocationActivity = null;
    public activityzoomphoto zoomPhotoActivity = null;
    public appdbutils appDbUtils = null;
    public constants constants = null;
    public getlicenseservice getLicenseService = null;
    public gpsservice gpsService = null;
    public httputils2service httpUtils2Service = null;
    public lasthourspositionsmap lastHoursPositionsMap = null;
    public lasthourspositionsmaposmdroid lastHoursPositionsMapOsmdroid = null;
    public lastpositionmap lastPositionMap = null;
    public lastpositionmaposmdroid lastPositionMapOsmdroid = null;
    public logger logger = null;
    public scale scale = null;
    public senddatatoserverservice sendDataToServerService = null;
    public shake shake = null;
    public statemanager stateManager = null;
private void innerInitialize(BA _ba) throws Exception {
  // The BA context is built only on the first call, so calling _initialize again keeps the same ba
  // instead of replacing it.
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cd2dcustomersquery");
    // The sub table is loaded only once; the first instance still passes a null table to the BA
    // constructor and fills the static field afterwards.
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
    
  }
  // Chooses how class_globals runs: by reflection when the shell-mode check passes, otherwise as
  // the class_globals event raised through ba.
  if (BA.isShellModeRuntimeCheck(ba)) 
      this.getClass().getMethod("_class_globals", cd2dcustomersquery.class).invoke(this, new Object[] {null});
 else
   ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Returns an empty string and resets the three text fields to empty.
 */
public String _class_globals() throws Exception{
_textvaluea = "";
_textvalueb = "";
_textvaluec = "";
return "";
}
/**
 * innerInitialize runs first, so ba exists before the fields are reset. A repeated call clears any
 * text values set since the previous call while keeping the existing ba.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_textvaluea = "";
_textvalueb = "";
_textvaluec = "";
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored in BA.senderHolder before the answer, so it is set even though no sub
// handles the call.
BA.senderHolder.set(sender);
// The same SubNotFound answer is returned for any sub name and any arguments.
return BA.SubDelegator.SubNotFound;
}
}
