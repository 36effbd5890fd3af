/*
 * Handles the result of an express ad load. On success, the first returned ad gets an interaction
 * listener and a dislike callback, then is rendered. Every failure or early stop is reported
 * through adData.reportError.
 */
package ad.feed.loader;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.storage.LogUtils;
import app.strings.builder.DecodedStringAppender;
import app.strings.decoder.ByteStringDecoder;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
  public final NativeAdViewCache tabLoader;
  public final AdData adData;
  public final ActivityHost activityHost;

  public ExpressAdLoadListener(NativeAdViewCache tabLoader, AdData adData, ActivityHost activityHost) {
    this.tabLoader = tabLoader;
    this.adData = adData;
    this.activityHost = activityHost;
  }

  @Override
  public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
    // An empty result is reported before markLoaded, so adData is not marked loaded.
    if (ads.isEmpty()) {
      this.adData.reportError("", "no ad returned");
      return;
    }
    // The ad is marked loaded before the later checks, so those early returns leave it marked.
    adData.markLoaded();
    // Only the first ad is used; any others are ignored.
    TTNativeExpressAd ad = ads.get(0);

    // Copies one media-extra value into adData only when the ad and its extras map exist and the
    // value under the checked key is non-empty.
    if (ad != null
        && ad.getMediaExtraInfo() != null
        && !TextUtils.isEmpty(
            (String) ad.getMediaExtraInfo().get(ByteStringDecoder.decode(new byte[]{}, 119)))) {
      adData.putExtra(
          ByteStringDecoder.decode(new byte[]{}, 238),
          (String) ad.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 23)));
    }
    // Passes the media-extra value when adData reports media info, otherwise the ad key. Appending
    // "" turns a null value into the text "null".
    Inspent.tjEvent(
        adData,
        (adData.hasMediaExtraInfo()
            ? (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 236)))
            : adData.getAdKey())
            + "");
    // The dislike callback below needs a live Activity, so without one the load is reported as an
    // error and stops.
    if (activityHost == null || activityHost.getActivity() == null) {
      LogUtils.log(HeadlineAdAdapter.TAG, ByteStringDecoder.decode(new byte[]{}, 244));
      this.adData.reportError("", ByteStringDecoder.decode(new byte[]{}, 27));
      return;
    }
    LogUtils.log(HeadlineAdAdapter.TAG, ByteStringDecoder.decode(new byte[]{}, 77));
    AdManager2 adManager = AdManager2.getInstance();
    // AdManager2 can veto rendering after a successful load.
    if (adManager.shouldSkipAd()) {
      this.adData.reportError("", NativeStringDecoder.decodeString(new byte[]{}, 187));
      LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 3));
      return;
    }
    // Render the ad only when it is not in the STATE_NONE state
    if (adData.getState() != AdData.STATE_NONE) {
      // Listeners are set before render() so that render results already reach ExpressAdListener.
      ad.setExpressInteractionListener(new ExpressAdListener(tabLoader, adData, activityHost));
      ad.setDislikeCallback(activityHost.getActivity(), new DislikeCallback(tabLoader, adData));
      ad.render();
    }
  }

  @Override
  public void onError(int code, String message) {
    // Logs the code and message, then reports the numeric code as a string together with the
    // message.
    StringBuilder builder = new StringBuilder();
    DecodedStringAppender.append(new byte[]{}, 158, builder, code);
    LogUtils.log(
        HeadlineAdAdapter.TAG,
        builder
            .append(NativeStringDecoder.decodeString(new byte[]{}, 89))
            .append(message)
            .toString());
    this.adData.reportError(String.valueOf(code), message);
  }
}
