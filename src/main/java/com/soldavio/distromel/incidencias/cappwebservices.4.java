package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds the endpoint URLs of the web services. Every field stays "" until _initurls runs, so
 * callers must run it first and run it again after the server setting changes.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * serverUrl keeps its last value across calls to _initurls, so an empty setting leaves any
     * earlier server in place.
     */
    public String serverUrl = "";
    public String incidenceTypesUrl = "";
    public String incidenceGroupsUrl = "";
    public String insertRsuWeightsUrl = "";
    public String incidenceTypesServiceUrl = "";
    public String incidenceDescriptionsUrl = "";
    public String incidenceGroupsServiceUrl = "";
    public String insertIncidencesUrl = "";
    public String equipmentResourcesUrl = "";
    public String lastPositionsUrl = "";
    public String last24HoursRouteUrl = "";
    public String insertExtendedPositionsUrl = "";
    public String licenseUrl = "";
    public String incidencesNearbyUrl = "";
    public String incidencesFromDateUrl = "";
    public String incidencesByDeviceUrl = "";
    public String updateIncidencesUrl = "";
    public String changeIncidencesStatesUrl = "";
    public String garbagesUrl = "";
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
    public String landfillsUrl = "";
    public String insertLandfillDischargeUrl = "";
    public String routesUrl = "";
    public String routeCustomerAddressesUrl = "";
    public String insertCollectionsUrl = "";
    public String insertCustomerServiceContainerUrl = "";

    // Builds every web service endpoint from the server URL stored in the settings.
    // The parameters are not used.
    public String _initurls(String first, String second, String third) throws Exception {
        // The stored server URL replaces serverUrl only when it is non-empty; otherwise serverUrl
        // keeps its previous value, which is "" on a fresh instance, so every endpoint below
        // becomes a bare path such as "servicersurest.svc/GetIncidenceTypes".
        if (statemanager._getsettingfile(getActivityBA(), constants._serverurlsettingkey)
                .length() > 0) {
            serverUrl = statemanager._getsettingfile(getActivityBA(),
                    constants._serverurlsettingkey);
        }
        incidenceTypesUrl = serverUrl + "servicersurest.svc/GetIncidenceTypes";
        incidenceGroupsUrl = serverUrl + "servicersurest.svc/GetIncidenceGroups";
        insertRsuWeightsUrl = serverUrl + "servicersurest.svc/InsertRsuWeights";
        // This service has an operation of the same name as incidenceTypesUrl, but on
        // serviceincrest instead of servicersurest. Keep the two fields apart, because they reach
        // different services.
        incidenceTypesServiceUrl = serverUrl + "serviceincrest.svc/GetIncidenceTypes";
        incidenceDescriptionsUrl = serverUrl + "serviceincrest.svc/GetIncidenceDescriptions";
        incidenceGroupsServiceUrl = serverUrl + "serviceincrest.svc/GetIncidenceGroups";
        insertIncidencesUrl = serverUrl + "serviceincrest.svc/InsertIncidences";
        incidencesNearbyUrl = serverUrl + "serviceincrest.svc/GetIncidencesNearby";
        incidencesFromDateUrl = serverUrl + "serviceincrest.svc/GetIncidencesFromDate";
        incidencesByDeviceUrl = serverUrl + "serviceincrest.svc/GetIncidencesByDeviceFiltered";
        updateIncidencesUrl = serverUrl + "serviceincrest.svc/UpdateIncidences";
        changeIncidencesStatesUrl = serverUrl + "serviceincrest.svc/ChangeIncidencesStates";
        incidenceResourcesUrl = serverUrl + "serviceincrest.svc/GetIncidenceResources";
        updateIncidenceResourceUrl = serverUrl + "serviceincrest.svc/UpdateIncidenceResource";
        insertIncidenceResourceUrl = serverUrl + "serviceincrest.svc/InsertIncidenceResource";
        equipmentResourcesUrl = serverUrl + "serviceRecRest.svc/GetEquipmentResources";
        lastPositionsUrl = serverUrl + "serviceGpsRest.svc/GetLastPositions";
        last24HoursRouteUrl = serverUrl + "serviceGpsRest.svc/GetLast24HoursRoute";
        insertExtendedPositionsUrl = serverUrl + "serviceGpsRest.svc/InsertExtendedPositions";
        garbagesUrl = serverUrl + "serviceConRest.svc/GetGarbages";
        containerTypesUrl = serverUrl + "serviceConRest.svc/GetContainerTypes";
        insertContainersUrl = serverUrl + "serviceConRest.svc/InsertContainersAndLocations";
        containersNearbyUrl = serverUrl + "serviceConRest.svc/GetContainersNearby";
        containerByTagUrl = serverUrl + "serviceConRest.svc/GetContainerByTag";
        containerByCodeUrl = serverUrl + "serviceConRest.svc/GetContainerByCode";
        updateContainersCoordinatesUrl = serverUrl + "serviceConRest.svc/UpdateContainersCoordenates";
        updateContainersUrl = serverUrl + "serviceConRest.svc/UpdateContainers";
        changeContainersStatesUrl = serverUrl + "serviceConRest.svc/ChangeContainersStates";
        setNfcContainersUrl = serverUrl + "serviceConRest.svc/SetNfcContainers";
        setLockNfcContainersUrl = serverUrl + "serviceConRest.svc/SetLockNfcContainers";
        containerByTagUrl = serverUrl + "serviceConRest.svc/GetContainerByTag";
        containerByCodeUrl = serverUrl + "serviceConRest.svc/GetContainerByCode";
        updateContainersCodeUrl = serverUrl + "serviceConRest.svc/UpdateContainersCode";
        cadastreByNifUrl = serverUrl + "serviceConRest.svc/GetCadastreAddressesByNif";
        cadastreByCodeUrl = serverUrl + "serviceConRest.svc/GetCadastreAddressesByCode";
        landfillsUrl = serverUrl + "serviceRsuRest.svc/GetLandfills";
        insertLandfillDischargeUrl = serverUrl + "servicecomrest.svc/InsertLandfillDischarge";
        // The license service lives on a fixed host, not on the configured server.
        licenseUrl = "http://www.vendor-support.example/support/3.2/licenses.svc/rest/SmartHandGetLicenseNode";
        // The remaining endpoints are also derived from serverUrl, so the order of assignments has
        // no effect on their values as long as serverUrl is set first.
        routesUrl = serverUrl + "serviceD2dRest.svc/GetRoutes";
        routeCustomerAddressesUrl = serverUrl + "serviceD2dRest.svc/GetRouteCustomerAddresses";
        insertCollectionsUrl = serverUrl + "serviceD2dRest.svc/InsertCollections";
        insertCustomerServiceContainerUrl = serverUrl + "serviceD2dRest.svc/InsertCustomerServiceContainer";
        containersByCustomerServiceUrl = serverUrl + "serviceD2dRest.svc/GetContainersByCustomerService";
        customersFilteredUrl = serverUrl + "serviceD2dRest.svc/GetCustomersFiltered";
        customerAddressesWithServiceUrl = serverUrl + "serviceD2dRest.svc/GetCustomerAddressesWithService";
        // The D2D service has its own GetContainerByTAG, GetContainerByCode and GetContainerTypes,
        // separate from the serviceConRest endpoints with similar names. Each field names its
        // service, and they must not be swapped.
        containerByTagD2dUrl = serverUrl + "serviceD2dRest.svc/GetContainerByTAG";
        containerByCodeD2dUrl = serverUrl + "serviceD2dRest.svc/GetContainerByCode";
        containerTypesD2dUrl = serverUrl + "serviceD2dRest.svc/GetContainerTypes";
        litterBinTypesUrl = serverUrl + "serviceBinRest.svc/GetLitterBinTypes";
        insertLitterBinsUrl = serverUrl + "serviceBinRest.svc/InsertLitterBins";
        changeLitterBinsStatesUrl = serverUrl + "serviceBinRest.svc/ChangeLitterBinsStates";
        updateLitterBinsCoordinatesUrl = serverUrl + "serviceBinRest.svc/UpdateLitterBinsCoordenates";
        litterBinsNearbyUrl = serverUrl + "serviceBinRest.svc/GetLitterBinsNearby";
        litterBinByTagUrl = serverUrl + "serviceBinRest.svc/GetLitterBinByTag";
        insertFirebaseUserUrl = serverUrl + "serviceComRest.svc/InsertFirebaseUser";
        deleteFirebaseUserUrl = serverUrl + "serviceComRest.svc/DeleteFirebaseUserByToken";
        areasUrl = serverUrl + "serviceComRest.svc/GetAreas";
        equipmentResourceIconsUrl = serverUrl + "serviceRecRest.svc/GetEquipmentResourceIcons";
        return "";
    }
}
