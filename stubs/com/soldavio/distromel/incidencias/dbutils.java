// Stand-in for the B4A library module DBUtils (code module): inserts and updates through SQL, values as parameters.
package com.soldavio.distromel.incidencias;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
    private static dbutils mostCurrent = new dbutils();
    public Common __c = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    // Inserts each row (a map of column to value) in one transaction; false (and nothing inserted) on error.
    public static boolean _insertrows(BA _ba, SQL _sql, String _tablename, List _listofmaps) throws Exception {
        _sql.BeginTransaction();
        try {
            for (int _i = 0; _i < _listofmaps.getSize(); _i++) {
                java.util.Map<?, ?> _m = (java.util.Map<?, ?>) _listofmaps.Get(_i);
                StringBuilder _cols = new StringBuilder(), _marks = new StringBuilder();
                List _args = new List();
                _args.Initialize();
                for (java.util.Map.Entry<?, ?> _e : _m.entrySet()) {
                    _cols.append(_args.getSize() > 0 ? ", [" : "[").append(_e.getKey()).append("]");
                    _marks.append(_args.getSize() > 0 ? ", ?" : "?");
                    _args.Add(_e.getValue());
                }
                _sql.ExecNonQuery2("INSERT INTO [" + _tablename + "] (" + _cols + ") VALUES (" + _marks + ")", _args);
            }
            _sql.TransactionSuccessful();
        } catch (Exception _e) {
            Common.LogImpl("900000001", "InsertRows " + _tablename + ": " + _e, 0);
            return false;
        } finally {
            _sql.EndTransaction();
        }
        return true;
    }

    // UPDATE table SET fields WHERE every key of where equals its value.
    public static String _updaterecord(BA _ba, SQL _sql, String _tablename, Map _fields, Map _where) throws Exception {
        StringBuilder _s = new StringBuilder("UPDATE [" + _tablename + "] SET ");
        List _args = new List();
        _args.Initialize();
        for (java.util.Map.Entry<?, ?> _e : ((java.util.Map<?, ?>) _fields.getObject()).entrySet()) {
            _s.append(_args.getSize() > 0 ? ", [" : "[").append(_e.getKey()).append("] = ?");
            _args.Add(_e.getValue());
        }
        String _and = " WHERE ";
        for (java.util.Map.Entry<?, ?> _e : ((java.util.Map<?, ?>) _where.getObject()).entrySet()) {
            _s.append(_and).append("[").append(_e.getKey()).append("] = ?");
            _and = " AND ";
            _args.Add(_e.getValue());
        }
        _sql.ExecNonQuery2(_s.toString(), _args);
        return "";
    }
}
