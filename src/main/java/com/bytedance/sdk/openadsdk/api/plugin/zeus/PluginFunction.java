/*
 * Dispatches plugin-management requests passed in as a SparseArray. invoke wraps the array in a
 * ValueSet and reads an operation code from key -99999987. For most codes it reads the plugin
 * package name from key 0, forwards to static Zeus or PluginManager calls and returns their result
 * directly. Code 13 with a found plugin returns its JSON config; without one, and for -99999986,
 * it breaks out of the switch and returns a fresh SparseArray holding 4 under key 10000. Unknown
 * codes and a null argument return null.
 */
package com.bytedance.sdk.openadsdk.api.plugin.zeus;

import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.pangle.plugin.PluginManager;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

public final class PluginFunction implements Function {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile PluginFunction instance;

    public static PluginFunction getInstance() {
        if (instance == null) {
            synchronized (PluginFunction.class) {
                if (instance == null) {
                    instance = new PluginFunction();
                }
            }
        }
        return instance;
    }
    
    @Override
    public Object apply(Object o) {
        // The argument must be a SparseArray; any other type throws ClassCastException here.
        return invoke((SparseArray<Object>) o);
    }

    public Object invoke(SparseArray<Object> obj) {
        if (obj == null) {
            return null;
        }
    
        ValueSet valueSet = new ValueSetBuilder(obj).build();
        // The cast relies on ValueSetBuilder.build returning its own ValueSetImpl, whose typed
        // getters the switch uses.
        ValueSetBuilder.ValueSetImpl values = (ValueSetBuilder.ValueSetImpl) valueSet;
    
        // Operation code; each case below reads its own arguments from key 0.
        int type = values.intValue(-99999987);
    
        switch (type) {
            case 4: {
                // 获取插件的 ClassLoader
                final String pkgName = values.stringValue(0);
                return Zeus.getPlugin(pkgName).mClassLoader;
            }            
            case 5: {
                // 加载插件
                final String pkgName = values.stringValue(0);
                return Zeus.loadPlugin(pkgName);
            }
            // 6 and 105 fall through to the same installed check, as 7 and 104 do for the loaded
            // check.
            case 6: 
            // 插件是否安装
            case 105: {
                final String pkgName = values.stringValue(0);
                return Zeus.isPluginInstalled(pkgName);
            }
            case 7:
            // 插件是否已经加载
            case 104: {
                final String pkgName = values.stringValue(0);
                return Zeus.isPluginLoaded(pkgName);
            }
            // Looks up the plugin's feature string and tries the fallback source when the first is
            // empty; an empty or missing package name skips both lookups, and an empty result is
            // replaced by a decoded default string.
            case 8: {
                final String pkgName = values.stringValue(0);
                String feature = "";
                if (!TextUtils.isEmpty(pkgName)) {
                    feature = PluginManager.getPluginFeature(pkgName);
                    if (TextUtils.isEmpty(feature)) {
                        feature = PluginManager.getFallbackPluginFeature(pkgName);
                    }
                }
                if (TextUtils.isEmpty(feature)) {
                    return NativeStringDecoder.decodeString(new byte[]{}, 190);
                }
                return feature;
            }
            // Only a found plugin returns its JSON config; a missing plugin or an empty package
            // name breaks out of the switch and returns the status array built at the end, not
            // null.
            case 13: {
                // 获取 json 配置
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getJsonConfig();
                }
                break;
            }
            // Breaks straight to the status array below.
            case -99999986:
                break;
            case 100: {
                // 删除插件
                final String pkgName = values.stringValue(0);
                Zeus.unInstallPlugin(pkgName);
                return null;                
            }
            // Cases 101 to 103 share one shape: resolve the plugin by package name and return the
            // requested version value, or null when no plugin is found.
            case 101: {
                // 获取 api 主版本
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getApiVersionCode();
                }
                return null;
            }
            case 102: {
                // 获取 api 子版本
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getInternalVersionCode();
                }
                return null;
            }
            case 103: {
                // 获取插件版本号
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getVersion();
                }
                return null;
            }

            // The listener from key 0 is registered with the PluginManager for the application
            // context; a null listener is ignored, and either way the result is null.
            case 106: {
                // 注册插件监听
                TTPluginListener pluginDownloadCallback = values.objectValue(
                        0, TTPluginListener.class);
                if (pluginDownloadCallback != null) {
                    PluginManager.getInstance(TTAppContextHolder.getContext())
                            .addPluginListener(pluginDownloadCallback);
                }
                return null;
            }
            default:
                return null;
        }
        // Reached only from cases 13 and -99999986; builds a one-entry result with 4 under key
        // 10000 and returns its backing SparseArray.
        ValueSetBuilder builder = ValueSetBuilder.obtain();
        builder.put(10000, 4);
        return ((ValueSetBuilder.ValueSetImpl) builder.build()).sparseArray();
    }

    /**
     * Returns null for a null set or an empty package name without calling Zeus, so callers need
     * only a null check.
     */
    private Plugin findPlugin(ValueSet valueSet) {
        if (valueSet == null) {
            return null;
        }

        final String pkgName = valueSet.stringValue(0);
        if (TextUtils.isEmpty(pkgName)) {
            return null;
        }
        return Zeus.getPlugin(pkgName);
    }
}
