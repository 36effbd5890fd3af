/*
 * Checks that AdUrlConfig reads a click URL, an ad type and a landing URL from JSON. Setting the
 * static base key makes getUrl append the value stored under that name in a nested object.
 * copyFrom takes only the other config's set values.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stringcodec.runtime.codec.util.decoder.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdUrlConfigTest {
    private static final String LANDING = "http://127.0.0.1/landing";

    @After
    public void reset() {
        // The base key is static state shared across tests, so clearing it after each one keeps
        // getUrl plain for the next test.
        AdUrlConfig.setBaseUrl(null);
    }

    @Test
    public void readsUrlsFromJsonAndAppendsTheExtraNamedByTheBaseKey() throws Exception {
        JSONObject json = new JSONObject()
                .put(StringDecoder.decodeString(new byte[]{}, 131), LANDING)
                .put(StringDecoder.decodeString(new byte[]{}, 238), "http://127.0.0.1/click")
                .put(StringDecoder.decodeString(new byte[]{}, 210), 4)
                .put(StringDecoder.decodeString(new byte[]{}, 183), new JSONObject().put("track", "id=7"));
        AdUrlConfig config = new AdUrlConfig(json);
        assertEquals("http://127.0.0.1/click", config.getClickUrl());
        assertEquals(4, config.getAdType());
        // With no base key set, getUrl returns the landing URL unchanged.
        assertEquals(LANDING, config.getUrl());

        // With "track" as the base key, getUrl starts with the landing URL and ends with "id=7",
        // the value under "track" in the nested object.
        AdUrlConfig.setBaseUrl("track");
        String url = config.getUrl();
        assertNotEquals(LANDING, url);
        assertTrue(url.startsWith(LANDING) && url.endsWith("id=7"));
    }

    @Test
    public void copyTakesOnlyTheOthersNonEmptyValues() {
        AdUrlConfig own = new AdUrlConfig();
        own.setPrimaryUrl(LANDING);
        own.setClickUrl("http://127.0.0.1/a");
        own.setAdType(2);
        // other sets only a click URL, so copyFrom must replace own's click URL and keep its
        // landing URL and its type of 2.
        AdUrlConfig other = new AdUrlConfig();
        other.setClickUrl("http://127.0.0.1/b");
        own.copyFrom(other);
        assertEquals(LANDING, own.getUrl());
        assertEquals("http://127.0.0.1/b", own.getClickUrl());
        assertEquals(2, own.getAdType());
    }
}
