package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class appdbutils 
{
	/**
	 * This method has no try/catch, so query or column errors reach the caller. Each row maps to
	 * one clandfilldischarge, in the order the query returns them.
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
		
		// Any nonzero flag becomes 1, so 5 queries Sended = 1. With SQLite, a negative pMaxCount
		// removes the row limit.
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
				
				// The object is initialized with processBA when there is one, and falls back to ba
				// otherwise. All builders in this class follow the same rule.
				if (ba.processBA == null)
				{
					tmpLandFillDischarge._initialize(ba);
				}
				else
				{
					tmpLandFillDischarge._initialize(ba.processBA);
				}
				
				cur.setPosition(i);
				
				tmpLandFillDischarge.stateCode = cur.GetInt("ID");
				tmpLandFillDischarge.deviceId = cur.GetInt("DeviceId");
				tmpLandFillDischarge.lastUpdateTime = cur.GetLong("UtcFullDate");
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
				tmpLandFillDischarge.altitude = cur.GetDouble("Altitude");
				tmpLandFillDischarge.fix = cur.GetInt("Fix");
				tmpLandFillDischarge.sended = cur.GetInt("Sended");
				tmpLandFillDischarge.test = cur.GetInt("Test");

				
				lstReturn.Add((Object)tmpLandFillDischarge);
			}
		}
		
		return lstReturn;
	}

	
	public static int countLandFillDischarges(BA ba, SQL sql, int intSendedIn) throws Exception
	{
		int intReturn = 0;
		
		String strQR = "";
		
		// Unlike getUnsentLandFillDischarges, the flag is not folded to 0 or 1, so passing 2
		// counts only rows where Sended = 2.
		strQR  = "SELECT COUNT(*) FROM tblLandFillDischarges WHERE Sended = " + BA.NumberToString(intSendedIn);
		
		// COUNT(*) always returns one row, but its value arrives as a string. It is parsed as a
		// double and then cast to int.
		intReturn = (int) Double.parseDouble(sql.ExecQuerySingleResult(strQR));
		
		Common.LogImpl("458261512", "Number of LandFillDischarges : " + BA.NumberToString(intReturn), 0);
		
		return intReturn;
	}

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
			// Sorting by ID descending puts the highest IDs first, and pPagesize caps how many
			// rows are returned.
			cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), 
					sql.ExecQuery("Select * From tblLandFills Order By ID Desc LIMIT " + BA.NumberToString(pPagesize)));
			
			for	(i = 0; i <= cur.getRowCount() -1; i++)
			{
				tmpLand = new clandfill();
				
				cur.setPosition(i);
				if (ba.processBA == null)
				{
					tmpLand._initialize(ba);
				}
				else
				{
					tmpLand._initialize(ba.processBA);
				}
				
				tmpLand.id = cur.GetInt("ID");
				// Code is read as an integer and then turned into text, so a stored 007 becomes
				// "7".
				tmpLand.code = BA.NumberToString(cur.GetInt("Code"));
				tmpLand.description = cur.GetString("Description");
				tmpLand.remoteServerId = cur.GetInt("RemoteServerId");
				
				lstReturn.Add((Object)tmpLand);
			}
			cur.Close();
		} 
		catch (Exception e) 
		{
			// On failure the error is logged and shown, and the list built so far is returned. A
			// failed read therefore looks the same as a short or empty result.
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
				// Only values above zero count as true, so both 0 and negative values give false.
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
			// The list is filled before the purge below runs, so it can still hold licenses that
			// the DELETE removes from the table. The cutoff is 1000*60*60*24*30 = 2,592,000,000
			// ms, which is above the int maximum of 2,147,483,647, so the long literals are
			// required.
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
	
	public static List getLitterBinTypes(BA ba, SQL sql ,int pPagesize) throws Exception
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
				// Capacity is read as text and truncated toward zero, so "12.7" gives 12. A null
				// or non-numeric value throws, and the catch below then returns only the rows
				// already added.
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
	
	public static int countLitterBinTypes(BA ba, SQL sql) throws Exception
	{
		int intReturn = 0;
		
		String strQR = "";
		
		strQR  = "SELECT COUNT(*) FROM tblLitterBinTypes";
		
		intReturn = (int) Double.parseDouble(sql.ExecQuerySingleResult(strQR));
		
		return intReturn;
	}
	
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
		
		// If no row matches, the caller gets the freshly initialized object with its field
		// defaults. If several rows share the Code, LIMIT 1 keeps whichever row SQLite returns
		// first.
		if (cur.getRowCount() > 0)
		{
			cur.setPosition(0);
			tmpReturn.appConstants = cur.GetInt("ID");
			tmpReturn.code = cur.GetInt("Code");
			tmpReturn.stringValue1 = cur.GetString("Description");

			tmpReturn.intValue3 = cur.GetInt("GroupCode");
			tmpReturn.intValue4 = cur.GetInt("TypeCode");
		}
		
		return tmpReturn;
	}
}
