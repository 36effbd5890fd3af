/*
 * Opens a route by path and id with an optional color style and extra request settings.
 */
package app.core.common.ui.route

import android.content.Context
import androidx.annotation.ColorInt
import app.navigation.action.FragmentRequestBuilder
import app.navigation.launch.openStyledRoute

object Router {

    /**
     * Passes the same style value in both style positions of openStyledRoute; extras defaults to
     * an empty block that adds nothing to the request.
     */
    fun open(
        context: Context,
        path: String,
        id: String,
        @ColorInt style: Int? = null,
        extras: FragmentRequestBuilder.() -> Unit = {}
    ) = openStyledRoute(context, path, id, style, style, extras)
}
