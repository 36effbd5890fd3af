/*
 * Watches HTTP outcomes for one client id and both rewrites request hosts and decides when to
 * refresh remote settings. onResponse and onRequestFailure update failure counters keyed by
 * distinct paths and resolved IPs, and once thresholds from Settings2 are met they post message
 * 10000 to a main-looper handler, which runs fetchRemoteConfig and asks the client's scheduler to
 * refresh. rewriteUrl swaps a host for the replacement host found in the settings' string map, and
 * stops doing so once that replacement has failed three times. Response headers can carry a
 * version and timestamp that are persisted per client id. init must run first, because appContext
 * and policyProvider come from it.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.request.net.NetworkUtils;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;

import java.net.InetAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import protect.runtime.builder.concat.StringConcat;
import protect.runtime.strings.decode.StringDecoder;

public class HostThrottler {
	    private int sourceId;
	    private boolean enabled;
	    private Context appContext;
	    private Callback2 callback;
	    /**
	     * Holds a SystemClock.elapsedRealtime() value, so the cache window in fetchRemoteConfig
	     * ignores wall-clock changes; zero lets the first fetch through.
	     */
	    private long lastFetchTime = 0;
	    private boolean initialized = false;
	    private int ruleVersion = 0;
	    /**
	     * Same default that loadPreferences uses when no stored timestamp exists, so a header
	     * timestamp is only accepted if it is strictly larger than this value.
	     */
	    private long ruleTimestamp = 19700101000L;
	    private SettingsManager policyProvider;
	    private ReportScheduler checker;

	    /**
	     * Failure counters for thrown request errors; the two maps serve as sets, since only their
	     * key counts matter and every value stored is 0.
	     */
	    private int failureCount = 0;
	    private HashMap<String, Integer> failedPaths = new HashMap<>();
	    private HashMap<String, Integer> failedIps = new HashMap<>();
	    /**
	     * Counterparts for responses with a non-success, non-ignored status, kept apart from the
	     * exception counters but cleared together with them.
	     */
	    private int blockedRequestCount = 0;
	    private HashMap<String, Integer> blockedPaths = new HashMap<>();
	    private HashMap<String, Integer> blockedIps = new HashMap<>();
	    /**
	     * Set by init; when false, onResponse, onRequestFailure and parseRemoteConfig all return
	     * early. It is separate from enabled, which is only read back by isEnabled.
	     */
	    private boolean active = true;
	    /**
	     * Failure counts keyed by replacement host (values of the rule map), not by the host a
	     * caller asked for.
	     */
	    private Map<String, Integer> hostFailures = new HashMap<>();

    // Message 10000 triggers a config refresh; arg1 != 0 forces it regardless of the cache time
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            int what = msg.what;
            if (what == 10000) {
                dispatchRefresh(HostThrottler.this, msg.arg1 != 0);
            }
        }

    };

	    private HostThrottler() {

	    }
    
    /**
     * Clears both counter groups, called after a success that follows errors and right after a
     * threshold schedules a refresh, so each trigger needs a fresh run of errors.
     */
    private void resetCounters() {
    	Logger.debug(StringDecoder.decodeString(new byte[]{}, 79), NativeStringDecoder.decodeString(new byte[]{}, 225));
        this.failureCount = 0;
        this.failedPaths.clear();
        this.failedIps.clear();
        this.blockedRequestCount = 0;
        this.blockedPaths.clear();
        this.blockedIps.clear();
    }

	    /**
	     * Restores the last accepted version and timestamp from this client's preferences file;
	     * only called from init when enable is true.
	     */
	    private void loadPreferences() {
	        SharedPreferences preferences = PluginPrefs.getSharedPreferences(this.appContext, getPreferencesName(), 0);
	        ruleVersion = preferences.getInt(NativeStringDecoder.decodeString(new byte[]{}, 52), 0);
	        ruleTimestamp = preferences.getLong(StringDecoder.decodeString(new byte[]{}, 191), 19700101000L);
	    }

	    /**
	     * Entry point for the handler's message 10000, so the refresh runs on the main thread.
	     */
	    public static void dispatchRefresh(HostThrottler host, boolean isActive) {
	        host.fetchRemoteConfig(isActive);
	    }

	    public void clearHostFailures() {
	        hostFailures.clear();
	    }

	    public SettingsManager getPolicyProvider() {
	        return policyProvider;
	    }

	    public boolean isEnabled() {
	        return this.enabled;
	    }

	    public Callback2 getCallback() {
	        return this.callback;
	    }

	    public ReportScheduler getChecker() {
	        return this.checker;
	    }

	    /**
	     * Returns null until init has created policyProvider; every caller below treats null as
	     * "do nothing".
	     */
	    public Settings2 getRuleSet() {
	        if (policyProvider != null) {
	            return policyProvider.getSettings();
	        } else {
	            return null;
	        }
	    }

	    public Map<String, String> getRuleMap() {
	        Settings2 ruleSet = this.getRuleSet();
	        if (ruleSet != null) {
	        	return ruleSet.stringValues;
	        }else {
	        	return null;
	        }
	    }

	    /**
	     * Only zeroes an existing entry, so a host that never failed gets no key added.
	     */
	    private void resetHostFailure(String host) {
	        if (!TextUtils.isEmpty(host)) {
		        if (hostFailures.containsKey(host)) {
		        	hostFailures.put(host,0);
		        }
	        }
	    }

	    /**
	     * Maps the requested host to its replacement and reports a ban when that replacement has 3
	     * or more counted failures; e.g. two failures leave rewriting active, the third disables
	     * it until a success resets the entry.
	     */
	    private boolean isHostBanned(String host) {
	        boolean isBanned = false;
	        Map<String,String> ruleSet = getRuleMap();
	        if (ruleSet == null) {
	        	return isBanned;
	        }
	        String finalHost = ruleSet.get(host);
	        int count = 3;
	        if (!TextUtils.isEmpty(finalHost) && hostFailures.get(finalHost) != null) {
	            if (hostFailures.get(finalHost) >= count) {
	            	isBanned = true;
	                Logger.debug(StringDecoder.decodeString(new byte[]{}, 13),StringDecoder.decodeString(new byte[]{}, 77) + host);
	            }
	        }
	        return isBanned;
	    }

	    /**
	     * Counts only hosts that appear as values in the rule map, i.e. replacement hosts reached
	     * through rewriteUrl; other hosts are ignored.
	     */
	    private void countHostFailure(String host) {
	        if (TextUtils.isEmpty(host)) {
	        	return;
	        }
	        Map<String,String> ruleSet = getRuleMap();
	        if (ruleSet == null) {
	        	return ;
	        }
	        if (ruleSet.containsValue(host)) {
	            if (hostFailures.get(host) == null) {
	                hostFailures.put(host, 1);
	            } else {
	            	int count = hostFailures.get(host);
                	hostFailures.put(host,count+1);
	            }
	        }
    }

	    /**
	     * Appends sourceId to a fixed prefix, giving each client id its own preferences file.
	     */
	    public String getPreferencesName() {
		    return new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 229)).append(sourceId).toString();
	    }


	    public void setEnabled(boolean enable) {
		        this.enabled = enable;
	    }

	    public void setCallback(Callback2 access) {
		        this.callback = access;
	    }


	    /**
	     * Only the first call takes effect; later calls, even with a different context or flag,
	     * are ignored because initialized stays true.
	     */
	    synchronized public void init(Context ctx,boolean enable) {
	        if (!initialized) {
	            this.appContext = ctx;
	            this.active = enable;
	            policyProvider = new SettingsManager(ctx, enable, this.sourceId);
	            if (enable) {
	                loadPreferences();
	            }
	            Logger.debug(StringDecoder.decodeString(new byte[]{}, 149),new StringBuilder(StringDecoder.decodeString(new byte[]{}, 96)).append(enable).append(StringDecoder.decodeString(new byte[]{}, 76)).append(ruleVersion).append(StringDecoder.decodeString(new byte[]{}, 86)).append(ruleTimestamp).toString());
	            // The scheduler obtained here is what getChecker returns; fetchRemoteConfig looks
	            // it up again by the same id.
	            checker = ClientManager.getInstance().getScheduler(sourceId,appContext);
	        	initialized = true;
	        }
	    }

    /**
     * A non-forced call is skipped while the previous fetch is younger than timeoutMs multiplied
     * by 1000; e.g. timeoutMs 60 gives a 60000 ms window, so a call 30000 ms after the last fetch
     * returns early. A forced call always proceeds.
     */
    private void fetchRemoteConfig(boolean isActive) {
        Settings2 ruleSet = getRuleSet();
        if (ruleSet == null) {
        	return;
        }
        Logger.debug(StringDecoder.decodeString(new byte[]{}, 172),NativeStringDecoder.decodeString(new byte[]{}, 52) + isActive);
        long now = SystemClock.elapsedRealtime();
        int cacheTime = ruleSet.timeoutMs;
        if (!isActive) {
            if (lastFetchTime +  1000L * cacheTime > now) {
                Logger.debug(StringDecoder.decodeString(new byte[]{}, 69),NativeStringDecoder.decodeString(new byte[]{}, 23));
            	return;
            }
        }
        // Recorded before the refresh is started, so rapid repeated non-forced calls are throttled
        // even if the refresh itself fails.
        lastFetchTime = now;
        ClientManager.getInstance().getScheduler(sourceId,appContext).refresh();
    }

    /**
     * Returns the input unchanged on empty input, parse failure, unsupported scheme, banned
     * replacement or no mapping; otherwise only the leading scheme-plus-host prefix is replaced.
     */
    public String rewriteUrl(String urlStr) {
        if (!TextUtils.isEmpty(urlStr)) {
            // URLs containing any of these markers bypass rewriting entirely.
            if (urlStr.contains(NativeStringDecoder.decodeString(new byte[]{}, 16)) || urlStr.contains(StringDecoder.decodeString(new byte[]{}, 158)) || urlStr.contains(NativeStringDecoder.decodeString(new byte[]{}, 209))) {
                return urlStr;
            }
            String scheme = null;
            String host = null;
            try {
            	URL url = new URL(urlStr);
                scheme = url.getProtocol();
                host = url.getHost();
            } catch (Throwable e) {
            	LogUtils.printStackTrace(e);
            }
            boolean isLegalScheme = !TextUtils.isEmpty(scheme) && (NativeStringDecoder.decodeString(new byte[]{}, 235).equals(scheme) || NativeStringDecoder.decodeString(new byte[]{}, 172).equals(scheme));
            if (isLegalScheme && !TextUtils.isEmpty(host)) {
                // A banned replacement makes the request go to the original host, which gives the
                // replacement time to recover.
                if (isHostBanned(host)) {
                	Logger.debug(NativeStringDecoder.decodeString(new byte[]{}, 63),NativeStringDecoder.decodeString(new byte[]{}, 76) + host);
                    return urlStr;
                }
                Map<String,String> ruleSet = getRuleMap();
                boolean needReWrite = ruleSet != null && ruleSet.containsKey(host);
                if (needReWrite) {
                    String finalHost = ruleSet.get(host);
                    if (TextUtils.isEmpty(finalHost)) {
                    	return urlStr;
                    }
                    Logger.debug(NativeStringDecoder.decodeString(new byte[]{}, 127),NativeStringDecoder.decodeString(new byte[]{}, 230) + urlStr);
                    // Both prefixes are scheme, a separator and a host; the replacement is applied
                    // only when the URL starts with the old prefix, so a host appearing later in
                    // the path is not touched.
                    StringBuilder oldBuilder = new StringBuilder().append(scheme);
                    String oldHost = StringConcat.appendDecodedToString(new byte[]{}, 223, oldBuilder, host);
                    StringBuilder newBuilder = StringConcat.newBuilder(scheme);
                    String newHost = StringConcat.appendDecodedToString(new byte[]{}, 124, newBuilder, finalHost);
                    if (urlStr.startsWith(oldHost)) {
                        urlStr = urlStr.replaceFirst(oldHost, newHost);
                    }
                    Logger.debug(StringDecoder.decodeString(new byte[]{}, 68),NativeStringDecoder.decodeString(new byte[]{}, 143) + urlStr);
                } else {
                	Logger.debug(StringDecoder.decodeString(new byte[]{}, 246), StringDecoder.decodeString(new byte[]{}, 117) + host);
                }
            }

        }
        return urlStr;
    }

    /**
     * The constructor used by callers; the id selects the preferences file and the scheduler.
     */
    public HostThrottler(int clientId) {
        this.sourceId = clientId;
    }


	    /**
	     * Statuses outside 100..999 are ignored outright; otherwise a status is ignored when its
	     * decimal text occurs in config.url, e.g. a url value of "404,503" ignores 404 and 503.
	     */
	    private boolean isIgnoredStatus(int status) {
	        if (status < 100 || status >= 1000) {
	        	return true;
	        }
	        Settings2 config = getRuleSet();
	        if (config != null && !TextUtils.isEmpty(config.url) ) {
	            return config.url.contains(String.valueOf(status));
	        }
	        return false;
	    }

	    /**
	     * Synchronized with onRequestFailure, so counters and maps are changed by one thread at a
	     * time.
	     */
	    synchronized public void onResponse(Request2 request, Response2 response) {
	        if (request == null || response == null || !active) {
	            return;
	        }
	        // Outcomes seen while the device is offline are not counted, which keeps connectivity
	        // loss from looking like server failure.
	        if (!NetworkUtils.isNetworkConnected(this.appContext)) {
	        	return;
	        }

	        URL url = null;
	        try {
	        	url = request.getUrl().toUrl();
	        } catch (Exception e) {
	        }

	        if (url == null) {
	        	return;
	        }

	        String scheme = url.getProtocol();
	        String host = url.getHost();
	        String path = url.getPath();
	        // Resolution may perform a DNS lookup while holding this object's lock; an empty
	        // result makes the request be skipped below.
	        String ip = resolveHostAddress(request);
	        int status = response.getCode();
	        boolean legalScheme = StringDecoder.decodeString(new byte[]{}, 167).equals(scheme) || StringDecoder.decodeString(new byte[]{}, 204).equals(scheme);
	        boolean legalHost = !TextUtils.isEmpty(ip);
	        if (legalScheme) {
	            if (!legalHost) {
	            	return;
	            }

	            Logger.debug(StringDecoder.decodeString(new byte[]{}, 37),new StringBuilder(StringDecoder.decodeString(new byte[]{}, 49)).append(scheme).append(NativeStringDecoder.decodeString(new byte[]{}, 130)).append(host).append(StringDecoder.decodeString(new byte[]{}, 176)).append(ip).append(NativeStringDecoder.decodeString(new byte[]{}, 119)).append(status).toString());

	            Settings2 ruleSet = this.getRuleSet();
	            // The version header is read whenever settings exist and cacheEnabled is true,
	            // whatever the status.
	            if (ruleSet != null) {
	            	if (ruleSet.cacheEnabled) {
		            	parseRemoteConfig(response, host);
		            }
	            }
	            if (ruleSet == null) {
	            	return;
	            }

	            Logger.debug(StringDecoder.decodeString(new byte[]{}, 188),new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 105)).append(scheme).append(NativeStringDecoder.decodeString(new byte[]{}, 67)).append(host).append(StringDecoder.decodeString(new byte[]{}, 40)).append(ip).append(NativeStringDecoder.decodeString(new byte[]{}, 2)).append(status).append(NativeStringDecoder.decodeString(new byte[]{}, 162)).append(failureCount).append(StringDecoder.decodeString(new byte[]{}, 52)).append(failedPaths.size()).append(StringDecoder.decodeString(new byte[]{}, 245)).append(failedIps.size()).append(StringDecoder.decodeString(new byte[]{}, 209)).append(blockedRequestCount).append(NativeStringDecoder.decodeString(new byte[]{}, 48)).append(blockedPaths.size()).append(NativeStringDecoder.decodeString(new byte[]{}, 40)).append(blockedIps.size()).toString());

	            // A non-positive code is treated as no real status and counted nowhere.
	            if (status <= 0) {
	            	return;
	            }

	            // Statuses 200..399 count as success; a success clears the counters only when
	            // something was counted, and also clears the host's failure entry.
	            if (isSuccessStatus(status)) {
	            	if (failureCount > 0 || blockedRequestCount > 0) {
	                    resetCounters();
	                }
	                resetHostFailure(host);

	                return;
	            }

	            if (this.isIgnoredStatus(status)) {
	            	return;
	            }

	            // Paths and IPs are stored as keys only, so repeats of the same path or IP add
	            // nothing to the size checks below.
	            this.blockedRequestCount++;
	            this.blockedPaths.put(path,0);
	            this.blockedIps.put(ip,0);

	            int errorRiskPoint = ruleSet.queueSize;
	            int controlGroup = ruleSet.retryCount;
	            int triggerPoint = ruleSet.retryInterval;
	            // All three limits must hold; e.g. queueSize 3, retryCount 2, retryInterval 1
	            // triggers on the third error once two distinct paths have failed on one IP.
	            boolean r = blockedRequestCount >= errorRiskPoint && blockedPaths.size() >= controlGroup && blockedIps.size() >= triggerPoint;

	            if (r) {
	            	Logger.debug(NativeStringDecoder.decodeString(new byte[]{}, 139),new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 210)).append(scheme).append(NativeStringDecoder.decodeString(new byte[]{}, 157)).append(host).append(NativeStringDecoder.decodeString(new byte[]{}, 87)).append(ip).append(StringDecoder.decodeString(new byte[]{}, 133)).append(status).toString());
	                scheduleFetch(false, 0);
	                resetCounters();
	            }
	            // Runs whether or not the threshold fired, so replacement-host failures accumulate
	            // independently of the counter resets.
	            countHostFailure(host);
	        }
	    }

	    /**
	     * Returns the address of the URL's host, or an empty string when the URL is missing or the
	     * lookup throws.
	     */
	    private String resolveHostAddress(Request2 request) {
	        String remoteAddress = "";
	        if (request != null && request.getUrl() != null && request.getUrl().toUrl() != null) {
	            try {
	            	InetAddress address = InetAddress.getByName(request.getUrl().toUrl().getHost());
	                remoteAddress = address.getHostAddress();
	            }
	            catch (Exception e) {
	            }
	        }
	        return remoteAddress;
	    }

	    /**
	     * Same flow as onResponse, but every exception counts and the thresholds come from
	     * maxEntries, batchSize and threadCount.
	     */
	    synchronized public void onRequestFailure(Request2 request, Exception exception) {
	        if (request == null || request.getUrl() == null || exception == null || !active) {
	            return;
	        }
	        if (!NetworkUtils.isNetworkConnected(this.appContext)) {
	        	return;
	        }
	        URL url = null;
	        try {
	            url = request.getUrl().toUrl();
	        } catch (Exception e) {
	        }
	        if (url == null) {
	        	return;
	        }
	        String scheme = url.getProtocol();
	        String host = url.getHost();
	        String path = url.getPath();
	        String ip = resolveHostAddress(request);
	        boolean legalScheme = NativeStringDecoder.decodeString(new byte[]{}, 62).equals(scheme) || StringDecoder.decodeString(new byte[]{}, 52).equals(scheme);
	        if (!legalScheme) {
	        	return;
	        }
	        Settings2 ruleSet = this.getRuleSet();
	        if (ruleSet == null) {
	        	return;
	        }
	        Logger.debug(NativeStringDecoder.decodeString(new byte[]{}, 195),new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 237)).append(scheme).append(NativeStringDecoder.decodeString(new byte[]{}, 150)).append(host).append(NativeStringDecoder.decodeString(new byte[]{}, 240)).append(ip).append(NativeStringDecoder.decodeString(new byte[]{}, 167)).append(failureCount).append(StringDecoder.decodeString(new byte[]{}, 69)).append(failedPaths.size()).append(StringDecoder.decodeString(new byte[]{}, 202)).append(failedIps.size()).append(NativeStringDecoder.decodeString(new byte[]{}, 236)).append(blockedRequestCount).append(StringDecoder.decodeString(new byte[]{}, 92)).append(blockedPaths.size()).append(NativeStringDecoder.decodeString(new byte[]{}, 220)).append(blockedIps.size()).toString());
	        failureCount++;
	        failedPaths.put(path,0);
	        failedIps.put(ip,0);
	        // E.g. maxEntries 5, batchSize 2, threadCount 1: five failures spread over at least
	        // two paths trigger a refresh, while five on one path do not.
	        boolean r = failureCount >= ruleSet.maxEntries && failedPaths.size() >= ruleSet.batchSize && failedIps.size() >= ruleSet.threadCount;
	        if (r) {
	        	Logger.debug(NativeStringDecoder.decodeString(new byte[]{}, 115),new StringBuilder(StringDecoder.decodeString(new byte[]{}, 123)).append(scheme).append(NativeStringDecoder.decodeString(new byte[]{}, 84)).append(host).append(NativeStringDecoder.decodeString(new byte[]{}, 61)).append(ip).toString());
	        	scheduleFetch(false, 0);
	            resetCounters();
	        }
	        // Counted after any reset, so a banned replacement host stays banned across threshold
	        // triggers.
	        countHostFailure(host);
    }

    // Reads a "version<sep>timestamp" header and persists it when the timestamp is newer
    private void parseRemoteConfig(Response2 response, String host) {
        if (response == null) {
        	return;
        }
        if (!active) {
        	return;
        }
        String cacheControlValue = response.header(StringDecoder.decodeString(new byte[]{}, 78), null);
        if (TextUtils.isEmpty(cacheControlValue)) {
        	Logger.debug(NativeStringDecoder.decodeString(new byte[]{}, 54), StringDecoder.decodeString(new byte[]{}, 158) + host);
        } else {
	        	// The header must split into exactly two parts, version then timestamp; any other
	        	// shape is logged and dropped.
	        	String[] versionTimeArray = cacheControlValue.split(StringDecoder.decodeString(new byte[]{}, 1));
	        if (versionTimeArray == null || versionTimeArray.length != 2) {
	        	Logger.debug(StringDecoder.decodeString(new byte[]{}, 214), StringDecoder.decodeString(new byte[]{}, 111) + host);
	        	return;
	        }
            int changedVersion = 0;
            long newTimestamp = 0;
	        	// A parse error leaves the values at 0, and a timestamp of 0 is then rejected by
	        	// the check below.
	        	try {
	                changedVersion = Integer.parseInt(versionTimeArray[0]);
	                newTimestamp = Long.parseLong(versionTimeArray[1]);
	        	}catch (Throwable e) {
	        		LogUtils.printStackTrace(e);
	        		Logger.debug(StringDecoder.decodeString(new byte[]{}, 41),NativeStringDecoder.decodeString(new byte[]{}, 240) + host);
	        	}
	            String logTag = StringDecoder.decodeString(new byte[]{}, 216);
	            StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 171)).append(ruleVersion).append(StringDecoder.decodeString(new byte[]{}, 198)).append(ruleTimestamp);
	            StringConcat.appendDecodedInt(new byte[]{}, 191, builder, changedVersion);
	            StringConcat.appendDecodedLong(new byte[]{-64}, 108, builder, newTimestamp);
	            Logger.debug(logTag, builder.append(StringDecoder.decodeString(new byte[]{}, 124)).append(host).toString());
	            // Only a strictly newer timestamp is accepted; an equal or older one, including a
	            // repeat of the same header, changes nothing.
	            if (newTimestamp <= ruleTimestamp) {
	            	return;
	            }
	            ruleVersion = changedVersion;
	            ruleTimestamp = newTimestamp;
	            // apply() writes asynchronously; the in-memory fields were updated first, so later
	            // responses compare against the new timestamp at once.
	            PluginPrefs.getSharedPreferences(appContext, getPreferencesName(), 0)
		            .edit()
		            .putInt(StringDecoder.decodeString(new byte[]{}, 103), changedVersion)
		            .putLong(StringDecoder.decodeString(new byte[]{}, 248), newTimestamp)
		            .apply();
	            // Version 10000 asks for a forced refresh, which bypasses the cache window in
	            // fetchRemoteConfig.
	            if (ruleVersion == 10000) {
		            Settings2 ruleSet = this.getRuleSet();
		            if (ruleSet == null) {
						return;
		            }
	        		// The delay is a whole number of seconds in 0..expireSeconds-1, so many
	        		// clients receiving the same header spread their refreshes; e.g. expireSeconds
	        		// 30 gives 0 to 29000 ms. Zero or less sends immediately.
	        		Random random = new Random(System.currentTimeMillis());
	        		long interval = 0;
	        		int timeout = ruleSet.expireSeconds;
	        		if (timeout > 0) {
	        			interval = random.nextInt(timeout) * 1000L;
	        		}
	        		Logger.debug(NativeStringDecoder.decodeString(new byte[]{}, 82),new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 25)).append(interval).append(NativeStringDecoder.decodeString(new byte[]{}, 85)).append(host).toString());
	        		scheduleFetch(true, interval);
	            }
        	}
    }

    private void scheduleFetch(boolean isActive, long interval) {
        // Any pending message 10000, forced or not, blocks a new one, so at most one refresh is
        // queued at a time.
        if (handler.hasMessages(10000)) {
        	return;
        }
            android.os.Message msg = handler.obtainMessage();
            msg.what = 10000;
            msg.arg1 = isActive ? 1 : 0;
            if (interval > 0) {
                handler.sendMessageDelayed(msg, interval);
            } else {
                handler.sendMessage(msg);
            }
    }

    /**
     * Redirect codes 300..399 count as success too.
     */
    private boolean isSuccessStatus(int status) {
        return status >= 200 && status < 400;
    }

}
