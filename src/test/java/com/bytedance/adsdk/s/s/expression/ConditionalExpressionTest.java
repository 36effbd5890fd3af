/*
 * Checks that ConditionalExpression evaluates its condition and returns the true or the false
 * branch, and returns null when the condition is null. Every operand is a stub Expression that
 * returns a fixed value and describes itself with String.valueOf.
 */
package com.bytedance.adsdk.s.s.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.ValueType;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;

public class ConditionalExpressionTest {
    private static Expression value(Object v) {
        return new Expression() {
            public String describe() { return String.valueOf(v); }
            public Object evaluate(Map<String, JSONObject> data) { return v; }
            public ValueType getType() { return null; }
        };
    }

    private static Object choose(Object condition) {
        ConditionalExpression e = new ConditionalExpression();
        e.setCondition(value(condition));
        e.setTrueBranch(value("yes"));
        e.setFalseBranch(value("no"));
        // Null data is passed because the stubs ignore it.
        return e.evaluate(null);
    }

    @Test
    public void conditionPicksTheBranchAndNullGivesNull() {
        assertEquals("yes", choose(true));
        assertEquals("no", choose(false));
        assertNull(choose(null));
    }
}
