/*
 * Static fields shared across the process: the Application and two flags.
 */
package app.logging2;

import android.app.Application;

public final class AppState {
    public static Application application;
    public static boolean isInitialized;
    public static boolean enabled;
}
