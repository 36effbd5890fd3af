/*
 * Holds a width and height set once at construction and exposed only through getters.
 */
package app.storage;

public class Size2 {
    private int width;
    private int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
