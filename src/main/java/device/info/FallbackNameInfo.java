/*
 * Returns a fixed decoded primary name. The secondary name comes from one system property, with a
 * fallback to a second property.
 */
package device.info;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.DeviceInfo;
import app.util.text.codec.strings.StringDecoder;

public class FallbackNameInfo extends InfoProvider {

    @Override
    public String getPrimaryName() {
        return StringDecoder.decode(new byte[]{}, 223);
    }

    @Override
    public String getSecondaryName() {
        String prop = NativeStringDecoder.decode(new byte[]{}, 146);
        String secondaryPropValue = DeviceInfo.getSystemProperty(NativeStringDecoder.decode(new byte[]{}, 194));
        // The second property is read only when the first value equals the decoded constant. Any
        // other value is returned exactly as read.
        if (TextUtils.equals(NativeStringDecoder.decode(new byte[]{}, 34), secondaryPropValue)) {
            return DeviceInfo.getSystemProperty(prop);
        } else {
            return secondaryPropValue;
        }

    }
}
