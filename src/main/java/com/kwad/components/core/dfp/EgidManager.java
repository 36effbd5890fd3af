/*
 * Provides the device-identifier component. init stores the context and asynchronously requests an
 * identifier through KWEGIDDFP after setting its policy. The egid, its expiry time and the device
 * identifier live in fields backed by PrefsUtils: each getter reloads from preferences when its
 * field is empty or zero, and each setter writes both memory and preferences. Each successful
 * callback first compares the stored account with the current one and wipes all three cached
 * values on a mismatch, and only then saves the new identifier. getEgidForReport chooses between
 * an empty string and the device identifier.
 */
package com.kwad.components.core.dfp;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.components.BaseComponent;
import com.kwad.sdk.components.DeviceIdComponent;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.SdkConfigs;
import com.kwad.sdk.core.crypto.Encryptor;
import com.kwad.sdk.core.crypto.SecureRequestProcessor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.SystemInfo;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;
import com.yxcorp.kuaishou.addfp.ResponseDfpCallback;

import shield.runtime.support.util.StringBuilderHelper;
import shield.runtime.text.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class EgidManager extends BaseComponent implements DeviceIdComponent {
    private String egid;
    private long egidTime;
    private String deviceIdentifier;
    private Context mContext;

    private void requestEgid(Context context) {
        Logger2.i(StringDecoder.decodeString(new byte[0], 7), NativeStringDecoder.decodeString(new byte[0], 115));
        try {
            JSONObject policyJson = new JSONObject();
            // The first flag is always put as 0; the second flag is set to 1 only when config
            // switch boolSetting146 is on. A failure while building or applying the policy is
            // logged, and the request still goes ahead.
            policyJson.put(StringDecoder.decodeString(new byte[0], 107), 0);
            if (SdkConfigManager.getBooleanConfig(SdkConfigs.boolSetting146)) {
                policyJson.put(StringDecoder.decodeString(new byte[0], 113), 1);
            }
            KWEGIDDFP.handlePolicy(policyJson);
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
        KWEGIDDFP.instance().getEGidByCallback(context, false, new ResponseDfpCallback() {
            @Override
            public final void onFailed(int errorCode, String errStr) {
                Logger2.e(NativeStringDecoder.decodeString(new byte[0], 41), StringDecoder.decodeString(new byte[0], 31) + errorCode + NativeStringDecoder.decodeString(new byte[0], 131) + errStr);
            }

            @Override
            public final void onSuccess(String sEgid, String deviceIdVal) {
                String tag = StringDecoder.decodeString(new byte[0], 143);
                StringBuilderHelper.appendAndLog(new StringBuilder(StringDecoder.decodeString(new byte[0], 216)), deviceIdVal, tag);
                // The account check runs before the save, so a new identifier arriving for a
                // different account is written after the old values are cleared instead of being
                // wiped by them.
                EgidManager.refreshOnAccountChange(EgidManager.this);
                EgidManager.setDeviceIdentifier(EgidManager.this, deviceIdVal);
            }
        });
    }

    public static void refreshOnAccountChange(EgidManager egidManager) {
        egidManager.clearOnAccountChange();
    }

    private void saveDeviceIdentifier(String deviceId) {
        // Skips a null context, a blank id, or an id equal to the stored one; the getter reloads
        // from preferences first, so a value already persisted is not written again.
        if (mContext == null || StringUtils.isNullString(deviceId) || StringUtils.isEquals(getDeviceIdentifier(), deviceId)) {
            return;
        }
        deviceIdentifier = deviceId;
        PrefsUtils.saveDeviceIdentifier(mContext, deviceIdentifier);
    }

    // Clears the cached egid data when the stored account differs from the current one.
    private void clearOnAccountChange() {
        boolean clear;
        String accountInPp = PrefsUtils.getAccount(mContext);
        String accountInMemory = SystemInfo.getAccountId();
        // On first use with no stored account, the current account is recorded and the cache is
        // kept. A later call under a different account wipes the cache and stores the new account.
        if (TextUtils.isEmpty(accountInPp)) {
            PrefsUtils.saveAccount(mContext, accountInMemory);
            clear = false;
        } else if (TextUtils.equals(accountInPp, accountInMemory)) {
            clear = false;
        } else {
            clear = true;
        }
        if (clear) {
            // The fields and the preferences are both reset, so the lazy getters cannot bring the
            // old values back from storage.
            egid = "";
            egidTime = 0;
            deviceIdentifier = "";
            PrefsUtils.saveEgid(mContext, egid);
            PrefsUtils.saveEgidTime(mContext, egidTime);
            PrefsUtils.saveDeviceIdentifier(mContext, deviceIdentifier);
            PrefsUtils.saveAccount(mContext, accountInMemory);
        }
    }

    private String getEgid() {
        if (TextUtils.isEmpty(egid)) {
            egid = PrefsUtils.getEgid(mContext);
        }
        return egid;
    }

    private long getEgidTime() {
        // Zero doubles as the not-loaded marker, so when the stored time is also zero the
        // preferences are read again on every call.
        if (egidTime == 0) {
            egidTime = PrefsUtils.getEgidTime(mContext);
        }
        return egidTime;
    }

    private String getDeviceIdentifier() {
        if (TextUtils.isEmpty(deviceIdentifier)) {
            deviceIdentifier = PrefsUtils.getDeviceIdentifier(mContext);
        }
        return deviceIdentifier;
    }

    @Override
    public final void setEgidTime(long time) {
        // Non-positive times are rejected, and a time equal to the stored one skips the write.
        if (mContext == null || time <= 0 || time == getEgidTime()) {
            return;
        }
        egidTime = time;
        PrefsUtils.saveEgidTime(mContext, time);
    }

    @Override
    public final void setEgid2(String value) {
        if (mContext == null || StringUtils.isNullString(value) || StringUtils.isEquals(getEgid(), value)) {
            return;
        }
        try {
            // The value is saved to memory and preferences before it is handed to KWEGIDDFP, so if
            // that call throws the new egid is still kept and only the error is logged.
            egid = value;
            PrefsUtils.saveEgid(mContext, egid);
            KWEGIDDFP.instance().setEgid(mContext, egid);
        } catch (Throwable th) {
            Logger2.e(StringDecoder.decodeString(new byte[0], 75), StringDecoder.decodeString(new byte[0], 225) + th);
        }
    }

    @Override
    public final Class getComponentsType() {
        return DeviceIdComponent.class;
    }

    @Override
    public final void init(Context context) {
        try {
            mContext = context;
            requestEgid(context);
        } catch (Throwable th) {
            Logger2.e(NativeStringDecoder.decodeString(new byte[0], 208), StringDecoder.decodeString(new byte[0], 197) + th);
        }
    }

    public static void setDeviceIdentifier(EgidManager egidManager, String deviceId) {
        egidManager.saveDeviceIdentifier(deviceId);
    }

    // Returns an empty string while a cached egid is still valid, otherwise the stored device identifier.
    @Override
    public final String getEgidForReport() {
        // egidTime works as an expiry in epoch milliseconds. With the expiry 5000 ms in the future
        // and a non-empty egid the result is ""; once the current time reaches it, or the egid is
        // empty, or config says to ignore the cache, the device identifier is returned.
        if (!SdkConfigManager.isEgidCacheIgnored() && System.currentTimeMillis() < getEgidTime() && !TextUtils.isEmpty(getEgid())) {
            return "";
        }
        return getDeviceIdentifier();
    }

    @Override
    public final Encryptor createDataProvider() {
        return new SecureRequestProcessor();
    }

    @Override
    public final int priority() {
        return -200;
    }
}
