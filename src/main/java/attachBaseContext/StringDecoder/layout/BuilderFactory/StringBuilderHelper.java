package attachBaseContext.StringDecoder.layout.BuilderFactory;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String createLayoutParams(Object value1, Object value2, Object value3, Object value4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).toString();
    }
}
