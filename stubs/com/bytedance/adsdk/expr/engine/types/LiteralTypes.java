// Stand-in for a piece of the SDK's expression engine, which no registry serves: kinds of literal and lookup nodes.
package com.bytedance.adsdk.expr.engine.types;

public enum LiteralTypes implements ValueType {
    STRING, CONSTANT, CONDITIONAL, PATH
}
