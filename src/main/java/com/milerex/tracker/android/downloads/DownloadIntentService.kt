/*
 * Downloads one file per queued intent over HTTP and writes it through MediaCrypto's encrypting
 * stream into the directory named in the intent, reporting progress with local broadcasts.
 * onHandleIntent runs on the IntentService worker thread and hands off to handleIntent.
 * handleIntent reads the extras into fields, builds an AES/CTR cipher in the shared companion,
 * creates the directory and then calls encryptfile. encryptfile reads those fields
 * (mapSongDetails, isAdd), sets the app-wide App.DOWNLOADING_IN_PROGRESS flag around the transfer,
 * and on success records the song details unless recording was turned off. Preferences are flushed
 * after every intent.
 */
package com.milerex.tracker.android.downloads

import android.app.IntentService
import android.content.Intent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.L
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

class DownloadIntentService : IntentService("")
{
    /**
     * Cipher state lives in the companion, so every instance of the service shares the same
     * mCipher.
     */
    companion object
    {
        private var mCipher: Cipher? = null
        private val salt = "t784"
        val AES_ALGORITHM = "AES"
        val AES_TRANSFORMATION = "AES/CTR/NoPadding"
        val KEY: ByteArray = ByteArray(16)
        val IV: ByteArray = ByteArray(16)

    }

    private var connection: HttpURLConnection? = null
    lateinit var fileUrl: String
    lateinit var fileName: String
    /**
     * Set only when the intent carries "song_details". Otherwise it keeps the map from an earlier
     * intent on this instance, or it stays uninitialized, and reading it in encryptfile throws
     * into that method's catch.
     */
    lateinit var mapSongDetails: HashMap<String, String>
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    lateinit var downloadPath: String

    /**
     * Decides whether a finished download is passed to setDownloadedSongDetails; handleIntent
     * reassigns it for every intent.
     */
    private var isAdd = true

    private var isMudra = false

    /**
     * Streams url to path in 1 MiB reads and sends a status broadcast for each percent value that
     * passes the filter. A non-200 response, an I/O error or an unset song map lands in the catch,
     * which clears the in-progress flag and skips both the completion broadcast and the record.
     */
    private fun encryptfile(path: String, url: String)
    {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try
        {
            App.DOWNLOADING_IN_PROGRESS = true
            val mURL = URL(url)

            connection = mURL.openConnection() as HttpURLConnection
            connection.connect()
            val responseCode = connection.responseCode

            // Only an exact 200 proceeds; every other code, including other 2xx codes, is thrown
            // into the catch below.
            if (responseCode != 200) throw IOException("server error: " + responseCode + ", " + connection.responseMessage)
            inputStream = connection.inputStream
            val fileOutputStream = FileOutputStream(path)
            outputStream = MediaCrypto.encryptingStream(this, fileOutputStream)

            val totalFileSize = connection.contentLength
            val availableSize = inputStream.available()

            val data = ByteArray(1024 * 1024)
            var total: Long = 0
            var count: Int
            val length: Long = connection.contentLength.toLong()
            var downloadpercent = 0

            val intent = Intent()
            intent.action = "update_download_status"
            val songIds = mapSongDetails.get("Id")
            var lastPercent = 0;
            do
            {
                count = inputStream.read(data)
                if (count != -1)
                {
                    outputStream.write(data, 0, count)
                    total += count.toLong()
                    // Long arithmetic keeps total * 100 from overflowing on large files; for
                    // example, 2,600,000 bytes read of 5,000,000 gives 260,000,000 / 5,000,000 =
                    // 52.
                    downloadpercent = (total * 100 / length).toInt()
                    L.print("://" + " DownloadIntentService percent -> " + downloadpercent)
                    // Math.abs keeps the broadcast value non-negative, for example when
                    // contentLength is -1 for an unknown size and the quotient comes out negative.
                    var intValue = Math.abs(downloadpercent)
                    intent.putExtra("download_percent", intValue.toString())
                    intent.putExtra("Id", songIds)

                    // The same id goes under both "Id" and "MUDRA_ID", so receivers reading either
                    // key find it.
                    intent.putExtra("MUDRA_ID",songIds)

                    // Broadcast only even steps (and the first few), once per value
                    if ((intValue % 2 != 0 && intValue >= 3) || lastPercent == intValue) continue
                    // Only values that passed the filter get here: readings 0, 1, 1, 2, 3, 4, 5
                    // send 1, 2 and 4, and an opening 0 is dropped because lastPercent starts at
                    // 0.
                    lastPercent = intValue;
                    // A copy is sent because this intent object keeps taking later extras and
                    // finally carries the completion flag.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(intent))
                    L.print("://" + " DownloadIntentService percent 0-> " + lastPercent)
                    continue

                } else
                {
                    break

                }

            } while (true)

            L.print("://" + " DownloadAndEncryptFileTask downloadAndEncrypt completed ")
            // The completion broadcast reuses the intent, so it still carries the last percent and
            // the id extras next to "download_completed".
            intent.putExtra("download_completed", "Y")

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            if (isAdd)
                setDownloadedSongDetails(mapSongDetails)

            App.DOWNLOADING_IN_PROGRESS = false
            inputStream.close()
            outputStream.close()
            connection.disconnect()
        } catch (e: Exception)
        {
            L.print("://" + " encryptfile Exception")
            e.printStackTrace()
            App.DOWNLOADING_IN_PROGRESS = false
        } finally
        {
            // On success the streams are already closed above; runCatching absorbs any error from
            // closing them a second time.
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
            connection?.disconnect()
        }
    }







    private fun handleIntent(intent: Intent?)
    {
        try
        {
            L.print("://" + " job intent service onHandleWork")

            // A null intent throws into the empty catch below and leaves downloadPath unset, so
            // building the path later throws and is printed by the last catch. Missing extras
            // become empty strings.
            downloadPath = intent!!.getStringExtra("DOWNLOAD_PATH") ?: ""
            fileName = intent.getStringExtra("FILE_NAME") ?: ""
            fileUrl = intent.getStringExtra("FILE_URL") ?: ""
            if (intent.hasExtra("song_details"))
            {
                mapSongDetails = intent.getSerializableExtra("song_details") as HashMap<String, String>
            }

            // Only an extra of "false" turns recording off, for this intent alone.
            if (intent.hasExtra("ISADDDETAIL"))
            {
                // getStringExtra can return null, and Kotlin's nullable equals then yields false,
                // so a missing or non-string value keeps isAdd true.
                if (intent.getStringExtra("ISADDDETAIL").equals("false", ignoreCase = true))
                {
                    isAdd = false
                } else
                {
                    isAdd = true
                }
            } else
            {
                isAdd = true
            }

            L.print("://" + " onHandleWork " + downloadPath.plus(File.separator).plus(fileName))

        } catch (e: Exception)
        {

        }


        try
        {
            // Builds an AES/CTR cipher from the companion KEY and IV into the shared mCipher. A
            // failure here is only printed, and the download below still runs.
            mSecretKeySpec = SecretKeySpec(KEY, AES_ALGORITHM)
            // Create the IV.
            mIvParameterSpec = IvParameterSpec(IV)
            mCipher = Cipher.getInstance(AES_TRANSFORMATION)
            mCipher?.init(Cipher.ENCRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
        } catch (e: Exception)
        {
            e.printStackTrace()
        }


        try
        {
            // A failed mkdirs is only logged; opening the FileOutputStream in encryptfile would
            // then fail and be caught there.
            if (File(downloadPath).isDirectory)
            {
                L.print("://" + " onHandleWork " + "already a directory ")
            } else
            {
                L.print("://" + " onHandleWork " + "not a directory ")
                if (File(downloadPath).mkdirs())
                {
                    L.print("://" + " onHandleWork " + "successfully dir created")
                } else
                {
                    L.print("://" + " onHandleWork " + "dir not created")
                }
            }

            val path = downloadPath + File.separator + fileName
            encryptfile(path, fileUrl)
        } catch (e1: Exception)
        {
            e1.print()
        }
    }

    override fun onCreate()
    {
        super.onCreate()
        L.print("://" + " job intent service onCreate")
    }

    /**
     * Records this service's name under a Crashlytics custom key. Any Throwable from Crashlytics
     * is swallowed, so super.onDestroy always runs.
     */
    override fun onDestroy()
    {
        try {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("last_service_stopping", "DownloadIntentService")
        } catch (_: Throwable) {}
        super.onDestroy()
    }

    /**
     * Called on the worker thread once per queued intent. The finally flushes preferences even
     * when handleIntent throws, and skips the flush when App.prefs is null.
     */
    public override fun onHandleIntent(intent: Intent?)
    {
        try {
            handleIntent(intent)
        } finally {
            // Flush pending preference writes before the work finishes.
            App.prefs?.flushBlocking()
        }
    }
}
