package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
   public Common __c = null;
   public String _updatecontainersurl = "";
   public String _username = "";
   public String _passwordhash = "";
   public String _updatecontainerscodeurl = "";
   public logger _logger = null;

// Posts every container of the list as JSON and returns whether the job succeeded.
public static class ResumableSub_UpdateContainers extends BA.ResumableSub {
public ResumableSub_UpdateContainers(cappwebservices parent,
    List _contlist,coperationresult _opres) {
this.parent = parent;
this._contlist = _contlist;
this._opres = _opres;
}
cappwebservices parent;
List _contlist;
coperationresult _opres;
httpjob _job1 = null;
boolean _ret = false;
List _maplist = null;
int _n = 0;
Map _m = null;
ccontainer _mycont = null;
JSONParser.JSONGenerator _j = null;
String _str = "";
int limit;
int step;


@Override
public void resume(BA ba, Object[] result) throws Exception{

 while (true) {
  try {
    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;}

case 0:
state = 1;
_job1 = new httpjob();
_ret = false;
_opres._initialize(ba);
_ret = false;
_job1._initialize(ba,"UpdateContainers",parent);
_job1._username = parent._username;
_job1._passwordhash = parent._passwordhash;
// The job carries the original list so the completion handler can tell which containers were sent.
_job1._tag = _contlist.getObject();
(_maplist = new List()).Initialize();
break;

case 1:
// loop over the containers
state = 4;
step = 1;
limit = _contlist.getSize()-1;
_n = 0;
state = 17;
break;

case 3:
state = 18;
(_m = new Map()).Initialize();
(_mycont = new ccontainer())._initialize(ba);
_mycont = (ccontainer) _contlist.Get(_n);
_m.Put("ContainerId", _mycont._containerid);
_m.Put("Tag", _mycont._tag);
_m.Put("Tag2", _mycont._tag2);
_m.Put("Code", _mycont._code);
_m.Put("State", _mycont._state);
_m.Put("ContainerTypeId", _mycont._containertypeid);
_m.Put("GarbageId", _mycont._garbageid);
_m.Put("Longitude", _mycont._longitude);
_m.Put("Latitude", _mycont._latitude);
_m.Put("Nfc", _mycont._nfc);
_m.Put("LocationObservations", _mycont._locationobservations);
_m.Put("UnlinkVolumetric", _mycont._unlinkvolumetric);
_m.Put("UnlinkLock", _mycont._unlinklock);
_m.Put("LockNfc", _mycont._locknfc);
_m.Put("CadastreAddressId", _mycont._cadastreaddressid);
_m.Put("IsDoor2Door", _mycont._isdoor2door);
_maplist.Add(_m.getObject());
break;

case 4:
state = 5;
(_j = new JSONParser.JSONGenerator()).Initialize2(_maplist);
parent.__c.LogImpl("48847411",_j.ToPrettyString(2),0);
// The body is regenerated instead of reused, but it is identical to the logged text.
_job1._poststring(parent._updatecontainersurl,_j.ToPrettyString(2));
parent.__c.WaitFor("jobdone", ba, this, _job1);
// Resumes in state 19 once the "jobdone" event for this job arrives.
state = 19;
return;

case 5:
state = 16;
if (_job1._success) {
state = 7;
break;
}
state = 9;
break;

case 7:
state = 16;
_str = "";
_str = _job1._getstring();
parent.__c.LogImpl("48847424",_str,0);
_opres = _opres._setfromjsonstring(_str);
break;

case 9:
state = 10;
break;

case 10:
state = 15;
// If logging the error throws, state 14 shows a toast instead of aborting the sub.
catchState = 14;
state = 12;
break;

case 12:
state = 15;
catchState = 14;
parent.__c.LogImpl("48847431","Error UpdateContainers :"+_job1._errormessage,0);
logger._logerror(parent.getActivityBA(),"UpdateContainers Error",_job1._errormessage);
break;

case 14:
// reached when logging the error failed
state = 15;
catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateContainers: "+_job1._errordetail),true);
break;

case 15:
state = 16;
catchState = 0;
break;

case 16:
state = -1;
// The success flag is read before release, and release runs on both the success and failure paths.
_ret = _job1._success;
_job1._release();
parent.__c.ReturnFromResumableSub(this, _ret);
return;

case 17:
state = 4;
// Step is always 1, so indexes 0 to size-1 are visited; an empty list gives limit -1 and skips the
// loop, so an empty JSON array is still posted.
if (step > 0 && _n <= limit || step < 0 && _n >= limit) state = 3;
break;

case 18:
state = 17;
_n += step;
break;

case 19:
state = 5;
// The completed job delivered by the event replaces the local reference.
_job1 = (httpjob) result[0];
break;
            }
        }
  } catch (Exception e) {
    // Exceptions outside a guarded step (catchState 0) propagate to the caller; inside one,
    // execution resumes at the handler state with the exception recorded.
    if (catchState == 0) {
        throw e;
    }
    state = catchState;
    ba.setLastException(e);
  }
 }
}
}

// Posts the new codes of the containers as JSON and returns whether the job succeeded.
public static class ResumableSub_UpdateContainersCodes extends BA.ResumableSub {
public ResumableSub_UpdateContainersCodes(cappwebservices parent,
    List _contlist,List _newcodes,coperationresult _opres) {
this.parent = parent;
this._contlist = _contlist;
this._newcodes = _newcodes;
this._opres = _opres;
}
cappwebservices parent;
List _contlist;
List _newcodes;
coperationresult _opres;
httpjob _job1 = null;
boolean _ret = false;
List _maplist = null;
int _n = 0;
Map _m = null;
ccontainer _mycont = null;
String _mynewbincode = "";
JSONParser.JSONGenerator _j = null;
String _str = "";
int limit;
int step;


@Override
public void resume(BA ba, Object[] result) throws Exception{

 while (true) {
  try {
    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;}

case 0:
state = 1;
_job1 = new httpjob();
_ret = false;
_opres._initialize(ba);
_ret = false;
break;

case 1:
// only sent when every container has a new code
state = 27;
// An empty list or a count mismatch skips the request and returns false without initializing the
// job.
if (_contlist.getSize()>0 && _contlist.getSize()==_newcodes.getSize()) {
state = 3;
}
break;

case 3:
state = 4;
_job1._initialize(ba,"UpdateContainersCode",parent);
_job1._username = parent._username;
_job1._passwordhash = parent._passwordhash;
_job1._tag = _contlist.getObject();
(_maplist = new List()).Initialize();
break;

case 4:
// loop over the containers
state = 14;
step = 1;
limit = _contlist.getSize()-1;
_n = 0;
state = 28;
break;

case 6:
state = 7;
(_m = new Map()).Initialize();
_mycont = new ccontainer();
_mynewbincode = "";
_mycont._initialize(ba);
_mycont = (ccontainer) _contlist.Get(_n);
// The new code is paired with the container by index, which relies on the size check above.
_mynewbincode = BA.ObjectToString(_newcodes.Get(_n));
// RecordId is the list index, so the server can match replies to positions; ContainerId is always
// sent as 0.
_m.Put("RecordId", _n);
_m.Put("ContainerId", 0);
break;

case 7:
state = 10;
// Code and Tag are sent only when non-null, so those keys may be absent from a record.
if (_mycont._code != null) {
state = 9;
}
break;

case 9:
state = 10;
_m.Put("Code", _mycont._code);
break;

case 10:
state = 13;
if (_mycont._tag != null) {
state = 12;
}
break;

case 12:
state = 13;
_m.Put("Tag", _mycont._tag);
break;

case 13:
state = 29;
_m.Put("NewCode", _mynewbincode);
_maplist.Add(_m.getObject());
break;

case 14:
state = 15;
(_j = new JSONParser.JSONGenerator()).Initialize2(_maplist);
parent.__c.LogImpl("48781879",_j.ToPrettyString(2),0);
_job1._poststring(parent._updatecontainerscodeurl,_j.ToPrettyString(2));
parent.__c.WaitFor("jobdone", ba, this, _job1);
state = 30;
return;

case 15:
state = 26;
if (_job1._success) {
state = 17;
break;
}
state = 19;
break;

case 17:
state = 26;
_str = "";
_str = _job1._getstring();
parent.__c.LogImpl("48781892",_str,0);
_opres = _opres._setfromjsonstring(_str);
break;

case 19:
state = 20;
break;

case 20:
state = 25;
// If logging the error throws, state 24 shows a toast instead of aborting the sub.
catchState = 24;
state = 22;
break;

case 22:
state = 25;
catchState = 24;
parent.__c.LogImpl("48781899","Error UpdateContainersCode :"+_job1._errormessage,0);
logger._logerror(parent.getActivityBA(),"UpdateContainersCode Error",_job1._errormessage);
break;

case 24:
// reached when logging the error failed
state = 25;
catchState = 0;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error UpdateContainersCode: "+_job1._errordetail),true);
break;

case 25:
state = 26;
catchState = 0;
break;

case 26:
state = 27;
_ret = _job1._success;
_job1._release();
break;

case 27:
state = -1;
// Also reached directly from the size check, in which case the return value is still false.
parent.__c.ReturnFromResumableSub(this, _ret);
return;

case 28:
state = 14;
if (step > 0 && _n <= limit || step < 0 && _n >= limit) state = 6;
break;

case 29:
state = 28;
_n += step;
break;

case 30:
state = 15;
_job1 = (httpjob) result[0];
break;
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
