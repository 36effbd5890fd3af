/*
 * Aliases app.service.ServiceContract so both names refer to one type.
 */
package app.module.common.contract

typealias ServiceContract = app.service.ServiceContract
