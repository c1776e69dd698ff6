package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the web service endpoints and the last known mobile services base URL in dateUtils, which
 * the license lookup compares against and updates.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String dateUtils = "";
    public String getServerDataService = "";
    public String serviceValue = "";
    public constants constantsModule = null;
    public logger appLogger2 = null;
    public statemanager stateManager = null;

    /**
     * Asynchronous license lookup run as a state machine: each resume call runs states until it
     * must wait for the HTTP job or finishes. Fields keep the locals alive across those waits.
     */
    public static class ResumableSub_GetSmartHandLicenseNode extends BA.ResumableSub {
        int step3;
        int limit3;
        cappwebservices parent;
        String customerId;
        String siteId;
        String hardwareId;
        httpjob job = null;
        String productName;
        String productVersion;
        List licenseNodes;
        List jsonList = null;
        JSONParser parser = null;
        boolean result = false;
        String jobString = "";
        Map request = null;
        JSONParser.JSONGenerator generator = null;
        Map map = null;
        int index = 0;
        csmarthandlicense licenseNode = null;

        /**
         * licenseNodes belongs to the caller and receives the parsed results; it is
         * re-initialized, so earlier contents are dropped.
         */
        public ResumableSub_GetSmartHandLicenseNode(cappwebservices parent, String customerId, String siteId, String hardwareId, String productName, String productVersion, List licenseNodes) {
            this.parent = parent;
            this.customerId = customerId;
            this.siteId = siteId;
            this.hardwareId = hardwareId;
            this.productName = productName;
            this.productVersion = productVersion;
            this.licenseNodes = licenseNodes;
        }

        @Override
        public void resume(BA ba, final Object[] result) throws Exception {
            while (true) {
                try {
                    switch (this.state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, (Object) null);
                            return;
                        case 0:
                            this.state = 1;
                            this.job = new httpjob();
                            this.jsonList = new List();
                            this.parser = new JSONParser();
                            this.result = false;
                            this.jobString = "";
                            this.jsonList.Initialize();
                            this.licenseNodes.Initialize();
                            this.request = new Map();
                            this.request.Initialize();
                            this.request.Put("customerId", "");
                            this.request.Put("siteId", "");
                            this.request.Put("hardwareId", this.hardwareId);
                            this.request.Put("productName", this.productName);
                            this.request.Put("productVersion", this.productVersion);
                            this.job._initialize(ba, "GetSmartHandLicenseNode", this.parent);
                            this.job.username = "wsuser";
                            this.job.password = "PASSWORD_PLACEHOLDER";
                            this.generator = new JSONParser.JSONGenerator();
                            this.generator.Initialize(this.request);
                            Common common = this.parent.__c;
                            Common.LogImpl("410092577", this.customerId + " " + this.siteId + " " + this.hardwareId + "\n", 0);
                            Common common2 = this.parent.__c;
                            Common.LogImpl("410092579", this.generator.ToPrettyString(2), 0);
                            this.job.sendRequest(this.parent.getServerDataService, this.generator.ToPrettyString(2));
                            Common common3 = this.parent.__c;
                            // Suspends until this job raises jobdone; the next resume lands in
                            // state 39 with the finished job in result[0].
                            Common.WaitFor("jobdone", ba, this, this.job);
                            this.state = 39;
                            return;
                        case 1:
                            this.state = 38;
                            if (!this.job.success) {
                                this.state = 31;
                                break;
                            } else {
                                this.state = 3;
                                break;
                            }
                        case 3:
                            this.state = 4;
                            this.jobString = this.job.getResponse();
                            Common common4 = this.parent.__c;
                            Common.LogImpl("410092589", this.jobString, 0);
                            break;
                        case 4:
                            this.state = 15;
                            // The response may carry text before the JSON array. Parse it whole if
                            // it starts with "[", else from the first "[", else as is.
                            if (!this.jobString.startsWith("[")) {
                                this.state = 8;
                                break;
                            } else {
                                this.state = 6;
                                break;
                            }
                        case 6:
                            this.state = 15;
                            this.parser.Initialize(this.jobString);
                            break;
                        case 8:
                            this.state = 9;
                            break;
                        case 9:
                            this.state = 14;
                            if (this.job.getResponse().indexOf("[") <= -1) {
                                this.state = 13;
                                break;
                            } else {
                                this.state = 11;
                                break;
                            }
                        case 11:
                            this.state = 14;
                            // jobString was read from getResponse in state 3, so the index found
                            // in the response text is valid for jobString.
                            this.parser.Initialize(this.jobString.substring(this.job.getResponse().indexOf("[")));
                            break;
                        case 13:
                            this.state = 14;
                            this.parser.Initialize(this.jobString);
                            break;
                        case 14:
                            this.state = 15;
                            break;
                        case 15:
                            this.state = 16;
                            // No try block is active here, so a body that is not a JSON array
                            // throws out of resume to the caller.
                            this.jsonList = this.parser.NextArray();
                            this.map = new Map();
                            break;
                        case 16:
                            this.state = 29;
                            this.step3 = 1;
                            // Inclusive upper bound: three entries give indices 0 to 2. An empty
                            // array gives -1, so the loop body never runs.
                            this.limit3 = this.jsonList.getSize() - 1;
                            this.index = 0;
                            this.state = 40;
                            break;
                        case 18:
                            this.state = 19;
                            // Each array element must be a JSON object. This runs outside the try
                            // block, so another element type propagates the exception.
                            this.map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) this.jsonList.Get(this.index));
                            Common common5 = this.parent.__c;
                            Common.LogImpl("410092619", BA.ObjectToString(this.map), 0);
                            this.licenseNode = new csmarthandlicense();
                            this.licenseNode._initialize(ba);
                            break;
                        case 19:
                            this.state = 28;
                            // Any conversion or date parse failure for this entry jumps to state
                            // 27 instead of ending the sub.
                            this.catchState = 27;
                            this.state = 21;
                            break;
                        case 21:
                            this.state = 22;
                            this.catchState = 27;
                            this.licenseNode.active = BA.ObjectToBoolean(this.map.Get("Active"));
                            this.licenseNode.activeModules = (int) BA.ObjectToNumber(this.map.Get("ActiveModules"));
                            this.licenseNode.activeUpdates = BA.ObjectToBoolean(this.map.Get("ActiveUpdates"));
                            this.licenseNode.caducityCount = (int) BA.ObjectToNumber(this.map.Get("CaducityCount"));
                            this.licenseNode.customerId = BA.ObjectToString(this.map.Get("CustomerId"));
                            this.licenseNode.deviceId = BA.ObjectToString(this.map.Get("DeviceId"));
                            this.licenseNode.hardwareId = BA.ObjectToString(this.map.Get("HardwareId"));
                            this.licenseNode.licenseId = (int) BA.ObjectToNumber(this.map.Get("LicenseId"));
                            this.licenseNode.observations = BA.ObjectToString(this.map.Get("Observations"));
                            this.licenseNode.productName = BA.ObjectToString(this.map.Get("ProductName"));
                            this.licenseNode.productVersion = BA.ObjectToString(this.map.Get("ProductVersion"));
                            this.licenseNode.siteId = BA.ObjectToString(this.map.Get("SiteId"));
                            this.licenseNode.clientSiteDescription = BA.ObjectToString(this.map.Get("ClientSiteDescription"));
                            Common common6 = this.parent.__c;
                            DateTime dateTime = Common.DateTime_2;
                            // Sets the process-wide date format before parsing, so the three dates
                            // must be 14-digit yyyyMMddHHmmss strings. Later DateParse calls
                            // elsewhere also use this format.
                            DateTime.setDateFormat("yyyyMMddHHmmss");
                            this.licenseNode.activationDate = DateTime.DateParse(BA.ObjectToString(this.map.Get("ActivationDate")));
                            Common common7 = this.parent.__c;
                            DateTime dateTime2 = Common.DateTime_2;
                            this.licenseNode.caducityDate = DateTime.DateParse(BA.ObjectToString(this.map.Get("CaducityDate")));
                            Common common8 = this.parent.__c;
                            DateTime dateTime3 = Common.DateTime_2;
                            this.licenseNode.updateDate = DateTime.DateParse(BA.ObjectToString(this.map.Get("UpdateDate")));
                            this.licenseNode.mobileServicesBaseUrl = BA.ObjectToString(this.map.Get("MobileServicesBaseUrl"));
                            break;
                        case 22:
                            this.state = 25;
                            // The settings are rewritten only when the base URL differs from the
                            // cached one, so repeated identical responses cause no save.
                            if (this.licenseNode.mobileServicesBaseUrl.compareTo(this.parent.dateUtils) != 0) {
                                this.state = 24;
                                break;
                            } else {
                                break;
                            }
                        case 24:
                            this.state = 25;
                            this.parent.dateUtils = this.licenseNode.mobileServicesBaseUrl;
                            statemanager stateManager = this.parent.stateManager;
                            BA activityBA = this.parent.getActivityBA();
                            String str = constants.textSetting8;
                            constants constants = this.parent.constantsModule;
                            // Stores the new base URL in settings, and save then writes them out.
                            // The cached copy in dateUtils was updated first.
                            statemanager.saveSetting(activityBA, str, this.licenseNode.mobileServicesBaseUrl);
                            statemanager stateManager2 = this.parent.stateManager;
                            statemanager.save(this.parent.getActivityBA());
                            Common common9 = this.parent.__c;
                            Common.LogImpl("410092657", "New  DistromelWSUrlRoot: " + this.licenseNode.mobileServicesBaseUrl, 0);
                            break;
                        case 25:
                            this.state = 28;
                            break;
                        case 27:
                            this.state = 28;
                            this.catchState = 0;
                            Common common10 = this.parent.__c;
                            // The entry's error is shown and logged, then execution falls through
                            // to state 28.
                            CharSequence ObjectToCharSequence = BA.ObjectToCharSequence("Error GetSmartHandLicenseNode Getting Map: " + Common.LastException(this.parent.getActivityBA()).getMessage());
                            Common.ToastMessageShow(ObjectToCharSequence, true);
                            Common common11 = this.parent.__c;
                            Common.LogImpl("410092666", "Error GetSmartHandLicenseNode Getting Map: " + Common.LastException(this.parent.getActivityBA()).getMessage(), 0);
                            break;
                        case 28:
                            this.state = 41;
                            this.catchState = 0;
                            // Runs after both a clean parse and a caught error, so a partly filled
                            // node can still be added to the list.
                            this.licenseNodes.Add(this.licenseNode);
                            break;
                        case 29:
                            this.state = 38;
                            break;
                        case 31:
                            this.state = 32;
                            break;
                        case 32:
                            this.state = 37;
                            // Reporting the HTTP failure is itself guarded. If logging throws,
                            // state 36 shows a toast with errorDetail instead.
                            this.catchState = 36;
                            this.state = 34;
                            break;
                        case 34:
                            this.state = 37;
                            this.catchState = 36;
                            Common common12 = this.parent.__c;
                            Common.LogImpl("410092680", "Error GetSmartHandLicenseNode: " + this.job.errorMessage, 0);
                            logger Logger = this.parent.appLogger2;
                            logger.logError(this.parent.getActivityBA(), "GetSmartHandLicenseNode Error", this.job.errorMessage);
                            break;
                        case 36:
                            this.state = 37;
                            this.catchState = 0;
                            Common common13 = this.parent.__c;
                            CharSequence ObjectToCharSequence2 = BA.ObjectToCharSequence("Error GetSmartHandLicenseNode: " + this.job.errorDetail);
                            Common.ToastMessageShow(ObjectToCharSequence2, true);
                            break;
                        case 37:
                            this.state = 38;
                            this.catchState = 0;
                            break;
                        case 38:
                            this.state = -1;
                            // The result reflects only whether the HTTP call succeeded, not
                            // whether any license entry parsed. An empty array still returns true.
                            this.result = this.job.success;
                            // Both the success and the error branch end here, so the job is always
                            // released before returning.
                            this.job.release();
                            Common common14 = this.parent.__c;
                            Common.ReturnFromResumableSub(this, Boolean.valueOf(this.result));
                            return;
                        case 39:
                            this.state = 1;
                            this.job = (httpjob) result[0];
                            break;
                        case 40:
                            this.state = 29;
                            // Generic counted-loop test that handles either sign of step3. Here
                            // step3 is always 1.
                            if ((this.step3 > 0 && this.index <= this.limit3) || (this.step3 < 0 && this.index >= this.limit3)) {
                                this.state = 18;
                                break;
                            }
                            break;
                        case 41:
                            this.state = 40;
                            this.index += this.step3;
                            break;
                    }
                } catch (Exception e) {
                    // Errors outside a try block propagate; inside one they jump to its handler state
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
