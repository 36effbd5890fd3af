/*
 * Registry of TypeBinding entries that are addressed by position, with lookup by class and removal
 * by class.
 */
package app.util.mapping

interface TypePool {

    val size: Int

    fun <T> getType(index: Int): TypeBinding<T>

    fun <T> register(type: TypeBinding<T>)

    fun indexOf(clazz: Class<*>): Int

    fun removeClass(clazz: Class<*>): Boolean

}
