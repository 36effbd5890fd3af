// Stand-in for a piece of the SDK's expression engine, which no registry serves: one matcher of the scanner's chain; match runs it alone (a miss returns the index unmoved);
// charAt gives 0 past the end; closingBracket finds the ')' that closes a '(' for the bracket and call matchers.
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;

import java.util.Deque;
import java.util.List;

public abstract class MatcherBase {
    public abstract int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner);

    public int match(String str, int index, Deque<Expression> exprStack) {
        return parse(str, index, exprStack, new ExpressionScanner());
    }

    public char charAt(int index, String str) {
        return index >= 0 && index < str.length() ? str.charAt(index) : 0;
    }

    // The index of the ')' closing the '(' at open, quoted text skipped; the commas outside quotes and inner brackets
    // are added to commas when it is given. An unclosed '(' throws.
    public int closingBracket(String str, int open, List<Integer> commas) {
        boolean quoted = false;
        int depth = 0;
        int squares = 0;
        for (int i = open; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == '(') {
                depth++;
            } else if (!quoted && c == ')' && --depth == 0) {
                return i;
            } else if (!quoted && c == '[') {
                squares++;
            } else if (!quoted && c == ']') {
                squares--;
            } else if (!quoted && c == ',' && depth == 1 && squares == 0 && commas != null) {
                commas.add(i);
            }
        }
        throw new IllegalArgumentException(str.substring(open));
    }
}
