/*
 * Thin wrapper over the helper request builder: newRequest seeds a type and result class, param
 * adds entries, build returns the underlying SparseArray.
 */
package protect.runtime.outline.request;

import android.util.SparseArray;

import protect.runtime.request.helper.StringBuilderHelper;

public final class RequestShortcuts {

    private RequestShortcuts() {
    }

    public static Request newRequest(int type, Class<?> resultType) {
        return new Request(StringBuilderHelper.create(type, resultType));
    }

    public static final class Request {

        private final StringBuilderHelper.Request request;

        Request(StringBuilderHelper.Request request) {
            this.request = request;
        }

        /**
         * Writes straight into the wrapped request, so reusing a key replaces its earlier value.
         */
        public Request param(int key, Object value) {
            request.putParam(key, value);
            return this;
        }

        public SparseArray<Object> build() {
            return request.build();
        }
    }
}
