/*
 * Loads a dynamic template and hands the built layout tree to a callback. For render type 1,
 * parsing runs at once on the calling thread; any other type queues the same parse on
 * TaskExecutor. parseRequest reads template, ext, origin and data JSON from the render context and
 * builds a LayoutNode tree with TreeBuilder. It then applies optional event info to the root and
 * calls the callback's onLoaded. setCallback must come before load; otherwise onLoaded throws
 * inside the try and the error is only logged.
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.render.RenderContext;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.LogUtils;

import stringguard.runtime.codec.bytes.impl.StringDecoder;

import org.json.JSONObject;

public class TemplateLoader implements Loader {

    /**
     * Written by setCallback and read by parseRequest, which may run on the executor's thread.
     */
    private LoadCallback callback;


    @Override
    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void load(final RenderContext renderContext) {
        if (renderContext.getRenderType() == 1) {
            parseRequest(renderContext);
        } else {
            // The task runs parseRequest for this loader with the same render context.
            TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 21)) {
                @Override
                public void run() {
                    processRequest(TemplateLoader.this, renderContext);
                }
            }, 5);
        }

    }

    private void parseRequest(RenderContext renderContext){
        try {
            JSONObject requestJson = renderContext.getJson();

            // The template and data are stored as strings and parsed here, while ext and origin
            // are read as objects. A missing key gives an empty string, which new JSONObject
            // rejects. Any such failure, or a missing ext, reaches the outer catch: it is logged
            // and the callback is not called.
            JSONObject temJson = new JSONObject(requestJson.optString(StringDecoder.decodeString(new byte[]{}, 19)));
            JSONObject extJson = requestJson.optJSONObject(StringDecoder.decodeString(new byte[]{}, 134));
            JSONObject originJson = requestJson.optJSONObject(StringDecoder.decodeString(new byte[]{}, 236));
            JSONObject dataJson = new JSONObject(requestJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 65)));

            // The builder receives the screen width, the random factor, a decoded double from ext
            // and a decoded string from ext. optDouble yields NaN when the key is absent.
            LayoutNode head = new TreeBuilder(temJson, extJson, originJson, dataJson)
                    .buildLayout(
                            renderContext.getScreenWidth(),
                            renderContext.getRandomFactor(),
                            extJson.optDouble(StringDecoder.decodeString(new byte[]{}, 10)),
                            extJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 215)), renderContext);

            // 附加数据解析失败时忽略
            try {
                // The event info sits in its own try block, so bad or missing event info leaves
                // the root untyped but still delivered.
                JSONObject eventJson = new JSONObject(extJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 244)));
                head.setType(eventJson.optString(StringDecoder.decodeString(new byte[]{}, 32)));
                head.parseIndexedAttrs(eventJson.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 235)));
            } catch (Throwable t2) {
            }

            try {
                // The callback is called once for each successful parse. Anything it throws is
                // logged, not retried.
                callback.onLoaded(head);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }


    /**
     * Runs parseRequest on the given loader; the background task calls it.
     */
    public static void processRequest(TemplateLoader trl, RenderContext renderContext) {
        trl.parseRequest(renderContext);
    }
}
