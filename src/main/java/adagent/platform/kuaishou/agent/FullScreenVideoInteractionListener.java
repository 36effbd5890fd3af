/*
 * Relays a full-screen video ad's playback events to AdData and keeps
 * ActivityTabLoader.shownStates in step. An ad id is marked as showing when play starts and is
 * cleared on a play error or a page dismiss. Play end and skip are ignored, so in the shown code
 * onAdClose is reached only through onPageDismiss.
 */
package adagent.platform.kuaishou.agent;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import ad.core.container.AdData;

public class FullScreenVideoInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final ActivityTabLoader agent;
    private final AdData adData;

    public FullScreenVideoInteractionListener(ActivityTabLoader agent, AdData adData) {
        this.agent = agent;
        this.adData = adData;
    }

    @Override
    public void onVideoPlayStart() {
        // Marked before onAdShow so that code reacting to the show already sees the ad as showing.
        agent.shownStates.put(adData.getAdId(), Boolean.TRUE);
        adData.onAdShow();
    }

    @Override
    public void onAdClicked() {
        adData.onAdClick();
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        agent.shownStates.remove(adData.getAdId());
        // The SDK's two int values become the code and message strings, for example 3 and 7 become
        // "3" and "7".
        adData.onShowFailed(String.valueOf(code), String.valueOf(extra));
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onPageDismiss() {
        agent.shownStates.remove(adData.getAdId());
        adData.onAdClose();
    }
}
