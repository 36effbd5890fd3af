package app.base.util;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String isValidUrl(Object value) {
        return new StringBuilder().append(value).toString();
    }
}
