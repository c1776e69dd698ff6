package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class appdbutils
{
private static appdbutils mostCurrent = new appdbutils();
public constants constantsRef = null;
public statemanager stateManagerRef = null;

//load license
public static csmarthandlicense loadLicense(BA ba) throws Exception
{
	csmarthandlicense result = new csmarthandlicense();
	// The process-level BA is used when present, otherwise the one passed in.
	result._initialize(ba.processBA == null ? ba : ba.processBA);
	List tblLicenses = loadLicenseNodes(ba, getDatabase(ba));
	// A single license is used whatever the stored setting says; with no rows the empty license is
	// returned.
	if (tblLicenses.getSize() == 1)
	{
		result = (csmarthandlicense) (tblLicenses.Get(0));
	}
	else if (tblLicenses.getSize() > 1)
	{
		// With several licenses, the stored setting picks one by id; "-1" means none was chosen,
		// so the first row is used.
		String SelectedLicenseId = statemanager.getSettingWithDefault(ba, mostCurrent.constantsRef.textSetting12, "-1");
		if (!SelectedLicenseId.equals("-1"))
		{
			new csmarthandlicense()._initialize(ba.processBA == null ? ba : ba.processBA);
			for (int i = 0;i <= tblLicenses.getSize() - 1;i++)
			{
				// Ids are compared as text. If no row matches the stored id, the empty license
				// created at the start is returned.
				if (BA.NumberToString(((csmarthandlicense) (tblLicenses.Get(i))).licenseId).equals(statemanager.getSetting(ba, mostCurrent.constantsRef.textSetting12)))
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
public static List getAreas(BA ba, anywheresoftware.b4a.sql.SQL DB, int limit) throws Exception
{
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	List result = new List();
	result.Initialize();
	result.Clear();
	try
	{
		// Rows come in ascending ID order and at most limit of them.
		cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), DB.ExecQuery("Select * From tblAreas Order By ID Asc LIMIT " + BA.NumberToString(limit)));
		int i = 0;
		for (i = 0;i <= (int) (cursor.getRowCount() - 1);i++)
		{
			carea node = new carea();
			cursor.setPosition(i);
			node._initialize(ba.processBA == null ? ba : ba.processBA);
			node.areaName = cursor.GetString("Area");
			node.areaId = (int) cursor.GetInt("AreaId");
			//add node
			result.Add((Object) (node));
		}
		cursor.Close();
	}
	catch (Exception e)
	{
		(ba.processBA == null ? ba : ba.processBA).setLastException(e);
		Common.LogImpl("461603870", Common.LastException(ba).getMessage(), 0);
		Common.ToastMessageShow(BA.ObjectToCharSequence("Error AppDbUtils.GetAreas: " + Common.LastException(ba).getMessage()), true);
	}
	return result;
}
public static int countAreas(BA ba, anywheresoftware.b4a.sql.SQL DB) throws Exception
{
	int result = 0;
	String reader = DB.ExecQuerySingleResult("SELECT COUNT(*) FROM tblAreas");
	// COUNT(*) comes back as text and is parsed as a double, then truncated, e.g. "12" gives 12.
	result = (int) (Double.parseDouble(reader));
	Common.LogImpl("461669384", "Number of Areas : " + BA.NumberToString(result), 0);
	return result;
}
public static cincidencegroup getIncidenceGroup(BA ba, anywheresoftware.b4a.sql.SQL DB, int groupCode) throws Exception
{
	cincidencegroup node = new cincidencegroup();
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	node._initialize(ba.processBA == null ? ba : ba.processBA);
	// LIMIT 1 takes the first match. With no match the node keeps only its initialized values.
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
public static List getIncidenceGroups(BA ba, anywheresoftware.b4a.sql.SQL DB, int limit) throws Exception
{
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	List result = new List();
	result.Initialize();
	result.Clear();
	try
	{
		// Newest IDs come first here, unlike the areas list.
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
 * No try block here, so query or read errors reach the caller.
 */
public static List getCollectionIncidences(BA ba, anywheresoftware.b4a.sql.SQL DB, int sended, int limit) throws Exception
{
	anywheresoftware.b4a.sql.SQL.CursorWrapper cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
	List result = new List();
	result.Initialize();
	// Any nonzero value selects sent rows, e.g. 5 queries Sended = 1.
	int sended_ = (sended == 0 ? 0 : 1);
	cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), DB.ExecQuery("Select * From tblCollectionIncidences  WHERE Sended = " + BA.NumberToString(sended_) + " LIMIT " + BA.NumberToString(limit)));
	if (cursor.getRowCount() > 0)
	{
		for (int i = 0;i <= (int) (cursor.getRowCount() - 1);i++)
		{
			ccollectionincidence node = new ccollectionincidence();
			node._initialize(ba.processBA == null ? ba : ba.processBA);
			cursor.setPosition(i);
			node.id = (int) cursor.GetInt("ID");
			// The stored long is kept as its decimal text.
			node.date = BA.NumberToString((long) cursor.GetLong("Date"));
			node.incidenceType.code = (int) cursor.GetInt("IncidenceTypeCode");
			node.incidenceGroup.code = (int) cursor.GetInt("IncidenceGroupCode");
			// The type also carries the row's group code, so groups 201 and 205, which skip the
			// lookup below, still link type and group.
			node.incidenceType.groupCode = (int) cursor.GetInt("IncidenceGroupCode");
			node.weight = (int) cursor.GetInt("Weight");
			node.garbageId = (int) cursor.GetInt("GarbageId");
			byte[] bValue = cursor.GetBlob("Photo1");
			anywheresoftware.b4a.objects.streams.File.InputStreamWrapper is = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
			// A null or empty blob leaves the photo uninitialized.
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
			node.latitude = (double) cursor.GetDouble("Latitude");
			node.longitude = (double) cursor.GetDouble("Longitude");
			node.altitude = (double) cursor.GetDouble("Altitude");
			node.tag = cursor.GetString("Tag");
			node.sended = (int) cursor.GetInt("Sended");
			// groups 201 and 205 keep the codes read from the row; others are looked up
			if (node.incidenceGroup.code != 201 && node.incidenceGroup.code != 205)
			{
				// These lookups replace the objects read from the row. When no table row has that
				// code, the new node keeps only what _initialize sets, so the row's codes are
				// lost.
				node.incidenceType = getIncidenceType(ba, DB, node.incidenceType.code);
				node.incidenceGroup = getIncidenceGroup(ba, DB, node.incidenceGroup.code);
			}
			// collectorId is set only when the license number is numeric, e.g. "1234" gives 1234;
			// otherwise it keeps its initialized value.
			if (Common.IsNumber(main.license.licenseNumber))
				node.collectorId = (int)Double.parseDouble(main.license.licenseNumber);
			result.Add((Object) (node));
		}
	}
	return result;
}
public static int countCollectionIncidences(BA ba, anywheresoftware.b4a.sql.SQL DB, int sended) throws Exception
{
	int result = 0;
	String reader = DB.ExecQuerySingleResult("SELECT COUNT(*) FROM tblCollectionIncidences WHERE Sended = " + BA.NumberToString(sended));
	result = (int) (Double.parseDouble(reader));
	Common.LogImpl("461210632", "Number of collection Incidences : " + BA.NumberToString(result), 0);
	return result;
}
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
}
