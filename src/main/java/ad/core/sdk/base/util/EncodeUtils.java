/*
 * URL form-encodes text as UTF-8, so spaces become '+'. Java always supports UTF-8, so the catch
 * branch does not run.
 */
package ad.core.sdk.base.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EncodeUtils {
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
