/*
 * Aliases app.base.ui.viewmodel.PageViewModel so both names refer to one type.
 */
package app.module.binding.vm

typealias PageViewModel = app.base.ui.viewmodel.PageViewModel
