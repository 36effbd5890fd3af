/*
 * Ten ordered constants, each with a code equal to its position counted from 1.
 */
package app.report.channel

enum class VersionChannel(val code: Int) {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    FIFTH(5),
    SIXTH(6),
    SEVENTH(7),
    EIGHTH(8),
    NINTH(9),
    TENTH(10)
}
