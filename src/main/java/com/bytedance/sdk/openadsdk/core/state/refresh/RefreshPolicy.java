/*
 * Shared base for the refresh policies. It reads a per-state refresh interval and a timeout delay
 * from the settings JSON, classifies states 0–1 as primary and 2–3 as secondary, and writes
 * outcomes to the StateManager singleton.
 */
package com.bytedance.sdk.openadsdk.core.state.refresh;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.state.StateManager;

import encrypted.strings.runtime.decoder.core.StringDecoder;

import org.json.JSONObject;

/**
 * 资源刷新策略的基类，提供刷新间隔读取与状态记录。
 */
public abstract class RefreshPolicy {

    /**
     * 获取刷新时间间隔，单位毫秒。
     * @param state 资源状态
     * @return 后台设置的间隔，缺省为 0；配置缺失或状态不匹配时返回 -1。
     */
    public int getRefreshInterval(int state) {
        JSONObject config = SdkContext.getSettings().getConfigJson();
        // -1 remains only when the config is null or the state is neither primary nor secondary. A
        // config that is present but lacks the key gives 0.
        int interval = -1;

        if (config != null) {
            if (isPrimaryType(state)) {
                interval = config.optInt(
                        NativeStringDecoder.decodeString(new byte[]{}, 198),
                        0);
            } else if (isSecondaryType(state)) {
                interval = config.optInt(
                        NativeStringDecoder.decodeString(new byte[]{}, 157),
                        0);
            }
        }

        // 最大不超过一天
        if (interval > 86400000) {
            // Caps the interval at one day in ms; for example, a configured 100000000 becomes
            // 86400000. Negative configured values pass through unchanged.
            interval = 86400000;
        }
        return interval;
    }

    /**
     * 记录刷新状态与时间戳。
     */
    public void recordRefresh(int state, long fetchTime, long expireTime) {
        StateManager manager = StateManager.getInstance();
        // The state is written before the two timestamps, on the same StateManager singleton from
        // which the refreshers read the fetch and expire times.
        manager.setState(state);
        manager.setTimes(fetchTime, expireTime);
    }

    /**
     * 从配置读取延迟时间。
     * @param config 资源配置 JSON
     * @return 延迟毫秒数，缺省为 200ms
     */
    public int getDelayFromConfig(JSONObject config) {
        if (config != null) {
            // Falls back to 200 ms both when the key is absent and when the config is null.
            return config.optInt(StringDecoder.decodeString(new byte[]{}, 17), 200);
        }
        return 200;
    }

    /**
     * 判断当前状态是否为 Secondary 类型（状态 2 或 3）。
     */
    public boolean isSecondaryType(int state) {
        return state == 2 || state == 3;
    }

    /**
     * 判断当前状态是否为 Primary 类型（状态 0 或 1）。
     */
    public boolean isPrimaryType(int state) {
        return state == 0 || state == 1;
    }
}
