// Stand-in for a matcher of the SDK's expression engine, which no registry serves: at a letter or '_' it reads a name
// on through letters, digits, '_', '.' and '[...]' parts. A name followed by '(' becomes a FunctionCall, its arguments
// (split at commas outside quotes and brackets) each a SubExpression; an unclosed '(' throws. Any other name becomes
// a BooleanLiteral when that accepts the word, else a JsonPath. Other text goes on to the next matcher.
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.parser.ExpressionScanner;
import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.s.s.expression.BooleanLiteral;
import com.bytedance.adsdk.s.s.expression.FunctionCall;
import com.bytedance.adsdk.s.s.expression.JsonPath;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class IdentifierMatcher extends MatcherBase {
    @Override
    public int parse(String str, int index, Deque<Expression> exprStack, ExpressionScanner exprScanner) {
        char first = charAt(index, str);
        if (!Character.isLetter(first) && first != '_') {
            return exprScanner.scan(str, index, exprStack);
        }
        int end = index + 1;
        while (true) {
            char c = charAt(end, str);
            if (c == '[' && str.indexOf(']', end) > end) {
                end = str.indexOf(']', end) + 1;
            } else if (Character.isLetterOrDigit(c) || c == '_' || c == '.') {
                end++;
            } else {
                break;
            }
        }
        String name = str.substring(index, end);
        if ('(' != charAt(end, str)) {
            exprStack.push(wordOrPath(name));
            return end;
        }
        List<Integer> cuts = new ArrayList<>();
        cuts.add(end);
        int close = closingBracket(str, end, cuts);
        cuts.add(close);
        List<Expression> args = new ArrayList<>();
        for (int i = 1; i < cuts.size(); i++) {
            String arg = str.substring(cuts.get(i - 1) + 1, cuts.get(i)).trim();
            if (cuts.size() > 2 || !arg.isEmpty()) {
                args.add(new SubExpression(arg, arg));
            }
        }
        FunctionCall call = new FunctionCall(name);
        call.setArguments(args.toArray(new Expression[0]));
        exprStack.push(call);
        return close + 1;
    }

    private Expression wordOrPath(String name) {
        try {
            return new BooleanLiteral(name);
        } catch (IllegalArgumentException e) {
            return new JsonPath(name);
        }
    }
}
