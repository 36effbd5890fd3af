/*
 * Single-method interface that receives a no-argument click notification.
 */
package app.dialog.base;

public interface ClickHandler {
  void onClick();
}
