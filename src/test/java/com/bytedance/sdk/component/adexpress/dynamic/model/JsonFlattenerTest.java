/*
 * Feeds JsonFlattener an object whose value is a JSON string holding an array that mixes a number
 * with an object. After flatten, it reads the object's field back by a path key built with
 * StringBuilderHelper.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import static org.junit.Assert.assertEquals;

import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shield.support.builders.text.helper.StringBuilderHelper;
import shield.support.strings.codec.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class JsonFlattenerTest {
    @Test
    public void groupedArrayWithNonObjectEntryKeepsTheObjectEntries() throws Exception {
        String keyItem = NativeStringDecoder.decodeString(new byte[]{}, 252);
        String childKey = StringDecoder.decode(new byte[]{}, 253);
        String groupKey = NativeStringDecoder.decodeString(new byte[]{}, 155);
        // Index 0 of the array is the int 1 and index 1 is the object holding "a".
        JSONObject group = new JSONObject().put(groupKey, new JSONArray().put(1).put(new JSONObject().put("a", 2)));
        // toString stores the inner object as text, so flatten has to parse string values too.
        JSONObject source = new JSONObject().put(keyItem, new JSONObject().put(childKey, group).toString());

        JsonFlattener flattener = new JsonFlattener(source);
        flattener.flatten();

        // The path is built with the same helper calls in order: item key, child key, group key,
        // then index 1, the object's place in the array.
        StringBuilder key = StringBuilderHelper.createBuilder(keyItem);
        StringBuilderHelper.appendString(new byte[]{116}, 21, key, childKey);
        StringBuilderHelper.appendString(new byte[]{-68}, 89, key, groupKey);
        StringBuilderHelper.appendIndex(new byte[]{46}, 112, key, 1);
        // Finding 2 under "a" shows the non-object entry at index 0 did not stop the object at
        // index 1 from being flattened.
        assertEquals(2, flattener.get(key.append(NativeStringDecoder.decodeString(new byte[]{}, 159)).append("a").toString()));
    }
}
