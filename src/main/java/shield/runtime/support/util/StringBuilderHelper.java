package shield.runtime.support.util;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendAndLog(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }
}
