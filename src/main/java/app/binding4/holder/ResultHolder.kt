/*
 * One-method interface; implementers decide what pageBackAndOpenMainSettings does.
 */
package app.binding4.holder

interface ResultHolder {
    fun pageBackAndOpenMainSettings()
}
