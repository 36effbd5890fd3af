/*
 * Carries calls from JavaScript to native request handlers and sends their results back as
 * scripts. A JSON message given to invokeMethod is parsed on the main thread into a RequestInfo.
 * handleRequest routes it to a RequestDispatcher chosen by its headers, and dispatchResult wraps
 * the outcome with the request body into a JSON reply for sendResult and invokeJs, which
 * subclasses implement. initialize must run before messages arrive, since it sets the serializer,
 * default dispatcher and page URL. The shared destroyed flag makes every entry point a no-op after
 * destroy.
 */
package com.bytedance.sdk.component.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.component.sdk.annotation.AnyThread;
import com.bytedance.component.sdk.annotation.MainThread;

import java.util.HashMap;
import java.util.Map;

import stringcrypt.runtime.decoder.core.impl.StringDecoder;
import stringcrypt.runtime.text.core.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseJsBridge {

    /**
     * All parsing and dispatch is posted here, so handleRequest runs on the main thread as its
     * annotation requires.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public String pageUrl;
    public Context context;
    public JsonConverter serializer;
    /**
     * Volatile because invokeMethod can be called off the main thread while destroy runs on
     * another thread.
     */
    public volatile boolean destroyed = false;
    public Router router;
    public RequestDispatcher defaultHandler;
    private final Map<String, RequestDispatcher> handlers = new HashMap<>();

    /**
     * Checks destroyed both before posting and inside the runnable, because destroy may run
     * between the two.
     */
    public void invokeMethod(final String message) {
        if (destroyed) {
            return;
        }
        BridgeLogger.logInfo(NativeStringDecoder.decode(new byte[]{}, 231) + message);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }

                RequestInfo request = null;
                try {
                    JSONObject msg = new JSONObject(message);
                    // If parsing throws, the error is logged and request stays null.
                    request = BaseJsBridge.this.parseRequest(msg);
                } catch (Exception e) {
                    BridgeLogger.logError(StringDecoder.decode(new byte[]{}, 93), e);
                }

                if (RequestInfo.isInvalid(request)) {
                    BridgeLogger.logInfo(NativeStringDecoder.decode(new byte[]{}, 143) + request);
                    // An error reply is only possible when a request object exists, because
                    // dispatchResult reads its body.
                    if (request != null) {
                        dispatchResult(ErrorFormatter.formatError(new BridgeError(request.typeCode, NativeStringDecoder.decode(new byte[]{}, 97))), request);
                    }
                } else {
                    BaseJsBridge.this.handleRequest(request);
                }
            }
        });
    }

    /**
     * Requires initialize to have run, since defaultHandler is dereferenced. Dispatchers are
     * released and pending posted work is dropped before the flag is set.
     */
    public void destroy() {
        defaultHandler.release();

        for (RequestDispatcher handler : handlers.values()) {
            handler.release();
        }

        mainHandler.removeCallbacksAndMessages(null);
        destroyed = true;
    }

    /**
     * configure runs last, so the subclass hook sees context, serializer, router and the default
     * dispatcher already set.
     */
    public final void initialize(RequestBuilder builder, RouteTable routes) {
        context = getContext(builder);
        serializer = builder.jsonConverter;
        router = builder.errorHandler;
        defaultHandler = new RequestDispatcher(builder, this, routes);

        pageUrl = builder.cacheKey;

        configure(builder);
    }

    /**
     * Serializes arg with the configured JsonConverter, joins the event name and that JSON into
     * one script string, and passes it to invokeJs.
     */
    public final <T> void sendEvent(String eventName, T arg) {
        if (destroyed) {
            return;
        }
        String reply = serializer.toJson(arg);
        BridgeLogger.logInfo(StringDecoder.decode(new byte[]{}, 17) + eventName);

        StringBuilder buffer = new StringBuilder(StringDecoder.decode(new byte[]{}, 3));
        buffer.append(eventName);
        StringBuilderHelper.appendWith(new byte[]{}, 85, buffer, reply);

        invokeJs(buffer.append(StringDecoder.decode(new byte[]{}, 134)).toString());
    }

    public abstract void configure(RequestBuilder builder);

    /**
     * evaluate js 入口 接口
     */
    @AnyThread
    public abstract void invokeJs(String script);

    public abstract Context getContext(RequestBuilder builder);

    public abstract String getUrl();

    /**
     * Default reply path evaluates the reply script as is; WebViewJsBridge overrides it to handle
     * a fallback URL.
     */
    public void sendResult(String reply, RequestInfo requestInfo) {
        invokeJs(reply);
    }

    @MainThread
    public final void handleRequest(final RequestInfo request) {
        if (destroyed) {
            return;
        }
        // With no current page URL the request is dropped without any reply.
        String pageUrl = getUrl();
        if (pageUrl == null) {
            return;
        }

        RequestDispatcher handler = findHandler(request.headers);
        if (handler == null) {
            BridgeLogger.logDebug(NativeStringDecoder.decode(new byte[]{}, 61) + request);
            if (router != null) {
                getUrl();
            }

            // Error -4 is sent when the headers name a dispatcher that the map does not hold.
            StringBuilder errorBuilder = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 204)).append(request.headers);
            String errorMsg = StringBuilderHelper.buildWithDecoded(new byte[]{}, 204, errorBuilder);
            dispatchResult(ErrorFormatter.formatError(new BridgeError(-4, errorMsg)), request);
            return;
        }

        // Gives the dispatcher the current page URL, the bridge context and itself.
        HandlerContext wrapperContext = new HandlerContext();
        wrapperContext.pageUrl = pageUrl;
        wrapperContext.context = this.context;
        wrapperContext.dispatcher = handler;

        try {
            RequestDispatcher.Result result = handler.dispatch(request, wrapperContext);
            // A null result is reported as error -2, with the request path in the message.
            if (result == null) {
                BridgeLogger.logDebug(StringDecoder.decode(new byte[]{}, 251) + request);
                if (router != null) {
                    getUrl();
                }
                String errorMsg = StringDecoder.decode(new byte[]{}, 147) + request.path + NativeStringDecoder.decode(new byte[]{}, 106);
                dispatchResult(ErrorFormatter.formatError(new BridgeError(-2, errorMsg)), request);
            } else {
                // An unsuccessful result sends no reply from here.
                if (result.success) {
                    dispatchResult(result.value, request);
                }
                if (router != null) {
                    getUrl();
                }
            }
        } catch (Exception e) {
            BridgeLogger.logWarning(StringDecoder.decode(new byte[]{}, 179) + request, e);
            // Any exception thrown by the dispatcher is turned into an error reply rather than
            // propagated.
            dispatchResult(ErrorFormatter.formatError(e), request);
        }
    }

    /**
     * The request body identifies the reply; if it is empty the result is only logged. The result
     * should be a JSON object string, and text that fails to parse is replaced with an empty
     * object. The reply object holds a fixed entry, the body and the parsed result.
     */
    public final void dispatchResult(String result, final RequestInfo request) {
        if (destroyed) {
            return;
        }
        if (TextUtils.isEmpty(request.body)) {
            BridgeLogger.logInfo(StringDecoder.decode(new byte[]{}, 76) + result);
            return;
        }

        if (!(result.startsWith(StringDecoder.decode(new byte[]{}, 128)) && result.endsWith(StringDecoder.decode(new byte[]{}, 97)))) {
            BridgeLogger.rethrowIfEnabled(new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 134) + result));
        }

        BridgeLogger.logInfo(StringDecoder.decode(new byte[]{}, 215) + request.body);
        JSONObject resultJson;
        try {
            resultJson = new JSONObject(result);
        } catch (Exception e) {
            resultJson = new JSONObject();
        }
        sendResult(JsonBuilder.builder()
                .put(StringDecoder.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 224))
                .put(NativeStringDecoder.decode(new byte[]{}, 16), request.body)
                .put(StringDecoder.decode(new byte[]{}, 174), resultJson)
                .build(), request);
    }

    /**
     * For example, headers equal to pageUrl, or empty headers, select defaultHandler. Any other
     * value is looked up in the map and yields null when absent.
     */
    private RequestDispatcher findHandler(String url) {
        // Requests naming another handler are looked up in the handler map; others go to the default one
        if (!TextUtils.equals(url, pageUrl) && !TextUtils.isEmpty(url)) {
            return handlers.get(url);
        }
        return defaultHandler;
    }

    /**
     * Returns null when destroyed or when the page URL is null. Two fields are read with
     * getString, so if either is missing a JSONException leads to RequestInfo.of(query, -1).
     */
    private RequestInfo parseRequest(JSONObject msg) {
        if (destroyed) {
            return null;
        }
        String query = msg.optString(StringDecoder.decode(new byte[]{}, 41));
        String host = msg.optString(NativeStringDecoder.decode(new byte[]{}, 209));
        String pageUrl = getUrl();
        if (pageUrl == null) {
            return null;
        }
        try {
            String scheme = msg.getString(NativeStringDecoder.decode(new byte[]{}, 30));

            String path = "";
            try {
                // A JSONObject value becomes its string form and any other non-null value goes
                // through String.valueOf. A missing value leaves path empty.
                Object param = msg.opt(StringDecoder.decode(new byte[]{}, 146));
                if (param != null) {
                    if (param instanceof JSONObject) {
                        path = String.valueOf((JSONObject) param);
                    } else if (param instanceof String) {
                        path = (String) param;
                    } else {
                        path = String.valueOf(param);
                    }
                }
            } catch (Throwable th) {
                // Only reached if reading the value throws; a different key is then read with
                // optString.
                path = msg.optString(NativeStringDecoder.decode(new byte[]{}, 85));
            }

            String name = msg.getString(StringDecoder.decode(new byte[]{}, 73));
            String body = msg.optString(NativeStringDecoder.decode(new byte[]{}, 248));
            String headers = msg.optString(StringDecoder.decode(new byte[]{}, 26));
            return RequestInfo.builder()
                    .setName(name)
                    .setScheme(scheme)
                    .setHost(host)
                    .setPath(path)
                    .setQuery(query)
                    .setBody(body)
                    .setHeaders(headers)
                    .build();
        } catch (JSONException e) {
            BridgeLogger.logError(StringDecoder.decode(new byte[]{}, 249), e);
            return RequestInfo.of(query, -1);
        }
    }
    /**
     * Non-final entry point that only delegates to initialize.
     */
    public void init(com.bytedance.sdk.component.bridge.RequestBuilder p0, com.bytedance.sdk.component.bridge.RouteTable p1) {
        initialize(p0, p1);
    }
}
