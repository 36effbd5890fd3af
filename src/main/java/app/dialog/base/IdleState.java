/*
 * Shared singleton idle state built on UtilityBase with a null argument.
 */
package app.dialog.base;

public final class IdleState extends UtilityBase {
  public static final IdleState INSTANCE = new IdleState();

  private IdleState() {
    super(null);
  }
}
