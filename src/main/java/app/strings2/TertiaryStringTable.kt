/*
 * Holds two mutable text fields, both initially empty, in one shared object.
 */
package app.strings2

object TertiaryStringTable {

    var tertiaryTitle: String = ""

    var tertiaryDetail: String = ""
}
