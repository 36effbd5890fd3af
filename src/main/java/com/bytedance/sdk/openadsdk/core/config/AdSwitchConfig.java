/*
 * Reads a nested JSON section into per-ad switch settings (skip flag, max count, limit type, tip
 * text, link URL, mode) and serves them through static accessors that take an AdModel and fall
 * back to fixed defaults when it carries no config. shouldShow and reportGuide apply the same
 * chain of gates: switch not disabled, display type not 2, section present, and today's count
 * below the daily limit from SdkContext settings. Daily counts are kept in a preference store
 * together with the weekday they were saved on. incrementDailyCount raises that count, and
 * getTodayCount reads it back for the limit checks.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdRequestManager;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;

import java.util.Calendar;

import stringguard.runtime.decryptor.crypt.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSwitchConfig {

    /**
     * Becomes true only when the nested section exists, and toJson, shouldShow and reportGuide do
     * nothing or return false while it stays false.
     */
    private boolean configured = false;
    private boolean skipEnabled;
    private int maxCount;
    private int limitType;
    private String tipText;
    private String linkUrl;
    private int mode;


    public AdSwitchConfig(JSONObject conf) {
        // On null JSON or a missing section every field keeps its Java default (false, 0, null),
        // not the optX defaults such as 5 or 2, so isEnabled then returns false and getMaxCount
        // clamps 0 up to 5.
        if (conf == null) return;

        JSONObject d = conf.optJSONObject(NativeStringDecoder.decodeString(new byte[]{},191));
        if (d == null) return;

        configured = true;
        this.skipEnabled = d.optBoolean(StringDecoder.decode(new byte[]{},179), false);
        this.maxCount = d.optInt(StringDecoder.decode(new byte[]{},34), 5);
        this.limitType = d.optInt(StringDecoder.decode(new byte[]{},218), 2);
        this.tipText = d.optString(NativeStringDecoder.decodeString(new byte[]{},199), StringDecoder.decode(new byte[]{},118));
        this.mode = d.optInt(NativeStringDecoder.decodeString(new byte[]{},88), 0);
        // Mode 1 reads the link from a different key with a different fallback; every other mode
        // value uses the second key and fallback.
        if (mode == 1) {
            this.linkUrl = d.optString(StringDecoder.decode(new byte[]{},210), NativeStringDecoder.decodeString(new byte[]{},8));
        } else {
            this.linkUrl = d.optString(StringDecoder.decode(new byte[]{},186), NativeStringDecoder.decodeString(new byte[]{},193));
        }

    }


    private static AdSwitchConfig getConfig(AdModel a) {
        if (a == null) return null;

        return a.getAdSwitchConfig();
    }

    public static int getMode(AdModel a) {
        AdSwitchConfig config = getConfig(a);
        if (config == null) return 0;

        return config.mode;
    }

    /**
     * With no config this returns true, but a config parsed without a section holds skipEnabled
     * false, so the two missing cases differ.
     */
    public static boolean isEnabled(AdModel a) {
        AdSwitchConfig config = getConfig(a);
        if (config == null) return true;
        return config.skipEnabled;
    }

    public static String getTipText(AdModel a) {
        AdSwitchConfig config = getConfig(a);
        if (config == null) return NativeStringDecoder.decodeString(new byte[]{},49);

        // An empty or null stored tip falls back to a fixed text, distinct from the no-config
        // fallback above.
        if (TextUtils.isEmpty(config.tipText)) {
            return StringDecoder.decode(new byte[]{},125);
        }

        return config.tipText;
    }

    public static String getLinkUrl(AdModel a) {
        AdSwitchConfig config = getConfig(a);
        if (config == null) return NativeStringDecoder.decodeString(new byte[]{},240);
        // The mode is re-read through getMode, so the empty-link fallback chosen here matches the
        // branch the constructor took.
        if (getMode(a) == 1) {
            if (TextUtils.isEmpty(config.linkUrl)) {
                return NativeStringDecoder.decodeString(new byte[]{},61);
            }
        } else {
            if (TextUtils.isEmpty(config.linkUrl)) {
                return NativeStringDecoder.decodeString(new byte[]{},211);
            }
        }

        return config.linkUrl;
    }

    public static void reportGuide(AdModel a) {
        AdSwitchConfig config = getConfig(a);
        if (config == null) return;

        // These gates match shouldShow's, except canShowAd, which here only decides the second
        // event.
        if (a.isSwitchDisabled()) return;
        if (a.getDisplayType() == 2) return;
        if (!config.configured) return;

        int dayCount = getTodayCount();
        // Example: a limit of 3 with 3 counted today returns without reporting anything.
        if (dayCount >= SdkContext.getSettings().getDailySwitchLimit()) return;

        AdEventReporter2.reportEvent(a, StringDecoder.decode(new byte[]{},217), NativeStringDecoder.decodeString(new byte[]{},63));
        // The first event is sent whenever the gates pass; this second one is added only when the
        // ad fails canShowAd.
        if (!canShowAd(a)) {
            AdEventReporter2.reportEvent(a, NativeStringDecoder.decodeString(new byte[]{},202), NativeStringDecoder.decodeString(new byte[]{},125));
        }

    }

    public static boolean isLimited(AdModel a) {
        AdSwitchConfig config = getConfig(a);
        if (config == null) return true;
        // The parsed default limit type is 2, so an ad counts as limited only when the section
        // sets 1 or no config exists.
        return config.limitType == 1;
    }

    // Requires valid media info, a valid first material, a title and an icon.
    public static boolean canShowAd(AdModel a) {
        if (a == null) return false;
        if (a.getMediaInfo() == null) return false;
        if (!a.getMediaInfo().isAvailable()) return false;
        if (a.getMaterialList() == null || a.getMaterialList().isEmpty() || !((AdMaterial) a.getMaterialList().get(0)).isValid()) return false;
        if (TextUtils.isEmpty(a.getTitle())) return false;
        // An icon is satisfied either by the icon URL string or by an icon object whose own URL is
        // non-empty.
        if (TextUtils.isEmpty(a.getIconUrl()) && (a.getIcon() == null || TextUtils.isEmpty(a.getIcon().getUrl()))) {
            return false;
        }

        return true;
    }

    public static int getMaxCount(AdModel a) {
        AdSwitchConfig config = getConfig(a);
        if (config == null) return 5;

        // Example: 0 or 7 gives 5, while 3 stays 3, so callers always get a value from 1 to 5.
        return config.maxCount <= 0 || config.maxCount > 5 ? 5 : config.maxCount;
    }

    public void toJson(JSONObject instance) {
        try {
            // The instance is left untouched when nothing was parsed, and since it is written
            // last, a JSONException part way also leaves it unchanged.
            if (!configured) return;

            JSONObject switchObj = new JSONObject();
            switchObj.put(StringDecoder.decode(new byte[]{},141), this.skipEnabled);
            switchObj.put(StringDecoder.decode(new byte[]{},181), this.maxCount);
            switchObj.put(StringDecoder.decode(new byte[]{},180), this.limitType);
            switchObj.put(NativeStringDecoder.decodeString(new byte[]{},181), this.tipText);
            switchObj.put(StringDecoder.decode(new byte[]{},238), this.linkUrl);
            switchObj.put(StringDecoder.decode(new byte[]{},1), this.mode);
            instance.put(StringDecoder.decode(new byte[]{},43), switchObj);
        } catch (JSONException e) {
           LogUtils.logError(e);
        }
    }

    // The stored count only applies if it was saved on the same day of the week.
    public static int getTodayCount() {
        // DAY_OF_WEEK runs from 1 to 7, so the stored default of -1 never matches and a first read
        // yields 0.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        PreferenceStore pr = AdRequestManager.createRequest(null);
        int weekDay = pr.getInt(StringDecoder.decode(new byte[]{},188), -1);
        int count = pr.getInt(NativeStringDecoder.decodeString(new byte[]{},230), 0);

        if (weekDay == day) {
            return count;
        } else {
            return 0;
        }

    }

    public static boolean shouldShow(AdModel a) {
        AdSwitchConfig config = getConfig(a);
        if (config == null) return false;

        if (a.isSwitchDisabled()) return false;
        if (a.getDisplayType() == 2) return false;
        if (!config.configured) return false;

        int dayCount = getTodayCount();

        if (dayCount >= SdkContext.getSettings().getDailySwitchLimit()) return false;
        if (!canShowAd(a)) return false;

        // Reaching this line means every check passed.
        return config.configured;
    }

    // Starts counting from zero again when the stored day differs from today.
    public static void incrementDailyCount() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        PreferenceStore pr = AdRequestManager.createRequest(null);
        int weekDay = pr.getInt(StringDecoder.decode(new byte[]{},183), -1);
        int count = pr.getInt(NativeStringDecoder.decodeString(new byte[]{},8), 0);

        // Example: a stored day of 3 with count 4 gives 5 when today is 3, and 1 when today is 4.
        if (weekDay != day) {
            count = 0;
        }

        count++;

        pr.putInt(StringDecoder.decode(new byte[]{},110), day);
        pr.putInt(StringDecoder.decode(new byte[]{},124), count);
    }
}
