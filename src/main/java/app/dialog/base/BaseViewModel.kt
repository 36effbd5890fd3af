/*
 * Open subclass of app.viewmodel.base.BaseViewModel that adds nothing of its own.
 */
package app.dialog.base

open class BaseViewModel : app.viewmodel.base.BaseViewModel()
