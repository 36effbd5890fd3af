/*
 * Routes bridge calls by path to registered handlers, asking UrlRouter for a RoutePolicy before
 * any handler runs. dispatch first looks for a synchronous or fallback RequestTask in handlers,
 * then for a TaskFactory in asyncHandlers. Synchronous calls return their JSON result at once,
 * while async tasks are tracked in activeCallbacks and report later through
 * BaseJsBridge.dispatchResult. Arguments are parsed from JSON using the type argument of the
 * handler's generic superclass. release finishes pending tasks, clears both registries and
 * detaches this dispatcher from the route registry.
 */
package com.bytedance.sdk.component.bridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.component.sdk.annotation.MainThread;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import guard.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONException;

public class RequestDispatcher implements RouteRegistry.Listener {
    /**
     * Copied from builder.useCache; inside UrlRouter.resolve it selects resolveAsync when true and
     * resolveSync when false.
     */
    private final boolean enabled;
    private final JsonConverter executor;
    /**
     * When true, resolveRoute skips the router, so every call is treated as TRUSTED.
     */
    private final boolean forceLocal;
    private final BaseJsBridge config;
    private final Router policy;
    private final Map<String, RequestTask> handlers = new HashMap<>();
    private final Map<String, ResultTask.TaskFactory> asyncHandlers = new HashMap<>();
    private final UrlRouter router;
    /**
     * Collects the RequestInfo of each call whose route lookup threw RouteException.
     */
    private final List<RequestInfo> failedRequests = new ArrayList<>();

    /**
     * Holds async tasks that have not reported yet; a task's own success or failure callback
     * removes it, and release finishes whatever remains.
     */
    private final Set<ResultTask> activeCallbacks = new HashSet<>();

    public RequestDispatcher(RequestBuilder builder, BaseJsBridge driver, RouteTable captureModule) {
        this.config = driver;
        this.executor = builder.jsonConverter;
        this.router = new UrlRouter(captureModule, builder.allowedHosts, builder.blockedHosts);
        this.router.addListener(this);
        this.router.setUrlFilter(builder.serializer);
        this.policy = builder.errorHandler;
        this.enabled = builder.useCache;
        this.forceLocal = builder.forceRefresh;
    }

    /**
     * These static accessors let the anonymous callback in invokeAsync reach this instance's
     * fields.
     */
    public static Set getActiveCallbacks(RequestDispatcher dispatcher) {
        return dispatcher.activeCallbacks;
    }

    public static JsonConverter getExecutor(RequestDispatcher dispatcher) {
        return dispatcher.executor;
    }

    public static BaseJsBridge getConfig(RequestDispatcher dispatcher) {
        return dispatcher.config;
    }

    /**
     * A null return means no policy applies, and dispatch treats that as a refusal.
     */
    private RoutePolicy resolveRoute(String requestUrl, RequestTask handler) {
        if (this.forceLocal) {
            return RoutePolicy.TRUSTED;
        }
        return this.router.resolve(this.enabled, requestUrl, handler);
    }

    @MainThread
    public Result dispatch(RequestInfo pendingCall, HandlerContext errorHandler) throws Exception {
        // Sync and fallback handlers take precedence; the factory map is consulted only when no
        // handler is registered under the path, or when the handler is neither a SyncHandler nor a
        // FallbackHandler.
        RequestTask callback = this.handlers.get(pendingCall.path);
        try {
            if (callback != null) {
                RoutePolicy policy = this.resolveRoute(errorHandler.url, callback);
                // The policy is stored on the context before the null check, so a handler invoked
                // afterwards can read it from errorHandler.
                errorHandler.policy = policy;
                if (policy == null) {
                    String marker42 = NativeStringDecoder.decodeString(new byte[] {}, 42);
                    Logger3.logInfo(marker42.concat(String.valueOf(pendingCall)));
                    // A missing policy becomes BridgeError(-1); nothing in this method catches it,
                    // so it reaches the caller.
                    throw new BridgeError(-1);
                }

                if (callback instanceof SyncHandler) {
                    String msg = StringDecoder.decode(new byte[] {}, 218);
                    Logger3.logInfo(msg.concat(String.valueOf(pendingCall)));
                    return this.invokeSync(pendingCall, (SyncHandler<?, ?>) callback, errorHandler);
                } else if (callback instanceof FallbackHandler) {
                    String msg = StringDecoder.decode(new byte[] {}, 80);
                    Logger3.logInfo(msg.concat(String.valueOf(pendingCall)));
                    return this.invokeFallback(pendingCall, (FallbackHandler) callback, policy);
                }
            }

            ResultTask.TaskFactory creator = this.asyncHandlers.get(pendingCall.path);
            if (creator != null) {
                // Each dispatch creates a fresh task from the factory and names it after the path;
                // UrlRouter later reads that name through getName.
                ResultTask task = creator.create();
                task.setName(pendingCall.path);
                RoutePolicy policy = this.resolveRoute(errorHandler.url, task);
                errorHandler.policy = policy;
                if (policy == null) {
                    String msg = StringDecoder.decode(new byte[] {}, 24);
                    Logger3.logInfo(msg.concat(String.valueOf(pendingCall)));
                    // The refused task is released before throwing, because it was never started
                    // or added to activeCallbacks.
                    task.release();
                    throw new BridgeError(-1);
                }

                String msg = NativeStringDecoder.decodeString(new byte[] {}, 237);
                Logger3.logInfo(msg.concat(String.valueOf(pendingCall)));
                return this.invokeAsync(pendingCall, task, errorHandler);
            }
        } catch (RouteTable.RouteException e) {
            String msg = NativeStringDecoder.decodeString(new byte[] {}, 68);
            Logger3.logWarning(msg.concat(String.valueOf(pendingCall)), e);
            this.failedRequests.add(pendingCall);
            return new Result(false, Logger2.getPrefix());
        }

        String msg6 = NativeStringDecoder.decodeString(new byte[] {}, 235);
        String msg7 = StringDecoder.decode(new byte[] {}, 104);
        Logger3.logDebug(new StringBuilder(msg6).append(pendingCall).append(msg7).toString());
        // Null means neither map holds anything under this path, which differs from a Result whose
        // success is false.
        return null;
    }

    public void registerHandler(String name, SyncHandler<?, ?> handler) {
        handler.bindName(name);
        // A second registration under the same name replaces the earlier handler.
        this.handlers.put(name, handler);
        String msg = StringDecoder.decode(new byte[] {}, 134);
        Logger3.logInfo(msg.concat(String.valueOf(name)));
    }

    public void registerFactory(String name, ResultTask.TaskFactory creator) {
        // This replaces any earlier factory with the same name; if the name is also in handlers,
        // dispatch uses that handler whenever it is a SyncHandler or FallbackHandler.
        this.asyncHandlers.put(name, creator);
        String msg = StringDecoder.decode(new byte[] {}, 65);
        Logger3.logInfo(msg.concat(String.valueOf(name)));
    }

    public void release() {
        // Pending tasks are finished before the maps are cleared; the router listener is removed
        // last.
        for (ResultTask callback : this.activeCallbacks) {
            callback.finish();
        }
        this.activeCallbacks.clear();
        this.handlers.clear();
        this.asyncHandlers.clear();
        this.router.removeListener(this);
    }

    @MainThread
    private Result invokeSync(RequestInfo pendingCall, SyncHandler<?, ?> callback, HandlerContext errorHandler) throws Exception {
        Object request = this.parseArg(pendingCall.query, callback);
        Object result = callback.invoke(request, errorHandler);
        // The Result is marked successful, and its value is the handler's return value converted
        // to JSON and passed through Logger2.formatLog.
        return new Result(true, Logger2.formatLog(this.executor.toJson(result)));
    }


    @MainThread
    private Result invokeAsync(RequestInfo pendingCall, final ResultTask callback, HandlerContext errorHandler) throws Exception {
        // The task is tracked before its argument is parsed, so if parseArg throws, it stays in
        // activeCallbacks until release.
        this.activeCallbacks.add(callback);
        Object request = this.parseArg(pendingCall.query, callback);
        callback.start(request, errorHandler, new ResultTask.Callback2() {
            @Override
            public void onSuccess(Object result) {
                // Without a bridge the result is dropped and the task stays in activeCallbacks.
                if (RequestDispatcher.getConfig(RequestDispatcher.this) == null) {
                    return;
                }
                // The original RequestInfo is passed along, so the bridge can match this late
                // result to the call that started it.
                RequestDispatcher.getConfig(RequestDispatcher.this).dispatchResult(Logger2.formatLog(RequestDispatcher.getExecutor(RequestDispatcher.this).toJson(result)), pendingCall);
                RequestDispatcher.getActiveCallbacks(RequestDispatcher.this).remove(callback);
            }

            @Override
            public void onFailure(Throwable error) {
                if (RequestDispatcher.getConfig(RequestDispatcher.this) == null) {
                    return;
                }
                RequestDispatcher.getConfig(RequestDispatcher.this).dispatchResult(Logger2.formatError(error), pendingCall);
                RequestDispatcher.getActiveCallbacks(RequestDispatcher.this).remove(callback);
            }
        });
        // Returns success false right away; the real answer arrives later through dispatchResult.
        return new Result(false, Logger2.getPrefix());
    }

    @MainThread
    private Result invokeFallback(RequestInfo pendingCall, FallbackHandler callback, RoutePolicy policy) throws Exception {
        new FallbackInvoker(pendingCall.path, policy, new FallbackInvoker.Callback() {
        });
        // Returns the same pending-style Result as invokeAsync.
        return new Result(false, Logger2.getPrefix());
    }


    private Object parseArg(String raw, RequestTask task) throws JSONException {
        // Uses the first type argument of the task's generic superclass; for example, a handler
        // extending SyncHandler<Foo, Bar> has its query parsed as Foo.
        Type argType = getTypeArguments(task)[0];
        return this.executor.fromJson(raw, argType);
    }

    /**
     * Handlers must directly extend a parameterized type; if the superclass is not parameterized,
     * the cast below throws ClassCastException.
     */
    private static Type[] getTypeArguments(Object obj) {
        Type superclass = obj.getClass().getGenericSuperclass();
        if (superclass == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}, 78));
        }
        ParameterizedType pt = (ParameterizedType) superclass;
        Type[] actualTypeArguments = pt.getActualTypeArguments();
        return actualTypeArguments;
    }

    /**
     * Dispatch result
     */
    public static class Result {
        /**
         * For Results built in this class, true means value holds the final JSON, and false means
         * the answer is pending or failed and value is Logger2.getPrefix().
         */
        public boolean success;
        public String value;

        public Result() {
        }

        private Result(boolean success, String value) {
            this.success = success;
            this.value = value;
        }
    }
}
