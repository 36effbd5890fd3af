/*
 * Gives proxy services default lifecycle behaviour: create, destroy and rebind do nothing, binding
 * returns no binder, and start and unbind delegate to the host service's own superclass handling.
 */
package com.kwad.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;

import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO;

public abstract class BaseServiceProxy implements IServiceProxy {

    @Override
    public void onCreate(@NonNull Service service) {
    }

    @Override
    public int onStartCommand(@NonNull Service service, Intent intent, int flags, int startId) {
        // Only a BaseProxyService exposes the super calls, so any other host fails fast with a
        // RuntimeException whose message includes the service.
        if (!(service instanceof BaseProxyService)) {
            throw new RuntimeException(o0oooO.OooO0OO(new byte[]{}, 223, new StringBuilder().append(service)));
        }
        return ((BaseProxyService) service).superOnStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy(@NonNull Service service) {
    }

    @Override
    public IBinder onBind(@NonNull Service service, Intent intent) {
        // Clients that bind get no interface unless a subclass overrides this.
        return null;
    }

    @Override
    public void onRebind(@NonNull Service service, Intent intent) {
    }

    @Override
    public boolean onUnbind(Service service, Intent intent) {
        if (!(service instanceof BaseProxyService)) {
            throw new RuntimeException(o0oooO.o0OoO0(new byte[]{}, 16, new StringBuilder().append(service)));
        }
        return ((BaseProxyService) service).superOnUnbind(intent);
    }
}
