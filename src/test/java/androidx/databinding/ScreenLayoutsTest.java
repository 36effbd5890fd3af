/*
 * Robolectric tests that inflate screen and ad layouts and their data bindings, then perform the
 * same casts and id lookups as the code that reads them. A wrong root type, a wrong parent type or
 * a missing id shows up as a ClassCastException or a null. Several tests share themedActivity, a
 * started FragmentActivity with the app theme, as their inflation context. In the cleanup
 * bindings, DataBindingUtil.bind is called on views whose root tag has been set by hand.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import ad.core.container.AdData;
import ad.core.container.AdInfo2;
import ads.nativead.view.NativeBannerAdView;
import app.feature.screens.cleanup.result.databinding.CleanupResultBinding;
import app.binding.component.ScoreBinding;
import app.tab.ui.TabFragment;
import app.ui.binding.nr.NrBinding;
import app.ui.vov.VovLayoutBinding;
import app.util.text.decode.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.belbenia.banner.ContentActivity;
import com.cxt.skwfml.R;
import com.daldavel.WebPageActivity;
import com.jalnerex.container.ContainerTitleActivity;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.binding.framelayout.LayoutBinding;

/** Screens' layouts and bindings read through the app's inflater and binder mapper, with the casts their readers make. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {
    private static FragmentActivity themedActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is applied before anything is inflated from this activity, so the layouts
        // resolve their attributes against AppTheme.
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void webPageContainersTakeTheRouteFragments() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        // Fragment(int) inflates layout ow as the fragment's view, so both fragments have a real
        // view to place.
        Fragment top = new Fragment(R.layout.ow);
        Fragment bottom = new Fragment(R.layout.ow);
        // commitNow runs both replacements synchronously, so the fragment views are attached by
        // the time the assertions run.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.he8, top).replace(R.id.s4, bottom).commitNow();
        // The fragment view's parent must be the very container view found by id, not just an
        // equal one.
        assertSame(activity.findViewById(R.id.he8), top.requireView().getParent());
        assertSame(activity.findViewById(R.id.s4), bottom.requireView().getParent());
    }

    @Test
    public void adLayoutsHaveTheTypesTheirReadersCastTo() {
        FragmentActivity activity = themedActivity();
        // the ad adapters make these casts on a loaded SDK ad's show path; they are made here as the adapters make them
        RelativeLayout baidu = (RelativeLayout) View.inflate(activity, R.layout.yy1, null);
        RelativeLayout overlay = baidu.findViewById(R.id.fj7);
        assertNotNull(overlay);
        View feed = LayoutInflater.from(activity).inflate(R.layout.jpq, null);
        ((RelativeLayout) feed.findViewById(R.id.dks)).addView(new View(activity));
        // The cast is the check here: it throws if the root of ewe is not a RelativeLayout.
        activity.setContentView((RelativeLayout) View.inflate(activity, R.layout.ewe, null));
        RelativeLayout headline = (RelativeLayout) activity.findViewById(R.id.qit);
        // assertNotNull only catches a missing id. The FrameLayout cast is what checks the view's
        // type.
        assertNotNull((FrameLayout) headline.findViewById(R.id.fj7));

        // An empty AdData map is enough for the banner view to build its bottom view.
        NativeBannerAdView banner = new NativeBannerAdView(activity, new AdInfo2(activity, new AdData(new HashMap<>())));
        assertNotNull(banner.getBottomView());

        // createNoticeView stops further on at a lost store id (MmkvStore); this is its cast of the container's params
        View notice = View.inflate(activity, R.layout.notice_splash, null);
        LinearLayout text = (LinearLayout) notice.findViewById(R.id.notice_text_container);
        // A view's LayoutParams type is set by its parent during inflation, so this cast passing
        // shows that the text container sits directly in a FrameLayout.
        assertNotNull((FrameLayout.LayoutParams) text.getLayoutParams());
    }

    @Test
    public void bindingLayoutsInflateToTheBindingsTheirScreensCastTo() {
        // Only create() is run, because the activity's binding field is expected to be set during
        // onCreate.
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class).create().get();
        assertTrue(content.binding instanceof app.databinding4.AdError2);

        ContainerTitleActivity titled = Robolectric.buildActivity(ContainerTitleActivity.class).create().get();
        // setTitle on the activity is expected to reach the Toolbar with id toolbar.
        titled.setTitle("t");
        assertEquals("t", ((Toolbar) titled.findViewById(R.id.toolbar)).getTitle());
        assertEquals(R.id.container, titled.getContainerId());

        FragmentActivity activity = themedActivity();
        NrBinding tabs = NrBinding.inflate(LayoutInflater.from(activity));
        assertNotNull(tabs.includedLayout);

        // ScoreFragment stops in its constructor on a lost colour; its binding as BaseFragment inflates it
        ScoreBinding score = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ow, null, false);
        assertNotNull(score.recyclerView);
        TabFragment tab = new TabFragment();
        // Adding the tab through commitNow creates its view synchronously, which is when its
        // binding gets assigned.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(tab.getBinding() instanceof LayoutBinding);
    }

    @Test
    public void cleanupBindingsAreTheOnesTheirFragmentsCastTo() {
        FragmentActivity activity = themedActivity();
        // the module mapper compares the root tag with a lost string: the tag is named with the decoder call it uses
        View result = LayoutInflater.from(activity).inflate(R.layout.nmf, null);
        result.setTag(StringDecoder.decodeString(new byte[]{}, 93));
        // With a null component, bind uses the default one, and the layout id chooses which mapper
        // entry builds the binding from the tagged root.
        CleanupResultBinding resultBinding = DataBindingUtil.bind(null, result, R.layout.nmf);
        assertNotNull(resultBinding.titleText);

        View cleanup = LayoutInflater.from(activity).inflate(R.layout.vov, null);
        cleanup.setTag(NativeStringDecoder.decodeString(new byte[]{}, 114));
        // The same tag-then-bind sequence is used for vov, and its highlight view must expose a
        // shape drawable builder.
        VovLayoutBinding cleanupBinding = DataBindingUtil.bind(null, cleanup, R.layout.vov);
        assertNotNull(cleanupBinding.animationView);
        assertNotNull(cleanupBinding.highlightShape.getShapeDrawableBuilder());
        assertNotNull(cleanupBinding.linkText);
    }
}
