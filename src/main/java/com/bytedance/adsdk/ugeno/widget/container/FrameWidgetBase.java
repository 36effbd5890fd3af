/*
 * Abstract base for containers backed by a UGFrameLayout. After the base class handles a property,
 * five specific keys are also forwarded to setAttribute, while other keys reach only
 * ContainerView. render adds nothing beyond the parent.
 */
package com.bytedance.adsdk.ugeno.widget.container;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.ContainerView;
import com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout;

import stringguard.runtime.codec.decode.core.StringDecoder;

public abstract class FrameWidgetBase extends ContainerView<UGFrameLayout> {

    public FrameWidgetBase(Context context) {
        super(context);
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void setProperty(String key, String value) {
        super.setProperty(key, value);
        // Key matching is exact and case-sensitive; a key outside these five is not passed to
        // setAttribute.
        if (key.equals(StringDecoder.decodeString(new byte[]{}, 31))
                || key.equals(StringDecoder.decodeString(new byte[]{}, 216))
                || key.equals(NativeStringDecoder.decodeString(new byte[]{}, 5))
                || key.equals(StringDecoder.decodeString(new byte[]{}, 130))
                || key.equals(StringDecoder.decodeString(new byte[]{}, 111))) {
            setAttribute(key, value);
        }
    }

}
