package com.milerex.tracker.android.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.location.Geocoder
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.reciver_service.AlarmReceiver
import com.revenuecat.purchases.Purchases
import com.squareup.picasso.Picasso
import d2.c
import f2.h_2
import io.branch.referral.util.BranchEvent
import io.customer.sdk.CustomerIO
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KClass

fun JSONArray.jObject(forIndex: Int): JSONObject {
    try {
        // An out-of-range index gives an empty object instead of throwing; a negative index throws
        // and is caught below.
        if (forIndex < this.length()) {
            return this.getJSONObject(forIndex)
        }
        return JSONObject()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return JSONObject()
}

fun JSONArray.string(forIndex: Int): String {
    try {
        // An index past the end returns "" rather than throwing.
        if (forIndex < this.length()) {
            return this.getString(forIndex)
        }
        return ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun BaseFragment.gotoActivity(cls: KClass<out Activity>, extras: Map<String, Any?>?, finish: Boolean) {
    // Does nothing once the fragment is detached, because startActivity would throw without a
    // host.
    if (!isAdded || activity == null) return
    try {
        // The application context is used, so the target activity's task comes from the caller's
        // startActivity.
        val i = Intent(App.APP_CONTEXT, cls.java)
        if(extras !=null)
            extras.forEach { i.addExtra(it.key, it.value) }
        startActivity(i)
    }catch (ex: IllegalStateException){
        ex.printStackTrace()
    }
}

fun setBackgroundRoundCorner(color: String): Drawable {
    val radius = 15f
    // Eight values give each of the four corners an x and y radius of 15 px.
    val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    val r = RoundRectShape(radii, null, null)
    val shapeDrawable = ShapeDrawable(r)
    // An unparseable colour string falls back to 0, a fully transparent fill.
    shapeDrawable.paint.color = safeParseColor(color, 0)
    shapeDrawable.paint.strokeWidth = 2F
    return shapeDrawable
}

/**
 * Formats seconds as mm:ss, e.g. 125 gives "02:05". Minutes are not capped at 59, so 6000 gives
 * "100:00".
 */
fun calculateElapsedTime(eTime: Long): String {
    val min = (eTime / 60).toInt()
    val sec = (eTime - (min * 60)).toInt()
    var elapsedTime = ""
    // Negative values fall through to "00" instead of a minus sign.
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
 * Parses "yyyy-MM-dd HH:mm:ss" in the given zone and formats it in the device zone; any parse
 * failure returns "".
 */
fun String.dateFormat(to: String, timeZone: String): String {
    try {
        val from = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        from.timeZone = TimeZone.getTimeZone(timeZone)
        val to = SimpleDateFormat(to)
        to.timeZone = TimeZone.getDefault()
        return to.format(from.parse(this))

    } catch (e: Exception) {
        e.print()
    }
    return ""
}

fun String.highLightWithMultiFont(textList: List<String>?, context: Context, popupCallback: PopupCallback, type: String = ""): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(this)
    textList?.forEach {text ->

        if(!text.isBlank()) {
            val string = this
            // Matching ignores case, so every occurrence is styled and made clickable whatever its
            // case.
            var startIndex = string.indexOf(text, 0, true)
            while (startIndex >= 0) {
                val endIndex = startIndex + text.length
                // If the font cannot be loaded, the colour and click spans are still applied.
                val anotherTypeFaces = h_2.h(context, R.font.regular)
                anotherTypeFaces?.let {
                    spannable.setSpan(
                        CustomTypefaceSpan("", anotherTypeFaces),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannable.setSpan(
                    ForegroundColorSpan(c.d(context, R.color.color_blue_gradient)),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        popupCallback.checkIn(type)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Removes the default link underline while keeping the click behaviour.
                        ds.isUnderlineText = false
                    }
                }
                spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the current match, so matches never overlap; "aa" in
                // "aaa" is highlighted once.
                startIndex = string.indexOf(text, startIndex + text.length, true)
            }

        }

    }
    return spannable
}

fun ImageView.load(resource: Int) {
    try {
        Picasso.get().load(resource).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun sattvalogout(context: Context) {
    try {

        // The auth token is cleared before playback is stopped and the rest of the prefs are
        // reset.
        prefs.authToken = ""
        com.milerex.tracker.android.session.stopSessionPlaybackForSignOut(context)
        with(prefs) {
            userToken = ""
            advanced = "Y"
            practiceMode = ""
            branchReferalUrl = ""
            userFirstName = ""
            fBAccessToken = ""
            phraseToken = ""
            emailId = ""
            reminderStore = ""
            fBSNId = ""
            profileImage = ""
            urbanPushToken = ""
            lAST_DEVICE_CONNECTED = false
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

            // Facebook sign-out runs on a background coroutine and is not awaited, so it may
            // finish after this function returns.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    AccessToken.setCurrentAccessToken(null)
                    LoginManager.getInstance().logOut()

                }catch(ex: Exception){
                    ex.printStackTrace()
                }
            }
        }
        prefs.alarmIds?.let { it.forEach{
            val myIntent = Intent(context, AlarmReceiver::class.java)
            // Each alarm was registered with its id as the request code, so the same id and
            // receiver class rebuild a matching PendingIntent for cancel.
            val pendingIntent = PendingIntent
                .getBroadcast(context, it.toString().toInt(), myIntent, PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        } }
        // Each third-party logout has its own try so that one failing does not skip the rest of
        // the cleanup.
        try {
            CustomerIO.instance().clearIdentify()
        }catch (e: Exception){
            e.print()
        }
        try {
            Purchases.sharedInstance.logOut()
        }catch (e: Exception){
            e.print()
        }
        // The stored ids are cleared only after every alarm is cancelled; clearing first would
        // lose the ids needed to find them.
        prefs.alarmIds = HashSet()
        resetSessionValues()
        // Parameters kept for session creation are wiped too, so a later user does not start with
        // them.
        context.getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE).edit().clear().apply()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun DeviceId(): String {
    return Settings.Secure.getString(App.APP_CONTEXT.contentResolver, Settings.Secure.ANDROID_ID)
}

fun Intent.addExtra(key: String, value: Any?) {
    // Types not listed here, including null, are silently left out of the intent.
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

fun addShare(context: Context, userId:String, sessionId: String, type: String) {
    // The request runs on a detached IO scope and its result is ignored.
    CoroutineScope(Dispatchers.IO).launch {
        val body = HashMap<String, String?>()
        body["UserId"] = userId
        body["SessionId"] = sessionId
        body["Type"] = type
        PostHelper().performPostCall("https://api.tracker.example/v3/public/AddSharing", body, App.APP_CONTEXT)
    }
}

/**
 * The title defaults to the remote "app_name" string, falling back to the bundled resource.
 */
fun Activity.alert(title: String = RemoteStringHelper.getString(this, "app_name", R.string.app_name), message: String) {
    try {
        androidx.appcompat.app.c.a_2(this).setTitle(title).f(message)
            .j("Close") { dialog, _ ->
                dialog.dismiss()
            }.n()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.animateSelection(isSelected: Boolean) {
    if (isSelected) {
        // Unselected views dim only to 0.9 alpha, a subtle change over 150 ms.
        animate().alpha(1f).setDuration(150).start()
    } else {
        animate().alpha(0.9f).setDuration(150).start()
    }
}

fun Activity.appInstalledOrNot(uri: String): Boolean {
    try {
        // Returns true only when the package is installed; otherwise it opens the store page for
        // that package and returns false.
        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        try {
            // The store page is opened as a side effect even though the caller only asked whether
            // the app exists.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$uri")))
        } catch (anfe: Exception) {
            anfe.printStackTrace()
        }
    }
    return false
}

// Reverse-geocodes the coordinates, stores state and country in prefs and returns "city, state, country".
private fun blockingLocationName(context: Context, latitude: String, longitude: String): String {
    var addressName = ""
    try {
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {

            val geocoder = Geocoder(context, Locale.getDefault())
            // Asks the geocoder for at most one match; a null result throws here and is caught
            // below, so the function returns "".
            val addresses = geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)!!
            addresses.size.log()
            if (addresses.size > 0) {
                val state = addresses[0].adminArea
                // The city is the sub-admin area, not the locality; it can be null, in which case
                // the result text contains "null".
                val city = addresses[0].subAdminArea
                city.log()
                addresses[0].locale.toString().log()
                addresses[0].countryName.log()
                state.log()
                // Prefs are written only when a match exists, so a failed lookup leaves the
                // previous state and country in place.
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

fun String.bold(text: String): SpannableStringBuilder {
    val spanText = SpannableStringBuilder()
    if (text.trim().isNotEmpty()) {
        // Only the first case-insensitive match is bolded; with no match the text is returned
        // unstyled.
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

fun JSONObject.bool(forKey: String): Boolean {
    try {
        if (this.has(forKey)) {
            // A value that is not a boolean throws, is caught and reads as false, the same as a
            // missing key.
            return this.getBoolean(forKey)
        }
        return false
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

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
