// Stand-in for the B4A library class NB6 (notification builder) on android.app.Notification.Builder.
package com.soldavio.distromel.incidencias;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.soldavio.distromel.incidencias.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public Notification.Builder _nb = null;
    public NotificationManager _nm = null;

    public String _class_globals() throws Exception {
        return "";
    }

    // Creates the channel (id, name, importance "HIGH" or default) and a builder on it.
    public nb6 _initialize(BA _ba, String _channelid, String _channelname, String _importance) throws Exception {
        innerInitialize(_ba);
        Context _ctx = BA.applicationContext;
        _nm = (NotificationManager) _ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only "HIGH" gives high importance here, and any other level, "LOW" and "MIN" included,
        // gives the default one, whereas NB6 gives MIN, LOW, DEFAULT and HIGH each their own
        // importance.
        _nm.createNotificationChannel(new NotificationChannel(_channelid, _channelname,
                "HIGH".equals(_importance) ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT));
        _nb = new Notification.Builder(_ctx, _channelid);
        return this;
    }

    public nb6 SetAutoCancel(boolean _autocancel) {
        _nb.setAutoCancel(_autocancel);
        return this;
    }

    public nb6 SetLargeIcon(CanvasWrapper.BitmapWrapper _icon) {
        _nb.setLargeIcon(_icon.getObject());
        return this;
    }

    public nb6 SetSmallIcon(CanvasWrapper.BitmapWrapper _icon) {
        _nb.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
        return this;
    }

    public nb6 SetContentDetails(Object _title, String _subtext, Object _text) {
        _nb.setContentTitle(String.valueOf(_title)).setContentText(String.valueOf(_text)).setSubText(_subtext);
        return this;
    }

    // A click opens the activity (or starts the service / receiver) with the tag as extra "Notification_Tag".
    public nb6 SetContentIntent(Object _title, Object _text, String _tag, Object _target) {
        Context _ctx = BA.applicationContext;
        Class<?> _cls = (Class<?>) _target;
        Intent _i = new Intent(_ctx, _cls).putExtra("Notification_Tag", _tag);
        int _flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        _nb.setContentTitle(String.valueOf(_title)).setContentText(String.valueOf(_text)).setContentIntent(
                Activity.class.isAssignableFrom(_cls) ? PendingIntent.getActivity(_ctx, _tag.hashCode(), _i, _flags)
                : Service.class.isAssignableFrom(_cls) ? PendingIntent.getService(_ctx, _tag.hashCode(), _i, _flags)
                : PendingIntent.getBroadcast(_ctx, _tag.hashCode(), _i, _flags));
        return this;
    }

    public String Notify(int _id) {
        _nm.notify(_id, _nb.build());
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
