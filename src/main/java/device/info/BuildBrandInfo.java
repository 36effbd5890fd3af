/*
 * Default provider: the primary name is the OS-reported Build.BRAND, and the secondary name is one
 * system property value.
 */
package device.info;

import android.os.Build;

import app.storage.DeviceInfo;
import app.util.text.codec.strings.StringDecoder;

public class BuildBrandInfo extends InfoProvider {
    @Override
    public String getPrimaryName() {
        return Build.BRAND;
    }

    @Override
    public String getSecondaryName() {
        return DeviceInfo.getSystemProperty(StringDecoder.decode(new byte[]{}, 12));
    }
}
