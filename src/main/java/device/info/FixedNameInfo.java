/*
 * Both names come straight from system properties, each read with its own decoded key and returned
 * unchanged.
 */
package device.info;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.DeviceInfo;
import app.util.text.codec.strings.StringDecoder;

public class FixedNameInfo extends InfoProvider {
    @Override
    public String getPrimaryName() {
        return DeviceInfo.getSystemProperty(NativeStringDecoder.decode(new byte[]{}, 71));
    }

    @Override
    public String getSecondaryName() {
        return DeviceInfo.getSystemProperty(StringDecoder.decode(new byte[]{}, 245));
    }
}
