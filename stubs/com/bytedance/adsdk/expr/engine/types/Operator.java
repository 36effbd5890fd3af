// Stand-in for a piece of the SDK's expression engine, which no registry serves: the operators the scanner recognises, by symbol.
package com.bytedance.adsdk.expr.engine.types;

public enum Operator implements ValueType {
    ADD("+"), SUBTRACT("-"), MULTIPLY("*"), DIVIDE("/"), MODULO("%"),
    EQUAL("=="), NOT_EQUAL("!="), GREATER_EQUAL(">="), LESS_EQUAL("<="), GREATER(">"), LESS("<"),
    AND("&&"), OR("||"), NOT("!"), QUESTION("?"), COLON(":");

    private final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public static Operator fromSymbol(String symbol) {
        for (Operator operator : values()) {
            if (operator.symbol.equals(symbol)) {
                return operator;
            }
        }
        return null;
    }

    public static boolean isOperator(ValueType type) {
        return type instanceof Operator;
    }
}
