/*
 * Works through a queue of pending downloads stored in preferences as a JSON array string. Each
 * item is fetched over HTTP into the scoped storage directory through MediaCrypto's encrypting
 * stream. onStartCommand checks the queue and either stops the service after a preference flush or
 * starts a daemon thread that runs downloadSongAction. That method parses each entry into
 * mapSongDetails and calls encryptfile, which broadcasts progress and, on success, records the
 * song, removes the entry from pendingSongArray and writes the array back to preferences. Failed
 * entries stay queued, and the service stops itself once the entry at index 0 has been handled.
 */
package com.milerex.tracker.android.downloads

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.setDownloadedSongDetails

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray

class DownloadService : Service() {

    companion object {

        private var mCipher: Cipher? = null
        private val salt = "t784"
        private val AES_ALGORITHM = "AES"
        private val AES_TRANSFORMATION = "AES/CTR/NoPadding"
        private val KEY: ByteArray = ByteArray(16)
        private val IV: ByteArray = ByteArray(16)
    }

    /**
     * Holds the entry being downloaded. downloadSongAction assigns it just before each encryptfile
     * call, and encryptfile reads its "Id" and records it on success.
     */
    lateinit var mapSongDetails: HashMap<String, String>
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null

    private var collectionsSongsDetails = ArrayList<HashMap<String, String>>()

    /**
     * Shared with encryptfile, which removes the finished index and saves the rest, so it has to
     * be assigned before encryptfile runs.
     */
    lateinit var pendingSongArray: JSONArray


    /**
     * Runs on the daemon thread started by onStartCommand, never on the main thread.
     */
    private fun downloadSongAction() {
        try {

            L.print(":// getValue from the list if " + collectionsSongsDetails.size)
            var fileName: String

            val otherDirectory = Constants.androidScopedDir
            val folder = File(otherDirectory.absolutePath + File.separator)


            // The queue is read fresh from preferences on every run, so entries left behind by
            // failed downloads are tried again on the next start.
            pendingSongArray = JSONArray(getPrefs().pendingDownloadedSongDetails)


            // The loop walks from the last index down, so removing a finished entry never shifts
            // the indices still to come: with three entries, index 2 is removed first and indices
            // 0 and 1 stay valid.
            L.print(":// downloadSongAction jsonArray " + pendingSongArray)
            // extracting objects from json array

            for (i in pendingSongArray.length() - 1 downTo 0) {
                L.print(":// downloadSongAction getSongdetails " + pendingSongArray.get(i))
                // Each element's JSON text is parsed by Gson into a String-keyed map for this
                // entry.
                mapSongDetails = Gson().fromJson<Any>(
                    pendingSongArray.get(i).toString(), object : TypeToken<HashMap<String, String>>() {}.type
                ) as HashMap<String, String>
                L.print(":// value map Duration " + mapSongDetails["Duration"].toString())
                // A missing "Name" throws here, outside the inner try, so the outer catch ends the
                // whole loop and stopSelf is never reached.
                fileName = mapSongDetails["Name"]!!
                // For example, "albums/rock/track7/" splits to "albums", "rock", "track7" and "".
                // The trailing empty part is dropped, so the file becomes "track7.mp3".
                val strings = fileName.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                try {


                    if (folder.isDirectory) {
                        L.print(":// onHandleWork " + "already a directory ")
                    } else {
                        L.print(":// onHandleWork " + "not a directory ")
                        if (folder.mkdirs()) {
                            L.print(":// onHandleWork " + "successfully dir created")
                        } else {
                            L.print(":// onHandleWork " + "dir not created")
                        }

                    }
                    // encryptfile catches its own failures, so the loop goes on to the next index
                    // either way. A missing "AndroidUrl" becomes the text "null", which the URL
                    // constructor rejects inside that catch.
                    encryptfile(
                        folder.absolutePath + File.separator + strings[strings.size - 1] + ".mp3",
                        mapSongDetails.get("AndroidUrl").toString(), i
                    )

                    // Index 0 is visited last, so the service stops after it whether or not that
                    // download succeeded. Preferences are flushed first so the updated queue is
                    // kept.
                    if (i == 0) {
                        L.print(":// service stoped")
                        App.prefs?.flushBlocking()
                        stopSelf()

                    }
                } catch (e: Exception) {
                    e.print()
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * position is the entry's index in pendingSongArray, and it is removed only after the whole
     * body has been written.
     */
    private fun encryptfile(path: String, url: String, position: Int) {

        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            L.print(":// encryptfile path " + path)
            L.print(":// encryptfile url " + url)
            App.DOWNLOADING_IN_PROGRESS = true
            val mURL = URL(url)

            connection = mURL.openConnection() as HttpURLConnection
            connection.connect()
            val responseCode = connection.responseCode

            if (responseCode != 200)
                throw IOException("server error: " + responseCode + ", " + connection.responseMessage)

            inputStream = connection.inputStream
            val fileOutputStream = FileOutputStream(path)
            outputStream = MediaCrypto.encryptingStream(this, fileOutputStream)

            val totalFileSize = connection.contentLength
            val availableSize = inputStream.available()

            val data = ByteArray((1024 * 1024))
            var total: Long = 0
            var count = 0
            val length = connection.contentLength
            var downloadPercent = 0
            var lastPercent = 0
            val intent = Intent()
            intent.action = "update_download_status"

            do {
                count = inputStream.read(data)
                if (count != -1) {
                    outputStream.write(data, 0, count)
                    total += count
                    // When contentLength is 0 or -1 the percent stays 0 and equals lastPercent, so
                    // no progress broadcast goes out until completion. With a real length,
                    // 1,500,000 bytes read of 3,000,000 gives 50.
                    downloadPercent = if (length > 0) (total * 100 / length).toInt() else 0
                    L.print(":// DownloadService percent-- $downloadPercent")
                    intent.putExtra("download_percent", downloadPercent.toString())
                    intent.putExtra("Id", mapSongDetails["Id"])

                    // Broadcast only even steps (and the first few), once per value
                    if ((downloadPercent % 2 != 0 && downloadPercent >= 3) || lastPercent == downloadPercent) continue
                    // A copy is sent, and lastPercent is updated only after sending, so readings
                    // 0, 1, 2, 2, 3, 4 send 1, 2 and 4.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(intent))
                    lastPercent = downloadPercent

                    continue
                } else {
                    break

                }

            } while (true)


            L.print(":// DownloadAndEncryptFileTask downloadAndEncrypt completed ")
            intent.putExtra("download_completed", "Y")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            // Runs only after a full read: record the song, drop its queue entry and save the
            // shortened array.
            setDownloadedSongDetails(mapSongDetails)
            pendingSongArray.remove(position)


            // Saving after each success means an interrupted run leaves only unfinished entries in
            // the queue.
            getPrefs().pendingDownloadedSongDetails = pendingSongArray.toString()


            App.DOWNLOADING_IN_PROGRESS = false
            L.print(":// pendinglist " + getPrefs().pendingDownloadedSongDetails)
            inputStream.close()
            outputStream.close()
            connection.disconnect()
        } catch (e: Exception) {
            L.print(":// encryptfile Exception ")
            e.printStackTrace()
            App.DOWNLOADING_IN_PROGRESS = false
        } finally {
            // On success the streams are already closed; runCatching absorbs errors from closing
            // them again.
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
            connection?.disconnect()
        }
    }

    /**
     * Start-only service: binding returns no binder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Tags Crashlytics with this service's name and swallows any Throwable, so super.onDestroy
     * still runs.
     */
    override fun onDestroy() {
        try {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("last_service_stopping", "DownloadService")
        } catch (_: Throwable) {}
        super.onDestroy()
    }

    /**
     * Each call with a non-empty queue starts another daemon thread. The cipher setup below runs
     * after that thread has started, and any failure in it is only printed. The return value is
     * Service's default start mode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {
            L.print(":// job intent service onHandleWork")
            // An empty string means nothing is queued. When preferences exist, stopSelf is passed
            // to flushThen as its callback instead of being called directly.
            if (getPrefs().pendingDownloadedSongDetails.length == 0) {
                L.print(":// no Downloads")

                val p = App.prefs
                if (p != null) p.flushThen { stopSelf() } else this.stopSelf()

            } else {
                L.print(":// entered into download " + getPrefs().pendingDownloadedSongDetails)
                val downloadThread = Thread(Runnable { downloadSongAction() })
                downloadThread.isDaemon = true
                downloadThread.start()



            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            mSecretKeySpec = SecretKeySpec(KEY, AES_ALGORITHM)
            // Create the IV.
            mIvParameterSpec = IvParameterSpec(IV)
            mCipher = Cipher.getInstance(AES_TRANSFORMATION)
            mCipher?.init(Cipher.ENCRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return super.onStartCommand(intent, flags, startId)
    }
}
