/*
 * Memberless interface, so implementing it adds no methods to provide.
 */
package app.binding4.service

interface ResultHolder
