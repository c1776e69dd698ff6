package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Database query helpers for incidence types, containers, container types,
// equipment resource icons and garbages.
public class appdbutils {

	public static anywheresoftware.b4a.objects.collections.List GetIncidenceTypes(BA ba,anywheresoftware.b4a.sql.SQL sql, int limit) throws Exception{ 
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.objects.collections.List result = new anywheresoftware.b4a.objects.collections.List();
        result.Initialize();
        result.Clear();
        try {
            // Rows come newest first by ID, at most limit of them. The limit is written into the
            // SQL text as a number.
            rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblCollectionIncidenceTypes Order By ID Desc LIMIT " + BA.NumberToString(limit)));
            int max = rs.getRowCount()-1;
            for (int i = 0; i <= max; i++) {
                cincidencetype item = new cincidencetype();
                rs.setPosition(i);
                // Items are initialized with the process-level BA when there is one, otherwise
                // with the BA passed in.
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
 * Reads one container by ID. When no row matches, the container is returned initialized but with
 * no columns copied in. There is no try/catch here, so query errors reach the caller.
 */
public static ccontainer GetContainer(BA ba,anywheresoftware.b4a.sql.SQL sql, int id)throws Exception {
        ccontainer result = new ccontainer();
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        result._initialize(ba.processBA == null ? ba : ba.processBA);
        rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), sql.ExecQuery("Select * From tblContainersCreated  WHERE ID = " + BA.NumberToString(id) + " LIMIT 1"));
        if (rs.getRowCount() > 0) {
            rs.setPosition(0);

            // This date format is a shared DateTime setting, so it also changes what DateTime.Date
            // returns in code that runs later. With this pattern the stored Date value comes out
            // as a 14-digit string.
            anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyyMMddHHmmss");
            
            result.date = anywheresoftware.b4a.keywords.DateTime.Date(rs.GetLong("Date"));
            result.id = rs.GetInt("ID");
            result.latitude = rs.GetDouble("Latitude");
            result.longitude = rs.GetDouble("Longitude");
            result.altitude = rs.GetDouble("Altitude");
            result.garbageId = rs.GetInt("GarbageId");
            result.garbage = rs.GetString("Garbage");
            result.containerTypeId = rs.GetInt("ContainerTypeId");
            result.containerType = rs.GetString("ContainerType");
            // Only exactly 1 counts as true; 0 or any other stored value gives false. The same
            // rule holds for the other integer flags below.
            if (rs.GetInt("State") == 1) {result.state = true;} else {result.state = false;}
            result.tag = rs.GetString("Tag");
            result.code = rs.GetString("Code");
            result.locationObservations = rs.GetString("LocationObservations");
            result.tag2 = rs.GetString("Tag2");
            result.nfc = rs.GetString("Nfc");
            if (rs.GetInt("UnlinkVolumetric") == 1) {result.unlinkVolumetric = true;} else {result.unlinkVolumetric = false;}
            if (rs.GetInt("Sended") == 1) {result.sended = true;} else {result.sended = false;}
            if (rs.GetInt("IsDoor2Door") == 1) {result.isDoor2Door = true;} else {result.isDoor2Door = false;}
            
            result.cadastreAddressId = rs.GetInt("CadastreAddressId"); 



        }

        return result;
    }
/**
 * COUNT(*) comes back as text, so it is parsed as a double and truncated, e.g. "42" gives 42.0 and
 * then 42.
 */
public static int GetContainersCount(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        return (int) Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblContainersCreated"));
    }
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
public static anywheresoftware.b4a.objects.collections.List GetContainerTypesByGarbageId(BA ba,anywheresoftware.b4a.sql.SQL sql, int garbageId) throws Exception{ 
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.objects.collections.List result = new anywheresoftware.b4a.objects.collections.List();
        result.Initialize();
        result.Clear();
        try {
            // There is no ORDER BY or LIMIT here, so every type for this garbage ID is returned in
            // whatever order the database yields. An unknown ID gives an empty list.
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
public static int GetDataBaseVersion(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        // user_version is the integer SQLite keeps in the database header. It is 0 until something
        // sets it.
        int version = (int) Double.parseDouble(sql.ExecQuerySingleResult("PRAGMA user_version"));
        Common.LogImpl("461931527", "DataBaseVersion : " + BA.NumberToString(version), 0);
        return version;
    }
/**
 * Looks up by ElementId, not by ID. When there is no match, the returned icon keeps only the
 * values set by _initialize. Query errors propagate to the caller.
 */
public static cequipmentresourceicon GetEquipmentResourceIcon(BA ba,anywheresoftware.b4a.sql.SQL sql, int iElementId)throws Exception {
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
public static int GetEquipmentResourceIconsCount(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        return (int) Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblEquipmentResourceIcons"));
    }
/**
 * Looks up by GarbageId, not by the row ID. On no match or on error, the result keeps only its
 * _initialize values, and errors are reported by toast instead of thrown.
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
public static anywheresoftware.b4a.objects.collections.List GetGarbages(BA ba,anywheresoftware.b4a.sql.SQL sql, int limit) throws Exception{ 
        anywheresoftware.b4a.sql.SQL.CursorWrapper rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        anywheresoftware.b4a.objects.collections.List result = new anywheresoftware.b4a.objects.collections.List();
        result.Initialize();
        result.Clear();
        try {
            // Same ordering and limit rule as the other list queries: highest ID first, at most
            // limit rows.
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
public static int GetGarbagesCount(BA ba,anywheresoftware.b4a.sql.SQL sql)throws Exception {
        return (int) Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM tblGarbages"));
    }
}
