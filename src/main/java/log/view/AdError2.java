/*
 * Contract for a collection that accepts items of type T and reports its size.
 */
package log.view;

public interface AdError2<T> {
    void addItemData(T item);

    int getDataSize();
}
