package com.soldavio.distromel.incidencias;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import ice.zxing.b4aZXingLib;

/**
 * Screen for collecting with a Bluetooth RFID reader; the tag read from the reader is stored in
 * collection.rfidCode.
 */
public class activityd2dinsertcollection extends Activity implements B4AActivity{
	public static activityd2dinsertcollection mostCurrent;
	BA activityBA;

	public static BA processBA;

	public static List discoveredDevices;
	public static Serial.BluetoothAdmin bluetoothAdmin;
	public static activitycreateincidence._btnameandmac selectedDevice;
	public static AsyncStreams streams;
	public static boolean connected;
	public Serial serial = null;
	public b4aZXingLib barcodeLib = null;
	public main mainModule = null;
	public activitymongps mongpsModule = null;
	public constants constantsModule = null;
	public statemanager stateManagerModule = null;
	
public static cd2dcollection collection;
	/**
	 * Runs when Bluetooth discovery ends. It hides the progress dialog opened when the search
	 * started and lets the user pick one of the found devices.
	 */
	public static String _btadmin_discoveryfinished() throws Exception{
List _devicesname = null;
int _j = 0;
activitycreateincidence._btnameandmac _btdc = null;
Common.ProgressDialogHide();
if (discoveredDevices.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("No encontrados dispositivos")),Common.True);
 }else {
// Names are added in the same order as discoveredDevices, so the index InputList returns selects
// the matching entry at the pick below.
_devicesname = new List();
_devicesname.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (discoveredDevices.getSize()-1);
_j = 0 ;
for (;_j <= limit7 ;_j = _j + step7 ) {
_btdc = new activitycreateincidence._btnameandmac();
_btdc = (activitycreateincidence._btnameandmac)(discoveredDevices.Get(_j));
_devicesname.Add((Object)(_btdc.Name));
 }
};
_j = 0;
// -1 means no item is preselected.
_j = Common.InputList(_devicesname,BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("Escoger un dispositivo")),-1,mostCurrent.activityBA);
if (_j!=Common.DialogResponse.CANCEL) { 
selectedDevice = (activitycreateincidence._btnameandmac)(discoveredDevices.Get(_j));
// Remember the chosen reader's name and MAC
mostCurrent.stateManagerModule.saveSetting(mostCurrent.activityBA,mostCurrent.constantsModule.textSetting2,selectedDevice.Name);
mostCurrent.stateManagerModule.saveSetting(mostCurrent.activityBA,mostCurrent.constantsModule.textSetting1,selectedDevice.Mac);
mostCurrent.stateManagerModule.clearSettings(mostCurrent.activityBA);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("Intentando conectar a: ")+selectedDevice.Name+" ("+selectedDevice.Mac+")"));
mostCurrent.serial.Connect(processBA,selectedDevice.Mac);
 };
 };
return "";
}
public static String  _btastream_error() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("Conexion Bt Perdida")),Common.True);
mostCurrent.starterModule.tts.Speak(mostCurrent.mainModule.translator.GetText("Conexion con lector perdida!"),Common.True);
connected = Common.False;
return "";
}
public static String  _btastream_newdata(byte[] _buffer) throws Exception{
String _serialread = "";
Phone.PhoneVibrate _vibrate = null;
_serialread = "";
// Each buffer is decoded and parsed on its own, and nothing is kept between calls.
_serialread = Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
// Frames from the reader start with '$' or '#'; drop anything before the marker
if (_serialread.indexOf("$")>-1) { 
_serialread = _serialread.substring(_serialread.indexOf("$"));
 };
if (_serialread.indexOf("#")>-1) { 
_serialread = _serialread.substring(_serialread.indexOf("#"));
 };
// Reads of 17 characters or fewer are ignored.
if (_serialread.length()>17) { 
// After the cuts above, the text starts with a marker only if one was found, so this rejects reads
// that have neither marker.
if (_serialread.indexOf("$")==0 || _serialread.indexOf("#")==0) { 
try { 
// '$' frame: 16-char code from offset 5; '#' frame: code up to the carriage return
if (_serialread.indexOf("$")==0) { 
// For example, "$" followed by 4 characters and then a 16-character tag gives the characters at
// offsets 5 to 20. A '$' frame of 18 to 20 characters throws here and is reported by the catch
// below.
collection.rfidCode = _serialread.substring((int) (5)).substring((int) (0),(int) (16));
 }else if (_serialread.indexOf(BA.ObjectToString(Common.Chr(13)))>16) { 
// The CR must be past offset 16, so this code always has at least 16 characters.
collection.rfidCode = _serialread.substring((int) (1),_serialread.indexOf(BA.ObjectToString(Common.Chr(13))));
 };
_vibrate = new Phone.PhoneVibrate();
mostCurrent.starterModule.tts.Speak("Tag Leido",Common.True);
_vibrate.Vibrate(processBA,(long) (500));
 }
 catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("431457314",Common.LastException(mostCurrent.activityBA).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),Common.True);
 };
 }
};
return "";
}
public static String  _btastream_terminated() throws Exception{
// A terminated stream is handled like an error: a toast, a spoken warning, and connected is set to
// false.
_btastream_error();
return "";
}
public static String  _button1_click() throws Exception{
return "";
}
public static String  _button2_click() throws Exception{
return "";
}
public static String  _button3_click() throws Exception{
_resetcollection();
return "";
}
public static String  _button4_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent.mongpsModule.getObject()));
return "";
}
public static String  _button6_click() throws Exception{
mostCurrent.barcodeLib.BeginScan(mostCurrent.activityBA,"barcode");
return "";
}
public static String  _button7_click() throws Exception{
return "";
}
public static void  _button8_click() throws Exception{
ResumableSub_Button8_Click rsub = new ResumableSub_Button8_Click(null);
rsub.resume(processBA, null);
}
public static String  _button9_click() throws Exception{
List _items = null;
InputDialog _ltxtinputdialog = null;
int _j = 0;
_items = new List();
_ltxtinputdialog = new InputDialog();
_j = 0;
_ltxtinputdialog.setHint("");
_items.Initialize();
_items.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent.mainModule.translator.GetText("Buscar lector RFID")),(Object)(mostCurrent.mainModule.translator.GetText("Conectar lector RFID")),(Object)(mostCurrent.mainModule.translator.GetText("Desconectar lector RFID"))}));
// 1 preselects "Conectar lector RFID".
_j = Common.InputList(_items,BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText(mostCurrent.mainModule.translator.GetText("Lector RFID via bluetooth"))),(int) (1),mostCurrent.activityBA);
// 0 = search for readers, 1 = connect to the selected one, 2 = disconnect
if (_j==0) { 
// Clear the previous results so the new search starts from an empty list.
discoveredDevices.Initialize();
if (bluetoothAdmin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("Error iniciando busqueda de dispositivos")),Common.True);
 }else {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("Buscando Dispositivos...")));
 };
 }else if(_j==1) { 
try { 
// If no device has been chosen yet, selectedDevice is still null. The NullPointerException is
// caught below and shown in a message box.
if (selectedDevice.Name.length()>0 && selectedDevice.Mac.length()>0) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("Intentando conectar a: ")+selectedDevice.Name+" ("+selectedDevice.Mac+")"));
mostCurrent.serial.Connect(processBA,selectedDevice.Mac);
 }else {
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("No hay ningun equipo emparejado, debe buscar dispositivos")),BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("Lector")),mostCurrent.activityBA);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
Common.Msgbox(BA.ObjectToCharSequence(Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(mostCurrent.mainModule.translator.GetText("Error")),mostCurrent.activityBA);
 };
 }else if(_j==2) { 
// Disconnect the serial link, close its streams, and mark the reader as not connected.
mostCurrent.serial.Disconnect();
streams.Close();
connected = Common.False;
 };
return "";
}
public static String  _chooser_result(boolean _success,String _dir,String _file) throws Exception{
return "";
}
}
