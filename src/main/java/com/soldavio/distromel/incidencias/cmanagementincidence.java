/*
 * Holds one incidence record: applicant name and phone, address fields, coordinates with altitude,
 * group and description codes and texts, creation and execution dates, two photos, status, a
 * sended counter, a tag and a message. It has no behaviour of its own; _initialize binds a BA and
 * resets every field, and other code fills and reads them.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cmanagementincidence extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.cmanagementincidence");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cmanagementincidence.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String address = "";
public double altitude = 0;
public String _applicantname = "";
public String _applicantphone = "";
public String _applicantsurname = "";
public int _areaid = 0;
public int associatedElementId = 0;
public int code = 0;
public long creationDate = 0L;
/**
 * Null until _initialize runs; class_globals then replaces it with a new BitmapWrapper that does
 * not yet wrap an image.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper creationPhoto = null;
public String _creationusername = "";
public int descriptionCode = 0;
public long executionDate = 0L;
public String _remarks = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _executionphoto = null;
public int groupCode = 0;
public int _id = 0;
public String _incidencedescription = "";
public String _incidencegroup = "";
public int _status = 0;
/**
 * Latitude, longitude and altitude all default to 0, so an incidence with no coordinates reads as
 * position 0,0 at altitude 0.
 */
public double latitude = 0;
public double longitude = 0;
public String municipality = "";
public String _postalcode = "";
public String _province = "";
public int resourceId = 0;
/**
 * An int rather than a boolean, with 0 as its reset value; this class never sets it to anything
 * else.
 */
public int sended = 0;
public String tag = "";
public String _vialnumber = "";
public String message = "";
public String  _class_globals() throws Exception{
address = "";
altitude = 0;
_applicantname = "";
_applicantphone = "";
_applicantsurname = "";
_areaid = 0;
associatedElementId = 0;
code = 0;
creationDate = 0L;
// Both photo fields get fresh wrappers rather than null, so after _initialize callers can test
// them with IsInitialized instead of checking for null; each reset also drops any photo held
// before.
creationPhoto = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_creationusername = "";
descriptionCode = 0;
executionDate = 0L;
_remarks = "";
_executionphoto = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
groupCode = 0;
_id = 0;
_incidencedescription = "";
_incidencegroup = "";
_status = 0;
latitude = 0;
longitude = 0;
municipality = "";
_postalcode = "";
_province = "";
resourceId = 0;
sended = 0;
tag = "";
_vialnumber = "";
message = "";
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
