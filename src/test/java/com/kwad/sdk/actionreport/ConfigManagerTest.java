/*
 * Checks how ConfigManager picks a rule for a report event: rules are tried in list order, and the
 * first whose filters all pass is returned, or null when none passes. The manager is a shared
 * instance, initialized before each test with a fixed provider whose app id and oaid are the
 * values a rule must list to pass the app and device filters. A helper builds each rule, leaving a
 * filter's list null when its argument is null.
 */
package com.kwad.sdk.actionreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    /**
     * getInstance returns one shared manager, so init runs again before each test on the same
     * object.
     */
    private final ConfigManager manager = ConfigManager.getInstance();

    @Before
    public void init() {
        manager.init("{}", new DeviceInfoProvider() {
            public String getAppId() { return "app1"; }
            public String getSdkVersion() { return "3.3"; }
            public String getAndroidId() { return "aid"; }
            public String getDeviceId() { return "did"; }
            public String getImei() { return null; }
            public String getOaid() { return "oaid"; }
            public String getReportUrl() { return null; }
            public Map<String, String> getRequestHeader() { return null; }
            public JSONObject getBaseObject() { return null; }
            public JSONObject getCommonParams() { return null; }
            public boolean isPlainPayload() { return true; }
        }, new ReportCallback() { });
    }

    /**
     * Builds a rule with a single-entry list for each non-null argument and a null list otherwise,
     * so each test sets only the filters it is about.
     */
    private static RuleItem rule(double probability, String action, String page, String keyword, String appId, String deviceId) {
        RuleItem item = new RuleItem();
        item.probability = probability;
        item.actionFilter = new RuleItem.ActionFilter();
        item.actionFilter.actionKeys = action == null ? null : Collections.singletonList(action);
        item.actionFilter.pageNames = page == null ? null : Collections.singletonList(page);
        item.actionFilter.extraKeywords = keyword == null ? null : Collections.singletonList(keyword);
        item.sdkFilter = new RuleItem.SdkFilter();
        item.sdkFilter.appIds = appId == null ? null : Collections.singletonList(appId);
        item.sdkFilter.deviceIds = deviceId == null ? null : Collections.singletonList(deviceId);
        return item;
    }

    /**
     * Wraps the rules in a RuleConfig in the given order and runs the static matchRule for one
     * event built from action, page and extra text.
     */
    private RuleItem match(String action, String page, String extra, RuleItem... rules) {
        RuleConfig config = new RuleConfig();
        config.rules = Arrays.asList(rules);
        ReportEvent event = ReportEvent.create().setActionKey(action).setPageName(page).setExtraInfo(extra);
        return ConfigManager.matchRule(manager, config, event);
    }

    @Test
    public void firstRuleWhoseFiltersAllPassIsChosen() {
        RuleItem wrongAction = rule(1, "click", null, null, null, null);
        RuleItem hit = rule(1, "show", "home", "vip", "app1", "oaid");
        // The third rule comes after the hit, so it is never reached; the extra text user vip 3
        // passes the vip keyword by containing it rather than equalling it.
        assertSame(hit, match("show", "home", "user vip 3", wrongAction, hit, rule(1, null, null, null, null, null)));
    }

    @Test
    public void pageKeywordAppAndDeviceFiltersEachExclude() {
        // Each rule here sets one filter that the event fails: page home against feed, no vip in
        // x, app2 against app1, and other against the device id.
        assertNull(match("show", "home", "x", rule(1, null, "feed", null, null, null)));
        assertNull(match("show", "home", "x", rule(1, null, null, "vip", null, null)));
        assertNull(match("show", "home", "x", rule(1, null, null, null, "app2", null)));
        assertNull(match("show", "home", "x", rule(1, null, null, null, null, "other")));
    }

    @Test
    public void zeroProbabilityNeverMatchesAndTheSdkVerdictIsKept() {
        // With probability 0, a rule that sets no filter still never matches.
        assertNull(match("show", "home", "x", rule(0, null, null, null, null, null)));
        RuleItem rule = rule(1, null, null, null, "app2", null);
        // This first run checks the app filter against app2, fails it, and records that outcome on
        // the rule's SdkFilter.
        match("show", "home", "x", rule);
        rule.sdkFilter.appIds = Collections.singletonList("app1");
        // After its app list is changed to one that would pass, the rule still fails, because the
        // recorded state is reused instead of checking the list again.
        assertNull(match("show", "home", "x", rule));
        assertEquals(RuleItem.SdkFilter.STATE_UNMATCHED, rule.sdkFilter.matchState);
    }
}
