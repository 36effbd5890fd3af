/*
 * Builds a JSON root whose box lists children that point to templates by name. It checks that
 * NodeTree keeps a child with a known template even when an earlier sibling names a template that
 * does not exist.
 */
package com.bytedance.adsdk.ugeno.layout;

import static org.junit.Assert.assertEquals;

import com.Oo.oo.OOoO.NativeStringDecoder;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import shield.support.strings.codec.StringDecoder;

public class NodeTreeTest {
    /**
     * Each child is an object with one key whose value is the template name to look up.
     */
    private static JSONObject slot(String name) throws Exception {
        return new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 118), name);
    }

    @Test
    public void childAfterMissingTemplateIsKept() throws Exception {
        JSONObject box = new JSONObject()
                .put(StringDecoder.decodeString(new byte[]{}, 62), NativeStringDecoder.decodeString(new byte[]{}, 33))
                .put(NativeStringDecoder.decodeString(new byte[]{}, 47), new JSONArray().put(slot("missing")).put(slot("a")));
        // Only "a" has a template, so the "missing" slot finds nothing.
        JSONObject templates = new JSONObject().put("a", new JSONObject());
        JSONObject root = new JSONObject()
                .put(StringDecoder.decodeString(new byte[]{}, 120), box)
                .put(NativeStringDecoder.decodeString(new byte[]{}, 17), templates);
        // Exactly one child means the "missing" slot was dropped and "a", which comes after it,
        // was still processed. A result of 0 would mean processing stopped at the first failure.
        assertEquals(1, new NodeTree(root, null).getRootNode().getChildren().size());
    }
}
