package app.report.config

import com.google.gson.annotations.SerializedName as RemoteKey

class RuleConfig {

    @RemoteKey("enable")
    var enable: String? = null

    @RemoteKey("delayRank")
    var delayRank: List<RankedDelay>? = null

    // null 혹은 파싱 실패 시 기본값을 fallback 으로 사용
    @RemoteKey("queryInvTime")
    var queryInvTime: String? = null

    @RemoteKey("ruleOutList")
    var ruleOutList: List<String>? = null


    /**
     * delayRank 를 (rankAlt 의 두 값 → delayAlt) 매핑으로 변환한다.
     * 두 값으로 나뉘지 않는 항목은 건너뛰고, 파싱 실패 값은 0 으로 둔다.
     */
    fun buildDelayMap(): HashMap<Pair<Long, Long>, Long> =
        hashMapOf<Pair<Long, Long>, Long>().apply {
            delayRank?.forEach { rd ->
                rd.rankAlt.split(*arrayOf<String>())
                    .takeIf { it.size == 2 }
                    ?.let { (num1, num2) ->
                        put(
                            (num1.toLongOrNull() ?: 0L) to (num2.toLongOrNull() ?: 0L),
                            rd.delayAlt.toLongOrNull() ?: 0L
                        )
                    }
            }
        }

    /**
     * 서버에서 내려준 queryInvTime 을 Long 으로 변환.
     * 파싱 실패나 null → 기본값(30) 반환.
     */
    fun getQueryInvTimeOrDefault(): Long =
        queryInvTime?.toLongOrNull() ?: 30L
}
