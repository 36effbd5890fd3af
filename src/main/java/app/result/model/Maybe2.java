/*
 * Abstract generic base; its package-private constructor allows subclasses only within this
 * package.
 */
package app.result.model;

public abstract class Maybe2<T>
{
    Maybe2(final Void sealed)
    {
    }
}
