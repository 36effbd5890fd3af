package app.report.config

/**
 * @param code 에러 코드
 * @param detail 세부 정보
 */
class ErrorCodeException(message: String?, val code: Int, val detail: String) :
    IllegalStateException(message)
