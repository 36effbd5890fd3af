package app.base.core.message.text

object Messages {

    fun errorMessage(): String = "page unavailable"

    fun getDetail(): String = "locked"

    fun getSummary(): String = "restricted"

    fun getCode(): String = "expired"
}
