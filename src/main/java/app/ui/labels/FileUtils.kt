/*
 * Returns a file's full text with leading and trailing whitespace removed.
 */
package app.ui.labels

import java.io.File

object FileUtils {
    fun readFileText(path: String): String = File(path).readText().trim()
}
