/*
 * Seventeen result constants, each with an ordinal fixed by its position in this list.
 */
package app.download.request

enum class ResultCode {
    SUCCESS,
    FAILED,
    FINISHED,
    CANCELED,
    INVALID,
    NO_NET,
    NOT_ALLOWED,
    DISMISSED,
    PROCESSED,
    DESTROYED,
    listeners,
    moduleName,
    banner,
    interstitial,
    reward,
    footer,
    rejected
}
