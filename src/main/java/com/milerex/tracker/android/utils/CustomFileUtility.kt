/*
 * Copies the tree under sourceDir into destDir as soon as an instance is built. init calls
 * copyDirectoryImpl, which walks the listing: each subdirectory gets a matching directory and
 * recursion through copyDirectory, and each regular file goes through copySingleFile's channel
 * transfer. copyFile is a separate stream-based copy that prints its exceptions rather than
 * throwing them.
 */
package com.milerex.tracker.android.utils

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class CustomFileUtility(private val context: Context, private val sourceDir: File, private val destDir: File) {

    /**
     * The paths are joined by plain string concatenation, so inputPath and outputPath must end
     * with a separator; for example, "a/" + "b.txt" gives "a/b.txt".
     */
    private fun copyFile(inputPath: String, inputFile: String, outputPath: String) {
        try {

            //create output directory if it doesn't exist
            val dir = File(outputPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val `in` = FileInputStream(inputPath + inputFile)
            val out = FileOutputStream(outputPath + inputFile)
            val buffer = ByteArray(1024)
            var read: Int
            // The also block stores the byte count before the comparison; -1 marks end of stream,
            // and only the first read bytes of buffer are written.
            while (`in`.read(buffer).also { read = it } != -1) {
                out.write(buffer, 0, read)
            }
            `in`.close()
            // write the output file
            out.flush()
            out.close()
        } catch (fnfe: FileNotFoundException) {
            fnfe.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun copySingleFile(sourceFile: File, destFile: File) {
        println("source : ${sourceFile.absolutePath} and destination : ${destFile.absolutePath}")
        if (!destFile.exists()) {
            destFile.createNewFile()
        }
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(sourceFile).channel
            destination = FileOutputStream(destFile).channel
            // A single call moves up to source.size() bytes, starting at position 0.
            source.transferTo(0, source.size(), destination)
        } finally {
            source?.close()
            destination?.close()
        }
    }

    fun copyDirectory(sourceDir: File, destDir: File) {
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        if (!sourceDir.exists()) {
            throw IllegalArgumentException("sourceDir does not exist")
        }
        if (sourceDir.isFile || destDir.isFile) {
            throw IllegalArgumentException("Either sourceDir or destDir is not a directory")
        }
        copyDirectoryImpl(sourceDir, destDir)
    }

    private fun copyDirectoryImpl(sourceDir: File, destDir: File) {
        // listFiles returns null on an I/O error, which is treated as an empty directory.
        for (f in sourceDir.listFiles() ?: emptyArray()) {
            if (f.isDirectory) {
                val destSubDir = File(destDir, f.name)
                println("create directory : ${destSubDir.absolutePath}")
                destSubDir.mkdir()
                // Recursing through copyDirectory re-checks each subdirectory before copying its
                // contents.
                copyDirectory(f, destSubDir)
            } else {
                if (!destDir.isDirectory) {
                    destDir.mkdirs()
                }
                copySingleFile(f, File(destDir, f.name))
            }
        }
    }

    /**
     * Because the copy runs here, an IOException from copySingleFile propagates out of the
     * constructor.
     */
    init {
        copyDirectoryImpl(sourceDir, destDir)
    }

}
