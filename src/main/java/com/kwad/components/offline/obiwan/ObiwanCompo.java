/*
 * Loads the Obiwan offline component through the inherited loader and wires it into the SDK once
 * the loader hands it over. onCompoLoaded passes the loaded component to initCompo, which starts
 * its init with a new config and a callback. On success the callback wraps the component,
 * registers it with ComponentManager and installs its log as the Logger2 logger. It then reports
 * success and adds a config listener that re-applies the logger and the component's configs on
 * every config event. On error only the failure code is reported, and a single instance is shared
 * through a holder class.
 */
package com.kwad.components.offline.obiwan;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.offline.loader.OfflineCompoLoader;
import com.kwad.components.core.request.ConfigRequestManager;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.SdkConfigs;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;

import stringcodec.java.decoder.impl.core.StringDecoder;

public final class ObiwanCompo extends OfflineCompoLoader {
    /**
     * Static entry point for the offline init invoker; it runs the inherited init on the shared
     * instance.
     */
    @InvokeBy(invokerClass = com.kwad.components.core.offline.loader.OfflineCompoInitInvoker.class, methodId = "initOC")
    public static void initialize(Context context) {
        getInstance().init(context);
    }

    private static ObiwanCompo getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public final void onCompoLoaded(Context context, boolean z, IOfflineCompo iOfflineCompo) {
        // The boolean argument is ignored, and a component that is not an IObiwanOfflineCompo
        // makes this cast throw ClassCastException.
        initCompo(context, (IObiwanOfflineCompo) iOfflineCompo);
    }

    @Override
    public final String getTag() {
        return NativeStringDecoder.decode(new byte[]{}, 150);
    }

    @Override
    public final boolean isEnabled() {
        // Loading is gated on the OBIWAN_ENABLED config flag.
        return SdkConfigManager.getConfigValue(SdkConfigs.OBIWAN_ENABLED).booleanValue();
    }

    @Override
    public final String getReportKey() {
        return NativeStringDecoder.decode(new byte[]{}, 119);
    }

    @Override
    public final String getPluginPackage() {
        return StringDecoder.decode(new byte[]{}, 138);
    }

    @Override
    public final String getPluginVersion() {
        return NativeStringDecoder.decode(new byte[]{}, 197);
    }

    @Override
    public final String getHostUrl() {
        return NativeStringDecoder.decode(new byte[]{}, 33);
    }

    @Override
    public final String getPluginId() {
        return NativeStringDecoder.decode(new byte[]{}, 8);
    }

    @Override
    public final String getExtra() {
        return StringDecoder.decode(new byte[]{}, 115);
    }

    @Override
    public final String getCompoClassName() {
        return StringDecoder.decode(new byte[]{}, 51);
    }

    private ObiwanCompo() {
    }

    private void initCompo(Context context, final IObiwanOfflineCompo iObiwanOfflineCompo) {
        // Each call builds a new ObiwanInitConfig, so no init state is shared between calls.
        iObiwanOfflineCompo.init(context, new ObiwanInitConfig(), new InitCallBack() {
            @Override
            public final void onError(int i) {
                // The error code from the component is forwarded unchanged.
                ObiwanCompo.this.reportFailure(i);
            }

            @Override
            public final void onSuccess(boolean z) {
                try {
                    final ObiwanComponentImpl component = new ObiwanComponentImpl(iObiwanOfflineCompo);
                    // Registering under the ObiwanComponent class lets other code find this
                    // implementation through ComponentManager.
                    ComponentManager.registerComponent(com.kwad.components.core.offline.compo.obiwan.ObiwanComponent.class, component);
                    Logger2.setLogger(new ObiwanLogger(component.getLog()));
                    // Success is reported only after registration and logger setup have both
                    // completed without throwing.
                    ObiwanCompo.this.reportSuccess();
                    // Refresh the logger and the component whenever the SDK config changes
                    ConfigRequestManager.addConfigListener(new ConfigRequestManager.ConfigListener() {
                        @Override
                        public final void onCacheLoaded() {
                            updateConfigs();
                        }

                        @Override
                        public final void onConfigLoaded(@NonNull SdkConfigData sdkConfigData) {
                            updateConfigs();
                        }

                        private void updateConfigs() {
                            // A disabled flag clears the global logger by setting null; an enabled
                            // flag installs a fresh ObiwanLogger over the same component log.
                            Logger2.setLogger(SdkConfigManager.getBooleanConfig(SdkConfigs.OBIWAN_ENABLED) ? new ObiwanLogger(component.getLog()) : null);
                            component.updateConfigs();
                        }
                    });
                } catch (Throwable th) {
                    // A throw in any step is reported rather than propagated, so the steps after
                    // it, such as reportSuccess or the listener, may be skipped.
                    ServiceProvider.reportSdkCaughtException(th);
                }
            }
        });
    }

    public static final class SingletonHolder {
        /**
         * The instance is created when SingletonHolder is first initialized, and JVM class
         * initialization ensures only one is built.
         */
        private static final ObiwanCompo INSTANCE = new ObiwanCompo();

        public static ObiwanCompo getInstance() {
            return INSTANCE;
        }
    }
}
