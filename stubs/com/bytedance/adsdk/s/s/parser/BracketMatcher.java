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
        int end = index + 1;
        boolean quoted = false;
        for (int depth = 1; depth > 0; end++) {
            if (end >= str.length()) {
                throw new IllegalArgumentException(str.substring(index));
            }
            char c = str.charAt(end);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '(') {
                depth++;
            } else if (!quoted && c == ')') {
                depth--;
            }
        }
        String inside = str.substring(index + 1, end - 1);
        exprStack.push(new SubExpression(inside, "(" + inside + ")"));
        return end;
    }
}
