/*
 * Top-level helpers compiled into the UtilsKt facade with any other files that use the same
 * JvmName. They reverse-geocode a city into prefs, look up the country by IP and map it to
 * currency codes, format durations and timestamps, map ending-bell keys to labels and raw sounds,
 * fetch referral links and open the referral sheet, build share intents behind storage-permission
 * callbacks, animate views, and start a meditation session through the create-session API.
 * Blocking work runs on background threads or through Retrofit's enqueue. Results come back
 * through callbacks or are written into prefs. Toasts, sheets and activity launches happen inside
 * those callbacks.
 */
@file:JvmName("UtilsKt")
@file:JvmMultifileClass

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
import android.content.Intent
import android.media.Ringtone
import android.location.Location
import android.view.inputmethod.InputMethodManager
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity
import com.milerex.tracker.android.session.CreateSessionOutcome
import com.milerex.tracker.android.session.CreateSessionRules
import com.milerex.tracker.android.wisdom.NewWisdomSessionActivity

/**
 * Mutable top-level values with no synchronization; any caller can read or overwrite them, and
 * they hold only the last value assigned.
 */
var genreName = ""
var songUrl = ""
var referAndEanr = false


/**
 * Returns at once and never hands back the name: the lookup runs on its own thread and writes
 * prefs.city only when it finds a non-empty locality. A failed or empty lookup leaves the cached
 * city unchanged.
 */
private fun refreshLocationNameAsync(mContext:Context, latitude: String, longitude: String) {
    // The thread captures the application context rather than the passed one, so a short-lived
    // context such as an Activity is not held while the lookup runs.
    val appContext = mContext.applicationContext
    // Daemon thread that nothing joins, so the only way to see the result is to read prefs.city
    // later.
    thread(
        name = "location-reverse-geocode",
        start = true,
        isDaemon = true
    ) {
        val freshLocationName = blockingLocationName(appContext, latitude, longitude)
        if (freshLocationName.isNotEmpty()) {
            prefs.city = freshLocationName
        }
    }
}

/**
 * Blocking lookup of the first address's locality. It returns an empty string when there is no
 * address, the address has no locality, either coordinate is not a number, or the geocoder throws.
 * Geocoder.getFromLocation is synchronous, so this blocks the calling thread.
 */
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
            // locality may be null even when an address is found; orEmpty treats that the same as
            // finding no address.
            addresses[0].locality.orEmpty()
        }
    } catch (e: Exception) {
        // Every failure collapses into the empty result, so callers cannot tell an error apart
        // from a place with no city.
        e.printStackTrace()
        ""
    }
}

/**
 * On the main thread returns the cached city and refreshes it in the background;
 * on any other thread resolves the name directly.
 */
fun getLocationName(context: Context, Latitude: String, Longitude: String): String {
    // The looper comparison detects the main thread without needing a Context. On the main thread
    // the blocking lookup is avoided, so the caller gets whatever prefs.city held before this
    // call, and that may be stale.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        refreshLocationNameAsync(context, Latitude, Longitude)
        return prefs.city
    }
    // Off the main thread the fresh name is returned to the caller but is not saved to prefs.
    return blockingLocationName(context, Latitude, Longitude)
}

/** Looks up the city of [location] and keeps it in prefs; a failed lookup keeps the old city. */
fun Context.getAddress(location: Location) {
    // Runs the blocking lookup on the calling thread. The doubles are turned into strings so the
    // same parsing and error handling as getLocationName apply.
    val name = blockingLocationName(this, location.latitude.toString(), location.longitude.toString())
    if (name.isNotEmpty()) prefs.city = name
}

/** The theme of the app's alert dialogs. */
@get:JvmName("alertDialogThemeRes")
val alertDialogTheme: Int
    get() = R.style.CustomAlertDialog

/**
 * Creates a new Typeface from the APK assets on every call. createFromAsset throws if the asset
 * path is missing.
 */
fun Activity.getMs500TypeFace(): Typeface {
    return Typeface.createFromAsset(
        assets,
        "fonts/ms500.ttf"
    )
}

/**
 * Returns longVersionCode as text, not the version name. If getPackageInfo throws, the exception
 * is printed and the result stays an empty string. longVersionCode requires API 28 or higher.
 */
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
 * Seconds to "m:ss". For 125, mins = 2 and secs = 5 give "2:05"; 7 gives "0:07". Throws
 * NumberFormatException for non-integer input.
 */
fun getDurationValue(duration: String): String {
    // Parsing as Int first makes decimal text such as "12.5" throw; the float form is used only
    // for the comparisons and the division below.
    val gss = duration.toInt().toFloat()
    DebugLog.log("play", "gss$gss")
    var shareMins = ""
    // This branch always yields a zero minute part. Input of 60 or more takes the else branch, so
    // 60 gives "1:00".
    if (gss.toFloat() < 60) {
        shareMins = (if (gss < 10) "0:0" else "0:") + gss.toFloat().toInt()
        DebugLog.log("play", "gss $shareMins")
    } else {
        // Truncating division with no hour field: for 3725 seconds, mins = 62 and secs = 3725 -
        // 3720 = 5, which gives "62:05".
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



/**
 * Fetch country info from IP (async)
 * @param onResult callback returns countryCode (e.g., "IN") and countryName (e.g., "India")
 */
fun getCountryFromIPAPI(onResult: (String?, String?) -> Unit) {
    // Run network call in background thread
    Thread {
        // Any exception lands in the catch, which reports (null, null). That includes network
        // errors, an HTTP error status (getInputStream throws IOException for 4xx and 5xx) and
        // malformed JSON.
        try {
            // HTTPS ipapi.co
            val url = URL("https://ipapi.co/json")
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("User-Agent", "Mozilla/5.0")

            // The finally block disconnects even when reading fails, so the connection is released
            // before the JSON is parsed.
            val responseText = try {
                val reader = BufferedReader(InputStreamReader(conn.inputStream))
                reader.use { it.readText() }
            } finally {
                conn.disconnect()
            }

            // Parse JSON
            val json = JSONObject(responseText)
            // optString returns an empty string for a missing key, not null. A successful reply
            // without these fields therefore reaches the callback as empty strings, while only the
            // failure path passes nulls.
            val countryCode = json.optString("country") // e.g., "IN"
            val countryName = json.optString("country_name") // e.g., "India"

            // Run callback on main thread
            Handler(Looper.getMainLooper()).post {
                // The callback is always posted to the main looper, on both the success and the
                // failure path, so it may touch views directly.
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
    // Collects the currency of every installed locale whose country matches. A Set is used because
    // several language locales can share one country and report the same currency.
    val currencies = mutableSetOf<String>()

    // The result depends on which locales the device provides. Matching ignores case, so "in"
    // behaves like "IN", and a code with no matching locale gives an empty set.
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
    // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
    // threads. It uses the device's default time zone and locale, HH is the 24-hour clock, and the
    // text carries no zone, so the same instant reads differently on differently configured
    // devices.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
// Get current date and time
    val currentDateTime = sdf.format(Date())
    return currentDateTime
}


/**
 * Maps a short bell key to its label by passing RemoteStringHelper a string key and the matching
 * bundled resource id. An unknown key is returned unchanged as its own label. The keys must stay
 * in step with getEndingBell.
 */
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
 * Uses the same keys as getEndingBellDisplayName, but an unknown key falls back to the eb_aarav
 * sound. As a result, an unknown key is labelled with itself while it plays the "aar" bell.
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
 * T is reified, so the casts are checked at the call site. A present extra is cast to T. A missing
 * extra casts an empty String to T, which only succeeds when T is String or a supertype; for any
 * other T it throws ClassCastException.
 */
inline fun <reified T> Activity.getExtra(extra: String): T {
    return when {
        intent.hasExtra(extra) -> intent.extras?.get(extra) as T
        else -> "" as T
    }
}


/**
 * Saves the bitmap as a new entry in the shared MediaStore image collection under a "Title_" plus
 * current-millis name. Each call adds another gallery image, and the returned Uri is parsed from
 * the string that insertImage gives back.
 */
fun Activity.getImageUri(inImage: Bitmap): Uri {
    val bytes = ByteArrayOutputStream()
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

/**
 * Draws the view into a new ARGB_8888 bitmap the size of its current bounds. The view must already
 * be laid out, because createBitmap throws IllegalArgumentException for a zero width or height.
 */
private fun getScreenShotFromView(v: View): Bitmap {
    val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    v.draw(canvas)
    return bitmap
}

/**
 * Returns "0:0" when building the player throws, and an empty string otherwise. The duration
 * itself is only logged from the prepared listener.
 */
fun Activity.getSongDuration(context: Context, fileUri: Uri): String {
    try {
        val mPlayer = MediaPlayer()
        // Returning false from the error listener tells MediaPlayer the error was not handled.
        mPlayer.setOnErrorListener { mp, what, extra ->
            DebugLog.log("play", "This song error $what")
            false
        }
        mPlayer.setOnPreparedListener {
            val timeInMilliseconds = mPlayer.getDuration().toLong()
            // Truncates milliseconds to whole seconds, so 185400 ms becomes 185.
            val timeMills = TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds)
            DebugLog.print(":// mediaplayyer bell duration " + timeMills.calculateElapsedTime(timeMills / 1000))
            // On success the player is released inside the prepared listener; on failure it is
            // released by the inner catch.
            mPlayer.release()
        }

        try {
          val newFile = fileUri
            println("path exit " + File(newFile.toString()).isFile)
            println("path exit $newFile")
            // The Uri is passed as its string form, which setDataSource(String) treats as a file
            // path or URL.
            mPlayer.setDataSource(newFile.toString())
            mPlayer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            mPlayer.release()
        }


    } catch (e: Exception) {
        e.printStackTrace()
        return "0:0"
    }

    return ""
}


/**
 * Requests the referral link for the user and music id, stores any non-empty link in
 * prefs.branchReferalUrl, and calls genBranchCustomLink when prefs still has no link. It then
 * opens ReferalBottomSheet with the response and the page tag. With no network it only shows a
 * toast. A failed call only prints the message, and a non-2xx response does nothing.
 */
fun getLinkData(actvity: FragmentActivity, musicId: String = "", page: String) {
    if (actvity.isNetworkAvailable()) {
        val fields = HashMap<String, String>()
        fields["UserId"] = prefs.userToken
        fields["MusicId"] = musicId
        // api() is nullable. When it returns null, the safe call leaves call null, nothing is sent
        // and the user sees nothing.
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
                                // body() is forced non-null. A 2xx reply with an empty body throws
                                // here; the catch swallows it, so no sheet appears.
                                val data = response.body()!!
                                if (!data.response?.branchUrl.isNullOrEmpty()) {
                                    prefs.branchReferalUrl = data.response!!.branchUrl
                                }
                                println("BranchResponse" + prefs.branchReferalUrl)
                                // The check runs after the assignment above, so the fallback link
                                // is generated only when neither this response nor an earlier one
                                // stored a link.
                                if (prefs.branchReferalUrl.isNullOrEmpty()) {
                                    genBranchCustomLink(
                                        actvity,
                                        prefs.userFirstName,
                                        prefs.emailId,
                                        prefs.userToken
                                    )
                                }
                                val referalBottomSheet = ReferalBottomSheet()
                                val bundle = Bundle()
                                val gson = Gson()
                                // The sheet receives the response serialized to a JSON string
                                // under "data" and the page tag under "page"; putSerializable
                                // accepts both because String is Serializable.
                                val json = gson.toJson(data.response)
                                println("BranchResponse" + json)
                                bundle.putSerializable("data", json)
                                bundle.putSerializable("page", page)
                                referalBottomSheet.arguments = bundle
                                // Showing the sheet from a network callback can throw
                                // IllegalStateException if the activity has already saved its
                                // state; the catch below absorbs that.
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
 * Sends the same request and applies the same link handling as getLinkData, but only refreshes
 * prefs.branchReferalUrl and never opens the sheet.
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
                                    prefs.branchReferalUrl = data.response!!.branchUrl
                                }
                                println("BranchResponse" + prefs.branchReferalUrl)
                                if (prefs.branchReferalUrl.isNullOrEmpty()) {
                                    genBranchCustomLink(
                                        actvity,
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

/**
 * Opens ReferalBottomSheet without calling the server. "data" holds Gson's JSON encoding of a
 * String rather than of a response object, so the sheet has to accept data that is not a profile
 * response.
 */
fun FragmentActivity.getBottomSeet(flowFrom: String) {
    val referalBottomSheet = ReferalBottomSheet()
    val bundle = Bundle()
    val gson = Gson()
    val json = gson.toJson("")
    bundle.putSerializable("data", json)
    bundle.putSerializable("page", flowFrom)
    referalBottomSheet.arguments = bundle
    referalBottomSheet.show(supportFragmentManager, referalBottomSheet.tag)
}

/**
 * Builds the referral label. An empty email switches to the mobile number from prefs; otherwise
 * the label includes the email.
 */
fun getReferalBy(email: String): String {
    var page:String
    if(email.isEmpty()) {
        page = "Referrals - MobileNumber = ${prefs.mobileNumber}"
    }else{
        page = "Referrals - Email = ${email}"
    }
    return page
}

// Sharing to Instagram and other apps, keyboard display, slide animations,
// starting a meditation session and stopping the music.


fun BaseActivity.shareAndroid13Insta(view: View?, title: String? = null, content: String? = null) {
    // Sharing starts only when the permission callback reports done, and with a null view onDone
    // does nothing. A refused permission shows the storage-permission toast instead.
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            if (view != null) {
                // captureView hands the bitmap to this lambda. The image is saved through
                // getImageUri, and setPackage aims the intent at one named package instead of
                // showing a chooser.
                this@shareAndroid13Insta.captureView(view) { bitmap ->

                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "image/*"
                    share.putExtra(Intent.EXTRA_STREAM, this@shareAndroid13Insta.getImageUri(bitmap))
                    share.setPackage("com.instagram.android")
                    this@shareAndroid13Insta.startActivity(share)
                }
            }
        }

        override fun onCancel() {
            this@shareAndroid13Insta.toast(
                RemoteStringHelper.getString(
                    this@shareAndroid13Insta,
                    "str_storage_permission",
                    R.string.str_storage_permission
                )
            )
        }
    })
}

/**
 * Follows the same flow as shareAndroid13Insta but takes a ready bitmap instead of capturing a
 * view. The toast text is resolved with the passed context, and a null bitmap does nothing.
 */
fun BaseActivity.shareAndroid13InstaNew(
    context: Context,
    bitmap: Bitmap?,
    title: String? = null,
    content: String? = null
) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            if (bitmap != null) {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                share.putExtra(Intent.EXTRA_STREAM, this@shareAndroid13InstaNew.getImageUri(bitmap))
                share.setPackage("com.instagram.android")
                this@shareAndroid13InstaNew.startActivity(share)
            }

        }

        override fun onCancel() {
            this@shareAndroid13InstaNew.toast(
                RemoteStringHelper.getString(context, "str_storage_permission", R.string.str_storage_permission)
            )
        }
    })
}

fun BaseActivity.shareAndroid13New(bitmap: Bitmap?, title: String? = null, content: String? = null) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            val share = Intent(Intent.ACTION_SEND)

            if (bitmap != null) {
                share.type = "image/*"
                if (title != null) share.putExtra(
                    Intent.EXTRA_SUBJECT, title
                )
                if (content != null) share.putExtra(
                    Intent.EXTRA_TEXT,
                    content
                )
                if (bitmap != null) {
                    share.putExtra(Intent.EXTRA_STREAM, this@shareAndroid13New.getImageUri(bitmap))
                    this@shareAndroid13New.startActivity(
                        Intent.createChooser(
                            share,
                            "Share via"
                        )
                    )
                }
            } else {
                share.type = "text/*"
                if (title != null) share.putExtra(
                    Intent.EXTRA_SUBJECT, title
                )
                if (content != null) share.putExtra(
                    Intent.EXTRA_TEXT,
                    content
                )
                this@shareAndroid13New.startActivity(
                    Intent.createChooser(
                        share,
                        "Share via"
                    )
                )
            }
        }

        override fun onCancel() {
            // Nothing to do when the permission is denied
        }
    })
}

/**
 * Shares only the content string as text/plain through a chooser, with no permission step. With
 * null content the chooser still opens, but the intent carries no text. Any exception is printed.
 */
fun BaseActivity.shareBG(view: View, title: String? = null, content: String? = null) {
    try {

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        if (content != null) share.putExtra(
            Intent.EXTRA_TEXT,
            content
        )
        startActivity(Intent.createChooser(share, "Share via"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Uses enableStoragePermission instead of the Android 13 variant; otherwise it behaves like
 * shareAndroid13InstaNew, and a null bitmap leads to no share.
 */
fun BaseActivity.shareInsta(context: Context, bitmap: Bitmap?, title: String? = null, content: String? = null) {

    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {
            var share: Intent
            if (bitmap != null) {
                share = Intent(Intent.ACTION_SEND)
                share.type = "image/*"
                share.putExtra(Intent.EXTRA_STREAM, this@shareInsta.getImageUri(bitmap))
                share.setPackage("com.instagram.android")
                this@shareInsta.startActivity(share)
            }


        }

        override fun onCancel() {
            this@shareInsta.toast(
                RemoteStringHelper.getString(context, "str_storage_permission", R.string.str_storage_permission)
            )

        }

    })


}

/**
 * Makes the same image-or-text choice as shareAndroid13New, but asks through
 * enableStoragePermission and shows a toast when the permission is refused.
 */
fun BaseActivity.shareNew(context: Context, bitmap: Bitmap?, title: String? = null, content: String? = null) {

    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {
            var share: Intent
            share = Intent(Intent.ACTION_SEND)
            if (bitmap != null) {
                share.type = "image/*"
                if (title != null) share.putExtra(
                    Intent.EXTRA_SUBJECT, title
                )
                if (content != null) share.putExtra(
                    Intent.EXTRA_TEXT,
                    content
                )
                share.putExtra(Intent.EXTRA_STREAM, this@shareNew.getImageUri(bitmap))
                this@shareNew.startActivity(Intent.createChooser(share, "Share via"))
            } else {
                share.type = "text/*"
                if (title != null) share.putExtra(
                    Intent.EXTRA_SUBJECT, title
                )
                if (content != null) share.putExtra(
                    Intent.EXTRA_TEXT,
                    content
                )
                this@shareNew.startActivity(
                    Intent.createChooser(
                        share,
                        "Share via"
                    )
                )
            }


        }

        override fun onCancel() {
            this@shareNew.toast(
                RemoteStringHelper.getString(context, "str_storage_permission", R.string.str_storage_permission)
            )

        }

    })


}

/**
 * Builds the same text/plain chooser intent as shareBG; the only difference is that the view may
 * be null.
 */
fun BaseActivity.shareWithoutBG(view: View?, title: String? = null, content: String? = null) {
    try {

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        if (content != null) share.putExtra(
            Intent.EXTRA_TEXT,
            content
        )
        startActivity(Intent.createChooser(share, "Share via"))

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Focus is requested first because the input method attaches to the focused view; the flag value 0
 * requests no special show behaviour.
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    imm.showSoftInput(this, 0)
}

/**
 * Logs the server's reason, or a placeholder when it is null or blank, then shows the generic
 * retry toast. The server text is never shown to the user.
 */
private fun showStartSessionFailure(context: Activity, serverMessage: String?) {
    val reason = serverMessage.orEmpty()
    DebugLog.log(
        "play",
        "createsession failed: ${if (reason.isBlank()) "no message from server" else reason}"
    )
    // This runs from a network callback, when the user may already have left. The toast is skipped
    // once the activity is finishing or destroyed.
    if (!context.isFinishing && !context.isDestroyed) {
        Toast.makeText(
            context,
            RemoteStringHelper.getString(context, "str_pls_try_again", R.string.str_pls_try_again),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun View.slideDown() {
    // Moves the view 50 px below its layout position over 1000 ms. Setting the duration right
    // after queueing still applies, because a ViewPropertyAnimator starts on the next frame.
    animate().translationY(50F).duration = 1000

}

fun View.slideEnter() {
    // Slides back only when the view sits above its layout position, using the default duration,
    // so calling it on a view at rest does nothing.
    if (translationY < 0.0F) animate().translationY(0F)
}

fun View.slideExit() {
    // Moves the view up by its own height only from rest, so repeated calls while hidden or
    // mid-animation do not stack offsets.
    if (translationY == 0.0F) animate().translationY(-height.toFloat())
}

fun View.slideUp() {
    // Mirrors slideDown: 50 px above the layout position over 1000 ms.
    animate().translationY(-50F).duration = 1000

}

/**
 * Shows the progress HUD and enqueues CreateSessionNewAPI with the session details, journeyId and
 * prefs.journeySessionId. A started session is stored in prefs and opens the screen chosen by
 * fromClass, which is matched ignoring case. A refusal, an unusable reply or a network failure
 * shows the retry toast. A fromClass matching none of the branches stores the session id but opens
 * nothing.
 */
fun startMeditations(
    context: Activity,
    userId: String,
    latitude: String,
    longitude: String,
    city: String,
    musicId: String,
    challengeId: String,
    name: String,
    musicCategory: String,
    hearRateStartValue: String,
    emojiStartMood: String,
    sessionStartTime: String,
    fromClass: String,
    type: String,
    lyrics: String,
    image: String,
    journeyId: String = ""
) {

    DebugLog.log("loc", "Begin Task")

    try {
        ProgressHUD.show(context)
        // A null api() throws NullPointerException here. The outer catch only logs it, so no
        // request is sent and no toast is shown.
        val api = GetRetrofit.api()!!

        val callApi = api.CreateSessionNewAPI(
            userId,
            latitude,
            longitude,
            city,
            musicId,
            challengeId,
            name,
            musicCategory,
            hearRateStartValue,
            emojiStartMood,
            sessionStartTime,
            journeyId,
            prefs.journeySessionId, ""
        )

        callApi.enqueue(object : Callback<Models.CreateSessionModel> {
            override fun onResponse(
                call: Call<Models.CreateSessionModel>,
                response: Response<Models.CreateSessionModel>
            ) {

                ProgressHUD.hide()

                // CreateSessionRules turns the HTTP success flag and the body's response into one
                // of three outcomes, and the when below handles each: started with an id, refused
                // with an optional server message, or unusable.
                when (val outcome = CreateSessionRules.outcomeOf(
                    isSuccessful = response.isSuccessful,
                    body = response.body()?.response
                )) {
                    is CreateSessionOutcome.Started -> {
                        // The session id is stored in prefs, and the quick-start flag cleared,
                        // before any activity starts, so the next screen can read them from prefs.
                        prefs.isThisQuickStartSession = false
                        prefs.sessionId = outcome.sessionId

                        DebugLog.log(
                            "play",
                            "Go to Session In progress ${prefs.sessionId}"
                        )

                        DebugLog.log(
                            "play",
                            "Go to Session In progress $journeyId"
                        )


                        if (fromClass.equals("start_guided_meditations", true)) {


                            DebugLog.log(
                                "play",
                                "Go to Session In progress ${prefs.sessionId}"
                            )


                            DebugLog.log(
                                "play",
                                "Go to Session In progress--1 $journeyId"
                            )

                            // A non-empty journeyId selects the journey player; otherwise the
                            // general in-progress player opens. Both receive the lyrics URL, the
                            // origin tag and the background image.
                            if (journeyId.isNotEmpty()) {
                                val intent =
                                    Intent(
                                        Intent(
                                            context,
                                            JourneyAudioPlayerActivity::class.java
                                        )
                                    )
                                intent.putExtra("LyricsUrl", lyrics)
                                intent.putExtra("from_class", fromClass)
                                intent.putExtra("song_bg_url", image)

                                if (journeyId.isNotEmpty()) {
                                    intent.putExtra("journeyid", journeyId)
                                }
                                context.startActivity(intent)
                            } else {
                                val intent =
                                    Intent(
                                        Intent(
                                            context,
                                            MediaPlayerSessionInProgressActivity::class.java
                                        )
                                    )
                                intent.putExtra("LyricsUrl", lyrics)
                                intent.putExtra("from_class", fromClass)
                                intent.putExtra("song_bg_url", image)

                                if (journeyId.isNotEmpty()) {
                                    intent.putExtra("journeyid", journeyId)
                                }
                                context.startActivity(intent)
                            }

                        } else if (fromClass.equals("wisdom", true)) {

                            // The wisdom screen takes its audio URL and background from prefs
                            // rather than from the arguments, and receives an empty lyrics URL.
                            branchCustomUserEvent(context, "wisdom_meditation_session", name, "session", "")


                            val intent = Intent(Intent(context, NewWisdomSessionActivity::class.java))
                            intent.putExtra("SessionType", "meditate")
                            intent.putExtra("song_bg_image", prefs.wisdomSongBg)
                            intent.putExtra("song_url", prefs.songUrl)
                            intent.putExtra("song_id", musicId)
                            intent.putExtra("song_name", name)
                            intent.putExtra("LyricsUrl", "")

                            context.startActivity(intent)

                        } else if (fromClass.equals("mudra_session", true)) {
                            branchCustomUserEvent(context, "mudra_session", name, "session", "")

                            val intent = Intent(Intent(context, MudrasVideoSessionActivity::class.java))

                            intent.putExtra("LyricsUrl", lyrics)
                            // The mudra screen is told it came from "start_guided_meditations",
                            // not "mudra_session". The calling activity is then finished, so Back
                            // does not return to it.
                            intent.putExtra("from_class", "start_guided_meditations")
                            intent.putExtra("song_bg_url", image)

                            context.startActivity(intent)
                            context.finish()
                        } else if (fromClass.equals("SET_TIMER", true)) {
                            DebugLog.print(":// session started 0 ")
                            var intent: Intent
                            // For SET_TIMER, a type of "mudra_detail" opens the mudra video screen
                            // and finishes the caller; any other type opens the media player and
                            // keeps the caller. This equals check is case-sensitive, unlike the
                            // fromClass checks.
                            if (type.equals("mudra_detail")) {
                                intent = Intent(Intent(context, MudrasVideoSessionActivity::class.java))
                            } else {
                                intent = Intent(
                                    Intent(
                                        context, MediaPlayerSessionInProgressActivity::class.java
                                    )
                                )
                            }
                            intent.putExtra(
                                "LyricsUrl", lyrics
                            )
                            try {
                                intent.putExtra(
                                    "from_class", "SET_TIMER"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            context.startActivity(intent)
                            if (type.equals("mudra_detail")) {
                                context.finish()
                            }
                        } else if (fromClass.equals("", true)) {
                        }
                    }

                    is CreateSessionOutcome.Refused -> showStartSessionFailure(context, outcome.serverMessage)
                    CreateSessionOutcome.Unusable -> showStartSessionFailure(context, null)
                }
            }

            // Reached on a network error or an unparseable reply. The HUD is hidden and the
            // generic retry toast is shown without any server message.
            override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
                ProgressHUD.hide()
                showStartSessionFailure(context, null)
            }
        })

    } catch (e: Exception) {
        e.printStackTrace()
        DebugLog.log("loc", "error" + e.message)
    }
}

fun stopMusic() {
    // Stops the ringtone only while it is playing; with no ringtone set, or one already stopped,
    // the call does nothing.
    if (ringtone != null && ringtone!!.isPlaying) ringtone?.stop()
}
