/*
 * Checks that a FunctionCall naming a function it does not know evaluates to null rather than
 * throwing, even with no arguments.
 */
package com.bytedance.adsdk.s.s.expression;

import static org.junit.Assert.assertNull;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import java.util.HashMap;
import org.junit.Test;

public class FunctionCallTest {
    @Test
    public void unknownFunctionYieldsNull() {
        FunctionCall call = new FunctionCall("unknown");
        call.setArguments(new Expression[0]);
        assertNull(call.evaluate(new HashMap<>()));
    }
}
