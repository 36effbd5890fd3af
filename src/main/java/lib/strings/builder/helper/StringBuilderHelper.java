/*
 * Appends a piece and usually a value to a caller-supplied StringBuilder, and also builds
 * RelativeLayout parameters. Each piece is the bytes decoded as UTF-8, or "#" followed by key when
 * the array is empty. Methods that return StringBuilder give back the same builder for chaining.
 * Methods that return String also call toString, and the builder keeps its contents for later
 * appends. appendField matches appendEntry exactly, and appendFieldAndBuild matches
 * appendEntryAndBuild.
 */
package lib.strings.builder.helper;

import android.widget.RelativeLayout;
import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Returns the caller's builder, so an empty builder with empty bytes, key 9 and value "x" now
     * holds "#9x" and can take more appends.
     */
    public static StringBuilder appendEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendEntryAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder appendField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendFieldAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Appends only the piece and no value before building the text.
     */
    public static String appendTextAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Adds one rule with subject as its anchor, using addRule(int, int), and leaves every other
     * rule unset.
     */
    public static RelativeLayout.LayoutParams makeLayoutParams(int width, int height, int verb, int subject) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, subject);
        return params;
    }
}
