/*
 * Tests two TreeBuilder paths. buildTree turns a JSON root holding an array of rows into a
 * LayoutNode tree with parent links. createNode builds a component whose content stays empty when
 * the data carries no source id.
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class TreeBuilderTest {
    @Test
    public void buildsTheExpressLayoutTreeFromTheTemplateRows() throws Exception {
        // The same key names the root and both child objects.
        String id = StringDecoder.decodeString(new byte[]{}, 36);
        // The value is an array of rows, and each row is an array of node objects; here there is
        // one row with two nodes.
        JSONObject root = new JSONObject().put(id, "root").put(NativeStringDecoder.decodeString(new byte[]{}, 212),
                new JSONArray().put(new JSONArray().put(new JSONObject().put(id, "title")).put(new JSONObject().put(id, "button"))));

        // buildTree walks the same root that was given to the constructor. The other constructor
        // arguments are null.
        LayoutNode node = new TreeBuilder(root, null, null, null).buildTree(root, null);

        assertEquals("root", node.getName());
        assertEquals(1, node.getRows().size());
        // Rows keep their order, so index 1 of row 0 is "button".
        assertEquals("button", node.getRows().get(0).get(1).getName());
        // The first child is the first entry of the first row.
        LayoutNode title = node.getChildren().get(0);
        assertEquals("title", title.getName());
        assertSame(node, title.getParent());
        // "title" has no rows key, so its children are null rather than an empty list.
        assertNull(title.getChildren());
    }

    @Test
    public void appendsNoSourceIdToTheContentWhenTheDataHasNone() throws Exception {
        JSONObject json = new JSONObject().put(NativeStringDecoder.decodeString(new byte[]{}, 67), NativeStringDecoder.decodeString(new byte[]{}, 10))
                .put(StringDecoder.decodeString(new byte[]{}, 232), new JSONObject());

        // createNode takes the node object directly. The second constructor argument is an empty
        // JSONObject.
        LayoutNode node = new TreeBuilder(json, new JSONObject(), null, null).createNode(json);

        // The content is an empty string: nothing is appended and it is not null.
        assertEquals("", node.getComponent().getContent());
    }
}
