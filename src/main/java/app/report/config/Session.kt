package app.report.config

import ad.config.AdConfig2

class Session(private val config: AdConfig2? = null) {
    fun config(): AdConfig2? = config
}
