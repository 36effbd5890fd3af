// Stand-in for the GDT ad SDK's ADSize: an express ad's width and height in dp (-2: fits its content).
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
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
