/*
 * Holds at most one image item for each of the four fixed keys in a ConcurrentHashMap. get returns
 * null for any key with no stored item.
 */
package app.wallpaper.image

import java.util.concurrent.ConcurrentHashMap

object ImageCache {

    enum class Key {
        CURRENT,
        PREVIEW,
        HOME,
        DEFAULT
    }

    private val items = ConcurrentHashMap<Key, ImageItem>()

    fun get(key: Key): ImageItem? = items[key]
}
