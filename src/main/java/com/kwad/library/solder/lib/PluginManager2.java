/*
 * Runs plugin events on a background executor and gives them, as their PluginContext, the loader,
 * updater, downloader, executor config and listener. submitTask cancels any pending task under the
 * same event name, attaches itself as the event's context, and submits a callable that hands the
 * event to a Dispatcher2. The resulting future is recorded per name so cancelTask can stop it
 * later. Dispatcher2 sends the event either to the loader's load or to the updater's update.
 */
package com.kwad.library.solder.lib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.library.solder.lib.core.PluginContext;
import com.kwad.library.solder.lib.core.PluginDownloader;
import com.kwad.library.solder.lib.core.PluginEvent;
import com.kwad.library.solder.lib.core.PluginLoader;
import com.kwad.library.solder.lib.core.PluginUpdater;
import com.kwad.library.solder.lib.ext.ExecutorConfig;
import com.kwad.library.solder.lib.ext.PluginListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import stringguard.runtime.cipher.text.decode.StringDecoder;

public final class PluginManager2 implements PluginContext {

    private final PluginLoader loader;
    private final PluginUpdater updater;
    private final PluginDownloader downloader;
    private final ExecutorConfig executorConfig;
    private final PluginListener listener;
    /**
     * Pending tasks by event name. The map is created lazily by ensureMap and accessed only
     * through the synchronized getTask and putTask; a null value marks a cancelled name.
     */
    private Map<String, PendingTask> pendingTasks;

    public PluginManager2(final PluginLoader loader,
                          final PluginUpdater updater,
                          final PluginDownloader downloader,
                          final ExecutorConfig executorConfig, PluginListener listener) {
        this.loader = loader;
        this.updater = updater;
        this.downloader = downloader;
        this.executorConfig = executorConfig;
        this.listener = listener;
    }


    /**
     * 开启任务
     */
    private PendingTask submitTask(@NonNull final PluginEvent event, @NonNull final Dispatcher2 dispatcher) {
        // Starting a new task for a name cancels the previous one. The new task is registered only
        // after submission, so its callable may already be running when the map is updated.
        final PendingTask pendingTask = this.getTask(event.getName());
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        event.setContext(this);
        final Future<PluginEvent> future = executorConfig.getExecutorService().submit(new Callable<PluginEvent>() {
            @Override
            public PluginEvent call() {
                // Runs on an executor thread; the future yields the same event instance, updated
                // by the dispatcher.
                return dispatch(event, dispatcher);
            }
        });
        final PendingTask task = new PendingTask(event, future);
        this.putTask(event.getName(), task);
        return task;
    }

    /**
     * Pairs an event with its future. Cancelling sets the event's own cancel flag, which load
     * checks between steps, and also interrupts a running thread through future.cancel(true).
     */
    public final static class PendingTask {
        private final PluginEvent pendingRequest;
        private final Future<PluginEvent> future;

        public PendingTask(PluginEvent pendingRequest, Future<PluginEvent> future) {
            this.pendingRequest = pendingRequest;
            this.future = future;
        }

        public final void cancel() {
            this.pendingRequest.cancel();
            this.future.cancel(true);
        }
    }

    /**
     * get pending task
     */
    @Nullable
    private synchronized PendingTask getTask(String id) {
        // Runs on every read so the map exists before get; a null id returns null without a
        // lookup.
        this.pendingTasks = ensureMap(this.pendingTasks);
        if (id != null) {
            return this.pendingTasks.get(id);
        }
        return null;
    }

    /**
     * load 任务调度
     */
    public final PluginEvent dispatch(@NonNull final PluginEvent event, @NonNull final Dispatcher2 dispatcher) {
        // Public, so it can also run on the caller's thread; the context is set only when absent,
        // so an event from submitTask keeps this manager.
        if (event.getContext() == null) {
            // 设置context
            event.setContext(this);
        }
        new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 216)).append(event.getName())
                .append(StringDecoder.decode(new byte[]{}, 149))
                .append(event.getDescription());
        dispatcher.dispatch(event);
        return event;
    }

    /**
     * Cancels any running task for this name, then stores null under the name so a later getTask
     * finds nothing.
     */
    public final void cancelTask(@NonNull PluginEvent event) {
        PendingTask task = this.getTask(event.getName());
        if (task != null) {
            task.cancel();
        }
        this.putTask(event.getName(), null);
    }

    /**
     * Chooses what happens to an event: each subclass routes it through the manager's loader or
     * updater.
     */
    public static abstract class Dispatcher2 {
        public final PluginContext manager;

        public Dispatcher2(PluginContext manager) {
            this.manager = manager;
        }

        public abstract void dispatch(PluginEvent event);

        public static Dispatcher2 create(PluginContext manager, int type) {
            // Type 1 selects UpdaterDispatcher; every other value, including 0 and 16, selects
            // LoaderDispatcher.
            switch (type) {
                case 1:
                    return new UpdaterDispatcher(manager);
                default:
                    return new LoaderDispatcher(manager);
            }
        }

        public final static class LoaderDispatcher extends Dispatcher2 {

            public LoaderDispatcher(PluginContext manager) {
                super(manager);
            }

            @Override
            public final void dispatch(PluginEvent event) {
                this.manager.getLoader().load(event);
            }
        }

        public final static class UpdaterDispatcher extends Dispatcher2 {

            public UpdaterDispatcher(PluginContext manager) {
                super(manager);
            }

            @Override
            public final void dispatch(PluginEvent event) {
                // The boolean result of update is discarded, so dispatch returns the event either
                // way.
                this.manager.getUpdater().update(event);
            }
        }
    }

    private static Map<String, PendingTask> ensureMap(Map<String, PendingTask> manager) {
        // Returns a new HashMap for null or for the shared immutable empty map, otherwise the
        // given map, so callers can always put into the result.
        if (manager == null || manager == Collections.EMPTY_MAP) {
            return new HashMap<>();
        }
        return manager;
    }

    public final com.kwad.library.solder.lib.PluginManager3.Settings getSettings() {
        // Settings are held by the PluginManager3 singleton, not by this manager.
        return com.kwad.library.solder.lib.PluginManager3.getInstance().getSettings();
    }

    @Override
    public final ExecutorConfig getExecutorConfig() {
        return executorConfig;
    }

    @Override
    public final PluginLoader getLoader() {
        return loader;
    }

    @Override
    public final PluginUpdater getUpdater() {
        return updater;
    }

    @Override
    public final PluginDownloader getDownloader() {
        return downloader;
    }

    @Override
    public final PluginListener getListener() {
        return listener;
    }

    public final PendingTask runWithDispatcher(@NonNull PluginEvent event, int type) {
        // The type argument is not read; create receives 16, which falls to the default case, so
        // the submitted task runs a LoaderDispatcher.
        return this.submitTask(event, Dispatcher2.create(this, 16));
    }

    /**
     * Synchronized with getTask. A null id is ignored, and a null task is stored as is.
     */
    private synchronized void putTask(String id, PendingTask task) {
        this.pendingTasks = ensureMap(this.pendingTasks);
        if (id != null) {
            this.pendingTasks.put(id, task);
        }
    }
}
