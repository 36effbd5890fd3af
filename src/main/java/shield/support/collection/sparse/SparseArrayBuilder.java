/*
 * Passes a type and a result class to the request helper's create and returns the Request it gives
 * back.
 */
package shield.support.collection.sparse;

import protect.runtime.request.helper.StringBuilderHelper;

public final class SparseArrayBuilder {

    private SparseArrayBuilder() {
    }

    public static StringBuilderHelper.Request create(int type, Class<?> resultType) {
        return StringBuilderHelper.create(type, resultType);
    }
}
