/*
 * Data class pairing two strings; equals, hashCode and copy are generated from both.
 */
package app.report.config

data class RankedDelay(val rankAlt: String, val delayAlt: String)
