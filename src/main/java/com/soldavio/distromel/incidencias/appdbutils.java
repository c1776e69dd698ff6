/*
 * Keeps the app's local SQLite database. It opens the database once, creates the tables and adds
 * missing columns, then offers static read and write helpers for each table. Reference tables
 * (areas, garbages, container and litter bin types, incidence groups, types and descriptions,
 * landfills, licenses, icons) are emptied and refilled by their save methods. Queued records
 * (collection and management incidences, created containers, landfill discharges, GPS positions)
 * are appended with a Sended value, read back by Sended, then marked 1 by the set...sent methods.
 * Readers fill initialized model objects column by column, and writers hand dbutils one
 * column-to-value map per row. The connection lives in the static _database, which
 * _process_globals creates and _getdatabase opens on first use, and several methods change the
 * process-wide DateTime format or zone as a side effect.
 */
package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;
import b4a.example.dateutils;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.collections.Map;
import android.graphics.Bitmap;

public class appdbutils {
    /**
     * Single shared instance. _loadlicense reaches the constantsRef module through it to get the
     * key of the selected-license setting.
     */
    private static appdbutils mostCurrent = new appdbutils();
    public static int unusedCount = 0;
    /**
     * References to the app's other modules. In this file only constantsRef is read, through
     * mostCurrent; every field is declared null here.
     */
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
    public starter _starter = null;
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
    public logger _logger = null;
    public scale _scale = null;
    public senddatatoserverservice sendDataToServerService = null;
    public shake _shake = null;
    public statemanager stateManagerRef = null;

    /**
     * Always throws a RuntimeException, so no object for this class can be obtained this way. Its
     * helpers are called as static methods.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Creates the local tables when they do not exist yet
    public static String _createtables(BA ba, SQL sql) throws Exception {
        // IF NOT EXISTS leaves an existing table exactly as it is, so a column added to one of
        // these statements reaches only new database files. Older files get new columns through
        // _upgradedatabase. Column names here must match the keys the save methods put in their
        // row maps and the names the load methods read from the cursor.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblCollectionIncidenceGroups(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),Description TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblManagementIncidenceGroups(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),Description TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblCollectionIncidenceTypes(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),GroupCode INTEGER Not Null default(0),Description TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblManagementIncidenceTypes(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),GroupCode INTEGER Not Null default(0),Description TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblManagementIncidenceDescriptions(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Code INTEGER Not Null default(0),GroupCode INTEGER Not Null default(0),TypeCode INTEGER Not Null default(0),Description TEXT Not Null)");
        // Sended and Tag are NOT NULL with no default, so every insert must supply them;
        // _savecollectionincidence always puts Sended 0 and the incidence's tag. Date defaults to
        // CURRENT_DATE, but the save methods store DateTime.getNow() as epoch milliseconds, which
        // the loaders read back with GetLong.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblCollectionIncidences(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Date DateTime Not Null default CURRENT_DATE,IncidenceTypeCode INTEGER Not Null default(0),IncidenceGroupCode INTEGER Not Null default(0),GarbageId INTEGER Not Null default(0),Weight FLOAT Not Null default(0),Sended bit not null,Photo1 BLOB,Photo2 BLOB,Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude FLOAT Not Null default(0),Tag TEXT Not Null)");
        // Observations, Sended and Tag have no default and must be given on insert, as
        // saveManagementIncidence does. ResourceId and AssociatedElementId are also among the
        // columns _upgradedatabase adds, so an older table gains them there.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblManagementIncidences(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,CreationDate DateTime Not Null default CURRENT_DATE,ExecutionDate DateTime Not Null default CURRENT_DATE,IncidenceTypeCode INTEGER Not Null default(0),IncidenceGroupCode INTEGER Not Null default(0),DescriptionCode INTEGER Not Null default(0),AssociatedElementId INTEGER Not Null default(0),ResourceId INTEGER Not Null default(0),CreationPhoto BLOB,ExecutionPhoto BLOB,Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude FLOAT Not Null default(0),Observations TEXT Not Null,Sended bit not null,Tag TEXT Not Null)");
        // Active and ActiveUpdates are bits that loadLicenseNodes turns into booleans by testing
        // for a value above 0. LicenseDownLoadDate is compared with a millisecond cutoff in
        // loadLicenseNodes, so it must hold epoch milliseconds for the 30-day purge to work.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblLicenseNode         (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,LicenseDownLoadDate DateTime Not Null default CURRENT_DATE,LicenseId INTEGER Not Null default(0),Active bit Not Null default(0),ActiveUpdates bit Not Null default(0),CustomerId TEXT Not Null default(''),SiteId TEXT Not Null default(''),DeviceId TEXT Not Null default(''),HardwareId TEXT Not Null default(''),CaducityCount INTEGER Not Null default(0),CaducityDate DateTime Not Null default CURRENT_DATE,ProductName TEXT Not Null default(''),ProductVersion TEXT Not Null default(''),UpdateDate DateTime Not Null default CURRENT_DATE,ActivationDate DateTime Not Null default CURRENT_DATE,ActiveModules INTEGER Not Null default(0),ClientSiteDescription TEXT Not Null default(''),Observations TEXT Not Null default(''))");
        // Queue of GPS positions waiting to be sent; rows leave it when _setpositionssent marks
        // them and deletes every row with Sended 1. Code that reads or writes the minimum speed
        // must use the column name MininumSpeed exactly as written here, as _loadpositions and
        // _savegpspositions do.
        sql.ExecNonQuery("CREATE TABLE If Not EXISTS tblQueueGpsPositions\t(ID INTEGER PRIMARY KEY AUTOINCREMENT Not Null,DeviceId TEXT Not Null default(''),Date DateTime Not Null default CURRENT_DATE,Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude FLOAT Not Null default(0),Speed INTEGER Not Null default(0),Course INTEGER Not Null default(0),Fix INTEGER Not Null default(0),Satellites INTEGER Not Null default(0),TimeSpan INTEGER Not Null default(0),Distance INTEGER Not Null default(0),MininumSpeed INTEGER Not Null default(0),MaximumSpeed INTEGER Not Null default(0),AverageSpeed INTEGER Not Null default(0),MaximumAcceleration INTEGER Not Null default(0),MaximumDeceleration INTEGER Not Null default(0),Sended Bit Not Null default(0),SendedDate DateTime Not Null default CURRENT_DATE)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblGarbages\t\t  (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,GarbageId  INTEGER Not Null default(0),Garbage TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblContainerTypes\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,ContainerTypeId  INTEGER Not Null default(0),Capacity   INTEGER Not Null default(0),GarbageId  INTEGER Not Null default(0),Name TEXT Not Null default(''),Brand TEXT Not Null default(''),Model TEXT Not Null default(''),Garbage TEXT Not Null default(''))");
        // Created containers wait here with Sended 0 until _setcontainersent marks them. Tag2,
        // Nfc, UnlinkVolumetric, CadastreAddressId and IsDoor2Door are also added by
        // _upgradedatabase for tables created before those columns existed.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblContainersCreated\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Date DateTime Not Null default CURRENT_DATE,Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude FLOAT Not Null default(0),GarbageId  INTEGER Not Null default(0),Garbage TEXT Not Null default(''),ContainerTypeId  INTEGER Not Null default(0),ContainerType TEXT Not Null default(''),State Bit Not Null default(0),IsDoor2Door Bit Not Null default(0),Tag TEXT Not Null default(''),Code TEXT Not Null default(''),Tag2 TEXT Not Null default(''),Nfc TEXT Not Null default(''),UnlinkVolumetric Bit Not Null default(0),LocationObservations TEXT Not Null default(''),CadastreAddressId INTEGER Not Null default(0),Sended Bit Not Null default(0))");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblLandFills\t\t\t\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,RemoteServerId INTEGER Not Null default(0),Code TEXT Not Null,Description TEXT Not Null)");
        // LandfillCode and OperatorCode have no default, so every discharge inserted by
        // _savelandfilldischarges must carry both values.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblLandFillDischarges  (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,DeviceId INTEGER Not Null default(0),UtcFullDate DateTime Not Null default CURRENT_DATE,TotalWeight INTEGER Not Null default(0),LandfillCode  TEXT Not Null,OperatorCode   TEXT Not Null,GarbageId INTEGER Not Null default(0),Observations TEXT Not Null default(''),RouteCode TEXT Not Null default(''),ElectronicWeight INTEGER Not Null default(0),Compartment  INTEGER Not Null default(0),Latitude FLOAT Not Null default(0),Longitude FLOAT Not Null default(0),Altitude INTEGER Not Null default(0),Fix INTEGER Not Null default(0),Test Bit Not Null default(0),Sended Bit Not Null default(0))");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblLitterBinTypes\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,LitterBinTypeId  INTEGER Not Null default(0),Capacity   INTEGER Not Null default(0),Name TEXT Not Null default(''),Brand TEXT Not Null default(''),Model TEXT Not Null default(''),StyleInfo TEXT Not Null default(''))");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblAreas\t\t\t\t\t(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,AreaId INTEGER Not Null default(0),Area TEXT Not Null)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblEquipmentResourceIcons  (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,ElementId  INTEGER Not Null default(0),Icon TEXT Not Null)");
        // Always returns the empty string, so callers get no status. A failing statement throws
        // out of the method, and the tables after it are not created.
        return "";
    }

//load license
public static csmarthandlicense _loadlicense(BA ba) throws Exception
{
	// Fallback result: with no stored licenses, or when a selected license id matches no row, the
	// caller gets this freshly initialized license instead of null.
	csmarthandlicense result = new csmarthandlicense();
	result._initialize(ba.processBA == null ? ba : ba.processBA);
	// loadLicenseNodes reads up to 100 rows, highest ID first, and only then purges rows
	// downloaded more than 30 days ago. The list can therefore still hold licenses the purge has
	// just removed from the table.
	List tblLicenses = loadLicenseNodes(ba, _getdatabase(ba));
	// One stored row is taken as it is. With several rows, a stored license id selects the
	// matching row, and a setting read as -1 through _getsetting2's default selects index 0, the
	// highest ID. Example: rows with licenseId 12 and 9 and a setting of 9 return the second row,
	// while a setting of 5 returns the blank fallback.
	if (tblLicenses.getSize() == 1)
	{
		result = (csmarthandlicense) (tblLicenses.Get(0));
	}
	else if (tblLicenses.getSize() > 1)
	{
		String SelectedLicenseId = statemanager._getsetting2(ba, mostCurrent.constantsRef.textSetting12, "-1");
		if (!SelectedLicenseId.equals("-1"))
		{
			new csmarthandlicense()._initialize(ba.processBA == null ? ba : ba.processBA);
			for (int i = 0;i <= tblLicenses.getSize() - 1;i++)
			{
				// The match is textual: licenseId is formatted with BA.NumberToString and compared
				// with the setting read again through _getsetting. A setting text of 9 therefore
				// matches licenseId 9, and the loop stops at the first match.
				if (BA.NumberToString(((csmarthandlicense) (tblLicenses.Get(i))).licenseId).equals(statemanager._getsetting(ba, mostCurrent.constantsRef.textSetting12)))
				{
					result = (csmarthandlicense) (tblLicenses.Get(i));
					break;
				}
			}
		}
		else
		{
			result = (csmarthandlicense) (tblLicenses.Get(0));
		}
	}
	return result;
}
/**
 * Reads at most limit areas in ascending ID order. Each row's Area text goes into _aboutactivity
 * and AreaId into _insertincidenceresourceactivity, the same two fields _saveareas writes back. A
 * query or read error is logged and shown as a long toast, and the areas read before it are
 * returned.
 */
public static List getAreas(BA ba, anywheresoftware.b4a.sql.SQL DB, int limit) throws Exception
{
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	List result = new List();
	result.Initialize();
	result.Clear();
	try
	{
		// SQLite treats a negative LIMIT as no limit, so limit -1 returns every row and limit 0
		// returns none.
		cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), DB.ExecQuery("Select * From tblAreas Order By ID Asc LIMIT " + BA.NumberToString(limit)));
		int i = 0;
		// The loop runs from 0 to rowCount - 1. An empty table gives rowCount 0, an upper bound of
		// -1 and no pass.
		for (i = 0;i <= (int) (cursor.getRowCount() - 1);i++)
		{
			carea node = new carea();
			// setPosition must come before the Get calls, since they read the cursor's current
			// row.
			cursor.setPosition(i);
			node._initialize(ba.processBA == null ? ba : ba.processBA);
			node._aboutactivity = cursor.GetString("Area");
			node._insertincidenceresourceactivity = (int) cursor.GetInt("AreaId");
			//add node
			result.Add((Object) (node));
		}
		cursor.Close();
	}
	catch (Exception e)
	{
		(ba.processBA == null ? ba : ba.processBA).setLastException(e);
		// setLastException stores the error for the process, so Common.LastException can return
		// its message for this log line and the toast below.
		Common.LogImpl("461603870", Common.LastException(ba).getMessage(), 0);
		Common.ToastMessageShow(BA.ObjectToCharSequence("Error AppDbUtils.GetAreas: " + Common.LastException(ba).getMessage()), true);
	}
	return result;
}
/**
 * COUNT(*) always yields one row, so ExecQuerySingleResult returns numeric text, which is parsed
 * as a double and cast to int (text 42 gives 42). Every call logs the count.
 */
public static int countAreas(BA ba, anywheresoftware.b4a.sql.SQL DB) throws Exception
{
	int result = 0;
	String reader = DB.ExecQuerySingleResult("SELECT COUNT(*) FROM tblAreas");
	result = (int) (Double.parseDouble(reader));
	Common.LogImpl("461669384", "Number of Areas : " + BA.NumberToString(result), 0);
	return result;
}
/**
 * Looks up one collection incidence group by Code. When no row has that code, the returned group
 * is only initialized, with none of id, code or description read from the table, so a null check
 * cannot tell a missing group from a found one.
 */
public static cincidencegroup getIncidenceGroup(BA ba, anywheresoftware.b4a.sql.SQL DB, int groupCode) throws Exception
{
	cincidencegroup node = new cincidencegroup();
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	node._initialize(ba.processBA == null ? ba : ba.processBA);
	// LIMIT 1 takes a single row when several share the code. With no ORDER BY, SQLite does not
	// fix which row that is.
	cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), DB.ExecQuery("Select * From tblCollectionIncidenceGroups  WHERE Code = " + BA.NumberToString(groupCode) + " LIMIT 1"));
	if (cursor.getRowCount() > 0)
	{
		cursor.setPosition(0);
		node.id = (int) cursor.GetInt("ID");
		node.code = (int) cursor.GetInt("Code");
		node.description = cursor.GetString("Description");
	}
	cursor.Close();
	return node;
}
/**
 * Returns up to limit collection incidence groups, highest ID first. On an error, the groups read
 * so far are returned after a log line and a toast.
 */
public static List getIncidenceGroups(BA ba, anywheresoftware.b4a.sql.SQL DB, int limit) throws Exception
{
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	List result = new List();
	result.Initialize();
	result.Clear();
	try
	{
		cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), DB.ExecQuery("Select * From tblCollectionIncidenceGroups Order By ID Desc LIMIT " + BA.NumberToString(limit)));
		int i = 0;
		for (i = 0;i <= (int) (cursor.getRowCount() - 1);i++)
		{
			cincidencegroup node = new cincidencegroup();
			cursor.setPosition(i);
			node._initialize(ba.processBA == null ? ba : ba.processBA);
			node.id = (int) cursor.GetInt("ID");
			node.code = (int) cursor.GetInt("Code");
			node.description = cursor.GetString("Description");
			//add node
			result.Add((Object) (node));
		}
		cursor.Close();
	}
	catch (Exception e)
	{
		(ba.processBA == null ? ba : ba.processBA).setLastException(e);
		Common.LogImpl("459834400", Common.LastException(ba).getMessage(), 0);
		Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
	}
	return result;
}
/**
 * Loads up to limit collection incidences by sent state and resolves their type and group through
 * the collection lookup tables. sended is folded to 0 or 1, so 5 selects sent rows. Unlike the
 * list readers above it has no try/catch, so a query or parse failure propagates to the caller.
 */
public static List _loadcollectionincidences(BA ba, anywheresoftware.b4a.sql.SQL DB, int sended, int limit) throws Exception
{
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	List result = new List();
	result.Initialize();
	int sended_ = (sended == 0 ? 0 : 1);
	cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), DB.ExecQuery("Select * From tblCollectionIncidences  WHERE Sended = " + BA.NumberToString(sended_) + " LIMIT " + BA.NumberToString(limit)));
	if (cursor.getRowCount() > 0)
	{
		for (int i = 0;i <= (int) (cursor.getRowCount() - 1);i++)
		{
			ccollectionincidence node = new ccollectionincidence();
			node._initialize(ba.processBA == null ? ba : ba.processBA);
			cursor.setPosition(i);
			node._id = (int) cursor.GetInt("ID");
			// date holds the stored epoch milliseconds as decimal text, not a formatted date;
			// _loadcontainers instead formats its Date with DateTime.Date.
			node.date = BA.NumberToString((long) cursor.GetLong("Date"));
			// The row's group code is written both to the group and to the type's groupCode. The
			// type therefore stays tied to its group even for groups 201 and 205, which skip the
			// lookups below.
			node._incidencetype.code = (int) cursor.GetInt("IncidenceTypeCode");
			node._incidencegroup.code = (int) cursor.GetInt("IncidenceGroupCode");
			node._incidencetype.groupCode = (int) cursor.GetInt("IncidenceGroupCode");
			node.weight = (int) cursor.GetInt("Weight");
			node.garbageId = (int) cursor.GetInt("GarbageId");
			// A NULL or zero-length blob leaves photo1 uninitialized. Otherwise the stored bytes
			// are decoded into the bitmap through a byte-array stream that is closed right after.
			byte[] bValue = cursor.GetBlob("Photo1");
			anywheresoftware.b4a.objects.streams.File.InputStreamWrapper is = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
			if (bValue != null && bValue.length > 0)
			{
				is.InitializeFromBytesArray(bValue, 0, bValue.length);
				node.photo1.Initialize2(is.getObject());
				is.Close();
			}
			bValue = cursor.GetBlob("Photo2");
			is = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
			if (bValue != null && bValue.length > 0)
			{
				is.InitializeFromBytesArray(bValue, 0, bValue.length);
				node.photo2.Initialize2(is.getObject());
				is.Close();
			}
			node._latitude = (double) cursor.GetDouble("Latitude");
			node._longitude = (double) cursor.GetDouble("Longitude");
			node.altitude = (double) cursor.GetDouble("Altitude");
			node.tag = cursor.GetString("Tag");
			node.sended = (int) cursor.GetInt("Sended");
			// groups 201 and 205 keep the codes read from the row; others are looked up
			if (node._incidencegroup.code != 201 && node._incidencegroup.code != 205)
			{
				// The lookups replace the whole type and group objects with rows from
				// tblCollectionIncidenceTypes and tblCollectionIncidenceGroups. A code missing
				// from those tables yields initialized objects that no longer carry the codes read
				// from the row above.
				node._incidencetype = getIncidenceType(ba, DB, node._incidencetype.code);
				node._incidencegroup = getIncidenceGroup(ba, DB, node._incidencegroup.code);
			}
			// main._license.deviceId is text and is parsed only when IsNumber accepts it: 17 gives
			// deviceId 17, while an empty or non-numeric value leaves node.deviceId as _initialize
			// set it.
			if (Common.IsNumber(main._license.deviceId))
				node.deviceId = (int)Double.parseDouble(main._license.deviceId);
			result.Add((Object) (node));
		}
	}
	cursor.Close();
	return result;
}
/**
 * Counts by the raw sended value, without the 0/1 folding of _loadcollectionincidences, so 5
 * counts rows whose Sended is exactly 5 rather than the sent ones. The count is logged.
 */
public static int _countcollectionincidences(BA ba, anywheresoftware.b4a.sql.SQL DB, int sended) throws Exception
{
	int result = 0;
	String reader = DB.ExecQuerySingleResult("SELECT COUNT(*) FROM tblCollectionIncidences WHERE Sended = " + BA.NumberToString(sended));
	result = (int) (Double.parseDouble(reader));
	Common.LogImpl("461210632", "Number of collection Incidences : " + BA.NumberToString(result), 0);
	return result;
}
/**
 * Collection-table counterpart of getIncidenceType2. A code with no row returns an initialized
 * type with no fields read from the table, and query errors reach the caller.
 */
public static cincidencetype getIncidenceType(BA ba, anywheresoftware.b4a.sql.SQL DB, int typeCode) throws Exception
{
	cincidencetype node = new cincidencetype();
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	node._initialize(ba.processBA == null ? ba : ba.processBA);
	cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), DB.ExecQuery("Select * From tblCollectionIncidenceTypes  WHERE Code = " + BA.NumberToString(typeCode) + " LIMIT 1"));
	if (cursor.getRowCount() > 0)
	{
		cursor.setPosition(0);
		node.id = (int) cursor.GetInt("ID");
		node.code = (int) cursor.GetInt("Code");
		node.description = cursor.GetString("Description");
		node.groupCode = (int) cursor.GetInt("GroupCode");
	}
	cursor.Close();
	return node;
}

// Database query helpers for incidence types, containers, container types,
// equipment resource icons and garbages.
	public static anywheresoftware.b4a.objects.collections.List GetIncidenceTypes(BA ba,anywheresoftware.b4a.sql.SQL sql, int limit) throws Exception{ 
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.objects.collections.List result = new anywheresoftware.b4a.objects.collections.List();
        result.Initialize();
        result.Clear();
        try {
            // Highest ID first, at most limit rows. The same catch as getIncidenceGroups logs,
            // toasts and keeps the types read before the failure.
            rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblCollectionIncidenceTypes Order By ID Desc LIMIT " + BA.NumberToString(limit)));
            int max = rs.getRowCount()-1;
            for (int i = 0; i <= max; i++) {
                cincidencetype item = new cincidencetype();
                rs.setPosition(i);
                item._initialize(ba.processBA == null ? ba : ba.processBA);
                item.id = rs.GetInt("ID");
                item.code = rs.GetInt("Code");
                item.description = rs.GetString("Description");
                item.groupCode = rs.GetInt("GroupCode");
                result.Add(item);
            }
            rs.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("460031008", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
        }
        return result;
    }
/**
 * Loads one created container by ID, whether sent or not. Date is formatted as 14 digits in
 * yyyyMMddHHmmss form, and the integer flags become true only for a stored 1. An unknown ID
 * returns an initialized container with no column read, and errors reach the caller.
 */
public static ccontainer _loadcontainer(BA ba,anywheresoftware.b4a.sql.SQL sql, int id)throws Exception {
        ccontainer result = new ccontainer();
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        result._initialize(ba.processBA == null ? ba : ba.processBA);
        rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblContainersCreated  WHERE ID = " + BA.NumberToString(id) + " LIMIT 1"));
        if (rs.getRowCount() > 0) {
            rs.setPosition(0);

            // setDateFormat is process-wide, so this also changes the format for every later
            // DateTime.Date or DateParse call anywhere in the app.
            anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyyMMddHHmmss");
            
            // DateTime.Date formats the stored milliseconds in the process-wide DateTime zone,
            // which the save methods set to 0 before storing their dates.
            result.date = anywheresoftware.b4a.keywords.DateTime.Date(rs.GetLong("Date"));
            result._id = rs.GetInt("ID");
            result._latitude = rs.GetDouble("Latitude");
            result._longitude = rs.GetDouble("Longitude");
            result.altitude = rs.GetDouble("Altitude");
            result.garbageId = rs.GetInt("GarbageId");
            result.garbage = rs.GetString("Garbage");
            result._containertypeid = rs.GetInt("ContainerTypeId");
            result.containerType = rs.GetString("ContainerType");
            // Only a stored 1 counts as true; 0, 2 or any other value gives false.
            if (rs.GetInt("State") == 1) {result.state = true;} else {result.state = false;}
            result._tag = rs.GetString("Tag");
            result._code = rs.GetString("Code");
            result.locationObservations = rs.GetString("LocationObservations");
            result.tag2 = rs.GetString("Tag2");
            result.nfc = rs.GetString("Nfc");
            if (rs.GetInt("UnlinkVolumetric") == 1) {result.unlinkVolumetric = true;} else {result.unlinkVolumetric = false;}
            if (rs.GetInt("Sended") == 1) {result.Sended = true;} else {result.Sended = false;}
            if (rs.GetInt("IsDoor2Door") == 1) {result.isDoor2Door = true;} else {result.isDoor2Door = false;}
            
            result.cadastreAddressId = rs.GetInt("CadastreAddressId"); 



        }

        rs.Close();
        return result;
    }
/**
 * Counts every created container, sent or not. _setcontainersent compares this total with 500 to
 * decide on a purge, while _countcontainers counts only the unsent ones.
 */
public static int getContainersCount(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        return (int) Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblContainersCreated"));
    }
/**
 * Builds container types from the rows, highest ID first. The table's own ID is not copied, so
 * containerTypeId is the identifier callers see.
 */
public static anywheresoftware.b4a.objects.collections.List GetContainerTypes(BA ba,anywheresoftware.b4a.sql.SQL sql, int limit) throws Exception{ 
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.objects.collections.List result = new anywheresoftware.b4a.objects.collections.List();
        result.Initialize();
        result.Clear();
        try {
            rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblContainerTypes Order By ID Desc LIMIT " + BA.NumberToString(limit)));
            int max = rs.getRowCount()-1;
            for (int i = 0; i <= max; i++) {
                ccontainertype item = new ccontainertype();
                rs.setPosition(i);
                item._initialize(ba.processBA == null ? ba : ba.processBA);
                item.brand = rs.GetString("Brand");
                item.garbage = rs.GetString("Garbage");
                item.model = rs.GetString("Model");
                item.name = rs.GetString("Name");
                item.capacity = rs.GetInt("Capacity");
                item.containerTypeId = rs.GetInt("ContainerTypeId");
                item.garbageId = rs.GetInt("GarbageId");
                result.Add(item);
            }
            rs.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("458982437", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error AppDbUtils.GetContainersTypes: " + Common.LastException(ba).getMessage()), true);
        }
        return result;
    }
/**
 * Returns every container type for one garbage id, with no limit and no ORDER BY. An id with no
 * types gives an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List GetContainerTypesByGarbageId(BA ba,anywheresoftware.b4a.sql.SQL sql, int garbageId) throws Exception{ 
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.objects.collections.List result = new anywheresoftware.b4a.objects.collections.List();
        result.Initialize();
        result.Clear();
        try {
            rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblContainerTypes WHERE GarbageId = " +  BA.NumberToString(garbageId)));
            int max = rs.getRowCount()-1;
            for (int i = 0; i <= max; i++) {
                ccontainertype item = new ccontainertype();
                rs.setPosition(i);
                item._initialize(ba.processBA == null ? ba : ba.processBA);
                item.brand = rs.GetString("Brand");
                item.garbage = rs.GetString("Garbage");
                item.model = rs.GetString("Model");
                item.name = rs.GetString("Name");
                item.capacity = rs.GetInt("Capacity");
                item.containerTypeId = rs.GetInt("ContainerTypeId");
                item.garbageId = rs.GetInt("GarbageId");
                result.Add(item);
            }
            rs.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("459047973", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error AppDbUtils.GetContainersTypesByGarbageId: " + Common.LastException(ba).getMessage()), true);
        }
        return result;
    }
public static int GetContainerTypesCount(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        return (int) Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblContainerTypes"));
    }
/**
 * Reads SQLite's user_version header field, which is 0 in a database where it has never been set.
 * setDatabaseVersion writes it, and _upgradedatabase uses it to pick which columns to add.
 */
public static int getDataBaseVersion(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        int version = (int) Double.parseDouble(sql.ExecQuerySingleResult("PRAGMA user_version"));
        Common.LogImpl("461931527", "DataBaseVersion : " + BA.NumberToString(version), 0);
        return version;
    }
/**
 * Finds the icon stored for one ElementId. When none is stored, the result is only initialized, so
 * elementId and icon keep their initial values. There is no exception handling, so query errors
 * reach the caller.
 */
public static cequipmentresourceicon _getequipmentresourceicon(BA ba,anywheresoftware.b4a.sql.SQL sql, int iElementId)throws Exception {
        cequipmentresourceicon result = new cequipmentresourceicon();
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        result._initialize(ba.processBA == null ? ba : ba.processBA);
        rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblEquipmentResourceIcons  WHERE ElementId = " + BA.NumberToString(iElementId) + " LIMIT 1"));
        if (rs.getRowCount() > 0) {
            rs.setPosition(0);
            result.elementId = rs.GetInt("ElementId");
            result.icon = rs.GetString("Icon");
        }
        rs.Close();
        return result;
    }
public static int _getequipmentresourceiconscount(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        return (int) Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblEquipmentResourceIcons"));
    }
/**
 * Looks up one garbage by GarbageId. Unlike the other single-row lookups, initialization and the
 * query sit inside try, so an error is logged and toasted and a partly filled result is returned.
 */
public static cgarbage GetGarbage(BA ba,anywheresoftware.b4a.sql.SQL sql, int garbageId) throws Exception{ 
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        cgarbage result = new cgarbage();
        try {
            result._initialize(ba.processBA == null ? ba : ba.processBA);
            rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblGarbages WHERE GarbageId = " + BA.NumberToString(garbageId)+ " LIMIT 1"));
            if (rs.getRowCount() > 0) {
                rs.setPosition(0);
                result.garbage = rs.GetString("Garbage");
                result.garbageId = rs.GetInt("GarbageId");

            }
            rs.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("459310104", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error AppDbUtils.GetGarbages: " + Common.LastException(ba).getMessage()), true);
        }
        return result;
    }
/**
 * Up to limit garbages, highest ID first, with the garbages read so far returned on an error.
 */
public static anywheresoftware.b4a.objects.collections.List _getgarbages(BA ba,anywheresoftware.b4a.sql.SQL sql, int limit) throws Exception{ 
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.objects.collections.List result = new anywheresoftware.b4a.objects.collections.List();
        result.Initialize();
        result.Clear();
        try {
            rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblGarbages Order By ID Desc LIMIT " + BA.NumberToString(limit)));
            int max = rs.getRowCount()-1;
            for (int i = 0; i <= max; i++) {
                cgarbage item = new cgarbage();
                rs.setPosition(i);
                item._initialize(ba.processBA == null ? ba : ba.processBA);
                item.garbage = rs.GetString("Garbage");
                item.garbageId = rs.GetInt("GarbageId");
                result.Add(item);
            }
            rs.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("459244575", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error AppDbUtils.GetGarbages: " + Common.LastException(ba).getMessage()), true);
        }
        return result;
    }
public static int _getgarbagescount(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        return (int) Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblGarbages"));
    }

	/**
	 * Reads discharges whose Sended is 0 when intSendedIn is 0 and 1 for any other value, up to
	 * pMaxCount rows. ID is copied into _statecode and UtcFullDate into _lastupdatetime;
	 * _savelandfilldischarges writes _lastupdatetime back to UtcFullDate. With no try/catch,
	 * errors propagate.
	 */
	public static List getUnsentLandFillDischarges(BA ba, SQL sql, int intSendedIn ,int pMaxCount) throws Exception
	{
		int intSended;
		anywheresoftware.b4a.sql.SQL.CursorWrapper cur;
		clandfilldischarge tmpLandFillDischarge;
		int i = 0;
		List lstReturn = new List();
		
		intSended = 0;
		cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		lstReturn.Initialize();
		
		if (intSendedIn == 0)
		{
			intSended = 0;
		}
		else 
		{
			intSended = 1;
		}
		
		cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) 
				AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), 
						sql.ExecQuery("Select * From tblLandFillDischarges" + 
								 "  WHERE Sended = " + BA.NumberToString(intSended) + " LIMIT " + BA.NumberToString(pMaxCount)));
		
		if (cur.getRowCount() > 0)
		{
			for	(i = 0 ; i <= cur.getRowCount() -1; i++)
			{
				tmpLandFillDischarge = new clandfilldischarge();
				
				if (ba.processBA == null)
				{
					tmpLandFillDischarge._initialize(ba);
				}
				else
				{
					tmpLandFillDischarge._initialize(ba.processBA);
				}
				
				cur.setPosition(i);
				
				tmpLandFillDischarge._statecode = cur.GetInt("ID");
				tmpLandFillDischarge.deviceId = cur.GetInt("DeviceId");
				// UtcFullDate stays a number of milliseconds and is not formatted into text.
				tmpLandFillDischarge._lastupdatetime = cur.GetLong("UtcFullDate");
				tmpLandFillDischarge.totalWeight = cur.GetInt("TotalWeight");
				tmpLandFillDischarge.landfillCode = cur.GetString("LandfillCode");
				tmpLandFillDischarge.operatorCode = cur.GetString("OperatorCode");
				tmpLandFillDischarge.garbageId = cur.GetInt("GarbageId");
				tmpLandFillDischarge.observations = cur.GetString("Observations");
				tmpLandFillDischarge.routeCode = cur.GetString("RouteCode");
				tmpLandFillDischarge.electronicWeight = cur.GetInt("ElectronicWeight");
				tmpLandFillDischarge.compartment = cur.GetInt("Compartment");
				tmpLandFillDischarge.latitude = cur.GetDouble("Latitude");
				tmpLandFillDischarge.longitude = cur.GetDouble("Longitude");
				// Altitude is an INTEGER column in this table but is read with GetDouble, so a
				// stored 120 comes back as 120.0.
				tmpLandFillDischarge.altitude = cur.GetDouble("Altitude");
				tmpLandFillDischarge.fix = cur.GetInt("Fix");
				tmpLandFillDischarge.sended = cur.GetInt("Sended");
				tmpLandFillDischarge.test = cur.GetInt("Test");

				
				lstReturn.Add((Object)tmpLandFillDischarge);
			}
		}
		cur.Close();
		
		return lstReturn;
	}

	
	/**
	 * Counts with intSendedIn as given, without folding it to 0 or 1 as
	 * getUnsentLandFillDischarges does, and logs the count.
	 */
	public static int countLandFillDischarges(BA ba, SQL sql, int intSendedIn) throws Exception
	{
		int intReturn = 0;
		
		String strQR = "";
		
		strQR  = "SELECT COUNT(*) FROM tblLandFillDischarges WHERE Sended = " + BA.NumberToString(intSendedIn);
		
		intReturn = (int) Double.parseDouble(sql.ExecQuerySingleResult(strQR));
		
		Common.LogImpl("458261512", "Number of LandFillDischarges : " + BA.NumberToString(intReturn), 0);
		
		return intReturn;
	}

	/**
	 * Up to pPagesize landfills, highest ID first, with the landfills read so far returned after a
	 * log line and a toast on an error.
	 */
	public static List getLandFills(BA ba, SQL sql, int pPagesize) throws Exception
	{
		anywheresoftware.b4a.sql.SQL.CursorWrapper cur;
		int i = 0;
		clandfill tmpLand;
		
		List lstReturn = new List();
		cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		lstReturn.Initialize();
		lstReturn.Clear();
		
		try 
		{
			cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), 
					sql.ExecQuery("Select * From tblLandFills Order By ID Desc LIMIT " + BA.NumberToString(pPagesize)));
			
			for	(i = 0; i <= cur.getRowCount() -1; i++)
			{
				tmpLand = new clandfill();
				
				cur.setPosition(i);
				// Each model object is initialized with processBA when the passed context has one,
				// otherwise with ba itself. The one-line form ba.processBA == null ? ba :
				// ba.processBA used elsewhere does the same.
				if (ba.processBA == null)
				{
					tmpLand._initialize(ba);
				}
				else
				{
					tmpLand._initialize(ba.processBA);
				}
				
				tmpLand.id = cur.GetInt("ID");
				// Code is read as the stored text, so a stored 007 stays "007".
				tmpLand.code = cur.GetString("Code");
				tmpLand.description = cur.GetString("Description");
				tmpLand.remoteServerId = cur.GetInt("RemoteServerId");
				
				lstReturn.Add((Object)tmpLand);
			}
			cur.Close();
		} 
		catch (Exception e) 
		{
			if (ba.processBA == null)
			{
				ba.setLastException(e);
			}
			else
			{
				ba.processBA.setLastException(e);
			}
			Common.LogImpl("458392608", Common.LastException(ba).getMessage(), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
		}
		
		return lstReturn;
	}

	/**
	 * Reads up to 100 stored licenses, highest ID first, then purges old ones. The purge runs
	 * inside the same try, so a read failure skips it too. Errors are logged and toasted, and the
	 * licenses read so far are returned.
	 */
	public static List loadLicenseNodes(BA ba, SQL sql) throws Exception
	{
		anywheresoftware.b4a.sql.SQL.CursorWrapper cur;
		int i = 0;
		csmarthandlicense tmpRoute;
		
		List lstReturn = new List();
		cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		lstReturn.Initialize();
		lstReturn.Clear();
		
		try 
		{
			cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), 
					sql.ExecQuery("Select * From tblLicenseNode Order By ID Desc LIMIT " + BA.NumberToString(100)));
			
			for	(i = 0; i <= cur.getRowCount() -1; i++)
			{
				tmpRoute = new csmarthandlicense();
				
				cur.setPosition(i);
				if (ba.processBA == null)
				{
					tmpRoute._initialize(ba);
				}
				else
				{
					tmpRoute._initialize(ba.processBA);
				}
				
				tmpRoute.id = cur.GetInt("ID");
				tmpRoute.activationDate = cur.GetLong("ActivationDate");
				// Any positive stored value counts as active, unlike the container flags, which
				// need exactly 1.
				if (cur.GetInt("Active") > 0)
				{
					tmpRoute.active = true;
				}
				else
				{
					tmpRoute.active = false;
				}
				if (cur.GetInt("ActiveUpdates") > 0)
				{
					tmpRoute.activeUpdates = true;
				}
				else
				{
					tmpRoute.activeUpdates = false;
				}
				tmpRoute.activeModules = cur.GetInt("ActiveModules");
				tmpRoute.caducityCount = cur.GetInt("CaducityCount");
				tmpRoute.caducityDate = cur.GetLong("CaducityDate");
				tmpRoute.customerId = cur.GetString("CustomerId");
				tmpRoute.deviceId = cur.GetString("DeviceId");
				tmpRoute.hardwareId = cur.GetString("HardwareId");
				tmpRoute.licenseId = cur.GetInt("LicenseId");
				tmpRoute.observations = cur.GetString("Observations");
				tmpRoute.productName = cur.GetString("ProductName");
				tmpRoute.productVersion = cur.GetString("ProductVersion");
				tmpRoute.siteId = cur.GetString("SiteId");
				tmpRoute.updateDate = cur.GetLong("UpdateDate");
				tmpRoute.clientSiteDescription = cur.GetString("ClientSiteDescription");
				tmpRoute.licenseDownLoadDate = cur.GetLong("LicenseDownLoadDate");
				
				lstReturn.Add((Object)tmpRoute);
			}
			// The cursor is closed before the DELETE runs. The cutoff is now minus
			// 1000*60*60*24*30 = 2,592,000,000 ms, computed in long because it exceeds
			// Integer.MAX_VALUE (2,147,483,647), and rows whose LicenseDownLoadDate is below it
			// are removed.
			cur.Close();
			
			//Borraremos licencias de hace mas de 30 días
			sql.ExecNonQuery(	"DELETE FROM tblLicenseNode" + 
								" WHERE " + 
								"LicenseDownLoadDate" + 
								" < " + 
								BA.NumberToString( (DateTime.getNow()) - (1000L * 60L * 60L * 24L * 30L)  ));
		} 
		catch (Exception e) 
		{
			if (ba.processBA == null)
			{
				ba.setLastException(e);
			}
			else
			{
				ba.processBA.setLastException(e);
			}
			Common.LogImpl("459703365", Common.LastException(ba).getMessage(), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
		}
		
		return lstReturn;
	}
	
	/**
	 * Up to pPagesize litter bin types, highest ID first. Capacity is read as text and parsed, so
	 * 120 gives 120 and 120.5 is cut to 120. A non-numeric value throws and is caught like any
	 * other read error.
	 */
	public static List _getlitterbintypes(BA ba, SQL sql ,int pPagesize) throws Exception
	{
		anywheresoftware.b4a.sql.SQL.CursorWrapper cur;
		int i = 0;
		clitterbintype tmpLitterBinType;
		
		List lstReturn = new List();
		cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		lstReturn.Initialize();
		lstReturn.Clear();
		
		try 
		{
			cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), 
					sql.ExecQuery(	"Select * From " + 
							"tblLitterBinTypes" + 
							" Order By " + 
							"ID" + " Desc LIMIT " + 
							BA.NumberToString(pPagesize)));
			
			for	(i = 0; i <= cur.getRowCount() -1; i++)
			{
				tmpLitterBinType = new clitterbintype();
				
				cur.setPosition(i);
				if (ba.processBA == null)
				{
					tmpLitterBinType._initialize(ba);
				}
				else
				{
					tmpLitterBinType._initialize(ba.processBA);
				}
				
				tmpLitterBinType.litterBinTypeId = cur.GetInt("LitterBinTypeId");
				tmpLitterBinType.capacity = (int) Double.parseDouble(cur.GetString("Capacity"));
				tmpLitterBinType.brand = cur.GetString("Brand");
				tmpLitterBinType.name= cur.GetString("Name");
				tmpLitterBinType.model = cur.GetString("Model");
				tmpLitterBinType.styleInfo = cur.GetString("StyleInfo");
				
				lstReturn.Add((Object)tmpLitterBinType);
			}
			cur.Close();
		} 
		catch (Exception e) 
		{
			if (ba.processBA == null)
			{
				ba.setLastException(e);
			}
			else
			{
				ba.processBA.setLastException(e);
			}
			Common.LogImpl("457999396", Common.LastException(ba).getMessage(), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Error AppDbUtils.tblLitterBinTypes: " + Common.LastException(ba).getMessage()), true);
		}
		
		return lstReturn;
	}
	
	/**
	 * Counts all litter bin types without logging.
	 */
	public static int _countlitterbintypes(BA ba, SQL sql) throws Exception
	{
		int intReturn = 0;
		
		String strQR = "";
		
		strQR  = "SELECT COUNT(*) FROM tblLitterBinTypes";
		
		intReturn = (int) Double.parseDouble(sql.ExecQuerySingleResult(strQR));
		
		return intReturn;
	}
	
	/**
	 * Looks up a management incidence description by Code alone, not by group or type. When two
	 * groups reuse a code, the single row SQLite returns first is taken. A missing code yields an
	 * initialized, unfilled object, and errors propagate.
	 */
	public static cincidencedescription getIncidenceDescription(BA ba, SQL sql, int pCode) throws Exception
	{
		cincidencedescription tmpReturn;
		anywheresoftware.b4a.sql.SQL.CursorWrapper cur;

		tmpReturn = new cincidencedescription();
		cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		
		if (ba.processBA == null)
		{
			tmpReturn._initialize(ba);
		}
		else
		{
			tmpReturn._initialize(ba.processBA);
		}
		
		cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), 
				sql.ExecQuery("Select * From tblManagementIncidenceDescriptions" + 
						 "  WHERE Code = " + BA.NumberToString(pCode) + " LIMIT 1"));
		
		if (cur.getRowCount() > 0)
		{
			cur.setPosition(0);
			tmpReturn.id = cur.GetInt("ID");
			tmpReturn.code = cur.GetInt("Code");
			tmpReturn.description = cur.GetString("Description");

			tmpReturn.groupCode = cur.GetInt("GroupCode");
			tmpReturn.typeCode = cur.GetInt("TypeCode");
		}
		cur.Close();
		
		return tmpReturn;
	}

/**
 * Returns every description of one management group, with no limit and no ordering. The
 * descriptions read so far are returned if an error is caught.
 */
public static List getIncidenceDescriptionsByGroup(BA ba, SQL sql,int groupCode) throws Exception {
		SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
        final List Result=new List();
        cincidencedescription incidenceDescription;
        Result.Initialize();
        Result.Clear();
        
		try {
			cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
               "Select * From tblManagementIncidenceDescriptions " +
               " WHERE GroupCode = " + BA.NumberToString(groupCode) + ""));
			
    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
    			incidenceDescription=new cincidencedescription();
                cursor1.setPosition(i);
                incidenceDescription._initialize(ba.processBA!=null?ba.processBA:ba);
                incidenceDescription.id=cursor1.GetInt("ID");
                incidenceDescription.code=cursor1.GetInt("Code");
                incidenceDescription.description=cursor1.GetString("Description");
                incidenceDescription.groupCode=cursor1.GetInt("GroupCode");
                incidenceDescription.typeCode=cursor1.GetInt("TypeCode");
                Result.Add(incidenceDescription);
            }
    		cursor1.Close();

		 }
        catch (Exception ex45) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex45);
            Common.LogImpl("460948517", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
        }
    return Result; 
	}
	
  /**
   * Up to limit descriptions ordered by Description without regard to case, so apple sorts before
   * Banana. Rows with equal descriptions have no defined order.
   */
  public static List getIncidenceDescriptionsSorted(BA ba, SQL sql,int limit) throws Exception {
		SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
        final List Result=new List();
        cincidencedescription incidenceDescription;
        Result.Initialize();
        Result.Clear();
        
		try {
			cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
               "Select * From tblManagementIncidenceDescriptions Order By Description COLLATE NOCASE Asc LIMIT " + BA.NumberToString(limit) + ""));
			
    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
    			incidenceDescription=new cincidencedescription();
                cursor1.setPosition(i);
                incidenceDescription._initialize(ba.processBA!=null?ba.processBA:ba);
                incidenceDescription.id=cursor1.GetInt("ID");
                incidenceDescription.code=cursor1.GetInt("Code");
                incidenceDescription.description=cursor1.GetString("Description");
                incidenceDescription.groupCode=cursor1.GetInt("GroupCode");
                incidenceDescription.typeCode=cursor1.GetInt("TypeCode");
                Result.Add(incidenceDescription);
            }
    		cursor1.Close();

		 }
        catch (Exception ex45) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex45);
            Common.LogImpl("460751907", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
        }
    return Result; 
	}
  /**
   * Starts at -1, but the query always assigns a value. A parse failure throws rather than
   * returning -1.
   */
  public static int countIncidenceDescriptions(BA ba, SQL sql) throws Exception {
      int numberOfItems=-1;
      numberOfItems=(int)Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblManagementIncidenceDescriptions"));
      Common.LogImpl("460817416", "Number of management Incidence Descriptions : " + BA.NumberToString(numberOfItems), 0);
      return numberOfItems;
  }
    /**
     * Management-table counterpart of getIncidenceGroup. It gives the same unfilled result for an
     * unknown code and has no error handling.
     */
    public static cincidencegroup getIncidenceGroup2(BA ba, SQL sql,int code) throws Exception {
		 cincidencegroup incidenceGroup = new cincidencegroup();
	      SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
		  incidenceGroup._initialize(ba.processBA!=null?ba.processBA:ba);
        cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
                "Select * From tblManagementIncidenceGroups " +
                " WHERE Code = " + BA.NumberToString(code) + 
                " LIMIT 1"));
			
 		if  (cursor1.getRowCount()>0){
 			cursor1.setPosition(0);
            incidenceGroup.id=cursor1.GetInt("ID");
            incidenceGroup.code=cursor1.GetInt("Code");
            incidenceGroup.description=cursor1.GetString("Description");
 			
 			 }
 		 cursor1.Close();
 		 return incidenceGroup;

 }
/**
 * Up to limit management groups sorted by description ignoring case. The catch logs with a
 * GetManagementIncidenceGroups prefix and keeps the groups read so far.
 */
public static List getIncidenceGroups2(BA ba, SQL sql,int limit) throws Exception {
        SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
        final List Result=new List();
        cincidencegroup incidenceGroup;
        Result.Initialize();
        Result.Clear();
        
		try {
			cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
                "Select * From tblManagementIncidenceGroups " +
                "Order By Description " +
                " COLLATE NOCASE Asc LIMIT " + BA.NumberToString(limit) + ""));
			
    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
    		     incidenceGroup=new cincidencegroup();
    		     incidenceGroup._initialize(ba.processBA!=null?ba.processBA:ba);
    		     cursor1.setPosition(i);
                incidenceGroup.id=cursor1.GetInt("ID");
                incidenceGroup.code=cursor1.GetInt("Code");
                incidenceGroup.description=cursor1.GetString("Description");
                Result.Add(incidenceGroup);
            }
    		cursor1.Close();

		 }
        catch (Exception ex45) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex45);
            Common.LogImpl("460227620", "GetManagementIncidenceGroups " + Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
        }	
    return Result;}
	
   /**
    * Loads up to limit management incidences: typeofIncidences 0 selects unsent rows, and any
    * other value selects sent ones. Unlike _loadcollectionincidences, it copies the type, group
    * and description codes as stored, with no lookups. With no try/catch, errors reach the caller.
    */
   public static List _loadmanagementincidences(final BA ba,final  SQL sql,final int typeofIncidences,final int limit) throws Exception {
	     SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
         final List Result=new List();
    	 Result.Initialize();
       if  (typeofIncidences==0) { 
			// Incidences not sended
   	    cursor1=(SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery(
    	    "Select * From tblManagementIncidences " +
             " WHERE Sended = 0" + 
    	    " LIMIT " + BA.NumberToString(limit) + ""));
        	}
        else{
        	
        	     cursor1=(SQL.CursorWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery(
            	    "Select * From tblManagementIncidences " +
                     " WHERE Sended = 1" + 
           	    " LIMIT " + BA.NumberToString(limit) + ""));
        }
       
                 
          if  (cursor1.getRowCount()>0){
           
          
      	 cmanagementincidence incidence;
    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
    			incidence=new cmanagementincidence();
    			incidence._initialize(ba.processBA!=null?ba.processBA:ba);
                  cursor1.setPosition(i);
                    incidence._id=cursor1.GetInt("ID");
                    incidence.creationDate=cursor1.GetLong("CreationDate");
                  
                    incidence.executionDate=cursor1.GetLong("ExecutionDate");
                    incidence.code=cursor1.GetInt("IncidenceTypeCode");
                    incidence.groupCode=cursor1.GetInt("IncidenceGroupCode");
                    incidence.descriptionCode=cursor1.GetInt("DescriptionCode");
             
                 
              
                // A NULL or zero-length blob leaves the bitmap uninitialized.
                // saveManagementIncidence checks IsInitialized before writing either photo.
                final byte[] creationPhotoBytes=cursor1.GetBlob("CreationPhoto");
             	if(creationPhotoBytes!=null && creationPhotoBytes.length>0){
            	final File.InputStreamWrapper ins1=new File.InputStreamWrapper();
                ins1.InitializeFromBytesArray(creationPhotoBytes, 0, creationPhotoBytes.length);
                        	incidence.creationPhoto.Initialize2(ins1.getObject());
               ins1.Close();
            	}
               
       			 
                  
              final byte[] executionPhotoBytes=cursor1.GetBlob("ExecutionPhoto");
                  	if(executionPhotoBytes!=null && executionPhotoBytes.length>0){
                    	final File.InputStreamWrapper ins2=new File.InputStreamWrapper();
                        ins2.InitializeFromBytesArray(executionPhotoBytes, 0, executionPhotoBytes.length);
                        incidence._executionphoto.Initialize2(ins2.getObject());
                        ins2.Close();
                        	}
                            
                  
            incidence.latitude=cursor1.GetDouble("Latitude"); 
            incidence.longitude=cursor1.GetDouble("Longitude");
            incidence.altitude=cursor1.GetDouble("Altitude");
           
            
            // The Observations column maps to _remarks, which saveManagementIncidence writes back
            // to Observations.
            incidence._remarks=cursor1.GetString("Observations");
            incidence.tag=cursor1.GetString("Tag");
            incidence.sended=cursor1.GetInt("Sended");
            incidence.associatedElementId=cursor1.GetInt("AssociatedElementId");
            incidence.resourceId=cursor1.GetInt("ResourceId");
            
        
        
                        Result.Add(incidence);

                        
                 }
          }
          cursor1.Close();
          return Result; 

      }
    /**
     * Counts by the raw typeofIncidences. The save and set-sent methods here write only 0 and 1,
     * so any other value counts only rows whose Sended is exactly that value. The count is logged.
     */
    public static int _countmanagementincidences(BA ba, SQL sql, int typeofIncidences) throws Exception {
        int numberOfItems=-1;
        numberOfItems=(int)Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblManagementIncidences"+
        " WHERE Sended = "+BA.NumberToString(typeofIncidences)));
        Common.LogImpl("461472776", "Number of management Incidences : " + BA.NumberToString(numberOfItems), 0);
        return numberOfItems;
    }
/**
 * Management-table counterpart of getIncidenceType. An unknown code gives an initialized type with
 * no fields read, and errors reach the caller.
 */
public static cincidencetype getIncidenceType2(BA ba, SQL sql,int code) throws Exception {
	     
	     cincidencetype incidenceType = new cincidencetype();
	      SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
	      incidenceType._initialize(ba.processBA!=null?ba.processBA:ba);
	      cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
	                "Select * From tblManagementIncidenceTypes " +
	                " WHERE Code = " + BA.NumberToString(code) +
	                " LIMIT 1"));
			
	 		if  (cursor1.getRowCount()>0){
	 			cursor1.setPosition(0);
	 			incidenceType.id=cursor1.GetInt("ID");
	 			incidenceType.code=cursor1.GetInt("Code");
	 			incidenceType.description=cursor1.GetString("Description");
	 			incidenceType.groupCode=cursor1.GetInt("GroupCode");
	 			 
	 			 
	 			 }
	 		 cursor1.Close();
	 		 return incidenceType;
	}
	/**
	 * Every management type in one group, with no limit and no ordering, and the types read so far
	 * returned on an error.
	 */
	public static List getIncidenceTypesByGroup(BA ba, SQL sql,int groupCode) throws Exception {
	        SQL.CursorWrapper cursor1=new SQL.CursorWrapper();
	        final List Result=new List();
	        cincidencetype incidenceType;
	        Result.Initialize();
	        Result.Clear();
	        
			try {
				cursor1=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),sql.ExecQuery("" +
	               "Select * From tblManagementIncidenceTypes " +
	               " WHERE GroupCode = " + BA.NumberToString(groupCode) + ""));
				
	    		for (int i = 0; i <= cursor1.getRowCount() - 1; i++) {
	    			incidenceType=new cincidencetype();
	                cursor1.setPosition(i);
	                incidenceType._initialize(ba.processBA!=null?ba.processBA:ba);
	                incidenceType.id=cursor1.GetInt("ID");
	                incidenceType.code=cursor1.GetInt("Code");
	                incidenceType.description=cursor1.GetString("Description");
	                incidenceType.groupCode=cursor1.GetInt("GroupCode");
	                Result.Add(incidenceType);
	            }
	    		cursor1.Close();

			 }
	        catch (Exception ex45) {
	            (ba.processBA == null ? ba : ba.processBA).setLastException(ex45);
	            Common.LogImpl("460620836", Common.LastException(ba).getMessage(), 0);
	            Common.ToastMessageShow(BA.ObjectToCharSequence("Error: " + Common.LastException(ba).getMessage()), true);
	        }
	    return Result; 
	}

/**
 * Up to limit management types sorted by description ignoring case. Errors are logged and toasted,
 * and the types read so far are returned.
 */
public static List  getIncidenceTypes2(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db,int _limit) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.List _sresult = null;
cincidencetype _item = null;
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sresult = new anywheresoftware.b4a.objects.collections.List();
_sresult.Initialize();
_sresult.Clear();
try {
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),_db.ExecQuery("Select * From tblManagementIncidenceTypes Order By Description COLLATE NOCASE Asc LIMIT "+BA.NumberToString(_limit)));
{
final int step = 1;
final int lastRow = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
// step is fixed at 1, so only the first half of the condition applies and this is a plain loop
// from 0 to lastRow. With no rows, lastRow is -1 and the body never runs.
for (;(step > 0 && _i <= lastRow) || (step < 0 && _i >= lastRow) ;_i = ((int)(0 + _i + step))  ) {
_item = new cincidencetype();
_cursor.setPosition(_i);
_item._initialize(ba.processBA == null ? ba : ba.processBA);
_item.id = (int) (_cursor.GetInt("ID"));
_item.code /*int*/  = (int) (_cursor.GetInt("Code"));
_item.description /*String*/  = _cursor.GetString("Description");
_item.groupCode /*int*/  = (int) (_cursor.GetInt("GroupCode"));
_sresult.Add((Object)(_item));
 }
};
_cursor.Close();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("460424226",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
return _sresult;
}
/**
 * Counts management incidence types and logs the number.
 */
public static int countIncidenceTypes(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db) throws Exception{
int _count = 0;
_count = 0;
_count = (int)(Double.parseDouble(_db.ExecQuerySingleResult("SELECT COUNT(*) FROM tblManagementIncidenceTypes")));
anywheresoftware.b4a.keywords.Common.LogImpl("460489736","Number of management Incidence Types : "+BA.NumberToString(_count),0);
return _count;
}
/**
 * Reads up to limit containers still waiting to be sent (Sended = 0), mapping the columns as
 * _loadcontainer does. Errors are logged and toasted with a GetNoSendedContainerCreations prefix,
 * and the containers read so far are returned.
 */
public static List  _loadcontainers(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db,int _limit) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.List _sresult = null;
ccontainer _item = null;
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sresult = new anywheresoftware.b4a.objects.collections.List();
_sresult.Initialize();
_sresult.Clear();
try {
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),_db.ExecQuery("Select * From tblContainersCreated WHERE Sended = 0 LIMIT "+BA.NumberToString(_limit)));
{
final int step = 1;
final int lastRow = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= lastRow) || (step < 0 && _i >= lastRow) ;_i = ((int)(0 + _i + step))  ) {
_item = new ccontainer();
_cursor.setPosition(_i);
_item._initialize(ba.processBA == null ? ba : ba.processBA);
// This sets the same process-wide date format as _loadpositions and leaves it set after the
// method returns.
DateTime.setDateFormat("yyyyMMddHHmmss");
_item.date /*String*/  = DateTime.Date((long) (_cursor.GetLong("Date")));
_item._id = (int) (_cursor.GetInt("ID"));
_item._latitude /*double*/  = _cursor.GetDouble("Latitude");
_item._longitude /*double*/  = _cursor.GetDouble("Longitude");
_item.altitude /*double*/  = _cursor.GetDouble("Altitude");
_item.garbageId /*int*/  = (int) (_cursor.GetInt("GarbageId"));
_item.garbage /*String*/  = _cursor.GetString("Garbage");
_item._containertypeid /*int*/  = (int) (_cursor.GetInt("ContainerTypeId"));
_item.containerType /*String*/  = _cursor.GetString("ContainerType");
// As in _loadcontainer, a flag is true only for a stored 1.
if (_cursor.GetInt("State")==1) { 
_item.state /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
_item.state /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
_item._tag /*String*/  = _cursor.GetString("Tag");
_item._code /*String*/  = _cursor.GetString("Code");
_item.locationObservations /*String*/  = _cursor.GetString("LocationObservations");
_item.tag2 /*String*/  = _cursor.GetString("Tag2");
_item.nfc /*String*/  = _cursor.GetString("Nfc");
if (_cursor.GetInt("UnlinkVolumetric")==1) { 
_item.unlinkVolumetric /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
_item.unlinkVolumetric /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
if (_cursor.GetInt("Sended")==1) { 
_item.Sended /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
_item.Sended /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
if (_cursor.GetInt("IsDoor2Door")==1) { 
_item.isDoor2Door /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
_item.isDoor2Door /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
_item.cadastreAddressId /*int*/  = (int) (_cursor.GetInt("CadastreAddressId"));
_sresult.Add((Object)(_item));
 }
};
_cursor.Close();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("458654800","AppDBUtils.GetNoSendedContainerCreations Error: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("AppDBUtils.GetNoSendedContainerCreations Error: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()),anywheresoftware.b4a.keywords.Common.True);
 };
return _sresult;
}
/**
 * Counts unsent containers only; the total used for purging comes from getContainersCount.
 */
public static int _countcontainers(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db) throws Exception{
int _count = 0;
_count = 0;
_count = (int)(Double.parseDouble(_db.ExecQuerySingleResult("SELECT COUNT(*) FROM tblContainersCreated WHERE Sended = 0")));
return _count;
}
/**
 * Reads up to limit queued GPS positions with Sended = 0. Each position gets its deviceId from the
 * current license rather than from the row's DeviceId column, and _loadlicense runs once before
 * the query.
 */
public static List  _loadpositions(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db,int _limit) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.List _sresult = null;
cextendedposition _item = null;
csmarthandlicense _license = null;
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sresult = new anywheresoftware.b4a.objects.collections.List();
_sresult.Initialize();
_sresult.Clear();
_item = null;
try {
_license = new csmarthandlicense();
_license = _loadlicense(ba);
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),_db.ExecQuery("Select * From tblQueueGpsPositions WHERE Sended = 0 LIMIT "+BA.NumberToString(_limit)));
{
final int step = 1;
final int lastRow = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= lastRow) || (step < 0 && _i >= lastRow) ;_i = ((int)(0 + _i + step))  ) {
_item = new cextendedposition();
_cursor.setPosition(_i);
_item._initialize(ba.processBA == null ? ba : ba.processBA);
_item.ID /*int*/  = (int) (_cursor.GetInt("ID"));
_item.altitude /*double*/  = _cursor.GetDouble("Altitude");
_item.averageSpeed /*int*/  = (int) (_cursor.GetInt("AverageSpeed"));
_item.speed /*int*/  = (int) (_cursor.GetInt("Speed"));
_item.course /*int*/  = (int) (_cursor.GetInt("Course"));
// deviceId is parsed from the license text for every row. A non-numeric or empty value throws
// NumberFormatException, so the catch runs and the list keeps only the earlier rows, which means
// none when the first row fails.
_item.deviceId /*int*/  = (int) (Double.parseDouble(_license.deviceId /*String*/ ));
_item.distance /*int*/  = (int) (_cursor.GetInt("Distance"));
_item.fix /*byte*/  = (byte) (_cursor.GetInt("Fix"));
_item.latitude /*double*/  = _cursor.GetDouble("Latitude");
_item.longitude /*double*/  = _cursor.GetDouble("Longitude");
_item.maximumAcceleration /*int*/  = (int) (_cursor.GetInt("MaximumAcceleration"));
_item.maximumDeceleration /*int*/  = (int) (_cursor.GetInt("MaximumDeceleration"));
_item.maximumSpeed /*int*/  = (int) (_cursor.GetInt("MaximumSpeed"));
_item.minimumSpeed /*int*/  = (int) (_cursor.GetInt("MininumSpeed"));
_item.satellites /*byte*/  = (byte) (_cursor.GetInt("Satellites"));
_item.sended /*int*/  = (int) (_cursor.GetInt("Sended"));
// SendedDate and Date are formatted as 14-digit yyyyMMddHHmmss text, the same format
// _savegpspositions uses when it parses a position's date back to milliseconds.
DateTime.setDateFormat("yyyyMMddHHmmss");
_item.SendedDate /*String*/  = DateTime.Date((long) (_cursor.GetLong("SendedDate")));
_item.date /*String*/  = DateTime.Date((long) (_cursor.GetLong("Date")));
_item.timeSpan /*int*/  = (int) (_cursor.GetInt("TimeSpan"));
_sresult.Add((Object)(_item));
 }
};
_cursor.Close();
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// no position has been read yet when the license or the query fails
String _itemid = _item == null ? "" : BA.NumberToString(_item.ID /*int*/ );
anywheresoftware.b4a.keywords.Common.LogImpl("459441213","AppDBUtils.GetNoSendedPositions Error: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()+" "+_itemid,0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("AppDBUtils.GetNoSendedPositions Error: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()+" "+_itemid),anywheresoftware.b4a.keywords.Common.True);
 };
return _sresult;
}
/**
 * Counts unsent positions and logs the count.
 */
public static int _countpositions(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db) throws Exception{
int _count = 0;
_count = 0;
_count = (int)(Double.parseDouble(_db.ExecQuerySingleResult("SELECT COUNT(*) FROM tblQueueGpsPositions WHERE Sended = 0")));
anywheresoftware.b4a.keywords.Common.LogImpl("459506696","Number of No Sended Gps Positions : "+BA.NumberToString(_count),0);
return _count;
}
/**
 * Returns the shared connection. It relies on _process_globals having created the _database
 * wrapper first; before that the field is null and IsInitialized cannot be called on it.
 */
public static anywheresoftware.b4a.sql.SQL  _getdatabase(anywheresoftware.b4a.BA ba) throws Exception{
// opens the database on first use
if (appdbutils._database.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
return appdbutils._database;
 }else {
return openDatabase(ba);
 }
}
/**
 * Marks each given position sent by its ID and then deletes every row with Sended = 1, so sent
 * positions leave the queue. The list must hold cextendedposition objects whose ID came from
 * _loadpositions. It returns True whenever it completes, and an update failure throws instead.
 */
public static boolean  _setpositionssent(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _positions) throws Exception{
anywheresoftware.b4a.objects.collections.Map _record = null;
anywheresoftware.b4a.objects.collections.Map _filter = null;
int _i = 0;
cextendedposition _item = null;
_record = new anywheresoftware.b4a.objects.collections.Map();
_filter = new anywheresoftware.b4a.objects.collections.Map();
_item = new cextendedposition();
{
final int step = 1;
final int lastIndex = (int) (_positions.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= lastIndex) || (step < 0 && _i >= lastIndex) ;_i = ((int)(0 + _i + step))  ) {
// _record and _filter are re-initialized each pass, so each update carries only this position: for
// ID 42, the filter map holds ID 42 and the value map holds Sended 1.
_record.Initialize();
_filter.Initialize();
_item = (cextendedposition)(_positions.Get(_i));
_record.Put((Object)("Sended"),(Object)(1));
_filter.Put((Object)("ID"),(Object)(_item.ID /*int*/ ));
dbutils._updaterecord(ba,_db,"tblQueueGpsPositions",_record,_filter);
anywheresoftware.b4a.keywords.Common.LogImpl("459572245","Set sended Gps register: "+BA.NumberToString(_item.ID /*int*/ ),0);
 }
};
// The DELETE also removes rows marked 1 by earlier calls, not only the positions in this list.
_db.ExecNonQuery("DELETE FROM tblQueueGpsPositions WHERE Sended = 1");
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Opens or creates Incidences.s3db, creates any missing table, then upgrades the schema. The True
 * argument lets Initialize create the file when it is absent, and both branches run the same steps
 * with a different folder.
 */
public static anywheresoftware.b4a.sql.SQL  openDatabase(anywheresoftware.b4a.BA ba) throws Exception{
// external storage when writable, internal storage otherwise
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()==anywheresoftware.b4a.keywords.Common.True) { 
// The external folder comes from main._permissions.GetSafeDirDefaultExternal. Since the file name
// is fixed, a change between external and internal storage opens a separate database file.
appdbutils._database.Initialize(main._permissions.GetSafeDirDefaultExternal(""),"Incidences.s3db",anywheresoftware.b4a.keywords.Common.True);
_createtables(ba,appdbutils._database);
 }else {
appdbutils._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Incidences.s3db",anywheresoftware.b4a.keywords.Common.True);
_createtables(ba,appdbutils._database);
 };
_upgradedatabase(ba,appdbutils._database);
return appdbutils._database;
}

	/**
	 * Shared connection: created unopened by _process_globals and opened by openDatabase. Every
	 * helper that reaches _getdatabase depends on it.
	 */
	public static SQL _database = null;
	/**
	 * Target schema version, which _upgradedatabase writes to user_version after adding missing
	 * columns.
	 */
	public static int _dbversion = 0;
	

	/**
	 * Sets up the static state: a new, unopened SQL wrapper and a target schema version of 7. It
	 * must run before _getdatabase, which calls IsInitialized on _database.
	 */
	public static String _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_dbversion = (int) (7);
return "";
}
/**
 * Replaces the areas table with the given list and returns the result of the last single-row
 * insert. An empty list leaves the table untouched and returns false. The delete and each insert
 * are separate calls, so a failure partway leaves only the areas inserted before it.
 */
public static boolean  _saveareas(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _areas) throws Exception{
List _rows = null;
Map _row = null;
com.soldavio.distromel.incidencias.carea _area = null;
int _i = 0;
boolean _ret = false;
_rows = new List();
_area = new com.soldavio.distromel.incidencias.carea();
_area._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_areas.getSize()>0) { 
// The table is emptied before the new rows are inserted one by one
_db.ExecNonQuery("DELETE FROM tblAreas WHERE ID > -1");
{
final int step4 = 1;
final int limit4 = (int) (_areas.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// _rows is re-initialized each pass, so each _insertrows call inserts just this area, and only the
// last insert's result reaches the caller.
_rows.Initialize();
_row = new Map();
_row.Initialize();
_area = (com.soldavio.distromel.incidencias.carea)(_areas.Get(_i));
_row.Put((Object)("Area"),(Object)(_area._aboutactivity));
_row.Put((Object)("AreaId"),(Object)(_area._insertincidenceresourceactivity));
_rows.Add(_row.getObject());
_ret = dbutils._insertrows(_ba,_db,"tblAreas",_rows);
 }
};
return _ret;
 }
return false;
}
/**
 * Appends one collection incidence as unsent, with the current time in epoch milliseconds as Date.
 * Each photo is stored only when its bitmap is initialized; otherwise its column stays NULL, which
 * _loadcollectionincidences reads as no photo. Returns the dbutils insert result.
 */
public static boolean  _savecollectionincidence(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,com.soldavio.distromel.incidencias.ccollectionincidence _collectionincidence) throws Exception{
List _rows = null;
Map _row = null;
File.OutputStreamWrapper _out1 = null;
File.OutputStreamWrapper _out2 = null;
_rows = new List();
_rows.Initialize();
_row = new Map();
_row.Initialize();
// getNow is epoch milliseconds in any zone. Setting zone 0 leaves the process-wide DateTime zone
// at UTC for later formatting and parsing.
DateTime.SetTimeZone((int) (0));
_row.Put((Object)("Date"),(Object)(DateTime.getNow()));
_row.Put((Object)("IncidenceTypeCode"),(Object)(_collectionincidence._incidencetype.code));
_row.Put((Object)("IncidenceGroupCode"),(Object)(_collectionincidence._incidencegroup.code));
_row.Put((Object)("Weight"),(Object)(_collectionincidence.weight));
_row.Put((Object)("Sended"),(Object)(0));
if (_collectionincidence.photo1.IsInitialized()) { 
_out1 = new File.OutputStreamWrapper();
// 1000 is only the starting buffer size; the byte array grows as the JPEG at quality 100 is
// written.
_out1.InitializeToBytesArray((int) (1000));
_collectionincidence.photo1.WriteToStream((java.io.OutputStream)(_out1.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_row.Put((Object)("Photo1"),(Object)(_out1.ToBytesArray()));
 };
if (_collectionincidence.photo2.IsInitialized()) { 
_out2 = new File.OutputStreamWrapper();
_out2.InitializeToBytesArray((int) (1000));
_collectionincidence.photo2.WriteToStream((java.io.OutputStream)(_out2.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_row.Put((Object)("Photo2"),(Object)(_out2.ToBytesArray()));
 };
_row.Put((Object)("Latitude"),(Object)(_collectionincidence._latitude));
_row.Put((Object)("Longitude"),(Object)(_collectionincidence._longitude));
_row.Put((Object)("Altitude"),(Object)(_collectionincidence.altitude));
_row.Put((Object)("Tag"),(Object)(_collectionincidence.tag));
// On databases older than version 3, GarbageId comes from _upgradedatabase, so the upgrade must
// have run before this insert.
_row.Put((Object)("GarbageId"),(Object)(_collectionincidence.garbageId));
_rows.Add(_row.getObject());
return dbutils._insertrows(_ba,_db,"tblCollectionIncidences",_rows);
}
/**
 * Same replace-all pattern as _saveareas, for collection incidence groups: an empty list changes
 * nothing and returns false, and otherwise the last insert's result is returned.
 */
public static boolean  _savecollectionincidencegroups(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _incidencegroups) throws Exception{
List _rows = null;
Map _row = null;
com.soldavio.distromel.incidencias.cincidencegroup _incidencegroup = null;
int _i = 0;
boolean _ret = false;
_rows = new List();
_incidencegroup = new com.soldavio.distromel.incidencias.cincidencegroup();
_incidencegroup._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_incidencegroups.getSize()>0) { 
_db.ExecNonQuery("DELETE FROM tblCollectionIncidenceGroups WHERE ID > -1");
{
final int step4 = 1;
final int limit4 = (int) (_incidencegroups.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_rows.Initialize();
_row = new Map();
_row.Initialize();
_incidencegroup = (com.soldavio.distromel.incidencias.cincidencegroup)(_incidencegroups.Get(_i));
_row.Put((Object)("Code"),(Object)(_incidencegroup.code));
_row.Put((Object)("Description"),(Object)(_incidencegroup.description));
_rows.Add(_row.getObject());
_ret = dbutils._insertrows(_ba,_db,"tblCollectionIncidenceGroups",_rows);
 }
};
return _ret;
 }
return false;
}
/**
 * Replace-all for collection incidence types. Each type's group code goes to GroupCode, which
 * getIncidenceType reads back. An empty list changes nothing and returns false.
 */
public static boolean  _savecollectionincidencetypes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _incidencetypes) throws Exception{
List _rows = null;
Map _row = null;
com.soldavio.distromel.incidencias.cincidencetype _incidencetype = null;
int _i = 0;
boolean _ret = false;
_rows = new List();
_incidencetype = new com.soldavio.distromel.incidencias.cincidencetype();
_incidencetype._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_incidencetypes.getSize()>0) { 
_db.ExecNonQuery("DELETE FROM tblCollectionIncidenceTypes WHERE ID > -1");
{
final int step4 = 1;
final int limit4 = (int) (_incidencetypes.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_incidencetype = (com.soldavio.distromel.incidencias.cincidencetype)(_incidencetypes.Get(_i));
_rows.Initialize();
_row = new Map();
_row.Initialize();
_row.Put((Object)("Code"),(Object)(_incidencetype.code));
_row.Put((Object)("GroupCode"),(Object)(_incidencetype.groupCode));
_row.Put((Object)("Description"),(Object)(_incidencetype.description));
_rows.Add(_row.getObject());
_ret = dbutils._insertrows(_ba,_db,"tblCollectionIncidenceTypes",_rows);
 }
};
return _ret;
 }
return false;
}
/**
 * Appends one created container as unsent, dated now in epoch milliseconds. State, IsDoor2Door and
 * UnlinkVolumetric are put as Java booleans and Sended as false, while the loaders treat only a
 * stored 1 as true.
 */
public static boolean  _savecontainerscreated(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,com.soldavio.distromel.incidencias.ccontainer _container) throws Exception{
List _rows = null;
Map _row = null;
_rows = new List();
_rows.Initialize();
_row = new Map();
_row.Initialize();
DateTime.SetTimeZone((int) (0));
_row.Put((Object)("Date"),(Object)(DateTime.getNow()));
_row.Put((Object)("Latitude"),(Object)(_container._latitude));
_row.Put((Object)("Longitude"),(Object)(_container._longitude));
_row.Put((Object)("Altitude"),(Object)(_container.altitude));
_row.Put((Object)("GarbageId"),(Object)(_container.garbageId));
_row.Put((Object)("Garbage"),(Object)(_container.garbage));
_row.Put((Object)("ContainerTypeId"),(Object)(_container._containertypeid));
_row.Put((Object)("ContainerType"),(Object)(_container.containerType));
_row.Put((Object)("State"),(Object)(_container.state));
_row.Put((Object)("IsDoor2Door"),(Object)(_container.isDoor2Door));
_row.Put((Object)("Code"),(Object)(_container._code));
_row.Put((Object)("Tag"),(Object)(_container._tag));
_row.Put((Object)("LocationObservations"),(Object)(_container.locationObservations));
_row.Put((Object)("Sended"),(Object)(false));
_row.Put((Object)("Tag2"),(Object)(_container.tag2));
_row.Put((Object)("Nfc"),(Object)(_container.nfc));
_row.Put((Object)("UnlinkVolumetric"),(Object)(_container.unlinkVolumetric));
_row.Put((Object)("CadastreAddressId"),(Object)(_container.cadastreAddressId));
_rows.Add(_row.getObject());
return dbutils._insertrows(_ba,_db,"tblContainersCreated",_rows);
}
/**
 * Returns the last single-row insert's result. For an empty list it returns false after the delete
 * has run.
 */
public static boolean  _savecontainertypes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _containertypes) throws Exception{
List _rows = null;
Map _row = null;
com.soldavio.distromel.incidencias.ccontainertype _containertype = null;
int _i = 0;
boolean _ret = false;
_rows = new List();
_containertype = new com.soldavio.distromel.incidencias.ccontainertype();
_containertype._initialize(_ba.processBA == null ? _ba : _ba.processBA);
// Unlike the other tables, this one is emptied even when the new list is empty
_db.ExecNonQuery("DELETE FROM tblContainerTypes WHERE ID > -1");
if (_containertypes.getSize()>0) { 
{
final int step4 = 1;
final int limit4 = (int) (_containertypes.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_containertype = (com.soldavio.distromel.incidencias.ccontainertype)(_containertypes.Get(_i));
_rows.Initialize();
_row = new Map();
_row.Initialize();
_row.Put((Object)("Brand"),(Object)(_containertype.brand));
_row.Put((Object)("Capacity"),(Object)(_containertype.capacity));
_row.Put((Object)("ContainerTypeId"),(Object)(_containertype.containerTypeId));
_row.Put((Object)("Garbage"),(Object)(_containertype.garbage));
_row.Put((Object)("GarbageId"),(Object)(_containertype.garbageId));
_row.Put((Object)("Model"),(Object)(_containertype.model));
_row.Put((Object)("Name"),(Object)(_containertype.name));
_rows.Add(_row.getObject());
_ret = dbutils._insertrows(_ba,_db,"tblContainerTypes",_rows);
 }
};
return _ret;
 }
return false;
}
/**
 * Replace-all for equipment resource icons, which _getequipmentresourceicon later reads back one
 * ElementId at a time. Empty input changes nothing and returns false.
 */
public static boolean  _saveequipmentresourceicons(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _elements) throws Exception{
List _rows = null;
Map _row = null;
com.soldavio.distromel.incidencias.cequipmentresourceicon _element = null;
int _i = 0;
boolean _ret = false;
_rows = new List();
_element = new com.soldavio.distromel.incidencias.cequipmentresourceicon();
_element._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_elements.getSize()>0) { 
_db.ExecNonQuery("DELETE FROM tblEquipmentResourceIcons WHERE ID > -1");
{
final int step4 = 1;
final int limit4 = (int) (_elements.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_rows.Initialize();
_row = new Map();
_row.Initialize();
_element = (com.soldavio.distromel.incidencias.cequipmentresourceicon)(_elements.Get(_i));
_row.Put((Object)("ElementId"),(Object)(_element.elementId));
_row.Put((Object)("Icon"),(Object)(_element.icon));
_rows.Add(_row.getObject());
_ret = dbutils._insertrows(_ba,_db,"tblEquipmentResourceIcons",_rows);
 }
};
return _ret;
 }
return false;
}
/**
 * Replace-all for garbages. Empty input changes nothing and returns false, and otherwise the last
 * insert's result is returned.
 */
public static boolean  _savegarbages(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _garbages) throws Exception{
List _rows = null;
Map _row = null;
com.soldavio.distromel.incidencias.cgarbage _garbage = null;
int _i = 0;
boolean _ret = false;
_rows = new List();
_garbage = new com.soldavio.distromel.incidencias.cgarbage();
_garbage._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_garbages.getSize()>0) { 
_db.ExecNonQuery("DELETE FROM tblGarbages WHERE ID > -1");
{
final int step4 = 1;
final int limit4 = (int) (_garbages.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_rows.Initialize();
_row = new Map();
_row.Initialize();
_garbage = (com.soldavio.distromel.incidencias.cgarbage)(_garbages.Get(_i));
_row.Put((Object)("GarbageId"),(Object)(_garbage.garbageId));
_row.Put((Object)("Garbage"),(Object)(_garbage.garbage));
_rows.Add(_row.getObject());
_ret = dbutils._insertrows(_ba,_db,"tblGarbages",_rows);
 }
};
return _ret;
 }
return false;
}

/**
 * Appends the given positions to the GPS queue with one dbutils insert of all rows. Each
 * position's date must be 14-digit yyyyMMddHHmmss text, because it is parsed back to milliseconds,
 * and SendedDate is set to the save time. An empty list returns false without touching the table.
 */
public static boolean  _savegpspositions(BA _ba,anywheresoftware.b4a.sql.SQL _csql,anywheresoftware.b4a.objects.collections.List _in) throws Exception{
anywheresoftware.b4a.objects.collections.Map _p = null;
anywheresoftware.b4a.objects.collections.List _lquery = null;
cextendedposition _cep = null;
_lquery = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.Map();
_cep = new cextendedposition();
_cep._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_in.getSize()>0) { 
_lquery.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group = _in;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_cep = (cextendedposition)(group.Get(index));
// Initialize gives _p a new backing map, so each row added to _lquery stays separate even though
// the same wrapper is reused.
_p.Initialize();
_p.Put((Object)("Altitude"),(Object)(_cep.altitude));
_p.Put((Object)("AverageSpeed"),(Object)(_cep.averageSpeed));
_p.Put((Object)("Course"),(Object)(_cep.course));
// DeviceId is stored from the position, although _loadpositions replaces it with the license's
// device id when reading.
_p.Put((Object)("DeviceId"),(Object)(_cep.deviceId));
_p.Put((Object)("Distance"),(Object)(_cep.distance));
_p.Put((Object)("Fix"),(Object)(_cep.fix));
_p.Put((Object)("Latitude"),(Object)(_cep.latitude));
_p.Put((Object)("Longitude"),(Object)(_cep.longitude));
_p.Put((Object)("MaximumAcceleration"),(Object)(_cep.maximumAcceleration));
_p.Put((Object)("MaximumDeceleration"),(Object)(_cep.maximumDeceleration));
_p.Put((Object)("MaximumSpeed"),(Object)(_cep.maximumSpeed));
_p.Put((Object)("MininumSpeed"),(Object)(_cep.minimumSpeed));
_p.Put((Object)("Satellites"),(Object)(_cep.satellites));
_p.Put((Object)("Sended"),(Object)(_cep.sended));
// The send date is taken in UTC
DateTime.setDateFormat("yyyyMMddHHmmss");
DateTime.SetTimeZone(0);
_p.Put((Object)("SendedDate"),(Object)(DateTime.getNow()));
_p.Put((Object)("Speed"),(Object)(_cep.speed));
_p.Put((Object)("TimeSpan"),(Object)(_cep.timeSpan));
DateTime.setDateFormat("yyyyMMddHHmmss");
// DateParse reads _cep.date with the format and UTC zone set above. Text in another form makes
// DateParse throw, which leaves the method before the single insert, so no position from this list
// is saved.
_p.Put((Object)("Date"),(Object)(DateTime.DateParse(_cep.date)));
Common.LogImpl("459375666","Gps saved: "+_cep.date,0);
_lquery.Add((Object)(_p.getObject()));
 }
};
return dbutils._insertrows(_ba,_csql,"tblQueueGpsPositions",_lquery);
 };
return false;
}
/**
 * Appends discharges with one insert per item and never clears the table. It returns the last
 * insert's result, or false for an empty list. No ID is written, so each row gets a new
 * AUTOINCREMENT ID.
 */
public static boolean  _savelandfilldischarges(BA _ba,anywheresoftware.b4a.sql.SQL _csql,anywheresoftware.b4a.objects.collections.List _in) throws Exception{
int _i = 0;
boolean _fl = false;
clandfilldischarge _ld = null;
anywheresoftware.b4a.objects.collections.List _lquery = null;
anywheresoftware.b4a.objects.collections.Map _p = null;
_i = 0;
_fl = false;
_ld = new clandfilldischarge();
_ld._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_lquery = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.Map();
if (_in.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_in.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_ld = (clandfilldischarge)(_in.Get(_i));
_lquery.Initialize();
_p.Initialize();
_p.Put((Object)("DeviceId"),(Object)(_ld.deviceId));
_p.Put((Object)("UtcFullDate"),(Object)(_ld._lastupdatetime));
_p.Put((Object)("TotalWeight"),(Object)(_ld.totalWeight));
_p.Put((Object)("LandfillCode"),(Object)(_ld.landfillCode));
_p.Put((Object)("OperatorCode"),(Object)(_ld.operatorCode));
_p.Put((Object)("GarbageId"),(Object)(_ld.garbageId));
_p.Put((Object)("Observations"),(Object)(_ld.observations));
_p.Put((Object)("RouteCode"),(Object)(_ld.routeCode));
_p.Put((Object)("ElectronicWeight"),(Object)(_ld.electronicWeight));
_p.Put((Object)("Compartment"),(Object)(_ld.compartment));
_p.Put((Object)("Latitude"),(Object)(_ld.latitude));
_p.Put((Object)("Longitude"),(Object)(_ld.longitude));
_p.Put((Object)("Altitude"),(Object)(_ld.altitude));
_p.Put((Object)("Fix"),(Object)(_ld.fix));
_p.Put((Object)("Sended"),(Object)(_ld.sended));
_p.Put((Object)("Test"),(Object)(_ld.test));
_lquery.Add((Object)(_p.getObject()));
_fl = dbutils._insertrows(_ba,_csql,"tblLandFillDischarges",_lquery);
 }
};
 };
return _fl;
}
/**
 * Replace-all for landfills: only RemoteServerId, Code and Description are written, and each
 * clandfill's id is not. An empty list changes nothing and returns false.
 */
public static boolean  _savelandfills(BA _ba,anywheresoftware.b4a.sql.SQL _csql,anywheresoftware.b4a.objects.collections.List _in) throws Exception{
int _i = 0;
boolean _fl = false;
clandfill _elandfill = null;
anywheresoftware.b4a.objects.collections.List _lquery = null;
anywheresoftware.b4a.objects.collections.Map _p = null;
_i = 0;
_fl = false;
_elandfill = new clandfill();
_elandfill._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_lquery = new anywheresoftware.b4a.objects.collections.List();
_p = new anywheresoftware.b4a.objects.collections.Map();
if (_in.getSize()>0) { 
_csql.ExecNonQuery("DELETE FROM tblLandFills WHERE ID > -1");
{
final int step = 1;
final int limit = (int) (_in.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_elandfill = (clandfill)(_in.Get(_i));
_lquery.Initialize();
_p.Initialize();
_p.Put((Object)("RemoteServerId"),(Object)(_elandfill.remoteServerId));
_p.Put((Object)("Code"),(Object)(_elandfill.code));
_p.Put((Object)("Description"),(Object)(_elandfill.description));
_lquery.Add((Object)(_p.getObject()));
_fl = dbutils._insertrows(_ba,_csql,"tblLandFills",_lquery);
 }
};
 };
return _fl;
}
/**
 * Replaces all stored licenses with the given ones in one insert of all rows; empty input keeps
 * the current rows and returns false. LicenseDownLoadDate comes from each object, and
 * loadLicenseNodes later drops rows where it is more than 30 days old.
 */
public static boolean  _savelicensenodes(BA _ba,anywheresoftware.b4a.sql.SQL _csql,anywheresoftware.b4a.objects.collections.List _in) throws Exception{
anywheresoftware.b4a.objects.collections.List _lfields = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _p = null;
csmarthandlicense _l = null;
_lfields = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_p = new anywheresoftware.b4a.objects.collections.Map();
_l = new csmarthandlicense();
_l._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_in.getSize()>0) { 
_csql.ExecNonQuery("DELETE FROM tblLicenseNode WHERE ID > -1");
_lfields.Initialize();
{
final int step = 1;
final int limit = (int) (_in.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// _p.Initialize starts a fresh map for this license's row on each pass, so _lfields ends with one
// map per license.
_p.Initialize();
_l = (csmarthandlicense)(_in.Get(_i));
_p.Put((Object)("ActivationDate"),(Object)(_l.activationDate));
_p.Put((Object)("Active"),(Object)(_l.active));
_p.Put((Object)("ActiveModules"),(Object)(_l.activeModules));
_p.Put((Object)("ActiveUpdates"),(Object)(_l.activeUpdates));
_p.Put((Object)("CaducityCount"),(Object)(_l.caducityCount));
_p.Put((Object)("CaducityDate"),(Object)(_l.caducityDate));
_p.Put((Object)("CustomerId"),(Object)(_l.customerId));
_p.Put((Object)("DeviceId"),(Object)(_l.deviceId));
_p.Put((Object)("HardwareId"),(Object)(_l.hardwareId));
_p.Put((Object)("LicenseId"),(Object)(_l.licenseId));
_p.Put((Object)("Observations"),(Object)(_l.observations));
_p.Put((Object)("ProductName"),(Object)(_l.productName));
_p.Put((Object)("ProductVersion"),(Object)(_l.productVersion));
_p.Put((Object)("SiteId"),(Object)(_l.siteId));
_p.Put((Object)("UpdateDate"),(Object)(_l.updateDate));
_p.Put((Object)("ClientSiteDescription"),(Object)(_l.clientSiteDescription));
_p.Put((Object)("LicenseDownLoadDate"),(Object)(_l.licenseDownLoadDate));
_lfields.Add((Object)(_p.getObject()));
 }
};
return dbutils._insertrows(_ba,_csql,"tblLicenseNode",_lfields);
 };
return false;
}
/**
 * Clears litter bin types first, even for an empty list, then inserts one row per call. Returns
 * false for an empty list and otherwise the last insert's result.
 */
public static boolean  _savelitterbintypes(BA _ba,anywheresoftware.b4a.sql.SQL _csql,anywheresoftware.b4a.objects.collections.List _in) throws Exception{
clitterbintype _ll = null;
anywheresoftware.b4a.objects.collections.List _lquery = null;
int _i = 0;
boolean _fl = false;
anywheresoftware.b4a.objects.collections.Map _p = null;
_ll = new clitterbintype();
_ll._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_lquery = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_fl = false;
_p = new anywheresoftware.b4a.objects.collections.Map();
_csql.ExecNonQuery("DELETE FROM tblLitterBinTypes WHERE ID > -1");
if (_in.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_in.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_ll = (clitterbintype)(_in.Get(_i));
_lquery.Initialize();
_p.Initialize();
_p.Put((Object)("LitterBinTypeId"),(Object)(_ll.litterBinTypeId));
_p.Put((Object)("Capacity"),(Object)(_ll.capacity));
_p.Put((Object)("Brand"),(Object)(_ll.brand));
_p.Put((Object)("Name"),(Object)(_ll.name));
_p.Put((Object)("Model"),(Object)(_ll.model));
_p.Put((Object)("StyleInfo"),(Object)(_ll.styleInfo));
_lquery.Add((Object)(_p.getObject()));
_fl = dbutils._insertrows(_ba,_csql,"tblLitterBinTypes",_lquery);
 }
};
 };
return _fl;
}

/**
 * Appends one management incidence dated now. Each photo is stored as quality-100 JPEG bytes only
 * when its bitmap is initialized. The type code goes from _item.code to IncidenceTypeCode,
 * matching how _loadmanagementincidences reads it back.
 */
public static boolean  saveManagementIncidence(BA ba,SQL _destinationdatabase,cmanagementincidence _item) throws Exception{
List _valores = null;
Map _line = null;
File.OutputStreamWrapper outputStream = null;
_valores = new List();
_line = new Map();
_valores.Initialize();
_line.Initialize();
DateTime.SetTimeZone(0);
_line.Put((Object)("CreationDate"),(Object)(DateTime.getNow()));
// getNow is called a second time, so ExecutionDate can be a millisecond or so later than
// CreationDate.
_line.Put((Object)("ExecutionDate"),(Object)(DateTime.getNow()));
_line.Put((Object)("IncidenceTypeCode"),(Object)(_item.code));
_line.Put((Object)("IncidenceGroupCode"),(Object)(_item.groupCode));
_line.Put((Object)("DescriptionCode"),(Object)(_item.descriptionCode));
if (_item.creationPhoto.IsInitialized()) { 
outputStream = new File.OutputStreamWrapper();
outputStream.InitializeToBytesArray((int) (1000));
_item.creationPhoto.WriteToStream(outputStream.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_line.Put((Object)("CreationPhoto"),(Object)(outputStream.ToBytesArray()));
 };
if (_item._executionphoto.IsInitialized()) { 
// A new stream is created for the execution photo, so the creation photo's bytes already put in
// the map are not mixed into it.
outputStream = new File.OutputStreamWrapper();
outputStream.InitializeToBytesArray((int) (1000));
_item._executionphoto.WriteToStream(outputStream.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_line.Put((Object)("ExecutionPhoto"),(Object)(outputStream.ToBytesArray()));
 };
_line.Put((Object)("Latitude"),(Object)(_item.latitude));
_line.Put((Object)("Longitude"),(Object)(_item.longitude));
_line.Put((Object)("Altitude"),(Object)(_item.altitude));
_line.Put((Object)("Observations"),(Object)(_item._remarks));
// New rows start unsent (0); _setmanagementincidencesent later sets this to 1.
_line.Put((Object)("Sended"),(Object)(0));
_line.Put((Object)("Tag"),(Object)(_item.tag));
// Both columns must exist; on older databases _upgradedatabase adds ResourceId below version 8 and
// AssociatedElementId below version 7.
_line.Put((Object)("AssociatedElementId"),(Object)(_item.associatedElementId));
_line.Put((Object)("ResourceId"),(Object)(_item.resourceId));
_valores.Add((Object)(_line.getObject()));
return dbutils._insertrows(ba,_destinationdatabase,"tblManagementIncidences",_valores);
}
/**
 * Replaces all management incidence descriptions. It returns false at once for an empty list,
 * leaving the table as it was, and otherwise the last single-row insert's result.
 */
public static boolean  _saveincidencedescriptions(BA ba,SQL _destination,List _records) throws Exception{
List _valores = null;
cincidencedescription _value = null;
Map _line = null;
boolean _value2 = false;
int _i = 0;
_value2 = false;
_valores = new List();
_value = new cincidencedescription();
_line = new Map();
_value._initialize(ba.processBA == null ? ba : ba.processBA);
_i = 0;
if (_records.getSize()>0) { 
// Replaces the whole table with the given records
_destination.ExecNonQuery("DELETE FROM tblManagementIncidenceDescriptions WHERE ID > -1");
{
final int step10 = 1;
final int limit10 = (int) (_records.getSize()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_value = (cincidencedescription)(_records.Get(_i));
_valores.Initialize();
// _valores and _line are reused: Initialize gives each a fresh backing object, so every insert
// gets one row with this description's four columns.
_line.Initialize();
_line.Put((Object)("Code"),(Object)(_value.code));
_line.Put((Object)("GroupCode"),(Object)(_value.groupCode));
_line.Put((Object)("Description"),(Object)(_value.description));
_line.Put((Object)("TypeCode"),(Object)(_value.typeCode));
_valores.Add((Object)(_line.getObject()));
_value2 = dbutils._insertrows(ba,_destination,"tblManagementIncidenceDescriptions",_valores);
 }
};
 }else {
return Common.False;
 };
return _value2;
}
/**
 * Same contract as _saveincidencedescriptions: False on empty input, full table replacement, and
 * the last insert's result.
 */
public static boolean  _saveincidencegroups(BA ba,SQL _destination,List _records) throws Exception{
List _valores = null;
cincidencegroup _value = null;
Map _line = null;
boolean _value2 = false;
int _i = 0;
_value2 = false;
_valores = new List();
_value = new cincidencegroup();
_line = new Map();
_value._initialize(ba.processBA == null ? ba : ba.processBA);
_i = 0;
if (_records.getSize()>0) { 
// Replaces the whole table with the given records
_destination.ExecNonQuery("DELETE FROM tblManagementIncidenceGroups WHERE ID > -1");
{
final int step10 = 1;
final int limit10 = (int) (_records.getSize()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_value = (cincidencegroup)(_records.Get(_i));
_valores.Initialize();
_line.Initialize();
// Only Code and Description are written; the row's ID comes from AUTOINCREMENT.
_line.Put((Object)("Code"),(Object)(_value.code));
_line.Put((Object)("Description"),(Object)(_value.description));
_valores.Add((Object)(_line.getObject()));
_value2 = dbutils._insertrows(ba,_destination,"tblManagementIncidenceGroups",_valores);
 }
};
 }else {
return Common.False;
 };
return _value2;
}
/**
 * Same contract as _saveincidencedescriptions: False on empty input, full table replacement, and
 * the last insert's result.
 */
public static boolean  _saveincidencetypes(BA ba,SQL _destination,List _records) throws Exception{
List _valores = null;
cincidencetype _value = null;
Map _line = null;
boolean _value2 = false;
int _i = 0;
_value2 = false;
_valores = new List();
_value = new cincidencetype();
_line = new Map();
_value._initialize(ba.processBA == null ? ba : ba.processBA);
_i = 0;
if (_records.getSize()>0) { 
// Replaces the whole table with the given records
_destination.ExecNonQuery("DELETE FROM tblManagementIncidenceTypes WHERE ID > -1");
{
final int step10 = 1;
final int limit10 = (int) (_records.getSize()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_value = (cincidencetype)(_records.Get(_i));
_valores.Initialize();
_line.Initialize();
_line.Put((Object)("Code"),(Object)(_value.code));
// GroupCode ties each type to a management group, which getIncidenceTypesByGroup filters on.
_line.Put((Object)("GroupCode"),(Object)(_value.groupCode));
_line.Put((Object)("Description"),(Object)(_value.description));
_valores.Add((Object)(_line.getObject()));
_value2 = dbutils._insertrows(ba,_destination,"tblManagementIncidenceTypes",_valores);
 }
};
 }else {
return Common.False;
 };
return _value2;
}
/**
 * Sets Sended 1 on the collection incidence with this ID. It always returns the empty string, so
 * callers get no status.
 */
public static String  _setcollectionincidencesent(BA ba,SQL _destination,int _d_id) throws Exception{
Map _valores = null;
Map _keys = null;
_valores = new Map();
_keys = new Map();
_valores.Initialize();
_keys.Initialize();
_valores.Put((Object)("Sended"),(Object)(1));
_keys.Put((Object)("ID"),(Object)(_d_id));
dbutils._updaterecord(ba,_destination,"tblCollectionIncidences",_valores,_keys);
return "";
}
/**
 * Marks one container sent, then purges sent rows once the total exceeds 500. With 501 rows of
 * which 320 are sent, the 320 are deleted and 181 unsent rows remain; with 500 rows nothing is
 * deleted.
 */
public static String  _setcontainersent(BA ba,SQL _d_database,int _d_id) throws Exception{
Map _valores = null;
Map _keys = null;
_valores = new Map();
_keys = new Map();
_valores.Initialize();
_keys.Initialize();
_valores.Put((Object)("Sended"),(Object)(1));
_keys.Put((Object)("ID"),(Object)(_d_id));
dbutils._updaterecord(ba,_d_database,"tblContainersCreated",_valores,_keys);
// Purges already sent containers once the table grows past 500 rows
if (getContainersCount(ba,_getdatabase(ba))>500) { 
_d_database.ExecNonQuery("DELETE FROM tblContainersCreated WHERE Sended = 1");
 };
return "";
}
/**
 * Writes user_version and returns the value read back, so the caller sees what was actually
 * stored.
 */
public static int  setDatabaseVersion(BA ba,SQL _d_database,int _newversion) throws Exception{
_d_database.ExecNonQuery("PRAGMA user_version="+BA.NumberToString(_newversion));
return getDataBaseVersion(ba,_d_database);
}
/**
 * Marks one landfill discharge sent by ID. Unlike _setcontainersent, it never deletes rows.
 */
public static String  markLandFillDischargeSent(BA ba,SQL _d_database,int _d_id) throws Exception{
Map _valores = null;
Map _keys = null;
_valores = new Map();
_keys = new Map();
_valores.Initialize();
_keys.Initialize();
_valores.Put((Object)("Sended"),(Object)(1));
_keys.Put((Object)("ID"),(Object)(_d_id));
dbutils._updaterecord(ba,_d_database,"tblLandFillDischarges",_valores,_keys);
return "";
}
/**
 * Marks one management incidence sent. The row stays in the table and is afterwards selected by
 * _loadmanagementincidences with a non-zero typeofIncidences.
 */
public static String  _setmanagementincidencesent(BA ba,SQL _destination,int _d_id) throws Exception{
Map _valores = null;
Map _keys = null;
_valores = new Map();
_keys = new Map();
_valores.Initialize();
_keys.Initialize();
_valores.Put((Object)("Sended"),(Object)(1));
_keys.Put((Object)("ID"),(Object)(_d_id));
dbutils._updaterecord(ba,_destination,"tblManagementIncidences",_valores,_keys);
return "";
}
// Adds the columns missing from older schema versions, then stores the latest version number
public static String  _upgradedatabase(BA ba,SQL _d_database) throws Exception{
int _datbver = 0;
int _newversion = 0;
// The version is read from the static _database, while the ALTERs run on _d_database; openDatabase
// passes _database as both.
_datbver = getDataBaseVersion(ba,_database);
// The checks are independent, so an old database gets every missing column in one pass.
if (_datbver<8) { 
// A failing ALTER, such as a duplicate column in a new file where _createtables already made it,
// is logged and skipped so the later blocks still run. With _dbversion 7, this block also runs
// whenever the stored version is 7, and once ResourceId exists the ALTER fails and is only logged.
try {
_d_database.ExecNonQuery("ALTER TABLE tblManagementIncidences ADD COLUMN ResourceId INTEGER Not Null default(0)");
 } 
       catch (Exception e457802764) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802764);
Common.LogImpl("457802764",Common.LastException(ba).getMessage(),0);
 };
 };
// AssociatedElementId is added for stored versions below 7.
if (_datbver<7) { 
try {
_d_database.ExecNonQuery("ALTER TABLE tblManagementIncidences ADD COLUMN AssociatedElementId INTEGER Not Null default(0)");
 } 
       catch (Exception e457802778) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802778);
Common.LogImpl("457802778",Common.LastException(ba).getMessage(),0);
 };
 };
if (_datbver<6) { 
try {
_d_database.ExecNonQuery("ALTER TABLE tblContainersCreated ADD COLUMN CadastreAddressId INTEGER Not Null default(0)");
 } 
       catch (Exception e457802789) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802789);
Common.LogImpl("457802789",Common.LastException(ba).getMessage(),0);
 };
 }; if (_datbver<5) { 
// Each of the three columns in this block has its own try, so one that already exists does not
// stop the others from being added.
try {
_d_database.ExecNonQuery("ALTER TABLE tblContainersCreated ADD COLUMN Tag2 Not Null default('')");
 } 
       catch (Exception e457802799) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802799);
Common.LogImpl("457802799",Common.LastException(ba).getMessage(),0);
 };
try {
_d_database.ExecNonQuery("ALTER TABLE tblContainersCreated ADD COLUMN Nfc Not Null default('')");
 } 
       catch (Exception e457802806) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802806);
Common.LogImpl("457802806",Common.LastException(ba).getMessage(),0);
 };
try {
_d_database.ExecNonQuery("ALTER TABLE tblContainersCreated ADD COLUMN UnlinkVolumetric  Bit Not Null default(0)");
 } 
       catch (Exception e457802813) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802813);
Common.LogImpl("457802813",Common.LastException(ba).getMessage(),0);
 };
 }; if (_datbver<3) { 
// Version 3 adds GarbageId to collection incidences, which _savecollectionincidence writes on
// every insert.
try {
_d_database.ExecNonQuery("ALTER TABLE tblCollectionIncidences ADD COLUMN GarbageId INTEGER Not Null default(0)");
 } 
       catch (Exception e457802821) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802821);
Common.LogImpl("457802821",Common.LastException(ba).getMessage(),0);
 };
 }; if (_datbver<_dbversion) { 
// With _dbversion 7, this adds IsDoor2Door for stored versions 0 to 6.
try {
_d_database.ExecNonQuery("ALTER TABLE tblContainersCreated ADD COLUMN IsDoor2Door Bit Not Null default(0)");
 } 
       catch (Exception e457802829) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802829);
Common.LogImpl("457802829",Common.LastException(ba).getMessage(),0);
 };
 };
// On a new file user_version is 0, so every block runs, each ALTER fails on a column _createtables
// already made, and the stored version becomes 7.
_newversion = _dbversion;
// The version is written only when it changes; for example, stored 7 with _dbversion 9 writes
// 9.
if (_datbver!=_newversion) { 
// The log line prints the version read back by setDatabaseVersion, not only the one requested.
Common.LogImpl("457802840","Nueva version de Base de Datos grabada = "+BA.NumberToString(setDatabaseVersion(ba,_d_database,_newversion)),0);};
return "";
}
}
