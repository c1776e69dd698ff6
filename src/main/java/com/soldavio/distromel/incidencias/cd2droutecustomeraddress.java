/*
 * Holds one customer address on a door-to-door route: route and address ids, customer name, waste
 * type, location text, coordinates, position on the route and a collected flag. It has no methods
 * beyond setup; _initialize binds a BA and resets every field, and the rest of the program reads
 * and writes the fields directly.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cd2droutecustomeraddress extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cd2droutecustomeraddress");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs on each _initialize call, so re-initializing an entry also sets isCollected back to
        // false and the route position back to 0.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cd2droutecustomeraddress.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String address = "";
public int customerAddressId = 0;
public String _customername = "";
public int customerServiceId = 0;
public String _wastetype = "";
public int garbageId = 0;
public boolean isCollected = false;
/**
 * Latitude and longitude default to 0, so an entry whose coordinates were never set reads as 0,0
 * rather than as missing.
 */
public double _latitude = 0;
public double _longitude = 0;
public String municipality = "";
public String postalCode = "";
public String province = "";
public String route = "";
public int routeCustomerAddressId = 0;
public int routeId = 0;
public int _routeposition = 0;
public String _addressnumber = "";
public String  _class_globals() throws Exception{
address = "";
customerAddressId = 0;
_customername = "";
customerServiceId = 0;
_wastetype = "";
garbageId = 0;
isCollected = false;
_latitude = 0;
_longitude = 0;
municipality = "";
postalCode = "";
province = "";
route = "";
routeCustomerAddressId = 0;
routeId = 0;
_routeposition = 0;
_addressnumber = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
