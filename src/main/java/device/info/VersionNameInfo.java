/*
 * Derives the primary name from the leading number of the secondary name. The secondary name is
 * one system property with another property's value plus a suffix deleted.
 */
package device.info;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.DeviceInfo;
import app.util.text.codec.strings.StringDecoder;
import app.util.lang.builder.helpers.StringBuilderHelper;

public class VersionNameInfo extends InfoProvider {

    @Override
    public String getPrimaryName() {
        String primaryName;
        try {
            // Only the text before the first separator match is parsed. A leading "7" gives
            // version 7, which exceeds 5 and selects the first name, while "5" selects the second.
            int version = Integer.parseInt(getSecondaryName().split(NativeStringDecoder.decode(new byte[]{}, 178))[0]);
            if (version > 5) {
                primaryName = NativeStringDecoder.decode(new byte[]{}, 31);
            } else {
                primaryName = StringDecoder.decode(new byte[]{}, 81);
            }
        } catch (Exception e) {
            e.printStackTrace();
            primaryName = NativeStringDecoder.decode(new byte[]{}, 101);
        }
        return primaryName;
    }

    @Override
    public String getSecondaryName() {
        // The secondary name is the second property with every occurrence of prop followed by a
        // decoded suffix removed.
        String prop = DeviceInfo.getSystemProperty(StringDecoder.decode(new byte[]{}, 182));
        return DeviceInfo.getSystemProperty(NativeStringDecoder.decode(new byte[]{}, 137))
                .replace(StringBuilderHelper.newBuilder(prop)
                        .append(StringDecoder.decode(new byte[]{}, 115))
                        .toString(), "");
    }
}
