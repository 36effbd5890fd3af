/*
 * Returns the color and code of BannerStyle.DEFAULT, which are Color.TRANSPARENT and 0.
 */
package app.request.options

object RequestKeys {

    private val style = BannerStyle.DEFAULT

    fun exitAnimation(): Int = style.color

    fun requestKey(): Int = style.code()
}
