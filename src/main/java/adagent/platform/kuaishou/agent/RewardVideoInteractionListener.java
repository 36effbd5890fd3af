/*
 * Forwards rewarded video playback events to one AdData slot, and records in the agent's rewarded
 * flag whether the reward was verified.
 */
package adagent.platform.kuaishou.agent;

import com.kwad.sdk.api.KsRewardVideoAd;

import ad.core.container.AdData;

public class RewardVideoInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    private final getAgreedToPrivacy agent;
    private final AdData adData;

    public RewardVideoInteractionListener(getAgreedToPrivacy agent, AdData adData) {
        this.agent = agent;
        this.adData = adData;
    }

    @Override
    public void onVideoPlayStart() {
        // The start of playback is what counts as the ad being shown.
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
        adData.onShowFailed(String.valueOf(code), String.valueOf(extra));
    }

    @Override
    public void onRewardVerify() {
        // The flag lives on the agent, so every listener built with that agent shares it.
        agent.rewarded = true;
        adData.notifyReward();
    }

    @Override
    public void onExtraRewardVerify(int extraRewardType) {
    }

    @Override
    public void onPageDismiss() {
        // On dismissal the not-rewarded notice, sent only while the flag is still false, comes
        // before the close event, and the close event is sent either way.
        if (!agent.rewarded) {
            adData.notifyNotRewarded("", "not rewarded");
        }
        adData.onAdClose();
    }
}
