/*
 * Checks that ActivityTracker, built on the application, reports the app as foreground while a
 * Robolectric activity is resumed and lists that activity's class name in its JSON. Once the
 * activity is paused, the tracker must report the app as no longer in the foreground.
 */
package com.bytedance.vf.activitytrack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void tracksForegroundAndCreatedActivities() {
        // The tracker exists before the activity is built, so every lifecycle step of that
        // activity happens after it.
        ActivityTracker tracker = new ActivityTracker(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(tracker.isForeground());
        assertTrue(tracker.toJson().toString().contains(Activity.class.getName()));
        controller.pause();
        assertFalse(tracker.isForeground());
    }
}
