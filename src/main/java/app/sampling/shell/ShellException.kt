package app.sampling.shell

/**
 * An unchecked exception that defaults to an empty message and no cause.
 */
class ShellException(message: String? = "", cause: Throwable? = null) : RuntimeException(message, cause)
