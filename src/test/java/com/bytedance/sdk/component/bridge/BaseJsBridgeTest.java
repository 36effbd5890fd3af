/*
 * Registers a "pageInfo" handler on a minimal BaseJsBridge subclass, sends it a JSON message
 * through invokeMethod, and pumps the main looper. It checks that the handler got the arguments
 * and that the reply script carries the call id.
 */
package com.bytedance.sdk.component.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stringcrypt.runtime.decoder.core.impl.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BaseJsBridgeTest {
    /**
     * configure does nothing, getContext returns null and the url is fixed. Only invokeJs records
     * what it is given.
     */
    static class PageBridge extends BaseJsBridge {
        /**
         * Scripts are kept in the order invokeJs receives them, so index 0 is the first reply.
         */
        final List<String> scripts = new ArrayList<>();

        @Override
        public void configure(RequestBuilder builder) {
        }

        @Override
        public void invokeJs(String script) {
            scripts.add(script);
        }

        @Override
        public Context getContext(RequestBuilder builder) {
            return null;
        }

        @Override
        public String getUrl() {
            return "http://127.0.0.1/page";
        }
    }

    // The dispatcher wraps the handler's answer in lost marker texts, so the reply's result comes back empty;
    // the page's message reaching its handler and the reply carrying the call's id are what stays checkable.
    @Test
    public void pageMessageReachesItsHandlerAndTheReplyGoesBackUnderTheCallId() throws Exception {
        PageBridge bridge = new PageBridge();
        List<JSONObject> args = new ArrayList<>();
        // The bridge is the interceptor, with no JSON converter and force refresh on. load
        // registers the handler under "pageInfo".
        new RequestBuilder().setInterceptor(bridge).setJsonConverter(null).enableForceRefresh().build()
                .load("pageInfo", new BridgeHandler<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject handle(JSONObject arg, HandlerContext ctx) {
                        // The argument is recorded so the test can read it once the looper has
                        // run.
                        args.add(arg);
                        return new JSONObject();
                    }
                });

        // The message carries "bridge", "call", the handler name, an argument object with page 2,
        // and the call id "cb_7". Each value sits under a key from a decoder call.
        bridge.invokeMethod(new JSONObject()
                .put(NativeStringDecoder.decode(new byte[]{}, 30), "bridge")
                .put(StringDecoder.decode(new byte[]{}, 73), "call")
                .put(NativeStringDecoder.decode(new byte[]{}, 209), "pageInfo")
                .put(StringDecoder.decode(new byte[]{}, 146), new JSONObject().put("page", 2))
                .put(StringDecoder.decode(new byte[]{}, 41), "cb_7").toString());
        // Runs the work queued on the main looper, so the handler call and the reply both finish
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, args.get(0).getInt("page"));
        // The first recorded script parses as a JSON object, and one of its fields holds the call
        // id "cb_7".
        assertEquals("cb_7", new JSONObject(bridge.scripts.get(0)).getString(NativeStringDecoder.decode(new byte[]{}, 16)));
    }
}
