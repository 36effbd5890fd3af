/*
 * Writes a code and a result class into a caller-supplied SparseArray under caller-chosen keys; if
 * both keys are equal, the class overwrites the code.
 */
package protect.support.call.dispatch;

import android.util.SparseArray;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static void fillArgs(int code, SparseArray<Object> values, int codeKey, int typeKey, Class<?> resultType) {
        values.put(codeKey, code);
        values.put(typeKey, resultType);
    }
}
