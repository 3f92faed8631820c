/*
 * Provides a hashed Widevine device ID, a permission-granted check, and lowercase hex encoding of
 * bytes, which the ID helper applies to its SHA-256 digest.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaDrm
import java.security.MessageDigest
import java.util.UUID

fun getWidevineDeviceId(): String? {
	// Widevine DRM scheme UUID
	val widevineUuid = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
	// Declared before try so finally can close it if any later step throws.
	var mediaDrm: MediaDrm? = null
	return try {
		mediaDrm = MediaDrm(widevineUuid)
		val widevineId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
		val digest = MessageDigest.getInstance("SHA-256")
		digest.update(widevineId)
		val hash = digest.digest()
		hash.toHexString()
	} catch (e: Exception) {
		// Cannot obtain a Widevine ID
		null
	} finally {
		mediaDrm?.close()
	}
}

fun hasPermission(context: Context, permission: String): Boolean {
	val checkCallingOrSelfPermission =
		context.checkCallingOrSelfPermission(permission)
	return checkCallingOrSelfPermission == PackageManager.PERMISSION_GRANTED
}

/**
 * Each byte becomes two lowercase hex digits, so a 32-byte SHA-256 hash yields 64 characters.
 */
fun ByteArray.toHexString() = joinToString(separator = "") { "%02x".format(it) }
