/*
 * Checks the expression tokenizer's matchers. Each matcher takes the text, a start index and the
 * expression stack, pushes what it reads and returns the index just after it, or the start index
 * when the text there is not its kind. Number matching has to treat a minus as a sign only after
 * an operator. Quoted text becomes one literal, and the two-character operator matcher prefers the
 * longer operator.
 */
package com.bytedance.adsdk.s.s.parser;

import static org.junit.Assert.assertEquals;

import com.bytedance.adsdk.errors.FormatException;
import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.Operator;
import com.bytedance.adsdk.s.s.expression.NumberExpression;
import com.bytedance.adsdk.s.s.expression.OperatorExpression;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;

public class MatchersTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty stack.
     */
    private final Deque<Expression> stack = new ArrayDeque<>();

    @Test
    public void minusAfterAnOperatorStartsANegativeDecimal() {
        // With an operator on top of the stack, the minus is a sign, so -2.5 is read as one number
        // from index 2 up to the + at 6.
        stack.push(new OperatorExpression(Operator.GREATER));
        assertEquals(6, new NumberHandler().match("1>-2.5+", 2, stack));
        assertEquals("-2.5", stack.peek().describe());
    }

    @Test
    public void minusAfterAValueIsLeftToTheOperatorMatcher() {
        // With a value on top, the minus means subtraction: the matcher returns the start index 1
        // and pushes nothing.
        stack.push(new NumberExpression("1"));
        assertEquals(1, new NumberHandler().match("1-2", 1, stack));
        assertEquals(1, stack.size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void numberWithTwoDotsIsRejected() {
        // A second dot inside one number throws instead of ending the number there.
        new NumberHandler().match("1.2.3", 0, stack);
    }

    @Test
    public void quotedTextBecomesOneLiteral() {
        // The closing quote is at index 3, so matching ends at 4 and the literal's value is ab
        // without its quotes.
        assertEquals(4, new QuotedStringHandler().match("'ab'+1", 0, stack));
        assertEquals("ab", stack.peek().evaluate(null));
    }

    @Test(expected = FormatException.class)
    public void unterminatedQuoteIsRejected() {
        new QuotedStringHandler().match("'ab", 0, stack);
    }

    @Test
    public void twoCharacterOperatorWinsOverItsFirstCharacter() {
        TwoCharOperatorHandler handler = new TwoCharOperatorHandler();
        // >= is read as one operator spanning two characters, so the matcher returns 2.
        assertEquals(2, handler.match(">=1", 0, stack));
        assertEquals(Operator.GREATER_EQUAL, stack.peek().getType());
        // Without = after it, > alone is read, and the matcher returns 1.
        assertEquals(1, handler.match(">1", 0, stack));
        assertEquals(Operator.GREATER, stack.peek().getType());
    }

    @Test(expected = IllegalArgumentException.class)
    public void loneOperatorCharacterThatIsNoOperatorIsRejected() {
        // & followed by x forms no known operator, so it throws.
        new TwoCharOperatorHandler().match("&x", 0, stack);
    }
}
