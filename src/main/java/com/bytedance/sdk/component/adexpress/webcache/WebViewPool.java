/*
 * Process-wide singleton that keeps SSWebView instances for reuse in two lists: active, served to
 * non-preload holders, and idle, served to preload holders. Holders take from the front of a list
 * with obtainActive or obtainIdle. They give WebViews back through recycle or recycleToIdle, which
 * reset the view, detach its JS bridge and append it, or destroy it when the list is full. Two
 * weakly keyed maps keep one bridge holder per WebView or WebViewHolder, so the object injected
 * into the page stays the same while the bridge it wraps is swapped or cleared. Both capacities
 * default to 10 and are replaced from runtime settings when the singleton is built.
 */
package com.bytedance.sdk.component.adexpress.webcache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.runtime.core.AdRuntime;
import com.bytedance.sdk.component.adexpress.core.runtime.RuntimeSettings;
import com.bytedance.sdk.component.bridge.WebViewJsBridge;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.webview.WebViewHolder;
import com.bytedance.sdk.component.widget.SSWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebView 复用池单例：维护活跃池与空闲池，并管理注入到 WebView 的 JS 桥接对象。
 * 两个池的容量由 AdRuntime 的配置决定。
 */
public class WebViewPool {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built pool.
     */
    private static volatile WebViewPool instance;
    /**
     * Static and written by the constructor, so the settings read at first use apply to both lists
     * for the life of the process.
     */
    private static int maxActiveSize = 10;
    private static int maxSpareSize = 10;

    private final List<SSWebView> activePool  = new ArrayList<>();
    private final List<SSWebView> idlePool = new ArrayList<>();

    /** 与 WebView 绑定的 JsBridgeHolder，回收时解绑其中的 bridge */
    private final WeakHashMap<WebViewHolder, JsBridgeHolder> jsBridges   = new WeakHashMap<>();
    /**
     * Accessed only inside synchronized blocks, because addJsInterface and removeJsInterface may
     * be called off the main thread; weak keys drop entries once a holder is collected.
     */
    private final WeakHashMap<WebViewHolder, SafeJsBridgeHolder> safeJsBridges = new WeakHashMap<>();
    private final AtomicBoolean released = new AtomicBoolean(false);
    private static final byte[] lock = new byte[0];

    /**
     * With null settings the defaults of 10 stay; a configured count of 0 makes every add to that
     * list destroy the WebView.
     */
    private WebViewPool() {
        RuntimeSettings config = AdRuntime.getInstance().getSettings();
        if (config != null) {
            maxActiveSize = config.getMaxActiveWebViewCount();
            maxSpareSize = config.getMaxSpareWebViewCount();
        }
    }

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * Destroys the WebView without removing it from either list; returns false only for null.
     */
    public boolean destroyWebView(SSWebView SSWebView) {
        if (SSWebView == null) return false;
        SSWebView.destroy();
        return true;
    }

    /** 回收 WebView：重置状态、解绑 JsBridgeHolder、放回活跃池 */
    @UiThread
    public void recycle(SSWebView SSWebView) {
        if (SSWebView == null) {
            return;
        }
        // Resets the WebView and clears its bridge before it is added to a list, so the next
        // holder gets it without the previous state.
        SSWebView.resetForReuse();
        removeJsBridge(SSWebView);
        addToActivePool(SSWebView);
    }

    public void addToActivePool(SSWebView SSWebView) {
        if (SSWebView == null) {
            return;
        }
        // Capacity is checked before the duplicate check: with 10 allowed and 10 pooled, the next
        // WebView is destroyed instead of kept.
        if (activePool.size() >= maxActiveSize) {
            SSWebView.destroy();
            return;
        }
        // The duplicate check keeps one WebView from being listed twice, which would let two
        // holders obtain the same instance.
        if (!activePool.contains(SSWebView)) {
            activePool.add(SSWebView);
            int pooledCount = getActiveCount();
        }
    }

    /** 回收到空闲池：重置状态、解绑 JsBridgeHolder、放回空闲池 */
    @UiThread
    public void recycleToIdle(SSWebView SSWebView) {
        if (SSWebView == null) {
            return;
        }
        SSWebView.resetForReuse();
        removeJsBridge(SSWebView);
        addToIdlePool(SSWebView);
    }

    /** 清空该 WebView 对应 JsBridgeHolder 中的 bridge */
    public void removeJsBridge(SSWebView SSWebView) {
        if (SSWebView == null) {
            return;
        }
        JsBridgeHolder bridgeHolder = jsBridges.get(SSWebView);
        if (bridgeHolder != null) {
            bridgeHolder.setBridge(null);
        }
    }

    /** 获取总池大小（活跃+空闲） */
    public int getTotalCount() {
        int activeSize = activePool.size();
        int idleSize = getIdleCount();
        return activeSize + idleSize;
    }

    public int getActiveCount() {
        return activePool.size();
    }


    /** 从活跃池取出一个 WebView，池为空时返回 null */
    public SSWebView obtainActive(Context context, String materialId) {
        // Takes from index 0, so WebViews are handed out oldest first; the arguments do not affect
        // which one is chosen.
        if (getActiveCount() <= 0) return null;
        SSWebView webView = activePool.remove(0);
        if (webView == null) return null;
        int activeCount = getActiveCount();
        return webView;
    }

    public int getIdleCount() {
        return idlePool.size();
    }

    /** 销毁两个池中的全部 WebView，并清空 safeJsBridges */
    public void releaseAll() {
        // Destroys every pooled WebView in both lists, then empties them and the safeJsBridges
        // map.
        for (SSWebView pooledWebView : activePool) {
            if (pooledWebView != null) {
                pooledWebView.destroy();
            }
        }
        activePool.clear();
        for (SSWebView pooledWebView : idlePool) {
            if (pooledWebView != null) {
                pooledWebView.destroy();
            }
        }
        idlePool.clear();
        synchronized (safeJsBridges) {
            safeJsBridges.clear();
        }
    }

    public SSWebView obtainIdle(Context context, String materialId) {
        // Same oldest-first removal as obtainActive, applied to the idle list.
        if (getIdleCount() <= 0) return null;
        SSWebView webView = idlePool.remove(0);
        if (webView == null) return null;
        int idleCount = getIdleCount();
        return webView;
    }

    public void addToIdlePool(SSWebView webView) {
        if (webView == null) return;
        // Bounded by maxSpareSize; a WebView that does not fit is destroyed.
        if (idlePool.size() >= maxSpareSize) {
            webView.destroy();
            return;
        }
        if (!idlePool.contains(webView)) {
            idlePool.add(webView);
            int idleSize = getIdleCount();
        }
    }

    /**
     * 为 WebView 绑定（或复用）JsBridgeHolder 并注入到 WebView。
     */
    @SuppressLint("JavascriptInterface")
    public void addJsBridge(SSWebView SSWebView, ExpressJsBridge bridge) {
        if (SSWebView == null || bridge == null) {
            return;
        }
        // Reuses an existing holder so the object already exposed to the page starts delegating to
        // the new bridge.
        JsBridgeHolder bridgeHolder = jsBridges.get(SSWebView);
        if (bridgeHolder != null) {
            bridgeHolder.setBridge(bridge);
        } else {
            bridgeHolder = new JsBridgeHolder(bridge);
            jsBridges.put(SSWebView, bridgeHolder);
        }
        // Registers the holder under a fixed interface name each time, whether or not it was newly
        // created.
        SSWebView.addJavascriptInterface(bridgeHolder, O.o0oooO(new byte[]{}, 7));
    }

    /**
     * Runs the task at once when already on the main thread, otherwise posts it to the main
     * handler.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            MainThreadHandler.getMainHandler().post(runnable);
        }
    }

    /**
     * 为 webViewHolder 绑定（或复用）SafeJsBridgeHolder，并在主线程以 name 注入。
     */
    @SuppressLint("JavascriptInterface")
    public void addJsInterface(WebViewHolder webViewHolder, WebViewJsBridge env,
                               String name) {
        if (webViewHolder == null || env == null || TextUtils.isEmpty(name)) {
            return;
        }
        final SafeJsBridgeHolder bridgeHolder;
        // The lock makes lookup and insertion one step, so concurrent calls for the same holder
        // cannot create two SafeJsBridgeHolders.
        synchronized (safeJsBridges) {
            SafeJsBridgeHolder existingHolder = safeJsBridges.get(webViewHolder);
            if (existingHolder != null) {
                existingHolder.setBridge(env);
            } else {
                existingHolder = new SafeJsBridgeHolder(env);
                safeJsBridges.put(webViewHolder, existingHolder);
            }
            bridgeHolder = existingHolder;
        }
        // Android WebView methods must be called on the UI thread, so injection is run there,
        // possibly after this method returns.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webViewHolder.addJavascriptInterface(bridgeHolder, name);
            }
        });
    }

    /**
     * Clears the holder's bridge under the lock right away, so the holder stops referencing env
     * before the posted removal of the interface runs.
     */
    public void removeJsInterface(WebViewHolder webViewHolder, String name) {
        if (webViewHolder == null || TextUtils.isEmpty(name)) {
            return;
        }
        synchronized (safeJsBridges) {
            SafeJsBridgeHolder existingHolder = safeJsBridges.get(webViewHolder);
            if (existingHolder != null) {
                existingHolder.setBridge(null);
            }
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webViewHolder.removeJavascriptInterface(name);
            }
        });
    }
}
