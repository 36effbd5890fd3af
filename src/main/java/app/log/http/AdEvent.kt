package app.log.http

import app.download.request.ResultCode

enum class AdEvent(val code: ResultCode? = null) {
    LOADED,
    PRELOADED,
    PRELOAD_RESULT(ResultCode.FINISHED),
    SHOWN,
    CLICKED,
    COMPLETED,
    FINISHED,
    RELEASED,
    REJECTED,
    FILTERED,
    filtered,
    extras,
    FAILED,
    ERROR,
    WARNING
}
