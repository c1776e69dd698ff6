// Stand-in for the B4A library module HttpUtils2Service (a code module here): runs an httpjob's request on
// HttpURLConnection off the main thread and hands the finished job back on the main thread.
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.net.HttpURLConnection;

public class httputils2service {
    private static httputils2service mostCurrent = new httputils2service();
    public Common __c = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _submitjob(BA _ba, httpjob _job) throws Exception {
        new Thread(() -> {
            boolean _ok = false;
            String _error = "";
            byte[] _data = null;
            try {
                HttpURLConnection _c = (HttpURLConnection) new java.net.URL(_job._url).openConnection();
                _c.setConnectTimeout(30000);
                _c.setReadTimeout(30000);
                if (_job._username.length() > 0 || _job._password.length() > 0)
                    _c.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder()
                            .encodeToString((_job._username + ":" + _job._password).getBytes("UTF-8")));
                if (_job._postdata != null) {
                    _c.setRequestMethod("POST");
                    _c.setDoOutput(true);
                    try (java.io.OutputStream _out = _c.getOutputStream()) {
                        _out.write(_job._postdata);
                    }
                }
                int _code = _c.getResponseCode();
                _ok = _code >= 200 && _code < 300;
                try (java.io.InputStream _in = _ok ? _c.getInputStream() : _c.getErrorStream()) {
                    _data = _in == null ? new byte[0] : _in.readAllBytes();
                }
                if (!_ok) {
                    _error = _data.length > 0 ? new String(_data, "UTF-8") : _c.getResponseMessage();
                    _data = null;
                }
                _c.disconnect();
            } catch (Exception _e) {
                _error = String.valueOf(_e);
            }
            final boolean _success = _ok;
            final String _errormessage = _error;
            final byte[] _response = _data;
            BA.handler.post(() -> _completejob(_job, _success, _errormessage, _response));
        }).start();
        return "";
    }

    // On the main thread: fills the job and raises jobdone on its target (this also resumes Wait For (job) JobDone).
    public static String _completejob(httpjob _job, boolean _success, String _errormessage, byte[] _response) {
        _job._success = _success;
        _job._errormessage = _errormessage;
        _job._response = _response;
        _job._targetba.raiseEvent2(_job, true, "jobdone", false, _job);
        return "";
    }
}
