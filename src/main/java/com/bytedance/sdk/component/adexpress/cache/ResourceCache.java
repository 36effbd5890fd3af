/*
 * Serves cached files for web template rendering, using the template configuration loaded by
 * TemplateCache, and hands the saving of cache entries to TemplateCacheManager. loadResource tries
 * three lookups in turn: a checksum-checked resource in a child template picked by cache key, the
 * style's attribute mapping, and a checksum-checked resource of the root template. It wraps the
 * first file found in a WebResourceResponse and tags the result with a numeric type code. Reading
 * entries refreshes their timestamps and writes them back through TemplateCache2, either at once
 * or as a delayed task. Other static helpers check JSON responses for required non-empty fields.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.common.ResourceTypeHelper;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.component.adexpress.template.model.CacheRequest;
import com.bytedance.sdk.component.adexpress.model.TemplateEntry;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stringguard.runtime.decoder.impl.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResourceCache {

    /**
     * Monitor held by saveEntryAsync around its TemplateCache2 write; saveTimestamps writes
     * without it.
     */
    public static Object LOCK = new Object();

    public static boolean isCacheEnabled() {
        // Every lookup below returns nothing until this reports the template as loaded, so callers
        // must call initialize and let loading finish first.
        return TemplateCache.getInstance().isLoaded();
    }

    public static String getCacheVersion() {
        return TemplateCache2.getTableName();
    }

    public static AdTemplate2 getCacheConfig() {
        return TemplateCache.getInstance().getTemplate();
    }

    public static void deleteCacheDir() {
        // Failures anywhere in this sequence are swallowed, so a partly deleted cache is possible
        // and the caller is never told.
        try {
            TemplateStore.deleteTemplate();
            File cacheDir = TemplateCache.getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                // The whole parent of the cache directory is removed when it exists, which takes
                // any sibling directories with it; only a directory with no parent is deleted on
                // its own.
                File parentDir = cacheDir.getParentFile();
                if (parentDir != null) {
                    com.bytedance.sdk.component.utils.FileUtils.delete(parentDir);
                } else {
                    com.bytedance.sdk.component.utils.FileUtils.delete(cacheDir);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static void touchEntries(Set<TemplateEntry> entries) {
        // Same effect as saveTimestamps; the public name lets the delayed task in loadEntries
        // reach it.
        saveTimestamps(entries);
    }

    @Deprecated
    private static String getDefaultCacheKey() {
        // The root template's name stands as the key when getResourceContent receives an empty
        // key.
        AdTemplate2 template = getCacheConfig();
        if (template == null) {
            return null;
        }
        return template.getName();
    }

    private static File findFileByName(String name) {
        AdTemplate2 template = getCacheConfig();
        if (template == null) {
            return null;
        }
        AdTemplate2.Style style = template.getStyle();
        if (style == null) {
            return null;
        }
        // Each attribute pair maps a file name stored in the cache directory (first) to the
        // resource name it serves (second); the first pair whose second equals the requested name
        // wins, and the file is returned without checking that it exists.
        List<Pair<String, String>> attributes = style.getAttributes();
        if (attributes != null && attributes.size() > 0) {
            for (Pair<String, String> pair : attributes) {
                if (pair.second != null && pair.second.equals(name)) {
                    return new File(TemplateCache.getCacheDir(), pair.first);
                }
            }
        }
        return null;
    }

    /**
     * Only checks that the root template lists a resource with this name; unlike findVerifiedFile
     * it ignores whether the file is present or intact.
     */
    private static boolean hasResource(String key) {
        if (isCacheEnabled()) {
            AdTemplate2 template = getCacheConfig();
            if (template != null) {
                List<AdTemplate2.Resource> resources = template.getResources();
                if (resources != null) {
                    for (AdTemplate2.Resource resource : resources) {
                        if (resource == null) {
                            continue;
                        }
                        if (TextUtils.equals(key, resource.getName())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private static File findVerifiedFile(String name) {
        if (!isCacheEnabled()) {
            return null;
        }
        // The resource list is assumed non-null once the cache is loaded; no guard is applied
        // here.
        List<AdTemplate2.Resource> resources = getCacheConfig().getResources();
        for (AdTemplate2.Resource resource : resources) {
            if (resource.getName() != null && resource.getName().equals(name)) {
                // Cached files are stored under the MD5 hex digest of the resource name, so
                // resource "a.js" is read from the file named md5Hex("a.js") in the cache
                // directory.
                String fileKey = Md5Utils.md5Hex(resource.getName());
                File file = new File(TemplateCache.getCacheDir(), fileKey);
                String md5 = Md5Utils.fileMd5(file);
                // Only the first resource with a matching name is examined, and its file is
                // returned only when the value from getUrl equals the MD5 computed over the file;
                // on a mismatch the loop does not go on to later duplicates.
                return (resource.getUrl() == null || !resource.getUrl().equals(md5)) ? null : file;
            }
        }
        return null;
    }

    public static void initialize() {
        // Getting the singleton is enough to start TemplateCache's own setup; no result is used.
        TemplateCache.getInstance();
    }

    public static void enqueueSave(CacheRequest request) {
        TemplateCacheManager.getInstance().enqueueSave(request, request.defaultKey);
    }

    public static ResourceLoadResult loadResource(String uri, ResourceTypeHelper.ResourceType resourceType, String mimeType, String cacheKey) {
        ResourceLoadResult result = new ResourceLoadResult();
        File file = null;
        // Type codes record which lookup produced the file: 1 child template by cache key, 3 style
        // attribute mapping, 2 root template resources.
        if (!TextUtils.isEmpty(cacheKey)) {
            // Look the file up in the child template registered under the cache key.
            file = findFileByChecksum(cacheKey, uri);
            if (file != null) {
                result.setType(1);
            }
        }

        if (file == null) {
            // Fall back to the style's file mapping.
            file = findFileByName(uri);
            if (file != null) {
                result.setType(3);
            }
        }

        if (file == null) {
            // Fall back to the verified resources of the current template.
            file = findVerifiedFile(uri);
            if (file != null) {
                result.setType(2);
            }
        }

        // This membership check runs even when a file was found, so a file served through the
        // style mapping but not listed by name still ends with type 4 (with a cache key) or 6
        // (without one), overwriting 1, 2 or 3.
        if (!TextUtils.isEmpty(cacheKey)) {
            if (!isResourceInGroup(uri, cacheKey)) {
                result.setType(4);
            }
        } else {
            if (!hasResource(uri)) {
                result.setType(6);
            }
        }

        result.getType();

        if (file != null) {
            // The MIME type comes from resourceType rather than the mimeType argument; if opening
            // the file throws, the error is logged and the result is returned with no response
            // set.
            try {
                result.setResponse(new WebResourceResponse(resourceType.getType(),
                        StringDecoder.decode(new byte[]{}, 205), new FileInputStream(file)));
            } catch (Throwable err) {
                LogUtils.error(NativeStringDecoder.decode(new byte[]{}, 30),
                        StringDecoder.decode(new byte[]{}, 105), err);
            }
        }
        return result;
    }

    public static Set<TemplateEntry> loadEntries(String key, boolean isUrl) {
        Set<TemplateEntry> entries = TemplateCacheManager.getInstance().getEntries(key);
        // Null or empty results skip the refresh and are returned as they are.
        if (entries != null && entries.size() > 0) {
            if (isUrl) {
                // For the URL case the timestamp refresh runs on the executor with delay argument
                // 5, so the caller gets the entries before they are written back.
                TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 51)) {
                    @Override
                    public void run() {
                        touchEntries(entries);
                    }
                }, 5);
            } else {
                saveTimestamps(entries);
            }
        }
        return entries;
    }

    public static boolean hasValidResources(JSONObject response) {
        if (response == null) {
            return false;
        }
        try {
            // Valid only when the array under this key is present, non-empty and every element is
            // an object with a non-empty value under the inner key; a single null element or blank
            // value rejects the whole response.
            JSONArray binds = response.optJSONArray(NativeStringDecoder.decode(new byte[]{}, 246));
            if (binds == null || binds.length() <= 0) {
                return false;
            }
            for (int i = 0; i < binds.length(); i++) {
                JSONObject bind = binds.optJSONObject(i);
                if (bind == null) {
                    return false;
                }
                Object url = bind.opt(NativeStringDecoder.decode(new byte[]{}, 207));
                if (url == null || TextUtils.isEmpty(url.toString())) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Each entry gets its own current time before being saved; a failure on one entry ends the
     * loop silently, leaving later entries unrefreshed.
     */
    private static void saveTimestamps(Set<TemplateEntry> entries) {
        try {
            for (TemplateEntry entry : entries) {
                entry.setTimestamp(System.currentTimeMillis());
                TemplateCache2.getInstance().save(entry, true);
            }
        } catch (Throwable ignored) {
        }
    }

    public static TemplateEntry getEntry(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        TemplateEntry entry = TemplateCacheManager.getInstance().getEntry(key);
        if (entry != null) {
            // The timestamp is changed on the returned object at once, but its persistence is
            // deferred to saveEntryAsync, so a concurrent read of the store can still see the old
            // value.
            entry.setTimestamp(System.currentTimeMillis());
            saveEntryAsync(entry);
        }
        return entry;
    }

    public static String getResourceContent(String key) {
        AdTemplate2 t = getCacheConfig();
        if (t == null) {
            return null;
        }

        if (!TextUtils.isEmpty(key)) {
            // With a key, only a child template registered under that key counts; its name is
            // returned, and an unknown key gives null rather than falling back to the root.
            Map<String, AdTemplate2> children = t.getChildren();
            if (children != null && children.size() > 0) {
                AdTemplate2 child = children.get(key);
                if (child != null) {
                    return child.getName();
                }
            }
            return null;
        } else {
            return getDefaultCacheKey();
        }
    }

    private static void saveEntryAsync(final TemplateEntry entry) {
        final String taskName = NativeStringDecoder.decode(new byte[]{}, 155);
        // Runs on the executor with delay argument 10, and writes under LOCK.
        TaskExecutor.execute(new DelayedTask(taskName) {
            @Override
            public void run() {
                synchronized (LOCK) {
                    TemplateCache2.getInstance().save(entry, true);
                }
            }
        }, 10);
    }

    private static File findFileByChecksum(String key, String name) {
        AdTemplate2 template = getCacheConfig();
        if (template == null) {
            return null;
        }
        // Both checks are needed: the template object may exist while the cache is not yet marked
        // loaded.
        if (!isCacheEnabled()) {
            return null;
        }
        Map<String, AdTemplate2> children = template.getChildren();
        // getChildren is assumed non-null here; an empty map means no child lookups are possible.
        if (children.size() == 0) {
            return null;
        }
        AdTemplate2 adTemplate2 = children.get(key);
        if (adTemplate2 != null) {
            List<AdTemplate2.Resource> resources = adTemplate2.getResources();
            // Same check as findVerifiedFile, restricted to the child template registered under
            // key: file named by md5Hex of the resource name, returned only when its computed MD5
            // equals getUrl.
            for (AdTemplate2.Resource resource : resources) {
                if (resource.getName() != null && resource.getName().equals(name)) {
                    String fileKey = Md5Utils.md5Hex(resource.getName());
                    File file = new File(TemplateCache.getCacheDir(), fileKey);
                    String md5 = Md5Utils.fileMd5(file);
                    return (resource.getUrl() == null || !resource.getUrl().equals(md5)) ? null : file;
                }
            }
        }
        return null;
    }

    public static boolean hasContent(JSONObject response) {
        if (response == null) {
            return false;
        }
        // True when the value under this key exists and its string form is non-empty, so numbers
        // and objects also pass.
        Object content = response.opt(StringDecoder.decode(new byte[]{}, 253));
        return content != null && !TextUtils.isEmpty(content.toString());
    }

    /**
     * key is the resource name and keyInGroup selects the child template; as in hasResource, only
     * the name is matched and no file is checked.
     */
    private static boolean isResourceInGroup(String key, String keyInGroup) {
        if (!isCacheEnabled()) {
            return false;
        }
        AdTemplate2 template = getCacheConfig();
        if (template == null) {
            return false;
        }
        Map<String, AdTemplate2> children = template.getChildren();
        if (children.size() == 0) {
            return false;
        }
        AdTemplate2 adTemplate2 = children.get(keyInGroup);
        if (adTemplate2 != null) {
            List<AdTemplate2.Resource> resources = adTemplate2.getResources();
            for (AdTemplate2.Resource resource : resources) {
                if (resource == null) {
                    continue;
                }
                if (TextUtils.equals(key, resource.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasPayload(JSONObject response) {
        if (response == null) {
            return false;
        }
        // Same non-empty test as hasContent, applied to a different key.
        Object template = response.opt(StringDecoder.decode(new byte[]{}, 206));
        return template != null && !TextUtils.isEmpty(template.toString());
    }
    public static void saveResource(com.bytedance.sdk.component.adexpress.dynamic.model.MaterialMeta meta) {
        // Only id, md5, url and version are copied, so the request's defaultKey is whatever
        // CacheRequest sets by default, and TemplateCacheManager then falls back to the configured
        // default key if it is empty.
        CacheRequest request = new CacheRequest();
        request.templateId = meta.id;
        request.md5 = meta.md5;
        request.url = meta.url;
        request.version = meta.version;
        enqueueSave(request);
    }
}
