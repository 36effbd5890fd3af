/*
 * Checks that JsonMerger.findMergedJson picks the item whose id is 3 and keeps its "name" field.
 * The item's data holds only that field and the last argument is an empty object.
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicTemplate.TemplateItem;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Collections;

public class JsonMergerTest {
    @Test
    public void mergesATemplateItemWhoseDataLacksTheSections() throws Exception {
        TemplateItem item = new TemplateItem();
        item.id = 3;
        item.data = new JSONObject().put("name", "title");

        // The second argument, 3, matches item.id, so this is the item merged.
        JSONObject merged = new JsonMerger().findMergedJson(Collections.singletonList(item), 3, new JSONObject());

        assertEquals("title", merged.optString("name"));
    }
}
