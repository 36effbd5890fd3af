/*
 * Open class holding an optional ComponentInfo, null by default, which getTargetInfo returns
 * unchanged.
 */
package lib.sdk.core.component.collector

import com.OO.oO.errors.ComponentInfo

open class DefaultComponentInfoCollector(private val targetInfo: ComponentInfo? = null) {

    fun getTargetInfo(): ComponentInfo? = targetInfo
}
