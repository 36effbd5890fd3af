/*
 * Enum of the two ad source kinds, PRIMARY and extras.
 */
package ad.core.container;

public enum AdSourceType {
    PRIMARY,
    extras
}
