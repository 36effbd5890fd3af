package protect.runtime.collections.factory;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String newMap() {
        return "";
    }
}
