/*
 * Builds presigned S3 URLs for images in the articles bucket and asks S3 to serve them as PNG.
 * Both public methods take the same path. They remove the first slash from the path to form the
 * object key, ask a shared client for a presigned URL, and return it as a string. On any exception
 * they return an empty string. The client is kept in this object and rebuilt only when the access
 * key or secret key in prefs changes.
 */
package com.milerex.tracker.android

import android.net.Uri
import com.amazonaws.ClientConfiguration
import com.amazonaws.Protocol
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.amazonaws.services.s3.model.ResponseHeaderOverrides
import com.milerex.tracker.android.utils.prefs
import java.net.URISyntaxException
import java.net.URL

object CreatePreSignedUrl {

    /**
     * These hold the client and the two credential values it was built with, and s3Client compares
     * them with prefs on every call.
     */
    private var cachedClient: AmazonS3Client? = null
    private var cachedAccessKeyId: String? = null
    private var cachedSecretKey: String? = null

    fun getArticlesImage(path: String): String {
        try {
            val responseHeaders = ResponseHeaderOverrides()
            // This override makes S3 serve the object with Content-Type image/png, whatever type
            // it was stored with.
            responseHeaders.setContentType("image/png")
            // The first "/" is removed wherever it occurs: "/a/b.png" becomes "a/b.png", but
            // "a/b.png" becomes "ab.png".
            val image = path.replaceFirst("/".toRegex(), "")
            System.out.javaClass
            val preSignedUrlRequest = GeneratePresignedUrlRequest(
                prefs.articlesAwsBucketName,
                image
            )
            preSignedUrlRequest.responseHeaders = responseHeaders
            // No expiration is set on the request, so the SDK's default applies.
            val url: URL = s3Client().generatePresignedUrl(preSignedUrlRequest)
            System.out.javaClass
            return Uri.parse(url.toURI().toString()).toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any failure, including a URI syntax error, ends here, so callers get "" instead of an
        // exception.
        return ""
    }

    /**
     * This runs the same steps against the same bucket as getArticlesImage.
     */
    fun gets3Imageurl(path: String): String {
        try {
            val responseHeaders = ResponseHeaderOverrides()
            responseHeaders.setContentType("image/png")
            val image = path.replaceFirst("/".toRegex(), "")
            System.out.javaClass
            val preSignedUrlRequest = GeneratePresignedUrlRequest(
                prefs.articlesAwsBucketName,
                image
            )
            preSignedUrlRequest.responseHeaders = responseHeaders
            val url: URL = s3Client().generatePresignedUrl(preSignedUrlRequest)
            System.out.javaClass
            return Uri.parse(url.toURI().toString()).toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun s3Client(): AmazonS3Client {
        val accessKey = prefs.articlesAwsAccesskey
        val secretKey = prefs.articlesAwsSecretKey
        val existing = cachedClient
        // Reuse the client while the stored credentials are unchanged
        if (existing != null &&
            cachedAccessKeyId == accessKey &&
            cachedSecretKey == secretKey
        ) {
            return existing
        }
        val awsClientConf = ClientConfiguration()
        awsClientConf.protocol = Protocol.HTTPS
        // A failed request is not retried, and the socket times out after 120000 ms.
        awsClientConf.maxErrorRetry = 0
        awsClientConf.socketTimeout = 120000
        // Joining each key to "" gives the constructor a non-null String.
        val credentials = BasicAWSCredentials("" + accessKey, "" + secretKey)
        val s3Client = AmazonS3Client(credentials, awsClientConf)
        // The region is fixed to US West 2, whatever prefs hold.
        s3Client.setRegion(Region.getRegion(Regions.US_WEST_2))
        // Keeping the keys with the client lets the next call spot a credential change.
        cachedClient = s3Client
        cachedAccessKeyId = accessKey
        cachedSecretKey = secretKey
        return s3Client
    }
}
