/*
 * Builds a primary and a secondary name from system properties. Each name decides which property
 * to use by comparing a first property value against a decoded constant.
 */
package device.info;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.DeviceInfo;
import app.util.text.codec.strings.StringDecoder;
import app.util.lang.builder.helpers.StringBuilderHelper;

public class ComposedNameInfo extends InfoProvider {

    @Override
    public String getPrimaryName() {
        String prop = NativeStringDecoder.decode(new byte[]{}, 67);
        String prefix = StringDecoder.decode(new byte[]{}, 236);
        String baseProp = NativeStringDecoder.decode(new byte[]{}, 193);
        String basePropValue = DeviceInfo.getSystemProperty(NativeStringDecoder.decode(new byte[]{}, 155));
        // When the base property equals the constant, the result is prefix, a decoded separator
        // and the value of the property named baseProp, joined in that order.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 207), basePropValue)) {
            return StringBuilderHelper.newBuilder(prefix)
                    .append(StringDecoder.decode(new byte[]{}, 103))
                    .append(DeviceInfo.getSystemProperty(baseProp))
                    .toString();
        } else {
            // Otherwise the builder starts from prop, and decodeInto derives the result from that
            // builder and basePropValue.
            StringBuilder sb = StringBuilderHelper.newBuilder(prop);
            return StringBuilderHelper.decodeInto(new byte[]{}, 118, sb, basePropValue);
        }
    }

    @Override
    public String getSecondaryName() {
        String prop = NativeStringDecoder.decode(new byte[]{}, 66);
        String secondaryPropValue = DeviceInfo.getSystemProperty(NativeStringDecoder.decode(new byte[]{}, 235));
        // A value equal to the decoded constant is replaced by the reading of prop. The chosen
        // value then has every occurrence of another decoded text removed.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 161), secondaryPropValue)) {
            secondaryPropValue = DeviceInfo.getSystemProperty(prop);
        }
        return secondaryPropValue.replace(StringDecoder.decode(new byte[]{}, 14), "");
    }

}
