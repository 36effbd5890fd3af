// Stand-in for ProcessDatabase of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the one database
// connection shared by the SDK's processes.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class ProcessDatabase {
    private static volatile ProcessDatabase instance;
    private final SdkDatabase.Connection connection;
    public ProcessDatabase() {
        this(null);
    }
    private ProcessDatabase(Context context) {
        connection = new SdkDatabase.Connection(context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
    public static ProcessDatabase getInstance(Context p0) {
        if (instance == null) {
            synchronized (ProcessDatabase.class) {
                if (instance == null) {
                    instance = new ProcessDatabase(p0);
                }
            }
        }
        return instance;
    }
    public SdkDatabase.Connection getConnection() {
        return connection;
    }
    public SdkDatabase.Connection getDatabase() {
        return connection;
    }
}
