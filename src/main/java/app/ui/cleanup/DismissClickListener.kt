/*
 * Closes the JunkCleanFragment it was created with whenever the view it listens to is clicked.
 */
package app.ui.cleanup

import android.view.View

class DismissClickListener(@JvmField val fragment: JunkCleanFragment) : View.OnClickListener {

    /**
     * 按钮点击回调，在此处关闭 JunkCleanFragment。
     */
    public override fun onClick(view: View?) {
        fragment.dismiss()
    }
}
