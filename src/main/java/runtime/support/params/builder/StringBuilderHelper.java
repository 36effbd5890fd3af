package runtime.support.params.builder;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String create(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }
}
