/*
 * Maps a position and item to an offset that ActivityTabLoader adds to the type's pool index.
 */
package app.util.mapping

fun interface IndexMapper<T> {
    fun index(position: Int, item: T): Int
}
