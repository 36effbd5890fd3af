package protect.support.call.dispatch;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String fillArgs(Object value1, Object value2, Object value3, Object value4, Object value5) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).append(value5).toString();
    }
}
