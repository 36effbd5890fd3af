/*
 * Both methods append the bytes read as UTF-8 to the caller's builder, or "#" plus key when the
 * bytes are empty. They return the builder's whole content, so any earlier text stays in front.
 */
package app.crypt.text.util

object BuilderStrings {

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun finishWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(if (bytes.isEmpty()) "#$key" else String(bytes, Charsets.UTF_8)).toString()
}
