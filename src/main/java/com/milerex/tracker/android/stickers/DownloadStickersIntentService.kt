/*
 * Downloads every image listed in the intent's IMAGE_DETAILS extra into a hidden per-identifier
 * folder under DOWNLOAD_PATH, then sends a local "update_download_status" broadcast with
 * download_completed set to "Y". onHandleIntent wraps handleIntent so App.prefs is flushed even
 * when handling throws. handleIntent reads the extras into the lateinit fields, creates the folder
 * and calls downloadFile for each item, which streams one HTTP response body to disk. Items are
 * handled one after another on the service's worker thread, and any exception that escapes the
 * per-item loop ends the run before the broadcast is sent.
 */
package com.milerex.tracker.android.stickers

import android.app.IntentService
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.App
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DownloadStickersIntentService : IntentService("") {

    lateinit var fileUrl: String
    lateinit var downloadPath: String
    lateinit var fileName: String
    lateinit var identifier: String
    lateinit var mapSongDetails: ArrayList<HashMap<String, String>>

    private var connection: HttpURLConnection? = null

    private var isAdd: Boolean = true
    private var isMudra: Boolean = false
    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        try {
            // Records which service stopped last. Any failure from Crashlytics is swallowed so
            // that super.onDestroy still runs.
            FirebaseCrashlytics.getInstance()
                .setCustomKey("last_service_stopping", "DownloadStickersIntentService")
        } catch (_: Throwable) {
        }
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        try {
            handleIntent(intent)
        } finally {
            // Flush preferences synchronously before the service finishes.
            App.prefs?.flushBlocking()
        }
    }

    private fun handleIntent(intent: Intent?) {
        try {
            // Missing extras become empty strings, and any exception while reading the extras is
            // swallowed. If IMAGE_DETAILS is absent, mapSongDetails stays uninitialized, so the
            // loop below throws and the outer catch skips the broadcast.
            downloadPath = intent!!.getStringExtra("DOWNLOAD_PATH") ?: ""
            identifier = intent.getStringExtra("IDENTIFIER") ?: ""
            fileUrl = intent.getStringExtra("FILE_URL") ?: ""
            if (intent.hasExtra("IMAGE_DETAILS"))
                mapSongDetails =
                    intent.getSerializableExtra("IMAGE_DETAILS") as ArrayList<java.util.HashMap<String, String>>

        } catch (e: Exception) {

        }
        // For example, "/files" with identifier "pack1" becomes "/files/.pack1". This reassigns
        // the field, so downloadPath holds the full folder from here on.
        downloadPath = downloadPath + File.separator + "." + identifier
        try {
            val downloadPathDir = File(downloadPath)
            if (downloadPathDir.isDirectory) {
                System.out.println("Directory exists:$downloadPath")
            } else {
                System.out.println("Directory does not exist: $downloadPath")
                // The result of mkdirs is only logged. If the folder could not be created, each
                // write fails inside downloadFile, which catches the error per file.
                val success = File(downloadPath).mkdirs()
                if (success) {
                    System.out.println("Directory was created successfully:$downloadPath")
                } else {
                    println("Failed to create Directory: $downloadPath")
                }
            }

            for (item in mapSongDetails) {

                // Name and extension are joined directly, so EXTENSION must carry its own dot, as
                // in "a" + ".webp". A missing key is appended as the text "null".
                val targetFile = File(downloadPath + File.separator + item["IMAGE_NAME"] + item["EXTENSION"])
                // Drops names such as "../x" that resolve outside the download folder.
                if (!isInsideDirectory(downloadPathDir, targetFile)) {
                    println("Skipping file outside download directory: ${item["IMAGE_NAME"]}${item["EXTENSION"]}")
                    continue
                }

                // Files already on disk are not fetched again. downloadFile deletes a partly
                // written file, so a failed write is retried on a later run.
                if(!targetFile.isFile) {

                    downloadFile(
                        downloadPath + File.separator + item["IMAGE_NAME"] + item["EXTENSION"],
                        item["IMAGE_URL"]!!
                    )
                }else{
                    println("$downloadPath + ${File.separator} + ${item["IMAGE_NAME"]} + ${item["EXTENSION"]}")
                    println("File already downloaded")
                }
            }
            val downloadSongsRegularEventIntent = Intent()
            downloadSongsRegularEventIntent.action = "update_download_status"
            downloadSongsRegularEventIntent.putExtra("download_completed", "Y")
            LocalBroadcastManager.getInstance(this).sendBroadcast(downloadSongsRegularEventIntent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks. Appending the separator stops "/files/.pack1x"
     * from matching "/files/.pack1", and it also means the folder itself does not count as inside.
     * canonicalFile can throw IOException, which the caller's catch handles.
     */
    private fun isInsideDirectory(dir: File, file: File): Boolean {
        val basePath = dir.canonicalFile.path
        val targetPath = file.canonicalFile.path
        return targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Every failure, including a non-200 status, is caught and printed here, so one bad item does
     * not stop the caller's loop.
     */
    private fun downloadFile(path: String, fileUrl: String) {

        try {
            val url = URL(fileUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException(
                    "server error: " + connection.responseCode + ", " + connection.responseMessage
                )
            }
            val input = connection.inputStream
            val output = FileOutputStream(path)
            try {
                // Copies the body in chunks of up to 1 MB until read returns -1.
                val data = ByteArray(1 shl 20) // 1 MB
                var count: Int
                val fileLength = connection.contentLength
                val broadcastIntent = Intent()
                broadcastIntent.action = "update_download_status"
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
            } catch (e: Exception) {
                output.close()
                File(path).delete()
                throw e
            } finally {
                input.close()
                output.close()
                connection.disconnect()
            }

            println("File downloaded")

        } catch (e: Exception) {

            e.printStackTrace()
        }

    }
}
