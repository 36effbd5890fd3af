/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.loading.viewmodel

import app.viewmodel.base.BaseViewModel

class AdError2 : BaseViewModel()
