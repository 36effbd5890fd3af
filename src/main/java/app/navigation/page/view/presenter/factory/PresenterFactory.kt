/*
 * create wraps a tag in a Presenter whose log writes info-level Logcat messages under that tag.
 */
package app.navigation.page.view.presenter.factory

import android.util.Log

object PresenterFactory {

    class Presenter(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    fun create(tag: String): Presenter = Presenter(tag)
}
