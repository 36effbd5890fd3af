/*
 * Measures, checks and deletes files and directories, and picks cache and external storage
 * locations. Most path variants build a File with toFile, so a null or empty path acts like a null
 * File and gives 0 or false. Size and deletion walk directories recursively through listFiles.
 * Deletion stops at the first entry that fails and keeps what was already removed. Existence
 * checks can fall back on opening the path as a content URI.
 */
package app.device2

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.databinding4.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.IOException

object FileUtils {

    /**
     * Passes every entry, so deleteFiltered clears all files and subdirectories.
     */
    class AcceptAllFilter : FileFilter {
        override fun accept(file: File) = true
    }

    /**
     * Passes only regular files, so subdirectories survive deleteFiltered.
     */
    class FileOnlyFilter : FileFilter {
        override fun accept(file: File) = file.isFile
    }

    fun getSize(file: File?): Long {
        if (file == null) {
            return 0
        }
        return if (file.isDirectory) getDirectorySize(file) else getFileSize(file)
    }

    /**
     * Adds up lengths recursively, and a listing that comes back null counts as 0; a folder with a
     * 10-byte file and a subfolder holding a 5-byte file gives 15.
     */
    private fun getDirectorySize(file: File): Long {
        if (!isExistingDirectory(file)) return 0
        var directorySize: Long = 0
        val files = file.listFiles() ?: return 0
        if (files.isEmpty()) return 0
        for (childFile in files) {
            directorySize += if (childFile.isDirectory) {
                getDirectorySize(childFile)
            } else {
                childFile.length()
            }
        }
        return directorySize
    }

    fun isFile(file: File?): Boolean {
        return file != null && file.exists() && file.isFile
    }

    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    private fun getFileSize(file: File?): Long {
        return if (isFile(file)) file!!.length() else 0
    }

    /**
     * Gives the storage root only when the state equals the decoded string, otherwise an empty
     * string that callers must test for.
     */
    fun getExternalStoragePath(): String {
        return if (Environment.getExternalStorageState() == NativeStringDecoder.decode(byteArrayOf(), 146)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""
    }

    fun getCacheDirectory(context: Context): File {
        // Uses internal cache when the external cache directory is null.
        return context.externalCacheDir ?: context.cacheDir
    }

    fun getTempDir(context: Context): File {
        // The child directory is only named here, not created.
        return File(getCacheDirectory(context), StringDecoder.decode(byteArrayOf(), 185))
    }

    /**
     * Below API 29 this always reports false. It counts as readable when the resolver opens the
     * descriptor; the descriptor is closed at once, and a failed close is ignored. A missing
     * target or null descriptor gives false.
     */
    private fun isContentUriReadable(context: Context, uriString: String): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            val descriptor: AssetFileDescriptor = try {
                val uri = Uri.parse(uriString)
                context.contentResolver.openAssetFileDescriptor(uri, NativeStringDecoder.decode(byteArrayOf(), 199))
                    ?: return false
            } catch (e: FileNotFoundException) {
                return false
            }
            try {
                descriptor.close()
            } catch (e: IOException) {
            }
            return true
        }
        return false
    }

    fun existsIncludingMedia(context: Context, file: File): Boolean {
        return file.exists() || existsAnywhere(context, file.absolutePath)
    }

    fun existsAnywhere(context: Context, path: String): Boolean {
        val file = path.let(FileUtils::toFile)
        // An empty path yields no File, so the result is false before any resolver lookup.
        return file != null && (file.exists() || isContentUriReadable(context, path))
    }

    fun isDirectoryPath(path: String?) = path.let(FileUtils::toFile).let(FileUtils::isExistingDirectory)

    fun isExistingFilePath(path: String?) = isFile(toFile(path))

    fun getSizeOfPath(path: String?) = getSize(toFile(path))

    /**
     * Deletes accepted direct children but never the directory itself. A missing target counts as
     * success and a non-directory as failure. The filter sees only top-level entries, and an
     * accepted subdirectory is removed whole. The first failed deletion returns false and leaves
     * earlier deletions done.
     */
    fun deleteFiltered(file: File?, filter: FileFilter?): Boolean {
        if (file == null || filter == null)
            return false

        if (!file.exists()) {
            return true
        }
        if (!file.isDirectory) {
            return false
        }
        val files = file.listFiles()

        // A null listing is treated like an empty one and reported as success.
        if (!files.isNullOrEmpty()) {
            for (f in files) {
                if (!filter.accept(f))
                    continue
                if (f.isFile) {
                    if (!f.delete()) {
                        return false
                    }
                } else if (f.isDirectory) {
                    if (!f.let(FileUtils::deleteDirectory)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun deleteAllIn(file: File?) = deleteFiltered(file, AcceptAllFilter())

    fun deleteFilesIn(file: File?) = deleteFiltered(file, FileOnlyFilter())

    fun deleteFilteredPath(path: String?, filter: FileFilter?) = deleteFiltered(toFile(path), filter)

    fun deleteAllInPath(path: String?) = path.let(FileUtils::toFile).let(FileUtils::deleteAllIn)

    fun deleteFilesInPath(path: String?) = path.let(FileUtils::toFile).let(FileUtils::deleteFilesIn)

    fun isExistingDirectory(directory: File?): Boolean {
        return directory != null && directory.exists() && directory.isDirectory
    }

    fun isFilePath(path: String?) = path.let(FileUtils::toFile).let(FileUtils::isFile)

    fun delete(path: String?): Boolean = delete(toFile(path))

    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }

        return if (file.isDirectory) deleteDirectory(file) else deleteSingleFile(file)
    }

    /**
     * Empties the tree depth first and then removes the directory, because a non-empty directory
     * cannot be deleted. Entries that are neither file nor directory are skipped, which can leave
     * the directory non-empty so its own delete returns false.
     */
    private fun deleteDirectory(directory: File?): Boolean {
        if (directory == null) {
            return false
        }
        if (!directory.exists()) {
            return true
        }
        if (!directory.isDirectory) {
            return false
        }
        val files = directory.listFiles()
        if (!files.isNullOrEmpty()) {
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!file.let(FileUtils::deleteDirectory)) {
                        return false
                    }
                }
            }
        }
        return directory.delete()
    }

    private fun deleteSingleFile(file: File?): Boolean {
        // Succeeds when the file is already gone; an existing entry that is not a regular file is
        // left in place and reported as failure.
        return file != null && (!file.exists() || file.isFile && file.delete())
    }
}
