package attachBaseContext.StringDecoder.logging.helper;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendBooleanAndLog(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }

    public static StringBuilder appendIntAndLog(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }
}
