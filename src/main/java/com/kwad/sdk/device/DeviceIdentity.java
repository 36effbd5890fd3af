/*
 * Singleton that answers device-identifier queries by passing each one to a static
 * DeviceInfoProvider set through setProvider. Until a provider is set, every getter returns the
 * same JSON string from buildJson, built with false, an empty value and the code 2. The provider
 * is static and shared by all callers, and the instance from getInstance holds no state of its
 * own.
 */
package com.kwad.sdk.device;

import com.Oo.oo.OOoO.O;

import java.util.HashMap;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class DeviceIdentity implements DeviceInfoSource {
    private static volatile DeviceIdentity instance;
    /**
     * Read on every getter call without a lock; while it is null, each getter returns the default
     * JSON.
     */
    private static DeviceInfoProvider provider;

    private DeviceIdentity() {
    }

    public static DeviceIdentity getInstance() {
        synchronized (DeviceIdentity.class) {
            if (instance == null) {
                synchronized (DeviceIdentity.class) {
                    if (instance == null) {
                        instance = new DeviceIdentity();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final String getDeviceId() {
        if (provider != null) {
            return provider.getDeviceId();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getAndroidId() {
        if (provider != null) {
            return provider.getAndroidId();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getMacAddress() {
        if (provider != null) {
            return provider.getMacAddress();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getIccId() {
        if (provider != null) {
            return provider.getIccId();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getOaid() {
        if (provider != null) {
            return provider.getOaid();
        }
        return getDefaultInfo();
    }

    private static String getDefaultInfo() {
        return buildJson(false, "", 2);
    }

    public static void setProvider(DeviceInfoProvider deviceInfoProvider) {
        provider = deviceInfoProvider;
    }

    /**
     * Builds a JSON object with three keys. The boolean and the int are stored as strings, and obj
     * is stored as given. Example: buildJson(false, "", 2) puts "false", "" and "2" under their
     * keys.
     */
    public static String buildJson(boolean z, Object obj, int i) {
        HashMap hashMap = new HashMap();
        hashMap.put(o0oooO.o0oooO(new byte[]{}, 243), String.valueOf(z));
        hashMap.put(O.o0oooO(new byte[]{}, 206), obj);
        hashMap.put(O.o0oooO(new byte[]{}, 191), String.valueOf(i));
        return new JSONObject(hashMap).toString();
    }
}
