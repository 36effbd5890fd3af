/*
 * A TypeMarker built from an adapter and a class; neither parameter is kept as a property.
 */
package app.util.mapping

internal class ItemLinker(
    adapter: ActivityTabLoader,
    clazz: Class<*>
) : TypeMarker
