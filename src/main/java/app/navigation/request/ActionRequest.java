/*
 * Mutable holder of public request fields; Factory builds an object from a Context,
 * ActivityLauncher reads finishOnResult, and attachBaseContext just returns path.
 */
package app.navigation.request;

import android.content.Context;
import android.content.Intent;

public class ActionRequest {
    public interface Factory {
        Object create(Context context);
    }

    public int type;
    public Factory extras;
    public int allowSkip;
    public Intent intent;
    public Class<?> targetClass;
    public boolean finishOnResult;
    public String path;

    public String attachBaseContext() {
        return path;
    }
}
