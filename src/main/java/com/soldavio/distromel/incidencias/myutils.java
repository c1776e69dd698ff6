/*
 * Static helpers for the app's other modules: converting images between bitmaps, JPEG bytes and
 * Base64 text; choosing a device identifier by Android SDK level; normalizing free text; waiting
 * while still pumping UI events; offering an error report by email; sending mail with attachments;
 * and parsing timestamps. Each method receives a BA context, and those that need a process context
 * use processBA when it is set. The device-id helpers share state through the mostCurrent
 * instance, reading its mainModule field. The date parser changes the process-wide DateTime date
 * format as a side effect.
 */
package com.soldavio.distromel.incidencias;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.rootsoft.oslibrary.OSLibrary;

public class myutils {
    /**
     * Single shared instance; static methods reach the module references below through it, so
     * mostCurrent.mainModule must be assigned before the device-id helpers reach the branches that
     * read it.
     */
    private static myutils mostCurrent = new myutils();
    /**
     * References to the app's other modules, all null until assigned elsewhere.
     */
    public Common common = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public activityselectincidencetoclose activitySelectIncidenceToClose = null;
    public activitygetcontainers getContainersActivity = null;
    public activitycreateincidence createIncidenceActivity = null;
    public activitycreatebin createBinActivity = null;
    public getserverdataservice getServerDataService = null;
    public activityupdateincidenceresource updateIncidenceResourceActivity = null;
    public dbutils dbUtils = null;
    public firebasemessaging firebaseMessaging = null;
    public starter starter = null;
    public activityabout aboutActivity = null;
    public activitybinmenu binMenuActivity = null;
    public activitycfgdeviceid cfgDeviceIdActivity = null;
    public activitychangebincode changeBinCodeActivity = null;
    public activitycloseincidence closeIncidenceActivity = null;
    public activitycontainersmap containersMapActivity = null;
    public activitycontainersmaposmdroid containersMapOsmdroidActivity = null;
    public activitycreatelitterbin createLitterBinActivity = null;
    public activityd2dcustomeraddressesmap d2dCustomerAddressesMapActivity = null;
    public activityd2dgetcustomeraddresses d2dGetCustomerAddressesActivity = null;
    public activityd2dgetfilteredcustomers d2dGetFilteredCustomersActivity = null;
    public activityd2dgetroutecustomeraddresses d2dGetRouteCustomerAddressesActivity = null;
    public activityd2dinsertcollection d2dInsertCollectionActivity = null;
    public activityd2dinsertcustomerservicecontainer d2dInsertCustomerServiceContainerActivity = null;
    public activityd2droutecustomeraddressesmap d2dRouteCustomerAddressesMapActivity = null;
    public activityd2droutesmainmenu d2dRoutesMainMenuActivity = null;
    public activitydevicemapviewer deviceMapViewerActivity = null;
    public activityeditbin editBinActivity = null;
    public activityenabledisablebin enableDisableBinActivity = null;
    public activityenabledisablelitterbin enableDisableLitterBinActivity = null;
    public activitygetlitterbins getLitterBinsActivity = null;
    public activityincidencesopenedmap incidencesOpenedMapActivity = null;
    public activityincidencesopenedmaposmdroid incidencesOpenedMapOsmdroidActivity = null;
    public activityinsertincidenceresource insertIncidenceResourceActivity = null;
    public activitylinklocktodownloadedcontainer linkLockToDownloadedContainerActivity = null;
    public activitylinkvolumetrictodownloadedcontainer linkVolumetricToDownloadedContainerActivity = null;
    public activitylitterbinmenu litterBinMenuActivity = null;
    public activitylitterbinsmap litterBinsMapActivity = null;
    public activitymongps monGpsActivity = null;
    public activitynfcread nfcReadActivity = null;
    public activityopencloseincidences openCloseIncidencesActivity = null;
    public activityselectcoordinatesinmap selectCoordinatesInMapActivity = null;
    public activityselectincidence selectIncidenceActivity = null;
    public activityselectincidenceresource selectIncidenceResourceActivity = null;
    public activityshowphoto showPhotoActivity = null;
    public activitytakecreationincidencephoto takeCreationIncidencePhotoActivity = null;
    public activitytakeexecutionincidencephoto takeExecutionIncidencePhotoActivity = null;
    public activityupdatebinlocation updateBinLocationActivity = null;
    public activityupdatelitterbinlocation updateLitterBinLocationActivity = null;
    public activityzoomphoto zoomPhotoActivity = null;
    public appdbutils appDbUtils = null;
    public constants constants = null;
    public getlicenseservice getLicenseService = null;
    public gpsservice gpsService = null;
    public httputils2service httpUtils2Service = null;
    public lasthourspositionsmap lastHoursPositionsMap = null;
    public lasthourspositionsmaposmdroid lastHoursPositionsMapOsmdroid = null;
    public lastpositionmap lastPositionMap = null;
    public lastpositionmaposmdroid lastPositionMapOsmdroid = null;
    public logger logger = null;
    public scale scale = null;
    public senddatatoserverservice sendDataToServerService = null;
    public shake shake = null;
    public statemanager stateManager = null;

    public myutils() {
    }

    /**
     * Decodes the Base64 text to bytes, wraps them in an in-memory input stream and decodes a
     * bitmap from it; malformed text or undecodable image data propagate as exceptions.
     */
    public static CanvasWrapper.BitmapWrapper base64ToBitmap(BA ba, String base64) throws Exception {
        StringUtils stringUtils = new StringUtils();
        byte[] data = stringUtils.DecodeBase64(base64);
        File.InputStreamWrapper inputStream = new File.InputStreamWrapper();
        inputStream.InitializeFromBytesArray(data, 0, data.length);
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize2(inputStream.getObject());
        // The in-memory stream is closed once the bitmap has been decoded from it.
        inputStream.Close();
        return bitmap;
    }

    /**
     * Same decoding as base64ToBitmap but starting from raw bytes; a null array fails on
     * data.length.
     */
    public static CanvasWrapper.BitmapWrapper bytesToBitmap(BA ba, byte[] data) throws Exception {
        File.InputStreamWrapper inputStream = new File.InputStreamWrapper();
        inputStream.InitializeFromBytesArray(data, 0, data.length);
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize2(inputStream.getObject());
        return bitmap;
    }

    /**
     * The module has no instance object to hand out, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Busy-waits for the given time while still processing pending UI events.
    public static String waitMillis(BA ba, long millis) throws Exception {
        // Deadline is fixed once; millis of zero or less makes the loop body never run and the
        // method returns at once.
        long end = Common.DateTime.getNow() + millis;
        long now = Common.DateTime.getNow();

        while (now < end) {
            now = Common.DateTime.getNow();
            // Early exit once the clock has moved past the deadline; otherwise the while condition
            // ends the loop when now reaches end.
            if (end < now) {
                return "";
            }

            // DoEvents lets queued UI messages run on each pass, so the screen keeps responding
            // during the wait.
            Common.DoEvents();
        }

        return "";
    }

    // Android id on very old devices, the build serial (or the stored value in main) up to API 28, empty otherwise.
    public static String getSerialOrAndroidId(BA ba) throws Exception {
        String id = "";
        Phone phone = new Phone();
        Reflection reflection = new Reflection();
        // SDK_INT is read through reflection from android.os.Build$VERSION and converted to an int
        // for the range checks below.
        int sdkInt = (int) BA.ObjectToNumber(reflection.GetStaticField("android.os.Build$VERSION", "SDK_INT"));
        if (sdkInt < 9) {
            id = phone.GetSettings("android_id");
        } else if (sdkInt < 29) {
            // Compared after lower-casing, so any capitalization of "unknown" falls back to the
            // android_id setting.
            if (BA.ObjectToString(reflection.GetStaticField("android.os.Build", "SERIAL")).toLowerCase().equals("unknown")) {
                id = phone.GetSettings("android_id");
            } else {
                // Below SDK 29, when the serial is known, the value comes from mainModule through
                // mostCurrent rather than from the Build field.
                id = mostCurrent.mainModule.statusText;
            }
        } else id = "";

        return id;
    }

    /**
     * Below SDK 29 prefers the telephony device id when it is longer than 10 characters (a
     * 15-digit id qualifies); shorter or empty ids fall back to getSerialOrAndroidId. From SDK 29
     * on it returns mainModule's stored value.
     */
    public static String getDeviceIdCompat(BA ba) throws Exception {
        String id = "";
        Phone.PhoneId phoneId = new Phone.PhoneId();
        Reflection reflection = new Reflection();
        int sdkInt = (int) BA.ObjectToNumber(reflection.GetStaticField("android.os.Build$VERSION", "SDK_INT"));
        if (sdkInt < 29) {
            // GetDeviceId is called twice, once to test the length and once to read the value.
            if (phoneId.GetDeviceId().length() > 10) {
                id = phoneId.GetDeviceId();
            } else {
                id = getSerialOrAndroidId(ba);
            }
        } else {
            id = mostCurrent.mainModule.statusText;
        }
        return id;
    }

    public static int getSdkVersion(BA ba) throws Exception {
        return (new Phone()).getSdkVersion();
    }

    /* lower-cases and trims the text, removes accents from vowels and drops punctuation */
    public static String normalizeText(BA ba, String x) throws Exception {
        // Accented vowels are replaced after lower-casing, so uppercase accented vowels are caught
        // too; other characters such as ñ or ü are left unchanged. Example: "  Calle Á, 3. "
        // becomes "calle á, 3." and then "calle a 3". A null argument throws.
        String xx = x.toLowerCase().trim()
                .replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u")
                .replace(",", "").replace(".", "").replace(";", "").replace(":", "");

        return xx;
    }

    /**
     * No process-wide variables to initialize.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100 into a growable in-memory stream and
     * Base64-encodes the bytes, so the text is JPEG data whatever format the bitmap came from.
     */
    public static String bitmapToBase64(BA ba, CanvasWrapper.BitmapWrapper bitmap) throws Exception {
        StringUtils stringUtils = new StringUtils();
        File.OutputStreamWrapper outputStream = new File.OutputStreamWrapper();
        outputStream.InitializeToBytesArray(0);
        bitmap.WriteToStream(outputStream.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        String base64 = stringUtils.EncodeBase64(outputStream.ToBytesArray());
        return base64;
    }

    public static byte[] bitmapToBytes(BA ba, CanvasWrapper.BitmapWrapper bitmap) throws Exception {
        File.OutputStreamWrapper outputStream = new File.OutputStreamWrapper();
        outputStream.InitializeToBytesArray(0);
        // Same JPEG quality-100 encoding as bitmapToBase64.
        bitmap.WriteToStream(outputStream.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        // The stream is closed before its contents are read out; the bytes are still returned by
        // ToBytesArray.
        outputStream.Close();
        byte[] data = outputStream.ToBytesArray();
        return data;
    }

    public static boolean isBlackBerry(BA ba) throws Exception {
        OSLibrary osLibrary = new OSLibrary();
        // The OS library is initialized with the process context when one exists, as in the other
        // helpers here.
        osLibrary.Initialize(ba.processBA != null ? ba.processBA : ba, "OS");
        // Brand is lower-cased first, so the match ignores case and also accepts brands that
        // merely contain the word.
        if (osLibrary.getBrand().toLowerCase().contains("blackberry")) {
            return true;
        }
        return false;
    }

    // Busy-waits for the given time while still processing pending UI events.
    public static String pauseMillis(BA ba, int millis) throws Exception {
        // The int argument is widened before being added to the current time; the loop pumps UI
        // events until the deadline passes.
        long end = Common.DateTime.getNow() + (long) millis;

        while (Common.DateTime.getNow() < end) {
            Common.DoEvents();
        }

        return "";
    }

    public static String sendErrorReport(BA ba, String appName, String version, String recipient) throws Exception {
        String body = "";
        Threading.ExceptionWrapper exception = new Threading.ExceptionWrapper();
        Phone.Email email = new Phone.Email();
        Phone phone = new Phone();

        // The report uses only the message text of the last exception recorded for this context.
        exception.Initialize(Common.LastException(ba).getMessage());
        // Body layout: manufacturer and model, then app name and version, then the exception text
        // and its stack trace.
        body = phone.getManufacturer() + " " + phone.getModel() + "\n" + appName + " version " + version + "\n";
        body = body + "\n" + exception.ToString() + "\n\n" + exception.getStackTrace() + "\n";
        int result = Common.Msgbox2(BA.ObjectToCharSequence("Desea enviar un informe del ultimo error detectado en la APP?"), BA.ObjectToCharSequence("Enviar informe de error"), "OK", "", "NO", (Bitmap)Common.Null, ba);
        // Only the positive button sends; choosing NO or dismissing the dialog leaves without
        // doing anything.
        if (result == DialogResponse.POSITIVE) {
            email.Attachments.Clear();
            email.Subject = appName + " error";
            email.To.Add(recipient);
            email.Body = body;
            // Opens the mail app with the prepared message through its intent; the user still
            // sends it from there.
            Common.StartActivity(ba.processBA != null ? ba.processBA : ba, email.GetIntent());
        }

        return "";
    }

    /**
     * Delegates to csendmail, taking the attachment from the internal files folder; this method
     * passes body before subject, while sendMailWithAttachments passes recipient, subject, body in
     * that order.
     */
    public static String sendMail(BA ba, String attachmentFileName, String recipient, String subject, String body) throws Exception {
        csendmail mailSender = new csendmail();
        mailSender._initialize(ba.processBA != null ? ba.processBA : ba);
        mailSender._sendmailwithattachmentfile(recipient, Common.File.getDirInternal(), body, subject, attachmentFileName);
        return "";
    }

    /**
     * Every name in the array is resolved against the internal files folder.
     */
    public static String sendMailWithAttachments(BA ba, String[] attachmentFileNames, String recipient, String subject, String body) throws Exception {
        csendmail mailSender = new csendmail();
        mailSender._initialize(ba.processBA != null ? ba.processBA : ba);
        mailSender._sendmailtorecipientswithattachment(attachmentFileNames, Common.File.getDirInternal(), recipient, subject, body);
        return "";
    }

    public static long parseDateToMillis(BA ba, String timeString) throws Exception {
        long timeMillis=0;
        try {
            timeString=timeString.trim();
            String format="";

            // Replaces the character at index 10, the separator between date and time, with a
            // space; input shorter than 11 characters throws here and ends in the catch.
            timeString=timeString.substring(0,10) +" "+timeString.substring(11);
            // Length picks the pattern: 19 characters is seconds only, 23 adds three millisecond
            // digits after a colon, and any other length is parsed with a zone suffix.
            if (timeString.length()==19) {
                format = "yyyy-MM-dd HH:mm:ss";
            } else if (timeString.length()==23) {
                format = "yyyy-MM-dd HH:mm:ss:SSS";
            } else  {
                format = "yyyy-MM-dd HH:mm:ss:SSSZ";
            }

            // This setting stays in effect for later DateTime parsing and formatting in the
            // process.
            Common.DateTime.setDateFormat(format);
            timeMillis = Common.DateTime.DateParse(timeString);
        } catch (Exception ex) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(ex);
            timeMillis = 0;
        }
        return timeMillis;
    }

}
