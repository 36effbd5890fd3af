/*
 * Gson model holding a package list and an interval kept as a string. getIntervalSeconds parses
 * the interval lazily into a transient cache, and setIntervalSeconds writes that cache directly.
 */
package ad.config

import com.google.gson.annotations.SerializedName as RemoteKey

/**
 * 模块：广告（ad）
 * 功能：WK 配置模型（包名列表与间隔秒数）。
 * 主要类/方法：WkConfig#getIntervalSeconds。
 */
class WkConfig {

    @RemoteKey("wkPakList")
    var wkPakList: List<String>? = null

    @RemoteKey("wkInterval")
    var wkInterval: String = ""

    /**
     * Transient keeps it out of Gson, and -1 marks it as not yet parsed.
     */
    @Transient
    private var cachedInterval: Long = -1L

    fun setIntervalSeconds(intervalSeconds: Long) {
        cachedInterval = intervalSeconds
    }

    /**
     * 模块：广告（ad）
     * 功能：解析并缓存间隔秒数，无法解析或不大于 0 时使用 300 秒。
     * 参数：无。
     * 返回：Long。
     * 异常：无。
     */
    fun getIntervalSeconds(): Long {
        // Parses only while the cache is negative, so later changes to wkInterval are ignored once
        // a value is cached.
        if (cachedInterval < 0L) {
            cachedInterval = wkInterval.toLongOrNull() ?: 0L
        }
        // For example, "abc", "0" and "-5" all become 300, while "60" stays 60.
        if (cachedInterval <= 0L) cachedInterval = 300L
        return cachedInterval
    }
}
