/*
 * Picks an OAID source for the caller. When no delegate is given, or an installed package named by
 * a decoded string reports a version code of at least 1, it answers itself by binding to a service
 * and sending a raw binder transaction. Otherwise getName, getOaid and support are forwarded to
 * the delegate passed to the constructor. The version test lives in versionCheck: support feeds it
 * a context, while getName and getOaid call it without one. getOaid sends this app's package name
 * and a hex digest of its first signing certificate, and returns a Result whose id is null when
 * the service gives nothing back.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.CachedValue;
import com.bytedance.bdtracker.ServiceCall;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IRegistrationCallback;

import java.security.MessageDigest;

import stringguard.runtime.java.decoder.impl.StringDecoder;

public final class FallbackOaidApi implements OaidApi {

    /**
     * Decides which path is taken. It is true only when the package is found and its version code
     * is 1 or more. A missing package, any throwable, or a value at values[0] that is not a
     * Context ends in false.
     */
    public CachedValue<Boolean> versionCheck = new CachedValue<Boolean>() {
        @Override
        public Boolean compute(Object... values) {
            String packageName = NativeStringDecoder.decodeString(new byte[]{}, 208);
            try {
                Context context = (Context) values[0];

                PackageInfo packageInfo = PackageUtils.getPackageInfo(context, packageName, 0);
                if (null != packageInfo) {
                    long versionCode;
                    // API 28 added getLongVersionCode; older releases only expose the int
                    // versionCode field, which is widened to long here.
                    if (Build.VERSION.SDK_INT >= 28) {
                        versionCode = packageInfo.getLongVersionCode();
                    } else {
                        versionCode = packageInfo.versionCode;
                    }
                    LoggerImpl.global().debug(StringDecoder.decode(new byte[]{}, 253) + versionCode);
                    return versionCode >= 1L;
                } else {
                    LoggerImpl.global().warn(StringDecoder.decode(new byte[]{}, 209));
                }
            } catch (Throwable e) {
                LoggerImpl.global().error(1, NativeStringDecoder.decodeString(new byte[]{}, 152), e, packageName);
            }
            return false;
        }
    };

    /**
     * Returns the lowercase hex digest of the calling app's first signing certificate, or null
     * when the package info, the signatures or the digest algorithm cannot be obtained.
     */
    public final String getSignatureHash(Context context) {
        Signature[] signatures = null;
        try {
            PackageInfo packageInfo = PackageUtils.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                signatures = packageInfo.signatures;
            }
        } catch (Throwable e) {
            LoggerImpl.global().error(1, NativeStringDecoder.decodeString(new byte[]{}, 219), e);
        }

        if (signatures != null && signatures.length > 0) {
            byte[] cert = signatures[0].toByteArray();
            try {
                final MessageDigest md = MessageDigest.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 87));
                if (null != md) {

                    final byte[] digest = md.digest(cert);
                    StringBuilder hexString = new StringBuilder();
                    for (byte b : digest) {
                        // OR-ing in 0x100 forces three hex digits, so substring(1, 3) keeps two
                        // with any leading zero: byte 0x0A gives 0x10A, then "10a", then "0a";
                        // byte -1 masks to 0xFF, gives 0x1FF, then "ff".
                        hexString.append(Integer.toHexString(0xFF & b | 0x100).substring(1, 3));
                    }
                    return hexString.toString();
                }
            } catch (Throwable e) {
                LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 33), e);
            }
        }
        return null;
    }

    public final OaidApi fallback;

    public FallbackOaidApi(OaidApi fallback) {
        this.fallback = fallback;
    }

    @Override
    public String getName() {
        // The local name is reported under the same condition that sends getOaid down its local
        // branch.
        if (null == fallback || versionCheck.get()) {
            return NativeStringDecoder.decodeString(new byte[]{}, 59);
        } else {
            return fallback.getName();
        }
    }

    @Override
    public Result getOaid(@NonNull final Context context) {
        if (null == fallback || versionCheck.get()) {
            final Intent intent = new Intent();
            // An explicit component plus an action pins the bind to one service rather than any
            // matching one.
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 12)));
            intent.setAction(NativeStringDecoder.decodeString(new byte[]{}, 33));

            // The start time is taken before binding, so the elapsed time logged inside call
            // covers the bind and the signature hashing.
            final long startTime = System.currentTimeMillis();
            LoggerImpl.global().debug(NativeStringDecoder.decodeString(new byte[]{}, 27));
            String oaid = new ServiceCall<>(context, intent, new ServiceCall.Callback<IRegistrationCallback, String>() {
                @Override
                public IRegistrationCallback asInterface(IBinder iBinder) {
                    return IRegistrationCallback.Stub.asInterface(iBinder);
                }

                @Override
                public String call(IRegistrationCallback iRegistrationCallback) throws RemoteException {
                    if (null != iRegistrationCallback) {
                        String signature = getSignatureHash(context);
                        LoggerImpl.global().debug(com.bytedance.bdtracker.StringUtil.concat(NativeStringDecoder.decodeString(new byte[]{}, 248), signature));
                        // Without a signature hash no transaction is sent and the call returns
                        // null.
                        if (!TextUtils.isEmpty(signature)) {
                            LoggerImpl.global().debug(com.bytedance.bdtracker.StringUtil.builder(NativeStringDecoder.decodeString(new byte[]{}, 144)).append(System.currentTimeMillis() - startTime).toString());
                            String packageName = context.getPackageName();
                            String extra = StringDecoder.decode(new byte[]{}, 11);
                            // The cast relies on the service being remote, since asInterface
                            // returns a Proxy only for a binder from another process. The transact
                            // below goes straight to the proxy's remote binder instead of through
                            // its generated methods.
                            IRegistrationCallback.Stub.Proxy proxy = (IRegistrationCallback.Stub.Proxy) iRegistrationCallback;
                            // Raw transaction on the proxy's remote binder
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                // Parcel contents are read back in write order, so the token and
                                // the three strings (package name, signature hash, extra) must
                                // keep this sequence for the service to parse them.
                                data.writeInterfaceToken(NativeStringDecoder.decodeString(new byte[]{}, 253));
                                data.writeString(packageName);
                                data.writeString(signature);
                                data.writeString(extra);
                                proxy.remote.transact(1, data, reply, 0);
                                // readException rethrows any exception the service wrote into the
                                // reply before the string result is read.
                                reply.readException();
                                return reply.readString();
                            } finally {
                                // Both parcels go back to the pool whether transact succeeds or
                                // throws.
                                reply.recycle();
                                data.recycle();
                            }
                        }
                    }
                    return null;
                }
            }).execute();

            // On this branch the id is null when the service call produced no string.
            Result result = new Result();
            result.id = oaid;
            return result;
        } else {
            return fallback.getOaid(context);
        }
    }

    @Override
    public boolean support(Context context) {
        // A null context cannot be checked, so it is reported unsupported without asking the
        // delegate.
        if (null == context) {
            return false;
        }
        boolean versionOk = versionCheck.get(context);
        LoggerImpl.global().debug(StringDecoder.decode(new byte[]{}, 119) + versionOk);
        // Delegation happens only when a delegate exists and the version check failed; with no
        // delegate the check's result is returned as is. The delegate's support is invoked twice,
        // once for the log line and once for the result.
        if (fallback != null && !versionOk) {
            LoggerImpl.global().debug(com.bytedance.bdtracker.StringUtil.builder(StringDecoder.decode(new byte[]{}, 88)).append(fallback.support(context)).toString());
            return fallback.support(context);
        } else {
            return versionOk;
        }
    }
}
