/*
 * Class with no members; it is only a named type.
 */
package app.feature.ui.main;

public class AppCardModule {
}
