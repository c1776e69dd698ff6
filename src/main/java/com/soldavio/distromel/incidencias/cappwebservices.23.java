package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Wraps the web service calls used by the incidences screens. The credentials and body fields
 * below are copied into every job, so they must be set before one of the resumable subs starts.
 */
public class cappwebservices
		extends B4AClass.ImplB4AClass
		implements BA.SubDelegator {
	// Common library - resumable subs here need direct Common methods such as WaitFor, ReturnFromResumableSub, LogImpl and ToastMessageShow
	public Common __c = null;
	/**
	 * Sent as the request body of GetEquipmentResources.
	 */
	public String selectIncidenceToCloseActivity = "";
	public String userName = "";
	public String password = "";
	/**
	 * Sent as the request body of GetEquipmentResourceIcons.
	 */
	public String requestBody = "";
	// application logger used to report errors
	public logger appLogger2 = null;

	/** Get the equipment resource icons. */
	public static class ResumableSub_GetEquipmentResourceIcons
			extends BA.ResumableSub {
		/**
		 * Fills the caller's list with one cequipmentresourceicon per element of the JSON array in
		 * the response. The sub completes with the job's success flag.
		 */
		public ResumableSub_GetEquipmentResourceIcons(
				com.soldavio.distromel.incidencias.cappwebservices parent, anywheresoftware.b4a.objects.collections.List _iconlist) {
			this.parent = parent;
			this._iconlist = _iconlist;
		}

		com.soldavio.distromel.incidencias.cappwebservices parent;
		anywheresoftware.b4a.objects.collections.List _iconlist;
		anywheresoftware.b4a.objects.collections.List _list1;
		com.soldavio.distromel.incidencias.httpjob _j = null;
		anywheresoftware.b4a.objects.collections.JSONParser _p = null;
		boolean _ret;
		String _jobstr = "";
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		int step13;
		int limit13;
		int index13;
		com.soldavio.distromel.incidencias.cequipmentresourceicon _myicon = null;

		/**
		 * Each call runs states until a return. The return at the wait suspends the sub, and the
		 * jobdone event calls this again, entering at state 29.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							_j = new httpjob();
							_list1 = new anywheresoftware.b4a.objects.collections.List();
							_p = new anywheresoftware.b4a.objects.collections.JSONParser();
							_ret = false;
							_jobstr = "";


							_list1.Initialize();
							// The caller's list is reset before the request, so after a failed
							// call it is left empty rather than holding stale icons.
							_iconlist.Initialize();

							// Build the request
							_j._initialize(ba, "GetEquipmentResourceIcons", parent);
							_j.userName = parent.userName;
							_j.password = parent.password;
							_j.setRequestBody(parent.requestBody);

							// Invoke and wait
							Common.WaitFor("jobdone", ba, this, _j);
							// State 29 picks up the finished job from the jobdone result.
							state = 29;
							return;
						case 1:
							state = 28;
							if (_j.success) {
								state = 3;
							} else {
								state = 21;
							}
							;
							break;
						case 3:
							state = 4;
							_jobstr = _j.getResponse();
							Common.LogImpl("411730970", _jobstr, 0);

							break;
						// A body starting with "[" is parsed as is. Otherwise any text before the
						// first "[" is dropped, so "abc[{...}]" is parsed as "[{...}]". A body
						// with no "[" is handed to the parser unchanged.
						case 4:
							state = 15;
							if (_jobstr.startsWith("[")) {
								state = 6;
							} else {
								state = 8;
							}
							;
							break;
						case 6:
							state = 15;
							_p.Initialize(_jobstr);
							break;
						case 8:
							state = 9;
							;
							break;
						case 9:
							state = 14;
							if (_jobstr.indexOf("[") > -1) {
								state = 11;
							} else {
								state = 13;
							}
							;
							break;
						case 11:
							state = 14;
							_p.Initialize(_jobstr.substring(_jobstr.indexOf("[")));
							break;
						case 13:
							state = 14;
							_p.Initialize(_jobstr);
							break;
						case 14:
							state = 15;
							;
							break;
						case 15:
							state = 16;
							_list1 = _p.NextArray();

							// Parse the JSON array into icon objects
							_map1 = new anywheresoftware.b4a.objects.collections.Map();
							break;
						// The limit is size - 1, so an empty array gives a limit of -1. The body
						// never runs, and the sub still completes with true and an empty list.
						case 16:
							// for
							state = 19;
							step13 = 1;
							limit13 = (int) (_list1.getSize() - 1);
							index13 = 0;
							state = 30;
							break;
						case 18:
							state = 31;
							_map1 = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list1.Get((int) (index13)))));
							_myicon = new com.soldavio.distromel.incidencias.cequipmentresourceicon();
							_myicon._initialize(ba);
							// The number is truncated to int, so an ElementId of 7.9 becomes 7.
							_myicon.elementId = (int) (BA.ObjectToNumber(_map1.Get((Object) ("ElementId"))));
							_myicon.icon = BA.ObjectToString(_map1.Get((Object) ("Icon")));
							_iconlist.Add((Object) (_myicon));

							if (true) break;
							;
						case 19:
							state = 28;
							;
							break;
						case 21:
							state = 22;
							;
							break;
						// The 22-27 states form a try/catch. State 24 logs the failure. The toast
						// in state 26 runs only if that logging throws.
						case 22:
							// Error handling
							state = 27;
							catchState = 26;
							state = 24;
							break;
						case 24:
							state = 27;
							catchState = 26;
							Common.LogImpl("411731013", "Error GetEquipmentResourceIcons: " + _j.errorMessage, 0);
							parent.appLogger2.logError(parent.getActivityBA(), "GetEquipmentResourceIcons Error", _j.errorMessage);
							if (true) break;
						case 26:
							state = 27;
							catchState = 0;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetEquipmentResourceIcons: " + _j.errorDetail), true);
							if (true) break;
						case 27:
							state = 28;
							// catchState goes back to 0, so exceptions after this point, including
							// JSON parse errors, are rethrown by the catch below.
							catchState = 0;
							;
							break;
						case 28:
							state = -1;
							;
							// The success flag is read before close() and becomes the sub's
							// result. Both the success and failure paths close the job here.
							_ret = _j.success;
							_j.close();
							Common.ReturnFromResumableSub(this, _ret);
							return;
						case 29:
							state = 1;
							_j = (com.soldavio.distromel.incidencias.httpjob) result[0];

							break;

						case 30:    // for condition
						{
							state = 19;
							if (((step13 > 0) && (index13 <= limit13)) || ((step13 < 0) && (index13 >= limit13))) {
								state = 18;
							}
							break;
						}

						case 31:    // for increment
						{
							state = 30;
							index13 += step13;
						}
					}
				} catch (Exception e) {
					// With catchState 0, no handler is active, so the exception leaves resume.
					if (catchState == 0) {
						throw e;
					}

					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/** Get the equipment resources. */
	public static class ResumableSub_GetEquipmentResources
			extends BA.ResumableSub {
		/**
		 * Fills the caller's list with one cequipmentresource per element of the JSON array in the
		 * response. The sub completes with the job's success flag.
		 */
		public ResumableSub_GetEquipmentResources(
				com.soldavio.distromel.incidencias.cappwebservices parent, anywheresoftware.b4a.objects.collections.List _resources) {
			this.parent = parent;
			this._resources = _resources;
		}

		com.soldavio.distromel.incidencias.cappwebservices parent;
		anywheresoftware.b4a.objects.collections.List _resources;
		anywheresoftware.b4a.objects.collections.List _list1;
		com.soldavio.distromel.incidencias.httpjob _j = null;
		anywheresoftware.b4a.objects.collections.JSONParser _p = null;
		boolean _ret;
		String _jobstr = "";
		anywheresoftware.b4a.objects.collections.Map _map1 = null;
		int step13;
		int limit13;
		int index13;
		com.soldavio.distromel.incidencias.cequipmentresource _res = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							_j = new httpjob();
							_list1 = new anywheresoftware.b4a.objects.collections.List();
							_p = new anywheresoftware.b4a.objects.collections.JSONParser();
							_ret = false;
							_jobstr = "";


							_list1.Initialize();
							// The caller's list is reset before the request, so after a failed
							// call it is left empty.
							_resources.Initialize();

							// Build the request
							_j._initialize(ba, "GetEquipmentResources", parent);
							_j.userName = parent.userName;
							_j.password = parent.password;
							// This call sends selectIncidenceToCloseActivity as its body, not
							// requestBody.
							_j.setRequestBody(parent.selectIncidenceToCloseActivity);

							// Invoke and wait
							Common.WaitFor("jobdone", ba, this, _j);
							state = 29;
							return;
						case 1:
							state = 28;
							if (_j.success) {
								state = 3;
							} else {
								state = 21;
							}
							;
							break;
						case 3:
							state = 4;
							_jobstr = _j.getResponse();
							Common.LogImpl("49830426", _jobstr, 0);

							break;
						// The response is parsed in the same three ways as the icons call: whole,
						// from the first "[", or unchanged when no "[" is present.
						case 4:
							state = 15;
							if (_jobstr.startsWith("[")) {
								state = 6;
							} else {
								state = 8;
							}
							;
							break;
						case 6:
							state = 15;
							_p.Initialize(_jobstr);
							break;
						case 8:
							state = 9;
							;
							break;
						case 9:
							state = 14;
							// The "[" position comes from a fresh getResponse() call but is
							// applied to _jobstr. This relies on both returning the same text.
							if (_j.getResponse().indexOf("[") > -1) {
								state = 11;
							} else {
								state = 13;
							}
							;
							break;
						case 11:
							state = 14;
							_p.Initialize(_jobstr.substring(_j.getResponse().indexOf("[")));
							break;
						case 13:
							state = 14;
							_p.Initialize(_jobstr);
							break;
						case 14:
							state = 15;
							;
							break;
						case 15:
							state = 16;
							_list1 = _p.NextArray();

							// Parse the JSON array into resource objects
							_map1 = new anywheresoftware.b4a.objects.collections.Map();
							break;
						case 16:
							// for
							state = 19;
							step13 = 1;
							limit13 = (int) (_list1.getSize() - 1);
							index13 = 0;
							state = 30;
							break;
						case 18:
							state = 31;
							_map1 = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list1.Get((int) (index13)))));

							Common.LogImpl("49830454", BA.ObjectToString(_map1), 0);
							_res = new com.soldavio.distromel.incidencias.cequipmentresource();
							_res._initialize(ba);
							// ResourceId is truncated to int. The text fields are taken as
							// strings.
							_res.resourceId = (int) (BA.ObjectToNumber(_map1.Get((Object) ("ResourceId"))));
							_res.brand = BA.ObjectToString(_map1.Get((Object) ("Brand")));
							_res.code = BA.ObjectToString(_map1.Get((Object) ("Code")));
							_res.model = BA.ObjectToString(_map1.Get((Object) ("Model")));
							_res.plate = BA.ObjectToString(_map1.Get((Object) ("Plate")));
							_res.resource = BA.ObjectToString(_map1.Get((Object) ("Resource")));

							_resources.Add((Object) (_res));
							if (true) break;
							;
						case 19:
							state = 28;
							;
							break;
						case 21:
							state = 22;
							;
							break;
						case 22:
							// Error handling
							state = 27;
							catchState = 26;
							state = 24;
							break;
						case 24:
							state = 27;
							catchState = 26;
							Common.LogImpl("49830474", "Error GetEquipmentResources: " + _j.errorMessage, 0);
							parent.appLogger2.logError(parent.getActivityBA(), "GetEquipmentResources Error", _j.errorMessage);
							if (true) break;
						case 26:
							state = 27;
							catchState = 0;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error GetEquipmentResources: " + _j.errorDetail), true);
							if (true) break;
						case 27:
							state = 28;
							catchState = 0;
							;
							break;
						// The success flag is read before close() and becomes the sub's result.
						case 28:
							state = -1;
							;
							_ret = _j.success;
							_j.close();
							Common.ReturnFromResumableSub(this, _ret);
							return;
						case 29:
							state = 1;
							_j = (com.soldavio.distromel.incidencias.httpjob) result[0];

							break;

						case 30:    // for condition
						{
							state = 19;
							if (((step13 > 0) && (index13 <= limit13)) || ((step13 < 0) && (index13 >= limit13))) {
								state = 18;
							}
							break;
						}

						case 31:    // for increment
						{
							state = 30;
							index13 += step13;
						}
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
