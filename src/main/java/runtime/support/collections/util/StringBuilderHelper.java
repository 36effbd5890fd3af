package runtime.support.collections.util;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String newMap() {
        return "";
    }
}
