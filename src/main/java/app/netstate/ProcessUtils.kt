/*
 * Process-name helpers. readProcessName builds a file path from a pid through StringBuilderHelper,
 * reads the whole file as UTF-8 through okio, and trims the result. getCurrentProcessName passes
 * in the caller's own pid. isOtherProcess compares a name with the package name, and
 * substringAfterColon extracts the suffix after the first colon.
 */
package app.netstate

import android.content.Context
import android.os.Process
import app.strings.builder.support.StringBuilderHelper
import okio.buffer
import okio.source
import java.io.File

/**
 * 进程工具类
 * - 提供 readProcessName、isOtherProcess、getCurrentProcessName、substringAfterColon
 */
object ProcessUtils {

    /** 读取指定 pid 的进程名，去除首尾可忽略字符；读取失败时返回空串 */
    fun readProcessName(pid: Int): String {
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 141, builder, pid)
        val path = StringBuilderHelper.appendAndBuild(byteArrayOf(), 20, builder)
        val f = File(path)
        var content: String? = null
        try {
            // use closes both the source and the buffer even on failure. Any exception is printed,
            // content stays null, and the method returns "".
            f.source().use { source ->
                source.buffer().use { content = it.readUtf8() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only identifier-ignorable characters such as NUL are trimmed from either end; ordinary
        // spaces are kept.
        return content?.trim { Character.isIdentifierIgnorable(it) } ?: ""
    }

    /** 判定是否不是主进程（进程名与包名不同） */
    fun isOtherProcess(context: Context, processName: String): Boolean {
        // Exact, case-sensitive comparison. An empty name from a failed read therefore counts as
        // another process.
        return !context.packageName.equals(processName)
    }

    /** 提取冒号之后的后缀；没有冒号或冒号在开头时返回空串 */
    fun substringAfterColon(cmdline: String): String {
        if (cmdline.isEmpty()) return ""
        val index = cmdline.indexOf(':')
        // Splits at the first colon: "a:b:c" gives "b:c". index > 0 rejects a leading colon, so
        // ":b" gives "", and "a:" also gives "".
        return if (index > 0) cmdline.substring(index + 1) else ""
    }


    /** 获取当前进程名 */
    fun getCurrentProcessName(): String = readProcessName(Process.myPid())
}
