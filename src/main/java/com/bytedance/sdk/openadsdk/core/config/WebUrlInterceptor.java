/*
 * Decides whether a WebView navigation should be stopped, using regular-expression rule sets taken
 * from a remote config JSON object and kept in a PreferenceStore. shouldIntercept checks a URL in
 * a fixed order: three URL prefixes pass at once; hosts rejected by AppEnvUtils get a per-path
 * action lookup (memory map, then stored entries, then a blocking network request); then the deny
 * and allow sets; then the report set and resolveType, which picks a rule by the session's
 * intercept mode. Rule hits become events queued on EventReporter. The static rule sets and the
 * path cache are shared by every caller, and several checks return defaults until loadConfig or
 * restoreConfig has set configLoaded. createInterceptor supplies a network interceptor that
 * reports responses based on their headers.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.net.request.Interceptor2;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdRequestManager;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.launch.PageLauncher;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局 WebView 页面拦截
 */
public class WebUrlInterceptor {
    /**
     * Regex rules checked before the allow list in shouldIntercept; a hit lets the URL through and
     * skips every later check and report.
     */
    private static final Set<String> blockPatterns = new HashSet<>();
    /**
     * Allow rules: replaced by loadConfig only when its array is non-empty, merged into by
     * restoreConfig, and also matched against the action part of a response header in
     * createInterceptor. As a CopyOnWriteArraySet, each iteration in matchFirst works on a
     * snapshot.
     */
    private static final Set<String> allowPatterns = new CopyOnWriteArraySet<>();
    /**
     * Rules that resolveType checks in modes 2 and 3, before scriptPatterns.
     */
    private static final Set<String> domainPatterns = new CopyOnWriteArraySet<>();
    /**
     * Rules used on their own in mode 1, and after domainPatterns in modes 2 and 3 of resolveType.
     */
    private static final Set<String> scriptPatterns = new CopyOnWriteArraySet<>();
    /**
     * A hit here only queues sendReport; it never decides by itself whether the URL is
     * intercepted.
     */
    private static final Set<String> reportPatterns = new CopyOnWriteArraySet<>();
    /**
     * Loaded, saved and restored with the other sets and exposed through getTrustedPatterns.
     */
    private static final Set<String> trustedPatterns = new CopyOnWriteArraySet<>();
    /**
     * Rules used by reportVisit to decide whether a visit passes.
     */
    private static final Set<String> filterPatterns = new CopyOnWriteArraySet<>();
    /**
     * Maps a URL path to the action string the server gave for it. loadAndCheck fills it from
     * stored entries and network answers, removes 200 entries once it holds more than 1000, and
     * the delayed task writes it back to preferences.
     */
    private static final Map<String, String> urlCache = new HashMap<>();
    /**
     * Set to true at the end of every loadConfig, even when no array was present; restoreConfig
     * overwrites it with the stored flag. While false, resolveType returns fixed defaults instead
     * of matching rules.
     */
    private static boolean configLoaded = false;
    /**
     * True from when the delayed save of urlCache is scheduled until it runs. While true,
     * loadAndCheck skips reading stored entries and no second save is scheduled. Volatile so the
     * reset made on the main thread is seen by the threads that run loadAndCheck.
     */
    private static volatile boolean cacheFlushing = false;
    public static final Set<String> sharedPatterns = new CopyOnWriteArraySet<>();

    static {
        // Both lists are empty, so these sets start empty and only loadConfig or restoreConfig
        // fill them.
        trustedPatterns.addAll(Arrays.asList(
        ));
        domainPatterns.addAll(Arrays.asList(
        ));
    }

    /**
     * Per-instance value read from the config object; optInt yields 0 when the key is missing or
     * not numeric.
     */
    private int mode;

    public WebUrlInterceptor(JSONObject webUrlInterceptor) {
        mode = webUrlInterceptor.optInt(o0oooO.o0oooO(new byte[]{}, 131));
    }

    public static boolean isConfigLoaded() {
        return configLoaded;
    }

    /**
     * Returns the live map itself, not a copy, so callers see and can change the cache that
     * loadAndCheck uses.
     */
    public static Map getUrlCache() {
        return urlCache;
    }

    public static boolean isCacheFlushing() {
        return cacheFlushing;
    }

    /**
     * Each array is read inside its own try block, so a failure in one leaves the others
     * unchanged. A set is cleared and refilled only when its array is present and non-empty, so a
     * missing or empty array keeps the previous rules; empty strings are skipped. Example: ["a",
     * "", "b"] replaces the set with {a, b}. The last three arrays come from a nested object; if
     * that object is missing, those three sets keep their old rules.
     */
    public static void loadConfig(JSONObject rcv) {
        try {
            JSONArray securityPatterns = rcv.optJSONArray(o0oooO.o0oooO(new byte[]{}, 118));
            if (securityPatterns != null && securityPatterns.length() > 0) {
                // Replaces rather than merges, unlike restoreConfig.
                allowPatterns.clear();
                for (int i = 0; i < securityPatterns.length(); i++) {
                    String pattern = securityPatterns.optString(i);
                    if (!TextUtils.isEmpty(pattern)) {
                        allowPatterns.add(pattern);
                    }
                }
            }
        } catch (Exception e) {
        }

        try {
            JSONArray denyDomains = rcv.optJSONArray(o0oooO.o0oooO(new byte[]{}, 98));
            if (denyDomains != null && denyDomains.length() > 0) {
                domainPatterns.clear();
                for (int i = 0; i < denyDomains.length(); i++) {
                    String domain = denyDomains.optString(i);
                    if (!TextUtils.isEmpty(domain)) {
                        domainPatterns.add(domain);
                    }
                }
            }
        } catch (Exception e) {
        }

        try {
            JSONArray jsPatterns = rcv.optJSONArray(O.o0oooO(new byte[]{}, 255));
            if (jsPatterns != null && jsPatterns.length() > 0) {
                scriptPatterns.clear();
                for (int i = 0; i < jsPatterns.length(); i++) {
                    String pattern = jsPatterns.optString(i);
                    if (!TextUtils.isEmpty(pattern)) {
                        scriptPatterns.add(pattern);
                    }
                }
            }
        } catch (Exception e) {
        }

        // Nested object holding the report, trusted and filter arrays; optJSONObject returns null
        // when the key is missing or holds another type.
        JSONObject vaRemote = rcv.optJSONObject(o0oooO.o0oooO(new byte[]{}, 40));
        if (vaRemote != null) {
            try {
                JSONArray reportRedirect = vaRemote.optJSONArray(o0oooO.o0oooO(new byte[]{}, 79));
                if (reportRedirect != null && reportRedirect.length() > 0) {
                    reportPatterns.clear();
                    for (int i = 0; i < reportRedirect.length(); i++) {
                        String pattern = reportRedirect.optString(i);
                        if (!TextUtils.isEmpty(pattern)) {
                            reportPatterns.add(pattern);
                        }
                    }
                }
                JSONArray trustedArray = vaRemote.optJSONArray(O.o0oooO(new byte[]{}, 90));
                if (trustedArray != null && trustedArray.length() > 0) {
                    trustedPatterns.clear();
                    for (int i = 0; i < trustedArray.length(); i++) {
                        String pattern = trustedArray.optString(i);
                        if (!TextUtils.isEmpty(pattern)) {
                            trustedPatterns.add(pattern);
                        }
                    }
                }
                JSONArray directRadee = vaRemote.optJSONArray(o0oooO.o0oooO(new byte[]{}, 158));
                if (directRadee != null && directRadee.length() > 0) {
                    filterPatterns.clear();
                    for (int i = 0; i < directRadee.length(); i++) {
                        String pattern = directRadee.optString(i);
                        if (!TextUtils.isEmpty(pattern)) {
                            filterPatterns.add(pattern);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Marked loaded regardless of how many arrays were actually found.
        configLoaded = true;
    }

    /**
     * Public entry to matchFirst: returns the first pattern that finds a match in url, or null.
     */
    public static String matchPattern(String url, Set<String> patterns) {
        return matchFirst(url, patterns);
    }

    public static Set getAllowPatterns() {
        return allowPatterns;
    }

    /**
     * Returns the value it was given, so the call can be used inside a condition.
     */
    public static boolean setCacheFlushing(boolean flushing) {
        cacheFlushing = flushing;
        return flushing;
    }

    /**
     * Writes mode into the given object; a JSONException is logged and the object is left without
     * the key.
     */
    public void putMode(JSONObject object) {
        try {
            object.put(o0oooO.o0oooO(new byte[]{}, 41), mode);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Stores each current rule set except blockPatterns, plus the configLoaded flag, so that
     * restoreConfig can rebuild state at a later start.
     */
    public static void saveConfig(PreferenceStore ps) {
        ps.putStringSet(O.o0oooO(new byte[]{}, 202), allowPatterns);
        ps.putStringSet(o0oooO.o0oooO(new byte[]{}, 109), domainPatterns);
        ps.putStringSet(O.o0oooO(new byte[]{}, 234), scriptPatterns);
        ps.putStringSet(O.o0oooO(new byte[]{}, 221), reportPatterns);
        ps.putStringSet(O.o0oooO(new byte[]{}, 171), trustedPatterns);
        ps.putBoolean(O.o0oooO(new byte[]{}, 64), configLoaded);
        ps.putStringSet(O.o0oooO(new byte[]{}, 212), filterPatterns);
    }

    /**
     * Yields 0 when either the holder or its interceptor is null, the same value the constructor
     * gives for a missing key.
     */
    public static int modeOf(AdSlotHolder holder) {
        if (holder == null) {
            return 0;
        }
        WebUrlInterceptor interceptor = holder.getWebUrlInterceptor();
        if (interceptor == null) {
            return 0;
        }
        return interceptor.mode;
    }

    /**
     * Returns true when the navigation should be stopped. url must not be null, because startsWith
     * is called on it first.
     */
    public static boolean shouldIntercept(WebView webView, AtomicInteger idx, AdSession session, String url, boolean jsb, boolean isTop) {
        // URLs with any of these three prefixes are never intercepted and cause no lookup or
        // report.
        if (url.startsWith(o0oooO.o0oooO(new byte[]{}, 173))
                || url.startsWith(O.o0oooO(new byte[]{}, 17))
                || url.startsWith(O.o0oooO(new byte[]{}, 182))) {
            return false;
        }

        // The path lookup runs only for hosts AppEnvUtils rejects. jsb is passed as true here, not
        // the caller's flag. A false result falls through to the rule checks below.
        if (!AppEnvUtils.isAllowedHost(url, idx)) {
            if (loadAndCheck(webView, idx, url, true)) {
                return true;
            }
        }

        // Without a session, only the host check above can intercept.
        if (session == null) {
            return false;
        }

        String denied = matchFirst(url, blockPatterns);
        if (!TextUtils.isEmpty(denied)) {
            return false;
        }

        /* 白名单放行 */
        String allowed = matchFirst(url, allowPatterns);
        if (!TextUtils.isEmpty(allowed)) {
            return false;
        }

        /* 已比对链接上报命中规则 */
        String matchedReport = matchFirst(url, reportPatterns);
        // A report hit only queues an event; the URL still goes on to resolveType.
        if (!TextUtils.isEmpty(matchedReport)) {
            sendReport(session.getAdSlotHolder(), url, matchedReport);
        }

        // The session picks the mode for top-level or sub-frame loads; any non-empty result from
        // resolveType means intercept.
        String matchedType = resolveType(url, session.getInterceptMode(isTop), jsb, isTop);
        // The click report is sent only after config has loaded, so in mode 3 before loading the
        // URL is intercepted with no report.
        if (!TextUtils.isEmpty(matchedType) && configLoaded) {
            sendClickReport(session.getAdSlotHolder(), url, matchedType);
        }

        return !TextUtils.isEmpty(matchedType);
    }

    /**
     * Finds the server action for the URL's path: first in urlCache, then in stored entries (only
     * while no save is pending), then through a network request. The calling thread blocks until
     * that request answers. The result is tryHandleAction's verdict; any Throwable yields false.
     * Example: a URL whose path is "/x/y" uses "/x/y" as the cache key whatever its host or query.
     */
    private static boolean loadAndCheck(WebView wv, AtomicInteger idx, String url, boolean jsb) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (wv == null) {
            return false;
        }
        // One-element array so the anonymous callback can write the action into a final local.
        final String[] action = {""};
        try {
            String path = Uri.parse(url).getPath();
            if (urlCache.containsKey(path)) {
                String cachedAction = urlCache.get(path);
                return tryHandleAction(idx, cachedAction, url, wv, jsb);
            }
            // While a save is pending, memory already holds newer entries than storage, so stored
            // entries are not re-read.
            if (!cacheFlushing) {
                // Fill the in-memory cache from the persisted "path<separator>action" entries
                PreferenceStore ps = AdRequestManager.createRequest(O.o0oooO(new byte[]{}, 114));
                Set<String> defaultSet = new HashSet<>();
                Set<String> actionSet = ps.getStringSet(o0oooO.o0oooO(new byte[]{}, 247), defaultSet);
                for (String item : actionSet) {
                    if (!TextUtils.isEmpty(item)) {
                        // Each stored entry is "path, separator, action"; the first two parts
                        // become key and value.
                        String[] split = item.split(O.o0oooO(new byte[]{}, 134));
                        urlCache.put(split[0], split[1]);
                    }
                }
                if (urlCache.containsKey(path)) {
                    String cachedAction = urlCache.get(path);
                    return tryHandleAction(idx, cachedAction, url, wv, jsb);
                }
            }
            // Ask the server for the action of this path and wait for the answer
            HttpCall call = ClientProvider.getInstance().getClient().newCall();
            // Builds the request URL with fixed query parameters plus the app id; the JSON body
            // carries the current time and the URL being checked.
            Uri.Builder customUri = Uri.parse(o0oooO.o0oooO(new byte[]{}, 232)).buildUpon();
            customUri.appendQueryParameter(o0oooO.o0oooO(new byte[]{}, 192), O.o0oooO(new byte[]{}, 93));
            customUri.appendQueryParameter(O.o0oooO(new byte[]{}, 108), O.o0oooO(new byte[]{}, 204));
            customUri.appendQueryParameter(o0oooO.o0oooO(new byte[]{}, 214), AppInfo.getAppId());
            customUri.appendQueryParameter(O.o0oooO(new byte[]{}, 137), o0oooO.o0oooO(new byte[]{}, 205));
            customUri.appendQueryParameter(o0oooO.o0oooO(new byte[]{}, 17), O.o0oooO(new byte[]{}, 12));
            String finalUrl = customUri.toString();
            call.setUrl(finalUrl);
            JSONObject header1 = new JSONObject();
            header1.put(O.o0oooO(new byte[]{}, 103), System.currentTimeMillis());
            header1.put(o0oooO.o0oooO(new byte[]{}, 220), o0oooO.o0oooO(new byte[]{}, 23));
            header1.put(O.o0oooO(new byte[]{}, 94), url);
            header1.put(o0oooO.o0oooO(new byte[]{}, 130), "");
            call.setJsonBody(header1);
            // Count of 1: each callback path counts down exactly once, either on an empty action,
            // after caching, or on failure, which releases the await below.
            CountDownLatch latch = new CountDownLatch(1);
            call.enqueue(new Callback2() {
                @Override
                public void onResponse(BaseRequest request, CacheResponse response) {
                    try {
                        // The action is read from an object nested in the response body. An empty
                        // action is not cached and leads to false through tryHandleAction.
                        JSONObject json = new JSONObject(response.getBody()).optJSONObject(o0oooO.o0oooO(new byte[]{}, 175));
                        action[0] = json.optString(O.o0oooO(new byte[]{}, 111));
                        if (TextUtils.isEmpty(action[0])) {
                            latch.countDown();
                            return;
                        }
                        // Above 1000 entries, the first 200 in the HashMap's iteration order are
                        // removed. Example: 1001 entries become 801, then the new put makes 802.
                        if (urlCache.size() > 1000) {
                            int removeCount = 200;
                            Iterator<Map.Entry<String, String>> it = urlCache.entrySet().iterator();
                            for (int i = 0; i < removeCount; i++) {
                                it.next();
                                it.remove();
                            }
                        }
                        urlCache.put(path, action[0]);
                        // Only the first answer that arrives while no save is pending schedules
                        // one; later answers are just added to memory and are included when the
                        // task runs.
                        if (!isCacheFlushing()) {
                            setCacheFlushing(true);
                            // Persist the cache once, half an hour later
                            MainThreadHandler.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PreferenceStore ps = AdRequestManager.createRequest(O.o0oooO(new byte[]{}, 68));
                                    ps.clear();
                                    Set<String> set = new HashSet<>();
                                    for (Map.Entry<String, String> item : urlCache.entrySet()) {
                                        set.add(item.getKey() + O.o0oooO(new byte[]{}, 211) + item.getValue());
                                    }
                                    ps.putStringSet(O.o0oooO(new byte[]{}, 180), set);
                                    setCacheFlushing(false);
                                }
                            }, 30 * 60 * 1000);
                        }
                    } catch (Throwable e) {

                    }
                    // Reached also when parsing throws, since the catch block is empty.
                    latch.countDown();
                }

                @Override
                public void onFailure(BaseRequest request, IOException e) {
                    latch.countDown();
                }
            });
            // Blocks the calling thread until one of the callbacks counts down.
            latch.await();
        } catch (Throwable e) {
            return false;
        }
        // On failure action[0] is still "", so tryHandleAction returns false.
        return tryHandleAction(idx, action[0], url, wv, jsb);
    }

    /**
     * Each stored set is read with the current set as the default, so a missing key adds the set
     * to itself and changes nothing. Results are merged, so rules loaded earlier stay.
     * configLoaded is overwritten by the stored flag, which defaults to false.
     */
    public static void restoreConfig(PreferenceStore ps) {
        Set<String> restored = ps.getStringSet(o0oooO.o0oooO(new byte[]{}, 123), allowPatterns);
        allowPatterns.addAll(restored);
        restored = ps.getStringSet(O.o0oooO(new byte[]{}, 106), domainPatterns);
        domainPatterns.addAll(restored);
        restored = ps.getStringSet(o0oooO.o0oooO(new byte[]{}, 138), scriptPatterns);
        scriptPatterns.addAll(restored);
        restored = ps.getStringSet(o0oooO.o0oooO(new byte[]{}, 216), reportPatterns);
        reportPatterns.addAll(restored);
        restored = ps.getStringSet(o0oooO.o0oooO(new byte[]{}, 182), trustedPatterns);
        trustedPatterns.addAll(restored);
        configLoaded = ps.getBoolean(o0oooO.o0oooO(new byte[]{}, 207), false);
        restored = ps.getStringSet(O.o0oooO(new byte[]{}, 8), filterPatterns);
        filterPatterns.addAll(restored);
    }

    /**
     * Compiles every pattern on each call and uses find(), so an unanchored pattern matches
     * anywhere in content. Returns the first matching pattern in set iteration order; returns null
     * for null content or no match. An exception such as a bad regex is logged and ends the whole
     * scan with null, so later patterns are not tried. Example: pattern "ads/\\d" against
     * "/ads/1/p" returns "ads/\\d".
     */
    private static String matchFirst(String content, Set<String> patterns) {
        if (content == null) {
            return null;
        }
        try {
            for (String pattern : patterns) {
                if (!TextUtils.isEmpty(pattern)) {
                    Pattern compiled = Pattern.compile(pattern);
                    Matcher matcher = compiled.matcher(content);
                    if (matcher.find()) {
                        return pattern;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            LogUtils.log(o0oooO.o0oooO(new byte[]{}, 156), "" + e.getMessage());
            return null;
        }
    }

    /**
     * idx acts as a shared flag: once it is 1, every later call returns true without looking at
     * the action. Only one specific action value sets it to 1 and launches a page with the
     * WebView's context; any other non-empty action returns false, as do a null WebView, an empty
     * action or a null idx.
     */
    private static boolean tryHandleAction(final AtomicInteger idx, final String action, final String url, final WebView wv, boolean jsb) {
        if (wv == null) {
            return false;
        }
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        if (idx == null) {
            return false;
        }
        if (idx.get() == 1) {
            return true;
        }
        if (!action.equals(o0oooO.o0oooO(new byte[]{}, 3))) {
            return false;
        }
        idx.set(1);
        PageLauncher.launch(wv.getContext(), null, true, null);
        return true;
    }

    /**
     * The event is built lazily in call(), run by EventReporter, so holder must still be non-null
     * then. The extra JSON holds the URL, the matched rule, and a nested JSON string with ad id,
     * creative id, extra info and ad info.
     */
    public static void sendReport(AdSlotHolder holder, final String url, final String ruleKey) {
        AdCacheCallback setupAction = new AdCacheCallback() {
            @Override
            public AdCacheResult call() throws Exception {
                JSONObject objectExtra = new JSONObject();
                objectExtra.putOpt(O.o0oooO(new byte[]{}, 10), url);
                JSONObject objectData = new JSONObject();
                objectData.put(O.o0oooO(new byte[]{}, 208), holder.getAdId());
                objectData.put(o0oooO.o0oooO(new byte[]{}, 51), holder.getCreativeId());
                objectData.put(O.o0oooO(new byte[]{}, 164), holder.getExtraInfo());
                objectData.put(O.o0oooO(new byte[]{}, 134), AppEnvUtils.buildAdInfo(holder));
                objectExtra.putOpt(O.o0oooO(new byte[]{}, 50), objectData.toString());
                objectExtra.putOpt(o0oooO.o0oooO(new byte[]{}, 213), ruleKey);
                return AdEventBuilder
                        .create().setType(o0oooO.o0oooO(new byte[]{}, 28))
                        .setSessionId(holder.getSessionId())
                        .setRegion(objectExtra.toString());
            }

        };
        AdCacheCallback callback = setupAction;
        EventReporter.getInstance().enqueueCallback(callback,
                O.o0oooO(new byte[]{}, 39));
    }

    /**
     * Proceeds with the request first and then only inspects the response, always returning it
     * unchanged. Status 8848 queues an event with the body and two header values. A non-empty mode
     * header whose action header parses to a non-zero integer queues a second event, unless the
     * mode's first element matches an allow rule.
     */
    public static Interceptor2 createInterceptor() {
        return new Interceptor2() {
            @Override
            public Response2 intercept(Chain chain) throws IOException {
                Response2 response = chain.proceed(chain.request());
                final String apiMode = response.header(O.o0oooO(new byte[]{}, 15), "");
                final String apiAction = response.header(o0oooO.o0oooO(new byte[]{}, 63), "");
                final String logId = response.header(O.o0oooO(new byte[]{}, 99), "");
                if (response.code() == 8848) {
                    final String body = response.bodyString();
                    EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
                        @Override
                        public AdCacheResult call() throws Exception {
                            JSONObject extraData = new JSONObject();
                            extraData.putOpt(O.o0oooO(new byte[]{}, 149), body);
                            extraData.putOpt(o0oooO.o0oooO(new byte[]{}, 44), apiAction);
                            extraData.putOpt(o0oooO.o0oooO(new byte[]{}, 236), logId);
                            return AdEventBuilder
                                    .create().setType(o0oooO.o0oooO(new byte[]{}, 138))
                                    .setRegion(extraData.toString());
                        }

                    }, O.o0oooO(new byte[]{}, 42));
                }

                String action = "";
                String subAction = "";
                int resultCode = 0;
                try {
                    // The mode header is a bracketed list; its first element becomes action and
                    // its last becomes subAction, and both stay "" when the list has fewer than
                    // two elements.
                    String[] splitApiMode = splitBracketed(apiMode);
                    if (splitApiMode != null && splitApiMode.length > 1) {
                        action = splitApiMode[0];
                        subAction = splitApiMode[splitApiMode.length - 1];
                    }
                    // A missing or non-numeric action header leaves resultCode at 0, which
                    // suppresses the second event; action and subAction may already be set by
                    // then.
                    resultCode = Integer.parseInt(apiAction);
                } catch (Exception e) {

                }

                final String finalAction = action;
                final String finalSubAction = subAction;
                if (!TextUtils.isEmpty(apiMode) && resultCode != 0) {
                    String allowed = matchPattern(finalAction, getAllowPatterns());
                    if (!TextUtils.isEmpty(allowed)) {
                        return response;
                    }

                    EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
                        @Override
                        public AdCacheResult call() throws Exception {
                            JSONObject extraData = new JSONObject();
                            extraData.putOpt(O.o0oooO(new byte[]{}, 107), apiMode);
                            extraData.putOpt(o0oooO.o0oooO(new byte[]{}, 149), apiAction);
                            extraData.putOpt(O.o0oooO(new byte[]{}, 229), finalAction);
                            extraData.putOpt(o0oooO.o0oooO(new byte[]{}, 115), finalSubAction);
                            extraData.putOpt(O.o0oooO(new byte[]{}, 232), logId);
                            return AdEventBuilder
                                    .create().setType(O.o0oooO(new byte[]{}, 65))
                                    .setRegion(extraData.toString());
                        }

                    }, O.o0oooO(new byte[]{}, 63));
                }
                return response;
            }
        };
    }

    /**
     * Drops the first and last character whatever they are, then splits. Example: "[x]" gives
     * ["x"], and "[]" gives [""], whose length of 1 callers treat as no split. Null or empty input
     * gives null.
     */
    public static String[] splitBracketed(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String content = str.substring(1, str.length() - 1);
        return content.split(o0oooO.o0oooO(new byte[]{}, 69));
    }

    /**
     * Takes the URL from the request and defers to the String overload; a null request or URL
     * yields false.
     */
    public static boolean shouldIntercept(WebView webView, AtomicInteger idx, AdSession session, WebResourceRequest request, boolean jsb, boolean isTop) {
        if (request == null) {
            return false;
        }
        Uri uri = request.getUrl();
        if (uri == null) {
            return false;
        }
        String url = uri.toString();
        return shouldIntercept(webView, idx, session, url, jsb, isTop);
    }

    /**
     * Queues one visit event on every call and returns whether the visit passed. session must be
     * non-null when the event is built; if building throws, an empty event is returned instead.
     */
    public static boolean reportVisit(AdSession session, int css, String url) {
        String hitPattern = matchFirst(url, filterPatterns);
        // Passes when config is not loaded yet or a filter rule matches. Example: config loaded
        // and no filter hit gives false.
        final boolean passed = !configLoaded || !TextUtils.isEmpty(hitPattern);
        final String finalUrl = url;
        final String finalSetupHeaderAction = hitPattern;
        final boolean finalWebUrlFillin = passed;
        final int finalCss = css;
        final AdSession finalSession = session;
        EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult call() throws Exception {
                try {
                    JSONObject object = new JSONObject();
                    object.putOpt(o0oooO.o0oooO(new byte[]{}, 159), finalUrl);
                    object.putOpt(O.o0oooO(new byte[]{}, 156), finalCss);
                    object.putOpt(o0oooO.o0oooO(new byte[]{}, 184), finalWebUrlFillin);
                    object.putOpt(O.o0oooO(new byte[]{}, 58), isConfigLoaded());
                    object.putOpt(O.o0oooO(new byte[]{}, 148), finalSetupHeaderAction);
                    object.putOpt(o0oooO.o0oooO(new byte[]{}, 215), AppEnvUtils.buildAdInfo(finalSession.getAdSlotHolder()));
                    return AdEventBuilder
                            .create().setType(O.o0oooO(new byte[]{}, 159))
                            .setSessionId(finalSession.getAdSlotHolder().getSessionId())
                            .setRegion(object.toString());
                } catch (Throwable e) {

                }
                return AdEventBuilder
                        .create();
            }
        }, o0oooO.o0oooO(new byte[]{}, 219));
        return passed;
    }

    /**
     * Returns the matched rule or a marker string, with a non-empty result meaning intercept;
     * modes other than 1 to 3 give null. isInnerRequest is true for top-level loads that start
     * with neither of two prefixes.
     */
    private static String resolveType(String url, int css, boolean jsb, boolean isTop) {
        String domainMatched;
        String scriptMatched;
        boolean isInnerRequest = isTop && !url.startsWith(o0oooO.o0oooO(new byte[]{}, 49))
                && !url.startsWith(o0oooO.o0oooO(new byte[]{}, 192));
        switch (css) {
            case 1:
                if (!configLoaded) {
                    return null;
                }
                // Mode 1 uses only scriptPatterns and never intercepts before config is loaded.
                return matchFirst(url, scriptPatterns);
            case 2:
                if (!configLoaded) {
                    // Before loading, mode 2 intercepts only when jsb is set.
                    return jsb ? o0oooO.o0oooO(new byte[]{}, 192) : null;
                }
                if (isInnerRequest) {
                    return O.o0oooO(new byte[]{}, 120);
                }
                domainMatched = matchFirst(url, domainPatterns);
                if (!TextUtils.isEmpty(domainMatched)) {
                    return domainMatched;
                }
                scriptMatched = matchFirst(url, scriptPatterns);
                if (!TextUtils.isEmpty(scriptMatched)) {
                    return scriptMatched;
                }
                return null;
            case 3:
                if (jsb || !configLoaded) {
                    // Mode 3 always intercepts when jsb is set or config is missing; the marker
                    // ends with the flag, for example "...false" before loading.
                    return O.o0oooO(new byte[]{}, 233) + configLoaded;
                }
                if (isInnerRequest) {
                    return o0oooO.o0oooO(new byte[]{}, 115);
                }
                domainMatched = matchFirst(url, domainPatterns);
                if (!TextUtils.isEmpty(domainMatched)) {
                    return domainMatched;
                }
                scriptMatched = matchFirst(url, scriptPatterns);
                if (!TextUtils.isEmpty(scriptMatched)) {
                    return scriptMatched;
                }
                return null;
            default:
                return null;
        }

    }

    /**
     * Same event layout as sendReport with different keys, type and queue; shouldIntercept calls
     * it only for a non-empty resolveType result once config is loaded.
     */
    public static void sendClickReport(AdSlotHolder holder, final String url, final String ruleKey) {
        AdCacheCallback setupAction = new AdCacheCallback() {
            @Override
            public AdCacheResult call() throws Exception {
                JSONObject objectExtra = new JSONObject();
                objectExtra.putOpt(O.o0oooO(new byte[]{}, 218), url);
                JSONObject objectData = new JSONObject();
                objectData.put(O.o0oooO(new byte[]{}, 200), holder.getAdId());
                objectData.put(o0oooO.o0oooO(new byte[]{}, 14), holder.getCreativeId());
                objectData.put(O.o0oooO(new byte[]{}, 166), holder.getExtraInfo());
                objectData.put(o0oooO.o0oooO(new byte[]{}, 220), AppEnvUtils.buildAdInfo(holder));
                objectExtra.putOpt(o0oooO.o0oooO(new byte[]{}, 205), objectData.toString());
                objectExtra.putOpt(O.o0oooO(new byte[]{}, 50), ruleKey);
                return AdEventBuilder
                        .create().setType(o0oooO.o0oooO(new byte[]{}, 184))
                        .setSessionId(holder.getSessionId())
                        .setRegion(objectExtra.toString());
            }

        };
        AdCacheCallback callback = setupAction;
        EventReporter.getInstance().enqueueCallback(callback,
                O.o0oooO(new byte[]{}, 161));
    }

    /**
     * Returns the live set, not a copy.
     */
    public static Set<String> getTrustedPatterns() {
        return trustedPatterns;
    }

}
