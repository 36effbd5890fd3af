/*
 * Holds one banner entry's asset path, texts and style in private constructor properties that are
 * read only through the getter methods below.
 */
package app.banner.pag

import app.request.options.BannerStyle

/**
 * Banner 数据类
 */
data class AdData(
    private val imagePath: String,
    private val title: String,
    private val subtitle: String,
    private val note: String,
    private val style: BannerStyle
) {
    fun getTitleValue(): String {
        return title
    }
    fun getImagePathValue(): String {
        return imagePath
    }
    fun getSubtitleValue(): String {
        return subtitle
    }
    fun getNoteValue(): String {
        return note
    }
    fun getStyleValue(): BannerStyle {
        return style
    }
}
