package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the API URL and the credentials that every job started by its resumable subs sends.
 */
public class cappwebservices
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator
{
    // Downloads the garbage entries from the web service into the given list;
    // resumes with whether the job succeeded.
    public static class ResumableSub_GetGarbages
        extends BA.ResumableSub
    {
        public ResumableSub_GetGarbages(cappwebservices parent, List _garbages)
        {
            this.parent = parent;
            this._garbages = _garbages;
        }
        cappwebservices parent;
        List _garbages;
        httpjob _job1 = null;
        List _list1 = null;
        JSONParser _p = null;
        boolean _ret = false;
        String _jobstr = "";
        Map _map1 = null;
        int step26;
        int limit26;
        int _n = 0;
        cgarbage _garbage = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception
        {

            // After a caught exception, this outer loop re-enters the state machine at the state
            // stored in catchState.
            while (true) {
                try {
                    while (true) {
                        // Each case sets the next state before doing its work, so a suspension or
                        // a break continues from the right place; state -1 ends the sub.
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this,null);
                                return;
                            case 0:
                                this.state = 1;
                                _job1 = new httpjob();
                                _list1 = new List();
                                _p = new JSONParser();
                                _ret = false;
                                _jobstr = "";
                                // The caller's list is emptied first, so a failed job or an empty
                                // array leaves it empty rather than holding stale entries.
                                _garbages.Initialize();
                                _list1.Initialize();
                                _job1._initialize(ba,"GetGarbages",parent);
                                _job1._username = parent.userName;
                                _job1._password = parent.password;
                                _job1._download(parent.apiURL);
                                // The sub suspends here until "jobdone" fires; it resumes in state
                                // 29, which takes the finished job from result[0] and moves to
                                // state 1.
                                Common.WaitFor("jobdone", ba, this, (Object)(_job1));
                                this.state = 29;
                                return;
                            case 1:
                                this.state = 28;
                                if (_job1._success) { 
                                    this.state = 3;
                                }
                                else {
                                    this.state = 21;
                                }if (true) break;

                            case 3:
                                this.state = 4;
                                _jobstr = _job1._getstring();
                                if (true) break;

                            case 4:
                                this.state = 15;
                                // A body starting with "[" is parsed whole; otherwise parsing
                                // starts at the first "[", e.g. "OK [..]" becomes "[..]"; with no
                                // "[" at all the whole text is parsed.
                                if (_jobstr.startsWith("[")) { 
                                    this.state = 6;
                                }
                                else {
                                    this.state = 8;
                                }if (true) break;

                            case 6:
                                this.state = 15;
                                _p.Initialize(_jobstr);
                                if (true) break;

                            case 8:
                                this.state = 9;
                                if (true) break;

                            case 9:
                                // the response may carry text before the JSON array
                                this.state = 14;
                                if (_jobstr.indexOf("[")>-1) { 
                                    this.state = 11;
                                }
                                else {
                                    this.state = 13;
                                }if (true) break;

                            case 11:
                                this.state = 14;
                                _p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
                                if (true) break;

                            case 13:
                                this.state = 14;
                                _p.Initialize(_jobstr);
                                if (true) break;

                            case 14:
                                this.state = 15;
                                if (true) break;

                            case 15:
                                this.state = 16;
                                // catchState is 0 here, so a parse failure is rethrown to the
                                // caller instead of being handled below.
                                _list1 = _p.NextArray();
                                _map1 = new Map();
                                if (true) break;

                            case 16:
                                this.state = 19;
                                step26 = 1;
                                // The limit is size minus one, so an empty array gives -1 and the
                                // loop body never runs; the sub still returns true.
                                limit26 = (int) (_list1.getSize()-1);
                                _n = (int) (0) ;
                                this.state = 30;
                                if (true) break;

                            case 18:
                                this.state = 31;
                                // Each array element must be a JSON object; any other element
                                // makes this cast throw, and that exception also reaches the
                                // caller.
                                _map1 = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_list1.Get(_n))));
                                Common.LogImpl("49240627",BA.ObjectToString(_map1),0);
                                _garbage = new cgarbage();
                                _garbage._initialize(ba);
                                _garbage._garbage = BA.ObjectToString(_map1.Get((Object)("Garbage")));
                                // The numeric id is truncated to int.
                                _garbage._garbageid = (int) (BA.ObjectToNumber(_map1.Get((Object)("GarbageId"))));
                                _garbages.Add((Object)(_garbage));
                                if (true) break;

                            case 19:
                                this.state = 28;
                                if (true) break;

                            case 21:
                                this.state = 22;
                                if (true) break;

                            case 22:
                                this.state = 27;
                                // If the logging in state 24 throws, control moves to state 26,
                                // which shows the error as a toast instead.
                                this.catchState = 26;
                                this.state = 24;
                                if (true) break;

                            case 24:
                                this.state = 27;
                                this.catchState = 26;
                                Common.LogImpl("49240642","Error GetGarbages: "+_job1._errormessage,0);
                                parent.appLogger2._logerror(parent.getActivityBA(),"GetGarbages Error",_job1._errormessage);
                                if (true) break;

                            case 26:
                                this.state = 27;
                                // The handler is cleared so an exception from the toast is not
                                // caught again.
                                this.catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetGarbages: "+_job1._errordetails),Common.True);
                                if (true) break;

                            case 27:
                                this.state = 28;
                                this.catchState = 0;
                                if (true) break;

                            case 28:
                                this.state = -1;
                                // The result is only the job's success flag, read before the job
                                // is released; it does not depend on how many entries were added.
                                _ret = _job1._success;
                                _job1._release();
                                Common.ReturnFromResumableSub(this,_ret);
                                return;

                            case 29:
                                this.state = 1;
                                _job1 = (httpjob) result[0];
                                if (true) break;

                            case 30:
                                this.state = 19;
                                if ((step26 > 0 && _n <= limit26) || (step26 < 0 && _n >= limit26)) this.state = 18;
                                if (true) break;

                            case 31:
                                this.state = 30;
                                _n = ((int)(0 + _n + step26)) ;
                                if (true) break;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception propagates.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
    public Common __c = null;
    public String apiURL = "";
    public String userName = "";
    public String password = "";
    public logger appLogger2 = null;

}
