/*
 * Declares an empty public class with no declared members.
 */
package ad.feed.loader;

public class UnusedPlaceholder {
}
