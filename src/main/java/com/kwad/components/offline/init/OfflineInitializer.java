/*
 * Loads the offline player component through the OfflineCompoLoader base class, then initialises
 * it and registers a proxy for it with ComponentManager. An external invoker calls
 * initOfflineCompo, which runs init on the single shared instance. The getters below supply the
 * loader's settings, and isEnabled gates the player on API level and a config switch. The init
 * callback ends in reportSuccess or reportFailure on that same instance.
 */
package com.kwad.components.offline.init;

import android.content.Context;
import android.os.Build;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.offline.api.adWaynePlayer.IAdWaynePlayerComponentLogic;
import com.kwad.components.core.offline.loader.OfflineCompoLoader;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompo;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.SdkConfigs;
import com.kwad.sdk.service.ServiceProvider;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

public final class OfflineInitializer extends OfflineCompoLoader {
    @InvokeBy(invokerClass=com.kwad.components.core.offline.loader.OfflineCompoInitInvoker.class,methodId="initOC")
    public static void initOfflineCompo(Context context){
        // Every entry call goes to the one instance held by SingletonHolder, so repeated calls
        // reach the same loader object.
        getInstance().init(context);
    }

    /**
     * A private constructor leaves SingletonHolder as the only place an instance is created.
     */
    private OfflineInitializer(){}

    private static OfflineInitializer getInstance(){
        return SingletonHolder.getInstance();
    }

    @Override
    public final void onCompoLoaded(Context context,boolean z,IOfflineCompo iOfflineCompo){
        // The cast requires the loaded component to implement IAdWaynePlayerOfflineCompo, or a
        // ClassCastException follows. The boolean argument is ignored here.
        initPlayer(context,(IAdWaynePlayerOfflineCompo)iOfflineCompo);
    }

    @Override
    public final String getCompoClassName(){
        return StringDecoder.decode(new byte[]{}, 181);
    }

    @Override
    public final String getHostUrl(){
        return NativeStringDecoder.decodeString(new byte[]{},27);
    }

    @Override
    public final String getPluginId(){
        return StringDecoder.decode(new byte[]{}, 67);
    }

    @Override
    public final String getPluginVersion(){
        return NativeStringDecoder.decodeString(new byte[]{},248);
    }

    @Override
    public final String getTag(){
        return StringDecoder.decode(new byte[]{}, 200);
    }

    // Enabled only from a configured minimum API level and when the config switch is on
    @Override
    public final boolean isEnabled(){
        // For example, with a configured minimum of 21 on an API 19 device, this returns false
        // whatever the switch says. The switch is read only when the level check passes, because
        // && short-circuits.
        return (Build.VERSION.SDK_INT >= SdkConfigManager.getIntConfig(SdkConfigs.adWaynePlayerMinSdkVersion)) &&
                    SdkConfigManager.getConfigValue(SdkConfigs.adWaynePlayerEnabled).booleanValue();
    }

    private void initPlayer(Context context,final IAdWaynePlayerOfflineCompo player){
        // A new OfflineInitConfig gives the component its so loader and wrapper, and the callback
        // routes the outcome back to this initializer.
        player.init(context,new OfflineInitConfig(),new InitCallBack(){
           @Override
           public final void onError(int expCode) {
                OfflineInitializer.onInitError(OfflineInitializer.this,expCode);
           }

           @Override
           public final void onSuccess(boolean success) {
                // Registration and the success report share one try block. If registering throws,
                // the exception goes to the SDK's caught-exception report, reportSuccess is
                // skipped, and no failure is reported.
                try {
                    ComponentManager.register(IAdWaynePlayerComponentLogic.class,
                            new AdAdWaynePlayerLogicProxy(player));
                    OfflineInitializer.onInitSuccess(OfflineInitializer.this);
                }catch (Throwable exp) {
                    ServiceProvider.reportSdkCaughtException(exp);
                }
           }
        });
    }

    public static void onInitSuccess(OfflineInitializer initializer){
        initializer.reportSuccess();
    }

    public static void onInitError(OfflineInitializer initializer,int error){
        initializer.reportFailure(error);
    }

    @Override
    public final String getPluginPackage(){
        return NativeStringDecoder.decodeString(new byte[]{},222);
    }

    @Override
    public final String getExtra(){
        return StringDecoder.decode(new byte[]{}, 108);
    }

    @Override
    public final String getReportKey(){
        return StringDecoder.decode(new byte[]{}, 15);
    }

    public static final class SingletonHolder{
        /**
         * The JVM builds this when SingletonHolder is first initialised, which happens on the
         * first getInstance call and is thread-safe.
         */
        private static final OfflineInitializer instance = new OfflineInitializer();

        public static OfflineInitializer getInstance(){
            return instance;
        }
    }
}
