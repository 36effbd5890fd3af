/*
 * Declares a class with no members, so it holds no state and does nothing.
 */
package adagent.platform.kuaishou.agent;

public class DrawAdAgent {
}
