/*
 * Drives com.qq.e rewarded-video ads for AdData requests. loadAd queues a request in pendingAds
 * when a loaded ad already uses its position id; otherwise fetchAd builds a RewardVideoAD, stores
 * it in loadedAds under the ad id and starts loading. The listener reports load, cache, bidding,
 * exposure, reward and close back to AdData objects, and showAd takes a loaded ad out of loadedAds
 * and shows it. rewarded is set by a reward, a completed video or certain errors, and it is read
 * on close.
 */
package ad.banner;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.storage.Logger2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.Map;

import app.util.text.codec.impl.StringDecoder;
import app.util.format.builder.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoManager extends AdContext {
    /**
     * Points to the ad most recently passed to showAd. Click, reward, exposure and close callbacks
     * act on this ad, not on the ad captured when the load started.
     */
    public AdData currentAd;
    private boolean rewarded = false;
    /**
     * Loaded or loading SDK ads, keyed by AdData id. An entry is added before loading begins and
     * removed on show, on a loss notice or on most errors.
     */
    private final SparseArray<RewardVideoAD> loadedAds = new SparseArray();
    /**
     * Requests held back because a loaded ad shares their position id. A later put with the same
     * id replaces the earlier request.
     */
    private final SparseArray<AdData> pendingAds = new SparseArray();

    /**
     * Unlike the base class, a timeout only sends a loss notice, which also drops the ad from
     * loadedAds; nothing is re-requested.
     */
    public void clearTimeOutAd(AdData ad) {
        sendLossNotification(loadedAds, ad);
    }

    public void showAd(final AdData ad, ActivityHost activityHost) {
        String str = StringDecoder.decode(new byte[]{}, 49);
        String str2 = NativeStringDecoder.decode(new byte[]{}, 215) + ad.getAdId();
        Logger2.log(str, str2);
        // Cleared on every show, so a reward from an earlier show cannot count toward this close.
        rewarded = false;
        this.currentAd = ad;
        RewardVideoAD rewardVideoAD = loadedAds.get(ad.getAdId());
        // Fails when there is no loaded ad for this id, the ad was already shown, or there is no
        // host or activity. Each case picks its own message, and the code passed to notifyFail is
        // always empty.
        if (rewardVideoAD == null || rewardVideoAD.hasShown() || activityHost == null || activityHost.getActivity() == null) {
            String str3 = "";
            if (rewardVideoAD == null) {
                str = StringDecoder.decode(new byte[]{}, 98);
            } else if (rewardVideoAD.hasShown()) {
                str = StringDecoder.decode(new byte[]{}, 51);
            } else if (activityHost == null) {
                str = NativeStringDecoder.decode(new byte[]{}, 6);
            } else {
                str = activityHost.getActivity() == null ? NativeStringDecoder.decode(new byte[]{}, 138) : NativeStringDecoder.decode(new byte[]{}, 80);
            }
            ad.notifyFail(str3, str);
        } else {
            // The win notice must come before removal, because sendWinNotification reports only
            // while the id is still in loadedAds.
            sendWinNotification(loadedAds, ad);
            // Removing the entry means the same ad cannot be shown twice, and a later loadAd with
            // this position id is no longer queued behind it.
            loadedAds.remove(currentAd.getAdId());
            rewardVideoAD.showAD(activityHost.getActivity());
        }
    }

    // Returns the first String field of the ad object, read via reflection.
    private String extractPosId(RewardVideoAD rewardVideoAD) {
        String str;
        String str2;
        Throwable e;
        // Reads only fields declared on the ad's runtime class, not on its superclasses. A field
        // holding null is not an instance of String and is passed over, so the result is null when
        // no declared field holds a string.
        try {
            Class cls = rewardVideoAD.getClass();
            for (Field field : cls.getDeclaredFields()) {
                Field declaredField = cls.getDeclaredField(field.getName());
                declaredField.setAccessible(true);
                Object obj = declaredField.get(rewardVideoAD);
                if (obj instanceof String) {
                    return (String) obj;
                }
            }
            return null;
        } catch (NoSuchFieldException e2) {
            e = e2;
            str = StringDecoder.decode(new byte[]{}, 89);
            str2 = NativeStringDecoder.decode(new byte[]{}, 1);
            Logger2.log(str2, str + e.getMessage());
            return null;
        } catch (IllegalAccessException e3) {
            e = e3;
            str = NativeStringDecoder.decode(new byte[]{}, 236);
            str2 = StringDecoder.decode(new byte[]{}, 95);
            Logger2.log(str2, str + e.getMessage());
            return null;
        }
    }

    public void loadAd(AdData ad) {
        String str = StringDecoder.decode(new byte[]{}, 92);
        String str2 = StringDecoder.decode(new byte[]{}, 114) + ad.getAdId();
        Logger2.log(str, str2);
        // Compares the request against every loaded ad. A match with any of them queues the
        // request and returns without fetching.
        if (loadedAds.size() >= 1) {
            boolean isLoading = false;
            for (int i = 0; i < loadedAds.size(); i++) {
                RewardVideoAD valueAt = loadedAds.valueAt(i);
                // equals is called on the request's position id, so a null from extractPosId
                // simply counts as no match.
                if (ad.getPosId().equals(extractPosId(valueAt))) {
                    str = StringDecoder.decode(new byte[]{}, 94);
                    str2 = StringDecoder.decode(new byte[]{}, 60);
                    Logger2.log(str, str2);
                    isLoading = true;
                    pendingAds.put(ad.getAdId(), ad);
                }
            }
            if (!isLoading) {
                str = NativeStringDecoder.decode(new byte[]{}, 160);
                str2 = NativeStringDecoder.decode(new byte[]{}, 122);
                Logger2.log(str, str2);
            } else {
                return;
            }
        }
        fetchAd(ad);
    }

    private void fetchAd(final AdData ad) {
        if (ad != null) {
            // Clears the request's state before a new SDK ad is built for it.
            ad.resetState();
        }
        // Load, cache, error and show callbacks act on the captured ad; the others act on
        // currentAd.
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AdManager2.getInstance().getApplication(), ad.getPosId(), new RewardVideoADListener() {
            @Override
            public void onADClick() {
                Logger2.log(StringDecoder.decode(new byte[]{}, 238), NativeStringDecoder.decode(new byte[]{}, 123));
                if (currentAd != null) {
                    currentAd.notifyClick();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Any reward callback marks the current show as rewarded, and onADClose then
                // reports success.
                rewarded = true;
                String str = StringDecoder.decode(new byte[]{}, 186);
                StringBuilder stringBuilder = new StringBuilder(str + map.toString() + NativeStringDecoder.decode(new byte[]{}, 206));
                String message = StringBuilderHelper.appendAdInfo(currentAd, stringBuilder);
                Logger2.log(NativeStringDecoder.decode(new byte[]{}, 6), message);
                if (currentAd != null) {
                    currentAd.notifyReward();
                }
            }

            @Override
            public void onADExpose() {
                StringBuilder stringBuilder = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 159));
                String message = StringBuilderHelper.appendAdInfo(currentAd, stringBuilder);
                Logger2.log(StringDecoder.decode(new byte[]{}, 191), message);
                if (currentAd != null) {
                    currentAd.notifyExposure();
                    EventReporter.scheduleFlush(currentAd);
                }
            }

            @Override
            public void onError(AdError adError) {
                String str = StringDecoder.decode(new byte[]{}, 207) + adError.getErrorMsg();
                Logger2.log(NativeStringDecoder.decode(new byte[]{}, 241), str);
                // The two numeric codes and the two AdData types take this branch. A message
                // containing one particular text counts as rewarded; any other message fails the
                // shown ad, and loadedAds is left as it is.
                if (adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014 || ad.getAdType() == AdData.TYPE_NO_REPORT_1 || ad.getAdType() == AdData.TYPE_NO_REPORT_2) {
                    if (adError.getErrorMsg().contains(StringDecoder.decode(new byte[]{}, 246))) {
                        rewarded = true;
                    } else if (currentAd != null) {
                        currentAd.notifyFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                } else {
                    // Other errors fail the requested ad and drop it, then start one queued
                    // request.
                    ad.reportFailure(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    loadedAds.remove(ad.getAdId());
                    if (pendingAds.size() > 0) {
                        // SparseArray keeps keys in ascending order, so valueAt(0) is the pending
                        // request with the lowest ad id, not the one queued first. For example,
                        // with pending ids 9 and 4, id 4 is loaded.
                        AdData adData = (AdData) pendingAds.valueAt(0);
                        pendingAds.remove(adData.getAdId());
                        loadAd(adData);
                    }
                }
            }

            @Override
            public void onVideoComplete() {
                StringBuilder stringBuilder = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 150));
                String message = StringBuilderHelper.appendAdInfo(currentAd, stringBuilder);
                Logger2.log(NativeStringDecoder.decode(new byte[]{}, 3), message);
                rewarded = true;
            }

            @Override
            public void onVideoCached() {
                String str = StringDecoder.decode(new byte[]{}, 250);
                StringBuilder stringBuilder = new StringBuilder(str);
                String message = StringBuilderHelper.appendAdInfo(ad, stringBuilder);
                Logger2.log(StringDecoder.decode(new byte[]{}, 245), message);
                // In bidding, readiness waits for the auction. With no stored SDK ad, or with an
                // ECPM of -1, the request is failed; otherwise the ECPM is set and the callbacks
                // wait for the result.
                final RewardVideoAD rewardVideoAD = (RewardVideoAD) loadedAds.get(ad.getAdId());
                if (ad.isBidding()) {
                    String str2;
                    String str3;
                    AdData adData;
                    if (rewardVideoAD == null) {
                        adData = ad;
                        str2 = NativeStringDecoder.decode(new byte[]{}, 111);
                        str3 = "";
                    } else {
                        ad.setBiddingCallback(new AdData.BiddingCallback() {
                            @Override
                            public void onWin() {
                                Logger2.logToFile(NativeStringDecoder.decode(new byte[]{}, 17), StringDecoder.decode(new byte[]{}, 1));
                                // Readiness for a bidding ad is signalled only when it wins.
                                ad.notifyReady();
                            }

                            @Override
                            public void onFail() {
                                Logger2.logToFile(StringDecoder.decode(new byte[]{}, 25), NativeStringDecoder.decode(new byte[]{}, 76));
                                // A lost bid drops the SDK ad from loadedAds.
                                sendLossNotification(loadedAds, ad);
                            }
                        });
                        if (rewardVideoAD.getECPM() != -1) {
                            ad.setEcpm(rewardVideoAD.getECPM());
                            return;
                        } else {
                            adData = ad;
                            str2 = StringDecoder.decode(new byte[]{}, 122);
                            str3 = "";
                        }
                    }
                    adData.reportFailure(str3, str2);
                    return;
                }
                // Requests that are not bidding become ready as soon as the video is cached.
                ad.notifyReady();
            }

            @Override
            public void onADLoad() {
                String str = NativeStringDecoder.decode(new byte[]{}, 164);
                StringBuilder stringBuilder = new StringBuilder(str);
                String message = StringBuilderHelper.appendAdInfo(ad, stringBuilder);
                Logger2.log(StringDecoder.decode(new byte[]{}, 96), message);
                LiteAbstractAD liteAbstractAD = (RewardVideoAD) loadedAds.get(ad.getAdId());
                // Copies one value from the SDK ad's extra info onto the request, but only when
                // that value is non-empty.
                if (liteAbstractAD != null && liteAbstractAD.getExtraInfo() != null && !TextUtils.isEmpty((String) liteAbstractAD.getExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 60)))) {
                    ad.putExtra(StringDecoder.decode(new byte[]{}, 167), (String) liteAbstractAD.getExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 208)));
                }
                // notifyLoaded fires even when no SDK ad is stored for this id. That case is then
                // failed at the end of the method.
                ad.notifyLoaded();
                if (liteAbstractAD != null) {
                    String apkInfoUrl = liteAbstractAD.getApkInfoUrl();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    String urlMessage = StringBuilderHelper.decodeAndAppend(new byte[]{}, 202, stringBuilder2, apkInfoUrl);
                    Logger2.logToFile(StringDecoder.decode(new byte[]{}, 143), urlMessage);
                    // Bidding requests record the ECPM reported by the network, and other requests
                    // record the request's own price.
                    if (ad.isBidding()) {
                        EventReporter.recordEvent(ad, apkInfoUrl, "" + liteAbstractAD.getECPM());
                        return;
                    }
                    EventReporter.recordEvent(ad, apkInfoUrl, "" + ad.getPrice());
                    return;
                }
                ad.reportFailure("", NativeStringDecoder.decode(new byte[]{}, 3));
            }

            @Override
            public void onADShow() {
                String str = NativeStringDecoder.decode(new byte[]{}, 86);
                StringBuilder stringBuilder = new StringBuilder(str);
                String message = StringBuilderHelper.appendAdInfo(ad, stringBuilder);
                Logger2.log(NativeStringDecoder.decode(new byte[]{}, 24), message);
            }

            @Override
            public void onADClose() {
                String str = StringDecoder.decode(new byte[]{}, 173) + currentAd.getAdId() + NativeStringDecoder.decode(new byte[]{}, 247) + rewarded;
                Logger2.log(NativeStringDecoder.decode(new byte[]{}, 246), str);
                // Without a reward, the shown ad is failed and a short toast appears, because
                // Toast duration 0 is LENGTH_SHORT. notifyClose follows in both cases.
                if (rewarded) {
                    if (currentAd != null) {
                        currentAd.notifyCloseSuccess();
                    }
                } else {
                    if (currentAd != null) {
                        currentAd.notifyFail("", StringDecoder.decode(new byte[]{}, 142));
                    }
                    Toast.makeText(AdManager2.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, 72), 0).show();
                }
                if (currentAd != null) {
                    currentAd.notifyClose();
                }
                // A close frees a slot, so the pending request with the lowest id goes back
                // through loadAd and its position check.
                if (pendingAds.size() > 0) {
                    AdData adData = (AdData) pendingAds.valueAt(0);
                    pendingAds.remove(adData.getAdId());
                    loadAd(adData);
                }
            }
        });
        // Custom data is a JSON object with the request id and the bid token. If the first put
        // throws, the bid token is not added.
        JSONObject jSONObject = new JSONObject();
        String str = StringDecoder.decode(new byte[]{}, 84);
        try {
            jSONObject.put(str, ad.getRequestId());
            try {
                jSONObject.put(NativeStringDecoder.decode(new byte[]{}, 163), ad.getBidToken());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The persisted device id is the user id for server-side verification. Any Throwable
            // here is logged, and loading goes ahead without these options.
            rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(DeviceInfo.getPersistedDeviceId()).setCustomData(jSONObject.toString()).build());
        } catch (Throwable th) {
            Logger2.log2(NativeStringDecoder.decode(new byte[]{}, 178), NativeStringDecoder.decode(new byte[]{}, 147));
        }
        str = NativeStringDecoder.decode(new byte[]{}, 42);
        String str2 = StringDecoder.decode(new byte[]{}, 41) + ad.getAdId();
        Logger2.log(str, str2);
        // Stored before loadAD so that callbacks can find the SDK ad by the request's id. A stored
        // ad with the same id is replaced.
        loadedAds.put(ad.getAdId(), rewardVideoAD);
        rewardVideoAD.loadAD();
    }
}
