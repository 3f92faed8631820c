/*
 * Registers a user by sending one multipart/form-data POST that carries a JPEG of the profile
 * bitmap together with text fields for the account, the device and tokens read from Prefs.
 * uploadProfile runs on the IO dispatcher. It compresses the bitmap, opens the connection, then
 * writes each part through the private writeFile and writeField extensions, which share the same
 * boundary and line-ending strings, and finishes with the closing delimiter. An HTTP 200 body
 * comes back as a successful Result. Other status codes and exceptions raised while building or
 * sending the request come back as a failed Result instead of being thrown.
 */
package com.milerex.tracker.android.startupmenus

import android.graphics.Bitmap
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.Prefs
import com.milerex.tracker.android.utils.getAndroidID
import com.milerex.tracker.android.utils.getVersionCode
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpUploadPicRepository {

    suspend fun uploadProfile(
        name: String,
        email: String,
        password: String,
        thePic: Bitmap?,
        googleId: String,
        prefs: Prefs,
        mobile: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        // Without a picture no request is made, so this call can only register users who supply a
        // photo.
        if (thePic == null) {
            return@withContext Result.failure(Exception("No profile picture provided"))
        }

        return@withContext try {
            // The boundary changes with the clock on each call. It must not occur inside the JPEG
            // bytes or any field value, or the server would split the body at the wrong place.
            val boundary = "----SattvaFormBoundary${System.currentTimeMillis()}"
            val lineEnd = "\r\n"
            val twoHyphens = "--"

            val baos = ByteArrayOutputStream()
            // The whole image is held in memory at JPEG quality 60 before it is written, so its
            // size is known and sent in one piece.
            thePic.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            val pictureBytes = baos.toByteArray()
            baos.close()

            val url = URL("https://api.meditation.example/v3/public/user/userregister")
            val connection = url.openConnection() as HttpURLConnection
            // Both timeouts are in milliseconds: 15 s to connect and 10 s for each blocking read
            // of the response.
            connection.readTimeout = 10000
            connection.connectTimeout = 15000
            connection.requestMethod = "POST"
            connection.useCaches = false
            connection.doInput = true
            connection.doOutput = true
            connection.setRequestProperty("Connection", "Keep-Alive")
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=$boundary")

            // use closes the request stream after the closing boundary, so the body is complete
            // before responseCode is read below.
            DataOutputStream(connection.outputStream).use { out ->
                // Picture field
                out.writeFile(twoHyphens, boundary, lineEnd, "Photo", "profile_picture.jpg", "image/jpeg", pictureBytes)

                // Email
                out.writeField(twoHyphens, boundary, lineEnd, "Email", email)
                // Name
                out.writeField(twoHyphens, boundary, lineEnd, "Name", name)
                // Password
                out.writeField(twoHyphens, boundary, lineEnd, "Password", password)
                // OnboardToken
                if (prefs.onboardToken.length > 0) {
                    // The token part is sent only when the stored token is non-empty; otherwise
                    // the server receives no OnboardToken field at all.
                    out.writeField(twoHyphens, boundary, lineEnd, "OnboardToken", prefs.onboardToken)
                }
                // MobileNumber
                if (prefs.localCurrencyType.equals("INR", ignoreCase = true) && !mobile.isNullOrEmpty()) {
                    // The country prefix is added here, so mobile is expected without it. For
                    // example, currency "inr" and mobile "9876543210" send "+919876543210", while
                    // any other currency omits the field.
                    out.writeField(twoHyphens, boundary, lineEnd, "MobileNumber", "+91$mobile")
                }
                // GoogleId
                if (!googleId.isEmpty()) {
                    out.writeField(twoHyphens, boundary, lineEnd, "GoogleId", googleId)
                }
                // Platform
                out.writeField(twoHyphens, boundary, lineEnd, "Platform", "Android")
                // AppVersion
                out.writeField(twoHyphens, boundary, lineEnd, "AppVersion", "9.9.6")
                // DeviceId
                out.writeField(twoHyphens, boundary, lineEnd, "DeviceId", getAndroidID(App.APP_CONTEXT))
                // Language
                out.writeField(twoHyphens, boundary, lineEnd, "Language", prefs.sattvaLanguage ?: "en")
                // DeviceOffset
                out.writeField(twoHyphens, boundary, lineEnd, "DeviceOffset", TimeZone.getDefault().rawOffset.toString())
                // PhraseToken
                out.writeField(twoHyphens, boundary, lineEnd, "PhraseToken", prefs.phraseToken ?: "")
                // ChannelId
                out.writeField(twoHyphens, boundary, lineEnd, "ChannelId", prefs.channelId ?: "")

                out.writeField(twoHyphens, boundary, lineEnd, "AdvertiserId",  App.GOOGLE_ADID)

                // AppVersionCode
                out.writeField(twoHyphens, boundary, lineEnd, "AppVersionCode", getVersionCode(App.APP_CONTEXT))

                // PushToken
                out.writeField(twoHyphens, boundary, lineEnd, "PushToken", prefs.FCMPushToken ?: "")

                // Each part opens with "--boundary\r\n", and this "--boundary--\r\n" line marks
                // the end of the multipart body.
                out.writeBytes("$twoHyphens$boundary$twoHyphens$lineEnd")
                out.flush()
            }

            // Reading responseCode makes the connection send the request and wait for the status
            // line.
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Only exactly 200 counts as success; other 2xx codes fall into the failure
                // branch.
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                Result.success(response)
            } else {
                // errorStream can be null, for example when the server sent no body, and then the
                // message carries only the status code.
                val errorBody = connection.errorStream?.bufferedReader()?.use { it.readText() }
                Result.failure(Exception("Upload failed: $responseCode ${errorBody ?: ""}"))
            }
        } catch (e: Exception) {
            // Connection, timeout and stream errors are returned as a failed Result, so callers
            // check the Result instead of catching.
            Result.failure(e)
        }
    }

    private fun DataOutputStream.writeField(
        twoHyphens: String,
        boundary: String,
        lineEnd: String,
        fieldName: String,
        value: String
    ) {
        writeBytes("$twoHyphens$boundary$lineEnd")
        writeBytes("Content-Disposition: form-data; name=\"$fieldName\"$lineEnd")
        writeBytes("Content-Type: text/plain; charset=UTF-8$lineEnd$lineEnd")
        // writeBytes keeps only the low byte of each char, which is enough for the ASCII headers.
        // The value is encoded to UTF-8 explicitly so non-ASCII names and passwords survive, as
        // the charset header declares.
        write("$value$lineEnd".toByteArray(Charsets.UTF_8))
    }

    private fun DataOutputStream.writeFile(
        twoHyphens: String,
        boundary: String,
        lineEnd: String,
        fieldName: String,
        fileName: String,
        contentType: String,
        bytes: ByteArray
    ) {
        writeBytes("$twoHyphens$boundary$lineEnd")
        writeBytes("Content-Disposition: form-data; name=\"$fieldName\"; filename=\"$fileName\"$lineEnd")
        writeBytes("Content-Type: $contentType$lineEnd$lineEnd")
        write(bytes)
        // The CRLF after the raw bytes separates the file data from the next boundary line.
        writeBytes(lineEnd)
    }
}
