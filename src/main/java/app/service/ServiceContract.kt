/*
 * Declares one method that reports an integer service type, whose value each implementation
 * chooses.
 */
package app.service

interface ServiceContract {
    fun getServiceType(): Int
}
