/*
 * Decides once per process whether a feature is allowed. The rule config comes through
 * ConfigService, and the verdict is kept in preferences. load runs on a background task and reads
 * the enabled flag and the rule JSON; when both are present it parses them and hands off to
 * refresh, which evaluates each configured rule. isAllowed answers from memory once load has
 * started, and before that from the stored flag, defaulting to true.
 */
package com.kwad.sdk.core.config2;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.SystemInfo;
import com.kwad.sdk.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.strings.plain.decode.StringDecoder;

import org.json.JSONObject;

public final class RuleManager {
    private static boolean enabled;
    private static RuleConfig config;
    private static boolean allowed = true;
    /**
     * Set at the start of the first load task, so repeated load calls do nothing, and from then on
     * isAllowed switches from the stored flag to the in-memory verdict.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void load() {
        ThreadUtils.execute(new AsyncTask2() {
            @Override
            public final void doTask() {
                if (RuleManager.initialized.getAndSet(true)) {
                    return;
                }

                try {
                    RuleManager.config = new RuleConfig();
                    RuleManager.enabled = ServiceProvider.get(ConfigService.class).isRuleEnabled();
                    String json = ServiceProvider.get(ConfigService.class).getRuleConfigJson();
                    // When rules are disabled or the JSON is empty, the verdict simply mirrors the
                    // enabled flag and nothing is written to preferences. If a service call or
                    // parsing throws, allowed keeps its current value, which starts as true.
                    if (RuleManager.enabled && !TextUtils.isEmpty(json)) {
                        RuleManager.config.parseJson(new JSONObject(json));
                        RuleManager.refresh();
                        return;
                    }

                    RuleManager.allowed = RuleManager.enabled;
                } catch (Throwable e) {
                    return;
                }

            }
        });
    }

    public static void refresh() {
        RuleManager.allowed = true;
        if (RuleManager.config == null) {
            return;
        }

        // One bit per configured rule
        int mask = !RuleManager.config.trustedIds.isEmpty() ? 1 : 0;
        mask ^= RuleManager.config.versionCode != 0 ? 2 : 0;
        mask ^= (!RuleManager.config.disabledFeatures.isEmpty()) ? 4 : 0;
        mask ^= (!RuleManager.config.excludedKeys.isEmpty()) ? 8 : 0;

        // Bits are checked from lowest up. Each set bit resets allowed to false and its rule may
        // set it back, so the loop stops at the first rule that passes, and allowed ends false
        // only when every configured rule fails. Example: trustedIds and versionCode set give mask
        // 3; if the device id is absent from trustedIds, rule 0 passes and rule 1 never runs. With
        // mask 0 the binary string is "0", no bit is set and allowed stays true.
        for (int i2 = 0; i2 < Integer.toBinaryString(mask).length(); ++i2) {
            if (((1 << i2) & mask) != 0) {
                RuleManager.allowed = false;
                applyRule(i2);
                if (RuleManager.allowed) {
                    break;
                }
            }
        }

        // Stores the verdict so isAllowed can answer before the next load has run.
        PrefsUtils.putBoolean(NativeStringDecoder.decodeString(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 81), RuleManager.allowed);
    }

    private static void applyRule(int rule) {
        switch (rule) {
            // Rule 1 passes when the configured version code is below the app's own version code.
            case 1:
                if (RuleManager.config.versionCode < SystemInfo.getVersionCode()) {
                    RuleManager.allowed = true;
                }
                break;
            case 2:
                if (!RuleManager.config.disabledFeatures.contains(StringDecoder.decode(new byte[]{}, 55))) {
                    RuleManager.allowed = true;
                }

                return;
            case 3:
                if (!RuleManager.config.excludedKeys.contains(SystemInfo.getDeviceKey())) {
                    RuleManager.allowed = true;
                }

                return;
            // Rule 0 passes when the device id is not in the list, so a listed id fails this rule.
            case 0:
                if (!RuleManager.config.trustedIds.contains(SystemInfo.getDeviceId())) {
                    RuleManager.allowed = true;
                }

                return;
        }

    }

    public static boolean isAllowed() {
        return RuleManager.initialized.get() ? RuleManager.allowed : PrefsUtils.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 132), StringDecoder.decode(new byte[]{}, 140), true);
    }

    @KsJson
    public static class RuleConfig extends JsonParseable {
        public int versionCode;
        public List<String> disabledFeatures;
        public List<String> trustedIds;
        public List<String> excludedKeys;
    }

}
