/*
 * Robolectric tests for AboutFragment's menu. Before each test, two MenuItems are shown through
 * the fragment's MenuAdapter in a RecyclerView that has been measured and laid out. The "about"
 * row carries a subtitle and a PasswordPromptTask. The tests check the row texts, the tap count
 * that opens the password dialog, and that the dialog masks input. They also check that a refused
 * remote-setting request produces no undelivered RxJava error. tearDown resets RxJavaPlugins so
 * the handlers installed here do not reach other tests.
 */
package app.about.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.assets.browser.PasswordPromptTask;
import app.databinding.layouts.MenuItemBinding;
import app.device2.AppContextHolder;
import com.cxt.skwfml.R;
import com.tencent.mmkv.MMKV;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private FragmentActivity activity;
    private RecyclerView list;

    @Before
    public void showMenu() {
        // each row asks the setting server (loopback here) for its switch state; the refusal is not the test's
        RxJavaPlugins.setErrorHandler(e -> { });
        // Requests go to loopback, so no outside host is contacted during the test.
        app.common.api.ApiClient.INSTANCE.setBaseUrl("http://127.0.0.1/");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MMKV.initialize(activity);
        AppContextHolder.Companion.initialize(activity);
        // MenuAdapter is an inner class, so it needs an AboutFragment instance to be created.
        AboutFragment.MenuAdapter adapter = new AboutFragment().new MenuAdapter(activity);
        AboutFragment.MenuItem about = new AboutFragment.MenuItem(0, "about", 2, new PasswordPromptTask(activity));
        about.setSubtitle("v1.0");
        adapter.submitList(List.of(about, new AboutFragment.MenuItem(1, "report", 1, () -> { })));
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        // Without a measure and layout pass, the RecyclerView creates no child rows and getChildAt
        // would return null.
        list.layout(0, 0, 1080, 1920);
        // Running the main looper's queued work lets any posted binding or click handling finish
        // before the tests read the rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Returns the text of the TextView with the given id inside the laid-out row at the given
     * position.
     */
    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void menuListsItsItemsWithTheirSubtitles() {
        assertEquals(2, list.getChildCount());
        assertEquals("about", text(0, R.id.title));
        assertEquals("v1.0", text(0, R.id.subtitle));
        assertEquals("report", text(1, R.id.title));
    }

    @Test
    public void eightQuickTapsOnAboutShowThePasswordPrompt() {
        View aboutRow = list.getChildAt(0);
        // Seven taps must not open any dialog. Only the eighth tap does.
        for (int i = 0; i < 7; i++) aboutRow.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        aboutRow.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
    }

    @Test
    public void thePasswordPromptHidesWhatIsTyped() {
        for (int i = 0; i < 8; i++) list.getChildAt(0).performClick();
        // The dialog's decor view is searched for its first EditText.
        EditText field = field(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * Depth-first search that returns the first EditText found under the view, or null if there is
     * none.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aRefusedSettingRequestLeavesNoUnhandledError() {
        List<Throwable> unhandled = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected here, so the assertion can see
        // them.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // Swapping the io scheduler for trampoline runs the request on the calling thread, so it
        // has finished before the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AboutFragment fragment = new AboutFragment();
        // The toggle binding has to be in place before updateRemoteSetting runs, because the
        // result is applied to it.
        fragment.bindToggleState(MenuItemBinding.inflate(LayoutInflater.from(activity)));
        fragment.updateRemoteSetting(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), unhandled);
    }
}
