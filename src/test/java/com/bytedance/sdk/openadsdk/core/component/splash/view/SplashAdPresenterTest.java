/*
 * Drives a SplashAdPresenter from initSplash to a click without a network. The params supply a
 * context, a slot id and a splash ad wrapping an empty AdModel, and an AdEventSender subclass
 * records show and click in a list. The test reads the presenter's adView, shown and clickHandler
 * fields directly, so the test depends on those members staying reachable from this package.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.openadsdk.adapter.model.splash.SplashAdModel;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.component.splash.TsView;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.model.entity.SplashParams;
import com.bytedance.sdk.openadsdk.core.component.splash.model.entity.SplashSource;
import com.bytedance.sdk.openadsdk.core.component.splash.model.listener.SplashLoadListener;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import com.bytedance.sdk.openadsdk.splash.card.events.AdEventSender;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashAdPresenterTest {
    // A loaded splash ad builds its view with the exposure watcher inside; the watcher's shown and the click
    // reach the app's listener as show then click.
    @Test
    public void loadedAdBuildsItsViewThenShowAndClickReachTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        SplashAd2 splashAd = new SplashAd2();
        splashAd.setAdModel(new AdModel());
        // The order of entries matters because the final assertion compares the whole list.
        List<String> events = new ArrayList<>();
        SplashAdPresenter presenter = new SplashAdPresenter();
        // Built with a null argument; only the two notify methods are overridden.
        presenter.setAdInteractionListener(new AdEventSender(null) {
            @Override
            public void notifyAdShow(SplashAdModel ad) {
                events.add("show");
            }

            @Override
            public void notifyAdClick(SplashAdModel ad) {
                events.add("click");
            }
        });
        // A fresh default load listener and a null last argument are passed, so only the params
        // drive the setup.
        presenter.initSplash(new SplashParams() {
            public Context getContext() { return context; }
            public String getSlotId() { return "slot"; }
            public SplashAd2 getSplashAd() { return splashAd; }
            public SplashSource getSplashSource() { return new SplashSource(); }
        }, new SplashLoadListener<>(), null);

        TsView view = presenter.adView;
        // The watcher is taken as the view's last child, so the cast fails if anything else is
        // added after it.
        EmptyView watcher = (EmptyView) view.getChildAt(view.getChildCount() - 1);
        ((EmptyView.Callback) watcher.getCallback()).onShown(view, null);
        // Calling onShown on the watcher's callback must set the presenter's shown flag.
        assertTrue(presenter.shown.get());
        // The click enters through the listener of the renderer plugin held by clickHandler, with
        // 1 as the second argument.
        presenter.clickHandler.getPlugin(BaseVideoRenderer.class).getListener().onAdClicked(view, 1);
        // List.of equality checks both the count and the order of events.
        assertEquals(List.of("show", "click"), events);
    }
}
