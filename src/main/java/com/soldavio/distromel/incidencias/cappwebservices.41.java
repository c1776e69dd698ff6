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
 * userName and password are copied into every job this class creates. parentModule is the target
 * passed to postData.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String parentModule = "";
    public String userName = "";
    public String password = "";
    public main mainModule = null;
    public logger appLogger2 = null;

    // Resumable body of PostCollectionIncidenceRegister: posts one incidence as JSON and waits for the job.
    public static class ResumableSub_PostCollectionIncidenceRegister extends BA.ResumableSub {
        httpjob _job1 = null;
        boolean _ret = false;
        Map _m = null;
        int _alt = 0;
        File.OutputStreamWrapper _outputstream1 = null;
        byte[] _buffer = null;
        Base64 _b64 = null;
        String _str = "";
        List _data = null;
        JSONParser.JSONGenerator _j = null;
        cappwebservices parent;
        ccollectionincidence _reg;
        coperationresult _opres;

        public ResumableSub_PostCollectionIncidenceRegister(cappwebservices parent,
                ccollectionincidence reg, coperationresult opres) {
            this.parent = parent;
            _reg = reg;
            _opres = opres;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _job1 = new httpjob();
                                _ret = false;
                                _opres._initialize(ba);
                                _ret = false;
                                // The job is tagged with this sub's name and raises jobdone on the
                                // parent class.
                                _job1._initialize(ba, "PostCollectionIncidenceRegister", parent);
                                _job1.userName = parent.userName;
                                _job1.password = parent.password;
                                // Carrying the incidence's jobTag lets the handler of this job
                                // identify which record it belongs to.
                                _job1.tag = _reg.jobTag;
                                (_m = new Map()).Initialize();
                                continue;
                            case 1:
                                state = 4;
                                // use the configured device id when it is numeric
                                if (Common.IsNumber(main.settings.deviceId)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // Parsed through double, so "12.7" gives device id 12. A
                                // non-numeric setting leaves the incidence's own deviceId in
                                // place.
                                _reg.deviceId = (int) Double.parseDouble(main.settings.deviceId);
                                continue;
                            case 4:
                                state = 5;
                                _m.Put("DeviceId", _reg.deviceId);
                                _m.Put("IncidenceCode", _reg.incidence.code);
                                _m.Put("IncidenceGroup", _reg.incidenceGroup.code);
                                _m.Put("Test", _reg.test);
                                // The zone and format must be set before DateTime.Date below, or
                                // the date would be local and in the default format.
                                DateTime.SetTimeZone(0);
                                DateTime.setDateFormat("yyyyMMddHHmmss");
                                // utcMillis is a numeric string parsed through double and
                                // truncated to long. With the zone forced to 0 and format
                                // yyyyMMddHHmmss, "0" becomes "19700101000000". These DateTime
                                // settings are shared, so later date formatting elsewhere also
                                // uses UTC and this format.
                                _m.Put("UtcFullDate", DateTime.Date((long) Double.parseDouble(_reg.utcMillis)));
                                _m.Put("Weight", _reg.weight);
                                _m.Put("Tag", _reg.tag);
                                _m.Put("Latitude", _reg.latitude);
                                _m.Put("Longitude", _reg.longitude);
                                _m.Put("GarbageId", _reg.garbageId);
                                continue;
                            case 5:
                                state = 10;
                                // Fix is 1 only when both coordinates are non-zero. A position
                                // exactly on the equator or prime meridian is reported as Fix 0.
                                if (_reg.latitude != 0.0 && _reg.longitude != 0.0) {
                                    state = 9;
                                    continue;
                                }
                                state = 7;
                                continue;
                            case 7:
                                state = 10;
                                _m.Put("Fix", 0);
                                continue;
                            case 9:
                                state = 10;
                                _m.Put("Fix", 1);
                                continue;
                            case 10:
                                state = 11;
                                _alt = 0;
                                // The altitude is rounded to a whole number, so 12.4 is sent as
                                // 12.
                                _alt = (int) Common.Round(_reg.altitude);
                                _m.Put("Altitude", _alt);
                                continue;
                            case 11:
                                state = 14;
                                if (_reg.photo.IsInitialized()) {
                                    state = 13;
                                }
                                continue;
                            case 13:
                                // photo is sent as a Base64 encoded JPEG
                                state = 14;
                                (_outputstream1 = new File.OutputStreamWrapper()).InitializeToBytesArray(1000);
                                // Quality 100 keeps the full JPEG quality at the cost of a larger
                                // Base64 payload.
                                _reg.photo.WriteToStream(_outputstream1.getObject(),
                                        100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                                _buffer = new byte[0];
                                _buffer = _outputstream1.ToBytesArray();
                                _b64 = new Base64();
                                _str = "";
                                _str = _b64.EncodeBtoS(_buffer, 0, _buffer.length);
                                _m.Put("Photo2", _str);
                                continue;
                            case 14:
                                state = 15;
                                (_data = new List()).Initialize();
                                // The body is a JSON array holding exactly one incidence object.
                                _data.Add(_m.getObject());
                                (_j = new JSONParser.JSONGenerator()).Initialize2(_data);
                                // The same pretty-printed text, indented by 2, is logged and then
                                // posted.
                                Common.LogImpl("49502796", _j.ToPrettyString(2), 0);
                                _job1.postData(parent.parentModule, _j.ToPrettyString(2));
                                // WaitFor suspends here. State 27 must be set before returning,
                                // because the jobdone event re-enters resume at whatever state is
                                // stored.
                                Common.WaitFor("jobdone", ba, this, _job1);
                                state = 27;
                                return;
                            case 15:
                                state = 26;
                                if (_job1.success) {
                                    state = 17;
                                    continue;
                                }
                                state = 19;
                                continue;
                            case 17:
                                state = 26;
                                _str = "";
                                _str = _job1.getResponse();
                                Common.LogImpl("49502809", _str, 0);
                                // The server response text is handed to the operation result only
                                // when the job succeeded.
                                _opres = _opres.withResult(_str);
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 25;
                                // While the error is being shown, a thrown exception jumps to
                                // state 24 and falls back to a toast with errorDetail.
                                catchState = 24;
                                state = 22;
                                continue;
                            case 22:
                                state = 25;
                                catchState = 24;
                                Common.LogImpl("49502816",
                                        "Error PostCollectionIncidenceRegister :" + _job1.errorMessage,
                                        0);
                                logger.showError(parent.getActivityBA(),
                                        "PostCollectionIncidenceRegister Error",
                                        _job1.errorMessage);
                                continue;
                            case 24:
                                state = 25;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error PostCollectionIncidenceRegister: "
                                        + _job1.errorDetail), true);
                                continue;
                            case 25:
                                state = 26;
                                catchState = 0;
                                continue;
                            case 26:
                                state = -1;
                                // The result is the job's success flag, and the job is closed on
                                // both the success and error paths.
                                _ret = _job1.success;
                                _job1.close();
                                Common.ReturnFromResumableSub(this, _ret);
                                return;
                            case 27:
                                // resumed by the job's jobdone event
                                state = 15;
                                // The finished job arrives as the first event argument and
                                // replaces _job1 before success is checked in state 15.
                                _job1 = (httpjob) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Exceptions propagate to the caller only when no catch state is active.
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
