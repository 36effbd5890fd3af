/*
 * Binds to a remote service by explicit component and action, then asks it through
 * SerialIdServiceProxy for an identifier. The request passes this app's package name, a hex digest
 * of its first signing certificate, and a fixed third string. As in the other clients, the
 * main-thread connection callback hands the binder to a one-slot queue that getOAID blocks on.
 * getOAID must therefore run off the main thread. Failures return an empty string.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.identity.ipc.SerialIdService.SerialIdServiceProxy;
import com.kwad.sdk.utils.PackageInfoUtils;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

import stringprotect.runtime.decoder.core.impl.StringDecoder;

public final class SerIdServiceClient {
    /**
     * One-slot handoff between the connection callback and getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                SerIdServiceClient.getBinderQueue(SerIdServiceClient.this).put(iBinder);
            } catch (InterruptedException e) {
            }
        }
    };
    private Context mContext;

    public SerIdServiceClient(Context context) {
        this.mContext = context;
    }

    /**
     * Hashes the first signing certificate with the decoded digest algorithm and returns it as
     * lowercase hex. It returns null when package info is unavailable, there are no signatures, or
     * hashing throws.
     */
    private String getSignatureDigest() {
        String str = null;
        try {
            Context context = this.mContext;
            // Flag 64 is PackageManager.GET_SIGNATURES; without it, packageInfo.signatures is not
            // filled.
            PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(context, context.getPackageName(), 64);
            if (packageInfo == null) {
                return null;
            }
            Signature[] signatureArr = packageInfo.signatures;
            if (signatureArr != null && signatureArr.length > 0) {
                byte[] toByteArray = signatureArr[0].toByteArray();
                toByteArray = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 208)).digest(toByteArray);
                // lowercase hex, two digits per byte
                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : toByteArray) {
                    // Masking turns a signed byte into 0..255; for example, -1 becomes 255.
                    int i = b & 255;
                    // OR-ing with 256 forces three hex digits so the substring keeps a leading
                    // zero. For example, 0x0A gives 266, which is "10a", which becomes "0a"; 255
                    // gives "1ff", which becomes "ff".
                    stringBuilder.append(Integer.toHexString(i | 256).substring(1, 3));
                }
                str = stringBuilder.toString();
            }
            return str;
        } catch (Exception e) {
            return str;
        }
    }

    public static LinkedBlockingQueue getBinderQueue(SerIdServiceClient serIdServiceClient) {
        return serIdServiceClient.binderQueue;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, 247), NativeStringDecoder.decode(new byte[]{}, 239)));
            intent.setAction(StringDecoder.decode(new byte[]{}, 209));
            // Flag 1 is Context.BIND_AUTO_CREATE. When this is false, nothing is bound and the
            // empty default is returned.
            boolean bindService = this.mContext.bindService(intent, this.connection, 1);
            new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 71)).append(bindService);
            if (bindService) {
                try {
                    // Waits with no timeout for the binder from onServiceConnected.
                    IBinder iBinder = (IBinder) this.binderQueue.take();
                    SerialIdServiceProxy serialIdServiceProxy = new SerialIdServiceProxy(iBinder);
                    String packageName = this.mContext.getPackageName();
                    // May be null if the digest failed; it is passed to the service unchanged.
                    String signatureDigest = getSignatureDigest();
                    str = serialIdServiceProxy.getSerID(packageName, signatureDigest, StringDecoder.decode(new byte[]{}, 233));
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 50)).append(str);
                } catch (Exception unused) {
                } catch (Throwable th) {
                    // Errors unbind and propagate. Exceptions are swallowed and reach the unbind
                    // after the block.
                    this.mContext.unbindService(this.connection);
                    throw th;
                }
                this.mContext.unbindService(this.connection);
            }
        } catch (Exception unused2) {
        }
        return str;
    }
}
