/*
 * A builder entry point that assembles an AppComponent from an AppModule supplied beforehand.
 */
package app.core.di

object ComponentFactory {

    @JvmStatic
    fun builder(): Builder = Builder()

    class Builder {
        private var appModule: AppModule? = null

        fun appModule(module: AppModule): Builder = apply { appModule = module }

        // Throws IllegalStateException with the message "appModule" if appModule was never set;
        // when it was called more than once, the last module wins.
        fun build(): AppComponent = AppComponent(checkNotNull(appModule) { "appModule" })
    }
}
