/*
 * View-type codes 0 to 5; assigning TYPE_NONE in a static block keeps it from being a compile-time
 * constant.
 */
package app.ui.databinding.mapper;

public class ViewTypes {
    public static final int TYPE_NONE;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;

    static {
        TYPE_NONE = 0;
    }
}
