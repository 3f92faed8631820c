package com.milerex.tracker.android.utils

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.milerex.tracker.android.base.BaseActivity
import g2.v_2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * SupervisorJob keeps one failed lookup from cancelling later ones, and IO suits the blocking
 * geocoder call.
 */
private val geocodeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

private val QUOTE_RES = intArrayOf(
    com.milerex.tracker.android.R.string.str_quote_1,
    com.milerex.tracker.android.R.string.str_quote_2,
    com.milerex.tracker.android.R.string.str_quote_3,
    com.milerex.tracker.android.R.string.str_quote_4,
    com.milerex.tracker.android.R.string.str_quote_5,
    com.milerex.tracker.android.R.string.str_quote_6,
    com.milerex.tracker.android.R.string.str_quote_7,
    com.milerex.tracker.android.R.string.str_quote_8,
    com.milerex.tracker.android.R.string.str_quote_9,
    com.milerex.tracker.android.R.string.str_quote_10,
    com.milerex.tracker.android.R.string.str_quote_11,
    com.milerex.tracker.android.R.string.str_quote_12,
    com.milerex.tracker.android.R.string.str_quote_13,
    com.milerex.tracker.android.R.string.str_quote_14,
    com.milerex.tracker.android.R.string.str_quote_15,
    com.milerex.tracker.android.R.string.str_quote_16,
)

// Quick network check.
private fun Context.queryNetworkAvailableLive(): Boolean {
    try {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities means offline.
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        // Only these transports count as connected; any other transport reports false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            else -> false
        }
    } catch (ex: Throwable) {
        ex.printStackTrace()
        return false
    }
}

fun randomquotes(context: Context): String {
    try {
        val helper = RemoteStringHelper
        val seqCount = helper.countSequential("str_quote_")
        // Falls back to the bundled quote count when no sequential remote quotes exist, so nextInt
        // never receives an empty range.
        val count = if (seqCount > 0) seqCount else QUOTE_RES.size
        val index = ThreadLocalRandom.current().nextInt(0, count)
        // Quote names are 1-based while the index is 0-based; index 0 maps to "str_quote_1".
        val suffix = (index + 1).toString()
        val name = "str_quote_$suffix"
        // Remote config may report more quotes than the bundled array holds; indexes past the
        // array have no local fallback, so such a quote is empty when the remote string is
        // missing.
        val quoteBody = if (index <= QUOTE_RES.lastIndex)
            helper.getString(context, name, QUOTE_RES[index])
        else
            helper.getOrNull(name).orEmpty()
        val author = helper.getString(context, "str_quote_author", com.milerex.tracker.android.R.string.str_quote_author)
        return "$quoteBody \n\n${author}"
    } catch (ex: Exception) {
        ex.printStackTrace()
        // Any lookup failure yields an empty string rather than a partial quote.
        return ""
    }
}

/** Looks up the place name for the coordinates in the background and stores it as the city. */
private fun refreshLocationNameAsync(context: Context, lat: String, long: String) {
    // Holds the application context so the background job does not keep an activity alive.
    val app = context.applicationContext
    geocodeScope.launch {
        // Any geocoding failure becomes an empty string, and an empty result leaves the stored
        // city untouched.
        val city = runCatching {
            blockingLocationName(app, lat, long)
        }.getOrDefault("")
        if (city.isNotEmpty()) {
            prefs.city = city
        }
    }
}

fun resetSessionValues() {
    prefs.songCategory = ""
    prefs.playlistSessionId = ""
    prefs.sessionId = ""
    prefs.sessionStartTime = ""

    prefs.songDownloadedBolFlag = false
    prefs.autoCompleteConfirmationResponse = ""
    prefs.songDurationInSeconds = 0

    prefs.songName = ""
    prefs.songUrl = ""
    prefs.songImageUrl = ""

    prefs.songPlayDurationFlag = ""
    prefs.endingBellRefName = ""
    prefs.songDownloadedBolFlag = false

    prefs.songCategory = ""
    prefs.autoCompleteBolFlag = false

    prefs.hearRateEndValue = ""
    prefs.hearRateStartValue = ""
    prefs.sessionEndTime = ""
    prefs.chronoTimeWhenStopped = 0L
    prefs.sessionDurationInFormatHH_MM_SS = ""
    prefs.sessionPausedDurationInSeconds = 0
    prefs.songDurationInSecondsSetManually = 0

    prefs.sessionCompletedBoolFlag = false
    prefs.totalSecondsPlayed = 0
    prefs.challengeId = ""
    prefs.emojiStartMood = ""
    prefs.emojiEndMood = ""
    prefs.isThisQuickStartSession = false
    prefs.songLoopFlag = ""
    prefs.songId = ""
    prefs.backgroundImage = ""
    prefs.offlineDuration = ""
    prefs.sessionBg = ""
    prefs.mudraAliasName = ""
    prefs.mudraStepsList = ""
    prefs.isOfflineSession = ""
    prefs.sessionIsLiteMode = ""
    prefs.sessionLiteAudioEnded = false
    prefs.wisdomSongBg = ""
    prefs.allowBackgroundMusic = ""
    prefs.sessionType = ""
    prefs.spotifyMusicName = ""
    prefs.spotifyMusicId = ""
    prefs.spotifyMusicType = ""
    prefs.spotifyMusicImage = ""
    prefs.loopEnabled = false
    // Auto-complete is restored to the user's common default instead of being cleared like the
    // other flags.
    prefs.autoCompleteEnabled = prefs.commonAutoCompleteSession
}

fun sessionStartTimeConversion(date: String): String {
    // Patterns use the default locale; on unparseable input the raw string is returned unchanged,
    // e.g. "2024-01-05 18:30:00" becomes "06:30 PM".
    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val outputFormat: DateFormat = SimpleDateFormat("hh:mm a")
    return try {
        outputFormat.format(inputFormat.parse(date))
    } catch (e: ParseException) {
        e.printStackTrace()
        date
    }
}

fun setDownloadedMudraDetails(map: HashMap<String, String>) {
    try {

        DebugLog.print(":// setDownloadedSongDetails " + prefs.downloadedMudraDetails)
        // Getting the previous json array of downloaded mudras list

        var jsonArray = JSONArray()
        if (prefs.downloadedMudraDetails.isEmpty()) {
            jsonArray = JSONArray()
        } else {
            // Throws on malformed stored JSON; the catch below then leaves the stored list
            // unchanged.
            jsonArray = JSONArray(prefs.downloadedMudraDetails)
        }
        DebugLog.print(":// downloaded mudra list " + jsonArray)
        DebugLog.print(":// downloaded mudra id " + map["Id"].toString())

        // Checking wheter installed jsonArray contains the selected mudra, if contains it will not add to the jsonArray

        if (!jsonArray.toString().contains("\"" + map["Id"].toString() + "\"")) {


            // Creating a new json object with current details of mudra
            val jsonObject = JSONObject()
            jsonObject.put("Id", map["Id"])
            jsonObject.put("Duration", map["Duration"])
            jsonObject.put("Price", map["Price"])
            jsonObject.put("Image", map["Image"])
            jsonObject.put("LoopFlag", map["LoopFlag"])
            jsonObject.put("MusicCategory", map["MusicCategory"])
            jsonObject.put("AndroidUrl", map["AndroidUrl"])
            jsonObject.put("Name", map["Name"])
            jsonObject.put("DurationExceptionFlag", map["DurationExceptionFlag"])
            jsonObject.put("ShowName", map["ShowName"])
            jsonObject.put("Description", map["Description"])
            jsonObject.put("MudraDescription", map["MudraDescription"])
            jsonObject.put("MudraSteps", map["MudraSteps"])

            jsonObject.put("MudraSongUrl", map["MudraSongUrl"])
            jsonObject.put("AndroidVideoUrl", map["AndroidVideoUrl"])
            jsonObject.put("AliasName", map["AliasName"])

            // Adding new mudra into the previous array list

            jsonArray.put(jsonObject)

            // Updating the mudra array list
            prefs.downloadedMudraDetails = jsonArray.toString()

            DebugLog.print(":// jsonArray song list " + jsonArray)
        }

    } catch (E: java.lang.Exception) {
        E.printStackTrace()
    }
}

fun setDownloadedSongDetails(map: HashMap<String, String>) {
    try {

        DebugLog.print(":// setDownloadedSongDetails " + prefs.downloadedSongDetails)
        // Getting the previous json array of downloaded songs list

        var jsonArray = JSONArray()
        if (prefs.downloadedSongDetails.isEmpty()) {
            jsonArray = JSONArray()
        } else {
            jsonArray = JSONArray(prefs.downloadedSongDetails)
        }
        DebugLog.print(":// downloaded song list " + jsonArray)
        DebugLog.print(":// downloaded song id " + map["Id"].toString())
        DebugLog.print(":// downloaded song name " + map["Name"].toString())

        // Checking wheter installed jsonArray contains the selected song, if contains it will not add to the jsonArray

        if (!jsonArray.toString().contains("\"" + map["Id"].toString() + "\"") || !jsonArray.toString().contains("\"" + map["Name"].toString() + "\"")) {


            // Creating a new json object with current details of song
            val jsonObject = JSONObject()
            jsonObject.put("Id", map["Id"])
            jsonObject.put("Duration", map["Duration"])
            jsonObject.put("Price", map["Price"])
            jsonObject.put("Image", map["Image"])
            jsonObject.put("MudraImage", map["MudraImage"])
            jsonObject.put("LoopFlag", map["LoopFlag"])
            jsonObject.put("MusicCategory", map["MusicCategory"])
            jsonObject.put("AndroidUrl", map["AndroidUrl"])
            jsonObject.put("Name", map["Name"])
            jsonObject.put("DurationExceptionFlag", map["DurationExceptionFlag"])
            jsonObject.put("ShowName", map["ShowName"])

            jsonObject.put("Description", map["Description"])
            jsonObject.put("MudraDescription", map["MudraDescription"])
            jsonObject.put("MudraSteps", map["MudraSteps"])

            jsonObject.put("MudraSongUrl", map["MudraSongUrl"])
            jsonObject.put("AndroidVideoUrl", map["AndroidVideoUrl"])
            jsonObject.put("AliasName", map["AliasName"])

            // Adding new song into the previous array list

            jsonArray.put(jsonObject)

            // Updating the song array list
            prefs.downloadedSongDetails = jsonArray.toString()

            DebugLog.print(":// jsonArray song list " + jsonArray)
        }

    } catch (E: java.lang.Exception) {
        E.printStackTrace()
    }
}

fun setEmptyRoundCorner(colorString: String, size: Int): Drawable {
    val r = size.toFloat()
    // Eight values give x and y radii for each of the four corners, all equal to size.
    val outerR = floatArrayOf(r, r, r, r, r, r, r, r)
    val shapeDrawable = ShapeDrawable(RoundRectShape(outerR, null, null))
    // An unparseable color falls back to 0, which is fully transparent.
    shapeDrawable.paint.color = safeParseColor(colorString, 0)
    shapeDrawable.paint.style = Paint.Style.STROKE
    shapeDrawable.paint.strokeWidth = 5f

    return shapeDrawable
}

fun String.setSpanWithList(
    models: List<String>?, context: Context, fontFamily: Typeface?, makeClickable: Boolean = false
): SpannableStringBuilder {
    return try {
        if (models == null || models.isEmpty()) {
            val spannableString = SpannableStringBuilder()
            spannableString.append(this)
            return spannableString
        }
        val noUnderlineSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clicks need no handling here.
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Despite its name, this span draws an underline in the app's secondary color.
                ds.isUnderlineText = true
                ds.color = context.getColor(com.milerex.tracker.android.R.color.app_secondary_color)
            }
        }
        val spannableString = SpannableStringBuilder()
        spannableString.append(this)
        // Attaches the click span at a zero-length range at offset 4 first; this throws for
        // strings shorter than four characters, and the catch then returns plain text.
        spannableString.setSpan(noUnderlineSpan, 4, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val fontTypeface: Typeface = v_2.a(context, fontFamily, 0)
        var startIdx = 0
        models.toString()
        for (item_str in models) {
            val titledStr: String = item_str.trim()
            if (titledStr.isNotEmpty()) {
                // Only the first case-insensitive match of each item is styled, searched from the
                // start each time, so repeated words get a single span.
                startIdx = indexOf(item_str, startIndex = 0, ignoreCase = true)
                // The length of the untrimmed item is used, so surrounding spaces in an item widen
                // the styled range.
                var endIdx: Int = startIdx + item_str.length
                // indexOf returns -1 when the item is missing, which skips styling for it.
                if (startIdx >= 0 && endIdx >= 0) {
                    spannableString.setSpan(
                        CustomTypefaceSpan("inter_semibold", fontTypeface), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (makeClickable) {
                        // The same span object is reused, so each setSpan moves it; only the last
                        // matched item stays clickable.
                        spannableString.setSpan(noUnderlineSpan, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        spannableString
    } catch (ex: Exception) {
        // Any span error falls back to the unstyled text.
        val spannableString = SpannableStringBuilder()
        spannableString.append(this)
        spannableString
    }

}

fun BaseActivity.share(view : View?, title : String? = null, content : String? = null){

    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {
            val _share = Intent(Intent.ACTION_SEND)
            if (view != null)
                // The intent is sent from inside the capture callback, so the image stream is
                // attached only after the bitmap is ready.
                this@share.captureView(view) {
                    bitmap ->
                    _share.setType("image/*")
                    title?.let { _share.putExtra(Intent.EXTRA_SUBJECT, title) }
                    content?.let { _share.putExtra(Intent.EXTRA_TEXT, content) }
                    _share.putExtra(Intent.EXTRA_STREAM, this@share.getImageUri(bitmap))
                    startActivity(Intent.createChooser(_share, "Share via"))
                }
            else {
                // Without a view only text and subject are shared.
                _share.setType("text/*")
                title?.let { _share.putExtra(Intent.EXTRA_SUBJECT, title) }
                content?.let { _share.putExtra(Intent.EXTRA_TEXT, content) }
                startActivity(Intent.createChooser(_share, "Share via"))
            }
        }

        override fun onCancel() {
            // Shown when storage permission is refused; nothing is shared.
            this@share.toast(RemoteStringHelper.getString(this@share, "str_storage_permission", com.milerex.tracker.android.R.string.str_storage_permission))
        }

    })
}

fun BaseActivity.shareAndroid13(view : View?, title : String? = null, content : String? = null){

    // Same flow as share, gated by the Android 13 permission request instead.
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            val _share = Intent(Intent.ACTION_SEND)
            if (view != null)
                this@shareAndroid13.captureView(view) {
                    bitmap ->
                    _share.setType("image/*")
                    title?.let { _share.putExtra(Intent.EXTRA_SUBJECT, title) }
                    content?.let { _share.putExtra(Intent.EXTRA_TEXT, content) }
                    _share.putExtra(Intent.EXTRA_STREAM, this@shareAndroid13.getImageUri(bitmap))
                    startActivity(Intent.createChooser(_share, "Share via"))
                }
            else {
                _share.setType("text/*")
                title?.let { _share.putExtra(Intent.EXTRA_SUBJECT, title) }
                content?.let { _share.putExtra(Intent.EXTRA_TEXT, content) }
                startActivity(Intent.createChooser(_share, "Share via"))
            }
        }

        override fun onCancel() {
            this@shareAndroid13.toast(RemoteStringHelper.getString(this@shareAndroid13, "str_storage_permission", com.milerex.tracker.android.R.string.str_storage_permission))
        }

    })
}
