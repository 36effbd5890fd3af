/*
 * Matches single-quoted string literals: at a single quote it scans to the next single quote,
 * pushes a StringLiteral with the text between them and returns the index after the closing quote;
 * any other character is passed to the next scanner. No escape sequence is recognized, so a
 * literal cannot contain a single quote.
 */
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.errors.FormatException;
import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.s.s.expression.StringLiteral;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Deque;

/**
 * 引用字符串匹配器
 */
public class QuotedStringHandler extends MatcherBase {

    @Override
    public int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner) {
        if ('\'' != charAt(index, str)) {
            return exprScanner.scan(str, index, exprStack);
        }
        int quoteStartIndex = index + 1;

        int quoteEndIndex = quoteStartIndex;
        int strLen = str.length();
        // Example: for "'ab'+1" at index 0 the scan starts at 1 and stops at 3, so "ab" is pushed
        // and 4 is returned; '' yields an empty string.
        while (quoteEndIndex < strLen && charAt(quoteEndIndex, str) != '\'') {
            quoteEndIndex++;
        }

        // Unless the loop stopped on a closing quote, FormatException is thrown with the input
        // from the opening quote onward.
        if (charAt(quoteEndIndex, str) != '\'') {
            byte[] decodeBz = new byte[] {};
            String decodeStr = NativeStringDecoder.decodeString(decodeBz, 132);
            throw new FormatException(decodeStr, str.substring(index));
        }
        String strValue = str.substring(quoteStartIndex, quoteEndIndex);
        exprStack.push(new StringLiteral(strValue));
        return quoteEndIndex + 1;
    }
}
