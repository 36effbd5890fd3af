/*
 * Builds navigation actions through AppContextHolder.createAction, fills their args with a
 * fragment name and optional styling, and launches them against a Context. Each launch passes a
 * callback that logs the resulting NavigationResult through SavedEvent, with result.delay appended
 * to a prefix. getFragment instead uses the name itself as the route and captures the builder's
 * fragment from the callback. The Context extensions only forward to these functions.
 */
package app.navigation.launch

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.navigation.action.FragmentRequestBuilder
import app.navigation.action.FragmentRequestBuilder as NavigationResult
import app.navigation.core.Navigator as AppContextHolder
import app.events.listener.EventLogger as SavedEvent
import app.util.strings.builder.StringBuilderHelper
import app.util.text.crypt.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

fun openRoute(context: Context, fragmentName: String) {
    AppContextHolder.createAction(StringDecoder.decode(byteArrayOf(), 0)).apply {
        args.putString(NativeStringDecoder.decodeString(byteArrayOf(), 75), fragmentName)
    }.launch(context) { logFailed(it) }
}

/**
 * Both colours go in through putSerializable, so a null colour is stored as null rather than
 * skipped.
 */
fun openStyledRoute(context: Context, fragmentName: String, label: String = "", @ColorInt colorFrom: Int? = null, @ColorInt colorTo: Int? = null, action: (FragmentRequestBuilder) -> Unit = {}) {
    AppContextHolder.createAction(StringDecoder.decode(byteArrayOf(), 24)).apply {
        args.putString(StringDecoder.decode(byteArrayOf(), 240), fragmentName)
        args.putString(StringDecoder.decode(byteArrayOf(), 201), label)
        args.putSerializable(NativeStringDecoder.decodeString(byteArrayOf(), 133), colorFrom)
        args.putSerializable(StringDecoder.decode(byteArrayOf(), 134), colorTo)
        // The caller's action runs after the defaults above, so it can overwrite any of those args
        // before launch.
        action.invoke(this)
    }.launch(context) { logOpened(it) }
}

fun openConfiguredRoute(context: Context, fragmentName: String, action: (FragmentRequestBuilder) -> Unit = {}) {
    AppContextHolder.createAction(StringDecoder.decode(byteArrayOf(), 186)).apply {
        args.putString(NativeStringDecoder.decodeString(byteArrayOf(), 29), fragmentName)
        action.invoke(this)
    }.launch(context) { logDismissed(it) }
}

// Starts the activity whose action is derived from this app's package name.
fun startPackageActivity(context: Context) {
    context.startActivity(Intent(StringBuilderHelper.decode(byteArrayOf(), 196, StringBuilder().append(context.packageName))).apply {
        addCategory(NativeStringDecoder.decodeString(byteArrayOf(), 5))
    })
}

// Returns the fragment the router builds for the given path, or null if that fails.
fun getFragment(context: Context, fragmentName: String): Fragment? {
    return try {
        var fragment: Any? = null
        // The fragment is read as soon as launch returns, so it is set only if the callback runs
        // before then; otherwise the result is null.
        AppContextHolder.createAction(fragmentName).launch(context) { fragment = it.fragment }
        // A callback value that is not a Fragment makes this cast throw, and the catch below turns
        // that into null.
        fragment as Fragment?
    } catch (e: Exception) {
        null
    }
}

private fun logOpened(result: NavigationResult) {
    SavedEvent.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 176) + result.delay)
}

private fun logFailed(result: NavigationResult) {
    SavedEvent.logEvent(StringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 20) + result.delay)
}

private fun logDismissed(result: NavigationResult) {
    SavedEvent.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 11), NativeStringDecoder.decodeString(byteArrayOf(), 89) + result.delay)
}

fun Context.getLifecycleOwner(): LifecycleOwner? {
    // Returns null for any Context that is not a FragmentActivity, such as the application context
    // or a wrapper around an activity.
    return this as? FragmentActivity
}

/**
 * The tag becomes the label, and both colours stay null.
 */
fun Context.presentFragment(target: String, tag: String = "", hostHook: (FragmentRequestBuilder) -> Unit = {}) =
    openStyledRoute(this, target, tag, action = hostHook)

fun Context.createFragment(fragmentName: String): Fragment? = getFragment(this, fragmentName)

/**
 * One requestKey fills both colorFrom and colorTo. The receiver lambda extras is accepted where a
 * (FragmentRequestBuilder) -> Unit is expected.
 */
fun Context.presentFragment(name: String, title: String, @ColorInt requestKey: Int?, extras: FragmentRequestBuilder.() -> Unit) =
    openStyledRoute(this, name, title, requestKey, requestKey, extras)
