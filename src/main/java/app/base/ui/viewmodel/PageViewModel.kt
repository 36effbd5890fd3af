/*
 * View model that adds nothing to BaseViewModel apart from its own concrete type.
 */
package app.base.ui.viewmodel

import app.viewmodel.base.BaseViewModel

class PageViewModel : BaseViewModel()
