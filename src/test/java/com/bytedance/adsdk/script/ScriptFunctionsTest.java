/*
 * Calls three script functions through apply(context, args) and checks their results.
 * JsonChunkFunction splits a JSON array string into groups of a given size. FirstNonEmptyFunction
 * returns the first argument that is not empty. JsonFieldFunction reads a field and falls back to
 * a default.
 */
package com.bytedance.adsdk.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptFunctionsTest {
    /**
     * Each chunk is an object with one key, and only the first key from keys() is read. This gives
     * the size of that key's array without the test needing to know the key's name.
     */
    private static int chunkLength(JSONArray chunks, int i) throws Exception {
        JSONObject chunk = chunks.getJSONObject(i);
        return chunk.getJSONArray(chunk.keys().next()).length();
    }

    @Test
    public void arrayIsCutIntoChunksWithTheRestInTheLast() throws Exception {
        // Five elements with size 2 split as 2 + 2 + 1, so there are three chunks and the last one
        // holds the single leftover element.
        JSONArray chunks = (JSONArray) new JsonChunkFunction().apply(null, new Object[]{"[{},{},{},{},{}]", 2});
        assertEquals(3, chunks.length());
        assertEquals(2, chunkLength(chunks, 0));
        assertEquals(2, chunkLength(chunks, 1));
        assertEquals(1, chunkLength(chunks, 2));
        // A size that is not a number, here "x", gives an empty array rather than an exception.
        assertEquals(0, ((JSONArray) new JsonChunkFunction().apply(null, new Object[]{"[{}]", "x"})).length());
        // With the size argument left out entirely, the result is null, not an empty array.
        assertNull(new JsonChunkFunction().apply(null, new Object[]{"[{}]"}));
    }

    @Test
    public void firstNonEmptyArgumentWinsAndFieldLookupFallsBackToTheDefault() {
        // The empty string is skipped and "b" is returned, so "c" is never reached.
        assertEquals("b", new FirstNonEmptyFunction().apply(null, new Object[]{"", "b", "c"}));
        assertNull(new FirstNonEmptyFunction().apply(null, new Object[0]));
        JsonFieldFunction field = new JsonFieldFunction();
        // The third argument is the fallback: both an empty context object and a null context give
        // "dflt". Without that argument the result is null.
        assertEquals("dflt", field.apply(new JSONObject(), new Object[]{"name", "user", "dflt"}));
        assertEquals("dflt", field.apply(null, new Object[]{"name", "user", "dflt"}));
        assertNull(field.apply(null, new Object[]{"name", "user"}));
    }
}
