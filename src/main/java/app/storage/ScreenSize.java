/*
 * Size2 subtype for a screen's pixel width and height, as returned by DeviceInfo.
 */
package app.storage;

public class ScreenSize extends Size2 {

    public ScreenSize(int width, int height) {
        super(width, height);
    }
}
