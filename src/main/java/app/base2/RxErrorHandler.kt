/*
 * RxJava error consumer that logs each throwable at warning level under its own class name.
 */
package app.base2

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class RxErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.w(RxErrorHandler::class.java.simpleName, t)
    }
}
