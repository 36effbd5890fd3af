/*
 * Plugin contract exposing type and name, Context initialization and stopping.
 */
package app.module.api;

import android.content.Context;

public interface Plugin2 {
    // 插件的类型
    String getType();

    // 插件的名字
    String name();

    // 初始化插件
    void initialize(Context context);

    // 停止或终止插件
    void stop();
}
