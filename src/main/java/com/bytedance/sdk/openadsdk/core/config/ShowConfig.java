/*
 * Holds two int flags, both 1 by default, and writes them into a JSONObject. The boolean getters
 * treat only the value 1 as true, so 0, 2 or any other number reads as false.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public class ShowConfig {
    public int visibility = 1;
    public int interaction = 1;

    /**
     * Returns the object even when a put fails, after logging the error text.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 72), visibility);
            obj.put(NativeStringDecoder.decodeString(new byte[]{-85, -58}, 253), interaction);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
        return obj;
    }

    public void setInteraction(int interaction) {
        this.interaction = interaction;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public boolean isInteraction() {
        return interaction == 1;
    }

    public boolean isVisibility() {
        return visibility == 1;
    }
}
