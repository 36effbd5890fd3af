/*
 * Verifies that getInstalledUserApps leaves out packages flagged FLAG_SYSTEM as well as the
 * running app's own package. It uses Robolectric's shadow package manager to install one plain
 * package and one system-flagged package.
 */
package app.device.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import app.base2.AppContext;
import app.core.di.AppHolder;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppProcessManagerTest {
    @Test
    public void installedUserAppsLeaveOutSystemAppsAndThisApp() {
        // The manager reaches the package manager through AppContext, so the holder must point at
        // the Robolectric application before the query runs.
        AppContext.INSTANCE.setAppHolder(new AppHolder() {
            @Override public Application application() { return RuntimeEnvironment.getApplication(); }
            @Override public Gson gson() { return new Gson(); }
        });
        Application app = AppContext.INSTANCE.getApplication();
        install(app, "user.app", 0);
        install(app, "system.app", ApplicationInfo.FLAG_SYSTEM);
        List<String> names = new ArrayList<>();
        for (PackageInfo p : AppProcessManager.INSTANCE.getInstalledUserApps()) names.add(p.packageName);
        // Only user.app may remain. The test application's own package is also known to the
        // package manager and must be filtered out too.
        assertEquals(List.of("user.app"), names);
    }

    /**
     * Builds a minimal PackageInfo whose ApplicationInfo carries the given flags, which is what
     * the filter inspects. Flags 0 stands for an ordinary user app.
     */
    private static void install(Application app, String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
