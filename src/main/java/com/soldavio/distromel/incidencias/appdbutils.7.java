package com.soldavio.distromel.incidencias;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class appdbutils {
	public static SQL _database = null;
	public static int _dbversion = 0;
	
	private static appdbutils mostCurrent = new appdbutils();

	/**
	 * Creates the SQL wrapper but does not open it, so _database must be initialized before any
	 * query.
	 */
	public static String _process_globals() throws Exception{
_database = new anywheresoftware.b4a.sql.SQL();
_dbversion = (int) (7);
return "";
}
/**
 * Replaces the rows of tblAreas with the given carea items. If the list is empty, the table is
 * left as it was and false is returned, so false does not always mean an insert failed.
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
// Each pass makes its own insert call and overwrites _ret, so only the last insert decides what is
// returned. Rows inserted before a failing one stay in the table.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// Initializing again clears the list, so each insert call gets exactly one row rather than every
// row built so far.
_rows.Initialize();
_row = new Map();
_row.Initialize();
_area = (com.soldavio.distromel.incidencias.carea)(_areas.Get(_i));
_row.Put((Object)("Area"),(Object)(_area.area));
_row.Put((Object)("AreaId"),(Object)(_area.areaId));
_rows.Add(_row.getObject());
_ret = dbutils._insertrows(_ba,_db,"tblAreas",_rows);
 }
};
return _ret;
 }
return false;
}
/**
 * Inserts a single row into tblCollectionIncidences and returns the result of that insert.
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
// This sets the time zone for the whole process, not just this method. It changes how other code
// formats and parses dates, but not the tick value stored in Date.
DateTime.SetTimeZone((int) (0));
// Stored as milliseconds since the Unix epoch, the same value in any time zone.
_row.Put((Object)("Date"),(Object)(DateTime.getNow()));
_row.Put((Object)("IncidenceTypeCode"),(Object)(_collectionincidence.incidenceType.code));
_row.Put((Object)("IncidenceGroupCode"),(Object)(_collectionincidence.incidenceGroup.code));
_row.Put((Object)("Weight"),(Object)(_collectionincidence.weight));
// New rows always start with Sended = 0. Here it is an integer, while _savecontainerscreated
// stores the boolean false.
_row.Put((Object)("Sended"),(Object)(0));
// A photo that is not initialized is left out of the map, so its column gets whatever the table
// supplies by default.
if (_collectionincidence.photo1.IsInitialized()) { 
_out1 = new File.OutputStreamWrapper();
// 1000 is only the starting capacity. The buffer grows to fit the full JPEG.
_out1.InitializeToBytesArray((int) (1000));
// Quality 100 is the highest JPEG setting and gives the largest blobs.
_collectionincidence.photo1.WriteToStream((java.io.OutputStream)(_out1.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_row.Put((Object)("Photo1"),(Object)(_out1.ToBytesArray()));
 };
if (_collectionincidence.photo2.IsInitialized()) { 
_out2 = new File.OutputStreamWrapper();
_out2.InitializeToBytesArray((int) (1000));
_collectionincidence.photo2.WriteToStream((java.io.OutputStream)(_out2.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_row.Put((Object)("Photo2"),(Object)(_out2.ToBytesArray()));
 };
_row.Put((Object)("Latitude"),(Object)(_collectionincidence.latitude));
_row.Put((Object)("Longitude"),(Object)(_collectionincidence.longitude));
_row.Put((Object)("Altitude"),(Object)(_collectionincidence.altitude));
_row.Put((Object)("Tag"),(Object)(_collectionincidence.tag));
_row.Put((Object)("GarbageId"),(Object)(_collectionincidence.garbageId));
_rows.Add(_row.getObject());
return dbutils._insertrows(_ba,_db,"tblCollectionIncidences",_rows);
}
public static boolean  _saveincidencegroups(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _incidencegroups) throws Exception{
List _rows = null;
Map _row = null;
com.soldavio.distromel.incidencias.cincidencegroup _incidencegroup = null;
int _i = 0;
boolean _ret = false;
_rows = new List();
_incidencegroup = new com.soldavio.distromel.incidencias.cincidencegroup();
_incidencegroup._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_incidencegroups.getSize()>0) { 
// The condition matches every row with a numeric ID above -1. In SQLite, NULL > -1 is not true, so
// rows with a null ID would survive the delete.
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
public static boolean  _saveincidencetypes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _incidencetypes) throws Exception{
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
 * Inserts one row per call into tblContainersCreated, dated with the current time. Unlike the
 * reference-table savers, it never deletes existing rows.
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
_row.Put((Object)("Latitude"),(Object)(_container.latitude));
_row.Put((Object)("Longitude"),(Object)(_container.longitude));
_row.Put((Object)("Altitude"),(Object)(_container.altitude));
_row.Put((Object)("GarbageId"),(Object)(_container.garbageId));
_row.Put((Object)("Garbage"),(Object)(_container.garbage));
_row.Put((Object)("ContainerTypeId"),(Object)(_container.containerTypeId));
_row.Put((Object)("ContainerType"),(Object)(_container.containerType));
_row.Put((Object)("State"),(Object)(_container.state));
_row.Put((Object)("IsDoor2Door"),(Object)(_container.isDoor2Door));
_row.Put((Object)("Code"),(Object)(_container.code));
_row.Put((Object)("Tag"),(Object)(_container.tag));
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
 * Same replace pattern as _saveareas, except that the delete runs before the size check.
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
// An empty list returns false after the delete has already run, leaving tblContainerTypes empty.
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
 * Replaces tblEquipmentResourceIcons with one row per element. An empty list leaves the table
 * untouched and returns false.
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
 * Replaces tblGarbages with one row per cgarbage. The empty-list and return-value rules are the
 * same as in _saveareas.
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
}
