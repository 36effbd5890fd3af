/*
 * Registers a fake Binder with Robolectric under the component from the provider's own intent.
 * getOaid then runs on a worker thread while this thread pumps the main looper, and the test
 * checks the id read back from the reply.
 */
package com.bytedance.dr.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceOaidProviderTest {
    @Test
    public void readsOaidThroughTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceOaidProvider provider = new ServiceOaidProvider();
        // Every transaction, whatever its code, replies with no exception followed by the string.
        // So any single read the provider makes sees "oaid-1".
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                reply.writeString("oaid-1");
                return true;
            }
        };
        // Taking the component from getIntent registers the fake service under exactly the name
        // the provider binds to.
        ComponentName name = provider.getIntent(app).getComponent();
        shadowOf(app).setComponentNameAndServiceForBindService(name, service);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // If getOaid ran on this thread and waited for the connection, a callback queued on the
        // main looper could never run. Running it on a worker avoids that deadlock.
        Future<com.bytedance.dr.OaidApi.Result> result = worker.submit(() -> provider.getOaid(app));
        // The looper is drained again and again until the future completes, because work may be
        // queued after each idle.
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        worker.shutdown();
        // result.get rethrows any failure from getOaid wrapped in an ExecutionException, so an
        // error shows up here.
        assertEquals("oaid-1", result.get().id);
    }
}
