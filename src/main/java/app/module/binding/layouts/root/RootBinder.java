/*
 * Declares an empty class with no fields or methods.
 */
package app.module.binding.layouts.root;

public class RootBinder {
}
