package com.soldavio.distromel.incidencias;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import ice.zxing.b4aZXingLib;

/**
 * This activity gathers the data for a new collection. Its static fields outlive the activity
 * instance and are shared with its handlers.
 */
public class activityd2dinsertcollection extends Activity implements B4AActivity{
	public static activityd2dinsertcollection mostCurrent;
	public static BA processBA;

	public static cd2droutecustomeraddress routeAddress;
	public static cd2dcustomeraddress customerAddress;
	/**
	 * 0 selects containers by route address and 1 by customer address.
	 */
	public static int selectionMode=0;
	public static cd2dcollection collection;
	public static List containerList;
	/**
	 * When false, Button8's contract option downloads containers instead of reading containerList.
	 */
	public static boolean containersCached=false;
	BA activityBA;
	public b4aZXingLib _scanner = null;
	public main _main = null;
	public starter _starter = null;

// Resumable handler of Button8: asks how the container of the new collection is identified
public static class ResumableSub_Button8_Click extends BA.ResumableSub {
int limit18;
int step18;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.List _list2 = null;
anywheresoftware.b4a.objects.collections.List _list3 = null;
int _result = 0;
int _result2 = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
int _ret = 0;
int _ret2 = 0;
int _n = 0;
cd2dcontainer _cont = null;
cd2dcontainer _cont2 = null;
cappwebservices _serv = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
boolean _myresult = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into this loop. Returning ends the sub until
    // WaitFor calls resume again, so state must already point at the resume case.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list2 = new anywheresoftware.b4a.objects.collections.List();
_list3 = new anywheresoftware.b4a.objects.collections.List();
_result = 0;
_result2 = 0;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_ret = 0;
_ret2 = 0;
_id.setHint("");
_list1.Initialize();
_list2.Initialize();
_list1.Add(mostCurrent._main._translator.GetText("Seleccionar contenedor asociado a contrato"));
_list1.Add(mostCurrent._main._translator.GetText("Por teclado"));
_list1.Add(mostCurrent._main._translator.GetText("Por Codigo de Barras o Codigo QR"));
// Index 0 is preselected, so the contract option is highlighted first.
_result = anywheresoftware.b4a.keywords.Common.InputList(_list1,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccione metodo de identificion para generar la recogida")),(int) (0),activityd2dinsertcollection.mostCurrent.activityBA);
if (true) break;

case 1:
//select
this.state = 56;
// Indexes 0 to 2 match the three entries of _list1. Any other value, including a cancelled dialog,
// reaches state 55 and ends the sub without changes.
switch (BA.switchObjectToInt(_result,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 31;
if (true) break;
}
case 2: {
this.state = 51;
if (true) break;
}
case 3: {
this.state = 53;
if (true) break;
}
default: {
this.state = 55;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 29;
// Containers are downloaded only while nothing is cached. Once containersCached is true, the local
// list is reused.
if (activityd2dinsertcollection.containersCached==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 22;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//if
this.state = 20;
// An empty cache shows a message instead of opening an empty selection list.
if (activityd2dinsertcollection.containerList.getSize()>0) { 
this.state = 9;
}else {
this.state = 19;
}if (true) break;

case 9:
this.state = 10;
_n = 0;
_list2.Clear();
if (true) break;

case 10:
//for
this.state = 13;
_n = (int) (0) ;
this.step18 = (int) (1) ;
// The loop is inclusive of the last index. For example, 3 cached containers give _n from 0 to 2.
this.limit18 = (int) (activityd2dinsertcollection.containerList.getSize()-1) ;
this.state = 57;
if (true) break;
case 57:
this.state = 13;
// step18 is always 1 here, so only the upward test ever applies.
if ((this.step18 > 0 && _n <= this.limit18) || (this.step18 < 0 && _n >= this.limit18)) this.state = 12;
if (true) break;
case 58:
this.state = 57;
_n = ((int)(0 + _n + step18)) ;
if (true) break;

case 12:
this.state = 58;
_cont = new cd2dcontainer();
_cont = (cd2dcontainer)(activityd2dinsertcollection.containerList.Get(_n));
_list2.Add((Object)(mostCurrent._main._translator.GetText("Tag: ")+_cont.tag+"\n"+mostCurrent._main._translator.GetText("Codigo: ")+_cont.code));
 if (true) break;

case 13:
this.state = 14;
;
_result2 = anywheresoftware.b4a.keywords.Common.InputList(_list2,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccionar Contenedor")),(int) (0),activityd2dinsertcollection.mostCurrent.activityBA);
if (true) break;

case 14:
//if
this.state = 17;
// A cancelled or dismissed list returns a negative value, which leaves the collection's tag and
// code as they were.
if (_result2>-1) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_cont2 = new cd2dcontainer();
// _list2 was filled in containerList order, so the chosen row index is also the container's index.
_cont2 = (cd2dcontainer)(activityd2dinsertcollection.containerList.Get(_result2));
activityd2dinsertcollection.collection.tag = _cont2.tag;
activityd2dinsertcollection.collection.code = _cont2.code;
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No se han podido detectar contenedores asociados al cliente!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Consulta Contenedores")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),activityd2dinsertcollection.mostCurrent.activityBA);
 if (true) break;

case 20:
this.state = 29;
;
 if (true) break;

case 22:
this.state = 23;
_serv = new cappwebservices();
_serv._initialize(activityd2dinsertcollection.processBA,activityd2dinsertcollection.getObject(),"Rest",mostCurrent._main.license.serverUrl,mostCurrent._main.license.endpointPath,mostCurrent._main.license.licenseKey);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Descargando contenedores asociados...")));
if (true) break;

case 23:
//if
this.state = 28;
// Mode 0 downloads by the route's routeId and mode 1 by the customer's customerId. Any other value
// downloads nothing and goes straight to state 28.
if (activityd2dinsertcollection.selectionMode==0) { 
this.state = 25;
}else if(activityd2dinsertcollection.selectionMode==1) { 
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// resumes at state 59 when the download raises "complete"
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _serv.getContainers(activityd2dinsertcollection.routeAddress.routeId,_lst));
this.state = 59;
return;
case 59:
this.state = 28;
// The first argument of the "complete" event tells whether the download succeeded.
_myresult = (Boolean) result[0];
;
_oncontainersdownloaded(_myresult,_lst);
 if (true) break;

case 27:
this.state = 28;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// resumes at state 60 when the download raises "complete"
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _serv.getContainers(activityd2dinsertcollection.customerAddress.customerId,_lst));
this.state = 60;
return;
case 60:
this.state = 28;
_myresult = (Boolean) result[0];
;
_oncontainersdownloaded(_myresult,_lst);
 if (true) break;

case 28:
this.state = 29;
;
anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("No se han podido descargar contenedores asociados al cliente,reintente de nuevo!")),BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Consulta de Contenedores")),mostCurrent._main._translator.GetText("OK"),"","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),activityd2dinsertcollection.mostCurrent.activityBA);
 if (true) break;

case 29:
this.state = 56;
;
if (true) break;

case 31:
this.state = 32;
_list3.Initialize();
_list3.Add(mostCurrent._main._translator.GetText("Introducir Tag"));
_list3.Add(mostCurrent._main._translator.GetText("Introducir Codigo"));
_result2 = anywheresoftware.b4a.keywords.Common.InputList(_list3,BA.ObjectToCharSequence(mostCurrent._main._translator.GetText("Seleccionar Opcion")),(int) (0),activityd2dinsertcollection.mostCurrent.activityBA);
if (true) break;

case 32:
//select
this.state = 49;
// Indexes other than 0 or 1, such as a cancelled choice, go to state 49 and change nothing.
switch (BA.switchObjectToInt(_result2,(int) (0),(int) (1))) {
case 0: {
this.state = 34;
if (true) break;
}
case 1: {
this.state = 42;
if (true) break;
}
}
if (true) break;

case 34:
this.state = 35;
_ret = _id.Show(mostCurrent._main._translator.GetText("Introducir tag del elemento"),mostCurrent._main._translator.GetText("Recogida"),mostCurrent._main._translator.GetText("OK"),mostCurrent._main._translator.GetText("Cancelar"),"",activityd2dinsertcollection.mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 35:
//if
this.state = 40;
// Only OK with non-blank text is accepted. The stored tag is the raw input, not the trimmed one.
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _id.getInput().trim().length()>0) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
activityd2dinsertcollection.collection.tag = _id.getInput();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Tag introducido"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 39:
this.state = 40;
// Cancel or blank input clears the tag, so an earlier value is not kept.
activityd2dinsertcollection.collection.tag = "";
 if (true) break;

case 40:
this.state = 49;
;
 if (true) break;

case 42:
this.state = 43;
_ret = _id.Show(mostCurrent._main._translator.GetText("Introducir codigo del elemento"),mostCurrent._main._translator.GetText("Recogida"),mostCurrent._main._translator.GetText("OK"),mostCurrent._main._translator.GetText("Cancelar"),"",activityd2dinsertcollection.mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 43:
//if
this.state = 48;
// The same acceptance rule as for the tag applies, and the untrimmed input is stored.
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _id.getInput().trim().length()>0) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
activityd2dinsertcollection.collection.code = _id.getInput();
mostCurrent._starter._tts.Speak(mostCurrent._main._translator.GetText("Codigo introducido"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 47:
this.state = 48;
// Cancel or blank input clears the code, so an earlier value is not kept.
activityd2dinsertcollection.collection.code = "";
 if (true) break;

case 48:
this.state = 49;
;
 if (true) break;

case 49:
this.state = 56;
;
 if (true) break;

case 51:
this.state = 56;
// The scan result comes back through the "barcode" event, and this sub finishes right away.
mostCurrent._scanner.BeginScan(activityd2dinsertcollection.mostCurrent.activityBA,"barcode");
 if (true) break;

case 53:
this.state = 56;
 if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
this.state = -1;
;
if (true) break;
}
}
}
}
}
