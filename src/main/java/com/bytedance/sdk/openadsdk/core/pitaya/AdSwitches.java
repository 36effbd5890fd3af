/*
 * Holds static switches read from SDK settings, plus a gated start-up of the Pitaya plugin. Each
 * flag check reads one setting and treats only the value 1 as on. initPlugin first asks the host
 * function two yes/no questions, then falls back to an installed-plugin check. If those pass, it
 * hands PitayaInterface a PluginFunction that rewraps every plugin callback and passes it on to
 * the caller's function.
 */
package com.bytedance.sdk.openadsdk.core.pitaya;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config2.PluginLoader;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.SettingsStore;
import com.bytedance.sdk.openadsdk.core.dispatch.PluginFunction;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.function.Function;

import runtime.support.strings.codec.decode.StringDecoder;
import runtime.support.values.factory.StringBuilderHelper;

import org.json.JSONObject;

// AdSwitch 操作
public class AdSwitches {
    /**
     * The flag is on only when the sample rate is exactly 1; 0, 2 or any other value gives false.
     */
    public static boolean isTypeOne() {
        int type = SettingsStore
                .getInstance()
                .getSampleRate();
        return type == 1;
    }

    public static boolean isConfigFlagA() {
        JSONObject settings = SdkContext
                .getSettings()
                .getSwitchConfig();
        // With no switch config at all, the flag counts as off instead of failing.
        if (settings == null) {
            return false;
        }
        
        // optInt falls back to 0 when the key is absent or not numeric, so only an explicit 1
        // turns this flag on.
        int flag = settings.optInt(NativeStringDecoder.decode(new byte[]{}, 137), 0);
        return flag == 1;
    }

    public static boolean isConfigFlagB() {
        JSONObject settings = SdkContext.getSettings().getSwitchConfig();
        if (settings == null) {
            return false;
        }
        // Works the same as isConfigFlagA but reads a different key.
        int flag = settings.optInt(NativeStringDecoder.decode(new byte[]{}, 152), 0);
        return flag == 1;
    }

    // 条件满足时初始化插件，并将插件回调结果转发给 function
    public static void initPlugin(Function<SparseArray<Object>, Object> function) {
        // 获取宿主相应方法
        Function<SparseArray<Object>, Object> hostPluginFunction =
                AdSdkManager.getInstance().getHostFunction();

        // A disabled plugin setting ends the method before the host function is ever queried.
        if(!SdkContext.getSettings().isPluginEnabled())
            return;

        // The host's answer is taken as a Boolean, and a null result counts as false, so a missing
        // answer stops the start-up.
        Object updatePlugin = hostPluginFunction.apply(
                StringBuilderHelper.create(6, Boolean.class)
                        .put(0, StringDecoder.decode(new byte[]{}, 198))
                        .build());
        // 结果为空或为 false 时直接返回
        if(updatePlugin != null ? !(boolean) updatePlugin : true)
            return;

        Object downloadPlugin = hostPluginFunction.apply(
                StringBuilderHelper.create(7, Boolean.class)
                        .put(0, NativeStringDecoder.decode(new byte[]{}, 246))
                        .build());
        // A second false or null answer is not final: start-up still goes on when PluginLoader
        // reports the plugin as installed.
        if(downloadPlugin != null ? !(boolean) downloadPlugin : true)
            if(!PluginLoader.getInstance().isInstalled(hostPluginFunction, false ))
                return;

        PitayaInterface pitayaInterface =
                AutoService.get(PitayaInterface.class);
        // AutoService can return null, and then nothing is started and function is never called.
        if(pitayaInterface != null){
            pitayaInterface.init(SdkContext.getContext(), new PluginFunction() {
                @Override
                public <T> T applyFunction(int key, PluginValueSet valueSet, Class<T> resultCls) {
                    if(function != null) {
                        // The plugin's payload under key -99999979 is passed on under that same
                        // key, with the plugin's request key reused as the request id.
                        SparseArray<Object> autoPluginResult =
                                (SparseArray<Object>) valueSet.objectValue(-99999979, SparseArray.class);
                        function.apply(
                                RequestBuilder.create().
                                        id(key)
                                        .resultType(Void.class)
                                        .put(-99999979, autoPluginResult)
                                        .build()
                        );
                    }
                    // The result is always null, whatever resultCls asks for, so the plugin gets
                    // no reply value from this bridge.
                    return null;
                }
            });
        }
    }


}
