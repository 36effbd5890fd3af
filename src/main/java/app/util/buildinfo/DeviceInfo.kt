/*
 * Makes DeviceInfo another name for app.recents.AppSdk, so both names refer to one type.
 */
package app.util.buildinfo

typealias DeviceInfo = app.recents.AppSdk
