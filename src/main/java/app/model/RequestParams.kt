/*
 * Mutable request settings: url is null, the counts are zero and tag is empty until assigned.
 */
package app.model

class RequestParams {
    var url: String? = null
    var retryCount = 0
    var timeout = 0
    var tag = ""
}
