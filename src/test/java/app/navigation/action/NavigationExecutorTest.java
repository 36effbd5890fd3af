/*
 * Tests NavigationExecutor.execute with action type 1, which these tests use for activity routes.
 * With a target class, it starts that activity from the application context, carrying the
 * request's arguments as extras and FLAG_ACTIVITY_NEW_TASK. With neither an intent nor a class, it
 * starts nothing and ends the request, so AdManager no longer reports it pending.
 */
package app.navigation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.navigation.request.ActionRequest;

@RunWith(RobolectricTestRunner.class)
public class NavigationExecutorTest {
    @Test
    public void activityRouteStartsTheTargetWithTheRequestArguments() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionRequest request = new PermissionRequest(app, "r1");
        // This argument should reappear as the string extra "k" on the started intent.
        request.arguments.putString("k", "v");
        ActionRequest action = new ActionRequest();
        action.type = 1;
        action.targetClass = Activity.class;

        NavigationExecutor.execute(request, action, new FragmentRequestBuilder("/p"), null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("v", started.getStringExtra("k"));
        // Starting an activity from an Application context, rather than an Activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void activityRouteWithNeitherIntentNorClassEndsTheRequest() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionRequest request = new PermissionRequest(app, "r2");
        // Constructed and discarded, so only what its constructor records for the request matters.
        new AdManager(request);
        ActionRequest action = new ActionRequest();
        action.type = 1;

        NavigationExecutor.execute(request, action, new FragmentRequestBuilder("/p"), null);

        // null means no activity was started at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AdManager.isPending(request));
    }
}
