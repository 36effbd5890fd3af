/*
 * Compiles expression text once with ExpressionParser.compile, then runs it with execute against
 * data: a JSONObject or a map of JSONObjects. The tests cover operator precedence, brackets,
 * negation and a ternary whose names are read from the data. A text containing a character no
 * token rule accepts must fail at compile time.
 */
package com.bytedance.adsdk.script.expression;

import static org.junit.Assert.assertEquals;

import com.bytedance.adsdk.errors.WrappedException;

import java.util.HashMap;
import java.util.Map;

import shield.strings.decoder.core.impl.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;

public class ExpressionParserTest {
    @Test
    public void evaluatesATemplateExpressionWithOperatorPrecedence() {
        // The multiplication binds first: 2 * 3 = 6, then 1 + 6 = 7. Evaluating left to right
        // would give 9.
        assertEquals(7, (int) ExpressionParser.compile("1 + 2 * 3").<Integer>execute(new JSONObject()));
    }

    @Test
    public void evaluatesABracketFirst() {
        // The bracket gives 10, and 10 / 4 comes back as the Integer 2, so the division is integer
        // division.
        assertEquals(2, (int) ExpressionParser.compile("(4+6)/4").<Integer>execute(new JSONObject()));
        assertEquals(true, ExpressionParser.compile("!(1>2)").<Boolean>execute(new JSONObject()));
    }

    @Test
    public void choosesABranchByANameReadFromTheData() throws Exception {
        ExpressionParser parser = ExpressionParser.compile("flag ? name : 'none'");
        Map<String, JSONObject> data = new HashMap<>();
        // The ternary reads "flag" and "name" from the object stored in the map. With flag true,
        // the name branch wins and "Ann" is returned.
        data.put(StringDecoder.decode(new byte[]{}, 48), new JSONObject().put("flag", true).put("name", "Ann"));
        assertEquals("Ann", parser.<String>execute(data));
        // This put uses the same key, so it replaces the earlier object. The same compiled parser
        // now sees flag false and returns the literal 'none'.
        data.put(StringDecoder.decode(new byte[]{}, 48), new JSONObject().put("flag", false).put("name", "Ann"));
        assertEquals("none", parser.<String>execute(data));
    }

    /**
     * The exception comes from compile itself, before any execute call. The '#' character matches
     * no token rule.
     */
    @Test(expected = WrappedException.class)
    public void rejectsTextNoMatcherTakes() {
        ExpressionParser.compile("1 + #");
    }
}
