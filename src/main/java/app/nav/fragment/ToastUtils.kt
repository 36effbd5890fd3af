/*
 * Shows short toasts from a context or a fragment. Each call prefers the nearest
 * AppCompatActivity, found by unwrapping ContextWrapper layers, and falls back to the application
 * context. The fragment variants do nothing when the fragment has no activity.
 */
package app.nav.fragment

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util.log.Logger
import com.Oo.oo.OOoO.NativeStringDecoder

object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, message: CharSequence) {
        val activity = findActivity(context)
        // If no activity is reachable, for example when starting from a Service, the toast uses
        // the application context.
        val toastContext = activity ?: context.applicationContext
        Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, message: CharSequence) {
        val activity = fragment.activity ?: return
        // The activity is passed as both arguments, so the search starts from it directly.
        val toastContext = findActivity(activity, activity) ?: activity.applicationContext
        Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToastRes(context: Context, @StringRes messageRes: Int) {
        val activity = findActivity(context)
        val toastContext = activity ?: context.applicationContext
        Toast.makeText(toastContext, messageRes, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showFragmentToastRes(fragment: Fragment, @StringRes messageRes: Int) {
        val activity = fragment.activity ?: return
        val toastContext = findActivity(activity, activity) ?: activity.applicationContext
        Toast.makeText(toastContext, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Walks down the [ContextWrapper] chain until an [AppCompatActivity] is found.
     * When [preferredContext] is given, the search starts there instead of at [context].
     */
    @JvmStatic
    tailrec fun findActivity(context: Context, preferredContext: Context? = null): AppCompatActivity? {
        // Only the first step uses preferredContext. The recursive call passes just next, so every
        // later step follows the base context chain.
        val contextToUse = preferredContext ?: context
        // Application and Service end the search with null. Any other wrapper is unwrapped one
        // level: for example, a ContextThemeWrapper around an activity yields that activity as
        // next, and the following call returns it.
        val next: Context? = when (contextToUse) {
            is AppCompatActivity -> return contextToUse
            is Application, is Service -> return null
            is ContextWrapper -> contextToUse.baseContext
            else -> {
                // A context that is not a ContextWrapper cannot be unwrapped, so its class name is
                // logged and the search ends.
                Logger.logError(NativeStringDecoder.decodeString(byteArrayOf(), 105) + contextToUse.javaClass.simpleName)
                null
            }
        }
        // A null base context ends the search with null instead of recursing.
        return findActivity(next ?: return null)
    }
}
