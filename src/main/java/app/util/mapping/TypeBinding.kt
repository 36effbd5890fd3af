/*
 * Ties a class to its delegate and linker. Equality and hashing use all three fields, so two
 * bindings built from the same parts compare equal.
 */
package app.util.mapping

class TypeBinding<T>(
    val clazz: Class<out T>,
    val delegate: AdEvent<T, *>,
    val linker: IndexMapper<T>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeBinding<*>) return false

        if (clazz != other.clazz) return false
        if (delegate != other.delegate) return false
        if (linker != other.linker) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clazz.hashCode()
        // Each field is folded in with the multiplier 31, matching the fields that equals
        // compares.
        result = 31 * result + delegate.hashCode()
        result = 31 * result + linker.hashCode()
        return result
    }

    override fun toString(): String {
        return "Type(clazz=$clazz, delegate=$delegate, linker=$linker)"
    }

}
