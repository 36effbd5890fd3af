/*
 * Records, for each WebView message, the URLs of the resources later requested, grouped by media
 * subtype, inside the inherited params JSON, and reports that JSON asynchronously. onStart must
 * run first: it resets the record list kept under urlListKey. onMessage then appends one entry
 * tagged with the callback's current record counter value. onResult looks up the entry matching
 * that counter and adds the request URL to it. stop hands sendRecords to the callback's executor,
 * which reports the whole params object.
 */
package com.bytedance.sdk.openadsdk.p.web;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.net.request.MediaType2;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.webcache.ResourceInterceptor;
import com.bytedance.sdk.openadsdk.webcache.WebRequest;

import java.util.Map;

import stringcrypt.runtime.text.decode.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * WebView 页面url请求记录监听器
 */
public class UrlRecorder extends WebResourceHandler {

    /**
     * Key of the record list inside params; onStart writes it, findCurrentRecord and onMessage
     * read it.
     */
    private String urlListKey = StringDecoder.decode(new byte[]{}, 26);

    public UrlRecorder(ResourceInterceptor callback, String id, String key, JSONObject params, String clientType, String type) {
        super(callback, id, key, params, clientType, type);

    }

    @Override
    public boolean canHandleWebView(WebView webView) {
        // Accepts every WebView and every media type; this class does no filtering of its own.
        return true;
    }

    @Override
    public boolean canHandleRequest(MediaType2 mediaType) {
        return true;
    }

    /**
     * The request and response hooks, onEvent and reportLog do nothing here; recording happens
     * only in onMessage and onResult.
     */
    @Override
    public void handleRequest(Context context, String url, WebRequest webRequest, WebResourceResponse webResponse, MediaType2 mineType, Map<String, Object> extra) {

    }

    @Override
    public void handleResponse(Context context, String url, WebRequest request, WebResourceResponse response, MediaType2 mType, Map<String, Object> extra) {
    }

    /**
     * 事件回调
     * @param name 事件名称
     */
    @Override
    public void onEvent(String name, String extra) {
    }


    /**
     * 获取当前记录的数据
     */
    public JSONObject findCurrentRecord() {
        try {
            // Scans the list in order and returns the first entry whose id field matches the
            // counter; a missing field reads as -1 and never matches. Example: counter 3, list
            // [{id 2}, {id 3}] returns the second entry.
            int id = callback.getRecordCounter().get();
            JSONArray urls = params.optJSONArray(urlListKey);
            if (urls == null) {
                // Null when onStart never ran, so there is no list yet.
                return null;
            }
            int length = urls.length();
            JSONObject result;
            for (int i = 0; i < length; i++) {
                result = urls.getJSONObject(i);
                int recordId = result.optInt(StringDecoder.decode(new byte[]{}, 236), -1);
                if (recordId != -1 && recordId == id) {
                    return result;
                }
            }
        } catch (Exception e) {
            // Any JSON failure is logged and the method returns null.
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    /**
     * 异步上报记录的数据
     */
    @Override
    public void stop() {
        // Runs on the callback's executor, so params may still change before sendRecords
        // serializes it.
        callback.execute(new Runnable() {
            @Override
            public void run() {
                sendRecords();
            }
        });
    }

    public void sendRecords() {
        if (params == null) {
            return;
        }

        // Serializes all of params, including the type and every record collected so far.
        String data = params.toString();
        String urlId = params.optString(NativeStringDecoder.decodeString(new byte[]{}, 51));

        EventReporter.getInstance().reportAction(data, urlId);
    }

    @Override
    public void onStart() {
        try {
            // Storing the type and replacing the list drops records from any earlier start.
            params.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 179), type);
            params.put(urlListKey, new JSONArray());
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
    }

    @Override
    public void onMessage(String jsEvent) {
        // A new entry is appended, never merged, so two messages under the same counter value give
        // two entries. If onStart never ran, urls is null and the exception is caught and logged
        // inside the try.
        int id = callback.getRecordCounter().get();

        JSONArray urls = params.optJSONArray(urlListKey);
        JSONObject result;
        try {
            result = new JSONObject();
            result.put(StringDecoder.decode(new byte[]{}, 192), id);
            result.put(StringDecoder.decode(new byte[]{}, 7), jsEvent);
            urls.put(result);
            params.put(StringDecoder.decode(new byte[]{}, 192), urls);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
    }

    @Override
    public void onResult(WebRequest request, WebResourceResponse response, MediaType2 mineType, ResultCallback callback) {
        // Every path, including a null URL and a failure, ends with callback.call(false, null).
        Uri url = request.getUrl();
        if (url == null) {
            callback.call(false, null);
            return;
        }

        try {
            String link = url.toString();
            // 根据资源类型名称category 保存到对应列表
            String category = NativeStringDecoder.decodeString(new byte[]{}, 217);
            if (mineType != null && mineType.subtype() != null) {
                category = mineType.subtype().trim().toLowerCase();
            }

            // With no entry matching the current counter, the URL is dropped and only a log line
            // is written.
            JSONObject result = findCurrentRecord();
            if (result != null) {
                // The category array is created on first use. The same URL requested twice is
                // stored twice.
                JSONArray categories = result.optJSONArray(category);
                if (categories == null) {
                    categories = new JSONArray();
                }

                categories.put(link);
                result.putOpt(category, categories);
            } else {
                LogUtils.log(StringDecoder.decode(new byte[]{}, 155), StringDecoder.decode(new byte[]{}, 73));
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            LogUtils.log(StringDecoder.decode(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 99), e);
        }
        callback.call(false, null);

    }

    @Override
    public void reportLog(JSONObject data, String urlId, MediaType2 mineType, String taskId, String requestUrl, Map<String, String> headers, Map<String, Object> extra) {
    }
}
