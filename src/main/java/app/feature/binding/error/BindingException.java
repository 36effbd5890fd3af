/*
 * Unchecked exception that carries an integer code along with its message. getCode returns the
 * code given at construction.
 */
package app.feature.binding.error;

public final class BindingException extends RuntimeException {
    private final int code;

    public final int getCode() {
        return this.code;
    }

    public BindingException(int code, String str) {
        super(str);
        this.code = code;
    }
}
