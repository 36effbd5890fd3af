// Stand-in for a piece of the SDK's expression engine, which no registry serves: one link of the matcher chain;
// this last link matches nothing and returns the index unmoved.
package com.bytedance.adsdk.expr.engine.parser;

import com.bytedance.adsdk.expr.engine.tree.Expression;

import java.util.Deque;

public class ExpressionScanner {
    public int scan(String str, int index, Deque<Expression> exprStack) {
        return index;
    }
}
