/*
 * Appends a UTF-8 or "#key" prefix and then the value, and returns the builder's text.
 */
package app.text.format.concat

object StringConcat {

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).append(value).toString()
}
