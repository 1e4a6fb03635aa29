/*
 * Handles the connection to a remote SSO service for handler i. Once connected, it copies the
 * service's package and activity names into i.d and i.e, then calls handler.a to start sign-on. If
 * sign-on cannot start, it reports the error to the auth listener. A disconnect is also reported
 * as an error.
 */
package com.umeng.socialize.sso;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.sina.sso.RemoteSSO;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

final class SinaServiceConnection implements ServiceConnection {

    final i handler;
    private final SocializeListeners.UMAuthListener listener;

    SinaServiceConnection(i singleSignOnHandler,SocializeListeners.UMAuthListener mAuthListener) {
        handler = singleSignOnHandler;
        listener=mAuthListener;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // With a null listener, a disconnect passes silently.
        if (listener != null) {
            listener.onError(new SocializeException("无法连接新浪客户端"), handler.h);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        RemoteSSO remoteSSOService = RemoteSSO.Stub.asInterface(service);
        try {
            i.d = remoteSSOService.getPackageName();
            i.e = remoteSSOService.getActivityName();
            // The third argument is an empty array. Only a false result needs a callback here; a
            // true one is left to other code.
            boolean active = handler.a(handler.g, handler.j, new String[0]);
            if(!active) {
                if(listener != null){
                    listener.onError(new SocializeException("can`t start singel sign on. "), handler.h);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
