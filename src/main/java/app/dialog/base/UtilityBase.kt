/*
 * Declares an abstract class whose constructor takes one nullable argument of any type.
 */
package app.dialog.base

abstract class UtilityBase(marker: Any?)
