/*
 * Declares AdPlugin, a class with no fields or methods.
 */
package adagent.platform.kuaishou.agent;

public class AdPlugin {
}
