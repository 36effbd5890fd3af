/*
 * Empty class with no members, holding no state or behavior.
 */
package app.extension.module;

public class FeatureModule {
}
