package app.nav.util

import android.view.View

class ClickAction(private val action: (View) -> Unit, private val view: View) : View.OnClickListener {
    // The action always receives the view bound at construction, not the clicked one.
    override fun onClick(it: View?) {
        view.let(action)
    }

}
