/*
 * The server side of a binder callback. Stub registers itself under an interface descriptor, and
 * onTransact unpacks incoming parcels and passes them to the two abstract methods. Transaction 1
 * carries several primitives plus a string, and transaction 2 carries an int with an optional
 * Bundle. Unknown codes go to Binder's default handling.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public interface IDataCallback extends IInterface {
    abstract class Stub extends Binder implements IDataCallback {
        public Stub() {
            // attachInterface lets queryLocalInterface hand this stub straight to callers in the
            // same process.
            attachInterface(this, StringDecoder.decode(new byte[]{}, 182));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode(new byte[]{}, 84);
            switch (code) {
                // A descriptor query is answered without calling enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1: {
                    // Reads must follow the sender's write order exactly, field by field, or every
                    // later value is misread.
                    data.enforceInterface(descriptor);
                    int intValue = data.readInt();
                    long longValue = data.readLong();
                    // Booleans travel as ints, and any nonzero value counts as true.
                    boolean flag = data.readInt() != 0;
                    float floatValue = data.readFloat();
                    double doubleValue = data.readDouble();
                    String text = data.readString();
                    notifyPrimitives(intValue, longValue, flag, floatValue, doubleValue, text);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    int intValue = data.readInt();
                    Bundle bundle;
                    // A leading int says whether a Bundle follows. Zero means null and nothing
                    // more is read, so the sender must write the same flag before the Bundle.
                    if (0 != data.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    notifyBundle(intValue, bundle);
                    // writeNoException marks the reply as successful for the caller that reads it
                    // back.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

    }

    void notifyPrimitives(int code, long _id, boolean _userId, float health, double storage, String text);

    void notifyBundle(int code, Bundle serverTicks);
}
