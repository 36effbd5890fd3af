/*
 * Relays the SDK's video playback events for one feed ad to the AdInfo2 video listener. The
 * listener is looked up on each event, so one set after loading still receives later events. Each
 * event is dropped while no listener is set.
 */
package ad.feed.loader;

import ad.core.container.AdInfo2;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.Oo.oo.OOoO.NativeStringDecoder;

public class FeedVideoListener implements TTFeedAd.VideoAdListener{
    public final AdInfo2 adInfo;

    public FeedVideoListener(AdInfo2 adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
        if(adInfo.getVideoListener()!=null){
            adInfo.getVideoListener().onVideoLoad();
        }
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        if(adInfo.getVideoListener()!=null){
            // extraCode is appended to a decoded prefix to form the message, while errorCode
            // passes through unchanged.
            adInfo.getVideoListener().onVideoError(errorCode, NativeStringDecoder.decodeString(new byte[]{}, 104)+extraCode);
        }
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
        if(adInfo.getVideoListener()!=null){
            adInfo.getVideoListener().onVideoAdStartPlay();
        }
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
        if(adInfo.getVideoListener()!=null){
            adInfo.getVideoListener().onVideoAdPaused();
        }
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
        if(adInfo.getVideoListener()!=null){
            adInfo.getVideoListener().onVideoAdContinuePlay();
        }
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        if(adInfo.getVideoListener()!=null){
            // current and duration pass through unchanged, in the SDK's units.
            adInfo.getVideoListener().onProgressUpdate(current, duration);
        }
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
        if(adInfo.getVideoListener()!=null){
            adInfo.getVideoListener().onVideoAdComplete();
        }
    }
}
