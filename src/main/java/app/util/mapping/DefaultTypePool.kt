/*
 * Keeps TypeBinding entries in a list, in the order they were registered. A binding's position in
 * that list is its index for getType and indexOf. register only appends, so duplicates are
 * allowed.
 */
package app.util.mapping

open class DefaultTypePool(
    initialCapacity: Int = 0,
    private val types: MutableList<TypeBinding<*>> = ArrayList(initialCapacity)
) : TypePool {

    override val size: Int get() = types.size

    /**
     * The cast is unchecked, so a wrong T only fails later, where a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getType(index: Int): TypeBinding<T> = types[index] as TypeBinding<T>

    override fun <T> register(type: TypeBinding<T>) {
        types.add(type)
    }

    // Exact class match first, then the first registered supertype
    override fun indexOf(clazz: Class<*>): Int {
        var index = types.indexOfFirst { it.clazz == clazz }

        if (index == -1) {
            // The fallback depends on order: if Number is registered before Any, an Int maps to
            // Number's index.
            index = types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
        }

        return index
    }

    override fun removeClass(clazz: Class<*>): Boolean {
        // Removes every binding for exactly this class and returns true if any was removed.
        // Subclass bindings stay.
        return types.removeAll { it.clazz == clazz }
    }

}
