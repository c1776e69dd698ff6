package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.encryption.Base64;
import anywheresoftware.b4a.keywords.Common;

/**
 * Holds the web-service endpoint URLs and the access credentials. All endpoints except the license
 * one are built from baseUrl in _initialize.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Object parentModule = null;
	//Server
	public String serverUrl = "";
	public String encodedCredentials = ""; //Credenciales de acceso a los servicios
	public String baseUrl = "";
	//Módulo RSU
	public String rsuIncidenceTypesUrl = "";
	public String rsuIncidenceGroupsUrl = "";
	public String insertRsuWeightsUrl = "";
	//Módulo de Incidencias
	public String incidenceTypesUrl = "";
	public String incidenceDescriptionsUrl = "";
	public String incidenceGroupsUrl = "";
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
	public String containerTypesUrl = "";
	public String insertContainersUrl = "";
	public String containersNearbyUrl = "";
	public String containerByTagUrl = "";
	public String containerByCodeUrl = "";
	public String updateContainersCoordinatesUrl = "";
	public String updateContainersUrl = "";
	public String changeContainersStatesUrl = "";
	public String setNfcContainersUrl = "";
	public String setLockNfcContainersUrl = "";
	//Módulo RSU
	public String landfillsUrl = "";
	public String insertLandfillDischargeUrl = "";

    /**
     * Must run before any endpoint field is read, since every field starts out empty. It always
     * returns "".
     */
    public String _initialize(BA ba, Object parent, String url, String p1, String p2, String p3) throws Exception {
        // This has to come before getActivityBA() is called below, because that call goes through
        // the BA passed in here.
        innerInitialize(ba);
        parentModule = parent;
        serverUrl = url;
        // The credentials are Base64 of user:password in UTF8. The user is
        // userPrefix+credentialCode+credentialSuffix, and the password is the literal "WK0="
        // followed by passwordPrefix+credentialCode+credentialSuffix. For example, "ab:cd" encodes
        // to "YWI6Y2Q=".
        encodedCredentials = new Base64().EncodeStoS(main.license.userPrefix + main.license.credentialCode + main.license.credentialSuffix + ":WK0=" +  main.license.passwordPrefix + main.license.credentialCode + main.license.credentialSuffix, "UTF8");
		//La ruta base solo se sustituye si hay una guardada en la configuración
		if (statemanager._getsetting(getActivityBA(),constants._webservicesurl).length() > 0) {
			baseUrl = statemanager._getsetting(getActivityBA(),constants._webservicesurl);
		}
		Common.LogImpl("47798799","Ruta WebServices: " + baseUrl,0);

		// Every path is appended straight onto baseUrl with no separator, so baseUrl must end in
		// "/". For example, "X/" gives "X/servicersurest.svc/GetIncidenceTypes". These lines have
		// to stay after baseUrl is resolved above.
		rsuIncidenceTypesUrl = baseUrl + "servicersurest.svc/GetIncidenceTypes";
		rsuIncidenceGroupsUrl = baseUrl + "servicersurest.svc/GetIncidenceGroups";
		insertRsuWeightsUrl = baseUrl + "servicersurest.svc/InsertRsuWeights";

		incidenceTypesUrl = baseUrl + "serviceincrest.svc/GetIncidenceTypes";
		incidenceDescriptionsUrl = baseUrl + "serviceincrest.svc/GetIncidenceDescriptions";
		incidenceGroupsUrl = baseUrl + "serviceincrest.svc/GetIncidenceGroups";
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
		containerTypesUrl = baseUrl + "serviceConRest.svc/GetContainerTypes";
		insertContainersUrl = baseUrl + "serviceConRest.svc/InsertContainersAndLocations";
		containersNearbyUrl = baseUrl + "serviceConRest.svc/GetContainersNearby";
		containerByTagUrl = baseUrl + "serviceConRest.svc/GetContainerByTag";
		containerByCodeUrl = baseUrl + "serviceConRest.svc/GetContainerByCode";
		// "Coordenates" is part of the path sent to the server, so correcting the spelling changes
		// which endpoint is called.
		updateContainersCoordinatesUrl = baseUrl + "serviceConRest.svc/UpdateContainersCoordenates";
		updateContainersUrl = baseUrl + "serviceConRest.svc/UpdateContainers";
		changeContainersStatesUrl = baseUrl + "serviceConRest.svc/ChangeContainersStates";
		setNfcContainersUrl = baseUrl + "serviceConRest.svc/SetNfcContainers";
		setLockNfcContainersUrl = baseUrl + "serviceConRest.svc/SetLockNfcContainers";

		containerByTagUrl = baseUrl + "serviceConRest.svc/GetContainerByTag";
		containerByCodeUrl = baseUrl + "serviceConRest.svc/GetContainerByCode";
		updateContainersCodeUrl = baseUrl + "serviceConRest.svc/UpdateContainersCode";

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
		litterBinTypesUrl = baseUrl + "serviceBinRest.svc/GetLitterBinTypes";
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
		userName = p1+p2+p3;
		password = "WK0=" + p1 + p2 + p3;
		return "";
	}
}
