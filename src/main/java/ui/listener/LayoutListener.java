/*
 * Callback interface with a single method, invoked when a layout changes.
 */
package ui.listener;

public interface LayoutListener {
    /**
     * 布局变化监听
     */
    void onLayout();
}
