/*
 * Routes ad load and ad show requests to AdManager3 and AdManager2, and relays their results back
 * to callbacks supplied by the caller. A load goes through loadAd or loadAdWithSize: when
 * AdManager3 returns a non-negative status, the LoadCallback is stored under the resolved
 * placement key, and dispatchAdClosed and notifyAdError later find it through the AdData placement
 * name. A show goes through startAdRequest, which stores the RequestCallback under the ad id
 * before handing the AdData to AdManager2.openAd. The notify methods then look that callback up by
 * id or by placement name. The three callback maps are the only shared state, so registration must
 * come before the matching notify call.
 */
package ad.core.container.manager;

import android.text.TextUtils;

import ad.core.base.sdk.init.SdkInitializer;
import app.storage.LogUtils;
import app.base3.SingletonBase;
import ad.text.crypt.codec.impl.StringDecoder;
import ad.text.format.builder.StringBuilderHelper;
import ad.core.container.ActivityHost;
import ad.core.container.AdActionType;
import ad.core.container.AdData;
import ad.core.container.AdError2;
import ad.core.container.AdManager2;
import ad.core.container.AdManager3;
import com.jalraren.xakxqfsbc;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;

/**
 * One instance is shared process-wide through SingletonBase, so all callers read and write the
 * same callback maps.
 */
public class AdManager extends SingletonBase {

    /**
     * Receives the outcome of a show request, looked up through findRequestCallback by ad id or
     * placement name.
     */
    public interface RequestCallback {
        void onAdLoaded(AdData adInfo);

        void onAdFailed(AdData adInfo, AdError2 error);

        void onAdShown(AdData adInfo);

        void onAdClicked(AdData adInfo);

        void onAdReleased(AdData adInfo);

        void onAdError(AdError2 error);
    }

    /**
     * Receives the progress of a load request; onLoadError is always followed by onQueueExhausted
     * on the failure paths of the loadAd methods.
     */
    public interface LoadCallback {
        void onItemReady(AdData adInfo);

        void onItemFailed(AdData adInfo, AdError2 error);

        void onLoadStart();

        void onLoadError(AdError2 error);

        void onQueueExhausted();

        /**
         * Has an empty default body, so implementers may leave it out.
         */
        default void onEmptyQueue() {
        }
    }

    public static AdManager sharedInstance() {
        // The cast holds because the instance is fetched under this class as its key.
        return (AdManager) SingletonBase.getInstance(AdManager.class);
    }

    /**
     * Keyed by the value returned from xakxqfsbc.ZqGexv, but looked up with
     * AdData.getPlacementName(), so both must produce the same string for a callback to be found.
     */
    private final HashMap<String, LoadCallback> loadCallbacks = new HashMap<>();
    private final HashMap<String, RequestCallback> requestCallbacksByName = new HashMap<>();
    /**
     * Filled by startAdRequest and putRequestCallbackByCode; releaseAd is the only method that
     * removes entries.
     */
    private final HashMap<Integer, RequestCallback> requestCallbacksByCode = new HashMap<>();

    // Looks up by ad id first, then by placement name.
    private RequestCallback findRequestCallback(AdData info) {
        if (info != null) {
            // containsKey is used rather than a null check on get, so an id mapped to a null
            // callback returns null and never falls through to the name map.
            if (this.requestCallbacksByCode.size() > 0 &&
                    this.requestCallbacksByCode.containsKey(Integer.valueOf(info.getId()))) {
                return this.requestCallbacksByCode.get(Integer.valueOf(info.getId()));
            }
            // Once this branch is taken its lookup result is returned as is, even when it is null.
            if (requestCallbacksByName.size() > 0 &&
                    !TextUtils.isEmpty(info.getPlacementName())) {
                return requestCallbacksByName.get(info.getPlacementName());
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null for a null AdData or an empty placement name, so callers then do nothing.
     */
    private LoadCallback findLoadCallback(AdData info) {
        if (info != null &&
                !TextUtils.isEmpty(info.getPlacementName())) {
            return loadCallbacks.get(info.getPlacementName());
        }
        return null;
    }

    private void removeRequestCallbackByCode(AdData info) {
        if (info != null && requestCallbacksByCode.size() > 0) {
            requestCallbacksByCode.remove(Integer.valueOf(info.getId()));
        }
    }

    /**
     * Only the id-keyed entry is removed after onAdReleased; a callback stored by name stays and
     * can still receive later events.
     */
    public void releaseAd(AdData info) {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 228) + requestCallbacksByName.size());
        RequestCallback request = findRequestCallback(info);
        if (request != null) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 231));
            request.onAdReleased(info);
            removeRequestCallbackByCode(info);
        }
    }

    /**
     * Always returns false until SdkInitializer reports ready, whatever the id.
     */
    public boolean isValidPlacement(String placementID) {
        if (SdkInitializer.sharedInstance().isReady()) {
            return xakxqfsbc.MXxjMD(placementID);
        }
        return false;
    }

    /**
     * A null adInfo stores nothing; a null callback is stored, which then masks any name-keyed
     * callback for that id.
     */
    public void putRequestCallbackByCode(AdData adInfo, RequestCallback callback) {
        if (adInfo != null) {
            requestCallbacksByCode.put(Integer.valueOf(adInfo.getId()), callback);
        }
    }

    public void bindCallback(AdData adInfo, RequestCallback callback) {
        putRequestCallbackByCode(adInfo, callback);
    }

    /**
     * Binding first means releaseAd finds this callback by id, fires onAdReleased on it at once
     * and then removes it. For example, an AdData with id 7 gets entry 7 added and removed within
     * this single call.
     */
    public void dispatchClose(String placementID, AdData adInfo, ActivityHost host, RequestCallback callback) {
        bindCallback(adInfo, callback);
        releaseAd(adInfo);
    }

    public void notifyAdLoaded(AdData adInfo) {
        RequestCallback request = findRequestCallback(adInfo);
        if (request != null) {
            request.onAdLoaded(adInfo);
        }
    }

    /**
     * The original slotId, not the resolved one, is passed to AdManager3, while the callback is
     * stored under the resolved key.
     */
    public void loadAdWithSize(String slotId, AdManager.LoadCallback callback, int width, int height) {
        String real_slotId = xakxqfsbc.ZqGexv(slotId);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 115), StringBuilderHelper.decodeAndConcat(new byte[]{}, 161, new StringBuilder(), real_slotId));
        // An empty resolved id fails at once without calling AdManager3.
        if (TextUtils.isEmpty(real_slotId)) {
            if (callback != null) {
                callback.onLoadError(new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 227), "", ""));
                callback.onQueueExhausted();
            }
        } else {
            int status = AdManager3.getInstance().loadAD(slotId, width, height);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 230), StringBuilderHelper.decodeAndAppendInt(new byte[]{}, 141, new StringBuilder(), status));
            // Negative statuses are failures; -1 to -5 each map to a fixed error. Any other
            // negative, for example -7, yields an AdError2 whose first field is the text "-7".
            if (status < 0) {
                AdError2 error;
                if (status == -1) {
                    error = new AdError2(StringDecoder.decode(new byte[]{}, 221), NativeStringDecoder.decodeString(new byte[]{}, 23), "", "");
                } else if (status == -2) {
                    error = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 5), NativeStringDecoder.decodeString(new byte[]{}, 156), "", "");
                } else if (status == -3) {
                    error = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 113), "", "");
                } else if (status == -4) {
                    error = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 141), NativeStringDecoder.decodeString(new byte[]{}, 8), "", "");
                } else if (status == -5) {
                    error = new AdError2(StringDecoder.decode(new byte[]{}, 27), NativeStringDecoder.decodeString(new byte[]{}, 119), "", "");
                } else {
                    error = new AdError2("" + status, "", "", "");
                }

                LogUtils.log(StringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 42) + error.toJson());

                if (callback != null) {
                    callback.onLoadError(error);
                    callback.onQueueExhausted();
                }
            } else {
                // Registering before onLoadStart lets dispatchAdClosed and notifyAdError find the
                // callback even if they are triggered from inside onLoadStart.
                if (callback != null) {
                    loadCallbacks.put(real_slotId, callback);
                    callback.onLoadStart();
                }
            }
        }
    }

    /**
     * A null adInfo or an empty resolved id is reported through onAdError, and AdManager2.openAd
     * is not reached.
     */
    public void startAdRequest(String placementID, AdData adInfo, ActivityHost openListener, RequestCallback requestCallback) {
        String real_placementID = xakxqfsbc.ZqGexv(placementID);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 241), StringBuilderHelper.decodeAndConcat(new byte[]{}, 137, new StringBuilder(), real_placementID));
        LogUtils.log(StringDecoder.decode(new byte[]{}, 190), NativeStringDecoder.decodeString(new byte[]{}, 69) + requestCallback);
        if (TextUtils.isEmpty(real_placementID)) {
            if (requestCallback != null) {
                requestCallback.onAdError(new AdError2(StringDecoder.decode(new byte[]{}, 143), NativeStringDecoder.decodeString(new byte[]{}, 92), "", ""));
            }
        } else {
            if (adInfo != null) {
                if (requestCallback != null) {
                    // Stored before openAd so that events raised while the ad opens can find this
                    // callback by id.
                    requestCallbacksByCode.put(adInfo.getId(), requestCallback);
                }

                // The part of the resolved id before the separator names the SDK type.
                String sdkType = real_placementID.substring(0, real_placementID.indexOf(StringDecoder.decode(new byte[]{}, 97)));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 54), StringBuilderHelper.decodeAndAppend(new byte[]{}, 173, new StringBuilder(), sdkType));

                AdData detail_adInfo = AdManager2.getInstance().getAdById(adInfo.getId());
                // An SDK type already known to AdManager2 for this id takes precedence and carries
                // one extra value across.
                if (detail_adInfo != null && !detail_adInfo.getSdkType().isEmpty()) {
                    adInfo.setSdkType(detail_adInfo.getSdkType());
                    String appId = detail_adInfo.getExtra(StringDecoder.decode(new byte[]{}, 71));
                    adInfo.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 69), appId);
                }

                // The prefix of the resolved id is used only when no stored SDK type filled the
                // field.
                if (adInfo.getSdkType().isEmpty()) {
                    adInfo.setSdkType(sdkType);
                    adInfo.putExtra(StringDecoder.decode(new byte[]{}, 11), sdkType);
                }

                // The unresolved placement id is stored on the AdData, not the resolved key.
                adInfo.setPlacementId(placementID);
                AdManager2.getInstance().openAd(adInfo, openListener);
            } else {
                if (requestCallback != null) {
                    requestCallback.onAdError(new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 91), "", ""));
                }
            }
        }
    }

    /**
     * Looks up the request callback by id or name and calls its onAdShown method; the callback
     * stays registered.
     */
    public void notifyAdClosed(AdData adInfo) {
        RequestCallback request = findRequestCallback(adInfo);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 239));
        if (request != null) {
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 132), StringDecoder.decode(new byte[]{}, 37));
            request.onAdShown(adInfo);
        }
    }

    /**
     * A null adInfo is ignored; otherwise the AdData is passed to AdManager2.updateAd.
     */
    public void releaseAdInstance(AdData adInfo) {
        if (adInfo != null) {
            AdManager2.getInstance().updateAd(adInfo);
        }
    }

    /**
     * An empty resolved id stores nothing, so the callback is silently dropped.
     */
    public void putRequestCallback(String placementID, RequestCallback callback) {
        String real_placementID = xakxqfsbc.ZqGexv(placementID);
        if (!TextUtils.isEmpty(real_placementID)) {
            requestCallbacksByName.put(real_placementID, callback);
        }
    }

    public String encodeKey(String placementID) {
        return xakxqfsbc.kUSpInG(placementID);
    }

    public AdData getReadyParam(String placementID) {
        return AdManager3.getInstance().getReadyParam(placementID);
    }

    /**
     * Follows the same steps and status mapping as loadAdWithSize, but calls the AdManager3
     * overload that takes no size.
     */
    public void loadAd(String placementID, AdManager.LoadCallback loadCallback) {
        String real_placementID = xakxqfsbc.ZqGexv(placementID);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 171), StringBuilderHelper.decodeAndAppend(new byte[]{}, 226, new StringBuilder(), real_placementID));
        if (TextUtils.isEmpty(real_placementID)) {
            if (loadCallback != null) {
                loadCallback.onLoadError(new AdError2(StringDecoder.decode(new byte[]{}, 81), NativeStringDecoder.decodeString(new byte[]{}, 48), "", ""));
                loadCallback.onQueueExhausted();
            }
        } else {
            int status = AdManager3.getInstance().loadAD(placementID);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 43), StringBuilderHelper.decodeAndAppendInt(new byte[]{}, 97, new StringBuilder(), status));
            if (status < 0) {
                AdError2 error;
                if (status == -1) {
                    error = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 64), "", "");
                } else if (status == -2) {
                    error = new AdError2(StringDecoder.decode(new byte[]{}, 79), NativeStringDecoder.decodeString(new byte[]{}, 215), "", "");
                } else if (status == -3) {
                    error = new AdError2(NativeStringDecoder.decodeString(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 71), "", "");
                } else if (status == -4) {
                    error = new AdError2(StringDecoder.decode(new byte[]{}, 229), NativeStringDecoder.decodeString(new byte[]{}, 107), "", "");
                } else if (status == -5) {
                    error = new AdError2(StringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 131), "", "");
                } else {
                    error = new AdError2("" + status, "", "", "");
                }

                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 184), NativeStringDecoder.decodeString(new byte[]{}, 240) + error.toJson());

                if (loadCallback != null) {
                    loadCallback.onLoadError(error);
                    loadCallback.onQueueExhausted();
                }
            } else {
                // A null callback registers nothing, so results of this load reach no
                // LoadCallback.
                if (loadCallback != null) {
                    loadCallbacks.put(real_placementID, loadCallback);
                    loadCallback.onLoadStart();
                }
            }
        }
    }

    /**
     * Looks up the load callback by placement name and calls its onItemReady method; the callback
     * stays registered.
     */
    public void dispatchAdClosed(AdData adInfo) {
        LoadCallback callback = findLoadCallback(adInfo);
        if (callback != null) {
            callback.onItemReady(adInfo);
        }
    }

    public void notifyAdError(AdData adInfo, AdError2 error) {
        LoadCallback callback = findLoadCallback(adInfo);
        if (callback != null) {
            callback.onItemFailed(adInfo, error);
        }
    }

    public boolean isADReady(String placementID) {
        return AdManager3.getInstance().isADReady(placementID);
    }

    public AdActionType getAdEntity(AdData adInfo) {
        return AdManager2.getInstance().getAdObject(adInfo);
    }

    /**
     * The message is dropped unless SdkInitializer reports ready.
     */
    public void logAdEvent(String message) {
        if (SdkInitializer.sharedInstance().isReady()) {
            xakxqfsbc.SmfY(message);
        }
    }

    /**
     * Lets a LoadCallback be attached without starting a load; an empty resolved id stores
     * nothing.
     */
    public void putLoadCallback(String placementID, AdManager.LoadCallback loadCallback) {
        String real_placementID = xakxqfsbc.ZqGexv(placementID);
        if (!TextUtils.isEmpty(real_placementID)) {
            loadCallbacks.put(real_placementID, loadCallback);
        }
    }

    /**
     * The id is used as the key unchanged, so it matches only when the caller passes the resolved
     * key. The entry is not removed.
     */
    public void cancelLoad(String placementID) {
        LoadCallback callback = loadCallbacks.get(placementID);
        if (callback != null) {
            callback.onQueueExhausted();
        }
    }

    public void notifyAdFailed(AdData adInfo, AdError2 error) {
        RequestCallback request = findRequestCallback(adInfo);
        if (request != null) {
            request.onAdFailed(adInfo, error);
        }
    }

    /**
     * With no callback, failures are only logged and a successful load registers nothing.
     */
    public void loadAd(String placementID) {
        loadAd(placementID, null);
    }

    public AdActionType getAdEntityByName(String placementID) {
        return AdManager2.getInstance().getAdObjectByName(placementID);
    }

    /**
     * Looks up the request callback by id or name and calls its onAdClicked method; nothing
     * happens when no callback is found.
     */
    public void notifyAdClicked(AdData adInfo) {
        RequestCallback request = findRequestCallback(adInfo);
        if (request != null) {
            request.onAdClicked(adInfo);
        }
    }
}
