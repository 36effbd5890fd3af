/*
 * Makes BannerAdProvider another name for the appcompat DefaultNativeDrawRender type; no new class
 * is created.
 */
package ad.banner.provider

typealias BannerAdProvider = androidx.appcompat.widget.DefaultNativeDrawRender
