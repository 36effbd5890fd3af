// Stand-in for a piece of the SDK's expression engine, which no registry serves: the kind of a function-call node.
package com.bytedance.adsdk.expr.engine.types;

public enum FunctionResultTypes implements ValueType {
    FUNCTION
}
