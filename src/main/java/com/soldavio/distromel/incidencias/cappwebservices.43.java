package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    //Базовый адрес сервера сервисов
    public String d2dRoutesMainMenuActivity = "";
    public String userName = "";
    public String password = "";

    public main mainActivity = null;
    public logger appLogger2 = null;

    public static class ResumableSub_PostLandfillDischarge extends BA.ResumableSub {
        // Kept as fields so that their values survive between resumes
        httpjob job = null;
        boolean ret = false;
        Map params = null;
        int altitude = 0;
        List data = null;
        JSONParser.JSONGenerator generator = null;
        String response = "";

        /**
         * Resumable sub that posts one landfill discharge record as JSON and completes with true
         * only when the HTTP job reports success; opResult receives the response text on success.
         */
        public ResumableSub_PostLandfillDischarge(com.soldavio.distromel.incidencias.cappwebservices parent,com.soldavio.distromel.incidencias.clandfilldischarge register,com.soldavio.distromel.incidencias.coperationresult opResult) {
            this.parent = parent;
            this.register = register;
            this.opResult = opResult;
        }
        com.soldavio.distromel.incidencias.cappwebservices parent;
        com.soldavio.distromel.incidencias.clandfilldischarge register;
        com.soldavio.distromel.incidencias.coperationresult opResult;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    while (true) 
                    {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                job = new httpjob();
                                ret = false;
                                // opResult is reinitialised first, so the caller never sees data
                                // from an earlier call, even when the post fails.
                                opResult._initialize(ba );
                                ret = parent.__c.False;
                                job._initialize(ba,"PostLandfillDischargeRegister",parent);
                                job.userName = parent.userName;
                                job.password = parent.password;
                                params = new Map();
                                params.Initialize();
                                continue;
                            case 1:
                                state = 4;
                                // The license is used as the device id only when it is numeric;
                                // otherwise the deviceId already on the register is kept.
                                if (parent.__c.IsNumber(parent.mainActivity.appSettings.license)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // The cast truncates, so a license of "7.9" gives device id 7.
                                register.deviceId = (int) Double.parseDouble(parent.mainActivity.appSettings.license);
                                continue;
                            case 4:
                                state = 5;
                                params.Put((Object)("DeviceId"),(Object)(register.deviceId));
                                params.Put((Object)("UtcFullDate"),(Object)(register.lastUpdateTime));
                                params.Put((Object)("TotalWeight"),(Object)(register.totalWeight));
                                params.Put((Object)("LandfillCode"),(Object)(register.landfillCode));
                                params.Put((Object)("OperatorCode"),(Object)(register.operatorCode));
                                params.Put((Object)("GarbageId "),(Object)(register.garbageId));
                                params.Put((Object)("Observations"),(Object)(register.observations));
                                params.Put((Object)("RouteCode"),(Object)(register.routeCode));
                                params.Put((Object)("ElectronicWeight "),(Object)(register.electronicWeight));
                                params.Put((Object)("Compartment"),(Object)(register.compartment));
                                params.Put((Object)("Latitude"),(Object)(register.latitude));
                                params.Put((Object)("Longitude"),(Object)(register.longitude));
                                params.Put((Object)("Altitude"),(Object)(register.altitude));
                                params.Put((Object)("Fix"),(Object)(register.fix));
                                params.Put((Object)("Test"),(Object)(register.fix));
                                continue;
                            case 5:
                                state = 10;
                                // A position counts as fixed only when both coordinates are set
                                if (register.latitude != 0.0 && register.longitude != 0.0) {
                                    state = 9;
                                }
                                else {
                                state = 7;}
                                continue;
                            case 7:
                                state = 10;
                                // Map.Put replaces the Fix value stored earlier, so the
                                // coordinates decide the final Fix: 0 here, 1 in state 9.
                                params.Put((Object)("Fix"),(Object)(0));
                                continue;
                            case 9:
                                state = 10;
                                params.Put((Object)("Fix"),(Object)(1));
                                continue;
                            case 10:
                                state = 11;
                                altitude = 0;
                                altitude = (int) (parent.__c.Round(register.altitude));
                                data = new List();
                                data.Initialize();
                                // The body is a JSON array holding a single object, e.g. [ {
                                // "DeviceId": 12, ... } ].
                                data.Add(params.getObject());
                                generator = new JSONParser.JSONGenerator();
                                generator.Initialize2(data);
                                // The same two-space-indented text that is logged is the text that
                                // gets posted.
                                parent.__c.LogImpl("48585272",generator.ToPrettyString((int) (2)),0);
                                job.postData(parent.d2dRoutesMainMenuActivity,generator.ToPrettyString((int) (2)));
                                // Suspends until this job raises jobdone; state 23 is set before
                                // returning so the next resume continues with the finished job.
                                parent.__c.WaitFor("jobdone", ba, this, job);
                                state = 23;
                                return;
                            case 23:
                                state = 11;
                                // The completed job arrives as the first event argument and
                                // replaces the local reference before success is checked.
                                job = (httpjob) result[0];
                                continue;
                            case 11:
                                state = 22;
                                if (job.success) {
                                    state = 13;
                                }
                                else {
                                state = 15;}
                                continue;
                            case 13:
                                state = 22;
                                response = "";
                                response = job.getResponseString();
                                parent.__c.LogImpl("48585285",response,0);
                                // opResult is replaced by the object setResponse returns.
                                opResult = opResult.setResponse(response);
                                continue;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                //try
                                state = 21;
                                // States 16 to 21 form a try/catch around the error reporting: if
                                // logging or showing the error throws, state 20 shows a toast with
                                // the error detail instead.
                                catchState = 20;
                                state = 18;
                                continue;
                            case 18:
                                state = 21;
                                catchState = 20;
                                parent.__c.LogImpl("48585292","Error PostLandfillDischarge :"+job.errorMessage,0);
                                parent.appLogger2.showError(parent.getActivityBA(),"PostLandfillDischarge Error",job.errorMessage);
                                continue;
                            case 20:
                                //catch
                                state = 21;
                                catchState = 0;
                                parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error PostLandfillDischarge: "+job.errorDetail),parent.__c.True);
                                continue;
                            case 21:
                                state = 22;
                                catchState = 0;
                                continue;
                            case 22:
                                state = -1;
                                // success is read before Release, and the job is released on both
                                // the success and the failure path.
                                ret = job.success;
                                job.Release();
                                Common.ReturnFromResumableSub(this, ret);
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no try block is active, so the exception goes to the
                    // caller; otherwise execution jumps to the catch state and the exception is
                    // recorded for it.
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
