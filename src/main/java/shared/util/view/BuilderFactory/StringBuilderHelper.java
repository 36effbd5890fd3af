package shared.util.view.BuilderFactory;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String newImageView(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String newLinearLayout(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String newRelativeLayout(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String newRelativeLayoutParams(Object value1, Object value2, Object value3) {
        return new StringBuilder().append(value1).append(value2).append(value3).toString();
    }

    public static String newTextView(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String putAction(Object value1, Object value2, Object value3, Object value4, Object value5) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).append(value5).toString();
    }
}
