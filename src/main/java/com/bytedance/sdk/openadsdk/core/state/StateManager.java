/*
 * Holds a process-wide integer state and two timestamps, loading the state lazily from preferences
 * and recomputing it from the config JSON. refreshState checks the device manufacturer and brand
 * against two lists in the config and hands the config and current state to one of two refresh
 * helpers, or falls back to state 1. The value -1 marks a state not yet loaded, which getState
 * resolves on first read.
 */
package com.bytedance.sdk.openadsdk.core.state;

import android.os.Build;

import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.state.refresh.CacheRefresher;
import com.bytedance.sdk.openadsdk.core.state.refresh.RefreshScheduler;

import codec.strings.runtime.internal.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class StateManager {
    private static StateManager instance = new StateManager();
    /**
     * Volatile so that reads on other threads see the latest value; -1 means not yet loaded.
     */
    private volatile int state = -1;
    private volatile long fetchTime = 0;
    private volatile long expireTime = 0;

    private StateManager() {
    }

    public static StateManager getInstance() {
        return instance;
    }

    public boolean isActive() {
        // Both 0 and 3 count as active; -1, 1 and 2 do not.
        return state == 0 || state == 3;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void refreshState() {
        JSONObject configJson = SdkContext.get().getConfigJson();
        // With a null config both list checks return false, so the final branch also sets 1.
        if (configJson == null) {
            state = 1;
        }
        // The primary list is checked first, so a device on both lists uses only CacheRefresher.
        if (matchesPrimaryList(configJson)) {
            new CacheRefresher().checkRefresh(configJson, state);
        } else if (matchesSecondaryList(configJson)) {
            new RefreshScheduler().schedule(configJson, state);
        } else {
            // Written straight to the field, so unlike setState this does not persist the value.
            state = 1;
        }
    }

    public long getFetchTime() {
        return fetchTime;
    }

    // Lazily loads the persisted state; without one it depends on whether a config exists.
    public int getState() {
        // Returns 0 without touching the cached field, so the value loaded later is unaffected.
        if (!AdSdkManager.getConfig().isEnabled()) {
            return 0;
        }
        if (state == -1) {
            int sortOrder = AppPrefs.getInstance().getSortOrder();
            // A stored -1 means nothing saved: state 1 without a config, 2 with one.
            if (sortOrder == -1) {
                if (SdkContext.get().getConfigJson() == null) {
                    state = 1;
                } else {
                    state = 2;
                }
            } else {
                state = sortOrder;
            }
        }
        return state;
    }

    public boolean matchesSecondaryList(JSONObject jSONObject) {
        if (jSONObject == null) {
            return false;
        }
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 133));
        if (jSONArrayOptJSONArray == null || jSONArrayOptJSONArray.length() == 0) {
            return false;
        }
        for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
            if (matchesDevice(jSONArrayOptJSONArray.optString(i))) {
                return true;
            }
        }
        return false;
    }

    public void setTimes(long j, long j2) {
        this.fetchTime = j;
        this.expireTime = j2;
    }

    // True if the device manufacturer or brand equals the given name, ignoring case.
    public boolean matchesDevice(String str) {
        String str2 = Build.MANUFACTURER;
        String str3 = Build.BRAND;
        if (str2 != null && str3 != null) {
            // With manufacturer "X", brand "Y" and input "y", the brand matches and the result is
            // true; a null input never matches.
            return str2.equalsIgnoreCase(str) || str3.equalsIgnoreCase(str);
        }
        if (str2 != null) {
            return str2.equalsIgnoreCase(str);
        }
        if (str3 != null) {
            return str3.equalsIgnoreCase(str);
        }
        return false;
    }

    public void setState(int i) {
        // Persists only when the value changes, so repeated calls with the same state write
        // nothing.
        if (this.state != i) {
            AppPrefs.getInstance().setLegacyInt(i);
        }
        this.state = i;
    }

    public boolean matchesPrimaryList(JSONObject jSONObject) {
        if (jSONObject == null) {
            return false;
        }
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 106));
        if (jSONArrayOptJSONArray == null || jSONArrayOptJSONArray.length() == 0) {
            return false;
        }
        for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
            if (matchesDevice(jSONArrayOptJSONArray.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
