/*
 * Downloads a file from the URL in the start intent into a new document under the user-chosen tree
 * stored in prefs, and reports progress through local broadcasts. onHandleIntent loads the file
 * name, URL, optional song-detail map and ISADDDETAIL flag into instance fields, prepares the
 * shared cipher, then calls encryptfile, which reads those fields while streaming. After a
 * successful download the song details go to setDownloadedSongDetails, unless isAdd is false or
 * the map is empty. App.DOWNLOADING_IN_PROGRESS stays raised while the download runs. decrypt
 * separately turns a password-protected file into a plain one.
 */
package com.milerex.tracker.android.downloads

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.documentfile.provider.DocumentFile
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.setDownloadedSongDetails
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

class DownloadAndroid13Service : IntentService("") {


    lateinit var fileName: String
    lateinit var fileUrl: String
    /**
     * Replaced on each intent; its "Id" entry is sent with every progress broadcast.
     */
    var mapSongDetails: HashMap<String, String> = HashMap()
    /**
     * False only when the ISADDDETAIL extra is exactly the string "false"; it decides whether song
     * details are recorded after a download.
     */
    var isAdd: Boolean = true

    var connection: HttpURLConnection? = null
    var isMudra: Boolean = false


    companion object {
        /**
         * Lives in the companion, so every service instance shares it, and each handled intent
         * builds it again.
         */
        var mCipher: Cipher? = null
        val salt = "SALT_PLACEHOLDER"
        val AES_ALGORITHM = "AES"
        val AES_TRANSFORMATION = "AES/CTR/NoPadding"
        val KEY = ByteArray(16)
        val IV = ByteArray(16)

    }

    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null


    private fun encryptfile(path: String, url: String) {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        var fos: FileOutputStream? = null
        try {

            // Shared flag raised before any network work; the success path and the catch both
            // lower it again.
            App.DOWNLOADING_IN_PROGRESS  = true


            connection = URL(url).openConnection() as HttpURLConnection
            connection.connect()


            // Any status other than 200, redirects included, goes to the catch, so no document is
            // created in the tree.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("server error: ${connection.responseCode}, " + connection.responseMessage)
            }
            inputStream = connection.inputStream



            connection.contentLength
            inputStream.available()
            val dataBuffer = ByteArray(1024 * 1024)
            // The length is -1 when the server sends none, which makes the computed percent
            // negative.
            val totalFileSize = connection.contentLength.toLong()

            var total: Long = 0
            var count: Int
            var percent: Int


            // One intent is reused for every broadcast, so its extras build up and the final
            // completion broadcast still carries the last percent and Id.
            val intent = Intent()
            intent.action = "update_download_status"

            // the file is created in the tree chosen by the user and written through its descriptor
            val documentFile: DocumentFile = DocumentFile.fromTreeUri(this, Uri.parse(prefs.sondDownloadPath))!!
            // Throws NullPointerException if the stored tree URI gives no document or the file
            // can't be created; the catch then lowers the flag.
            val createFile: DocumentFile = documentFile.createFile("audio/*", fileName)!!
            parcelFileDescriptor = contentResolver.openFileDescriptor(createFile.uri, "w")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
            fos = FileOutputStream(fileDescriptor)
            var oldpercent = 0
            val mudraId = mapSongDetails["Id"]
            while (inputStream.read(dataBuffer).also { count = it } != -1) {
                total += count
                fos.write(dataBuffer, 0, count)
                // For example, 3 MB read of a 10 MB body gives 300 MB / 10 MB = 30.
                percent = ((total * 100) / totalFileSize).toInt()
                DebugLog.print(":// DownloadIntentService percent -> $percent")

                var absPercentage: Int = abs(percent)
                intent.putExtra("download_percent", absPercentage.toString())
                intent.putExtra("Id", mudraId)
                intent.putExtra("MUDRA_ID", mudraId)
                // Sends on even values and on anything below 3, but only when the value changed: 1
                // and 2 are sent, 3 is skipped, 4 is sent and a repeated 4 is not.
                if (((percent % 2 == 0) || (absPercentage < 3)) && (oldpercent != absPercentage)) {
                    // A copy is sent so that later putExtra calls on the shared intent don't
                    // change what receivers get.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(intent))
                    DebugLog.print(":// DownloadIntentService percent 0-> $absPercentage")

                    oldpercent = absPercentage
                }



            }

            DebugLog.print(":// DownloadAndEncryptFileTask downloadAndEncrypt completed ")
            intent.putExtra("download_completed", "Y")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            // Reached only after the whole body is written; a failure mid-stream skips it.
            if(isAdd && mapSongDetails.isNotEmpty()) {
                setDownloadedSongDetails(mapSongDetails)
            }

            App.DOWNLOADING_IN_PROGRESS  = false

            inputStream.close()

            fos.close()
            connection.disconnect()
        } catch (e: java.lang.Exception) {
            DebugLog.print(":// encryptfile Exception")
            e.printStackTrace()

            App.DOWNLOADING_IN_PROGRESS  = false

        } finally {
            // These run after the explicit closes on the success path too; each swallows
            // IOException so the remaining cleanup still runs.
            try { inputStream?.close() } catch (e: IOException) {}
            try { fos?.close() } catch (e: IOException) {}
            try { parcelFileDescriptor?.close() } catch (e: IOException) {}
            connection?.disconnect()
        }
    }


    /**
     * Reads inputFilePath through an AES cipher keyed from the password and writes the plain bytes
     * to outFilePath; errors are only logged, so the output file can be left partial.
     */
    fun decrypt(inputFilePath: String, password: String, outFilePath: String) {
        var encryptedfis: FileInputStream? = null
        var decryptedfos: FileOutputStream? = null
        try {

            DebugLog.print(":// decrypt inputFilePath $inputFilePath")
            DebugLog.print(":// decrypt outFilePath $outFilePath")


            encryptedfis = FileInputStream(inputFilePath)
            decryptedfos = FileOutputStream(outFilePath)



            val finalKeyValue = salt + password
            val digest = MessageDigest.getInstance("SHA-1")
            val digestOfPassword = digest.digest(finalKeyValue.toByteArray(Charset.forName("UTF-8")))
            // SHA-1 gives 20 bytes; keeping the first 16 makes an AES-128 key.
            val keyBytes = Arrays.copyOf(digestOfPassword, 16)
            val key = SecretKeySpec(keyBytes, "AES")


            // Plain "AES" takes the provider's default mode and padding, so the file must have
            // been encrypted the same way.
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, key)
            val inputStream = CipherInputStream(encryptedfis, cipher)

            // CipherInputStream can return fewer bytes than the buffer holds, so only the count
            // read is written.
            val bufferSize = 8
            val buffer = ByteArray(bufferSize)
            while (true) {
                val bytes = inputStream.read(buffer)
                if (bytes == -1) {
                    break
                }
                decryptedfos.write(buffer, 0, bytes)
            }
            decryptedfos.flush()
            decryptedfos.close()
            inputStream.close()
            DebugLog.print(":// decrypt completed")

        } catch (e: Exception) {
            DebugLog.print(":// decrypt Exception ")
            e.printStackTrace()
        } finally {
            try { encryptedfis?.close() } catch (e: IOException) {}
            try { decryptedfos?.close() } catch (e: IOException) {}
        }
    }






    override fun onCreate() {
        super.onCreate()
        DebugLog.print(":// job intent service onCreate")
    }


    /**
     * IntentService handles intents one at a time on a worker thread, so each set of instance
     * fields serves a single download.
     */
    override fun onHandleIntent(intent: Intent?) {


        try {
           DebugLog.print(":// job intent service onHandleWork")
            // Missing extras become empty strings. If intent is null this block is abandoned
            // without a log and fileName stays uninitialized, so the encryptfile call below throws
            // and is caught there.
            fileName = intent!!.getStringExtra("FILE_NAME") ?: ""
            fileUrl = intent!!.getStringExtra("FILE_URL") ?: ""


            // Without song_details the map is left empty, which later skips
            // setDownloadedSongDetails.
            if(intent.hasExtra("song_details")) {
                mapSongDetails = intent.getSerializableExtra("song_details") as HashMap<String,
                        String>
            } else {
                mapSongDetails = HashMap()
            }
            if(intent.hasExtra("ISADDDETAIL")){
                if(intent.getStringExtra("ISADDDETAIL").equals("false"))
                {
                    isAdd = false
                } else {
                    isAdd = true
                }
            }else{
                isAdd = true
            }


        }catch (e:Exception){}
        try {
            // Builds the AES/CTR cipher in encrypt mode from the companion KEY and IV; a failure
            // here is only printed, and the download still runs.
            mSecretKeySpec = SecretKeySpec(KEY, AES_ALGORITHM);
            mIvParameterSpec = IvParameterSpec(IV);
            mCipher = Cipher.getInstance(AES_TRANSFORMATION);
            mCipher?.init(Cipher.ENCRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
        } catch (e: Exception) {
            e.printStackTrace();
        }
        try {


            // Exceptions escaping encryptfile, such as access to an uninitialized fileName, are
            // passed to print().
            encryptfile(fileName, fileUrl)
        }catch (e:Exception){ e.print()}
    }

}
