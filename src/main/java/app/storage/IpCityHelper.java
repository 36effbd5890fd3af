/*
 * Keeps city, country and country code in MmkvStore and fills them from one HTTP lookup.
 * fetchIpCity checks a stored value and sends an async tagged request only when that value is
 * empty. The callback parses the response body as a JSON object, reads three fields with
 * optString, stores each under its own key and logs them. The getters read the stored values back,
 * and only getCountry falls back to the device locale. The request returns later, so a getter
 * called right after fetchIpCity may still see empty values.
 */
package app.storage;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;

import java.util.Locale;

import org.json.JSONObject;

import app.net.http.HttpClient;
import app.net.http.HttpClientManager;
import app.net.http.HttpResponse;
import common.strings.StringDecoder;

public class IpCityHelper {
    /**
     * Created lazily without locking. The class has no instance fields, so any instance behaves
     * the same.
     */
    private static IpCityHelper instance = null;
    public static String TAG = "NetIpCityUtils";

    public static IpCityHelper getInstance() {
        if (instance == null) {
            instance = new IpCityHelper();
        }
        return instance;
    }

    public String getCountry() {
        String country = MmkvStore.getString(StringDecoder.decode(new
                byte[]{-78, -122, -56, 126, -65, -108, -43, 15, -32, -50, -46, 100, -1, -123, -37, 37, -15, -111, -38, 73}, 148),
                "");
        // TextUtils.isEmpty treats null and "" alike, so a missing value falls back to the locale,
        // for example "US" for en_US. The locale country can itself be empty.
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country;
    }

    public String getCity() {
        // Gives "" when nothing is stored, with no locale fallback.
        return
                MmkvStore.getString(StringDecoder.decode(new byte[]{97, 39, -38, 12, -62, 117, -60, 54, -11, 89, -59, 119,
                        -44}, 31), "");
    }

    public void fetchIpCity() {
        String ipCity = MmkvStore.getString(O.o0oooO(new
                byte[]{-83, 49, 116, 1, 13, 75, -34, -72, 86, 71, 61, 35, 12,
                0}, 86), "");
        // Once a non-empty value sits under this key, later calls make no network request at all.
        if (TextUtils.isEmpty(ipCity)) {
            // The call is asynchronous: fetchIpCity returns before the callback stores anything.
            HttpClientManager.getInstance().getAsyncTagged(
                    O.o0oooO(new byte[]{107, 75, -47, -122, -70, 111, 108, 54, -27, 60, -41, 27, -36, -32, 77,
                            -49, -34}, 155), null, new HttpClient.ResponseCallback() {
                        @Override
                        public void onResponse(HttpResponse response) {
                            // A null or empty body skips parsing and goes to the else branch's
                            // log.
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                try {
                                    // The JSONObject constructor throws on text that is not a JSON
                                    // object. The catch below takes that case, and no value is
                                    // written then.
                                    JSONObject jsonObject =
                                            new JSONObject(response.getMessage());
                                    // optString returns "" for a missing field, so absent fields
                                    // are stored as empty strings rather than failing.
                                    String country = jsonObject.optString(StringDecoder.decode(new
                                            byte[]{53, -77, -92, -36, 71, -44, 94, -52, -103, -53, -87, -16, 62, -86,
                                            108, 113, 22, 125, 108}, 99));
                                    String city = jsonObject.optString(StringDecoder.decode(new
                                            byte[]{57, -97, -44, 90, 1, 55, -31, -116, 100, -14, -94, 34, 11,
                                            49}, 103));
                                    String countryCode =
                                            jsonObject.optString(O.o0oooO(new
                                                    byte[]{32, 97, 28, -43, -80, 48, -63, 90, -107}, 228));
                                    // The three writes happen in the order city, country, code.
                                    // After parsing succeeds, each one overwrites its key even
                                    // when its value is empty.
                                    MmkvStore.putString(O.o0oooO(new
                                            byte[]{-78, -90, 102, -60, -29, 39, 112, -123, -45, -25, 23, 7, -51, 116, 17,
                                            65, -116, 102, -28, 59, 0}, 203), city);
                                    MmkvStore.putString(O.o0oooO(new byte[]{117, -66, 97, 75, 33, 68, -116,
                                            13, 27, -96, 77, -118, 30, -103, 1, -13, 40, -48, 94}, 8), country);
                                    MmkvStore.putString(StringDecoder.decode(new
                                            byte[]{-102, -120, -52, -61, -4, -118, 74, -20, -116, 98, 120, -93, 25,
                                            105}, 179), countryCode);
                                    LogUtils.debugMessage(TAG,
                                            O.o0oooO(new byte[]{-50, -125, 34, 105, 21, -34, -125, 109, 4, 6, -30, -59}, 12)
                                                    + city + StringDecoder.decode(new byte[]{-17, -47, 45, 26, -61, -9, -78,
                                                    43, 121, 123, -44, -52, -110, 67, 87}, 45) + country + O.o0oooO(new
                                                    byte[]{-62, -104, -84, 96, 12}, 241) + countryCode);
                                } catch (Exception e) {
                                    // On a failure the stored values stay as they were. Only the
                                    // stack trace and the message are reported.
                                    e.printStackTrace();
                                    LogUtils.debugMessage(TAG,
                                            O.o0oooO(new byte[]{63, 6, 88, 45, 29, 49, -90, 14, -31, 21, 97, -88, 93, -110},
                                                    138) + e.getMessage());
                                }
                            } else {
                                // debugWithStack also logs the current call stack when TAG equals
                                // the tag it checks for.
                                LogUtils.debugWithStack(TAG,
                                        StringDecoder.decode(new byte[]{80, 82, -7, 118, 86, -54, 87, 71, -35, 102, -117, 18,
                                                77, 49, 5, 18, -38, 91}, 164));
                            }
                        }
                    }, StringDecoder.decode(new byte[]{0, 114, 77, -20, -54, -106, 81, 123, 75, 6, 40, -70, 65, -95,
                            -85, 6, 10, -61}, 232));
        }
    }

    public String getCountryCode() {
        // Gives "" when nothing is stored.
        return MmkvStore.getString(O.o0oooO(new
                byte[]{57, -97, -44, 90, 1, 55, -31, -116, -59}, 241), "");
    }
}
