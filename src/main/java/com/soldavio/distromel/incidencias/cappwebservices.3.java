package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Every public method here follows one pattern: build the sub with this instance and its
 * arguments, start it with this instance's ba, then wrap it.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	// Each call starts its resumable sub and returns a wrapper the caller can wait on.
	public Common.ResumableSubWrapper insertContainersAndLocations(List list, coperationresult result)
			throws Exception {
		// The result object goes to the sub unchanged. Nothing here reads or resets it, so the
		// caller keeps it and should check it only after waiting.
		ResumableSub_InsertContainersAndLocations locations = new ResumableSub_InsertContainersAndLocations(this, list,
				result);
		// resume runs the sub at once on the calling thread up to its first wait, so any work
		// before that point is done before this method returns. Keep it ahead of the wrapping.
		locations.resume(ba, null);
		// The wrapper only holds the running sub. The caller must wait on it to learn when the
		// work has finished; getting the wrapper back does not mean the call succeeded.
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				locations);
	}

	public Common.ResumableSubWrapper insertD2dCollection(cd2dcollection collectionData, coperationresult result)
			throws Exception {
		ResumableSub_InsertD2dCollection collection = new ResumableSub_InsertD2dCollection(this, collectionData,
				result);
		collection.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				collection);
	}

	public Common.ResumableSubWrapper insertD2dCustomerServiceContainer(
			cd2dcustomerservicecontainer containerData, coperationresult result) throws Exception {
		ResumableSub_InsertD2dCustomerServiceContainer container = new ResumableSub_InsertD2dCustomerServiceContainer(
				this, containerData, result);
		container.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				container);
	}

	public Common.ResumableSubWrapper insertFirebaseUser(String firebaseUser) throws Exception {
		// This call and insertIncidenceResource take no coperationresult, unlike the others.
		ResumableSub_InsertFirebaseUser user = new ResumableSub_InsertFirebaseUser(this, firebaseUser);
		user.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), user);
	}

	public Common.ResumableSubWrapper insertIncidenceResource(cincidenceresource incidenceResource)
			throws Exception {
		ResumableSub_InsertIncidenceResource resource = new ResumableSub_InsertIncidenceResource(this,
				incidenceResource);
		resource.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				resource);
	}

	public Common.ResumableSubWrapper insertLitterBins(List list, coperationresult result) throws Exception {
		ResumableSub_InsertLitterBins bins = new ResumableSub_InsertLitterBins(this, list, result);
		bins.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), bins);
	}

	// HELPER FUNCTION CALL FOR JOB RESULTS
	public String _jobdone(httpjob job) throws Exception {

		return "";
	}

	public Common.ResumableSubWrapper postCollectionIncidenceRegister(ccollectionincidence collectionIncidence,
			coperationresult result) throws Exception {
		ResumableSub_PostCollectionIncidenceRegister register = new ResumableSub_PostCollectionIncidenceRegister(this,
				collectionIncidence, result);
		register.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				register);
	}

	public Common.ResumableSubWrapper postExtendedPositions(List _extendedpositionlist, coperationresult _result)
			throws Exception {
		ResumableSub_PostExtendedPositions rsub = new ResumableSub_PostExtendedPositions(this, _extendedpositionlist,
				_result);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public Common.ResumableSubWrapper postLandfillDischarge(clandfilldischarge landfillDischarge,
			coperationresult result) throws Exception {
		ResumableSub_PostLandfillDischarge discharge = new ResumableSub_PostLandfillDischarge(this, landfillDischarge,
				result);
		discharge.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				discharge);
	}

	public Common.ResumableSubWrapper postManagementIncidenceRegister(cmanagementincidence managementIncidence,
			coperationresult result) throws Exception {
		ResumableSub_PostManagementIncidenceRegister register = new ResumableSub_PostManagementIncidenceRegister(this,
				managementIncidence, result);
		register.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				register);
	}
}
