package protect.runtime.protect.decode;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String createMap() {
        return "";
    }
}
