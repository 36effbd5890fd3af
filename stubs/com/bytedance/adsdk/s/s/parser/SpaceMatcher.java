// Stand-in for a matcher of the SDK's expression engine, which no registry serves: skips white space.
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;

import java.util.Deque;

public class SpaceMatcher extends MatcherBase {
    @Override
    public int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner) {
        int i = index;
        while (Character.isWhitespace(charAt(i, str))) {
            i++;
        }
        return i != index ? i : exprScanner.scan(str, index, exprStack);
    }
}
