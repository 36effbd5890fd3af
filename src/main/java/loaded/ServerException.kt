/*
 * Unchecked exception that carries a numeric code, and its message is null unless one is given.
 */
package loaded

class ServerException(val code: Int, message: String? = null) : RuntimeException(message)
