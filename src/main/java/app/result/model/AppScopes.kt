/*
 * Creates one MainScope lazily and returns that same instance from the property and both
 * functions. @JvmName is needed because getMainScope() would otherwise clash with the property's
 * generated getter.
 */
package app.result.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object AppScopes {

    val mainScope: CoroutineScope by lazy { MainScope() }

    @JvmName("mainScopeInstance")
    fun mainScope(): CoroutineScope = mainScope

    @JvmName("mainScopeAccessor")
    fun getMainScope(): CoroutineScope = mainScope
}
