package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.webservices.PostRetrofit
import io.customer.sdk.CustomerIO
import java.io.File
import java.net.NetworkInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

/**
 * VPN detection using standard operating system classes and functions.
 */
fun checkVpn(): Boolean {
    // Only interfaces that are up are collected. The result is true only when one of them is named
    // exactly "tun0", so tunnels under other names are not counted.
    val names: ArrayList<String?> = ArrayList<String?>()
    try {
        val listOfAllInterfaces =
            Collections.list(NetworkInterface.getNetworkInterfaces())
        for (networkInterface in listOfAllInterfaces) {
            if (networkInterface.isUp) names.add(networkInterface.getName())
        }
    } catch (e: Exception) {
        // Fall through with the interface names collected so far
    }


    System.out.println("VpnNeworkInterfaces ---> " + names.toString())
    System.out.println("VpnNeworkInterfaces checkVpnNetwork---> " + names.contains("tun0"))

    return names.contains("tun0")
}

/**
 * A null eventName throws at logEvent, and the catch turns that into a printed stack trace, so no
 * event is sent to either service.
 */
fun cioEvent(
    eventName: String?,
    isScreenView: Boolean = false,
    extraProperties: Map<String, Any>? = null
) {
    try {
        // This value is never sent anywhere.
        val json = extraProperties?.entries
            ?.joinToString { (k, v) -> "$k=$v" } ?: ""

        // --- 1) User properties ---
        App.mFirebaseAnalytics.setUserProperty("PLATFORM", "ANDROID")
        App.mFirebaseAnalytics.setUserProperty("EMAIL", getPrefs().getEmailId())
        App.mFirebaseAnalytics.setUserProperty("PROFILE_NAME", getPrefs().getEmailId())

        App.mFirebaseAnalytics.setUserProperty("id", getPrefs().getEmailId())
        App.mFirebaseAnalytics.setUserProperty("user_identifier", getPrefs().getUserToken())
        // --- 2) Send Firebase event (same name) ---
        val bundle = Bundle()
        bundle.putString("platform", "Android")
        bundle.putString("user_token", getPrefs().getUserToken())
        bundle.putString("email", getPrefs().getEmailId())
        bundle.putString("app_version", "9.9")

        // Extra values overwrite the default keys of the same name. They are stored as toString()
        // for Firebase but keep their types for Customer.io.
        extraProperties?.forEach { (k, v) ->
            bundle.putString(k, v.toString())
        }

        App.mFirebaseAnalytics.logEvent(eventName!!, bundle)

        // --- 3) Send Customer.io event (same name) ---
        val cioProps = hashMapOf<String, Any>().apply {
            put("platform", "Android")
            put("user_token", getPrefs().getUserToken())
            put("email", getPrefs().getEmailId())
            put("app_version", "9.9")
            extraProperties?.let { putAll(it) }
        }

        CustomerIO.instance().track(eventName.toString(), cioProps)

        if (isScreenView) {
            val screenProps = hashMapOf<String, Any>().apply {
                put("platform", "Android")
                put("user_token", getPrefs().getUserToken())
                put("email", getPrefs().getEmailId())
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
 * The token is read synchronously. Logout on the background thread happens only if the same token
 * is still current, so a newer login made in the meantime is kept.
 */
fun clearStaleFacebookSession() {
    val token: AccessToken? = try {
        AccessToken.getCurrentAccessToken()
    } catch (_: Throwable) {
        null
    }

    // With no current token there is nothing to log out.
    token ?: return

    // Logout on IO thread
    kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
        try {
            val current = AccessToken.getCurrentAccessToken()
            if (current?.token == token.token) {
                LoginManager.getInstance().logOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
/**
 * Splits on ":" and fills in labels from the right: "1:05:20" gives hour, minutes and seconds
 * labels, and "5:20" gives minutes and seconds. An hour or minute part of 0 is left out, while
 * seconds are always added. A part that is not a number throws NumberFormatException to the
 * caller.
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
    // Trailing empty parts are dropped, so "3:" is read as the one part "3".
    val strArr = duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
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
        mSecondsFormat.append(strArr[2] + " " + seconds)
    } else if (strArr.size == 2) {
        if (Integer.valueOf(strArr[0]) == 1) {
            mSecondsFormat.append(strArr[0] + " " + minute + " ")
        } else if (Integer.valueOf(strArr[0]) > 1) {
            mSecondsFormat.append(strArr[0] + " " + minutes + " ")
        }
        mSecondsFormat.append(strArr[1] + " " + seconds)
    } else {
        mSecondsFormat.append(strArr[0] + " " + seconds)
    }
    return mSecondsFormat.toString()
}

/**
 * Returns 10 for null or blank input and 0 when any part fails to parse; otherwise "h:m:s" gives
 * 3600*h + 60*m + s, so "1:02:03" gives 3723.
 */
fun convertToSeconds(value: String?): Int {
    var seconds = 10
    try {
        if (value != null && value.isNotBlank()) {
            var duration = ""
            // A dot is treated like a colon, so "5.30" becomes "5:30" and gives 330 seconds.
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
        seconds = 0
    }

    return seconds
}

/**
 * Parses the receiver in the given time zone and formats it in the device zone. Returns "" if the
 * text does not match the pattern.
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
 * Returns the day of month in the default calendar, or 1 when the receiver is null.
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
 * Seconds east of UTC, worked out once on first use. A later change of zone or daylight saving is
 * not picked up, so UTC+5:30 stays at 19800.
 */
val deviceOffset: Int by lazy { TimeZone.getDefault().getOffset(Date().time) / 1000 }

fun SharedPreferences.edit(func: SharedPreferences.Editor.() -> Unit) {
    edit().apply(func).apply()
}

/**
 * An empty input formats today's date, and input that cannot be parsed is returned unchanged.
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
 * Deletes every entry whose name contains the given text, then tries to delete the directory
 * itself. That last delete fails if any entry did not match, so the result can be false even after
 * the matches were removed.
 */
fun deleteFileCache(dir: File?, fileName: String): Boolean {
    return if (dir != null && dir.isDirectory) {
        val children = dir.list()
        // dir.list() can return null on an I/O error, and it would throw here.
        for (i in children.indices) {
            val str = children[i]
            if (str.contains(fileName)) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }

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
    return if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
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
 * Failures are only logged. The cache directory itself is also removed when all of its contents
 * go.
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
 * Shows the progress dialog and hides it on both success and failure. SubmitSessionTask runs only
 * when the HTTP call succeeds and the body reports success "Y".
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
            this["UserId"] = getPrefs().getUserToken()
            this["Duration"] = durationVal
            // The pause time is sent in seconds, as the preference name says.
            this["PauseDuration"] = getPrefs().getSessionPausedDurationInSeconds().toString()
            this["SessionId"] = getPrefs().getSessionId()
        }
        ProgressHUD.show(context)
        PostRetrofit.getService().endInterSession(PostRetrofit.fieldsWithParams(map))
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
                        // A successful response with an empty body throws NullPointerException
                        // inside the callback, and the surrounding try does not catch it.
                        if (response.body()!!.response.success == "Y") {
                            if (getPrefs().getSessionId().isEmpty()) {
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
