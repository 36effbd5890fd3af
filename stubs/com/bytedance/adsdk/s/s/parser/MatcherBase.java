// Stand-in for a piece of the SDK's expression engine, which no registry serves: one matcher of the scanner's chain; match runs it alone (a miss returns the index unmoved);
// charAt gives 0 past the end.
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;

import java.util.Deque;

public abstract class MatcherBase {
    public abstract int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner);

    public int match(String str, int index, Deque<Expression> exprStack) {
        return parse(str, index, exprStack, new ExpressionScanner());
    }

    public char charAt(int index, String str) {
        return index >= 0 && index < str.length() ? str.charAt(index) : 0;
    }
}
