package app.result.model;

/** Use to represent a present state of Maybe. */
public final class PresentValue<T> extends Maybe2<T>
{
    private final T value;

    public PresentValue(final T value)
    {
        super(null);
        this.value = value;
    }

    public T getValue()
    {
        return this.value;
    }
}
