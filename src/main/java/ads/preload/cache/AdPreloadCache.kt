/*
 * Keeps per-placement lists of media item holders and combines them with the ad manager's ready
 * state to count, pick or build ad entries. The current filter policy from the registry supplies a
 * candidate list and three value lists: names, types and URLs. Typed names are looked up in the
 * candidate list by a kind code and wrapped as slot renderers. Counting first recycles and removes
 * entries whose isEnabled is true, so availability checks also change the cache. The companion
 * holds one lazily created shared instance, reachable through getInstance or candidates.
 */
package ads.preload.cache

import app.log.http.MediaItemHolder
import app.resource.helper.ResourceHelper
import ads.request.base.AdSource
import app.ads.AdFilterRegistry
import app.ads.setting.control.policy.log.LogWriter
import app.download.request.DownloadRequest
import app.download.request.TypedName
import app.download.request.TypedNameList
import ad.core.container.AdManager
import app.text.builder.helper.StringBuilderHelper
import app.text.crypt.decode.core.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Singleton that keeps ready ad entries per placement and builds ad sources
 * from the lists of the current filter policy.
 */
class AdPreloadCache {
    /**
     * Keyed by placement string; the count and selection paths take that key from TypedName.value.
     * Lists may hold duplicates and stay in the map even after they become empty.
     */
    private val entriesByPlacement = mutableMapOf<String, MutableList<MediaItemHolder>>()

    /** Sum of the SDK ready flag and the cached entries for a typed name. */
    fun countReady(typed: TypedName): Int {
        // The ad manager contributes at most 1. For a name it reports ready, with two cached
        // non-full-screen entries left after release, the result is 1 + 2 = 3.
        val ready = readyFlag(typed)
        val cached = countCached(typed)
        val tag = NativeStringDecoder.decode(byteArrayOf(), 67)
        val builder = StringBuilder()
        StringBuilderHelper.appendDecodedNumber(byteArrayOf(), 36, builder, ready)
        LogWriter.info(tag, StringBuilderHelper.buildDecodedNumber(byteArrayOf(), 191, builder, cached))
        return ready + cached
    }

    /** Return true if [countReady] is positive for the typed name. */
    fun isAvailable(typed: TypedName): Boolean {
        // Because countReady runs releaseExpired, this check also recycles and drops enabled
        // entries for the placement.
        return countReady(typed) > 0
    }

    /** Builds ad sources from the policy's candidate list, or null when there is none. */
    fun getCandidates(): List<AdSource>? {
        // There are two separate null exits: the policy may report no candidates, or it may report
        // some and still return a null list.
        if (!AdFilterRegistry.getPolicy().hasCandidates()) {
            LogWriter.info(
                StringDecoder.decrypt(byteArrayOf(), 143),
                NativeStringDecoder.decode(byteArrayOf(), 125)
            )
            return null
        }

        val incoming = AdFilterRegistry.getPolicy().candidateList() ?: run {
            LogWriter.info(
                StringDecoder.decrypt(byteArrayOf(), 230),
                StringDecoder.decrypt(byteArrayOf(), 74)
            )
            return null
        }
        // A null result here means nothing matched in the three policy lists; a non-null but empty
        // list means every match is already available.
        return buildCandidates(incoming)
    }

    /** Returns an ad source for the placement key if it is blocked by policy, else null. */
    fun takeReady(placement: String): AdSource? {
        // The placement is matched only against URL-kind entries of the candidate list.
        val incoming = AdFilterRegistry.getPolicy().candidateList() ?: run {
            LogWriter.info(
                StringDecoder.decrypt(byteArrayOf(), 219),
                StringDecoder.decrypt(byteArrayOf(), 108)
            )
            return null
        }
        val typed = incoming.findByKey(placement, LIST_KIND_URL) ?: run {
            val tag = StringDecoder.decrypt(byteArrayOf(), 43)
            val builder = StringBuilder()
            LogWriter.info(tag, StringBuilderHelper.buildDecodedText(byteArrayOf(), 45, builder, placement))
            return null
        }
        // A renderer is made only when isBlocked is true: privacy agreement given, nothing ready
        // or cached, and the typed name found through one of the policy lists.
        if (!isBlocked(typed)) {
            val tag = NativeStringDecoder.decode(byteArrayOf(), 33)
            val builder = StringBuilder()
            LogWriter.info(tag, StringBuilderHelper.buildDecodedText(byteArrayOf(), 254, builder, placement))
            return null
        }
        return SlotAdRenderer(DownloadRequest(typed.name), typed)
    }

    /** Adds an entry for placement. */
    fun add(placement: String, holder: MediaItemHolder) {
        val tag = StringDecoder.decrypt(byteArrayOf(), 87)
        val builder = StringBuilder()
        LogWriter.info(tag, StringBuilderHelper.joinDecodedText(byteArrayOf(), 228, builder, placement))
        // getOrPut creates the list on first use; adding the same holder twice stores it twice.
        val list = entriesByPlacement.getOrPut(placement) { mutableListOf() }
        list += holder
    }

    /** Removes an entry for placement. */
    fun remove(placement: String, holder: MediaItemHolder) {
        val list = entriesByPlacement[placement]
        // A placement that was never added, or one with an empty list, is a no-op; List.remove
        // drops only the first equal holder.
        if (list.isNullOrEmpty()) return
        list.remove(holder)
    }

    /** Returns the entries for placement that are not full-screen. */
    fun getEntries(placement: String): List<MediaItemHolder>? {
        // Null only when the placement was never added. Otherwise it returns a new filtered list,
        // so removing items from it does not touch the cache.
        return entriesByPlacement[placement]?.filterNot { it.isFullScreen() }
    }

    /** Selects entry with the largest position for placement. */
    private fun selectBest(placement: String): MediaItemHolder? {
        val candidates = getEntries(placement)
        val recent = candidates?.iterator() ?: return null
        if (!recent.hasNext()) return null
        // Starts from the first entry and replaces it only on a strictly greater position, so ties
        // keep the earliest entry; positions 3, 5, 5 pick the first 5.
        var best = recent.next()
        var maxPos = best.getPosition()
        while (recent.hasNext()) {
            val e = recent.next()
            val p = e.getPosition()
            if (maxPos < p) {
                maxPos = p
                best = e
            }
        }
        return best
    }

    private fun countCached(typed: TypedName): Int {

        // Release must run before counting, otherwise enabled entries would still be counted.
        releaseExpired(typed.value)
        return (getEntries(typed.value)?.size) ?: 0
    }

    private fun isBlocked(typed: TypedName): Boolean {
        // The order of checks matters: without the privacy agreement the result is false whatever
        // the lists hold, and the availability check that follows may recycle entries.
        if (!AdFilterRegistry.getPolicy().getAgreedToPrivacy()) {
            LogWriter.info(
                StringDecoder.decrypt(byteArrayOf(), 162),
                NativeStringDecoder.decode(byteArrayOf(), 136) + typed.value
            )
            return false
        }
        if (isAvailable(typed)) {
            LogWriter.info(
                StringDecoder.decrypt(byteArrayOf(), 123),
                StringDecoder.decrypt(byteArrayOf(), 67) + typed.value
            )
            return false
        }
        // Any one match suffices: the name in allowedNames, the type in blockedTypes, or the value
        // in blockedUrls.
        return AdFilterRegistry.getPolicy().allowedNames().contains(typed.name)
                || AdFilterRegistry.getPolicy().blockedTypes().contains(typed.type)
                || AdFilterRegistry.getPolicy().blockedUrls().contains(typed.value)
    }

    /** Recycles and drops the placement's entries that report [MediaItemHolder.isEnabled]. */
    private fun releaseExpired(placement: String) {
        val entries = entriesByPlacement[placement]
        if (entries.isNullOrEmpty()) return
        // Removal goes through the iterator so the list can shrink while it is walked; each
        // removed holder gets onRecycle before it leaves the list.
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val holder = iterator.next()
            if (holder.isEnabled()) {
                val tag = StringDecoder.decrypt(byteArrayOf(), 18)
                val builder = StringBuilder()
                StringBuilderHelper.appendDecodedText(byteArrayOf(), 254, builder, placement)
                LogWriter.info(
                    tag,
                    builder.append(NativeStringDecoder.decode(byteArrayOf(), 1))
                        .append(holder.getPosition()).toString()
                )
                holder.onRecycle()
                iterator.remove()
            }
        }
    }

    private fun readyFlag(typed: TypedName): Int {
        val adManager = AdManager.sharedInstance()
        // The boolean readiness becomes 0 or 1 so countReady can add it to the cached count.
        return if (adManager.isADReady(typed.name)) 1 else 0
    }

    /**
     * Wraps the SDK's ready parameters for the name; for flagged types without
     * parameters it falls back to the best cached entry of the placement.
     */
    fun createEntry(typed: TypedName): MediaItemHolder? {
        val params = AdManager.sharedInstance().getReadyParam(typed.name)
        LogWriter.info(
            StringDecoder.decrypt(byteArrayOf(), 3),
            "${NativeStringDecoder.decode(byteArrayOf(), 91)}${params?.width}" +
                    "${NativeStringDecoder.decode(byteArrayOf(), 145)}${params?.placementId}" +
                    "${NativeStringDecoder.decode(byteArrayOf(), 139)}${params?.height}"
        )
        var entry: MediaItemHolder? = null
        if (params != null) {
            entry = MediaItemHolder(typed, params)
        }
        // The fallback runs only when no params came back and the type is flagged. The best
        // non-full-screen entry is chosen by position and stays in the cache.
        if (entry == null && ResourceHelper.isFlagged(typed.type)) {
            entry = selectBest(typed.value)
        }
        LogWriter.info(
            StringDecoder.decrypt(byteArrayOf(), 10),
            "${NativeStringDecoder.decode(byteArrayOf(), 133)}${entry?.getController()?.width}" +
                    "${StringDecoder.decrypt(byteArrayOf(), 245)}${entry?.getController()?.placementId}" +
                    "${StringDecoder.decrypt(byteArrayOf(), 182)}${entry?.getController()?.height}"
        )
        return entry
    }


    private fun buildCandidates(list: TypedNameList): List<AdSource>? {
        // A linked set drops a typed name found through more than one list and keeps first-seen
        // order: name matches, then type matches, then URL matches.
        val seen = linkedSetOf<TypedName>().apply {
            collectRequests(list, LIST_KIND_NAME)?.let { addAll(it) }
            collectRequests(list, LIST_KIND_TYPE)?.let { addAll(it) }
            collectRequests(list, LIST_KIND_URL)?.let { addAll(it) }
        }
        if (seen.isEmpty()) return null
        // Names already available, ready or cached, are skipped, and this availability check also
        // releases enabled entries.
        return seen.mapNotNull { typed ->
            if (isAvailable(typed)) null else SlotAdRenderer(DownloadRequest(typed.name), typed)
        }
    }

    private fun collectRequests(list: TypedNameList, kind: Int): List<TypedName>? {
        // Kind codes other than type and URL, including LIST_KIND_NAME, read allowedNames.
        val rawList = when (kind) {
            LIST_KIND_TYPE -> AdFilterRegistry.getPolicy().blockedTypes()
            LIST_KIND_URL -> AdFilterRegistry.getPolicy().blockedUrls()
            else -> AdFilterRegistry.getPolicy().allowedNames()
        }
        if (rawList.isEmpty()) return null
        // Raw values with no matching entry in the candidate list are dropped.
        return rawList.mapNotNull { raw -> list.findByKey(raw, kind) }
    }

    companion object {
        /**
         * These kind codes go to findByKey and also choose which policy list collectRequests
         * reads.
         */
        private const val LIST_KIND_NAME = 0
        private const val LIST_KIND_TYPE = 1
        private const val LIST_KIND_URL = 2

        @JvmField
        val LOG_TAG: String = NativeStringDecoder.decode(byteArrayOf(), 93)

        /**
         * lazy in its default mode creates the instance once, on first access, synchronized across
         * threads.
         */
        @get:JvmName("lazyInstance") private val instance: AdPreloadCache by lazy { AdPreloadCache() }

        /**
         * Returns the same shared instance as getInstance.
         */
        val candidates: AdPreloadCache
            get() = instance

        @JvmStatic
        fun getInstance(): AdPreloadCache {
            return instance
        }
    }
}
