/*
 * Holds six display toggles that all default to true, a toString that labels each toggle, and six
 * public fields typed as Object that default to null.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;

import support.runtime.strings.codec.decoder.StringDecoder;
import support.runtime.text.builder.StringBuilderHelper;

public class FeatureFlags2 {
    public boolean showTitle = true;
    public boolean showCover = true;
    public boolean showDescription = true;
    public boolean showButton = true;
    public boolean showIcon = true;
    public boolean showRating = true;

    @Override
    public String toString() {
        // Decoded label strings alternate with the flag values; the builder, showRating and the
        // closing brace are passed to StringBuilderHelper.appendAndBuild, which produces the final
        // string.
        return StringBuilderHelper.appendAndBuild(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 152)).append(showTitle)
                .append(NativeStringDecoder.decodeString(new byte[]{}, 117)).append(showCover)
                .append(NativeStringDecoder.decodeString(new byte[]{}, 221)).append(showDescription)
                .append(NativeStringDecoder.decodeString(new byte[]{}, 62)).append(showButton)
                .append(StringDecoder.decodeString(new byte[]{}, 165)).append(showIcon)
                .append(StringDecoder.decodeString(new byte[]{}, 53)), showRating, '}');
    }
    public Object clickEnabled;
    public Object doubleTapEnabled;
    public Object longPressEnabled;
    public Object shakeEnabled;
    public Object slideEnabled;
    public Object twistEnabled;
}
