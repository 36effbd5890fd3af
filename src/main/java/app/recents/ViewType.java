/*
 * Six distinct int constants, 0 through 5, for item view types.
 */
package app.recents;

public class ViewType {
    public static final int TEXT = 4;
    public static final int VIEW_TYPE_THREE = 3;
    public static final int VIEW_TYPE_TWO = 2;
    public static final int VIEW_TYPE_ONE = 1;
    public static final int VIEW_TYPE_ZERO = 0;
    public static final int ITEM_INFO = 5;
}
