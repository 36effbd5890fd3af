/*
 * Recognizes a numeric literal at the current position of the expression text, handing the
 * position on to the next scanner when none starts there. On a match it scans an optional leading
 * minus, digits and at most one decimal point, pushes a NumberExpression holding that text onto
 * the expression stack and returns the index just after it.
 */
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.s.s.expression.NumberExpression;
import com.bytedance.adsdk.expr.engine.types.Operator;
import com.bytedance.adsdk.expr.engine.util.CharUtils;

import java.util.Deque;

import shield.strings.decoder.core.impl.StringDecoder;

/**
 * 数字字面量匹配器
 */
public class NumberHandler extends MatcherBase {

    /**
     * @return 是不是数字开始
     */
    private boolean isNumberStart(String str, int index, Deque<Expression> exprStack) {
        // A minus counts as a sign only when the stack is empty or its top is an operator, so no
        // value precedes it; otherwise it is left to the operator matchers as subtraction.
        if ('-' == charAt(index, str)) {

            if (exprStack.peek() == null
                    || Operator.isOperator(exprStack.peek().getType())) {
                // A minus in sign position without a following digit is rejected, with the text
                // before it in the message.
                if (CharUtils.isDigit(charAt(index + 1, str))) {
                    return true;
                } else {
                    byte[] decodeBz = new byte[] {};
                    throw new IllegalArgumentException(StringDecoder.decode(decodeBz, 98) + str.substring(0, index));
                }
            }
            return false;
        }
        return CharUtils.isDigit(charAt(index, str));
    }

    @Override
    public int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner) {
        if (!isNumberStart(str, index, exprStack)) {
            return exprScanner.scan(str, index, exprStack);
        }
        int indexNext = index;
        boolean isDecimal = false;
        if (charAt(indexNext, str) == '-') {
            indexNext += 1;
        }
        // Example: for "-12.5+x" at index 0 the scan skips the minus, accepts 1, 2, the point and
        // 5, and stops at the plus, so "-12.5" is pushed and 5 is returned.
        while (true) {
            char currentChar = charAt(indexNext, str);
            boolean isDigit = CharUtils.isDigit(currentChar);
            // Digits always continue the scan, a point only when none has been seen; anything else
            // ends it.
            if (!isDigit && (isDecimal || currentChar != '.')) {
                break;
            }
            indexNext++;
            if (currentChar == '.') {
                isDecimal = true;
            }
        }

        // Stopping on a point means a second one, as in "1.2.3", which is rejected instead of
        // being split into two numbers.
        if (charAt(indexNext, str) == '.') {
            byte[] decodeBz = new byte[] {};
            throw new IllegalArgumentException(StringDecoder.decode(decodeBz, 100) + str.substring(index, indexNext));
        }
        String value = str.substring(index, indexNext);
        exprStack.push(new NumberExpression(value));
        return indexNext;
    }
}
