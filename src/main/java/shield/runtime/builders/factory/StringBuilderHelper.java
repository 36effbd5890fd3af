/*
 * Stores a code under one key and a result class under another key of a SparseArray; equal keys
 * leave only the class.
 */
package shield.runtime.builders.factory;

import android.util.SparseArray;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static void putTyped(int code, SparseArray<Object> values, int codeKey, int typeKey, Class<?> resultType) {
        values.put(codeKey, code);
        values.put(typeKey, resultType);
    }
}
