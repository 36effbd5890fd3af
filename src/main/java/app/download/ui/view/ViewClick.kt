/*
 * Extension that installs a click listener passing on the clicked view, replacing any earlier
 * listener.
 */
package app.download.ui.view

import android.view.View

fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
