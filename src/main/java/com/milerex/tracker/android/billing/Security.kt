package com.milerex.tracker.android.billing

import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Signature helpers for purchase data signed with an RSA key.
 */
object Security {

    private const val TAG = "IABUtil/Security"
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     *
     * @param encodedPublicKey the Base64-encoded public key
     * @return the RSA public key object
     * @throws IOException if the key specification is invalid
     */
    @Throws(IOException::class)
    fun generatePublicKey(encodedPublicKey: String?): PublicKey {
        return try {
            // Base64.decode rejects malformed input with IllegalArgumentException, which is not
            // caught here and propagates to the caller.
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing RSA provider is a platform fault, not bad input, so it is rethrown
            // unchecked.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            // A bad key is reported as IOException, matching the declared throws of the callers.
            throw IOException(msg)
        }
    }

    /**
     * Verifies that the signature matches the computed
     * signature on the data.  Returns true if the data is correctly signed.
     *
     * @param publicKey     public key used for verifying
     * @param signedData    signed data
     * @param signature     Base64-encoded signature
     * @return true if the data and signature match
     */
    fun verify(publicKey: PublicKey?, signedData: String, signature: String?): Boolean {
        // A signature that does not decode as Base64 gives false instead of throwing.
        val signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }

        try {
            val signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM)
            // A null or non-RSA key throws InvalidKeyException here, which ends up as false.
            signatureAlgorithm.initVerify(publicKey)
            // The data is signed as UTF-8 bytes, so it must be passed exactly as received, not
            // reparsed or reformatted.
            signatureAlgorithm.update(signedData.toByteArray(Charsets.UTF_8))

            if (!signatureAlgorithm.verify(signatureBytes)) {
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            // Only a missing algorithm escapes as an exception; key and signature faults all fall
            // through to false.
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // Treated as a failed verification.
        } catch (e: SignatureException) {
            // Treated as a failed verification.
        }
        return false
    }

    /**
     * Verifies that the signature matches the computed signature on the data.
     *
     * @param base64PublicKey  the base64-encoded public key to use for verifying
     * @param signedData       the signed data
     * @param signature        the signature for the data
     * @return true if valid
     */
    @Throws(IOException::class)
    fun verifyPurchase(
        base64PublicKey: String?,
        signedData: String,
        signature: String?
    ): Boolean {
        // Any empty or null argument gives false before a key is built, so a missing key cannot
        // reach generatePublicKey.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false
        }

        // A malformed key throws IOException out of this method rather than returning false.
        val key: PublicKey = generatePublicKey(base64PublicKey)
        return verify(key, signedData, signature)
    }
}
