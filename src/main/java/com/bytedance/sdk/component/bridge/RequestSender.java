/*
 * Turns a validated RequestBuilder into a live bridge: it picks a dispatcher, initialises it with
 * an optional cached route table, and registers named handlers and task factories on the
 * dispatcher's default handler. Every registration and event call first checks the closed flag.
 * close() destroys the dispatcher a single time.
 */
package com.bytedance.sdk.component.bridge;

import com.bytedance.component.sdk.annotation.AnyThread;
import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.webview.WebViewHolder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;

// Represents a WebView bridge instance.
public class RequestSender {
	// Listeners taken from the builder.
	private final List<RequestListener> listeners;
	// Set once the bridge is closed.
	private volatile boolean closed = false;

	private final BaseJsBridge dispatcher;
	private final RequestBuilder config;

	private final WebViewHolder owner;

	/**
	 * This static registry is shared by all senders, and it is consulted only when the builder's
	 * useCache is set.
	 */
	public static RouteRegistry registry;
	
	public RequestSender(RequestBuilder config) {
		listeners = new ArrayList<>();
		this.config = config;
		RouteTable table = null;
		// registry.get throws IllegalArgumentException for a key it does not allow, so an unknown
		// cacheKey makes construction fail.
		if (config.useCache && registry != null) {
			table = registry.get(config.cacheKey);
		}
		// A WebView owner with no interceptor gets a new WebViewJsBridge; in every other case the
		// builder's interceptor is used.
		if (config.owner != null) {
			if (config.interceptor == null) {
				dispatcher = new WebViewJsBridge();
			} else {
				dispatcher = config.interceptor;
			}
		} else {
			dispatcher = config.interceptor;
		}
		dispatcher.init(config, table);
		this.owner = config.owner;
		listeners.add(config.listener);
		// Both logger settings are static, so they apply to every sender, not just this one.
		Logger3.setEnabled(config.reportErrors);
		Logger2.setDebug(config.logEnabled);
	}
		
	/**
	 * When closed, the error is handed to Logger3 rather than thrown here.
	 */
	private void checkNotClosed() {
		if (closed) {
			Logger3.rethrowIfEnabled(new IllegalStateException(
					NativeStringDecoder.decodeString(new byte[] {}, 143)));
		}
	}
	
	// Creates a fluent builder for WebView.
	public static RequestBuilder builder(WebViewHolder owner) {
		return new RequestBuilder(owner);
	}
	
	@AnyThread
	public <T> void putValue(final String key, final T value) {
		checkNotClosed();
		dispatcher.sendEvent(key, value);
	}
		
	public RequestSender load(String name, BridgeMethod<?, ?> methodCall) {
		return loadInto(name, null, methodCall);
	}

	@UiThread
	public RequestSender loadInto(String name, String namespace, BridgeMethod<?, ?> methodCall) {
		checkNotClosed();
		dispatcher.defaultHandler.registerHandler(name, methodCall);
		return this;
	}
	
	public RequestSender load(String name, ResultTask.TaskFactory factory) {
		return loadTask(name, factory);
	}

	/**
	 * load, loadTask and loadFactory all end in loadTaskInto with a null namespace, which that
	 * method also ignores.
	 */
	public RequestSender loadTask(String name, ResultTask.TaskFactory factory) {
		return loadTaskInto(name, null, factory);
	}
	
	@UiThread
	public RequestSender loadTaskInto(String name, String namespace, ResultTask.TaskFactory factory) {
		checkNotClosed();
		dispatcher.defaultHandler.registerFactory(name, factory);
		return this;
	}

	// Tears down the bridge.
	public void close() {
		// Repeat calls return early, so the dispatcher is destroyed only once; closed is set only
		// after destroy() returns.
		if (closed) {
			return;
		}
		dispatcher.destroy();
		closed = true;
		for (RequestListener cur : listeners) {
		}
	}
    public RequestSender loadFactory(String name, ResultTask.TaskFactory factory) {
        return loadTask(name, factory);
    }
    public RequestSender loadHandler(String name, SyncHandler<?, ?> handler) {
        checkNotClosed();
        dispatcher.defaultHandler.registerHandler(name, handler);
        return this;
    }
}
