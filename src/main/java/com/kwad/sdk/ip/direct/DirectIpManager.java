/*
 * Keeps a pool of directly reachable server IPs taken from an HTTP DNS response and picks one to
 * put in request URLs. update stores the three raw IP lists, starts a single handler thread and
 * posts a refresh message. On that thread, refreshLists probes the recommended and backup IPs and
 * keeps those that succeed under maxLatency. Only when both of those pools end up empty does it
 * probe the other list into a priority queue. selectOrFallback then picks a random recommended
 * entry, else a weight-random backup entry, else the queue head, and records the tier in type.
 * getIpForHost hands out that pick until failures or a second network change stop it, and
 * scheduleFailureHandling posts a message that drops the failed IP, reselects and reprobes.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.ApiConfig;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ContextService;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class DirectIpManager {

    /**
     * Re-read from config on every non-null update. getIpForHost and scheduleFailureHandling
     * return early while it is false.
     */
    private static volatile boolean enabled = false;

    private static HandlerThread handlerThread;
    private static Handler handler;

    /**
     * Raw lists from the latest update, held by the response's own list references.
     * removeSelectedFromLists deletes failed IPs from them so later probes skip those IPs.
     */
    private static List<HttpDnsInfo.IpInfo> recommendIps = new CopyOnWriteArrayList<>();
    private static List<HttpDnsInfo.IpInfo> backUpIps = new CopyOnWriteArrayList<>();
    private static List<HttpDnsInfo.IpInfo> otherIps = new CopyOnWriteArrayList<>();

    /**
     * Probed entries that succeeded under maxLatency. Each refreshLists clears and rebuilds them.
     */
    private static List<IpResult> recommendEntries = new CopyOnWriteArrayList<>();
    private static List<IpResult> backUpEntries = new CopyOnWriteArrayList<>();
    /**
     * Successful probes of the other list, ordered by IpResult's natural ordering. Its head is
     * both the reported best latency and the last-resort pick.
     */
    private static PriorityBlockingQueue<IpResult> candidates = new PriorityBlockingQueue<>();
    /**
     * Only incremented in this class. hasRetryBudget allows direct IPs while it is at most 3, so
     * the fourth failure turns them off.
     */
    private static AtomicInteger failCount = new AtomicInteger(0);

    /**
     * Set during refreshLists so that scheduleRefresh posts no new refresh and a nested
     * refreshLists skips probing.
     */
    private static volatile boolean updating = false;

    /**
     * -1 means not yet loaded. initMaxLatency fills it once, from config or with 200, and it is
     * never reloaded afterwards.
     */
    private static int maxLatency = -1;

    /**
     * Each starts at -1 until first computed. clear does not reset them, so after an empty refresh
     * they still hold the last computed values.
     */
    private static float recommendAvgLatency = -1;
    private static float backUpAvgLatency = -1;
    private static float otherBestLatency = -1;

    /**
     * Tier of the current pick: 1 recommended, 2 backup, 3 queue head. onIpFailed sets it to 0
     * before reselecting.
     */
    private static int type = 0;

    /**
     * Null until the first successful pick, and set back to null by removeSelectedEntry after a
     * failure.
     */
    private static IpResult selected;

    // 标记网络是否发生过变化
    private static volatile boolean networkChangedAgain = false;
    /**
     * The first network callback only sets this flag. Any later callback sets networkChangedAgain,
     * and hasRetryBudget then refuses direct IPs.
     */
    private static volatile boolean networkChanged = false;

    /**
     * Registered once in init, and only when a ContextService is available.
     */
    private static NetworkMonitor.NetworkListener networkListener = networkState -> {
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 167), StringDecoder.decode(new byte[]{}, 199));
        if (networkChanged) {
            networkChangedAgain = true;
            // 网络再次变化后不再重试
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 45), NativeStringDecoder.decodeString(new byte[]{}, 202));
        } else {
            networkChanged = true;
        }
    };

    private static Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    /**
     * The handlerThread null check makes repeated calls do nothing. Having one looper thread means
     * refresh, selection and failure handling run one after another.
     */
    private static void init() {
        if (handlerThread != null) {
            return;
        }
        handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 171));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Message 1 reprobes and then selects. Message 2 handles a failed IP.
                switch (msg.what) {
                    // 刷新ip
                    case 1:
                        refresh();
                        selectIp();
                        break;
                    // ip请求失败, 更换ip
                    case 2:
                        onIpFailed();
                        break;
                    default:
                        break;
                }
            }
        };
        ContextService contextProvider = ServiceProvider.get(ContextService.class);
        if (contextProvider != null) {
            NetworkMonitor.getInstance().registerListener(contextProvider.getContext(), networkListener);
        }
    }

    public static void update(HttpDnsInfo httpDnsInfo) {
        if (httpDnsInfo == null) {
            return;
        }
        ConfigService configProvider = ServiceProvider.get(ConfigService.class);
        if (configProvider == null) {
            Logger2.w(NativeStringDecoder.decodeString(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 42));
            return;
        }
        // A later update with direct IP disabled in config switches off getIpForHost from then on.
        enabled = configProvider.isIpDirectEnabled();
        attachBaseContext.StringDecoder.util.BuilderFactory.StringBuilderHelper.appendBooleanAndLog(new StringBuilder(StringDecoder.decode(new byte[]{}, 3)), enabled, StringDecoder.decode(new byte[]{}, 120));
        if (!enabled) {
            return;
        }
        Logger2.d(StringDecoder.decode(new byte[]{}, 211), httpDnsInfo.toString());
        // The lists are replaced before the emptiness check. So a response with all lists empty
        // still wipes the earlier lists, but no refresh is posted.
        recommendIps = httpDnsInfo.recommendList;
        backUpIps = httpDnsInfo.backUpList;
        otherIps = httpDnsInfo.otherList;
        if (recommendIps.isEmpty() && backUpIps.isEmpty() && otherIps.isEmpty()) {
            Logger2.w(StringDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 9));
            return;
        }
        // init must run before scheduleRefresh, because scheduleRefresh posts to the handler that
        // init creates.
        init();
        scheduleRefresh();
    }

    public static void refresh() {
        refreshLists();
    }

    private static void initMaxLatency() {
        if (maxLatency == -1) {
            ConfigService configProvider = ServiceProvider.get(ConfigService.class);
            if (configProvider != null) {
                maxLatency = configProvider.getIpDirectMaxLatency();
            } else {
                maxLatency = 200;
            }
        }
    }

    private static void refreshLists() {
        initMaxLatency();
        // Takes the lists into locals first so that a concurrent update cannot swap them halfway
        // through probing.
        List<HttpDnsInfo.IpInfo> recommendList = recommendIps;
        List<HttpDnsInfo.IpInfo> backUpList = backUpIps;
        clear();
        if (updating) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 137), NativeStringDecoder.decodeString(new byte[]{}, 182));
            return;
        }
        Logger2.d(StringDecoder.decode(new byte[]{}, 77), NativeStringDecoder.decodeString(new byte[]{}, 94));
        updating = true;
        refreshRecommend(recommendList);
        refreshBackUp(backUpList);
        // The other list is probed only as a fallback: no recommended or backup entry survived,
        // and config enables the other list.
        if (recommendEntries.isEmpty() && backUpEntries.isEmpty()) {
            ConfigService configProvider = ServiceProvider.get(ConfigService.class);
            if (configProvider == null) {
                updating = false;
                return;
            }
            if (!configProvider.isOtherIpListEnabled()) {
                Logger2.d(StringDecoder.decode(new byte[]{}, 126), NativeStringDecoder.decodeString(new byte[]{}, 30));
                updating = false;
                return;
            }
            loadOtherEntries();
        }
        updating = false;
        Logger2.d(StringDecoder.decode(new byte[]{}, 145), NativeStringDecoder.decodeString(new byte[]{}, 57));
    }

    private static void fillEntries(List<HttpDnsInfo.IpInfo> ipList, List<IpResult> ipResultList) {
        if (ipList == null) {
            return;
        }

        for (HttpDnsInfo.IpInfo item : ipList) {
            if (item == null || TextUtils.isEmpty(item.ip)) {
                continue;
            }
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 247), item.toString());
            // An entry is kept only if the probe succeeds and its latency is strictly below
            // maxLatency. With a limit of 200, 150 is kept and 200 is dropped. The response weight
            // is copied onto the entry for weighted picking.
            IpResult entry = DirectIpProbe.probe(item.ip, maxLatency);
            entry.setWeight(item.weight);
            if (entry.isSuccess() && entry.getLatency() < maxLatency) {
                ipResultList.add(entry);
            }
        }
    }

    private static void refreshRecommend(List<HttpDnsInfo.IpInfo> recommendList) {
        fillEntries(recommendList, recommendEntries);

        if (!recommendEntries.isEmpty()) {
            float totalLatency = 0;
            for (IpResult entry : recommendEntries) {
                totalLatency += entry.getLatency();
            }
            // Plain mean. For example, latencies 100 and 140 give 120.
            recommendAvgLatency = totalLatency / recommendEntries.size();
        }
    }

    private static void refreshBackUp(List<HttpDnsInfo.IpInfo> backUpList) {
        fillEntries(backUpList, backUpEntries);

        if (backUpEntries.isEmpty()) {
            return;
        }

        // Weight-averaged latency. Weights 1 and 3 with latencies 100 and 200 give (100 + 600) / 4
        // = 175. A total weight of 0 leaves the previous value.
        int totalWeight = 0;
        float weightedLatency = 0;
        for (IpResult entry : backUpEntries) {
            if (entry != null) {
                totalWeight += entry.getWeight();
                weightedLatency += entry.getWeight() * entry.getLatency();
            }
        }
        if (totalWeight != 0) {
            backUpAvgLatency = weightedLatency / totalWeight;
        }
    }

    private static void loadOtherEntries() {
        List<HttpDnsInfo.IpInfo> otherList = otherIps;
        if (otherList.isEmpty()) {
            return;
        }
        for (HttpDnsInfo.IpInfo item : otherList) {
            if (item == null || TextUtils.isEmpty(item.ip)) {
                continue;
            }
            // Unlike fillEntries, there is no latency cutoff here. useQueueHead applies maxLatency
            // when it picks.
            IpResult entry = DirectIpProbe.probe(item.ip, maxLatency);
            if (entry.isSuccess()) {
                candidates.offer(entry);
            }
        }
        IpResult head = candidates.peek();
        if (head != null) {
            otherBestLatency = head.getLatency();
        }
    }

    private static void clear() {
        recommendEntries.clear();
        backUpEntries.clear();
        candidates.clear();
    }

    private static void scheduleRefresh() {
        // Skipped while a probe is running. Otherwise it posts message 1 so probing happens on the
        // handler thread, not on the caller's thread.
        if (updating) {
            return;
        }
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Posts failure handling only when direct IP is enabled and some IP is currently selected, so
     * a stray call with no pick changes nothing.
     */
    public static void scheduleFailureHandling() {
        if (!enabled) {
            return;
        }
        IpResult selected = DirectIpManager.selected;
        if (selected == null || TextUtils.isEmpty(selected.getIp())) {
            return;
        }
        if (handler != null) {
            handler.obtainMessage(2).sendToTarget();
        }
    }

    /**
     * 构建url时使用的ip
     *
     * @return 选中的ip
     */
    @Nullable
    public static String getIpForHost(String host) {
        // An empty string tells the caller not to use a direct IP. Each check below returns it on
        // its own failure.
        if (!enabled) {
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 96));
            return "";
        }

        if (isHostChanged(host)) {
            attachBaseContext.StringDecoder.util.BuilderFactory.StringBuilderHelper.appendStringAndLog(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 143)), host, StringDecoder.decode(new byte[]{}, 147));
            return "";
        }

        if (!hasRetryBudget()) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 199), NativeStringDecoder.decodeString(new byte[]{}, 170));
            return "";
        }

        String selectedIp = getSelectedIp();
        attachBaseContext.StringDecoder.util.BuilderFactory.StringBuilderHelper.appendStringAndLog(new StringBuilder(StringDecoder.decode(new byte[]{}, 219)), selectedIp, StringDecoder.decode(new byte[]{}, 59));
        return selectedIp;
    }

    private static boolean isHostChanged(String host) {
        // Prefixes the given host and compares the result with the configured host URL. Any
        // mismatch means direct IPs are not used for that host.
        boolean hostChanged = !TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 103) + host, ApiConfig.getHostUrl());
        if (hostChanged) {
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 31), NativeStringDecoder.decodeString(new byte[]{}, 161) + ApiConfig.getHostUrl() + NativeStringDecoder.decodeString(new byte[]{}, 123) + host);
        }
        return hostChanged;
    }

    public static String getSelectedIp() {
        IpResult current = selected;
        return current == null ? "" : current.getIp();
    }

    /**
     * 检查是否还能使用直连ip: 网络再次变化后不再使用; 失败次数超过 3 次后不再使用
     */
    private static boolean hasRetryBudget() {
        if (networkChangedAgain) {
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 168), NativeStringDecoder.decodeString(new byte[]{}, 232));
            return false;
        }
        int retryIp = failCount.get();
        attachBaseContext.StringDecoder.util.BuilderFactory.StringBuilderHelper.appendIntAndLog(new StringBuilder(StringDecoder.decode(new byte[]{}, 177)), retryIp, NativeStringDecoder.decodeString(new byte[]{}, 214));
        // A count from 0 to 3 passes. Once it reaches 4, direct IPs are refused.
        return retryIp <= 3;
    }

    private static void incrementFailCount() {
        failCount.getAndIncrement();
        Logger2.d(StringDecoder.decode(new byte[]{}, 175), NativeStringDecoder.decodeString(new byte[]{}, 144) + failCount.intValue());
    }

    /**
     * Removes the pick from every in-memory pool. Backup entries are removed by object and then
     * again by matching IP string, first match only. The queue is polled only when its head is the
     * same object as selected.
     */
    private static void removeSelectedEntry() {
        if (selected == null) {
            return;
        }

        if (recommendEntries != null && !recommendEntries.isEmpty() && recommendEntries.contains(selected)) {
            recommendEntries.remove(selected);
            Logger2.d(StringDecoder.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 158) + selected);
        }

        if (backUpEntries != null && !backUpEntries.isEmpty()) {
            if (backUpEntries.contains(selected)) {
                backUpEntries.remove(selected);
                Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 114) + selected);
            }

            IpResult removeEntry = null;
            for (IpResult entry : backUpEntries) {
                if (entry != null && TextUtils.equals(entry.getIp(), selected.getIp())) {
                    removeEntry = entry;
                    Logger2.d(StringDecoder.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 100) + entry.getIp());
                    break;
                }
            }

            if (removeEntry != null) {
                backUpEntries.remove(removeEntry);
                Logger2.d(StringDecoder.decode(new byte[]{}, 46), NativeStringDecoder.decodeString(new byte[]{}, 50) + removeEntry);
            }
        }

        IpResult head = candidates.peek();
        if (head != null && head == selected) {
            candidates.poll();
        }
        selected = null;
    }

    /**
     * Drops the first IpInfo with the failed IP from each raw list, so the reprobe in onIpFailed
     * does not bring it back.
     */
    private static void removeSelectedFromLists() {
        String selectedIp = selected == null ? "" : selected.getIp();
        if (TextUtils.isEmpty(selectedIp)) {
            return;
        }

        HttpDnsInfo.IpInfo rmIpInfo = null;
        for (HttpDnsInfo.IpInfo item : recommendIps) {
            if (item != null && TextUtils.equals(selectedIp, item.ip)) {
                rmIpInfo = item;
                break;
            }
        }
        if (rmIpInfo != null) {
            recommendIps.remove(rmIpInfo);
            rmIpInfo = null;
        }

        for (HttpDnsInfo.IpInfo item : backUpIps) {
            if (item != null && TextUtils.equals(selectedIp, item.ip)) {
                rmIpInfo = item;
                break;
            }
        }
        if (rmIpInfo != null) {
            backUpIps.remove(rmIpInfo);
            rmIpInfo = null;
        }

        for (HttpDnsInfo.IpInfo item : otherIps) {
            if (item != null && TextUtils.equals(selectedIp, item.ip)) {
                rmIpInfo = item;
                break;
            }
        }
        if (rmIpInfo != null) {
            otherIps.remove(rmIpInfo);
        }
    }

    /**
     * Order: count the failure, strip the IP from the raw lists and the pools, reselect from what
     * remains, then reprobe. The pick made here is not redone after the reprobe.
     */
    public static void onIpFailed() {
        incrementFailCount();
        removeSelectedFromLists();
        removeSelectedEntry();
        // Set to 0 so that when nothing can be picked, type shows no tier while selected is null.
        type = 0;
        selectOrFallback();
        refreshLists();
    }

    public static void selectIp() {
        selectOrFallback();
    }

    private static void selectOrFallback() {
        if (!pickCandidate()) {
            useQueueHead();
        }
    }

    private static boolean pickCandidate() {
        List<IpResult> recommendEntries = DirectIpManager.recommendEntries;
        List<IpResult> backUpEntries = DirectIpManager.backUpEntries;

        if (!recommendEntries.isEmpty()) {
            // Recommended entries all have equal chance, regardless of weight.
            Random random = new Random();
            selected = recommendEntries.get(random.nextInt(recommendEntries.size()));
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 6), NativeStringDecoder.decodeString(new byte[]{}, 0) + selected);
            type = 1;
            return true;
        }

        if (!backUpEntries.isEmpty()) {
            Random random = new Random();
            int randomTotalWeight = 0;
            for (IpResult entry : backUpEntries) {
                if (entry != null) {
                    randomTotalWeight += entry.getWeight();
                }
            }
            // With a total weight of 0 or less, it returns false and selectOrFallback moves on to
            // the queue head.
            if (randomTotalWeight <= 0) {
                return false;
            }

            // Walks the list subtracting weights until rand goes negative. With weights 2 and 3
            // the total is 5: rand 0 or 1 picks index 0, and rand 2 to 4 picks index 1.
            int rand = random.nextInt(randomTotalWeight);

            int selectedIndex = 0;
            for (int i = 0; i < backUpEntries.size(); i++) {
                if (backUpEntries.get(i) != null) {
                    rand -= backUpEntries.get(i).getWeight();
                }
                if (rand < 0) {
                    selectedIndex = i;
                    break;
                }
            }

            selected = backUpEntries.get(selectedIndex);
            Logger2.d(StringDecoder.decode(new byte[]{}, 235), StringDecoder.decode(new byte[]{}, 28) + selected);
            type = 2;
            return true;
        }

        return false;
    }

    /**
     * Used only when no recommended or backup entry was picked.
     */
    private static void useQueueHead() {
        if (candidates.isEmpty()) {
            return;
        }
        IpResult head = candidates.peek();
        // 延迟可接受才用队首
        if (head.getLatency() < maxLatency) {
            selected = head;
            Logger2.d(StringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 97) + selected);
            type = 3;
        }
    }

    /**
     * Returns -1 until a refresh has computed a value.
     */
    public static float getRecommendLatency() {
        return recommendAvgLatency;
    }

    public static float getBackUpLatency() {
        return backUpAvgLatency;
    }

    /**
     * Latency of the queue head at the last probe of the other list, or -1.
     */
    public static float getOtherLatency() {
        return otherBestLatency;
    }

    public static int getType() {
        return type;
    }
}
