/*
 * Handles playback events of one rewarded video and decides, when it closes, whether the slot is
 * rewarded or gets a play error. The decision rests on the loader's shared loaded flag: video
 * completion sets it, reward verification overwrites it with the verification result, and closing
 * reads it and resets it. Show and click events are passed on to the slot with tracking and a
 * report. A skip before the flag is set is reported as a play error and shown in a toast. Closing
 * drops the slot's entry from the loader's ad cache before onClose on both branches.
 */
package ad.feed.loader;

import android.os.Bundle;
import android.widget.Toast;

import ad.core.container.AdData;
import analytics.reporting.AdManager;
import app.storage.LogUtils;
import app.config.ConfigStore;
import ad.text.builder.helper.StringBuilderHelper;
import ad.text.codec.strings.decoder.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;

public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoLoader loader;
    public final AdData slot;
    public final TTRewardVideoAd mttRewardVideoAd;

    public RewardVideoListener(RewardVideoLoader loader, AdData slot, TTRewardVideoAd ad) {
        this.loader = loader;
        this.slot = slot;
        this.mttRewardVideoAd = ad;
    }

    @Override
    public void onAdShow() {
        slot.onShow();
        Inspent.tjShowEvent(slot);
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 235));
        ConfigStore.sendReport(slot.getReportInfo());

    }

    @Override
    public void onAdVideoBarClick() {
        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 53) + mttRewardVideoAd.getInteractionType());
        // Show a hint toast for interaction type 3
        if (mttRewardVideoAd.getInteractionType() == 3) {
            Toast.makeText(AdManager.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, 124), Toast.LENGTH_SHORT).show();
        }
        // The click is forwarded for every interaction type, whether or not a toast was shown.
        slot.onClick();
    }

    @Override
    public void onVideoComplete() {
        // Completion alone is enough for a reward at close, unless a later onRewardVerify call
        // sets the flag back to false.
        loader.loaded = true;
        LogUtils.debug(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 92));
    }

    @Override
    public void onVideoError() {
        LogUtils.debug(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 98));
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        String TAG = HeadlineAdAdapter.TAG;
        StringBuilder sb = new StringBuilder();
        // The builder collects the verify flag, amount and name for logging through these helper
        // calls.
        StringBuilderHelper.appendBoolean(new byte[]{}, 1, sb, rewardVerify);
        StringBuilderHelper.appendInt(new byte[]{}, 72, sb, rewardAmount);
        StringBuilderHelper.appendStringAndLog(new byte[]{}, 253, sb, rewardName, TAG);
        // This replaces the completion flag rather than adding to it. If the video completes and
        // verification then returns false, the flag ends up false, and onAdClose reports a play
        // error instead of onRewarded.
        loader.loaded = rewardVerify;
        slot.onRewardVerify();
    }

    @Override
    public void onSkippedVideo() {
        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 210));
        // A skip after completion or after a positive verification gives no message here; the
        // reward decision is still left to onAdClose.
        if (!loader.loaded) {
            slot.onPlayError("", StringDecoder.decode(new byte[]{}, 69));
            Toast.makeText(AdManager.getInstance().getApplication(), NativeStringDecoder.decodeString(new byte[]{}, 115), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdClose() {
        LogUtils.debug(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 212));
        if (loader.loaded) {
            slot.onRewarded();
            // Reset so that a later close on the same loader does not reward again without a new
            // completion.
            loader.loaded = false;
        } else {
            slot.onPlayError("", NativeStringDecoder.decodeString(new byte[]{}, 89));
        }
        // The entry is removed on both branches, so the closed ad's cache entry is dropped whether
        // or not it gave a reward.
        loader.adCache.remove(slot.getKey());
        slot.onClose();
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        String TAG = HeadlineAdAdapter.TAG;
        StringBuilder append = new StringBuilder();
        StringBuilderHelper.appendBoolean(new byte[]{}, 100, append, isRewardValid);
        String log = append.append(StringDecoder.decode(new byte[]{}, 232)).append(rewardType).toString();
        LogUtils.log(TAG, log);
    }
}
