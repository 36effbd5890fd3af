/*
 * Channel names; LogChannelExt prefixes log messages with the constant's name.
 */
package app.ads.logging

enum class LogChannel {
    DEFAULT,
    ADS
}
