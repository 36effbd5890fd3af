/*
 * Memberless interface; implementing it adds no methods to provide.
 */
package app.common.lib.base.ui

interface RecentsListener
