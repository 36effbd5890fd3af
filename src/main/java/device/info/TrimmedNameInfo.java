/*
 * Returns a fixed decoded primary name. The secondary name is read from a system property, with a
 * fallback property and its leading character removed.
 */
package device.info;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.DeviceInfo;
import app.util.text.codec.strings.StringDecoder;

public class TrimmedNameInfo extends InfoProvider {

    @Override
    public String getPrimaryName() {
        return NativeStringDecoder.decode(new byte[]{}, 10);
    }

    @Override
    public String getSecondaryName() {
        String prop = NativeStringDecoder.decode(new byte[]{}, 119);
        String secondaryPropValue = DeviceInfo.getSystemProperty(StringDecoder.decode(new byte[]{}, 243));
        if (TextUtils.equals(NativeStringDecoder.decode(new byte[]{}, 14), secondaryPropValue)) {
            secondaryPropValue = DeviceInfo.getSystemProperty(prop);
        }
        // substring(1) drops the first character, so a value "ab" becomes "b".
        return secondaryPropValue.substring(1);
    }

}
