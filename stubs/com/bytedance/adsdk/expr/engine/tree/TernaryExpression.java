// Stand-in for TernaryExpression of the ad SDK (package com.bytedance.adsdk.expr.engine.tree), which no registry serves: the
// members its callers use; it is an Expression node (ExpressionBuilder builds the ?: node, ConditionalExpression, as one).
package com.bytedance.adsdk.expr.engine.tree;

public interface TernaryExpression extends Expression {
    void setCondition(Expression p0);
    void setFalseBranch(Expression p0);
    void setTrueBranch(Expression p0);
}
