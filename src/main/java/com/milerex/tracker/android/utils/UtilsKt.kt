/*
 * Top-level helpers shared across the app: image loading into views, building highlighted and
 * clickable text, JSON getters that fall back to empty values, date and duration formatting,
 * deep-link routing, analytics logging, sign-out and session upload. Most of them read or write
 * the shared `prefs` object, which unwraps App.prefs on first use, so none may run before
 * App.prefs is set. Sign-out blanks the account fields, cancels reminder alarms through the ids
 * kept in prefs.alarmIds and ends with resetSessionValues. Ending a session either posts the
 * session fields from prefs to the server or, offline, appends them to a JSON array kept in
 * prefs.sessionBulkStore. Helpers that touch the network ask isNetworkAvailable, which answers
 * from NetworkStateCache when it can and otherwise runs a live query.
 */
@file:JvmName("UtilsKt")
@file:JvmMultifileClass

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
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Geocoder
import android.net.Uri
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.revenuecat.purchases.Purchases
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import io.customer.sdk.CustomerIO
import java.util.HashMap
import java.util.HashSet
import org.json.JSONArray
import android.Manifest
import android.app.ActivityOptions
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.core.net.toUri
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.explore.NewCollectionActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.mudras.MudrasListActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.wisdom.NewWisdomActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.ProductCategory
import java.text.ParseException
import android.content.SharedPreferences
import com.milerex.tracker.android.webservices.PostRetrofit
import java.io.File
import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import retrofit2.Call
import retrofit2.Response
import android.telephony.TelephonyManager
import android.util.Log
import android.util.TypedValue
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.SharingHelper
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import java.net.HttpURLConnection
import java.net.URL
import retrofit2.Callback
import android.app.ActivityManager
import android.location.Address
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.widgets.UpdateWidgetClass
import com.milerex.tracker.android.zoom.ZoomRestartGate
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.Disposable
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.IOException
import android.graphics.Paint
import android.text.Spanned
import androidx.core.graphics.TypefaceCompat
import java.text.DateFormat
import java.util.concurrent.ThreadLocalRandom
import android.graphics.Canvas
import android.provider.MediaStore
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity

/**
 * Prefix of the remote string keys for quotes; randomquotes builds keys of the form str_quote_N
 * with N counted from 1.
 */
private const val QUOTE_KEY_PREFIX = "str_quote_"



/**
 * Builds a filled rounded rectangle whose corner radius is `size` pixels on every corner; a colour
 * that cannot be parsed gives a fully transparent fill, and the result is never null despite the
 * nullable return type.
 */
fun setBackgroundRoundCorner(color: String, size: Int): Drawable? {

    // RoundRectShape takes an x and a y radius for each of the four corners (top-left, top-right,
    // bottom-right, bottom-left), so eight equal values give uniformly round corners.
    val outerR = floatArrayOf(size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat())
    val outlineR = RoundRectShape(outerR, null, null)

    val middleDrawable = ShapeDrawable(outlineR)
    // The fallback 0 is Color.TRANSPARENT, so a bad colour string hides the shape instead of
    // throwing.
    middleDrawable.paint.color = safeParseColor(color, 0)

    return middleDrawable
}

/**
 * Returns `fallback` for null or blank input and for any text Color.parseColor rejects; for
 * example "#FF0000" gives opaque red, while "oops" gives the fallback.
 */
fun safeParseColor(colorString: String?, fallback: Int): Int {
    if (colorString.isNullOrBlank())
        return fallback
    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a few colour names, and throws
    // IllegalArgumentException for anything else.
    return try {
        Color.parseColor(colorString)
    } catch (e: IllegalArgumentException) {
        fallback
    }
}

/**
 * Nullable variant: gives null instead of a fallback and catches any exception, so callers decide
 * themselves what an unparsable colour means.
 */
fun safeParseColor(colorString: String): Int? =
        try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            null
        }

/**
 * Loads a remote image into the view with Picasso, scaled to fit inside the view's bounds with its
 * aspect ratio kept; a null, empty or whitespace-only URL loads the placeholder drawable instead.
 * Any exception, including one from Picasso.get(), is printed and the view is left as it was.
 */
fun ImageView.load(url: String?) {
    try {
        if (!url.isNullOrEmpty() && url.trim() != "") {
            var imageUrl = url
            if (imageUrl.contains("http:")) {
                imageUrl = imageUrl.replaceFirst("http", "https")
            }

            // Offline, the original address is used as given
            if (this.context.isNetworkAvailable()) {
                // fit() waits until the view has been measured and resizes the image to that size,
                // which is why this helper only works on an ImageView target.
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
            // The nested try keeps a failure of the placeholder load to a printed trace; the view
            // keeps its current content in that case.
            try {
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

/**
 * Does nothing while the fragment is detached, because `activity` is null then.
 */
fun Fragment.hideSoftKeyboard() {
    activity?.hideSoftKeyboard()
}

/**
 * The keyboard is hidden only when some view in the window holds focus, since its window token is
 * what hideSoftInputFromWindow needs; with nothing focused the keyboard stays open.
 */
fun Activity.hideSoftKeyboard() {
    val currentFocusView = this.currentFocus
    currentFocusView?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}
/**
 * A null message shows nothing; a non-null one is shown for the long duration.
 */
fun Activity.toast(message: CharSequence?) {
    message?.let { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
}
/**
 * Skips the toast when the fragment has no activity or the message is null, so it can be called
 * safely from callbacks that arrive after detach.
 */
fun Fragment.toast(message: CharSequence?) {
    if (activity != null && message != null) {
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show()
    }
}


/**
 * Starts `cls` with the given extras and, if `finish` is true, closes the current activity
 * afterwards.
 */
fun Activity.gotoActivity(cls: KClass<out Activity>, extras: Map<String, Any?>? = null, finish: Boolean = false) {
    val intent = Intent(this, cls.java)
    // Each extra goes through addExtra, which drops null values and unsupported types without
    // error.
    extras?.forEach {
        intent.addExtra(it.key, it.value)
    }

    startActivity(intent)
    // finish() runs after startActivity so the new screen is already requested when this one
    // closes.
    if (finish) {
        this.finish()
    }
}
/**
 * Sends only the message text to the Crashlytics log, and only when both the message and
 * App.firebaseCrashlytics are non-null; nothing goes to logcat.
 */
fun Exception.print() {
    if (this.message != null)
        App.firebaseCrashlytics?.log("From Utils.kt > fun Exception.print() " + this.message!!)
}

/**
 * Same as the Exception overload for any Throwable; calls on an Exception-typed value pick the
 * more specific overload above.
 */
fun Throwable.print() {
    if (this.message != null)
        App.firebaseCrashlytics?.log("From Utils.kt > fun Throwable.print() " + this.message!!)
}
/**
 * Forwards to the tagged overload below with a fixed tag, so it inherits that overload's
 * behaviour.
 */
fun String?.print() {
    this.print("Sattva")
}

// Logging of plain messages is switched off.
fun String?.print(tag: String) {
}

/** Logs the value through [DebugLog], as the plain print above; logging is switched off there. */
fun Any?.log() {
    // A null receiver is passed as the text "null" because Any?.toString() handles null.
    DebugLog.log("Sattva", toString())
}
/**
 * Formats `eTime` seconds as minutes and seconds; 125 gives minute 2 and second 5, so "02:05".
 * Minutes are not capped, so 6000 gives "100:00", and a zero or negative part is written as "00".
 */
fun Long.calculateElapsedTime(eTime: Long): String {
    val minute = ((eTime / 60)).toInt()
    val second =  (eTime-minute*60).toInt()
    return (if (minute > 0)
        (if (minute < 10) "0" + minute else "" + minute)
    else
        "00") + ":" + (if (second > 0) (if (second < 10) "0" + second else "" + second) else "00")
}

/**
 * Parses the receiver with pattern `from` in the given zone and writes it with pattern `to` in the
 * device's zone, returning an empty string on any failure. With from "HH:mm" in UTC and a device
 * at UTC+5:30, "10:00" becomes "15:30".
 */
fun String.dateFormat(from: String, to: String, timeZone: TimeZone): String {
    try {

        val dateParser = SimpleDateFormat(from)
        dateParser.timeZone = timeZone

        val dateFormatter = SimpleDateFormat(to)
        // The output always uses the device's default zone, whatever zone the input was read in.
        dateFormatter.timeZone = TimeZone.getDefault()
        return dateFormatter.format(dateParser.parse(this))

    } catch (e: Exception) {
        e.print()
    }
    return ""
}



/**
 * JvmOverloads lets Java callers omit viewItemName. The method has two independent stages: a
 * failure in the campaign stage is printed and the event is still logged in the second stage.
 */
@JvmOverloads
fun logBranchEvent(context: Context?, eventName: String?, viewItemName: String = "") {

    try {
        // Campaign details are sent only while campaign JSON is stored; storeCampaignDetails
        // clears it after a successful upload, so later events skip this stage.
        if (prefs.campaignJson.isEmpty() == false) {
            val jObject = JSONObject()
            jObject.put("Name", eventName)
            jObject.put("DeviceId", DeviceId())
            jObject.put("AppVersion", "9.9")
            jObject.put("Platform", "Android")
            jObject.put("UserId", prefs.userToken)
            jObject.put("Email", prefs.emailId)
            jObject.put("GOOGLE_ADID", App.GOOGLE_ADID)
            // The cast requires an Activity; any other or null context throws here and the
            // campaign stage is abandoned. A null eventName also fails here through the `!!`.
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


    // Second stage: logs the Branch event with user and device properties, then forwards the same
    // name to cioEvent for Firebase and Customer.io.
    try {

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
        event.setCustomerEventAlias(prefs.emailId)
        event.logEvent(context)

        // cioEvent has its own try, so a failure there does not affect the Branch event already
        // logged.
        cioEvent(eventName)

    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Signs the user out from an Activity: blanks account and purchase fields in prefs, stops
 * playback, deletes the cache directory, logs out of Facebook, cancels stored alarms, resets
 * session values, clears the CREATE_SESSION_PARAMS file and finishes the task. Everything sits in
 * one try, so an exception stops every step after it. Unlike the Context overload below, it also
 * clears the shortcut and dashboard cache fields and deletes the cache, but does not touch device
 * connection fields, Customer.io or RevenueCat.
 */
fun Activity.sattvalogout() {

    try {
        prefs.authToken = ""


        // Playback is stopped with the application context, so it does not depend on this activity
        // surviving finishAffinity.
        stopSessionPlaybackForSignOut(App.APP_CONTEXT)
        prefs.userToken = ""
        // Not every field is blanked: isAdvanced returns to "Y", mudraNewTag and showTreeCampaign
        // to true, and the three plan update flags to "N".
        prefs.isAdvanced = "Y"
        prefs.practiceMode = ""
        prefs.branchReferalUrl = ""
        prefs.userFirstName = ""
        prefs.FBAccessToken = ""
        prefs.phraseToken = ""
        prefs.emailId = ""
        prefs.reminderStore = ""
        prefs.FBSNId = ""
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

        // Each stored id is the request code of a reminder PendingIntent; rebuilding an intent for
        // the same receiver with the same code yields a matching PendingIntent, which
        // AlarmManager.cancel needs to remove the alarm.
        hashSet?.let {
            for (intentId in hashSet) {
                val alarmIntent = Intent(this, AlarmReceiver::class.java)
                // A stored id that is not an integer throws NumberFormatException here and ends
                // the whole sign-out through the outer catch.
                val pendingIntent = PendingIntent.getBroadcast(this, Integer.parseInt(intentId.toString()), alarmIntent, PendingIntent.FLAG_IMMUTABLE)
                val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                am.cancel(pendingIntent)
            }
        }


        // The id set is replaced with an empty one only after every alarm has been cancelled.
        prefs.alarmIds = HashSet<String>()

        resetSessionValues()

        // CREATE_SESSION_PARAMS is the same file endSession reads PlaylistSessionId from, so
        // clearing it drops any pending playlist session.
        getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply()
        // Finishes this activity and every activity below it in the task with the same affinity;
        // no sign-up screen is started here, unlike logout().
        finishAffinity()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Holds the last tone started by makeSound so StopMediaPlayer can stop it later from another
 * screen.
 */
internal var ringtone: Ringtone? = null
/**
 * Stops the shared ringtone if it is playing; errors are printed and ignored.
 */
fun Context.StopMediaPlayer() {
    try {
        // When nothing has been played yet, a default notification ringtone is created but not
        // played, so the stop below finds it idle.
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

/**
 * Applies the bold serif font to the first case-insensitive match of each non-blank entry in
 * textList; later occurrences of the same entry stay plain. In "Breathe in, breathe out" with
 * ["breathe"], only characters 0 to 7 get the font.
 */
fun String.highLightWithMultiFont(textList: List<String>?, context: Context): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    var fullText = StringBuilder(this)
    spannableStringBuilder.append(fullText)
    textList?.forEach {
        if (it.trim().isNotEmpty()) {

            // indexOf returns -1 when the entry does not occur, and that entry is then skipped.
            val startPosition = fullText.indexOf(it, startIndex = 0, ignoreCase = true)
            val endPosition = startPosition + it.length
            if (startPosition >= 0 && endPosition >= 0) {
                val typeface = ResourcesCompat.getFont(context, R.font.notoserif_bold)
                if (startPosition >= 0 && endPosition >= 0) {
                    // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the match take the
                    // same font.
                    spannableStringBuilder.setSpan(typeface?.let { CustomTypefaceSpan("", it) }, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }

        }
    }
    return spannableStringBuilder
}
/**
 * Reads ANDROID_ID through the activity's content resolver; a null setting becomes the text "null"
 * through toString.
 */
val Activity.deviceId: String?
    get() = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID).toString()

/**
 * Missing keys and failures give an empty string; getString turns numbers and booleans into text,
 * so {"a":5} gives "5".
 */
fun JSONObject.string(forKey: String): String =
        try {
            if (this.has(forKey)) this.getString(forKey) else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

/**
 * A missing key or a value that is not an object gives a new empty JSONObject, so writes to the
 * result never reach the receiver in that case.
 */
fun JSONObject.jObject(forKey: String): JSONObject =
        try {
            if (this.has(forKey)) this.getJSONObject(forKey) else JSONObject()
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }

/**
 * An index at or beyond length() gives an empty object directly; a negative index or a non-object
 * element throws inside getJSONObject and is also turned into an empty object.
 */
fun JSONArray.jObject(forIndex: Int): JSONObject {
    try {
        if (forIndex < this.length()) {
            return this.getJSONObject(forIndex)
        }
        return JSONObject()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return JSONObject()
}

/**
 * Same bounds rule as jObject(forIndex); elements that are numbers or booleans come back as their
 * text.
 */
fun JSONArray.string(forIndex: Int): String {
    try {
        if (forIndex < this.length()) {
            return this.getString(forIndex)
        }
        return ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Starts `cls` from a fragment with the given extras; the finish argument is not acted on here.
 */
fun BaseFragment.gotoActivity(cls: KClass<out Activity>, extras: Map<String, Any?>? = null, finish: Boolean = false) {
    // Returns without starting anything while the fragment is detached or has no activity.
    if (!isAdded || activity == null) return
    try {
        // The intent is built with the application context but started through the fragment, so
        // the host activity launches it and no new-task flag is needed.
        val i = Intent(App.APP_CONTEXT, cls.java)
        if(extras !=null)
            extras.forEach { i.addExtra(it.key, it.value) }
        startActivity(i)
    }catch (ex: IllegalStateException){
        ex.printStackTrace()
    }
}

/**
 * Filled rounded rectangle with a fixed 15-pixel radius on every corner; pixels are not scaled by
 * density, so corners look smaller on dense screens.
 */
fun setBackgroundRoundCorner(color: String): Drawable {
    val radius = 15f
    val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    val r = RoundRectShape(radii, null, null)
    val shapeDrawable = ShapeDrawable(r)
    shapeDrawable.paint.color = safeParseColor(color, 0)
    shapeDrawable.paint.strokeWidth = 2F
    return shapeDrawable
}

/**
 * Formats seconds as "MM:SS" like the Long extension above: 59 gives "00:59", 600 gives "10:00",
 * and zero parts are written "00".
 */
fun calculateElapsedTime(eTime: Long): String {
    val min = (eTime / 60).toInt()
    val sec = (eTime - (min * 60)).toInt()
    var elapsedTime = ""
    elapsedTime += if (min > 0) {
        if (min < 10) "0$min" else "" + min
    } else {
        "00"
    }
    elapsedTime += ":"
    elapsedTime += if (sec > 0) {
        if (sec < 10) "0$sec" else "" + sec
    } else {
        "00"
    }
    return elapsedTime
}

/**
 * Reads the receiver as "yyyy-MM-dd HH:mm:ss" in the named zone and writes it with pattern `to` in
 * the device zone, or returns an empty string on failure.
 */
fun String.dateFormat(to: String, timeZone: String): String {
    try {
        val from = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // TimeZone.getTimeZone falls back to GMT for an unknown id, so a misspelt zone is read as
        // GMT; with "UTC" input and a device at UTC+2, 10:00 becomes 12:00.
        from.timeZone = TimeZone.getTimeZone(timeZone)
        val to = SimpleDateFormat(to)
        to.timeZone = TimeZone.getDefault()
        return to.format(from.parse(this))

    } catch (e: Exception) {
        e.print()
    }
    return ""
}

/**
 * Marks every case-insensitive occurrence of each non-blank entry with the regular font, the blue
 * gradient colour and a click span that calls popupCallback.checkIn(type). For "om om" with
 * ["om"], spans cover 0 to 2 and 3 to 5; a TextView needs a movement method such as
 * LinkMovementMethod for these spans to receive taps.
 */
fun String.highLightWithMultiFont(textList: List<String>?, context: Context, popupCallback: PopupCallback, type: String = ""): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    textList?.forEach {text ->

        if(!text.isBlank()) {
            // Offsets are searched in the receiver, which is the same text the builder was created
            // from, so indices line up with the spannable.
            val string = this
            var startIndex = string.indexOf(text, 0, true)
            while (startIndex >= 0) {
                val endIndex = startIndex + text.length
                val anotherTypeFaces = ResourcesCompat.getFont(context, R.font.regular)
                // If the font cannot be loaded the font span is skipped, but the colour and click
                // spans are still applied.
                anotherTypeFaces?.let {
                    spannable.setSpan(
                        CustomTypefaceSpan("", anotherTypeFaces),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_blue_gradient)),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Each match gets its own click span; the updateDrawState override removes the
                // default link underline while keeping the link colour logic of the base class.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        popupCallback.checkIn(type)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching resumes after the end of the current match, so overlapping matches are
                // not marked: in "aaa" with "aa" only 0 to 2 is marked.
                startIndex = string.indexOf(text, startIndex + text.length, true)
            }

        }

    }
    return spannable
}

/**
 * Loads a drawable resource through Picasso; exceptions are printed and the view is left
 * unchanged.
 */
fun ImageView.load(resource: Int) {
    try {
        Picasso.get().load(resource).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Signs out using only a Context: blanks account, device and purchase fields, stops playback, logs
 * out of Facebook, cancels stored alarms, clears the Customer.io identity and the RevenueCat user,
 * resets session values and clears CREATE_SESSION_PARAMS. It does not close any screen; logout()
 * calls it and then opens sign-up.
 */
fun sattvalogout(context: Context) {
    try {

        prefs.authToken = ""
        com.milerex.tracker.android.session.stopSessionPlaybackForSignOut(context)
        with(prefs) {
            userToken = ""
            isAdvanced = "Y"
            practiceMode = ""
            branchReferalUrl = ""
            userFirstName = ""
            FBAccessToken = ""
            phraseToken = ""
            emailId = ""
            reminderStore = ""
            FBSNId = ""
            profileImage = ""
            urbanPushToken = ""
            // The last connected device fields are cleared only by this overload, not by the
            // Activity one.
            LAST_DEVICE_CONNECTED = false
            lastDeviceId = ""
            purchaseFlag = false
            localPurchaseAvailable = false
            mudraNewTag = true
            privacy = ""
            monthlyUpdated = "N"
            yearlyUpdated = "N"
            lifeTimeUpdated = "N"
            localPurchaseAvailable = false
            lifeTimeFromOtherPlatform = false
            yearlyFromOtherPlatform = false
            monthlyFromOtherPlatform = false
            showTreeCampaign = true
        }
        if( AccessToken.getCurrentAccessToken() != null){

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    AccessToken.setCurrentAccessToken(null)
                    LoginManager.getInstance().logOut()

                }catch(ex: Exception){
                    ex.printStackTrace()
                }
            }
        }
        // Same alarm cancellation as the Activity overload; a non-numeric id throws in toInt and
        // skips every later step through the outer catch.
        prefs.alarmIds?.let { it.forEach{
            val myIntent = Intent(context, AlarmReceiver::class.java)
            val pendingIntent = PendingIntent
                .getBroadcast(context, it.toString().toInt(), myIntent, PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        } }
        // Each third-party logout has its own try, so a failure in one does not stop the remaining
        // sign-out steps.
        try {
            CustomerIO.instance().clearIdentify()
        }catch (e: Exception){
            e.print()
        }
        try {
            // Purchases.sharedInstance throws when RevenueCat was never configured; that case is
            // caught and logged here.
            Purchases.sharedInstance.logOut()
        }catch (e: Exception){
            e.print()
        }
        // The alarm id set is emptied only after each stored alarm has been cancelled.
        prefs.alarmIds = HashSet()
        resetSessionValues()
        context.getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE).edit().clear().apply()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Reads ANDROID_ID through the application context, so it works without an activity; the value is
 * scoped to the app's signing key and user on current Android versions.
 */
fun DeviceId(): String {
    return Settings.Secure.getString(App.APP_CONTEXT.contentResolver, Settings.Secure.ANDROID_ID)
}

/**
 * Copies a value into the intent only when it is a String, Int, Long, Float, Double, Boolean or
 * Parcelable; null and other types are skipped silently, so the receiver sees its default. An Int
 * 5 becomes an int extra while 5L becomes a long extra, and the receiving side must read the
 * matching type.
 */
fun Intent.addExtra(key: String, value: Any?) {
    when (value) {
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
    }
}

/**
 * Posts the share record on the IO dispatcher in a scope not tied to any screen; the result of the
 * call is not passed back to the caller.
 */
fun addShare(context: Context, userId:String, sessionId: String, type: String) {
    CoroutineScope(Dispatchers.IO).launch {
        val body = HashMap<String, String>()
        body["UserId"] = userId
        body["SessionId"] = sessionId
        body["Type"] = type
        PostHelper().performPostCall("https://api.tracker.example/v3/public/AddSharing", body, App.APP_CONTEXT)
    }
}

/**
 * Shows a dialog with a single Close button; the default title comes from the remote string
 * "app_name" with the bundled resource as fallback. Exceptions, such as showing over a finishing
 * activity, are printed.
 */
fun Activity.alert(title: String = RemoteStringHelper.getString(this, "app_name", R.string.app_name), message: String) {
    try {
        androidx.appcompat.app.AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton("Close") { dialog, _ ->
                dialog.dismiss()
            }.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Fades the view to full opacity when selected and to 0.9 otherwise, over 150 ms.
 */
fun View.animateSelection(isSelected: Boolean) {
    if (isSelected) {
        animate().alpha(1f).setDuration(150).start()
    } else {
        animate().alpha(0.9f).setDuration(150).start()
    }
}

/**
 * Returns true when a package with this name is installed. When it is not, the store page for that
 * package is opened through a market link before returning false, so a false result has already
 * sent the user away.
 */
fun Activity.appInstalledOrNot(uri: String): Boolean {
    try {
        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        try {
            // With no app able to handle market links, the exception is printed and the method
            // still returns false.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$uri")))
        } catch (anfe: Exception) {
            anfe.printStackTrace()
        }
    }
    return false
}

// Reverse-geocodes the coordinates, stores state and country in prefs and returns "city, state, country".
private fun blockingLocationName(context: Context, latitude: String, longitude: String): String {
    // Stays empty for empty coordinates, no geocoder result or any failure; a non-numeric
    // coordinate or a null result list throws and is caught below.
    var addressName = ""
    try {
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {

            val geocoder = Geocoder(context, Locale.getDefault())
            // Geocoder.getFromLocation blocks on a lookup, which is why this runs only inside
            // refreshLocationNameAsync on the IO scope.
            val addresses = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)!!
            addresses.size.log()
            // Only the first result is used; a null city or state is written as the text "null"
            // inside the returned string.
            if (addresses.size > 0) {
                val state = addresses[0].adminArea
                val city = addresses[0].subAdminArea
                city.log()
                addresses[0].locale.toString().log()
                addresses[0].countryName.log()
                state.log()
                // State and country are saved in prefs before returning; branchEvent later reads
                // them for the purchase address.
                prefs.state = state
                prefs.country = addresses[0].countryName
                return "$city, $state, ${addresses[0].countryName}"
            }
        } else {
            "No loaction found".log()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return addressName
}

/**
 * Bolds the first case-insensitive match of `text`; blank or absent text returns the receiver
 * unchanged as a spannable.
 */
fun String.bold(text: String): SpannableStringBuilder {
    val spanText = SpannableStringBuilder()
    if (text.trim().isNotEmpty()) {
        val startIndex = indexOf(text, ignoreCase = true)
        val endIndex = startIndex + text.length
        if (startIndex >= 0 && endIndex >= 0) {
            spanText.append(this)
            spanText.setSpan(
                StyleSpan(Typeface.BOLD), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else spanText.append(this)
    } else spanText.append(this)
    return spanText
}

/**
 * Missing keys and unconvertible values give false; Android's org.json getBoolean accepts true and
 * false as booleans or as strings in any case.
 */
fun JSONObject.bool(forKey: String): Boolean {
    try {
        if (this.has(forKey)) {
            return this.getBoolean(forKey)
        }
        return false
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Creates a Branch event named eventName and adds viewItemName as ViewedItem when it is not empty;
 * exceptions are printed.
 */
fun branchCustomUserEvent(
    context: Context?,
    feature: String?,
    source: String?,
    eventName: String?,
    viewItemName: String
) {
    try {

        val event = BranchEvent(eventName)
        if (viewItemName.isNotEmpty()) {
            event.addCustomDataProperty("ViewedItem", viewItemName)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Logs a purchase or trial to Branch with currency, revenue, transaction id and one product item
 * built from prefs. Paid purchases then also go through logBranchEvent, and when campaign JSON is
 * stored the purchase details are sent to storeCampaignDetails. Everything is inside one try, so a
 * failure in any step stops the rest.
 */
fun branchEvent(
    activity: Activity,
    price: Double,
    productName: String?,
    sku: String?,
    transactionId: String?,
    isTrialPurchase: Boolean,
) {
    try {
        // The currency code stored in prefs is mapped to Branch's CurrencyType and used for both
        // the event and the item price.
        val currencyType = CurrencyType.getValue(prefs.localCurrencyType)
        var longitude = 0.0
        var latitude = 0.0

        // get latitude and longitude
        if (prefs.latitude.isNotEmpty()) {
            latitude = prefs.latitude.toDouble()
            longitude = prefs.longitude.toDouble()
        }
        val standardEvent =
            if (isTrialPurchase) BRANCH_STANDARD_EVENT.START_TRIAL else BRANCH_STANDARD_EVENT.PURCHASE
        // a trial is logged with zero revenue
        val branchEvent = BranchEvent(
            standardEvent
        )
            .setCurrency(currencyType)
            .setRevenue(if (isTrialPurchase) 0.00 else price)
            .setTransactionID(transactionId)
            .addContentItems(
                BranchUniversalObject().setTitle("Sattva in-app")
                    .setContentMetadata(
                        ContentMetadata().setAddress(
                            prefs.city,
                            prefs.city,
                            prefs.state,
                            prefs.country,
                            prefs.country
                        ).setSku(sku)
                            .setProductName(productName)
                            .setLocation(latitude, longitude)
                            .setPrice(if (isTrialPurchase) 0.00 else price, currencyType)
                            .setProductBrand("sattva_android")
                            .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                            .setProductCondition(ContentMetadata.CONDITION.EXCELLENT)
                            .setProductVariant("android_variant")
                            .setQuantity(1.0)
                            .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
                    )
            )
            .addCustomDataProperty("Name", productName ?: "")
            .addCustomDataProperty("DeviceId", DeviceId())
            .addCustomDataProperty("AppVersion", "9.9")
            .addCustomDataProperty("Platform", "Android")
            .addCustomDataProperty("UserId", prefs.userToken)
            .addCustomDataProperty("Email", prefs.emailId)
            .addCustomDataProperty("GOOGLE_ADID", App.GOOGLE_ADID)
        branchEvent.logEvent(activity)
        // Paid purchases also log a custom event named after the product; with a null product name
        // that call fails inside its own try blocks.
        if (!isTrialPurchase) logBranchEvent(activity, productName)
        try {
            prefs.campaignJson
            if (prefs.campaignJson.isNotEmpty()) {
                // Campaign failures are caught by this inner try, so they never undo the Branch
                // events already logged.
                val jsonObject: JSONObject = JSONObject().apply {
                    put("eventName", "PURCHASE")
                    put("revenue", price.toString())
                    put("currency", currencyType.name)
                    put("transaction_id", transactionId ?: "")
                }
                val custumObject = JSONObject().apply {
                    put("Name", productName ?: "")
                    put("DeviceId", DeviceId())
                    put("AppVersion", "9.9")
                    put("Platform", "Android")
                    put("UserId", prefs.userToken)
                    put("Email", prefs.emailId)
                    put("GOOGLE_ADID", App.GOOGLE_ADID)
                }
                jsonObject.put("custom_data", custumObject)
                // EventDetails is written into the shared App.branch_json object, so the text sent
                // also carries whatever else that object already holds.
                App.branch_json?.put("EventDetails", jsonObject)
                val productConsume = App.branch_json.toString()

                // The campaign record's type is START_TRIAL or PURCHASE, following the standard
                // event chosen above.
                storeCampaignDetails(
                    activity,
                    campaign = prefs.campaignName,
                    channel = prefs.campaignChannel,
                    feature = prefs.campaignFeature,
                    id = prefs.campaignId,
                    clickTimeStamp = prefs.campaignTimeStamp,
                    firstSession = prefs.campaignIsFirstSession,
                    jsonInput = productConsume,
                    linkTitle = prefs.campaignLinkTitle,
                    type = standardEvent.name
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Renders a bundle as "{"key":value, ... }" with keys quoted and values written through their
 * toString, unquoted; a bundle with a=1 and b="x" gives {"a":1,"b":x } in the bundle's key order.
 * Null bundles and failures give an empty string.
 */
fun bundle2string(bundle: Bundle?): String {
    if (bundle == null) {
        return ""
    }
    try {
        var string = "{"

        val set = bundle.keySet()

        for ((i, key) in set.withIndex()) {
            string += "\"" + key + "\":" + bundle.get(key)
            // A comma follows every entry except the last, judged by the current key count.
            if (i != bundle.keySet().size - 1)
                string = "$string,"
        }
        return ("$string }")


    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

/**
 * method to calculate duration
 */
fun calculateDuation(dur: String): String {
    // Takes a whole number of seconds; text that is not an integer throws NumberFormatException to
    // the caller.
    DebugLog.log("play", "duration value recived" + dur)
    var shorduration = ""
    val duration = dur.toInt().toFloat()
    if (duration < 60) {
        // Under a minute the seconds are zero-padded as well, so 7 seconds gives "0:07" and 65
        // seconds gives "1:05".
        shorduration = if (duration < 10) "0:0${duration.toInt()}" else "0:${duration.toInt()}"
    } else {
        // From one minute up the minutes are not split into hours: 125 gives 2 minutes and 5
        // seconds, so "2:05", and 3700 gives "61:40".
        var min = duration / (60)
        var sec = duration - (min.toInt() * 60)
        if (sec < 10) {
            shorduration = "${min.toInt()}:0${sec.toInt()}"
        } else {
            shorduration = "${min.toInt()}:${sec.toInt()}"
        }
    }
    DebugLog.log("play", "after duration $shorduration")
    return shorduration
}


/**
 * Reads the global "zen_mode" setting; 0 means Do Not Disturb is off and sound is allowed, any
 * other mode gives false.
 */
fun Activity.canMakeSound(): Boolean {
    try {
        var mode = Settings.Global.getInt(
            contentResolver,
            "zen_mode"
        )
        // A missing setting throws SettingNotFoundException from getInt without a default, which
        // the catch turns into false.
        if (mode == 0) return true;
        else return false
    } catch (e: Exception) {
        e.print()
        return false
    }
}

/**
 * Opens a deep link by scheme. The app's own scheme and each of the other listed schemes are
 * paired with one package name and opened only when appInstalledOrNot finds that package, which
 * otherwise sends the user to its store page; any other link is opened with a plain view intent.
 * Errors such as no handler for the link are printed.
 */
fun Activity.canOpenUrl(eventLink: String, dontClose: Boolean = false) {
    try {
        // For the app's own scheme the link opens with a fade animation, and dontClose decides
        // whether extras or task flags are added.
        if (eventLink.startsWith("sattva://")) {
            if (appInstalledOrNot("com.milerex.tracker.android")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                // With dontClose the receiving screen gets STAY_IN and FROM_SEARCH="Y"; without
                // it, CLEAR_TASK and CLEAR_TOP are added instead.
                if (dontClose) {
                    intent?.putExtra("STAY_IN", dontClose)
                    intent?.putExtra("FROM_SEARCH", "Y")
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(
                    intent, ActivityOptions.makeCustomAnimation(
                        this,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    ).toBundle()
                )
            }
        } else if (eventLink.startsWith("cosmicinsight://")) {
            if (appInstalledOrNot("gman.vedicastro")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("align27://")) {
            if (appInstalledOrNot("com.talledor")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("japa108://")) {
            if (appInstalledOrNot("com.gman.japa")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("seven://")) {
            if (appInstalledOrNot("aol.meditation.tracker.android")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("prajnayoga://")) {
            if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else {
            // Links without a listed scheme, such as web addresses, go to whatever app handles
            // ACTION_VIEW for them.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

/**
 * Same routing as canOpenUrl, except that some links in the app's own scheme open screens
 * directly: the text after the scheme must equal "playlist", "collection", "music", "mudra" or
 * "wisdom" exactly, so "playlist/5" falls through to the generic view intent.
 */
fun Activity.canOpenUrlExplore(eventLink: String) {
    try {
        if (eventLink.startsWith("sattva://")) {
            if (appInstalledOrNot("com.milerex.tracker.android")) {
                // substringAfter keeps everything after the scheme, including any path or query,
                // which is why only exact matches reach a direct screen.
                var uri = eventLink.substringAfter("sattva://")
                if (uri.equals("playlist")) {
                    startActivity(Intent(this, NewPlayListActivity::class.java))
                } else if (uri.equals("collection")) {
                    startActivity(Intent(this, NewCollectionActivity::class.java))
                } else if (uri.equals("music")) {
                    // "music" opens the guided meditation list with Type set to "Music" instead of
                    // a screen of its own.
                    var intent = Intent(this, NewGuidedMeditationActivity::class.java)
                    intent.putExtra("Type", "Music")
                    startActivity(intent)
                } else if (uri.equals("mudra")) {
                    startActivity(Intent(this, MudrasListActivity::class.java))
                } else if (uri.equals("wisdom")) {
                    startActivity(Intent(this, NewWisdomActivity::class.java))
                } else {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, eventLink.toUri()),
                        ActivityOptions.makeCustomAnimation(
                            this,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        ).toBundle()
                    )
                }
            }
        } else if (eventLink.startsWith("cosmicinsight://")) {
            if (appInstalledOrNot("gman.vedicastro")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("align27://")) {
            if (appInstalledOrNot("com.talledor")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("japa108://")) {
            if (appInstalledOrNot("com.gman.japa")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("seven://")) {
            if (appInstalledOrNot("aol.meditation.tracker.android")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else if (eventLink.startsWith("prajnayoga://")) {
            if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                val intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                startActivity(intent)
            }
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

/**
 * Like canOpenUrl, but every scheme-based intent carries WHERE_FROM so the receiving screen knows
 * where the user came from; plain web links get no extra.
 */
fun Activity.canOpenUrlWithWhereFrom(
    eventLink: String,
    dontClose: Boolean = false,
    whereFromActivity: String
) {
    try {
        if (eventLink.startsWith("sattva://")) {
            if (appInstalledOrNot("com.milerex.tracker.android")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                // The extra is set before the dontClose branch, so it is present whichever flags
                // follow.
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                if (dontClose) {
                    intent?.putExtra("STAY_IN", true)
                    intent?.putExtra("FROM_SEARCH", "Y")
                } else {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target at the
                    // top of the stack, which then receives the intent through onNewIntent instead
                    // of being recreated.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(
                    intent, ActivityOptions.makeCustomAnimation(
                        this,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    ).toBundle()
                )
            }
        } else if (eventLink.startsWith("cosmicinsight://")) {
            if (appInstalledOrNot("gman.vedicastro")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else if (eventLink.startsWith("align27://")) {
            if (appInstalledOrNot("com.talledor")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else if (eventLink.startsWith("japa108://")) {
            if (appInstalledOrNot("com.gman.japa")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else if (eventLink.startsWith("seven://")) {
            if (appInstalledOrNot("aol.meditation.tracker.android")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else if (eventLink.startsWith("prajnayoga://")) {
            if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                var intent = Intent(Intent.ACTION_VIEW, eventLink.toUri())
                intent?.putExtra("WHERE_FROM", whereFromActivity)
                startActivity(intent)
            }
        } else {
            // Unlisted links are opened without WHERE_FROM.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}

/**
 * Reports whether notifications may be posted, checking the runtime permission only where the
 * platform requires it.
 */
fun Context.canPostNotifications(): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // notification permission is not needed on devices with API level prior to 33.
        true
    } else {
        // notification permission is required on devices with API level 33+.
        checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Cancels one reminder alarm; the id must be the integer request code used when the alarm was
 * scheduled, otherwise toInt throws to the caller. The id is not removed from prefs.alarmIds here.
 */
fun BaseActivity.cancelAlarm(alarmID: String) {
    DebugLog.log("rem", "cancel this alamr $alarmID")
    val intent = Intent(this, AlarmReceiver::class.java)
    // A PendingIntent for the same receiver and request code matches the scheduled one, which is
    // what AlarmManager.cancel needs.
    val pendingIntent =
        PendingIntent.getBroadcast(this, alarmID.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
    val alarmManager: AlarmManager =
        getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.cancel(pendingIntent)
}

//capture view
fun Activity.captureView(view: View, bitmapCallback: (Bitmap) -> Unit) {
    // Copies the on-screen pixels of the view into a new bitmap; the view must be laid out, since
    // a zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(
        view.width,
        view.height, Bitmap.Config.ARGB_8888
    )
    val locationOfViewInWindow = IntArray(2)
    view.getLocationInWindow(locationOfViewInWindow)
    val xx = locationOfViewInWindow[0]
    val yy = locationOfViewInWindow[1]
    val window = this.window

    // PixelCopy reads the window area at the view's window position asynchronously; the callback
    // runs on the main thread and only on success, so a failed copy never calls bitmapCallback.
    PixelCopy.request(
        window, Rect(xx, yy, xx + view.width, yy + view.height), bitmap, { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                bitmapCallback.invoke(bitmap)
            }
        }, Handler(Looper.getMainLooper())
    )
}

/**
 * Reads "yyyy-MM-dd HH:mm:ss" and writes "HH:mm a", a 24-hour clock followed by the AM/PM marker,
 * so 14:30:00 gives "14:30 PM"; unparsable input gives an empty string.
 */
fun changeDateFormateAtSuprise(inputdate: String): String {
    try {
        val parserSDF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = parserSDF.parse(inputdate)
        val formatter = SimpleDateFormat("HH:mm a")
        return formatter.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
}

/**
 * VPN detection using standard operating system classes and functions.
 */
fun checkVpn(): Boolean {
    // Collects the names of network interfaces that are up; the result is true only when one is
    // named exactly "tun0", so other tunnel names such as "tun1" are not counted.
    val names: ArrayList<String?> = ArrayList<String?>()
    try {
        val listOfAllInterfaces =
            Collections.list(NetworkInterface.getNetworkInterfaces())
        for (networkInterface in listOfAllInterfaces) {
            // If listing the interfaces fails part way, the names gathered so far are still
            // checked.
            if (networkInterface.isUp) names.add(networkInterface.getName())
        }
    } catch (e: Exception) {
        // Fall through with the interface names collected so far
    }


    System.out.println("VpnNeworkInterfaces ---> " + names.toString())
    System.out.println("VpnNeworkInterfaces checkVpnNetwork---> " + names.contains("tun0"))

    // The two prints above go to standard output, which shows in logcat under System.out.
    return names.contains("tun0")
}

/**
 * Sends one event to two destinations: Firebase Analytics (after updating user properties) and
 * Customer.io, plus a Customer.io screen view when isScreenView is true. Extra properties go to
 * both, as text to Firebase and as their original values to Customer.io. A null eventName fails at
 * the Firebase call, is printed, and nothing is sent to Customer.io.
 */
fun cioEvent(
    eventName: String?,
    isScreenView: Boolean = false,
    extraProperties: Map<String, Any>? = null
) {
    try {
        val json = extraProperties?.entries
            ?.joinToString { (k, v) -> "$k=$v" } ?: ""

        // --- 1) User properties ---
        App.mFirebaseAnalytics.setUserProperty("PLATFORM", "ANDROID")
        // PROFILE_NAME and id both carry the stored email, while user_identifier carries the user
        // token.
        App.mFirebaseAnalytics.setUserProperty("EMAIL", getPrefs().emailId)
        App.mFirebaseAnalytics.setUserProperty("PROFILE_NAME", getPrefs().emailId)

        App.mFirebaseAnalytics.setUserProperty("id", getPrefs().emailId)
        App.mFirebaseAnalytics.setUserProperty("user_identifier", getPrefs().userToken)
        // --- 2) Send Firebase event (same name) ---
        val bundle = Bundle()
        bundle.putString("platform", "Android")
        bundle.putString("user_token", getPrefs().userToken)
        bundle.putString("email", getPrefs().emailId)
        bundle.putString("app_version", "9.9")

        // Extras are added after the default keys, so an extra with the same key, such as "email",
        // replaces the default value.
        extraProperties?.forEach { (k, v) ->
            bundle.putString(k, v.toString())
        }

        // Firebase requires event names of letters, digits and underscores starting with a letter,
        // at most 40 characters; other names are not recorded by Firebase.
        App.mFirebaseAnalytics.logEvent(eventName!!, bundle)

        // --- 3) Send Customer.io event (same name) ---
        val cioProps = hashMapOf<String, Any>().apply {
            put("platform", "Android")
            put("user_token", getPrefs().userToken)
            put("email", getPrefs().emailId)
            put("app_version", "9.9")
            extraProperties?.let { putAll(it) }
        }

        CustomerIO.instance().track(eventName.toString(), cioProps)

        // The screen call repeats the same properties so both Customer.io records carry the same
        // context.
        if (isScreenView) {
            val screenProps = hashMapOf<String, Any>().apply {
                put("platform", "Android")
                put("user_token", getPrefs().userToken)
                put("email", getPrefs().emailId)
                put("app_version", "9.9")
                extraProperties?.let { putAll(it) }
            }
            CustomerIO.instance().screen(eventName.toString(), screenProps)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}
/**
 * Logs out of Facebook only if the token seen now is still current when the background work runs,
 * so a login made in between is not undone.
 */
fun clearStaleFacebookSession() {
    val token: AccessToken? = try {
        AccessToken.getCurrentAccessToken()
    } catch (_: Throwable) {
        null
    }

    // No current token means there is nothing to clear, and no background work is started.
    token ?: return

    // Logout on IO thread
    kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
        try {
            val current = AccessToken.getCurrentAccessToken()
            // Tokens are compared by their string value; a different or missing current token
            // leaves the session as it is.
            if (current?.token == token.token) {
                LoginManager.getInstance().logOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
/**
 * Turns "H:M:S", "M:S" or "S" text into words using remote strings with bundled fallbacks. Hour
 * and minute parts of 0 are left out, singular words are used for exactly 1, and seconds are
 * always written; "01:05:00" gives "01 <hour> 05 <minutes> 00 <seconds>", keeping the digits as
 * given.
 */
fun convertDuration(duration: String): String {
    val hour = RemoteStringHelper.getString(App.APP_CONTEXT, "str_hour", R.string.str_hour)
    val hours = RemoteStringHelper.getString(App.APP_CONTEXT, "str_hours", R.string.str_hours)
    val minute = RemoteStringHelper.getString(
        App.APP_CONTEXT,
        "str_duration_minute_singular",
        R.string.str_duration_minute_singular
    )
    val minutes = RemoteStringHelper.getString(
        App.APP_CONTEXT,
        "str_duration_minute_plural",
        R.string.str_duration_minute_plural
    )
    val seconds =
        RemoteStringHelper.getString(App.APP_CONTEXT, "str_duration_seconds", R.string.str_duration_seconds)
    val mSecondsFormat = StringBuffer()
    // Empty trailing parts are dropped, so "5:" counts as one part; an empty input leaves no parts
    // and the seconds branch then throws.
    val strArr = duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    // Integer.valueOf accepts leading zeros, so "01" counts as 1 and selects the singular word;
    // non-numeric parts throw to the caller.
    if (strArr.size == 3) {
        if (Integer.valueOf(strArr[0]) == 1) {
            mSecondsFormat.append(strArr[0] + " " + hour + " ")
        } else if (Integer.valueOf(strArr[0]) > 1) {
            mSecondsFormat.append(strArr[0] + " " + hours + " ")
        }
        if (Integer.valueOf(strArr[1]) == 1) {
            mSecondsFormat.append(strArr[1] + " " + minute + " ")
        } else if (Integer.valueOf(strArr[1]) > 1) {
            mSecondsFormat.append(strArr[1] + " " + minutes + " ")
        }
        // Seconds are appended even when zero, so "1:00" gives "1 <minute> 00 <seconds>".
        mSecondsFormat.append(strArr[2] + " " + seconds)
    } else if (strArr.size == 2) {
        if (Integer.valueOf(strArr[0]) == 1) {
            mSecondsFormat.append(strArr[0] + " " + minute + " ")
        } else if (Integer.valueOf(strArr[0]) > 1) {
            mSecondsFormat.append(strArr[0] + " " + minutes + " ")
        }
        mSecondsFormat.append(strArr[1] + " " + seconds)
    } else {
        // A single part is taken as seconds only.
        mSecondsFormat.append(strArr[0] + " " + seconds)
    }
    return mSecondsFormat.toString()
}

/**
 * Converts "H:M:S", "M:S" or plain seconds to a number of seconds; null or blank gives 10, and
 * text that cannot be parsed gives 0. "1:02:03" gives 3723 and "45" gives 45.
 */
fun convertToSeconds(value: String?): Int {
    var seconds = 10
    try {
        if (value != null && value.isNotBlank()) {
            var duration = ""
            // Dots count as separators, so "1.30" is read like "1:30" and gives 90.
            if (value.contains(".")) {
                duration = value.replace(".", ":")
                val strArr = duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (strArr.size == 3) {
                    seconds = (strArr[0].toInt() * 60 * 60) + (strArr[1].toInt() * 60) + strArr[2].toInt()
                } else if (strArr.size == 2) {
                    seconds = (strArr[0].toInt() * 60) + strArr[1].toInt()
                } else {
                    seconds = strArr[0].toInt()
                }

            } else {
                duration = value
                val strArr = duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (strArr.size == 3) {
                    seconds = (strArr[0].toInt() * 60 * 60) + (strArr[1].toInt() * 60) + strArr[2].toInt()
                } else if (strArr.size == 2) {
                    seconds = (strArr[0].toInt() * 60) + strArr[1].toInt()
                } else {
                    seconds = strArr[0].toInt()
                }

            }
        } else {
            seconds = 10
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any parse failure lands here, so 0 signals bad input while 10 signals missing input.
        seconds = 0
    }

    return seconds
}

/**
 * Reformats the receiver from `from` in `timeZone` to `to` in the device zone; failures are logged
 * through Exception.print and give an empty string.
 */
fun String.convertdateFormat(from: String = "yyyy-MM-dd HH:mm:ss", to: String = "MMM dd hh:mm a", timeZone: TimeZone = TimeZone.getDefault()): String {
    return try {
        val time = SimpleDateFormat(from).apply { this.timeZone = timeZone }
        val date = SimpleDateFormat(to).apply { this.timeZone = TimeZone.getDefault() }
        date.format(time.parse(this))
    } catch (exception: Exception) {
        exception.print()
        ""
    }
}

/**
 * Day of the month in the device's zone, or 1 for a null date.
 */
fun Date?.date(): Int {
    this?.let {
        val calendar = Calendar.getInstance()
        calendar.time = it
        return calendar[Calendar.DAY_OF_MONTH]
    }
    return 1
}

/**
 * Device offset from UTC in seconds, computed once on first use; at UTC+5:30 it is 19800, and a
 * later zone or daylight-saving change is not picked up while the process lives.
 */
val deviceOffset: Int by lazy { TimeZone.getDefault().getOffset(Date().time) / 1000 }

/**
 * Runs the edits in `func` and commits them asynchronously with apply().
 */
fun SharedPreferences.edit(func: SharedPreferences.Editor.() -> Unit) {
    edit().apply(func).apply()
}

/**
 * Reads "yyyy-MM-dd HH:mm:ss" and writes "MMM dd" in the device locale; an empty input gives
 * today's date, and an unparsable one is returned unchanged.
 */
fun dateTimeConversion(date: String): String {
    val currentDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val convertedFormat = SimpleDateFormat("MMM dd")
    return try {
        if (date.isNotEmpty()) {
            convertedFormat.format(currentDateTimeFormat.parse(date))
        } else convertedFormat.format(Calendar.getInstance().time)
    } catch (e: ParseException) {
        e.printStackTrace()
        return date
    }
}

/**
 * Same input pattern with time added to the output, such as "Mar 05 02:30 PM" in English;
 * unparsable input is returned unchanged.
 */
fun dateTimeConversionForSurprise(date: String): String {
    val currentDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val convertedFormat = SimpleDateFormat("MMM dd hh:mm a")
    return try {
        convertedFormat.format(currentDateTimeFormat.parse(date))
    } catch (e: ParseException) {
        e.printStackTrace()
        return date
    }
}
/**
 * Deletes each entry of `dir` whose name contains fileName, then tries to delete `dir` itself; a
 * file path is deleted directly and null or a missing path gives false.
 */
fun deleteFileCache(dir: File?, fileName: String): Boolean {
    return if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            val str = children[i]
            if (str.contains(fileName)) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }

        // File.delete fails on a directory that still has entries, so with non-matching entries
        // left the matching ones are gone but the result is false.
        dir.delete()
    } else if (dir != null && dir.isFile) {
        dir.delete()
    } else {
        false
    }
}

/**
 * return dir is file means delete file. else means delete folder
 */
fun deleteDir(dir: File?): Boolean {
    // Deletes depth-first; a directory is removed only after all its children, because File.delete
    // cannot remove a non-empty directory.
    return if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            // The first failure stops the walk and returns false, leaving the remaining entries in
            // place.
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }

        // The directory is now empty so delete it
        dir.delete()
    } else if (dir != null && dir.isFile) {
        dir.delete()
    } else {
        false
    }
}

/**
 * Removes the app's cache directory with everything in it; errors are printed.
 */
fun deleteCache(context: Context) {
    try {
        val dir = context.cacheDir
        deleteDir(dir)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Posts the end of an intermediate session with end time, duration, pause duration and the stored
 * session id. The progress HUD is hidden on both outcomes, and on a "Y" reply SubmitSessionTask
 * runs with journeyId.
 */
fun endInterSession(
    context: Activity,
    endTime: String,
    durationVal: String,
    journeyId: String = ""
) {
    DebugLog.log("loc", "Begin Task")
    try {
        val map = HashMap<String, String>().apply {
            this["EndTime"] = endTime
            this["UserId"] = getPrefs().userToken
            this["Duration"] = durationVal
            this["PauseDuration"] = getPrefs().sessionPausedDurationInSeconds.toString()
            this["SessionId"] = getPrefs().sessionId
        }
        ProgressHUD.show(context)
        // Retrofit delivers these callbacks on the main thread on Android, so the HUD and the task
        // can be touched from them directly.
        PostRetrofit.service.endInterSession(PostRetrofit.fieldsWithParams(map))
            .enqueue(object : retrofit2.Callback<Models.EndIntersession> {

                override fun onFailure(call: Call<Models.EndIntersession>, t: Throwable) {
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<Models.EndIntersession>,
                    response: Response<Models.EndIntersession>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        // The body is assumed present on a successful response; SubmitSessionTask
                        // is started whether or not a session id is stored.
                        if (response.body()!!.response.success == "Y") {
                            if (getPrefs().sessionId.isEmpty()) {
                                SubmitSessionTask(context, journeyId).execute()
                            }else{
                                SubmitSessionTask(context, journeyId).execute()
                            }
                        }
                    }
                }
            })
    } catch (e: Exception) {
        e.printStackTrace()
        DebugLog.log("loc", "error" + e.message)
    }
}

/**
 * Posts the end of the current session built from the app prefs and closes `context` when the
 * server answers successfully; on a failure only the HUD is hidden.
 */
fun endSession(context: Activity) {

    DebugLog.log("loc", "Begin Task")
    try {
        // This local `prefs` shadows the global one and points at CREATE_SESSION_PARAMS, which is
        // why app settings below are read through getPrefs().
        val prefs = context.getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)


        // Subscription status is sent as "Y" or "N".
        val purchaseFlag = if (getPrefs().purchaseFlag) "Y" else "N"
        val params = HashMap<String, String>()
        params["EndTime"] = getDeviceTimeStamp()
        params["AfterEmoji"] = getPrefs().emojiEndMood
        params["UserId"] = getPrefs().userToken
        params["Duration"] = getDurationValue(getPrefs().totalSecondsPlayed.toString())
        params["PauseDuration"] = getPrefs().sessionPausedDurationInSeconds.toString()
        params["SubscribedUser"] = purchaseFlag
        params["EndHeartRate"] = getPrefs().hearRateEndValue
        params["NotificationTriggerFlag"] = "Y"
        // PlaylistSessionId is empty when none is stored; SessionId comes from the app prefs
        // either way.
        params["PlaylistSessionId"] = prefs.getString("PlaylistSessionId", "")!!
        if (prefs.getString("PlaylistSessionId", "")!!.isEmpty()) {
            params["SessionId"] = getPrefs().sessionId
        } else {
            params["SessionId"] = getPrefs().sessionId
            prefs.getString("PlaylistSessionId", "")!!
            System.out.javaClass
        }
        params["Notes"] = ""
        params["PrivacySetting"] = ""

        params["TreeFlag"] = "Y"


        ProgressHUD.show(context)
        //call api
        PostRetrofit.service.endSession(PostRetrofit.fieldsWithParams(params)).enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                t.message
                System.out.javaClass
                ProgressHUD.hide()
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                System.out.javaClass
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    // The body must be JSON object text; context.finish runs only after it parses.
                    val responseObject = JSONObject(response.body()?.toString())
                    responseObject.toString()
                    System.out.javaClass
                    context.finish()
                }
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
        DebugLog.log("loc","error"+e.message)
    }

}

/**
 * Fades the view in or out over `duration` ms. Showing starts from alpha 0 when the view was not
 * visible; hiding sets GONE only at the end of the fade.
 */
fun View.fadeVisibility(visible: Boolean, duration: Long = 150) {
    val transition: Float = if (visible) 1f else 0f
    val actualVisibility: Int = if (visible) View.VISIBLE else View.GONE
    if (visible) {
        val params = this.visibility
        // A view that is already visible is animated from its current alpha, so showing it again
        // does not flash.
        if(params!=View.VISIBLE) {
            alpha = 0f
            this.visibility = View.VISIBLE
        }
        animate()
                .alpha(transition)
                .setDuration(duration)
                .start()
    } else {
        // withEndAction does not run if the animation is cancelled, so calling show during a hide
        // keeps the view visible instead of setting it GONE.
        animate()
                .alpha(transition)
                .setDuration(duration)
                .withEndAction {
                    this.visibility = actualVisibility
                }
                .start()
    }
}
fun fbLog(tag: String, message: String) {
}




/**
 * Both patterns use the English locale, so month names parse and print the same on any device
 * language; "05/03" with "dd/MM" to "MMM" gives "Mar", and failures give an empty string.
 */
fun String.formatDate(sourcePattern: String, targetPattern: String): String {
    return try {
        val format = SimpleDateFormat(sourcePattern, Locale.ENGLISH)
        val newDate = format.parse(this)
        val output = SimpleDateFormat(targetPattern,Locale.ENGLISH)
        output.format(newDate)
    } catch (e: Exception) {
        ""
    }
}

// Branch Universal Deep Linking
fun genBranchCustomLink(
    activity: Activity,
    name: String?,
    email: String,
    userToken: String?,

    openSheetHere:Boolean = false,
    onLinkReady: ((String) -> Unit)? = null,
) {
    // Builds a referral link with Branch, storing the referrer's name, email and token as link
    // metadata, and generates the short URL asynchronously. On success the URL is saved in prefs,
    // passed to onLinkReady and uploaded to the server; on failure only an error is logged.
    try {
        val buo = BranchUniversalObject()
            .setTitle(RemoteStringHelper.getString(activity, "str_sattva_checkout", 2132018807))
            .setContentDescription(RemoteStringHelper.getString(activity, "sharetext_with_url", 2132018192))
            .setContentImageUrl("https://www.meditation-app.example/images/logos/app-logo@2x.png")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .addContentMetadata("referredByName", name)
                .addContentMetadata("referredByEmail", email)
                .addContentMetadata("referredByUserToken", userToken)

            // The alias is built from the stored user token, not from the userToken argument.
            val alias = "referral_" + getPrefs().userToken

        val linkProperties = LinkProperties()
            .setCampaign("referral_" + email)
            .setFeature("referral")
            .addControlParameter("\$alias", alias)

        // The callback runs later, once Branch answers; onLinkReady is never called when
        // generation fails.
        buo.generateShortUrl(activity, linkProperties) { shortUrl, error ->
            if (error != null || shortUrl.isNullOrEmpty()) {
                Log.e("BranchURL", "Failed to generate URL: ${error?.message} (code: ${error?.errorCode})")
            } else {
                // The link is stored before the upload, so it is kept even if the upload fails;
                // the upload's result is ignored.
                getPrefs().branchReferalUrl = shortUrl
                // Hands the generated URL back to the caller
                onLinkReady?.invoke(shortUrl)

                val apiService = GetRetrofit.api()
                apiService?.storeBranchUrl(shortUrl, getPrefs().userToken)
                    ?.enqueue(object : Callback<Models.CommonModel> {
                        override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                        }
                        override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        }
                    })
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
 /**
  * Shows Branch's share sheet for a referral link with preferred channels listed first; when
  * sharing yields a link, it is stored in prefs and uploaded with the user token. Exceptions while
  * building the sheet are printed.
  */
 fun genLink(activity: Activity, name: String?, email: String, userToken: String?) {
    try {
        val buo = BranchUniversalObject()
            .setTitle(RemoteStringHelper.getString(activity, "str_sattva_checkout", 2132018807))
            .setContentDescription(RemoteStringHelper.getString(activity, "sharetext_with_url", 2132018192))
            .setContentImageUrl("https://www.meditation-app.example/images/logos/app-logo@2x.png")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .addContentMetadata("referredByName", name)
            .addContentMetadata("referredByEmail", email)
            .addContentMetadata("referredByMobileNumber", getPrefs().mobileNumber)
            .addContentMetadata("referredByUserToken", userToken)
        // The campaign name comes from getReferalBy(email), and desktop clicks go to the desktop
        // URL given here.
        val linkProperties = LinkProperties()
            .setCampaign(getReferalBy(email))
            .setFeature("referral")
            .addControlParameter("\$desktop_url", "http://www.meditation-app.example")

        // The sheet's title, description, copy and more labels come from remote strings with
        // bundled fallbacks.
        val shareSheetStyle = ShareSheetStyle(activity, RemoteStringHelper.getString(activity, "str_sattva_checkout", 2132018807), RemoteStringHelper.getString(activity, "str_checkout_des", 2132018335))
            .setCopyUrlStyle(activity.getDrawable(android.R.drawable.ic_menu_send), RemoteStringHelper.getString(activity, "copy", 2132017397), RemoteStringHelper.getString(activity, "str_added_to_clipboard", 2132018276))
            .setMoreOptionStyle(activity.getDrawable(android.R.drawable.ic_menu_more), RemoteStringHelper.getString(activity, "str_show_more", 2132018867))
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK_MESSENGER)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.INSTAGRAM)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
            .setAsFullWidthStyle(true)
            .setSharingTitle("Refer")

        // Branch creates the link when a channel is chosen, so the URL is known only in
        // onLinkShareResponse.
        buo.showShareSheet(
            activity,
            linkProperties,
            shareSheetStyle,
            object : Branch.BranchLinkShareListener {
                override fun onShareLinkDialogLaunched() {

                }

                override fun onShareLinkDialogDismissed() {

                }

                override fun onLinkShareResponse(
                    sharedLink: String?,
                    sharedChannel: String?,
                    error: BranchError?
                ) {

                    // An empty or null link, for example when sharing failed, leaves the stored
                    // URL as it was.
                    if(!sharedLink.isNullOrEmpty()) {
                        getPrefs().branchReferalUrl = sharedLink
                        sharedLink
                        sharedChannel
                        error.toString()
                        System.out.javaClass
                        GetRetrofit.api()?.storeBranchUrl(sharedLink,getPrefs().userToken)?.enqueue(object : Callback<Models.CommonModel>{
                            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                            }

                            override fun onResponse(
                                call: Call<Models.CommonModel>,
                                response: Response<Models.CommonModel>
                            ) {
                            }
                        })
                    }


                }

                override fun onChannelSelected(channelName: String) {
                }
            },
            object : Branch.IChannelProperties {
                // Every channel gets the same title and message.
                override fun getSharingTitleForChannel(channel: String): String? {
                    return RemoteStringHelper.getString(activity, "str_sattva_checkout", 2132018807)
                }

                override fun getSharingMessageForChannel(channel: String): String? {
                    return RemoteStringHelper.getString(activity, "str_checkout_des", 2132018335)
                }
            }
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
/**
 * Describes how long before serverDate the time anDate was, such as "3 <hours ago>", using remote
 * strings with fallbacks. Both must be "yyyy-MM-dd HH:mm:ss"; missing values or anDate later than
 * serverDate give an empty string.
 */
fun getAnnouceTime(activity: Activity, serverDate: String?, anDate: String?): String {
    var date = ""
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val serverCalendar = Calendar.getInstance()
    val callCalendar = Calendar.getInstance()

    // A parse failure is printed and the calendars keep the current time, so the result then
    // reflects whichever value did parse.
    if (serverDate != null && anDate != null && serverDate != "" && anDate != "") {
        // format of the date
        try {
            serverCalendar.time = sdf.parse(serverDate!!)
            callCalendar.time = sdf.parse(anDate!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Kotlin's >= here uses Calendar.compareTo, which compares the two instants.
        if (serverCalendar >= callCalendar) {
            val serverTime : Long  = serverCalendar.timeInMillis
            val callTime : Long  = callCalendar.timeInMillis

            var diffTime : Long =  ( serverTime - callTime )

            // The difference is cut to whole seconds before splitting into minutes, hours and
            // days, so 90 minutes gives hour 1 and reads as one hour ago.
            diffTime /= 1000

            val seconds = diffTime
            val minute = seconds / 60
            val hour = minute / 60
            val day = hour / 24


            if (day > 0) {
                // At 365 days or more the count is the difference of calendar years, not the
                // number of elapsed years.
                if (day >= 365) {
                    val days = serverCalendar.get(Calendar.YEAR) - callCalendar.get(Calendar.YEAR)
                    date = if (days > 1) {
                        "${days} ${RemoteStringHelper.getString(activity, "str_years_ago", 2132018995)}"
                    } else {
                        "${days} ${RemoteStringHelper.getString(activity, "str_year_ago", 2132018993)}"
                    }
                }  else if (day >= 30) {
                    // Months count calendar months; across a year boundary, month index 1 against
                    // 10 gives -9, then 12 + 1 - 10 = 3.
                    var months = serverCalendar.get(Calendar.MONTH) - callCalendar.get(Calendar.MONTH)
                    if(months < 0){
                        months = (((serverCalendar.get(Calendar.YEAR)) - (callCalendar.get(Calendar.YEAR))) * 12) + serverCalendar.get(Calendar.MONTH) - callCalendar.get(Calendar.MONTH)
                    }

                    date = if (months > 1) {
                        "${months} ${RemoteStringHelper.getString(activity, "str_months_ago", 2132018646)}"
                    } else {
                        "${months} ${RemoteStringHelper.getString(activity, "str_month_ago", 2132018643)}"
                    }
                }  else {
                    // Under 30 days the count is the difference in day of month, falling back to
                    // whole elapsed days when the months differ: day 3 against day 28 gives -25,
                    // so 6 elapsed days are used instead.
                    var days = serverCalendar.get(Calendar.DAY_OF_MONTH) - callCalendar.get(Calendar.DAY_OF_MONTH)

                    if (days < 0) {
                        days  = day.toInt()
                    }

                    date = if (days > 1) {
                        "${days} ${RemoteStringHelper.getString(activity, "str_days_ago", 2132018394)}"
                    } else {
                        "${days} ${RemoteStringHelper.getString(activity, "str_day_ago", 2132018392)}"
                    }
                }
            } else if (hour > 0) {
                date = if (hour > 1) {
                    "${hour} ${RemoteStringHelper.getString(activity, "str_hours_ago", 2132018537)}"
                } else {
                    "${hour} ${RemoteStringHelper.getString(activity, "str_hour_ago", 2132018535)}"
                }
            } else if (minute > 0) {
                date = if (minute > 1) {
                    "${minute} ${RemoteStringHelper.getString(activity, "str_mins_ago", 2132018638)}"
                } else {
                    "${minute} ${RemoteStringHelper.getString(activity, "str_min_ago", 2132018634)}"
                }
            } else {
                // Under one minute the text is the "just now" string without a number.
                date = RemoteStringHelper.getString(activity, "str_just_now", 2132018568)
            }
        }
    }

    return date.toString()

}
/**
 * Follows the device's 12/24-hour setting.
 */
fun get24HourMode(ctx: Context): Boolean{
    return android.text.format.DateFormat.is24HourFormat(ctx)
}

fun getAlertDialogTheme(): Int {
    return 2132082706
}

/**
 * Resolves a theme attribute to its colour value, following references; an attribute missing from
 * the theme leaves TypedValue.data at 0, so the result is 0 rather than an exception.
 */
fun Context.getAttributeColor(id: Int): Int {

    try {
        val typedValue = TypedValue()
        theme.resolveAttribute(id, typedValue, true)
        return typedValue.data
    } catch (e : Exception) {
        e.printStackTrace()
        return ContextCompat.getColor(this, 2131099681)

    }
}

/**
 * Gives an empty string instead of null when ANDROID_ID is unavailable.
 */
fun Context.getAndroidID(): String {

    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}


/**
 * Reports the country from the SIM first, then from the network, as an upper-case two-letter code
 * such as "IN". It runs on the calling thread, and when neither source has a value onResult is
 * never called.
 */
fun getCountryCode(context: Context, onResult: (String) -> Unit) {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val simCountry = telephonyManager.simCountryIso?.uppercase()
    val networkCountry = telephonyManager.networkCountryIso?.uppercase()
    when {
        !simCountry.isNullOrEmpty() -> onResult(simCountry)
        !networkCountry.isNullOrEmpty() -> onResult(networkCountry)
    }
}

/**
 * Looks up the country from the public IP geolocation service on a daemon thread and delivers it
 * on the main thread, or null on a non-200 reply or any error.
 */
fun getCountryCodeFromNetwork(onResult: (String?) -> Unit) {
    val backgroundThread = Thread {
        var connection: HttpURLConnection? = null
        try {
            val url = URL("https://ipapi.co/json/")
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("User-Agent", "Mozilla/5.0")

            val responseCode = connection.responseCode
            // optString returns an empty string when "country" is missing, so a reply without it
            // gives "" rather than null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                val jsonObject = JSONObject(response)
                val countryCode = jsonObject.optString("country")
                // Results are posted to the main looper so UI callers can update views directly.
                Handler(Looper.getMainLooper()).post {
                    onResult(countryCode)
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    onResult(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                onResult(null)
            }
        } finally {
            connection?.disconnect()
        }
    }
    // A daemon thread does not keep the process alive if the lookup hangs.
    backgroundThread.isDaemon = true
    backgroundThread.start()
}

/**
 * Same lookup as getCountryCodeFromNetwork, with the work placed in getCountryFromIpWorker.
 */
fun getCountryFromIP(onResult: (String?) -> Unit) {
    val backgroundThread = Thread {
        getCountryFromIpWorker(onResult)
    }
    backgroundThread.isDaemon = true
    backgroundThread.start()
}

/**
 * Runs on the calling thread and posts onResult to the main thread exactly once: the country on a
 * 200 reply, null otherwise.
 */
private fun getCountryFromIpWorker(onResult: (String?) -> Unit) {
    var connection: HttpURLConnection? = null
    try {
        val url = URL("https://ipapi.co/json/")
        connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("User-Agent", "Mozilla/5.0")
        // Reading responseCode sends the request; connection failures throw here and are caught
        // below.
        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val response = connection.inputStream.bufferedReader().use { it.readText() }
            val jsonObject = JSONObject(response)
            val countryCode = jsonObject.optString("country")
            Handler(Looper.getMainLooper()).post {
                onResult(countryCode)
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                onResult(null)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Handler(Looper.getMainLooper()).post {
            onResult(null)
        }
    } finally {
        connection?.disconnect()
    }
}


/**
 * The app's shared preferences, read on first access; if App.prefs is still null that access
 * throws and the next one tries again, since lazy keeps no failed value. Once set, a later
 * replacement of App.prefs is not seen here.
 */
val prefs: Prefs by lazy { App.prefs!! }

/**
 * Read once on first access and kept afterwards, as with `prefs`.
 */
val muxPref by lazy { App.muxPref }


/**
 * Returns the postal code of the first geocoder result, or null for no result or an IOException;
 * the lookup blocks, so it must not run on the main thread.
 */
fun getZipCode(context: Context, latitude: Double, longitude: Double): String? {
    val geocoder = Geocoder(context, Locale.getDefault())
    try {
        val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
        // Out-of-range coordinates make Geocoder throw IllegalArgumentException, which is not
        // caught here.
        if (!addresses.isNullOrEmpty()) {
            return addresses[0].postalCode
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}


inline fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Finishes this task's activities with the same affinity and starts `cls` with the given extras.
 */
fun Activity.gotoActivityClearAll(cls: KClass<out Activity>, extras: Map<String, Any?>? = null) {

    val intent = Intent(this, cls.java)
    extras?.forEach { (key, value) ->
        intent.addExtra(key, value)
    }
    // finishAffinity only schedules the finish, so startActivity still works from this activity.
    this.finishAffinity()
    startActivity(intent)
}


/**
 * INVISIBLE keeps the view's space in the layout, unlike gone().
 */
inline fun View.hidden() {
    this.visibility = View.INVISIBLE
}


/**
 * Uses this view's own window token, so it works even when no view has focus.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}


/**
 * Bolds the first case-insensitive match of `text`; a null `text` throws at the `!!`, and blank or
 * absent text returns the receiver unchanged.
 */
fun String.highLight(text: String?): SpannableStringBuilder {
    val spann = SpannableStringBuilder()

    if (text!!.trim().isNotEmpty()) {
        val startIndex = this.indexOf(text, ignoreCase = true)
        val endIndex = startIndex + text.length

        if (startIndex >= 0 && endIndex >= 0) {
            if (startIndex >= 0 && endIndex >= 0) {
                spann.append(this)
                spann.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            spann.append(this)

        }
    } else {
        spann.append(this)
    }

    return spann
}


//extension ViewGroup
fun ViewGroup.inflate(layoutRes: Int): View {
    // With attachToRoot false the parent supplies layout params but the view is not added, which
    // is what adapters such as RecyclerView expect.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Missing keys and unconvertible values give 0; Android's getInt accepts numeric strings and
 * truncates decimals, so "12.7" gives 12.
 */
fun JSONObject.int(forKey: String): Int {
    try {
        if (this.has(forKey)) {
            return this.getInt(forKey)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

/**
 * Either the stored country code "IN" or the stored currency "INR" is enough, compared without
 * case.
 */
fun isIndianUser(): Boolean {
    return(prefs.countryCode.equals("IN", true)) || prefs.localCurrencyType.equals("INR", true)
}


/**
 * Checks whether device location is enabled; a missing setting counts as disabled.
 */
fun Activity.isLocationEnabled(): Boolean {
    // Any mode other than LOCATION_MODE_OFF, including battery saving, counts as enabled.
    var locationMode = Settings.Secure.LOCATION_MODE_OFF
    return try {
        val locationProviders =
            Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
        locationProviders != locationMode
    } catch (e: Settings.SettingNotFoundException) {
        false
    }
}

fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * Network availability. Answers from [NetworkStateCache] when it holds a trusted value
 * (online, or a fresh offline state). Otherwise registers the cache if needed, falls back
 * to a live query and marks the cache online when that query succeeds.
 */
fun Context.isNetworkAvailable(): Boolean {
    // A trusted online state answers at once and a fresh offline state answers false; a stale
    // offline state falls through to a live query, and an untrusted cache is first registered so
    // later calls can use it.
    if (NetworkStateCache.trusted) {
        if (NetworkStateCache.online) {
            return true
        } else if (NetworkStateCache.cachedOfflineIsFresh()) {
            return false
        }
    } else {
        NetworkStateCache.ensureRegistered(this)
    }

    // Only an online result is written back here; a live offline result leaves the cache state as
    // it was.
    val live = queryNetworkAvailableLive()
    if (live) {
        NetworkStateCache.correctToOnline()
    }
    return live
}

/**
 * Always runs a live query and stores its result in [NetworkStateCache] as trusted.
 */
fun Context.isNetworkAvailableLive(): Boolean {
    // The live result overwrites the cache in both directions and marks it trusted.
    val live = queryNetworkAvailableLive()
    NetworkStateCache.trusted = true
    NetworkStateCache.online = live
    return live
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Answers by whether the zoom activity class can be loaded in this process.
 */
fun isZoomModuleInstalled(context: Context): Boolean {
    return try {
        Class.forName("com.sattva.zoom.ui.ZoomLiveActivity")
        true
    } catch (cnfe: ClassNotFoundException) {
        false
    }
}

/**
 * Missing keys or non-array values give a new empty JSONArray.
 */
fun JSONObject.jArray(forKey: String): JSONArray {
    try {
        if (this.has(forKey)) {
            return this.getJSONArray(forKey)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return JSONArray()
}

/**
 * Opens a zoom screen by class name. When ZoomRestartGate asks for a restart, that path handles
 * the launch and nothing else happens here. The context must be able to start activities: a
 * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which this intent does not add.
 */
fun launchZoom(context: Context, targetClass: String, extras: Bundle? = null){
    if (ZoomRestartGate.needsRestart()) {
        ZoomRestartGate.restartIntoZoom(context, targetClass, extras)
        return
    }
    // Without the zoom module, the router activity receives the requested target class.
    val intent = if (isZoomModuleInstalled(context)) Intent().setClassName(context, targetClass) else
        Intent().setClassName(context, "com.milerex.tracker.android.zoom.ui.ZoomRouterActivity").putExtra("zoom_target_class", targetClass)
    // Extras are copied after the target is chosen, so the router also receives them.
    extras?.let { intent.putExtras(it) }
    context.startActivity(intent)
}

/**
 * Loads with Glide, tied to the given context's lifecycle, without disk caching and with 16-pixel
 * rounded corners.
 */
fun ShapeableImageView.loadGlide(url: String?, context: Context){
    Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).transform(RoundedCorners(16)).into(this)
}

/**
 * Loads `url` with Coil using both disk and memory caches and a crossfade.
 */
fun AppCompatImageView.loadImage(
    url: String,
    enableCrossfade: Boolean = true,
    crossfadeDuration: Int = 800
): Disposable {
    val request = ImageRequest.Builder(context)
        .data(url)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .crossfade(enableCrossfade)
        .crossfade(crossfadeDuration)
        .target(this)
        .build()

    // The returned Disposable can cancel the request, for example when the view is reused for
    // another item.
    return Coil.imageLoader(context).enqueue(request)
}

/**
 * Loads with Picasso's normal caching; a null or empty URL leaves the view's current image in
 * place.
 */
fun ImageView.loadWithCache(url: String?) {
    if (!url.isNullOrEmpty()) {
        Picasso.get()
            .load(url)
            .fit()
            .centerInside()
            .into(this)
    }
}

/**
 * Loads with rounded corners of `radius` pixels and `margin` inset, showing the alert drawable on
 * error; a null or blank URL loads that alert drawable with the same corners.
 */
fun ImageView.loadWithCornersCache(url: String?, radius: Int = 24, margin: Int = 0) {
    if (url != null && url.trim() != "") {

        if (context.isNetworkAvailable()) {
            Picasso.get()
                .load(url)
                .fit()
                .centerInside()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.alert_ic)
                .transform(RoundedCornersTransformation(radius, margin))
                .into(this)
        } else {
            Picasso.get()
                .load(url)
                .fit()
                .centerInside()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.alert_ic)
                .transform(RoundedCornersTransformation(radius, margin))
                .into(this)

        }
    } else {

        // Without a URL the error image is shown immediately instead of a placeholder.
        Picasso.get()
            .load(R.drawable.alert_ic)
            .transform(RoundedCornersTransformation(radius, margin))
            .into(this)
    }
}

/**
 * Same as loadWithCornersCache, with exceptions caught and logged through Exception.print.
 */
fun ImageView.loadWithCornersNoCache(url: String?, radius: Int = 24, margin: Int = 0) {
    try {
        if (url != null && url.trim() != "") {

            if (context.isNetworkAvailable()) {
                Picasso.get()
                    .load(url)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.alert_ic)
                    .transform(RoundedCornersTransformation(radius, margin))
                    .into(this)
            } else {
                Picasso.get()
                    .load(url)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.alert_ic)
                    .transform(RoundedCornersTransformation(radius, margin))
                    .into(this)

            }

        } else {
            Picasso.get()
                .load(R.drawable.alert_ic)
                .transform(RoundedCornersTransformation(radius, margin))
                .into(this)
        }
    } catch (e: Exception) {
    e.print()
    }
}

/**
 * Online, fetches the upgraded https URL while skipping Picasso's memory and HTTP caches, so the
 * latest image is shown and nothing is stored. Offline, the original URL is loaded with caching
 * allowed, so a copy already cached can still appear.
 */
fun ImageView.loadWithoutcache(url: String?) {
    try {
        if (url != null && url.trim() != "") {

            var convertedUrl = url

            if (convertedUrl.contains("http:")) {
                convertedUrl = convertedUrl.replaceFirst("http", "https")
            }

            // NO_CACHE on both policies bypasses reading and writing the caches for this request
            // only.
            if (context.isNetworkAvailable()) {
                Picasso.get()
                    .load(convertedUrl)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.ic_eryda)
                    .error(R.drawable.ic_eryda)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)

                    .into(this)
            } else {
                // Offline loads keep the original URL, since a cached copy is stored under that
                // address.
                Picasso.get()
                    .load(url)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.ic_eryda)
                    .error(R.drawable.ic_eryda)
                    .into(this)

            }
        } else {



            try {
                Picasso.get()
                    .load(R.drawable.ic_eryda).into(this)
            } catch (e: Exception) {
            e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}



/**
 * Signs out through the Context overload, refreshes home-screen widgets, then opens sign-up as the
 * only screen in a new task.
 */
fun logout(context: Context) {
    try {
        sattvalogout(context)
        try {
            // A widget refresh failure is printed and does not stop the sign-up screen from
            // opening.
            UpdateWidgetClass(context).updataeAllWidgets()



        } catch (e: Exception) {
            e.printStackTrace()
        }


        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK removes every
        // existing activity in that task.
        val intent = SignupActivity.newSignupIntent(context)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent)

    } catch (ex : Exception){
        ex.printStackTrace()
    }
}


/**
 * Maps the tone name's prefix to a bundled sound; several voice prefixes share the end bell, and
 * unknown names play nothing.
 */
fun Activity.makeSound(tone: String) {

    var toneId = 0
    if (tone.startsWith("aarav") || tone.startsWith("loka")
        || tone.startsWith("voice1") || tone.startsWith("voice2")
    ) {
        toneId = R.raw.end_bell
    } else if (tone.startsWith("gandharv")) {
        toneId = R.raw.gandharv
    } else if (tone.startsWith("illumina")) {
        toneId = R.raw.illumina
    } else if (tone.startsWith("mingun")) {
        toneId = R.raw.mingun
    } else if (tone.startsWith("resona")) {
        toneId = R.raw.resona

    }

    // Music is stopped before the bell so the two do not overlap.
    if (toneId != 0) {
        stopMusic()

        val notification =
            Uri.parse("android.resource://" + this.packageName + "/" + toneId)
        // The tone is kept in the shared ringtone field so StopMediaPlayer can stop it later.
        ringtone = RingtoneManager.getRingtone(this.applicationContext, notification)
        ringtone!!.play()

    }


}



/**
 * Short month name in the device locale, such as "Mar" in English, or null for a null date.
 */
fun Date?.monthName(): String? {
    if (this != null) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(this!!)
        return calendar.getDisplayName(Calendar.MONTH,Calendar.SHORT, Locale.getDefault())
    } else {
        return null
    }
}


/**
 * Loads a profile picture like load(), with the profile placeholder on loading and error; a null
 * or blank URL shows the default drawable instead.
 */
fun ImageView.profileload(url: String?) {
    try {
        if (url != null && url.trim() != "") {

            var convertedUrl = url


            if (convertedUrl.contains("http:")) {
                convertedUrl = convertedUrl.replaceFirst("http", "https")
            }

            if (context.isNetworkAvailable()) {
                Picasso.get()
                    .load(convertedUrl)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder)

                    .into(this)
            } else {
                Picasso.get()
                    .load(url)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder)
                    .into(this)

            }
        } else {
            try {
                Picasso.get()
                    .load(R.drawable.ic_eryda).into(this)
            } catch (e: Exception) {
            e.printStackTrace()
            }
        }
    } catch (e: Exception) {
    e.printStackTrace()
    }
}

/**
 * Scale is reset to 1 first so repeated taps always pulse from rest: it grows by 5% over 120 ms
 * and shrinks back over another 120 ms.
 */
fun View.pulseGlow() {
    scaleX = 1f
    scaleY = 1f
    animate()
        .scaleX(1.05f)
        .scaleY(1.05f)
        .setDuration(120)
        .withEndAction {
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(120)
                .start()
        }
        .start()
}

/**
 * SupervisorJob keeps one failed geocode from cancelling the scope for later ones; the scope is
 * never cancelled and lives as long as the process.
 */
private val geocodeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Bundled fallbacks for the quote keys: the entry at index i belongs to the key str_quote_(i + 1).
 */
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
    // Any throwable, such as a SecurityException without the network-state permission, counts as
    // offline.
    try {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        // The active network counts as available when it uses Wi-Fi, cellular, Ethernet or VPN
        // transport; other transports give false.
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

/**
 * Picks a random quote from the remote set when it has numbered quotes, otherwise from the bundled
 * set, and appends the author after a blank line; failures give an empty string.
 */
fun randomquotes(context: Context): String {
    try {
        val helper = RemoteStringHelper
        // The remote count decides how many keys are drawn from; with none remote, the 16 bundled
        // quotes are used.
        val seqCount = helper.countSequential("str_quote_")
        val count = if (seqCount > 0) seqCount else QUOTE_RES.size
        val index = ThreadLocalRandom.current().nextInt(0, count)
        val suffix = (index + 1).toString()
        val name = "str_quote_$suffix"
        // Indexes inside the bundled table get a resource fallback; beyond it only the remote
        // value is used, so with 20 remote quotes index 17 reads str_quote_18 and gives "" if that
        // key is missing.
        val quoteBody = if (index <= QUOTE_RES.lastIndex)
            helper.getString(context, name, QUOTE_RES[index])
        else
            helper.getOrNull(name).orEmpty()
        val author = helper.getString(context, "str_quote_author", com.milerex.tracker.android.R.string.str_quote_author)
        // The author line comes from its own remote string with a bundled fallback.
        return "$quoteBody \n\n${author}"
    } catch (ex: Exception) {
        ex.printStackTrace()
        return ""
    }
}

/** Looks up the place name for the coordinates in the background and stores it as the city. */
private fun refreshLocationNameAsync(context: Context, lat: String, long: String) {
    // The application context is captured so the background work holds no reference to an
    // activity.
    val app = context.applicationContext
    geocodeScope.launch {
        // Any failure gives an empty name, and only a non-empty name replaces the stored city; the
        // lookup itself also stores state and country.
        val city = runCatching {
            blockingLocationName(app, lat, long)
        }.getOrDefault("")
        if (city.isNotEmpty()) {
            prefs.city = city
        }
    }
}

/**
 * Clears every field that describes the current or last played session, so the next session starts
 * clean; both sign-out paths call it.
 */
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
    // Auto-complete is not cleared but restored to the user's general setting.
    prefs.autoCompleteEnabled = prefs.commonAutoCompleteSession
}

/**
 * Reads "yyyy-MM-dd HH:mm:ss" and writes a 12-hour time with marker, so 14:05:00 gives "02:05 PM"
 * in English; unparsable input is returned unchanged.
 */
fun sessionStartTimeConversion(date: String): String {
    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val outputFormat: DateFormat = SimpleDateFormat("hh:mm a")
    return try {
        outputFormat.format(inputFormat.parse(date))
    } catch (e: ParseException) {
        e.printStackTrace()
        date
    }
}

/**
 * Appends the mudra described by `map` to the JSON array in prefs.downloadedMudraDetails unless
 * its id is already there. The test looks for the quoted id anywhere in the stored text, because
 * ids are stored as JSON strings, so any string value equal to the id counts as present. Stored
 * text that is not a JSON array throws and nothing is saved.
 */
fun setDownloadedMudraDetails(map: HashMap<String, String>) {
    try {

        DebugLog.print(":// setDownloadedSongDetails " + prefs.downloadedMudraDetails)
        // Getting the previous json array of downloaded mudras list

        var jsonArray = JSONArray()
        if (prefs.downloadedMudraDetails.isEmpty()) {
            jsonArray = JSONArray()
        } else {
            jsonArray = JSONArray(prefs.downloadedMudraDetails)
        }
        DebugLog.print(":// downloaded mudra list " + jsonArray)
        DebugLog.print(":// downloaded mudra id " + map["Id"].toString())

        // Checking wheter installed jsonArray contains the selected mudra, if contains it will not add to the jsonArray

        if (!jsonArray.toString().contains("\"" + map["Id"].toString() + "\"")) {


            // Creating a new json object with current details of mudra
            val jsonObject = JSONObject()
            // Absent map keys give null, and JSONObject.put with null removes the key, so missing
            // details are left out of the stored object.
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

/** Forgets every stored download record (the files themselves are left alone). */
fun clearDownloadedSongs() {
    prefs.downloadedSongDetails = ""
}

/**
 * Appends the song to prefs.downloadedSongDetails unless both its quoted id and its quoted name
 * already appear somewhere in the stored text. A stored song with id "7" named "Rain" does not
 * block a new entry with id "7" named "Rain Remix", because that quoted name is absent.
 */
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
            // As with mudras, keys missing from the map are left out of the stored object.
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

/**
 * Builds an outline-only rounded rectangle with corner radius `size` pixels and a 5-pixel stroke;
 * the inside stays transparent, and a bad colour makes the outline transparent too.
 */
fun setEmptyRoundCorner(colorString: String, size: Int): Drawable {
    val r = size.toFloat()
    val outerR = floatArrayOf(r, r, r, r, r, r, r, r)
    val shapeDrawable = ShapeDrawable(RoundRectShape(outerR, null, null))
    shapeDrawable.paint.color = safeParseColor(colorString, 0)
    shapeDrawable.paint.style = Paint.Style.STROKE
    shapeDrawable.paint.strokeWidth = 5f

    return shapeDrawable
}

/**
 * Gives the first case-insensitive match of each non-blank model the given font, and the link
 * style when makeClickable is true; null or empty models, or any exception, give the plain text.
 */
fun String.setSpanWithList(
    models: List<String>?, context: Context, fontFamily: Typeface?, makeClickable: Boolean = false
): SpannableStringBuilder {
    return try {
        // The early return leaves the try directly, so an empty list skips the span setup below.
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
                ds.isUnderlineText = true
                // Styled words are drawn underlined in the app's secondary colour.
                ds.color = context.getColor(com.milerex.tracker.android.R.color.app_secondary_color)
            }
        }
        val spannableString = SpannableStringBuilder()
        spannableString.append(this)
        spannableString.setSpan(noUnderlineSpan, 4, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Style 0 is Typeface.NORMAL, so weight comes from the font family itself; a null family
        // gives the default typeface.
        val fontTypeface: Typeface = TypefaceCompat.create(context, fontFamily, 0)
        var startIdx = 0
        models.toString()
        for (item_str in models) {
            val titledStr: String = item_str.trim()
            if (titledStr.isNotEmpty()) {
                // Search uses the untrimmed entry, so an entry with surrounding spaces matches
                // only text with the same spaces.
                startIdx = indexOf(item_str, startIndex = 0, ignoreCase = true)
                var endIdx: Int = startIdx + item_str.length
                if (startIdx >= 0 && endIdx >= 0) {
                    spannableString.setSpan(
                        CustomTypefaceSpan("inter_semibold", fontTypeface), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (makeClickable) {
                        spannableString.setSpan(noUnderlineSpan, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        spannableString
    } catch (ex: Exception) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(this)
        spannableString
    }

}

/**
 * Asks for storage permission and then shares either a screenshot of `view` as an image or, with
 * no view, the title and content as text through the system chooser; a refusal shows a toast.
 */
fun BaseActivity.share(view : View?, title : String? = null, content : String? = null){

    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {
            val _share = Intent(Intent.ACTION_SEND)
            // The image share waits for the asynchronous PixelCopy, and a failed copy shares
            // nothing.
            if (view != null)
                this@share.captureView(view) {
                    bitmap ->
                    _share.setType("image/*")
                    title?.let { _share.putExtra(Intent.EXTRA_SUBJECT, title) }
                    content?.let { _share.putExtra(Intent.EXTRA_TEXT, content) }
                    _share.putExtra(Intent.EXTRA_STREAM, this@share.getImageUri(bitmap))
                    startActivity(Intent.createChooser(_share, "Share via"))
                }
            else {
                _share.setType("text/*")
                title?.let { _share.putExtra(Intent.EXTRA_SUBJECT, title) }
                content?.let { _share.putExtra(Intent.EXTRA_TEXT, content) }
                startActivity(Intent.createChooser(_share, "Share via"))
            }
        }

        // Refusal only shows the storage permission message; nothing is shared.
        override fun onCancel() {
            this@share.toast(RemoteStringHelper.getString(this@share, "str_storage_permission", com.milerex.tracker.android.R.string.str_storage_permission))
        }

    })
}

/**
 * Same as share, but permission is requested through the Android 13 path of BaseActivity.
 */
fun BaseActivity.shareAndroid13(view : View?, title : String? = null, content : String? = null){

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

/**
 * After permission, renders `view` into a bitmap, saves it into the shared image gallery and
 * shares it as a JPEG with title and text through the chooser; a missing bitmap shows a try-again
 * message.
 */
fun BaseActivity.storAndroid13(
    view: View?,
    title: String,
    text: String,
) {
    val activity: BaseActivity = this
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {


            try{

            // The view is drawn into a bitmap directly, so this works for views that are not yet
            // laid out, unlike the PixelCopy path.
            val bitmap = view?.let { v -> getScreenShot(v) }
            if (bitmap != null) {
                // insertImage returns the content URI of the saved image as text, which is shared
                // as EXTRA_STREAM.
                val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "align27", null)

                val uri = Uri.parse(path)
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                intent.putExtra(Intent.EXTRA_SUBJECT, title)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "image/jpeg"
                intent.putExtra(Intent.EXTRA_STREAM, uri)

                startActivity(Intent.createChooser(intent, "Share Image"))
            } else {
                activity.toast(RemoteStringHelper.getString(view!!.context, "str_pls_try_again", R.string.str_pls_try_again))
            }

        }catch (e:Exception){e.print()}


        }

        override fun onCancel() {
            System.out.javaClass
            activity.toast(RemoteStringHelper.getString(activity,"str_storage_permission",R.string.str_storage_permission))

        }
    })
}



/**
 * Same save-and-share as storAndroid13 without asking for permission first; failures are logged
 * through Exception.print.
 */
fun Context.store(
    view: View?,
    title: String,
    text: String,
) {

    try {


        // A null view or a failed render gives a null bitmap and the try-again toast.
        val bitmap = view?.let { v -> getScreenShot(v) }
        if (bitmap != null) {
            val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "align27", null)

            val uri = Uri.parse(path)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            startActivity(Intent.createChooser(intent, "Share Image"))
        } else {
            Toast.makeText(this, RemoteStringHelper.getString(this, "str_pls_try_again", R.string.str_pls_try_again), Toast.LENGTH_SHORT).show()
        }

    }catch (e:Exception){e.print()}
}



// Renders the view into a bitmap; a view that has not been measured yet is measured and laid out first.
private fun getScreenShot(view: View): Bitmap? {

    // Any failure, such as a zero-sized view making createBitmap throw, gives null.
    try{

    var bitMap: Bitmap? = null
    // A view that has never been measured is measured, laid out at the origin and drawn at its
    // measured size.
    if (view.measuredHeight <= 0) {
        view.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val bitMap = Bitmap.createBitmap(
                view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )

        val c = Canvas(bitMap)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(c)
        return bitMap
    }

    // A laid-out view is drawn at its current size over a white background when it has none of its
    // own.
    bitMap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)


    var canvas = Canvas(bitMap)
    var toAppRed =  view.background
    if (toAppRed == null) {
        canvas.drawColor(Color.WHITE)
    } else {
        canvas?.let {
            toAppRed.draw(canvas)
        }
    }

    view.draw(canvas)

    return bitMap
    }catch (e:Exception){
    e.print()
    }
return null
}

/**
 * Uploads campaign attribution when the device is online; offline it only shows a no-connection
 * toast and nothing is queued. On a "Y" reply every stored campaign field, including campaignJson,
 * is cleared, so logBranchEvent and branchEvent stop sending campaign data; other replies and
 * failures keep the fields for a later event.
 */
fun storeCampaignDetails(context:Activity,
    campaign: String,
    channel: String,
    feature: String,
    id: String,
    clickTimeStamp: String,
    firstSession: String,
    jsonInput: String,
    linkTitle: String,
    type: String

){
    // The network check goes through isNetworkAvailable, so a cached state may decide it.
    if(context.isNetworkAvailable()) {
        System.out.javaClass
        System.out.javaClass
        System.out.javaClass
        System.out.javaClass
        System.out.javaClass
        GetRetrofit.api()?.storeCampaignData(
            prefs.userToken,
            campaign,
            channel,
            feature,
            id,
            clickTimeStamp,
            firstSession,
            jsonInput,
            linkTitle,
            type,
            prefs.installFlag

        )
            ?.enqueue(object : retrofit2.Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    DebugLog.print(":// challenge response error ")
                }


                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    try {
                        DebugLog.print(":// challenge response ")
                        if (response.isSuccessful){
                            val data = response.body()
                            DebugLog.print(":// challenge response $data")

                            if (data != null)
                                try {

                                        // Only an explicit "Y" clears the campaign; any other
                                        // answer keeps the stored values.
                                        if (data.response.success == "Y") {
                                            System.out.javaClass
                                            prefs.campaignId = ""
                                            prefs.campaignLinkTitle= ""
                                            prefs.campaignName = ""
                                            prefs.campaignChannel = ""
                                            prefs.campaignFeature = ""
                                            prefs.campaignTimeStamp = ""
                                            prefs.campaignIsFirstSession = ""
                                            prefs.campaignJson = ""
                                        } else {
                                            System.out.javaClass
                                        }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                        }


                    }catch (ex:Exception){
                        ex.printStackTrace()
                        ProgressHUD.hide()
                    }
                }
            })
    }else{
        // Offline calls show this message to the user instead of retrying later.
        context.toastFailed(RemoteStringHelper.getString(context,"noconnection",R.string.noconnection))
    }
}





/**
 * Ends a session without the server: tells media screens to close, stamps the end time, appends
 * the session to the offline store and opens the next screen before finishing this one.
 */
fun storeOfflineData(context: Activity) {

    // Delivered through LocalBroadcastManager, so only receivers inside this process registered
    // for MEDIA_CLOSE get it.
    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("MEDIA_CLOSE"))

    prefs.sessionEndTime = deviceTimeStamp
    prefs.autoCompleteBolFlag

    var alist = HashMap<String,String>()

    alist.put("StartTime",prefs.sessionStartTime)
    alist.put("EndTime",prefs.sessionEndTime)
    alist.put("StartHeartRate",prefs.hearRateStartValue)
    alist.put("EndHeartRate",prefs.hearRateEndValue)
    alist.put("StartMood",prefs.emojiStartMood)
    alist.put("EndMood",prefs.emojiEndMood)
    alist.put("Duration",getDurationValue(prefs.totalSecondsPlayed.toString()))
    alist.put("Notes","")
    alist.put("Location",prefs.city)
    alist.put("Latitude",prefs.latitude)
    alist.put("Longitude",prefs.longitude)
    alist.put("SessionId",prefs.sessionId)
    // Sessions whose category ends with "QuickPlay_SESSION" are stored with empty music fields.
    if(!prefs.songCategory.endsWith("QuickPlay_SESSION"))
    {
        alist.put("MusicId",prefs.songId)
        alist.put("MusicType",prefs.songName)
        alist.put("MusicCategory",prefs.songCategory)
    }else {
        alist.put("MusicId", "")
        alist.put("MusicType", "")
        alist.put("MusicCategory", "")
    }


    // The row is appended to prefs.sessionBulkStore before any screen is started.
    storeSession(alist)



    // Because the second operand repeats the heart-rate flag, the notes screen opens exactly when
    // FTQ_HeartRateBolFlag is true, whatever the state-of-mind flag; otherwise the confirmation
    // screen opens.
    if((prefs.FTQ_HeartRateBolFlag && prefs.FTQ_StateOfMindBolFlag) || (prefs.FTQ_HeartRateBolFlag)){

        context.startActivity(Intent(context, NotesSubmitActivity::class.java)
            .putExtra("response","")
                .putExtra("from_class","individual_session"))
    }else{
        context.startActivity(Intent(context, SessionConfirmationActivity::class.java)
            .putExtra("response",""))
    }

    context.finish()
}




/**
 * Appends one session, built from fixed keys of `alist`, to the JSON array text in
 * prefs.sessionBulkStore, starting a new array when the store is empty.
 */
fun storeSession(
        alist : HashMap<String,String>
) {

    val jsonArrayOrders = JSONArray()

    var jsonObjectOrder = JSONObject()

    // Keys absent from the map give null, which JSONObject.put treats as removing the key, so
    // those fields are omitted.
    jsonObjectOrder.put("StartTime", alist.get("StartTime"))
    jsonObjectOrder.put("EndTime", alist.get("EndTime"))
    jsonObjectOrder.put("StartHeartRate", alist.get("StartHeartRate"))
    jsonObjectOrder.put("EndHeartRate", alist.get("EndHeartRate"))
    jsonObjectOrder.put("StartMood", alist.get("StartMood"))
    jsonObjectOrder.put("EndMood", alist.get("EndMood"))
    jsonObjectOrder.put("Duration", alist.get("Duration"))
    jsonObjectOrder.put("MusicId", alist.get("MusicId"))
    jsonObjectOrder.put("Notes", alist.get("Notes"))
    jsonObjectOrder.put("Location", alist.get("Location"))
    jsonObjectOrder.put("Latitude", alist.get("Latitude"))
    jsonObjectOrder.put("Longitude", alist.get("Longitude"))
    jsonObjectOrder.put("MusicType", alist.get("MusicType"))
    jsonObjectOrder.put("SessionId", alist.get("SessionId"))
    jsonObjectOrder.put("MusicCategory", alist.get("MusicCategory"))




    /**Check whether already have an offline session data ***/

    val jsonInput = prefs.sessionBulkStore



    // An empty store starts a one-element array; any other text must already be a JSON array.
    if(jsonInput.length == 0){

        jsonArrayOrders.put(jsonObjectOrder)

       DebugLog.log("off",":// offline JsonInput new  $jsonArrayOrders")

        prefs.sessionBulkStore = jsonArrayOrders.toString()
    }else{

        // Stored text that is not a JSON array throws here to the caller and the session is not
        // saved.
        val jsonArrayOrdersSore = JSONArray(jsonInput)
        jsonArrayOrdersSore.put(jsonObjectOrder)
        DebugLog.log("off",":// offline JsonInput exist $jsonArrayOrdersSore")

        prefs.sessionBulkStore = jsonArrayOrdersSore.toString()

        DebugLog.log("off","JsonInput ${prefs.sessionBulkStore}")
    }

}


/**
 * Like toast, but exceptions such as calling from a thread without a Looper are caught and
 * printed.
 */
fun Activity.toastFailed(message: CharSequence?) {
    try {

        message?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Pads values below 10 with one leading zero, so 7 gives "07" and 12 gives "12".
 */
fun Int.twoDigit(): String {
    return if (this < 10)
        "0" + this

    else this.toString()
}


fun View.visible() {
    this.visibility = View.VISIBLE
}
