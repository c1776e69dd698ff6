package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * Static helpers that build the local SQLite schema. The instance fields only hold references to
 * the other modules and are not used by the code here.
 */
public class appdbutils {
    private static appdbutils mostCurrent = new appdbutils();
    /**
     * Starts null, and createTables works on the SQL passed in rather than on this field.
     */
    public static SQL database = null;
    public static int unusedCount = 0;
    public Common __c = null;
    public dateutils dateUtilsModule = null;
    public main mainModule = null;
    public activityselectincidencetoclose activitySelectIncidenceToClose = null;
    public activitygetcontainers activityGetContainers = null;
    public activitycreateincidence activityCreateIncidence = null;
    public activitycreatebin activityCreateBin = null;
    public myutils myUtils = null;
    public getserverdataservice getServerDataService = null;
    public activityupdateincidenceresource activityUpdateIncidenceResource = null;
    public dbutils dbUtils = null;
    public firebasemessaging firebaseMessaging = null;
    public starter starter = null;
    public activityabout activityAbout = null;
    public activitybinmenu activityBinMenu = null;
    public activitycfgdeviceid activityCfgDeviceId = null;
    public activitychangebincode activityChangeBinCode = null;
    public activitycloseincidence activityCloseIncidence = null;
    public activitycontainersmap activityContainersMap = null;
    public activitycontainersmaposmdroid activityContainersMapOsmdroid = null;
    public activitycreatelitterbin activityCreateLitterBin = null;
    public activityd2dcustomeraddressesmap activityD2DCustomerAddressesMap = null;
    public activityd2dgetcustomeraddresses activityD2DGetCustomerAddresses = null;
    public activityd2dgetfilteredcustomers activityD2DGetFilteredCustomers = null;
    public activityd2dgetroutecustomeraddresses activityD2DGetRouteCustomerAddresses = null;
    public activityd2dinsertcollection activityD2DInsertCollection = null;
    public activityd2dinsertcustomerservicecontainer activityD2DInsertCustomerServiceContainer = null;
    public activityd2droutecustomeraddressesmap activityD2DRouteCustomerAddressesMap = null;
    public activityd2droutesmainmenu activityD2DRoutesMainMenu = null;
    public activitydevicemapviewer activityDeviceMapViewer = null;
    public activityeditbin activityEditBin = null;
    public activityenabledisablebin activityEnableDisableBin = null;
    public activityenabledisablelitterbin activityEnableDisableLitterBin = null;
    public activitygetlitterbins activityGetLitterBins = null;
    public activityincidencesopenedmap activityIncidencesOpenedMap = null;
    public activityincidencesopenedmaposmdroid activityIncidencesOpenedMapOsmdroid = null;
    public activityinsertincidenceresource activityInsertIncidenceResource = null;
    public activitylinklocktodownloadedcontainer activityLinkLockToDownloadedContainer = null;
    public activitylinkvolumetrictodownloadedcontainer activityLinkVolumetricToDownloadedContainer = null;
    public activitylitterbinmenu activityLitterBinMenu = null;
    public activitylitterbinsmap activityLitterBinsMap = null;
    public activitymongps activityMonGps = null;
    public activitynfcread activityNfcRead = null;
    public activityopencloseincidences activityOpenCloseIncidences = null;
    public activityselectcoordinatesinmap activitySelectCoordinatesInMap = null;
    public activityselectincidence activitySelectIncidence = null;
    public activityselectincidenceresource activitySelectIncidenceResource = null;
    public activityshowphoto activityShowPhoto = null;
    public activitytakecreationincidencephoto activityTakeCreationIncidencePhoto = null;
    public activitytakeexecutionincidencephoto activityTakeExecutionIncidencePhoto = null;
    public activityupdatebinlocation activityUpdateBinLocation = null;
    public activityupdatelitterbinlocation activityUpdateLitterBinLocation = null;
    public activityzoomphoto activityZoomPhoto = null;
    public constants constantsRef = null;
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
    public statemanager stateManagerRef = null;

    public static Object getObject() {
        // Always throws, so no caller can obtain an object through this method.
        throw new RuntimeException("Code module does not support this method.");
    }

    // Creates the local tables when they do not exist yet
    public static String createTables(BA ba, SQL sql) throws Exception {
        // Every statement uses IF NOT EXISTS, so calling this on each start is harmless. It also
        // means a table already on the device is never altered. A column added to one of these
        // statements will not reach existing databases.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblCollectionIncidenceGroups(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),Description TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblManagementIncidenceGroups(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),Description TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblCollectionIncidenceTypes(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),GroupCode INTEGER Not Null default(0),Description TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblManagementIncidenceTypes(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),GroupCode INTEGER Not Null default(0),Description TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblManagementIncidenceDescriptions(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),GroupCode INTEGER Not Null default(0),TypeCode INTEGER Not Null default(0),Description TEXT Not Null)");
        // Sended and Tag are NOT NULL with no default, so every insert must supply them or the
        // constraint fails. Photo1 and Photo2 may be left null.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblCollectionIncidences(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Date DateTime Not Null default CURRENT_DATE,IncidenceTypeCode INTEGER Not Null default(0),IncidenceGroupCode INTEGER Not Null default(0),GarbageId INTEGER Not Null default(0),Weight FLOAT Not Null default(0),Sended bit not null,Photo1 BLOB,Photo2 BLOB,Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude FLOAT Not Null default(0),Tag TEXT Not Null)");
        // Observations, Sended and Tag have no default and must be given on insert. CreationDate
        // and ExecutionDate both default to the insert day, so one left out does not stay empty.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblManagementIncidences(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,CreationDate DateTime Not Null default CURRENT_DATE,ExecutionDate DateTime Not Null default CURRENT_DATE,IncidenceTypeCode INTEGER Not Null default(0),IncidenceGroupCode INTEGER Not Null default(0),DescriptionCode INTEGER Not Null default(0),AssociatedElementId INTEGER Not Null default(0),ResourceId INTEGER Not Null default(0),CreationPhoto BLOB,ExecutionPhoto BLOB,Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude FLOAT Not Null default(0),Observations TEXT Not Null,Sended bit not null,Tag TEXT Not Null)");
        // CURRENT_DATE stores only the day, as year-month-day text with no time. Any DateTime
        // column left to its default cannot be compared by time of day.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblLicenseNode         (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,LicenseDownLoadDate DateTime Not Null default CURRENT_DATE,LicenseId INTEGER Not Null default(0),Active bit Not Null default(0),ActiveUpdates bit Not Null default(0),CustomerId TEXT Not Null default(''),SiteId TEXT Not Null default(''),DeviceId TEXT Not Null default(''),HardwareId TEXT Not Null default(''),CaducityCount INTEGER Not Null default(0),CaducityDate DateTime Not Null default CURRENT_DATE,ProductName TEXT Not Null default(''),ProductVersion TEXT Not Null default(''),UpdateDate DateTime Not Null default CURRENT_DATE,ActivationDate DateTime Not Null default CURRENT_DATE,ActiveModules INTEGER Not Null default(0),ClientSiteDescription TEXT Not Null default(''),Observations TEXT Not Null default(''))");
        // Every column has a default, so a row can be inserted with only the fields at hand.
        // SendedDate defaults to the insert day even while Sended is still 0.
        sql.ExecNonQuery("CREATE TABLE If Not EXISTS tblQueueGpsPositions\t(ID INTEGER PRIMARY KEY AUTOINCREMENT Not Null,DeviceId TEXT Not Null default(''),Date DateTime Not Null default CURRENT_DATE,Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude FLOAT Not Null default(0),Speed INTEGER Not Null default(0),Course INTEGER Not Null default(0),Fix INTEGER Not Null default(0),Satellites INTEGER Not Null default(0),TimeSpan INTEGER Not Null default(0),Distance INTEGER Not Null default(0),MininumSpeed INTEGER Not Null default(0),MaximumSpeed INTEGER Not Null default(0),AverageSpeed INTEGER Not Null default(0),MaximumAcceleration INTEGER Not Null default(0),MaximumDeceleration INTEGER Not Null default(0),Sended Bit Not Null default(0),SendedDate DateTime Not Null default CURRENT_DATE)");
        // Garbage has no default, unlike the same column in tblContainerTypes and
        // tblContainersCreated.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblGarbages\t\t  (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,GarbageId  INTEGER Not Null default(0),Garbage TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblContainerTypes\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,ContainerTypeId  INTEGER Not Null default(0),Capacity   INTEGER Not Null default(0),GarbageId  INTEGER Not Null default(0),Name TEXT Not Null default(''),Brand TEXT Not Null default(''),Model TEXT Not Null default(''),Garbage TEXT Not Null default(''))");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblContainersCreated\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Date DateTime Not Null default CURRENT_DATE,Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude FLOAT Not Null default(0),GarbageId  INTEGER Not Null default(0),Garbage TEXT Not Null default(''),ContainerTypeId  INTEGER Not Null default(0),ContainerType TEXT Not Null default(''),State Bit Not Null default(0),IsDoor2Door Bit Not Null default(0),Tag TEXT Not Null default(''),Code TEXT Not Null default(''),Tag2 TEXT Not Null default(''),Nfc TEXT Not Null default(''),UnlinkVolumetric Bit Not Null default(0),LocationObservations TEXT Not Null default(''),CadastreAddressId INTEGER Not Null default(0),Sended Bit Not Null default(0))");
        // Code and Description have no default and must be given on every insert.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblLandFills\t\t\t\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,RemoteServerId INTEGER Not Null default(0),Code TEXT Not Null,Description TEXT Not Null)");
        // Unlike the other tables, DeviceId here is INTEGER and Altitude is INTEGER rather than
        // FLOAT. LandfillCode and OperatorCode have no default and must be supplied.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblLandFillDischarges  (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,DeviceId INTEGER Not Null default(0),UtcFullDate DateTime Not Null default CURRENT_DATE,TotalWeight INTEGER Not Null default(0),LandfillCode  TEXT Not Null,OperatorCode   TEXT Not Null,GarbageId INTEGER Not Null default(0),Observations TEXT Not Null default(''),RouteCode TEXT Not Null default(''),ElectronicWeight INTEGER Not Null default(0),Compartment  INTEGER Not Null default(0),Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude INTEGER Not Null default(0),Fix INTEGER Not Null default(0),Test Bit Not Null default(0),Sended Bit Not Null default(0))");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblLitterBinTypes\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,LitterBinTypeId  INTEGER Not Null default(0),Capacity   INTEGER Not Null default(0),Name TEXT Not Null default(''),Brand TEXT Not Null default(''),Model TEXT Not Null default(''),StyleInfo TEXT Not Null default(''))");
        // Area has no default and must be supplied.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblAreas\t\t\t\t\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,AreaId INTEGER Not Null default(0),Area TEXT Not Null)");
        // Icon has no default and must be supplied.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblEquipmentResourceIcons  (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,ElementId  INTEGER Not Null default(0),Icon TEXT Not Null)");
        // The return value is always the same and carries no result. Failures reach the caller
        // only as exceptions from ExecNonQuery.
        return "";
    }
}
