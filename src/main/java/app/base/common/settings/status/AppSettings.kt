package app.base.common.settings.status

object AppSettings {

    fun errorMessage(): String = "route unavailable"

    fun detail(): String = "locked"

    fun stateName(): String = "restricted"

    fun hint(): String = "expired"
}
