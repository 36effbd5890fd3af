/*
 * Declares an empty public class with no fields or methods.
 */
package ad.feed.loader;

public class AdBase {
}
