// Stand-in for a piece of the SDK's expression engine, which no registry serves: the kind of value an expression node yields.
package com.bytedance.adsdk.expr.engine.types;

public interface ValueType {
}
