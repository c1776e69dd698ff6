/*
 * Composes an Android send intent for a mail message and starts the activity that handles it,
 * optionally attaching one file. Each of the two send methods stores the source folder and file
 * name in shared fields, copies the file into the external folder found at initialization, and
 * passes control to a matching intent builder. That builder turns the copy into a content URI
 * through FileProvider and adds it as the stream extra. _initialize must run first, because it
 * creates ba and sets _externaldir. The builders read _attachmentname rather than their own path
 * argument, so they depend on the name stored by the last send call.
 */
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class csendmail extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so every instance shares one sub table; the first instance to initialize fills it by
	 * reflection and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Created in _class_globals and used once in _initialize to find the folder that receives
	 * attachment copies.
	 */
	public anywheresoftware.b4a.objects.RuntimePermissions runtimePermissions = null;
	/**
	 * Set in _initialize; it is the destination of every copy and the folder handed to
	 * _getfileuri.
	 */
	public String _externaldir = "";
	public String _attachmentdir = "";
	/**
	 * Written by both send methods before they call a builder; the builders build the URI from
	 * this name, not from the path they receive.
	 */
	public String _attachmentname = "";
	public b4a.example.dateutils _dateutils = null;
	public com.soldavio.distromel.incidencias.main _main = null;
	public com.soldavio.distromel.incidencias.activityselectincidencetoclose _activityselectincidencetoclose = null;
	public com.soldavio.distromel.incidencias.activitygetcontainers _activitygetcontainers = null;
	public com.soldavio.distromel.incidencias.activitycreateincidence _activitycreateincidence = null;
	public com.soldavio.distromel.incidencias.activitycreatebin _activitycreatebin = null;
	public com.soldavio.distromel.incidencias.myutils _myutils = null;
	public com.soldavio.distromel.incidencias.getserverdataservice _getserverdataservice = null;
	public com.soldavio.distromel.incidencias.activityupdateincidenceresource _activityupdateincidenceresource = null;
	public com.soldavio.distromel.incidencias.dbutils _dbutils = null;
	public com.soldavio.distromel.incidencias.firebasemessaging _firebasemessaging = null;
	public com.soldavio.distromel.incidencias.starter _starter = null;
	public com.soldavio.distromel.incidencias.activityabout _activityabout = null;
	public com.soldavio.distromel.incidencias.activitybinmenu _activitybinmenu = null;
	public com.soldavio.distromel.incidencias.activitycfgdeviceid _activitycfgdeviceid = null;
	public com.soldavio.distromel.incidencias.activitychangebincode _activitychangebincode = null;
	public com.soldavio.distromel.incidencias.activitycloseincidence _activitycloseincidence = null;
	public com.soldavio.distromel.incidencias.activitycontainersmap _activitycontainersmap = null;
	public com.soldavio.distromel.incidencias.activitycontainersmaposmdroid _activitycontainersmaposmdroid = null;
	public com.soldavio.distromel.incidencias.activitycreatelitterbin _activitycreatelitterbin = null;
	public com.soldavio.distromel.incidencias.activityd2dcustomeraddressesmap _activityd2dcustomeraddressesmap = null;
	public com.soldavio.distromel.incidencias.activityd2dgetcustomeraddresses _activityd2dgetcustomeraddresses = null;
	public com.soldavio.distromel.incidencias.activityd2dgetfilteredcustomers _activityd2dgetfilteredcustomers = null;
	public com.soldavio.distromel.incidencias.activityd2dgetroutecustomeraddresses _activityd2dgetroutecustomeraddresses = null;
	public com.soldavio.distromel.incidencias.activityd2dinsertcollection _activityd2dinsertcollection = null;
	public com.soldavio.distromel.incidencias.activityd2dinsertcustomerservicecontainer _activityd2dinsertcustomerservicecontainer = null;
	public com.soldavio.distromel.incidencias.activityd2droutecustomeraddressesmap _activityd2droutecustomeraddressesmap = null;
	public com.soldavio.distromel.incidencias.activityd2droutesmainmenu _activityd2droutesmainmenu = null;
	public com.soldavio.distromel.incidencias.activitydevicemapviewer _activitydevicemapviewer = null;
	public com.soldavio.distromel.incidencias.activityeditbin _activityeditbin = null;
	public com.soldavio.distromel.incidencias.activityenabledisablebin _activityenabledisablebin = null;
	public com.soldavio.distromel.incidencias.activityenabledisablelitterbin _activityenabledisablelitterbin = null;
	public com.soldavio.distromel.incidencias.activitygetlitterbins _activitygetlitterbins = null;
	public com.soldavio.distromel.incidencias.activityincidencesopenedmap _activityincidencesopenedmap = null;
	public com.soldavio.distromel.incidencias.activityincidencesopenedmaposmdroid _activityincidencesopenedmaposmdroid = null;
	public com.soldavio.distromel.incidencias.activityinsertincidenceresource _activityinsertincidenceresource = null;
	public com.soldavio.distromel.incidencias.activitylinklocktodownloadedcontainer _activitylinklocktodownloadedcontainer = null;
	public com.soldavio.distromel.incidencias.activitylinkvolumetrictodownloadedcontainer _activitylinkvolumetrictodownloadedcontainer = null;
	public com.soldavio.distromel.incidencias.activitylitterbinmenu _activitylitterbinmenu = null;
	public com.soldavio.distromel.incidencias.activitylitterbinsmap _activitylitterbinsmap = null;
	public com.soldavio.distromel.incidencias.activitymongps _activitymongps = null;
	public com.soldavio.distromel.incidencias.activitynfcread _activitynfcread = null;
	public com.soldavio.distromel.incidencias.activityopencloseincidences _activityopencloseincidences = null;
	public com.soldavio.distromel.incidencias.activityselectcoordinatesinmap _activityselectcoordinatesinmap = null;
	public com.soldavio.distromel.incidencias.activityselectincidence _activityselectincidence = null;
	public com.soldavio.distromel.incidencias.activityselectincidenceresource _activityselectincidenceresource = null;
	public com.soldavio.distromel.incidencias.activityshowphoto _activityshowphoto = null;
	public com.soldavio.distromel.incidencias.activitytakecreationincidencephoto _activitytakecreationincidencephoto = null;
	public com.soldavio.distromel.incidencias.activitytakeexecutionincidencephoto _activitytakeexecutionincidencephoto = null;
	public com.soldavio.distromel.incidencias.activityupdatebinlocation _activityupdatebinlocation = null;
	public com.soldavio.distromel.incidencias.activityupdatelitterbinlocation _activityupdatelitterbinlocation = null;
	public com.soldavio.distromel.incidencias.activityzoomphoto _activityzoomphoto = null;
	public com.soldavio.distromel.incidencias.appdbutils _appdbutils = null;
	public com.soldavio.distromel.incidencias.constants _constants = null;
	public com.soldavio.distromel.incidencias.getlicenseservice _getlicenseservice = null;
	public com.soldavio.distromel.incidencias.gpsservice _gpsservice = null;
	public com.soldavio.distromel.incidencias.httputils2service _httputils2service = null;
	public com.soldavio.distromel.incidencias.lasthourspositionsmap _lasthourspositionsmap = null;
	public com.soldavio.distromel.incidencias.lasthourspositionsmaposmdroid _lasthourspositionsmaposmdroid = null;
	public com.soldavio.distromel.incidencias.lastpositionmap _lastpositionmap = null;
	public com.soldavio.distromel.incidencias.lastpositionmaposmdroid _lastpositionmaposmdroid = null;
	public com.soldavio.distromel.incidencias.logger _logger = null;
	public com.soldavio.distromel.incidencias.scale _scale = null;
	public com.soldavio.distromel.incidencias.senddatatoserverservice _senddatatoserverservice = null;
	public com.soldavio.distromel.incidencias.shake _shake = null;
	public com.soldavio.distromel.incidencias.statemanager _statemanager = null;
/**
 * Creates this instance's BA only once, then runs class_globals. Class_globals resets the string
 * fields to "" each time this runs, so _initialize must read the external folder afterwards.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.soldavio.distromel.incidencias.csendmail");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode _class_globals is called directly by reflection; otherwise it is raised as an
// event through BA.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", csendmail.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Replaces runtimePermissions with a new object and clears the three path fields, so a repeated
 * initialize drops any previously stored attachment.
 */
public String  _class_globals() throws Exception{
runtimePermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_externaldir = "";
_attachmentdir = "";
_attachmentname = "";
return "";
}
// Builds a content:// URI for the file through the app's FileProvider
public Object _getfileuri(String _fondir, String _filenam) throws Exception{
anywheresoftware.b4j.object.JavaObject fu = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
// The context wrapper supplies the first argument that getUriForFile needs.
jo.InitializeContext(ba);
fu.InitializeStatic("androidx.core.content.FileProvider");
anywheresoftware.b4j.object.JavaObject jf = new anywheresoftware.b4j.object.JavaObject();
jf.InitializeNewInstance("java.io.File", new Object[]{(Object)(_fondir),(Object)(_filenam)});
// The authority is the package name plus ".provider". For example, a package of
// com.soldavio.distromel.incidencias gives com.soldavio.distromel.incidencias.provider, which must
// match a provider the app declares. getUriForFile throws if the file lies outside the paths
// configured for it.
return fu.RunMethod("getUriForFile",new Object[]{(Object)(jo.getObject()),(Object)(__c.Application.getPackageName()+".provider"),(Object)(jf.getObject())});
}
/**
 * innerInitialize comes first because it creates runtimePermissions and clears _externaldir;
 * reversing the steps would leave _externaldir empty.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
// The result becomes the shared folder for all later copies.
_externaldir = runtimePermissions.GetSafeDirDefaultExternal("");
return "";
}
/**
 * Sends to one recipient. _sendbody becomes the message text and _msgbodyhtml the subject. An
 * empty _attachmentfilename skips the copy, leaves _filetoattach as "", and so sends no
 * attachment.
 */
public String  _sendmailwithattachmentfile(String _recipient,String _attachmentfileswedir,String _sendbody,String _msgbodyhtml,String _attachmentfilename) throws Exception{
_attachmentdir = _attachmentfileswedir;
_attachmentname = _attachmentfilename;
String _filetoattach = "";
if ((_attachmentfilename).equals("") == false) { 
// Copy the attachment to the shared external folder so it can be exposed via FileProvider
__c.File.Copy(_attachmentdir,_attachmentname,_externaldir,_attachmentname);
// This path points at the source file, not the copy. The builder uses it only as a non-empty flag
// and in the log line.
_filetoattach = __c.File.Combine(_attachmentdir,_attachmentname);
 };
_startmailintent(_recipient,_sendbody,_msgbodyhtml,_filetoattach);
return "";
}
/**
 * If called directly with a non-empty path, it attaches whatever file in _externaldir matches the
 * last stored _attachmentname, whatever path was passed.
 */
public String  _startmailintent(String _recipient,String _sendbody,String _msgbodyhtml,String _filetoattach) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _email = null;
_email = new anywheresoftware.b4a.objects.IntentWrapper();
__c.LogImpl("469140483","Send Att: "+_filetoattach,__c.Colors.Red);
// The recipient string is given as the intent's data URI, so no EMAIL extra is set on this path.
_email.Initialize("android.intent.action.SEND",_recipient);
_email.PutExtra("android.intent.extra.SUBJECT",(Object)(_msgbodyhtml));
_email.PutExtra("android.intent.extra.TEXT",(Object)(_sendbody));
_email.SetType("text/plain");
// 1 = FLAG_GRANT_READ_URI_PERMISSION
_email.setFlags(1);
if ((_filetoattach).equals("") == false) { 
_email.PutExtra("android.intent.extra.STREAM",(Object)(_getfileuri(_externaldir,_attachmentname)));
 };
// StartActivity throws ActivityNotFoundException if no installed app accepts this intent.
__c.StartActivity(ba,(Object)(_email.getObject()));
return "";
}
/**
 * Same as _startmailintent, except the recipients go into the EMAIL extra as an array. It has the
 * same reliance on the stored _attachmentname when the path argument is non-empty.
 */
public String  _startmailintenttorecipients(String[] _recipients,String _sendbody,String _msgbodyhtml,String _filetoattach) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _email = null;
_email = new anywheresoftware.b4a.objects.IntentWrapper();
__c.LogImpl("469206019","Send Att: "+_filetoattach,__c.Colors.Red);
// The data URI is left empty because the addresses travel in the EMAIL extra instead.
_email.Initialize("android.intent.action.SEND","");
_email.PutExtra("android.intent.extra.EMAIL",(Object)(_recipients));
_email.PutExtra("android.intent.extra.SUBJECT",(Object)(_msgbodyhtml));
_email.PutExtra("android.intent.extra.TEXT",(Object)(_sendbody));
_email.SetType("text/plain");
// 1 = FLAG_GRANT_READ_URI_PERMISSION
_email.setFlags(1);
// Any non-empty value triggers the attachment; the URI is still built from _externaldir and
// _attachmentname, not from this argument.
if ((_filetoattach).equals("") == false) { 
_email.PutExtra("android.intent.extra.STREAM",(Object)(_getfileuri(_externaldir,_attachmentname)));
 };
__c.StartActivity(ba,(Object)(_email.getObject()));
return "";
}
/**
 * Multi-recipient version of _sendmailwithattachmentfile: it takes the same copy-then-build steps
 * and treats an empty file name the same way, leaving no attachment.
 */
public String  _sendmailtorecipientswithattachment(String[] _recipients,String _attachmentfileswedir,String _sendbody,String _msgbodyhtml,String _attachmentfilename) throws Exception{
_attachmentdir = _attachmentfileswedir;
_attachmentname = _attachmentfilename;
String _filetoattach = "";
if ((_attachmentfilename).equals("") == false) { 
// Copy the attachment to the shared external folder so it can be exposed via FileProvider
__c.File.Copy(_attachmentdir,_attachmentname,_externaldir,_attachmentname);
// As in the single-recipient version, this keeps the source path only to signal the builder that
// an attachment exists.
_filetoattach = __c.File.Combine(_attachmentdir,_attachmentname);
 };
_startmailintenttorecipients(_recipients,_sendbody,_msgbodyhtml,_filetoattach);
return "";
}
/**
 * Stores the sender for the current thread and reports every sub name as not found, so this method
 * itself never dispatches a sub.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
