/*
 * Checks that the report JSON built from a list of ad responses carries each response's event and
 * a device object holding the brand, manufacturer, release and SDK level that Robolectric's
 * shadowed Build reports. ShadowBuild sets the brand and manufacturer, and the app context is
 * registered before the report is built.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import runtime.text.codec.decode.base.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {
    @Test
    public void reportCarriesTheDevice() throws Exception {
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setManufacturer("AcmeWorks");
        TTAppContextHolder.setContext(RuntimeEnvironment.getApplication());
        JSONObject event = new JSONObject().put("n", 1);
        JSONObject report = DeviceInfoCollector.INSTANCE.buildReportJson(Collections.singletonList(new AdResponse("k", event)), true);
        // org.json's JSONObject keeps Object's identity equals, so this passes only if the array
        // holds the very event instance that was passed in, not a copy of it.
        assertEquals(event, report.getJSONArray(StringDecoder.decodeString(new byte[]{}, 136)).get(0));
        JSONObject device = report.getJSONObject(StringDecoder.decodeString(new byte[]{}, 4));
        // Only the device object's values are collected, so the test holds whatever key each field
        // is stored under.
        List<Object> values = new ArrayList<>();
        for (Iterator<String> keys = device.keys(); keys.hasNext(); ) {
            values.add(device.get(keys.next()));
        }
        assertTrue(values.contains("Acme"));
        assertTrue(values.contains("AcmeWorks"));
        assertTrue(values.contains(Build.VERSION.RELEASE));
        // contains autoboxes SDK_INT to an Integer, which never equals a String, so the level must
        // be stored as a number.
        assertTrue(values.contains(Build.VERSION.SDK_INT));
    }
}
