/*
 * Returns text unchanged, or empty text for null; type does not affect the result.
 */
package guard.runtime.text.filter;

public class TextResolver {

    public static String resolve(String type, String text) {
        return text == null ? "" : text;
    }
}
