/*
 * Decodes small signed counts packed into an int flag word and uses them, with a JSON frequency
 * config from the SDK settings, to decide when to report events. applyConfig walks four named
 * rules. Each rule either compares live integer settings against thresholds and operators from the
 * config, or checks a packed count. The two-argument constructor also schedules, 5000 ms later on
 * the main-thread handler, a background check that reports when the daily count equals 5. The
 * flags word never changes after construction, so every read sees the constructor's value.
 */
package com.bytedance.sdk.openadsdk.core.frequency;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.live.rules.FrequencyLimiter;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.playback.ServiceInvoker;

import stringguard.runtime.text.codec.StringDecoder;

import org.json.JSONObject;

public class FrequencyController {
    /**
     * Packed fields, by the shifts the getters use: bits 0-3 hold the base count, bits 4-7 the
     * daily count and bits 8-11 the weekly count. For example, 0x50 gives a daily count of 5 and a
     * base count that falls back to 2.
     */
    private final int flags;

    public FrequencyController(int flags) {
        this.flags = flags;
    }

    public static void triggerCheck(FrequencyController c) {
        c.postCheck();
    }

    private void postCheck() {
        // The task runs on the executor from NetworkUtils, not on the main thread that posted it.
        // It reports only on an exact daily count of 5, so negative or defaulted counts never
        // trigger it.
        NetworkUtils.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 242)) {
            @Override
            public void run() {
                if (getDailyCount() == 5) {
                    FrequencyLimiter.reportEvent();
                }
            }
        });
    }

    /**
     * The async argument is not read; this constructor differs only in posting the delayed check.
     */
    public FrequencyController(int flags, boolean async) {
        this.flags = flags;
        MainThreadHandler.getHandler().postDelayed(new Runnable() {
            public void run() {
                triggerCheck(FrequencyController.this);
            }
        }, 5000);
    }



    public void applyConfig() {
        JSONObject config = SdkContext.getSettings().getFrequencyConfig();
        if (config == null) return;
        try {
            // Rules run in this order with shifts 4, 8, 0 and 0. The last rule passes enforce
            // false, so its type-5 branch also needs setting A to exceed setting B. A throw in any
            // rule skips the rules after it.
            applyRule(config,NativeStringDecoder.decodeString(new byte[]{},  60), 4, true);
            applyRule(config,NativeStringDecoder.decodeString(new byte[]{},  71), 8, true);
            applyRule(config,NativeStringDecoder.decodeString(new byte[]{},  69), 0, true);
            applyRule(config,NativeStringDecoder.decodeString(new byte[]{},  93), 0, false);
        } catch (Throwable t) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{},  107), t);
        }
    }
    public int getWeeklyCount() { return extractField(8); }
    public int getDailyCount() {
        return extractField(4);
    }

    public int getBaseCount() { return extractField(0); }
    public int getDefaultCount() { return 2; }

    // 每个字段占 4 位：低 3 位为数值，第 4 位为符号位；数值为 0 时取默认值
    public int extractField(int shift) {
        // With flags 0xD0 and shift 4, (0xD0>>4)&7 is 5 and the bit worth 8 is set, so the result
        // is -5. With 0x50 the bit is clear and the result is 5.
        int v = (flags >> shift) & 7;
        if (v == 0) return getDefaultCount();
        int flag = (flags >> shift) & 8;
        if ((flag >> 3) == 1) return -v;
        return v;
    }
    public int getCountFor(String reportName) {
        if (NativeStringDecoder.decodeString(new byte[]{},  119).equals(reportName)) {
            // With frequency disabled in settings, this returns the fixed 4 instead of the packed
            // daily count.
            if (SdkContext.getSettings().isFrequencyEnabled()) return getDailyCount(); else return 4;
        } else if (StringDecoder.decode(new byte[]{}, 113).equals(reportName)) {
            return getWeeklyCount();
        } else if (NativeStringDecoder.decodeString(new byte[]{},  195).equals(reportName)) {
            return getBaseCount();
        }
        // Unmatched names, including null, fall back to 2.
        return getDefaultCount();
    }
    private void applyRule(JSONObject config, String reportName, int shift, boolean enforce) {
        JSONObject ex = config.optJSONObject(reportName);
        if (ex == null) return;
        // A missing type defaults to 2, which matches neither branch, so the rule does nothing.
        int type = ex.optInt(NativeStringDecoder.decodeString(new byte[]{},  158), 2);
        if (type == 5) {
            int c = ServiceInvoker.getIntSettingC(reportName);
            int a = ServiceInvoker.getIntSettingA(reportName);
            int b = ServiceInvoker.getIntSettingB(reportName);
            // Either enforce or A greater than B opens the comparison; missing thresholds default
            // to 0.
            if ((enforce || a > b)) {
                String opA = ex.optString(StringDecoder.decode(new byte[]{}, 135), NativeStringDecoder.decodeString(new byte[]{},  199));
                String opB = ex.optString(StringDecoder.decode(new byte[]{}, 141), NativeStringDecoder.decodeString(new byte[]{},  137));
                int valA = ex.optInt(NativeStringDecoder.decodeString(new byte[]{},  238), 0);
                int valB = ex.optInt(StringDecoder.decode(new byte[]{}, 163), 0);
                // Both comparisons must hold: C against the first threshold and A against the
                // second, each with its own operator.
                if (compareByOperator(c, valA, opA) && compareByOperator(a, valB, opB)) {
                    ServiceInvoker.reportEvent(reportName);
                }
            }
        } else if (type == -1) {
            // extractField never returns 0, because zero maps to 2. So only a stored 5 with the
            // sign bit clear passes this check.
            int v = extractField(shift);
            if (v == 5 && ServiceInvoker.getIntSettingA(reportName) > ServiceInvoker.getIntSettingB(reportName)) {
                ServiceInvoker.reportEvent(reportName);
            }
        }
    }

    private boolean compareByOperator(int c, int val, String operator) {
        if (operator.equals(StringDecoder.decode(new byte[]{}, 181))) return c > val;
        if (operator.equals(StringDecoder.decode(new byte[]{}, 7))) return c == val;
        if (operator.equals(StringDecoder.decode(new byte[]{}, 34))) return c <= val;
        if (operator.equals(NativeStringDecoder.decodeString(new byte[]{},  141))) return c >= val;
        if (operator.equals(NativeStringDecoder.decodeString(new byte[]{},  95))) return c == val;
        if (operator.equals(StringDecoder.decode(new byte[]{}, 70))) return c < val;
        // Two of the operator strings both mean equality. An unrecognised operator returns false,
        // so the rule does not report.
        return false;
    }

    @Override
    public String toString() {
        // Prints the raw flags as a decimal int, for example 80 for 0x50.
        return String.valueOf(flags);
    }
    public Object getState(String reportName) {
        // Boxes the count from getCountFor into an Integer.
        return getCountFor(reportName);
    }
    public void onConfigUpdated() {
        applyConfig();
    }
}
