/*
 * Accepts files whose whole name is cpu followed by digits, such as cpu0.
 */
package app.ui.labels

import java.io.File
import java.io.FileFilter

object CpuFileFilter : FileFilter {
    private val cpuDir = Regex("cpu[0-9]+")

    override fun accept(file: File): Boolean = cpuDir.matches(file.name)
}
