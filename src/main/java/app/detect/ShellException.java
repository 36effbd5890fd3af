package app.detect;

public class ShellException extends Exception {
    public ShellException(String errMsg) {
        super(errMsg);
    }
}
