/*
 * Process-wide display settings object, created once when the class loads, giving read access to a
 * screen mode value.
 */
package ad.core.base.app.screen;

public class DisplayConfig {
    private static final DisplayConfig INSTANCE = new DisplayConfig();
    private int screenMode;

    public static DisplayConfig getInstance() {
        return INSTANCE;
    }

    public int getScreenMode() {
        return screenMode;
    }
}
