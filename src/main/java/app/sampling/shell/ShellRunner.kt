/*
 * Runs a command through Runtime.exec and returns what it writes to standard output as one string.
 * Standard error is not read.
 */
package app.sampling.shell

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ShellRunner {

    fun run(command: String): String {
        val result = StringBuffer()
        try {
            val process = Runtime.getRuntime().exec(command)
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))

            var allStandardOutput: String?
            while (bufferedReader.readLine().also { allStandardOutput = it } != null) {
                // readLine strips line endings, so the output lines are joined with no separator.
                result.append(allStandardOutput)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An I/O failure returns an empty string instead of throwing.
            return ""
        }
        return result.toString()

    }

}
