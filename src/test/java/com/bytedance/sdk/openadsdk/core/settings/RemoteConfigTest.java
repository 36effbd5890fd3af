/*
 * Checks RemoteConfig.parse. A JSON holding a name string, an enabled flag, a timestamp, a payload
 * object and an active flag is read into the matching getters. Null input yields a config with
 * defaults from ConfigDefaults, false for enabled and a null payload.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void readsSettingsFromJson() throws Exception {
        JSONObject payload = new JSONObject().put("limit", 3);
        // Each value sits under a key from one of two decoders; the assertions below tie each
        // value to its getter.
        JSONObject json = new JSONObject()
                .put(NativeStringDecoder.decodeString(new byte[]{}, 97), "splash")
                .put(StringDecoder.decode(new byte[]{}, 64), true)
                .put(StringDecoder.decode(new byte[]{}, 204), 1500L)
                .put(NativeStringDecoder.decodeString(new byte[]{}, 54), payload)
                .put(NativeStringDecoder.decodeString(new byte[]{}, 249), true);
        RemoteConfig config = RemoteConfig.parse(json);
        assertEquals("splash", config.getKey());
        assertTrue(config.isEnabled());
        assertEquals(1500L, config.getTimestamp());
        // The payload comes back as a JSON object, so its nested "limit" of 3 can be read.
        assertEquals(3, config.getPayload().getInt("limit"));
        assertTrue(config.isActive());
    }

    @Test
    public void missingSettingsTakeDefaults() {
        // Null input must not throw; parse returns a config filled with defaults.
        RemoteConfig config = RemoteConfig.parse(null);
        assertFalse(config.isEnabled());
        // The expected values come from ConfigDefaults' static fields, so the test follows any
        // change to them.
        assertEquals(ConfigDefaults.defaultDuration, config.getTimestamp());
        assertEquals(ConfigDefaults.defaultSwitch, config.isActive());
        assertNull(config.getPayload());
    }
}
