package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the two endpoint URLs and the credentials that each request copies onto its httpjob.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String d2dGetRouteCustomerAddressesActivity = "";
    public String d2dInsertCollectionActivity = "";
    public String userName = "";
    public String password = "";
    public logger appLogger2 = null;

    // Posts the lock NFC values of the given containers as JSON and waits for the job to finish.
    public static class ResumableSub_SetLockNfcContainers extends BA.ResumableSub {
        /**
         * Loop bounds for walking the container list, kept as fields because the loop spans
         * several states.
         */
        int limit11;
        int step11;
        httpjob _job1 = null;
        boolean _ret = false;
        List _maplist = null;
        int _n = 0;
        Map _m = null;
        ccontainer _mycont = null;
        JSONParser.JSONGenerator _j = null;
        String _str = "";
        cappwebservices parent;
        List _contlist;
        coperationresult _opres;

        public ResumableSub_SetLockNfcContainers(cappwebservices parent, List _contlist, coperationresult _opres) {
            this.parent = parent;
            this._contlist = _contlist;
            this._opres = _opres;
        }

        /**
         * Runs as a state machine: each call continues from the current state, and the return
         * after WaitFor is where the sub suspends until the job's jobdone event resumes it.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            // Reached only if the sub is resumed after it has already returned.
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _job1 = new httpjob();
                                _ret = false;
                                // Resets the caller's result object before the request, so it
                                // starts out reinitialized even when the job fails.
                                _opres._initialize(ba);
                                _ret = Common.False;
                                _job1._initialize(ba, "SetLockNfcContainers", parent);
                                _job1.userName = parent.userName;
                                _job1.password = parent.password;
                                // Attaches the original container list to the job, so it travels
                                // with the job to the jobdone event.
                                _job1.data = _contlist.getObject();
                                _maplist = new List();
                                _maplist.Initialize();
                                continue;
                            case 1:
                                state = 4;
                                this.step11 = 1;
                                limit11 = _contlist.getSize() - 1;
                                _n = 0;
                                state = 17;
                                continue;
                            case 3:
                                state = 18;
                                _m = new Map();
                                _m.Initialize();
                                _mycont = new ccontainer();
                                _mycont._initialize(ba);
                                _mycont = (ccontainer) _contlist.Get(_n);
                                // Each container becomes one JSON object holding Tag, Code and
                                // LockNfc, kept in the same order as the list.
                                _m.Put("Tag", _mycont.tag);
                                _m.Put("Code", _mycont.code);
                                _m.Put("LockNfc", _mycont.lockNfc);
                                _maplist.Add(_m.getObject());
                                continue;
                            case 4:
                                state = 5;
                                _j = new JSONParser.JSONGenerator();
                                _j.Initialize2(_maplist);
                                // ToPrettyString(2) is called twice, so the logged text and the
                                // posted body are two separate renderings of the same list.
                                Common.LogImpl("48978470", _j.ToPrettyString(2), 0);
                                // The target URL comes from a field on the parent, so it must be
                                // set before this sub runs.
                                _job1.postData(parent.d2dInsertCollectionActivity, _j.ToPrettyString(2));
                                Common.WaitFor("jobdone", ba, this, _job1);
                                // State 19 is set after WaitFor because the resume entered on
                                // jobdone must start there and take the finished job from
                                // result[0].
                                state = 19;
                                return;
                            case 5:
                                state = 16;
                                if (_job1.success) {
                                    state = 7;
                                    continue;
                                }
                                state = 9;
                                continue;
                            case 7:
                                state = 16;
                                _str = "";
                                _str = _job1.GetString();
                                Common.LogImpl("48978483", _str, 0);
                                _opres = _opres.fromResponse(_str);
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 15;
                                // From here until state 15 clears it, a throw while logging the
                                // job error goes to state 14 instead of escaping the sub.
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                catchState = 14;
                                Common.LogImpl("48978490", "Error SetLockNfcContainers :" + _job1.errorMessage, 0);
                                logger.logError(parent.getActivityBA(), "SetLockNfcContainers Error", _job1.errorMessage);
                                continue;
                            // Reached only when logging the error throws. The toast shows
                            // errorDetail, not errorMessage, and execution then falls through to
                            // the normal return.
                            case 14:
                                state = 15;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error SetLockNfcContainers: " + _job1.errorDetail), true);
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                continue;
                            // Every path ends here. The result is the job's success flag, whether
                            // or not a response was parsed, and the job is released only after the
                            // flag is read.
                            case 16:
                                state = -1;
                                _ret = _job1.success;
                                _job1.release();
                                Common.ReturnFromResumableSub(this, _ret);
                                return;
                            case 17:
                            {
                                state = 4;
                                int step11 = this.step11;
                                // Counts from 0 to size - 1 inclusive with step 1. For an empty
                                // list the limit is -1, so no map is built and an empty JSON array
                                // is still posted.
                                if (step11 > 0 && _n <= limit11 || step11 < 0 && _n >= limit11) {
                                    state = 3;
                                }
                                continue;
                            }
                            case 18:
                                state = 17;
                                _n += this.step11;
                                continue;
                            case 19:
                                state = 5;
                                _job1 = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    // Any exception in a guarded state sends control to the catch state and
                    // records the exception. With catchState 0 it is thrown to the caller instead.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Posts the NFC values of the given containers as JSON and waits for the job to finish.
    public static class ResumableSub_SetNfcContainers extends BA.ResumableSub {
        int limit11;
        int step11;
        httpjob _job1 = null;
        boolean _ret = false;
        List _maplist = null;
        int _n = 0;
        Map _m = null;
        ccontainer _mycont = null;
        JSONParser.JSONGenerator _j = null;
        String _str = "";
        cappwebservices parent;
        List _contlist;
        coperationresult _opres;

        public ResumableSub_SetNfcContainers(cappwebservices parent, List _contlist, coperationresult _opres) {
            this.parent = parent;
            this._contlist = _contlist;
            this._opres = _opres;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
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
                                _ret = Common.False;
                                _job1._initialize(ba, "SetNfcContainers", parent);
                                _job1.userName = parent.userName;
                                _job1.password = parent.password;
                                _job1.data = _contlist.getObject();
                                _maplist = new List();
                                _maplist.Initialize();
                                continue;
                            case 1:
                                state = 4;
                                this.step11 = 1;
                                limit11 = _contlist.getSize() - 1;
                                _n = 0;
                                state = 17;
                                continue;
                            case 3:
                                state = 18;
                                _m = new Map();
                                _m.Initialize();
                                _mycont = new ccontainer();
                                _mycont._initialize(ba);
                                _mycont = (ccontainer) _contlist.Get(_n);
                                // One JSON object per container holding Tag, Code and Nfc, in the
                                // same order as the list.
                                _m.Put("Tag", _mycont.tag);
                                _m.Put("Code", _mycont.code);
                                _m.Put("Nfc", _mycont.nfc);
                                _maplist.Add(_m.getObject());
                                continue;
                            case 4:
                                state = 5;
                                _j = new JSONParser.JSONGenerator();
                                _j.Initialize2(_maplist);
                                Common.LogImpl("48912934", _j.ToPrettyString(2), 0);
                                // The target URL comes from a field on the parent, so it must be
                                // set before this sub runs.
                                _job1.postData(parent.d2dGetRouteCustomerAddressesActivity, _j.ToPrettyString(2));
                                Common.WaitFor("jobdone", ba, this, _job1);
                                // Set after WaitFor so the resume entered on jobdone picks up the
                                // finished job in state 19.
                                state = 19;
                                return;
                            case 5:
                                state = 16;
                                if (_job1.success) {
                                    state = 7;
                                    continue;
                                }
                                state = 9;
                                continue;
                            case 7:
                                state = 16;
                                _str = "";
                                _str = _job1.GetString();
                                Common.LogImpl("48912947", _str, 0);
                                _opres = _opres.fromResponse(_str);
                                continue;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 15;
                                // From here until state 15 clears it, a throw while logging goes
                                // to the toast in state 14.
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                catchState = 14;
                                Common.LogImpl("48912954", "Error SetNfcContainers :" + _job1.errorMessage, 0);
                                logger.logError(parent.getActivityBA(), "SetNfcContainers Error", _job1.errorMessage);
                                continue;
                            case 14:
                                state = 15;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error SetNfcContainers: " + _job1.errorDetail), true);
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                continue;
                            // Returns the job's success flag and releases the job on every path.
                            case 16:
                                state = -1;
                                _ret = _job1.success;
                                _job1.release();
                                Common.ReturnFromResumableSub(this, _ret);
                                return;
                            case 17:
                            {
                                state = 4;
                                int step11 = this.step11;
                                // Loops over indexes 0 to size - 1. For an empty list an empty
                                // JSON array is posted.
                                if (step11 > 0 && _n <= limit11 || step11 < 0 && _n >= limit11) {
                                    state = 3;
                                }
                                continue;
                            }
                            case 18:
                                state = 17;
                                _n += this.step11;
                                continue;
                            case 19:
                                state = 5;
                                _job1 = (httpjob) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception is thrown to the caller, otherwise execution
                    // resumes at the catch state.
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
