package com.soldavio.distromel.incidencias;

import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.encryption.Base64;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Wraps calls to the web service, posting to _mainmodule with the stored user name and password.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{    
public Common __c = null;
public String _mainmodule = "";
public String _username = "";
public String _password = "";
public logger _logger = null;

// Posts a management incidence to the server as JSON; the sub returns whether the job succeeded.
public static class ResumableSub_PostManagementIncidenceRegister extends BA.ResumableSub {
public ResumableSub_PostManagementIncidenceRegister(cappwebservices parent,cmanagementincidence _reg,coperationresult _opres) {
this.parent = parent;
this._reg = _reg;
this._opres = _opres;
}
cappwebservices parent;
httpjob _job1 = null;
boolean _ret = false;
Map _m = null;
int _alt = 0;
File.OutputStreamWrapper _outputstream1 = null;
byte[] _buffer = null;
Base64 _b64 = null;
String _str = "";
List _resourceidlist = null;
List _data = null;
JSONParser.JSONGenerator _j = null;
cmanagementincidence _reg;
coperationresult _opres;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job1 = new httpjob();
_ret = false;
_opres._initialize(ba);
_ret = parent.__c.False;
_job1._initialize(ba,"PostManagementIncidenceRegister",parent);
_job1._username = parent._username;
_job1._password = parent._password;
_job1._msg = _reg.message;
_m = new Map();
_m.Initialize();
_m.Put((Object)("Code"),(Object)(_reg.code));
_m.Put((Object)("GroupCode"),(Object)(_reg.groupCode));
_m.Put((Object)("DescriptionCode"),(Object)(_reg.descriptionCode));
// Dates are sent in UTC as yyyyMMddHHmmss
DateTime.SetTimeZone((int) (0));
// These time zone and format settings are global and are not restored here, so later DateTime
// calls in the app also use UTC and this format.
DateTime.setDateFormat("yyyyMMddHHmmss");
_m.Put((Object)("CreationDate"),(Object)(DateTime.Date(_reg.creationDate)));
_m.Put((Object)("ExecutionDate"),(Object)(DateTime.Date(_reg.executionDate)));
_m.Put((Object)("Tag"),(Object)(_reg.tag));
_m.Put((Object)("Observations"),(Object)(_reg.observations));
_m.Put((Object)("Latitude"),(Object)(_reg.latitude));
_m.Put((Object)("Longitude"),(Object)(_reg.longitude));
_m.Put((Object)("AssociatedElementId"),(Object)(_reg.associatedElementId));
_alt = (int) (0);
// Altitude is sent as a whole number; for example, 123.6 becomes 124.
_alt = (int) (parent.__c.Round(_reg.altitude));
_m.Put((Object)("Altitude"),(Object)(_alt));
if (true) break;

case 1:
this.state = 4;
// Each photo is optional; when its bitmap was never initialized, its key is left out of the JSON.
if (_reg.creationPhoto.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
// Creation photo as Base64-encoded JPEG
this.state = 4;
_outputstream1 = new File.OutputStreamWrapper();
_outputstream1.InitializeToBytesArray((int) (1000));
// Quality 100 keeps full JPEG quality; the 1000-byte buffer only sets the starting size and grows
// as needed.
_reg.creationPhoto.WriteToStream(_outputstream1.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_buffer = new byte[(int) (0)];
_buffer = _outputstream1.ToBytesArray();
_b64 = new Base64();
_str = "";
_str = _b64.EncodeBtoS(_buffer,(int) (0),_buffer.length);
_m.Put((Object)("CreationPhoto"),(Object)(_str));
if (true) break;

case 4:
this.state = 7;
if (_reg.executionPhoto.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
// Execution photo as Base64-encoded JPEG
this.state = 7;
_outputstream1 = new File.OutputStreamWrapper();
_outputstream1.InitializeToBytesArray((int) (1000));
_reg.executionPhoto.WriteToStream(_outputstream1.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_buffer = new byte[(int) (0)];
_buffer = _outputstream1.ToBytesArray();
_b64 = new Base64();
_str = "";
_str = _b64.EncodeBtoS(_buffer,(int) (0),_buffer.length);
_m.Put((Object)("ExecutionPhoto"),(Object)(_str));
if (true) break;

case 7:
this.state = 10;
// A resourceId of 0 means no resource, and in that case the ResourceIds key is left out.
if (_reg.resourceId!=0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_resourceidlist = new List();
_resourceidlist.Initialize();
_resourceidlist.Add((Object)(_reg.resourceId));
_m.Put((Object)("ResourceIds"),(Object)(_resourceidlist.getObject()));
if (true) break;

case 10:
// The server expects a JSON array holding the single incidence
this.state = 11;
_data = new List();
_data.Initialize();
_data.Add((Object)(_m.getObject()));
_j = new JSONParser.JSONGenerator();
_j.Initialize2(_data);
parent.__c.LogImpl("49764956",_j.ToPrettyString((int) (2)),0);
_job1._postdata(parent._mainmodule,_j.ToPrettyString((int) (2)));
// Execution suspends here and resumes in state 23 with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 23;
return;

case 23:
this.state = 11;
_job1 = (httpjob) result[0];
if (true) break;

case 11:
this.state = 22;
if (_job1._success) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 22;
_str = "";
_str = _job1._getstring();
parent.__c.LogImpl("49764969",_str,0);
_opres = _opres.processJsonData(_str);
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
// Error reporting runs in a protected block; failures there go to state 20
this.state = 21;
this.catchState = 20;
this.state = 18;
if (true) break;

case 18:
this.state = 21;
this.catchState = 20;
parent.__c.LogImpl("49764976","Error PostManagementIncidenceRegister :"+_job1._errortext,0);
parent._logger.ShowError(parent.getActivityBA(),"PostManagementIncidenceRegister Error",_job1._errortext);
if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error PostManagementIncidenceRegister: "+_job1._message),parent.__c.True);
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
if (true) break;

case 22:
this.state = -1;
// The returned value reflects only the HTTP job's success, not the content parsed into the
// operation result.
_ret = _job1._success;
// This runs after both the success and error paths, so the job is released either way.
_job1._release();
parent.__c.ReturnFromResumableSub(this,(Object)(_ret));
return;

default:
if (true) break;
}
}
}
        catch (Exception e) {
            // Outside a protected block the exception propagates
            if (this.catchState == 0) {
                throw e;
            }
            // Execution continues at the handler state, with the exception stored as the last
            // exception.
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
