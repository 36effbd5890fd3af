/*
 * Declares a view model with no members beyond BaseViewModel.
 */
package app.loading.viewmodel

import app.viewmodel.base.BaseViewModel

class CleanupViewModel : BaseViewModel()
