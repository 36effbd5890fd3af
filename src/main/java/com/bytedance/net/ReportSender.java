/*
 * Sends JSON reports to a URL built from the configured report host. send writes the data to a
 * temp-file cache, posts it and deletes the cache only when the post succeeds, so a failed upload
 * leaves its file in place. buildRequest only writes a cache entry and returns its id.
 */
package com.bytedance.net;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.processmemory.CacheDirs;
import com.bytedance.processmemory.FileUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.text.decode.impl.StringDecoder;

import org.json.JSONObject;

public class ReportSender {
    @SuppressLint("StaticFieldLeak")
    private volatile static ReportSender instance;

    /**
     * Taken from SdkContext on the first getInstance call and kept for the singleton's lifetime.
     */
    private volatile Context context;

    private ReportSender(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The first call builds the sender from SdkContext's context; later calls reuse it.
     */
    public static ReportSender getInstance() {
        if (instance == null) {
            instance = new ReportSender(SdkContext.getContext());
        }
        return instance;
    }

    public void send(JSONObject data) {
        // Null or empty objects are dropped without sending.
        if (data == null || data.length() <= 0) {
            return;
        }
        try {
            final String MODE = NetworkSender.buildUrl(SdkContext.getReportConfig().getHost());
            // The cache is written before the extra field below is put into data.
            String cacheId = FileUtils.saveJsonCache(CacheDirs.getTempFile(context), CacheDirs.createUniqueId(), MODE, data, NetworkSender.getUploadType());
            data.put(NativeStringDecoder.decodeString(new byte[]{}, 0), StringDecoder.decode(new byte[]{}, 74));
            // If the post fails or anything throws, the cached file stays in place.
            if (NetworkSender.post(MODE, data.toString()).isSuccess()) {
                FileUtils.deleteFile(cacheId);
            }
        } catch (Throwable ignore) { // 发送过程中的内部错误直接忽略
        }
    }

    @Nullable
    public String buildRequest(JSONObject data) {
        if (data == null || data.length() <= 0) {
            return null;
        }
        try {
            final String MODE = NetworkSender.buildUrl(SdkContext.getReportConfig().getHost());
            // Uses a temp name and the request type instead of a unique id and the upload type. It
            // returns the cache id, or null on any error.
            return FileUtils.saveJsonCache(CacheDirs.getTempFile(context), CacheDirs.createTempName(), MODE, data, NetworkSender.getRequestType());
        } catch (Throwable ignore) {
            // ignore
        }
        return null;
    }


}
