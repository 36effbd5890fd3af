/*
 * Exercises the ad-slot dialog that DialogHelper shows, in two ways. The first test saves the
 * activity's state, round-trips it through a Parcel as the system would, and rebuilds a new
 * activity from it. It expects the recreated dialog to have removed itself. The second test shows
 * a persistent dialog and expects its callback to have reported at least once.
 */
package app.dialog.show;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActionDialogFragmentTest {
    @Test
    public void aDialogRestoredFromSavedStateRunsWithItsArguments() {
        ActivityController<FragmentActivity> first = Robolectric.buildActivity(FragmentActivity.class).create();
        DialogHelper.INSTANCE.showDialog("slot", first.get().getSupportFragmentManager(), false, code -> { });
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        // Writing the Bundle into a Parcel and reading it back forces every saved argument to be
        // truly parcelable, which an in-memory Bundle would not check.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        // Reading with the test's class loader lets any custom Parcelable in the state be rebuilt.
        Bundle saved = parcel.readBundle(getClass().getClassLoader());

        // setup(saved) passes the bundle to onCreate, so the fragment manager recreates the dialog
        // from its saved arguments instead of from the original call.
        FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        // no ad is known for the slot, so the restored dialog closes itself once it has its view
        assertTrue(restored.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aPersistentDialogLoadsItsAdAndReports() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        // The callback collects each reported result, so the assertion below only needs one report
        // to have arrived.
        DialogHelper.INSTANCE.showDialog("slot", activity.getSupportFragmentManager(), true, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(results.isEmpty());
    }
}
