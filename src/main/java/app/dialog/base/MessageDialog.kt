/*
 * Builds a message dialog with up to two buttons from a mutable builder. Callers chain
 * DialogBuilder setters and then call create(), which constructs the dialog, applies the cancel
 * flags and stores the instance back on the builder. The dialog's constructor copies title,
 * message, colors, gravity and button texts onto the views cached by createContentView. Button
 * clicks go through the companion dispatchers, which read the listener and the stored dialog from
 * that same builder.
 */
package app.dialog.base

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cxt.skwfml.R
import app.dialog.base.ClickCallback as PrimaryClickListener
import app.dialog.base.ClickHandler as SecondaryClickListener

class MessageDialog(builder: DialogBuilder) : BaseDialog(builder.context) {

    private var contentView: View? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var primaryButton: Button? = null
    private var secondaryButton: Button? = null

    /**
     * Inflates the layout with no parent and caches the title, message and two button views that
     * the init block reads, then returns the same root view.
     */
    override fun createContentView(): View {
        this.contentView = inflater.inflate(R.layout.nwh, null)
        titleView = contentView!!.findViewById<View>(R.id.h0z) as TextView
        primaryButton = contentView!!.findViewById<View>(R.id.s5_) as Button
        secondaryButton = contentView!!.findViewById<View>(R.id.wkr) as Button
        messageView = contentView!!.findViewById<View>(R.id.yti) as TextView
        return contentView!!
    }

    /**
     * Each optional setting is applied only when it differs from its builder default, so otherwise
     * the views keep their layout styling; a null or empty title or message hides that view with
     * GONE.
     */
    init {
        if (!TextUtils.isEmpty(builder.title)) {
            titleView!!.text = builder.title
        } else {
            titleView!!.visibility = View.GONE
        }
        // -1 means no color was set; any other value is passed to getColor, so it is read as a
        // color resource id, not as an ARGB value.
        if (builder.messageColor != -1) {
            messageView!!.setTextColor(context.resources.getColor(builder.messageColor))
        }
        if (builder.titleColor != -1) {
            titleView!!.setTextColor(context.resources.getColor(builder.titleColor))
        }
        if (builder.primaryButtonColor != -1) {
            primaryButton!!.setTextColor(context.resources.getColor(builder.primaryButtonColor))
        }

        // The primary button is never hidden here; when not enabled it keeps the layout's text and
        // gets no click listener.
        if (builder.isPrimaryEnabled) {
            primaryButton!!.text = builder.primaryText
            primaryButton!!.setOnClickListener { view: View? -> dispatchPrimaryClick(builder, view) }
        }

        if (builder.isSecondaryEnabled) {
            secondaryButton!!.text = builder.secondaryText
            secondaryButton!!.setOnClickListener { view: View? -> dispatchSecondaryClick(builder, view) }
        } else {
            secondaryButton!!.visibility = View.GONE
            primaryButton!!.setBackgroundResource(R.drawable.j3)
        }

        if (!TextUtils.isEmpty(builder.message)) {
            messageView!!.text = builder.message
        } else {
            messageView!!.visibility = View.GONE
        }

        // Zero, the default, and negative values keep the layout's gravity.
        if (builder.messageGravity > 0) {
            messageView!!.gravity = builder.messageGravity
        }
    }

    /**
     * The dialog keeps using this builder after create(): the click dispatchers read the
     * listeners, isKeepOpen and dialog at click time, so later changes to those fields still take
     * effect.
     */
    class DialogBuilder(val context: Context) {
        var title: CharSequence? = null
        var message: CharSequence? = null
        var primaryText: CharSequence? = null
        var secondaryText: CharSequence? = null
        var buttonListener: PrimaryClickListener? = null
        var actionListener: SecondaryClickListener? = null
        var messageColor: Int = -1
        var titleColor: Int = -1
        var primaryButtonColor: Int = -1
        private var cancelable = true
        private var canceledOnTouchOutside = true
        var isPrimaryEnabled = false
        var isSecondaryEnabled = false
        /**
         * Set by create(); the dispatchers dismiss through it, so closing on a click depends on
         * the dialog having been built with create().
         */
        var dialog: MessageDialog? = null
        var messageGravity = 0

        /**
         * When true, a click runs the listener but leaves the dialog open.
         */
        var isKeepOpen = false

        fun withTitle(title: CharSequence?): DialogBuilder {
            this.title = title
            return this
        }

        fun withTitle(titleRes: Int): DialogBuilder {
            this.title = resolveString(titleRes)
            return this
        }

        fun withMessage(message: CharSequence?): DialogBuilder {
            this.message = message
            return this
        }

        fun withMessage(messageRes: Int): DialogBuilder {
            this.message = resolveString(messageRes)
            return this
        }

        fun withCancelable(cancelable: Boolean): DialogBuilder {
            this.cancelable = cancelable
            return this
        }

        fun withCanceledOnTouchOutside(cancelable: Boolean): DialogBuilder {
            this.canceledOnTouchOutside = cancelable
            return this
        }

        fun setPrimaryButton(
            textRes: Int,
            buttonListener: PrimaryClickListener?
        ): DialogBuilder {
            this.primaryText = resolveString(textRes)
            this.buttonListener = buttonListener
            this.isPrimaryEnabled = true
            return this
        }

        fun setPrimaryButton(
            primaryText: CharSequence?,
            buttonListener: PrimaryClickListener?
        ): DialogBuilder {
            this.primaryText = primaryText
            this.buttonListener = buttonListener
            this.isPrimaryEnabled = true
            return this
        }

        fun setSecondaryButton(
            textRes: Int,
            listener: SecondaryClickListener?
        ): DialogBuilder {
            this.secondaryText = resolveString(textRes)
            this.actionListener = listener
            this.isSecondaryEnabled = true
            return this
        }

        fun withSecondaryButton(
            text: CharSequence?,
            listener: SecondaryClickListener?
        ): DialogBuilder {
            this.secondaryText = text
            this.actionListener = listener
            this.isSecondaryEnabled = true
            return this
        }

        fun withMessageColor(color: Int): DialogBuilder {
            this.messageColor = color
            return this
        }

        fun withTitleColor(color: Int): DialogBuilder {
            this.titleColor = color
            return this
        }

        fun withPrimaryButtonColor(color: Int): DialogBuilder {
            this.primaryButtonColor = color
            return this
        }

        /**
         * Builds the dialog from the current settings, records it in dialog, then applies the
         * outside-touch flag; the cancelable value that ends up on the dialog is the builder's,
         * true by default.
         */
        fun create(): BaseDialog {
            dialog = MessageDialog(this)
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog!!.setCancelable(cancelable)
            return dialog!!
        }

        fun withMessageGravity(gravity: Int): DialogBuilder {
            this.messageGravity = gravity
            return this
        }

        /**
         * Resources.getString throws NotFoundException for an unknown id.
         */
        private fun resolveString(stringRes: Int): String {
            return context.resources.getString(stringRes)
        }

        fun withKeepOpen(keepOpen: Boolean): DialogBuilder {
            this.isKeepOpen = keepOpen
            return this
        }
    }

    companion object {
        /**
         * Runs the primary listener if one is set, then dismisses the builder's stored dialog
         * unless isKeepOpen is true.
         */
        private fun dispatchPrimaryClick(builder: DialogBuilder, v: View?) {
            if (builder.buttonListener != null) {
                builder.buttonListener!!.onClick()
            }
            if (!builder.isKeepOpen) {
                builder.dialog!!.dismiss()
            }
        }

        /**
         * Same order as the primary path but with actionListener: the listener runs first, then
         * the dialog is dismissed unless kept open.
         */
        private fun dispatchSecondaryClick(builder: DialogBuilder, v: View?) {
            if (builder.actionListener != null) {
                builder.actionListener!!.onClick()
            }
            if (!builder.isKeepOpen) {
                builder.dialog!!.dismiss()
            }
        }
    }
}
