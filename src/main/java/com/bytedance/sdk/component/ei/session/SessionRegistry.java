/*
 * Maps string keys to SessionController instances in a process-wide registry and forwards static
 * calls to the controller for a key. getSession creates an unbound controller on first lookup, so
 * calls made before register reach a controller with no host and mostly return early. register
 * validates the config and binds it, reusing any controller already stored. getHost caches hosts
 * in a separate map that register never updates.
 */
package com.bytedance.sdk.component.ei.session;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.cache.sqlite.EventRecord;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.eventlog.api.ServiceBundle;
import com.bytedance.sdk.component.eventlog.api.SessionConfig;
import com.bytedance.sdk.component.eventlog.api.UploadListener;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class SessionRegistry {

    /**
     * getListeners returns this live list itself, so callers see and can change the shared
     * listeners.
     */
    private static volatile List<UploadListener> listeners = new ArrayList<>();
    public static final ConcurrentHashMap<String, SessionController> sessions = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, SdkContext> hostCache = new ConcurrentHashMap<>();

    /**
     * Only non-null hosts are cached. A lookup before register creates an unbound session through
     * getSession and returns null, and a later call retries.
     */
    public static SdkContext getHost(String targetEvent) {
        SdkContext host = hostCache.get(targetEvent);
        if (host == null) {
            host = getSession(targetEvent).getHost();
            if (host != null) {
                hostCache.put(targetEvent, host);
            }
        }
        return host;
    }

    /**
     * Never returns null: an unknown name gets a new unbound controller, which is stored for later
     * calls.
     */
    public static ServiceBundle getSession(String name) {
        SessionController session = sessions.get(name);
        if (session == null) {
            session = new SessionController();
            sessions.put(name, session);
        }
        return session;
    }

    public static void release(String s) {
        getSession(s).release();
    }

    /**
     * Disables the session through its host before flushing it.
     */
    public static void close(String pageViewId) {
        setEnabled(false, pageViewId);
        getSession(pageViewId).flush();
    }

    public static List<UploadListener> getListeners() {
        return listeners;
    }

    public static void addListener(UploadListener listener) {
        if (listener != null)
            listeners.add(listener);
    }

    /**
     * Unlike getSession, this never creates a controller. It is true when the key is unknown or
     * the controller lacks a host, queue or config.
     */
    public static boolean isUnavailable(String tag) {
        SessionController session = sessions.get(tag);
        return session == null || session.getHost() == null || session.getEventStore() == null || session.getConfig() == null;
    }

    public static void setToken(String s, String key) {
        getSession(s).sendString(key);
    }

    public static void sendRequest(String s, String key, List<String> evt, boolean input, Map<String, String> args, JSONObject extraJson) {
        getSession(s).sendRequest(key, evt, input, args, extraJson);
    }

    public static void sendEvent(Event body, String name) {
        getSession(name).sendEvent(body);
    }

    public static void setListener(EventRecord provider, String tag) {
        getSession(tag).setEventRecord(provider);
    }

    public static void setEnabled(boolean listener, String name) {
        getSession(name).setEnabled(listener);
    }

    /**
     * A null config, an empty key or a missing context is logged and yields null. An existing
     * controller is rebound in place, so callers that already hold it see the new host.
     */
    public static ServiceBundle register(SessionConfig config) {
        if (config == null || TextUtils.isEmpty(config.getKey()) || config.getContext() == null) {
            LogUtils.logWithTag(NativeStringDecoder.decodeString(new byte[]{}, 117), NativeStringDecoder.decodeString(new byte[]{}, 16));
            return null;
        }
        SessionController session = sessions.get(config.getKey());
        if (session == null) {
            session = new SessionController(config);
        } else {
            session.bind(config);
        }
        sessions.put(config.getKey(), session);
        return session;
    }
    public static void bindStore(EventRecord store, String tag) {
        setListener(store, tag);
    }
    public static void submit(com.bytedance.sdk.component.eventlog.engine.model.event.Event2 p0, String p1) {
        sendEvent(p0, p1);
    }
}
