/*
 * Hosts plugin service objects inside the current process and serves start, stop, bind and unbind
 * requests through the IServiceManager stub methods. Requests made before Zeus has initialised are
 * queued in pendingTasks until runPendingTasks posts them to the main thread. Later requests run
 * directly on the main thread, or are posted there from other threads. Per-component state is
 * split across services, started, pendingStop, binders and connections, and connectionIntents
 * remembers the intent each connection bound with. The synchronized Locked methods drive onCreate,
 * onStartCommand, onBind, onUnbind and onDestroy, and destroyIfUnused decides when an instance is
 * torn down.
 */
package com.bytedance.pangle.service.binding;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.IServiceManager;
import com.bytedance.pangle.IServiceConnection;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class PluginServiceManager extends IServiceManager.Stub {
    private static volatile PluginServiceManager instance;
    /**
     * Holds one onBind result per component, null included, so onBind runs at most once until the
     * service is destroyed.
     */
    private final HashMap<ComponentName, IBinder> binders = new HashMap();
    private final HashMap<ComponentName, ConnectionSet> connections = new HashMap();
    /**
     * Remembers the intent each connection bound with, so unbindLocked can hand it to onUnbind.
     */
    private final ConnectionIntentMap<Intent> connectionIntents = new ConnectionIntentMap();

    // Map keyed by connections that also matches a different proxy with the same id.
    public class ConnectionIntentMap<T> extends HashMap<IServiceConnection, T> {
        /**
         * An exact key match wins. Otherwise each stored key's getId is compared with the
         * argument's, and a key whose getId throws RemoteException is reported and skipped.
         */
        public boolean containsKey(@Nullable Object key) {
            if (super.containsKey(key)) {
                return true;
            }
            if (!(key instanceof IServiceConnection)) {
                return false;
            }
            for (IServiceConnection k : keySet()) {
                try {
                    if (k.getId() == ((IServiceConnection) key).getId()) {
                        return true;
                    }
                } catch (RemoteException e2) {
                    ExceptionReporter.report(e2);
                }
            }
            return false;
        }

        @Nullable
        public T remove(@Nullable Object key) {
            // With no exact match, the first key with the same id is removed, and the argument
            // must then be an IServiceConnection for the cast to succeed. With no id match,
            // remove(null) runs, which returns null unless a null key is stored.
            T t2 = super.remove(key);
            if (t2 != null) {
                return t2;
            }
            Object obj;
            Iterator it = keySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    IServiceConnection k = (IServiceConnection) it.next();
                    try {
                        if (k.getId() != ((IServiceConnection) key).getId()) {
                            continue;
                        }
                        obj = k;
                    } catch (RemoteException e2) {
                        ExceptionReporter.report(e2);
                        continue;
                    }
                } else {
                    obj = null;
                }
                return super.remove(obj);
            }
        }
    }

    // Set of connections that also matches a different proxy with the same id.
    public class ConnectionSet extends HashSet<IServiceConnection> {
        /**
         * Same id fallback as ConnectionIntentMap.containsKey, applied to set members.
         */
        public boolean contains(@Nullable Object key) {
            if (super.contains(key)) {
                return true;
            }
            if (!(key instanceof IServiceConnection)) {
                return false;
            }
            for (IServiceConnection k : this) {
                try {
                    if (k.getId() == ((IServiceConnection) key).getId()) {
                        return true;
                    }
                } catch (RemoteException e2) {
                    ExceptionReporter.report(e2);
                }
            }
            return false;
        }

        /**
         * Same id fallback as ConnectionIntentMap.remove. When nothing matches, remove(null)
         * returns false unless null was added.
         */
        public boolean remove(@Nullable Object key) {
            if (super.remove(key)) {
                return true;
            }
            IServiceConnection conn = null;
            for (IServiceConnection k : this) {
                try {
                    if (k.getId() != ((IServiceConnection) key).getId()) {
                        continue;
                    } else {
                        conn = k;
                    }
                } catch (RemoteException e2) {
                    ExceptionReporter.report(e2);
                    continue;
                }
                break;
            }
            return super.remove(conn);
        }
    }

    private final HashMap<ComponentName, com.bytedance.pangle.service.PluginService> services = new HashMap();
    /**
     * Components started through startServiceLocked. A started component outlives its last
     * connection until a stop is requested.
     */
    private final HashSet<ComponentName> started = new HashSet<>();
    /**
     * Components for which requestStop was called; destroyIfUnused checks this before destroying a
     * started service.
     */
    private final HashSet<ComponentName> pendingStop = new HashSet<>();
    /**
     * Filled only while Zeus is not initialised and emptied by runPendingTasks.
     */
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PluginServiceManager() {
    }

    /**
     * Double-checked locking; the volatile field lets other threads see the fully built instance.
     */
    public static PluginServiceManager getInstance() {
        if (instance == null) {
            synchronized (PluginServiceManager.class) {
                if (instance == null) {
                    instance = new PluginServiceManager();
                }
            }
        }
        return instance;
    }

    public static ComponentName startServiceNow(PluginServiceManager serviceManager, Intent intent, String pluginName) {
        return serviceManager.startServiceLocked(intent, pluginName);
    }

    /**
     * The result reflects success only for a main-thread call after init. Queued and posted binds
     * report true before anything is bound.
     */
    public boolean bindService(Intent intent, IServiceConnection connection, int flag, String pluginName) throws RemoteException {
        if (!Zeus.hasInit()) {
            this.pendingTasks.add(new Runnable() {
                public void run() {
                    try {
                        PluginServiceManager.bindServiceNow(PluginServiceManager.this, intent, connection, flag, pluginName);
                    } catch (RemoteException e2) {
                        ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 140), e2);
                    }
                }
            });
            return true;
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            return bindLocked(intent, connection, flag, pluginName);
        } else {
            this.mainHandler.post(new Runnable() {
                public void run() {
                    try {
                        PluginServiceManager.bindServiceNow(PluginServiceManager.this, intent, connection, flag, pluginName);
                    } catch (RemoteException e2) {
                        ZeusLogger.errReport(NativeStringDecoder.decode(new byte[]{}, 24), NativeStringDecoder.decode(new byte[]{}, 48), e2);
                    }
                }
            });
            return true;
        }
    }

    /**
     * Tasks are posted rather than run inline, so each runs on the main thread like the direct
     * paths. The list is cleared afterwards so no task is posted twice.
     */
    public void runPendingTasks() {
        for (Runnable runnable : this.pendingTasks) {
            if (runnable != null) {
                this.mainHandler.post(runnable);
            }
        }
        this.pendingTasks.clear();
    }

    public ComponentName startService(Intent intent, String pluginName) {
        if (!Zeus.hasInit()) {
            this.pendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    PluginServiceManager.startServiceNow(PluginServiceManager.this, intent, pluginName);
                }
            });
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            return startServiceLocked(intent, pluginName);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PluginServiceManager.startServiceNow(PluginServiceManager.this, intent, pluginName);
                }
            });
        }
        // Queued and posted starts may not have created the service yet; the caller simply gets
        // the requested component back.
        return intent.getComponent();
    }

    public boolean stopService(Intent intent, String pluginName) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getInstance().requestStop(intent.getComponent());
        } else {
            this.mainHandler.post(new Runnable() {
                public void run() {
                    PluginServiceManager.getInstance().requestStop(intent.getComponent());
                }
            });
        }
        return true;
    }

    public void unbindService(IServiceConnection connection) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unbindLocked(connection);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PluginServiceManager.unbindServiceNow(PluginServiceManager.this, connection);
                }
            });
        }
    }

    public static void unbindServiceNow(PluginServiceManager serviceManager, IServiceConnection connection) {
        serviceManager.unbindLocked(connection);
    }

    public static boolean bindServiceNow(PluginServiceManager serviceManager, Intent intent, IServiceConnection connection, int flag, String pluginName) throws RemoteException {
        return serviceManager.bindLocked(intent, connection, flag, pluginName);
    }

    /**
     * Any exception is logged together with whether loadPlugin returned true, and yields null.
     * This includes a null plugin from getPlugin, which fails on mClassLoader.
     */
    private com.bytedance.pangle.service.PluginService createService(Intent intent, String pluginName) {
        boolean load = false;
        ComponentName component = intent.getComponent();
        Plugin plugin = PluginManager.getInstance().getPlugin(pluginName);
        try {
            load = Zeus.loadPlugin(pluginName);
            com.bytedance.pangle.service.PluginService service = (com.bytedance.pangle.service.PluginService) plugin.mClassLoader.loadClass(component.getClassName()).newInstance();
            service.attach(plugin);
            return service;
        } catch (Exception e2) {
            ZeusLogger.errReport(NativeStringDecoder.decode(new byte[]{}, 47), NativeStringDecoder.decode(new byte[]{}, 23).concat(String.valueOf(load)), e2);
            return null;
        }
    }

    /**
     * If creation fails, the name is returned without marking the component started. Every call,
     * first or repeated, delivers onStartCommand with flags and start id 0.
     */
    private synchronized ComponentName startServiceLocked(Intent intent, String pluginName) {
        com.bytedance.pangle.service.PluginService service;
        ComponentName name = intent.getComponent();
        if (!this.services.containsKey(name)) {
            service = instantiateService(intent, pluginName);
            if (service == null) {
                return name;
            }
            this.services.put(name, service);
        }
        this.started.add(name);
        service = this.services.get(name);
        if (service != null) {
            service.onStartCommand(intent, 0, 0);
        }
        return name;
    }

    private com.bytedance.pangle.service.PluginService instantiateService(Intent intent, String pluginName) {
        com.bytedance.pangle.service.PluginService service = createService(intent, pluginName);
        if (service == null) {
            return null;
        }
        // onCreate runs before the instance is stored, so it precedes every start or bind
        // callback.
        service.onCreate();
        return service;
    }

    /**
     * A started component is destroyed only once a stop was requested and no connection set
     * remains. A never-started one goes as soon as it has no connection set. Example: start, bind,
     * then stop keeps it alive because a connection exists, and unbinding that last connection
     * destroys it.
     */
    private boolean destroyIfUnused(ComponentName name) {
        if (this.started.contains(name)) {
            if (this.pendingStop.contains(name) && !this.connections.containsKey(name)) {
                destroyService(name);
                return true;
            }
        } else if (this.connections.get(name) == null) {
            destroyService(name);
            return true;
        }
        return false;
    }

    /**
     * Every state entry for the component is cleared before onDestroy, so a later start or bind
     * creates a fresh instance and calls onBind again.
     */
    private void destroyService(ComponentName name) {
        com.bytedance.pangle.service.PluginService service = this.services.remove(name);
        this.pendingStop.remove(name);
        this.binders.remove(name);
        this.started.remove(name);
        if (service != null) {
            service.onDestroy();
        }
    }

    /**
     * Unknown components are ignored and give false. True means the service was destroyed now;
     * otherwise the stop is remembered and acts when the last connection unbinds.
     */
    public synchronized boolean requestStop(ComponentName name) {
        boolean result = false;
        synchronized (this) {
            if (this.services.containsKey(name)) {
                this.pendingStop.add(name);
                if (destroyIfUnused(name)) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Returns false only when the service cannot be created.
     */
    private synchronized boolean bindLocked(Intent intent, IServiceConnection connection, int flag, String pluginName) throws RemoteException {
        com.bytedance.pangle.service.PluginService service;
        ComponentName name = intent.getComponent();
        if (!this.services.containsKey(name)) {
            service = instantiateService(intent, pluginName);
            if (service == null) {
                return false;
            }
            this.services.put(name, service);
        }
        service = this.services.get(name);
        // containsKey rather than a null check, so a null onBind result is cached too and onBind
        // is not repeated.
        if (!this.binders.containsKey(name)) {
            this.binders.put(name, service.onBind(intent));
        }
        IBinder binder = this.binders.get(name);
        // With a null binder the bind reports success, but the connection is neither recorded nor
        // notified.
        if (binder == null) {
            return true;
        } else if (this.connections.containsKey(name)) {
            // contains also matches by id, so binding the same connection again neither duplicates
            // it nor repeats the connected callback.
            if (!this.connections.get(name).contains(connection)) {
                this.connections.get(name).add(connection);
                this.connectionIntents.put(connection, intent);
                // A RemoteException from connected reaches the caller after the connection has
                // already been recorded.
                connection.connected(name, binder);
                return true;
            }
            return true;
        } else {
            ConnectionSet set = new ConnectionSet();
            set.add(connection);
            this.connections.put(name, set);
            this.connectionIntents.put(connection, intent);
            connection.connected(name, binder);
            return true;
        }
    }

    /**
     * Only the first component whose set holds the connection is handled, and a connection found
     * nowhere changes nothing. When that set becomes empty, its entry is dropped and onUnbind gets
     * the intent recorded at bind time. destroyIfUnused then decides whether the service goes.
     */
    private synchronized void unbindLocked(IServiceConnection connection) {
        for (ComponentName name : this.connections.keySet()) {
            ConnectionSet set = this.connections.get(name);
            if (set.contains(connection)) {
                set.remove(connection);
                Intent intent = this.connectionIntents.remove(connection);
                if (set.size() == 0) {
                    this.connections.remove(name);
                    com.bytedance.pangle.service.PluginService service = this.services.get(name);
                    if (service != null) {
                        service.onUnbind(intent);
                    }
                }
                destroyIfUnused(name);
                // Returning right after the removal stops the keySet loop from continuing over a
                // modified map, which would throw ConcurrentModificationException.
                return;
            }
        }
    }

    public IBinder asBinder() {
        return null;
    }
}
