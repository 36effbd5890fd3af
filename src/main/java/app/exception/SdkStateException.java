/*
 * RuntimeException subclass with a message-only constructor; no throws clause required.
 */
package app.exception;

public class SdkStateException extends RuntimeException {
    public SdkStateException(String msg) {
        super(msg);
    }
}
