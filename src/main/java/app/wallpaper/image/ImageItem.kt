/*
 * Pairs an image key and a title with a bitmap that can be replaced, or set to null, later.
 */
package app.wallpaper.image

import android.graphics.Bitmap

class ImageItem(
    val key: String,
    var bitmap: Bitmap?,
    val title: String = ""
)
