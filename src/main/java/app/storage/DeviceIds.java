/*
 * Looks up string values through DeviceUtils.getMetaDataValue using keys decoded at run time,
 * trying a plain key first and then a key prefixed by wrapKey. getDeviceId and getDeviceSerial
 * fall back to a decoded default when both lookups come back empty. getUniqueId has no default.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import common.text.StringDecoder;
import common.util.StringBuilderHelper;

public class DeviceIds {

    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, 126);
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, 210);
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, 37);

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as missing, so a stored empty
     * value also triggers the prefixed lookup.
     */
    public static String getDeviceId(Context context) {
        String value = DeviceUtils.getMetaDataValue(context, NativeStringDecoder.decodeString(new byte[]{}, 189));
        if (TextUtils.isEmpty(value)) {
            value = DeviceUtils.getMetaDataValue(context, wrapKey(NativeStringDecoder.decodeString(new byte[]{}, 217)));
        }
        return TextUtils.isEmpty(value) ? NativeStringDecoder.decodeString(new byte[]{}, 5) : value;
    }

    public static String getDeviceSerial(Context context) {
        String value = DeviceUtils.getMetaDataValue(context, NativeStringDecoder.decodeString(new byte[]{}, 73));
        if (TextUtils.isEmpty(value)) {
            value = DeviceUtils.getMetaDataValue(context, wrapKey(NativeStringDecoder.decodeString(new byte[]{}, 210)));
        }
        return TextUtils.isEmpty(value) ? NativeStringDecoder.decodeString(new byte[]{}, 203) : value;
    }

    /**
     * The result is EncodedStrings.KEY_PREFIX followed directly by key, with no separator.
     */
    public static String wrapKey(String key) {
        return StringBuilderHelper.concat(new StringBuilder(), EncodedStrings.KEY_PREFIX, key);
    }

    /**
     * Unlike the other two getters, this returns whatever the prefixed lookup gives, which may
     * itself be empty.
     */
    public static String getUniqueId(Context context) {
        String value = DeviceUtils.getMetaDataValue(context, NativeStringDecoder.decodeString(new byte[]{}, 182));
        return TextUtils.isEmpty(value) ? DeviceUtils.getMetaDataValue(context, wrapKey(NativeStringDecoder.decodeString(new byte[]{}, 244))) : value;
    }
}
