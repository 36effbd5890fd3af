package app.util.context

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * [ContextHelper], A helper in charge of get specific type object based on context.
 */
object ContextHelper {

    /**
     * try to get [LifecycleOwner] based on Context.
     *
     * @param context [Context] object.
     * @return target [LifecycleOwner] object; null if not found;
     */
    fun getLifecycleOwner(context: Context): LifecycleOwner? =
        getActivity(context) as? FragmentActivity

    /**
     * try to get [Activity] based on Context.
     *
     * @param context [Context] object.
     * @return target [Activity] object; null if not found;
     */
    fun getActivity(context: Context): Activity? {
        var _context: Context? = context
        while (_context != null && _context !is Application && _context !is Service) {
            if (_context is Activity) return _context
            if (_context is ContextWrapper) _context = _context.baseContext else _context = null
        }
        return _context as? Activity
    }

}
