/*
 * Turns an ad response for a slot into a load request. It logs the response and reads a nested
 * JSON string from one field. It parses that string, adds the slot id, and passes the result to
 * ActivityTabLoader.instance. On first use it registers a listener whose only action is to log
 * errors. Separately, it resets a counter in MmkvStore once a day has passed since a stored
 * timestamp.
 */
package app.ad.box.util;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.MmkvStore;
import app.storage.LogUtils;
import app.sdk.common.base.loader.ActivityTabLoader;
import app.sdk.common.base.loader.listener.SettingsStore;
import app.text.decode.codec.bytes.StringDecoder;
import app.text.format.builder.StringBuilderHelper;

import org.json.JSONObject;

public class BoxAdUtil {
    private static String TAG = "BoxAdUtil";
    /**
     * Stays null until handleResponse first reaches a non-null loader instance. It is then set
     * once and reused for later calls.
     */
    private static SettingsStore adListener;

    public static String getTag() {
        return TAG;
    }

    private static void registerListener() {
        adListener = new SettingsStore() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdReward() {
            }

            @Override
            public void onAdProgress(int i) {
            }

            @Override
            public void onError(String str) {
                LogUtils.d(BoxAdUtil.getTag(), StringDecoder.decode(new byte[0], 100) + str);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        };
        // Relies on ActivityTabLoader.instance being non-null; handleResponse checks this before
        // calling here.
        ActivityTabLoader.instance.setAdListener(adListener);
    }

    public static void handleResponse(String slotId, String response) {
        // A null response is logged and dropped. An empty response is logged below and then
        // dropped.
        if (response == null) {
            LogUtils.d(TAG, NativeStringDecoder.decodeString(new byte[0], 108));
            return;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[0], 207, builder, slotId);
        builder.append(NativeStringDecoder.decodeString(new byte[0], 252));
        builder.append(response);
        LogUtils.d(TAG, builder.toString());
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            // A missing field yields the fallback value. The chosen value is parsed as JSON below,
            // so text that is not JSON throws and is caught and logged.
            String optString = new JSONObject(response).optString(NativeStringDecoder.decodeString(new byte[0], 192), NativeStringDecoder.decodeString(new byte[0], 186));
            // One specific value ends handling without loading an ad.
            if (optString.equals(StringDecoder.decode(new byte[0], 211))) {
                return;
            }
            JSONObject jSONObject = new JSONObject(optString);
            // put replaces any existing value under this key with the slot id.
            jSONObject.put(NativeStringDecoder.decodeString(new byte[0], 94), slotId);
            // Without a loader instance, the request is only logged and no ad is loaded.
            if (ActivityTabLoader.instance != null) {
                if (adListener == null) {
                    registerListener();
                }
                LogUtils.d(TAG, StringDecoder.decode(new byte[0], 202) + jSONObject);
                ActivityTabLoader.instance.loadAd(jSONObject.toString());
                return;
            }
            LogUtils.d(TAG, NativeStringDecoder.decodeString(new byte[0], 224));
        } catch (Exception e) {
            LogUtils.e(TAG, NativeStringDecoder.decodeString(new byte[0], 88) + e);
        }
    }

    // Resets the stored counter once a day has passed since the stored time.
    public static void checkDailyReset() {
        // A missing timestamp reads as 0, so the first call resets. For example, with a last reset
        // at 1,000,000 ms, the next reset happens once now reaches 87,400,000.
        long lastResetTime = MmkvStore.getLong(StringDecoder.decode(new byte[0], 226), 0L);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis >= lastResetTime + 86400000L) {
            MmkvStore.putInt(NativeStringDecoder.decodeString(new byte[0], 137), 0);
            // The new timestamp is the time of this call, not the last reset plus one day. The
            // next window therefore starts from when this check ran.
            MmkvStore.putLong(StringDecoder.decode(new byte[0], 226), currentTimeMillis);
        }
    }
}
