/*
 * Interface exposing a single integer code property.
 */
package app.platform.status

interface BridgeStatus {
    val code: Int
}
