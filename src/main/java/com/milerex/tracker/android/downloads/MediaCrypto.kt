package com.milerex.tracker.android.downloads

import android.content.Context
import java.io.OutputStream
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Downloaded media is stored encrypted with the same key, IV and AES/CTR transformation that
 * EncryptedFileDataSource decrypts with when the file is played.
 */
object MediaCrypto {

    fun encryptingStream(context: Context, out: OutputStream): OutputStream {
        val cipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM),
            IvParameterSpec(DownloadIntentService.IV)
        )
        return CipherOutputStream(out, cipher)
    }
}
