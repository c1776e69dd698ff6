package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Resumable subs that close a management incidence on the server and that delete a Firebase user by its token.
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
    public String aboutActivity="";
    public String userName="";
    public String password="";
    public String textField08="";
    public logger appLogger2;

    public static class ResumableSub_CloseManagementIncidence extends BA.ResumableSub {
        public ResumableSub_CloseManagementIncidence(com.soldavio.distromel.incidencias.cappwebservices parent, int _newincidencestateid,com.soldavio.distromel.incidencias.cmanagementincidence _reg,com.soldavio.distromel.incidencias.coperationresult _opres) {
            this.parent = parent;
            this._newincidencestateid = _newincidencestateid;
            this._reg = _reg;
            this._opres = _opres;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        int _newincidencestateid;
        com.soldavio.distromel.incidencias.cmanagementincidence _reg;
        com.soldavio.distromel.incidencias.coperationresult _opres;
        com.soldavio.distromel.incidencias.httpjob _job = null;
        boolean _ret = false;
        anywheresoftware.b4a.objects.collections.Map _map = null;
        int _altitude = 0;
        anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outputstream = null;
        byte[] _buffer = null;
        anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
        String _s = "";
        anywheresoftware.b4a.objects.collections.List _data = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_opres._initialize(ba);
_ret = parent.__c.False;
_job._initialize(ba,"UpdateManagementIncidence",parent);
_job._username = parent.userName;
_job._password = parent.password;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("Code"),(Object)(_reg.code));
_map.Put((Object)("GroupCode"),(Object)(_reg.groupCode));
_map.Put((Object)("DescriptionCode"),(Object)(_reg.descriptionCode));
// Dates are sent in UTC as yyyyMMddHHmmss
parent.__c.DateTime.SetTimeZone(0);
parent.__c.DateTime.setDateFormat("yyyyMMddHHmmss");
// Now is read separately for each date, so ExecutionDate and StateDate can differ by one second if
// a second boundary passes between the two calls.
_map.Put((Object)("ExecutionDate"),(Object)(parent.__c.DateTime.Date(parent.__c.DateTime.getNow())));
_map.Put((Object)("StateDate"),(Object)(parent.__c.DateTime.Date(parent.__c.DateTime.getNow())));
_map.Put((Object)("Tag"),(Object)(_reg.tag));
_map.Put((Object)("ExecutionObservations"),(Object)(_reg.executionObservations));
_map.Put((Object)("Latitude"),(Object)(_reg.latitude));
_map.Put((Object)("Longitude"),(Object)(_reg.longitude));
_altitude = 0;
// Altitude is sent as a whole number, for example 12.4 becomes 12 and 12.6 becomes 13.
_altitude = (int) (parent.__c.Round(_reg.altitude));
_map.Put((Object)("Altitude"),(Object)(_altitude));
if (true) break;

case 1:
this.state = 4;
// Without an initialized photo, the ExecutionPhoto key is left out of the body entirely.
if (_reg.photo.IsInitialized()==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
// The photo is sent as a Base64 encoded JPEG
this.state = 4;
_outputstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The 1000 bytes are only the starting capacity; the stream grows to fit the whole JPEG.
_outputstream.InitializeToBytesArray((int) (1000));
// Quality 100 means the largest JPEG, and that size carries into the Base64 text and the request
// body.
_reg.photo.WriteToStream((java.io.OutputStream)(_outputstream.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_buffer = new byte[(int) (0)];
_buffer = _outputstream.ToBytesArray();
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
_s = "";
_s = _b64.EncodeBtoS(_buffer,(int) (0),_buffer.length);
_map.Put((Object)("ExecutionPhoto"),(Object)(_s));
 if (true) break;

case 4:
this.state = 5;
_map.Put((Object)("IncidenceStateId"),(Object)(_newincidencestateid));
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
// The body is a JSON array holding a single incidence object.
_data.Add(_map.getObject());
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize2(_data);
// This logs the full body, including any Base64 photo text.
parent.__c.LogImpl("410420286",_json.ToPrettyString((int) (2)),(int) (0));
_job._post(parent.aboutActivity,_json.ToPrettyString((int) (2)));
// Execution resumes in state 17 with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 17;
return;
case 17:
this.state = 5;
_job = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 5:
this.state = 16;
if (_job._success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 16;
_s = "";
_s = _job._getstring();
parent.__c.LogImpl("410420299",_s,(int) (0));
// This reassignment only changes the local reference, and the caller gets only the boolean result.
_opres = _opres._fromresponse(_s);
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
// An exception while reporting the error is shown as a toast (state 14)
this.state = 15;
this.catchState = 14;
parent.__c.LogImpl("410420306","Error UpdateManagementIncidence :"+_job._errormessage,(int) (0));
parent.appLogger2.showError(parent.getActivityBA(),"UpdateManagementIncidence Error",_job._errormessage);
 if (true) break;

case 14:
this.state = 15;
// Resetting catchState means any later exception is rethrown instead of caught.
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateManagementIncidence: "+_job._errortext),parent.__c.True);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = -1;
// The result is the HTTP success flag, not the parsed response; the job is released before
// returning, so its data cannot be read afterwards.
_ret = _job._success;
_job._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

            }
                } catch (Exception e) {
                    // With no handler set, the exception propagates. Otherwise the loop resumes at
                    // the handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
        }
    }
    }
public static class ResumableSub_DeleteFirebaseUserByToken extends BA.ResumableSub {
        public ResumableSub_DeleteFirebaseUserByToken(com.soldavio.distromel.incidencias.cappwebservices parent, String _firebasetoken) {
            this.parent = parent;
            this._firebasetoken = _firebasetoken;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        String _firebasetoken;
        com.soldavio.distromel.incidencias.httpjob _job = null;
        boolean _ret = false;
        String _s = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job = new com.soldavio.distromel.incidencias.httpjob();
_ret = false;
_ret = parent.__c.False;
_job._initialize(ba,"DeleteFirebaseUser",parent);
_job._username = parent.userName;
_job._password = parent.password;
_s = "";
// The token is posted as a quoted string followed by a line break
_s = ""+parent.__c.QUOTE+_firebasetoken+parent.__c.QUOTE+parent.__c.CRLF+"";
_job._post(parent.textField08,_s);
// The log line contains the full token.
parent.__c.LogImpl("411599891","DeleteFirebaseUserByToken Posted"+" Token= "+BA.ObjectToString(_s),(int) (0));
// Execution resumes in state 13 with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 13;
return;
case 13:
this.state = 1;
_job = (com.soldavio.distromel.incidencias.httpjob) result[0];
if (true) break;

case 1:
this.state = 12;
if (_job._success==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
_s = "";
_s = _job._getstring();
parent.__c.LogImpl("411599902",_s,(int) (0));
 if (true) break;

case 5:
this.state = 6;
 if (true) break;

case 6:
// An exception while reporting the error is shown as a toast (state 10)
this.state = 11;
this.catchState = 10;
parent.__c.LogImpl("411599907","Error DeleteFirebaseUserByToken :"+_job._errormessage,(int) (0));
parent.appLogger2.showError(parent.getActivityBA(),"DeleteFirebaseUserByToken Error",_job._errormessage);
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error DeleteFirebaseUserByToken: "+_job._errortext),parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
 if (true) break;

case 12:
this.state = -1;
// The caller only learns whether the request succeeded; the response text is only logged.
_ret = _job._success;
_job._release();
parent.__c.ReturnFromResumableSub(this,_ret);
return;

            }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
        }
    }
    }
}
