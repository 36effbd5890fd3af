/*
 * A contract for types that report an integer service type.
 */
package app.databinding.contract

interface ServiceContract {
    fun getServiceType(): Int
}
