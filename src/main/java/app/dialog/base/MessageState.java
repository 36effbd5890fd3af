/*
 * State that carries one message string, passes null to UtilityBase and returns the string
 * unchanged from getMessage.
 */
package app.dialog.base;

public final class MessageState extends UtilityBase {
  private final String message;

  public MessageState(String message) {
    super(null);
    this.message = message;
  }

  public final String getMessage() {
    return message;
  }

}
