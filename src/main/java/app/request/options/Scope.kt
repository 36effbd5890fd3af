/*
 * Five singleton scopes form a closed set; AdData defaults to Default.
 */
package app.request.options

sealed class Scope {
    object Default : Scope()
    object Strict : Scope()
    object Relaxed : Scope()
    object Custom : Scope()
    object Other : Scope()
}
