package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class activityd2dinsertcollection extends Activity implements B4AActivity{
	public static int _selectionmode;
	public static cd2dcustomeraddress _customeraddress;
	public static cd2droutecustomeraddress _routecustomeraddress;
	public static cd2dcollection _collection;
	public static activityd2dinsertcollection mostCurrent;
	public static BA processBA;
	BA activityBA;
	public EditTextWrapper _countfield = null;
	public main mainModule = null;
	public constants _constants = null;
	public gpsservice _gpsservice = null;

	/**
	 * Resumable state machine: each resume call continues from the stored state, and after the
	 * Wait For below it is re-entered at state 33 with the web service result.
	 */
	public static class ResumableSub_SaveCollection extends BA.ResumableSub {
		public ResumableSub_SaveCollection(com.soldavio.distromel.incidencias.activityd2dinsertcollection parent) {
			this.parent = parent;
		}
		com.soldavio.distromel.incidencias.activityd2dinsertcollection parent;
		cappwebservices _serv = null;
		int _res = 0;
		coperationresult _opres = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_serv = new cappwebservices();
_res = 0;
if (true) break;

case 1:
// A usable GPS position must be initialized, recent enough and not at 0,0
this.state = 6;
if (parent.mostCurrent._gpsservice.gpsHelper.IsInitialized()
		&& parent.mostCurrent._gpsservice.timeWithoutRefreshPosition <= parent.mostCurrent._constants._max_time_without_refresh_position
		&& (parent.mostCurrent._gpsservice.gpsHelper.getLatitude() != 0.0 || parent.mostCurrent._gpsservice.gpsHelper.getLongitude() != 0.0)) {
this.state = 5;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Only OK continues; NO or dismissing the dialog goes to state 31 and nothing is saved.
_res = Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule.translator.GetText("No tiene cobertura GPS para asociar a la recogida."+"Desea igualmente enviar el registro?")),BA.ObjectToCharSequence(parent.mostCurrent.mainModule.translator.GetText("Enviar recogida")),parent.mostCurrent.mainModule.translator.GetText("OK"),"",parent.mostCurrent.mainModule.translator.GetText("NO"),(Bitmap)(Common.Null),parent.mostCurrent.activityBA);
 if (true) break;

case 5:
this.state = 6;
_res = DialogResponse.POSITIVE;
 if (true) break;

case 6:
this.state = 32;
if (_res==DialogResponse.POSITIVE) {
this.state = 8;
}else {
this.state = 31;
}if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
// Mode 0 also copies the customer code from the route address; mode 1 leaves it as it was, and any
// other mode copies no address fields.
if (parent.mostCurrent._selectionmode==0) {
this.state = 11;
}else if (parent.mostCurrent._selectionmode==1) {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
parent.mostCurrent._collection.customerCodeCount = parent.mostCurrent._routecustomeraddress.customerCode;
parent.mostCurrent._collection.addressId = parent.mostCurrent._routecustomeraddress.addressId;
parent.mostCurrent._collection.zone = parent.mostCurrent._routecustomeraddress.zone;
 if (true) break;

case 13:
this.state = 14;
parent.mostCurrent._collection.addressId = parent.mostCurrent._customeraddress.addressId;
parent.mostCurrent._collection.zone = parent.mostCurrent._customeraddress.zone;
 if (true) break;

case 14:
this.state = 15;
// Sets UTC and this format for all later DateTime calls, not just this one. The date becomes a
// 14-digit number ordered from year down to second.
DateTime.SetTimeZone(0);
DateTime.setDateFormat("yyyyMMddHHmmss");
parent.mostCurrent._collection.collectionDate = (long) (Double.parseDouble(DateTime.Date(DateTime.getNow())));
 if (true) break;

case 15:
this.state = 18;
// If the user chose to send without coverage, whatever position the helper holds is still copied;
// altitude is truncated to whole units.
if (parent.mostCurrent._gpsservice.gpsHelper.IsInitialized()) {
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._collection.latitude = parent.mostCurrent._gpsservice.gpsHelper.getLatitude();
parent.mostCurrent._collection.longitude = parent.mostCurrent._gpsservice.gpsHelper.getLongitude();
parent.mostCurrent._collection.altitude = (int) (parent.mostCurrent._gpsservice.gpsHelper.getAltitude());
 if (true) break;

case 18:
this.state = 23;
if (parent.mostCurrent._countfield.getText().length() > 0) {
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
// Fractional text is truncated, so "3.7" stores 3; non-numeric text throws.
parent.mostCurrent._collection.count = (int) (Double.parseDouble(parent.mostCurrent._countfield.getText()));
 if (true) break;

// Empty input is shown as 0 so the field matches the saved count.
case 22:
this.state = 23;
parent.mostCurrent._countfield.setText(BA.ObjectToCharSequence("0"));
parent.mostCurrent._collection.count = (int) (0);
 if (true) break;

case 23:
this.state = 24;
_res = Common.Msgbox2(BA.ObjectToCharSequence(parent.mostCurrent.mainModule.translator.GetText("Va a retirar este contenedor del cliente?")),BA.ObjectToCharSequence(parent.mostCurrent.mainModule.translator.GetText("Contenedor")),parent.mostCurrent.mainModule.translator.GetText("Retirar"),"",parent.mostCurrent.mainModule.translator.GetText("No Retirar"),(Bitmap)(Common.Null),parent.mostCurrent.activityBA);
if (true) break;

case 24:
this.state = 29;
// Any answer other than Retirar, including cancel, records the container as kept.
if (_res==DialogResponse.POSITIVE) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent.mostCurrent._collection.removeContainer = Common.True;
 if (true) break;

case 28:
this.state = 29;
parent.mostCurrent._collection.removeContainer = Common.False;
 if (true) break;

case 29:
this.state = 32;
Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent.mainModule.translator.GetText("Guardando registro de recogida...")));
_serv._initialize(processBA,getObject(),"Rest",parent.mostCurrent.mainModule.license.url,parent.mostCurrent.mainModule.license.method,parent.mostCurrent.mainModule.license.token);
_opres = new coperationresult();
_opres._initialize(processBA);
// Suspends until insertD2dCollection raises "complete"; resume then enters state 33 with the
// event's first value as the success flag.
Common.WaitFor("complete", processBA, this, _serv.insertD2dCollection(parent.mostCurrent._collection,_opres));
this.state = 33;
return;
case 33:
this.state = 32;
_result = (Boolean) result[0];
_savecollectionresult(_result,_opres);
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = -1;
if (true) break;
}
}
}
}
}
