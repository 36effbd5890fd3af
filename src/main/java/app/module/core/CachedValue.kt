package app.module.core

/**
 * A flag and key stamped with a time; [matchesRecent] tells whether another value
 * repeats this one less than 2 seconds later.
 */
data class CachedValue(
    val flag: Boolean,
    val key: String,
    val timestamp: Long
) {
    fun matchesRecent(other: CachedValue): Boolean {
        return this.key == other.key &&
                this.flag == other.flag &&
                (other.timestamp - this.timestamp) < 2000L
    }
}
