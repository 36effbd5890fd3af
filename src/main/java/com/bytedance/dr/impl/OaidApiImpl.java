/*
 * Resolves an OAID in two stages. It first reads an id and a limit flag from two global settings
 * entries. If no id is found there, it binds to the service package chosen by support. support
 * must run before getOaid, because it sets servicePackage; without it the bind is skipped and an
 * empty result comes back. isOaidSupported answers separately through supportChecker, by checking
 * whether any of three packages is installed.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.LazyValue;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.OaidApi;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.decode.codec.impl.ByteStringDecoder;

public final class OaidApiImpl implements OaidApi {
    /**
     * create expects the Context as its first argument. The or-chain stops at the first installed
     * package.
     */
    public static final LazyValue<Boolean> supportChecker = new LazyValue<Boolean>() {


        @Override
        public Boolean create(Object... args) {
            Context context = (Context)args[0];
            return PackageUtils.hasPackage(context, NativeStringDecoder.decodeString(new byte[]{}, 19)) || PackageUtils.hasPackage(context, ByteStringDecoder.decode(new byte[]{}, 162)) || PackageUtils.hasPackage(context, NativeStringDecoder.decodeString(new byte[]{}, 89));
        }
    };
    public String servicePackage;


    @Override
    @Nullable
    @WorkerThread
    public OaidApi.Result getOaid(@NonNull Context context) {
        OaidResult oaidResult = new OaidResult();

        try {
            String oaid = Settings.Global.getString(context.getContentResolver(), ByteStringDecoder.decode(new byte[]{}, 27));
            String limitSetting = Settings.Global.getString(context.getContentResolver(), ByteStringDecoder.decode(new byte[]{}, 229));
            // A null or empty settings id falls through to the service path. The limit flag uses
            // Boolean.parseBoolean, so null or any text other than "true" in any case gives false.
            if (!TextUtils.isEmpty(oaid)) {
                oaidResult.id = oaid;
                oaidResult.limitAdTracking = Boolean.parseBoolean(limitSetting);
                // The settings path reports this fixed version number instead of a package version
                // code.
                oaidResult.version = 202003021704L;
                return oaidResult;
            }
        } catch (Throwable throwable) {
            // A failure while reading settings is logged and then handled like an empty id.
            LoggerImpl.global().error(1, ByteStringDecoder.decode(new byte[]{}, 55), throwable, new Object[0]);

        }
        Pair pair;
        if (TextUtils.isEmpty(this.servicePackage)) {
            pair = null;
        } else {
            Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[]{}, 201)).setPackage(this.servicePackage);
            // The fetched value is read as a Pair of the id and the limit flag. A null Pair leaves
            // oaidResult with its defaults.
            pair = (Pair)(new ServiceBinder<>(context, intent, new OaidBinderCallback(this))).fetch();
        }
        if (pair != null) {
            oaidResult.id = (String)pair.first;
            oaidResult.limitAdTracking = (Boolean)pair.second;
            String packageName = this.servicePackage;

            // The version falls back to 0 when the package info is missing or the lookup throws.
            long versionCode = 0;
            try {
                PackageInfo packageInfo = PackageUtils.getPackageInfo(context, packageName, 0);
                if (packageInfo != null) {
                    versionCode = packageInfo.versionCode;
                }
            } catch (Throwable throwable) {
                LoggerImpl.global().error(1, ByteStringDecoder.decode(new byte[]{}, 253), throwable, new Object[0]);

            }
            oaidResult.version = versionCode;
        }
        // If both paths find nothing, the method still returns the result object, with its id
        // unset and version 0.
        return oaidResult;

    }

    @Override
    public String getName() {
        return NativeStringDecoder.decodeString(new byte[]{}, 20);
    }


    @Override
    public boolean support(Context context) {
        // The first of two marker packages that is installed picks servicePackage, and the method
        // reports support. If neither is installed, a third name is chosen and support depends
        // only on whether that package is installed.
        if (context == null)
            return false;
        if (PackageUtils.hasPackage(context, ByteStringDecoder.decode(new byte[]{}, 235))) {
            this.servicePackage = NativeStringDecoder.decodeString(new byte[]{}, 171);
        } else if (PackageUtils.hasPackage(context, NativeStringDecoder.decodeString(new byte[]{}, 214))) {
            this.servicePackage = ByteStringDecoder.decode(new byte[]{}, 12);
        } else {
            this.servicePackage = NativeStringDecoder.decodeString(new byte[]{}, 215);
            return PackageUtils.hasPackage(context, this.servicePackage);
        }
        return true;
    }


    public static boolean isOaidSupported(Context context) {
        if (context == null)
            return false;
        return ((Boolean)supportChecker.get(new Object[] {context})).booleanValue();
    }

    public static class OaidResult extends OaidApi.Result {
        /**
         * Stays 0 unless the settings path sets its constant or the service path finds a package
         * version code.
         */
        public long version = 0L;
    }
}
