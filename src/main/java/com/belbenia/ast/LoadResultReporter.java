/*
 * Sends an ad_load_result analytics event with the source and numeric result code, using the
 * context held by the shared AdManager.
 */
package com.belbenia.ast;

import java.util.HashMap;

import analytics.api.AnalyticsManager;
import analytics.reporting.AdManager;

public final class LoadResultReporter {

    private LoadResultReporter() {
    }

    public static void report(String source, int code) {
        HashMap<String, String> params = new HashMap<>();
        // A null source is sent as an empty string, so the map always carries both keys.
        params.put("source", source == null ? "" : source);
        params.put("code", String.valueOf(code));
        AnalyticsManager.getInstance().event(AdManager.sharedInstance().getContext(), "ad_load_result", params);
    }
}
