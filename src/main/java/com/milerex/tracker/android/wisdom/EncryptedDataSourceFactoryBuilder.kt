/*
 * Builds a decrypting data source factory from the download service's AES key, IV and
 * transformation; each build call gets a new Cipher from getInstance.
 */
package com.milerex.tracker.android.wisdom

import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Builds a data source factory that decrypts downloaded songs with the download service's key and IV. */
internal class EncryptedDataSourceFactoryBuilder {
    fun build(): EncryptedFileDataSourceFactory {
        val keySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
        val ivSpec = IvParameterSpec(DownloadIntentService.IV)
        val cipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
        // The cipher is put in decrypt mode before it reaches the factory, which also receives the
        // same key and IV specs it was set up with.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return EncryptedFileDataSourceFactory(cipher, keySpec, ivSpec, null)
    }
}
