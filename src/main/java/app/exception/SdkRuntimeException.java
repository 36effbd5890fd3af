/*
 * Unchecked exception holding just a message; callers need not declare it.
 */
package app.exception;

public class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(String msg) {
        super(msg);
    }
}
