/*
 * Declares an empty abstract base class with no members.
 */
package app.util.internal;

public abstract class BaseHelper {}
