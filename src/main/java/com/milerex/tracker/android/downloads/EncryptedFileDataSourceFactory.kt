package com.milerex.tracker.android.downloads

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Makes data sources that play the downloaded (AES/CTR encrypted) files, decrypting them with the
 * download service's key and IV.
 */
@UnstableApi
class EncryptedFileDataSourceFactory(
    private val cipher: Cipher,
    private val secretKeySpec: SecretKeySpec,
    private val ivParameterSpec: IvParameterSpec,
    private val transferListener: TransferListener?
) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        val dataSource = EncryptedFileDataSource(
            Cipher.getInstance(cipher.algorithm, cipher.provider), secretKeySpec, ivParameterSpec
        )
        transferListener?.let { dataSource.addTransferListener(it) }
        return dataSource
    }
}
