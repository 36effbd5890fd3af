/*
 * Lazily created singleton that stores a module name. The name is empty until setModuleName runs,
 * and the field is volatile so writes reach other threads.
 */
package app.stats.client.report.module

class ModuleRegistry private constructor() {

    @Volatile
    private var moduleName: String = ""

    fun setModuleName(name: String) {
        moduleName = name
    }

    companion object {
        private val instanceLazy = lazy { ModuleRegistry() }

        @JvmStatic
        fun getInstance(): ModuleRegistry = instanceLazy.value
    }
}
