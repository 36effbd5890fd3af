/*
 * Reads one integer from the raw JSON of the shared ad manager's remote config. It returns 0 when
 * there is no config or the JSON string is empty, and also when parsing fails, since the exception
 * is caught and only printed.
 */
package app.ads.weighted;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import analytics.reporting.AdManager;
import app.config.remote.RemoteConfig;
import app.storage.LogUtils;
import app.strings.codec.table.runtime.StringDecoder;

import org.json.JSONObject;

public class AdConfigReader {
    private static final String logTag = StringDecoder.decodeString(new byte[]{}, 31);

    public static int getCount() {
        int result = 0;

        RemoteConfig remoteConfig = AdManager.sharedInstance().getAdConfig();

        if (remoteConfig == null) {
            return 0;
        }

        String configStr = remoteConfig.getRawConfigJson();

        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 133), NativeStringDecoder.decodeString(new byte[]{}, 38) + configStr);

        if (!TextUtils.isEmpty(configStr)) {
            try {
                JSONObject jsonObject = new JSONObject(configStr);
                // optInt yields 0 when the decoded key is absent or its value is not numeric, so a
                // missing setting reads the same as a zero.
                result = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 203));

                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 126), NativeStringDecoder.decodeString(new byte[]{}, 195) + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
