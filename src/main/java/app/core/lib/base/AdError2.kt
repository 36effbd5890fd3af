/*
 * A view model type that adds nothing to BaseViewModel.
 */
package app.core.lib.base

import app.viewmodel.base.BaseViewModel

class AdError2 : BaseViewModel()
