/*
 * Holds the single in-memory template in a static field and moves it to and from a file in
 * TemplateCache's cache folder. Saving, deleting, comparing and key matching are passed to
 * FileCacheBase helpers, each working on the current in-memory template.
 */
package com.bytedance.sdk.component.adexpress.cache;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import shield.strings.runtime.decode.support.StringDecoder;

import org.json.JSONObject;

public class TemplateStore {

    private static AdTemplate2 template;

    /**
     * 保存当前模板
     */
    public static void saveTemplate() {
        FileCacheBase.writeTemplate(TemplateCache.getCacheDir(), getTemplate(), StringDecoder.decode(new byte[]{}, 0));
    }

    /**
     * 删除模板
     */
    public static void deleteTemplate() {
        // Removes the saved file first, then drops the in-memory copy so getTemplate returns null.
        FileCacheBase.removeTemplate(TemplateCache.getCacheDir(), getTemplate(), NativeStringDecoder.decode(new byte[]{}, 217));
        template = null;
    }

    /**
     * 获取当前模板
     */
    public synchronized static AdTemplate2 getTemplate() {
        return template;
    }

    /**
     * 加载模板
     */
    public static void loadTemplate() {
        InputStream inputStream = null;
        try {
            File cacheDir = TemplateCache.getCacheDir();
            File templateFile = new File(cacheDir, NativeStringDecoder.decode(new byte[]{}, 133));
            // A missing file reports length 0, so the first check already skips it, just as it
            // skips an empty one.
            Long fileLen = templateFile.length();
            if (fileLen > 0 && templateFile.exists() && templateFile.isFile()) {
                // The buffer is sized from the file length and filled by one read call, then
                // decoded with a named charset and parsed as JSON.
                byte[] buffer = new byte[fileLen.intValue()];
                inputStream = new FileInputStream(templateFile);
                inputStream.read(buffer);
                String templateJson = new String(buffer, NativeStringDecoder.decode(new byte[]{}, 56));
                AdTemplate2 template = AdTemplate2.fromJson(new JSONObject(templateJson));
                // fromJson returns null for an invalid template, so a bad file keeps whatever
                // template is already in memory.
                if (template != null) {
                    TemplateStore.template = template;
                }
            }
        } catch (Throwable th) {
            // Read, decode and parse failures are logged and swallowed; the stream is closed in
            // finally either way.
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 46), NativeStringDecoder.decode(new byte[]{}, 201), th);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException localIOException) {
                }
            }
        }
    }

    /**
     * 检查是否不一样
     *
     * @param temp
     */
    public static boolean isDifferent(AdTemplate2 temp) {
        return FileCacheBase.templatesDiffer(getTemplate(), temp);
    }

    /**
     * 更新模板
     * @param newTemplate
     */
    public synchronized static void setTemplate(AdTemplate2 newTemplate) {
        // Null or invalid templates are ignored, so this never clears the stored template; only
        // deleteTemplate does that.
        if (newTemplate != null && newTemplate.isValid()) {
            TemplateStore.template = newTemplate;
        }
    }

    /**
     * 子模板匹配
     *
     * @param key
     */
    public static boolean matchesJson(String key) {
        return FileCacheBase.matchesKey(getTemplate(), key);
    }
}
