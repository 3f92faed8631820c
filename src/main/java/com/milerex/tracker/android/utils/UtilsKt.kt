package com.milerex.tracker.android.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.reciver_service.AlarmReceiver
import com.milerex.tracker.android.session.stopSessionPlaybackForSignOut
import com.squareup.picasso.Picasso
import f2.ClickGuardResetRunnable
import io.branch.referral.util.BranchEvent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

private const val QUOTE_KEY_PREFIX = "str_quote_"

private val geocodeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

private val QUOTE_RES = intArrayOf(
        2132018750, 2132018758, 2132018759, 2132018760, 2132018761, 2132018762,
        2132018763, 2132018764, 2132018765, 2132018751, 2132018752, 2132018753,
        2132018754, 2132018755, 2132018756, 2132018757
)

fun setBackgroundRoundCorner(color: String, size: Int): Drawable? {

    val outerR = floatArrayOf(size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat())
    val outlineR = RoundRectShape(outerR, null, null)

    val middleDrawable = ShapeDrawable(outlineR)
    // A blank or unparseable colour falls back to 0, which is fully transparent.
    middleDrawable.paint.color = safeParseColor(color, 0)

    return middleDrawable
}

fun safeParseColor(colorString: String?, fallback: Int): Int {
    if (colorString.isNullOrBlank())
        return fallback
    return try {
        Color.parseColor(colorString)
    } catch (e: IllegalArgumentException) {
        fallback
    }
}

/**
 * Unlike the overload above, failure here yields null rather than a fallback colour.
 */
fun safeParseColor(colorString: String): Int? =
        try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            null
        }

fun ImageView.load(url: String?) {
    try {
        if (!url.isNullOrEmpty() && url.trim() != "") {
            var imageUrl = url
            if (imageUrl.contains("http:")) {
                // Only the first "http" is rewritten, so an address containing "http:" becomes
                // "https:" once; a later "http:" in the query stays as is.
                imageUrl = imageUrl.replaceFirst("http", "https")
            }

            // Offline, the original address is used as given
            if (this.context.isNetworkAvailable()) {
                // The https form is loaded only while a Wi-Fi, cellular or Ethernet transport is
                // active.
                Picasso.get()
                        .load(imageUrl)
                        .fit()
                        .centerInside()
                        .placeholder(R.color.color_placeholder)
                        .error(R.color.color_placeholder)
                        .into(this)
            } else {
                Picasso.get()
                        .load(url)
                        .fit()
                        .centerInside()
                        .placeholder(R.color.color_placeholder)
                        .error(R.color.color_placeholder)
                        .into(this)
            }

        } else {
            try {
                // A null, empty or whitespace-only address shows the bundled placeholder instead
                // of leaving the old image in place.
                Picasso.get()
                        .load(R.drawable.placeholder_image)
                        .into(this)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.hideSoftKeyboard() {
    activity?.hideSoftKeyboard()
}

fun Activity.hideSoftKeyboard() {
    val currentFocusView = this.currentFocus
    currentFocusView?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}
fun Activity.toast(message: CharSequence?) {
    message?.let { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
}
fun Fragment.toast(message: CharSequence?) {
    if (activity != null && message != null) {
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show()
    }
}


fun Activity.gotoActivity(cls: KClass<out Activity>, extras: Map<String, Any?>? = null, finish: Boolean = false) {
    val intent = Intent(this, cls.java)
    extras?.forEach {
        intent.addExtra(it.key, it.value)
    }

    startActivity(intent)
    // finish is called only after startActivity, so the new screen is already requested when this
    // one closes.
    if (finish) {
        this.finish()
    }
}
fun Exception.print() {
    if (this.message != null)
        App.firebaseCrashlytics?.log("From Utils.kt > fun Exception.print() " + this.message!!)
}

fun Throwable.print() {
    if (this.message != null)
        App.firebaseCrashlytics?.log("From Utils.kt > fun Throwable.print() " + this.message!!)
}
fun String.print() {
    this.print("Sattva")
}

// Logging of plain messages is switched off.
fun String.print(tag: String) {
}
fun Long.calculateElapsedTime(eTime: Long): String {
    // Splits seconds into minutes and seconds, e.g. 125 gives "02:05". The receiver value is not
    // used.
    val minute = ((eTime / 60)).toInt()
    val second =  (eTime-minute*60).toInt()
    return (if (minute > 0)
        (if (minute < 10) "0" + minute else "" + minute)
    else
        "00") + ":" + (if (second > 0) (if (second < 10) "0" + second else "" + second) else "00")
}

fun String.dateFormat(from: String, to: String, timeZone: TimeZone): String {
    try {

        // Parses in the given zone and formats in the device zone, e.g. "12:00" UTC becomes
        // "17:30" for a UTC+5:30 device. Any parse failure returns "".
        val dateParser = SimpleDateFormat(from)
        dateParser.timeZone = timeZone

        val dateFormatter = SimpleDateFormat(to)
        dateFormatter.timeZone = TimeZone.getDefault()
        return dateFormatter.format(dateParser.parse(this))

    } catch (e: Exception) {
        e.print()
    }
    return ""
}


fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, counts as offline.
    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
        return when {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
    return false
}

@JvmOverloads
fun logBranchEvent(context: Context?, eventName: String?, viewItemName: String = "") {

    try {
        // Campaign details are stored only when campaign data exists; a non-Activity context or a
        // null event name throws and skips just this block.
        if (prefs.campaignJson.isEmpty() == false) {
            val jObject = JSONObject()
            jObject.put("Name", eventName)
            jObject.put("DeviceId", DeviceId())
            jObject.put("AppVersion", "9.9")
            jObject.put("Platform", "Android")
            jObject.put("UserId", prefs.userToken)
            jObject.put("Email", prefs.emailId)
            jObject.put("GOOGLE_ADID", App.GOOGLE_ADID)
            storeCampaignDetails(
                    context as Activity,
                    campaign = prefs.campaignName,
                    channel = prefs.campaignChannel,
                    feature = prefs.campaignFeature,
                    id = prefs.campaignId,
                    clickTimeStamp = prefs.campaignTimeStamp,
                    firstSession = prefs.campaignIsFirstSession,
                    jsonInput = jObject.toString(),
                    linkTitle = prefs.campaignLinkTitle,
                    type = eventName!!.uppercase(Locale.getDefault())
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    try {

        // Runs in its own try so the Branch event is still logged when storing campaign details
        // fails.
        val event = BranchEvent(eventName)
        if (viewItemName.isNotEmpty()) {
            event.addCustomDataProperty("ViewedItem", viewItemName)
        }
        event.addCustomDataProperty("Name", eventName)
        event.addCustomDataProperty("DeviceId", DeviceId())
        event.addCustomDataProperty("AppVersion", "9.9")
        event.addCustomDataProperty("Platform", "Android")
        event.addCustomDataProperty("UserToken", prefs.userToken)
        event.addCustomDataProperty("Email", prefs.emailId)
        event.addCustomDataProperty("GOOGLE_ADID", App.GOOGLE_ADID)
        // The email is used as the alias, so after sign-out this is the empty string.
        event.setCustomerEventAlias(prefs.emailId)
        event.logEvent(context)

        cioEvent(eventName)

    } catch (e: Exception) {
        e.printStackTrace()

    }
}

fun Activity.sattvalogout() {

    try {
        // The auth token is cleared first so that anything triggered by stopping playback already
        // sees a signed-out state.
        prefs.authToken = ""


        stopSessionPlaybackForSignOut(App.APP_CONTEXT)
        prefs.userToken = ""
        prefs.advanced = "Y"
        prefs.practiceMode = ""
        prefs.branchReferalUrl = ""
        prefs.userFirstName = ""
        prefs.fBAccessToken = ""
        prefs.phraseToken = ""
        prefs.emailId = ""
        prefs.reminderStore = ""
        prefs.fBSNId = ""
        prefs.profileImage = ""
        prefs.urbanPushToken = ""
        prefs.purchaseFlag = false
        prefs.localPurchaseAvailable = false
        prefs.lifeTimeFromOtherPlatform = false
        prefs.yearlyFromOtherPlatform = false
        prefs.monthlyFromOtherPlatform = false
        prefs.mudraNewTag = true
        prefs.privacy = ""
        prefs.showTreeCampaign = true
        prefs.monthlyUpdated = "N"
        prefs.yearlyUpdated = "N"
        prefs.lifeTimeUpdated = "N"
        prefs.shortcutGuidedValues = ""
        prefs.shortcutChantsValues = ""
        prefs.shortcutPlayListValues = ""

        prefs.dashboardCacheVersionName = ""
        prefs.dashboardCacheData = ""

        // Clear Cache
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on a new IO scope so the cache is deleted even after finishAffinity tears down
            // this activity.
            deleteCache(App.APP_CONTEXT)
        }

        // Facebook Logout
        AccessToken.getCurrentAccessToken()?.run {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    AccessToken.setCurrentAccessToken(null)
                    LoginManager.getInstance().logOut()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        // Cancel all pending intents
        val hashSet = prefs.alarmIds

        hashSet?.let {
            for (intentId in hashSet) {
                val alarmIntent = Intent(this, AlarmReceiver::class.java)
                // The request code must match the one used when the alarm was set; with the same
                // receiver and flags this rebuilds an equal PendingIntent so cancel removes it. A
                // non-numeric id throws here and skips the rest of sign-out.
                val pendingIntent = PendingIntent.getBroadcast(this, Integer.parseInt(intentId.toString()), alarmIntent, PendingIntent.FLAG_IMMUTABLE)
                val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                am.cancel(pendingIntent)
            }
        }


        // Reset only after every stored alarm id has been cancelled, otherwise those ids would be
        // lost while their alarms still fire.
        prefs.alarmIds = HashSet<String>()

        resetSessionValues()

        getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply()
        // Runs last so every preference write and alarm cancel above happens before the task's
        // activities close.
        finishAffinity()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
private var ringtone: Ringtone? = null
fun Context.StopMediaPlayer() {
    try {
        // The default notification ringtone is fetched once and kept in a file-level field, so
        // later calls stop the same instance.
        if (ringtone == null) {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            ringtone = RingtoneManager.getRingtone(this, notification)

        }

        ringtone?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }


    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String.highLightWithMultiFont(textList: List<String>?, context: Context): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    var fullText = StringBuilder(this)
    spannableStringBuilder.append(fullText)
    textList?.forEach {
        if (it.trim().isNotEmpty()) {

            // Only the first case-insensitive match of each entry is styled; entries that are
            // blank or not found are skipped.
            val startPosition = fullText.indexOf(it, startIndex = 0, ignoreCase = true)
            val endPosition = startPosition + it.length
            if (startPosition >= 0 && endPosition >= 0) {
                val typeface = ClickGuardResetRunnable.getFont(context, R.font.notoserif_bold)
                if (startPosition >= 0 && endPosition >= 0) {
                    // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the match take the
                    // bold font too.
                    spannableStringBuilder.setSpan(typeface?.let { CustomTypefaceSpan("", it) }, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }

        }
    }
    return spannableStringBuilder
}
val Activity.deviceId: String?
    get() = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID).toString()

fun JSONObject.string(forKey: String): String =
        try {
            // A missing key gives "", while a JSON null value gives "null".
            if (this.has(forKey)) this.getString(forKey) else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

fun JSONObject.jObject(forKey: String): JSONObject =
        try {
            // A missing key or a value that is not an object gives a new empty object, so callers
            // can chain lookups without null checks.
            if (this.has(forKey)) this.getJSONObject(forKey) else JSONObject()
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }
