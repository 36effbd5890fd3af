/*
 * Looks up every registered implementation of a service type through DRouter. load wraps the
 * class, and instances runs the query.
 */
package app.infra.common.loader

import com.didi.drouter.api.DRouter

object ModuleLoader {

    class Modules<T>(private val type: Class<T>) {
        /**
         * Queries DRouter on each call, so nothing is cached between calls.
         */
        fun instances(): List<T> = DRouter.build(type).getAllService()
    }

    fun <T> load(type: Class<T>): Modules<T> = Modules(type)
}
