/*
 * Android service shell that forwards its lifecycle callbacks to a delegate obtained from the
 * SDK's plugin factory. The delegate is created lazily. A bind creates it synchronously through
 * ensureDelegate(true). A start command triggers background creation through
 * ensureDelegate(false), and the command waits in pendingCommands until creation finishes. Once
 * built off the main thread, the delegate is initialised on the main looper and replays the queued
 * commands in arrival order; only then is it stored in serviceDelegate, which each forwarding
 * callback checks for null first.
 */
package com.qq.e.comm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.SVSD;
import com.qq.e.comm.util.GDTLogger;

import java.util.LinkedList;

import stringcodec.runtime.decode.impl.core.StringDecoder;

/**
 * 下载服务，将生命周期回调转发给插件提供的委托
 */
public class DownloadService extends Service {
    /**
     * 构造方法
     */
    public DownloadService() {
        pendingCommands = new LinkedList<>();
    }

    /**
     * <p>启动下载服务以进入应用下载列表页
     */
    public static void enterAPPDownloadListPage(Context context) {
        if (context == null) {
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 142));
        } else {
            Intent intent = new Intent(context, com.qq.e.comm.DownloadService.class);
            String appId = SdkManager.getInstance().getAppId();
            intent.putExtra(NativeStringDecoder.decode(new byte[]{}, 39), appId);
            intent.setAction(NativeStringDecoder.decode(new byte[]{}, 77));
            context.startService(intent);
        }
    }

    /**
     * 确保委托已创建；z 为 true 时同步创建，否则在后台线程创建并在主线程处理排队的命令
     */
    public final boolean ensureDelegate(boolean z) {
        if (serviceDelegate != null) {
            return true;
        }
        final SdkManager sdkManager = SdkManager.getInstance();
        // Without an initialised SdkManager nothing is created and the caller must fall back.
        if (!sdkManager.isInitialized()) {
            return false;
        } else {
            if (z) {
                try {
                    serviceDelegate = sdkManager.getPluginManager().getPOFactory().getAPKDownloadServiceDelegate(this);
                    serviceDelegate.onCreate();
                    return true;
                } catch (Throwable e) {
                    GDTLogger.w(NativeStringDecoder.decode(new byte[]{}, 48), e);
                    return false;
                }
            } else {
                // While a creation task is pending, this flag keeps further start commands from
                // submitting another one.
                if (delegateCreating) {
                    return false;
                } else {
                    delegateCreating = true;
                    SdkManager.executor.submit(new Runnable() {
                        public void run() {
                            try {
                                final SVSD delegate = sdkManager.getPluginManager().getPOFactory().getAPKDownloadServiceDelegate(DownloadService.this);
                                if (delegate == null) {
                                    GDTLogger.w(NativeStringDecoder.decode(new byte[]{}, 235));
                                    return;
                                }
                                // onCreate and the queue drain run on the main looper, the thread
                                // that also delivers onStartCommand, so no new command can be
                                // appended between the last poll and the assignment below.
                                Handler morkHandler = new Handler(Looper.getMainLooper());
                                morkHandler.post(new Runnable() {
                                    public void run() {
                                        delegate.onCreate();
                                        // Example: starts with ids 1 and 2 arrive before the task
                                        // finishes, so both are queued and replayed here as 1 then
                                        // 2; a later start with id 3 skips the queue because
                                        // serviceDelegate is then set.
                                        while (true) {
                                            PendingCommand pendingCommand = pendingCommands.poll();
                                            if (pendingCommand == null) {
                                                // Assigning only after the queue is empty keeps
                                                // queued commands ahead of any that are forwarded
                                                // directly.
                                                serviceDelegate = delegate;
                                                return;
                                            }
                                            delegate.onStartCommand(pendingCommand.intent, pendingCommand.flags, pendingCommand.startId);
                                        }
                                    }
                                });
                            } catch (Throwable e) {
                                GDTLogger.w(NativeStringDecoder.decode(new byte[]{}, 143), e);
                            }
                        }
                    });
                    // Creation now runs asynchronously, so the caller must queue its command.
                    return false;
                }
            }
        }
    }

    /**
     * <p>绑定时转发给委托，委托尚未创建时同步创建
     */
    @Override
    public IBinder onBind(Intent intent) {
        // A bind needs a binder at once, so unlike a start command it forces synchronous creation.
        // This happens only when the intent carries a non-empty app id; otherwise null is
        // returned.
        if (serviceDelegate != null) {
            return serviceDelegate.onBind(intent);
        } else {
            String appId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 70));
            new StringBuilder().append(StringDecoder.decode(new byte[]{}, 255)).append(appId);
            if (!TextUtils.isEmpty(appId) && ensureDelegate(true)) {
                return serviceDelegate.onBind(intent);
            } else {
                return null;
            }
        }
    }

    /**
     * Like the other forwarding callbacks below, this is skipped while no delegate exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (serviceDelegate != null) {
            serviceDelegate.onConfigurationChanged(newConfig);
        }
    }

    /**
     * The delegate is not created here; creation waits for the first start or bind that carries an
     * app id.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (serviceDelegate != null) {
            serviceDelegate.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        if (serviceDelegate != null) {
            serviceDelegate.onLowMemory();
        }
    }

    @Override
    public void onRebind(Intent intent) {
        if (serviceDelegate != null) {
            serviceDelegate.onRebind(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when restarting a service after its process was killed;
        // with no command to run, this start is stopped and not rescheduled.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        } else {
            String appId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 251));
            // A command without an app id is dropped, and stopSelf is not called.
            if (TextUtils.isEmpty(appId)) {
                GDTLogger.w(StringDecoder.decode(new byte[]{}, 144));
                return START_NOT_STICKY;
            }

            if (ensureDelegate(false)) {
                return serviceDelegate.onStartCommand(intent, flags, startId);
            }

            // START_NOT_STICKY means the system will not redeliver a queued command if the process
            // dies before replay.
            pendingCommands.add(new PendingCommand(intent, flags, startId));
            return START_NOT_STICKY;
        }
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        if (serviceDelegate != null) {
            serviceDelegate.onTaskRemoved(intent);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (serviceDelegate != null) {
            serviceDelegate.onTrimMemory(level);
        }
    }

    /**
     * Before creation, the base Service result is returned instead.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return serviceDelegate != null ? serviceDelegate.onUnbind(intent) : super.onUnbind(intent);
    }

    public boolean delegateCreating = false;
    public SVSD serviceDelegate;
    public LinkedList<PendingCommand> pendingCommands;

    /**
     * Holds the arguments of one onStartCommand call until the delegate can replay it.
     */
    public static class PendingCommand {
        public PendingCommand(Intent intent, int flags, int startId) {
            this.intent = intent;
            this.flags = flags;
            this.startId = startId;
        }

        public final Intent intent;
        public final int flags;
        public final int startId;
    }
}
