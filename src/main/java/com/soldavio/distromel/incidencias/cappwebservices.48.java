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

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;

    public String aboutActivity = "";
    public String userName = "";

    public String password = "";

    public String lastPositionMap = "";


    public logger appLogger2 = null;

    // Posts the coordinates of the given litter bins as JSON and returns whether the job succeeded.
    public static class ResumableSub_UpdateLitterBinsCoordenates extends BA.ResumableSub {
        public ResumableSub_UpdateLitterBinsCoordenates(cappwebservices parent, List list, coperationresult coperationresult1) {
            this.parent = parent;
            this._contlist = list;
            this._opres = coperationresult1;
        }

        int limit11;
        int step11;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        // State -1 is reached only if resume is called after the sub has finished.
                        // It completes with a null result instead of a boolean.
                        case -1:
                            Common common = parent.__c;
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            _job1 = new httpjob();
                            _ret = false;
                            // _initialize is called on the object the caller passed in, before any
                            // request is made.
                            _opres._initialize(ba);
                            _ret = false;
                            _job1._initialize(ba, "UpdateLitterBinsCoordenates", parent);
                            // Credentials are copied into the job when it is created. Later
                            // changes to userName or password do not affect a job already in
                            // flight.
                            _job1._username = parent.userName;
                            _job1._password = parent.password;
                            // The job's tag holds the same list that was passed in, so whoever
                            // handles the job can reach the bins that were sent.
                            _job1._tag = _contlist.getObject();
                            _maplist = new List();
                            _maplist.Initialize();
                            continue;
                        case 1: {
                            state = 4;
                            this.step11 = 1;
                            // The loop runs n from 0 to size-1 in steps of 1. An empty list gives
                            // a limit of -1, so the body never runs and an empty JSON array is
                            // still posted.
                            this.limit11 = (int) (_contlist.getSize() - 1);
                            _n = 0;
                            this.state = 17;
                            continue;
                        }
                        case 3: {
                            state = 18;
                            _m = new Map();
                            _m.Initialize();
                            _mybin = new clitterbin();
                            _mybin._initialize(ba);
                            // The element at index n must be a clitterbin, or the cast throws.
                            // This happens outside any catch region, so the exception reaches the
                            // caller.
                            _mybin = (clitterbin) _contlist.Get(_n);
                            _m.Put("Longitude", _mybin._longitude);
                            _m.Put("Latitude", _mybin._latitude);
                            _m.Put("Tag", _mybin._tag);
                            _m.Put("Reference", _mybin._reference);
                            _maplist.Add(_m.getObject());
                            continue;
                        }
                        case 4: {
                            state = 5;
                            _j = new JSONParser.JSONGenerator();
                            _j.Initialize2(_maplist);
                            Common.LogImpl("48060970", _j.ToPrettyString(2), 0);
                            // The body is a JSON array with one object per bin, indented by 2,
                            // posted to the URL held in lastPositionMap. The sub then suspends
                            // until "jobdone" fires for this job and resumes in state 19.
                            _job1._poststring(parent.lastPositionMap, _j.ToPrettyString(2));
                            Common.WaitFor("jobdone", ba, this, _job1);
                            state = 19;
                            return;
                        }
                        case 5: {
                            state = 16;
                            if (_job1._success)
                                state = 7;
                            else
                                state = 9;
                            continue;
                        }
                        case 7: {
                            state = 16;
                            _str = "";
                            _str = _job1._getstring();
                            Common.LogImpl("48060983", _str, 0);
                            _opres = _opres._fromjson(_str);
                            continue;
                        }
                        case 9: {
                            state = 10;
                            continue;
                        }
                        // This opens the try region. Any exception thrown while logging the
                        // failure jumps to state 14, which shows a toast instead of failing the
                        // sub.
                        case 10: {
                            state = 15;
                            this.catchState = 14;
                            state = 12;
                            continue;
                        }
                        case 12: {
                            state = 15;
                            this.catchState = 14;
                            Common.LogImpl("48060990", "Error UpdateLitterBinsCoordenates :" + _job1._errormessage, 0);
                            logger logger1 = parent.appLogger2;
                            logger.tracetofile(parent.getActivityBA(), "UpdateLitterBinsCoordenates Error", _job1._errormessage);
                            continue;
                        }
                        case 14: {
                            state = 15;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateLitterBinsCoordenates: " + _job1._errordetail), true);
                            continue;
                        }
                        case 15: {
                            state = 16;
                            this.catchState = 0;
                            continue;
                        }
                        // Only the job's success flag is returned. The parsed operation result
                        // stays in this sub's field. The job is released on both the success and
                        // failure paths.
                        case 16: {
                            state = -1;
                            _ret = _job1._success;
                            _job1._release();
                            Common.ReturnFromResumableSub(this, _ret);
                            return;
                        }
                        // This is the loop test. It works for a step of either sign, but step11 is
                        // always 1 here.
                        case 17: {
                            state = 4;
                            if ((this.step11 > 0 && _n <= this.limit11) || (this.step11 < 0 && _n >= this.limit11))
                                state = 3;
                            continue;
                        }
                        case 18: {
                            state = 17;
                            _n = _n + this.step11;
                            continue;
                        }
                        // The completed job delivered by the jobdone event replaces _job1 before
                        // its success flag is checked.
                        case 19: {
                            state = 5;
                            _job1 = (httpjob) result[0];
                            continue;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }

        cappwebservices parent;
        List _contlist;
        coperationresult _opres;
        httpjob _job1 = null;
        boolean _ret = false;
        List _maplist = null;
        int _n = 0;
        Map _m = null;
        clitterbin _mybin = null;
        JSONParser.JSONGenerator _j = null;
        String _str = "";
    }

    // Posts a management incidence, with its photos as Base64 JPEG, and returns whether the job succeeded.
    public static class ResumableSub_UpdateManagementIncidence extends BA.ResumableSub {
        public ResumableSub_UpdateManagementIncidence(cappwebservices parent, cmanagementincidence cmanagementincidence1, coperationresult coperationresult1) {
            this.parent = parent;
            this._reg = cmanagementincidence1;
            this._opres = coperationresult1;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        // State -1 is reached only if resume is called after the sub has finished.
                        // It completes with a null result instead of a boolean.
                        case -1:
                            Common common = parent.__c;
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            _job1 = new httpjob();
                            _ret = false;
                            // _initialize is called on the object the caller passed in, before any
                            // request is made.
                            _opres._initialize(ba);
                            _ret = false;
                            _job1._initialize(ba, "UpdateManagementIncidence", parent);
                            _job1._username = parent.userName;
                            _job1._password = parent.password;
                            _m = new Map();
                            _m.Initialize();
                            _m.Put("Code", _reg._code);
                            _m.Put("GroupCode", _reg._groupcode);
                            _m.Put("DescriptionCode", _reg._descriptioncode);
                            // These set the process-wide DateTime time zone to UTC and the format
                            // to "yyyyMMddHHmmss". They stay in force for any later date
                            // formatting or parsing elsewhere in the app, even though no date is
                            // put into this map.
                            DateTime.SetTimeZone(0);
                            DateTime.setDateFormat("yyyyMMddHHmmss");
                            _m.Put("Tag", _reg._tag);
                            continue;
                        case 1: {
                            state = 6;
                            // For state id 4 the observations go under "ExecutionObservations".
                            // For every other id they go under "Observations". Only one of the two
                            // keys is ever sent.
                            if (_reg._incidencestateid == 4)
                                state = 3;
                            else
                                state = 5;
                            continue;
                        }
                        case 3: {
                            state = 6;
                            _m.Put("ExecutionObservations", _reg._observations);
                            continue;
                        }
                        case 5: {
                            state = 6;
                            _m.Put("Observations", _reg._observations);
                            continue;
                        }
                        case 6: {
                            state = 7;
                            _m.Put("Latitude", _reg._latitude);
                            _m.Put("Longitude", _reg._longitude);
                            _alt = 0;
                            // Altitude is sent as a whole number rounded to the nearest integer.
                            // For example, 12.6 becomes 13 and -3.4 becomes -3.
                            _alt = (int) (Common.Round(_reg._altitude));
                            _m.Put("Altitude", _alt);
                            continue;
                        }
                        case 7: {
                            state = 10;
                            // A photo whose bitmap was never initialized is left out of the map
                            // entirely, rather than sent as an empty string.
                            if (_reg._creationphoto.IsInitialized())
                                state = 9;
                            else
                                state = 10;
                            continue;
                        }
                        case 9: {
                            state = 10;
                            _outputstream1 = new File.OutputStreamWrapper();
                            // The 1000-byte size is only the starting capacity of the in-memory
                            // stream. It grows to fit the full JPEG, which is written at quality
                            // 100 and then Base64-encoded.
                            _outputstream1.InitializeToBytesArray(1000);
                            _reg._creationphoto.WriteToStream(_outputstream1.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                            _buffer = new byte[0];
                            _buffer = _outputstream1.ToBytesArray();
                            _b64 = new Base64();
                            _str = "";
                            _str = _b64.EncodeBtoS(_buffer, (int) (0), _buffer.length);
                            _m.Put("CreationPhoto", _str);
                            continue;
                        }
                        case 10: {
                            state = 13;
                            if (_reg._executionphoto.IsInitialized())
                                state = 12;
                            else
                                state = 13;
                            continue;
                        }
                        case 12: {
                            state = 13;
                            _outputstream1 = new File.OutputStreamWrapper();
                            _outputstream1.InitializeToBytesArray(1000);
                            _reg._executionphoto.WriteToStream(_outputstream1.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                            _buffer = new byte[0];
                            _buffer = _outputstream1.ToBytesArray();
                            _b64 = new Base64();
                            _str = "";
                            _str = _b64.EncodeBtoS(_buffer, (int) (0), _buffer.length);
                            _m.Put("ExecutionPhoto", _str);
                            continue;
                        }
                        case 13: {
                            state = 14;
                            // The payload is a one-element JSON array holding this incidence's
                            // map. It is posted to the URL held in aboutActivity.
                            _m.Put("IncidenceStateId", _reg._incidencestateid);
                            _data = new List();
                            _data.Initialize();
                            _data.Add(_m.getObject());
                            _j = new JSONParser.JSONGenerator();
                            _j.Initialize2(_data);
                            Common.LogImpl("410485857", _j.ToPrettyString(2), 0);
                            _job1._poststring(parent.aboutActivity, _j.ToPrettyString(2));
                            Common.WaitFor("jobdone", ba, this, _job1);
                            state = 26;
                            return;
                        }
                        case 14: {
                            state = 25;
                            if (_job1._success)
                                state = 16;
                            else
                                state = 18;
                            continue;
                        }
                        case 16: {
                            state = 25;
                            _str = "";
                            _str = _job1._getstring();
                            Common.LogImpl("410485870", _str, 0);
                            _opres = _opres._fromjson(_str);
                            continue;
                        }
                        // This opens the try region. Any exception thrown while logging the
                        // failure jumps to state 23, which shows a toast instead of failing the
                        // sub.
                        case 18: {
                            state = 19;
                            continue;
                        }
                        case 19: {
                            state = 24;
                            this.catchState = 23;
                            state = 21;
                            continue;
                        }
                        case 21: {
                            state = 24;
                            this.catchState = 23;
                            Common.LogImpl("410485877", "Error UpdateManagementIncidence :" + _job1._errormessage, 0);
                            logger logger1 = parent.appLogger2;
                            logger.tracetofile(parent.getActivityBA(), "UpdateManagementIncidence Error", _job1._errormessage);
                            continue;
                        }
                        case 23: {
                            state = 24;
                            this.catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateManagementIncidence: " + _job1._errordetail), true);
                            continue;
                        }
                        case 24: {
                            state = 25;
                            this.catchState = 0;
                            continue;
                        }
                        // Only the job's success flag is returned. The parsed operation result
                        // stays in this sub's field. The job is released on both the success and
                        // failure paths.
                        case 25: {
                            state = -1;
                            _ret = _job1._success;
                            _job1._release();
                            Common.ReturnFromResumableSub(this, _ret);
                            return;
                        }
                        // The completed job delivered by the jobdone event replaces _job1 before
                        // its success flag is checked.
                        case 26: {
                            state = 14;
                            _job1 = (httpjob) result[0];
                            continue;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }

        cappwebservices parent;
        cmanagementincidence _reg;
        coperationresult _opres;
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
    }
}
