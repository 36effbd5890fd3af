/*
 * Routes one session's analytics operations to one of two paths, chosen per call. If the host
 * enables checks and isNetworkAllowed returns false, work goes to a dispatcher picked by the
 * config's type, through the config's executor when called on the main thread. Otherwise events
 * and flushes go to the EventQueue, and strings and requests go to DatabaseAccess. bind must run
 * first, because it sets the host and creates the queue that the public methods read. The static
 * dispatch methods let the anonymous Task bodies reach the private apply methods.
 */
package com.bytedance.sdk.component.ei.session;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.ei.s.upload.Task;
import com.bytedance.sdk.component.eventlog.session.database.DatabaseAccess;
import com.bytedance.sdk.component.eventlog.api.upload.BaseUploaderPlaceholder;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.cache.sqlite.EventRecord;
import com.bytedance.sdk.component.eventlog.core.queue.EventQueue;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.eventlog.api.ServiceBundle;
import com.bytedance.sdk.component.eventlog.api.SessionConfig;
import com.bytedance.sdk.component.utils.AppUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.List;
import java.util.Map;

import encrypted.strings.runtime.table.lookup.StringDecoder;

import org.json.JSONObject;

public class SessionController implements ServiceBundle {

    /**
     * Process-wide uploader; volatile so the double-checked creation in getDefaultImpl publishes a
     * fully built instance to other threads.
     */
    private static volatile BaseUploaderPlaceholder defaultImpl;
    private SdkContext host;
    private EventQueue sessionHelper;
    private Context context;

    /**
     * Binds at once; the no-argument constructor leaves host and queue null, so most calls return
     * early until bind or attach runs.
     */
    public SessionController(SessionConfig sessionConfig) {
        attach(sessionConfig);
    }

    public SessionController() {
    }

    /**
     * Compares the calling thread with the main looper's thread; a true result makes the diverted
     * path post its work to the config's executor instead of running it inline.
     */
    private boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static SdkContext hostOf(SessionController cl) {
        return cl.host;
    }

    public static void dispatchEvent(SessionController cl, Event p1, int p2) {
        cl.applyEvent(p1, p2);
    }

    public static void dispatchRequest(SessionController cl, String p1, List<String> p2, boolean p3, int p4, JSONObject p5) {
        cl.applyRequest(p1, p2, p3, p4, p5);
    }

    // Lazily creates the shared instance.
    public static BaseUploaderPlaceholder getDefaultImpl() {
        // The outer check skips the lock once the uploader exists; the inner check stops two
        // racing threads from each creating one.
        if (defaultImpl == null) {
            synchronized (SessionController.class) {
                if (defaultImpl == null) {
                    defaultImpl = new com.bytedance.sdk.component.eventlog.session.upload.EventUploader();
                }
            }
        }
        return defaultImpl;
    }

    public static void dispatchState(SessionController cl, int p1) {
        cl.applyState(p1);
    }

    public static void dispatchString(SessionController cl, String p1, int p2) {
        cl.applyString(p1, p2);
    }

    @Override
    public SdkContext getHost() {
        if (host == null) return null;
        return host;
    }

    /**
     * Drops the string when there is no host, config, context or executor, when the config is
     * disabled, or when type is 0 and the string is empty; other types let an empty string
     * through.
     */
    @Override
    public void sendString(String string) {
        if (host == null) {
            AdLogger.logError(NativeStringDecoder.decodeString(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 175), host);
            return;
        }
        Cipher2 changeQuickRedirect = host.getConfig();
        if (changeQuickRedirect == null || host.getContext() == null || changeQuickRedirect.getExecutor() == null) {
            return;
        }
        if (!changeQuickRedirect.isEnabled()) {
            return;
        }
        if (changeQuickRedirect.getType() == 0 && TextUtils.isEmpty(string)) {
            return;
        }
        // When checks are on and the network check fails, DatabaseAccess is bypassed and the
        // string goes to applyString, run on the executor if the caller is on the main thread.
        if (host.isCheckEnabled() && !isNetworkAllowed(host.getContext(), changeQuickRedirect)) {
            if (isMainThread()) {
                changeQuickRedirect.getExecutor().execute(new Task(NativeStringDecoder.decodeString(new byte[]{}, 80)) {
                    @Override
                    public void run() {
                        SessionController.dispatchString(SessionController.this, string, changeQuickRedirect.getType());
                    }
                });
            } else {
                applyString(string, changeQuickRedirect.getType());
            }
            return;
        }
        DatabaseAccess.of(host).sendString(string);
    }

    /**
     * Type 0 goes to EventDispatcher and type 1 to EventProvider; any other type, including 2,
     * which applyEvent and applyState accept, sends nothing.
     */
    private void applyString(String string, int type) {
        if (type == 0) {
            com.bytedance.sdk.component.eventlog.session.queue.provider.EventDispatcher.sendAction(string, host);
        } else if (type == 1) {
            com.bytedance.sdk.component.provider.EventProvider.sendAction(string, host);
        }
    }

    @Override
    public Cipher2 getConfig() {
        if (host == null) return null;
        return host.getConfig();
    }

    /**
     * Returns false for a null context or config. For type 1 the config's isPermitted decides; for
     * other types AppUtils decides. If AppUtils throws, the error is logged and true is returned,
     * so a type 0 session whose check throws still takes the normal queue or DatabaseAccess path.
     */
    private boolean isNetworkAllowed(Context ctx, Cipher2 changeQuickRedirect) {
        if (ctx == null || changeQuickRedirect == null) {
            return false;
        }
        if (changeQuickRedirect.getType() == 1) {
            return changeQuickRedirect.isPermitted();
        }
        try {
            return AppUtils.isNetworkAllowed(ctx);
        } catch (Throwable throwable) {
            LogUtils.logThrowable(throwable);
        }
        return true;
    }

    /**
     * Types 0 and 2 go to EventDispatcher and type 1 to EventProvider; other types send nothing.
     */
    private void applyEvent(Event event, int type) {
        if (type == 0 || type == 2) {
            com.bytedance.sdk.component.eventlog.session.queue.provider.EventDispatcher.sendEvent(event, host);
        } else if (type == 1) {
            com.bytedance.sdk.component.provider.EventProvider.sendEvent(event, host);
        }
    }

    @Override
    public EventQueue getEventStore() {
        return sessionHelper;
    }

    /**
     * Each call stores the host, caches its context and creates a new TaskQueue that replaces the
     * previous one, so events held only in the old queue are no longer reachable through
     * getEventStore.
     */
    public void bind(SdkContext host) {
        this.host = host;
        context = host.getContext();
        sessionHelper = new com.bytedance.sdk.component.eventlog.core.queue.TaskQueue(this.host);
    }

    public void attach(SdkContext host) {
        bind(host);
    }

    /**
     * A null record falls back to DatabaseProvider.INSTANCE, so the host always receives a
     * non-null record.
     */
    @Override
    public void setEventRecord(EventRecord listener) {
        if (host == null) return;
        host.setEventRecord(listener == null ? com.bytedance.sdk.component.cache.sqlite.DatabaseProvider.INSTANCE : listener);
    }

    /**
     * Needs both host and queue; if either is missing it logs and returns. A null event, or a
     * missing config, context or executor, is then dropped silently.
     */
    @Override
    public void sendEvent(Event event) {
        if (host == null || sessionHelper == null) {
            LogUtils.logWithTag(NativeStringDecoder.decodeString(new byte[]{}, 17), NativeStringDecoder.decodeString(new byte[]{}, 75));
            return;
        }
        Cipher2 changeQuickRedirect = host.getConfig();
        if (event != null && changeQuickRedirect != null && host.getContext() != null && changeQuickRedirect.getExecutor() != null) {
            // With checks off, the event is always queued; with checks on, it is queued only when
            // the network check passes and otherwise goes to applyEvent.
            if (host.isCheckEnabled()) {
                if (isNetworkAllowed(host.getContext(), changeQuickRedirect)) {
                    sessionHelper.add(event);
                } else {
                    if (isMainThread()) {
                        changeQuickRedirect.getExecutor().execute(new Task(StringDecoder.decode(new byte[]{}, 194)) {
                            @Override
                            public void run() {
                                SessionController.dispatchEvent(SessionController.this, event, changeQuickRedirect.getType());
                            }
                        });
                    } else {
                        applyEvent(event, changeQuickRedirect.getType());
                    }
                }
            } else {
                sessionHelper.add(event);
            }
        }
    }

    /**
     * The routing matches sendEvent, but the queue may still be null because only the host is
     * checked first, hence the extra null checks before the queue is flushed.
     */
    @Override
    public void flush() {
        if (host == null) return;
        final Cipher2 changeQuickRedirect = host.getConfig();
        if (changeQuickRedirect == null || host.getContext() == null || changeQuickRedirect.getExecutor() == null) {
            return;
        }
        if (host.isCheckEnabled()) {
            if (isNetworkAllowed(host.getContext(), changeQuickRedirect)) {
                if (sessionHelper != null) {
                    sessionHelper.flush();
                }
            } else {
                if (isMainThread()) {
                    changeQuickRedirect.getExecutor().execute(new Task(NativeStringDecoder.decodeString(new byte[]{}, 134)) {
                        @Override
                        public void run() {
                            dispatchState(SessionController.this, changeQuickRedirect.getType());
                        }
                    });
                } else {
                    applyState(changeQuickRedirect.getType());
                }
            }
        } else {
            if (sessionHelper != null) {
                sessionHelper.flush();
            }
        }
    }

    /**
     * Forwards to the host and does nothing when no host is bound.
     */
    @Override
    public void setEnabled(boolean involution) {
        if (host == null) return;
        host.setEnabled(involution);
    }

    /**
     * Releases only the queue; the host stays bound, so later calls still pass the host checks.
     */
    @Override
    public void release() {
        if (sessionHelper != null) {
            sessionHelper.release();
        }
    }

    /**
     * Types 0 and 2 trigger a flush in EventDispatcher and type 1 in EventProvider; other types do
     * nothing.
     */
    private void applyState(int type) {
        if (type == 0 || type == 2) {
            com.bytedance.sdk.component.eventlog.session.queue.provider.EventDispatcher.triggerFlush(host);
        } else if (type == 1) {
            com.bytedance.sdk.component.provider.EventProvider.triggerFlush(host);
        }
    }

    /**
     * Validation depends on type: type 1 needs a non-empty list, type 0 also needs a non-empty
     * string, and other types are not checked. On the diverted path the map argument is not passed
     * on; only DatabaseAccess receives it.
     */
    @Override
    public void sendRequest(String string, final List<String> proportions, final boolean enable, final Map<String, String> listener, final JSONObject json) {
        final SdkContext iAppEventManager = host;
        if (iAppEventManager == null) {
            LogUtils.logWithTag(StringDecoder.decode(new byte[]{}, 66), StringDecoder.decode(new byte[]{}, 28));
            return;
        }
        Cipher2 changeQuickRedirect = host.getConfig();
        if (changeQuickRedirect == null || host.getContext() == null || changeQuickRedirect.getExecutor() == null) {
            return;
        }
        if (!changeQuickRedirect.isEnabled()) {
            return;
        }
        if (changeQuickRedirect.getType() == 1) {
            if (proportions == null || proportions.isEmpty()) return;
        } else if (changeQuickRedirect.getType() == 0) {
            if (TextUtils.isEmpty(string) || proportions == null || proportions.isEmpty()) return;
        }
        if (iAppEventManager.isCheckEnabled() && !isNetworkAllowed(iAppEventManager.getContext(), changeQuickRedirect)) {
            if (isMainThread()) {
                changeQuickRedirect.getExecutor().execute(new Task(StringDecoder.decode(new byte[]{}, 141)) {
                    @Override
                    public void run() {
                        SessionController.dispatchRequest(SessionController.this, string, proportions, enable, changeQuickRedirect.getType(), json);
                    }
                });
            } else {
                applyRequest(string, proportions, enable, changeQuickRedirect.getType(), json);
            }
            return;
        }
        DatabaseAccess.of(iAppEventManager).sendRequest(string, proportions, enable, listener, json);
    }

    /**
     * Only type 0 passes the JSON object on; type 1 sends the string, list and flag alone, and
     * other types send nothing.
     */
    private void applyRequest(String string, List<String> s, boolean endpoint, int type, JSONObject json) {
        if (type == 0) {
            com.bytedance.sdk.component.eventlog.session.queue.provider.EventDispatcher.sendEventList(string, s, endpoint, host, json);
        } else if (type == 1) {
            com.bytedance.sdk.component.provider.EventProvider.sendEventList(string, s, endpoint, host);
        }
    }
}
