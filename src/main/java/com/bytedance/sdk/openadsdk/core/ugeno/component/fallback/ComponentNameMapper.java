/*
 * Image widget whose source is chosen from the component name: resolveSrc checks the name against
 * five decoded names in turn and returns the decoded source paired with the first match.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.fallback;

import android.content.Context;

import com.bytedance.adsdk.ugeno.widget.colorfilter.ColorFilterImageWidget;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringprotect.core.codec.impl.decode.StringDecoder;

public class ComponentNameMapper extends ColorFilterImageWidget {

    public ComponentNameMapper(Context context) {
        super(context);
    }

    @Override
    public String resolveSrc(String comName) {
        // comName must be non-null because equals is called on it; each branch returns at once, so
        // only the first matching name counts.
        if (comName.equals(StringDecoder.decodeString(new byte[]{}, 111))) {
            return NativeStringDecoder.decodeString(new byte[]{}, 3);
        }
        if (comName.equals(NativeStringDecoder.decodeString(new byte[]{}, 132))) {
            return StringDecoder.decodeString(new byte[]{}, 205);
        }
        if (comName.equals(StringDecoder.decodeString(new byte[]{}, 110))) {
            return StringDecoder.decodeString(new byte[]{}, 137);
        }
        if (comName.equals(StringDecoder.decodeString(new byte[]{}, 34))) {
            return StringDecoder.decodeString(new byte[]{}, 28);
        }
        if (comName.equals(StringDecoder.decodeString(new byte[]{}, 129))) {
            return NativeStringDecoder.decodeString(new byte[]{}, 244);
        }
        // A name outside the five gives an empty source rather than null.
        return "";
    }


}
