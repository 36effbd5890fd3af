/*
 * Unchecked exception that carries only a message string.
 */
package app.exception;

public class SdkConfigException extends RuntimeException {

    public SdkConfigException(String msg) {
        super(msg);
    }

}
