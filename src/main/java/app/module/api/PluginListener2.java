package app.module.api;

/**
 * 插件监听接口
 */
public interface PluginListener2 {
    // 插件事件回调
    void onEvent(Plugin2 plugin, Object info);
}
