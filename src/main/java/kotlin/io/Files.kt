/*
 * Extension wrappers over standard File helpers for overwriting copies, recursive deletion, and
 * reading or writing a whole file as text or lines.
 */
package kotlin.io

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.IgnorableReturnValue

@Throws(FileNotFoundException::class, FileSystemException::class)
fun File.d(target: File) {
    copyTo(target, overwrite = true)
}

@IgnorableReturnValue
fun File.e() {
    deleteRecursively()
}

@Throws(FileNotFoundException::class)
fun File.f(): List<String> = readLines()

@Throws(IOException::class)
fun File.g(): String = readText()

@Throws(IOException::class)
fun File.h(text: String) = writeText(text)
