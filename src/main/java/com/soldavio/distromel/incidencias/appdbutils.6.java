package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class appdbutils{
 
 private static appdbutils mostCurrent = new appdbutils();
 
public static anywheresoftware.b4a.sql.SQL database = null;
public static List  getIncidenceTypes2(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db,int _limit) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.List _sresult = null;
cincidencetype _item = null;
int _i = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sresult = new anywheresoftware.b4a.objects.collections.List();
_sresult.Initialize();
_sresult.Clear();
// On any failure the error is logged and shown, and the rows read so far are returned rather than
// thrown, so callers cannot tell a failure from a short result.
try {
// NOCASE sorts descriptions without regard to letter case. The limit is appended as a number, and
// SQLite treats a negative LIMIT as no limit.
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),_db.ExecQuery("Select * From tblManagementIncidenceTypes Order By Description COLLATE NOCASE Asc LIMIT "+BA.NumberToString(_limit)));
{
final int step = 1;
// With no rows, lastRow is -1 and the loop body never runs.
final int lastRow = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= lastRow) || (step < 0 && _i >= lastRow) ;_i = ((int)(0 + _i + step))  ) {
_item = new cincidencetype();
_cursor.setPosition(_i);
_item._initialize(ba.processBA == null ? ba : ba.processBA);
_item.ID = (int) (_cursor.GetInt("ID"));
_item.Code /*int*/  = (int) (_cursor.GetInt("Code"));
_item.Description /*String*/  = _cursor.GetString("Description");
_item.GroupCode /*int*/  = (int) (_cursor.GetInt("GroupCode"));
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
public static int countIncidenceTypes(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db) throws Exception{
int _count = 0;
_count = 0;
// The single result comes back as text and is parsed through a double; for example, "42" becomes
// 42. Unlike the list readers, the count methods let errors propagate.
_count = (int)(Double.parseDouble(_db.ExecQuerySingleResult("SELECT COUNT(*) FROM tblManagementIncidenceTypes")));
anywheresoftware.b4a.keywords.Common.LogImpl("460489736","Number of management Incidence Types : "+BA.NumberToString(_count),0);
return _count;
}
public static List  getNotSentContainers(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db,int _limit) throws Exception{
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
// This sets the same process-wide date format as getNotSentPositions and leaves it set after the
// method returns.
DateTime.setDateFormat("yyyyMMddHHmmss");
_item.Date /*String*/  = DateTime.Date((long) (_cursor.GetLong("Date")));
_item.ID = (int) (_cursor.GetInt("ID"));
_item.Latitude /*double*/  = _cursor.GetDouble("Latitude");
_item.Longitude /*double*/  = _cursor.GetDouble("Longitude");
_item.Altitude /*double*/  = _cursor.GetDouble("Altitude");
_item.GarbageID /*int*/  = (int) (_cursor.GetInt("GarbageId"));
_item.Garbage /*String*/  = _cursor.GetString("Garbage");
_item.ContainerTypeID /*int*/  = (int) (_cursor.GetInt("ContainerTypeId"));
_item.ContainerType /*String*/  = _cursor.GetString("ContainerType");
// Only a stored value of exactly 1 counts as true. Any other value, including 2 or NULL read as 0,
// gives False. The flags below follow the same rule.
if (_cursor.GetInt("State")==1) { 
_item.Active /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
_item.Active /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
_item.Tag /*String*/  = _cursor.GetString("Tag");
_item.Code /*String*/  = _cursor.GetString("Code");
_item.LocationObservations /*String*/  = _cursor.GetString("LocationObservations");
_item.Tag2 /*String*/  = _cursor.GetString("Tag2");
_item.NFC /*String*/  = _cursor.GetString("Nfc");
if (_cursor.GetInt("UnlinkVolumetric")==1) { 
_item.UnlinkVolumetric /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
_item.UnlinkVolumetric /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
if (_cursor.GetInt("Sended")==1) { 
_item.Sended /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
_item.Sended /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
if (_cursor.GetInt("IsDoor2Door")==1) { 
_item.IsDoor2Door /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 }else {
_item.IsDoor2Door /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };
_item.CadastreAddressID /*int*/  = (int) (_cursor.GetInt("CadastreAddressId"));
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
public static int countNotSentContainers(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db) throws Exception{
int _count = 0;
_count = 0;
_count = (int)(Double.parseDouble(_db.ExecQuerySingleResult("SELECT COUNT(*) FROM tblContainersCreated WHERE Sended = 0")));
return _count;
}
public static List  getNotSentPositions(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db,int _limit) throws Exception{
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
_item.Altitude /*double*/  = _cursor.GetDouble("Altitude");
_item.AverageSpeed /*int*/  = (int) (_cursor.GetInt("AverageSpeed"));
_item.Speed /*int*/  = (int) (_cursor.GetInt("Speed"));
_item.Course /*int*/  = (int) (_cursor.GetInt("Course"));
// LicenseValue is a string and is parsed for every row. A non-numeric value throws on the first
// row, so the catch returns an empty list. Going through a double lets "12.0" become 12.
_item.LicenseValue /*int*/  = (int) (Double.parseDouble(_license.LicenseValue /*String*/ ));
_item.Distance /*int*/  = (int) (_cursor.GetInt("Distance"));
// The byte cast wraps values above 127; for example, 200 becomes -56. Satellites below is cast the
// same way.
_item.Fix /*byte*/  = (byte) (_cursor.GetInt("Fix"));
_item.Latitude /*double*/  = _cursor.GetDouble("Latitude");
_item.Longitude /*double*/  = _cursor.GetDouble("Longitude");
_item.MaximumAcceleration /*int*/  = (int) (_cursor.GetInt("MaximumAcceleration"));
_item.MaximumDeceleration /*int*/  = (int) (_cursor.GetInt("MaximumDeceleration"));
_item.MaximumSpeed /*int*/  = (int) (_cursor.GetInt("MaximumSpeed"));
_item.MininumSpeed /*int*/  = (int) (_cursor.GetInt("MininumSpeed"));
_item.Satellites /*byte*/  = (byte) (_cursor.GetInt("Satellites"));
_item.Sended /*int*/  = (int) (_cursor.GetInt("Sended"));
// The date format is process-wide and stays "yyyyMMddHHmmss" after this method returns, which
// affects any other DateTime.Date call. Each stored millisecond value becomes a 14-character
// string.
DateTime.setDateFormat("yyyyMMddHHmmss");
_item.SendedDate /*String*/  = DateTime.Date((long) (_cursor.GetLong("SendedDate")));
_item.Date /*String*/  = DateTime.Date((long) (_cursor.GetLong("Date")));
_item.TimeSpan /*int*/  = (int) (_cursor.GetInt("TimeSpan"));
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
public static int countNotSentPositions(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db) throws Exception{
int _count = 0;
_count = 0;
_count = (int)(Double.parseDouble(_db.ExecQuerySingleResult("SELECT COUNT(*) FROM tblQueueGpsPositions WHERE Sended = 0")));
anywheresoftware.b4a.keywords.Common.LogImpl("459506696","Number of No Sended Gps Positions : "+BA.NumberToString(_count),0);
return _count;
}
/**
 * This returns the shared handle and opens it only while it is not initialized.
 */
public static anywheresoftware.b4a.sql.SQL  getDatabase(anywheresoftware.b4a.BA ba) throws Exception{
// opens the database on first use
if (appdbutils.database.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
return appdbutils.database;
 }else {
return openDatabase(ba);
 }
}
/**
 * Each element must be a cextendedposition, or the cast throws a ClassCastException. It always
 * returns True; a failing update or delete throws instead of returning False.
 */
public static boolean  markPositionsAsSent(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _db,anywheresoftware.b4a.objects.collections.List _positions) throws Exception{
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
// The maps are reinitialized for each item so that the filter holds only the current ID.
_record.Initialize();
_filter.Initialize();
_item = (cextendedposition)(_positions.Get(_i));
_record.Put((Object)("Sended"),(Object)(1));
_filter.Put((Object)("ID"),(Object)(_item.ID /*int*/ ));
dbutils.updateRecord(ba,_db,"tblQueueGpsPositions",_record,_filter);
anywheresoftware.b4a.keywords.Common.LogImpl("459572245","Set sended Gps register: "+BA.NumberToString(_item.ID /*int*/ ),0);
 }
};
// Every row flagged as sent is deleted here, including rows flagged by earlier calls, so marking a
// position removes it from the queue. This runs even when the list is empty.
_db.ExecNonQuery("DELETE FROM tblQueueGpsPositions WHERE Sended = 1");
return anywheresoftware.b4a.keywords.Common.True;
}
public static anywheresoftware.b4a.sql.SQL  openDatabase(anywheresoftware.b4a.BA ba) throws Exception{
// external storage when writable, internal storage otherwise
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()==anywheresoftware.b4a.keywords.Common.True) { 
// The true flag creates the file if it is missing.
appdbutils.database.Initialize(main.runtimePermissions.GetSafeDirDefaultExternal(""),"Incidences.s3db",anywheresoftware.b4a.keywords.Common.True);
_createtables(ba,appdbutils.database);
 }else {
appdbutils.database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Incidences.s3db",anywheresoftware.b4a.keywords.Common.True);
_createtables(ba,appdbutils.database);
 };
// The upgrade step runs only after the file is opened and table creation has run, whichever
// storage location was chosen.
_upgradedatabase(ba,appdbutils.database);
return appdbutils.database;
}
}
