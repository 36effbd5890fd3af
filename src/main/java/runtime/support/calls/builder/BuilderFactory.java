/*
 * Builds int-keyed request values in a SparseArray: create seeds a type and result class under two
 * fixed negative keys, put and putParam add entries, build returns the array.
 */
package runtime.support.calls.builder;

import android.util.SparseArray;

public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static Request create(int type, Class<?> resultType) {
        return new Request(type, resultType);
    }

    public static final class Request {

        private final SparseArray<Object> values = new SparseArray<>();

        Request(int type, Class<?> resultType) {
            // A later put with either fixed key replaces the seeded value.
            values.put(-99999987, type);
            values.put(-99999985, resultType);
        }

        public Request put(int key, Object value) {
            values.put(key, value);
            return this;
        }

        public Request putParam(int key, Object value) {
            return put(key, value);
        }

        public SparseArray<Object> build() {
            // Returns the live array, so later puts still change what the caller holds.
            return values;
        }
    }
}
