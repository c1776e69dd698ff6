/*
 * Holds one cadastre address as plain public fields: two integer ids plus text for floor,
 * municipality, postal code, province, vial number and observations. Callers create an instance,
 * call _initialize to attach it to a BA, and then read or write the fields directly; the class
 * applies no logic to the values.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ccadastreaddress extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // htSubs is static, so only the first instance loads the sub map from the class, and
            // each later instance hands the cached map to its own BA.
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.ccadastreaddress");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // This runs on every _initialize call, even when ba already exists, so initializing the
        // same object again clears all fields back to empty strings and zeros.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ccadastreaddress.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _addressobservations = "";
public int _cadastreaddressid = 0;
public int _cadastreid = 0;
public String _floor = "";
public String _municipality = "";
public String _postalcode = "";
public String _province = "";
public String _vialnumber = "";
public String  _class_globals() throws Exception{
_addressobservations = "";
_cadastreaddressid = 0;
_cadastreid = 0;
_floor = "";
_municipality = "";
_postalcode = "";
_province = "";
_vialnumber = "";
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
