/*
 * Checks that GreaterThan.greaterThan reads numeric text as a number before comparing, so 2.5 > 2
 * is true and 2 > 2.5 is false. Text that is not a number is rejected.
 */
package com.bytedance.adsdk.expr.operator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GreaterThanTest {
    @Test
    public void numericTextIsComparedAsAFloat() {
        assertEquals(true, GreaterThan.greaterThan("2.5", 2));
        assertEquals(false, GreaterThan.greaterThan("2", 2.5));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void otherTextIsRejected() {
        GreaterThan.greaterThan("abc", 1);
    }
}
