// Stand-in for a matcher of the SDK's expression engine, which no registry serves: it recognises nothing of its own
// and hands the text on to the next matcher.
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;

import java.util.Deque;

public class StringMatcher extends MatcherBase {
    @Override
    public int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner) {
        return exprScanner.scan(str, index, exprStack);
    }
}
