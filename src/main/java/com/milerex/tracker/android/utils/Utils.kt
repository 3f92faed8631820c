package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.location.Geocoder
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.sheet.ReferalBottomSheet
import com.milerex.tracker.android.data.MuxPref
import com.milerex.tracker.android.webservices.PostRetrofit
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

var genreName = ""
var songUrl = ""
var referAndEanr = false
var localDB = WellBeingApp.instance?.database


private fun refreshLocationNameAsync(mContext:Context, latitude: String, longitude: String) {
    // The application context is captured so the background thread does not hold the caller's
    // Activity alive.
    val appContext = mContext.applicationContext
    thread(
        name = "location-reverse-geocode",
        start = true,
        isDaemon = true
    ) {
        // An empty result (no address, no locality, parse or lookup failure) leaves the cached
        // city untouched, so a failed lookup never clears a previously known name.
        val freshLocationName = blockingLocationName(appContext, latitude, longitude)
        if (freshLocationName.isNotEmpty()) {
            prefs.city = freshLocationName
        }
    }
}

private fun blockingLocationName(mContext:Context, latitude: String, longitude: String): String {
    return try {
        val geocoder = Geocoder(mContext, Locale.getDefault())
        val addresses = geocoder.getFromLocation(
            latitude.toDouble(),
            longitude.toDouble(),
            1
        )
        if (addresses == null || addresses.size <= 0) {
            ""
        } else {
            // Only the first address is requested; a null locality becomes "".
            addresses[0].locality.orEmpty()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * On the main thread returns the cached city and refreshes it in the background;
 * on any other thread resolves the name directly.
 */
fun getLocationName(context: Context, Latitude: String, Longitude: String): String {
    // On the main thread the cached prefs.city is returned at once and the geocoder lookup runs on
    // a daemon thread, because Geocoder.getFromLocation blocks on I/O; the fresh name only shows
    // up on the next call.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        refreshLocationNameAsync(context, Latitude, Longitude)
        return prefs.city
    }
    return blockingLocationName(context, Latitude, Longitude)
}

fun Activity.getMs500TypeFace(): Typeface {
    return Typeface.createFromAsset(
        assets,
        "fonts/ms500.ttf"
    )
}

fun getVersionCode(context: Context): String {
    var mBuildNumber = ""
    try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = info.versionName
        mBuildNumber = info.longVersionCode.toString()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return mBuildNumber
}

/**
 * Seconds to "m:ss". For 125, mins = 2 and secs = 5 give "2:05". Under a minute the seconds are
 * not padded: 7 gives "0:7". Throws NumberFormatException for non-integer input.
 */
fun getDurationValue(duration: String): String {
    val gss = duration.toInt().toFloat()
    DebugLog.log("play", "gss$gss")
    var shareMins = ""
    if (gss.toFloat() < 60) {
        shareMins = "0:" + gss.toFloat().toInt()
        DebugLog.log("play", "gss $shareMins")
    } else {
        var mins = (gss / 60.toFloat()).toInt()
        var secs = (gss - mins * 60.toFloat()).toInt()
        DebugLog.log("play", "gss 2$secs")
        shareMins = if (secs < 10) {
            "$mins:0$secs"
        } else {
            "$mins:$secs"
        }
        DebugLog.log("play", "shareMins 3$shareMins")
    }
    return shareMins
}

fun getCountryFromIP(callback: (String?) -> Unit) {
    Thread {
        try {
            val url = URL("https://ipinfo.io/json")
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("User-Agent", "Mozilla/5.0")

            val responseCode = conn.responseCode
            // Every path posts the callback exactly once on the main thread: null for a non-200
            // status or any exception, otherwise the trimmed raw body.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                System.out.println("GET request failed: $responseCode")
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    callback(null)
                }
                conn.disconnect()
                return@Thread
            }

            val responseText = conn.inputStream.bufferedReader().use { it.readText().trim() }
            System.out.println("Response text: $responseText")

            // run callback on main thread
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                callback(responseText)
            }
            conn.disconnect()

        } catch (e: Exception) {
            e.printStackTrace()
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                callback(null)
            }
        }
    }.start()
}


/**
 * Fetch country info from IP (async)
 * @param onResult callback returns countryCode (e.g., "IN") and countryName (e.g., "India")
 */
fun getCountryFromIPAPI(onResult: (String?, String?) -> Unit) {
    // Run network call in background thread
    Thread {
        // Unlike getCountryFromIP there is no status check; an error status makes inputStream
        // throw, which ends in onResult(null, null). Missing JSON keys come back as "" from
        // optString, not null.
        try {
            // HTTPS ipapi.co
            val url = URL("https://ipapi.co/json")
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("User-Agent", "Mozilla/5.0")

            val reader = BufferedReader(InputStreamReader(conn.inputStream))
            val responseText = reader.readText()
            reader.close()

            // Parse JSON
            val json = JSONObject(responseText)
            val countryCode = json.optString("country") // e.g., "IN"
            val countryName = json.optString("country_name") // e.g., "India"

            // Run callback on main thread
            Handler(Looper.getMainLooper()).post {
                onResult(countryCode, countryName)
            }

            conn.disconnect()

        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                onResult(null, null)
            }
        }
    }.apply { isDaemon = true }.start()
}

/**
 * Returns list of currency codes used in a country (ISO alpha-2 code)
 * Example: "IN" -> ["INR"], "US" -> ["USD"]
 */
fun getCurrencyCodesFromCountry(countryCode: String): Set<String> {
    // Several locales can share a country, so a set removes duplicate currency codes; an unknown
    // or empty code returns an empty set.
    val currencies = mutableSetOf<String>()

    val locales = Locale.getAvailableLocales()
    for (locale in locales) {
        // match country code exactly (case-insensitive)
        if (locale.getCountry().equals(countryCode, ignoreCase = true)) {
            try {
                val currency = Currency.getInstance(locale)
                currencies.add(currency.currencyCode)
            } catch (e: Exception) {
                // some locales may not map to ISO 4217 currency
            }
        }
    }

    return currencies
}

fun getDeviceTimeStamp() : String{
    // Uses the default locale and time zone, so digits and zone follow the device settings.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
// Get current date and time
    val currentDateTime = sdf.format(Date())
    return currentDateTime
}

/**
 * Lazy so the preferences are created on first use, after WellBeingApp.instance is expected to be
 * set.
 */
val prefs by lazy { Prefs(
    WellBeingApp.instance
) }

val muxPref by lazy { MuxPref(
    WellBeingApp.instance
) }
fun getEndingBellDisplayName(context: Context, songRefName: String): String {
    return when (songRefName) {
        "aar" -> RemoteStringHelper.getString(
            context,
            "str_aarav",
            R.string.str_aarav
        )
        "gan" -> RemoteStringHelper.getString(
            context,
            "str_gandharv",
            R.string.str_gandharv
        )
        "ill" -> RemoteStringHelper.getString(
            context,
            "str_ilumina",
            R.string.str_ilumina
        )
        "min" -> RemoteStringHelper.getString(
            context,
            "str_mingun",
            R.string.str_mingun
        )
        "res" -> RemoteStringHelper.getString(
            context,
            "str_resona",
            R.string.str_resona
        )
        "loka" -> RemoteStringHelper.getString(
            context,
            "str_loksamastha",
            R.string.str_loksamastha
        )
        "v1" -> RemoteStringHelper.getString(
            context,
            "str_sri_voice1",
            R.string.str_sri_voice1
        )
        "v2" -> RemoteStringHelper.getString(
            context,
            "str_sri_voice2",
            R.string.str_sri_voice2
        )
        else -> songRefName
    }
}

/**
 * Keys match getEndingBellDisplayName; unknown keys fall back to the eb_aarav sound, while the
 * display name falls back to the key itself.
 */
fun getEndingBell(songRefName: String): Int {
    return when (songRefName) {
        "aar" -> R.raw.eb_aarav
        "gan" -> R.raw.eb_gandharv
        "ill" -> R.raw.eb_ilumina
        "min" -> R.raw.eb_mingun
        "res" -> R.raw.eb_resona
        "loka" -> R.raw.eb_loksamastha
        "v1" -> R.raw.eb_voice1
        "v2" -> R.raw.eb_voice2
        else -> R.raw.eb_aarav
    }
}

/**
 * The receiver is unused; the application instance's ConnectivityManager is queried, and a null
 * instance throws.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        WellBeingApp.instance!!.getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

/**
 * Minutes to add to local time to reach UTC, sign inverted from getOffset: UTC+5:30 gives 19800000
 * ms / 60000 = 330, then -330. Computed once per process, so a later DST or time zone change is
 * not reflected.
 */
val deviceOffset by lazy {
    val timeZone = TimeZone.getDefault()
    timeZone.getOffset(System.currentTimeMillis()) / (1000 * 60) * -1
}

/**
 * Missing extras yield "" cast to T, so asking for a non-String type throws ClassCastException
 * when the extra is absent.
 */
inline fun <reified T> Activity.getExtra(extra: String): T {
    return when {
        intent.hasExtra(extra) -> intent.extras?.get(extra) as T
        else -> "" as T
    }
}

/**
 * The receiver is seconds; eTime is ignored. Under 60 it returns the bare seconds ("45"); from 60
 * to 3600 it returns whole minutes as "0:MM" (3600 gives "0:60"); above 3600 "H:MM", e.g. 3725
 * gives "1:02". Seconds are dropped above one minute.
 */
fun Long.calculateElapsedTime(eTime: Long): String {
    var minues = 0
    var displayHours = 0
    var mins = ""
    mins = when {
        this < 60 -> "$this"
        this > 3600 -> {
            minues = ((this % 3600) / 60).toInt()
            displayHours = (this / 3600).toInt()
            if (minues.toString().length == 1) "$displayHours:0$minues" else "$displayHours:$minues"
        }
        else -> {
            minues = (this / 60).toInt()
            if (minues.toString().length == 1) "0:0$minues" else "0:$minues"
        }
    }
    return mins
}

fun Activity.getImageUri(inImage: Bitmap): Uri {
    val bytes = ByteArrayOutputStream()
    // The compressed bytes are never used; insertImage writes the bitmap itself. A null path from
    // insertImage makes Uri.parse throw.
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    val path =
        MediaStore.Images.Media.insertImage(
            contentResolver,
            inImage,
            "Title_" + System.currentTimeMillis(),
            null
        )
    return Uri.parse(path)
}

private fun getScreenShotFromView(v: View): Bitmap {
    // A view not yet laid out has zero width or height, which makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    v.draw(canvas)
    return bitmap
}

/**
 * Duration is only logged from the prepared listener; the function returns "" after preparing, or
 * "0:0" only if creating the player or setting listeners throws.
 */
fun Activity.getSongDuration(context: Context, fileUri: Uri): String {
    try {
        val mPlayer = MediaPlayer()
        mPlayer.setOnErrorListener { mp, what, extra ->
            DebugLog.log("play", "This song error $what")
            false
        }
        mPlayer.setOnPreparedListener {
            val timeInMilliseconds = mPlayer.getDuration().toLong()
            // The value is already in seconds here, and is passed both as receiver and, divided by
            // 1000, as the ignored argument.
            val timeMills = TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds)
            DebugLog.print(":// mediaplayyer bell duration " + timeMills.calculateElapsedTime(timeMills / 1000))
        }

        try {
          val newFile = fileUri
            println("path exit " + File(newFile.toString()).isFile)
            println("path exit $newFile")
            mPlayer.setDataSource(newFile.toString())
            mPlayer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    } catch (e: Exception) {
        e.printStackTrace()
        return "0:0"
    }

    return ""
}

/**
 * Same formatting as Long.calculateElapsedTime, taking the seconds as the argument.
 */
fun calculateElapsedTime(eTime: Long): String {
    var minues = 0
    var displayHours = 0
    var elapsedTime: String
    val timeMills = eTime
    elapsedTime = when {
        timeMills < 60 -> {
            "$timeMills"
        }
        timeMills > 3600 -> {
            minues = (timeMills % 3600 / 60).toInt()
            displayHours = (timeMills / 3600).toInt()
            if (minues.toString().length == 1) "$displayHours:0$minues" else "$displayHours:$minues"
        }
        else -> {
            minues = (timeMills / 60).toInt()
            if (minues.toString().length == 1) "0:0$minues" else "0:$minues"
        }
    }
    return elapsedTime
}

fun getLinkData(actvity: FragmentActivity, musicId: String = "", page: String) {
    if (actvity.isNetworkAvailable()) {
        val fields = HashMap<String, String>()
        fields["UserId"] = prefs.userToken
        fields["MusicId"] = musicId
        val call = GetRetrofit.api()?.getReferalLink(PostRetrofit.fieldsWithParams(fields))
        call.let {
            it?.enqueue(object : Callback<Models.ProfileModel> {
                override fun onFailure(call: Call<Models.ProfileModel>, t: Throwable) {
                    println("onFailure:- ${t.message} ")
                }

                override fun onResponse(
                    call: Call<Models.ProfileModel>,
                    response: Response<Models.ProfileModel>
                ) {
                    try {
                        // The progress HUD is hidden only on a successful response, so on failure
                        // or onFailure it stays visible. body() is asserted non-null and any
                        // exception is swallowed by the catch.
                        if (response.isSuccessful) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val data = response.body()!!
                                // A blank server URL keeps the previously stored referral link;
                                // only when none is stored is a local link generated.
                                if (!data.response?.branchUrl.isNullOrEmpty()) {
                                    prefs.branchReferalUrl = data.response?.branchUrl
                                }
                                println("BranchResponse" + prefs.branchReferalUrl)
                                if (prefs.branchReferalUrl.isNullOrEmpty()) {
                                    actvity.genBranchCustomLink(
                                        prefs.userFirstName,
                                        prefs.emailId,
                                        prefs.userToken
                                    )
                                }
                                val referalBottomSheet = ReferalBottomSheet()
                                val bundle = Bundle()
                                val gson = Gson()
                                val json = gson.toJson(data.response)
                                println("BranchResponse" + json)
                                // The payload is passed as a JSON string, not as the model object.
                                bundle.putSerializable("data", json)
                                bundle.putSerializable("page", page)
                                referalBottomSheet.arguments = bundle
                                referalBottomSheet.show(
                                    actvity.supportFragmentManager,
                                    referalBottomSheet.tag
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    } else
        Toast.makeText(
            actvity,
            RemoteStringHelper.getString(actvity, "noconnection", R.string.noconnection),
            Toast.LENGTH_SHORT
        ).show()
}

/**
 * Same request as getLinkData but only stores the referral link and never shows the bottom sheet.
 */
fun getLinkDataAssign(actvity: FragmentActivity, musicId: String = "", page: String) {

    if (actvity.isNetworkAvailable()) {
        val fields = HashMap<String, String>()
        fields["UserId"] = prefs.userToken
        fields["MusicId"] =  musicId
        val call = GetRetrofit.api()?.getReferalLink(PostRetrofit.fieldsWithParams(fields))
        call.let {
            it?.enqueue(object : Callback<Models.ProfileModel> {
                override fun onFailure(call: Call<Models.ProfileModel>, t: Throwable) {
                    println("onFailure:- ${t.message} ")
                }

                override fun onResponse(
                    call: Call<Models.ProfileModel>,
                    response: Response<Models.ProfileModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val data = response.body()!!
                                if (!data.response?.branchUrl.isNullOrEmpty()) {
                                    prefs.branchReferalUrl = data.response?.branchUrl
                                }
                                println("BranchResponse" + prefs.branchReferalUrl)
                                if (prefs.branchReferalUrl.isNullOrEmpty()) {
                                    actvity.genBranchCustomLink(
                                        prefs.userFirstName, prefs.emailId, prefs.userToken
                                    )
                                }

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
        }
    } else
        Toast.makeText(
            actvity,
            RemoteStringHelper.getString(actvity, "noconnection", R.string.noconnection),
            Toast.LENGTH_SHORT
        ).show()
}

fun FragmentActivity.getBottomSeet(flowFrom: String) {
    val referalBottomSheet = ReferalBottomSheet()
    val bundle = Bundle()
    val gson = Gson()
    // Gson serialises "" to the two-character JSON string literal, so the sheet receives an empty
    // JSON string as data.
    val json = gson.toJson("")
    bundle.putSerializable("data", json)
    bundle.putSerializable("page", flowFrom)
    referalBottomSheet.arguments = bundle
    referalBottomSheet.show(supportFragmentManager, referalBottomSheet.tag)
}

fun getReferalBy(email: String): String {
    var page:String
    // An empty email falls back to the stored mobile number in the label.
    if(email.isEmpty()) {
        page = "Referrals - MobileNumber = ${prefs.mobileNumber}"
    }else{
        page = "Referrals - Email = ${email}"
    }
    return page
}
