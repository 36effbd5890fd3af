// Stand-in for a matcher of the SDK's expression engine, which no registry serves: a bracket, up to the one that closes
// it, becomes one node (a SubExpression), its inside compiled by the engine's ExpressionParser; other text goes on to the next matcher.
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;

import java.util.Deque;

public class BracketMatcher extends MatcherBase {
    @Override
    public int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner) {
        if ('(' != charAt(index, str)) {
            return exprScanner.scan(str, index, exprStack);
        }
        int close = closingBracket(str, index, null);
        String inside = str.substring(index + 1, close);
        exprStack.push(new SubExpression(inside, "(" + inside + ")"));
        return close + 1;
    }
}
