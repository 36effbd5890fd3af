/*
 * Parsed monitor settings. A flags bit set chooses which monitors run. Per-app overrides arrive as
 * a list, which afterParseJson moves into a map keyed by app id. getAppConfig then looks up an
 * app's entry and falls back to an entry stored under a fixed default key.
 */
package com.kwad.sdk.crash.online.monitor.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@KsJson
public class MonitorConfig extends JsonParseable {
    /**
     * Value 1 enables ANR, 2 enables block and 4 enables report-on-crash; zero means disabled.
     * Example: 3 enables ANR and block but not report-on-crash.
     */
    public int flags;
    public List<String> ignoredPackages = new ArrayList();
    public List<String> ignoredThreads = new ArrayList();
    public Map<String, AppMonitorConfig> appConfigMap = new HashMap();
    public List<String> blackList = new ArrayList();
    public List<String> whiteList = new ArrayList();
    public List<AppMonitorConfig> appConfigList = new ArrayList();
    public double timeoutSeconds;
    public int sampleRate;
    public int threshold;

    public final boolean isDisabled() {
        return this.flags == 0;
    }

    public final boolean isBlockEnabled() {
        return (this.flags & 2) != 0;
    }

    public final boolean isAnrEnabled() {
        return (this.flags & 1) != 0;
    }

    public final boolean isReportOnCrash() {
        return (this.flags & 4) != 0;
    }

    @Override
    public void afterParseJson(JSONObject jSONObject) {
        super.afterParseJson(jSONObject);
        // Index the parsed list by app id, then drop the list.
        if (this.appConfigList != null) {
            Iterator it = this.appConfigList.iterator();
            while (it.hasNext()) {
                AppMonitorConfig appMonitorConfig = (AppMonitorConfig) it.next();
                // If two entries share an appId, the later one replaces the earlier, so the last
                // one in the list wins.
                this.appConfigMap.put(appMonitorConfig.appId, appMonitorConfig);
            }
            this.appConfigList.clear();
        }
    }

    @Nullable
    public final AppMonitorConfig getAppConfig(String str) {
        AppMonitorConfig appMonitorConfig = null;
        if (this.appConfigMap != null) {
            if (!TextUtils.isEmpty(str)) {
                appMonitorConfig = this.appConfigMap.get(str);
            }
            // Also reached when str is null or empty, or when the id has no entry; the result can
            // still be null if the default key is absent.
            if (appMonitorConfig == null) {
                appMonitorConfig = this.appConfigMap.get(O.o0oooO(new byte[]{}, 90));
            }
        }
        return appMonitorConfig;
    }
}
