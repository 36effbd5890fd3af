/*
 * Loads the Tk offline component, measures how long loading takes and tells registered listeners
 * when it is ready. initialize stamps the start time in a static field, then the inherited loader
 * delivers the component to onCompoLoaded and initCompo. initCompo measures the time from that
 * stamp and starts the component's init. On success it registers TkComponentImpl, marks the loader
 * initialized, notifies listeners with source codes and durations, and reports a load message and
 * success. It also refreshes the component whenever config arrives. Listeners sit in a
 * copy-on-write list, and those added after initialization are called at once.
 */
package com.kwad.components.offline.tk;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.offline.loader.OfflineCompoLoader;
import com.kwad.components.core.request.ConfigRequestManager;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.tk.ITkOfflineCompo;
import com.kwad.components.offline.api.tk.TkLoggerReporter;
import com.kwad.components.offline.api.tk.model.report.TKDownloadMsg;
import com.kwad.library.solder.lib.PluginManager3;
import com.kwad.sdk.SdkInitInfo;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config2.RuleManager;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import stringcodec.java.decoder.impl.core.StringDecoder;

public final class TkCompo extends OfflineCompoLoader {
  /**
   * Copy-on-write lets notifyListeners iterate a snapshot while other threads add or remove
   * listeners, without ConcurrentModificationException.
   */
  private final List<com.kwad.components.core.offline.compo.tk.TkLoadListener> listeners = new CopyOnWriteArrayList<>();
  /**
   * Set only in onSuccess and never reset, so once true it stays true.
   */
  private final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * If initCompo runs before initialize, this stays 0 and offlineLoadTime becomes the whole
   * elapsedRealtime value.
   */
  private static long initRealtime;

  public static final class SingletonHolder {
    private static final TkCompo INSTANCE = new TkCompo();

    public static TkCompo getInstance() {
      return INSTANCE;
    }
  }

  @InvokeBy(invokerClass = com.kwad.components.core.offline.loader.OfflineCompoInitInvoker.class, methodId = "initOC")
  public static void initialize(Context context) {
    // The stamp must come before init so the offline load time in initCompo is measured from this
    // call.
    initRealtime = SystemClock.elapsedRealtime();
    getInstance().init(context);
  }

  public static TkCompo getInstance() {
    return SingletonHolder.getInstance();
  }

  @Override
  public final String getTag() {
    return NativeStringDecoder.decode(new byte[] {}, 52);
  }

  @Override
  public final boolean isEnabled() {
    return RuleManager.isAllowed();
  }

  @Override
  public final String getReportKey() {
    return StringDecoder.decode(new byte[] {}, 94);
  }

  @Override
  public final String getPluginPackage() {
    return StringDecoder.decode(new byte[] {}, 68);
  }

  @Override
  public final String getPluginVersion() {
    return NativeStringDecoder.decode(new byte[] {}, 3);
  }

  @Override
  public final String getHostUrl() {
    return StringDecoder.decode(new byte[] {}, 119);
  }

  @Override
  public final String getPluginId() {
    return StringDecoder.decode(new byte[] {}, 131);
  }

  @Override
  public final String getExtra() {
    return NativeStringDecoder.decode(new byte[] {}, 90);
  }

  @Override
  public final String getCompoClassName() {
    return StringDecoder.decode(new byte[] {}, 169);
  }

  private TkCompo() {
  }

  @Override
  public final void onCompoLoaded(Context context, boolean z, IOfflineCompo iOfflineCompo) {
    // The loader's boolean is kept as the offline source flag for reporting.
    initCompo(context, z, (ITkOfflineCompo) iOfflineCompo);
  }

  public final void addListener(com.kwad.components.core.offline.compo.tk.TkLoadListener listener) {
    if (listener == null) {
      return;
    }
    try {
      // A listener added after initialization is notified right away
      if (this.initialized.get()) {
        // A late listener gets fixed values rather than the measured ones: both sources 1 and both
        // durations 0.
        listener.onLoaded(1, 1, 0, 0);
      }
      // The listener is stored even after the immediate call, and it stays until removeListener is
      // called.
      this.listeners.add(listener);
    } catch (Throwable th) {
      ServiceProvider.reportSdkCaughtException(th);
    }
  }

  public final void removeListener(com.kwad.components.core.offline.compo.tk.TkLoadListener listener) {
    if (listener == null) {
      return;
    }
    // Removing a listener that was never added does nothing.
    this.listeners.remove(listener);
  }

  private void notifyListeners(int i, int i2, long j, long j2) {
    for (com.kwad.components.core.offline.compo.tk.TkLoadListener listener : this.listeners) {
      try {
        // Each listener's throw is reported and the loop continues, so one bad listener cannot
        // keep the rest from being called.
        listener.onLoaded(i, i2, j, j2);
      } catch (Throwable th) {
        ServiceProvider.reportSdkCaughtException(th);
      }
    }
  }

  private void initCompo(Context context, final boolean offlineSourceFlag,
      final ITkOfflineCompo iTkOfflineCompo) {
    final long soLoadStart = SystemClock.elapsedRealtime();
    // Both times use elapsedRealtime; for example, initialize at 1000 ms and arrival here at 1350
    // ms give an offlineLoadTime of 350.
    final long offlineLoadTime = SystemClock.elapsedRealtime() - initRealtime;
    iTkOfflineCompo.init(context, new TkInitConfig(), new InitCallBack() {
      @Override
      public final void onSuccess(boolean z) {
        try {
          final TkComponentImpl component = new TkComponentImpl(iTkOfflineCompo);
          ComponentManager.registerComponent(com.kwad.components.core.offline.compo.tk.TkComponent.class, component);
          TkCompo.this.initialized.set(true);
          // Sources are reported as 2 when the flag is set, otherwise 1
          int soSource = z ? 2 : 1;
          // For example, a true loader flag with a false init result gives offlineSource 2 and
          // soSource 1.
          int offlineSource = offlineSourceFlag ? 2 : 1;
          // The init duration is computed at notification time, and the report below reads the
          // clock again, so its soLoadTime can be slightly larger.
          TkCompo.this.notifyListeners(soSource, offlineSource, SystemClock.elapsedRealtime() - soLoadStart,
              offlineLoadTime);
          TkLoggerReporter.get()
              .reportTKSOLoad(
                  StringDecoder.decode(new byte[] {}, 215),
                  new TKDownloadMsg().setDownloadState(3).setOfflineLoadTime(offlineLoadTime)
                      .setSoLoadTime(SystemClock.elapsedRealtime() - soLoadStart)
                      .setInitSdkTimeConsuming(
                          SystemClock.elapsedRealtime() - SdkInitInfo.getInstance().getInitStartTime())
                      .setThreadPoolCoreSize(
                          PluginManager3.getInstance().getConfig().getThreadPoolCoreSize())
                      .setOfflineSource(offlineSource).setSoSource(soSource).toJson());
          TkCompo.this.reportSuccess();
          // Unlike the logger setup in the Obiwan loader, this listener only refreshes the
          // component's configs.
          ConfigRequestManager.addConfigListener(new ConfigRequestManager.ConfigListener() {
            @Override
            public final void onCacheLoaded() {
              updateConfigs(component);
            }

            @Override
            public final void onConfigLoaded(@NonNull SdkConfigData sdkConfigData) {
              updateConfigs(component);
            }

            private void updateConfigs(TkComponentImpl tkComponent) {
              tkComponent.updateConfigs();
            }
          });
        } catch (Throwable th) {
          // initialized may already be true when a later step throws, so listeners can miss the
          // notification while late ones are still called.
          ServiceProvider.reportSdkCaughtException(th);
        }
      }

      @Override
      public final void onError(int i) {
        // On this path initialized stays false, so no listener is ever notified.
        TkCompo.this.reportFailure(i);
      }
    });
  }
}
