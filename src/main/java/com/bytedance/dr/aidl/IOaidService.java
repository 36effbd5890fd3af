/*
 * Turns a raw binder into an IOaidService. A binder that already holds a matching local object in
 * this process is returned as that object. Any other non-null binder is wrapped in a Proxy that
 * keeps it for calls.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.Oo.oo.OOoO.NativeStringDecoder;

public interface IOaidService extends IInterface {
    abstract class Stub extends Binder implements IOaidService{
        public static IOaidService asInterface(IBinder binder){
            if (binder == null) return null;
            // A local object counts only if it was registered under this descriptor and also
            // implements IOaidService; otherwise the remote Proxy path is taken.
            IInterface iInterface = binder.queryLocalInterface(NativeStringDecoder.decodeString(new byte[]{}, 6));
            if (iInterface != null && iInterface instanceof IOaidService) {
                return (IOaidService)iInterface;
            }
            return new Proxy(binder);
        }


        public static class Proxy implements IOaidService {
            public IBinder remote;

            public Proxy(IBinder binder){
                this.remote = binder;
            }

            @Override
            public IBinder asBinder(){
                return this.remote;
            }

        }

    }
}
