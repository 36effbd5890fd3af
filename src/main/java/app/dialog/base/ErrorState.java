/*
 * Shared singleton error state built on UtilityBase with a null argument.
 */
package app.dialog.base;

public final class ErrorState extends  UtilityBase {
  public static final ErrorState INSTANCE = new ErrorState();
  private ErrorState() {
    super(null);
  }
}
