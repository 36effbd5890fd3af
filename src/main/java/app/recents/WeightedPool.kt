/*
 * Keeps a list of items, each with a positive integer weight, and draws one at random with a
 * probability proportional to its weight. add records the weight on the item and keeps a running
 * total. pickItem then draws a number below that total and subtracts weights until one covers the
 * draw.
 */
package app.recents

import android.content.res.Resources
import app.strings.codec.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.Random

class WeightedPool<T> {
    data class WeightedItem<T>(val value: T) {
        var weight: Int = 0

        /**
         * Equality and hash use only the value, so two items with different weights compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WeightedItem<*>) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 241) + value + ")"
        }
    }

    private var totalWeight = 0
    val random by lazy { Random(System.currentTimeMillis()) }
    private val items: ArrayList<WeightedItem<T>> = ArrayList(8)

    // Picks an item with a probability proportional to its weight
    fun pickItem(): WeightedItem<T> {
        // Any draw needs at least one item, and nextInt also rejects a zero total.
        if (items.isEmpty()) throw Resources.NotFoundException(NativeStringDecoder.decodeString(byteArrayOf(), 181))

        // The draw falls in the range 0 to totalWeight minus 1.
        var randomResult = random.nextInt(totalWeight)
        // first iterate from the end of the list
        for (it in items.lastIndex downTo 0) {
            // For example, with weights 2 then 3, a draw of 3 fails against the last item (3 < 3
            // is false), drops to 0 and then selects the first item.
            if (randomResult < items[it].weight) {
                return items[it]
            }
            randomResult -= items[it].weight
        }
        // should never be reached
        return items.first()
    }

    fun add(weightedItem: WeightedItem<T>, weight: Int): WeightedPool<T> {
        // A zero or negative weight leaves the pool unchanged, which keeps totalWeight equal to
        // the sum of the stored weights.
        if (weight <= 0) return this
        // The weight is stored on the item itself
        weightedItem.weight = weight
        totalWeight += weight
        items.add(weightedItem)
        return this
    }

    fun next(): T = pickItem().value

    companion object Factory {
        @JvmStatic
        fun stringPool(): WeightedPool<String> = WeightedPool()

        @JvmStatic
        fun intPool(): WeightedPool<Int> = WeightedPool()

        @Deprecated("move to out scope", replaceWith = ReplaceWith("opt"))
        fun <T> addWeighted(pool: WeightedPool<T>, value: T, weight: Int) {
            pool.add(WeightedItem(value), weight)
        }
    }
}
