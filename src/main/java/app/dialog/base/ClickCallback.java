/*
 * Declares a single no-argument click method for callers to implement.
 */
package app.dialog.base;

public interface ClickCallback {
  void onClick();
}
