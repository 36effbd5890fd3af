/*
 * Filters reported user actions through a JSON rule set and passes sampled matches to ActionCache.
 * report() builds a ReportEvent from three non-empty strings. Before init() the event is buffered
 * in pendingEvents; afterwards dispatchEvent hands it to the single worker thread in ConfigUtils.
 * There findMatchedRule takes the first rule whose SdkFilter (app id, SDK version, device
 * identifiers from the DeviceInfoProvider) and ActionFilter both pass, and whose probability is at
 * least the per-process random draw. init() supplies the config, provider and callback, and
 * pause() and resume() gate new reports.
 */
package com.kwad.sdk.actionreport;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.actionreport.RuleItem.ActionFilter;
import com.kwad.sdk.actionreport.RuleItem.SdkFilter;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ConfigManager {
    /**
     * Stays true once init() has thrown; from then on, events reported while not initialized are
     * dropped instead of queued.
     */
    private static final AtomicBoolean sInitFailed = new AtomicBoolean();
    // Drawn once per process; a rule applies only if this value does not exceed its probability.
    private static final float sSampleRate = new Random().nextFloat();
    /**
     * Null when the JSON was empty or failed to parse. init() still marks the manager initialized
     * in that case, and dispatchEvent then discards every event.
     */
    private RuleConfig config;
    private DeviceInfoProvider deviceInfo;
    private final AtomicBoolean initialized;
    /**
     * Created on the first report made before init(), and set back to null after init() flushes
     * it.
     */
    private List<ReportEvent> pendingEvents;
    private final AtomicBoolean paused;
    private ReportCallback reporter;

    /**
     * Holder idiom: INSTANCE is built when Holder is first used, and JVM class initialization
     * guarantees this happens once even under concurrent calls.
     */
    public static final class Holder {
        private static final ConfigManager INSTANCE = new ConfigManager();

        public static ConfigManager getInstance() {
            return INSTANCE;
        }
    }

    private ConfigManager() {
        this.initialized = new AtomicBoolean();
        this.paused = new AtomicBoolean();
    }

    public static ConfigManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * A null or empty key list lets any action through; otherwise the key must equal one entry
     * exactly.
     */
    private static boolean matchActionKey(ActionFilter actionFilter, String actionKey) {
        List<String> list = actionFilter.actionKeys;
        if (ConfigUtils.isListEmpty(list)) {
            return true;
        }
        for (String key : list) {
            if (TextUtils.equals(actionKey, key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the key and page checks, this is a substring test: extraInfo "a=1&b=2" passes a
     * keyword list containing "b=2".
     */
    private static boolean matchExtraKeyword(ActionFilter actionFilter, String extraInfo) {
        List<String> list = actionFilter.extraKeywords;
        if (ConfigUtils.isListEmpty(list)) {
            return true;
        }
        for (String keyword : list) {
            if (extraInfo.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchPageName(ActionFilter actionFilter, String pageName) {
        List<String> list = actionFilter.pageNames;
        if (ConfigUtils.isListEmpty(list)) {
            return true;
        }
        for (String name : list) {
            if (TextUtils.equals(pageName, name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * After a successful run, later calls return at once; after a throw, initialized stays false,
     * so a new call is attempted. Provider, callback and config are stored before the flag is set
     * because dispatchEvent reads them as soon as it sees the flag, and buffered events go out
     * last.
     */
    public final void init(String configJson, DeviceInfoProvider deviceInfoProvider, ReportCallback reportCallback) {
        if (this.initialized.get()) {
            return;
        }
        try {
            new StringBuilder(O.o0oooO(new byte[]{}, 187)).append(sSampleRate);
            ConfigUtils.onDebug();
            this.deviceInfo = deviceInfoProvider;
            this.reporter = reportCallback;
            this.config = parseConfig(configJson);
            this.initialized.set(true);
            flushPendingEvents();
        } catch (Throwable unused) {
            sInitFailed.set(true);
            ConfigUtils.onError();
        }
    }

    /**
     * Reports arriving while paused are discarded rather than buffered, so resume() does not
     * replay them.
     */
    public final synchronized void pause() {
        this.paused.set(true);
    }

    public final synchronized void resume() {
        this.paused.set(false);
    }

    public final DeviceInfoProvider getDeviceInfo() {
        return this.deviceInfo;
    }

    public final ReportCallback getReporter() {
        return this.reporter;
    }

    public final long getIntervalTime() {
        return this.config.getIntervalTime();
    }

    /**
     * Asks ActionCache to upload only when init() produced a config.
     */
    public final void release() {
        if (this.initialized.get() && this.config != null) {
            ConfigUtils.onDebug();
            ActionCache.uploadIfNeeded();
        }
    }

    /**
     * A null or empty argument ends the call silently, and any throwable is swallowed, so callers
     * never see a failure.
     */
    public final void report(String actionKey, String pageName, String extraInfo) {
        try {
            if (TextUtils.isEmpty(actionKey) || TextUtils.isEmpty(pageName) || TextUtils.isEmpty(extraInfo)) {
                return;
            }
            if (this.paused.get()) {
                ConfigUtils.onDebug();
                return;
            }
            // createTime is stamped here, at report time, so a buffered event keeps the time of
            // its report rather than the time of its later dispatch.
            ReportEvent event = ReportEvent.create();
            event.setActionKey(actionKey).setPageName(pageName).setExtraInfo(extraInfo);
            if (this.initialized.get()) {
                dispatchEvent(event);
            } else {
                if (sInitFailed.get()) {
                    return;
                }
                ConfigUtils.onDebug();
                // Held until init() has run
                addPendingEvent(event);
            }
        } catch (Throwable unused) {
            ConfigUtils.onError();
        }
    }

    /**
     * A copy-on-write list lets flushPendingEvents iterate over a snapshot while report() may
     * still append.
     */
    private void addPendingEvent(ReportEvent reportEvent) {
        if (this.pendingEvents == null) {
            this.pendingEvents = new CopyOnWriteArrayList();
        }
        this.pendingEvents.add(reportEvent);
    }

    private void dispatchEvent(final ReportEvent reportEvent) {
        RuleConfig ruleConfig = this.config;
        // These checks run on the caller's thread; if any fails, the event is dropped without
        // being queued.
        if (ruleConfig == null || ConfigUtils.isListEmpty(ruleConfig.rules) || this.deviceInfo == null || this.reporter == null) {
            return;
        }
        ConfigUtils.execute(new Task() {
            @Override // com.kwad.sdk.actionreport.Task
            public final void doTask() {
                // Runs on the worker thread and reads config again there.
                RuleItem matchedRule = ConfigManager.this.findMatchedRule(ConfigManager.this.config, reportEvent);
                if (matchedRule == null) {
                    return;
                }
                // The rule's probability is copied onto the event so that its JSON carries it.
                // actionType 2 passes true to ActionCache.addAction, and any other value passes
                // false.
                reportEvent.setProbability(matchedRule.probability);
                ActionCache.addAction(reportEvent, matchedRule.actionType == 2);
            }
        });
    }

    /**
     * Called from init() after initialized is set; each buffered event goes through the same
     * checks and worker-thread matching as a live report.
     */
    private void flushPendingEvents() {
        List<ReportEvent> list = this.pendingEvents;
        if (list == null) {
            return;
        }
        Iterator<ReportEvent> it = list.iterator();
        while (it.hasNext()) {
            dispatchEvent(it.next());
        }
        this.pendingEvents.clear();
        this.pendingEvents = null;
    }

    /**
     * Rules are tried in list order, and the first one that passes wins. With sSampleRate 0.3, a
     * rule of probability 0.5 passes and a rule of 0.2 does not. A probability of 0 or NaN never
     * passes because of the > 0 test.
     */
    private RuleItem findMatchedRule(RuleConfig ruleConfig, ReportEvent reportEvent) {
        List<RuleItem> list = ruleConfig.rules;
        if (ConfigUtils.isListEmpty(list)) {
            return null;
        }
        for (RuleItem ruleItem : list) {
            if (checkSdkFilter(ruleItem.sdkFilter) && checkActionFilter(ruleItem.actionFilter, reportEvent) && ruleItem.probability > 0.0d && sSampleRate <= ruleItem.probability) {
                return ruleItem;
            }
        }
        return null;
    }

    /**
     * Static accessors that expose the private config and matcher to other classes.
     */
    public static RuleConfig getConfig(ConfigManager configManager) {
        return configManager.config;
    }

    public static RuleItem matchRule(ConfigManager configManager, RuleConfig ruleConfig, ReportEvent reportEvent) {
        return configManager.findMatchedRule(ruleConfig, reportEvent);
    }

    // The SDK filter result is computed once and cached in the filter's match state.
    private boolean checkSdkFilter(SdkFilter sdkFilter) {
        // The result depends only on deviceInfo, not on the event, so one cached value per filter
        // is enough; a freshly parsed config starts again from STATE_UNKNOWN.
        if (sdkFilter.matchState == RuleItem.SdkFilter.STATE_UNKNOWN) {
            sdkFilter.setMatched(matchAppId(sdkFilter) && matchSdkVersion(sdkFilter) && matchDeviceId(sdkFilter));
        }
        return sdkFilter.isMatched();
    }

    private boolean checkActionFilter(ActionFilter actionFilter, ReportEvent reportEvent) {
        return matchActionKey(actionFilter, reportEvent.actionKey) && matchPageName(actionFilter, reportEvent.pageName) && matchExtraKeyword(actionFilter, reportEvent.extraInfo);
    }

    private boolean matchAppId(SdkFilter sdkFilter) {
        List<String> list = sdkFilter.appIds;
        if (ConfigUtils.isListEmpty(list)) {
            return true;
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(this.deviceInfo.getAppId(), it.next())) {
                return true;
            }
        }
        return false;
    }

    private boolean matchSdkVersion(SdkFilter sdkFilter) {
        List<String> list = sdkFilter.sdkVersions;
        if (ConfigUtils.isListEmpty(list)) {
            return true;
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(this.deviceInfo.getSdkVersion(), it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * An entry matches when it equals any of the four identifiers from the provider; all four are
     * fetched even when the list turns out to be empty.
     */
    private boolean matchDeviceId(SdkFilter sdkFilter) {
        String androidId = this.deviceInfo.getAndroidId();
        String deviceId = this.deviceInfo.getDeviceId();
        String imei = this.deviceInfo.getImei();
        String oaid = this.deviceInfo.getOaid();
        List<String> list = sdkFilter.deviceIds;
        if (ConfigUtils.isListEmpty(list)) {
            return true;
        }
        for (String id : list) {
            if (TextUtils.equals(id, androidId) || TextUtils.equals(id, deviceId) || TextUtils.equals(id, imei) || TextUtils.equals(id, oaid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null both for empty input and for any parse failure, so callers cannot tell the two
     * apart.
     */
    private static RuleConfig parseConfig(String configJson) {
        try {
            if (!TextUtils.isEmpty(configJson)) {
                JSONObject json = new JSONObject(configJson);
                RuleConfig ruleConfig = new RuleConfig();
                ruleConfig.parseJson(json);
                return ruleConfig;
            }
            return null;
        } catch (Throwable th) {
            ConfigUtils.onError();
            return null;
        }
    }
}
