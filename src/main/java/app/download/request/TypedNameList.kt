/*
 * Searches a list of TypedName entries by one chosen field and reads another, using integer kind
 * codes to pick name, type or value. Lookups return the first match in list order, and the
 * collecting methods keep distinct results in first-seen order. Each has check finds the first
 * entry matching a key, then tests that entry's type field against tag strings produced by the
 * decoder helpers. A has check returns false when nothing matches.
 */
package app.download.request

import app.crypt.strings.codec.impl.StringDecoder
import app.crypt.text.util.BuilderStrings
import com.Oo.oo.OOoO.NativeStringDecoder

data class TypedNameList(val entries: List<TypedName>) {
    /**
     * This is a linear scan that returns the first match, so later duplicates are never reached;
     * it returns null on an empty list or when nothing matches.
     */
    fun findByKey(key: String, keyKind: Int): TypedName? {
        for (item in entries) {
            if (selectField(item, keyKind) == key) {
                return item
            }
        }
        return null
    }

    companion object {
        const val KIND_NAME = 0
        const val KIND_TYPE = 1
        const val KIND_VALUE = 2
    }

    fun distinctValues(extractKind: Int): List<String> {
        // LinkedHashSet drops duplicates while keeping first-seen order; for example, values a, b,
        // a give [a, b].
        val result = LinkedHashSet<String>()
        for (item in entries) {
            result.add(selectField(item, extractKind))
        }
        return result.toList()
    }

    fun valuesByKey(key: String, keyKind: Int, extractKind: Int): List<String> {
        val result = LinkedHashSet<String>()
        for (item in entries) {
            if (selectField(item, keyKind) == key) {
                result.add(selectField(item, extractKind))
            }
        }
        return result.toList()
    }

    // 以下以类型标签判别条目
    fun hasFlagFor(key: String, keyKind: Int): Boolean =
        findByKey(key, keyKind)?.let { isValueEntry(it) } ?: false
    /**
     * Each of these checks tests only the first entry matching the key, so a later matching entry
     * with the wanted tag still yields false.
     */
    fun hasValueFor(key: String, keyKind: Int): Boolean =
        findByKey(key, keyKind)?.let { isOtherEntry(it) } ?: false
    fun hasTypeFor(key: String, keyKind: Int): Boolean =
        findByKey(key, keyKind)?.let { isTypeEntry(it) } ?: false
    fun hasReferenceFor(key: String, keyKind: Int): Boolean =
        findByKey(key, keyKind)?.let { isNameEntry(it) } ?: false
    fun hasValueLike(key: String, keyKind: Int): Boolean =
        findByKey(key, keyKind)?.let { isBothEntry(it) } ?: false

    // 以下为判别辅助
    fun selectField(item: TypedName, field: Int): String = when (field) {
        // Any code other than 1 or 2, including undefined ones, falls back to the name field.
        KIND_TYPE -> item.type
        KIND_VALUE -> item.value
        else -> item.name  // KIND_NAME / 未定义 → 名字字段
    }

    fun isNameEntry(item: TypedName): Boolean = isKindName(item.type)
    fun isTypeEntry(item: TypedName): Boolean = isKindType(item.type)
    fun isValueEntry(item: TypedName): Boolean = isKindValue(item.type)
    fun isOtherEntry(item: TypedName): Boolean = isKindOther(item.type)
    fun isBothEntry(item: TypedName): Boolean = isKindBoth(item.type)

    fun isKindName(tag: String): Boolean = tag == StringDecoder.decode(byteArrayOf(), 142)
    fun isKindType(tag: String): Boolean = tag == NativeStringDecoder.decodeString(byteArrayOf(), 59)
    fun isKindValue(tag: String): Boolean = tag == NativeStringDecoder.decodeString(byteArrayOf(), 141)
    fun isKindOther(tag: String): Boolean = tag == NativeStringDecoder.decodeString(byteArrayOf(), 210)
    /**
     * This check accepts two tags, unlike the single-tag checks above it.
     */
    fun isKindBoth(tag: String): Boolean = tag == NativeStringDecoder.decodeString(byteArrayOf(), 228)
            || tag == NativeStringDecoder.decodeString(byteArrayOf(), 30)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(entries)
        // 由辅助类收尾并生成字符串
        return BuilderStrings.finish(byteArrayOf(), 150, builder)
    }
}
