/*
 * Non-instantiable holder of one public, static, mutable string field.
 */
package app.sdk.analytics.api.config;

public final class ConfigDefaults {
    public static String decryptedString02 = "";

    private ConfigDefaults() {
    }
}
