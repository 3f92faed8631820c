package com.milerex.tracker.android.downloads

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSpec
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reads a local file encrypted with AES/CTR. CTR lets a read start anywhere: the counter is moved
 * to the block that holds the start position, and the bytes before it in that block are skipped.
 */
@UnstableApi
class EncryptedFileDataSource(
    private val cipher: Cipher,
    private val secretKeySpec: SecretKeySpec,
    private val ivParameterSpec: IvParameterSpec
) : BaseDataSource(false) {

    private var uri: Uri? = null
    private var input: InputStream? = null
    private var bytesRemaining = 0L
    private var opened = false

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        transferInitializing(dataSpec)
        val file = File(dataSpec.uri.path ?: throw IOException("No file path in ${dataSpec.uri}"))
        val position = dataSpec.position
        val blockSize = 16L
        val blockStart = position - position % blockSize
        val counter = BigInteger(1, ivParameterSpec.iv).add(BigInteger.valueOf(position / blockSize))
        val ivBytes = counter.toByteArray().let { b ->
            // keep the counter 16 bytes long (drop a sign byte or pad on the left)
            when {
                b.size > 16 -> b.copyOfRange(b.size - 16, b.size)
                b.size < 16 -> ByteArray(16 - b.size) + b
                else -> b
            }
        }
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(ivBytes))
        val fileIn = FileInputStream(file)
        skipFully(fileIn, blockStart)
        val stream = CipherInputStream(fileIn, cipher)
        skipFully(stream, position - blockStart)
        input = stream
        bytesRemaining = if (dataSpec.length != C.LENGTH_UNSET.toLong()) dataSpec.length else file.length() - position
        if (bytesRemaining < 0) throw EOFException()
        opened = true
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val toRead = minOf(length.toLong(), bytesRemaining).toInt()
        val read = input?.read(buffer, offset, toRead) ?: -1
        if (read == -1) return C.RESULT_END_OF_INPUT
        bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        uri = null
        try {
            input?.close()
        } finally {
            input = null
            if (opened) {
                opened = false
                transferEnded()
            }
        }
    }

    private fun skipFully(stream: InputStream, count: Long) {
        var left = count
        val scratch = ByteArray(4096)
        while (left > 0) {
            val n = stream.read(scratch, 0, minOf(left, scratch.size.toLong()).toInt())
            if (n == -1) throw EOFException()
            left -= n
        }
    }
}
