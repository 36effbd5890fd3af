/*
 * Appends decoded text and then a value to a caller's StringBuilder, returning the builder's whole
 * contents.
 */
package app.core.text.concat

object DecodedConcat {

    /**
     * The builder is changed in place; for example, a builder holding "x", empty bytes, key 3 and
     * value 5 give "x#35", and a null value adds "null".
     */
    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
