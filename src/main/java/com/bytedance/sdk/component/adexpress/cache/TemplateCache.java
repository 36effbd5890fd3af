/*
 * Keeps one process-wide instance that syncs the ad template held by TemplateStore with the
 * template offered by the AdRuntime container. Construction queues a delayed task that reads the
 * saved template from disk, clears the paused flag, checks the template and runs a first reload.
 * Until that task runs, every load call returns at once. Each load compares the container's
 * template with the stored one. When they differ, it releases pooled web views, gathers child and
 * top-level resources, and saves them and hands them on if needsUpdate agrees.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.component.adexpress.runtime.core.AdRuntime;
import com.bytedance.sdk.component.adexpress.webcache.WebViewPool;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.AppUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import shield.strings.runtime.decode.support.StringDecoder;

/**
 * 模板缓存管理类
 */
public class TemplateCache extends FileCacheBase {

    /**
     * Starts true, so loadTemplate does nothing until the init task has read the stored template.
     */
    private AtomicBoolean paused = new AtomicBoolean(true);
    private AtomicBoolean loading = new AtomicBoolean(false);
    private AtomicBoolean updatePending = new AtomicBoolean(false);
    /**
     * Counts calls that found a load already running and had print set; refreshIfStale reads it
     * and resets it.
     */
    private AtomicInteger requestCount = new AtomicInteger(0);
    /**
     * Time in ms when the last load finished or found no change; zero until then.
     */
    private AtomicLong lastUpdateTime = new AtomicLong();

    private TemplateCache() {
        scheduleInit();
    }

    private void scheduleInit() {
        TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decode(new byte[]{}, 250)) {

            @Override
            public void run() {
                // Because the saved copy is read before the paused flag is cleared, the first
                // reload compares the container's template with it.
                TemplateStore.loadTemplate();
                paused.set(false);
                checkTemplate();
                reload();
                if(AdRuntime.getInstance().getContainer() != null && AppUtils.isForeground(AdRuntime.getInstance().getContainer().getContext())) {
                    AdRuntime.getInstance().getContainer().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (AdRuntime.getInstance().getContainer() != null) {
                                AdRuntime.getInstance();
                            }
                        }
                    });
                }
            }
        }, 10);
    }

    private static volatile TemplateCache instance = null;

    /**
     * Uses double-checked locking; the volatile field makes the constructed instance visible to
     * other threads.
     */
    public static TemplateCache getInstance() {
        if(instance == null) {
            synchronized (TemplateCache.class) {
                if(instance == null) {
                    instance = new TemplateCache();
                }
            }
        }
        return instance;
    }

    private static File cacheDir = null;


    /**
     * Builds two nested folders under the cache root once and caches the result. If anything
     * throws, the error is logged and null is returned, and the next call tries again.
     */
    public static File getCacheDir() {
        if(cacheDir == null) {
            try {
                File cacheRoot = CacheRootProvider.getCacheRoot();
                File dir = new File(cacheRoot, NativeStringDecoder.decode(new byte[]{}, 46));
                File template = new File(dir, StringDecoder.decode(new byte[]{}, 121));
                template.mkdirs();
                cacheDir = template;
            } catch (Throwable e) {
                LogUtils.logError(StringDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 138), e);
            }
        }
        return cacheDir;
    }

    private void refreshIfStale() {
        // getAndSet reads and clears the count in one step, so requests counted after this read
        // wait for the next finished load.
        boolean countChanged = requestCount.getAndSet(0) > 0;
        long now = System.currentTimeMillis();
        // 600000 ms is ten minutes: with 3 counted requests and a last update 11 minutes ago this
        // reloads once, with 9 minutes it does not, and the count is dropped either way.
        if (countChanged && now - lastUpdateTime.get() > 600000) {
            reload();
        }
    }

    private boolean loaded = false;

    /**
     * 返回模板
     */
    public AdTemplate2 getTemplate() {
        return TemplateStore.getTemplate();
    }


    /**
     * 检查模板
     */
    public void checkTemplate() {
        // Acts only on a valid stored template. When needsUpdate is false the stored copy is
        // deleted from disk and memory, and loaded takes the result; a null or invalid template
        // leaves loaded unchanged.
        AdTemplate2 template = getTemplate();
        if (template != null && template.isValid()) {
            boolean update = needsUpdate(template);
            if (!update) {
                TemplateStore.deleteTemplate();
            }
            loaded = update;
        }
    }

    /**
     * 返回加载情况
     */
    public boolean isLoaded() {
        return loaded;
    }

    public void reload() {
        loadTemplate(false);
    }

    public boolean needsUpdate(AdTemplate2 template) {
        // A null template never needs an update; otherwise the three inherited checks run in order
        // and the first true result ends the test.
        if (template == null) {
            return false;
        }
        return checkChildren(template.getChildren()) || checkStyle(template.getStyle())
                || checkResources(template.getResources());
    }

    @Override
    public File getFile() {
        return getCacheDir();
    }

    /**
     * print only decides whether a call that finds a load running gets counted; reload passes
     * false, so its calls are dropped instead.
     */
    public void loadTemplate(boolean print) {
        if (paused.get()) {
            return;
        }
        try {
            if (loading.get()) {
                // a load is already running; remember the request for a later refresh
                if (print) {
                    requestCount.getAndIncrement();
                }
                return;
            }
            loading.set(true);
            AdTemplate2 newTemplate = AdRuntime.getInstance().getContainer().getTemplate();
            AdTemplate2 curTemplate = TemplateStore.getTemplate();
            // A missing or invalid container template ends the load with status 109 and leaves the
            // stored template untouched.
            if (newTemplate == null || !newTemplate.isValid()) {
                loading.set(false);
                reportStatus(109);
                return;
            }
            if (TemplateStore.isDifferent(newTemplate)) {
                if(AdRuntime.getInstance().getContainer() != null) {
                    // Pooled web views are released through the container's handler; the posted
                    // task runs later, not before the swap below.
                    AdRuntime.getInstance().getContainer().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            WebViewPool.getInstance().releaseAll();
                        }
                    });
                }
                // The new template goes into memory at once, before its resources are gathered, so
                // getTemplate returns it even if a later step fails.
                TemplateStore.setTemplate(newTemplate);
                boolean noUpdate;
                // A non-empty style label lets checkLabel decide noUpdate; with no style or no
                // label it is false, and top-level resources are always collected below.
                if (newTemplate.getStyle() != null && !TextUtils.isEmpty(newTemplate.getStyle().getLabel())) {
                    noUpdate = checkLabel(newTemplate.getStyle().getLabel());
                } else {
                    noUpdate = false;
                }
                List<AdTemplate2.Resource> files = null;
                boolean ready;
                // Example: for a template with two children, child resources are gathered first
                // and ready means that list came back; with no children, ready simply copies
                // noUpdate.
                if (newTemplate.getChildren().size() != 0) {
                    files = collectChildResources(newTemplate, curTemplate);
                    ready = files != null;
                } else {
                    ready = noUpdate;
                }
                // When noUpdate is false, top-level resources are appended to the child list or
                // used alone, and ready then depends only on whether that collection succeeded.
                if (!noUpdate) {
                    List<AdTemplate2.Resource> resFiles = collectResources(newTemplate, curTemplate);
                    if (files != null && resFiles != null) {
                        files.addAll(resFiles);
                    } else {
                        files = resFiles;
                    }
                    ready = resFiles != null;
                    if (resFiles == null) {
                        loading.set(false);
                    }
                }
                if (ready) {
                    // The template is saved to disk and its resources handed on only when
                    // needsUpdate also agrees.
                    if (needsUpdate(newTemplate)) {
                        TemplateStore.setTemplate(newTemplate);
                        TemplateStore.saveTemplate();
                        handleResources(files);
                    }
                }
            } else {
                // An unchanged template counts as a finished load: the flag is cleared and the
                // time stamped, but checkTemplate and the stale check are skipped.
                loading.set(false);
                lastUpdateTime.set(System.currentTimeMillis());
                return;
            }
            // Re-checks the stored template, then clears the flag and stamps the time before
            // refreshIfStale, so a reload it starts is not turned away as already loading.
            checkTemplate();
            loading.set(false);
            lastUpdateTime.set(System.currentTimeMillis());
            refreshIfStale();
        } catch (Throwable th) {
        }
    }
}
