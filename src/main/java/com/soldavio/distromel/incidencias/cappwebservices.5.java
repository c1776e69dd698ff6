package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

// Starts the resumable web service jobs for containers, incidence resources and management
// incidences, and runs the ChangeContainersStates job.
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String cfgDeviceIdActivity = "";
    public String userName = "";
    public String password = "";
    public logger appLogger2 = null;

    /**
     * Runs the sub synchronously up to its first Wait For, then returns the wrapper so the caller
     * can Wait For its completion. The other starters below follow the same pattern.
     */
    public Common.ResumableSubWrapper _setlocknfccontainers(List contlist, coperationresult opres) throws Exception {
        ResumableSub_SetLockNfcContainers containers = new ResumableSub_SetLockNfcContainers(this, contlist, opres);
        containers.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                containers);
    }

    public Common.ResumableSubWrapper _setnfccontainers(List contlist, coperationresult opres) throws Exception {
        ResumableSub_SetNfcContainers containers = new ResumableSub_SetNfcContainers(this, contlist, opres);
        containers.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                containers);
    }

    public Common.ResumableSubWrapper _updatecontainers(List contlist, coperationresult opres) throws Exception {
        ResumableSub_UpdateContainers containers = new ResumableSub_UpdateContainers(this, contlist, opres);
        containers.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                containers);
    }

    public Common.ResumableSubWrapper _updatecontainerscodes(List contlist, List codelist, coperationresult opres)
            throws Exception {
        ResumableSub_UpdateContainersCodes codes = new ResumableSub_UpdateContainersCodes(this, contlist, codelist,
                opres);
        codes.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), codes);
    }

    public Common.ResumableSubWrapper _updatecontainerscoordenates(List contlist, coperationresult opres)
            throws Exception {
        ResumableSub_UpdateContainersCoordenates coordenates = new ResumableSub_UpdateContainersCoordenates(this,
                contlist, opres);
        coordenates.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                coordenates);
    }

    public Common.ResumableSubWrapper _updateincidenceresource(cincidenceresource incidenceresource)
            throws Exception {
        ResumableSub_UpdateIncidenceResource resource = new ResumableSub_UpdateIncidenceResource(this,
                incidenceresource);
        resource.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                resource);
    }

    public Common.ResumableSubWrapper _updatelitterbinscoordenates(List binlist, coperationresult opres)
            throws Exception {
        ResumableSub_UpdateLitterBinsCoordenates coordenates = new ResumableSub_UpdateLitterBinsCoordenates(this,
                binlist, opres);
        coordenates.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                coordenates);
    }

    public Common.ResumableSubWrapper _updatemanagementincidence(cmanagementincidence managementincidence,
            coperationresult opres) throws Exception {
        ResumableSub_UpdateManagementIncidence incidence = new ResumableSub_UpdateManagementIncidence(this,
                managementincidence, opres);
        incidence.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                incidence);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stored before dispatch so the event sub can read the sender.
        BA.senderHolder.set(sender);
        // Only the JobDone event is dispatched here. Any other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "JOBDONE")) {
            return _jobdone((httpjob) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Posts the state of every container in the list as one JSON array and completes with the
     * job's success flag.
     */
    public static class ResumableSub_ChangeContainersStates extends BA.ResumableSub {
        public ResumableSub_ChangeContainersStates(com.soldavio.distromel.incidencias.cappwebservices parent,List _contlist,coperationresult _opres) {
            this.parent = parent;
            this._contlist = _contlist;
            this._opres = _opres;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        List _contlist;
        coperationresult _opres;
        int limit;
        int step;

        httpjob _job = null;
        boolean _ret = false;
        anywheresoftware.b4a.objects.collections.List _maplist = null;
        int _n = 0;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        com.soldavio.distromel.incidencias.ccontainer _mycont = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
        String _str = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // State -1 is only reached when resumed again after completion, and it
                            // returns null.
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
                        case 0:
                            this.state = 1;
                            _job = new httpjob();
                            _ret = false;
                            // The caller's opres is reset before the request, so it never keeps
                            // values from an earlier call.
                            _opres._initialize(ba);
                            _ret = anywheresoftware.b4a.keywords.Common.False;
                            _job._initialize(ba,"ChangeContainersStates",parent);
                            _job.userName = parent.userName;
                            _job.password = parent.password;
                            // The payload carries the list itself, so JobDone can tell which
                            // containers the job covered.
                            _job.payload = (Object)(_contlist.getObject());
                            _maplist = new anywheresoftware.b4a.objects.collections.List();
                            _maplist.Initialize();
                            if (true) break;

                        case 1:
                            //for
                            this.state = 4;
                            this.step = 1;
                            // An empty list gives a limit of -1, so the body never runs and an
                            // empty JSON array is posted. Three containers give a limit of 2, so n
                            // takes the values 0, 1 and 2.
                            this.limit = _contlist.getSize()-1;
                            _n = 0;
                            this.state = 17;
                            if (true) break;
                        case 3:
                            this.state = 18;
                            _m = new anywheresoftware.b4a.objects.collections.Map();
                            _m.Initialize();
                            _mycont = new com.soldavio.distromel.incidencias.ccontainer();
                            _mycont._initialize(ba);
                            // Each list element must be a ccontainer. Any other type throws here
                            // while catchState is 0, which ends the sub with that exception.
                            _mycont = (com.soldavio.distromel.incidencias.ccontainer)(_contlist.Get(_n));
                            // The altitude is sent rounded to a whole number, for example 12.6
                            // becomes 13.
                            _m.Put((Object)("Altitude"),(Object)(anywheresoftware.b4a.keywords.Common.Round(_mycont.altitude)));
                            _m.Put((Object)("Longitude"),(Object)(_mycont.longitude));
                            _m.Put((Object)("Latitude"),(Object)(_mycont.latitude));
                            _m.Put((Object)("ContainerId"),(Object)(_mycont.containerId));
                            _m.Put((Object)("Tag"),(Object)(_mycont.tag));
                            _m.Put((Object)("Code"),(Object)(_mycont.code));
                            _m.Put((Object)("State"),(Object)(_mycont.state));
                            _maplist.Add(_m.getObject());
                            if (true) break;

                        case 4:
                            this.state = 5;
                            _j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
                            _j.Initialize2(_maplist);
                            // The same two-space indented JSON is built twice, once for the log
                            // and once for the request body.
                            anywheresoftware.b4a.keywords.Common.LogImpl("48650796",_j.ToPrettyString(((int)(2))),(int)(0));
                            _job.postJson(parent.cfgDeviceIdActivity,_j.ToPrettyString(((int)(2))));
                            // resumes in state 19 once the job raises JobDone
                            anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job));
                            // Setting the state after registering the wait is enough, because
                            // JobDone is delivered later through the message queue, not inside
                            // this call.
                            this.state = 19;
                            return;
                        case 5:
                            this.state = 16;
                            if (_job.success) {
                                this.state = 7;
                            } else {
                                this.state = 9;
                            }
                            if (true) break;

                        case 7:
                            this.state = 16;
                            _str = "";
                            _str = _job.getResponse();
                            anywheresoftware.b4a.keywords.Common.LogImpl("48650809",_str,(int)(0));
                            // From here on, the object returned by parseResult replaces opres
                            // within this sub.
                            _opres = _opres.parseResult(_str);
                            if (true) break;

                        case 9:
                            this.state = 10;
                            if (true) break;

                        case 10:
                            //try
                            this.state = 15;
                            // Emulated try block: while catchState is 14, an exception thrown by
                            // the logging below jumps to the catch state instead of escaping.
                            this.catchState = 14;
                            this.state = 12;
                            if (true) break;

                        case 12:
                            this.state = 15;
                            this.catchState = 14;
                            anywheresoftware.b4a.keywords.Common.LogImpl("48650816","Error ChangeContainersStates :"+_job.errorMessage,(int)(0));
                            parent.appLogger2.logError(parent.getActivityBA(),"ChangeContainersStates Error",_job.errorMessage);
                            if (true) break;

                        case 14:
                            //catch
                            this.state = 15;
                            // catchState is reset so that later exceptions propagate to the
                            // caller.
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error ChangeContainersStates: "+_job.errorDetail),true);
                            if (true) break;

                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            if (true) break;

                        case 16:
                            this.state = -1;
                            // Success is read before the job is released.
                            _ret = _job.success;
                            _job.release();
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
                            return;

                        case 17:
                            //for
                            this.state = 4;
                            // Step is always 1 here, so the loop ends once n passes limit.
                            if ((step > 0 && _n <= limit) || (step < 0 && _n >= limit)) this.state = 3;
                            if (true) break;
                        case 18:
                            this.state = 17;
                            _n += this.step;
                            if (true) break;
                        case 19:
                            this.state = 5;
                            // result[0] is the job delivered by JobDone, and it replaces the local
                            // reference.
                            _job = (com.soldavio.distromel.incidencias.httpjob) result[0];
                            if (true) break;
                    }
                } catch (Exception e) {
                    // With no active catch state the exception leaves resume. Otherwise execution
                    // continues at the catch state, with the exception recorded as the last
                    // exception.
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
