package com.milerex.tracker.android.upcomingevents.presentation.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.milerex.tracker.android.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the badge artwork at [imageUrl] (via Coil) as a bitmap. Returns
 * `null` when the URL is missing or blank, or when loading fails.
 */
suspend fun buildBadgeArtworkBitmap(context: Context, imageUrl: String?): Bitmap? =
  loadBadgeBitmap(context = context, url = imageUrl)

private suspend fun loadBadgeBitmap(context: Context, url: String?): Bitmap? {
  // A null or blank URL returns null before switching to the IO dispatcher.
  if (url.isNullOrBlank()) return null
  return withContext(Dispatchers.IO) {
    // Any failure while building or running the request becomes null instead of propagating.
    runCatching {
      // Software bitmap (hardware disabled) so it can be copied into a Bitmap.
      val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
      // A result that is not a SuccessResult, or one without a drawable, also yields null.
      val result = Coil.imageLoader(context).execute(request)
      (result as? SuccessResult)?.drawable?.let { drawable -> drawable.toBitmap() }
    }.getOrNull()
  }
}

/**
 * Writes [bitmap] as a PNG into the app cache and returns a FileProvider
 * content URI the share sheet can read, or `null` on failure.
 */
suspend fun writeBadgeShareImage(context: Context, bitmap: Bitmap): Uri? =
  withContext(Dispatchers.IO) {
    runCatching {
      val dir = File(context.cacheDir, ShareDirName).apply { mkdirs() }
      // The file name is fixed, so each share overwrites the previous image.
      val file = File(dir, ShareFileName)
      // PNG is lossless, so the quality value 100 has no effect.
      file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
      // The authority must match the manifest's FileProvider, whose paths must cover this cache
      // subfolder. Otherwise this throws and the function returns null.
      FileProvider.getUriForFile(
        context,
        context.getString(R.string.file_provider_authority),
        file,
      )
    }.getOrNull()
  }

/**
 * Builds the share intent. The image is attached as a content URI with a
 * read grant; a non-blank subject and text are carried in `EXTRA_SUBJECT`
 * and `EXTRA_TEXT`.
 */
fun badgeShareIntent(uri: Uri, subject: String, text: String): Intent =
  Intent(Intent.ACTION_SEND).apply {
    type = "image/png"
    putExtra(Intent.EXTRA_STREAM, uri)
    if (subject.isNotBlank()) putExtra(Intent.EXTRA_SUBJECT, subject)
    if (text.isNotBlank()) putExtra(Intent.EXTRA_TEXT, text)
    // Without this grant the receiving app cannot open the content URI.
    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  }

private const val ShareDirName = "badge_share"
private const val ShareFileName = "bliss_badge_share.png"
