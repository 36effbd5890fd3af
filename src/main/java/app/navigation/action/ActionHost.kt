/*
 * Alias that lets FragmentRequestBuilder be referred to as ActionHost.
 */
package app.navigation.action

typealias ActionHost = FragmentRequestBuilder
