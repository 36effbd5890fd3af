/*
 * Immutable configuration tree in which every field defaults to null, false or 0, so an instance
 * built without arguments is empty but usable. Nested classes model the user, SDK, timer and tag
 * sections.
 */
package app.report.config

import app.assets.config.model.SdkItem

class ConfigObject(
    val isEnabled: Boolean = false,
    val userConfig: UserConfig? = null,
    val sdkType: SdkType? = null,
    val dailyTimer: DailyTimer? = null,
    val primaryTag: PrimaryTag? = null,
    val secondaryTag: SecondaryTag? = null,
    val tertiaryTag: List<String>? = null
) {
    class UserConfig(val ctrInfo: String? = null)

    /**
     * SDK section with its own enabled flag, which defaults to false independently of the outer
     * one, and an optional list of SdkItem entries.
     */
    class SdkType(val isEnabled: Boolean = false, val items: List<SdkItem>? = null)

    /**
     * Timer section: optional integer lists, counts that default to 0, and times, limits, labels
     * and codes that stay null when absent.
     */
    class DailyTimer(
        val newsFirstAd: List<Int>? = null,
        val sessionDuration: List<Int>? = null,
        val retryCount: Int = 0,
        val pageSize: Int = 0,
        val timeA: Long? = null,
        val timeB: Long? = null,
        val timeC: Long? = null,
        val retryLimit: Int? = null,
        val sceneLimit: Int? = null,
        val label: String? = null,
        val retryCode: String? = null,
        val timeLabel: String? = null,
        val labelTwo: String? = null,
        val items: List<String>? = null,
        val statusCode: Int? = null
    )

    class Tag(val type: String? = null)

    /**
     * Groups up to four optional Tag references.
     */
    class PrimaryTag(
        val secondaryTag: Tag? = null,
        val tertiaryTag: Tag? = null,
        val quaternaryTag: Tag? = null,
        val quinaryTag: Tag? = null
    )

    class SecondaryTag(val secondaryValue: String? = null)
}
