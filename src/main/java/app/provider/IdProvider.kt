/*
 * Contract for objects that expose an identifier of any type and a string name.
 */
package app.provider

interface IdProvider {
    val id: Any

    val name: String
}
