/*
 * Downloads one file per incoming intent over HTTP and writes it to disk through an encrypting
 * stream, reporting progress to local broadcast receivers. onHandleIntent reads the destination
 * folder, file name, URL and the optional playlist, song and song-detail extras into fields. It
 * then makes sure the folder exists and hands off to encryptfile, which reads those fields while
 * it copies. Progress intents carry the action update_download_status and a percent string, and
 * the final one adds download_completed. The shared App.DOWNLOADING_IN_PROGRESS flag is raised for
 * the duration of a transfer and lowered on completion or failure.
 */
package com.milerex.tracker.android.downloads

import android.app.IntentService
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.setDownloadedSongDetails
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class MultipleFileDownloadIntentService : IntentService("") {

    private var playlistId = ""
    private val SongId = ""
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    lateinit var fileUrl: String
    lateinit var fileName: String
    lateinit var downloadPath: String
    lateinit var mapSongDetails: HashMap<String, String>
    lateinit var songId: String

    companion object {
        val salt = "SALT_PLACEHOLDER"
        val AES_ALGORITHM = "AES"
        val AES_TRANSFORMATION = "AES/CTR/NoPadding"
        val KEY = ByteArray(16)
        val IV = ByteArray(16)
        var mCipher: Cipher? = null
    }

    override fun onCreate() {
        super.onCreate()
        DebugLog.print(":// MultipleFileDownloadIntentService")
    }

    /**
     * IntentService runs this on its worker thread, one intent at a time, so the fields set here
     * stay fixed for the whole encryptfile call. Each stage has its own try block, so a failure
     * while reading extras or building the cipher still lets the download stage run.
     */
    override fun onHandleIntent(intent: Intent?) {
        try {
            DebugLog.print(":// job intent service onHandleWork")
            downloadPath = intent?.getStringExtra("DOWNLOAD_PATH")!!
            fileName = intent.getStringExtra("FILE_NAME")!!
            fileUrl = intent.getStringExtra("FILE_URL")!!
            if (intent.hasExtra("song_details"))
                mapSongDetails =
                        intent.getSerializableExtra("song_details") as HashMap<String, String>
            if (intent.hasExtra("PLAYLIST_ID"))
                playlistId = intent.getStringExtra("PLAYLIST_ID")!!
            songId = intent.getStringExtra("SONG_ID") ?: ""
            DebugLog.print(":// onHandleWork " + downloadPath + File.separator + fileName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            mSecretKeySpec = SecretKeySpec(KEY, AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(IV)
            mCipher = Cipher.getInstance(AES_TRANSFORMATION)
            mCipher?.init(
                Cipher.ENCRYPT_MODE,
                mSecretKeySpec,
                mIvParameterSpec
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // mkdirs also creates missing parent folders; a false result is only logged, and a
            // missing folder then shows up as a FileOutputStream failure inside encryptfile.
            if (File(downloadPath).isDirectory) {
                DebugLog.print(":// onHandleWork already a directory ")
            } else {
                DebugLog.print(":// onHandleWork not a directory ")
                if (File(downloadPath).mkdirs())
                    DebugLog.print(":// onHandleWork successfully dir created")
                else
                    DebugLog.print(":// onHandleWork dir not created")
            }
            encryptfile(downloadPath + File.separator + fileName, fileUrl)
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Streams the response body straight into the encrypting stream rather than saving plaintext
     * first, so only encrypted bytes are written to path.
     */
    private fun encryptfile(path: String, fileUrl: String) {
        var openConnection: HttpURLConnection? = null
        var openInput: InputStream? = null
        var openOutput: Closeable? = null
        try {
            // The flag is raised before any network work, so code reading
            // App.DOWNLOADING_IN_PROGRESS sees a transfer as active even while it is still
            // connecting.
            App.DOWNLOADING_IN_PROGRESS=true
            val url = URL(fileUrl)
            val connection = url.openConnection() as HttpURLConnection
            openConnection = connection
            connection.connect()

            // expect HTTP 200 OK
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("server error: " + connection.responseCode + ", " + connection.responseMessage)
            }
            val inputStream = connection.inputStream
            openInput = inputStream
            val outputStream = FileOutputStream(path)
            openOutput = outputStream

            // openOutput is pointed at the wrapper so the finally block closes the outer stream
            // rather than only the raw file stream.
            val encryptingStream = MediaCrypto.encryptingStream(this, outputStream)
            openOutput = encryptingStream

            val data = ByteArray(1024 * 1024)
            var total: Long = 0
            var count = 0
            // contentLength is -1 when the server sends no length or the length exceeds Int range;
            // both cases leave the percentage at 0.
            val fileLength = connection.contentLength
            val broadcast = Intent()
            broadcast.setAction("update_download_status")
            var percentDownload:Int
            var percentDownloadTemp = 0
            while (inputStream.read(data).also { count = it } != -1) {
                total += count.toLong()
                encryptingStream.write(data, 0, count)
                // For example, 3,145,728 bytes read of a 10,485,760-byte file gives 314,572,800 /
                // 10,485,760 = 30; total is a Long, so the multiplication cannot overflow.
                percentDownload = if (fileLength > 0) (total * 100 / fileLength).toInt() else 0
                DebugLog.print(":// MultipleFileDownloadIntentService percent-- " + percentDownload)
                broadcast.putExtra("download_percent", "${percentDownload}")
                broadcast.putExtra("PlaylistId", playlistId)
                broadcast.putExtra("SONG_ID", songId)
                // broadcast on even percentages (and the first ones), only when the value changed
                if (percentDownload % 2 == 0 || percentDownload < 3) {
                    if (percentDownloadTemp != percentDownload) {
                        // A copy is sent because the same broadcast object is refilled on every
                        // pass of the loop.
                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(broadcast))
                        percentDownloadTemp = percentDownload
                    }
                }
            }
            DebugLog.print(":// DownloadAndEncryptFileTask downloadAndEncrypt completed ")
            // The completion intent reuses broadcast, so it also carries the last percent and the
            // playlist and song ids.
            broadcast.putExtra("download_completed", "Y")
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
            // Song details are stored only after the whole body has been read; any failure before
            // this point skips them.
            setDownloadedSongDetails(mapSongDetails)
            App.DOWNLOADING_IN_PROGRESS=false
            inputStream.close()
            encryptingStream.close()
            connection.disconnect()
        } catch (e: Exception) {
            DebugLog.print(":// encryptfile Exception ")
            e.printStackTrace()
            App.DOWNLOADING_IN_PROGRESS=false
        } finally {
            try { openInput?.close() } catch (e: IOException) { }
            try { openOutput?.close() } catch (e: IOException) { }
            openConnection?.disconnect()
        }
    }
}
