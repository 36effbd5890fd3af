package app.detect;

import com.android.boot.LibUtil;

public class NativeBridge {
    public static boolean isNativeAvailable() {
        return LibUtil.azvc();
    }
}
