/*
 * Declares an empty provider class with no members or behavior.
 */
package app.main.core.feature.device

class AppDeviceInfoProvider
