/*
 * Holds one equipment resource: its id, name, code, brand, model and plate. It keeps no logic of
 * its own; _initialize attaches a BA, sets the five strings to empty and equipmentId to 0, and
 * callers then fill the fields.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cequipmentresource extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cequipmentresource");
            // The sub map is read from the class only while the static htSubs is still null, so
            // the reflection work happens once, for the first instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cequipmentresource.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String brand = "";
public String code = "";
public String model = "";
public String plate = "";
public String name = "";
public int equipmentId = 0;
public String  _class_globals() throws Exception{
brand = "";
code = "";
model = "";
plate = "";
name = "";
equipmentId = 0;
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
