package com.milerex.tracker.android.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.widgets.UpdateWidgetClass
import com.milerex.tracker.android.zoom.ZoomRestartGate
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import imageloader.ImageLoaderHolder
import imagerequest.CacheMode
import imagerequest.ImageRequest
import imagerequest.LoadHandle
import imagetransform.CornerTransform
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass


private var ringtone: Ringtone? = null

/**
 * Throws on first use if App.prefs is still null; once read, the value is kept for the process.
 */
val prefs: Prefs by lazy { App.prefs!! }

val muxPref by lazy { App.muxPref }


fun getZipCode(context: Context, latitude: Double, longitude: Double): String? {
    val geocoder = Geocoder(context, Locale.getDefault())
    try {
        // Only the first result is requested; a missing list, an empty list or an IOException all
        // yield null.
        val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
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

fun Activity.gotoActivityClearAll(cls: KClass<out Activity>, extras: Map<String, Any?>? = null) {

    val intent = Intent(this, cls.java)
    extras?.forEach { (key, value) ->
        intent.addExtra(key, value)
    }
    // finishAffinity runs before startActivity so every activity of this task is finished and the
    // new one is left alone in the stack.
    this.finishAffinity()
    startActivity(intent)
}


inline fun View.hidden() {
    this.visibility = View.INVISIBLE
}


fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}


fun String.highLight(text: String?): SpannableStringBuilder {
    val spann = SpannableStringBuilder()

    // Throws when text is null. A blank text, or one not found in the receiver, returns the
    // receiver unstyled.
    if (text!!.trim().isNotEmpty()) {
        // Only the first case-insensitive match is bolded, e.g. "Deep Calm".highLight("calm")
        // bolds indexes 5 to 9.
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
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Returns 0 both for a missing key and for a value getInt cannot convert, so 0 cannot tell them
 * apart.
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

fun isIndianUser(): Boolean {
    // Either the country code or the local currency, compared without case, is enough.
    return(prefs.countryCode.equals("IN", true)) || prefs.localCurrencyType.equals("INR", true)
}


/**
 * Checks whether device location is enabled; a missing setting counts as disabled.
 */
fun Activity.isLocationEnabled(): Boolean {
    // Any mode other than LOCATION_MODE_OFF counts as enabled.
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
    // Integer.MAX_VALUE asks for every running service so the match is not cut off by a list
    // limit.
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
    // A trusted online value is returned at once; a trusted offline value is returned only while
    // fresh, otherwise the live query below decides.
    if (NetworkStateCache.trusted) {
        if (NetworkStateCache.online) {
            return true
        } else if (NetworkStateCache.cachedOfflineIsFresh()) {
            return false
        }
    } else {
        NetworkStateCache.ensureRegistered(this)
    }

    // Only a positive live result is written back; a negative one leaves the cache as it was, so a
    // stale offline state keeps forcing live queries.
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
    val live = queryNetworkAvailableLive()
    // Unlike isNetworkAvailable, the result is stored whether online or offline, so a false result
    // here is trusted until it goes stale.
    NetworkStateCache.trusted = true
    NetworkStateCache.online = live
    return live
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun isZoomModuleInstalled(context: Context): Boolean {
    return try {
        // The zoom module counts as installed only when this class can be loaded; any
        // ClassNotFoundException means it is absent.
        Class.forName("com.sattva.zoom.ui.ZoomLiveActivity")
        true
    } catch (cnfe: ClassNotFoundException) {
        false
    }
}

/**
 * A missing or non-array value yields a new empty JSONArray, never null.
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

fun launchZoom(context: Context, targetClass: String, extras: Bundle? = null){
    // A pending restart takes priority; the target class and extras are handed to the gate and no
    // activity is started here.
    if (ZoomRestartGate.needsRestart()) {
        ZoomRestartGate.restartIntoZoom(context, targetClass, extras)
        return
    }
    // Without the zoom module, the router activity receives the requested target class.
    val intent = if (isZoomModuleInstalled(context)) Intent().setClassName(context, targetClass) else
        Intent().setClassName(context, "com.milerex.tracker.android.zoom.ui.ZoomRouterActivity").putExtra("zoom_target_class", targetClass)
    extras?.let { intent.putExtras(it) }
    context.startActivity(intent)
}

fun ShapeableImageView.loadGlide(url: String?, context: Context){
    // The disk cache is skipped, so each load comes from the network or memory cache; corners use
    // a fixed radius of 16.
    Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).transform(CornerTransform(16)).into(this)
}

fun AppCompatImageView.loadImage(
    url: String,
    enableCrossfade: Boolean = true,
    crossfadeDuration: Int = 800
): LoadHandle {
    // Both caches are on and preferFresh is false, so a cached copy may be shown instead of a
    // fresh fetch.
    val request = ImageRequest.Builder(context)
        .url(url)
        .diskCacheMode(CacheMode.ENABLED)
        .memoryCacheMode(CacheMode.ENABLED)
        .crossfade(enableCrossfade)
        .crossfadeDuration(crossfadeDuration)
        .preferFresh(false)
        .target(this)
        .build()

    return ImageLoaderHolder.imageLoader(context).load(request)
}

fun ImageView.loadWithCache(url: String?) {
    // A null or empty url starts no request and leaves the current image in place.
    if (!url.isNullOrEmpty()) {
        Picasso.get()
            .load(url)
            .fit()
            .centerInside()
            .into(this)
    }
}

fun ImageView.loadWithCornersCache(url: String?, radius: Int = 24, margin: Int = 0) {
    // A null or blank url shows the alert drawable with the same rounded corners instead of a
    // request.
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
}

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

fun ImageView.loadWithoutcache(url: String?) {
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
                    .placeholder(R.drawable.ic_eryda)
                    .error(R.drawable.ic_eryda)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)

                    .into(this)
            } else {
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



fun logout(context: Context) {
    try {
        // The widget refresh runs after sattvalogout so widgets redraw from the logged-out state;
        // its failure does not stop the redirect to signup.
        sattvalogout(context)
        try {
            UpdateWidgetClass(context).updataeAllWidgets()



        } catch (e: Exception) {
            e.printStackTrace()
        }


        val intent = SignupActivity.newSignupIntent(context)
        // CLEAR_TASK works only together with NEW_TASK; the signup screen then replaces the whole
        // task, so back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent)

    } catch (ex : Exception){
        ex.printStackTrace()
    }
}


fun Activity.makeSound(tone: String) {

    // Zero means the tone matched no known prefix; then nothing is played and any current ringtone
    // keeps playing.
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

    if (toneId != 0) {
        // The previous ringtone is stopped before the shared ringtone field is replaced, so only
        // one tone plays at a time.
        stopMusic()

        // An android.resource URI built from the package name and raw resource id lets
        // RingtoneManager play a bundled sound.
        val notification =
            Uri.parse("android.resource://" + this.packageName + "/" + toneId)
        ringtone = RingtoneManager.getRingtone(this.applicationContext, notification)
        ringtone!!.play()

    }


}



/**
 * A null date yields null; otherwise the short month name in the default locale.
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


fun ImageView.profileload(url: String?) {
    try {
        if (url != null && url.trim() != "") {

            var convertedUrl = url


            // Same http to https change as loadWithoutcache; the offline branch keeps the original
            // url.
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
            // An empty url shows the app drawable, not the profile placeholder used for loading
            // and errors.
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

fun View.pulseGlow() {
    // The scale is reset first so a pulse started during another one grows from 1 to 1.05 and
    // back, 240 ms in all.
    scaleX = 1f
    scaleY = 1f
    animate()
        .scaleX(1.05f)
        .scaleY(1.05f)
        .setDuration(120)
        .withEndAction {
            // The shrink is started from the end action so it runs only after the grow step
            // finishes.
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(120)
                .start()
        }
        .start()
}
