/*
 * Lists ad events; only PRELOAD_RESULT has a ResultCode, namely FINISHED, so toResultCode returns
 * null for every other value.
 */
package app.log.http

import app.download.request.ResultCode

enum class AdEvent(val code: ResultCode? = null) {
    LOADED,
    SHOWN,
    CLICKED,
    PRELOADED,
    PRELOAD_RESULT(ResultCode.FINISHED),
    COMPLETED,
    FINISHED,
    FAILED,
    RELEASED,
    ERROR,
    WARNING,
    REJECTED,
    FILTERED,
    filtered,
    extras,
    CLOSED,
    IDLE;

    fun toResultCode(): ResultCode? = code
}
