/*
 * Fetches a page from the URL held in the SDK settings' extra data on a background task, keeps the
 * body in static fields and on disk, and signals readiness through a callback. lastUrl and
 * cachedContent are shared across calls. A later preload for the same URL reuses the in-memory or
 * stored copy instead of requesting again. WeakCallback wraps the caller's Runnable so the pending
 * task does not keep it reachable, and replaceSubstring is a separate helper for editing fetched
 * text.
 */
package com.bytedance.sdk.openadsdk.core.web;

import android.text.TextUtils;

import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.KeyUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.device2.AdRequestManager;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import stringguard.runtime.cipher.table.impl.StringDecoder;

public class TemplatePreloader {

    /**
     * The URL the cached content belongs to; empty until the first preload seeds it.
     */
    public static String lastUrl = "";
    public static String cachedContent = "";

    public static void preload(final WeakCallback callback) {

        ExtraData extraData = SdkContext.getSettings().getExtraData();
        final String appName = extraData == null ? null : extraData.getAppName();
        // No URL in settings means nothing is fetched and the callback never runs.
        if (TextUtils.isEmpty(appName)) {
            return;
        }
        // Seeding with the current URL makes the first run check the stored copy before going to
        // the network.
        if (TextUtils.isEmpty(lastUrl)) {
            lastUrl = appName;
        }
        TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 220)) {
            @Override
            public void run() {

                // Case-insensitive match against the last URL; a different URL skips the cache and
                // refetches.
                if (appName != null && appName.equalsIgnoreCase(lastUrl)) {
                    if (TextUtils.isEmpty(cachedContent)) {
                        // The disk copy is read only when memory is empty, keyed by the URL's
                        // cache key with an empty default.
                        cachedContent = AdRequestManager.createRequest(NativeStringDecoder.decodeString(new byte[]{}, 134)).getString(KeyUtils.toCacheKey(appName), "");
                    }
                    // A cache hit runs the callback and returns, so no request is sent.
                    if (!TextUtils.isEmpty(cachedContent) && callback != null) {
                        callback.run();
                        return;
                    }
                }
                ParamGetRequest request = ClientProvider.getInstance().getClient().newGetRequest();
                request.setUrl(appName);
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[]{}, 223), NativeStringDecoder.decodeString(new byte[]{}, 80));
                request.setParams(map);
                request.requestAsync(new Callback2() {
                    @Override
                    public void onResponse(BaseRequest request, CacheResponse response) {
                        try {
                            // Memory is updated before the callback runs so the callback can read
                            // cachedContent; storing to disk comes after, and a failure there is
                            // only logged.
                            cachedContent = response.getBody();
                            lastUrl = appName;
                            if (callback != null) {
                                callback.run();
                            }
                            AdRequestManager.createRequest(StringDecoder.decode(new byte[]{}, 168)).clear();
                            AdRequestManager.createRequest(NativeStringDecoder.decodeString(new byte[]{}, 151)).putString(KeyUtils.toCacheKey(appName), cachedContent);
                        } catch (Throwable e) {
                            LogUtils.e(NativeStringDecoder.decodeString(new byte[]{}, 205), NativeStringDecoder.decodeString(new byte[]{}, 141), e);
                        }
                    }

                    @Override
                    public void onFailure(BaseRequest request, IOException e) {

                    }
                });
            }
        });
    }

    /**
     * Edits content in place, replacing at most one occurrence of key with value; null content or
     * an empty key leaves it untouched.
     */
    public static void replaceSubstring(StringBuilder content, String key, String value) {
        if (content != null && !TextUtils.isEmpty(key)) {
            int start = content.indexOf(key);
            if (start > 0) {
                int end = start + key.length();
                content.replace(start, end, value);
            }
        }
    }

    public static class WeakCallback implements Runnable {

        /**
         * Stays null when built with a null Runnable, which makes run a no-op.
         */
        private WeakReference<Runnable> reference;

        public WeakCallback(Runnable runnable) {
            if (runnable != null) {
                reference = new WeakReference<Runnable>(runnable);
            }
        }

        @Override
        public void run() {
            // Once the wrapped Runnable has been collected, get returns null and nothing runs.
            Runnable runnable = reference == null ? null : reference.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
