/*
 * Schedules template downloads for a batch of ads so their templates are cached before use.
 * preload filters the ads into template metadata, then submits one task per entry. Each task asks
 * TemplateCacheManager to save or update that template and to report to the shared callback.
 */
package com.bytedance.sdk.openadsdk.core.preload;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.cache.TemplateCacheManager;
import com.bytedance.sdk.component.adexpress.template.model.TemplateMeta;
import com.bytedance.sdk.component.adexpress.runtime.core.AdRuntime;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告模板素材预加载工具。
 */
public class MaterialPreloader {

    /**
     * 预加载一组广告的模板素材，跳过 {@link AdConfig2#isDynamicStyle} 为真的广告。
     *
     * @param ads      广告集合
     * @param callback 预加载结果回调
     */
    public static void preload(List<AdModel> ads, TemplateCacheManager.LoadCallback callback) {
        // Without a callback nothing is done, not even filtering.
        if (callback == null) {
            return;
        }
        // A null or empty list reports failure to the callback and returns before any task is
        // scheduled.
        if (ads == null || ads.size() <= 0) {
            callback.onFailure();
            callback.onFailure();
            return;
        }

        final ArrayList<TemplateMeta> metas = new ArrayList<>();
        for (AdModel ad : ads) {
            // Null ads, ads flagged as dynamic style and ads without template metadata are all
            // skipped.
            if (ad != null && !AdConfig2.isDynamicStyle(ad)) {
                TemplateMeta meta = AdConfig2.getMaterialMeta(ad);
                if (meta != null) {
                    metas.add(meta);
                }
            }
        }

        // If every ad was filtered out, failure is reported once and no task runs.
        if (metas.size() <= 0) {
            callback.onFailure();
            return;
        }

        for (TemplateMeta meta : metas) {
            final String id = meta.id;
            final String url = meta.url;
            final String version = meta.version;
            final String type = meta.type;
            final String md5 = meta.md5;
            final String templateType = meta.templateType;
            // This is read again for each entry, and it falls back to an empty string when the
            // runtime has no config.
            String defaultModelId = AdRuntime.getInstance().getConfig() != null
                    ? AdRuntime.getInstance().getConfig().getDefaultTemplateId()
                    : "";
            // Entries without an id use the default template id; the fields are copied into final
            // locals so the task can capture them.
            final String templatePlaceId = TextUtils.isEmpty(id) ? defaultModelId : id;

            // Each entry gets its own task, so the same callback may be invoked once per entry.
            TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 198)) {
                @Override
                public void run() {
                    TemplateCacheManager.getInstance().saveOrUpdateWithCallback(
                            url, version, type, md5, templateType, templatePlaceId, callback);
                }
            }, 10);
        }
    }
}
