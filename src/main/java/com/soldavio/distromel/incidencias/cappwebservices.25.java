package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import simplysoftware.base64image.base64image;

/**
 * Holds the service URL in starter and the credentials that each request copies.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
	public String starter = "";
	public String userName = "";
	public String password = "";
	public logger appLogger2 = null;

	/**
	 * Fetches one incidence by code, fills the caller's incidence and completes with job.success.
	 * It runs as a state machine that suspends at the HTTP wait.
	 */
	public static class ResumableSub_GetIncidence extends BA.ResumableSub {
		public ResumableSub_GetIncidence(com.soldavio.distromel.incidencias.cappwebservices parent,int incCode, com.soldavio.distromel.incidencias.cmanagementincidence incidence) {
			this.parent = parent;
			this.incCode = incCode;
			this.incidence = incidence;
		}
        cappwebservices parent;
        int incCode;

        cmanagementincidence incidence;
		httpjob job = null;
		JSONParser parser = null;
		boolean ret = false;
		String jobStr = "";
		String request = "";
		Map map = null;
		base64image imageDecoder = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            // The outer loop re-enters the switch after a caught exception has moved state to a
            // catch case.
            while (true) {
			try {
            while (true) {
            switch (state) {

		case -1:
			{
			// State -1 is only reached when resuming after completion, and it returns null.
			Common.ReturnFromResumableSub(this, null);
			return;
			}

		case 0:
//C
this.state = 1;

        //BA.debugLine="Dim job As httpjob";
job = new httpjob();
        //BA.debugLine="Dim parser As JSONParser";
this.parser = new anywheresoftware.b4a.objects.collections.JSONParser();
        //BA.debugLine="Dim ret As Boolean";
this.ret = false;
        //BA.debugLine="Dim jobStr As String";
this.jobStr = "";
        //BA.debugLine="incidence.Initialize";
this.incidence._initialize(ba);
        //BA.debugLine="job.Initialize(\"GetIncidence\", Me)";
this.job._initialize(ba,"GetIncidence",this.parent);
// Credentials are copied when the job is created, so later changes to the parent do not affect a
// request in flight.
this.job.userName = parent.userName;
this.job.password = parent.password;
        //BA.debugLine="Dim request As String = \"\"";
this.request = "";
        // the incidence code, quoted, followed by a line break
this.request = "\""+BA.NumberToString(incCode)+"\"\n";
// For incCode 42 the body is "42" in quotes followed by a newline.
this.job.PostString(parent.starter, this.request);
        //BA.debugLine="Wait For (job) jobdone(job As HttpJob)";
Common.WaitFor("jobdone", ba, this, this.job);
// Suspends here. Resuming at case 39 delivers the finished job in result[0].
this.state = 39;
return;
case 39:
//C
this.state = 1;
this.job = (httpjob) result[0];
;
        //BA.debugLine="If job.Success Then";
if (true) break;

case 1:
//if
this.state = 38;
if (job.success) { 
this.state = 3;
}else {
this.state = 31;
}if (true) break;

case 3:
//C
this.state = 4;
        //BA.debugLine="jobStr = job.GetString";
this.jobStr = job.GetString();
        //BA.debugLine="Log(jobStr)";
anywheresoftware.b4a.keywords.Common.LogImpl("410354714",jobStr,0);
if (true) break;

case 4:
//if
this.state = 15;
// A body starting with "[" is parsed whole. Otherwise any text before the first "[" is cut off,
// e.g. "ok[{...}]" becomes "[{...}]". A body with no "[" at all is parsed unchanged.
if (jobStr.startsWith("[")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 15;
        //BA.debugLine="parser.Initialize(jobStr)";
this.parser.Initialize(jobStr);
if (true) break;

case 8:
//C
this.state = 9;
        //BA.debugLine="If jobStr.IndexOf(\"[\") > -1 Then";
if (true) break;

case 9:
//if
this.state = 14;
if (jobStr.indexOf("[")>-1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
        //BA.debugLine="parser.Initialize(jobStr.SubString(job.GetString.";
this.parser.Initialize(jobStr.substring(job.GetString().indexOf("[")));
if (true) break;

case 13:
//C
this.state = 14;
        //BA.debugLine="parser.Initialize(jobStr)";
this.parser.Initialize(jobStr);
if (true) break;

case 14:
//C
this.state = 15;
;
        //BA.debugLine="Dim map As Map";
if (true) break;

case 15:
//C
this.state = 16;
this.map = new anywheresoftware.b4a.objects.collections.Map();
        //BA.debugLine="map = parser.NextObject";
this.map = this.parser.NextObject();
        //BA.debugLine="Log(map)";
anywheresoftware.b4a.keywords.Common.LogImpl("410354735",BA.ObjectToString(this.map),0);
 if (true) break;

case 16:
//try
this.state = 29;
// Any failure while copying fields jumps to case 28. Fields already set keep their values, and
// later ones keep what incidence._initialize gave them.
this.catchState = 28;
this.state = 18;
if (true) break;

case 18:
//C
this.state = 19;
this.catchState = 28;
        //BA.debugLine="incidence.code = map.Get(\"Code\")";
this.incidence.code /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("Code"))));
        //BA.debugLine="incidence.address = map.Get(\"Address\")";
this.incidence.address /*String*/  = BA.ObjectToString(this.map.Get((Object)("Address")));
        //BA.debugLine="incidence.areaId = map.Get(\"AreaId\")";
this.incidence.areaId /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("AreaId"))));
        //BA.debugLine="incidence.creationDate = map.Get(\"CreationDate\")";
this.incidence.creationDate /*long*/  = BA.ObjectToLongNumber(this.map.Get((Object)("CreationDate")));
        //BA.debugLine="Dim imageDecoder As base64image";
this.imageDecoder = new base64image();
        //BA.debugLine="imageDecoder.Initialize";
this.imageDecoder._initialize(ba);
        //BA.debugLine="If map.Get(\"CreationPhoto\") <> Null Then";
if (true) break;

case 19:
//if
this.state = 22;
// Each photo is decoded only when its key is present and non-null. Otherwise the field keeps its
// initialized value.
if (this.map.Get((Object)("CreationPhoto"))!= null) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
        //BA.debugLine="incidence.creationPhoto = imageDecoder.DecodeToI";
this.incidence.creationPhoto /*Object*/  = this.imageDecoder._decodetoimage(BA.ObjectToString(this.map.Get((Object)("CreationPhoto"))));
 if (true) break;

case 22:
//C
this.state = 23;
        //BA.debugLine="incidence.descriptionCode = map.Get(\"DescriptionC";
this.incidence.descriptionCode /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("DescriptionCode"))));
        //BA.debugLine="incidence.executionDate = map.Get(\"ExecutionDate";
this.incidence.executionDate /*long*/  = BA.ObjectToLongNumber(this.map.Get((Object)("ExecutionDate")));
 if (true) break;

case 23:
//if
this.state = 26;
// ExecutionPhoto follows the same rule as CreationPhoto.
if (this.map.Get((Object)("ExecutionPhoto"))!= null) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
        //BA.debugLine="incidence.executionPhoto = imageDecoder.DecodeToI";
this.incidence.executionPhoto /*Object*/  = this.imageDecoder._decodetoimage(BA.ObjectToString(this.map.Get((Object)("ExecutionPhoto"))));
 if (true) break;

case 26:
//C
this.state = 29;
        //BA.debugLine="incidence.groupCode = map.Get(\"GroupCode\")";
this.incidence.groupCode /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("GroupCode"))));
        //BA.debugLine="incidence.incidenceGroup = map.Get(\"IncidenceGrou";
this.incidence.incidenceGroup /*String*/  = BA.ObjectToString(this.map.Get((Object)("IncidenceGroup")));
        //BA.debugLine="incidence.incidenceDescription = map.Get(\"Inciden";
this.incidence.incidenceDescription /*String*/  = BA.ObjectToString(this.map.Get((Object)("IncidenceDescription")));
        //BA.debugLine="incidence.incidenceStateId = map.Get(\"IncidenceSt";
this.incidence.incidenceStateId /*int*/  = (int) (BA.ObjectToNumber(this.map.Get((Object)("IncidenceStateId"))));
        //BA.debugLine="incidence.latitude = map.Get(\"Latitude\")";
this.incidence.latitude /*double*/  = BA.ObjectToNumber(this.map.Get((Object)("Latitude")));
        //BA.debugLine="incidence.longitude = map.Get(\"Longitude\")";
this.incidence.longitude /*double*/  = BA.ObjectToNumber(this.map.Get((Object)("Longitude")));
        //BA.debugLine="incidence.municipality = map.Get(\"Municipality\")";
this.incidence.municipality /*String*/  = BA.ObjectToString(this.map.Get((Object)("Municipality")));
        //BA.debugLine="incidence.vialNumber = map.Get(\"VialNumber\")";
this.incidence.vialNumber /*String*/  = BA.ObjectToString(this.map.Get((Object)("VialNumber")));
        //BA.debugLine="incidence.observations = map.Get(\"Observations\")";
this.incidence.observations /*String*/  = BA.ObjectToString(this.map.Get((Object)("Observations")));
        //BA.debugLine="incidence.postalCode = map.Get(\"PostalCode\")";
this.incidence.postalCode /*String*/  = BA.ObjectToString(this.map.Get((Object)("PostalCode")));
        //BA.debugLine="incidence.province = map.Get(\"Province\")";
this.incidence.province /*String*/  = BA.ObjectToString(this.map.Get((Object)("Province")));
        //BA.debugLine="incidence.tag = map.Get(\"Tag\")";
this.incidence.tag /*String*/  = BA.ObjectToString(this.map.Get((Object)("Tag")));
        //BA.debugLine="incidence.applicantName = map.Get(\"ApplicantName";
this.incidence.applicantName /*String*/  = BA.ObjectToString(this.map.Get((Object)("ApplicantName")));
        //BA.debugLine="incidence.applicantPhoneNumber = map.Get(\"Applica";
this.incidence.applicantPhoneNumber /*String*/  = BA.ObjectToString(this.map.Get((Object)("ApplicantPhoneNumber")));
        //BA.debugLine="incidence.applicantSurname = map.Get(\"ApplicantSu";
this.incidence.applicantSurname /*String*/  = BA.ObjectToString(this.map.Get((Object)("ApplicantSurname")));
        //BA.debugLine="incidence.creationUsername = map.Get(\"CreationUse";
this.incidence.creationUsername /*String*/  = BA.ObjectToString(this.map.Get((Object)("CreationUsername")));
if (true) break;

case 28:
//C
this.state = 29;
this.catchState = 0;
        //BA.debugLine="Log(\"GetIncidence Json Parser Exception \" & LastE";
anywheresoftware.b4a.keywords.Common.LogImpl("410354777","GetIncidence Json Parser Exception "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 29:
//C
this.state = 38;
this.catchState = 0;
;
        //BA.debugLine="Else";
if (true) break;

case 31:
//C
this.state = 32;
        //BA.debugLine="Try";
if (true) break;

case 32:
//try
this.state = 37;
// Logging on the failure path is wrapped so an error from the logger is swallowed in case 36 and
// the sub still returns false.
this.catchState = 36;
this.state = 34;
if (true) break;

case 34:
//C
this.state = 37;
this.catchState = 36;
        //BA.debugLine="Log(\"Error GetIncidence :\" & job.ErrorMessage)";
anywheresoftware.b4a.keywords.Common.LogImpl("410354786","Error GetIncidence :"+job.errorMessage,0);
        //BA.debugLine="appLogger.logError(\"GetIncidence Error\", job.Erro";
parent.appLogger2.logError(parent.getActivityBA(),"GetIncidence Error",job.errorMessage);
 if (true) break;

case 36:
//C
this.state = 37;
this.catchState = 0;
 if (true) break;

case 37:
//C
this.state = 38;
this.catchState = 0;
;
 if (true) break;

case 38:
//C
this.state = -1;
// The result is the HTTP success flag only, so a body that failed field mapping in case 28 still
// returns true.
this.ret = job.success;
        //BA.debugLine="job.Release";
this.job.Release();
        //BA.debugLine="Return job.Success";
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,this.ret);
return;

}
}
} catch (Exception e) 
{
    // catchState 0 means no Try block is active, so the exception escapes resume. Otherwise
    // control jumps to that catch case, with LastException set for its log call.
    if (this.catchState == 0) 
        throw e;

    this.state = this.catchState;
    ba.setLastException(e);
			}
        }
		}

	}
}
