/*
 * Picks one of three cache strategies for each ad request and hands the request to it off the
 * calling thread. loadAdCache reads the per-position CacheConfig on a pool thread and posts a
 * debug log of it to the UI thread. It then chooses a strategy from the shared index table and
 * tags the request with a source derived from that strategy's name. Finally it reports the scene
 * and calls the strategy's load.
 */
package com.kwad.components.core.cache;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.request.RequestTask;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.commercial.reporting.SceneEventReporter;
import com.kwad.sdk.components.ComponentSwitch;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;

import guard.strings.decoder.core.impl.StringDecoder;

public class AdCacheManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AdCacheManager sInstance;

    /**
     * Strategies keyed by the integer index that CacheConfig.getStrategy returns; filled once in
     * the constructor and only read afterwards.
     */
    @NonNull
    private final SparseArray<CacheStrategy> strategies = new SparseArray<>();

    /**
     * Latches to false after the first failed class lookup, so later calls skip the lookup.
     */
    private static boolean sDebugAvailable = true;

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two threads from each creating an instance.
     */
    public static AdCacheManager getInstance() {
        if (sInstance == null) {
            synchronized (AdCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new AdCacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 组件开关未关闭且对应类存在时返回 true，类不存在时记录下来，之后直接返回 false
     *
     * @return boolean
     */
    private static boolean isDebugClassLoaded() {
        // A disabled component switch returns false without clearing the flag, so the class lookup
        // can still run on a later call once the switch is on.
        if (!sDebugAvailable) {
            return false;
        }
        try {
            if (ComponentSwitch.isDisabled(NativeStringDecoder.decode(new byte[]{}, 228))) {
                return false;
            }
            Class.forName(NativeStringDecoder.decode(new byte[]{}, 1));
            sDebugAvailable = true;
        } catch (ClassNotFoundException e) {
            sDebugAvailable = false;
        }
        return sDebugAvailable;
    }

    /**
     * Index 0 is the forced choice in loadAdCache, and index 1 is the fallback when a config names
     * an index that is not in this table.
     */
    private AdCacheManager() {
        strategies.append(0, new PrimaryCacheStrategy());
        strategies.append(1, new FallbackCacheStrategy());
        strategies.append(2, new ReserveCacheStrategy());
    }

    public final void loadAdCache(final AdRequestModel requestModel) {
        GlobalThreadPools.getExecutor().submit(new AsyncTask2() {
            @Override
            public void doTask() {
                // getByPosId reads the database, which is why the whole body runs on a pool thread
                // and not on the caller's thread.
                final CacheConfig cacheConfig = CacheConfig.getByPosId(requestModel.getPosId());
                IoUtils.runOnUiThread(new AsyncTask2() {
                    @Override
                    public void doTask() {
                        CacheDebugLogger.logCacheStrategy(cacheConfig);
                    }
                });
                CacheStrategy strategy;
                // By Java precedence this reads as debug class loaded OR (config is not the shared
                // default AND is disabled); either case forces strategy 0. Otherwise the config's
                // own index is used, so the shared default with strategy 0 also lands on index 0.
                if (isDebugClassLoaded() || (!cacheConfig.isDefault()) && (!cacheConfig.isEnable())) {
                    strategy = strategies.get(0);
                } else {
                    strategy = strategies.get(cacheConfig.getStrategy());
                }
                // SparseArray.get returns null for an unknown key. For example, a config with
                // strategy 5 finds nothing and falls back to index 1.
                if (strategy == null) {
                    strategy = strategies.get(1);
                }
                RequestTask requestTask = requestModel.getRequestTask();
                if (requestTask != null) {
                    strategy.getName();
                    requestTask.execute();
                }
                // 根据策略来决定请求的来源
                dispatchRequest(requestModel, strategy);
                // The source tag and the scene report are both set before load runs, so the
                // strategy sees the tagged request.
                SceneEventReporter.reportSceneWithType(requestModel.sceneInfo.adScene, requestModel.getSceneType());
                strategy.load(requestModel);
            }
        });
    }

    /**
     * 根据策略名称给请求打上不同的来源标签
     */
    private static void dispatchRequest(final AdRequestModel requestModel, CacheStrategy strategy) {
        // Names other than the two compared ones, including any new strategy's name, get the third
        // source value.
        String name = strategy.getName();
        if (name.equals(StringDecoder.decode(new byte[]{}, 139))) {
            requestModel.setSource(NativeStringDecoder.decode(new byte[]{}, 176));
        } else if (name.equals(StringDecoder.decode(new byte[]{}, 166))) {
            requestModel.setSource(StringDecoder.decode(new byte[]{}, 251));
        } else {
            requestModel.setSource(NativeStringDecoder.decode(new byte[]{}, 34));
        }
    }
}
