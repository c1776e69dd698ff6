package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import b4a.example.dateutils;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.agraham.encryption.Base64;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import simplysoftware.base64image.base64image;
import android.graphics.Bitmap;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Holds the web-service endpoint URLs and the access credentials. All endpoints except the license
 * one are built from baseUrl in _initialize.
 */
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
	//Módulo RSU
	public String rsuIncidenceTypesUrl = "";
	public String rsuIncidenceGroupsUrl = "";
	public String insertRsuWeightsUrl = "";
	//Módulo de Incidencias
	public String _incidencedescriptionsurl = "";
	public String insertIncidencesUrl = "";
	//Módulo de Equipamiento
	public String equipmentResourcesUrl = "";
	//Módulo de Posicionamiento GPS
	public String lastPositionsUrl = "";
	public String last24HoursRouteUrl = "";
	public String routeBetweenDatesUrl = "";
	public String insertExtendedPositionsUrl = "";
	//Nodo de licencia
	public String licenseUrl = "";
	//Módulo de Incidencias
	public String incidencesNearbyUrl = "";
	public String incidencesFromDateUrl = "";
	public String incidencesByDeviceUrl = "";
	public String incidenceUrl = "";
	public String updateIncidencesUrl = "";
	public String changeIncidencesStatesUrl = "";
	//Módulo General
	public String garbagesUrl = "";
	//Módulo de Contenedores
	public String _containertypesurl = "";
	public String insertContainersUrl = "";
	public String containersNearbyUrl = "";
	public String containerByTagUrl = "";
	public String containerByCodeUrl = "";
	public String updateContainersCoordinatesUrl = "";
	public String _updatecontainersurl = "";
	public String changeContainersStatesUrl = "";
	public String setNfcContainersUrl = "";
	public String setLockNfcContainersUrl = "";
	//Módulo RSU
	public String landfillsUrl = "";
	public String insertLandfillDischargeUrl = "";
	//Módulos D2D, Contenedores, Papeleras, Firebase y General
	public String routesUrl = "";
	public String routeCustomerAddressesUrl = "";
	public String insertCollectionsUrl = "";
	public String insertCustomerServiceContainerUrl = "";
	public String incidenceResourcesUrl = "";
	public String updateIncidenceResourceUrl = "";
	public String insertIncidenceResourceUrl = "";
	public String _updatecontainerscodeurl = "";
	public String cadastreByNifUrl = "";
	public String cadastreByCodeUrl = "";
	public String containersByCustomerServiceUrl = "";
	public String customersFilteredUrl = "";
	public String customerAddressesWithServiceUrl = "";
	public String d2dContainerByTagUrl = "";
	public String d2dContainerByCodeUrl = "";
	public String d2dContainerTypesUrl = "";
	public String _litterbintypesurl = "";
	public String insertLitterBinsUrl = "";
	public String changeLitterBinsStatesUrl = "";
	public String updateLitterBinsCoordinatesUrl = "";
	public String litterBinsNearbyUrl = "";
	public String litterBinByTagUrl = "";
	public String insertFirebaseUserUrl = "";
	public String deleteFirebaseUserUrl = "";
	public String areasUrl = "";
	public String equipmentResourceIconsUrl = "";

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
     * Must run before any endpoint field is read, since every field starts out empty. It always
     * returns "".
     */
    public String _initialize(BA ba, Object parent, String url, String p1, String p2, String p3) throws Exception {
        // This has to come before getActivityBA() is called below, because that call goes through
        // the BA passed in here.
        innerInitialize(ba);
        _callbackobject = parent;
        _serverurl = url;
        // The credentials are Base64 of user:password in UTF8. The user is
        // customerId+siteId+deviceId, and the password is the literal "WK0="
        // followed by the same three licence parts. For example, "ab:cd" encodes
        // to "YWI6Y2Q=".
        _encodedcredentials = new Base64().EncodeStoS(main._license.customerId + main._license.siteId + main._license.deviceId + ":WK0=" +  main._license.customerId + main._license.siteId + main._license.deviceId, "UTF8");
		//La ruta base solo se sustituye si hay una guardada en la configuración
		if (statemanager._getsetting(getActivityBA(),constants.textSetting8).length() > 0) {
			_baseurl = statemanager._getsetting(getActivityBA(),constants.textSetting8);
		}
		String baseUrl = _baseurl;
		Common.LogImpl("47798799","Ruta WebServices: " + baseUrl,0);

		// Every path is appended straight onto baseUrl with no separator, so baseUrl must end in
		// "/". For example, "X/" gives "X/servicersurest.svc/GetIncidenceTypes". These lines have
		// to stay after baseUrl is resolved above.
		rsuIncidenceTypesUrl = baseUrl + "servicersurest.svc/GetIncidenceTypes";
		rsuIncidenceGroupsUrl = baseUrl + "servicersurest.svc/GetIncidenceGroups";
		insertRsuWeightsUrl = baseUrl + "servicersurest.svc/InsertRsuWeights";

		_incidencetypesurl = baseUrl + "serviceincrest.svc/GetIncidenceTypes";
		_incidencedescriptionsurl = baseUrl + "serviceincrest.svc/GetIncidenceDescriptions";
		_incidencegroupsurl = baseUrl + "serviceincrest.svc/GetIncidenceGroups";
		insertIncidencesUrl = baseUrl + "serviceincrest.svc/InsertIncidences";
		incidencesNearbyUrl = baseUrl + "serviceincrest.svc/GetIncidencesNearby";
		incidencesFromDateUrl = baseUrl + "serviceincrest.svc/GetIncidencesFromDate";
		incidencesByDeviceUrl = baseUrl + "serviceincrest.svc/GetIncidencesByDeviceFiltered";

		incidenceUrl = baseUrl + "serviceincrest.svc/GetIncidence";
		updateIncidencesUrl = baseUrl + "serviceincrest.svc/UpdateIncidences";
		changeIncidencesStatesUrl = baseUrl + "serviceincrest.svc/ChangeIncidencesStates";
		incidenceResourcesUrl = baseUrl + "serviceincrest.svc/GetIncidenceResources";
		updateIncidenceResourceUrl = baseUrl + "serviceincrest.svc/UpdateIncidenceResource";
		insertIncidenceResourceUrl = baseUrl + "serviceincrest.svc/InsertIncidenceResource";

		//Equipment module.
		equipmentResourcesUrl = baseUrl + "serviceRecRest.svc/GetEquipmentResources";

		//PositioningGPS module.
		lastPositionsUrl = baseUrl + "serviceGpsRest.svc/GetLastPositions";
		last24HoursRouteUrl = baseUrl + "serviceGpsRest.svc/GetLast24HoursRoute";
		routeBetweenDatesUrl = baseUrl + "serviceGpsRest.svc/GetRouteBetweenDates";
		insertExtendedPositionsUrl = baseUrl + "serviceGpsRest.svc/InsertExtendedPositions";

		//General module.
		garbagesUrl = baseUrl + "serviceConRest.svc/GetGarbages";

		//Containers module.
		_containertypesurl = baseUrl + "serviceConRest.svc/GetContainerTypes";
		insertContainersUrl = baseUrl + "serviceConRest.svc/InsertContainersAndLocations";
		containersNearbyUrl = baseUrl + "serviceConRest.svc/GetContainersNearby";
		containerByTagUrl = baseUrl + "serviceConRest.svc/GetContainerByTag";
		containerByCodeUrl = baseUrl + "serviceConRest.svc/GetContainerByCode";
		// "Coordenates" is part of the path sent to the server, so correcting the spelling changes
		// which endpoint is called.
		updateContainersCoordinatesUrl = baseUrl + "serviceConRest.svc/UpdateContainersCoordenates";
		_updatecontainersurl = baseUrl + "serviceConRest.svc/UpdateContainers";
		changeContainersStatesUrl = baseUrl + "serviceConRest.svc/ChangeContainersStates";
		setNfcContainersUrl = baseUrl + "serviceConRest.svc/SetNfcContainers";
		setLockNfcContainersUrl = baseUrl + "serviceConRest.svc/SetLockNfcContainers";

		containerByTagUrl = baseUrl + "serviceConRest.svc/GetContainerByTag";
		containerByCodeUrl = baseUrl + "serviceConRest.svc/GetContainerByCode";
		_updatecontainerscodeurl = baseUrl + "serviceConRest.svc/UpdateContainersCode";

		//Cadastre module
		cadastreByNifUrl = baseUrl + "serviceConRest.svc/GetCadastreAddressesByNif";
		cadastreByCodeUrl = baseUrl + "serviceConRest.svc/GetCadastreAddressesByCode";

		//RSU module.
		landfillsUrl = baseUrl + "serviceRsuRest.svc/GetLandfills";
		// Unlike GetLandfills, this endpoint is built on servicecomrest.svc.
		insertLandfillDischargeUrl = baseUrl + "servicecomrest.svc/InsertLandfillDischarge";

		// This is the only endpoint not built from baseUrl, so the stored web-services setting
		// never changes it.
		licenseUrl = "http://licenses.example/support/3.2/licenses.svc/rest/SmartHandGetLicenseNode";

		//d2dModule.
		routesUrl = baseUrl+"serviceD2dRest.svc/GetRoutes";
		routeCustomerAddressesUrl = baseUrl+"serviceD2dRest.svc/GetRouteCustomerAddresses";
		insertCollectionsUrl = baseUrl+"serviceD2dRest.svc/InsertCollections";
		insertCustomerServiceContainerUrl = baseUrl+"serviceD2dRest.svc/InsertCustomerServiceContainer";
		containersByCustomerServiceUrl = baseUrl+"serviceD2dRest.svc/GetContainersByCustomerService";
		customersFilteredUrl = baseUrl+"serviceD2dRest.svc/GetCustomersFiltered";
		customerAddressesWithServiceUrl = baseUrl+"serviceD2dRest.svc/GetCustomerAddressesWithService";
		d2dContainerByTagUrl = baseUrl+"serviceD2dRest.svc/GetContainerByTAG";
		d2dContainerByCodeUrl = baseUrl+"serviceD2dRest.svc/GetContainerByCode";
		d2dContainerTypesUrl = baseUrl+"serviceD2dRest.svc/GetContainerTypes";

		//Litter bin module
		_litterbintypesurl = baseUrl + "serviceBinRest.svc/GetLitterBinTypes";
		insertLitterBinsUrl = baseUrl + "serviceBinRest.svc/InsertLitterBins";
		changeLitterBinsStatesUrl = baseUrl + "serviceBinRest.svc/ChangeLitterBinsStates";
		// The spelling "Coordenates" is part of the endpoint path, just as in the containers URL.
		updateLitterBinsCoordinatesUrl = baseUrl + "serviceBinRest.svc/UpdateLitterBinsCoordenates";
		litterBinsNearbyUrl = baseUrl + "serviceBinRest.svc/GetLitterBinsNearby";
		litterBinByTagUrl = baseUrl + "serviceBinRest.svc/GetLitterBinByTag";

		//Firebase module
		insertFirebaseUserUrl = baseUrl + "serviceComRest.svc/InsertFirebaseUser";
		deleteFirebaseUserUrl = baseUrl + "serviceComRest.svc/DeleteFirebaseUserByToken";

		//General Module.
		areasUrl = baseUrl + "serviceComRest.svc/GetAreas";

		equipmentResourceIconsUrl = baseUrl + "serviceRecRest.svc/GetEquipmentResourceIcons";

		// These come from p1..p3 and not from the license fields used for encodedCredentials. The
		// password takes the same "WK0=" prefix.
		_username = p1+p2+p3;
		_password = "WK0=" + p1 + p2 + p3;
		return "";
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

/**
 * Every public method here follows one pattern: build the sub with this instance and its
 * arguments, start it with this instance's ba, then wrap it.
 */
	// Each call starts its resumable sub and returns a wrapper the caller can wait on.
	public Common.ResumableSubWrapper insertContainersAndLocations(List list, coperationresult result)
			throws Exception {
		// The result object goes to the sub unchanged. Nothing here reads or resets it, so the
		// caller keeps it and should check it only after waiting.
		ResumableSub_InsertContainersAndLocations locations = new ResumableSub_InsertContainersAndLocations(this, list,
				result);
		// resume runs the sub at once on the calling thread up to its first wait, so any work
		// before that point is done before this method returns. Keep it ahead of the wrapping.
		locations.resume(ba, null);
		// The wrapper only holds the running sub. The caller must wait on it to learn when the
		// work has finished; getting the wrapper back does not mean the call succeeded.
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				locations);
	}

	public Common.ResumableSubWrapper insertD2dCollection(cd2dcollection collectionData, coperationresult result)
			throws Exception {
		ResumableSub_InsertD2dCollection collection = new ResumableSub_InsertD2dCollection(this, collectionData,
				result);
		collection.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				collection);
	}

	public Common.ResumableSubWrapper insertD2dCustomerServiceContainer(
			cd2dcustomerservicecontainer containerData, coperationresult result) throws Exception {
		ResumableSub_InsertD2dCustomerServiceContainer container = new ResumableSub_InsertD2dCustomerServiceContainer(
				this, containerData, result);
		container.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				container);
	}

	public Common.ResumableSubWrapper insertFirebaseUser(String firebaseUser) throws Exception {
		// This call and insertIncidenceResource take no coperationresult, unlike the others.
		ResumableSub_InsertFirebaseUser user = new ResumableSub_InsertFirebaseUser(this, firebaseUser);
		user.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), user);
	}

	public Common.ResumableSubWrapper insertIncidenceResource(cincidenceresource incidenceResource)
			throws Exception {
		ResumableSub_InsertIncidenceResource resource = new ResumableSub_InsertIncidenceResource(this,
				incidenceResource);
		resource.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				resource);
	}

	public Common.ResumableSubWrapper insertLitterBins(List list, coperationresult result) throws Exception {
		ResumableSub_InsertLitterBins bins = new ResumableSub_InsertLitterBins(this, list, result);
		bins.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), bins);
	}

	// HELPER FUNCTION CALL FOR JOB RESULTS
	public String _jobdone(httpjob job) throws Exception {

		return "";
	}

	public Common.ResumableSubWrapper postCollectionIncidenceRegister(ccollectionincidence collectionIncidence,
			coperationresult result) throws Exception {
		ResumableSub_PostCollectionIncidenceRegister register = new ResumableSub_PostCollectionIncidenceRegister(this,
				collectionIncidence, result);
		register.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				register);
	}

	public Common.ResumableSubWrapper postExtendedPositions(List _extendedpositionlist, coperationresult _result)
			throws Exception {
		ResumableSub_PostExtendedPositions rsub = new ResumableSub_PostExtendedPositions(this, _extendedpositionlist,
				_result);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public Common.ResumableSubWrapper postLandfillDischarge(clandfilldischarge landfillDischarge,
			coperationresult result) throws Exception {
		ResumableSub_PostLandfillDischarge discharge = new ResumableSub_PostLandfillDischarge(this, landfillDischarge,
				result);
		discharge.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				discharge);
	}

	public Common.ResumableSubWrapper postManagementIncidenceRegister(cmanagementincidence managementIncidence,
			coperationresult result) throws Exception {
		ResumableSub_PostManagementIncidenceRegister register = new ResumableSub_PostManagementIncidenceRegister(this,
				managementIncidence, result);
		register.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				register);
	}

// Starts the resumable web service jobs for containers, incidence resources and management
// incidences, and runs the ChangeContainersStates job.
    /**
     * Runs the sub synchronously up to its first Wait For, then returns the wrapper so the caller
     * can Wait For its completion. The other starters below follow the same pattern.
     */
    public Common.ResumableSubWrapper _setlocknfccontainers(List contlist, coperationresult opres) throws Exception {
        ResumableSub_SetLockNfcContainers containers = new ResumableSub_SetLockNfcContainers(this, contlist, opres);
        containers.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                containers);
    }

    public Common.ResumableSubWrapper _setnfccontainers(List contlist, coperationresult opres) throws Exception {
        ResumableSub_SetNfcContainers containers = new ResumableSub_SetNfcContainers(this, contlist, opres);
        containers.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                containers);
    }

    public Common.ResumableSubWrapper _updatecontainers(List contlist, coperationresult opres) throws Exception {
        ResumableSub_UpdateContainers containers = new ResumableSub_UpdateContainers(this, contlist, opres);
        containers.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                containers);
    }

    public Common.ResumableSubWrapper _updatecontainerscodes(List contlist, List codelist, coperationresult opres)
            throws Exception {
        ResumableSub_UpdateContainersCodes codes = new ResumableSub_UpdateContainersCodes(this, contlist, codelist,
                opres);
        codes.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), codes);
    }

    public Common.ResumableSubWrapper _updatecontainerscoordenates(List contlist, coperationresult opres)
            throws Exception {
        ResumableSub_UpdateContainersCoordenates coordenates = new ResumableSub_UpdateContainersCoordenates(this,
                contlist, opres);
        coordenates.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                coordenates);
    }

    public Common.ResumableSubWrapper _updateincidenceresource(cincidenceresource incidenceresource)
            throws Exception {
        ResumableSub_UpdateIncidenceResource resource = new ResumableSub_UpdateIncidenceResource(this,
                incidenceresource);
        resource.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                resource);
    }

    public Common.ResumableSubWrapper _updatelitterbinscoordenates(List binlist, coperationresult opres)
            throws Exception {
        ResumableSub_UpdateLitterBinsCoordenates coordenates = new ResumableSub_UpdateLitterBinsCoordenates(this,
                binlist, opres);
        coordenates.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                coordenates);
    }

    public Common.ResumableSubWrapper _updatemanagementincidence(cmanagementincidence managementincidence,
            coperationresult opres) throws Exception {
        ResumableSub_UpdateManagementIncidence incidence = new ResumableSub_UpdateManagementIncidence(this,
                managementincidence, opres);
        incidence.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                incidence);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stored before dispatch so the event sub can read the sender.
        BA.senderHolder.set(sender);
        // Only the JobDone event is dispatched here. Any other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "JOBDONE")) {
            return _jobdone((httpjob) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Posts the state of every container in the list as one JSON array and completes with the
     * job's success flag.
     */
    public static class ResumableSub_ChangeContainersStates extends BA.ResumableSub {
        public ResumableSub_ChangeContainersStates(com.soldavio.distromel.incidencias.cappwebservices parent,List _contlist,coperationresult _opres) {
            this.parent = parent;
            this._contlist = _contlist;
            this._opres = _opres;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        List _contlist;
        coperationresult _opres;
        int limit;
        int step;

        httpjob _job = null;
        boolean _ret = false;
        anywheresoftware.b4a.objects.collections.List _maplist = null;
        int _n = 0;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        com.soldavio.distromel.incidencias.ccontainer _mycont = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
        String _str = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // State -1 is only reached when resumed again after completion, and it
                            // returns null.
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
                        case 0:
                            this.state = 1;
                            _job = new httpjob();
                            _ret = false;
                            // The caller's opres is reset before the request, so it never keeps
                            // values from an earlier call.
                            _opres._initialize(ba);
                            _ret = anywheresoftware.b4a.keywords.Common.False;
                            _job._initialize(ba,"ChangeContainersStates",parent);
                            _job._username = parent._username;
                            _job._password = parent._password;
                            // The payload carries the list itself, so JobDone can tell which
                            // containers the job covered.
                            _job._tag = (Object)(_contlist.getObject());
                            _maplist = new anywheresoftware.b4a.objects.collections.List();
                            _maplist.Initialize();
                            if (true) break;

                        case 1:
                            //for
                            this.state = 4;
                            this.step = 1;
                            // An empty list gives a limit of -1, so the body never runs and an
                            // empty JSON array is posted. Three containers give a limit of 2, so n
                            // takes the values 0, 1 and 2.
                            this.limit = _contlist.getSize()-1;
                            _n = 0;
                            this.state = 17;
                            if (true) break;
                        case 3:
                            this.state = 18;
                            _m = new anywheresoftware.b4a.objects.collections.Map();
                            _m.Initialize();
                            _mycont = new com.soldavio.distromel.incidencias.ccontainer();
                            _mycont._initialize(ba);
                            // Each list element must be a ccontainer. Any other type throws here
                            // while catchState is 0, which ends the sub with that exception.
                            _mycont = (com.soldavio.distromel.incidencias.ccontainer)(_contlist.Get(_n));
                            // The altitude is sent rounded to a whole number, for example 12.6
                            // becomes 13.
                            _m.Put((Object)("Altitude"),(Object)(anywheresoftware.b4a.keywords.Common.Round(_mycont.altitude)));
                            _m.Put((Object)("Longitude"),(Object)(_mycont._longitude));
                            _m.Put((Object)("Latitude"),(Object)(_mycont._latitude));
                            _m.Put((Object)("ContainerId"),(Object)(_mycont._containerid));
                            _m.Put((Object)("Tag"),(Object)(_mycont._tag));
                            _m.Put((Object)("Code"),(Object)(_mycont._code));
                            _m.Put((Object)("State"),(Object)(_mycont.state));
                            _maplist.Add(_m.getObject());
                            if (true) break;

                        case 4:
                            this.state = 5;
                            _j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
                            _j.Initialize2(_maplist);
                            // The same two-space indented JSON is built twice, once for the log
                            // and once for the request body.
                            anywheresoftware.b4a.keywords.Common.LogImpl("48650796",_j.ToPrettyString(((int)(2))),(int)(0));
                            _job._poststring(parent.changeContainersStatesUrl,_j.ToPrettyString(((int)(2))));
                            // resumes in state 19 once the job raises JobDone
                            anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job));
                            // Setting the state after registering the wait is enough, because
                            // JobDone is delivered later through the message queue, not inside
                            // this call.
                            this.state = 19;
                            return;
                        case 5:
                            this.state = 16;
                            if (_job._success) {
                                this.state = 7;
                            } else {
                                this.state = 9;
                            }
                            if (true) break;

                        case 7:
                            this.state = 16;
                            _str = "";
                            _str = _job._getstring();
                            anywheresoftware.b4a.keywords.Common.LogImpl("48650809",_str,(int)(0));
                            // From here on, the object returned by _parse replaces opres
                            // within this sub.
                            _opres = _opres._parse(_str);
                            if (true) break;

                        case 9:
                            this.state = 10;
                            if (true) break;

                        case 10:
                            //try
                            this.state = 15;
                            // Emulated try block: while catchState is 14, an exception thrown by
                            // the logging below jumps to the catch state instead of escaping.
                            this.catchState = 14;
                            this.state = 12;
                            if (true) break;

                        case 12:
                            this.state = 15;
                            this.catchState = 14;
                            anywheresoftware.b4a.keywords.Common.LogImpl("48650816","Error ChangeContainersStates :"+_job._errormessage,(int)(0));
                            parent._logger._log(parent.getActivityBA(),"ChangeContainersStates Error",_job._errormessage);
                            if (true) break;

                        case 14:
                            //catch
                            this.state = 15;
                            // catchState is reset so that later exceptions propagate to the
                            // caller.
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error ChangeContainersStates: "+_job._errormessage),true);
                            if (true) break;

                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            if (true) break;

                        case 16:
                            this.state = -1;
                            // Success is read before the job is released.
                            _ret = _job._success;
                            _job._release();
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
                            return;

                        case 17:
                            //for
                            this.state = 4;
                            // Step is always 1 here, so the loop ends once n passes limit.
                            if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) this.state = 3;
                            if (true) break;
                        case 18:
                            this.state = 17;
                            _n += this.step;
                            if (true) break;
                        case 19:
                            this.state = 5;
                            // result[0] is the job delivered by JobDone, and it replaces the local
                            // reference.
                            _job = (com.soldavio.distromel.incidencias.httpjob) result[0];
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With no active catch state the exception leaves resume. Otherwise execution
                    // continues at the catch state, with the exception recorded as the last
                    // exception.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

	// Starters of the resumable subs below, in the form their callers use.
	public Common.ResumableSubWrapper getAreas(List _areaslist) throws Exception {
		ResumableSub_GetAreas rsub = new ResumableSub_GetAreas(this, _areaslist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getCollectionIncidenceGroups(List _inclist) throws Exception {
		ResumableSub_GetCollectionIncidenceGroups rsub = new ResumableSub_GetCollectionIncidenceGroups(this, _inclist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getCollectionIncidenceTypes(List _inclist) throws Exception {
		ResumableSub_GetCollectionIncidenceTypes rsub = new ResumableSub_GetCollectionIncidenceTypes(this, _inclist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getContainers(int _id, List _returnedlist) throws Exception {
		ResumableSub_GetContainersByCustomerService rsub = new ResumableSub_GetContainersByCustomerService(this, _id, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getCustomerAddressesWithService(int _customerid, List _returnedlist) throws Exception {
		ResumableSub_GetCustomerAddressesWithService rsub = new ResumableSub_GetCustomerAddressesWithService(this, _customerid, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getD2dContainerByCode(String _code, cd2dcustomerservicecontainer _d2dcontainer) throws Exception {
		ResumableSub_GetD2dContainerByCode rsub = new ResumableSub_GetD2dContainerByCode(this, _code, _d2dcontainer);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getD2dContainerByTag(String _tag, cd2dcustomerservicecontainer _d2dcontainer) throws Exception {
		ResumableSub_GetD2dContainerByTag rsub = new ResumableSub_GetD2dContainerByTag(this, _tag, _d2dcontainer);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getContainerTypes(List _returnedlist) throws Exception {
		ResumableSub_GetContainerTypes rsub = new ResumableSub_GetContainerTypes(this, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getfilteredcustomers(cd2dcustomersquery _query, List _returnedlist) throws Exception {
		ResumableSub_GetCustomersFiltered rsub = new ResumableSub_GetCustomersFiltered(this, _query, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getD2dRouteCustomerAddresses(long _routeid, List _returnedlist) throws Exception {
		ResumableSub_GetD2dRouteCustomerAddresses rsub = new ResumableSub_GetD2dRouteCustomerAddresses(this, _routeid, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getD2dRoutes(int[] _garbajeid, List _returnedlist) throws Exception {
		ResumableSub_GetD2dRoutes rsub = new ResumableSub_GetD2dRoutes(this, _garbajeid, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getDeviceLast24HoursPositions(int _id, List _positions) throws Exception {
		ResumableSub_GetDeviceLast24HoursPositions rsub = new ResumableSub_GetDeviceLast24HoursPositions(this, _id, _positions);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getDevicePositionsBetweenDates(int _id, String _startdate, String _enddate, List _positions) throws Exception {
		ResumableSub_GetDevicePositionsBetweenDates rsub = new ResumableSub_GetDevicePositionsBetweenDates(this, _id, _startdate, _enddate, _positions);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getEquipmentResourceIcons(List _iconlist) throws Exception {
		ResumableSub_GetEquipmentResourceIcons rsub = new ResumableSub_GetEquipmentResourceIcons(this, _iconlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getEquipmentResources(List _resources) throws Exception {
		ResumableSub_GetEquipmentResources rsub = new ResumableSub_GetEquipmentResources(this, _resources);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getGarbages(List _garbages) throws Exception {
		ResumableSub_GetGarbages rsub = new ResumableSub_GetGarbages(this, _garbages);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getincidenceresources(int _incidenceid, List _incresources) throws Exception {
		ResumableSub_GetIncidenceResources rsub = new ResumableSub_GetIncidenceResources(this, _incidenceid, _incresources);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getcadastreaddressesbycode(String _code, List _returnedlist) throws Exception {
		ResumableSub_GetCadastreAddressesByCode rsub = new ResumableSub_GetCadastreAddressesByCode(this, _code, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getcadastreaddressesbynif(String _nif, List _returnedlist) throws Exception {
		ResumableSub_GetCadastreAddressesByNif rsub = new ResumableSub_GetCadastreAddressesByNif(this, _nif, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getcontainerbycode(String _code, ccontainer _container) throws Exception {
		ResumableSub_GetContainerByCode rsub = new ResumableSub_GetContainerByCode(this, _code, _container);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getcontainerbytag(String _tag, ccontainer _container) throws Exception {
		ResumableSub_GetContainerByTag rsub = new ResumableSub_GetContainerByTag(this, _tag, _container);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getcontainersnearby(int _garbageid, int _typeid, int _radio, double _latitude, double _longitude, boolean _hasvolumetric, List _returnedlist) throws Exception {
		ResumableSub_GetContainersNearby rsub = new ResumableSub_GetContainersNearby(this, _garbageid, _typeid, _radio, _latitude, _longitude, _hasvolumetric, _returnedlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getincidencesbydevice(int _deviceid, int _groupcode, int _typecode, int _descriptioncode, List _areas, List _incidences) throws Exception {
		ResumableSub_GetIncidencesByDevice rsub = new ResumableSub_GetIncidencesByDevice(this, _deviceid, _groupcode, _typecode, _descriptioncode, _areas, _incidences);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getincidencesnearby(String _date, int _deviceid, int _groupcode, int _typecode, int _descriptioncode, double _latitude, double _longitude, List _incidences) throws Exception {
		ResumableSub_GetIncidencesNearby rsub = new ResumableSub_GetIncidencesNearby(this, _date, _deviceid, _groupcode, _typecode, _descriptioncode, _latitude, _longitude, _incidences);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getincidence(int _code, cmanagementincidence _incidence) throws Exception {
		ResumableSub_GetIncidence rsub = new ResumableSub_GetIncidence(this, _code, _incidence);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getLastPosition(List _idslist, List _poslist) throws Exception {
		ResumableSub_GetLastPosition rsub = new ResumableSub_GetLastPosition(this, _idslist, _poslist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getLitterBinByTag(String _code, clitterbin _bin) throws Exception {
		ResumableSub_GetLitterBinByTag rsub = new ResumableSub_GetLitterBinByTag(this, _code, _bin);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getlitterbinsnearby(int _litterbintypeid, int _radius, double _latitude, double _longitude, List _binlist) throws Exception {
		ResumableSub_GetLitterBinsNearby rsub = new ResumableSub_GetLitterBinsNearby(this, _litterbintypeid, _radius, _latitude, _longitude, _binlist);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getLitterBinTypes(List _bintypes) throws Exception {
		ResumableSub_GetLitterBinTypes rsub = new ResumableSub_GetLitterBinTypes(this, _bintypes);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getManagementIncidenceDescriptions(List _inctypes) throws Exception {
		ResumableSub_GetManagementIncidenceDescriptions rsub = new ResumableSub_GetManagementIncidenceDescriptions(this, _inctypes);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getManagementIncidenceGroups(List _incgroups) throws Exception {
		ResumableSub_GetManagementIncidenceGroups rsub = new ResumableSub_GetManagementIncidenceGroups(this, _incgroups);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper getManagementIncidenceTypes(List _inctypes) throws Exception {
		ResumableSub_GetManagementIncidenceTypes rsub = new ResumableSub_GetManagementIncidenceTypes(this, _inctypes);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _getsmarthandlicensenode(String _customerid, String _siteid, String _hardwareid, String _productname, String _productversion, List _licensenodes) throws Exception {
		ResumableSub_GetSmartHandLicenseNode rsub = new ResumableSub_GetSmartHandLicenseNode(this, _customerid, _siteid, _hardwareid, _productname, _productversion, _licensenodes);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper sendRequest(List _binlist, coperationresult _opres) throws Exception {
		ResumableSub_ChangeLitterBinsStates rsub = new ResumableSub_ChangeLitterBinsStates(this, _binlist, _opres);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _closeincidence(int _newincidencestateid, cmanagementincidence _reg, coperationresult _opres) throws Exception {
		ResumableSub_CloseManagementIncidence rsub = new ResumableSub_CloseManagementIncidence(this, _newincidencestateid, _reg, _opres);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _executeincidence(cmanagementincidence _reg, int _state, coperationresult _opres) throws Exception {
		ResumableSub_ChangeManagementIncidenceState rsub = new ResumableSub_ChangeManagementIncidenceState(this, _reg, _state, _opres);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public Common.ResumableSubWrapper _deleteusertask(String _firebasetoken) throws Exception {
		ResumableSub_DeleteFirebaseUserByToken rsub = new ResumableSub_DeleteFirebaseUserByToken(this, _firebasetoken);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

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

							_job1._username = parent._username;
							_job1._password = parent._password;

							_job1._tag = _binlist.getObject();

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
							_m.Put("Reference",_mybin.code);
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

							_job1._poststring(parent.changeLitterBinsStatesUrl, _j.ToPrettyString(2));

							Common.WaitFor("jobdone", ba, this, _job1);
							// The next state must be set before returning, because WaitFor
							// suspends the sub and the jobdone event calls resume again, which
							// continues at this state.
							state = 19;
							return;
						case 5:
							state = 16;
							if (_job1._success) {
								state = 7;
							} else
								state = 9;
							break;
						case 7:
							// job succeeded: parse the server's answer
							state = 16;

							_str = "";
							_str = _job1._getstring();

							Common.LogImpl("48126518", _str, 0);

							_opres = _opres._parse(_str);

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
							Common.LogImpl("48126525", "Error ChangeLitterBinsStates :" + _job1._errormessage, 0);

							parent._logger._log(parent.getActivityBA(), "ChangeLitterBinsStates Error",
									_job1._errormessage);
							break;
						case 14:
							// catch block
							state = 15;
							// The catch state is cleared so that an exception in the toast itself
							// ends the sub instead of looping back here.
							catchState = 0;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error ChangeLitterBinsStates: " + _job1._errormessage),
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
							_ret = _job1._success;

							_job1._release();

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

							_job1._username = parent._username;
							_job1._password = parent._password;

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

							_job1._poststring(parent.changeIncidencesStatesUrl, _j.ToPrettyString(2));

							Common.WaitFor("jobdone", ba, this, _job1);
							state = 13;
							return;
						}
						case 1:
							state = 12;
							if (_job1._success) {
								state = 3;
							} else
								state = 5;
							break;
						case 3:
							// job succeeded: parse the server's answer
							state = 12;

							_str = "";
							_str = _job1._getstring();

							Common.LogImpl("410551342", _str, 0);

							_opres = _opres._parse(_str);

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
									"Error ChangeManagementIncidenceState :" + _job1._errormessage, 0);

							parent._logger._log(parent.getActivityBA(),
									"ChangeManagementIncidenceState Error", _job1._errormessage);
							break;
						case 10:
							// catch block
							state = 11;
							catchState = 0;
							Common.ToastMessageShow(
									BA.ObjectToCharSequence("Error ChangeManagementIncidenceState: " + _job1._errormessage),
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
							_ret = _job1._success;

							_job1._release();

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

// Resumable subs that close a management incidence on the server and that delete a Firebase user by its token.
    public static class ResumableSub_CloseManagementIncidence extends BA.ResumableSub {
        public ResumableSub_CloseManagementIncidence(com.soldavio.distromel.incidencias.cappwebservices parent, int _newincidencestateid,com.soldavio.distromel.incidencias.cmanagementincidence _reg,com.soldavio.distromel.incidencias.coperationresult _opres) {
            this.parent = parent;
            this._newincidencestateid = _newincidencestateid;
            this._reg = _reg;
            this._opres = _opres;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        int _newincidencestateid;
        com.soldavio.distromel.incidencias.cmanagementincidence _reg;
        com.soldavio.distromel.incidencias.coperationresult _opres;
        com.soldavio.distromel.incidencias.httpjob _job = null;
        boolean _ret = false;
        anywheresoftware.b4a.objects.collections.Map _map = null;
        int _altitude = 0;
        anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outputstream = null;
        byte[] _buffer = null;
        anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
        String _s = "";
        anywheresoftware.b4a.objects.collections.List _data = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_opres._initialize(ba);
_ret = parent.__c.False;
_job._initialize(ba,"UpdateManagementIncidence",parent);
_job._username = parent._username;
_job._password = parent._password;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("Code"),(Object)(_reg.code));
_map.Put((Object)("GroupCode"),(Object)(_reg.groupCode));
_map.Put((Object)("DescriptionCode"),(Object)(_reg.descriptionCode));
// Dates are sent in UTC as yyyyMMddHHmmss
parent.__c.DateTime.SetTimeZone(0);
parent.__c.DateTime.setDateFormat("yyyyMMddHHmmss");
// Now is read separately for each date, so ExecutionDate and StateDate can differ by one second if
// a second boundary passes between the two calls.
_map.Put((Object)("ExecutionDate"),(Object)(parent.__c.DateTime.Date(parent.__c.DateTime.getNow())));
_map.Put((Object)("StateDate"),(Object)(parent.__c.DateTime.Date(parent.__c.DateTime.getNow())));
_map.Put((Object)("Tag"),(Object)(_reg.tag));
_map.Put((Object)("ExecutionObservations"),(Object)(_reg._remarks));
_map.Put((Object)("Latitude"),(Object)(_reg.latitude));
_map.Put((Object)("Longitude"),(Object)(_reg.longitude));
_altitude = 0;
// Altitude is sent as a whole number, for example 12.4 becomes 12 and 12.6 becomes 13.
_altitude = (int) (parent.__c.Round(_reg.altitude));
_map.Put((Object)("Altitude"),(Object)(_altitude));
if (true) break;

case 1:
this.state = 4;
// Without an initialized photo, the ExecutionPhoto key is left out of the body entirely.
if (_reg._executionphoto.IsInitialized()==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
// The photo is sent as a Base64 encoded JPEG
this.state = 4;
_outputstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The 1000 bytes are only the starting capacity; the stream grows to fit the whole JPEG.
_outputstream.InitializeToBytesArray((int) (1000));
// Quality 100 means the largest JPEG, and that size carries into the Base64 text and the request
// body.
_reg._executionphoto.WriteToStream((java.io.OutputStream)(_outputstream.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_buffer = new byte[(int) (0)];
_buffer = _outputstream.ToBytesArray();
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_s = "";
_s = _b64.EncodeBtoS(_buffer,(int) (0),_buffer.length);
_map.Put((Object)("ExecutionPhoto"),(Object)(_s));
 if (true) break;

case 4:
this.state = 5;
_map.Put((Object)("IncidenceStateId"),(Object)(_newincidencestateid));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
// The body is a JSON array holding a single incidence object.
_data.Add(_map.getObject());
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize2(_data);
// This logs the full body, including any Base64 photo text.
parent.__c.LogImpl("410420286",_json.ToPrettyString((int) (2)),(int) (0));
_job._poststring(parent.updateIncidencesUrl,_json.ToPrettyString((int) (2)));
// Execution resumes in state 17 with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 17;
return;
case 17:
this.state = 5;
_job = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 5:
this.state = 16;
if (_job._success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 16;
_s = "";
_s = _job._getstring();
parent.__c.LogImpl("410420299",_s,(int) (0));
// This reassignment only changes the local reference, and the caller gets only the boolean result.
_opres = _opres._parse(_s);
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
// An exception while reporting the error is shown as a toast (state 14)
this.state = 15;
this.catchState = 14;
parent.__c.LogImpl("410420306","Error UpdateManagementIncidence :"+_job._errormessage,(int) (0));
parent._logger._log(parent.getActivityBA(),"UpdateManagementIncidence Error",_job._errormessage);
 if (true) break;

case 14:
this.state = 15;
// Resetting catchState means any later exception is rethrown instead of caught.
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateManagementIncidence: "+_job._errormessage),parent.__c.True);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
// The result is the HTTP success flag, not the parsed response; the job is released before
// returning, so its data cannot be read afterwards.
_ret = _job._success;
_job._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

            }
                } catch (Exception e) {
                    // With no handler set, the exception propagates. Otherwise the loop resumes at
                    // the handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
        }
    }
    }
public static class ResumableSub_DeleteFirebaseUserByToken extends BA.ResumableSub {
        public ResumableSub_DeleteFirebaseUserByToken(com.soldavio.distromel.incidencias.cappwebservices parent, String _firebasetoken) {
            this.parent = parent;
            this._firebasetoken = _firebasetoken;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        String _firebasetoken;
        com.soldavio.distromel.incidencias.httpjob _job = null;
        boolean _ret = false;
        String _s = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_ret = parent.__c.False;
_job._initialize(ba,"DeleteFirebaseUser",parent);
_job._username = parent._username;
_job._password = parent._password;
_s = "";
// The token is posted as a quoted string followed by a line break
_s = ""+parent.__c.QUOTE+_firebasetoken+parent.__c.QUOTE+parent.__c.CRLF+"";
_job._poststring(parent.deleteFirebaseUserUrl,_s);
// The log line contains the full token.
parent.__c.LogImpl("411599891","DeleteFirebaseUserByToken Posted"+" Token= "+BA.ObjectToString(_s),(int) (0));
// Execution resumes in state 13 with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 13;
return;
case 13:
this.state = 1;
_job = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 1:
this.state = 12;
if (_job._success==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
_s = "";
_s = _job._getstring();
parent.__c.LogImpl("411599902",_s,(int) (0));
 if (true) break;

case 5:
this.state = 6;
 if (true) break;

case 6:
// An exception while reporting the error is shown as a toast (state 10)
this.state = 11;
this.catchState = 10;
parent.__c.LogImpl("411599907","Error DeleteFirebaseUserByToken :"+_job._errormessage,(int) (0));
parent._logger._log(parent.getActivityBA(),"DeleteFirebaseUserByToken Error",_job._errormessage);
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error DeleteFirebaseUserByToken: "+_job._errormessage),parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
 if (true) break;

case 12:
this.state = -1;
// The caller only learns whether the request succeeded; the response text is only logged.
_ret = _job._success;
_job._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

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

// Downloads the area list and fills areaslist; returns the job's success flag.
public static class ResumableSub_GetAreas extends BA.ResumableSub {
public ResumableSub_GetAreas(com.soldavio.distromel.incidencias.cappwebservices parent,List _areaslist) {
this.parent = parent;
this._areaslist = _areaslist;
}
int limit27;
int step27;
com.soldavio.distromel.incidencias.cappwebservices parent;
List _areaslist;
httpjob _job1 = null;
List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
carea _myarea = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
// Reached only if resume runs again after the sub has already returned.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// Reset before the request, so on failure the caller gets an empty list instead of earlier items.
_areaslist.Initialize();
_job1._initialize(ba,"GetAreasJob",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent.areasUrl);
// Suspends until jobdone fires. Resume then re-enters at state 29 with the finished job in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("411665434",_jobstr,0);
if (true) break;

case 4:
this.state = 15;
// A response starting with '[' is parsed as is. Otherwise any text before the first '[' is
// dropped. With no '[' the whole text goes to the parser, and a parse error propagates because no
// handler is set.
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// skip any text before the JSON array
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
if (true) break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new Map();
if (true) break;

case 16:
this.state = 19;
this.step27 = 1;
// The limit is inclusive. Three entries give limit 2 and n = 0, 1, 2. An empty array gives -1, so
// the body never runs.
this.limit27 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 30;
if (true) break;

case 18:
this.state = 31;
// No handler covers this mapping, so an entry that fails to convert ends the whole sub with that
// exception and leaves areaslist partly filled.
_map1 = (Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("411665463",BA.ObjectToString(_map1),0);
_myarea = new carea();
_myarea._initialize(ba);
_myarea._aboutactivity = BA.ObjectToString(_map1.Get((Object)("Area")));
_myarea._insertincidenceresourceactivity = (int) (BA.ObjectToNumber(_map1.Get((Object)("AreaId"))));
_areaslist.Add((Object)(_myarea));
 if (true) break;

case 19:
this.state = 28;
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
// The error report runs under a handler. If the logger's toast throws, state 26 falls back to a
// plain toast showing errordetail.
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("411665476","Error GetAreas: "+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetAreas Error",_job1._errormessage);
if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetAreas: "+_job1._errormessage),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
// Read before release. The success and failure branches both end here, so the job is released on
// each of them.
_ret = _job1._success;
_job1._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
return;

case 30:
this.state = 19;
int step27 = this.step27;
int limit27 = this.limit27;
if ((step27 > 0 && _n <= limit27) || (step27 < 0 && _n >= limit27)) this.state = 18;
if (true) break;

case 31:
this.state = 30;
_n = _n + this.step27 ;
if (true) break;
}
}
        } catch (Exception e) {
            // Only steps that set catchState run under a handler. With catchState 0 the exception
            // leaves resume and reaches the caller, so the job is not released in that case.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
}
}
}

// Posts the NIF to cadastreByCodeUrl and fills returnedlist with the cadastre addresses; returns the job's success flag.
public static class ResumableSub_GetCadastreAddressesByCode extends BA.ResumableSub {
public ResumableSub_GetCadastreAddressesByCode(com.soldavio.distromel.incidencias.cappwebservices parent,String _nif,List _returnedlist) {
this.parent = parent;
this._nif = _nif;
this._returnedlist = _returnedlist;
}
int limit28;
int step28;
com.soldavio.distromel.incidencias.cappwebservices parent;
String _nif;
List _returnedlist;
httpjob _job1 = null;
List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
ccadastreaddress _address = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
_returnedlist.Initialize();
_job1._initialize(ba,"GetCadastreAddressesByCode",parent);
_job1._username = parent._username;
_job1._password = parent._password;
anywheresoftware.b4a.keywords.Common.LogImpl("411468822",_nif+anywheresoftware.b4a.keywords.Common.CRLF,0);
// The body is the NIF wrapped in double quotes and followed by CRLF. For example, ABC is sent as
// "ABC" plus CRLF.
_job1._poststring(parent.cadastreByCodeUrl,anywheresoftware.b4a.keywords.Common.Chr((int) (34))+_nif+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+anywheresoftware.b4a.keywords.Common.CRLF);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job1);
this.state = 35;
return;
case 35:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 34;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("411468833",_jobstr,0);
if (true) break;

case 4:
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// skip any text before the JSON array
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
if (true) break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new Map();
if (true) break;

case 16:
this.state = 25;
this.step28 = 1;
this.limit28 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 36;
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
// Each entry is mapped under its own handler. A malformed entry is logged in state 23 and skipped,
// so returnedlist may hold fewer items than the array.
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
_map1 = (Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("411468862",BA.ObjectToString(_map1),0);
_address = new ccadastreaddress();
_address._addressobservations = BA.ObjectToString(_map1.Get((Object)("AddressObservations")));
_address._cadastreaddressid = (int) (BA.ObjectToNumber(_map1.Get((Object)("CadastreAddressId"))));
_address._cadastreid = (int) (BA.ObjectToNumber(_map1.Get((Object)("CadastreId"))));
_address._municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_address._floor = BA.ObjectToString(_map1.Get((Object)("Floor")));
_address._postalcode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_address._province = BA.ObjectToString(_map1.Get((Object)("Province")));
_address._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
_returnedlist.Add((Object)(_address));
 if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("411468879",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 24:
// Go on to the next index whether the entry mapped or failed.
this.state = 37;
this.catchState = 0;
 if (true) break;

case 25:
this.state = 34;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
this.catchState = 32;
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
this.catchState = 32;
anywheresoftware.b4a.keywords.Common.LogImpl("411468889","Error UrlGetCadastreAddressesByCode: "+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"UrlGetCadastreAddressesByCode Error",_job1._errormessage);
if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error UrlGetCadastreAddressesByCode: "+_job1._errormessage),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
 if (true) break;

case 34:
this.state = -1;
_ret = _job1._success;
_job1._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
return;

case 36:
this.state = 25;
int step28 = this.step28;
int limit28 = this.limit28;
if ((step28 > 0 && _n <= limit28) || (step28 < 0 && _n >= limit28)) this.state = 18;
if (true) break;

case 37:
this.state = 36;
_n = _n + this.step28 ;
if (true) break;
}
}
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            // Stored here so state 23 can log it through LastException.
            ba.setLastException(e);
        }
}
}
}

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
								_job1._username = parent._username;
								_job1._password = parent._password;
								Common.LogImpl("411403286", _nif + "\n", 0);
								// The NIF is sent as a quoted JSON string followed by a newline.
								// For example, NIF 123 posts "123" plus a newline.
								_job1._poststring(parent.cadastreByNifUrl, "\"" + _nif + "\"\n");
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
								logger._log(parent.getActivityBA(),
										"UrlGetCadastreAddressesByNif Error", _job1._errormessage);
								continue;
							case 32:
								state = 33;
								catchState = 0;
								Common.ToastMessageShow(BA.ObjectToCharSequence(
										"Error UrlGetCadastreAddressesByNif: " + _job1._errormessage), true);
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
								_job1._username = parent._username;
								_job1._password = parent._password;
								// Execution stops here and resumes at state 29 when the job raises
								// jobdone.
								_job1._download(parent.rsuIncidenceGroupsUrl);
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
								_group.code = (int) BA.ObjectToNumber(_map1.Get("Code"));
								_group.description = BA.ObjectToString(_map1.Get("Description"));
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
								logger._log(parent.getActivityBA(),
										"GetCollectionIncidenceGroupsJob Error", _job1._errormessage);
								continue;
							case 26:
								state = 27;
								catchState = 0;
								Common.ToastMessageShow(BA.ObjectToCharSequence(
										"Error GetCollectionIncidenceGroupsJob: " + _job1._errormessage), true);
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

    // Downloads the incidence types, parses the JSON array and fills _inclist; returns whether the job succeeded.
    public static class ResumableSub_GetCollectionIncidenceTypes extends BA.ResumableSub {
        int limit27;
        int step27;
        httpjob _job1 = null;
        List _list1 = null;
        JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        Map _map1 = null;
        int _n = 0;
        cincidencetype _inc = null;
        cappwebservices parent;
        List _inclist;

        public ResumableSub_GetCollectionIncidenceTypes(cappwebservices parent, List _inclist) {
            this.parent = parent;
            this._inclist = _inclist;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop re-enters the state machine after an exception has been routed to a
            // handler state, so processing continues at catchState.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                {
                                    Common common = parent.__c;
                                    // State -1 is reached only if the sub is resumed after it has
                                    // already returned, and it then returns null.
                                    Common.ReturnFromResumableSub(this, null);
                                    return;
                                }
                            case 0:
                                {
                                    state = 1;
                                    _job1 = new httpjob();
                                    _list1 = new List();
                                    _p = new JSONParser();
                                    _ret = false;
                                    _jobstr = "";
                                    _list1.Initialize();
                                    // The caller's list is cleared before the request. After a
                                    // failed job or an empty array it is empty rather than holding
                                    // old entries.
                                    _inclist.Initialize();
                                    _job1._initialize(ba, "GetCollectionIncidenceTypesJob", parent);
                                    _job1._username = parent._username;
                                    _job1._password = parent._password;
                                    _job1._download(parent.rsuIncidenceTypesUrl);
                                    Common common = parent.__c;
                                    // WaitFor registers this sub for the "jobdone" event and
                                    // returns. The next resume call lands in state 29 with the
                                    // finished job in result[0].
                                    Common.WaitFor("jobdone", ba, this, _job1);
                                    state = 29;
                                    return;
                                }
                            case 1:
                                state = 28;
                                if (_job1._success) {
                                    state = 3;
                                    continue;
                                }
                                state = 21;
                                continue;
                            case 3:
                                {
                                    state = 4;
                                    _jobstr = _job1._getstring();
                                    Common common = parent.__c;
                                    Common.LogImpl("49371673", _jobstr, 0);
                                    continue;
                                }
                            case 4:
                                state = 15;
                                // Three cases: a body starting with "[" is parsed whole. A body
                                // containing "[" later is parsed from that bracket, e.g.
                                // `x[{"Code":1}]` parses `[{"Code":1}]`. Any other body is parsed
                                // whole.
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
                                {
                                    // Skip any text before the JSON array
                                    state = 14;
                                    JSONParser jSONParser = _p;
                                    String str = _jobstr;
                                    jSONParser.Initialize(str.substring(str.indexOf("[")));
                                    continue;
                                }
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
                                // With an empty array, limit27 is -1, so the loop test fails at
                                // once and no entries are added.
                                limit27 = _list1.getSize() - 1;
                                _n = 0;
                                state = 30;
                                continue;
                            case 18:
                                {
                                    state = 31;
                                    _map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                            (java.util.Map) _list1.Get(_n));
                                    Common common = parent.__c;
                                    Common.LogImpl("49371701", BA.ObjectToString(_map1), 0);
                                    (_inc = new cincidencetype())._initialize(ba);
                                    // The numeric Code is narrowed to int, so a fractional value
                                    // is truncated.
                                    _inc.code = (int) BA.ObjectToNumber(_map1.Get("Code"));
                                    _inc.description = BA.ObjectToString(_map1.Get("Description"));
                                    _inclist.Add(_inc);
                                    continue;
                                }
                            case 19:
                                state = 28;
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 27;
                                // Setting catchState to 26 means a failure while logging or
                                // showing the error message falls through to the toast instead of
                                // propagating.
                                catchState = 26;
                                state = 24;
                                continue;
                            case 24:
                                {
                                    state = 27;
                                    catchState = 26;
                                    Common common = parent.__c;
                                    Common.LogImpl("49371714",
                                            "Error GetCollectionIncidenceTypesJob: " + _job1._errormessage, 0);
                                    logger logger1 = parent._logger;
                                    logger._log(parent.getActivityBA(),
                                            "GetCollectionIncidenceTypesJob Error", _job1._errormessage);
                                    continue;
                                }
                            case 26:
                                {
                                    state = 27;
                                    // The handler is cleared before the toast, so an exception
                                    // raised while showing it propagates.
                                    catchState = 0;
                                    Common common5 = parent.__c;
                                    CharSequence charSequence = BA.ObjectToCharSequence(
                                            "Error GetCollectionIncidenceTypesJob: " + _job1._errormessage);
                                    Common common6 = parent.__c;
                                    Common.ToastMessageShow(charSequence, true);
                                    continue;
                                }
                            case 27:
                                state = 28;
                                catchState = 0;
                                continue;
                            case 28:
                                {
                                    state = -1;
                                    // The result reflects only the HTTP job's success, not how
                                    // many entries were parsed. The job is closed on every path
                                    // that reaches here.
                                    _ret = _job1._success;
                                    _job1._release();
                                    Common common = parent.__c;
                                    Common.ReturnFromResumableSub(this, _ret);
                                    return;
                                }
                            case 29:
                                state = 1;
                                // The completed job replaces _job1, so success, result and error
                                // fields are read from the object the event delivered.
                                _job1 = (httpjob) result[0];
                                continue;
                            case 30:
                                {
                                    state = 19;
                                    int step27 = this.step27;
                                    // This test handles both positive and negative steps. Here
                                    // step27 is always 1, so it runs _n from 0 to size-1
                                    // inclusive.
                                    if (step27 > 0 && _n <= limit27 || step27 < 0 && _n >= limit27) {
                                        state = 18;
                                    }
                                    continue;
                                }
                            case 31:
                                state = 30;
                                _n += this.step27;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception leaves resume
                    // and reaches the caller. This covers JSON parsing and map conversion, which
                    // run with catchState 0.
                    if (catchState == 0) {
                        throw e;
                    }
                    // The exception is recorded on ba before jumping to the handler state. In this
                    // sub the only handler is state 26, the toast.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Looks up a container by code. The caller's ccontainer is filled in place and the awaited
     * result is a Boolean.
     */
    public static class ResumableSub_GetContainerByCode extends BA.ResumableSub {
        httpjob _job1 = null;
        JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        String _str = "";
        Map _map1 = null;
        cappwebservices parent;
        String _code;
        ccontainer _container;

        public ResumableSub_GetContainerByCode(cappwebservices parent, String code, ccontainer container) {
            this.parent = parent;
            _code = code;
            _container = container;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop lets resume continue at a handler state after an exception, without
            // returning to the caller.
            while (true) {
                try {
                    while (true) {
                        // Reset on every pass and only read in state 15, so it never carries over
                        // from an earlier state.
                        boolean isEmptyReply = true;
                        switch (this.state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                this.state = 1;
                                _job1 = new httpjob();
                                _p = new JSONParser();
                                _ret = false;
                                _jobstr = "";
                                _job1._initialize(ba, "GetContainerByCode", parent);
                                // Credentials are copied onto each new job, so changes to the
                                // parent's username or password affect only later calls.
                                _job1._username = parent._username;
                                _job1._password = parent._password;
                                _str = "";
                                // the container code is sent as a quoted JSON string
                                _str = "\"" + _code + "\"\n";
                                _job1._poststring(parent.containerByCodeUrl, _str);
                                // The sub suspends here. When "jobdone" fires, resume is called
                                // again in state 46 with the finished job in result[0].
                                Common.WaitFor("jobdone", ba, this, _job1);
                                this.state = 46;
                                return;
                            case 1:
                                this.state = 45;
                                if (_job1._success) {
                                    this.state = 3;
                                    continue;
                                }
                                this.state = 38;
                                continue;
                            case 3:
                                this.state = 4;
                                _jobstr = _job1._getstring();
                                // The raw reply is logged before parsing, so it can be seen even
                                // when mapping fails.
                                Common.LogImpl("411337752", _jobstr, 0);
                                continue;
                            case 4:
                                this.state = 15;
                                // Every branch from here initializes _p before state 15, so
                                // NextObject in state 17 never works on an uninitialized parser.
                                if (_jobstr.startsWith("[")) {
                                    this.state = 6;
                                    continue;
                                }
                                this.state = 8;
                                continue;
                            case 6:
                                this.state = 15;
                                _p.Initialize(_jobstr);
                                continue;
                            case 8:
                                this.state = 9;
                                continue;
                            case 9:
                                this.state = 14;
                                // A reply that does not start with "[" but contains one is parsed
                                // from that bracket on. With no bracket at all, the whole text is
                                // handed to the parser as is.
                                if (_jobstr.indexOf("[") > -1) {
                                    this.state = 11;
                                    continue;
                                }
                                this.state = 13;
                                continue;
                            case 11:
                                this.state = 14;
                                // skip anything before the JSON array
                                _p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
                                continue;
                            case 13:
                                this.state = 14;
                                _p.Initialize(_jobstr);
                                continue;
                            case 14:
                                this.state = 15;
                                continue;
                            case 15:
                                this.state = 36;
                                // a short reply containing "null" holds no container
                                if (!_jobstr.contains("null") || _jobstr.length() >= 12) {
                                    isEmptyReply = false;
                                }
                                // The cutoff is 12 characters. "[null]" (6 chars) counts as empty
                                // and leaves the container untouched. A 40-char array with one
                                // null field is still parsed.
                                if (Common.Not(isEmptyReply)) {
                                    this.state = 17;
                                    continue;
                                }
                                this.state = 35;
                                continue;
                            case 17:
                                this.state = 18;
                                _map1 = new Map();
                                // The container is re-initialized only when a non-empty reply
                                // arrives. On HTTP failure or an empty reply it keeps its previous
                                // contents.
                                _container._initialize(ba);
                                _map1 = _p.NextObject();
                                Common.LogImpl("411337778", BA.ObjectToString(_map1), 0);
                                continue;
                            case 18:
                                this.state = 33;
                                // Every field read from state 20 to 30 runs under handler 32. A
                                // bad value or failed conversion logs the exception and skips the
                                // remaining fields, so the container may be only partly filled.
                                catchState = 32;
                                this.state = 20;
                                continue;
                            case 20:
                                this.state = 21;
                                catchState = 32;
                                _container._code = BA.ObjectToString(_map1.Get("Code"));
                                _container._containerid = (int) BA.ObjectToNumber(_map1.Get("ContainerId"));
                                _container.containerType = BA.ObjectToString(_map1.Get("ContainerType"));
                                _container._containertypeid = (int) BA.ObjectToNumber(_map1.Get("ContainerTypeId"));
                                _container._fromdate = BA.ObjectToString(_map1.Get("FromDate"));
                                _container.garbage = BA.ObjectToString(_map1.Get("Garbage"));
                                _container.garbageId = (int) BA.ObjectToNumber(_map1.Get("GarbageId"));
                                _container._latitude = BA.ObjectToNumber(_map1.Get("Latitude"));
                                _container._longitude = BA.ObjectToNumber(_map1.Get("Longitude"));
                                _container.locationObservations = BA.ObjectToString(_map1.Get("LocationObservations"));
                                _container._municipality = BA.ObjectToString(_map1.Get("Municipality"));
                                _container._province = BA.ObjectToString(_map1.Get("Province"));
                                _container.state = BA.ObjectToBoolean(_map1.Get("State"));
                                _container._statedate = BA.ObjectToString(_map1.Get("StateDate"));
                                _container._tag = BA.ObjectToString(_map1.Get("Tag"));
                                _container._vialnumber = BA.ObjectToString(_map1.Get("VialNumber"));
                                _container._distance = (int) BA.ObjectToNumber(_map1.Get("Distance"));
                                _container._address = BA.ObjectToString(_map1.Get("Address"));
                                _container._hasvolumetric = BA.ObjectToBoolean(_map1.Get("HasVolumetric"));
                                _container._distancepercent = (int) BA.ObjectToNumber(_map1.Get("DistancePercent"));
                                _container.nfc = BA.ObjectToString(_map1.Get("Nfc"));
                                _container.tag2 = BA.ObjectToString(_map1.Get("Tag2"));
                                _container.unlinkVolumetric = BA.ObjectToBoolean(_map1.Get("UnlinkVolumetric"));
                                _container.cadastreAddressId = (int) BA.ObjectToNumber(_map1.Get("CadastreAddressId"));
                                _container.isDoor2Door = BA.ObjectToBoolean(_map1.Get("IsDoor2Door"));
                                continue;
                            case 21:
                                this.state = 24;
                                // DeviceCode, FullDateVolumetric and FullDateLastCollection are
                                // optional. When a key is absent, the container keeps whatever
                                // value it held before.
                                if (_map1.Get("DeviceCode") != null) {
                                    this.state = 23;
                                }
                                continue;
                            case 23:
                                this.state = 24;
                                _container._devicecode = (int) BA.ObjectToNumber(_map1.Get("DeviceCode"));
                                continue;
                            case 24:
                                this.state = 27;
                                if (_map1.Get("FullDateVolumetric") != null) {
                                    this.state = 26;
                                }
                                continue;
                            case 26:
                                this.state = 27;
                                // DateTime's format is set through a static call, so this pattern
                                // stays in effect after the sub returns, for every later DateParse
                                // or Date call.
                                DateTime.setDateFormat("yyyyMMddHHmmss");
                                _container._fulldatevolumetric = DateTime.DateParse(BA.ObjectToString(_map1.Get("FullDateVolumetric")));
                                continue;
                            case 27:
                                this.state = 30;
                                if (_map1.Get("FullDateLastCollection") != null) {
                                    this.state = 29;
                                }
                                continue;
                            case 29:
                                this.state = 30;
                                DateTime.setDateFormat("yyyyMMddHHmmss");
                                _container._fulldatelastcollection = DateTime.DateParse(BA.ObjectToString(_map1.Get("FullDateLastCollection")));
                                continue;
                            case 30:
                                this.state = 33;
                                _container._batterytension = (int) BA.ObjectToNumber(_map1.Get("BatteryTension"));
                                _container._temperature = (int) BA.ObjectToNumber(_map1.Get("Temperature"));
                                continue;
                            case 32:
                                this.state = 33;
                                catchState = 0;
                                Common.LogImpl("411337838",
                                        BA.ObjectToString(Common.LastException(parent.getActivityBA())), 0);
                                continue;
                            case 33:
                                this.state = 36;
                                catchState = 0;
                                continue;
                            case 35:
                                this.state = 36;
                                continue;
                            case 36:
                                this.state = 45;
                                continue;
                            case 38:
                                this.state = 39;
                                continue;
                            case 39:
                                this.state = 44;
                                catchState = 43;
                                this.state = 41;
                                continue;
                            case 41:
                                this.state = 44;
                                // If logging the HTTP error itself throws, handler 43 shows a
                                // toast with the job's last error instead.
                                catchState = 43;
                                Common.LogImpl("411337849",
                                        "Error GetContainerByCode :" + _job1._errormessage,
                                        0);
                                logger._log(parent.getActivityBA(),
                                        "GetContainerByCode Error",
                                        _job1._errormessage);
                                continue;
                            case 43:
                                this.state = 44;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainerByCode: "
                                        + _job1._errormessage), true);
                                continue;
                            case 44:
                                this.state = 45;
                                catchState = 0;
                                continue;
                            case 45:
                                this.state = -1;
                                // The result is the HTTP success flag, not whether a container was
                                // read. An empty reply or a field-mapping error still returns
                                // true.
                                _ret = _job1._success;
                                // The job is released on every path: success, empty reply, mapping
                                // error and HTTP failure all pass through this state.
                                _job1._release();
                                Common.ReturnFromResumableSub(this, _ret);
                                return;
                            case 46:
                                this.state = 1;
                                // The job is taken from the event result, which then routes back
                                // to state 1 to check its success flag.
                                _job1 = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // An exception raised while catchState is 0 leaves resume and ends the sub.
                    // Otherwise the machine jumps to the recorded handler state and the outer loop
                    // re-enters the switch.
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

// Web service client. GetContainerByTag requests a container by its tag
// and fills a container object from the response.
    /**
     * State machine for GetContainerByTag. It completes with the job's success flag, not with
     * whether a container was found. The caller's container is filled in place and is left
     * untouched when the response is a short "null".
     */
    public static class ResumableSub_GetContainerByTag extends BA.ResumableSub {
        public ResumableSub_GetContainerByTag(com.soldavio.distromel.incidencias.cappwebservices parent,String code,
                                              com.soldavio.distromel.incidencias.ccontainer container) {
            this.parent = parent;
            this._code = code;
            this._container = container;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        String _code;
        com.soldavio.distromel.incidencias.ccontainer _container;
        com.soldavio.distromel.incidencias.httpjob _job1 = null;
        anywheresoftware.b4a.objects.collections.JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        String _str = "";
        anywheresoftware.b4a.objects.collections.Map _map1 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            // Each case sets the next state and breaks back into this loop. The loop only leaves
            // through a return: after starting the request, or when the sub completes.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // Only reached if the sub is resumed again after it has already
                            // completed. It then completes with null.
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            _job1 = new com.soldavio.distromel.incidencias.httpjob();
                            _p = new anywheresoftware.b4a.objects.collections.JSONParser();
                            _ret = false;
                            _jobstr = "";
                            // Events for this job are raised on parent under the name
                            // "GetContainerByTag".
                            _job1._initialize(ba,"GetContainerByTag",parent);
                            _job1._username = parent._username;
                            _job1._password = parent._password;
                            _str = "";
                            // the request body is the tag as a quoted string
                            _str = "\""+_code+"\"\n";
                            _job1._poststring(parent.containerByTagUrl,_str);
                            // The sub suspends here. The jobdone event resumes it in state 44.
                            Common.WaitFor("jobdone", ba, this, _job1);
                            this.state = 44;
                            return;
                        case 1:
                            this.state = 43;
                            if (_job1._success) { 
                            this.state = 3;
                            }else {
                            this.state = 36;
                            }if (true) break;

                        case 3:
                            this.state = 4;
                            _jobstr = _job1._getstring();
                            Common.LogImpl("411272218",_jobstr,0);
                            if (true) break;

                        case 4:
                            this.state = 15;
                            // The parser is given text that starts at the first "[", if there is
                            // one. For example, "xx[{...}]" is parsed from index 2. Text with no
                            // "[" is parsed whole.
                            if (_jobstr.startsWith("[")) { 
                            this.state = 6;
                            }else {
                            this.state = 8;
                            }if (true) break;

                        case 6:
                            this.state = 15;
                            _p.Initialize(_jobstr);
                            if (true) break;

                        case 8:
                            this.state = 9;
                            if (true) break;

                        case 9:
                            this.state = 14;
                            if (_jobstr.indexOf("[")>-1) { 
                            this.state = 11;
                            }else {
                            this.state = 13;
                            }if (true) break;

                        case 11:
                            this.state = 14;
                            _p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
                            if (true) break;

                        case 13:
                            this.state = 14;
                            _p.Initialize(_jobstr);
                            if (true) break;

                        case 14:
                            this.state = 15;
                            if (true) break;

                        case 15:
                            this.state = 34;
                            // a short response holding "null" means no container was found
                            if (Common.Not(_jobstr.contains("null") && _jobstr.length()<12)) { 
                            this.state = 17;
                            }if (true) break;

                        // catchState is still 0 here, so an exception from NextObject or
                        // _initialize is rethrown out of resume rather than handled in state 32.
                        case 17:
                            this.state = 18;
                            _map1 = new anywheresoftware.b4a.objects.collections.Map();
                            _map1 = _p.NextObject();
                            Common.LogImpl("411272244",BA.ObjectToString(_map1),0);
                            _container._initialize(ba);
                            if (true) break;

                        case 18:
                            this.state = 33;
                            // From here to state 30, any exception jumps to state 32. There it is
                            // logged and the sub still completes with the job's success. The
                            // container keeps whatever fields were set before the failure.
                            this.catchState = 32;
                            this.state = 20;
                            if (true) break;

                        case 20:
                            this.state = 21;
                            this.catchState = 32;
                            _container._code = BA.ObjectToString(_map1.Get((Object)("Code")));
                            _container._containerid = (int) (BA.ObjectToNumber(_map1.Get((Object)("ContainerId"))));
                            _container.containerType = BA.ObjectToString(_map1.Get((Object)("ContainerType")));
                            _container._containertypeid = (int) (BA.ObjectToNumber(_map1.Get((Object)("ContainerTypeId"))));
                            _container._fromdate = BA.ObjectToString(_map1.Get((Object)("FromDate")));
                            _container.garbage = BA.ObjectToString(_map1.Get((Object)("Garbage")));
                            _container.garbageId = (int) (BA.ObjectToNumber(_map1.Get((Object)("GarbageId"))));
                            _container._latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
                            _container._longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
                            _container.locationObservations = BA.ObjectToString(_map1.Get((Object)("LocationObservations")));
                            _container._municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
                            _container._province = BA.ObjectToString(_map1.Get((Object)("Province")));
                            _container.state = BA.ObjectToBoolean(_map1.Get((Object)("State")));
                            _container._statedate = BA.ObjectToString(_map1.Get((Object)("StateDate")));
                            _container._tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
                            _container._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
                            _container._address = BA.ObjectToString(_map1.Get((Object)("Address")));
                            _container._distance = (int) (BA.ObjectToNumber(_map1.Get((Object)("Distance"))));
                            _container._hasvolumetric = BA.ObjectToBoolean(_map1.Get((Object)("HasVolumetric")));
                            _container._distancepercent = (int) (BA.ObjectToNumber(_map1.Get((Object)("DistancePercent"))));
                            _container.nfc = BA.ObjectToString(_map1.Get((Object)("Nfc")));
                            _container.tag2 = BA.ObjectToString(_map1.Get((Object)("Tag2")));
                            _container.unlinkVolumetric = BA.ObjectToBoolean(_map1.Get((Object)("UnlinkVolumetric")));
                            _container.cadastreAddressId = (int) (BA.ObjectToNumber(_map1.Get((Object)("CadastreAddressId"))));
                            _container.isDoor2Door = BA.ObjectToBoolean(_map1.Get((Object)("IsDoor2Door")));
                            if (true) break;

                        case 21:
                            this.state = 24;
                            // These fields are set only when the key is present. Otherwise they
                            // keep the values left by _initialize.
                            if (_map1.Get((Object)("DeviceCode"))!= null) { 
                            this.state = 23;
                            }if (true) break;

                        case 23:
                            this.state = 24;
                            _container._devicecode = (int) (BA.ObjectToNumber(_map1.Get((Object)("DeviceCode"))));
                            if (true) break;

                        case 24:
                            this.state = 27;
                            if (_map1.Get((Object)("FullDateVolumetric"))!= null) { 
                            this.state = 26;
                            }if (true) break;

                        case 26:
                            this.state = 27;
                            // The date format is process-wide, so any later DateParse or Date call
                            // elsewhere uses this pattern too.
                            DateTime.setDateFormat("yyyyMMddHHmmss");
                            _container._fulldatevolumetric = DateTime.DateParse(BA.ObjectToString(_map1.Get((Object)("FullDateVolumetric"))));
                            if (true) break;

                        case 27:
                            this.state = 30;
                            if (_map1.Get((Object)("FullDateLastCollection"))!= null) { 
                            this.state = 29;
                            }if (true) break;

                        case 29:
                            this.state = 30;
                            DateTime.setDateFormat("yyyyMMddHHmmss");
                            _container._fulldatelastcollection = DateTime.DateParse(BA.ObjectToString(_map1.Get((Object)("FullDateLastCollection"))));
                            if (true) break;

                        case 30:
                            this.state = 33;
                            // The cast to int drops any fractional part. For example, 3.7 becomes
                            // 3.
                            _container._batterytension = (int) (BA.ObjectToNumber(_map1.Get((Object)("BatteryTension"))));
                            _container._temperature = (int) (BA.ObjectToNumber(_map1.Get((Object)("Temperature"))));
                            if (true) break;

                        case 32:
                            this.state = 33;
                            this.catchState = 0;
                            Common.LogImpl("411272307",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
                            if (true) break;

                        case 33:
                            this.state = 34;
                            this.catchState = 0;
                            if (true) break;

                        case 34:
                            this.state = 43;
                            if (true) break;

                        case 36:
                            this.state = 37;
                            if (true) break;

                        case 37:
                            this.state = 42;
                            // If writing the error log throws, state 41 shows a toast instead.
                            // That toast gives the job name, not the error message.
                            this.catchState = 41;
                            this.state = 39;
                            if (true) break;

                        case 39:
                            this.state = 42;
                            this.catchState = 41;
                            Common.LogImpl("411272316","Error GetContainerByTag :"+_job1._errormessage,0);
                            logger._log(parent.getActivityBA(),"GetContainerByTag Error",_job1._errormessage);
                            if (true) break;

                        case 41:
                            this.state = 42;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainerByTag: "+_job1._jobname),true);
                            if (true) break;

                        case 42:
                            this.state = 43;
                            this.catchState = 0;
                            if (true) break;

                        case 43:
                            this.state = -1;
                            // The success flag is read before _release, so the result does not
                            // depend on the released job.
                            _ret = _job1._success;
                            _job1._release();
                            Common.ReturnFromResumableSub(this, _ret);
                            return;

                        case 44:
                            this.state = 1;
                            // The completed job delivered by the jobdone event replaces the local
                            // reference.
                            this._job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With no handler active (catchState 0), the exception leaves resume.
                    // Otherwise it is stored for LastException and execution continues at the
                    // handler state.
                    if (this.catchState == 0) 
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                    }
            }}
        }

	/**
	 * Resumable sub run as a state machine: each case is one step, and it returns at WaitFor and
	 * resumes later with the job in result[0].
	 */
	public static class ResumableSub_GetContainersByCustomerService extends BA.ResumableSub {
		public ResumableSub_GetContainersByCustomerService(cappwebservices parent,int _id,anywheresoftware.b4a.objects.collections.List _returnedlist) {
			this.parent = parent;
			this._id = _id;
			this._returnedlist = _returnedlist;
		}
		int limit28;
		int step28;
		cappwebservices parent;
		int _id;
		anywheresoftware.b4a.objects.collections.List _returnedlist;
		httpjob _job1 = null;
		anywheresoftware.b4a.objects.collections.List _list1 = null;
		anywheresoftware.b4a.objects.collections.JSONParser _p = null;
		boolean _ret = false;
		String _jobstr = "";
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		int _n = 0;
		cd2dcontainer _d2dcont = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
	try {
	while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this,null);
				return;

			case 0:
				state = 1;
				_job1 = new httpjob();
				_list1 = new anywheresoftware.b4a.objects.collections.List();
				_p = new anywheresoftware.b4a.objects.collections.JSONParser();
				_ret = false;
				_jobstr = "";
_list1.Initialize();
// The caller's list is re-initialized, so it holds only containers from this call.
_returnedlist.Initialize();
_job1._initialize(ba,"GetContainersByCustomerService",parent);
_job1._username = parent._username;
_job1._password = parent._password;
Common.LogImpl("411075602",BA.NumberToString(_id)+Common.CRLF,0);
// The customer id is sent as the request body
_job1._poststring(parent.containersByCustomerServiceUrl,BA.NumberToString(_id)+Common.CRLF);
Common.WaitFor("jobdone", ba, this, _job1);
// Resumes at state 29 once the "jobdone" event fires for this job.
state = 29;
return;
case 29:
state = 1;
_job1 = (httpjob) result[0];
;
if (true) break;

case 1:
//if
state = 28;
if (_job1._success) { 
state = 3;
}else {
state = 21;
}if (true) break;

case 3:
state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("411075612",_jobstr,0);
if (true) break;

case 4:
//if
state = 15;
if (_jobstr.startsWith("[")) { 
state = 6;
}else {
state = 8;
}if (true) break;

case 6:
state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
state = 9;
if (true) break;

case 9:
//if
// Skip anything in front of the JSON array, if there is one
state = 14;
// With no "[", the whole text is parsed and NextArray throws; catchState is 0 there, so the
// exception leaves the sub.
if (_jobstr.indexOf("[")>-1) { 
state = 11;
}else {
state = 13;
}if (true) break;

case 11:
state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

case 13:
state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
state = 15;
;
 if (true) break;

case 15:
state = 16;
;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
//for
state = 19;
step28 = 1;
// An empty array gives a limit of -1, so the loop never runs and the returned list stays empty.
limit28 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
state = 30;
if (true) break;

case 18:
state = 31;
// Every array element must be a JSON object, or this cast throws.
_map1 = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n))));
Common.LogImpl("411075638",BA.ObjectToString(_map1),0);
_d2dcont = new cd2dcontainer();
_d2dcont._active = BA.ObjectToBoolean(_map1.Get((Object)("Active")));
// Numeric fields are truncated to int; only StateDate is kept as a long.
_d2dcont._capacity = (int) (BA.ObjectToNumber(_map1.Get((Object)("Capacity"))));
_d2dcont._containerid = (int) (BA.ObjectToNumber(_map1.Get((Object)("ContainerId"))));
_d2dcont._statedate = BA.ObjectToLongNumber(_map1.Get((Object)("StateDate")));
_d2dcont.tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
_d2dcont.code = BA.ObjectToString(_map1.Get((Object)("Code")));
_d2dcont._belongclient = BA.ObjectToBoolean(_map1.Get((Object)("BelongClient")));
_returnedlist.Add((Object)(_d2dcont));
 if (true) break;

case 19:
state = 28;
;
if (true) break;

case 21:
state = 22;
if (true) break;

case 22:
//Try
state = 27;
// Only the logging in state 24 is guarded; if it throws, state 26 shows a toast instead.
catchState = 26;
state = 24;
if (true) break;

case 24:
state = 27;
catchState = 26;
Common.LogImpl("411075655","GetContainersByCustomerService :"+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"GetContainersByCustomerService Error",_job1._errormessage);
 if (true) break;

case 26:
state = 27;
catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainersByCustomerService: "+_job1._jobname),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 27:
state = 28;
catchState = 0;
;
 if (true) break;

case 28:
state = -1;
;
// The result is the HTTP success flag, true even when no containers were returned.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

case 30:
//for
state = 19;
if ((step28 > 0 && _n <= limit28) || (step28 < 0 && _n >= limit28)) this.state = 18;
continue;
case 31:
state = 30;
_n = ((int)(0 + _n + step28)) ;
continue;
}
}
	} catch (Exception e) {
		// A catchState of 0 means no enclosing try, so the exception is rethrown.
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
				Job._username = parent._username;
				Job._password = parent._password;
				j = new JSONParser.JSONGenerator();
				j.Initialize(m);
				// The same pretty-printed JSON, with an indent of 2, is logged and then posted.
				parent.__c.LogImpl("49044003",j.ToPrettyString((int) (2)),0);
				Job._poststring(parent.containersNearbyUrl,j.ToPrettyString((int) (2)));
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
				if (Job._success) { 
					this.state = 3;
				}
				else {
					this.state = 40;
				}if (true) break;

				case 3:
				this.state = 4;
				jobString = Job._getstring();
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
				container._address = BA.ObjectToString(map1.Get((Object)("Address")));
				container.altitude = BA.ObjectToNumber(map1.Get((Object)("Altitude")));
				container._code = BA.ObjectToString(map1.Get((Object)("Code")));
				// The (int) casts truncate fractional values, so 12.7 becomes 12.
				container._containerid = (int) (BA.ObjectToNumber(map1.Get((Object)("ContainerId"))));
				container.containerType = BA.ObjectToString(map1.Get((Object)("ContainerType")));
				container._containertypeid = (int) (BA.ObjectToNumber(map1.Get((Object)("ContainerTypeId"))));
				container._fromdate = BA.ObjectToString(map1.Get((Object)("FromDate")));
				container.garbage = BA.ObjectToString(map1.Get((Object)("Garbage")));
				container.garbageId = (int) (BA.ObjectToNumber(map1.Get((Object)("GarbageId"))));
				container._latitude = BA.ObjectToNumber(map1.Get((Object)("Latitude")));
				container._longitude = BA.ObjectToNumber(map1.Get((Object)("Longitude")));
				container.locationObservations = BA.ObjectToString(map1.Get((Object)("LocationObservations")));
				container._municipality = BA.ObjectToString(map1.Get((Object)("Municipality")));
				container._province = BA.ObjectToString(map1.Get((Object)("Province")));
				container.state = BA.ObjectToBoolean(map1.Get((Object)("State")));
				container._statedate = BA.ObjectToString(map1.Get((Object)("StateDate")));
				container._tag = BA.ObjectToString(map1.Get((Object)("Tag")));
				container._address = BA.ObjectToString(map1.Get((Object)("Address")));
				container._vialnumber = BA.ObjectToString(map1.Get((Object)("VialNumber")));
				container._distance = (int) (BA.ObjectToNumber(map1.Get((Object)("Distance"))));
				container._hasvolumetric = BA.ObjectToBoolean(map1.Get((Object)("HasVolumetric")));
				container._distancepercent = (int) (BA.ObjectToNumber(map1.Get((Object)("DistancePercent"))));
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
				container._devicecode = (int) (BA.ObjectToNumber(map1.Get((Object)("DeviceCode"))));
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
				container._fulldatevolumetric = DateTime.DateParse(BA.ObjectToString(map1.Get((Object)("FullDateVolumetric"))));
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
				container._fulldatelastcollection = DateTime.DateParse(BA.ObjectToString(map1.Get((Object)("FullDateLastCollection"))));
				if (true) break;

				case 37:
				this.state = 50;
				container._batterytension = (int) (BA.ObjectToNumber(map1.Get((Object)("BatteryTension"))));
				container._temperature = (int) (BA.ObjectToNumber(map1.Get((Object)("Temperature"))));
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
				// Only the logging in state 43 runs under handler 45. If the log call throws, the
				// toast in state 45 reports the error instead.
				this.state = 43;
				if (true) break;

				case 43:
				this.state = 46;
				this.catchState = 45;
				parent.__c.LogImpl("49044121","Error GetContainersNearby :"+Job._errormessage,0);
				parent._logger._log(parent.getActivityBA(),"GetContainersNearby Error",Job._errormessage);
				if (true) break;

				case 45:
				this.state = 46;
				this.catchState = 0;
				parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainersNearby: "+Job._errormessage),parent.__c.True);
				if (true) break;

				case 46:
				this.state = 47;
				this.catchState = 0;
				if (true) break;

				case 47:
				this.state = -1;
				// Success is read before Release, and it is returned even when the list was filled
				// partially.
				ret = Job._success;
				Job._release();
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

/**
 * Fetches container types with a GET request and appends one ccontainertype per JSON object in the
 * returned array.
 */
public static class ResumableSub_GetContainerTypes extends BA.ResumableSub {
public ResumableSub_GetContainerTypes(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _returnedlist) {
this.parent = parent;
this._returnedlist = _returnedlist;
}
int limit27;
int step27;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.ccontainertype _cont = null;
com.soldavio.distromel.incidencias.cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _returnedlist;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
// The caller's list is re-initialized, so it only ever holds this call's results. On failure it
// stays empty.
_returnedlist.Initialize();
_list1.Initialize();
_job1._initialize(ba,"GetContainerTypes",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent._containertypesurl);
// Execution suspends here. resume is called again with the finished job in result[0] once its
// jobdone event fires.
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;

case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}
break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("49175063",_jobstr,0);
break;

case 4:
// The response may carry text before the JSON array
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
break;

case 16:
this.state = 19;
step27 = 1;
// An empty array gives a limit of -1, so the body never runs and the call still reports success
// with an empty list.
limit27 = _list1.getSize()-1;
_n = 0;
this.state = 30;
break;

case 30:
this.state = 19;
// step27 is fixed at 1, so only the ascending half of this test ever applies.
if (step27 > 0 && _n <= limit27 || step27 < 0 && _n >= limit27) {
this.state = 18;
}
break;

case 18:
this.state = 31;
// Each array element must be a JSON object, because it is cast to java.util.Map.
_map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _list1.Get(_n));
Common.LogImpl("49175088",BA.ObjectToString(_map1),0);
_cont = new com.soldavio.distromel.incidencias.ccontainertype();
_cont._initialize(ba);
_cont.brand = BA.ObjectToString(_map1.Get("Brand"));
// The (int) casts truncate fractional numbers, so a Capacity of 3.7 becomes 3.
_cont.capacity = (int) BA.ObjectToNumber(_map1.Get("Capacity"));
_cont.containerTypeId = (int) BA.ObjectToNumber(_map1.Get("ContainerTypeId"));
_cont.garbage = BA.ObjectToString(_map1.Get("Garbage"));
_cont.garbageId = (int) BA.ObjectToNumber(_map1.Get("GarbageId"));
_cont.model = BA.ObjectToString(_map1.Get("Model"));
_cont.name = BA.ObjectToString(_map1.Get("Name"));
_returnedlist.Add(_cont);
break;

case 31:
this.state = 30;
_n += step27;
break;

case 19:
this.state = 28;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
// catchState 26 makes an exception thrown while logging in state 24 jump to state 26.
this.catchState = 26;
this.state = 24;
break;

case 24:
this.state = 27;
this.catchState = 26;
Common.LogImpl("49175110","Error GetContainerTypes: "+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"GetContainerTypes Error",_job1._errormessage);
break;

// Reached only when the logging in state 24 threw. It shows a toast instead.
case 26:
this.state = 27;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetContainerTypes: "+_job1._errormessage),true);
break;

case 27:
this.state = 28;
this.catchState = 0;
break;

// Every path ends here. The job is released whether or not it succeeded, and its success flag
// becomes the sub's result.
case 28:
this.state = -1;
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

default:
break;
                }
            }
        } catch (Exception e) {
            // With no handler active, the exception leaves the sub. Otherwise execution resumes at
            // the handler state with the exception recorded on ba.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Posts a customer id and appends one cd2dcustomeraddress per JSON object in the returned array.
 */
public static class ResumableSub_GetCustomerAddressesWithService extends BA.ResumableSub {
public ResumableSub_GetCustomerAddressesWithService(com.soldavio.distromel.incidencias.cappwebservices parent,int _customerid,anywheresoftware.b4a.objects.collections.List _returnedlist) {
this.parent = parent;
this._cusid = _customerid;
this._returnedlist = _returnedlist;
}
int limit28;
int step28;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.cd2dcustomeraddress _mycustomer = null;
com.soldavio.distromel.incidencias.cappwebservices parent;
int _cusid;
anywheresoftware.b4a.objects.collections.List _returnedlist;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_returnedlist.Initialize();
_list1.Initialize();
_job1._initialize(ba,"GetCustomerAddressesWithService",parent);
_job1._username = parent._username;
_job1._password = parent._password;
Common.LogImpl("411206674",BA.NumberToString(_cusid)+Common.CRLF,0);
// The request body is the id followed by CRLF, so 42 is sent as "42\r\n".
_job1._poststring(parent.customerAddressesWithServiceUrl,BA.NumberToString(_cusid)+Common.CRLF);
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;

case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}
break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("411206684",_jobstr,0);
break;

case 4:
// The response may carry text before the JSON array
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
break;

case 16:
this.state = 19;
step28 = 1;
limit28 = _list1.getSize()-1;
_n = 0;
this.state = 30;
break;

case 30:
this.state = 19;
if (step28 > 0 && _n <= limit28 || step28 < 0 && _n >= limit28) {
this.state = 18;
}
break;

case 18:
this.state = 31;
_map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _list1.Get(_n));
Common.LogImpl("411206710",BA.ObjectToString(_map1),0);
_mycustomer = new com.soldavio.distromel.incidencias.cd2dcustomeraddress();
_mycustomer.customerId = (int) BA.ObjectToNumber(_map1.Get("CustomerId"));
_mycustomer.address = BA.ObjectToString(_map1.Get("Address"));
// Integer fields are truncated by the (int) casts. Latitude and Longitude keep their full double
// value.
_mycustomer.customerAddressId = (int) BA.ObjectToNumber(_map1.Get("CustomerAddressId"));
_mycustomer.name = BA.ObjectToString(_map1.Get("CustomerName"));
_mycustomer.customerServiceId = (int) BA.ObjectToNumber(_map1.Get("CustomerServiceId"));
_mycustomer.garbage = BA.ObjectToString(_map1.Get("Garbage"));
_mycustomer.garbageId = (int) BA.ObjectToNumber(_map1.Get("GarbageId"));
_mycustomer.latitude = BA.ObjectToNumber(_map1.Get("Latitude"));
_mycustomer.longitude = BA.ObjectToNumber(_map1.Get("Longitude"));
_mycustomer.municipality = BA.ObjectToString(_map1.Get("Municipality"));
_mycustomer.postalCode = BA.ObjectToString(_map1.Get("PostalCode"));
_mycustomer.province = BA.ObjectToString(_map1.Get("Province"));
_mycustomer.vialNumber = BA.ObjectToString(_map1.Get("VialNumber"));
_returnedlist.Add(_mycustomer);
break;

case 31:
this.state = 30;
_n += step28;
break;

case 19:
this.state = 28;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
break;

case 24:
this.state = 27;
this.catchState = 26;
Common.LogImpl("411206735","Error GetCustomerAddressesWithService: "+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"GetCustomerAddressesWithService Error",_job1._errormessage);
break;

case 26:
this.state = 27;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetCustomerAddressesWithService: "+_job1._errormessage),true);
break;

case 27:
this.state = 28;
this.catchState = 0;
break;

case 28:
this.state = -1;
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

default:
break;
                }
            }
        } catch (Exception e) {
            // With no handler active, the exception leaves the sub. Otherwise execution resumes at
            // the handler state with the exception recorded on ba.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

// Posts the customer filter as JSON and fills the returned list with the customers found.
public static class ResumableSub_GetCustomersFiltered extends BA.ResumableSub {
public ResumableSub_GetCustomersFiltered(com.soldavio.distromel.incidencias.cappwebservices parent,com.soldavio.distromel.incidencias.cd2dcustomersquery _query,anywheresoftware.b4a.objects.collections.List _returnedlist) {
this.parent = parent;
this._query = _query;
this._returnedlist = _returnedlist;
}
int limit35;
int step35;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.cd2dcustomer _cus = null;
com.soldavio.distromel.incidencias.cappwebservices parent;
com.soldavio.distromel.incidencias.cd2dcustomersquery _query;
anywheresoftware.b4a.objects.collections.List _returnedlist;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
// Emptied first so the caller gets an empty list when the request fails.
_returnedlist.Initialize();
_list1.Initialize();
_job1._initialize(ba,"GetCustomersFiltered",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("Name"),(Object)(_query._textvaluea));
_m.Put((Object)("Code"),(Object)(_query._textvalueb));
_m.Put((Object)("Cif"),(Object)(_query._textvaluec));
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
anywheresoftware.b4a.keywords.Common.LogImpl("411141147",_j.ToPrettyString(2),0);
_job1._poststring(parent.customersFilteredUrl,_j.ToPrettyString(2));
// Waits for the job's JobDone event
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
// Resumes in state 29 with the finished job passed back in result[0].
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success /*boolean*/ ) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring /*String*/ ();
anywheresoftware.b4a.keywords.Common.LogImpl("411141157",_jobstr,0);
 if (true) break;

case 4:
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
this.state = 14;
// The response does not start with "[" but may hold an array later on, e.g. "ok[...]" is parsed
// from "[...]".
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Skips any text before the JSON array
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

// With no "[" the whole text is parsed, and because catchState is still 0 here, a parse failure in
// NextArray is rethrown to the caller.
case 13:
this.state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
this.state = 19;
step35 = 1;
// Inclusive upper bound: three elements give _n = 0, 1 and 2.
limit35 = (int) (_list1.getSize()-1);
_n = (int) (0);
this.state = 30;
if (true) break;

case 18:
this.state = 31;
// Each array element must be a JSON object; any other element makes the cast throw, which is also
// rethrown.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("411141183",BA.ObjectToString(_map1),0);
_cus = new com.soldavio.distromel.incidencias.cd2dcustomer();
_cus._ready = BA.ObjectToBoolean(_map1.Get((Object)("Active")));
_cus._customeremail = BA.ObjectToString(_map1.Get((Object)("Category")));
_cus._customeraddress = BA.ObjectToString(_map1.Get((Object)("Cif")));
_cus._customercode = BA.ObjectToString(_map1.Get((Object)("Code")));
_cus._customercontact = BA.ObjectToString(_map1.Get((Object)("Contact")));
_cus._state = (int) (BA.ObjectToNumber(_map1.Get((Object)("CustomerId"))));
_cus._customername = BA.ObjectToString(_map1.Get((Object)("Name")));
_cus._customernotes = BA.ObjectToString(_map1.Get((Object)("Observations")));
_returnedlist.Add((Object)(_cus));
if (true) break;

case 30:
this.state = 19;
// Runs the loop body while _n is at most limit35; an empty array gives limit35 = -1, so no
// customer is added.
if ((step35 > 0 && _n <= limit35) || (step35 < 0 && _n >= limit35)) this.state = 18;
if (true) break;

case 31:
this.state = 30;
_n = _n + step35;
if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
// Lets a failure while logging or showing the error fall through to the toast in state 26.
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("411141202","Error GetCustomersFiltered: "+_job1._errormessage /*String*/ ,0);
parent._logger._log(parent.getActivityBA(),"GetCustomersFiltered Error",_job1._errormessage /*String*/ );
 if (true) break;

case 26:
this.state = 27;
// Cleared before the toast so a further exception is not caught again.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetCustomersFiltered: "+_job1._errormessage /*String*/ ),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
// Success is read before cleanup releases the job; the sub returns this flag rather than the
// number of customers.
_ret = _job1._success /*boolean*/ ;
_job1._release /*String*/ ();
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);return;};
if (true) break;

            default:
if (true) break;
            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
    }
}

// Posts a container code to the web service and fills the given container from the JSON reply.
public static class ResumableSub_GetD2dContainerByCode extends BA.ResumableSub {
public ResumableSub_GetD2dContainerByCode(com.soldavio.distromel.incidencias.cappwebservices parent,String _code,com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer _d2dcontainer) {
this.parent = parent;
this._code = _code;
this._d2dcontainer = _d2dcontainer;
}
com.soldavio.distromel.incidencias.cappwebservices parent;
String _code;
com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer _d2dcontainer;
httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
boolean _result = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _map = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job = new httpjob();
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_result = false;
_jobstr = "";
_map = new anywheresoftware.b4a.objects.collections.Map();
_job._initialize(ba,"GetD2dContainerByCode",parent);
_job._username /*String*/  = parent._username /*String*/ ;
_job._password /*String*/  = parent._password /*String*/ ;
_map.Initialize();
Common.LogImpl("48454161","\""+_code+"\"\n",0);
// The code is sent as a JSON string literal: ABC becomes "ABC". The target URL is
// d2dContainerByCodeUrl.
_job._poststring /*void*/ (parent.d2dContainerByCodeUrl /*String*/ ,"\""+_code+"\"");
// Suspended until the job finishes; resumed in state 38.
Common.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 38;
return;
case 38:
this.state = 1;
_job = (httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 37;
if (_job._success /*boolean*/ ==Common.True) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job._getstring /*String*/ ();
Common.LogImpl("48454171",_jobstr,0);
 if (true) break;

case 4:
//if
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_jsonparser.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
//if
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Skips any text before the first "[", so a reply like ab[{...}] is parsed from index 2.
_jsonparser.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
_jsonparser.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
//if
this.state = 28;
// A short reply containing "null" means no container was found.
if (Common.Not(_jobstr.contains("null") && _jobstr.length()<12)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// This runs before the try state is entered, so a parse exception here is rethrown to the caller
// rather than logged.
_map = _jsonparser.NextObject();
Common.LogImpl("48454194",BA.ObjectToString(_map),0);
_d2dcontainer._initialize(ba);
if (true) break;

case 18:
//try
this.state = 27;
this.catchState = 26;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 26;
_d2dcontainer.tag /*String*/  = BA.ObjectToString(_map.Get((Object)("Tag")));
_d2dcontainer.belongClient /*boolean*/  = BA.ObjectToBoolean(_map.Get((Object)("BelongClient")));
_d2dcontainer.containerTypeId /*int*/  = (int) (BA.ObjectToNumber(_map.Get((Object)("ContainerTypeId"))));
_d2dcontainer.code /*String*/  = BA.ObjectToString(_map.Get((Object)("Code")));
_d2dcontainer.customerName /*String*/  = BA.ObjectToString(_map.Get((Object)("CustomerName")));
 if (true) break;

case 21:
//if
this.state = 24;
// Without a StateDate key, stateDate keeps the value set by _initialize.
if (_map.Get((Object)("StateDate"))!= null) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
// The B4A date format is process-wide and stays set to this pattern after the call, affecting
// later DateParse and Date calls elsewhere.
DateTime.setDateFormat("yyyyMMddHHmmss");
_d2dcontainer.stateDate /*long*/  = DateTime.DateParse(BA.ObjectToString(_map.Get((Object)("StateDate"))));
 if (true) break;

case 24:
this.state = 27;
;
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
Common.LogImpl("48454212","GetD2dContainerByCode Json Parser Exception "+BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
;
 if (true) break;

case 28:
this.state = 37;
;
 if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
//try
this.state = 36;
this.catchState = 35;
this.state = 33;
if (true) break;

case 33:
this.state = 36;
this.catchState = 35;
Common.LogImpl("48454222","Error GetD2dContainerByCode: "+_job._errormessage /*String*/ ,0);
parent._logger /*com.soldavio.distromel.incidencias.logger*/ ._log /*String*/ (parent.getActivityBA(),"GetD2dContainerByCode Error",_job._errormessage /*String*/ );
 if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
// Runs only if logging the error itself throws.
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dContainerByCode: "+_job._errormessage /*String*/ ),true);
 if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
;
 if (true) break;

case 37:
this.state = -1;
// Returns the HTTP success flag only, so a reply of "null" or one that failed to parse still
// yields true, with the container left uninitialized or partly filled.
_result = _job._success /*boolean*/ ;
// The job is released on every path, success or failure.
_job._release /*String*/ ();
Common.ReturnFromResumableSub(this,(Object)(_result));
return;
default:
continue;
}
      } catch (Exception e) {
        if (this.catchState == 0) {
            throw e;
        }
        this.state = this.catchState;
        ba.setLastException(e);
      }
    }
}
}

/**
 * Fills the caller's container in place. The result only reports whether the HTTP job succeeded,
 * not whether a container was found or mapped.
 */
public static class ResumableSub_GetD2dContainerByTag extends BA.ResumableSub {
public ResumableSub_GetD2dContainerByTag(cappwebservices parent,String _tag,com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer _myd2dcont) {
this.parent = parent;
this._tag = _tag;
this._myd2dcont = _myd2dcont;
}
cappwebservices parent;
String _tag;
com.soldavio.distromel.incidencias.cd2dcustomerservicecontainer _myd2dcont;
httpjob _job1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
String _str = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_map1 = new Map();
_map1.Initialize();
_job1._initialize(ba,"GetD2dContainerByTag",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_str = "";
// the tag is sent as a quoted string followed by a line feed
_str = "\"" + _tag + "\"\n";
_job1._poststring(parent.d2dContainerByTagUrl,_str);
parent.__c.WaitFor("jobdone", ba, this, _job1);
// Execution resumes at state 38 with the finished job in result[0].
this.state = 38;
return;

case 38:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 37;
if (_job1._success==parent.__c.True) { 
this.state = 3;
}else {
this.state = 30;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
parent.__c.LogImpl("48388639",_jobstr,0);
 if (true) break;

case 4:
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
// A reply that does not start with "[" but contains one has any leading text skipped, so parsing
// starts at the first "[". A reply with no "[" at all is parsed as it is.
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
{
this.state = 28;
// a short reply containing "null" means no container was found
boolean isNullReply = _jobstr.contains("null") && _jobstr.length() < 12;
// For example, "null" (4 chars) or "[null]" (6 chars) skip the mapping and leave the container
// untouched. A longer reply that merely contains "null" in a field is still mapped.
if (parent.__c.Not(isNullReply)) {
this.state = 17;
}
if (true) break;
}

case 17:
this.state = 18;
_map1 = _p.NextObject();
parent.__c.LogImpl("48388662",BA.ObjectToString(_map1),0);
 if (true) break;

case 18:
this.state = 27;
// Any exception while mapping jumps to state 26. That state logs the exception, and the sub still
// returns the job's Success, so the container may be only partly filled.
this.catchState = 26;
this.state = 20;
 if (true) break;

case 20:
this.state = 21;
this.catchState = 26;
_myd2dcont._initialize(ba);
_myd2dcont.tag = BA.ObjectToString(_map1.Get("Tag"));
_myd2dcont.belongClient = BA.ObjectToBoolean(_map1.Get("BelongClient"));
_myd2dcont.containerTypeId = (int) BA.ObjectToNumber(_map1.Get("ContainerTypeId"));
_myd2dcont.code = BA.ObjectToString(_map1.Get("Code"));
_myd2dcont.customerName = BA.ObjectToString(_map1.Get("CustomerName"));
 if (true) break;

case 21:
this.state = 24;
// StateDate is optional. When it is absent, stateDate keeps the value set by _initialize.
if (_map1.Get("StateDate") != null) {
this.state = 23;
}
 if (true) break;

case 23:
this.state = 24;
// This sets the shared date format, so later date parsing and formatting elsewhere also uses this
// 14-digit pattern.
DateTime.setDateFormat("yyyyMMddHHmmss");
_myd2dcont.stateDate = DateTime.DateParse(BA.ObjectToString(_map1.Get("StateDate")));
 if (true) break;

case 24:
this.state = 27;
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
parent.__c.LogImpl("48388679","GetD2dContainerByTag Json Parser Exception "+BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = 37;
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 36;
// If logging the error itself throws, state 35 shows a toast with the error message instead.
this.catchState = 35;
this.state = 33;
 if (true) break;

case 33:
this.state = 36;
this.catchState = 35;
parent.__c.LogImpl("48388689","Error GetD2dContainerByTag: "+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetD2dContainerByTag Error",_job1._errormessage);
 if (true) break;

case 35:
this.state = 36;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dContainerByTag: "+_job1._errormessage),parent.__c.True);
 if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
 if (true) break;

case 37:
this.state = -1;
// Success is read before Release, because the job is not used after it is released.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

            default:
 if (true) break;
        }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception leaves the sub.
            // Otherwise the sub jumps to the handler state and records the exception for
            // LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
};

/**
 * Re-initializes the caller's list, so anything it held before is dropped. The list is then filled
 * with one cd2dcontainertype per array element.
 */
public static class ResumableSub_GetD2dContainerTypes extends BA.ResumableSub {
public ResumableSub_GetD2dContainerTypes(cappwebservices parent,anywheresoftware.b4a.objects.collections.List _returnedlist) {
this.parent = parent;
this._returnedlist = _returnedlist;
}
cappwebservices parent;
List _returnedlist;
httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.cd2dcontainertype _d2dconttype = null;
int limit28;
int step28;


@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
_returnedlist.Initialize();
_job1._initialize(ba,"GetD2dContainerTypes",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent.d2dContainerTypesUrl);
parent.__c.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;

case 29:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success==parent.__c.True) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
parent.__c.LogImpl("48323098",_jobstr,0);
 if (true) break;

case 4:
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
// The reply must hold a JSON array. Otherwise this throws with no handler active.
_list1 = _p.NextArray();
_map1 = new Map();
_map1.Initialize();
if (true) break;

case 16:
this.state = 19;
step28 = 1;
// The loop runs n from 0 to size-1. For example, 3 elements give limit 2 and n = 0, 1, 2. An empty
// array gives limit -1, so the body never runs and the list stays empty.
limit28 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 30;
if (true) break;

case 18:
this.state = 31;
// Each element must be a JSON object, or the cast to java.util.Map throws.
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n)));
_d2dconttype = new com.soldavio.distromel.incidencias.cd2dcontainertype();
_d2dconttype.name = BA.ObjectToString(_map1.Get((Object)("Name")));
// The numeric fields are truncated to int.
_d2dconttype.capacity = (int)(BA.ObjectToNumber(_map1.Get((Object)("Capacity"))));
_d2dconttype.containerTypeId = (int)(BA.ObjectToNumber(_map1.Get((Object)("ContainerTypeId"))));
_d2dconttype.garbage = BA.ObjectToString(_map1.Get((Object)("Garbage")));
_d2dconttype.garbageId = (int)(BA.ObjectToNumber(_map1.Get((Object)("GarbageId"))));
_returnedlist.Add(_d2dconttype);
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("48323144","Error GetD2dContainerTypes: "+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetD2dContainerTypes Error",_job1._errormessage);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dContainerTypes: "+_job1._errormessage),parent.__c.True);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

case 30:
this.state = 19;
// This check covers either sign of step, though step is always 1 here.
if ((step28 > 0 && _n <= limit28) || (step28 < 0 && _n >= limit28)) this.state = 18;
if (true) break;

case 31:
this.state = 30;
_n = ((int)(0 + _n + step28)) ;
if (true) break;

            default:
 if (true) break;
        }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
};

// Resumable sub that posts a route id to the web service and fills the returned list with the route's customer addresses.
public static class ResumableSub_GetD2dRouteCustomerAddresses extends BA.ResumableSub {
public ResumableSub_GetD2dRouteCustomerAddresses(cappwebservices parent,long _routeid,List _returnedlist) {
this.parent = parent;
this._routeid = _routeid;
this._returnedlist = _returnedlist;
}
cappwebservices parent;
long _routeid;
List _returnedlist;
httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _m = null;
JSONParser.JSONGenerator _j = null;
Map _map1 = null;
int _n = 0;
cd2droutecustomeraddress _customer = null;
int step32;
int limit32;

@Override
public void resume(BA ba, Object[] result) throws Exception{
      while (true) {
            try {
                  while (true) {
                switch (state) {
                    case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;}
case 0:
{
this.state = 1;
this._job1 = new httpjob();
this._list1 = new List();
this._p = new JSONParser();
this._ret = false;
this._jobstr = "";
_list1.Initialize();
// The caller's list is re-initialised so entries from an earlier call do not survive.
_returnedlist.Initialize();
_job1._initialize(ba,"GetD2dRouteCustomerAddresses",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_m = new Map();
_m.Initialize();
_m.Put((Object)("routeId"),(Object)(_routeid));
_j = new JSONParser.JSONGenerator();
_j.Initialize(_m);
parent.__c.LogImpl("410879007",BA.NumberToString(_routeid)+"\n",0);
_job1._poststring(parent.routeCustomerAddressesUrl,BA.NumberToString(_routeid)+"\n");
// Suspends until the job's "jobdone" event; state 29 then takes the finished job from result[0]
// and continues at state 1.
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 29;
return;
}
case 1:
this.state = 28;
if (_job1._success) {
this.state = 3;
continue;
}
this.state = 21;
continue;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
parent.__c.LogImpl("410879017",_jobstr,0);
continue;

case 4:
this.state = 15;
// Body starting with "[" is parsed as is; otherwise anything before the first "[" is dropped, and
// a body with no "[" is parsed whole.
if (_jobstr.startsWith("[")) {
this.state = 6;
continue;
}
this.state = 8;
continue;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
continue;

case 8:
this.state = 9;
continue;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) {
this.state = 11;
continue;
}
this.state = 13;
continue;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
continue;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
continue;

case 14:
this.state = 15;
continue;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new Map();
continue;

case 16:
this.state = 19;
step32 = 1;
// Inclusive upper bound, so a list of 3 gives n = 0, 1, 2 and an empty list gives -1 and no pass.
limit32 = _list1.getSize()-1;
_n = 0;
this.state = 30;
continue;

case 18:
this.state = 31;
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list1.Get(_n));
parent.__c.LogImpl("410879042",BA.ObjectToString(_map1),0);
_customer = new cd2droutecustomeraddress();
_customer.address = BA.ObjectToString(_map1.Get((Object)("Address")));
// Numbers are narrowed with an int cast, so a fraction such as 12.7 becomes 12.
_customer.customerAddressId = (int)(BA.ObjectToNumber(_map1.Get((Object)("CustomerAddressId"))));
_customer._customername = BA.ObjectToString(_map1.Get((Object)("CustomerName")));
_customer.customerServiceId = (int)(BA.ObjectToNumber(_map1.Get((Object)("CustomerServiceId"))));
_customer._wastetype = BA.ObjectToString(_map1.Get((Object)("Garbage")));
_customer.garbageId = (int)(BA.ObjectToNumber(_map1.Get((Object)("GarbageId"))));
_customer._latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_customer._longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_customer.municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_customer.postalCode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_customer.province = BA.ObjectToString(_map1.Get((Object)("Province")));
_customer.route = BA.ObjectToString(_map1.Get((Object)("Route")));
_customer.routeCustomerAddressId = (int)(BA.ObjectToNumber(_map1.Get((Object)("RouteCustomerAddressId"))));
_customer.routeId = (int)(BA.ObjectToNumber(_map1.Get((Object)("RouteId"))));
_customer._routeposition = (int)(BA.ObjectToNumber(_map1.Get((Object)("RoutePosition"))));
_customer._addressnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
_customer.isCollected = BA.ObjectToBoolean(_map1.Get((Object)("IsCollected")));
_returnedlist.Add((Object)(_customer));
continue;

case 19:
this.state = 28;
continue;

case 21:
this.state = 22;
continue;

case 22:
this.state = 27;
// While the error is logged, an exception jumps to state 26 and shows a toast instead of escaping
// the sub.
this.catchState = 26;
this.state = 24;
continue;

case 24:
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("410879075","Error GetD2dRouteCustomerAddresses: "+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"GetD2dRouteCustomerAddresses Error",_job1._errormessage);
continue;

case 26:
this.state = 27;
// Cleared so an exception raised from here on is rethrown.
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dRouteCustomerAddresses: "+_job1._errormessage),true);
continue;

case 27:
this.state = 28;
this.catchState = 0;
continue;

case 28:
{
this.state = -1;
// Success and failure paths both end here, so the job is always released and the result is its
// success flag.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;
}
case 29:
this.state = 1;
_job1 = (httpjob) result[0];
continue;

case 30:
this.state = 19;
if ((step32 > 0 && _n <= limit32) || (step32 < 0 && _n >= limit32)) this.state = 18;
continue;

case 31:
this.state = 30;
_n += step32;
continue;

default:
continue;
            }
                  }
        } catch (Exception e) {
            // With no catch state set, the exception leaves the sub; otherwise it resumes at the
            // catch state.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

// Sends the garbage ids to the web service and fills the returned list with the routes it answers.
public static class ResumableSub_GetD2dRoutes extends BA.ResumableSub {
public ResumableSub_GetD2dRoutes(com.soldavio.distromel.incidencias.cappwebservices parent,int[] _garbajeid,List _returnedlist) {
this.parent = parent;
this._garbajeid = _garbajeid;
this._returnedlist = _returnedlist;
}
com.soldavio.distromel.incidencias.cappwebservices parent;
int[] _garbajeid;
List _returnedlist;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _m = null;
JSONParser.JSONGenerator _j = null;
int _n = 0;
String _str = "";
Map _map1 = null;
com.soldavio.distromel.incidencias.cd2droute _route = null;
int step20;
int limit20;
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

            switch (state) {
            case -1:{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new List();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// This is initialized up front so the caller gets an empty list when the request fails or the
// answer holds no routes.
_returnedlist.Initialize();
_job1._initialize(ba,"GetD2dRoutes",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_m = new Map();
_m.Initialize();
_m.Put((Object)("garbageIds"),(Object)(_garbajeid));
_j = new JSONParser.JSONGenerator();
_j.Initialize(_m);
_n = 0;
// the ids are sent as a JSON array built by hand
_str = "[";
if (true) break;

case 1:
//for
this.state = 4;
step20 = 1;
// Every id but the last gets a trailing comma here, and case 4 appends the last id and the closing
// bracket. For ids {5,7,9} the limit is 1 and the text becomes "[5,7,9]". At least one id is
// required, because case 4 reads the last element unconditionally.
limit20 = (int) (_garbajeid.length-2);
_n = 0 ;
this.state = 33;
if (true) break;

case 3:
//C
this.state = 34;
_str = _str+BA.NumberToString(_garbajeid[_n]);
_str = _str+",";
if (true) break;

case 4:
//C
this.state = 5;
_str = _str+BA.NumberToString(_garbajeid[(int) (_garbajeid.length-1)]);
_str = _str+"]";
Common.LogImpl("410813484",_str,0);
_job1._poststring(parent.routesUrl,_str);
// Execution suspends here. When jobdone fires, state 35 takes the finished job from result[0]
// before state 5 checks it.
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 35;
return;

case 5:
//if
this.state = 32;
if (_job1._success) { 
this.state = 7;
}else {
this.state = 25;
}if (true) break;

case 7:
//C
this.state = 8;
_jobstr = _job1._getstring();
Common.LogImpl("410813494",_jobstr,0);
if (true) break;

case 8:
//if
this.state = 19;
if (_jobstr.startsWith("[")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
//C
this.state = 19;
_p.Initialize(_jobstr);
if (true) break;

case 12:
//C
this.state = 13;
if (true) break;

case 13:
//if
this.state = 18;
if (_jobstr.indexOf("[")>-1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
//C
this.state = 18;
// skip anything the service puts before the array
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
if (true) break;

case 17:
//C
this.state = 18;
_p.Initialize(_jobstr);
if (true) break;

case 18:
//C
this.state = 19;
if (true) break;

case 19:
//C
this.state = 20;
// Every element of the array is read in state 22 as a JSON object.
_list1 = _p.NextArray();
_map1 = new Map();
_map1.Initialize();
if (true) break;

case 20:
//for
this.state = 23;
step44 = 1;
// An empty array gives a limit of -1, so no route is added.
limit44 = (int) (_list1.getSize()-1);
_n = 0 ;
this.state = 36;
if (true) break;

case 22:
//C
this.state = 37;
_map1 = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n))));
Common.LogImpl("410813522",BA.ObjectToString(_map1),0);
_route = new com.soldavio.distromel.incidencias.cd2droute();
_route._initialize(ba);
_route.appLogger = BA.ObjectToBoolean(_map1.Get((Object)("Active")));
_route.changeBinCodeActivity = BA.ObjectToNumber(_map1.Get((Object)("EstimatedDistance")));
_route.enableDisableBinActivity = BA.ObjectToNumber(_map1.Get((Object)("EstimatedTime")));
_route.observations = BA.ObjectToString(_map1.Get((Object)("Observations")));
_route._route_name = BA.ObjectToString(_map1.Get((Object)("Route")));
_route.routeId = (int) (BA.ObjectToNumber(_map1.Get((Object)("RouteId"))));
_returnedlist.Add((Object)(_route));
if (true) break;

case 23:
//C
this.state = 32;
if (true) break;

case 25:
//C
this.state = 26;
if (true) break;

case 26:
//try
this.state = 31;
// If logging the error throws, control moves to state 30, which shows the error text as a toast
// instead.
this.catchState = 30;
this.state = 28;
if (true) break;

case 28:
//C
this.state = 31;
this.catchState = 30;
Common.LogImpl("410813542","Error GetD2dRoutes: "+_job1._errormessage,0);
com.soldavio.distromel.incidencias.logger._log(parent.getActivityBA(),"GetD2dRoutes Error",_job1._errormessage);
if (true) break;

case 30:
//C
this.state = 31;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetD2dRoutes: "+_job1._errormessage),true);
if (true) break;

case 31:
//C
this.state = 32;
this.catchState = 0;
if (true) break;

case 32:
//C
this.state = -1;
// Success is read before _release, and the caller receives it as the sub's result.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

case 33:
//C
this.state = 4;
if ((step20 > 0 && _n <= limit20) || (step20 < 0 && _n >= limit20)) this.state = 3;
if (true) break;

case 34:
//C
this.state = 33;
_n = ((int)(0 + _n + step20)) ;
if (true) break;

case 35:
//C
this.state = 5;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 36:
//C
this.state = 23;
if ((step44 > 0 && _n <= limit44) || (step44 < 0 && _n >= limit44)) this.state = 22;
if (true) break;

case 37:
//C
this.state = 36;
_n = ((int)(0 + _n + step44)) ;
if (true) break;
            }
        } catch (Exception e) {
            // Outside a try block the exception propagates. Inside one, execution continues at the
            // catch state with the exception recorded.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}

/**
 * Resumable body of GetDeviceLast24HoursPositions. It fills the caller's list with one
 * cextendedposition per timeline event and completes with the job's success flag.
 */
public static class ResumableSub_GetDeviceLast24HoursPositions extends BA.ResumableSub {
public ResumableSub_GetDeviceLast24HoursPositions(com.soldavio.distromel.incidencias.cappwebservices parent,int _id,anywheresoftware.b4a.objects.collections.List _positions) {
this.parent = parent;
this._id = _id;
this._positions = _positions;
}
int limit29;
int step29;
com.soldavio.distromel.incidencias.cappwebservices parent;
int _id;
anywheresoftware.b4a.objects.collections.List _positions;
com.soldavio.distromel.incidencias.httpjob _hjgetlast24hours = null;
anywheresoftware.b4a.objects.collections.List _idlist = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _timelineevents = null;
boolean _success = false;
String _result = "";
anywheresoftware.b4a.objects.collections.Map _evt = null;
int _i = 0;
com.soldavio.distromel.incidencias.cextendedposition _pos = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
_hjgetlast24hours = new com.soldavio.distromel.incidencias.httpjob();
_idlist = new anywheresoftware.b4a.objects.collections.List();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_timelineevents = new anywheresoftware.b4a.objects.collections.List();
_success = false;
_result = "";
// Re-initializing the caller's list discards anything it held before, so it only ever holds this
// call's results.
_positions.Initialize();
_timelineevents.Initialize();
_hjgetlast24hours._initialize(ba,"GetLast24HoursPositions",parent);
_hjgetlast24hours._username = parent._username;
_hjgetlast24hours._password = parent._password;
parent.__c.LogImpl("49961491",BA.NumberToString(_id)+parent.__c.CRLF,0);
// the device id is sent as the body of the request
_hjgetlast24hours._poststring(parent.last24HoursRouteUrl,BA.NumberToString(_id)+parent.__c.CRLF);
// Suspends until the job raises jobdone. Execution resumes at state 45 with the finished job in
// result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_hjgetlast24hours));
this.state = 45;
return;
case 45:
//C
this.state = 1;
_hjgetlast24hours = (com.soldavio.distromel.incidencias.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 44;
if (_hjgetlast24hours._success) { 
this.state = 3;
}else {
this.state = 37;
}if (true) break;

case 3:
//C
this.state = 4;
_result = _hjgetlast24hours._getstring();
parent.__c.LogImpl("49961501",_result,0);
 if (true) break;

case 4:
//if
this.state = 15;
// The body may carry text before the JSON array. Parsing starts at the first "[" when the body
// does not begin with one, and the whole body is parsed when it has no "[".
if (_result.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 15;
_parser.Initialize(_result);
 if (true) break;

case 8:
//C
this.state = 9;
 if (true) break;

case 9:
//if
this.state = 14;
if (_result.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
// skip any text before the JSON array
_parser.Initialize(_result.substring(_hjgetlast24hours._getstring().indexOf("[")));
 if (true) break;

case 13:
//C
this.state = 14;
_parser.Initialize(_result);
 if (true) break;

case 14:
//C
this.state = 15;
;
 if (true) break;

case 15:
//C
this.state = 16;
_timelineevents = _parser.NextArray();
_evt = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
//for
this.state = 35;
step29 = 1;
// With 3 events the limit is 2 and i runs 0..2. An empty array gives -1, so the loop body never
// runs.
limit29 = (int) (_timelineevents.getSize()-1);
_i = (int) (0) ;
this.state = 46;
if (true) break;

case 46:
//C
this.state = 35;
if ((step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29)) this.state = 18;
if (true) break;

case 47:
//C
this.state = 46;
_i = ((int)(0 + _i + step29)) ;
if (true) break;

case 18:
//C
this.state = 19;
_evt = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_timelineevents.Get(_i))));
parent.__c.LogImpl("49961530",BA.ObjectToString(_evt),0);
_pos = new com.soldavio.distromel.incidencias.cextendedposition();
_pos._initialize(ba);
_pos.altitude = BA.ObjectToNumber(_evt.Get((Object)("Altitude")));
_pos.course = (int) (BA.ObjectToNumber(_evt.Get((Object)("Course"))));
_pos.deviceId = (int) (BA.ObjectToNumber(_evt.Get((Object)("DeviceId"))));
_pos.fix = (byte) (BA.ObjectToNumber(_evt.Get((Object)("Fix"))));
_pos.latitude = BA.ObjectToNumber(_evt.Get((Object)("Latitude")));
_pos.longitude = BA.ObjectToNumber(_evt.Get((Object)("Longitude")));
_pos.positionId = (int) (BA.ObjectToNumber(_evt.Get((Object)("PositionId"))));
_pos.satellites = (byte) (BA.ObjectToNumber(_evt.Get((Object)("Satellites"))));
_pos.speed = (int) (BA.ObjectToNumber(_evt.Get((Object)("Speed"))));
_pos.resource = BA.ObjectToString(_evt.Get((Object)("Resource")));
if (true) break;

case 19:
//if
this.state = 22;
// Staff is set only when present, otherwise it keeps its initial value.
if (_evt.Get((Object)("Staff"))!= null) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
_pos.staff = BA.ObjectToString(_evt.Get((Object)("Staff")));
 if (true) break;

case 22:
//C
this.state = 23;
;
_pos.date = BA.ObjectToString(_evt.Get((Object)("UtcDateTime")));
if (true) break;

case 23:
//try
this.state = 34;
// Only the ResourceId read is guarded. A failure there is logged, and the position is still added
// with the fields set so far.
this.catchState = 33;
this.state = 25;
if (true) break;

case 25:
//C
this.state = 26;
this.catchState = 33;
if (true) break;

case 26:
//if
this.state = 31;
// A missing ResourceId becomes 0.
if (_evt.Get((Object)("ResourceId"))!= null) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
//C
this.state = 31;
_pos.resourceId = (int) (BA.ObjectToNumber(_evt.Get((Object)("ResourceId"))));
 if (true) break;

case 30:
//C
this.state = 31;
_pos.resourceId = (int) (0);
 if (true) break;

case 31:
//C
this.state = 34;
;
 if (true) break;

case 33:
//C
this.state = 34;
this.catchState = 0;
parent.__c.LogImpl("49961560",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
 if (true) break;

case 34:
//C
this.state = 47;
this.catchState = 0;
;
// Every event reaches this point, including those whose ResourceId conversion failed.
_positions.Add((Object)(_pos));
 if (true) break;

case 35:
//C
this.state = 44;
;
 if (true) break;

case 37:
//C
this.state = 38;
 if (true) break;

case 38:
//try
this.state = 43;
this.catchState = 42;
this.state = 40;
if (true) break;

case 40:
//C
this.state = 43;
this.catchState = 42;
parent.__c.LogImpl("49961570","Error GetLast24HoursPositions: "+_hjgetlast24hours._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetLast24HoursPositions Error",_hjgetlast24hours._errormessage);
 if (true) break;

case 42:
//C
this.state = 43;
this.catchState = 0;
// The toast appears only if showing the error through the logger throws.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetLast24HoursPositions: "+_hjgetlast24hours._errormessage),parent.__c.True);
 if (true) break;

case 43:
//C
this.state = 44;
this.catchState = 0;
;
 if (true) break;

case 44:
//C
this.state = -1;
;
// The flag is read before release, and it is the value the caller receives.
_success = _hjgetlast24hours._success;
_hjgetlast24hours._release();
parent.__c.ReturnFromResumableSub(this,(Object)(_success));
return;

            }
        } catch (Exception e) {
            // catchState 0 means no enclosing try block is active, so the exception propagates.
            // Otherwise execution jumps to the catch state with the exception recorded for
            // LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Fetches the positions of one resource between two dates. It fills the caller's positions list
 * and completes with the job's success flag.
 */
public static class ResumableSub_GetDevicePositionsBetweenDates extends BA.ResumableSub {
		public ResumableSub_GetDevicePositionsBetweenDates(com.soldavio.distromel.incidencias.cappwebservices parent,int _id,String _startdate,String _enddate,anywheresoftware.b4a.objects.collections.List _positions) {
			this.parent = parent;
			this._id = _id;
			this._startdate = _startdate;
			this._enddate = _enddate;
			this._positions = _positions;
		}
		int limit36;
		int step36;
		com.soldavio.distromel.incidencias.cappwebservices parent;
		int _id;
		String _startdate;
		String _enddate;
		anywheresoftware.b4a.objects.collections.List _positions;
		com.soldavio.distromel.incidencias.httpjob _job1 = null;
		boolean _ret = false;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		anywheresoftware.b4a.objects.collections.JSONParser _p = null;
		anywheresoftware.b4a.objects.collections.List _list1 = null;
		String _jobstr = "";
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		int _n = 0;
		com.soldavio.distromel.incidencias.cextendedposition _pos = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
            try {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_m = new anywheresoftware.b4a.objects.collections.Map();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_jobstr = "";
_m.Initialize();
// Clears the caller's list before the request, so a failed call leaves it empty.
_positions.Initialize();
_list1.Initialize();
_m.Put((Object)("ResourceId"),(Object)(_id));
_m.Put((Object)("StartDate"),(Object)(_startdate));
_m.Put((Object)("EndDate"),(Object)(_enddate));
_job1._initialize(ba,"GetDevicePositionsBetweenDates",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
Common.LogImpl("410027035",(BA.NumberToString(_id)+" "+_startdate+" "+_enddate+"\n"),0);
Common.LogImpl("410027036",_j.ToPrettyString(2),0);
_job1._poststring(parent.routeBetweenDatesUrl,_j.ToPrettyString(2));
// Suspends until the job raises jobdone; execution resumes in state 45 with the finished job in
// result[0].
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 45;
return;
case 45:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 44;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 37;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("410027046",_jobstr,0);
if (true) break;

case 4:
//if
this.state = 15;
// A reply that starts with '[' is parsed as is; otherwise any text before the first '[' is
// skipped.
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
//if
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Example: "OK[{...}]" becomes "[{...}]" so NextArray starts at the array.
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
//for
this.state = 35;
this.step36 = 1;
// With an empty array the limit is -1, so the body never runs and positions stays empty.
this.limit36 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 46;
if (true) break;

case 46:
this.state = 35;
if ((this.step36 > 0 && _n <= this.limit36) || (this.step36 < 0 && _n >= this.limit36)) this.state = 18;
if (true) break;

case 18:
this.state = 19;
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n)));
Common.LogImpl("410027074",BA.ObjectToString(_map1),0);
_pos = new com.soldavio.distromel.incidencias.cextendedposition();
_pos._initialize(ba);
_pos.altitude = BA.ObjectToNumber(_map1.Get((Object)("Altitude")));
_pos.course = (int) (BA.ObjectToNumber(_map1.Get((Object)("Course"))));
_pos.deviceId = (int) (BA.ObjectToNumber(_map1.Get((Object)("DeviceId"))));
// Narrowed to byte, so values outside -128..127 wrap, e.g. 200 becomes -56.
_pos.fix = (byte) (BA.ObjectToNumber(_map1.Get((Object)("Fix"))));
_pos.latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_pos.longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_pos.positionId = (int) (BA.ObjectToNumber(_map1.Get((Object)("PositionId"))));
_pos.satellites = (byte) (BA.ObjectToNumber(_map1.Get((Object)("Satellites"))));
_pos.speed = (int) (BA.ObjectToNumber(_map1.Get((Object)("Speed"))));
_pos.resource = BA.ObjectToString(_map1.Get((Object)("Resource")));
if (true) break;

case 19:
//if
this.state = 22;
// staff is only set when the key is present and not null.
if (_map1.Get((Object)("Staff"))!= null) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_pos.staff = BA.ObjectToString(_map1.Get((Object)("Staff")));
 if (true) break;

case 22:
this.state = 23;
_pos.date = BA.ObjectToString(_map1.Get((Object)("UtcDateTime")));
if (true) break;

case 23:
//try
this.state = 34;
// Only the ResourceId conversion is guarded. A failure there is logged and the position is still
// added.
this.catchState = 33;
this.state = 25;
if (true) break;

case 25:
this.state = 26;
this.catchState = 33;
if (true) break;

case 26:
//if
this.state = 31;
if (_map1.Get((Object)("ResourceId"))!= null) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_pos.resourceId = (int) (BA.ObjectToNumber(_map1.Get((Object)("ResourceId"))));
 if (true) break;

case 30:
this.state = 31;
// A missing ResourceId is stored as 0.
_pos.resourceId = (int) (0);
 if (true) break;

case 31:
this.state = 34;
 if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
Common.LogImpl("410027103",BA.ObjectToString(Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 34:
this.state = 47;
this.catchState = 0;
_positions.Add((Object)(_pos));
 if (true) break;

case 35:
this.state = 44;
 if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
//try
this.state = 43;
// If error logging throws, the error text is shown in a toast instead.
this.catchState = 42;
this.state = 40;
if (true) break;

case 40:
this.state = 43;
this.catchState = 42;
Common.LogImpl("410027114","Error GetDevicePositionsBetweenDates: "+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"GetDevicePositionsBetweenDates Error",_job1._errormessage);
 if (true) break;

case 42:
this.state = 43;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetDevicePositionsBetweenDates: "+_job1._errormessage),true);
 if (true) break;

case 43:
this.state = 44;
this.catchState = 0;
 if (true) break;

case 44:
this.state = -1;
// Success only reflects the HTTP job, so it can be true with no positions. The job is released
// after its flag is read.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,(Object)(_ret));
 return;
case 47:
this.state = 46;
_n = _n + this.step36 ;
 if (true) break;

            }
            } catch (Exception e) {
                // catchState 0 means no try block is active, so the exception propagates.
                // Otherwise control moves to the catch state.
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}

	/** Get the equipment resource icons. */
	public static class ResumableSub_GetEquipmentResourceIcons
			extends BA.ResumableSub {
		/**
		 * Fills the caller's list with one cequipmentresourceicon per element of the JSON array in
		 * the response. The sub completes with the job's success flag.
		 */
		public ResumableSub_GetEquipmentResourceIcons(
				com.soldavio.distromel.incidencias.cappwebservices parent, anywheresoftware.b4a.objects.collections.List _iconlist) {
			this.parent = parent;
			this._iconlist = _iconlist;
		}

		com.soldavio.distromel.incidencias.cappwebservices parent;
		anywheresoftware.b4a.objects.collections.List _iconlist;
		anywheresoftware.b4a.objects.collections.List _list1;
		com.soldavio.distromel.incidencias.httpjob _j = null;
		anywheresoftware.b4a.objects.collections.JSONParser _p = null;
		boolean _ret;
		String _jobstr = "";
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		int step13;
		int limit13;
		int index13;
		com.soldavio.distromel.incidencias.cequipmentresourceicon _myicon = null;

		/**
		 * Each call runs states until a return. The return at the wait suspends the sub, and the
		 * jobdone event calls this again, entering at state 29.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							_j = new httpjob();
							_list1 = new anywheresoftware.b4a.objects.collections.List();
							_p = new anywheresoftware.b4a.objects.collections.JSONParser();
							_ret = false;
							_jobstr = "";


							_list1.Initialize();
							// The caller's list is reset before the request, so after a failed
							// call it is left empty rather than holding stale icons.
							_iconlist.Initialize();

							// Build the request
							_j._initialize(ba, "GetEquipmentResourceIcons", parent);
							_j._username = parent._username;
							_j._password = parent._password;
							_j._download(parent.equipmentResourceIconsUrl);

							// Invoke and wait
							Common.WaitFor("jobdone", ba, this, _j);
							// State 29 picks up the finished job from the jobdone result.
							state = 29;
							return;
						case 1:
							state = 28;
							if (_j._success) {
								state = 3;
							} else {
								state = 21;
							}
							;
							break;
						case 3:
							state = 4;
							_jobstr = _j._getstring();
							Common.LogImpl("411730970", _jobstr, 0);

							break;
						// A body starting with "[" is parsed as is. Otherwise any text before the
						// first "[" is dropped, so "abc[{...}]" is parsed as "[{...}]". A body
						// with no "[" is handed to the parser unchanged.
						case 4:
							state = 15;
							if (_jobstr.startsWith("[")) {
								state = 6;
							} else {
								state = 8;
							}
							;
							break;
						case 6:
							state = 15;
							_p.Initialize(_jobstr);
							break;
						case 8:
							state = 9;
							;
							break;
						case 9:
							state = 14;
							if (_jobstr.indexOf("[") > -1) {
								state = 11;
							} else {
								state = 13;
							}
							;
							break;
						case 11:
							state = 14;
							_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
							break;
						case 13:
							state = 14;
							_p.Initialize(_jobstr);
							break;
						case 14:
							state = 15;
							;
							break;
						case 15:
							state = 16;
							_list1 = _p.NextArray();

							// Parse the JSON array into icon objects
							_map1 = new anywheresoftware.b4a.objects.collections.Map();
							break;
						// The limit is size - 1, so an empty array gives a limit of -1. The body
						// never runs, and the sub still completes with true and an empty list.
						case 16:
							// for
							state = 19;
							step13 = 1;
							limit13 = (int) (_list1.getSize() - 1);
							index13 = 0;
							state = 30;
							break;
						case 18:
							state = 31;
							_map1 = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list1.Get((int) (index13)))));
							_myicon = new com.soldavio.distromel.incidencias.cequipmentresourceicon();
							_myicon._initialize(ba);
							// The number is truncated to int, so an ElementId of 7.9 becomes 7.
							_myicon.elementId = (int) (BA.ObjectToNumber(_map1.Get((Object) ("ElementId"))));
							_myicon.icon = BA.ObjectToString(_map1.Get((Object) ("Icon")));
							_iconlist.Add((Object) (_myicon));

							if (true) break;
							;
						case 19:
							state = 28;
							;
							break;
						case 21:
							state = 22;
							;
							break;
						// The 22-27 states form a try/catch. State 24 logs the failure. The toast
						// in state 26 runs only if that logging throws.
						case 22:
							// Error handling
							state = 27;
							catchState = 26;
							state = 24;
							break;
						case 24:
							state = 27;
							catchState = 26;
							Common.LogImpl("411731013", "Error GetEquipmentResourceIcons: " + _j._errormessage, 0);
							parent._logger._log(parent.getActivityBA(), "GetEquipmentResourceIcons Error", _j._errormessage);
							if (true) break;
						case 26:
							state = 27;
							catchState = 0;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetEquipmentResourceIcons: " + _j._errormessage), true);
							if (true) break;
						case 27:
							state = 28;
							// catchState goes back to 0, so exceptions after this point, including
							// JSON parse errors, are rethrown by the catch below.
							catchState = 0;
							;
							break;
						case 28:
							state = -1;
							;
							// The success flag is read before close() and becomes the sub's
							// result. Both the success and failure paths close the job here.
							_ret = _j._success;
							_j._release();
							Common.ReturnFromResumableSub(this, _ret);
							return;
						case 29:
							state = 1;
							_j = (com.soldavio.distromel.incidencias.httpjob) result[0];

							break;

						case 30:    // for condition
						{
							state = 19;
							if (((step13 > 0) && (index13 <= limit13)) || ((step13 < 0) && (index13 >= limit13))) {
								state = 18;
							}
							break;
						}

						case 31:    // for increment
						{
							state = 30;
							index13 += step13;
						}
					}
				} catch (Exception e) {
					// With catchState 0, no handler is active, so the exception leaves resume.
					if (catchState == 0) {
						throw e;
					}

					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/** Get the equipment resources. */
	public static class ResumableSub_GetEquipmentResources
			extends BA.ResumableSub {
		/**
		 * Fills the caller's list with one cequipmentresource per element of the JSON array in the
		 * response. The sub completes with the job's success flag.
		 */
		public ResumableSub_GetEquipmentResources(
				com.soldavio.distromel.incidencias.cappwebservices parent, anywheresoftware.b4a.objects.collections.List _resources) {
			this.parent = parent;
			this._resources = _resources;
		}

		com.soldavio.distromel.incidencias.cappwebservices parent;
		anywheresoftware.b4a.objects.collections.List _resources;
		anywheresoftware.b4a.objects.collections.List _list1;
		com.soldavio.distromel.incidencias.httpjob _j = null;
		anywheresoftware.b4a.objects.collections.JSONParser _p = null;
		boolean _ret;
		String _jobstr = "";
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		int step13;
		int limit13;
		int index13;
		com.soldavio.distromel.incidencias.cequipmentresource _res = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							_j = new httpjob();
							_list1 = new anywheresoftware.b4a.objects.collections.List();
							_p = new anywheresoftware.b4a.objects.collections.JSONParser();
							_ret = false;
							_jobstr = "";


							_list1.Initialize();
							// The caller's list is reset before the request, so after a failed
							// call it is left empty.
							_resources.Initialize();

							// Build the request
							_j._initialize(ba, "GetEquipmentResources", parent);
							_j._username = parent._username;
							_j._password = parent._password;
							_j._download(parent.equipmentResourcesUrl);

							// Invoke and wait
							Common.WaitFor("jobdone", ba, this, _j);
							state = 29;
							return;
						case 1:
							state = 28;
							if (_j._success) {
								state = 3;
							} else {
								state = 21;
							}
							;
							break;
						case 3:
							state = 4;
							_jobstr = _j._getstring();
							Common.LogImpl("49830426", _jobstr, 0);

							break;
						// The response is parsed in the same three ways as the icons call: whole,
						// from the first "[", or unchanged when no "[" is present.
						case 4:
							state = 15;
							if (_jobstr.startsWith("[")) {
								state = 6;
							} else {
								state = 8;
							}
							;
							break;
						case 6:
							state = 15;
							_p.Initialize(_jobstr);
							break;
						case 8:
							state = 9;
							;
							break;
						case 9:
							state = 14;
							// The "[" position comes from a fresh _getstring() call but is
							// applied to _jobstr. This relies on both returning the same text.
							if (_j._getstring().indexOf("[") > -1) {
								state = 11;
							} else {
								state = 13;
							}
							;
							break;
						case 11:
							state = 14;
							_p.Initialize(_jobstr.substring(_j._getstring().indexOf("[")));
							break;
						case 13:
							state = 14;
							_p.Initialize(_jobstr);
							break;
						case 14:
							state = 15;
							;
							break;
						case 15:
							state = 16;
							_list1 = _p.NextArray();

							// Parse the JSON array into resource objects
							_map1 = new anywheresoftware.b4a.objects.collections.Map();
							break;
						case 16:
							// for
							state = 19;
							step13 = 1;
							limit13 = (int) (_list1.getSize() - 1);
							index13 = 0;
							state = 30;
							break;
						case 18:
							state = 31;
							_map1 = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list1.Get((int) (index13)))));

							Common.LogImpl("49830454", BA.ObjectToString(_map1), 0);
							_res = new com.soldavio.distromel.incidencias.cequipmentresource();
							_res._initialize(ba);
							// ResourceId is truncated to int. The text fields are taken as
							// strings.
							_res.equipmentId = (int) (BA.ObjectToNumber(_map1.Get((Object) ("ResourceId"))));
							_res.brand = BA.ObjectToString(_map1.Get((Object) ("Brand")));
							_res.code = BA.ObjectToString(_map1.Get((Object) ("Code")));
							_res.model = BA.ObjectToString(_map1.Get((Object) ("Model")));
							_res.plate = BA.ObjectToString(_map1.Get((Object) ("Plate")));
							_res.name = BA.ObjectToString(_map1.Get((Object) ("Resource")));

							_resources.Add((Object) (_res));
							if (true) break;
							;
						case 19:
							state = 28;
							;
							break;
						case 21:
							state = 22;
							;
							break;
						case 22:
							// Error handling
							state = 27;
							catchState = 26;
							state = 24;
							break;
						case 24:
							state = 27;
							catchState = 26;
							Common.LogImpl("49830474", "Error GetEquipmentResources: " + _j._errormessage, 0);
							parent._logger._log(parent.getActivityBA(), "GetEquipmentResources Error", _j._errormessage);
							if (true) break;
						case 26:
							state = 27;
							catchState = 0;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetEquipmentResources: " + _j._errormessage), true);
							if (true) break;
						case 27:
							state = 28;
							catchState = 0;
							;
							break;
						// The success flag is read before close() and becomes the sub's result.
						case 28:
							state = -1;
							;
							_ret = _j._success;
							_j._release();
							Common.ReturnFromResumableSub(this, _ret);
							return;
						case 29:
							state = 1;
							_j = (com.soldavio.distromel.incidencias.httpjob) result[0];

							break;

						case 30:    // for condition
						{
							state = 19;
							if (((step13 > 0) && (index13 <= limit13)) || ((step13 < 0) && (index13 >= limit13))) {
								state = 18;
							}
							break;
						}

						case 31:    // for increment
						{
							state = 30;
							index13 += step13;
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

    // Downloads the garbage entries from the web service into the given list;
    // resumes with whether the job succeeded.
    public static class ResumableSub_GetGarbages
        extends BA.ResumableSub
    {
        public ResumableSub_GetGarbages(cappwebservices parent, List _garbages)
        {
            this.parent = parent;
            this._garbages = _garbages;
        }
        cappwebservices parent;
        List _garbages;
        httpjob _job1 = null;
        List _list1 = null;
        JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        Map _map1 = null;
        int step26;
        int limit26;
        int _n = 0;
        cgarbage _garbage = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception
        {

            // After a caught exception, this outer loop re-enters the state machine at the state
            // stored in catchState.
            while (true) {
                try {
                    while (true) {
                        // Each case sets the next state before doing its work, so a suspension or
                        // a break continues from the right place; state -1 ends the sub.
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this,null);
                                return;
                            case 0:
                                this.state = 1;
                                _job1 = new httpjob();
                                _list1 = new List();
                                _p = new JSONParser();
                                _ret = false;
                                _jobstr = "";
                                // The caller's list is emptied first, so a failed job or an empty
                                // array leaves it empty rather than holding stale entries.
                                _garbages.Initialize();
                                _list1.Initialize();
                                _job1._initialize(ba,"GetGarbages",parent);
                                _job1._username = parent._username;
                                _job1._password = parent._password;
                                _job1._download(parent.garbagesUrl);
                                // The sub suspends here until "jobdone" fires; it resumes in state
                                // 29, which takes the finished job from result[0] and moves to
                                // state 1.
                                Common.WaitFor("jobdone", ba, this, (Object)(_job1));
                                this.state = 29;
                                return;
                            case 1:
                                this.state = 28;
                                if (_job1._success) { 
                                    this.state = 3;
                                }
                                else {
                                    this.state = 21;
                                }if (true) break;

                            case 3:
                                this.state = 4;
                                _jobstr = _job1._getstring();
                                if (true) break;

                            case 4:
                                this.state = 15;
                                // A body starting with "[" is parsed whole; otherwise parsing
                                // starts at the first "[", e.g. "OK [..]" becomes "[..]"; with no
                                // "[" at all the whole text is parsed.
                                if (_jobstr.startsWith("[")) { 
                                    this.state = 6;
                                }
                                else {
                                    this.state = 8;
                                }if (true) break;

                            case 6:
                                this.state = 15;
                                _p.Initialize(_jobstr);
                                if (true) break;

                            case 8:
                                this.state = 9;
                                if (true) break;

                            case 9:
                                // the response may carry text before the JSON array
                                this.state = 14;
                                if (_jobstr.indexOf("[")>-1) { 
                                    this.state = 11;
                                }
                                else {
                                    this.state = 13;
                                }if (true) break;

                            case 11:
                                this.state = 14;
                                _p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
                                if (true) break;

                            case 13:
                                this.state = 14;
                                _p.Initialize(_jobstr);
                                if (true) break;

                            case 14:
                                this.state = 15;
                                if (true) break;

                            case 15:
                                this.state = 16;
                                // catchState is 0 here, so a parse failure is rethrown to the
                                // caller instead of being handled below.
                                _list1 = _p.NextArray();
                                _map1 = new Map();
                                if (true) break;

                            case 16:
                                this.state = 19;
                                step26 = 1;
                                // The limit is size minus one, so an empty array gives -1 and the
                                // loop body never runs; the sub still returns true.
                                limit26 = (int) (_list1.getSize()-1);
                                _n = (int) (0) ;
                                this.state = 30;
                                if (true) break;

                            case 18:
                                this.state = 31;
                                // Each array element must be a JSON object; any other element
                                // makes this cast throw, and that exception also reaches the
                                // caller.
                                _map1 = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n))));
                                Common.LogImpl("49240627",BA.ObjectToString(_map1),0);
                                _garbage = new cgarbage();
                                _garbage._initialize(ba);
                                _garbage.garbage = BA.ObjectToString(_map1.Get((Object)("Garbage")));
                                // The numeric id is truncated to int.
                                _garbage.garbageId = (int) (BA.ObjectToNumber(_map1.Get((Object)("GarbageId"))));
                                _garbages.Add((Object)(_garbage));
                                if (true) break;

                            case 19:
                                this.state = 28;
                                if (true) break;

                            case 21:
                                this.state = 22;
                                if (true) break;

                            case 22:
                                this.state = 27;
                                // If the logging in state 24 throws, control moves to state 26,
                                // which shows the error as a toast instead.
                                this.catchState = 26;
                                this.state = 24;
                                if (true) break;

                            case 24:
                                this.state = 27;
                                this.catchState = 26;
                                Common.LogImpl("49240642","Error GetGarbages: "+_job1._errormessage,0);
                                parent._logger._log(parent.getActivityBA(),"GetGarbages Error",_job1._errormessage);
                                if (true) break;

                            case 26:
                                this.state = 27;
                                // The handler is cleared so an exception from the toast is not
                                // caught again.
                                this.catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetGarbages: "+_job1._errormessage),Common.True);
                                if (true) break;

                            case 27:
                                this.state = 28;
                                this.catchState = 0;
                                if (true) break;

                            case 28:
                                this.state = -1;
                                // The result is only the job's success flag, read before the job
                                // is released; it does not depend on how many entries were added.
                                _ret = _job1._success;
                                _job1._release();
                                Common.ReturnFromResumableSub(this,_ret);
                                return;

                            case 29:
                                this.state = 1;
                                _job1 = (httpjob) result[0];
                                if (true) break;

                            case 30:
                                this.state = 19;
                                if ((step26 > 0 && _n <= limit26) || (step26 < 0 && _n >= limit26)) this.state = 18;
                                if (true) break;

                            case 31:
                                this.state = 30;
                                _n = ((int)(0 + _n + step26)) ;
                                if (true) break;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception propagates.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

	/**
	 * Fetches one incidence by code, fills the caller's incidence and completes with job.success.
	 * It runs as a state machine that suspends at the HTTP wait.
	 */
	public static class ResumableSub_GetIncidence extends BA.ResumableSub {
		public ResumableSub_GetIncidence(com.soldavio.distromel.incidencias.cappwebservices parent,int incCode, com.soldavio.distromel.incidencias.cmanagementincidence incidence) {
			this.parent = parent;
			this.incCode = incCode;
			this.incidence = incidence;
		}
        cappwebservices parent;
        int incCode;

        cmanagementincidence incidence;
		httpjob job = null;
		JSONParser parser = null;
		boolean ret = false;
		String jobStr = "";
		String request = "";
		Map map = null;
		base64image imageDecoder = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            // The outer loop re-enters the switch after a caught exception has moved state to a
            // catch case.
            while (true) {
			try {
            while (true) {
            switch (state) {

		case -1:
			{
			// State -1 is only reached when resuming after completion, and it returns null.
			Common.ReturnFromResumableSub(this, null);
			return;
			}

		case 0:
//C
this.state = 1;

        //BA.debugLine="Dim job As httpjob";
job = new httpjob();
        //BA.debugLine="Dim parser As JSONParser";
this.parser = new anywheresoftware.b4a.objects.collections.JSONParser();
        //BA.debugLine="Dim ret As Boolean";
this.ret = false;
        //BA.debugLine="Dim jobStr As String";
this.jobStr = "";
        //BA.debugLine="incidence.Initialize";
this.incidence._initialize(ba);
        //BA.debugLine="job.Initialize(\"GetIncidence\", Me)";
this.job._initialize(ba,"GetIncidence",this.parent);
// Credentials are copied when the job is created, so later changes to the parent do not affect a
// request in flight.
this.job._username = parent._username;
this.job._password = parent._password;
        //BA.debugLine="Dim request As String = \"\"";
this.request = "";
        // the incidence code, quoted, followed by a line break
this.request = "\""+BA.NumberToString(incCode)+"\"\n";
// For incCode 42 the body is "42" in quotes followed by a newline.
this.job._poststring(parent.incidenceUrl, this.request);
        //BA.debugLine="Wait For (job) jobdone(job As HttpJob)";
Common.WaitFor("jobdone", ba, this, this.job);
// Suspends here. Resuming at case 39 delivers the finished job in result[0].
this.state = 39;
return;
case 39:
//C
this.state = 1;
this.job = (httpjob) result[0];
;
        //BA.debugLine="If job.Success Then";
if (true) break;

case 1:
//if
this.state = 38;
if (job._success) { 
this.state = 3;
}else {
this.state = 31;
}if (true) break;

case 3:
//C
this.state = 4;
        //BA.debugLine="jobStr = job.GetString";
this.jobStr = job._getstring();
        //BA.debugLine="Log(jobStr)";
anywheresoftware.b4a.keywords.Common.LogImpl("410354714",jobStr,0);
if (true) break;

case 4:
//if
this.state = 15;
// A body starting with "[" is parsed whole. Otherwise any text before the first "[" is cut off,
// e.g. "ok[{...}]" becomes "[{...}]". A body with no "[" at all is parsed unchanged.
if (jobStr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 15;
        //BA.debugLine="parser.Initialize(jobStr)";
this.parser.Initialize(jobStr);
if (true) break;

case 8:
//C
this.state = 9;
        //BA.debugLine="If jobStr.IndexOf(\"[\") > -1 Then";
if (true) break;

case 9:
//if
this.state = 14;
if (jobStr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
        //BA.debugLine="parser.Initialize(jobStr.SubString(job.GetString.";
this.parser.Initialize(jobStr.substring(job._getstring().indexOf("[")));
if (true) break;

case 13:
//C
this.state = 14;
        //BA.debugLine="parser.Initialize(jobStr)";
this.parser.Initialize(jobStr);
if (true) break;

case 14:
//C
this.state = 15;
;
        //BA.debugLine="Dim map As Map";
if (true) break;

case 15:
//C
this.state = 16;
this.map = new anywheresoftware.b4a.objects.collections.Map();
        //BA.debugLine="map = parser.NextObject";
this.map = this.parser.NextObject();
        //BA.debugLine="Log(map)";
anywheresoftware.b4a.keywords.Common.LogImpl("410354735",BA.ObjectToString(this.map),0);
 if (true) break;

case 16:
//try
this.state = 29;
// Any failure while copying fields jumps to case 28. Fields already set keep their values, and
// later ones keep what incidence._initialize gave them.
this.catchState = 28;
this.state = 18;
if (true) break;

case 18:
//C
this.state = 19;
this.catchState = 28;
        //BA.debugLine="incidence.code = map.Get(\"Code\")";
this.incidence.code /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("Code"))));
        //BA.debugLine="incidence.address = map.Get(\"Address\")";
this.incidence.address /*String*/  = BA.ObjectToString(this.map.Get((Object)("Address")));
        //BA.debugLine="incidence.areaId = map.Get(\"AreaId\")";
this.incidence._areaid /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("AreaId"))));
        //BA.debugLine="incidence.creationDate = map.Get(\"CreationDate\")";
this.incidence.creationDate /*long*/  = BA.ObjectToLongNumber(this.map.Get((Object)("CreationDate")));
        //BA.debugLine="Dim imageDecoder As base64image";
this.imageDecoder = new base64image();
        //BA.debugLine="imageDecoder.Initialize";
this.imageDecoder._initialize(ba);
        //BA.debugLine="If map.Get(\"CreationPhoto\") <> Null Then";
if (true) break;

case 19:
//if
this.state = 22;
// Each photo is decoded only when its key is present and non-null. Otherwise the field keeps its
// initialized value.
if (this.map.Get((Object)("CreationPhoto"))!= null) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
        //BA.debugLine="incidence.creationPhoto = imageDecoder.DecodeToI";
this.incidence.creationPhoto /*Object*/  = this.imageDecoder._decodetoimage(BA.ObjectToString(this.map.Get((Object)("CreationPhoto"))));
 if (true) break;

case 22:
//C
this.state = 23;
        //BA.debugLine="incidence.descriptionCode = map.Get(\"DescriptionC";
this.incidence.descriptionCode /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("DescriptionCode"))));
        //BA.debugLine="incidence.executionDate = map.Get(\"ExecutionDate";
this.incidence.executionDate /*long*/  = BA.ObjectToLongNumber(this.map.Get((Object)("ExecutionDate")));
 if (true) break;

case 23:
//if
this.state = 26;
// ExecutionPhoto follows the same rule as CreationPhoto.
if (this.map.Get((Object)("ExecutionPhoto"))!= null) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
        //BA.debugLine="incidence.executionPhoto = imageDecoder.DecodeToI";
this.incidence._executionphoto /*Object*/  = this.imageDecoder._decodetoimage(BA.ObjectToString(this.map.Get((Object)("ExecutionPhoto"))));
 if (true) break;

case 26:
//C
this.state = 29;
        //BA.debugLine="incidence.groupCode = map.Get(\"GroupCode\")";
this.incidence.groupCode /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("GroupCode"))));
        //BA.debugLine="incidence.incidenceGroup = map.Get(\"IncidenceGrou";
this.incidence._incidencegroup /*String*/  = BA.ObjectToString(this.map.Get((Object)("IncidenceGroup")));
        //BA.debugLine="incidence.incidenceDescription = map.Get(\"Inciden";
this.incidence._incidencedescription /*String*/  = BA.ObjectToString(this.map.Get((Object)("IncidenceDescription")));
        //BA.debugLine="incidence.incidenceStateId = map.Get(\"IncidenceSt";
this.incidence._status /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("IncidenceStateId"))));
        //BA.debugLine="incidence.latitude = map.Get(\"Latitude\")";
this.incidence.latitude /*double*/  = BA.ObjectToNumber(this.map.Get((Object)("Latitude")));
        //BA.debugLine="incidence.longitude = map.Get(\"Longitude\")";
this.incidence.longitude /*double*/  = BA.ObjectToNumber(this.map.Get((Object)("Longitude")));
        //BA.debugLine="incidence.municipality = map.Get(\"Municipality\")";
this.incidence.municipality /*String*/  = BA.ObjectToString(this.map.Get((Object)("Municipality")));
        //BA.debugLine="incidence.vialNumber = map.Get(\"VialNumber\")";
this.incidence._vialnumber /*String*/  = BA.ObjectToString(this.map.Get((Object)("VialNumber")));
        //BA.debugLine="incidence.observations = map.Get(\"Observations\")";
this.incidence._remarks /*String*/  = BA.ObjectToString(this.map.Get((Object)("Observations")));
        //BA.debugLine="incidence.postalCode = map.Get(\"PostalCode\")";
this.incidence._postalcode /*String*/  = BA.ObjectToString(this.map.Get((Object)("PostalCode")));
        //BA.debugLine="incidence.province = map.Get(\"Province\")";
this.incidence._province /*String*/  = BA.ObjectToString(this.map.Get((Object)("Province")));
        //BA.debugLine="incidence.tag = map.Get(\"Tag\")";
this.incidence.tag /*String*/  = BA.ObjectToString(this.map.Get((Object)("Tag")));
        //BA.debugLine="incidence.applicantName = map.Get(\"ApplicantName";
this.incidence._applicantname /*String*/  = BA.ObjectToString(this.map.Get((Object)("ApplicantName")));
        //BA.debugLine="incidence.applicantPhoneNumber = map.Get(\"Applica";
this.incidence._applicantphone /*String*/  = BA.ObjectToString(this.map.Get((Object)("ApplicantPhoneNumber")));
        //BA.debugLine="incidence.applicantSurname = map.Get(\"ApplicantSu";
this.incidence._applicantsurname /*String*/  = BA.ObjectToString(this.map.Get((Object)("ApplicantSurname")));
        //BA.debugLine="incidence.creationUsername = map.Get(\"CreationUse";
this.incidence._creationusername /*String*/  = BA.ObjectToString(this.map.Get((Object)("CreationUsername")));
if (true) break;

case 28:
//C
this.state = 29;
this.catchState = 0;
        //BA.debugLine="Log(\"GetIncidence Json Parser Exception \" & LastE";
anywheresoftware.b4a.keywords.Common.LogImpl("410354777","GetIncidence Json Parser Exception "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 29:
//C
this.state = 38;
this.catchState = 0;
;
        //BA.debugLine="Else";
if (true) break;

case 31:
//C
this.state = 32;
        //BA.debugLine="Try";
if (true) break;

case 32:
//try
this.state = 37;
// Logging on the failure path is wrapped so an error from the logger is swallowed in case 36 and
// the sub still returns false.
this.catchState = 36;
this.state = 34;
if (true) break;

case 34:
//C
this.state = 37;
this.catchState = 36;
        //BA.debugLine="Log(\"Error GetIncidence :\" & job.ErrorMessage)";
anywheresoftware.b4a.keywords.Common.LogImpl("410354786","Error GetIncidence :"+job._errormessage,0);
        //BA.debugLine="appLogger.logError(\"GetIncidence Error\", job.Erro";
parent._logger._log(parent.getActivityBA(),"GetIncidence Error",job._errormessage);
 if (true) break;

case 36:
//C
this.state = 37;
this.catchState = 0;
 if (true) break;

case 37:
//C
this.state = 38;
this.catchState = 0;
;
 if (true) break;

case 38:
//C
this.state = -1;
// The result is the HTTP success flag only, so a body that failed field mapping in case 28 still
// returns true.
this.ret = job._success;
        //BA.debugLine="job.Release";
this.job._release();
        //BA.debugLine="Return job.Success";
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,this.ret);
return;

}
}
} catch (Exception e) 
{
    // catchState 0 means no Try block is active, so the exception escapes resume. Otherwise
    // control jumps to that catch case, with LastException set for its log call.
    if (this.catchState == 0) 
        throw e;

    this.state = this.catchState;
    ba.setLastException(e);
			}
        }
		}

	}

    // Resumable subroutine that fetches the resources of an incidence over HTTP and fills a list with them.
    public static class ResumableSub_GetIncidenceResources extends BA.ResumableSub {
    	public ResumableSub_GetIncidenceResources(com.soldavio.distromel.incidencias.cappwebservices parent,int _incidenceid,anywheresoftware.b4a.objects.collections.List _incresources) {
    		this.parent = parent;
    		this._incidenceid = _incidenceid;
    		this._incresources = _incresources;
    	}
    	com.soldavio.distromel.incidencias.cappwebservices parent;
    	int _incidenceid;
    	anywheresoftware.b4a.objects.collections.List _incresources;
    	anywheresoftware.b4a.objects.collections.Map _map1 = null;
    	int limit;
    	int step;
    	com.soldavio.distromel.incidencias.httpjob _job1 = null;
    	anywheresoftware.b4a.objects.collections.List _list1 = null;
    	anywheresoftware.b4a.objects.collections.JSONParser _p = null;
    	boolean _ret = false;
    	String _jobstr = "";
    	anywheresoftware.b4a.objects.collections.Map _m = null;
    	anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
    	int _n = 0;
    	com.soldavio.distromel.incidencias.cincidenceresource _inc = null;

    @Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
		switch (state) {
			case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
    return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_list1.Initialize();
// The caller's list is reset before the request, so on failure or an empty array it comes back
// empty rather than keeping old entries.
_incresources.Initialize();
_job1._initialize(ba,"GetIncidenceResources",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
anywheresoftware.b4a.keywords.Common.LogImpl("410616858",BA.NumberToString(_incidenceid)+anywheresoftware.b4a.keywords.Common.CRLF,0);
// The request body is the incidence id followed by CRLF, sent to incidenceResourcesUrl.
_job1._poststring(parent.incidenceResourcesUrl,BA.NumberToString(_incidenceid)+anywheresoftware.b4a.keywords.Common.CRLF);
// Returning here suspends the sub; it resumes at state 29 with the finished job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("410616869",_jobstr,0);
if (true) break;

case 4:
//if
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
//if
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// The slice starts at the first "[" of the response, so any text before the JSON array is dropped;
// for "OK[{...}]" only "[{...}]" is parsed.
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
// A response with no "[" is parsed whole, so NextArray fails unless it is an array.
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
if (true) break;

case 16:
//for
this.state = 19;
this.step = 1;
this.limit = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 30;
if (true) break;

case 18:
this.state = 31;
// Every array element must be a JSON object; any other element fails this cast.
_map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list1.Get(_n)));
anywheresoftware.b4a.keywords.Common.LogImpl("410616899",BA.ObjectToString(_map1),0);
_inc = new com.soldavio.distromel.incidencias.cincidenceresource();
_inc._initialize(ba);
// Each JSON key is copied into the field on its own line and the field names don't follow the
// keys, so match by key when changing this mapping.
_inc.litterBinMenuRef /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("DeviceId"))));
_inc.changeBinCodeActivityRef /*String*/  = BA.ObjectToString(_map1.Get((Object)("IncidenceDescription")));
_inc.getLitterBinsRef /*String*/  = BA.ObjectToString(_map1.Get((Object)("IncidenceGroup")));
_inc._isonline /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceDescriptionId"))));
_inc._lastincidenceid /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceGroupId"))));
_inc._incidenceref /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceId"))));
_inc.incidenceResourceId /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceResourceId"))));
_inc.incidenceState /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceState"))));
_inc.resourceName /*String*/  = BA.ObjectToString(_map1.Get((Object)("Resource")));
_inc.resourceId /*int*/  = (int) (BA.ObjectToNumber(_map1.Get((Object)("ResourceId"))));
_inc.userName /*String*/  = BA.ObjectToString(_map1.Get((Object)("UserName")));
_incresources.Add((Object)(_inc));
 if (true) break;

case 19:
this.state = 28;
;
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
//Try
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("410616933","Error GetIncidenceResources :"+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"GetIncidenceResources Error",_job1._errormessage);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
;
 if (true) break;

case 28:
this.state = -1;
;
// Success is read before Release, and the returned value is the HTTP outcome, not whether any rows
// were parsed.
_ret = _job1._success;
_job1._release();
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);return;};

case 30:
this.state = 19;
// With an empty array the limit is -1 and the body never runs, so no resources are added.
if (this.step>0 && _n<=limit || this.step<0 && _n>=limit) this.state = 18;
if (true) break;

case 31:
this.state = 30;
_n = ((int)(0 + _n + step)) ;
if (true) break;
}
    } catch (Exception e) {
        if (catchState == 0) {
            throw e;
        }
        // Only the logging block sets a nonzero catchState; parse or cast errors run with
        // catchState 0 and are rethrown out of resume.
        state = catchState;
        ba.setLastException(e);
    }
}
   }
}

    // Posts the device filter to the web service, waits for the job and fills the given list with the returned incidences.
    public static class ResumableSub_GetIncidencesByDevice extends BA.ResumableSub {
        public ResumableSub_GetIncidencesByDevice(com.soldavio.distromel.incidencias.cappwebservices parent,
                                                  int deviceCode, int groupCode, int typeCode, int descriptionCode,
                                                  anywheresoftware.b4a.objects.collections.List areas,
                                                  anywheresoftware.b4a.objects.collections.List incidences) {
            this.parent = parent;
            this.deviceCode = deviceCode;
            this.groupCode = groupCode;
            this.typeCode = typeCode;
            this.descriptionCode = descriptionCode;
            this.areas = areas;
            this.incidences = incidences;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;

        int deviceCode;

        int groupCode;

        int typeCode;

        int descriptionCode;

        anywheresoftware.b4a.objects.collections.List areas;

        anywheresoftware.b4a.objects.collections.List incidences;

        int limit50;
        int step50;
        httpjob _job = null;
        anywheresoftware.b4a.objects.collections.List _list = null;
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        boolean _result = false;
        String _jobstring = "";
        anywheresoftware.b4a.objects.collections.Map _params = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
        anywheresoftware.b4a.objects.collections.Map _incidencemap = null;
        int _index = 0;
        cmanagementincidence _incidence = null;
        base64image _base64converter = null;

        /**
         * Each call runs from the saved state until a WaitFor or the end. Exceptions jump to
         * catchState when it is nonzero and are rethrown when it is 0.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _job = new httpjob();
                        _list = new anywheresoftware.b4a.objects.collections.List();
                        _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
                        _result = false;
                        _jobstring = "";
                        _params = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.LogImpl("410289162","GetIncidencesByDevice",0);
_list.Initialize();
// The caller's list is reinitialized, so afterwards it holds only the incidences from this call.
incidences.Initialize();
_params.Initialize();
_params.Put((Object)("deviceId"),(Object)(deviceCode));
_params.Put((Object)("groupId"),(Object)(groupCode));
_params.Put((Object)("TypeId"),(Object)(typeCode));
_params.Put((Object)("DescriptionId"),(Object)(descriptionCode));
if (true) break;

case 1:
this.state = 4;
// AreaIds is sent only when at least one area is given. An empty list leaves the key out rather
// than sending an empty array.
if (areas.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_params.Put((Object)("AreaIds"),(Object)(areas.getObject()));
if (true) break;

case 4:
this.state = 5;
_job._initialize(ba,"GetIncidencesByDevice",parent);
//<------------------------------- JOB AUTHENTICATION DATA ------------------------------->
_job._username = parent._username;
_job._password = parent._password;
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_generator.Initialize(_params);
anywheresoftware.b4a.keywords.Common.LogImpl("410289186",_generator.ToPrettyString(2),0);
// The body is the same two-space indented JSON that was just logged.
_job._poststring(parent.incidencesByDeviceUrl,_generator.ToPrettyString(2));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job);
// Resuming at 62 rather than 5 lets the job returned by the wait replace _job before its success
// flag is read.
this.state = 62;
return;

case 5:
this.state = 61;
if (_job._success /*boolean*/ ) { 
this.state = 7;
}else {
this.state = 54;
}if (true) break;

case 7:
this.state = 8;
_jobstring = _job._getstring /*String*/ ();
anywheresoftware.b4a.keywords.Common.LogImpl("410289197",_jobstring,0);
if (true) break;

case 8:
this.state = 19;
// A body starting with "[" is parsed as-is. Otherwise text before the first "[" is dropped. A body
// with no "[" is parsed unchanged, and if NextArray then fails, the exception is rethrown because
// catchState is 0 here.
if (_jobstring.startsWith("[")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 19;
_parser.Initialize(_jobstring);
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_jobstring.indexOf("[")>-1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
// skip any leading text before the JSON array
_parser.Initialize(_jobstring.substring(_job._getstring /*String*/ ().indexOf("[")));
if (true) break;

case 17:
this.state = 18;
_parser.Initialize(_jobstring);
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 20;
_list = _parser.NextArray();
_incidencemap = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 20:
this.state = 52;
step50 = 1;
// _index runs from 0 to size-1. For an empty array the limit is -1, so nothing is added and the
// result still reports the HTTP success.
limit50 = (int) (_list.getSize()-1);
_index = (int) (0) ;
this.state = 63;
if (true) break;

case 22:
this.state = 23;
_incidencemap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_index))));
anywheresoftware.b4a.keywords.Common.LogImpl("410289226",anywheresoftware.b4a.BA.ObjectToString(_incidencemap),0);
(_incidence = new cmanagementincidence())._initialize(ba);
_incidence.code /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("Code"))));
_incidence.address /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Address")));
_incidence._areaid /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("AreaId"))));
_incidence.creationDate /*long*/  = anywheresoftware.b4a.BA.ObjectToLongNumber(_incidencemap.Get((Object)("CreationDate")));
(_base64converter = new base64image())._initialize(ba);
if (true) break;

case 23:
this.state = 34;
if (_incidencemap.Get((Object)("CreationPhoto"))!= null) { 
this.state = 25;
}else {
this.state = 33;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
// A decoding error jumps to state 30, which only logs. The incidence is still added, just without
// the creation photo.
this.catchState = 30;
this.state = 28;
if (true) break;

case 28:
this.state = 31;
this.catchState = 30;
_incidence.creationPhoto = _base64converter._decodetoimage(anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("CreationPhoto"))));
if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410289243","Error incidence.CreationPhoto Decoding",0);
if (true) break;

case 31:
this.state = 34;
this.catchState = 0;
if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("410289246","CreationPhoto=null",0);
if (true) break;

case 34:
this.state = 35;
_incidence.descriptionCode /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("DescriptionCode"))));
if (true) break;

case 35:
this.state = 40;
// ExecutionDate is assigned only when present. A missing value leaves the field as _initialize set
// it and is logged.
if (_incidencemap.Get((Object)("ExecutionDate"))!= null) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
_incidence.executionDate /*long*/  = anywheresoftware.b4a.BA.ObjectToLongNumber(_incidencemap.Get((Object)("ExecutionDate")));
if (true) break;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.LogImpl("410289257","ExecutionDate=null",0);
if (true) break;

case 40:
this.state = 51;
if (_incidencemap.Get((Object)("ExecutionPhoto"))!= null) { 
this.state = 42;
}else {
this.state = 50;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
// Same handling as CreationPhoto: a decoding failure is logged and the incidence is kept.
this.catchState = 47;
this.state = 45;
if (true) break;

case 45:
this.state = 48;
this.catchState = 47;
_incidence._executionphoto = _base64converter._decodetoimage(anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("ExecutionPhoto"))));
if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410289266","Error incidence.ExecutionPhoto Decoding",0);
if (true) break;

case 48:
this.state = 51;
this.catchState = 0;
if (true) break;

case 50:
this.state = 51;
anywheresoftware.b4a.keywords.Common.LogImpl("410289269","ExecutionPhoto=null",0);
if (true) break;

case 51:
this.state = 64;
_incidence.groupCode /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("GroupCode"))));
_incidence._incidencegroup /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("IncidenceGroup")));
_incidence._incidencedescription /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("IncidenceDescription")));
_incidence._status /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("IncidenceStateId"))));
_incidence.latitude /*double*/  = anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("Latitude")));
_incidence.longitude /*double*/  = anywheresoftware.b4a.BA.ObjectToNumber(_incidencemap.Get((Object)("Longitude")));
_incidence.municipality /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Municipality")));
_incidence._vialnumber /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("VialNumber")));
_incidence._remarks /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Observations")));
_incidence._postalcode /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("PostalCode")));
_incidence._province /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Province")));
_incidence.tag /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("Tag")));
_incidence._applicantname /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("ApplicantName")));
_incidence._applicantphone /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("ApplicantPhoneNumber")));
_incidence._applicantsurname /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("ApplicantSurname")));
_incidence._creationusername /*String*/  = anywheresoftware.b4a.BA.ObjectToString(_incidencemap.Get((Object)("CreationUsername")));
// The incidence is added only after every field is set. A conversion exception in the fields above
// is rethrown and ends the whole call.
incidences.Add((Object)(_incidence));
 if (true) break;

case 52:
this.state = 61;
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = 60;
// Exceptions from logging in the failure branch are caught, so execution still reaches the release
// in state 61.
this.catchState = 59;
this.state = 57;
if (true) break;

case 57:
this.state = 60;
this.catchState = 59;
anywheresoftware.b4a.keywords.Common.LogImpl("410289300","Error GetIncidencesByDevice :"+_job._errormessage ,0);
parent._logger._log(parent.getActivityBA(),"GetIncidencesByDevice Error",_job._errormessage );
if (true) break;

case 59:
this.state = 60;
this.catchState = 0;
if (true) break;

case 60:
this.state = 61;
this.catchState = 0;
if (true) break;

case 61:
this.state = -1;
// Every path that reaches this point releases the job. The returned value is the HTTP success
// flag, not whether any incidence was parsed.
_result = _job._success /*boolean*/ ;
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result);
return;

case 62:
this.state = 5;
_job = (httpjob) result[0];
if (true) break;

case 63:
this.state = 52;
// The condition handles both step directions. With step50 fixed at 1, only the ascending half
// applies.
if ((step50 > 0 && _index <= limit50) || (step50 < 0 && _index >= limit50)) this.state = 22;
if (true) break;

case 64:
this.state = 63;
_index = _index + step50 ;
if (true) break;

default:
if (true) break;
            }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception leaves resume
                    // unchanged.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
        }
    }
    }

// Posts the filter to the web service and fills the given list with the incidences it returns.
public static class ResumableSub_GetIncidencesFromDate extends BA.ResumableSub {
public ResumableSub_GetIncidencesFromDate(cappwebservices parent,String _date,int _deviceid,int _groupcode,int _typecode,int _descriptioncode,anywheresoftware.b4a.objects.collections.List _areas,anywheresoftware.b4a.objects.collections.List _incidences) {
this.parent = parent;
this._date = _date;
this._deviceid = _deviceid;
this._groupcode = _groupcode;
this._typecode = _typecode;
this._descriptioncode = _descriptioncode;
this._areas = _areas;
this._incidences = _incidences;
}
int limit41;
int step41;
cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _areas;
anywheresoftware.b4a.objects.collections.List _incidences;
String _date;
int _deviceid;
int _groupcode;
int _typecode;
int _descriptioncode;
/**
 * Locals are kept as fields so their values survive the suspension at WaitFor.
 */
httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
cmanagementincidence _incidence = null;
simplysoftware.base64image.base64image _base64con = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and then moves to the next. Exceptions raised in a state that has a
    // catchState go to that state, and any others leave resume.
    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
this._job1 = new httpjob();
this._list1 = new anywheresoftware.b4a.objects.collections.List();
this._p = new anywheresoftware.b4a.objects.collections.JSONParser();
this._ret = false;
this._jobstr = "";
anywheresoftware.b4a.keywords.Common.LogImpl("410223624","GetIncidencesFromDate",0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_list1.Initialize();
// The caller's list is reinitialized here, so anything it held before this call is dropped.
_incidences.Initialize();
_m.Initialize();
_m.Put((Object)("UtcFromDate"),(Object)(_date));
_m.Put((Object)("DeviceId"),(Object)(_deviceid));
_m.Put((Object)("GroupId"),(Object)(_groupcode));
_m.Put((Object)("TypeId"),(Object)(_typecode));
_m.Put((Object)("DescriptionId"),(Object)(_descriptioncode));
if (true) break;

case 1:
//if
this.state = 4;
// AreaIds is sent only when at least one area is given. An empty list leaves the key out of the
// request.
if (_areas.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_m.Put((Object)("AreaIds"),(Object)(_areas.getObject()));
 if (true) break;

case 4:
this.state = 5;
// The parent receives the job's events under the name GetIncidencesFromDate.
_job1._initialize(ba,"GetIncidencesFromDate",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
anywheresoftware.b4a.keywords.Common.LogImpl("410223651",_j.ToPrettyString(2),0);
// The posted body is the same pretty-printed JSON that is logged just above, sent to the address
// held in incidencesFromDateUrl.
_job1._poststring(parent.incidencesFromDateUrl,_j.ToPrettyString(2));
// This suspends the sub until the job fires jobdone. The sub then resumes at state 62 with the
// finished job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 62;
return;
case 62:
this.state = 5;
_job1 = (httpjob) result[0];
if (true) break;

case 5:
//if
this.state = 61;
if (_job1._success) { 
this.state = 7;
}else {
this.state = 54;
}if (true) break;

case 7:
this.state = 8;
_jobstr = _job1._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("410223660",_jobstr,0);
if (true) break;

case 8:
//if
this.state = 19;
// The body may have text before the JSON array. If it does not start with "[", parsing begins at
// the first "[". If there is no "[" at all, the whole body is parsed as is.
if (_jobstr.startsWith("[")) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 19;
_p.Initialize(_jobstr);
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//if
this.state = 18;
if (_jobstr.indexOf("[")>-1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
 if (true) break;

case 17:
this.state = 18;
_p.Initialize(_jobstr);
 if (true) break;

case 18:
this.state = 19;
 if (true) break;

case 19:
this.state = 20;
// No try block is active here, so a body that is not a JSON array ends the sub with an exception.
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 20:
//for
this.state = 52;
step41 = 1;
// The loop bound is inclusive. For example, 3 items give limit 2 and n runs 0, 1, 2. An empty
// array gives -1, so nothing is added.
limit41 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 63;
if (true) break;
case 63:
this.state = 52;
if ((step41 > 0 && _n <= limit41) || (step41 < 0 && _n >= limit41)) this.state = 22;
if (true) break;
case 64:
this.state = 63;
_n = ((int)(0 + _n + step41)) ;
if (true) break;

case 22:
this.state = 23;
// Each array element is taken to be a JSON object.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("410223689",BA.ObjectToString(_map1),0);
_incidence = new cmanagementincidence();
_incidence._initialize(ba);
_incidence.code = (int) (BA.ObjectToNumber(_map1.Get((Object)("Code"))));
_incidence.address = BA.ObjectToString(_map1.Get((Object)("Address")));
_incidence._areaid = (int) (BA.ObjectToNumber(_map1.Get((Object)("AreaId"))));
_incidence.creationDate = (long) (BA.ObjectToLongNumber(_map1.Get((Object)("CreationDate"))));
_base64con = new simplysoftware.base64image.base64image();
_base64con._initialize(ba);
if (true) break;

case 23:
//if
this.state = 34;
if (_map1.Get((Object)("CreationPhoto"))!= null) { 
this.state = 25;
}else {
this.state = 33;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
//Try
this.state = 31;
this.catchState = 30;
this.state = 28;
if (true) break;

case 28:
this.state = 31;
this.catchState = 30;
// If decoding fails, the error is logged and the incidence is still added without a creation
// photo.
_incidence.creationPhoto = _base64con._decodetoimage(BA.ObjectToString(_map1.Get((Object)("CreationPhoto"))));
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410223706","Error incidence.CreationPhoto Decoding",0);
 if (true) break;

case 31:
this.state = 34;
this.catchState = 0;
 if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("410223709","CreationPhoto=null",0);
 if (true) break;

case 34:
this.state = 35;
_incidence.descriptionCode = (int) (BA.ObjectToNumber(_map1.Get((Object)("DescriptionCode"))));
if (true) break;

case 35:
//if
this.state = 40;
if (_map1.Get((Object)("ExecutionDate"))!= null) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
// When ExecutionDate is absent, the field keeps the value it had after _initialize.
_incidence.executionDate = BA.ObjectToLongNumber(_map1.Get((Object)("ExecutionDate")));
 if (true) break;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.LogImpl("410223719","ExecutionDate=null",0);
 if (true) break;

case 40:
//if
this.state = 51;
if (_map1.Get((Object)("ExecutionPhoto"))!= null) { 
this.state = 42;
}else {
this.state = 50;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//Try
this.state = 48;
this.catchState = 47;
this.state = 45;
if (true) break;

case 45:
this.state = 48;
this.catchState = 47;
// If decoding fails, the error is logged and the incidence is still added without an execution
// photo.
_incidence._executionphoto = _base64con._decodetoimage(BA.ObjectToString(_map1.Get((Object)("ExecutionPhoto"))));
 if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410223729","Error incidence.ExecutionPhoto Decoding",0);
 if (true) break;

case 48:
this.state = 51;
this.catchState = 0;
 if (true) break;

case 50:
this.state = 51;
anywheresoftware.b4a.keywords.Common.LogImpl("410223732","ExecutionPhoto=null",0);
 if (true) break;

case 51:
this.state = 64;
_incidence.groupCode = (int) (BA.ObjectToNumber(_map1.Get((Object)("GroupCode"))));
_incidence._incidencegroup = BA.ObjectToString(_map1.Get((Object)("IncidenceGroup")));
_incidence._incidencedescription = BA.ObjectToString(_map1.Get((Object)("IncidenceDescription")));
_incidence._status = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceStateId"))));
_incidence.latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_incidence.longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_incidence.municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_incidence._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
_incidence._remarks = BA.ObjectToString(_map1.Get((Object)("Observations")));
_incidence._postalcode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_incidence._province = BA.ObjectToString(_map1.Get((Object)("Province")));
_incidence.tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
_incidence._applicantname = BA.ObjectToString(_map1.Get((Object)("ApplicantName")));
_incidence._applicantphone = BA.ObjectToString(_map1.Get((Object)("ApplicantPhoneNumber")));
_incidence._applicantsurname = BA.ObjectToString(_map1.Get((Object)("ApplicantSurname")));
_incidence._creationusername = BA.ObjectToString(_map1.Get((Object)("CreationUsername")));
_incidences.Add((Object)(_incidence));
 if (true) break;

case 52:
this.state = 61;
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
//Try
this.state = 60;
this.catchState = 59;
this.state = 57;
if (true) break;

case 57:
this.state = 60;
this.catchState = 59;
anywheresoftware.b4a.keywords.Common.LogImpl("410223763","Error GetIncidencesFromDate :"+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetIncidencesFromDate Error",_job1._errormessage);
 if (true) break;

case 59:
this.state = 60;
this.catchState = 0;
 if (true) break;

case 60:
this.state = 61;
this.catchState = 0;
 if (true) break;

case 61:
this.state = -1;
// This returns whether the HTTP job succeeded, not whether any incidences were parsed. Both
// branches arrive here, so the job is always released.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this, _ret);
return;

            }
        } catch (Exception e) {
            // A catchState of 0 means no try block is active, so the exception goes on to the
            // caller.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
    }
}

    // Posts the search filter to the web service and fills the given list with the incidences it returns.
    public static class ResumableSub_GetIncidencesNearby extends BA.ResumableSub {
        public ResumableSub_GetIncidencesNearby(com.soldavio.distromel.incidencias.cappwebservices parent,String _date,int _deviceid,int _groupcode,int _typecode,int _descriptioncode,double _latitude,double _longitude,anywheresoftware.b4a.objects.collections.List _incidences) {
            this.parent = parent;
            this._date = _date;
            this._deviceid = _deviceid;
            this._groupcode = _groupcode;
            this._typecode = _typecode;
            this._descriptioncode = _descriptioncode;
            this._latitude = _latitude;
            this._longitude = _longitude;
            this._incidences = _incidences;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        String _date;
        int _deviceid;
        int _groupcode;
        int _typecode;
        int _descriptioncode;
        double _latitude;
        double _longitude;
        anywheresoftware.b4a.objects.collections.List _incidences;
        com.soldavio.distromel.incidencias.httpjob _job1 = null;
        anywheresoftware.b4a.objects.collections.List _list1 = null;
        anywheresoftware.b4a.objects.collections.JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        anywheresoftware.b4a.objects.collections.Map _m = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
        anywheresoftware.b4a.objects.collections.Map _map1 = null;
        int _n = 0;
        com.soldavio.distromel.incidencias.cmanagementincidence _incidence = null;
        simplysoftware.base64image.base64image _base64con = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

            while (true) {
                switch (state) {
                    case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;}

case 0:
//C
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.LogImpl("410158090","GetIncidencesNearby",0);
_list1.Initialize();
// Replaces the caller's list contents, so any incidences it held before this call are gone even
// when the request fails.
_incidences.Initialize();
_m.Initialize();
_m.Put((Object)("UtcFromDate"),(Object)(_date));
_m.Put((Object)("DeviceId"),(Object)(_deviceid));
_m.Put((Object)("Latitude"),(Object)(_latitude));
_m.Put((Object)("Longitude"),(Object)(_longitude));
_m.Put((Object)("GroupId"),(Object)(_groupcode));
_m.Put((Object)("TypeId"),(Object)(_typecode));
_m.Put((Object)("DescriptionId"),(Object)(_descriptioncode));
_job1._initialize(ba,"GetIncidencesNearby",parent);
// Credentials are copied onto the job before posting, so later changes to _username or _password do
// not affect a request already sent.
_job1._username = parent._username;
_job1._password = parent._password;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
anywheresoftware.b4a.keywords.Common.LogImpl("410158113",_j.ToPrettyString((int) (2)),0);
// The same two-space pretty-printed JSON that was logged is the request body.
_job1._poststring(parent.incidencesNearbyUrl,_j.ToPrettyString((int) (2)));
// Suspends until the job raises JobDone; resumes in state 58.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job1);
this.state = 58;
return;

case 58:
//C
this.state = 1;
// result[0] is the finished job passed with JobDone.
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
break;

case 1:
//if
this.state = 57;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 50;
}
break;

case 3:
//C
this.state = 4;
_jobstr = _job1._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("410158122",_jobstr,0);
break;

case 4:
//if
this.state = 15;
// A body that starts with "[" is parsed as is; otherwise it is cut from its first "[", and with no
// "[" at all the whole body is handed to the parser.
if (_job1._getstring().startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
//C
this.state = 15;
_p.Initialize(_jobstr);
break;

case 8:
//C
this.state = 9;
break;

case 9:
//if
this.state = 14;
if (_job1._getstring().indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
//C
this.state = 14;
// Skips any text in front of the JSON array.
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
break;

case 13:
//C
this.state = 14;
_p.Initialize(_jobstr);
break;

case 14:
//C
this.state = 15;
break;

case 15:
//C
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
break;

case 16:
//for
this.state = 48;
this.step40 = 1;
// The bound is size - 1, so an empty array gives -1, the loop body never runs, and the call still
// returns True with an empty list.
this.limit40 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 59;
break;

case 18:
//C
this.state = 19;
// Each array element must be a JSON object; the cast to java.util.Map throws otherwise, and
// outside any Try that exception leaves resume.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n))));
anywheresoftware.b4a.keywords.Common.LogImpl("410158151",BA.ObjectToString(_map1),0);
_incidence = new com.soldavio.distromel.incidencias.cmanagementincidence();
_incidence._initialize(ba);
_incidence.code = (int) (BA.ObjectToNumber(_map1.Get((Object)("Code"))));
_incidence.address = BA.ObjectToString(_map1.Get((Object)("Address")));
_incidence._areaid = (int) (BA.ObjectToNumber(_map1.Get((Object)("AreaId"))));
_incidence.creationDate = BA.ObjectToLongNumber(_map1.Get((Object)("CreationDate")));
_base64con = new simplysoftware.base64image.base64image();
_base64con._initialize(ba);
break;

case 19:
//if
this.state = 30;
// A photo is decoded only when the key is present and not null; a failed decode is only logged and
// the incidence is still added without that photo.
if (_map1.Get((Object)("CreationPhoto"))!= null) { 
this.state = 21;
}else {
this.state = 29;
}
break;

case 21:
//C
this.state = 22;
break;

case 22:
//try
this.state = 27;
// catchState is set before entering the Try states so an exception thrown there jumps to the
// matching catch state instead of propagating.
this.catchState = 26;
this.state = 24;
break;

case 24:
//C
this.state = 27;
this.catchState = 26;
_incidence.creationPhoto = _base64con._decodetoimage(BA.ObjectToString(_map1.Get((Object)("CreationPhoto"))));
break;

case 26:
//C
this.state = 27;
// Reset to 0 so that exceptions after the catch block propagate again.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410158168","Error incidence.CreationPhoto Decoding",0);
break;

case 27:
//C
this.state = 30;
this.catchState = 0;
break;

case 29:
//C
this.state = 30;
anywheresoftware.b4a.keywords.Common.LogImpl("410158171","CreationPhoto=null",0);
break;

case 30:
//C
this.state = 31;
_incidence.descriptionCode = (int) (BA.ObjectToNumber(_map1.Get((Object)("DescriptionCode"))));
break;

case 31:
//if
this.state = 36;
// When ExecutionDate is null the field keeps whatever _initialize gave it.
if (_map1.Get((Object)("ExecutionDate"))!= null) { 
this.state = 33;
}else {
this.state = 35;
}
break;

case 33:
//C
this.state = 36;
_incidence.executionDate = BA.ObjectToLongNumber(_map1.Get((Object)("ExecutionDate")));
break;

case 35:
//C
this.state = 36;
anywheresoftware.b4a.keywords.Common.LogImpl("410158182","ExecutionDate=null",0);
break;

case 36:
//if
this.state = 47;
if (_map1.Get((Object)("ExecutionPhoto"))!= null) { 
this.state = 38;
}else {
this.state = 46;
}
break;

case 38:
//C
this.state = 39;
break;

case 39:
//try
this.state = 44;
this.catchState = 43;
this.state = 41;
break;

case 41:
//C
this.state = 44;
this.catchState = 43;
_incidence._executionphoto = _base64con._decodetoimage(BA.ObjectToString(_map1.Get((Object)("ExecutionPhoto"))));
break;

case 43:
//C
this.state = 44;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("410158191","Error incidence.ExecutionPhoto Decoding",0);
break;

case 44:
//C
this.state = 47;
this.catchState = 0;
break;

case 46:
//C
this.state = 47;
anywheresoftware.b4a.keywords.Common.LogImpl("410158194","ExecutionPhoto=null",0);
break;

case 47:
//C
this.state = 60;
_incidence.groupCode = (int) (BA.ObjectToNumber(_map1.Get((Object)("GroupCode"))));
_incidence._incidencegroup = BA.ObjectToString(_map1.Get((Object)("IncidenceGroup")));
_incidence._incidencedescription = BA.ObjectToString(_map1.Get((Object)("IncidenceDescription")));
_incidence._status = (int) (BA.ObjectToNumber(_map1.Get((Object)("IncidenceStateId"))));
_incidence.latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_incidence.longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_incidence.municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_incidence._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
_incidence._remarks = BA.ObjectToString(_map1.Get((Object)("Observations")));
_incidence._postalcode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_incidence._province = BA.ObjectToString(_map1.Get((Object)("Province")));
_incidence.tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
_incidence._applicantname = BA.ObjectToString(_map1.Get((Object)("ApplicantName")));
_incidence._applicantphone = BA.ObjectToString(_map1.Get((Object)("ApplicantPhoneNumber")));
_incidence._applicantsurname = BA.ObjectToString(_map1.Get((Object)("ApplicantSurname")));
_incidence._creationusername = BA.ObjectToString(_map1.Get((Object)("CreationUsername")));
_incidences.Add((Object)(_incidence));
break;

case 48:
//C
this.state = 57;
break;

case 50:
//C
this.state = 51;
break;

case 51:
//try
this.state = 56;
this.catchState = 55;
this.state = 53;
break;

case 53:
//C
this.state = 56;
this.catchState = 55;
// The failure logging sits in a Try so that an error while logging does not stop the job from
// being released.
anywheresoftware.b4a.keywords.Common.LogImpl("410158226","Error GetIncidencesNearby :"+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetIncidencesNearby Error",_job1._errormessage);
break;

case 55:
//C
this.state = 56;
this.catchState = 0;
break;

case 56:
//C
this.state = 57;
this.catchState = 0;
break;

case 57:
//C
this.state = -1;
// Both the success and failure paths end here; _success is read before _release and becomes the
// value the caller waits for.
_ret = _job1._success;
_job1._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
return;

case 59:
//for condition
this.state = 48;
// The step is always 1, so only the first half of this test ever applies.
if (this.step40 > 0 && _n <= this.limit40 || this.step40 < 0 && _n >= this.limit40) {
this.state = 18;
}
break;

case 60:
//C
this.state = 59;
_n = ((int)(0 + _n + step40));
break;

default:
break;
}
}
} 
       catch (Exception e) {
           // Errors outside a Try block propagate; inside one they jump to its catch state.
           if (this.catchState == 0) {
               throw e;
           }
           // Stores the exception so the catch state can read it as LastException.
           this.state = this.catchState;
			ba.setLastException(e); 
       }
}
	}
	/**
	 * The loop bound and step are fields rather than locals because they must survive between
	 * separate calls to resume.
	 */
	int limit40;
int step40;

}

// Downloads the landfills as JSON and fills the given list; returns whether the job succeeded.
public static class ResumableSub_GetLandfills extends BA.ResumableSub {
public ResumableSub_GetLandfills(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _landfilllist) {
this.parent = parent;
this._landfilllist = _landfilllist;
}
int limit27;
int step27;
com.soldavio.distromel.incidencias.cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _landfilllist;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
boolean _ret = false;
String _jobstr = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _n = 0;
com.soldavio.distromel.incidencias.clandfill _landfill = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// The caller's list is cleared before the request, so it stays empty when the job fails.
_landfilllist.Initialize();
_job1._initialize(ba,"GetLandFillsJob",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent.landfillsUrl);
// Resumes in state 29 once the job raises JobDone.
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
parent.__c.LogImpl("48519709",_jobstr,0);
 if (true) break;

case 4:
this.state = 15;
if (_job1._getstring().startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
this.state = 14;
if (_job1._getstring().indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Skips anything before the JSON array.
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
if (true) break;

case 16:
this.state = 19;
this.step27 = 1;
// An empty array gives a limit of -1, so no landfill is added.
this.limit27 = (int) (_list1.getSize()-1);
_n = (int) (0) ;
this.state = 30;
if (true) break;
case 30:
this.state = 19;
if ((this.step27 > 0 && _n <= this.limit27) || (this.step27 < 0 && _n >= this.limit27)) this.state = 18;
if (true) break;
case 31:
this.state = 30;
_n = ((int)(0 + _n + step27)) ;
if (true) break;

case 18:
this.state = 31;
// Each array element must be a JSON object. catchState is 0 on this path, so a failed cast is
// thrown to the caller.
_map1 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_n)));
parent.__c.LogImpl("48519735",BA.ObjectToString(_map1),0);
_landfill = new com.soldavio.distromel.incidencias.clandfill();
_landfill._initialize(ba);
_landfill.code = BA.ObjectToString(_map1.Get((Object)("Code")));
_landfill.description = BA.ObjectToString(_map1.Get((Object)("Description")));
// The number is truncated toward zero, so 12.7 becomes 12.
_landfill.remoteServerId = (int) (BA.ObjectToNumber(_map1.Get((Object)("LandfillId"))));
_landfilllist.Add((Object)(_landfill));
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
// Errors thrown while logging or showing the job error go to state 26 and do not end the sub.
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("48519751","Error GetLandFillsJob :"+_job1._errormessage,0);
com.soldavio.distromel.incidencias.logger._log(parent.getActivityBA(),"GetLandFillsJob Error",_job1._errormessage);
 if (true) break;

case 26:
// Reached when reporting the error above throws.
this.state = 27;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetLandFillsJob: "+_job1._errormessage),parent.__c.True);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
// The result reports only whether the HTTP job succeeded, not whether parsing did. The job is
// released on both the success and failure paths.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this,(Object)(_ret));
return;
            }
        } catch (Exception e) {
            // With catchState 0, no handler is active and the exception leaves the resumable sub.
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
     * State machine behind the GetLastPosition resumable sub. It posts _idslist as JSON, fills
     * _poslist with one cextendedposition per array element, and returns whether the HTTP job
     * succeeded.
     */
    public static class ResumableSub_GetLastPosition extends BA.ResumableSub {
        int limit30;
        int step30;
        httpjob _job1 = null;
        List _list1 = null;
        JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        JSONParser.JSONGenerator _j = null;
        Map _map1 = null;
        int _n = 0;
        cextendedposition _pos = null;
        cappwebservices parent;
        List _idslist;
        List _poslist;

        public ResumableSub_GetLastPosition(cappwebservices parent, List _idslist, List _poslist) {
            this.parent = parent;
            this._idslist = _idslist;
            this._poslist = _poslist;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // An exception jumps to catchState when one is set. With catchState 0 it is rethrown
            // and ends the sub, so a parse error outside the guarded blocks reaches the caller.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                // Only reached if the sub is resumed again after it has finished,
                                // and then it returns null.
                                parent.__c.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _job1 = new httpjob();
                                _list1 = new List();
                                _p = new JSONParser();
                                _ret = false;
                                _jobstr = "";
                                _list1.Initialize();
                                // The caller's list is re-initialized here, so positions from an
                                // earlier call never carry over.
                                _poslist.Initialize();
                                _job1._initialize(ba, "GetLastPosition", parent);
                                _job1._username = parent._username;
                                _job1._password = parent._password;
                                (_j = new JSONParser.JSONGenerator()).Initialize2(_idslist);
                                parent.__c.LogImpl("49895954", _j.ToPrettyString(2), 0);
                                _job1._poststring(parent.lastPositionsUrl, _j.ToPrettyString(2));
                                // Wait for the job's JobDone event
                                parent.__c.WaitFor("jobdone", ba, this, _job1);
                                // The next resume arrives through state 45, which takes the
                                // finished job from result[0] before checking success.
                                state = 45;
                                return;
                            case 1:
                                state = 44;
                                if (_job1._success) {
                                    state = 3;
                                    continue;
                                }
                                state = 37;
                                continue;
                            case 3:
                                state = 4;
                                _jobstr = _job1._getstring();
                                parent.__c.LogImpl("49895964", _jobstr, 0);
                                continue;
                            case 4:
                                state = 15;
                                // A body starting with "[" is parsed as it is. Otherwise parsing
                                // starts at the first "[", and a body with no "[" is parsed whole.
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
                                if (_job1._getstring().indexOf("[") > -1) {
                                    state = 11;
                                    continue;
                                }
                                state = 13;
                                continue;
                            case 11:
                                // Skip anything that precedes the JSON array
                                state = 14;
                                _p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
                                continue;
                            case 13:
                                state = 14;
                                // With no "[", NextArray in state 15 runs with catchState 0, so
                                // its exception is rethrown rather than logged.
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
                                state = 35;
                                this.step30 = 1;
                                // For an empty array limit30 is -1, so the loop body never runs
                                // and the sub returns with an empty _poslist.
                                limit30 = _list1.getSize() - 1;
                                _n = 0;
                                state = 46;
                                continue;
                            case 18:
                                state = 19;
                                // This code treats each element as a JSON object. A failure here
                                // has no catchState and aborts the whole sub.
                                _map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _list1.Get(_n));
                                parent.__c.LogImpl("49895993", BA.ObjectToString(_map1), 0);
                                (_pos = new cextendedposition())._initialize(ba);
                                _pos.altitude = BA.ObjectToNumber(_map1.Get("Altitude"));
                                _pos.course = (int) BA.ObjectToNumber(_map1.Get("Course"));
                                _pos.deviceId = (int) BA.ObjectToNumber(_map1.Get("DeviceId"));
                                // Fix and Satellites narrow to a signed byte, so values above 127
                                // wrap. For example, 200 becomes -56.
                                _pos.fix = (byte) (int) BA.ObjectToNumber(_map1.Get("Fix"));
                                _pos.latitude = BA.ObjectToNumber(_map1.Get("Latitude"));
                                _pos.longitude = BA.ObjectToNumber(_map1.Get("Longitude"));
                                _pos.positionId = (int) BA.ObjectToNumber(_map1.Get("PositionId"));
                                _pos.satellites = (byte) (int) BA.ObjectToNumber(_map1.Get("Satellites"));
                                _pos.speed = (int) BA.ObjectToNumber(_map1.Get("Speed"));
                                _pos.resource = BA.ObjectToString(_map1.Get("Resource"));
                                continue;
                            case 19:
                                state = 22;
                                // staff is assigned only when the key is present. Otherwise it
                                // keeps whatever _initialize set.
                                if (_map1.Get("Staff") != null) {
                                    state = 21;
                                }
                                continue;
                            case 21:
                                state = 22;
                                _pos.staff = BA.ObjectToString(_map1.Get("Staff"));
                                continue;
                            case 22:
                                state = 23;
                                _pos.date = BA.ObjectToString(_map1.Get("UtcDateTime"));
                                continue;
                            case 23:
                                state = 34;
                                // Only the ResourceId read is guarded. If it fails, the exception
                                // is logged in state 33 and the position is still added in state
                                // 34.
                                catchState = 33;
                                state = 25;
                                continue;
                            case 25:
                                state = 26;
                                catchState = 33;
                                continue;
                            case 26:
                                state = 31;
                                if (_map1.Get("ResourceId") != null) {
                                    state = 28;
                                    continue;
                                }
                                state = 30;
                                continue;
                            case 28:
                                state = 31;
                                _pos.resourceId = (int) BA.ObjectToNumber(_map1.Get("ResourceId"));
                                continue;
                            case 30:
                                state = 31;
                                // A missing or null ResourceId is stored as 0.
                                _pos.resourceId = 0;
                                continue;
                            case 31:
                                state = 34;
                                continue;
                            case 33:
                                state = 34;
                                catchState = 0;
                                parent.__c.LogImpl("49896022",
                                        BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())), 0);
                                continue;
                            case 34:
                                state = 47;
                                catchState = 0;
                                _poslist.Add(_pos);
                                continue;
                            case 35:
                                state = 44;
                                continue;
                            case 37:
                                state = 38;
                                continue;
                            case 38:
                                state = 43;
                                // The error report is itself guarded. If logging throws, a toast
                                // with the error message is shown instead.
                                catchState = 42;
                                state = 40;
                                continue;
                            case 40:
                                state = 43;
                                catchState = 42;
                                parent.__c.LogImpl("49896032", "Error GetLastPosition: " + _job1._errormessage, 0);
                                parent._logger._log(parent.getActivityBA(), "GetLastPosition Error",
                                        _job1._errormessage);
                                continue;
                            case 42:
                                state = 43;
                                catchState = 0;
                                parent.__c.ToastMessageShow(
                                        BA.ObjectToCharSequence("Error GetLastPosition: " + _job1._errormessage), true);
                                continue;
                            case 43:
                                state = 44;
                                catchState = 0;
                                continue;
                            case 44:
                                state = -1;
                                // The result reflects only the HTTP outcome. It is true even when
                                // the array was empty. The job is released on both the success and
                                // the error path.
                                _ret = _job1._success;
                                _job1._release();
                                parent.__c.ReturnFromResumableSub(this, _ret);
                                return;
                            case 45:
                                // Resumed by JobDone
                                state = 1;
                                _job1 = (httpjob) result[0];
                                continue;
                            case 46: {
                                state = 35;
                                int step30 = this.step30;
                                // This is the usual For-loop test for either step sign. Here the
                                // step is always 1, so _n runs from 0 to size - 1.
                                if (step30 > 0 && _n <= limit30 || step30 < 0 && _n >= limit30) {
                                    state = 18;
                                }
                                continue;
                            }
                            case 47:
                                state = 46;
                                _n += this.step30;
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
 * Runs as a state machine: "state" names the next step, and returning from resume suspends it
 * until the framework calls resume again.
 */
public static class ResumableSub_GetLitterBinByTag extends BA.ResumableSub {
public ResumableSub_GetLitterBinByTag(com.soldavio.distromel.incidencias.cappwebservices parent,String _code,clitterbin _bin) {
this.parent = parent;
this._code = _code;
this._bin = _bin;
}
httpjob _job1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
String _str = "";
Map _map1 = null;
clitterbin _retbin = null;
com.soldavio.distromel.incidencias.cappwebservices parent;
String _code;
clitterbin _bin;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_job1 = new httpjob();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_job1._initialize(ba,"GetLitterByTag",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_str = "";
// the tag is posted as a quoted string
_str = "\""+_code+"\"\n";
_job1._poststring(parent.litterBinByTagUrl,_str);
// Suspends until the job's "jobdone" event arrives; resume then continues at state 38 with the job
// in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 38;
return;
case 38:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 33;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 26;
}
if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
parent.__c.LogImpl("47995419",_jobstr,0);
if (true) break;

case 4:
//if
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
 if (true) break;

case 9:
//if
this.state = 14;
// If the reply has text before its JSON, parsing starts at the first "["; for example, "x[{...}]"
// is parsed from "[{...}]".
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
if (true) break;

case 11:
this.state = 14;
_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
//if
this.state = 24;
// a short reply containing "null" means no bin was found
if (parent.__c.Not(_jobstr.contains("null") && _jobstr.length()<12)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_map1 = new Map();
_map1 = _p.NextObject();
parent.__c.LogImpl("47995445",BA.ObjectToString(_map1),0);
_bin._initialize(ba);
if (true) break;

case 18:
//try
this.state = 23;
// While this is set, an exception from any field copy jumps to state 22 and is only logged. Fields
// copied before the failure keep their values.
this.catchState = 22;
this.state = 20;
if (true) break;

case 20:
this.state = 23;
this.catchState = 22;
_bin.active = BA.ObjectToBoolean(_map1.Get((Object)("Active")));
_bin._address = BA.ObjectToString(_map1.Get((Object)("Address")));
_bin.brand = BA.ObjectToString(_map1.Get((Object)("Brand")));
_bin._capacity = (int) (BA.ObjectToNumber(_map1.Get((Object)("Capacity"))));
_bin._country = BA.ObjectToString(_map1.Get((Object)("Country")));
_bin._fromdate = BA.ObjectToLongNumber(_map1.Get((Object)("FromDate")));
_bin._latitude = BA.ObjectToNumber(_map1.Get((Object)("Latitude")));
_bin._longitude = BA.ObjectToNumber(_map1.Get((Object)("Longitude")));
_bin.litterBinId = (int) (BA.ObjectToNumber(_map1.Get((Object)("LitterBinId"))));
_bin.typeName = BA.ObjectToString(_map1.Get((Object)("LitterBinType")));
_bin._litterbintypeid = (int) (BA.ObjectToNumber(_map1.Get((Object)("LitterBinTypeId"))));
_bin.model = BA.ObjectToString(_map1.Get((Object)("Model")));
_bin._municipality = BA.ObjectToString(_map1.Get((Object)("Municipality")));
_bin._observations = BA.ObjectToString(_map1.Get((Object)("Observations")));
_bin._postalcode = BA.ObjectToString(_map1.Get((Object)("PostalCode")));
_bin._province = BA.ObjectToString(_map1.Get((Object)("Province")));
_bin.code = BA.ObjectToString(_map1.Get((Object)("Reference")));
_bin._statedate = BA.ObjectToLongNumber(_map1.Get((Object)("StateDate")));
_bin._styleinfo = BA.ObjectToString(_map1.Get((Object)("StyleInfo")));
_bin.tag = BA.ObjectToString(_map1.Get((Object)("Tag")));
_bin._vialnumber = BA.ObjectToString(_map1.Get((Object)("VialNumber")));
if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
parent.__c.LogImpl("47995474",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),0);
if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
 if (true) break;

case 24:
this.state = 33;
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
//try
this.state = 32;
// If showing the error dialog throws, a toast is shown instead.
this.catchState = 31;
this.state = 29;
if (true) break;

case 29:
this.state = 32;
this.catchState = 31;
parent.__c.LogImpl("47995483","Error GetLitterBinByTag :"+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetLitterBinByTag Error",_job1._errormessage);
 if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetLitterBinByTag: "+_job1._errormessage),true);
if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
 if (true) break;

case 33:
this.state = 34;
// The success flag is read before the job is released.
_ret = _job1._success;
_job1._release();
if (true) break;

case 34:
//if
this.state = 37;
// A reply such as "null" (4 characters) still returns true, but the bin variable is given a new,
// empty clitterbin.
if (_ret && _jobstr.contains("null") && _jobstr.length()<12) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_bin = _retbin = new clitterbin();
if (true) break;

case 37:
this.state = -1;
// The returned value is the HTTP success flag, not whether a bin was found.
parent.__c.ReturnFromResumableSub(this,_ret);
return;

            }
        } 
        catch (Exception e) {
			   // A catchState of 0 means no try block is active, so the exception propagates.
			   // Otherwise it is stored for LastException and the loop resumes at the catch step.
			   if (catchState == 0)
				    throw e;
			   state = catchState;
               ba.setLastException(e);
        }
     }
}
}

/**
 * Resumable sub that posts a nearby-bins query, fills the caller's list and returns the job's
 * success flag.
 */
public static class ResumableSub_GetLitterBinsNearby extends BA.ResumableSub {
public ResumableSub_GetLitterBinsNearby(cappwebservices parent,int _litterbintypeid,int _radius,double _latitude,double _longitude,List _binlist) {
this.parent = parent;
this._litterbintypeid = _litterbintypeid;
this._radius = _radius;
this._latitude = _latitude;
this._longitude = _longitude;
this._binlist = _binlist;
}
int limit;
int step;
cappwebservices parent;
int _litterbintypeid;
int _radius;
double _latitude;
double _longitude;
List _binlist;
httpjob _job = null;
Map _params = null;
List _items = null;
JSONParser _parser = null;
boolean _ret = false;
String _jobstring = "";
JSONParser.JSONGenerator _generator = null;
Map _item = null;
int _i = 0;
clitterbin _bin = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
// Build the JSON request, post it and wait for the job to finish (resumes in state 29)
this.state = 1;
_job = new httpjob();
_params = new Map();
_items = new List();
_parser = new JSONParser();
_ret = false;
_jobstring = "";
_params.Initialize();
_items.Initialize();
// Initializing the caller's list discards its previous contents, so results never accumulate
// across calls.
_binlist.Initialize();
_params.Put((Object)("LitterBinTypeId"),(Object)(_litterbintypeid));
_params.Put((Object)("Radio"),(Object)(_radius));
_params.Put((Object)("Latitude"),(Object)(_latitude));
_params.Put((Object)("Longitude"),(Object)(_longitude));
_job._initialize(ba,"GetLitterBinsNearby",parent);
_job._username = parent._username;
_job._password = parent._password;
_generator = new JSONParser.JSONGenerator();
_generator.Initialize(_params);
parent.__c.LogImpl("47929884",_generator.ToPrettyString((int) (2)),0);
_job._poststring(parent.litterBinsNearbyUrl,_generator.ToPrettyString((int) (2)));
// Execution leaves here; when jobdone fires for this job, resume runs state 29, which stores the
// finished job and goes on to state 1.
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 29;
return;

case 1:
this.state = 28;
if (_job._success) { 
this.state = 3;
}else {
this.state = 21;
}
break;

case 3:
this.state = 4;
_jobstring = _job._getstring();
parent.__c.LogImpl("47929894",_jobstring,0);
break;

case 4:
// The response may carry a prefix before the JSON array
this.state = 15;
if (_jobstring.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 15;
_parser.Initialize(_jobstring);
break;

case 8:
this.state = 9;
break;

case 9:
this.state = 14;
if (_job._getstring().indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
// Parses from the first '[' so any leading text is skipped.
_parser.Initialize(_jobstring.substring(_job._getstring().indexOf("[")));
break;

case 13:
this.state = 14;
// catchState is 0 outside the try region, so a parse error in this string is rethrown to the
// caller.
_parser.Initialize(_jobstring);
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 16;
_items = _parser.NextArray();
_item = new Map();
break;

case 16:
// Loop over every item of the returned array
this.state = 19;
step = 1;
// limit is size minus 1, so an empty array gives -1 and the loop body never runs, leaving the list
// empty.
limit = (int) (_items.getSize()-1);
_i = (int) (0) ;
this.state = 30;
break;

case 18:
this.state = 31;
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _items.Get(_i));
parent.__c.LogImpl("47929923",BA.ObjectToString(_item),0);
_bin = new clitterbin();
_bin._initialize(ba);
_bin.active = BA.ObjectToBoolean(_item.Get((Object)("Active")));
_bin._address = BA.ObjectToString(_item.Get((Object)("Address")));
_bin.brand = BA.ObjectToString(_item.Get((Object)("Brand")));
// Numeric values are truncated to int, so 12.9 becomes 12.
_bin._capacity = (int) (BA.ObjectToNumber(_item.Get((Object)("Capacity"))));
_bin._country = BA.ObjectToString(_item.Get((Object)("Country")));
_bin._fromdate = BA.ObjectToLongNumber(_item.Get((Object)("FromDate")));
_bin._latitude = BA.ObjectToNumber(_item.Get((Object)("Latitude")));
_bin._longitude = BA.ObjectToNumber(_item.Get((Object)("Longitude")));
_bin.litterBinId = (int) (BA.ObjectToNumber(_item.Get((Object)("LitterBinId"))));
_bin.typeName = BA.ObjectToString(_item.Get((Object)("LitterBinType")));
_bin._litterbintypeid = (int) (BA.ObjectToNumber(_item.Get((Object)("LitterBinTypeId"))));
_bin.model = BA.ObjectToString(_item.Get((Object)("Model")));
_bin._municipality = BA.ObjectToString(_item.Get((Object)("Municipality")));
_bin._observations = BA.ObjectToString(_item.Get((Object)("Observations")));
_bin._postalcode = BA.ObjectToString(_item.Get((Object)("PostalCode")));
_bin._province = BA.ObjectToString(_item.Get((Object)("Province")));
_bin.code = BA.ObjectToString(_item.Get((Object)("Reference")));
_bin._statedate = BA.ObjectToLongNumber(_item.Get((Object)("StateDate")));
_bin._styleinfo = BA.ObjectToString(_item.Get((Object)("StyleInfo")));
_bin.tag = BA.ObjectToString(_item.Get((Object)("Tag")));
_bin._vialnumber = BA.ObjectToString(_item.Get((Object)("VialNumber")));
_binlist.Add((Object)(_bin));
break;

case 19:
this.state = 28;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
// catchState 26 marks the try region: an exception while logging jumps to the toast state.
this.catchState = 26;
this.state = 24;
break;

case 24:
// Failed job: log the error, falling back to a toast if logging throws
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("47929959","GetLitterBinsNearby :"+_job._errormessage,0);
logger._log(parent.getActivityBA(),"GetLitterBinsNearby Error",_job._errormessage);
break;

case 26:
this.state = 27;
// Reset before the toast so an exception from it is rethrown.
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetLitterBinsNearby: "+_job._errormessage),true);
break;

case 27:
this.state = 28;
this.catchState = 0;
break;

case 28:
this.state = -1;
// A successful job returns true even when it yields no bins, and the flag is read before the job
// is released.
_ret = _job._success;
_job._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

case 29:
this.state = 1;
_job = (httpjob) result[0];
break;

case 30:
this.state = 19;
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 18;
break;

case 31:
this.state = 30;
_i += step;
break;

default:
break;
            }
        } catch (Exception e) {
            // Exceptions are rethrown unless a try region set catchState.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

// Downloads the litter bin types into the given list and returns whether the job succeeded.
public static class ResumableSub_GetLitterBinTypes extends BA.ResumableSub {
public ResumableSub_GetLitterBinTypes(cappwebservices parent,List _bintypes) {
this.parent = parent;
this._bintypes = _bintypes;
}
int limit;
int step;
httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
clitterbintype _bintype = null;
cappwebservices parent;
List _bintypes;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
// Resuming after completion returns null to the waiter instead of the success flag.
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// The caller's list is cleared up front, so after a failed job it is left empty rather than
// holding older entries.
_bintypes.Initialize();
_job1._initialize(ba,"GetLitterBinTypes",parent);
// Credentials are copied into the job here, so later changes to the fields only affect the next
// download.
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent._litterbintypesurl);
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("48257558",_jobstr,0);
if (true) break;

case 4:
this.state = 15;
// A body starting with "[" is parsed as is. Otherwise any leading text is cut off before the first
// "[".
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_parserInitialize: {
_p.Initialize(_jobstr);
}
 if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// skip any text before the JSON array
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
// With no "[" at all, the whole body goes to the parser as is. Any parse error leaves resume,
// because catchState is 0 on this branch.
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new Map();
if (true) break;

case 16:
this.state = 19;
this.step = 1;
// limit is size minus 1. Three entries run n = 0, 1, 2, and an empty array gives limit -1, so no
// item is added.
this.limit = (int) (_list1.getSize()-1);
this._n = (int) (0) ;
this.state = 30;
if (true) break;
case 30:
this.state = 19;
if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) this.state = 18;
if (true) break;
case 31:
this.state = 30;
_n = ((int)(0 + _n + step)) ;
if (true) break;

case 18:
this.state = 31;
// Each array element must be a JSON object. Any other element fails the cast, and because
// catchState is 0 the exception leaves resume.
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_list1.Get(_n)));
Common.LogImpl("48257587",BA.ObjectToString(_map1),0);
_bintype = new clitterbintype();
_bintype._initialize(ba);
_bintype.brand = BA.ObjectToString(_map1.Get((Object)("Brand")));
_bintype.capacity = (int) (BA.ObjectToNumber(_map1.Get((Object)("Capacity"))));
_bintype.litterBinTypeId = (int) (BA.ObjectToNumber(_map1.Get((Object)("LitterBinTypeId"))));
_bintype.model = BA.ObjectToString(_map1.Get((Object)("Model")));
_bintype.name = BA.ObjectToString(_map1.Get((Object)("Name")));
_bintype.styleInfo = BA.ObjectToString(_map1.Get((Object)("StyleInfo")));
_bintypes.Add((Object)(_bintype));
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
// Only the error reporting runs under catchState 26. If logging or showing the error throws, a
// toast with the error detail is shown instead.
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
Common.LogImpl("48257608","GetLitterBinTypes :"+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetLitterBinTypes Error",_job1._errormessage);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetLitterBinTypes: "+_job1._errormessage),true);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
// The flag is read before the job is released and is the only result. Items already added stay in
// the list.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,(Object)(_ret));
return;

}
        }
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception goes to the caller;
            // otherwise the loop jumps to the handler state and records the exception.
            if (catchState == 0) throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

// Downloads the management incidence descriptions into the given list and returns whether the job succeeded.
public static class ResumableSub_GetManagementIncidenceDescriptions extends BA.ResumableSub {
public ResumableSub_GetManagementIncidenceDescriptions(cappwebservices parent,List _inctypes) {
this.parent = parent;
this._inctypes = _inctypes;
}
int limit;
int step;
httpjob _job1 = null;
List _list1 = null;
JSONParser _p = null;
boolean _ret = false;
String _jobstr = "";
Map _map1 = null;
int _n = 0;
cincidencedescription _inc = null;
cappwebservices parent;
List _inctypes;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_list1 = new List();
_p = new JSONParser();
_ret = false;
_jobstr = "";
_list1.Initialize();
// The caller's list is cleared before the download, so a failed job leaves it empty.
_inctypes.Initialize();
_job1._initialize(ba,"GetManagementIncidenceDescriptions",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._download(parent._incidencedescriptionsurl);
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 29;
return;
case 29:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 28;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
_jobstr = _job1._getstring();
Common.LogImpl("49568279",_jobstr,0);
if (true) break;

case 4:
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
_p.Initialize(_jobstr);
 if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
if (_jobstr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// skip any text before the JSON array
_p.Initialize(_jobstr.substring(_job1._getstring().indexOf("[")));
 if (true) break;

case 13:
this.state = 14;
_p.Initialize(_jobstr);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 16;
_list1 = _p.NextArray();
_map1 = new Map();
if (true) break;

case 16:
this.state = 19;
this.step = 1;
this.limit = (int) (_list1.getSize()-1);
this._n = (int) (0) ;
this.state = 30;
if (true) break;
case 30:
this.state = 19;
if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) this.state = 18;
if (true) break;
case 31:
this.state = 30;
_n = ((int)(0 + _n + step)) ;
if (true) break;

case 18:
this.state = 31;
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_list1.Get(_n)));
Common.LogImpl("49568307",BA.ObjectToString(_map1),0);
_inc = new cincidencedescription();
_inc._initialize(ba);
_inc.code = (int) (BA.ObjectToNumber(_map1.Get((Object)("Code"))));
_inc.description = BA.ObjectToString(_map1.Get((Object)("Description")));
_inc.groupCode = (int) (BA.ObjectToNumber(_map1.Get((Object)("GroupCode"))));
_inc.typeCode = (int) (BA.ObjectToNumber(_map1.Get((Object)("TypeCode"))));
_inctypes.Add((Object)(_inc));
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
Common.LogImpl("49568322","Error GetManagementIncidenceDescriptions: "+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"GetManagementIncidenceDescriptions Error",_job1._errormessage);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetManagementIncidenceDescriptions: "+_job1._errormessage),true);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
this.state = -1;
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,(Object)(_ret));
return;

}
        }
        catch (Exception e) {
            if (catchState == 0) throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

// Web-service settings and the resumable subs that fetch incidence groups and incidence types from the server.
    /**
     * Fills the given list with groups from incidenceGroupsUrl and completes with true only when
     * the download succeeded.
     */
    public static class ResumableSub_GetManagementIncidenceGroups extends BA.ResumableSub {

        public ResumableSub_GetManagementIncidenceGroups(com.soldavio.distromel.incidencias.cappwebservices parent,List _incgroups) {
            this.parent = parent;
            this._incgroups = _incgroups;
        }
        int limit1;
        int step1;
        httpjob job = null;
        List list = null;
        JSONParser _jp = null;
        boolean returnValue = false;
        String _jobstr = "";
        Map _j_map = null;
        int _index = 0;
        cincidencegroup _j_incidencegroup = null;
        com.soldavio.distromel.incidencias.cappwebservices parent;
        List _incgroups;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
        try {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
            case 0:
                state = 1;
                this.job = new httpjob();
                this.list = new List();
                this._jp = new JSONParser();
                this.returnValue = false;
this._jobstr = "";
list.Initialize();
// The caller's list is reset before the request, so after a failed download it is left empty
// rather than holding earlier groups.
_incgroups.Initialize();
job._initialize(ba,"GetManagementIncidenceGroups",parent);
job._username = parent._username;
job._password = parent._password;
job._download(parent._incidencegroupsurl);
// Execution stops here. When jobdone fires for this job, resume re-enters at state 29 with the
// finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, job);
this.state = 29;
return;
case 29:
//C
this.state = 1;
this.job = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 28;
if (job._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
//C
this.state = 4;
this._jobstr = job._getstring();
parent.__c.LogImpl("49633815",_jobstr,0);
 if (true) break;

case 4:
//if
this.state = 15;
// A body that already starts with "[" is parsed as it is. Otherwise parsing starts at the first
// "[" if there is one, or else at the whole body.
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 15;
_jp.Initialize(_jobstr);
 if (true) break;

case 8:
//C
this.state = 9;
if (true) break;

case 9:
//if
this.state = 14;
if ((_jobstr.indexOf("[")>-1)) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
// skip any text in front of the JSON array
_jp.Initialize(_jobstr.substring(job._getstring().indexOf("[")));
 if (true) break;

case 13:
//C
this.state = 14;
_jp.Initialize(_jobstr);
 if (true) break;

case 14:
//C
this.state = 15;
 if (true) break;

case 15:
//C
this.state = 16;
list = _jp.NextArray();
_j_map = new Map();
if (true) break;

case 16:
//for
this.state = 19;
this.step1 = 1;
// For an empty array limit1 is -1, so the loop body never runs and the sub still completes with
// true and no groups.
this.limit1 = list.getSize()-1;
_index = 0 ;
this.state = 30;
if (true) break;

case 18:
//C
this.state = 31;
// Each array element must be a JSON object. Any other element fails this cast, and the exception
// is rethrown because catchState is 0 here.
_j_map = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(list.Get(_index))));
parent.__c.LogImpl("49633842",BA.ObjectToString(_j_map),0);
_j_incidencegroup = new cincidencegroup();
_j_incidencegroup._initialize(ba);
// The number is truncated, not rounded, so a Code of 3.7 becomes 3.
_j_incidencegroup.code = (int) (BA.ObjectToNumber(_j_map.Get("Code")));
_j_incidencegroup.description = BA.ObjectToString(_j_map.Get("Description"));
_incgroups.Add(_j_incidencegroup);
 if (true) break;

case 19:
//C
this.state = 28;
 if (true) break;

case 21:
//C
this.state = 22;
 if (true) break;

case 22:
//C
this.state = 27;
// While the error is being logged and shown, catchState is 26, so an exception from either call
// jumps to the toast in case 26 instead of leaving the sub.
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
//C
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("49633856","Error GetManagementIncidenceGroups: "+job._errormessage,0);
logger._log(parent.getActivityBA(),"GetManagementIncidenceGroups Error",job._errormessage);
 if (true) break;

case 26:
//C
this.state = 27;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error GetManagementIncidenceGroups: "+job._errormessage),true);
 if (true) break;

case 27:
//C
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
//C
this.state = -1;
// The result reports only the download outcome. Parsing errors never get this far because they are
// rethrown earlier.
returnValue = job._success;
// The job is released on both the success and error paths before returning.
job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,returnValue);
return;

case 30:
//for
this.state = 19;
// step1 is always 1 here, so _index runs from 0 up to limit1.
if (step1 > 0 && _index <= limit1 || step1 < 0 && _index >= limit1) this.state = 18;
if (true) break;

case 31:
//C
this.state = 30;
_index = _index + step1 ;
if (true) break;
}
} 
       catch (Exception e) { 
         // With catchState 0, as during parsing and the loop, any exception is rethrown out of
         // resume. Otherwise the state jumps to the handler and the exception is stored in ba.
         if (catchState == 0)
           throw e; 
         else {
           state = catchState; 
           ba.setLastException(e); } 
       }
     }
    }
}

    /**
     * Same flow as the groups sub, filling the given list with types from incidenceTypesUrl.
     */
    public static class ResumableSub_GetManagementIncidenceTypes extends BA.ResumableSub {

        public ResumableSub_GetManagementIncidenceTypes(com.soldavio.distromel.incidencias.cappwebservices parent,List _inctypes) {
            this.parent = parent;
            this._inctypes = _inctypes;
        }
        int limit1;
        int step1;
        httpjob job = null;
        List list = null;
        JSONParser _jp = null;
        boolean returnValue = false;
        String _jobstr = "";
        Map _j_map = null;
        int _index = 0;
        cincidencetype _j_incidencetype = null;
        com.soldavio.distromel.incidencias.cappwebservices parent;
        List _inctypes;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
        while (true) {
        try {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
            case 0:
                state = 1;
                this.job = new httpjob();
                this.list = new List();
                this._jp = new JSONParser();
                this.returnValue = false;
this._jobstr = "";
list.Initialize();
_inctypes.Initialize();
job._initialize(ba,"GetManagementIncidenceTypes",parent);
job._username = parent._username;
job._password = parent._password;
job._download(parent._incidencetypesurl);
parent.__c.WaitFor("jobdone", ba, this, job);
this.state = 29;
return;
case 29:
//C
this.state = 1;
this.job = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 28;
if (job._success) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
//C
this.state = 4;
this._jobstr = job._getstring();
parent.__c.LogImpl("49699351",_jobstr,0);
 if (true) break;

case 4:
//if
this.state = 15;
if (_jobstr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 15;
_jp.Initialize(_jobstr);
 if (true) break;

case 8:
//C
this.state = 9;
if (true) break;

case 9:
//if
this.state = 14;
if ((_jobstr.indexOf("[")>-1)) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
// skip any text in front of the JSON array
_jp.Initialize(_jobstr.substring(job._getstring().indexOf("[")));
 if (true) break;

case 13:
//C
this.state = 14;
_jp.Initialize(_jobstr);
 if (true) break;

case 14:
//C
this.state = 15;
 if (true) break;

case 15:
//C
this.state = 16;
list = _jp.NextArray();
_j_map = new Map();
if (true) break;

case 16:
//for
this.state = 19;
this.step1 = 1;
this.limit1 = list.getSize()-1;
_index = 0 ;
this.state = 30;
if (true) break;

case 18:
//C
this.state = 31;
_j_map = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(list.Get(_index))));
parent.__c.LogImpl("49699378",BA.ObjectToString(_j_map),0);
_j_incidencetype = new cincidencetype();
_j_incidencetype._initialize(ba);
_j_incidencetype.code = (int) (BA.ObjectToNumber(_j_map.Get("Code")));
_j_incidencetype.description = BA.ObjectToString(_j_map.Get("Type"));
// GroupCode is read the same way as Code, as a truncated number, and ties the type to a group's
// code.
_j_incidencetype.groupCode = (int) (BA.ObjectToNumber(_j_map.Get("GroupCode")));
_inctypes.Add(_j_incidencetype);
 if (true) break;

case 19:
//C
this.state = 28;
 if (true) break;

case 21:
//C
this.state = 22;
 if (true) break;

case 22:
//C
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
//C
this.state = 27;
this.catchState = 26;
parent.__c.LogImpl("49699393","Error UrlGetManagementIncidenceTypes: "+job._errormessage,0);
logger._log(parent.getActivityBA(),"UrlGetManagementIncidenceTypes Error",job._errormessage);
 if (true) break;

case 26:
//C
this.state = 27;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error UrlGetManagementIncidenceTypes: "+job._errormessage),true);
 if (true) break;

case 27:
//C
this.state = 28;
this.catchState = 0;
 if (true) break;

case 28:
//C
this.state = -1;
returnValue = job._success;
job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,returnValue);
return;

case 30:
//for
this.state = 19;
if (step1 > 0 && _index <= limit1 || step1 < 0 && _index >= limit1) this.state = 18;
if (true) break;

case 31:
//C
this.state = 30;
_index = _index + step1 ;
if (true) break;
}
} 
       catch (Exception e) { 
         if (catchState == 0)
           throw e; 
         else {
           state = catchState; 
           ba.setLastException(e); } 
       }
     }
    }
}

    /**
     * Asynchronous license lookup run as a state machine: each resume call runs states until it
     * must wait for the HTTP job or finishes. Fields keep the locals alive across those waits.
     */
    public static class ResumableSub_GetSmartHandLicenseNode extends BA.ResumableSub {
        int step3;
        int limit3;
        cappwebservices parent;
        String customerId;
        String siteId;
        String hardwareId;
        httpjob job = null;
        String productName;
        String productVersion;
        List licenseNodes;
        List jsonList = null;
        JSONParser parser = null;
        boolean result = false;
        String jobString = "";
        Map request = null;
        JSONParser.JSONGenerator generator = null;
        Map map = null;
        int index = 0;
        csmarthandlicense licenseNode = null;

        /**
         * licenseNodes belongs to the caller and receives the parsed results; it is
         * re-initialized, so earlier contents are dropped.
         */
        public ResumableSub_GetSmartHandLicenseNode(cappwebservices parent, String customerId, String siteId, String hardwareId, String productName, String productVersion, List licenseNodes) {
            this.parent = parent;
            this.customerId = customerId;
            this.siteId = siteId;
            this.hardwareId = hardwareId;
            this.productName = productName;
            this.productVersion = productVersion;
            this.licenseNodes = licenseNodes;
        }

        @Override
        public void resume(BA ba, final Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, (Object) null);
                            return;
                        case 0:
                            this.state = 1;
                            this.job = new httpjob();
                            this.jsonList = new List();
                            this.parser = new JSONParser();
                            this.result = false;
                            this.jobString = "";
                            this.jsonList.Initialize();
                            this.licenseNodes.Initialize();
                            this.request = new Map();
                            this.request.Initialize();
                            this.request.Put("customerId", "");
                            this.request.Put("siteId", "");
                            this.request.Put("hardwareId", this.hardwareId);
                            this.request.Put("productName", this.productName);
                            this.request.Put("productVersion", this.productVersion);
                            this.job._initialize(ba, "GetSmartHandLicenseNode", this.parent);
                            this.job._username = "wsuser";
                            this.job._password = "PASSWORD_PLACEHOLDER";
                            this.generator = new JSONParser.JSONGenerator();
                            this.generator.Initialize(this.request);
                            Common common = this.parent.__c;
                            Common.LogImpl("410092577", this.customerId + " " + this.siteId + " " + this.hardwareId + "\n", 0);
                            Common common2 = this.parent.__c;
                            Common.LogImpl("410092579", this.generator.ToPrettyString(2), 0);
                            this.job._poststring(this.parent.licenseUrl, this.generator.ToPrettyString(2));
                            Common common3 = this.parent.__c;
                            // Suspends until this job raises jobdone; the next resume lands in
                            // state 39 with the finished job in result[0].
                            Common.WaitFor("jobdone", ba, this, this.job);
                            this.state = 39;
                            return;
                        case 1:
                            this.state = 38;
                            if (!this.job._success) {
                                this.state = 31;
                                break;
                            } else {
                                this.state = 3;
                                break;
                            }
                        case 3:
                            this.state = 4;
                            this.jobString = this.job._getstring();
                            Common common4 = this.parent.__c;
                            Common.LogImpl("410092589", this.jobString, 0);
                            break;
                        case 4:
                            this.state = 15;
                            // The response may carry text before the JSON array. Parse it whole if
                            // it starts with "[", else from the first "[", else as is.
                            if (!this.jobString.startsWith("[")) {
                                this.state = 8;
                                break;
                            } else {
                                this.state = 6;
                                break;
                            }
                        case 6:
                            this.state = 15;
                            this.parser.Initialize(this.jobString);
                            break;
                        case 8:
                            this.state = 9;
                            break;
                        case 9:
                            this.state = 14;
                            if (this.job._getstring().indexOf("[") <= -1) {
                                this.state = 13;
                                break;
                            } else {
                                this.state = 11;
                                break;
                            }
                        case 11:
                            this.state = 14;
                            // jobString was read from _getstring() in state 3, so the index found
                            // in the response text is valid for jobString.
                            this.parser.Initialize(this.jobString.substring(this.job._getstring().indexOf("[")));
                            break;
                        case 13:
                            this.state = 14;
                            this.parser.Initialize(this.jobString);
                            break;
                        case 14:
                            this.state = 15;
                            break;
                        case 15:
                            this.state = 16;
                            // No try block is active here, so a body that is not a JSON array
                            // throws out of resume to the caller.
                            this.jsonList = this.parser.NextArray();
                            this.map = new Map();
                            break;
                        case 16:
                            this.state = 29;
                            this.step3 = 1;
                            // Inclusive upper bound: three entries give indices 0 to 2. An empty
                            // array gives -1, so the loop body never runs.
                            this.limit3 = this.jsonList.getSize() - 1;
                            this.index = 0;
                            this.state = 40;
                            break;
                        case 18:
                            this.state = 19;
                            // Each array element must be a JSON object. This runs outside the try
                            // block, so another element type propagates the exception.
                            this.map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) this.jsonList.Get(this.index));
                            Common common5 = this.parent.__c;
                            Common.LogImpl("410092619", BA.ObjectToString(this.map), 0);
                            this.licenseNode = new csmarthandlicense();
                            this.licenseNode._initialize(ba);
                            break;
                        case 19:
                            this.state = 28;
                            // Any conversion or date parse failure for this entry jumps to state
                            // 27 instead of ending the sub.
                            this.catchState = 27;
                            this.state = 21;
                            break;
                        case 21:
                            this.state = 22;
                            this.catchState = 27;
                            this.licenseNode.active = BA.ObjectToBoolean(this.map.Get("Active"));
                            this.licenseNode.activeModules = (int) BA.ObjectToNumber(this.map.Get("ActiveModules"));
                            this.licenseNode.activeUpdates = BA.ObjectToBoolean(this.map.Get("ActiveUpdates"));
                            this.licenseNode.caducityCount = (int) BA.ObjectToNumber(this.map.Get("CaducityCount"));
                            this.licenseNode.customerId = BA.ObjectToString(this.map.Get("CustomerId"));
                            this.licenseNode.deviceId = BA.ObjectToString(this.map.Get("DeviceId"));
                            this.licenseNode.hardwareId = BA.ObjectToString(this.map.Get("HardwareId"));
                            this.licenseNode.licenseId = (int) BA.ObjectToNumber(this.map.Get("LicenseId"));
                            this.licenseNode.observations = BA.ObjectToString(this.map.Get("Observations"));
                            this.licenseNode.productName = BA.ObjectToString(this.map.Get("ProductName"));
                            this.licenseNode.productVersion = BA.ObjectToString(this.map.Get("ProductVersion"));
                            this.licenseNode.siteId = BA.ObjectToString(this.map.Get("SiteId"));
                            this.licenseNode.clientSiteDescription = BA.ObjectToString(this.map.Get("ClientSiteDescription"));
                            Common common6 = this.parent.__c;
                            DateTime dateTime = Common.DateTime;
                            // Sets the process-wide date format before parsing, so the three dates
                            // must be 14-digit yyyyMMddHHmmss strings. Later DateParse calls
                            // elsewhere also use this format.
                            DateTime.setDateFormat("yyyyMMddHHmmss");
                            this.licenseNode.activationDate = DateTime.DateParse(BA.ObjectToString(this.map.Get("ActivationDate")));
                            Common common7 = this.parent.__c;
                            DateTime dateTime2 = Common.DateTime;
                            this.licenseNode.caducityDate = DateTime.DateParse(BA.ObjectToString(this.map.Get("CaducityDate")));
                            Common common8 = this.parent.__c;
                            DateTime dateTime3 = Common.DateTime;
                            this.licenseNode.updateDate = DateTime.DateParse(BA.ObjectToString(this.map.Get("UpdateDate")));
                            this.licenseNode.mobileServicesBaseUrl = BA.ObjectToString(this.map.Get("MobileServicesBaseUrl"));
                            break;
                        case 22:
                            this.state = 25;
                            // The settings are rewritten only when the base URL differs from the
                            // cached one, so repeated identical responses cause no save.
                            if (this.licenseNode.mobileServicesBaseUrl.compareTo(this.parent._baseurl) != 0) {
                                this.state = 24;
                                break;
                            } else {
                                break;
                            }
                        case 24:
                            this.state = 25;
                            this.parent._baseurl = this.licenseNode.mobileServicesBaseUrl;
                            statemanager stateManager = this.parent._statemanager;
                            BA activityBA = this.parent.getActivityBA();
                            String str = constants.textSetting8;
                            constants constants = this.parent._constants;
                            // Stores the new base URL in settings, and save then writes them out.
                            // The cached copy in _baseurl was updated first.
                            statemanager._setsetting(activityBA, str, this.licenseNode.mobileServicesBaseUrl);
                            statemanager stateManager2 = this.parent._statemanager;
                            statemanager._savesettings(this.parent.getActivityBA());
                            Common common9 = this.parent.__c;
                            Common.LogImpl("410092657", "New  DistromelWSUrlRoot: " + this.licenseNode.mobileServicesBaseUrl, 0);
                            break;
                        case 25:
                            this.state = 28;
                            break;
                        case 27:
                            this.state = 28;
                            this.catchState = 0;
                            Common common10 = this.parent.__c;
                            // The entry's error is shown and logged, then execution falls through
                            // to state 28.
                            CharSequence ObjectToCharSequence = BA.ObjectToCharSequence("Error GetSmartHandLicenseNode Getting Map: " + Common.LastException(this.parent.getActivityBA()).getMessage());
                            Common.ToastMessageShow(ObjectToCharSequence, true);
                            Common common11 = this.parent.__c;
                            Common.LogImpl("410092666", "Error GetSmartHandLicenseNode Getting Map: " + Common.LastException(this.parent.getActivityBA()).getMessage(), 0);
                            break;
                        case 28:
                            this.state = 41;
                            this.catchState = 0;
                            // Runs after both a clean parse and a caught error, so a partly filled
                            // node can still be added to the list.
                            this.licenseNodes.Add(this.licenseNode);
                            break;
                        case 29:
                            this.state = 38;
                            break;
                        case 31:
                            this.state = 32;
                            break;
                        case 32:
                            this.state = 37;
                            // Reporting the HTTP failure is itself guarded. If logging throws,
                            // state 36 shows a toast with the error message instead.
                            this.catchState = 36;
                            this.state = 34;
                            break;
                        case 34:
                            this.state = 37;
                            this.catchState = 36;
                            Common common12 = this.parent.__c;
                            Common.LogImpl("410092680", "Error GetSmartHandLicenseNode: " + this.job._errormessage, 0);
                            logger Logger = this.parent._logger;
                            logger._log(this.parent.getActivityBA(), "GetSmartHandLicenseNode Error", this.job._errormessage);
                            break;
                        case 36:
                            this.state = 37;
                            this.catchState = 0;
                            Common common13 = this.parent.__c;
                            CharSequence ObjectToCharSequence2 = BA.ObjectToCharSequence("Error GetSmartHandLicenseNode: " + this.job._errormessage);
                            Common.ToastMessageShow(ObjectToCharSequence2, true);
                            break;
                        case 37:
                            this.state = 38;
                            this.catchState = 0;
                            break;
                        case 38:
                            this.state = -1;
                            // The result reflects only whether the HTTP call succeeded, not
                            // whether any license entry parsed. An empty array still returns true.
                            this.result = this.job._success;
                            // Both the success and the error branch end here, so the job is always
                            // released before returning.
                            this.job._release();
                            Common common14 = this.parent.__c;
                            Common.ReturnFromResumableSub(this, Boolean.valueOf(this.result));
                            return;
                        case 39:
                            this.state = 1;
                            this.job = (httpjob) result[0];
                            break;
                        case 40:
                            this.state = 29;
                            // Generic counted-loop test that handles either sign of step3. Here
                            // step3 is always 1.
                            if ((this.step3 > 0 && this.index <= this.limit3) || (this.step3 < 0 && this.index >= this.limit3)) {
                                this.state = 18;
                                break;
                            }
                            break;
                        case 41:
                            this.state = 40;
                            this.index += this.step3;
                            break;
                    }
                } catch (Exception e) {
                    // Errors outside a try block propagate; inside one they jump to its handler state
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

public static class  ResumableSub_InsertContainersAndLocations extends BA.ResumableSub {
public ResumableSub_InsertContainersAndLocations(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _contlist,coperationresult _opres) {
this.parent = parent;
this._contlist = _contlist;
this._opres = _opres;
}
int limit10;
int step10;
com.soldavio.distromel.incidencias.cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _contlist;
coperationresult _opres;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
boolean _ret = false;
anywheresoftware.b4a.objects.collections.List _maplist = null;
int _n = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.soldavio.distromel.incidencias.ccontainer _mycont = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
String _str = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_opres._initialize(ba);
_ret = false;
_job1._initialize(ba,"InsertContainersAndLocations",this.parent);
_job1._username = parent._username;
_job1._password = parent._password;
_maplist = new anywheresoftware.b4a.objects.collections.List();
_maplist.Initialize();
 if (true) break;

case 1:
// loop over every container in the list
this.state = 8;
step10 = 1;
// An empty list gives a limit of -1, so no container is added and an empty JSON array is still
// posted.
limit10 = (int) (_contlist.getSize()-1);
_n = (int) (0);
this.state = 21;
if (true) break;

case 3:
this.state = 4;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_mycont = new com.soldavio.distromel.incidencias.ccontainer();
_mycont._initialize(ba);
_mycont = (com.soldavio.distromel.incidencias.ccontainer)(_contlist.Get(_n));
_m.Put((Object)("RecordId"),(Object)(_mycont._id));
// Altitude is rounded before sending, while longitude and latitude are sent unchanged.
_m.Put((Object)("Altitude"),(Object)(Common.Round(_mycont.altitude)));
_m.Put((Object)("Longitude"),(Object)(_mycont._longitude));
_m.Put((Object)("Latitude"),(Object)(_mycont._latitude));
_m.Put((Object)("Garbage"),(Object)(_mycont.garbage));
_m.Put((Object)("GarbageId"),(Object)(_mycont.garbageId));
if (true) break;

case 4:
// the container type is only sent when it is set
this.state = 7;
if (_mycont._containertypeid!=0 && _mycont.containerType.length()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_m.Put((Object)("ContainerType"),(Object)(_mycont.containerType));
_m.Put((Object)("ContainerTypeId"),(Object)(_mycont._containertypeid));
 if (true) break;

case 7:
this.state = 22;
_m.Put((Object)("Tag"),(Object)(_mycont._tag));
_m.Put((Object)("Code"),(Object)(_mycont._code));
_m.Put((Object)("Tag2"),(Object)(_mycont.tag2));
_m.Put((Object)("Nfc"),(Object)(_mycont.nfc));
_m.Put((Object)("UnlinkVolumetric"),(Object)(_mycont.unlinkVolumetric));
_m.Put((Object)("LocationObservations"),(Object)(_mycont.locationObservations));
_m.Put((Object)("IsDoor2Door"),(Object)(_mycont.isDoor2Door));
_m.Put((Object)("CadastreAddressId"),(Object)(_mycont.cadastreAddressId));
// The underlying map object is stored, which is why a fresh Map is created for every container
// instead of reusing one.
_maplist.Add(_m.getObject());
 if (true) break;

case 8:
this.state = 9;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize2(_maplist);
Common.LogImpl("49109571",_j.ToPrettyString(2),0);
// The same two-space indented JSON that was just logged is the request body, posted to the address
// held in insertContainersUrl.
_job1._poststring(parent.insertContainersUrl,_j.ToPrettyString(2));
// Execution suspends here and re-enters at state 23 once the job raises jobdone, with the finished
// job passed in result[0].
Common.WaitFor("jobdone", ba, this, _job1);
this.state = 23;
return;
case 23:
this.state = 9;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 9:
this.state = 20;
if (_job1._success) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 20;
_str = "";
_str = _job1._getstring();
Common.LogImpl("49109584",_str,0);
_opres = _opres._parse(_str);
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 19;
// Any exception thrown while logging or showing the error in state 16 jumps to state 18 instead of
// leaving the method.
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
Common.LogImpl("49109592","Error InsertContainersAndLocations :"+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"InsertContainersAndLocations Error",_job1._errormessage);
 if (true) break;

case 18:
// reached when reporting the error failed
this.state = 19;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error InsertContainersAndLocations: "+_job1._errormessage),true);
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
 if (true) break;

case 20:
this.state = -1;
// The caller gets only whether the HTTP request succeeded, not the parsed operation result; the
// job is released on both paths before returning.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;

case 21:
this.state = 8;
if ((step10 > 0 && _n <= limit10) || (step10 < 0 && _n >= limit10)) this.state = 3;
if (true) break;

case 22:
this.state = 21;
_n = _n + step10 ;
if (true) break;
}
        } catch (Exception e) {
            // With no catch state set the exception escapes to the caller; otherwise execution
            // continues at the catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
}
}
}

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
							_job1._username = parent._username;
							_job1._password = parent._password;
							_job1._tag = _collection;
							(_m = new Map()).Initialize();
							_m.Put("CustomerAddressId", _collection.addressId);
							_m.Put("GarbageId", _collection.zone);
							_m.Put("RouteId", _collection.routeId);
							_m.Put("IncidenceGroupCode", _collection.incidenceGroupCode);
							_m.Put("IncidenceTypeCode", _collection.incidenceTypeCode);
							_m.Put("Weight", _collection._count);
							// dates are sent in UTC
							DateTime.SetTimeZone(0);
							DateTime.setDateFormat("yyyyMMddHHmmss");
							_m.Put("CreationDate", DateTime.Date(DateTime.getNow()));
							_m.Put("Tag", _collection.tag);
							_m.Put("Latitude", _collection._latitude);
							_m.Put("Longitude", _collection._longitude);
							_alt = 0;
							// Altitude is sent as a whole number, so 12.6 is sent as 13.
							_alt = (int) Common.Round(_collection.altitude);
							_m.Put("Altitude", _alt);
							_m.Put("ContainerCode", _collection.code);
							_m.Put("EndCustomerServiceContainer",
									_collection.removeContainer);
							(_data = new List()).Initialize();
							_data.Add(_m.getObject());
							(_j = new JSONParser.JSONGenerator()).Initialize2(_data);
							Common.LogImpl("410944564", _j.ToPrettyString(2), 0);
							// The body is generated twice, once for the log and once to post. Both
							// use an indent of 2.
							_job1._poststring(parent.insertCollectionsUrl, _j.ToPrettyString(2));
							// resumes in state 13 when the job completes
							Common.WaitFor("jobdone", ba, this, _job1);
							state = 13;
							return;
						case 1:
							state = 12;
							if (_job1._success) {
								state = 3;
								continue;
							}
							state = 5;
							continue;
						case 3:
							state = 12;
							_str = "";
							_str = _job1._getstring();
							Common.LogImpl("410944577", _str, 0);
							_opres = _opres._parse(_str);
							continue;
						case 5:
							state = 6;
							continue;
						case 6:
							state = 11;
							// If logging or showing the error throws, state 10 falls back to a
							// toast with the error message.
							catchState = 10;
							state = 8;
							continue;
						case 8:
							state = 11;
							catchState = 10;
							Common.LogImpl("410944584",
									"Error InsertD2dCollection :" + _job1._errormessage,
									0);
							logger._log(parent.getActivityBA(),
									"InsertD2dCollection Error", _job1._errormessage);
							continue;
						case 10:
							state = 11;
							catchState = 0;
							Common.ToastMessageShow(
									BA.ObjectToCharSequence("Error InsertD2dCollection: "
											+ _job1._errormessage),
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
							_ret = _job1._success;
							_job1._release();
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
							_job1._username = parent._username;
							_job1._password = parent._password;
							_job1._tag = _cont;
							(_m = new Map()).Initialize();
							_m.Put("CustomerName", _cont.customerName);
							_m.Put("CustomerServiceId", _cont.customerServiceId);
							_m.Put("Tag", _cont.tag);
							_m.Put("ContainerCode", _cont.code);
							_m.Put("ContainerTypeId", _cont.containerTypeId);
							_m.Put("BelongClient", _cont.belongClient);
							// dates are sent in UTC
							DateTime.SetTimeZone(0);
							DateTime.setDateFormat("yyyyMMddHHmmss");
							_m.Put("StartDate", DateTime.Date(DateTime.getNow()));
							(_j = new JSONParser.JSONGenerator()).Initialize(_m);
							Common.LogImpl("411010082", _j.ToPrettyString(2), 0);
							_job1._poststring(parent.insertCustomerServiceContainerUrl,
									_j.ToPrettyString(2));
							// resumes in state 13 when the job completes
							Common.WaitFor("jobdone", ba, this, _job1);
							state = 13;
							return;
						case 1:
							state = 12;
							if (_job1._success) {
								state = 3;
								continue;
							}
							state = 5;
							continue;
						case 3:
							state = 12;
							_str = "";
							_str = _job1._getstring();
							Common.LogImpl("411010095", _str, 0);
							_opres = _opres._parse(_str);
							continue;
						case 5:
							state = 6;
							continue;
						case 6:
							state = 11;
							// If logging or showing the error throws, state 10 falls back to a
							// toast with the error message.
							catchState = 10;
							state = 8;
							continue;
						case 8:
							state = 11;
							catchState = 10;
							Common.LogImpl("411010102",
									"Error InsertD2dCustomerServiceContainer :"
											+ _job1._errormessage, 0);
							logger._log(parent.getActivityBA(),
									"InsertD2dCustomerServiceContainer Error",
									_job1._errormessage);
							continue;
						case 10:
							state = 11;
							catchState = 0;
							Common.ToastMessageShow(
									BA.ObjectToCharSequence("Error InsertD2dCustomerServiceContainer: "
											+ _job1._errormessage),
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
							_ret = _job1._success;
							_job1._release();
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

	/**
	 * Posts one incidence resource as JSON and resumes with true only if the HTTP job succeeded.
	 */
	public static class ResumableSub_InsertIncidenceResource extends BA.ResumableSub {

		public ResumableSub_InsertIncidenceResource(cappwebservices parent,cincidenceresource incidenceResource) {
			this.parent = parent;
			this._incres = incidenceResource;
		}
		cappwebservices parent;
		cincidenceresource _incres;

		httpjob job = null;
		boolean _ret = false;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		String _str = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// Each case sets the next state before it breaks or falls through, so moving a state
			// assignment changes the control flow.
			while (true) {
				try {
					switch (state) {
						case -1:
							Common _c = parent.__c;
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							job = new httpjob();
							_ret = false;
							Common _c2 = this.parent.__c;
							_ret = false;
							job._initialize(ba, "InsertIncidenceResource", this.parent);
							job._username = this.parent._username;
							job._password = this.parent._password;
							_m = new anywheresoftware.b4a.objects.collections.Map();_m.Initialize();

							Common _c3 = this.parent.__c;
							DateTime _c4 = Common.DateTime;
							// DateTime is shared app-wide, so zone 0 and this format stay in
							// effect for every later DateTime call, not just this one.
							DateTime.SetTimeZone(0);
							Common _c5 = this.parent.__c;
							DateTime _c6 = Common.DateTime;
							DateTime.setDateFormat("yyyyMMddHHmmss");
							anywheresoftware.b4a.objects.collections.Map _c7 = _m;
							Common _c8 = this.parent.__c;
							DateTime _c9 = Common.DateTime;
							Common _c10 = this.parent.__c;
							DateTime _c11 = Common.DateTime;
							// The format gives a 14-digit stamp: four year digits, then two each
							// for month, day, hour, minute and second.
							_c7.Put((Object) ("FullDate"),(Object)(DateTime.Date(DateTime.getNow())));

							_m.Put((Object) ("IncidenceId"),(Object)(_incres._incidenceref));
							_m.Put((Object) ("ResourceId"),(Object)(_incres.resourceId));
							_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
							_j.Initialize(_m);
							Common _c12 = this.parent.__c;
							Common.LogImpl("410747935",_j.ToPrettyString(2),0);

							job._poststring(this.parent.insertIncidenceResourceUrl,_j.ToPrettyString(2));

							Common _c13 = this.parent.__c;
							// Execution returns here and resumes at state 13 once jobdone fires,
							// with the finished job in result[0].
							Common.WaitFor("jobdone", ba, this, job);
							this.state = 13;
							return;
						case 13:
							this.state = 1;
							this.job = (httpjob) result[0];
						case 1:
							this.state = 12;
							if (this.job._success) {
								this.state = 3;
							}
							else {
								this.state = 5;
							}
							if (true) break;
						case 3:
							this.state = 12;
							_str = "";
							_str = job._getstring();
							Common _c14 = this.parent.__c;
							Common.LogImpl("410747948",_str,0);
							if (true) break;
						case 5:
							this.state = 6;
						case 6:
							this.state = 11;
							// If the log call throws, the catch jumps to state 10, which
							// shows a toast instead of propagating.
							this.catchState = 10;
							this.state = 8;
							if (true) break;
						case 8:
							this.state = 11;
							this.catchState = 10;
							Common _c15 = this.parent.__c;
							Common.LogImpl("410747955","Error InsertIncidenceResource :" + this.job._errormessage,0);
							logger._log(this.parent.getActivityBA(),"InsertIncidenceResource Error",this.job._errormessage);
							if (true) break;
						case 10:
							this.state = 11;
							this.catchState = 0;

							Common _c16 = this.parent.__c;
							Common _c17 = this.parent.__c;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error InsertIncidenceResource: " + this.job._errormessage),true);
							if (true) break;
						case 11:
							this.state = 12;
							this.catchState = 0;
						case 12:
							this.state = -1;
							// The success flag must be read before release, and the job is
							// released on both the success and the failure path.
							_ret = job._success;
							job._release();
							Common _c18 = this.parent.__c;
							Common.ReturnFromResumableSub(this,_ret);
							return;
					}
				} catch (Exception e) {
					// catchState 0 means no handler is active, so the exception goes to the
					// caller.
					if (catchState == 0) throw e;

					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
	 * Posts a Firebase token to insertFirebaseUserUrl and resumes with the job's success flag.
	 */
	public static class ResumableSub_InsertFirebaseUser extends BA.ResumableSub {

		public ResumableSub_InsertFirebaseUser(cappwebservices parent,String firebaseToken) {
			this.parent = parent;
			this._firebasetoken = firebaseToken;
		}
		cappwebservices parent;
		String _firebasetoken;

		httpjob job = null;
		boolean _ret = false;
		String _str = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common _c = parent.__c;
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							job = new httpjob();
							_ret = false;
							Common _c2 = this.parent.__c;
							_ret = false;
							job._initialize(ba, "InsertFirebaseUser", this.parent);
							job._username = this.parent._username;
							job._password = this.parent._password;

							_str = "";
							Common _c3 = this.parent.__c;
							// The body is just the token in double quotes plus a newline, not a
							// map like the incidence post.
							_str = "\"" + _firebasetoken + "\"\n";

                            job._poststring(this.parent.insertFirebaseUserUrl,_str);
							Common _c4 = this.parent.__c;
							Common.LogImpl("411534355","InsertFirebaseUser Posted Token= " + _str,0);
							Common _c5 = this.parent.__c;
							Common.WaitFor("jobdone", ba, this, job);
							this.state = 13;
							return;
						case 13:
							this.state = 1;
							this.job = (httpjob) result[0];
						case 1:
							this.state = 12;
							if (this.job._success) {
								this.state = 3;
							}
							else {
								this.state = 5;
							}
							if (true) break;
						case 3:
							this.state = 12;
							_str = "";
							_str = job._getstring();
							Common _c6 = this.parent.__c;
							Common.LogImpl("411534366",_str,0);
							if (true) break;
						case 5:
							this.state = 6;
						case 6:
							this.state = 11;
							this.catchState = 10;
							this.state = 8;
							if (true) break;
						case 8:
							this.state = 11;
							this.catchState = 10;
							Common _c7 = this.parent.__c;
							Common.LogImpl("411534373","Error InsertFirebaseUser :" + this.job._errormessage,0);
							logger._log(this.parent.getActivityBA(),"InsertFirebaseUser Error",this.job._errormessage);
							if (true) break;
						case 10:
							this.state = 11;
							this.catchState = 0;

							Common _c8 = this.parent.__c;
							Common _c9 = this.parent.__c;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error InsertFirebaseUser: " + this.job._errormessage),true);
							if (true) break;
						case 11:
							this.state = 12;
							this.catchState = 0;
						case 12:
							this.state = -1;
							_ret = job._success;
							job._release();
							Common _c10 = this.parent.__c;
							Common.ReturnFromResumableSub(this,_ret);
							return;
					}
				} catch (Exception e) {
					if (catchState == 0) throw e;

					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
	 * Coroutine state machine: each resume() call runs states until it returns at the WaitFor,
	 * then continues from the saved state. State -1 ends it.
	 */
	public static class ResumableSub_InsertLitterBins extends BA.ResumableSub {
		public ResumableSub_InsertLitterBins(com.soldavio.distromel.incidencias.cappwebservices parent,List _contlist,coperationresult _opres) {
			this.parent = parent;
			this._contlist = _contlist;
			this._opres = _opres;
		}
		com.soldavio.distromel.incidencias.cappwebservices parent;
		httpjob _job1 = null;
		boolean _ret = false;
		List _maplist = null;
		List _contlist;
		coperationresult _opres;
		int _n = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		clitterbin _mybin = null;
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		String _str = "";
		int step;
		int limit;

		// Builds a JSON list from the bins, posts it and waits for the job to finish.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
        while (true) {
			switch (state) {
				case -1:
				Common.ReturnFromResumableSub(this,null);
				return;
				case 0:
				this.state = 1;
_job1 = new httpjob();
_ret = false;
_opres._initialize(ba);
_ret = Common.False;
_job1._initialize(ba,"InsertLitterBins",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._tag = _contlist.getObject();
_maplist = new List();
_maplist.Initialize();
if (true) break;

case 1:
this.state = 4;
this.step = 1;
// Loop runs n from 0 to size-1. A list of 3 bins gives limit 2 and n = 0, 1, 2. An empty list
// gives limit -1, so no map is built and an empty JSON list is posted.
this.limit = (int) (_contlist.getSize()-1);
_n = (int) (0) ;
this.state = 17;
if (true) break;

case 17:
this.state = 4;
if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) this.state = 3;
if (true) break;

case 18:
this.state = 17;
_n = ((int)(0 + _n + step)) ;
if (true) break;

case 3:
this.state = 18;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_mybin = new clitterbin();
_mybin._initialize(ba);
_mybin = (clitterbin)(_contlist.Get(_n));
_m.Put((Object)("Longitude"),(Object)(_mybin._longitude));
_m.Put((Object)("Latitude"),(Object)(_mybin._latitude));
_m.Put((Object)("LitterBinTypeId"),(Object)(_mybin._litterbintypeid));
_m.Put((Object)("Tag"),(Object)(_mybin.tag));
_m.Put((Object)("Reference"),(Object)(_mybin.code));
_m.Put((Object)("Observations"),(Object)(_mybin._observations));
_maplist.Add(_m.getObject());
 if (true) break;

case 4:
this.state = 5;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize2(_maplist);
Common.LogImpl("48192048",_j.ToPrettyString((int) (2)),0);
_job1._poststring(parent.insertLitterBinsUrl,_j.ToPrettyString((int) (2)));
// Suspends here. The next resume enters state 19, with the finished job in result[0].
Common.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 19;
return;
case 19:
this.state = 5;
_job1 = (httpjob) result[0];
;
if (true) break;

case 5:
this.state = 16;
if (_job1._success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 16;
_str = "";
_str = _job1._getstring();
Common.LogImpl("48192061",_str,0);
_opres = _opres._parse(_str);
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// While the error is logged, any exception jumps to state 14, which shows a toast instead of
// propagating.
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
Common.LogImpl("48192068","Error InsertLitterBins :"+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"InsertLitterBins Error",_job1._errormessage);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Error InsertLitterBins: "+_job1._errormessage),Common.True);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
;
 if (true) break;

case 16:
this.state = -1;
;
// The result is read before _release(). On failure _opres stays as freshly initialized.
_ret = _job1._success;
_job1._release();
Common.ReturnFromResumableSub(this,_ret);
return;
}
}
} catch (Exception e) {
	// catchState 0 means no handler is active, so the exception leaves the coroutine.
	if (catchState == 0) {
		throw e;
	}
	state = catchState;
	ba.setLastException(e);
}
}
}
}

    // Resumable body of PostCollectionIncidenceRegister: posts one incidence as JSON and waits for the job.
    public static class ResumableSub_PostCollectionIncidenceRegister extends BA.ResumableSub {
        httpjob _job1 = null;
        boolean _ret = false;
        Map _m = null;
        int _alt = 0;
        File.OutputStreamWrapper _outputstream1 = null;
        byte[] _buffer = null;
        Base64 _b64 = null;
        String _str = "";
        List _data = null;
        JSONParser.JSONGenerator _j = null;
        cappwebservices parent;
        ccollectionincidence _reg;
        coperationresult _opres;

        public ResumableSub_PostCollectionIncidenceRegister(cappwebservices parent,
                ccollectionincidence reg, coperationresult opres) {
            this.parent = parent;
            _reg = reg;
            _opres = opres;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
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
                                // The job is tagged with this sub's name and raises jobdone on the
                                // parent class.
                                _job1._initialize(ba, "PostCollectionIncidenceRegister", parent);
                                _job1._username = parent._username;
                                _job1._password = parent._password;
                                // Carrying the incidence's jobTag lets the handler of this job
                                // identify which record it belongs to.
                                _job1._tag = _reg.jobTag;
                                (_m = new Map()).Initialize();
                                continue;
                            case 1:
                                state = 4;
                                // use the configured device id when it is numeric
                                if (Common.IsNumber(main._license.deviceId)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // Parsed through double, so "12.7" gives device id 12. A
                                // non-numeric setting leaves the incidence's own deviceId in
                                // place.
                                _reg.deviceId = (int) Double.parseDouble(main._license.deviceId);
                                continue;
                            case 4:
                                state = 5;
                                _m.Put("DeviceId", _reg.deviceId);
                                _m.Put("IncidenceCode", _reg._incidencetype.code);
                                _m.Put("IncidenceGroup", _reg._incidencegroup.code);
                                _m.Put("Test", _reg.test);
                                // The zone and format must be set before DateTime.Date below, or
                                // the date would be local and in the default format.
                                DateTime.SetTimeZone(0);
                                DateTime.setDateFormat("yyyyMMddHHmmss");
                                // utcMillis is a numeric string parsed through double and
                                // truncated to long. With the zone forced to 0 and format
                                // yyyyMMddHHmmss, "0" becomes "19700101000000". These DateTime
                                // settings are shared, so later date formatting elsewhere also
                                // uses UTC and this format.
                                _m.Put("UtcFullDate", DateTime.Date((long) Double.parseDouble(_reg.date)));
                                _m.Put("Weight", _reg.weight);
                                _m.Put("Tag", _reg.tag);
                                _m.Put("Latitude", _reg._latitude);
                                _m.Put("Longitude", _reg._longitude);
                                _m.Put("GarbageId", _reg.garbageId);
                                continue;
                            case 5:
                                state = 10;
                                // Fix is 1 only when both coordinates are non-zero. A position
                                // exactly on the equator or prime meridian is reported as Fix 0.
                                if (_reg._latitude != 0.0 && _reg._longitude != 0.0) {
                                    state = 9;
                                    continue;
                                }
                                state = 7;
                                continue;
                            case 7:
                                state = 10;
                                _m.Put("Fix", 0);
                                continue;
                            case 9:
                                state = 10;
                                _m.Put("Fix", 1);
                                continue;
                            case 10:
                                state = 11;
                                _alt = 0;
                                // The altitude is rounded to a whole number, so 12.4 is sent as
                                // 12.
                                _alt = (int) Common.Round(_reg.altitude);
                                _m.Put("Altitude", _alt);
                                continue;
                            case 11:
                                state = 14;
                                if (_reg.photo2.IsInitialized()) {
                                    state = 13;
                                }
                                continue;
                            case 13:
                                // photo is sent as a Base64 encoded JPEG
                                state = 14;
                                (_outputstream1 = new File.OutputStreamWrapper()).InitializeToBytesArray(1000);
                                // Quality 100 keeps the full JPEG quality at the cost of a larger
                                // Base64 payload.
                                _reg.photo2.WriteToStream(_outputstream1.getObject(),
                                        100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                                _buffer = new byte[0];
                                _buffer = _outputstream1.ToBytesArray();
                                _b64 = new Base64();
                                _str = "";
                                _str = _b64.EncodeBtoS(_buffer, 0, _buffer.length);
                                _m.Put("Photo2", _str);
                                continue;
                            case 14:
                                state = 15;
                                (_data = new List()).Initialize();
                                // The body is a JSON array holding exactly one incidence object.
                                _data.Add(_m.getObject());
                                (_j = new JSONParser.JSONGenerator()).Initialize2(_data);
                                // The same pretty-printed text, indented by 2, is logged and then
                                // posted.
                                Common.LogImpl("49502796", _j.ToPrettyString(2), 0);
                                _job1._poststring(parent.insertRsuWeightsUrl, _j.ToPrettyString(2));
                                // WaitFor suspends here. State 27 must be set before returning,
                                // because the jobdone event re-enters resume at whatever state is
                                // stored.
                                Common.WaitFor("jobdone", ba, this, _job1);
                                state = 27;
                                return;
                            case 15:
                                state = 26;
                                if (_job1._success) {
                                    state = 17;
                                    continue;
                                }
                                state = 19;
                                continue;
                            case 17:
                                state = 26;
                                _str = "";
                                _str = _job1._getstring();
                                Common.LogImpl("49502809", _str, 0);
                                // The server response text is handed to the operation result only
                                // when the job succeeded.
                                _opres = _opres._parse(_str);
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 25;
                                // While the error is being shown, a thrown exception jumps to
                                // state 24 and falls back to a toast with the error message.
                                catchState = 24;
                                state = 22;
                                continue;
                            case 22:
                                state = 25;
                                catchState = 24;
                                Common.LogImpl("49502816",
                                        "Error PostCollectionIncidenceRegister :" + _job1._errormessage,
                                        0);
                                logger._log(parent.getActivityBA(),
                                        "PostCollectionIncidenceRegister Error",
                                        _job1._errormessage);
                                continue;
                            case 24:
                                state = 25;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error PostCollectionIncidenceRegister: "
                                        + _job1._errormessage), true);
                                continue;
                            case 25:
                                state = 26;
                                catchState = 0;
                                continue;
                            case 26:
                                state = -1;
                                // The result is the job's success flag, and the job is closed on
                                // both the success and error paths.
                                _ret = _job1._success;
                                _job1._release();
                                Common.ReturnFromResumableSub(this, _ret);
                                return;
                            case 27:
                                // resumed by the job's jobdone event
                                state = 15;
                                // The finished job arrives as the first event argument and
                                // replaces _job1 before success is checked in state 15.
                                _job1 = (httpjob) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions propagate to the caller only when no catch state is active.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

// Posts a list of extended positions as JSON and returns whether the job succeeded.
public static class ResumableSub_PostExtendedPositions extends BA.ResumableSub {
public ResumableSub_PostExtendedPositions(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _poslist,com.soldavio.distromel.incidencias.coperationresult _opres) {
this.parent = parent;
this._poslist = _poslist;
this._opres = _opres;
}
com.soldavio.distromel.incidencias.cappwebservices parent;
anywheresoftware.b4a.objects.collections.List _poslist;
com.soldavio.distromel.incidencias.coperationresult _opres;
com.soldavio.distromel.incidencias.httpjob _job1 = null;
boolean _ret = false;
anywheresoftware.b4a.objects.collections.List _maplist = null;
int _n = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.soldavio.distromel.incidencias.cextendedposition _mypos = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
String _str = "";
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
this._job1 = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_opres._initialize(ba);
_ret = parent.__c.False;
_job1._initialize(ba,"PostExtendedPositions",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._tag = _poslist.getObject();
_maplist = new anywheresoftware.b4a.objects.collections.List();
_maplist.Initialize();
if (true) break;

case 1:
this.state = 4;
this.step11 = 1;
this.limit11 = (int) (_poslist.getSize()-1);
_n = (int) (0) ;
this.state = 17;
if (true) break;

case 3:
this.state = 18;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_mypos = new com.soldavio.distromel.incidencias.cextendedposition();
_mypos._initialize(ba);
// The freshly initialized position is replaced by the list element itself. An element of another
// type throws ClassCastException here.
_mypos = (com.soldavio.distromel.incidencias.cextendedposition)(_poslist.Get(_n));
// Altitude is rounded to a whole number. The other fields are sent as stored.
_m.Put((Object)("Altitude"),(Object)(parent.__c.Round(_mypos.altitude)));
_m.Put((Object)("Fix"),(Object)(_mypos.fix));
_m.Put((Object)("Latitude"),(Object)(_mypos.latitude));
_m.Put((Object)("Longitude"),(Object)(_mypos.longitude));
_m.Put((Object)("Satellites"),(Object)(_mypos.satellites));
_m.Put((Object)("Speed"),(Object)(_mypos.speed));
_m.Put((Object)("UtcDateTime"),(Object)(_mypos.date));
_m.Put((Object)("DeviceId"),(Object)(_mypos.deviceId));
_maplist.Add((Object)(_m.getObject()));
 if (true) break;

case 4:
this.state = 5;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize2(_maplist);
parent.__c.LogImpl("49306158",_j.ToPrettyString(2),0);
_job1._poststring(parent.insertExtendedPositionsUrl,_j.ToPrettyString(2));
// Resumes in state 19 once the job has finished.
parent.__c.WaitFor("jobdone", ba, this, _job1);
this.state = 19;
return;
case 19:
this.state = 5;
_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 5:
this.state = 16;
if (_job1._success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 16;
_str = "";
_str = _job1._getstring();
parent.__c.LogImpl("49306171",_str,0);
_opres = _opres._parse(_str);
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 15;
// If logging the error throws, control moves to state 14, which shows a toast instead. catchState
// is reset to 0 afterwards so later exceptions propagate.
this.catchState = 14;
this.state = 12;
if (true) break;
case 12:
this.state = 15;
this.catchState = 14;
parent.__c.LogImpl("49306178","Error PostExtendedPositions :"+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"PostExtendedPositions Error",_job1._errormessage);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error PostExtendedPositions: "+_job1._errormessage),parent.__c.True);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
// The returned flag reflects only the job's success, not the parsed reply. The job is released
// before returning.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this, _ret);
return;

case 17:
this.state = 4;
// step11 is always 1, so only the first test applies and n runs 0 to size-1, e.g. 3 positions give
// indices 0..2. An empty list gives limit -1, skips to state 4 and posts an empty JSON array.
if ((step11 > 0 && _n <= limit11) || (step11 < 0 && _n >= limit11)) this.state = 3;
if (true) break;
case 18:
this.state = 17;
_n = (int) (_n + step11) ;
 if (true) break;
            }
        } catch (Exception e) {
            // Exceptions raised outside a protected state are rethrown to the caller.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

    public static class ResumableSub_PostLandfillDischarge extends BA.ResumableSub {
        // Kept as fields so that their values survive between resumes
        httpjob job = null;
        boolean ret = false;
        Map params = null;
        int altitude = 0;
        List data = null;
        JSONParser.JSONGenerator generator = null;
        String response = "";

        /**
         * Resumable sub that posts one landfill discharge record as JSON and completes with true
         * only when the HTTP job reports success; opResult receives the response text on success.
         */
        public ResumableSub_PostLandfillDischarge(com.soldavio.distromel.incidencias.cappwebservices parent,com.soldavio.distromel.incidencias.clandfilldischarge register,com.soldavio.distromel.incidencias.coperationresult opResult) {
            this.parent = parent;
            this.register = register;
            this.opResult = opResult;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        com.soldavio.distromel.incidencias.clandfilldischarge register;
        com.soldavio.distromel.incidencias.coperationresult opResult;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    while (true) 
                    {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                job = new httpjob();
                                ret = false;
                                // opResult is reinitialised first, so the caller never sees data
                                // from an earlier call, even when the post fails.
                                opResult._initialize(ba );
                                ret = parent.__c.False;
                                job._initialize(ba,"PostLandfillDischargeRegister",parent);
                                job._username = parent._username;
                                job._password = parent._password;
                                params = new Map();
                                params.Initialize();
                                continue;
                            case 1:
                                state = 4;
                                // The license is used as the device id only when it is numeric;
                                // otherwise the deviceId already on the register is kept.
                                if (parent.__c.IsNumber(parent._main._license.deviceId)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // The cast truncates, so a license of "7.9" gives device id 7.
                                register.deviceId = (int) Double.parseDouble(parent._main._license.deviceId);
                                continue;
                            case 4:
                                state = 5;
                                params.Put((Object)("DeviceId"),(Object)(register.deviceId));
                                params.Put((Object)("UtcFullDate"),(Object)(register._lastupdatetime));
                                params.Put((Object)("TotalWeight"),(Object)(register.totalWeight));
                                params.Put((Object)("LandfillCode"),(Object)(register.landfillCode));
                                params.Put((Object)("OperatorCode"),(Object)(register.operatorCode));
                                params.Put((Object)("GarbageId "),(Object)(register.garbageId));
                                params.Put((Object)("Observations"),(Object)(register.observations));
                                params.Put((Object)("RouteCode"),(Object)(register.routeCode));
                                params.Put((Object)("ElectronicWeight "),(Object)(register.electronicWeight));
                                params.Put((Object)("Compartment"),(Object)(register.compartment));
                                params.Put((Object)("Latitude"),(Object)(register.latitude));
                                params.Put((Object)("Longitude"),(Object)(register.longitude));
                                params.Put((Object)("Altitude"),(Object)(register.altitude));
                                params.Put((Object)("Fix"),(Object)(register.fix));
                                params.Put((Object)("Test"),(Object)(register.fix));
                                continue;
                            case 5:
                                state = 10;
                                // A position counts as fixed only when both coordinates are set
                                if (register.latitude != 0.0 && register.longitude != 0.0) {
                                    state = 9;
                                }
                                else {
                                state = 7;}
                                continue;
                            case 7:
                                state = 10;
                                // Map.Put replaces the Fix value stored earlier, so the
                                // coordinates decide the final Fix: 0 here, 1 in state 9.
                                params.Put((Object)("Fix"),(Object)(0));
                                continue;
                            case 9:
                                state = 10;
                                params.Put((Object)("Fix"),(Object)(1));
                                continue;
                            case 10:
                                state = 11;
                                altitude = 0;
                                altitude = (int) (parent.__c.Round(register.altitude));
                                data = new List();
                                data.Initialize();
                                // The body is a JSON array holding a single object, e.g. [ {
                                // "DeviceId": 12, ... } ].
                                data.Add(params.getObject());
                                generator = new JSONParser.JSONGenerator();
                                generator.Initialize2(data);
                                // The same two-space-indented text that is logged is the text that
                                // gets posted.
                                parent.__c.LogImpl("48585272",generator.ToPrettyString((int) (2)),0);
                                job._poststring(parent.insertLandfillDischargeUrl,generator.ToPrettyString((int) (2)));
                                // Suspends until this job raises jobdone; state 23 is set before
                                // returning so the next resume continues with the finished job.
                                parent.__c.WaitFor("jobdone", ba, this, job);
                                state = 23;
                                return;
                            case 23:
                                state = 11;
                                // The completed job arrives as the first event argument and
                                // replaces the local reference before success is checked.
                                job = (httpjob) result[0];
                                continue;
                            case 11:
                                state = 22;
                                if (job._success) {
                                    state = 13;
                                }
                                else {
                                state = 15;}
                                continue;
                            case 13:
                                state = 22;
                                response = "";
                                response = job._getstring();
                                parent.__c.LogImpl("48585285",response,0);
                                // opResult is replaced by the object setResponse returns.
                                opResult = opResult._parse(response);
                                continue;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                //try
                                state = 21;
                                // States 16 to 21 form a try/catch around the error reporting: if
                                // logging or showing the error throws, state 20 shows a toast with
                                // the error detail instead.
                                catchState = 20;
                                state = 18;
                                continue;
                            case 18:
                                state = 21;
                                catchState = 20;
                                parent.__c.LogImpl("48585292","Error PostLandfillDischarge :"+job._errormessage,0);
                                parent._logger._log(parent.getActivityBA(),"PostLandfillDischarge Error",job._errormessage);
                                continue;
                            case 20:
                                //catch
                                state = 21;
                                catchState = 0;
                                parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error PostLandfillDischarge: "+job._errormessage),parent.__c.True);
                                continue;
                            case 21:
                                state = 22;
                                catchState = 0;
                                continue;
                            case 22:
                                state = -1;
                                // success is read before Release, and the job is released on both
                                // the success and the failure path.
                                ret = job._success;
                                job._release();
                                Common.ReturnFromResumableSub(this, ret);
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no try block is active, so the exception goes to the
                    // caller; otherwise execution jumps to the catch state and the exception is
                    // recorded for it.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

// Posts a management incidence to the server as JSON; the sub returns whether the job succeeded.
public static class ResumableSub_PostManagementIncidenceRegister extends BA.ResumableSub {
public ResumableSub_PostManagementIncidenceRegister(cappwebservices parent,cmanagementincidence _reg,coperationresult _opres) {
this.parent = parent;
this._reg = _reg;
this._opres = _opres;
}
cappwebservices parent;
httpjob _job1 = null;
boolean _ret = false;
Map _m = null;
int _alt = 0;
File.OutputStreamWrapper _outputstream1 = null;
byte[] _buffer = null;
Base64 _b64 = null;
String _str = "";
List _resourceidlist = null;
List _data = null;
JSONParser.JSONGenerator _j = null;
cmanagementincidence _reg;
coperationresult _opres;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_ret = false;
_opres._initialize(ba);
_ret = parent.__c.False;
_job1._initialize(ba,"PostManagementIncidenceRegister",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._tag = _reg.message;
_m = new Map();
_m.Initialize();
_m.Put((Object)("Code"),(Object)(_reg.code));
_m.Put((Object)("GroupCode"),(Object)(_reg.groupCode));
_m.Put((Object)("DescriptionCode"),(Object)(_reg.descriptionCode));
// Dates are sent in UTC as yyyyMMddHHmmss
DateTime.SetTimeZone((int) (0));
// These time zone and format settings are global and are not restored here, so later DateTime
// calls in the app also use UTC and this format.
DateTime.setDateFormat("yyyyMMddHHmmss");
_m.Put((Object)("CreationDate"),(Object)(DateTime.Date(_reg.creationDate)));
_m.Put((Object)("ExecutionDate"),(Object)(DateTime.Date(_reg.executionDate)));
_m.Put((Object)("Tag"),(Object)(_reg.tag));
_m.Put((Object)("Observations"),(Object)(_reg._remarks));
_m.Put((Object)("Latitude"),(Object)(_reg.latitude));
_m.Put((Object)("Longitude"),(Object)(_reg.longitude));
_m.Put((Object)("AssociatedElementId"),(Object)(_reg.associatedElementId));
_alt = (int) (0);
// Altitude is sent as a whole number; for example, 123.6 becomes 124.
_alt = (int) (parent.__c.Round(_reg.altitude));
_m.Put((Object)("Altitude"),(Object)(_alt));
if (true) break;

case 1:
this.state = 4;
// Each photo is optional; when its bitmap was never initialized, its key is left out of the JSON.
if (_reg.creationPhoto.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
// Creation photo as Base64-encoded JPEG
this.state = 4;
_outputstream1 = new File.OutputStreamWrapper();
_outputstream1.InitializeToBytesArray((int) (1000));
// Quality 100 keeps full JPEG quality; the 1000-byte buffer only sets the starting size and grows
// as needed.
_reg.creationPhoto.WriteToStream(_outputstream1.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_buffer = new byte[(int) (0)];
_buffer = _outputstream1.ToBytesArray();
_b64 = new Base64();
_str = "";
_str = _b64.EncodeBtoS(_buffer,(int) (0),_buffer.length);
_m.Put((Object)("CreationPhoto"),(Object)(_str));
if (true) break;

case 4:
this.state = 7;
if (_reg._executionphoto.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
// Execution photo as Base64-encoded JPEG
this.state = 7;
_outputstream1 = new File.OutputStreamWrapper();
_outputstream1.InitializeToBytesArray((int) (1000));
_reg._executionphoto.WriteToStream(_outputstream1.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_buffer = new byte[(int) (0)];
_buffer = _outputstream1.ToBytesArray();
_b64 = new Base64();
_str = "";
_str = _b64.EncodeBtoS(_buffer,(int) (0),_buffer.length);
_m.Put((Object)("ExecutionPhoto"),(Object)(_str));
if (true) break;

case 7:
this.state = 10;
// A resourceId of 0 means no resource, and in that case the ResourceIds key is left out.
if (_reg.resourceId!=0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_resourceidlist = new List();
_resourceidlist.Initialize();
_resourceidlist.Add((Object)(_reg.resourceId));
_m.Put((Object)("ResourceIds"),(Object)(_resourceidlist.getObject()));
if (true) break;

case 10:
// The server expects a JSON array holding the single incidence
this.state = 11;
_data = new List();
_data.Initialize();
_data.Add((Object)(_m.getObject()));
_j = new JSONParser.JSONGenerator();
_j.Initialize2(_data);
parent.__c.LogImpl("49764956",_j.ToPrettyString((int) (2)),0);
_job1._poststring(parent.insertIncidencesUrl,_j.ToPrettyString((int) (2)));
// Execution suspends here and resumes in state 23 with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 23;
return;

case 23:
this.state = 11;
_job1 = (httpjob) result[0];
if (true) break;

case 11:
this.state = 22;
if (_job1._success) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 22;
_str = "";
_str = _job1._getstring();
parent.__c.LogImpl("49764969",_str,0);
_opres = _opres._parse(_str);
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
// Error reporting runs in a protected block; failures there go to state 20
this.state = 21;
this.catchState = 20;
this.state = 18;
if (true) break;

case 18:
this.state = 21;
this.catchState = 20;
parent.__c.LogImpl("49764976","Error PostManagementIncidenceRegister :"+_job1._errormessage,0);
parent._logger._log(parent.getActivityBA(),"PostManagementIncidenceRegister Error",_job1._errormessage);
if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error PostManagementIncidenceRegister: "+_job1._errormessage),parent.__c.True);
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
if (true) break;

case 22:
this.state = -1;
// The returned value reflects only the HTTP job's success, not the content parsed into the
// operation result.
_ret = _job1._success;
// This runs after both the success and error paths, so the job is released either way.
_job1._release();
parent.__c.ReturnFromResumableSub(this,(Object)(_ret));
return;

default:
if (true) break;
}
}
}
        catch (Exception e) {
            // Outside a protected block the exception propagates
            if (this.catchState == 0) {
                throw e;
            }
            // Execution continues at the handler state, with the exception stored as the last
            // exception.
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

    // Posts the lock NFC values of the given containers as JSON and waits for the job to finish.
    public static class ResumableSub_SetLockNfcContainers extends BA.ResumableSub {
        /**
         * Loop bounds for walking the container list, kept as fields because the loop spans
         * several states.
         */
        int limit11;
        int step11;
        httpjob _job1 = null;
        boolean _ret = false;
        List _maplist = null;
        int _n = 0;
        Map _m = null;
        ccontainer _mycont = null;
        JSONParser.JSONGenerator _j = null;
        String _str = "";
        cappwebservices parent;
        List _contlist;
        coperationresult _opres;

        public ResumableSub_SetLockNfcContainers(cappwebservices parent, List _contlist, coperationresult _opres) {
            this.parent = parent;
            this._contlist = _contlist;
            this._opres = _opres;
        }

        /**
         * Runs as a state machine: each call continues from the current state, and the return
         * after WaitFor is where the sub suspends until the job's jobdone event resumes it.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            // Reached only if the sub is resumed after it has already returned.
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _job1 = new httpjob();
                                _ret = false;
                                // Resets the caller's result object before the request, so it
                                // starts out reinitialized even when the job fails.
                                _opres._initialize(ba);
                                _ret = Common.False;
                                _job1._initialize(ba, "SetLockNfcContainers", parent);
                                _job1._username = parent._username;
                                _job1._password = parent._password;
                                // Attaches the original container list to the job, so it travels
                                // with the job to the jobdone event.
                                _job1._tag = _contlist.getObject();
                                _maplist = new List();
                                _maplist.Initialize();
                                continue;
                            case 1:
                                state = 4;
                                this.step11 = 1;
                                limit11 = _contlist.getSize() - 1;
                                _n = 0;
                                state = 17;
                                continue;
                            case 3:
                                state = 18;
                                _m = new Map();
                                _m.Initialize();
                                _mycont = new ccontainer();
                                _mycont._initialize(ba);
                                _mycont = (ccontainer) _contlist.Get(_n);
                                // Each container becomes one JSON object holding Tag, Code and
                                // LockNfc, kept in the same order as the list.
                                _m.Put("Tag", _mycont._tag);
                                _m.Put("Code", _mycont._code);
                                _m.Put("LockNfc", _mycont.closeCode);
                                _maplist.Add(_m.getObject());
                                continue;
                            case 4:
                                state = 5;
                                _j = new JSONParser.JSONGenerator();
                                _j.Initialize2(_maplist);
                                // ToPrettyString(2) is called twice, so the logged text and the
                                // posted body are two separate renderings of the same list.
                                Common.LogImpl("48978470", _j.ToPrettyString(2), 0);
                                // The target URL comes from a field on the parent, so it must be
                                // set before this sub runs.
                                _job1._poststring(parent.setLockNfcContainersUrl, _j.ToPrettyString(2));
                                Common.WaitFor("jobdone", ba, this, _job1);
                                // State 19 is set after WaitFor because the resume entered on
                                // jobdone must start there and take the finished job from
                                // result[0].
                                state = 19;
                                return;
                            case 5:
                                state = 16;
                                if (_job1._success) {
                                    state = 7;
                                    continue;
                                }
                                state = 9;
                                continue;
                            case 7:
                                state = 16;
                                _str = "";
                                _str = _job1._getstring();
                                Common.LogImpl("48978483", _str, 0);
                                _opres = _opres._parse(_str);
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 15;
                                // From here until state 15 clears it, a throw while logging the
                                // job error goes to state 14 instead of escaping the sub.
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                catchState = 14;
                                Common.LogImpl("48978490", "Error SetLockNfcContainers :" + _job1._errormessage, 0);
                                logger._log(parent.getActivityBA(), "SetLockNfcContainers Error", _job1._errormessage);
                                continue;
                            // Reached only when logging the error throws. The toast shows
                            // the error message, and execution then falls through to
                            // the normal return.
                            case 14:
                                state = 15;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error SetLockNfcContainers: " + _job1._errormessage), true);
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                continue;
                            // Every path ends here. The result is the job's success flag, whether
                            // or not a response was parsed, and the job is released only after the
                            // flag is read.
                            case 16:
                                state = -1;
                                _ret = _job1._success;
                                _job1._release();
                                Common.ReturnFromResumableSub(this, _ret);
                                return;
                            case 17:
                            {
                                state = 4;
                                int step11 = this.step11;
                                // Counts from 0 to size - 1 inclusive with step 1. For an empty
                                // list the limit is -1, so no map is built and an empty JSON array
                                // is still posted.
                                if (step11 > 0 && _n <= limit11 || step11 < 0 && _n >= limit11) {
                                    state = 3;
                                }
                                continue;
                            }
                            case 18:
                                state = 17;
                                _n += this.step11;
                                continue;
                            case 19:
                                state = 5;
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
                    // Any exception in a guarded state sends control to the catch state and
                    // records the exception. With catchState 0 it is thrown to the caller instead.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Posts the NFC values of the given containers as JSON and waits for the job to finish.
    public static class ResumableSub_SetNfcContainers extends BA.ResumableSub {
        int limit11;
        int step11;
        httpjob _job1 = null;
        boolean _ret = false;
        List _maplist = null;
        int _n = 0;
        Map _m = null;
        ccontainer _mycont = null;
        JSONParser.JSONGenerator _j = null;
        String _str = "";
        cappwebservices parent;
        List _contlist;
        coperationresult _opres;

        public ResumableSub_SetNfcContainers(cappwebservices parent, List _contlist, coperationresult _opres) {
            this.parent = parent;
            this._contlist = _contlist;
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
                                _ret = Common.False;
                                _job1._initialize(ba, "SetNfcContainers", parent);
                                _job1._username = parent._username;
                                _job1._password = parent._password;
                                _job1._tag = _contlist.getObject();
                                _maplist = new List();
                                _maplist.Initialize();
                                continue;
                            case 1:
                                state = 4;
                                this.step11 = 1;
                                limit11 = _contlist.getSize() - 1;
                                _n = 0;
                                state = 17;
                                continue;
                            case 3:
                                state = 18;
                                _m = new Map();
                                _m.Initialize();
                                _mycont = new ccontainer();
                                _mycont._initialize(ba);
                                _mycont = (ccontainer) _contlist.Get(_n);
                                // One JSON object per container holding Tag, Code and Nfc, in the
                                // same order as the list.
                                _m.Put("Tag", _mycont._tag);
                                _m.Put("Code", _mycont._code);
                                _m.Put("Nfc", _mycont.nfc);
                                _maplist.Add(_m.getObject());
                                continue;
                            case 4:
                                state = 5;
                                _j = new JSONParser.JSONGenerator();
                                _j.Initialize2(_maplist);
                                Common.LogImpl("48912934", _j.ToPrettyString(2), 0);
                                // The target URL comes from a field on the parent, so it must be
                                // set before this sub runs.
                                _job1._poststring(parent.setNfcContainersUrl, _j.ToPrettyString(2));
                                Common.WaitFor("jobdone", ba, this, _job1);
                                // Set after WaitFor so the resume entered on jobdone picks up the
                                // finished job in state 19.
                                state = 19;
                                return;
                            case 5:
                                state = 16;
                                if (_job1._success) {
                                    state = 7;
                                    continue;
                                }
                                state = 9;
                                continue;
                            case 7:
                                state = 16;
                                _str = "";
                                _str = _job1._getstring();
                                Common.LogImpl("48912947", _str, 0);
                                _opres = _opres._parse(_str);
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 15;
                                // From here until state 15 clears it, a throw while logging goes
                                // to the toast in state 14.
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                catchState = 14;
                                Common.LogImpl("48912954", "Error SetNfcContainers :" + _job1._errormessage, 0);
                                logger._log(parent.getActivityBA(), "SetNfcContainers Error", _job1._errormessage);
                                continue;
                            case 14:
                                state = 15;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error SetNfcContainers: " + _job1._errormessage), true);
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                continue;
                            // Returns the job's success flag and releases the job on every path.
                            case 16:
                                state = -1;
                                _ret = _job1._success;
                                _job1._release();
                                Common.ReturnFromResumableSub(this, _ret);
                                return;
                            case 17:
                            {
                                state = 4;
                                int step11 = this.step11;
                                // Loops over indexes 0 to size - 1. For an empty list an empty
                                // JSON array is posted.
                                if (step11 > 0 && _n <= limit11 || step11 < 0 && _n >= limit11) {
                                    state = 3;
                                }
                                continue;
                            }
                            case 18:
                                state = 17;
                                _n += this.step11;
                                continue;
                            case 19:
                                state = 5;
                                _job1 = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception is thrown to the caller, otherwise execution
                    // resumes at the catch state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

// Posts every container of the list as JSON and returns whether the job succeeded.
public static class ResumableSub_UpdateContainers extends BA.ResumableSub {
public ResumableSub_UpdateContainers(cappwebservices parent,
    List _contlist,coperationresult _opres) {
this.parent = parent;
this._contlist = _contlist;
this._opres = _opres;
}
cappwebservices parent;
List _contlist;
coperationresult _opres;
httpjob _job1 = null;
boolean _ret = false;
List _maplist = null;
int _n = 0;
Map _m = null;
ccontainer _mycont = null;
JSONParser.JSONGenerator _j = null;
String _str = "";
int limit;
int step;


@Override
public void resume(BA ba, Object[] result) throws Exception{

 while (true) {
  try {
    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;}

case 0:
state = 1;
_job1 = new httpjob();
_ret = false;
_opres._initialize(ba);
_ret = false;
_job1._initialize(ba,"UpdateContainers",parent);
_job1._username = parent._username;
_job1._password = parent._password;
// The job carries the original list so the completion handler can tell which containers were sent.
_job1._tag = _contlist.getObject();
(_maplist = new List()).Initialize();
break;

case 1:
// loop over the containers
state = 4;
step = 1;
limit = _contlist.getSize()-1;
_n = 0;
state = 17;
break;

case 3:
state = 18;
(_m = new Map()).Initialize();
(_mycont = new ccontainer())._initialize(ba);
_mycont = (ccontainer) _contlist.Get(_n);
_m.Put("ContainerId", _mycont._containerid);
_m.Put("Tag", _mycont._tag);
_m.Put("Tag2", _mycont.tag2);
_m.Put("Code", _mycont._code);
_m.Put("State", _mycont.state);
_m.Put("ContainerTypeId", _mycont._containertypeid);
_m.Put("GarbageId", _mycont.garbageId);
_m.Put("Longitude", _mycont._longitude);
_m.Put("Latitude", _mycont._latitude);
_m.Put("Nfc", _mycont.nfc);
_m.Put("LocationObservations", _mycont.locationObservations);
_m.Put("UnlinkVolumetric", _mycont.unlinkVolumetric);
_m.Put("UnlinkLock", _mycont.dissociate);
_m.Put("LockNfc", _mycont.closeCode);
_m.Put("CadastreAddressId", _mycont.cadastreAddressId);
_m.Put("IsDoor2Door", _mycont.isDoor2Door);
_maplist.Add(_m.getObject());
break;

case 4:
state = 5;
(_j = new JSONParser.JSONGenerator()).Initialize2(_maplist);
parent.__c.LogImpl("48847411",_j.ToPrettyString(2),0);
// The body is regenerated instead of reused, but it is identical to the logged text.
_job1._poststring(parent._updatecontainersurl,_j.ToPrettyString(2));
parent.__c.WaitFor("jobdone", ba, this, _job1);
// Resumes in state 19 once the "jobdone" event for this job arrives.
state = 19;
return;

case 5:
state = 16;
if (_job1._success) {
state = 7;
break;
}
state = 9;
break;

case 7:
state = 16;
_str = "";
_str = _job1._getstring();
parent.__c.LogImpl("48847424",_str,0);
_opres = _opres._parse(_str);
break;

case 9:
state = 10;
break;

case 10:
state = 15;
// If logging the error throws, state 14 shows a toast instead of aborting the sub.
catchState = 14;
state = 12;
break;

case 12:
state = 15;
catchState = 14;
parent.__c.LogImpl("48847431","Error UpdateContainers :"+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"UpdateContainers Error",_job1._errormessage);
break;

case 14:
// reached when logging the error failed
state = 15;
catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateContainers: "+_job1._errormessage),true);
break;

case 15:
state = 16;
catchState = 0;
break;

case 16:
state = -1;
// The success flag is read before release, and release runs on both the success and failure paths.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this, _ret);
return;

case 17:
state = 4;
// Step is always 1, so indexes 0 to size-1 are visited; an empty list gives limit -1 and skips the
// loop, so an empty JSON array is still posted.
if (step > 0 && _n <= limit || step < 0 && _n >= limit) state = 3;
break;

case 18:
state = 17;
_n += step;
break;

case 19:
state = 5;
// The completed job delivered by the event replaces the local reference.
_job1 = (httpjob) result[0];
break;
            }
        }
  } catch (Exception e) {
    // Exceptions outside a guarded step (catchState 0) propagate to the caller; inside one,
    // execution resumes at the handler state with the exception recorded.
    if (catchState == 0) {
        throw e;
    }
    state = catchState;
    ba.setLastException(e);
  }
 }
}
}

// Posts the new codes of the containers as JSON and returns whether the job succeeded.
public static class ResumableSub_UpdateContainersCodes extends BA.ResumableSub {
public ResumableSub_UpdateContainersCodes(cappwebservices parent,
    List _contlist,List _newcodes,coperationresult _opres) {
this.parent = parent;
this._contlist = _contlist;
this._newcodes = _newcodes;
this._opres = _opres;
}
cappwebservices parent;
List _contlist;
List _newcodes;
coperationresult _opres;
httpjob _job1 = null;
boolean _ret = false;
List _maplist = null;
int _n = 0;
Map _m = null;
ccontainer _mycont = null;
String _mynewbincode = "";
JSONParser.JSONGenerator _j = null;
String _str = "";
int limit;
int step;


@Override
public void resume(BA ba, Object[] result) throws Exception{

 while (true) {
  try {
    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;}

case 0:
state = 1;
_job1 = new httpjob();
_ret = false;
_opres._initialize(ba);
_ret = false;
break;

case 1:
// only sent when every container has a new code
state = 27;
// An empty list or a count mismatch skips the request and returns false without initializing the
// job.
if (_contlist.getSize()>0 && _contlist.getSize()==_newcodes.getSize()) {
state = 3;
}
break;

case 3:
state = 4;
_job1._initialize(ba,"UpdateContainersCode",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._tag = _contlist.getObject();
(_maplist = new List()).Initialize();
break;

case 4:
// loop over the containers
state = 14;
step = 1;
limit = _contlist.getSize()-1;
_n = 0;
state = 28;
break;

case 6:
state = 7;
(_m = new Map()).Initialize();
_mycont = new ccontainer();
_mynewbincode = "";
_mycont._initialize(ba);
_mycont = (ccontainer) _contlist.Get(_n);
// The new code is paired with the container by index, which relies on the size check above.
_mynewbincode = BA.ObjectToString(_newcodes.Get(_n));
// RecordId is the list index, so the server can match replies to positions; ContainerId is always
// sent as 0.
_m.Put("RecordId", _n);
_m.Put("ContainerId", 0);
break;

case 7:
state = 10;
// Code and Tag are sent only when non-null, so those keys may be absent from a record.
if (_mycont._code != null) {
state = 9;
}
break;

case 9:
state = 10;
_m.Put("Code", _mycont._code);
break;

case 10:
state = 13;
if (_mycont._tag != null) {
state = 12;
}
break;

case 12:
state = 13;
_m.Put("Tag", _mycont._tag);
break;

case 13:
state = 29;
_m.Put("NewCode", _mynewbincode);
_maplist.Add(_m.getObject());
break;

case 14:
state = 15;
(_j = new JSONParser.JSONGenerator()).Initialize2(_maplist);
parent.__c.LogImpl("48781879",_j.ToPrettyString(2),0);
_job1._poststring(parent._updatecontainerscodeurl,_j.ToPrettyString(2));
parent.__c.WaitFor("jobdone", ba, this, _job1);
state = 30;
return;

case 15:
state = 26;
if (_job1._success) {
state = 17;
break;
}
state = 19;
break;

case 17:
state = 26;
_str = "";
_str = _job1._getstring();
parent.__c.LogImpl("48781892",_str,0);
_opres = _opres._parse(_str);
break;

case 19:
state = 20;
break;

case 20:
state = 25;
// If logging the error throws, state 24 shows a toast instead of aborting the sub.
catchState = 24;
state = 22;
break;

case 22:
state = 25;
catchState = 24;
parent.__c.LogImpl("48781899","Error UpdateContainersCode :"+_job1._errormessage,0);
logger._log(parent.getActivityBA(),"UpdateContainersCode Error",_job1._errormessage);
break;

case 24:
// reached when logging the error failed
state = 25;
catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateContainersCode: "+_job1._errormessage),true);
break;

case 25:
state = 26;
catchState = 0;
break;

case 26:
state = 27;
_ret = _job1._success;
_job1._release();
break;

case 27:
state = -1;
// Also reached directly from the size check, in which case the return value is still false.
parent.__c.ReturnFromResumableSub(this, _ret);
return;

case 28:
state = 14;
if (step > 0 && _n <= limit || step < 0 && _n >= limit) state = 6;
break;

case 29:
state = 28;
_n += step;
break;

case 30:
state = 15;
_job1 = (httpjob) result[0];
break;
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

// Resumable subroutines of cappwebservices that send container coordinates and
// incidence resource updates to the web service.
    public static class ResumableSub_UpdateContainersCoordenates extends BA.ResumableSub
	{
		public ResumableSub_UpdateContainersCoordenates(com.soldavio.distromel.incidencias.cappwebservices parent,anywheresoftware.b4a.objects.collections.List _contlist,coperationresult _opres)
		{
			this.parent = parent;
			this._contlist = _contlist;
			this._opres = _opres;
		}
		int limit;
		int step;
		com.soldavio.distromel.incidencias.cappwebservices parent;
		anywheresoftware.b4a.objects.collections.List _contlist;
		coperationresult _opres;
		com.soldavio.distromel.incidencias.httpjob _job1 = null;
		boolean _ret = false;
		anywheresoftware.b4a.objects.collections.List _maplist = null;
		int _n = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		com.soldavio.distromel.incidencias.ccontainer _mycont = null;
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		String _str = "";

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception
		{

            while (true) {
				try {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						this.state = 1;
						_job1 = new com.soldavio.distromel.incidencias.httpjob();
						_ret = false;
						// The caller's result object is initialized again before any request is
						// made.
						_opres._initialize(ba);
						_ret = false;
						_job1._initialize(ba,"UpdateContainersCoordenates",parent);
						_job1._username = parent._username;
						_job1._password	 = parent._password;
     	            _job1._tag = _contlist.getObject();
						_maplist = new anywheresoftware.b4a.objects.collections.List();
						_maplist.Initialize();
						if (true) break;

					case 1:
						// for n = 0 to contlist.Size - 1
						this.state = 4;
						this.step = 1;
						// limit is Size - 1, so a list of 3 gives n = 0, 1, 2; an empty list gives
						// limit -1, skips the body and posts an empty JSON array.
						this.limit = (int) (_contlist.getSize()-1);
						_n = (int) (0) ;
						this.state = 17;
						if (true) break;

					case 3:
						// loop body: one map per container
						this.state = 18;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m.Initialize();
						_mycont = new com.soldavio.distromel.incidencias.ccontainer();
						_mycont._initialize(ba);
						// The element must be a ccontainer; a failed cast throws while catchState
						// is 0, so the exception leaves resume.
						_mycont = (com.soldavio.distromel.incidencias.ccontainer)(_contlist.Get((int) (_n)));
						// Only altitude is rounded; longitude and latitude are sent unchanged.
						_m.Put((Object)("Altitude"),(Object)(anywheresoftware.b4a.keywords.Common.Round(_mycont.altitude)));
						_m.Put((Object)("Longitude"),(Object)(_mycont._longitude));
						_m.Put((Object)("Latitude"),(Object)(_mycont._latitude));
						_m.Put((Object)("ContainerId"),(Object)(_mycont._containerid));
						_m.Put((Object)("Tag"),(Object)(_mycont._tag));
						_m.Put((Object)("Code"),(Object)(_mycont._code));
						_maplist.Add(_m.getObject());
						if (true) break;

					case 4:
						this.state = 5;
						_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
						_j.Initialize2(_maplist);
						anywheresoftware.b4a.keywords.Common.LogImpl("48716331",_j.ToPrettyString((int) (2)),0);
						_job1._poststring(parent.updateContainersCoordinatesUrl,_j.ToPrettyString((int) (2)));
						// resumes in state 19 once the job is done
						anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
						// The state is set after WaitFor because resume is called again later,
						// with the finished job in result[0].
						this.state = 19;
						return;
					case 5:
						this.state = 16;
						if (_job1._success) {
							this.state = 7;
						}
						else {
							this.state = 9;
						}
						if (true) break;

					case 7:
						this.state = 16;
						_str = "";
						_str = _job1._getstring();
						anywheresoftware.b4a.keywords.Common.LogImpl("48716344",_str,0);
						// This replaces only the local reference; the returned value does not
						// depend on the parse.
						_opres = _opres._parse(_str);
						if (true) break;

					case 9:
						this.state = 10;
						if (true) break;

					case 10:
						// try block; errors continue in state 14
						this.state = 15;
						// A non-zero catchState sends any exception thrown while reporting the
						// error to state 14 instead of out of resume.
						this.catchState = 14;
						this.state = 12;
						if (true) break;

					case 12:
						this.state = 15;
						this.catchState = 14;
						anywheresoftware.b4a.keywords.Common.LogImpl("48716351","Error UpdateContainersCoordenates :"+_job1._errormessage,0);
						parent._logger._log(parent.getActivityBA(),"UpdateContainersCoordenates Error",_job1._errormessage);
						if (true) break;

					case 14:
						// catch block
						this.state = 15;
						this.catchState = 0;
						anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateContainersCoordenates: "+_job1._jobname),true);
						if (true) break;

					case 15:
						this.state = 16;
						this.catchState = 0;
						if (true) break;

					case 16:
						this.state = -1;
						// Every path ends here, so the job is released whether it succeeded or
						// failed, and the caller gets the HTTP success flag.
						_ret = _job1._success;
						_job1._release();
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
						return;

					case 17:
						// loop condition
						this.state = 4;
						if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) {
							this.state = 3;
						}
						if (true) break;
					case 18:
						this.state = 17;
						_n = _n + step ;
						if (true) break;
					case 19:
						this.state = 5;
						_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
						if (true) break;
				}
				} catch (Exception e) {
					// With no active try block the exception propagates to the caller of the
					// resumable sub.
					if (this.catchState == 0) {
						throw e;
					}
					// The next loop pass continues in the catch state, with the exception kept as
					// the last exception.
					this.state = this.catchState;
					ba.setLastException(e);
				}
            }
        }
    }

    public static class ResumableSub_UpdateIncidenceResource extends BA.ResumableSub
	{
		public ResumableSub_UpdateIncidenceResource(com.soldavio.distromel.incidencias.cappwebservices parent,com.soldavio.distromel.incidencias.cincidenceresource _incres)
		{
			this.parent = parent;
			this._incres = _incres;
		}
		com.soldavio.distromel.incidencias.cappwebservices parent;
		com.soldavio.distromel.incidencias.cincidenceresource _incres;
		com.soldavio.distromel.incidencias.httpjob _job1 = null;
		boolean _ret = false;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		String _str = "";

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception
		{

            while (true) {
				try {
				switch (state) {
					case -1:
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
						return;
					case 0:
						this.state = 1;
						_job1 = new com.soldavio.distromel.incidencias.httpjob();
						_ret = false;
						_ret = false;
						_job1._initialize(ba,"UpdateIncidenceResource",parent);
						_job1._username = parent._username;
						_job1._password	 = parent._password;
						_m = new anywheresoftware.b4a.objects.collections.Map();
						_m.Initialize();
						// the date is sent in UTC
						anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(0);
						// DateTime time zone and format are shared settings, so UTC and this
						// format stay in effect after this sub for all later DateTime calls.
						anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMddHHmmss");
						// The pattern gives a 14-digit string, four year digits followed by two
						// each for month, day, hour, minute and second.
						_m.Put((Object)("FullDate"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
						_m.Put((Object)("IncidenceResourceId"),(Object)(_incres.incidenceResourceId));
						_m.Put((Object)("ResourceId"),(Object)(_incres.resourceId));
						_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
						_j.Initialize(_m);
						anywheresoftware.b4a.keywords.Common.LogImpl("410682400",_j.ToPrettyString((int) (2)),0);
						// The same generator is rendered twice with indent 2, once for the log and
						// once as the request body.
						_job1._poststring(parent.updateIncidenceResourceUrl,_j.ToPrettyString((int) (2)));
						// resumes in state 13 once the job is done
						anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
						// The finished job arrives in result[0] on the next resume and is copied
						// back in state 13.
						this.state = 13;
						return;
					case 1:
						this.state = 12;
						if (_job1._success) {
							this.state = 3;
						}
						else {
							this.state = 5;
						}
						if (true) break;

					case 3:
						this.state = 12;
						_str = "";
						_str = _job1._getstring();
						anywheresoftware.b4a.keywords.Common.LogImpl("410682413",_str,0);
						if (true) break;

					case 5:
						this.state = 6;
						if (true) break;

					case 6:
						// try block; errors continue in state 10
						this.state = 11;
						// A non-zero catchState sends any exception thrown while reporting the
						// error to state 10.
						this.catchState = 10;
						this.state = 8;
						if (true) break;

					case 8:
						this.state = 11;
						this.catchState = 10;
						anywheresoftware.b4a.keywords.Common.LogImpl("410682420","Error UpdateIncidenceResource :"+_job1._errormessage,0);
						parent._logger._log(parent.getActivityBA(),"UpdateIncidenceResource Error",_job1._errormessage);
						if (true) break;

					case 10:
						// catch block
						this.state = 11;
						this.catchState = 0;
						anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateIncidenceResource: "+_job1._jobname),true);
						if (true) break;

					case 11:
						this.state = 12;
						this.catchState = 0;
						if (true) break;

					case 12:
						this.state = -1;
						// The returned flag is the HTTP success only; the response body is just
						// logged.
						_ret = _job1._success;
						_job1._release();
						anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
						return;
					case 13:
						this.state = 1;
						_job1 = (com.soldavio.distromel.incidencias.httpjob) result[0];
						if (true) break;
				}
				} catch (Exception e) {
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
            }
        }
    }

    // Posts the coordinates of the given litter bins as JSON and returns whether the job succeeded.
    public static class ResumableSub_UpdateLitterBinsCoordenates extends BA.ResumableSub {
        public ResumableSub_UpdateLitterBinsCoordenates(cappwebservices parent, List list, coperationresult coperationresult1) {
            this.parent = parent;
            this._contlist = list;
            this._opres = coperationresult1;
        }

        int limit11;
        int step11;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        // State -1 is reached only if resume is called after the sub has finished.
                        // It completes with a null result instead of a boolean.
                        case -1:
                            Common common = parent.__c;
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            _job1 = new httpjob();
                            _ret = false;
                            // _initialize is called on the object the caller passed in, before any
                            // request is made.
                            _opres._initialize(ba);
                            _ret = false;
                            _job1._initialize(ba, "UpdateLitterBinsCoordenates", parent);
                            // Credentials are copied into the job when it is created. Later
                            // changes to _username or _password do not affect a job already in
                            // flight.
                            _job1._username = parent._username;
                            _job1._password = parent._password;
                            // The job's tag holds the same list that was passed in, so whoever
                            // handles the job can reach the bins that were sent.
                            _job1._tag = _contlist.getObject();
                            _maplist = new List();
                            _maplist.Initialize();
                            continue;
                        case 1: {
                            state = 4;
                            this.step11 = 1;
                            // The loop runs n from 0 to size-1 in steps of 1. An empty list gives
                            // a limit of -1, so the body never runs and an empty JSON array is
                            // still posted.
                            this.limit11 = (int) (_contlist.getSize() - 1);
                            _n = 0;
                            this.state = 17;
                            continue;
                        }
                        case 3: {
                            state = 18;
                            _m = new Map();
                            _m.Initialize();
                            _mybin = new clitterbin();
                            _mybin._initialize(ba);
                            // The element at index n must be a clitterbin, or the cast throws.
                            // This happens outside any catch region, so the exception reaches the
                            // caller.
                            _mybin = (clitterbin) _contlist.Get(_n);
                            _m.Put("Longitude", _mybin._longitude);
                            _m.Put("Latitude", _mybin._latitude);
                            _m.Put("Tag", _mybin.tag);
                            _m.Put("Reference", _mybin.code);
                            _maplist.Add(_m.getObject());
                            continue;
                        }
                        case 4: {
                            state = 5;
                            _j = new JSONParser.JSONGenerator();
                            _j.Initialize2(_maplist);
                            Common.LogImpl("48060970", _j.ToPrettyString(2), 0);
                            // The body is a JSON array with one object per bin, indented by 2,
                            // posted to the URL held in updateLitterBinsCoordinatesUrl. The sub then suspends
                            // until "jobdone" fires for this job and resumes in state 19.
                            _job1._poststring(parent.updateLitterBinsCoordinatesUrl, _j.ToPrettyString(2));
                            Common.WaitFor("jobdone", ba, this, _job1);
                            state = 19;
                            return;
                        }
                        case 5: {
                            state = 16;
                            if (_job1._success)
                                state = 7;
                            else
                                state = 9;
                            continue;
                        }
                        case 7: {
                            state = 16;
                            _str = "";
                            _str = _job1._getstring();
                            Common.LogImpl("48060983", _str, 0);
                            _opres = _opres._parse(_str);
                            continue;
                        }
                        case 9: {
                            state = 10;
                            continue;
                        }
                        // This opens the try region. Any exception thrown while logging the
                        // failure jumps to state 14, which shows a toast instead of failing the
                        // sub.
                        case 10: {
                            state = 15;
                            this.catchState = 14;
                            state = 12;
                            continue;
                        }
                        case 12: {
                            state = 15;
                            this.catchState = 14;
                            Common.LogImpl("48060990", "Error UpdateLitterBinsCoordenates :" + _job1._errormessage, 0);
                            logger logger1 = parent._logger;
                            logger._log(parent.getActivityBA(), "UpdateLitterBinsCoordenates Error", _job1._errormessage);
                            continue;
                        }
                        case 14: {
                            state = 15;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateLitterBinsCoordenates: " + _job1._errormessage), true);
                            continue;
                        }
                        case 15: {
                            state = 16;
                            this.catchState = 0;
                            continue;
                        }
                        // Only the job's success flag is returned. The parsed operation result
                        // stays in this sub's field. The job is released on both the success and
                        // failure paths.
                        case 16: {
                            state = -1;
                            _ret = _job1._success;
                            _job1._release();
                            Common.ReturnFromResumableSub(this, _ret);
                            return;
                        }
                        // This is the loop test. It works for a step of either sign, but step11 is
                        // always 1 here.
                        case 17: {
                            state = 4;
                            if ((this.step11 > 0 && _n <= this.limit11) || (this.step11 < 0 && _n >= this.limit11))
                                state = 3;
                            continue;
                        }
                        case 18: {
                            state = 17;
                            _n = _n + this.step11;
                            continue;
                        }
                        // The completed job delivered by the jobdone event replaces _job1 before
                        // its success flag is checked.
                        case 19: {
                            state = 5;
                            _job1 = (httpjob) result[0];
                            continue;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }

        cappwebservices parent;
        List _contlist;
        coperationresult _opres;
        httpjob _job1 = null;
        boolean _ret = false;
        List _maplist = null;
        int _n = 0;
        Map _m = null;
        clitterbin _mybin = null;
        JSONParser.JSONGenerator _j = null;
        String _str = "";
    }

    // Posts a management incidence, with its photos as Base64 JPEG, and returns whether the job succeeded.
    public static class ResumableSub_UpdateManagementIncidence extends BA.ResumableSub {
        public ResumableSub_UpdateManagementIncidence(cappwebservices parent, cmanagementincidence cmanagementincidence1, coperationresult coperationresult1) {
            this.parent = parent;
            this._reg = cmanagementincidence1;
            this._opres = coperationresult1;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        // State -1 is reached only if resume is called after the sub has finished.
                        // It completes with a null result instead of a boolean.
                        case -1:
                            Common common = parent.__c;
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            _job1 = new httpjob();
                            _ret = false;
                            // _initialize is called on the object the caller passed in, before any
                            // request is made.
                            _opres._initialize(ba);
                            _ret = false;
                            _job1._initialize(ba, "UpdateManagementIncidence", parent);
                            _job1._username = parent._username;
                            _job1._password = parent._password;
                            _m = new Map();
                            _m.Initialize();
                            _m.Put("Code", _reg.code);
                            _m.Put("GroupCode", _reg.groupCode);
                            _m.Put("DescriptionCode", _reg.descriptionCode);
                            // These set the process-wide DateTime time zone to UTC and the format
                            // to "yyyyMMddHHmmss". They stay in force for any later date
                            // formatting or parsing elsewhere in the app, even though no date is
                            // put into this map.
                            DateTime.SetTimeZone(0);
                            DateTime.setDateFormat("yyyyMMddHHmmss");
                            _m.Put("Tag", _reg.tag);
                            continue;
                        case 1: {
                            state = 6;
                            // For state id 4 the observations go under "ExecutionObservations".
                            // For every other id they go under "Observations". Only one of the two
                            // keys is ever sent.
                            if (_reg._status == 4)
                                state = 3;
                            else
                                state = 5;
                            continue;
                        }
                        case 3: {
                            state = 6;
                            _m.Put("ExecutionObservations", _reg._remarks);
                            continue;
                        }
                        case 5: {
                            state = 6;
                            _m.Put("Observations", _reg._remarks);
                            continue;
                        }
                        case 6: {
                            state = 7;
                            _m.Put("Latitude", _reg.latitude);
                            _m.Put("Longitude", _reg.longitude);
                            _alt = 0;
                            // Altitude is sent as a whole number rounded to the nearest integer.
                            // For example, 12.6 becomes 13 and -3.4 becomes -3.
                            _alt = (int) (Common.Round(_reg.altitude));
                            _m.Put("Altitude", _alt);
                            continue;
                        }
                        case 7: {
                            state = 10;
                            // A photo whose bitmap was never initialized is left out of the map
                            // entirely, rather than sent as an empty string.
                            if (_reg.creationPhoto.IsInitialized())
                                state = 9;
                            else
                                state = 10;
                            continue;
                        }
                        case 9: {
                            state = 10;
                            _outputstream1 = new File.OutputStreamWrapper();
                            // The 1000-byte size is only the starting capacity of the in-memory
                            // stream. It grows to fit the full JPEG, which is written at quality
                            // 100 and then Base64-encoded.
                            _outputstream1.InitializeToBytesArray(1000);
                            _reg.creationPhoto.WriteToStream(_outputstream1.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                            _buffer = new byte[0];
                            _buffer = _outputstream1.ToBytesArray();
                            _b64 = new Base64();
                            _str = "";
                            _str = _b64.EncodeBtoS(_buffer, (int) (0), _buffer.length);
                            _m.Put("CreationPhoto", _str);
                            continue;
                        }
                        case 10: {
                            state = 13;
                            if (_reg._executionphoto.IsInitialized())
                                state = 12;
                            else
                                state = 13;
                            continue;
                        }
                        case 12: {
                            state = 13;
                            _outputstream1 = new File.OutputStreamWrapper();
                            _outputstream1.InitializeToBytesArray(1000);
                            _reg._executionphoto.WriteToStream(_outputstream1.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                            _buffer = new byte[0];
                            _buffer = _outputstream1.ToBytesArray();
                            _b64 = new Base64();
                            _str = "";
                            _str = _b64.EncodeBtoS(_buffer, (int) (0), _buffer.length);
                            _m.Put("ExecutionPhoto", _str);
                            continue;
                        }
                        case 13: {
                            state = 14;
                            // The payload is a one-element JSON array holding this incidence's
                            // map. It is posted to the URL held in updateIncidencesUrl.
                            _m.Put("IncidenceStateId", _reg._status);
                            _data = new List();
                            _data.Initialize();
                            _data.Add(_m.getObject());
                            _j = new JSONParser.JSONGenerator();
                            _j.Initialize2(_data);
                            Common.LogImpl("410485857", _j.ToPrettyString(2), 0);
                            _job1._poststring(parent.updateIncidencesUrl, _j.ToPrettyString(2));
                            Common.WaitFor("jobdone", ba, this, _job1);
                            state = 26;
                            return;
                        }
                        case 14: {
                            state = 25;
                            if (_job1._success)
                                state = 16;
                            else
                                state = 18;
                            continue;
                        }
                        case 16: {
                            state = 25;
                            _str = "";
                            _str = _job1._getstring();
                            Common.LogImpl("410485870", _str, 0);
                            _opres = _opres._parse(_str);
                            continue;
                        }
                        // This opens the try region. Any exception thrown while logging the
                        // failure jumps to state 23, which shows a toast instead of failing the
                        // sub.
                        case 18: {
                            state = 19;
                            continue;
                        }
                        case 19: {
                            state = 24;
                            this.catchState = 23;
                            state = 21;
                            continue;
                        }
                        case 21: {
                            state = 24;
                            this.catchState = 23;
                            Common.LogImpl("410485877", "Error UpdateManagementIncidence :" + _job1._errormessage, 0);
                            logger logger1 = parent._logger;
                            logger._log(parent.getActivityBA(), "UpdateManagementIncidence Error", _job1._errormessage);
                            continue;
                        }
                        case 23: {
                            state = 24;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateManagementIncidence: " + _job1._errormessage), true);
                            continue;
                        }
                        case 24: {
                            state = 25;
                            this.catchState = 0;
                            continue;
                        }
                        // Only the job's success flag is returned. The parsed operation result
                        // stays in this sub's field. The job is released on both the success and
                        // failure paths.
                        case 25: {
                            state = -1;
                            _ret = _job1._success;
                            _job1._release();
                            Common.ReturnFromResumableSub(this, _ret);
                            return;
                        }
                        // The completed job delivered by the jobdone event replaces _job1 before
                        // its success flag is checked.
                        case 26: {
                            state = 14;
                            _job1 = (httpjob) result[0];
                            continue;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }

        cappwebservices parent;
        cmanagementincidence _reg;
        coperationresult _opres;
        httpjob _job1 = null;
        boolean _ret = false;
        Map _m = null;
        int _alt = 0;
        File.OutputStreamWrapper _outputstream1 = null;
        byte[] _buffer = null;
        Base64 _b64 = null;
        String _str = "";
        List _data = null;
        JSONParser.JSONGenerator _j = null;
    }
}
