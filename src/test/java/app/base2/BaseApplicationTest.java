/*
 * Robolectric test that runs the app's BaseApplication subclass Host with a StartupInitializer
 * whose startup steps do nothing. A static block replaces the registry's AppLifecycleHooks and
 * PaymentService entries with one proxy that appends each called method's name to calls. An
 * activity is then driven from create to destroy. The test checks the exact sequence of
 * application and activity callbacks the services receive. restore puts the real implementations
 * back after the class has run.
 */
package app.base2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import app.core.service.api.pay.session.PaymentService;
import app.lifecycle2.AppLifecycleImpl;
import app.session.api.AppLifecycleHooks;
import com.daldavel.ServiceRegistry;
import com.pay.service.impl.PaymentServiceImpl;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.Host.class)
public class BaseApplicationTest {
    /**
     * This list is static because the proxy is created in a static initialiser, before any test
     * instance exists.
     */
    static final List<String> calls = new ArrayList<>();

    /** The app's base Application with the start left out (it stops on lost strings, see AppStartTest); the
     *  registry's lifecycle services are replaced by one that records what it is handed. */
    public static class Host extends BaseApplication {
        static {
            // One proxy implements both interfaces, records the method name and returns null for
            // every call.
            Object recorder = Proxy.newProxyInstance(Host.class.getClassLoader(),
                    new Class<?>[]{AppLifecycleHooks.class, PaymentService.class}, (proxy, method, args) -> {
                        calls.add(method.getName());
                        return null;
                    });
            // A new ServiceRegistry is made for each put, so the test depends on getMap exposing
            // state shared across instances.
            new ServiceRegistry().getMap().get(AppLifecycleHooks.class).put(0, recorder);
            new ServiceRegistry().getMap().get(PaymentService.class).put(0, recorder);
        }

        @Override
        public StartupInitializer createComponent() {
            // Each override empties out a startup step, so creating the application only exercises
            // the registered lifecycle services.
            return new StartupInitializer(this) {
                @Override
                public String getProcessName() {
                    return "";
                }

                @Override
                public void showStartupNotice() {
                }

                @Override
                public void attachBaseContext(Context context) {
                }

                @Override
                public void runStartupTasks() {
                }
            };
        }
    }

    @AfterClass
    public static void restore() {
        // The real implementations are put back so that later test classes in the same run see
        // them.
        new ServiceRegistry().getMap().get(AppLifecycleHooks.class).put(0, new AppLifecycleImpl());
        new ServiceRegistry().getMap().get(PaymentService.class).put(0, new PaymentServiceImpl());
    }

    @Test
    public void applicationAndActivityCallsReachTheRegisteredLifecycleServices() {
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        // Two "init" calls appear, one after onCreate and one after onAppCreate. Each activity
        // step arrives under two names. The start and stop steps leave no entry.
        assertEquals(List.of("attachBaseContext", "onAttachBaseContext", "onCreate", "init", "onAppCreate", "init",
                "onActivityCreated", "onActivityCreate", "onActivityResumed", "onActivityResume",
                "onActivityPaused", "onActivityPause", "onActivityDestroyed", "onActivityDestroy"), calls);
    }
}
