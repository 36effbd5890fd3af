/*
 * Keeps up to ten recently used CreativeInfo objects per process, keyed by string, and schedules
 * background preloads for one narrow kind of ad. Every method does nothing, or returns null, until
 * the SDK settings report that initialization is done.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import android.text.TextUtils;
import android.util.LruCache;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.clickutil.AdUtils;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

public class NativeAdCache {
    /**
     * Static and shared by all callers. LruCache evicts the least recently used entry when an
     * eleventh key is added.
     */
    private static final LruCache<String, CreativeInfo> pageCache = new LruCache<String, CreativeInfo>(10);

    /**
     * 将广告对象存入缓存
     *
     * @param key            缓存键值
     * @param creativeInfo   广告对象
     */
    public static void put(String key, CreativeInfo creativeInfo) {
        // 检查 SDK 是否已初始化
        if (!SdkContext.getSettings().isInitialized()) {
            return;
        }
        // 验证参数有效性
        if (TextUtils.isEmpty(key) || creativeInfo == null || !creativeInfo.isValid()) {
            // Empty keys, null creatives and invalid creatives are ignored without any signal to
            // the caller.
            return;
        }
        // 将广告对象存入缓存
        pageCache.put(key, creativeInfo);
    }

    /**
     * 从缓存中获取广告对象
     *
     * @param key 缓存键值
     * @return    有效的广告对象，若不存在或验证失败则返回null
     */
    public static CreativeInfo get(String key) {
        // 检查 SDK 是否已初始化
        if (!SdkContext.getSettings().isInitialized()) {
            return null;
        }
        // 从缓存中获取广告对象
        CreativeInfo creativeInfo = pageCache.get(key);
        // 验证广告对象有效性
        if (creativeInfo != null && creativeInfo.isValid()) {
            return creativeInfo;
        }
        return null;
    }

    /**
     * 预加载广告方法
     *
     * @param ad 广告模型，包含广告相关信息
     */
    public static void preloadAd(final AdModel ad) {
        // 检查 SDK 是否已初始化
        if (!SdkContext.getSettings().isInitialized()) {
            return;
        }

        // 验证广告对象有效性
        if (ad == null) {
            return;
        }
        // An ad without app info gets an empty code ID and is skipped just below.
        final String codeId = ad.getAppInfo() != null ? ad.getAppInfo().getCodeId() : "";

        if (TextUtils.isEmpty(codeId)) {
            return;
        }

        // Only ads with source type 4, no session name, media type 0 or no media info, and
        // interaction type 2 are preloaded. Each failed check returns quietly.
        if (ad.getSourceType() != 4) {
            return;
        }

        if (!TextUtils.isEmpty(ad.getSessionName())) {
            return;
        }

        if (ad.getMediaInfo() != null && ad.getMediaInfo().getType() != 0) {
            return;
        }

        // 获取交互类型
        int interactionType = AdUtils.getInteractionType(ad);
        if (interactionType != 2) {
            return;
        }

        // 使用 NetworkUtils 执行预加载任务
        NetworkUtils.execute(
                new NamedRunnable(NativeStringDecoder.decode(
                        new byte[] {}, 201)) {
                    @Override
                    public void run() {
                        SdkContext.getPreloader().preload(ad, codeId);
                    }});
    }
}
