package protect.runtime.helpers.util;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String newMap() {
        return "";
    }
}
