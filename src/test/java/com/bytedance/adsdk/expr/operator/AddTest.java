/*
 * Checks that Add.add returns a result of the wider operand's type: long over int, double over
 * int, and float over int. A BigDecimal operand is rejected.
 */
package com.bytedance.adsdk.expr.operator;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class AddTest {
    @Test
    public void widensToTheWiderOperand() {
        assertEquals(5L, Add.add(2, 3L));
        assertEquals(3.5, Add.add(1, 2.5));
        assertEquals(4.5f, Add.add(2.5f, 2));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void rejectsOtherNumberTypes() {
        Add.add(1, new BigDecimal("1"));
    }
}
