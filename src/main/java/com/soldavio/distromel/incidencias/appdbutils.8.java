package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class appdbutils {
private static appdbutils mostCurrent = new appdbutils();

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
// Initialize gives _p a fresh map on each pass, so rows already added to _lquery keep their own
// values.
_p.Initialize();
_p.Put((Object)("Altitude"),(Object)(_cep.altitude));
_p.Put((Object)("AverageSpeed"),(Object)(_cep.averageSpeed));
_p.Put((Object)("Course"),(Object)(_cep.course));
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
// SetTimeZone(0) changes the process-wide DateTime setting and is not restored, so the DateParse
// below, and any later DateTime call elsewhere, also works in UTC.
DateTime.SetTimeZone(0);
// getNow returns ticks, so the date format set above has no effect on this value.
_p.Put((Object)("SendedDate"),(Object)(DateTime.getNow()));
_p.Put((Object)("Speed"),(Object)(_cep.speed));
_p.Put((Object)("TimeSpan"),(Object)(_cep.timeSpan));
DateTime.setDateFormat("yyyyMMddHHmmss");
// _cep.date must be a 14-digit yyyyMMddHHmmss string and is read as UTC. Any other shape makes
// DateParse throw, and because rows are only inserted after the loop, none of the batch is saved.
_p.Put((Object)("Date"),(Object)(DateTime.DateParse(_cep.date)));
Common.LogImpl("459375666","Gps saved: "+_cep.date,0);
_lquery.Add((Object)(_p.getObject()));
 }
};
// All positions go in one insert call. An empty input list inserts nothing and returns false.
return dbutils._insertrows(_ba,_csql,"tblQueueGpsPositions",_lquery);
 };
return false;
}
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
// Resetting the list each pass means every insert call below carries exactly one row. The returned
// flag reflects only the last row's insert.
_lquery.Initialize();
_p.Initialize();
_p.Put((Object)("DeviceId"),(Object)(_ld.deviceId));
_p.Put((Object)("UtcFullDate"),(Object)(_ld.lastUpdateTime));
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
// This is false when the input is empty.
return _fl;
}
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
// The table is cleared only when there is new data. An empty input list leaves the existing
// landfills in place.
_csql.ExecNonQuery("DELETE FROM tblLandFills WHERE ID > -1");
{
final int step = 1;
final int limit = (int) (_in.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_elandfill = (clandfill)(_in.Get(_i));
// Each landfill is inserted in its own call after the list is reset, and only the last call's
// result is returned.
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
// Existing license rows are replaced only when at least one license arrives.
_csql.ExecNonQuery("DELETE FROM tblLicenseNode WHERE ID > -1");
_lfields.Initialize();
{
final int step = 1;
final int limit = (int) (_in.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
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
// All licenses are written in a single insert. An empty input list returns false without touching
// the table.
return dbutils._insertrows(_ba,_csql,"tblLicenseNode",_lfields);
 };
return false;
}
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
// Unlike the other save methods, this delete runs even for an empty input list, so an empty list
// leaves the table with no rows whose ID is above -1.
_csql.ExecNonQuery("DELETE FROM tblLitterBinTypes WHERE ID > -1");
if (_in.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_in.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_ll = (clitterbintype)(_in.Get(_i));
// Each bin type is inserted on its own call, and the method returns only the last call's result.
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
}
