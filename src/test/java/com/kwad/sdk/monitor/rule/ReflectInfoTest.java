/*
 * Checks that ReflectInfo.parseJson reads its args from an object nested under one key of the
 * outer JSON. It takes the name and the match flag from that object, and a parsed info is no
 * longer empty.
 */
package com.kwad.sdk.monitor.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectInfoTest {
    @Test
    public void argsAreReadFromTheirNestedObject() throws Exception {
        // Keys are produced by NativeStringDecoder rather than written out, so the test carries no
        // key text of its own.
        JSONObject args = new JSONObject()
                .put(NativeStringDecoder.decodeString(new byte[0], 192), "getId")
                .put(NativeStringDecoder.decodeString(new byte[0], 52), true);
        ReflectInfo info = new ReflectInfo();
        info.parseJson(new JSONObject().put(NativeStringDecoder.decode(new byte[]{}, 50), args));
        assertEquals("getId", info.args.name);
        assertTrue(info.args.matchAll);
        assertFalse(info.isEmpty());
    }
}
