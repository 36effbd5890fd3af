/*
 * Turns a flat list of tokenized expression nodes into a tree using precedence climbing, and the
 * tree can then be evaluated against a map of JSON objects. build starts parse, which reads one
 * operand (handling prefix NOT or minus) and then folds in binary operators whose precedence is at
 * least the current minimum. The ternary ? : is handled inline and becomes a
 * ConditionalExpression. Operators become private Node objects, whose evaluate calls the
 * arithmetic, comparison and logical helpers. A one-slot int array carries the read position
 * through the recursion.
 */
package com.bytedance.adsdk.script.expression.tree;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.Operator;
import com.bytedance.adsdk.expr.engine.types.ValueType;
import com.bytedance.adsdk.expr.operator.Add;
import com.bytedance.adsdk.expr.operator.GreaterThan;
import com.bytedance.adsdk.expr.operator.Modulo;
import com.bytedance.adsdk.expr.operator.NumberDivide;
import com.bytedance.adsdk.expr.operator.NumberEquality;
import com.bytedance.adsdk.expr.operator.NumberLessThan;
import com.bytedance.adsdk.expr.operator.NumberMultiply;
import com.bytedance.adsdk.expr.operator.Subtract;
import com.bytedance.adsdk.s.s.expression.ConditionalExpression;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ExpressionBuilder {

    private ExpressionBuilder() {
    }

    /**
     * Throws on an empty list, and also when parsing stops before every node is consumed, such as
     * a stray colon. In that second case the message is the expression text cut at end.
     */
    public static Expression build(List<Expression> nodes, String expression, int end) {
        if (nodes.isEmpty()) {
            throw new IllegalArgumentException(expression);
        }
        // A one-element array lets every recursive call share and advance the same cursor, because
        // Java passes an int by value.
        int[] pos = {0};
        Expression root = parse(nodes, pos, 0, expression);
        if (pos[0] != nodes.size()) {
            throw new IllegalArgumentException(expression.substring(0, end));
        }
        return root;
    }

    /**
     * Returns null for value nodes, whose type is not an Operator, so callers treat them as
     * operands.
     */
    private static Operator operatorOf(Expression node) {
        ValueType type = node.getType();
        return type instanceof Operator ? (Operator) type : null;
    }

    /**
     * Higher numbers bind tighter. The value -1 covers tokens such as COLON and NOT, which end a
     * binary chain instead of extending it.
     */
    private static int precedence(Operator op) {
        switch (op) {
            case QUESTION: return 1;
            case OR: return 2;
            case AND: return 3;
            case EQUAL: case NOT_EQUAL: return 4;
            case GREATER: case GREATER_EQUAL: case LESS: case LESS_EQUAL: return 5;
            case ADD: case SUBTRACT: return 6;
            case MULTIPLY: case DIVIDE: case MODULO: return 7;
            default: return -1;
        }
    }

    /**
     * The loop stops at a non-operator, a -1 token or an operator weaker than minPrec. Example:
     * for a - b * c with minPrec 0, '-' (6) is taken and its right side is parsed with minimum 7.
     * That parse still takes '*' (7), giving a - (b * c). For a - b - c the second '-' (6) is
     * below 7, so the result groups as (a - b) - c.
     */
    private static Expression parse(List<Expression> nodes, int[] pos, int minPrec, String expression) {
        Expression left = operand(nodes, pos, expression);
        while (pos[0] < nodes.size()) {
            Operator op = operatorOf(nodes.get(pos[0]));
            int prec = op == null ? -1 : precedence(op);
            if (prec < 0 || prec < minPrec) {
                break;
            }
            pos[0]++;
            if (op == Operator.QUESTION) {
                // The true branch is parsed from minimum 0, so it may hold any operator up to the
                // matching colon.
                Expression whenTrue = parse(nodes, pos, 0, expression);
                // A missing token after the true branch, or one that is not COLON, is a syntax
                // error.
                if (pos[0] >= nodes.size() || operatorOf(nodes.get(pos[0])) != Operator.COLON) {
                    throw new IllegalArgumentException(expression);
                }
                pos[0]++;
                // The false branch uses precedence 1, so a further ? on its right is absorbed and
                // a ? b : c ? d : e groups as a ? b : (c ? d : e).
                Expression whenFalse = parse(nodes, pos, prec, expression);
                ConditionalExpression conditional = new ConditionalExpression();
                conditional.setCondition(left);
                conditional.setTrueBranch(whenTrue);
                conditional.setFalseBranch(whenFalse);
                left = conditional;
            } else {
                // prec + 1 stops another operator of the same precedence from joining the right
                // side, which makes such operators group to the left.
                left = new Node(op, left, parse(nodes, pos, prec + 1, expression));
            }
        }
        return left;
    }

    /**
     * Reads one operand. A leading NOT or SUBTRACT becomes a unary Node with a null right side,
     * and prefixes nest, so - - x gives two nodes. A unary prefix binds only to the operand, so -a
     * * b is (-a) * b.
     */
    private static Expression operand(List<Expression> nodes, int[] pos, String expression) {
        if (pos[0] >= nodes.size()) {
            throw new IllegalArgumentException(expression);
        }
        Expression node = nodes.get(pos[0]++);
        Operator op = operatorOf(node);
        if (op == Operator.NOT || op == Operator.SUBTRACT) {
            return new Node(op, operand(nodes, pos, expression), null);
        }
        // Any other operator in operand position throws, as does running out of nodes.
        if (op != null) {
            throw new IllegalArgumentException(expression);
        }
        return node;
    }

    /**
     * Booleans count as themselves, numbers when nonzero, strings when non-empty and any other
     * object when not null; for example 0.0 and "" are false.
     */
    private static boolean truthy(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return value != null;
    }

    /**
     * The right side b is null for unary nodes. describe prints prefix form for those and infix
     * form otherwise, without parentheses.
     */
    private static final class Node implements Expression {
        private final Operator op;
        private final Expression a;
        private final Expression b;

        Node(Operator op, Expression a, Expression b) {
            this.op = op;
            this.a = a;
            this.b = b;
        }

        @Override
        public String describe() {
            if (b == null) {
                return op.getSymbol() + a.describe();
            }
            return a.describe() + op.getSymbol() + b.describe();
        }

        @Override
        public ValueType getType() {
            return op;
        }

        @Override
        public Object evaluate(Map<String, JSONObject> data) {
            Object x = a.evaluate(data);
            if (b == null) {
                // Unary minus computes 0 - x, casting x to Number, so x must evaluate to a number.
                return op == Operator.NOT ? !truthy(x) : Subtract.subtract(0, (Number) x);
            }
            switch (op) {
                // AND and OR evaluate b only when the left side does not already decide the
                // result.
                case AND:
                    return truthy(x) && truthy(b.evaluate(data));
                case OR:
                    return truthy(x) || truthy(b.evaluate(data));
                default:
                    break;
            }
            Object y = b.evaluate(data);
            switch (op) {
                // Two numbers add numerically; otherwise both sides are joined as text, so 1 + "a"
                // gives "1a" and a null side prints as "null".
                case ADD:
                    if (x instanceof Number && y instanceof Number) {
                        return Add.add((Number) x, (Number) y);
                    }
                    return String.valueOf(x) + y;
                case SUBTRACT:
                    return Subtract.subtract((Number) x, (Number) y);
                case MULTIPLY:
                    return NumberMultiply.multiply((Number) x, (Number) y);
                case DIVIDE:
                    return NumberDivide.divide((Number) x, (Number) y);
                case MODULO:
                    return Modulo.modulo((Number) x, (Number) y);
                case GREATER:
                    return GreaterThan.greaterThan(x, (Number) y);
                case LESS:
                    return NumberLessThan.lessThan(x, (Number) y);
                // GREATER_EQUAL is computed as not less-than and LESS_EQUAL as not greater-than,
                // reusing the two comparison helpers.
                case GREATER_EQUAL:
                    return !truthy(NumberLessThan.lessThan(x, (Number) y));
                case LESS_EQUAL:
                    return !truthy(GreaterThan.greaterThan(x, (Number) y));
                case EQUAL:
                    return same(x, y);
                case NOT_EQUAL:
                    return !same(x, y);
                default:
                    throw new UnsupportedOperationException(op.getSymbol());
            }
        }

        /**
         * Two numbers are compared through NumberEquality. Anything else uses equals, and null
         * equals only null.
         */
        private static boolean same(Object x, Object y) {
            if (x instanceof Number && y instanceof Number) {
                return NumberEquality.isEqual((Number) x, (Number) y);
            }
            return x == null ? y == null : x.equals(y);
        }
    }
}
