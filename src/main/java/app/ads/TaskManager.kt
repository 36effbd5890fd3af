/*
 * Keeps one shared task registry: a mutable list of Slot tasks plus the enabled, timeout, verbose
 * and allowed-type settings, and a deduplicated view of the TypedName entries held by
 * AdFilterRegistry. Tasks enter only through addTask, which accepts a task only if its entry type
 * is already in the allowed list set by setAllowedTypes. Each accepted task schedules
 * PendingVideoProvider work through TaskWorker. getTasks, getTasksByType and
 * findHighestPriorityTask first prune tasks whose flag applies true, so those tasks are never
 * returned.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import app.ads.AdFilterRegistry
import app.ads.logging.LogChannel
import app.ads.video.pending.PendingVideoProvider
import app.ads.video.setting.info
import app.ads.video.setting.warn
import app.core.strings.decode.runtime.StringDecoder
import app.core.text.concat.DecodedConcat
import app.download.request.Slot
import app.download.request.TypedName
import app.sync.retry.TaskWorker
import com.Oo.oo.OOoO.NativeStringDecoder

class TaskManager private constructor() {
    private val tasks = mutableListOf<Slot>()
    private var enabled = false
    val statusLiveData = MutableLiveData<String>()
    private var timeout = 15000L
    private var verbose = false
    private val allowedTypes = mutableListOf<String>()

    companion object {
        // Kotlin's default lazy is synchronized, so the instance is built once, on first access.
        private val instanceLazy = lazy { TaskManager() }
        @JvmStatic val instance get() = instanceLazy.value
        @JvmField val TAG = StringDecoder.decode(byteArrayOf(), 192)
    }

    // One entry per value; values failing isValidName are skipped
    fun getUniqueTasks(): List<TypedName>? {
        val list = AdFilterRegistry.instance.typedNameList ?: run {
            LogChannel.ADS.warn(NativeStringDecoder.decodeString(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 25))
            return null
        }
        // Keyed by value, so the first entry seen for each value wins. HashMap ordering means the
        // result need not follow the registry's order.
        val seenValues = HashMap<String, TypedName>()
        for (info in list.entries) {
            val value = info.value
            if (isValidName(value) && !seenValues.containsKey(value)) seenValues[value] = info
        }
        return seenValues.values.toList()
    }

    fun isValidName(value: String): Boolean {
        return value.endsWith(StringDecoder.decode(byteArrayOf(), 43))
    }

    fun hasTasks() = !getUniqueTasks().isNullOrEmpty()

    fun findTaskByType(type: String) = getUniqueTasks()?.find { it.type == type }

    // Drops every task whose flag reports true
    private fun removeFinished() = tasks.iterator().run {
        while (hasNext()) {
            val task = next()
            // A null flag counts as unfinished. Removing through the iterator avoids a
            // ConcurrentModificationException.
            if (task.flag?.apply() == true) {
                LogChannel.ADS.info(StringDecoder.decode(byteArrayOf(), 195),
                    NativeStringDecoder.decodeString(byteArrayOf(), 86) + task.index + StringDecoder.decode(byteArrayOf(), 54) + task.count)
                remove()
            }
        }
    }

    /**
     * Returns the backing list itself, so later setAllowedTypes calls show up in it.
     */
    val allowedShopApps: List<String> get() = allowedTypes

    fun setAllowedTypes(types: List<String>) = apply { allowedTypes.apply { clear(); addAll(types) } }
    /**
     * Returns the internal mutable list after pruning, not a copy.
     */
    fun getTasks() = tasks.apply { removeFinished() }

    fun findHighestPriorityTask(vararg typesList: String) =
        tasks.apply { removeFinished() }
            .let { task -> if (typesList.isEmpty()) task else task.filter { it.entry.type in typesList } }
            .maxByOrNull { it.count }

    fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
    fun isEnabled() = enabled

    fun addTask(task: Slot): Boolean {
        LogChannel.ADS.info(StringDecoder.decode(byteArrayOf(), 14), NativeStringDecoder.decodeString(byteArrayOf(), 63) + task)
        val type = task.entry.type
        // Every add fails until setAllowedTypes has been called, because the allowed list starts
        // empty.
        return if (type in allowedTypes) {
            tasks.add(task)
            TaskWorker.schedule(PendingVideoProvider::class.java)
            true
        } else {
            LogChannel.ADS.info(StringDecoder.decode(byteArrayOf(), 104), NativeStringDecoder.decodeString(byteArrayOf(), 245) + type + "]")
            false
        }
    }

    fun isVerbose() = verbose

    /**
     * Always returns true, whether or not a task matched. Only the first task with that index is
     * removed.
     */
    fun removeTaskById(taskId: Int) = true.also {
        LogChannel.ADS.info(NativeStringDecoder.decodeString(byteArrayOf(), 82),
            DecodedConcat.decodeAndAppend(byteArrayOf(), 79, StringBuilder(), taskId))
        tasks.find { it.index == taskId }?.let { tasks.remove(it) }
    }

    fun setTimeout(timeout: Long) = apply { this.timeout = timeout }
    fun getTimeout() = timeout
    fun getTasksByType(type: String) = tasks.apply { removeFinished() }.filter { it.entry.type == type }
    fun setVerbose(verbose: Boolean) = apply { this.verbose = verbose }
}
