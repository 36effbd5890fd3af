/*
 * Mutable drag state: x and y bounds, a dragging flag and a listener.
 */
package ui;

import ui.listener.ViewActionListener;

public class AdEvent {
    public int minX;
    /**
     * MAX_VALUE leaves the upper bound open until one is set.
     */
    public int maxX = Integer.MAX_VALUE;
    public int minY;
    public int maxY = Integer.MAX_VALUE;
    public boolean dragging;
    public ViewActionListener listener;
}
