/*
 * Integer ids for bindable property names, with _all fixed at 0 and the named properties numbered
 * 1 to 5.
 */
package app.ui.binding.generated;

public class BR {
  public static final int _all;

  public static final int data = 2;

  public static final int image = 4;

  public static final int subtitle = 3;

  public static final int title = 1;

  public static final int visible = 5;

  static {
    _all = 0;
  }
}
