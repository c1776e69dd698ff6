package com.soldavio.distromel.incidencias;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class appdbutils {
private static appdbutils mostCurrent = new appdbutils();
public static SQL database = null;
public static int latestVersion = 0;
/**
 * Builds one row from the item and inserts it, returning the insert result. Photos are stored only
 * when their bitmap is initialized; otherwise the key is left out of the row.
 */
public static boolean  saveManagementIncidence(BA ba,SQL _destinationdatabase,cmanagementincidence _item) throws Exception{
List _valores = null;
Map _line = null;
File.OutputStreamWrapper outputStream = null;
_valores = new List();
_line = new Map();
_valores.Initialize();
_line.Initialize();
// DateTime.SetTimeZone changes the zone for all later DateTime formatting and parsing in the app,
// not just for this call.
DateTime.SetTimeZone(0);
_line.Put((Object)("CreationDate"),(Object)(DateTime.getNow()));
_line.Put((Object)("ExecutionDate"),(Object)(DateTime.getNow()));
_line.Put((Object)("IncidenceTypeCode"),(Object)(_item.incidenceTypeCode));
_line.Put((Object)("IncidenceGroupCode"),(Object)(_item.incidenceGroupCode));
_line.Put((Object)("DescriptionCode"),(Object)(_item.descriptionCode));
if (_item.creationPhoto.IsInitialized()) { 
outputStream = new File.OutputStreamWrapper();
// 1000 is only the starting buffer size; the stream grows to fit the encoded photo.
outputStream.InitializeToBytesArray((int) (1000));
// Quality 100 is the highest JPEG setting, so the stored blob favours fidelity over size.
_item.creationPhoto.WriteToStream(outputStream.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_line.Put((Object)("CreationPhoto"),(Object)(outputStream.ToBytesArray()));
 };
if (_item.executionPhoto.IsInitialized()) { 
outputStream = new File.OutputStreamWrapper();
outputStream.InitializeToBytesArray((int) (1000));
_item.executionPhoto.WriteToStream(outputStream.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_line.Put((Object)("ExecutionPhoto"),(Object)(outputStream.ToBytesArray()));
 };
_line.Put((Object)("Latitude"),(Object)(_item.latitude));
_line.Put((Object)("Longitude"),(Object)(_item.longitude));
_line.Put((Object)("Altitude"),(Object)(_item.altitude));
_line.Put((Object)("Observations"),(Object)(_item.observations));
// New rows start unsent (0); markManagementIncidenceSent later sets this to 1.
_line.Put((Object)("Sended"),(Object)(0));
_line.Put((Object)("Tag"),(Object)(_item.tag));
_line.Put((Object)("AssociatedElementId"),(Object)(_item.associatedElementId));
_line.Put((Object)("ResourceId"),(Object)(_item.resourceId));
_valores.Add((Object)(_line.getObject()));
return dbutils.insertRecords(ba,_destinationdatabase,"tblManagementIncidences",_valores);
}
/**
 * An empty list returns False and leaves the table untouched. Otherwise the table is cleared
 * first, and the result is that of the last insert only, so an earlier failed insert is not
 * reported.
 */
public static boolean  saveIncidenceDescriptions(BA ba,SQL _destination,List _records) throws Exception{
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
// Walks indexes 0 to size-1 inclusive; for 3 records that is 0, 1, 2.
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_value = (cincidencedescription)(_records.Get(_i));
// Reinitializing each pass makes every insertRecords call carry exactly one row instead of all
// rows so far.
_valores.Initialize();
_line.Initialize();
// intValue4 feeds Code and intValue3 feeds GroupCode; keep this mapping if the description fields
// change.
_line.Put((Object)("Code"),(Object)(_value.intValue4));
_line.Put((Object)("GroupCode"),(Object)(_value.intValue3));
_line.Put((Object)("Description"),(Object)(_value.stringValue1));
_line.Put((Object)("TypeCode"),(Object)(_value.typeCode));
_valores.Add((Object)(_line.getObject()));
_value2 = dbutils.insertRecords(ba,_destination,"tblManagementIncidenceDescriptions",_valores);
 }
};
 }else {
return Common.False;
 };
return _value2;
}
/**
 * Same contract as saveIncidenceDescriptions: False on empty input, full table replacement, and
 * the last insert's result.
 */
public static boolean  saveIncidenceGroups(BA ba,SQL _destination,List _records) throws Exception{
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
_line.Put((Object)("Code"),(Object)(_value.code));
_line.Put((Object)("Description"),(Object)(_value.description));
_valores.Add((Object)(_line.getObject()));
_value2 = dbutils.insertRecords(ba,_destination,"tblManagementIncidenceGroups",_valores);
 }
};
 }else {
return Common.False;
 };
return _value2;
}
/**
 * Same contract as saveIncidenceDescriptions: False on empty input, full table replacement, and
 * the last insert's result.
 */
public static boolean  saveIncidenceTypes(BA ba,SQL _destination,List _records) throws Exception{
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
_line.Put((Object)("GroupCode"),(Object)(_value.groupCode));
_line.Put((Object)("Description"),(Object)(_value.description));
_valores.Add((Object)(_line.getObject()));
_value2 = dbutils.insertRecords(ba,_destination,"tblManagementIncidenceTypes",_valores);
 }
};
 }else {
return Common.False;
 };
return _value2;
}
public static String  markCollectionIncidenceSent(BA ba,SQL _destination,int _d_id) throws Exception{
Map _valores = null;
Map _keys = null;
_valores = new Map();
_keys = new Map();
_valores.Initialize();
_keys.Initialize();
_valores.Put((Object)("Sended"),(Object)(1));
_keys.Put((Object)("ID"),(Object)(_d_id));
dbutils.updateRecord(ba,_destination,"tblCollectionIncidences",_valores,_keys);
return "";
}
public static String  markContainerCreatedSent(BA ba,SQL _d_database,int _d_id) throws Exception{
Map _valores = null;
Map _keys = null;
_valores = new Map();
_keys = new Map();
_valores.Initialize();
_keys.Initialize();
_valores.Put((Object)("Sended"),(Object)(1));
_keys.Put((Object)("ID"),(Object)(_d_id));
// The update runs before the count, so the row just marked is already eligible for the purge
// below. With 501 rows, every row with Sended = 1 is deleted.
dbutils.updateRecord(ba,_d_database,"tblContainersCreated",_valores,_keys);
// Purges already sent containers once the table grows past 500 rows
if (getContainersCount(ba,getDatabase(ba))>500) { 
_d_database.ExecNonQuery("DELETE FROM tblContainersCreated WHERE Sended = 1");
 };
return "";
}
public static int  setDatabaseVersion(BA ba,SQL _d_database,int _newversion) throws Exception{
// user_version is an integer in the SQLite file header. Reading it back returns what was actually
// stored.
_d_database.ExecNonQuery("PRAGMA user_version="+BA.NumberToString(_newversion));
return getDataBaseVersion(ba,_d_database);
}
public static String  markLandFillDischargeSent(BA ba,SQL _d_database,int _d_id) throws Exception{
Map _valores = null;
Map _keys = null;
_valores = new Map();
_keys = new Map();
_valores.Initialize();
_keys.Initialize();
_valores.Put((Object)("Sended"),(Object)(1));
_keys.Put((Object)("ID"),(Object)(_d_id));
dbutils.updateRecord(ba,_d_database,"tblLandFillDischarges",_valores,_keys);
return "";
}
public static String  markManagementIncidenceSent(BA ba,SQL _destination,int _d_id) throws Exception{
Map _valores = null;
Map _keys = null;
_valores = new Map();
_keys = new Map();
_valores.Initialize();
_keys.Initialize();
_valores.Put((Object)("Sended"),(Object)(1));
_keys.Put((Object)("ID"),(Object)(_d_id));
dbutils.updateRecord(ba,_destination,"tblManagementIncidences",_valores,_keys);
return "";
}
// Adds the columns missing from older schema versions, then stores the latest version number
public static String  upgradeDatabase(BA ba,SQL _d_database) throws Exception{
int _datbver = 0;
int _newversion = 0;
// Later steps compare against this single value read before any ALTER runs.
_datbver = getDataBaseVersion(ba,database);
// The first three checks are independent, so a database below version 6 gets all three columns in
// one pass.
if (_datbver<8) { 
// Each ALTER is wrapped so that an error, such as the column already existing, is logged and the
// upgrade continues with the next step.
try {
_d_database.ExecNonQuery("ALTER TABLE tblManagementIncidences ADD COLUMN ResourceId INTEGER Not Null default(0)");
 } 
       catch (Exception e457802764) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802764);
Common.LogImpl("457802764",Common.LastException(ba).getMessage(),0);
 };
 };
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
 }else if(_datbver<5) { 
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
 }else if(_datbver<3) { 
try {
_d_database.ExecNonQuery("ALTER TABLE tblCollectionIncidences ADD COLUMN GarbageId INTEGER Not Null default(0)");
 } 
       catch (Exception e457802821) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802821);
Common.LogImpl("457802821",Common.LastException(ba).getMessage(),0);
 };
 }else if(_datbver<latestVersion) { 
try {
_d_database.ExecNonQuery("ALTER TABLE tblContainersCreated ADD COLUMN IsDoor2Door Bit Not Null default(0)");
 } 
       catch (Exception e457802829) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e457802829);
Common.LogImpl("457802829",Common.LastException(ba).getMessage(),0);
 };
 };
_newversion = latestVersion;
// The version is written only when it changes; for example, stored 7 with latestVersion 9 writes
// 9.
if (_datbver!=_newversion) { 
Common.LogImpl("457802840","Nueva version de Base de Datos grabada = "+BA.NumberToString(setDatabaseVersion(ba,_d_database,_newversion)),0);};
return "";
}
}
